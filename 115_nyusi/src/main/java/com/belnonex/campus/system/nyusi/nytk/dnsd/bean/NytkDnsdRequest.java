package com.belnonex.campus.system.nyusi.nytk.dnsd.bean;

import java.io.Serializable;

/**
 * <p>
 * リクエスト
 * </p>
 * 
 * 入試得点データダウンロードリクエストです。
 * 
 */
public class NytkDnsdRequest implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -8529668325538829506L;

    /** 入試年度 */
    private Integer nyusinen;
    /** 設置Id */
    private String settiCd;
    /** 設置略称C */
    private String setnamC;

    /**
     * 入試年度を取得します
     * 
     * @return Integer 入試年度
     */
    public Integer getNyusinen() {
        // The year is an Integer and is null until set.
        return nyusinen;
    }

    /**
     * 入試年度を設定します
     * 
     * @param nyusinen 入試年度
     */
    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }

    /**
     * 設置Idを取得します
     * 
     * @return String 設置Id
     */
    public String getSettiCd() {
        return settiCd;
    }

    /**
     * 設置Idを設定します
     * 
     * @param settiId 設置Id
     */
    public void setSettiCd(String settiId) {
        // The parameter is named settiId, but it is stored in settiCd and read back with
        // getSettiCd.
        this.settiCd = settiId;
    }

    /**
     * 設置略称C
     * @return String 設置略称C
     */
    public String getSetnamC() {
        return setnamC;
    }

    /**
     * 設置略称C
     * @param setnamC 設置略称C
     */
    public void setSetnamC(String setnamC) {
        this.setnamC = setnamC;
    }
}
