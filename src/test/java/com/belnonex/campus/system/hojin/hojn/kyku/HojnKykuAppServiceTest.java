/*
 * Drives HojnKykuAppService through the life of one role's authorities on the subjects of a
 * company. Subjects are first registered through HojnUkmuAppService, and the tab listing from
 * findHUnkmkList is read. Rows of that listing go back in the create, update and delete lists of
 * an HKywkgUpdateRequest, while findSearchList and delete work on the company/role pair. The tab
 * rows are HojnKykuHKywkgResponse objects that the create helper returns as HKywkg, so a listed
 * row can be sent back into a save unchanged. A refused save shows up as a false return rather
 * than an exception, so each step asserts the boolean.
 */
package com.belnonex.campus.system.hojin.hojn.kyku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HBumon;
import com.belnonex.campus.domain.entity.HKywkg;
import com.belnonex.campus.domain.entity.HUnkmk;
import com.belnonex.campus.domain.hojin.bean.HKywkgUpdateRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hojin.hojn.bmnu.app.HojnBmnuAppService;
import com.belnonex.campus.system.hojin.hojn.bmnu.bean.HojnBmnuUpdateRequest;
import com.belnonex.campus.system.hojin.hojn.kyku.app.HojnKykuAppService;
import com.belnonex.campus.system.hojin.hojn.kyku.bean.HojnKykuFindRequest;
import com.belnonex.campus.system.hojin.hojn.kyku.bean.HojnKykuHKywkgResponse;
import com.belnonex.campus.system.hojin.hojn.kyku.bean.HojnKykuRequest;
import com.belnonex.campus.system.hojin.hojn.ukmu.app.HojnUkmuAppService;
import com.belnonex.campus.system.hojin.hojn.ukmu.bean.HojnUkmuMappingRequest;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 会計役割権限登録: a role gets authorities on several subjects of a company, the company/role pair is found,
 * an authority is changed and one taken away (as the screen's tab builds the request), and the pair is deleted.
 */
public class HojnKykuAppServiceTest {

    /**
     * Built once when the class loads and shared by the tests that do not set their own company
     * code, so their subjects, authorities and departments all sit under one company in a run.
     */
    private static final String KAISYOCD = "KY" + TestIds.unique(0, 100000, 1);

    @Before
    public void setUp() {
        // Registered before each test so the service calls below run under a known user.
        UserManager.registerGlobal(new DummyUser("h42test"));
    }

    /**
     * Registers one subject (HUnkmk) of the shared company through HojnUkmuAppService and fails
     * the test at once if that save is refused. Subjects registered this way are what
     * findHUnkmkList later lists as rows of the tab.
     */
    private static void unkmk(String cd, String name) {
        HUnkmk hunkmk = new HUnkmk();
        hunkmk.setKaisyocd(KAISYOCD);
        hunkmk.setUnkamkcd(cd);
        hunkmk.setUkanamC(name);
        HojnUkmuMappingRequest request = new HojnUkmuMappingRequest();
        request.setCreateHUnkmk(hunkmk);
        assertTrue(ApplicationServiceRegistry.getServiceObject(HojnUkmuAppService.class).update(request));
    }

    /** a row of the tab as the screen's create mapping fills it */
    private static HKywkg create(HojnKykuHKywkgResponse row, String operatkn) {
        // Fills the key of the authority (company, role R1, subject kind and system) and the
        // operation kind. The subject code stays as the row already holds it, or as the caller
        // sets it afterwards with setCodeCd.
        row.setKaisyocd(KAISYOCD);
        row.setYakuwacd("R1");
        row.setCodsbtkn(KubunHojin.CODSBTKN_UNKMK.getValue());
        row.setSystemkn(KubunCommon.SYSTEM_KK.getValue());
        row.setOperatkn(operatkn);
        // The response object is returned as HKywkg, so the response type extends HKywkg and can
        // go straight into the save lists.
        return row;
    }

    /**
     * Reads the tab for the shared company and role R1; the test relies on the rows coming back in
     * the order 101, 102, 103.
     */
    private static List<HojnKykuHKywkgResponse> tab(HojnKykuAppService service) {
        HojnKykuFindRequest request = new HojnKykuFindRequest();
        request.setKaisyocd(KAISYOCD);
        request.setYakuwacd("R1");
        return service.findHUnkmkList(request);
    }

    @Test
    public void authoritiesOfARoleAreRegisteredFoundChangedAndDeleted() {
        HojnKykuAppService service = ApplicationServiceRegistry.getServiceObject(HojnKykuAppService.class);
        unkmk("101", "図書費");
        unkmk("102", "旅費");
        unkmk("103", "通信費");

        List<HojnKykuHKywkgResponse> rows = tab(service);
        // All three subjects are listed even though none has an authority yet; a null rowid marks
        // such an unsaved row.
        assertEquals(3, rows.size());
        assertEquals("図書費", rows.get(0).getCodenamC());
        assertNull(rows.get(0).getRowid());
        // Two creates go in one save: 101 gets the update operation, 102 gets reference only, and
        // 103 is left out.
        HKywkgUpdateRequest commit = new HKywkgUpdateRequest();
        commit.getCreateHKywkgList().add(create(rows.get(0), KubunCommon.OPERATE_UPDATE.getValue()));
        commit.getCreateHKywkgList().add(create(rows.get(1), KubunCommon.OPERATE_REFERENCE.getValue()));
        assertTrue(service.update(commit));

        HojnKykuRequest find = new HojnKykuRequest();
        find.setKaisyocd(KAISYOCD);
        // Paging window of results 0 to 99; two authorities of one role give a single entry, the
        // company/R1 pair.
        find.setFirstResult(0);
        find.setMaxResults(100);
        assertEquals(1, service.findSearchList(find).size());
        assertEquals("R1", service.findSearchList(find).get(0).getYakuwacd());

        rows = tab(service);
        // Saved rows now carry a rowid and their operation kind, while 103 still has no operation
        // kind.
        assertNotNull(rows.get(0).getRowid());
        assertEquals(KubunCommon.OPERATE_REFERENCE.getValue(), rows.get(1).getOperatkn());
        assertNull(rows.get(2).getOperatkn());
        // 101 becomes reference only, 102 is taken away: only those rows change
        HKywkgUpdateRequest update = new HKywkgUpdateRequest();
        rows.get(0).setOperatkn(KubunCommon.OPERATE_REFERENCE.getValue());
        update.getUpdateHKywkgList().add(rows.get(0));
        // The operation kind is cleared as the tab does when an authority is taken away, and the
        // row goes into the delete list.
        rows.get(1).setOperatkn(null);
        update.getDeleteHKywkgList().add(rows.get(1));
        assertTrue(service.update(update));
        rows = tab(service);
        assertEquals(KubunCommon.OPERATE_REFERENCE.getValue(), rows.get(0).getOperatkn());
        // After the delete, 102 is back to a row without rowid, like a subject that was never
        // given an authority.
        assertNull(rows.get(1).getRowid());
        // the same change again meets a row already changed: refused
        assertFalse(service.update(update));

        // Only company and role are set, so the delete works on the whole pair; a second delete
        // finds nothing and returns false.
        HKywkg key = new HKywkg();
        key.setKaisyocd(KAISYOCD);
        key.setYakuwacd("R1");
        assertTrue(service.delete(key));
        assertEquals(0, service.findSearchList(find).size());
        assertFalse(service.delete(key));
    }

    /** A save refused as stale (false) keeps the authority it took away before meeting the stale row. */
    @Test
    public void staleSaveKeepsTheRemovedAuthority() {
        HojnKykuAppService service = ApplicationServiceRegistry.getServiceObject(HojnKykuAppService.class);
        // The two authorities differ only by subject codes S1 and S2. Both are moved to role R2
        // after the helper set R1.
        HKywkgUpdateRequest commit = new HKywkgUpdateRequest();
        commit.getCreateHKywkgList().add(create(new HojnKykuHKywkgResponse(), KubunCommon.OPERATE_UPDATE.getValue()));
        commit.getCreateHKywkgList().add(create(new HojnKykuHKywkgResponse(), KubunCommon.OPERATE_UPDATE.getValue()));
        commit.getCreateHKywkgList().get(0).setCodeCd("S1");
        commit.getCreateHKywkgList().get(1).setCodeCd("S2");
        for (HKywkg row : commit.getCreateHKywkgList()) {
            row.setYakuwacd("R2");
        }
        assertTrue(service.update(commit));

        HKywkgUpdateRequest stale = new HKywkgUpdateRequest();
        // The save deletes S2 and updates S1. The update number of 99 is set after the row is
        // listed, yet it still reaches the request because the lists hold the same row objects,
        // and it makes the S1 update stale.
        stale.getDeleteHKywkgList().add(commit.getCreateHKywkgList().get(1));
        stale.getUpdateHKywkgList().add(commit.getCreateHKywkgList().get(0));
        commit.getCreateHKywkgList().get(0).setUpdateno(99);
        assertFalse(service.update(stale));
        // With the stale update removed, the same delete of S2 is accepted on its own.
        stale.getUpdateHKywkgList().clear();
        assertTrue(service.update(stale));
    }

    /** An authority another screen registered meanwhile is refused as stale (false); the first one stays. */
    @Test
    public void authorityAnotherUserRegisteredMeanwhileIsRefused() {
        HojnKykuAppService service = ApplicationServiceRegistry.getServiceObject(HojnKykuAppService.class);
        // A company code of its own, so this pair has no authorities before the first save.
        String kaisyocd = "KZ" + TestIds.unique(0, 100000, 1);
        HKywkgUpdateRequest first = new HKywkgUpdateRequest();
        first.getCreateHKywkgList().add(create(new HojnKykuHKywkgResponse(), KubunCommon.OPERATE_UPDATE.getValue()));
        first.getCreateHKywkgList().get(0).setKaisyocd(kaisyocd);
        first.getCreateHKywkgList().get(0).setCodeCd("S3");
        assertTrue(service.update(first));
        HKywkgUpdateRequest second = new HKywkgUpdateRequest();
        // Same company, role R1 and subject S3 as the first save, but sent as a new row without
        // rowid, the way a second screen opened before the first save would send it.
        second.getCreateHKywkgList().add(create(new HojnKykuHKywkgResponse(), KubunCommon.OPERATE_REFERENCE.getValue()));
        second.getCreateHKywkgList().get(0).setKaisyocd(kaisyocd);
        second.getCreateHKywkgList().get(0).setCodeCd("S3");
        assertFalse(service.update(second));
    }

    /** A department renamed in a later year is listed once, with the name of its latest year. */
    @Test
    public void departmentsAreListedWithTheNameOfTheirLatestYear() {
        HojnBmnuUpdateRequest bumons = new HojnBmnuUpdateRequest();
        // Department BM01 is given in two accounting years, each with a different name, and both
        // are saved together through HojnBmnuAppService.
        for (String[] row : new String[][] { { "2025", "総務部" }, { "2026", "管理部" } }) {
            HBumon b = new HBumon();
            b.setKaisyocd(KAISYOCD);
            b.setKaikenen(Integer.valueOf(row[0]));
            b.setBumoncd("BM01");
            b.setBmnnamC(row[1]);
            bumons.getCreateHBumonList().add(b);
        }
        assertTrue(ApplicationServiceRegistry.getServiceObject(HojnBmnuAppService.class).update(bumons));
        HojnKykuFindRequest request = new HojnKykuFindRequest();
        request.setKaisyocd(KAISYOCD);
        request.setYakuwacd("R1");
        List<HojnKykuHKywkgResponse> rows =
                ApplicationServiceRegistry.getServiceObject(HojnKykuAppService.class).findHBumonList(request);
        // Only one row is listed for BM01, and it carries the name of the later year.
        assertEquals(1, rows.size());
        assertEquals("管理部", rows.get(0).getCodenamC());
    }
}
