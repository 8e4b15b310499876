/*
 * Each test starts from its own freshly seeded fixture. It holds one student with history 1 under
 * code cyokkrcd, one charge of 50000, a link to pattern O1, the two patterns O1 and O2, and a
 * pattern charge of -10000 for O2. A test reads the list through the service and registers it with
 * a change checker before editing rows. runToEnd then sends only the rows the checker reports as
 * changed to the batch and waits until the batch ends normally. The test reads the list again and
 * checks the newest history, and charges() reads the stored amounts straight from H_CYKMKTBL.
 */
package com.belnonex.campus.system.gakno.gkno.cyjb;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakno.util.GNRequestUtil;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.gakno.common.GaknoTestSupport;
import com.belnonex.campus.system.gakno.common.bean.CyoiktConRequest;
import com.belnonex.campus.system.gakno.gkno.cyjb.app.GknoCyjbAppService;
import com.belnonex.campus.system.gakno.gkno.cyjb.bean.GknoCyjbExecuteRequest;
import com.belnonex.campus.system.gakno.gkno.cyjb.bean.GknoCyjbResponse;
import com.belnonex.campus.system.gakno.gkno.cyjb.bean.GknoCyjbResponseListChangeChecker;

import java.text.SimpleDateFormat;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 再入卒者処置: the latest charge history of each target is listed with its reduction pattern; a changed
 * collection date makes a new history (with the charges copied), a changed pattern replaces the pattern and
 * rebuilds the reduction charges, other changes update the history in place unless it was updated elsewhere.
 */
public class GknoCyjbAppServiceTest {

    /**
     * Student target kind, used as TAISYOKN in every seeded row and in the search condition.
     */
    private static final String GAKSE = KubunHojin.TAISYOKN_GAKSE.getValue();

    /**
     * Number from TestIds.unique, reused as the person, student and target id and folded into both
     * codes below.
     */
    private int id;

    /**
     * Charge code "J" + id that keys each seeded history, charge and pattern link, and the search
     * condition.
     */
    private String cyokkrcd;

    /**
     * Pattern kind code "P" + id, shared by the pattern link, both patterns, the code row and the
     * pattern charge row.
     */
    private String cyptsbcd;

    @Before
    public void setUp() {
        // Service calls made during the test run as this dummy user.
        UserManager.registerGlobal(new DummyUser("w2dtest"));
        // Sets the maxcount setting of the gakunou operation to 1 before any service call.
        UserManager.get().getEnv().set(KubunCommon.UNYOU_GAKUNOU, "maxcount", "1");
        id = TestIds.unique(7770000, 10000, 1);
        cyokkrcd = "J" + id;
        cyptsbcd = "P" + id;
        // The six leading key columns shared by the history, charge and pattern link inserts; with
        // id 7770005 it reads 'J7770005', 'T1', 2024, 'S1', '<GAKSE>', 7770005.
        String key = "'" + cyokkrcd + "', 'T1', 2024, 'S1', '" + GAKSE + "', " + id;
        // The setting code and five affiliation codes, written identically into H_CYSZKTBL and
        // H_CPTKGTBL so that both rows describe the same affiliation.
        String syozk = "'S', 'A', 'B', 'C', 'D', 'E'";
        // Seeds the person and student, the 2024 affiliation, history 1 (collected 2024-04-01), a
        // kind 1 charge of 50000 on M1/U1, the link to O1, patterns O1 and O2, the GN040 code row
        // and a -10000 pattern charge for O2 on M1/U1.
        GaknoTestSupport.executeSql(
            "INSERT INTO KOJINTBL (KOJIN_ID, SHIMEI_C, UPDATENO) VALUES (" + id + ", '一括太郎', 1)",
            "INSERT INTO GAKSETBL (GAKSE_ID, GAKSEKNO, KOJIN_ID, ZAISEKKN) VALUES (" + id + ", 'G" + id + "', " + id + ", '1')",
            "INSERT INTO H_CYSZKTBL (CYOSYNEN, TAISYOKN, TAISY_ID, SETTI_CD, SYOZKCD1, SYOZKCD2, SYOZKCD3, SYOZKCD4, SYOZKCD5,"
                + " NYGKSTND, NYUGKNEN, NGKSEMKN, GRADE_CD, UPDATENO) VALUES (2024, '" + GAKSE + "', " + id + ", " + syozk
                + ", 2024, 2024, '1', '1', 1)",
            "INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, CYOSYUDY, SYUKGNDY,"
                + " JYUSYUCD, UPDATENO) VALUES (" + key + ", 1, DATE '2024-04-01', DATE '2024-05-27', '1', 1)",
            "INSERT INTO H_CYKMKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, CYOSYUKN, CYPTSBCD,"
                + " CYOKMKCD, CYOUWKCD, CYOSYYEN, UPDATENO) VALUES (" + key + ", 1, '1', '00', 'M1', 'U1', 50000, 1)",
            "INSERT INTO H_CPTWTTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, CYPTSBCD, CYOPTNCD,"
                + " UPDATENO) VALUES (" + key + ", 1, '" + cyptsbcd + "', 'O1', 1)",
            "INSERT INTO H_CYPTNTBL (CYPTSBCD, CYOPTNCD, CPTNAM_R, UPDATENO) VALUES ('" + cyptsbcd + "', 'O1', '旧減免', 1)",
            "INSERT INTO H_CYPTNTBL (CYPTSBCD, CYOPTNCD, CPTNAM_R, UPDATENO) VALUES ('" + cyptsbcd + "', 'O2', '新減免', 1)",
            "INSERT INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_R, CDKAN_01, UPDATENO) VALUES ('GN040', '" + cyptsbcd + "', '減免"
                + id + "', '" + KubunHojin.KANRIKN_YES.getValue() + "', 0)",
            "INSERT INTO H_CPTKGTBL (CYOKKRCD, CYTANICD, CYSYKICD, SETTI_CD, SYOZKCD1, SYOZKCD2, SYOZKCD3, SYOZKCD4, SYOZKCD5,"
                + " NYGKSTND, NYUGKNEN, NGKSEMKN, GRADE_CD, CYPTSBCD, CYOPTNCD, CYOKMKCD, CYOUWKCD, ZOGENYEN, UPDATENO) VALUES ('"
                + cyokkrcd + "', 'T1', 'S1', " + syozk + ", 2024, 2024, '1', '1', '" + cyptsbcd + "', 'O2', 'M1', 'U1', -10000, 1)");
    }

