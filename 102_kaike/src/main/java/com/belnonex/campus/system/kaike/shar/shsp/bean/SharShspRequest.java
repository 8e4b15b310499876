/*
 * Holds the filter, paging, sorting and print conditions for the payment forecast report (支払見込表):
 * a company code, date ranges for slip and payment dates, single, multiple and range payee
 * filters, unpaid-account, payment-method and department filters, and hierarchy information. The
 * class implements Serializable, so every non-transient field type must also be serializable or
 * serialization fails. The sort and break-key lists are not stored independently; getSortItemList
 * and getBreakKeyList read them on each call from the sort object and the print info. The print
 * info, the kubun map, the hierarchy list and both extract requests start as empty objects, while
 * every other field starts null.
 */
package com.belnonex.campus.system.kaike.shar.shsp.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractVariousInfoRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 支払見込表の帳票出力にかかわる条件を格納するクラス。
 * 
 */
public class SharShspRequest implements Serializable, Pagable, PrintableRequest , ParamSettable, HojnExtractPrInfoSettable {

    /** ブレイクキー項目名：伝票日 */
    public static final String BK_DENPYODY = "denpyody";
    /** ブレイクキー項目名：伝票月 */
    public static final String BK_DENPYOYM = "denpyoym";
    /** ソートキー項目名：支払先コード */
    public static final String ST_SIHARACD = "siharacd";
    /** ソートキー項目名：支払先名(カナ) */
    public static final String ST_SHRNAM_K = "shrnam_k";
    /** ソートキー項目名：科目名(カナ) */
    public static final String ST_KMGNAM_K = "kmgnam_k";
    /** ソートキー項目名：支払先別、支払金額の降順 */
    public static final String ST_SIHARAYEN = "siharayen";

    /** シリアルバージョンＩＤ */
    private static final long serialVersionUID = -433358505612958244L;

    /** 会社コード */
    private String kaisyocd;

    /** 伝票日From */
    private Date denpyodyFrom;
    /** 伝票日To */
    private Date denpyodyTo;
    /** 所属コード */
    private String shtanicd;
    /** 支払日From */
    private Date siharadyFrom;
    /** 支払日To */
    private Date siharadyTo;

    /** 支払先コード */
    private String siharacd;

    /** 支払先コード(複数指定用) */
    private String[] siharacds;

    /** 支払先コードFrom */
    private String siharacdFrom;

    /** 支払先コードTo */
    private String siharacdTo;

    /**未払金科目 */
    private String mibaraikn;

    /** 未払金科目(複数指定用) */
    private String[] mibaraikns;

    /** 支払方法科目コード */
    private String shrkmkcd;

    /** 支払方法科目コード(複数指定用) */
    private String[] shrjyokns;

    /** 部門コード */
    private String mbrkmkkn;

    /** 部門コードFrom */
    private String bmnstrkn;

    /** 階層情報 */
    private List<BmnlvlInfo> bmnlvlInfoList = new ArrayList<BmnlvlInfo>();

    /** 部門コードリスト */
    private List<String> bumoncdList;

    /** ソート項目 */
    private SortItemList sort;

    /** 帳票出力情報 */
    private final PrintInfo printInfo = new PrintInfo();

    /** 取得最大値 */
    private Integer maxResults;

    /** 開始位置 */
    private Integer firstResult;

    /** 区分マップ */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /** ソート項目List */
    private List<SortItem> sortItemList ;

    /** ブレイクキーList */
    private List<BreakKeyItem> breakKeyList ;

    /** 法人抽出情報（帳票用）リクエスト */
    private HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest = new HojnExtractPrintInfoRequest();

    /** 法人抽出各種情報リクエスト */
    private HojnExtractVariousInfoRequest extractVariousInfo = new HojnExtractVariousInfoRequest();

    /**
     * Sets nothing itself, so fields keep their declared initial values: the hierarchy list, kubun
     * map, print info and both extract requests are created empty, and all the other fields are
     * null until their setters run.
     */
    public SharShspRequest() {

    }
    
