/*
 * Exercises SyoyKskpAppService.print, whose output is read back through SnteTestSupport.printed
 * with one text line per cost item of a contract. The first test saves one JKeyak contract, a
 * JKykmk holding hours and days for the payment, two JKykhm cost items and several JKmsai details.
 * It compares both lines in full, then narrows the request with setHimokucd. The second test saves
 * three contracts of one staff member with different starts, ends and 所属 codes, and expects lines
 * for contracts 1 and 2 only. Each request names the payment through a JSyrdy whose year, payment
 * date and kind match those in the saved keys.
 */
package com.belnonex.campus.system.kyuyo.syoy.kskp;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JAgmtrPK;
import com.belnonex.campus.domain.JHimok;
import com.belnonex.campus.domain.JHimokPK;
import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.JKeyakPK;
import com.belnonex.campus.domain.JKmsai;
import com.belnonex.campus.domain.JKmsaiPK;
import com.belnonex.campus.domain.JKykhm;
import com.belnonex.campus.domain.JKykhmPK;
import com.belnonex.campus.domain.JKykmk;
import com.belnonex.campus.domain.JKykmkPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.JSyrdyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyuyo.snte.SnteTestSupport;
import com.belnonex.campus.system.kyuyo.syoy.kskp.app.SyoyKskpAppService;
import com.belnonex.campus.system.kyuyo.syoy.kskp.bean.SyoyKskpRequest;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 契約賞与計算内訳書: each cost item of a staff member's contract is written with the contract's calculation terms
 * of the chosen payment and the sum of its calculation details; the cost-item condition keeps that item only.
 */
public class SyoyKskpAppServiceTest {

    /**
     * Payment date used in every JKykmk and JKmsai key and in each request's JSyrdy; the rows are
     * found only because all of them share this date.
     */
    private static final Date PAID = DateUtil.getDate(2025, 6, 30);

