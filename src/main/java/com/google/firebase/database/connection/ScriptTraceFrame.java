package com.google.firebase.database.connection;

/**
 * One frame of an ad-quality script's error trace ({@code androidx.appcompat.view.menu.ScriptErrorTrace}): a script scope or a
 * Java call, with its line (or depth), the name of what ran, the method, the file (or source) and the alias that
 * the scope has in its placement, if any.
 */
public final class ScriptTraceFrame {
    public final int line;
    public final String name;
    public final String method;
    public final String file;
    public final String alias;

    public ScriptTraceFrame(int line, String name, String method, String file, String alias) {
        this.line = line;
        this.name = name;
        this.method = method;
        this.file = file;
        this.alias = alias;
    }

    @Override
    public String toString() {
        return name + "." + method + "(" + file + ":" + line + ")" + (alias != null ? " " + alias : "");
    }
}
