/*
 * Limits students by authority: membership of a syozk whose ywszk rows match, membership of any
 * listed group, or both joined with OR inside one parenthesised clause. getQuery reads
 * ywszkSearchFlg and groupCdList. appendYwszk writes a subquery over Syozk inner-joined to its
 * ywszks, and createSubQuery writes a subquery that selects gakseId from Kggkg rows whose groupCd
 * is in :groupCdList. With the flag off and no group codes, an empty string is returned.
 */
package com.belnonex.campus.domain.gakse.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

/**
 * 学生権限(所属役割、グループ)を検索条件に追加するクラスです。
 */
public class GakseKengnHQLAppender extends AbstractHQLAppender {

    @Override
    public String getQuery(Object request, String alias) {

        StringBuilder strQuery = new StringBuilder();

        boolean ywszkSearchFlg = PropertyUtil.getProperty(request, "ywszkSearchFlg", Boolean.class, true);
        List<String> groupCdList = getPropertyByStringList(request, "groupCdList");

        // Returning early here means the caller never gets a bare pair of parentheses.
        if (!ywszkSearchFlg && groupCdList.isEmpty()) {
            // 検索条件がなければ付与しない
            return strQuery.toString();
        }

        HQLUtil.append(strQuery, "(");

        // With the flag on, the role branch is written first, and the group subquery is ORed after
        // it only when group codes exist.
        if (ywszkSearchFlg) {
            // 所属役割	Queryを生成
            if (!getPropertyByStringList(request, "yakuwacdList").isEmpty()) {
                appendYwszk(strQuery, request, alias);
            } else {
                // When yakuwacdList is empty, the role branch becomes a gaksekno is null test in
                // place of the subquery, so the OR that may follow still has a left-hand operand.
                HQLUtil.append(strQuery, String.format("%s.gaksekno is null", getEntityName(alias)));
            }
            HQLUtil.orAppend(strQuery, createSubQuery(alias), !groupCdList.isEmpty());
        } else {
            // With the flag off, only the group subquery is written, still inside the parentheses
            // opened above.
            if (!groupCdList.isEmpty()) {
                HQLUtil.append(strQuery, createSubQuery(alias));
            }
        }
        HQLUtil.append(strQuery, ")");

        return strQuery.toString();
    }

    protected String createSubQuery(String alias) {
        StringBuilder gakseknoQuery = new StringBuilder();
        // Matches on gakseId rather than gaksekno, through the Kggkg link rows; :groupCdList must
        // be bound by the caller.
        HQLUtil.append(gakseknoQuery, String.format("%s.gakseId in", getEntityName(alias)));
        HQLUtil.append(gakseknoQuery, "(");
        HQLUtil.appendSelect(gakseknoQuery);
        HQLUtil.appendSelectItem(gakseknoQuery, "kggkg.id.gakseId");
        HQLUtil.appendFrom(gakseknoQuery);
        HQLUtil.appendFromItem(gakseknoQuery, "Kggkg");
        HQLUtil.appendWhere(gakseknoQuery);
        HQLUtil.andAppend(gakseknoQuery, "kggkg.id.groupCd in (:groupCdList)");
        HQLUtil.append(gakseknoQuery, ")");
        return gakseknoQuery.toString();
    }

    /**
     * 所属役割のQuery生成
     *
     * @param strQuery
     * @param request
     * @param alias
     */
    protected void appendYwszk(StringBuilder strQuery, Object request, String alias) {
        // The subquery returns the ids of syozk rows that have at least one joined ywszk row
        // passing the filters below, and the student's syozk must be one of them.
        HQLUtil.append(strQuery, String.format("%s.syozk.id in", getEntityName(alias)));
        HQLUtil.append(strQuery, "(");
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "syozk2.id");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Syozk", "syozk2");
        HQLUtil.appendFromItemInnerJoin(strQuery, "syozk2.ywszks", "ywszk");
        HQLUtil.appendWhere(strQuery);

        // 所属
        HQLUtil.andAppend(strQuery, "ywszk.id.settiCd = :settiCd",
                StringUtil.notEmpty(getPropertyByString(request, "settiCd")));
        // Each level code is added only when the request supplies it; with only settiCd and
        // syozkcd1 set, syozkcd2 to syozkcd5 are not compared.
        HQLUtil.andAppend(strQuery, "ywszk.id.syozkcd1 = :syozkcd1",
                StringUtil.notEmpty(getPropertyByString(request, "syozkcd1")));
        HQLUtil.andAppend(strQuery, "ywszk.id.syozkcd2 = :syozkcd2",
                StringUtil.notEmpty(getPropertyByString(request, "syozkcd2")));
        HQLUtil.andAppend(strQuery, "ywszk.id.syozkcd3 = :syozkcd3",
                StringUtil.notEmpty(getPropertyByString(request, "syozkcd3")));
        HQLUtil.andAppend(strQuery, "ywszk.id.syozkcd4 = :syozkcd4",
                StringUtil.notEmpty(getPropertyByString(request, "syozkcd4")));
        HQLUtil.andAppend(strQuery, "ywszk.id.syozkcd5 = :syozkcd5",
                StringUtil.notEmpty(getPropertyByString(request, "syozkcd5")));

        // 役割
        HQLUtil.andAppend(strQuery, "ywszk.id.yakuwacd in (:yakuwacdList)",
                !getPropertyByStringList(request, "yakuwacdList").isEmpty());

        // Closes the subquery parenthesis opened after syozk.id in.
        HQLUtil.append(strQuery, ")");
    }

    /**
     * requestからString型のプロパティを取得します。
     *
     * @param request
     *            検索条件情報
     * @param propertyName
     *            プロパティ名
     * @return プロパティの値
     */
    protected String getPropertyByString(Object request, String propertyName) {
        return PropertyUtil.getProperty(request, propertyName, String.class, true);
    }

    /**
     * requestからString型のプロパティが格納されたListを取得します。
     *
     * @param request
     *            検索条件情報
     * @param propertyName
     *            プロパティ名
     * @return プロパティの値
     */
    @SuppressWarnings("unchecked")
    protected List<String> getPropertyByStringList(Object request, String propertyName) {
        return PropertyUtil.getProperty(request, propertyName, List.class, true);
    }

    @Override
    protected String getDefaultEntityName() {
        return GakseGenericHQLAppender.ENTITY_GAKSE;
    }

}
