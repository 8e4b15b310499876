/*
 * Deletes JYidji rows in bulk by hatureno; all other data access is inherited from
 * GenericHibernateDAOImpl, which receives JYidji.class.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JYidji;
import com.belnonex.campus.domain.JYidjiPK;
import com.belnonex.campus.domain.jkysy.dao.JYidjiDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * JYidji DAO 実装.
 */
public class JYidjiDAOImpl extends GenericHibernateDAOImpl<JYidji, JYidjiPK> implements JYidjiDAO {

	
	/**
	 * Instantiates a new jYidji dao impl.
	 */
	public JYidjiDAOImpl() {
		super(JYidji.class);
	}

	@Override
	public void deleteByHatureno(Long hatureno)
			throws IllegalArgumentException {
		// A null hatureno is rejected before any query is built; otherwise every row whose
		// id.hatureno equals it is removed in one HQL statement, and setParameter binds it with a
		// type taken from the Long value.
		Assert.notNull(hatureno,"haturenoにnullを指定することはできません");
		
		//クエリ文章の構築
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendDelete(strQuery);
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "JYidji", "jyidji");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "jyidji.id.hatureno = :hatureno");
		Query query = super.getSession().createQuery(strQuery.toString());
		//hatureno のセット
		query.setParameter("hatureno", hatureno);
		//クエリの発行
		query.executeUpdate();
	}
}
