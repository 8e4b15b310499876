/*
 * Reads and bulk-deletes Bsknu rows with HQL assembled through HQLUtil. The list query rejects a
 * null request and a null or empty sybsycdList, filters by that list, orders by sybsycd and then
 * menuId, and applies the request's paging. The delete removes every row for one menuId.
 */
package com.belnonex.campus.domain.kengn.dao.impl;

import com.belnonex.campus.domain.Bsknu;
import com.belnonex.campus.domain.BsknuPK;
import com.belnonex.campus.domain.kengn.bean.FindBsknuListRequest;
import com.belnonex.campus.domain.kengn.dao.BsknuDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * Bsknu用DAO実装。
 * 
 */
public class BsknuDAOImpl extends GenericExtendedHibernateDAOImpl<Bsknu, BsknuPK> implements BsknuDAO {

	/**
	 * コンストラクタ。
	 */
	public BsknuDAOImpl() {
		super(Bsknu.class);
	}

	@Override
	public List<Bsknu> findBsknuList(FindBsknuListRequest request) throws IllegalArgumentException {
		Assert.notNull(request,
				"request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Assert.notNull(request.getSybsycdList(),
				"sybsycdList\u306bnull\u3092\u8a2d\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002");
		// Requiring at least one code means the IN clause below never receives an empty list.
		Assert.isTrue(request.getSybsycdList().size() > 0,
				"sybsycd\u304c\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002");

		StringBuilder strQuery = new StringBuilder();

		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Bsknu");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "bsknu.id.sybsycd in (:sybsycdList)");
		HQLUtil.appendOrderBy(strQuery);
		// Rows come back grouped by sybsycd and, within each code, by menuId. For example, codes A
		// and B, each with menus 2 and 1, come back as A/1, A/2, B/1, B/2.
		HQLUtil.appendOrderByItems(strQuery, "bsknu.id.sybsycd");
		HQLUtil.appendOrderByItems(strQuery, "bsknu.id.menuId");
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setProperties(request);
		// This is called after the parameters are bound and just before list(), so the paging
		// settings it applies take effect on this run.
		HibernateUtil.setPagingCount(query, request);

		return query.list();
	}

	@Override
	public void deleteByMenuId(Integer menuId) throws IllegalArgumentException {

		Assert.notNull(menuId,
				"menuId\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendDelete(strQuery);
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Bsknu");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "bsknu.id.menuId = :menuId");
		final Query query = super.getSession().createQuery(strQuery.toString());

		// パラメータ設定
		query.setParameter("menuId", menuId);
		// This bulk delete runs in the database and does not touch entities already in the
		// session. An unknown menuId simply affects zero rows.
		query.executeUpdate();
	}
}
