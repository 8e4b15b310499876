/*
 * Tests the pay-slip print. Each test stores pay items through item(), which pairs a JK020 code
 * row with a pattern row giving its order and slip label. It then stores contracts, amounts
 * (JKmsai), hours (JHendo, JKykin) and grade data, and prints the December payment over a
 * staff-number range. The printed lines are comma-separated: lines starting "1," are slip headers,
 * "2," are pay and deduction lines, and "3," are contract-hours lines, as the assertions and
 * countHeaders read them. Two tests set the environment value jikaninputkn to "60" and set it back
 * to "10" in finally, so later tests see "10" even after a failed assertion.
 */
package com.belnonex.campus.system.kyuyo.gtji.kmsp;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.JAgmti;
import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JHendo;
import com.belnonex.campus.domain.JHendoPK;
import com.belnonex.campus.domain.JKkval;
import com.belnonex.campus.domain.JKkvalPK;
import com.belnonex.campus.domain.JKmsai;
import com.belnonex.campus.domain.JKmsaiPK;
import com.belnonex.campus.domain.JKsptn;
import com.belnonex.campus.domain.JKsptnPK;
import com.belnonex.campus.domain.JKykin;
import com.belnonex.campus.domain.JKykinPK;
import com.belnonex.campus.domain.JKyryh;
import com.belnonex.campus.domain.JKyryhPK;
import com.belnonex.campus.domain.JMeisk;
import com.belnonex.campus.domain.JMeiskPK;
import com.belnonex.campus.domain.JSyoky;
import com.belnonex.campus.domain.JSyokyPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.JSyrdyPK;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyuyo.gtji.kmsp.app.GtjiKmspAppService;
import com.belnonex.campus.system.kyuyo.gtji.kmsp.bean.GtjiKmspRequest;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 給与明細書: a staff member's slip shows his grade, the totals, last month's overtime (paid the month
 * after) and the pay and deduction lines of the payment in the pattern's order, items of both contracts
 * summed; "合算のみ" leaves out staff with one contract.
 */
public class GtjiKmspAppServiceTest {

    private static final Date D20240401 = DateUtil.convertStringToDate("2024/04/01");
    /**
     * Processing date of the previous payment (no. 11). Only last month's overtime row and
     * zengetsuJsyrdy use it.
     */
    private static final Date D20251121 = DateUtil.convertStringToDate("2025/11/21");
    private static final Date D20251221 = DateUtil.convertStringToDate("2025/12/21");

