/*
 * Tests the 申請承認 service against rows inserted directly into the database: one student, two
 * approvers (person and staff ids ID+1 and ID+2) and an application definition with two approval
 * groups, each approver alone in one group. Three applications (a, b, c), each with one 未承認 row
 * per group, are inserted once for the class, and each test works on its own application so that
 * state changes do not cross. Every test runs logged in as the first approver. The helpers search,
 * read the state straight from T_SNGAKTBL, and save one changed row at a time.
 */
package com.belnonex.campus.system.suprt.sptk.snsu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.TSsjrk;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.suprt.KubunSuprt;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.suprt.sptk.snsu.app.SptkSnsuAppService;
import com.belnonex.campus.system.suprt.sptk.snsu.bean.SptkSnsuRequest;
import com.belnonex.campus.system.suprt.sptk.snsu.bean.SptkSnsuSinseiGakuseKihonResponse;
import com.belnonex.campus.system.suprt.sptk.snsu.bean.SptkSnsuSinseiInfoResponse;
import com.belnonex.campus.system.suprt.sptk.snsu.bean.SptkSnsuSinseiSyoninGroupResponse;

import java.util.Collections;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 申請承認 (SptkSnsuPanel, SptkSnsuSinseiInfoDialog): the approval rows of the applications are searched per approval
 * group with the login staff's own groups flagged; a change of approval state is written with its history and moves the
 * application to 承認処理中, 承認済み (all groups approved) or 差し戻し; a row changed meanwhile is refused.
 */
public class SptkSnsuAppServiceTest {

    /**
     * Base key for every row of this class: ID is both the student's and the student's person id,
     * and ID+1 and ID+2 are the two approvers' person and staff ids.
     */
    private static final int ID = TestIds.unique(940000, 1000, 3);

    /**
     * Code of the application definition; the applications are numbered CD plus a, b or c.
     */
    private static final String CD = "S" + ID;

    @BeforeClass
    public static void insertFixtures() {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // This 所属 row is looked up first and only created when absent, so a row that is already
        // there is reused rather than inserted twice.
        SyozkPK pk = new SyozkPK("S", "62", "00", "00", "00", "00");
        Syozk syozk = (Syozk) session.get(Syozk.class, pk);
        if (syozk == null) {
            syozk = new Syozk();
            syozk.setComp_id(pk);
            syozk.setSzknamR("h62");
            session.save(syozk);
        }
        Kojin kojin = new Kojin();
        kojin.setKojinId(ID);
        kojin.setShimeiC("申請学生");
        session.save(kojin);
        Gakse gakse = new Gakse();
        gakse.setGakseId(ID);
        gakse.setKojin(kojin);
        gakse.setSyozk(syozk);
        gakse.setGaksekno("SU" + ID);
        // The student's ssgakflg is set to TAISYOU_YES.
        gakse.setSsgakflg(KubunCommon.TAISYOU_YES.getValue());
        session.save(gakse);
        // Approver i gets a KOJINTBL row and a KYOSYTBL row that share the id ID+i; the name 承認者i
        // and the staff number SN plus that id are what the history and approver-list assertions
        // read back.
        for (int i = 1; i <= 2; i++) {
            sql(session, "INSERT INTO KOJINTBL (KOJIN_ID, UPDATENO, SHIMEI_C) VALUES (" + (ID + i) + ", 0, '承認者" + i + "')");
            sql(session, "INSERT INTO KYOSYTBL (KYOSYOID, KOJIN_ID, STAFF_NO, SYOMEI_C, UPDATENO) VALUES (" + (ID + i) + ", "
                + (ID + i) + ", 'SN" + (ID + i) + "', '承認者" + i + "', 0)");
        }
        // The definition is a student-information application of the 学籍基本 kind, which the detail
        // test reads through findSinseiDetailGakuseikihon.
        sql(session, "INSERT INTO T_SINSETBL (SINSE_CD, SINSE_KN, GAKINFKN, SINSENAM, UPDATENO) VALUES ('" + CD + "', '"
            + KubunSuprt.SINSE_GAKUSEJOHO.getValue() + "', '" + KubunSuprt.GAKUSEJOHO_GAKUSEKIHON.getValue() + "', '氏名変更', 0)");
        // SMIC_FLG '1' is the value the detail test expects back from getSmicFlg.
        sql(session, "INSERT INTO T_SNKJKTBL (SINSE_CD, SMIC_FLG, UPDATENO) VALUES ('" + CD + "', '1', 0)");
        // Group g (1 or 2) holds only approver ID+g, so the logged-in approver ID+1 belongs to
        // group 1 alone.
        for (int g = 1; g <= 2; g++) {
            sql(session, "INSERT INTO T_SYGRPTBL (SINSE_CD, SYONINNO, SNSYNNAM, UPDATENO) VALUES ('" + CD + "', " + g + ", '係" + g
                + "', 0)");
            sql(session, "INSERT INTO T_SNSYNTBL (SINSE_CD, SYONINNO, KYOSYOID, UPDATENO) VALUES ('" + CD + "', " + g + ", "
                + (ID + g) + ", 0)");
        }
        // Each application starts as 申請中 and dated 2026-11-10, with one 未承認 approval row per
        // group, so a search over all groups finds two rows for it.
        for (String no : new String[] {"a", "b", "c"}) {
            sql(session, "INSERT INTO T_SNGAKTBL (SINSEINO, JYOTAIKN, SINSE_CD, GAKSE_ID, SINSEIDY) VALUES ('" + CD + no + "', '"
                + KubunSuprt.SYONINJOTAI_SINSETYU.getValue() + "', '" + CD + "', " + ID + ", DATE '2026-11-10')");
            for (int g = 1; g <= 2; g++) {
                sql(session, "INSERT INTO T_SNSYJTBL (SINSEINO, SYONINNO, SYONINKN, UPDATENO) VALUES ('" + CD + no + "', " + g
                    + ", '" + KubunSuprt.SYONIN_MISYONIN.getValue() + "', 0)");
            }
        }
        // Only application a has applied personal values; the detail test expects its 新氏名.
        sql(session, "INSERT INTO T_SNKJNTBL (SINSEINO, SHIMEI_C, UPDATENO) VALUES ('" + CD + "a', '新氏名', 0)");
        // the student is in two student groups: each approval row still comes once
        session.flush();
        for (String groupCd : new String[] {"G" + ID + "A", "G" + ID + "B"}) {
            // Two student groups of year 2026 and term '1', with the student placed in both by the
            // following insert.
            sql(session, "INSERT INTO GKGRPTBL (GROUP_CD, GROUPNND, SEMEKIKN, UPDATENO) VALUES ('" + groupCd + "', 2026, '1', 1)");
            sql(session, "INSERT INTO GKGKGTBL (GAKSE_ID, GROUP_CD, GROUPNND, SEMEKIKN, UPDATENO) VALUES (" + ID + ", '" + groupCd
                + "', 2026, '1', 1)");
        }
        // Committed so that the service, working in its own sessions, sees the fixtures.
        session.getTransaction().commit();
        session.close();
    }

