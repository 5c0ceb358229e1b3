// Stand-in for React Native's marker of a JavaScript module.
package com.facebook.react.bridge;

public interface JavaScriptModule {
}
