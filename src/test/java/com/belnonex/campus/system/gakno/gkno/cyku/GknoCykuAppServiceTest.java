/*
 * Exercises GknoCykuAppService along the path the charge screen takes. createNewHistory builds an
 * update request holding one history, one charge item and one instalment under a key drawn fresh
 * in setUp, and the find methods are then called with requests that carry that same key. keyOf and
 * taisyRequest repeat the key values (charge code, T1, 2024, S1, student target kind, target id),
 * so a change to one has to be made in the other. Exclusive control runs through the rowid and
 * UPDATENO returned by a find. update and delete report their outcome as a boolean, and the tests
 * expect false for a stale count or a row already gone.
 */
package com.belnonex.campus.system.gakno.gkno.cyku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoRequest;
import com.belnonex.campus.domain.entity.HCykmk;
import com.belnonex.campus.domain.entity.HCyobn;
import com.belnonex.campus.domain.entity.HCyrrk;
import com.belnonex.campus.domain.entity.HCyszk;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.gakno.gkno.cyku.app.GknoCykuAppService;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuCykmkRequest;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuCykmkResponse;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuCyobnRequest;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuCyrrkResponse;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuCyszkRequest;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuCyszkResponse;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuDeleteRequest;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuTaisyRequest;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuUpdateRequest;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 徴収金登録: a new history is stored with its items and instalments as GknoCykuPanel commits it, read back by the
 * tabs, updated under the exclusive check and deleted.
 */
public class GknoCykuAppServiceTest {

    private GknoCykuAppService service;

    /**
     * Charge code and target id, drawn again before each test so each test writes under its own
     * key.
     */
    private String cyokkrcd;

    private int taisyId;

    @Before
    public void setUp() {
        // The registered user is what the stored history carries as its updater, checked as
        // h89test below.
        UserManager.registerGlobal(new DummyUser("h89test"));
        service = ApplicationServiceRegistry.getServiceObject(GknoCykuAppService.class);
        // n % 100000 keeps the code at "Y" plus at most five digits, and taisyId adds n % 1000000
        // to 890000000; for example, n = 12345 gives "Y12345" and 890012345.
        long n = TestIds.unique(0, 100000, 1);
        cyokkrcd = "Y" + (n % 100000);
        taisyId = (int) (n % 1000000) + 890000000;
    }

    @Test
    public void newHistoryIsStoredAndReadBackByTheTabs() {
        assertTrue(service.update(createNewHistory()));

        GknoCykuCyrrkResponse cyrrk = service.findGknoCykuCyrrkResponse(taisyRequest());
        // The history comes back with the number 1 that keyOf put in the request, stamped with the
        // registered user.
        assertEquals(Integer.valueOf(1), cyrrk.getCyorrkno());
        assertEquals("h89test", cyrrk.getUpdatuid());

        GknoCykuCykmkRequest cykmkRequest = new GknoCykuCykmkRequest();
        cykmkRequest.setCyokkrcd(cyokkrcd);
        cykmkRequest.setCytanicd("T1");
        cykmkRequest.setCyosynen(2024);
        cykmkRequest.setCysykicd("S1");
        cykmkRequest.setTaisyokn(KubunHojin.TAISYOKN_GAKSE.getValue());
        cykmkRequest.setTaisyId(taisyId);
        cykmkRequest.setCyorrkno(1);
        // Items are read per history number, each with a nested breakdown list; the single item's
        // one breakdown holds the 50000 set in createNewHistory.
        List<GknoCykuCykmkResponse> cykmks = service.findGknoCykuCykmkResponseList(cykmkRequest);
        assertEquals(1, cykmks.size());
        assertEquals(1, cykmks.get(0).getCyptsbResponseList().size());
        assertEquals(Long.valueOf(50000L), cykmks.get(0).getCyptsbResponseList().get(0).getCyosyyen());

        GknoCykuCyobnRequest cyobnRequest = new GknoCykuCyobnRequest();
        cyobnRequest.setCyokkrcd(cyokkrcd);
        cyobnRequest.setCytanicd("T1");
        cyobnRequest.setCyosynen(2024);
        cyobnRequest.setCysykicd("S1");
        cyobnRequest.setTaisyokn(KubunHojin.TAISYOKN_GAKSE.getValue());
        cyobnRequest.setTaisyId(taisyId);
        cyobnRequest.setCyorrkno(1);
        // The instalment list, read with the same key and history number, returns the 50000
        // instalment.
        assertEquals(Long.valueOf(50000L), service.findGknoCykuCyobnResponseList(cyobnRequest).get(0).getBunnoyen());
    }

