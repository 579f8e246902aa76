/*
 * Opens the default Realm for each subclass instance and shares it through the protected realm
 * field. The constructor also copies the Realm file to "app.realm" in the same folder on every
 * construction. A copy failure is only printed and does not stop construction.
 */
package com.galmeza.viriyah.realm.database;

import android.os.Environment;

import com.galmeza.viriyah.utils.Logger;

import io.realm.Realm;
import io.realm.Sort;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class BaseDB {
    protected Realm realm;
    public final String DEBUG_LOG = "RealmDB";
    /**
     * Offered to subclasses as the two sort directions, descending first.
     */
    public Sort[] sorts = new Sort[]{Sort.DESCENDING, Sort.ASCENDING};

    public BaseDB() {
        realm = Realm.getDefaultInstance();

        Logger.logInfo("path: " + realm.getPath());

        // copy the database file to the app's private storage
        try {
            File input = new File(realm.getPath());
            File path = input.getParentFile();
            File output = new File(path.getPath() + File.separator + "app.realm");
            copyFile(input, output);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    private boolean copyFile(File input, File output) throws IOException {
        // Copying a file onto itself is skipped, which happens when the default Realm file is
        // already named app.realm.
        if (input.getAbsolutePath().toString().equals(output.getAbsolutePath().toString())){
            return true;
        }
        InputStream inputStream = new FileInputStream(input);
        try {
            OutputStream outputStream = new FileOutputStream(output);
            try {
                byte[] buffer = new byte[1024];
                int length;
                // Copies in 1 KB chunks until read stops returning data; the nested finally blocks
                // close both streams even when a read or write throws.
                while ((length = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, length);
                }
            } finally {
                outputStream.close();
            }
        } finally {
            inputStream.close();
        }
        return true;
    }

}
