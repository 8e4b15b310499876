/*
 * Orders Kjsmn menu records for sorting the tree: first by the menu level code, then by sort
 * number. When the levels match, a record that has a sort number comes before one that has none.
 * The result is 0 when the levels match and either the sort numbers are equal or both are missing.
 */
package com.belnonex.campus.system.wbase.wbsk.menu.ui.swing;

import com.belnonex.campus.domain.Kjsmn;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.Comparator;

/**
 * <p>
 * ポータルシステムメニュー管理画面 ツリー比較クラス
 * </p>
 * <p>
 * ツリーのソートに使用する。
 * </p>
 * <br/>
 */
public class WbskMenuListComparator implements Comparator<Kjsmn> {

    /**
     * ポータルメニュー管理マスタ比較
     *
     * @param kjsmn1 ポータルメニュー管理マスタ(比較対象)
     * @param kjsmn2 ポータルメニュー管理マスタ(比較対象)
     * @return 比較値(等しい場合0、kjsmn1が後の場合正、kjsmn2が後の場合負)
     */
    @Override
    public int compare(final Kjsmn kjsmn1, final Kjsmn kjsmn2) {
        // 戻り値
        int result = 0;

        // メニュー階層区分取得
        final String level1 = kjsmn1.getMenulvkn();
        final String level2 = kjsmn2.getMenulvkn();

        // 異なる場合には、比較するまでもなく、確定
        if (!StringUtil.equals(false, level1, level2)) {
            // Different level codes are compared as strings, so "1" against "2" gives a negative
            // result whatever the sort numbers are.
            result = level1.compareTo(level2);
        } else {
            // ソート順取得
            final Integer sortNo1 = kjsmn1.getSortNo();
            final Integer sortNo2 = kjsmn2.getSortNo();

            // For example, 3 against 5 gives a negative result. 3 against null gives -1, so
            // numbered records come first, and null against null leaves the result at 0.
            if (sortNo1 != null && sortNo2 != null) {
                // 両方にソート番号を持っている場合
                result = sortNo1.compareTo(sortNo2);
            } else if (sortNo1 != null && sortNo2 == null) {
                // kjsmn1のみソート番号を持っている場合
                result = -1;
            } else if (sortNo1 == null && sortNo2 != null) {
                // kjsmn2のみソート番号を持っている場合
                result = 1;
            }
        }

        // Only the sign of the result carries meaning; its size comes straight from String or
        // Integer compareTo.
        return result;
    }

}
