/*
 * Queries the SYZK4 entity, the fourth level, under a parent key taken from a Syzk3PK.
 * findAllSyzk4List requires all four parent codes. It applies an optional inclusive year window
 * and returns that parent's children sorted by syozkcd4. existsByKyosyoid counts Syzk4 rows whose
 * szkmsId equals a given ID and reports whether any exist. Neither method changes data.
 */
package com.belnonex.campus.domain.syozk.dao.impl;

import com.belnonex.campus.domain.Syzk3PK;
import com.belnonex.campus.domain.Syzk4;
import com.belnonex.campus.domain.Syzk4PK;
import com.belnonex.campus.domain.syozk.dao.Syzk4DAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * 所属部門マスタ-4（SYZK4）DAO 実装クラス
 */
public class Syzk4DAOImpl extends GenericExtendedHibernateDAOImpl<Syzk4, Syzk4PK> implements Syzk4DAO {

	/** ロガー */
	private static final Logger logger = Logger.getLogger(Syzk4DAOImpl.class);

	/**
	 * Syzk4DAOImpl インスタンスの生成
	 */
	public Syzk4DAOImpl() {
		// Binds the inherited generic operations to Syzk4 with Syzk4PK as key.
		super(Syzk4.class);
	}

	/**
	 * 所属部門マスタ-3プライマリーキー（SYZK3PK）をＫｅｙ設定されているリストを取得する。
	 * 年度が指定されている場合は、指定年度が包含されるデータを抽出する。
	 * ただし、年度が指定された場合に、Syzk4.validyFが設定されていないデータ、
	 * Syzk4.validyTが設定されていないデータは、常に包含されるものと判断される。
	 * @param nendo 年度
	 * @param syzk3PK 所属部門マスタ-3プライマリーキー
	 * @return syzk4 リスト
	 * @throws IllegalArgumentException syzk3PK が null を参照している
	 * @throws IllegalArgumentException 所属部門マスタ-3プライマリーキー.settiCdが null を参照
	 * @throws IllegalArgumentException 所属部門マスタ-3プライマリーキー.syozkcd1が null を参照
	 * @throws IllegalArgumentException 所属部門マスタ-3プライマリーキー.syozkcd2が null を参照
	 * @throws IllegalArgumentException 所属部門マスタ-3プライマリーキー.syozkcd3が null を参照
	 */
	@Override
	public List<Syzk4> findAllSyzk4List(Integer nendo, Syzk3PK syzk3PK) throws IllegalArgumentException {
		logger.debug("Syzk4DAOImpl#findAllSyzk4List start.");

		// null チェック
		Assert.notNull(syzk3PK);
        // The key fields are read for logging before their own null checks; only syzk3PK needs to
        // be non-null at this point, and it was asserted just above.
        logger.debug(" nendo=%s,settiCd=%s, syozkcd1=%s, syozkcd2=%s, syozkcd3=%s.", nendo, syzk3PK.getSettiCd(), syzk3PK.getSyozkcd1(), syzk3PK.getSyozkcd2(), syzk3PK.getSyozkcd3());
		String settiCd  = syzk3PK.getSettiCd();
		String syozkcd1 = syzk3PK.getSyozkcd1();
		String syozkcd2 = syzk3PK.getSyozkcd2();
		String syozkcd3 = syzk3PK.getSyozkcd3();
		// All four parent codes must be present. A key with syozkcd3 null fails here, even if the
		// upper three codes are set.
		Assert.notNull(settiCd);
		Assert.notNull(syozkcd1);
		Assert.notNull(syozkcd2);
		Assert.notNull(syozkcd3);

		Criteria criteria = super.getSession().createCriteria(Syzk4.class);
		if (nendo != null) {
			// Inclusive bounds with null as unlimited. With nendo=10, validyF=11 is dropped by the
			// first condition and validyT=9 by the second; validyF=10 with validyT=null is kept.
			criteria.add(Restrictions.or(Restrictions.isNull("validyF"), Restrictions.le("validyF", nendo)));
			criteria.add(Restrictions.or(Restrictions.isNull("validyT"), Restrictions.ge("validyT", nendo)));
		}
		// Matching the four parent codes restricts the result to the children of exactly one Syzk3
		// entry.
		criteria.add(Restrictions.eq("id.settiCd", settiCd));
		criteria.add(Restrictions.eq("id.syozkcd1", syozkcd1));
		criteria.add(Restrictions.eq("id.syozkcd2", syozkcd2));
		criteria.add(Restrictions.eq("id.syozkcd3", syozkcd3));
		// After filtering, the first four sort keys are constant, so rows are effectively ordered
		// by syozkcd4.
		criteria.addOrder(Order.asc("id.settiCd"));
		criteria.addOrder(Order.asc("id.syozkcd1"));
		criteria.addOrder(Order.asc("id.syozkcd2"));
		criteria.addOrder(Order.asc("id.syozkcd3"));
		criteria.addOrder(Order.asc("id.syozkcd4"));

		List<Syzk4> list = criteria.list();

		logger.debug("Syzk4DAOImpl#findAllSyzk4List() done.rec=%d.", list.size());

		return list;
	}

	/**
	 * szkmsId に kyosyoid が設定された所属部門マスタ-4（Syzk4）が存在するかを判定する。
	 * 
	 * @param kyosyoid 検索するID
	 * @return true：参照あり、false：参照なし
	 * @throws IllegalArgumentException kyosyoid が null を参照している場合 
	 */
	@Override
	public boolean existsByKyosyoid(Integer kyosyoid) throws IllegalArgumentException {
        Assert.notNull(kyosyoid, "kyosyoidにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        
        HQLUtil.appendSelect(strQuery);
        // Counts Syzk4 rows by a key column; the condition below refers to the alias syzk4, which
        // the from item must provide.
        HQLUtil.appendCount(strQuery, "id.settiCd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Syzk4");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "syzk4.szkmsId = :kyosyoid");

        Query query = super.getSession().createQuery(strQuery.toString());

        query.setInteger("kyosyoid", kyosyoid);
        // A count query returns exactly one Long, 0 when nothing matches. The method answers true
        // for any count above zero.
        return (((Long)query.uniqueResult()).intValue() != 0);
	}
}