    @Test
    public void updateChecksTheUpdateCountAndDeleteRemovesTheHistory() {
        service.update(createNewHistory());
        GknoCykuCyrrkResponse loaded = service.findGknoCykuCyrrkResponse(taisyRequest());

        // same cyosyudy: the loaded row is updated by its rowid and update count
        GknoCykuUpdateRequest update = new GknoCykuUpdateRequest();
        // Only rowid, UPDATENO, the memo and the history number are filled; changeCyosyudy is left
        // at its default, unlike in createNewHistory, which sets it to true.
        HCyrrk hcyrrk = new HCyrrk();
        hcyrrk.setRowid(loaded.getRowid());
        hcyrrk.setUpdateno(loaded.getUpdateno());
        hcyrrk.setCyosyrmk("memo");
        hcyrrk.setCyorrkno(1);
        update.setHcyrrk(hcyrrk);
        assertTrue(service.update(update));
        assertEquals("memo", service.findGknoCykuCyrrkResponse(taisyRequest()).getCyosyrmk());
        // a second update with the stale update count is refused
        assertFalse(service.update(update));

        GknoCykuDeleteRequest delete = new GknoCykuDeleteRequest();
        // Delete is keyed on the history's key fields alone, with no rowid or UPDATENO; once the
        // row is gone, find returns null and a repeat delete returns false.
        HCyrrk key = keyOf(new HCyrrk());
        delete.setDeleteHCyrrk(key);
        assertTrue(service.delete(delete));
        assertNull(service.findGknoCykuCyrrkResponse(taisyRequest()));
        assertFalse(service.delete(delete));
    }

    @Test
    public void affiliationEnteredForATargetWithoutOneIsAdded() {
        // the syozk tab of a target with no stored affiliation counts as changed and is sent without a rowid
        GknoCykuUpdateRequest request = createNewHistory();
        // The affiliation is keyed by year, semester kind, target kind and target id, the same
        // four fields that the find request below sends.
        HCyszk hcyszk = new HCyszk();
        hcyszk.setCyosynen(2024);
        hcyszk.setSemekikn("1");
        hcyszk.setTaisyokn(KubunHojin.TAISYOKN_GAKSE.getValue());
        hcyszk.setTaisyId(taisyId);
        hcyszk.setSettiCd("01");
        hcyszk.setSyozkcd1("A1");
        request.setHcyszk(hcyszk);
        assertTrue(service.update(request));

        GknoCykuCyszkRequest cyszkRequest = new GknoCykuCyszkRequest();
        cyszkRequest.setCyosynen(2024);
        cyszkRequest.setSemekikn("1");
        cyszkRequest.setTaisyokn(KubunHojin.TAISYOKN_GAKSE.getValue());
        cyszkRequest.setTaisyId(taisyId);
        GknoCykuCyszkResponse cyszk = service.findGknoCykuCyszkResponse(cyszkRequest);
        assertNotNull(cyszk);
        assertEquals("A1", cyszk.getSyozkcd1());
    }

