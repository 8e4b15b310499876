/*
 * Drives the KekyCodu code-master plug-in through CoduPluginHost. A major progress code is saved
 * first, then a minor code with the same number under it. Saving the minor code without its
 * cdkan01 link returns null. Once cdkan01 names the major code, the save returns the stored code.
 * Both codes are deleted at the end, the minor one first.
 */
package com.belnonex.campus.system.kenko.keky.codu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.kenko.KubunKenko;
import com.belnonex.campus.system.kenko.keky.codu.ui.swing.KeikasyouCdCodeManager;
import com.belnonex.campus.system.kyotu.cmst.codu.CoduPluginHost;

import org.junit.Test;

/**
 * 健康コードマスタ (KekyCodu): a 経過(小) code is saved through its plug-in under the 経過(大) code it requires, both
 * entered on the screen.
 */
public class KekyCoduTest {

    @Test
    public void minorProgressCodeIsSavedUnderItsMajorCode() {
        // One number serves for both the major and the minor code. The minor code's cdkan01 is set
        // to this same number.
        String no = "K" + TestIds.unique(100, 800, 1);
        CoduPluginHost screen = CoduPluginHost.open("KekyCodu");
        screen.select(KubunKenko.CODE_KEIKADAI.getValue());
        Code major = screen.save(CoduPluginHost.code(KubunKenko.CODE_KEIKADAI.getValue(), no, "経過観察"));
        String kn = KubunKenko.CODE_KEIKASYOU.getValue();
        // Selecting the minor kind must hand the screen to KeikasyouCdCodeManager.
        assertTrue(screen.select(kn) instanceof KeikasyouCdCodeManager);
        Code typed = CoduPluginHost.code(kn, no, "要再検査");
        // Without cdkan01 the save returns null, and the same Code object is then completed and
        // saved again.
        assertNull(screen.save(typed));
        typed.setCdkan01(no);
        Code found = screen.save(typed);
        assertEquals(no, found.getCdkan01());
        screen.delete(found);
        screen.delete(major);
    }
}
