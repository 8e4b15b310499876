/*
 * Checks the RisyErrp error list, which is printed as CSV data by a batch. insertRows commits a
 * main student with two enrolments of year 2090. The "K" lecture has the forced flag "1" and the
 * "L" lecture has "0", and each has a kind "1" error. It also commits two more students, B and C,
 * enrolled with errors in the "K" lecture, and gives them a 所属 and a kana name each so that
 * different orders put different students first. Every test goes through print(RisyErrpRequest).
 * That method registers a user, starts the batch, waits for a normal end and returns the
 * downloaded lines. printsTheErrorsOfForcedEnrolmentsOnly checks the three output modes. The two
 * ordering tests use printBC, which selects B and C by number.
 */
package com.belnonex.campus.system.kyomu.risy.errp;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.RisyuPK;
import com.belnonex.campus.domain.Rsuer;
import com.belnonex.campus.domain.RsuerPK;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.gakse.common.bean.PrintGakseListRequest;
import com.belnonex.campus.system.kyomu.risy.errp.app.RisyErrpAppService;
import com.belnonex.campus.system.kyomu.risy.errp.bean.RisyErrpRequest;
import com.belnonex.campus.system.kyomu.risy.errp.bean.RisyErrpSyutryokuMode;

import org.hibernate.Session;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 履修例外処理リスト (RisyErrp): the print lists the enrolment errors of the students, filtered by the
 * forced-registration flag of the enrolment.
 */
public class RisyErrpPrintTest {

    /**
     * Students B and C take GAKSE_ID + 1 and GAKSE_ID + 2, so three consecutive ids must be free.
     */
    private static final int GAKSE_ID = TestIds.unique(930000, 10000, 3);
    private static final String GAKSEKNO = "E" + GAKSE_ID;
    private static final Integer NEN = Integer.valueOf(2090);

