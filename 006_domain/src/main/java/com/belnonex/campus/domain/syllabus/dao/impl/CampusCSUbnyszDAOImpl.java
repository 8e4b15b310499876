/*
 * Reads field assignment rows (CSUbnysz joined to CSUbunya and CSUcode) through its own Hibernate
 * configuration, the hibernate-cskikan resources. Both list queries build HQL from the protected
 * helpers in a fixed order: select, from, where fragments, then an optional order by. Named
 * parameters are then bound by the matching setParameter helpers, so every fragment that adds a
 * parameter needs a matching binder. Rows are mapped to CSUbunyaBean through the select aliases.
 * findCSUbnysz instead loads one entity and initializes its ubunya association.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.bean.BunyaBean;
import com.belnonex.campus.domain.syllabus.bean.BunyaTargetRequest;
import com.belnonex.campus.domain.syllabus.bean.CSUbunyaBean;
import com.belnonex.campus.domain.syllabus.bean.CSUcrclmszkBean;
import com.belnonex.campus.domain.syllabus.cs.CSUbnysz;
import com.belnonex.campus.domain.syllabus.dao.CampusCSUbnyszDAO;
import com.belnonex.campus.domain.syllabus.dao.hibernate.CustomHibernateSettingsDAO;
import com.belnonex.campus.domain.syllabus.util.SyllabusHQLUtil;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ResourceUtil;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.transform.Transformers;

public class CampusCSUbnyszDAOImpl
		extends AbstractHibernateDAO implements CampusCSUbnyszDAO, CustomHibernateSettingsDAO {

	@Override
	public URL getConfigURL() {
		// Names the hibernate-cskikan cfg.xml resource; getPropertyURL returns the matching
		// properties file.
		return ResourceUtil.getURL("hibernate-cskikan","cfg.xml");
	}

	@Override
	public URL getPropertyURL() {
		return ResourceUtil.getURL("hibernate-cskikan","properties");
	}

	
	@Override
	public List<CSUbunyaBean> findCSUbnyszList() {
		
		Session session = getSession();

		StringBuilder hql = new StringBuilder();

		setSelectQueryUbnyszHql(hql);
		setFromQueryUbnyszHql(hql);

		StringBuilder where = new StringBuilder();
		setWhereQueryUbnyszHql(where);
		setWhereQueryUtaisy(where);
		setWhereQueryUcode(where);

		hql.append(where);
		setOrderByUbnyszListHql(hql);

		Query query = session.createQuery(hql.toString());
		setParameterKubun(query);

		// aliasToBean fills CSUbunyaBean properties by the alias names in setSelectQueryUbnyszHql,
		// so a renamed alias must match a bean property.
		query.setResultTransformer(Transformers.aliasToBean(CSUbunyaBean.class));
		List<CSUbunyaBean> ubunyas = query.list();

		return ubunyas;
	}
	
	
	@Override
	public List<CSUbunyaBean> findCSUbnyszList(BunyaTargetRequest req) {
		
		Assert.notNull(req);
		
		// At most one of these sets is non-empty, depending on crclmszkType.
		Set<String> crclmszkSet = getCrclmszkString(req);
		Set<Integer> crclmnenSet = getCrclmszknen(req);

		List<CSUbunyaBean> ubunyas = new ArrayList<CSUbunyaBean>();
		Session session = getSession();

		StringBuilder hql = new StringBuilder();

		setSelectQueryUbnyszHql(hql);
		setFromQueryUbnyszHql(hql);

		StringBuilder where = new StringBuilder();
		setWhereQueryUbnyszHql(where);
		setWhereQueryUtaisy(where);
		setWhereQueryUcode(where);
		setWhereQueryUcrclm(req, where);
		setWhereQueryCrclmszk(req, where);

		hql.append(where);

		Query query = session.createQuery(hql.toString());
		setParameterKubun(query);
		setParameterUcrclm(req, query);

		// These branches must mirror setWhereQueryCrclmszk: each binds exactly the list parameter
		// that method added for the same type. Any other type adds no clause and binds nothing.
		if (KubunSyllabus.KIKANRENKEI_CRNENSYOZK_CRCLMNEN.valueEquals(req.getCrclmszkType())) {
			query.setParameterList("crclmszknen", crclmnenSet);
		} else if (KubunSyllabus.KIKANRENKEI_CRNENSYOZK_SYOZOKU.valueEquals(req.getCrclmszkType())
				|| KubunSyllabus.KIKANRENKEI_CRNENSYOZK_BOTH.valueEquals(req.getCrclmszkType())) {
			query.setParameterList("crclmszkcd", crclmszkSet);
		}
		query.setResultTransformer(Transformers.aliasToBean(CSUbunyaBean.class));
		List<CSUbunyaBean> list = query.list();
		for (CSUbunyaBean ubunyaBean : list) {
			ubunyas.add(ubunyaBean);
		}

		return ubunyas;
	}


	



	@Override
	public CSUbnysz findCSUbnysz(BunyaBean req) {
		Assert.notNull(req);
		Session session = getSession();
		StringBuilder hql = new StringBuilder();
		hql.append(" select distinct ");
		hql.append(" ubnysz ");
		hql.append(" from CSUbnysz as ubnysz ");
		hql.append(" inner join ubnysz.ubunya as ubunya");

		StringBuilder where = new StringBuilder();
		SyllabusHQLUtil.appendWhere(where);
		where.append(" ubunya.bunyakn in (:bunya,:keiretu) ");
		where.append(" and ubnysz.yukreckn = :yukreckn ");
		where.append(" and ubnysz.id.daigkcd  || '_' || ");
		where.append("     ubnysz.id.gakubcd  || '_' || ");
		where.append("     ubnysz.id.gakkacd  || '_' || ");
		where.append("     ubnysz.id.senkocd  || '_' || ");
		where.append("     ubnysz.id.coursecd || '_' || ");
		where.append("     ubnysz.id.crclmnen = :crclumcd  ");
		where.append(" and ubnysz.id.bunyacd =  :bunyacd ");
		hql.append(where);
		hql.append(" order by ");
		hql.append(" ubnysz.id.crclmnen, ubnysz.id.daigkcd, ubnysz.id.gakubcd, ");
		hql.append(" ubnysz.id.gakkacd,  ubnysz.id.senkocd, ubnysz.id.coursecd, ubnysz.id.bunyacd ");

		Query query = session.createQuery(hql.toString());
		query.setString("bunya", KubunSyllabus.CS_BUNYAKN.getValue());
		query.setString("keiretu", KubunSyllabus.CS_KEIRETUKN.getValue());
		query.setString("yukreckn", KubunCommon.YUKRECKN_YUKO.getValue());
		query.setProperties(req);

		List<CSUbnysz> ubnyszs = query.list();
		CSUbnysz ubnysz = null;
		// Only the first row in the order-by sequence is kept, and its ubunya association is
		// initialized before it is returned.
		if (!ubnyszs.isEmpty()) {
			ubnysz = ubnyszs.get(0);
			initialize(ubnysz);
		}
		return ubnysz;
	}
	
	
	protected void setFromQueryUbnyszHql(StringBuilder from) {
		// The three entities are listed without join syntax; their join conditions are in
		// setWhereQueryUbnyszHql and setWhereQueryUcode, which must therefore always be applied.
		from.append(" from CSUbnysz as ubnysz, ");
		from.append(" CSUbunya as ubunya,");
		from.append(" CSUcode as ucode ");
	}
	
	
	protected void setSelectQueryUbnyszHql(StringBuilder select) {

		select.append(" select distinct ");
		// The field code is selected three times, under bunyacd, bunyacd1 and bunyacd2, so the
		// bean receives the same value in three properties.
		select.append(" ubnysz.id.daigkcd  as daigkcd, ");
		select.append(" ubnysz.id.gakubcd  as gakubcd, ");
		select.append(" ubnysz.id.gakkacd  as gakkacd, ");
		select.append(" ubnysz.id.senkocd  as senkocd, ");
		select.append(" ubnysz.id.coursecd as coursecd, ");
		select.append(" ubnysz.id.crclmnen as crclmnen, ");
		select.append(" ubnysz.id.bunyacd  as bunyacd, ");
		select.append(" ubnysz.id.bunyacd  as bunyacd1, ");
		select.append(" ubnysz.id.bunyacd  as bunyacd2, ");
		select.append(" ubunya.bunnamC  as bunnamC, ");
		select.append(" ubunya.bunnamR  as bunnamR, ");
		select.append(" ubunya.bunnamK  as bunnamK, ");
		select.append(" ubunya.bunnamE  as bunnamE, ");
		select.append(" ubunya.bunyakn as bunyakn, ");
		select.append(" ucode.codnamR  as codnamR ");

	}
	
	
	protected void setWhereQueryUbnyszHql(StringBuilder where) {
		// Joins the assignment to its field on curriculum year and field code. It keeps only the
		// two field kinds and valid records, and restricts CSUcode to one code kind.
		SyllabusHQLUtil.appendWhere(where);
		where.append(" ubnysz.id.crclmnen =  ubunya.id.crclmnen ");
		where.append(" and ubnysz.id.bunyacd =  ubunya.id.bunyacd ");
		where.append(" and ubunya.bunyakn in (:bunya,:keiretu) ");
		where.append(" and ubnysz.yukreckn = :yukreckn ");
		where.append(" and ucode.id.codekn = :codekn ");
	}
	
	
	protected void setWhereQueryUtaisy(StringBuilder where) {
		// Keeps rows whose curriculum key appears in CSUtaisy. Both sides concatenate year and
		// five organization codes with no separator, so the two expressions must list the columns
		// in the same order.
		SyllabusHQLUtil.appendWhere(where);
		where.append(" ubnysz.id.crclmnen || ubnysz.id.daigkcd || ");
		where.append(" ubnysz.id.gakubcd  || ubnysz.id.gakkacd || ");
		where.append(" ubnysz.id.senkocd  || ubnysz.id.coursecd ");
		where.append(" in (select distinct");
		where.append("       utaisy.id.crclmnen || utaisy.id.daigkcd ||");
		where.append("       utaisy.id.gakubcd  || utaisy.id.gakkacd ||");
		where.append("       utaisy.id.senkocd  || utaisy.id.coursecd ");
		where.append(" from CSUtaisy as utaisy) ");
	}
	
	
	protected void setWhereQueryUcode(StringBuilder where) {
		// Matches the code master row whose codenum equals the five organization codes
		// concatenated without the curriculum year.
		SyllabusHQLUtil.appendWhere(where);
		where.append(" ubnysz.id.daigkcd || ");
		where.append(" ubnysz.id.gakubcd || ");
		where.append(" ubnysz.id.gakkacd || ");
		where.append(" ubnysz.id.senkocd || ");
		where.append(" ubnysz.id.coursecd = ucode.id.codenum  ");
	}
	
	
	protected void setWhereQueryUcrclm(BunyaTargetRequest req, StringBuilder where) {
		// Adds one OR group per requested code, with index-suffixed parameter names so groups
		// don't collide. substring(4) drops the leading " OR ", so two codes give (( ... _0) OR (
		// ... _1)). A null or empty array adds no clause.
		if (req.getCrclmcds() != null && req.getCrclmcds().length > 0) {
			StringBuilder subWhere = new StringBuilder();

			for (int i = 0; i < req.getCrclmcds().length; i++) {
				subWhere.append(" OR (ubnysz.id.daigkcd = :daigkcd_").append(i);
				subWhere.append(" AND ubnysz.id.gakubcd = :gakubcd_").append(i);
				subWhere.append(" AND ubnysz.id.gakkacd = :gakkacd_").append(i);
				subWhere.append(" AND ubnysz.id.senkocd = :senkocd_").append(i);
				subWhere.append(" AND ubnysz.id.coursecd = :coursecd_").append(i);
				subWhere.append(" AND ubnysz.id.crclmnen = :crclmnen_").append(i);
				subWhere.append(")");
			}
			SyllabusHQLUtil.appendWhere(where);
			where.append(" (" + subWhere.substring(4) + ")");
		}
	}
	
	
	protected void setWhereQueryCrclmszk(BunyaTargetRequest req, StringBuilder where) {
		
		// Each branch begins with a literal and, so this fragment relies on the earlier fragments
		// having opened the where clause. The keys are underscore-joined to match
		// getCrclmszkString.
		if (KubunSyllabus.KIKANRENKEI_CRNENSYOZK_CRCLMNEN.valueEquals(req.getCrclmszkType())) {

			where.append(" and ubnysz.id.crclmnen in (:crclmszknen) ");

		} else if (KubunSyllabus.KIKANRENKEI_CRNENSYOZK_SYOZOKU.valueEquals(req.getCrclmszkType())) {

			where.append(" and ubnysz.id.daigkcd  || '_' || ");
			where.append("     ubnysz.id.gakubcd  || '_' || ");
			where.append("     ubnysz.id.gakkacd  || '_' || ");
			where.append("     ubnysz.id.senkocd  || '_' || ");
			where.append("     ubnysz.id.coursecd in (:crclmszkcd) ");

		} else if (KubunSyllabus.KIKANRENKEI_CRNENSYOZK_BOTH.valueEquals(req.getCrclmszkType())) {
			
			where.append(" and ubnysz.id.daigkcd  || '_' || ");
			where.append("     ubnysz.id.gakubcd  || '_' || ");
			where.append("     ubnysz.id.gakkacd  || '_' || ");
			where.append("     ubnysz.id.senkocd  || '_' || ");
			where.append("     ubnysz.id.coursecd || '_' || ");
			where.append("     ubnysz.id.crclmnen in (:crclmszkcd) ");
		}
	}
	
	
	protected void setOrderByUbnyszListHql(StringBuilder order) {
		order.append(" order by ");
		order.append(" ubnysz.id.crclmnen, ubnysz.id.daigkcd, ");
		order.append(" ubnysz.id.gakubcd, ubnysz.id.gakkacd, ");
		order.append(" ubnysz.id.senkocd, ubnysz.id.coursecd, ubnysz.id.bunyacd ");
	}
	
	
	protected void setParameterKubun(Query query) {
		// Binds the constants named in setWhereQueryUbnyszHql; all four are needed or the query
		// fails on an unbound parameter.
		query.setString("bunya", KubunSyllabus.CS_BUNYAKN.getValue());
		query.setString("keiretu", KubunSyllabus.CS_KEIRETUKN.getValue());
		query.setString("yukreckn", KubunCommon.YUKRECKN_YUKO.getValue());
		query.setString("codekn", KubunSyllabus.CSCODE_SYOZK.getValue());
	}
	
	
	protected void setParameterUcrclm(BunyaTargetRequest req, Query query) {
		// Each code is split on underscores into six parts, curriculum year last, and the counter
		// i must match the suffixes from setWhereQueryUcrclm. For example, 01_02_03_04_05_2020
		// binds daigkcd_0=01 through crclmnen_0=2020; a code with fewer than six parts throws
		// ArrayIndexOutOfBoundsException.
		if (req.getCrclmcds() != null && req.getCrclmcds().length > 0) {

			int i = 0;
			for (String crclmcd : req.getCrclmcds()) {
				String[] crclms = crclmcd.split("_");
				query.setString("daigkcd_" + i, crclms[0]);
				query.setString("gakubcd_" + i, crclms[1]);
				query.setString("gakkacd_" + i, crclms[2]);
				query.setString("senkocd_" + i, crclms[3]);
				query.setString("coursecd_" + i, crclms[4]);
				query.setString("crclmnen_" + i, crclms[5]);
				i++;
			}
		}
	}	

	





	/**
	 * 依存関係スコープを初期化する。
	 * 
	 * @param ubnysz 系列区分マスタ
	 */
	protected void initialize(CSUbnysz ubnysz) {
		// Passes the single association name ubunya to HibernateUtil.initialize; a null entity is
		// ignored.
		if (ubnysz != null) {
			List<String> list = new ArrayList<>();
			list.add("ubunya");
			HibernateUtil.initialize(ubnysz, list.toArray(new String[0]));
		}
	}

	/**
	 * カリキュラム所属年次を抽出
	 * @param bean 系列区分マスタListBean
	 * @return カリキュラム所属年次Set
	 */
	protected Set<Integer> getCrclmszknen(BunyaTargetRequest bean) {
		// Filled only for the curriculum-year type; duplicate years collapse in the set, and other
		// types return an empty set.
		Set<Integer> crclmszknens = new HashSet<>();
		if (KubunSyllabus.KIKANRENKEI_CRNENSYOZK_CRCLMNEN.valueEquals(bean.getCrclmszkType())) { // 所属カリキュラム
			for (CSUcrclmszkBean rec : bean.getCrclmszks()) {
				crclmszknens.add(rec.getCrclmnen());
			}
		}
		return crclmszknens;
	}

	/**
	 * カリキュラム所属区分を抽出します。
	 * 
	 * @param bean 系列区分マスタList request
	 * @return カリキュラム所属区分Set
	 */
	protected Set<String> getCrclmszkString(BunyaTargetRequest bean) {
		// The affiliation type yields five-part keys such as 01_02_03_04_05. The both type appends
		// the year, giving 01_02_03_04_05_2020. Any other type returns an empty set.
		Set<String> crclmszks = new HashSet<>();
		if (KubunSyllabus.KIKANRENKEI_CRNENSYOZK_SYOZOKU.valueEquals(bean.getCrclmszkType())) {
			for (CSUcrclmszkBean rec : bean.getCrclmszks()) {
				String crclumcd = rec.getDaigkcd();
				crclumcd += "_" + rec.getGakubucd();
				crclumcd += "_" + rec.getGakkacd();
				crclumcd += "_" + rec.getSenkoucd();
				crclumcd += "_" + rec.getCoursecd();
				crclmszks.add(crclumcd);
			}
		} else if (KubunSyllabus.KIKANRENKEI_CRNENSYOZK_BOTH.valueEquals(bean.getCrclmszkType())) {
			for (CSUcrclmszkBean rec : bean.getCrclmszks()) {
				String crclumcd = rec.getDaigkcd();
				crclumcd += "_" + rec.getGakubucd();
				crclumcd += "_" + rec.getGakkacd();
				crclumcd += "_" + rec.getSenkoucd();
				crclumcd += "_" + rec.getCoursecd();
				crclumcd += "_" + rec.getCrclmnen();
				crclmszks.add(crclumcd);
			}
		}
		return crclmszks;
	}

}
