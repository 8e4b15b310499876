/*
 * Runs one exam group through NykySgruAppService. The group is created with two category rows,
 * found by search and by key, updated with a replaced category set, and deleted. Before that, a
 * direct Hibernate session makes sure that exam systems 01 to 03 exist for the year, so every
 * category code used later names a stored system.
 */
package com.belnonex.campus.system.nyusi.nyky.sgru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.NNysedPK;
import com.belnonex.campus.domain.NSdgrk;
import com.belnonex.campus.domain.NSdgrkPK;
import com.belnonex.campus.domain.NSdgrp;
import com.belnonex.campus.domain.NSdgrpPK;
import com.belnonex.campus.domain.nyset.bean.FindSdgrpListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.nyusi.nyky.sgru.app.NykySgruAppService;

import java.util.HashSet;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 種別入試群コード保守: a group is registered with its exam categories, the categories are replaced on
 * update, and deleting the group removes its categories too.
 */
public class NykySgruAppServiceTest {

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("nytest"));
    }

    /**
     * Builds an unsaved category whose key copies the year and group code from pk and adds the
     * system code. It is stored through the group it is added to.
     */
    private static NSdgrk sdgrk(NSdgrpPK pk, String nyusedcd) {
        NSdgrk sdgrk = new NSdgrk();
        NSdgrkPK id = new NSdgrkPK();
        id.setNyusinen(pk.getNyusinen());
        id.setSedgrpcd(pk.getSedgrpcd());
        id.setNyusedcd(nyusedcd);
        sdgrk.setComp_id(id);
        return sdgrk;
    }

    @Test
    public void groupWithCategoriesIsRegisteredReplacedAndDeleted() {
        NykySgruAppService service = ApplicationServiceRegistry.getServiceObject(NykySgruAppService.class);
        // The year comes from TestIds.unique(2900, 90, 1) and the group code is "G" plus a unique
        // number. The first existence check must therefore be false.
        Integer nyusinen = Integer.valueOf(TestIds.unique(2900, 90, 1));
        NSdgrpPK pk = new NSdgrpPK(nyusinen, "G" + TestIds.unique(0, 10000, 1));
        assertFalse(service.isSdgrpExist(pk));

        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        for (String nyusedcd : new String[] {"01", "02", "03"}) {
            // A system is saved only when session.get finds none, so a year that already has one
            // does not get a duplicate key.
            if (session.get(NNysed.class, new NNysedPK(nyusinen, nyusedcd)) == null) {
                NNysed nysed = new NNysed();
                nysed.setComp_id(new NNysedPK(nyusinen, nyusedcd));
                session.save(nysed);
            }
        }
        session.getTransaction().commit();
        session.close();

        NSdgrp sdgrp = new NSdgrp();
        sdgrp.setComp_id(pk);
        sdgrp.setGrpnamC("テスト群");
        // The category set must be assigned before adding to it, since getNSdgrks is used directly
        // on the next lines.
        sdgrp.setNSdgrks(new HashSet<NSdgrk>());
        sdgrp.getNSdgrks().add(sdgrk(pk, "01"));
        sdgrp.getNSdgrks().add(sdgrk(pk, "02"));
        service.createSdgrp(sdgrp);
        assertTrue(service.isSdgrpExist(pk));

        FindSdgrpListRequest request = new FindSdgrpListRequest();
        request.setNyusinen(nyusinen);
        request.setSedgrpcd(pk.getSedgrpcd());
        // Searching by year and by the exact group code returns just this group.
        assertEquals(1, service.findSdgrpList(request).size());

        NSdgrp found = service.findSdgrp(pk);
        assertEquals(2, found.getNSdgrks().size());
        found.setGrpnamC("変更群");
        // The new set holds only 03. After the update, the re-read shows one category, 03, so
        // update drops the categories that are absent from the set passed in.
        found.setNSdgrks(new HashSet<NSdgrk>());
        found.getNSdgrks().add(sdgrk(pk, "03"));
        service.updateSdgrp(found);
        found = service.findSdgrp(pk);
        assertEquals("変更群", found.getGrpnamC());
        assertEquals(1, found.getNSdgrks().size());
        assertEquals("03", found.getNSdgrks().iterator().next().getComp_id().getNyusedcd());

        // After the delete, the group is gone both by the existence check and by the key lookup.
        service.deleteSdgrp(found);
        assertFalse(service.isSdgrpExist(pk));
        assertNull(service.findSdgrp(pk));
    }
}
