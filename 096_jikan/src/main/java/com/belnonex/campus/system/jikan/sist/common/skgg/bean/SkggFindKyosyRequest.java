package com.belnonex.campus.system.jikan.sist.common.skgg.bean;

import com.belnonex.campus.domain.kyosy.bean.FindKyosyListRequest;

/**
 * 職員情報DAOリクエスト.
 * 
 */
public class SkggFindKyosyRequest extends FindKyosyListRequest {

    /** serialVersionUID. */
    private static final long serialVersionUID = -4608816024071132570L;

    /** 姓名(漢字). */
    private String kyosyokn;

    /** 使用チェック. */
    private String useCheckFlag;

    /** コード番号. */
    private String codeNo;

    /** mode. */
    private Integer mode;

    /** mappingFromSyozkNendo. */
    private Integer mappingFromSyozkNendo;

    /**
     * 姓名(漢字)を取得.
     * 
     * @return 姓名(漢字)
     */
    public String getKyosyokn() {
        // Extends the inherited staff list criteria with name, use flag, code number, mode and
        // mappingFromSyozkNendo. Every field is a wrapper or String, so an unset field reads as
        // null rather than zero or empty.
        return kyosyokn;
    }

    /**
     * 姓名(漢字)をセット.
     * 
     * @param kyosyokn 姓名(漢字)
     */
    public void setKyosyokn(String kyosyokn) {
        this.kyosyokn = kyosyokn;
    }

    /**
     * 使用チェックを取得.
     * 
     * @return 使用チェック
     */
    public String getUseCheckFlag() {
        return useCheckFlag;
    }

    /**
     * 使用チェックをセット.
     * 
     * @param useCheckFlag 使用チェック
     */
    public void setUseCheckFlag(String useCheckFlag) {
        this.useCheckFlag = useCheckFlag;
    }

    /**
     * コード番号を取得.
     * 
     * @return コード番号
     */
    public String getCodeNo() {
        return codeNo;
    }

    /**
     * コード番号をセット.
     * 
     * @param codeNo コード番号
     */
    public void setCodeNo(String codeNo) {
        this.codeNo = codeNo;
    }

    /**
     * modeを取得.
     * 
     * @return mode
     */
    public Integer getMode() {
        // mode is an Integer, so callers that compare it to an int must check for null first, or
        // unboxing throws NullPointerException.
        return mode;
    }

    /**
     * modeをセット.
     * 
     * @param mode mode
     */
    public void setMode(Integer mode) {
        this.mode = mode;
    }

    /**
     * mappingFromSyozkNendoを取得.
     * 
     * @return mappingFromSyozkNendo
     */
    public Integer getMappingFromSyozkNendo() {
        return mappingFromSyozkNendo;
    }

    /**
     * mappingFromSyozkNendoをセット.
     * 
     * @param mappingFromSyozkNendo mappingFromSyozkNendo
     */
    public void setMappingFromSyozkNendo(Integer mappingFromSyozkNendo) {
        this.mappingFromSyozkNendo = mappingFromSyozkNendo;
    }
}
