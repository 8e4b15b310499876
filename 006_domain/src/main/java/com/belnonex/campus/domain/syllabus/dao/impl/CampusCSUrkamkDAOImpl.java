/*
 * Builds and runs an HQL search for CSUrkamk rows from the filters in a KougiRequest, and also
 * looks up a single CSUrkamk by its two-part key. findUrkamkList writes the FROM part and the
 * WHERE part into two separate StringBuilders using the setWhereQuery*Hql helpers. It then creates
 * the Query and binds values through the matching setParameter* helpers. Each pair of helpers
 * tests the same request fields, so every named parameter written into the HQL is bound. Results
 * are sorted by rkamokcd, and each one is passed to initialize before the list is returned.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.syllabus.bean.KougiRequest;
import com.belnonex.campus.domain.syllabus.cs.CSUrkamk;
import com.belnonex.campus.domain.syllabus.cs.CSUrkamkPK;
import com.belnonex.campus.domain.syllabus.dao.CampusCSUrkamkDAO;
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

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.Expression;

/**
 * 開講科目DAO実装クラス
 * 
 */
public class CampusCSUrkamkDAOImpl extends AbstractHibernateDAO implements CampusCSUrkamkDAO, CustomHibernateSettingsDAO {

	@Override
	public URL getConfigURL() {
		// Pairs with getPropertyURL: both use the same hibernate-cskikan base name and differ only
		// in the second argument, cfg.xml here and properties there.
		return ResourceUtil.getURL("hibernate-cskikan", "cfg.xml");
	}

	@Override
	public URL getPropertyURL() {
		return ResourceUtil.getURL("hibernate-cskikan", "properties");
	}

