package com.belnonex.campus.system.kyuyo.snte.sntu.bean;

import java.io.Serializable;

/**
 * <pre>
 * ログ用Bean レスポンス 社会保険算定登録一括
 * </pre> 
 */
public class SnteSntuLogResponse implements Serializable {

    /** SerialVersionUID */
    private static final long serialVersionUID = 4053603675866014005L;

    /**
     * 
     * <pre>
     * 結果種別
     * </pre> 
     */
    public static enum RESULT_TYPE {
        /**
         * Java serializes enum constants by name, so renaming one breaks reading back stored
         * instances; reordering the constants changes ordinal().
         */
        SUCCESS, // 成功

        ERROR_DATEBASE, // DBエラー

        ERROR_KYUYOG // 料率計算エラー
    }

    /** 結果種別*/
    private RESULT_TYPE resultType;

    /** 個人ID */
    private String kysykNo;

    /** 氏名C */
    private String shimeiC;

    /**
     * 結果種別を返します。
     * @return resultType 結果種別
     */
    public RESULT_TYPE getResultType() {
        // Null until setResultType runs; a switch on a null enum throws NullPointerException.
        return resultType;
    }

    /**
     * 結果種別をセットします。
     * @param resultType 結果種別
     */
    public void setResultType(RESULT_TYPE resultType) {
        // Accepts null, which clears an earlier result.
        this.resultType = resultType;
    }

    /**
     * 個人IDを返します。
     * @return kysykNo 個人ID
     */
    public String getKysykNo() {
        return kysykNo;
    }

    /**
     * 個人IDをセットします。
     * @param kysykNo 個人ID
     */
    public void setKysykNo(String kysykNo) {
        this.kysykNo = kysykNo;
    }

    /**
     * 氏名Cを返します。
     * @return shimeiC 氏名C
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * 氏名Cをセットします。
     * @param shimeiC 氏名C
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

}
