// Stand-in for the ironSource mediation SDK's controller manager (outside code, renamed): j is its config, d the web
// controller it builds with f; p reports a failure to build it. No controller is built here.
package com.ironsource.sdk.controller;

public class v_2 {
    public com.ironsource.eg j;
    public Controller d;

    public Controller f(Object context, Object features, Object token, Object loader, Object settings, String url,
            String first, String second) {
        return new Controller();
    }

    public void p(String error) {
    }

    public static class Controller {
        public void b() {
        }
    }
}
