/*
 * Searches and counts Teike records with HQL. Three public paths share
 * appendFromFindTeikeListQuery and appendWhereFindTeikeListQuery. findTeikeList adds a projected
 * SELECT and maps rows to TeikeResponse, findTeikeEntityList omits SELECT to return whole
 * entities, and countTeikeList uses a count SELECT and drops ORDER BY. Because list and count
 * reuse the same filter code, a count equals the number of rows the same request matches before
 * paging. Every path binds its named parameters from the request bean with setProperties.
 */
package com.belnonex.campus.domain.gaibu.dao.impl;

import com.belnonex.campus.domain.Teike;
import com.belnonex.campus.domain.gaibu.bean.FindTeikeListRequest;
import com.belnonex.campus.domain.gaibu.bean.TeikeResponse;
import com.belnonex.campus.domain.gaibu.dao.TeikeDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * Teike情報の検索DAO<br>
 * 本クラスが提供するメソッドはgaibu用の機能<br>
 * ・Teike情報のselect()フィルタ処理
 * 
 * TeikeDAOの実装
 */
public class TeikeDAOImpl extends GenericExtendedHibernateDAOImpl<Teike, String> implements TeikeDAO {

    /**
     * コンストラクタ
     */
    public TeikeDAOImpl() {
        // Registers Teike as the entity type, with a String key, for the inherited generic DAO
        // operations.
        super(Teike.class);
    }

    /**
     * Paging is applied to the built query before list() runs it. aliasToBean then maps each
     * six-column row into a TeikeResponse by alias name.
     */
    @Override
    public List<TeikeResponse> findTeikeList(FindTeikeListRequest request) throws IllegalArgumentException {
        // 引数チェック
        Assert.notNull(request, "requestにnullを指定することはできません");
        Query query = createFindTeikeListQuery(request);
        // 取得範囲を設定
        HibernateUtil.setPagingCount(query, request);
        query.setResultTransformer(Transformers.aliasToBean(TeikeResponse.class));
        return (List<TeikeResponse>) query.list();
    }

    /**
     * Clauses are appended to one buffer in SELECT, FROM, WHERE, ORDER BY order. Only after the
     * string is complete is it parsed, and then its placeholders are bound from request getters
     * with matching names.
     */
    protected Query createFindTeikeListQuery(FindTeikeListRequest request) throws IllegalArgumentException {
        // 引数チェック
        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        // SELECT句生成
        this.appendSelectFindTeikeListQuery(strQuery);

        // FROM句生成
        this.appendFromFindTeikeListQuery(strQuery);

        // WHERE句生成
        this.appendWhereFindTeikeListQuery(request, strQuery);

        // オーダー句生成
        this.appendOrderByQuery(request, strQuery);

        logger.debug("HQL in createFindTeikeListQuery[%s]", strQuery.toString());

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        return query;
    }

    /**
     * SELECT句の生成 <br>
     *
     * @param strQuery SQL生成buffer
     */
    protected void appendSelectFindTeikeListQuery(StringBuilder strQuery) {
        HQLUtil.appendSelect(strQuery);

        // The aliases of these six projected columns must match TeikeResponse property names for
        // the transformer to fill them.
        HQLUtil.appendSelectItem(strQuery, "teike.teikeicd");
        HQLUtil.appendSelectItem(strQuery, "teike.teinamC");
        HQLUtil.appendSelectItem(strQuery, "teike.syonatcd");
        HQLUtil.appendSelectItem(strQuery, "teike.syozaikn");
        HQLUtil.appendSelectItem(strQuery, "teike.teiadrcd");
        HQLUtil.appendSelectItem(strQuery, "teike.sortNo");
    }

    /**
     * Uses the same filter and ordering as findTeikeList but has no SELECT clause, so each result
     * is a full Teike entity. Paging is set after parameter binding and before list() executes.
     */
    @Override
    public List<Teike> findTeikeEntityList(FindTeikeListRequest request) throws IllegalArgumentException {
        // 引数チェック
        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        // FROM句生成
        this.appendFromFindTeikeListQuery(strQuery);

        // WHERE句生成
        this.appendWhereFindTeikeListQuery(request, strQuery);

        // オーダー句生成
        this.appendOrderByQuery(request, strQuery);

        // createQuery()
        Query query = super.getSession().createQuery(strQuery.toString());

        // setProperties()
        query.setProperties(request);

        // 取得範囲を設定
        HibernateUtil.setPagingCount(query, request);

        // list()
        return (List<Teike>) query.list();
    }

    /**
     * FROM句の生成 <br>
     *
     * @param strQuery SQL生成buffer
     */
    protected void appendFromFindTeikeListQuery(StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Teike");
    }

