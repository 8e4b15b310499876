package com.belnonex.campus.domain.entity;

import java.util.Date;

/**
 * Bean定義
 *
 */
public class HShrsn
    extends HShrsnKey {

    /**
     * Row bean extending HShrsnKey, keyed by denpyId and shrsnino. Equality is identity, since
     * neither class overrides equals or hashCode. Changing this value breaks deserialization of
     * earlier serialized instances.
     */
    private static final long serialVersionUID = -7495133659036890297L;

    /**
     * 処理状況
     */
    private String shrjyokn;

    /**
     * 機能名
     */
    private String kinounam;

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
     * @return shrjyokn
     */
    public String getShrjyokn() {
        // Plain String; no set of allowed status values is checked here.
        return shrjyokn;
    }

    /**
     * @param shrjyokn セットする shrjyokn
     */
    public void setShrjyokn(String shrjyokn) {
        this.shrjyokn = shrjyokn;
    }

    /**
     * @return kinounam
     */
    public String getKinounam() {
        return kinounam;
    }

    /**
     * @param kinounam セットする kinounam
     */
    public void setKinounam(String kinounam) {
        this.kinounam = kinounam;
    }

    /**
     * @return updateno
     */
    public Integer getUpdateno() {
        // Null until set; unboxing it to int throws NullPointerException.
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
        // Returns the stored Date itself; changing it changes this bean.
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
        return updatedy;
    }

    /**
     * @param updatedy セットする updatedy
     */
    public void setUpdatedy(Date updatedy) {
        // Keeps the caller's Date rather than a copy.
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
