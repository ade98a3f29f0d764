package com.privonor.android.payments.ui.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrustedWebActivityImageIdentifierTest {
    @Test
    fun identifiersSurviveTheirStringForm() {
        val drawable = TrustedWebActivityImageIdentifier.Drawable(42, "ab12")
        // toString writes key:value pairs joined by "|" in a fixed order, and fromString must read
        // back exactly what toString writes.
        assertEquals("mode:drawable|id:42|content_hash:ab12", drawable.toString())
        assertEquals(drawable, TrustedWebActivityImageIdentifier.fromString(drawable.toString()))

        val file = TrustedWebActivityImageIdentifier.File(7, 1000L, 3L, "cd34")
        // The File round trip is checked only through lastModified and contentHash.
        val parsed = TrustedWebActivityImageIdentifier.fromString(file.toString()) as TrustedWebActivityImageIdentifier.File
        assertEquals(1000L, parsed.lastModified)
        assertEquals("cd34", parsed.contentHash)
    }

    @Test
    fun unreadableOrIncompleteIdentifiersAreEmpty() {
        // An unknown mode, a non-numeric id and a file missing its fields all come back as the one
        // Empty object, hence assertSame.
        assertSame(TrustedWebActivityImageIdentifier.Empty, TrustedWebActivityImageIdentifier.fromString(null))
        assertSame(TrustedWebActivityImageIdentifier.Empty, TrustedWebActivityImageIdentifier.fromString("mode:video|id:1"))
        assertSame(TrustedWebActivityImageIdentifier.Empty, TrustedWebActivityImageIdentifier.fromString("mode:drawable|id:x|content_hash:ab"))
        assertSame(TrustedWebActivityImageIdentifier.Empty, TrustedWebActivityImageIdentifier.fromString("mode:file|path_hash:1"))
    }
}
