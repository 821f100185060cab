/*
 * Lets the user choose a conversation and forward one or more chat messages into it, after a
 * confirmation. The messages come from the arguments, as a list or as a single message wrapped
 * into a one-item list. An embedded conversation picker calls forward(Conversation), which looks
 * up the target's name and portrait and shows a confirmation dialog. The search row opens a
 * separate search screen with the first message instead. The dialog's send button hands the
 * messages, plus any typed note, to ForwardViewModel, and the host activity closes on success.
 */
package cn.brimetec.chat.kit.im.module.im.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.common.OperateResult;
import cn.brimetec.chat.kit.contact.viewholder.UserViewHolder;
import cn.brimetec.chat.kit.conversation.forward.ForwardPromptView;
import cn.brimetec.chat.kit.conversation.forward.ForwardViewModel;
import cn.brimetec.chat.kit.conversation.pick.PickOrCreateConversationFragment;
import cn.brimetec.chat.kit.databinding.FragmentImForwardBinding;
import cn.brimetec.chat.kit.group.GroupViewModel;
import cn.brimetec.chat.kit.search.OnResultItemClickListener;
import cn.brimetec.chat.kit.search.SearchableModule;
import cn.brimetec.chat.kit.search.module.ContactSearchModule;
import cn.brimetec.chat.kit.search.module.GroupSearchViewModule;
import cn.brimetec.chat.kit.search.viewHolder.GroupViewHolder;
import cn.brimetec.chat.kit.user.UserViewModel;
import cn.brimetec.chat.kit.utils.WfcTextUtils;
import cn.wildfirechat.message.CompositeMessageContent;
import cn.wildfirechat.message.ImageMessageContent;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.TextMessageContent;
import cn.wildfirechat.message.VideoMessageContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.model.GroupSearchResult;
import cn.wildfirechat.model.UserInfo;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class ImForwardFragment extends BaseImmersionFragment<FragmentImForwardBinding, BaseViewModel> {
    /**
     * Messages to forward, in send order. They are set once in initParam and read by every
     * confirmation dialog, which copies the list rather than adding to it.
     */
    private List<Message> messages;
    private ForwardViewModel forwardViewModel;
    private UserViewModel userViewModel;
    private GroupViewModel groupViewModel;
    /**
     * Filled by initSearch with a contact module and a group module, whose result clicks forward
     * to the clicked user or group.
     */
    private List<SearchableModule> searchableModules;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_im_forward;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initParam(Bundle savedInstanceState) {
        // The list key wins. The single "message" key is only read when the list is absent or
        // empty, and its message becomes a one-item list.
        messages = savedInstanceState.getParcelableArrayList("messages");
        if (messages == null || messages.isEmpty()) {
            Message message = savedInstanceState.getParcelable("message");
            if (message != null) {
                messages = new ArrayList<>();
                messages.add(message);
            }
        }
        // With nothing to forward under either key, the host activity is finished.
        if (messages == null || messages.isEmpty()) {
            getActivity().finish();
        }
    }

    @Override
    public void initData() {
        binding.ivBackIm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // These view models come from the default provider scoped to this fragment, so they share
        // its lifetime.
        forwardViewModel = ViewModelProviders.of(this).get(ForwardViewModel.class);
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        groupViewModel = ViewModelProviders.of(this).get(GroupViewModel.class);
        // The child picker calls forward(Conversation) for whatever conversation is tapped. It is
        // added to containerFrameLayout through the child fragment manager, so it belongs to this
        // fragment.
        PickOrCreateConversationFragment fragment = new PickOrCreateConversationFragment();
        fragment.setListener(conversation -> {
            forward(conversation);
        });
        getChildFragmentManager().beginTransaction().add(R.id.containerFrameLayout, fragment).commit();

        binding.rlSelect.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Only the first message is passed, under the single "message" key, so the search
            // screen forwards just that one message even when several were given here.
            bundle.putParcelable("message", messages.get(0));
            startContainerActivity(ImSearchFragment.class.getCanonicalName(), bundle);
        });

    }

    /**
     * Contact results become Single conversations keyed by uid, and group results become Group
     * conversations keyed by groupInfo.target. Both pass 0 as the last constructor argument.
     */
    private void initSearch() {
        searchableModules = new ArrayList<>();

        SearchableModule<UserInfo, UserViewHolder> contactSearchableModule = new ContactSearchModule();
        contactSearchableModule.setOnResultItemListener(new OnResultItemClickListener<UserInfo>() {
            @Override
            public void onResultItemClick(Fragment fragment, View itemContainerView, View v, UserInfo o) {
                Conversation conversation = new Conversation(Conversation.ConversationType.Single, o.uid, 0);
                forward(conversation);
            }
        });
        searchableModules.add(contactSearchableModule);

        SearchableModule<GroupSearchResult, GroupViewHolder> groupSearchModule = new GroupSearchViewModule();
        groupSearchModule.setOnResultItemListener(new OnResultItemClickListener<GroupSearchResult>() {
            @Override
            public void onResultItemClick(Fragment fragment, View itemContainerView, View v, GroupSearchResult o) {
                Conversation conversation = new Conversation(Conversation.ConversationType.Group, o.groupInfo.target, 0);
                forward(conversation);
            }
        });
        searchableModules.add(groupSearchModule);
    }


    /**
     * Resolves the dialog title and portrait from the user or group view model. Conversation types
     * other than Single and Group match no case, so no dialog is shown for them.
     */
    public void forward(Conversation conversation) {
        switch (conversation.type) {
            case Single:
                UserInfo userInfo = userViewModel.getUserInfo(conversation.target, false);
                forward(userInfo.displayName, userInfo.portrait, conversation);
                break;
            case Group:
                GroupInfo groupInfo = groupViewModel.getGroupInfo(conversation.target, false);
                forward(groupInfo.name, groupInfo.portrait, conversation);
                break;
        }
    }

    /**
     * For one message, the preview is the thumbnail for images and videos, a labelled title for a
     * composite record, or otherwise the digest converted from HTML to plain text. For several
     * messages, it is a count label; for example, three messages give a label containing 3.
     */
    private void forward(String title, String portrait, Conversation targetConversation) {
        ForwardPromptView view = new ForwardPromptView(getActivity());

        if (messages.size() == 1) {
            Message message = messages.get(0);
            if (message.content instanceof ImageMessageContent) {
                view.bind(title, portrait, ((ImageMessageContent) message.content).getThumbnail());
            } else if (message.content instanceof VideoMessageContent) {
                view.bind(title, portrait, ((VideoMessageContent) message.content).getThumbnail());
            } else if (message.content instanceof CompositeMessageContent) {
                view.bind(title, portrait, "[聊天记录]: " + ((CompositeMessageContent) message.content).getTitle());
            } else {
                view.bind(title, portrait, WfcTextUtils.htmlToText(message.digest()));
            }
        } else {
            view.bind(title, portrait, "[逐条转发]共" + messages.size() + "条消息");
        }

        MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
                .customView(view, false)
                .negativeText("取消")
                .positiveText("发送")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // An optional note typed in the prompt is sent as an extra text message
                        Message message = null;
                        if (!TextUtils.isEmpty(view.getEditText())) {
                            TextMessageContent textMessageContent = new TextMessageContent(view.getEditText());
                            message = new Message();
                            message.content = textMessageContent;
                        }
                        // Example: forwarding 2 messages with a typed note sends 3 messages in one
                        // call.
                        List<Message> toSend = new ArrayList<>(messages);
                        if (message != null) {
                            // The note goes to the end of a copy of the list, so it is sent after the
                            // forwarded messages. The shared list itself is not modified.
                            toSend.add(message);
                        }
                        // The progress dialog stays up until a result arrives, and the observer
                        // dismisses it before reacting to that result.
                        showDialog("发送中。。。");
                        // The result LiveData is observed with the activity as lifecycle owner,
                        // and a success finishes that same activity.
                        forwardViewModel.forward(targetConversation, toSend.toArray(new Message[0])).observe(getActivity(), new Observer<OperateResult<Integer>>() {
                            @Override
                            public void onChanged(OperateResult<Integer> integerOperateResult) {
                                dismissDialog();
                                if (integerOperateResult.isSuccess()) {
                                    Toast.makeText(getActivity(), "转发成功", Toast.LENGTH_SHORT).show();
                                    getActivity().finish();
                                } else if (integerOperateResult.getErrorCode() == 246) {
                                    Toast.makeText(getActivity(), "转发失败,已被用户拉黑！", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(getActivity(), "转发失败" + integerOperateResult.getErrorCode(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                })
                .build();
        dialog.show();
    }
}
