/*
 * Checks the payment comparison service by saving one staff row, calculation-item codes and detail
 * amounts for two processing dates, then printing a comparison between a source (moto) and a
 * target (saki) payroll. The printed CSV lines are read back through JkhnPrintTestSupport and
 * matched by their start, middle or end. Each line ends with the source date and amount, the
 * target date and amount, and the difference. The tests cover a breakdown per item, a subtotal per
 * payment kind, a kind left unticked, and a staff member holding two contract entries whose
 * amounts must not be merged.
 */
package com.belnonex.campus.system.kyuyo.gtji.zhkp;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JAgmtrPK;
import com.belnonex.campus.domain.JKmsai;
import com.belnonex.campus.domain.JKmsaiPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.JSyrdyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyuyo.gtji.zhkp.app.GtjiZhkpAppService;
import com.belnonex.campus.system.kyuyo.gtji.zhkp.bean.GtjiZhkpRequest;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;

import java.math.BigDecimal;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 前月比較データ出力: the details of two payments are compared per item (breakdown) or per payment kind
 * (subtotal), limited to the chosen payment kinds, with the difference.
 */
public class GtjiZhkpAppServiceTest {

    /**
     * GregorianCalendar months start at 0, so month 8 is September and month 9 is October. This is
     * why SEPT and OCT print as 2025/09/21 and 2025/10/21 in the asserted lines.
     */
    private static final Date D2000 = new GregorianCalendar(2000, 0, 1).getTime();
    private static final Date D9999 = new GregorianCalendar(9999, 11, 31).getTime();
    private static final Date SEPT = new GregorianCalendar(2025, 8, 21).getTime();
    private static final Date OCT = new GregorianCalendar(2025, 9, 21).getTime();

