/*
 * Holds every parameter of the print request on top of the fields inherited from the base
 * target-info request: selection codes, period strings, dates, flags, paging bounds, sort settings
 * and print settings. Paging comes through the Pagable accessors and print settings through
 * getPrintInfo. Sorting has two sources, the sortList of strings and the sort items held in
 * HojnSortInfo. getSort builds a fixed map of permitted sort keys, each mapped to itself, on every
 * call.
 */
package com.belnonex.campus.system.gakno.gkno.nsyp.bean;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnTaisyBaseInfoRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnSortInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serializable for transfer, Pagable for the paging bounds and PrintableRequest for access to
 * PrintInfo; the print-batch application service interface is typed on this class.
 */
public class GknoNsypRequest extends HojnTaisyBaseInfoRequest implements Serializable, Pagable, PrintableRequest {
    /** 対象コード */
    public static final String ST_TAISYONO = "taisyono";

    /** 氏名 */
    public static final String ST_SHIMEIK = "shimei_k";


    /** シリアライザID。<br> */
    private static final long serialVersionUID = -3887464142361141204L;

    /** 学校コード */
    private String cyokkrcd;

    /** 担当コード */
    private String cytanicd;

    /** 年度 */
    private Integer cyosynen;

    /** 請求区分リスト */
    private List<String> cysykicdList;

    /** 請求区分 */
    private String cysykicd;

    /** 請求期限 */
    private String semekikn;

    /** 口座振替書タイプ */
    private String cyptsbcd;

    /** 口座団体コード */
    private String cyoptncd;

    /** 番号繰り入れ期限 */
    private String bnoenokn;

    /** 番号繰り入れコード */
    private String bnoenocd;

    /** 入力時期限 */
    private String nonyjkkn;

    /** 入力済み期限 */
    private String nonysykn;

    /** 徴収通知期限 */
    private String cyosyukn;

    /** 合併口座タイプコード */
    private String gmptsbcd;

    /** 徴収ウェイトコード */
    private List<Code> cyohskList;

    /** 返還処理 */
    private boolean frikomflag;

    /** 分掌コード */
    private String bunsyocd;

    /** 発行日付 */
    private Date hakkoudy;

    /** 宛先 */
    private String atesaki;

    /** ウェイト票指図対象者不出力 */
    private String utiwkhyo;

    /** 特別微収対象者指図 */
    private String outputyn;

    /** 徴収日 */
    private Date cyosyudy;

    /** 収納日開始 */
    private Date syunoudyFrom;

    /** 収納日終了 */
    private Date syunoudyTo;

    /** ソート情報 */
    private HojnSortInfo hojnSortInfo = new HojnSortInfo();

    /** 印刷情報 */
    private PrintInfo printInfo = new PrintInfo();

    /**
     * Page size for Pagable; boxed, so it is null until set, and no range check is applied.
     */
    private Integer maxResults;

    /**
     * Offset of the first row for Pagable; it is null until set, and negative values are not
     * rejected.
     */
    private Integer firstResult;

    /**
     * Starts as an empty list, so getSortList returns non-null unless setSortList is given null.
     */
    private List<String> sortList = new ArrayList<String>();


    @Override
    public Integer getMaxResults() {
        return maxResults;
    }

    @Override
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    @Override
    public Integer getFirstResult() {
        return firstResult;
    }

    @Override
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * Returns the live list; changes made through it alter this request's sort list.
     */
    public List<String> getSortList() {
        return sortList;
    }

    public void setSortList(List<String> sortList) {
        this.sortList = sortList;
    }

    /**
     * Reads the sort items from hojnSortInfo, not from sortList, so it requires hojnSortInfo to be
     * non-null; the default instance is replaced only through setHojnSortInfo.
     */
    public List<SortItem> getSortItems() {
        return this.getHojnSortInfo().getSortItemList();
    }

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

    /**
     * No initializer, so this list is null until set, unlike sortList.
     */
    public List<String> getCysykicdList() {
        return cysykicdList;
    }

