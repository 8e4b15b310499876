/*
 * Tests the ledger printout of ZuijKydpAppService against rows saved through
 * JkhnPrintTestSupport.save. Each test saves staff contracts, processing dates, item codes and
 * amounts, then lists the processing dates with findSyorinenListByNen and passes all or some of
 * them in a ZuijKydpRequest. Flags on the request turn on attendance rows, contract summing or
 * base-60 time. JkhnPrintTestSupport.printed turns the result of print into comma-separated lines,
 * which are compared with expected text. The helpers code, syrdy and kmsai build the rows most
 * tests share, and setUp runs before every test.
 */
package com.belnonex.campus.system.kyuyo.zuij.kydp;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.JAgmti;
import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JHendo;
import com.belnonex.campus.domain.JHendoPK;
import com.belnonex.campus.domain.JKmptn;
import com.belnonex.campus.domain.JKmptnPK;
import com.belnonex.campus.domain.JKmsai;
import com.belnonex.campus.domain.JKmsaiPK;
import com.belnonex.campus.domain.JKrnjs;
import com.belnonex.campus.domain.JKrnjsPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.JSyrdyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jkcmn.kihn.rnju.app.KihnRnjuAppService;
import com.belnonex.campus.system.kyuyo.zuij.kydp.app.ZuijKydpAppService;
import com.belnonex.campus.system.kyuyo.zuij.kydp.bean.ZuijKydpRequest;
import com.belnonex.campus.system.kyuyo.zuij.kydp.bean.ZuijkydpSyrdyResponse;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 給与台帳: the processing dates of a year (or of a fiscal year) are listed; the ledger prints per contract
 * the chosen dates, each item's amount per date with its total and, with attendance shown, the attendance
 * changes and the working days of the month (from the work pattern when the days are set by pattern).
 */
public class ZuijKydpAppServiceTest {

