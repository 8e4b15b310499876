/*
 * Serializable holder for one denpyo row: its date, number, type code, summary text, id, update
 * number and row id. It is the element type of NijiDpjbBatchRequest's denpyo list and of the list
 * that findDenpyoList returns.
 */
package com.belnonex.campus.system.kaike.niji.dpjb.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 伝票のレスポンス。
 */
public class NijiDpjbDenpyoResponse implements Serializable {
    private static final long serialVersionUID = -6548609540185141604L;
    private Date denpyody;
    private String skmnthkn;
    private String denpyono;
    private String dnpsbtcd;
    private String dnptekyo;
    /**
     * The id, update number and row id are object types and stay null on a newly constructed row
     * until they are set.
     */
    private Long denpyId;
    private Integer updateno;
	/**
	 * Kept as a plain string and returned exactly as it was set.
	 */
	private String rowid;

    public Date getDenpyody() {
        return denpyody;
    }
    public void setDenpyody(Date denpyody) {
        this.denpyody = denpyody;
    }
    public String getSkmnthkn() {
        return skmnthkn;
    }
    public void setSkmnthkn(String skmnthkn) {
        this.skmnthkn = skmnthkn;
    }
    public String getDenpyono() {
        return denpyono;
    }
    public void setDenpyono(String denpyono) {
        this.denpyono = denpyono;
    }
    public String getDnpsbtcd() {
        return dnpsbtcd;
    }
    public void setDnpsbtcd(String dnpsbtcd) {
        this.dnpsbtcd = dnpsbtcd;
    }
    public String getDnptekyo() {
        return dnptekyo;
    }
    public void setDnptekyo(String dnptekyo) {
        this.dnptekyo = dnptekyo;
    }
    public Long getDenpyId() {
        return denpyId;
    }
    public void setDenpyId(Long denpyId) {
        this.denpyId = denpyId;
    }
    public Integer getUpdateno() {
        return updateno;
    }
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }
    public String getRowid() {
        return rowid;
    }
    public void setRowid(String rowid) {
        this.rowid = rowid;
    }
}
