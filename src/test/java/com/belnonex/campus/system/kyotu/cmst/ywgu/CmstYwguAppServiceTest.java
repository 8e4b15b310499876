/*
 * Tests assigning business groups to a role through one service call that takes three lists at
 * once: rows to create, rows to update and rows to delete. Before each test, groups YG01 and YG02
 * are written directly through a Hibernate session when they are missing, so assigned rows can be
 * read back with a group name. One test assigns, lists, keeps and removes rows. The other shows
 * that updating a row read before another update is refused.
 */
package com.belnonex.campus.system.kyotu.cmst.ywgu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.belnonex.campus.domain.Kggrp;
import com.belnonex.campus.domain.Ywgrp;
import com.belnonex.campus.domain.YwgrpPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyotu.cmst.ywgu.app.CmstYwguAppService;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 業務グループ割当: groups are assigned to a role, listed, kept and removed as CmstYwguPanel does.
 */
public class CmstYwguAppServiceTest {

    /**
     * An empty, immutable list passed for whichever of the three lists a call leaves unused.
     */
    private static final List<Ywgrp> NONE = Collections.<Ywgrp>emptyList();

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("c3test"));
        // The groups are written in a separate session and transaction outside the service. They
        // are committed and the session closed before any test calls the service.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        for (String cd : new String[] {"YG01", "YG02"}) {
            // A group is inserted only when missing, so setUp can run before every test and across
            // runs without duplicate keys.
            if (session.get(Kggrp.class, cd) == null) {
                Kggrp kggrp = new Kggrp();
                kggrp.setGroupCd(cd);
                kggrp.setGrpnamC("グループ" + cd);
                session.save(kggrp);
            }
        }
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void assignListAndRemove() {
        CmstYwguAppService service = ApplicationServiceRegistry.getServiceObject(CmstYwguAppService.class);
        // YG02 is sent before YG01. The list read back must still start with YG01, so
        // findYwgrpList is expected to return rows in group-code order.
        service.createOrUpdateOrDeleteYwgrpList(
                Arrays.asList(new Ywgrp(new YwgrpPK("Y9", "YG02")), new Ywgrp(new YwgrpPK("Y9", "YG01"))),
                NONE, NONE);
        List<Ywgrp> found = service.findYwgrpList("Y9");
        assertEquals(2, found.size());
        assertEquals("YG01", found.get(0).getComp_id().getGroupCd());
        // The name comes through getKggrp from the group row written in setUp, which is "グループ"
        // followed by the code.
        assertEquals("グループYG01", found.get(0).getKggrp().getGrpnamC());

        // the first row stays (sent as update), the second is deleted
        service.createOrUpdateOrDeleteYwgrpList(NONE, Collections.singletonList(found.get(0)),
                Collections.singletonList(found.get(1)));
        found = service.findYwgrpList("Y9");
        assertEquals(1, found.size());
        assertEquals("YG01", found.get(0).getComp_id().getGroupCd());
        // A role with nothing assigned gives an empty list.
        assertEquals(0, service.findYwgrpList("Y8").size());
    }

    @Test
    public void staleRowIsRefused() {
        CmstYwguAppService service = ApplicationServiceRegistry.getServiceObject(CmstYwguAppService.class);
        service.createOrUpdateOrDeleteYwgrpList(Collections.singletonList(new Ywgrp(new YwgrpPK("Y7", "YG02"))),
                NONE, NONE);
        // shown is kept as a screen would keep a displayed row.
        Ywgrp shown = service.findYwgrpList("Y7").get(0);
        // A second, freshly read copy is saved as an update first, which leaves shown out of date.
        service.createOrUpdateOrDeleteYwgrpList(NONE, Collections.singletonList(service.findYwgrpList("Y7").get(0)), NONE);
        try {
            // Sending the older copy as an update must raise StaleObjectStateException before fail
            // is reached.
            service.createOrUpdateOrDeleteYwgrpList(NONE, Collections.singletonList(shown), NONE);
            fail("stale update accepted");
        } catch (StaleObjectStateException e) {
            // another user updated the row after it was shown
        }
    }
}
