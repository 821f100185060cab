// Stand-in for the JShare SDK (cn.jiguang.share), which is not served: only the members this project
// calls.
package cn.jiguang.share.wechat;

import cn.jiguang.share.android.api.Platform;

public class WechatMoments extends Platform {
    public static final String Name = "WechatMoments";

    public WechatMoments() {
        super(Name);
    }
}
