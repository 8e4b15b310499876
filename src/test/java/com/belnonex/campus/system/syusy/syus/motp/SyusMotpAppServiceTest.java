/*
 * Tests the 修了者重複者リスト service and its print against rows that setUp inserts with native SQL. The
 * rows are two students under one 所属, plus an address kind, a career code and a company that share
 * one code value. Only the first student also gets addresses, career history, residence status,
 * judgments, career wishes, an interview record and career reports. The second student has none of
 * these, so the print shows how each block looks for a student with nothing in it.
 * SinrTestData.print runs SyusMotpPrintAppService and returns the printed lines, and the tests
 * check their count and positions block by block.
 */
package com.belnonex.campus.system.syusy.syus.motp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.syusy.sinr.SinrTestData;
import com.belnonex.campus.system.syusy.syus.motp.app.SyusMotpAppService;
import com.belnonex.campus.system.syusy.syus.motp.app.SyusMotpPrintAppService;
import com.belnonex.campus.system.syusy.syus.motp.bean.PrintSyusMotpListRequest;
import com.belnonex.campus.system.syusy.syus.motp.bean.SyusMotpGakseResponse;
import com.belnonex.campus.system.syusy.syus.motp.bean.SyusMotpSinkiResponse;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 修了者重複者リスト(面談応対記入シート): the student with current address, latest career background and
 * residence status, the latest career wish with company names, and the print of each chosen sheet padded
 * to its block size.
 */
public class SyusMotpAppServiceTest {

