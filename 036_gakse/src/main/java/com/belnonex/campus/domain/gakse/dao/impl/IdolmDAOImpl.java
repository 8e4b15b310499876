/*
 * Lists the Idolm rows that share one idocd, ordered by the lmtidocd part of their composite key.
 * It builds the HQL with HQLUtil and runs it on the session inherited from the generic Hibernate
 * DAO.
 */
package com.belnonex.campus.domain.gakse.dao.impl;

import com.belnonex.campus.domain.Idolm;
import com.belnonex.campus.domain.IdolmPK;
import com.belnonex.campus.domain.gakse.dao.IdolmDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

public class IdolmDAOImpl extends GenericExtendedHibernateDAOImpl<Idolm, IdolmPK>
	implements IdolmDAO {

	/**
	 * コンストラクタ
	 */
	public IdolmDAOImpl() {
		super(Idolm.class);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<Idolm> findIdolmListByIdocd(String idocd) throws IllegalArgumentException {

		// 入力チェック
		Assert.notNull(idocd,
				"idocdにnullを指定することはできません");

		// 検索用クエリ
		StringBuilder strQuery = new StringBuilder();

		// 組み立て
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Idolm");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "idolm.id.idocd = :idocd");
		HQLUtil.appendOrderBy(strQuery);
		// Sorting on lmtidocd gives a repeatable order among the rows that share the same idocd.
		HQLUtil.appendOrderByItems(strQuery, "idolm.id.lmtidocd");

		// 作成
		Query query = super.getSession().createQuery(strQuery.toString());
		// The code is bound as a string parameter. Because of the null check above, an empty list
		// is the only result when nothing matches.
		query.setString("idocd", idocd);

		// 結果
		@SuppressWarnings("unchecked")
		List<Idolm> resultList = query.list();

		return resultList;
	}
}
