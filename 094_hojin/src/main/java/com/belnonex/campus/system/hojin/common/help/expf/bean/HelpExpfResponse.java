/*
 * Carries one route result of the fare search: its number, target date, times, pass price, fare,
 * route text, travel time, round-trip name, distance, route restore data and a list of per-leg
 * details. It is a serializable bean with no logic. Each element of detailList is a
 * HelpExpfDetailResponse, the per-leg type that HelpExpfDetailPanel displays.
 */
package com.belnonex.campus.system.hojin.common.help.expf.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 運賃支援情報のレスポンス
 */
public class HelpExpfResponse implements Serializable {
    
    
    private static final long serialVersionUID = 4169328300644764935L;
    
    
    /** 運賃支援情報番号 */
    private Integer no;
    /** 対象日 */
    private Date targetDate;
    /** 出発時刻 */
    private String timef;
    /** 到着時刻 */
    private String timet;
    /** 定期券料金 */
    private Integer teiki;
    /** 運賃 */
    private Integer fare;
    /** 経路 */
    private String route;
    /** 所要時間 */
    private String takeTime;
    /** 往復区分名 */
    private String oufukkn;
    /** 距離 */
    private BigDecimal dist;
    /** 経路の復元情報 */
    private String restoreroute;
    /** 運賃支援情報明細リスト */
    private List<HelpExpfDetailResponse> detailList = new ArrayList<>();

    public Integer getTeiki() {
        return teiki;
    }

    public void setTeiki(Integer teiki) {
        this.teiki = teiki;
    }

    public Integer getFare() {
        return fare;
    }

    public void setFare(Integer fare) {
        this.fare = fare;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public String getTimef() {
        return timef;
    }

    public void setTimef(String timef) {
        this.timef = timef;
    }

    public String getTimet() {
        return timet;
    }

    public void setTimet(String timet) {
        this.timet = timet;
    }

    public BigDecimal getDist() {
        return dist;
    }

    public void setDist(BigDecimal dist) {
        this.dist = dist;
    }

    public String getRestoreroute() {
        return restoreroute;
    }

    public void setRestoreroute(String restoreroute) {
        this.restoreroute = restoreroute;
    }

    /**
     * Returns the live list, so legs can be added through it; it starts as an empty ArrayList, not
     * null.
     */
    public List<HelpExpfDetailResponse> getDetailList() {
        return detailList;
    }

    /**
     * Stores the given list reference itself, so later changes the caller makes to that list show
     * through this bean.
     */
    public void setDetailList(List<HelpExpfDetailResponse> detailList) {
        this.detailList = detailList;
    }

    public Integer getNo() {
        return no;
    }

    public void setNo(Integer no) {
        this.no = no;
    }

    public String getTakeTime() {
        return takeTime;
    }

    public void setTakeTime(String takeTime) {
        this.takeTime = takeTime;
    }

    /**
     * Date is mutable and is stored as given, so changes to the caller's Date object show through
     * here.
     */
    public Date getTargetDate() {
        return targetDate;
    }

    public void setTargetDate(Date targetDate) {
        this.targetDate = targetDate;
    }

    public String getOufukkn() {
        return oufukkn;
    }

    public void setOufukkn(String oufukkn) {
        this.oufukkn = oufukkn;
    }
}
