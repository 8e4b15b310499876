/*
 * Reads and deletes JTskzd rows by kojinId through Hibernate. One lookup returns the row valid on
 * a date, another builds an HQL filter from whichever JTskzdRequest fields are set, and a bulk
 * delete removes all rows for a kojinId.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JTskzd;
import com.belnonex.campus.domain.JTskzdPK;
import com.belnonex.campus.domain.jkysy.bean.JTskzdRequest;
import com.belnonex.campus.domain.jkysy.dao.JTskzdDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Restrictions;

/**
 * JTskzd DAO 実装.
 */
public class JTskzdDAOImpl extends GenericHibernateDAOImpl<JTskzd, JTskzdPK>
    implements JTskzdDAO {

    public JTskzdDAOImpl() {
        super(JTskzd.class);
    }

    /**
     * Returns the first row for kojinId whose period covers tekiyody, inclusive at both ends, or
     * null; no order is set, so with overlapping periods the choice is left to the database.
     */
    @Override
    public JTskzd findJTskzd(Integer kojinId, Date tekiyody) throws IllegalArgumentException {
        Assert.notNull(kojinId, "kojinIdに nullを指定することはできません。");
        Assert.notNull(tekiyody, "tekiyodyに nullを指定することはできません。");
        Criteria criteria = super.getSession().createCriteria(JTskzd.class);
        criteria.add(Restrictions.eq("comp_id.kojinId", kojinId));
        criteria.add(Restrictions.le("comp_id.teksttdy", tekiyody));
        criteria.add(Restrictions.ge("tekenddy", tekiyody));
        List<JTskzd> jtskzdList = criteria.list();
        if (jtskzdList.size() > 0) {
            return jtskzdList.get(0);
        } else {
            return null;
        }
    }

    @Override
    public List<JTskzd> findJTskzdList(JTskzdRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestが設定されていません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JTskzd", "jtskzd");
        HQLUtil.appendWhere(strQuery);
        // Each condition is paired with a flag that is true only when the matching request field
        // is non-null; the start-date pair forms a half-open range, e.g. teksttdyGe April 1 and
        // teksttdyLt May 1 select rows starting in April.
        HQLUtil.andAppend(strQuery, "id.kojinId = :kojinId", request.getKojinId() != null);
        HQLUtil.andAppend(strQuery, "id.teksttdy >= :teksttdyGe", request.getTeksttdyGe() != null);
        HQLUtil.andAppend(strQuery, "id.teksttdy < :teksttdyLt", request.getTeksttdyLt() != null);
        HQLUtil.andAppend(strQuery, "tekenddy >= :tekenddyGe", request.getTekenddyGe() != null);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, // 適用開始年月日
                    "id.teksttdy");

        Query query = super.getSession().createQuery(strQuery.toString());
        // Named parameters are filled from the request's getters by property name, so :teksttdyGe
        // reads getTeksttdyGe().
        query.setProperties(request);

        return query.list();
    }

	@Override
	public void deleteByKojinId(Integer kojinId)
			throws IllegalArgumentException {
		Assert.notNull(kojinId, "kojinIdに nullを指定することはできません。");
		
		// クエリ
		StringBuilder strQuery = new StringBuilder();
		
		HQLUtil.appendDelete(strQuery);
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "JTskzd");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.append(strQuery, "jtskzd.comp_id.kojinId = :kojinId");
		
		// クエリー実行
        Query query = super.getSession().createQuery(strQuery.toString());
        // Runs as one bulk HQL delete, so JTskzd objects already loaded in this session are not
        // removed from it.
        query.setInteger("kojinId", kojinId);
		query.executeUpdate();
	}
}
