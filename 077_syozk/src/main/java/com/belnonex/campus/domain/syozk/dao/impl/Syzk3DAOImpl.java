/*
 * Queries the SYZK3 entity, the third level, under a parent key taken from a Syzk2PK.
 * findAllSyzk3List requires all three parent codes. It filters by year when one is given and
 * returns that parent's children sorted by syozkcd3. existsByKyosyoid reports whether any Syzk3
 * row carries a given ID in szkmsId, using a single count query.
 */
package com.belnonex.campus.domain.syozk.dao.impl;

import com.belnonex.campus.domain.Syzk2PK;
import com.belnonex.campus.domain.Syzk3;
import com.belnonex.campus.domain.Syzk3PK;
import com.belnonex.campus.domain.syozk.dao.Syzk3DAO;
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
 * 所属部門マスタ-3（SYZK3）DAO 実装クラス
 */
public class Syzk3DAOImpl extends GenericExtendedHibernateDAOImpl<Syzk3, Syzk3PK> implements Syzk3DAO {

	/** ロガー */
	private static final Logger logger = Logger.getLogger(Syzk3DAOImpl.class);

	/**
	 * Syzk3DAOImpl インスタンスの生成
	 */
	public Syzk3DAOImpl() {
		// Binds the inherited generic operations to Syzk3 with Syzk3PK as key.
		super(Syzk3.class);
	}

	/**
	 * 所属部門マスタ-2プライマリーキー（SYZK2PK）をＫｅｙ設定されているリストを取得する。
	 * 年度が指定されている場合は、指定年度が包含されるデータを抽出する。
	 * ただし、年度が指定された場合に、Syzk3.validyFが設定されていないデータ、
	 * Syzk3.validyTが設定されていないデータは、常に包含されるものと判断される。
	 * @param nendo 年度
	 * @param syzk2PK 所属部門マスタ-2プライマリーキー
	 * @return syzk3 リスト
	 * @throws IllegalArgumentException syzk2PK が null を参照している
	 * @throws IllegalArgumentException 所属部門マスタ-2プライマリーキー.settiCdが null を参照
	 * @throws IllegalArgumentException 所属部門マスタ-2プライマリーキー.syozkcd1が null を参照
	 * @throws IllegalArgumentException 所属部門マスタ-2プライマリーキー.syozkcd2が null を参照
	 */
	@Override
	public List<Syzk3> findAllSyzk3List(Integer nendo, Syzk2PK syzk2PK) throws IllegalArgumentException {
		logger.debug("Syzk3DAOImpl#findAllSyzk3List start.");

		// null チェック
		Assert.notNull(syzk2PK);
        // Reading the key fields for the log is only safe because syzk2PK was asserted non-null
        // just before; the fields themselves are checked afterwards.
        logger.debug(" nendo=%s,settiCd=%s, syozkcd1=%s, syozkcd2=%s.", nendo, syzk2PK.getSettiCd(), syzk2PK.getSyozkcd1(), syzk2PK.getSyozkcd2());
		String settiCd  = syzk2PK.getSettiCd();
		String syozkcd1 = syzk2PK.getSyozkcd1();
		String syozkcd2 = syzk2PK.getSyozkcd2();
		// Each of the three parent codes must be set. A missing one is rejected here instead of
		// becoming a null equality that would match no rows.
		Assert.notNull(settiCd);
		Assert.notNull(syozkcd1);
		Assert.notNull(syozkcd2);

		Criteria criteria = super.getSession().createCriteria(Syzk3.class);
		if (nendo != null) {
			// A row is kept when validyF <= nendo <= validyT, with a null bound treated as
			// unlimited. For example, nendo=10 with validyF=5 and validyT=15 is kept.
			criteria.add(Restrictions.or(Restrictions.isNull("validyF"), Restrictions.le("validyF", nendo)));
			criteria.add(Restrictions.or(Restrictions.isNull("validyT"), Restrictions.ge("validyT", nendo)));
		}
		// Fixing settiCd, syozkcd1 and syozkcd2 limits the result to the children of one Syzk2
		// entry.
		criteria.add(Restrictions.eq("id.settiCd", settiCd));
		criteria.add(Restrictions.eq("id.syozkcd1", syozkcd1));
		criteria.add(Restrictions.eq("id.syozkcd2", syozkcd2));
		// The first three sort keys are constant after filtering, so the order that matters is
		// syozkcd3.
		criteria.addOrder(Order.asc("id.settiCd"));
		criteria.addOrder(Order.asc("id.syozkcd1"));
		criteria.addOrder(Order.asc("id.syozkcd2"));
		criteria.addOrder(Order.asc("id.syozkcd3"));

		List<Syzk3> list = criteria.list();

		logger.debug("Syzk3DAOImpl#findAllSyzk3List() done.rec=%d.", list.size());

		return list;
	}

	/**
	 * szkmsId に kyosyoid が設定された所属部門マスタ-3（Syzk3）が存在するかを判定する。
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
        // Counts Syzk3 rows by a key column; the where clause below refers to the alias syzk3.
        HQLUtil.appendCount(strQuery, "id.settiCd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Syzk3");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "syzk3.szkmsId = :kyosyoid");

        Query query = super.getSession().createQuery(strQuery.toString());

        query.setInteger("kyosyoid", kyosyoid);
        // The count query returns one Long, 0 when there is no match, so the result is never null.
        // Nonzero means the ID is referenced by at least one Syzk3 row.
        return (((Long)query.uniqueResult()).intValue() != 0);
	}
}
