/*
 * Stores objects as JSON files in the app-private "Language" directory and reads them back with
 * Gson. saveLanguage serializes an object and overwrites the named file, and getLanguage reads the
 * whole file and parses it into the requested class. Both resolve the directory through the
 * application context. Any I/O or parse error is printed and swallowed; in that case loading
 * returns null.
 */
package com.galmeza.viriyah.manager;

import android.content.Context;
import android.content.ContextWrapper;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStreamReader;

public class FileLanguageManager {

    public void saveLanguage(Context context, String fileName, Object object) {
        Gson gson = new Gson();
        String data = gson.toJson(object);

        ContextWrapper cw = new ContextWrapper(context.getApplicationContext());
        File directory = cw.getDir("Language", Context.MODE_PRIVATE);
        File filePath = new File(directory, fileName);

        // The old file is removed before writing, and the false append flag also makes the writer
        // start from an empty file.
        if (filePath.exists()) {
            filePath.delete();
        }
        try (FileWriter writer = new FileWriter(filePath, false)) {
            writer.write(data);
            writer.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public <T> T getLanguage(Context context, String fileName, Class<T> classOfT) {
        try {
            ContextWrapper cw = new ContextWrapper(context.getApplicationContext());
            File directory = cw.getDir("Language", Context.MODE_PRIVATE);
            File file = new File(directory, fileName);
            // A missing file throws here; the exception is caught below, so the method returns
            // null.
            FileInputStream fis = new FileInputStream(file);
            BufferedReader reader = new BufferedReader(new InputStreamReader(fis));
            // Lines are joined without separators, which leaves JSON valid because newlines are
            // only whitespace between tokens.
            StringBuffer stringBuilder = new StringBuffer();
            String line = reader.readLine();
            while (line != null) {
                stringBuilder.append(line);
                line = reader.readLine();
            }

            reader.close();
            fis.close();
            Gson gson = new Gson();
            return gson.fromJson(stringBuilder.toString(), classOfT);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
