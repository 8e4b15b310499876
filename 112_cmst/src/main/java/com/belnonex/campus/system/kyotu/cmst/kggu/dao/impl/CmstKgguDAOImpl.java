/*
 * Reads and deletes the Kggkg rows that tie students to a function group code. The HQL is built
 * step by step with HQLUtil and run on the Hibernate session of the base DAO. Both methods reject
 * a null code before building any query, and both bind the code as the named parameter :groupCd.
 */
package com.belnonex.campus.system.kyotu.cmst.kggu.dao.impl;

import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.kyotu.cmst.kggu.dao.CmstKgguDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 会議体(機能グループ)用データ取得DAOの実装クラス。
 */
public class CmstKgguDAOImpl extends AbstractHibernateDAO implements CmstKgguDAO {

	private static final Logger logger = Logger.getLogger(CmstKgguDAOImpl.class);

	/**
	 * 機能グループに紐づく学生の一覧を取得します。
	 * @param groupCd 機能グループコード
	 * @return 学生情報一覧(学籍番号順)
	 * @throws IllegalArgumentException groupCdがnullの場合
	 */
	@Override
	public List<GakseResponse> findKggkgGakseList(String groupCd) throws IllegalArgumentException {
		Assert.notNull(groupCd, "groupCdにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "kojin.kojinId");
		HQLUtil.appendSelectItem(strQuery, "gakse.gakseId");
		HQLUtil.appendSelectItem(strQuery, "gakse.gaksekno");
		HQLUtil.appendSelectItem(strQuery, "gakse.gradeCd");
		HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC");
		HQLUtil.appendSelectItem(strQuery, "kojin.shimeiK");
		HQLUtil.appendSelectItem(strQuery, "syozk.szknamC");
		HQLUtil.appendSelectItem(strQuery, "syozk.szknamR");
		HQLUtil.appendFrom(strQuery);
		// Kggkg and Gakse are joined in the where clause on student ID. The inner join to kojin
		// drops students without a personal record, while the outer join to syozk keeps students
		// without an affiliation, whose affiliation names come back null.
		HQLUtil.appendFromItem(strQuery, "Kggkg");
		HQLUtil.appendFromItem(strQuery, "Gakse");
		HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin");
		HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.syozk");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "gakse.gakseId = kggkg.id.gakseId");
		HQLUtil.andAppend(strQuery, "kggkg.id.groupCd = :groupCd");
		HQLUtil.appendOrderBy(strQuery);
		// Rows come back sorted by student number.
		HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno");

		logger.debug("HQL in findKggkgGakseList[%s]", strQuery.toString());

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setString("groupCd", groupCd);
		query.setResultTransformer(Transformers.aliasToBean(GakseResponse.class));
		// The list is unchecked and holds GakseResponse instances from the transformer; a code
		// with no matching rows gives an empty list.
		return query.list();
	}

	/**
	 * 機能グループコードに該当する機能権限を削除します。
	 * @param groupCd 機能グループコード
	 * @throws IllegalArgumentException groupCdがnullの場合
	 */
	@Override
	public void deleteKggkgByGroupCd(String groupCd) throws IllegalArgumentException {
		Assert.notNull(groupCd, "groupCdにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		// This is a bulk HQL delete: executeUpdate removes every Kggkg row for the code in one
		// statement without loading the entities, and a code with no rows deletes nothing.
		HQLUtil.append(strQuery, HQLUtil.DELETE);
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Kggkg");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "kggkg.id.groupCd = :groupCd");

		logger.debug("HQL in deleteKggkgByGroupCd[%s]", strQuery.toString());

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setString("groupCd", groupCd);
		query.executeUpdate();
	}

}
