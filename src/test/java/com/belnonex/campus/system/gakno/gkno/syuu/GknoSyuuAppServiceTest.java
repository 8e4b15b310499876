/*
 * Covers the receipt correction service and the common searches used by the receipt screens. The
 * update tests fill a GknoSyuuUpdateRequest with new receipt headers (HSyrrk) and subject rows
 * (HSykmk) that share an id drawn from HSyrrkAppService, call update, then read the stored rows
 * back with native SQL in a Hibernate session of their own that is closed in finally. The search
 * tests insert charge history by SQL and call GknoComAppService.findTaisyoInfoList or
 * findKamokuFrikaeInfoList, reusing one request with changed filters. Every test first registers a
 * DummyUser globally, and the first one checks that this user is stored on the header.
 */
package com.belnonex.campus.system.gakno.gkno.syuu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.gakno.util.GNRequestUtil;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HSykmk;
import com.belnonex.campus.domain.entity.HSyrrk;
import com.belnonex.campus.domain.gakno.app.HSyrrkAppService;
import com.belnonex.campus.domain.gakno.common.app.GknoComAppService;
import com.belnonex.campus.domain.gakno.common.bean.FindKamokuFrikaeInfoRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindKamokuFrikaeInfoResponse;
import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.gakno.common.GaknoTestSupport;
import com.belnonex.campus.system.gakno.gkno.syuu.app.GknoSyuuAppService;
import com.belnonex.campus.system.gakno.gkno.syuu.bean.GknoSyuuUpdateRequest;
import com.belnonex.campus.system.gakse.gkse.GkseTestData;

import java.util.Date;
import java.util.List;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 収納修正: the receipt header and its subject row that KmkfrkComPanel builds are stored with the user and update
 * count, as GknoSyuuPanel commits them.
 */
public class GknoSyuuAppServiceTest {

    @Test
    public void receiptHeaderAndSubjectAreStored() {
        // The stored header's UPDATUID is checked against this user name below.
        UserManager.registerGlobal(new DummyUser("g4test"));
        String gakse = KubunHojin.TAISYOKN_GAKSE.getValue();
        // A freshly drawn header id; the subject row takes the same id, which is what the join in
        // the check relies on.
        Long id = ApplicationServiceRegistry.getServiceObject(HSyrrkAppService.class).findSyrrkId();

        GknoSyuuUpdateRequest request = new GknoSyuuUpdateRequest();
        HSyrrk hsyrrk = new HSyrrk();
        hsyrrk.setSyrrkId(id);
        hsyrrk.setCyokkrcd("K896");
        hsyrrk.setCytanicd("T1");
        hsyrrk.setTaisyokn(gakse);
        hsyrrk.setTaisyId(89601);
        hsyrrk.setSyunoudy(new Date());
        // Header and subject amounts are both 3000, so the one subject row accounts for the whole
        // receipt.
        hsyrrk.setSyunoyen(3000L);
        request.getCreateHSyrrkList().add(hsyrrk);
        HSykmk hsykmk = new HSykmk();
        hsykmk.setSyrrkId(id);
        hsykmk.setCyokkrcd("K896");
        hsykmk.setCytanicd("T1");
        hsykmk.setCyosynen(2024);
        hsykmk.setCysykicd("S1");
        hsykmk.setCyokmkcd("M1");
        hsykmk.setCyouwkcd("U1");
        hsykmk.setCyosyukn("1");
        hsykmk.setCyptsbcd("P0");
        hsykmk.setFrikaekn("2");
        hsykmk.setTaisyokn(gakse);
        hsykmk.setTaisyId(89601);
        hsykmk.setSyunoyen(3000L);
        request.getCreateHSykmkList().add(hsykmk);

        GknoSyuuAppService service = ApplicationServiceRegistry.getServiceObject(GknoSyuuAppService.class);
        // update reports success as a boolean; false would fail the test before anything is read
        // back.
        assertTrue(service.update(request));

        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        try {
            // Joins header and subject on SYRRK_ID; uniqueResult expects at most one row, so a
            // duplicated subject row would fail here rather than at the assertions.
            Object[] row = (Object[]) session.createSQLQuery("SELECT H.SYUNOYEN, H.UPDATUID, K.SYUNOYEN, K.UPDATENO"
                    + " FROM H_SYRRKTBL H JOIN H_SYKMKTBL K ON K.SYRRK_ID = H.SYRRK_ID WHERE H.SYRRK_ID = " + id)
                    .uniqueResult();
            assertEquals(3000L, ((Number) row[0]).longValue());
            assertEquals("g4test", row[1]);
            assertEquals(3000L, ((Number) row[2]).longValue());
            // A row stored for the first time carries update count 1.
            assertEquals(1, ((Number) row[3]).intValue());
        } finally {
            session.close();
        }
    }

