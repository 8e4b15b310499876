/*
 * Holds a numbered record with a name, a title, a flag, audit-style fields, a raw Set passed in
 * whole and a map of extra properties. Unlike JOpitm, it overrides neither equals nor hashCode, so
 * two instances with the same ptnno stay distinct objects in any Set or Map. Only toString is
 * narrowed: it prints just ptnno, so printing never walks the Set.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

public class JOpptn implements Serializable{

    private Integer ptnno;

    private String ptnname;

    private String title;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    private String headerfg;

    /**
     * Raw type, so any object can be added without a compile-time check. The Set given to the
     * constructor or setter is kept itself, so edits through either reference affect both.
     */
    private Set JOpitms;


    /**
     * Neither constructor takes headerfg; it stays null until setHeaderfg is called.
     */
    public JOpptn(Integer ptnno, String ptnname, String title,  Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, Set JOpitms) {
        this.ptnno = ptnno;
        this.ptnname = ptnname;
        this.title = title;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.JOpitms = JOpitms;
    }


    public JOpptn() {
    }


    public JOpptn(Integer ptnno, String ptnname, String title, Set JOpitms) {
        this.ptnno = ptnno;
        this.ptnname = ptnname;
        this.title = title;
        this.JOpitms = JOpitms;
    }

    public Integer getPtnno() {
        return this.ptnno;
    }

    public void setPtnno(Integer ptnno) {
        this.ptnno = ptnno;
    }

    public String getPtnname() {
        return this.ptnname;
    }

    public void setPtnname(String ptnname) {
        this.ptnname = ptnname;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getHeaderfg() {
        return headerfg;
    }

    public void setHeaderfg(String headerfg) {
        this.headerfg = headerfg;
    }

    public Set getJOpitms() {
        return this.JOpitms;
    }

    public void setJOpitms(Set JOpitms) {
        this.JOpitms = JOpitms;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
            .append("ptnno", getPtnno())
            .toString();
    }

    /**
     * getCustomProps never returns null. The setter replaces null with a new empty map and
     * otherwise keeps the caller's map itself. The map takes no part in toString.
     */
    private Map<String, Object> customProps = new HashMap<String,Object>();

    public Map<String, Object> getCustomProps() {
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    public void setCustomProps(Map<String, Object> customProps) {
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }

}
