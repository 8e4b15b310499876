/*
 * Passes each JMeisk lookup straight through to the injected JMeiskDAO and adds no checks of its
 * own. A DAO must be set through one of the two @DAO setters before any finder runs, because every
 * method dereferences the field. Null checks on the year code and on the key happen inside the DAO
 * implementation.
 */
package com.belnonex.campus.domain.jkcmn.jmeisks.app.impl;

import com.belnonex.campus.domain.JMeisk;
import com.belnonex.campus.domain.JMeiskPK;
import com.belnonex.campus.domain.jkcmn.jmeisks.app.JMeiskAppService;
import com.belnonex.campus.domain.jkcmn.jmeisks.dao.JMeiskDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * JKDomain 共通 JMeisk関連のApplication Service 実装
 * 
 *
 */
public class JMeiskAppServiceImpl implements JMeiskAppService {

    /** serialVersionUID */
    private static final long serialVersionUID = 5554779740814320933L;

    /**
     * All three finders use this field. Both setters write to it, so the setter that runs last
     * decides which DAO is used.
     */
    private JMeiskDAO jmeiskDAO;

    /**
     * {@inheritDoc}
     */
    public List<JMeisk> findAllJmeiskList(String ksnkmkcd, boolean hyoujikn) throws IllegalArgumentException {

        return jmeiskDAO.findAllJmeiskList(ksnkmkcd, hyoujikn);
    }

    /**
     * {@inheritDoc}
     */
    public JMeisk findUniqueJmeiskByPrimaryKey(JMeiskPK jmeiskPK) throws IllegalArgumentException {

        // Uses the generic key lookup that the DAO inherits, passing an empty String array as its
        // second argument.
        return jmeiskDAO.findByPrimaryKey(jmeiskPK, new String[] {});
    }
    
    
    /**
     * {@inheritDoc}
     */
    public List<JMeisk> findJMeiskList(JMeiskPK jmeiskPK) throws IllegalArgumentException {
        return jmeiskDAO.findJMeiskList(jmeiskPK);
    }

    
    /**
     * JMeiskDAOを設定する。
     * 
     * @param jmeiskDAO JMeiskDAO
     */
    @DAO
    public void setJMejhsDAO(JMeiskDAO jmeiskDAO) {
        this.jmeiskDAO = jmeiskDAO;
    }
    
    /**
     * JMeiskDAOを設定する。
     * 
     * @param jmeiskDAO JMeiskDAO
     */
    @DAO
    public void setJmeiskDAO(JMeiskDAO jmeiskDAO) {
        this.jmeiskDAO = jmeiskDAO;
    }

}
