/*
 * Builds HQL queries for the questionnaire screens and maps each result row onto a response bean
 * by column alias. findAnketList assembles a filtered, sorted list of questionnaires with two
 * correlated count subqueries and passes the request to HibernateUtil.setPagingCount;
 * findGakseList lists the answer targets of one questionnaire joined to student, personal and
 * affiliation data.
 */
package com.belnonex.campus.system.wkytu.cmst.anku.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.wkytu.cmst.anku.bean.CmstAnkuGakseResponse;
import com.belnonex.campus.system.wkytu.cmst.anku.bean.FindAnketListRequest;
import com.belnonex.campus.system.wkytu.cmst.anku.bean.FindAnketListResponse;
import com.belnonex.campus.system.wkytu.cmst.anku.dao.CmstAnkuDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * アンケート情報登録・照会用データ取得DAOの実装クラス。
 */
public class CmstAnkuDAOImpl extends AbstractHibernateDAO implements CmstAnkuDAO {

	private static final Logger logger = Logger.getLogger(CmstAnkuDAOImpl.class);

	/**
	 * アンケートリストを取得します。<br>
	 * 対象者数は回答対象者(ANKGKTBL)の件数、回答者数は回答(ANKASTBL)のある学生の件数です。
	 * @param request 検索条件
	 * @return アンケートリスト(指定の並び順、既定はアンケート順序番号順)
	 * @throws IllegalArgumentException requestがnullの場合
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<FindAnketListResponse> findAnketList(FindAnketListRequest request) throws IllegalArgumentException {
		Assert.notNull(request, "requestにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "anket.ankseqno as ankseqno");
		HQLUtil.appendSelectItem(strQuery, "anket.kokaiflg as kokaiflg");
		HQLUtil.appendSelectItem(strQuery, "anket.sakseish as sakseish");
		HQLUtil.appendSelectItem(strQuery, "anket.hyoudai as hyoudai");
		HQLUtil.appendSelectItem(strQuery, "anket.tokmeflg as tokmeflg");
		HQLUtil.appendSelectItem(strQuery, "anket.kokaidy as kokaidy");
		HQLUtil.appendSelectItem(strQuery, "anket.kokenddy as kokenddy");
		// One count per Ankgk row of this questionnaire.
		HQLUtil.appendSelectItem(strQuery, "(select count(ankgk.id.gakseId) from Ankgk ankgk"
				+ " where ankgk.id.ankseqno = anket.ankseqno) as taisyosyaCount");
		// distinct gakseId makes a student with several answer rows count once; a student with
		// three Ankas rows adds 1, not 3.
		HQLUtil.appendSelectItem(strQuery, "(select count(distinct ankas.id.gakseId) from Ankas ankas"
				+ " where ankas.id.ankseqno = anket.ankseqno) as kaitosyaCount");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Anket");
		HQLUtil.appendWhere(strQuery);
		// Each filter is appended only when its request value is non-null, so a null field means
		// no restriction on that column.
		if (request.getKokaiflg() != null) {
			HQLUtil.andAppend(strQuery, "anket.kokaiflg = :kokaiflg");
		}
		if (request.getKokaidy() != null) {
			HQLUtil.andAppend(strQuery, "anket.kokaidy >= :kokaidy");
		}
		// Both date bounds apply to anket.kokaidy: a questionnaire matches when its kokaidy lies
		// between the request's kokaidy and kokenddy, inclusive.
		if (request.getKokenddy() != null) {
			HQLUtil.andAppend(strQuery, "anket.kokaidy <= :kokenddy");
		}
		// The value is bound as the like pattern unchanged; no wildcard is added here, so a value
		// without one matches exactly.
		if (request.getSakseish() != null) {
			HQLUtil.andAppend(strQuery, "anket.sakseish like :sakseish");
		}
		if (request.getHyoudai() != null) {
			HQLUtil.andAppend(strQuery, "anket.hyoudai like :hyoudai");
		}
		if (request.getTokmeflg() != null) {
			HQLUtil.andAppend(strQuery, "anket.tokmeflg = :tokmeflg");
		}
		HQLUtil.appendOrderBy(strQuery);
		// A non-null sort list from the request replaces the default ordering by ankseqno.
		if (request.getSort() == null) {
			HQLUtil.appendOrderByItems(strQuery, "anket.ankseqno");
		} else {
			HQLUtil.appendOrderByItemList(strQuery, request.getSort());
		}

		logger.debug("HQL in findAnketList[%s]", strQuery.toString());

		Query query = super.getSession().createQuery(strQuery.toString());
		// setProperties binds each named parameter from the request bean property of the same
		// name, so only the parameters appended above need values.
		query.setProperties(request);
		HibernateUtil.setPagingCount(query, request);
		// aliasToBean sets FindAnketListResponse properties by the aliases in the select list, so
		// each alias must match a property name.
		query.setResultTransformer(Transformers.aliasToBean(FindAnketListResponse.class));
		return query.list();
	}

	/**
	 * アンケートの回答対象者リストを取得します。<br>
	 * 回答件数は、その学生の回答(ANKASTBL)の件数です。
	 * @param ankseqno アンケート順序番号
	 * @return 回答対象者リスト(学籍番号順)
	 * @throws IllegalArgumentException ankseqnoがnullの場合
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<CmstAnkuGakseResponse> findGakseList(Integer ankseqno) throws IllegalArgumentException {
		Assert.notNull(ankseqno, "ankseqnoにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "gakse.gakseId as gakseId");
		HQLUtil.appendSelectItem(strQuery, "gakse.gaksekno as gaksekno");
		HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC as shimeiC");
		HQLUtil.appendSelectItem(strQuery, "syozk.szknamR as szknamR");
		HQLUtil.appendSelectItem(strQuery, "gakse.gradeCd as gradeCd");
		// Correlated count of answer rows for this student and questionnaire; a target with no
		// answers gets 0.
		HQLUtil.appendSelectItem(strQuery, "(select count(ankas.id.setseqno) from Ankas ankas"
				+ " where ankas.id.ankseqno = ankgk.id.ankseqno and ankas.id.gakseId = ankgk.id.gakseId) as kaitoCount");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Ankgk");
		HQLUtil.appendFromItem(strQuery, "Gakse");
		// Ankgk and Gakse are joined in the where clause on gakseId; this inner join to kojin
		// drops students with no kojin row, while the outer join to syozk keeps them with a null
		// szknamR.
		HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin");
		HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.syozk");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "gakse.gakseId = ankgk.id.gakseId");
		HQLUtil.andAppend(strQuery, "ankgk.id.ankseqno = :ankseqno");
		HQLUtil.appendOrderBy(strQuery);
		HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno");

		logger.debug("HQL in findGakseList[%s]", strQuery.toString());

		Query query = super.getSession().createQuery(strQuery.toString());
		// ankseqno is the only named parameter, bound after the null check above.
		query.setInteger("ankseqno", ankseqno);
		query.setResultTransformer(Transformers.aliasToBean(CmstAnkuGakseResponse.class));
		return query.list();
	}
}
