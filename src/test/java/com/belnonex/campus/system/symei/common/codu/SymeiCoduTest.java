/*
 * Opens the code maintenance host as CommonCodu, selects the certificate code kind and checks that
 * its plug-in is a SyomeicdCodeManager. It then saves a code with a unique number, checks its
 * kind, title, issuer and number kind as read back, and deletes it again.
 */
package com.belnonex.campus.system.symei.common.codu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.symei.KubunSymei;
import com.belnonex.campus.system.kyotu.cmst.codu.CoduPluginHost;
import com.belnonex.campus.system.symei.common.codu.ui.swing.SyomeicdCodeManager;

import org.junit.Test;

/**
 * 証明書コード (CommonCodu of 125, SyomeicdCodeManager): a certificate code is saved through its plug-in with its
 * kind, title, issuer and number kind, and read back.
 */
public class SymeiCoduTest {

    @Test
    public void certificateCodeIsSavedWithKindTitleAndIssuer() {
        CoduPluginHost screen = CoduPluginHost.open("CommonCodu");
        String kn = KubunSymei.CODE_SYOMEISYO.getValue();
        // select returns the plug-in that handles the chosen kind.
        assertTrue(screen.select(kn) instanceof SyomeicdCodeManager);
        Code typed = CoduPluginHost.code(kn, "S" + TestIds.unique(100, 800, 1), "在学証明書");
        typed.setCdkan01(KubunSymei.SYOMEISHO_ZAIGAKU.getValue());
        typed.setCdkan02("在学証明書");
        typed.setCdkan06(KubunSymei.HAKOSHA_GAKUTYO.getValue());
        typed.setCdkan07(KubunSymei.HAKONO_SETTI.getValue());
        // save returns the code as read back, so the checks below compare stored values rather
        // than the typed object.
        Code found = screen.save(typed);
        assertEquals(KubunSymei.SYOMEISHO_ZAIGAKU.getValue(), found.getCdkan01());
        assertEquals("在学証明書", found.getCdkan02());
        assertEquals(KubunSymei.HAKOSHA_GAKUTYO.getValue(), found.getCdkan06());
        assertEquals(KubunSymei.HAKONO_SETTI.getValue(), found.getCdkan07());
        // Removes the code so that it does not stay among the certificate codes.
        screen.delete(found);
    }
}
