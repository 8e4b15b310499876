/*
 * Serializable row describing one cabinet: its id cabnetcd, its name, a fileId, and the values
 * jknseqno, cbperskn and jokennam. Each field has a plain getter and setter that stores the
 * argument without checks. PtlkCatbMergedResponse compares cabnetcd to decide which rows belong to
 * one group.
 */
package com.belnonex.campus.system.prtal.ptlk.catb.bean;

import java.io.Serializable;

public class PtlkCatbResponse implements Serializable{

    /**
     * Fixed version id for Java serialization; changing it makes instances serialized with the old
     * value fail to deserialize.
     */
    private static final long serialVersionUID = -5729499563452130319L;
    
    /** キャビネットID*/
    private String cabnetcd;
    /** キャビネット名称 */
    private String cbnetnam;
    private Integer jknseqno;
    private String cbperskn;
    /** ファイルID */
    private String fileId;
    private String jokennam;
    
    public String getCabnetcd() {
        return cabnetcd;
    }
    public void setCabnetcd(String cabnetcd) {
        this.cabnetcd = cabnetcd;
    }
    public String getCbnetnam() {
        return cbnetnam;
    }
    public void setCbnetnam(String cbnetnam) {
        this.cbnetnam = cbnetnam;
    }
    public Integer getJknseqno() {
        return jknseqno;
    }
    public void setJknseqno(Integer jknseqno) {
        this.jknseqno = jknseqno;
    }
    public void setCbperskn(String cbperskn) {
        this.cbperskn = cbperskn;
    }
    public String getCbperskn() {
        return cbperskn;
    }
    public String getFileId() {
        return fileId;
    }
    /**
     * @param fileId セットする fileId
     */
    public void setFileId(String fileId) {
        this.fileId = fileId;
    }
    public String getJokennam() {
        return jokennam;
    }
    /**
     * @param jokennam セットする jokennam
     */
    public void setJokennam(String jokennam) {
        this.jokennam = jokennam;
    }
}