    /**
     * A subject transfer: KmkfrkComPanel draws the ids of the deposit, clearing and transfer headers one after
     * another before anything is stored, so each draw must give a new id.
     */
    @Test
    public void transferHeadersDrawnTogetherAreStoredApart() {
        UserManager.registerGlobal(new DummyUser("g4test"));
        HSyrrkAppService ids = ApplicationServiceRegistry.getServiceObject(HSyrrkAppService.class);
        // Three ids are drawn before anything is saved, so the service cannot see the earlier
        // draws in the table; if two draws were equal, the count below could not reach 3.
        Long nyukinId = ids.findSyrrkId();
        Long kesikmId = ids.findSyrrkId();
        Long frikaeId = ids.findSyrrkId();

        GknoSyuuUpdateRequest request = new GknoSyuuUpdateRequest();
        for (Long id : new Long[] {nyukinId, kesikmId, frikaeId}) {
            HSyrrk hsyrrk = new HSyrrk();
            hsyrrk.setSyrrkId(id);
            hsyrrk.setCyokkrcd("K89U");
            hsyrrk.setCytanicd("T1");
            hsyrrk.setTaisyokn(KubunHojin.TAISYOKN_GAKSE.getValue());
            hsyrrk.setTaisyId(89701);
            hsyrrk.setSyunoudy(new Date());
            hsyrrk.setSyunoyen(1000L);
            // The deposit and clearing headers point at the transfer header through InrrkId, and
            // the transfer header itself has none.
            hsyrrk.setInrrkId(id.equals(frikaeId) ? null : frikaeId);
            request.getCreateHSyrrkList().add(hsyrrk);
        }
        assertTrue(ApplicationServiceRegistry.getServiceObject(GknoSyuuAppService.class).update(request));

        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        try {
            // The count goes by charge code K89U, which only this test uses.
            assertEquals(3, ((Number) session.createSQLQuery("SELECT COUNT(*) FROM H_SYRRKTBL WHERE CYOKKRCD = 'K89U'")
                    .uniqueResult()).intValue());
        } finally {
            session.close();
        }
    }

    /**
     * The target search of the screen tests 納入状況 and the pattern against the latest history of a charge only: after a
     * change of 徴収基準日 the older history (5000 charged, pattern P9) no longer counts, the latest (3000) is paid in full.
     */
    @Test
    public void targetSearchTestsTheLatestHistoryOnly() {
        UserManager.registerGlobal(new DummyUser("g4test"));
        String r = "INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, UPDATENO) VALUES ('K89V', 'T1', 2024, 'S1', '1', 89801, ";
        String k = "INSERT INTO H_CYKMKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, CYOSYUKN, CYPTSBCD, CYOKMKCD, CYOUWKCD, CYOSYYEN, UPDATENO) VALUES ('K89V', 'T1', 2024, 'S1', '1', 89801, ";
        GaknoTestSupport.student(89801, "G89801", "履歴太郎", null);
        // Two histories of one charge: CYORRKNO 1 charges 5000 and has pattern P9 in H_CPTWTTBL,
        // CYORRKNO 2 charges 3000 with no pattern row. The receipt of 3000 clears history 2 (3000
        // - 3000 = 0) but would leave 2000 unpaid against history 1.
        GaknoTestSupport.executeSql(r + "1, 1)", r + "2, 1)", k + "1, '1', 'P0', 'M1', 'U1', 5000, 1)", k + "2, '1', 'P0', 'M1', 'U1', 3000, 1)",
            "INSERT INTO H_CPTWTTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, CYPTSBCD, CYOPTNCD, UPDATENO) VALUES ('K89V', 'T1', 2024, 'S1', '1', 89801, 1, 'P9', '01', 1)",
            "INSERT INTO H_SYKMKTBL (SYRRK_ID, CYOKMKCD, CYOUWKCD, CYOKKRCD, CYOSYNEN, CYOSYUKN, CYPTSBCD, CYSYKICD, CYTANICD, FRIKAEKN, SYUNOYEN, TAISY_ID, TAISYOKN, UPDATENO) VALUES (89801, 'M1', 'U1', 'K89V', 2024, '1', 'P0', 'S1', 'T1', '2', 3000, 89801, '1', 1)");
        FindTaisyoInfoRequest request = new FindTaisyoInfoRequest();
        request.setTaisyokn(KubunHojin.TAISYOKN_GAKSE.getValue());
        request.setCyokkrcd("K89V");
        // 未納 first: counting the old history would list the student with 2000 unpaid, so an empty
        // result shows that only history 2 is tested.
        request.setNonyjkkn(KubunGakno.NNYJKYKN_MINOU.getValue());
        // Both GNRequestUtil calls run once, before any search; the same request is then reused
        // with changed filters and no further call.
        GNRequestUtil.setCyptsbConSQLParamKubun(request);
        GNRequestUtil.setNounyuConSQLParamKubun(request);
        GknoComAppService service = ApplicationServiceRegistry.getServiceObject(GknoComAppService.class);
        assertEquals(0, service.findTaisyoInfoList(request).size());
        request.setNonyjkkn(null);
        // Pattern P9 exists only on the old history, so filtering by it finds nothing.
        request.setCyptsbcd("P9");
        assertEquals(0, service.findTaisyoInfoList(request).size());
        request.setCyptsbcd(null);
        // 納入 with 完納 matches history 2, paid 3000 of 3000, giving one row.
        request.setNonyjkkn(KubunGakno.NNYJKYKN_NONYU.getValue());
        request.setNonysykn(KubunGakno.NNYSYSKN_KNNOU.getValue());
        assertEquals(1, service.findTaisyoInfoList(request).size());
    }

