/*
 * Builds an HQL query that returns each kougicd once, taken from Kougi rows reached through their
 * Tyusn rows. The query filters by the request's shared Kougi conditions, Kyosy staffNo
 * conditions, and the Tyusn bosyukn and kaikoKn, and sorts by kougicd. Named parameters are bound
 * from the request's properties, and the kougicd list is bound separately. RisyTyuuDAOImpl
 * inherits this query.
 */
package com.belnonex.campus.system.kyomu.risy.tysu.dao.impl;

import com.belnonex.campus.domain.jyugy.common.dao.impl.KougiGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyomu.risy.common.bean.RisyTyusnRequest;
import com.belnonex.campus.system.kyomu.risy.tysu.dao.RisyTysuDAO;

import java.util.List;

import org.hibernate.Query;

/**
 * 抽選開始DAO実装クラス。<br>
 * 抽選情報(募集区分・開講区分)のある講義を、画面の講義条件・責任教員で絞り込みます。
 */
public class RisyTysuDAOImpl extends AbstractHibernateDAO implements RisyTysuDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<String> findKougicdList(RisyTyusnRequest request) throws IllegalArgumentException {
        // risyunen and semekikn are required, while every other condition is optional.
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getRisyunen(), "risyunenにnullを指定することはできません");
        Assert.notNull(request.getSemekikn(), "semekiknにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // distinct is needed because one Kougi can have many Tyusn rows. Without it, a kougicd
        // would repeat once per Tyusn row.
        HQLUtil.append(strQuery, "distinct kougi.id.kougicd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Tyusn", "tyusn");
        HQLUtil.appendFromItemInnerJoin(strQuery, "tyusn.kougi", "kougi");
        // The outer join keeps Kougi rows that have no Kyosy. But if any staffNo condition below
        // is set, those rows drop out, because the comparison is against a null staffNo.
        HQLUtil.appendFromItemOuterJoin(strQuery, "kougi.kyosy", "kyosy");
        HQLUtil.appendWhere(strQuery);
        KougiGenericHQLAppender.andAppend(strQuery, request, "kougi");
        // Each clause here is tied to a flag computed from the request: an empty staff text or an
        // empty array gives false.
        HQLUtil.andAppend(strQuery, "kyosy.staffNo like :staffNoLike", StringUtil.notEmpty(request.getStaffNo()));
        // getStaffNos() must return a non-null array, because its length is read directly.
        HQLUtil.andAppend(strQuery, "kyosy.staffNo in (:staffNos)", request.getStaffNos().length > 0);
        HQLUtil.andAppend(strQuery, "kyosy.staffNo >= :staffNoFrom", StringUtil.notEmpty(request.getStaffNoFrom()));
        HQLUtil.andAppend(strQuery, "kyosy.staffNo <= :staffNoTo", StringUtil.notEmpty(request.getStaffNoTo()));
        HQLUtil.andAppend(strQuery, "tyusn.id.bosyukn = :bosyukn", StringUtil.notEmpty(request.getBosyukn()));
        HQLUtil.andAppend(strQuery, "tyusn.kaikoKn = :kaikoKn", StringUtil.notEmpty(request.getKaikoKn()));
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, new String[] {"kougi.id.kougicd"});

        Query query = getSession().createQuery(strQuery.toString());
        // setProperties binds each named parameter from the request getter with the matching name.
        // The kougicd IN list is bound by setPropertyKougicds on the next line.
        query.setProperties(request);
        KougiGenericHQLAppender.setPropertyKougicds(query, request);
        // A null maxResults leaves the result size unlimited.
        if (request.getMaxResults() != null) {
            query.setMaxResults(request.getMaxResults().intValue());
        }
        return query.list();
    }
}
