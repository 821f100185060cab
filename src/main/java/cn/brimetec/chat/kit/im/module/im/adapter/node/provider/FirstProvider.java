package cn.brimetec.chat.kit.im.module.im.adapter.node.provider;

import android.view.View;

import androidx.annotation.NonNull;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.im.module.im.adapter.CallHomeAdapter2;
import cn.brimetec.chat.kit.im.module.im.adapter.node.tree.FirstNode;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Header rows (FirstNode) of CallHomeAdapter2: the title; a tap expands or collapses the
 * conversations under it.
 */
public class FirstProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.im_view_call_head;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode data) {
        helper.setText(R.id.tvHead, ((FirstNode) data).getTitle());
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        getAdapter().expandOrCollapse(position, true, true, CallHomeAdapter2.EXPAND_COLLAPSE_PAYLOAD);
    }
}
