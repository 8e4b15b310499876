package com.belnonex.campus.system.hojin.hojn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Btrlt;
import com.belnonex.campus.domain.common.KubunCommon;

/**
 * Reads the data a print of the 095 functions handed to the form stand-in.
 */
public final class HojnBatchTestRunner {

    private HojnBatchTestRunner() {
    }

    /** Checks the print ended normally with a form, and returns its form data (quotes removed). */
    public static String formData(Batst batst) throws Exception {
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        boolean form = false;
        for (Object o : batst.getBtrlts()) {
            form |= KubunCommon.BATCHRESULT_PRINT.valueEquals(((Btrlt) o).getBatrltkn());
        }
        assertTrue(form);
        return BatchTestSupport.downloadData(batst).replace("\"", "");
    }
}
