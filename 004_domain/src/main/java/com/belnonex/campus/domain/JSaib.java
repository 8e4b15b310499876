/*
 * Groups a JSaibPK key with settiCd, five syozkcd strings, five busyocd strings, yukreckn,
 * audit-style fields, references to one JSaike and one JSaiyj, and an open map of extra
 * properties. Equality, hashing and printing depend only on comp_id, so two instances with equal
 * keys are interchangeable in sets and maps whatever their codes, and the referenced objects are
 * never consulted. The short constructor fills the key and the eleven code strings. Everything
 * after busyocd5 starts null until the full constructor or the setters supply it.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JSaib implements Serializable{

    private JSaibPK comp_id;

    private String settiCd;

    /**
     * The five syozkcd fields are independent strings: nothing here orders them, requires earlier
     * slots to be filled first, or checks their length.
     */
    private String syozkcd1;

    private String syozkcd2;

    private String syozkcd3;

    private String syozkcd4;

    private String syozkcd5;

    /**
     * The busyocd1 to busyocd5 slots follow the same pattern as the syozkcd ones and are likewise
     * unchecked.
     */
    private String busyocd1;

    private String busyocd2;

    private String busyocd3;

    private String busyocd4;

    private String busyocd5;

    private String yukreckn;

    /**
     * Integer rather than int, so a record built by the short constructor reports null here, not
     * 0, and callers doing arithmetic on it must handle that.
     */
    private Integer updateno;

    /**
     * Both Date fields are stored and returned by reference, so mutating a returned Date changes
     * this record's value directly.
     */
    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    /**
     * Set only by the full constructor or setJSaike. The class never reads it itself, so it plays
     * no part in equals, hashCode or toString; the same holds for JSaiyj.
     */
    private JSaike JSaike;

    private JSaiyj JSaiyj;

    public JSaib(JSaibPK comp_id, String settiCd, String syozkcd1, String syozkcd2, String syozkcd3, String syozkcd4, String syozkcd5, String busyocd1, String busyocd2, String busyocd3, String busyocd4, String busyocd5, String yukreckn, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, JSaike JSaike, JSaiyj JSaiyj) {
        this.comp_id = comp_id;
        this.settiCd = settiCd;
        this.syozkcd1 = syozkcd1;
        this.syozkcd2 = syozkcd2;
        this.syozkcd3 = syozkcd3;
        this.syozkcd4 = syozkcd4;
        this.syozkcd5 = syozkcd5;
        this.busyocd1 = busyocd1;
        this.busyocd2 = busyocd2;
        this.busyocd3 = busyocd3;
        this.busyocd4 = busyocd4;
        this.busyocd5 = busyocd5;
        this.yukreckn = yukreckn;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.JSaike = JSaike;
        this.JSaiyj = JSaiyj;
    }


    public JSaib() {
    }


    /**
     * Leaves yukreckn, updateno, both Dates, updatskn, updatuid and both references null.
     */
    public JSaib(JSaibPK comp_id, String settiCd, String syozkcd1, String syozkcd2, String syozkcd3, String syozkcd4, String syozkcd5, String busyocd1, String busyocd2, String busyocd3, String busyocd4, String busyocd5) {
        this.comp_id = comp_id;
        this.settiCd = settiCd;
        this.syozkcd1 = syozkcd1;
        this.syozkcd2 = syozkcd2;
        this.syozkcd3 = syozkcd3;
        this.syozkcd4 = syozkcd4;
        this.syozkcd5 = syozkcd5;
        this.busyocd1 = busyocd1;
        this.busyocd2 = busyocd2;
        this.busyocd3 = busyocd3;
        this.busyocd4 = busyocd4;
        this.busyocd5 = busyocd5;
    }

    public JSaibPK getComp_id() {
        return this.comp_id;
    }

    /**
     * Changing the key of an instance already held in a hash-based set or map changes its hash
     * code, so the entry can no longer be found until it is removed and re-inserted.
     */
    public void setComp_id(JSaibPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getSettiCd() {
        return this.settiCd;
    }

    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    public String getSyozkcd1() {
        return this.syozkcd1;
    }

    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    public String getSyozkcd2() {
        return this.syozkcd2;
    }

    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    public String getSyozkcd3() {
        return this.syozkcd3;
    }

    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    public String getSyozkcd4() {
        return this.syozkcd4;
    }

    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    public String getSyozkcd5() {
        return this.syozkcd5;
    }

    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    public String getBusyocd1() {
        return this.busyocd1;
    }

    public void setBusyocd1(String busyocd1) {
        this.busyocd1 = busyocd1;
    }

    public String getBusyocd2() {
        return this.busyocd2;
    }

    public void setBusyocd2(String busyocd2) {
        this.busyocd2 = busyocd2;
    }

    public String getBusyocd3() {
        return this.busyocd3;
    }

    public void setBusyocd3(String busyocd3) {
        this.busyocd3 = busyocd3;
    }

    public String getBusyocd4() {
        return this.busyocd4;
    }

    public void setBusyocd4(String busyocd4) {
        this.busyocd4 = busyocd4;
    }

    public String getBusyocd5() {
        return this.busyocd5;
    }

    public void setBusyocd5(String busyocd5) {
        this.busyocd5 = busyocd5;
    }

    public String getYukreckn() {
        return this.yukreckn;
    }

    public void setYukreckn(String yukreckn) {
        this.yukreckn = yukreckn;
    }

    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    public Date getCreatedy() {
        return this.createdy;
    }

    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    public Date getUpdatedy() {
        return this.updatedy;
    }

    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    public String getUpdatskn() {
        return this.updatskn;
    }

    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    public String getUpdatuid() {
        return this.updatuid;
    }

    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    public JSaike getJSaike() {
        return this.JSaike;
    }

    public void setJSaike(JSaike JSaike) {
        this.JSaike = JSaike;
    }

    public JSaiyj getJSaiyj() {
        return this.JSaiyj;
    }

    public void setJSaiyj(JSaiyj JSaiyj) {
        this.JSaiyj = JSaiyj;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Compares only the keys through JSaibPK.equals. If both keys are null the builder reports
     * equal, so two blank instances from the no-argument constructor are equal.
     */
    @Override
    public boolean equals(Object other) {
        if ( (this == other ) ) {
            return true;
        }
        if ( !(other instanceof JSaib) ) {
            return false;
        }
        JSaib castOther = (JSaib) other;

        return new EqualsBuilder()
            .append(getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Consistent with equals: a blank instance hashes to 17*37 = 629, and otherwise the key's own
     * hash is added to that product.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

    /**
     * Excluded from equals, hashCode and toString. Because the class is Serializable, every value
     * stored here must be serializable too.
     */
    private Map<String, Object> customProps = new HashMap<String,Object>();

    public Map<String, Object> getCustomProps() {
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    /**
     * Null is replaced with a new empty map, so the getter never returns null. A non-null map is
     * kept, not copied, so the caller and this record share it.
     */
    public void setCustomProps(Map<String, Object> customProps) {
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }
}
