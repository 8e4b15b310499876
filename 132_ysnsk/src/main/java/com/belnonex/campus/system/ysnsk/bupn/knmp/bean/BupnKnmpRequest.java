/*
 * Holds the search and print settings for a purchase-request form, passed to the DAO's list and
 * count queries and used as the request type of the print batch service. The search criteria come
 * from the parent class. This class adds sort settings, print information and extract-print
 * information. The string constants are keys for mapping fields to the shared UI.
 */
package com.belnonex.campus.system.ysnsk.bupn.knmp.bean;

import com.belnonex.campus.domain.ysnsk.common.bean.FindHBupinListRequest;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable;

import java.util.ArrayList;
import java.util.List;

/**
 * 部品購入申請書のリクエスト情報です。
 */
public class BupnKnmpRequest extends FindHBupinListRequest implements PrintableRequest, HojnExtractPrInfoSettable {


    /**
     * 共通ＵＩとのマッピング用のキー。職員番号
     */
    public static final String BK_STAFFNO = "staffNo";
    /**
     * 共通ＵＩとのマッピング用のキー。教員氏名
     */
    public static final String BK_SHIMEI_K = "shimeiK";
    /**
     * 共通ＵＩとのマッピング用のキー。購入ID
     */
    public static final String BK_KOUNYUID = "kounyuid";
    /**
     * 共通ＵＩとのマッピング用のキー。購入申請番号
     */
    public static final String BK_KNYNAM_K = "knynam_K";
    /**
     * 共通ＵＩとのマッピング用のキー。稟議書番号
     */
    public static final String BK_RINGINO = "ringino";
    /**
     * 共通ＵＩとのマッピング用のキー。申請番号
     */
    public static final String ST_SINSEI_NO = "sinseino";
    /**
     * 共通ＵＩとのマッピング用のキー。申請日付
     */
    public static final String ST_SINSEI_DY = "sinseidy";
    /**
     * 共通ＵＩとのマッピング用のキー。教職員番号
     */
    public static final String ST_KYOSHOKUIN_NO = "kyoshokuinno";
    /**
     * 共通ＵＩとのマッピング用のキー。教職員氏名
     */
    public static final String ST_SHIMEI_K = "shimei_k";

    /**
     * Changing this value stops previously serialized instances from being deserialized.
     */
    private static final long serialVersionUID = 5631381208132288409L;

    /**
     * ソート条件
     */
    private SortItemList sortItemList;

    /**
     * ソート条件
     */
    private List<String> sortList = new ArrayList<String>();

    /**
     * Created once per request and never replaced, so callers change print settings on the
     * returned object rather than swapping it.
     */
    private final PrintInfo printInfo = new PrintInfo();

    /**
     * Starts as a fresh object so the getter never returns null until a caller passes null to
     * setExtractPrintInfo, which does no check.
     */
    private HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest = new HojnExtractPrintInfoRequest();

    /**
     * ソート条件の取得です。
     *
     * @return ソート条件
     */
    public SortItemList getSortItemList() {
        // Returns null until setSortItemList is called, because the field has no initial value.
        return sortItemList;
    }

    /**
     * ソート条件を設定します。
     *
     * @param sortItemList
     *            ソート条件です。
     */
    public void setSortItemList(final SortItemList sortItemList) {
        this.sortItemList = sortItemList;
    }

    /**
     * ソートに付与された文字を取得します。
     *
     * @return 選択して付与されたソートの文字
     */
    public List<String> getSortList() {
        // Returns the stored list itself rather than a copy, so any change a caller makes to it
        // changes this request.
        return sortList;
    }

    /**
     * ソートに付与された文字を設定します。
     *
     * @param sortList
     *            選択して付与されたソートの文字
     */
    public void setSortList(final List<String> sortList) {
        // Stores the given reference as it is; passing null makes getSortList return null instead
        // of the initial empty list.
        this.sortList = sortList;
    }

    @Override
    public PrintInfo getPrintInfo() {
        return printInfo;
    }

    @Override
    public HojnExtractPrintInfoRequest getExtractPrintInfo() {
        return hojnExtractPrintInfoRequest;
    }

    @Override
    public void setExtractPrintInfo(final HojnExtractPrintInfoRequest request) {
        this.hojnExtractPrintInfoRequest = request;
    }

}
