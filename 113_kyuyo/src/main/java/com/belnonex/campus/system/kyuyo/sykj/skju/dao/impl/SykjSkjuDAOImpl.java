/*
 * Hibernate DAO for deduction registration that builds two HQL queries through HQLUtil.
 * findSykjSkjuJSykojList lists one person's JSykoj rows ordered by type, item and kuchiNo. When
 * tougetuFlg is set, it first reads the processing date row flagged for the current month from
 * JSyrdyDAO and keeps only deductions active in the month of its kijunDy. findJSykojMaxKuchiNo
 * returns the highest kuchiNo for one person, type and item.
 */
package com.belnonex.campus.system.kyuyo.sykj.skju.dao.impl;

import com.belnonex.campus.domain.JSykoj;
import com.belnonex.campus.domain.JSykojPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.jkysy.dao.JSyrdyDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.kyuyo.common.bean.JSykojMaxKuchiNoResponse;
import com.belnonex.campus.system.kyuyo.sykj.skju.bean.SykjSkjuJSykojRequest;
import com.belnonex.campus.system.kyuyo.sykj.skju.bean.SykjSkjuJSykojResponse;
import com.belnonex.campus.system.kyuyo.sykj.skju.dao.SykjSkjuDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 諸控除登録のDAO実装です。<br>
 * 教職員の諸控除（J_SYKOJTBL）を検索します。当月指定のときは当月処理（処理日付の当月処理フラグ）の基準日の月に
 * 有効な諸控除に絞り込みます。
 */
public class SykjSkjuDAOImpl extends AbstractHibernateDAO implements SykjSkjuDAO {

    /** 処理日付DAO */
    private JSyrdyDAO jsyrdyDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<SykjSkjuJSykojResponse> findSykjSkjuJSykojList(final SykjSkjuJSykojRequest param)
            throws IllegalArgumentException {
        Assert.notNull(param, "paramにnullを指定することはできません");

        // With tougetuFlg off, or when no flagged JSyrdy row exists, jsyrdy stays null and no
        // period filter is applied.
        JSyrdy jsyrdy = param.isTougetuFlg() ? getJSyrdyDAO().findJSyrdyByTogsyflgOn() : null;

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JSykoj", "jsykoj");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jsykoj.comp_id.kojinId = :kojinId");
        // Both period clauses and the parameter bindings below depend on the same jsyrdy != null
        // test, so the query text and the bound names always match.
        HQLUtil.andAppend(strQuery, "jsykoj.kojsttdy <= :dateTo", jsyrdy != null);
        HQLUtil.andAppend(strQuery, "jsykoj.kojenddy >= :dateFrom", jsyrdy != null);
        HQLUtil.appendOrderBy(strQuery);
        // Ordering by the three key parts gives a fixed order within one kojinId.
        HQLUtil.appendOrderByItems(strQuery, "jsykoj.comp_id.kojsyucd", "jsykoj.comp_id.kojkaicd",
                "jsykoj.comp_id.kuchiNo");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setParameter("kojinId", param.getKojinId());
        if (jsyrdy != null) {
            // The bounds span the whole month of kijunDy. A deduction is kept when it starts on or
            // before the last day and ends on or after the first day, so one that starts partway
            // through the month still qualifies.
            query.setTimestamp("dateFrom", DateUtil.getStartDay(jsyrdy.getKijunDy()));
            query.setTimestamp("dateTo", DateUtil.getEndDay(jsyrdy.getKijunDy()));
        }

        List<SykjSkjuJSykojResponse> list = new ArrayList<SykjSkjuJSykojResponse>();
        for (JSykoj jsykoj : (List<JSykoj>) query.list()) {
            // Each entity is wrapped as returned; the list is empty when the person has no
            // matching deductions.
            list.add(new SykjSkjuJSykojResponse(jsykoj));
        }
        return list;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public JSykojMaxKuchiNoResponse findJSykojMaxKuchiNo(final JSykojPK request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Only kuchiNo is selected, so uniqueResult yields that value rather than an entity.
        HQLUtil.appendSelectItem(strQuery, "jsykoj.comp_id.kuchiNo");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JSykoj", "jsykoj");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jsykoj.comp_id.kojinId = :kojinId");
        HQLUtil.andAppend(strQuery, "jsykoj.comp_id.kojsyucd = :kojsyucd");
        HQLUtil.andAppend(strQuery, "jsykoj.comp_id.kojkaicd = :kojkaicd");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "jsykoj.comp_id.kuchiNo desc");

        // 口番号の降順の先頭が最大値
        Query query = super.getSession().createQuery(strQuery.toString());
        // Limiting the result to one row keeps uniqueResult from failing when several kuchiNo
        // values exist; for rows 1, 3 and 2, the descending order puts 3 first.
        query.setMaxResults(1);
        query.setParameter("kojinId", request.getKojinId());
        query.setString("kojsyucd", request.getKojsyucd());
        query.setString("kojkaicd", request.getKojkaicd());
        // When no row matches, uniqueResult returns null and the response carries null instead of
        // a number.
        return new JSykojMaxKuchiNoResponse((Integer) query.uniqueResult());
    }

    /**
     * @return 処理日付DAO
     */
    public JSyrdyDAO getJSyrdyDAO() {
        return jsyrdyDAO;
    }

    /**
     * @param jsyrdyDAO 処理日付DAO
     */
    @DAO
    public void setJSyrdyDAO(final JSyrdyDAO jsyrdyDAO) {
        this.jsyrdyDAO = jsyrdyDAO;
    }
}
