/*
 * Carries extra search conditions for the receipt history screen on top of those inherited from
 * FindJKysykListRequest: a pair of dates, a status code and two name strings. KojnJkyuAppService
 * and KojnJkyuDAO take it as the argument of findKojnJkyuList. Every accessor only stores or
 * returns its field, so a null stays null and nothing is checked here.
 */
package com.belnonex.campus.system.jkcmn.kojn.jkyu.bean;

import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;

import java.util.Date;

/**
 * K給付受給申請テーブルに対してのRequestビーンクラスです
 */
public class KojnJkyuRequest extends FindJKysykListRequest{
    
    /**  serial Version UID*/
    private static final long serialVersionUID = 7906569513117068349L;
    
    /**受給年月日*/
    private Date hasseidyFrom;
    
    /**受給終端年月日*/
    private Date hasseidyTo;
    
    /**受給状況コード*/
    private String jukyojcd;
    
    /**世帯員氏名*/
    private String setainkn;
    
    /**受給者氏名*/
    private String jukyokn;
    
    public Date getHasseidyFrom() {
        return hasseidyFrom;
    }

    public void setHasseidyFrom(Date hasseidyFrom) {
        this.hasseidyFrom = hasseidyFrom;
    }

    /**
     * hasseidyTo is set independently of hasseidyFrom, so this bean allows a missing end or an end
     * earlier than the start.
     */
    public Date getHasseidyTo() {
        return hasseidyTo;
    }

    public void setHasseidyTo(Date hasseidyTo) {
        this.hasseidyTo = hasseidyTo;
    }

    public String getJukyojcd() {
        return jukyojcd;
    }

    public void setJukyojcd(String jukyojcd) {
        this.jukyojcd = jukyojcd;
    }

    public String getSetainkn() {
        return setainkn;
    }

    public void setSetainkn(String setainkn) {
        this.setainkn = setainkn;
    }

    public String getJukyokn() {
        return jukyokn;
    }

    public void setJukyokn(String jukyokn) {
        this.jukyokn = jukyokn;
    }
}
