/*
 * Builds the HQL for a roster that pairs teachers who match the screen's teacher conditions with
 * the students whose main or sub supervisor column holds that teacher's kyosyoid. countKyosyList
 * counts teachers on their own, while countGkseSdkpList and findGkseSdkpList both build their FROM
 * and WHERE through appendFromWhereQuery, so the student count and the printed list filter in the
 * same way. findGkseSdkpList orders rows by the requested page-break items, then staff number,
 * then the screen sort, then student number. It then applies paging and maps each row by alias
 * onto GkseSdkpPrintResponse. When a current-address code is given, it runs findPhoneNo once per
 * row. Every query binds param's properties and the staff numbers only after the HQL string is
 * complete.
 */
package com.belnonex.campus.system.gakse.gkse.sdkp.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.kyosy.common.dao.impl.KyosyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.gakse.gkse.sdkp.bean.GkseSdkpPrintRequest;
import com.belnonex.campus.system.gakse.gkse.sdkp.bean.GkseSdkpPrintResponse;
import com.belnonex.campus.system.gakse.gkse.sdkp.dao.GkseSdkpDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 指導教員別学生名簿のDAO実装クラス。
 * 画面の教員条件に該当する教員と、その教員を主指導教員(または副指導教員)とする学生を組にします。
 * 学生の主・副指導教員(GAKSETBL.SYSIDOIN/FKSIDOIN)には教員の教職員IDが入ります。
 */
public class GkseSdkpDAOImpl extends AbstractHibernateDAO implements GkseSdkpDAO {

	private static final Logger logger = Logger.getLogger(GkseSdkpDAOImpl.class);

	/** 改ページ項目と教員の所属の対応(改ページは教員の所属、学年は学生の学年) */
	private static final String[][] BREAK_ITEMS = { { "settiCd", "kyosy.settiCd" }, { "syozkcd1", "kyosy.syozkcd1" },
			{ "syozkcd2", "kyosy.syozkcd2" }, { "syozkcd3", "kyosy.syozkcd3" }, { "syozkcd4", "kyosy.syozkcd4" },
			{ "syozkcd5", "kyosy.syozkcd5" }, { "Grade", "gakse.gradeCd" } };

