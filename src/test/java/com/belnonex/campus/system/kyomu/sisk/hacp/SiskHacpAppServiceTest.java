/*
 * Checks the pass/fail result list print. Each test creates a student with a stored pass/fail row,
 * prints in data mode for year 2026, term "1" and condition "12", and reads the CSV lines. The
 * request helper adds exactly one result to the filter, so a print of a result that no stored row
 * has ends with the user-error state. The other tests cover students in several groups and break
 * order by affiliation.
 */
package com.belnonex.campus.system.kyomu.sisk.hacp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.gakse.common.bean.PrintGakseListRequest;
import com.belnonex.campus.system.kyomu.sisk.SiskTestFixture;
import com.belnonex.campus.system.kyomu.sisk.hacp.app.SiskHacpAppService;
import com.belnonex.campus.system.kyomu.sisk.hacp.bean.SiskHacpRequest;

import org.junit.Before;
import org.junit.Test;

/**
 * 進級卒業合否結果リスト: the pass/fail results of the chosen students are printed, filtered by the chosen
 * results; a result not chosen prints nothing.
 */
public class SiskHacpAppServiceTest {

    @Before
    public void setUp() {
        // The function's default properties, a menu title and maxcount are set before registering,
        // because the print batch runs as this user.
        DummyUser user = new DummyUser("hacptest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "SiskHacp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "\u9032\u7d1a\u5352\u696d\u5408\u5426\u7d50\u679c\u30ea\u30b9\u30c8");
        user.getEnv().set(KubunCommon.UNYOU_GAKUMU, "maxcount", "1");
        UserManager.registerGlobal(user);
    }

    /**
     * A null student number is allowed; the break test passes null and selects students through
     * setGakseknos instead.
     */
    private static SiskHacpRequest request(String gaksekno, KubunGakse hntkekkn) {
        SiskHacpRequest request = new SiskHacpRequest();
        request.setGaksekno(gaksekno);
        request.setRisyunen(2026);
        request.setSemekikn("1");
        request.setHntjknkn("12");
        // Each call adds only the given result to the filter list, so a print returns only rows
        // whose result is in the list.
        request.getHntkekkns().add(hntkekkn);
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        return request;
    }

    @Test
    public void printsThePassFailResultsOfTheStudents() throws Exception {
        Gakse gakse = SiskTestFixture.insertGakse(SiskTestFixture.insertCrclm());
        // The fixture stores a passing result, which is the only row the print can find.
        SiskTestFixture.insertGouhi(gakse.getGakseId(), KubunGakse.HANTEIKEKKA_GOKAKU.getValue());
        SiskHacpAppService service = ApplicationServiceRegistry.getServiceObject(SiskHacpAppService.class);

        String data = BatchTestSupport.formData(BatchTestSupport.waitForEnd(
                service.print(request(gakse.getGaksekno(), KubunGakse.HANTEIKEKKA_GOKAKU))));
        assertEquals(1, data.trim().split("\r?\n").length);
        // The line must hold the student number and the ",01,1," field sequence.
        assertTrue(data, data.contains(gakse.getGaksekno()) && data.contains(",01,1,"));

        // A failing-result filter matches no row, because only a passing result was stored, and
        // the batch reports a user error.
        assertEquals(KubunCommon.PROCESSSTATE_USERERROR.getValue(), BatchTestSupport.waitForEnd(
                service.print(request(gakse.getGaksekno(), KubunGakse.HANTEIKEKKA_FUGOKAKU))).getBatjyokn());
    }

    @Test
    public void printsAStudentInGroupsOfTwoYearsOnce() throws Exception {
        Gakse gakse = SiskTestFixture.insertGakse(SiskTestFixture.insertCrclm());
        SiskTestFixture.insertGouhi(gakse.getGakseId(), KubunGakse.HANTEIKEKKA_GOKAKU.getValue());
        // Group rows are added after the result is stored; the student must still print on one
        // line.
        SiskTestFixture.insertGroups(gakse.getGakseId());

        String data = BatchTestSupport.formData(BatchTestSupport.waitForEnd(ApplicationServiceRegistry.getServiceObject(
                SiskHacpAppService.class).print(request(gakse.getGaksekno(), KubunGakse.HANTEIKEKKA_GOKAKU))));
        assertEquals(data, 1, data.trim().split("\r?\n").length);
    }

    /** The 所属 break leads the order: the student of 所属 54 comes before the one of 55 whose number is lower. */
    @Test
    public void printsTheBreakGroupsInTurn() throws Exception {
        String crclumcd = SiskTestFixture.insertCrclm();
        Gakse gakse1 = SiskTestFixture.insertGakse(crclumcd);
        Gakse gakse2 = SiskTestFixture.insertGakse(crclumcd);
        SiskTestFixture.insertGouhi(gakse1.getGakseId(), KubunGakse.HANTEIKEKKA_GOKAKU.getValue());
        SiskTestFixture.insertGouhi(gakse2.getGakseId(), KubunGakse.HANTEIKEKKA_GOKAKU.getValue());
        // The student numbers are generated, so which one sorts lower is decided at run time.
        boolean firstLower = gakse1.getGaksekno().compareTo(gakse2.getGaksekno()) < 0;
        // The lower-numbered student moves to affiliation "55" and the other stays in 54, so
        // ordering by number alone would give the opposite order.
        SiskTestFixture.moveGakse((firstLower ? gakse1 : gakse2).getGakseId(), "55", "1");

        SiskHacpRequest request = request(null, KubunGakse.HANTEIKEKKA_GOKAKU);
        request.setGakseknos(new String[] {gakse1.getGaksekno(), gakse2.getGaksekno() });
        BreakKeyItemList breakPage = new BreakKeyItemList();
        // The break keys are the campus first and then the first affiliation code.
        breakPage.add(new BreakKeyItem(PrintGakseListRequest.BK_SETTICD, ""));
        breakPage.add(new BreakKeyItem(PrintGakseListRequest.BK_SYOZKCD1, ""));
        request.getPrintInfo().setBreakPage(breakPage);
        String[] lines = BatchTestSupport.formData(BatchTestSupport.waitForEnd(ApplicationServiceRegistry
                .getServiceObject(SiskHacpAppService.class).print(request))).trim().split("\r?\n");
        assertEquals(2, lines.length);
        // The student left in affiliation 54 must come first even though that student's number is
        // higher.
        assertTrue(lines[0], lines[0].contains((firstLower ? gakse2 : gakse1).getGaksekno()));
    }
}
