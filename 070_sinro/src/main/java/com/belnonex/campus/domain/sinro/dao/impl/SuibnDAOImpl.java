/*
 * Issues the next suisenno for a kyujinen by reading the highest existing one in S_SUIBN and
 * adding one, starting at 1 for a year that has none.
 */
package com.belnonex.campus.domain.sinro.dao.impl;

import com.belnonex.campus.domain.SSuibn;
import com.belnonex.campus.domain.SSuibnPK;
import com.belnonex.campus.domain.sinro.dao.SuibnDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * DAO for [S_SUIBN]
 */
public class SuibnDAOImpl extends GenericExtendedHibernateDAOImpl<SSuibn, SSuibnPK> implements SuibnDAO {

    /**
     * Number returned for a kyujinen with no S_SUIBN rows yet.
     */
    private static final int FIRST_SUISENNO = 1;

    public SuibnDAOImpl() {
        super(SSuibn.class);
    }

    @Override
    public Integer getNewSuisenNo(Integer kyujinen) throws IllegalArgumentException {
        Assert.notNull(kyujinen, "kyujinenにnullは指定できません");

        SSuibn latestSuibn = findLatestSuibn(kyujinen);

        if (latestSuibn == null) {
            return FIRST_SUISENNO;
        }

        // For example, existing numbers 1, 2 and 7 give 8; gaps are not refilled.
        return latestSuibn.getComp_id().getSuisenno().intValue() + 1;
    }

    /**
     * Finds the s_suibn with the largest suisenno for the kyujinen.
     * 
     * @param kyujinen
     *            [KYUJINEN]
     * @return 最新のs_suibn. なければnull
     * @throws IllegalArgumentException
     *             if the argument is null.
     */
    protected SSuibn findLatestSuibn(Integer kyujinen) throws IllegalArgumentException {
        // kyujinen is not checked here; getNewSuisenNo validates it before calling.
        Criteria crit = getSession().createCriteria(SSuibn.class);
        crit.add(Restrictions.eq("id.kyujinen", kyujinen));
        // Sorting descending and keeping one result leaves the largest suisenno, so uniqueResult
        // returns that row or null.
        crit.addOrder(Order.desc("id.suisenno"));
        crit.setMaxResults(1);
        return (SSuibn) crit.uniqueResult();
    }

}
