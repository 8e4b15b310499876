package com.belnonex.campus.system.symei.common.bunu;

import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.common.symei.KubunSymei;
import com.belnonex.campus.system.kyotu.cmst.bunu.BunuHostCheck;
import com.belnonex.campus.system.symei.common.bunu.ui.swing.SymiBunuManager;

import org.junit.Test;

/**
 * 証明書分野管理 (SymiBunu, CommonBunu plug-in of 125_symei on CmstBunuPanel): signature documents of the
 * certificate system (SO) with the certificate manager.
 */
public class SymiBunuTest {

    @Test
    public void signatureDocumentsAreKeptUnderTheCertificateSystem() {
        assertTrue(BunuHostCheck.registerAndFind("SymiBunu", KubunSymei.BUNSYUKN_SHOMEI.getValue()) instanceof SymiBunuManager);
    }
}
