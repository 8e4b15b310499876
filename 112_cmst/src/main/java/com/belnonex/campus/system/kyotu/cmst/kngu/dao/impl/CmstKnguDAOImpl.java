/*
 * Builds the two read queries behind the menu permission screens. findCodeResponseList lists
 * department or role codes once for each system kind that has functions. findMenuResponseList
 * lists the menus of one system kind, with the chosen department's or role's permission row
 * attached where one exists. The code kind in the request picks the department or role branch, and
 * that branch changes the select items, the joined collection and the bound parameter together.
 */
package com.belnonex.campus.system.kyotu.cmst.kngu.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.dao.impl.CodeGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.kyotu.cmst.kngu.bean.CmstKnguCodeRequest;
import com.belnonex.campus.system.kyotu.cmst.kngu.bean.CmstKnguCodeResponse;
import com.belnonex.campus.system.kyotu.cmst.kngu.bean.CmstKnguMenuRequest;
import com.belnonex.campus.system.kyotu.cmst.kngu.bean.CmstKnguMenuResponse;
import com.belnonex.campus.system.kyotu.cmst.kngu.dao.CmstKnguDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 権限管理保守(職員部署・役割ごとのメニュー権限)用データ取得DAOの実装クラス。
 */
public class CmstKnguDAOImpl extends AbstractHibernateDAO implements CmstKnguDAO {

	private static final Logger logger = Logger.getLogger(CmstKnguDAOImpl.class);

