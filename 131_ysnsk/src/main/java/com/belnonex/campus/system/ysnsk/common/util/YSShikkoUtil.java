/*
 * Holds two stateless checks for budget execution: one tests which codes were entered, and the
 * other maps the current phase to a payment status code.
 */
package com.belnonex.campus.system.ysnsk.common.util;

import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 予算執行ユーティリティクラス
 *
 */
public final class YSShikkoUtil {
    /**
     * コンストラクタ
     */
    private YSShikkoUtil() {
    }


    /**
     * ysntkecdが未入力で、unkamkcd又はbumoncdが入力されているかを判定します。
     *
     * @param ysntkecd コード
     * @param unkamkcd コード
     * @param bumoncd 部門コード
     * @return true:ysntkecdが未入力かつunkamkcd又はbumoncdが入力済、false:それ以外
     */
    public static final boolean isInputHSkysnForNonSelectYsntkecd(String ysntkecd, String unkamkcd, String bumoncd) {
        // An empty ysntkecd with either other code filled gives true, e.g. ("", "A", null). Any
        // non-empty ysntkecd gives false whatever else is set.
        return StringUtil.isEmpty(ysntkecd) && (StringUtil.notEmpty(unkamkcd) || StringUtil.notEmpty(bumoncd));
    }

    /**
     * 現フェーズに依存した「支払状況」を返却します。
     *
     * @param nowPhase 現フェーズ
     *
     * @return 支払状況
     */
    public static final String getSihjyokn(final String nowPhase) {

        // 現在フェーズが決裁済の場合、支払済
        if (KubunYsnsk.PHASE_KESSAI.valueEquals(nowPhase)) {
            // Checked first, so a settled phase maps to the paid status.
            return KubunYsnsk.SHIHARAIJYOKYO_SUMI.getValue();

        // 現在フェーズが却下の場合、支払未
        } else if (KubunYsnsk.PHASE_KYAKKA.valueEquals(nowPhase)) {
            return KubunYsnsk.SHIHARAIJYOKYO_MI.getValue();

        // それ以外は申請中
        } else {
            // Any value matching neither PHASE_KESSAI nor PHASE_KYAKKA gets the in-application
            // status.
            return KubunYsnsk.SHIHARAIJYOKYO_SINSEICYU.getValue();
        }
    }
}
