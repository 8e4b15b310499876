/*
 * Reads, counts, inserts, updates and deletes SKoukm rows through Hibernate, and builds the
 * filtered subject-and-lecture listing returned as CrclmKougiResponse records. findCrclmKougiList
 * assembles one HQL string from paired helpers. Each setXxxFrom adds a join, each setXxxWhere adds
 * a condition only when its request field is filled, and each setParameterXxx binds the matching
 * named parameter under the same test, so these sets must stay in step. For downloads the result
 * may be narrowed to one row per lecture before toCrclmKougiResponseList maps it using
 * sylCommonDAO and codeDAO. The insert, update and delete methods each run in a transaction of
 * their own, except deleteSJikkyNoTransaction, which leaves the transaction to its caller.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.dao.CodeDAO;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.SKogisyll;
import com.belnonex.campus.domain.syllabus.SKogitnto;
import com.belnonex.campus.domain.syllabus.SKougi;
import com.belnonex.campus.domain.syllabus.SKougiPK;
import com.belnonex.campus.domain.syllabus.SKougiadd;
import com.belnonex.campus.domain.syllabus.SKoukm;
import com.belnonex.campus.domain.syllabus.bean.CrclmKougiRequest;
import com.belnonex.campus.domain.syllabus.bean.CrclmKougiResponse;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.KoukmBean;
import com.belnonex.campus.domain.syllabus.bean.SyllabusDownloadRequest;
import com.belnonex.campus.domain.syllabus.comparator.skogitnto.SKogitntoSytanflgComparator;
import com.belnonex.campus.domain.syllabus.dao.SKoukmDAO;
import com.belnonex.campus.domain.syllabus.dao.SylCommonDAO;
import com.belnonex.campus.domain.syllabus.util.SyllabusHQLUtil;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Expression;

/**
 * SKoukm Entity用DAOクラス
 */
public class SKoukmDAOImpl extends AbstractHibernateDAO implements SKoukmDAO {

	/** シラバス共通用DAO */
	private SylCommonDAO sylCommonDAO;

	/**
	 * Used only by getKkikancdMap to load code entries; injected through setCodeDAO.
	 */
	private CodeDAO codeDAO;

