/*
 * Runs the grade report print as a batch and checks its CSV lines. Each test builds a certified
 * student in 2021 term 1 with SiskTestFixture.saveNinteiGakse. Where needed, it also adds a second
 * student for the same person (saveLone), address rows or cancelled registrations. The print
 * helper registers a new user each time, sets From and To to one student number, and returns an
 * empty array when the batch ends with a user error or no data. The jyusyucd field is state shared
 * by a test and the helper: when it is set, the request also asks for that kind of address.
 */
package com.belnonex.campus.system.kyomu.sisk.tuup;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.JyusyPK;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.RisyuPK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.kyomu.sisk.SiskTestFixture;
import com.belnonex.campus.system.kyomu.sisk.tuup.app.SiskTuupAppService;
import com.belnonex.campus.system.kyomu.sisk.tuup.bean.SiskTuupPrintGakseRequest;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 成績通知書印刷: one line per enrolment of the chosen student, with name and title; a student without
 * enrolments is left out unless asked for.
 */
public class SiskTuupPrintTest {

    @Test
    public void printsEachEnrolmentOfTheStudentWithItsGrade() throws Exception {
        long n = TestIds.unique(0, 1000, 1);
        int gakseId = TestIds.unique(950000, 500, 2);
        String gaksekno = "TU" + gakseId;
        String kamsyucd = "U" + n;
        // The returned Gakse is kept so that its Kojin and Syozk can be reused for the second
        // student and the address rows.
        Gakse gakse = SiskTestFixture.saveNinteiGakse(gakseId, gaksekno, kamsyucd, "54", n);

        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The second student is saved in the same transaction and has no registration of its own.
        saveLone(session, gakse);
        session.getTransaction().commit();
        session.close();

        String[] lines = print(gaksekno, false);
        // One enrolment yields two lines, and only the second line is compared in full.
        assertEquals(2, lines.length);
        // The name ends with "様" because the request uses KEISYO_TYPE.SAMA. The line ends with
        // 2021, term 1, the subject code, "001", an empty field, 2 credits and 認.
        assertEquals("成績通知書," + gaksekno + ",認定太郎 様,,,,,,,2021,1," + kamsyucd + ",001,,2,認", lines[1]);
        // Without noRisyuGakse the student who has no registrations gives no lines; with it, one
        // line is printed for that student.
        assertEquals(0, print(gaksekno + "X", false).length);
        assertEquals(1, print(gaksekno + "X", true).length);
    }

    /** The screen's department sort (所属) orders the distinct students by their department codes. */
    @Test
    public void departmentSortPrints() throws Exception {
        long n = TestIds.unique(0, 1000, 1);
        int gakseId = TestIds.unique(950000, 500, 2);
        String gaksekno = "TU" + gakseId;
        SiskTestFixture.saveNinteiGakse(gakseId, gaksekno, "U" + n, "54", n);
        SortItemList sort = new SortItemList();
        // One SortItem holds all six Syozk key paths, separated by commas, under the single label
        // 所属.
        sort.add(new SortItem("gakse.syozk.id.settiCd,gakse.syozk.id.syozkcd1,gakse.syozk.id.syozkcd2,"
                + "gakse.syozk.id.syozkcd3,gakse.syozk.id.syozkcd4,gakse.syozk.id.syozkcd5", "所属"));
        String[] lines = print(gaksekno, false, sort);
        assertEquals(2, lines.length);
        assertEquals(true, lines[0].startsWith("成績通知書," + gaksekno + ",認定太郎 様,"));
    }

    /** The address printed is the current one of the chosen kind, not the lowest number the student moved from. */
    @Test
    public void printsTheAddressTheStudentMovedTo() throws Exception {
        long n = TestIds.unique(0, 1000, 1);
        int gakseId = TestIds.unique(950000, 500, 2);
        String gaksekno = "TU" + gakseId;
        Gakse gakse = SiskTestFixture.saveNinteiGakse(gakseId, gaksekno, "U" + n, "54", n);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Two addresses of kind "1" are saved for the person: number 1 with ssjyuflg null and
        // number 2 with TAISYOU_YES. The print must choose number 2 even though number 1 is lower.
        for (int no = 1; no <= 2; no++) {
            Jyusy jyusy = new Jyusy();
            jyusy.setComp_id(new JyusyPK(gakse.getKojin().getKojinId(), "1", no));
            jyusy.setJyusyo1(no == 1 ? "旧住所" : "新住所");
            jyusy.setSsjyuflg(no == 1 ? null : KubunCommon.TAISYOU_YES.getValue());
            session.save(jyusy);
        }
        session.getTransaction().commit();
        session.close();
        // Setting this field makes the helper request addresses of kind "1". JUnit gives each test
        // a new instance, so the field stays null in the other tests.
        jyusyucd = "1";
        String line = print(gaksekno, false)[0];
        // The new address must appear as a whole comma-separated field, and the old address must
        // appear nowhere in the line.
        assertEquals(line, true, line.contains(",新住所,") && !line.contains("旧住所"));
    }

