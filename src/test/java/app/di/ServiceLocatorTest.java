package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import kotlin.LazyKt;
import kotlin.jvm.JvmClassMappingKt;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class ServiceLocatorTest {

    @Test
    public void aServiceIsBuiltOnItsFirstLookupOnceAndKeysKeepQualifiersApart() {
        ServiceLocator container = new ServiceLocator();
        AtomicInteger builds = new AtomicInteger();
        ServiceKey plain = new ServiceKey(JvmClassMappingKt.getKotlinClass(StringBuilder.class));
        // A qualified key is distinct from the unqualified key of the same type.
        ServiceKey named = new ServiceKey("io", JvmClassMappingKt.getKotlinClass(StringBuilder.class));
        // The counter proves construction waits for the first lookup and happens only once.
        container.register(plain, LazyKt.lazy(() -> { builds.incrementAndGet(); return new StringBuilder("plain"); }));
        container.register(named, LazyKt.lazy(() -> new StringBuilder("io")));

        // Registering builds nothing.
        assertEquals(0, builds.get());
        Object first = container.get(plain);
        // get and resolve return the same instance for one key.
        assertSame(first, container.resolve(plain));
        assertEquals(1, builds.get());
        // Resolving by qualifier and class finds the "io" entry, not the plain one.
        assertEquals("io", container.resolve("io", JvmClassMappingKt.getKotlinClass(StringBuilder.class)).toString());
    }

    @Test
    public void aKeyIsRegisteredOnceAndAnUnknownKeyFails() {
        ServiceLocator container = new ServiceLocator();
        ServiceKey key = new ServiceKey(JvmClassMappingKt.getKotlinClass(String.class));
        container.register(key, LazyKt.lazy(() -> "a"));
        try {
            // Registering the same key again throws IllegalStateException instead of replacing the
            // first entry.
            container.register(key, LazyKt.lazy(() -> "b"));
            fail("a second registration of one key must fail");
        } catch (IllegalStateException expected) {
        }
        try {
            // A key that differs only by qualifier counts as unknown and also throws
            // IllegalStateException.
            container.get(new ServiceKey("other", JvmClassMappingKt.getKotlinClass(String.class)));
            fail("an unknown key must fail");
        } catch (IllegalStateException expected) {
        }
    }
}
