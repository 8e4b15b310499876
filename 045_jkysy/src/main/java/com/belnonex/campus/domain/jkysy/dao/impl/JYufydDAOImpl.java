/*
 * Builds and runs HQL reads of JYufyd rows through the Hibernate session inherited from the
 * generic DAO base. Both finders assemble the query text step by step in a StringBuilder and add
 * each filter only when its value is non-empty. They sort by id.kizkymfr, then bind values by
 * copying same-named getters of the argument onto the named parameters. The request-based finder
 * adds range filters, including a test that one value lies within a row's kizkymfr to kizkymto
 * span.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JYufyd;
import com.belnonex.campus.domain.JYufydPK;
import com.belnonex.campus.domain.jkysy.bean.JYufydRequest;
import com.belnonex.campus.domain.jkysy.dao.JYufydDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;

/**
 * 有負荷度テーブル DAO実装クラス
 */
public class JYufydDAOImpl extends GenericHibernateDAOImpl<JYufyd, JYufydPK> implements JYufydDAO {

	/**
	 * コンストラクタ
	 */
	public JYufydDAOImpl() {
		super(JYufyd.class);
	}

	/**
	 * 有負荷度情報テーブル情報を取得します。<br>
	 * 任意の項目に対して空文字は未指定と見なします。
	 * @throws IllegalArgumentException パラメータにnullが指定された場合
	 *
	 * @param jYufydPK 有負荷度情報パラメータ
	 * @return List<JYufyd> 検索結果リスト
	 */
	@Override
	public List<JYufyd> findJYufydList(JYufydPK jYufydPK) throws IllegalArgumentException {
		// Null is refused first, since every later step reads getters from the argument.
		Assert.notNull(jYufydPK, "jYufydPKにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendFrom(strQuery);

		HQLUtil.appendFromItem(strQuery, "JYufyd");

		HQLUtil.appendWhere(strQuery);

		// The boolean decides whether the condition is added, so a blank code leaves this filter
		// out instead of matching an empty value.
		HQLUtil.andAppend(strQuery, "jyufyd.id.yukysbcd = :yukysbcd"
				, StringUtil.notEmpty(jYufydPK.getYukysbcd()));

		HQLUtil.andAppend(strQuery, "jyufyd.id.kizkymfr = :kizkymfr"
				, StringUtil.notEmpty(jYufydPK.getKizkymfr()));

		HQLUtil.appendOrderBy(strQuery);

		HQLUtil.appendOrderByItems(strQuery, new String[] { "jyufyd.id.kizkymfr"});

		Query query = super.getSession().createQuery(strQuery.toString());

		// setProperties fills each named parameter from the matching getter, so parameter names
		// must match JYufydPK property names.
		query.setProperties(jYufydPK);

		return (List<JYufyd>) query.list();
	}

	/**
	 * 有負荷度情報テーブル情報を取得します。<br>
	 * 任意の項目に対して空文字は未指定と見なします。
	 * @throws IllegalArgumentException パラメータにnullが指定された場合
	 *
	 * @param request 有負荷度情報検索条件
	 * @return List<JYufyd> 検索結果リスト
	 */
	@Override
	public List<JYufyd> findJYufydList(JYufydRequest request) throws IllegalArgumentException {
		Assert.notNull(request, "requestにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();

		HQLUtil.appendFrom(strQuery);

		// FROM
		HQLUtil.appendFromItem(strQuery, "JYufyd");

		// WHERE
		HQLUtil.appendWhere(strQuery);

		HQLUtil.andAppend(strQuery, "jyufyd.id.yukysbcd = :yukysbcd", StringUtil.notEmpty(request.getYukysbcd()));

		HQLUtil.andAppend(strQuery, "jyufyd.id.kizkymfr = :kizkymfr", StringUtil.notEmpty(request.getKizkymfr()));

		HQLUtil.andAppend(strQuery, "jyufyd.kizkymto = :kizkymto", StringUtil.notEmpty(request.getKizkymto()));

		// Strictly greater, so a row whose kizkymfr equals kizkymfrGt is excluded.
		HQLUtil.andAppend(strQuery, "jyufyd.id.kizkymfr > :kizkymfrGt", StringUtil.notEmpty(request.getKizkymfrGt()));

		// With the next line, keeps rows whose span contains kizkym: for kizkymfr "3", kizkymto
		// "7" and kizkym "5", both 3 <= 5 and 7 >= 5 hold. Both conditions share one parameter
		// name, so one getter value feeds both.
		HQLUtil.andAppend(strQuery, "jyufyd.id.kizkymfr <= :kizkym", StringUtil.notEmpty(request.getKizkym()));

		HQLUtil.andAppend(strQuery, "jyufyd.kizkymto >= :kizkym", StringUtil.notEmpty(request.getKizkym()));

		// ORDER BY
		HQLUtil.appendOrderBy(strQuery);

		HQLUtil.appendOrderByItems(strQuery, new String[] { "jyufyd.id.kizkymfr"});

		Query query = super.getSession().createQuery(strQuery.toString());

		query.setProperties(request);

		return (List<JYufyd>) query.list();
	}
}
