/*
 * Counts issued certificates in the Syrrk records for one issue year, which runs from 1 May of
 * hakkonen to 30 April of the following year. One query groups by the page-break affiliation items
 * plus the certificate code, and another counts issues per calendar month. Both share
 * appendWhereQuery for the where clause and createQuery for binding, so every named parameter
 * added in the first must be bound by the second. Affiliation and other filters are added only for
 * non-empty request values.
 */
package com.belnonex.campus.system.symei.symi.syop.dao.impl;

import com.belnonex.campus.domain.Syrrk;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.symei.symi.syop.bean.SymiSyopRequest;
import com.belnonex.campus.system.symei.symi.syop.bean.SymiSyopSyomeicdResponse;
import com.belnonex.campus.system.symei.symi.syop.bean.SymiSyopSyukeiResponse;
import com.belnonex.campus.system.symei.symi.syop.dao.SymiSyopDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 証明書発行枚数統計資料のDAO。
 */
public class SymiSyopDAOImpl extends GenericExtendedHibernateDAOImpl<Syrrk, Long> implements SymiSyopDAO {

    private static final Logger logger = Logger.getLogger(SymiSyopDAOImpl.class);

    /** 発行年度の開始月日(SyrrkDAOImplと同じ) */
    private static final Integer HAKKODY_MONTH_FROM = 5;
    private static final Integer HAKKODY_DAY_FROM = 1;
    /** 発行年度の終了月日(SyrrkDAOImplと同じ) */
    private static final Integer HAKKODY_MONTH_TO = 4;
    /**
     * With hakkonen 2020 these bounds give a range of 2020-05-01 to 2021-04-30, both ends
     * included.
     */
    private static final Integer HAKKODY_DAY_TO = 30;

    /** 所属の項目 */
    private static final String[] SYOZK_ITEMS = new String[] {
            "settiCd", "syozkcd1", "syozkcd2", "syozkcd3", "syozkcd4", "syozkcd5"};

    public SymiSyopDAOImpl() {
        super(Syrrk.class);
    }

    /**
     * 証明書コードと改ページ項目(所属)ごとのリストを、改ページ項目、証明書コードの順に取得します。
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<SymiSyopSyomeicdResponse> findSymiSyopSyomeicdList(SymiSyopRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getHakkonen(), "hakkonenにnullを指定することはできません");

        // The break items come first and the certificate code last, so the select, group by and
        // order by all sort by affiliation before code. Each item is also used as the alias, so it
        // must be a property name of SymiSyopSyomeicdResponse.
        List<String> groupItems = new ArrayList<String>(getBreakItems(request));
        groupItems.add("syomeicd");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        for (String item : groupItems) {
            HQLUtil.appendSelectItem(strQuery, "syrrk." + item, item);
        }
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Syrrk");
        appendWhereQuery(strQuery, request);
        StringBuilder groupBy = new StringBuilder();
        for (String item : groupItems) {
            if (groupBy.length() > 0) {
                groupBy.append(", ");
            }
            groupBy.append("syrrk.").append(item);
        }
        // The same comma-joined list serves as both group by and order by, so each row is one
        // distinct combination of break items and code.
        strQuery.append(" group by ").append(groupBy);
        strQuery.append(" order by ").append(groupBy);

        logger.debug("HQL in findSymiSyopSyomeicdList[%s]", strQuery.toString());
        Query query = createQuery(strQuery, request);
        query.setResultTransformer(Transformers.aliasToBean(SymiSyopSyomeicdResponse.class));
        List<SymiSyopSyomeicdResponse> list = query.list();
        // The issue year is not a selected column, so it is copied onto each row from the request.
        for (SymiSyopSyomeicdResponse response : list) {
            response.setHakkonen(request.getHakkonen());
        }
        return list;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.symei.symi.syop.dao.SymiSyopDAO#countSymiSyopSyomeicdList(com.belnonex.campus.system.symei.symi.syop.bean.SymiSyopRequest)
     */
    @Override
    public Integer countSymiSyopSyomeicdList(SymiSyopRequest request) throws IllegalArgumentException {
        // The count runs the full grouped query and takes its size, so it equals the number of
        // rows findSymiSyopSyomeicdList returns for the same request.
        return findSymiSyopSyomeicdList(request).size();
    }

