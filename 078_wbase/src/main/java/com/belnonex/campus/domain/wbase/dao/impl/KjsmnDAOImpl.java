/*
 * Serves Kjsmn rows through three operations: an existence check by kjnsyucd, a bulk delete by
 * kjnsyucd and devicekn, and a filtered, sorted listing. The listing returns only mennamC and
 * mennamE, as KjsmnResponse beans. Every query is assembled in select, from, where and order-by
 * pieces by protected methods that share one StringBuilder, so a subclass can change one piece,
 * but the pieces must be called in that order. Values are bound by name, from a plain string, from
 * the KjsmnPK key, or from the request bean.
 */
package com.belnonex.campus.domain.wbase.dao.impl;

import com.belnonex.campus.domain.Kjsmn;
import com.belnonex.campus.domain.KjsmnPK;
import com.belnonex.campus.domain.wbase.bean.KjsmnRequest;
import com.belnonex.campus.domain.wbase.bean.KjsmnResponse;
import com.belnonex.campus.domain.wbase.dao.KjsmnDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.ScrollableResults;
import org.hibernate.transform.Transformers;

public class KjsmnDAOImpl extends
		GenericExtendedHibernateDAOImpl<Kjsmn,KjsmnPK> implements
		KjsmnDAO {

	public KjsmnDAOImpl() {
		super(Kjsmn.class);
	}

	@Override
	public boolean isExistKjsmnByKjnsyucd(String kjnsyucd)
			throws IllegalArgumentException {
		Assert.notNull(kjnsyucd, "kjnsyucdにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();

		createIsExistKjsmnByKjnsyucdQuerySelectBlock(strQuery);
		createIsExistKjsmnByKjnsyucdQueryFromBlock(strQuery);
		createIsExistKjsmnByKjnsyucdQueryWhereBlock(strQuery);

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setString("kjnsyucd", kjnsyucd);

        // Instead of counting, the matching ids are scrolled and the cursor is moved to the last
        // row. The finally block closes the cursor whether the method returns or throws.
        ScrollableResults results = null;
        try {
            results = query.scroll();
            // last() is false when nothing matched, which gives false. Otherwise the zero-based
            // row number plus one is the row count: three matches give row 2, and 2 + 1 = 3 > 0
            // gives true.
            if ( results.last() ) {
                int rowNumber = results.getRowNumber();
                return (rowNumber + 1) > 0;
            }
            return false;
        } finally {
            if ( results!=null ) {
                results.close();
            }
        }
	}

	protected void createIsExistKjsmnByKjnsyucdQuerySelectBlock(
			StringBuilder strQuery) {
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "kjsmn.id.kjnsyucd");
	}

	protected void createIsExistKjsmnByKjnsyucdQueryFromBlock(
			StringBuilder strQuery) {
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Kjsmn", "kjsmn");
	}

	protected void createIsExistKjsmnByKjnsyucdQueryWhereBlock(
			StringBuilder strQuery) {
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "kjsmn.id.kjnsyucd = :kjnsyucd");
	}

	@Override
	public void deleteKjsmnsByKjsmnPK(KjsmnPK kjsmnPK)
			throws IllegalArgumentException {
		Assert.notNull(kjsmnPK,"kjsmnPKにnullを指定することはできません");
		Assert.notNull(kjsmnPK.getKjnsyucd(),"kjnsyucdにnullを指定することはできません");
		Assert.notNull(kjsmnPK.getDevicekn(),"deviceknにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendDelete(strQuery);
		createDeleteKjsmnsByKjsmnPKQueryFromBlock(strQuery);
		createDeleteKjsmnsByKjsmnPKQueryWhereBlock(strQuery);

		Query query = super.getSession().createQuery(strQuery.toString());
		// setProperties reads kjnsyucd and devicekn from the key's getters, matching the two named
		// parameters in the where clause.
		query.setProperties(kjsmnPK);

		// This runs as a bulk statement, so Kjsmn objects already held by the session keep their
		// old state.
		query.executeUpdate();
	}

	protected void createDeleteKjsmnsByKjsmnPKQueryFromBlock(
			StringBuilder strQuery) {
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Kjsmn", "kjsmn");
	}

	protected void createDeleteKjsmnsByKjsmnPKQueryWhereBlock(
			StringBuilder strQuery) {
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "kjsmn.id.kjnsyucd = :kjnsyucd");
		HQLUtil.andAppend(strQuery, "kjsmn.id.devicekn = :devicekn");
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<KjsmnResponse> findKjsmnList(KjsmnRequest request)
			throws IllegalArgumentException {
		Assert.notNull(request,"requestにnullを指定することはできません。");

		StringBuilder strQuery = new StringBuilder();
		createFindKjsmnListQuerySelectBlock(strQuery);
		createFindKjsmnListQueryFromBlock(strQuery);
		createFindKjsmnListQueryWhereBlock(strQuery, request);
		createFindKjsmnListQueryOrderByBlock(strQuery, request);

		Query query = super.getSession().createQuery(strQuery.toString());
		// Only parameters that appear in the built query get bound, so request fields whose
		// conditions were left out are not needed here.
		query.setProperties(request);
		// Hibernate's alias-to-bean transformer turns each selected row into a KjsmnResponse
		// instead of an Object array.
		query.setResultTransformer(Transformers.aliasToBean(KjsmnResponse.class));
		// Anything this sets on the query has to happen before list() runs it.
		HibernateUtil.setPagingCount(query, request);

		return query.list();
	}

	protected void createFindKjsmnListQuerySelectBlock(StringBuilder strQuery) {
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "kjsmn.mennamC");
		HQLUtil.appendSelectItem(strQuery, "kjsmn.mennamE");
	}

	protected void createFindKjsmnListQueryFromBlock(StringBuilder strQuery) {
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Kjsmn", "kjsmn");
	}

	protected void createFindKjsmnListQueryWhereBlock(StringBuilder strQuery, KjsmnRequest request) {
		HQLUtil.appendWhere(strQuery);
		// Each condition carries a flag computed from the request: StringUtil.notEmpty for the
		// string fields, and a null test for kjnmnNo.
		HQLUtil.andAppend(strQuery, "kjsmn.id.kjnsyucd = :kjnsyucd", StringUtil.notEmpty(request.getKjnsyucd()));
		HQLUtil.andAppend(strQuery, "kjsmn.id.devicekn = :devicekn", StringUtil.notEmpty(request.getDevicekn()));
		HQLUtil.andAppend(strQuery, "kjsmn.id.kjnmnNo = :kjnmnNo", request.getKjnmnNo() != null);
		HQLUtil.andAppend(strQuery, "kjsmn.contenam = :contenam", StringUtil.notEmpty(request.getContenam()));
	}

	protected void createFindKjsmnListQueryOrderByBlock(StringBuilder strQuery, KjsmnRequest request) {
		HQLUtil.appendOrderBy(strQuery);
		// A sort with at least one item replaces the default order. A missing or empty sort falls
		// back to kjnsyucd, then devicekn, then kjnmnNo.
		if (request.getSort() != null && request.getSort().getSortItemList().size() > 0) {
			HQLUtil.appendOrderByItemList(strQuery, request.getSort());
		} else {
			HQLUtil.appendOrderByItems(strQuery, new String[]{"kjsmn.id.kjnsyucd"});
			HQLUtil.appendOrderByItems(strQuery, new String[]{"kjsmn.id.devicekn"});
			HQLUtil.appendOrderByItems(strQuery, new String[]{"kjsmn.id.kjnmnNo"});
		}

	}



}
