/*
 * Derives role checks and a role-specific menu list from the user object held by BApplication. A
 * CUserInfo decides the role through its post name, post type, leader flag and special flag. Any
 * other user object is treated by every check as having no role. getSmartBean combines these
 * checks with a stored manager mode to pick one of six fixed entry lists. Each method re-reads the
 * user object on every call, so results follow the current stored user.
 */
package com.cylavo.tobase.utils;

import android.text.TextUtils;

import com.cylavo.tobase.BApplication;
import com.cylavo.tobase.R;
import com.cylavo.tobase.bean.CUserInfo;
import com.cylavo.tobase.widget.wedgit.pullextend.SmartBean;

import java.util.ArrayList;

public class UserUtils {

    /**
     * Compared by exact equality in isProjectManager, so a post name with extra text around it
     * does not count.
     */
    public static String PROJECT_MANAGER = "项目经理";

    /**
     * Returns null whenever the stored user info is missing or of another type, so callers must
     * check before use.
     */
    public static CUserInfo getCUserInfo() {
        Object objectInfo = BApplication.getInstance().getUserInfo();
        CUserInfo bean = null;
        if (objectInfo instanceof CUserInfo) {
            bean = (CUserInfo) BApplication.getInstance().getUserInfo();
        }
        return bean;
    }

    public static boolean isProjectManager() {
        Object objectInfo = BApplication.getInstance().getUserInfo();
        boolean is =false;
        if (objectInfo instanceof CUserInfo) {
            CUserInfo bean = (CUserInfo) BApplication.getInstance().getUserInfo();
            if (bean!=null&&PROJECT_MANAGER.equals(bean.getPostName())) {
               is=true;
            }
        }

        return is;
    }

    /**
     * 是否是安全员
     */
    public static boolean isSafer() {
        Object objectInfo = BApplication.getInstance().getUserInfo();
        boolean is =false;
        if (objectInfo instanceof CUserInfo) {
            CUserInfo bean = (CUserInfo) BApplication.getInstance().getUserInfo();
            // Substring match, unlike the exact project-manager check: any post name containing
            // the safety-management text qualifies.
            if (!TextUtils.isEmpty(bean.getPostName())&&bean.getPostName().contains("安全管理")) {
               is=true;
            }
        }

        return is;
    }
    /**
     * 是否是安全员
     */
    public static boolean isSaferAuth() {
        Object objectInfo = BApplication.getInstance().getUserInfo();
        boolean is =false;
        if (objectInfo instanceof CUserInfo) {
            CUserInfo bean = (CUserInfo) BApplication.getInstance().getUserInfo();
            // Besides the post-name match, isSpecial must be exactly 10; the null check comes
            // first because comparing a null Integer with 10 would throw when unboxed.
            if (!TextUtils.isEmpty(bean.getPostName())&&bean.getPostName().contains("安全管理")) {
                is = bean.getIsSpecial() != null && bean.getIsSpecial() == 10;
            }
        }
        return is;
    }

    public static boolean isClassLeader() {
        Object objectInfo = BApplication.getInstance().getUserInfo();
        boolean is =false;
        if (objectInfo instanceof CUserInfo) {
            CUserInfo bean = (CUserInfo) BApplication.getInstance().getUserInfo();
            if (bean != null && bean.getLeader()) {
                is=true;
            }
        }

        return is;
    }

    public static int getManagerMode() {
        // Falls back to 400 when no mode has been stored; getSmartBean treats only 300
        // differently, so the default selects the hiring menu.
        return SPUtils.getInstance().getInt("MANAGER_MODE", 400);
    }


