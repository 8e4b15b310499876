/*
 * Builds and runs HQL searches over Ryou records. findRyouList gets its query from
 * createRyouQuery, which calls the append helpers for SELECT, FROM, WHERE and ORDER BY, in that
 * order, on one StringBuilder, and then binds named parameters from the request bean. findRyouList
 * then sets paging and maps each row to a RyouResponse before running the query. findAllList takes
 * a separate, unfiltered path that returns whole Ryou entities ordered by code.
 */
package com.belnonex.campus.domain.gaibu.dao.impl;

import com.belnonex.campus.domain.Ryou;
import com.belnonex.campus.domain.gaibu.bean.FindRyouListRequest;
import com.belnonex.campus.domain.gaibu.bean.RyouResponse;
import com.belnonex.campus.domain.gaibu.dao.RyouDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * Ryou(寮)情報の検索DAO<br>
 * 本クラスが提供するメソッドはgaibu用の機能<br>
 * ・Ryou情報のselect()フィルタ処理
 * 
 * RyouDAOの実装
 */
public class RyouDAOImpl extends GenericExtendedHibernateDAOImpl<Ryou, String> implements RyouDAO {

    /**
     * コンストラクタ
     */
    public RyouDAOImpl() {
        // Registers Ryou as the entity type, with a String key, for the inherited generic DAO
        // operations.
        super(Ryou.class);
    }

    /**
     * A null request is rejected before any query is built. Paging must be set before list(),
     * because list() runs the query at once. aliasToBean builds each projected row as a
     * RyouResponse by matching result aliases to its properties, so the select aliases and the
     * bean property names must agree.
     */
    @Override
    public List<RyouResponse> findRyouList(FindRyouListRequest request) throws IllegalArgumentException {
        // 引数チェック
        Assert.notNull(request, "requestにnullを指定することはできません");

        // 寮マスタ内検索Query生成
        Query query = createRyouQuery(request);

        // 取得範囲を設定
        HibernateUtil.setPagingCount(query, request);

        // 検索Query実行
        query.setResultTransformer(Transformers.aliasToBean(RyouResponse.class));
        return (List<RyouResponse>) query.list();
    }

    /**
     * Ryouエンティティ検索Query生成 <br>
     *
     * @param request 検索条件
     * @return generated query
     */
    protected Query createRyouQuery(FindRyouListRequest request) throws IllegalArgumentException {
        // 引数チェック
        Assert.notNull(request, "requestにnullを指定することはできません");

        // The helpers below all write into this one buffer, so their call order is the clause
        // order of the final HQL. Once the string is complete, setProperties binds each :name
        // placeholder from the request property of the same name, for example :ryouCdFrom from
        // getRyouCdFrom().
        StringBuilder strQuery = new StringBuilder();

        // SELECT句の生成
        this.appendSelectQuery(strQuery);

        // From句の生成
        this.appendFromQuery(strQuery);

        // Where句の生成
        this.appendWhereQuery(request, strQuery);

        // ORDER BY句の生成
        this.appendOrderByQuery(strQuery);

        // createQuery()
        Query query = super.getSession().createQuery(strQuery.toString());

        // setProperties()
        query.setProperties(request);

        return query;
    }

    /**
     * SELECT句の生成 <br>
     *
     * @param strQuery SQL生成buffer
     */
    protected void appendSelectQuery(StringBuilder strQuery) {
        // These four projected columns are the only values the result transformer can fill into
        // each RyouResponse.
        HQLUtil.appendSelect(strQuery);

        HQLUtil.appendSelectItem(strQuery, "ryou.ryouCd");
        HQLUtil.appendSelectItem(strQuery, "ryou.ryonamC");
        HQLUtil.appendSelectItem(strQuery, "ryou.ryoadrcd");
        HQLUtil.appendSelectItem(strQuery, "ryou.sortNo");
    }

    /**
     * From句の生成 <br>
     *
     * @param strQuery SQL生成buffer
     */
    protected void appendFromQuery(StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Ryou");
    }

