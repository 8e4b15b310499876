/*
 * Tests GknoKkguAppService against the database: registering, finding, changing and deleting a
 * grade condition (HKkngk) together with its amounts (HKkgms). setUp inserts the term, unit name
 * and item that the lookups return. key() and amounts() pin every test to one fixed
 * grade-condition key. Each update or delete is checked both for its boolean result and for what
 * is stored afterwards. Refused requests return false and leave earlier values unchanged, and
 * several steps depend on the rows earlier steps created.
 */
package com.belnonex.campus.system.gakno.gkno.kkgu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.entity.HKkgms;
import com.belnonex.campus.domain.entity.HKkngk;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.gakno.common.GaknoTestSupport;
import com.belnonex.campus.system.gakno.gkno.kkgu.app.GknoKkguAppService;
import com.belnonex.campus.system.gakno.gkno.kkgu.bean.GknoKkguRequest;
import com.belnonex.campus.system.gakno.gkno.kkgu.bean.GknoKkguResponse;
import com.belnonex.campus.system.gakno.gkno.kkgu.bean.GknoKkguUpdateRequest;

import java.math.BigDecimal;
import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 学年条件割当: a grade condition with one amount is registered, found, its amount changed, and deleted with its
 * amounts, as GknoKkguPanel does.
 */
public class GknoKkguAppServiceTest {

    /**
     * The CYTNI short name 割当単位 is what findGknoKkguResponseList later reports as cytnamR, and
     * M895/U1 is the item offered by findAllHCyuwkResponseList.
     */
    @BeforeClass
    public static void setUp() {
        UserManager.registerGlobal(new DummyUser("g4test"));
        GaknoTestSupport.executeSql(
            "INSERT INTO H_CYOJKTBL (CYOSYNEN, CYOKKRCD, CYSYKICD, CYTANICD, UPDATENO) VALUES (2024, 'K895', 'S1', 'T1', 0)",
            "INSERT INTO H_CYTNITBL (CYOKKRCD, CYTANICD, CYTNAM_C, CYTNAM_R, UPDATENO) VALUES ('K895', 'T1', '学年割当単位', '割当単位', 1)",
            "INSERT INTO H_CYUWKTBL (CYOKMKCD, CYOUWKCD, CUWNAM_R, UPDATENO) VALUES ('M895', 'U1', '授業料895', 1)");
    }

    /**
     * Sets every key field of a grade condition and returns the same object, so it also serves
     * HKkgms through copyProperties. findHKkgmsList and delete receive these same values
     * positionally, so any change here must be made in both places too.
     */
    private static HKkngk key(HKkngk k) {
        k.setCyokkrcd("K895");
        k.setCytanicd("T1");
        k.setCyosynen(2024);
        k.setCysykicd("S1");
        k.setSettiCd("zzzz");
        k.setSyozkcd1("z");
        k.setSyozkcd2("z");
        k.setSyozkcd3("z");
        k.setSyozkcd4("z");
        k.setSyozkcd5("z");
        k.setNygkstnd(-1);
        k.setNyugknen(-1);
        k.setNgksemkn("z");
        k.setGradeCd("02");
        return k;
    }

    /**
     * Lists the amounts stored under the key from key(). The register test leaves exactly one
     * amount, which is why callers read element 0.
     */
    private List<HKkgms> amounts(GknoKkguAppService service) {
        return service.findHKkgmsList("K895", "T1", 2024, "zzzz", "z", "z", "z", "z", "z", -1, -1, "z", "02");
    }

    /** An assignment another screen registered meanwhile is refused as stale (false). */
    @Test
    public void assignmentAnotherUserRegisteredMeanwhileIsRefused() {
        GknoKkguAppService service = ApplicationServiceRegistry.getServiceObject(GknoKkguAppService.class);
        // Sends the same create twice. The first run stores the row and returns true; the second
        // finds it already there and returns false.
        for (boolean first : new boolean[] { true, false }) {
            GknoKkguUpdateRequest create = new GknoKkguUpdateRequest();
            create.getCreateHKkngkList().add(key(new HKkngk()));
            // Year 2025 keeps this row off the 2024 key that registerFindUpdateDelete creates and
            // deletes, so the two tests can run in either order.
            create.getCreateHKkngkList().get(0).setCyosynen(2025);
            assertEquals(first, service.update(create));
        }
    }

