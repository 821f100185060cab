package cn.brimetec.chat.kit.im.module.im.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.listener.OnItemClickListener;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.im.module.bean.response.im.UserFriendResponse;
import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.remote.ChatManager;

/**
 * The users a phone search found: each row shows the user's IM name; a tap tells the row's
 * position.
 */
public class SearchFriendsAdapter extends BaseQuickAdapter<UserFriendResponse.ListDTO, BaseViewHolder> {

    public SearchFriendsAdapter() {
        super(R.layout.item_search_friend);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        setOnItemClickListener((adapter, view, position) -> listener.onItemClick(view, position));
    }

    @Override
    protected void convert(BaseViewHolder helper, UserFriendResponse.ListDTO item) {
        UserInfo userInfo = ChatManager.Instance().getUserInfo(item.getUserId(), false);
        helper.setText(R.id.tvName, ChatManager.Instance().getUserDisplayName(userInfo));
    }
}
