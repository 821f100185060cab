/*
 * Shows one fragment full screen, chosen at run time. intent() packs a fragment class name and an
 * optional argument Bundle into extras. On first creation, onCreate sets a bare FrameLayout as the
 * content view, builds the fragment by reflection and commits it under FRAGMENT_TAG. After
 * recreation, the saved container id and the tag let it reuse the fragment the fragment manager
 * restored rather than build a second one. The fragment field set in onCreate is what
 * getFragment() and onKeyDown() use afterwards.
 */
package com.cylavo.tobase.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Hosts one fragment, named by its class name in the extra "fragment", with the Bundle of the
 * extra "bundle" as its arguments. The back key goes to a hosted BaseImmersionFragment's
 * onKeyDown().
 */
public class ContainerActivity extends AppCompatActivity {

    public static final String FRAGMENT = "fragment";
    public static final String BUNDLE = "bundle";
    private static final String FRAGMENT_TAG = "content_fragment_tag";
    private static final String CONTAINER_ID = "container_id";

    /**
     * Kept the same across recreation through onSaveInstanceState, since the restored fragment is
     * put back into the view with the id it had.
     */
    private int containerId;

    private Fragment fragment;

    /**
     * A null bundle leaves the extra out, so the fragment gets no arguments; canonicalName is
     * later passed to Class.forName and has to resolve there.
     */
    static Intent intent(Context context, String canonicalName, Bundle bundle) {
        Intent intent = new Intent(context, ContainerActivity.class);
        intent.putExtra(FRAGMENT, canonicalName);
        if (bundle != null) {
            intent.putExtra(BUNDLE, bundle);
        }
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        // The containsKey check matters because getInt gives 0 for a missing key instead of an id.
        containerId = savedInstanceState != null && savedInstanceState.containsKey(CONTAINER_ID)
                ? savedInstanceState.getInt(CONTAINER_ID) : View.generateViewId();
        content.setId(containerId);
        setContentView(content);
        if (savedInstanceState != null) {
            fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        }
        if (fragment == null) {
            fragment = initFromIntent(getIntent());
            // commitNow attaches the fragment before onCreate returns; the tag is the one looked
            // up above on recreation.
            getSupportFragmentManager().beginTransaction().replace(content.getId(), fragment, FRAGMENT_TAG).commitNow();
        }
    }

    /**
     * Fails with IllegalArgumentException for a missing or empty name and for any reflective
     * error, such as a class without a public no-argument constructor.
     */
    private Fragment initFromIntent(Intent data) {
        String name = data == null ? null : data.getStringExtra(FRAGMENT);
        if (name == null || name.isEmpty()) {
            throw new IllegalArgumentException("ContainerActivity needs a fragment class name in the extra \"" + FRAGMENT + "\"");
        }
        try {
            Fragment fragment = (Fragment) Class.forName(name).newInstance();
            Bundle args = data.getBundleExtra(BUNDLE);
            if (args != null) {
                fragment.setArguments(args);
            }
            return fragment;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create fragment " + name, e);
        }
    }

    public Fragment getFragment() {
        return fragment;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(CONTAINER_ID, containerId);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the activity does not finish by default and the
        // fragment decides what happens.
        if (keyCode == KeyEvent.KEYCODE_BACK && fragment instanceof BaseImmersionFragment) {
            ((BaseImmersionFragment<?, ?>) fragment).onKeyDown();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
