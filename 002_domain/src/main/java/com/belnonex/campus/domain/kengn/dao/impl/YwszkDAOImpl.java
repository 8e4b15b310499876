/*
 * Reads and deletes Ywszk records keyed by a role code, using Hibernate HQL that is assembled
 * piece by piece in a StringBuilder through HQLUtil helpers. Each public method checks its
 * argument, then calls its append helpers in select, from, where, group by and order by order,
 * opens a query on the current session, binds the named parameters and runs it. The order-by
 * helper is shared by both finder methods. The other helpers each serve one query, and the names
 * they bind must match the placeholders they emit.
 */
package com.belnonex.campus.domain.kengn.dao.impl;

import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.Ywszk;
import com.belnonex.campus.domain.YwszkPK;
import com.belnonex.campus.domain.kengn.bean.FindYwszkListResponse;
import com.belnonex.campus.domain.kengn.dao.YwszkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

public class YwszkDAOImpl extends GenericExtendedHibernateDAOImpl<Ywszk, YwszkPK> implements YwszkDAO {

	/**
	 * Used only to log the built HQL at debug level before it runs.
	 */
	private static final Logger logger =
		Logger.getLogger(YwszkDAOImpl.class);

	/**
	 * コンストラクタ
	 */
	public YwszkDAOImpl() {
		// Gives the generic Hibernate base class the entity type it uses for its inherited
		// operations.
		super(Ywszk.class);
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.domain.kengn.dao.YwszkDAO#findYwszkListByYakuwacdList(java.util.List)
	 */
	@Override
	public List<FindYwszkListResponse> findYwszkListByYakuwacdList(
		List<String> yakuwacdList) throws IllegalArgumentException {

		// A null list fails here with IllegalArgumentException before any HQL is built.
		Assert.notNull(yakuwacdList, "役割コードリストにnullを指定することはできません");

		List<FindYwszkListResponse> resultList =
			new ArrayList<FindYwszkListResponse>();

		// An empty list skips the database and returns the fresh empty ArrayList, so no "in()"
		// clause with nothing to bind is ever built.
		if (!yakuwacdList.isEmpty()) {

			// HQL文を構築する。
			StringBuilder strQuery = new StringBuilder();
			// The helpers must run in this order because each one appends to the end of the same
			// buffer.
			this.appendSelectFindYwszkListByYakuwacdListQuery(strQuery);
			this.appendFromFindYwszkListByYakuwacdListQuery(strQuery);
			this.appendWhereFindYwszkListByYakuwacdListQuery(strQuery, yakuwacdList);
			this.appendGroupByFindYwszkListByYakuwacdListQuery(strQuery);
			this.appendOrderByQuery(strQuery);

			logger.debug("YwszkDAOImpl#findYwszkListByYakuwacdList: HQL=%s", strQuery.toString());

			// クエリを生成する
			Query query = super.getSession().createQuery(strQuery.toString());
			// 結果をレスポンスBeanに変換する
			query.setResultTransformer(Transformers.aliasToBean(FindYwszkListResponse.class));

			// パラメータをセット
			this.setProperties(query, yakuwacdList);

			// クエリを実行し、結果を返す
			resultList = query.list();
		}

		return resultList;
	}

	/**
	 * 役割コードリストに該当する所属コードリストを取得するためHQLのselect部を作成します。
	 * @param strQuery 所属コードリストを取得するHQL
	 * @throws IllegalArgumentException {@code strQuery}に{@code null}が指定された場合
	 * @see #findYwszkListByYakuwacdList(List)
	 */
	protected void appendSelectFindYwszkListByYakuwacdListQuery(
		StringBuilder strQuery) throws IllegalArgumentException {
		// The six key columns here must stay the same as the group-by columns. With grouping, each
		// setti/affiliation combination comes back once, even when several requested role codes
		// point to it.
		HQLUtil.appendSelect(strQuery);

		HQLUtil.appendSelectItems(strQuery, "ywszk.id.settiCd");
		HQLUtil.appendSelectItems(strQuery, "ywszk.id.syozkcd1");
		HQLUtil.appendSelectItems(strQuery, "ywszk.id.syozkcd2");
		HQLUtil.appendSelectItems(strQuery, "ywszk.id.syozkcd3");
		HQLUtil.appendSelectItems(strQuery, "ywszk.id.syozkcd4");
		HQLUtil.appendSelectItems(strQuery, "ywszk.id.syozkcd5");

	}

	/**
	 * 役割コードリストに該当する所属コードリストを取得するためHQLのfrom部を作成します。
	 * @param strQuery 所属コードリストを取得するHQL
	 * @throws IllegalArgumentException {@code strQuery}に{@code null}が指定された場合
	 * @see #findYwszkListByYakuwacdList(List)
	 */
	protected void appendFromFindYwszkListByYakuwacdListQuery(
		StringBuilder strQuery) throws IllegalArgumentException {
		HQLUtil.appendFrom(strQuery);

		// The where, group-by and order-by parts refer to this entity as ywszk, so the from clause
		// must let that alias resolve.
		HQLUtil.appendFromItem(strQuery, "Ywszk");
	}

	/**
	 * 役割コードリストに該当する所属コードリストを取得するためHQLのWhere部を作成します。
	 * @param strQuery 所属コードリストを取得するHQL
	 * @param yakuwacdList 役割コードリスト
	 * @throws IllegalArgumentException {@code strQuery}に{@code null}が指定された場合
	 * @see #findYwszkListByYakuwacdList(List)
	 */
	protected void appendWhereFindYwszkListByYakuwacdListQuery(
		StringBuilder strQuery, List<String> yakuwacdList)
		throws IllegalArgumentException {
		HQLUtil.appendWhere(strQuery);

		// 役割コードリスト
		HQLUtil.andAppend(strQuery, "ywszk.id.yakuwacd in(:yakuwacds)", yakuwacdList.size() > 0);
	}

	/**
	 * 役割コードリストに該当する所属コードリストを取得するためHQLのGroupBy部を作成します。
	 * @param strQuery 所属コードリストを取得するHQL
	 * @throws IllegalArgumentException {@code strQuery}に{@code null}が指定された場合
	 * @see #findYwszkListByYakuwacdList(List)
	 */
	protected void appendGroupByFindYwszkListByYakuwacdListQuery(
		StringBuilder strQuery) throws IllegalArgumentException {
		HQLUtil.appendGroupBy(strQuery);

		HQLUtil.appendGroupByItems(strQuery, "ywszk.id.settiCd");
		HQLUtil.appendGroupByItems(strQuery, "ywszk.id.syozkcd1");
		HQLUtil.appendGroupByItems(strQuery, "ywszk.id.syozkcd2");
		HQLUtil.appendGroupByItems(strQuery, "ywszk.id.syozkcd3");
		HQLUtil.appendGroupByItems(strQuery, "ywszk.id.syozkcd4");
		HQLUtil.appendGroupByItems(strQuery, "ywszk.id.syozkcd5");

	}

	/**
	 * OrderBy句のHQL文を生成します。
	 *
	 * @param strQuery HQL文
	 * @throws IllegalArgumentException {@code strQuery}に{@code null}が指定された場合
	 */
	protected void appendOrderByQuery(StringBuilder strQuery)
	    throws IllegalArgumentException {

	    // Both finders call this, so changing the sort order changes both results; rows sort by
	    // setti code, then syozkcd1 through syozkcd5.
	    HQLUtil.appendOrderBy(strQuery);

	    HQLUtil.appendOrderByItems(strQuery, "ywszk.id.settiCd");
	    HQLUtil.appendOrderByItems(strQuery, "ywszk.id.syozkcd1");
	    HQLUtil.appendOrderByItems(strQuery, "ywszk.id.syozkcd2");
	    HQLUtil.appendOrderByItems(strQuery, "ywszk.id.syozkcd3");
	    HQLUtil.appendOrderByItems(strQuery, "ywszk.id.syozkcd4");
	    HQLUtil.appendOrderByItems(strQuery, "ywszk.id.syozkcd5");
	}

	/**
	 * 所属コードリストを取得するため、HQL文に渡すパラメータをHQLに設定します。
	 * @param query 所属コードリストを取得するHQL文
	 * @param yakuwacdList 役割コードリスト
	 * @see #findYwszkListByYakuwacdList(List)
	 */
	protected void setProperties(Query query, List<String> yakuwacdList)
	    throws IllegalArgumentException {
		// Binds every role code to the "yakuwacds" placeholder from the where clause; for example
		// ["R1","R2"] makes the condition match rows with either code.
		query.setParameterList("yakuwacds", yakuwacdList);
	}

	/**
	 * 役割コードから部コード、課コードリストを取得します。
	 *
	 * @param yakuwacd 役割コード
	 * @return 役割コードから部、課コードのリスト
	 * @throws IllegalArgumentException {@code yakuwacd}に{@code null}が指定された場合
	 */
	@Override
	public List<Ywszk> findYwszkList(String yakuwacd) throws IllegalArgumentException {
		// A null role code throws here; the result may still be an empty list when nothing
		// matches.
		Assert.notNull(yakuwacd, "役割コードにnullを指定することはできません");

		// HQL文を構築する
		StringBuilder strQuery = new StringBuilder();

		this.appendSelectFindYwszkListQuery(strQuery);
		this.appendFromFindYwszkListQuery(strQuery);
		this.appendWhereFindYwszkListQuery(strQuery);
		// Sorting reuses the shared key-column order even though this query selects whole
		// entities.
		this.appendOrderByQuery(strQuery);

		// クエリを生成する
		Query query = super.getSession().createQuery(strQuery.toString());

		// パラメータをセット
		query.setString("yakuwacd", yakuwacd);

		// クエリを実行し、結果を返す
		return query.list();
	}

	/**
	 * 取得項目のHQL文を生成します。
	 *
	 * @param strQuery HQL文
	 * @throws IllegalArgumentException {@code strQuery}に{@code null}が指定された場合
	 * @see #findYwszkList(String)
	 */
	protected void appendSelectFindYwszkListQuery(
			StringBuilder strQuery) throws IllegalArgumentException {
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItems(strQuery, "ywszk");
	}

	/**
	 * From句のHQL文を生成します。
	 *
	 * @param strQuery HQL文
	 * @throws IllegalArgumentException {@code strQuery}に{@code null}が指定された場合
	 * @see #findYwszkList(String)
	 */
	protected void appendFromFindYwszkListQuery(
			StringBuilder strQuery) throws IllegalArgumentException {
		HQLUtil.appendFrom(strQuery);

		HQLUtil.appendFromItem(strQuery, "Ywszk");
		// The inner fetch join loads each row's syozk in the same query, and it leaves out Ywszk
		// rows that have no matching syozk.
		HQLUtil.appendFromItemInnerJoin(strQuery, "fetch ywszk.syozk");
	}

	/**
	 * Where句のHQL文を生成します。
	 *
	 * @param strQuery HQL文
	 * @throws IllegalArgumentException {@code strQuery}に{@code null}が指定された場合
	 * @see #findYwszkList(String)
	 */
	protected void appendWhereFindYwszkListQuery(
			StringBuilder strQuery) throws IllegalArgumentException {

		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "ywszk.id.yakuwacd = :yakuwacd");
	}

