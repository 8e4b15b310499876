/*
 * Turns a phase value into a display label. Empty means a new application, and whole numbers from
 * SYOUNIN_START to SYOUNIN_END inclusive share one approval label. Values such as 1, 100 or
 * non-numeric text are looked up in the PHASE category.
 */
package com.belnonex.campus.system.ysnsk.common.util;

import com.belnonex.campus.domain.common.ysnsk.KubunYsnskCategory;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;

import org.apache.commons.lang.math.NumberUtils;

/**
 * ワークフロー関連のユーティリティクラスです。 同クラスはインスタンス化できません。<br>
 * <br>
 *
 */
public final class YSWorkFlowUtil {

    /** 承認 フェーズ値 開始 */
    protected static final Integer SYOUNIN_START = 2;

    /** 承認 フェーズ値 終了 */
    protected static final Integer SYOUNIN_END = 99;

    /**
     * デフォルトコンストラクタ
     */
    private YSWorkFlowUtil() {

    }

    /**
     * 入力された現在フェーズ値をもとに、フェーズ名（画面表示用に使用）を戻す。
     *
     * @param phaseKn 現在フェーズ値
     * @return フェーズ名（画面表示用に使用）
     */
    public static String getPhaseKnName(String phaseKn) {

        // The checks run in order, so Integer.valueOf only sees non-empty text that passed
        // NumberUtils.isNumber. "2" and "99" give the approval label, while "1" and "100" fall to
        // the category lookup.
        if (StringUtil.isEmpty(phaseKn)) {
            // 初期フェーズの場合
            return MessageManager.getMessage("ysworkflowutil.label.newsinse");
        } else if (NumberUtils.isNumber(phaseKn)
                && Integer.valueOf(phaseKn).compareTo(SYOUNIN_START) >= 0
                && SYOUNIN_END.compareTo(Integer.valueOf(phaseKn)) >= 0) {
              return MessageManager.getMessage("ysworkflowutil.label.syounin");
        } else {
            return KubunYsnskCategory.PHASE.getKubun(phaseKn).getName();
        }
    }
}
