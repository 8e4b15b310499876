/*
 * Finds, for one bosyunen and eventCd, the largest uketukid remainder after a given prefix,
 * counting only IDs of exactly fixedLength characters, via a Hibernate HQL query.
 */
package com.belnonex.campus.domain.bosyu.dao.impl;

import com.belnonex.campus.domain.NBosyu;
import com.belnonex.campus.domain.NBosyuPK;
import com.belnonex.campus.domain.bosyu.dao.BosyuDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;

import org.hibernate.Query;

public class BosyuDAOImpl extends GenericExtendedHibernateDAOImpl<NBosyu, NBosyuPK> implements BosyuDAO {

	public BosyuDAOImpl() {
		super(NBosyu.class);

	}

	@Override
	public String findMaxUketukid(NBosyuPK bosyuPK, String prefix, Integer fixedLength) throws IllegalArgumentException {
		StringBuilder strQuery = new StringBuilder();
		// HQL substring is 1-based, so starting at prefix length plus one drops the prefix: prefix
		// "A" turns "A0042" into "0042".
		HQLUtil.append(strQuery, "select max(subString(bosyu.id.uketukid, :prefixLengthPlus))");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "NBosyu", "bosyu");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "bosyu.id.bosyunen = :bosyunen");
		HQLUtil.andAppend(strQuery, "bosyu.id.eventCd = :eventCd");
		// An empty prefix skips this filter, so all IDs of the right length count.
		if (prefix.length() >= 1) {
			HQLUtil.andAppend(strQuery, "bosyu.id.uketukid like :prefix");
		}
		// Equal lengths make the string max match numeric order for digit suffixes.
		HQLUtil.andAppend(strQuery, "length(bosyu.id.uketukid) = :fixedLength");
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setInteger("bosyunen", bosyuPK.getBosyunen());
		query.setString("eventCd", bosyuPK.getEventCd());
		query.setInteger("fixedLength", fixedLength);
		if (prefix.length() >= 1) {
			query.setString("prefix", prefix + "%");
		}
		query.setInteger("prefixLengthPlus", prefix.length() + 1);

		// Null when no row matches.
		return (String) query.uniqueResult();
	}

}
