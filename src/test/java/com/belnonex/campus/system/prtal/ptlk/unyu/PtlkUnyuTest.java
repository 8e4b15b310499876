package com.belnonex.campus.system.prtal.ptlk.unyu;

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
import com.belnonex.campus.system.prtal.ptlk.unyu.bean.PtlkUnyuBean;
import com.belnonex.campus.system.prtal.ptlk.unyu.ui.swing.PtlkUnyuManager;

import org.junit.Test;

/**
 * ポータル運用設定 (PtlkUnyu, plug-in of CmstUnyuPanel opened from its menu): the codes and term entered are saved
 * and shown again.
 */
public class PtlkUnyuTest {

    @Test
    public void saveSettingsFromTheScreenAndReopen() {
        String code = "T" + TestIds.unique(1000, 8000, 1);
        for (String kn : new String[] { "WB001", "PO002" }) {
            sql("INSERT INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, SORT_NO, HYOUJIKN, UPDATENO) VALUES ('" + kn + "', '" + code + "', 't', 1, '1', 0)");
        }
        CodeUtil.clearThreadLocalCache();
        DummyUser user = new DummyUser("jtset");
        user.setEnv(ApplicationServiceRegistry.getServiceObject(KinouAppService.class).findEnvPropertiesByKinounam("PtlkUnyu"));
        UserManager.registerGlobal(user);
        CmstUnyuAppService service = ApplicationServiceRegistry.getServiceObject(CmstUnyuAppService.class);
        PtlkUnyuManager manager = new PtlkUnyuManager();

        CmstUnyuPanel panel = new CmstUnyuPanel();
        PtlkUnyuBean input = panel.mappingToRequest(new PtlkUnyuBean());
        input.setKyukoMessage(code);
        input.setHokoMessage(code);
        input.setJikanMessage(code);
        input.setKougiMessage(code);
        input.setReportMessage(code);
        input.setFirstReportJyokyo(code);
        input.setPresenReportJyokyo(code);
        input.setKikankn("2");
        SwingUtil.mappingComponentsFromResponse(input, panel.getUnyouTabbedPane());
        assertTrue(panel.verify(MessageViewer.NULL));
        service.updateUnprp(manager.getMangrKn(), panel.mappingToRequest(
                service.findUnprpByMangrKn(manager.getMangrKn(), manager.createBean())));

        PtlkUnyuBean shown = new CmstUnyuPanel().mappingToRequest(new PtlkUnyuBean());
        service.updateUnprp(manager.getMangrKn(), manager.createBean());
        sql("DELETE FROM CODE_TBL WHERE CODE_KN IN ('WB001', 'PO002') AND CODE_NO = '" + code + "'");
        CodeUtil.clearThreadLocalCache();
        assertEquals(code, shown.getKyukoMessage());
        assertEquals("2", shown.getKikankn());
    }
}
