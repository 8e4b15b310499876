/*
 * Tests the grade-request data service. The first test inserts an institution whose CENDAICD is
 * derived from the fixture code and a centre-exam department row linking the fixture's department
 * to that code. It then adds two applicants and checks both the offered institution list and the
 * downloaded CSV. The second test leaves out the department row and expects a user-error end with
 * the no-data message. csv builds the expected quoted lines, and output waits for a normal end
 * before returning the downloaded text.
 */
package com.belnonex.campus.system.nyusi.dncn.ssdd;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.nyusi.dncn.DncnTestData;
import com.belnonex.campus.system.nyusi.dncn.ssdd.app.DncnSsddAppService;
import com.belnonex.campus.system.nyusi.dncn.ssdd.bean.DncnSsddRequest;

import java.util.List;

import org.junit.Test;

/**
 * 成績請求データ作成: the institution of the centre code is offered, and the download writes a header line
 * (count and exam-number range) and one line per applicant of each centre-exam department.
 */
public class DncnSsddAppServiceTest {

    @Test
    public void downloadsApplicantsOfTheCentreExamDepartments() throws Exception {
        UserManager.registerGlobal(new DummyUser("h59ctest"));
        DncnTestData data = new DncnTestData();
        // Both codes replace the first character of nyusedcd: a code "Z123" would give "C123" and
        // "S123".
        String cendaicd = "C" + data.nyusedcd.substring(1);
        String settiCd = "S" + data.nyusedcd.substring(1);
        DncnTestData.sql("INSERT INTO SETTITBL (SETTI_CD, SETNAM_C, SETNAM_R, CENDAICD) VALUES ('" + settiCd
                + "', '\u56fd\u8a66', '\u56fd\u8a66', '" + cendaicd + "')");
        // CENGABCD 11, CENSKNKN 1 and CENSSKKN 2 are the values the expected lines repeat after
        // the centre code.
        DncnTestData.sql("INSERT INTO N_CESSTTBL (NYUSINEN, NYUSEDCD, NYUGABCD, NYUGAKCD, CENDAICD, CENGABCD, CENSKNKN, CENSSKKN, UPDATENO) VALUES ("
                + data.nyusinen + ", '" + data.nyusedcd + "', '" + data.nyugabcd + "', '" + data.nyugakcd + "', '" + cendaicd
                + "', '11', '1', '2', 1)");
        // The applicants are inserted as S002 before S001, so the expected output order shows
        // sorting by exam number, not by insertion.
        data.sgnjy("S002", "\u6c0f\u540d\u4e8c", "\u30b7\u30e1\u30a4\u30cb");
        data.sgnjy("S001", "\u6c0f\u540d\u4e00", "\u30b7\u30e1\u30a4\u30a4\u30c1");

        DncnSsddAppService service = ApplicationServiceRegistry.getServiceObject(DncnSsddAppService.class);
        // The institution is found through its CENDAICD, which equals the centre code of this
        // exam's department.
        List<Setti> settiList = service.findSettiList(data.nyusinen, data.nyusedcd);
        assertEquals(1, settiList.size());
        assertEquals(settiCd, settiList.get(0).getSettiCd());

        DncnSsddRequest request = new DncnSsddRequest();
        request.setNyusinen(data.nyusinen);
        request.setNyusedcd(data.nyusedcd);
        request.setSettiCd(settiCd);
        long batchId = service.executeBatch(request);

        // The split accepts both CRLF and LF line ends.
        String[] lines = output(batchId).split("\r?\n");
        assertEquals(3, lines.length);
        // The header line holds the three department values, the applicant count 2, and the lowest
        // and highest exam numbers.
        assertEquals(csv(cendaicd, "11", "1", "2", "2", "S001", "S002"), lines[0]);
        assertEquals(csv(cendaicd, "11", "1", "2", "S001", "\u30b7\u30e1\u30a4\u30a4\u30c1"), lines[1]);
        assertEquals(csv(cendaicd, "11", "1", "2", "S002", "\u30b7\u30e1\u30a4\u30cb"), lines[2]);
    }

    /** No centre-exam department for the chosen exam writes no file: the run ends as no data, not 正常終了. */
    @Test
    public void noCentreExamDepartmentEndsAsNoData() throws Exception {
        UserManager.registerGlobal(new DummyUser("h59ctest"));
        DncnTestData data = new DncnTestData();
        DncnSsddRequest request = new DncnSsddRequest();
        request.setNyusinen(data.nyusinen);
        request.setNyusedcd(data.nyusedcd);
        // No N_CESSTTBL row is inserted here, so the chosen exam has no centre-exam department.
        request.setSettiCd("S" + data.nyusedcd.substring(1));
        Batst batst = BatchTestSupport.waitForEnd(
                ApplicationServiceRegistry.getServiceObject(DncnSsddAppService.class).executeBatch(request));

        // The run ends in user error, with the no-data message in batchinf.
        assertEquals(KubunCommon.PROCESSSTATE_USERERROR.getValue(), batst.getBatjyokn());
        assertEquals("検索条件に該当するデータが存在しません。", batst.getBatchinf());
    }

    /**
     * Each item is wrapped in double quotes and joined by commas, with no comma before the first:
     * csv("a", "b") gives "a","b".
     */
    static String csv(String... items) {
        StringBuilder line = new StringBuilder();
        for (String item : items) {
            line.append(line.length() == 0 ? "" : ",").append('"').append(item).append('"');
        }
        return line.toString();
    }

    static String output(long batchId) throws Exception {
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        // Asserting a normal end first makes a failed run fail here rather than at a content
        // comparison.
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        return BatchTestSupport.downloadData(batst);
    }
}
