package com.belnonex.campus.system.kyotu.cmst.codu;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.CodeManager;
import com.belnonex.campus.system.kyotu.cmst.codu.ui.swing.CmstCoduPanel;

/**
 * The code master screen opened from the menu row of a code-master function (its plug-ins picked by code kn), with
 * the steps the screen takes on 新規/確定 and on 検索 made callable by the plug-in tests.
 */
public class CoduPluginHost extends CmstCoduPanel {

    private static final long serialVersionUID = 1L;

    /** Logs in (area settings as at login) to the function kinou and builds its code master screen. */
    public static CoduPluginHost open(String kinou) {
        KikanUser user = new KikanUser("jtcodes");
        user.setKinounam(kinou);
        DefaultEnvProperties.appendDefaultUnyouProperties(user.getEnv());
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), kinou);
        UserManager.registerGlobal(user);
        return new CoduPluginHost();
    }

    /** Selects the code kn and returns its plug-in with the list columns and edit tabs built, as 検索 does. */
    public CodeManager select(String codeKn) {
        getCodeknComboBox().setSelectedKubun(codeKn);
        getCodeManager().setTableItems(getFindCodeResultListTable());
        getCodeManager().initCodeInfoPanel(getCodeInfoTabbedPane());
        return getCodeManager();
    }

    /**
     * Enters the values of typed into the edit tabs, checks and saves as 確定 does (only what the tabs map is saved),
     * and returns the code as 検索 lists it, after the edit tabs showed it again; null when the check refuses it.
     */
    public Code save(Code typed) {
        initCodeBasePanel(typed);
        getBodyTabbedPane().setSelectedComponent(getCodeInfoPanel());
        if (!verify(getMessageViewer())) {
            return null;
        }
        Code entry = new Code();
        entry.setComp_id(new CodePK(typed.getComp_id().getCodeKn(), typed.getComp_id().getCodeNo()));
        setSelectedCode(entry);
        createCode();
        for (Code c : findCodeList()) {
            if (c.getComp_id().equals(entry.getComp_id())) {
                initCodeBasePanel(c);
                return c;
            }
        }
        return null;
    }

    public void delete(Code code) {
        getCmstCodeService().deleteCode(code);
    }

    /** A code of kn with number no as typed on the base tab. */
    public static Code code(String codeKn, String no, String name) {
        Code code = new Code();
        code.setComp_id(new CodePK(codeKn, no));
        code.setCodnamC(name);
        code.setCodnamR(name);
        code.setSortNo(1);
        code.setHyoujikn("1");
        return code;
    }
}
