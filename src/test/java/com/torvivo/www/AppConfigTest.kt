package com.torvivo.www

import org.junit.Assert.assertEquals
import org.junit.Test

/** The code-and-name text the room, hand-card and item lists show. */
class AppConfigTest {
    @Test fun codeAndNameJoinAndSkipWhatIsEmpty() {
        assertEquals("A1(Lobby)", AppConfig.appTextCodeAndName("A1", "Lobby"))
        assertEquals("(X)", AppConfig.appTextCodeAndName(null, "X"))
        assertEquals("A1", AppConfig.appTextCodeAndName("A1", ""))
        assertEquals("", AppConfig.appTextCodeAndName("", null))
    }
}
