/*
 * Builds and runs HQL searches for V1Kougi entities from a KougiRequest, plus a single lookup by
 * composite key through Criteria. findV1KougiList outer-joins each V1Kougi to its koukms and their
 * v1kamok, and to its jtants and their kyosy, then adds one WHERE clause for each filled request
 * field. Each filter is written in two passes: a setWhereQuery* method appends the clause to a
 * separate builder, and once the query exists the matching setParameter* method binds the same
 * named parameters under identical tests. appendWhere chooses WHERE or AND by whether that builder
 * is still empty.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.bean.KougiRequest;
import com.belnonex.campus.domain.syllabus.camjv1.V1Kougi;
import com.belnonex.campus.domain.syllabus.camjv1.V1KougiPK;
import com.belnonex.campus.domain.syllabus.dao.CampusV1KougiDAO;
import com.belnonex.campus.domain.syllabus.dao.hibernate.CustomHibernateSettingsDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ResourceUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.Expression;

/**
 * Implements CustomHibernateSettingsDAO by returning the hibernate-v1kikan resource URLs, the same
 * pair that CampusV1KoukmDAOImpl returns.
 */
public class CampusV1KougiDAOImpl extends AbstractHibernateDAO implements CampusV1KougiDAO, CustomHibernateSettingsDAO {
	public URL getConfigURL() {

		return ResourceUtil.getURL("hibernate-v1kikan", "cfg.xml");
	}

	public URL getPropertyURL() {

		return ResourceUtil.getURL("hibernate-v1kikan", "properties");
	}

	@SuppressWarnings("unchecked")
	public List<V1Kougi> findV1KougiList(KougiRequest req) {
		// Every filter reads req, so a null request is rejected before any HQL is built.
		Assert.notNull(req, "reqにnullを指定することはできません");

		StringBuilder hql = new StringBuilder();

		// DISTINCT is needed because the outer joins to the koukms and jtants collections give one
		// row per child. A lecture with two koukm rows and three jtant rows would otherwise come
		// back six times.
		hql.append("SELECT DISTINCT kougi");
        hql.append(" FROM V1Kougi AS kougi");
		// Outer joins keep lectures that have no koukm or jtant rows as long as no filter touches
		// those aliases.
		hql.append(" LEFT OUTER JOIN kougi.koukms  AS koukm");
		hql.append(" LEFT OUTER JOIN koukm.v1kamok AS kamok");
		hql.append(" LEFT OUTER JOIN kougi.jtants  AS jtant");
		hql.append(" LEFT OUTER JOIN jtant.kyosy   AS kyosy");

		// The clauses are kept apart from hql so that appendWhere sees an empty builder for the
		// first clause and writes WHERE.
		StringBuilder where = new StringBuilder();
		
		setWhereQueryKougiHql(where, req);
		setWhereQueryKoukmHql(where, req);
		setWhereQueryKamokHql(where, req);
		setWhereQueryJtantHql(where, req);
		setWhereQueryKyosyHql(where, req);

		hql.append(where);
		hql.append(" ORDER BY kougi.id.kougicd asc");

		Session session = getSession();
		Query query = session.createQuery(hql.toString());

		// Binding has to come after createQuery and use exactly the same tests as the WHERE
		// builders. If a name is bound that the HQL lacks, or one of its names is left unbound,
		// Hibernate fails the query.
		setParameterKougi(query, req);
		setParameterKoukm(query, req);
		setParameterKamok(query, req);
		setParameterJtant(query, req);
		setParameterKyosy(query, req);

		List<V1Kougi> kougiList = query.list();

		for (V1Kougi kougi : kougiList) {
			initialize(kougi);
		}

		return kougiList;
	}

