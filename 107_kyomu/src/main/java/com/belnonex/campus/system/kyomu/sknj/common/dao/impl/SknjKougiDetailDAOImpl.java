/*
 * Builds two HQL queries for one lecture's times from shared pieces: the select list, the from
 * clause starting at the time entity, and the key conditions. The detail query inserts extra
 * select items between the shared select and from parts, and extra outer joins between the from
 * and where parts, so the builder calls must stay in this order. Both queries bind the lecture key
 * by property name and map rows onto the response bean by alias.
 */
package com.belnonex.campus.system.kyomu.sknj.common.dao.impl;

import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyomu.sknj.common.bean.SknjKougiDetailResponse;
import com.belnonex.campus.system.kyomu.sknj.common.dao.SknjKougiDetailDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 試験時間割入力講義詳細表のDAO実装。
 */
public class SknjKougiDetailDAOImpl extends AbstractHibernateDAO implements SknjKougiDetailDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<SknjKougiDetailResponse> findSknjKougiJikanList(KougiPK kougi) throws IllegalArgumentException {

        Assert.notNull(kougi, "kougiにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        appendKougiJikanSelectQuery(strQuery);
        appendKougiJikanFromQuery(strQuery);
        appendKougiWhereQuery(strQuery);
        HQLUtil.appendOrderBy(strQuery);
        // Ordering by time number lets the service group consecutive rows into one time bean.
        HQLUtil.appendOrderByItems(strQuery, "jikan.id.jikanNo");

        Query query = super.getSession().createQuery(strQuery.toString());
        // setProperties fills risyunen, semekikn and kougicd from the key's matching getters.
        query.setProperties(kougi);
        query.setResultTransformer(Transformers.aliasToBean(SknjKougiDetailResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<SknjKougiDetailResponse> findSknjKougiDetailList(KougiPK kougi) throws IllegalArgumentException {

        Assert.notNull(kougi, "kougiにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        appendKougiJikanSelectQuery(strQuery);
        HQLUtil.appendSelectItem(strQuery, "jiktt.id.jkntanto", "jkntanto");
        HQLUtil.appendSelectItem(strQuery, "tkyosy.syomeiC", "jkntantoShimeiC");
        HQLUtil.appendSelectItem(strQuery, "jikky.id.kyositcd", "kyositcd");
        HQLUtil.appendSelectItem(strQuery, "kyost.kstnamR", "kstnamR");
        appendKougiJikanFromQuery(strQuery);
        // Outer joins keep times that have no staff or classrooms. Each time yields one row per
        // staff and classroom pair, so 2 staff and 3 rooms give 6 rows.
        HQLUtil.appendFromItemOuterJoin(strQuery, "jikan.jiktts", "jiktt");
        // A separate alias keeps the staff member's name apart from the lecture's teacher, joined
        // as kyosy.
        HQLUtil.appendFromItemOuterJoin(strQuery, "jiktt.kyosy", "tkyosy");
        HQLUtil.appendFromItemOuterJoin(strQuery, "jikan.jikkies", "jikky");
        HQLUtil.appendFromItemOuterJoin(strQuery, "jikky.kyost", "kyost");
        appendKougiWhereQuery(strQuery);
        HQLUtil.appendOrderBy(strQuery);
        // Sorting by staff and classroom after time number keeps each time's multiplied rows
        // together and in a stable order.
        HQLUtil.appendOrderByItems(strQuery, "jikan.id.jikanNo", "jiktt.id.jkntanto", "jikky.id.kyositcd");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(kougi);
        query.setResultTransformer(Transformers.aliasToBean(SknjKougiDetailResponse.class));
        return query.list();
    }

    /**
     * 講義・時間の選択項目を作成します。
     *
     * @param strQuery HQL
     */
    protected void appendKougiJikanSelectQuery(StringBuilder strQuery) {
        // Each alias names a property of the response bean that aliasToBean fills.
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kougi.id.risyunen", "risyunen");
        HQLUtil.appendSelectItem(strQuery, "kougi.id.semekikn", "semekikn");
        HQLUtil.appendSelectItem(strQuery, "kougi.id.kougicd", "kougicd");
        HQLUtil.appendSelectItem(strQuery, "kougi.rsunamR", "rsunamR");
        HQLUtil.appendSelectItem(strQuery, "kyosy.kyosyoid", "kyosyoid");
        HQLUtil.appendSelectItem(strQuery, "kyosy.staffNo", "staffNo");
        HQLUtil.appendSelectItem(strQuery, "kyosy.syomeiC", "shimeiC");
        HQLUtil.appendSelectItem(strQuery, "kougi.kkikancd", "kkikancd");
        HQLUtil.appendSelectItem(strQuery, "jikan.id.jikanNo", "jikanNo");
        HQLUtil.appendSelectItem(strQuery, "jikan.jkikancd", "jkikancd");
        HQLUtil.appendSelectItem(strQuery, "jikan.yobikn", "yobikn");
        HQLUtil.appendSelectItem(strQuery, "jikan.jigencd", "jigencd");
        HQLUtil.appendSelectItem(strQuery, "jikan.kaksyucd", "kaksyucd");
        HQLUtil.appendSelectItem(strQuery, "jikan.syutyukn", "syutyukn");
        HQLUtil.appendSelectItem(strQuery, "jikan.kikankn", "kikankn");
        HQLUtil.appendSelectItem(strQuery, "jikan.kzengokn", "kzengokn");
        HQLUtil.appendSelectItem(strQuery, "jikan.jzengokn", "jzengokn");
        HQLUtil.appendSelectItem(strQuery, "jikan.jigenkn", "jigenkn");
        HQLUtil.appendSelectItem(strQuery, "jikan.kaksyukn", "kaksyukn");
    }

    /**
     * 講義・時間の結合を作成します。
     *
     * @param strQuery HQL
     */
    protected void appendKougiJikanFromQuery(StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Jikan", "jikan");
        // The lecture is inner-joined, so every row has one. The teacher is outer-joined, so a
        // lecture without a teacher still returns its times with null teacher fields.
        HQLUtil.appendFromItemInnerJoin(strQuery, "jikan.kougi", "kougi");
        HQLUtil.appendFromItemOuterJoin(strQuery, "kougi.kyosy", "kyosy");
    }

    /**
     * 講義キーの条件を作成します。
     *
     * @param strQuery HQL
     */
    protected void appendKougiWhereQuery(StringBuilder strQuery) {
        HQLUtil.appendWhere(strQuery);
        // The conditions use the time's own key columns, whose parameter names match the
        // properties bound from the lecture key.
        HQLUtil.andAppend(strQuery, "jikan.id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "jikan.id.semekikn = :semekikn");
        HQLUtil.andAppend(strQuery, "jikan.id.kougicd = :kougicd");
    }
}
