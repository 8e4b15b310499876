/*
 * Exercises NykyNktuAppService on one NNykei tree: NNyksy children holding NKmgrp groups and
 * NNykam subjects, plus NAokam rows. Saves go through createOrUpdateNykei with a
 * NykyNktuNykeiDeleteManager that collects the keys of rows to delete. A test removes a child from
 * the loaded set and hands its key to the manager before saving. After every save the tree is read
 * again with findByPrimaryKeyWithFetch, so each check sees stored state. Two tests read the same
 * unit twice and save one of the two reads. They then expect the other read's save or delete to
 * throw StaleObjectStateException and leave the stored rows as they were.
 */
package com.belnonex.campus.system.nyusi.nyky.nktu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.NAokam;
import com.belnonex.campus.domain.NAokamPK;
import com.belnonex.campus.domain.NJknno;
import com.belnonex.campus.domain.NJknnoPK;
import com.belnonex.campus.domain.NKaijo;
import com.belnonex.campus.domain.NKmgrp;
import com.belnonex.campus.domain.NKmgrpPK;
import com.belnonex.campus.domain.NNykam;
import com.belnonex.campus.domain.NNykamPK;
import com.belnonex.campus.domain.NNykei;
import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.domain.NNyksy;
import com.belnonex.campus.domain.NNyksyPK;
import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.NNysedPK;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.nyusi.nyky.nktu.app.NykyNktuAppService;
import com.belnonex.campus.system.nyusi.nyky.nktu.ui.swing.NykyNktuNykeiDeleteManager;

import java.util.HashSet;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 入試計画登録: an exam unit is registered with its exam, subject group, subjects and AO subject, read
 * back whole, a subject removed through the delete manager, and the unit deleted with its rows.
 */
public class NykyNktuAppServiceTest {

