/*
 * Builds HQL for the AUkjkn entity and runs it through the inherited Hibernate session. It has one
 * bulk delete keyed on uketukcd and one list query whose filters depend on which request fields
 * are set. Each public method assembles its query text through protected append helpers in a fixed
 * FROM-then-WHERE order. It then binds named parameters from the request bean's properties with
 * setProperties. The list query can add a window test that compares the request's uktkth, uktktm
 * and uktkts with the entity's F (start) and T (end) fields, and it binds the two second constants
 * only when that test is present.
 */
package com.belnonex.campus.domain.sseki.dao.impl;

import com.belnonex.campus.domain.AUkjkn;
import com.belnonex.campus.domain.AUkjknPK;
import com.belnonex.campus.domain.sseki.bean.FindAUkjknRequest;
import com.belnonex.campus.domain.sseki.dao.AUkjknDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;

/**
 * 受付期間DAO Impl
 */
public class AUkjknDAOImpl extends
		GenericExtendedHibernateDAOImpl<AUkjkn, AUkjknPK> implements AUkjknDAO {

	/** 受付期間の秒 - 開始 */
	private static final Integer START_SECOND = 0;

	/** 受付期間の秒 - 終了 */
	private static final Integer END_SECOND = 59;

	/**
	 * デフォルトコンストラクタ
	 */
	public AUkjknDAOImpl() {
		super(AUkjkn.class);
	}

	/**
	 * {@inheritDoc}
	 */
	public void deleteAUkjknByUketukcd(FindAUkjknRequest request)
			throws IllegalArgumentException {
		// The WHERE clause built below always contains the :uketukcd condition, so uketukcd is
		// required here, not just the request.
		Assert.notNull(request,
				"request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Assert.notNull(request.getUketukcd(),
				"uketukcd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		StringBuilder strQuery = new StringBuilder();
		// The helpers only append to the end of the buffer, so the call order must stay DELETE,
		// then FROM, then WHERE.
		HQLUtil.appendDelete(strQuery);
		appendFromQueryDeleteAUkjkn(strQuery, request);
		appendWhereQueryDeleteAUkjkn(strQuery, request);

		Query query = super.getSession().createQuery(strQuery.toString());
		// setProperties fills each named parameter from the request property of the same name, so
		// :uketukcd takes request.getUketukcd().
		query.setProperties(request);
		// Every row with that uketukcd is removed in one bulk statement, and the affected-row
		// count returned here is not used.
		query.executeUpdate();
	}

	/**
	 * DELETE文 - FROM句
	 * 
	 * @param strQuery
	 *            クエリ文
	 * @param request
	 *            受付期間情報取得Reqeust
	 */
	protected void appendFromQueryDeleteAUkjkn(StringBuilder strQuery,
			FindAUkjknRequest request) {
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "AUkjkn", "aukjkn");
	}

	/**
	 * DELETE文 - WHERE句
	 * 
	 * @param strQuery
	 *            クエリ文
	 * @param request
	 *            受付期間情報取得Reqeust
	 */
	protected void appendWhereQueryDeleteAUkjkn(StringBuilder strQuery,
			FindAUkjknRequest request) {
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "aukjkn.id.uketukcd = :uketukcd");
	}

	/**
	 * {@inheritDoc}
	 */
	public List<AUkjkn> findAUkjknList(FindAUkjknRequest request)
			throws IllegalArgumentException {
		// Only the request itself is required, because every condition in the list query is
		// optional.
		Assert.notNull(request,
				"request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		StringBuilder strQuery = new StringBuilder();
		appendAUkjknListFromQuery(request, strQuery);
		appendAUkjknListWhereQuery(request, strQuery);

		logger.debug("HQL in findAUkjknList[%s]", new Object[] { strQuery
				.toString() });
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setProperties(request);
		// 秒の開始値・終了値を設定
		if (request.getUktkth() != null) {
			query.setInteger("startsecond", START_SECOND);
			query.setInteger("endsecond", END_SECOND);
		}
		return query.list();
	}

	/**
	 * 取得クエリー(SELECT除く)
	 * 
	 * @param request
	 *            受付期間情報取得Request
	 * @param strQuery
	 *            生成されたクエリ
	 */
	protected void appendAUkjknListFromQuery(FindAUkjknRequest request,
			StringBuilder strQuery) {
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "AUkjkn", "aukjkn");
	}

	/**
	 * 取得クエリー(WHERE句)
	 * 
	 * @param request
	 *            受付期間情報取得Request
	 * @param strQuery
	 *            生成されたクエリ
	 */
	protected void appendAUkjknListWhereQuery(FindAUkjknRequest request,
			StringBuilder strQuery) {
		HQLUtil.appendWhere(strQuery);
		// Each equality filter is added only when its request field is non-empty, so a request
		// with no fields set adds no conditions after WHERE.
		HQLUtil.andAppend(strQuery, "aukjkn.id.uketukcd = :uketukcd", StringUtil
				.notEmpty(request.getUketukcd()));
		HQLUtil.andAppend(strQuery, "aukjkn.id.jigencd = :jigencd", StringUtil
				.notEmpty(request.getJigencd()));
		HQLUtil.andAppend(strQuery, "aukjkn.id.sskjyocd = :sskjyocd", StringUtil
				.notEmpty(request.getSskjyocd()));
		// 受付時刻が受付期間の開始・終了の間にあるかの判定
		if (request.getUktkth() != null) {
			// The start test is true when uktkthF < uktkth, or when they are equal and uktktmF <
			// uktktm, or when both are equal and 0 <= uktkts. For example, uktkthF=9, uktktmF=30
			// and a request of 9, 30, 15 fails the first two branches and passes the third. The
			// parentheses are split across appends, so they must stay balanced.
			HQLUtil.andAppend(strQuery, "(");
			HQLUtil.append(strQuery, "(aukjkn.uktkthF < :uktkth)");
			HQLUtil.orAppend(strQuery, "(aukjkn.uktkthF = :uktkth");
			HQLUtil.andAppend(strQuery, "aukjkn.uktktmF < :uktktm)");
			HQLUtil.orAppend(strQuery, "(aukjkn.uktkthF = :uktkth");
			HQLUtil.andAppend(strQuery, "aukjkn.uktktmF = :uktktm");
			HQLUtil.andAppend(strQuery, ":startsecond <= :uktkts)");
			HQLUtil.append(strQuery, ")");

			HQLUtil.andAppend(strQuery, "(");
			// This mirrors the start test against uktkthT and uktktmT. With endsecond bound to 59,
			// a request equal to the end in both fields passes for any uktkts from 0 to 59, so
			// that boundary minute counts as inside.
			HQLUtil.append(strQuery, "(aukjkn.uktkthT > :uktkth)");
			HQLUtil.orAppend(strQuery, "(aukjkn.uktkthT = :uktkth");
			HQLUtil.andAppend(strQuery, "aukjkn.uktktmT > :uktktm)");
			HQLUtil.orAppend(strQuery, "(aukjkn.uktkthT = :uktkth");
			HQLUtil.andAppend(strQuery, "aukjkn.uktktmT = :uktktm");
			HQLUtil.andAppend(strQuery, ":endsecond >= :uktkts)");
			HQLUtil.append(strQuery, ")");
		}
	}
}
