/*
 * Carries the search filters, sort settings, print settings and paging window for one run of the
 * report. The shown DAO takes this same object for both its list query and its count query, and
 * the print application service is typed on it. Callers fill it through setters. Only four values
 * have defaults: an empty staffNos array, an empty sortList, a PrintInfo and a
 * HojnExtractPrintInfoRequest, so those can be read before anything is set. Every other field
 * starts as null.
 */
package com.belnonex.campus.system.hojin.hojn.tikp.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 現員表確認／月額印刷 リクエストのJava Bean
 */
public class HojnTikpRequest implements Serializable, PrintableRequest, Pagable, HojnExtractPrInfoSettable {

    /** ブレイクキー(所属)定数 */
    public static final String BK_SYOZK = "syozk";

    /** ブレイクキー(部署)定数 */
    public static final String BK_BUSYO = "busyo";

    /** ソートキー(職員番号)定数 */
    public static final String ST_STAFFNO = "staffno";

    /** ソートキー(氏名カナ)定数 */
    public static final String ST_SHIMEIK = "shimei_k";

    /**
     * Fixed serialization version; changing it makes instances written under the old value fail to
     * read back.
     */
    private static final long serialVersionUID = 7473306009725341671L;
    
    private Integer kyosyoid;
    
    private String staffNo;

    /**
     * Starts as a zero-length array so readers can loop over it without a null check, and
     * setStaffNos keeps that true.
     */
    private String[] staffNos = new String[0];

    /**
     * staffNoFrom and staffNoTo are stored independently. Nothing here checks that both are set or
     * that From sorts before To, so a one-sided or reversed pair is kept exactly as given.
     */
    private String staffNoFrom;

    private String staffNoTo;

    private String shimeiK;

    private String shimeiC;

    private String kukan;

    private String kyosyokn;

    private String jyokinkn;

    private String taisyflg;

    private String sybsycd;

    private String settiCd;
    
    /**
     * The five syozkcd fields are separate strings with no order or dependency enforced between
     * them; setting a later one does not require the earlier ones.
     */
    private String syozkcd1;

    private String syozkcd2;

    private String syozkcd3;

    private String syozkcd4;

    private String syozkcd5;

    /**
     * Unlike sortList, which starts as an empty list, sortItemList has no default and reads as
     * null until set.
     */
    private SortItemList sortItemList;

    private List<String> sortList = new ArrayList<String>();

    /**
     * Final, created with the request and with no setter. Callers configure printing by changing
     * the object getPrintInfo returns, so one PrintInfo lives exactly as long as its request.
     */
    private final PrintInfo printInfo = new PrintInfo();

    /**
     * Starts non-null, but setExtractPrintInfo stores whatever it receives, including null, so
     * getExtractPrintInfo can return null after such a call.
     */
    private HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest = new HojnExtractPrintInfoRequest();

    /**
     * Both paging values start null and change only through their setters; as Integer objects,
     * null here stays distinct from zero.
     */
    private Integer maxResults;

    private Integer firstResult;

    /**
     * 教所IDを取得します
     *
     * @return 教所ID
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }
    
    /**
     * 教所IDを設定します
     *
     * @param kyosyoid 教所ID
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * 配置期間を取得します
     *
     * @return 配置期間
     */
    public String getKukan() {
        return kukan;
    }

    /**
     * 配置期間を設定します
     *
     * @param kukan 配置期間
     */
    public void setKukan(String kukan) {
        this.kukan = kukan;
    }


    /**
     * @return staffNo
     */
    public String getStaffNo() {
        return staffNo;
    }

