/*
 * Reads and deletes group history rows (SKgrrk) for one company code, using HQL that HQLUtil
 * builds and that runs on the inherited Hibernate session. Each public method asserts that the
 * code is non-null. It then either asks a protected builder for a bound Query or builds and runs
 * the query itself. The list query orders rows by id.kgrrknum, the max query returns the largest
 * id.kgrrknum, and the delete is a bulk HQL delete.
 */
package com.belnonex.campus.domain.kigyo.dao.impl;

import com.belnonex.campus.domain.SKgrrk;
import com.belnonex.campus.domain.SKgrrkPK;
import com.belnonex.campus.domain.kigyo.dao.KgrrkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * グループ履歴DAOクラス。
 */
public class KgrrkDAOImpl extends GenericExtendedHibernateDAOImpl<SKgrrk, SKgrrkPK>
        implements KgrrkDAO {

    /**
     * グループ履歴DAOを作成する。
     */
    public KgrrkDAOImpl() {
        // Gives the generic base the entity class, so the inherited CRUD methods and session
        // access work on SKgrrk.
        super(SKgrrk.class);
    }

    /**
     * 企業コードを指定して、グループ履歴情報を取得する。
     * @param kigyoucd 企業コード
     * @return   グループ履歴一覧
     * @throws   IllegalArgumentException kigyoucd が null の場合
     */
    @Override
    public List<SKgrrk> findKgrrkList(String kigyoucd) throws IllegalArgumentException {
        // The builder repeats this check, so a subclass that calls createFindKgrrkListQuery
        // directly gets the same IllegalArgumentException.
        Assert.notNull(kigyoucd, "kigyoucdにnullを指定することはできない");

        Query query = createFindKgrrkListQuery(kigyoucd);
        // Query.list returns an empty list, not null, when no history row has this company code.
        return query.list();
    }

    /**
     * グループ履歴一覧を取得するクエリを生成する。
     * @param  kigyoucd 企業コード
     * @return グループ履歴一覧を取得するクエリ
     * @throws IllegalArgumentException kigyoucdがnullの場合
     */
    protected Query createFindKgrrkListQuery(String kigyoucd) throws IllegalArgumentException {

        Assert.notNull(kigyoucd, "kigyoucdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        // from句
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SKgrrk", "kgrrk");
        // where句
        HQLUtil.appendWhere(strQuery);
        // The company code is one component of the composite key SKgrrkPK, so it is reached
        // through the id path.
        HQLUtil.andAppend(strQuery, "id.kigyoucd = :kigyoucd");
        // order by句
        HQLUtil.appendOrderBy(strQuery);

        HQLUtil.appendOrderByItems(strQuery, new String[]{"id.kgrrknum"});

        Query query = super.getSession().createQuery(strQuery.toString());
        // The code is bound as a named parameter instead of being written into the HQL text.
        query.setString("kigyoucd", kigyoucd);

        return query;
    }

    /**
     * グループ履歴番号の最大値を取得する。
     * @param  kigyoucd 企業コード
     * @return グループ履歴番号の最大値
     * @throws IllegalArgumentException kigyoucdがnullの場合
     */
    @Override
    public Integer findMaxKgrrknum(String kigyoucd) throws IllegalArgumentException {
        // アサート（企業コード）
        Assert.notNull(kigyoucd, "kigyoucdにnullを指定することはできません");

        // クエリ作成
        Query query = createFindMaxKgrrknumQuery(kigyoucd);

        // クエリ実行
        return (Integer)query.uniqueResult();
    }

    /**
     * グループ履歴番号の最大値を取得するクエリを生成する。
     * @param  kigyoucd 企業コード
     * @return グループ履歴番号の最大値を取得するクエリ
     * @throws IllegalArgumentException kigyoucdがnullの場合
     */
    protected Query createFindMaxKgrrknumQuery(String kigyoucd) throws IllegalArgumentException {

        // アサート（企業コード）
        Assert.notNull(kigyoucd, "kigyoucdにnullを指定することはできません");
        // selectブロック
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // max over zero matching rows yields null, so findMaxKgrrknum returns null for a company
        // with no history, and the Integer cast passes that null through.
        HQLUtil.append(strQuery, "max(id.kgrrknum)");
        // fromブロック
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SKgrrk", "kirrk");
        // whereブロック
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "id.kigyoucd = :kigyoucd");
        // クエリ生成
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("kigyoucd", kigyoucd);
        return query;
    }


    /**
     * 企業に紐づくグループ履歴を全て削除する。
     * @param kigyoucd 企業コード
     */
    @Override
    public void deleteAllKgrrkByKigyoucd(String kigyoucd) throws IllegalArgumentException {
        // アサート（企業コード）
        Assert.notNull(kigyoucd, "kigyoucdにnullを指定することはできません");

        // deleteブロック
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SKgrrk", "kgrrk");
        // whereブロック
        HQLUtil.appendWhere(strQuery);
        // A bulk HQL delete runs directly in the database: SKgrrk objects already loaded in the
        // session stay there, the affected row count is discarded, and matching zero rows is not
        // an error.
        HQLUtil.andAppend(strQuery, "kgrrk.id.kigyoucd = :kigyoucd");
        // クエリ生成
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("kigyoucd", kigyoucd);
        // SQL実行
        query.executeUpdate();
    }

}