    @BeforeClass
    public static void insertRows() {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Kojin kojin = new Kojin();
        kojin.setKojinId(GAKSE_ID);
        kojin.setShimeiC("例外太郎");
        session.save(kojin);
        Gakse gakse = new Gakse();
        gakse.setGakseId(GAKSE_ID);
        gakse.setGaksekno(GAKSEKNO);
        gakse.setKojin(kojin);
        gakse.setSsgakflg(KubunCommon.TAISYOU_YES.getValue());
        session.save(gakse);
        for (String kougicd : new String[] {"K" + GAKSE_ID, "L" + GAKSE_ID}) {
            Kougi kougi = new Kougi();
            kougi.setComp_id(new KougiPK(NEN, "1", kougicd));
            kougi.setRsunamC("講義" + kougicd);
            session.save(kougi);
            Risyu risyu = new Risyu();
            risyu.setComp_id(new RisyuPK(GAKSE_ID, NEN, "1", kougicd));
            // The "K" lecture gets the forced flag "1" and the "L" lecture gets "0". The output
            // modes filter on this flag.
            risyu.setKyseiflg(kougicd.startsWith("K") ? "1" : "0");
            session.save(risyu);
            Rsuer rsuer = new Rsuer();
            rsuer.setComp_id(new RsuerPK(GAKSE_ID, NEN, "1", kougicd, "1"));
            rsuer.setRsuermsg("時間重複");
            session.save(rsuer);
        }
        // B (所属 58, カナ イ) and C (所属 57, カナ ア): C comes first by 所属 or by カナ, B by number
        for (String suffix : new String[] {"B", "C"}) {
            // B gets 所属 code "58" and C gets "57". The rest of the key is the same for both.
            SyozkPK pk = new SyozkPK("E", "B".equals(suffix) ? "58" : "57", "00", "00", "00", "00");
            // The Syozk row is looked up first and saved only when missing, because its key does
            // not depend on GAKSE_ID and may already exist.
            Syozk syozk = (Syozk) session.get(Syozk.class, pk);
            if (syozk == null) {
                syozk = new Syozk();
                syozk.setComp_id(pk);
                session.save(syozk);
            }
            int id = GAKSE_ID + ("B".equals(suffix) ? 1 : 2);
            Kojin other = new Kojin();
            other.setKojinId(id);
            // The kana names are イ (U+30A4) for B and ア (U+30A2) for C, so C comes first by kana.
            other.setShimeiK("B".equals(suffix) ? "\u30a4" : "\u30a2");
            session.save(other);
            Gakse student = new Gakse();
            student.setGakseId(id);
            student.setGaksekno(GAKSEKNO + suffix);
            student.setKojin(other);
            student.setSyozk(syozk);
            student.setSsgakflg(KubunCommon.TAISYOU_YES.getValue());
            session.save(student);
            Risyu risyu = new Risyu();
            risyu.setComp_id(new RisyuPK(id, NEN, "1", "K" + GAKSE_ID));
            risyu.setKyseiflg("1");
            session.save(risyu);
            Rsuer rsuer = new Rsuer();
            rsuer.setComp_id(new RsuerPK(id, NEN, "1", "K" + GAKSE_ID, "1"));
            session.save(rsuer);
        }
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void printsTheErrorsOfForcedEnrolmentsOnly() throws Exception {
        // Only the first line is compared exactly. It holds year 2090, term 1, the student number
        // and name, and the "K" lecture with its name. Next come the error kind "1", a second "1"
        // and the message.
        assertEquals("例外処理リスト,教込のみ（承認）,2090,1,,,,,,,,," + GAKSEKNO + ",例外太郎,,K" + GAKSE_ID + ",講義K"
                + GAKSE_ID + ",1,1,時間重複", print(RisyErrpSyutryokuMode.KYOUSEIONLY)[0]);
        // KYOUSEIIGAI keeps only the enrolment whose flag is not "1", which is the "L" lecture.
        String[] others = print(RisyErrpSyutryokuMode.KYOUSEIIGAI);
        assertEquals(1, others.length);
        assertEquals(true, others[0].contains(",L" + GAKSE_ID + ","));
        // ALL gives both enrolments of the main student. B and C do not appear because their
        // numbers, GAKSEKNO + "B" and GAKSEKNO + "C", sort after the From/To value GAKSEKNO.
        assertEquals(2, print(RisyErrpSyutryokuMode.ALL).length);
    }

    /** The カナ氏名 sort of the screen orders the rows. */
    @Test
    public void printsInTheChosenSortOrder() throws Exception {
        RisyErrpRequest request = new RisyErrpRequest();
        SortItemList sort = new SortItemList();
        // The sort is kana name first, then student number. ア comes before イ, so C's line comes
        // first.
        sort.add(new SortItem("shimeiK", ""));
        sort.add(new SortItem("gaksekno", ""));
        request.setSort(sort);
        assertEquals(true, printBC(request)[0].contains("," + GAKSEKNO + "C,"));
    }

    /** The 所属 break leads the order. */
    @Test
    public void printsTheBreakGroupsInTurn() throws Exception {
        RisyErrpRequest request = new RisyErrpRequest();
        BreakKeyItemList breakPage = new BreakKeyItemList();
        // With the 所属 break keys, C ("57") is printed before B ("58"), even though B's number is
        // smaller.
        breakPage.add(new BreakKeyItem(PrintGakseListRequest.BK_SETTICD, ""));
        breakPage.add(new BreakKeyItem(PrintGakseListRequest.BK_SYOZKCD1, ""));
        request.getPrintInfo().setBreakPage(breakPage);
        assertEquals(true, printBC(request)[0].contains("," + GAKSEKNO + "C,"));
    }

    private static String[] printBC(RisyErrpRequest request) throws Exception {
        // The students are chosen by an explicit list of numbers instead of a range, and ALL mode
        // is used. B and C each have one error, so exactly two lines are expected.
        request.setGakseknos(new String[] {GAKSEKNO + "B", GAKSEKNO + "C" });
        request.setSyutryokuMode(RisyErrpSyutryokuMode.ALL);
        String[] lines = print(request);
        assertEquals(2, lines.length);
        return lines;
    }

    /**
     * This helper limits the range to the main student's number and passes the given output mode
     * on.
     */
    private static String[] print(RisyErrpSyutryokuMode mode) throws Exception {
        RisyErrpRequest request = new RisyErrpRequest();
        request.setGakseknoFrom(GAKSEKNO);
        request.setGakseknoTo(GAKSEKNO);
        request.setSyutryokuMode(mode);
        return print(request);
    }

    /**
     * A fresh DummyUser with the RisyErrp settings is registered on every call. The year is set
     * here, so the callers never set it.
     */
    private static String[] print(RisyErrpRequest request) throws Exception {
        DummyUser user = new DummyUser("h53atest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "RisyErrp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "例外処理リスト");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "printTitle", "例外処理リスト");
        user.getEnv().set(KubunCommon.UNYOU_GAKUMU, "maxcount", "1");
        UserManager.registerGlobal(user);
        request.setRisyunen(NEN);
        // DATA mode produces a data file instead of a document. That file is what downloadData
        // returns.
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);

        long batchId = ApplicationServiceRegistry.getServiceObject(RisyErrpAppService.class).print(request);
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        // Quotes are stripped and the text is split on CRLF or LF. trim drops the final line
        // break, so no empty last element is left, but an empty download would still give one
        // empty line.
        String data = BatchTestSupport.downloadData(batst).replace("\"", "");
        return data.trim().split("\r?\n");
    }
}
