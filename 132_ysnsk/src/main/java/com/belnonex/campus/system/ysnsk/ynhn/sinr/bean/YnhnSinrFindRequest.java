/*
 * Carries search criteria for a query. It extends FindMobunInfoRequest and overrides three of its
 * getters with fields of its own. It also adds a paging window through Pagable and print settings
 * through PrintableRequest. Every field is a nullable wrapper or String with no defaults, so any
 * check for missing values has to be done by whoever reads the request.
 */
package com.belnonex.campus.system.ysnsk.ynhn.sinr.bean;

import com.belnonex.campus.domain.ysnsk.common.bean.FindMobunInfoRequest;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

public class YnhnSinrFindRequest extends FindMobunInfoRequest implements Pagable, PrintableRequest {

    /** serialVersionUID */
    private static final long serialVersionUID = 571160715654230002L;

    /**
     * 権限判定用テーブル<br>
     * Table name for authorization judgment.
     */
    private static final String KENGENTABLENAME_HMOKTK = "HMOKTK";

    private String kaisyocd;
    private String ysntkecd;
    private Integer kaikenen;
    private Integer yosanNo;
    private Integer zenkaiYosan;
    private Integer zennenYosan;
    private String ysnsyocd;
    private Integer syushiYstlvlno;
    private Boolean output;

    private Integer ystlvlno;

    private String mobunTable;

    private Integer maxResults;

    private Integer firstResult;

    private final PrintInfo printInfo = new PrintInfo();

    /**
     * Overrides the inherited getter and returns this class's own field, so a value stored through
     * the superclass is not returned here; getYsntkecd and getKaikenen work the same way.
     */
    @Override
    public String getKaisyocd() {
        return kaisyocd;
    }

    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    @Override
    public String getYsntkecd() {
        return ysntkecd;
    }

    public void setYsntkecd(String ysntkecd) {
        this.ysntkecd = ysntkecd;
    }

    @Override
    public Integer getKaikenen() {
        return kaikenen;
    }

    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    public Integer getYosanNo() {
        return yosanNo;
    }

    public void setYosanNo(Integer yosanNo) {
        this.yosanNo = yosanNo;
    }

    public Integer getZenkaiYosan() {
        return zenkaiYosan;
    }

    public void setZenkaiYosan(Integer zenkaiYosan) {
        this.zenkaiYosan = zenkaiYosan;
    }

    public Integer getZennenYosan() {
        return zennenYosan;
    }

    public void setZennenYosan(Integer zennenYosan) {
        this.zennenYosan = zennenYosan;
    }

    public String getYsnsyocd() {
        return ysnsyocd;
    }

    public void setYsnsyocd(String ysnsyocd) {
        this.ysnsyocd = ysnsyocd;
    }

    public Integer getSyushiYstlvlno() {
        return syushiYstlvlno;
    }

    public void setSyushiYstlvlno(Integer syushiYstlvlno) {
        this.syushiYstlvlno = syushiYstlvlno;
    }

    /**
     * isOutput and getOutput both return the same field, so code that reads the property by either
     * naming convention sees one value; it may be null, and unboxing it to boolean would then
     * throw NullPointerException.
     */
    public Boolean isOutput() {
        return output;
    }

    public Boolean getOutput() {
        return output;
    }

    public void setOutput(Boolean output) {
        this.output = output;
    }

    public Integer getYstlvlno() {
        return ystlvlno;
    }

    public void setYstlvlno(Integer ystlvlno) {
        this.ystlvlno = ystlvlno;
    }

    public String getMobunTable() {
        return mobunTable;
    }

    public void setMobunTable(String mobunTable) {
        this.mobunTable = mobunTable;
    }

    /**
     * The paging bounds are Integer, not int, so an unset window is null rather than zero, and no
     * range check is made here.
     */
    public Integer getFirstResult() {
        return firstResult;
    }

    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    public Integer getMaxResults() {
        return maxResults;
    }

    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * The PrintInfo is created once with each request and has no setter, so callers configure
     * print settings by changing the returned object in place.
     */
    public PrintInfo getPrintInfo() {
        return printInfo;
    }

    /**
     * Returns the same constant no matter what the fields hold.
     */
    public String getKengenTableName() {
        return KENGENTABLENAME_HMOKTK;
    }
}
