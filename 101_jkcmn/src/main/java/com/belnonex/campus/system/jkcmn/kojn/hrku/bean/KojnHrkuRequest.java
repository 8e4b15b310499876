/*
 * Holds the search filters for issue records on top of the inherited search request: a set of
 * issue-status codes and an issue-date range. Each setter and getter copies the array or Date it
 * takes or returns, so later changes on either side leave the stored value untouched.
 */
package com.belnonex.campus.system.jkcmn.kojn.hrku.bean;

import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;

import java.util.Date;

/**
 *
 * 教授等管理(名簿形式)リクエストクラスです.<br>
 *
 */
public class KojnHrkuRequest extends FindJKysykListRequest {

    private static final long serialVersionUID = -2471275813797029198L;

    /**
     * 発行可否
     */
    private String[] hatreicds = new String[]{};

    /**
     * 発行日FROM
     */
    private Date haturedyFrom;

    /**
     * 発行日TO
     */
    private Date haturedyTo;

    /**
     * @param hatsureiCds セットする hatreicds
     */
    public void setHatreicds(String[] hatsureiCds) {
        // A null argument is stored as an empty array, so after this setter the getter returns an
        // empty array rather than null.
        if (hatsureiCds == null){
            this.hatreicds = new String[]{};
        }else{
            this.hatreicds = hatsureiCds.clone();
        }
    }


    /**
     * @return hatreicds
     */
    public String[] getHatreicds() {
        if (hatreicds == null) {
            return null;
        } else {
            return hatreicds.clone();
        }
    }

    /**
     * 発行日FROMを保持する
     *
     * @param haturedyFrom haturedyFrom
     */
    public void setHaturedyFrom(Date haturedyFrom) {
        if(haturedyFrom == null){
            this.haturedyFrom = null;
        }else{
            // Date is mutable, so the clone keeps a caller's later setTime from shifting the
            // stored lower bound.
            this.haturedyFrom = (Date) haturedyFrom.clone();
        }
    }


    /**
     * 発行日FROMを返す
     *
     * @return haturedyFrom
     */
    public Date getHaturedyFrom() {
        if (this.haturedyFrom == null) {
            return null;
        } else {
            return (Date)this.haturedyFrom.clone();
        }
    }

    /**
     * 発行日TOを保持する
     *
     * @param haturedyTo haturedyTo
     */
    public void setHaturedyTo(Date haturedyTo) {

        // This follows the same copy-on-set rule as the FROM bound, and null clears the upper
        // bound.
        if(haturedyTo == null){
            this.haturedyTo = null;
        }else{
            this.haturedyTo = (Date) haturedyTo.clone();
        }
    }


    /**
     * 発行日TOを返す
     *
     * @return haturedyTo
     */
    public Date getHaturedyTo() {
        if (this.haturedyTo == null) {
            return null;
        } else {
            return (Date)this.haturedyTo.clone();
        }
    }
}
