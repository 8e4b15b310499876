/*
 * Reads and deletes contract rows (JKeyak) through the generic Hibernate DAO base, using either
 * Criteria queries or HQL strings that are assembled with HQLUtil. The key-based list lookups
 * share createJKeyakKoyoCriteria, which filters on whichever key fields are set; callers can then
 * add restrictions before running it. Several lookups also load the associations named in
 * ENTITINAMES on every returned row. The aggregate and existence lookups build HQL, bind only the
 * parameters their clauses use, and assert that at most one row comes back. The request-driven
 * search builds FROM, WHERE and ORDER BY in that order and binds parameters from the request's
 * bean properties.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.JKeyakPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.jkysy.bean.JKeyakFinishKeienddyResponse;
import com.belnonex.campus.domain.jkysy.bean.JKeyakKyosyoidResponse;
import com.belnonex.campus.domain.jkysy.bean.JKeyakMaxKeyaknoResponse;
import com.belnonex.campus.domain.jkysy.bean.JKeyakRequest;
import com.belnonex.campus.domain.jkysy.bean.JKeyakStartKeisttdyResponse;
import com.belnonex.campus.domain.jkysy.dao.JKeyakDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * 機能概要:契約DAO実装クラス<br>
 *
 */

public class JKeyakDAOImpl extends GenericHibernateDAOImpl<JKeyak, JKeyakPK>
		implements JKeyakDAO {

	/**
	 * The four association names that HibernateUtil.initialize loads on each contract, shared by
	 * findKeiyakuList(JKeyakPK), findKeiyakuListSortByKeisttdy and findKeiyakuList(JKeyakRequest)
	 * when its initialize flag is set.
	 */
	private static final String[] ENTITINAMES = { "JKykhms", "JKykkjs",
			"JKykcts", "JKykkos" };

	/**
	 * コンストラクタ
	 */
	public JKeyakDAOImpl() {
		// Hands the entity class to the generic base so its inherited operations work on JKeyak
		// with a JKeyakPK key.
		super(JKeyak.class);
	}

	/**
	 * Filters on whichever fields of the key are set, sorts by contract number ascending, and
	 * loads all four ENTITINAMES associations on every row.
	 */
	@Override
	public List<JKeyak> findKeiyakuList(JKeyakPK jkeyakPK)
			throws IllegalArgumentException {
		return this.findJKeyakKoyoList(jkeyakPK, ENTITINAMES);
	}

	/**
	 * 指定された契約PKで契約リストを検索し、指定された関連エンティティを初期化する。
	 *
	 * @param jkeyakPK
	 *            契約IDPKエンティティ
	 * @param entityNames
	 *            初期化するプロパティ
	 * @return 該当のエンティティリスト。
	 * @exception IllegalArgumentException
	 *                パラメータにnullが設定された場合
	 */
	protected List<JKeyak> findJKeyakKoyoList(JKeyakPK jkeyakPK,
			String... entityNames) throws IllegalArgumentException {
		// Criteriaを生成する。
		Criteria jkeyakCriteria = createJKeyakKoyoCriteria(jkeyakPK);

		// 検索を実行する。
		List<JKeyak> jkeyakList = jkeyakCriteria.list();
		// Each returned contract has the named associations loaded before the list is returned; an
		// empty result skips the loop and returns an empty list.
		for (JKeyak jkeyak : jkeyakList) {
			// 関連エンティティを明示的に初期化する。
			HibernateUtil.initialize(jkeyak, entityNames);
		}
		return jkeyakList;
	}

	/**
	 * 主キーで指定された契約リストを検索するためのCriteriaを生成する。
	 *
	 * @param jkeyakPK
	 *            契約IDPK
	 * @return 該当するCriteria。
	 * @exception IllegalArgumentException
	 *                パラメータにnullが設定された場合
	 */
	protected Criteria createJKeyakKoyoCriteria(JKeyakPK jkeyakPK)
			throws IllegalArgumentException {
		// jkeyakPKがnullの場合例外を送出する。
		Assert.notNull(jkeyakPK, "jkeyakPKにnullを指定することはできません");

		// Criteria作成。
		Criteria jkeyakCriteria = super.getSession().createCriteria(
				JKeyak.class);

		// 矛盾保有者ID
		if (jkeyakPK.getKyosyoid() != null) {
			// A null holder ID adds no restriction, so a key with both fields null matches every
			// contract; a key with only the holder ID set returns all of that holder's contracts.
			jkeyakCriteria.add(Restrictions.eq("comp_id.kyosyoid", jkeyakPK
					.getKyosyoid()));
		}

		// 契約No
		if (jkeyakPK.getKeyakNo() != null) {
			// The contract number is optional in the same way, so kyosyoid alone lists all
			// contracts for that holder.
			jkeyakCriteria.add(Restrictions.eq("comp_id.keyakNo", jkeyakPK
					.getKeyakNo()));
		}

		// ソート条件
		jkeyakCriteria.addOrder(Order.asc("comp_id.keyakNo"));

		// The Criteria is returned before it runs, so callers such as findSykykflgKeiyakuList can
		// add further restrictions; it always carries the ascending keyakNo order.
		return jkeyakCriteria;
	}

	/**
	 * Reuses the key-based Criteria and narrows it to rows whose sykykflg equals
	 * KubunCommon.TAISYOU_YES. Unlike findKeiyakuList, it loads no associations.
	 */
	@Override
	public List<JKeyak> findSykykflgKeiyakuList(JKeyakPK jkeyakPK)
			throws IllegalArgumentException {

		// Criteriaを生成する。
		Criteria jkeyakCriteria = this.createJKeyakKoyoCriteria(jkeyakPK);
		// 主契約フラグ
		jkeyakCriteria.add(Restrictions.eq("sykykflg",
				KubunCommon.TAISYOU_YES.getValue()));

		// 検索結果を返却する。
		return jkeyakCriteria.list();
	}

	/**
	 * 契約情報（JKeyak）の契約Noの最大値を検索する。
	 *
	 * @param jkeyakPK
	 *            契約IDPK
	 * @return 最大の契約No
	 * @exception IllegalArgumentException
	 *                パラメータにnullが設定された場合
	 */
	@Override
	public JKeyakMaxKeyaknoResponse findJKeyakMaxKeyakno(JKeyakPK jkeyakPK)
			throws IllegalArgumentException {

		// jkeyakPKがnullの場合例外を送出する。
		Assert.notNull(jkeyakPK, "jkjnbuPKにnullを指定することはできません");

		// HQL Queryを構築する。
		StringBuilder strQuery = new StringBuilder();
		// A constructor expression, so each result row arrives as a JKeyakMaxKeyaknoResponse and
		// not as an entity.
		strQuery.append(
				"select distinct new com.belnonex.campus.domain.jkysy.bean.JKeyakMaxKeyaknoResponse(");
		// The highest contract number for one holder. A new contract number can be derived from it
		// by the caller, for example by adding one.
		strQuery.append("MAX(jkeyak.comp_id.keyakNo) as keyakNo");
		strQuery.append(")");
		strQuery.append(" from ");
		strQuery.append("JKeyak as jkeyak");
		HQLUtil.appendWhere(strQuery);
		// appendWhere has already been called, so this first condition is appended directly with
		// no leading "and".
		strQuery.append(" jkeyak.comp_id.kyosyoid = :kyosyoid");

		// Queryを作成する。
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setInteger("kyosyoid", jkeyakPK.getKyosyoid());

		// An aggregate with no GROUP BY returns exactly one row, holding null when the holder has
		// no contracts, so get(0) below finds a row; the assertion only rejects more than one.
		@SuppressWarnings("unchecked")
		List<JKeyakMaxKeyaknoResponse> list = query.list();

		// 結果セットが２件以上の場合アプリケーション例外を送出する
		Assert.isTrue(list.size() <= 1, "最大値取得時に２件以上のレコードが存在することはありえません");
		// 該当レコードを返却する
		return list.get(0);
	}

	/**
	 * 契約情報（JKeyak）の経歴開始日付の最小値を検索する。
	 *
	 * @param kyosyoid
	 *            矛盾保有者ID
	 * @param kijundyfrom
	 *            基準日（開始日）
	 * @param kijundyto
	 *            基準日（終了日）
	 * @return 検索結果
	 * @exception IllegalArgumentException
	 *                パラメータにnullが設定された場合
	 */
	@Override
	public JKeyakStartKeisttdyResponse findJKeyakStartKeisttdy(Integer kyosyoid,
			Date kijundyfrom, Date kijundyto) {

		//kyosyoid がない場合
		Assert.notNull(kyosyoid, "kyosyoidに nullを指定することはできません。");
		// HQL 文字構築。
		StringBuilder strQuery = new StringBuilder();
		strQuery.append(
				"select new com.belnonex.campus.domain.jkysy.bean.JKeyakStartKeisttdyResponse(");
		// The earliest start date among the holder's contracts, optionally limited to a start-date
		// window.
		strQuery.append("MIN(jkeyak.keisttdy) as keisttdy");
		strQuery.append(")");
		strQuery.append(" from ");
		strQuery.append("JKeyak as jkeyak");
		HQLUtil.appendWhere(strQuery);
		strQuery.append(" jkeyak.comp_id.kyosyoid = :kyosyoid");
		// Both window bounds are inclusive and each is optional; with only kijundyfrom given,
		// start dates before it are ignored and there is no upper limit.
		if (kijundyfrom != null) {
			strQuery.append("   and jkeyak.keisttdy >= :kijundyfrom");
		}
		if (kijundyto != null) {
			strQuery.append("   and jkeyak.keisttdy <= :kijundyto");
		}

		// Query 構築。
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setInteger("kyosyoid", kyosyoid);
		// 条件に含めたパラメータのみ設定する
		if (kijundyfrom != null) {
			// Each bound is set only when its clause was added, because Hibernate rejects a named
			// parameter that does not appear in the query text.
			query.setDate("kijundyfrom", kijundyfrom);
		}
		if (kijundyto != null) {
			query.setDate("kijundyto", kijundyto);
		}

		@SuppressWarnings("unchecked")
		List<JKeyakStartKeisttdyResponse> list = query.list();

		// 結果セットが２件以上の場合アプリケーション例外を送出する
		Assert.isTrue(list.size() <= 1, "最大値取得時に２件以上のレコードが存在することはありえません");

		// An empty result gives null instead of an exception, unlike findJKeyakMaxKeyakno, which
		// reads index 0 directly.
		if (list.size() == 0) {
			return null;
		}

		return list.get(0);
	}

	/**
	 * 契約情報（JKeyak）の経歴終了日付の最大値を検索する。
	 *
	 * @param kyosyoid
	 *            矛盾保有者ID
	 * @param kijundy
	 *            基準日（終了日）
	 * @return 検索結果
	 * @exception IllegalArgumentException
	 *                パラメータにnullが設定された場合
	 */
	@Override
	public JKeyakFinishKeienddyResponse findJKeyakFinishKeienddy(
			Integer kyosyoid, Date kijundy) {

		// kyosyoid がない場合
		Assert.notNull(kyosyoid, "kyosyoidに nullを指定することはできません。");

		StringBuilder strQuery = new StringBuilder();
		strQuery.append(
				"select new com.belnonex.campus.domain.jkysy.bean.JKeyakFinishKeienddyResponse(");
		// The latest end date among the holder's contracts that ended strictly before kijundy; a
		// contract ending exactly on kijundy is excluded.
		strQuery.append("MAX(jkeyak.keienddy) as keienddy");
		strQuery.append(")");
		strQuery.append(" from ");
		strQuery.append("JKeyak as jkeyak");
		HQLUtil.appendWhere(strQuery);
		if (kijundy != null) {
			// andAppend builds both conditions here, so the optional date clause can come before
			// the required holder clause.
			HQLUtil.andAppend(strQuery, "jkeyak.keienddy < :kijundy");
		}
		HQLUtil.andAppend(strQuery, "jkeyak.comp_id.kyosyoid = :kyosyoid");

		// Query 構築。
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setInteger("kyosyoid", kyosyoid);
		// 条件に含めた場合のみ設定する
		if (kijundy != null) {
			// kijundy is bound only when its clause exists, for the same reason as in
			// findJKeyakStartKeisttdy.
			query.setDate("kijundy", kijundy);
		}

		@SuppressWarnings("unchecked")
		List<JKeyakFinishKeienddyResponse> list = query.list();

		// 結果セットが２件以上の場合アプリケーション例外を送出する
		Assert.isTrue(list.size() <= 1, "最大値取得時に２件以上のレコードが存在することはありえません");

		if (list.size() == 0) {
			return null;
		}

		return list.get(0);
	}

	/**
	 * キーを指定して、矛盾保有者IDを検索する。
	 *
	 * @param kyosyoid
	 *            矛盾保有者ID
	 * @param kijundy
	 *            基準日
	 * @return 矛盾保有者IDエンティティ
	 * @exception IllegalArgumentException
	 *                パラメータにnullが設定された場合
	 */
	@Override
	public JKeyakKyosyoidResponse findJKeyakKyosyoid(Integer kyosyoid,
			Date kijundy) {

		// kyosyoid がない場合
		Assert.notNull(kyosyoid, "kyosyoidに nullを指定することはできません。");
		// kijundy がない場合
		Assert.notNull(kijundy, "kijundyに nullを指定することはできません。");

		// HQL文字構築。
		StringBuilder strQuery = new StringBuilder();
		// distinct is needed here: if two of the holder's contracts both cover kijundy, the query
		// produces the same kyosyoid twice, and distinct reduces that to the one row the assertion
		// allows.
		strQuery.append(
				"select distinct new com.belnonex.campus.domain.jkysy.bean.JKeyakKyosyoidResponse(");
		strQuery.append("jkeyak.comp_id.kyosyoid as kyosyoid");
		strQuery.append(")");
		strQuery.append(" from ");
		strQuery.append("JKeyak as jkeyak");
		HQLUtil.appendWhere(strQuery);
		strQuery.append(" jkeyak.comp_id.kyosyoid = :kyosyoid");
		// Together with the next clause, this keeps contracts whose period covers kijundy,
		// counting both the start day and the end day.
		strQuery.append(" and jkeyak.keisttdy <= :kijundy");
		strQuery.append(" and jkeyak.keienddy >= :kijundy");

		// Query構築。
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setInteger("kyosyoid", kyosyoid);
		query.setDate("kijundy", kijundy);

		@SuppressWarnings("unchecked")
		List<JKeyakKyosyoidResponse> list = query.list();

		// 結果セットが２件以上の場合アプリケーション例外を送出する
		Assert.isTrue(list.size() <= 1, "キー指定検索時に、２件以上のレコードが存在することはありえません");

		// null means the holder has no contract in force on kijundy, so a non-null result works as
		// an existence check.
		if (list.size() == 0) {
			return null;
		}

		return list.get(0);

	}

	/**
	 * 主キーを指定して、経歴開始日付の降順で契約リストを検索する。
	 *
	 * @param jkeyakPK
	 *            契約IDPK
	 * @return 該当リスト。
	 * @exception IllegalArgumentException
	 *                パラメータにnullが設定された場合
	 */
	@Override
	public List<JKeyak> findKeiyakuListSortByKeisttdy(JKeyakPK jkeyakPK)
			throws IllegalArgumentException {
		// jkeyakPKがnullの場合例外を送出する。
		Assert.notNull(jkeyakPK, "jkjnbuPKにnullを指定することはできません");

		// Criteria作成。
		Criteria jkeyakCriteria = super.getSession().createCriteria(
				JKeyak.class);

		// 矛盾保有者ID
		if (jkeyakPK.getKyosyoid() != null) {
			// Uses the same optional key filters as createJKeyakKoyoCriteria, but a different sort
			// order replaces the keyakNo ordering.
			jkeyakCriteria.add(Restrictions.eq("comp_id.kyosyoid", jkeyakPK
					.getKyosyoid()));
		}

		// 契約No
		if (jkeyakPK.getKeyakNo() != null) {
			jkeyakCriteria.add(Restrictions.eq("comp_id.keyakNo", jkeyakPK
					.getKeyakNo()));
		}

		// 経歴開始日付、経歴終了日付の降順でソート
		jkeyakCriteria.addOrder(Order.desc("keisttdy"));
		// Among contracts with the same start date, the one with the later end date comes first.
		jkeyakCriteria.addOrder(Order.desc("keienddy"));

		// Like findKeiyakuList, this loads the ENTITINAMES associations on every row.
		List<JKeyak> jkeyakList = jkeyakCriteria.list();
		for (JKeyak jkeyak : jkeyakList) {
			HibernateUtil.initialize(jkeyak, ENTITINAMES);
		}
		// 該当レコードを返却する
		return jkeyakList;
	}

	/**
	 * 主キーと日付を指定して、契約リストを検索する。
	 *
	 * @param jkeyakPK
	 *            契約PK
	 * @param date
	 *            日付
	 * @param sortItems
	 *            ソートキー
	 * @return 該当リスト。
	 * @exception IllegalArgumentException
	 *                パラメータにnullが設定された場合
	 */
	@SuppressWarnings("deprecation")
	@Override
	public List<JKeyak> findKeiyakuListByPrimaryKey(JKeyakPK jkeyakPK,
			Date date, String... sortItems) throws IllegalArgumentException {
		// jkeyakPKがnullの場合例外を送出する。
		Assert.notNull(jkeyakPK, "jkjnbuPKにnullを指定することはできません");

		// Criteria作成。
		Criteria jkeyakCriteria = super.getSession().createCriteria(
				JKeyak.class);

		// 矛盾保有者ID
		if (jkeyakPK.getKyosyoid() != null) {
			jkeyakCriteria.add(Restrictions.eq("comp_id.kyosyoid", jkeyakPK
					.getKyosyoid()));
		}

		// 契約No
		if (jkeyakPK.getKeyakNo() != null) {
			jkeyakCriteria.add(Restrictions.eq("comp_id.keyakNo", jkeyakPK
					.getKeyakNo()));
		}

		// 経歴開始日付が指定日以前かつ、経歴終了日付が指定日以降
		if (date != null) {
			// A non-null date keeps only contracts in force on that day, with both ends inclusive;
			// a null date adds no date restriction.
			jkeyakCriteria.add(Restrictions.le("keisttdy", date));
			jkeyakCriteria.add(Restrictions.ge("keienddy", date));
		}

		// ソートキーを指定
		for (String sortItem : sortItems) {
			// Each sort key is applied in ascending order, in the order given. With no sort keys,
			// the database returns rows in no defined order.
			jkeyakCriteria.addOrder(Order.asc(sortItem));
		}

		// 該当レコードを返却する
		return jkeyakCriteria.list();
	}

	/**
	 * 検索条件を指定して、契約リストを取得する
	 *
	 * @param request
	 *            契約検索条件用
	 * @return 該当リスト。
	 * @exception IllegalArgumentException
	 *                パラメータにnullが設定された場合
	 */
	@Override
	public List<JKeyak> findKeiyakuList(JKeyakRequest request)
			throws IllegalArgumentException {

		// The request supplies every filter value, so it must not be null; its own fields may be
		// null, and a null field drops that filter.
		Assert.notNull(request, "requestが設定されていません");

		Query query = this.createKeiyakuQuery(request);

		List<JKeyak> keyakList = query.list();

		// Associations are loaded only when the request asks for it, which avoids the extra
		// loading for callers that read plain columns.
		if (request.isInitializeFlg()) {

			for (JKeyak keyak : keyakList) {
				HibernateUtil.initialize(keyak, ENTITINAMES);
			}
		}

		// 該当リストを返却する
		return keyakList;
	}

	/**
	 * 検索条件から契約検索用のQueryを作成する
	 *
	 * @param request
	 *            契約検索条件用
	 * @return 検索Query
	 */
	protected Query createKeiyakuQuery(JKeyakRequest request) {
		// The clauses are built in the order FROM, WHERE, ORDER BY, which the query syntax
		// requires, so these three calls must stay in this order.
		StringBuilder strQuery = new StringBuilder();
		this.createFromSectionQuery(strQuery);
		this.createWhereSectionQuery(strQuery, request);
		this.createOrderBySectionQuery(strQuery, request);
		// HQLQueryを作成する
		Query query = super.getSession().createQuery(strQuery.toString());
		// setProperties fills each named parameter from the request getter with the same name, for
		// example :notkeyakNo from getNotkeyakNo, so renaming a getter or a parameter breaks the
		// binding.
		query.setProperties(request);
		return query;
	}

	/**
	 * 文字列ビルダーにFROM句を補完する
	 *
	 * @param strQuery
	 *            補完'文字列ビルダー'
	 */
	protected void createFromSectionQuery(StringBuilder strQuery) {
		HQLUtil.appendFrom(strQuery);
		// No alias is given, so the WHERE and ORDER BY terms use bare property names.
		HQLUtil.appendFromItem(strQuery, "JKeyak");

	}

	/**
	 * 検索条件に応じて、文字列ビルダーにWHERE句を補完する
	 *
	 * @param strQuery
	 *            補完'文字列ビルダー'
	 * @param request
	 *            契約検索条件用
	 */
	protected void createWhereSectionQuery(StringBuilder strQuery,
			JKeyakRequest request) {
		HQLUtil.appendWhere(strQuery);
		// Each clause is paired with a test that its request value is non-null (or non-empty for
		// the string codes), so a filter the caller leaves unset adds no clause.
		HQLUtil.andAppend(strQuery, "id.kyosyoid = :kyosyoid",
				request.getKyosyoid() != null);
		HQLUtil.andAppend(strQuery, "kojinId = :kojinid",
				request.getKojinid() != null);
		// Excludes one contract number, for example to look at a holder's other contracts.
		HQLUtil.andAppend(strQuery, "id.keyakNo <> :notkeyakNo",
				request.getNotkeyakNo() != null);
		// Applied only when the request's keyakendflg is false and keyakendDate is set; with the
		// flag set, contracts ending before keyakendDate are kept too.
		HQLUtil.andAppend(
				strQuery,
				"keienddy >= :keyakendDate",
				!request.isKeyakendflg()
						&& request.getKeyakendDate() != null);
		// Together with the next clause, a set date keeps only contracts in force on that day,
		// both ends inclusive.
		HQLUtil.andAppend(strQuery, "keisttdy <= :date",
				request.getDate() != null);
		HQLUtil.andAppend(strQuery, "keienddy >= :date",
				request.getDate() != null);
		// The "Later" filters are strict, so a start or end date equal to the given value is
		// excluded.
		HQLUtil.andAppend(strQuery, "keisttdy > :keisttdyLater",
				request.getKeisttdyLater() != null);
		HQLUtil.andAppend(strQuery, "keienddy > :keienddyLater",
				request.getKeienddyLater() != null);
		HQLUtil.andAppend(strQuery, "keisttdy <= :keisttdyeqdown",
				request.getKeisttdyeqdown() != null);
		HQLUtil.andAppend(strQuery, "keienddy = :equalkeienddy",
				request.getEqualkeienddy() != null);
		HQLUtil.andAppend(strQuery, "hatureno = :hatureno", request.getHatureno() != null);
		HQLUtil.andAppend(strQuery, "id.keyakNo = :keyakNo",
				request.getKeyakNo() != null);
		HQLUtil.andAppend(strQuery, "keienddy >= :keienddyeqover",
				request.getKeienddyeqover() != null);
		HQLUtil.andAppend(strQuery, "keisttdy = :keisttdyequal",
				request.getKeisttdyequal() != null);
		// For the string codes, an empty string counts as not given, so it adds no filter.
		HQLUtil.andAppend(strQuery, "settiCd = :settiCd", StringUtil
				.notEmpty(request.getSettiCd()));
		HQLUtil.andAppend(strQuery, "syozkcd1 = :syozkcd1",
				StringUtil.notEmpty(request.getSyozkcd1()));
		HQLUtil.andAppend(strQuery, "syozkcd2 = :syozkcd2",
				StringUtil.notEmpty(request.getSyozkcd2()));
		HQLUtil.andAppend(strQuery, "syozkcd3 = :syozkcd3",
				StringUtil.notEmpty(request.getSyozkcd3()));
		HQLUtil.andAppend(strQuery, "syozkcd4 = :syozkcd4",
				StringUtil.notEmpty(request.getSyozkcd4()));
		HQLUtil.andAppend(strQuery, "syozkcd5 = :syozkcd5",
				StringUtil.notEmpty(request.getSyozkcd5()));
	}

	/**
	 * ソート条件が指定された時に、文字列ビルダーにORDER BY句を補完する
	 *
	 * @param strQuery
	 *            補完'文字列ビルダー'
	 * @param request
	 *            契約検索条件用
	 */
	protected void createOrderBySectionQuery(StringBuilder strQuery,
			JKeyakRequest request) {
		// ソート条件を補完する
		if (request.getSort() != null) {
			// Without a sort list, no ORDER BY clause is added at all.
			HQLUtil.appendOrderBy(strQuery);
			HQLUtil.appendOrderByItemList(strQuery, request.getSort());
		}
	}

	/**
	 * 矛盾保有者IDと発生日で契約情報を検索する。
	 *
	 * @param kyosyoid
	 *            矛盾保有者ID
	 * @param haturedy
	 *            発生日
	 * @return 契約情報データリスト
	 * @exception IllegalArgumentException
	 *                パラメータにnullが設定された場合
	 */
	@Override
	public List<JKeyak> findJKeyakKyosyoidAndHaturedy(Integer kyosyoid,
			Date haturedy) throws IllegalArgumentException {

		// kyosyoid がない場合
		Assert.notNull(kyosyoid, "kyosyoidに nullを指定することはできません。");
		// haturedy がない場合
		Assert.notNull(haturedy, "haturedyに nullを指定することはできません。");

		// Criteria作成。
		Criteria criteria = super.getSession().createCriteria(JKeyak.class);

		// 矛盾保有者ID条件
		criteria.add(Restrictions.eq("comp_id.kyosyoid", kyosyoid));

		// 発生日条件
		criteria.add(Restrictions.le("keisttdy", haturedy));
		// The end date must be strictly after haturedy, so a contract ending on the day of
		// occurrence is excluded here, unlike the inclusive end check in
		// findKeiyakuListByPrimaryKey.
		criteria.add(Restrictions.gt("keienddy", haturedy));

		// 検索し、該当レコードを返却する。
		return criteria.list();
	}

	/**
	 * Deletes every contract row for the holder in one bulk HQL statement. It does not go through
	 * loaded entities, so session cascades and already loaded JKeyak instances are not updated.
	 */
	@Override
	public void deleteByKyosyoid(Integer kyosyoid)
			throws IllegalArgumentException {

		// kyosyoid がない場合
		Assert.notNull(kyosyoid, "kyosyoidに nullを指定することはできません。");

		// HQL文字構築。
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendDelete(strQuery);
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "JKeyak", "jkeyak");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.append(strQuery, "jkeyak.id.kyosyoid = :kyosyoid");

		// Query構築。
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setInteger("kyosyoid", kyosyoid);
		// The number of deleted rows that executeUpdate returns is discarded; deleting zero rows
		// is not an error.
		query.executeUpdate();

	}

}
