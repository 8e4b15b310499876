/*
 * Provides JHbnrk lookups and single-row create, update and delete, each a direct call on the
 * JHbnrkDAO set through setJHbnrkDAO. findUniqueJHbnrkByPrimaryKey casts the generic
 * findByPrimaryKey result to JHbnrk, and findJHbnrkList passes an Integer kyosyoid through. No
 * method checks its argument, so null input is handled only by whatever the DAO does with it.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JHbnrk;
import com.belnonex.campus.domain.JHbnrkPK;
import com.belnonex.campus.domain.jkysy.app.JHbnrkAppService;
import com.belnonex.campus.domain.jkysy.dao.JHbnrkDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

public class JHbnrkAppServiceImpl implements JHbnrkAppService
{
    private JHbnrkDAO jhbnrkDAO;

    @DAO
    public void setJHbnrkDAO( JHbnrkDAO jhbnrkDAO )
    {
        this.jhbnrkDAO = jhbnrkDAO;
    }

    public JHbnrkDAO getJHbnrkDAO()
    {
        return jhbnrkDAO;
    }

    @Override
    public JHbnrk findUniqueJHbnrkByPrimaryKey( JHbnrkPK jhbnrkPK )
        throws IllegalArgumentException
    {
        return (JHbnrk) jhbnrkDAO.findByPrimaryKey( jhbnrkPK );
    }

    @Override
    public List<JHbnrk> findJHbnrkList( Integer kyosyoid )
        throws IllegalArgumentException
    {
        return jhbnrkDAO.findJHbnrkList( kyosyoid );
    }

    @Override
    public void updateJHbnrk( JHbnrk jhbnrk )
    {
        jhbnrkDAO.update( jhbnrk );
    }

    @Override
    public void createJHbnrk( JHbnrk jhbnrk )
    {
        jhbnrkDAO.create( jhbnrk );
    }

    @Override
    public void deleteJHbnrk( JHbnrk jhbnrk )
    {
        jhbnrkDAO.delete( jhbnrk );
    }
}