    /**
     * A student promoted between two charged years (registered, 進級 through 学籍異動 and the batch, 所属 copied and charged
     * each year) is listed once by the screen's search with no year chosen, with the 学年 of the latest year; it was
     * listed once per year.
     */
    @Test
    public void targetSearchWithoutAYearListsAPromotedStudentOnce() throws Exception {
        UserManager.registerGlobal(new DummyUser("g4test"));
        String settiCd = GkseTestData.unique("Y");
        // Builds a student charged in two years and promoted between them, all under the
        // settiCd-based charge code.
        GaknoTestSupport.promotedStudent(settiCd, "K" + settiCd, 2961);
        FindTaisyoInfoRequest request = new FindTaisyoInfoRequest();
        request.setTaisyokn(KubunHojin.TAISYOKN_GAKSE.getValue());
        request.setCyokkrcd("K" + settiCd);
        GNRequestUtil.setCyptsbConSQLParamKubun(request);
        GNRequestUtil.setNounyuConSQLParamKubun(request);
        List<FindTaisyoInfoResponse> list = ApplicationServiceRegistry.getServiceObject(GknoComAppService.class)
                .findTaisyoInfoList(request);
        // With no year set, the search has to collapse the two charged years into one row.
        assertEquals(1, list.size());
        // The 学年 comes from the latest charged year, so the test expects "2".
        assertEquals("2", list.get(0).getGradeCd());
    }

    /**
     * One deposit for the same subject of two terms: KmkfrkComPanel lists the charges of every year and term of the
     * unit and writes one detail per row under the deposit header, so the two terms' details share header and subject.
     */
    @Test
    public void depositForTheSameSubjectOfTwoTermsStoresBoth() {
        UserManager.registerGlobal(new DummyUser("g4test"));
        // n makes the charge code and target id unique; for example n = 42 gives "W42" and target
        // 891000042.
        int n = TestIds.unique(0, 100000, 1);
        String kr = "W" + n;
        int taisyId = 891000000 + n;
        String r = "INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, UPDATENO) VALUES ('" + kr + "', 'T1', 2024, ";
        String k = "INSERT INTO H_CYKMKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, CYOSYUKN, CYPTSBCD, CYOKMKCD, CYOUWKCD, CYOSYYEN, UPDATENO) VALUES ('" + kr + "', 'T1', 2024, ";
        // One charge of 5000 for M1/U1 in each of terms S1 and S2 of 2024.
        GaknoTestSupport.executeSql(r + "'S1', '1', " + taisyId + ", 1, 1)", r + "'S2', '1', " + taisyId + ", 1, 1)",
            k + "'S1', '1', " + taisyId + ", 1, '1', 'P0', 'M1', 'U1', 5000, 1)", k + "'S2', '1', " + taisyId + ", 1, '1', 'P0', 'M1', 'U1', 5000, 1)");
        Long id = ApplicationServiceRegistry.getServiceObject(HSyrrkAppService.class).findSyrrkId();
        GknoSyuuUpdateRequest request = new GknoSyuuUpdateRequest();
        HSyrrk hsyrrk = new HSyrrk();
        hsyrrk.setSyrrkId(id);
        hsyrrk.setCyokkrcd(kr);
        hsyrrk.setCytanicd("T1");
        hsyrrk.setTaisyokn(KubunHojin.TAISYOKN_GAKSE.getValue());
        hsyrrk.setTaisyId(taisyId);
        // Header amount 8000 is the sum of the two details below, 3000 for S1 and 5000 for S2.
        hsyrrk.setSyunoyen(8000L);
        request.getCreateHSyrrkList().add(hsyrrk);
        // Each term gets its own detail under the same header id and subject M1/U1, differing only
        // in term and amount.
        for (String[] term : new String[][] {{"S1", "3000"}, {"S2", "5000"}}) {
            HSykmk hsykmk = new HSykmk();
            hsykmk.setSyrrkId(id);
            hsykmk.setCyokkrcd(kr);
            hsykmk.setCytanicd("T1");
            hsykmk.setTaisyokn(KubunHojin.TAISYOKN_GAKSE.getValue());
            hsykmk.setTaisyId(taisyId);
            hsykmk.setCyptsbcd("P0");
            hsykmk.setCyosyukn("1");
            // Marks each detail as the deposit side (FRIKAEKN_NYU) of a transfer.
            hsykmk.setFrikaekn(KubunHojin.FRIKAEKN_NYU.getValue());
            hsykmk.setCyosynen(2024);
            hsykmk.setCysykicd(term[0]);
            hsykmk.setCyokmkcd("M1");
            hsykmk.setCyouwkcd("U1");
            hsykmk.setSyunoyen(Long.valueOf(term[1]));
            request.getCreateHSykmkList().add(hsykmk);
        }
        assertTrue(ApplicationServiceRegistry.getServiceObject(GknoSyuuAppService.class).update(request));

        FindKamokuFrikaeInfoRequest find = new FindKamokuFrikaeInfoRequest();
        // The search is run for the student's own share (TEISUKN_HONNIN).
        find.setCyptsbcd(KubunHojin.TEISUKN_HONNIN.getValue());
        find.setCyokkrcd(kr);
        find.setCytanicd("T1");
        find.setTaisyokn(KubunHojin.TAISYOKN_GAKSE.getValue());
        find.setTaisyId(taisyId);
        List<FindKamokuFrikaeInfoResponse> rows = ApplicationServiceRegistry.getServiceObject(GknoComAppService.class)
                .findKamokuFrikaeInfoList(find);
        // One row per term, read in order S1 then S2; each shows the amount received for that
        // term, 3000 and 5000.
        assertEquals(2, rows.size());
        assertEquals(3000L, rows.get(0).getSyuzmyen().longValue());
        assertEquals(5000L, rows.get(1).getSyuzmyen().longValue());
    }

