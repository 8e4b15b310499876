package com.belnonex.campus.domain.kengn.dao.impl;

import com.belnonex.campus.domain.Ywknu;
import com.belnonex.campus.domain.YwknuPK;
import com.belnonex.campus.domain.kengn.bean.FindYwknuListRequest;
import com.belnonex.campus.domain.kengn.dao.YwknuDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * YwknuDAOの実装クラス
 * 
 * 以下の機能
 * <ul>
 * <li>役割リストを指定したデータの取得</li>
 * <li>メニューIDを指定したデータの削除</li>
 * </ul>
 * を提供する。<br>
 */
public class YwknuDAOImpl extends GenericExtendedHibernateDAOImpl<Ywknu, YwknuPK> implements YwknuDAO {

	/**
	 * コンストラクタ
	 */
	public YwknuDAOImpl() {
		super(Ywknu.class);
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see
	 * com.belnonex.campus.domain.kengn.dao.YwknuDAO#findYwknuList(com.belnonex.campus.domain.kengn.bean
	 * .FindYwknuListRequest)
	 */
	@Override
	public List<Ywknu> findYwknuList(FindYwknuListRequest request) throws IllegalArgumentException {

		// Check the request.
		Assert.notNull(request, "requestにnullを指定することはできません");

		// check yakuwacdList
		Assert.notNull(request.getYakuwacdList(), "sybsycdListにnullを設定することはできません。");
		// The in-list condition below is appended without a flag, so a null or empty role list is
		// stopped here instead of reaching the query. The list is bound through setProperties, so
		// the request's property must keep the name yakuwacdList.
		Assert.isTrue(request.getYakuwacdList().size() > 0, "sybsycdが設定されていません。");

		// create query

		// create an empty string builder
		StringBuilder strQuery = new StringBuilder();

		// customize a query

		// from
		HQLUtil.appendFrom(strQuery);

		// entity name
		HQLUtil.appendFromItem(strQuery, "Ywknu");

		// where
		HQLUtil.appendWhere(strQuery);

		// yakuwacdlist
		HQLUtil.andAppend(strQuery, "ywknu.id.yakuwacd in (:yakuwacdList)");

		// order by
		HQLUtil.appendOrderBy(strQuery);

		// ywknu.id.yakuwacd
		HQLUtil.appendOrderByItems(strQuery, new String[] { "ywknu.id.yakuwacd" });
		// ywknu.id.menuId
		HQLUtil.appendOrderByItems(strQuery, new String[] { "ywknu.id.menuId" });

		// create a query
		Query query = super.getSession().createQuery(strQuery.toString());

		// set properties
		query.setProperties(request);

		// set paging count
		HibernateUtil.setPagingCount(query, request);

		// execute a query
		return query.list();
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see com.belnonex.campus.domain.kengn.dao.YwknuDAO#deleteByMenuId(java.lang.Integer)
	 */
	@Override
	public void deleteByMenuId(Integer menuId) throws IllegalArgumentException {
		// check arg
		Assert.notNull(menuId, "menuIdにnullを指定することはできません");
		// Create the query string buffer.
		StringBuilder strQuery = new StringBuilder();

		/** `業務配下認証`の削除 */
		// delete
		HQLUtil.appendDelete(strQuery);

		// from
		HQLUtil.appendFrom(strQuery);

		// entity
		HQLUtil.appendFromItem(strQuery, "Ywknu");

		/** where条件 */
		// where
		HQLUtil.appendWhere(strQuery);

		// ywknu.id.menuId = :menuId
		HQLUtil.andAppend(strQuery, "ywknu.id.menuId = :menuId");

		// create a query
		Query query = super.getSession().createQuery(strQuery.toString());

		// :menuId
		query.setParameter("menuId", menuId);

		// executeUpdate to delete the data.
		query.executeUpdate();
	}
}
