/*
 * Tests the RisyJmep roster print from request to downloaded data. insertRows commits two
 * lectures: the first has two students, the second of them with a cancelled enrolment, and the
 * second lecture has three students across two 所属. Each print call registers a fresh DummyUser
 * with the RisyJmep defaults and title settings. It then builds a request for one lecture code,
 * starts the batch through RisyJmepAppService.print and waits for it with BatchTestSupport. The
 * downloaded data comes back as lines with every double quote removed.
 */
package com.belnonex.campus.system.kyomu.risy.jmep;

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
import com.belnonex.campus.system.kyomu.risy.jmep.app.RisyJmepAppService;
import com.belnonex.campus.system.kyomu.risy.jmep.bean.RisyJmepKougiRequest;

import org.hibernate.Session;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 履修者名簿（科目担当者別） (RisyJmep): the students of each lecture, without the cancelled enrolments
 * unless they are asked for.
 */
public class RisyJmepPrintTest {

    /**
     * Students and Kojin rows take ids ID to ID + 4, and student numbers are "N" followed by the
     * id.
     */
    private static final int ID = TestIds.unique(960000, 2000, 5);
    private static final Integer NEN = Integer.valueOf(2093);
    private static final String KOUGICD = "M" + ID;
    private static final String KOUGICD2 = "L" + ID;

    @BeforeClass
    public static void insertRows() {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Kougi kougi = new Kougi();
        kougi.setComp_id(new KougiPK(NEN, "1", KOUGICD));
        kougi.setRsunamC("名簿講義");
        session.save(kougi);
        // Only the first lecture's students get a Kojin with names, which the expected line of the
        // first test holds.
        for (int i = 0; i < 2; i++) {
            Kojin kojin = new Kojin();
            kojin.setKojinId(ID + i);
            kojin.setShimeiC("名簿" + i);
            kojin.setShimeiK("メイボ" + i);
            session.save(kojin);
            Gakse gakse = new Gakse();
            gakse.setGakseId(ID + i);
            gakse.setGaksekno("N" + (ID + i));
            gakse.setSsgakflg(KubunCommon.TAISYOU_YES.getValue());
            gakse.setKojin(kojin);
            session.save(gakse);
            Risyu risyu = new Risyu();
            risyu.setComp_id(new RisyuPK(ID + i, NEN, "1", KOUGICD));
            // the second enrolment is cancelled (成績区分 取消)
            risyu.setSeisekkn(i == 0 ? null : "9");
            session.save(risyu);
        }
        // a second lecture: three students of 所属 71, 72, 71 in student-number order
        Kougi kougi2 = new Kougi();
        kougi2.setComp_id(new KougiPK(NEN, "1", KOUGICD2));
        session.save(kougi2);
        for (int i = 2; i < 5; i++) {
            SyozkPK pk = new SyozkPK("J", i == 3 ? "72" : "71", "00", "00", "00", "00");
            // Unlike the other keys, the Syozk key has no ID part, so a row that already exists is
            // reused rather than saved twice under the same key.
            Syozk syozk = (Syozk) session.get(Syozk.class, pk);
            if (syozk == null) {
                syozk = new Syozk();
                syozk.setComp_id(pk);
                session.save(syozk);
            }
            Gakse gakse = new Gakse();
            gakse.setGakseId(ID + i);
            gakse.setGaksekno("N" + (ID + i));
            gakse.setSsgakflg(KubunCommon.TAISYOU_YES.getValue());
            gakse.setSyozk(syozk);
            session.save(gakse);
            Risyu risyu = new Risyu();
            risyu.setComp_id(new RisyuPK(ID + i, NEN, "1", KOUGICD2));
            session.save(risyu);
        }
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void printsTheStudentsOfTheLecture() throws Exception {
        String[] lines = print(null);
        assertEquals(1, lines.length);
        // Without rtrksflg only the enrolment with no 成績区分 is printed, and the line is checked
        // field by field.
        assertEquals("名簿,2093,1," + KOUGICD + ",名簿講義,,,,,,,N" + ID + ",名簿0,メイボ0,,,,,,,,,,,", lines[0]);
        // With rtrksflg "1" the cancelled enrolment of ID + 1 is printed too, as a second line.
        lines = print("1");
        assertEquals(2, lines.length);
        assertEquals(true, lines[1].contains(",N" + (ID + 1) + ",名簿1,"));
    }

    /** The 講義・設置・所属1 break leads the students' order: each 所属 comes out as one group. */
    @Test
    public void printsTheStudentsOfEachBreakGroupTogether() throws Exception {
        BreakKeyItemList breakPage = new BreakKeyItemList();
        breakPage.add(new BreakKeyItem(RisyJmepKougiRequest.BK_KOUGICD, ""));
        breakPage.add(new BreakKeyItem(PrintGakseListRequest.BK_SETTICD, ""));
        breakPage.add(new BreakKeyItem(PrintGakseListRequest.BK_SYOZKCD1, ""));
        // The second lecture is printed with page breaks on lecture, 設置 and 所属1, and with no
        // rtrksflg.
        String[] lines = print(KOUGICD2, null, breakPage);
        assertEquals(3, lines.length);
        // ID + 2 and ID + 4 of 所属 71 come first and ID + 3 of 72 last, although student-number
        // order would put ID + 3 between them.
        assertEquals(true, lines[0].contains(",N" + (ID + 2) + ","));
        assertEquals(true, lines[1].contains(",N" + (ID + 4) + ","));
        assertEquals(true, lines[2].contains(",N" + (ID + 3) + ","));
    }

    private static String[] print(String rtrksflg) throws Exception {
        // The first lecture, printed without page breaks.
        return print(KOUGICD, rtrksflg, null);
    }

    private static String[] print(String kougicd, String rtrksflg, BreakKeyItemList breakPage) throws Exception {
        DummyUser user = new DummyUser("h53atest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "RisyJmep");
        // Both titles are set to "名簿", which is why each expected line begins with that field.
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "名簿");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "printTitle", "名簿");
        user.getEnv().set(KubunCommon.UNYOU_GAKUMU, "maxcount", "1");
        UserManager.registerGlobal(user);
        RisyJmepKougiRequest request = new RisyJmepKougiRequest();
        request.setRisyunen(NEN);
        request.setSemekikn("1");
        request.setKougicdFrom(kougicd);
        // From and To hold the same code, so only that one lecture is printed.
        request.setKougicdTo(kougicd);
        request.setOutputkn(RisyJmepKougiRequest.OUTPUT_TYPE.SSKTANTO);
        request.setRtrksflg(rtrksflg);
        // the screen's default print order: teacher's kana name, then staff number
        SortItemList printSort = new SortItemList();
        printSort.add(new SortItem("kojin_kyo.shimeiK", "kana"));
        printSort.add(new SortItem("kyosy.staffNo", "staff"));
        request.setPrintSort(printSort);
        request.getPrintInfo().setBreakPage(breakPage);
        // DATA mode, so the batch produces data that downloadData can read back as text.
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);

        long batchId = ApplicationServiceRegistry.getServiceObject(RisyJmepAppService.class).print(request);
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        // The batch must end in the normal-end state before its data is read.
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        String data = BatchTestSupport.downloadData(batst).replace("\"", "");
        // The data is trimmed and split on LF or CRLF, so a final line break leaves no empty last
        // entry.
        return data.trim().split("\r?\n");
    }
}
