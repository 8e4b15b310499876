/*
 * Holds one row with its own Integer id, two strings, audit fields and a reference to the owning
 * Messg. It does not override equals or hashCode, so Sets of Msrcv compare by object identity
 * rather than by msrcvId. The three constructors differ only in how many fields they fill.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

public class Msrcv implements Serializable {

    private Integer msrcvId;
    private String fileId;
    private String mesrnkey;
    private Integer updateno;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;
    /**
     * The back-reference is set independently of Messg's msrcvs Set; assigning it here does not
     * add this object to that Set, and adding to the Set does not set it here.
     */
    private Messg messg;

    public Msrcv(Integer msrcvId, String fileId, String mesrnkey, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid,
            Messg messg) {
        this.msrcvId = msrcvId;
        this.fileId = fileId;
        this.mesrnkey = mesrnkey;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.messg = messg;
    }

    public Msrcv() {
    }

    /**
     * Fills only the id, fileId and messg; mesrnkey and all audit fields stay null.
     */
    public Msrcv(Integer msrcvId, String fileId, Messg messg) {
        this.msrcvId = msrcvId;
        this.fileId = fileId;
        this.messg = messg;
    }

    public Integer getMsrcvId() {
        return this.msrcvId;
    }

    public void setMsrcvId(Integer msrcvId) {
        this.msrcvId = msrcvId;
    }

    public String getFileId() {
        return this.fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getMesrnkey() {
        return this.mesrnkey;
    }

    public void setMesrnkey(String mesrnkey) {
        this.mesrnkey = mesrnkey;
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

    public Messg getMessg() {
        return this.messg;
    }

    public void setMessg(Messg messg) {
        this.messg = messg;
    }

    @Override
    public String toString() {
        // Prints only msrcvId, so the Messg reference and its Sets are never walked when this
        // object is logged; a null id prints as <null>.
        return new ToStringBuilder(this).append("msrcvId", getMsrcvId()).toString();
    }

    @SuppressWarnings("unused")
    private Map<String, Object> customProps = new HashMap<String, Object>();

    public Map<String, Object> getCustomProps() {
        // Same lazy recreation as in Messg: the getter never returns null.
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    public void setCustomProps(Map<String, Object> customProps) {
        // A null argument becomes a fresh empty map, while a non-null map is kept by reference, so
        // the caller's later edits to it stay visible here.
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }

}
