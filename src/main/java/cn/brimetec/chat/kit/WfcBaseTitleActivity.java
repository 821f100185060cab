/*
 * Gives chat kit screens a shared title frame: onCreate sets the title layout, finds the title bar
 * and the custom-service header views, inflates the subclass's contentLayout() into the content
 * frame, and only then calls afterViews(). The title bar's left click finishes the activity.
 * startContainerActivity opens a fragment, named by its class name, inside the base library's
 * container activity.
 */
package cn.brimetec.chat.kit;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.cylavo.tobase.base.ContainerActivity;
import com.cylavo.tobase.widget.TitleViewTopic;

/**
 * Base of the chat kit's activities with a title bar: the topic title bar (titleView) or, for the
 * custom service, its own header (llCustomService with tvTitle, ivTransfer and a back button),
 * above contentLayout().
 */
public abstract class WfcBaseTitleActivity extends AppCompatActivity {
    /**
     * All of these are found in onCreate before afterViews runs, so subclasses may use them from
     * afterViews on.
     */
    protected TitleViewTopic titleView;
    protected LinearLayout llCustomService;
    protected TextView tvTitle;
    protected ImageView ivTransfer;
    protected ImageView ivCustomServiceBack;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wfc_title);
        titleView = findViewById(R.id.titleView);
        titleView.setOnLeftClickListener(this::finish);
        llCustomService = findViewById(R.id.llCustomService);
        tvTitle = findViewById(R.id.tvTitle);
        ivTransfer = findViewById(R.id.ivTransfer);
        ivCustomServiceBack = findViewById(R.id.ivCustomServiceBack);
        FrameLayout content = findViewById(R.id.titleContentFrameLayout);
        // Attaching to the frame (true) puts the content views into the hierarchy before
        // afterViews, so subclass lookups by id succeed there.
        LayoutInflater.from(this).inflate(contentLayout(), content, true);
        afterViews();
    }

    protected abstract int contentLayout();

    protected void afterViews() {
    }

    public void startContainerActivity(String canonicalName, Bundle bundle) {
        Intent intent = new Intent(this, ContainerActivity.class);
        intent.putExtra(ContainerActivity.FRAGMENT, canonicalName);
        // With a null bundle no BUNDLE extra is set at all.
        if (bundle != null) {
            intent.putExtra(ContainerActivity.BUNDLE, bundle);
        }
        startActivity(intent);
    }
}
