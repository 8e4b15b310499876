/*
 * Tests the write side of reservation correction through YoyakuEntryAppService, with the helpers
 * sinse, meisai and find from SistSinuYoyakuEntryTest. setUp creates an application with three
 * 0900-1000 details on a fresh facility and keeps its id. details() reads the stored details back,
 * and of() turns a read detail into the KStyym key that the update calls take. The tests correct
 * the application with updateYoyakuSinse, split details off with createYoyakuBunkatu and delete
 * with deleteYoyaku. They also check that repeating an action on rows already gone raises
 * DataAccessException.
 */
package com.belnonex.campus.system.jikan.sist.sytu;

import static com.belnonex.campus.system.jikan.sist.sinu.SistSinuYoyakuEntryTest.find;
import static com.belnonex.campus.system.jikan.sist.sinu.SistSinuYoyakuEntryTest.meisai;
import static com.belnonex.campus.system.jikan.sist.sinu.SistSinuYoyakuEntryTest.sinse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.KStyyk;
import com.belnonex.campus.domain.KStyykviw;
import com.belnonex.campus.domain.KStyym;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.DataAccessException;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jikan.sist.common.app.YoyakuEntryAppService;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuInfoResponse;
import com.belnonex.campus.system.jikan.sist.sytu.app.SistSytuAppService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 施設予約修正: an application is corrected (details added, cancelled, replaced), split into a new
 * application, and deleted.
 */
public class SistSytuYoyakuEntryTest {

    private String sisetucd;

    private YoyakuEntryAppService entry;

    private Long sstyykid;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h44dtest"));
        // A unique facility code, so find(sisetucd) sees only this test's applications.
        sisetucd = "ST" + TestIds.unique(900000, 100000, 1);
        entry = ApplicationServiceRegistry.getServiceObject(YoyakuEntryAppService.class);
        entry.createNewYoyakuSinse(sinse("Sytu Taro"), new ArrayList<KStyym>(Arrays.asList(
                meisai(sisetucd, 1, "0900", "1000"), meisai(sisetucd, 2, "0900", "1000"), meisai(sisetucd, 3, "0900", "1000"))));
        // The facility is fresh, so exactly one application exists at this point.
        sstyykid = find(sisetucd).get(0).getSstyykid();
    }

    /**
     * Reads an application's details through the correction service; the list is empty once the
     * application is deleted.
     */
    private List<YoyakuInfoResponse> details(Long id) {
        KStyykviw key = new KStyykviw();
        key.setSstyykid(id);
        return ApplicationServiceRegistry.getServiceObject(SistSytuAppService.class).findYoyakuSinseJohoList(key);
    }

    /**
     * Starts from a meisai placeholder (day 1, times 0000), then overwrites date, times and
     * application id with the read values, so the key names the stored detail exactly.
     */
    private static KStyym of(YoyakuInfoResponse response) {
        KStyym kStyym = meisai(response.getkStyymviw().getComp_id().getSisetucd(), 1, "0000", "0000");
        kStyym.getComp_id().setSstyykdy(response.getkStyymviw().getComp_id().getSstyykdy());
        kStyym.getComp_id().setStime(response.getkStyymviw().getComp_id().getStime());
        kStyym.getComp_id().setEtime(response.getkStyymviw().getComp_id().getEtime());
        kStyym.getComp_id().setSstyykid(response.getkStyymviw().getSstyykid());
        return kStyym;
    }

    @Test
    public void applicationIsCorrectedSplitAndDeleted() {
        List<YoyakuInfoResponse> before = details(sstyykid);
        assertEquals(3, before.size());

        // day 1 cancelled, day 2 replaced by 1300-1400, day 5 added; the new text is saved
        KStyyk header = sinse("Sytu Jiro");
        header.setSstyykid(sstyykid);
        KStyym moved = meisai(sisetucd, 2, "1300", "1400");
        KStyym added = meisai(sisetucd, 5, "0900", "1000");
        // The new details are moved and added; day 1's detail goes in the list of cancelled
        // details and day 2's in the list of replaced ones, matching the comment above.
        Long id = entry.updateYoyakuSinse(header, Arrays.asList(moved, added), Arrays.asList(of(before.get(0))),
                Arrays.asList(of(before.get(1))), Collections.<KStyym>emptyList());
        // Correction keeps the application id.
        assertEquals(sstyykid, id);
        List<YoyakuInfoResponse> after = details(sstyykid);
        // Three details minus the two removed plus the two sent gives three.
        assertEquals(3, after.size());
        assertEquals("Sytu Jiro", after.get(0).getkStyyk().getShimeiC());
        // With day 1 cancelled, the first detail is the day 2 one at its new 1300 start.
        assertEquals("1300", after.get(0).getkStyymviw().getComp_id().getStime());

        // the first detail is split off into a new application
        Long newId = entry.createYoyakuBunkatu(sstyykid, sinse("Sytu Saburo"),
                new ArrayList<KStyym>(Arrays.asList(of(after.get(0)))), Arrays.asList(after.get(0)), null);
        // The split-off details get a new application id.
        assertTrue(!sstyykid.equals(newId));
        // One of the three details moved, so two remain on the old application.
        assertEquals(2, details(sstyykid).size());
        assertEquals(1, details(newId).size());
        assertEquals("Sytu Saburo", details(newId).get(0).getkStyyk().getShimeiC());

        // Deleting the old application leaves the split one, so find still returns one
        // application.
        entry.deleteYoyaku(sstyykid);
        assertTrue(details(sstyykid).isEmpty());
        assertEquals(1, find(sisetucd).size());
    }

    @Test
    public void splittingAllDetailsRemovesTheOldApplication() {
        List<YoyakuInfoResponse> all = details(sstyykid);
        List<KStyym> moving = new ArrayList<KStyym>();
        for (YoyakuInfoResponse response : all) {
            moving.add(of(response));
        }
        // Moving every detail removes the old application, so the only application on the facility
        // is the new one, with all three details.
        Long newId = entry.createYoyakuBunkatu(sstyykid, sinse("Sytu Shiro"), moving, all, null);
        assertEquals(1, find(sisetucd).size());
        assertEquals(newId, find(sisetucd).get(0).getSstyykid());
        assertEquals(3, details(newId).size());
    }

    /**
     * A detail cancelled (or rejected) meanwhile, and an application deleted meanwhile, give the panels'
     * DataAccessException on update and delete.
     */
    @Test
    public void aDetailOrApplicationGoneMeanwhileIsADataAccessError() {
        KStyyk header = sinse("Sytu Goro");
        header.setSstyykid(sstyykid);
        // Key of the first stored detail.
        KStyym cancelled = of(details(sstyykid).get(0));
        // The first cancellation succeeds; repeating it with the same key must fail because the
        // detail is already gone.
        entry.updateYoyakuSinse(header, null, Arrays.asList(cancelled), null, Collections.<KStyym>emptyList());
        try {
            entry.updateYoyakuSinse(header, null, Arrays.asList(cancelled), null, Collections.<KStyym>emptyList());
            fail("cancelled a cancelled detail");
        } catch (DataAccessException e) {
            // 排他エラー
        }

        // After deletion, both an update of the header and a second delete refer to an application
        // that no longer exists.
        entry.deleteYoyaku(sstyykid);
        try {
            entry.updateYoyakuSinse(header, null, null, null, Collections.<KStyym>emptyList());
            fail("updated a deleted application");
        } catch (DataAccessException e) {
            // 排他エラー
        }
        try {
            entry.deleteYoyaku(sstyykid);
            fail("deleted a deleted application");
        } catch (DataAccessException e) {
            // 削除エラー
        }
    }
}
