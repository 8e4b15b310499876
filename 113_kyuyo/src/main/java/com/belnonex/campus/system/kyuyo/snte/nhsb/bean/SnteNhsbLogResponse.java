package com.belnonex.campus.system.kyuyo.snte.nhsb.bean;

import java.io.Serializable;

/**
 * 実行結果ログ
 *
 */
public class SnteNhsbLogResponse implements Serializable {
    /**
     * Keep this fixed while the fields stay compatible. Serialized log entries must match it to
     * deserialize.
     */
    private static final long serialVersionUID = 4053603675866014005L;
    /*教職員番号*/
    private String kysykNo;
    /*氏名C*/
    private String shimeiC;

    /*処理結果*/
    private RESULT_TYPE resultType;

    /**
     * 処理結果タイプ
     */
    public enum RESULT_TYPE{
        /**
         * 成功
         */
        SUCCESS,
        /**
         * DBエラー
         */
        ERROR_DATEBASE,
        /**
         * 給与Gマスタ不正
         */
        ERROR_KYUYOG;
    }

    /**
     * @return the resultType
     */
    public RESULT_TYPE getResultType() {
        // Null until setResultType is called. No default result is assigned, so a reader must
        // handle an entry that is neither success nor an error.
        return resultType;
    }

    /**
     * @param resultType
     *            the resultType to set
     */
    public void setResultType(RESULT_TYPE resultType) {
        this.resultType = resultType;
    }

    /**
     * @return the kysykNo
     */
    public String getKysykNo() {
        return kysykNo;
    }

    /**
     * @param kysykNo the kysykNo to set
     */
    public void setKysykNo(String kysykNo) {
        this.kysykNo = kysykNo;
    }

    /**
     * @return the shimeiC
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * @param shimeiC the shimeiC to set
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

}