	/**
	 * Builds and runs the listing query for the request and converts the rows. The request and its
	 * risyunen must be non-null; the year condition is always applied, while every other filter is
	 * added only when its field holds a value. Join clauses are appended unconditionally, so a
	 * request carrying only the year returns every subject of that year whose lecture has at least
	 * one add-on row.
	 */
	@Override
	public List<CrclmKougiResponse> findCrclmKougiList(CrclmKougiRequest req) {

		Assert.notNull(req,
				"req\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Assert.notNull(req.getRisyunen(),
				"risyunen\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		// カリキュラムコード
		String[] crclmcds = req.getCrclumcds();

		String kaikoKn = req.getKaikoKn();

		String kogiwrky = req.getKogiwrky();

		String[] jyokinkns = req.getJyokinkns();

		// 講義担当スタッフ番号
		String kogitnto = req.getKogitnto();

		// 様式番号
		String formnum = req.getFormnum();

		StringBuilder hqlSelect = new StringBuilder();
		// distinct collapses the repeats produced by the one-to-many joins to add-on rows,
		// teachers and works, so each SKoukm appears once however many joined rows match.
		hqlSelect.append("select distinct koukm ");

		StringBuilder from = new StringBuilder();

		StringBuilder where = new StringBuilder();

		// 科目マスタテーブル
		setSKoukmFrom(from);

		// 講義マスタテーブル
		setSKougiFrom(from);

		// 講義担当テーブル
		setKogitntoFrom(from);

		// 教員マスタテーブル (講義担当)
		setSKyosyFrom(from);

		// 講義ワークテーブル
		setKogiwrkyFrom(from);

		// 様式マスタテーブル (講義追加詳細)
		setSyllfrmtFrom(from);

		// 科目マスタ WHERE句
		if ((crclmcds != null && crclmcds.length > 0) ||
				StringUtil.notEmpty(kaikoKn)) {
			// Subject conditions are needed only when curriculum codes or kaikoKn are given;
			// setParameterKoukm binds under the same two tests, so skipping them here leaves no
			// name unbound.
			setSKoukmWhere(where, req);
		}
		// 講義マスタ WHERE句
		setSKougiWhere(where, req);

		// 講義担当 WHERE句
		if (StringUtil.notEmpty(kogitnto)) {
			// Guard matches setParameterKogitnto, which binds the prefix pattern only for a
			// non-empty staff number; the three guards below pair with their binders the same way.
			setKogitntoWhere(where, req);
		}

		// 教員マスタ (講義担当) WHERE句
		if (jyokinkns != null && jyokinkns.length > 0) {
			setKyosyWhere(where, req);
		}

		// 講義ワーク WHERE句
		if (StringUtil.notEmpty(kogiwrky)) {
			setKogiwrkyWhere(where, req);
		}

		// 様式マスタ (講義追加詳細) WHERE句
		if (StringUtil.notEmpty(formnum)) {
			setSyllfrmtWhere(where, req);
		}

		// The from and where builders were filled independently; the joins must precede the
		// conditions in the final string.
		hqlSelect.append(from);
		hqlSelect.append(where);

		// Every named parameter written into the HQL must be bound before list(), and binding a
		// name the HQL lacks makes Hibernate reject the call, so the binders below repeat the
		// exact null and empty tests used by the where builders.
		Query listQuery = getSession().createQuery(hqlSelect.toString());

		// パラメータセット（講義マスタ）
		setParameterKougi(listQuery, req);

		// パラメータセット（科目マスタ）
		setParameterKoukm(listQuery, req);

		// パラメータセット（講義担当）
		setParameterKogitnto(listQuery, req);

		// パラメータセット（教員マスタ）
		setParameterKyosy(listQuery, req);

		// パラメータセット（講義ワーク）
		setParameterKogiwrky(listQuery, req);

		// パラメータセット（様式マスタ）
		setParameterSyllfrmt(listQuery, req);

		List<SKoukm> koukmList = listQuery.list();

		List<SKoukm> dcKoukmList = new ArrayList<SKoukm>();

		// Narrowing to one subject row per lecture happens only for CSV, Excel or PDF downloads
		// whose oneRecordKn equals TAISYOU_YES; any other request keeps every matched row.
		if ((req.getDownloadType() == SyllabusDownloadRequest.TYPE.CSV ||
				req.getDownloadType() == SyllabusDownloadRequest.TYPE.EXCEL ||
				req.getDownloadType() == SyllabusDownloadRequest.TYPE.PDF) &&
				KubunCommon.TAISYOU_YES.valueEquals(req.getOneRecordKn())) {

			getDclcmKoukmList(koukmList, dcKoukmList);
		}

		List<SKoukm> ret = null;

		// 講義ごとに絞り込んだ結果があればそちらを使う
		if (!dcKoukmList.isEmpty()) {
			// dcKoukmList stays empty when narrowing was skipped or the query found nothing; in
			// both cases the unnarrowed list, possibly empty, is converted instead.
			ret = dcKoukmList;
		} else {
			ret = koukmList;
		}

		return toCrclmKougiResponseList(ret);
	}

	/**
	 * 科目マスタFROM句を設定します。
	 * @param from
	 */
	protected void setSKoukmFrom(StringBuilder from) {
		// Opens the from clause with SKoukm aliased koukm; every later join and condition refers
		// to this alias, so this must be appended first.
		from.append("from ");
		from.append("SKoukm as koukm ");
	}

	/**
	 * 講義マスタFROM句を設定します。
	 * @param from
	 */
	protected void setSKougiFrom(StringBuilder from) {
		// Inner joins: a subject row is returned only when its lecture has at least one SKougiadds
		// row. The kougiadd alias is required later by the syllfrmt join.
		from.append("inner join koukm.SKougi as kougi ");
		from.append("inner join kougi.SKougiadds as kougiadd ");
	}

	/**
	 * 講義担当FROM句を設定します。
	 * @param from
	 */
	protected void setKogitntoFrom(StringBuilder from) {
		// The outer join keeps lectures that have no teacher rows; once a filter on kogitnto or
		// kyosy is added, rows where those are null no longer satisfy it.
		from.append("left outer join kougi.SKogitntos as kogitnto ");
	}

	/**
	 * 教員マスタFROM句を設定します。
	 * @param from
	 */
	protected void setSKyosyFrom(StringBuilder from) {
		// Depends on the kogitnto alias from setKogitntoFrom, so it must be appended after that
		// join.
		from.append("left outer join kogitnto.SKyosy as kyosy ");
	}

	/**
	 * 講義ワークFROM句を設定します。
	 * @param from
	 */
	protected void setKogiwrkyFrom(StringBuilder from) {
		// The outer join keeps lectures that have no work rows.
		from.append("left outer join kougi.SKogiwrkies as kogiwrky ");
	}

	/**
	 * 様式マスタ (講義追加詳細)FROM句を設定します。
	 * @param from
	 */
	protected void setSyllfrmtFrom(StringBuilder from) {
		// Reaches the form master through kougiadd, so setSKougiFrom must have run first.
		from.append("left join kougiadd.SSyllfrmt as syllfrmt ");
	}

	/**
	 * 講義マスタWHERE句を設定します。
	 * @param where
	 * @param req
	 */
	protected void setSKougiWhere(StringBuilder where,
			CrclmKougiRequest req) {

		// The year condition is always added; findCrclmKougiList asserts the year is non-null, so
		// the risyunen binding in setParameterKougi always happens.
		SyllabusHQLUtil.appendWhere(where);
		where.append(" kougi.id.risyunen = :risyunen ");

		String semekikn = req.getSemekikn();

		// 学期区分
		if (StringUtil.notEmpty(semekikn)) {
			SyllabusHQLUtil.appendWhere(where);
			where.append(" kougi.id.semekikn = :semekikn ");
		}

		String kougicd = req.getKougicd();

		// 講義コード
		if (StringUtil.notEmpty(kougicd)) {
			// A prefix match: setParameterKougi binds the code plus '%', so "A10" matches "A100"
			// and "A10X".
			SyllabusHQLUtil.appendWhere(where);
			where.append(" kougi.id.kougicd like :kougicd ");
		}

		String[] kougicds = req.getKougicds();

		// 講義コード（複数）
		if (kougicds != null && kougicds.length > 0) {
			SyllabusHQLUtil.appendWhere(where);
			where.append(" kougi.id.kougicd in (:kougicds) ");
		}

		String kougicdFrom = req.getKougicdFrom();

		// 講義コード（FROM）
		if (StringUtil.notEmpty(kougicdFrom)) {
			// Both bounds are inclusive string comparisons and each is optional; with only
			// kougicdFrom "B", every code sorting at or after "B" qualifies.
			SyllabusHQLUtil.appendWhere(where);
			where.append(" kougi.id.kougicd >= :kougicdFrom ");
		}

		String kougicdTo = req.getKougicdTo();

		// 講義コード（TO）
		if (StringUtil.notEmpty(kougicdTo)) {
			SyllabusHQLUtil.appendWhere(where);
			where.append(" kougi.id.kougicd <= :kougicdTo ");
		}

		String rsunam = req.getRsunam();

		// 授業名
		if (StringUtil.notEmpty(rsunam)) {
			// Matches a prefix of the lecture name. The parameter is named rsunamC, not after the
			// request field, and the binder uses the same name.
			SyllabusHQLUtil.appendWhere(where);
			where.append(" kougi.rsunamC like :rsunamC ");
		}

		String[] kkikancds = req.getKkikancds();

		// 開設期間
		if (kkikancds != null && kkikancds.length > 0) {
			SyllabusHQLUtil.appendWhere(where);
			where.append(" kougi.kkikancd in (:kkikancds) ");
		}
	}

	/**
	 * 科目マスタWHERE句を設定します。
	 * @param where
	 * @param req
	 */
	protected void setSKoukmWhere(StringBuilder where,
			CrclmKougiRequest req) {

		// This setting decides between prefix and exact matching of curriculum codes.
		// setParameterKoukm reads it again and must take the same branch, or the crclm_i names or
		// the crclumcds list would not match the HQL.
		String crclmLinkFlg = sylCommonDAO.findSSylsetAttvalue(
				KubunSyllabus.SYLUNPRP_CRCLM_LIKE_KANRI_USEFLG);

		if (req.getCrclumcds() != null &&
				req.getCrclumcds().length > 0) {

			String[] crclmcds = req.getCrclumcds();

			// カリキュラムコードを前方一致で検索する
			if (StringUtil.notEmpty(crclmLinkFlg) &&
					crclmLinkFlg.equals(KubunCommon.TAISYOU_YES.getValue())) {

				// In prefix mode one like term is needed per code, because a like cannot take a
				// list. The terms are numbered crclm_0, crclm_1 and so on in array order, matching
				// the binder's loop.
				StringBuilder subWhere = new StringBuilder();

				int i = 0;

				for (@SuppressWarnings("unused") String crclmcd : crclmcds) {
					subWhere.append(" or koukm.id.crclumcd like :crclm_")
					.append(i);

					i++;
				}

				// substring(4) drops the leading " or " of the first term. For codes {"A1","B2"}
				// the clause becomes "(koukm.id.crclumcd like :crclm_0 or koukm.id.crclumcd like
				// :crclm_1)", later bound to "A1%" and "B2%". The array is non-empty here, so
				// there is always a term to strip.
				SyllabusHQLUtil.appendWhere(where);
				where.append(" (" + subWhere.substring(4) + ")");

			// カリキュラムコードを完全一致で検索する
			} else {
				// Exact mode uses a single in list, bound with setParameterList.
				SyllabusHQLUtil.appendWhere(where);
				where.append(" koukm.id.crclumcd in (:crclumcds) ");
			}

		}

		if (StringUtil.notEmpty(req.getKaikoKn())) {
			SyllabusHQLUtil.appendWhere(where);
			where.append(" koukm.kaikoKn = :kaikoKn ");
		}
	}

	/**
	 * 講義担当WHERE句を設定します。
	 * @param where
	 * @param req
	 */
	protected void setKogitntoWhere(StringBuilder where,
			CrclmKougiRequest req) {

		// The staff number is a prefix match (bound with '%'), reached through the SKyosy of the
		// kogitnto join.
		SyllabusHQLUtil.appendWhere(where);
		where.append(" kogitnto.SKyosy.staffNo like :kogitnto ");
	}

	/**
	 * 教員マスタWHERE句を設定します。
	 * @param where
	 * @param req
	 */
	protected void setKyosyWhere(StringBuilder where,
			CrclmKougiRequest req) {

		// Uses the kyosy alias from setSKyosyFrom, so the jyokinkn filter applies to the staff
		// joined through the teacher rows.
		SyllabusHQLUtil.appendWhere(where);
		where.append(" kyosy.jyokinkn in (:jyokinkns) ");
	}

	/**
	 * 講義ワークWHERE句を設定します。
	 * @param where
	 * @param req
	 */
	protected void setKogiwrkyWhere(StringBuilder where,
			CrclmKougiRequest req) {

		// The work-table staff number is also a prefix match, through the SKyosy of the kogiwrky
		// join.
		SyllabusHQLUtil.appendWhere(where);
		where.append(" kogiwrky.SKyosy.staffNo like :kogiwrky ");
	}

	/**
	 * 様式マスタWHERE句を設定します。
	 * @param where
	 * @param req
	 */
	protected void setSyllfrmtWhere(StringBuilder where,
			CrclmKougiRequest req) {

		// An exact match on the form joined through kougiadd.
		SyllabusHQLUtil.appendWhere(where);
		where.append(" syllfrmt.formnum = :formnum ");
	}

	/**
	 * 講義マスタパラメータをセットする
	 * @param query
	 * @param req
	 */
	protected void setParameterKougi(Query query,
			CrclmKougiRequest req) {

		// Integer binding; when called from findCrclmKougiList the null test always passes,
		// because the year is asserted there.
		if (req.getRisyunen() != null) {
			query.setInteger("risyunen", req.getRisyunen());
		}

		if (StringUtil.notEmpty(req.getSemekikn())) {
			query.setString("semekikn", req.getSemekikn());
		}

		if (StringUtil.notEmpty(req.getKougicd())) {
			// Appending '%' turns the like into a prefix search; the bindings for rsunamC,
			// kogitnto and kogiwrky use the same pattern.
			query.setString("kougicd", req.getKougicd() + '%');
		}

		if (req.getKougicds() != null &&
				req.getKougicds().length > 0) {
			query.setParameterList("kougicds", req.getKougicds());
		}

		if (StringUtil.notEmpty(req.getKougicdFrom())) {
			query.setString("kougicdFrom", req.getKougicdFrom());
		}

		if (StringUtil.notEmpty(req.getKougicdTo())) {
			query.setString("kougicdTo", req.getKougicdTo());
		}

		if (StringUtil.notEmpty(req.getRsunam())) {
			query.setString("rsunamC", req.getRsunam() + '%');
		}

		if (req.getKkikancds() != null &&
				req.getKkikancds().length > 0) {
			query.setParameterList("kkikancds", req.getKkikancds());
		}

	}

	/**
	 * 科目マスタのパラメータをセットする
	 * @param query
	 * @param req
	 */
	protected void setParameterKoukm(Query query,
			CrclmKougiRequest req) {

		// Same setting lookup as in setSKoukmWhere; the branch here has to agree with that one so
		// the bound names match those written into the HQL.
		String crclmLinkFlg = sylCommonDAO.findSSylsetAttvalue(
				KubunSyllabus.SYLUNPRP_CRCLM_LIKE_KANRI_USEFLG);

		if (req.getCrclumcds() != null &&
				req.getCrclumcds().length > 0) {

			String[] crclmcds = req.getCrclumcds();

			// カリキュラムコードを前方一致で検索する
			if (StringUtil.notEmpty(crclmLinkFlg) &&
					crclmLinkFlg.equals(KubunCommon.TAISYOU_YES.getValue())) {

				int i = 0;

				for (String crclmcd : crclmcds) {

					// i advances in the same order as the loop in setSKoukmWhere, so crclm_0
					// receives the first code plus '%'.
					query.setString("crclm_" + i, crclmcd + '%');

					i++;
				}

			// カリキュラムコードを完全一致で検索する
			} else {
				// Exact mode binds the whole array to the single in list.
				query.setParameterList("crclumcds", crclmcds);
			}
		}

		if (StringUtil.notEmpty(req.getKaikoKn())) {
			query.setString("kaikoKn", req.getKaikoKn());
		}

	}

	/**
	 * 講義担当のパラメータをセットする
	 * @param query
	 * @param req
	 */
	protected void setParameterKogitnto(Query query,
			CrclmKougiRequest req) {

		if (StringUtil.notEmpty(req.getKogitnto())) {
			query.setString("kogitnto", req.getKogitnto() + '%');
		}

	}

	/**
	 * 教員マスタのパラメータをセットする
	 * @param query
	 * @param req
	 */
	protected void setParameterKyosy(Query query,
			CrclmKougiRequest req) {

		if (req.getJyokinkns() != null &&
				req.getJyokinkns().length > 0) {
			query.setParameterList("jyokinkns", req.getJyokinkns());
		}

	}

	/**
	 * 講義ワークのパラメータをセットする
	 * @param query
	 * @param req
	 */
	protected void setParameterKogiwrky(Query query,
			CrclmKougiRequest req) {

		if (StringUtil.notEmpty(req.getKogiwrky())) {
			query.setString("kogiwrky", req.getKogiwrky() + '%');
		}
	}

	/**
	 * 様式マスタのパラメータをセットする
	 * @param query
	 * @param req
	 */
	protected void setParameterSyllfrmt(Query query,
			CrclmKougiRequest req) {

		if (StringUtil.notEmpty(req.getFormnum())) {
			query.setString("formnum", req.getFormnum());
		}

	}

	/**
	 * 講義ごとに1件の科目マスタを抽出する。
	 * @param koukmList 検索結果
	 * @param dcKoukmList 抽出結果の格納先
	 */
	private void getDclcmKoukmList(List<SKoukm> koukmList, List<SKoukm> dcKoukmList) {

		// Keyed by lecture primary key. Only containsKey is consulted, so the stored value just
		// marks the lecture as seen.
		Map<SKougiPK, SKoukm> koukmMap = new HashMap<SKougiPK, SKoukm>();
		SKoukm koukmMax;

		for (SKoukm koukm : koukmList) {
			SKougi kougi = koukm.getSKougi();

			// Only the first row of each lecture is handled, and later rows for the same lecture
			// are skipped, so the output follows the order in which lectures first appear in the
			// query result.
			if (!koukmMap.containsKey(kougi.getComp_id())) {
				// sylCommonDAO.getSKoukmMax supplies a subject row for the lecture given its
				// dcrclumcd; when it returns null the query row is kept. Example: lecture K found
				// under C1 and then C2 yields one entry, either getSKoukmMax's row or the C1 row.
				koukmMax = sylCommonDAO.getSKoukmMax(kougi, kougi.getDcrclumcd());

				if (koukmMax != null) {
					dcKoukmList.add(koukmMax);
				} else {
					dcKoukmList.add(koukm);
				}

				koukmMap.put(kougi.getComp_id(), koukm);
			}
		}

	}

	/**
	 * 講義マスタテーブルWHERE句の設定
	 * @param criteria
	 * @param req
	 * @return
	 */
	protected Criteria setWhereQueryKougiCriteria(Criteria criteria, CrclmKougiRequest req) {
		// Criteria counterpart of setSKougiWhere and setParameterKougi: the same optional filters
		// on comp_id paths and lecture fields, with risyunen always added and the kougicd and
		// rsunamC filters bound as prefixes.
		criteria.add(Expression.eq("comp_id.risyunen", req.getRisyunen()));
		if (StringUtil.notEmpty(req.getSemekikn())) {
			criteria.add(Expression.eq("comp_id.semekikn", req.getSemekikn()));
		}
		if (StringUtil.notEmpty(req.getKougicd())) {
			criteria.add(Expression.like("comp_id.kougicd", req.getKougicd() + "%"));
		}
		if (req.getKougicds() != null && req.getKougicds().length > 0) {
			criteria.add(Expression.in("comp_id.kougicd", req.getKougicds()));
		}
		if (StringUtil.notEmpty(req.getKougicdFrom())) {
			criteria.add(Expression.ge("comp_id.kougicd", req.getKougicdFrom()));
		}
		if (StringUtil.notEmpty(req.getKougicdTo())) {
			criteria.add(Expression.le("comp_id.kougicd", req.getKougicdTo()));
		}
		if (StringUtil.notEmpty(req.getRsunam())) {
			criteria.add(Expression.like("rsunamC", req.getRsunam() + "%"));
		}
		if (req.getKkikancds() != null && req.getKkikancds().length > 0) {
			criteria.add(Expression.in("kkikancd", req.getKkikancds()));
		}

		return criteria;
	}

	/**
	 * 科目マスタテーブルWHERE句の設定
	 * @param criteria
	 * @param req
	 * @return
	 */
	protected Criteria setWhereQueryKoukmCriteria(Criteria criteria , CrclmKougiRequest req) {
		// Curriculum codes are applied only as an exact in list here; there is no prefix mode as
		// in setSKoukmWhere.
		if (req.getCrclumcds() != null && req.getCrclumcds().length > 0) {
			criteria.add(Expression.in("comp_id.crclumcd", req.getCrclumcds()));
		}
		if (StringUtil.notEmpty(req.getKaikoKn())) {
			criteria.add(Expression.eq("kaikoKn", req.getKaikoKn()));
		}
		return criteria;
	}

	/**
	 * 講義担当テーブルWHERE句の設定
	 * @param criteria
	 * @param req
	 * @return
	 */
	protected Criteria setWhereQueryKogitntoCriteria(Criteria criteria , CrclmKougiRequest req) {
		if (StringUtil.notEmpty(req.getKogitnto())) {
			// Creates a sub-criteria on SKyosy with alias kogitntoKyosy and matches staffNo
			// exactly, unlike the prefix like used in the HQL path.
			Criteria criteriaKyosy = criteria.createCriteria("SKyosy", "kogitntoKyosy");
			criteriaKyosy.add(Expression.eq("staffNo", req.getKogitnto()));
		}
		return criteria;
	}

	/**
	 * 講義ワークテーブルWHERE句の設定
	 * @param criteria
	 * @param req
	 * @return
	 */
	protected Criteria setWhereQueryKogiwrkyCriteria(Criteria criteria , CrclmKougiRequest req) {
		if (StringUtil.notEmpty(req.getKogiwrky())) {
			// Same as the teacher filter but with alias kogiwrkyKyosy, again an exact staffNo
			// match.
			Criteria criteriaKyosy = criteria.createCriteria("SKyosy", "kogiwrkyKyosy");
			criteriaKyosy.add(Expression.eq("staffNo", req.getKogiwrky()));
		}
		return criteria;
	}

	/**
	 * 様式マスタテーブルWHERE句の設定
	 * @param criteria
	 * @param req
	 * @return
	 */
	protected Criteria setWhereQuerySyllfrmtCriteria(Criteria criteria, CrclmKougiRequest req) {
		if (StringUtil.notEmpty(req.getFormnum())) {
			// An exact match on formnum.
			criteria.add(Expression.eq("formnum", req.getFormnum()));
		}
		return criteria;
	}


	/**
	 * SKoukmをCrclmKougiResponseへDTO変換
	 */
	protected List<CrclmKougiResponse> toCrclmKougiResponseList(List<SKoukm> koukms) {

		// The code map is loaded once per conversion rather than once per row.
		Map<String, Code> kkikans = getKkikancdMap();

		List<CrclmKougiResponse> list = new ArrayList<CrclmKougiResponse>();
		for (SKoukm koukm : koukms) {
			SKougi kougi = koukm.getSKougi();

			List<SKogitnto> kogitntos = null;
			if (kougi.getSKogitntos() != null &&
					0 < kougi.getSKogitntos().size()) {
				// Sorting a new list leaves the lecture's own SKogitntos collection in its
				// original order.
				kogitntos = new ArrayList<SKogitnto>(kougi.getSKogitntos());
				Collections.sort(kogitntos,
						SKogitntoSytanflgComparator.getInstance());
			}

			// One add-on row and one syllabus row are fetched per lecture; kogisyll may be null,
			// which is handled below.
			SKougiadd kougiadd = sylCommonDAO.getOneKougiadd(kougi);

			SKogisyll kogisyll = sylCommonDAO.getOneKogisyll(kougi);

			CrclmKougiResponse rec = new CrclmKougiResponse();
			// Identity fields come from the subject's composite key, and the name fields come from
			// the lecture and curriculum associations.
			rec.setRisyunen(koukm.getComp_id().getRisyunen());
			rec.setSemekikn(koukm.getComp_id().getSemekikn());
			rec.setKougicd(koukm.getComp_id().getKougicd());
			rec.setRsunamC(kougi.getRsunamC());
			rec.setCrclumcd(koukm.getComp_id().getCrclumcd());
			rec.setCrcnamR(koukm.getSCrclm().getCrcnamR());

			if (kougi.getSKogitntos() != null &&
					0 < kougi.getSKogitntos().size()) {
				// After sorting with SKogitntoSytanflgComparator, the first teacher's SyonamC is
				// reported; lectures with no teachers leave kogitnto unset.
				rec.setKogitnto(kogitntos.get(0).getSKyosy().getSyonamC());
			}

			rec.setBunyacd(koukm.getBunyacd());
			rec.setSortNo(koukm.getSortNo());
			// formnum is copied only when non-empty; otherwise the response keeps its default.
			if (StringUtil.notEmpty(kougiadd.getSSyllfrmt().getFormnum())) {
				rec.setFormnum(kougiadd.getSSyllfrmt().getFormnum());
			}
			rec.setKkikancd(kougi.getKkikancd());
			String kkikan = "";
			// The period name falls back to "" when kkikancd has no entry in the code map.
			if (kkikans.containsKey(kougi.getKkikancd())) {
				kkikan = kkikans.get(kougi.getKkikancd()).getCodnamC();
			}
			rec.setKkikan(kkikan);
			// With no syllabus row, syllnen becomes null while syllCd and togokn become "".
			// nullToEmpty also turns null values from an existing row into "".
			rec.setSyllnen(kogisyll != null ? kogisyll.getSyllnen() : null);
			rec.setSyllCd(kogisyll != null ? StringUtil.nullToEmpty(kogisyll.getSyllCd()) : "");
			rec.setTogokn(kogisyll != null ? StringUtil.nullToEmpty(kogisyll.getTogokn()) : "");
			list.add(rec);
		}
		return list;
	}

	/**
	 * 開設期間情報を取得する。
	 * @return 開設期間情報
	 * <ul>
	 * <li>Key:開設期間コード
	 * <li>Value:開設期間コード情報
	 * </ul>
	 */
	protected Map<String, Code> getKkikancdMap() {

		Map<String, Code> map = new HashMap<String, Code>();

		// Loads the codes for KubunSyllabus.CODE_HAITOUKI and keys each by codeNo; a repeated
		// codeNo keeps the last Code read.
		List<Code> codes = codeDAO.findAllCodeList(KubunSyllabus.CODE_HAITOUKI, true);
		for (Code code : codes) {
			map.put(code.getComp_id().getCodeNo(), code);
		}
		return map;
	}

	/**
	 * 科目マスタ情報をリレーション情報付きで取得する。
	 * @param bean KoukmBean
	 */
	@Override
	public SKoukm findSKoukm(KoukmBean bean) {
		// All four key parts must be present: risyunen non-null and the three strings non-empty.
		Assert.notNull(bean);
		Assert.notNull(bean.getRisyunen());
		Assert.notEmpty(bean.getSemekikn());
		Assert.notEmpty(bean.getKougicd());
		Assert.notEmpty(bean.getCrclumcd());

		Criteria criteria = getSession().createCriteria(SKoukm.class, "koukm");
		criteria.add(Expression.eq("comp_id.risyunen",bean.getRisyunen()));
		criteria.add(Expression.eq("comp_id.semekikn",bean.getSemekikn()));
		criteria.add(Expression.eq("comp_id.kougicd",bean.getKougicd()));
		criteria.add(Expression.eq("comp_id.crclumcd",bean.getCrclumcd()));
		// The four conditions cover the whole composite id, so at most one entity is expected;
		// DISTINCT_ROOT_ENTITY removes duplicate roots and the first entry is taken.
		criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

		List<SKoukm> koukms = criteria.list();
		SKoukm koukm = null;
		if (koukms.size() > 0) {
			koukm = koukms.get(0);
			// Only a found row is processed; SCrclm and SKougi are passed to
			// HibernateUtil.initialize, a step the NoInitialize variant omits. Returns null when
			// nothing matches.
			HibernateUtil.initialize(koukm , new String[]{"SCrclm","SKougi"});
		}
		return koukm;
	}

	/**
	 * 科目マスタ情報をリレーション情報無しで取得する。
	 * @param bean KoukmBean
	 */
	@Override
	public SKoukm findSKoukmNoInitialize(KoukmBean bean) {
		Assert.notNull(bean);
		Assert.notNull(bean.getRisyunen());
		Assert.notEmpty(bean.getSemekikn());
		Assert.notEmpty(bean.getKougicd());
		Assert.notEmpty(bean.getCrclumcd());

		Criteria criteria = getSession().createCriteria(SKoukm.class, "koukm");
		criteria.add(Expression.eq("comp_id.risyunen",bean.getRisyunen()));
		criteria.add(Expression.eq("comp_id.semekikn",bean.getSemekikn()));
		criteria.add(Expression.eq("comp_id.kougicd",bean.getKougicd()));
		criteria.add(Expression.eq("comp_id.crclumcd",bean.getCrclumcd()));
		criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

		List<SKoukm> koukms = criteria.list();
		SKoukm koukm = null;
		if (koukms.size() > 0) {
			// Same lookup as findSKoukm without the association step; null when absent.
			koukm = koukms.get(0);
		}
		return koukm;
	}

	/**
	 * 科目マスタ情報をリレーション情報無しでCriteria検索する。
	 * @param bean KoukmBean
	 */
	@Override
	public SKoukm findSKoukmBunyacdNoInitialize(KoukmBean bean,String bunyacd) {
		Assert.notNull(bean);
		Assert.notNull(bean.getRisyunen());
		Assert.notEmpty(bean.getSemekikn());
		Assert.notEmpty(bean.getKougicd());
		Assert.notEmpty(bean.getCrclumcd());

		Criteria criteria = getSession().createCriteria(SKoukm.class, "koukm");
		criteria.add(Expression.eq("comp_id.risyunen",bean.getRisyunen()));
		criteria.add(Expression.eq("comp_id.semekikn",bean.getSemekikn()));
		criteria.add(Expression.eq("comp_id.kougicd",bean.getKougicd()));
		criteria.add(Expression.eq("comp_id.crclumcd",bean.getCrclumcd()));
		// Adds bunyacd equality on top of the full key, so a row with a different bunyacd yields
		// null.
		criteria.add(Expression.eq("bunyacd",bunyacd));
		criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

		List<SKoukm> koukms = criteria.list();
		SKoukm koukm = null;
		if (koukms.size() > 0) {
			koukm = koukms.get(0);
		}
		return koukm;
	}

	/**
	 * 科目マスタの件数を取得する。
	 * @param bean KougiBean
	 */
	@Override
	public int findKoukmCount(KougiBean bean) {
		Assert.notNull(bean,
				"KougiBean\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		int count = 0;
		StringBuilder hql = new StringBuilder();
		// Counts the subject rows, one per curriculum, attached to a single lecture identified by
		// year, semester and lecture code.
		hql.append("select count(koukm.id.kougicd) from SKoukm as koukm ");
		hql.append("where koukm.id.risyunen = :risyunen ");
		hql.append("and   koukm.id.semekikn = :semekikn ");
		hql.append("and   koukm.id.kougicd  = :kougicd ");
		// セッション生成
		Session session = getSession();

		// クエリ生成
		Query cntQuery = session.createQuery(hql.toString());
		// パラメータの引渡し
		cntQuery.setInteger("risyunen" , bean.getIntRisyunen());
		// Only the bean itself is asserted; its year comes from getIntRisyunen and the strings are
		// bound as given.
		cntQuery.setString("semekikn" , bean.getSemekikn());
		cntQuery.setString("kougicd" , bean.getKougicd());
		// カウント結果の取得
		count = ((Long) cntQuery.uniqueResult()).intValue();
		return count;
	}

	/**
	 * 科目マスタ情報を新規作成する。
	 * @param koukm SKoukm
	 */
	@Override
	public void insertSKoukm(SKoukm koukm) {
		Assert.notNull(koukm,
				"koukm\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		Session session = getSession();
		// Each write here runs in its own transaction; on HibernateException the work is rolled
		// back and the exception rethrown to the caller.
		Transaction transaction = session.beginTransaction();

		transaction.begin();
		try {
			// save schedules the insert, and the commit flushes it.
			session.save(koukm);
			transaction.commit();
		} catch (HibernateException e) {
			transaction.rollback();
			throw e;
		}
	}

	/**
	 * 科目マスタ情報を削除する。
	 * @param koukm SKoukm
	 */
	@Override
	public void deleteSKoukm(SKoukm koukm) {
		Assert.notNull(koukm,
				"koukm\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		Session session = getSession();
		Transaction transaction = session.beginTransaction();

		transaction.begin();
		try {
			StringBuffer sb = new StringBuffer();

			sb.append("DELETE FROM SKoukm koukm WHERE ");
			sb.append("koukm.comp_id.crclumcd = :crclumcd AND ");
			sb.append("koukm.comp_id.semekikn = :semekikn AND ");
			sb.append("koukm.comp_id.risyunen = :risyunen AND ");
			sb.append("koukm.comp_id.kougicd = :kougicd ");

			Query query =session.createQuery(sb.toString());
			// setProperties binds each named parameter from the key bean's matching getter
			// (crclumcd, semekikn, risyunen, kougicd), so those property names must stay equal to
			// the parameter names.
			query.setProperties(koukm.getComp_id());
			// This bulk HQL delete runs in the database and removes the row matching the full
			// four-part key.
			query.executeUpdate();

			transaction.commit();
		} catch (HibernateException e) {
			transaction.rollback();
			throw e;
		}
	}

	/**
	 * 科目マスタ情報を更新する。
	 * @param koukm SKoukm
	 */
	@Override
	public void updateSKoukm(SKoukm koukm) {
		Assert.notNull(koukm,
				"koukm\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		Session session = getSession();
		Transaction transaction = session.beginTransaction();
		transaction.begin();
		try {
			// update attaches the given object to the session, and its state is written at commit.
			session.update(koukm);
			transaction.commit();
		} catch (HibernateException e) {
			transaction.rollback();
			throw e;
		}
	}

	/**
	 * ファサード用(複数Entity更新部門でTransactionを独自に持つときに使用)
	 * 科目マスタ情報を削除する。
	 * @param koukm SKoukm
	 */
	@Override
	public void deleteSJikkyNoTransaction(SKoukm koukm) {
		Assert.notNull(koukm,
				"koukm\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		Session session = getSession();
		// No transaction is opened here; the caller owns begin and commit, and session.delete only
		// schedules the removal until the session is flushed.
		session.delete(koukm);
	}

	/**
	 * 複数レコードが存在する場合に科目マスタ情報を複合主キーから削除する。
	 * @param koukm SKoukm
	 */
	@Override
	public void deleteSKoukmByKougiPK(SKoukm koukm) {
		Assert.notNull(koukm,
				"koukm\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		// crclumcd is not checked, because the delete below ignores it.
		Assert.notNull(koukm.getComp_id().getRisyunen(),
				"risyunen\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Assert.notEmpty(koukm.getComp_id().getSemekikn(),
				"semekikn\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Assert.notEmpty(koukm.getComp_id().getKougicd(),
				"kougicd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		Session session = getSession();
		Transaction transaction = session.beginTransaction();

		transaction.begin();
		try {
			StringBuilder hql = new StringBuilder();

			hql.append("DELETE FROM SKoukm koukm ");
			// Deletes every subject row of the lecture, across all curricula, using only three key
			// parts.
			hql.append("WHERE koukm.id.risyunen = :risyunen ");
			hql.append("AND koukm.id.semekikn = :semekikn ");
			hql.append("AND koukm.id.kougicd = :kougicd ");

			// クエリ生成
			Query query = session.createQuery(hql.toString());
			// パラメータの引渡し
			query.setInteger("risyunen", koukm.getComp_id().getRisyunen());
			query.setString("semekikn", koukm.getComp_id().getSemekikn());
			query.setString("kougicd", koukm.getComp_id().getKougicd());

			query.executeUpdate();

			transaction.commit();
		} catch (HibernateException e) {
			transaction.rollback();
			throw e;
		}
	}

	/**
	 * 科目マスタの件数を取得する。(複数件分)
	 * @param kougiBeanList KougiBeanのリスト
	 */
	@Override
	public int findKoukmCount(List<KougiBean> kougiBeanList) {
		Assert.notNull(kougiBeanList,
				"KougiBean\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		int count = 0;
		StringBuilder hql = new StringBuilder();
		StringBuilder whereKougicd = new StringBuilder();

		hql.append("select count(koukm.id.kougicd) from SKoukm as koukm ");
		hql.append("where koukm.id.risyunen = :risyunen ");
		hql.append("and   koukm.id.semekikn = :semekikn ");
		hql.append("and ( ");

		for (int i = 0; i < kougiBeanList.size(); i++) {
			// Adds one equality term per bean, numbered kougicd_0 onward in list order and joined
			// by or. The list must hold at least one bean, since substring(4) on an empty builder
			// throws. For three beans the clause reads "( koukm.id.kougicd = :kougicd_0 or …
			// :kougicd_1 or … :kougicd_2 )".
			whereKougicd.append(" or koukm.id.kougicd  = :kougicd_").append(i);
		}

		hql.append(whereKougicd.substring(4));
		hql.append(" ) ");

		// セッション生成
		Session session = getSession();

		// クエリ生成
		Query cntQuery = session.createQuery(hql.toString());

		// パラメータの引渡し（履修年度・学期は先頭要素の値を使う）
		for (int i = 0; i < kougiBeanList.size(); i++) {

			// Year and semester come from the first bean only; later beans contribute just their
			// lecture codes, which are counted under the first bean's year and semester.
			if (i == 0) {
				cntQuery.setInteger("risyunen" , kougiBeanList.get(i).getIntRisyunen());
				cntQuery.setString("semekikn" , kougiBeanList.get(i).getSemekikn());
			}

			cntQuery.setString("kougicd_" + i , kougiBeanList.get(i).getKougicd());

		}

		// カウント結果の取得
		count = ((Long) cntQuery.uniqueResult()).intValue();

		return count;
	}

	/**
	 * シラバス共通用DAOを設定します。
	 * @param sylCommonDAO シラバス共通用DAO
	 */
	@DAO
	public void setSylCommonDAO(SylCommonDAO sylCommonDAO) {
		// Marked @DAO. sylCommonDAO serves the setting lookups, the per-lecture narrowing and the
		// conversion, so it must be set before findCrclmKougiList runs.
		this.sylCommonDAO = sylCommonDAO;
	}

	/**
	 * コード用DAOを設定します。
	 * @param codeDAO コード用DAO
	 */
	@DAO
	public void setCodeDAO(CodeDAO codeDAO) {
		// codeDAO must be set before toCrclmKougiResponseList runs, because getKkikancdMap reads
		// it.
		this.codeDAO = codeDAO;
	}
}