    @Test
    public void registerFindUpdateDelete() throws Exception {
        GknoKkguAppService service = ApplicationServiceRegistry.getServiceObject(GknoKkguAppService.class);
        assertEquals(1, service.findHCyojkListByCyosynenCyokkrcdCytanicd(2024, "K895", "T1").size());
        // Items are offered with value "code inner-code", here "M895 U1".
        assertTrue(service.findAllHCyuwkResponseList().stream().anyMatch(r -> "M895 U1".equals(r.getValue())));

        GknoKkguUpdateRequest create = new GknoKkguUpdateRequest();
        create.getCreateHKkngkList().add(key(new HKkngk()));
        HKkgms hkkgms = new HKkgms();
        // Copies the key fields from a fresh HKkngk, so the amount belongs to the condition
        // created in the same request.
        PropertyUtils.copyProperties(hkkgms, key(new HKkngk()));
        hkkgms.setCyokmkcd("M895");
        hkkgms.setCyouwkcd("U1");
        hkkgms.setKihonyen(new BigDecimal(50000));
        create.getCreateHKkgmsList().add(hkkgms);
        // Condition and amount are created in one update call; the amount starts at 50000.
        assertTrue(service.update(create));

        GknoKkguRequest request = new GknoKkguRequest();
        request.setCyokkrcd("K895");
        request.setCyosynen(2024);
        // The search sets only CYOKKRCD and the year, and finds the one condition just created.
        List<GknoKkguResponse> found = service.findGknoKkguResponseList(request);
        assertEquals(1, found.size());
        assertEquals("割当単位", found.get(0).getCytnamR());
        assertEquals("02", found.get(0).getGradeCd());

        // Re-reads the stored amount so that the update carries its current row state.
        HKkgms stored = amounts(service).get(0);
        stored.setKihonyen(new BigDecimal(60000));
        GknoKkguUpdateRequest update = new GknoKkguUpdateRequest();
        update.getUpdateHKkgmsList().add(stored);
        assertTrue(service.update(update));
        // compareTo is used instead of equals so that a different BigDecimal scale does not fail
        // the check.
        assertEquals(0, new BigDecimal(60000).compareTo(amounts(service).get(0).getKihonyen()));
        // a fresh amount sent with one another user has deleted: refused, and the fresh amount not kept
        HKkgms fresh = amounts(service).get(0);
        fresh.setKihonyen(new BigDecimal(70000));
        HKkgms gone = new HKkgms();
        // gone copies the stored amount but points at inner code U9, which has no row, so the
        // request mixes a valid change with an amount that no longer exists.
        PropertyUtils.copyProperties(gone, amounts(service).get(0));
        gone.setCyouwkcd("U9");
        GknoKkguUpdateRequest partly = new GknoKkguUpdateRequest();
        partly.getUpdateHKkgmsList().add(fresh);
        partly.getUpdateHKkgmsList().add(gone);
        assertFalse(service.update(partly));
        // The whole request is refused: 70000 was not kept even though fresh alone would have
        // succeeded, and 60000 remains.
        assertEquals(0, new BigDecimal(60000).compareTo(amounts(service).get(0).getKihonyen()));
        // two screens read the same amount: the second save is refused and keeps the first one's amount
        HKkgms first = amounts(service).get(0);
        // Both copies are read before either is saved, as two screens would read them.
        HKkgms second = amounts(service).get(0);
        first.setKihonyen(new BigDecimal(65000));
        GknoKkguUpdateRequest firstSave = new GknoKkguUpdateRequest();
        firstSave.getUpdateHKkgmsList().add(first);
        assertTrue(service.update(firstSave));
        second.setKihonyen(new BigDecimal(66000));
        GknoKkguUpdateRequest secondSave = new GknoKkguUpdateRequest();
        secondSave.getUpdateHKkgmsList().add(second);
        // second still holds the state read before firstSave, so it is refused and 66000 never
        // reaches the table.
        assertFalse(service.update(secondSave));
        assertEquals(0, new BigDecimal(65000).compareTo(amounts(service).get(0).getKihonyen()));

        // Removes the condition and its amount, using the same key values as key().
        assertTrue(service.delete("K895", "T1", 2024, "zzzz", "z", "z", "z", "z", "z", -1, -1, "z", "02"));
        assertTrue(amounts(service).isEmpty());
        assertTrue(service.findGknoKkguResponseList(request).isEmpty());
        // deleted already: the screen shows the exclusive error
        assertFalse(service.delete("K895", "T1", 2024, "zzzz", "z", "z", "z", "z", "z", -1, -1, "z", "02"));
        // update still holds the amount saved at 60000, whose row is gone, so the update is
        // refused.
        assertFalse(service.update(update));
    }
}
