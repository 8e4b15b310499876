package com.belnonex.campus.domain.entity;

import java.util.Date;

/**
 * Bean定義
 *
 */
public class HSinbn
    extends HSinbnKey {

    /**
     * Row bean extending HSinbnKey, whose key has three fields. Equality is identity, since
     * neither class overrides equals or hashCode. Changing this value breaks deserialization of
     * earlier serialized instances.
     */
    private static final long serialVersionUID = -7085117847223982311L;

    /**
     * 最終申請書管理番号
     */
    private Long lastsnno;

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
     * @return lastsnno
     */
    public Long getLastsnno() {
        // Long wrapper, so it is null until set; unboxing an unset value throws
        // NullPointerException.
        return lastsnno;
    }

    /**
     * @param lastsnno セットする lastsnno
     */
    public void setLastsnno(Long lastsnno) {
        // Any value is stored as given; no ordering against earlier numbers is checked.
        this.lastsnno = lastsnno;
    }

    /**
     * @return updateno
     */
    public Integer getUpdateno() {
        return updateno;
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
        return createdy;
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
        // Returns the stored Date itself, not a copy.
        return updatedy;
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
        return updatskn;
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
        return updatuid;
    }

    /**
     * @param updatuid セットする updatuid
     */
    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    /**
     * @return rowid
     */
    public String getRowid() {
        return rowid;
    }

    /**
     * @param rowid セットする rowid
     */
    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

}
