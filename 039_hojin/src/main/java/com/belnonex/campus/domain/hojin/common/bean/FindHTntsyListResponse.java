package com.belnonex.campus.domain.hojin.common.bean;

import java.io.Serializable;

/**
 * ・担当者マスクレポジトリ結果担当者情報キャレンダーTO.<br/>
 * ・QUERYパラメータ設定クラス、戻る値クラス利用不可
 *
 */
public class FindHTntsyListResponse implements Serializable {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -2115444184079036165L;

    /** 担当者認証情報 */
    private String tantsykn;

    /** 担当者ＩＤ */
    private Integer tntsyId;

    /** 担当者ＮＯ */
    private String tantsyno;

    /** 担当者名称（名称漢字） */
    private String tntnamR;

    /** 担当用名称（漢字検索用） */
    private String tntnamK;

    /**
     * 担当者認証情報を取得する
     *
     * @return 担当者認証情報
     */
    public String getTantsykn() {
        // Every field starts out null. A row that was never filled returns null from each getter.
        return tantsykn;
    }

    /**
     * 担当者認証情報を設定する
     *
     * @param tantsykn
     *            担当者認証情報
     */
    public void setTantsykn(String tantsykn) {
        this.tantsykn = tantsykn;
    }

    /**
     * 担当者ＩＤを取得する
     *
     * @return 担当者ＩＤ
     */
    public Integer getTntsyId() {
        // Because this is an Integer, a missing ID stays null rather than becoming zero.
        return tntsyId;
    }

    /**
     * 担当者ＩＤを設定する
     *
     * @param tntsyId
     *            担当者ＩＤ
     */
    public void setTntsyId(Integer tntsyId) {
        this.tntsyId = tntsyId;
    }

    /**
     * 担当者ＮＯを取得する
     *
     * @return 担当者ＮＯ
     */
    public String getTantsyno() {
        return tantsyno;
    }

    /**
     * 担当者ＮＯを設定する
     *
     * @param tantsyno
     *            担当者ＮＯ
     */
    public void setTantsyno(String tantsyno) {
        this.tantsyno = tantsyno;
    }

    /**
     * 担当者名称（名称漢字）<br/>
     * 担当者名称（名称漢字）
     *
     * @return 担当者名称（名称漢字）
     */
    public String getTntnamR() {
        // The kanji name and the search-form name are separate fields. Neither is derived from the
        // other here.
        return tntnamR;
    }

    /**
     * 担当者名称（名称漢字）<br/>
     * 担当者名称（名称漢字）
     *
     * @param tntnamR
     *            担当者名称（名称漢字）
     */
    public void setTntnamR(String tntnamR) {
        this.tntnamR = tntnamR;
    }

    /**
     * 担当者名称（名称検索用）<br/>
     * 担当者名称（名称検索用）
     *
     * @return 担当者名称（名称検索用）
     */
    public String getTntnamK() {
        return tntnamK;
    }

    /**
     * 担当者名称（名称検索用）<br/>
     * 担当者名称（名称検索用）
     *
     * @param tntnamK
     *            担当者名称（名称検索用）
     */
    public void setTntnamK(String tntnamK) {
        this.tntnamK = tntnamK;
    }
}
