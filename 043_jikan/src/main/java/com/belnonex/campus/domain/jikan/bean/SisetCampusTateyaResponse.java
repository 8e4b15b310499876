package com.belnonex.campus.domain.jikan.bean;

import java.io.Serializable;

/**
 * 施設のキャンパス・棟の組を保持するレスポンスBeanクラスです。
 */
public class SisetCampusTateyaResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /** キャンパスコード */
    private String campuscd;

    /** 棟コード */
    private String tateyacd;

    /** キャンパス並び順 */
    private Integer campusSortNo;

    /** 棟並び順 */
    private Integer tateyaSortNo;

    /**
     * キャンパスコードを取得します。
     *
     * @return キャンパスコード
     */
    public String getCampuscd() {
        return campuscd;
    }

    /**
     * キャンパスコードを設定します。
     *
     * @param campuscd キャンパスコード
     */
    public void setCampuscd(String campuscd) {
        this.campuscd = campuscd;
    }

    /**
     * 棟コードを取得します。
     *
     * @return 棟コード
     */
    public String getTateyacd() {
        return tateyacd;
    }

    /**
     * 棟コードを設定します。
     *
     * @param tateyacd 棟コード
     */
    public void setTateyacd(String tateyacd) {
        this.tateyacd = tateyacd;
    }

    /**
     * キャンパス並び順を取得します。
     *
     * @return キャンパス並び順
     */
    public Integer getCampusSortNo() {
        return campusSortNo;
    }

    /**
     * キャンパス並び順を設定します。
     *
     * @param campusSortNo キャンパス並び順
     */
    public void setCampusSortNo(Integer campusSortNo) {
        this.campusSortNo = campusSortNo;
    }

    /**
     * 棟並び順を取得します。
     *
     * @return 棟並び順
     */
    public Integer getTateyaSortNo() {
        return tateyaSortNo;
    }

    /**
     * 棟並び順を設定します。
     *
     * @param tateyaSortNo 棟並び順
     */
    public void setTateyaSortNo(Integer tateyaSortNo) {
        this.tateyaSortNo = tateyaSortNo;
    }
}
