/*
 * Holds two hand-built HQL statements for the extended-item master. One is a bulk update that
 * clears the input kind of named items within one table kind; the other is a count query that
 * tells whether one composite key exists. Both build the text with HQLUtil, bind named parameters
 * and run on the current session.
 */
package com.belnonex.campus.system.kyotu.cmst.extu.dao.impl;

import com.belnonex.campus.domain.ExtndPK;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.kyotu.cmst.extu.dao.CmstExtuDAO;

import java.util.List;

import org.hibernate.Query;

/**
 * 汎用区分(拡張項目)マスタメンテ用DAOの実装クラス。
 */
public class CmstExtuDAOImpl extends AbstractHibernateDAO implements CmstExtuDAO {

	private static final Logger logger = Logger.getLogger(CmstExtuDAOImpl.class);

	/**
	 * 汎用区分に属する指定の拡張項目の入力区分(NYRYOKKN)をNULLに更新します。
	 * @param kbn 汎用区分(テーブル区分)
	 * @param detail 拡張項目名の一覧
	 * @throws IllegalArgumentException 引数がnullの場合
	 */
	@Override
	public void updateExtndnamSetNull(String kbn, List<String> detail) throws IllegalArgumentException {
		Assert.notNull(kbn, "kbnにnullを指定することはできません");
		Assert.notNull(detail, "detailにnullを指定することはできません");
		// With no names there is nothing to clear, and returning here keeps an empty list from
		// being bound into the in clause.
		if (detail.isEmpty()) {
			return;
		}

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.append(strQuery, HQLUtil.UPDATE);
		HQLUtil.append(strQuery, "Extnd extnd");
		HQLUtil.append(strQuery, HQLUtil.SET);
		HQLUtil.append(strQuery, "extnd.nyryokkn = null");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "extnd.id.tableKn = :tableKn");
		HQLUtil.andAppend(strQuery, "extnd.id.extndnam in (:extndnams)");

		logger.debug("HQL in updateExtndnamSetNull[%s]", strQuery.toString());

		// executeUpdate runs one bulk statement over all matching rows instead of loading and
		// changing each entity.
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setString("tableKn", kbn);
		query.setParameterList("extndnams", detail);
		query.executeUpdate();
	}

	/**
	 * 拡張項目マスタに指定のキーのデータが存在するか判断します。
	 * @param extndsPK 拡張項目マスタの主キー
	 * @return 存在する場合true
	 * @throws IllegalArgumentException 引数がnullの場合
	 */
	@Override
	public boolean isExistExtend(ExtndPK extndsPK) throws IllegalArgumentException {
		Assert.notNull(extndsPK, "extndsPKにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.append(strQuery, "count(*)");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Extnd");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "extnd.id.tableKn = :tableKn");
		HQLUtil.andAppend(strQuery, "extnd.id.extndnam = :extndnam");

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setString("tableKn", extndsPK.getTableKn());
		query.setString("extndnam", extndsPK.getExtndnam());
		// count(*) comes back as a Number, so it is read through intValue; any row matching both
		// key parts gives true.
		return ((Number) query.uniqueResult()).intValue() > 0;
	}

}
