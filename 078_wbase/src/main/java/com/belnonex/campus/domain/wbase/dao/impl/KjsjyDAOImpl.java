/*
 * Works on Kjsjy rows selected by the kjnsyucd part of their composite id: one method bulk-deletes
 * them, and the other lists them joined to their jkmst. The listing query is built in select, from
 * and where pieces by protected methods that write into one shared StringBuilder. A subclass can
 * override a single piece, and the fixed call order keeps the HQL valid.
 */
package com.belnonex.campus.domain.wbase.dao.impl;

import com.belnonex.campus.domain.Kjsjy;
import com.belnonex.campus.domain.KjsjyPK;
import com.belnonex.campus.domain.wbase.dao.KjsjyDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

public class KjsjyDAOImpl extends
		GenericExtendedHibernateDAOImpl<Kjsjy,KjsjyPK> implements KjsjyDAO {

	public KjsjyDAOImpl() {
		super(Kjsjy.class);
	}

	@Override
	public void deleteKjsjyByKjnsyucd(String kjnsyucd) throws IllegalArgumentException {
		Assert.notNull(kjnsyucd,"kjnsyucdにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendDelete(strQuery);
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Kjsjy", "kjsjy");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "kjsjy.id.kjnsyucd = :kjnsyucd");

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setString("kjnsyucd", kjnsyucd);

		// This is an HQL bulk delete, so it bypasses the session: Kjsjy objects already loaded
		// stay unchanged in memory and no cascades run.
		query.executeUpdate();
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Kjsjy> findKjsjyListWithJkmst(String kjnsyucd)
			throws IllegalArgumentException {
		Assert.notNull(kjnsyucd,"kjnsyucdにnullを指定することはできません");

		Query query = createFindKjsjyListWithJkmstQuery(kjnsyucd);
		return query.list();
	}

	protected Query createFindKjsjyListWithJkmstQuery(String kjnsyucd) {
		StringBuilder strQuery = new StringBuilder();

		// The blocks must run in this order, since each one appends to the text the previous one
		// left.
		createFindKjsjyListWithJkmstQuerySelectBlock(strQuery);
		createFindKjsjyListWithJkmstQueryFromBlock(strQuery);
		createFindKjsjyListWithJkmstQueryWhereBlock(strQuery);

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setString("kjnsyucd", kjnsyucd);

		return query;
	}

	protected void createFindKjsjyListWithJkmstQuerySelectBlock(StringBuilder strQuery) {
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "kjsjy");
	}

	protected void createFindKjsjyListWithJkmstQueryFromBlock(StringBuilder strQuery) {
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Kjsjy", "kjsjy");
		// Joining kjsjy.jkmst leaves out any Kjsjy row with no matching jkmst, as an inner join
		// does.
		HQLUtil.appendFromItemInnerJoin(strQuery, "kjsjy.jkmst", "jkmst");
	}

	protected void createFindKjsjyListWithJkmstQueryWhereBlock(StringBuilder strQuery) {
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "kjsjy.id.kjnsyucd = :kjnsyucd");
	}

}
