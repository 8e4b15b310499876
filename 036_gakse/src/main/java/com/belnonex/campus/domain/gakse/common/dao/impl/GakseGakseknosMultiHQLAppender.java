/*
 * Restricts gaksekno to a selected set of student numbers, taken from the gakseknos array or, when
 * that array is null or empty, from gakseknoList. Up to 1000 values produce one IN on the matching
 * parameter name. Beyond that, the clause is split into OR-joined INs on the numbered parameters
 * gakseknos0, gakseknos1 and so on, and GakseGenericHQLAppender.setPropertyGakseknos binds values
 * under those same names. If neither source has values, null is returned.
 */
package com.belnonex.campus.domain.gakse.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.util.List;

/**
 * 学籍番号を複数選択時のQueryパラメータを生成します
 *
 * Gakselistの検索用に学籍番号が複数選択された場合Queryパラメータに付与されていることを許容しています。 このクラスを使用するには<br>
 * <li>gakseknos プロパティを持っていること</li>
 */
public class GakseGakseknosMultiHQLAppender extends AbstractHQLAppender {

    /**
     * Largest number of values placed in one IN list; it must stay equal to the limit used when
     * the split parameters are bound, or the clause and the bound names go out of step.
     */
    private static final int MAX_IN_SIZE = 1000;

    @Override
    public String getQuery(Object request, String alias) {
        String[] gakseknos = (String[]) PropertyUtil.getProperty(request, "gakseknos", String[].class, true);

        if (gakseknos != null && gakseknos.length > 0) {
            // Exactly 1000 values still use the single IN, and 1001 is the first size that splits.
            if (gakseknos.length > MAX_IN_SIZE) {
                // IN句の要素数が上限を超えるため分割
                return getSplitGaksenosQuery(gakseknos.length, getEntityName(alias));
            }
            return String.format("%s.gaksekno in(:gakseknos)", getEntityName(alias));
        } else { // gakseknoListが選択された場合
            List<String> gakseknoList = (List<String>) PropertyUtil.getProperty(request, "gakseknoList", List.class,
                    true);

            if (gakseknoList != null && gakseknoList.size() > 0) {
                // Even when the values come from gakseknoList, the split names start with
                // gakseknos, the same names the array path uses.
                if (gakseknoList.size() > MAX_IN_SIZE) {
                    // IN句の要素数が上限を超えるため分割
                    return getSplitGaksenosQuery(gakseknoList.size(), getEntityName(alias));
                }
                return String.format("%s.gaksekno in(:gakseknoList)", getEntityName(alias));
            } else {
                return null;
            }
        }
    }

    @Override
    protected String getDefaultEntityName() {
        return GakseGenericHQLAppender.ENTITY_GAKSE;
    }

    /**
     * IN句の要素数が上限を超える場合、分割してORで連結した句を取得<br>
     *
     * @param gakseknosSize
     * @param alias
     * @return 分割INを含むクエリ文字列
     */
    protected String getSplitGaksenosQuery(int gakseknosSize, String alias) {
        StringBuilder strQuery = new StringBuilder();
        // Example: for 2500 values, 2500 / 1000 gives 2 with remainder 500, so splitCount is 3 and
        // the result is ( alias.gaksekno in(:gakseknos0) or alias.gaksekno in(:gakseknos1) or
        // alias.gaksekno in(:gakseknos2) ).
        int splitCount = getSplitCount(gakseknosSize, MAX_IN_SIZE);
        for (int idx = 0; idx < splitCount; idx++) {
            // getQuery only calls this with more than 1000 values, so the loop runs at least twice
            // and the opening parenthesis is always written.
            if (idx == 0) {
                // 最初の分
                strQuery.append(" ( " + alias + ".gaksekno in(:gakseknos" + idx + ") ");
            } else {
                // 2回目以降
                strQuery.append("or " + alias + ".gaksekno in(:gakseknos" + idx + ") ");
            }
        }
        // Closes the parenthesis opened on the first pass, which keeps the OR chain grouped when
        // other conditions are joined to it with AND.
        strQuery.append(")");
        return strQuery.toString();
    }

    /**
     * パラメータ件数と最大分割数から分割検索カウントを返します<br>
     *
     * @param sizeAll
     * @param splitSize
     * @return 分割数
     */
    protected int getSplitCount(int sizeAll, int splitSize) {
        int base = sizeAll / splitSize;
        // Rounds up, so a partly filled last chunk still gets its own IN; 2000 gives 2 and 2001
        // gives 3.
        return sizeAll % splitSize != 0 ? base + 1 : base;
    }
}
