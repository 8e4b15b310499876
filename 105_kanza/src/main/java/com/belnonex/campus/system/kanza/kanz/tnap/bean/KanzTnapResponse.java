/*
 * Holds one row of the search result as a serializable bean; it is the element type of the list
 * that KanzTnapDAO.findTnapList returns. Most fields are strings, and only tnaorsdy is a Date.
 * Each field has a plain getter and setter with no checks or conversion, so a field stays null
 * until a caller sets it. Code fields and the R-suffixed display strings are independent fields,
 * and nothing here fills one from the other.
 */
package com.belnonex.campus.system.kanza.kanz.tnap.bean;

import java.io.Serializable;
import java.util.Date;

public class KanzTnapResponse implements Serializable{
    /**
     * Fixed stream version for Java serialization; changing it makes instances serialized under
     * the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1181538993800819697L;
    private String sisannam;    // 施設名
    private String sisanNo;     // 施設番号
    private String ssnsricd;    // 資産種別
    private String sbrdaicd;    // 資産部門
    private String sbrcyucd;    // 資産大分類
    private String sbrsyocd;    // 資産小分類
    private String ssnedano;    // 資産枝番
    private String busyocd;     // 管財部署
    private String campuscd;    // キャンパス
    private String tatemncd;    // 管理対象建物
    private String kyositcd;    // 管理対象居室
    private String ssnmsnam;    // 資産名称
    private Date tnaorsdy;      // 取得日付
    /**
     * The value is kept as a String, not a number, so any parsing, formatting or range check of
     * the amount is left to the code that fills or reads this bean.
     */
    private String tnakkacd;    // 取得価格
    private String tnaosrmk;    // 備考
    /**
     * Each field from here to the end of the list is a separate plain string; setting a code field
     * above does not set any of these, so callers must populate both when both are shown.
     */
    private String sbrdaiR;    // 資産部門
    private String sbrcyuR;    //小分類
    private String sbrsyoR;    //細目
    private String tantsyno;    //担当者ID
    private String tntnamR;     //担当者名
    private String camnamR;     //キャンパス
    private String tmnnamR;     //建物
    private String kyonamR;     //居室番号


    public String getSisannam() {
        return sisannam;
    }

    public void setSisannam(String sisannam) {
        this.sisannam = sisannam;
    }

    public String getSisanNo() {
        return sisanNo;
    }

    public void setSisanNo(String sisanNo) {
        this.sisanNo = sisanNo;
    }

    public String getSsnsricd() {
        return ssnsricd;
    }

    public void setSsnsricd(String ssnsricd) {
        this.ssnsricd = ssnsricd;
    }

    public String getSbrdaicd() {
        return sbrdaicd;
    }

    public void setSbrdaicd(String sbrdaicd) {
        this.sbrdaicd = sbrdaicd;
    }

    public String getBusyocd() {
        return busyocd;
    }

    public void setBusyocd(String busyocd) {
        this.busyocd = busyocd;
    }

    public String getCampuscd() {
        return campuscd;
    }

    public void setCampuscd(String campuscd) {
        this.campuscd = campuscd;
    }

    public String getTatemncd() {
        return tatemncd;
    }

    public void setTatemncd(String tatemncd) {
        this.tatemncd = tatemncd;
    }

    public String getKyositcd() {
        return kyositcd;
    }

    public void setKyositcd(String kyositcd) {
        this.kyositcd = kyositcd;
    }

    public String getSsnmsnam() {
        return ssnmsnam;
    }

    public void setSsnmsnam(String ssnmsnam) {
        this.ssnmsnam = ssnmsnam;
    }


    /**
     * Returns the stored Date reference itself, so changing the returned object changes the value
     * held by this bean.
     */
    public Date getTnaorsdy() {
        return tnaorsdy;
    }

    /**
     * Stores the passed reference without copying, so a caller that later modifies its Date also
     * changes this bean's value; null is accepted.
     */
    public void setTnaorsdy(Date tnaorsdy) {
        this.tnaorsdy = tnaorsdy;
    }

    public String getTnakkacd() {
        return tnakkacd;
    }

    public void setTnakkacd(String tnakkacd) {
        this.tnakkacd = tnakkacd;
    }

    public String getTnaosrmk() {
        return tnaosrmk;
    }

    public void setTnaosrmk(String tnaosrmk) {
        this.tnaosrmk = tnaosrmk;
    }

    public String getSbrdaiR() {
        return sbrdaiR;
    }

    public void setSbrdaiR(String sbrdaiR) {
        this.sbrdaiR = sbrdaiR;
    }

    public String getSbrcyucd() {
        return sbrcyucd;
    }

    public void setSbrcyucd(String sbrcyucd) {
        this.sbrcyucd = sbrcyucd;
    }

    public String getSbrsyocd() {
        return sbrsyocd;
    }

    public void setSbrsyocd(String sbrsyocd) {
        this.sbrsyocd = sbrsyocd;
    }

    public String getSsnedano() {
        return ssnedano;
    }

    public void setSsnedano(String ssnedano) {
        this.ssnedano = ssnedano;
    }

    public String getSbrcyuR() {
        return sbrcyuR;
    }

    public void setSbrcyuR(String sbrcyuR) {
        this.sbrcyuR = sbrcyuR;
    }

    public String getSbrsyoR() {
        return sbrsyoR;
    }

    public void setSbrsyoR(String sbrsyoR) {
        this.sbrsyoR = sbrsyoR;
    }

    public String getTantsyno() {
        return tantsyno;
    }

    public void setTantsyno(String tantsyno) {
        this.tantsyno = tantsyno;
    }

    public String getTntnamR() {
        return tntnamR;
    }

    public void setTntnamR(String tntnamR) {
        this.tntnamR = tntnamR;
    }

    public String getCamnamR() {
        return camnamR;
    }

    public void setCamnamR(String camnamR) {
        this.camnamR = camnamR;
    }

    public String getTmnnamR() {
        return tmnnamR;
    }

    public void setTmnnamR(String tmnnamR) {
        this.tmnnamR = tmnnamR;
    }

    public String getKyonamR() {
        return kyonamR;
    }

    public void setKyonamR(String kyonamR) {
        this.kyonamR = kyonamR;
    }
}
