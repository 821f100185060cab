/*
 * Runs a response Observable through the shared scheduling and exception transforms, binds the
 * subscription to a view model, and sends each result to a HttpResultListener according to its
 * response code. Code "0" goes to get. Three codes show a toast and call AppApplication.clearEnd.
 * One code posts 15 on RxBus, and any other code goes to other. A failure reaches error only when
 * it is a ResponseThrowable.
 */
package com.cylavo.worker.http;

import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bus.RxBus;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.tobase.utils.RxUtils;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.worker.app.AppApplication;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class HttpGetUtils {

    public static <T> void get(Observable<BaseResponse<T>> observable, BaseViewModel viewModel, final HttpResultListener<T> httpResultListener) {
        // before() runs on the caller's thread before the subscription is made, so it fires even
        // when the request later fails.
        httpResultListener.before();
        // The scheduling transform is composed first and the exception transform second, so any
        // error the consumer below sees has already passed through the exception transform.
        observable.compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }

                })
                .subscribe(new Consumer<BaseResponse<T>>(){
                    @Override
                    public void accept(BaseResponse<T> response) throws Exception {
                        // Codes are compared as "0".equals(code), so a null code matches no branch
                        // and falls through to other.
                        if("0".equals(response.getCode())) {
                            httpResultListener.get(response);
                        } else if ("G10002".equals(response.getCode())){
                            ToastUtils.showShort("令牌已失效，请重新登录");
                            AppApplication.getInstance().clearEnd();

                        } else if ("G10008".equals(response.getCode())) {
                            // Posts the integer 15 on the default bus with no toast, and the
                            // listener gets no callback for this code.
                            RxBus.getDefault().post(15);
                        }else if ("G10004".equals(response.getCode())) {
                            ToastUtils.showShort("其他设备登录，令牌失效，请重新登录！");
                            AppApplication.getInstance().clearEnd();
                        } else if ("G10006".equals(response.getCode())) {
                            ToastUtils.showShort("令牌已失效，请重新登录！");
                            AppApplication.getInstance().clearEnd();
                        } else {
                            // Any code not matched above, including null, goes to other.
                            httpResultListener.other(response);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {

                        // Throwables of any other type are dropped without reaching the listener.
                        if(e instanceof ResponseThrowable){
                            httpResultListener.error((ResponseThrowable) e);
                        }
                    }
                }, new Action() {
                    // Completion is ignored, so the listener only hears through get, other or
                    // error.
                    @Override
                    public void run() throws Exception {
                    }
                });
    }
}
