/*
 * Prints 源泉徴収簿 through NnchGsbpAppService and checks the CSV lines read back by
 * NnchTestSupport.printed after the batch ends normally. setUp registers the function's user and
 * then sets maxcount on it. Each test saves a Kojin row on its own before the staff row and the
 * JNmsai payments built by msai, all for year 2025 and processing date 2025/12/01. The requests
 * either name the dates and the JAgmtr entity directly or carry the JSyrdy from
 * NnchTestSupport.syrdy and a jagmtr sort, as the screen does. The cases cover totals, corrected
 * payments, an address moved on the base date and one ledger per person.
 */
package com.belnonex.campus.system.kyuyo.nnch.gsbp;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JNecho;
import com.belnonex.campus.domain.JNechoPK;
import com.belnonex.campus.domain.JNmsai;
import com.belnonex.campus.domain.JNmsaiPK;
import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.JyusyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyuyo.nnch.NnchTestSupport;
import com.belnonex.campus.system.kyuyo.nnch.gsbp.app.NnchGsbpAppService;
import com.belnonex.campus.system.kyuyo.nnch.gsbp.bean.NnchGsbpRequest;

import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 源泉徴収簿出力: each payment of the year is printed on a line of its staff member, with the year's totals and the
 * address of the chosen kind.
 */
public class NnchGsbpAppServiceTest {