    /**
     * 発行年月ごとの発行枚数を取得します。
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<SymiSyopSyukeiResponse> findSymiSyopSyukeiList(SymiSyopRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getHakkonen(), "hakkonenにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "year(syrrk.hakkoDy)", "hakkoYear");
        HQLUtil.appendSelectItem(strQuery, "month(syrrk.hakkoDy)", "hakkoMonth");
        HQLUtil.appendSelectItem(strQuery, "count(syrrk.hakkoNo)", "hakkoCount");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Syrrk");
        appendWhereQuery(strQuery, request);
        // Grouping by year and month keeps months of the two calendar years in the issue-year
        // range apart, ordered from May to April.
        strQuery.append(" group by year(syrrk.hakkoDy), month(syrrk.hakkoDy)");
        strQuery.append(" order by year(syrrk.hakkoDy), month(syrrk.hakkoDy)");

        logger.debug("HQL in findSymiSyopSyukeiList[%s]", strQuery.toString());
        List<Object[]> rows = createQuery(strQuery, request).list();
        List<SymiSyopSyukeiResponse> list = new ArrayList<SymiSyopSyukeiResponse>();
        for (Object[] row : rows) {
            SymiSyopSyukeiResponse response = new SymiSyopSyukeiResponse();
            // Year and month are zero-padded into six digits, so year 2021 and month 4 become
            // "202104"; the count comes back as a Number and is widened to long.
            response.setNengetsu(String.format("%04d%02d",
                    ((Number) row[0]).intValue(), ((Number) row[1]).intValue()));
            response.setCount(((Number) row[2]).longValue());
            list.add(response);
        }
        return list;
    }

    /**
     * 改ページ項目(所属)のプロパティ名を取得します。
     */
    protected List<String> getBreakItems(SymiSyopRequest request) {
        List<String> items = new ArrayList<String>();
        // Without print info or a page-break setting, no break items are returned and grouping is
        // by certificate code alone.
        if (request.getPrintInfo() != null && request.getPrintInfo().getBreakPage() != null) {
            for (BreakKeyItem item : request.getPrintInfo().getBreakPage().getBreakKeyItemList()) {
                items.add(item.getItem());
            }
        }
        return items;
    }

    /**
     * 条件を追加します。
     */
    protected void appendWhereQuery(StringBuilder strQuery, SymiSyopRequest request) {
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "syrrk.hakkoDy >= :hakkoDyF");
        HQLUtil.andAppend(strQuery, "syrrk.hakkoDy <= :hakkoDyT");
        if (StringUtil.notEmpty(request.getSyomeicd())) {
            HQLUtil.andAppend(strQuery, "syrrk.syomeicd = :syomeicd");
        }
        if (StringUtil.notEmpty(request.getZaikn())) {
            HQLUtil.andAppend(strQuery, "syrrk.zaikn = :zaikn");
        }
        // These values must stay in the same order as SYOZK_ITEMS, because index i pairs each
        // request value with its property name.
        String[] values = new String[] {request.getSettiCd(), request.getSyozkcd1(), request.getSyozkcd2(),
                request.getSyozkcd3(), request.getSyozkcd4(), request.getSyozkcd5()};
        for (int i = 0; i < SYOZK_ITEMS.length; i++) {
            if (StringUtil.notEmpty(values[i])) {
                // Each parameter is named after its property, so createQuery binds it from the
                // request getter of the same name.
                HQLUtil.andAppend(strQuery, "syrrk." + SYOZK_ITEMS[i] + " = :" + SYOZK_ITEMS[i]);
            }
        }
    }

    /**
     * クエリーを作成し、条件の値を設定します。
     */
    protected Query createQuery(StringBuilder strQuery, SymiSyopRequest request) {
        Query query = super.getSession().createQuery(strQuery.toString());
        // setProperties fills the named parameters from request properties with the same names,
        // such as syomeicd, zaikn and the affiliation codes.
        query.setProperties(request);
        // The issue dates are bound after setProperties, from hakkonen and hakkonen + 1 with the
        // fixed month and day constants, so the request does not have to hold these two values.
        query.setDate("hakkoDyF", DateUtil.getDate(request.getHakkonen(), HAKKODY_MONTH_FROM, HAKKODY_DAY_FROM));
        query.setDate("hakkoDyT", DateUtil.getDate(request.getHakkonen() + 1, HAKKODY_MONTH_TO, HAKKODY_DAY_TO));
        return query;
    }
}
