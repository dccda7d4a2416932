package es.vallaro.meb.cnigurlconverter;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.getcapacitor.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CnigUrlConverter {

    /**
     * Logs the value under the tag Echo and returns it unchanged.
     */
    public String echo(String value) {
        Logger.info("Echo", value);
        return value;
    }

    public String copyContentUriToFile(Context context, String contentUriStr) throws IOException {
        Uri contentUri = Uri.parse(contentUriStr);
        ContentResolver resolver = context.getContentResolver();

        // Opening the stream before the name query means an unreadable URI fails before any output
        // file is created, and a null stream is turned into an IOException.
        InputStream inputStream = resolver.openInputStream(contentUri);
        if (inputStream == null) {
            throw new IOException("No se pudo abrir el InputStream de la URI: " + contentUriStr);
        }

        OutputStream outputStream = null;
        try {
            // Obtener nombre original del archivo desde la query
            String fileName = null;
            // Only the display name column is requested, and a null cursor, an empty result or a
            // missing column all leave fileName null.
            Cursor cursor = resolver.query(contentUri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                        if (nameIndex != -1) {
                            fileName = cursor.getString(nameIndex);
                        }
                    }
                } finally {
                    cursor.close();
                }
            }

            // Quitar componentes de ruta para no escribir fuera del directorio de la app
            if (fileName != null) {
                // For example, a reported name of a/b/photo.jpg becomes photo.jpg.
                fileName = new File(fileName).getName();
            }

            // Blank names such as three spaces also fall back to imported_ plus the current epoch
            // milliseconds, with no extension.
            if (fileName == null || fileName.trim().isEmpty()) {
                fileName = "imported_" + System.currentTimeMillis();
            }

            // Crear archivo destino
            File outFile = new File(context.getFilesDir(), fileName);

            // A file already stored under the same name is overwritten, because this constructor
            // truncates an existing file.
            outputStream = new FileOutputStream(outFile);

            byte[] buffer = new byte[4096];
            int bytesRead;
            // Only bytesRead bytes are written per pass, so a short final read does not copy
            // leftover bytes from the previous chunk.
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
            return "file://" + outFile.getAbsolutePath();
        } finally {
            inputStream.close();
            // outputStream is still null when the failure came before the output file was opened.
            if (outputStream != null) {
                outputStream.close();
            }
        }
    }
}
