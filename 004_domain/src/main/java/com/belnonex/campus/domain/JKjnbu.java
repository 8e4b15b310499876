/*
 * Holds one record keyed by JKjnbuPK, whose key carries the start date. This object keeps the end
 * date tekenddy along with a kojinId, five busyocd codes, zaikanen, zaisttdy and audit fields.
 * equals, hashCode and toString use only comp_id, so kojinId and tekenddy have no effect on
 * identity even though the short constructor sets them. Unlike JKidji and JKikyo, it holds no
 * reference to another domain object. A customProps map carries extra values and is never returned
 * as null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

@SuppressWarnings("serial")
public class JKjnbu implements Serializable {

    /** JKjnbuのPKモデル */
    private JKjnbuPK comp_id;

    /** 適用終了年月日 */
    private Date tekenddy;

    /** 個人ＩＤ */
    private Integer kojinId;

    private String busyocd1;

    private String busyocd2;

    private String busyocd3;

    private String busyocd4;

    private String busyocd5;

    private String zaikanen;

    private Date zaisttdy;

    /** 更新番号 */
    private Integer updateno;

    /** 作成年月日 */
    private Date createdy;

    /** 更新年月日 */
    private Date updatedy;

    private String updatskn;

    /** 更新ユーザID */
    private String updatuid;


    /**
     * Copies every argument unchecked. Nulls are allowed throughout, and the Date arguments are
     * kept by reference.
     */
    public JKjnbu(JKjnbuPK comp_id, Date tekenddy, Integer kojinId, String busyocd1, String busyocd2, String busyocd3,
            String busyocd4, String busyocd5, String zaikanen, Date zaisttdy, Integer updateno, Date createdy,
            Date updatedy, String updatskn, String updatuid) {
        super();
        this.comp_id = comp_id;
        this.tekenddy = tekenddy;
        this.kojinId = kojinId;
        this.busyocd1 = busyocd1;
        this.busyocd2 = busyocd2;
        this.busyocd3 = busyocd3;
        this.busyocd4 = busyocd4;
        this.busyocd5 = busyocd5;
        this.zaikanen = zaikanen;
        this.zaisttdy = zaisttdy;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    /**
     * All mapped fields start null; only customProps gets an empty map.
     */
    public JKjnbu() {
        super();
    }

    /**
     * Sets the key, the end date and kojinId. The codes, zaikanen, zaisttdy and audit fields
     * remain null.
     */
    public JKjnbu(JKjnbuPK comp_id, Date tekenddy, Integer kojinId) {
        super();
        this.comp_id = comp_id;
        this.tekenddy = tekenddy;
        this.kojinId = kojinId;
    }
    
    public JKjnbuPK getComp_id() {
        return comp_id;
    }
    /**
     * Returns the same Date object the record holds, so mutating it alters this record.
     */
    public Date getTekenddy() {
        return tekenddy;
    }
    public Integer getKojinId() {
        return kojinId;
    }
    public String getBusyocd1() {
        return busyocd1;
    }
    public String getBusyocd2() {
        return busyocd2;
    }
    public String getBusyocd3() {
        return busyocd3;
    }
    public String getBusyocd4() {
        return busyocd4;
    }
    public String getBusyocd5() {
        return busyocd5;
    }
    public String getZaikanen() {
        return zaikanen;
    }
    public Date getZaisttdy() {
        return zaisttdy;
    }
    public Integer getUpdateno() {
        return updateno;
    }
    public Date getCreatedy() {
        return createdy;
    }
    public Date getUpdatedy() {
        return updatedy;
    }
    public String getUpdatskn() {
        return updatskn;
    }
    public String getUpdatuid() {
        return updatuid;
    }
    
    /**
     * A new key gives a new hashCode, so remove the record from any HashSet or HashMap before
     * calling this and add it back afterwards.
     */
    public void setComp_id(JKjnbuPK comp_id) {
        this.comp_id = comp_id;
    }
    public void setTekenddy(Date tekenddy) {
        this.tekenddy = tekenddy;
    }
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }
    public void setBusyocd1(String busyocd1) {
        this.busyocd1 = busyocd1;
    }
    public void setBusyocd2(String busyocd2) {
        this.busyocd2 = busyocd2;
    }
    public void setBusyocd3(String busyocd3) {
        this.busyocd3 = busyocd3;
    }
    public void setBusyocd4(String busyocd4) {
        this.busyocd4 = busyocd4;
    }
    public void setBusyocd5(String busyocd5) {
        this.busyocd5 = busyocd5;
    }
    public void setZaikanen(String zaikanen) {
        this.zaikanen = zaikanen;
    }
    public void setZaisttdy(Date zaisttdy) {
        this.zaisttdy = zaisttdy;
    }
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }
    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }
    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }
    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }
    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    /**
     * Prints only comp_id, which lists all four key parts. tekenddy and kojinId are left out.
     */
    @Override
    public String toString(){
        return new ToStringBuilder(this)
                .append("comp_id", getComp_id())
                .toString();
    }

    /**
     * instanceof makes null return false and lets a subclass instance with an equal key match.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JKjnbu)) {
            return false;
        }
        JKjnbu castOther = (JKjnbu) other;
        return new EqualsBuilder()
                .append(getComp_id(), castOther.getComp_id())
                .isEquals();
    }

    /**
     * Reads only comp_id, in step with equals. A null key hashes to 17*37 = 629, and any other key
     * hashes to 629 plus the key's own hash.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(getComp_id())
                .toHashCode();
    }

    /**
     * Set up on every construction path and excluded from equality and hashing.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Returns the live map, so entries added by a caller stay on this record; the result is never
     * null.
     */
    public Map<String, Object> getCustomProps() {
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    /**
     * Keeps the caller's map rather than a copy, and stores a new empty map when given null.
     */
    public void setCustomProps(final Map<String, Object> customProps) {
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }

}
