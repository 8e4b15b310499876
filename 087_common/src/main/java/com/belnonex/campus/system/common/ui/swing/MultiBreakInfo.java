/*
 * Holds two break-key selections, break 1 and break 2, and derives combined views of them.
 * getMergedBreakPage and getBreakKeyItemList both put break 1's entries before break 2's. toString
 * summarises only the last item of each page, and toPrintString prints either the merged list or
 * each page on its own.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 複数区切りリストの選択アイテムを格納するクラス
 *
 */
public class MultiBreakInfo implements Serializable {
    private static final long serialVersionUID = 584627041630194143L;

    /**
     * Both pages start as empty lists, so a new instance can be merged or printed without setting
     * them first.
     */
    private BreakKeyItemList breakPage1 = new BreakKeyItemList();

    private BreakKeyItemList breakPage2 = new BreakKeyItemList();

    public MultiBreakInfo() {
    }

    public BreakKeyItemList getBreakPage1() {
        return breakPage1;
    }

    public void setBreakPage1(BreakKeyItemList breakPage1) {
        this.breakPage1 = breakPage1;
    }

    public BreakKeyItemList getBreakPage2() {
        return breakPage2;
    }

    public void setBreakPage2(BreakKeyItemList breakPage2) {
        this.breakPage2 = breakPage2;
    }

    /**
     * 区切り1と2の選択アイテムを１つのリストにマージします。
     *
     * @return 区切り1と2を結合したリスト
     */
    public BreakKeyItemList getMergedBreakPage() {
        // A new list receives break 1's entries first, then break 2's.
        BreakKeyItemList mergedBreakItemList = new BreakKeyItemList();

        mergedBreakItemList.addAll(getBreakPage1());
        mergedBreakItemList.addAll(getBreakPage2());

        return mergedBreakItemList;
    }

    /**
     * 区切り1のアイテムリストを取得します。
     *
     * @return 区切り1のアイテムリスト
     */
    public List<BreakKeyItem> getBreakKeyItemList1() {
        return getBreakPage1().getBreakKeyItemList();
    }

    public List<BreakKeyItem> getBreakKeyItemList2() {
        return getBreakPage2().getBreakKeyItemList();
    }

    public List<BreakKeyItem> getBreakKeyItemList() {
        // Builds a plain list of the items with break 1's first; for example, pages holding [a, b]
        // and [c] give [a, b, c].
        List<BreakKeyItem> breakItemList = new ArrayList<BreakKeyItem>();

        for (BreakKeyItem breakItem : getBreakKeyItemList1()) {
            breakItemList.add(breakItem);
        }

        for (BreakKeyItem breakItem : getBreakKeyItemList2()) {
            breakItemList.add(breakItem);
        }

        return breakItemList;
    }

    /**
     * 区切り1と2それぞれの最後のアイテムを文字列で取得します。
     *
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        if (!getBreakKeyItemList1().isEmpty()) {
            // Only the last item of each page is shown, and only when its item name is non-empty.
            int topIndex = getBreakKeyItemList1().size() - 1;
            BreakKeyItem breakKeyItem = getBreakKeyItemList1().get(topIndex);
            if (StringUtil.notEmpty(breakKeyItem.getItem())) {
                // Wrapping the single item in a BreakKeyItemList reuses that class's toString
                // formatting.
                BreakKeyItemList breakKeyItemList = new BreakKeyItemList();
                breakKeyItemList.add(breakKeyItem);
                sb.append(breakKeyItemList.toString());
            }
        }

        if (!getBreakKeyItemList2().isEmpty()) {
            int topIndex = getBreakKeyItemList2().size() - 1;
            BreakKeyItem breakKeyItem = getBreakKeyItemList2().get(topIndex);
            if (StringUtil.notEmpty(breakKeyItem.getItem())) {
                BreakKeyItemList breakKeyItemList = new BreakKeyItemList();
                breakKeyItemList.add(breakKeyItem);
                // The full-width space separator is added only when break 1 already produced text,
                // so a lone break 2 gets no leading gap.
                if (StringUtil.notEmpty(sb.toString())) {
                    sb.append("　");
                }
                sb.append(breakKeyItemList.toString());
            }
        }

        return sb.toString();
    }

    /**
     * 複数区切りリストを印刷用の文字列に変換します。
     *
     * @return 印刷用の文字列
     */
    public String toPrintString() {
        // 複数区切りを印刷する形に変換します。
        return toPrintString(false);
    }

    /*
     * trueの場合、区切り1と2をそれぞれ変換してスペース区切りで結合します。
     */
    public String toPrintString(boolean isSpace) {

        // False prints the merged list as a whole. True prints each page separately, drops empty
        // results and joins the rest with a single space; for example, "X" and "" give "X".
        if (!isSpace) {
            return this.getMergedBreakPage().toPrintString();
        } else {
            List<String> breakStringList = new ArrayList<String>();

            String breakString = this.getBreakPage1().toPrintString();
            if (StringUtil.notEmpty(breakString)) {
                breakStringList.add(breakString);
            }

            breakString = this.getBreakPage2().toPrintString();
            if (StringUtil.notEmpty(breakString)) {
                breakStringList.add(breakString);
            }

            return StringUtil.collectionToDelimitedList(breakStringList, " ");
        }
    }
}
