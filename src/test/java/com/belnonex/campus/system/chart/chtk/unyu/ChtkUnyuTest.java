package com.belnonex.campus.system.chart.chtk.unyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.menus.app.KinouAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.chart.chtk.unyu.bean.ChtkUnyuBean;
import com.belnonex.campus.system.chart.chtk.unyu.ui.swing.ChtkUnyuManager;
import com.belnonex.campus.system.kyotu.cmst.unyu.app.CmstUnyuAppService;
import com.belnonex.campus.system.kyotu.cmst.unyu.ui.swing.CmstUnyuPanel;

import org.junit.Test;

/**
 * 学生カルテ運用設定 (ChtkUnyu, plug-in of CmstUnyuPanel opened from its menu): the operation year and the search
 * limits entered on the screen are saved and shown again when the screen is reopened.
 */
public class ChtkUnyuTest {

    @Test
    public void saveSettingsFromTheScreenAndReopen() {
        DummyUser user = new DummyUser("jtset");
        user.setEnv(ApplicationServiceRegistry.getServiceObject(KinouAppService.class).findEnvPropertiesByKinounam("ChtkUnyu"));
        UserManager.registerGlobal(user);
        CmstUnyuAppService service = ApplicationServiceRegistry.getServiceObject(CmstUnyuAppService.class);
        ChtkUnyuManager manager = new ChtkUnyuManager();

        CmstUnyuPanel panel = new CmstUnyuPanel();
        ChtkUnyuBean input = panel.mappingToRequest(new ChtkUnyuBean());
        input.setUnyounen(2031);
        input.setGaksefindcount(300);
        input.setSyoknfindcount(400);
        SwingUtil.mappingComponentsFromResponse(input, panel.getUnyouTabbedPane());
        assertTrue(panel.verify(MessageViewer.NULL));
        service.updateUnprp(manager.getMangrKn(), panel.mappingToRequest(
                service.findUnprpByMangrKn(manager.getMangrKn(), manager.createBean())));

        ChtkUnyuBean shown = new CmstUnyuPanel().mappingToRequest(new ChtkUnyuBean());
        service.updateUnprp(manager.getMangrKn(), manager.createBean());
        assertEquals(Integer.valueOf(2031), shown.getUnyounen());
        assertEquals(Integer.valueOf(300), shown.getGaksefindcount());
        assertEquals(Integer.valueOf(400), shown.getSyoknfindcount());
    }
}
