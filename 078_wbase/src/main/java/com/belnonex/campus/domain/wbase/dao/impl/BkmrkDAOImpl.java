/*
 * Data access for Bkmrk rows, keyed per kojinId. It builds on the generic Hibernate DAO and adds
 * two queries. One reads a person's rows sorted by bkmrkNo, and the other deletes all of that
 * person's rows. Both methods assemble HQL clause by clause with HQLUtil, bind kojinId as a named
 * parameter, and run the query on the session inherited from the base class.
 */
package com.belnonex.campus.domain.wbase.dao.impl;

import com.belnonex.campus.domain.Bkmrk;
import com.belnonex.campus.domain.BkmrkPK;
import com.belnonex.campus.domain.wbase.dao.BkmrkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * ブックマークマスタのDAO実装クラス。
 */
public class BkmrkDAOImpl extends GenericExtendedHibernateDAOImpl<Bkmrk, BkmrkPK>
										      implements BkmrkDAO{

	/**
	 * デフォルトコンストラクタ。
	 */
	public BkmrkDAOImpl() {
		// Binds the generic base DAO to the Bkmrk entity and its BkmrkPK key type.
		super(Bkmrk.class);
	}

	/**
	 * {@inheritDoc}
	 *
	 * Bkmrkテーブルに対して、以下の条件に該当するレコードを検索して返す。<br>
	 * <ul>
	 * <li>検索対象:個人ID</li>
	 * <li>ソート条件:BKMRK_NOの昇順</li>
	 * </ul>
	 *
	 * @param kojinId 個人ID
	 * @return ブックマークマスタをBkmrk型のリストとして返す。
	 * @throws IllegalArgumentException kojinIdが未指定（引数にnullを指定）の場合
	 */
	public List<Bkmrk> findBkmrkList(Integer kojinId) throws IllegalArgumentException{

		// A null kojinId is rejected here, before any HQL is built, so setInteger below never
		// unboxes null.
		Assert.notNull(kojinId, "kojinId\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

    	// Clauses must be appended in HQL order (FROM, WHERE, ORDER BY), because each HQLUtil call
    	// extends the same builder.
    	StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, Bkmrk.class.getSimpleName());
		HQLUtil.appendWhere(strQuery);
		// Filters on the kojinId part of the composite id. The condition refers to the alias
		// bkmrk.
		HQLUtil.andAppend(strQuery,"bkmrk.id.kojinId = :kojinId");
		HQLUtil.appendOrderBy(strQuery);
		// Ascending by bkmrkNo: rows with numbers 3, 1 and 2 come back as 1, 2, 3.
		HQLUtil.appendOrderByItems(strQuery,"bkmrk.id.bkmrkNo");
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setInteger("kojinId", kojinId);
		// Returns an empty list when the person has no rows.
		return query.list();
	}

    /**
     * {@inheritDoc}
     *
     * Bkmrkテーブルに対して、以下の条件に該当するレコードを削除する。<br>
     * <ul>
     * <li>検索対象:個人ID</li>
     * </ul>
     *
     * @param kojinId 個人ID
     * @throws IllegalArgumentException kojinIdが未指定（引数にnullを指定）の場合
     */
	public void deleteBkmrks(Integer kojinId) throws IllegalArgumentException{

		Assert.notNull(kojinId, "kojinId\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		StringBuilder strQuery = new StringBuilder();
        // DELETE is written before FROM, so this is a bulk HQL delete rather than a select.
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, Bkmrk.class.getSimpleName());
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "bkmrk.id.kojinId = :kojinId");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("kojinId", kojinId);
        // Bulk deletes go straight to the database, so Bkmrk entities already loaded in the
        // session are not refreshed. The affected row count is discarded.
        query.executeUpdate();
	}

}
