/*
 * Tests the 口座振替収入データ作成 download batch. Fixture rows are inserted directly, the batch is started
 * through GknoKzfdAppService.downloadGknoKzfd, runToEnd waits for it to end, and the file it
 * produced is read back and checked record by record. setUp commits the school account Z899, its
 * bank branch and two students with one 50000 charge each. The second student's number G89902LONG
 * is ten characters, while KKYNOLEN is 8, so only one data record is expected. Tests share
 * newRequest, which fixes the charge keys, the account and the pull date 2024-06-10. Two tests
 * write their own rows or change the user's environment, and those changes stay in place for later
 * tests.
 */
package com.belnonex.campus.system.gakno.gkno.kzfd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Btrlt;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakno.util.GNRequestUtil;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.gakno.common.GaknoTestSupport;
import com.belnonex.campus.frameworkx.batch.BatchManager;
import com.belnonex.campus.system.gakno.gkno.kzfd.app.GknoKzfdAppService;
import com.belnonex.campus.system.gakno.gkno.kzfd.bean.GknoKzfdRequest;

import java.text.SimpleDateFormat;
import java.util.Arrays;

import org.hibernate.Session;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 口座振替収入データ作成: the unpaid charges of the chosen school account are written as a bank transfer file
 * (header, one data record per student, trailer, end); a student number longer than the customer number is left out.
 */
public class GknoKzfdAppServiceTest {

    /**
     * Target kind used in every H_CYRRKTBL and H_CYKMKTBL row here, so the charges count as
     * students' charges.
     */
    private static final String GAKSE = KubunHojin.TAISYOKN_GAKSE.getValue();