    /**
     * Applies the same exact post-name rule as the no-argument overload, but to a given bean; a
     * null bean gives false.
     */
    public static boolean isProjectManager(CUserInfo bean) {
        if (bean != null && PROJECT_MANAGER.equals(bean.getPostName())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Picks one list in priority order: project manager first, then post type 11, then the safety
     * check, then the remaining CUserInfo users. Any other user object, null included, gets the
     * hiring list. Each branch builds new SmartBean objects, and the add order is the order of the
     * returned list.
     */
    public static ArrayList<SmartBean> getSmartBean(){
        ArrayList<SmartBean> data=new ArrayList<>();
        Object objectInfo = BApplication.getInstance().getUserInfo();
        if(objectInfo instanceof  CUserInfo){
            CUserInfo bean= (CUserInfo) BApplication.getInstance().getUserInfo();
            if(isProjectManager(bean)){
                // Example: a project manager with stored mode 300 gets the six job-seeking entries
                // ending with the project entry; with the default 400 they get the six hiring
                // entries ending with worker evaluation.
                if(getManagerMode()== 300){
                    //项目经理 演员端
                    SmartBean toWorkBean = new SmartBean(R.mipmap.smart_to_work, "找工作");
                    SmartBean myReleaseBean = new SmartBean(R.mipmap.smart_job_recruitment, "我的工作");
                    SmartBean applyJobBean = new SmartBean(R.mipmap.smart_recruitment_record, "我的应聘");
                    SmartBean collectionBean = new SmartBean(R.mipmap.smart_collection, "我的收藏");
                    SmartBean jobWantBean = new SmartBean(R.mipmap.smart_job_intention, "求职意向");
                    SmartBean myProjectBean = new SmartBean(R.mipmap.smart_project, "我的项目");
                    data.add(toWorkBean);
                    data.add(myReleaseBean);
                    data.add(applyJobBean);
                    data.add(collectionBean);
                    data.add(jobWantBean);
                    data.add(myProjectBean);

                }else{
                    //项目经理 招聘端
                    SmartBean toHireBean = new SmartBean(R.mipmap.smart_to_hire, "招人");
                    SmartBean findJobBean = new SmartBean(R.mipmap.smart_job_recruitment, "招聘岗位");
                    SmartBean findRecordBean = new SmartBean(R.mipmap.smart_recruitment_record, "招聘记录");
                    SmartBean collectBean = new SmartBean(R.mipmap.smart_collection, "我的收藏");
                    SmartBean projectBean = new SmartBean(R.mipmap.smart_project, "我的项目");
                    SmartBean evaluateBean = new SmartBean(R.mipmap.smart_worker, "工人评价");

                    data.add(toHireBean);
                    data.add(findJobBean);
                    data.add(findRecordBean);
                    data.add(collectBean);
                    data.add(projectBean);
                    data.add(evaluateBean);
                }
                // Returning here keeps a project manager out of the post-type branches below, even
                // when their post type is 11.
                return data;
            }
            // Post type 11 gets eight entries: the seven entries of the plain job-seeker list plus
            // the manager approval entry, in that order.
            if (bean.getPostType() == 11) {//班组长
                SmartBean toWorkBean = new SmartBean(R.mipmap.smart_to_work, "找工作");
                SmartBean myReleaseBean =  new SmartBean(R.mipmap.smart_job_recruitment, "我的工作");
                SmartBean myApplyForBean = new SmartBean(R.mipmap.smart_recruitment_record, "我的应聘");
                SmartBean myCollectBean = new SmartBean(R.mipmap.smart_collection, "我的收藏");
                SmartBean myLookForJobBean = new SmartBean(R.mipmap.smart_job_intention, "求职意向");
                SmartBean myAttendanceBean = new SmartBean(R.mipmap.smart_attendance_record, "考勤记录");
                SmartBean myVipBean = new SmartBean(R.mipmap.smart_vip, "VIP会员");
                 //项目经理审批
                SmartBean approvalBean = new SmartBean(R.mipmap.smart_project_manager_approval, "项目经理认可认证");


                data.add(toWorkBean);
                data.add(myReleaseBean);
                data.add(myApplyForBean);
                data.add(myCollectBean);
                data.add(myLookForJobBean);
                data.add(myAttendanceBean);
                data.add(myVipBean);
                data.add(approvalBean);

                return data;
            }else{// 普通演员

                // isSafer reads the user object again rather than using bean; a safety post swaps
                // attendance and VIP for a worker-evaluation entry, giving six entries instead of
                // seven.
                if(isSafer()){
                    SmartBean toWorkBean = new SmartBean(R.mipmap.smart_to_work, "找工作");
                    SmartBean myReleaseBean =  new SmartBean(R.mipmap.smart_job_recruitment, "我的工作");
                    SmartBean myApplyForBean = new SmartBean(R.mipmap.smart_recruitment_record, "我的应聘");
                    SmartBean myCollectBean = new SmartBean(R.mipmap.smart_collection, "我的收藏");
                    SmartBean myLookForJobBean = new SmartBean(R.mipmap.smart_job_intention, "求职意向");
                    SmartBean workerEvaluateBean = new SmartBean(R.mipmap.smart_worker, "工人评价");
                    data.add(toWorkBean);
                    data.add(myReleaseBean);
                    data.add(myApplyForBean);
                    data.add(myCollectBean);
                    data.add(myLookForJobBean);
                    data.add(workerEvaluateBean);
                }else{
                    SmartBean toWorkBean = new SmartBean(R.mipmap.smart_to_work, "找工作");
                    SmartBean myReleaseBean =  new SmartBean(R.mipmap.smart_job_recruitment, "我的工作");
                    SmartBean myApplyForBean = new SmartBean(R.mipmap.smart_recruitment_record, "我的应聘");
                    SmartBean myCollectBean = new SmartBean(R.mipmap.smart_collection, "我的收藏");
                    SmartBean myLookForJobBean = new SmartBean(R.mipmap.smart_job_intention, "求职意向");
                    SmartBean myAttendanceBean = new SmartBean(R.mipmap.smart_attendance_record, "考勤记录");
                    SmartBean myVipBean = new SmartBean(R.mipmap.smart_vip, "VIP会员");
                    data.add(toWorkBean);
                    data.add(myReleaseBean);
                    data.add(myApplyForBean);
                    data.add(myCollectBean);
                    data.add(myLookForJobBean);
                    data.add(myAttendanceBean);
                    data.add(myVipBean);
                }
            }
        }else{
            // Reached for non-CUserInfo user info. This hiring list matches the project manager's
            // non-300 list, except that its last entry is the worker list rather than worker
            // evaluation, with the same icon.
            SmartBean toHireBean = new SmartBean(R.mipmap.smart_to_hire, "招人");
            SmartBean findJobBean = new SmartBean(R.mipmap.smart_job_recruitment, "招聘岗位");
            SmartBean findRecordBean = new SmartBean(R.mipmap.smart_recruitment_record, "招聘记录");
            SmartBean collectBean = new SmartBean(R.mipmap.smart_collection, "我的收藏");
            SmartBean projectBean = new SmartBean(R.mipmap.smart_project, "我的项目");
            SmartBean workmanBean = new SmartBean(R.mipmap.smart_worker, "我的工人");

            data.add(toHireBean);
            data.add(findJobBean);
            data.add(findRecordBean);
            data.add(collectBean);
            data.add(projectBean);
            data.add(workmanBean);
        }

        // Only the non-CUserInfo branch and the safety or plain job-seeker branches reach this
        // return; the other branches return early with the same list object.
        return data;
    }
}
