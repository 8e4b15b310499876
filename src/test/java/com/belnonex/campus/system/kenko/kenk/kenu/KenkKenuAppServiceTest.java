/*
 * Drives the health-record save service end to end against the database under a dummy user. A
 * single updateKenko call writes or deletes one student's examination rows, summary rows and
 * remark, and the find methods read them back. Each test keys all its rows with an id from
 * TestIds.unique. In the calls here, the three booleans at the end of updateKenko are (false,
 * true, false) to add, (false, false, true) to change and (true, false, false) to delete.
 */
package com.belnonex.campus.system.kenko.kenk.kenu;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.belnonex.campus.domain.MKenbi;
import com.belnonex.campus.domain.MKenko;
import com.belnonex.campus.domain.MKenkoPK;
import com.belnonex.campus.domain.MKensm;
import com.belnonex.campus.domain.MKensmPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kenko.kenk.kenu.app.KenkKenuAppService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class KenkKenuAppServiceTest {

    @Before
    public void setUp() {
        // Registered again before every test, so each test starts with this dummy user as the
        // global user.
        UserManager.registerGlobal(new DummyUser("h51btest"));
    }

    @Test
    public void kenkoRowsAreCreatedReadAndDeleted() {
        KenkKenuAppService service = ApplicationServiceRegistry.getServiceObject(KenkKenuAppService.class);
        Integer gakseId = TestIds.unique(900000, 1000, 1);
        // Empty lists fill the argument slots of updateKenko that a call does not use.
        List<MKenko> none = Collections.emptyList();
        List<MKensm> noneSm = Collections.emptyList();

        // The summary row and the examination row share the year 2026, code "01" and the student
        // id, and the examination row takes number 1, which the read below checks.
        MKensm kensm = new MKensm(new MKensmPK(2026, "01", gakseId), new HashSet());
        kensm.setHakkoflg("1");
        MKenko kenko = new MKenko(new MKenkoPK(gakseId, 2026, "01", 1));
        kenko.setJyusindy(new Date());
        MKenbi kenbi = new MKenbi(gakseId, "h51b");
        List<MKensm> sms = new ArrayList<MKensm>();
        sms.add(kensm);
        List<MKenko> kos = new ArrayList<MKenko>();
        kos.add(kenko);
        // The new rows go in the third and fourth list slots with the add flag, so one examination
        // row, one summary row and the remark are written in one call.
        service.updateKenko(none, noneSm, kos, sms, none, noneSm, gakseId, kenbi, false, true, false);

        List<MKenko> found = service.findMKenkoList(gakseId);
        // Reading back gives exactly one examination row, with number 1, plus one summary row and
        // a remark, as written above.
        assertEquals(1, found.size());
        assertEquals(Integer.valueOf(1), found.get(0).getComp_id().getJyusinno());
        assertEquals(1, service.findMKensmList(gakseId).size());
        assertNotNull(service.findMKenbi(gakseId));

        // Deletion passes the rows just read in the first two slots together with the freshly read
        // remark; afterwards all three finds come back empty or null.
        service.updateKenko(found, service.findMKensmList(gakseId), none, noneSm, none, noneSm, gakseId,
                service.findMKenbi(gakseId), true, false, false);
        assertTrue(service.findMKenkoList(gakseId).isEmpty());
        assertTrue(service.findMKensmList(gakseId).isEmpty());
        assertNull(service.findMKenbi(gakseId));
    }

    /** A remark changed by another user after this screen read it is not deleted by this screen's save. */
    @Test
    public void staleRemarkIsNotDeleted() {
        KenkKenuAppService service = ApplicationServiceRegistry.getServiceObject(KenkKenuAppService.class);
        Integer gakseId = TestIds.unique(900000, 1000, 1);
        List<MKenko> none = Collections.emptyList();
        List<MKensm> noneSm = Collections.emptyList();
        // Saves a remark under the add flag so both reads below start from the same stored state.
        service.updateKenko(none, noneSm, none, noneSm, none, noneSm, gakseId, new MKenbi(gakseId, "先"), false, true, false);
        MKenbi first = service.findMKenbi(gakseId);
        // Two reads of the same row, each a separate object holding the same stored state.
        MKenbi second = service.findMKenbi(gakseId);
        first.setKenbikou("変更");
        // The first copy is saved with the change flag, which leaves the stored row newer than the
        // second copy.
        service.updateKenko(none, noneSm, none, noneSm, none, noneSm, gakseId, first, false, false, true);
        second.setKenbikou(null);
        try {
            // Deleting with the older second copy must raise StaleObjectStateException; reaching
            // fail() means the delete went through.
            service.updateKenko(none, noneSm, none, noneSm, none, noneSm, gakseId, second, true, false, false);
            fail();
        } catch (StaleObjectStateException e) {
            // The stored remark is still the first copy's value, so the refused delete changed
            // nothing.
            assertEquals("変更", service.findMKenbi(gakseId).getKenbikou());
        }
    }

    /** The 健康備考 tab takes 1000 characters; a remark of that length is saved whole. */
    @Test
    public void remarkOfTheTabsFullLengthIsSaved() {
        KenkKenuAppService service = ApplicationServiceRegistry.getServiceObject(KenkKenuAppService.class);
        Integer gakseId = TestIds.unique(900000, 1000, 1);
        List<MKenko> none = Collections.emptyList();
        List<MKensm> noneSm = Collections.emptyList();
        // Builds 1000 copies of one character: a new char array starts with every element '\0',
        // and replace turns each into that character.
        String remark = new String(new char[1000]).replace('\0', '\u5099');
        service.updateKenko(none, noneSm, none, noneSm, none, noneSm, gakseId, new MKenbi(gakseId, remark), false, true, false);
        // The remark read back equals the one written, so none of the 1000 characters is cut.
        assertEquals(remark, service.findMKenbi(gakseId).getKenbikou());
    }
}
