/*
 * Search-condition panel for the application year. It sets the year spinner and the related combo
 * box to a given year and remembers that year as the default. When no year is stored, it falls
 * back to the sikkonen setting in the logged-in user's environment.
 */
package com.belnonex.campus.system.ysnsk.shri.sinu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.ysnsk.common.ui.swing.SinseConditionPanel;

/**
 * 支払情報入力・更新画面の申請年＞検索条件＞共通部のパネルです。
 *
 */
public class ShriSinuKnySinseConditionPanel extends SinseConditionPanel {

    private static final long serialVersionUID = 1300979444337491747L;

    private Integer defaultNendo;

    /**
     * コンストラクタ。
     *
     * @param nendo
     *            年の初期表示値
     */
    public ShriSinuKnySinseConditionPanel(Integer nendo) {
        super();
        setNendo(nendo);
    }

    /**
     * このクラスでは何も初期化しません。
     */
    protected void initializeComponents() {
        // nothing
    }

    /**
     * 申請年のコンボボックスを初期化します。
     *
     * @param nendo
     *            申請年の初期値
     */
    protected void setNendo(Integer nendo) {

        getKaikenenSpinner().setYear(nendo);
        getKaisyocdConComboBox().setKaikenen(nendo);

        // Stored after both components are updated; getDefaultNendo then returns it without
        // consulting the user environment.
        defaultNendo = nendo;
    }

    /**
     * 年の初期値を返します。
     *
     * @return 初期値
     */
    protected Integer getDefaultNendo() {

        // Reads the environment only when no year is stored and a user is present. The value read
        // is cached, and the result stays null when there is no user.
        if (defaultNendo == null && UserManager.get() != null) {
            EnvProperties env = UserManager.get().getEnv();
            defaultNendo = env.getInteger(KubunCommon.UNYOU_YOSANSHIKKOU, "sikkonen");
        }

        return defaultNendo;
    }

    /**
     * 選択年を設定します。
     *
     * @param selected
     */
    public void setSelectedKaikenen(int selected) {

        getKaikenenSpinner().setYear(selected);
        getKaisyocdConComboBox().setKaikenen(selected);

        // Overwrites the default too, so later calls to getDefaultNendo return this selection.
        defaultNendo = selected;
    }

}
