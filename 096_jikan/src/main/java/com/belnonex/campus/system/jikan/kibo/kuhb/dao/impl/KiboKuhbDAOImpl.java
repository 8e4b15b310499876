/*
 * Loads the timetable rows for one course year, each paired with its lecture's class-format code
 * and offering-department code, for building the course grouping and listing tables. It builds an
 * HQL join of Jikan and Kougi on the shared key fields, filters by course year, and optionally
 * filters by the lecture's period codes. The result is ordered and copied into response beans.
 */
package com.belnonex.campus.system.jikan.kibo.kuhb.dao.impl;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.jikan.kibo.kuhb.bean.KiboKuhbRequest;
import com.belnonex.campus.system.jikan.kibo.kuhb.bean.KiboKuhbResponse;
import com.belnonex.campus.system.jikan.kibo.kuhb.dao.KiboKuhbDAO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.hibernate.Query;

/**
 * <b>このクラスについて</b>
 * <pre>
 * 開講群表・開講別表作成の対象となる時間割を、講義の授業形態・開講所属と共に取得します。
 * 履修年度と開講期間(講義の開講期間コード)で絞り込みます。
 * </pre>
 */
public class KiboKuhbDAOImpl extends AbstractHibernateDAO implements KiboKuhbDAO {

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<KiboKuhbResponse> findJikanList(final KiboKuhbRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        final List<String> kikancds = Arrays.asList(request.getKikancds());

        final StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, "jikan", "kougi.jyukeicd", "kougi.kaisyocd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Jikan", "jikan");
        HQLUtil.appendFromItem(strQuery, "Kougi", "kougi");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kougi.comp_id.risyunen = jikan.comp_id.risyunen");
        HQLUtil.andAppend(strQuery, "kougi.comp_id.semekikn = jikan.comp_id.semekikn");
        HQLUtil.andAppend(strQuery, "kougi.comp_id.kougicd = jikan.comp_id.kougicd");
        HQLUtil.andAppend(strQuery, "jikan.comp_id.risyunen = :risyunen");
        // The IN filter is appended only when period codes were given, so an empty array returns
        // rows for every period. Skipping the clause also avoids binding an empty parameter list.
        HQLUtil.andAppend(strQuery, "kougi.kkikancd in (:kikancds)", !kikancds.isEmpty());
        HQLUtil.appendOrderBy(strQuery);
        // Rows come back sorted by term, lecture code and timetable number, so one lecture's slots
        // stay together.
        HQLUtil.appendOrderByItems(strQuery, "jikan.comp_id.semekikn", "jikan.comp_id.kougicd",
                "jikan.comp_id.jikanNo");

        final Query query = this.getSession().createQuery(strQuery.toString());
        query.setParameter("risyunen", request.getRisyunen());
        // This binding must follow the same condition that appended the IN clause; otherwise the
        // query would have a parameter with no value, or a value with no parameter.
        if (!kikancds.isEmpty()) {
            query.setParameterList("kikancds", kikancds);
        }

        final List<KiboKuhbResponse> list = new ArrayList<KiboKuhbResponse>();
        // Each row holds the selected items in SELECT order: index 0 is the Jikan entity, 1 is the
        // class-format code and 2 is the department code.
        for (final Object[] row : (List<Object[]>) query.list()) {
            final KiboKuhbResponse response = new KiboKuhbResponse();
            // Properties of the Jikan entity are copied onto the response first, and then the two
            // lecture columns are set on top.
            PropertyUtil.copyProperty(response, (Jikan) row[0]);
            response.setJyukeicd((String) row[1]);
            response.setKaisyocd((String) row[2]);
            list.add(response);
        }
        return list;
    }
}
