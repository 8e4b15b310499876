/*
 * Reads and deletes rows of the SYOZK entity through a Hibernate session supplied by the generic
 * base class. findSyozkList turns a request object into one Criteria query. Every supplied
 * condition is ANDed: year validity, the key codes from settiCd down to syozkcd5, the two flags
 * and a name pattern. Results come back sorted by the full key. deleteBySettiCd builds a bulk HQL
 * delete instead, and removes every row under one settiCd in a single statement.
 */
package com.belnonex.campus.domain.syozk.dao.impl;

import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.syozk.bean.FindSyozkListRequest;
import com.belnonex.campus.domain.syozk.dao.SyozkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Disjunction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * 所属マスタ（SYOZK）DAO 実装クラス
 */
public class SyozkDAOImpl extends GenericExtendedHibernateDAOImpl<Syozk, SyozkPK> implements SyozkDAO {

	/** ロガー */
	private static final Logger logger = Logger.getLogger(SyozkDAOImpl.class);

	/**
	 * SyozkDAOImpl インスタンスの生成
	 */
	public SyozkDAOImpl() {
		// Hands the entity class to the generic base, which ties the inherited operations to Syozk
		// with SyozkPK as the key type.
		super(Syozk.class);
	}

	/**
	 * 所属マスタ（SYOZK）のリストを取得する。
	 * 年度が指定されている場合は、指定年度が包含されるデータを抽出する。
	 * ただし、年度が指定された場合に、syozk.validyFが設定されていないデータ、
	 * syozk.validyTが設定されていないデータは、常に包含されるものと判断される。
	 * @param request IF情報
	 * @return syozk リスト
	 * @throws IllegalArgumentException request が null を参照する場合
	 * @throws IllegalArgumentException 設置、所属1～5の指定に不整合がある場合
	 */
	@Override
	public List<Syozk> findSyozkList(FindSyozkListRequest request) throws IllegalArgumentException {

		logger.debug("SyozkDAOImpl#findSyozkList start.");

		// null チェック
		Assert.notNull(request);

		// 検索条件の取得
		String settiCd   = request.getSettiCd();
		String syozkcd1  = request.getSyozkcd1();
		String syozkcd2  = request.getSyozkcd2();
		String syozkcd3  = request.getSyozkcd3();
		String syozkcd4  = request.getSyozkcd4();
		String syozkcd5  = request.getSyozkcd5();
		String gakseflg  = request.getGakseflg();
		String kssyoflg = request.getKssyoflg();
	    String szknam    = request.getSyozknam();
		// Every criterion is optional: a null value simply adds no restriction, so a request with
		// all fields null returns every row.
		Integer nendo    = request.getNendo();

        // 上位コードが未指定のまま下位コードが指定されている不整合をチェック
        if ((settiCd == null && syozkcd1 != null) || (syozkcd1 == null && syozkcd2 != null) || (syozkcd2  == null && syozkcd3 != null) || (syozkcd3 == null && syozkcd4 != null) || (syozkcd4  == null && syozkcd5 != null)) {
        	// Rejects any lower code that is set while the level directly above it is null.
        	// Because each adjacent pair is checked, any gap in the chain is caught. For example,
        	// settiCd="A", syozkcd1="B", syozkcd2=null, syozkcd3="D" trips the syozkcd2/syozkcd3
        	// pair and fails before any query is built.
        	Assert.isTrue(false, "設置、所属1～5の指定に不整合があります.");
        }
        
		// Each criteria.add below is combined with AND, so every extra field narrows the result.
		Criteria criteria = super.getSession().createCriteria(Syozk.class);

		if (nendo != null) {
			// A null bound counts as open-ended. With nendo=10, a row with validyF=8 and
			// validyT=null is kept, while a row with validyF=11 is dropped by this first
			// condition.
			criteria.add(Restrictions.or(Restrictions.isNull("validyF"), Restrictions.le("validyF", nendo)));
			criteria.add(Restrictions.or(Restrictions.isNull("validyT"), Restrictions.ge("validyT", nendo)));
		}
		if (settiCd != null) {
			criteria.add(Restrictions.eq("id.settiCd", settiCd));
		}
		if (syozkcd1 != null) {
			criteria.add(Restrictions.eq("id.syozkcd1", syozkcd1));
		}
		if (syozkcd2 != null) {
			criteria.add(Restrictions.eq("id.syozkcd2", syozkcd2));
		}
		if (syozkcd3 != null) {
			criteria.add(Restrictions.eq("id.syozkcd3", syozkcd3));
		}
		if (syozkcd4 != null) {
			criteria.add(Restrictions.eq("id.syozkcd4", syozkcd4));
		}
		if (syozkcd5 != null) {
			criteria.add(Restrictions.eq("id.syozkcd5", syozkcd5));
		}
		// When both flags are given they widen the match with OR rather than AND: a row qualifies
		// if either flag column equals its requested value.
		if (gakseflg != null && kssyoflg != null) { 
		    // gakseflg または kssyoflg
			criteria.add(Restrictions.or(
					Restrictions.eq("gakseflg", gakseflg),
					Restrictions.eq("kssyoflg", kssyoflg)));
		} else if (gakseflg != null) { 
		    // gakseflg のみ
			criteria.add(Restrictions.eq("gakseflg", gakseflg));
		} else if (kssyoflg != null) { 
		    // kssyoflg のみ
			criteria.add(Restrictions.eq("kssyoflg", kssyoflg));
		}
        // The pattern is passed to LIKE unchanged, with no wildcards added. A value without %
        // therefore matches whole names only. A row is kept if any one of the four name columns
        // matches.
        if (szknam != null) {
            // 所属名称（szknamC/R/K/E）のいずれかに like 一致
            Disjunction szknamDisjunction = Restrictions.disjunction();
            szknamDisjunction.add(Restrictions.like("szknamC", szknam));
            szknamDisjunction.add(Restrictions.like("szknamR", szknam));
            szknamDisjunction.add(Restrictions.like("szknamK", szknam));
            szknamDisjunction.add(Restrictions.like("szknamE", szknam));
            criteria.add(szknamDisjunction);
        }
		// Sorting on every key column from top to bottom makes the order deterministic, so
		// consecutive pages from the paging step below do not overlap or skip rows.
		criteria.addOrder(Order.asc("id.settiCd"));
		criteria.addOrder(Order.asc("id.syozkcd1"));
		criteria.addOrder(Order.asc("id.syozkcd2"));
		criteria.addOrder(Order.asc("id.syozkcd3"));
		criteria.addOrder(Order.asc("id.syozkcd4"));
		criteria.addOrder(Order.asc("id.syozkcd5"));

		logger.debug("SyozkDAOImpl#findSyozkList: criteria=%s", criteria.toString());

		// ページング件数を設定
		HibernateUtil.setPagingCount(criteria, request);
		// リストを取得
		List<Syozk> list = criteria.list();

		// Hibernate's list() yields an empty list rather than null when nothing matches, so size()
		// here and the returned value are safe on zero hits.
		logger.debug("SyozkDAOImpl#findSyozkList() done.rec=%d.", list.size());

		return list;
	}

	/**
	 * 設置CDが一致するデータを全て削除する。
	 * @param settiCd 設置CD
	 * @throws IllegalArgumentException settiCd が null の場合。
	 */
	@Override
	public void deleteBySettiCd(String settiCd) throws IllegalArgumentException {
        // A null settiCd is refused before any query runs, so the delete can never lose its only
        // filter and hit every row.
        Assert.notNull(settiCd, "settiCdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        // The HQL text is assembled piece by piece; the appends must stay in this order to form a
        // valid delete ... from ... where statement.
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Syozk");
        HQLUtil.appendWhere(strQuery);
        // The condition refers to the alias syozk, so it relies on the from item for Syozk
        // carrying that alias.
        HQLUtil.andAppend(strQuery, "syozk.id.settiCd = :settiCd");

        Query query = super.getSession().createQuery(strQuery.toString());
        
        query.setParameter("settiCd", settiCd);
        // Runs as one bulk statement that bypasses the session: Syozk objects already loaded in
        // this session are not removed or refreshed. Zero matching rows is not an error. The
        // affected-row count is ignored.
        query.executeUpdate();
	}

}