    @Test
    public void gradeClearedOnTheSyozkTabOfAnApplicantIsSaved() {
        // an applicant's affiliation as GknoCykuSyozkPanel sends it: placeholders, the optional grade in ngkgrdcd
        GknoCykuUpdateRequest request = new GknoCykuUpdateRequest();
        // This request carries only the affiliation, with no history, items or instalments.
        request.setHcyszk(applicantSyozk("1"));
        assertTrue(service.update(request));
        GknoCykuCyszkRequest cyszkRequest = new GknoCykuCyszkRequest();
        cyszkRequest.setCyosynen(2024);
        cyszkRequest.setSemekikn("1");
        cyszkRequest.setTaisyokn(KubunHojin.TAISYOKN_SIGAN.getValue());
        cyszkRequest.setTaisyId(taisyId);
        GknoCykuCyszkResponse loaded = service.findGknoCykuCyszkResponse(cyszkRequest);
        assertEquals("1", loaded.getNgkgrdcd());

        // the grade combo set back to its empty item
        HCyszk cleared = applicantSyozk(null);
        // Rowid and UPDATENO from the load make this an update of the stored row; the assert below
        // checks that the null grade is written rather than the earlier "1" kept.
        cleared.setRowid(loaded.getRowid());
        cleared.setUpdateno(loaded.getUpdateno());
        request.setHcyszk(cleared);
        assertTrue(service.update(request));
        assertNull(service.findGknoCykuCyszkResponse(cyszkRequest).getNgkgrdcd());
    }

    /**
     * Builds an applicant affiliation in which the setGradeCd, setGaknenkn, setNygkstnd,
     * setNyugknen and setNgksemkn fields hold the KubunHojin TEISUKN_NULL placeholder values, and
     * every setti and syozk code is ZZ; only ngkgrdcd differs between the two saves.
     */
    private HCyszk applicantSyozk(String ngkgrdcd) {
        HCyszk hcyszk = new HCyszk();
        hcyszk.setCyosynen(2024);
        hcyszk.setSemekikn("1");
        hcyszk.setTaisyokn(KubunHojin.TAISYOKN_SIGAN.getValue());
        hcyszk.setTaisyId(taisyId);
        hcyszk.setNgkgrdcd(ngkgrdcd);
        hcyszk.setGradeCd(KubunHojin.TEISUKN_NULLGRADECD.getValue());
        hcyszk.setGaknenkn(KubunHojin.TEISUKN_NULLGAKNENKN.getValue());
        // These two fields are Integers, so the placeholder values are parsed and must be numeric
        // strings, or Integer.valueOf throws NumberFormatException.
        hcyszk.setNygkstnd(Integer.valueOf(KubunHojin.TEISUKN_NULLNYGKSTND.getValue()));
        hcyszk.setNyugknen(Integer.valueOf(KubunHojin.TEISUKN_NULLNYUGKNEN.getValue()));
        hcyszk.setNgksemkn(KubunHojin.TEISUKN_NULLNGKSEMKN.getValue());
        hcyszk.setSettiCd("ZZ");
        hcyszk.setSyozkcd1("ZZ");
        hcyszk.setSyozkcd2("ZZ");
        hcyszk.setSyozkcd3("ZZ");
        hcyszk.setSyozkcd4("ZZ");
        hcyszk.setSyozkcd5("ZZ");
        return hcyszk;
    }

    @Test
    public void applicantNumberUsedInTwoYearsFindsTheApplicantOfTheChargeYear() {
        // 受験番号 are numbered per 入試年度: the new dialog looks up the applicant of the charge year
        int siganId = TestIds.unique(930000, 20000, 2);
        String jyukenno = "C" + siganId;
        // The applicants are saved directly through a new Hibernate session and committed before
        // the lookup, which reads through the service.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        for (int i = 0; i < 2; i++) {
            NSgnjy sgnjy = new NSgnjy();
            sgnjy.setSiganId(Integer.valueOf(siganId + i));
            sgnjy.setNyusinen(Integer.valueOf(2023 + i));
            sgnjy.setJyukenno(jyukenno);
            session.save(sgnjy);
        }
        session.getTransaction().commit();
        session.close();

