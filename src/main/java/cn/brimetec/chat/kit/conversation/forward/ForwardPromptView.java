/*
 * Builds the forward prompt from forward_prompt_view. Either bind overload fills it: one takes
 * text content, the other a thumbnail, and each shows its own preview view and hides the other.
 * Both set the target's name and portrait through bindTarget, and getEditText reads back the note.
 */
package cn.brimetec.chat.kit.conversation.forward;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import cn.brimetec.chat.kit.R;

/**
 * The forward prompt: the target's portrait and name, a preview of what is forwarded (text or a
 * thumbnail), and a note to send with it.
 */
public class ForwardPromptView extends LinearLayout {
    private final ImageView portraitImageView;
    private final TextView nameTextView;
    private final TextView contentTextView;
    private final ImageView contentImageView;
    private final EditText editText;

    public ForwardPromptView(Context context) {
        super(context);
        // Attaching to this LinearLayout makes the inflated views its children, so the lookups
        // below find them.
        LayoutInflater.from(context).inflate(R.layout.forward_prompt_view, this, true);
        portraitImageView = findViewById(R.id.portraitImageView);
        nameTextView = findViewById(R.id.displayNameTextView);
        contentTextView = findViewById(R.id.contentTextView);
        contentImageView = findViewById(R.id.imageView);
        editText = findViewById(R.id.editText);
    }

    public void bind(String targetName, String targetPortrait, String content) {
        bindTarget(targetName, targetPortrait);
        contentTextView.setText(content);
        contentTextView.setVisibility(VISIBLE);
        contentImageView.setVisibility(GONE);
    }

    public void bind(String targetName, String targetPortrait, Bitmap thumbnail) {
        bindTarget(targetName, targetPortrait);
        contentImageView.setImageBitmap(thumbnail);
        contentImageView.setVisibility(VISIBLE);
        contentTextView.setVisibility(GONE);
    }

    private void bindTarget(String targetName, String targetPortrait) {
        nameTextView.setText(targetName);
        // Glide.with(this) ties the load to this view, and the default avatar shows while the
        // portrait loads.
        Glide.with(this).load(targetPortrait).placeholder(R.mipmap.avatar_def).into(portraitImageView);
    }

    /** The note typed in the prompt. */
    public String getEditText() {
        // Trimmed, so a note of only spaces reads as empty.
        return editText.getText().toString().trim();
    }
}
