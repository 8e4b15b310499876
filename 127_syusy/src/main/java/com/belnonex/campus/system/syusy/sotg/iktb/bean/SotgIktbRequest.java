/*
 * Search conditions for issuing the course-preference survey, adding a judgement-date range and a
 * list of course codes to the inherited student-list criteria. It is the parameter type of every
 * query in SotgIktbAppService and SotgIktbDAO except findSinro.
 */
package com.belnonex.campus.system.syusy.sotg.iktb.bean;

import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 進路希望調査票発行の検索条件を表すBeanクラス
 */
public class SotgIktbRequest extends FindGakseListRequest {

    private static final long serialVersionUID = -6638852453412375833L;

    /** 判定日From */
    private Date hanteidyFrom;

    /** 判定日To */
    private Date hanteidyTo;

    /** 対象学生の進路コードリスト */
    private List<String> sinroknList = new ArrayList<String>();

    /**
     * Dates are held by reference, so a caller that changes a Date after setting it also changes
     * this request.
     */
    public Date getHanteidyFrom() {
        return hanteidyFrom;
    }

    public void setHanteidyFrom(Date hanteidyFrom) {
        this.hanteidyFrom = hanteidyFrom;
    }

    public Date getHanteidyTo() {
        return hanteidyTo;
    }

    public void setHanteidyTo(Date hanteidyTo) {
        this.hanteidyTo = hanteidyTo;
    }

    public List<String> getSinroknList() {
        return sinroknList;
    }

    /**
     * sinroknList starts as an empty list, but the argument is stored as given, so after
     * setSinroknList(null) getSinroknList returns null. The stored list is the caller's own
     * object, not a copy.
     */
    public void setSinroknList(List<String> sinroknList) {
        if (this.sinroknList == null) {
            this.sinroknList = new ArrayList<String>();
        }
        this.sinroknList = sinroknList;
    }
}
