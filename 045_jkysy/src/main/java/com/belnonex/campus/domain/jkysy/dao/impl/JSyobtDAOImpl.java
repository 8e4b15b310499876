/*
 * Reads and deletes JSyobt records keyed by kojinId and syobatno. The finders build Criteria
 * queries on the inherited Hibernate session, while the delete removes all rows for one person
 * with a bulk HQL statement.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JSyobt;
import com.belnonex.campus.domain.JSyobtPK;
import com.belnonex.campus.domain.jkysy.dao.JSyobtDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * <p>所属施設情報(人事用)のDAO実装</p>
 *
 */
public class JSyobtDAOImpl extends GenericHibernateDAOImpl<JSyobt, JSyobtPK> implements JSyobtDAO {

    /**
	 * コンストラクタ
	 */
	public JSyobtDAOImpl() {
		super(JSyobt.class);
	}

    /**
	 * {@inheritDoc}
	 */
	@Override
	public List<JSyobt> findJSyobtListByPrimaryKey(JSyobtPK pk, String... sortItems) throws IllegalArgumentException {

		// assertによる事前確認
		Assert.notNull(pk, "PKにnullを指定することはできません");

		// 処理実行
		Criteria criteria = super.getSession().createCriteria(JSyobt.class);

		// 個人ID
		if (pk.getKojinId() != null) {
			criteria.add(Restrictions.eq("comp_id.kojinId", pk.getKojinId()));
		}

		// 所属辞令名
		if (pk.getSyobatno() != null) {
			criteria.add(Restrictions.eq("comp_id.syobatno", pk.getSyobatno()));
		}

		// Each sort item is applied ascending in the order given. Items must be entity property
		// paths such as "comp_id.syobatno". An empty array leaves the order to the database.
		for (String sortItem : sortItems) {
			criteria.addOrder(Order.asc(sortItem));
		}
		return criteria.list();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<JSyobt> findJSyobtList(Integer kojinId, Date date) throws IllegalArgumentException {
		// assertによる事前確認
		Assert.notNull(kojinId, "PKにnullを指定することはできません");

		// 処理実行
		Criteria criteria = super.getSession().createCriteria(JSyobt.class);

		// 個人ID
		if (kojinId != null) {
			criteria.add(Restrictions.eq("comp_id.kojinId", kojinId));
		}

		// A null date returns all of the person's records. Otherwise only those with syobatdy on
		// or before the date are kept, and because the sort is ascending, the last element is the
		// latest such record.
		if (date != null) {
			// 所属発令日 <= 変更前の「所属発令日」
			criteria.add(Restrictions.le("syobatdy", date));
		}

		// 所属発令日
		criteria.addOrder(Order.asc("syobatdy"));

		return criteria.list();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void deleteByKojinId(Integer kojinId) throws IllegalArgumentException {
		// assertによる事前確認
		Assert.notNull(kojinId, "kojinIdに nullを指定することはできません。");

		// Query作成
		StringBuilder strQuery = new StringBuilder();

		// Builds a bulk delete that removes every JSyobt row for the given kojinId, whatever its
		// syobatno. As with any HQL bulk delete, entities already loaded in the session are not
		// updated.
		HQLUtil.appendDelete(strQuery);
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "JSyobt", "jsyobt");
		HQLUtil.appendWhere(strQuery);

		HQLUtil.append(
			strQuery,
			"jsyobt.id.kojinId = :kojinId");

		// Queryの取得
		Query query = super.getSession().createQuery(strQuery.toString());

		// 各種条件をセット
		query.setInteger("kojinId", kojinId);

		// 削除実行
		query.executeUpdate();

	}

}
