/*
 * Binds a list of SmartBean entries to grid cells showing a name and a round icon. Tapping a cell
 * acts on the item's display name. Most names put a fully qualified page class name under the
 * "activity" key of a Bundle, along with any flags, and post it on the default RxBus. One name
 * instead shows a dialog built from the cached user info. The Activity passed in is used only as
 * the dialog's context.
 */
package com.cylavo.tobase.widget.wedgit.pullextend;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.R;
import com.cylavo.tobase.bean.CUserInfo;
import com.cylavo.tobase.bus.RxBus;
import com.cylavo.tobase.dialog.TipDialog;
import com.cylavo.tobase.utils.UserUtils;
import com.cylavo.tobase.utils.glide_util.GlideUtils;

import java.util.List;

public class HomeRVadapter extends BaseQuickAdapter<SmartBean, BaseViewHolder> {
    /**
     * Context for the TipDialog opened from a click.
     */
    Activity activity;
    public HomeRVadapter(List<SmartBean> data, Activity activity) {
        super(R.layout.home_program_item, data);
        this.activity = activity;
    }
    @Override
    protected void convert(BaseViewHolder helper, final SmartBean item) {
        helper.setText(R.id.nameTV, item.getItem());
        LinearLayout ll = helper.findView(R.id.ll);
        ImageView iv = helper.getView(R.id.iv);
        if(iv!=null){
            // getImages must be an integer string, or Integer.valueOf throws
            // NumberFormatException.
            GlideUtils.loadCircle(iv, Integer.valueOf(item.getImages()));
        }
        // 按条目名称跳转到对应页面
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click gets a fresh Bundle, so extras from an earlier tap do not carry over.
                Bundle bundle=new Bundle();
                // Matching is by exact display text. A name with no matching case does nothing,
                // and a null name throws NullPointerException.
                switch (item.getItem()){
                    case "VIP会员":
                        bundle.putString("activity","com.cylavo.worker.module.me.view.MemberCentreFragment");
                        // The bundle is only posted here. Opening the named page is left to
                        // whoever subscribes to RxBus.
                        RxBus.getDefault().post(bundle);
                        break;
                    case  "我的项目":
                        // These two flags travel in the same bundle as the target class name.
                        bundle.putBoolean("isEdit",true);
                        bundle.putBoolean("isOpenQr",true);
                        bundle.putString("activity","cn.brimetec.chat.kit.im.module.im.view.RecruitmentProjectListFragment");
                        RxBus.getDefault().post(bundle);
                        break;
                    case  "招人":
                    // Both labels fall through to the same target page.
                    case  "找工作":
                        bundle.putString("activity","com.cylavo.worker.module.home.view.HomeFragment4");
                        RxBus.getDefault().post(bundle);
                        break;
                    case  "工人评价":
                        bundle.putString("activity","com.cylavo.worker.module.me.view.WorkerEvaluateProjectFragment");
                        RxBus.getDefault().post(bundle);
                        break;
                    case  "项目经理认可认证":
                        CUserInfo cUserInfo = UserUtils.getCUserInfo();
                        // With no cached user info, the tap does nothing at all.
                        if(cUserInfo!=null){
                            String msg="";
                            // A non-empty getWhite value is placed into the confirmation message.
                            // Otherwise the message asks the user to contact a manager.
                            if(!TextUtils.isEmpty(cUserInfo.getWhite())){
                                msg="您已经被"+cUserInfo.getWhite()+"项目经理认证";
                            }else{
                                msg="您还没被项目经理认证,请联系项目经理认证";
                            }

                            TipDialog tipDialog=new TipDialog(activity);
                            tipDialog.comfirmDialog(null,msg,new View.OnClickListener(){
                                @Override
                                public void onClick(View v) {
                                    // The only button just closes the dialog.
                                    tipDialog.cancle();
                                }
                            },true);
                            // The button text is set after the dialog is built and before it is
                            // shown.
                            tipDialog.setConfirmText("确定");
                            tipDialog.show();
                        }

                        break;
                    case  "求职意向":
                        bundle.putString("activity","com.cylavo.worker.module.home.view.CareerObjectiveFragment");
                        RxBus.getDefault().post(bundle);
                        break;
                    case  "我的工作":
                        bundle.putString("activity","com.cylavo.worker.module.me.view.MyWorkFragment");
                        RxBus.getDefault().post(bundle);
                        break;
                    case  "我的应聘":
                        bundle.putString("activity","com.cylavo.worker.module.me.view.MyApplicationCFragment");
                        RxBus.getDefault().post(bundle);
                        break;
                    case  "我的工人":
                        bundle.putString("activity","com.cylavo.worker.module.me.view.MyWorkerFragment");
                        RxBus.getDefault().post(bundle);
                        break;
                    case  "招聘岗位":
                        bundle.putString("activity","com.cylavo.worker.module.me.view.MyRecruitFragment");
                        RxBus.getDefault().post(bundle);
                        break;
                    case  "招聘记录":
                        bundle.putString("activity","com.cylavo.worker.module.me.view.MyApplicationRecordFragment");
                        RxBus.getDefault().post(bundle);
                        break;

                    case  "我的收藏":
                        bundle.putString("activity","com.cylavo.worker.module.me.view.MyCollectFragment");
                        RxBus.getDefault().post(bundle);
                        break;
                    case  "考勤记录":
                        bundle.putString("activity","com.cylavo.worker.module.me.view.AttendanceFragment");
                        RxBus.getDefault().post(bundle);
                        break;

                }
            }
        });
    }
}
