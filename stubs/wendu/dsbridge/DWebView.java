// Stand-in for DSBridge's DWebView (wendu.dsbridge), which is not served: only the members this
// project calls. A WebView whose page script reaches the Java objects added with
// addJavascriptObject through the bridge object "_dsbridge": call("namespace.method", args) runs
// the object's @JavascriptInterface method (with the "data" of the JSON args when it takes one
// parameter) and answers {"code":0,"data":...}, or code -1 when there is no such method.
package wendu.dsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DWebView extends WebView {
    private final Map<String, Object> objects = new HashMap<>();

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Bridge(), "_dsbridge");
    }

    /** Adds the object's @JavascriptInterface methods under the namespace ("" when null). */
    public void addJavascriptObject(Object object, String namespace) {
        objects.put(namespace == null ? "" : namespace, object);
    }

    private final class Bridge {
        @JavascriptInterface
        public String call(String name, String argStr) {
            int dot = name.lastIndexOf('.');
            Object target = objects.get(dot < 0 ? "" : name.substring(0, dot));
            String methodName = name.substring(dot + 1);
            JSONObject answer = new JSONObject();
            try {
                Object data = argStr == null ? null : new JSONObject(argStr).opt("data");
                if (target != null) {
                    for (Method m : target.getClass().getMethods()) {
                        if (!m.getName().equals(methodName) || m.getAnnotation(JavascriptInterface.class) == null
                                || m.getParameterCount() > 1) continue;
                        Object result = m.getParameterCount() == 1 ? m.invoke(target, data) : m.invoke(target);
                        return answer.put("code", 0).put("data", result == null ? "" : result).toString();
                    }
                }
                return answer.put("code", -1).put("data", "").toString();
            } catch (Exception e) {
                return "{\"code\":-1,\"data\":\"\"}";
            }
        }
    }
}
