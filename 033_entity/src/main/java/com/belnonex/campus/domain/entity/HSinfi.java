package com.belnonex.campus.domain.entity;

import java.util.Date;

/**
 * ファイル情報Bean定義
 */
public class HSinfi
    extends HSinfiKey {

    /**
     * File row extending HSinfiKey (sinseiid, fileno), collected in HSinse's list. Equality is
     * identity, since neither class overrides equals or hashCode. List contains and remove
     * therefore need the same instance. Changing this value breaks deserialization of earlier
     * serialized instances.
     */
    private static final long serialVersionUID = 6629200460688952437L;

    /**
     * ファイル名
     */
    private String filename;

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
     * @return filename
     */
    public String getFilename() {
        return this.filename;
    }

    /**
     * @param filename セットする filename
     */
    public void setFilename(String filename) {
        this.filename = filename;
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
        // Returns the stored Date itself, not a copy.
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
        return rowid;
    }

    /**
     * ROWIDを設定します。
     *
     * @param rowid セットするrowid
     */
    public void setRowid(String rowid) {
        this.rowid = rowid;
    }
}
