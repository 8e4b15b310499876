/*
 * Queries the SYZK1 entity, the first level below settiCd, through the base class's Hibernate
 * session. findAllSyzk1List returns every row under one settiCd that is valid in an optional year,
 * sorted by key. existsByKyosyoid counts rows whose szkmsId holds a given ID, so a caller can see
 * whether that ID is still referenced before acting on it.
 */
package com.belnonex.campus.domain.syozk.dao.impl;

import com.belnonex.campus.domain.Syzk1;
import com.belnonex.campus.domain.Syzk1PK;
import com.belnonex.campus.domain.syozk.dao.Syzk1DAO;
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
 * 所属部門マスタ-1（SYZK1）DAO 実装クラス
 */
public class Syzk1DAOImpl extends GenericExtendedHibernateDAOImpl<Syzk1, Syzk1PK> implements Syzk1DAO {

	/** ロガー */
	private static final Logger logger = Logger.getLogger(Syzk1DAOImpl.class);

	/**
	 * Syzk1DAOImpl インスタンスの生成
	 */
	public Syzk1DAOImpl() {
		// Binds the inherited generic operations to Syzk1 with Syzk1PK as key.
		super(Syzk1.class);
	}

	/**
	 * 所属部門マスタ-1（SYZK1）のリストを取得する。
	 * 年度が指定されている場合は、指定年度が包含されるデータを抽出する。
	 * ただし、年度が指定された場合に、syzk1.validyFが設定されていないデータ、
	 * syzk1.validyTが設定されていないデータは、常に包含されるものと判断される。
	 * @param nendo 年度
	 * @param settiCd 設置CD
	 * @return syzk1 リスト
	 * @throws IllegalArgumentException settiCd が null を参照している場合
     */
	@Override
	public List<Syzk1> findAllSyzk1List(Integer nendo, String settiCd) throws IllegalArgumentException {
		logger.debug("Syzk1DAOImpl#findAllSyzk1List(%s,%s) start.", nendo, settiCd);

		// null チェック
		Assert.notNull(settiCd);

		// settiCd has already been asserted non-null, so the equality filter below always applies;
		// only the year filter is optional.
		Criteria criteria = super.getSession().createCriteria(Syzk1.class);
		if (nendo != null) {
			// Both bounds are inclusive and a null bound is open. With nendo=10, validyF=10 and
			// validyT=10 are both kept.
			criteria.add(Restrictions.or(Restrictions.isNull("validyF"), Restrictions.le("validyF", nendo)));
			criteria.add(Restrictions.or(Restrictions.isNull("validyT"), Restrictions.ge("validyT", nendo)));
		}
		criteria.add(Restrictions.eq("id.settiCd", settiCd));
		// settiCd is fixed by the filter, so in practice rows come back ordered by syozkcd1.
		criteria.addOrder(Order.asc("id.settiCd"));
		criteria.addOrder(Order.asc("id.syozkcd1"));

		List<Syzk1> list = criteria.list();

		logger.debug("Syzk1DAOImpl#findAllSyzk1List() done.rec=%d.", list.size());

		return list;
	}

	/**
	 * szkmsId に kyosyoid が設定された所属部門マスタ-1（Syzk1）が存在するかを判定する。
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
        // Counting a key column gives the number of matching rows, which is all this check needs.
        HQLUtil.appendCount(strQuery, "id.settiCd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Syzk1");
        HQLUtil.appendWhere(strQuery);
        // Depends on the from item for Syzk1 being aliased syzk1.
        HQLUtil.andAppend(strQuery, "syzk1.szkmsId = :kyosyoid");

        Query query = super.getSession().createQuery(strQuery.toString());
        
        query.setInteger("kyosyoid", kyosyoid);
        // A count query always returns exactly one Long, even when no row matches (then 0), so
        // uniqueResult is not null here. Any nonzero count means the ID is referenced.
        return (((Long)query.uniqueResult()).intValue() != 0);
	}
	
}
