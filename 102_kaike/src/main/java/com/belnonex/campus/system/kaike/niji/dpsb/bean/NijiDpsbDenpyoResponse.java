package com.belnonex.campus.system.kaike.niji.dpsb.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * [概要]<br>
 * 伝票一括削除 伝票情報レスポンス
 */
public class NijiDpsbDenpyoResponse implements Serializable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 1L;

    /** 伝票ID */
    private Long denpyId;
    /** 伝票種別コード */
    private String dnpsbtcd;
    /** 伝票日付 */
    private Date denpyody;
    /** 伝票番号 */
    private String denpyono;
    /** 伝票摘要 */
    private String dnptekyo;
    /** 伝票状態区分 */
    private String dnpjyokn;
    /** 更新番号 */
    private Integer updateno;
    /** ROWID */
    private String rowid;

    /**
     * 伝票IDを取得する。
     *
     * @return 伝票ID
     */
    public Long getDenpyId() {
        return denpyId;
    }

    /**
     * 伝票IDを設定する。
     *
     * @param denpyId 伝票ID
     */
    public void setDenpyId(Long denpyId) {
        this.denpyId = denpyId;
    }

    /**
     * 伝票種別コードを取得する。
     *
     * @return 伝票種別コード
     */
    public String getDnpsbtcd() {
        return dnpsbtcd;
    }

    /**
     * 伝票種別コードを設定する。
     *
     * @param dnpsbtcd 伝票種別コード
     */
    public void setDnpsbtcd(String dnpsbtcd) {
        this.dnpsbtcd = dnpsbtcd;
    }

    /**
     * 伝票日付を取得する。
     *
     * @return 伝票日付
     */
    public Date getDenpyody() {
        return denpyody;
    }

    /**
     * 伝票日付を設定する。
     *
     * @param denpyody 伝票日付
     */
    public void setDenpyody(Date denpyody) {
        this.denpyody = denpyody;
    }

    /**
     * 伝票番号を取得する。
     *
     * @return 伝票番号
     */
    public String getDenpyono() {
        return denpyono;
    }

    /**
     * 伝票番号を設定する。
     *
     * @param denpyono 伝票番号
     */
    public void setDenpyono(String denpyono) {
        this.denpyono = denpyono;
    }

    /**
     * 伝票摘要を取得する。
     *
     * @return 伝票摘要
     */
    public String getDnptekyo() {
        return dnptekyo;
    }

    /**
     * 伝票摘要を設定する。
     *
     * @param dnptekyo 伝票摘要
     */
    public void setDnptekyo(String dnptekyo) {
        this.dnptekyo = dnptekyo;
    }

    /**
     * 伝票状態区分を取得する。
     *
     * @return 伝票状態区分
     */
    public String getDnpjyokn() {
        return dnpjyokn;
    }

    /**
     * 伝票状態区分を設定する。
     *
     * @param dnpjyokn 伝票状態区分
     */
    public void setDnpjyokn(String dnpjyokn) {
        this.dnpjyokn = dnpjyokn;
    }

    /**
     * 更新番号を取得する。
     *
     * @return 更新番号
     */
    public Integer getUpdateno() {
        return updateno;
    }

    /**
     * 更新番号を設定する。
     *
     * @param updateno 更新番号
     */
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * ROWIDを取得する。
     *
     * @return ROWID
     */
    public String getRowid() {
        return rowid;
    }

    /**
     * ROWIDを設定する。
     *
     * @param rowid ROWID
     */
    public void setRowid(String rowid) {
        this.rowid = rowid;
    }
}
