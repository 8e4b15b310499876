/*
 * Collects the search criteria that findReportList in SptkGkruAppService accepts, and carries
 * paging through the Pagable methods. reportno and staffNo each come as a single value, a From/To
 * pair and an array, beside a gkrepnam; the class only stores them and leaves how they combine to
 * the code that reads it. The two Like getters derive a form of the single values with a trailing
 * "%".
 */
package com.belnonex.campus.system.suprt.sptk.gkru.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;

public class FindReportListRequest implements Serializable, Pagable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1905688662640727295L;

    /** 最大データ数 */
    private Integer           maxResults;

    /** 開始行 */
    private Integer           firstResult;

    /** 報告ＩＤ */
    private String            reportno;

    /** 報告ＩＤFrom */
    private String            reportnoFrom;

    /** 報告ＩＤTo */
    private String            reportnoTo;

    /** 報告ＩＤ複数 */
    private String[]          reportnos        = new String[] {};

    /** スタッフNo */
    private String            staffNo;

    /** スタッフNoFrom */
    private String            staffNoFrom;

    /** スタッフNoTo */
    private String            staffNoTo;

    /** スタッフNo複数 */
    private String[]          staffNos         = new String[] {};

    /** 報告名 */
    private String            gkrepnam;

    /**
     * Paging values are kept exactly as set, with no range check, and either may be null.
     */
    @Override
    public Integer getFirstResult() {
        return firstResult;
    }

    @Override
    public Integer getMaxResults() {
        return maxResults;
    }

    @Override
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    @Override
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    public String getReportno() {
        return reportno;
    }

    /**
     * If StringUtil.isEmpty reports reportno empty, the value is handed back unchanged rather than
     * suffixed; otherwise "%" is appended, so "R01" yields "R01%", which as a LIKE operand matches
     * numbers starting with R01.
     */
    public String getReportnoLike() {
        if (StringUtil.isEmpty(this.getReportno())) {
            return this.getReportno();
        }
        return this.getReportno() + "%";
    }

    public void setReportno(String reportno) {
        this.reportno = reportno;
    }

    public String getReportnoFrom() {
        return reportnoFrom;
    }

    public void setReportnoFrom(String reportnoFrom) {
        this.reportnoFrom = reportnoFrom;
    }

    public String[] getReportnos() {
        return reportnos;
    }

    /**
     * A null argument is replaced by an empty array, so callers of getReportnos get an empty array
     * rather than null; a non-null array is kept by reference, so later edits by the caller show
     * through here.
     */
    public void setReportnos(String... reportnos) {
        if (reportnos == null) {
            this.reportnos = new String[] {};
        }
        else {
            this.reportnos = reportnos;
        }
    }

    public String getReportnoTo() {
        return reportnoTo;
    }

    public void setReportnoTo(String reportnoTo) {
        this.reportnoTo = reportnoTo;
    }

    public String getStaffNo() {
        return staffNo;
    }

    /**
     * Same rule as getReportnoLike, applied to staffNo: "S12" yields "S12%".
     */
    public String getStaffNoLike() {
        if (StringUtil.isEmpty(this.getStaffNo())) {
            return this.getStaffNo();
        }
        return this.getStaffNo() + "%";
    }

    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }

    public String getStaffNoFrom() {
        return staffNoFrom;
    }

    public void setStaffNoFrom(String staffNoFrom) {
        this.staffNoFrom = staffNoFrom;
    }

    public String[] getStaffNos() {
        return staffNos;
    }

    /**
     * Null again becomes an empty array, so getStaffNos yields an empty array instead of null.
     */
    public void setStaffNos(String... staffNos) {
        if (staffNos == null) {
            this.staffNos = new String[] {};
        }
        else {
            this.staffNos = staffNos;
        }
    }

    public String getStaffNoTo() {
        return staffNoTo;
    }

    public void setStaffNoTo(String staffNoTo) {
        this.staffNoTo = staffNoTo;
    }

    public String getGkrepnam() {
        return gkrepnam;
    }

    public void setGkrepnam(String gkrepnam) {
        this.gkrepnam = gkrepnam;
    }

}
