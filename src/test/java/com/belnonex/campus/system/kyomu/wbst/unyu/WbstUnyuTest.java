package com.belnonex.campus.system.kyomu.wbst.unyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.menus.app.KinouAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyomu.wbst.unyu.bean.WbstUnyuBean;
import com.belnonex.campus.system.kyomu.wbst.unyu.ui.swing.WbstUnyuManager;
import com.belnonex.campus.system.kyotu.cmst.unyu.app.CmstUnyuAppService;
import com.belnonex.campus.system.kyotu.cmst.unyu.ui.swing.CmstUnyuPanel;

import org.junit.Test;

/**
 * WEB学務運用設定 (WbstUnyu, plug-in of CmstUnyuPanel opened from its menu): the registration year, the grading
 * term, the last period and a registration flag entered on the screen are saved and shown again when the
 * screen is reopened.
 */
public class WbstUnyuTest {

    @Test
    public void saveSettingsFromTheScreenAndReopen() {
        DummyUser user = new DummyUser("jtset");
        user.setEnv(ApplicationServiceRegistry.getServiceObject(KinouAppService.class).findEnvPropertiesByKinounam("WbstUnyu"));
        UserManager.registerGlobal(user);
        CmstUnyuAppService service = ApplicationServiceRegistry.getServiceObject(CmstUnyuAppService.class);
        WbstUnyuManager manager = new WbstUnyuManager();

        CmstUnyuPanel panel = new CmstUnyuPanel();
        WbstUnyuBean input = panel.mappingToRequest(new WbstUnyuBean());
        input.setRisyunen(2031);
        input.setSemekikn("2");
        input.setWrsyMaxjigen("7");
        input.setWrsyFlagTeiin("1");
        SwingUtil.mappingComponentsFromResponse(input, panel.getUnyouTabbedPane());
        assertTrue(panel.verify(MessageViewer.NULL));
        service.updateUnprp(manager.getMangrKn(), panel.mappingToRequest(
                service.findUnprpByMangrKn(manager.getMangrKn(), manager.createBean())));

        WbstUnyuBean shown = new CmstUnyuPanel().mappingToRequest(new WbstUnyuBean());
        service.updateUnprp(manager.getMangrKn(), manager.createBean());
        assertEquals(Integer.valueOf(2031), shown.getRisyunen());
        assertEquals("2", shown.getSemekikn());
        assertEquals("7", shown.getWrsyMaxjigen());
        assertEquals("1", shown.getWrsyFlagTeiin());
    }
}
