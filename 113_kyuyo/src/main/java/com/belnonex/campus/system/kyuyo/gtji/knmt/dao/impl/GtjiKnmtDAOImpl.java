/*
 * Finds each employee record valid on the processing date whose contract overlaps the processing
 * year, and returns one kojinId and kyosyoid pair per match, ordered by kyosyoid. The HQL is built
 * with HQLUtil, its parameters are bound to match the conditions added, and each result row is
 * unpacked into a GtjiKnmtResponse.
 */
package com.belnonex.campus.system.kyuyo.gtji.knmt.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyuyo.gtji.knmt.bean.GtjiKnmtResponse;
import com.belnonex.campus.system.kyuyo.gtji.knmt.dao.GtjiKnmtDAO;

import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.hibernate.Query;

/**
 * 給与計算_源泉徴収(年末調整)データDAOの実装です。<br>
 * 処理Date時点の教職員（J_KYSYKTBL）のうち、処理対象年に契約期間（J_KEYAKTBL）が掛かる者の個人Id・給与所属を取得します。
 */
public class GtjiKnmtDAOImpl extends AbstractHibernateDAO implements GtjiKnmtDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public List<GtjiKnmtResponse> findGtjiKnmpKeyakKysykList(final String syorinen, final Date syoritdy,
            final Integer kyosyoid) {

        // syorinen must also be a decimal year string, because it is parsed with Integer.parseInt
        // below and a non-numeric value throws NumberFormatException.
        Assert.notNull(syorinen, "syorinenにnullを指定することはできません");
        Assert.notNull(syoritdy, "syoritdyにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // DISTINCT is needed because the join with JKeyak yields one row per contract, so an
        // employee with several qualifying contracts would otherwise appear several times.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItems(strQuery, "jkysyk.kojinId", "jkysyk.id.kyosyoid");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JKysyk", "jkysyk");
        HQLUtil.appendFromItem(strQuery, "JKeyak", "jkeyak");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jkeyak.id.kyosyoid = jkysyk.id.kyosyoid");
        HQLUtil.andAppend(strQuery, "jkysyk.id.teksttdy <= :syoritdy");
        HQLUtil.andAppend(strQuery, "jkysyk.tekenddy >= :syoritdy");
        // A contract counts when it started by the processing date and ends on or after January 1
        // of the processing year, so it overlaps that year up to the processing date.
        HQLUtil.andAppend(strQuery, "jkeyak.keisttdy <= :syoritdy");
        HQLUtil.andAppend(strQuery, "jkeyak.keienddy >= :nensttdy");
        // This optional filter is bound below under the same null test, so the two must stay in
        // step.
        HQLUtil.andAppend(strQuery, "jkysyk.id.kyosyoid = :kyosyoid", kyosyoid != null);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "jkysyk.id.kyosyoid");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setParameter("syoritdy", syoritdy);
        // GregorianCalendar months are zero-based, so month 0 is January; the result is midnight
        // of January 1 in the default time zone.
        query.setParameter("nensttdy", new GregorianCalendar(Integer.parseInt(syorinen), 0, 1).getTime());
        if (kyosyoid != null) {
            query.setParameter("kyosyoid", kyosyoid);
        }

        List<GtjiKnmtResponse> list = new ArrayList<GtjiKnmtResponse>();
        for (Object row : query.list()) {
            Object[] cols = (Object[]) row;
            list.add(new GtjiKnmtResponse((Integer) cols[0], (Integer) cols[1]));
        }
        return list;
    }
}