    /**
     * 会社コードを取得する。
     * 
     * @return 会社コード
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * 会社コードを設定する。
     * 
     * @param kaisyocd 会社コード
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * 伝票日Fromを取得する。
     * 
     * @return 伝票日From
     */
    public Date getDenpyodyFrom() {
        // Date is mutable and is returned by reference, so changing the returned object changes
        // this request's range.
        return denpyodyFrom;
    }

    /**
     * 伝票日Fromを設定する。
     * 
     * @param denpyodyFrom 伝票日From
     */
    public void setDenpyodyFrom(Date denpyodyFrom) {
        // Stores the caller's Date object itself rather than a copy, so later changes the caller
        // makes to it are seen here.
        this.denpyodyFrom = denpyodyFrom;
    }

    /**
     * 伝票日Toを取得する。
     * 
     * @return 伝票日To
     */
    public Date getDenpyodyTo() {
        return denpyodyTo;
    }

    /**
     * 伝票日Toを設定する。
     * 
     * @param denpyodyTo 伝票日To
     */
    public void setDenpyodyTo(Date denpyodyTo) {
        this.denpyodyTo = denpyodyTo;
    }

    /**
     * 所属コードを取得する。
     * 
     * @return 所属コード
     */
    public String getShtanicd() {
        return shtanicd;
    }

    /**
     * 所属コードを設定する。
     * 
     * @param shtanicd 所属コード
     */
    public void setShtanicd(String shtanicd) {
        this.shtanicd = shtanicd;
    }

    /**
     * 支払日Fromを取得する。
     * 
     * @return 支払日From
     */
    public Date getSiharadyFrom() {
        return siharadyFrom;
    }

    /**
     * 支払日Fromを設定する。
     * 
     * @param siharadyFrom 支払日From
     */
    public void setSiharadyFrom(Date siharadyFrom) {
        this.siharadyFrom = siharadyFrom;
    }

    /**
     * 支払日Toを取得する。
     * 
     * @return 支払日To
     */
    public Date getSiharadyTo() {
        return siharadyTo;
    }

    /**
     * 支払日Toを設定する。
     * 
     * @param siharadyTo 支払日To
     */
    public void setSiharadyTo(Date siharadyTo) {
        this.siharadyTo = siharadyTo;
    }

    /**
     * 支払先コードを取得する。
     * 
     * @return 支払先コード
     */
    public String getSiharacd() {
        return siharacd;
    }

    /**
     * 支払先コードを設定する。
     * 
     * @param siharacd 支払先コード
     */
    public void setSiharacd(String siharacd) {
        // The single payee code is held apart from the multiple-code array and the From/To range;
        // this class does not check which of them is filled or whether they agree.
        this.siharacd = siharacd;
    }

    /**
     * 支払先コード(複数指定)を取得する。
     * 
     * @return 支払先コード(複数指定)
     */
    public String[] getSiharacds() {
        return siharacds;
    }

    /**
     * 支払先コードを設定する。(複数指定用)
     * 
     * @param siharacds 支払先コード(複数指定用)
     */
    public void setSiharacds(String[] siharacds) {
        // Stores the array reference as given, so later writes by the caller to its elements
        // change this request's filter; null is accepted.
        this.siharacds = siharacds;
    }

    /**
     * 支払先コードFromを取得する。
     * 
     * @return 支払先コードFrom
     */
    public String getSiharacdFrom() {
        return siharacdFrom;
    }

    /**
     * 支払先コードFromを設定する。
     * 
     * @param siharacdFrom 支払先コードFrom
     */
    public void setSiharacdFrom(String siharacdFrom) {
        this.siharacdFrom = siharacdFrom;
    }

    /**
     * 支払先コードToを取得する。
     * 
     * @return 支払先コードTo
     */
    public String getSiharacdTo() {
        return siharacdTo;
    }

    /**
     * 支払先コードToを設定する。
     * 
     * @param siharacdTo 支払先コードTo
     */
    public void setSiharacdTo(String siharacdTo) {
        // No ordering between From and To is checked here; a To value below From is stored
        // unchanged.
        this.siharacdTo = siharacdTo;
    }

    /**
     * 未払金科目コードを取得する。
     * 
     * @return 未払金科目コード
     */
    public String getMibaraikn() {
        return mibaraikn;
    }