	/**
	 * 職員部署または役割のコードを、機能を持つシステム区分ごとに取得します。
	 * システム区分は機能マスタのシステム区分から取り、条件のシステム区分が空でなければそれに絞ります。
	 * @param request 検索条件(コード区分、コード、コード名称、システム区分、件数)
	 * @return コード一覧(システム区分、並び順、コード順)
	 * @throws IllegalArgumentException requestまたはコード区分がnullの場合
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<CmstKnguCodeResponse> findCodeResponseList(CmstKnguCodeRequest request)
			throws IllegalArgumentException {
		Assert.notNull(request, "requestにnullを指定することはできません");
		Assert.notNull(request.getCodeKn(), "request.codeKnにnullを指定することはできません");

		// Code and Kinou are cross joined, so each code is paired with every function row before
		// filtering.
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "kinou.systemkn");
		HQLUtil.appendSelectItem(strQuery, "code.id.codeKn");
		HQLUtil.appendSelectItem(strQuery, "code.id.codeNo");
		HQLUtil.appendSelectItem(strQuery, "code.codnamC");
		HQLUtil.appendSelectItem(strQuery, "code.codnamR");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Code");
		HQLUtil.appendFromItem(strQuery, "Kinou");
		HQLUtil.appendWhere(strQuery);
		// The code conditions come from the request through CodeGenericHQLAppender.
		CodeGenericHQLAppender.andAppend(strQuery, request);
		HQLUtil.andAppend(strQuery, "kinou.systemkn is not null");
		// The in clause is added only when systemkns has elements, so an empty array means all
		// system kinds.
		HQLUtil.andAppend(strQuery, "kinou.systemkn in (:systemkns)", request.getSystemkns().length > 0);
		// Grouping collapses the cross join. For example, two codes against function rows with
		// systemkn A in three rows and B in one row give eight pairs but four result rows, one per
		// code per system kind. code.sortNo is grouped because the order by uses it.
		HQLUtil.appendGroupBy(strQuery);
		HQLUtil.appendGroupByItems(strQuery, "kinou.systemkn", "code.id.codeKn", "code.id.codeNo", "code.codnamC",
				"code.codnamR", "code.sortNo");
		HQLUtil.appendOrderBy(strQuery);
		HQLUtil.appendOrderByItems(strQuery, "kinou.systemkn", "code.sortNo", "code.id.codeNo");

		logger.debug("HQL in findCodeResponseList[%s]", strQuery.toString());

		Query query = super.getSession().createQuery(strQuery.toString());
		// setProperties binds named parameters from the request's properties; the code numbers and
		// the paging count are set by the next two calls.
		query.setProperties(request);
		CodeGenericHQLAppender.setPropertyCodeNos(query, request);
		HibernateUtil.setPagingCount(query, request);
		query.setResultTransformer(Transformers.aliasToBean(CmstKnguCodeResponse.class));
		return query.list();
	}

	/**
	 * システム区分の機能のメニューを、指定の職員部署(部署権限)または役割(役割権限)の権限と合わせて取得します。
	 * 権限の無いメニューは権限側の項目がnullになります。上位階層のメニュー名称をグループ名称として付けます。
	 * @param request 検索条件(システム区分、コード区分、職員部署コードまたは役割コード)
	 * @return メニュー一覧(表示階層順)
	 * @throws IllegalArgumentException requestまたはシステム区分がnullの場合
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<CmstKnguMenuResponse> findMenuResponseList(CmstKnguMenuRequest request)
			throws IllegalArgumentException {
		Assert.notNull(request, "requestにnullを指定することはできません");
		Assert.notNull(request.getSystemkn(), "request.systemknにnullを指定することはできません");

		// Any code kind other than the role kind takes the department branch.
		boolean yakuwari = KubunCommon.CODE_YAKUWARI.valueEquals(request.getCodeKn());

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "menu.menuId");
		HQLUtil.appendSelectItem(strQuery, "menu.menulv1");
		HQLUtil.appendSelectItem(strQuery, "menu.menulv2");
		HQLUtil.appendSelectItem(strQuery, "menu.menulv3");
		HQLUtil.appendSelectItem(strQuery, "menu.menulv4");
		HQLUtil.appendSelectItem(strQuery, "menu.kinounam");
		HQLUtil.appendSelectItem(strQuery, "menu.mennamC");
		// Each group-name subquery finds the menu that shares the higher levels and has the menumi
		// constant at the next level. This gives the level 1, 2 and 3 heading names.
		HQLUtil.appendSelectItem(strQuery, "(select grp1.mennamC from Menu as grp1 where grp1.menulv1 = menu.menulv1"
				+ " and grp1.menulv2 = :menumi)", "groupName1");
		HQLUtil.appendSelectItem(strQuery, "(select grp2.mennamC from Menu as grp2 where grp2.menulv1 = menu.menulv1"
				+ " and grp2.menulv2 = menu.menulv2 and grp2.menulv3 = :menumi)", "groupName2");
		HQLUtil.appendSelectItem(strQuery, "(select grp3.mennamC from Menu as grp3 where grp3.menulv1 = menu.menulv1"
				+ " and grp3.menulv2 = menu.menulv2 and grp3.menulv3 = menu.menulv3 and grp3.menulv4 = :menumi)",
				"groupName3");
		if (yakuwari) {
			// The whole permission entity is selected alongside its key fields; for a menu with no
			// permission row, both are null.
			HQLUtil.appendSelectItem(strQuery, "ywknu", "ywknu");
			HQLUtil.appendSelectItem(strQuery, "ywknu.id.yakuwacd");
			HQLUtil.appendSelectItem(strQuery, "ywknu.opengflg");
		} else {
			HQLUtil.appendSelectItem(strQuery, "bsknu", "bsknu");
			HQLUtil.appendSelectItem(strQuery, "bsknu.id.sybsycd");
		}
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Menu", "menu");
		HQLUtil.appendFromItemInnerJoin(strQuery, "menu.kinou", "kinou");
		if (yakuwari) {
			HQLUtil.appendFromItemOuterJoin(strQuery, "menu.ywknus", "ywknu");
			// The code filter sits in the with clause of the outer join, not in where. Because of
			// that, menus without a permission for that role or department still appear with null
			// permission fields; in where they would be dropped.
			HQLUtil.appendWith(strQuery);
			HQLUtil.andAppend(strQuery, "ywknu.id.yakuwacd = :yakuwacd");
		} else {
			HQLUtil.appendFromItemOuterJoin(strQuery, "menu.bsknus", "bsknu");
			HQLUtil.appendWith(strQuery);
			HQLUtil.andAppend(strQuery, "bsknu.id.sybsycd = :sybsycd");
		}
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "kinou.systemkn = :systemkn");
		HQLUtil.appendOrderBy(strQuery);
		HQLUtil.appendOrderByItems(strQuery, "menu.menulv1", "menu.menulv2", "menu.menulv3", "menu.menulv4",
				"menu.menuId");

		logger.debug("HQL in findMenuResponseList[%s]", strQuery.toString());

		Query query = super.getSession().createQuery(strQuery.toString());
		// systemkn and menumi are bound in both branches because the query text always uses them.
		// Only one of yakuwacd or sybsycd is bound, matching the join condition that the branch
		// wrote.
		query.setString("systemkn", request.getSystemkn());
		query.setString("menumi", KubunCommon.TEISU_MENUMI.getValue());
		if (yakuwari) {
			query.setString("yakuwacd", request.getYakuwacd());
		} else {
			query.setString("sybsycd", request.getSybsycd());
		}
		// aliasToBean maps each alias, including groupName1 to groupName3, onto a
		// CmstKnguMenuResponse property.
		query.setResultTransformer(Transformers.aliasToBean(CmstKnguMenuResponse.class));
		return query.list();
	}
}
