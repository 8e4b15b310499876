/*
 * Prints the selection score sheet for one exam system through SiknSktTokpAppService and checks
 * the CSV rows it produces. Each test builds fresh data with scores(): one subject K01 with a mean
 * of 60 and a deviation of 10, and three applicants, two with scores and one marked absent.
 * request() turns that data into a DATA-mode print request and each test adds its own options.
 * SiknTestData.waitForCsv then waits for the output and returns its rows for assertArrayEquals, so
 * row order matters.
 */
package com.belnonex.campus.system.nyusi.sikn.common;

import static org.junit.Assert.assertArrayEquals;

import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.nyusi.sikn.SiknTestData;
import com.belnonex.campus.system.nyusi.sikn.common.app.SiknSktTokpAppService;
import com.belnonex.campus.system.nyusi.sikn.common.bean.SiknSktTokpPrintRequest;

import org.junit.Before;
import org.junit.Test;

/**
 * 選抜得点表: one row per applicant and subject, the standard score from the subject's mean and deviation,
 * names only when asked; "absentees only" keeps the absent rows.
 */
public class SiknSktTokpAppServiceTest {

    /**
     * Runs before each test and globally registers a new dummy user with the SiknSktTokp default
     * properties; the menuTitle set here is the first field of every expected row.
     */
    @Before
    public void setUp() {
        DummyUser user = new DummyUser("w3dtest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "SiknSktTokp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "選抜得点表");
        user.getEnv().set(KubunCommon.UNYOU_NYUSI, "maxcount", "1");
        UserManager.registerGlobal(user);
    }

    /**
     * Standard scores follow the K01 mean and deviation set in scores(): 70 gives 60.0 and 55
     * gives 45.0, matching 50 + 10 × (score − 60) / 10. The absent C003 has empty score and
     * standard-score fields and a 1 in the absence field, and rows come in exam-number order.
     */
    @Test
    public void printsScoresWithStandardScore() throws Exception {
        SiknTestData data = scores();
        SiknSktTokpPrintRequest request = request(data);
        // Asks for names, so the name and kana fields are filled; in the absentee test this is not
        // set and both stay empty.
        request.setInjishimei(true);
        // The leading fields every row shares, with the exam system code appearing twice and
        // subject K01 last.
        String head = "選抜得点表,2026," + data.nyusedcd + ",一般入試" + data.nyusedcd + ",01,02,1,K01,,";
        assertArrayEquals(new String[] {head + "C001,,,甲,カナ,70,,60.0,,,", head + "C002,,,乙,カナ,55,,45.0,,,",
            head + "C003,,,丙,カナ,,,,,1,"}, SiknTestData.waitForCsv(
                ApplicationServiceRegistry.getServiceObject(SiknSktTokpAppService.class).print(request)));
    }

    @Test
    public void absenteesOnlyWithoutNames() throws Exception {
        SiknTestData data = scores();
        SiknSktTokpPrintRequest request = request(data);
        // Only the absent C003 is kept, and because names are not requested its name and kana
        // fields are empty too.
        request.setKessekiOnlyFlg(true);
        String head = "選抜得点表,2026," + data.nyusedcd + ",一般入試" + data.nyusedcd + ",01,02,1,K01,,";
        assertArrayEquals(new String[] {head + "C003,,,,,,,,,1,"}, SiknTestData.waitForCsv(
                ApplicationServiceRegistry.getServiceObject(SiknSktTokpAppService.class).print(request)));
    }

    /** The カナ氏名順 choice of the screen orders the applicants by kana name. */
    @Test
    public void kanaOrderSortsByKanaName() throws Exception {
        // Kana names are set so that kana order (ア, イ, ウ for C002, C003, C001) differs from
        // exam-number order; otherwise a sort that had no effect would still pass.
        SiknTestData data = scores();
        kana(data, "C001", "ウ");
        kana(data, "C002", "ア");
        kana(data, "C003", "イ");
        SiknSktTokpPrintRequest request = request(data);
        request.setInjishimei(true);
        // The kana name is the main key and the exam number only breaks ties; all three kana
        // differ here, so the second key never decides.
        SortItemList sort = new SortItemList();
        sort.add(new SortItem("kojin.shimeiK", ""));
        sort.add(new SortItem("jyukenno", ""));
        request.setSort(sort);
        String head = "選抜得点表,2026," + data.nyusedcd + ",一般入試" + data.nyusedcd + ",01,02,1,K01,,";
        assertArrayEquals(new String[] {head + "C002,,,乙,ア,55,,45.0,,,", head + "C003,,,丙,イ,,,,,1,",
            head + "C001,,,甲,ウ,70,,60.0,,,"}, SiknTestData.waitForCsv(
                ApplicationServiceRegistry.getServiceObject(SiknSktTokpAppService.class).print(request)));
    }

    /**
     * Overwrites the kana name of the person behind one application, found through N_SGNJYTBL by
     * this run's exam system and the given exam number.
     */
    private static void kana(SiknTestData data, String jyukenno, String shimeiK) {
        SiknTestData.sql("UPDATE KOJINTBL SET SHIMEI_K = '" + shimeiK + "' WHERE KOJIN_ID = (SELECT KOJIN_ID FROM"
                + " N_SGNJYTBL WHERE NYUSEDCD = '" + data.nyusedcd + "' AND JYUKENNO = '" + jyukenno + "')");
    }

    private static SiknTestData scores() {
        SiknTestData data = new SiknTestData();
        data.nykam("K01");
        // Updates every subject row of the exam system, which here is only K01; these two values
        // produce the expected standard scores.
        SiknTestData.sql("UPDATE N_NYKAMTBL SET SOTEN_AV = 60, SOTEN_DE = 10 WHERE NYUSEDCD = '" + data.nyusedcd + "'");
        score(data, data.sgnjy(data.kojin("甲"), data.nyusedcd, "C001", "1"), "70", null);
        score(data, data.sgnjy(data.kojin("乙"), data.nyusedcd, "C002", "1"), "55", null);
        // C003 gets a null score and absence flag 1, the only row the absentee filter keeps.
        score(data, data.sgnjy(data.kojin("丙"), data.nyusedcd, "C003", "1"), null, "1");
        return data;
    }

    private static SiknSktTokpPrintRequest request(SiknTestData data) {
        SiknSktTokpPrintRequest request = new SiknSktTokpPrintRequest();
        request.setNyusinen(data.nyusinen);
        request.setNyusedcd(data.nyusedcd);
        // The tests pair DATA mode with the PDF preview format and read the result back as CSV
        // rows through waitForCsv.
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        return request;
    }

    /**
     * A null soten or kesekflg is written as the SQL literal null, so the column is stored as
     * NULL; otherwise soten goes in unquoted as a number and kesekflg quoted. Every score is for
     * subject K01 under data.sikenkn.
     */
    private static void score(SiknTestData data, int siganId, String soten, String kesekflg) {
        SiknTestData.sql("INSERT INTO N_NYSEITBL (SIGAN_ID, SIKENKN, NYUKAMCD, SOTEN, KESEKFLG, UPDATENO) VALUES ("
                + siganId + ", '" + data.sikenkn + "', 'K01', " + soten + ", " + (kesekflg == null ? "null" : "'"
                + kesekflg + "'") + ", 1)");
    }
}
