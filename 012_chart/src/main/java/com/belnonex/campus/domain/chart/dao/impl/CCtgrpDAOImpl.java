/*
 * Loads CCtgrp category groups with their nested links already fetched. findCCtgrpListBySdykwcd
 * checks its argument and runs the query from createFindCCtgrpQuery. The findAllEntityList
 * override loads the groups through the superclass and initializes each group's CCgrpks before
 * returning.
 */
package com.belnonex.campus.domain.chart.dao.impl;

import com.belnonex.campus.domain.CCtgrp;
import com.belnonex.campus.domain.chart.dao.CCtgrpDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.criterion.CriteriaSpecification;

public class CCtgrpDAOImpl extends GenericExtendedHibernateDAOImpl<CCtgrp, String> implements CCtgrpDAO {

	public CCtgrpDAOImpl() {
		super(CCtgrp.class);
	}

	/**
	 * sdykwcdに紐づくカテゴリグループ
	 */
	@Override
	public List<CCtgrp> findCCtgrpListBySdykwcd(String sdykwcd) throws IllegalArgumentException {
		// A null sdykwcd fails here with IllegalArgumentException before any query is built.
		Assert.notNull(sdykwcd, "sdykwcdにnullを指定することはできません");
		Query query = createFindCCtgrpQuery(sdykwcd);
		return query.list();
	}

	private Query createFindCCtgrpQuery(String sdykwcd) {
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "ctgrp");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "CCtgrp", "ctgrp");
		// This join is not fetched and only serves the sdykwCd filter. All joins are inner, so a
		// group that lacks any link in the chain down to CArea is left out.
		HQLUtil.appendFromItemInnerJoin(strQuery, "ctgrp.CSdywks", "csdywk");
		HQLUtil.appendFromItemInnerJoin(strQuery, "fetch ctgrp.CCgrpks", "cgrpk");
		HQLUtil.appendFromItemInnerJoin(strQuery, "fetch cgrpk.CCtgry", "ctgry");
		HQLUtil.appendFromItemInnerJoin(strQuery, "fetch ctgry.CCtgars", "ctgar");
		HQLUtil.appendFromItemInnerJoin(strQuery, "fetch ctgar.CArea", "area");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "csdywk.id.sdykwCd = :sdykwCd");
		HQLUtil.appendOrderBy(strQuery);
		HQLUtil.appendOrderByItems(strQuery, new String[] {
				"ctgrp.sortNo asc"
		});
		HQLUtil.appendOrderByItems(strQuery, new String[] {
				"ctgrp.ctggrpcd asc"
		});
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setString("sdykwCd", sdykwcd);
		// The fetch joins return one row for each group, link and area combination, so the same
		// group would repeat; DISTINCT_ROOT_ENTITY keeps each group only once in the list.
		query.setResultTransformer(CriteriaSpecification.DISTINCT_ROOT_ENTITY);
		return query;
	}

	@Override
	public List<CCtgrp> findAllEntityList(String... entityNames) {
		List<CCtgrp> cctgrpList = new ArrayList<>();
		for (CCtgrp cctgrp : super.findAllEntityList(entityNames)) {
			// Each group's CCgrpks property is passed to HibernateUtil.initialize before the group
			// is copied into the new list.
			HibernateUtil.initialize(cctgrp, new String[] {
					"CCgrpks"
			});
			cctgrpList.add(cctgrp);
		}
		return cctgrpList;
	}

}
