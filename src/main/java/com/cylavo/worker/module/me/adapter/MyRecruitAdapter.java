/*
 * Builds a two-level list keyed on node class. getItemType maps ProjectRecuritNode to 1 and
 * RecruitNode to 2, and the constructor registers a provider for each. LoadMoreModule adds
 * load-more support.
 */
package com.cylavo.worker.module.me.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.cylavo.worker.module.me.adapter.node.ProjectRecuritNode;
import com.cylavo.worker.module.me.adapter.node.RecruitNode;
import com.cylavo.worker.module.me.adapter.provider.ProjectRecruitProvider;
import com.cylavo.worker.module.me.adapter.provider.RecruitProvider;
import com.cylavo.worker.module.me.vm.MyRecruitViewModel;

import java.util.List;

/**
 * My postings (recruiter): project rows that open onto their postings.
 */
public class MyRecruitAdapter extends BaseNodeAdapter implements LoadMoreModule {

    public MyRecruitAdapter(MyRecruitViewModel vm) {
        // Only the project-level provider is given the view model. BaseNodeAdapter picks providers
        // by their declared item type, so these two need to declare 1 and 2.
        addNodeProvider(new ProjectRecruitProvider(vm));
        addNodeProvider(new RecruitProvider());
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof ProjectRecuritNode) {
            return 1;
        } else if (node instanceof RecruitNode) {
            return 2;
        }
        // Other node classes get -1, matching neither type.
        return -1;
    }
}
