// Stand-in for React Native's context: a call on a JavaScript module stands for JS receiving it,
// and is logged under the tag ReactNativeJS.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;

import java.lang.reflect.Proxy;
import java.util.Arrays;

public class ReactContext extends ContextWrapper {

    public ReactContext(Context base) {
        super(base);
    }

    /**
     * No instance needed here; React Native throws without one.
     */
    public <T extends JavaScriptModule> T getJSModule(Class<T> moduleInterface) {
        return moduleInterface.cast(Proxy.newProxyInstance(moduleInterface.getClassLoader(),
                new Class<?>[] {moduleInterface}, (proxy, method, args) -> {
                    Log.i("ReactNativeJS", moduleInterface.getSimpleName() + "." + method.getName()
                            + " " + Arrays.toString(args));
                    return null;
                }));
    }
}
