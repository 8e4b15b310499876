/*
 * Runs GkmgPtnuAppService against stored data. A pattern header (HCyptn) and its rows (HCptms) are
 * created in one call and read back with one request through findHCyptnList and findHCptmsList.
 * They are then updated with separate lists of added, changed and removed rows, and finally
 * deleted. Every edit starts from a fresh find: the asserts show that a save made from a read
 * taken before another save, or one naming a row already removed, returns false and writes
 * nothing. The second test checks that HCyptnUtil.getCptnamR returns the new short name as soon as
 * the update has returned.
 */
package com.belnonex.campus.system.gakno.gkmg.ptnu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HCptms;
import com.belnonex.campus.domain.entity.HCyptn;
import com.belnonex.campus.domain.gakno.hcyptn.util.HCyptnUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.gakno.gkmg.ptnu.app.GkmgPtnuAppService;
import com.belnonex.campus.system.gakno.gkmg.ptnu.bean.GkmgPtnuCptmsResponse;
import com.belnonex.campus.system.gakno.gkmg.ptnu.bean.GkmgPtnuRequest;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 徴収パターン: a pattern with its rows is registered, found, updated (one row changed, one removed, one
 * added) and deleted, as the screen does; registering the same pattern twice is refused, and so is a save from
 * an old read.
 */
public class GkmgPtnuAppServiceTest {

    @Before
    public void setUp() {
        // Each test runs with this dummy user registered globally, so every service call below has
        // a known current user.
        UserManager.registerGlobal(new DummyUser("g3test"));
    }

    /**
     * Every field is fixed except cyouwkcd and zgnsetkn. Each row gets its own cyouwkcd ("01",
     * "02", "03"), which keeps the rows apart and lets the asserts pick out the added row. The
     * rate starts at 50, and the updates below change it to 30, 40 and 35.
     */
    private static HCptms cptms(String cyouwkcd, String zgnsetkn) {
        HCptms m = new HCptms();
        m.setCysykicd("1");
        m.setCyokmkcd("M3");
        m.setCyouwkcd(cyouwkcd);
        m.setZougenkn(KubunHojin.ZOUGENKN_DOWN.getValue());
        m.setZgnsetkn(zgnsetkn);
        m.setZgnritsu(50);
        return m;
    }

