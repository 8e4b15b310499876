/*
 * Counts issue history rows (Syrrk) within one issue year. Rows are grouped by hariyucd, cancel
 * category, and the calendar year and month of hakkoDy. The HQL gains optional hariyucd and
 * certificate-code filters, and the date range comes from the request year and the constants
 * below. Each result row becomes a SymiGwtpResponse holding a year-month string and a count.
 */
package com.belnonex.campus.system.symei.symi.gwtp.dao.impl;

import com.belnonex.campus.domain.Syrrk;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.symei.symi.gwtp.bean.SymiGwtpRequest;
import com.belnonex.campus.system.symei.symi.gwtp.bean.SymiGwtpResponse;
import com.belnonex.campus.system.symei.symi.gwtp.dao.SymiGwtpDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 学生証発行の期間別発行件数のデータアクセス
 */
public class SymiGwtpDAOImpl extends GenericExtendedHibernateDAOImpl<Syrrk, Long> implements SymiGwtpDAO {

    private static final Logger logger = Logger.getLogger(SymiGwtpDAOImpl.class);

    /** 発行年度の開始月日(SyrrkDAOImplと同じ) */
    private static final Integer HAKKODY_MONTH_FROM = 5;
    private static final Integer HAKKODY_DAY_FROM = 1;
    /** 発行年度の終了月日(SyrrkDAOImplと同じ) */
    private static final Integer HAKKODY_MONTH_TO = 4;
    private static final Integer HAKKODY_DAY_TO = 30;

    public SymiGwtpDAOImpl() {
        super(Syrrk.class);
    }

    /**
     * 受理コード・取消区分・発行年月ごとの発行件数を取得します。
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<SymiGwtpResponse> findSymiGwtpList(SymiGwtpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getHakkonen(), "hakkonenにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "syrrk.hariyucd", "hariyucd");
        HQLUtil.appendSelectItem(strQuery, "syrrk.cancelkn", "cancelkn");
        HQLUtil.appendSelectItem(strQuery, "year(syrrk.hakkoDy)", "hakkoYear");
        HQLUtil.appendSelectItem(strQuery, "month(syrrk.hakkoDy)", "hakkoMonth");
        HQLUtil.appendSelectItem(strQuery, "count(syrrk.hakkoNo)", "hakkoCount");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Syrrk");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "syrrk.hakkoDy >= :hakkoDyF");
        HQLUtil.andAppend(strQuery, "syrrk.hakkoDy <= :hakkoDyT");
        // An empty or null hariyucd adds no filter. The same test guards the binding below, so the
        // clause and its parameter stay in step.
        if (StringUtil.notEmpty(request.getHariyucd())) {
            HQLUtil.andAppend(strQuery, "syrrk.hariyucd = :hariyucd");
        }
        // getSyomeicds must return a non-null list, and an empty list means all certificate codes.
        if (!request.getSyomeicds().isEmpty()) {
            HQLUtil.andAppend(strQuery, "syrrk.syomeicd in (:syomeicds)");
        }
        // Grouping and ordering use the same four expressions, so groups come out sorted by code,
        // then cancel category, then year and month.
        strQuery.append(" group by syrrk.hariyucd, syrrk.cancelkn, year(syrrk.hakkoDy), month(syrrk.hakkoDy)");
        strQuery.append(" order by syrrk.hariyucd, syrrk.cancelkn, year(syrrk.hakkoDy), month(syrrk.hakkoDy)");

        logger.debug("HQL in findSymiGwtpList[%s]", strQuery.toString());
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setDate("hakkoDyF", DateUtil.getDate(request.getHakkonen(), HAKKODY_MONTH_FROM, HAKKODY_DAY_FROM));
        // For example, hakkonen 2020 gives the range 2020-05-01 to 2021-04-30.
        query.setDate("hakkoDyT", DateUtil.getDate(request.getHakkonen() + 1, HAKKODY_MONTH_TO, HAKKODY_DAY_TO));
        if (StringUtil.notEmpty(request.getHariyucd())) {
            query.setString("hariyucd", request.getHariyucd());
        }
        if (!request.getSyomeicds().isEmpty()) {
            query.setParameterList("syomeicds", request.getSyomeicds());
        }
        // Each row is an Object[] in select order: hariyucd, cancelkn, year, month, count.
        List<Object[]> rows = query.list();
        List<SymiGwtpResponse> list = new ArrayList<SymiGwtpResponse>();
        for (Object[] row : rows) {
            SymiGwtpResponse response = new SymiGwtpResponse();
            response.setHariyucd((String) row[0]);
            response.setCancelkn((String) row[1]);
            // Year and month are zero-padded, so year 2021 and month 3 become "202103". Casting
            // through Number accepts whatever numeric type the query returns.
            response.setHakkoDyMonth(String.format("%04d%02d",
                    ((Number) row[2]).intValue(), ((Number) row[3]).intValue()));
            response.setHakkoDyCount(((Number) row[4]).longValue());
            list.add(response);
        }
        return list;
    }
}
