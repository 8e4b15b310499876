/*
 * Tests the certificate issue-count statistics report. Each test stores issue records through
 * SymiTestData under freshly generated codes, builds a SymiSyopRequest for one issuing year,
 * prints it through SymiTestData.print and compares the comma-separated output lines. The first
 * test checks how issues are grouped into one row per month and which months belong to the year.
 * The second checks that page-break keys (設置, 所属１) lead the row order ahead of the certificate
 * code.
 */
package com.belnonex.campus.system.symei.symi.syop;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.SqlTestSupport;
import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.domain.Syzk1;
import com.belnonex.campus.domain.Syzk1PK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.symei.symi.SymiTestData;
import com.belnonex.campus.system.symei.symi.syop.app.SymiSyopAppService;
import com.belnonex.campus.system.symei.symi.syop.bean.SymiSyopRequest;

import java.util.Arrays;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 証明書発行枚数統計資料 (SymiSyopPanel): per certificate code, the number issued in each month of the issuing year.
 */
public class SymiSyopAppServiceTest {

    /**
     * Expected result: the two June 2026 issues fold into one row with count 2, the January 2027
     * issue still belongs to issuing year 2026, and the May 2027 issue falls outside it.
     */
    @Test
    public void printsTheIssuedCountPerMonth() throws Exception {
        SymiTestData.registerUser("SymiSyop");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_GAKUMU, "maxcount", "1");
        // Fresh student and certificate codes keep rows left by other tests out of this report,
        // because the request below filters on this certificate code.
        String gaksekno = SymiTestData.unique("P");
        String syomeicd = SymiTestData.unique("Y");
        int gakseId = SymiTestData.saveGakse(gaksekno);
        SymiTestData.saveSyrrk(gakseId, gaksekno, syomeicd, 2026, 6, 1, null);
        SymiTestData.saveSyrrk(gakseId, gaksekno, syomeicd, 2026, 6, 20, null);
        SymiTestData.saveSyrrk(gakseId, gaksekno, syomeicd, 2027, 1, 5, null);
        // outside the issuing year 2026
        SymiTestData.saveSyrrk(gakseId, gaksekno, syomeicd, 2027, 5, 1, null);
        SymiSyopRequest request = new SymiSyopRequest();
        request.setHakkonen(2026);
        // Without this filter the report would also count every other certificate issued in 2026.
        request.setSyomeicd(syomeicd);
        SymiSyopAppService service = ApplicationServiceRegistry.getServiceObject(SymiSyopAppService.class);

        String[] lines = SymiTestData.print(service, request);

        // Report title, expected as the first column of every output line.
        String title = "\u8a3c\u660e\u66f8\u767a\u884c\u679a\u6570\u7d71\u8a08\u8cc7\u6599";
        // Each row is: title, issuing year, two empty columns (no break key is set), year and
        // month as yyyymm, count.
        assertArrayEquals(new String[] {
                title + ",2026,,,202606,2",
                title + ",2026,,,202701,1"}, lines);
    }
    /** 改ページ 設置・所属１ with every certificate: the break (所属) leads the order, each 所属 holds its certificates */
    @Test
    public void theBreakLeadsTheOrder() throws Exception {
        // The setup below gives each of two 所属 both certificates, so the expected order can be
        // read off the row index.
        SymiTestData.registerUser("SymiSyop");
        String gaksekno = SymiTestData.unique("P");
        String[] codes = {SymiTestData.unique("Y"), SymiTestData.unique("Y")};
        // Sorting fixes which code prints first inside a 所属, so the assertion can pick codes[i %
        // 2] for row i.
        Arrays.sort(codes);
        // Registers both generated codes as certificates, so they can appear in the
        // per-certificate output.
        SymiTestData.saveSyomeicd(codes[0], "1", false);
        SymiTestData.saveSyomeicd(codes[1], "1", false);
        int gakseId = SymiTestData.saveGakse(gaksekno);
        String settiCd = SymiTestData.unique("Q");
        // Saves the 設置 and the 所属１ rows 63 and 64 in their own committed transaction; their names
        // are "h" plus the code, so output column 3 identifies the 所属 by its suffix.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Setti setti = new Setti();
        setti.setSettiCd(settiCd);
        setti.setSetnamC("h" + settiCd);
        session.save(setti);
        for (String syozkcd1 : new String[] {"63", "64"}) {
            Syzk1 syzk1 = new Syzk1();
            syzk1.setComp_id(new Syzk1PK(settiCd, syozkcd1));
            syzk1.setSzknamC("h" + syozkcd1);
            session.save(syzk1);
        }
        session.getTransaction().commit();
        session.close();
        // 所属 64 first, then 63, each with both certificates
        long[] hakkoNos = {SymiTestData.saveSyrrk(gakseId, gaksekno, codes[0], 2033, 6, 1, null),
                SymiTestData.saveSyrrk(gakseId, gaksekno, codes[1], 2033, 6, 1, null),
                SymiTestData.saveSyrrk(gakseId, gaksekno, codes[0], 2033, 6, 1, null),
                SymiTestData.saveSyrrk(gakseId, gaksekno, codes[1], 2033, 6, 1, null)};
        // All four issues move to the new 設置, and the last two are set to 所属 63; the first two,
        // left out of that update, are the ones the assertions expect under 64. The 63 rows are
        // saved later but must still print first.
        SqlTestSupport.sql("UPDATE SYRRKTBL SET SETTI_CD = '" + settiCd + "' WHERE HAKKO_NO IN (" + hakkoNos[0] + ", "
                + hakkoNos[1] + ", " + hakkoNos[2] + ", " + hakkoNos[3] + ")",
                "UPDATE SYRRKTBL SET SYOZKCD1 = '63' WHERE HAKKO_NO IN (" + hakkoNos[2] + ", " + hakkoNos[3] + ")");
        SymiSyopRequest request = new SymiSyopRequest();
        request.setHakkonen(2033);
        request.setSettiCd(settiCd);
        // The break keys are listed in this order: 設置 first, then 所属１.
        BreakKeyItemList breakPage = new BreakKeyItemList();
        breakPage.add(new BreakKeyItem("settiCd", "setti"));
        breakPage.add(new BreakKeyItem("syozkcd1", "syozk1"));
        request.getPrintInfo().setBreakPage(breakPage);

        String[] lines = SymiTestData.print(ApplicationServiceRegistry.getServiceObject(SymiSyopAppService.class), request);

        // Two 所属 times two certificates, one issue each, gives four rows; the message shows the
        // actual lines on failure.
        assertEquals(Arrays.toString(lines), 4, lines.length);
        for (int i = 0; i < lines.length; i++) {
            String[] columns = lines[i].split(",");
            // Column 2 is a fixed prefix plus the code, alternating codes[0] and codes[1]; rows
            // 0–1 must name h63 and rows 2–3 h64, and each row ends with June 2033 and count 1.
            assertTrue(Arrays.toString(lines), columns[2].equals("\u8a3c" + codes[i % 2])
                    && columns[3].endsWith(i < 2 ? "h63" : "h64") && lines[i].endsWith(",203306,1"));
        }
    }
}
