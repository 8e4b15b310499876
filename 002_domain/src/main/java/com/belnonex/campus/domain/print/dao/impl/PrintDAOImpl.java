/*
 * Reads Print rows through Hibernate. findPrintList builds an HQL query filtered by printecd only
 * when one is given, sorts it by printecd, and applies paging before running it.
 * findByPrimaryKeyWithPrtkbs loads one Print by key together with its prtkbs association, using
 * the inherited findByPrimaryKey.
 */
package com.belnonex.campus.domain.print.dao.impl;

import com.belnonex.campus.domain.Print;
import com.belnonex.campus.domain.print.bean.FindPrintListRequest;
import com.belnonex.campus.domain.print.dao.PrintDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.List;

import org.hibernate.Query;

/**
 * print（帳票情報）  PrintDAOの実装クラス
 *
 */
public class PrintDAOImpl extends GenericExtendedHibernateDAOImpl<Print, String> implements PrintDAO{
    
    /**
     * ロガー
     */
    private static final Logger logger = Logger.getLogger(PrintDAOImpl.class);

    /**
     * コンストラクタ
     * 
     * @see Print
     */
    public PrintDAOImpl() {
        super(Print.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Print> findPrintList(FindPrintListRequest request){
        // A null request fails here, before any query is built. createPrintQuery repeats the same
        // check because it can also be called on its own.
        Assert.notNull(request,
            "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Query query = this.createPrintQuery(request);
        // Paging is applied to the finished query with this request, before list() runs, so any
        // limits it sets cover this fetch.
        HibernateUtil.setPagingCount(query, request);
        return query.list();
    }

    /**
     * 帳票情報を取得する問い合わせを作成する。
     * 
     * @param request リクエスト
     * @return 問い合わせ オブジェクト
     * @see Print
     *
     */
    protected Query createPrintQuery(FindPrintListRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request,
            "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Print");
        HQLUtil.appendWhere(strQuery);
        // The third argument guards the condition. When printecd is null or empty, no filter is
        // added and every Print row comes back, sorted by printecd.
        HQLUtil.andAppend(strQuery, "print.printecd = :printecd", StringUtil.notEmpty(request.getPrintecd()));
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, new String[]{"print.printecd ASC"});
        
        // The HQL is passed as a format argument, so it is logged exactly as built, filter or not.
        logger.debug("HQL in createPrintQuery[%s]", new Object[]{strQuery.toString()});
        Query query = super.getSession().createQuery(strQuery.toString());
        // setProperties binds :printecd from getPrintecd. When the condition was skipped, the
        // string has no such parameter to bind.
        query.setProperties(request);
        return query;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Print findByPrimaryKeyWithPrtkbs(String printecd) throws IllegalArgumentException {
        Assert.notNull(printecd,
            "printecd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // Passing "prtkbs" asks the inherited lookup to bring the print's Prtkb list along with
        // it, as the interface promises.
        return this.findByPrimaryKey(printecd, new String[]{"prtkbs"});
    }
}
