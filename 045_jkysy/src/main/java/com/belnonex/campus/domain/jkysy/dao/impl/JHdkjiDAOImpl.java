/*
 * Reads and deletes JHdkji rows through the Hibernate session inherited from
 * GenericHibernateDAOImpl, filtering only on the key or request fields that are set. Lookup by key
 * builds a Criteria query. Deletion and lookup by request build HQL text with HQLUtil and then
 * bind named parameters on the created Query. In those HQL methods, the check that appends a
 * condition and the check that binds its parameter must agree, because a clause whose parameter is
 * never bound fails when the query runs.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JHdkji;
import com.belnonex.campus.domain.JHdkjiPK;
import com.belnonex.campus.domain.jkysy.bean.JHdkjiRequest;
import com.belnonex.campus.domain.jkysy.dao.JHdkjiDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Restrictions;

/**
 * JHdkjiのDAO実装クラス。
 *
 */
public class JHdkjiDAOImpl extends
        GenericHibernateDAOImpl<JHdkji, JHdkjiPK> implements JHdkjiDAO {

    /**
     * コンストラクタ。
     */
    public JHdkjiDAOImpl() {
        // Hands the entity class to the generic base so its inherited operations work on JHdkji.
        super(JHdkji.class);
    }

    /**
     *{@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<JHdkji> findJHdkjiList(JHdkjiPK jhdkjiPK) throws IllegalArgumentException {
        Assert.notNull(jhdkjiPK,"jhdkjiPKにnullを指定することはできません");

        // Each non-null key field adds an equality on the composite id path comp_id, and the
        // restrictions are ANDed, so a key with every field null returns every row.
        Criteria criteria = super.getSession().createCriteria(JHdkji.class);

        if (jhdkjiPK.getKyosyoid() != null) {
            criteria.add(Restrictions.eq("comp_id.kyosyoid", jhdkjiPK.getKyosyoid()));
        }

        if (jhdkjiPK.getSyorinen() != null) {
            criteria.add(Restrictions.eq("comp_id.syorinen", jhdkjiPK.getSyorinen()));
        }

        if (jhdkjiPK.getSyoritdy() != null) {
            criteria.add(Restrictions.eq("comp_id.syoritdy", jhdkjiPK.getSyoritdy()));
        }

        if (jhdkjiPK.getShikyukn() != null) {
            criteria.add(Restrictions.eq("comp_id.shikyukn", jhdkjiPK.getShikyukn()));
        }

        return criteria.list();
    }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void deleteJHdkji(JHdkjiPK jhdkjiPK) throws IllegalArgumentException {
		Assert.notNull(jhdkjiPK,"jhdkjiPKにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		// Runs as one bulk HQL delete through executeUpdate, removing every row that matches the
		// conditions appended below.
		strQuery.append("delete from JHdkji jhdkji ");

		HQLUtil.appendWhere(strQuery);

		if (jhdkjiPK.getKyosyoid() != null) {
			HQLUtil.andAppend(strQuery, "jhdkji.comp_id.kyosyoid = :kyosyoid");
		}
		
		if (jhdkjiPK.getKeyakNo() != null) {
			HQLUtil.andAppend(strQuery, "jhdkji.comp_id.keyakNo = :keyakNo");
		}
		
		if (jhdkjiPK.getSyorinen() != null) {
			HQLUtil.andAppend(strQuery, "jhdkji.comp_id.syorinen = :syorinen");
		}
		
		if (jhdkjiPK.getSyoritdy() != null) {
			HQLUtil.andAppend(strQuery, "jhdkji.comp_id.syoritdy = :syoritdy");
		}
		
		if (jhdkjiPK.getShikyukn() != null) {
			HQLUtil.andAppend(strQuery, "jhdkji.comp_id.shikyukn = :shikyukn");
		}

		// Binding repeats the null checks used to build the text; for example, a key with only
		// kyosyoid 5 set yields one condition and exactly one setInteger call.
		Query query = super.getSession().createQuery(strQuery.toString());
		
		if (jhdkjiPK.getKyosyoid() != null) {
			query.setInteger("kyosyoid", jhdkjiPK.getKyosyoid());
		}

		if (jhdkjiPK.getKeyakNo() != null) {
			query.setInteger("keyakNo", jhdkjiPK.getKeyakNo());
		}

		if (jhdkjiPK.getSyorinen() != null) {
			query.setString("syorinen", jhdkjiPK.getSyorinen());
		}
		
		if (jhdkjiPK.getSyoritdy() != null) {
			query.setDate("syoritdy", jhdkjiPK.getSyoritdy());
		}
		
		if (jhdkjiPK.getShikyukn() != null) {
			query.setString("shikyukn", jhdkjiPK.getShikyukn());
		}
		
		query.executeUpdate();
		
	}

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<JHdkji> findJHdkjiList(JHdkjiRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestが設定されていません");

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JHdkji");

        HQLUtil.appendWhere(strQuery);
        // String fields count as set only when StringUtil.notEmpty holds, so an empty string acts
        // like an absent value; numeric and date fields only need to be non-null.
        HQLUtil.andAppend(strQuery, "id.kyosyoid = :kyosyoid", request.getKyosyoid() != null);
        HQLUtil.andAppend(strQuery, "id.syorinen = :syorinen", StringUtil.notEmpty(request.getSyorinen()));
        HQLUtil.andAppend(strQuery, "id.syoritdy = :syoritdy", request.getSyoritdy() != null);
        HQLUtil.andAppend(strQuery, "id.shikyukn = :shikyukn", StringUtil.notEmpty(request.getShikyukn()));
        HQLUtil.andAppend(strQuery, "id.keyakNo = :keyakNo", request.getKeyakNo() != null);
        // 除外する(ksnkmkcd, kskmsycd)の組ごとに条件を追加
        if (request.getNotKsnkmkcds().size() == request.getNotKskmsycds().size()
                && request.getNotKsnkmkcds().size() != 0) {
        	// Each index i forms a group of two inequalities on ksnkmkcd and kskmsycd joined
        	// through orAppend, and the groups are separated by AND, so a row is excluded only
        	// when both codes equal the same pair. With pairs (A,1) and (B,2), a row with A/2 is
        	// kept and a row with A/1 is dropped. Lists of different sizes, or empty lists, add no
        	// exclusion.
        	HQLUtil.andAppend(strQuery, "((");
        	for (int i = 0; i < request.getNotKsnkmkcds().size(); i++) {
        		if(i != 0) HQLUtil.append(strQuery, ") AND (");
        		HQLUtil.append(strQuery, "id.ksnkmkcd <> :ksnkmkcd" + i);
        		HQLUtil.orAppend(strQuery, "id.kskmsycd <> :kskmsycd" + i);
        	}
        	HQLUtil.append(strQuery, "))");
        }

        HQLUtil.appendOrderBy(strQuery);
        // Sorts by the full id path, so rows come back in a fixed order.
        HQLUtil.appendOrderByItems(strQuery, new String[] {
                "id.kyosyoid",
                "id.syorinen",
                "id.syoritdy",
                "id.shikyukn",
                "id.keyakNo",
                "id.himokucd",
                "id.ksnkmkcd",
                "id.kskmsycd"});

        Query query = super.getSession().createQuery(strQuery.toString());
        // Uses the same size test as the clause builder, so the indexed ksnkmkcdN and kskmsycdN
        // parameters are bound exactly when their groups were appended.
        if (request.getNotKsnkmkcds().size() == request.getNotKskmsycds().size()
                && request.getNotKsnkmkcds().size() != 0) {
        	for (int i = 0; i < request.getNotKsnkmkcds().size(); i++) {
        		// Elements are cast to String, so each list must hold String values at matching
        		// positions; entry i of one list pairs with entry i of the other.
        		query.setString("ksnkmkcd" + i, (String) request.getNotKsnkmkcds().get(i));
        		query.setString("kskmsycd" + i, (String) request.getNotKskmsycds().get(i));
        	}
        }
        // setProperties fills the remaining named parameters from request getters of the same
        // name.
        query.setProperties(request);
        return query.list();
    }
}
