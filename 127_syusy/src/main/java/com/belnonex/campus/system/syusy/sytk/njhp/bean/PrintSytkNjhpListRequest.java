/*
 * Request for a report that carries print settings, sort, grouping, an output pattern, a target
 * year, six organization codes and paging bounds. It extends FindGakseListRequest and is printable
 * and pageable. setSortItems and setGroupByItems turn the break-key items of the print info's
 * break page into the sort list and the group-by list. Both read the printInfo field directly
 * rather than through getPrintInfo, so a PrintInfo with a break page must already be in place
 * before either is called.
 */
package com.belnonex.campus.system.syusy.sytk.njhp.bean;

import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Request: 就実計画
 */
public class PrintSytkNjhpListRequest extends FindGakseListRequest implements PrintableRequest, Pagable, Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 6151073010622700591L;

    /** 集計クラス検索_ブレークキー1_組織コード(施設) */
    public static final String BK1_SETTICD = "syozk.id.settiCd";

    /** 集計クラス検索_ブレークキー1_組織コード(所属1) */
    public static final String BK1_SYOZKCD1 = "syozk.id.syozkcd1";

    /** 集計クラス検索_ブレークキー1_組織コード(所属2) */
    public static final String BK1_SYOZKCD2 = "syozk.id.syozkcd2";

    /** 集計クラス検索_ブレークキー1_組織コード(所属3) */
    public static final String BK1_SYOZKCD3 = "syozk.id.syozkcd3";

    /** 集計クラス検索_ブレークキー1_組織コード(所属4) */
    public static final String BK1_SYOZKCD4 = "syozk.id.syozkcd4";

    /** 集計クラス検索_ブレークキー1_組織コード(所属5) */
    public static final String BK1_SYOZKCD5 = "syozk.id.syozkcd5";

    /** 印刷情報 */
    private PrintInfo printInfo;

    /** ソート */
    private SortItemList sort;

    /** グルーピング */
    private List<String> groupBy;

    /** 学籍リスト追加フィルター_出力パターン */
    private PRINT_PATTERN printpattern;

    /* 以下ブレークキー別検索パラメータ */

    /** 集計クラス検索_対象業務年度 */
    private Integer syusynen;

    /** 集計クラス検索_ブレークキー1_組織コード（施設） */
    private String settiCd;

    /** 集計クラス検索_ブレークキー1_組織コード（所属1） */
    private String syozkcd1;

    /** 集計クラス検索_ブレークキー1_組織コード（所属2） */
    private String syozkcd2;

    /** 集計クラス検索_ブレークキー1_組織コード（所属3） */
    private String syozkcd3;

    /** 集計クラス検索_ブレークキー1_組織コード（所属4） */
    private String syozkcd4;

    /** 集計クラス検索_ブレークキー1_組織コード（所属5） */
    private String syozkcd5;

    /** データ抽出開始位置 */
    private Integer firstResult;

    /** 最大データ取得件数 */
    private Integer maxResults;

    /** 帳票出力パターン */
    public enum PRINT_PATTERN {

        /** 0:希望内定状況(最適化集計) */
        KIBOU_NAITEIRITU_OPTIMISTIC_PATTERN,

        /** 1:希望内定状況(厳格集計) */
        KIBOU_NAITEIRITU_STRICT_PATTERN,

        /** 2:実施内定状況(厳格集計) */
        JISITU_NAITEIRITU_STRICT_PATTERN,

        /** 3:実施内定状況(拡張集計) */
        JISITU_NAITEIRITU_EXTENDED_PETTERN;
    }

    /**
     * Lazily creates an empty PrintInfo on the first call when none is held and keeps it, so this
     * getter never returns null.
     */
    public PrintInfo getPrintInfo() {
        if (printInfo == null) {
            printInfo = new PrintInfo();
        }
        return printInfo;
    }

    /**
     * The argument always replaces the field, even when it is null. A null here makes the next
     * getPrintInfo create a fresh, empty PrintInfo.
     */
    public void setPrintInfo(PrintInfo printInfo) {
        if (this.printInfo == null) {
            this.printInfo = new PrintInfo();
        }
        this.printInfo = printInfo;
    }

    /**
     * Null until setGroupBy or setGroupByItems runs.
     */
    public List<String> getGroupBy() {
        return groupBy;
    }

    public void setGroupBy(List<String> groupBy) {
        this.groupBy = groupBy;
    }

    /**
     * Returns this class's own sort field, which stays null until setSort or setSortItems runs.
     */
    @Override
    public SortItemList getSort() {
        return sort;
    }

    @Override
    public void setSort(SortItemList sort) {
        this.sort = sort;
    }

    /**
     * 帳票出力パターンを取得します。
     * @return 帳票出力パターン
     */
    public PRINT_PATTERN getPrintpattern() {
        return printpattern;
    }

    /**
     * 帳票出力パターンを設定します。
     * @param printpattern 帳票出力パターン
     */
    public void setPrintpattern(PRINT_PATTERN printpattern) {
        this.printpattern = printpattern;
    }

    /**
     * 集計クラス検索_ブレークキー1_組織コード（施設）を取得します。
     * @return settiCd
     */
    public String getSettiCd() {
        // The BK1_ constants hold the dotted path strings for these same six codes, such as
        // "syozk.id.settiCd" for settiCd.
        return settiCd;
    }

    /**
     * 集計クラス検索_ブレークキー1_組織コード（施設）を設定します。
     * @param settiCd
     */
    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    /**
     * 集計クラス検索_ブレークキー1_組織コード（所属1）を取得します。
     * @return syozkcd1
     */
    public String getSyozkcd1() {
        return syozkcd1;
    }

    /**
     * 集計クラス検索_ブレークキー1_組織コード（所属1）を設定します。
     * @param syozkcd1
     */
    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    /**
     * 集計クラス検索_ブレークキー1_組織コード（所属2）を取得します。
     * @return syozkcd2
     */
    public String getSyozkcd2() {
        return syozkcd2;
    }

    /**
     * 集計クラス検索_ブレークキー1_組織コード（所属2）を設定します。
     * @param syozkcd2
     */
    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    /**
     * 集計クラス検索_ブレークキー1_組織コード（所属3）を取得します。
     * @return syozkcd3
     */
    public String getSyozkcd3() {
        return syozkcd3;
    }

    /**
     * 集計クラス検索_ブレークキー1_組織コード（所属3）を設定します。
     * @param syozkcd3
     */
    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    /**
     * 集計クラス検索_ブレークキー1_組織コード（所属4）を取得します。
     * @return syozkcd4
     */
    public String getSyozkcd4() {
        return syozkcd4;
    }

    /**
     * 集計クラス検索_ブレークキー1_組織コード（所属4）を設定します。
     * @param syozkcd4
     */
    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    /**
     * 集計クラス検索_ブレークキー1_組織コード（所属5）を取得します。
     * @return syozkcd5
     */
    public String getSyozkcd5() {
        return syozkcd5;
    }

    /**
     * 集計クラス検索_ブレークキー1_組織コード（所属5）を設定します。
     * @param syozkcd5
     */
    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    /**
     * 集計クラス検索_対象業務年度を取得します。
     * @return 集計クラス検索_対象業務年度
     */
    public Integer getSyusynen() {
        return syusynen;
    }

    /**
     * 集計クラス検索_対象業務年度を設定します。
     * @param syusynen 集計クラス検索_対象業務年度
     */
    public void setSyusynen(Integer syusynen) {
        this.syusynen = syusynen;
    }

    /**
     * ブレークキー項目からソートアイテムを設定します。
     */
    public void setSortItems() {
        // Builds a new list on each call, so any earlier sort is discarded rather than appended
        // to.
        SortItemList sortItemList = new SortItemList();
        // Sort keys follow the order of the break-key list. For example, break keys [settiCd path,
        // "", syozkcd1 path] give two sort items, settiCd first.
        for (BreakKeyItem keyItem : printInfo.getBreakPage().getBreakKeyItemList()) {
            // Only the empty string is skipped. "".equals(null) is false, so an item whose value
            // is null is still added.
            if (!"".equals(keyItem.getItem())) {
                // Each SortItem pairs the item path with its display name from the same break key.
                sortItemList.add(new SortItem(keyItem.getItem(), keyItem.getDisplayName()));
            }
        }
        setSort(sortItemList);
    }

    /**
     * グルーピングアイテム設定
     */
    public void setGroupByItems() {
        // Uses the same filter and order as setSortItems, so calling both on one PrintInfo gives
        // sort and groupBy entries that line up one for one.
        List<String> list = new ArrayList<>();
        for (BreakKeyItem keyItem : printInfo.getBreakPage().getBreakKeyItemList()) {
            if (!"".equals(keyItem.getItem())) {
                list.add(keyItem.getItem());
            }
        }
        setGroupBy(list);
    }

    /**
     * firstResult and maxResults are plain holders, and nothing in this class checks them for null
     * or range.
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

    @Override
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }
}
