package com.belnonex.campus.domain.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Bean定義
 *
 */
public class HShrdy
    extends HShrdyKey
    implements Serializable {

    /**
     * Row bean extending HShrdyKey. Neither class overrides equals or hashCode, so two instances
     * with the same key values stay distinct in hash-based collections. Changing this value breaks
     * deserialization of earlier serialized instances.
     */
    private static final long serialVersionUID = 5659846354184457919L;

    // 基準区分
    private String kijyunkn;

    // 更新通番
    private Integer updateno;

    // 作成日
    private Date createdy;

    // 更新日
    private Date updatedy;

    // 更新者職員番号
    private String updatskn;

    // 更新時ユーザID
    private String updatuid;

    // 列ID
    private String rowid;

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
     * @param rowid the rowid to set
     */
    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

    /**
     * @return kijyunkn
     */
    public String getKijyunkn() {
        return kijyunkn;
    }

    /**
     * @param kijyunkn を設定します。
     */
    public void setKijyunkn(String kijyunkn) {
        this.kijyunkn = kijyunkn;
    }

    /**
     * @return updateno
     */
    public Integer getUpdateno() {
        // Null until set; unboxing an unset value to int throws NullPointerException.
        return updateno;
    }

    /**
     * @param updateno を設定します。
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
     * @param createdy を設定します。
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
     * @param updatedy を設定します。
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
     * @param updatskn を設定します。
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
     * @param updatuid を設定します。
     */
    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

}
