/*
 * Loads the class days of one class-day setting and course year whose period codes are among a
 * given set, together with the matching period-code rows. An HQL query joins KJgydy and KJgycd on
 * setting, year and day, then filters by the code kind and the list of period codes. Each result
 * row becomes one DateTermJgydyBean that holds the two entities and the requested code array.
 */
package com.belnonex.campus.system.jikan.common.dao.impl;

import com.belnonex.campus.domain.KJgycd;
import com.belnonex.campus.domain.KJgydy;
import com.belnonex.campus.domain.KJgydyPK;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.jikan.common.bean.DateTermJgydyBean;
import com.belnonex.campus.system.jikan.common.dao.DateTermJgydyDAO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.hibernate.Query;

/**
 * 授業日数設定の授業日DAO
 */
public class DateTermJgydyDAOImpl extends GenericExtendedHibernateDAOImpl<KJgydy, KJgydyPK> implements DateTermJgydyDAO {

    /**
     * コンストラクタ
     */
    public DateTermJgydyDAOImpl() {
        super(KJgydy.class);
    }

    /**
     * 授業日数設定・履修年度・期間コードに該当する授業日を授業日の昇順で取得します。
     *
     * @param bean 条件
     * @return 授業日と授業日コードの組のリスト
     */
    @Override
    public List<DateTermJgydyBean> findJgydyList(DateTermJgydyBean bean) {

        Assert.notNull(bean);

        List<DateTermJgydyBean> resultList = new ArrayList<DateTermJgydyBean>();
        // 期間コードが無ければ該当する授業日も無い
        if (bean.getKikancds() == null || bean.getKikancds().length == 0) {
            // This also keeps an empty list out of the in clause, because the query is only built
            // and run when there is at least one code.
            return resultList;
        }

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kJgydy");
        HQLUtil.appendSelectItem(strQuery, "kJgycd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KJgydy", "kJgydy");
        HQLUtil.appendFromItem(strQuery, "KJgycd", "kJgycd");
        HQLUtil.appendWhere(strQuery);
        // Together with the two lines after it, these three conditions join a class day to its
        // code rows on the full shared key. A day with codes in two listed periods therefore comes
        // back once for each period.
        HQLUtil.andAppend(strQuery, "kJgydy.id.jgydyscd = kJgycd.id.jgydyscd");
        HQLUtil.andAppend(strQuery, "kJgydy.id.risyunen = kJgycd.id.risyunen");
        HQLUtil.andAppend(strQuery, "kJgydy.id.jygyoDy = kJgycd.id.jygyoDy");
        HQLUtil.andAppend(strQuery, "kJgydy.id.jgydyscd = :jgydyscd");
        HQLUtil.andAppend(strQuery, "kJgydy.id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "kJgycd.id.codeKn = :codeKn");
        HQLUtil.andAppend(strQuery, "kJgycd.id.codeNo in (:kikancds)");
        HQLUtil.appendOrderBy(strQuery);
        // Sorting by day and then by code number keeps the order fixed when one day carries more
        // than one listed code.
        HQLUtil.appendOrderByItems(strQuery, new String[] {"kJgydy.id.jygyoDy", "kJgycd.id.codeNo"});

        Query query = super.getSession().createQuery(strQuery.toString());
        // The setting and year are read from the bean's KJgydy key and the code kind from its
        // KJgycd key, so both entities and their keys must be set or a NullPointerException is
        // thrown.
        query.setParameter("jgydyscd", bean.getkJgydy().getComp_id().getJgydyscd());
        query.setParameter("risyunen", bean.getkJgydy().getComp_id().getRisyunen());
        query.setParameter("codeKn", bean.getkJgycd().getComp_id().getCodeKn());
        query.setParameterList("kikancds", Arrays.asList(bean.getKikancds()));

        for (Object row : query.list()) {
            Object[] cols = (Object[]) row;
            DateTermJgydyBean result = new DateTermJgydyBean();
            result.setkJgydy((KJgydy) cols[0]);
            result.setkJgycd((KJgycd) cols[1]);
            // Each result gets back the same code array object the caller passed in, not a copy.
            result.setKikancds(bean.getKikancds());
            resultList.add(result);
        }
        return resultList;
    }

}
