/*
 * Request bean for the payment statement report, adding a payment-date range, sort settings and
 * two print-setting objects to the search conditions inherited from FindHSiraiListRequest.
 * getPrintInfo meets PrintableRequest, and the extract print-info accessors meet
 * HojnExtractPrInfoSettable. printInfo is final with no setter, so callers change print settings
 * through the object it returns. The extract settings object is created in the constructor but can
 * be replaced or set to null, and the ST_ constants are string keys that are not used in this
 * class.
 */
package com.belnonex.campus.system.ysnsk.shri.shmp.bean;

import com.belnonex.campus.domain.ysnsk.common.bean.FindHSiraiListRequest;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 支払明細表要求Beanです。
 */
public class ShriShmpRequest extends FindHSiraiListRequest implements PrintableRequest, HojnExtractPrInfoSettable {

    /** 申請番号 */
    public static final String ST_SINSEINO = "sinseino";

    /** 申請日 */
    public static final String ST_SINSEIDY = "sinseidy";

    /** 社員コード */
    public static final String ST_STAFF_NO = "staff_no";

    /** 氏名_氏 */
    public static final String ST_SHIMEI_K = "shimei_k";

    /** SerialVersionUID */
    private static final long serialVersionUID = -8161541770989299807L;

    /** 支払日(開始) */
    private Date shrkibdyFrom;

    /** 支払日(終了) */
    private Date shrkibdyTo;

    /** ソート用拡張パターンチェック */
    private boolean shrkibdyChk;

    /** ソート項目と順 */
    private SortItemList sortItemList;

    /** ソートリスト */
    private List<String> sortList = new ArrayList<String>();

    /** 印刷設定 */
    private final PrintInfo printInfo = new PrintInfo();

    /** 法人抽出印刷設定 */
    private HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest;

    /**
     * コンストラクタ。
     */
    public ShriShmpRequest() {

        // 抽出設定用
        hojnExtractPrintInfoRequest = new HojnExtractPrintInfoRequest();

    }

    /**
     * 支払日(開始)を取得します。
     * @return 支払日(開始)
     */
    public Date getShrkibdyFrom() {
        // The stored Date is returned without a copy. Neither bound is checked for null or for
        // start after end.
        return shrkibdyFrom;
    }

    /**
     * 支払日(開始)を設定します。
     * @param shrkibdyFrom 支払日(開始)
     */
    public void setShrkibdyFrom(Date shrkibdyFrom) {
        this.shrkibdyFrom = shrkibdyFrom;
    }

    /**
     * 支払日(終了)を取得します。
     * @return 支払日(終了)
     */
    public Date getShrkibdyTo() {
        return shrkibdyTo;
    }

    /**
     * 支払日(終了)を設定します。
     * @param shrkibdyTo 支払日(終了)
     */
    public void setShrkibdyTo(Date shrkibdyTo) {
        this.shrkibdyTo = shrkibdyTo;
    }

    /**
     * ソート用拡張パターンチェックを取得します。
     * @return ソート用拡張パターンチェック
     */
    public boolean isShrkibdyChk() {
        // This is a primitive boolean, so it is false until it is set.
        return shrkibdyChk;
    }

    /**
     * ソート用拡張パターンチェックを設定します。
     * @param shrkibdyChk ソート用拡張パターンチェック
     */
    public void setShrkibdyChk(boolean shrkibdyChk) {
        this.shrkibdyChk = shrkibdyChk;
    }

    /**
     * ソート項目と順を取得します。
     * @return ソート項目と順
     */
    public SortItemList getSortItemList() {
        // Unlike sortList, this has no default and stays null until setSortItemList is called.
        return sortItemList;
    }

    /**
     * ソート項目と順を設定します。
     * @param sortItemListNew ソート項目と順
     */
    public void setSortItemList(SortItemList sortItemListNew) {
        this.sortItemList = sortItemListNew;
    }

    /**
     * ソートリストを取得します。
     * @return ソートリスト
     */
    public List<String> getSortList() {
        // This is the live list, not a copy. It starts as an empty ArrayList, so it is non-null
        // unless a setter call passes null.
        return sortList;
    }

    /**
     * ソートリストを設定します。
     * @param sortList ソートリスト
     */
    public void setSortList(List<String> sortList) {
        // The whole list is replaced, and null is accepted.
        this.sortList = sortList;
    }

    /**
     * 印刷設定を取得します。
     * @return 印刷設定
     */
    public PrintInfo getPrintInfo() {
        // The same PrintInfo instance is returned for the life of this request.
        return this.printInfo;
    }

    /**
     * 法人抽出印刷設定を取得します。
     * @return 法人抽出印刷設定
     */
    public HojnExtractPrintInfoRequest getExtractPrintInfo() {
        // This is non-null from construction unless setExtractPrintInfo was given null.
        return this.hojnExtractPrintInfoRequest;
    }

    /**
     * 法人抽出印刷設定を設定します。
     * @param hojnExtractPrintInfoRequest 法人抽出印刷設定
     */
    public void setExtractPrintInfo(HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest) {
        // This replaces the instance created in the constructor.
        this.hojnExtractPrintInfoRequest = hojnExtractPrintInfoRequest;
    }

}