    /**
     * Before each test, registers the test user and sets the maxcount environment value to 1, so
     * every test starts from the same environment.
     */
    @Before
    public void setUp() {
        JkhnPrintTestSupport.registerUser("ZuijKydp");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    /**
     * Builds a JK020 code row whose code also serves as both of its names. In the expected lines,
     * cdkan01 and cdkan03 print as the pair "x/y" of a 明細 line (LDB with "2" and "0" prints 2/0).
     * The cdkan04 value goes with the row type the item lands under (6 under 勤怠, 15 under 時間外).
     */
    private static Code code(String cd, String cdkan01, String cdkan03, String cdkan04) {
        Code code = new Code(new CodePK("JK020", cd), cd, cd, "1");
        code.setCdkan01(cdkan01);
        code.setCdkan03(cdkan03);
        code.setCdkan04(cdkan04);
        return code;
    }

    /**
     * Builds a processing date keyed by year, number, date and shikyukn "1", with togsyflg "0". A
     * test that needs another shikyukn changes the key on the returned row.
     */
    private static JSyrdy syrdy(String nen, int syoritno, Date syoritdy) {
        JSyrdy jsyrdy = new JSyrdy();
        jsyrdy.setComp_id(new JSyrdyPK(nen, syoritno, syoritdy, "1"));
        jsyrdy.setTogsyflg("0");
        return jsyrdy;
    }

    /**
     * Builds one amount of item ksnkmkcd on a processing date for contract number 1 of staff id,
     * with shikyukn "1". The int value is wrapped as a BigDecimal.
     */
    private static JKmsai kmsai(int id, String nen, Date syoritdy, String ksnkmkcd, int value) {
        return new JKmsai(new JKmsaiPK(id, nen, syoritdy, "1", 1, "01", ksnkmkcd), id, new BigDecimal(value),
                0, null, null, null, null);
    }

    @Test
    public void ledgerIsPrintedForTheChosenDates() throws Exception {
        ZuijKydpAppService service = ApplicationServiceRegistry.getServiceObject(ZuijKydpAppService.class);
        // The id is appended to the staff number, the item codes and the work-pattern code, so the
        // rows saved here join only each other.
        int id = TestIds.unique(860000, 9000, 1);
        int year = TestIds.unique(2100, 800, 1);
        String nen = String.valueOf(year);
        // January 21 and May 21 of the same calendar year fall in different 年度 (April to March).
        // The working days of each month therefore come from different patterns.
        Date jan = DateUtil.convertStringToDate(nen + "/01/21");
        Date may = DateUtil.convertStringToDate(nen + "/05/21");
        String no = "L" + id;
        JAgmti jagmti = new JAgmti();
        jagmti.setComp_id(new JAgmtiPK(id, id, DateUtil.convertStringToDate("2000/04/01"), 1));
        jagmti.setTekenddy(DateUtil.getMaximumDate());
        jagmti.setKysykNo(no);
        jagmti.setShimeiC("台帳 一郎");
        jagmti.setZaisykkn("1");
        JKrnjs jkrnjs = new JKrnjs();
        jkrnjs.setComp_id(new JKrnjsPK(id, DateUtil.convertStringToDate("2000/04/01")));
        jkrnjs.setTekenddy(DateUtil.getMaximumDate());
        jkrnjs.setKojinId(id);
        jkrnjs.setPtninpkn("1");
        jkrnjs.setKinmptcd("P" + id);
        // This year's pattern sets nitisu5, which gives May's 20 working days. The previous year's
        // pattern sets nitisu1, which gives January's 19, since January belongs to the 年度 that
        // began the April before.
        JKmptn jkmptn = new JKmptn();
        jkmptn.setComp_id(new JKmptnPK("P" + id, nen));
        jkmptn.setNitisu5(new BigDecimal(20));
        JKmptn previous = new JKmptn();
        previous.setComp_id(new JKmptnPK("P" + id, String.valueOf(year - 1)));
        previous.setNitisu1(new BigDecimal(19));
        // One attendance change of 2 on item LDE, on the May date only. January's 勤怠 cell stays
        // empty.
        JHendo jhendo = new JHendo(new JHendoPK(id, 1, nen, may, "1", "LDE" + id, "1", "01"), id, id);
        jhendo.setValue(new BigDecimal(2));
        JkhnPrintTestSupport.save(syrdy(nen, 1, jan), syrdy(nen, 5, may), jagmti, jkrnjs, jkmptn, previous,
                code("LDA" + id, "1", "1", "1"), code("LDB" + id, "2", "0", "17"), code("LDE" + id, "1", "0", "6"),
                kmsai(id, nen, jan, "LDA" + id, 300000), kmsai(id, nen, may, "LDA" + id, 310000),
                kmsai(id, nen, may, "LDB" + id, 9000), jhendo);

        // Both saved dates of the year come back, with May second. Only May counts for the 年度 that
        // starts in April of the year, so findSyorinenListByNendo returns one date. The year
        // itself must appear in findSyorinenList.
        List<ZuijkydpSyrdyResponse> syrdys = service.findSyorinenListByNen(year, true);
        assertEquals(2, syrdys.size());
        assertEquals(may, syrdys.get(1).getSyoritdy());
        assertEquals(1, service.findSyorinenListByNendo(year, false).size());
        boolean listed = false;
        for (ZuijkydpSyrdyResponse syorinen : service.findSyorinenList()) {
            listed |= nen.equals(syorinen.getSyorinen());
        }
        assertTrue(listed);

        ZuijKydpRequest request = new ZuijKydpRequest();
        request.setKysykNo(no);
        request.setJsyrdyList(syrdys);
        request.setKintaiflg(true);
        // The ledger is requested sorted by 設置 and then by 教職員番号. With one staff member, the order
        // does not change the expected lines.
        SortItemList sort = new SortItemList();
        sort.add(new SortItem("J_AGMTI.ksetticd", "設置"));
        sort.add(new SortItem("J_AGMTI.kysyk_no", "教職員番号"));
        request.setPrintSort(sort);
        List<String> lines = JkhnPrintTestSupport.printed(service.print(request));
        String head = "給与台帳," + no + ",台帳 一郎,1,";
        assertEquals(lines.toString(), 6, lines.size());
        assertEquals(head + "処理日,,," + nen + "/01/21," + nen + "/05/21,", lines.get(0));
        assertEquals(head + "明細,LDA" + id + ",1/1,300000,310000,610000", lines.get(1));
        assertEquals(head + "明細,LDB" + id + ",2/0,,9000,9000", lines.get(2));
        assertEquals(head + "勤怠,LDE" + id + ",1,,2,2", lines.get(3));
        // The working days are 19 for January (previous 年度, nitisu1) and 20 for May (this 年度,
        // nitisu5), for a total of 39.
        assertEquals(head + "労働日数,,,19,20,39", lines.get(4));
    }

    /**
     * 労働日数・時間数マスタ設定 keeps a work pattern per 年度 (April to March): 3/31 reads the previous
     * 年度's pattern, 4/1 the pattern of its own 年度.
     */
    @Test
    public void workPatternDaysAreReadFromTheFiscalYearOfTheDate() throws Exception {
        ZuijKydpAppService service = ApplicationServiceRegistry.getServiceObject(ZuijKydpAppService.class);
        KihnRnjuAppService rnju = ApplicationServiceRegistry.getServiceObject(KihnRnjuAppService.class);
        int id = TestIds.unique(860000, 9000, 1);
        int year = TestIds.unique(2100, 800, 1);
        String nen = String.valueOf(year);
        Date mar = DateUtil.convertStringToDate(nen + "/03/31");
        Date apr = DateUtil.convertStringToDate(nen + "/04/01");
        String no = "F" + id;
        JAgmti jagmti = new JAgmti();
        jagmti.setComp_id(new JAgmtiPK(id, id, DateUtil.convertStringToDate("2000/04/01"), 1));
        jagmti.setTekenddy(DateUtil.getMaximumDate());
        jagmti.setKysykNo(no);
        jagmti.setShimeiC("年度 一郎");
        jagmti.setZaisykkn("1");
        JKrnjs jkrnjs = new JKrnjs();
        jkrnjs.setComp_id(new JKrnjsPK(id, DateUtil.convertStringToDate("2000/04/01")));
        jkrnjs.setTekenddy(DateUtil.getMaximumDate());
        jkrnjs.setKojinId(id);
        jkrnjs.setPtninpkn("1");
        jkrnjs.setKinmptcd("P" + id);
        JkhnPrintTestSupport.save(syrdy(nen, 3, mar), syrdy(nen, 4, apr), jagmti, jkrnjs,
                code("LFA" + id, "1", "1", "1"), kmsai(id, nen, mar, "LFA" + id, 1000),
                kmsai(id, nen, apr, "LFA" + id, 1000));
        // Patterns for the 年度 before and of the year are created through KihnRnjuAppService.
        // nitisu3 is 18 in the earlier one and 99 in the later one, so reading March from the
        // wrong 年度 would print 99.
        for (int nendo = year - 1; nendo <= year; nendo++) {
            JKmptn jkmptn = new JKmptn();
            jkmptn.setComp_id(new JKmptnPK("P" + id, String.valueOf(nendo)));
            jkmptn.setNitisu3(new BigDecimal(nendo == year ? 99 : 18));
            jkmptn.setNitisu4(new BigDecimal(21));
            rnju.createJKmptn(jkmptn);
        }

        ZuijKydpRequest request = new ZuijKydpRequest();
        request.setKysykNo(no);
        request.setJsyrdyList(service.findSyorinenListByNen(year, true));
        request.setKintaiflg(true);
        List<String> lines = JkhnPrintTestSupport.printed(service.print(request));
        // March 31 reads the earlier 年度's nitisu3 (18) and April 1 reads its own 年度's nitisu4
        // (21), so the line is 18,21 with a sum of 39. It is the second line from the end.
        assertEquals(lines.toString(), "給与台帳," + no + ",年度 一郎,1,労働日数,,,18,21,39", lines.get(lines.size() - 2));
    }

    @Test
    public void contractsAreSummedWhenAdded() throws Exception {
        ZuijKydpAppService service = ApplicationServiceRegistry.getServiceObject(ZuijKydpAppService.class);
        int id = TestIds.unique(860000, 9000, 1);
        int year = TestIds.unique(2100, 800, 1);
        String nen = String.valueOf(year);
        Date may = DateUtil.convertStringToDate(nen + "/05/21");
        String no = "G" + id;
        // Slots 0 and 2 hold the two contracts, slots 1 and 3 their amounts (1000 and 2000 on the
        // same item and date), and slot 4 the item code.
        Object[] rows = new Object[5];
        for (int keyakNo = 1; keyakNo <= 2; keyakNo++) {
            JAgmti jagmti = new JAgmti();
            jagmti.setComp_id(new JAgmtiPK(id, id, DateUtil.convertStringToDate("2000/04/01"), keyakNo));
            jagmti.setTekenddy(DateUtil.getMaximumDate());
            jagmti.setKysykNo(no);
            jagmti.setShimeiC("合算 一郎");
            jagmti.setZaisykkn("1");
            rows[keyakNo * 2 - 2] = jagmti;
            rows[keyakNo * 2 - 1] = new JKmsai(new JKmsaiPK(id, nen, may, "1", keyakNo, "01", "LGA" + id), id,
                    new BigDecimal(keyakNo * 1000), 0, null, null, null, null);
        }
        rows[4] = code("LGA" + id, "1", "1", "1");
        // The processing date is saved in its own call, ahead of the rows that refer to it.
        JkhnPrintTestSupport.save(syrdy(nen, 5, may));
        JkhnPrintTestSupport.save(rows);

        ZuijKydpRequest request = new ZuijKydpRequest();
        request.setKysykNo(no);
        request.setJsyrdyList(service.findSyorinenListByNen(year, true));
        request.setGassanflg(true);
        List<String> lines = JkhnPrintTestSupport.printed(service.print(request));
        assertEquals(lines.toString(), 2, lines.size());
        // With gassanflg set, the two contracts give one 明細 line of 1000 + 2000 = 3000, with the
        // sum also 3000. The field after the name is empty here, where single-contract ledgers
        // print 1.
        assertEquals("給与台帳," + no + ",合算 一郎,,明細,LGA" + id + ",1/1,3000,3000", lines.get(1));
    }

    /** summed contracts of one staff entry, the ended one in another 所属, give one ledger with their sum */
    @Test
    public void contractsInTwoAffiliationsAreSummedOnOneLedger() throws Exception {
        ZuijKydpAppService service = ApplicationServiceRegistry.getServiceObject(ZuijKydpAppService.class);
        int id = TestIds.unique(860000, 9000, 1);
        int year = TestIds.unique(2100, 800, 1);
        String nen = String.valueOf(year);
        Date may = DateUtil.convertStringToDate(nen + "/05/21");
        String no = "G" + id;
        Object[] rows = new Object[5];
        for (int keyakNo = 1; keyakNo <= 2; keyakNo++) {
            JAgmti jagmti = new JAgmti();
            jagmti.setComp_id(new JAgmtiPK(id, id, DateUtil.convertStringToDate("2000/04/01"), keyakNo));
            jagmti.setTekenddy(DateUtil.getMaximumDate());
            // Contract 1 runs until April 30 in 所属 S1, and contract 2 runs from May 1 in S2. Both
            // carry an amount on May 21.
            jagmti.setKeisttdy(DateUtil.convertStringToDate(keyakNo == 1 ? "2000/04/01" : nen + "/05/01"));
            jagmti.setKeienddy(keyakNo == 1 ? DateUtil.convertStringToDate(nen + "/04/30") : DateUtil.getMaximumDate());
            jagmti.setKsyzkcd1("S" + keyakNo);
            jagmti.setKysykNo(no);
            jagmti.setShimeiC("合算 二郎");
            jagmti.setZaisykkn("1");
            rows[keyakNo * 2 - 2] = jagmti;
            rows[keyakNo * 2 - 1] = new JKmsai(new JKmsaiPK(id, nen, may, "1", keyakNo, "01", "LGB" + id), id,
                    new BigDecimal(keyakNo * 1000), 0, null, null, null, null);
        }
        rows[4] = code("LGB" + id, "1", "1", "1");
        JkhnPrintTestSupport.save(syrdy(nen, 5, may));
        JkhnPrintTestSupport.save(rows);

        ZuijKydpRequest request = new ZuijKydpRequest();
        request.setKysykNo(no);
        request.setJsyrdyList(service.findSyorinenListByNen(year, true));
        request.setGassanflg(true);
        List<String> lines = JkhnPrintTestSupport.printed(service.print(request));
        // Two lines means one ledger, a date line and one summed 明細 line, rather than one ledger
        // per 所属.
        assertEquals(lines.toString(), 2, lines.size());
    }

    /** 合算 of a staff member renewed since: a chosen payment made on the ended contract alone is printed */
    @Test
    public void paymentOfTheEndedContractIsPrintedWhenAdded() throws Exception {
        ZuijKydpAppService service = ApplicationServiceRegistry.getServiceObject(ZuijKydpAppService.class);
        int id = TestIds.unique(860000, 9000, 1);
        // The dates are fixed in 2019. The payment on March 17 exists only on contract 1, which
        // ended April 30; contract 2, from May 1, has no payment.
        Date paid = DateUtil.convertStringToDate("2019/03/17");
        String no = "G" + id;
        for (int keyakNo = 1; keyakNo <= 2; keyakNo++) {
            JAgmti jagmti = new JAgmti();
            jagmti.setComp_id(new JAgmtiPK(id, id, DateUtil.convertStringToDate("2000/04/01"), keyakNo));
            jagmti.setTekenddy(DateUtil.getMaximumDate());
            jagmti.setKeisttdy(DateUtil.convertStringToDate(keyakNo == 1 ? "2000/04/01" : "2019/05/01"));
            jagmti.setKeienddy(keyakNo == 1 ? DateUtil.convertStringToDate("2019/04/30") : DateUtil.getMaximumDate());
            jagmti.setKysykNo(no);
            jagmti.setShimeiC("合算 三郎");
            jagmti.setZaisykkn("1");
            JkhnPrintTestSupport.save(jagmti);
        }
        JkhnPrintTestSupport.save(syrdy("2019", 3, paid), code("LGC" + id, "1", "1", "1"), new JKmsai(
                new JKmsaiPK(id, "2019", paid, "1", 1, "01", "LGC" + id), id, new BigDecimal(1000), 0, null, null,
                null, null));

        // as the panel sends 合算: the staff valid today, 在職
        ZuijKydpRequest request = new ZuijKydpRequest();
        request.setKysykNo(no);
        List<ZuijkydpSyrdyResponse> chosen = new ArrayList<ZuijkydpSyrdyResponse>();
        // Only the date of the payment is kept from the 2019 date list.
        for (ZuijkydpSyrdyResponse syrdy : service.findSyorinenListByNen(2019, true)) {
            if (paid.equals(syrdy.getSyoritdy())) {
                chosen.add(syrdy);
            }
        }
        request.setJsyrdyList(chosen);
        request.setGassanflg(true);
        request.setYukoSysdate(new Date());
        request.setZaisykkn("1");
        request.getUseZaisykkn().put("1", "");
        List<String> lines = JkhnPrintTestSupport.printed(service.print(request));
        assertEquals(lines.toString(), 2, lines.size());
        // The payment of the ended contract alone is printed: 1000 on its date and 1000 as the
        // sum.
        assertEquals("給与台帳," + no + ",合算 三郎,,明細,LGC" + id + ",1/1,1000,1000", lines.get(1));
    }

    /**
     * 処理日を選んで出力: 5/21 月次と 6/30 賞与を選ぶと、選ばない 6/30 月次は列にも合計にも入らない
     * (合計は選んだ処理日の金額の和)。
     */
    @Test
    public void onlyTheChosenPaymentsAreTotalled() throws Exception {
        ZuijKydpAppService service = ApplicationServiceRegistry.getServiceObject(ZuijKydpAppService.class);
        int id = TestIds.unique(860000, 9000, 1);
        int year = TestIds.unique(2100, 800, 1);
        String nen = String.valueOf(year);
        Date may = DateUtil.convertStringToDate(nen + "/05/21");
        Date june = DateUtil.convertStringToDate(nen + "/06/30");
        String no = "S" + id;
        JAgmti jagmti = new JAgmti();
        jagmti.setComp_id(new JAgmtiPK(id, id, DateUtil.convertStringToDate("2000/04/01"), 1));
        jagmti.setTekenddy(DateUtil.getMaximumDate());
        jagmti.setKysykNo(no);
        jagmti.setShimeiC("選択 一郎");
        jagmti.setZaisykkn("1");
        // A bonus run on June 30 shares its date with the monthly run but has shikyukn "2" in its
        // key. Its amount row is given shikyukn "2" as well.
        JSyrdy bonus = syrdy(nen, 7, june);
        bonus.getComp_id().setShikyukn("2");
        JKmsai bonusKmsai = kmsai(id, nen, june, "LSA" + id, 500000);
        bonusKmsai.getComp_id().setShikyukn("2");
        JkhnPrintTestSupport.save(syrdy(nen, 5, may), syrdy(nen, 6, june), bonus, jagmti,
                code("LSA" + id, "1", "1", "1"), kmsai(id, nen, may, "LSA" + id, 300000),
                kmsai(id, nen, june, "LSA" + id, 310000), bonusKmsai);

        List<ZuijkydpSyrdyResponse> chosen = new ArrayList<ZuijkydpSyrdyResponse>();
        for (ZuijkydpSyrdyResponse syrdy : service.findSyorinenListByNen(year, true)) {
            // Only the June 30 date whose shikyukn is "1" is dropped, leaving May's monthly date
            // and June's bonus date.
            if (!(june.equals(syrdy.getSyoritdy()) && "1".equals(syrdy.getShikyukn()))) {
                chosen.add(syrdy);
            }
        }
        assertEquals(2, chosen.size());
        ZuijKydpRequest request = new ZuijKydpRequest();
        request.setKysykNo(no);
        request.setJsyrdyList(chosen);
        List<String> lines = JkhnPrintTestSupport.printed(service.print(request));
        assertEquals(lines.toString(), 2, lines.size());
        // The cells are May's 300000 and the bonus's 500000, with a sum of 800000. June's monthly
        // 310000 appears nowhere.
        assertEquals("給与台帳," + no + ",選択 一郎,1,明細,LSA" + id + ",1/1,300000,500000,800000", lines.get(1));
    }

    /** 時間入力方式が60進数なら時間外は時.分: 費目の違う40分と30分の月は1時間10分、合計は1時間40分。 */
    @Test
    public void sexagesimalOvertimeIsSummedAsHoursAndMinutes() throws Exception {
        ZuijKydpAppService service = ApplicationServiceRegistry.getServiceObject(ZuijKydpAppService.class);
        int id = TestIds.unique(860000, 9000, 1);
        int year = TestIds.unique(2100, 800, 1);
        String nen = String.valueOf(year);
        Date jan = DateUtil.convertStringToDate(nen + "/01/21");
        Date may = DateUtil.convertStringToDate(nen + "/05/21");
        String no = "J" + id;
        JAgmti jagmti = new JAgmti();
        jagmti.setComp_id(new JAgmtiPK(id, id, DateUtil.convertStringToDate("2000/04/01"), 1));
        jagmti.setTekenddy(DateUtil.getMaximumDate());
        jagmti.setKysykNo(no);
        jagmti.setShimeiC("時間 一郎");
        jagmti.setZaisykkn("1");
        // The last three slots are null and are filled by the loop below at indexes 6 to 8. Item
        // LJA has an amount only in May.
        Object[] rows = {syrdy(nen, 1, jan), syrdy(nen, 5, may), jagmti, code("LJA" + id, "1", "1", "1"),
            kmsai(id, nen, may, "LJA" + id, 1000), code("LJJ" + id, "1", "0", "15"), null, null, null, };
        // Each pair gives the last key field of a JHendo and its value. The first row goes on the
        // January date and the other two on May, where they differ in that key field.
        String[][] hendos = {{"01", "0.30"}, {"01", "0.40"}, {"02", "0.30"}};
        for (int i = 0; i < hendos.length; i++) {
            JHendo jhendo = new JHendo(new JHendoPK(id, 1, nen, i == 0 ? jan : may, "1", "LJJ" + id, "1",
                    hendos[i][0]), id, id);
            jhendo.setValue(new BigDecimal(hendos[i][1]));
            rows[6 + i] = jhendo;
        }
        JkhnPrintTestSupport.save(rows);

        ZuijKydpRequest request = new ZuijKydpRequest();
        request.setKysykNo(no);
        request.setJsyrdyList(service.findSyorinenListByNen(year, true));
        request.setKintaiflg(true);
        request.setJikaninputkn("60");
        List<String> lines = JkhnPrintTestSupport.printed(service.print(request));
        assertEquals(lines.toString(), 3, lines.size());
        assertEquals("給与台帳," + no + ",時間 一郎,1,時間外,LJJ" + id + ",1,0.30,1.10,1.40", lines.get(2));
    }

    /**
     * 契約合算 with time entered in base 60: overtime of 50 and 55 minutes on two contracts is 1 hour 45 minutes;
     * before, the two contracts' rows were summed as decimals first (1.05) and read as 1 hour 5 minutes.
     */
    @Test
    public void sexagesimalOvertimeOfSummedContractsCarriesIntoTheHours() throws Exception {
        ZuijKydpAppService service = ApplicationServiceRegistry.getServiceObject(ZuijKydpAppService.class);
        int id = TestIds.unique(860000, 9000, 1);
        int year = TestIds.unique(2100, 800, 1);
        String nen = String.valueOf(year);
        Date may = DateUtil.convertStringToDate(nen + "/05/21");
        String no = "K" + id;
        // Slots 0 and 1 hold the two contracts, slots 2 and 3 their overtime rows (index keyakNo +
        // 1), and slots 4 to 6 the amount item, its May amount and the overtime item.
        Object[] rows = new Object[7];
        for (int keyakNo = 1; keyakNo <= 2; keyakNo++) {
            JAgmti jagmti = new JAgmti();
            jagmti.setComp_id(new JAgmtiPK(id, id, DateUtil.convertStringToDate("2000/04/01"), keyakNo));
            jagmti.setTekenddy(DateUtil.getMaximumDate());
            jagmti.setKysykNo(no);
            jagmti.setShimeiC("合算 二郎");
            jagmti.setZaisykkn("1");
            rows[keyakNo - 1] = jagmti;
            JHendo jhendo = new JHendo(new JHendoPK(id, keyakNo, nen, may, "1", "LKJ" + id, "1", "01"), id, id);
            // The two contracts carry 50 and 55 minutes of overtime on the same item and date.
            jhendo.setValue(new BigDecimal(keyakNo == 1 ? "0.50" : "0.55"));
            rows[keyakNo + 1] = jhendo;
        }
        rows[4] = code("LKA" + id, "1", "1", "1");
        rows[5] = kmsai(id, nen, may, "LKA" + id, 1000);
        rows[6] = code("LKJ" + id, "1", "0", "15");
        JkhnPrintTestSupport.save(syrdy(nen, 5, may));
        JkhnPrintTestSupport.save(rows);

        ZuijKydpRequest request = new ZuijKydpRequest();
        request.setKysykNo(no);
        request.setJsyrdyList(service.findSyorinenListByNen(year, true));
        request.setGassanflg(true);
        request.setKintaiflg(true);
        request.setJikaninputkn("60");
        List<String> lines = JkhnPrintTestSupport.printed(service.print(request));
        // The minutes are added across the contracts: 50 + 55 = 105 minutes, printed 1.45, in the
        // single date cell and in the sum. contains leaves the line's position unchecked.
        assertTrue(lines.toString(), lines.contains("給与台帳," + no + ",合算 二郎,,時間外,LKJ" + id + ",1,1.45,1.45"));
    }
}
