/*
 * Overrides RisyunenPanel's semester check so it reads seidokn from the UNYOU_ALL environment
 * group, returning true only when it matches SEIDO_SEMESTER.
 */
package com.belnonex.campus.system.sseki.sskk.khju.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenPanel;

/**
 * パネルクラス：SskkKhju(休講補講登録場面)を構成する、履修年度パネル.
 * 共通パネルRisyunenPanelクラスを継承。
 */
public class SskkKhjuRisyunenPanel extends RisyunenPanel {

    /** serialVersionUID. */
    private static final long serialVersionUID = 8814365406912242897L;

    /** 制度管掌区分キー. */
    private static final String SEIDOKN_KEY = "seidokn";

    /**
     * 制度管掌区分から学年制を判断
     * 
     * @return false:年間制 true：学期制
     */
    protected boolean isSemester() {
        // If no user is logged in, the method answers true without reading any property.
        if (UserManager.get() == null) {
            return true;
        }

        EnvProperties env = UserManager.get().getEnv();
        String seidokn = env.getString(KubunCommon.UNYOU_ALL, SEIDOKN_KEY);
        return KubunCommon.SEIDO_SEMESTER.valueEquals(seidokn);
    }
}