    /**
     * Runs before each test so every test acts as the first approver, person ID+1.
     */
    @Before
    public void loginAsFirstApprover() {
        KikanUser user = new KikanUser("w8htest");
        user.setKojinId(ID + 1);
        UserManager.registerGlobal(user);
    }

    private static void sql(Session session, String sql) {
        session.createSQLQuery(sql).executeUpdate();
    }

    private static SptkSnsuAppService service() {
        return ApplicationServiceRegistry.getServiceObject(SptkSnsuAppService.class);
    }

    /**
     * Searches one application of this definition and student, limited to the 申請中 and 承認処理中
     * states; with onlyMine set, only the rows of the login's groups come back (one row for a
     * instead of two). An application that reaches 承認済み drops out of this search.
     */
    private static List<SptkSnsuSinseiInfoResponse> find(String sinseino, boolean onlyMine) {
        SptkSnsuRequest request = new SptkSnsuRequest();
        request.setSinseCd(CD);
        request.setSinseinoSingle(sinseino);
        request.setGaksekno("SU" + ID);
        request.setJyotaikns(new String[] {KubunSuprt.SYONINJOTAI_SINSETYU.getValue(),
            KubunSuprt.SYONINJOTAI_SYONINSYORITYU.getValue()});
        request.setKyosyoid(ID + 1);
        request.setGnsntflg(onlyMine);
        return service().findSinseiInfoList(request);
    }

