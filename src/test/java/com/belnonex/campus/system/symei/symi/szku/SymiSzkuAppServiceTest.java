/*
 * Tests the screen that ties a certificate code to affiliations. The service replaces the whole
 * set of ties for a code with the list it receives, and the result is checked through
 * SyszkAppService. A second test builds the panel without showing it and checks that verifying an
 * empty certificate combo fails with a message.
 */
package com.belnonex.campus.system.symei.symi.szku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.Syszk;
import com.belnonex.campus.domain.SyszkPK;
import com.belnonex.campus.domain.symei.app.SyszkAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.system.symei.symi.SymiTestData;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.jikan.common.ui.swing.MessageViewerOnMemory;
import com.belnonex.campus.system.symei.symi.szku.app.SymiSzkuAppService;
import com.belnonex.campus.system.symei.symi.szku.ui.swing.SymiSzkuPanel;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * 証明書と所属紐付 (SymiSzkuPanel): the affiliations of a certificate code are replaced by the screen's target list.
 */
public class SymiSzkuAppServiceTest {

    @Test
    public void replacesTheAffiliationsOfTheCode() {
        SymiTestData.registerUser("SymiSzku");
        Syozk syozk = SymiTestData.syozk();
        String syomeicd = SymiTestData.unique("Z");
        SymiSzkuAppService service = ApplicationServiceRegistry.getServiceObject(SymiSzkuAppService.class);
        SyszkAppService syszkService = ApplicationServiceRegistry.getServiceObject(SyszkAppService.class);

        // Ties the new code to the fixture affiliation; the lookup then finds exactly that one
        // tie, and its 所属１ code is 64.
        service.updateSyszk(syomeicd, Arrays.asList(syszk(syomeicd, syozk)));
        List<Syszk> found = syszkService.findSyszkListBySyomeicd(syomeicd);
        assertEquals(1, found.size());
        assertEquals("64", found.get(0).getComp_id().getSyozkcd1());

        // all rows moved out on the screen: the code keeps no affiliation
        service.updateSyszk(syomeicd, new ArrayList<Syszk>());
        assertEquals(0, syszkService.findSyszkListBySyomeicd(syomeicd).size());
    }

    /**
     * Builds a tie whose key is the certificate code followed by the affiliation's six key parts
     * (設置 and 所属１ to ５), and links the affiliation entity itself.
     */
    public static Syszk syszk(String syomeicd, Syozk syozk) {
        Syszk syszk = new Syszk();
        syszk.setComp_id(new SyszkPK(syomeicd, syozk.getComp_id().getSettiCd(), syozk.getComp_id().getSyozkcd1(),
                syozk.getComp_id().getSyozkcd2(), syozk.getComp_id().getSyozkcd3(),
                syozk.getComp_id().getSyozkcd4(), syozk.getComp_id().getSyozkcd5()));
        syszk.setSyozk(syozk);
        return syszk;
    }

    /** 検索 without a 証明書 names the field in its message (panel built without a display). */
    @Test
    public void searchWithoutCertificateNamesTheField() throws Exception {
        SymiTestData.registerUser("SymiSzku");
        // The combo getter is not public, so it is reached through reflection on a panel built
        // without a display.
        Method combo = SymiSzkuPanel.class.getDeclaredMethod("getSyomeicdComboBox");
        combo.setAccessible(true);
        CodeComboBox comboBox = (CodeComboBox) combo.invoke(new SymiSzkuPanel());
        // Index -1 clears the selection, as when no certificate has been picked.
        comboBox.setSelectedIndex(-1);
        MessageViewerOnMemory viewer = new MessageViewerOnMemory();
        // verify reports false for the empty combo and puts its error into the in-memory viewer,
        // whose first message is compared next.
        assertFalse(comboBox.verify(viewer));
        assertEquals("\u8a3c\u660e\u66f8\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
                viewer.getMessageList().get(0).getMessage());
    }
}
