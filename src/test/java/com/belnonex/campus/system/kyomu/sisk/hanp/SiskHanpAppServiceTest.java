/*
 * Tests the 判定資料 print service on results the judgement batch has stored. Each test first builds
 * fixture data and runs SiskHanbAppService.executeBatch to its end. It then calls
 * SiskHanpAppService.print with a request from the request helper and reads the output through
 * BatchTestSupport.formData, where each non-empty line is one printed student. A print that finds
 * nothing ends in the user-error state, which two tests check. setUp installs a global user whose
 * environment carries the SiskHanp function defaults, a menu title and maxcount 1.
 */
package com.belnonex.campus.system.kyomu.sisk.hanp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Hanme;
import com.belnonex.campus.domain.HanmePK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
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
import com.belnonex.campus.system.kyomu.sisk.SiskTestFixture;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.app.SiskHanteiAppService;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.bean.SiskHanteiSiryoRequest;
import com.belnonex.campus.system.kyomu.sisk.hanb.app.SiskHanbAppService;
import com.belnonex.campus.system.kyomu.sisk.hanb.bean.SiskHanbRequest;
import com.belnonex.campus.system.kyomu.sisk.hanp.app.SiskHanpAppService;

import java.util.Date;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 判定資料: after the judgement batch, the student's tally per judgement detail is printed with his result; a
 * result not chosen prints nothing.
 */
