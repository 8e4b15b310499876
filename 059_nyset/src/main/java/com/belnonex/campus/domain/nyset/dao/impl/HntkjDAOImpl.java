/*
 * Searches and bulk-deletes the reversal-group rows of n_hntkj. findHntkjList adds each filter
 * only when the request supplies its value, binds the values from the request bean, and orders
 * rows by hantego descending, then hantegoj ascending. deleteHntkj needs all five key parts and
 * removes every matching row with one HQL delete statement.
 */
package com.belnonex.campus.domain.nyset.dao.impl;

import com.belnonex.campus.domain.NHntkj;
import com.belnonex.campus.domain.NHntkjPK;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.domain.nyset.dao.HntkjDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;

/**
 * 試験科目別反転グループ(n_hntkj)のDAOクラス
 */
public class HntkjDAOImpl extends GenericExtendedHibernateDAOImpl<NHntkj, NHntkjPK> implements HntkjDAO {

    /**
     * 基本のコンストラクタ。
     */
    public HntkjDAOImpl() {
        super(NHntkj.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<NHntkj> findHntkjList(FindNykeiInfoRequest request) throws IllegalArgumentException {
        // Only the request itself is checked for null; its fields are optional because each filter
        // below depends on its own flag.
        Assert.notNull(request,
                "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);

        // From
        HQLUtil.appendFromItem(strQuery, "NHntkj", "hntkj");

        // Each andAppend below takes a flag that decides whether its condition is emitted.
        // getNyusedcds() must return a non-null array because its length is read, and an empty
        // array drops the nyusedcds filter. For example, a request with only a year and an empty
        // code array filters by year alone and returns rows for every exam type.
        HQLUtil.appendWhere(strQuery);

        // 入試年度が合致するものを取得するための条件
        HQLUtil.andAppend(strQuery, "hntkj.id.nyusinen = :nyusinen", request.getNyusinen() != null);
        // 入試種別コードが合致するものを取得するための条件
        HQLUtil.andAppend(strQuery, "hntkj.id.nyusedcd in (:nyusedcds)", request.getNyusedcds().length > 0);
        // 科目区分コードが合致するものを取得するための条件
        HQLUtil.andAppend(strQuery, "hntkj.id.nyugabcd = :nyugabcd", StringUtil.notEmpty(request.getNyugabcd()));
        // 英語聞取区分コードが合致するものを取得するための条件
        HQLUtil.andAppend(strQuery, "hntkj.id.nyugakcd = :nyugakcd", StringUtil.notEmpty(request.getNyugakcd()));
        // 試験日区分が合致するものを取得するための条件
        HQLUtil.andAppend(strQuery, "hntkj.id.sikenkn = :sikenkn", StringUtil.notEmpty(request.getSikenkn()));

        // Order by
        HQLUtil.appendOrderBy(strQuery);
        // 好きな順に並べ替え
        HQLUtil.appendOrderByItems(strQuery, new String[]{"hntkj.hantego DESC", "hntkj.hantegoj ASC"});

        Query query = super.getSession().createQuery(strQuery.toString());
        // setProperties binds only the named parameters that ended up in the query text, so
        // skipped filters need no value, and :nyusedcds is taken from the request's nyusedcds
        // property for the IN clause.
        query.setProperties(request);
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteHntkj(Integer nyusinen, String nyusedcd, String nyugabcd, String nyugakcd, String sikenkn)
            throws IllegalArgumentException {
        // Unlike the search, every key part is mandatory here, so the delete is always restricted
        // by all five columns and cannot reach rows of another year, type or date category.
        Assert.notNull(nyusinen,
                "nyusinen\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(nyusedcd,
                "nyusedcd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(nyugabcd,
                "nyugabcd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(nyugakcd,
                "nyugakcd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(sikenkn,
                "sikenkn\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        // Putting DELETE before the FROM/WHERE builder turns the same query pattern into an HQL
        // bulk delete.
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NHntkj", "hntkj");
        HQLUtil.appendWhere(strQuery);

        // 入試年度が合致するものを削除するための条件
        HQLUtil.andAppend(strQuery, "hntkj.id.nyusinen = :nyusinen");

        // 入試種別コードが合致するものを削除するための条件
        HQLUtil.andAppend(strQuery, "hntkj.id.nyusedcd = :nyusedcd");

        // 科目区分コードが合致するものを削除するための条件
        HQLUtil.andAppend(strQuery, "hntkj.id.nyugabcd = :nyugabcd");

        // 英語聞取区分コードが合致するものを削除するための条件
        HQLUtil.andAppend(strQuery, "hntkj.id.nyugakcd = :nyugakcd");

        // 試験日区分が合致するものを削除するための条件
        HQLUtil.andAppend(strQuery, "hntkj.id.sikenkn = :sikenkn");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("nyusinen", nyusinen);
        query.setString("nyusedcd", nyusedcd);
        query.setString("nyugabcd", nyugabcd);
        query.setString("nyugakcd", nyugakcd);
        query.setString("sikenkn", sikenkn);
        // executeUpdate runs the delete directly in the database without loading entities, so
        // NHntkj objects already held in the current session are not updated. When no row matches,
        // nothing is deleted and no error is raised.
        query.executeUpdate();

    }

}
