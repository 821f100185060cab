/*
 * Builds a two-level list where a node's class chooses its row. getItemType maps ProgramNode to 1
 * and AttendanceNode to 2, and the two providers registered in the constructor draw those rows.
 * LoadMoreModule adds load-more support.
 */
package com.cylavo.worker.module.me.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.cylavo.worker.module.me.adapter.node.ProgramNode;
import com.cylavo.worker.module.me.adapter.node.AttendanceNode;
import com.cylavo.worker.module.me.adapter.provider.ProgramProvider;
import com.cylavo.worker.module.me.adapter.provider.AttendanceProvider;

import java.util.List;

/**
 * My attendance: project rows that open onto their attendance records.
 */
public class MyAttendanceAdapter extends BaseNodeAdapter implements LoadMoreModule {

    public MyAttendanceAdapter() {
        // BaseNodeAdapter picks a provider by the item type it declares, so these providers need
        // to declare 1 and 2.
        addNodeProvider(new ProgramProvider());
        addNodeProvider(new AttendanceProvider());
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof ProgramNode) {
            return 1;
        } else if (node instanceof AttendanceNode) {
            return 2;
        }
        // Any other node class gets -1, matching neither type.
        return -1;
    }
}
