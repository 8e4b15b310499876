/*
 * Counts Syrrk rows for one student and syomeicd whose hakkoDy falls in a year running from May 1
 * of the issue year through April 30 of the next. countSyrrkListByGakseId checks its three
 * arguments for null, then has createSyrrkListByGakseIdQuery build an HQL count and bind the
 * student, the code and two boundary dates made from the month and day constants. Hibernate
 * returns the count as a Long, which is narrowed to Integer.
 */
package com.belnonex.campus.domain.symei.dao.impl;

import com.belnonex.campus.domain.Syrrk;
import com.belnonex.campus.domain.symei.dao.SyrrkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import org.hibernate.Query;

public class SyrrkDAOImpl extends GenericExtendedHibernateDAOImpl<Syrrk, Long> implements SyrrkDAO {

    /**
     * ロガー.
     */
    private static final Logger logger = Logger.getLogger(SyrrkDAOImpl.class);

    /**
     * 発行日の月（From）.
     */
    private static final Integer HAKKODY_MONTH_FROM = 5;

    /**
     * 発行日の日付（From）.
     */
    private static final Integer HAKKODY_DAY_FROM = 1;

    /**
     * 発行日の月（To）.
     */
    private static final Integer HAKKODY_MONTH_TO = 4;

    /**
     * 発行日の日付（To）.
     */
    private static final Integer HAKKODY_DAY_TO = 30;

    /**
     * コンストラクタ.
     */
    public SyrrkDAOImpl() {
        super(Syrrk.class);
    }

    @Override
    public Integer countSyrrkListByGakseId(Integer hakkonen, Integer gakseId, String syomeicd)
            throws IllegalArgumentException {

        // These checks must run first, because hakkonen + 1 in the query builder would throw a
        // NullPointerException on a null year.
        Assert.notNull(hakkonen, "hakkonenにnullを指定することはできません");
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");
        Assert.notNull(syomeicd, "syomeicdにnullを指定することはできません");

        Query query = createSyrrkListByGakseIdQuery(hakkonen, gakseId, syomeicd);

        // A count query yields one Long row, which is cast here and narrowed with intValue.
        return ((Long) query.uniqueResult()).intValue();
    }

    /**
     * Syrrkの件数を取得するクエリを作成する.
     * @param hakkonen 発行年
     * @param gakseId 学生ID
     * @param syomeicd syomeicd
     * @return Query
     */
    protected Query createSyrrkListByGakseIdQuery(Integer hakkonen, Integer gakseId, String syomeicd) {

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Counts gakseId values; the where clause fixes gakseId to a bound value, so every
        // matching row is counted.
        HQLUtil.appendCount(strQuery, "syrrk.gakseId");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Syrrk");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "syrrk.gakseId = :gakseId");
        HQLUtil.andAppend(strQuery, "syrrk.syomeicd = :syomeicd");
        // Both bounds are inclusive: for hakkonen N the window runs from May 1 of N through April
        // 30 of N+1, so an issue on April 30 of N+1 still counts toward N.
        HQLUtil.andAppend(strQuery, "syrrk.hakkoDy >= :hakkoDyF");
        HQLUtil.andAppend(strQuery, "syrrk.hakkoDy <= :hakkoDyT");

        logger.debug("HQL in createSyrrkListByGakseIdQuery[%s]", new Object[]{strQuery.toString()});

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("gakseId", gakseId);
        query.setString("syomeicd", syomeicd);
        query.setDate(
                "hakkoDyF", DateUtil.getDate(hakkonen, HAKKODY_MONTH_FROM, HAKKODY_DAY_FROM));
        query.setDate(
                "hakkoDyT", DateUtil.getDate(hakkonen + 1, HAKKODY_MONTH_TO, HAKKODY_DAY_TO));

        return query;
    }
}