    @Before
    public void setUp() {
        NnchTestSupport.registerUser("NnchGsbp");
        // This must follow registerUser, which replaces the user whose environment
        // UserManager.get() returns.
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    @Test
    public void paymentsOfTheYearArePrinted() throws Exception {
        int id = TestIds.unique(960000, 20000, 1);
        String no = "GB" + id;
        Date syoritdy = DateUtil.convertStringToDate("2025/12/01");
        JNecho jnecho = new JNecho();
        // The year record for 2025 holds year-end class 1 and year tax 52000, both of which the
        // line checks.
        jnecho.setComp_id(new JNechoPK(id, "2025"));
        jnecho.setNencyokn("1");
        jnecho.setNenzeigk("52000");
        Jyusy jyusy = new Jyusy();
        // Address kind "1", the same kind that jyusyucd asks for below.
        jyusy.setComp_id(new JyusyPK(id, "1", 1));
        jyusy.setZipCd("1000001");
        jyusy.setJyusyo1("千代田区");
        Kojin kojin = new Kojin();
        kojin.setKojinId(id);
        // The Kojin name 源泉 is not what the line shows; the expected name is ｹﾞﾝｾﾝ from the staff
        // row.
        kojin.setShimeiC("源泉");
        NnchTestSupport.save(kojin);
        // Two payments: 300000 with 6000 withheld, and 310000 with 6500 withheld.
        NnchTestSupport.save(NnchTestSupport.staff(id, no, "ｹﾞﾝｾﾝ"), jnecho, jyusy,
                msai(id, syoritdy, "2025/06/20", 300000, 6000), msai(id, syoritdy, "2025/07/18", 310000, 6500));

        NnchGsbpRequest request = new NnchGsbpRequest();
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        request.setKysykNo(no);
        // syoritdy, yukoKijundy and kijunDy all take the same 2025/12/01 that the payment keys
        // carry.
        request.setSyoritdy(syoritdy);
        request.setYukoKijundy(syoritdy);
        request.setKijunDy(syoritdy);
        request.setJyusyucd("1");
        NnchGsbpAppService service = ApplicationServiceRegistry.getServiceObject(NnchGsbpAppService.class);
        List<String> lines = NnchTestSupport.printed(service.print(request));
        // One line per payment: the June and July rows give 2 lines.
        assertEquals(2, lines.size());
        assertTrue(lines.get(0), lines.get(0).startsWith("源泉徴収簿,2025," + no + ",ｹﾞﾝｾﾝ,"));
        // address, year-end class, paid 610000, withheld 12500, year tax 52000
        assertTrue(lines.get(0), lines.get(0).contains(",1000001,,千代田区,,,,1,610000,12500,,,,52000,"));
        // A payment line ends with the "2" from its msai key, the pay date, the month, the MM/dd,
        // the amount paid and the amount withheld.
        assertTrue(lines.get(0), lines.get(0).endsWith(",2,2025/06/20,6,06/20,300000,,,,,,6000,"));
        assertTrue(lines.get(1), lines.get(1).endsWith(",2,2025/07/18,7,07/18,310000,,,,,,6500,"));
    }

    /**
     * a corrected (修正後) line replaces only its own payment, and its blank amounts keep the 修正前 ones, as the 年調情報取込
     * totals do; the other payments stay in the ledger and its totals
     */
    @Test
    public void aCorrectedPaymentReplacesOnlyItsOwnLine() throws Exception {
        int id = TestIds.unique(960000, 20000, 1);
        String no = "GB" + id;
        Date syoritdy = DateUtil.convertStringToDate("2025/12/01");
        JNmsai corrected = msai(id, syoritdy, "2025/07/18", 320000, 0);
        // Only necysykn in the key changes, so the corrected row is saved beside the 07/18 row
        // built with the same pay date.
        corrected.getComp_id().setNecysykn("2");
        // A null amount withheld is the blank amount that must fall back to the uncorrected 6500.
        corrected.setSasytzgk(null);
        Kojin kojin = new Kojin();
        kojin.setKojinId(id);
        NnchTestSupport.save(kojin);
        NnchTestSupport.save(NnchTestSupport.staff(id, no, "ｹﾞﾝｾﾝ"), msai(id, syoritdy, "2025/06/20", 300000, 6000),
                msai(id, syoritdy, "2025/07/18", 310000, 6500), corrected);

        NnchGsbpRequest request = new NnchGsbpRequest();
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        request.setKysykNo(no);
        request.setSyoritdy(syoritdy);
        request.setYukoKijundy(syoritdy);
        request.setKijunDy(syoritdy);
        request.setJyusyucd("1");
        List<String> lines = NnchTestSupport.printed(
                ApplicationServiceRegistry.getServiceObject(NnchGsbpAppService.class).print(request));
        // Three rows print as 2 lines: the corrected row takes the July line rather than adding
        // one.
        assertEquals(2, lines.size());
        // The totals are 300000 + 320000 = 620000 paid and 6000 + 6500 = 12500 withheld, with 6500
        // taken from the uncorrected row.
        assertTrue(lines.get(0), lines.get(0).contains(",620000,12500,"));
        assertTrue(lines.get(0), lines.get(0).endsWith(",2,2025/06/20,6,06/20,300000,,,,,,6000,"));
        assertTrue(lines.get(1), lines.get(1).endsWith(",2,2025/07/18,7,07/18,320000,,,,,,6500,"));
    }

    /** a move on the base date itself (the address panel stamps start and end with the time) prints the new one */
    @Test
    public void anAddressMovedOnTheBaseDateIsPrinted() throws Exception {
        int id = TestIds.unique(960000, 20000, 1);
        String no = "GB" + id;
        Date syoritdy = DateUtil.convertStringToDate("2025/12/01");
        // 10:30 on the processing date, so the move falls on the base date but not at midnight.
        Date moved = DateUtil.addTimeToDate(syoritdy, 10, 30);
        Jyusy old = new Jyusy();
        old.setComp_id(new JyusyPK(id, "1", 1));
        old.setJyusyo1("旧住所");
        // The old row ends where the new row starts, at the same stamp.
        old.setSyuryody(moved);
        Jyusy now = new Jyusy();
        now.setComp_id(new JyusyPK(id, "1", 2));
        now.setJyusyo1("新住所");
        now.setKaishidy(moved);
        Kojin kojin = new Kojin();
        kojin.setKojinId(id);
        NnchTestSupport.save(kojin);
        NnchTestSupport.save(NnchTestSupport.staff(id, no, "ｹﾞﾝｾﾝ"), old, now,
                msai(id, syoritdy, "2025/06/20", 300000, 6000));

        NnchGsbpRequest request = new NnchGsbpRequest();
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        request.setKysykNo(no);
        request.setSyoritdy(syoritdy);
        request.setYukoKijundy(syoritdy);
        request.setKijunDy(syoritdy);
        request.setJyusyucd("1");
        List<String> lines = NnchTestSupport.printed(
                ApplicationServiceRegistry.getServiceObject(NnchGsbpAppService.class).print(request));
        // The line must show the address of the row that starts at the stamp.
        assertTrue(lines.get(0), lines.get(0).contains(",新住所,"));
    }

    /** the request as the screen builds it: no entity named, the 処理日's base date, its first sort (設置, 所属1-5, 教職員番号) */
    @Test
    public void theScreensRequestPrintsTheStaff() throws Exception {
        int id = TestIds.unique(960000, 20000, 1);
        String no = "GB" + id;
        Date syoritdy = DateUtil.convertStringToDate("2025/12/01");
        Kojin kojin = new Kojin();
        kojin.setKojinId(id);
        NnchTestSupport.save(kojin);
        NnchTestSupport.save(NnchTestSupport.staff(id, no, "ｹﾞﾝｾﾝ"), msai(id, syoritdy, "2025/06/20", 300000, 6000));

        NnchGsbpRequest request = new NnchGsbpRequest();
        // Only the JSyrdy is passed, with no syoritdy, kijunDy or entity name; its 2025/12/01 and
        // year 2025 match the payment keys.
        request.setJSyrdy(NnchTestSupport.syrdy());
        request.setJyusyucd("1");
        request.setYukoKijundy(syoritdy);
        request.setKysykNo(no);
        SortItemList sort = new SortItemList();
        for (String item : new String[] {"ksetticd", "ksyzkcd1", "ksyzkcd2", "ksyzkcd3", "ksyzkcd4", "ksyzkcd5",
            "kysykNo", }) {
            // Each sort item names its column with the jagmtr alias, e.g. "jagmtr.ksetticd".
            sort.add(new SortItem("jagmtr." + item, item));
        }
        request.setSort(sort);
        List<String> lines = NnchTestSupport.printed(
                ApplicationServiceRegistry.getServiceObject(NnchGsbpAppService.class).print(request));
        assertEquals(1, lines.size());
        // The line still starts with the title, year 2025, the staff number and the staff name.
        assertTrue(lines.get(0), lines.get(0).startsWith("源泉徴収簿,2025," + no + ",ｹﾞﾝｾﾝ,"));
    }

    /** A person holding two concurrent staff entries gets one 源泉徴収簿. */
    @Test
    public void aPersonWithTwoStaffEntriesIsPrintedOnce() throws Exception {
        int id = TestIds.unique(960000, 20000, 2);
        String no = "GB" + id;
        Date syoritdy = DateUtil.convertStringToDate("2025/12/01");
        Kojin kojin = new Kojin();
        kojin.setKojinId(id);
        NnchTestSupport.save(kojin);
        // The second staff row shares the person id of the first but takes kyosyoid id + 1 and the
        // number no + "2".
        JAgmtr second = NnchTestSupport.staff(id, no + "2", "ｹﾞﾝｾﾝ");
        second.getComp_id().setKyosyoid(id + 1);
        NnchTestSupport.save(NnchTestSupport.staff(id, no + "1", "ｹﾞﾝｾﾝ"), second,
                msai(id, syoritdy, "2025/06/20", 300000, 6000));

        NnchGsbpRequest request = new NnchGsbpRequest();
        request.setJSyrdy(NnchTestSupport.syrdy());
        request.setJyusyucd("1");
        request.setYukoKijundy(syoritdy);
        // The number range from no + "1" to no + "2" covers both staff rows of the same person.
        request.setKysykNoFrom(no + "1");
        request.setKysykNoTo(no + "2");
        List<String> lines = NnchTestSupport.printed(
                ApplicationServiceRegistry.getServiceObject(NnchGsbpAppService.class).print(request));
        // The single payment belongs to person id, and one ledger is expected for that person, not
        // one per staff row.
        assertEquals(lines.toString(), 1, lines.size());
    }

    /**
     * Builds a payment keyed by person, year "2025", processing date, "2", "1" and pay date, with
     * the amount paid and the amount withheld. Only the pay date, or necysykn as in the corrected
     * test, tells two rows of one person apart.
     */
    private static JNmsai msai(int kojinId, Date syoritdy, String shikyudy, int ssikyugk, int sasytzgk) {
        JNmsai jnmsai = new JNmsai();
        jnmsai.setComp_id(new JNmsaiPK(kojinId, "2025", syoritdy, "2", "1", DateUtil.convertStringToDate(shikyudy)));
        jnmsai.setSsikyugk(ssikyugk);
        jnmsai.setSasytzgk(sasytzgk);
        return jnmsai;
    }
}
