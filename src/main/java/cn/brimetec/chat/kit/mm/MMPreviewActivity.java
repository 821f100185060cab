/*
 * Previews pictures and videos full-screen, one at a time. previewMedia copies the list into the
 * static entries and starts the activity with the start index. onCreate clamps that index and
 * shows it. A tap on the left or right half of the picture steps back or on through show, which
 * ignores steps past either end. Each item loads with Glide from its local file when it has one,
 * otherwise from its URL, with its thumbnail shown until then.
 */
package cn.brimetec.chat.kit.mm;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import cn.brimetec.chat.kit.R;

/**
 * Shows the pictures and videos of a conversation one at a time, from the tapped one; a tap on
 * the left or right half goes back or on. A video shows its picture with "视频" over it.
 */
public class MMPreviewActivity extends AppCompatActivity {
    /** Handed over in memory: thumbnails are bitmaps, too big for an intent. */
    private static List<MediaEntry> entries = new ArrayList<>();
    private static final String POSITION = "position";

    private int position;
    private ImageView imageView;
    private TextView typeTextView;

    public static void previewMedia(Context context, List<MediaEntry> mediaList, int position) {
        if (mediaList == null || mediaList.isEmpty()) {
            return;
        }
        // A new list, so later changes to the caller's list do not change the preview; it also
        // replaces any earlier list.
        entries = new ArrayList<>(mediaList);
        Intent intent = new Intent(context, MMPreviewActivity.class);
        intent.putExtra(POSITION, position);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mm_preview);
        imageView = findViewById(R.id.imageView);
        typeTextView = findViewById(R.id.tvType);
        // Clamped to the list: with 3 entries an index of 7 becomes 2 and -4 becomes 0.
        position = Math.max(0, Math.min(entries.size() - 1, getIntent().getIntExtra(POSITION, 0)));
        imageView.setOnTouchListener((v, event) -> {
            if (event.getAction() == android.view.MotionEvent.ACTION_UP) {
                show(event.getX() < v.getWidth() / 2f ? position - 1 : position + 1);
                v.performClick();
            }
            // Returning true consumes ACTION_DOWN, which Android needs before it delivers the
            // ACTION_UP handled above.
            return true;
        });
        show(position);
    }

    private void show(int index) {
        if (entries.isEmpty() || index < 0 || index >= entries.size()) {
            return;
        }
        // position moves only after the bounds check, so a tap past the first or last item leaves
        // it unchanged.
        position = index;
        MediaEntry entry = entries.get(index);
        String source = !TextUtils.isEmpty(entry.getMediaLocalPath()) ? entry.getMediaLocalPath() : entry.getMediaUrl();
        BitmapDrawable placeholder = entry.getThumbnail() == null ? null : new BitmapDrawable(getResources(), entry.getThumbnail());
        Glide.with(this).load(source).placeholder(placeholder).into(imageView);
        typeTextView.setVisibility(entry.getType() == 1 ? View.VISIBLE : View.GONE);
    }
}
