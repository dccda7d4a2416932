/*
 * Keeps the answer here; Capacitor's sends it to the web app.
 */
package com.getcapacitor;

/**
 * Stand-in for Capacitor's PluginCall: one call of the web app, with its options and its answer.
 */
public class PluginCall {

    private final JSObject options;
    private JSObject result;
    private String error;

    public PluginCall(JSObject options) {
        this.options = options;
    }

    public String getString(String name) {
        return options.optString(name, null);
    }

    public void resolve() {
        resolve(new JSObject());
    }

    public void resolve(JSObject data) {
        result = data;
    }

    public void reject(String message) {
        error = message;
    }

    public JSObject getResult() {
        return result;
    }

    public String getError() {
        return error;
    }
}
