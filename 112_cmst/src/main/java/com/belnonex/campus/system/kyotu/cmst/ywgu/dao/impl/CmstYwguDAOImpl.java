/*
 * Hibernate query for the Ywgrp rows of one role code, ordered by group code. The HQL is assembled
 * with HQLUtil and logged at debug level before it runs.
 */
package com.belnonex.campus.system.kyotu.cmst.ywgu.dao.impl;

import com.belnonex.campus.domain.Ywgrp;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.kyotu.cmst.ywgu.dao.CmstYwguDAO;

import java.util.List;

import org.hibernate.Query;

/**
 * 業務グループ割当用DAOの実装クラス。
 */
public class CmstYwguDAOImpl extends AbstractHibernateDAO implements CmstYwguDAO {

	private static final Logger logger = Logger.getLogger(CmstYwguDAOImpl.class);

	/**
	 * 役割コードに割り当てられた業務グループの一覧を取得します。
	 * @param data 役割コード
	 * @return 業務グループ一覧(グループコード順)
	 * @throws IllegalArgumentException dataがnullの場合
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Ywgrp> findYwgrpList(String data) throws IllegalArgumentException {
		// The null check comes before the query is built, so a null code never reaches the
		// database.
		Assert.notNull(data, "dataにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Ywgrp");
		HQLUtil.appendWhere(strQuery);
		// The role code is part of the composite id, so the condition reads it through id.
		HQLUtil.andAppend(strQuery, "ywgrp.id.yakuwacd = :yakuwacd");
		HQLUtil.appendOrderBy(strQuery);
		// Sorting by the group code in the id gives callers a stable order.
		HQLUtil.appendOrderByItems(strQuery, "ywgrp.id.groupCd");

		logger.debug("HQL in findYwgrpList[%s]", strQuery.toString());

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setString("yakuwacd", data);
		// Hibernate's list returns an empty list, not null, when the role has no groups.
		return query.list();
	}

}
