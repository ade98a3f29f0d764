package com.unity3d.services.core.device;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONException;
import org.json.JSONObject;

import storage.KeyValueStorage;

/**
 * A key-value storage of one kind, kept in a JSON file (none for the memory kind): readStorage
 * reads the file back, writeStorage writes the values to it, clearStorage clears values and file.
 */
public final class Storage extends KeyValueStorage {
    public final StorageType type;
    private final File file;

    public Storage(StorageType type, File file) {
        this.type = type;
        this.file = file;
    }

    /** Clears the values and deletes the file; true when nothing is left. */
    public synchronized boolean clearStorage() {
        clearData();
        return file == null || !file.exists() || file.delete();
    }

    /** Reads the values back from the file; without a readable file the values stay. */
    public synchronized void readStorage() {
        if (file == null || !file.exists()) {
            return;
        }
        try {
            data = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            // An unreadable file leaves the values as they are.
        }
    }

    /** Writes the values to the file; true when written (the memory kind has nothing to write). */
    public synchronized boolean writeStorage() {
        if (file == null) {
            return true;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data.toString().getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
