/*
 * Serves JAgmti lookups by JAgmtiPK by delegating to the JAgmtiDAO held in jAgmtiDAO, so
 * setJAgmtiDAO must run before either finder is called. findJAgmtiInfoByPK rejects a null key with
 * Assert.notNull before it calls the DAO's method of the same name. findUniqueJAgmtiByPrimaryKey
 * passes the key to the generic findByPrimaryKey without a check and casts the result to JAgmti.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JAgmti;
import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.jkysy.app.JAgmtiAppService;
import com.belnonex.campus.domain.jkysy.dao.JAgmtiDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;

public class JAgmtiAppServiceImpl implements JAgmtiAppService
{
    private JAgmtiDAO jAgmtiDAO;

    public JAgmtiDAO getJAgmtiDAO()
    {
        return this.jAgmtiDAO;
    }

    @DAO
    public void setJAgmtiDAO( JAgmtiDAO agmtiDAO )
    {
        this.jAgmtiDAO = agmtiDAO;
    }

    @Override
    public JAgmti findJAgmtiInfoByPK( JAgmtiPK agmtiPK )
    {
        Assert.notNull( agmtiPK , "requestにnullは設定できません" );

        return jAgmtiDAO.findJAgmtiInfoByPK( agmtiPK );
    }

    @Override
    public JAgmti findUniqueJAgmtiByPrimaryKey( JAgmtiPK agmtiPK )
        throws IllegalArgumentException
    {
        return (JAgmti) jAgmtiDAO.findByPrimaryKey( agmtiPK );
    }

}
