/*
 * Deletes JKysy rows with one bulk HQL delete, run directly against the database, whose filter is
 * built from the parts of the given composite key that are set. The key parts kojinId and syshikmt
 * each add a condition only when they are non-null.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JKysy;
import com.belnonex.campus.domain.JKysyPK;
import com.belnonex.campus.domain.jkysy.dao.JKysysDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * ＤＡＯ（就業構想管理マスタ(JKYSYS)アクセスオブジェクト）実装クラスである。
 */
public class JKysysDAOImpl extends
		GenericHibernateDAOImpl<JKysy, JKysyPK> implements JKysysDAO {

	/**
	 * コンストラクタ
	 *
	 */
	public JKysysDAOImpl() {
		super(JKysy.class);
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.domain.jkysy.dao.JKysysDAO#deleteJKysys(com.belnonex.campus.domain.JKysyPK)
	 */
	public void deleteJKysys(JKysyPK jkysysPK)
			throws IllegalArgumentException {

		// 引数チェック
		Assert.notNull(jkysysPK, "jkysysPKにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		strQuery.append("delete from JKysy jkysys ");
		HQLUtil.appendWhere(strQuery);

		// Each condition added here must be matched by a bind below under the same null check,
		// because Hibernate rejects a named parameter that is missing from the query or left
		// unbound.
		if (jkysysPK.getKojinId() != null) {
			HQLUtil.andAppend(strQuery,"jkysys.comp_id.kojinId = :kojinId");

		}
		if (jkysysPK.getSyshikmt() != null) {
			HQLUtil.andAppend(strQuery,"jkysys.comp_id.syshikmt = :syshikmt");
		}

		//Query作成
		Query query = super.getSession().createQuery(strQuery.toString());

		if (jkysysPK.getKojinId() != null) {
			query.setInteger("kojinId",jkysysPK.getKojinId());
		}
		if (jkysysPK.getSyshikmt() != null) {
			// syshikmt is bound with Hibernate's date type, not as a timestamp.
			query.setDate("syshikmt",jkysysPK.getSyshikmt());
		}

		// Runs at once against the database; the returned row count is discarded.
		query.executeUpdate();
	}

}
