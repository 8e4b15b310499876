package com.belnonex.campus.domain.hojin.common.bean;

import java.io.Serializable;

/**
 * 取引先一覧検索結果
 *
 */
public class FindHTrhksListResponse implements Serializable {

    /**
     * シリアルバージョンナンバー
     */
    private static final long serialVersionUID = 4312491391162570170L;

    /** 取引先ID */
    private Integer trhksId;

    /** 取引先コード */
    private String trhkskcd;

    /** 取引先種別コード */
    private String trhksbcd;

    /** 取引先名称 */
    private String thknamC;

    /** 取引先略称 */
    private String shimeiC;

    /** 取引先名称（カナ） */
    private String thknamK;

    /** 取引先区分 */
    private String trhkskkn;

    /** 口座連番 */
    private Integer kozrenno;

    /** 口座番号 */
    private String kouzaNo;

    /** 口座名義 */
    private String kmgnamC;

    /** 口座名義（カナ） */
    private String kmgnamK;

    /**
     * 取引先IDを取得します。
     *
     * @return 取引先ID
     */
    public Integer getTrhksId() {
        return trhksId;
    }

    /**
     * 取引先IDを設定します。
     *
     * @param trhksId
     *            取引先ID
     */
    public void setTrhksId(Integer trhksId) {
        this.trhksId = trhksId;
    }

    /**
     * 取引先コードを取得します。
     *
     * @return 取引先コード
     */
    public String getTrhkskcd() {
        return trhkskcd;
    }

    /**
     * 取引先コードを設定します。
     *
     * @param trhkskcd
     *            取引先コード
     */
    public void setTrhkskcd(String trhkskcd) {
        this.trhkskcd = trhkskcd;
    }

    /**
     * 取引先種別コードを取得します。
     *
     * @return 取引先種別コード
     */
    public String getTrhksbcd() {
        return trhksbcd;
    }

    /**
     * 取引先種別コードを設定します。
     *
     * @param trhksbcd
     *            取引先種別コード
     */
    public void setTrhksbcd(String trhksbcd) {
        this.trhksbcd = trhksbcd;
    }

    /**
     * 取引先名称を取得します。
     *
     * @return 取引先名称
     */
    public String getThknamC() {
        return thknamC;
    }

    /**
     * 取引先名称を設定します。
     *
     * @param thknamC
     *            取引先名称
     */
    public void setThknamC(String thknamC) {
        this.thknamC = thknamC;
    }

    /**
     * 取引先略称を取得します。
     *
     * @return 取引先略称
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * 取引先略称を設定します。
     *
     * @param shimeiC
     *            取引先略称
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * 取引先名称（カナ）を取得します。
     *
     * @return 取引先名称（カナ）
     */
    public String getThknamK() {
        return thknamK;
    }

    /**
     * 取引先名称（カナ）を設定します。
     *
     * @param thknamK
     *            取引先名称（カナ）
     */
    public void setThknamK(String thknamK) {
        this.thknamK = thknamK;
    }

    /**
     * 取引先区分を取得します。
     *
     * @return 取引先区分
     */
    public String getTrhkskkn() {
        return trhkskkn;
    }

    /**
     * 取引先区分を設定します。
     *
     * @param trhkskkn
     *            取引先区分
     */
    public void setTrhkskkn(String trhkskkn) {
        this.trhkskkn = trhkskkn;
    }

    /**
     * 口座連番を取得します。
     *
     * @return 口座連番
     */
    public Integer getKozrenno() {
        return kozrenno;
    }

    /**
     * 口座連番を設定します。
     *
     * @param kozrenno
     *            口座連番
     */
    public void setKozrenno(Integer kozrenno) {
        this.kozrenno = kozrenno;
    }

    /**
     * 口座番号を取得します。
     *
     * @return 口座番号
     */
    public String getKouzaNo() {
        return kouzaNo;
    }

    /**
     * 口座番号を設定します。
     *
     * @param kouzaNo
     *            口座番号
     */
    public void setKouzaNo(String kouzaNo) {
        this.kouzaNo = kouzaNo;
    }

    /**
     * 口座名義を取得します。
     *
     * @return 口座名義
     */
    public String getKmgnamC() {
        return kmgnamC;
    }

    /**
     * 口座名義を設定します。
     *
     * @param kmgnamC
     *            口座名義
     */
    public void setKmgnamC(String kmgnamC) {
        this.kmgnamC = kmgnamC;
    }

    /**
     * 口座名義（カナ）を取得します。
     *
     * @return 口座名義（カナ）
     */
    public String getKmgnamK() {
        return kmgnamK;
    }

    /**
     * 口座名義（カナ）を設定します。
     *
     * @param kmgnamK
     *            口座名義（カナ）
     */
    public void setKmgnamK(String kmgnamK) {
        this.kmgnamK = kmgnamK;
    }
}