    @Test
    public void newCollectionDateMakesANewHistoryAndANewPatternRebuildsTheReduction() throws Exception {
        CyoiktConRequest condition = condition();
        // The first read shows history 1 with its linked pattern O1, whose name is 旧減免.
        List<GknoCyjbResponse> list = service().findGknoCyjbResponseList(condition);
        assertEquals(1, list.size());
        GknoCyjbResponse row = list.get(0);
        assertEquals("G" + id, row.getTaisyono());
        assertEquals("一括太郎", row.getShimeiC());
        assertEquals(Integer.valueOf(1), row.getCyorrkno());
        assertEquals("旧減免", row.getGknoCyjbCyoptnResponseList().get(0).getCptnamR());

        // as the screen does: keep the list as read, change the rows, pass the changed ones
        GknoCyjbResponseListChangeChecker checker = new GknoCyjbResponseListChangeChecker();
        checker.setPreviousResponseList(list);
        // A new collection date and a new pattern are set in the same row, so one run has to
        // create history 2 and rebuild that history's reduction charges from O2.
        row.setCyosyudy(date("2024-10-01"));
        row.getGknoCyjbCyoptnResponseList().get(0).setCyoptncd("O2");
        runToEnd(list, checker, condition);

        // A fresh condition is used, and the first row of the list is the target's latest history.
        GknoCyjbResponse latest = service().findGknoCyjbResponseList(condition()).get(0);
        assertEquals(Integer.valueOf(2), latest.getCyorrkno());
        assertEquals(date("2024-10-01"), latest.getCyosyudy());
        assertEquals("新減免", latest.getGknoCyjbCyoptnResponseList().get(0).getCptnamR());
        // History 2 holds the kind 1 charge of 50000 carried over from history 1 plus a kind 2
        // charge of -10000 from the O2 pattern charge row, while history 1 keeps only "1:50000".
        assertEquals("1:50000,2:-10000", charges(2));
        assertEquals("1:50000", charges(1));
    }

    @Test
    public void otherChangesUpdateTheHistoryInPlaceUnlessUpdatedElsewhere() throws Exception {
        List<GknoCyjbResponse> list = service().findGknoCyjbResponseList(condition());
        GknoCyjbResponseListChangeChecker checker = new GknoCyjbResponseListChangeChecker();
        checker.setPreviousResponseList(list);
        // Only the 授業 code changes, and the collection date and pattern stay as read.
        list.get(0).setJyusyucd("2");
        runToEnd(list, checker, condition());

        GknoCyjbResponse latest = service().findGknoCyjbResponseList(condition()).get(0);
        // No new history is made, and the update number moves from 1 to 2, which shows that
        // history 1 was written in place.
        assertEquals(Integer.valueOf(1), latest.getCyorrkno());
        assertEquals("2", latest.getJyusyucd());
        assertEquals(Integer.valueOf(2), latest.getUpdateno());

        // the same row again, still holding update number 1: left as it is
        list.get(0).setJyusyucd("3");
        // The row still carries update number 1 while the stored history now has 2, so the run
        // ends normally but the value 3 is not written.
        runToEnd(list, checker, condition());
        assertEquals("2", service().findGknoCyjbResponseList(condition()).get(0).getJyusyucd());
    }

