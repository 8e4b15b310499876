/*
 * Looks up CSUstubs student records, either one by seitonum from a GakseBean or a filtered list
 * from a GakseTargetRequest. The list search writes the optional conditions through
 * setWhereUstubsHql and always adds the enrolled and valid-record tests. It then binds values
 * through setParameterUstubs, which tests the same request fields so that each named parameter
 * gets bound. The list is sorted by crclmnen and then studntcd, and every record returned by
 * either search passes through initialize.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.bean.GakseBean;
import com.belnonex.campus.domain.syllabus.bean.GakseTargetRequest;
import com.belnonex.campus.domain.syllabus.cs.CSUstubs;
import com.belnonex.campus.domain.syllabus.dao.CampusCSUstubsDAO;
import com.belnonex.campus.domain.syllabus.dao.hibernate.CustomHibernateSettingsDAO;
import com.belnonex.campus.domain.syllabus.util.SyllabusHQLUtil;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ResourceUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.net.URL;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Expression;

/**
 * 学生DAO実装クラス
 * 
 */
public class CampusCSUstubsDAOImpl extends AbstractHibernateDAO implements CampusCSUstubsDAO, CustomHibernateSettingsDAO {

	@Override
	public URL getConfigURL() {
		return ResourceUtil.getURL("hibernate-cskikan", "cfg.xml");
	}

	@Override
	public URL getPropertyURL() {
		return ResourceUtil.getURL("hibernate-cskikan", "properties");
	}

	/**
	 * 学生情報を検索する（単一）
	 */
	@Override
	public CSUstubs findCSUstubs(GakseBean bean) {
		Assert.notNull(bean);
		// Both the bean and its student id must be non-null before the criteria are built.
		Assert.notNull(bean.getGakseId());
		Criteria criteria = getSession().createCriteria(CSUstubs.class, "ustubs");
		// This is an exact match on seitonum. If several rows match, only the first is initialized
		// and returned; if none match, the result is null.
		criteria.add(Expression.eq("seitonum", bean.getGakseId()));
		List<CSUstubs> ustubss = criteria.list();

		CSUstubs ustubs = null;
		if (!ustubss.isEmpty()) {
			ustubs = ustubss.get(0);
			initialize(ustubs);
		}
		return ustubs;
	}

	/**
	 * 学生情報を検索する（複数）
	 */
	@Override
	public List<CSUstubs> findCSUstubsList(GakseTargetRequest req) {
		Assert.notNull(req);

		StringBuilder hql = new StringBuilder();
		StringBuilder where = new StringBuilder();

		// 基本の検索
		hql.append("SELECT DISTINCT ustubs ");
		hql.append("FROM CSUstubs AS ustubs ");

		// where句
		setWhereUstubsHql(req,where);

		// 在籍中かつ有効なレコード
		SyllabusHQLUtil.appendWhere(where);
		where.append(" ustubs.stusekkn = :stusekkn ");
		// These two conditions are added unconditionally, so setParameterUstubs always binds
		// stusekkn and yukreckn.
		SyllabusHQLUtil.appendWhere(where);
		where.append(" ustubs.yukreckn = :yukreckn ");

		// where句を連結する。
		hql.append(where);

		hql.append(" ORDER BY ustubs.crclmnen, ustubs.studntcd ");

		Query query = getSession().createQuery(hql.toString());

		// パラメータ設定
		setParameterUstubs(query,req);

		List<CSUstubs> ustubss = query.list();

		// コレクションを初期化
		for (CSUstubs ustubs : ustubss) {
			initialize(ustubs);
		}

		return ustubss;
	}

