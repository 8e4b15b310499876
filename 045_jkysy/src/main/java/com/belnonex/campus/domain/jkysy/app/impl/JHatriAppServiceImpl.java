/*
 * Reads and writes JHatri records together with ten kinds of child rows, each stored through its
 * own DAO and tied to the parent by hatureno. Writes go through the Info methods. Create inserts
 * the parent and then its children. Update deletes the existing children by hatureno, inserts the
 * ones the JHatri now holds, and then updates the parent. Delete removes the children before the
 * parent. createUpdateDeleteJHatriList processes its delete list first, then sends each remaining
 * JHatri to create or update depending on whether its hatureno is null.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JCykji;
import com.belnonex.campus.domain.JHatri;
import com.belnonex.campus.domain.JIdoji;
import com.belnonex.campus.domain.JIinkj;
import com.belnonex.campus.domain.JKidji;
import com.belnonex.campus.domain.JKysji;
import com.belnonex.campus.domain.JKyyji;
import com.belnonex.campus.domain.JSaike;
import com.belnonex.campus.domain.JSaiyj;
import com.belnonex.campus.domain.JTaisj;
import com.belnonex.campus.domain.JYidji;
import com.belnonex.campus.domain.jkysy.app.JHatriAppService;
import com.belnonex.campus.domain.jkysy.bean.JHatriRequest;
import com.belnonex.campus.domain.jkysy.dao.JCykjiDAO;
import com.belnonex.campus.domain.jkysy.dao.JHatriDAO;
import com.belnonex.campus.domain.jkysy.dao.JIdojiDAO;
import com.belnonex.campus.domain.jkysy.dao.JIinkjDAO;
import com.belnonex.campus.domain.jkysy.dao.JKidjiDAO;
import com.belnonex.campus.domain.jkysy.dao.JKysjiDAO;
import com.belnonex.campus.domain.jkysy.dao.JKyyjiDAO;
import com.belnonex.campus.domain.jkysy.dao.JSaikeDAO;
import com.belnonex.campus.domain.jkysy.dao.JSaiyjDAO;
import com.belnonex.campus.domain.jkysy.dao.JTaisjDAO;
import com.belnonex.campus.domain.jkysy.dao.JYidjiDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

public class JHatriAppServiceImpl implements JHatriAppService
{
    // child collections loaded together with JHatri
    private static final String[] ENTITINAMES = { "JCykjis" ,
        "JTaisjs" ,
        "JSaiyjs" ,
        "JIdojis" ,
        "JIinkjs" ,
        "JSaikes" ,
        "JKyyjis" ,
        "JKysjis" ,
        "JYidjis" ,
        "JKidjis" };
    private JHatriDAO jhatriDAO;
    private JSaiyjDAO jsaiyjDAO;
    private JSaikeDAO jsaikeDAO;
    private JIdojiDAO jidojiDAO;
    private JKidjiDAO jkidjiDAO;
    private JYidjiDAO jyidjiDAO;
    private JKyyjiDAO jkyyjiDAO;
    private JTaisjDAO jtaisjDAO;
    private JIinkjDAO jiinkjDAO;
    private JKysjiDAO jkysjiDAO;
    private JCykjiDAO jcykjiDAO;

    /**
     * The Long id and ENTITINAMES go to the two-argument findByPrimaryKey, and the result is cast
     * to JHatri. ENTITINAMES holds ten names, one per child type, and each name matches a JHatri
     * getter such as getJSaiyjs.
     */
    @Override
    public JHatri findByPrimaryKey( Long id )
        throws IllegalArgumentException
    {
        return (JHatri) getJhatriDAO().findByPrimaryKey( id , ENTITINAMES );
    }

    /**
     * The JHatriRequest is forwarded unchanged to JHatriDAO.findJHatriList, with no checks here.
     */
    @Override
    public List<JHatri> findJHatriList( JHatriRequest request )
        throws IllegalArgumentException
    {
        return getJhatriDAO().findJHatriList( request );
    }

    /**
     * 発令情報を複数削除、登録、更新します。<BR>
     * 引数1に登録対象のList（list）、引数2に削除対象のList（deleteList）を指定します。<BR>
     */
    @Override
    public void createUpdateDeleteJHatriList( List<JHatri> list , List<JHatri> deleteList )
        throws IllegalArgumentException
    {
        // Deletions run first, and each one removes a JHatri's children before the JHatri itself.
        // A null deleteList throws NullPointerException here, before any write.
        for ( JHatri jhatri : deleteList )
        {
            deleteJHatriInfo( jhatri );
        }

        // A null list fails here only after every deletion above has been issued.
        for ( JHatri jhatri : list )
        {
            // A null hatureno routes the JHatri to the create path, and any other value routes it
            // to the update path, which replaces its children. Example: a list holding one JHatri
            // with hatureno null and one with hatureno 12 gives one create, then a rewrite of the
            // children of 12 and an update of 12.
            if ( jhatri.getHatureno() == null )
            {
                createJHatriInfo( jhatri );
            }
            else
            {
                // 発令情報をUpdateします。
                updateJHatriInfo( jhatri );
            }
        }

    }

    /**
     * Writes only the JHatri row and leaves its child rows as they are, unlike updateJHatriInfo.
     */
    @Override
    public void updateJHatri( JHatri jhatri )
    {
        getJhatriDAO().update( jhatri );
    }

    /**
     * Inserts only the JHatri row; createJHatriInfo adds the children afterwards through
     * createAllJHatriChildren.
     */
    @Override
    public void createJHatri( JHatri jhatri )
    {
        getJhatriDAO().create( jhatri );
    }

    /**
     * Deletes only the JHatri row. Any child rows that carry its hatureno stay in place, whereas
     * deleteJHatriInfo clears them first.
     */
    @Override
    public void deleteJHatri( JHatri jhatri )
    {
        getJhatriDAO().delete( jhatri );
    }

    @Override
    public void updateJHatriInfo( JHatri jhatri )
        throws IllegalArgumentException
    {
        Assert.notNull( jhatri , "jhatriにnullを指定することはできません" );

        // hatureno must already be set, because deleteAllJHatriChildren asserts that it is
        // non-null. A JHatri that has no hatureno therefore fails before anything is written.
        Long hatureno = jhatri.getHatureno();
        // The stored children are deleted and the current collections inserted again, so
        // afterwards the stored children match the JHatri. Example: with three JSaiyj rows stored
        // and two in getJSaiyjs(), two remain; a null collection leaves that type with no rows.
        deleteAllJHatriChildren( hatureno );
        createAllJHatriChildren( jhatri );
        // The parent row is updated last, after its children have been rewritten.
        updateJHatri( jhatri );
    }

    @Override
    public void createJHatriInfo( JHatri jhatri )
        throws IllegalArgumentException
    {
        Assert.notNull( jhatri , "jhatriにnullを指定することはできません" );

        // The parent is created first because createAllJHatriChildren copies jhatri.getHatureno()
        // into every child. That value must be on the object once createJHatri returns, or the
        // children receive null.
        createJHatri( jhatri );
        createAllJHatriChildren( jhatri );
    }

    @Override
    public void deleteJHatriInfo( JHatri jhatri )
        throws IllegalArgumentException
    {
        Assert.notNull( jhatri , "jhatriにnullを指定することはできません" );

        // Children are removed before the JHatri itself, so no child row is left holding a
        // hatureno whose JHatri row is gone.
        Long hatureno = jhatri.getHatureno();
        deleteAllJHatriChildren( hatureno );
        deleteJHatri( jhatri );
    }

    /**
     * Calls deleteByHatureno with the same hatureno on each of the ten child DAOs. The type order
     * is the one createAllJHatriChildren uses to insert them.
     */
    protected void deleteAllJHatriChildren( Long hatureno )
        throws IllegalArgumentException
    {
        Assert.notNull( hatureno , "haturenoにnullを指定することはできません" );
        // Delete all children of type JSaiyj
        getJsaiyjDAO().deleteByHatureno( hatureno );

        // Delete all children of type JSaike
        getJsaikeDAO().deleteByHatureno( hatureno );

        // Delete all children of type JIdoji
        getJidojiDAO().deleteByHatureno( hatureno );

        // Delete all children of type JKidji
        getJkidjiDAO().deleteByHatureno( hatureno );

        // Delete all children of type JYidji
        getJyidjiDAO().deleteByHatureno( hatureno );

        // Delete all children of type JKyyji
        getJkyyjiDAO().deleteByHatureno( hatureno );

        // Delete all children of type JTaisj
        getJtaisjDAO().deleteByHatureno( hatureno );

        // Delete all children of type JIinkj
        getJiinkjDAO().deleteByHatureno( hatureno );

        // Delete all children of type JKysji
        getJkysjiDAO().deleteByHatureno( hatureno );

        // Delete all children of type JCykji
        getJcykjiDAO().deleteByHatureno( hatureno );

    }

    /**
     * Inserts every element of each non-null child collection and first stamps it with the
     * parent's hatureno. A null collection is skipped, and an empty one inserts nothing.
     */
    protected void createAllJHatriChildren( JHatri jhatri )
        throws IllegalArgumentException
    {
        Assert.notNull( jhatri , "jhatriにnullを指定することはできません" );

        // Create all children of type JSaiyj
        if ( jhatri.getJSaiyjs() != null )
        {
            for ( JSaiyj jentity : jhatri.getJSaiyjs() )
            {
                // JSaiyj, JIdoji, JKyyji, JTaisj, JKysji and JCykji hold hatureno as a plain field
                // and are set directly. Whatever the child held before is overwritten, so it is
                // tied to this JHatri.
                jentity.setHatureno( jhatri.getHatureno() );
                getJsaiyjDAO().create( jentity );
            }
        }

        // Create all children of type JSaike
        if ( jhatri.getJSaikes() != null )
        {
            for ( JSaike jentity : jhatri.getJSaikes() )
            {
                // JSaike, JKidji, JYidji and JIinkj keep hatureno inside the key object from
                // getComp_id(). That object must be non-null, or this line throws
                // NullPointerException.
                jentity.getComp_id().setHatureno( jhatri.getHatureno() );
                getJsaikeDAO().create( jentity );
            }
        }

        // Create all children of type JIdoji
        if ( jhatri.getJIdojis() != null )
        {
            for ( JIdoji jentity : jhatri.getJIdojis() )
            {
                jentity.setHatureno( jhatri.getHatureno() );
                getJidojiDAO().create( jentity );
            }
        }

        // Create all children of type JKidji
        if ( jhatri.getJKidjis() != null )
        {
            for ( JKidji jentity : jhatri.getJKidjis() )
            {
                jentity.getComp_id().setHatureno( jhatri.getHatureno() );
                getJkidjiDAO().create( jentity );
            }
        }

        // Create all children of type JYidji
        if ( jhatri.getJYidjis() != null )
        {
            for ( JYidji jentity : jhatri.getJYidjis() )
            {
                jentity.getComp_id().setHatureno( jhatri.getHatureno() );
                getJyidjiDAO().create( jentity );
            }
        }

        // Create all children of type JKyyji
        if ( jhatri.getJKyyjis() != null )
        {
            for ( JKyyji jentity : jhatri.getJKyyjis() )
            {
                jentity.setHatureno( jhatri.getHatureno() );
                getJkyyjiDAO().create( jentity );
            }
        }

        // Create all children of type JTaisj
        if ( jhatri.getJTaisjs() != null )
        {
            for ( JTaisj jentity : jhatri.getJTaisjs() )
            {
                jentity.setHatureno( jhatri.getHatureno() );
                getJtaisjDAO().create( jentity );
            }
        }

        // Create all children of type JIinkj
        if ( jhatri.getJIinkjs() != null )
        {
            for ( JIinkj jentity : jhatri.getJIinkjs() )
            {
                jentity.getComp_id().setHatureno( jhatri.getHatureno() );
                getJiinkjDAO().create( jentity );
            }
        }

        // Create all children of type JKysji
        if ( jhatri.getJKysjis() != null )
        {
            for ( JKysji jentity : jhatri.getJKysjis() )
            {
                jentity.setHatureno( jhatri.getHatureno() );
                getJkysjiDAO().create( jentity );
            }
        }

        // Create all children of type JCykji
        if ( jhatri.getJCykjis() != null )
        {
            for ( JCykji jentity : jhatri.getJCykjis() )
            {
                jentity.setHatureno( jhatri.getHatureno() );
                getJcykjiDAO().create( jentity );
            }
        }

    }

    /**
     * Every method reads the DAOs through these getters rather than the fields, so a subclass that
     * overrides a getter changes which DAO that step uses.
     */
    public JHatriDAO getJhatriDAO()
    {
        return this.jhatriDAO;
    }

    @DAO
    public void setJhatriDAO( JHatriDAO jhatriDAO )
    {
        this.jhatriDAO = jhatriDAO;
    }

    public JCykjiDAO getJcykjiDAO()
    {
        return this.jcykjiDAO;
    }

    @DAO
    public void setJcykjiDAO( JCykjiDAO jcykjiDAO )
    {
        this.jcykjiDAO = jcykjiDAO;
    }

    public JTaisjDAO getJtaisjDAO()
    {
        return this.jtaisjDAO;
    }

    @DAO
    public void setJtaisjDAO( JTaisjDAO jtaisjDAO )
    {
        this.jtaisjDAO = jtaisjDAO;
    }

    public JSaiyjDAO getJsaiyjDAO()
    {
        return this.jsaiyjDAO;
    }

    @DAO
    public void setJsaiyjDAO( JSaiyjDAO jsaiyjDAO )
    {
        this.jsaiyjDAO = jsaiyjDAO;
    }

    public JIdojiDAO getJidojiDAO()
    {
        return this.jidojiDAO;
    }

    @DAO
    public void setJidojiDAO( JIdojiDAO jidojiDAO )
    {
        this.jidojiDAO = jidojiDAO;
    }

    public JIinkjDAO getJiinkjDAO()
    {
        return this.jiinkjDAO;
    }

    @DAO
    public void setJiinkjDAO( JIinkjDAO jiinkjDAO )
    {
        this.jiinkjDAO = jiinkjDAO;
    }

    public JSaikeDAO getJsaikeDAO()
    {
        return this.jsaikeDAO;
    }

    @DAO
    public void setJsaikeDAO( JSaikeDAO jsaikeDAO )
    {
        this.jsaikeDAO = jsaikeDAO;
    }

    public JKyyjiDAO getJkyyjiDAO()
    {
        return this.jkyyjiDAO;
    }

    @DAO
    public void setJkyyjiDAO( JKyyjiDAO jkyyjiDAO )
    {
        this.jkyyjiDAO = jkyyjiDAO;
    }

    public JKysjiDAO getJkysjiDAO()
    {
        return this.jkysjiDAO;
    }

    @DAO
    public void setJkysjiDAO( JKysjiDAO jkysjiDAO )
    {
        this.jkysjiDAO = jkysjiDAO;
    }

    public JYidjiDAO getJyidjiDAO()
    {
        return this.jyidjiDAO;
    }

    @DAO
    public void setJyidjiDAO( JYidjiDAO jyidjiDAO )
    {
        this.jyidjiDAO = jyidjiDAO;
    }

    public JKidjiDAO getJkidjiDAO()
    {
        return this.jkidjiDAO;
    }

    @DAO
    public void setJkidjiDAO( JKidjiDAO jkidjiDAO )
    {
        this.jkidjiDAO = jkidjiDAO;
    }

}
