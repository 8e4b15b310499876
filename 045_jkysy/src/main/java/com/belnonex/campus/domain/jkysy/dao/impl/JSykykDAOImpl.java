/*
 * Queries JSykyk records identified by kyosyoid, kenmuNo and a start date teksttdy, each of which
 * stays in force until tekenddy. The finders cover four cases: the single record in force on a
 * date, all periods in start-date order, a filtered list sorted by the full key, and the periods
 * just before or just after a given start date. Every method builds a fresh Criteria on the
 * session provided by GenericHibernateDAOImpl, and none of them keeps state between calls.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JSykyk;
import com.belnonex.campus.domain.JSykykPK;
import com.belnonex.campus.domain.jkysy.dao.JSykykDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.util.Assert;

import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * <p>協力会社情報のDAO実装</p>
 *
 */
public class JSykykDAOImpl extends GenericHibernateDAOImpl<JSykyk, JSykykPK> implements JSykykDAO {

	// ========================================
	// フィールド定義

    private static final long serialVersionUID = -735410566989375142L;

	// ========================================
	// コンストラクタ

    public JSykykDAOImpl() {
        super(JSykyk.class);
    }
    
	// ========================================
	// メソッド

	/**
	 * {@inheritDoc}
	 */
	@Override
	public JSykyk findUniqueJSykykByPrimaryKey(Date date, JSykykPK jsykykPK) throws IllegalArgumentException {
		Assert.notNull(jsykykPK, "jsykykPKにnullを指定することはできません");

		Criteria criteria = super.getSession().createCriteria(JSykyk.class);

		// 適用日による検索(FromTo)　※条件を追加
		if(date != null) {
			// A null date drops the period test, so every period for the key pair is fetched.
			// Otherwise the record must start on or before the date and end on or after it.
			criteria.add(Restrictions.le("comp_id.teksttdy", date));
			criteria.add(Restrictions.ge("tekenddy", date));
		}

		// 供出学校ＩＤ
		criteria.add(Restrictions.eq("comp_id.kyosyoid", jsykykPK.getKyosyoid()));

		// 兼務ＮＯ
		criteria.add(Restrictions.eq("comp_id.kenmuNo", jsykykPK.getKenmuNo()));

		List<JSykyk> list = criteria.list();

		// レコードが２件以上存在したらエラー
		Assert.isTrue(list.size() <= 1, "キー指定検索時に、２件以上のレコードが存在することはありえません");

		// An empty result gives null rather than an exception.
		return list.size() == 0 ? null : list.get(0);
	}

	/**
     * {@inheritDoc}
     */
    @Override
	public List<JSykyk> findJSykykList(JSykykPK jsykykPK) throws IllegalArgumentException {
    	Assert.notNull(jsykykPK, "jsykykPKにnullを指定することはできません");

        Criteria criteria = super.getSession().createCriteria(JSykyk.class);

        // 供出学校IDによる検索
        criteria.add(Restrictions.eq("comp_id.kyosyoid", jsykykPK.getKyosyoid()));

		// 兼務NOによる検索
		criteria.add(Restrictions.eq("comp_id.kenmuNo", jsykykPK.getKenmuNo()));

        // ソート順（条件なし）
        // 適用日(昇順)
        criteria.addOrder(Order.asc("comp_id.teksttdy"));

        // Returns every period for the pair, oldest first; no date filter is applied.
        return criteria.list();
    }