    public void setCysykicdList(List<String> cysykicdList) {
        this.cysykicdList = cysykicdList;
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

    public String getNonyjkkn() {
        return nonyjkkn;
    }

    public void setNonyjkkn(String nonyjkkn) {
        this.nonyjkkn = nonyjkkn;
    }

    public String getNonysykn() {
        return nonysykn;
    }

    public void setNonysykn(String nonysykn) {
        this.nonysykn = nonysykn;
    }

    public String getCyosyukn() {
        return cyosyukn;
    }

    public void setCyosyukn(String cyosyukn) {
        this.cyosyukn = cyosyukn;
    }

    public String getGmptsbcd() {
        return gmptsbcd;
    }

    public void setGmptsbcd(String gmptsbcd) {
        this.gmptsbcd = gmptsbcd;
    }

    /**
     * Null until set; the list object passed in is kept, not copied.
     */
    public List<Code> getCyohskList() {
        return cyohskList;
    }

    public void setCyohskList(List<Code> cyohskList) {
        this.cyohskList = cyohskList;
    }

    /**
     * Primitive boolean, so it reads false until set and cannot be null.
     */
    public boolean isFrikomflag() {
        return frikomflag;
    }

    public void setFrikomflag(boolean frikmiflag) {
        this.frikomflag = frikmiflag;
    }

    public String getBunsyocd() {
        return bunsyocd;
    }

    public void setBunsyocd(String bunsyocd) {
        this.bunsyocd = bunsyocd;
    }

    /**
     * Issue date kept by reference, so the caller's Date instance is shared.
     */
    public Date getHakkoudy() {
        return hakkoudy;
    }

    public void setHakkoudy(Date hakkoudy) {
        this.hakkoudy = hakkoudy;
    }

    public String getAtesaki() {
        return atesaki;
    }

    public void setAtesaki(String atesaki) {
        this.atesaki = atesaki;
    }

    public String getUtiwkhyo() {
        return utiwkhyo;
    }

    public void setUtiwkhyo(String utiwkhyo) {
        this.utiwkhyo = utiwkhyo;
    }

    public String getOutputyn() {
        return outputyn;
    }

    public void setOutputyn(String outputyn) {
        this.outputyn = outputyn;
    }

    public Date getCyosyudy() {
        return cyosyudy;
    }

    public void setCyosyudy(Date cyosyudy) {
        this.cyosyudy = cyosyudy;
    }

    /**
     * Start of the receipt date range; stored by reference and not checked against syunoudyTo.
     */
    public Date getSyunoudyFrom() {
        return syunoudyFrom;
    }

    public void setSyunoudyFrom(Date syunoudyFrom) {
        this.syunoudyFrom = syunoudyFrom;
    }

    public Date getSyunoudyTo() {
        return syunoudyTo;
    }

    public void setSyunoudyTo(Date syunoudyTo) {
        this.syunoudyTo = syunoudyTo;
    }

    /**
     * Returns the live HojnSortInfo instance that getSortItems reads from.
     */
    public HojnSortInfo getHojnSortInfo() {
        return hojnSortInfo;
    }

    public void setHojnSortInfo(HojnSortInfo hojnSortInfo) {
        this.hojnSortInfo = hojnSortInfo;
    }

    /**
     * Returns the instance created at construction unless setPrintInfo has replaced it.
     */
    @Override
    public PrintInfo getPrintInfo() {
        return this.printInfo;
    }

    public void setPrintInfo(PrintInfo printInfo) {
        this.printInfo = printInfo;
    }

    /**
     * Builds a new HashMap on each call, so callers may change the result without affecting later
     * calls; its iteration order is not defined.
     */
    public Map<String, String> getSort() {

        Map<String, String> sort = new HashMap<String, String>();

        // Each of the 12 keys maps to the same string: get("grade_cd") yields "grade_cd", while a
        // key not listed yields null.
        sort.put("setti_cd", "setti_cd");
        sort.put("syozkcd1", "syozkcd1");
        sort.put("syozkcd2", "syozkcd2");
        sort.put("syozkcd3", "syozkcd3");
        sort.put("syozkcd4", "syozkcd4");
        sort.put("syozkcd5", "syozkcd5");
        sort.put("grade_cd", "grade_cd");
        sort.put("nyugknen", "nyugknen");
        sort.put("ngksemkn", "ngksemkn");
        sort.put("ngkgrdcd", "ngkgrdcd");
        // The constants declared at the top supply these keys, so the map entries always match
        // ST_TAISYONO and ST_SHIMEIK.
        sort.put(ST_TAISYONO, ST_TAISYONO);
        sort.put(ST_SHIMEIK, ST_SHIMEIK);

        return sort;
    }

}