public class SiskHanpAppServiceTest {

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("hanptest");
        // Adds the function defaults for SiskHanp to the user's environment before the two extra
        // settings are put on top.
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "SiskHanp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "\u5224\u5b9a\u8cc7\u6599");
        user.getEnv().set(KubunCommon.UNYOU_GAKUMU, "maxcount", "1");
        UserManager.registerGlobal(user);
    }

    /**
     * Builds a print request for the curriculum, condition 12, year 2026 and term 1, the values
     * the batch runs use, filtered on one result, sorted by hante.hntkekkn, with DATA print mode
     * and PDF preview format.
     */
    private static SiskHanteiSiryoRequest request(String crclumcd, KubunGakse hntkekkn) {
        SiskHanteiSiryoRequest request = new SiskHanteiSiryoRequest();
        request.setCrclumcd(crclumcd);
        request.setHntjknkn("12");
        request.setHntkekkn(hntkekkn.getValue());
        request.setRisyunen(2026);
        request.setSemeki("1");
        SortItemList sort = new SortItemList();
        sort.add(new SortItem("hante.hntkekkn", "\u5224\u5b9a\u7d50\u679c"));
        request.setSort(sort);
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        return request;
    }

    @Test
    public void printsTheTallyOfTheJudgedStudent() throws Exception {
        String crclumcd = SiskTestFixture.insertCrclm();
        SiskTestFixture.saveHanjy(ApplicationServiceRegistry.getServiceObject(SiskHanteiAppService.class), crclumcd);
        Gakse gakse = SiskTestFixture.insertGakse(crclumcd);
        SiskHanbRequest hanb = new SiskHanbRequest();
        hanb.setGaksekno(gakse.getGaksekno());
        hanb.setRisyunen(2026);
        hanb.setSemekikn("1");
        hanb.setHntjknkn("12");
        hanb.setHanteidy(new Date());
        // The batch must end normally, or there is no stored result for the print to find.
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), BatchTestSupport.waitForEnd(
                ApplicationServiceRegistry.getServiceObject(SiskHanbAppService.class).executeBatch(hanb)).getBatjyokn());

        SiskHanpAppService service = ApplicationServiceRegistry.getServiceObject(SiskHanpAppService.class);
        String data = BatchTestSupport.formData(BatchTestSupport.waitForEnd(
                service.print(request(crclumcd, KubunGakse.HANTEIKEKKA_FUGOKAKU))));
        // Trimmed and split on line breaks, the data holds exactly one line: the single fixture
        // student.
        assertEquals(1, data.trim().split("\r?\n").length);
        // The values are matched as one comma-separated run, so a change in the column order of
        // the data output fails this check even when the values are right.
        assertTrue(data, data.contains(gakse.getGaksekno()) && data.contains(",01,1,2,1,"));

        // Asking for the pass result matches no stored row, and the print ends in the user-error
        // state.
        assertEquals(KubunCommon.PROCESSSTATE_USERERROR.getValue(), BatchTestSupport.waitForEnd(
                service.print(request(crclumcd, KubunGakse.HANTEIKEKKA_GOKAKU))).getBatjyokn());
    }

    @Test
    public void printsAStudentInGroupsOfTwoYearsOnce() throws Exception {
        String crclumcd = SiskTestFixture.insertCrclm();
        SiskTestFixture.saveHanjy(ApplicationServiceRegistry.getServiceObject(SiskHanteiAppService.class), crclumcd);
        Gakse gakse = SiskTestFixture.insertGakse(crclumcd);
        // The student now has two group rows, 2025 and 2026, of the same group code.
        SiskTestFixture.insertGroups(gakse.getGakseId());
        SiskHanbRequest hanb = new SiskHanbRequest();
        hanb.setGaksekno(gakse.getGaksekno());
        hanb.setRisyunen(2026);
        hanb.setSemekikn("1");
        hanb.setHntjknkn("12");
        hanb.setHanteidy(new Date());
        BatchTestSupport.waitForEnd(ApplicationServiceRegistry.getServiceObject(SiskHanbAppService.class).executeBatch(hanb));

        String data = BatchTestSupport.formData(BatchTestSupport.waitForEnd(ApplicationServiceRegistry.getServiceObject(
                SiskHanpAppService.class).print(request(crclumcd, KubunGakse.HANTEIKEKKA_FUGOKAKU))));
        // The two group rows must not repeat the student: one line only.
        assertEquals(data, 1, data.trim().split("\r?\n").length);
    }

    /** The 所属 break leads the order: the student of 所属 54 comes before the one of 55 whose number is lower. */
    @Test
    public void printsTheBreakGroupsInTurn() throws Exception {
        String crclumcd = SiskTestFixture.insertCrclm();
        SiskTestFixture.saveHanjy(ApplicationServiceRegistry.getServiceObject(SiskHanteiAppService.class), crclumcd);
        Gakse gakse1 = SiskTestFixture.insertGakse(crclumcd);
        Gakse gakse2 = SiskTestFixture.insertGakse(crclumcd);
        // Worked case: numbers S900001 and S900002 give firstLower true, so the first student
        // moves to 所属 55 and the second, though higher, must print first under 54.
        boolean firstLower = gakse1.getGaksekno().compareTo(gakse2.getGaksekno()) < 0;
        SiskTestFixture.moveGakse((firstLower ? gakse1 : gakse2).getGakseId(), "55", "1");
        SiskHanbRequest hanb = new SiskHanbRequest();
        // Both students are judged in one batch run.
        hanb.setGakseknos(new String[] {gakse1.getGaksekno(), gakse2.getGaksekno() });
        hanb.setRisyunen(2026);
        hanb.setSemekikn("1");
        hanb.setHntjknkn("12");
        hanb.setHanteidy(new Date());
        BatchTestSupport.waitForEnd(ApplicationServiceRegistry.getServiceObject(SiskHanbAppService.class).executeBatch(hanb));

        SiskHanteiSiryoRequest request = request(crclumcd, KubunGakse.HANTEIKEKKA_FUGOKAKU);
        BreakKeyItemList breakPage = new BreakKeyItemList();
        // Break keys BK_SETTICD, BK_SYOZKCD1 and BK_GRADE, in this order; the 所属 key ahead of
        // grade sets the order checked below.
        breakPage.add(new BreakKeyItem(PrintGakseListRequest.BK_SETTICD, ""));
        breakPage.add(new BreakKeyItem(PrintGakseListRequest.BK_SYOZKCD1, ""));
        breakPage.add(new BreakKeyItem(PrintGakseListRequest.BK_GRADE, ""));
        request.getPrintInfo().setBreakPage(breakPage);
        String[] lines = BatchTestSupport.formData(BatchTestSupport.waitForEnd(ApplicationServiceRegistry
                .getServiceObject(SiskHanpAppService.class).print(request))).trim().split("\r?\n");
        // One line per student, in 所属 order.
        assertEquals(2, lines.length);
        // The student left in 所属 54 leads.
        assertTrue(lines[0], lines[0].contains((firstLower ? gakse2 : gakse1).getGaksekno()));
    }

    /** 判定明細「出力」 checked: only the details marked 印刷対象 in the judgement condition are printed. */
    @Test
    public void printsOnlyTheDetailsMarkedForPrinting() throws Exception {
        String crclumcd = SiskTestFixture.insertCrclm();
        SiskTestFixture.saveHanjy(ApplicationServiceRegistry.getServiceObject(SiskHanteiAppService.class), crclumcd);
        Gakse gakse = SiskTestFixture.insertGakse(crclumcd);
        SiskHanbRequest hanb = new SiskHanbRequest();
        hanb.setGaksekno(gakse.getGaksekno());
        hanb.setRisyunen(2026);
        hanb.setSemekikn("1");
        hanb.setHntjknkn("12");
        hanb.setHanteidy(new Date());
        BatchTestSupport.waitForEnd(ApplicationServiceRegistry.getServiceObject(SiskHanbAppService.class).executeBatch(hanb));
        SiskHanpAppService service = ApplicationServiceRegistry.getServiceObject(SiskHanpAppService.class);
        SiskHanteiSiryoRequest request = request(crclumcd, KubunGakse.HANTEIKEKKA_FUGOKAKU);
        // printflg restricts output to details marked for printing; saveHanjy sets no such mark,
        // so the first print finds nothing.
        request.setPrintflg(true);
        assertEquals(KubunCommon.PROCESSSTATE_USERERROR.getValue(), BatchTestSupport.waitForEnd(service.print(request))
                .getBatjyokn());

        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        // Marks the fixture's single detail, number 1, as a print target; the change is written
        // when the transaction commits, as the entity was loaded in this session.
        session.beginTransaction();
        ((Hanme) session.get(Hanme.class, new HanmePK(crclumcd, "01", "12", "1", 1))).setPrintflg(
                KubunCommon.TAISYOU_YES.getValue());
        session.getTransaction().commit();
        session.close();
        // The same request now prints the student.
        String data = BatchTestSupport.formData(BatchTestSupport.waitForEnd(service.print(request)));
        assertTrue(data, data.contains(gakse.getGaksekno()));
    }
}
