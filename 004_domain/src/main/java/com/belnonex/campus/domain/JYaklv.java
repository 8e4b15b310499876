/*
 * Carries a ksyakCd code with its ksyakLv level, update counters, timestamps and updater fields,
 * plus an open map of extra named values. It defines no equals or hashCode, so two instances are
 * equal only when they are the same object.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

public class JYaklv implements Serializable {

    private String ksyakCd;

    private Integer ksyakLv;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    public JYaklv(String ksyakCd, Integer ksyakLv, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid) {
        this.ksyakCd = ksyakCd;
        this.ksyakLv = ksyakLv;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    public JYaklv() {
        super();
    }

    /**
     * Sets only the code and level; updateno, both dates and both updater strings stay null.
     */
    public JYaklv(String ksyakCd, Integer ksyakLv) {
        this.ksyakCd = ksyakCd;
        this.ksyakLv = ksyakLv;
    }

    public String getKsyakCd() {
        return this.ksyakCd;
    }

    public void setKsyakCd(String ksyakCd) {
        this.ksyakCd = ksyakCd;
    }

    public Integer getKsyakLv() {
        return this.ksyakLv;
    }

    public void setKsyakLv(Integer ksyakLv) {
        this.ksyakLv = ksyakLv;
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

    /**
     * Prints only ksyakCd, so two objects with the same code but different levels look the same in
     * logs.
     */
    public String toString() {
        return new ToStringBuilder(this).append("ksyakCd", getKsyakCd()).toString();
    }

    /**
     * Created per instance and handed out by reference to every caller of getCustomProps. Every
     * value stored here must itself be serializable, or serializing the owning object fails.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    public Map<String, Object> getCustomProps() {
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    /**
     * A null argument installs a fresh empty map, which keeps the getter from ever returning null.
     * A non-null map is kept as the same instance, so the caller's later edits show through.
     */
    public void setCustomProps(Map<String, Object> customProps) {
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }

}
