package com.belnonex.campus.system.jkcmn.kihn.unyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.menus.app.KinouAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jkcmn.kihn.unyu.bean.KihnUnyuBean;
import com.belnonex.campus.system.jkcmn.kihn.unyu.ui.swing.JinkyuUnyouManager;
import com.belnonex.campus.system.kyotu.cmst.unyu.app.CmstUnyuAppService;
import com.belnonex.campus.system.kyotu.cmst.unyu.ui.swing.CmstUnyuPanel;

import org.junit.Test;

/**
 * 人事給与運用設定 (KihnUnyu, plug-in of CmstUnyuPanel opened from its menu): the era, the employment-insurance
 * age, the staff-number digits and a tax flag entered on the screen are saved and shown again when the screen
 * is reopened.
 */
public class KihnUnyuTest {

    @Test
    public void saveSettingsFromTheScreenAndReopen() {
        DummyUser user = new DummyUser("jtset");
        user.setEnv(ApplicationServiceRegistry.getServiceObject(KinouAppService.class).findEnvPropertiesByKinounam("KihnUnyu"));
        UserManager.registerGlobal(user);
        CmstUnyuAppService service = ApplicationServiceRegistry.getServiceObject(CmstUnyuAppService.class);
        JinkyuUnyouManager manager = new JinkyuUnyouManager();

        CmstUnyuPanel panel = new CmstUnyuPanel();
        KihnUnyuBean input = panel.mappingToRequest(new KihnUnyuBean());
        input.setEratypekn("japanese");
        input.setKoyohkonen(64);
        input.setKynomaxdgt(8);
        input.setGstz100cut("1");
        SwingUtil.mappingComponentsFromResponse(input, panel.getUnyouTabbedPane());
        assertTrue(panel.verify(MessageViewer.NULL));
        service.updateUnprp(manager.getMangrKn(), panel.mappingToRequest(
                service.findUnprpByMangrKn(manager.getMangrKn(), manager.createBean())));

        KihnUnyuBean shown = new CmstUnyuPanel().mappingToRequest(new KihnUnyuBean());
        service.updateUnprp(manager.getMangrKn(), manager.createBean());
        assertEquals("japanese", shown.getEratypekn());
        assertEquals(Integer.valueOf(64), shown.getKoyohkonen());
        assertEquals(Integer.valueOf(8), shown.getKynomaxdgt());
        assertEquals("1", shown.getGstz100cut());
    }
}