	protected void setWhereQueryKougiHql(StringBuilder hql, KougiRequest req) {
		// risyunen is tested for null, while the string fields go through StringUtil.notEmpty.
		// Blank strings and null or empty arrays add no filter at all, rather than matching
		// nothing.
		if (req.getRisyunen() != null) {
			appendWhere(hql);
			hql.append("kougi.id.risyunen = :risyunen");
		}
		
		if (StringUtil.notEmpty(req.getSemekikn())) {
			appendWhere(hql);
			hql.append("kougi.id.semekikn = :semekikn");
		}
		
		if (StringUtil.notEmpty(req.getKougicd())) {
			appendWhere(hql);
			// The trailing % bound in setParameterKougi makes this a prefix match: code AB1
			// matches AB100 and AB1X.
			hql.append("kougi.id.kougicd like :kougicd");
		}
		if (req.getKougicds() != null && req.getKougicds().length > 0) {
			appendWhere(hql);
			hql.append("kougi.id.kougicd IN ( :kougicds )");
		}
		
		// The From and To bounds are inclusive and independent, and they compare strings. With
		// From A10 and To A20, code A2 also falls inside.
		if (StringUtil.notEmpty(req.getKougicdFrom())) {
			appendWhere(hql);
			hql.append("kougi.id.kougicd >= :kougicdFrom");
		}
		if (StringUtil.notEmpty(req.getKougicdTo())) {
			appendWhere(hql);
			hql.append("kougi.id.kougicd <= :kougicdTo");
		}
		
		if (StringUtil.notEmpty(req.getRsunam())) {
			appendWhere(hql);
			hql.append("kougi.rsunamC like :rsunamC");
		}
		
		if (req.getKkikancds() != null && req.getKkikancds().length > 0) {
			appendWhere(hql);
			hql.append("kougi.kkikancd IN ( :kkikancds )");
		}
		
	}

	protected void setParameterKougi(Query query, KougiRequest req) {
		if (req.getRisyunen() != null) {
			query.setInteger("risyunen", req.getRisyunen());
		}
		if (StringUtil.notEmpty(req.getSemekikn())) {
			query.setString("semekikn", req.getSemekikn());
		}
	
		if (StringUtil.notEmpty(req.getKougicd())) {
			// Appending % gives the prefix match. Any % or _ already in the value also acts as a
			// wildcard.
			query.setString("kougicd", req.getKougicd() + "%");
		}
		if (req.getKougicds() != null && req.getKougicds().length > 0) {
			query.setParameterList("kougicds", req.getKougicds());
		}
		if (StringUtil.notEmpty(req.getKougicdFrom())) {
			query.setString("kougicdFrom", req.getKougicdFrom());
		}
		if (StringUtil.notEmpty(req.getKougicdTo())) {
			query.setString("kougicdTo", req.getKougicdTo());
		}
		
		if (StringUtil.notEmpty(req.getRsunam())) {
			query.setString("rsunamC", req.getRsunam() + "%");
		}
		if (req.getKkikancds() != null && req.getKkikancds().length > 0) {
			query.setParameterList("kkikancds", req.getKkikancds());
		}
		
	}

	protected void setWhereQueryKoukmHql(StringBuilder hql, KougiRequest req) {
		String crclmLinkFlg = req.getCrclmLinkFlg();

		if (req.getCrclumcds() != null && req.getCrclumcds().length > 0) {
			String[] crclmcds = req.getCrclumcds();
			
			// When the link flag equals TAISYOU_YES, each code becomes its own prefix match on
			// settiCd alone. The parameters are numbered crclm_0, crclm_1 and so on, so
			// setParameterKoukm can bind them by index.
			if (StringUtil.notEmpty(crclmLinkFlg) && crclmLinkFlg.equals(KubunCommon.TAISYOU_YES.getValue())){
				StringBuilder subWhere = new StringBuilder();
				for(int i = 0; i < crclmcds.length; i++) {
					subWhere.append(" OR (koukm.id.settiCd like :crclm_");
					subWhere.append(i).append(" ) ");
				}
	
				appendWhere(hql);
				// substring(4) drops the leading " OR ". For two codes this gives
				// (koukm.id.settiCd like :crclm_0 )  OR (koukm.id.settiCd like :crclm_1 ), and the
				// outer parentheses keep the OR group intact beside the AND-ed clauses.
				hql.append(" (" + subWhere.substring(4) + ")");
			} else {
				appendWhere(hql);
				// Otherwise each code must equal the six key parts joined by underscores, in the
				// order settiCd, gakubucd, gakkaCd, senkoucd, coursecd, crclmnen, for example
				// s_g_k_n_c_y.
				hql.append("koukm.id.settiCd ");
				hql.append(" || '_' || koukm.id.gakubucd ");
				hql.append(" || '_' || koukm.id.gakkaCd  ");
				hql.append(" || '_' || koukm.id.senkoucd ");
				hql.append(" || '_' || koukm.id.coursecd ");
				hql.append(" || '_' || koukm.id.crclmnen ");
				hql.append("  IN ( :crclumcds )");
			}
		}
	}

