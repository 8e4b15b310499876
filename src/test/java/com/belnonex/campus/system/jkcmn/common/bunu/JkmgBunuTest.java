package com.belnonex.campus.system.jkcmn.common.bunu;

import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.system.jkcmn.common.bunu.ui.swing.JkmgBunuJireiManager;
import com.belnonex.campus.system.jkcmn.common.bunu.ui.swing.JkmgBunuManager;
import com.belnonex.campus.system.kyotu.cmst.bunu.BunuHostCheck;

import org.junit.Test;

/**
 * 要参照マスタ分析 (JkmgBunu, CommonBunu plug-in of 100_common on CmstBunuPanel): HR/payroll documents (system JK)
 * of the appointment kind are kept with the appointment management items.
 */
public class JkmgBunuTest {

    @Test
    public void appointmentDocumentsAreKeptUnderTheHrSystem() {
        String jirei = KubunJkcmn.BUNSYUKN_JIREI.getValue();
        assertTrue(BunuHostCheck.registerAndFind("JkmgBunu", jirei) instanceof JkmgBunuManager);
        assertTrue(BunuHostCheck.kanriManager(jirei) instanceof JkmgBunuJireiManager);
    }
}
