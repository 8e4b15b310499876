/*
 * Element type of the list that findReportList in SptkGkruAppService returns, carrying the
 * gakrepid key, reportno and gkrepnam of one entry as plain serializable properties with no
 * validation or derived values.
 */
package com.belnonex.campus.system.suprt.sptk.gkru.bean;

import java.io.Serializable;

public class FindReportListResponse implements Serializable{

    /** serialVersionUID */
    private static final long serialVersionUID = -8966818467775128123L;

    /** 面談申請Id */
    private Integer gakrepid;
    
    /** 報告ID */
    private String reportno;

    /** 報告名 */
    private String gkrepnam;

    public Integer getGakrepid() {
        return gakrepid;
    }

    public void setGakrepid(Integer gakrepid) {
        this.gakrepid = gakrepid;
    }

    public String getReportno() {
        return reportno;
    }

    public void setReportno(String reportno) {
        this.reportno = reportno;
    }

    public String getGkrepnam() {
        return gkrepnam;
    }

    public void setGkrepnam(String gkrepnam) {
        this.gkrepnam = gkrepnam;
    }  
}