    @BeforeClass
    public static void setUp() {
        UserManager.registerGlobal(new DummyUser("g9test"));
        // A session and transaction of its own, committed below before any test starts the batch.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Account Z899 has 委託者 code 8990000001, name ｶﾞｯｺｳ, bank 8990 branch 001 and
        // customer-number length 8. Each student has account type 1 at the same branch.
        String[] sql = {
            "INSERT INTO H_GKKOZTBL (GAKKOZCD, KOZNAM_R, ITAKSYCD, KMGNAM_K, KINYUUCD, HONSTNCD, YKNSMKCD, KOUZA_NO, KKYNOLEN, UPDATENO)"
                + " VALUES ('Z899', 'g9口座', '8990000001', 'ｶﾞｯｺｳ', '8990', '001', '1', '7654321', 8, 1)",
            "INSERT INTO H_KINYUTBL (KINYUUCD, HONSTNCD, HSTNAM_K, UPDATENO) VALUES ('8990', '001', 'ﾎﾝﾃﾝ', 1)",
            "INSERT INTO KOJINTBL (KOJIN_ID, SHIMEI_C, UPDATENO) VALUES (89901, '振替一郎', 1)",
            "INSERT INTO KOJINTBL (KOJIN_ID, SHIMEI_C, UPDATENO) VALUES (89902, '振替二郎', 1)",
            "INSERT INTO GAKSETBL (GAKSE_ID, GAKSEKNO, KOJIN_ID, ZAISEKKN) VALUES (89901, 'G89901', 89901, '1')",
            "INSERT INTO GAKSETBL (GAKSE_ID, GAKSEKNO, KOJIN_ID, ZAISEKKN) VALUES (89902, 'G89902LONG', 89902, '1')",
            "INSERT INTO H_KJKOZTBL (KOJIN_ID, KOZRENNO, KINYUUCD, HONSTNCD, YKNSMKCD, KOUZA_NO, KMGNAM_K, KOZNEWKN, UPDATENO)"
                + " VALUES (89901, 1, '8990', '001', '1', '1234567', 'ﾌﾘｶｴｲﾁﾛｳ', '0', 1)",
            "INSERT INTO H_KJKOZTBL (KOJIN_ID, KOZRENNO, KINYUUCD, HONSTNCD, YKNSMKCD, KOUZA_NO, KMGNAM_K, KOZNEWKN, UPDATENO)"
                + " VALUES (89902, 1, '8990', '001', '1', '2345678', 'ﾌﾘｶｴｼﾞﾛｳ', '0', 1)" };
        for (String s : sql) {
            session.createSQLQuery(s).executeUpdate();
        }
        // Each student gets history 1 on account Z899 (KOZRENNO 1) with due date 2024-05-27, and a
        // 50000 charge under that history.
        for (int id : new int[] { 89901, 89902 }) {
            session.createSQLQuery("INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO,"
                + " GAKKOZCD, KOZRENNO, SYUKGNDY, UPDATENO) VALUES ('K899', 'T1', 2024, 'S1', '" + GAKSE + "', " + id
                + ", 1, 'Z899', 1, DATE '2024-05-27', 1)").executeUpdate();
            session.createSQLQuery("INSERT INTO H_CYKMKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO,"
                + " CYOSYUKN, CYPTSBCD, CYOKMKCD, CYOUWKCD, CYOSYYEN, UPDATENO) VALUES ('K899', 'T1', 2024, 'S1', '" + GAKSE + "', " + id
                + ", 1, '1', '00', 'M1', 'U1', 50000, 1)").executeUpdate();
        }
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void unpaidChargesOfTheSchoolAccountAreWrittenAsATransferFile() throws Exception {
        GknoKzfdAppService service = ApplicationServiceRegistry.getServiceObject(GknoKzfdAppService.class);
        // Four lines are expected: header, one data record for G89901, trailer and end. G89902LONG
        // is left out.
        String file = runToEnd(service.downloadGknoKzfd(newRequest()));
        String[] lines = file.split("\r?\n");
        assertEquals(file, 4, lines.length);
        // The header holds the 委託者 code 8990000001 followed by the name ｶﾞｯｺｳ.
        assertTrue(lines[0], lines[0].startsWith("19108990000001ｶﾞｯｺｳ"));
        // 0610 is the month and day of the pull date 2024-06-10, followed by bank code 8990.
        assertTrue(lines[0], lines[0].contains("06108990"));
        assertTrue(lines[1], lines[1].startsWith("28990"));
        // Account type 1, account number 1234567, then the holder's name.
        assertTrue(lines[1], lines[1].contains("11234567ﾌﾘｶｴｲﾁﾛｳ"));
        // The amount 50000 appears zero-padded as 0000050000, followed by a 0, then G89901 padded
        // on the left to the 8 characters of KKYNOLEN.
        assertTrue(lines[1], lines[1].contains("00000500000" + "00G89901"));
        // The trailer carries a count of 000001 records and a total of 000000050000, matching the
        // single 50000 record.
        assertTrue(lines[2], lines[2].startsWith("8000001000000050000"));
        assertTrue(lines[3], lines[3].startsWith("9"));
    }

    /** The file is written in one pass: more charges than the page size (maxcount) still end normally with all of them. */
    @Test
    public void moreChargesThanThePageSizeAreAllWritten() throws Exception {
        // A page size of 1 forces more than one page over the charges. The setting stays on the
        // registered user for any test that runs later.
        UserManager.get().getEnv().set(KubunCommon.UNYOU_GAKUNOU, "maxcount", "1");
        GknoKzfdAppService service = ApplicationServiceRegistry.getServiceObject(GknoKzfdAppService.class);
        String file = runToEnd(service.downloadGknoKzfd(newRequest()));
        // Still four lines: no record is lost or repeated across pages.
        assertEquals(file, 4, file.split("\r?\n").length);
    }

    /** A charge remade under a new history number (再入卒者処置) is withdrawn once, for the amount of its latest history. */
    @Test
    public void onlyTheLatestHistoryOfAChargeIsWithdrawn() throws Exception {
        // Shared key for student 89903 under K899; each row appends CYORRKNO and the rest.
        String key = "'K899', 'T1', 2024, 'S1', '" + GAKSE + "', 89903, ";
        String kmk = "INSERT INTO H_CYKMKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, CYOSYUKN, CYPTSBCD,"
            + " CYOKMKCD, CYOUWKCD, CYOSYYEN, UPDATENO) VALUES (" + key;
        String rrk = "INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, GAKKOZCD,"
            + " KOZRENNO, SYUKGNDY, UPDATENO) VALUES (" + key;
        // History 1 charges 50000 and history 2 charges 50000 and -10000. Only history 2 should be
        // withdrawn, so 50000 - 10000 = 40000, not 90000 and not 50000.
        GaknoTestSupport.executeSql(
            "INSERT INTO H_GKKOZTBL (GAKKOZCD, ITAKSYCD, KMGNAM_K, KINYUUCD, HONSTNCD, YKNSMKCD, KOUZA_NO, KKYNOLEN, UPDATENO)"
                + " VALUES ('Z898', '8980000001', 'ｶﾞｯｺｳ', '8990', '001', '1', '7654320', 8, 1)",
            "INSERT INTO KOJINTBL (KOJIN_ID, SHIMEI_C, UPDATENO) VALUES (89903, '振替三郎', 1)",
            "INSERT INTO GAKSETBL (GAKSE_ID, GAKSEKNO, KOJIN_ID, ZAISEKKN) VALUES (89903, 'G89903', 89903, '1')",
            "INSERT INTO H_KJKOZTBL (KOJIN_ID, KOZRENNO, KINYUUCD, HONSTNCD, YKNSMKCD, KOUZA_NO, KMGNAM_K, KOZNEWKN, UPDATENO)"
                + " VALUES (89903, 1, '8990', '001', '1', '3456789', 'ﾌﾘｶｴｻﾌﾞﾛｳ', '0', 1)",
            rrk + "1, 'Z898', 1, DATE '2024-05-27', 1)", kmk + "1, '1', '00', 'M1', 'U1', 50000, 1)",
            rrk + "2, 'Z898', 1, DATE '2024-05-27', 1)", kmk + "2, '1', '00', 'M1', 'U1', 50000, 1)",
            kmk + "2, '2', 'P1', 'M1', 'U1', -10000, 1)");
        GknoKzfdRequest request = newRequest();
        // Account Z898 holds only this student's charges, so G89901 from setUp is not in this
        // file.
        request.setGakkozcdList(Arrays.asList("Z898"));
        GknoKzfdAppService service = ApplicationServiceRegistry.getServiceObject(GknoKzfdAppService.class);
        String[] lines = runToEnd(service.downloadGknoKzfd(request)).split("\r?\n");
        assertEquals(4, lines.length);
        assertTrue(lines[1], lines[1].contains("00000400000" + "00G89903"));
        // The trailer shows one record totalling 40000.
        assertTrue(lines[2], lines[2].startsWith("8000001000000040000"));
    }

    /**
     * A year with no charge to withdraw ends as 対象データなし, as the framework's downloads and prints do, not as a
     * normal end whose download names a file that was never written.
     */
    @Test
    public void nothingToWithdrawEndsAsNoData() throws Exception {
        GknoKzfdRequest request = newRequest();
        // Year 2099 has no rows, so the search finds nothing.
        request.setCyosynen(2099);
        Batst batst = BatchTestSupport.waitForEnd(ApplicationServiceRegistry.getServiceObject(GknoKzfdAppService.class)
            .downloadGknoKzfd(request));
        // A user error with the standard no-data message, rather than a normal end.
        assertEquals(KubunCommon.PROCESSSTATE_USERERROR.getValue(), batst.getBatjyokn());
        assertEquals("検索条件に該当するデータが存在しません。", batst.getBatchinf());
    }

    /**
     * Builds the request every test starts from. Tests change fields only afterwards, through
     * setters such as setCyosynen and setGakkozcdList.
     */
    private static GknoKzfdRequest newRequest() throws Exception {
        GknoKzfdRequest request = new GknoKzfdRequest();
        request.setCyokkrcd("K899");
        request.setCytanicd("T1");
        request.setCyosynen(2024);
        request.setCysykicd("S1");
        request.setGakkozcdList(Arrays.asList("Z899"));
        request.setPulldropday(new SimpleDateFormat("yyyy-MM-dd").parse("2024-06-10"));
        request.setDatakubun(true);
        // The GNRequestUtil and HJRequestUtil calls fill further request parameters, after the
        // fields above have been set.
        GNRequestUtil.setBnoenoConSQLParamKubun(request);
        GNRequestUtil.setGradeInfoConSQLParamKubun(request);
        GNRequestUtil.setKengenGakseGroupSQLParamKubun(request);
        GNRequestUtil.setCyptsbConSQLParamKubun(request);
        GNRequestUtil.setParamCyosyukn(request);
        HJRequestUtil.setParamTeisukn(request);
        HJRequestUtil.setParamNengakkn(request);
        return request;
    }

    /** Waits for the batch to end normally and returns the text of the file it wrote. */
    private static String runToEnd(long batchId) throws Exception {
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        BatchManager manager = ApplicationServiceRegistry.getServiceObject(BatchManager.class);
        for (Object o : batst.getBtrlts()) {
            Btrlt btrlt = (Btrlt) o;
            if (KubunCommon.BATCHRESULT_DOWNLOAD_DATA.valueEquals(btrlt.getBatrltkn())) {
                // The bytes are decoded as Windows-31J, so the half-width katakana names compare
                // equal to the literals in the assertions.
                return new String(manager.getBatchDataByBytes(btrlt.getBatreslt()), "Windows-31J");
            }
        }
        // With no download result an empty string comes back, and the caller's line-count check
        // then fails.
        return "";
    }
}
