/*
 * Search conditions for the application list on the approval/confirmation screen. They extend the
 * shared list request with an applicant, a staff ID and a target flag. The same object goes to
 * both the count query and the list query, so both see the same filter.
 */
package com.belnonex.campus.system.ysnsk.flow.boxu.bean;

import com.belnonex.campus.domain.ysnsk.common.bean.FindHSinseListRequest;

public class FlowBoxuSinseRequest extends FindHSinseListRequest {

    private static final long serialVersionUID = -2865210032735015749L;

    /**
     * 申請者
     */
    private String soujyukn;
    
    /**
     * 教職員ID
     */
    private Integer kyosyoid;
    /**
     * 対象申請フラグ
     */
    private String nodspflg;

    
    public String getSoujyukn() {
        return soujyukn;
    }

    
    public void setSoujyukn(String soujyukn) {
        this.soujyukn = soujyukn;
    }

    
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    
    public String getNodspflg() {
        return nodspflg;
    }

    
    public void setNodspflg(String nodspflg) {
        this.nodspflg = nodspflg;
    }
    
}