    /**
     * Where句の生成 <br>
     *
     * @param request
     * @param strQuery SQL生成buffer
     */
    protected void appendWhereFindTeikeListQuery(FindTeikeListRequest request, StringBuilder strQuery) {
        // Each condition is added only when its flag is true, meaning the request value is
        // non-empty or the code array has elements. The name group wraps four OR'ed name columns,
        // all sharing :teinam, in parentheses. The other filters are exact matches on code fields,
        // and like matches on daihynam and on the four concatenated address fields. Like patterns
        // are taken from the request as given.
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "teike.teikeicd like :teikeicdLike", StringUtil.notEmpty(request.getTeikeicd()));
        HQLUtil.andAppend(strQuery, "teike.teikeicd in (:teikeicds)", request.getTeikeicds().length > 0);
        HQLUtil.andAppend(strQuery, "teike.teikeicd >= :teikecdFrom", StringUtil.notEmpty(request.getTeikecdFrom()));
        HQLUtil.andAppend(strQuery, "teike.teikeicd <= :teikecdTo", StringUtil.notEmpty(request.getTeikecdTo()));
        HQLUtil.andAppend(strQuery, "(", StringUtil.notEmpty(request.getTeinam()));
        HQLUtil.orAppend(strQuery, "teike.teinamC like :teinam", StringUtil.notEmpty(request.getTeinam()));
        HQLUtil.orAppend(strQuery, "teike.teinamK like :teinam", StringUtil.notEmpty(request.getTeinam()));
        HQLUtil.orAppend(strQuery, "teike.teinamR like :teinam", StringUtil.notEmpty(request.getTeinam()));
        HQLUtil.orAppend(strQuery, "teike.teinamE like :teinam", StringUtil.notEmpty(request.getTeinam()));
        HQLUtil.append(strQuery, ")", StringUtil.notEmpty(request.getTeinam()));

        HQLUtil.andAppend(strQuery, "teike.teiadrcd = :teiadrcd", StringUtil.notEmpty(request.getTeiadrcd()));
        HQLUtil.andAppend(strQuery, "teike.syozaikn = :syozaikn", StringUtil.notEmpty(request.getSyozaikn()));
        HQLUtil.andAppend(strQuery, "teike.syonatcd = :syonatcd", StringUtil.notEmpty(request.getSyonatcd()));
        HQLUtil.andAppend(strQuery, "concat(teike.teiadr1, teike.teiadr2, teike.teiadr3, teike.teiadr4) like :teiadr", StringUtil.notEmpty(request.getTeiadr()));
        HQLUtil.andAppend(strQuery, "teike.daihynam like :daihynam", StringUtil.notEmpty(request.getDaihynam()));
    }

    /**
     * ORDER BY句の生成 <br>
     *
     * @param request
     * @param strQuery SQL生成buffer
     */
    protected void appendOrderByQuery(FindTeikeListRequest request, StringBuilder strQuery) {
        // The ORDER BY keyword is always written. A sort with at least one item replaces the
        // default entirely; otherwise rows order by sortNo, then teikeicd. For example, a null
        // sort, or one with an empty item list, yields "teike.sortNo, teike.teikeicd".
        HQLUtil.appendOrderBy(strQuery);

        // sort
        if (request.getSort() != null && request.getSort().getSortItemList().size() > 0) {
            HQLUtil.appendOrderByItemList(strQuery, request.getSort());
        } else {
            // デフォルト
            HQLUtil.appendOrderByItems(strQuery, new String[] {
            "teike.sortNo",
                "teike.teikeicd",
            });
        }
    }

    /**
     * There is no ORDER BY and no paging here, so the result counts every matching row and can
     * serve as the total alongside paged list calls.
     */
    @Override
    public Integer countTeikeList(FindTeikeListRequest request) throws IllegalArgumentException {
        // 引数チェック
        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        // SELECT句生成
        this.appendSelectCountTeikeListQuery(strQuery);

        // FROM句生成
        this.appendFromFindTeikeListQuery(strQuery);

        // WHERE句生成
        this.appendWhereFindTeikeListQuery(request, strQuery);

        // createQuery()
        Query query = super.getSession().createQuery(strQuery.toString());

        // setProperties()
        query.setProperties(request);

        // uniqueResult returns the single Long count, and intValue narrows it to int, so only
        // counts up to Integer.MAX_VALUE are represented as is.
        return ((Long) query.uniqueResult()).intValue();
    }

    /**
     * SELECT句の生成 <br>
     *
     * @param strQuery SQL生成buffer
     */
    protected void appendSelectCountTeikeListQuery(StringBuilder strQuery) {
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "teike.teikeicd", true);
    }

}
