package com.belnonex.campus.domain.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Bean定義
 *
 */
public class HSinbs implements Serializable {

    /**
     * Standalone row bean with no key class and no equals or hashCode override, so instances
     * compare by identity. It holds one department code and four name variants, C, R, K and E,
     * each in a separate field. Changing this value breaks deserialization of earlier serialized
     * instances.
     */
    private static final long serialVersionUID = 8728606752008783027L;

    /**
     * 項目名
     */
    private String itemNam;

    /**
     * 部署コード
     */
    private String busyoCd;

    /**
     * 部署名C
     */
    private String bsynamC;

    /**
     * 部署名R
     */
    private String bsynamR;

    /**
     * 部署名K
     */
    private String bsynamK;

    /**
     * 部署名E
     */
    private String bsynamE;

    /**
     * 更新通番
     */
    private Integer updateno;

    /**
     * 作成日
     */
    private Date createdy;

    /**
     * 更新日
     */
    private Date updatedy;

    /**
     * 更新者職員番号
     */
    private String updatskn;

    /**
     * 更新時ユーザID
     */
    private String updatuid;

    /**
     * 列ID
     */
    private String rowid;

    /**
     * @return itemNam
     */
    public String getItemNam() {
        return this.itemNam;
    }

    /**
     * @param itemNam セットする itemNam
     */
    public void setItemNam(String itemNam) {
        this.itemNam = itemNam;
    }

    /**
     * @return busyoCd
     */
    public String getBusyoCd() {
        return this.busyoCd;
    }

    /**
     * @param busyoCd セットする busyoCd
     */
    public void setBusyoCd(String busyoCd) {
        // Stored as given; no check ties it to the name fields below.
        this.busyoCd = busyoCd;
    }

    /**
     * @return bsynamC
     */
    public String getBsynamC() {
        return this.bsynamC;
    }

    /**
     * @param bsynamC セットする bsynamC
     */
    public void setBsynamC(String bsynamC) {
        // Each name variant is set on its own; none is derived from another or from busyoCd.
        this.bsynamC = bsynamC;
    }

    /**
     * @return bsynamR
     */
    public String getBsynamR() {
        return this.bsynamR;
    }

    /**
     * @param bsynamR セットする bsynamR
     */
    public void setBsynamR(String bsynamR) {
        this.bsynamR = bsynamR;
    }

    /**
     * @return bsynamK
     */
    public String getBsynamK() {
        return this.bsynamK;
    }

    /**
     * @param bsynamK セットする bsynamK
     */
    public void setBsynamK(String bsynamK) {
        this.bsynamK = bsynamK;
    }

    /**
     * @return bsynamE
     */
    public String getBsynamE() {
        return this.bsynamE;
    }

    /**
     * @param bsynamE セットする bsynamE
     */
    public void setBsynamE(String bsynamE) {
        this.bsynamE = bsynamE;
    }

    /**
     * @return updateno
     */
    public Integer getUpdateno() {
        // Null until set; unboxing it to int then throws NullPointerException.
        return this.updateno;
    }

    /**
     * @param updateno セットする updateno
     */
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * @return createdy
     */
    public Date getCreatedy() {
        // Returns the stored Date itself; changing it changes this bean.
        return this.createdy;
    }

    /**
     * @param createdy セットする createdy
     */
    public void setCreatedy(Date createdy) {
        // Keeps the caller's Date rather than a copy.
        this.createdy = createdy;
    }

    /**
     * @return updatedy
     */
    public Date getUpdatedy() {
        return this.updatedy;
    }

    /**
     * @param updatedy セットする updatedy
     */
    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    /**
     * @return updatskn
     */
    public String getUpdatskn() {
        return this.updatskn;
    }

    /**
     * @param updatskn セットする updatskn
     */
    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    /**
     * @return updatuid
     */
    public String getUpdatuid() {
        return this.updatuid;
    }

    /**
     * @param updatuid セットする updatuid
     */
    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    /**
     * ROWIDを取得します。
     *
     * @return the rowid
     */
    public String getRowid() {
        return this.rowid;
    }

    /**
     * ROWIDを設定します。
     *
     * @param rowid the rowid to set
     */
    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

}
