// Stand-in for com.explorestack.protobuf.adcom.Ad, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.explorestack.protobuf.adcom;

/**
 * All give null; generated protobuf getters never do.
 */
public class Ad {

    public static class Video {
        public String getAdm() {
            return null;
        }
    }

    public static class Display {
        public String getAdm() {
            return null;
        }

        public Object getBanner() {
            return null;
        }
    }

    public Object getAdomain(Integer a0) {
        return null;
    }

    public Object getBundle(Integer a0) {
        return null;
    }

    public Object getDisplay() {
        return null;
    }

    public Object getExtProtoList() {
        return null;
    }

    public Object getId() {
        return null;
    }
    public Object getVideo() { return null; }
}
