package com.belnonex.campus.system.kanza.kanz.itru.bean;

import java.io.Serializable;

/**
 * One display row of the ssnms list in KanzItruFindHSisanResponse. Fields ending in R hold
 * abbreviated names according to their own comments. Every value is a String stored exactly as
 * given, with no conversion or trimming, and is null until set.
 */
public class KanzItruFindHSsnmsListResponse
    implements Serializable {

    /**
     * <B>概 要：</B>SerialVersionUID
     */
    private static final long serialVersionUID = -3596287221481216447L;

    /**
     * <B>概 要：</B>資産強管区分
     * <br><B>説 明：</B>資産強管区分。
     */
    private String ssnzgnkn;
    /**
     * <B>概 要：</B>資産枝番
     * <br><B>説 明：</B>資産枝番。
     */
    private String ssnedano;
    /**
     * <B>概 要：</B>部署コード
     * <br><B>説 明：</B>部署コード。
     */
    private String busyocd;
    /**
     * <B>概 要：</B>担当名略称
     * <br><B>説 明：</B>担当名略称。
     */
    private String tntnamR;
    /**
     * <B>概 要：</B>キャン名略称
     * <br><B>説 明：</B>キャン名略称。
     */
    private String camnamR;
    /**
     * <B>概 要：</B>建物名略称
     * <br><B>説 明：</B>建物名略称。
     */
    private String tmnnamR;
    /**
     * <B>概 要：</B>居室名略称
     * <br><B>説 明：</B>居室名略称。
     */
    private String kyonamR;
    /**
     * <B>概 要：</B>ユーザー物件名
     * <br><B>説 明：</B>ユーザー物件名。
     */
    private String ssnmsnam;
    /**
     * <B>概 要：</B>特記
     * <br><B>説 明：</B>特記事項。
     */
    private String ssnmsrmk;

    /**
     * @return ssnzgnkn 資産強管区分
     */
    public String getSsnzgnkn() {
        return ssnzgnkn;
    }

    /**
     * @param ssnzgnkn 資産強管区分
     */
    public void setSsnzgnkn(String ssnzgnkn) {
        this.ssnzgnkn = ssnzgnkn;
    }

    /**
     * @return ssnedano 資産枝番
     */
    public String getSsnedano() {
        // Held as a String, so any leading zeros or non-digit characters are kept exactly as
        // given.
        return ssnedano;
    }

    /**
     * @param ssnedano 資産枝番
     */
    public void setSsnedano(String ssnedano) {
        this.ssnedano = ssnedano;
    }

    /**
     * @return busyocd 部署コード
     */
    public String getBusyocd() {
        // Holds one code, while the list search takes several codes as busyocds.
        return busyocd;
    }

    /**
     * @param busyocd 部署コード
     */
    public void setBusyocd(String busyocd) {
        this.busyocd = busyocd;
    }

    /**
     * @return tntnamR 担当名略称
     */
    public String getTntnamR() {
        return tntnamR;
    }

    /**
     * @param tntnamR 担当名略称
     */
    public void setTntnamR(String tntnamR) {
        this.tntnamR = tntnamR;
    }

    /**
     * @return camnamR キャン名略称
     */
    public String getCamnamR() {
        return camnamR;
    }

    /**
     * @param camnamR キャン名略称
     */
    public void setCamnamR(String camnamR) {
        this.camnamR = camnamR;
    }

    /**
     * @return tmnnamR 建物名略称
     */
    public String getTmnnamR() {
        return tmnnamR;
    }

    /**
     * @param tmnnamR 建物名略称
     */
    public void setTmnnamR(String tmnnamR) {
        this.tmnnamR = tmnnamR;
    }

    /**
     * @return kyonamR 居室名略称
     */
    public String getKyonamR() {
        return kyonamR;
    }

    /**
     * @param kyonamR 居室名略称
     */
    public void setKyonamR(String kyonamR) {
        this.kyonamR = kyonamR;
    }

    /**
     * @return ssnmsnam 資産W名
     */
    public String getSsnmsnam() {
        return ssnmsnam;
    }

    /**
     * @param ssnmsnam 資産W名
     */
    public void setSsnmsnam(String ssnmsnam) {
        this.ssnmsnam = ssnmsnam;
    }

    /**
     * @return ssnmsrmk 特記
     */
    public String getSsnmsrmk() {
        // Null until set, so callers that display it need to handle a missing value.
        return ssnmsrmk;
    }

    /**
     * @param ssnmsrmk 特記
     */
    public void setSsnmsrmk(String ssnmsrmk) {
        this.ssnmsrmk = ssnmsrmk;
    }

}
