/*
 * Runs the Hibernate HQL queries for the registration change screen. findKougiList lists lectures
 * with the teacher's name, filtered by lecture and staff-number conditions from the request.
 * findGakseList lists the registrations of one lecture, with student and curriculum data. Both
 * methods build the query text in a StringBuilder with HQLUtil and then bind named parameters from
 * a bean's properties. Lecture rows are mapped onto RisyIdouResponse by alias, while student rows
 * are copied by hand from Object[] rows.
 */
package com.belnonex.campus.system.kyomu.risy.idou.dao.impl;

import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.jyugy.common.dao.impl.KougiGenericHQLAppender;
import com.belnonex.campus.domain.kyosy.common.dao.impl.KyosyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyomu.common.bean.FindKougiKyosyListRequest;
import com.belnonex.campus.system.kyomu.risy.idou.bean.RisyIdouGakseResponse;
import com.belnonex.campus.system.kyomu.risy.idou.bean.RisyIdouResponse;
import com.belnonex.campus.system.kyomu.risy.idou.dao.RisyIdouDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 履修情報異動DAO実装クラス。
 */
public class RisyIdouDAOImpl extends AbstractHibernateDAO implements RisyIdouDAO {

    /**
     * {@inheritDoc}
     * 講義を担当教員の氏名とともに、年度・開講時期・講義コードの順に返します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<RisyIdouResponse> findKougiList(FindKougiKyosyListRequest request) throws IllegalArgumentException {
        // A null request is rejected before any query text is built, as the throws clause
        // declares.
        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Each alias must match a property name of RisyIdouResponse, because aliasToBean sets bean
        // properties by alias. The teacher's name is therefore aliased "ssktanto" rather than
        // "shimeiC".
        HQLUtil.appendSelectItem(strQuery, "kougi.comp_id.risyunen", "risyunen");
        HQLUtil.appendSelectItem(strQuery, "kougi.comp_id.semekikn", "semekikn");
        HQLUtil.appendSelectItem(strQuery, "kougi.comp_id.kougicd", "kougicd");
        HQLUtil.appendSelectItem(strQuery, "kougi.rsunamR", "rsunamR");
        HQLUtil.appendSelectItem(strQuery, "kougi.kkikancd", "kkikancd");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC", "ssktanto");
        HQLUtil.appendSelectItem(strQuery, "kougi.kaisyocd", "kaisyocd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kougi");
        // Outer joins keep lectures that have no teacher, or whose teacher has no personal record.
        // Those rows come back with a null ssktanto.
        HQLUtil.appendFromItemOuterJoin(strQuery, "kougi.kyosy", "kyosy");
        HQLUtil.appendFromItemOuterJoin(strQuery, "kyosy.kojin", "kojin");
        // fromLength marks the end of the from clause and whereLength the point just after the
        // where keyword. Comparing them later shows whether any condition was added.
        int fromLength = strQuery.length();
        HQLUtil.appendWhere(strQuery);
        int whereLength = strQuery.length();
        // These appenders can leave the buffer unchanged, so the where keyword alone may remain
        // after them.
        KougiGenericHQLAppender.andAppend(strQuery, request, "kougi");
        KyosyGenericHQLAppender.STAFFNO_LIKE_FORWARD.andAppend(strQuery, request, "kyosy");
        KyosyGenericHQLAppender.STAFFNOS_MULTI.andAppend(strQuery, request, "kyosy");
        KyosyGenericHQLAppender.STAFFNO_FROM.andAppend(strQuery, request, "kyosy");
        KyosyGenericHQLAppender.STAFFNO_TO.andAppend(strQuery, request, "kyosy");
        // 条件がない場合はwhere句を付けません
        if (strQuery.length() == whereLength) {
            // Example: with no conditions the length still equals whereLength, and cutting back to
            // fromLength removes the bare where keyword. Without this, the HQL would end in
            // "where" followed by order by.
            strQuery.setLength(fromLength);
        }
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "kougi.comp_id.risyunen", "kougi.comp_id.semekikn",
                "kougi.comp_id.kougicd");

        Query query = getSession().createQuery(strQuery.toString());
        // Named parameters are bound from the request's bean properties. The plural lecture-code
        // and staff-number conditions are set separately by the two helper calls that follow.
        query.setProperties(request);
        KougiGenericHQLAppender.setPropertyKougicds(query, request);
        KyosyGenericHQLAppender.setPropertyStaffNos(query, request);
        query.setResultTransformer(Transformers.aliasToBean(RisyIdouResponse.class));
        // The request's paging settings are applied before list() runs the query.
        HibernateUtil.setPagingCount(query, request);
        return query.list();
    }

    /**
     * {@inheritDoc}
     * 講義の履修を、学生・カリキュラムとともに学籍番号の順に返します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<RisyIdouGakseResponse> findGakseList(KougiPK kougiPK) throws IllegalArgumentException {
        Assert.notNull(kougiPK, "kougiPKにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The first item is the whole Risyu entity, so each result row is an Object[] of six
        // elements in exactly this order. The loop below reads them by position.
        HQLUtil.appendSelectItems(strQuery, "risyu", "gakse.gakseId", "gakse.gaksekno", "kojin.shimeiC",
                "crclm.crclumcd", "crclm.crcnamR");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Risyu");
        // The inner join drops registrations with no student. The outer joins keep students who
        // lack a personal record or a curriculum, leaving shimeiC, crclumcd or crcnamR null.
        HQLUtil.appendFromItemInnerJoin(strQuery, "risyu.gakse", "gakse");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.kojin", "kojin");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.crclm", "crclm");
        HQLUtil.appendWhere(strQuery);
        // These three equalities pin the query to one lecture's composite key. The parameter names
        // must match KougiPK's properties so that setProperties can bind them.
        HQLUtil.andAppend(strQuery, "risyu.comp_id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "risyu.comp_id.semekikn = :semekikn");
        HQLUtil.andAppend(strQuery, "risyu.comp_id.kougicd = :kougicd");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno");

        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(kougiPK);
        List<Object[]> rows = query.list();
        List<RisyIdouGakseResponse> list = new ArrayList<RisyIdouGakseResponse>();
        for (Object[] row : rows) {
            RisyIdouGakseResponse response = new RisyIdouGakseResponse();
            // These indexes follow the select list above. Reordering either one without the other
            // breaks the casts, for example gakseId at index 1 must be an Integer.
            response.setRisyu((Risyu) row[0]);
            response.setGakseId((Integer) row[1]);
            response.setGaksekno((String) row[2]);
            response.setShimeiC((String) row[3]);
            response.setCrclumcd((String) row[4]);
            response.setCrcnamR((String) row[5]);
            list.add(response);
        }
        return list;
    }
}
