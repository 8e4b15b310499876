package com.belnonex.campus.system.kaike.niji.dpsb.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * [概要]<br>
 * 伝票一括削除 伝票検索リクエスト
 */
public class NijiDpsbFindDenpyoRequest implements Serializable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 1L;

    /** 会計コード */
    private String kaisyocd;
    /** 会計年度 */
    private Integer kaikenen;
    /** 伝票日付（開始） */
    private Date denpyodyFrom;
    /** 伝票日付（終了） */
    private Date denpyodyTo;
    /** 伝票種別コード */
    private String dnpsbtcd;
    /** 伝票番号指定方法 */
    private Integer denpyonoMode;
    /** 伝票番号 */
    private String denpyono;
    /** 伝票番号（単数指定） */
    private String denpyonoSingle;
    /** 伝票番号（複数指定） */
    private String[] denpyonos;
    /** 伝票番号（開始） */
    private String denpyonoFrom;
    /** 伝票番号（終了） */
    private String denpyonoTo;
    /** 伝票分類コード */
    private String dnpbricd;

    /**
     * 会計コードを取得する。
     *
     * @return 会計コード
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * 会計コードを設定する。
     *
     * @param kaisyocd 会計コード
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * 会計年度を取得する。
     *
     * @return 会計年度
     */
    public Integer getKaikenen() {
        return kaikenen;
    }

    /**
     * 会計年度を設定する。
     *
     * @param kaikenen 会計年度
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * 伝票日付（開始）を取得する。
     *
     * @return 伝票日付（開始）
     */
    public Date getDenpyodyFrom() {
        return denpyodyFrom;
    }

    /**
     * 伝票日付（開始）を設定する。
     *
     * @param denpyodyFrom 伝票日付（開始）
     */
    public void setDenpyodyFrom(Date denpyodyFrom) {
        this.denpyodyFrom = denpyodyFrom;
    }

    /**
     * 伝票日付（終了）を取得する。
     *
     * @return 伝票日付（終了）
     */
    public Date getDenpyodyTo() {
        return denpyodyTo;
    }

    /**
     * 伝票日付（終了）を設定する。
     *
     * @param denpyodyTo 伝票日付（終了）
     */
    public void setDenpyodyTo(Date denpyodyTo) {
        this.denpyodyTo = denpyodyTo;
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
     * 伝票番号指定方法を取得する。
     *
     * @return 伝票番号指定方法
     */
    public Integer getDenpyonoMode() {
        return denpyonoMode;
    }

    /**
     * 伝票番号指定方法を設定する。
     *
     * @param denpyonoMode 伝票番号指定方法
     */
    public void setDenpyonoMode(Integer denpyonoMode) {
        this.denpyonoMode = denpyonoMode;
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
     * 伝票番号（単数指定）を取得する。
     *
     * @return 伝票番号（単数指定）
     */
    public String getDenpyonoSingle() {
        return denpyonoSingle;
    }

    /**
     * 伝票番号（単数指定）を設定する。
     *
     * @param denpyonoSingle 伝票番号（単数指定）
     */
    public void setDenpyonoSingle(String denpyonoSingle) {
        this.denpyonoSingle = denpyonoSingle;
    }

    /**
     * 伝票番号（複数指定）を取得する。
     *
     * @return 伝票番号（複数指定）
     */
    public String[] getDenpyonos() {
        return denpyonos;
    }

    /**
     * 伝票番号（複数指定）を設定する。
     *
     * @param denpyonos 伝票番号（複数指定）
     */
    public void setDenpyonos(String[] denpyonos) {
        this.denpyonos = denpyonos;
    }

    /**
     * 伝票番号（開始）を取得する。
     *
     * @return 伝票番号（開始）
     */
    public String getDenpyonoFrom() {
        return denpyonoFrom;
    }

    /**
     * 伝票番号（開始）を設定する。
     *
     * @param denpyonoFrom 伝票番号（開始）
     */
    public void setDenpyonoFrom(String denpyonoFrom) {
        this.denpyonoFrom = denpyonoFrom;
    }

    /**
     * 伝票番号（終了）を取得する。
     *
     * @return 伝票番号（終了）
     */
    public String getDenpyonoTo() {
        return denpyonoTo;
    }

    /**
     * 伝票番号（終了）を設定する。
     *
     * @param denpyonoTo 伝票番号（終了）
     */
    public void setDenpyonoTo(String denpyonoTo) {
        this.denpyonoTo = denpyonoTo;
    }

    /**
     * 伝票分類コードを取得する。
     *
     * @return 伝票分類コード
     */
    public String getDnpbricd() {
        return dnpbricd;
    }

    /**
     * 伝票分類コードを設定する。
     *
     * @param dnpbricd 伝票分類コード
     */
    public void setDnpbricd(String dnpbricd) {
        this.dnpbricd = dnpbricd;
    }
}
