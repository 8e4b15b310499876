package com.belnonex.campus.system.jikan.jikn.unyu;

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
import com.belnonex.campus.system.jikan.jikn.unyu.bean.JiknUnyuBean;
import com.belnonex.campus.system.jikan.jikn.unyu.ui.swing.JiknUnyouManager;
import com.belnonex.campus.system.kyotu.cmst.unyu.app.CmstUnyuAppService;
import com.belnonex.campus.system.kyotu.cmst.unyu.ui.swing.CmstUnyuPanel;

import org.junit.Test;

/**
 * 時間割運用設定 (JiknUnyu, plug-in of CmstUnyuPanel opened from its menu): the default class-days code (JW006),
 * the registration year and the reservation unit entered on the screen are saved and shown again.
 */
public class JiknUnyuTest {

    @Test
    public void saveSettingsFromTheScreenAndReopen() {
        String code = "T" + TestIds.unique(1000, 8000, 1);
        sql("INSERT INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, SORT_NO, HYOUJIKN, UPDATENO) VALUES ('JW006', '" + code + "', 't', 1, '1', 0)");
        CodeUtil.clearThreadLocalCache();
        DummyUser user = new DummyUser("jtset");
        user.setEnv(ApplicationServiceRegistry.getServiceObject(KinouAppService.class).findEnvPropertiesByKinounam("JiknUnyu"));
        UserManager.registerGlobal(user);
        CmstUnyuAppService service = ApplicationServiceRegistry.getServiceObject(CmstUnyuAppService.class);
        JiknUnyouManager manager = new JiknUnyouManager();

        CmstUnyuPanel panel = new CmstUnyuPanel();
        JiknUnyuBean input = panel.mappingToRequest(new JiknUnyuBean());
        input.setDefaultJyugyoDaysCode(code);
        input.setRisyunen(2031);
        input.setSisetYoyakuTani(30);
        SwingUtil.mappingComponentsFromResponse(input, panel.getUnyouTabbedPane());
        assertTrue(panel.verify(MessageViewer.NULL));
        service.updateUnprp(manager.getMangrKn(), panel.mappingToRequest(
                service.findUnprpByMangrKn(manager.getMangrKn(), manager.createBean())));

        JiknUnyuBean shown = new CmstUnyuPanel().mappingToRequest(new JiknUnyuBean());
        service.updateUnprp(manager.getMangrKn(), manager.createBean());
        sql("DELETE FROM CODE_TBL WHERE CODE_KN = 'JW006' AND CODE_NO = '" + code + "'");
        CodeUtil.clearThreadLocalCache();
        assertEquals(code, shown.getDefaultJyugyoDaysCode());
        assertEquals(Integer.valueOf(2031), shown.getRisyunen());
        assertEquals(Integer.valueOf(30), shown.getSisetYoyakuTani());
    }
}
