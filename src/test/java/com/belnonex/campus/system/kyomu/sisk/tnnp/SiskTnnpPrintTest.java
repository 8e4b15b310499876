/*
 * Prints certified subjects through the batch in DATA mode and checks the CSV lines. setUp
 * registers a user with the function's defaults, a menu title and maxcount "1". print fixes the
 * year at 2021, runs the service, waits for the batch and returns the trimmed form data split into
 * lines. The students and their certified enrolments come from SiskTestFixture.saveNinteiGakse,
 * which takes the 所属 code for each student.
 */
package com.belnonex.campus.system.kyomu.sisk.tnnp;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.gakse.common.bean.PrintGakseListRequest;
import com.belnonex.campus.system.kyomu.sisk.SiskTestFixture;
import com.belnonex.campus.system.kyomu.sisk.tnnp.app.SiskTnnpAppService;
import com.belnonex.campus.system.kyomu.sisk.tnnp.bean.SiskTnnpPrintRequest;

import org.junit.Before;
import org.junit.Test;

/**
 * 認定科目一覧表印刷: the certified subjects (graded 認定) of the chosen students are printed, other enrolments not.
 */
public class SiskTnnpPrintTest {

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("h54btest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "SiskTnnp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "認定科目一覧表");
        user.getEnv().set(KubunCommon.UNYOU_GAKUMU, "maxcount", "1");
        UserManager.registerGlobal(user);
    }

    private static String[] print(SiskTnnpPrintRequest request) throws Exception {
        // Every request made through this helper is for 2021, the year that appears in the
        // expected lines.
        request.setRisyunen(2021);
        // DATA mode is chosen so that the result can be read back as CSV form data.
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        long batchId = ApplicationServiceRegistry.getServiceObject(SiskTnnpAppService.class).print(request);

        Batst batst = BatchTestSupport.waitForEnd(batchId);
        return BatchTestSupport.formData(batst).trim().split("\r?\n");
    }

    @Test
    public void printsTheCertifiedSubjectsOfTheStudent() throws Exception {
        long n = TestIds.unique(0, 1000, 1);
        int gakseId = TestIds.unique(940000, 1000, 1);
        String gaksekno = "TN" + gakseId;
        String kamsyucd = "P" + n;
        SiskTestFixture.saveNinteiGakse(gakseId, gaksekno, kamsyucd, "55", n);

        SiskTnnpPrintRequest request = new SiskTnnpPrintRequest();
        request.setGaksekno(gaksekno);
        String[] lines = print(request);
        assertEquals(1, lines.length);
        // Expected fields: the title; the 所属 key with "55" second and "0" plus n third; the
        // student number and name; 2021 term 1; the subject code and "001"; the subject name; 2
        // credits; and 認.
        assertEquals("認定科目一覧表,T,55,0" + n + ",00,00,00," + gaksekno + ",認定太郎,,認定学部,,2021,1," + kamsyucd
                + ",001,認定科目,2,認", lines[0]);
    }

    /** The 所属 break leads the order: the student of 所属 56 comes before the one of 57 whose number is lower. */
    @Test
    public void printsTheBreakGroupsInTurn() throws Exception {
        long n = TestIds.unique(0, 1000, 1);
        int gakseId = TestIds.unique(940000, 1000, 2);
        // The student with the lower number ("A") is given 所属 57 and the other is given 56, so
        // sorting by student number alone would put 57 first.
        SiskTestFixture.saveNinteiGakse(gakseId, "TN" + gakseId + "A", "P" + n, "57", n);
        SiskTestFixture.saveNinteiGakse(gakseId + 1, "TN" + gakseId + "B", "Q" + n, "56", n);

        SiskTnnpPrintRequest request = new SiskTnnpPrintRequest();
        request.setGakseknos(new String[] {"TN" + gakseId + "A", "TN" + gakseId + "B" });
        BreakKeyItemList breakPage = new BreakKeyItemList();
        // The break keys are the setting code and then 所属 code 1; the test expects the output to
        // follow them, so 56 comes before 57.
        breakPage.add(new BreakKeyItem(PrintGakseListRequest.BK_SETTICD, ""));
        breakPage.add(new BreakKeyItem(PrintGakseListRequest.BK_SYOZKCD1, ""));
        request.getPrintInfo().setBreakPage(breakPage);
        String[] lines = print(request);
        assertEquals(2, lines.length);
        // Field 2 of each line is 所属 code 1, the same position that holds "55" in the
        // single-student line.
        assertEquals("56", lines[0].split(",")[2]);
        assertEquals("57", lines[1].split(",")[2]);
    }
}
