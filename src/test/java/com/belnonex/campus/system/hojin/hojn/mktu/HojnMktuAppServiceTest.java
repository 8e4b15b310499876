/*
 * Checks the purpose sub-class (目的細区分) rows kept per year and purpose code through one update
 * call. That call carries create, update and delete lists. The rows are created, then found both
 * as one entry per code and as one row per sub-class. They are renamed and deleted together,
 * deleted all at once per year and code, and read back with their kana name, English name and
 * remark. A change carrying an outdated update number is refused. When a delete is paired with
 * that stale change in one request, the delete is not applied either.
 */
package com.belnonex.campus.system.hojin.hojn.mktu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.entity.HMocod;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hojin.hojn.mktu.app.HojnMktuAppService;
import com.belnonex.campus.system.hojin.hojn.mktu.bean.HojnMktuMocodResponse;
import com.belnonex.campus.system.hojin.hojn.mktu.bean.HojnMktuRequest;
import com.belnonex.campus.system.hojin.hojn.mktu.bean.HojnMktuUpdateRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 目的区分情報: 目的細区分 are registered, found per year and code, changed, deleted one by one and all at once as
 * the screen does; a stale change is refused.
 */
public class HojnMktuAppServiceTest {

    /**
     * Registered globally before each test, so the service calls run under this user.
     */
    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h95test"));
    }

    /**
     * Builds a row keyed by year, purpose code and sub-class code. The short name is set equal to
     * the long name.
     */
    private static HMocod mocod(Integer kaikenen, String mokknrcd, String moktkicd, String moknamC) {
        HMocod m = new HMocod();
        m.setKaikenen(kaikenen);
        m.setMokknrcd(mokknrcd);
        m.setMoktkicd(moktkicd);
        m.setMoknamC(moknamC);
        m.setMoknamR(moknamC);
        return m;
    }

    private static HojnMktuRequest request(Integer kaikenen, String mokknrcd) {
        HojnMktuRequest r = new HojnMktuRequest();
        r.setKaikenen(kaikenen);
        r.setMokknrcd(mokknrcd);
        return r;
    }

    @Test
    public void moktkiRowsAreRegisteredFoundChangedAndDeleted() {
        HojnMktuAppService service = ApplicationServiceRegistry.getServiceObject(HojnMktuAppService.class);
        // A new purpose code, for example K12345, keeps these rows apart from any rows already
        // stored for year 2031.
        String mokknrcd = "K" + TestIds.unique(0, 100000, 1);
        Integer year = 2031;

        HojnMktuUpdateRequest create = new HojnMktuUpdateRequest();
        create.setCreateHMocodList(new ArrayList<HMocod>());
        create.getCreateHMocodList().add(mocod(year, mokknrcd, "01", "一般"));
        create.getCreateHMocodList().add(mocod(year, mokknrcd, "02", "特別"));
        assertTrue(service.update(create));

        // Two sub-classes under one code give one entry, so findMokknrList returns codes, not
        // rows.
        List<HMocod> found = service.findMokknrList(request(year, mokknrcd));
        assertEquals(1, found.size());
        assertEquals(mokknrcd, found.get(0).getMokknrcd());

        // One row per sub-class, with 01 first. A newly created row has a count of 0.
        List<HojnMktuMocodResponse> rows = service.findHojnMktuMocodResponseList(request(year, mokknrcd));
        assertEquals(2, rows.size());
        assertEquals("一般", rows.get(0).getMoknamC());
        assertEquals(Integer.valueOf(0), rows.get(0).getCountMocod());

        // The change carries the update number read for 01. The delete of 02 carries that row's
        // update number and row id, and its name is left null.
        HMocod changed = mocod(year, mokknrcd, "01", "一般改");
        changed.setUpdateno(rows.get(0).getUpdateno());
        HMocod removed = mocod(year, mokknrcd, "02", null);
        removed.setUpdateno(rows.get(1).getUpdateno());
        removed.setRowid(rows.get(1).getRowid());
        HojnMktuUpdateRequest update = new HojnMktuUpdateRequest();
        // One request holds both a change and a delete. Afterwards only 01 is left, under its new
        // name.
        update.setUpdateHMocodList(Collections.singletonList(changed));
        update.setDeleteHMocodList(Collections.singletonList(removed));
        assertTrue(service.update(update));
        rows = service.findHojnMktuMocodResponseList(request(year, mokknrcd));
        assertEquals(1, rows.size());
        assertEquals("一般改", rows.get(0).getMoknamC());

        // the same change again carries an old update number: refused as an exclusive error
        HojnMktuUpdateRequest stale = new HojnMktuUpdateRequest();
        stale.setUpdateHMocodList(Collections.singletonList(changed));
        assertFalse(service.update(stale));
        // a fresh delete sent with the stale change: refused, and the row not deleted either
        HMocod fresh = mocod(year, mokknrcd, "01", null);
        fresh.setUpdateno(rows.get(0).getUpdateno());
        fresh.setRowid(rows.get(0).getRowid());
        stale.setDeleteHMocodList(Collections.singletonList(fresh));
        assertFalse(service.update(stale));
        assertEquals(1, service.findHojnMktuMocodResponseList(request(year, mokknrcd)).size());

        // The first call removes every row of the year and code and returns true. A second call
        // finds nothing left to remove and returns false.
        assertTrue(service.deleteAllMocod(year, mokknrcd));
        assertTrue(service.findMokknrList(request(year, mokknrcd)).isEmpty());
        assertFalse(service.deleteAllMocod(year, mokknrcd));
    }

    @Test
    public void kanaEnglishNameAndRemarkAreSavedAndReadBack() {
        HojnMktuAppService service = ApplicationServiceRegistry.getServiceObject(HojnMktuAppService.class);
        String mokknrcd = "K" + TestIds.unique(0, 100000, 1);
        Integer year = 2031;
        // the dialog's kana name, English name and remark go into the row the panel sends
        HMocod created = mocod(year, mokknrcd, "01", "一般");
        created.setMoknamK("イッパン");
        created.setMoknamE("General");
        created.setMoktkrmk("備考");
        HojnMktuUpdateRequest create = new HojnMktuUpdateRequest();
        create.setCreateHMocodList(Collections.singletonList(created));
        assertTrue(service.update(create));
        HojnMktuMocodResponse row = service.findHojnMktuMocodResponseList(request(year, mokknrcd)).get(0);
        assertEquals("イッパン", row.getMoknamK());
        assertEquals("General", row.getMoknamE());
        assertEquals("備考", row.getMoktkrmk());

        // The change carries the read update number. The kana name and remark change, and the
        // English name is sent unchanged.
        HMocod changed = mocod(year, mokknrcd, "01", "一般");
        changed.setMoknamK("イッパン2");
        changed.setMoknamE("General");
        changed.setMoktkrmk("備考2");
        changed.setUpdateno(row.getUpdateno());
        HojnMktuUpdateRequest update = new HojnMktuUpdateRequest();
        update.setUpdateHMocodList(Collections.singletonList(changed));
        assertTrue(service.update(update));
        row = service.findHojnMktuMocodResponseList(request(year, mokknrcd)).get(0);
        assertEquals("イッパン2", row.getMoknamK());
        assertEquals("General", row.getMoknamE());
        assertEquals("備考2", row.getMoktkrmk());
    }
}
