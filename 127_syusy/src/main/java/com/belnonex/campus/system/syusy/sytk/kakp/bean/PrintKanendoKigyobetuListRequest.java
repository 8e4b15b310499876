/*
 * Carries the print conditions for the yearly per-company summary, adding a hiring year, a span of
 * years, industry code bounds and a location code to the inherited student list conditions. The
 * screen fills syusynen and nenkan by property name, and getSyusynenF and getSyusynenT turn them
 * into a year range. setSortItems builds the sort order from the break keys held in the PrintInfo,
 * so the PrintInfo must be present before it runs.
 */
package com.belnonex.campus.system.syusy.sytk.kakp.bean;

import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

/**
 * 年度別企業別集計表 印刷条件指定オブジェクトです。<br><br>
 *
 */
public class PrintKanendoKigyobetuListRequest extends FindGakseListRequest implements PrintableRequest {
    /**
     * Dotted property paths that can serve as sort or break key item names, matching the strings
     * that setSortItems copies from break key items.
     */
    public static final String KIGYOUCD = "kigyo.kigyoucd";
    public static final String GYOSYCD1 = "sinro.gyosycd1";
    public static final String BK1_SETTICD = "syozk.id.settiCd";
    public static final String BK1_SYOZKCD1 = "syozk.id.syozkcd1";
    public static final String BK1_SYOZKCD2 = "syozk.id.syozkcd2";
    public static final String BK1_SYOZKCD3 = "syozk.id.syozkcd3";
    public static final String BK1_SYOZKCD4 = "syozk.id.syozkcd4";
    public static final String BK1_SYOZKCD5 = "syozk.id.syozkcd5";
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 7496252160564328032L;
    /**
     * The end year of the range; getSyusynenF subtracts nenkan from it.
     */
    private Integer syusynen;
    /**
     * The number of years to go back from syusynen; the screen spinner that fills it starts at 0.
     */
    private Integer nenkan;
    private String gyosycd1F;
    private String gyosycd1T;
    private PrintInfo printInfo;
    private String kigadrcd;

    /**
     * 印刷設定を取得します。
     *
     * @return 印刷設定
     */
    public PrintInfo getPrintInfo() {
        // Created lazily, so callers of this getter never receive null even before any setter
        // call.
        if (printInfo == null) {
            printInfo = new PrintInfo();
        }
        return printInfo;
    }

    /**
     * 印刷設定を格納します。
     *
     * @param printInfo 印刷設定
     */
    public void setPrintInfo(PrintInfo printInfo) {
        if (this.printInfo == null) {
            this.printInfo = new PrintInfo();
        }
        // The argument is stored as given, so passing null leaves the field null until the next
        // getPrintInfo call creates a fresh one.
        this.printInfo = printInfo;
    }

    /**
     * 業種コードFを取得します。
     * @return 業種コードF
     */
    public String getGyosycd1F() {
        return gyosycd1F;
    }

    /**
     * 業種コードFを格納します。
     * @param gyosycd1F 業種コードF
     */
    public void setGyosycd1F(String gyosycd1F) {
        this.gyosycd1F = gyosycd1F;
    }

    /**
     * 業種コードTを取得します。
     * @return 業種コードT
     */
    public String getGyosycd1T() {
        return gyosycd1T;
    }

    /**
     * 業種コードTを格納します。
     * @param gyosycd1T 業種コードT
     */
    public void setGyosycd1T(String gyosycd1T) {
        this.gyosycd1T = gyosycd1T;
    }

    /**
     * 企業所在地コードを取得します。
     * @return 企業所在地コード
     */
    public String getKigadrcd() {
        return kigadrcd;
    }

    /**
     * 企業所在地コードを格納します。
     * @param kigadrcd 企業所在地コード
     */
    public void setKigadrcd(String kigadrcd) {
        this.kigadrcd = kigadrcd;
    }

    /**
     * 就職年度を取得します。
     * @return 就職年度
     */
    public Integer getSyusynen() {
        return syusynen;
    }

    /**
     * 就職年度を格納します。
     * @param syusynen 就職年度
     */
    public void setSyusynen(Integer syusynen) {
        this.syusynen = syusynen;
    }

    /**
     * 年間を取得します。
     * @return 年間
     */
    public Integer getNenkan() {
        return nenkan;
    }

    /**
     * 年間を格納します。
     * @param nenkan 年間
     */
    public void setNenkan(Integer nenkan) {
        this.nenkan = nenkan;
    }

    /**
     * ソート情報を設定します。
     */
    public void setSortItems() {
        SortItemList sortItemList = new SortItemList();
        // Reads the field directly rather than through getPrintInfo, so a PrintInfo must already
        // have been set or fetched, or this throws NullPointerException.
        for (BreakKeyItem keyItem : printInfo.getBreakPage().getBreakKeyItemList()) {
            // Break keys with an empty item name are skipped; the rest keep their break key order
            // as sort order, with the display name as the label.
            if (!"".equals(keyItem.getItem())) {
                sortItemList.add(new SortItem(keyItem.getItem(), keyItem.getDisplayName()));
            }
        }
        // Replaces whatever sort the inherited request held with the break key order.
        setSort(sortItemList);
    }

    /**
     * 開始就職年度を取得します。
     * @return 開始就職年度
     */
    public Integer getSyusynenF() {
        // Start year is the end year minus the span; for example 2020 with nenkan 3 gives 2017,
        // and nenkan 0 gives the same year as the end. Unboxing throws NullPointerException if
        // either value is null.
        return getSyusynen() - getNenkan();
    }

    /**
     * 終了就職年度を取得します。
     * @return 終了就職年度
     */
    public Integer getSyusynenT() {
        return getSyusynen();
    }

}
