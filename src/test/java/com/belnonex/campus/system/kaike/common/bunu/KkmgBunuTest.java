package com.belnonex.campus.system.kaike.common.bunu;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.system.common.ui.swing.DefaultBunuManager;
import com.belnonex.campus.system.kaike.common.bunu.ui.swing.DenpyBunuKanriManager;
import com.belnonex.campus.system.kyotu.cmst.bunu.BunuHostCheck;

import org.junit.Test;

/**
 * 伝票分割フォーム管理値 (KkmgBunu, CommonBunu plug-in of 103_kaike on CmstBunuPanel): accounting documents (system KK);
 * slips carry the slip management values, consumption-tax documents none.
 */
public class KkmgBunuTest {

    @Test
    public void slipDocumentsCarryTheSlipManagementValues() {
        String denpyo = KubunKaike.BUNSYUKN_DENPYO.getValue();
        assertTrue(BunuHostCheck.registerAndFind("KkmgBunu", denpyo) instanceof DefaultBunuManager);
        assertTrue(BunuHostCheck.kanriManager(denpyo) instanceof DenpyBunuKanriManager);
        assertNull(BunuHostCheck.kanriManager(KubunKaike.BUNSYUKN_SYHZEI.getValue()));
    }
}
