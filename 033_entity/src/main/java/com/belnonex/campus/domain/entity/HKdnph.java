/*
 * Holds one record keyed by the two-field HKdnphKey and adds eleven String fields and the
 * update-tracking fields. The String and Integer accessors read and write their fields directly.
 * The two Date properties are copied on the way in and on the way out, so the instance never
 * shares a Date object with its callers. HKdmht and HKdpmh follow the same copying rule.
 */
package com.belnonex.campus.domain.entity;

import java.util.Date;

/**
 * 電算品番マスタテーブルアクセス用エンティティＢｅａｎ
 */
public class HKdnph extends HKdnphKey {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -7570184817281403756L;

    /**
     * kdnphnC, kdnphnR, kdnphnK and kdnphnE share one stem and differ only by the suffix letter.
     * Each has its own accessor pair, and none is derived from another.
     */
    private String kdnphnC;

    private String kdnphnR;

    private String kdnphnK;

    private String kdnphnE;

    private String shtsinkn;

    /**
     * karibflg is a String, not a boolean, so any text, including null, is accepted. No set of
     * allowed values is enforced here.
     */
    private String karibflg;

    private String dnpsbtcd;

    private String dnpjyokn;

    private String dnpbricd;

    /**
     * shtanicd and swkkskkn, like the fields above, are stored without trimming or length checks.
     */
    private String shtanicd;

    private String swkkskkn;

    /**
     * 更新番号
     */
    private Integer updateno;

    /**
     * 作成日時
     */
    private Date createdy;

    /**
     * 更新日時
     */
    private Date updatedy;

    /**
     * 更新処理名
     */
    private String updatskn;

    /**
     * 更新ユーザID
     */
    private String updatuid;

    /**
     * ROWID
     */
    private String rowid;


    public String getKdnphnC() {
        return kdnphnC;
    }

    public void setKdnphnC(String kdnphnC) {
        this.kdnphnC = kdnphnC;
    }

    public String getKdnphnR() {
        return kdnphnR;
    }

    public void setKdnphnR(String kdnphnR) {
        this.kdnphnR = kdnphnR;
    }

    public String getKdnphnK() {
        return kdnphnK;
    }

    public void setKdnphnK(String kdnphnK) {
        this.kdnphnK = kdnphnK;
    }

    public String getKdnphnE() {
        return kdnphnE;
    }

    public void setKdnphnE(String kdnphnE) {
        this.kdnphnE = kdnphnE;
    }

    public String getShtsinkn() {
        return shtsinkn;
    }

    public void setShtsinkn(String shtsinkn) {
        this.shtsinkn = shtsinkn;
    }

    public String getKaribflg() {
        return karibflg;
    }

    public void setKaribflg(String karibflg) {
        this.karibflg = karibflg;
    }

    public String getDnpsbtcd() {
        return dnpsbtcd;
    }

    public void setDnpsbtcd(String dnpsbtcd) {
        this.dnpsbtcd = dnpsbtcd;
    }

    public String getDnpjyokn() {
        return dnpjyokn;
    }

    public void setDnpjyokn(String dnpjyokn) {
        this.dnpjyokn = dnpjyokn;
    }

    public String getDnpbricd() {
        return dnpbricd;
    }

    public void setDnpbricd(String dnpbricd) {
        this.dnpbricd = dnpbricd;
    }

    public String getShtanicd() {
        return shtanicd;
    }

    public void setShtanicd(String shtanicd) {
        this.shtanicd = shtanicd;
    }

    public String getSwkkskkn() {
        return swkkskkn;
    }

    public void setSwkkskkn(String swkkskkn) {
        this.swkkskkn = swkkskkn;
    }

    public Integer getUpdateno() {
        return updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    public Date getCreatedy() {
        // The field is named without this., which still reads the field because no local variable
        // or parameter shadows it in this getter.
        if (createdy == null) {
            return null;
        }
        return (Date)createdy.clone();
    }

    /**
     * In the setter the parameter shadows the field, so the assignment needs this.createdy. The
     * null branch avoids calling clone on null.
     */
    public void setCreatedy(Date createdy) {
        if (createdy == null) {
            this.createdy = null;
        } else {
            this.createdy = (Date)createdy.clone();
        }
    }

    public Date getUpdatedy() {
        if (updatedy == null) {
            return null;
        }
        return (Date)updatedy.clone();
    }

    public void setUpdatedy(Date updatedy) {
        if (updatedy == null) {
            this.updatedy = null;
        } else {
            // The same clone rule as in setCreatedy applies, so from this point the stored Date is
            // independent of the argument.
            this.updatedy = (Date)updatedy.clone();
        }
    }

    public String getUpdatskn() {
        return updatskn;
    }

    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    public String getUpdatuid() {
        return updatuid;
    }

    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    public String getRowid() {
        return rowid;
    }

    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

}