    /**
     * @param staffNo セットする staffNo
     */
    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }

    /**
     * @return staffNos
     */
    public String[] getStaffNos() {
        return staffNos;
    }

    /**
     * @param staffNos セットする staffNos
     */
    public void setStaffNos(String... staffNos) {
        // A null array, as from setStaffNos((String[]) null), is turned into a zero-length array,
        // so getStaffNos never returns null; a call with no arguments also gives a zero-length
        // array through varargs.
        if (staffNos == null) {
            this.staffNos = new String[0];
            return;
        }
        // The array is stored as passed, not copied, so later changes the caller makes to that
        // array show through getStaffNos.
        this.staffNos = staffNos;
    }

    /**
     * @return staffNoFrom
     */
    public String getStaffNoFrom() {
        return staffNoFrom;
    }

    /**
     * @param staffNoFrom セットする staffNoFrom
     */
    public void setStaffNoFrom(String staffNoFrom) {
        this.staffNoFrom = staffNoFrom;
    }

    /**
     * @return staffNoTo
     */
    public String getStaffNoTo() {
        return staffNoTo;
    }

    /**
     * @param staffNoTo セットする staffNoTo
     */
    public void setStaffNoTo(String staffNoTo) {
        this.staffNoTo = staffNoTo;
    }

    /**
     * @return shimeiC
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * @param shimeiC セットする shimeiC
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * @return shimeiK
     */
    public String getShimeiK() {
        return shimeiK;
    }

    /**
     * @param shimeiK セットする shimeiK
     */
    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    public String getSettiCd() {
        return settiCd;
    }

    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    public String getSyozkcd1() {
        return syozkcd1;
    }

    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    public String getSyozkcd2() {
        return syozkcd2;
    }

    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    public String getSyozkcd3() {
        return syozkcd3;
    }

    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    public String getSyozkcd4() {
        return syozkcd4;
    }

    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    public String getSyozkcd5() {
        return syozkcd5;
    }

    public String getKyosyokn() {
        return kyosyokn;
    }

    public void setKyosyokn(String kyosyokn) {
        this.kyosyokn = kyosyokn;
    }

    public String getSybsycd() {
        return sybsycd;
    }

    /**
     * The parameter is spelled syobsycd but is stored in sybsycd; the bean property is still
     * sybsycd.
     */
    public void setSybsycd(String syobsycd) {
        this.sybsycd = syobsycd;
    }

    public void setJyokinkn(String jyokinkn) {
        this.jyokinkn = jyokinkn;
    }

    public String getJyokinkn() {
        return jyokinkn;
    }

    public void setTaisyflg(String taisyflg) {
        this.taisyflg = taisyflg;
    }

    public String getTaisyflg() {
        return taisyflg;
    }

    /**
     * ソートアイテムリストを取得します。
     *
     * @return ソートアイテムリスト
     */
    public SortItemList getSortItemList() {
        return sortItemList;
    }

    /**
     * ソートアイテムリストを設定します。
     *
     * @param sortItemList ソートアイテムリスト
     */
    public void setSortItemList(SortItemList sortItemList) {
        this.sortItemList = sortItemList;
    }

    /**
     * ソートをリストで取得します。
     *
     * @return ソートリスト
     */
    public List<String> getSortList() {
        return sortList;
    }

    /**
     * ソートをリストで設定します。
     *
     * @param sortList ソートリスト
     */
    public void setSortList(List<String> sortList) {
        // There is no null guard here: passing null replaces the default empty list, and
        // getSortList then returns null.
        this.sortList = sortList;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public PrintInfo getPrintInfo() {
        return printInfo;
    }

    /**
     * {@inheritDoc}
     */
    public HojnExtractPrintInfoRequest getExtractPrintInfo() {
        return hojnExtractPrintInfoRequest;
    }

    /**
     * {@inheritDoc}
     */
    public void setExtractPrintInfo(HojnExtractPrintInfoRequest extractPrintInfoRequest) {
        this.hojnExtractPrintInfoRequest = extractPrintInfoRequest;
    }

    /**
     * {@inheritDoc}
     */
    public Integer getFirstResult() {
        return this.firstResult;
    }

    /**
     * {@inheritDoc}
     */
    public void setFirstResult(Integer firstResult) {
        // getFirstResult and getMaxResults hand back exactly what was set, with no check that
        // firstResult is non-negative or that maxResults is positive.
        this.firstResult = firstResult;
    }

    /**
     * {@inheritDoc}
     */
    public Integer getMaxResults() {
        return this.maxResults;
    }

    /**
     * {@inheritDoc}
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

}
