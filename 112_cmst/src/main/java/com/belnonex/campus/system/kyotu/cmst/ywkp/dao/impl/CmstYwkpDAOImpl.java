package com.belnonex.campus.system.kyotu.cmst.ywkp.dao.impl;

import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.kyosy.common.dao.impl.KyosyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.kyosy.common.bean.PrintKyosyListRequest;
import com.belnonex.campus.system.kyotu.cmst.ywkp.dao.CmstYwkpDAO;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;

/**
 * 教職員役割確認リスト印刷のDAO実装クラス。
 * 役割(役割・教職員対応)を持つ教職員を、画面の出力条件で絞り込みます。
 */
public class CmstYwkpDAOImpl extends AbstractHibernateDAO implements CmstYwkpDAO {

	private static final Logger logger = Logger.getLogger(CmstYwkpDAOImpl.class);

	/**
	 * 役割コードの一覧を取得します(役割名称の出力に使用)。
	 * @param request 出力条件
	 * @return 役割コード一覧(並び順、コード順)
	 * @throws IllegalArgumentException requestがnullの場合
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Code> findCmstYwkpCodeList(PrintKyosyListRequest request) throws IllegalArgumentException {
		Assert.notNull(request, "requestにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Code");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "code.id.codeKn = :codeKn");
		HQLUtil.appendOrderBy(strQuery);
		HQLUtil.appendOrderByItems(strQuery, "code.sortNo", "code.id.codeNo");

		logger.debug("HQL in findCmstYwkpCodeList[%s]", strQuery.toString());

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setString("codeKn", KubunCommon.CODE_YAKUWARI.getValue());
		return query.list();
	}

	/**
	 * 印刷対象の教職員数を取得します。
	 * @param request 出力条件
	 * @return 印刷対象教職員数
	 * @throws IllegalArgumentException requestがnullの場合
	 */
	@Override
	public Integer countCmstYwkpKyosyList(PrintKyosyListRequest request) throws IllegalArgumentException {
		Assert.notNull(request, "requestにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendCount(strQuery, "kyosy.kyosyoid", true);
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Kyosy");
		HQLUtil.appendFromItemInnerJoin(strQuery, "kyosy.kojin");
		appendWhereQuery(request, strQuery);

		logger.debug("HQL in countCmstYwkpKyosyList[%s]", strQuery.toString());

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setProperties(request);
		return ((Number) query.uniqueResult()).intValue();
	}

	/**
	 * 印刷対象の教職員一覧を取得します。
	 * @param request 出力条件
	 * @return 印刷対象教職員一覧(指定の並び順、既定は職員番号順)
	 * @throws IllegalArgumentException requestがnullの場合
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Kyosy> findCmstYwkpKyosyList(PrintKyosyListRequest request) throws IllegalArgumentException {
		Assert.notNull(request, "requestにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendDistinct(strQuery);
		HQLUtil.appendSelectItem(strQuery, "kyosy");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Kyosy");
		HQLUtil.appendFromItemInnerJoin(strQuery, "fetch kyosy.kojin", "kojin");
		appendWhereQuery(request, strQuery);
		HQLUtil.appendOrderBy(strQuery);
		if (request.getSort() == null) {
			HQLUtil.appendOrderByItems(strQuery, "kyosy.staffNo");
		} else {
			// 画面の並び順は教職員のプロパティ(staffNo)または個人のパス(kojin.shimeiK)で指定される
			for (SortItem sortItem : request.getSort().getSortItemList()) {
				String item = sortItem.getItem().indexOf('.') < 0 ? "kyosy." + sortItem.getItem() : sortItem.getItem();
				HQLUtil.appendOrderByItems(strQuery, item + " " + sortItem.getOrder().getValue());
			}
		}

		logger.debug("HQL in findCmstYwkpKyosyList[%s]", strQuery.toString());

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setProperties(request);
		HibernateUtil.setPagingCount(query, request);
		query.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
		return query.list();
	}

	/**
	 * 役割を持つ教職員に限る条件と、教職員共通の出力条件を追記します。
	 * @param request 出力条件
	 * @param strQuery HQL
	 */
	protected void appendWhereQuery(PrintKyosyListRequest request, StringBuilder strQuery) {
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "exists (from Ywkky ywkky where ywkky.id.kyosyoid = kyosy.kyosyoid)");
		KyosyGenericHQLAppender.andAppend(strQuery, request);
	}

}
