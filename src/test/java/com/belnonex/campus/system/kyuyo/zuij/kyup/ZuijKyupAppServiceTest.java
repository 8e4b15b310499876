/*
 * Tests the payroll download of ZuijKyupAppService against rows saved through
 * JkhnPrintTestSupport.save. A ZuijKyupRequest carries the period as From and To month dates and
 * the 設置 code. Tests fill in attendance columns from findZuijKyupKintaikmkHeaderList and item
 * columns from findKsnkmkcd. print produces the rows, which JkhnPrintTestSupport.printed turns
 * into comma-separated lines, or a process state read through JkhnPrintTestSupport.state. Tests
 * that need base-60 time set the jikaninputkn environment value to 60 and set it back to 10 in a
 * finally block.
 */
package com.belnonex.campus.system.kyuyo.zuij.kyup;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.JAgmti;
import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JFurkm;
import com.belnonex.campus.domain.JFurkmPK;
import com.belnonex.campus.domain.JHendo;
import com.belnonex.campus.domain.JHendoPK;
import com.belnonex.campus.domain.JKmsai;
import com.belnonex.campus.domain.JKmsaiPK;
import com.belnonex.campus.domain.JKykin;
import com.belnonex.campus.domain.JKykinPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.JSyrdyPK;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.app.JKykinAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyuyo.zuij.kyup.app.ZuijKyupAppService;
import com.belnonex.campus.system.kyuyo.zuij.kyup.bean.ZuijKyupHeaderResponse;
import com.belnonex.campus.system.kyuyo.zuij.kyup.bean.ZuijKyupKintaikmkHeaderResponse;
import com.belnonex.campus.system.kyuyo.zuij.kyup.bean.ZuijKyupRequest;
import com.belnonex.campus.system.kyuyo.zuij.kyup.bean.ZuijKyupTekiyodyResponse;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 給与データダウンロード: the payments of the period are downloaded per contract with the staff's items, the
 * attendance items of the period, the days worked, the calculation items chosen, the transfers and the totals;
 * a calculation item code that does not exist is refused (null), a period without payments has no dates.
 */
public class ZuijKyupAppServiceTest {

