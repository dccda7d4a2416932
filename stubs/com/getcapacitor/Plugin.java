/*
 * Holds no bridge, unlike Capacitor's Plugin.
 */
package com.getcapacitor;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for Capacitor's Plugin: the base of each plugin, loaded by a BridgeActivity.
 */
public class Plugin {

    Activity activity;

    public Context getContext() {
        return activity;
    }

    public Activity getActivity() {
        return activity;
    }
}