    /**
     * 未払金科目コードを設定する。
     * 
     * @param mibaraikn 未払金科目コード
     */
    public void setMibaraikn(String mibaraikn) {
        this.mibaraikn = mibaraikn;
    }

    /**
     * 未払金科目コード(複数指定)を取得する。
     * 
     * @return 未払金科目コード(複数指定)
     */
    public String[] getMibaraikns() {
        return mibaraikns;
    }

    /**
     * 未払金科目コード配列を設定する。
     * 
     * @param mibaraikns 未払金科目コード配列
     */
    public void setMibaraikns(String[] mibaraikns) {
        // Like the other array setters, this keeps the caller's array reference and accepts null
        // or an empty array without complaint.
        this.mibaraikns = mibaraikns;
    }

    /**
     * 支払方法科目コードを取得する。
     * 
     * @return 支払方法科目コード
     */
    public String getShrkmkcd() {
        return shrkmkcd;
    }

    /**
     * 支払方法科目コードを設定する。
     * 
     * @param shrkmkcd 支払方法科目コード
     */
    public void setShrkmkcd(String shrkmkcd) {
        this.shrkmkcd = shrkmkcd;
    }

    /**
     * 支払方法科目コード(複数指定用)を取得する。
     * 
     * @return 支払方法科目コード(複数指定用)
     */
    public String[] getShrjyokns() {
        return shrjyokns;
    }

    /**
     * 支払方法科目コード(複数指定用)を設定する。
     * 
     * @param shrjyokns 支払方法科目コード(複数指定用)
     */
    public void setShrjyokns(String[] shrjyokns) {
        // The array is kept as given, so the caller must not reuse and alter it after handing it
        // over.
        this.shrjyokns = shrjyokns;
    }

    /**
     * 部門コードを取得する。
     * 
     * @return 部門コード
     */
    public String getMbrkmkkn() {
        return mbrkmkkn;
    }

    /**
     * 部門コードを設定する。
     * 
     * @param mbrkmkkn 部門コード
     */
    public void setMbrkmkkn(String mbrkmkkn) {
        this.mbrkmkkn = mbrkmkkn;
    }

    /**
     * 部門コードFromを取得する。
     * 
     * @return 部門コードFrom
     */
    public String getBmnstrkn() {
        return bmnstrkn;
    }

    /**
     * 部門コードFromを設定する。
     * 
     * @param bmnstrkn 部門コードFrom
     */
    public void setBmnstrkn(String bmnstrkn) {
        this.bmnstrkn = bmnstrkn;
    }

    /**
     * 階層情報リストを取得する。
     * 
     * @return 階層情報リスト
     */
    public List<BmnlvlInfo> getBmnlvlInfoList() {
        return bmnlvlInfoList;
    }

    /**
     * 階層情報リストを設定する。
     * 
     * @param bmnlvlInfoList 階層情報リスト
     */
    public void setBmnlvlInfoList(List<BmnlvlInfo> bmnlvlInfoList) {
        // Replaces the empty list created at construction; passing null makes the getter return
        // null instead of an empty list.
        this.bmnlvlInfoList = bmnlvlInfoList;
    }

    /**
     * 部門コードリストを取得する。
     * 
     * @return 部門コードリスト
     */
    public List<String> getBumoncdList() {
        // Returns null until setBumoncdList is called, because this field has no initializer.
        return bumoncdList;
    }

    /**
     * 部門コードリストを設定する。
     * 
     * @param bumoncdList 部門コードリスト
     */
    public void setBumoncdList(List<String> bumoncdList) {
        this.bumoncdList = bumoncdList;
    }

    /**
     * ソートを取得する。
     * 
     * @return ソート
     */
    public SortItemList getSort() {
        // Returns null until setSort is called, and getSortItemList depends on this value.
        return sort;
    }

    /**
     * ソートを設定する。
     * 
     * @param sort ソート
     */
    public void setSort(SortItemList sort) {
        this.sort = sort;
    }

    /**
     * 帳票出力情報を取得する。
     * 
     * @return 帳票出力情報
     */
    public PrintInfo getPrintInfo() {
        // There is no setter because the field is final; callers change print settings by mutating
        // the returned object, and getBreakKeyList reads the break-page data from this same
        // instance.
        return printInfo;
    }

