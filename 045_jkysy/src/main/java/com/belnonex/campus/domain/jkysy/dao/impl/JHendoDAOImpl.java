/*
 * Queries and deletes JHendo rows through the inherited Hibernate session. The finders that take a
 * key use Criteria: they add an equality for each non-null composite-id field, add an IN filter
 * from an array when one is given, and apply a fixed ascending order. The methods that take a
 * request build HQL text with HQLUtil and bind it from the request with setProperties.
 * findHendoList goes through createQuery, which calls createFromSectionQuery and then
 * createWhereSectionQuery before binding, and a subclass can override each of these protected
 * steps separately.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JHendo;
import com.belnonex.campus.domain.JHendoPK;
import com.belnonex.campus.domain.jkysy.bean.JHendoRequest;
import com.belnonex.campus.domain.jkysy.dao.JHendoDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Expression;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * JHendoのDAO実装クラス。
 *
 */
public class JHendoDAOImpl extends
		GenericHibernateDAOImpl<JHendo, JHendoPK> implements JHendoDAO {

	/**
	 * コンストラクタ。
	 */
	public JHendoDAOImpl() {
		// Hands the entity class to the generic base so its inherited operations work on JHendo.
		super(JHendo.class);
	}

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<JHendo> findJHendoList(JHendoPK jhendoPK)
			throws IllegalArgumentException {
		Assert.notNull(jhendoPK,"jhendoPKにnullを指定することはできません");

		// Restrictions are ANDed, and each one is added only for a non-null key field, so a key
		// with every field null matches all rows.
		Criteria criteria = super.getSession().createCriteria(JHendo.class);
		
		if (jhendoPK.getKyosyoid() != null) {
			criteria.add(Restrictions.eq("comp_id.kyosyoid", jhendoPK
					.getKyosyoid()));
		}

		if (jhendoPK.getKeyakNo() != null) {
			criteria.add(Restrictions.eq("comp_id.keyakNo", jhendoPK
					.getKeyakNo()));
		}

		if (jhendoPK.getSyorinen() != null) {
			criteria.add(Restrictions.eq("comp_id.syorinen", jhendoPK
					.getSyorinen()));
		}

		if (jhendoPK.getSyoritdy() != null) {
			criteria.add(Restrictions.eq("comp_id.syoritdy", jhendoPK
					.getSyoritdy()));
		}

		if (jhendoPK.getShikyukn() != null) {
			criteria.add(Restrictions.eq("comp_id.shikyukn", jhendoPK
					.getShikyukn()));
		}
		
		if (jhendoPK.getKesnkmcd() != null) {
			criteria.add(Restrictions.eq("comp_id.kesnkmcd", jhendoPK
					.getKesnkmcd()));
		}
		
		if (jhendoPK.getKskmsycd() != null) {
			criteria.add(Restrictions.eq("comp_id.kskmsycd", jhendoPK
					.getKskmsycd()));
		}

		if (jhendoPK.getHimokucd() != null) {
			criteria.add(Restrictions.eq("comp_id.himokucd", jhendoPK
					.getHimokucd()));
		}
		
		// Later orderings only break ties left by earlier ones, starting from kyosyoid.
		criteria.addOrder(Order.asc("comp_id.kyosyoid"));
		criteria.addOrder(Order.asc("comp_id.keyakNo"));
		criteria.addOrder(Order.asc("comp_id.syorinen"));
		criteria.addOrder(Order.asc("comp_id.shikyukn"));
		criteria.addOrder(Order.asc("comp_id.kesnkmcd"));
		criteria.addOrder(Order.asc("comp_id.kskmsycd"));
		criteria.addOrder(Order.asc("comp_id.himokucd"));
		return criteria.list();
	}

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<JHendo> findJHendoList(JHendoPK jhendoPK, String[] himokuList)
			throws IllegalArgumentException {
		Assert.notNull(jhendoPK,"jhendoPKにnullを指定することはできません");

		Criteria criteria = super.getSession().createCriteria(JHendo.class);

		if (jhendoPK.getKyosyoid() != null) {
			criteria.add(Restrictions.eq("comp_id.kyosyoid", jhendoPK
					.getKyosyoid()));
		}

		if (jhendoPK.getKeyakNo() != null) {
			criteria.add(Restrictions.eq("comp_id.keyakNo", jhendoPK
					.getKeyakNo()));
		}

		if (jhendoPK.getSyorinen() != null) {
			criteria.add(Restrictions.eq("comp_id.syorinen", jhendoPK
					.getSyorinen()));
		}

		if (jhendoPK.getSyoritdy() != null) {
			criteria.add(Restrictions.eq("comp_id.syoritdy", jhendoPK
					.getSyoritdy()));
		}

		if (jhendoPK.getShikyukn() != null) {
			criteria.add(Restrictions.eq("comp_id.shikyukn", jhendoPK
					.getShikyukn()));
		}
		
		if (jhendoPK.getKesnkmcd() != null) {
			criteria.add(Restrictions.eq("comp_id.kesnkmcd", jhendoPK
					.getKesnkmcd()));
		}
		
		if (jhendoPK.getKskmsycd() != null) {
			criteria.add(Restrictions.eq("comp_id.kskmsycd", jhendoPK
					.getKskmsycd()));
		}

		if (jhendoPK.getHimokucd() != null) {
			criteria.add(Restrictions.eq("comp_id.himokucd", jhendoPK
					.getHimokucd()));
		}
		
		// An empty array adds no IN filter. When the key's himokucd is also set, both conditions
		// apply together, so the result is empty unless that code appears in the array.
		if (himokuList.length > 0) {
			criteria.add(Expression.in("comp_id.himokucd", himokuList));
		}
		

		// This ordering includes syoritdy and places himokucd ahead of kesnkmcd and kskmsycd.
		criteria.addOrder(Order.asc("comp_id.kyosyoid"));
		criteria.addOrder(Order.asc("comp_id.keyakNo"));
		criteria.addOrder(Order.asc("comp_id.syorinen"));
		criteria.addOrder(Order.asc("comp_id.syoritdy"));
		criteria.addOrder(Order.asc("comp_id.shikyukn"));
		criteria.addOrder(Order.asc("comp_id.himokucd"));
		criteria.addOrder(Order.asc("comp_id.kesnkmcd"));
		criteria.addOrder(Order.asc("comp_id.kskmsycd"));

		return criteria.list();
	}

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<JHendo> findJHendoListByKskmsycds(JHendoPK jhendoPK, String[] kskmsycds)
			throws IllegalArgumentException {
		Assert.notNull(jhendoPK,"jhendoPKにnullを指定することはできません");

		// The key's own kskmsycd is never read here; the kskmsycds array takes its place, and a
		// null or empty array leaves that column unfiltered.
		Criteria criteria = super.getSession().createCriteria(JHendo.class);

		if (jhendoPK.getKyosyoid() != null) {
			criteria.add(Restrictions.eq("comp_id.kyosyoid", jhendoPK
					.getKyosyoid()));
		}

		if (jhendoPK.getKeyakNo() != null) {
			criteria.add(Restrictions.eq("comp_id.keyakNo", jhendoPK
					.getKeyakNo()));
		}

		if (jhendoPK.getSyorinen() != null) {
			criteria.add(Restrictions.eq("comp_id.syorinen", jhendoPK
					.getSyorinen()));
		}

		if (jhendoPK.getSyoritdy() != null) {
			criteria.add(Restrictions.eq("comp_id.syoritdy", jhendoPK
					.getSyoritdy()));
		}

		if (jhendoPK.getShikyukn() != null) {
			criteria.add(Restrictions.eq("comp_id.shikyukn", jhendoPK
					.getShikyukn()));
		}
		
		if (jhendoPK.getKesnkmcd() != null) {
			criteria.add(Restrictions.eq("comp_id.kesnkmcd", jhendoPK
					.getKesnkmcd()));
		}
		
		if (kskmsycds != null && kskmsycds.length > 0) {
			criteria.add(Expression.in("comp_id.kskmsycd", kskmsycds));
		}

		if (jhendoPK.getHimokucd() != null) {
			criteria.add(Restrictions.eq("comp_id.himokucd", jhendoPK
					.getHimokucd()));
		}


		// Rows are ordered only by kskmsycd and then himokucd, so rows tied on both come back in
		// an order the query does not fix.
		criteria.addOrder(Order.asc("comp_id.kskmsycd"));
		criteria.addOrder(Order.asc("comp_id.himokucd"));

		return criteria.list();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void deleteByRequest(JHendoRequest request)
			throws IllegalArgumentException {
		Assert.notNull(request,"requestにnullを指定することはできません。");
		
		// Builds a delete on JHendo under the alias jhendo and runs it as one bulk executeUpdate.
		// Each condition is appended only when its request field is set, and setProperties then
		// binds each named parameter from the request getter of the same name.
		StringBuilder queryStr = new StringBuilder();
		HQLUtil.appendDelete(queryStr);
		HQLUtil.appendFrom(queryStr);
		HQLUtil.appendFromItem(queryStr, "JHendo", "jhendo");
		HQLUtil.appendWhere(queryStr);
		HQLUtil.andAppend(queryStr, "jhendo.id.kyosyoid = :kyosyoid", request
				.getKyosyoid() != null);
		HQLUtil.andAppend(queryStr, "jhendo.id.keyakNo = :keyakNo", request
				.getKeyakNo() != null);
		HQLUtil.andAppend(queryStr, "jhendo.id.syorinen = :syorinen", StringUtil
				.notEmpty(request.getSyorinen()));
		HQLUtil.andAppend(queryStr, "jhendo.id.syoritdy = :syoritdy", request
				.getSyoritdy() != null);
		// The shikyukn and kesnkmcd codes are strings, so they use the notEmpty test, and an empty
		// value leaves the column unfiltered.
		HQLUtil.andAppend(queryStr, "jhendo.id.shikyukn = :shikyukn", StringUtil.notEmpty(request.getShikyukn()));
		HQLUtil.andAppend(queryStr, "jhendo.id.kesnkmcd = :kesnkmcd", StringUtil.notEmpty(request.getKesnkmcd()));

		Query query = super.getSession().createQuery(queryStr.toString());
		query.setProperties(request);

		query.executeUpdate();
	}
	

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<JHendo> findHendoList(JHendoRequest request) throws IllegalArgumentException {
	    // The query text and bindings come from createQuery, so a subclass that overrides its FROM
	    // or WHERE step changes this search as well.
	    Assert.notNull(request, "requestにnullを指定することはできません");

	    // クエリ作成
	    Query query = createQuery(request);

	    // 検索実行.
	    return query.list();
	}

    /**
     * クエリを作成します。
     * @param request リクエスト。
     * @return クエリ。
     */
	 protected Query createQuery(JHendoRequest request) {
	        // StringBuilderにクエリを組み立てる
	        StringBuilder strQuery = new StringBuilder();

	        // From句を組み立て.
	        createFromSectionQuery(strQuery);

	        // Where句を組み立て.
	        createWhereSectionQuery(strQuery, request);

	        // Queryを生成.
	        Query query = super.getSession().createQuery(strQuery.toString());

	        // Queryにパラメータをセット.
	        query.setProperties(request);

	        // Returns the query without running it; findHendoList is the caller here and calls
	        // list() on it.
	        return query;
	    }

	    /**
	     * From句を組み立てます。
	     * @param strQuery クエリ。
	     */
	    protected void createFromSectionQuery(StringBuilder strQuery) {
	        // クエリ文構成
	        HQLUtil.appendFrom(strQuery);

	        HQLUtil.appendFromItem(strQuery, "JHendo");

	    }

	    /**
	     * Where句を組み立てます。
	     * @param strQuery クエリ。
	     * @param request リクエストデータ。
	     */
	    protected void createWhereSectionQuery(StringBuilder strQuery, JHendoRequest request) {
	        // クエリ文構成
	        HQLUtil.appendWhere(strQuery);

	        // 検索条件をセット.
	        HQLUtil.andAppend(strQuery, "id.kyosyoid = :kyosyoid", request.getKyosyoid() != null);
	        // Each condition is added only when its request field is set, and its parameter name
	        // matches a request property so that setProperties in createQuery can bind it.
	        HQLUtil.andAppend(strQuery, "jhendo.id.keyakNo = :keyakNo", request.getKeyakNo() != null);
	        HQLUtil.andAppend(strQuery, "jhendo.id.syorinen = :syorinen", StringUtil.notEmpty(request.getSyorinen()));
	        HQLUtil.andAppend(strQuery, "jhendo.id.syoritdy = :syoritdy", request.getSyoritdy() != null);
	        HQLUtil.andAppend(strQuery, "jhendo.id.shikyukn = :shikyukn", StringUtil.notEmpty(request.getShikyukn()));
	        HQLUtil.andAppend(strQuery, "jhendo.id.kesnkmcd = :kesnkmcd", StringUtil.notEmpty(request.getKesnkmcd()));
	        // The IN condition is added only when the kesnkmcds array is non-empty, and it can
	        // combine with the single kesnkmcd equality above. Its :kesnkmcds parameter gets its
	        // value from the request property of the same name when createQuery calls
	        // setProperties.
	        HQLUtil.andAppend(strQuery, "jhendo.id.kesnkmcd IN (:kesnkmcds)", request.getKesnkmcds().length != 0);
	    }
}
