package com.belnonex.campus.system.suprt.sptk.unyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.menus.app.KinouAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyotu.cmst.unyu.app.CmstUnyuAppService;
import com.belnonex.campus.system.kyotu.cmst.unyu.ui.swing.CmstUnyuPanel;
import com.belnonex.campus.system.suprt.sptk.unyu.bean.SptkUnyuBean;
import com.belnonex.campus.system.suprt.sptk.unyu.ui.swing.SptkUnyuManager;

import org.junit.Test;

/**
 * 学生支援運用設定 (SptkUnyu, plug-in of CmstUnyuPanel opened from its menu): the result and display limits and the
 * students' report header entered on the screen are saved and shown again when the screen is reopened.
 */
public class SptkUnyuTest {

    @Test
    public void saveSettingsFromTheScreenAndReopen() {
        DummyUser user = new DummyUser("jtset");
        user.setEnv(ApplicationServiceRegistry.getServiceObject(KinouAppService.class).findEnvPropertiesByKinounam("SptkUnyu"));
        UserManager.registerGlobal(user);
        CmstUnyuAppService service = ApplicationServiceRegistry.getServiceObject(CmstUnyuAppService.class);
        SptkUnyuManager manager = new SptkUnyuManager();

        CmstUnyuPanel panel = new CmstUnyuPanel();
        SptkUnyuBean input = panel.mappingToRequest(new SptkUnyuBean());
        input.setMaxcount(500);
        input.setMaxdispcount(50);
        input.setGakrepheaderGakse("header");
        SwingUtil.mappingComponentsFromResponse(input, panel.getUnyouTabbedPane());
        assertTrue(panel.verify(MessageViewer.NULL));
        service.updateUnprp(manager.getMangrKn(), panel.mappingToRequest(
                service.findUnprpByMangrKn(manager.getMangrKn(), manager.createBean())));

        SptkUnyuBean shown = new CmstUnyuPanel().mappingToRequest(new SptkUnyuBean());
        service.updateUnprp(manager.getMangrKn(), manager.createBean());
        assertEquals(Integer.valueOf(500), shown.getMaxcount());
        assertEquals(Integer.valueOf(50), shown.getMaxdispcount());
        assertEquals("header", shown.getGakrepheaderGakse());
    }
}
