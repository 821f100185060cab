/*
 * Builds a two-level list keyed on node class. getItemType maps ProjectNode to 1 and WorkerNode to
 * 2, and the constructor registers a matching provider for each. LoadMoreModule adds load-more
 * support.
 */
package com.cylavo.worker.module.me.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.cylavo.worker.module.me.adapter.node.ProjectNode;
import com.cylavo.worker.module.me.adapter.node.WorkerNode;
import com.cylavo.worker.module.me.adapter.provider.ProjectProvider;
import com.cylavo.worker.module.me.adapter.provider.WorkerProvider;
import com.cylavo.worker.module.me.vm.MyWorkerViewModel;

import java.util.List;

/**
 * My workers (recruiter): project rows that open onto their hired workers.
 */
public class MyWorkerAdapter2 extends BaseNodeAdapter implements LoadMoreModule {

    public MyWorkerAdapter2(MyWorkerViewModel vm) {
        // The view model goes only to the project-level provider. BaseNodeAdapter routes rows by
        // each provider's declared type, which must be 1 and 2.
        addNodeProvider(new ProjectProvider(vm));
        addNodeProvider(new WorkerProvider());
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof ProjectNode) {
            return 1;
        } else if (node instanceof WorkerNode) {
            return 2;
        }
        // Nodes of any other class get -1.
        return -1;
    }
}
