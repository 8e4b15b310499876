/*
 * Records one year value per gakseId, together with audit fields for a counter, creation and
 * update dates, and the updater's name and uid. The gakseId is a single Integer field rather than
 * a separate key class. Unlike the other entities in this package, this class overrides neither
 * equals nor hashCode, so two instances with the same gakseId are distinct objects to any HashSet
 * or HashMap. toString shows only gakseId, and customProps carries extra values alongside.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 学生ごとの就職年度設定
 */
public class SSynen implements Serializable {

    /**
     * 学生情報ID
     */
    private Integer gakseId;

    /**
     * 就職年度
     */
    private Integer syusynen;

    /**
     * updateno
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
     * 更新実者名
     */
    private String updatskn;

    /**
     * 更新実者Uid
     */
    private String updatuid;




    /** full constructor */
    public SSynen(Integer gakseId, Integer syusynen, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid) {
        // Stores each argument without checks; syusynen is an Integer, so a missing year stays
        // null instead of defaulting to 0.
        this.gakseId = gakseId;
        this.syusynen = syusynen;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    /** default constructor */
    public SSynen() {
    }

    /** minimal constructor */
    public SSynen(Integer gakseId) {
        // Sets only the ID; the year and audit fields stay null.
        this.gakseId = gakseId;
    }

    public Integer getGakseId() {
        return this.gakseId;
    }

    public void setGakseId(Integer gakseId) {
        // Changing the ID does not affect hashing, since hashCode is Object's identity-based
        // default.
        this.gakseId = gakseId;
    }

    public Integer getSyusynen() {
        return this.syusynen;
    }

    public void setSyusynen(Integer syusynen) {
        this.syusynen = syusynen;
    }

    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * 作成日の取得
     * @return createdy
     * 作成日
     */
    public Date getCreatedy() {
        return this.createdy;
    }

    /**
     * 作成日の設定
     * @param createdy
     * 作成日
     */
    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    /**
     * 更新日の取得
     * @return updatedy
     * 更新日
     */
    public Date getUpdatedy() {
        return this.updatedy;
    }

    /**
     * 更新日の設定
     * @param updatedy
     * 更新日
     */
    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    /**
     * 更新実者名の取得
     * @return updatskn
     * 更新実者名
     */
    public String getUpdatskn() {
        return this.updatskn;
    }

    /**
     * 更新実者名の設定
     * @param updatskn
     * 更新実者名
     */
    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    /**
     * 更新実者Uidの取得
     * @return updatuid
     * 更新実者Uid
     */
    public String getUpdatuid() {
        return this.updatuid;
    }

    /**
     * 更新実者Uidの設定
     * @param updatuid
     * 更新実者Uid
     */
    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    /**
     * Only the ID appears, for example SSynen@1f[gakseId=42].
     */
    public String toString() {
        return new ToStringBuilder(this)
                .append("gakseId", getGakseId())
                .toString();
    }

    /**
     * Extra named values; the getter and setter below make sure a non-null map is returned.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    public Map<String, Object> getCustomProps() {
        if(customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    public void setCustomProps(Map<String, Object> customProps) {
        // Null is replaced with an empty map; a non-null map is held by reference, not copied.
        if(customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }


}
