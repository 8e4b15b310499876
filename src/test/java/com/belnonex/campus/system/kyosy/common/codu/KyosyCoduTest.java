/*
 * Picks the teacher and staff post-code kind on the common code screen host and saves a new code
 * through it, with only the first applies-to field set to the yes value. The test then reads back
 * the stored code, expects the first field unchanged and the second still null, and deletes it.
 */
package com.belnonex.campus.system.kyosy.common.codu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.system.kyosy.common.codu.ui.swing.KsyakcdCodeManager;
import com.belnonex.campus.system.kyotu.cmst.codu.CoduPluginHost;

import org.junit.Test;

/**
 * 教職員役職コード (CommonCodu of 110, KsyakcdCodeManager): a post code is saved through its plug-in as applying to
 * teachers and not to staff.
 */
public class KyosyCoduTest {

    @Test
    public void postCodeIsSavedWithWhomItAppliesTo() {
        CoduPluginHost screen = CoduPluginHost.open("CommonCodu");
        String kn = KubunCommon.CODE_KYOSYOYAKUSYOKU.getValue();
        // The rest of the test is only meaningful if selecting this kind hands the code to the
        // post-code manager.
        assertTrue(screen.select(kn) instanceof KsyakcdCodeManager);
        // The code value is a Y prefix plus a TestIds.unique value, so separate runs need not
        // reuse one code.
        Code typed = CoduPluginHost.code(kn, "Y" + TestIds.unique(100, 800, 1), "学科主任");
        typed.setCdkan01(KubunCommon.TAISYOU_YES.getValue());
        Code found = screen.save(typed);
        assertEquals(KubunCommon.TAISYOU_YES.getValue(), found.getCdkan01());
        assertNull(found.getCdkan02());
        // Removing the code leaves the code table as it was before the test.
        screen.delete(found);
    }
}
