package com.belnonex.campus.domain.entity;

import java.util.Date;

/**
 * Bean定義
 *
 */
public class HSinki extends HSinkiKey {

    /**
     * Row bean extending HSinkiKey (kaisyocd, sinssykn). Equality is identity, since neither class
     * overrides equals or hashCode. Changing this value breaks deserialization of earlier
     * serialized instances.
     */
    private static final long serialVersionUID = -836585753496654961L;

    /**
     * 住所変更フラグ
     */
    private String skysnflg;

    /**
     * 住民票情報フラグ
     */
    private String syhzeflg;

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
     * @return skysnflg
     */
    public String getSkysnflg() {
        // Flag kept as a String; any value is accepted, with no check against a fixed set.
        return this.skysnflg;
    }

    /**
     * @param skysnflg セットする skysnflg
     */
    public void setSkysnflg(String skysnflg) {
        this.skysnflg = skysnflg;
    }

    /**
     * @return syhzeflg
     */
    public String getSyhzeflg() {
        return this.syhzeflg;
    }

    /**
     * @param syhzeflg セットする syhzeflg
     */
    public void setSyhzeflg(String syhzeflg) {
        // Set independently of skysnflg; no rule here links the two flags.
        this.syhzeflg = syhzeflg;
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
