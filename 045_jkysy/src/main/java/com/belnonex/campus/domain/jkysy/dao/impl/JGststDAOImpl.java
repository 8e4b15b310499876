/*
 * Looks up one JGstst row by zip code, using an HQL query built through HQLUtil, and returns the
 * match with the highest gensnNo or null.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JGstst;
import com.belnonex.campus.domain.jkysy.dao.JGststDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

@SuppressWarnings("unchecked")
public class JGststDAOImpl extends GenericHibernateDAOImpl<JGstst, Integer> implements JGststDAO {
    
    /**
     * デフォルトコンストラクタ
     */
    public JGststDAOImpl() {
        super(JGstst.class);
    }
    
    @Override
    public JGstst findJGststByZipCd(String zipCd)
        throws IllegalArgumentException {
        
        Assert.notNull(zipCd,
            "zipCdにnullを指定することはできません");
        
        StringBuilder strQuery = new StringBuilder();
        
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery,
            "jgstst");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery,
            "JGstst",
            "jgstst"
        );
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery,
            "jgstst.zipCd = :zipCd");
        // Sorting by gensnNo descending picks the result: if one zip code matches rows with
        // gensnNo 3, 7 and 5, the row with 7 is returned.
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery,
            new String[]{"jgstst.gensnNo DESC"}
        );
        
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("zipCd", zipCd);
        List<JGstst> jgststList = query.list();
        
        // Every matching row is loaded but only the first is used. No match returns null rather
        // than throwing, so callers must check for it.
        if (jgststList.size() > 0) {
            return jgststList.get(0);
        }
        
        return null;
    }
}
