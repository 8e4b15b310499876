/*
 * Checks the corporate code master screen host. Selecting a code kind yields that kind's plug-in
 * manager, and a tax-rate code saved with two rates and a start date reads back with the same
 * values before it is deleted.
 */
package com.belnonex.campus.system.hojin.hojn.codu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.hojin.hojn.codu.ui.swing.MoksyscdCodeManager;
import com.belnonex.campus.system.hojin.hojn.codu.ui.swing.SyzritcdCodeManager;
import com.belnonex.campus.system.kyotu.cmst.codu.CoduPluginHost;

import org.junit.Test;

/** 法人コードマスタ (HojnCodu): a 消費税率 code is saved through its plug-in with both rates and its start date. */
public class HojnCoduTest {

    @Test
    public void taxRateCodeIsSavedWithRatesAndDate() {
        CoduPluginHost screen = CoduPluginHost.open("HojnCodu");
        assertTrue(screen.select(KubunHojin.CODE_MOKSYS.getValue()) instanceof MoksyscdCodeManager);
        String kn = KubunHojin.CODE_SYZRIT.getValue();
        assertTrue(screen.select(kn) instanceof SyzritcdCodeManager);
        // The code number is unique per run, so repeated runs do not collide. cdkan01 and cdkan02
        // hold the two rates and cdkan03 holds the date.
        Code typed = CoduPluginHost.code(kn, "T" + TestIds.unique(100, 800, 1), "標準税率");
        typed.setCdkan01("7.8");
        typed.setCdkan02("2.2");
        // The date goes through DateUtil in both directions, so cdkan03 holds the string in
        // DateUtil's format and is compared to the saved value as-is.
        typed.setCdkan03(DateUtil.convertDateToString(DateUtil.convertStringToDate("2019/10/01")));
        Code found = screen.save(typed);
        assertEquals("7.8", found.getCdkan01());
        assertEquals("2.2", found.getCdkan02());
        assertEquals(typed.getCdkan03(), found.getCdkan03());
        // Removes the saved code so it does not remain in the master.
        screen.delete(found);
    }
}
