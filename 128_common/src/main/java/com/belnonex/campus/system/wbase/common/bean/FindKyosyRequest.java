package com.belnonex.campus.system.wbase.common.bean;

import com.belnonex.campus.domain.kyosy.bean.FindKyosyListRequest;

/**
 * 教職員情報を検索するためのリクエスト情報が格納されたBEANです。
 *
 */
public class FindKyosyRequest extends FindKyosyListRequest {
    /** 固定値 */
    private static final long serialVersionUID = -4608816024071132570L;

    /** 教職員氏名(入力支援用) */
    private String kyosyokn;

    /** 無効チェックフラグ(0:有効のみ ,1:含む) */
    private String useCheckFlag;

    /** 職員コード */
    private String codeNo;

    /** 利用モード */
    private Integer mode;

    /** マッピング引数用 */
	private Integer mappingFromSyozkNendo;


    /**
     * 教職員氏名を取得します。
     * @return kyosyokn 教職員氏名
     */
    public String getKyosyokn() {
        // Instances can be passed to DAO methods typed FindKyosyListRequest, and the extra fields
        // here travel with the object.
        return kyosyokn;
    }

    /**
     * 教職員氏名を設定します。
     *
     * @param kyosyokn セットする 教職員氏名
     */
    public void setKyosyokn(String kyosyokn) {
        this.kyosyokn = kyosyokn;
    }

    /**
     * 無効チェックフラグを取得します。
     *
     * @return useCheckFlag
     */
    public String getUseCheckFlag() {
        return useCheckFlag;
    }

    /**
     * 無効チェックフラグを設定します。
     *
     * @param useCheckFlag セットする useCheckFlag
     */
    public void setUseCheckFlag(String useCheckFlag) {
        // No check against the documented "0"/"1" values; any string, including null, is kept as
        // is.
        this.useCheckFlag = useCheckFlag;
    }

    /**
     * 職員コード
     *
     * @return codeNo
     */
    public String getCodeNo() {
        return codeNo;
    }

    /**
     * 職員コード
     *
     * @param codeNo セットする codeNo
     */
    public void setCodeNo(String codeNo) {
        this.codeNo = codeNo;
    }

    /**
     * 利用モード
     *
     * @return mode
     */
    public Integer getMode() {
        return mode;
    }

    /**
     * 利用モード
     *
     * @param mode セットする mode
     */
    public void setMode(Integer mode) {
        // Wrapper type, so an unset mode is null rather than 0; unboxing it then throws
        // NullPointerException.
        this.mode = mode;
    }

    /**
     * マッピング用
     *
     * @return mappingFromSyozkNendo
     */
	public Integer getMappingFromSyozkNendo() {
		return mappingFromSyozkNendo;
	}

	  /**
     * マッピング用
     *
     * @param mappingFromSyozkNendo セットする mappingFromSyozkNendo
     */
	public void setMappingFromSyozkNendo(Integer mappingFromSyozkNendo) {
		this.mappingFromSyozkNendo = mappingFromSyozkNendo;
	}

}
