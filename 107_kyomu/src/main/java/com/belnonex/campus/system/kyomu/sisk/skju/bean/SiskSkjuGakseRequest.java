package com.belnonex.campus.system.kyomu.sisk.skju.bean;

import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;

/**
 * 修学指導（成績登録・学生単位）の学生検索リクエストです。
 * 
 */
public class SiskSkjuGakseRequest extends FindGakseListRequest {
    /** シリアルID */
    private static final long serialVersionUID = -2140383524915735561L;

    /** 履修年度 */
    private Integer risyunen;

    /** 学期区分 */
    private String semekikn;

    /** 追再試区分 */
    private String tuisaikn;

    /** 評価コード */
    private String hyoukacd;

    /** 成績条件 */
    private String seisekiJyoken;

    /**
     * 履修年度を返します。
     * 
     * @return 履修年度
     */
    public Integer getRisyunen() {
        return risyunen;
    }

    /**
     * 履修年度を設定します。
     * 
     * @param risyunen 履修年度
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * 学期区分を返します。
     * 
     * @return 学期区分
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * 学期区分を設定します。
     * 
     * @param semekikn 学期区分
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * 追再試区分を返します。
     * 
     * @return 追再試区分
     */
    public String getTuisaikn() {
        return tuisaikn;
    }

    /**
     * 追再試区分を設定します。
     * 
     * @param tuisaikn 追再試区分
     */
    public void setTuisaikn(String tuisaikn) {
        this.tuisaikn = tuisaikn;
    }

    /**
     * 評価コードを返します。
     * 
     * @return 評価コード
     */
    public String getHyoukacd() {
        return hyoukacd;
    }

    /**
     * 評価コードを設定します。
     * 
     * @param hyoukacd 評価コード
     */
    public void setHyoukacd(String hyoukacd) {
        this.hyoukacd = hyoukacd;
    }

    /**
     * 成績条件を返します。
     * 
     * @return 成績条件
     */
    public String getSeisekiJyoken() {
        return seisekiJyoken;
    }

    /**
     * 成績条件を設定します。
     * 
     * @param seisekiJyoken 成績条件
     */
    public void setSeisekiJyoken(String seisekiJyoken) {
        this.seisekiJyoken = seisekiJyoken;
    }
}
