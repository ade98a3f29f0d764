package com.unity3d.ads.core.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import ads.model.TokenCounters;

public class SessionRepositoryImplTest {
    @Test
    public void tokenRequestsAdvanceOnlyTheSequenceAndTheTokenStartsEmpty() {
        SessionRepositoryImpl repository = new SessionRepositoryImpl();
        assertTrue(repository.G().isEmpty());
        TokenCounters before = repository.Z();
        repository.m();
        repository.m();
        // before was taken ahead of the two m() calls and still reads zero, so Z() returns a
        // snapshot, not a live view.
        assertEquals(new TokenCounters(0, 0, 0), before);
        assertEquals(new TokenCounters(2, 0, 0), repository.Z());
        repository.n("session-1");
        assertEquals("session-1", repository.G().toStringUtf8());
    }
}
