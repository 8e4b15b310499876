/*
 * Tests KojnRktuAppService.updateJktcsk, which takes a TsukinSyudanJktcskResponse holding create,
 * update and delete lists of commute records and writes them in one call. Results are read back
 * through JKtcskAppService by staff id and contract number with a null start date. The first test
 * replaces a later record with a new one while closing the earlier. The second shows that the
 * route set attached to a record is stored, shrunk and removed with it.
 */
package com.belnonex.campus.system.jkcmn.kojn.rktu;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.JKtcsk;
import com.belnonex.campus.domain.JKtcskPK;
import com.belnonex.campus.domain.JKybt;
import com.belnonex.campus.domain.JKybtPK;
import com.belnonex.campus.domain.jkysy.app.JKtcskAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jkcmn.kojn.rktu.app.KojnRktuAppService;
import com.belnonex.campus.system.jkcmn.kojn.rktu.bean.TsukinSyudanJktcskResponse;

import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 契約別通勤: the create, update and delete lists of one save are written together.
 */
public class KojnRktuAppServiceTest {

    /**
     * Each test runs under a registered dummy user.
     */
    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h46htest"));
    }

    /**
     * Builds a record for contract 1 starting April 1 of the given year, open to 9999-12-31.
     */
    private static JKtcsk jktcsk(int kyosyoid, int year) {
        JKtcsk t = new JKtcsk();
        t.setComp_id(new JKtcskPK(kyosyoid, 1, DateUtil.getDate(year, 4, 1)));
        t.setTekenddy(DateUtil.getDate(9999, 12, 31));
        return t;
    }

    @Test
    public void commuteHistoryIsCreatedClosedAndDeleted() {
        KojnRktuAppService service = ApplicationServiceRegistry.getServiceObject(KojnRktuAppService.class);
        JKtcskAppService jktcsk = ApplicationServiceRegistry.getServiceObject(JKtcskAppService.class);
        int kyosyoid = TestIds.unique(961000, 1000, 1);

        TsukinSyudanJktcskResponse response = new TsukinSyudanJktcskResponse();
        // Two open-ended records, starting 2030-04-01 and 2031-04-01, are created in one save.
        response.getJKtcskCreateList().add(jktcsk(kyosyoid, 2030));
        response.getJKtcskCreateList().add(jktcsk(kyosyoid, 2031));
        service.updateJktcsk(response);
        JKtcskPK key = new JKtcskPK(kyosyoid, 1, null);
        List<JKtcsk> stored = jktcsk.findAllJKtcskList(key);
        assertEquals(2, stored.size());

        // the later one deleted, the earlier one closed, a new one from 2032
        JKtcsk earlier = stored.get(0).getComp_id().getTeksttdy().before(stored.get(1).getComp_id().getTeksttdy())
                ? stored.get(0) : stored.get(1);
        // The read order is not relied on; the start dates decide which record is the earlier.
        JKtcsk later = earlier == stored.get(0) ? stored.get(1) : stored.get(0);
        // Ending the 2030 record on 2032-03-31 lets it meet the new 2032-04-01 record, and the
        // 2031 record in between is deleted in the same save.
        earlier.setTekenddy(DateUtil.getDate(2032, 3, 31));
        response = new TsukinSyudanJktcskResponse();
        response.getJKtcskUpdateList().add(earlier);
        response.getJKtcskDeleteList().add(later);
        response.getJKtcskCreateList().add(jktcsk(kyosyoid, 2032));
        service.updateJktcsk(response);

        stored = jktcsk.findAllJKtcskList(key);
        assertEquals(2, stored.size());
        for (JKtcsk t : stored) {
            // Records are told apart by their start time: the 2030 record must end on 2032-03-31,
            // and the 2032 record stays open.
            assertEquals(t.getComp_id().getTeksttdy().getTime() == DateUtil.getDate(2030, 4, 1).getTime()
                    ? DateUtil.getDate(2032, 3, 31) : DateUtil.getDate(9999, 12, 31), t.getTekenddy());
        }
    }

    /** The commuting legs the screen keeps in the record's set are saved and rewritten with it, and go with it. */
    @Test
    public void commutingLegsSavedAndDeletedWithTheirRecord() {
        KojnRktuAppService service = ApplicationServiceRegistry.getServiceObject(KojnRktuAppService.class);
        JKtcskAppService jktcsk = ApplicationServiceRegistry.getServiceObject(JKtcskAppService.class);
        int kyosyoid = TestIds.unique(962000, 1000, 1);
        JKtcsk record = jktcsk(kyosyoid, 2030);
        Date from = record.getComp_id().getTeksttdy();
        // Two routes are attached before the record is created, keyed by staff id, contract 1, the
        // record's start date and sequence 1 and 2.
        record.setJKybts(new HashSet<JKybt>(Arrays.asList(new JKybt(new JKybtPK(kyosyoid, 1, from, 1), kyosyoid),
                new JKybt(new JKybtPK(kyosyoid, 1, from, 2), kyosyoid))));
        TsukinSyudanJktcskResponse response = new TsukinSyudanJktcskResponse();
        response.getJKtcskCreateList().add(record);
        service.updateJktcsk(response);
        JKtcskPK key = new JKtcskPK(kyosyoid, 1, null);
        JKtcsk stored = jktcsk.findAllJKtcskList(key).get(0);
        assertEquals(2, stored.getJKybts().size());

        // Drops one route, whichever the set's iterator gives first, and saves the record as an
        // update.
        stored.getJKybts().remove(stored.getJKybts().iterator().next());
        response = new TsukinSyudanJktcskResponse();
        response.getJKtcskUpdateList().add(stored);
        service.updateJktcsk(response);
        stored = jktcsk.findAllJKtcskList(key).get(0);
        assertEquals(1, stored.getJKybts().size());

        response = new TsukinSyudanJktcskResponse();
        // Deleting the record leaves no record for the key, with its one remaining route going
        // along with it.
        response.getJKtcskDeleteList().add(stored);
        service.updateJktcsk(response);
        assertEquals(0, jktcsk.findAllJKtcskList(key).size());
    }
}
