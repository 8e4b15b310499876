/*
 * Counts, lists and deletes SSyksk rows that match all three parts of an SSykskPK: kojinId,
 * kinounam and jokennum. Each method builds the same three-condition WHERE clause with HQLUtil and
 * binds the key parts as named parameters, either through setProperties on the pk or one at a
 * time. existSSykskList reports whether any match exists, findSSykskList returns the matching
 * entities, and deleteSSykskList removes them in one bulk statement.
 */
package com.belnonex.campus.domain.ssprt.dao.impl;

import com.belnonex.campus.domain.SSyksk;
import com.belnonex.campus.domain.SSykskPK;
import com.belnonex.campus.domain.ssprt.dao.SykskDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

public class SykskDAOImpl extends GenericExtendedHibernateDAOImpl<SSyksk, Integer> implements
        SykskDAO {

    /**
     * コンストラクタ
     */
    public SykskDAOImpl() {
        super(SSyksk.class);
    }
    
    @Override
    public boolean existSSykskList(SSykskPK pk) throws IllegalArgumentException {
        Assert.notNull(pk, "pkにnullを指定することはできません");
        Assert.notNull(pk.getKojinId(), "個人IDにnullを指定することはできません");
        Assert.notNull(pk.getKinounam(), "機能IDにnullを指定することはできません");
        Assert.notNull(pk.getJokennum(), "条件連番にnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "syksk.id.kojinId", true);

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SSyksk", "syksk");

        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "syksk.id.kojinId = :kojinId");
        HQLUtil.andAppend(strQuery, "syksk.id.kinounam = :kinounam");
        HQLUtil.andAppend(strQuery, "syksk.id.jokennum = :jokennum");

        logger.debug("HQL in existSSykskList[%s]", strQuery.toString());

        Query query = super.getSession().createQuery(strQuery.toString());
        // setProperties binds kojinId, kinounam and jokennum by calling the getters of the same
        // name on pk, so the parameter names in the HQL must stay equal to the SSykskPK property
        // names.
        query.setProperties(pk);

        // An HQL count returns a Long, so the result is cast before the comparison; a count of one
        // or more gives true, and zero gives false.
        if ((Long) query.uniqueResult() > 0) {
            return true;
        }

        return false;
    }

    @Override
    public List<SSyksk> findSSykskList(SSykskPK pk) throws IllegalArgumentException {
        Assert.notNull(pk, "pkにnullを指定することはできません");
        Assert.notNull(pk.getKojinId(), "個人IDにnullを指定することはできません");
        Assert.notNull(pk.getKinounam(), "機能IDにnullを指定することはできません");
        // These asserts guard createFindSyusyocdListQuery, which does no checks itself and unboxes
        // kojinId and jokennum through setInteger.
        Assert.notNull(pk.getJokennum(), "条件連番にnullを指定することはできません");

        Query query = createFindSyusyocdListQuery(pk);

        return query.list();
    }

    protected Query createFindSyusyocdListQuery(SSykskPK pk) {
        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendSelect(strQuery);
        // Selecting the alias itself returns whole SSyksk entities rather than single columns.
        HQLUtil.appendSelectItem(strQuery, "syksk");

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SSyksk", "syksk");

        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "syksk.id.kojinId = :kojinId");
        HQLUtil.andAppend(strQuery, "syksk.id.kinounam = :kinounam");
        HQLUtil.andAppend(strQuery, "syksk.id.jokennum = :jokennum");

        Query query = super.getSession().createQuery(strQuery.toString());

        query.setInteger("kojinId", pk.getKojinId());
        query.setString("kinounam", pk.getKinounam());
        query.setInteger("jokennum", pk.getJokennum());

        return query;
    }

    @Override
    public void deleteSSykskList(SSykskPK pk) throws IllegalArgumentException {
        // Only pk itself is checked; a null kojinId or jokennum throws NullPointerException when
        // setInteger unboxes it below.
        Assert.notNull(pk, "pkにnullは指定できません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SSyksk");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "id.kojinId = :kojinId");
        HQLUtil.andAppend(strQuery, "id.kinounam = :kinounam");
        HQLUtil.andAppend(strQuery, "id.jokennum = :jokennum");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("kojinId", pk.getKojinId());
        query.setString("kinounam", pk.getKinounam());
        query.setInteger("jokennum", pk.getJokennum());
        // The bulk delete runs without loading the entities, so SSyksk objects already held in the
        // session are not changed by it.
        query.executeUpdate();
    }

}
