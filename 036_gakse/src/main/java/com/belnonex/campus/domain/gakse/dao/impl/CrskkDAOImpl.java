/*
 * Reads Crskk rows for one curriculum code through Hibernate. One method lists the rows ordered by
 * the gakskkcd key part, and the other counts them to answer whether any exist. Both build an HQL
 * string step by step with HQLUtil, bind the code as a named parameter and run the query on the
 * current session.
 */
package com.belnonex.campus.domain.gakse.dao.impl;

import com.belnonex.campus.domain.Crskk;
import com.belnonex.campus.domain.CrskkPK;
import com.belnonex.campus.domain.gakse.dao.CrskkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * Crskk のHibernate・DAO実装クラス。
 * 
 * @see com.belnonex.campus.domain.gakse.dao.CrskkDAO
 */
public class CrskkDAOImpl extends GenericExtendedHibernateDAOImpl<Crskk, CrskkPK> implements CrskkDAO {
    /**
     * コンストラクタ。
     */
    public CrskkDAOImpl() {
        // Passing Crskk.class tells the generic base which entity it serves, keyed by the
        // composite CrskkPK.
        super(Crskk.class);
    }

    /**
     * カリキュラムコードを指定してCrskk情報を検索し、
     * Crskk情報のリストを取得します。<br><br>
     *
     * 一致する情報が存在しない場合、空のリストを返します。
     *
     * @param crclumcd カリキュラムコード
     * @return 該当するCrskk情報の一覧
     * @throws IllegalArgumentException
     *             引数がnullの場合
     */
    @Override
    public List<Crskk> findCrskkByCrclmcd(String crclumcd) throws IllegalArgumentException {
        // Null is rejected before any HQL is built; per the Javadoc this surfaces as
        // IllegalArgumentException.
        Assert.notNull(crclumcd, "crclumcd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        
        // 1.SQL作成
        StringBuilder strQuery = new StringBuilder();
        
        // FROM句
        HQLUtil.appendFrom(strQuery);
        // The WHERE and ORDER BY parts refer to the alias crskk, so they must stay in step with
        // the entity named here.
        HQLUtil.appendFromItem(strQuery, "Crskk");
        // WHERE句
        HQLUtil.appendWhere(strQuery);
        // カリキュラムコード
        HQLUtil.andAppend(strQuery, "crskk.id.crclumcd = :crclumcd");
        
        // ORDER BY句
        HQLUtil.appendOrderBy(strQuery);
        // Rows are sorted by the gakskkcd part of the composite key; a code with no rows simply
        // yields an empty list.
        HQLUtil.appendOrderByItems(strQuery, "crskk.id.gakskkcd");
        
        // 2.Queryオブジェクト作成
        Query query = super.getSession().createQuery(strQuery.toString());
        // 3.パラメータセット
        query.setString("crclumcd", crclumcd);
        
        // 4.query検索実行
        return (List<Crskk>) query.list();
    }

    /**
     * 指定したカリキュラムコードに一致するCrskk情報が存在するかを判定します。
     * 
     * @param crclumcd
     *            カリキュラムコード（未指定は不可）
     * @return Crskk情報が存在する場合true
     * @throws IllegalArgumentException
     *             パラメータにnullを指定した場合
     */
    @Override
    public boolean existsByCrclumcd(String crclumcd){
        // Same null guard as the list lookup, applied before the count query is built.
        Assert.notNull(crclumcd, "crclumcd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        //1.SQL作成
        StringBuilder strQuery = new StringBuilder();

        //SELECT句
        HQLUtil.appendSelect(strQuery);
        //COUNT句
        HQLUtil.appendCount(strQuery,"crskk.id.crclumcd");
        //FROM句
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Crskk");

        //WHERE句
        HQLUtil.appendWhere(strQuery);
        // The count covers every row for the code. For example, three matching rows give 3L, which
        // the return turns into true, and zero rows give false.
        HQLUtil.andAppend(strQuery, "crskk.id.crclumcd = :crclumcd");

        //2.Queryオブジェクト作成
        Query query = getSession().createQuery(strQuery.toString());

        //3.パラメータセット
        query.setString("crclumcd", crclumcd);

        //4.検索結果取得
        return (((Long) query.uniqueResult()).intValue() != 0);

    }
}
