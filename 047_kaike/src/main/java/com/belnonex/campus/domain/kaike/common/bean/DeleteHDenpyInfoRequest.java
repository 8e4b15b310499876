/*
 * Carries what KaikComAppService.deleteHDenpyInfo needs to delete one slip: its ID, a state value,
 * an update number and the header values that the existing comment ties to optimistic locking.
 * Every field is a nullable wrapper or String with no checks, and the interface declares
 * IllegalArgumentException when a key argument is null.
 */
package com.belnonex.campus.domain.kaike.common.bean;

import java.io.Serializable;

/**
 * <P>
 * 伝票削除を行うためのメソッドDAOFacade.deleteHDenpyInfo()用Request
 * </P>
 * 
 */
public class DeleteHDenpyInfoRequest implements Serializable {

    private static final long serialVersionUID = -596734466544073082L;

    private Long denpyId;
    private String dnpjyokn;
    /**
     * Nullable Integer, so an unset value stays null instead of becoming 0, and a missing number
     * cannot be mistaken for 0.
     */
    private Integer updateno;
    // 楽観的排他制御のためのヘッダ情報
    private String rowid;
    private String kinounam;
    private String taihtikn;

    public Long getDenpyId() {
        return denpyId;
    }

    public void setDenpyId(Long denpyId) {
        this.denpyId = denpyId;
    }

    public String getDnpjyokn() {
        return dnpjyokn;
    }

    public void setDnpjyokn(String dnpjyokn) {
        this.dnpjyokn = dnpjyokn;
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

    public String getKinounam() {
        return kinounam;
    }

    public void setKinounam(String kinounam) {
        this.kinounam = kinounam;
    }

    public String getTaihtikn() {
        return taihtikn;
    }

    public void setTaihtikn(String taihtikn) {
        this.taihtikn = taihtikn;
    }

}
