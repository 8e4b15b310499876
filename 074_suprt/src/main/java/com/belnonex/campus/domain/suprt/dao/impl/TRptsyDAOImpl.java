/*
 * Data access for TRptsy rows keyed by the composite TRptsyPK, built on the generic Hibernate DAO
 * base. Both methods assemble HQL text in a StringBuilder through HQLUtil, create a query on the
 * base class's session, bind named parameters and run it. deleteByGakrepid removes every row whose
 * gakrepid key part matches in one bulk statement. findTRptsyList reads the rows for one gakrepid,
 * optionally narrowed to a set of gakseId values, sorted by both key parts.
 */
package com.belnonex.campus.domain.suprt.dao.impl;

import com.belnonex.campus.domain.TRptsy;
import com.belnonex.campus.domain.TRptsyPK;
import com.belnonex.campus.domain.suprt.dao.TRptsyDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ListUtil;

import java.util.Arrays;
import java.util.List;

import org.hibernate.Query;

/**
 * アンケート_設問_対応テーブルのデータアクセスに関する実装クラスです。
 */
public class TRptsyDAOImpl extends
        GenericExtendedHibernateDAOImpl<TRptsy, TRptsyPK> implements
        TRptsyDAO {

    /**
     * コンストラクタ
     */
    public TRptsyDAOImpl() {
        // Hands the entity class to the base DAO, whose inherited operations work on it.
        super(TRptsy.class);
    }

    /**
     * {@inheritDoc}
     * 
     * @throws IllegalArgumentException
     *             gakrepidに<code>null</code>を指定した場合
     * @throws HibernateException
     *             DB上にエラーが発生した場合
     */
    @Override
    public void deleteByGakrepid(Integer gakrepid)
            throws IllegalArgumentException {

        // アサーション
        Assert.notNull(gakrepid, "gakrepidにnullを指定することはできません");

        // SQLの生成
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "TRptsy", "trptsy");
        HQLUtil.appendWhere(strQuery);
        // Matches on the gakrepid part of the composite id, so all rows for that value are removed
        // whatever their gakseId.
        HQLUtil.andAppend(strQuery, "trptsy.id.gakrepid = :gakrepid");

        // クエリの生成
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("gakrepid", gakrepid);
        // Runs as a bulk HQL delete, issuing the statement directly instead of loading and
        // removing entities one by one.
        query.executeUpdate();
    }

    /**
     * {@inheritDoc}
     * 
     * @throws IllegalArgumentException
     *             gakrepidに<code>null</code>を指定した場合
     * @throws HibernateException
     *             DB上にエラーが発生した場合
     */
    @Override
    public List<TRptsy> findTRptsyList(Integer gakrepid, Integer... gakseIds)
            throws IllegalArgumentException {

        // アサーション
        Assert.notNull(gakrepid, "gakrepidにnullを指定することはできません");

        // SQLの生成
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "TRptsy", "trptsy");

        // IN句の要素を1000件ずつに分割
        List<List<Integer>> splited = ListUtil.split(Arrays.asList(gakseIds),
                1000);

        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "trptsy.id.gakrepid = :gakrepid",
                gakrepid != null);
        // Each chunk gets its own condition with a numbered parameter name, so 2500 ids become
        // gakseIds0, gakseIds1 and gakseIds2 holding 1000, 1000 and 500 values; the binding loop
        // below uses the same index.
        for (int i = 0; i < splited.size(); i++) {
            HQLUtil.andAppend(strQuery, String.format(
                    "trptsy.id.gakseId in (:gakseIds%s)", i),
                    gakseIds.length > 0);
        }

        // ソート条件の付加
        HQLUtil.appendOrderBy(strQuery);
        // Sorts by gakrepid and then gakseId, so results come back in key order.
        HQLUtil.appendOrderByItems(strQuery, new String[] {
                "trptsy.id.gakrepid ASC", "trptsy.id.gakseId ASC" });

        // クエリの生成
        Query query = super.getSession().createQuery(strQuery.toString());
        if (gakrepid != null) {
            query.setInteger("gakrepid", gakrepid);
        }
        for (int i = 0; i < splited.size(); i++) {
            // Binds each chunk as a list to the parameter name built with the same index in the
            // query text.
            query.setParameterList("gakseIds" + i, splited.get(i));
        }

        // 取得結果のの返却
        return query.list();
    }
}
