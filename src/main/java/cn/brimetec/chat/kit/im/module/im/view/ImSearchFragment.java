/*
 * Searches for a user or group and forwards the messages from the arguments to the chosen result.
 * initParam reads the search type and the messages. initData wires up the back button, the result
 * list and the search field, and runs an initial query when there are messages. Results arrive
 * through ImSearchModel's live event and replace the adapter's data. Tapping a result calls
 * forward(Conversation), which resolves the target's name and portrait and shows a
 * confirm-and-send dialog that passes the messages and any typed note to ForwardViewModel.
 */
package cn.brimetec.chat.kit.im.module.im.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.brimetec.chat.kit.BR;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.common.OperateResult;
import cn.brimetec.chat.kit.conversation.forward.ForwardPromptView;
import cn.brimetec.chat.kit.conversation.forward.ForwardViewModel;
import cn.brimetec.chat.kit.databinding.FragmentImSearchBinding;
import cn.brimetec.chat.kit.group.GroupViewModel;
import cn.brimetec.chat.kit.im.module.bean.SearchDataParse;
import cn.brimetec.chat.kit.im.module.im.adapter.ImSearchAdapter;
import cn.brimetec.chat.kit.im.module.im.vm.ImSearchModel;
import cn.brimetec.chat.kit.im.module.listener.SearchItemListener;
import cn.brimetec.chat.kit.im.module.repository.app.AppViewModelFactory;
import cn.brimetec.chat.kit.user.UserViewModel;
import cn.brimetec.chat.kit.utils.WfcTextUtils;
import cn.wildfirechat.message.CompositeMessageContent;
import cn.wildfirechat.message.ImageMessageContent;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.TextMessageContent;
import cn.wildfirechat.message.VideoMessageContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.remote.ChatManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

public class ImSearchFragment extends BaseImmersionFragment<FragmentImSearchBinding, ImSearchModel> {

    private UserViewModel userViewModel;
    private ImSearchAdapter adapter;
    /**
     * Messages to forward. This stays null when neither argument key holds anything, and then
     * result taps are not wired to forwarding.
     */
    private List<Message> messages;

    /**
     * Search type passed to every ImSearchModel.search call. It defaults to 10 when the argument
     * is missing.
     */
    private int type;

    private ForwardViewModel forwardViewModel;
    private GroupViewModel groupViewModel;

    @Override
    public ImSearchModel initViewModel() {
        // The screen's own view model comes from the app-wide factory. The forward, user and group
        // view models are created in initData with the default provider.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(ImSearchModel.class);
    }

    @Override
    public void initParam(Bundle savedInstanceState) {
        super.initParam(savedInstanceState);
        type = savedInstanceState.getInt("searchType", 10);
        messages = savedInstanceState.getParcelableArrayList("messages");
        // As on the forward screen, a non-empty list under "messages" takes precedence over the
        // single "message" key.
        if (messages == null || messages.isEmpty()) {
            Message message = savedInstanceState.getParcelable("message");
            if (message != null) {
                messages = new ArrayList<>();
                messages.add(message);
                // Arriving with a single message overrides any searchType argument, forcing type
                // 10.
                type = 10;
            }
        }

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_im_search;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        forwardViewModel = ViewModelProviders.of(this).get(ForwardViewModel.class);
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        groupViewModel = ViewModelProviders.of(this).get(GroupViewModel.class);
        RxUtils.clicks(binding.ivBack, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();

            }
        });

        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ImSearchAdapter(getActivity());
        binding.rv.setAdapter(adapter);
        // The result listener is only attached when messages are present, so without them a tap
        // does nothing here.
        if (messages != null)
            adapter.setSearchItemListener(conversation -> forward(conversation));


        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 3 is the IME "search" action
                if (actionId == 3) {
                    // Each search action sends the current field text with the type fixed in
                    // initParam. Returning false leaves the action unconsumed for the editor's
                    // default handling.
                    viewModel.search(v.getText().toString(), type);
                }
                return false;
            }
        });
        // One search with a null query is run right away, so results are requested before the user
        // types anything.
        if (messages != null && messages.size() > 0) {
            viewModel.search(null, type);
        }
        // Focus is requested immediately. The soft keyboard, however, is requested 500 ms later
        // through the chat manager's main handler, using the inputManager captured here.
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
        binding.etSearch.setFocusableInTouchMode(true);
        binding.etSearch.requestFocus();
        ChatManager.Instance().getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                inputManager.showSoftInput(binding.etSearch, 0);
            }
        }, 500);

    }


    /**
     * Single targets take their title from the user view model and Group targets from the group
     * view model. Other conversation types match no case, and no dialog appears.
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
     * The preview follows the same rules as the forward screen: a thumbnail for an image or video,
     * a labelled title for a composite record, or the HTML-stripped digest. When several messages
     * are forwarded, the preview is instead a label with their count.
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
                        // Example: 3 selected messages plus a typed note produce 4 messages in one
                        // forward call, with the note last.
                        List<Message> toSend = new ArrayList<>(messages);
                        if (message != null) {
                            // The optional note is appended to a copy of the list and sent last.
                            toSend.add(message);
                        }
                        showDialog("发送中。。。");
                        // Observed with the activity as lifecycle owner. Success finishes the
                        // activity, and every failure, whatever its code, shows the generic text
                        // with the error code appended.
                        forwardViewModel.forward(targetConversation, toSend.toArray(new Message[0])).observe(getActivity(), new Observer<OperateResult<Integer>>() {
                            @Override
                            public void onChanged(OperateResult<Integer> integerOperateResult) {
                                dismissDialog();
                                if (integerOperateResult.isSuccess()) {
                                    Toast.makeText(getActivity(), "转发成功", Toast.LENGTH_SHORT).show();
                                    getActivity().finish();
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

    @Override
    public void initViewObservable() {
        // Each result list replaces the adapter's data rather than appending, so a new search
        // fully supersedes the previous one.
        viewModel.searchImResponseSingleLiveEvent.observes(this, new Observer<List<SearchDataParse>>() {

            @Override
            public void onChanged(List<SearchDataParse> searchDataParses) {
                adapter.setNewData(searchDataParses);
            }
        });
    }

    @Override
    public void initImmersionBar() {
        // Dark status bar icons and a white navigation bar. keyboardEnable(false) keeps the
        // immersion bar from adjusting the layout when the keyboard opens.
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(com.cylavo.tobase.R.color.white)
                .init();
    }
}
