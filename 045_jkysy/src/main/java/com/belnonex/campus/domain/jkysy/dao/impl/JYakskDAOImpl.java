/*
 * Queries and deletes JYaksk rows through Hibernate, keyed mainly by kyosyoid, yaksykno and a
 * validity period from comp_id.teksttdy to tekenddy. Lookups come either from a JYakskPK with an
 * optional date and sort fields via Criteria, or from a JYakskRequest whose set fields become HQL
 * conditions. findJYakskList builds its query with the protected createFindJYakskListQuery and
 * then binds the request. Further methods fetch the largest yaksykno and bulk-delete by kyosyoid.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JYaksk;
import com.belnonex.campus.domain.JYakskPK;
import com.belnonex.campus.domain.jkysy.bean.JYakskMaxYaksyknoResponse;
import com.belnonex.campus.domain.jkysy.bean.JYakskRequest;
import com.belnonex.campus.domain.jkysy.dao.JYakskDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * JYaksk DAO 実装.
 */
public class JYakskDAOImpl extends GenericHibernateDAOImpl<JYaksk, JYakskPK> implements JYakskDAO {

	/**
	 * Instantiates a new jYaksk dao impl.
	 */
    public JYakskDAOImpl() {
		super(JYaksk.class);
	}
    
	/**
	 * Every non-null key field becomes an equality condition, and a non-null date replaces the
	 * teksttdy match with a period check: for kyosyoid 5, teksttdy X and date D, X is ignored and
	 * the rows of kyosyoid 5 valid on D are returned.
	 */
	@Override
	public List<JYaksk> findJYakskListByPrimaryKey(JYakskPK pk,Date date,String... sortItems)
    throws IllegalArgumentException{
		Assert.notNull(pk,"PKにnullを指定することはできません");
		//Criteria取得
		Criteria jkeyakCriteria =
			super.getSession().createCriteria(JYaksk.class);
		//PKの指定項目が存在する場合は該当項目に対して検索条件を付与して検索実行
		if(pk.getKyosyoid() != null){
			jkeyakCriteria.add(Restrictions.eq("comp_id.kyosyoid",pk.getKyosyoid()));
		}
		if (pk.getYaksykno() != null) {
			jkeyakCriteria.add(Restrictions.eq("comp_id.yaksykno", pk.getYaksykno()));
		}
        if (pk.getTeksttdy() !=null && date==null) {
            jkeyakCriteria.add(Restrictions.eq("comp_id.teksttdy",pk.getTeksttdy()));
        }
        if (date != null) {
            jkeyakCriteria.add(Restrictions.le("comp_id.teksttdy", date));
            jkeyakCriteria.add(Restrictions.ge("tekenddy", date));
        }

		//ソート
		for (String sortItem : sortItems ) {
			jkeyakCriteria.addOrder(Order.asc(sortItem));
		}
		//検索実行
		List<JYaksk> ret = jkeyakCriteria.list();
		return ret;
	}

    
    @Override
    public List<JYaksk> findJYakskList(JYakskRequest request)
    throws IllegalArgumentException {
		Assert.notNull(request,"requestにnullを指定することはできません");
    		// The builder returns an unbound query, so the request's properties must be bound here
    		// before list runs.
    		Query query = createFindJYakskListQuery(request);
    		query.setProperties(request);
    		return query.list();
    	
	}
    
    protected Query createFindJYakskListQuery(JYakskRequest request)
    throws IllegalArgumentException {
		Assert.notNull(request,"requestにnullを指定することはできません");
    		StringBuilder strQuery = new StringBuilder();
    		HQLUtil.appendFrom(strQuery);
    		HQLUtil.appendFromItem(strQuery, "JYaksk", "jyaksk");
    		HQLUtil.appendWhere(strQuery);
    		HQLUtil.andAppend(strQuery, "jyaksk.id.kyosyoid = :kyosyoid", request.getKyosyoid() != null);
    		// The single date parameter feeds both bounds, keeping rows valid on that date;
    		// tekenddyover is a strict lower bound on tekenddy, while tekenddyeqover is inclusive.
    		HQLUtil.andAppend(strQuery, "jyaksk.id.teksttdy <= :date", request.getDate() != null);
    		HQLUtil.andAppend(strQuery, "jyaksk.tekenddy >= :date", request.getDate() != null);
    		HQLUtil.andAppend(strQuery, "jyaksk.tekenddy > :tekenddyover", request.getTekenddyover() != null);
    		HQLUtil.andAppend(strQuery, "jyaksk.tekenddy >= :tekenddyeqover", request.getTekenddyeqover() != null);
    		HQLUtil.andAppend(strQuery, "jyaksk.id.yaksykno = :yaksykno", request.getYaksykno() != null);
    		HQLUtil.andAppend(strQuery, "jyaksk.id.teksttdy = :teksttdyequal", request.getTeksttdyequal() != null);
    		HQLUtil.andAppend(strQuery, "jyaksk.tekenddy = :tekenddyequal", request.getTekenddyequal() != null);
    		HQLUtil.andAppend(strQuery, "jyaksk.id.teksttdy <= :teksttdyeqdown", request.getTeksttdyeqdown() != null);
    		HQLUtil.andAppend(strQuery, "jyaksk.hatureno = :hatureno", request.getHatureno() != null);
    		HQLUtil.appendOrderBy(strQuery);
    		// Ordering comes from the request's sort list, passed to HQLUtil as given.
    		HQLUtil.appendOrderByItemList(strQuery, request.getSort());
    		
    		return super.getSession().createQuery(strQuery.toString());
	}

    @Override
    public JYakskMaxYaksyknoResponse findJYakskMaxYaksykno(JYakskRequest request)
            throws IllegalArgumentException {
		Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        strQuery.append("select distinct new com.belnonex.campus.domain.jkysy.bean.JYakskMaxYaksyknoResponse(");
        // MAX with no GROUP BY yields one row, with a null maximum when no row matches, so the
        // get(0) below has a row to read.
        strQuery.append("MAX(jyaksk.comp_id.yaksykno) as yaksykno");
        strQuery.append(")");
        strQuery.append(" from ");
        strQuery.append("JYaksk as jyaksk");
        HQLUtil.appendWhere(strQuery);
        // 検索条件を追加
        HQLUtil.andAppend(strQuery, " jyaksk.comp_id.kyosyoid = :kyosyoid", request.getKyosyoid() != null);
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        
        List<JYakskMaxYaksyknoResponse> list = query.list();
        Assert.isTrue(list.size() <= 1, "最大値取得時に２件以上のレコードが存在することはありえません");
        
        return list.get(0);
    }

	@Override
	public void deleteByKyosyoid(Integer kyosyoid)
			throws IllegalArgumentException {
		Assert.notNull(kyosyoid, "kyosyoidに nullを指定することはできません。");
		
		// クエリ
		StringBuilder strQuery = new StringBuilder();
		
		HQLUtil.appendDelete(strQuery);
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "JYaksk", "jyaksk");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.append(strQuery, "jyaksk.id.kyosyoid = :kyosyoid");
		
		// クエリー実行
        Query query = super.getSession().createQuery(strQuery.toString());
        // One bulk HQL delete removes every row with this kyosyoid; entities already loaded in the
        // session are not updated by it.
        query.setInteger("kyosyoid", kyosyoid);
		query.executeUpdate();
	}
}
