package com.belnonex.campus.system.syusy.suky.unwu;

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
import com.belnonex.campus.system.kyotu.cmst.unyu.app.CmstUnyuAppService;
import com.belnonex.campus.system.kyotu.cmst.unyu.ui.swing.CmstUnyuPanel;
import com.belnonex.campus.system.syusy.suky.unwu.bean.SukyUnwuBean;
import com.belnonex.campus.system.syusy.suky.unwu.ui.swing.SukyUnwuManager;

import org.junit.Test;

/**
 * 就職業務運用設定 (SukyUnwu, plug-in of CmstUnyuPanel opened from its menu): the internship reason (SU035), the
 * highest preference and the job-offer order entered on the screen are saved and shown again.
 */
public class SukyUnwuTest {

    @Test
    public void saveSettingsFromTheScreenAndReopen() {
        String code = "T" + TestIds.unique(1000, 8000, 1);
        sql("INSERT INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, SORT_NO, HYOUJIKN, UPDATENO) VALUES ('SU035', '" + code + "', 't', 1, '1', 0)");
        CodeUtil.clearThreadLocalCache();
        DummyUser user = new DummyUser("jtset");
        user.setEnv(ApplicationServiceRegistry.getServiceObject(KinouAppService.class).findEnvPropertiesByKinounam("SukyUnwu"));
        UserManager.registerGlobal(user);
        CmstUnyuAppService service = ApplicationServiceRegistry.getServiceObject(CmstUnyuAppService.class);
        SukyUnwuManager manager = new SukyUnwuManager();

        CmstUnyuPanel panel = new CmstUnyuPanel();
        SukyUnwuBean input = panel.mappingToRequest(new SukyUnwuBean());
        input.setIntjyocd(code);
        input.setSiboudoMax(5);
        input.setKyujiSort("ukekyudy");
        SwingUtil.mappingComponentsFromResponse(input, panel.getUnyouTabbedPane());
        assertTrue(panel.verify(MessageViewer.NULL));
        service.updateUnprp(manager.getMangrKn(), panel.mappingToRequest(
                service.findUnprpByMangrKn(manager.getMangrKn(), manager.createBean())));

        SukyUnwuBean shown = new CmstUnyuPanel().mappingToRequest(new SukyUnwuBean());
        service.updateUnprp(manager.getMangrKn(), manager.createBean());
        sql("DELETE FROM CODE_TBL WHERE CODE_KN = 'SU035' AND CODE_NO = '" + code + "'");
        CodeUtil.clearThreadLocalCache();
        assertEquals(code, shown.getIntjyocd());
        assertEquals(Integer.valueOf(5), shown.getSiboudoMax());
        assertEquals("ukekyudy", shown.getKyujiSort());
    }
}
