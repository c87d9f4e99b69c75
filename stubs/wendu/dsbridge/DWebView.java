package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for DSBridge's web view, which is not served here: a WebView whose page calls the
 * {@code @JavascriptInterface} methods of the objects added under a namespace, with
 * {@code dsBridge.call("namespace.method", data, callback)}. That call reaches {@link #call}; a method that takes a
 * {@link CompletionHandler} answers through the page's callback.
 */
public class DWebView extends WebView {
    private final Map<String, Object> objects = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addJavascriptInterface(this, "_dsbridge");
    }

    public void addJavascriptObject(Object object, String namespace) {
        objects.put(namespace, object);
    }

    /** A page's call: the method's namespace and name, and its JSON ({@code data}, the callback's name). */
    @JavascriptInterface
    public String call(String method, String args) {
        int dot = method.lastIndexOf('.');
        Object target = objects.get(dot < 0 ? "" : method.substring(0, dot));
        String name = method.substring(dot + 1);
        try {
            JSONObject call = new JSONObject(args);
            String callback = call.optString("_dscbstub");
            for (Method candidate : target == null ? new Method[0] : target.getClass().getMethods()) {
                if (!candidate.getName().equals(name) || !candidate.isAnnotationPresent(JavascriptInterface.class)) {
                    continue;
                }
                if (candidate.getParameterCount() == 2) {
                    CompletionHandler<Object> handler = value -> mainHandler.post(() ->
                            evaluateJavascript(callback + "(" + JSONObject.quote(String.valueOf(value)) + ")", null));
                    candidate.invoke(target, call.opt("data"), handler);
                    return null;
                }
                return new JSONObject().put("code", 0).putOpt("data", candidate.invoke(target, call.opt("data"))).toString();
            }
        } catch (JSONException | ReflectiveOperationException e) {
            throw new IllegalArgumentException(method, e);
        }
        return null;
    }
}
