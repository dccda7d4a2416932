/*
 * Registers a plugin named KeepScreenPlugin that declares no methods.
 */
package es.vallaro.meb.keepscreen;

import com.getcapacitor.Plugin;
import com.getcapacitor.annotation.CapacitorPlugin;

@CapacitorPlugin(name = "KeepScreenPlugin")
public class KeepScreenPluginPlugin extends Plugin {

}
