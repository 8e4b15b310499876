/*
 * Holds a code, a name, an update number, two dates and two further strings, plus an open map of
 * extra properties. equals and hashCode are not overridden, so two instances are equal only when
 * they are the same object, even with identical field values. Both accessors of the extra-property
 * map replace null with a fresh empty HashMap, so getCustomProps never returns null and callers
 * can put entries into it directly.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

public class CYoubi implements Serializable {

    // Fields

    private String youbiCd;

    private String youbinam;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    // Constructors

    /** full constructor */
    public CYoubi(String youbiCd, String youbinam, Integer updateno,
            Date createdy, Date updatedy, String updatskn, String updatuid) {
        this.youbiCd = youbiCd;
        this.youbinam = youbinam;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    /** default constructor */
    public CYoubi() {
    }

    /** minimal constructor */
    public CYoubi(String youbiCd, String youbinam) {
        // Only the code and the name are set; the update number, dates and remaining strings stay
        // null until their setters are called.
        this.youbiCd = youbiCd;
        this.youbinam = youbinam;
    }

    // Property accessors

    public String getYoubiCd() {
        return this.youbiCd;
    }

    public void setYoubiCd(String youbiCd) {
        this.youbiCd = youbiCd;
    }

    public String getYoubinam() {
        return this.youbinam;
    }

    public void setYoubinam(String youbinam) {
        this.youbinam = youbinam;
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
        // Prints only youbiCd, so two instances with different names or dates can show the same
        // text in logs.
        return new ToStringBuilder(this).append("youbiCd", getYoubiCd())
                .toString();
    }
    
    /**拡張用カラム*/
    private Map<String, Object> customProps = new HashMap<String, Object>();

    public Map<String, Object> getCustomProps() {
        // The field starts as an empty map, but a restored or directly assigned instance could
        // still hold null; this lazy step keeps the non-null promise.
        if (this.customProps == null) {
            this.customProps = new HashMap<String, Object>();
        }
        return this.customProps;
    }

    public void setCustomProps(Map<String, Object> customProps) {
        // A null argument becomes a new empty map rather than being stored, which preserves the
        // getter's non-null result.
        if(customProps == null){
            this.customProps = new HashMap<String, Object>();
        }else{
            // The caller's map is kept by reference, not copied, so later changes made through
            // either reference show up in the other.
            this.customProps = customProps;
        }
    }


}
