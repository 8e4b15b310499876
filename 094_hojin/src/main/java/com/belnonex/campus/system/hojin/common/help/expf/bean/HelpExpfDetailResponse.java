/*
 * Holds one leg of a fare result with plain getters and setters and no logic of its own: times,
 * line and station names, a base fare, ride-type and seat-type fare tables keyed by type name,
 * distance, pass prices and two pass flags. HelpExpfDetailPanel fills its combos from the keys of
 * the two maps and looks fares up by the selected key. It uses the two boolean include flags and
 * the two string pass flags to choose what each amount label shows. Both maps start as empty
 * LinkedHashMaps, so entries keep their insertion order and an untouched bean offers no types.
 */
package com.belnonex.campus.system.hojin.common.help.expf.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 運賃Help詳細情報
 */
public class HelpExpfDetailResponse implements Serializable {
    
    
    private static final long serialVersionUID = -2123478565002507400L;
    
    /** 出発時刻 */
    private String timef;
    /** 到着時刻 */
    private String timet;
    /** 路線会社名 */
    private String linecpnm;
    /** 路線名 */
    private String linenm;
    /** 路線条件 */
    private String lineTraffic;
    /** 出発駅名 */
    private String stationf;
    /** 到着駅名 */
    private String stationt;
    /** 運賃 */
    private Integer fare;
    /** 上記含フラグ 運賃 */
    private boolean jkincflg;
    /** 上記含フラグ 特急料金 */
    private boolean tkincflg;
    /** 経路 */
    private String route;
    /** 選択中の乗車種別 */
    private String jousyubt;
    /** 運賃詳細 Key(文字列：交通費種別 ) Value(数値：料金(円)) */
    private Map<String, Integer> jousyubtMap = new LinkedHashMap<String, Integer>();
    /** 選択中の席種別 */
    private String seksyubt;
    /** 特急詳細 Key(文字列：交通費種別 ) Value(数値：料金(円)) */
    private Map<String, Integer> seksyubtMap = new LinkedHashMap<String, Integer>();
    /** 距離 */
    private BigDecimal dist;
    /** 定期1ヶ月の料金 */
    private Integer teiki1;
    /** 定期3ヶ月の料金 */
    private Integer teiki3;
    /** 定期6ヶ月の料金 */
    private Integer teiki6;
    /** 運賃の定期利用フラグ */
    private String tassignf;
    /** 特急料金の定期利用フラグ */
    private String tassignc;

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

    public String getLinecpnm() {
        return linecpnm;
    }

    public void setLinecpnm(String linecpnm) {
        this.linecpnm = linecpnm;
    }

    public String getLinenm() {
        return linenm;
    }

    public void setLinenm(String linenm) {
        this.linenm = linenm;
    }

    public String getLineTraffic() {
        return lineTraffic;
    }

    public void setLineTraffic(String lineTraffic) {
        this.lineTraffic = lineTraffic;
    }

    public String getStationf() {
        return stationf;
    }

    public void setStationf(String stationf) {
        this.stationf = stationf;
    }

    public String getStationt() {
        return stationt;
    }

    public void setStationt(String stationt) {
        this.stationt = stationt;
    }

    /**
     * The panel uses this fare only when the ride-type map is empty; once the map has entries, the
     * map lookup replaces it. It may be null, which the panel counts as 0 in its total.
     */
    public Integer getFare() {
        return fare;
    }

    public void setFare(Integer fare) {
        this.fare = fare;
    }

    /**
     * Primitive flag, false by default; when true the panel shows its included text in place of
     * the fare amount, but still adds the fare into the total.
     */
    public boolean getJkincflg() {
        return jkincflg;
    }

    public void setJkincflg(boolean jkincflg) {
        this.jkincflg = jkincflg;
    }

    public boolean getTkincflg() {
        return tkincflg;
    }

    public void setTkincflg(boolean tkincflg) {
        this.tkincflg = tkincflg;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public String getJousyubt() {
        return jousyubt;
    }

    public void setJousyubt(String jousyubt) {
        this.jousyubt = jousyubt;
    }

    /**
     * Returns the live map rather than a copy, so entries put through this getter change what the
     * panel offers.
     */
    public Map<String, Integer> getJousyubtMap() {
        return jousyubtMap;
    }

    /**
     * Replaces the map reference outright; it must not be null, because the panel's constructor
     * calls keySet on it, and its iteration order becomes the ride-type combo order.
     */
    public void setJousyubtMap(Map<String, Integer> jousyubtMap) {
        this.jousyubtMap = jousyubtMap;
    }

    public String getSeksyubt() {
        return seksyubt;
    }

    public void setSeksyubt(String seksyubt) {
        this.seksyubt = seksyubt;
    }

    public Map<String, Integer> getSeksyubtMap() {
        return seksyubtMap;
    }

    /**
     * Same rules as setJousyubtMap: it must be non-null, and its iteration order becomes the
     * seat-type combo order.
     */
    public void setSeksyubtMap(Map<String, Integer> seksyubtMap) {
        this.seksyubtMap = seksyubtMap;
    }

    /**
     * The panel writes this distance with one decimal place and a km suffix, and writes nothing
     * when it is null or zero.
     */
    public BigDecimal getDist() {
        return dist;
    }

    public void setDist(BigDecimal dist) {
        this.dist = dist;
    }

    public Integer getTeiki1() {
        return teiki1;
    }

    public void setTeiki1(Integer teiki1) {
        this.teiki1 = teiki1;
    }

    public Integer getTeiki3() {
        return teiki3;
    }

    public void setTeiki3(Integer teiki3) {
        this.teiki3 = teiki3;
    }

    public Integer getTeiki6() {
        return teiki6;
    }

    public void setTeiki6(Integer teiki6) {
        this.teiki6 = teiki6;
    }

    /**
     * The panel compares this with "1"; null or any other value leaves the fare label to normal
     * amount handling. tassignc works the same way for the express fare.
     */
    public String getTassignf() {
        return tassignf;
    }

    public void setTassignf(String tassignf) {
        this.tassignf = tassignf;
    }

    public String getTassignc() {
        return tassignc;
    }

    public void setTassignc(String tassignc) {
        this.tassignc = tassignc;
    }

}
