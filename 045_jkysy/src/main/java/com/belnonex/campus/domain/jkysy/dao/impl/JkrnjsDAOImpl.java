/*
 * Deletes and reads JKrnjs rows keyed by kyosyoid and teksttdy, using HQL on the inherited
 * Hibernate session. The delete removes all rows for one kyosyoid in a single bulk statement. The
 * read path splits building from binding: createFindJKrnjsQuery adds a condition only for non-null
 * key fields and returns an unbound query, and the finder fills its parameters from the same key
 * object. Parameter names in the builder must therefore match the key's getters.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JKrnjs;
import com.belnonex.campus.domain.JKrnjsPK;
import com.belnonex.campus.domain.jkysy.dao.JkrnjsDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * 教師リンクテーブル DAO実装クラス
 */
public class JkrnjsDAOImpl extends GenericHibernateDAOImpl<JKrnjs, JKrnjsPK> implements JkrnjsDAO {

	/**
	 * コンストラクタ
	 */
	public JkrnjsDAOImpl() {
		super(JKrnjs.class);
	}

	/**
	 * 指定したkyosyoidの教師リンクテーブル情報を削除します。
	 * @throws IllegalArgumentException パラメータにnullが指定された場合
	 *
	 * @param kyosyoid 教壇ID
	 */
	@Override
	public void deleteByKyosyoid(Integer kyosyoid) throws IllegalArgumentException{
		Assert.notNull(kyosyoid, "kyosyoidにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();

		// A bulk HQL delete run by executeUpdate works in the database without loading entities,
		// so JKrnjs objects already held in the session are not removed from it.
		HQLUtil.appendDelete(strQuery);

		HQLUtil.appendFrom(strQuery);

		HQLUtil.appendFromItem(strQuery, "JKrnjs", "jKrnjs");

		HQLUtil.appendWhere(strQuery);

		// No flag here, so the condition is always added and the delete never runs unfiltered.
		HQLUtil.andAppend(strQuery, "jKrnjs.id.kyosyoid = :kyosyoid");

		Query query = super.getSession().createQuery(strQuery.toString());

		query.setParameter("kyosyoid", kyosyoid);

		// The affected row count returned by executeUpdate is discarded.
		query.executeUpdate();
	}

	/**
	 * 教師リンクテーブル情報を取得します。<br>
	 * nullの項目は未指定と見なします。
	 * @throws IllegalArgumentException パラメータにnullが指定された場合
	 *
	 * @param jKrnjsPK 教師リンクパラメータ
	 * @return List<JKrnjs> 検索結果リスト
	 */
	@Override
	public List<JKrnjs> findJKrnjsListByPrimaryKey(JKrnjsPK jKrnjsPK) throws IllegalArgumentException {
		Assert.notNull(jKrnjsPK, "jKrnjsPKにnullを指定することはできません");

		Query query = createFindJKrnjsQuery(jKrnjsPK);

		query.setProperties(jKrnjsPK);

		return (List<JKrnjs>) query.list();
	}

	/**
	 * 教師リンクテーブル情報取得用のクエリを作成します。<br>
	 * nullの項目は未指定と見なします。
	 *
	 * @param jKrnjsPK 教師リンクパラメータ
	 * @return クエリ
	 */
	protected Query createFindJKrnjsQuery(JKrnjsPK jKrnjsPK) {
		StringBuilder strQuery = new StringBuilder();

		HQLUtil.appendFrom(strQuery);

		// FROM
		HQLUtil.appendFromItem(strQuery, "JKrnjs", "jKrnjs");

		// WHERE
		HQLUtil.appendWhere(strQuery);

		// Null checks decide which filters apply: with kyosyoid set and teksttdy null, only the
		// kyosyoid condition is added, returning every teksttdy for that kyosyoid.
		HQLUtil.andAppend(strQuery, "jKrnjs.id.kyosyoid = :kyosyoid",
				jKrnjsPK.getKyosyoid() != null);

		HQLUtil.andAppend(strQuery, "jKrnjs.id.teksttdy = :teksttdy",
				jKrnjsPK.getTeksttdy() != null);

		// ORDER BY
		HQLUtil.appendOrderBy(strQuery);

		HQLUtil.appendOrderByItems(strQuery, new String[] { "jKrnjs.id.teksttdy"});

		// Returned unbound; the caller must bind parameters before listing.
		return super.getSession().createQuery(strQuery.toString());
	}
}
