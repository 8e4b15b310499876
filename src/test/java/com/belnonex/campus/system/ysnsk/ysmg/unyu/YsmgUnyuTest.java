package com.belnonex.campus.system.ysnsk.ysmg.unyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.menus.app.KinouAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyotu.cmst.unyu.app.CmstUnyuAppService;
import com.belnonex.campus.system.kyotu.cmst.unyu.ui.swing.CmstUnyuPanel;
import com.belnonex.campus.system.ysnsk.ysmg.unyu.bean.YsmgUnyuBean;
import com.belnonex.campus.system.ysnsk.ysmg.unyu.ui.swing.YsmgUnyuManager;

import org.junit.Test;

/**
 * 予算執行運用設定 (YsmgUnyu, plug-in of CmstUnyuPanel opened from its menu): the print links after an
 * application open as しない (their default, off); the limits, the fare choice and a print link entered on the
 * screen are saved and shown again when the screen is reopened.
 */
public class YsmgUnyuTest {

    @Test
    public void saveSettingsFromTheScreenAndReopen() {
        DummyUser user = new DummyUser("jtset");
        user.setEnv(ApplicationServiceRegistry.getServiceObject(KinouAppService.class).findEnvPropertiesByKinounam("YsmgUnyu"));
        UserManager.registerGlobal(user);
        CmstUnyuAppService service = ApplicationServiceRegistry.getServiceObject(CmstUnyuAppService.class);
        YsmgUnyuManager manager = new YsmgUnyuManager();

        CmstUnyuPanel panel = new CmstUnyuPanel();
        YsmgUnyuBean input = panel.mappingToRequest(new YsmgUnyuBean());
        assertEquals(KubunCommon.FLAG_OFF.getValue(), input.getRyohRympPrint());
        input.setMaxcount(500);
        input.setMailRetryno(3);
        input.setYusenunchin("2");
        input.setRyohRympPrint(KubunCommon.FLAG_ON.getValue());
        SwingUtil.mappingComponentsFromResponse(input, panel.getUnyouTabbedPane());
        assertTrue(panel.verify(MessageViewer.NULL));
        service.updateUnprp(manager.getMangrKn(), panel.mappingToRequest(
                service.findUnprpByMangrKn(manager.getMangrKn(), manager.createBean())));

        YsmgUnyuBean shown = new CmstUnyuPanel().mappingToRequest(new YsmgUnyuBean());
        service.updateUnprp(manager.getMangrKn(), manager.createBean());
        assertEquals(Integer.valueOf(500), shown.getMaxcount());
        assertEquals(Integer.valueOf(3), shown.getMailRetryno());
        assertEquals("2", shown.getYusenunchin());
        assertEquals(KubunCommon.FLAG_ON.getValue(), shown.getRyohRympPrint());
    }
}