    /**
     * Runs before each test, so every service call sees the registered user and the maxcount
     * setting.
     */
    @Before
    public void setUp() {
        JkhnPrintTestSupport.registerUser("GtjiZhkp");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    /**
     * The item's payment kind goes into cdkan01. The subtotal lines show 1 in the kind field for
     * the base-pay items and 3 for the deduction item.
     */
    private static Code code(String codeNo, KubunJkcmn shiharai) {
        Code code = new Code(new CodePK(KubunJkcmn.CODE_KEISANKOUMOKU.getValue(), codeNo), codeNo, codeNo, "1");
        code.setCdkan01(shiharai.getValue());
        return code;
    }

    /**
     * The amount is taken from an int, so it compares exactly with the integers in the expected
     * lines. Tests that need the second contract entry change the key afterwards with
     * setKeyakNo(2).
     */
    private static JKmsai kmsai(int id, Date syoritdy, String ksnkmkcd, int value) {
        JKmsai jkmsai = new JKmsai(new JKmsaiPK(id, "2025", syoritdy, "1", 1, "H1", ksnkmkcd), id);
        jkmsai.setValue(new BigDecimal(value));
        return jkmsai;
    }

    /**
     * kijunDy is set to the processing date, so the dates printed in the lines match SEPT and OCT
     * whichever of the two the service prints.
     */
    private static JSyrdy syrdy(int month, Date syoritdy) {
        JSyrdy jsyrdy = new JSyrdy();
        jsyrdy.setComp_id(new JSyrdyPK("2025", month, syoritdy, "1"));
        jsyrdy.setKijunDy(syoritdy);
        return jsyrdy;
    }

    @Test
    public void paymentsAreComparedPerItemAndPerKind() throws Exception {
        // The item codes are built from the id with A, B and C prefixes, so one test's codes do
        // not clash with those of another run.
        int id = TestIds.unique(880000, 9000, 1);
        String kysykNo = "Z" + id;
        String kihon = "A" + id;
        String chosei = "B" + id;
        String kumiai = "C" + id;
        JAgmtr jagmtr = new JAgmtr();
        // The fourth key field is the entry number, which the renewal tests set to 1 and 2. The
        // fifth is the start date that getKrksttdy returns.
        jagmtr.setComp_id(new JAgmtrPK(id, id, D2000, 1, D2000));
        // The validity and contract dates run from D2000 to D9999, so the single entry covers both
        // processing dates.
        jagmtr.setTekenddy(D9999);
        jagmtr.setKrkenddy(D9999);
        jagmtr.setKeisttdy(D2000);
        jagmtr.setKeienddy(D9999);
        jagmtr.setKysykNo(kysykNo);
        jagmtr.setShimeiC("比較 七郎");
        jagmtr.setZaisykkn("1");
        // Worked amounts: kihon goes from 200000 to 210000. chosei exists only in October at 5000,
        // and kumiai is 1000 in both months. kihon and chosei are base-pay items, while kumiai is
        // a deduction.
        JkhnPrintTestSupport.save(jagmtr, code(kihon, KubunJkcmn.SHIHARAI_HONKYU),
                code(chosei, KubunJkcmn.SHIHARAI_HONKYU), code(kumiai, KubunJkcmn.SHIHARAI_KOJO),
                kmsai(id, SEPT, kihon, 200000), kmsai(id, OCT, kihon, 210000), kmsai(id, OCT, chosei, 5000),
                kmsai(id, SEPT, kumiai, 1000), kmsai(id, OCT, kumiai, 1000));

        GtjiZhkpRequest request = new GtjiZhkpRequest();
        request.setKysykNo(kysykNo);
        request.setJsyrdyMoto(syrdy(9, SEPT));
        request.setJsyrdySaki(syrdy(10, OCT));
        // Only the base-pay kind is ticked and the breakdown is on, so the deduction kumiai is
        // left out. The count is 2: one line each for kihon and chosei.
        request.setHonkyuflg(true);
        request.setSyosaiflg(true);
        GtjiZhkpAppService service = ApplicationServiceRegistry.getServiceObject(GtjiZhkpAppService.class);
        assertEquals(Integer.valueOf(2), service.countAllGtjiZhkpList(request));
        List<String> lines = JkhnPrintTestSupport.printed(service.print(request));
        assertEquals(lines.toString(), 2, lines.size());
        // For kihon the difference is target minus source: 210000 - 200000 = 10000.
        assertTrue(lines.get(0), lines.get(0).startsWith(kysykNo + ",比較 七郎,") && lines.get(0).contains(",1," + kihon + ",")
                && lines.get(0).endsWith("2025/09/21,200000,2025/10/21,210000,10000"));
        // chosei has no September row, so the source amount field is empty and the difference is
        // the October amount alone, 5000.
        assertTrue(lines.get(1), lines.get(1).contains(",1," + chosei + ",") && lines.get(1).endsWith(",,2025/10/21,5000,5000"));

        // subtotal per payment kind, deductions included
        request.setSyosaiflg(false);
        // With the breakdown off, one subtotal line is printed per ticked kind, and ticking the
        // deduction kind adds a second line.
        request.setKojoflg(true);
        lines = JkhnPrintTestSupport.printed(service.print(request));
        assertEquals(lines.toString(), 2, lines.size());
        // The item columns are empty in a subtotal. The base-pay subtotal is 200000 against 210000
        // + 5000 = 215000, a difference of 15000.
        assertTrue(lines.get(0), lines.get(0).endsWith(",1,,,2025/09/21,200000,2025/10/21,215000,15000"));
        // The deduction subtotal is still printed when nothing changed: 1000 against 1000 gives 0.
        assertTrue(lines.get(1), lines.get(1).endsWith(",3,,,2025/09/21,1000,2025/10/21,1000,0"));
    }

    /**
     * 全て left ticked (its default) and 控除 unticked, as the screen maps it (全て only ticks or clears the kind
     * boxes): the deductions are left out.
     */
    @Test
    public void anUntickedKindIsLeftOutWhileAllStaysTicked() throws Exception {
        int id = TestIds.unique(880000, 9000, 1);
        String kihon = "A" + id;
        String kumiai = "C" + id;
        JAgmtr jagmtr = new JAgmtr();
        jagmtr.setComp_id(new JAgmtrPK(id, id, D2000, 1, D2000));
        jagmtr.setTekenddy(D9999);
        jagmtr.setKrkenddy(D9999);
        jagmtr.setKeisttdy(D2000);
        jagmtr.setKeienddy(D9999);
        jagmtr.setKysykNo("Z" + id);
        jagmtr.setZaisykkn("1");
        JkhnPrintTestSupport.save(jagmtr, code(kihon, KubunJkcmn.SHIHARAI_HONKYU), code(kumiai, KubunJkcmn.SHIHARAI_KOJO),
                kmsai(id, SEPT, kihon, 200000), kmsai(id, OCT, kihon, 210000), kmsai(id, OCT, kumiai, 1000));

        GtjiZhkpRequest request = new GtjiZhkpRequest();
        request.setKysykNo("Z" + id);
        request.setJsyrdyMoto(syrdy(9, SEPT));
        request.setJsyrdySaki(syrdy(10, OCT));
        // Every kind flag is ticked except the deduction one, alongside allflg. Only the single
        // base-pay subtotal line is expected, so allflg alone does not bring deductions in.
        request.setAllflg(true);
        request.setHonkyuflg(true);
        request.setTeateflg(true);
        request.setHoteikojoflg(true);
        request.setFutankinflg(true);
        request.setKisogakuflg(true);
        request.setSonotaflg(true);
        GtjiZhkpAppService service = ApplicationServiceRegistry.getServiceObject(GtjiZhkpAppService.class);
        List<String> lines = JkhnPrintTestSupport.printed(service.print(request));
        assertEquals(lines.toString(), 1, lines.size());
        // The line has the subtotal shape, with empty item columns. Only kihon counts here: 200000
        // against 210000.
        assertTrue(lines.get(0), lines.get(0).endsWith(",1,,,2025/09/21,200000,2025/10/21,210000,10000"));
    }

    /**
     * A staff member renewed on October 1st (the first contract ended on September 30th, the second started): each
     * contract is compared with its own amounts, the ended one's September pay kept.
     */
    @Test
    public void renewedStaffKeepsTheEndedContractsAmounts() throws Exception {
        int id = TestIds.unique(880000, 9000, 1);
        String kihon = "A" + id;
        for (int no = 1; no <= 2; no++) {
            JAgmtr jagmtr = new JAgmtr();
            // Month index 9, day 1 is October 1, so entry 2 starts the day after entry 1 ends.
            Date from = no == 1 ? D2000 : new GregorianCalendar(2025, 9, 1).getTime();
            jagmtr.setComp_id(new JAgmtrPK(id, id, D2000, no, from));
            jagmtr.setTekenddy(D9999);
            jagmtr.setKeisttdy(from);
            // Entry 1 ends September 30 (month index 8), and krkenddy on the next line copies the
            // same end.
            jagmtr.setKeienddy(no == 1 ? new GregorianCalendar(2025, 8, 30).getTime() : D9999);
            jagmtr.setKrkenddy(jagmtr.getKeienddy());
            jagmtr.setKysykNo("Z" + id);
            jagmtr.setZaisykkn("1");
            JkhnPrintTestSupport.save(jagmtr);
        }
        JKmsai october = kmsai(id, OCT, kihon, 210000);
        // The October amount belongs to entry 2, while the September amount stays with entry 1
        // through the helper's default key.
        october.getComp_id().setKeyakNo(2);
        JkhnPrintTestSupport.save(code(kihon, KubunJkcmn.SHIHARAI_HONKYU), kmsai(id, SEPT, kihon, 200000), october);

        GtjiZhkpRequest request = new GtjiZhkpRequest();
        request.setKysykNo("Z" + id);
        request.setJsyrdyMoto(syrdy(9, SEPT));
        request.setJsyrdySaki(syrdy(10, OCT));
        request.setHonkyuflg(true);
        List<String> lines = JkhnPrintTestSupport.printed(
                ApplicationServiceRegistry.getServiceObject(GtjiZhkpAppService.class).print(request));
        // One line is printed per contract entry rather than one merged line for the person.
        assertEquals(lines.toString(), 2, lines.size());
        // Entry 1 has no October amount, so its difference is -200000.
        assertTrue(lines.get(0), lines.get(0).contains(",1,,,1,,,2025/09/21,200000,2025/10/21,,-200000"));
        // Entry 2 has no September amount, so its difference is the full 210000.
        assertTrue(lines.get(1), lines.get(1).contains(",2,,,1,,,2025/09/21,,2025/10/21,210000,210000"));
    }

    /**
     * A staff member renewed on October 16th: October's payroll holds the pay of the contract ended on the 15th
     * and of the new one; each is compared with its own amounts, the ended one's October pay kept.
     */
    @Test
    public void octoberPayOfTheContractEndedInOctoberIsKept() throws Exception {
        int id = TestIds.unique(880000, 9000, 1);
        String kihon = "A" + id;
        Date oct16 = new GregorianCalendar(2025, 9, 16).getTime();
        for (int no = 1; no <= 2; no++) {
            JAgmtr jagmtr = new JAgmtr();
            jagmtr.setComp_id(new JAgmtrPK(id, id, D2000, no, no == 1 ? D2000 : oct16));
            jagmtr.setTekenddy(D9999);
            jagmtr.setKeisttdy(jagmtr.getComp_id().getKrksttdy());
            // Entry 1 ends October 15 (month index 9), so both entries overlap the October
            // processing date.
            jagmtr.setKeienddy(no == 1 ? new GregorianCalendar(2025, 9, 15).getTime() : D9999);
            jagmtr.setKrkenddy(jagmtr.getKeienddy());
            jagmtr.setKysykNo("Z" + id);
            jagmtr.setZaisykkn("1");
            JkhnPrintTestSupport.save(jagmtr);
        }
        JKmsai october = kmsai(id, OCT, kihon, 110000);
        october.getComp_id().setKeyakNo(2);
        // October holds two rows for the same item: 100000 under entry 1 (the helper's default)
        // and 110000 under entry 2.
        JkhnPrintTestSupport.save(code(kihon, KubunJkcmn.SHIHARAI_HONKYU), kmsai(id, SEPT, kihon, 200000),
                kmsai(id, OCT, kihon, 100000), october);

        GtjiZhkpRequest request = new GtjiZhkpRequest();
        request.setKysykNo("Z" + id);
        request.setJsyrdyMoto(syrdy(9, SEPT));
        request.setJsyrdySaki(syrdy(10, OCT));
        request.setHonkyuflg(true);
        List<String> lines = JkhnPrintTestSupport.printed(
                ApplicationServiceRegistry.getServiceObject(GtjiZhkpAppService.class).print(request));
        assertEquals(lines.toString(), 2, lines.size());
        // Entry 1 keeps its October amount: 200000 against 100000 gives -100000.
        assertTrue(lines.get(0), lines.get(0).contains(",1,,,1,,,2025/09/21,200000,2025/10/21,100000,-100000"));
        // Entry 2 is compared with an empty September amount: 110000 against nothing gives 110000.
        assertTrue(lines.get(1), lines.get(1).contains(",2,,,1,,,2025/09/21,,2025/10/21,110000,110000"));
    }
}
