/*
 * Queries SSyozk affiliation records through Hibernate Criteria, filtered by a display flag, by
 * student and staff flags and, in one overload, by a validity year. Each finder builds fresh
 * criteria on the session from getSession(), orders by sortNo and returns each root entity once.
 * findSSyozk instead loads a single record by its composite key.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.syllabus.SSyozk;
import com.belnonex.campus.domain.syllabus.SSyozkPK;
import com.belnonex.campus.domain.syllabus.dao.SSyozkDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Expression;
import org.hibernate.criterion.Order;

/**
 * 所属を管理するDAO実装クラスです。
 * 
 */
public class SSyozkDAOImpl extends AbstractHibernateDAO implements
        SSyozkDAO {

    @Override
    public List<SSyozk> findAllSSyozk() {
    	// Passes false, so records are returned whatever their display flag.
    	return findAllSSyozk(false);
    }

    @Override
    public List<SSyozk> findAllSSyozk(boolean dispflg) {

        Session session = getSession();

        Criteria criteria = session.createCriteria(SSyozk.class,
                "syozk");
        // When true, keeps only records whose dispflag equals the value of
        // KubunCommon.TAISYOU_YES.
        if (dispflg)
        	criteria.add(Expression.eq("dispflag", KubunCommon.TAISYOU_YES.getValue()));

        criteria.addOrder(Order
                .asc("sortNo"));
        criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
        List<SSyozk> list = criteria.list();

        return list;
    }

    @Override
    public SSyozk findSSyozk(SSyozkPK compid) {
        Assert.notNull(compid, "compIdにnullを指定することはできません");

        // Session.get returns null when no record has this key, instead of throwing.
        return (SSyozk) getSession().get(SSyozk.class, compid);
    }

    @Override
    public List<SSyozk> findSelectDispSSyozk(boolean gakseflg, boolean kssyoflg) {

        Session session = getSession();

        Criteria criteria = session.createCriteria(SSyozk.class,
                "syozk");
        // Records not marked for display are excluded whatever the other flags are.
        criteria.add(Expression.eq("dispflag", KubunCommon.TAISYOU_YES.getValue()));
        // 検索条件 	学生〇、教務×	学生×、教務〇	学生×、教務×
        // 学生フラグ	             1	           0	           0
        // 教務フラグ	                 0	           1	           0
        if (gakseflg && kssyoflg) {
        	// 条件無し
        } else if (gakseflg) {
            // With both flags true the empty branch above adds no flag filter; with only gakseflg
            // true, only records whose gakseflg equals the TAISYOU_YES value are kept.
            criteria.add(Expression.eq("gakseflg", KubunCommon.TAISYOU_YES.getValue()));
        } else if (kssyoflg) {
            criteria.add(Expression.eq("kssyoflg", KubunCommon.TAISYOU_YES.getValue()));
        } else {
	        // With neither flag set, a record passes only if gakseflg and kssyoflg are each "0" or
	        // null; a record with gakseflg "0" and kssyoflg null passes, one whose kssyoflg holds
	        // any other value does not.
	        criteria.add(Expression.or(
	        		Expression.eq("gakseflg", "0"),
	        		Expression.isNull("gakseflg")
	        		));
	        criteria.add(Expression.or(
	        		Expression.eq("kssyoflg", "0"),
	        		Expression.isNull("kssyoflg")
	        		));
            
        }
        criteria.addOrder(Order.asc("sortNo"));
        // After sortNo, settiCd and syozkcd1 to syozkcd5 break ties, so records sharing a sortNo
        // still come back in a fixed order.
        criteria.addOrder(Order.asc("id.settiCd"));
        criteria.addOrder(Order.asc("id.syozkcd1"));
        criteria.addOrder(Order.asc("id.syozkcd2"));
        criteria.addOrder(Order.asc("id.syozkcd3"));
        criteria.addOrder(Order.asc("id.syozkcd4"));
        criteria.addOrder(Order.asc("id.syozkcd5"));
        criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
        List<SSyozk> list = criteria.list();

        return list;
    }

    @Override
    public List<SSyozk> findSelectDispSSyozk(Integer nendo, boolean gakseflg, boolean kssyoflg) {

        Session session = getSession();

        Criteria criteria = session.createCriteria(SSyozk.class,
                "syozk");
        criteria.add(Expression.eq("dispflag", KubunCommon.TAISYOU_YES.getValue()));

        // 年度が有効期間内の所属に絞る
        if (nendo != null) {
            // A null validyF or validyT leaves that side open; for nendo 2020 a record with
            // validyF 2018 and validyT null passes, one with validyF 2021 does not. With nendo
            // null no period filter is added.
            criteria.add(Expression.or(
            		Expression.isNull("validyF"),
            		Expression.le("validyF", nendo)
            		));
            criteria.add(Expression.or(
            		Expression.isNull("validyT"),
            		Expression.ge("validyT", nendo)
            		));
        }
        // 検索条件 	学生〇、教務×	学生×、教務〇	学生×、教務×
        // 学生フラグ	             1	           0	           0
        // 教務フラグ	                 0	           1	           0
        if (gakseflg && kssyoflg) {
        	// 条件無し
        } else if (gakseflg) {
            // The flag branches match the other overload: only gakseflg kept here, only kssyoflg
            // in the next branch, "0" or null on both in the last.
            criteria.add(Expression.eq("gakseflg", KubunCommon.TAISYOU_YES.getValue()));
        } else if (kssyoflg) {
            criteria.add(Expression.eq("kssyoflg", KubunCommon.TAISYOU_YES.getValue()));
        } else {
	        criteria.add(Expression.or(
	        		Expression.eq("gakseflg", "0"),
	        		Expression.isNull("gakseflg")
	        		));
	        criteria.add(Expression.or(
	        		Expression.eq("kssyoflg", "0"),
	        		Expression.isNull("kssyoflg")
	        		));
            
        }

        criteria.addOrder(Order.asc("sortNo"));
        // Only settiCd breaks ties after sortNo here, so records sharing both values can come back
        // in any order.
        criteria.addOrder(Order.asc("comp_id.settiCd"));
        criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
        List<SSyozk> list = criteria.list();

        return list;
    }
}
