package com.belnonex.campus.system.jkcmn.kihn.tati.bean;

import java.io.Serializable;

/**
 * Serializable log row holding one outcome per kysykNo and shimeiC. The mode numbers 0 to 3 in the
 * field comment match the declaration order of EXECUTE_TYPE, so ordinal() yields them. Reordering
 * or inserting constants shifts those numbers. Java serializes enum constants by name, so renaming
 * a constant breaks reading rows serialized earlier.
 */
public class KihnTatiTeateLogResponse implements Serializable {
    /** serialVersionUID */
    private static final long serialVersionUID = 6315737651557962030L;

    /**
     * 給与請求NO
     */
    private String kysykNo;
    /**
     * 氏名C
     */
    private String shimeiC;
    /**
     * 処理結果
     */
    private RESULT_TYPE resultType;

    /**
     * 処理モード（実行モード）
     *   0:扶養手当明細認定
     *   1:個人通勤手当明細認定
     *   2:契約通勤手当明細認定
     *   3:住居手当明細認定
     */
    private EXECUTE_TYPE executeType;

    /**
     * 結果ステータス
     */
    public enum RESULT_TYPE {
        /** 正常 */
        SUCCESS,
        /** 給与請求なし */
        NOTFOUND_JKYSYK,
        /** 支給額上限額オーバー エラー22-01 */
        OVERFLOW_SHIKYUGK,
        /** 月額上限額（家賃）オーバー エラー22-04 */
        OVERFLOW_K1MONKAZ,
        /** 月額上限額（管理共益費）オーバー エラー22-05 */
        OVERFLOW_K1MONHKA,
        /** ３月額上限額（家賃）オーバー エラー22-06 */
        OVERFLOW_K3MONKAZ,
        /** ３月額上限額（管理共益費）オーバー エラー22-07 */
        OVERFLOW_K3MONHKA,
        /** ６月額上限額（家賃）オーバー エラー22-08 */
        OVERFLOW_K6MONKAZ,
        /** ６月額上限額（管理共益費）オーバー エラー22-09 */
        OVERFLOW_K6MONHKA,
        /** 年間１月額上限額（家賃）オーバー エラー22-10 */
        OVERFLOW_Y1MONKAZ,
        /** 年間１月額上限額（管理共益費）オーバー エラー22-11 */
        OVERFLOW_Y1MONHKA,
        /** 年間３月額上限額（家賃）オーバー エラー22-12 */
        OVERFLOW_Y3MONKAZ,
        /** 年間３月額上限額（管理共益費）オーバー エラー22-13 */
        OVERFLOW_Y3MONHKA,
        /** 年間６月額上限額（家賃）オーバー エラー22-14 */
        OVERFLOW_Y6MONKAZ,
        /** 年間６月額上限額（管理共益費）オーバー エラー22-15 */
        OVERFLOW_Y6MONHKA,
        /** 単価条件上限金額オーバー エラー22-18 */
        OVERFLOW_TANKA,
        /** 月額条件上限金額オーバー エラー22-20 */
        OVERFLOW_GETUGAKU,
        /** 住居費認定なし 【メッセージ：住居費認定がログイン者に対してありません】 */
        NOTFOUND_JKEIPR,
        /** 家賃の支給総額が家賃の認定限度額を超えている */
        OVERFLOW_KAZITSGK,
        /** 管理共益費の支給総額が管理共益費の支給限度額 */
        OVERFLOW_HKZITSGK;
    }

    /**
     * 処理モード（実行モード）
     */
    public enum EXECUTE_TYPE {
        /**
         * 扶養手当
         */
        FUYOTEATE,
        /**
         * 個人通勤
         */
        KOJINTUUKINTEATE,
        /**
         * 契約通勤
         */
        KEYAKTUUKINTEATE,
        /**
         * 住居手当
         */
        JUKYOTEATE;
    }

    /**
     * kysykNoを取得します。
     * @return kysykNo
     */
    public String getKysykNo() {
        return kysykNo;
    }

    /**
     * kysykNoを設定します。
     * @param kysykNo kysykNo
     */
    public void setKysykNo(String kysykNo) {
        this.kysykNo = kysykNo;
    }

    /**
     * shimeiCを取得します。
     * @return shimeiC
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * shimeiCを設定します。
     * @param shimeiC shimeiC
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * resultTypeを取得します。
     * @return resultType
     */
    public RESULT_TYPE getResultType() {
        // Null until setResultType is called; there is no default of SUCCESS.
        return resultType;
    }

    /**
     * resultTypeを設定します。
     * @param resultType resultType
     */
    public void setResultType(RESULT_TYPE resultType) {
        this.resultType = resultType;
    }

    /**
     * executeTypeを取得します。
     * @return executeType
     */
    public EXECUTE_TYPE getExecuteType() {
        // Null until setExecuteType is called.
        return executeType;
    }

    /**
     * executeTypeを設定します。
     * @param executeType executeType
     */
    public void setExecuteType(EXECUTE_TYPE executeType) {
        this.executeType = executeType;
    }
}
