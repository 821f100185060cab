/*
 * Routes a scanned QR string to one of three caller-supplied actions by matching fixed share-URL
 * prefixes, with a role check for registration codes. The most specific prefix is tested first,
 * then the registration prefix, then the bare host prefix. Anything else gets an unrecognised-code
 * toast. Any exception inside, such as a null string or a missing type= part, is caught and shows
 * the same toast.
 */
package com.cylavo.tobase.utils;

import android.os.Bundle;

import com.cylavo.tobase.BApplication;
import com.cylavo.tobase.bean.BUserInfo;
import com.cylavo.tobase.bean.CUserInfo;

public class ScanQrTool {

    static String TAG = "ScanQrTool";

    public static void onScanPcQrCode(String qrcode,Runnable friendRegisterAction,Runnable registerAction,Runnable h5ShareAction){
        KLog.d(TAG,"qrcode::"+qrcode);
        try{
            // The bare host prefix in the last branch is contained in both specific prefixes, so
            // this order must stay: testing it first would swallow friend and register codes.
            if(qrcode.contains("https://h5share.worker-app.example:8346/#/pages/friendRegister/register?in=")){
                Bundle bundle=new Bundle();
                bundle.putString("userCode",qrcode.split("=")[1]);
                if(friendRegisterAction!=null) friendRegisterAction.run();
            }else if(qrcode.contains("https://h5share.worker-app.example:8346/#/pages/register/register?in=")){

                // Everything after the first "type=" must equal the code exactly: for
                // "...?in=ab&type=12" strar[1] is "12", but for "...type=12&x=1" it is "12&x=1",
                // which matches neither 11 nor 12 and passes every check.
                String[] strar= qrcode.split("type=");
                if(BApplication.getInstance().getUserInfo() instanceof BUserInfo){
                    if(strar[1].equals("11")){
                        ToastUtils.showShort("招聘端不可加入班组群");
                        return;
                    }else if(strar[1].equals("12")){
                        ToastUtils.showShort("招聘端不可加入团队群");
                        return;
                    }
                }else if(BApplication.getInstance().getUserInfo() instanceof CUserInfo){
                    CUserInfo bean= (CUserInfo) BApplication.getInstance().getUserInfo();
                    if(bean.getLeader()){
                        if(strar[1].equals("11")){
                            ToastUtils.showShort("带班不可加入班组群");
                            return;
                        }
                    }else{
                        // Only non-leaders with post type 12 are blocked, and only from type 12
                        // codes; every other combination falls through to registerAction.
                        if(bean.getPostType()==12){
                            if(strar[1].equals("12")){
                                ToastUtils.showShort("管理人员不可加入团队群");
                                return;
                            }
                        }
                    }
                }
                if(registerAction!=null) registerAction.run();
            }else if(qrcode.contains("https://h5share.worker-app.example:8346/")){
                if(h5ShareAction!=null) h5ShareAction.run();
            }else{
                ToastUtils.showShort("无法识别二维码！");
            }
        }catch (Exception e){
            KLog.e("二维码失败错误");
            ToastUtils.showShort("无法识别二维码！");
        }
    }
}
