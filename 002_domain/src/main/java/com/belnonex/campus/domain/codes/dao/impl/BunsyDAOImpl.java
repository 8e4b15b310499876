/*
 * Builds HQL text for Bunsy queries with the HQLUtil helpers and runs it on the shared session
 * from getSession(). findAllBunsyList always filters on both systemkn and bunsyukn. findBunsyList
 * adds each condition only when its request field is filled, binds parameters from the request by
 * name, and applies paging. formatQuery and appendLowerFnc produce the case-insensitive name test
 * that findBunsyList adds.
 */
package com.belnonex.campus.domain.codes.dao.impl;

import com.belnonex.campus.domain.Bunsy;
import com.belnonex.campus.domain.BunsyPK;
import com.belnonex.campus.domain.codes.dao.BunsyDAO;
import com.belnonex.campus.domain.codes.request.FindBunsyListRequest;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;

/**
 * 部署のデータアクセスインターフェースの実装クラス。
 * 
 */
public class BunsyDAOImpl extends GenericExtendedHibernateDAOImpl<Bunsy, BunsyPK> implements BunsyDAO {

    /**
     * コンストラクタ。
     */
    public BunsyDAOImpl() {
        super(Bunsy.class);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<Bunsy> findAllBunsyList(Kubun systemkn, Kubun bunsyukn) throws IllegalArgumentException {
        Assert.notNull(systemkn, "systemknにnullを指定することはできません");
        Assert.notNull(bunsyukn, "bunsyuknにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Bunsy");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "bunsy.id.systemkn = :systemkn");
        HQLUtil.andAppend(strQuery, "bunsy.id.bunsyukn = :bunsyukn");
        HQLUtil.appendOrderBy(strQuery);
        // The results are ordered by code within the fixed systemkn and bunsyukn pair.
        HQLUtil.appendOrderByItems(strQuery, "bunsy.id.bunsyocd");

        Query query = getSession().createQuery(strQuery.toString());
        // Both key parts are bound as the Kubun's string value.
        query.setString("systemkn", systemkn.getValue());
        query.setString("bunsyukn", bunsyukn.getValue());

        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<Bunsy> findBunsyList(FindBunsyListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Bunsy");
        HQLUtil.appendWhere(strQuery);
        // システム区分の検索条件
        HQLUtil.andAppend(strQuery, "bunsy.id.systemkn = :systemkn", StringUtil.notEmpty(request.getSystemkn()));
        // 部署区分の検索条件
        HQLUtil.andAppend(strQuery, "bunsy.id.bunsyukn = :bunsyukn", StringUtil.notEmpty(request.getBunsyukn()));
        // 部署コードの検索条件（like検索）
        HQLUtil.andAppend(strQuery, "bunsy.id.bunsyocd like :bunsyocdLike",
                StringUtil.notEmpty(request.getBunsyocdLike()));
        // 部署コードの検索条件（in）
        HQLUtil.andAppend(strQuery, "bunsy.id.bunsyocd in(:bunsyocds)", request.getBunsyocds().length > 0);
        // 部署コードの検索条件（from）
        HQLUtil.andAppend(strQuery, "bunsy.id.bunsyocd >= :bunsyocdFrom",
                StringUtil.notEmpty(request.getBunsyocdFrom()));
        // 部署コードの検索条件（to）
        HQLUtil.andAppend(strQuery, "bunsy.id.bunsyocd <= :bunsyocdTo", StringUtil.notEmpty(request.getBunsyocdTo()));

        // 部署名の検索条件(bunnamC または bunnamR の検索)
        if (StringUtil.notEmpty(request.getBunnam())) {
            // The two name tests go inside parentheses so their OR does not weaken the ANDed
            // conditions before them. For example, with systemkn set, a row that matches either
            // name column must still match systemkn.
            HQLUtil.andAppend(strQuery, "(");
            HQLUtil.orAppend(strQuery, formatQuery("bunnamC"));
            HQLUtil.orAppend(strQuery, formatQuery("bunnamR"));
            HQLUtil.append(strQuery, ")");
        }

        // Sorting by all three key parts gives paged results a fixed order.
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "bunsy.id.systemkn");
        HQLUtil.appendOrderByItems(strQuery, "bunsy.id.bunsyukn");
        HQLUtil.appendOrderByItems(strQuery, "bunsy.id.bunsyocd");

        Query query = getSession().createQuery(strQuery.toString());
        // setProperties binds each named parameter from the request getter of the same name, for
        // example :bunsyocdLike from getBunsyocdLike(). Nothing here adds like wildcards, so they
        // must already be in the value.
        query.setProperties(request);

        // ページングの指定
        HibernateUtil.setPagingCount(query, request);

        return query.list();
    }

    /**
     * 部署名の項目を小文字で比較するHQL Query<br>
     * 例：<br>
     * 　lower(bunsy.bunnamC) like lower(:bunnam)<br>
     * 
     * @param bunnam 部署名の項目名
     * @return Query 部署名with小文字のHQL Query
     */
    protected String formatQuery(String bunnam) {
        // For example, formatQuery("bunnamC") yields lower(bunsy.bunnamC) like lower(:bunnam). The
        // parameter name is always :bunnam, so both OR branches bind the same request value.
        StringBuilder result = new StringBuilder();
        StringBuilder target = new StringBuilder();
        target.append("bunsy.");
        target.append(bunnam);

        result.append(appendLowerFnc(target.toString()));
        result.append(" like ");
        result.append(appendLowerFnc(":" + "bunnam"));

        return result.toString();
    }

    /**
     * 指定された文字列を小文字で囲んで返す。
     * 
     * @param target 対象とする文字列
     * @return 指定された文字列を小文字で囲んだ文字列
     */
    protected String appendLowerFnc(String target) {
        // For example, appendLowerFnc(":bunnam") returns lower(:bunnam). The argument is placed as
        // is, without quoting.
        StringBuilder result = new StringBuilder();
        result.append("lower");
        result.append("(");
        result.append(target);
        result.append(")");
        return result.toString();
    }
}
