package com.belnonex.campus.domain.wbase.bean;

import java.io.Serializable;

/**
 * 時限のレスポンス情報を格納するBeanクラス
 * 
 */
public class PJikanResponse implements Serializable {

    /**
     * SerializeID
     */
    private static final long serialVersionUID = 3857647901404147389L;

    /**
     * 講義コード
     */
    private String kougicd;

    /**
     * 講義名漢字
     */
    private String rsunamC;

    /**
     * 講義名英字
     */
    private String rsunamE;

    /**
     * 期間コード略称
     */
    private String kikankn;

    /**
     * 前後期略称
     */
    private String kzengokn;

    /**
     * 時限-期間コード
     */
    private String jkikancd;

    /**
     * 曜日略称
     */
    private String yobikn;

    /**
     * 時限-時限コード
     */
    private String jigencd;

    /**
     * 時限略称
     */
    private String jigenkn;

    /**
     * 時限-前後期略称
     */
    private String jzengokn;

    /**
     * 講義コードを取得します
     * 
     * @return 講義コード
     */
    public String getKougicd() {
        return kougicd;
    }

    /**
     * 講義コードを設定します
     * 
     * @param kougicd
     *            講義コード
     */
    public void setKougicd(String kougicd) {
        // Lecture code stored unchecked; no name field is derived from it.
        this.kougicd = kougicd;
    }

    /**
     * 講義名漢字を取得します
     * 
     * @return 講義名漢字
     */
    public String getRsunamC() {
        return rsunamC;
    }

    /**
     * 講義名漢字を設定します
     * 
     * @param rsunamC
     *            講義名漢字
     */
    public void setRsunamC(String rsunamC) {
        this.rsunamC = rsunamC;
    }

    /**
     * 講義名英字を取得します
     * 
     * @return 講義名英字
     */
    public String getRsunamE() {
        return rsunamE;
    }

    /**
     * 講義名英字を設定します
     * 
     * @param rsunamE
     *            講義名英字
     */
    public void setRsunamE(String rsunamE) {
        // Set separately from rsunamC, so one name may be null while the other is set.
        this.rsunamE = rsunamE;
    }

    /**
     * 期間コード略称を取得します
     * 
     * @return 期間コード略称
     */
    public String getKikankn() {
        return kikankn;
    }

    /**
     * 期間コード略称を設定します
     * 
     * @param kikankn
     *            期間コード略称
     */
    public void setKikankn(String kikankn) {
        this.kikankn = kikankn;
    }

    /**
     * 前後期略称を取得します
     * 
     * @return 前後期略称
     */
    public String getKzengokn() {
        return kzengokn;
    }

    /**
     * 前後期略称を設定します
     * 
     * @param kzengokn
     *            前後期略称
     */
    public void setKzengokn(String kzengokn) {
        this.kzengokn = kzengokn;
    }

    /**
     * @return Jからはじまるjikanのpkのkikancdを取得
     */
    public String getJkikancd() {
        // Period-side period code, distinct from kikankn, which holds an abbreviation; the two are
        // set independently.
        return jkikancd;
    }

    /**
     * @param jkikancd
     *            Jからはじまるjikanのpkのkikancdを設定
     */
    public void setJkikancd(String jkikancd) {
        // Stored as given, with no check against kikankn or for null.
        this.jkikancd = jkikancd;
    }

    /**
     * @return yobikn
     */
    public String getYobikn() {
        return yobikn;
    }

    /**
     * @param yobikn
     *            yobiknを設定
     */
    public void setYobikn(String yobikn) {
        this.yobikn = yobikn;
    }

    /**
     * @return jigencd
     */
    public String getJigencd() {
        return jigencd;
    }

    /**
     * @param jigencd
     *            jigencdを設定
     */
    public void setJigencd(String jigencd) {
        // Holds the period code; jigenkn holds its abbreviation and nothing here keeps the two in
        // step.
        this.jigencd = jigencd;
    }

    /**
     * @return jigenkn
     */
    public String getJigenkn() {
        return jigenkn;
    }

    /**
     * @param jigenkn
     *            jigenknを設定
     */
    public void setJigenkn(String jigenkn) {
        this.jigenkn = jigenkn;
    }

    /**
     * @return jzengokn
     */
    public String getJzengokn() {
        // Period-side counterpart of kzengokn; either may be set without the other.
        return jzengokn;
    }

    /**
     * @param jzengokn
     *            jzengoknを設定
     */
    public void setJzengokn(String jzengokn) {
        // Stored as given; a null leaves the field null rather than falling back to kzengokn.
        this.jzengokn = jzengokn;
    }
}
