/*
 * Exposes CnigUrlConverter to JavaScript under that plugin name, sharing one converter instance
 * across calls. Each method reads its argument from the call, delegates to the converter and
 * resolves with a one-key object.
 */
package es.vallaro.meb.cnigurlconverter;

import android.content.Context;

import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;

@CapacitorPlugin(name = "CnigUrlConverter")
public class CnigUrlConverterPlugin extends Plugin {

    private CnigUrlConverter implementation = new CnigUrlConverter();

    @PluginMethod
    public void echo(PluginCall call) {
        // A missing value reaches echo as null.
        String value = call.getString("value");

        JSObject ret = new JSObject();
        ret.put("value", implementation.echo(value));
        call.resolve(ret);
    }

    @PluginMethod
    public void convertContentUriToFile(PluginCall call) {
        String uriStr = call.getString("uri");
        // A missing uri is rejected before the converter or the file system is touched.
        if (uriStr == null) {
            call.reject("No se proporcionó la URI");
            return;
        }

        try {
            Context context = getContext();
            String fileUrl = implementation.copyContentUriToFile(context, uriStr);
            JSObject ret = new JSObject();
            ret.put("fileUrl", fileUrl);
            call.resolve(ret);
        } catch (Exception e) {
            call.reject("Error al convertir la URI: " + e.getMessage());
        }
    }
}
