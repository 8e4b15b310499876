/*
 * Searches Kinou records by building HQL strings with HQLUtil and binding values from a
 * FindKinouListRequest through Hibernate's setProperties. findKinouList assembles its from, where
 * and order-by pieces through overridable protected helpers, excludes the offline function kind
 * and applies paging; findByKinounamAndSysyemkn fetches one record by exact kinounam, and
 * existsByKinounamAndSysyemkn counts matches instead. All three share one system-code rule: when
 * systemkns has entries, a row matches if its systemkn is in the array or is null.
 */
package com.belnonex.campus.domain.menus.dao.impl;

import com.belnonex.campus.domain.Kinou;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.menus.bean.FindKinouListRequest;
import com.belnonex.campus.domain.menus.dao.KinouDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.Iterator;
import java.util.List;

import org.hibernate.Hibernate;
import org.hibernate.Query;

/**
 * KinouDAOImpl
 *
 */
public class KinouDAOImpl extends GenericExtendedHibernateDAOImpl<Kinou, String>
        implements
            KinouDAO {

    public KinouDAOImpl() {
        super(Kinou.class);
    }

    @Override
    public List<Kinou> findKinouList(FindKinouListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();

        // from句
        appendFromFindKinouListQuery(strQuery);

        // where句
        appendWhereFindKinouListQuery(request, strQuery);

        // orderby句
        appendOrderByFindKinouListQuery(strQuery);

        // setProperties below binds each named parameter from the request getter of the same name,
        // e.g. :knonamCLike from getKnonamCLike, so parameter names in the where helper must match
        // getter names.
        Query query = super.getSession().createQuery(strQuery.toString());

        // HQLにbind
        query.setProperties(request);
        // The request has no exceptKinouKn getter, so setProperties cannot fill this parameter; it
        // is bound here to the offline function kind, which every returned row must differ from.
        query.setString("exceptKinouKn", KubunCommon.KINOU_OFFLINE
                .getValue());

        // Paging
        HibernateUtil.setPagingCount(query, request);

        return query.list();
    }

    protected void appendFromFindKinouListQuery(StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kinou");
    }

    protected void appendWhereFindKinouListQuery(FindKinouListRequest request, StringBuilder strQuery) {

        HQLUtil.appendWhere(strQuery);
        // Unlike the name filters, which test the Like value with StringUtil.notEmpty, the kind
        // filter is paired only with a null test on kinouKn.
        HQLUtil.andAppend(strQuery, "kinou.kinouKn = :kinouKn",
                request.getKinouKn() != null);
        HQLUtil.andAppend(strQuery, "kinou.kinouKn <> :exceptKinouKn");
        // 機能名
        HQLUtil.andAppend(strQuery, "kinou.knonamC like :knonamCLike",
                StringUtil.notEmpty(request.getKnonamCLike()));
        HQLUtil.andAppend(strQuery, "kinou.knonamR like :knonamRLike",
                StringUtil.notEmpty(request.getKnonamRLike()));
        HQLUtil.andAppend(strQuery, "kinou.knonamE like :knonamELike",
                StringUtil.notEmpty(request.getKnonamELike()));
        
        // システムコード
        if (request.getSystemkns() != null && request.getSystemkns().length > 0) {
            // The opening parenthesis here is closed in the orAppend string on the next line,
            // grouping "in (:systemkns) or is null" into one condition; the two calls must stay
            // together or the parentheses no longer balance.
            HQLUtil.andAppend(strQuery, "(kinou.systemkn in(:systemkns)");
            HQLUtil.orAppend(strQuery, "kinou.systemkn is null)");
        }
    }

    protected void appendOrderByFindKinouListQuery(StringBuilder strQuery) {
        HQLUtil.appendOrderBy(strQuery);
        // Results are sorted by kinounam.
        HQLUtil.appendOrderByItems(strQuery, "kinou.kinounam");
    }

    /**
     * 機能IDと機能名称に紐づく機能を取得します.<br>
     *
     * @param request リクエスト
     * @throws IllegalArgumentException request = null の場合
     * @return 機能
     */
	@Override
	public Kinou findByKinounamAndSysyemkn(FindKinouListRequest request)
            throws IllegalArgumentException{
		Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // kinounam is always compared, so a request whose kinounam is null binds null and, under
        // SQL comparison rules, matches no row.
        StringBuilder strQuery = new StringBuilder();

        // from句
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Kinou");

        // where句
        HQLUtil.appendWhere(strQuery);

        // 機能名称
        HQLUtil.andAppend(strQuery, "kinou.kinounam = :kinounam");
        
        // システムコード
        if (request.getSystemkns() != null && request.getSystemkns().length > 0) {
            HQLUtil.andAppend(strQuery, "(kinou.systemkn in(:systemkns)");
            HQLUtil.orAppend(strQuery, "kinou.systemkn is null)");
        }

        // orderby句
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "kinou.kinounam");

        Query query = super.getSession().createQuery(strQuery.toString());

        // HQLにbind
        query.setProperties(request);

        // uniqueResult returns null when no row matches; :systemkns is filled from getSystemkns
        // through setProperties.
        return (Kinou) query.uniqueResult();
	}

	/**
	 * 機能IDに紐づく機能が存在するかを判定します.<br>
	 *
	 * @param request リクエスト
	 * @throws IllegalArgumentException request = null の場合
	 * @return 存在するかどうか
	 */
	@Override
	public boolean existsByKinounamAndSysyemkn(FindKinouListRequest request)
			throws IllegalArgumentException {

		Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		StringBuilder strQuery = new StringBuilder();

		// select句・from句
		HQLUtil.appendSelect(strQuery);
		// Counts matching rows rather than loading them, so this query has no order by.
		HQLUtil.appendCount(strQuery, "*", false);
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Kinou");
		// where句
		HQLUtil.appendWhere(strQuery);
		// 機能名称
		HQLUtil.andAppend(strQuery, "kinou.kinounam = :kinounam");
		// システムコード
        if (request.getSystemkns() != null && request.getSystemkns().length > 0) {
            HQLUtil.andAppend(strQuery, "(kinou.systemkn in(:systemkns)");
            HQLUtil.orAppend(strQuery, "kinou.systemkn is null)");
        }

		Query query = super.getSession().createQuery(strQuery.toString());

		// HQLにbind
		query.setProperties(request);

		// 件数を取得
		Iterator iterator = query.iterate();
		try {
			// iterate yields the single count as a Long, and any non-zero count means a match: a
			// count of 2 gives true, 0 gives false.
			return ((Long) iterator.next()).intValue() != 0;
		} finally {
			// Hibernate.close releases the result set that iterate holds open, and it runs in
			// finally so the result set is freed even if next or the cast throws.
			Hibernate.close(iterator);
		}
	}


}
