/*
 * Shows the enrolment year and, for semester systems only, the semester, both read from the
 * logged-in user's environment properties. initializeWithDefalutValue reads the values only when
 * UserManager.get() returns a user. Label visibility still depends on isSemester, which answers
 * true when no user is present.
 */
package com.belnonex.campus.system.sseki.sskk.khju.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenDisplayPanel;

/**
 * パネルクラス：SskkKhju(時間割休講補講照会場面)を構成する、履修年度表示パネル.
 */
public class SskkKhjuRisyunenDisplayPanel extends RisyunenDisplayPanel {

    /** serialVersionUID. */
    private static final long serialVersionUID = -3803978010694526104L;

    /** 運用年度ユーザ特性キー. */
    private static final String UNYOUNEN = "unyounen";

    /** 学期管掌ユーザ特性キー. */
    private static final String SEMEKIKN = "semekikn";

    /** 制度管掌ユーザ特性キー. */
    private static final String SEIDOKN = "seidokn";

    /**
     * 初期設定.
     */
    protected void initializeWithDefalutValue() {
        Integer risyunen;
        String semekiKn;

        // ユーザ設定済の場合のみ、環境プロパティから初期値を取得
        if (UserManager.get() != null) {
            // 環境プロパティ
            EnvProperties env = UserManager.get().getEnv();

            // 履修年度
            risyunen = env.getInteger(KubunCommon.UNYOU_SYUSSEKI, UNYOUNEN);
            // The year is read from the UNYOU_SYUSSEKI group under unyounen.
            this.setRisyunen(risyunen);

            // 学期管掌
            semekiKn = env.getString(KubunCommon.UNYOU_ALL, SEMEKIKN);
            // The semester value is read from the UNYOU_ALL group under semekikn.
            this.setSemekikn(semekiKn);
        }

        // 学期制の場合のみ学期管掌ラベルを表示
        if (this.isSemester()) {
            // This branch also runs when no user is logged in, because isSemester then returns
            // true.
            this.getSemekiknLabel().setVisible(true);
        } else {
            this.getSemekiknLabel().setVisible(false);
        }
    }

    /**
     * 制度管掌区分から学年制を判断
     * @return false:年間制 true：学期制
     */
    protected boolean isSemester() {
        // With no user there is nothing to read, so the method defaults to treating the system as
        // semester-based.
        if (UserManager.get() == null) {
            return true;
        }

        EnvProperties env = UserManager.get().getEnv();
        String seidokn = env.getString(KubunCommon.UNYOU_ALL, SEIDOKN);
        // True only when seidokn in the UNYOU_ALL group matches SEIDO_SEMESTER.
        return KubunCommon.SEIDO_SEMESTER.valueEquals(seidokn);
    }
}
