/*
 * Builds and runs the HQL search behind the certificate request list, and deletes history rows by
 * key. The query selects Syrrk rows and adds a condition for each search field that is filled in.
 * It always restricts gakseId to the students matched by a nested query, which is built with the
 * same student conditions as the student search. Named parameters are then bound from the request
 * bean's properties, the issue-year bounds are bound by hand, and paging from the request is
 * applied.
 */
package com.belnonex.campus.system.symei.symi.srku.dao.impl;

import com.belnonex.campus.domain.Syrrk;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.symei.symi.srku.bean.SymiSrkuRequest;
import com.belnonex.campus.system.symei.symi.srku.dao.SymiSrkuDAO;

import java.util.List;

import org.hibernate.Query;

/**
 * 証明書リクエスト情報取得 DAO
 */
public class SymiSrkuDAOImpl extends GenericExtendedHibernateDAOImpl<Syrrk, Long> implements SymiSrkuDAO {

    private static final Logger logger = Logger.getLogger(SymiSrkuDAOImpl.class);

    /** 発行年度の開始月日(SyrrkDAOImplと同じ) */
    private static final Integer HAKKODY_MONTH_FROM = 5;
    private static final Integer HAKKODY_DAY_FROM = 1;
    /** 発行年度の終了月日(SyrrkDAOImplと同じ) */
    private static final Integer HAKKODY_MONTH_TO = 4;
    private static final Integer HAKKODY_DAY_TO = 30;

    public SymiSrkuDAOImpl() {
        super(Syrrk.class);
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.symei.symi.srku.dao.SymiSrkuDAO#findSyrrkList(com.belnonex.campus.system.symei.symi.srku.bean.SymiSrkuRequest)
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<Syrrk> findSyrrkList(SymiSrkuRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "syrrk");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Syrrk");
        HQLUtil.appendWhere(strQuery);
        // These two bounds come from the issue year (hakkonen) rather than from request
        // properties, so they are bound separately after setProperties below.
        if (request.getHakkonen() != null) {
            HQLUtil.andAppend(strQuery, "syrrk.hakkoDy >= :hakkonenF");
            HQLUtil.andAppend(strQuery, "syrrk.hakkoDy <= :hakkonenT");
        }
        if (StringUtil.notEmpty(request.getSyomeicd())) {
            HQLUtil.andAppend(strQuery, "syrrk.syomeicd = :syomeicd");
        }
        if (request.getHakkoDyFrom() != null) {
            HQLUtil.andAppend(strQuery, "syrrk.hakkoDy >= :hakkoDyFrom");
        }
        if (request.getHakkoDyTo() != null) {
            HQLUtil.andAppend(strQuery, "syrrk.hakkoDy <= :hakkoDyTo");
        }
        if (request.getSyoriDyFrom() != null) {
            HQLUtil.andAppend(strQuery, "syrrk.syoriDy >= :syoriDyFrom");
        }
        if (request.getSyoriDyTo() != null) {
            // trunc compares only the day of the processing timestamp, so rows processed later on
            // the end day still match.
            HQLUtil.andAppend(strQuery, "trunc(syrrk.syoriDy) <= :syoriDyTo");
        }
        // 学生の検索条件は学生検索と同じ条件で絞り込む
        StringBuilder gakseQuery = new StringBuilder();
        HQLUtil.appendSelect(gakseQuery);
        HQLUtil.appendSelectItem(gakseQuery, "gakse.gakseId");
        HQLUtil.appendFrom(gakseQuery);
        HQLUtil.appendFromItem(gakseQuery, "Gakse");
        HQLUtil.appendFromItemInnerJoin(gakseQuery, "gakse.syozk");
        HQLUtil.appendFromItemInnerJoin(gakseQuery, "gakse.kojin");
        HQLUtil.appendFromItemOuterJoin(gakseQuery, "gakse.crclm");
        HQLUtil.appendFromItemOuterJoin(gakseQuery, "gakse.gkgkgs", "gkgkg");
        HQLUtil.appendFromItemOuterJoin(gakseQuery, "gkgkg.gkgrp");
        HQLUtil.appendWhere(gakseQuery);
        GakseGenericHQLAppender.andAppend(gakseQuery, request);
        // The student subquery is appended on every call, so only rows whose gakseId is among the
        // students it selects are returned.
        HQLUtil.andAppend(strQuery, "syrrk.gakseId in (" + gakseQuery.toString() + ")");

        HQLUtil.appendOrderBy(strQuery);
        // Sorts by issue date, then certificate number, then issue number; issue number is the
        // primary key, so rows keep a fixed order across pages.
        HQLUtil.appendOrderByItems(strQuery, new String[] {"syrrk.hakkoDy", "syrrk.syomeino", "syrrk.hakkoNo"});

        logger.debug("HQL in findSyrrkList[%s]", strQuery.toString());
        Query query = super.getSession().createQuery(strQuery.toString());
        // Binds each named parameter from the request property of the same name, so HQL names such
        // as syomeicd and hakkoDyFrom must match the request's properties; the appender binds
        // gakseknos separately on the next line.
        query.setProperties(request);
        GakseGenericHQLAppender.setPropertyGakseknos(query, request);
        if (request.getHakkonen() != null) {
            // Issue year N spans month 5, day 1 of N through month 4, day 30 of N + 1; for N = 10
            // the bounds are built from (10, 5, 1) and (11, 4, 30).
            query.setDate("hakkonenF",
                    DateUtil.getDate(request.getHakkonen(), HAKKODY_MONTH_FROM, HAKKODY_DAY_FROM));
            query.setDate("hakkonenT",
                    DateUtil.getDate(request.getHakkonen() + 1, HAKKODY_MONTH_TO, HAKKODY_DAY_TO));
        }
        HibernateUtil.setPagingCount(query, request);
        return query.list();
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.symei.symi.srku.dao.SymiSrkuDAO#deleteSyrrks(java.lang.Long[])
     */
    @Override
    public void deleteSyrrks(Long... syrrkIds) throws IllegalArgumentException {
        Assert.notNull(syrrkIds, "syrrkIdsにnullを指定することはできません");
        // Each key is deleted by its own call; an empty array deletes nothing.
        for (Long hakkoNo : syrrkIds) {
            deleteByPrimaryKey(hakkoNo);
        }
    }
}