    /**
     * A fresh session reads the committed state rather than anything cached; String.valueOf gives
     * "null" when no row matches.
     */
    private static String jyotaikn(String sinseino) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        try {
            return String.valueOf(session.createSQLQuery("SELECT JYOTAIKN FROM T_SNGAKTBL WHERE SINSEINO = '" + sinseino + "'")
                .uniqueResult());
        } finally {
            session.close();
        }
    }

    /**
     * The row object keeps what was read; saving it again after it has been written once is
     * refused as stale, as the send-back test shows.
     */
    private static void change(SptkSnsuSinseiInfoResponse row, KubunSuprt syoninkn) {
        row.setSyoninkn(syoninkn.getValue());
        service().updateSinseiInfoList(Collections.singletonList(row));
    }

    @Test
    public void approvalOfEveryGroupEndsInApprovedWithHistory() {
        // Only group 1's row comes back, carrying the student's number and name and flagged
        // TAISYOU_YES as the login's own group.
        List<SptkSnsuSinseiInfoResponse> mine = find(CD + "a", true);
        assertEquals(1, mine.size());
        assertEquals(Integer.valueOf(1), mine.get(0).getSyoninno());
        assertEquals("SU" + ID, mine.get(0).getGaksekno());
        assertEquals("申請学生", mine.get(0).getShimeiC());
        assertEquals(KubunCommon.TAISYOU_YES.getValue(), mine.get(0).getGnsntflg());

        // One of two groups approved: the application moves to 承認処理中 and one history row records
        // the approver ID+1, whose name is resolved through the staff table.
        change(mine.get(0), KubunSuprt.SYONIN_SYONIN);
        assertEquals(KubunSuprt.SYONINJOTAI_SYONINSYORITYU.getValue(), jyotaikn(CD + "a"));
        List<TSsjrk> history = service().findSyoninRirekiList(CD + "a");
        assertEquals(1, history.size());
        assertEquals(Integer.valueOf(ID + 1), history.get(0).getKyosyoid());
        assertEquals("承認者1", service().findShimeiCByKyosyoid(history.get(0).getKyosyoid()));

        // Without the own-group filter both groups' rows come back; the second, group 2, is not
        // the login's group and so has no flag.
        List<SptkSnsuSinseiInfoResponse> all = find(CD + "a", false);
        assertEquals(2, all.size());
        assertNull(all.get(1).getGnsntflg());
        // With the last group approved the application becomes 承認済み, a second history row is
        // added, and the state filter of find no longer matches it.
        change(all.get(1), KubunSuprt.SYONIN_SYONIN);
        assertEquals(KubunSuprt.SYONINJOTAI_SYONINZUMI.getValue(), jyotaikn(CD + "a"));
        assertEquals(2, service().findSyoninRirekiList(CD + "a").size());
        assertEquals(0, find(CD + "a", false).size());
    }

    @Test
    public void sendBackKeepsReasonAndAStaleRowIsRefused() {
        // Application b is sent back from group 1 with a reason, which the history row keeps.
        SptkSnsuSinseiInfoResponse row = find(CD + "b", true).get(0);
        row.setSasimdsi("記入漏れ");
        change(row, KubunSuprt.SYONIN_SASIMODOSI);
        assertEquals(KubunSuprt.SYONINJOTAI_SASIMODOSI.getValue(), jyotaikn(CD + "b"));
        assertEquals("記入漏れ", service().findSyoninRirekiList(CD + "b").get(0).getSasimdsi());
        // Saving the same row again, now out of date, must throw StaleObjectStateException and
        // leave the 差し戻し state in place.
        try {
            change(row, KubunSuprt.SYONIN_SYONIN);
            fail("the row read before the send-back is stale");
        } catch (StaleObjectStateException e) {
            assertEquals(KubunSuprt.SYONINJOTAI_SASIMODOSI.getValue(), jyotaikn(CD + "b"));
        }
    }

    @Test
    public void detailShowsAppliedValuesGroupsAndApprovers() {
        // The applied values come from T_SNKJNTBL and the item flag from T_SNKJKTBL.
        SptkSnsuSinseiGakuseKihonResponse kihon = service().findSinseiDetailGakuseikihon(CD + "a");
        assertEquals("1", kihon.getSmicFlg());
        assertEquals("新氏名", kihon.getShimeiC());
        // Both groups of the definition come back, the second being 係2.
        List<SptkSnsuSinseiSyoninGroupResponse> groups = service().findSinseiDetailSyoninGroupList(CD + "a", CD);
        assertEquals(2, groups.size());
        assertEquals("係2", groups.get(1).getSnsynnam());
        assertEquals("承認者2", service().findSinseiSyoninsyaList(CD, 2).get(0).getShimeiC());
        // No 案内 rows are inserted for application a, so that list is empty.
        assertTrue(service().findSinseiDetailHanyo(CD + "a").getTSnnais().isEmpty());
    }

    /** 承認者一覧は教職員番号も示します. */
    @Test
    public void approverListShowsTheStaffNumber() {
        // The staff number is the STAFF_NO inserted for approver ID+2.
        assertEquals("SN" + (ID + 2), service().findSinseiSyoninsyaList(CD, 2).get(0).getStaffNo());
    }

    /** The 差戻し理由 area of the screen's dialog takes 1000 characters. */
    @Test
    public void sendBackKeepsAReasonOfTheScreensFullLength() {
        // A char[1000] starts as NUL characters; replacing them gives 1000 あ, sent back on
        // application c so the other tests' applications stay untouched.
        String text = new String(new char[1000]).replace('\0', 'あ');
        SptkSnsuSinseiInfoResponse row = find(CD + "c", true).get(0);
        row.setSasimdsi(text);
        change(row, KubunSuprt.SYONIN_SASIMODOSI);
        assertEquals(text, service().findSyoninRirekiList(CD + "c").get(0).getSasimdsi());
    }
}
