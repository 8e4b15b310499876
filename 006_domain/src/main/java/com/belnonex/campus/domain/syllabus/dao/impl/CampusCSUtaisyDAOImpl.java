/*
 * Reads CSUtaisy rows through the hibernate-cskikan settings and keeps only the lowest gakunen for
 * each curriculum and subject. findUtaisyListBySubjectcd builds an HQL string.
 * setMinGakunenSubQuery then appends a concatenated-key IN subquery. After that the method binds
 * the single :subjctcd parameter and initializes each result. findKoukmCount instead has
 * setMinGakunenQueryBySubjectcds build a query over distinct key strings, and returns how many
 * strings come back. Whichever builder adds the subject condition, it names the parameter
 * subjctcd, so the caller must bind it under that name.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.cs.CSUtaisy;
import com.belnonex.campus.domain.syllabus.dao.CampusCSUtaisyDAO;
import com.belnonex.campus.domain.syllabus.dao.hibernate.CustomHibernateSettingsDAO;
import com.belnonex.campus.domain.syllabus.util.SyllabusHQLUtil;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ResourceUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

/**
 * Syllabus用 科目DAOクラス.
 *
 */
public class CampusCSUtaisyDAOImpl extends AbstractHibernateDAO implements
		CampusCSUtaisyDAO, CustomHibernateSettingsDAO {

	/**
	 * {@inheritDoc}
	 */
	@Override
	public URL getConfigURL() {
		// Config and properties share the base name hibernate-cskikan, so both URLs resolve to the
		// same pair of settings.
		return ResourceUtil.getURL("hibernate-cskikan", "cfg.xml");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public URL getPropertyURL() {
		return ResourceUtil.getURL("hibernate-cskikan", "properties");
	}

	/**
	 * {@inheritDoc}
	 * <p>
	 * disctinct句 utaisy.subjctcd 訓査科目コードで抽出する
	 */
	@Override
	public List<CSUtaisy> findUtaisyListBySubjectcd(final String subjectcd) {
		// The subquery adds its subject filter only for a non-empty code, so this check keeps the
		// outer and inner conditions present together.
		Assert.notEmpty(subjectcd, "subjectcdに空文字を指定することはできません");

		StringBuilder hql = new StringBuilder();
		hql.append("SELECT DISTINCT utaisy");
		hql.append(" FROM CSUtaisy AS utaisy ");

		StringBuilder where = new StringBuilder();
		SyllabusHQLUtil.appendWhere(where);
		where.append(" utaisy.id.subjctcd = :subjctcd ");

		// 大科目～科目項目の一致するデータのうち、最小学年で絞り込むSubquery文
		setMinGakunenSubQuery(where, subjectcd);
		hql.append(where);

		// 並び順
		hql.append(" ORDER BY ");
		hql.append(" utaisy.id.crclmnen asc, ");
		hql.append(" utaisy.id.daigkcd asc, ");
		hql.append(" utaisy.id.gakubcd asc, ");
		hql.append(" utaisy.id.gakkacd asc, ");
		hql.append(" utaisy.id.senkocd asc, ");
		hql.append(" utaisy.id.coursecd asc, ");
		hql.append(" utaisy.id.gakunen asc, ");
		hql.append(" utaisy.id.subjctcd asc ");

		Session session = getSession();
		Query query = session.createQuery(hql.toString());
		// One binding serves both occurrences of :subjctcd, the outer condition and the one inside
		// the subquery, because Hibernate fills every use of a named parameter.
		query.setString("subjctcd", subjectcd);

		List<CSUtaisy> utaisyList = query.list();
		for (CSUtaisy utaisy : utaisyList) {
			initialize(utaisy);
		}
		return utaisyList;
	}

	/**
	 * 大科目～科目項目の一致するデータのうち、最小学年のデータで絞り込むSubquery文を設定する.
	 *
	 * @param hql
	 *            Hql文
	 * @param subjectcd
	 *            訓査科目コード（または校企画科目コード）
	 */
	protected void setMinGakunenSubQuery(final StringBuilder hql, final String subjectcd) {
		StringBuilder subQuery = new StringBuilder();
		subQuery.append(" (");
		subQuery.append(" SELECT  ");
		// Joins the seven group keys and MIN(gakunen) with no separator, piece for piece in the
		// same order as the outer expression; if the two orders differ, no row can match.
		subQuery.append(" subutaisy.id.daigkcd  || ");
		subQuery.append(" subutaisy.id.gakubcd  || ");
		subQuery.append(" subutaisy.id.gakkacd  || ");
		subQuery.append(" subutaisy.id.senkocd  || ");
		subQuery.append(" subutaisy.id.coursecd || ");
		subQuery.append(" subutaisy.id.crclmnen || ");
		subQuery.append(" subutaisy.id.subjctcd || ");
		subQuery.append(" MIN(subutaisy.id.gakunen) ");

		subQuery.append(" FROM ");
		subQuery.append(" CSUtaisy AS subutaisy ");

		// Added only for a non-empty code, and in that case the caller must bind :subjctcd.
		if (StringUtil.notEmpty(subjectcd)) {
			subQuery.append(" WHERE subutaisy.id.subjctcd = :subjctcd ");
		}

		subQuery.append(" GROUP BY ");
		subQuery.append(" subutaisy.id.daigkcd, ");
		subQuery.append(" subutaisy.id.gakubcd, ");
		subQuery.append(" subutaisy.id.gakkacd, ");
		subQuery.append(" subutaisy.id.senkocd, ");
		subQuery.append(" subutaisy.id.coursecd, ");
		subQuery.append(" subutaisy.id.crclmnen, ");
		subQuery.append(" subutaisy.id.subjctcd ");
		subQuery.append(" )");

		SyllabusHQLUtil.appendWhere(hql);
		// An outer row is kept only when its own key plus its own gakunen equals a group key plus
		// that group's minimum gakunen. For example, two rows that differ only by gakunen 1 and 2
		// form one group whose minimum is 1. The subquery yields the key ending in 1, so only the
		// gakunen 1 row survives.
		hql.append(" utaisy.id.daigkcd  || ");
		hql.append(" utaisy.id.gakubcd  || ");
		hql.append(" utaisy.id.gakkacd  || ");
		hql.append(" utaisy.id.senkocd  || ");
		hql.append(" utaisy.id.coursecd || ");
		hql.append(" utaisy.id.crclmnen || ");
		hql.append(" utaisy.id.subjctcd || ");
		hql.append(" utaisy.id.gakunen ");

		hql.append(" in ");
		hql.append(subQuery);
	}

	/**
	 * CSUtaisyプロパティ初期化.
	 *
	 * @param utaisy
	 *            CSUtaisy
	 */
	protected void initialize(final CSUtaisy utaisy) {
		if (utaisy != null) {
			// The list stays empty, so HibernateUtil.initialize gets no property names; a null
			// entity skips the call.
			List<String> list = new ArrayList<String>();

			// 必要に応じて追加・削除

			// lazy取得用のフェッチ
			HibernateUtil.initialize(utaisy, list.toArray(new String[] {}));
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int findKoukmCount(final KougiBean kougiBean) {
		Assert.notNull(kougiBean, "KougiBeanにnullを指定することはできません");
		int count = 0;

		StringBuilder hql = new StringBuilder();
		// The built query is a SELECT DISTINCT over the seven key columns joined without
		// separators. The count is therefore the number of distinct curriculum and subject
		// combinations, not the number of rows.
		setMinGakunenQueryBySubjectcds(hql, kougiBean);

		Session session = getSession();

		Query cntQuery = session.createQuery(hql.toString());

		if (kougiBean.getKougicd() != null) {
			// Only the first six characters of kougicd are bound, so a kougicd shorter than six
			// throws StringIndexOutOfBoundsException. This null test must match the one in
			// setMinGakunenQueryBySubjectcds, which adds :subjctcd under the same condition.
			cntQuery.setString("subjctcd", kougiBean.getKougicd().substring(0, 6));
		}
		List<CSUtaisy> utaisyList = cntQuery.list();

		// A null or empty result leaves count at zero.
		if ((utaisyList != null) && (0 < utaisyList.size())) {
			count = utaisyList.size();
		}

		return count;
	}

	/**
	 * 大科目～項目の一致するデータのうち、最小学年のデータで絞り込むSubquery文を設定する.
	 *
	 * @param hql
	 *            Hql文
	 * @param kougiBean
	 *            KougiBean
	 */
	protected void setMinGakunenQueryBySubjectcds(final StringBuilder hql, final KougiBean kougiBean) {
		StringBuilder subQuery = new StringBuilder();
		StringBuilder whereSubjctcd = new StringBuilder();

		subQuery.append(" SELECT distinct");
		subQuery.append(" utaisy.id.daigkcd || ");
		subQuery.append(" utaisy.id.gakubcd || ");
		subQuery.append(" utaisy.id.gakkacd || ");
		subQuery.append(" utaisy.id.senkocd || ");
		subQuery.append(" utaisy.id.coursecd || ");
		subQuery.append(" utaisy.id.crclmnen || ");
		subQuery.append(" utaisy.id.subjctcd  ");
		subQuery.append(" FROM ");
		subQuery.append(" CSUtaisy AS utaisy ");

		// Without a kougicd there is no WHERE, and the count covers every key combination in the
		// table.
		if (kougiBean.getKougicd() != null) {
			subQuery.append("where ");
			subQuery.append("( ");
			whereSubjctcd.append(" utaisy.id.subjctcd  = :subjctcd");
			subQuery.append(whereSubjctcd);
			subQuery.append(" ) ");
		}

		hql.append(subQuery);
	}
}
