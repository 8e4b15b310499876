package com.belnonex.campus.system.kanza.kzmg.unyu;

import static com.belnonex.campus.SqlTestSupport.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.menus.app.KinouAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kanza.kzmg.unyu.bean.KzmgUnyuBean;
import com.belnonex.campus.system.kanza.kzmg.unyu.ui.swing.KzmgUnyuManager;
import com.belnonex.campus.system.kyotu.cmst.unyu.app.CmstUnyuAppService;
import com.belnonex.campus.system.kyotu.cmst.unyu.ui.swing.CmstUnyuPanel;

import org.junit.Test;

/**
 * 管財運用パラメータ (KzmgUnyu, plug-in of CmstUnyuPanel opened from its menu): the result limit, the site code (HJ001)
 * and the accounting year entered on the screen are saved and shown again.
 */
public class KzmgUnyuTest {

    @Test
    public void saveSettingsFromTheScreenAndReopen() {
        String code = "T" + TestIds.unique(1000, 8000, 1);
        sql("INSERT INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, SORT_NO, HYOUJIKN, UPDATENO) VALUES ('HJ001', '" + code + "', 't', 1, '1', 0)");
        CodeUtil.clearThreadLocalCache();
        DummyUser user = new DummyUser("jtset");
        user.setEnv(ApplicationServiceRegistry.getServiceObject(KinouAppService.class).findEnvPropertiesByKinounam("KzmgUnyu"));
        UserManager.registerGlobal(user);
        CmstUnyuAppService service = ApplicationServiceRegistry.getServiceObject(CmstUnyuAppService.class);
        KzmgUnyuManager manager = new KzmgUnyuManager();

        CmstUnyuPanel panel = new CmstUnyuPanel();
        KzmgUnyuBean input = panel.mappingToRequest(new KzmgUnyuBean());
        input.setMaxcount(500);
        input.setKaisyocd(code);
        input.setKaikenen(2031);
        SwingUtil.mappingComponentsFromResponse(input, panel.getUnyouTabbedPane());
        assertTrue(panel.verify(MessageViewer.NULL));
        service.updateUnprp(manager.getMangrKn(), panel.mappingToRequest(
                service.findUnprpByMangrKn(manager.getMangrKn(), manager.createBean())));

        KzmgUnyuBean shown = new CmstUnyuPanel().mappingToRequest(new KzmgUnyuBean());
        service.updateUnprp(manager.getMangrKn(), manager.createBean());
        sql("DELETE FROM CODE_TBL WHERE CODE_KN = 'HJ001' AND CODE_NO = '" + code + "'");
        CodeUtil.clearThreadLocalCache();
        assertEquals(Integer.valueOf(500), shown.getMaxcount());
        assertEquals(code, shown.getKaisyocd());
        assertEquals(Integer.valueOf(2031), shown.getKaikenen());
    }
}
