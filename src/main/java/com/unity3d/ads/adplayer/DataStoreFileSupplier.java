package com.unity3d.ads.adplayer;

import java.io.File;

import appcontext.AdFormatHelper;
import appcontext.AdLoadHandler;
import kotlin.jvm.functions.Function0;

/**
 * The file of a named data store: {@code datastore/<name>} under the application's files folder, whose context
 * the ads SDK holds in {@link AdFormatHelper}.
 */
public final class DataStoreFileSupplier implements Function0<File> {
    public final AdLoadHandler handler;
    public final String name;

    public DataStoreFileSupplier(AdLoadHandler handler, String name) {
        this.handler = handler;
        this.name = name;
    }

    @Override
    public File invoke() {
        return new File(AdFormatHelper.getContext().getApplicationContext().getFilesDir(), "datastore/" + this.name);
    }
}
