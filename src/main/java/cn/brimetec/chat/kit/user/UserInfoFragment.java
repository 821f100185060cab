package cn.brimetec.chat.kit.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.cylavo.tobase.base.ContainerActivity;

import java.util.Collections;

import butterknife.Unbinder;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.im.module.im.ConversationActivity;
import cn.brimetec.chat.kit.im.module.im.view.PersonInfoFragment;
import cn.brimetec.chat.kit.mm.MMPreviewActivity;
import cn.brimetec.chat.kit.mm.MediaEntry;
import cn.brimetec.chat.kit.widget.OptionItemView;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.GroupMember;
import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.remote.ChatManager;

/**
 * Shows the user of the argument "userInfo": portrait, name, account and, with "groupId", the
 * alias in that group. Another user can be chatted with or added as a friend (through the app's
 * profile screen, PersonInfoFragment). Calls, aliases, message lists, QR cards and moments are not
 * in this app: their views stay hidden.
 */
public class UserInfoFragment extends Fragment {
    ImageView portraitImageView;
    TextView titleTextView;
    TextView displayNameTextView;
    TextView groupAliasTextView;
    TextView accountTextView;
    View chatButton;
    View voipChatButton;
    Button inviteButton;
    OptionItemView aliasOptionItemView;
    OptionItemView messagesOptionItemView;
    OptionItemView qrCodeOptionItemView;
    View momentButton;
    TextView favContactTextView;

    private UserInfo userInfo;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_info, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        unbinder = new UserInfoFragment_ViewBinding(this, view);
        userInfo = requireArguments().getParcelable("userInfo");
        String groupId = requireArguments().getString("groupId");
        ChatManager chatManager = ChatManager.Instance();
        String name = chatManager.getUserDisplayName(userInfo);
        titleTextView.setText(name);
        displayNameTextView.setText(name);
        accountTextView.setText("账号：" + userInfo.uid);
        GroupMember member = groupId == null ? null : chatManager.getGroupMember(groupId, userInfo.uid);
        if (member != null && !TextUtils.isEmpty(member.alias)) {
            groupAliasTextView.setText("群昵称：" + member.alias);
            groupAliasTextView.setVisibility(View.VISIBLE);
        }
        boolean me = userInfo.uid.equals(chatManager.getUserId());
        chatButton.setVisibility(me ? View.GONE : View.VISIBLE);
        inviteButton.setVisibility(me ? View.GONE : View.VISIBLE);
        Glide.with(this).load(userInfo.portrait).placeholder(R.mipmap.avatar_def).into(portraitImageView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    void portrait() {
        if (TextUtils.isEmpty(userInfo.portrait)) {
            return;
        }
        MediaEntry entry = new MediaEntry();
        entry.setMediaUrl(userInfo.portrait);
        MMPreviewActivity.previewMedia(getContext(), Collections.singletonList(entry), 0);
    }

    void chat() {
        startActivity(ConversationActivity.buildConversationIntent(getContext(), Conversation.ConversationType.Single, userInfo.uid, 0, -1));
        requireActivity().finish();
    }

    void voipChat() {
        // no call engine here (AVEngineKit); the button stays hidden
    }

    /** The friend application is sent from the app's profile screen. */
    void invite() {
        Bundle bundle = new Bundle();
        bundle.putString("userCode", userInfo.uid);
        startActivity(new android.content.Intent(getContext(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, PersonInfoFragment.class.getCanonicalName())
                .putExtra(ContainerActivity.BUNDLE, bundle));
    }

    void alias() {
        // no friend aliases in this app; the option stays hidden
    }

    void showUserMessages() {
        // no per-user message list in this app; the option stays hidden
    }

    void showMyQRCode() {
        // the QR card is the app's own screen (MeQrFragment); the option stays hidden
    }

    void moment() {
        // no moments in this app; the button stays hidden
    }
}
