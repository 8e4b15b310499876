package com.belnonex.campus.system.ysnsk.ynhn.sinb.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 申請額情報Bean<br>
 *
 */
public class YnhnSinbSinseigakuInfo implements Serializable {

    /** デフォルトシリアルバージョンID */
    private static final long serialVersionUID = -7509796551650260911L;

    /** 申請額 */
    private BigDecimal sinseigaku;

    /** 登録済み申請額 */
    private BigDecimal tourokuzumiSinseigaku;

    /** 増減額※計算値(申請額-登録済み申請額) */
    private BigDecimal zougengaku;

    /** 前回実績 */
    private BigDecimal zenkaiYosangaku;

    /** 前年度実績 */
    private BigDecimal zennenYosangaku;

    /** 母ノード状態 */
    private String mobunjt;

    /**
     * 申請額を取得します。
     * @return 申請額
     */
    public BigDecimal getSinseigaku() {
        return sinseigaku;
    }

    /**
     * 申請額を設定します。
     * @param sinseigaku 申請額
     */
    public void setSinseigaku(BigDecimal sinseigaku) {
        // Setting this does not recalculate zougengaku. The difference is stored separately.
        this.sinseigaku = sinseigaku;
    }

    /**
     * 登録済み申請額を取得します。
     * @return 登録済み申請額
     */
    public BigDecimal getTourokuzumiSinseigaku() {
        return tourokuzumiSinseigaku;
    }

    /**
     * 登録済み申請額を設定します。
     * @param tourokuzumiSinseigaku 登録済み申請額
     */
    public void setTourokuzumiSinseigaku(BigDecimal tourokuzumiSinseigaku) {
        // Changing the registered amount also leaves zougengaku untouched.
        this.tourokuzumiSinseigaku = tourokuzumiSinseigaku;
    }

    /**
     * 増減額※計算値を取得します。
     * @return 増減額※計算値
     */
    public BigDecimal getZougengaku() {
        return zougengaku;
    }

    /**
     * 増減額※計算値を設定します。
     * @param zougengaku 増減額※計算値
     */
    public void setZougengaku(BigDecimal zougengaku) {
        // Holds whatever was set, not a live difference. The caller must keep it equal to
        // sinseigaku minus tourokuzumiSinseigaku, for example 150000 - 100000 = 50000.
        // YnhnSinbYsnKomkInfo instead computes the same difference on each read.
        this.zougengaku = zougengaku;
    }

    /**
     * 前回実績を取得します。
     * @return 前回実績
     */
    public BigDecimal getZenkaiYosangaku() {
        return zenkaiYosangaku;
    }

    /**
     * 前回実績を設定します。
     * @param zenkaiYosangaku 前回実績
     */
    public void setZenkaiYosangaku(BigDecimal zenkaiYosangaku) {
        this.zenkaiYosangaku = zenkaiYosangaku;
    }

    /**
     * 前年度実績を取得します。
     * @return 前年度実績
     */
    public BigDecimal getZennenYosangaku() {
        return zennenYosangaku;
    }

    /**
     * 前年度実績を設定します。
     * @param zennenYosangaku 前年度実績
     */
    public void setZennenYosangaku(BigDecimal zennenYosangaku) {
        this.zennenYosangaku = zennenYosangaku;
    }

    /**
     * 母ノード状態を取得します。
     * @return 母ノード状態
     */
    public String getMobunjt() {
        // A plain string with no validation here. It stays null until set.
        return mobunjt;
    }

    /**
     * 母ノード状態を設定します。
     * @param mobunjt 母ノード状態
     */
    public void setMobunjt(String mobunjt) {
        this.mobunjt = mobunjt;
    }
}