    @Before
    public void setUp() {
        JkhnPrintTestSupport.registerUser("GtjiKmsp");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    /**
     * Returns the code row and the pattern row together, so one save call stores both. cdkan01 and
     * cdkan04 come from the caller, while cdkan02 is "1" unless changed afterwards. junjo sets
     * both the order number and the line number, and the slip lines follow it: 基本給 with 1 prints
     * before 所得税 with 2.
     */
    private static Object[] item(String ptn, String cd, String name, String cdkan01, String cdkan04, int junjo) {
        Code code = new Code(new CodePK("JK020", cd), name, name, "1");
        code.setCdkan01(cdkan01);
        code.setCdkan02("1");
        code.setCdkan04(cdkan04);
        JKsptn ksptn = new JKsptn(new JKsptnPK(ptn, "1", "0", cd, D20240401), DateUtil.getMaximumDate(), "1");
        ksptn.setJunjoNo(junjo);
        ksptn.setMeisaino(junjo);
        ksptn.setMesainam(name);
        return new Object[] {code, ksptn};
    }

    /**
     * Contract keyed by person and staff id id, start 2024-04-01 and keyakNo, under pattern ptn.
     * Two calls with the same id and kysykNo give one staff member two contracts.
     */
    private static JAgmti agmti(int id, int keyakNo, String kysykNo, String ptn) {
        JAgmti jagmti = new JAgmti();
        jagmti.setComp_id(new JAgmtiPK(id, id, D20240401, keyakNo));
        jagmti.setTekenddy(DateUtil.getMaximumDate());
        jagmti.setKeisttdy(D20240401);
        jagmti.setKeienddy(DateUtil.getMaximumDate());
        jagmti.setKysykNo(kysykNo);
        jagmti.setShimeiC("明細 " + kysykNo);
        jagmti.setKsnptncd(ptn);
        jagmti.setZaisykkn("1");
        return jagmti;
    }

    /**
     * Amount row keyed by person, payment 2025 on D20251221 kind "1", contract keyakNo, cost item
     * "H1" and item ksnkmkcd.
     */
    private static JKmsai kmsai(int id, int keyakNo, String ksnkmkcd, int value) {
        JKmsai jkmsai = new JKmsai(new JKmsaiPK(id, "2025", D20251221, "1", keyakNo, "H1", ksnkmkcd), id);
        jkmsai.setValue(new BigDecimal(value));
        return jkmsai;
    }

    /**
     * The payment key uses number no and date syoritdy; the 基準日 and 支給日 are that same date.
     */
    private static JSyrdy syrdy(int no, Date syoritdy) {
        JSyrdy jsyrdy = new JSyrdy();
        jsyrdy.setComp_id(new JSyrdyPK("2025", no, syoritdy, "1"));
        jsyrdy.setKijunDy(syoritdy);
        jsyrdy.setShikyudy(syoritdy);
        jsyrdy.setSyouyokn("0");
        return jsyrdy;
    }

    @Test
    public void slipsArePrinted() throws Exception {
        GtjiKmspAppService service = ApplicationServiceRegistry.getServiceObject(GtjiKmspAppService.class);
        int id = TestIds.unique(940000, 25000, 2);
        String cd = "K" + id;
        // Items A, B, S and J take orders 1 to 4 in pattern cd.
        JkhnPrintTestSupport.save(item(cd, cd + "A", "基本給", "1", "1", 1));
        JkhnPrintTestSupport.save(item(cd, cd + "B", "所得税", "2", "17", 2));
        JkhnPrintTestSupport.save(item(cd, cd + "S", "総支給額", "3", "20", 3));
        Object[] jikangai = item(cd, cd + "J", "時間外", "1", "15", 4);
        ((Code) jikangai[0]).setCdkan02("2");
        JkhnPrintTestSupport.save(jikangai);
        // Grade for person id from 2024-04-01: table "G1", 級 2, 号 15. The JKyryh row with the same
        // table, 級 and 号 supplies the names 二級 and 十五号 printed after G1.
        JSyoky syoky = new JSyoky();
        JSyokyPK syokyPK = new JSyokyPK(id, D20240401);
        syokyPK.setKenmuNo(1);
        syoky.setComp_id(syokyPK);
        syoky.setTekenddy(DateUtil.getMaximumDate());
        syoky.setKojinId(id);
        syoky.setKyryhycd("G1");
        syoky.setKyu(2);
        syoky.setGou(15);
        JKyryh kyryh = new JKyryh();
        kyryh.setComp_id(new JKyryhPK(D20240401, "G1", 2, 15));
        kyryh.setTekenddy(DateUtil.getMaximumDate());
        kyryh.setMesyokyu("二級");
        kyryh.setMesyogo("十五号");
        // Hours 12 are stored on the November payment D20251121. They reach the December header
        // only because zengetsuJsyrdy points at that payment.
        JHendo hendo = new JHendo(new JHendoPK(id, 1, "2025", D20251121, "1", cd + "J", "1", "H1"), id, 1L);
        hendo.setValue(new BigDecimal(12));
        // Person id has contracts 1 and 2, both under staff number cd+"1": 基本給 200000 and 30000,
        // 所得税 5000 and 総支給額 230000 on contract 1. Person id+1 has one contract, cd+"2", with 基本給
        // 100.
        JkhnPrintTestSupport.save(agmti(id, 1, cd + "1", cd), agmti(id, 2, cd + "1", cd),
                agmti(id + 1, 1, cd + "2", cd), syoky, kyryh, hendo, kmsai(id, 1, cd + "A", 200000),
                kmsai(id, 2, cd + "A", 30000), kmsai(id, 1, cd + "B", 5000), kmsai(id, 1, cd + "S", 230000),
                kmsai(id + 1, 1, cd + "A", 100));

        GtjiKmspRequest request = new GtjiKmspRequest();
        request.setJsyrdy(syrdy(12, D20251221));
        request.setZengetsuJsyrdy(syrdy(11, D20251121));
        request.setKysykNoFrom(cd + "1");
        request.setKysykNoTo(cd + "2");
        request.setRenraku("年末調整の書類を提出してください");
        List<String> lines = JkhnPrintTestSupport.printed(service.print(request));
        assertTrue(lines.toString(), lines.size() >= 5);
        String header = lines.get(0);
        // In the header, 230000 is the stored 総支給額 row and 12 is last month's overtime. The 連絡
        // text closes the line.
        assertTrue(header, header.startsWith("1,給与明細書,") && header.contains(cd + "1,明細 " + cd + "1")
                && header.contains(",G1,二級,十五号,230000,,,12,,,,年末調整の書類を提出してください"));
        // 基本給 of both contracts summed: 200000 + 30000 = 230000.
        assertTrue(lines.get(1), lines.get(1).equals("2," + cd + "1,1,基本給,230000"));
        assertTrue(lines.get(2), lines.get(2).equals("2," + cd + "1,2,所得税,5000"));
        // Person id+1 (cd+"2") also gets a slip header in this run.
        assertTrue(lines.toString(), lines.toString().contains("1,給与明細書,") && lines.toString().contains(cd + "2"));

        // With gassan set, the staff member with one contract (cd+"2") drops out, leaving one
        // header.
        request.setGassan(true);
        lines = JkhnPrintTestSupport.printed(service.print(request));
        assertEquals(lines.toString(), 1, countHeaders(lines));
    }

    /** Overtime entered as hours.minutes (時間入力方式 60進数) is summed by the minute, as 給与台帳 sums it: 1.30 + 1.40 is 3.10. */
    @Test
    public void sexagesimalOvertimeIsSummedByTheMinute() throws Exception {
        GtjiKmspAppService service = ApplicationServiceRegistry.getServiceObject(GtjiKmspAppService.class);
        int id = TestIds.unique(940000, 25000, 3);
        String cd = "K" + id;
        JkhnPrintTestSupport.save(item(cd, cd + "A", "基本給", "1", "1", 1));
        JkhnPrintTestSupport.save(item(cd, cd + "J", "時間外", "1", "15", 2));
        JHendo hendo1 = new JHendo(new JHendoPK(id, 1, "2025", D20251221, "1", cd + "J", "1", "H1"), id, 1L);
        // 1.30 on contract 1 and 1.40 on contract 2. By the minute, 90 + 100 = 190 minutes,
        // printed as 3.10; added as decimals they would give 2.70.
        hendo1.setValue(new BigDecimal("1.30"));
        JHendo hendo2 = new JHendo(new JHendoPK(id, 2, "2025", D20251221, "1", cd + "J", "1", "H1"), id, 1L);
        hendo2.setValue(new BigDecimal("1.40"));
        JkhnPrintTestSupport.save(agmti(id, 1, cd + "1", cd), agmti(id, 2, cd + "1", cd), hendo1, hendo2,
                kmsai(id, 1, cd + "A", 200000));

        GtjiKmspRequest request = new GtjiKmspRequest();
        request.setJsyrdy(syrdy(12, D20251221));
        request.setKysykNoFrom(cd + "1");
        request.setKysykNoTo(cd + "1");
        // Set only inside the try, so the finally below always runs after it.
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "jikaninputkn", "60");
        try {
            String header = JkhnPrintTestSupport.printed(service.print(request)).get(0);
            // 3.10 is followed by four empty fields at the end of the header.
            assertTrue(header, header.endsWith(",3.10,,,,"));
        } finally {
            UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "jikaninputkn", "10");
        }
    }

    /**
     * 契約勤務 rows of hourly contracts (時間入力方式 60進数) are summed by the minute across 費目 and contracts: 0.50 + 0.55
     * + 0.30 is 2.15; before, they were summed as decimals (1.35).
     */
    @Test
    public void sexagesimalHoursOfHourlyContractsAreSummedByTheMinute() throws Exception {
        GtjiKmspAppService service = ApplicationServiceRegistry.getServiceObject(GtjiKmspAppService.class);
        int id = TestIds.unique(940000, 25000, 2);
        String cd = "K" + id;
        JkhnPrintTestSupport.save(item(cd, cd + "A", "基本給", "1", "1", 1));
        JkhnPrintTestSupport.save(item(cd, cd + "C", "時給", "1", "2", 2));
        // Both contracts are hourly, which is what makes their 契約勤務 rows print as contract hours.
        JAgmti[] agmtis = {agmti(id, 1, cd + "1", cd), agmti(id, 2, cd + "1", cd)};
        for (JAgmti jagmti : agmtis) {
            jagmti.setShikyukn(KubunJkcmn.SHIKYUKEITAI_JIKANGAKU.getValue());
        }
        // JMeisk and JKkval name row "1" of item cd+"C" 勤務時間, the label the "3," line carries.
        JkhnPrintTestSupport.save(agmtis[0], agmtis[1], kmsai(id, 1, cd + "A", 200000),
                new JMeisk(new JMeiskPK(cd + "C", "1"), "勤務時間", "1"),
                new JKkval(new JKkvalPK(cd + "C", "1", D20240401), DateUtil.getMaximumDate(), "勤務時間", 1, "1", "1"));
        // Each row gives contract, sub-code and hours. Contract 1 holds 0.50 under "01" and 0.55
        // under "02", and contract 2 holds 0.30. That is 50 + 55 + 30 = 135 minutes, which prints
        // as 2.15.
        String[][] rows = {{"1", "01", "0.50"}, {"1", "02", "0.55"}, {"2", "01", "0.30"}};
        for (String[] row : rows) {
            // Key: person id, the contract from row[0], the December payment, item cd+"C", row
            // "1", then the sub-code from row[1].
            JKykin jkykin = new JKykin(new JKykinPK(id, Integer.valueOf(row[0]), "2025", D20251221, "1", cd + "C", "1",
                    row[1]), id);
            jkykin.setValue(new BigDecimal(row[2]));
            JkhnPrintTestSupport.save(jkykin);
        }

        GtjiKmspRequest request = new GtjiKmspRequest();
        request.setJsyrdy(syrdy(12, D20251221));
        request.setKysykNoFrom(cd + "1");
        request.setKysykNoTo(cd + "1");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "jikaninputkn", "60");
        try {
            List<String> lines = JkhnPrintTestSupport.printed(service.print(request));
            assertTrue(lines.toString(), lines.contains("3," + cd + "1,勤務時間,2.15"));
        } finally {
            UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "jikaninputkn", "10");
        }
    }

    /** The slip's 所属 is the name of the contract's 所属 (所属名称), not its short name. */
    @Test
    public void affiliationNameIsTheFullName() throws Exception {
        GtjiKmspAppService service = ApplicationServiceRegistry.getServiceObject(GtjiKmspAppService.class);
        int id = TestIds.unique(940000, 25000, 2);
        String cd = "K" + id;
        JkhnPrintTestSupport.save(item(cd, cd + "A", "基本給", "1", "1", 1));
        // 所属 of 設置 "R" keyed by the id in the second part and "0" in the other four, with full
        // name 明細学部 and short name 明学.
        Syozk syozk = new Syozk();
        syozk.setComp_id(new SyozkPK("R", String.valueOf(id), "0", "0", "0", "0"));
        syozk.setSzknamC("明細学部");
        syozk.setSzknamR("明学");
        // The contract points at that same 設置 and five 所属 parts, so the slip resolves to the Syozk
        // row above.
        JAgmti jagmti = agmti(id, 1, cd + "1", cd);
        jagmti.setKsetticd("R");
        jagmti.setKsyzkcd1(String.valueOf(id));
        jagmti.setKsyzkcd2("0");
        jagmti.setKsyzkcd3("0");
        jagmti.setKsyzkcd4("0");
        jagmti.setKsyzkcd5("0");
        JkhnPrintTestSupport.save(syozk, jagmti, kmsai(id, 1, cd + "A", 200000));

        GtjiKmspRequest request = new GtjiKmspRequest();
        request.setJsyrdy(syrdy(12, D20251221));
        request.setKysykNoFrom(cd + "1");
        request.setKysykNoTo(cd + "1");
        String header = JkhnPrintTestSupport.printed(service.print(request)).get(0);
        // The full name comes right after the staff number and the name.
        assertTrue(header, header.contains("," + cd + "1,明細 " + cd + "1,明細学部,"));
    }

    /**
     * Counts the slip headers: they start "1,", while the other line kinds in these tests start
     * "2," or "3,".
     */
    private static int countHeaders(List<String> lines) {
        int count = 0;
        for (String line : lines) {
            if (line.startsWith("1,")) {
                count++;
            }
        }
        return count;
    }
}
