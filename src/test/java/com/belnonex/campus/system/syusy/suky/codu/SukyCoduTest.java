/*
 * Drives the SukyCodu code screen through CoduPluginHost. It checks which code manager two code
 * kinds select, then saves one 売上高 code twice: first refused with equal bounds, then accepted once
 * the lower bound is smaller. Finally it deletes the code.
 */
package com.belnonex.campus.system.syusy.suky.codu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.system.kyotu.cmst.codu.CoduPluginHost;
import com.belnonex.campus.system.syusy.suky.codu.ui.swing.JugyoinCdCodeManager;
import com.belnonex.campus.system.syusy.suky.codu.ui.swing.UriagedakaCdCodeManager;

import org.junit.Test;

/**
 * 就職コードマスタ (SukyCodu): a 売上高 range code is saved through its plug-in with its upper and lower bound; an
 * upper bound not above the lower one is refused.
 */
public class SukyCoduTest {

    @Test
    public void salesRangeIsSavedWithItsBounds() {
        CoduPluginHost screen = CoduPluginHost.open("SukyCodu");
        assertTrue(screen.select(KubunSyusy.CODE_JUGYOIN.getValue()) instanceof JugyoinCdCodeManager);
        String kn = KubunSyusy.CODE_URIAGEDAKA.getValue();
        assertTrue(screen.select(kn) instanceof UriagedakaCdCodeManager);
        Code typed = CoduPluginHost.code(kn, "U" + TestIds.unique(100, 800, 1), "十億円台");
        typed.setCdkan01("10000000000");
        typed.setCdkan02("10000000000");
        // Both bounds are 10000000000, so the upper bound is not above the lower one and save
        // returns null instead of a stored code.
        assertNull(screen.save(typed));
        typed.setCdkan02("1000000000");
        // With the lower bound cut to 1000000000, save accepts the code and returns it with both
        // bounds as entered.
        Code found = screen.save(typed);
        assertEquals("10000000000", found.getCdkan01());
        assertEquals("1000000000", found.getCdkan02());
        screen.delete(found);
    }
}
