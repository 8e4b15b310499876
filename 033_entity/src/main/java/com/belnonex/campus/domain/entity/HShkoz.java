package com.belnonex.campus.domain.entity;

import java.util.Date;

/**
 * 定時決済支払リクエスト用テーブル Bean定義
 */
public class HShkoz extends HShkozKey {

    /**
     * Row bean built on HShkozKey. It inherits that class's equals and hashCode, so two instances
     * with the same four key fields are equal even when every field below differs. Changing this
     * value stops earlier serialized instances from deserializing.
     */
    private static final long serialVersionUID = -2235144074462596772L;

    /**
     * 税連携科目
     */
    private String tsrftnkn;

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
     * @return tsrftnkn
     */
    public String getTsrftnkn() {
        return this.tsrftnkn;
    }

    /**
     * @param tsrftnkn セットする tsrftnkn
     */
    public void setTsrftnkn(String tsrftnkn) {
        this.tsrftnkn = tsrftnkn;
    }

    /**
     * @return updateno
     */
    public Integer getUpdateno() {
        // Null until set; unboxing an unset value to int throws NullPointerException.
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
     * @return rowid
     */
    public String getRowid() {
        return this.rowid;
    }

    /**
     * @param rowid セットする rowid
     */
    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

}
