package cn.brimetec.chat.kit.search.module;

import cn.brimetec.chat.kit.search.SearchableModule;
import cn.brimetec.chat.kit.search.viewHolder.GroupViewHolder;
import cn.wildfirechat.model.GroupSearchResult;

/**
 * Groups as search results, a GroupViewHolder row each.
 */
public class GroupSearchViewModule extends SearchableModule<GroupSearchResult, GroupViewHolder> {
}
