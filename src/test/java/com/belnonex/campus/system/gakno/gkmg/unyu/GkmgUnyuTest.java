package com.belnonex.campus.system.gakno.gkmg.unyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.menus.app.KinouAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.gakno.gkmg.unyu.bean.GkmgUnyuBean;
import com.belnonex.campus.system.gakno.gkmg.unyu.ui.swing.GkmgUnyuManager;
import com.belnonex.campus.system.kyotu.cmst.unyu.app.CmstUnyuAppService;
import com.belnonex.campus.system.kyotu.cmst.unyu.ui.swing.CmstUnyuPanel;

import org.junit.Test;

/**
 * 学納運用設定 (GkmgUnyu, plug-in of CmstUnyuPanel opened from its menu): the display limits, the era and a
 * payment-kind flag entered on the screen are saved and shown again when the screen is reopened.
 */
public class GkmgUnyuTest {

    @Test
    public void saveSettingsFromTheScreenAndReopen() {
        DummyUser user = new DummyUser("jtset");
        user.setEnv(ApplicationServiceRegistry.getServiceObject(KinouAppService.class).findEnvPropertiesByKinounam("GkmgUnyu"));
        UserManager.registerGlobal(user);
        CmstUnyuAppService service = ApplicationServiceRegistry.getServiceObject(CmstUnyuAppService.class);
        GkmgUnyuManager manager = new GkmgUnyuManager();

        CmstUnyuPanel panel = new CmstUnyuPanel();
        GkmgUnyuBean input = panel.mappingToRequest(new GkmgUnyuBean());
        input.setMaxcount(900);
        input.setFindcount(250);
        input.setEratypekn("japanese");
        input.setGaknoekn01("1");
        SwingUtil.mappingComponentsFromResponse(input, panel.getUnyouTabbedPane());
        assertTrue(panel.verify(MessageViewer.NULL));
        service.updateUnprp(manager.getMangrKn(), panel.mappingToRequest(
                service.findUnprpByMangrKn(manager.getMangrKn(), manager.createBean())));

        GkmgUnyuBean shown = new CmstUnyuPanel().mappingToRequest(new GkmgUnyuBean());
        service.updateUnprp(manager.getMangrKn(), manager.createBean());
        assertEquals(Integer.valueOf(900), shown.getMaxcount());
        assertEquals(Integer.valueOf(250), shown.getFindcount());
        assertEquals("japanese", shown.getEratypekn());
        assertEquals("1", shown.getGaknoekn01());
    }
}
