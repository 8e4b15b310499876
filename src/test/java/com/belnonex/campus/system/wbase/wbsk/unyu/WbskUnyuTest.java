package com.belnonex.campus.system.wbase.wbsk.unyu;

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
import com.belnonex.campus.system.wbase.wbsk.unyu.bean.WbskUnyuBean;
import com.belnonex.campus.system.wbase.wbsk.unyu.ui.swing.WbskUnyuManager;

import org.junit.Test;

/**
 * Webベースシステム運用設定 (WbskUnyu, plug-in of CmstUnyuPanel opened from its menu): the new-message days, the
 * forwarding limit and the schedule's default time entered on the screen are saved and shown again when the
 * screen is reopened.
 */
public class WbskUnyuTest {

    @Test
    public void saveSettingsFromTheScreenAndReopen() {
        DummyUser user = new DummyUser("jtset");
        user.setEnv(ApplicationServiceRegistry.getServiceObject(KinouAppService.class).findEnvPropertiesByKinounam("WbskUnyu"));
        UserManager.registerGlobal(user);
        CmstUnyuAppService service = ApplicationServiceRegistry.getServiceObject(CmstUnyuAppService.class);
        WbskUnyuManager manager = new WbskUnyuManager();

        CmstUnyuPanel panel = new CmstUnyuPanel();
        WbskUnyuBean input = panel.mappingToRequest(new WbskUnyuBean());
        input.setNewMessageDays(7);
        input.setForwardLimitCount(2);
        input.setScheduleDefaultHour(9);
        input.setScheduleDefaultMin(30);
        SwingUtil.mappingComponentsFromResponse(input, panel.getUnyouTabbedPane());
        assertTrue(panel.verify(MessageViewer.NULL));
        service.updateUnprp(manager.getMangrKn(), panel.mappingToRequest(
                service.findUnprpByMangrKn(manager.getMangrKn(), manager.createBean())));

        WbskUnyuBean shown = new CmstUnyuPanel().mappingToRequest(new WbskUnyuBean());
        service.updateUnprp(manager.getMangrKn(), manager.createBean());
        assertEquals(Integer.valueOf(7), shown.getNewMessageDays());
        assertEquals(Integer.valueOf(2), shown.getForwardLimitCount());
        assertEquals(Integer.valueOf(9), shown.getScheduleDefaultHour());
        assertEquals(Integer.valueOf(30), shown.getScheduleDefaultMin());
    }
}
