package com.belnonex.campus.framework.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;

/**
 * Code names (KUBUN-<CONSTANT>.name) resolve through the KUBUN bundles of messages.xml, searched in their order;
 * a short name falls back to the name.
 */
public class KubunMessageTest {

    @Test
    public void codeNamesResolveAndShortNameFallsBackToName() {
        // the batch status list shows the state's name
        assertEquals("正常終了", KubunCommon.PROCESSSTATE_NORMALEND.getName());
        assertEquals("正常終了", KubunCommon.PROCESSSTATE_NORMALEND.getShortName());
        assertEquals("男性", KubunCommon.SEX_MAN.getName());
        assertEquals("男", KubunCommon.SEX_MAN.getShortName());
        // a later bundle of the list
        assertEquals("在職", KubunJkcmn.ZAISYOKU_YES.getName());
    }
}
