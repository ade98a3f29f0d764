// Stand-in for an obfuscated ironSource mediation SDK controller config (outside code, renamed): what the web
// controller is built from (g the context, h the WebView feature holder, i the token, a the loader, j the settings,
// e the controller URL).
package com.ironsource;

public class eg {
    public Object a;
    public Object e;
    public Object g;
    public Object h;
    public Object i;
    public Object j;
}
