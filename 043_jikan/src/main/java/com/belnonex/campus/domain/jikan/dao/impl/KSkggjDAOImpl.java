/*
 * Reads and deletes KSkggj rows by the stkgngcd part of their composite id. Each HQL string is
 * built step by step with HQLUtil and run on the session inherited from GenericHibernateDAOImpl.
 * findKSkggjList returns whole entities for one code, deleteByStkgngcd removes them in bulk, and
 * findKSkggjResponseList returns only fileId and jokennam as FindKSkggjResponse beans. That last
 * query is split into overridable SELECT, FROM, WHERE and ORDER BY steps that must run in that
 * order, because each appends to the same StringBuilder.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.domain.KSkggj;
import com.belnonex.campus.domain.KSkggjPK;
import com.belnonex.campus.domain.jikan.bean.FindKSkggjRequest;
import com.belnonex.campus.domain.jikan.bean.FindKSkggjResponse;
import com.belnonex.campus.domain.jikan.dao.KSkggjDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * <p>
 * KSkggjのDAO実装クラス。
 * </p>
 * 
 */
public class KSkggjDAOImpl extends GenericHibernateDAOImpl<KSkggj, KSkggjPK>
		implements KSkggjDAO {

	/**
	 * コンストラクタ
	 * 
	 */
	public KSkggjDAOImpl() {
		// Passes the entity class to the generic base so its inherited operations target KSkggj.
		super(KSkggj.class);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<KSkggj> findKSkggjList(String skgngcd) {
		// A null code is rejected here, before any HQL is built or the session is touched.
		Assert.notNull(skgngcd);

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "kSkggj");

		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "KSkggj", "kSkggj");

		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "kSkggj.id.stkgngcd = :skgngcd ");

		//ソート条件をクエリに追加
		HQLUtil.appendOrderBy(strQuery);
		// Rows are ordered by stkgngcd and then by jokenId; since the filter above fixes stkgngcd,
		// jokenId decides the order of the returned rows.
		HQLUtil.appendOrderByItems(strQuery, new String[] { "kSkggj.id.stkgngcd" });
		HQLUtil.appendOrderByItems(strQuery, new String[] { "kSkggj.id.jokenId" });

		//クエリを作成
		Query query = super.getSession().createQuery(strQuery.toString());

		query.setString("skgngcd", skgngcd);
		// The list is unchecked; an empty list comes back when no row has the code.
		List<KSkggj> list = query.list();
		return list;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void deleteByStkgngcd(String stkgngcd) throws IllegalArgumentException {

		Assert.notNull(stkgngcd,
				"stkgngcd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendDelete(strQuery);

		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "KSkggj", "kSkggj");

		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "kSkggj.id.stkgngcd = :stkgngcd");

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setString("stkgngcd", stkgngcd);

		// The bulk HQL delete runs directly in the database, so KSkggj objects already loaded in
		// the session are neither updated nor evicted by it.
		query.executeUpdate();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<FindKSkggjResponse> findKSkggjResponseList(FindKSkggjRequest request) {

		Assert.notNull(request,
				"request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		// クエリオブジェクトの生成
		Query query = createKSkggjResponseListQuery(request);

		// リザルトトランスフォーマの設定
		query.setResultTransformer(Transformers.aliasToBean(FindKSkggjResponse.class));

		// setProperties binds each named parameter from the request property of the same name, so
		// :skgngcd is filled from getSkgngcd(); when that code is null the WHERE step leaves the
		// condition out and nothing filters on the code.
		query.setProperties(request);

		//クエリを実行
		return query.list();
	}

	/**
	 * 条件のリストを取得するクエリを生成する
	 *
	 * @return 作成したクエリ
	 */
	protected Query createKSkggjResponseListQuery(FindKSkggjRequest request) {
		// The same StringBuilder passes through each step in turn, so a subclass can override one
		// step and change just that clause.
		StringBuilder strQuery = new StringBuilder();
		// SELECT句設定
		createKSkggjResponseListQuerySelectBlock(strQuery);

		// FROM句設定
		createKSkggjResponseListQueryFromBlock(strQuery);

		// WHERE句設定
		createKSkggjResponseListQueryWhereBlock(strQuery, request);

		// ORDER BY句設定
		createKSkggjResponseListQueryOrderBlock(strQuery, request);

		// クエリオブジェクト生成
		Query query = super.getSession().createQuery(strQuery.toString());
		return query;
	}

	/**
	 * 条件のリストを取得する際のSELECT句を設定する
	 *
	 */
	protected void createKSkggjResponseListQuerySelectBlock(StringBuilder strQuery) {

		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "kSkggj.fileId");
		HQLUtil.appendSelectItem(strQuery, "kSkggj.jokennam");

	}

	/**
	 * 条件のリストを取得する際のFROM句を設定する
	 *
	 */
	protected void createKSkggjResponseListQueryFromBlock(StringBuilder strQuery) {

		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "KSkggj", "kSkggj");

	}

	/**
	 * 条件のリストを取得する際のWHERE句を設定する
	 *
	 */
	protected void createKSkggjResponseListQueryWhereBlock(StringBuilder strQuery,
			FindKSkggjRequest request) {

		HQLUtil.appendWhere(strQuery);
		// With a null code the condition is not appended; the parameter name must stay skgngcd so
		// setProperties can match it to getSkgngcd().
		HQLUtil.andAppend(strQuery, "kSkggj.id.stkgngcd = :skgngcd ",
				request.getSkgngcd() != null);
	}

	/**
	 * 条件のリストを取得する際のORDER BY句を設定する
	 *
	 */
	protected void createKSkggjResponseListQueryOrderBlock(StringBuilder strQuery,
			FindKSkggjRequest request) {
		HQLUtil.appendOrderBy(strQuery);
		// A sort with at least one item replaces the default order, while a null sort or an empty
		// item list falls back to stkgngcd then jokenId; for example getSort() null gives the
		// default, and a sort with one item orders by that item only.
		if (request.getSort() != null && request.getSort().getSortItemList().size() > 0) {

			HQLUtil.appendOrderByItemList(strQuery, request.getSort());

		} else {
			HQLUtil.appendOrderByItems(strQuery, new String[] { "kSkggj.id.stkgngcd" });
			HQLUtil.appendOrderByItems(strQuery, new String[] { "kSkggj.id.jokenId" });
		}
	}
}