    /**
     * Registers a dummy user before each test so that the service calls below have a current user.
     */
    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("nytest"));
    }

    /**
     * Builds a unit with one NNyksy (group G1, subject K1 in G1, ungrouped K2) and one NAokam, and
     * saves it. It then reads it back, removes K2, replaces K1 by a new row of the same key, and
     * deletes the unit after an NJknno row has been added under it.
     */
    @Test
    public void examUnitTreeIsRegisteredReadChangedAndDeleted() {
        NykyNktuAppService service = ApplicationServiceRegistry.getServiceObject(NykyNktuAppService.class);
        Integer nyusinen = Integer.valueOf(TestIds.unique(2500, 90, 1));
        // nyusedcd is also reused below as the NKaijo venue code.
        String nyusedcd = "N" + TestIds.unique(0, 10000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Only the NNysed parent is saved directly; the NNykei tree under it is created by the
        // service.
        NNysed nysed = new NNysed();
        nysed.setComp_id(new NNysedPK(nyusinen, nyusedcd));
        session.save(nysed);
        session.getTransaction().commit();
        session.close();

        NNykeiPK pk = new NNykeiPK(nyusinen, nyusedcd, "01", "011");
        // Nothing is stored under this key yet, so the first save is an insert.
        assertFalse(service.isExistNykei(pk));
        NNykei nykei = new NNykei();
        nykei.setComp_id(pk);
        NNyksy nyksy = new NNyksy();
        nyksy.setComp_id(new NNyksyPK(nyusinen, nyusedcd, "01", "011", "1"));
        // G1 and K1 are linked only by K1's kmkgrpcd; K2 has no group code.
        NKmgrp kmgrp = new NKmgrp();
        kmgrp.setComp_id(new NKmgrpPK(nyusinen, nyusedcd, "01", "011", "1", "G1"));
        // The child sets are created here because these entities are new and built by hand.
        nyksy.setNKmgrps(new HashSet<NKmgrp>());
        nyksy.getNKmgrps().add(kmgrp);
        nyksy.setNNykams(new HashSet<NNykam>());
        NNykam grouped = new NNykam();
        grouped.setComp_id(new NNykamPK(nyusinen, nyusedcd, "01", "011", "1", "K1"));
        grouped.setKmkgrpcd("G1");
        nyksy.getNNykams().add(grouped);
        NNykam single = new NNykam();
        single.setComp_id(new NNykamPK(nyusinen, nyusedcd, "01", "011", "1", "K2"));
        nyksy.getNNykams().add(single);
        nykei.setNNyksies(new HashSet<NNyksy>());
        nykei.getNNyksies().add(nyksy);
        NAokam aokam = new NAokam();
        aokam.setComp_id(new NAokamPK(nyusinen, nyusedcd, "01", "011", "A1"));
        nykei.setNAokams(new HashSet<NAokam>());
        nykei.getNAokams().add(aokam);
        // A first save has nothing to remove, so the delete manager is empty.
        service.createOrUpdateNykei(nykei, new NykyNktuNykeiDeleteManager());
        assertTrue(service.isExistNykei(pk));

        FindNykeiInfoRequest request = new FindNykeiInfoRequest();
        request.setNyusinen(nyusinen);
        request.setNyusedcds(new String[] {nyusedcd});
        // Filters by year and an array of NNysed codes. One match is expected, and its NNysed link
        // must resolve to the seeded code.
        List<NNykei> list = service.findNykeiListByPrimaryKey(request);
        assertEquals(1, list.size());
        assertEquals(nyusedcd, list.get(0).getNNysed().getComp_id().getNyusedcd());

        NNykei found = service.findByPrimaryKeyWithFetch(pk);
        NNyksy foundNyksy = found.getNNyksies().iterator().next();
        assertEquals(2, foundNyksy.getNNykams().size());
        assertEquals(1, foundNyksy.getNKmgrps().size());
        assertEquals(1, found.getNAokams().size());
        // All four lookups are false for a unit that has just been created with nothing else
        // seeded.
        assertFalse(service.checkCreatedNysei(single.getComp_id()));
        assertFalse(service.checkCreatedAosei(aokam.getComp_id()));
        assertFalse(service.existSgnjy(pk));
        assertFalse(service.existCsst(pk));

        // the ungrouped subject is removed from the tree, as NykyNktuNykamTreeNode.deleteNode does
        NykyNktuNykeiDeleteManager deleteManager = new NykyNktuNykeiDeleteManager();
        // Loops over a copy of the set because removing from the live set while iterating it would
        // throw ConcurrentModificationException. The key passed to the manager is what makes the
        // save delete the stored K2 row.
        for (NNykam nykam : new HashSet<NNykam>(foundNyksy.getNNykams())) {
            if ("K2".equals(nykam.getComp_id().getNyukamcd())) {
                foundNyksy.getNNykams().remove(nykam);
                deleteManager.add(nykam.getComp_id());
            }
        }
        service.createOrUpdateNykei(found, deleteManager);
        found = service.findByPrimaryKeyWithFetch(pk);
        foundNyksy = found.getNNyksies().iterator().next();
        // Only K1 is left after the save.
        assertEquals(1, foundNyksy.getNNykams().size());

        // a copy replaces the grouped subject by a new row of the same key (NykyNktuAbstractCopyNykeiDialog)
        deleteManager = new NykyNktuNykeiDeleteManager();
        // The single remaining subject is K1. Its key goes to the manager, and a new NNykam with
        // the same key and haiten 200 replaces the whole set. The save therefore has to delete and
        // insert under one key.
        NNykam old = foundNyksy.getNNykams().iterator().next();
        deleteManager.add(old.getComp_id());
        NNykam copied = new NNykam();
        copied.setComp_id(new NNykamPK(nyusinen, nyusedcd, "01", "011", "1", "K1"));
        copied.setKmkgrpcd("G1");
        copied.setHaiten(Integer.valueOf(200));
        foundNyksy.setNNykams(new HashSet<NNykam>());
        foundNyksy.getNNykams().add(copied);
        service.createOrUpdateNykei(found, deleteManager);
        found = service.findByPrimaryKeyWithFetch(pk);
        // Reading back 200 shows the new row replaced the deleted one of the same key.
        assertEquals(Integer.valueOf(200), found.getNNyksies().iterator().next().getNNykams().iterator().next().getHaiten());

        // the unit's exam numbers at a venue (NykyFbsu) go with it
        session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The NJknno key is the unit key plus the venue code, which here is the same string as
        // nyusedcd.
        NKaijo kaijo = new NKaijo();
        kaijo.setKaijyocd(nyusedcd);
        session.save(kaijo);
        NJknno jknno = new NJknno();
        jknno.setComp_id(new NJknnoPK(nyusinen, nyusedcd, "01", "011", nyusedcd));
        session.save(jknno);
        session.getTransaction().commit();
        session.close();

        // Passes the instance from the latest read, so its state matches the stored row and the
        // delete is not refused as stale.
        service.deleteNykei(found);
        assertFalse(service.isExistNykei(pk));
        // The assertion relies on findByPrimaryKeyWithFetch returning null for a missing key.
        assertNull(service.findByPrimaryKeyWithFetch(pk));
    }

    /**
     * 入試系統複写 then 更新: the copy (NykyNktuAbstractCopyNykeiDialog) replaces the unit's subject group by a new row of
     * the same key and brings a subject the unit did not have into that group; the save stores it.
     */
    @Test
    public void copiedSubjectInAReplacedGroupIsSaved() {
        NykyNktuAppService service = ApplicationServiceRegistry.getServiceObject(NykyNktuAppService.class);
        Integer nyusinen = Integer.valueOf(TestIds.unique(2500, 90, 1));
        String nyusedcd = "N" + TestIds.unique(0, 10000, 1);
        // Unlike the first test, the whole starting tree (NNykei, NNyksy, G1, and K1 in G1) is
        // saved directly, and no service save comes first.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        NNysed nysed = new NNysed();
        nysed.setComp_id(new NNysedPK(nyusinen, nyusedcd));
        session.save(nysed);
        NNykeiPK pk = new NNykeiPK(nyusinen, nyusedcd, "01", "011");
        NNykei nykei = new NNykei();
        nykei.setComp_id(pk);
        session.save(nykei);
        NNyksy nyksy = new NNyksy();
        nyksy.setComp_id(new NNyksyPK(nyusinen, nyusedcd, "01", "011", "1"));
        session.save(nyksy);
        NKmgrp kmgrp = new NKmgrp();
        kmgrp.setComp_id(new NKmgrpPK(nyusinen, nyusedcd, "01", "011", "1", "G1"));
        session.save(kmgrp);
        NNykam nykam = new NNykam();
        nykam.setComp_id(new NNykamPK(nyusinen, nyusedcd, "01", "011", "1", "K1"));
        nykam.setKmkgrpcd("G1");
        session.save(nykam);
        session.getTransaction().commit();
        session.close();

        NNykei found = service.findByPrimaryKeyWithFetch(pk);
        NNyksy dest = found.getNNyksies().iterator().next();
        NykyNktuNykeiDeleteManager deleteManager = new NykyNktuNykeiDeleteManager();
        // The keys of both the old K1 and the old G1 go to the manager, so the stored subject and
        // group are deleted before the copies are stored.
        deleteManager.add(new NNykamPK(nyusinen, nyusedcd, "01", "011", "1", "K1"));
        deleteManager.add(new NKmgrpPK(nyusinen, nyusedcd, "01", "011", "1", "G1"));
        // New sets replace the loaded ones: G1 again, then K1 and the new K2, both in G1.
        dest.setNKmgrps(new HashSet<NKmgrp>());
        NKmgrp copiedGroup = new NKmgrp();
        copiedGroup.setComp_id(new NKmgrpPK(nyusinen, nyusedcd, "01", "011", "1", "G1"));
        dest.getNKmgrps().add(copiedGroup);
        dest.setNNykams(new HashSet<NNykam>());
        for (String nyukamcd : new String[] {"K1", "K2"}) {
            NNykam copied = new NNykam();
            copied.setComp_id(new NNykamPK(nyusinen, nyusedcd, "01", "011", "1", nyukamcd));
            copied.setKmkgrpcd("G1");
            dest.getNNykams().add(copied);
        }
        service.createOrUpdateNykei(found, deleteManager);
        // Two subjects are stored: K1 inserted again under its deleted key, and K2 added.
        assertEquals(2, service.findByPrimaryKeyWithFetch(pk).getNNyksies().iterator().next().getNNykams().size());
    }

    /** 更新: a subject removed from a unit another user saved after this screen read it is the exclusive error. */
    @Test
    public void staleUnitSaveIsRefused() {
        NykyNktuAppService service = ApplicationServiceRegistry.getServiceObject(NykyNktuAppService.class);
        Integer nyusinen = Integer.valueOf(TestIds.unique(2500, 90, 1));
        String nyusedcd = "N" + TestIds.unique(0, 10000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        NNysed nysed = new NNysed();
        nysed.setComp_id(new NNysedPK(nyusinen, nyusedcd));
        session.save(nysed);
        session.getTransaction().commit();
        session.close();
        NNykeiPK pk = new NNykeiPK(nyusinen, nyusedcd, "01", "011");
        NNykei nykei = new NNykei();
        nykei.setComp_id(pk);
        NNyksy nyksy = new NNyksy();
        nyksy.setComp_id(new NNyksyPK(nyusinen, nyusedcd, "01", "011", "1"));
        nyksy.setNNykams(new HashSet<NNykam>());
        for (String nyukamcd : new String[] {"K1", "K2"}) {
            NNykam nykam = new NNykam();
            nykam.setComp_id(new NNykamPK(nyusinen, nyusedcd, "01", "011", "1", nyukamcd));
            nyksy.getNNykams().add(nykam);
        }
        nykei.setNNyksies(new HashSet<NNyksy>());
        nykei.getNNyksies().add(nyksy);
        // Creates the unit with the subjects K1 and K2.
        service.createOrUpdateNykei(nykei, new NykyNktuNykeiDeleteManager());

        // mine is read first. A second read is then saved at once, acting as the other user's save
        // and leaving mine behind the stored state.
        NNykei mine = service.findByPrimaryKeyWithFetch(pk);
        service.createOrUpdateNykei(service.findByPrimaryKeyWithFetch(pk), new NykyNktuNykeiDeleteManager());
        NNyksy mineNyksy = mine.getNNyksies().iterator().next();
        NykyNktuNykeiDeleteManager deleteManager = new NykyNktuNykeiDeleteManager();
        // Removes K2 from mine through a copy of the set and records its key, the same steps as a
        // removal on screen.
        for (NNykam nykam : new HashSet<NNykam>(mineNyksy.getNNykams())) {
            if ("K2".equals(nykam.getComp_id().getNyukamcd())) {
                mineNyksy.getNNykams().remove(nykam);
                deleteManager.add(nykam.getComp_id());
            }
        }
        // The save must throw StaleObjectStateException; if it returns, fail is reached.
        try {
            service.createOrUpdateNykei(mine, deleteManager);
            fail("a stale save must be refused");
        } catch (StaleObjectStateException expected) {
            // the panel shows the exclusive-error dialog
        }
        // Both subjects are still stored, so the refused save deleted nothing, not even K2 whose
        // key was in the manager.
        assertEquals(2, service.findByPrimaryKeyWithFetch(pk).getNNyksies().iterator().next().getNNykams().size());
    }

    /**
     * 削除: the panel hands over its unit (children re-read); a unit another user saved after this screen
     * read it is refused as an exclusive error and stays.
     */
    @Test
    public void staleUnitDeleteIsRefused() {
        NykyNktuAppService service = ApplicationServiceRegistry.getServiceObject(NykyNktuAppService.class);
        Integer nyusinen = Integer.valueOf(TestIds.unique(2500, 90, 1));
        String nyusedcd = "N" + TestIds.unique(0, 10000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        NNysed nysed = new NNysed();
        nysed.setComp_id(new NNysedPK(nyusinen, nyusedcd));
        session.save(nysed);
        session.getTransaction().commit();
        session.close();
        NNykeiPK pk = new NNykeiPK(nyusinen, nyusedcd, "01", "011");
        NNykei nykei = new NNykei();
        nykei.setComp_id(pk);
        // Creates a unit with no children.
        service.createOrUpdateNykei(nykei, new NykyNktuNykeiDeleteManager());

        // Two reads of the same unit. Saving other moves the stored row on past what mine holds.
        NNykei mine = service.findByPrimaryKeyWithFetch(pk);
        NNykei other = service.findByPrimaryKeyWithFetch(pk);
        service.createOrUpdateNykei(other, new NykyNktuNykeiDeleteManager());
        // Only the child sets come from a fresh read. mine's own NNykei state is still that of the
        // first read, so the refusal must come from the unit row.
        NNykei fresh = service.findByPrimaryKeyWithFetch(pk);
        mine.setNNyksies(fresh.getNNyksies());
        mine.setNAokams(fresh.getNAokams());
        try {
            service.deleteNykei(mine);
            fail("a stale delete must be refused");
        } catch (StaleObjectStateException expected) {
            // the panel shows the exclusive-error dialog
        }
        // The unit still exists after the refused delete.
        assertTrue(service.isExistNykei(pk));
    }
}