    /**
     * The first student's id; id + 1 is the second student. Each is also that student's KOJIN_ID
     * and part of the student number "MO" + id.
     */
    private int id;

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("w8etest");
        // Loads the default function settings of "SyusMotp" into the user's environment before its
        // menu title is set and the user is registered.
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "SyusMotp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "修了者重複者リスト");
        UserManager.registerGlobal(user);
        id = TestIds.unique(968600, 200, 2);
        String setti = "M" + id;
        String code = "W" + id;
        // The rows are committed and the session is closed before any test runs, so code that
        // opens other sessions can see them.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The one value in code serves as the address kind, the career code, the company code and
        // the SINRO_CD, which ties these rows together.
        String[] sql = {
            "INSERT INTO SYOZKTBL (SETTI_CD, SYOZKCD1, SYOZKCD2, SYOZKCD3, SYOZKCD4, SYOZKCD5, SZKNAM_C, SZKNAM_R, UPDATENO)"
                + " VALUES ('" + setti + "', '0', '0', '0', '0', '0', '面談学部', '面学', 0)",
            "INSERT INTO KOJINTBL (KOJIN_ID, SHIMEI_C, SHIMEI_K, UPDATENO) VALUES (" + id + ", '面談太郎', 'メンダンタロウ', 0)",
            gakse(id, setti),
            // id+1: a student without interview, wish, reports or tests
            "INSERT INTO KOJINTBL (KOJIN_ID, SHIMEI_C, UPDATENO) VALUES (" + (id + 1) + ", '面談次郎', 0)",
            gakse(id + 1, setti),
            "INSERT INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, SORT_NO, CDKAN_01, UPDATENO) VALUES ('"
                + KubunCommon.CODE_JYUSYOSYUBETU.getValue() + "', '" + code + "', '現住所', 1, '1', 0)",
            "INSERT INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, SORT_NO, UPDATENO) VALUES ('"
                + KubunSyusy.CODE_SINRO.getValue() + "', '" + code + "', '就職', 1, 0)",
            // two current addresses (the higher number is taken) and one of another kind
            "INSERT INTO JYUSYTBL (KOJIN_ID, JYUSYUCD, JYUSYONO, SSJYUFLG, JYUSYO1, UPDATENO) VALUES (" + id + ", '" + code
                + "', 1, '1', '古い住所', 0)",
            "INSERT INTO JYUSYTBL (KOJIN_ID, JYUSYUCD, JYUSYONO, SSJYUFLG, JYUSYO1, UPDATENO) VALUES (" + id + ", '" + code
                + "', 2, '1', '新しい住所', 0)",
            "INSERT INTO KEIRKTBL (KOJIN_ID, KEIRK_NO, KEIRK_KN, UPDATENO) VALUES (" + id + ", 1, '1', 0)",
            "INSERT INTO KEIRKTBL (KOJIN_ID, KEIRK_NO, KEIRK_KN, UPDATENO) VALUES (" + id + ", 2, '2', 0)",
            "INSERT INTO RYUGKTBL (GAKSE_ID, ZAIRYUKN, UPDATENO) VALUES (" + id + ", '1', 0)",
            // 卒業見込判定 of two years (the later one is shown) and a 卒業判定 that is not
            "INSERT INTO HANTETBL (GAKSE_ID, HNTJKNKN, GRADE_CD, RISYUNEN, SEMEKIKN, HANSYUCD, HANTEIDY) VALUES (" + id
                + ", '" + KubunGakse.HANTEI_SOTSUGYOMI.getValue() + "', '3', 2025, '1', '1', DATE '2026-03-10')",
            "INSERT INTO HANTETBL (GAKSE_ID, HNTJKNKN, GRADE_CD, RISYUNEN, SEMEKIKN, HANSYUCD, HANTEIDY) VALUES (" + id
                + ", '" + KubunGakse.HANTEI_SOTSUGYOMI.getValue() + "', '4', 2026, '1', '1', DATE '2027-03-10')",
            "INSERT INTO HANTETBL (GAKSE_ID, HNTJKNKN, GRADE_CD, RISYUNEN, SEMEKIKN, HANSYUCD, HANTEIDY) VALUES (" + id
                + ", '" + KubunGakse.HANTEI_SOTSUGYO.getValue() + "', '4', 2026, '2', '1', DATE '2027-09-20')",
            "INSERT INTO S_KIGYOTBL (KIGYOUCD, KIGNAM_C) VALUES ('" + code + "', '面談商事')",
            "INSERT INTO S_SINKITBL (GAKSE_ID, SKBSEQNO, SYUSYNEN, KIGYCD1, KGYNAM2, UPDATENO) VALUES (" + id + ", 1, 2026, NULL, '古い希望', 0)",
            "INSERT INTO S_SINKITBL (GAKSE_ID, SKBSEQNO, SYUSYNEN, KIGYCD1, KGYNAM2, UPDATENO) VALUES (" + id + ", 2, 2026, '" + code
                + "', '具体名', 0)",
            "INSERT INTO S_MENDNTBL (GAKSE_ID, SYOKEN1, UPDATENO) VALUES (" + id + ", '所見', 0)",
            "INSERT INTO S_SINROTBL (GAKSE_ID, SNJSEQNO, SYUSYNEN, SINRO_CD, KIGNAM, UPDATENO) VALUES (" + id + ", 1, 2026, '"
                + code + "', '面談商事', 0)",
            // a report without a career code (still taking exams) belongs on the sheet too
            "INSERT INTO S_SINROTBL (GAKSE_ID, SNJSEQNO, SYUSYNEN, KIGNAM, UPDATENO) VALUES (" + id + ", 2, 2026, '受験商事', 0)" };
        // The statements run in array order inside the single transaction.
        for (String s : sql) {
            session.createSQLQuery(s).executeUpdate();
        }
        session.getTransaction().commit();
        session.close();
    }

    /**
     * Builds the GAKSETBL row of a student whose GAKSE_ID and KOJIN_ID are both id. The student is
     * numbered "MO" + id under the given 設置 code, with every 所属 code set to '0'.
     */
    private static String gakse(int id, String setti) {
        return "INSERT INTO GAKSETBL (GAKSE_ID, KOJIN_ID, GAKSEKNO, ZAISEKKN, SSGAKFLG, SETTI_CD, SYOZKCD1, SYOZKCD2,"
            + " SYOZKCD3, SYOZKCD4, SYOZKCD5) VALUES (" + id + ", " + id + ", 'MO" + id + "', '1', '1', '" + setti
            + "', '0', '0', '0', '0', '0')";
    }

    @Test
    public void studentSheetsArePrinted() throws Exception {
        SyusMotpAppService service = ApplicationServiceRegistry.getServiceObject(SyusMotpAppService.class);
        // Of the two current addresses findGakse must take JYUSYONO 2, and of the career rows
        // KEIRK_NO 2.
        SyusMotpGakseResponse gakse = service.findGakse(id);
        assertEquals("MO" + id, gakse.getGaksekno());
        assertEquals("面談学部", gakse.getSzknamC());
        assertEquals("新しい住所", gakse.getJyusy().getJyusyo1());
        assertEquals("2", gakse.getKeirkKn());
        assertEquals("1", gakse.getZairyukn());
        // The latest wish is SKBSEQNO 2. Its KIGYCD1 is the company code, so KignamC1 is that
        // company's name; it has no second code, so KignamC2 is null; and its KGYNAM2 comes back
        // as typed.
        SyusMotpSinkiResponse sinki = service.findSinki(id);
        assertEquals("面談商事", sinki.getKignamC1());
        assertNull(sinki.getKignamC2());
        assertEquals("具体名", sinki.getKgynam2());
        // Both career reports are listed, including the one without a SINRO_CD.
        assertEquals(2, service.findSinroList(id).size());

        PrintSyusMotpListRequest request = new PrintSyusMotpListRequest();
        request.setGakseknos(new String[] {"MO" + id, "MO" + (id + 1)});
        // Counts the students with the given numbers; the second student counts even though it has
        // no data.
        assertEquals(Integer.valueOf(2), service.countGakseList(request));
        // Each flag adds one block to the print: interviews, wishes, career reports, tests and
        // results.
        request.setMendnflg(true);
        request.setSinkiflg(true);
        request.setSinroflg(true);
        request.setSikenflg(true);
        request.setKekkaflg(true);
        String[] lines = SinrTestData.print(ApplicationServiceRegistry.getServiceObject(SyusMotpPrintAppService.class),
                request);
        // interview 5 rows a student, wish only for the student who has one, career reports and tests a block
        // of 30 rows a student (blank when none), result one row a student
        assertEquals(10 + 1 + 60 + 60 + 2, lines.length);
        assertTrue(lines[0], lines[0].startsWith("SYUSMOTP,") && lines[0].contains("MO" + id));
        // The date on the sheet must be the HANTEIDY of the later 卒業見込判定, not that of the earlier
        // one or of the 卒業判定.
        assertTrue(lines[0], lines[0].contains(",2027/03/10"));
        assertTrue(lines[5], lines[5].contains("MO" + (id + 1)));
        assertTrue(lines[10], lines[10].contains("面談商事") && lines[10].contains("MO" + id));
        assertTrue(lines[11], lines[11].contains("面談商事"));
        assertTrue(lines[12], lines[12].contains("受験商事"));
        // 11 + 30 = 41 is the first line of the second student's report block, which is blank but
        // still carries the student number.
        assertTrue(lines[41], lines[41].contains("MO" + (id + 1)));
    }

    @Test
    public void eachSheetHoldsEveryStudentWhateverThePageSize() throws Exception {
        // A page size of one must not split the print into one student's sheets per page, so the
        // line count stays 10 + 2.
        UserManager.get().getEnv().set(KubunCommon.UNYOU_SYUSYOKU, "maxcount", "1");
        PrintSyusMotpListRequest request = new PrintSyusMotpListRequest();
        request.setGakseknos(new String[] {"MO" + id, "MO" + (id + 1)});
        request.setMendnflg(true);
        request.setKekkaflg(true);
        String[] lines = SinrTestData.print(ApplicationServiceRegistry.getServiceObject(SyusMotpPrintAppService.class),
                request);
        // both students' interview sheets, then both result rows (not one student's sheets per page)
        assertEquals(10 + 2, lines.length);
        assertTrue(lines[5], lines[5].contains("MO" + (id + 1)));
        assertTrue(lines[10], lines[10].contains("MO" + id));
        assertTrue(lines[11], lines[11].contains("MO" + (id + 1)));
    }
}
