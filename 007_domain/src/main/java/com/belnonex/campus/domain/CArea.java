/*
 * Plain bean keyed by areaId. Its minimal constructor requires arenamC, execfile and dispJsp
 * together with a CCtgars collection. CCtgars is a raw Set held exactly as given, so the compiler
 * checks no element type. CCtgar keeps a CArea reference back, but no code here keeps the two
 * sides in step. customProps holds extra key/value data and is never handed out as null, and
 * equality is Object identity because equals and hashCode are not overridden.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

public class CArea implements Serializable {
    
    /** identifier field */
    private String areaId;

    /** persistent field */
    private String arenamC;

    /** persistent field */
    private String execfile;

    /** persistent field */
    private String dispJsp;

    /** nullable persistent field */
    private String extendid;

    /** nullable persistent field */
    private String searchkn;

    /** nullable persistent field */
    private Integer updateno;

    /** nullable persistent field */
    private java.util.Date createdy;

    /** nullable persistent field */
    private java.util.Date updatedy;

    /** nullable persistent field */
    private String updatskn;

    /** nullable persistent field */
    private String updatuid;

    /** persistent field */
    private Set CCtgars;

    /** full constructor */
    public CArea(String areaId, String arenamC, String execfile, String dispJsp, String extendid,
            String searchkn, Integer updateno, java.util.Date createdy, java.util.Date updatedy, String updatskn, String updatuid, Set CCtgars) {
        // Every argument is stored as given, including the CCtgars set by reference, so the caller
        // and this object share one collection.
        this.areaId = areaId;
        this.arenamC = arenamC;
        this.execfile = execfile;
        this.dispJsp = dispJsp;
        this.extendid = extendid;
        this.searchkn = searchkn;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.CCtgars = CCtgars;
    }

    /** default constructor */
    public CArea() {
    }

    /** minimal constructor */
    public CArea(String areaId, String arenamC, String execfile, String dispJsp, Set CCtgars) {
        // Leaves extendid, searchkn and the audit fields null. CCtgars is a required parameter but
        // is not checked, so passing null makes getCCtgars return null.
        this.areaId = areaId;
        this.arenamC = arenamC;
        this.execfile = execfile;
        this.dispJsp = dispJsp;
        this.CCtgars = CCtgars;
    }

    public String getAreaId() {
        return this.areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getArenamC() {
        return this.arenamC;
    }

    public void setArenamC(String arenamC) {
        this.arenamC = arenamC;
    }

    public String getExecfile() {
        return this.execfile;
    }

    public void setExecfile(String execfile) {
        this.execfile = execfile;
    }

    public String getDispJsp() {
        return this.dispJsp;
    }

    public void setDispJsp(String dispJsp) {
        this.dispJsp = dispJsp;
    }

    public String getExtendid() {
        return this.extendid;
    }

    public void setExtendid(String extendid) {
        this.extendid = extendid;
    }

    public String getSearchkn() {
        return this.searchkn;
    }

    public void setSearchkn(String searchkn) {
        this.searchkn = searchkn;
    }

    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    public java.util.Date getCreatedy() {
        return this.createdy;
    }

    public void setCreatedy(java.util.Date createdy) {
        this.createdy = createdy;
    }

    public java.util.Date getUpdatedy() {
        return this.updatedy;
    }

    public void setUpdatedy(java.util.Date updatedy) {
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
     * Returns the raw Set itself, so callers must cast its elements, and adding or removing
     * entries changes this object's collection directly.
     */
    public Set getCCtgars() {
        return this.CCtgars;
    }

    public void setCCtgars(Set CCtgars) {
        this.CCtgars = CCtgars;
    }

    @Override
    public String toString() {
        // Leaves out CCtgars, so printing an area never walks its collection.
        return new ToStringBuilder(this)
            .append("areaId", getAreaId())
            .toString();
    }

    /** カスタム項目 */
    private Map<String, Object> customProps = new HashMap<>();

    /**
     * カスタム項目情報を取得する。
     * 
     * @return カスタム項目情報
     */
    public Map<String, Object> getCustomProps() {
        // Rebuilds an empty map when the field is null, so callers always receive a usable map.
        if (this.customProps == null) {
            this.customProps = new HashMap<>();
        }
        // The returned map is the live one; values put into it must be Serializable for this
        // object to serialize.
        return customProps;
    }

    /**
     * カスタム項目情報を設定する。
     * 
     * @param customProps カスタム項目情報
     */
    public void setCustomProps(Map<String, Object> customProps) {
        // A null argument becomes a new empty map, keeping the getter's result non-null.
        if (customProps == null) {
            this.customProps = new HashMap<>();
        } else {
            // Stores the caller's map by reference, so the caller's later edits are visible here.
            this.customProps = customProps;
        }
    }
}
