/*
 * Reads V1Code rows through the hibernate-v1kikan settings using Criteria queries, sorted by
 * codenum ascending with duplicate root entities removed. One findV1CodeList filters by a required
 * Kubun value. The other filters by whichever key parts of a V1CodePK are set. findV1Code reuses
 * the key-based list and takes its first element.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.syllabus.camjv1.V1Code;
import com.belnonex.campus.domain.syllabus.camjv1.V1CodePK;
import com.belnonex.campus.domain.syllabus.dao.CampusV1CodeDAO;
import com.belnonex.campus.domain.syllabus.dao.hibernate.CustomHibernateSettingsDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.ResourceUtil;

import java.net.URL;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Expression;
import org.hibernate.criterion.Order;

/**
 * CamPlusV1のコード情報を取得するDAOクラス.
 *
 */
public class CampusV1CodeDAOImpl extends AbstractHibernateDAO implements CampusV1CodeDAO, CustomHibernateSettingsDAO {

	/**
	 * {@inheritDoc}
	 */
	@Override
	public URL getConfigURL() {
		return ResourceUtil.getURL("hibernate-v1kikan", "cfg.xml");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public URL getPropertyURL() {
		return ResourceUtil.getURL("hibernate-v1kikan", "properties");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<V1Code> findV1CodeList(final Kubun codeKubun) throws IllegalArgumentException {
		// Unlike the key-based overload, a null here fails instead of returning every code.
		Assert.notNull(codeKubun, "codeKubunにnullを指定することはできません");

		Criteria criteria = getSession().createCriteria(V1Code.class, "code");
		criteria.add(Expression.eq("code.id.codekn", codeKubun.getValue()));

		criteria.addOrder(Order.asc("code.id.codenum"));
		// DISTINCT_ROOT_ENTITY collapses repeated root entities in the result list into one each.
		criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

		List<V1Code> list = criteria.list();

		return list;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<V1Code> findV1CodeList(final V1CodePK codePK) throws IllegalArgumentException {
		Criteria criteria = getSession().createCriteria(V1Code.class, "code");
		// A null key, or a key with both parts null, adds no restriction, so every code is
		// returned.
		if (codePK != null) {

			if (codePK.getCodekn() != null) {
				criteria.add(Expression.eq("code.id.codekn", codePK.getCodekn()));
			}

			if (codePK.getCodenum() != null) {
				criteria.add(Expression.eq("code.id.codenum", codePK.getCodenum()));
			}
		}

		criteria.addOrder(Order.asc("code.id.codenum"));

		criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

		List<V1Code> list = criteria.list();

		return list;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public V1Code findV1Code(final V1CodePK codePK) throws IllegalArgumentException {

		// When only codekn is set, the list is sorted by codenum, so this returns the code with
		// the lowest codenum. An empty list gives null.
		List<V1Code> list = findV1CodeList(codePK);

		V1Code code = null;
		if (!list.isEmpty()) {
			code = list.get(0);
		}
		return code;
	}
}
