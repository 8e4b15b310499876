/*
 * Deletes, with one bulk HQL statement, every Jikky row that shares a risyunen, semekikn and
 * kougicd key, after checking that all three are present. All other data access is inherited from
 * GenericExtendedHibernateDAOImpl.
 */
package com.belnonex.campus.domain.jyugy.dao.impl;

import com.belnonex.campus.domain.Jikky;
import com.belnonex.campus.domain.JikkyPK;
import com.belnonex.campus.domain.jyugy.dao.JikkyDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * 時限授業内容情報テーブルに対するアクセス機能を持つクラスです。
 * 
 */
@SuppressWarnings("serial")
public class JikkyDAOImpl extends GenericExtendedHibernateDAOImpl<Jikky, JikkyPK> implements JikkyDAO {

	/**
	 * コンストラクタです。
	 */
	public JikkyDAOImpl() {
		// Fixes the entity class that the inherited generic operations work on.
		super(Jikky.class);
	}

	/**
	 * 指定されたキー情報の時限授業内容情報データを削除します。<br>
	 * 
	 * 引数のjikkyPKについて、以下のパターンの指定が必要です。
	 * <ul>
	 * <li>risyunen、semekikn、kougicdプロパティが指定されている JikkyPK
	 * </ul>
	 * 
	 * @param jikkyPK
	 *            時限キー
	 * @throws IllegalArgumentException
	 *             必要なプロパティの指定がない場合
	 */
	public void deleteJikky(JikkyPK jikkyPK) throws IllegalArgumentException {
		// Rejecting a partial key keeps the delete confined to one lecture. semekikn and kougicd
		// must also be non-empty.
		Assert.notNull(jikkyPK, "jikkyPKにnullを指定することはできません");
		Assert.notNull(jikkyPK.getRisyunen(), "risyunenにnullを指定することはできません");
		Assert.notEmpty(jikkyPK.getSemekikn(), "semekiknに空文字を指定することはできません");
		Assert.notEmpty(jikkyPK.getKougicd(), "kougicdに空文字を指定することはできません");
		
		// Any further key parts are not part of the condition, so every row under the lecture key
		// is removed.
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendDelete(strQuery);
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Jikky");// 時限授業内容情報
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "jikky.id.risyunen = :risyunen");
		HQLUtil.andAppend(strQuery, "jikky.id.semekikn = :semekikn");
		HQLUtil.andAppend(strQuery, "jikky.id.kougicd = :kougicd");
		Query query = this.getSession().createQuery(strQuery.toString());
		
		// Binds the three named parameters from the JikkyPK getters of the same names.
		query.setProperties(jikkyPK);
		
		// Runs directly against the database without cascading. A key that matches nothing raises
		// no error.
		query.executeUpdate();
	}
	
}
