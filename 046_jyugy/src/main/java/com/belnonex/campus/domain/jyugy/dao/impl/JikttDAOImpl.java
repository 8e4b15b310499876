/*
 * Removes, with one bulk HQL delete, every Jiktt row whose risyunen, semekikn and kougicd match
 * the given key. It refuses to run unless all three are given, and inherits its other operations
 * from GenericExtendedHibernateDAOImpl.
 */
package com.belnonex.campus.domain.jyugy.dao.impl;

import com.belnonex.campus.domain.Jiktt;
import com.belnonex.campus.domain.JikttPK;
import com.belnonex.campus.domain.jyugy.dao.JikttDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * 時間の決まり定義を管理するDAOクラスです。
 * 
 */
@SuppressWarnings("serial")
public class JikttDAOImpl extends GenericExtendedHibernateDAOImpl<Jiktt, JikttPK>
		implements JikttDAO {

	/**
	 * コンストラクタです。
	 */
	public JikttDAOImpl() {
		// Fixes the entity class that the inherited generic operations work on.
		super(Jiktt.class);
	}

	/**
	 * テーブルにあって、引数のフィルタに該当するデータを削除します。
	 * 
	 * 引数のjikttPKについて、以下のパターンの指定が必要です。
	 * <ul>
	 * <li>risyunen、semekikn、kougicdプロパティが指定されている JikttPK
	 * </ul>
	 * 
	 * @param jikttPK
	 *            講義キー
	 * @exception IllegalArgumentException
	 *                引数jikttPKに、該当項目を設定しない場合
	 */
	public void deleteJiktt(JikttPK jikttPK) throws IllegalArgumentException {
		// Requiring all three key parts keeps the bulk delete from reaching beyond one lecture.
		// Empty strings are rejected as well as null.
		Assert.notNull(jikttPK, "JikttPKにnullを指定することはできません");
		Assert.notNull(jikttPK.getRisyunen(), "risyunenにnullを指定することはできません");
		Assert.notEmpty(jikttPK.getSemekikn(), "semekiknに空文字を指定することはできません");
		Assert.notEmpty(jikttPK.getKougicd(), "kougicdに空文字を指定することはできません");

		// The conditions use the alias jiktt and are combined with AND, so a row must match all
		// three values.
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendDelete(strQuery);
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Jiktt");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "jiktt.id.risyunen = :risyunen");
		HQLUtil.andAppend(strQuery, "jiktt.id.semekikn = :semekikn");
		HQLUtil.andAppend(strQuery, "jiktt.id.kougicd = :kougicd");
		Query query = this.getSession().createQuery(strQuery.toString());

		// Binds each named parameter from the JikttPK getter of the same name.
		query.setProperties(jikttPK);

		// Entities already loaded in the session are not updated, and the affected row count is
		// discarded.
		query.executeUpdate();
	}
}
