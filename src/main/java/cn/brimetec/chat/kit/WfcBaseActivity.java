package cn.brimetec.chat.kit;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;


/**
 * Base of the chat kit's activities: shows contentLayout(), binds its views, then runs
 * afterViews().
 */
public abstract class WfcBaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentLayout());
        bindViews();
        afterViews();
    }

    /** Runs the activity's butterknife binding class (Name_ViewBinding), as ButterKnife.bind does. */
    private void bindViews() {
        for (Class<?> c = getClass(); c != WfcBaseActivity.class; c = c.getSuperclass()) {
            try {
                Class<?> binding = Class.forName(c.getName() + "_ViewBinding", true, c.getClassLoader());
                binding.getConstructor(c, View.class).newInstance(this, getWindow().getDecorView());
                return;
            } catch (ClassNotFoundException e) {
                // try the superclass
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot bind " + c.getName(), e);
            }
        }
    }

    protected abstract int contentLayout();

    protected void afterViews() {
    }

    /** Shows the fragment in fragment_container_activity's frame, once, with this activity's extras as its arguments. */
    protected void hostFragment(Fragment fragment) {
        if (getSupportFragmentManager().findFragmentById(R.id.containerFrameLayout) != null) {
            return;
        }
        Bundle extras = getIntent().getExtras();
        fragment.setArguments(extras != null ? extras : new Bundle());
        getSupportFragmentManager().beginTransaction().add(R.id.containerFrameLayout, fragment).commit();
    }
}
