package com.belnonex.campus.system.kyomu.common.help.kogf.bean;

import com.belnonex.campus.system.kyomu.common.bean.FindKougiKyosyListRequest;

/**
 * <p>
 * HelpKogfRequest
 * </p>
 *
 */
public class HelpKogfRequest extends FindKougiKyosyListRequest {

    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = -1202303976827115839L;

    /**
     * 授業期間コード
     */
    private String jkikancd;

    /**
     * 曜日時限
     */
    private String yobikn;

    /**
     * 実施時限コード
     */
    private String jigencd;

    /**
     * 科目種別コード
     */
    private String kaksyucd;

    /**
     * キャンパスコード
     */
    private String campuscd;

    /**
     * 教育課程コード
     */
    private String crclumcd;

    /**
     * @return jkikancd
     */
    public String getJkikancd() {
        // Every field starts as null and the setters store values as given, with no trimming or
        // checks, so empty strings reach the search unchanged.
        return this.jkikancd;
    }

    /**
     * @param jkikancd セットする jkikancd
     */
    public void setJkikancd(String jkikancd) {
        this.jkikancd = jkikancd;
    }

    /**
     * @return yobikn
     */
    public String getYobikn() {
        return this.yobikn;
    }

    /**
     * @param yobikn セットする yobikn
     */
    public void setYobikn(String yobikn) {
        this.yobikn = yobikn;
    }

    /**
     * @return jigencd
     */
    public String getJigencd() {
        return this.jigencd;
    }

    /**
     * @param jigencd セットする jigencd
     */
    public void setJigencd(String jigencd) {
        this.jigencd = jigencd;
    }

    /**
     * @return kaksyucd
     */
    public String getKaksyucd() {
        return this.kaksyucd;
    }

    /**
     * @param kaksyucd セットする kaksyucd
     */
    public void setKaksyucd(String kaksyucd) {
        this.kaksyucd = kaksyucd;
    }

    /**
     * @return campuscd
     */
    public String getCampuscd() {
        return this.campuscd;
    }

    /**
     * @param campuscd セットする campuscd
     */
    public void setCampuscd(String campuscd) {
        this.campuscd = campuscd;
    }

    /**
     * @return crclumcd
     */
    public String getCrclumcd() {
        return this.crclumcd;
    }

    /**
     * @param crclumcd セットする crclumcd
     */
    public void setCrclumcd(String crclumcd) {
        this.crclumcd = crclumcd;
    }

}