    /**
     * A cancelled registration (取消) is no subject of the report: the student's report keeps his other subjects,
     * and a student whose only registration was cancelled has none to report.
     */
    @Test
    public void leavesCancelledRegistrationsOut() throws Exception {
        long n = TestIds.unique(0, 1000, 1);
        int gakseId = TestIds.unique(950000, 500, 2);
        String gaksekno = "TU" + gakseId;
        String kamsyucd = "U" + n;
        Gakse gakse = SiskTestFixture.saveNinteiGakse(gakseId, gaksekno, kamsyucd, "54", n);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        saveLone(session, gakse);
        Kougi kougi = new Kougi();
        // An extra 2021 term 1 lecture with the suffix "C1" holds the cancelled registrations.
        kougi.setComp_id(new KougiPK(2021, "1", kamsyucd + "C1"));
        session.save(kougi);
        // Both the main student and the second student get a SEISEKI_TORIKESI registration on C1.
        for (int id : new int[] {gakseId, gakseId + 1}) {
            Risyu risyu = new Risyu();
            risyu.setComp_id(new RisyuPK(id, 2021, "1", kamsyucd + "C1"));
            risyu.setKamsyucd(kamsyucd);
            risyu.setKamokucd("001");
            risyu.setSeisekkn(KubunKyomu.SEISEKI_TORIKESI.getValue());
            session.save(risyu);
        }
        session.getTransaction().commit();
        session.close();

        // The main student still prints the same 2 lines as without the cancelled row. The second
        // student, whose only registration is cancelled, prints none.
        assertEquals(2, print(gaksekno, false).length);
        assertEquals(0, print(gaksekno + "X", false).length);
    }

    /** A second student of the same person (number + "X") with no registration of his own. */
    private static void saveLone(Session session, Gakse gakse) {
        // The id is gakseId + 1, and the number is the main number plus "X". The new record shares
        // the main student's Kojin and Syozk and gets TAISYOU_YES for ssgakflg.
        Gakse lone = new Gakse();
        lone.setGakseId(gakse.getGakseId() + 1);
        lone.setGaksekno(gakse.getGaksekno() + "X");
        lone.setKojin(gakse.getKojin());
        lone.setSyozk(gakse.getSyozk());
        lone.setSsgakflg(KubunCommon.TAISYOU_YES.getValue());
        session.save(lone);
    }

    /** The address kind printed (none unless a test sets it). */
    private String jyusyucd;

    private String[] print(String gaksekno, boolean noRisyuGakse) throws Exception {
        return print(gaksekno, noRisyuGakse, null);
    }

    private String[] print(String gaksekno, boolean noRisyuGakse, SortItemList sort) throws Exception {
        // A new user with the defaults, the title and maxcount "1" is registered on every print,
        // so the results do not depend on which test ran before.
        DummyUser user = new DummyUser("h54btest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "SiskTuup");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "成績通知書");
        user.getEnv().set(KubunCommon.UNYOU_GAKUMU, "maxcount", "1");
        UserManager.registerGlobal(user);
        SiskTuupPrintGakseRequest request = new SiskTuupPrintGakseRequest();
        request.setGakseknoFrom(gaksekno);
        // From and To are the same number, so a single student number is asked for.
        request.setGakseknoTo(gaksekno);
        request.setKeisyo(SiskTuupPrintGakseRequest.KEISYO_TYPE.SAMA);
        request.setNoRisyuGakseFlg(noRisyuGakse);
        // The address kind and the address printing choice are set only when a test has set
        // jyusyucd.
        if (jyusyucd != null) {
            request.setJusyoSyubetuCd(jyusyucd);
            request.setInjiJusyo(SiskTuupPrintGakseRequest.INJIJUSYO_TYPE.ARI);
        }
        // sort may be null, which is what the two-argument overload passes.
        request.setSort(sort);
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        long batchId = ApplicationServiceRegistry.getServiceObject(SiskTuupAppService.class).print(request);

        Batst batst = BatchTestSupport.waitForEnd(batchId);
        // A user-error end is returned as an empty array, so callers can assert a length of 0
        // instead of handling the error.
        if (KubunCommon.PROCESSSTATE_USERERROR.valueEquals(batst.getBatjyokn())) {
            // 対象なし
            return new String[0];
        }
        String data = BatchTestSupport.formData(batst);
        // Null or blank form data also gives an empty array; any other data is trimmed and split
        // on LF or CRLF.
        return data == null || data.trim().length() == 0 ? new String[0] : data.trim().split("\r?\n");
    }
}
