/*
 * Serializable print request that carries the search conditions, sort order and print settings for
 * one print run. It serves as a PrintableRequest and as a HojnExtractPrInfoSettable. Payees can be
 * chosen by single code, by array or by a From/To range, next to a slip-date range, trhksbcd and
 * payment conditions. The constructor fills both extract objects, and printInfo is final, so all
 * three are non-null on a fresh request. getSortItemList reads through sort, so setSort must run
 * first. The three ST_ constants name the sort keys, and static getters also expose them.
 */
package com.belnonex.campus.system.kaike.shar.frtp.bean;

import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractVariousInfoRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * リクエストクラス
 * 
 */
public class SharFrtpRequest implements Serializable, PrintableRequest, HojnExtractPrInfoSettable {

    /* 支払先コード FROM */
    private String siharacdFrom;

    /* 支払先コード TO */
    private String siharacdTo;

    /* 支払先コード（複数） */
    private String[] siharacds;

    /** ソート支払先コード */
    public static final String ST_SIHARACD = "siharacd";
    /** ソート支払先カナ名称 */
    public static final String ST_SHRNAMK = "shrnam_k";
    /** ソート取引先コード */
    public static final String ST_TRHKSBCD = "trhksbcd";

    /**
     * Declared after the sort constants but serves the usual role; its value is fixed, so changing
     * it would break reading older serialized requests.
     */
    private static final long serialVersionUID = -4431258074063452076L;

    private String kaisyocd;

    private String shtanicd;

    /*
     * 伝票日付
     */
    private Date denpyodyFrom;
    /**
     * Neither bound is checked against the other, and both may be null.
     */
    private Date denpyodyTo;

    /* 支払先コード */
    private String siharacd;

    /* 取引先 */
    private String trhksbcd;

    /*
     * 支払条件
     */
    private String[] shrjyokns;

    /* 並び順 */
    private SortItemList sort;

    /**
     * Never set by a setter; getSortItemList overwrites it from sort on every call, so it only
     * mirrors the latest read.
     */
    private List<SortItem> sortItemList;

    /**
     * 印刷情報
     */
    private final PrintInfo printInfo = new PrintInfo();
    /**
     * 法人帳票抽出印刷情報
     */
    private HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest;
    /**
     * 抽出各種情報
     */
    private HojnExtractVariousInfoRequest extractVariousInfo;

    /**
     * Creates both extract objects here so that getExtractPrintInfo and getExtractVariousInfo
     * return non-null on a new request. Their setters can later replace either one, even with
     * null.
     */
    public SharFrtpRequest() {
        // 初期化
        this.hojnExtractPrintInfoRequest = new HojnExtractPrintInfoRequest();
        this.extractVariousInfo = new HojnExtractVariousInfoRequest();
    }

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

    /**
     * siharacd, siharacds and the From/To pair are independent fields; nothing in this class
     * chooses between them or clears one when another is set.
     */
    public String getSiharacd() {
        return siharacd;
    }

    public void setSiharacd(String siharacd) {
        this.siharacd = siharacd;
    }

    public String[] getSiharacds() {
        return siharacds;
    }

    /**
     * Keeps the caller's array reference without copying it.
     */
    public void setSiharacds(String[] siharacds) {
        this.siharacds = siharacds;
    }

    public String getSiharacdFrom() {
        return siharacdFrom;
    }

    public void setSiharacdFrom(String siharacdFrom) {
        this.siharacdFrom = siharacdFrom;
    }

    public String getSiharacdTo() {
        return siharacdTo;
    }

    public void setSiharacdTo(String siharacdTo) {
        this.siharacdTo = siharacdTo;
    }

    public String getTrhksbcd() {
        return trhksbcd;
    }

    public void setTrhksbcd(String trhksbcd) {
        this.trhksbcd = trhksbcd;
    }

    public String[] getShrjyokns() {
        return shrjyokns;
    }

    public void setShrjyokns(String[] shrjyokns) {
        this.shrjyokns = shrjyokns;
    }

    public SortItemList getSort() {
        return sort;
    }

    /**
     * Needed before getSortItemList is called, since that method reads this value.
     */
    public void setSort(final SortItemList sort) {
        this.sort = sort;
    }

    public List<SortItem> getSortItemList() {
        // If sort was never set, getSort() returns null and this line throws NullPointerException.
        // Otherwise it copies the reference from sort into the field each time.
        sortItemList = getSort().getSortItemList();
        return sortItemList;
    }

    /**
     * ソート支払先コードを取得する
     * 
     * @return ソート支払先コード
     */
    public static String getStSiharacd() {
        // Returns the same value as ST_SIHARACD, the sort key for payee code.
        return ST_SIHARACD;
    }

    /**
     * ソート支払先カナ名称を取得する
     * 
     * @return ソート支払先カナ名称
     */
    public static String getStShrnamk() {
        return ST_SHRNAMK;
    }

    /**
     * ソート取引先コードを取得する
     * 
     * @return ソート取引先コード
     */
    public static String getStTrhksbcd() {
        return ST_TRHKSBCD;
    }

    /**
     * 印刷情報を取得
     *
     * @return 印刷情報
     */
    @Override
    public PrintInfo getPrintInfo() {
        // Always the same PrintInfo instance, created with the object. There is no setter, so
        // callers change print settings on it in place.
        return printInfo;
    }

    /**
     * 法人帳票抽出印刷指示を取得する。
     *
     * @return the 法人帳票抽出印刷指示
     */
    @Override
    public HojnExtractPrintInfoRequest getExtractPrintInfo() {
        return hojnExtractPrintInfoRequest;
    }

    /**
     * 法人帳票抽出印刷指示を設定する。
     *
     * @param hojnExtractPrintInfoRequest
     *            the 法人帳票抽出印刷指示
     */
    @Override
    public void setExtractPrintInfo(HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest) {
        // Replaces the instance the constructor created; passing null makes getExtractPrintInfo
        // return null afterwards.
        this.hojnExtractPrintInfoRequest = hojnExtractPrintInfoRequest;
    }

    /**
     * 抽出各種情報を取得する。
     *
     * @return 抽出各種情報
     */
    public HojnExtractVariousInfoRequest getExtractVariousInfo() {
        return extractVariousInfo;
    }

    /**
     * 抽出各種情報を設定する。
     *
     * @param extractVariousInfo
     *            the 抽出各種情報
     */
    public void setExtractVariousInfo(HojnExtractVariousInfoRequest extractVariousInfo) {
        // Replaces the constructor's default; with null, getExtractVariousInfo returns null
        // afterwards.
        this.extractVariousInfo = extractVariousInfo;
    }

}
