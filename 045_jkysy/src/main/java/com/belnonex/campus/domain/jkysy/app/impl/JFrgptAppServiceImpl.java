/*
 * Serves JFrgpt lookups through the JFrgptDAO set by setJFrgptDAO and reads it through the
 * protected getJFrgptDAO, so a subclass can supply another DAO. Both finders reject a null
 * argument with Assert.notNull before any DAO call. findJFrgptList returns the rows for a String
 * frkmgpcd, and findUniqueJFrgptByPrimaryKey casts the generic findByPrimaryKey result to JFrgpt.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JFrgpt;
import com.belnonex.campus.domain.JFrgptPK;
import com.belnonex.campus.domain.jkysy.app.JFrgptAppService;
import com.belnonex.campus.domain.jkysy.dao.JFrgptDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

public class JFrgptAppServiceImpl implements JFrgptAppService
{
    private static final long serialVersionUID = 6834699196401797951L;

    private JFrgptDAO jfrgptDAO;

    protected JFrgptDAO getJFrgptDAO()
    {
        return jfrgptDAO;
    }

    @DAO
    public void setJFrgptDAO( JFrgptDAO jfrgptDAO )
    {
        this.jfrgptDAO = jfrgptDAO;
    }

    @Override
    public List<JFrgpt> findJFrgptList( String frkmgpcd ) throws IllegalArgumentException
    {
        Assert.notNull( frkmgpcd , "frkmgpcdに nullを指定することはできません。" );
        return getJFrgptDAO().findJFrgptList( frkmgpcd );
    }

    @Override
    public JFrgpt findUniqueJFrgptByPrimaryKey( JFrgptPK jfrgptPK ) throws IllegalArgumentException
    {
        Assert.notNull( jfrgptPK , "jfrgptPKに nullを指定することはできません。" );
        return (JFrgpt) getJFrgptDAO().findByPrimaryKey( jfrgptPK );
    }

}
