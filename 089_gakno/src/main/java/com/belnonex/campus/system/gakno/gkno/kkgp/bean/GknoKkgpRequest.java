/*
 * Carries the conditions for one student call list print run: call year and period, caller and
 * homeroom codes with their display names, organization codes one to five, grade, entry year, term
 * and fiscal year values, and the print-unit term. Beside these it holds print-control objects:
 * multi-output page-break info, print info, a sort order list and extraction parameters. Every
 * accessor only stores or returns its field, so any validation or defaulting beyond the field
 * initializers is left to callers. The public BK_ constants give page-break key names; all but
 * BK_SYOZKCD equal a field name here, while BK_SYOZKCD is the shared prefix of syozkcd1 to
 * syozkcd5.
 */
package com.belnonex.campus.system.gakno.gkno.kkgp.bean;

import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.common.ui.swing.MultiBreakInfo;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 学生呼出一覧表を表すリクエストクラス
 */
public class GknoKkgpRequest implements
        Serializable,
        PrintableRequest,
        HojnExtractPrInfoSettable {

    /** 改頁キー（所属コード） */
    public static final String BK_SYOZKCD = "syozkcd";

    /** 改頁キー（学年コード） */
    public static final String BK_GRADECD = "gradeCd";

    /** 改頁キー（入学年次） */
    public static final String BK_NYUGKNEN = "nyugknen";

    /** 改頁キー（入学学度） */
    public static final String BK_NYGKSTND = "nygkstnd";

    /** 改頁キー（入学学期） */
    public static final String BK_NGKSEMKN = "ngksemkn";

    /** シリアルバージョンID */
    private static final long serialVersionUID = 1448760323768827478L;

    /** 呼出教員コード */
    private String cyokkrcd;

    /** 呼出担任コード */
    private String cytanicd;

    /** 呼出年度 */
    private Integer cyosynen;

    /** 呼出時期コード */
    private String cysykicd;

    /** ＜教員＞名称 */
    private String cyokkrcdName;

    /** ＜呼出担任＞名称 */
    private String cytanicdName;

    /** 呼出時期コード＞名称 */
    private String cysykicdName;

    /** 設置大学コード */
    private String settiCd;

    /** 所属コード１ */
    private String syozkcd1;

    /** 所属コード２ */
    private String syozkcd2;

    /** 所属コード３ */
    private String syozkcd3;

    /** 所属コード４ */
    private String syozkcd4;

    /** 所属コード５ */
    private String syozkcd5;

    /** 学年コード */
    private String gradeCd;

    /** 入学年次 */
    private Integer nyugknen;

    /** 入学学期 */
    private String ngksemkn;

    /** 入学学度 */
    private Integer nygkstnd;

    /** 印字単位学期 */
    private String horiznkn;

    /** 複数出力時の改頁キー情報保持用 */
    private MultiBreakInfo multiBreakInfo = new MultiBreakInfo();

    /** 印刷情報 */
    private PrintInfo printInfo = new PrintInfo();

    /** ソート順情報 */
    private List<String> sortList = new ArrayList<String>();

    /** 指定学年フラグ */
    private boolean gradeCdKngkSteiFlg;

    /** 指定入学年次フラグ */
    private boolean nyugknenKngkSteiFlg;

    /** 指定入学学期フラグ */
    private boolean ngksemknKngkSteiFlg;

    /** 指定入学学度フラグ */
    private boolean nygkstndKngkSteiFlg;

    /** 法人校務データ抽出用パラメータ */
    private HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest = 
            new HojnExtractPrintInfoRequest();

    /**
     * @return 呼出教員コードを取得します。
     */
    public String getCyokkrcd() {
        // The request keeps the caller's teacher code as cyokkrcd, whereas the body and header
        // responses hold a teacher code as cyouwkcd, so copying between them has to name both
        // fields.
        return cyokkrcd;
    }

    /**
     * @param cyokkrcd
     *            呼出教員コードを設定します。
     */
    public void setCyokkrcd(String cyokkrcd) {
        this.cyokkrcd = cyokkrcd;
    }

    /**
     * @return 呼出担任コードを取得します。
     */
    public String getCytanicd() {
        return cytanicd;
    }

    /**
     * @param cytanicd
     *            呼出担任コードを設定します。
     */
    public void setCytanicd(String cytanicd) {
        this.cytanicd = cytanicd;
    }

    /**
     * @return 呼出年度を取得します。
     */
    public Integer getCyosynen() {
        // This is an Integer, so an unset year stays null, and unboxing it to int without a null
        // check throws NullPointerException.
        return cyosynen;
    }

    /**
     * @param cyosynen
     *            呼出年度を設定します。
     */
    public void setCyosynen(Integer cyosynen) {
        this.cyosynen = cyosynen;
    }

    /**
     * @return 呼出時期コードを取得します。
     */
    public String getCysykicd() {
        return cysykicd;
    }

    /**
     * @param cysykicd
     *            呼出時期コードを設定します。
     */
    public void setCysykicd(String cysykicd) {
        this.cysykicd = cysykicd;
    }

    /**
     * @return ＜教員＞名称を取得します。
     */
    public String getCyokkrcdName() {
        // Display names are stored apart from their codes and nothing here keeps them in step, so
        // setting cyokkrcd leaves cyokkrcdName as it was.
        return cyokkrcdName;
    }

    /**
     * @param cyokkrcdName
     *            ＜教員＞名称を設定します。
     */
    public void setCyokkrcdName(String cyokkrcdName) {
        this.cyokkrcdName = cyokkrcdName;
    }

    /**
     * @return ＜担任＞名称を取得します。
     */
    public String getCytanicdName() {
        return cytanicdName;
    }

    /**
     * @param cytanicdName
     *            ＜担任＞名称を設定します。
     */
    public void setCytanicdName(String cytanicdName) {
        this.cytanicdName = cytanicdName;
    }

    /**
     * @return 呼出時期コード＞名称を取得します。
     */
    public String getCysykicdName() {
        return cysykicdName;
    }

    /**
     * @param cysykicdName
     *            呼出時期コード＞名称を設定します。
     */
    public void setCysykicdName(String cysykicdName) {
        this.cysykicdName = cysykicdName;
    }

    /**
     * @return 設置大学コードを取得します。
     */
    public String getSettiCd() {
        return settiCd;
    }

    /**
     * @param settiCd
     *            設置大学コードを設定します。
     */
    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    /**
     * @return 所属コード１を取得します。
     */
    public String getSyozkcd1() {
        // Organization codes one to five are independent fields; none is required before another,
        // and null or empty values are stored as given.
        return syozkcd1;
    }

    /**
     * @param syozkcd1
     *            所属コード１を設定します。
     */
    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    /**
     * @return 所属コード２を取得します。
     */
    public String getSyozkcd2() {
        return syozkcd2;
    }

    /**
     * @param syozkcd2
     *            所属コード２を設定します。
     */
    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    /**
     * @return 所属コード３を取得します。
     */
    public String getSyozkcd3() {
        return syozkcd3;
    }

    /**
     * @param syozkcd3
     *            所属コード３を設定します。
     */
    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    /**
     * @return 所属コード４を取得します。
     */
    public String getSyozkcd4() {
        return syozkcd4;
    }

    /**
     * @param syozkcd4
     *            所属コード４を設定します。
     */
    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    /**
     * @return 所属コード５を取得します。
     */
    public String getSyozkcd5() {
        return syozkcd5;
    }

    /**
     * @param syozkcd5
     *            所属コード５を設定します。
     */
    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    /**
     * @return 学年コードを取得します。
     */
    public String getGradeCd() {
        // gradeCd is independent of gradeCdKngkSteiFlg: assigning a grade does not set the flag
        // and clearing it does not reset the flag, so both need updating together.
        return gradeCd;
    }

    /**
     * @param gradeCd
     *            学年コードを設定します。
     */
    public void setGradeCd(String gradeCd) {
        this.gradeCd = gradeCd;
    }

    /**
     * @return 入学年次を取得します。
     */
    public Integer getNyugknen() {
        return nyugknen;
    }

    /**
     * @param nyugknen
     *            入学年次を設定します。
     */
    public void setNyugknen(Integer nyugknen) {
        this.nyugknen = nyugknen;
    }

    /**
     * @return 入学学期を取得します。
     */
    public String getNgksemkn() {
        return ngksemkn;
    }

    /**
     * @param ngksemkn
     *            入学学期を設定します。
     */
    public void setNgksemkn(String ngksemkn) {
        this.ngksemkn = ngksemkn;
    }

    /**
     * @return 入学学度を取得します。
     */
    public Integer getNygkstnd() {
        // Like nyugknen and cyosynen, this is an Integer, so null means no value rather than zero.
        return nygkstnd;
    }

    /**
     * @param nygkstnd
     *            入学学度を設定します。
     */
    public void setNygkstnd(Integer nygkstnd) {
        this.nygkstnd = nygkstnd;
    }

    /**
     * @return 印字単位学期を取得します。
     */
    public String getHoriznkn() {
        // horiznkn has no counterpart among the body response fields, so it travels only with the
        // request.
        return horiznkn;
    }

    /**
     * @param horiznkn
     *            印字単位学期を設定します。
     */
    public void setHoriznkn(String horiznkn) {
        this.horiznkn = horiznkn;
    }

    /**
     * @return 複数出力時の改頁情報保持用を取得します。
     */
    public MultiBreakInfo getMultiBreakInfo() {
        // Returns the held instance itself, so changes made through it alter this request. The
        // field initializer creates a fresh MultiBreakInfo for each request, so it is non-null
        // until a setter passes null.
        return multiBreakInfo;
    }

    /**
     * @param multiBreakInfo
     *            複数出力時の改頁情報保持用を設定します。
     */
    public void setMultiBreakInfo(MultiBreakInfo multiBreakInfo) {
        // Stores the reference as passed, with no copy and no null check. Because the field is
        // serialized with the request, a non-null object must be Serializable or writing the
        // request fails with NotSerializableException.
        this.multiBreakInfo = multiBreakInfo;
    }

    /**
     * 印刷情報を取得します。
     * 
     * @return printInfo
     */
    public PrintInfo getPrintInfo() {
        // This has the same live-reference behaviour as the break info: the default PrintInfo is
        // built when the request is constructed, and edits to the returned object show up here.
        return printInfo;
    }

    /**
     * 印刷情報を設定します。
     * 
     * @param printInfo
     *            印刷情報
     */
    public void setPrintInfo(PrintInfo printInfo) {
        this.printInfo = printInfo;
    }

    /**
     * @return ソート順情報を取得します。
     */
    public List<String> getSortList() {
        // Returns the backing list, not a copy, so entries added through it change the sort order
        // this request reports; the default ArrayList starts empty.
        return sortList;
    }

    /**
     * @param sortList
     *            ソート順情報を設定します。
     */
    public void setSortList(List<String> sortList) {
        // The given list is kept as is, so later edits by the caller also reach this request, and
        // passing null replaces the empty default with null.
        this.sortList = sortList;
    }

    /**
     * @param gradeCdKngkSteiFlg
     *            指定学年フラグを設定します。
     */
    public void setGradeCdKngkSteiFlg(boolean gradeCdKngkSteiFlg) {
        this.gradeCdKngkSteiFlg = gradeCdKngkSteiFlg;
    }

    /**
     * @return 指定学年フラグを取得します。
     */
    public boolean isGradeCdKngkSteiFlg() {
        // This is a primitive boolean, so a new request reports false until the setter is called.
        return gradeCdKngkSteiFlg;
    }

    /**
     * @param nyugknenKngkSteiFlg
     *            指定入学年次フラグを設定します。
     */
    public void setNyugknenKngkSteiFlg(boolean nyugknenKngkSteiFlg) {
        this.nyugknenKngkSteiFlg = nyugknenKngkSteiFlg;
    }

    /**
     * @return 指定入学年次フラグを取得します。
     */
    public boolean isNyugknenKngkSteiFlg() {
        return nyugknenKngkSteiFlg;
    }

    /**
     * @param ngksemknKngkSteiFlg
     *            指定入学学期フラグを設定します。
     */
    public void setNgksemknKngkSteiFlg(boolean ngksemknKngkSteiFlg) {
        this.ngksemknKngkSteiFlg = ngksemknKngkSteiFlg;
    }

    /**
     * @return 指定入学学期フラグを取得します。
     */
    public boolean isNgksemknKngkSteiFlg() {
        return ngksemknKngkSteiFlg;
    }

    /**
     * @param nygkstndKngkSteiFlg
     *            指定入学学度フラグを設定します。
     */
    public void setNygkstndKngkSteiFlg(boolean nygkstndKngkSteiFlg) {
        this.nygkstndKngkSteiFlg = nygkstndKngkSteiFlg;
    }

    /**
     * @return 指定入学学度フラグを取得します。
     */
    public boolean isNygkstndKngkSteiFlg() {
        return nygkstndKngkSteiFlg;
    }

    /**
     * 法人校務向け印刷情報を取得します。
     * 
     * @return 法人校務向け印刷情報
     */
    public HojnExtractPrintInfoRequest getExtractPrintInfo() {
        // The accessor pair is named ExtractPrintInfo rather than after the field, so bean tooling
        // sees a property called extractPrintInfo. The object is created with the request and
        // returned live.
        return hojnExtractPrintInfoRequest;
    }

    /**
     * 法人校務向け印刷情報を設定します。
     * 
     * @param hojnExtractPrintInfoRequest
     *            法人校務向け印刷情報
     */
    public void setExtractPrintInfo(
            HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest) {
        // Replaces the extraction parameters by reference; as with the other held objects, a
        // non-null value must be Serializable for the request to serialize.
        this.hojnExtractPrintInfoRequest = hojnExtractPrintInfoRequest;
    }
}
