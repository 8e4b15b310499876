/*
 * Reads the CArea rows that carry an extendid and returns them as ExtuAreaResponse beans:
 * findCAreaList takes the HQL query from createFindCAreaQuery and maps each result row onto the
 * bean.
 */
package com.belnonex.campus.domain.chart.dao.impl;

import com.belnonex.campus.domain.CArea;
import com.belnonex.campus.domain.chart.bean.ExtuAreaResponse;
import com.belnonex.campus.domain.chart.dao.CAreaDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

public class CAreaDAOImpl extends GenericExtendedHibernateDAOImpl<CArea, String> implements CAreaDAO {

	public CAreaDAOImpl() {
		super(CArea.class);
	}

	/**
	 * 親領域リストを取得する
	 */
	@Override
	public List<ExtuAreaResponse> findCAreaList() {
		Query query = createFindCAreaQuery();
		// Transformers.aliasToBean fills ExtuAreaResponse by matching each selected column alias
		// to a bean property of the same name, so the two selected items must line up with its
		// property names.
		return query.setResultTransformer(Transformers.aliasToBean(ExtuAreaResponse.class)).list();

	}

	/**
	 * 親領域リストを取得するクエリを作成する
	 * @return クエリ
	 */
	private Query createFindCAreaQuery() {
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "area.extendid");
		HQLUtil.appendSelectItem(strQuery, "area.arenamC");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "CArea", "area");
		HQLUtil.appendWhere(strQuery);
		// Rows whose extendid is null are dropped, and the remaining rows are sorted by extendid
		// ascending.
		HQLUtil.andAppend(strQuery, "area.extendid is not null");
		HQLUtil.appendOrderBy(strQuery);
		HQLUtil.appendOrderByItems(strQuery, new String[] {"area.extendid ASC"});
		Query query = super.getSession().createQuery(strQuery.toString());
		return query;
	}

}