	/**
	 * 開講科目の検索を行う。
	 *
	 * @param req 開講科目を検索するための検索条件
	 * @return 開講科目の検索結果
	 */
	@Override
	public List<CSUrkamk> findUrkamkList(KougiRequest req) {
		// A null request is rejected before any HQL is built, because every helper below reads
		// fields from it.
		Assert.notNull(req,
				"req\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		// 基本の検索
		StringBuilder hql = new StringBuilder();
		// DISTINCT keeps one CSUrkamk per subject, since the outer joins to ukysyk and its uteachs
		// can yield one row per teacher.
		hql.append("SELECT DISTINCT urkamk");
		hql.append(" FROM CSUrkamk AS urkamk");
		hql.append(" LEFT OUTER JOIN urkamk.ukysyk AS ukysyk");
		hql.append(" LEFT OUTER JOIN ukysyk.uteachs AS uteachs");

		// where句
		StringBuilder where = new StringBuilder();

		// Order matters here. The Ukougi and Utaisy helpers append extra entities to hql after the
		// joins, so they must run before the where text is appended. The remaining helpers write
		// only into where.
		setWhereQueryUkougiHql(hql, where, req);

		setWhereQueryUrkamkHql(where, req);

		setWhereQueryUtaisyHql(hql, where, req);

		setWhereQueryUkysykHql(where, req);

		setWhereQueryUteachHql(where, req);

		// where句を連結する。
		hql.append(where);

		hql.append(" ORDER BY urkamk.id.rkamokcd asc");

		Session session = getSession();
		// The setters below must mirror the conditions written above. Hibernate raises an error
		// when a named parameter in the HQL is left unbound.
		Query query = session.createQuery(hql.toString());

		// 開講科目関連項目のパラメータ設定
		setParameterUrkamk(query, req);

		// 対象関連項目のパラメータ設定
		setParameterUtaisy(query, req);

		// 教師データ関連項目のパラメータ設定
		setParameterUkysyk(query, req);

		// 講師データ関連項目のパラメータ設定
		setParameterUteach(query, req);

		List<CSUrkamk> urkamkList = query.list();

		// コレクションを初期化
		for (CSUrkamk urkamk : urkamkList) {
			// initialize skips null entries and hands each subject to HibernateUtil.initialize.
			initialize(urkamk);
		}

		return urkamkList;
	}

	/**
     * 開講情報のWHERE句についての検索。
     *
     * @param hql hql
     * @param where where句
     * @param req 開講科目を検索するための検索条件
     */
	protected void setWhereQueryUkougiHql(StringBuilder hql, StringBuilder where,
			KougiRequest req) {
		// CSUkougi is added as a theta-joined entity only when a staff filter (kogitnto) is given.
		// Its conditions compare columns only, so no parameter setter pairs with this method. A
		// row matches on the same kaikonen when its kougicd starts with rkamokcd: rkamokcd A10
		// matches kougicd A10 and A101.
		if (StringUtil.notEmpty(req.getKogitnto())) {
			hql.append(", CSUkougi as ukougi ");
			SyllabusHQLUtil.appendWhere(where);
			where.append("ukougi.id.kaikonen = urkamk.id.kaikonen");
			SyllabusHQLUtil.appendWhere(where);
			where.append("ukougi.id.kougicd like urkamk.id.rkamokcd || '%' ");
			SyllabusHQLUtil.appendWhere(where);
			where.append("(");
			where.append("ukougi.kogstnum = ukysyk.syokunum");
			// Without sytanflg, only kogstnum is compared with ukysyk.syokunum. With it, the
			// bracket accepts kogstnum, kogftnum or any of kogft2nm through kogft9nm.
			if (StringUtil.notEmpty(req.getSytanflg())) {
				// 授業担当者（複数）
				where.append(" or ukougi.kogstnum = ukysyk.syokunum");
				where.append(" or ukougi.kogftnum = ukysyk.syokunum");
				where.append(" or ukougi.kogft2nm = ukysyk.syokunum");
				where.append(" or ukougi.kogft3nm = ukysyk.syokunum");
				where.append(" or ukougi.kogft4nm = ukysyk.syokunum");
				where.append(" or ukougi.kogft5nm = ukysyk.syokunum");
				where.append(" or ukougi.kogft6nm = ukysyk.syokunum");
				where.append(" or ukougi.kogft7nm = ukysyk.syokunum");
				where.append(" or ukougi.kogft8nm = ukysyk.syokunum");
				where.append(" or ukougi.kogft9nm = ukysyk.syokunum");
			}
			where.append(")");
		}
	}

	/**
	 * 開講科目関連項目について検索する。
	 */
	protected void setWhereQueryUrkamkHql(StringBuilder hql, KougiRequest req) {
		// 履修年度一致
		if (req.getRisyunen() != null) {
			SyllabusHQLUtil.appendWhere(hql);
			// The key column kaikonen is matched against the request's risyunen value.
			hql.append("urkamk.id.kaikonen = :kaikonen");
		}
		// 科目コード、授業コード（前方一致）
		if (StringUtil.notEmpty(req.getKougicd())) {
			SyllabusHQLUtil.appendWhere(hql);
			// This is a prefix match, because the setter appends '%' to the bound value.
			hql.append("urkamk.id.rkamokcd like :rkamokcd");
		}
		// 科目コード、授業コード（一致）
		// リストで比較する。
		if (req.getKougicds() != null && req.getKougicds().length > 0) {
			SyllabusHQLUtil.appendWhere(hql);
			// This filter is skipped when the array is null or empty, so IN always receives at
			// least one value.
			hql.append("urkamk.id.rkamokcd IN ( :rkamokcds )");
		}
		// 科目コード、授業コード（自）
		if (StringUtil.notEmpty(req.getKougicdFrom())) {
			SyllabusHQLUtil.appendWhere(hql);
			// Together with the condition below, this forms an inclusive range. Either bound can
			// also be used alone.
			hql.append("urkamk.id.rkamokcd >= :rkamokcdFrom");
		}
		// 科目コード、授業コード（至）
		if (StringUtil.notEmpty(req.getKougicdTo())) {
			SyllabusHQLUtil.appendWhere(hql);
			hql.append("urkamk.id.rkamokcd <= :rkamokcdTo");
		}
		// 日本語科目名（前方一致）
		if (StringUtil.notEmpty(req.getRsunam())) {
			SyllabusHQLUtil.appendWhere(hql);
			hql.append("urkamk.rkanamC like :rkanamC");
		}
		// 開講区分コード（一致）
		if (req.getKkikancds() != null && req.getKkikancds().length > 0) {
			SyllabusHQLUtil.appendWhere(hql);
			hql.append("urkamk.rkikancd IN ( :rkikancds )");
		}
	}

	/**
	 * 開講科目関連項目のパラメータ設定
	 */
	protected void setParameterUrkamk(Query query, KougiRequest req) {
		// 履修年度一致
		if (req.getRisyunen() != null) {
			query.setInteger("kaikonen", req.getRisyunen());
		}
		// 科目コード、授業コード（前方一致）
		if (StringUtil.notEmpty(req.getKougicd())) {
			// A kougicd of AB1 is bound as AB1% and matches every rkamokcd that starts with AB1.
			// Any % or _ typed in the input also acts as a LIKE wildcard.
			query.setString("rkamokcd", req.getKougicd() + "%");
		}
		// 科目コード、授業コード（一致）
		// リストで比較する。
		if (req.getKougicds() != null && req.getKougicds().length > 0) {
			query.setParameterList("rkamokcds", req.getKougicds());
		}
		// 科目コード、授業コード（自）
		if (StringUtil.notEmpty(req.getKougicdFrom())) {
			query.setString("rkamokcdFrom", req.getKougicdFrom());
		}
		// 科目コード、授業コード（至）
		if (StringUtil.notEmpty(req.getKougicdTo())) {
			query.setString("rkamokcdTo", req.getKougicdTo());
		}
		// 日本語科目名（前方一致）
		if (StringUtil.notEmpty(req.getRsunam())) {
			// The Japanese subject name is also a prefix match: a value of X is bound as X%.
			query.setString("rkanamC", req.getRsunam() + "%");
		}
		// 開講区分コード（一致）
		if (req.getKkikancds() != null && req.getKkikancds().length > 0) {
			query.setParameterList("rkikancds", req.getKkikancds());
		}
	}

	/**
	 * 対象関連項目について検索する。
	 */
	protected void setWhereQueryUtaisyHql(StringBuilder hql,
			StringBuilder where, KougiRequest req) {
		// The CSUtaisy entity and all of its conditions are added only when curriculum codes are
		// given. The link flag decides whether those codes are compared as prefixes or as whole
		// composite keys.
		String crclmLinkFlg = req.getCrclmLinkFlg();
		// カリキュラムコード
		if (req.getCrclumcds() != null && req.getCrclumcds().length > 0) {
			hql.append(", CSUtaisy as utaisy ");
			SyllabusHQLUtil.appendWhere(where);
			where.append("urkamk.id.rkamokcd Like utaisy.id.subjctcd || '%' ");
			String[] crclmcds = req.getCrclumcds();
			// When the flag equals TAISYOU_YES, each curriculum code becomes its own OR term on
			// daigkcd alone, with placeholders crclm_0, crclm_1 and so on.
			if (StringUtil.notEmpty(crclmLinkFlg)
					&& crclmLinkFlg.equals(KubunCommon.TAISYOU_YES.getValue())) {
				StringBuilder subWhere = new StringBuilder();
				for (int i = 0; i < crclmcds.length; i++) {
					subWhere.append(" OR (utaisy.id.daigkcd like :crclm_");
					subWhere.append(i).append(" ) ");
				}
				// substring(4) drops the leading " OR ". With two codes, the text becomes
				// "(utaisy.id.daigkcd like :crclm_0 )  OR (utaisy.id.daigkcd like :crclm_1 ) "
				// inside the brackets.
				SyllabusHQLUtil.appendWhere(where);
				where.append(" (" + subWhere.substring(4) + ")");
			} else {
				// The six key columns are joined with '_', so each code must have the form
				// daigkcd_gakubcd_gakkacd_senkocd_coursecd_crclmnen to match.
				SyllabusHQLUtil.appendWhere(where);
				where.append(" utaisy.id.daigkcd ");
				// カリキュラムコードをつなぐ。
				where.append(" || '_' || utaisy.id.gakubcd ");
				where.append(" || '_' || utaisy.id.gakkacd  ");
				where.append(" || '_' || utaisy.id.senkocd ");
				where.append(" || '_' || utaisy.id.coursecd ");
				where.append(" || '_' || utaisy.id.crclmnen ");
				where.append("  IN ( :crclumcds )");
			}
			// This only checks that kaikoKn is non-empty and binds nothing. It keeps CSUtaisy rows
			// whose tasyzkkn is '0' or null, and it applies only where utaisy is joined.
			if (StringUtil.notEmpty(req.getKaikoKn())) {
				SyllabusHQLUtil.appendWhere(where);
				where.append("(utaisy.tasyzkkn = '0' OR utaisy.tasyzkkn IS NULL)");
			}
		}
	}

	/**
	 * 対象関連項目のパラメータ設定
	 */
	protected void setParameterUtaisy(Query query, KougiRequest req) {
		String crclmLinkFlg = req.getCrclmLinkFlg();
		// カリキュラムコード
		if (req.getCrclumcds() != null && req.getCrclumcds().length > 0) {
			String[] crclmcds = req.getCrclumcds();
			if (StringUtil.notEmpty(crclmLinkFlg)
					&& crclmLinkFlg.equals(KubunCommon.TAISYOU_YES.getValue())) {
				// i counts up from 0 in array order, matching the crclm_i names written by the
				// loop in setWhereQueryUtaisyHql. Each value gets a trailing % to make a prefix
				// match.
				int i = 0;
				for (String crclmcd : crclmcds) {
					query.setString("crclm_" + i, crclmcd + '%');
					i++;
				}

			} else {
				query.setParameterList("crclumcds", req.getCrclumcds());
			}
		}
	}

	/**
	 * 科目関連項目について検索する。
	 */
	protected void setWhereQueryKamokHql(StringBuilder hql, KougiRequest req) {
		if (StringUtil.notEmpty(req.getKaikoKn())) {
			SyllabusHQLUtil.appendWhere(hql);
			// Paired with setParameterKamok, which binds the kaikoKn value to tasyzkkn under the
			// same condition.
			hql.append("kamok.tasyzkkn = :tasyzkkn");
		}
	}

	/**
	 * 科目関連項目のパラメータ設定
	 */
	protected void setParameterKamok(Query query, KougiRequest req) {
		if (StringUtil.notEmpty(req.getKaikoKn())) {
			query.setString("tasyzkkn", req.getKaikoKn());
		}
	}

	/**
     * 教師関連項目について検索を行う。
     *
     * @param hql hql
     * @param req 開講科目を検索するための検索条件
     */
	protected void setWhereQueryUkysykHql(StringBuilder hql, KougiRequest req) {
		if (StringUtil.notEmpty(req.getKogitnto())) {
			SyllabusHQLUtil.appendWhere(hql);
			// This is the same kogitnto field that adds CSUkougi in setWhereQueryUkougiHql, so
			// both filters always appear together.
			hql.append("ukysyk.staffnum like :staffnum");
		}
	}

	/**
	 * DAOのクラスの教師関連項目についてのパラメータ設定。
	 */
	protected void setParameterUkysyk(Query query, KougiRequest req) {
		if (StringUtil.notEmpty(req.getKogitnto())) {
			query.setString("staffnum", req.getKogitnto() + "%");
		}
	}

	/**
	 * 講師関連項目について検索を行う。
	 *
	 * @param hql hql
	 * @param req 開講科目を検索するための検索条件
	 */
	protected void setWhereQueryUteachHql(StringBuilder hql, KougiRequest req) {
		String[] jyokinkns = req.getJyokinkns();
		if (jyokinkns != null && jyokinkns.length > 0) {
			SyllabusHQLUtil.appendWhere(hql);
			// The test sits in the WHERE clause, so subjects with no uteachs row drop out whenever
			// this filter is used.
			hql.append(" uteachs.senninkn in (:jyokinkns) ");
		}
	}

	/**
	 * DAOのクラスの講師関連項目についてのパラメータ設定。
	 */
	protected void setParameterUteach(Query query, KougiRequest req) {
		if (req.getJyokinkns() != null && req.getJyokinkns().length > 0) {
			query.setParameterList("jyokinkns", req.getJyokinkns());
		}
	}

	/**
	 * コレクションを初期化
	 */
	protected void initialize(CSUrkamk urkamk) {
		if (urkamk != null) {
			List<String> list = new ArrayList<String>();
			// The list is empty, so HibernateUtil.initialize receives a zero-length property
			// array.
			HibernateUtil.initialize(urkamk, list.toArray(new String[0]));
		}
	}

	@Override
	public CSUrkamk findUrkamk(CSUrkamkPK urkamkPK) {
		Assert.notNull(urkamkPK);
		// Both parts of the composite key are matched exactly, so at most one subject per key is
		// expected.
		Criteria criteria = getSession().createCriteria(CSUrkamk.class, "urkamk");
		criteria.add(Expression.eq("id.kaikonen", urkamkPK.getKaikonen()));
		criteria.add(Expression.eq("id.rkamokcd", urkamkPK.getRkamokcd()));

		// DISTINCT_ROOT_ENTITY collapses duplicate root objects that joined rows might produce.
		criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
		List<CSUrkamk> list = criteria.list();

		CSUrkamk urkamk = null;
		// Returns null when nothing matches, otherwise the first row.
		if (!list.isEmpty()) {
			urkamk = list.get(0);
		}

		return urkamk;
	}

}
