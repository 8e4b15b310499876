package com.belnonex.campus.system.gakno.gkno.cyku.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 徴収金登録処理／徴収科目Response
 */
public class GknoCykuCykmkResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -3051127976694048591L;

    /** 徴収科目コード */
    private String cyokmkcd;

    /** 徴収内訳コード */
    private String cyouwkcd;

    /** 収納額 */
    private BigDecimal syunoyen;

    /** 徴収パターン種別毎の金額リスト */
    private List<GknoCykuCyptsbResponse> cyptsbResponseList;

    /**
     * 徴収科目コード
     * 
     * @return cyokmkcd 徴収科目コード
     */
    public String getCyokmkcd() {
        return cyokmkcd;
    }

    /**
     * 徴収科目コード
     * 
     * @param cyokmkcd 徴収科目コード
     */
    public void setCyokmkcd(String cyokmkcd) {
        this.cyokmkcd = cyokmkcd;
    }

    /**
     * 徴収内訳コード
     * 
     * @return cyouwkcd 徴収内訳コード
     */
    public String getCyouwkcd() {
        return cyouwkcd;
    }

    /**
     * 徴収内訳コード
     * 
     * @param cyouwkcd 徴収内訳コード
     */
    public void setCyouwkcd(String cyouwkcd) {
        this.cyouwkcd = cyouwkcd;
    }

    /**
     * 収納額
     * 
     * @return syunoyen 収納額
     */
    public BigDecimal getSyunoyen() {
        return syunoyen;
    }

    /**
     * 収納額
     * 
     * @param syunoyen 収納額
     */
    public void setSyunoyen(BigDecimal syunoyen) {
        this.syunoyen = syunoyen;
    }

    /**
     * 徴収パターン種別毎の金額リスト
     * 
     * @return cyptsbResponseList 徴収パターン種別毎の金額リスト
     */
    public List<GknoCykuCyptsbResponse> getCyptsbResponseList() {
        return cyptsbResponseList;
    }

    /**
     * 徴収パターン種別毎の金額リスト
     * 
     * @param cyptsbResponseList 徴収パターン種別毎の金額リスト
     */
    public void setCyptsbResponseList(List<GknoCykuCyptsbResponse> cyptsbResponseList) {
        this.cyptsbResponseList = cyptsbResponseList;
    }
}
