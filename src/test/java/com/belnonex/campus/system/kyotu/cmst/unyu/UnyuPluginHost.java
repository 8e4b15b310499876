package com.belnonex.campus.system.kyotu.cmst.unyu;

import static com.belnonex.campus.SqlTestSupport.sql;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.menus.app.KinouAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.bean.UnyouBean;
import com.belnonex.campus.system.kyotu.cmst.unyu.app.CmstUnyuAppService;
import com.belnonex.campus.system.kyotu.cmst.unyu.ui.swing.CmstUnyuPanel;

/**
 * The settings screen opened from the menu row of a function (its plug-in named by the function's unyouCls), with
 * the steps the screen takes on 更新 and on reopening made callable by the plug-in tests.
 */
public class UnyuPluginHost extends CmstUnyuPanel {

    private static final long serialVersionUID = 1L;

    private final String code;

    private final String[] codeKns;

    private UnyuPluginHost(String code, String[] codeKns) {
        this.code = code;
        this.codeKns = codeKns;
    }

    /**
     * Adds a code numbered {@link #code()} to each of codeKns (for combos that need one to choose), logs in with the
     * function properties of kinou and builds its settings screen.
     */
    public static UnyuPluginHost open(String kinou, String... codeKns) {
        String code = null;
        if (codeKns.length > 0) {
            code = "T" + TestIds.unique(1000, 8000, 1);
            for (String kn : codeKns) {
                sql("INSERT INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, SORT_NO, HYOUJIKN, UPDATENO) VALUES ('" + kn + "', '" + code + "', 't', 1, '1', 0)");
            }
            CodeUtil.clearThreadLocalCache();
        }
        DummyUser user = new DummyUser("jtset");
        user.setEnv(ApplicationServiceRegistry.getServiceObject(KinouAppService.class).findEnvPropertiesByKinounam(kinou));
        UserManager.registerGlobal(user);
        return new UnyuPluginHost(code, codeKns);
    }

    /** The number of the codes added by {@link #open}. */
    public String code() {
        return code;
    }

    /**
     * Enters the values of typed into the tabs, checks and saves them as 更新 does, and returns what a newly opened
     * screen shows (in a new bean of typed's class); the settings are then put back as they were stored and the
     * added codes deleted.
     */
    @SuppressWarnings("unchecked")
    public <T extends UnyouBean> T save(T typed) throws Exception {
        SwingUtil.mappingComponentsFromResponse(typed, getUnyouTabbedPane());
        assertTrue(verify(MessageViewer.NULL));
        Kubun mangrKn = getUnyouManager().getMangrKn();
        CmstUnyuAppService service = getCmstUnyuService();
        UnyouBean stored = service.findUnprpByMangrKn(mangrKn, getUnyouManager().createBean());
        service.updateUnprp(mangrKn, mappingToRequest(service.findUnprpByMangrKn(mangrKn, getUnyouManager().createBean())));

        T shown = new CmstUnyuPanel().mappingToRequest((T) typed.getClass().newInstance());
        service.updateUnprp(mangrKn, stored);
        if (codeKns.length > 0) {
            for (String kn : codeKns) {
                sql("DELETE FROM CODE_TBL WHERE CODE_KN = '" + kn + "' AND CODE_NO = '" + code + "'");
            }
            CodeUtil.clearThreadLocalCache();
        }
        return shown;
    }
}
