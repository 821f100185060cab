package cn.brimetec.chat.kit.search;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Told when a search result is tapped: the fragment that shows the results, the result's row, the
 * tapped view and the result itself.
 */
public interface OnResultItemClickListener<R> {
    void onResultItemClick(Fragment fragment, View itemContainerView, View view, R r);
}
