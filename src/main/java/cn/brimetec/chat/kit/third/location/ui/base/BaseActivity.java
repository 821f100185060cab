package cn.brimetec.chat.kit.third.location.ui.base;

import cn.brimetec.chat.kit.WfcBaseActivity;

/**
 * Base of the location screens: shows contentLayout(), binds its views, then runs afterViews(), as
 * the kit's other activities do.
 */
public abstract class BaseActivity extends WfcBaseActivity {
}
