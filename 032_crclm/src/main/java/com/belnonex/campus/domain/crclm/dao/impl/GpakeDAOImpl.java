/*
 * Manages Gpake rows through Hibernate, all keyed under a curriculum code. It can bulk-delete one
 * grading type or a whole curriculum, list a curriculum's rows in key order, and report whether
 * any row uses a given hykgrpcd. Each method rejects null arguments through Assert before building
 * an HQL string with HQLUtil and running it on the session from the generic base class. The
 * methods share no state besides that session.
 */
package com.belnonex.campus.domain.crclm.dao.impl;

import com.belnonex.campus.domain.Gpake;
import com.belnonex.campus.domain.GpakePK;
import com.belnonex.campus.domain.crclm.dao.GpakeDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.Iterator;
import java.util.List;

import org.hibernate.Hibernate;
import org.hibernate.Query;

/**
 * <P>
 * 教科(授業)成績評価キー項目 ＤＡＯ実装クラス
 * </P>
 * 
 */
public class GpakeDAOImpl extends GenericExtendedHibernateDAOImpl<Gpake, GpakePK> implements
    GpakeDAO
{
    /**
     * コンストラクタ
     */
    public GpakeDAOImpl()
    {
        super(Gpake.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteGpakeCrclmcdAndGpasyucd(final String crclumcd, final String gpasyucd)
        throws IllegalArgumentException
    {
        Assert.notNull(crclumcd, "crclmcdにnullを指定することはできません");
        Assert.notNull(gpasyucd, "gpasyucdにnullを指定することはできません");

        // クエリ文字列
        final StringBuilder strQuery = new StringBuilder();
        // DELETE句
        HQLUtil.appendDelete(strQuery);
        // FROM句
        HQLUtil.appendFrom(strQuery);
        // テーブル名：教科(授業)成績評価キー項目(Gpake)
        HQLUtil.appendFromItem(strQuery, "Gpake");
        // WHERE句
        HQLUtil.appendWhere(strQuery);
        // 教育課程ＩＤ
        HQLUtil.andAppend(strQuery, "gpake.id.crclumcd = :crclumcd");
        // 成績評価種コード
        HQLUtil.andAppend(strQuery, "gpake.id.gpasyucd = :gpasyucd");
        // The query binds the two string codes, so the delete touches only rows matching both
        // crclumcd and gpasyucd.
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("crclumcd", crclumcd);
        query.setString("gpasyucd", gpasyucd);

        // The bulk delete bypasses the session. Gpake objects already loaded there stay in memory,
        // and the deleted row count is discarded.
        query.executeUpdate();
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<Gpake> findGpakeListByCrclmcd(String crclumcd) throws IllegalArgumentException
    {
        Assert.notNull(crclumcd, "crclmcdにnullを指定することはできません");
        // クエリ文字列
        final StringBuilder strQuery = new StringBuilder();
        // FROM句
        HQLUtil.appendFrom(strQuery);
        // テーブル名：教科(授業)成績評価キー項目(Gpake)
        HQLUtil.appendFromItem(strQuery, "Gpake");

        // WHERE句
        HQLUtil.appendWhere(strQuery);
        // 教育課程ＩＤ
        HQLUtil.andAppend(strQuery, "gpake.id.crclumcd = :crclumcd");
        // ORDER BY句
        HQLUtil.appendOrderBy(strQuery);
        // 成績評価種コード
        HQLUtil.appendOrderByItems(strQuery, new String[]{"gpake.id.gpasyucd ASC"});
        // 評価区分グループコード
        HQLUtil.appendOrderByItems(strQuery, new String[]{"gpake.id.hykgrpcd ASC"});
        // 評価区コード
        HQLUtil.appendOrderByItems(strQuery, new String[]{"gpake.id.hyoukacd ASC"});
        // Rows come back sorted by the key parts gpasyucd, then hykgrpcd, then hyoukacd, all
        // ascending. An unknown curriculum gives an empty list.
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("crclumcd", crclumcd);
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteGpakeByCrclmcd(String crclumcd) throws IllegalArgumentException
    {
        Assert.notNull(crclumcd, "crclmcdにnullを指定することはできません");
        // クエリ文字列
        final StringBuilder strQuery = new StringBuilder();
        // DELETE句
        HQLUtil.appendDelete(strQuery);
        // FROM句
        HQLUtil.appendFrom(strQuery);
        // テーブル名：教科(授業)成績評価キー項目(Gpake)
        HQLUtil.appendFromItem(strQuery, "Gpake");
        // WHERE句
        HQLUtil.appendWhere(strQuery);
        // 教育課程ＩＤ
        HQLUtil.andAppend(strQuery, "gpake.id.crclumcd = :crclumcd");
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("crclumcd", crclumcd);
        // Deletes every Gpake row of the curriculum, whatever its gpasyucd, as one bulk statement
        // that does not update objects already in the session.
        query.executeUpdate();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean existsByHykgrpcd(String hykgrpcd)
    {
        Assert.notNull(hykgrpcd, "hykgrpcdにnullを指定することはできません");
        // クエリ文字列
        final StringBuilder strQuery = new StringBuilder();
        // SELECT句
        HQLUtil.appendSelect(strQuery);
        // カウンタ
        HQLUtil.appendCount(strQuery, "*");
        // FROM句
        HQLUtil.appendFrom(strQuery);
        // テーブル名：教科(授業)成績評価キー項目(Gpake)
        HQLUtil.appendFromItem(strQuery, "Gpake");
        // WHERE句
        HQLUtil.appendWhere(strQuery);
        // 評価区分グループコード
        HQLUtil.andAppend(strQuery, "gpake.id.hykgrpcd = :hykgrpcd");

        // count(*) is filtered only on hykgrpcd, so a match in any curriculum or grading type
        // counts.
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("hykgrpcd", hykgrpcd);

        @SuppressWarnings("unchecked")
        Iterator<Long> iterator = query.iterate();
        try {
            // The single count row always exists, so next() is safe. Any count above 0, such as 3
            // rows using the group code, returns true.
            if (iterator.next().intValue() != 0) {
                return true;
            }
            return false;
        } finally {
            // Closing in finally releases the JDBC resources held by the iterator on every exit
            // path.
            Hibernate.close(iterator);
        }
    }
}