    @Test
    public void patternWithRowsIsRegisteredUpdatedAndDeleted() {
        GkmgPtnuAppService service = ApplicationServiceRegistry.getServiceObject(GkmgPtnuAppService.class);
        // A code unique to the run keeps this pattern apart from rows left by other runs. That is
        // what makes found.size() equal 1 and lets the final delete touch only this pattern.
        String cyoptncd = "Q" + TestIds.unique(0, 1000000, 1);
        HCyptn hcyptn = new HCyptn();
        hcyptn.setCyptsbcd("P3");
        hcyptn.setCyoptncd(cyoptncd);
        hcyptn.setCptnamC("減免パターン");
        hcyptn.setCptnamR("減免");
        // Creating the header with two rows succeeds. Repeating it with the same type and code,
        // even with no rows, returns false instead of throwing; that is how the duplicate is
        // reported.
        assertTrue(service.createHCyptnHCptms(hcyptn, Arrays.asList(cptms("01", KubunHojin.ZGNSETKN_HIRITU.getValue()),
                cptms("02", KubunHojin.ZGNSETKN_KNGK.getValue()))));
        assertFalse(service.createHCyptnHCptms(hcyptn, Collections.<HCptms>emptyList()));

        GkmgPtnuRequest request = new GkmgPtnuRequest();
        request.setCyptsbcd("P3");
        request.setCyoptncd(cyoptncd);
        List<HCyptn> found = service.findHCyptnList(request);
        assertEquals(1, found.size());
        assertEquals("減免パターン", found.get(0).getCptnamC());
        List<GkmgPtnuCptmsResponse> rows = service.findHCptmsList(request);
        assertEquals(2, rows.size());

        HCptms changed = new HCptms();
        // findHCptmsList returns GkmgPtnuCptmsResponse beans, but the update takes HCptms.
        // copyProperty carries the values read into fresh HCptms objects.
        PropertyUtil.copyProperty(changed, rows.get(0));
        changed.setZgnritsu(30);
        HCptms removed = new HCptms();
        PropertyUtil.copyProperty(removed, rows.get(1));
        HCyptn edit = found.get(0);
        edit.setCptnamR("減免2");
        // One call does several things: it adds row 03, changes the first row's rate from 50 to
        // 30, removes the second row (02) and renames the header. The row count stays 2 - 1 + 1 =
        // 2.
        assertTrue(service.updateHCyptnHCptms(edit, Arrays.asList(cptms("03", KubunHojin.ZGNSETKN_TANKA.getValue())),
                Arrays.asList(changed), Arrays.asList(removed)));
        rows = service.findHCptmsList(request);
        assertEquals(2, rows.size());
        // The asserts expect the changed row first and the added 03 row second.
        assertEquals(Integer.valueOf(30), rows.get(0).getZgnritsu());
        assertEquals("03", rows.get(1).getCyouwkcd());
        assertEquals("減免2", service.findHCyptnList(request).get(0).getCptnamR());
        // the removed row is gone: removing it again is refused, and the pattern is left as stored
        HCyptn stored = service.findHCyptnList(request).get(0);
        // The refused call must leave updateno as it was read. This proves that a refused update
        // writes nothing to the header, even though the header itself was unchanged.
        Object updateno = stored.getUpdateno();
        assertFalse(service.updateHCyptnHCptms(stored, Collections.<HCptms>emptyList(),
                Collections.<HCptms>emptyList(), Arrays.asList(removed)));
        assertEquals(updateno, service.findHCyptnList(request).get(0).getUpdateno());
        // two screens read the pattern and its rows: the second save is refused and keeps the first one's values
        HCyptn first = service.findHCyptnList(request).get(0);
        HCptms firstRow = new HCptms();
        PropertyUtil.copyProperty(firstRow, service.findHCptmsList(request).get(0));
        HCyptn second = service.findHCyptnList(request).get(0);
        HCptms secondRow = new HCptms();
        PropertyUtil.copyProperty(secondRow, service.findHCptmsList(request).get(0));
        first.setCptnamR("減免3");
        firstRow.setZgnritsu(40);
        assertTrue(service.updateHCyptnHCptms(first, Collections.<HCptms>emptyList(), Arrays.asList(firstRow),
                Collections.<HCptms>emptyList()));
        second.setCptnamR("減免4");
        secondRow.setZgnritsu(45);
        assertFalse(service.updateHCyptnHCptms(second, Collections.<HCptms>emptyList(), Arrays.asList(secondRow),
                Collections.<HCptms>emptyList()));
        // After the refusal, the stored values are the first save's (減免3 and rate 40), not 減免4 and
        // 45. So neither the header nor the row of the refused save was written.
        assertEquals("減免3", service.findHCyptnList(request).get(0).getCptnamR());
        assertEquals(Integer.valueOf(40), service.findHCptmsList(request).get(0).getZgnritsu());
        // the first screen reads again after its save and saves once more
        HCyptn again = service.findHCyptnList(request).get(0);
        HCptms againRow = new HCptms();
        PropertyUtil.copyProperty(againRow, service.findHCptmsList(request).get(0));
        againRow.setZgnritsu(35);
        assertTrue(service.updateHCyptnHCptms(again, Collections.<HCptms>emptyList(), Arrays.asList(againRow),
                Collections.<HCptms>emptyList()));
        assertEquals(Integer.valueOf(35), service.findHCptmsList(request).get(0).getZgnritsu());

        // Deleting by type and code removes the header and its rows. A second delete of the same
        // keys returns false.
        assertTrue(service.deleteHCyptnHCptms("P3", cyoptncd));
        assertTrue(service.findHCyptnList(request).isEmpty());
        assertTrue(service.findHCptmsList(request).isEmpty());
        assertFalse(service.deleteHCyptnHCptms("P3", cyoptncd));
    }

    /** Screens that name the pattern by HCyptnUtil (the student fee screens) show the name it was just given. */
    @Test
    public void renamedPatternIsShownUnderItsNewName() {
        GkmgPtnuAppService service = ApplicationServiceRegistry.getServiceObject(GkmgPtnuAppService.class);
        // The prefix and code differ from the first test's, so both tests can run against the same
        // stored data.
        String cyoptncd = "R" + TestIds.unique(2000000, 100000, 1);
        HCyptn hcyptn = new HCyptn();
        hcyptn.setCyptsbcd("P3");
        hcyptn.setCyoptncd(cyoptncd);
        hcyptn.setCptnamC("旧パターン");
        hcyptn.setCptnamR("旧");
        assertTrue(service.createHCyptnHCptms(hcyptn, Collections.<HCptms>emptyList()));
        // The short name is read once before the rename. The assert after the update checks that
        // the later read returns the new name rather than this one.
        assertEquals("旧", HCyptnUtil.getCptnamR("P3", cyoptncd));

        GkmgPtnuRequest request = new GkmgPtnuRequest();
        request.setCyptsbcd("P3");
        request.setCyoptncd(cyoptncd);
        HCyptn edit = service.findHCyptnList(request).get(0);
        edit.setCptnamR("新");
        // With empty lists for added, changed and removed rows, the update touches only the
        // header, and it still succeeds.
        List<HCptms> none = Collections.emptyList();
        assertTrue(service.updateHCyptnHCptms(edit, none, none, none));
        assertEquals("新", HCyptnUtil.getCptnamR("P3", cyoptncd));
    }
}
