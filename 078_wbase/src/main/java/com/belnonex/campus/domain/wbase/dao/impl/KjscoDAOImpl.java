/*
 * Checks whether any Kjsco row carries a given kjnsyucd by counting matches with an HQL query. The
 * generic Hibernate DAO base, typed to Kjsco and KjscoPK, supplies everything else.
 */
package com.belnonex.campus.domain.wbase.dao.impl;

import com.belnonex.campus.domain.Kjsco;
import com.belnonex.campus.domain.KjscoPK;
import com.belnonex.campus.domain.wbase.dao.KjscoDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

public class KjscoDAOImpl extends
		GenericExtendedHibernateDAOImpl<Kjsco,KjscoPK> implements KjscoDAO {

	public KjscoDAOImpl() {
		super(Kjsco.class);
	}

	@Override
	public boolean isExistKjscoByKjnsyucd(String kjnsyucd) throws IllegalArgumentException {
		// A null code is refused up front rather than bound into the query.
		Assert.notNull(kjnsyucd,"kjnsyucdにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendCount(strQuery,"kjsco.id.kjnsyucd");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Kjsco", "kjsco");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "kjsco.id.kjnsyucd = :kjnsyucd");

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setString("kjnsyucd", kjnsyucd);

		// Hibernate returns the count as a Long, so zero matches gives false and one or more gives
		// true.
		return ((Long) query.uniqueResult()).intValue() > 0;
	}

}
