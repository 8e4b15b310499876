/*
 * Holds two entrance-exam helpers. One classes an applicant by the number of fiscal years between
 * graduation and a base year; the other reports a no-data error on screen.
 */
package com.belnonex.campus.system.nyusi.common.util;

import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Container;
import java.util.Date;

/**
 * <p> 入試用ユーテイリティクラス </p>
 */
public final class NyusiUtil {
    /**
     * <P>デフォルトコンストラクタ。</P>
     * <p>ユーティリティクラスの為コンストラクタは公開しない。</p>
     */
    private NyusiUtil() {
    }

    /**
     * <p>現浪区分の算出 </p>
     *
     * @param baseNendo 年度
     * @param nendo     卒業日
     * @return 現浪区分
     */
    public static Kubun genrouConvert(Integer baseNendo, Date nendo) {
        Assert.notNull(baseNendo, "baseNendoにnullを指定することはできません");
        Assert.notNull(nendo, "nendoにnullを指定することはできません");

        // Counts fiscal years since graduation; graduating in the fiscal year just before
        // baseNendo gives 1.
        int nen = baseNendo.intValue() - DateUtil.getNendo(nendo);

        // A gap of 1 maps to GENROU_GENEKI, and each extra year moves one step further, up to
        // GENROU_3ROU at 4.
        if (nen == 1) {
            return KubunNyusi.GENROU_GENEKI;
        } else if (nen == 2) {
            return KubunNyusi.GENROU_1ROU;
        } else if (nen == 3) {
            return KubunNyusi.GENROU_2ROU;
        } else if (nen == 4) {
            return KubunNyusi.GENROU_3ROU;
        } else if (nen >= 5) {
            // Gaps of five or more all fall into GENROU_4ROU; a gap of zero or less returns null,
            // so callers must handle null.
            return KubunNyusi.GENROU_4ROU;
        } else {
            // ｙｅａｒ<1：ｓｋｉｐ
            return null;
        }
    }

    /**
     * <p>データ無しの場合の処理 </p>
     *
     * @param container     コンテナ
     * @param messageViewer メッセージ表示用クラス
     */
    public static void noExistErrorMessage(Container container, MessageViewer messageViewer) {
        // 対象データなし
        MessageUtil.addErrorMessage(messageViewer, null, MessageManager.getMessage("nyusiutil.no.exist"));
        // The message is added to the viewer first, then the error dialog opens over the frame
        // that holds the container.
        SwingUtil.showErrorInfoDialog(SwingUtil.getParentFrame(container));
    }
}
