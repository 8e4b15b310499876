/*
 * Counts V2Koukm rows that share one year and semester and whose lecture code equals any code in
 * the given beans. It writes one OR-ed named parameter per bean and then binds them by the same
 * index, and it reads the Hibernate settings from the "hibernate-v2kikan" resources.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.dao.CampusV2KoukmDAO;
import com.belnonex.campus.domain.syllabus.dao.hibernate.CustomHibernateSettingsDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ResourceUtil;

import java.net.URL;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

/**
 * ＣＡＭＰＵＳ講義群ＤＡＯ実装。
 *
 */
public class CampusV2KoukmDAOImpl extends AbstractHibernateDAO implements
		CampusV2KoukmDAO, CustomHibernateSettingsDAO {

	public URL getConfigURL() {
		return ResourceUtil.getURL("hibernate-v2kikan", "cfg.xml");
	}

	public URL getPropertyURL() {
		return ResourceUtil.getURL("hibernate-v2kikan", "properties");
	}


	/**
	 * 講義群数を検索。
	 *
	 * @param kougiBeanList 講義オブジェクト
	 * @return 講義群数
	 */
	public int findKoukmCount(List<KougiBean> kougiBeanList) {
		// The list is indexed twice by position, once to build the OR terms and once to bind them,
		// so both loops must cover the same size.
		Assert.notNull(kougiBeanList, "KougiBeanにnullを指定することはできません");

		int count = 0;

		// @formatter:off
		StringBuilder hql = new StringBuilder();
		StringBuilder whereKougicd = new StringBuilder();
		hql.append("select count(koukm.id.kougicd) from V2Koukm as koukm ");
		hql.append("where koukm.id.risyunen = :risyunen ");
		hql.append("and   koukm.id.semekikn = :semekikn ");
		hql.append("and ( ");
		for (int i = 0; i < kougiBeanList.size(); i++) {
		    // For two beans this builds " or ... = :kougicd_0 or ... = :kougicd_1"; substring(4)
		    // then removes the leading " or ", and the surrounding parentheses keep the ORs inside
		    // the year and semester conditions.
		    whereKougicd.append(" or koukm.id.kougicd  = :kougicd_").append(i);
		}
		hql.append(whereKougicd.substring(4));
		hql.append(" ) ");
		// @formatter:on

		// クエリー作成
		Session session = getSession();
		Query cntQuery = session.createQuery(hql.toString());

		// パラメータ設定
		for (int i = 0; i < kougiBeanList.size(); i++) {
			// Year and semester come from the first bean only, so every bean is treated as
			// belonging to that term.
			if (i == 0) {
				cntQuery.setInteger("risyunen", kougiBeanList.get(i).getIntRisyunen());
				cntQuery.setString("semekikn", kougiBeanList.get(i).getSemekikn());
			}
			cntQuery.setString("kougicd_" + i, kougiBeanList.get(i).getKougicd());
		}

		// 講義群数列挙
		count = ((Long) cntQuery.uniqueResult()).intValue();

		// The HQL count result is read as a Long and narrowed to int.
		return count;
	}
}