	protected void setParameterKoukm(Query query, KougiRequest req) {
		String crclmLinkFlg = req.getCrclmLinkFlg();

		if (req.getCrclumcds() != null && req.getCrclumcds().length > 0) {
			String[] crclmcds = req.getCrclumcds();
			
			if (StringUtil.notEmpty(crclmLinkFlg) && crclmLinkFlg.equals(KubunCommon.TAISYOU_YES.getValue())){
				// i follows array order, matching the crclm_i names that setWhereQueryKoukmHql
				// generated from the same array.
				int i = 0;
				for(String crclmcd: crclmcds) {
					query.setString("crclm_" + i, crclmcd + '%');
					i++;
				}
			} else {
				query.setParameterList("crclumcds", req.getCrclumcds());
			}
		}
	}

	protected void setWhereQueryKamokHql(StringBuilder hql, KougiRequest req) {
		// Only the presence of kaikoKn matters here; its value is never bound.
		if (StringUtil.notEmpty(req.getKaikoKn())){
			appendWhere(hql);
			// The null branch also keeps rows where the outer-joined kamok is missing.
			hql.append("(kamok.tasyzkkn = :tasyzkkn or kamok.tasyzkkn is null)");
		}
	}

	protected void setParameterKamok(Query query, KougiRequest req) {
		if (StringUtil.notEmpty(req.getKaikoKn())) {
			// Binds the fixed V1_TASYZKKN_OFF value, not anything taken from the request.
			query.setString("tasyzkkn", KubunSyllabus.V1_TASYZKKN_OFF.getValue());
		}
	}

	protected void setWhereQueryJtantHql(StringBuilder hql, KougiRequest req) {
		if (StringUtil.notEmpty(req.getSytanflg())){
			appendWhere(hql);
			hql.append("jtant.syutankn = :syutankn");
		}
	}

	protected void setParameterJtant(Query query, KougiRequest req) {
		if (StringUtil.notEmpty(req.getSytanflg())) {
			query.setString("syutankn", req.getSytanflg());
		}
	}

	protected void setWhereQueryKyosyHql(StringBuilder hql,KougiRequest req) {
		if (StringUtil.notEmpty(req.getKogitnto())) {
			appendWhere(hql);
			// Prefix match on staffnum: kogitnto plus % is bound in setParameterKyosy.
			hql.append("kyosy.staffnum like :staffnum");
		}
		
		String[] jyokinkns = req.getJyokinkns();
		if (jyokinkns != null && jyokinkns.length > 0){ 
			appendWhere(hql);
			hql.append(" kyosy.jyokinkn in (:jyokinkns) ");
		}
	}

	protected void setParameterKyosy(Query query,KougiRequest req) {
		if (StringUtil.notEmpty(req.getKogitnto())) {
			query.setString("staffnum", req.getKogitnto() + "%");
		}

		if (req.getJyokinkns() != null && req.getJyokinkns().length > 0){
			query.setParameterList("jyokinkns", req.getJyokinkns());
		}
	}

	/**
	 * For each non-null lecture, passes an empty array of association names to
	 * HibernateUtil.initialize. The koukm DAO lists two names at this point.
	 */
	protected void initialize(V1Kougi kougi) {

		if (kougi != null) {
			List<String> list = new ArrayList<String>();

			HibernateUtil.initialize(kougi, list.toArray(new String[0]));
		}
	}

	/**
	 * Must be given the separate where builder. Given hql, whose length is never zero, it would
	 * write AND in place of WHERE.
	 */
	protected void appendWhere(StringBuilder hql) {
		if (hql.length() == 0) {
			hql.append(" WHERE ");
		} else {
			hql.append(" AND ");
		}
	}

	public V1Kougi findV1Kougi(V1KougiPK kougiPK) {
		Assert.notNull(kougiPK);
		
		Criteria criteria = getSession().createCriteria(V1Kougi.class, "kougi");

		criteria.add(Expression.eq("comp_id.risyunen", kougiPK.getRisyunen()));
		criteria.add(Expression.eq("comp_id.semekikn", kougiPK.getSemekikn()));
		criteria.add(Expression.eq("comp_id.kougicd",  kougiPK.getKougicd()));
		// DISTINCT_ROOT_ENTITY collapses repeated root rows into one entity each.
		criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

		//一意制約なので1件の前提
		List<V1Kougi> list = criteria.list();
		V1Kougi kougi = null;
		// Returns null when no row matches the key.
		if (!list.isEmpty()) {
			kougi = list.get(0);
		}
		
		return kougi;
	}
}
