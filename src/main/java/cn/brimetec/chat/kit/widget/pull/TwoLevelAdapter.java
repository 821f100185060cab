package cn.brimetec.chat.kit.widget.pull;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cn.brimetec.chat.kit.im.module.im.view.ImCeilFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the two-level pager: first the floor pages that the caller adds, then the second
 * level, the quick-function grid (ImCeilFragment) that is pulled down over them.
 */
public class TwoLevelAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragments = new ArrayList<>();

    public TwoLevelAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return position < fragments.size() ? fragments.get(position) : new ImCeilFragment();
    }

    @Override
    public int getItemCount() {
        return fragments.size() + 1;
    }
}
