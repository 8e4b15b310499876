/*
 * Reads the KJgydy rows for one jgydyscd and risyunen pair in jygyoDy order. findPrintList
 * assembles the from, where and order-by parts through the append hooks and binds the two named
 * parameters those hooks reference. createCountQuery raises the counting flag around the inherited
 * count query, so appendOrderbyQuery, if called then, cuts the order-by clause instead of adding
 * sort items. The flag lives on the instance and is reset in a finally block.
 */
package com.belnonex.campus.system.jikan.jdys.jdyp.dao.impl;

import com.belnonex.campus.domain.KJgydy;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.frameworkx.download.dao.impl.GenericHibernateDownloadDAOImpl;
import com.belnonex.campus.system.jikan.jdys.jdyp.bean.JdysJdypRequest;
import com.belnonex.campus.system.jikan.jdys.jdyp.dao.JdysJdypDAO;

import java.util.List;

import org.hibernate.Query;

/**
 * 授業日出力DAO
 */
public class JdysJdypDAOImpl extends GenericHibernateDownloadDAOImpl<JdysJdypRequest> implements JdysJdypDAO {

    /** 件数取得中(件数の問合せには並び順を付けない) */
    private boolean counting;

    /**
     * コンストラクタ
     */
    public JdysJdypDAOImpl() {
        super(JdysJdypRequest.class);
    }

    /**
     * 授業日数設定・履修年度の授業日を授業日順に取得します。
     *
     * @param jdysJdypRequest 出力条件
     * @return 授業日のリスト
     */
    @Override
    public List<KJgydy> findPrintList(JdysJdypRequest jdysJdypRequest) throws IllegalArgumentException {

        // A null request fails here, before any HQL is built.
        Assert.notNull(jdysJdypRequest, "jdysJdypRequestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        appendFromQuery(strQuery);
        HQLUtil.appendWhere(strQuery);
        appendWhereQuery(strQuery);
        // The order-by keyword is written before the hook runs; when counting, the hook removes
        // this keyword again.
        HQLUtil.appendOrderBy(strQuery);
        appendOrderbyQuery(strQuery);

        Query query = super.getSession().createQuery(strQuery.toString());
        // The names must match the :jgydyscd and :risyunen placeholders written by
        // appendWhereQuery.
        query.setParameter("jgydyscd", jdysJdypRequest.getJgydyscd());
        query.setParameter("risyunen", jdysJdypRequest.getRisyunen());
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void appendFromQuery(StringBuilder strQuery) {
        HQLUtil.appendFromItem(strQuery, "KJgydy", "kjgydy");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void appendWhereQuery(StringBuilder strQuery) {
        HQLUtil.andAppend(strQuery, "kjgydy.id.jgydyscd = :jgydyscd");
        HQLUtil.andAppend(strQuery, "kjgydy.id.risyunen = :risyunen");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void appendOrderbyQuery(StringBuilder strQuery) {
        if (counting) {
            // Truncating at the last "order by" drops that keyword and anything after it, so "...
            // = :risyunen order by" becomes "... = :risyunen ", leaving a count with no sort.
            strQuery.setLength(strQuery.lastIndexOf("order by"));
            return;
        }
        HQLUtil.appendOrderByItems(strQuery, "kjgydy.id.jygyoDy");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Query createCountQuery() {
        // Raised just for the inherited call and cleared in finally, so a failing count query does
        // not leave later list queries unsorted.
        counting = true;
        try {
            return super.createCountQuery();
        } finally {
            counting = false;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getCountKey() {
        // The count is taken over the same property that the list query sorts by.
        return "kjgydy.id.jygyoDy";
    }

}
