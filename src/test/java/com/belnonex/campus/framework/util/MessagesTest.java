package com.belnonex.campus.framework.util;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

/** messages.xml read through Messages.rule.xml and validated against Messages.rule.dtd. */
public class MessagesTest {

    @Test
    public void keysAreLookedUpInTheBundlesDefinedForTheirType() {
        Messages messages = new Messages("fwtest/messages.xml");
        assertEquals("typed", messages.getMessage(Locale.JAPAN, "FWT-greeting"));
        // a key without a type uses the definition without a name
        assertEquals("untyped", messages.getMessage(Locale.JAPAN, "farewell"));
    }
}
