/*
 * Checks the 抽選結果確認表 print against lottery rows that the shared helper inserts for year 2093. One
 * test narrows the entries by call and the other by won or lost result. Both compare the start or
 * end of each CSV line, where the lecture counts and the entry's own fields appear.
 */
package com.belnonex.campus.system.kyomu.risy.tykp;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.system.kyomu.risy.RisyTyusnTestSupport;
import com.belnonex.campus.system.kyomu.risy.common.bean.RisyTyusnRequest;
import com.belnonex.campus.system.kyomu.risy.tykp.app.RisyTykpAppService;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 抽選結果確認表: one row per lottery entry of the lecture, with the lecture's wish/won counts and rest.
 */
public class RisyTykpAppServiceTest {

    private static final int ID = TestIds.unique(5300000, 100000, 1);

    private static final String KOUGICD = "TK" + ID;

    @BeforeClass
    public static void insertRows() {
        // A null fourth argument means that, unlike the 選択授業一覧表 test, no extra lecture code is
        // handed to the helper.
        RisyTyusnTestSupport.insertLottery(2093, KOUGICD, ID, null);
    }

    @Test
    public void printsTheFirstCallEntriesWithTheLectureCounts() throws Exception {
        RisyTyusnRequest request = request();
        // Call "1" keeps only the first-call entries, which are students 0 and 1.
        request.setBosyukn("1");
        String[] lines = print(request);
        assertEquals(2, lines.length);
        // The lecture's counts come before the student fields, so they repeat on every entry line
        // of the lecture.
        assertTrue(lines[0], lines[0].startsWith("抽選結果確認表,2093,1," + KOUGICD + ",抽選講義,A0001,管理者,10,2,1,1,1,8,,G"
                + ID + "0,学生0,ガクセイ0,,1,,1,1"));
        // Taken with the line above, the last two fields are the call and the result: student 0 is
        // call 1, result 1, and student 1 is call 1, result 2.
        assertTrue(lines[1], lines[1].endsWith(",G" + ID + "1,学生1,ガクセイ1,,1,,1,2"));
    }

    /** The won/lost condition keeps only the entries of that result, of both calls. */
    @Test
    public void torakuConditionKeepsOnlyWonEntries() throws Exception {
        RisyTyusnRequest request = request();
        // No call is set here, so result "1" keeps the won entries of every call.
        request.setTorakukn("1");
        String[] lines = print(request);
        assertEquals(2, lines.length);
        assertTrue(lines[0], lines[0].endsWith(",1,1"));
        // Read as call and result, the two lines are a call-1 win and a call-2 win.
        assertTrue(lines[1], lines[1].endsWith(",2,1"));
    }

    private static RisyTyusnRequest request() {
        return RisyTyusnTestSupport.request(2093, KOUGICD);
    }

    private static String[] print(RisyTyusnRequest request) throws Exception {
        return RisyTyusnTestSupport.print(ApplicationServiceRegistry.getServiceObject(RisyTykpAppService.class),
                "RisyTykp", "抽選結果確認表出力", request);
    }
}