    /**
     * 窓口負担パターン of the receipt screen after 減免: 徴収金登録 stores the 本科目 (zz 50000), its reduction under the
     * pattern (-10000) and the pattern's 減免 row (+10000); 本人 lists the student's 40000, the pattern its 10000.
     */
    @Test
    public void subjectListOfHonninAndOfTheReductionPattern() {
        int id = TestIds.unique(892000000, 100000, 1);
        // Codes derived from the id, e.g. id 892012345 gives kr "Y12345" and ptsb "Q345"; the
        // modulus keeps the codes short.
        String kr = "Y" + (id % 100000), ptsb = "Q" + (id % 1000);
        String k = "INSERT INTO H_CYKMKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, CYOSYUKN, CYPTSBCD, CYOKMKCD, CYOUWKCD, CYOSYYEN, UPDATENO) VALUES ('" + kr + "', 'T1', 2024, 'S1', '1', " + id + ", 1, ";
        // Charge rows: the 本科目 at 50000 under pattern zz, its reduction of -10000 under ptsb, and
        // the 減免 row of +10000 under ptsb with 徴収区分 2.
        GaknoTestSupport.executeSql("INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, UPDATENO) VALUES ('" + kr + "', 'T1', 2024, 'S1', '1', " + id + ", 1, 1)",
            k + "'1', 'zz', 'M1', 'U1', 50000, 1)", k + "'1', '" + ptsb + "', 'M1', 'U1', -10000, 1)", k + "'2', '" + ptsb + "', 'M1', 'U1', 10000, 1)");
        FindKamokuFrikaeInfoRequest find = new FindKamokuFrikaeInfoRequest();
        find.setCyptsbcd(KubunHojin.TEISUKN_HONNIN.getValue());
        find.setCyokkrcd(kr);
        find.setCytanicd("T1");
        find.setTaisyokn(KubunHojin.TAISYOKN_GAKSE.getValue());
        find.setTaisyId(id);
        GknoComAppService service = ApplicationServiceRegistry.getServiceObject(GknoComAppService.class);
        List<FindKamokuFrikaeInfoResponse> rows = service.findKamokuFrikaeInfoList(find);
        assertEquals(1, rows.size());
        // The student's own unpaid amount is 50000 - 10000 = 40000, the reduction taken off the
        // 本科目.
        assertEquals(40000L, rows.get(0).getMinouyen().longValue());
        find.setCyptsbcd(ptsb);
        rows = service.findKamokuFrikaeInfoList(find);
        assertEquals(1, rows.size());
        // Under the reduction pattern the single row shows the 減免 payer's 10000.
        assertEquals(10000L, rows.get(0).getMinouyen().longValue());
    }
}
