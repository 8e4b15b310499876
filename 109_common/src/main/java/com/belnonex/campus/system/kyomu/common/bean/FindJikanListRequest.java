package com.belnonex.campus.system.kyomu.common.bean;

/**
 * 時間割一覧検索リクエストクラス。<br>
 *
 */
public class FindJikanListRequest extends FindKougiKyosyListRequest {

    /** serialVersionUID . */
    private static final long serialVersionUID = 3199616565804914134L;

    /** 時間割期間コード. */
    private String jkikancd;

    /** 講義前後期区分. */
    private String kzengokn;

    /** 時間割前後期区分. */
    private String jzengokn;

    /** 曜日区分. */
    private String yobikn;

    /** 時限コード. */
    private String jigencd;

    /** キャンパスコード. */
    private String campuscd;
    /** 学科種別コード. */
    private String kaksyucd;

    /**
     * @return campuscd
     */
    public String getCampuscd() {
        // Every condition in this request is a plain string with no validation or default. An
        // unset condition stays null, and the teacher-code conditions are inherited.
        return campuscd;
    }

    /**
     * @param campuscd セットする campuscd
     */
    public void setCampuscd(String campuscd) {
        this.campuscd = campuscd;
    }

    /**
     * @return jigencd
     */
    public String getJigencd() {
        return jigencd;
    }

    /**
     * @param jigencd セットする jigencd
     */
    public void setJigencd(String jigencd) {
        this.jigencd = jigencd;
    }

    /**
     * @return jzengokn
     */
    public String getJzengokn() {
        return jzengokn;
    }

    /**
     * @param jzengokn セットする jzengokn
     */
    public void setJzengokn(String jzengokn) {
        this.jzengokn = jzengokn;
    }

    /**
     * @return kaksyucd
     */
    public String getKaksyucd() {
        return kaksyucd;
    }

    /**
     * @param kaksyucd セットする kaksyucd
     */
    public void setKaksyucd(String kaksyucd) {
        this.kaksyucd = kaksyucd;
    }

    /**
     * @return kzengokn
     */
    public String getKzengokn() {
        return kzengokn;
    }

    /**
     * @param kzengokn セットする kzengokn
     */
    public void setKzengokn(String kzengokn) {
        this.kzengokn = kzengokn;
    }

    /**
     * @return yobikn
     */
    public String getYobikn() {
        return yobikn;
    }

    /**
     * @param yobikn セットする yobikn
     */
    public void setYobikn(String yobikn) {
        this.yobikn = yobikn;
    }

    public String getJkikancd() {
        return jkikancd;
    }

    /**
     * 時間割期間コード is stored exactly as given, null included, like the other conditions.
     */
    public void setJkikancd(final String jkikancd) {
        this.jkikancd = jkikancd;
    }

}
