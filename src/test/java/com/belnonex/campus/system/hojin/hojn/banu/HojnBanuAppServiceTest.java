/*
 * Runs the allotment service against the database with rows built for fiscal year 2026 under a
 * company code that TestIds picks for each test. Rows are created, then read back twice: first as
 * one summary row per year and company, then as groups per mot code for that summary row. An
 * update takes a list of rows to add and a list to remove, and the assertions require that a
 * refused create or update leaves the stored rows as they were. The final delete works by year and
 * company, and a repeated delete returns false.
 */
package com.belnonex.campus.system.hojin.hojn.banu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.entity.HBmabn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hojin.hojn.banu.app.HojnBanuAppService;
import com.belnonex.campus.system.hojin.hojn.banu.bean.HojnBanuInfoRequest;
import com.belnonex.campus.system.hojin.hojn.banu.bean.HojnBanuInfoResponse;
import com.belnonex.campus.system.hojin.hojn.banu.bean.HojnBmabnListResponse;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 経理管理_案分情報登録: the department allotments of a fiscal year and company are registered, found
 * grouped by source department, changed (the screen passes the rows to add first, then the rows to
 * remove) and deleted; deleting again is refused.
 */
public class HojnBanuAppServiceTest {

    @Before
    public void setUp() {
        // Runs before each test, so each test starts with this same global user no matter what an
        // earlier test registered.
        UserManager.registerGlobal(new DummyUser("h95atest"));
    }

    /**
     * Builds an unsaved allotment row fixed to 2026; the caller gives the company and the mot and
     * sak codes, and the rows are later grouped by mot.
     */
    private static HBmabn bmabn(String kaisyocd, String mot, String sak) {
        HBmabn b = new HBmabn();
        b.setKaikenen(2026);
        b.setKaisyocd(kaisyocd);
        b.setMotbmncd(mot);
        b.setSakbmncd(sak);
        return b;
    }

    @Test
    public void allotmentsAreRegisteredFoundChangedAndDeleted() {
        HojnBanuAppService service = ApplicationServiceRegistry.getServiceObject(HojnBanuAppService.class);
        String kaisyocd = "K" + TestIds.unique(0, 100000, 1);
        // Two rows share mot 100 and one has mot 110, which later gives two groups holding 2 rows
        // and 1 row.
        assertTrue(service.createBmabn(Arrays.asList(bmabn(kaisyocd, "100", "200"), bmabn(kaisyocd, "100", "300"),
                bmabn(kaisyocd, "110", "200"))));
        // a second user registers the same year and company after the new-entry dialog's check: refused, nothing written
        assertFalse(service.createBmabn(Collections.singletonList(bmabn(kaisyocd, "120", "200"))));

        // Searches by company alone, in a page of up to 100 rows; the year stays unset until just
        // before the delete.
        HojnBanuInfoRequest request = new HojnBanuInfoRequest();
        request.setKaisyocd(kaisyocd);
        request.setFirstResult(0);
        request.setMaxResults(100);
        List<HojnBanuInfoResponse> found = service.findHojnBanuInfoResponse(request);
        // All three rows share one year and company, so the search gives one summary row, not one
        // row per allotment.
        assertEquals(1, found.size());
        assertEquals(Integer.valueOf(2026), found.get(0).getKaikenen());

        // The summary row itself is the key for the grouped lookup, and the assertions expect the
        // 100 group at index 0 and the 110 group at index 1.
        List<HojnBmabnListResponse> groups = service.findHojnBanuListResponse(found.get(0));
        assertEquals(2, groups.size());
        assertEquals("100", groups.get(0).getMotbmncd());
        assertEquals(2, groups.get(0).getHbmabnList().size());

        // The only row of the 110 group, kept as loaded so that it still carries its state from
        // before this update.
        HBmabn removed = groups.get(1).getHbmabnList().get(0);
        // One call adds 110 to 400 and removes 110 to 200, so afterwards the 110 group holds only
        // the new row.
        assertTrue(service.updateBmabn(Collections.singletonList(bmabn(kaisyocd, "110", "400")),
                Collections.singletonList(removed)));
        groups = service.findHojnBanuListResponse(found.get(0));
        assertEquals("400", groups.get(1).getHbmabnList().get(0).getSakbmncd());
        assertEquals(1, groups.get(1).getHbmabnList().size());
        // a fresh row and one another user has removed: refused, and the fresh row not deleted either
        assertFalse(service.updateBmabn(Collections.<HBmabn>emptyList(),
                Arrays.asList(groups.get(0).getHbmabnList().get(0), removed)));
        // The 100 group still has both rows, so the refused call also left its fresh row in place.
        assertEquals(2, service.findHojnBanuListResponse(found.get(0)).get(0).getHbmabnList().size());

        // The delete works by year and company, so the request now carries 2026 as well.
        request.setKaikenen(2026);
        assertTrue(service.deleteHBmabn(request));
        // After the delete, the grouped lookup finds no groups for that summary row.
        assertEquals(0, service.findHojnBanuListResponse(found.get(0)).size());
        // A second delete finds nothing to remove and returns false.
        assertFalse(service.deleteHBmabn(request));
    }

    /** The screen's search passes the companies of its 会社 combo box: only their years are found. */
    @Test
    public void searchIsLimitedToTheCompaniesOfTheComboBox() {
        HojnBanuAppService service = ApplicationServiceRegistry.getServiceObject(HojnBanuAppService.class);
        int id = TestIds.unique(0, 100000, 2);
        // Two companies with adjacent codes, for example K500 and K501 when id is 500, each given
        // a 2026 row below.
        String shown = "K" + id, other = "K" + (id + 1);
        assertTrue(service.createBmabn(Collections.singletonList(bmabn(shown, "100", "200"))));
        assertTrue(service.createBmabn(Collections.singletonList(bmabn(other, "100", "200"))));
        Code code = new Code();
        // The combo box entry holds the shown company as the second key part; the first part is
        // just X.
        code.setComp_id(new CodePK("X", shown));
        HojnBanuInfoRequest request = new HojnBanuInfoRequest();
        request.setKaikenen(2026);
        // Only the shown company is listed, although the other company has a row for the same
        // year.
        request.setKaisyocdList(Collections.singletonList(code));
        List<HojnBanuInfoResponse> found = service.findHojnBanuInfoResponse(request);
        // Both companies have 2026 rows, so a single result shows that the company list filters
        // the search and the year alone does not.
        assertEquals(1, found.size());
        assertEquals(shown, found.get(0).getKaisyocd());
    }
}
