/*
 * Search request for the document-state query. It inherits the applicant-list search fields of
 * FindSgnjyListRequest and adds three string lists: target states, submitted states and
 * unsubmitted states. NtzkTsyuFindConditionalPanel fills a fresh instance from its components, and
 * NtzkTsyuBodyTabbedPane writes the result limit onto it before passing it to
 * findNSgnjyListByDocumentState. All three lists start empty, and every setter turns null into a
 * new empty list.
 */
package com.belnonex.campus.system.nyusi.ntzk.tsyu.bean;

import com.belnonex.campus.domain.sgnjy.bean.FindSgnjyListRequest;
import com.belnonex.campus.system.nyusi.common.bean.DocumentStateRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 出願状態にて検索する際のＲｅｑｕｅｓｔを格納するＢｅａｎ<br>
 */
public class NtzkTsyuRequest extends FindSgnjyListRequest implements DocumentStateRequest {

    /** serialVersionUID. */
    private static final long serialVersionUID = -979098941693895966L;

    /** 出願状態のリスト. */
    private List<String> targets = new ArrayList<String>();
    /** 提出済みの【出願状態、FileStateのリスト. */
    private List<String> submitStates = new ArrayList<String>();
    /** 未提出の【出願状態、FileStateのリスト. */
    private List<String> unsubmitStates = new ArrayList<String>();

    /**
     * @return 出願状態のリスト 
     */
    public List<String> getTargets() {
        return targets;
    }
    /**
     * 出願状態をセットする
     * @param pTarget　出願状態のリスト
     */
    public void setTargets(List<String> pTarget) {
        // Null becomes a new empty list so callers can iterate the targets without a null check;
        // any other list is stored by reference.
        if (pTarget == null) {
            this.targets = new ArrayList<String>();
        } else {
            this.targets = pTarget;
        }
    }
    

    /**
     * Never returns null, because the field starts as an empty list and setSubmitStates replaces
     * null; the same holds for getUnsubmitStates below.
     */
    public List<String> getSubmitStates() {
        return this.submitStates;
    }

    public List<String> getUnsubmitStates() {
        return this.unsubmitStates;
    }

    /**
     *  提出済みの【出願状態、FileStateのリストをセットする
     */
    public void setSubmitStates(List<String> pSubmitStates) {
        if (pSubmitStates == null) {
            this.submitStates = new ArrayList<String>();
        } else {
            this.submitStates = pSubmitStates;
        }
    }

    /**
     * 未提出の【出願状態、FileStateのリストをセットする
     * @param pUnsubmitStates 未提出の【出願状態、FileStateのリスト
     */
    public void setUnsubmitStates(List<String> pUnsubmitStates) {
        if (pUnsubmitStates == null) {
            this.unsubmitStates = new ArrayList<String>();
        } else {
            this.unsubmitStates = pUnsubmitStates;
        }
    }
}
