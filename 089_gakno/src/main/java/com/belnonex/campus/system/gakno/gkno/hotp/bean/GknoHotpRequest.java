/*
 * Carries the conditions, paging window, sort settings and print settings for one run of the print
 * batch, and GknoHotpAppService takes it as the request type of
 * GenericPrintBatchApplicationService. Beyond what HojnTaisyBaseInfoRequest supplies, it adds
 * plain fields that callers set and readers get back unchanged. The only setter with logic is
 * setUchiwakeString, which keeps the text and enum forms of the breakdown in step. Because it is
 * Serializable, non-transient fields such as hojnSortInfo and printInfo must themselves be
 * serializable for writing the object to succeed.
 */
package com.belnonex.campus.system.gakno.gkno.hotp.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.gakno.gkno.hotp.ui.swing.GknoHotpPanel;
import com.belnonex.campus.system.hojin.common.bean.HojnTaisyBaseInfoRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnSortInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * リクエストデータ
 */
public class GknoHotpRequest extends HojnTaisyBaseInfoRequest implements Serializable, Pagable, PrintableRequest {

    /** ソート項目キー */
    public static final String ST_GAKKOZCD = "gakkozcd";
    /**
     * These keys are plain strings, and nothing in this class reads them, so any use depends on
     * whoever builds the sort settings.
     */
    public static final String ST_JYUKENNO = "jyukenno";
    public static final String ST_SHIMEIK = "shimei_k";
    public static final String ST_GAKSEKNO = "gaksekno";

    /** UID */
    private static final long serialVersionUID = 4979701614746949899L;

    /**
     * The fields from here to pulldropday have no default and no validation: each stays null until
     * its setter runs, and its getter hands back exactly what was set.
     */
    private String cyokkrcd;

    private String cytanicd;

    private Integer cyosynen;

    private String cysykicd;

    private String semekikn;

    private String cyokkrcdName;

    private String cytanicdName;

    private String cysykicdName;

    private String cyptsbcd;

    private String cyoptncd;

    private String bnoenokn;

    private String bnoenocd;

    /**
     * syukgndyFrom and syukgndyTo are stored independently, and nothing here checks that both are
     * given or that From is not after To.
     */
    private Date syukgndyFrom;

    private Date syukgndyTo;

    private Date pulldropday;

    /** 学校コード（帳票出力） */
    private List<String> gakkozcdList;

    /** 文書コード（印刷エリア） */
    private String bunsyocd;

    /** 発行日 */
    private Date hakkoudy;

    /** 内訳 */
    private GknoHotpPanel.GKNOHOTP_UCHIWAKE uchiwake;
    /**
     * This is the text form of uchiwake. There is no setter for uchiwake, so setUchiwakeString is
     * the only way either field changes after construction.
     */
    private String uchiwakeString;

    /** ソート情報 */
    private HojnSortInfo hojnSortInfo = new HojnSortInfo();

    /** 印刷情報 */
    private PrintInfo printInfo = new PrintInfo();

    /** 1ページの取得件数 */
    private Integer maxResults;

    /** 取得位置 */
    private Integer firstResult;

    /** ソート項目リスト */
    private List<String> sortList = new ArrayList<String>();

    public String getCyokkrcd() {
        return cyokkrcd;
    }

    public void setCyokkrcd(String cyokkrcd) {
        this.cyokkrcd = cyokkrcd;
    }

    public String getCytanicd() {
        return cytanicd;
    }

    public void setCytanicd(String cytanicd) {
        this.cytanicd = cytanicd;
    }

    public Integer getCyosynen() {
        return cyosynen;
    }

    public void setCyosynen(Integer cyosynen) {
        this.cyosynen = cyosynen;
    }

    public String getCysykicd() {
        return cysykicd;
    }

    public void setCysykicd(String cysykicd) {
        this.cysykicd = cysykicd;
    }

    public String getSemekikn() {
        return semekikn;
    }

    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    public String getCyokkrcdName() {
        return cyokkrcdName;
    }

    public void setCyokkrcdName(String cyokkrcdName) {
        this.cyokkrcdName = cyokkrcdName;
    }

