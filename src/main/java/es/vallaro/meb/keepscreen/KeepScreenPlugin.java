/*
 * Exposes keepAwake to JavaScript as the KeepScreen plugin, setting window flags that keep the
 * screen on, turn it on and show the window over the lock screen.
 */
package es.vallaro.meb.keepscreen;

import android.app.Activity;
import android.view.WindowManager;

import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;

@CapacitorPlugin(name = "KeepScreen")
public class KeepScreenPlugin extends Plugin {

    @PluginMethod
    public void keepAwake(PluginCall call) {
        Activity activity = this.getActivity();
        // Window flags are changed on the UI thread, and the call resolves there only after the
        // flags are added.
        activity.runOnUiThread(() -> {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            call.resolve();
        });
    }
}
