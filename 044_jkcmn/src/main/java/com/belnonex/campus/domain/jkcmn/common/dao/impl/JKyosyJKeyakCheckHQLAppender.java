/*
 * Builds an EXISTS subquery over JKeyak rows that are tied to the outer entity by id.kyosyoid and
 * narrowed by up to four optional request inputs. The subquery is assembled with HQLUtil calls in
 * a fixed order: FROM, the join condition, then each filter whose input is present. When no input
 * is present, the method returns null and no clause is added.
 */
package com.belnonex.campus.domain.jkcmn.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.Date;

/**
 * JKeyak の EXISTS 条件句を発行します。
 */
public final class JKyosyJKeyakCheckHQLAppender extends AbstractHQLAppender {

    @Override
    public String getQuery(final Object request, final String alias) {

        // Each value read here has a named parameter of the same name in the clause
        // (:jkeyakKeyakdy, :jkeyakTnkrnkcd, :jkeyakShikyukn), and the caller must bind it whenever
        // that condition is included.
        Date jkeyakKeyakdy = (Date) PropertyUtil.getProperty(request, "jkeyakKeyakdy", Date.class, true);
        String jkeyakTnkrnkcd = (String) PropertyUtil.getProperty(request, "jkeyakTnkrnkcd", String.class, true);
        String jkeyakShikyukn = (String) PropertyUtil.getProperty(request, "jkeyakShikyukn", String.class, true);
        boolean jkeyakShikyuknNotNull = (Boolean) PropertyUtil.getProperty(request, "jkeyakShikyuknNotNull", Boolean.class, true);

        // 条件が全くない場合は何もしない
        if (jkeyakKeyakdy == null && !StringUtil.notEmpty(jkeyakTnkrnkcd) && !StringUtil.notEmpty(jkeyakShikyukn)
                && !jkeyakShikyuknNotNull) {
            // Without this early return the result would be an EXISTS holding only the join, which
            // would still demand at least one related JKeyak row.
            return null;
        }

        // 条件を連結
        StringBuilder sb = new StringBuilder();
        sb.append("EXISTS (");

        // FROM句とwhere句
        HQLUtil.appendFrom(sb);
        HQLUtil.appendFromItem(sb, "JKeyak", "jkeyak");
        HQLUtil.appendWhere(sb);
        // Correlates the subquery with the outer row on id.kyosyoid; this is the only condition
        // added without an input check.
        HQLUtil.andAppend(sb, String.format("jkeyak.id.kyosyoid = %s.id.kyosyoid", getEntityName(alias)));

        // JKeyak の検索条件
        HQLUtil.andAppend(sb, "jkeyak.keisttdy <= :jkeyakKeyakdy", jkeyakKeyakdy != null);
        HQLUtil.andAppend(sb, "jkeyak.keienddy >= :jkeyakKeyakdy", jkeyakKeyakdy != null);
        HQLUtil.andAppend(sb, "jkeyak.tnkrnkcd = :jkeyakTnkrnkcd", StringUtil.notEmpty(jkeyakTnkrnkcd));
        HQLUtil.andAppend(sb, "jkeyak.shikyukn = :jkeyakShikyukn", StringUtil.notEmpty(jkeyakShikyukn));
        // This test is independent of the shikyukn equality above, and both can apply at once.
        HQLUtil.andAppend(sb, "jkeyak.shikyukn is not null", jkeyakShikyuknNotNull);
        // Closes the parenthesis opened with "EXISTS (", so every filter must be appended before
        // this step.
        sb.append(")");

        return sb.toString();
    }

    @Override
    protected String getDefaultEntityName() {
        return "jagmti";
    }
}