    @Before
    public void setUp() {
        SnteTestSupport.registerUser("SyoyKskp");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    /**
     * Builds a JKmsai of the bonus payment kind for year 2025 and contract 1, with value as its
     * amount and 0 and nulls for the remaining arguments. The contract number is fixed at 1, so
     * the second test builds its own details per contract.
     */
    private static JKmsai detail(int id, String himokucd, String ksnkmkcd, int value) {
        String shikyukn = KubunJkcmn.SHIKYU_SYOYO.getValue();
        return new JKmsai(new JKmsaiPK(id, "2025", PAID, shikyukn, 1, himokucd, ksnkmkcd), id, new BigDecimal(value),
                0, null, null, null, null);
    }

    @Test
    public void costItemsWrittenWithTermsAndAmounts() throws Exception {
        int id = SnteTestSupport.newId();
        String no = "KS" + id;
        String h1 = "A" + id;
        String h2 = "B" + id;
        String shikyukn = KubunJkcmn.SHIKYU_SYOYO.getValue();
        JKeyak jkeyak = new JKeyak();
        // Contract number 1 matches the JKykhm and JKykmk keys saved below, which tie the cost
        // items and terms to this contract.
        jkeyak.setComp_id(new JKeyakPK(id, 1));
        jkeyak.setKojinId(id);
        JKykmk jkykmk = new JKykmk();
        jkykmk.setComp_id(new JKykmkPK(id, "2025", PAID, shikyukn, 1));
        jkykmk.setKojinId(id);
        // The hours of 7.5 and days of 20 belong to the contract's terms, not to one cost item, so
        // both lines show ",7.5,20,".
        jkykmk.setKoyotime(new BigDecimal("7.5"));
        jkykmk.setKoyodayn(20);
        // the contract first: the staff row (a view now) is saved as its source rows and fills this contract
        SnteTestSupport.save(jkeyak, SnteTestSupport.staff(id, no, "契約 太郎"),
                new JHimok(new JHimokPK(h1, DateUtil.getDate(2020, 1, 1)), DateUtil.getMaximumDate(), "期末", "期末"));
        // h1 has two details, 1000 and 234, whose sum gives 1234 on its line, and h2 has one
        // detail of 50. Only h1 has a JHimok, so h1's line shows 期末 and h2's name field is empty.
        SnteTestSupport.save(new JKykhm(new JKykhmPK(id, 1, h1), id), new JKykhm(new JKykhmPK(id, 1, h2), id), jkykmk,
                detail(id, h1, "01", 1000), detail(id, h1, "02", 234), detail(id, h2, "01", 50));

        SyoyKskpRequest request = new SyoyKskpRequest();
        request.setKysykNo(no);
        JSyrdy jsyrdy = new JSyrdy();
        jsyrdy.setComp_id(new JSyrdyPK("2025", 1, PAID, shikyukn));
        request.setJSrydy(jsyrdy);
        SyoyKskpAppService service = ApplicationServiceRegistry.getServiceObject(SyoyKskpAppService.class);
        List<String> lines = SnteTestSupport.printed(service.print(request));
        assertEquals(lines.toString(), 2, lines.size());
        // Field order is the staff number, the name twice, an empty field, contract number 1, the
        // payment kind, the item code and name, the hours and days, three empty fields and the
        // summed amount.
        assertEquals(no + ",契約 太郎,契約 太郎,,1," + shikyukn + "," + h1 + ",期末,7.5,20,,,,1234", lines.get(0));
        assertEquals(no + ",契約 太郎,契約 太郎,,1," + shikyukn + "," + h2 + ",,7.5,20,,,,50", lines.get(1));

        // Setting himokucd to h2 leaves only h2's line.
        request.setHimokucd(h2);
        assertEquals(1, SnteTestSupport.printed(service.print(request)).size());
    }

    @Test
    public void contractEndedBeforeTheBaseDateIsWrittenWithItsSuccessor() throws Exception {
        int id = SnteTestSupport.newId();
        String no = "KR" + id;
        String h = "A" + id;
        String shikyukn = KubunJkcmn.SHIKYU_SYOYO.getValue();
        // renewed in the bonus period: contract 1 in 所属 1 to 2025/03/31, contract 2 in 所属 2 from 2025/04/01 on;
        // contract 3, held beside them in 所属 3, is paid too but lies outside the 所属 chosen
        Date[] starts = {SnteTestSupport.D20240401, DateUtil.getDate(2025, 4, 1), DateUtil.getDate(2024, 4, 2)};
        for (int keyakNo = 1; keyakNo <= 3; keyakNo++) {
            JAgmtr jagmtr = SnteTestSupport.staff(id, no, "更新 太郎");
            // Each contract is its own JAgmtr row, keyed by keyakNo and its own start date.
            jagmtr.setComp_id(new JAgmtrPK(id, id, SnteTestSupport.D20240401, keyakNo, starts[keyakNo - 1]));
            jagmtr.setKeisttdy(starts[keyakNo - 1]);
            // Only contract 1 ends. Contracts 2 and 3 run to the maximum date, and krkenddy copies
            // keienddy in every case.
            jagmtr.setKeienddy(keyakNo == 1 ? DateUtil.getDate(2025, 3, 31) : DateUtil.getMaximumDate());
            jagmtr.setKrkenddy(jagmtr.getKeienddy());
            jagmtr.setKsetticd("1");
            // ksyzkcd1 is keyakNo as a string, so the contracts lie in 所属 1, 2 and 3, all under
            // ksetticd "1".
            jagmtr.setKsyzkcd1(String.valueOf(keyakNo));
            JKykmk jkykmk = new JKykmk();
            jkykmk.setComp_id(new JKykmkPK(id, "2025", PAID, shikyukn, keyakNo));
            jkykmk.setKojinId(id);
            // Amounts are 1000 times keyakNo, so 1000, 2000 and 3000; the amount on a line shows
            // which contract it came from.
            SnteTestSupport.save(jagmtr, new JKykhm(new JKykhmPK(id, keyakNo, h), id), jkykmk, new JKmsai(
                    new JKmsaiPK(id, "2025", PAID, shikyukn, keyakNo, h, "01"), id, new BigDecimal(1000 * keyakNo),
                    0, null, null, null, null));
        }

        // as the screen sends it: the payment's 基準日, 在職 (its ZaisykknPanel's default) and the 所属 chosen
        SyoyKskpRequest request = new SyoyKskpRequest();
        request.setKysykNo(no);
        // settiCd "1" with syozkcd1 "2" chooses the 所属 of contract 2.
        request.setSettiCd("1");
        request.setSyozkcd1("2");
        JSyrdy jsyrdy = new JSyrdy();
        jsyrdy.setComp_id(new JSyrdyPK("2025", 1, PAID, shikyukn));
        jsyrdy.setKijunDy(DateUtil.getDate(2025, 6, 1));
        request.setJSrydy(jsyrdy);
        request.setYukoKijundy(jsyrdy.getKijunDy());
        request.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        request.getUseZaisykkn().put(KubunJkcmn.ZAISYOKU_YES.getValue(), "");
        List<String> lines = SnteTestSupport.printed(
                ApplicationServiceRegistry.getServiceObject(SyoyKskpAppService.class).print(request));
        // Contract 1's line (1000) comes before contract 2's line (2000), and 3000 does not
        // appear. Both lines have empty term and name fields because these JKykmk rows set no
        // hours or days and the item has no JHimok.
        assertEquals(lines.toString(), 2, lines.size());
        assertEquals(no + ",更新 太郎,更新 太郎,,1," + shikyukn + "," + h + ",,,,,,,1000", lines.get(0));
        assertEquals(no + ",更新 太郎,更新 太郎,,2," + shikyukn + "," + h + ",,,,,,,2000", lines.get(1));
    }
}
