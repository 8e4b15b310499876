/*
 * Appends the page-break items of a student list print to an HQL order-by clause, so rows come out
 * grouped by the break keys in their given order.
 */
package com.belnonex.campus.system.gakse.common.util;

import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.gakse.common.bean.PrintGakseListRequest;

import java.util.ArrayList;

/**
 * 学生の一覧を出力する印刷の、改ページ項目による並び順のユーティリティです。
 */
public final class GakseBreakOrderUtil {

    /**
     * The private constructor means the class is only used through its static method.
     */
    private GakseBreakOrderUtil() {
    }

    /**
     * 改ページ項目（設置・所属、学年）を並び順に加えます。空の項目（改ページなし）は飛ばします。
     *
     * @param strQuery HQL
     * @param breakPage 改ページ項目（nullなら何もしない）
     * @param syozkPath 所属のキーの別名付きパス（例: "syozk.id."）
     */
    public static void appendBreakOrderBy(StringBuilder strQuery, BreakKeyItemList breakPage, String syozkPath) {
        // A null break list is treated as empty, so the query is left untouched.
        for (BreakKeyItem item : breakPage == null ? new ArrayList<BreakKeyItem>() : breakPage.getBreakKeyItemList()) {
            // Items with an empty key mean no break and add no sort column.
            if (StringUtil.notEmpty(item.getItem())) {
                // The grade key maps to gakse.gradeCd, and any other key is appended to the path
                // prefix. For example, prefix "syozk.id." and key "foo" give "syozk.id.foo".
                HQLUtil.appendOrderByItems(strQuery, PrintGakseListRequest.BK_GRADE.equals(item.getItem())
                        ? "gakse.gradeCd" : syozkPath + item.getItem());
            }
        }
    }
}
