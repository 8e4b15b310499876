/*
 * Response bean from drawing a new slip number. renban holds the sequence number, and updateno and
 * rowid come back alongside it for registering the new slip.
 */
package com.belnonex.campus.domain.kaike.common.bean;

import java.io.Serializable;

/**
 * 新規作成時に新しい伝票番号を取得するためのメソッドDAOFacade.findDenpyono()用Response.
 * 
 */
public class FindDenpyonoResponse implements Serializable {

    private static final long serialVersionUID = 6630930551854337146L;

    // 採番連番
    private Long renban;
    // 新規伝票登録時に使用
    private Integer updateno;
    // 新規伝票登録時に使用
    private String rowid;

    /**
     * Null when no number was set. Because it is a Long, callers must check for null before
     * unboxing.
     */
    public Long getRenban() {
        return renban;
    }

    public void setRenban(Long renban) {
        this.renban = renban;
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
