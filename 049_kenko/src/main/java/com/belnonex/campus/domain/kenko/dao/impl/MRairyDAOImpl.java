/*
 * Deletes and lists MRairy rows that share one riyouId, building HQL text in a StringBuilder with
 * HQLUtil. deleteByRiyouId writes a bulk delete inline. findListByRiyouId goes through
 * createFindListQuery, which calls the from, where and order-by helpers in that order and binds
 * riyouId as an integer. Each helper appends one clause, so the order of the calls decides the
 * statement text.
 */
package com.belnonex.campus.domain.kenko.dao.impl;

import com.belnonex.campus.domain.MRairy;
import com.belnonex.campus.domain.MRairyPK;
import com.belnonex.campus.domain.kenko.dao.MRairyDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * Kenko MRairy TableDAO
 */
public class MRairyDAOImpl extends GenericExtendedHibernateDAOImpl<MRairy, MRairyPK> implements MRairyDAO {

    /**
     * コンストラクタ
     */
    public MRairyDAOImpl() {
        super(MRairy.class);
    }

    @Override
    public void deleteByRiyouId(Integer riyouId) throws IllegalArgumentException {
        Assert.notNull(riyouId, "riyouIdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        // The delete keyword has to come first, so it is appended before the from clause; the
        // where clause then limits the delete to one riyouId.
        HQLUtil.appendDelete(strQuery);

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "MRairy", "rairy");

        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "rairy.id.riyouId = :riyouId");

        Query query = super.getSession().createQuery(strQuery.toString());

        query.setInteger("riyouId", riyouId);

        // executeUpdate runs the delete in the database as one bulk statement; MRairy objects
        // already loaded in the session are not changed by it.
        query.executeUpdate();
    }

    @Override
    public List<MRairy> findListByRiyouId(Integer riyouId) throws IllegalArgumentException {
        Assert.notNull(riyouId, "riyouIdにnullを指定することはできません");

        Query query = this.createFindListQuery(riyouId);
        return query.list();
    }

    /**
     * MRairy検索実行用のQueryを作成する
     * 
     * @param riyouId 利用ID
     * @return MRairy検索実行用のQuery
     * @throws IllegalArgumentException riyouIdがnullの場合
     */
    protected Query createFindListQuery(Integer riyouId) throws IllegalArgumentException {
        Assert.notNull(riyouId, "riyouIdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        // 一覧取得用HQL生成．
        appendFromFindListQuery(strQuery);
        // The where step must follow the from step and come before order by, since each helper
        // only appends text to the end of the builder.
        appendWhereFindListQuery(strQuery);
        appendOrderByFindListQuery(strQuery);
        logger.debug("HQL in createFindListQuery[%s]", strQuery.toString());

        Query query = super.getSession().createQuery(strQuery.toString());
        // The name riyouId here must match the parameter written by appendWhereFindListQuery.
        query.setInteger("riyouId", riyouId);

        return query;
    }

    /**
     * MRairy取得 Fromの生成
     * 
     * @param strQuery SQL
     */
    protected void appendFromFindListQuery(StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "MRairy");
    }

    /**
     * MRairy取得 whereの生成
     * 
     * @param strQuery SQL
     */
    protected void appendWhereFindListQuery(StringBuilder strQuery) {
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "mrairy.id.riyouId = :riyouId");
    }

    /**
     * MRairy検索 Order By句の生成
     * 
     * @param strQuery SQL
     */
    protected void appendOrderByFindListQuery(StringBuilder strQuery) {
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "mrairy.id.rairyscd");
    }
}
