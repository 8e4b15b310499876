/*
 * Hibernate access to NKouty rows, keyed by the siganId part of their composite key. It provides a
 * bulk delete and an ordered list fetch, both built as HQL strings with HQLUtil.
 */
package com.belnonex.campus.domain.sgnjy.dao.impl;

import com.belnonex.campus.domain.NKouty;
import com.belnonex.campus.domain.NKoutyPK;
import com.belnonex.campus.domain.sgnjy.dao.KoutyDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * 口頭試問DAOの実装クラス.
 *
 */
public class KoutyDAOImpl extends GenericExtendedHibernateDAOImpl<NKouty, NKoutyPK>
	implements KoutyDAO {

	/**
	 * コンストラクタ.
	 */
	public KoutyDAOImpl() {
		super(NKouty.class);
	}

	/**
	 * 口頭試問配点情報を削除します。
	 * @param id 出願情報ID
	 */
	public void deleteBySiganId(Integer id) throws IllegalArgumentException {
		Assert.notNull(id, "siganIdにnullを指定することはできません");

		StringBuilder strQuery =  new StringBuilder();
		HQLUtil.appendDelete(strQuery);
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "NKouty", "kouty");
		HQLUtil.appendWhere(strQuery);
		// Removes every row for the application in one executeUpdate; loaded NKouty objects in the
		// session are not updated by this.
		HQLUtil.andAppend(strQuery, "kouty.id.siganId = :siganId");

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setParameter("siganId", id);

		query.executeUpdate();
	}

	/**
	 * 口頭試問配点情報リストを取得します。
	 * @param siganId 出願情報ID
	 * @return 口頭試問配点情報リスト
	 */
	public List<NKouty> findByKoutyListBySiganId(Integer siganId) throws IllegalArgumentException{
		//引数チェック
		Assert.notNull(siganId, "requestにnullを指定することはできません");

		StringBuilder strQuery =  new StringBuilder();
		// The query starts at FROM with no SELECT, which HQL accepts and which returns NKouty
		// entities.
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "NKouty", "kouty");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "kouty.id.siganId = :siganId");
		HQLUtil.appendOrderBy(strQuery);
		// Ordering by ktyosacd gives callers a stable sequence across calls; an application with
		// no rows yields an empty list.
		HQLUtil.appendOrderByItems(
			strQuery,
			new String[]{"kouty.id.ktyosacd"});

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setParameter("siganId", siganId);

		return query.list();
	}
}
