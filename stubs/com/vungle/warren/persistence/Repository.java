// Stand-in for com.vungle.warren.persistence.Repository, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.vungle.warren.persistence;

public class Repository {

    public <T> Loaded<T> load(String id, Class<T> type) {
        return new Loaded<>(null);
    }

    public static final class Loaded<T> {
        private final T value;

        public Loaded(T value) {
            this.value = value;
        }

        public T get() {
            return value;
        }
    }
}
