/*
 * Lists the banks of a payment month's transfers and prints the transfers to chosen bank and
 * branch pairs through GtjiFkdpAppService. Each test saves staff built by person, each a JAgmtr
 * paired with one JFurkm for the payment date 2025/12/01. It then prints with a request that names
 * JAgmtr as its source. The tests cover the split by amount (ARI and NASHI), the pairing of the
 * bank and branch lists by position, and the single transfer of a staff member who holds two
 * contracts at once.
 */
package com.belnonex.campus.system.kyuyo.gtji.fkdp;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JAgmtrPK;
import com.belnonex.campus.domain.JFurkm;
import com.belnonex.campus.domain.JFurkmPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.JSyrdyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HKinyu;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyuyo.gtji.GtjiPrintTestSupport;
import com.belnonex.campus.system.kyuyo.gtji.fkdp.app.GtjiFkdpAppService;
import com.belnonex.campus.system.kyuyo.gtji.fkdp.bean.GtjiFkdpKinyuRequest;
import com.belnonex.campus.system.kyuyo.gtji.fkdp.bean.GtjiFkdpKinyuResponse;
import com.belnonex.campus.system.kyuyo.gtji.fkdp.bean.GtjiFkdpRequest;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 銀行振込一覧: the banks of the month's transfers are listed for choosing; the transfers to the chosen bank
 * are printed, those with an amount or, as asked, those without.
 */
public class GtjiFkdpAppServiceTest {

    private static final Date D20240401 = DateUtil.convertStringToDate("2024/04/01");
    private static final Date D20251201 = DateUtil.convertStringToDate("2025/12/01");