    /** A new collection date on a history that was changed elsewhere meanwhile is left, and the run goes on to its normal end. */
    @Test
    public void newCollectionDateOnAHistoryChangedElsewhereIsLeft() throws Exception {
        List<GknoCyjbResponse> list = service().findGknoCyjbResponseList(condition());
        GknoCyjbResponseListChangeChecker checker = new GknoCyjbResponseListChangeChecker();
        checker.setPreviousResponseList(list);
        list.get(0).setCyosyudy(date("2024-10-01"));
        // The first run creates history 2, dated 2024-10-01.
        runToEnd(list, checker, condition());

        // the same row again, read before the first change
        list.get(0).setCyosyudy(date("2024-11-01"));
        // The row still holds the values read before history 2 existed, so the second date is not
        // applied and no history 3 appears, even though runToEnd still sees a normal end.
        runToEnd(list, checker, condition());
        GknoCyjbResponse latest = service().findGknoCyjbResponseList(condition()).get(0);
        assertEquals(Integer.valueOf(2), latest.getCyorrkno());
        assertEquals(date("2024-10-01"), latest.getCyosyudy());
    }

    /**
     * Builds the search condition on the same code, unit T1, year 2024, term S1 and target kind as
     * the seeded rows, and the GNRequestUtil and HJRequestUtil calls complete the request before
     * it is passed on.
     */
    private CyoiktConRequest condition() {
        CyoiktConRequest request = new CyoiktConRequest();
        request.setCyokkrcd(cyokkrcd);
        request.setCytanicd("T1");
        request.setCyosynen(2024);
        request.setCysykicd("S1");
        request.setTaisyokn(GAKSE);
        GNRequestUtil.setBnoenoConSQLParamKubun(request);
        GNRequestUtil.setCyptsbConSQLParamKubun(request);
        HJRequestUtil.setGakseStateConSQLParamKubun(request);
        GNRequestUtil.setKengenGakseGroupSQLParamKubun(request);
        GNRequestUtil.setGradeInfoConSQLParamKubun(request);
        GNRequestUtil.setNounyuConSQLParamKubun(request);
        HJRequestUtil.setParamTaisyokn(request);
        return request;
    }

    /**
     * The service is looked up in the registry on each call, so the tests hold no reference to it
     * between calls.
     */
    private static GknoCyjbAppService service() {
        return ApplicationServiceRegistry.getServiceObject(GknoCyjbAppService.class);
    }

    /** Runs the batch on the changed rows and waits for its normal end. */
    private static void runToEnd(List<GknoCyjbResponse> list, GknoCyjbResponseListChangeChecker checker,
            CyoiktConRequest condition) throws Exception {
        GknoCyjbExecuteRequest request = new GknoCyjbExecuteRequest();
        request.setRequest(condition);
        // Only the rows the checker reports as changed against the list registered with it go into
        // the batch request.
        request.setGknoCyjbResponseList(checker.getChangedResponseList(list));
        long batchId = service().executeBatch(request);
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        // A batch that does not end normally fails the test here, before any of the later
        // assertions run.
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
    }

    /** The charges (kind:amount) of the history, in kind order. */
    private String charges(int cyorrkno) {
        // A separate session reads the committed rows and is closed in the finally block even when
        // the query fails.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        try {
            StringBuilder sb = new StringBuilder();
            // Each row becomes "kind:amount" and rows are ordered by kind; the filter uses only
            // the charge code and history number, which is enough because the fixture has a single
            // target.
            for (Object o : session.createSQLQuery("SELECT CYOSYUKN || ':' || CYOSYYEN FROM H_CYKMKTBL WHERE CYOKKRCD = '"
                    + cyokkrcd + "' AND CYORRKNO = " + cyorrkno + " ORDER BY CYOSYUKN").list()) {
                // A comma goes in only before the second and later entries, so a history with no
                // charges gives "".
                sb.append(sb.length() == 0 ? "" : ",").append(o);
            }
            return sb.toString();
        } finally {
            session.close();
        }
    }

    private static java.util.Date date(String s) throws Exception {
        // Parses the date as midnight in the local time zone, so it compares equal to the
        // collection dates read back from the service.
        return new SimpleDateFormat("yyyy-MM-dd").parse(s);
    }
}
