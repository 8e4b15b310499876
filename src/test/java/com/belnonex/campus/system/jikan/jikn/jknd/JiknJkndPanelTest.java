package com.belnonex.campus.system.jikan.jikn.jknd;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.framework.util.MessageManager;

import org.junit.Test;

/**
 * 講義一覧ダウンロード: the confirmation shown before the download runs.
 */
public class JiknJkndPanelTest {

    /** The confirmation's title is a text, not its key. */
    @Test
    public void confirmationTitleHasItsText() {
        assertEquals("\u5b9f\u884c\u78ba\u8a8d", MessageManager.getMessage("JiknJknd.dialog.title"));
    }
}
