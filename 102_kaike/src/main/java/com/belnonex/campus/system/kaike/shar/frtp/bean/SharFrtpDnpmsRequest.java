/*
 * Serializable holder of search conditions for one query. It carries kaisyocd and shtanicd, an
 * array of payment conditions, a slip-date range, the payee kana name and ID, tkfukakn, and a
 * nested kubun map. Every field except kubun has a plain getter and setter and stays null until it
 * is set.
 */
package com.belnonex.campus.system.kaike.shar.frtp.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class SharFrtpDnpmsRequest implements Serializable, ParamSettable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 8533356190921769280L;

    private String kaisyocd;

    private String shtanicd;

    /*
     * 支払条件
     */
    private String[] shrjyokns;

    /*
     * 伝票日付
     */
    private Date denpyodyFrom;
    /**
     * Nothing here ties denpyodyTo to denpyodyFrom, so either bound may be null or out of order.
     */
    private Date denpyodyTo;

    /* 支払先カナ名称 */
    private String siharakn;

    /* 支払先ID */
    private Integer siharId;

    private String tkfukakn;

    /**
     * Created empty along with the object, and there is no setter, so it is never null. Callers
     * fill it through getKubun().
     */
    private Map<String, Map<String, String>> kubun = new HashMap<>();

    public String getKaisyocd() {
        return kaisyocd;
    }

    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    public String getShtanicd() {
        return shtanicd;
    }

    public void setShtanicd(String shtanicd) {
        this.shtanicd = shtanicd;
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public String[] getShrjyokns() {
        return shrjyokns;
    }

    /**
     * Keeps the caller's array reference, so later edits to that array show up in this request.
     */
    public void setShrjyokns(String[] shrjyokns) {
        this.shrjyokns = shrjyokns;
    }

    public Date getDenpyodyFrom() {
        return denpyodyFrom;
    }

    public void setDenpyodyFrom(Date denpyodyFrom) {
        this.denpyodyFrom = denpyodyFrom;
    }

    public Date getDenpyodyTo() {
        return denpyodyTo;
    }

    public void setDenpyodyTo(Date denpyodyTo) {
        this.denpyodyTo = denpyodyTo;
    }

    public String getSiharakn() {
        return siharakn;
    }

    public void setSiharakn(String siharakn) {
        this.siharakn = siharakn;
    }

    public Integer getSiharId() {
        return siharId;
    }

    public void setSiharId(Integer siharId) {
        this.siharId = siharId;
    }

    public String getTkfukakn() {
        return tkfukakn;
    }

    public void setTkfukakn(String tkfukakn) {
        this.tkfukakn = tkfukakn;
    }

    /**
     * Returns the live map rather than a copy, so entries added or removed by the caller change
     * this request directly.
     */
    public Map<String, Map<String, String>> getKubun() {
        return kubun;
    }

}
