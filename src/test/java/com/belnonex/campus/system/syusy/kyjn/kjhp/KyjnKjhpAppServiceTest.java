/*
 * Inserts a company with two offices and one offer sequence number used in two years. The 2026
 * offer, which has a homepage, is linked to office 01, and the 2025 offer is linked to office 02.
 * One request, holding the company code and year 2026, drives both the count and the print, so
 * both must see office 01 alone. The printed line is checked only by a prefix and by substrings,
 * so fields beyond those checked can change without failing the test.
 */
package com.belnonex.campus.system.syusy.kyjn.kjhp;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.syusy.kyjn.kjhp.app.KyjnKjhpAppService;
import com.belnonex.campus.system.syusy.kyjn.kjhp.bean.PrintKyjnKjhpRequest;
import com.belnonex.campus.system.syusy.sinr.SinrTestData;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 求人票出力: the offices of the chosen companies that have a job offer in the chosen year are counted and printed,
 * one line each with the company and office data; an office without an offer of that year is left out.
 */
public class KyjnKjhpAppServiceTest {

    private String kigyoucd;

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("h65btest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "KyjnKjhp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "\u6c42\u4eba\u7968\u51fa\u529b");
        user.getEnv().set(KubunCommon.UNYOU_SYUSYOKU, "maxcount", "1");
        UserManager.registerGlobal(user);
        kigyoucd = "KH" + TestIds.unique(0, 10000000, 1);
        // The same sequence number is used for both years, so only the year separates the two
        // offers.
        int kyuseqno = TestIds.unique(900000, 1000, 3);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The S_KYUKGTBL rows link offers to offices: 2026 to office 01 and 2025 to office 02, so
        // office 02 has no offer in the chosen year.
        String[] sql = {
            "INSERT INTO S_KIGYOTBL (KIGYOUCD, KIGNAM_C, KIGNAM_K, JYUSYO1, SETRTU_Y, SETRTU_M) VALUES ('" + kigyoucd
                + "', '票出力商事', 'ヒョウシュツリョク', '港区', 1998, 4)",
            "INSERT INTO S_JIGYOTBL (KIGYOUCD, JIGYONUM, JIGNAM_C, JYUSYO1, UPDATENO) VALUES ('" + kigyoucd
                + "', '01', '本社', '港区芝', 0)",
            "INSERT INTO S_JIGYOTBL (KIGYOUCD, JIGYONUM, JIGNAM_C, UPDATENO) VALUES ('" + kigyoucd + "', '02', '支店', 0)",
            "INSERT INTO S_KYUJITBL (KYUJINEN, KYUSEQNO, HOMEPAGE, UPDATENO) VALUES (2026, " + kyuseqno
                + ", 'http://example.jp', 0)",
            "INSERT INTO S_KYUJITBL (KYUJINEN, KYUSEQNO, UPDATENO) VALUES (2025, " + kyuseqno + ", 0)",
            "INSERT INTO S_KYUKGTBL (KYUJINEN, KYUSEQNO, KIGYOUCD, JIGYONUM, UPDATENO) VALUES (2026, " + kyuseqno
                + ", '" + kigyoucd + "', '01', 0)",
            "INSERT INTO S_KYUKGTBL (KYUJINEN, KYUSEQNO, KIGYOUCD, JIGYONUM, UPDATENO) VALUES (2025, " + kyuseqno
                + ", '" + kigyoucd + "', '02', 0)" };
        for (String s : sql) {
            session.createSQLQuery(s).executeUpdate();
        }
        // Committed before the test so the service's own session sees the rows.
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void officesWithAnOfferOfTheYearArePrinted() throws Exception {
        KyjnKjhpAppService service = ApplicationServiceRegistry.getServiceObject(KyjnKjhpAppService.class);
        PrintKyjnKjhpRequest request = new PrintKyjnKjhpRequest();
        request.setKigyoucds(new String[] {kigyoucd});
        request.setKyujinen(2026);
        // Only office 01 is linked to a 2026 offer, so the count is 1, returned as a Long.
        assertEquals(Long.valueOf(1), service.getKyujinListCount(request));
        // The app service itself is handed to SinrTestData.print, which runs the print with the
        // same request and splits the output into lines.
        String[] lines = SinrTestData.print(service, request);
        assertEquals(1, lines.length);
        // The line begins with a fixed label, the year, the company code and office number, then
        // the company fields; the empty fields stand for columns left unset in the inserts, and
        // the 2026 offer's homepage ends the prefix.
        assertTrue(lines[0], lines[0].startsWith("\u6c42\u4eba\u7968\u51fa\u529b,2026," + kigyoucd
            + ",01,\u30d2\u30e7\u30a6\u30b7\u30e5\u30c4\u30ea\u30e7\u30af,\u7968\u51fa\u529b\u5546\u4e8b,,,\u6e2f\u533a,,,,,http://example.jp,"));
        // The office address comes from office 01's row and appears as a whole field, comma on
        // both sides.
        assertTrue(lines[0], lines[0].contains(",\u6e2f\u533a\u829d,"));
        // 設立年・月 of the company
        assertTrue(lines[0], lines[0].contains(",http://example.jp,,1998,4,"));
    }
}
