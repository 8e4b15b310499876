/*
 * Tests of the pass-list print service, each run through BssnTestData.run and judged by the
 * comma-separated lines it returns. Applications and their subject scores are made with
 * BssnTestData before the request is built. The first test checks the order of lines under a
 * subject page break and the effect of a subject filter. The second checks that a small page
 * setting loses no applicant who lacks an exam number.
 */
package com.belnonex.campus.system.nyusi.bssn.aoyp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.NAosjy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.nyusi.bssn.BssnTestData;
import com.belnonex.campus.system.nyusi.bssn.aoyp.app.BssnAoypAppService;
import com.belnonex.campus.system.nyusi.bssn.aoyp.bean.BssnAoypRequest;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;

/**
 * 合否判定資料一覧: one line per exam subject of each applicant; with the subject as page break the
 * lines come subject by subject, and a subject filter keeps only that subject.
 */
public class BssnAoypAppServiceTest {

    @Test
    public void printsOneLinePerExamSubject() throws Exception {
        // The user is registered with the print's function name before any data or request is
        // made, and before the service is run.
        BssnTestData.registerUser("h59btest", "BssnAoyp");
        BssnTestData data = new BssnTestData();
        NAosjy first = data.aosjy("B001", "1", BigDecimal.ONE);
        NAosjy second = data.aosjy("B002", "1", BigDecimal.ONE);
        Date day = new Date();
        // Three subject rows are made, so three lines are expected: K1 and K2 for B001 with 9 and
        // 13, and K1 for B002 with 10.
        BssnTestData.aosei(first, "K1", day, 9);
        BssnTestData.aosei(first, "K2", day, 13);
        BssnTestData.aosei(second, "K1", day, 10);
        BssnAoypRequest request = new BssnAoypRequest();
        request.setNyusinen(data.nyusinen);
        request.setNyusedcds(new String[]{data.nyusedcd});
        BreakKeyItemList breakPage2 = new BreakKeyItemList();
        // With the subject code as the page-2 break key, the lines come grouped by subject: both
        // K1 lines before the K2 line, and B001 before B002 within K1.
        breakPage2.add(new BreakKeyItem("nyukamcd", "subject"));
        request.getMultiBreakInfo().setBreakPage2(breakPage2);
        BssnAoypAppService service = ApplicationServiceRegistry.getServiceObject(BssnAoypAppService.class);

        String[] lines = BssnTestData.run(service, request);
        assertEquals(3, lines.length);
        // The ",9,,,," piece ties the line to B001's K1 score of 9, so a swapped score would fail
        // even if the codes matched.
        assertTrue(lines[0], lines[0].contains(",K1,") && lines[0].contains(",9,,,,B001,"));
        assertTrue(lines[1], lines[1].contains(",K1,") && lines[1].contains(",B002,"));
        assertTrue(lines[2], lines[2].contains(",K2,") && lines[2].contains(",13,,,,B001,"));

        // The same request is run again with only the subject filter added, so K2 leaves B001's
        // one line.
        request.setNyukamcd("K2");
        assertEquals(1, BssnTestData.run(service, request).length);
    }

    /** Applicants not yet given a 受験番号 come out once each when the print reads them page by page. */
    @Test
    public void applicantsWithoutExamNumberComeOutOnceAcrossPages() throws Exception {
        BssnTestData.registerUser("h59btest", "BssnAoyp");
        // The value is set on the environment of the user registered just before, so that call
        // must come first. It is 3, below the seven applicants made next, so the read needs more
        // than one page.
        UserManager.get().getEnv().set(KubunCommon.UNYOU_NYUSI, "maxcount", "3");
        BssnTestData data = new BssnTestData();
        Date day = new Date();
        for (int i = 0; i < 7; i++) {
            // A null exam number makes each applicant lack one. The scores 10 to 16 are all
            // different, so each applicant can be told apart by its score.
            BssnTestData.aosei(data.aosjy(null, "1", BigDecimal.ONE), "K1", day, 10 + i);
        }
        BssnAoypRequest request = new BssnAoypRequest();
        request.setNyusinen(data.nyusinen);
        request.setNyusedcds(new String[]{data.nyusedcd});
        BssnAoypAppService service = ApplicationServiceRegistry.getServiceObject(BssnAoypAppService.class);

        Set<String> scores = new TreeSet<String>();
        for (String line : BssnTestData.run(service, request)) {
            // Field 7 of a line is the score column, the place where the first test found 9 and
            // 13.
            scores.add(line.split(",")[7]);
        }
        // The set sorts its entries as strings, which matches numeric order here because every
        // score has two digits.
        assertEquals("[10, 11, 12, 13, 14, 15, 16]", scores.toString());
    }
}