	/**
	 * where句を設定
	 *
	 * @param req 学生画面からの検索
	 * @param where where句
	 */
	protected void setWhereUstubsHql(GakseTargetRequest req,StringBuilder where) {
		// 学生番号
		if(StringUtil.notEmpty(req.getGaksekno())){
			SyllabusHQLUtil.appendWhere(where);
			where.append(" ustubs.studntcd LIKE :seitonum");
		}

		// 氏名（漢字）
		if (StringUtil.notEmpty(req.getShimeiK())) {
			SyllabusHQLUtil.appendWhere(where);
			where.append(" ustubs.zainamK LIKE :zainamK");
		}

		// 氏名（カナ）
		if (StringUtil.notEmpty(req.getShimeiC())) {
			SyllabusHQLUtil.appendWhere(where);
			where.append(" ustubs.zainamC LIKE :zainamC");
		}

		// 入学年度
		if (req.getNygkstnd() != null) {
			// The entrance-year filter nygkstnd is compared with the crclmnen column.
			SyllabusHQLUtil.appendWhere(where);
			where.append(" ustubs.crclmnen = :crclmnen");
		}

		// 所属コード(ピリオド区切りの5項目)
		if (req.getSyozkcds() != null && req.getSyozkcds().length > 0) {
			// Within one affiliation code the five columns are ANDed, and separate codes are ORed.
			// substring(4) strips the first " OR ", so two codes give "(…:studaicd_0 …) OR
			// (…:studaicd_1 …)".
			StringBuilder subWhere = new StringBuilder();
			for (int i = 0; i < req.getSyozkcds().length; i++) {
				subWhere.append(" OR (ustubs.studaicd = :studaicd_").append(i);
				subWhere.append(" AND ustubs.stugabcd = :stugabcd_").append(i);
				subWhere.append(" AND ustubs.stugakcd = :stugakcd_").append(i);
				subWhere.append(" AND ustubs.stusnkcd = :stusnkcd_").append(i);
				subWhere.append(" AND ustubs.stucrscd = :stucrscd_").append(i);
				subWhere.append(")");
			}
			SyllabusHQLUtil.appendWhere(where);
			where.append(" (" + subWhere.substring(4) + ")");
		}

		// カリキュラムコード
		if (req.getCrclumcds() != null && req.getCrclumcds().length > 0) {
			// Each curriculum code must have the form
			// studaicd_stugabcd_stugakcd_stusnkcd_stucrscd_crclmnen, because the columns are
			// joined with '_'.
			SyllabusHQLUtil.appendWhere(where);
			where.append(" ustubs.studaicd ");
			// カリキュラムコードをつなぐ。
			where.append(" || '_' || ustubs.stugabcd ");
			where.append(" || '_' || ustubs.stugakcd  ");
			where.append(" || '_' || ustubs.stusnkcd ");
			where.append(" || '_' || ustubs.stucrscd ");
			where.append(" || '_' || ustubs.crclmnen " );
			where.append("  IN ( :crclumcds ) ");
		}
	}

	/**
	 * DAOのクラスのパラメータ設定。
	 *
	 * @param query クエリ
	 * @param req 学生画面からの検索
	 */
	protected void setParameterUstubs(Query query, GakseTargetRequest req) {
		// 学生番号
		if(StringUtil.notEmpty(req.getGaksekno())){
			// A prefix match: an input of 123 is bound as 123%.
			query.setString("seitonum", req.getGaksekno() + "%");
		}

		// 氏名（漢字）
		if (StringUtil.notEmpty(req.getShimeiK())) {
			query.setString("zainamK", req.getShimeiK() + "%");
		}

		// 氏名（カナ）
		if (StringUtil.notEmpty(req.getShimeiC())) {
			query.setString("zainamC", req.getShimeiC() + "%");
		}

		// 入学年度
		if (req.getNygkstnd() != null) {
			query.setInteger("crclmnen", req.getNygkstnd());
		}

		// 所属コード(ピリオド区切りの5項目)
		if (req.getSyozkcds() != null && req.getSyozkcds().length > 0) {
			int i = 0;
			for (String syozkcd : req.getSyozkcds()) {
				// Splits on a literal period. For example, A.B.C.D.E binds studaicd_0=A through
				// stucrscd_0=E. A code with fewer than five parts, such as A.B.C.D. where the
				// trailing empty part is dropped, throws ArrayIndexOutOfBoundsException; parts
				// beyond the fifth are ignored.
				String[] syozks = syozkcd.split("\\.");
				query.setString("studaicd_" + i, syozks[0]);
				query.setString("stugabcd_" + i, syozks[1]);
				query.setString("stugakcd_" + i, syozks[2]);
				query.setString("stusnkcd_" + i, syozks[3]);
				query.setString("stucrscd_" + i, syozks[4]);
				i++;
			}
		}

		// カリキュラムコード
		if (req.getCrclumcds() != null && req.getCrclumcds().length > 0) {
			query.setParameterList("crclumcds", req.getCrclumcds());
		}

		// 学生情報有効
		query.setString("stusekkn", KubunSyllabus.CS_ZAISEKI_YES.getValue());
		// Fixed values restrict every list search to records that are currently enrolled and
		// valid.
		query.setString("yukreckn", KubunCommon.YUKRECKN_YUKO.getValue());

	}

	/**
	 * コレクションを初期化
	 *
	 * @param csUstubs 学生
	 */
	protected void initialize(CSUstubs csUstubs) {
		// The seitonum property name is passed for every record.
		HibernateUtil.initialize(csUstubs, new String[] { "seitonum" });
	}

}