    @Before
    public void setUp() {
        GtjiPrintTestSupport.registerUser("GtjiFkdp");
        // Set after registerUser, on the environment of the user that call registered.
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    /**
     * Builds a staff row and one transfer for the same id: contract 1 from 2024/04/01, open-ended,
     * staff number F + id and name 振込 + id; the transfer goes to the given bank at branch 001,
     * account 1234567.
     */
    private static Object[] person(int id, String kinyuucd, long furkmgk) {
        JAgmtr jagmtr = new JAgmtr();
        jagmtr.setComp_id(new JAgmtrPK(id, id, D20240401, 1, D20240401));
        jagmtr.setTekenddy(DateUtil.getMaximumDate());
        jagmtr.setKrkenddy(DateUtil.getMaximumDate());
        jagmtr.setKysykNo("F" + id);
        jagmtr.setShimeiC("振込" + id);
        JFurkm jfurkm = new JFurkm();
        jfurkm.setComp_id(new JFurkmPK("2025", D20251201, "1", id, kinyuucd, "001", "1", "1234567"));
        jfurkm.setKyosyoid(id);
        jfurkm.setKysykNo("F" + id);
        jfurkm.setFurkmgk(furkmgk);
        return new Object[] {jagmtr, jfurkm};
    }

    @Test
    public void transfersToTheChosenBankArePrinted() throws Exception {
        int id = TestIds.unique(910000, 40000, 2);
        // Bank code K + id % 1000, for example K345 for id 912345.
        String kinyuucd = "K" + (id % 1000);
        HKinyu hkinyu = new HKinyu();
        hkinyu.setKinyuucd(kinyuucd);
        hkinyu.setHonstncd("001");
        hkinyu.setHstnamR("本店");
        JkhnPrintTestSupport.save(hkinyu);
        JkhnPrintTestSupport.save(person(id, kinyuucd, 250000));
        // The second staff member's transfer amount is 0, so it belongs with NASHI rather than
        // ARI.
        JkhnPrintTestSupport.save(person(id + 1, kinyuucd, 0));

        JSyrdy jsyrdy = new JSyrdy();
        jsyrdy.setComp_id(new JSyrdyPK("2025", 12, D20251201, "1"));
        jsyrdy.setKijunDy(D20251201);
        GtjiFkdpAppService service = ApplicationServiceRegistry.getServiceObject(GtjiFkdpAppService.class);
        GtjiFkdpKinyuRequest kinyuRequest = new GtjiFkdpKinyuRequest();
        kinyuRequest.setJSyrdy(jsyrdy);
        kinyuRequest.setKinyuucd(kinyuucd);
        // The bank list is asked for this bank code only and must return its one branch with the
        // name saved on HKinyu.
        List<GtjiFkdpKinyuResponse> banks = service.findGtjiFkdpKinyuList(kinyuRequest);
        assertEquals(1, banks.size());
        assertEquals("本店", banks.get(0).getHstnamR());

        GtjiFkdpRequest request = new GtjiFkdpRequest();
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        request.setJSyrdy(jsyrdy);
        request.setKinyuucd(Collections.singletonList(kinyuucd));
        request.setHonstncd(Collections.singletonList("001"));
        // ARI prints the transfer that has an amount: one line, for id, ending with the account,
        // an empty field and 250000.
        request.setOutputType(GtjiFkdpRequest.OUTPUTTYPE.ARI);
        List<String> lines = JkhnPrintTestSupport.printed(service.print(request));
        assertEquals(1, lines.size());
        assertTrue(lines.get(0), lines.get(0).contains("F" + id + ",振込" + id + "," + kinyuucd)
                && lines.get(0).endsWith(",1234567,,250000"));

        // The same request with NASHI prints only the zero transfer of id + 1.
        request.setOutputType(GtjiFkdpRequest.OUTPUTTYPE.NASHI);
        lines = JkhnPrintTestSupport.printed(service.print(request));
        assertEquals(1, lines.size());
        assertTrue(lines.get(0), lines.get(0).contains("F" + (id + 1)));
    }
    @Test
    public void onlyTheChosenBankBranchPairsArePrinted() throws Exception {
        int id = TestIds.unique(910000, 40000, 3);
        String bankA = "A" + (id % 1000);
        String bankB = "B" + (id % 1000);
        Object[] a001 = person(id, bankA, 1000);
        Object[] b002 = person(id + 1, bankB, 2000);
        ((JFurkm) b002[1]).getComp_id().setHonstncd("002");
        Object[] a002 = person(id + 2, bankA, 3000);
        ((JFurkm) a002[1]).getComp_id().setHonstncd("002");
        JkhnPrintTestSupport.save(a001);
        JkhnPrintTestSupport.save(b002);
        JkhnPrintTestSupport.save(a002);

        JSyrdy jsyrdy = new JSyrdy();
        jsyrdy.setComp_id(new JSyrdyPK("2025", 12, D20251201, "1"));
        jsyrdy.setKijunDy(D20251201);
        GtjiFkdpRequest request = new GtjiFkdpRequest();
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        request.setJSyrdy(jsyrdy);
        // the panel hands the picked (bank, branch) rows as two lists, one pair per position
        request.setKinyuucd(Arrays.asList(bankA, bankB));
        request.setHonstncd(Arrays.asList("001", "002"));
        request.setOutputType(GtjiFkdpRequest.OUTPUTTYPE.ARI);
        GtjiFkdpAppService service = ApplicationServiceRegistry.getServiceObject(GtjiFkdpAppService.class);
        List<String> lines = JkhnPrintTestSupport.printed(service.print(request));
        assertEquals(lines.toString(), 2, lines.size());
        // Crossing the two lists would let A with 002 match and print F(id + 2); the comma after
        // the number keeps a longer staff number from matching.
        assertFalse(lines.toString(), lines.toString().contains("F" + (id + 2) + ","));
    }

    /** a staff member holding two contracts in two 所属 at once: the one transfer is printed once */
    @Test
    public void transferOfAStaffMemberWithTwoContractsIsPrintedOnce() throws Exception {
        int id = TestIds.unique(910000, 40000, 1);
        String kinyuucd = "C" + (id % 1000);
        Object[] rows = person(id, kinyuucd, 250000);
        JAgmtr first = (JAgmtr) rows[0];
        first.setZaisykkn("1");
        first.setKeisttdy(D20240401);
        first.setKeienddy(DateUtil.getMaximumDate());
        first.setKsyzkcd1("1");
        // A second contract, number 2, of the same staff member from 2024/10/01 in section 2, also
        // 在職 and open-ended, so both contracts are valid on 2025/12/01; it has no transfer of its
        // own.
        JAgmtr second = new JAgmtr();
        Date from = DateUtil.convertStringToDate("2024/10/01");
        second.setComp_id(new JAgmtrPK(id, id, D20240401, 2, from));
        second.setTekenddy(DateUtil.getMaximumDate());
        second.setKrkenddy(DateUtil.getMaximumDate());
        second.setKeisttdy(from);
        second.setKeienddy(DateUtil.getMaximumDate());
        second.setKsyzkcd1("2");
        second.setZaisykkn("1");
        JkhnPrintTestSupport.save(rows);
        JkhnPrintTestSupport.save(second);

        // as the panel sends it: the payment's 基準日, 在職 (its ZaisykknPanel's default)
        JSyrdy jsyrdy = new JSyrdy();
        jsyrdy.setComp_id(new JSyrdyPK("2025", 12, D20251201, "1"));
        jsyrdy.setKijunDy(D20251201);
        GtjiFkdpRequest request = new GtjiFkdpRequest();
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        request.setJSyrdy(jsyrdy);
        request.setYukoKijundy(D20251201);
        request.setZaisykkn("1");
        // useZaisykkn gets key 1, the same value set on the line above.
        request.getUseZaisykkn().put("1", "");
        request.setKinyuucd(Collections.singletonList(kinyuucd));
        request.setHonstncd(Collections.singletonList("001"));
        request.setOutputType(GtjiFkdpRequest.OUTPUTTYPE.ARI);
        List<String> lines = JkhnPrintTestSupport.printed(
                ApplicationServiceRegistry.getServiceObject(GtjiFkdpAppService.class).print(request));
        // One line though both contracts match the date and the 在職 choice; its start is checked
        // against the title 銀行振込一覧, the year and the payment date.
        assertEquals(lines.toString(), 1, lines.size());
        assertTrue(lines.get(0), lines.get(0).startsWith("銀行振込一覧,2025,2025/12/01,1,,,1,"));
    }
}
