package com.belnonex.campus.system.kyomu.risy.rsup.bean;

import com.belnonex.campus.system.gakse.common.bean.PrintGakseListRequest;

/**
 * 履修登録確認表印刷のリクエストです。
 * 
 */
public class RisyRsupRequest extends PrintGakseListRequest {
    /** シリアルID */
    private static final long serialVersionUID = 3582214039167752291L;

    /** 履修年度 */
    private Integer risyunen;

    /** 学期区分 */
    private String semekikn;

    /** 成績登録済科目を印字する */
    private boolean injiKamok;

    /** 単位集計を行う */
    private boolean taniSyukei;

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
     * 成績登録済科目を印字するを返します。
     * 
     * @return 成績登録済科目を印字する
     */
    public boolean isInjiKamok() {
        return injiKamok;
    }

    /**
     * 成績登録済科目を印字するを設定します。
     * 
     * @param injiKamok 成績登録済科目を印字する
     */
    public void setInjiKamok(boolean injiKamok) {
        this.injiKamok = injiKamok;
    }

    /**
     * 単位集計を行うを返します。
     * 
     * @return 単位集計を行う
     */
    public boolean isTaniSyukei() {
        return taniSyukei;
    }

    /**
     * 単位集計を行うを設定します。
     * 
     * @param taniSyukei 単位集計を行う
     */
    public void setTaniSyukei(boolean taniSyukei) {
        this.taniSyukei = taniSyukei;
    }
}
