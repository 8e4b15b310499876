/*
 * Handles Kjskg rows keyed by the kjnsyucd in their composite id through three methods: a
 * count-based existence check, a list ordered by contenam, and a bulk delete narrowed further by
 * devicekn. Each method builds its HQL through HQLUtil and binds named parameters. The delete
 * takes both of its values from a KjskgRequest bean, and its from and where pieces sit in
 * protected methods that a subclass can override.
 */
package com.belnonex.campus.domain.wbase.dao.impl;

import com.belnonex.campus.domain.Kjskg;
import com.belnonex.campus.domain.KjskgPK;
import com.belnonex.campus.domain.wbase.bean.KjskgRequest;
import com.belnonex.campus.domain.wbase.dao.KjskgDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

public class KjskgDAOImpl extends
		GenericExtendedHibernateDAOImpl<Kjskg,KjskgPK> implements KjskgDAO {

	public KjskgDAOImpl() {
		super(Kjskg.class);
	}

	@Override
	public boolean isExistKjskgByKjnsyucd(String kjnsyucd) throws IllegalArgumentException {
		Assert.notNull(kjnsyucd,"kjnsyucdにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendCount(strQuery,"kjskg.id.kjnsyucd");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Kjskg", "kjskg");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "kjskg.id.kjnsyucd = :kjnsyucd");

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setString("kjnsyucd", kjnsyucd);

		// The count arrives as a Long, and any count above zero means at least one row exists.
		return ((Long) query.uniqueResult()).intValue() > 0;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Kjskg> findKjskgList(String kjnsyucd)
			throws IllegalArgumentException {
		Assert.notNull(kjnsyucd,"kjnsyucdにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "kjskg");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Kjskg", "kjskg");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "kjskg.id.kjnsyucd = :kjnsyucd");
		HQLUtil.appendOrderBy(strQuery);
		// Rows come back sorted by the contenam part of the id.
		HQLUtil.appendOrderByItems(strQuery, new String[]{"kjskg.id.contenam"});

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setString("kjnsyucd", kjnsyucd);

		return query.list();
	}

	@Override
	public void deleteKjskgs(KjskgRequest request) throws IllegalArgumentException {
		// The request and both of its values must be non-null, because the where clause always
		// names both parameters.
		Assert.notNull(request,"kjsmnPKにnullを指定することはできません");
		Assert.notNull(request.getKjnsyucd(),"kjnsyucdにnullを指定することはできません");
		Assert.notNull(request.getDevicekn(),"deviceknにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendDelete(strQuery);
		createDeleteKjskgsQueryFromBlock(strQuery);
		createDeleteKjskgsQueryWhereBlock(strQuery);

		Query query = super.getSession().createQuery(strQuery.toString());
		// setProperties binds each named parameter from the bean getter of the same name, here
		// getKjnsyucd and getDevicekn.
		query.setProperties(request);

		// This is a bulk delete, so entities already loaded in the session are not updated and
		// nothing cascades.
		query.executeUpdate();
	}

	protected void createDeleteKjskgsQueryFromBlock(StringBuilder strQuery) {
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Kjskg", "kjskg");
	}

	protected void createDeleteKjskgsQueryWhereBlock(StringBuilder strQuery) {
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "kjskg.id.kjnsyucd = :kjnsyucd");
		HQLUtil.andAppend(strQuery, "kjskg.id.devicekn = :devicekn");
	}

}
