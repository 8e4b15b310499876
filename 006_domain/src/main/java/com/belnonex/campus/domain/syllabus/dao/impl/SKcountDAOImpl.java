/*
 * Maintains an access counter for a course key made of year, semekikn and kougicd. countUp stamps
 * the update time and looks for an existing record through findSKcount. It then either saves a new
 * record with the counter at 1 or runs an HQL update that adds 1 in the database and copies the
 * update fields. No method here begins or commits a transaction, so the writes depend on a
 * transaction the caller holds on the same session.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.syllabus.SKcount;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.dao.SKcountDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.Date;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

public class SKcountDAOImpl extends AbstractHibernateDAO implements SKcountDAO {

    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.domain.syllabus.dao.SKcountDAO#countUp(com.belnonex.campus.domain.syllabus.SKcount)
     */
    @Override
    public void countUp(SKcount skcount) {
        Assert.notNull(skcount);
        Assert.notNull(skcount.getComp_id());

        // The timestamp is set before the branch so both the insert and the update carry it;
        // updateCount picks it up through setProperties.
        skcount.setUpdatedy(new Date());

        // 存在チェック
        KougiBean kougi = new KougiBean();
        // findSKcount takes a KougiBean, so the key is copied into one, with the year converted to
        // a string for the bean's setter.
        kougi.setRisyunen(skcount.getComp_id().getRisyunen().toString());
        kougi.setSemekikn(skcount.getComp_id().getSemekikn());
        kougi.setKougicd(skcount.getComp_id().getKougicd());
        SKcount kcount = findSKcount(kougi);

        // INSERT or UPDATE  
        if (kcount == null) {
            insertCount(skcount);
        } else {
            updateCount(skcount);
        }
    }

    /**
     * レコード新規追加
     * 
     * @param skcount
     */
    protected void insertCount(SKcount skcount) {
        // A new record starts at 1 so the first call counts itself; any value already in kcounter
        // is overwritten.
        skcount.setKcounter(1);
        getSession().save(skcount);
    }

    /**
     * レコード更新
     * 
     * @param skcount
     */
    protected void updateCount(SKcount skcount) {
        StringBuilder hql = new StringBuilder();
        hql.append(" UPDATE SKcount kcount SET ");
        hql.append("  kcount.comp_id.risyunen = :risyunen ");
        hql.append(", kcount.comp_id.semekikn = :semekikn ");
        hql.append(", kcount.comp_id.kougicd  = :kougicd  ");
        // The increment is computed in the database and the counter held in skcount is not read;
        // e.g. a stored 4 becomes 5.
        hql.append(", kcount.kcounter = kcount.kcounter + 1 ");
        hql.append(", kcount.updateip = :updateip ");
        hql.append(", kcount.updatedy = :updatedy ");
        hql.append(", kcount.updatuid = :updatuid ");
        hql.append(" WHERE kcount.comp_id.risyunen = :risyunen ");
        hql.append(" AND   kcount.comp_id.semekikn = :semekikn ");
        hql.append(" AND   kcount.comp_id.kougicd  = :kougicd  ");

        Session session = getSession();
        Query query = session.createQuery(hql.toString());
        // Named parameters are filled from whichever object has a property of the same name: the
        // key object supplies risyunen, semekikn and kougicd, the entity supplies updateip,
        // updatedy and updatuid.
        query.setProperties(skcount.getComp_id());
        query.setProperties(skcount);

        query.executeUpdate();
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.domain.syllabus.dao.SKcountDAO#findSKcount(com.belnonex.campus.domain.syllabus.bean.KougiBean)
     */
    @Override
    public SKcount findSKcount(KougiBean kougi) {
        Assert.notNull(kougi);
        Assert.notNull(kougi.getRisyunen());
        Assert.notEmpty(kougi.getSemekikn());
        Assert.notEmpty(kougi.getKougicd());

        StringBuilder hql = new StringBuilder();
        hql.append(" SELECT kcount ");
        hql.append(" FROM SKcount AS kcount ");
        hql.append(" WHERE kcount.comp_id.risyunen = :risyunen ");
        hql.append(" AND   kcount.comp_id.semekikn = :semekikn ");
        hql.append(" AND   kcount.comp_id.kougicd  = :kougicd  ");

        Session session = getSession();
        Query query = session.createQuery(hql.toString());
        // setProperties fills semekikn and kougicd from the bean, then risyunen is bound
        // explicitly with setString.
        query.setProperties(kougi);
        query.setString("risyunen", kougi.getRisyunen());
        List<SKcount> list = (List<SKcount>) query.list();

        SKcount skcount = null;
        // An empty result gives null, which countUp treats as a reason to insert; if several
        // records match, only the first is returned.
        if (list != null && !list.isEmpty()) {
            skcount = list.get(0);
        }
        return skcount;
    }

}
