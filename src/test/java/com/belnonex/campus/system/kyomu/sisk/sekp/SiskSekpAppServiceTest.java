/*
 * Exercises the grade-list print service with students built by the shared fixture. The print
 * helpers fill a request for year 2026, term 1, in DATA mode with PDF preview, start the service's
 * print, wait for the batch and return the formed data trimmed. The first test prints one student
 * before and after a grade is stored through the exam-tally service. The second sets page breaks
 * on curriculum, setti code and grade, so that the break keys decide the row order. setUp
 * registers the user whose menu title heads each printed line.
 */
package com.belnonex.campus.system.kyomu.sisk.sekp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.Gakse;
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
import com.belnonex.campus.system.kyomu.common.bean.PrintCrclmListRequest;
import com.belnonex.campus.system.kyomu.sisk.SiskTestFixture;
import com.belnonex.campus.system.kyomu.sisk.sekp.app.SiskSekpAppService;
import com.belnonex.campus.system.kyomu.sisk.sekp.bean.SiskSekpRequest;
import com.belnonex.campus.system.kyomu.sisk.skju.app.SiskSkjuAppService;
import com.belnonex.campus.system.kyomu.sisk.skju.bean.SiskSkjuRisyuRequest;
import com.belnonex.campus.system.kyomu.sisk.skju.bean.SiskSkjuRisyuResponse;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

/**
 * 成績印刷: a registration without grade is printed only when asked for; once graded, its grade (or mark) is
 * printed for the student's subject.
 */
public class SiskSekpAppServiceTest {

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("sekptest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "SiskSekp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "\u6210\u7e3e\u4e00\u89a7");
        user.getEnv().set(KubunCommon.UNYOU_GAKUMU, "maxcount", "1");
        UserManager.registerGlobal(user);
    }

    /**
     * Prints one student by number with the chosen grade type. printRisyu decides whether a
     * registration that has no grade yet is listed.
     */
    private static String print(String gaksekno, SiskSekpRequest.SEISEKI_TYPE type, boolean printRisyu)
            throws Exception {
        SiskSekpRequest request = new SiskSekpRequest();
        request.setGaksekno(gaksekno);
        request.setSeisekiType(type);
        request.setPrintRisyu(printRisyu);
        return print(request);
    }

    /**
     * Adds the fixed year, term and print settings to any request. Callers can therefore set one
     * or several student numbers and break keys beforehand. The result is trimmed, so a trailing
     * line break never adds an empty last line.
     */
    private static String print(SiskSekpRequest request) throws Exception {
        request.setRisyunen(2026);
        request.setSemekikn("1");
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        SiskSekpAppService service = ApplicationServiceRegistry.getServiceObject(SiskSekpAppService.class);
        return BatchTestSupport.formData(BatchTestSupport.waitForEnd(service.print(request))).trim();
    }

    @Test
    public void printsTheGradesOfTheStudentsSubjects() throws Exception {
        String crclumcd = SiskTestFixture.insertCrclm();
        Gakse gakse = SiskTestFixture.insertGakse(crclumcd);
        SiskTestFixture.insertRisyu(gakse.getGakseId(), crclumcd);

        String data = print(gakse.getGaksekno(), SiskSekpRequest.SEISEKI_TYPE.HYOUKA, true);
        // Before grading, the row is printed only because printRisyu is true. Its grade column is
        // empty, so the line ends with a comma.
        assertEquals(1, data.split("\r?\n").length);
        assertTrue(data, data.startsWith("\u6210\u7e3e\u4e00\u89a7," + gakse.getGaksekno() + ",") && data.endsWith(","));

        SiskSkjuAppService skju = ApplicationServiceRegistry.getServiceObject(SiskSkjuAppService.class);
        SiskSkjuRisyuRequest risyuRequest = new SiskSkjuRisyuRequest();
        risyuRequest.setGakseId(gakse.getGakseId());
        // The grade is stored through the exam-tally service, the same way that screen saves it,
        // so the print reads a stored grade. get(0) is the single registration inserted above.
        SiskSkjuRisyuResponse row = skju.findSiskSkjuRisyuList(risyuRequest).get(0);
        row.setTokuten(72);
        row.setHyoukacd("B");
        skju.updateSiskSkjuRisyuList(Arrays.asList(row), null);

        // With printRisyu false the row still prints, because it now carries grade B. In HYOUKA
        // mode the last column holds the grade code, after the curriculum code and two empty
        // columns.
        assertTrue(print(gakse.getGaksekno(), SiskSekpRequest.SEISEKI_TYPE.HYOUKA, false).endsWith("," + crclumcd + ",,,B"));
        // In TOKUTEN mode the last column holds the score 72 instead.
        assertTrue(print(gakse.getGaksekno(), SiskSekpRequest.SEISEKI_TYPE.TOKUTEN, false).endsWith(",72"));
    }

    /** The break (教育課程, 設置, 学年) leads the order: the grade-1 student comes before the grade-2 one whose number is lower. */
    @Test
    public void printsTheBreakGroupsInTurn() throws Exception {
        String crclumcd = SiskTestFixture.insertCrclm();
        Gakse gakse1 = SiskTestFixture.insertGakse(crclumcd);
        Gakse gakse2 = SiskTestFixture.insertGakse(crclumcd);
        SiskTestFixture.insertRisyu(gakse1.getGakseId(), crclumcd);
        SiskTestFixture.insertRisyu(gakse2.getGakseId(), crclumcd);
        // Whichever student has the lower number is moved to grade 2. Number order and grade order
        // then disagree, so only the break keys can account for the printed order.
        boolean firstLower = gakse1.getGaksekno().compareTo(gakse2.getGaksekno()) < 0;
        SiskTestFixture.moveGakse((firstLower ? gakse1 : gakse2).getGakseId(), "54", "2");

        SiskSekpRequest request = new SiskSekpRequest();
        // Both students are selected together through the array setter instead of a single number.
        request.setGakseknos(new String[] {gakse1.getGaksekno(), gakse2.getGaksekno() });
        request.setSeisekiType(SiskSekpRequest.SEISEKI_TYPE.HYOUKA);
        request.setPrintRisyu(true);
        BreakKeyItemList breakPage = new BreakKeyItemList();
        breakPage.add(new BreakKeyItem(PrintCrclmListRequest.BK_CRCLUMCD, ""));
        breakPage.add(new BreakKeyItem(PrintGakseListRequest.BK_SETTICD, ""));
        breakPage.add(new BreakKeyItem(PrintGakseListRequest.BK_GRADE, ""));
        request.getPrintInfo().setBreakPage(breakPage);
        String[] lines = print(request).split("\r?\n");
        assertEquals(2, lines.length);
        // Column 4 of each line is the grade; the split uses limit -1 so that empty columns keep
        // their positions. It must be 1 on the first line and 2 on the second, although the
        // grade-2 student has the lower number.
        assertEquals("1", lines[0].split(",", -1)[4]);
        assertEquals("2", lines[1].split(",", -1)[4]);
    }
}
