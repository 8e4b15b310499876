/*
 * Holds one record keyed by the string gaksekno, with three further strings, an update number, two
 * dates and two bookkeeping strings, plus an open map of extra properties. It has no equals or
 * hashCode override, so instances compare by identity and a set keeps two objects with the same
 * gaksekno as separate entries. The extra-property accessors turn null into an empty HashMap, so
 * getCustomProps never returns null. The field name gaksekno also appears in CTajskPK and
 * CZajskPK, but no code here links them.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

public class CZaisk implements Serializable {

    // Fields

    private String gaksekno;

    private String zaisekgo;

    private String zaigakgo;

    private String hizagkgo;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    // Constructors

    /** full constructor */
    public CZaisk(String gaksekno, String zaisekgo, String zaigakgo,
            String hizagkgo, Integer updateno, Date createdy, Date updatedy,
            String updatskn, String updatuid) {
        this.gaksekno = gaksekno;
        this.zaisekgo = zaisekgo;
        this.zaigakgo = zaigakgo;
        this.hizagkgo = hizagkgo;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    /** default constructor */
    public CZaisk() {
    }

    /** minimal constructor */
    public CZaisk(String gaksekno) {
        // Sets only gaksekno; every other field stays null, including updateno, which is an
        // Integer and not a primitive with a zero default.
        this.gaksekno = gaksekno;
    }

    // Property accessors

    public String getGaksekno() {
        return this.gaksekno;
    }

    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }

    public String getZaisekgo() {
        return this.zaisekgo;
    }

    public void setZaisekgo(String zaisekgo) {
        this.zaisekgo = zaisekgo;
    }

    public String getZaigakgo() {
        return this.zaigakgo;
    }

    public void setZaigakgo(String zaigakgo) {
        this.zaigakgo = zaigakgo;
    }

    public String getHizagkgo() {
        return this.hizagkgo;
    }

    public void setHizagkgo(String hizagkgo) {
        this.hizagkgo = hizagkgo;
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

    @Override
    public String toString() {
        // Shows gaksekno alone; the other eight fields are left out of the text.
        return new ToStringBuilder(this).append("gaksekno", getGaksekno())
                .toString();
    }
    
    /**拡張用カラム*/
    private Map<String, Object> customProps = new HashMap<String, Object>();

    public Map<String, Object> getCustomProps() {
        // A restored or directly assigned instance could carry a null map despite the initializer;
        // creating the map here means callers can add entries without a null check.
        if (this.customProps == null) {
            this.customProps = new HashMap<String, Object>();
        }
        return this.customProps;
    }

    public void setCustomProps(Map<String, Object> customProps) {
        // Null is swapped for an empty map so the getter never has to create one on a path the
        // caller did not expect.
        if(customProps == null){
            this.customProps = new HashMap<String, Object>();
        }else{
            // The given map is stored as-is; the caller and this object share one map from now on.
            this.customProps = customProps;
        }
    }


}
