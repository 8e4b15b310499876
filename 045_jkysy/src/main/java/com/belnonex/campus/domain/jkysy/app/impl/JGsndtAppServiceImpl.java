/*
 * Implements JGsndt lookups and a batch write on top of the JGsndtDAO set through setJGsndtDAO.
 * Both finders pass their JGsndtPK to the DAO unchanged, and one of them casts the generic
 * findByPrimaryKey result. updateJGsndt applies its three lists in a fixed order: delete, then
 * create, then update.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JGsndt;
import com.belnonex.campus.domain.JGsndtPK;
import com.belnonex.campus.domain.jkysy.app.JGsndtAppService;
import com.belnonex.campus.domain.jkysy.dao.JGsndtDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * 「供食日」登録ために使用するＤＡＯを設定して各メソッドの実装を行うクラスです。
 */
public class JGsndtAppServiceImpl implements JGsndtAppService
{
    private JGsndtDAO jgsndtDAO;

    @DAO
    public void setJGsndtDAO( JGsndtDAO jgsndtDAO )
    {
        this.jgsndtDAO = jgsndtDAO;
    }

    @Override
    public JGsndt findUniqueJGsndtByPrimaryKey( JGsndtPK jgsndtPK )
        throws IllegalArgumentException
    {
        return (JGsndt) jgsndtDAO.findByPrimaryKey( jgsndtPK );
    }

    @Override
    public List<JGsndt> findJGsndtList( JGsndtPK jgsndtPK )
        throws IllegalArgumentException
    {
        return jgsndtDAO.findJGsndtList( jgsndtPK );
    }

    @Override
    public void updateJGsndt( List<JGsndt> createJGsndtList , List<JGsndt> updateJGsndtList ,
                              List<JGsndt> deleteJGsndtList )
        throws IllegalArgumentException
    {
        // Deleting first means that a row removed and then added again under the same key in one
        // call is gone before its replacement is created.
        jgsndtDAO.deleteEntities( deleteJGsndtList );
        jgsndtDAO.createEntities( createJGsndtList );
        jgsndtDAO.updateEntities( updateJGsndtList );
    }
}
