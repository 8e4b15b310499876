/*
 * Runs the exam group service end to end against the database. A group with one lecture and one
 * exam day is created and read back by its key. An exam timetable row for that lecture is then
 * saved directly through Hibernate, the group is updated to swap the lecture, and the group is
 * finally deleted. The steps must run in this order, because each assertion depends on the rows
 * the previous steps left. A second test checks that the group-not-found message contains the code
 * passed as its argument.
 */
package com.belnonex.campus.system.kyomu.sknj.skgu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Skgrp;
import com.belnonex.campus.domain.SkgrpPK;
import com.belnonex.campus.domain.Skjkh;
import com.belnonex.campus.domain.SkjkhPK;
import com.belnonex.campus.domain.Skndy;
import com.belnonex.campus.domain.SkndyPK;
import com.belnonex.campus.domain.Sknkg;
import com.belnonex.campus.domain.SknkgPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyomu.sknj.skgu.app.SknjSkguAppService;

import java.util.Collections;
import java.util.Date;
import java.util.HashSet;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 試験情報（試験グループ）: a group is registered with its lecture and exam day, read back, its lecture
 * swapped (the removed lecture's exam timetable goes with it) and deleted.
 */
public class SknjSkguAppServiceTest {

    @Before
    public void setUp() {
        // Registers a dummy user globally before each test, ahead of any service lookup or call.
        UserManager.registerGlobal(new DummyUser("h54ctest"));
    }

    @Test
    public void groupIsRegisteredReadSwappedAndDeleted() {
        SknjSkguAppService service = ApplicationServiceRegistry.getServiceObject(SknjSkguAppService.class);
        // Every key built below shares risyunen and the codes "1", "1". The two lecture codes are
        // grp with "A" or "B" appended, so they differ from each other but stay tied to this group
        // code.
        int risyunen = TestIds.unique(6000, 1000, 1);
        String grp = "G" + TestIds.unique(0, 100000, 1);
        SkgrpPK pk = new SkgrpPK(grp, risyunen, "1", "1");
        SknkgPK kougiA = new SknkgPK(risyunen, "1", "1", grp + "A");
        SknkgPK kougiB = new SknkgPK(risyunen, "1", "1", grp + "B");

        Skgrp skgrp = new Skgrp();
        skgrp.setComp_id(pk);
        // The set holds a single Sknkg for kougiA, which the read-back count of 1 expects.
        skgrp.setSknkgs(new HashSet<Sknkg>(Collections.singleton(new Sknkg(kougiA, grp))));
        Skndy skndy = new Skndy();
        skndy.setComp_id(new SkndyPK(grp, risyunen, "1", "1", new Date(1800000000000L)));
        skndy.setYobikn("1");
        skgrp.setSkndies(new HashSet<Skndy>(Collections.singleton(skndy)));
        service.createSkgrp(skgrp);

        // Right after creation, the group has one lecture, one exam day and no Sknky rows. No
        // timetable row exists for kougiA yet, so existsShikenInfo must be false here.
        Skgrp found = service.findUniqueSkgrpDetailInfo(pk);
        assertEquals(1, found.getSknkgs().size());
        assertEquals(1, found.getSkndies().size());
        assertTrue(found.getSknkies().isEmpty());
        assertFalse(service.existsShikenInfo(kougiA));

        // The timetable row is written in its own session and committed before the service is
        // asked again, so existsShikenInfo can find it by kougiA's lecture code.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Skjkh skjkh = new Skjkh();
        skjkh.setComp_id(new SkjkhPK(risyunen, "1", "1", kougiA.getKougicd()));
        skjkh.setSkngrpcd(grp);
        session.save(skjkh);
        session.getTransaction().commit();
        session.close();
        assertTrue(service.existsShikenInfo(kougiA));

        // as the screen calls it: lectures added, then lectures removed
        service.updateSkgrp(found, Collections.singleton(kougiB), Collections.singleton(kougiA));
        // After the update only kougiB remains, the exam day survives, and the timetable row of
        // the removed kougiA is gone.
        Skgrp updated = service.findUniqueSkgrpDetailInfo(pk);
        assertEquals(1, updated.getSknkgs().size());
        assertEquals(kougiB, updated.getSknkgs().iterator().next().getComp_id());
        assertEquals(1, updated.getSkndies().size());
        assertFalse(service.existsShikenInfo(kougiA));

        // Deleting the group leaves nothing under pk, so the detail lookup returns null.
        service.deleteSkgrp(updated);
        assertNull(service.findUniqueSkgrpDetailInfo(pk));
    }

    /** SknjSkguCopyDialog names the exam group it did not find */
    @Test
    public void unknownGroupIsNamed() {
        // The text is also passed as the assertion message, so a failure shows the actual message.
        String text = MessageManager.getMessage("sknjskgu.msg.skgrpnotexisterr", "SG9");
        assertTrue(text, text.contains("SG9"));
    }
}
