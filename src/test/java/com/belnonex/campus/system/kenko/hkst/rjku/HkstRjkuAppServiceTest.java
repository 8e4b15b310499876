/*
 * Tests the health-room visit service. HkstRjkuAppService creates, updates and deletes MHknry
 * visits, and MHknryAppService reads them back: findByPrimaryKey for the visit row, findHknryInfo
 * where its MRairy reason set is counted. The id that createHknry returns is the key for every
 * later lookup. One test checks that updating a visit deleted in the meantime throws
 * StaleObjectStateException. Another checks that a finding of the screen area's full length, 1000
 * characters, comes back whole.
 */
package com.belnonex.campus.system.kenko.hkst.rjku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import com.belnonex.campus.domain.MHknry;
import com.belnonex.campus.domain.MKeika;
import com.belnonex.campus.domain.MKeikaPK;
import com.belnonex.campus.domain.MRairy;
import com.belnonex.campus.domain.MRairyPK;
import com.belnonex.campus.domain.kenko.app.MHknryAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kenko.hkst.rjku.app.HkstRjkuAppService;

import org.junit.Before;
import org.junit.Test;

/**
 * 保健室利用: a visit is registered with its reasons, changed (reasons replaced) and deleted as the screen does.
 */
public class HkstRjkuAppServiceTest {

    @Before
    public void setUp() {
        // Runs before every test and registers this dummy user globally, so the service calls run
        // under it.
        UserManager.registerGlobal(new DummyUser("h51atest"));
    }

    /**
     * Each reason row holds only its rairyscd in a fresh MRairyPK. The visit id is left unset
     * because the visit has none yet when these sets are built.
     */
    private static Set<MRairy> rairies(String... codes) {
        Set<MRairy> set = new HashSet<MRairy>();
        for (String c : codes) {
            MRairy r = new MRairy();
            MRairyPK pk = new MRairyPK();
            pk.setRairyscd(c);
            r.setComp_id(pk);
            set.add(r);
        }
        return set;
    }

    @Test
    public void visitIsRegisteredUpdatedAndDeleted() {
        HkstRjkuAppService service = ApplicationServiceRegistry.getServiceObject(HkstRjkuAppService.class);
        MHknryAppService finder = ApplicationServiceRegistry.getServiceObject(MHknryAppService.class);

        MHknry hknry = new MHknry();
        hknry.setRiyouDy(new Date());
        hknry.setSeiyotim(30);
        hknry.setRaisitsu("0930");
        hknry.setSeiyostr("1000");
        hknry.setSeiyofns("1030");
        hknry.setSyoken("h51a");
        hknry.setMRairies(rairies("01", "02"));
        Integer riyouId = service.createHknry(hknry);
        // The returned id is copied onto the visit object as well, although the rest of the test
        // works on the rows read back.
        hknry.setRiyouId(riyouId);

        MHknry found = finder.findByPrimaryKey(riyouId);
        assertEquals(Integer.valueOf(30), found.getSeiyotim());
        assertEquals("0930", found.getRaisitsu());
        assertEquals("1000", found.getSeiyostr());
        assertEquals("1030", found.getSeiyofns());
        // The reason count is read through findHknryInfo, which returns the visit with its MRairy
        // set. Two codes were given, so two rows are expected.
        assertEquals(2, finder.findHknryInfo(riyouId).getMRairies().size());

        found.setSeiyotim(45);
        found.setSeiyofns("1045");
        // The reasons "01" and "02" are replaced by "03" alone. A count of 1 after the update
        // shows the old rows were removed rather than added to.
        found.setMRairies(rairies("03"));
        service.updateHknry(found);
        MHknry updated = finder.findHknryInfo(riyouId);
        assertEquals(Integer.valueOf(45), updated.getSeiyotim());
        assertEquals("1045", updated.getSeiyofns());
        assertEquals(1, updated.getMRairies().size());

        service.deleteHknry(updated);
        // Once the visit is deleted, findByPrimaryKey returns null for its id.
        assertNull(finder.findByPrimaryKey(riyouId));
    }

    @Test
    public void updateOfAVisitDeletedMeanwhileIsAnExclusiveError() {
        HkstRjkuAppService service = ApplicationServiceRegistry.getServiceObject(HkstRjkuAppService.class);
        MHknry hknry = new MHknry();
        hknry.setRiyouDy(new Date());
        // This visit carries one MKeika row with keikascd "01" instead of reasons.
        MKeika keika = new MKeika();
        keika.setComp_id(new MKeikaPK());
        keika.getComp_id().setKeikascd("01");
        hknry.setMKeikas(new HashSet<MKeika>(Collections.singleton(keika)));
        Integer riyouId = service.createHknry(hknry);
        // The screen's copy is read before the other user's delete and is used later for the
        // update.
        MHknry shown = ApplicationServiceRegistry.getServiceObject(MHknryAppService.class).findHknryInfo(riyouId);
        // another user deletes the visit while the screen shows it
        service.deleteHknry(ApplicationServiceRegistry.getServiceObject(MHknryAppService.class).findHknryInfo(riyouId));
        // updateHknry must throw StaleObjectStateException. Reaching fail means no exclusive error
        // was raised.
        try {
            service.updateHknry(shown);
            fail("no exclusive error");
        } catch (StaleObjectStateException e) {
            // After the refused update the row is still absent, so the failed update did not
            // insert the visit again.
            assertNull(ApplicationServiceRegistry.getServiceObject(MHknryAppService.class).findByPrimaryKey(riyouId));
        }
    }

    /** The 所見 area takes 1000 characters; a visit saved with that many keeps them whole. */
    @Test
    public void findingsOfTheAreasFullLengthAreSaved() {
        HkstRjkuAppService service = ApplicationServiceRegistry.getServiceObject(HkstRjkuAppService.class);
        MHknryAppService finder = ApplicationServiceRegistry.getServiceObject(MHknryAppService.class);
        MHknry hknry = new MHknry();
        hknry.setRiyouDy(new Date());
        // new char[1000] holds 1000 '\0' characters. Replacing them gives 1000 copies of a single
        // character, the area's full length.
        String syoken = new String(new char[1000]).replace('\0', '\u5099');
        hknry.setSyoken(syoken);
        hknry.setMRairies(rairies("01"));
        Integer riyouId = service.createHknry(hknry);
        assertEquals(syoken, finder.findByPrimaryKey(riyouId).getSyoken());
    }
}
