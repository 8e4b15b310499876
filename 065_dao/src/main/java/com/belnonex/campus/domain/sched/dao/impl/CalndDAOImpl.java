/*
 * Builds and runs Hibernate HQL queries over the Calnd entity: a filtered, paged list projected
 * into FindCalndResponse, an unfiltered list of all entities, and a row count. The filtered search
 * assembles its query text through the protected append methods in SELECT, FROM, WHERE, ORDER BY
 * order, then binds the request bean's properties to the named parameters. Each parameter name
 * written in the WHERE clause must therefore match a FindCalndRequest property. Subclasses can
 * override one append step to change a single clause without rewriting the rest.
 */
package com.belnonex.campus.domain.sched.dao.impl;

import com.belnonex.campus.domain.Calnd;
import com.belnonex.campus.domain.sched.bean.FindCalndRequest;
import com.belnonex.campus.domain.sched.bean.FindCalndResponse;
import com.belnonex.campus.domain.sched.dao.CalndDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.ScrollableResults;
import org.hibernate.transform.Transformers;

/**
 * カレンダーDAO.<br>
 *
 */
public class CalndDAOImpl extends GenericExtendedHibernateDAOImpl<Calnd, String> implements CalndDAO {

    /**
     * コンストラクタ.<br>
     */
    public CalndDAOImpl() {
        super(Calnd.class);
    }

    @Override
    public List<FindCalndResponse> findCalndList(FindCalndRequest request) throws IllegalArgumentException {
        Assert.notNull(request,
                "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        
        Query query = createCalndQuery(request);
        // Paging is applied only after createCalndQuery has fixed the query text and bound its
        // parameters; the request carries the paging values.
        HibernateUtil.setPagingCount(query, request);
        
        // Each selected row is copied into a FindCalndResponse by matching column aliases to bean
        // properties, so the list holds responses rather than Calnd entities.
        query.setResultTransformer(Transformers.aliasToBean(FindCalndResponse.class));
        return query.list();
    }

    /**
     * 引数のリクエストよりQueryオブジェクトを生成します.<br>
     * @param request カレンダー検索条件リクエスト
     * @return Queryオブジェクト
     * @throws IllegalArgumentException 引数requestがnullの場合 
     */
    protected Query createCalndQuery(FindCalndRequest request) throws IllegalArgumentException {
        // Checked again here because this protected method can be called or overridden apart from
        // findCalndList.
        Assert.notNull(request,
                "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        
        StringBuilder strQuery = new StringBuilder();

        appendSelectQuery(strQuery);
        
        appendFromQuery(strQuery);
        
        appendWhereQuery(request, strQuery);
        
        appendOrderByQuery(strQuery);
        
        Query query = super.getSession().createQuery(strQuery.toString());
        // Fills every named parameter in the text from the request's same-named getters; a
        // parameter whose clause was not appended is simply absent from the text.
        query.setProperties(request);
        return query;
    }

    /**
     * SELECT句の追加を行います.<br>
     * @param strQuery SQL指定文字列
     */
    protected void appendSelectQuery(StringBuilder strQuery) {
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "calnd.calndCd");
        HQLUtil.appendSelectItem(strQuery, "calnd.calndnam");
    }

    /**
     * FROM句の追加を行います.<br>
     * @param strQuery SQL指定文字列
     */
    protected void appendFromQuery(StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Calnd");
    }

    /**
     * WHERE句の追加を行います.<br>
     * @param request カレンダー検索条件リクエスト
     * @param strQuery SQL指定文字列
     */
    protected void appendWhereQuery(FindCalndRequest request, StringBuilder strQuery) {
        HQLUtil.appendWhere(strQuery);
        // Prefix match: a calndCd of "AB" matches codes such as "AB" and "AB01". Each condition in
        // this method is joined with AND only when its request value is non-empty.
        HQLUtil.andAppend(strQuery, "calnd.calndCd like concat(:calndCd, '%')",
                StringUtil.notEmpty(request.getCalndCd()));
        HQLUtil.andAppend(strQuery, "calnd.calndCd like :calndCdLike", 
                StringUtil.notEmpty(request.getCalndCdLike()));
        // From and To form an inclusive range compared as strings, so "A10" sorts before "A9".
        HQLUtil.andAppend(strQuery, "calnd.calndCd >= :calndCdFrom", 
                StringUtil.notEmpty(request.getCalndCdFrom()));
        HQLUtil.andAppend(strQuery, "calnd.calndCd <= :calndCdTo", 
                StringUtil.notEmpty(request.getCalndCdTo()));
        
        // Both a null array and a zero-length array skip this clause, so an empty array adds no IN
        // condition.
        HQLUtil.andAppend(strQuery, "calnd.calndCd in(:calndCds)", 
                (request.getCalndCds() != null && request.getCalndCds().length >0));
        // The opening parenthesis, the name clause and the closing parenthesis share one
        // condition, so they are appended together and stay balanced.
        HQLUtil.andAppend(strQuery, "(", StringUtil.notEmpty(request.getCalndnam()));
        HQLUtil.orAppend(strQuery, "calnd.calndnam like :calndnam", 
                StringUtil.notEmpty(request.getCalndnam()));
        HQLUtil.append(strQuery, ")", StringUtil.notEmpty(request.getCalndnam()));
    }

    /**
     * ORDER BY句の追加を行います.<br>
     * @param strQuery SQL指定文字列
     */
    protected void appendOrderByQuery(StringBuilder strQuery) {
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, 
                new String[] {"calnd.calndCd ASC"});
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<Calnd> findAllList() {
        Query query = createAllListQuery();
        
        // Returns every Calnd row, unpaged, ordered by code ascending.
        return query.list();
    }
    
    /**
     * Calndのリストを取得するQuery作成
     * 
     * @return クエリ
     */
    protected Query createAllListQuery() {
        StringBuilder strQuery = new StringBuilder ();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Calnd");

        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, new String[] {"calnd.calndCd ASC"});

        Query query = super.getSession().createQuery(strQuery.toString());
        return query;
    }

    @Override
    public Integer countAllCalnd() {
        // Only the code column is selected because the rows are counted, not read.
        StringBuilder strQuery = new StringBuilder ();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "calnd.calndCd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Calnd", "calnd");
        Query query = super.getSession().createQuery(strQuery.toString());
        
        ScrollableResults results = null;
        try {
            results = query.scroll();
            // last() moves to the final row and returns false when there are none, giving 0; row
            // numbers are zero-based, so with 3 rows the last is row 2 and the count is 3.
            if (results.last()) {
                return results.getRowNumber() + 1;
            } else {
                return 0;
            }
        } finally {
            // Closes the cursor on every path, including when scroll or last throws, so the
            // underlying result set is released.
            if (results != null) {
                results.close();
            }
        }
    }
}
