/*
 * Registers the three native plugins before handing over to the bridge's onCreate, because the
 * bridge builds its plugin instances from the registration list during onCreate, so a plugin
 * registered afterwards would never load.
 */
package es.vallaro.meb;

import android.os.Bundle;

import com.getcapacitor.BridgeActivity;

import es.vallaro.meb.cnigurlconverter.CnigUrlConverterPlugin;
import es.vallaro.meb.keepscreen.KeepScreenPlugin;
import es.vallaro.meb.keepscreen.KeepScreenPluginPlugin;

public class MainActivity extends BridgeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        registerPlugin(CnigUrlConverterPlugin.class);
        registerPlugin(KeepScreenPlugin.class);
        registerPlugin(KeepScreenPluginPlugin.class);
        super.onCreate(savedInstanceState);
    }
}
