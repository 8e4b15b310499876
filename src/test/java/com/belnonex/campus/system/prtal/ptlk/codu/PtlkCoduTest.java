/*
 * Opens the PtlkCodu code master host and checks that the report-status kind selects
 * RptjyocdCodeManager and the cancellation-reason kind selects KkriyucdCodeManager. It then saves
 * a cancellation-reason code whose cdkan01 holds the "other" reason kind, checks that the saved
 * code keeps that kind, and deletes it.
 */
package com.belnonex.campus.system.prtal.ptlk.codu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.prtal.KubunPrtal;
import com.belnonex.campus.system.kyotu.cmst.codu.CoduPluginHost;
import com.belnonex.campus.system.prtal.ptlk.codu.ui.swing.KkriyucdCodeManager;
import com.belnonex.campus.system.prtal.ptlk.codu.ui.swing.RptjyocdCodeManager;

import org.junit.Test;

/** ポータルコードマスタ (PtlkCodu): a 休講理由 code is saved through its plug-in with its 休講理由区分 and read back. */
public class PtlkCoduTest {

    @Test
    public void cancellationReasonIsSavedWithItsKind() {
        CoduPluginHost screen = CoduPluginHost.open("PtlkCodu");
        assertTrue(screen.select(KubunPrtal.CODE_REPORTJYOKYO.getValue()) instanceof RptjyocdCodeManager);
        String kn = KubunPrtal.CODE_KYUKO_RIYU.getValue();
        assertTrue(screen.select(kn) instanceof KkriyucdCodeManager);
        // The code value is "P" followed by a number from TestIds, so that it does not clash with
        // codes already in the master.
        Code typed = CoduPluginHost.code(kn, "P" + TestIds.unique(100, 800, 1), "学会出張");
        typed.setCdkan01(KubunPrtal.KYUUKOURIYUU_OTHER.getValue());
        Code found = screen.save(typed);
        assertEquals(KubunPrtal.KYUUKOURIYUU_OTHER.getValue(), found.getCdkan01());
        // Deletes the saved code so it does not stay in the master.
        screen.delete(found);
    }
}
