/*
 * Gives the tests a started app and a document source, and also serves as a runnable Robolectric
 * test that makes the web app's calls once and prints each answer. start registers
 * DocumentProvider under AUTHORITY, resolves the package's launcher intent to its activity class
 * and builds that activity through Robolectric, so plugins load as in a real launch. documentUri
 * encodes a file path and an optional display name into a URI, and DocumentProvider decodes both
 * back out of it.
 */
package es.vallaro.meb;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import com.getcapacitor.BridgeActivity;
import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * The start command (see README): starts the app as Android's launcher does, then makes the web app's calls.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /**
     * start registers the provider under this authority and documentUri writes it into every URI,
     * so only URIs built by documentUri reach DocumentProvider, and other authorities find no
     * provider.
     */
    static final String AUTHORITY = "es.vallaro.meb.documents";

    /** Shares the file at the URI's path, under the display name in its "name" parameter. */
    public static class DocumentProvider extends ContentProvider {

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Ignores the projection and the selection and always returns one row holding only the
            // display name, which is null when the URI has no name parameter.
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{uri.getQueryParameter("name")});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // getPath decodes the escapes that documentUri added, giving back the absolute file
            // path; the requested mode is ignored, and a missing file throws
            // FileNotFoundException.
            return ParcelFileDescriptor.open(new File(uri.getPath()), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        /**
         * Only reads are served: the type is unknown, and insert, delete and update change
         * nothing.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    static BridgeActivity start() throws ClassNotFoundException {
        // The provider is registered first so the plugins can reach it through AUTHORITY from
        // their first call.
        Robolectric.setupContentProvider(DocumentProvider.class, AUTHORITY);
        // The launcher intent comes from the manifest; with no launcher activity in the package
        // this would be null and the next line would throw.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        // asSubclass throws ClassCastException if the launcher activity is not a BridgeActivity.
        Class<? extends BridgeActivity> activityClass =
                Class.forName(intent.getComponent().getClassName()).asSubclass(BridgeActivity.class);
        // setup drives the activity through create, start and resume, so BridgeActivity.onCreate
        // has loaded every registered plugin before the activity is returned.
        return Robolectric.buildActivity(activityClass, intent).setup().get();
    }

    static String documentUri(File file, String displayName) {
        String uri = "content://" + AUTHORITY + Uri.encode(file.getAbsolutePath(), "/");
        // A null display name leaves out the parameter, which is how MainActivityTest produces a
        // nameless document.
        return displayName == null ? uri : uri + "?name=" + Uri.encode(displayName);
    }

    @Test
    public void run() throws Exception {
        BridgeActivity app = start();
        print("echo", app.callPluginMethod("CnigUrlConverter", "echo",
                new JSObject().put("value", System.getProperty("value"))));
        // The file system property must be set, since new File(null) throws NullPointerException.
        File file = new File(System.getProperty("file"));
        PluginCall copy = app.callPluginMethod("CnigUrlConverter", "convertContentUriToFile",
                new JSObject().put("uri", documentUri(file, file.getName())));
        print("convertContentUriToFile", copy);
        // A rejected call leaves the result null, so the size is printed only after a successful
        // copy.
        if (copy.getResult() != null) {
            File copied = new File(copy.getResult().getString("fileUrl").substring("file://".length()));
            System.out.println("copied file size: " + copied.length() + " bytes");
        }
        print("keepAwake", app.callPluginMethod("KeepScreen", "keepAwake", new JSObject()));
    }

    private static void print(String method, PluginCall call) {
        // An error, when set, is printed instead of the result.
        System.out.println(method + ": " + (call.getError() != null ? "rejected: " + call.getError() : call.getResult()));
    }
}
