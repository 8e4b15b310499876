/*
 * Data access for TSnkmk rows keyed by the composite TSnkmkPK, each tied to a TSinse code through
 * the sinseCd part of its id. All three methods assert a non-null sinseCd and build HQL through
 * HQLUtil on the base class's session. They provide a bulk delete of the code's rows, the highest
 * kmkseqno in use for the code, and the code's rows with their TSnsels fetched, ordered by sortNo.
 */
package com.belnonex.campus.domain.suprt.dao.impl;

import com.belnonex.campus.domain.TSnkmk;
import com.belnonex.campus.domain.TSnkmkPK;
import com.belnonex.campus.domain.suprt.dao.TSnkmkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;

/**
 * 申請必要科目テーブルのデータアクセスに関する実装クラスです。
 */
public class TSnkmkDAOImpl extends
        GenericExtendedHibernateDAOImpl<TSnkmk, TSnkmkPK> implements
        TSnkmkDAO {

    /**
     * コンストラクタ
     */
    public TSnkmkDAOImpl() {
        super(TSnkmk.class);
    }

    /**
     * {@inheritDoc}
     * 
     * @throws IllegalArgumentException
     *             sinseCdに<code>null</code>を指定した場合
     * @throws HibernateException
     *             DB上にエラーが発生した場合
     */
    @Override
    public void deleteBySinseCd(String sinseCd)
            throws IllegalArgumentException {

        // アサーション
        Assert.notNull(sinseCd, "sinseCdにnullを指定することはできません");

        // SQLの生成
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "TSnkmk", "snkmk");
        HQLUtil.appendWhere(strQuery);
        // Removes every row under the code in one bulk statement, without loading the entities.
        HQLUtil.andAppend(strQuery, "snkmk.id.sinseCd = :sinseCd");

        // クエリの生成
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("sinseCd", sinseCd);
        query.executeUpdate();
    }

    /**
     * {@inheritDoc}
     * 
     * @throws IllegalArgumentException
     *             sinseCdに<code>null</code>を指定した場合
     * @throws HibernateException
     *             DB上にエラーが発生した場合
     */
    @Override
    public Integer findMaxKmkseqno(String sinseCd)
            throws IllegalArgumentException {

        // アサーション
        Assert.notNull(sinseCd, "sinseCdにnullを指定することはできません");

        // SQLの生成
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Selects only the largest kmkseqno among the code's rows.
        HQLUtil.append(strQuery, "max(snkmk.id.kmkseqno)");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "TSnkmk", "snkmk");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "snkmk.id.sinseCd = :sinseCd");

        // クエリの生成
        Query query = super.getSession().createQuery(strQuery.toString());
        // uniqueResult gives the single aggregate value; for a code with no rows the max is null,
        // so callers get null rather than 0.
        query.setString("sinseCd", sinseCd);

        // 取得結果の返却
        return (Integer) query.uniqueResult();
    }

    /**
     * {@inheritDoc}
     * 
     * @throws IllegalArgumentException
     *             sinseCdに<code>null</code>を指定した場合
     * @throws HibernateException
     *             DB上にエラーが発生した場合
     */
    @Override
    public List<TSnkmk> findSnkmkList(String sinseCd)
            throws IllegalArgumentException {

        // アサーション
        Assert.notNull(sinseCd, "sinseCdにnullを指定することはできません");

        // SQLの生成
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "TSnkmk", "snkmk");
        // Fetches the TSnsels collection in the same query with an outer join, so rows without any
        // TSnsels still come back.
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch snkmk.TSnsels");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "snkmk.id.sinseCd = :sinseCd");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery,
                new String[] { "snkmk.sortNo ASC" });

        // クエリの生成
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("sinseCd", sinseCd);
        // The fetch join yields one result row per TSnsels child. This transformer collapses them,
        // so a TSnkmk with three children appears once instead of three times.
        query.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

        // 取得結果の返却
        return query.list();
    }

}
