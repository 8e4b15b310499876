/*
 * Prints the status survey through SnteKtspAppService.print and checks the text lines returned by
 * SnteTestSupport.printed. Address kinds are Code rows of CODE_JYUSYOSYUBETU, and the kind whose
 * cdkan01 is FLAG_ON is the current one. Jyusy rows hold each person's address by kind and number,
 * and a Yujyu row maps a postal code to its kana address. Tests that add address kinds remove them
 * in a finally block, because code rows are shared with every other print. Two tests insert
 * KOJINTBL rows with plain SQL.
 */
package com.belnonex.campus.system.kyuyo.snte.ktsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.JyusyPK;
import com.belnonex.campus.domain.Yujyu;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyuyo.snte.SnteTestSupport;
import com.belnonex.campus.system.kyuyo.snte.ktsp.app.SnteKtspAppService;
import com.belnonex.campus.system.kyuyo.snte.ktsp.bean.SnteKtspRequest;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 現況調査印刷: staff with a mutual-aid membership are printed with their numbers and the address of the kind
 * marked as current (address-kind code, flag 1), with the kana address of its postal code; staff without a
 * membership are left out.
 */
public class SnteKtspAppServiceTest {

    @Before
    public void setUp() {
        SnteTestSupport.registerUser("SnteKtsp");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    /**
     * Builds an address keyed by person id, address kind and number 1; callers change the number
     * or dates on the returned row where they need to.
     */
    private static Jyusy address(int id, String jyusyucd, String zip, String jyusyo1) {
        Jyusy jyusy = new Jyusy();
        jyusy.setComp_id(new JyusyPK(id, jyusyucd, 1));
        jyusy.setZipCd(zip);
        jyusy.setJyusyo1(jyusyo1);
        return jyusy;
    }

    @Test
    public void membersPrintedWithTheirCurrentAddress() throws Exception {
        int id = SnteTestSupport.newId();
        String no = "KT" + id;
        // The postal code is unique to this run, so the Yujyu row matches only this test's
        // address.
        String zip = "Z" + id;
        // Kind "G" + id is marked current through cdkan01; kind "O" + id is left unmarked.
        Code current = new Code(new CodePK(KubunCommon.CODE_JYUSYOSYUBETU.getValue(), "G" + id), "現", "現", "1");
        current.setCdkan01(KubunCommon.FLAG_ON.getValue());
        Code other = new Code(new CodePK(KubunCommon.CODE_JYUSYOSYUBETU.getValue(), "O" + id), "他", "他", "1");
        Yujyu yujyu = new Yujyu();
        yujyu.setYbjzipcd(zip);
        // The two kana parts are expected at the very end of the printed line.
        yujyu.setYbjad1K("トウキョウト");
        yujyu.setYbjad2K("チヨダク");
        SnteTestSupport.save(current, other, yujyu);
        SnteTestSupport.save(SnteTestSupport.member(id, "12345", "77"));
        // The KOJINTBL row is inserted directly with a name and UPDATENO 0.
        SnteTestSupport.sql("INSERT INTO KOJINTBL (KOJIN_ID, SHIMEI_C, UPDATENO) VALUES (" + id + ", 'KT', 0)");
        // Staff id + 1 has no member row and must be left out; person id has an old address under
        // the unmarked kind and the expected one under the current kind.
        SnteTestSupport.save(SnteTestSupport.staff(id, no + "1", "現況 一郎"), SnteTestSupport.staff(id + 1, no + "2",
                "現況 二郎"), address(id, "O" + id, "9999999", "旧住所"), address(id, "G" + id, zip, "東京都千代田区"));

        SnteKtspRequest request = new SnteKtspRequest();
        request.setKysykNo(no);
        // The document code and system date reappear as the second and third fields of the line.
        request.setBunsyocd("B1");
        request.setSysdate(DateUtil.getDate(2025, 7, 1));
        SnteKtspAppService service = ApplicationServiceRegistry.getServiceObject(SnteKtspAppService.class);
        try {
            List<String> lines = SnteTestSupport.printed(service.print(request));
            assertEquals(1, lines.size());
            // The line begins with the title, the document code "B1", the date, the member values
            // 77 and 12345, the staff number and the name.
            assertTrue(lines.get(0), lines.get(0).startsWith("現況調査一覧表,B1,2025/07/01,77,12345," + no + "1,現況 一郎,"));
            // It ends with the postal code and address, three empty fields, and the two kana parts
            // of the Yujyu row.
            assertTrue(lines.get(0), lines.get(0).endsWith("," + zip + ",東京都千代田区,,,,トウキョウト,チヨダク"));
        } finally {
            // the address kinds are shared codes: other prints take the first current-address kind
            SnteTestSupport.sql("DELETE FROM CODE_TBL WHERE CODE_KN = '" + KubunCommon.CODE_JYUSYOSYUBETU.getValue()
                    + "' AND CODE_NO IN ('G" + id + "', 'O" + id + "')");
        }
    }

    /** a move registered today (the address panel stamps start and end with the time) prints the new address */
    @Test
    public void aMoveRegisteredOnTheSystemDateIsPrinted() throws Exception {
        int id = SnteTestSupport.newId();
        String no = "KM" + id;
        Code current = new Code(new CodePK(KubunCommon.CODE_JYUSYOSYUBETU.getValue(), "G" + id), "現", "現", "1");
        current.setCdkan01(KubunCommon.FLAG_ON.getValue());
        SnteTestSupport.save(current);
        SnteTestSupport.save(SnteTestSupport.member(id, "4", "77"));
        SnteTestSupport.sql("INSERT INTO KOJINTBL (KOJIN_ID, SHIMEI_C, UPDATENO) VALUES (" + id + ", 'KM', 0)");
        // The move takes effect at 10:30 on 2025/07/01.
        Date moved = DateUtil.addTimeToDate(DateUtil.getDate(2025, 7, 1), 10, 30);
        Jyusy old = address(id, "G" + id, "1111111", "旧住所");
        // The old address ends at the moment of the move; the new one, numbered 2, starts at that
        // same moment.
        old.setSyuryody(moved);
        Jyusy now = address(id, "G" + id, "2222222", "新住所");
        now.getComp_id().setJyusyono(2);
        now.setKaishidy(moved);
        SnteTestSupport.save(SnteTestSupport.staff(id, no, "転居 一郎"), old, now);

        SnteKtspRequest request = new SnteKtspRequest();
        request.setKysykNo(no);
        // The system date is 2025/07/01 with no time, so it lies before 10:30, and the test still
        // expects the new address.
        request.setSysdate(DateUtil.getDate(2025, 7, 1));
        try {
            List<String> lines = SnteTestSupport.printed(
                    ApplicationServiceRegistry.getServiceObject(SnteKtspAppService.class).print(request));
            assertTrue(lines.toString(), lines.get(0).contains(",2222222,新住所,"));
        } finally {
            SnteTestSupport.sql("DELETE FROM CODE_TBL WHERE CODE_KN = '" + KubunCommon.CODE_JYUSYOSYUBETU.getValue()
                    + "' AND CODE_NO = 'G" + id + "'");
        }
    }

    /** 在職 chosen in the service-status panel: staff whose service ended before the system date are left out. */
    @Test
    public void serviceStatusAppliedOnTheSystemDate() throws Exception {
        int id = SnteTestSupport.newId();
        String no = "KZ" + id;
        Date retired = DateUtil.convertStringToDate("2025/03/31");
        JAgmtr former = SnteTestSupport.staff(id + 1, no + "2", "退職 二郎");
        // All three end dates are 2025/03/31, before the system date of 2025/07/01.
        former.setTekenddy(retired);
        former.setKeienddy(retired);
        former.setKrkenddy(retired);
        SnteTestSupport.save(SnteTestSupport.member(id, "1", "77"));
        SnteTestSupport.save(SnteTestSupport.member(id + 1, "2", "77"));
        SnteTestSupport.save(SnteTestSupport.staff(id, no + "1", "在職 一郎"), former);

        SnteKtspRequest request = new SnteKtspRequest();
        request.setKysykNo(no);
        // as the service-status panel maps it
        request.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        request.setUseZaisykkn(Collections.singletonMap(KubunJkcmn.ZAISYOKU_YES.getValue(), ""));
        request.setSysdate(DateUtil.getDate(2025, 7, 1));
        SnteKtspAppService service = ApplicationServiceRegistry.getServiceObject(SnteKtspAppService.class);
        List<String> lines = SnteTestSupport.printed(service.print(request));
        // Only the staff still in service on the system date is printed.
        assertEquals(lines.toString(), 1, lines.size());
        assertTrue(lines.get(0), lines.get(0).contains("," + no + "1,在職 一郎,"));
    }

    /** the membership is the person's: a person with a second contract (staff id) in force is printed once */
    @Test
    public void aMemberWithTwoContractsIsPrintedOnce() throws Exception {
        int id = SnteTestSupport.newId();
        String no = "KW" + id;
        JAgmtr second = SnteTestSupport.staff(id, no + "2", "兼務 一郎");
        // The second contract has the same person id, kyosyoid id + 1 and staff number no + "2";
        // both contracts are in force.
        second.getComp_id().setKyosyoid(id + 1);
        SnteTestSupport.save(SnteTestSupport.member(id, "3", "77"));
        SnteTestSupport.save(SnteTestSupport.staff(id, no + "1", "兼務 一郎"), second);

        SnteKtspRequest request = new SnteKtspRequest();
        request.setKysykNo(no);
        request.setSysdate(DateUtil.getDate(2025, 7, 1));
        List<String> lines = SnteTestSupport.printed(
                ApplicationServiceRegistry.getServiceObject(SnteKtspAppService.class).print(request));
        assertEquals(lines.toString(), 1, lines.size());
        // The single line printed is the one for staff number no + "1".
        assertTrue(lines.get(0), lines.get(0).contains("," + no + "1,兼務 一郎,"));
    }
}
