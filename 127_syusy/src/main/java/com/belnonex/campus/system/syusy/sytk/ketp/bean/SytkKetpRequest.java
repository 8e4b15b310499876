/*
 * Carries the print conditions for the career decision breakdown report. It extends the student
 * list search request, so it also holds that request's sort order, and it implements
 * PrintableRequest by exposing a PrintInfo. Screens fill the year, flags, codes and print date
 * through the setters. setSortItems turns the break-page keys held in PrintInfo into the inherited
 * sort list, so it has to be called after the break page is set up.
 */
package com.belnonex.campus.system.syusy.sytk.ketp.bean;

import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

import java.io.Serializable;
import java.util.Date;

/**
 * 進路決定状況内訳リクエスト
 *
 */
public class SytkKetpRequest extends FindGakseListRequest implements
        Serializable, PrintableRequest {

    /**
     * Property paths for the installation code and the five affiliation codes, named after the
     * same fields that SytkKetpResponse compares in equals.
     */
    public static final String BK_SETTICD            = "syozk.id.settiCd";
    public static final String BK_SYOZKCD1           = "syozk.id.syozkcd1";
    public static final String BK_SYOZKCD2           = "syozk.id.syozkcd2";
    public static final String BK_SYOZKCD3           = "syozk.id.syozkcd3";
    public static final String BK_SYOZKCD4           = "syozk.id.syozkcd4";
    public static final String BK_SYOZKCD5           = "syozk.id.syozkcd5";

    /**
     * Created eagerly so getPrintInfo and setSortItems find an instance on a fresh request.
     */
    private PrintInfo printInfo = new PrintInfo();
    private boolean sangyflg;
    private boolean kigadflg;
    private boolean kiboflg;
    private boolean jyojyoflg;
    private boolean koumuflg;

    private Integer syusynen;
    /**
     * Starts as an empty array, and the setter keeps it non-null, so callers can loop over it
     * without a null check.
     */
    private String[] gsyksycds = new String[0];
    private Date printday;

    private static final long serialVersionUID = 5694699373994021177L;

    public Date getPrintday() {
        return printday;
    }

    public void setPrintday(Date printday) {
        this.printday = printday;
    }

    /**
     * 印刷情報を取得します。<br>
     * {@link PrintableRequest#getPrintInfo()}<br>
     * <br>
     *
     * @return 印刷情報
     */
    public PrintInfo getPrintInfo() {
        // Recreates an empty PrintInfo if the field is ever null, so callers never receive null.
        if (printInfo == null) {
            printInfo = new PrintInfo();
        }
        return printInfo;
    }

    /**
     * 就職フラグを取得します。
     * @return 就職フラグ
     */
    public boolean getSangyflg() {
        return sangyflg;
    }

    /**
     * 就職フラグを設定します。<br>
     *
     * @param sangyflg 就職フラグ
     */
    public void setSangyflg(boolean sangyflg) {
        this.sangyflg = sangyflg;
    }

    /**
     * 起業フラグを取得します。
     * @return 起業フラグ
     */
    public boolean getKigadflg() {
        return kigadflg;
    }

    /**
     * 起業フラグを設定します。<br>
     *
     * @param kigadflg 起業フラグ
     */
    public void setKigadflg(boolean kigadflg) {
        this.kigadflg = kigadflg;
    }

    /**
     * 希望フラグを取得します。
     * @return 希望フラグ
     */
    public boolean getKiboflg() {
        return kiboflg;
    }

    /**
     * 希望フラグを設定します。<br>
     *
     * @param kiboflg 希望フラグ
     */
    public void setKiboflg(boolean kiboflg) {
        this.kiboflg = kiboflg;
    }

    /**
     * 上場フラグを取得します。
     * @return 上場フラグ
     */
    public boolean getJyojyoflg() {
        return jyojyoflg;
    }

    /**
     * 上場フラグを設定します。<br>
     *
     * @param jyojyoflg 上場フラグ
     */
    public void setJyojyoflg(boolean jyojyoflg) {
        this.jyojyoflg = jyojyoflg;
    }

    /**
     * 公務フラグを取得します。
     * @return 公務フラグ
     */
    public boolean getKoumuflg() {
        return koumuflg;
    }

    /**
     * 公務フラグを設定します。<br>
     *
     * @param koumuflg 公務フラグ
     */
    public void setKoumuflg(boolean koumuflg) {
        this.koumuflg = koumuflg;
    }

    /**
     * 就職年度を取得します。
     * @return 出力対象年度
     */
    public Integer getSyusynen() {
        return syusynen;
    }

    /**
     * 就職年度を設定します。<br>
     *
     * @param syusynen 就職年度
     */
    public void setSyusynen(Integer syusynen) {
        this.syusynen = syusynen;
    }
    /**
     * 学籍情報を取得します。
     * @return 学籍情報
     */
    public String[] getGsyksycds() {
        return gsyksycds;
    }

    /**
     * 学籍情報を設定します。<br>
     * null の場合は空配列を設定します。
     * @param gsyksycds 学籍情報
     */
    public void setGsyksycds(String... gsyksycds) {
        // A call with no arguments passes an empty array, and an explicit null is replaced with a
        // new empty one. Any other array is stored as is, so later changes the caller makes to it
        // show through here.
        if (gsyksycds == null) {
            this.gsyksycds = new String[0];
            return;
        }

        this.gsyksycds = gsyksycds;
    }

    /**
     * Rebuilds the sort from scratch, keeps the order of the break keys and skips keys whose item
     * is the empty string. For break keys with items syozk.id.settiCd, empty and
     * syozk.id.syozkcd1, the sort gets two entries in that order. It reads the printInfo field
     * directly rather than going through getPrintInfo.
     */
    public void setSortItems() {
        SortItemList sortItemList = new SortItemList();
        for (BreakKeyItem keyItem : this.printInfo.getBreakPage()
                .getBreakKeyItemList()) {
            // Calling equals on the literal keeps a null item from throwing; only the empty string
            // is skipped, so a null item is still added.
            if (!"".equals(keyItem.getItem())) {
                sortItemList.add(new SortItem(
                        keyItem.getItem(), keyItem.getDisplayName()));
            }
        }
        // Replaces any sort order set earlier on the inherited search request.
        this.setSort(sortItemList);
    }
}
