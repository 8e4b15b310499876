/*
 * Checks the duplicate-applicant batch. The test creates four applications, rewrites KOJIN_ID so
 * that two persons each own two applications, and runs the batch for the year. It keeps only the
 * output lines that begin with this test's person ids, because rows from other tests in the same
 * year can appear in the output.
 */
package com.belnonex.campus.system.nyusi.ntzk.chob;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.nyusi.ntzk.NtzkTestData;
import com.belnonex.campus.system.nyusi.ntzk.chob.app.NtzkChobAppService;
import com.belnonex.campus.system.nyusi.ntzk.chob.bean.NtzkChobRequest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 入試重複者チェック(NtzkChob)のテスト。
 */
public class NtzkChobAppServiceTest {

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("xxtest"));
    }

    /**
     * 同じ個人の手続済・入学済の出願が2件ある場合だけ、その2件を出力する(合格のみの出願は数えない)。
     */
    @Test
    public void listsPersonsWithTwoProcedures() throws Exception {
        NtzkTestData data = new NtzkTestData();
        int a = data.sgnjy("C1", KubunNyusi.NYUJYOKYO_TETUZUKI.getValue(), "10");
        int b = data.sgnjy("C2", KubunNyusi.NYUJYOKYO_NYUGAKU.getValue(), "20");
        int c = data.sgnjy("C3", KubunNyusi.NYUJYOKYO_TETUZUKI.getValue(), "10");
        // d has status GOKAKU and no procedure code, so person c has only one procedure
        // application and must not be listed.
        int d = data.sgnjy("C4", KubunNyusi.NYUJYOKYO_GOKAKU.getValue(), null);
        // a と b は同じ個人、c と d も同じ個人(d は合格のみ)
        NtzkTestData.sql("UPDATE N_SGNJYTBL SET KOJIN_ID = " + a + " WHERE SIGAN_ID = " + b);
        NtzkTestData.sql("UPDATE N_SGNJYTBL SET KOJIN_ID = " + c + " WHERE SIGAN_ID = " + d);

        NtzkChobRequest request = new NtzkChobRequest();
        request.setNyusinen(data.nyusinen);
        String[] lines = NtzkTestData.awaitOutput(ApplicationServiceRegistry.getServiceObject(NtzkChobAppService.class)
                .executeBatch(request));
        List<String> mine = new ArrayList<String>();
        for (String line : lines) {
            // Matching the id followed by a comma stops an id such as 8000001 from also matching a
            // line that begins 80000012.
            if (line.startsWith(a + ",") || line.startsWith(c + ",")) {
                mine.add(line);
            }
        }
        // Exactly two lines are expected, both for person a, and none for person c.
        assertEquals(2, mine.size());
        // Fields in order: person id, the kana name written by sgnjy, application id, exam number,
        // system code and short name, the two line codes, and the procedure code, 10 for a and 20
        // for b.
        assertEquals(a + ",\u30cb\u30e5\u30a6\u30b7," + a + ",C1," + data.nyusedcd + ",\u4e00\u822c" + data.nyusedcd + ",01,02,10",
                mine.get(0));
        assertEquals(a + ",\u30cb\u30e5\u30a6\u30b7," + b + ",C2," + data.nyusedcd + ",\u4e00\u822c" + data.nyusedcd + ",01,02,20",
                mine.get(1));
    }
}
