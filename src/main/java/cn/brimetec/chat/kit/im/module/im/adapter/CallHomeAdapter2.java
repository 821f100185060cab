/*
 * Tree adapter that renders FirstNode headers and SecondNode rows through two providers, the
 * second one built with the hosting activity.
 */
package cn.brimetec.chat.kit.im.module.im.adapter;

import android.app.Activity;

import cn.brimetec.chat.kit.im.module.im.adapter.node.provider.FirstProvider;
import cn.brimetec.chat.kit.im.module.im.adapter.node.provider.SecondProvider;
import cn.brimetec.chat.kit.im.module.im.adapter.node.tree.FirstNode;
import cn.brimetec.chat.kit.im.module.im.adapter.node.tree.SecondNode;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class CallHomeAdapter2 extends BaseNodeAdapter {

    public static final int EXPAND_COLLAPSE_PAYLOAD = 110;

    public final FirstProvider firstProvider;

    public final SecondProvider secondProvider;

    public CallHomeAdapter2(Activity activity) {
        firstProvider = new FirstProvider();
        secondProvider = new SecondProvider(activity);
        addNodeProvider(firstProvider);
        addNodeProvider(secondProvider);
    }


    public CallHomeAdapter2(List<BaseNode> baseNodes, Activity activity) {
        firstProvider = new FirstProvider();
        secondProvider = new SecondProvider(activity);
        addNodeProvider(firstProvider);
        addNodeProvider(secondProvider);
        // Providers are registered before the data is set, so every node type already has a
        // renderer when the list first binds.
        setNewData(baseNodes);
    }

    public SecondProvider getProvider() {
        return secondProvider;
    }


    /**
     * Returns 1 for FirstNode, 2 for SecondNode and 3 for anything else; the node adapter uses
     * this value to choose which provider draws the row.
     */
    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof FirstNode) {
            return 1;
        } else if (node instanceof SecondNode) {
            return 2;
        }
        return 3;
    }
}
