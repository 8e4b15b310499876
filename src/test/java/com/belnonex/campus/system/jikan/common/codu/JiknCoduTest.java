/*
 * Opens the CommonCodu code-master screen through CoduPluginHost and selects the usage-kind code
 * kind, checking that it brings up JiknCoduCodeManager. It then saves a new code with CDKAN slots
 * 01 and 05 set to TAISYOU_YES and reads the slots back by name through ExCodeUtil. Finally it
 * deletes the saved code.
 */
package com.belnonex.campus.system.jikan.common.codu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.system.jikan.common.codu.ui.swing.JiknCoduCodeManager;
import com.belnonex.campus.system.jikan.util.ExCodeUtil;
import com.belnonex.campus.system.kyotu.cmst.codu.CoduPluginHost;

import org.junit.Test;

/**
 * 時間割コードマスタ (CommonCodu of 096, JiknCoduCodeManager): a 利用種別 code is saved through its 使用設定 tab, and
 * its checked uses land in the slots the reservation screens read by name.
 */
public class JiknCoduTest {

    @Test
    public void usageKindIsSavedWithItsUses() {
        CoduPluginHost screen = CoduPluginHost.open("CommonCodu");
        String kn = KubunJikan.CODE_RIYOUKIND.getValue();
        assertTrue(screen.select(kn) instanceof JiknCoduCodeManager);
        // The code number is built from TestIds.unique, so each run saves a code that does not
        // clash with earlier ones.
        Code typed = CoduPluginHost.code(kn, "U" + TestIds.unique(100, 800, 1), "学会");
        typed.setCdkan01(KubunCommon.TAISYOU_YES.getValue());
        typed.setCdkan05(KubunCommon.TAISYOU_YES.getValue());
        Code found = screen.save(typed);
        // The two checked uses read back as "1", while useableKyuko, which was left unset, reads
        // back as null.
        assertEquals("1", ExCodeUtil.getCDKANValue(found, "needDetail"));
        assertEquals("1", ExCodeUtil.getCDKANValue(found, "useableIpanyk"));
        assertNull(ExCodeUtil.getCDKANValue(found, "useableKyuko"));
        // The delete runs only after every assertion has passed.
        screen.delete(found);
    }
}
