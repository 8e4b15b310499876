/*
 * Drives the CommonCodu code master host: selecting a code kind loads its plug-in, and save
 * returns the stored code, or null when the plug-in refuses it. The 分野 code is saved first with no
 * flag set and is refused. It is then saved with the second flag set and stored, and it is deleted
 * at the end.
 */
package com.belnonex.campus.system.kyomu.common.codu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.system.kyomu.common.codu.ui.swing.BunyacdCodeManager;
import com.belnonex.campus.system.kyomu.common.codu.ui.swing.KikancdCodeManager;
import com.belnonex.campus.system.kyotu.cmst.codu.CoduPluginHost;

import org.junit.Test;

/**
 * 教務コードマスタ (CommonCodu of 109): a 分野 code is saved through its plug-in with the 分野 it belongs to; one with
 * none of the three checked is refused.
 */
public class KyomuCoduTest {

    @Test
    public void fieldCodeIsSavedWithAtLeastOneField() {
        CoduPluginHost screen = CoduPluginHost.open("CommonCodu");
        assertTrue(screen.select(KubunKyomu.CODE_KIKAN.getValue()) instanceof KikancdCodeManager);
        String kn = KubunKyomu.CODE_BUNYA.getValue();
        assertTrue(screen.select(kn) instanceof BunyacdCodeManager);
        Code typed = CoduPluginHost.code(kn, "B" + TestIds.unique(100, 800, 1), "人文科学");
        // No flag is set yet, so save refuses the code and returns null.
        assertNull(screen.save(typed));
        typed.setCdkan02(KubunCommon.TAISYOU_YES.getValue());
        Code found = screen.save(typed);
        // Only the flag that was set is stored; the first flag stays null.
        assertNull(found.getCdkan01());
        assertEquals(KubunCommon.TAISYOU_YES.getValue(), found.getCdkan02());
        screen.delete(found);
    }
}
