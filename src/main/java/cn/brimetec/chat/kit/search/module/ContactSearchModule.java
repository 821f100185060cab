package cn.brimetec.chat.kit.search.module;

import cn.brimetec.chat.kit.contact.viewholder.UserViewHolder;
import cn.brimetec.chat.kit.search.SearchableModule;
import cn.wildfirechat.model.UserInfo;

/**
 * Contacts as search results, a UserViewHolder row each.
 */
public class ContactSearchModule extends SearchableModule<UserInfo, UserViewHolder> {
}