    /**
     * 開始位置を取得する。
     * 
     * @return 開始位置
     */
    public Integer getFirstResult() {
        // Null means no start offset has been set.
        return firstResult;
    }

    /**
     * 開始位置を設定する。
     * 
     * @param firstResult 開始位置
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * 最大取得件数を取得する。
     * 
     * @return 最大取得件数
     */
    public Integer getMaxResults() {
        // Null means no result limit has been set.
        return maxResults;
    }

    /**
     * 最大取得件数を設定する。
     * 
     * @param maxResults 最大取得件数
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * 区分情報を取得する。
     * 
     * @return 区分情報
     */
    public Map<String, Map<String, String>> getKubun() {
        // There is no setter; callers add entries to the returned map directly, with each outer
        // key pointing to its own inner map of string pairs.
        return kubun;
    }

    /**
     * ソート項目リストを取得する。
     * 
     * @return sortItemList ソート項目リスト
     */
    public List<SortItem> getSortItemList() {
        // Re-reads the list from the sort object on each call and overwrites the field, so the
        // field only mirrors the latest call; if setSort was never called, getSort returns null
        // and this line throws NullPointerException.
        sortItemList = getSort().getSortItemList();
        return sortItemList;
    }

    /**
     * ブレイクリストを取得する。
     * 
     * @return breakKeyList ブレイクリスト
     */
    public List<BreakKeyItem> getBreakKeyList() {
        // Follows print info to its break page to the break-key item list on each call and caches
        // the result in the field; the field is only refreshed when this getter runs.
        breakKeyList = getPrintInfo().getBreakPage().getBreakKeyItemList();
        return breakKeyList;
    }

    /**
     * ブレイクキー項目名：伝票日。
     * 
     * @return text ブレイクキー項目名：伝票日
     */
    public static String getBkDenpyody() {
        // Returns the same string as the public constant, so code can use either the field or this
        // static method.
        return BK_DENPYODY;
    }

    /**
     * ブレイクキー項目名：伝票月。
     * 
     * @return text ブレイクキー項目名：伝票月
     */
    public static String getBkDenpyoym() {
        return BK_DENPYOYM;
    }

    /**
     * ソートキー項目名：支払先コード。
     * 
     * @return text ソートキー項目名：支払先コード
     */
    public static String getStSiharacd() {
        return ST_SIHARACD;
    }

    /**
     * ソートキー項目名：支払先名(カナ)
     * 
     * @return text ソートキー項目名：支払先名(カナ)
     */
    public static String getStShrnamK() {
        return ST_SHRNAM_K;
    }

    /**
     * ソートキー項目名：科目名(カナ)
     * 
     * @return text ソートキー項目名：科目名(カナ)
     */
    public static String getStKmgnamK() {
        return ST_KMGNAM_K;
    }

    /**
     * ソートキー項目名：支払先別、支払金額の降順。
     * 
     * @return text用のkey
     */
    public static String getStSiharayen() {
        // This key names an ordering by payee with descending payment amount; the ordering itself
        // is applied outside this class.
        return ST_SIHARAYEN;
    }

    /**
     * {@inheritDoc}
     */
    @Override
  public HojnExtractPrintInfoRequest getExtractPrintInfo() {
        // Returns the instance created at construction unless setExtractPrintInfo has replaced it.
        return hojnExtractPrintInfoRequest;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setExtractPrintInfo(HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest) {
        // Replaces the default instance outright; passing null makes getExtractPrintInfo return
        // null.
        this.hojnExtractPrintInfoRequest = hojnExtractPrintInfoRequest;
    }

    /**
     * {@inheritDoc}
     */
  public HojnExtractVariousInfoRequest getExtractVariousInfo() {
        // Returns the instance created at construction unless setExtractVariousInfo has replaced
        // it.
        return extractVariousInfo;
    }

    /**
     * {@inheritDoc}
     */
    public void setExtractVariousInfo(HojnExtractVariousInfoRequest extractVariousInfo) {
        // Replaces the default instance; a null argument is stored as is, so getExtractVariousInfo
        // then returns null.
        this.extractVariousInfo = extractVariousInfo;
    }
}
