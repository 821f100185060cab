/*
 * Subscribes to a response observable using RxUtils scheduling and exception mapping, with the
 * subscription handed to the BaseViewModel, and routes the outcome to a HttpResultListener.
 * before() fires first. A code of "0" then goes to get(), four token codes trigger RxBus events,
 * and every other code goes to other().
 */
package cn.brimetec.chat.kit.im.module.repository;

import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bus.RxBus;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.tobase.utils.RxUtils;
import com.cylavo.tobase.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class HttpGetUtils {
    public static <T> void get(Observable<BaseResponse<T>> observable, BaseViewModel viewModel, HttpResultListener<T> listener){
        // Called before subscribing, so it runs even if the request never emits.
        listener.before();
        observable
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new Consumer<BaseResponse<T>>() {
            @Override
            public void accept(BaseResponse<T> response) throws Exception {
                // Comparing on the literal tolerates a null code, which then falls through to
                // other().
                if ("0".equals(response.getCode())) {
                    listener.get(response);
                } else if ("G10002".equals(response.getCode())) {
                    // G10002 and G10006 both post 103, G10004 posts 5, and G10008 posts 15 without
                    // a toast.
                    ToastUtils.showShort("令牌已失效，请重新登录");
                    RxBus.getDefault().post(103);
                }else if ("G10004".equals(response.getCode())) {
                    ToastUtils.showShort("其他设备登录，令牌失效，请重新登录！");
                    RxBus.getDefault().post(5);
                }else if ("G10008".equals(response.getCode())) {
                    RxBus.getDefault().post(15);
                }else if ("G10006".equals(response.getCode())) {
                    ToastUtils.showShort("令牌已失效，请重新登录！");
                    RxBus.getDefault().post(103);
                }else {
                    // Any unlisted code, null included, reaches other() without a toast.
                    listener.other(response);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Other throwable types are dropped, so the listener gets no callback for them.
                if (throwable instanceof ResponseThrowable) {
                    listener.error((ResponseThrowable) throwable);
                }
            }
        }, new Action() {
            @Override
            public void run() throws Exception {

            }
        });
    }
}