    /**
     * {@inheritDoc}
     */
	@Override
	public List<JSykyk> findJSykykList(Date tekiyody, JSykykPK jsykykPK) throws IllegalArgumentException {
		Assert.notNull(jsykykPK, "jsykykPKに nullを指定することはできません。");

		// 処理実行
		Criteria criteria = super.getSession().createCriteria(JSykyk.class);

		// 供出学校ＩＤ
		if (jsykykPK.getKyosyoid() != null) {
			criteria.add(Restrictions.eq("comp_id.kyosyoid", jsykykPK.getKyosyoid()));
		}

		// 兼務ＮＯ
		if (jsykykPK.getKenmuNo() != null) {
			criteria.add(Restrictions.eq("comp_id.kenmuNo", jsykykPK.getKenmuNo()));
		}

		// 適用日
		if(jsykykPK.getTeksttdy() != null){
			// The exact-start-date condition can be combined with the tekiyody range below, and
			// both must hold.
			criteria.add(Restrictions.eq("comp_id.teksttdy", jsykykPK.getTeksttdy()));
		}

		// 適用日　※条件を追加
		if(tekiyody != null) {
			criteria.add(Restrictions.le("comp_id.teksttdy", tekiyody));			// 適用開始日 <=
			criteria.add(Restrictions.ge("tekenddy", tekiyody));					// 適用終了日 >=
		}

		// ソート順
		// 供出学校ＩＤ（昇順）, 兼務ＮＯ（昇順）, 適用開始日（昇順）
		criteria.addOrder(Order.asc("comp_id.kyosyoid"));
		// Sorts by kyosyoid, then kenmuNo, then teksttdy, all ascending.
		criteria.addOrder(Order.asc("comp_id.kenmuNo"));
		criteria.addOrder(Order.asc("comp_id.teksttdy"));

		return criteria.list();
	}

	/** 
     * {@inheritDoc}
     */
    @Override
    public List<JSykyk> findJSykykTeksttdyDescList(JSykykPK jsykykPK) throws IllegalArgumentException {
    	Assert.notNull(jsykykPK, "jsykykPKにnullを指定することはできません");

    	Criteria criteria = super.getSession().createCriteria(JSykyk.class);

        // 供出学校IDによる検索
		if (jsykykPK.getKyosyoid() != null) {
			// Null fields are skipped here. The newest start date comes first, so element 0 is the
			// latest period.
			criteria.add(Restrictions.eq("comp_id.kyosyoid", jsykykPK.getKyosyoid()));
		}

		// 兼務NOによる検索
		if (jsykykPK.getKenmuNo() != null) {
			criteria.add(Restrictions.eq("comp_id.kenmuNo", jsykykPK.getKenmuNo()));
		}

		// ソート順
		// 適用日(降順)
        criteria.addOrder(Order.desc("comp_id.teksttdy"));

    	return criteria.list();
    }

	/**
     * {@inheritDoc}
     */
	@Override
	public List<JSykyk> findJSykykTeksttdyLtList(JSykykPK jsykykPK) throws IllegalArgumentException {
		Assert.notNull(jsykykPK, "jsykykPKにnullを指定することはできません");

		// For periods starting at days 1, 5 and 9 and a key teksttdy of 9, the result is 5, then
		// 1. Element 0 is therefore the period immediately before the given one.
		Criteria criteria = super.getSession().createCriteria(JSykyk.class);

		// 供出学校IDによる検索
        criteria.add(Restrictions.eq("comp_id.kyosyoid",
        		jsykykPK.getKyosyoid()));

        // 兼務NOによる検索
        criteria.add(Restrictions.eq("comp_id.kenmuNo",
        		jsykykPK.getKenmuNo()));

        // 適用日より小さいもので検索
        criteria.add(Restrictions.lt("comp_id.teksttdy",
        		jsykykPK.getTeksttdy()));

        // ソート順
        // 適用日（降順）
        criteria.addOrder(Order.desc("comp_id.teksttdy"));

        return criteria.list();
    }

	/**
     * {@inheritDoc}
     */
	@Override
	public List<JSykyk> findJSykykTeksttdyGtList(JSykykPK jsykykPK) throws IllegalArgumentException {
		Assert.notNull(jsykykPK, "jsykykPKにnullを指定することはできません");

		// The mirror of the previous method: with starts 1, 5 and 9 and teksttdy 1, the result is
		// 5, then 9, so element 0 is the next period.
		Criteria criteria = super.getSession().createCriteria(JSykyk.class);

		// 供出学校IDによる検索
        criteria.add(Restrictions.eq("comp_id.kyosyoid",
        		jsykykPK.getKyosyoid()));

        // 兼務NOによる検索
        criteria.add(Restrictions.eq("comp_id.kenmuNo",
        		jsykykPK.getKenmuNo()));

        // 適用日より大きいもので検索
        criteria.add(Restrictions.gt("comp_id.teksttdy",
        		jsykykPK.getTeksttdy()));

        // ソート順
        // 適用日（昇順）
        criteria.addOrder(Order.asc("comp_id.teksttdy"));

        return criteria.list();
    }
}