	/**
	 * 条件に該当する教員の数を取得します。
	 * @param param 出力条件
	 * @return 教員数
	 * @throws IllegalArgumentException paramがnullの場合
	 */
	@Override
	public Integer countKyosyList(GkseSdkpPrintRequest param) throws IllegalArgumentException {
		Assert.notNull(param, "paramにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		// Counts over Kyosy joined to its kojin with no student join, so teachers are counted
		// whether or not any student names them as supervisor.
		HQLUtil.appendCount(strQuery, "kyosy.kyosyoid", true);
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Kyosy");
		HQLUtil.appendFromItemInnerJoin(strQuery, "kyosy.kojin");
		HQLUtil.appendWhere(strQuery);
		// The same appender is used in appendFromWhereQuery, so this teacher count and the student
		// queries select teachers under identical conditions.
		KyosyGenericHQLAppender.andAppend(strQuery, param);

		logger.debug("HQL in countKyosyList[%s]", strQuery.toString());

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setProperties(param);
		// Staff numbers are bound by a separate helper on top of the bean properties set by
		// setProperties.
		KyosyGenericHQLAppender.setPropertyStaffNos(query, param);
		// A count query's unique result is a Number, which is narrowed to int here.
		return ((Number) query.uniqueResult()).intValue();
	}

	/**
	 * 印刷対象の学生の数を取得します。
	 * @param param 出力条件
	 * @return 件数
	 * @throws IllegalArgumentException paramがnullの場合
	 */
	@Override
	public Integer countGkseSdkpList(GkseSdkpPrintRequest param) throws IllegalArgumentException {
		Assert.notNull(param, "paramにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		// Counts teacher and student pairs. Because a student is joined through only one of
		// sysidoin or fksidoin per request, each student appears at most once for a given teacher.
		HQLUtil.appendCount(strQuery, "gakse.gakseId");
		appendFromWhereQuery(param, strQuery);

		logger.debug("HQL in countGkseSdkpList[%s]", strQuery.toString());

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setProperties(param);
		KyosyGenericHQLAppender.setPropertyStaffNos(query, param);
		return ((Number) query.uniqueResult()).intValue();
	}

	/**
	 * 印刷対象の教員と学生の一覧を取得します。
	 * @param param 出力条件
	 * @return 一覧(改ページ項目、職員番号、指定の並び順、学籍番号の順)
	 * @throws IllegalArgumentException paramがnullの場合
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<GkseSdkpPrintResponse> findGkseSdkpList(GkseSdkpPrintRequest param) throws IllegalArgumentException {
		Assert.notNull(param, "paramにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "gakse.gaksekno");
		HQLUtil.appendSelectItem(strQuery, "kojinGakse.shimeiC");
		HQLUtil.appendSelectItem(strQuery, "kojinGakse.shimeiK");
		HQLUtil.appendSelectItem(strQuery, "kojinGakse.seibetkn");
		HQLUtil.appendSelectItem(strQuery, "gakse.zaisekkn");
		HQLUtil.appendSelectItem(strQuery, "syozkGakse.szknamR");
		HQLUtil.appendSelectItem(strQuery, "gakse.gradeCd");
		HQLUtil.appendSelectItem(strQuery, "gakse.mailAdd");
		HQLUtil.appendSelectItem(strQuery, "kojinGakse.MPhone1");
		HQLUtil.appendSelectItem(strQuery, "kojinGakse.MPhone2");
		HQLUtil.appendSelectItem(strQuery, "kyosy.staffNo");
		// The teacher's name is given the alias staffName so that it does not take the same name
		// as the student's shimeiC selected above when aliasToBean maps the row.
		HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC", "staffName");
		HQLUtil.appendSelectItem(strQuery, "kyosy.settiCd");
		HQLUtil.appendSelectItem(strQuery, "kyosy.syozkcd1");
		HQLUtil.appendSelectItem(strQuery, "kyosy.syozkcd2");
		HQLUtil.appendSelectItem(strQuery, "kyosy.syozkcd3");
		HQLUtil.appendSelectItem(strQuery, "kyosy.syozkcd4");
		HQLUtil.appendSelectItem(strQuery, "kyosy.syozkcd5");
		appendFromWhereQuery(param, strQuery);

		HQLUtil.appendOrderBy(strQuery);
		// param.getPrintInfo() is dereferenced directly, so it must be non-null. A null break page
		// simply adds no break ordering.
		BreakKeyItemList breakPage = param.getPrintInfo().getBreakPage();
		for (BreakKeyItem item : breakPage == null ? new ArrayList<BreakKeyItem>() : breakPage.getBreakKeyItemList()) {
			// Each requested break key is matched against BREAK_ITEMS in request order, and keys
			// with no entry add nothing. For example, break items syozkcd1 then Grade give ORDER
			// BY kyosy.syozkcd1, gakse.gradeCd, kyosy.staffNo and so on.
			for (String[] breakItem : BREAK_ITEMS) {
				if (breakItem[0].equals(item.getItem())) {
					HQLUtil.appendOrderByItems(strQuery, breakItem[1]);
				}
			}
		}
		// Staff number follows the break keys so that each teacher's students stay together inside
		// a page.
		HQLUtil.appendOrderByItems(strQuery, "kyosy.staffNo");
		if (param.getSort() != null) {
			// 画面の並び順は別名付きのパス(gakse.gaksekno、kojinGakse.shimeiK)で指定される
			for (SortItem sortItem : param.getSort().getSortItemList()) {
				// Each sort item becomes its path followed by its order value, appended in list
				// order. These keys therefore sort students within one teacher.
				HQLUtil.appendOrderByItems(strQuery, sortItem.getItem() + " " + sortItem.getOrder().getValue());
			}
		}
		// Student number is the final key, after any screen sort.
		HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno");

		logger.debug("HQL in findGkseSdkpList[%s]", strQuery.toString());

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setProperties(param);
		KyosyGenericHQLAppender.setPropertyStaffNos(query, param);
		// Paging is applied to the fully ordered query, so each page continues the same ordering.
		HibernateUtil.setPagingCount(query, param);
		query.setResultTransformer(Transformers.aliasToBean(GkseSdkpPrintResponse.class));
		List<GkseSdkpPrintResponse> list = query.list();

		// 現住所コードの指定があれば、学生のその住所の電話番号を添える
		if (StringUtil.notEmpty(param.getGenJyusycd())) {
			// One extra query per row. jyusyucd is set to the requested code even when no phone
			// number is found, in which case phoneNo stays null.
			for (GkseSdkpPrintResponse row : list) {
				row.setJyusyucd(param.getGenJyusycd());
				row.setPhoneNo(findPhoneNo(row.getGaksekno(), param.getGenJyusycd()));
			}
		}
		return list;
	}

	/**
	 * 学生の指定の住所種別の現住所の電話番号を取得します。
	 * @param gaksekno 学籍番号
	 * @param jyusyucd 住所コード
	 * @return 電話番号(住所がなければnull)
	 */
	protected String findPhoneNo(String gaksekno, String jyusyucd) {
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "jyusy.phoneNo");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Gakse");
		HQLUtil.appendFromItem(strQuery, "Jyusy");
		HQLUtil.appendWhere(strQuery);
		// Gakse and Jyusy are joined by a WHERE condition on kojinId rather than through an
		// association.
		HQLUtil.andAppend(strQuery, "jyusy.id.kojinId = gakse.kojin.kojinId");
		HQLUtil.andAppend(strQuery, "gakse.gaksekno = :gaksekno");
		HQLUtil.andAppend(strQuery, "jyusy.id.jyusyucd = :jyusyucd");
		// Only addresses whose ssjyuflg equals KubunCommon.TAISYOU_YES are considered.
		HQLUtil.andAppend(strQuery, "jyusy.ssjyuflg = :ssjyuflg");
		HQLUtil.appendOrderBy(strQuery);
		HQLUtil.appendOrderByItems(strQuery, "jyusy.id.jyusyono");

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setString("gaksekno", gaksekno);
		query.setString("jyusyucd", jyusyucd);
		query.setString("ssjyuflg", KubunCommon.TAISYOU_YES.getValue());
		// With several matching addresses, the ordering by jyusyono plus a limit of one picks the
		// lowest-numbered address, and uniqueResult returns null when none match.
		query.setMaxResults(1);
		return (String) query.uniqueResult();
	}

	/**
	 * 教員・学生・学生の個人と所属を結合し、教員の条件と指導の別の条件を追記します。
	 * @param param 出力条件
	 * @param strQuery HQL
	 */
	protected void appendFromWhereQuery(GkseSdkpPrintRequest param, StringBuilder strQuery) {
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Kyosy");
		HQLUtil.appendFromItemInnerJoin(strQuery, "kyosy.kojin");
		HQLUtil.appendFromItem(strQuery, "Gakse");
		HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin", "kojinGakse");
		HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.syozk", "syozkGakse");
		HQLUtil.appendWhere(strQuery);
		// Any sidotype other than FKSIDOIN, including null, pairs students through the main
		// supervisor column sysidoin.
		if (param.getSidotype() == GkseSdkpPrintRequest.SIDO_TYPE.FKSIDOIN) {
			HQLUtil.andAppend(strQuery, "gakse.fksidoin = kyosy.kyosyoid");
		} else {
			HQLUtil.andAppend(strQuery, "gakse.sysidoin = kyosy.kyosyoid");
		}
		KyosyGenericHQLAppender.andAppend(strQuery, param);
	}

}
