/*
 * Opens the YsmgCodu code screen through CoduPluginHost, checks that the 日当種別 and 日当係数 kinds each
 * select their own manager plug-in, then saves a new 日当係数 code and reads back its two extra fields
 * before deleting it.
 */
package com.belnonex.campus.system.ysnsk.ysmg.codu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.system.kyotu.cmst.codu.CoduPluginHost;
import com.belnonex.campus.system.ysnsk.ysmg.codu.ui.swing.NittoCdCodeManager;
import com.belnonex.campus.system.ysnsk.ysmg.codu.ui.swing.NittokcdCodeManager;

import org.junit.Test;

/**
 * 予算コードマスタ (YsmgCodu): a 日当係数 code is saved through its plug-in with its coefficient, kept to two
 * decimals, and its rounding method.
 */
public class YsmgCoduTest {

    @Test
    public void allowanceCoefficientIsSavedWithTwoDecimalsAndRounding() {
        CoduPluginHost screen = CoduPluginHost.open("YsmgCodu");
        assertTrue(screen.select(KubunYsnsk.CODE_NITTOUSYUBETU.getValue()) instanceof NittoCdCodeManager);
        String kn = KubunYsnsk.CODE_NITTOUKEISU.getValue();
        assertTrue(screen.select(kn) instanceof NittokcdCodeManager);
        // The code value is "N" followed by a number from TestIds.unique, and its name is 半日.
        Code typed = CoduPluginHost.code(kn, "N" + TestIds.unique(100, 800, 1), "半日");
        // Cdkan01 holds the coefficient and Cdkan02 holds the rounding method, here 切捨て.
        typed.setCdkan01("0.5");
        typed.setCdkan02(KubunYsnsk.HASUSYORIHOUHOU_KIRISUTE.getValue());
        Code found = screen.save(typed);
        // The save returns the stored row, and its coefficient comes back reformatted as "0.5" →
        // "0.50".
        assertEquals("0.50", found.getCdkan01());
        assertEquals(KubunYsnsk.HASUSYORIHOUHOU_KIRISUTE.getValue(), found.getCdkan02());
        // The saved code is removed again so the code table ends as it started.
        screen.delete(found);
    }
}
