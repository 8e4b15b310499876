/*
 * Searches SKgtrk company records using the optional criteria in a FindKgtrkListRequest. Four
 * protected builder methods assemble the HQL text in select, from, where, order-by order. Every
 * named parameter is then bound from the request's getters, and paging taken from the request is
 * applied before the list is run. Results are projections of four columns, turned into SKgtrk
 * beans.
 */
package com.belnonex.campus.domain.kgapl.dao.impl;

import com.belnonex.campus.domain.SKgtrk;
import com.belnonex.campus.domain.kgapl.dao.KgtrkDAO;
import com.belnonex.campus.domain.kgapl.dao.bean.FindKgtrkListRequest;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 企業情報のテーブルに対するデータアクセスクラス
 */
public class KgtrkDAOImpl extends GenericExtendedHibernateDAOImpl<SKgtrk, String> implements KgtrkDAO {

    /**
     * コンストラクタ
     */
    public KgtrkDAOImpl() {
        super(SKgtrk.class);
    }

    @Override
    public List<SKgtrk> findKgtrkList(FindKgtrkListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Query query = createFindKgtrkListQuery(request);
        // Paging is applied only after the query is built, with the request supplying firstResult
        // and maxResults through Pagable.
        HibernateUtil.setPagingCount(query, request);
        return query.list();
    }

    /**
     * 企業情報を検索するQueryを生成する
     * 
     * @param request : 検索条件
     * @return 企業情報を検索するQuery
     * @throws IllegalArgumentException : requestにnullを指定した場合
     */
    protected Query createFindKgtrkListQuery(FindKgtrkListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        createQuerySelectBlock(strQuery);
        createQueryFromBlock(strQuery);
        createQueryWhereBlock(request, strQuery);
        createQueryOrderByBlock(strQuery);

        Query query = super.getSession().createQuery(strQuery.toString());
        // Rows hold only the four projected values, so the alias-to-bean transformer turns them
        // into SKgtrk beans instead of returning managed entities.
        query.setResultTransformer(Transformers.aliasToBean(SKgtrk.class));
        // Binds parameters by matching names to request getters. kigyoucdLike comes from
        // getKigyoucdLike, which appends % to a non-empty code, so 'AB' matches every code
        // starting with AB.
        query.setProperties(request);
        return query;

    }

    /**
     * 「select」部を生成する
     * 
     * @param strQuery HQL文字列
     */
    protected void createQuerySelectBlock(StringBuilder strQuery) {

        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "skgtrk.kigyoucd");
        HQLUtil.appendSelectItem(strQuery, "skgtrk.kignamC");
        HQLUtil.appendSelectItem(strQuery, "skgtrk.kapplydy");
        HQLUtil.appendSelectItem(strQuery, "skgtrk.ksinsakn");

    }

    /**
     * 「from」部を生成する
     * 
     * @param strQuery HQL文字列
     */
    protected void createQueryFromBlock(StringBuilder strQuery) {

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SKgtrk", "skgtrk");

    }

    /**
     * 「where」部を生成する
     * 
     * @param request : 検索条件
     * @param strQuery HQL文字列
     */
    protected void createQueryWhereBlock(FindKgtrkListRequest request, StringBuilder strQuery) {
        HQLUtil.appendWhere(strQuery);
        // Each condition carries a flag that is true only when its criterion is filled: a
        // non-empty string, a non-null date or a non-empty array. This like test is keyed on
        // kigyoucd but binds kigyoucdLike.
        HQLUtil.andAppend(strQuery, "skgtrk.kigyoucd like :kigyoucdLike", StringUtil.notEmpty(request.getKigyoucd()));
        HQLUtil.andAppend(strQuery, "skgtrk.kigyoucd >= :kigyoucdFrom", StringUtil.notEmpty(request.getKigyoucdFrom()));
        HQLUtil.andAppend(strQuery, "skgtrk.kigyoucd <= :kigyoucdTo", StringUtil.notEmpty(request.getKigyoucdTo()));
        HQLUtil.andAppend(strQuery, "skgtrk.kigyoucd in (:kigyoucds)", request.getKigyoucds().length > 0);
        // One kignam value is tested against five name columns joined with or, and no wildcard is
        // added to it by this code.
        HQLUtil.andAppend(strQuery, "(skgtrk.kignamC like :kignam or skgtrk.kignamR like :kignam or skgtrk.kignamT like :kignam or skgtrk.kignamK like :kignam or skgtrk.kignamE like :kignam)",
                StringUtil.notEmpty(request.getKignam()));

        HQLUtil.andAppend(strQuery, "skgtrk.kapplykn = :kapplykn", StringUtil.notEmpty(request.getKapplykn()));

        HQLUtil.andAppend(strQuery, "skgtrk.kapplydy >= :kapplydyFrom", request.getKapplydyFrom() != null);
        HQLUtil.andAppend(strQuery, "skgtrk.kapplydy <= :kapplydyTo", request.getKapplydyTo() != null);

        HQLUtil.andAppend(strQuery, "skgtrk.ksinsakn in (:ksinsakns)", request.getKsinsakns().length > 0);

    }

    /**
     * 「orderBy」部を生成する
     * 
     * @param strQuery HQL文字列
     */
    protected void createQueryOrderByBlock(StringBuilder strQuery) {

        HQLUtil.appendOrderBy(strQuery);
        // Newest application date comes first, and equal dates are ordered by ascending company
        // code.
        HQLUtil.appendOrderByItems(strQuery, new String[] { "skgtrk.kapplydy desc", "skgtrk.kigyoucd asc" });

    }
}
