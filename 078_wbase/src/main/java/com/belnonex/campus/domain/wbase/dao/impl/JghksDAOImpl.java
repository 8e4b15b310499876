/*
 * Data access for Jghks rows. Besides the inherited generic operations, it offers one bulk delete
 * that removes every row whose composite id carries a given jgknrNo. The delete is built with
 * HQLUtil, logged at debug level, and run on the inherited session.
 */
package com.belnonex.campus.domain.wbase.dao.impl;

import com.belnonex.campus.domain.Jghks;
import com.belnonex.campus.domain.JghksPK;
import com.belnonex.campus.domain.wbase.dao.JghksDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * 重大操作係るグループコード情報のDAOの実装クラス。
 *
 */
public class JghksDAOImpl extends GenericExtendedHibernateDAOImpl<Jghks, JghksPK>
									implements JghksDAO {

	/**
	 * デフォルトコンストラクタ。
	 */
	public JghksDAOImpl() {
		// Binds the generic base DAO to Jghks and its JghksPK key.
		super(Jghks.class);
	}

	/**
	 * {@inheritDoc}
	 *
	 * 以下の条件に該当する重大操作係るグループコード情報を除外する。<br>
	 * <ul>
	 * <li>除外対象:重大制御グループコード情報.重大制御グループNO
	 * </ul>
	 *
	 * @param jgknrNo 重大制御グループNO
	 * @throws IllegalArgumentException jgknrNoが未指定（引数にnullを指定）の場合
	 */
	public void deleteJghksByJgknrNo(final Long jgknrNo) throws IllegalArgumentException{
		// A null jgknrNo is rejected before any HQL is built.
		Assert.notNull(jgknrNo, "jgknrNo\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		// クエリ作成
		StringBuilder strQuery = new StringBuilder();
		// DELETE goes first, followed by FROM and WHERE, so the query is a bulk delete.
		HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, Jghks.class.getSimpleName());
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jghks.id.jgknrNo = :jgknrNo");

        logger.debug("HQL in deleteJghksByJgknrNo[%s]", strQuery.toString());

		Query query = getSession().createQuery(strQuery.toString());
		query.setParameter("jgknrNo", jgknrNo);
		// The delete runs directly in the database and bypasses Jghks entities already in the
		// session. The count of deleted rows is not returned.
		query.executeUpdate();
	}
}
