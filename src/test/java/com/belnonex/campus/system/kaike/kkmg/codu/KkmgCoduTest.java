/*
 * Opens the 会計コードマスタ plug-in host on KkmgCodu and checks which code manager each code kind
 * selects. It then saves a 記載科目グループ code: the first save, without a 帳票名 in cdkan01, comes back
 * null, and the second, with one, returns the stored code. The code is deleted at the end.
 */
package com.belnonex.campus.system.kaike.kkmg.codu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.system.kaike.kkmg.codu.ui.swing.KsigrpcdCodeManager;
import com.belnonex.campus.system.kaike.kkmg.codu.ui.swing.ZaimshcdCodeManager;
import com.belnonex.campus.system.kyotu.cmst.codu.CoduPluginHost;

import org.junit.Test;

/**
 * 会計コードマスタ (KkmgCodu): a 記載科目グループ code is saved through its plug-in with its 帳票名, which it requires.
 */
public class KkmgCoduTest {

    @Test
    public void subjectGroupIsSavedWithItsShortFormName() {
        CoduPluginHost screen = CoduPluginHost.open("KkmgCodu");
        // select returns the plug-in for a code kind: ZaimshcdCodeManager for CODE_ZAIMSH and
        // KsigrpcdCodeManager for CODE_KSIGRP, the one the saves below go through.
        assertTrue(screen.select(KubunKaike.CODE_ZAIMSH.getValue()) instanceof ZaimshcdCodeManager);
        String kn = KubunKaike.CODE_KSIGRP.getValue();
        assertTrue(screen.select(kn) instanceof KsigrpcdCodeManager);
        Code typed = CoduPluginHost.code(kn, "G" + TestIds.unique(100, 800, 1), "流動資産");
        // A null result means the save was refused; cdkan01 has not been set yet.
        assertNull(screen.save(typed));
        typed.setCdkan01("流動");
        // Once cdkan01 is filled the same object saves, and the returned code carries that value.
        Code found = screen.save(typed);
        assertEquals("流動", found.getCdkan01());
        screen.delete(found);
    }
}
