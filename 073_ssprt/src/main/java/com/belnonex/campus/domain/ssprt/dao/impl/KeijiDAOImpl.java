/*
 * Persists and bulk-deletes SKeiji rows keyed by SKeijiPK. createEntities creates the entities one
 * at a time through the inherited generic Hibernate DAO, and deleteAllByJhoseqno removes, in one
 * HQL statement on the session, every row that shares one jhoseqno.
 */
package com.belnonex.campus.domain.ssprt.dao.impl;

import com.belnonex.campus.domain.SKeiji;
import com.belnonex.campus.domain.SKeijiPK;
import com.belnonex.campus.domain.ssprt.dao.KeijiDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.Collection;
import java.util.Iterator;

import org.hibernate.Query;

public class KeijiDAOImpl extends GenericExtendedHibernateDAOImpl<SKeiji, SKeijiPK>
        implements KeijiDAO {
    
    public KeijiDAOImpl() {
        super(SKeiji.class);
    }

    /**
     * entitiesをバルク登録する。
     * @param entities 登録エンティティ
     */
    public void createEntities(Collection<SKeiji> entities) throws IllegalArgumentException{
        Assert.notNull(entities, "entitiesにnullを指定することはできません");

        // count is incremented before the check, so HibernateUtil.clearSession runs just before
        // the 20th, 40th and later creates; with 45 entities it runs twice, and an empty
        // collection creates nothing.
        int count = 0;
        for (Iterator<SKeiji> iterator = entities.iterator(); iterator.hasNext();) {
            SKeiji rireki = (SKeiji) iterator.next();
            count++;
            if( count % 20 == 0 ) {
                HibernateUtil.clearSession();
            }
            create(rireki);
        }
    }
    
    @Override
    public void deleteAllByJhoseqno(Integer jhoseqno) throws IllegalArgumentException{
        Assert.notNull(jhoseqno, "jhoseqnoにnullは指定できません");
        
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SKeiji");
        
        HQLUtil.appendWhere(strQuery);
        // Matches only the jhoseqno part of the composite key, so all rows with that number go in
        // one statement; the row count that executeUpdate returns is discarded.
        HQLUtil.andAppend(strQuery, "id.jhoseqno = :jhoseqno");
        
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("jhoseqno", jhoseqno);
        
        query.executeUpdate();
    }
}
