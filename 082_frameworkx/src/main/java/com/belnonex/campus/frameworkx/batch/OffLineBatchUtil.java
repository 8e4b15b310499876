/*
 * Defines the process exit codes used by the offline batch runner and maps a batch's
 * processing-state value to one of them. The static block fills a fixed map from four
 * processing-state Kubun values to the codes 0, 2, 3 and 4. Codes 1 and 9 are never put in the
 * map: callers return 1 directly, and 9 is the fallback.
 */
package com.belnonex.campus.frameworkx.batch;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.util.Kubun;

import java.util.HashMap;
import java.util.Map;

/**
 * オフライン――バッチ処理に関するユーティリティクラス。
 *
 */
public final class OffLineBatchUtil {

    /** 正常終了時のステータスコード値 */
    public static final int NORMALEND_STATUS_CODE = 0;

    /** 引数指定が原因のエラーによるステータスコード値 */
    public static final int ILLEGAL_ARG_STATUS_CODE = 1;

    /** 中断終了時のステータスコード値 */
    public static final int TERMINATED_STATUS_CODE = 2;

    /** ユーザエラー時のステータスコード値 */
    public static final int USERERROR_STATUS_CODE = 3;

    /** 異常終了時のステータスコード値 */
    public static final int ABNORMALEND_STATUS_CODE = 4;

    /** 未処理例外発生時のステータスコード値 */
    public static final int UNKNOWNERROR_STATUS_CODE = 9;

    /** 処理状態区分と、それに対応するステータスコードを格納するマップ */
    private static final Map<Kubun, Integer> STATUS_CODES = new HashMap<Kubun, Integer>();


    static {
        STATUS_CODES.put(KubunCommon.PROCESSSTATE_NORMALEND,
                NORMALEND_STATUS_CODE); // 正常終了
        STATUS_CODES.put(KubunCommon.PROCESSSTATE_TERMINATED,
                TERMINATED_STATUS_CODE); // 中断終了
        STATUS_CODES.put(KubunCommon.PROCESSSTATE_USERERROR,
                USERERROR_STATUS_CODE); // ユーザエラー
        STATUS_CODES.put(KubunCommon.PROCESSSTATE_ABNORMALEND,
                ABNORMALEND_STATUS_CODE); // 異常終了
    };


    /**
     * Privateコンストラクタ。
     */
    private OffLineBatchUtil() {

    }


    /**
     * バッチ処理の処理状態区分の値に応じたステータスコードを返す。
     *
     * @param batjyoknValue
     *            バッチ処理の処理状態区分の値
     *
     * @return ステータスコード
     */
    public final static int convertToBatchStatusCode(String batjyoknValue) {
        // The string is first resolved to a Kubun in the PROCESSSTATE category. Any result that is
        // not one of the four mapped states, null included, yields 9, because the map holds no
        // null key.
        Kubun batjyokn = KubunCommonCategory.PROCESSSTATE
                .getKubun(batjyoknValue);

        if (STATUS_CODES.containsKey(batjyokn)) {
            return STATUS_CODES.get(batjyokn);
        } else {
            return UNKNOWNERROR_STATUS_CODE;
        }
    }
}
