/*
 * Checks the exam-number batch of SignJfbbAppService on applicants written by SignTestData. setUp
 * builds one venue, two unnumbered applicants a and b in it, and one numbering key. Each test
 * fetches the keys with findJknnoList, builds an execute request for the same year, 入試区分, faculty
 * 01, course 02 and venue, runs executeBatch, and reads the issued numbers back by application
 * number. The numbering mode, the sort, and any extra key or venue change decide what each run may
 * issue.
 */
package com.belnonex.campus.system.nyusi.sign.jfbb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.NJknno;
import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.sgnjy.app.SgnjyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.nyusi.sign.SignTestData;
import com.belnonex.campus.system.nyusi.sign.jfbb.app.SignJfbbAppService;
import com.belnonex.campus.system.nyusi.sign.jfbb.bean.SignJfbbExcuteRequest;
import com.belnonex.campus.system.nyusi.sign.jfbb.bean.SignJfbbJknnoRequest;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 受験番号付番: unnumbered applicants of the numbering key get prefix + zero-padded numbers; "next" skips used numbers.
 */
public class SignJfbbAppServiceTest {

    private SignTestData data;
    private String kaijyocd;
    private SignJfbbAppService service;
    /**
     * Application ids of the two applicants; a is created before b, so in application order a is
     * numbered first.
     */
    private int a;
    private int b;

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("h60test");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "受験番号付番");
        UserManager.registerGlobal(user);
        service = ApplicationServiceRegistry.getServiceObject(SignJfbbAppService.class);
        data = new SignTestData();
        kaijyocd = data.kaijo("R1");
        // Their application numbers are the 入試区分 code plus A or B, which is how jyukenno finds
        // them again.
        a = data.sgnjy(data.nyusedcd + "A", "付番一郎", null);
        b = data.sgnjy(data.nyusedcd + "B", "付番二郎", null);
        // Clears any number and puts both applicants in venue R1, so both start unnumbered in the
        // key's venue.
        SignTestData.sql("UPDATE N_SGNJYTBL SET JYUKENNO = NULL, KAIJYOCD = '" + kaijyocd + "' WHERE SIGAN_ID IN (" + a + ", " + b + ")");
        // Numbering key for 01/02 in venue R1: prefix is the 入試区分 code, 3 digits, starting at 1,
        // no end number. The first number issued is therefore the prefix plus 001.
        SignTestData.sql("INSERT INTO N_JKNNOTBL (NYUSINEN, NYUSEDCD, NYUGABCD, NYUGAKCD, KAIJYOCD, SETTOKIG, TUBNKETA, FBNFRNUM, FBNTONUM, UPDATENO) VALUES ("
                + data.nyusinen + ", '" + data.nyusedcd + "', '01', '02', '" + kaijyocd + "', '" + data.nyusedcd + "', 3, 1, NULL, 1)");
    }

    @Test
    public void numbersApplicantsInOrder() throws Exception {
        List<NJknno> jknnoList = service.findJknnoList(jknnoRequest());
        assertEquals(1, jknnoList.size());
        SignJfbbExcuteRequest request = request(SignJfbbExcuteRequest.NUMBERING_MODE.RE_NUMBERING);
        // Both applicants lack a number, so the count is 2.
        assertEquals(Integer.valueOf(2), service.countSgnjyByJknnoInfo(request));
        run(service.executeBatch(request, jknnoList));
        // In application order a takes 001 and b takes 002.
        assertEquals(data.nyusedcd + "001", jyukenno(a));
        assertEquals(data.nyusedcd + "002", jyukenno(b));
    }

    /** 次の受験番号で採番: 受験番号の無い出願者だけに、使われていない番号を付ける. */
    @Test
    public void nextNumberingSkipsUsedNumbers() throws Exception {
        // a already holds 001.
        SignTestData.sql("UPDATE N_SGNJYTBL SET JYUKENNO = '" + data.nyusedcd + "001' WHERE SIGAN_ID = " + a);
        SignJfbbExcuteRequest request = request(SignJfbbExcuteRequest.NUMBERING_MODE.NEXT_NUMBERING);
        // Only b lacks a number, so the count is 1; b skips the used 001 and takes 002.
        assertEquals(Integer.valueOf(1), service.countSgnjyByJknnoInfo(request));
        run(service.executeBatch(request, service.findJknnoList(jknnoRequest())));
        assertEquals(data.nyusedcd + "001", jyukenno(a));
        assertEquals(data.nyusedcd + "002", jyukenno(b));
    }

    /** 付番後は番号To・付番済を付番情報に書き、次の受験番号は番号To＋1から付ける(画面の受験番号From). */
    @Test
    public void nextNumberingContinuesAfterTheLastIssuedNumber() throws Exception {
        run(service.executeBatch(request(SignJfbbExcuteRequest.NUMBERING_MODE.RE_NUMBERING), service.findJknnoList(jknnoRequest())));
        NJknno jknno = service.findJknnoList(jknnoRequest()).get(0);
        // The run records its last number, 2, as 番号To and marks the key as numbered.
        assertEquals(Integer.valueOf(2), jknno.getFbntonum());
        assertEquals(KubunCommon.TAISYOU_YES.getValue(), jknno.getFbnsmflg());
        SignTestData.sql("UPDATE N_SGNJYTBL SET JYUKENNO = NULL WHERE SIGAN_ID = " + a);
        // 001 is free again once a's number is cleared, but next numbering starts at 番号To + 1 = 3,
        // so a gets 003.
        run(service.executeBatch(request(SignJfbbExcuteRequest.NUMBERING_MODE.NEXT_NUMBERING), service.findJknnoList(jknnoRequest())));
        assertEquals(data.nyusedcd + "003", jyukenno(a));
    }

    /** 付番順 カナ氏名順: the numbers follow the kana order of the names, not the application order. */
    @Test
    public void numbersInTheKanaOrder() throws Exception {
        // Gives a the kana name ン. Under the kana sort, b, which application order numbers second,
        // takes 001 and a takes 002.
        SignTestData.sql("UPDATE KOJINTBL SET SHIMEI_K = 'ン' WHERE KOJIN_ID = (SELECT KOJIN_ID FROM N_SGNJYTBL WHERE SIGAN_ID = " + a + ")");
        SignJfbbExcuteRequest request = request(SignJfbbExcuteRequest.NUMBERING_MODE.RE_NUMBERING);
        SortItemList sort = new SortItemList();
        sort.add(new SortItem("kojin.shimeiK", "kana"));
        request.setSort(sort);
        run(service.executeBatch(request, service.findJknnoList(jknnoRequest())));
        assertEquals(data.nyusedcd + "001", jyukenno(b));
        assertEquals(data.nyusedcd + "002", jyukenno(a));
    }

    /** 同じ接頭記号・番号範囲の付番情報2つを1回でやり直すと、後の付番情報は先に付けた番号を使わない(範囲の使用エラー). */
    @Test
    public void reNumberingTwoKeysDoesNotIssueANumberTwice() throws Exception {
        // Venue R2 with applicant c gets a second key with the same prefix and a range also
        // starting at 1, so both keys would begin at 001.
        String kaijyocd2 = data.kaijo("R2");
        int c = data.sgnjy(data.nyusedcd + "C", "付番三郎", null);
        SignTestData.sql("UPDATE N_SGNJYTBL SET JYUKENNO = NULL, KAIJYOCD = '" + kaijyocd2 + "' WHERE SIGAN_ID = " + c);
        SignTestData.sql("INSERT INTO N_JKNNOTBL (NYUSINEN, NYUSEDCD, NYUGABCD, NYUGAKCD, KAIJYOCD, SETTOKIG, TUBNKETA, FBNFRNUM, FBNTONUM, UPDATENO) VALUES ("
                + data.nyusinen + ", '" + data.nyusedcd + "', '01', '02', '" + kaijyocd2 + "', '" + data.nyusedcd + "', 3, 1, NULL, 1)");
        List<NJknno> jknnoList = service.findJknnoList(jknnoRequest());
        assertEquals(2, jknnoList.size());
        // The end state is not checked, since this run may end in error; only the numbers matter,
        // and c must have no number or one different from a's and b's.
        BatchTestSupport.waitForEnd(service.executeBatch(request(SignJfbbExcuteRequest.NUMBERING_MODE.RE_NUMBERING), jknnoList));
        String numberC = jyukenno(c);
        assertFalse(numberC, numberC != null && (numberC.equals(jyukenno(a)) || numberC.equals(jyukenno(b))));
    }

    /** やり直しで付ける番号を会場の無い出願者(志願者生成の出願など)が使っていれば、同じ番号を付けずにエラーとする. */
    @Test
    public void reNumberingDoesNotIssueTheNumberOfAnApplicantWithoutAVenue() throws Exception {
        // The first run gives a 001 and b 002.
        run(service.executeBatch(request(SignJfbbExcuteRequest.NUMBERING_MODE.RE_NUMBERING), service.findJknnoList(jknnoRequest())));
        // With its venue cleared, a leaves the key's applicants but keeps 001. Renumbering then
        // covers b alone and would start at 001.
        SignTestData.sql("UPDATE N_SGNJYTBL SET KAIJYOCD = NULL WHERE SIGAN_ID = " + a);
        BatchTestSupport.waitForEnd(service.executeBatch(request(SignJfbbExcuteRequest.NUMBERING_MODE.RE_NUMBERING),
                service.findJknnoList(jknnoRequest())));
        // Both numbers stay as they were, so 001 is not issued twice.
        assertEquals(data.nyusedcd + "001", jyukenno(a));
        assertEquals(data.nyusedcd + "002", jyukenno(b));
    }

    /**
     * Key search for the test's year and 入試区分; setUp's single key is the one it returns unless a
     * test adds another.
     */
    private SignJfbbJknnoRequest jknnoRequest() {
        SignJfbbJknnoRequest request = new SignJfbbJknnoRequest();
        request.setNyusinen(data.nyusinen);
        request.setNyusedcds(new String[] {data.nyusedcd});
        return request;
    }

    /**
     * Execute request for the key's unit 01/02 in venue R1; only the mode differs between tests.
     */
    private SignJfbbExcuteRequest request(SignJfbbExcuteRequest.NUMBERING_MODE mode) {
        SignJfbbExcuteRequest request = new SignJfbbExcuteRequest();
        request.setNyusinen(data.nyusinen);
        request.setNyusedcd(data.nyusedcd);
        request.setNyugabcd("01");
        request.setNyugakcd("02");
        request.setKaijyocd(kaijyocd);
        request.setNumberingMode(mode);
        return request;
    }

    private String jyukenno(int siganId) {
        // Maps an application id back to its application number; any id other than a or b is taken
        // as c.
        String gansyono = data.nyusedcd + (siganId == a ? "A" : siganId == b ? "B" : "C");
        List<NSgnjy> list = ApplicationServiceRegistry.getServiceObject(SgnjyAppService.class)
                .findSgnjyByGansyono(data.nyusinen, gansyono);
        // Reads the number from the first application found under that number.
        return list.get(0).getJyukenno();
    }

    /**
     * Waits for the batch and requires a normal end, so a failed run fails the test before its
     * numbers are read.
     */
    private void run(long batchId) throws Exception {
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
    }
}