	/**
	 * 役割コードをキーに持つ役割所属レコードを一括削除します。
	 * @param yakuwacd 役割コード
	 * @throws IllegalArgumentException yakuwacdにnullを指定した場合
	 */
	@Override
	public void deleteByYakuwacd(String yakuwacd) throws IllegalArgumentException {

		Assert.notNull(yakuwacd, "yakuwacdにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();

		// A bulk HQL delete runs directly against the database and skips per-entity loading; the
		// row count from executeUpdate is discarded.
		strQuery.append("delete");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Ywszk");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "ywszk.id.yakuwacd = :yakuwacd");

		Query query = this.getSession().createQuery(strQuery.toString());
		query.setString("yakuwacd", yakuwacd);

		query.executeUpdate();
	}

	/**
	 * 所属キーを持つ役割所属レコードが存在するか検索します。
	 * @param syozkPK 所属キー
	 * @return レコードが存在すれば<code>true</code>、存在しなければ<code>false</code>
	 * @throws IllegalArgumentException syozkPKにnullを指定した場合
	 */
	@Override
	public boolean existsBySyozkPK(SyozkPK syozkPK) {

		Assert.notNull(syozkPK, "syozkPKにnullを指定することはできません");
		// Only settiCd is required; each syozkcd level is optional and is filtered only when it is
		// not empty.
		Assert.notNull(syozkPK.getSettiCd(), "settiCdにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();

		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendCount(strQuery, "*");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Ywszk");
		HQLUtil.appendFromItemInnerJoin(strQuery, "ywszk.syozk");
		HQLUtil.appendWhere(strQuery);

		// Conditions are on the joined syozk's key, so a record counts when its related
		// affiliation matches at the levels given.
		HQLUtil.andAppend(strQuery, "syozk.id.settiCd = :settiCd");

		// Each optional condition is added under the same StringUtil.notEmpty test used when
		// binding below. Both sides must stay in step, or Hibernate rejects a placeholder that is
		// unbound or a parameter that has no placeholder.
		HQLUtil.andAppend(
			strQuery, "syozk.id.syozkcd1 = :syozkcd1", StringUtil.notEmpty(syozkPK.getSyozkcd1()));
		HQLUtil.andAppend(
			strQuery, "syozk.id.syozkcd2 = :syozkcd2", StringUtil.notEmpty(syozkPK.getSyozkcd2()));
		HQLUtil.andAppend(
			strQuery, "syozk.id.syozkcd3 = :syozkcd3", StringUtil.notEmpty(syozkPK.getSyozkcd3()));
		HQLUtil.andAppend(
			strQuery, "syozk.id.syozkcd4 = :syozkcd4", StringUtil.notEmpty(syozkPK.getSyozkcd4()));
		HQLUtil.andAppend(
			strQuery, "syozk.id.syozkcd5 = :syozkcd5", StringUtil.notEmpty(syozkPK.getSyozkcd5()));

		Query query = this.getSession().createQuery(strQuery.toString());
		query.setString("settiCd", syozkPK.getSettiCd());

		// Example: settiCd "A", syozkcd1 "10" and the rest empty bind only settiCd and syozkcd1,
		// so any record under affiliation A/10, at any deeper level, counts.
		if (StringUtil.notEmpty(syozkPK.getSyozkcd1())) {
			query.setString("syozkcd1", syozkPK.getSyozkcd1());
		}

		if (StringUtil.notEmpty(syozkPK.getSyozkcd2())) {
			query.setString("syozkcd2", syozkPK.getSyozkcd2());
		}

		if (StringUtil.notEmpty(syozkPK.getSyozkcd3())) {
			query.setString("syozkcd3", syozkPK.getSyozkcd3());
		}

		if (StringUtil.notEmpty(syozkPK.getSyozkcd4())) {
			query.setString("syozkcd4", syozkPK.getSyozkcd4());
		}

		if (StringUtil.notEmpty(syozkPK.getSyozkcd5())) {
			query.setString("syozkcd5", syozkPK.getSyozkcd5());
		}

		// count(*) comes back as a Long; any non-zero count means at least one matching record
		// exists.
		return (((Long)query.uniqueResult()).intValue() != 0);
	}
}
