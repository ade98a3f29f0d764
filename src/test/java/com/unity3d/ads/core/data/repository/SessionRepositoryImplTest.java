package com.unity3d.ads.core.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import ads.model.TokenCounters;

public class SessionRepositoryImplTest {
    @Test
    public void tokenRequestsAdvanceOnlyTheSequenceAndTheTokenStartsEmpty() {
        SessionRepositoryImpl repository = new SessionRepositoryImpl();
        assertTrue(repository.getSessionToken().isEmpty());
        TokenCounters before = repository.getTokenCounters();
        repository.countTokenRequest();
        repository.countTokenRequest();
        assertEquals(new TokenCounters(0, 0, 0), before);
        assertEquals(new TokenCounters(2, 0, 0), repository.getTokenCounters());
        repository.setSessionToken("session-1");
        assertEquals("session-1", repository.getSessionToken().toStringUtf8());
    }
}