    /**
     * Where句の生成 <br>
     *
     * @param request
     * @param strQuery SQL生成buffer
     */
    protected void appendWhereQuery(FindRyouListRequest request, StringBuilder strQuery) {
        // Each condition is passed with a flag that is true only when its request value is
        // non-empty, or, for ryouCds, when the array is non-null with at least one element. A
        // placeholder therefore appears only when a value exists to bind it.
        HQLUtil.appendWhere(strQuery);

        // 寮コード
        HQLUtil.andAppend(strQuery, "ryou.ryouCd like :ryouCdLike", StringUtil.notEmpty(request.getRyouCdLike()));
        HQLUtil.andAppend(strQuery, "ryou.ryouCd >= :ryouCdFrom", StringUtil.notEmpty(request.getRyouCdFrom()));
        HQLUtil.andAppend(strQuery, "ryou.ryouCd <= :ryouCdTo", StringUtil.notEmpty(request.getRyouCdTo()));
        HQLUtil.andAppend(strQuery, "ryou.ryouCd in(:ryouCds)", request.getRyouCds() != null && request.getRyouCds().length > 0);
        // 寮名
        HQLUtil.andAppend(strQuery, "(", StringUtil.notEmpty(request.getRyonam()));
        // All four name columns test the same :ryonam parameter, and the pattern is used as the
        // request supplies it. No wildcards are added here, so "abc%" gives a prefix match while
        // "abc" must match a name exactly.
        HQLUtil.orAppend(strQuery, "ryou.ryonamC like :ryonam", StringUtil.notEmpty(request.getRyonam()));
        HQLUtil.orAppend(strQuery, "ryou.ryonamK like :ryonam", StringUtil.notEmpty(request.getRyonam()));
        HQLUtil.orAppend(strQuery, "ryou.ryonamR like :ryonam", StringUtil.notEmpty(request.getRyonam()));
        HQLUtil.orAppend(strQuery, "ryou.ryonamE like :ryonam", StringUtil.notEmpty(request.getRyonam()));
        HQLUtil.append(strQuery, ")", StringUtil.notEmpty(request.getRyonam()));
        // 住所コード
        HQLUtil.andAppend(strQuery, "ryou.ryoadrcd = :ryoadrcd", StringUtil.notEmpty(request.getRyoadrcd()));
        // 住所１〜４
        HQLUtil.andAppend(strQuery, "concat(ryou.ryoadr1, ryou.ryoadr2, ryou.ryoadr3, ryou.ryoadr4) like :ryoadr", StringUtil.notEmpty(request.getRyoadr()));
    }

    /**
     * ORDER BY句の生成 <br>
     *
     * @param strQuery SQL生成buffer
     */
    protected void appendOrderByQuery(StringBuilder strQuery) {
        // 表示順
        HQLUtil.appendOrderBy(strQuery);
        // Rows sort by sortNo first, and ryouCd breaks ties. For example, rows (sortNo 1, code
        // "B") and (sortNo 1, code "A") come out as A, then B.
        HQLUtil.appendOrderByItems(strQuery, new String[] { "ryou.sortNo ASC" });
        // 寮コード
        HQLUtil.appendOrderByItems(strQuery, new String[] { "ryou.ryouCd ASC" });
    }

    /**
     * Ryouエンティティを全件検索 <br>
     *
     * @return found List<Ryou>
     */
    @Override
    public List<Ryou> findAllList() {
        // Query生成
        Query query = createAllListQuery();
        // Query実行
        return (List<Ryou>) query.list();
    }

    /**
     * Ryouエンティティ検索Query生成
     *
     * @return generated query
     */
    protected Query createAllListQuery() {
        // With no SELECT clause, list() returns full Ryou entities rather than projections. With
        // no WHERE clause or paging, every row is loaded.
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Ryou");

        HQLUtil.appendOrderBy(strQuery);
        // 寮コード
        HQLUtil.appendOrderByItems(strQuery, new String[] { "ryou.ryouCd ASC" });

        Query query = super.getSession().createQuery(strQuery.toString());

        return query;

    }

}
