package com.belnonex.campus.system.kyomu.risy.mrsp.bean;

import com.belnonex.campus.system.gakse.common.bean.PrintGakseListRequest;

/**
 * 当日簿印刷リクエストクラス.<br>
 *
 * 
 */
public class RisyMrspRequest extends PrintGakseListRequest {

    /**
     * Changing this value makes previously serialized requests fail to deserialize with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = -3167888077339315496L;
    /** 履修年度 */
    private Integer risyunen;
    /** セメスタ期間 */
    private String semekikn;
    /** 事前チェックフラグ */
    private boolean jizenflg;
    /** 元受講コード */
    private String genJyusycd;
    /** 元全期間(前期)*/
    private boolean zenki;
    /** 元全期間(後期) */
    private boolean kouki;
    /** 曜日時限コード */
    private String[] kkikancds;

    /**
     * コンストラクタ.<br>
     *
     * 
     */
    public RisyMrspRequest() {
        // 配列フィールド初期化
        this.kkikancds = new String[0];
    }

    /**
     * 履修年度を返す.<br>
     *
     * @return the risyunen
     */
    public Integer getRisyunen() {
        // May be null, since the year is boxed and the constructor sets no default.
        return risyunen;
    }

    /**
     * 履修年度を設定する.<br>
     *
     * @param risyunen the risyunen to set
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * セメスタ期間を返す.<br>
     *
     * @return the semekikn
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * セメスタ期間を設定する.<br>
     *
     * @param semekikn the semekikn to set
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * 事前チェックフラグを返す.<br>
     *
     * @return the jizenflg
     */
    public boolean isJizenflg() {
        return jizenflg;
    }

    /**
     * 事前チェックフラグを設定する.<br>
     *
     * @param jizenflg the jizenflg to set
     */
    public void setJizenflg(boolean jizenflg) {
        this.jizenflg = jizenflg;
    }

    /**
     * 元受講コードを返す.<br>
     *
     * @return the genJyusycd
     */
    public String getGenJyusycd() {
        return genJyusycd;
    }

    /**
     * 元受講コードを設定する.<br>
     *
     * @param genJyusycd the genJyusycd to set
     */
    public void setGenJyusycd(String genJyusycd) {
        this.genJyusycd = genJyusycd;
    }

    /**
     * 元全期間(前期)を返す.<br>
     *
     * @return the zenki
     */
    public boolean isZenki() {
        return zenki;
    }

    /**
     * 元全期間(前期)を設定する.<br>
     *
     * @param zenki the zenki to set
     */
    public void setZenki(boolean zenki) {
        this.zenki = zenki;
    }

    /**
     * 元全期間(後期)を返す.<br>
     *
     * @return the kouki
     */
    public boolean isKouki() {
        return kouki;
    }

    /**
     * 元全期間(後期)を設定する.<br>
     *
     * @param kouki the kouki to set
     */
    public void setKouki(boolean kouki) {
        this.kouki = kouki;
    }

    /**
     * 曜日時限コードを返す.<br>
     *
     * @return the kkikancds
     */
    public String[] getKkikancds() {
        // Returns a copy, so callers cannot change the stored codes. Never null: the constructor
        // starts with an empty array and the setter cannot store null.
        return this.kkikancds.clone();
    }

    /**
     * 曜日時限コードを設定する.<br>
     *
     * @param kkikancds the kkikancds to set
     */
    public void setKkikancds(String[] kkikancds) {
        // Stores a copy, so later changes to the caller's array are not seen here. A null argument
        // throws NullPointerException and keeps the previous codes.
        this.kkikancds = kkikancds.clone();
    }
}
