/*
 * Robolectric tests that start the app the way the launcher does, through StartApp, then call the
 * plugins by their registered names and check each call's result, its error or its effect on the
 * window. Each test gets a freshly started activity and a freshly written cache file.
 * StartApp.documentUri turns that file into a content URI served by StartApp's provider, so the
 * conversion tests copy real bytes.
 */
package es.vallaro.meb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.WindowManager.LayoutParams;

import com.getcapacitor.BridgeActivity;
import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;

import es.vallaro.meb.cnigurlconverter.CnigUrlConverterPlugin;
import es.vallaro.meb.keepscreen.KeepScreenPlugin;
import es.vallaro.meb.keepscreen.KeepScreenPluginPlugin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private BridgeActivity app;
    private File document;
    // more than one 4096-byte read
    private final byte[] content = "Ruta del Cares\n".repeat(400).getBytes();

    @Before
    public void setUp() throws Exception {
        app = StartApp.start();
        // The source sits in the cache directory under a different name, so a correct copy must
        // take its name from the provider's display name and land in the files directory.
        document = new File(app.getCacheDir(), "shared.gpx");
        Files.write(document.toPath(), content);
    }

    private PluginCall convert(JSObject options) {
        return app.callPluginMethod("CnigUrlConverter", "convertContentUriToFile", options);
    }

    @Test
    public void startLoadsThePluginsUnderTheirNames() {
        // Passing here proves the launcher intent resolves to MainActivity, so the registrations
        // in its onCreate are the ones under test.
        assertTrue(app instanceof MainActivity);
        assertTrue(app.getPlugin("CnigUrlConverter") instanceof CnigUrlConverterPlugin);
        assertTrue(app.getPlugin("KeepScreen") instanceof KeepScreenPlugin);
        assertTrue(app.getPlugin("KeepScreenPlugin") instanceof KeepScreenPluginPlugin);
    }

    @Test
    public void echoResolvesTheSameValue() throws Exception {
        PluginCall call = app.callPluginMethod("CnigUrlConverter", "echo", new JSObject().put("value", "hola"));
        assertEquals("hola", call.getResult().getString("value"));
    }

    @Test
    public void convertCopiesTheDocumentUnderItsDisplayNameWithoutPathParts() throws Exception {
        // The display name carries a parent step and a folder, yet the expected copy is named
        // map.gpx and sits directly in the files directory, so only the last segment may be used.
        PluginCall call = convert(new JSObject().put("uri", StartApp.documentUri(document, "../docs/map.gpx")));
        assertEquals("file://" + new File(app.getFilesDir(), "map.gpx").getAbsolutePath(),
                call.getResult().getString("fileUrl"));
        // The whole 6000-byte content must match, not just what a first read returns.
        assertArrayEquals(content, Files.readAllBytes(new File(app.getFilesDir(), "map.gpx").toPath()));
    }

    @Test
    public void convertRejectsWithoutUriOrUnreadableDocumentAndNamesNamelessOnes() throws Exception {
        // With no uri option, getString yields null and the call must reject with exactly this
        // message.
        assertEquals("No se proporcionó la URI", convert(new JSObject()).getError());

        // No provider is registered for this authority, so opening the URI fails and the error
        // must carry the conversion prefix.
        String error = convert(new JSObject().put("uri", "content://es.vallaro.meb.missing/doc")).getError();
        assertTrue(error, error.startsWith("Error al convertir la URI: "));

        // Without a name parameter the provider reports a null display name, and the copy must
        // then be named imported_ followed by digits.
        PluginCall nameless = convert(new JSObject().put("uri", StartApp.documentUri(document, null)));
        assertTrue(nameless.getResult().getString("fileUrl")
                .matches("file://" + app.getFilesDir().getAbsolutePath() + "/imported_\\d+"));
    }

    @Test
    public void keepAwakeAddsTheFourWindowFlagsAndResolves() {
        PluginCall call = app.callPluginMethod("KeepScreen", "keepAwake", new JSObject());
        // Masking the window flags with the four expected ones ignores any other flags the window
        // already had, while the equality still fails if any one of the four is missing.
        int flags = LayoutParams.FLAG_DISMISS_KEYGUARD | LayoutParams.FLAG_TURN_SCREEN_ON
                | LayoutParams.FLAG_SHOW_WHEN_LOCKED | LayoutParams.FLAG_KEEP_SCREEN_ON;
        assertEquals(flags, app.getWindow().getAttributes().flags & flags);
        // keepAwake must resolve even with no data, because a rejected call would leave the result
        // null.
        assertNotNull(call.getResult());
    }
}
