package com.belnonex.campus.system.kenko.keky.unyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.menus.app.KinouAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kenko.keky.unyu.bean.KekyUnyuBean;
import com.belnonex.campus.system.kenko.keky.unyu.ui.swing.KekyUnyuManager;
import com.belnonex.campus.system.kyotu.cmst.unyu.app.CmstUnyuAppService;
import com.belnonex.campus.system.kyotu.cmst.unyu.ui.swing.CmstUnyuPanel;

import org.junit.Test;

/**
 * 健康運用設定 (KekyUnyu, plug-in of CmstUnyuPanel opened from its menu): the result limit, the health-check
 * year and the initial sex entered on the screen are saved and shown again when the screen is reopened.
 */
public class KekyUnyuTest {

    @Test
    public void saveSettingsFromTheScreenAndReopen() {
        DummyUser user = new DummyUser("jtset");
        user.setEnv(ApplicationServiceRegistry.getServiceObject(KinouAppService.class).findEnvPropertiesByKinounam("KekyUnyu"));
        UserManager.registerGlobal(user);
        CmstUnyuAppService service = ApplicationServiceRegistry.getServiceObject(CmstUnyuAppService.class);
        KekyUnyuManager manager = new KekyUnyuManager();

        CmstUnyuPanel panel = new CmstUnyuPanel();
        KekyUnyuBean input = panel.mappingToRequest(new KekyUnyuBean());
        input.setMaxcount(500);
        input.setKenkonen(2031);
        input.setSexshoki("2");
        SwingUtil.mappingComponentsFromResponse(input, panel.getUnyouTabbedPane());
        assertTrue(panel.verify(MessageViewer.NULL));
        service.updateUnprp(manager.getMangrKn(), panel.mappingToRequest(
                service.findUnprpByMangrKn(manager.getMangrKn(), manager.createBean())));

        KekyUnyuBean shown = new CmstUnyuPanel().mappingToRequest(new KekyUnyuBean());
        service.updateUnprp(manager.getMangrKn(), manager.createBean());
        assertEquals(Integer.valueOf(500), shown.getMaxcount());
        assertEquals(Integer.valueOf(2031), shown.getKenkonen());
        assertEquals("2", shown.getSexshoki());
    }
}