    public String getCytanicdName() {
        return cytanicdName;
    }

    public void setCytanicdName(String cytanicdName) {
        this.cytanicdName = cytanicdName;
    }

    public String getCysykicdName() {
        return cysykicdName;
    }

    public void setCysykicdName(String cysykicdName) {
        this.cysykicdName = cysykicdName;
    }

    public String getCyptsbcd() {
        return cyptsbcd;
    }

    public void setCyptsbcd(String cyptsbcd) {
        this.cyptsbcd = cyptsbcd;
    }

    public String getCyoptncd() {
        return cyoptncd;
    }

    public void setCyoptncd(String cyoptncd) {
        this.cyoptncd = cyoptncd;
    }

    public Date getSyukgndyFrom() {
        return syukgndyFrom;
    }

    public void setSyukgndyFrom(Date syukgndyFrom) {
        this.syukgndyFrom = syukgndyFrom;
    }

    public String getBnoenokn() {
        return bnoenokn;
    }

    public void setBnoenokn(String bnoenokn) {
        this.bnoenokn = bnoenokn;
    }

    public String getBnoenocd() {
        return bnoenocd;
    }

    public void setBnoenocd(String bnoenocd) {
        this.bnoenocd = bnoenocd;
    }

    public Date getSyukgndyTo() {
        return syukgndyTo;
    }

    public void setSyukgndyTo(Date syukgndyTo) {
        this.syukgndyTo = syukgndyTo;
    }

    public Date getPulldropday() {
        return pulldropday;
    }

    public void setPulldropday(Date pulldropday) {
        this.pulldropday = pulldropday;
    }

    /**
     * Returns the list reference itself, which is null until setGakkozcdList is called.
     */
    public List<String> getGakkozcdList() {
        return gakkozcdList;
    }

    public void setGakkozcdList(List<String> gakkozcdList) {
        this.gakkozcdList = gakkozcdList;
    }

    public String getBunsyocd() {
        return bunsyocd;
    }

    public void setBunsyocd(String bunsyocd) {
        this.bunsyocd = bunsyocd;
    }

    public Date getHakkoudy() {
        return hakkoudy;
    }

    public void setHakkoudy(Date hakkoudy) {
        this.hakkoudy = hakkoudy;
    }

    public GknoHotpPanel.GKNOHOTP_UCHIWAKE getUchiwake() {
        return uchiwake;
    }

    public String getUchiwakeString() {
        return uchiwakeString;
    }

    /**
     * The conversion uses Enum.valueOf, which needs the exact constant name. The name of a
     * GKNOHOTP_UCHIWAKE constant sets both fields, any other text throws IllegalArgumentException,
     * and null throws NullPointerException.
     */
    public void setUchiwakeString(String uchiwakeString) {
        this.uchiwakeString = uchiwakeString;
        // The text is assigned before the conversion, so when valueOf throws, uchiwakeString
        // already holds the new text while uchiwake keeps its previous value.
        this.uchiwake = GknoHotpPanel.GKNOHOTP_UCHIWAKE.valueOf(uchiwakeString);
    }

    /**
     * hojnSortInfo and printInfo start as fresh instances, so these getters return non-null unless
     * a caller has passed null to the matching setter.
     */
    public HojnSortInfo getHojnSortInfo() {
        return hojnSortInfo;
    }

    public void setHojnSortInfo(HojnSortInfo hojnSortInfo) {
        this.hojnSortInfo = hojnSortInfo;
    }

    public PrintInfo getPrintInfo() {
        return printInfo;
    }

    public void setPrintInfo(PrintInfo printInfo) {
        this.printInfo = printInfo;
    }

    /**
     * maxResults and firstResult back the Pagable paging window. Both are null until set, and no
     * range check is made here.
     */
    public Integer getMaxResults() {
        return maxResults;
    }

    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    public Integer getFirstResult() {
        return firstResult;
    }

    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * Returns the live list, which starts empty, so adding to it changes this request. setSortList
     * replaces the list wholesale, and it accepts null.
     */
    public List<String> getSortList() {
        return sortList;
    }

    public void setSortList(List<String> sortList) {
        this.sortList = sortList;
    }
}