    /**
     * Before each test, registers the test user and sets the maxcount environment value to 1.
     */
    @Before
    public void setUp() {
        JkhnPrintTestSupport.registerUser("ZuijKyup");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    /**
     * Builds a JK020 code row that uses the given name for both of its names, with the given
     * cdkan04. findKsnkmkcd returns that name as getKsnkmkName.
     */
    private static Code code(String cd, String name, String cdkan04) {
        Code code = new Code(new CodePK("JK020", cd), name, name, "1");
        code.setCdkan04(cdkan04);
        return code;
    }

    @Test
    public void paymentsOfThePeriodAreDownloaded() throws Exception {
        ZuijKyupAppService service = ApplicationServiceRegistry.getServiceObject(ZuijKyupAppService.class);
        int id = TestIds.unique(850000, 9000, 1);
        String nen = String.valueOf(TestIds.unique(2100, 800, 1));
        Date syoritdy = DateUtil.convertStringToDate(nen + "/06/21");
        String no = "D" + id;
        JAgmti jagmti = new JAgmti();
        jagmti.setComp_id(new JAgmtiPK(id, id, DateUtil.convertStringToDate("2000/04/01"), 1));
        jagmti.setTekenddy(DateUtil.getMaximumDate());
        jagmti.setKysykNo(no);
        jagmti.setShimeiC("給与 次郎");
        jagmti.setKsetticd("S1");
        jagmti.setZaisykkn("1");
        JSyrdy jsyrdy = new JSyrdy();
        jsyrdy.setComp_id(new JSyrdyPK(nen, 6, syoritdy, "1"));
        jsyrdy.setTogsyflg("0");
        jsyrdy.setShikyudy(syoritdy);
        // Three items are saved. The one with cdkan04 "1" is the column chosen below, the "20"
        // item gets an amount, and the "15" item carries attendance rows only.
        String honkyu = "DLA" + id;
        String sou = "DLB" + id;
        String kin = "DLC" + id;
        JHendo jhendo = new JHendo(new JHendoPK(id, 1, nen, syoritdy, "1", kin, "1", "01"), id, id);
        jhendo.setValue(new BigDecimal("3.5"));
        // The same item, date and contract get both a JHendo of 3.5 and a JKykin of 20. The two
        // values land in separate columns of the row.
        JKykin jkykin = new JKykin(new JKykinPK(id, 1, nen, syoritdy, "1", kin, "1", "01"), id);
        jkykin.setValue(new BigDecimal(20));
        JFurkm jfurkm = new JFurkm();
        // One transfer of 280000 for the staff member on the payment date.
        jfurkm.setComp_id(new JFurkmPK(nen, syoritdy, "1", id, "0001", "001", "1", "1234567"));
        jfurkm.setFurkmgk(280000);
        JkhnPrintTestSupport.save(jagmti, jsyrdy, code(honkyu, "本給", "1"), code(sou, "総支給", "20"),
                code(kin, "超勤", "15"), jhendo, jkykin, jfurkm,
                new JKmsai(new JKmsaiPK(id, nen, syoritdy, "1", 1, "01", honkyu), id, new BigDecimal(300000),
                        0, null, null, null, null),
                new JKmsai(new JKmsaiPK(id, nen, syoritdy, "1", 1, "01", sou), id, new BigDecimal(300000),
                        0, null, null, null, null));

        // A code that was never saved gives null, while the saved item gives its name.
        assertNull(service.findKsnkmkcd("DLZ" + id));
        ZuijKyupHeaderResponse header = service.findKsnkmkcd(honkyu);
        assertEquals("本給", header.getKsnkmkName());

        ZuijKyupRequest request = new ZuijKyupRequest();
        request.setTaisyodyFr(DateUtil.convertStringToDate(nen + "/01/01"));
        // the period fields are year-month fields: the To month comes as its first day
        request.setTaisyodyTo(DateUtil.convertStringToDate(nen + "/06/01"));
        request.setSettiCd("S1");
        // The period from January 1 to the June month covers the June 21 payment, so June 21 is
        // its start date.
        ZuijKyupTekiyodyResponse tekiyody = service.findZuijKyupTekiyody(request);
        assertEquals(syoritdy, tekiyody.getTeksttdy());
        // The single attendance column comes from the item whose JHendo and JKykin rows fall in
        // the period.
        List<ZuijKyupKintaikmkHeaderResponse> kintai = service.findZuijKyupKintaikmkHeaderList(request);
        assertEquals(1, kintai.size());
        request.setKintaikmkHeaderList(kintai);
        request.setHeaderItemList(Arrays.asList(header));
        request.setCsvHeaderItemList(new ArrayList<String>(Arrays.asList("H")));
        // One contract with payments in the period gives a count of 1.
        assertEquals(Integer.valueOf(1), service.countZuijKyupList(request));

        List<String> lines = JkhnPrintTestSupport.printed(service.print(request));
        assertEquals(lines.toString(), 2, lines.size());
        // The data row, after the header line H, holds the staff number, 設置 S1, the year, the
        // payment date, 1, 月次, the date again, 3.5 and 20, the chosen item's 300000 and the 280000
        // transfer, and later 300000 once more.
        assertEquals(no + ",給与 次郎,,S1,,,,,,,,," + nen + "," + nen + "/06/21,1,月次," + nen + "/06/21,"
                + "3.5,20,,300000,280000,,,,,300000,,,", lines.get(1));

        // With From moved to July, after the June To month, no payment falls in the period, so
        // there is no start date.
        request.setTaisyodyFr(DateUtil.convertStringToDate(nen + "/07/01"));
        assertNull(service.findZuijKyupTekiyody(request).getTeksttdy());
    }

    /** renewed on June 16th: June's pay of both contracts is downloaded, the person's one transfer once */
    @Test
    public void transferOfARenewedStaffMemberIsDownloadedOnce() throws Exception {
        ZuijKyupAppService service = ApplicationServiceRegistry.getServiceObject(ZuijKyupAppService.class);
        int id = TestIds.unique(850000, 9000, 1);
        String nen = String.valueOf(TestIds.unique(2100, 800, 1));
        Date syoritdy = DateUtil.convertStringToDate(nen + "/06/21");
        String honkyu = "DLR" + id;
        JSyrdy jsyrdy = new JSyrdy();
        jsyrdy.setComp_id(new JSyrdyPK(nen, 6, syoritdy, "1"));
        jsyrdy.setTogsyflg("0");
        jsyrdy.setShikyudy(syoritdy);
        JFurkm jfurkm = new JFurkm();
        jfurkm.setComp_id(new JFurkmPK(nen, syoritdy, "1", id, "0001", "001", "1", "1234567"));
        jfurkm.setFurkmgk(280000);
        JkhnPrintTestSupport.save(jsyrdy, code(honkyu, "本給", "1"), jfurkm);
        // Contract 1 ends June 15 and contract 2 starts June 16. Both share the staff number and
        // 設置 S1.
        for (int keyakNo = 1; keyakNo <= 2; keyakNo++) {
            JAgmti jagmti = new JAgmti();
            jagmti.setComp_id(new JAgmtiPK(id, id, DateUtil.convertStringToDate("2000/04/01"), keyakNo));
            jagmti.setTekenddy(DateUtil.getMaximumDate());
            jagmti.setKeisttdy(DateUtil.convertStringToDate(keyakNo == 1 ? "2000/04/01" : nen + "/06/16"));
            jagmti.setKeienddy(keyakNo == 1 ? DateUtil.convertStringToDate(nen + "/06/15") : DateUtil.getMaximumDate());
            jagmti.setKysykNo("U" + id);
            jagmti.setKsetticd("S1");
            jagmti.setZaisykkn("1");
            // The June amounts are 140000 + keyakNo × 10000: 150000 for contract 1 and 160000 for
            // contract 2.
            JkhnPrintTestSupport.save(jagmti, new JKmsai(new JKmsaiPK(id, nen, syoritdy, "1", keyakNo, "01", honkyu),
                    id, new BigDecimal(140000 + keyakNo * 10000), 0, null, null, null, null));
        }

        ZuijKyupRequest request = new ZuijKyupRequest();
        request.setTaisyodyFr(DateUtil.convertStringToDate(nen + "/06/01"));
        request.setTaisyodyTo(DateUtil.convertStringToDate(nen + "/06/01"));
        request.setSettiCd("S1");
        request.setKintaikmkHeaderList(service.findZuijKyupKintaikmkHeaderList(request));
        request.setHeaderItemList(Arrays.asList(service.findKsnkmkcd(honkyu)));
        request.setCsvHeaderItemList(new ArrayList<String>(Arrays.asList("H")));
        List<String> lines = JkhnPrintTestSupport.printed(service.print(request));
        // The header line is followed by one row per contract. The single 280000 transfer appears
        // only on contract 1's row, and contract 2's row leaves that column empty.
        assertEquals(lines.toString(), 3, lines.size());
        assertTrue(lines.get(1), lines.get(1).contains(",150000,280000,"));
        assertTrue(lines.get(2), lines.get(2).contains(",160000,,"));
    }

    /** The 所属名 column shows the name of the contract's 所属 (所属名称), not its short name. */
    @Test
    public void affiliationNameIsTheFullName() throws Exception {
        ZuijKyupAppService service = ApplicationServiceRegistry.getServiceObject(ZuijKyupAppService.class);
        int id = TestIds.unique(850000, 9000, 1);
        String nen = String.valueOf(TestIds.unique(2100, 800, 1));
        Date syoritdy = DateUtil.convertStringToDate(nen + "/06/21");
        String no = "N" + id;
        Syozk syozk = new Syozk();
        // The 所属 row's key matches the contract's 設置 R and the five 所属 codes (id, then four
        // zeros). It carries a full name and a short name that differ.
        syozk.setComp_id(new SyozkPK("R", String.valueOf(id), "0", "0", "0", "0"));
        syozk.setSzknamC("給与学部");
        syozk.setSzknamR("給学");
        JAgmti jagmti = new JAgmti();
        jagmti.setComp_id(new JAgmtiPK(id, id, DateUtil.convertStringToDate("2000/04/01"), 1));
        jagmti.setTekenddy(DateUtil.getMaximumDate());
        jagmti.setKysykNo(no);
        jagmti.setKsetticd("R");
        jagmti.setKsyzkcd1(String.valueOf(id));
        jagmti.setKsyzkcd2("0");
        jagmti.setKsyzkcd3("0");
        jagmti.setKsyzkcd4("0");
        jagmti.setKsyzkcd5("0");
        jagmti.setZaisykkn("1");
        JSyrdy jsyrdy = new JSyrdy();
        jsyrdy.setComp_id(new JSyrdyPK(nen, 6, syoritdy, "1"));
        jsyrdy.setTogsyflg("0");
        jsyrdy.setShikyudy(syoritdy);
        String honkyu = "DLN" + id;
        JkhnPrintTestSupport.save(syozk, jagmti, jsyrdy, code(honkyu, "本給", "1"),
                new JKmsai(new JKmsaiPK(id, nen, syoritdy, "1", 1, "01", honkyu), id, new BigDecimal(300000),
                        0, null, null, null, null));

        ZuijKyupRequest request = new ZuijKyupRequest();
        request.setTaisyodyFr(DateUtil.convertStringToDate(nen + "/06/01"));
        request.setTaisyodyTo(DateUtil.convertStringToDate(nen + "/06/01"));
        request.setSettiCd("R");
        request.setKintaikmkHeaderList(service.findZuijKyupKintaikmkHeaderList(request));
        request.setHeaderItemList(Arrays.asList(service.findKsnkmkcd(honkyu)));
        request.setCsvHeaderItemList(new ArrayList<String>(Arrays.asList("H")));
        List<String> lines = JkhnPrintTestSupport.printed(service.print(request));
        assertEquals(lines.toString(), 2, lines.size());
        // The row holds the staff number, empty name fields, R and the five codes, followed by the
        // full name, not the short one.
        assertTrue(lines.get(1), lines.get(1).startsWith(no + ",,,R," + id + ",0,0,0,0,給与学部,"));
    }

    /**
     * 契約勤務入力 → 給与データダウンロード: the quantities an hourly contract enters on 契約勤務入力 are hours (as its
     * amount is worked out), so they go to 勤務時間, summed as hours and minutes when time is entered in base 60;
     * before, they were printed as 出勤日数 summed as decimals (2.75) and 勤務時間 stayed empty.
     */
    @Test
    public void hoursOfAnHourlyContractAreTheHoursWorked() throws Exception {
        ZuijKyupAppService service = ApplicationServiceRegistry.getServiceObject(ZuijKyupAppService.class);
        int id = TestIds.unique(850000, 9000, 1);
        String nen = String.valueOf(TestIds.unique(2100, 800, 1));
        Date syoritdy = DateUtil.convertStringToDate(nen + "/06/21");
        String no = "H" + id;
        JAgmti jagmti = new JAgmti();
        jagmti.setComp_id(new JAgmtiPK(id, id, DateUtil.convertStringToDate("2000/04/01"), 1));
        jagmti.setTekenddy(DateUtil.getMaximumDate());
        jagmti.setKysykNo(no);
        jagmti.setShimeiC("時給 三郎");
        jagmti.setKsetticd("S1");
        jagmti.setZaisykkn("1");
        // The contract is marked as paid by the hour, through shikyukn SHIKYUKEITAI_JIKANGAKU.
        jagmti.setShikyukn(KubunJkcmn.SHIKYUKEITAI_JIKANGAKU.getValue());
        JSyrdy jsyrdy = new JSyrdy();
        jsyrdy.setComp_id(new JSyrdyPK(nen, 6, syoritdy, "1"));
        jsyrdy.setTogsyflg("0");
        jsyrdy.setShikyudy(syoritdy);
        String honkyu = "DLH" + id;
        JkhnPrintTestSupport.save(jagmti, jsyrdy, code(honkyu, "時給", "1"),
                new JKmsai(new JKmsaiPK(id, nen, syoritdy, "1", 1, "01", honkyu), id, new BigDecimal(3150),
                        0, null, null, null, null));
        List<JKykin> entered = new ArrayList<JKykin>();
        // Two entries on the hourly item differ in the seventh key field, with 1.30 and 1.45 hours
        // and minutes.
        for (String[] row : new String[][] {{"1", "1.30"}, {"2", "1.45"}}) {
            JKykin jkykin = new JKykin(new JKykinPK(id, 1, nen, syoritdy, "1", honkyu, row[0], "01"), id);
            jkykin.setValue(new BigDecimal(row[1]));
            entered.add(jkykin);
        }
        // The entries are saved through JKykinAppService.updateJKykin, passing empty lists for its
        // second and third arguments.
        ApplicationServiceRegistry.getServiceObject(JKykinAppService.class).updateJKykin(entered,
                new ArrayList<JKykin>(), new ArrayList<JKykin>());

        ZuijKyupRequest request = new ZuijKyupRequest();
        request.setTaisyodyFr(DateUtil.convertStringToDate(nen + "/06/01"));
        request.setTaisyodyTo(DateUtil.convertStringToDate(nen + "/06/01"));
        request.setSettiCd("S1");
        // The base-60 setting holds only for this print. The finally block sets it back to 10 even
        // when the assertion fails, so later tests do not inherit 60.
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "jikaninputkn", "60");
        try {
            List<String> lines = JkhnPrintTestSupport.printed(service.print(request));
            assertEquals(no + ",時給 三郎,,S1,,,,,,,,," + nen + "," + nen + "/06/21,1,月次," + nen + "/06/21,"
                    + ",3.15,,,,,,,,,", lines.get(0));
        } finally {
            UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "jikaninputkn", "10");
        }
    }

    /**
     * 契約勤務入力 → 給与データダウンロード (時間入力方式 60進数): an hourly contract's hours entered on two 費目 whose
     * minutes add up past an hour (0.50 + 0.55) are 1.45; before, the rows were summed as decimals first (1.05) and
     * that sum was read as 1 hour 5 minutes.
     */
    @Test
    public void minutesOfAnHourlyContractCarryIntoTheHours() throws Exception {
        ZuijKyupAppService service = ApplicationServiceRegistry.getServiceObject(ZuijKyupAppService.class);
        int id = TestIds.unique(850000, 9000, 1);
        String nen = String.valueOf(TestIds.unique(2100, 800, 1));
        Date syoritdy = DateUtil.convertStringToDate(nen + "/06/21");
        JAgmti jagmti = new JAgmti();
        jagmti.setComp_id(new JAgmtiPK(id, id, DateUtil.convertStringToDate("2000/04/01"), 1));
        jagmti.setTekenddy(DateUtil.getMaximumDate());
        jagmti.setKysykNo("M" + id);
        jagmti.setKsetticd("S2");
        jagmti.setZaisykkn("1");
        jagmti.setShikyukn(KubunJkcmn.SHIKYUKEITAI_JIKANGAKU.getValue());
        JSyrdy jsyrdy = new JSyrdy();
        jsyrdy.setComp_id(new JSyrdyPK(nen, 6, syoritdy, "1"));
        jsyrdy.setTogsyflg("0");
        jsyrdy.setShikyudy(syoritdy);
        String jikyu = "DLM" + id;
        JkhnPrintTestSupport.save(jagmti, jsyrdy, code(jikyu, "時給", "1"),
                new JKmsai(new JKmsaiPK(id, nen, syoritdy, "1", 1, "01", jikyu), id, new BigDecimal(1450),
                        0, null, null, null, null));
        List<JKykin> entered = new ArrayList<JKykin>();
        // The two entries differ in the last key field and hold 50 and 55 minutes.
        for (String[] row : new String[][] {{"01", "0.50"}, {"02", "0.55"}}) {
            JKykin jkykin = new JKykin(new JKykinPK(id, 1, nen, syoritdy, "1", jikyu, "1", row[0]), id);
            jkykin.setValue(new BigDecimal(row[1]));
            entered.add(jkykin);
        }
        ApplicationServiceRegistry.getServiceObject(JKykinAppService.class).updateJKykin(entered,
                new ArrayList<JKykin>(), new ArrayList<JKykin>());

        ZuijKyupRequest request = new ZuijKyupRequest();
        request.setTaisyodyFr(DateUtil.convertStringToDate(nen + "/06/01"));
        request.setTaisyodyTo(DateUtil.convertStringToDate(nen + "/06/01"));
        request.setSettiCd("S2");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "jikaninputkn", "60");
        try {
            List<String> lines = JkhnPrintTestSupport.printed(service.print(request));
            // 50 + 55 = 105 minutes, which carry into one hour: 1.45, after an empty column.
            assertTrue(lines.get(0), lines.get(0).contains("," + nen + "/06/21,,1.45,"));
        } finally {
            UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "jikaninputkn", "10");
        }
    }

    /**
     * 時間外入力 → 給与データダウンロード (時間入力方式 60進数): overtime of 40 and 30 minutes on two 費目 is 1.10 in the
     * 勤怠項目 column, as 給与台帳 sums it; before, the two were summed as decimals (0.70).
     */
    @Test
    public void sexagesimalOvertimeOnTwoExpenseItemsIsSummedAsHoursAndMinutes() throws Exception {
        ZuijKyupAppService service = ApplicationServiceRegistry.getServiceObject(ZuijKyupAppService.class);
        int id = TestIds.unique(850000, 9000, 1);
        String nen = String.valueOf(TestIds.unique(2100, 800, 1));
        Date syoritdy = DateUtil.convertStringToDate(nen + "/06/21");
        JAgmti jagmti = new JAgmti();
        jagmti.setComp_id(new JAgmtiPK(id, id, DateUtil.convertStringToDate("2000/04/01"), 1));
        jagmti.setTekenddy(DateUtil.getMaximumDate());
        jagmti.setKysykNo("T" + id);
        jagmti.setKsetticd("S3");
        jagmti.setZaisykkn("1");
        JSyrdy jsyrdy = new JSyrdy();
        jsyrdy.setComp_id(new JSyrdyPK(nen, 6, syoritdy, "1"));
        jsyrdy.setTogsyflg("0");
        jsyrdy.setShikyudy(syoritdy);
        String honkyu = "DLT" + id;
        String kin = "DLU" + id;
        // Two overtime rows on the same item and date, with the last key field 01 and 02, hold 40
        // and 30 minutes.
        JHendo[] jhendos = new JHendo[2];
        for (int i = 0; i < jhendos.length; i++) {
            jhendos[i] = new JHendo(new JHendoPK(id, 1, nen, syoritdy, "1", kin, "1", "0" + (i + 1)), id, id);
            jhendos[i].setValue(new BigDecimal(i == 0 ? "0.40" : "0.30"));
        }
        JkhnPrintTestSupport.save(jagmti, jsyrdy, code(honkyu, "本給", "1"), code(kin, "超勤", "15"), jhendos[0],
                jhendos[1], new JKmsai(new JKmsaiPK(id, nen, syoritdy, "1", 1, "01", honkyu), id,
                        new BigDecimal(300000), 0, null, null, null, null));

        ZuijKyupRequest request = new ZuijKyupRequest();
        request.setTaisyodyFr(DateUtil.convertStringToDate(nen + "/06/01"));
        request.setTaisyodyTo(DateUtil.convertStringToDate(nen + "/06/01"));
        request.setSettiCd("S3");
        // The attendance columns are fetched while the setting is still at its prior value. Only
        // the print runs under base 60.
        request.setKintaikmkHeaderList(service.findZuijKyupKintaikmkHeaderList(request));
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "jikaninputkn", "60");
        try {
            List<String> lines = JkhnPrintTestSupport.printed(service.print(request));
            // 40 + 30 = 70 minutes, printed 1.10 in the attendance column right after the date.
            assertTrue(lines.get(0), lines.get(0).contains(nen + "/06/21,1,月次," + nen + "/06/21,1.10,"));
        } finally {
            UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "jikaninputkn", "10");
        }
    }

    /** nobody matches: no data (user error), as the sibling downloads end, not a file of the header line alone */
    @Test
    public void nothingFoundEndsAsNoData() throws Exception {
        ZuijKyupAppService service = ApplicationServiceRegistry.getServiceObject(ZuijKyupAppService.class);
        String nen = String.valueOf(TestIds.unique(2100, 800, 1));
        ZuijKyupRequest request = new ZuijKyupRequest();
        request.setTaisyodyFr(DateUtil.convertStringToDate(nen + "/01/01"));
        request.setTaisyodyTo(DateUtil.convertStringToDate(nen + "/06/01"));
        request.setSettiCd("S1");
        // No item columns are chosen, and no rows for 設置 S1 were saved in this year's period.
        request.setKintaikmkHeaderList(service.findZuijKyupKintaikmkHeaderList(request));
        request.setHeaderItemList(new ArrayList<ZuijKyupHeaderResponse>());
        request.setCsvHeaderItemList(new ArrayList<String>(Arrays.asList("H")));
        // With nothing found, print ends in the user-error state instead of producing lines.
        assertEquals(KubunCommon.PROCESSSTATE_USERERROR.getValue(), JkhnPrintTestSupport.state(service.print(request)));
    }
}
