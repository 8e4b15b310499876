/*
 * Hibernate query that returns the staff members linked to one role through Ywkky. Each staff
 * member's personal record is loaded in the same query, and the list is ordered by staff number.
 */
package com.belnonex.campus.system.kyotu.cmst.ywku.dao.impl;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.kyotu.cmst.ywku.dao.CmstYwkuDAO;

import java.util.List;

import org.hibernate.Query;

/**
 * 役割管理保守DAOの実装クラス。
 */
public class CmstYwkuDAOImpl extends AbstractHibernateDAO implements CmstYwkuDAO {

	private static final Logger logger = Logger.getLogger(CmstYwkuDAOImpl.class);

	/**
	 * 役割に紐づく教職員の一覧を取得します。
	 * @param yakuwacd 役割コード
	 * @return 教職員一覧(職員番号順)
	 * @throws IllegalArgumentException yakuwacdがnullの場合
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Kyosy> findKyosyList(String yakuwacd) throws IllegalArgumentException {
		// A null code is rejected before the query is built.
		Assert.notNull(yakuwacd, "yakuwacdにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "kyosy");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Ywkky");
		HQLUtil.appendFromItem(strQuery, "Kyosy");
		// The fetch loads kojin together with each staff member, so later reads of the name need
		// no further query. Because the join is outer, staff without a personal record are still
		// returned.
		HQLUtil.appendFromItemOuterJoin(strQuery, "fetch kyosy.kojin");
		HQLUtil.appendWhere(strQuery);
		// This condition joins the two entities on the staff id, since Ywkky holds only ids.
		HQLUtil.andAppend(strQuery, "kyosy.kyosyoid = ywkky.id.kyosyoid");
		// The role code limits the rows to the one role being edited.
		HQLUtil.andAppend(strQuery, "ywkky.id.yakuwacd = :yakuwacd");
		HQLUtil.appendOrderBy(strQuery);
		// Ordering by staff number gives the screen a stable list.
		HQLUtil.appendOrderByItems(strQuery, "kyosy.staffNo");

		logger.debug("HQL in findKyosyList[%s]", strQuery.toString());

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setString("yakuwacd", yakuwacd);
		// When no staff hold the role, the result is an empty list.
		return query.list();
	}

}
