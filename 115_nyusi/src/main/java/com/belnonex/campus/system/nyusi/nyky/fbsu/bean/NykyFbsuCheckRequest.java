package com.belnonex.campus.system.nyusi.nyky.fbsu.bean;

import java.io.Serializable;

/**
 * Input to NykyFbsuAppService.isExistSettokig. Every field is an Integer or a String and starts as
 * null, and no setter validates or converts its argument, so unset values reach the check as null.
 */
public class NykyFbsuCheckRequest implements Serializable {

    /**  */
    private static final long serialVersionUID = 6488670091173918472L;

    /** 当該高校番号 */
    private Integer tubnketa;

    /** 入試年度 */
    private Integer fbnfrnum;

    /** 入試年次 */
    private Integer nyusinen;

    /** 入試方式コード */
    private String nyusedcd;

    /** 親高校呼応推薦設定 */
    private String settokig;

    /**
     * @return 当該高校番号 returns the tubnketa
     */
    public Integer getTubnketa() {
        return tubnketa;
    }

    /**
     * @param tubnketa 当該高校番号 *
     */
    public void setTubnketa(Integer tubnketa) {
        this.tubnketa = tubnketa;
    }

    /**
     * @return 入試年度 returns the fbnfrnum
     */
    public Integer getFbnfrnum() {
        return fbnfrnum;
    }

    /**
     * @param fbnfrnum 入試年度 *
     */
    public void setFbnfrnum(Integer fbnfrnum) {
        this.fbnfrnum = fbnfrnum;
    }

    /**
     * @return 入試年次 returns the nyusinen
     */
    public Integer getNyusinen() {
        return nyusinen;
    }

    /**
     * @param nyusinen 入試年次 *
     */
    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }

    /**
     * @return 入試方式コード returns the nyusedcd
     */
    public String getNyusedcd() {
        return nyusedcd;
    }

    /**
     * @param nyusedcd 入試方式コード *
     */
    public void setNyusedcd(String nyusedcd) {
        this.nyusedcd = nyusedcd;
    }

    /**
     * @return 親高校呼応推薦設定 returns the settokig
     */
    public String getSettokig() {
        return settokig;
    }

    /**
     * @param settokig 親高校呼応推薦設定 *
     */
    public void setSettokig(String settokig) {
        this.settokig = settokig;
    }

}
