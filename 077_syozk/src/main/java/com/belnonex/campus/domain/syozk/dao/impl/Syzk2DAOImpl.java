/*
 * Queries the SYZK2 entity, the second level, under a parent key taken from a Syzk1PK.
 * findAllSyzk2List needs both parent codes present. It returns the children valid in an optional
 * year, ordered by syozkcd2. existsByKyosyoid counts Syzk2 rows that reference an ID in szkmsId; a
 * nonzero count means the ID is in use.
 */
package com.belnonex.campus.domain.syozk.dao.impl;

import com.belnonex.campus.domain.Syzk1PK;
import com.belnonex.campus.domain.Syzk2;
import com.belnonex.campus.domain.Syzk2PK;
import com.belnonex.campus.domain.syozk.dao.Syzk2DAO;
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
 * 所属部門マスタ-2（SYZK2）DAO 実装クラス
 */
public class Syzk2DAOImpl extends GenericExtendedHibernateDAOImpl<Syzk2, Syzk2PK> implements Syzk2DAO {

	/** ロガー */
	private static final Logger logger = Logger.getLogger(Syzk2DAOImpl.class);

	/**
	 * Syzk2DAOImpl インスタンスの生成
	 */
	public Syzk2DAOImpl() {
		// Binds the inherited generic operations to Syzk2 with Syzk2PK as key.
		super(Syzk2.class);
	}

	/**
	 * 所属部門マスタ-1プライマリーキー（SYZK1PK）をＫｅｙ設定されているリストを取得する。
	 * 年度が指定されている場合は、指定年度が包含されるデータを抽出する。
	 * ただし、年度が指定された場合に、Syzk2.validyFが設定されていないデータ、
	 * Syzk2.validyTが設定されていないデータは、常に包含されるものと判断される。
	 * @param nendo 年度
	 * @param syzk1PK 所属部門マスタ-1プライマリーキー
	 * @return syzk2 リスト
	 * @throws IllegalArgumentException syzk1PK が null を参照している
	 * @throws IllegalArgumentException 所属部門マスタ-1プライマリーキー.settiCdが null を参照
	 * @throws IllegalArgumentException 所属部門マスタ-1プライマリーキー.syozkcd1が null を参照
	 */
	@Override
	public List<Syzk2> findAllSyzk2List(Integer nendo, Syzk1PK syzk1PK) throws IllegalArgumentException {
		logger.debug("Syzk2DAOImpl#findAllSyzk2List start.");

		// null チェック
		Assert.notNull(syzk1PK);
        // Logging reads the key fields before they are checked; this is only safe because the key
        // object itself was just asserted non-null.
        logger.debug(" nendo=%s,settiCd=%s, syozkcd1=%s.", nendo, syzk1PK.getSettiCd(), syzk1PK.getSyozkcd1());
		String settiCd = syzk1PK.getSettiCd();
		String syozkcd1 = syzk1PK.getSyozkcd1();
		// Both parent codes must be present. A key with settiCd set but syozkcd1 null fails here
		// rather than silently matching nothing or everything.
		Assert.notNull(settiCd);
		Assert.notNull(syozkcd1);

		Criteria criteria = super.getSession().createCriteria(Syzk2.class);
		if (nendo != null) {
			// Same inclusive, open-ended year test as the upper levels. With nendo=10,
			// validyF=null and validyT=9, the row is dropped by the second condition.
			criteria.add(Restrictions.or(Restrictions.isNull("validyF"), Restrictions.le("validyF", nendo)));
			criteria.add(Restrictions.or(Restrictions.isNull("validyT"), Restrictions.ge("validyT", nendo)));
		}
		// The parent key's two codes pin the rows to one Syzk1 entry, so the result is exactly
		// that entry's children.
		criteria.add(Restrictions.eq("id.settiCd", settiCd));
		criteria.add(Restrictions.eq("id.syozkcd1", syozkcd1));
		// With the first two key parts fixed, the effective sort is by syozkcd2.
		criteria.addOrder(Order.asc("id.settiCd"));
		criteria.addOrder(Order.asc("id.syozkcd1"));
		criteria.addOrder(Order.asc("id.syozkcd2"));

		List<Syzk2> list = criteria.list();

		logger.debug("Syzk2DAOImpl#findAllSyzk2List() done.rec=%d.", list.size());

		return list;
	}

	/**
	 * szkmsId に kyosyoid が設定された所属部門マスタ-2（Syzk2）が存在するかを判定する。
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
        // Builds a count query over Syzk2 filtered by szkmsId; the filter refers to the alias
        // syzk2.
        HQLUtil.appendCount(strQuery, "id.settiCd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Syzk2");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "syzk2.szkmsId = :kyosyoid");

        Query query = super.getSession().createQuery(strQuery.toString());

        query.setInteger("kyosyoid", kyosyoid);
        // A count always yields one Long, 0 when nothing matches. The method returns true for any
        // count above zero.
        return (((Long)query.uniqueResult()).intValue() != 0);
	}
	
}
