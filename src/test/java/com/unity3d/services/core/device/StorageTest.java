package com.unity3d.services.core.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class StorageTest {
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void dottedKeysAreWrittenToTheFileAndReadBack() throws Exception {
        File file = new File(folder.getRoot(), "public.json");
        Storage storage = new Storage(StorageType.PUBLIC, file);
        assertTrue(storage.set("player.consent.value", true));
        assertTrue(storage.set("player.id", "p1"));
        assertTrue(storage.writeStorage());

        Storage reread = new Storage(StorageType.PUBLIC, file);
        reread.readStorage();
        assertEquals(true, reread.get("player.consent.value"));
        assertEquals(Arrays.asList("consent", "id"), reread.getKeys("player", false));
        assertEquals(Arrays.asList("consent", "consent.value", "id"), reread.getKeys("player", true));
        assertTrue(reread.delete("player.id"));
        assertFalse(reread.delete("player.id"));
        assertTrue(reread.clearStorage());
        assertNull(reread.get("player"));
        assertFalse(file.exists());
    }
}
