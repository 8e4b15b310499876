/*
 * Hibernate-backed access to SJgtrk records keyed by SJgtrkPK. findJgtrkList builds an HQL query
 * for one company code, ordered by jigyonum, and returns its rows; deleteAllJgtrkByKigyoucd runs a
 * bulk HQL delete for that code.
 */
package com.belnonex.campus.domain.kgapl.dao.impl;

import com.belnonex.campus.domain.SJgtrk;
import com.belnonex.campus.domain.SJgtrkPK;
import com.belnonex.campus.domain.kgapl.dao.JgtrkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * 就職支援データ情報のテーブルに対するデータアクセスクラス
 */
public class JgtrkDAOImpl extends GenericExtendedHibernateDAOImpl<SJgtrk, SJgtrkPK> implements JgtrkDAO {

    /**
     * コンストラクタ
     */
    public JgtrkDAOImpl() {
        super(SJgtrk.class);
    }

    @Override
    public List<SJgtrk> findJgtrkList(String kigyoucd) throws IllegalArgumentException {
        Assert.notNull(kigyoucd, "kigyoucd" + "にnullを指定することはできない");

        // Query building lives in a protected method that subclasses may override, and the result
        // list is returned without paging.
        Query query = createFindJgtrkListQuery(kigyoucd);
        return query.list();
    }

    /**
     * 就職支援情報を検索するQueryを生成する
     * 
     * @param kigyoucd : 企業コード
     * @return 就職支援情報を検索するQuery
     * @throws IllegalArgumentException : kigyoucdにnullを指定した場合
     */
    protected Query createFindJgtrkListQuery(String kigyoucd) throws IllegalArgumentException {
        // The check is repeated because this protected method can be called without passing
        // through findJgtrkList.
        Assert.notNull(kigyoucd, "kigyoucdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SJgtrk", "sjgtrk");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kigyoucd = :kigyoucd");
        HQLUtil.appendOrderBy(strQuery);
        // No sort direction is given, so the HQL default of ascending order applies.
        HQLUtil.appendOrderByItems(strQuery, new String[] { "jigyonum" });

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("kigyoucd", kigyoucd);
        return query;
    }

    @Override
    public void deleteAllJgtrkByKigyoucd(String kigyoucd) throws IllegalArgumentException {
        Assert.notNull(kigyoucd, "kigyoucdにnullを指定することはできません");

        String queryStr = "delete from SJgtrk sjgtrk where sjgtrk.id.kigyoucd = :kigyoucd";
        Query query = getSession().createQuery(queryStr);
        query.setString("kigyoucd", kigyoucd);
        // A bulk delete goes straight to the database, so SJgtrk objects already loaded in the
        // current session are not removed or updated, and the affected row count is discarded.
        query.executeUpdate();
    }
}