        FindTaisyoInfoRequest request = new FindTaisyoInfoRequest();
        request.setCyosynen(2024);
        request.setTaisyokn(KubunHojin.TAISYOKN_SIGAN.getValue());
        request.setTaisyono(jyukenno);
        HJRequestUtil.setParamTaisyokn(request);
        // Charge year 2024 picks the 2024 applicant, siganId + 1, although both rows share the
        // number.
        assertEquals(Integer.valueOf(siganId + 1), service.findTaisyoInfoResponse(request).getTaisyId());
    }

    /**
     * changeCyosyudy true with a cyosyudy of now is the new-history case; the item and the
     * instalment both hold 50000, so their amounts match.
     */
    private GknoCykuUpdateRequest createNewHistory() {
        GknoCykuUpdateRequest request = new GknoCykuUpdateRequest();
        request.setChangeCyosyudy(true);
        HCyrrk hcyrrk = keyOf(new HCyrrk());
        hcyrrk.setCyosyudy(new Date());
        request.setHcyrrk(hcyrrk);
        HCykmk hcykmk = new HCykmk();
        hcykmk.setCyokkrcd(cyokkrcd);
        hcykmk.setCytanicd("T1");
        hcykmk.setCyosynen(2024);
        hcykmk.setCysykicd("S1");
        hcykmk.setTaisyokn(KubunHojin.TAISYOKN_GAKSE.getValue());
        hcykmk.setTaisyId(taisyId);
        hcykmk.setCyorrkno(1);
        hcykmk.setCyosyukn(KubunGakno.CYOSYUKN_HON.getValue());
        hcykmk.setCyptsbcd(KubunHojin.TEISUKN_KIHON.getValue());
        hcykmk.setCyokmkcd("M1");
        hcykmk.setCyouwkcd("U1");
        hcykmk.setCyosyyen(50000L);
        request.setHcykmkList(Collections.singletonList(hcykmk));
        HCyobn hcyobn = new HCyobn();
        hcyobn.setCyokkrcd(cyokkrcd);
        hcyobn.setCytanicd("T1");
        hcyobn.setCyosynen(2024);
        hcyobn.setCysykicd("S1");
        hcyobn.setTaisyokn(KubunHojin.TAISYOKN_GAKSE.getValue());
        hcyobn.setTaisyId(taisyId);
        hcyobn.setCyorrkno(1);
        hcyobn.setSyukgndy(new Date());
        hcyobn.setBunnoyen(50000L);
        request.setHcyobnList(Collections.singletonList(hcyobn));
        return request;
    }

    /**
     * Fills the seven key fields on the given history and returns the same instance, so the call
     * can be chained in createNewHistory and in the delete request.
     */
    private HCyrrk keyOf(HCyrrk hcyrrk) {
        hcyrrk.setCyokkrcd(cyokkrcd);
        hcyrrk.setCytanicd("T1");
        hcyrrk.setCyosynen(2024);
        hcyrrk.setCysykicd("S1");
        hcyrrk.setTaisyokn(KubunHojin.TAISYOKN_GAKSE.getValue());
        hcyrrk.setTaisyId(taisyId);
        hcyrrk.setCyorrkno(1);
        return hcyrrk;
    }

    /**
     * Same key as keyOf without the history number.
     */
    private GknoCykuTaisyRequest taisyRequest() {
        GknoCykuTaisyRequest request = new GknoCykuTaisyRequest();
        request.setCyokkrcd(cyokkrcd);
        request.setCytanicd("T1");
        request.setCyosynen(2024);
        request.setCysykicd("S1");
        request.setTaisyokn(KubunHojin.TAISYOKN_GAKSE.getValue());
        request.setTaisyId(taisyId);
        return request;
    }
}
