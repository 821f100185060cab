package cn.brimetec.chat.kit.conversation.forward;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.WfcBaseActivity;
import cn.brimetec.chat.kit.im.module.im.view.ImForwardFragment;

/**
 * Forwards the messages of its extras ("messages", or one "message") to a conversation the user
 * picks: it hosts ImForwardFragment with the extras as its arguments.
 */
public class ForwardActivity extends WfcBaseActivity {

    @Override
    protected int contentLayout() {
        return R.layout.fragment_container_activity;
    }

    @Override
    protected void afterViews() {
        // With no extras the fragment still reads its (empty) arguments and closes this activity.
        hostFragment(new ImForwardFragment());
    }
}
