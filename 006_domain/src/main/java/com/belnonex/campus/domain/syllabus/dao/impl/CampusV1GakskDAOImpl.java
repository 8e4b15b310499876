/*
 * Reads V1Gaksk student rows through the hibernate-v1kikan settings. findV1Gaksk fetches one
 * student by seitonum. findV1GakskList assembles HQL from whichever request fields are filled.
 * bindGakseTargetBeanList then binds those fields using the same tests, so the two methods must
 * change together. convSyozkCode splits each dot-joined affiliation code into the five parts the
 * per-code parameters need, and every returned student is passed through initialize.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.bean.GakseBean;
import com.belnonex.campus.domain.syllabus.bean.GakseTargetRequest;
import com.belnonex.campus.domain.syllabus.camjv1.V1Gaksk;
import com.belnonex.campus.domain.syllabus.dao.CampusV1GakskDAO;
import com.belnonex.campus.domain.syllabus.dao.hibernate.CustomHibernateSettingsDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ResourceUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Expression;

/**
 * CamPlusV1の学生情報を取得するDAOクラス.
 *
 */
public class CampusV1GakskDAOImpl extends AbstractHibernateDAO implements CampusV1GakskDAO, CustomHibernateSettingsDAO {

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
	public V1Gaksk findV1Gaksk(final GakseBean bean) {
		Assert.notNull(bean);
		// Both the bean and its id are required. The id is matched against seitonum, and only the
		// first hit is returned, or null if there is none.
		Assert.notNull(bean.getGakseId());

		Criteria criteria = getSession().createCriteria(V1Gaksk.class, "gakse");
		criteria.add(Expression.eq("seitonum", bean.getGakseId()));

		List<V1Gaksk> list = criteria.list();

		V1Gaksk gakse = null;
		if (!list.isEmpty()) {
			gakse = list.get(0);
			initialize(gakse);
		}
		return gakse;
	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public List<V1Gaksk> findV1GakskList(final GakseTargetRequest req) {
		Assert.notNull(req);

		StringBuilder from = new StringBuilder();
		StringBuilder where = new StringBuilder();

		from.append("FROM V1Gaksk AS gakse ");

		// 学生番号
		if (StringUtil.notEmpty(req.getGaksekno())) {
			where.append(" AND gakse.gaksekno LIKE :gaksekno");
		}

		// 学生氏名K
		if (StringUtil.notEmpty(req.getShimeiK())) {
			where.append(" AND gakse.gaknamK LIKE :gaknamK");
		}
		// 学生氏名C
		if (StringUtil.notEmpty(req.getShimeiC())) {
			where.append(" AND gakse.gaknamC LIKE :gaknamC");
		}
		// 入学学年
		if (req.getNygkstnd() != null) {
			where.append(" AND gakse.nyugknen = :nyugknen");
		}

		// 所属区分
		if (req.getSyozkcds() != null && req.getSyozkcds().length > 0) {

			// subWhere OR-joins one bracketed five-column equality per code, and substring(4) then
			// drops the first " OR ".
			StringBuilder subWhere = new StringBuilder();
			for (int i = 0; i < req.getSyozkcds().length; i++) {

				// Each code gets parameter names suffixed with its index, so codes 0 and 1 bind
				// settiCd_0 and settiCd_1 separately.
				subWhere.append(" OR (gakse.settiCd  = :settiCd_" + i + " ");
				subWhere.append(" AND gakse.gakubucd = :gakubucd_" + i + " ");
				subWhere.append(" AND gakse.gakkaCd  = :gakkaCd_" + i + " ");
				subWhere.append(" AND gakse.senkoucd = :senkoucd_" + i + " ");
				subWhere.append(" AND gakse.coursecd = :coursecd_" + i + ") ");
			}
			where.append(" AND (" + subWhere.substring(4) + ")");
		}

		// カリキュラム区分
		if (req.getCrclumcds() != null && req.getCrclumcds().length > 0) {

			where.append(" AND gakse.settiCd ");
			where.append(" || '_' || gakse.gakubucd ");
			where.append(" || '_' || gakse.gakkaCd  ");
			where.append(" || '_' || gakse.senkoucd ");
			where.append(" || '_' || gakse.coursecd ");
			where.append(" || '_' || gakse.crclmnen ");
			where.append("  IN ( :crclumcds ) ");
		}

		where.append(" AND gakse.zaikn = :zaikn");

		StringBuilder sql = new StringBuilder("SELECT DISTINCT gakse ");
		sql.append(from);

		// Every condition begins with " AND ", so substring(5) strips the first one before WHERE.
		if (where.length() != 0) {
			sql.append(" WHERE ").append(where.substring(5));
			sql.append(" AND gakse.zaikn = :zaikn");
		} else {
			sql.append(" WHERE ").append("gakse.zaikn = :zaikn");
		}
		sql.append(" ORDER BY gakse.gaksekno");

		Query query = getSession().createQuery(sql.toString());
		// Must run after createQuery and bind every parameter named in the string; a condition
		// added above without a matching binding fails.
		bindGakseTargetBeanList(query, req);

		List<V1Gaksk> result = query.list();
		for (V1Gaksk gakse : result) {
			initialize(gakse);
		}
		return result;
	}

	/**
	 * GakseTargetBeanListの情報をQueryにbindする.
	 * @param query Query
	 * @param req GakseTargetRequest
	 */
	protected void bindGakseTargetBeanList(final Query query, final GakseTargetRequest req) {

		if (StringUtil.notEmpty(req.getGaksekno())) {
			// The appended % makes each text field a prefix match, so 12 finds 123 and 1200.
			query.setString("gaksekno", req.getGaksekno() + "%");
		}

		if (StringUtil.notEmpty(req.getShimeiK())) {
			query.setString("gaknamK", req.getShimeiK() + "%");
		}

		if (StringUtil.notEmpty(req.getShimeiC())) {
			query.setString("gaknamC", req.getShimeiC() + "%");
		}

		if (req.getNygkstnd() != null) {
			query.setInteger("nyugknen", req.getNygkstnd());
		}

		// 所属区分
		if (req.getSyozkcds() != null && req.getSyozkcds().length > 0) {

			for (int i = 0; i < req.getSyozkcds().length; i++) {
				// Each split needs at least five parts or get throws IndexOutOfBoundsException;
				// any parts past the fifth are ignored.
				List<String> syozkList = convSyozkCode(req.getSyozkcds()[i]);

				query.setString("settiCd_" + i, syozkList.get(0));
				query.setString("gakubucd_" + i, syozkList.get(1));
				query.setString("gakkaCd_" + i, syozkList.get(2));
				query.setString("senkoucd_" + i, syozkList.get(3));
				query.setString("coursecd_" + i, syozkList.get(4));
			}
		}

		// カリキュラム区分
		if (req.getCrclumcds() != null && req.getCrclumcds().length > 0) {
			query.setParameterList("crclumcds", req.getCrclumcds());
		}

		// 在籍区分（常に在籍である場合のみ判定する)
		query.setString("zaikn", KubunSyllabus.V1_ZAISEKI_YES.getValue());
	}

	/**
	 * V1Gakskの情報をinitializeする.
	 *
	 * @param gakse V1Gaksk
	 */
	protected void initialize(final V1Gaksk gakse) {
		// Names risyus and syozk for loading and, unlike the other DAOs, does no null check; the
		// callers here only pass non-null rows.
		HibernateUtil.initialize(gakse, new String[] {"risyus", "syozk"});
	}

	/**
	 * 所属区分( '.'で結合された文字列)を分解する
	 *
	 * @param syozkcd 所属区分
	 * @return リスト
	 */
	protected List<String> convSyozkCode(final String syozkcd) {
		Assert.notNull(syozkcd, "syozkCodeにnullを指定することはできません");

		List<String> codes = new ArrayList<String>();
		// Returning the dots as tokens lets two adjacent dots be seen as an empty part, which the
		// tokenizer would otherwise skip.
		StringTokenizer token = new StringTokenizer(syozkcd, ".", true);

		String oldcode = null;
		while (token.hasMoreTokens()) {
			String code = token.nextToken();

			if (code.equals(".")) {

				// Example: 01..03.04.05 gives tokens 01 . . 03 . 04 . 05. The second dot follows a
				// dot, so an empty string is added, and the result is 01, empty, 03, 04, 05. A
				// leading dot follows null and adds nothing.
				if (code.equals(oldcode)) {
					codes.add("");
				}

			} else {
				codes.add(code);
			}
			oldcode = code;
		}
		return codes;
	}
}
