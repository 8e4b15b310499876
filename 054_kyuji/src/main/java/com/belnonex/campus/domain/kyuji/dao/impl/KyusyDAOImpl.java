/*
 * Deletes every SKyusy row of one job posting, matched by kyujinen and kyuseqno, in a single HQL
 * bulk delete run on the session of the generic Hibernate base DAO.
 */
package com.belnonex.campus.domain.kyuji.dao.impl;

import com.belnonex.campus.domain.SKyusy;
import com.belnonex.campus.domain.SKyusyPK;
import com.belnonex.campus.domain.kyuji.dao.KyusyDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * 求人系統（群）DAO<br>
 *<br>
 * 求人年と求人連番に対応する系統（群）を削除する処理を記載している
 *
 */
public class KyusyDAOImpl extends GenericExtendedHibernateDAOImpl<SKyusy, SKyusyPK>
        implements KyusyDAO {

	/**
	 * コンストラクタ
	 */
	public KyusyDAOImpl() {
		super(SKyusy.class);
	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public void deleteAllByKyujinenAndKyuseqno(Integer kyujinen, Integer kyuseqno)
			throws IllegalArgumentException {

		// Null keys are rejected before binding, because setInteger needs a primitive int.
		Assert.notNull(kyujinen, "kyujinenにnullを指定することはできません");
		Assert.notNull(kyuseqno, "Kyuseqnoにnullを指定することはできません");

		String queryStr =
				"delete from SKyusy kyusy "
						+ "where kyusy.id.kyujinen = :kyujinen"
						+ " and kyusy.id.kyuseqno = :kyuseqno";

		Query query = getSession().createQuery(queryStr);
		query.setInteger("kyujinen", kyujinen);
		query.setInteger("kyuseqno", kyuseqno);
		// Zero matching rows is not an error, and the update count is discarded.
		query.executeUpdate();
	}
}
