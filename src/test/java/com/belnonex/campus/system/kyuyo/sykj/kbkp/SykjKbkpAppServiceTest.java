/*
 * Tests SykjKbkpAppService.print for the deductions in force on a base date. With output type
 * ITIRAN it writes one CSV line per deduction row. With SHUKEI it writes one total line per
 * deduction code. Each test saves staff and JSykoj rows under a deduction code made unique with
 * the id, builds a SykjKbkpRequest from a JSyrdy for 2025/12/01 and narrows it by staff number and
 * that code. The other two tests check that a person with two contracts, or with two staff
 * entries, adds one deduction, not two.
 */
package com.belnonex.campus.system.kyuyo.sykj.kbkp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JSykoj;
import com.belnonex.campus.domain.JSykojPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.JSyrdyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyuyo.snte.SnteTestSupport;
import com.belnonex.campus.system.kyuyo.sykj.kbkp.app.SykjKbkpAppService;
import com.belnonex.campus.system.kyuyo.sykj.kbkp.bean.SykjKbkpRequest;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 控除別一覧表: the deductions valid on the base date are printed one line each (list) or totalled per deduction
 * type and item (summary).
 */
public class SykjKbkpAppServiceTest {

    @Before
    public void setUp() {
        SnteTestSupport.registerUser("SykjKbkp");
        // Sets maxcount to 1 under UNYOU_JINKYU in the user's environment before each test.
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    /**
     * Builds a JSykoj for one person and code, valid from 2020/04/01 to 2999/12/31, so it is in
     * force on the 2025/12/01 base date; kojgetug is the amount the lines carry.
     */
    private static JSykoj jsykoj(int id, String kojkaicd, int kojgetug) {
        JSykoj jsykoj = new JSykoj();
        jsykoj.setComp_id(new JSykojPK(id, "01", kojkaicd, 1));
        jsykoj.setKojsttdy(DateUtil.convertStringToDate("2020/04/01"));
        jsykoj.setKojenddy(DateUtil.convertStringToDate("2999/12/31"));
        jsykoj.setKojgetug(kojgetug);
        return jsykoj;
    }

    @Test
    public void listAndSummaryPrinted() throws Exception {
        int id = SnteTestSupport.newId();
        String no = "KB" + id;
        // The deduction code includes the id, so the request's kojkaicd filter keeps only this
        // test's rows.
        String kojkaicd = "K" + id;
        SnteTestSupport.save(SnteTestSupport.staff(id, no + "1", "一覧 一郎"), SnteTestSupport.staff(id + 1, no + "2", "一覧 二郎"),
                jsykoj(id, kojkaicd, 1000), jsykoj(id + 1, kojkaicd, 300));

        Date dy = DateUtil.convertStringToDate("2025/12/01");
        JSyrdy jsyrdy = new JSyrdy();
        jsyrdy.setComp_id(new JSyrdyPK("2025", 12, dy, "1"));
        jsyrdy.setKijunDy(dy);
        SykjKbkpRequest request = new SykjKbkpRequest();
        request.setJsyrdy(jsyrdy);
        // setYukoKijundy takes the request's own getKijunDy, read after setJsyrdy on the line
        // above.
        request.setYukoKijundy(request.getKijunDy());
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        request.setKysykNo(no);
        // in service, as the screen's panel maps it
        request.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        request.setUseZaisykkn(Collections.singletonMap(KubunJkcmn.ZAISYOKU_YES.getValue(), ""));
        request.setKojkaicd(kojkaicd);
        request.setOutputType(SykjKbkpRequest.OUTPUTTYPE.ITIRAN);

        SykjKbkpAppService service = ApplicationServiceRegistry.getServiceObject(SykjKbkpAppService.class);
        List<String> lines = SnteTestSupport.printed(service.print(request));
        assertEquals(2, lines.size());
        assertTrue(lines.get(0), lines.get(0).contains(no + "1,一覧 一郎,01,"));
        // The first line is the first staff member's, ending with their amount 1000.
        assertTrue(lines.get(0), lines.get(0).endsWith(",1,,,,,1000,,,"));

        request.setOutputType(SykjKbkpRequest.OUTPUTTYPE.SHUKEI);
        lines = SnteTestSupport.printed(service.print(request));
        assertEquals(1, lines.size());
        // One summary line for the code: 2 matches the two rows and 1300 is 1000 + 300, with zeros
        // in the other totals.
        assertTrue(lines.get(0), lines.get(0).endsWith("," + kojkaicd + ",,2,0,0,0,0,1300,0,0,0"));
    }

    /** 控除は個人のもの: 契約が2つある人の控除も1件として一覧・集計される。 */
    @Test
    public void aDeductionOfAStaffWithTwoContractsCountsOnce() throws Exception {
        int id = SnteTestSupport.newId();
        String no = "KC" + id;
        String kojkaicd = "C" + id;
        JAgmtr second = SnteTestSupport.staff(id, no, "兼務 一郎");
        second.getComp_id().setKeyakNo(2);
        // the second contract's history row (J_KYKRKTBL, one per staff member and start date) starts a day later
        second.getComp_id().setKrksttdy(DateUtil.convertStringToDate("2024/04/02"));
        SnteTestSupport.save(SnteTestSupport.staff(id, no, "兼務 一郎"), second, jsykoj(id, kojkaicd, 1000));

        Date dy = DateUtil.convertStringToDate("2025/12/01");
        JSyrdy jsyrdy = new JSyrdy();
        jsyrdy.setComp_id(new JSyrdyPK("2025", 12, dy, "1"));
        jsyrdy.setKijunDy(dy);
        SykjKbkpRequest request = new SykjKbkpRequest();
        request.setJsyrdy(jsyrdy);
        request.setYukoKijundy(request.getKijunDy());
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        request.setKysykNo(no);
        request.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        request.setUseZaisykkn(Collections.singletonMap(KubunJkcmn.ZAISYOKU_YES.getValue(), ""));
        request.setKojkaicd(kojkaicd);
        request.setOutputType(SykjKbkpRequest.OUTPUTTYPE.ITIRAN);

        SykjKbkpAppService service = ApplicationServiceRegistry.getServiceObject(SykjKbkpAppService.class);
        // The list has one line although the person has two contracts.
        assertEquals(1, SnteTestSupport.printed(service.print(request)).size());
        request.setOutputType(SykjKbkpRequest.OUTPUTTYPE.SHUKEI);
        List<String> lines = SnteTestSupport.printed(service.print(request));
        // The summary counts 1 and totals 1000, not 2 and 2000.
        assertTrue(lines.get(0), lines.get(0).endsWith("," + kojkaicd + ",,1,0,0,0,0,1000,0,0,0"));
    }

    /** A person holding a second staff entry (a concurrent contract) has the deduction counted once. */
    @Test
    public void aDeductionOfAPersonWithTwoStaffEntriesCountsOnce() throws Exception {
        int id = SnteTestSupport.newId();
        String no = "KE" + id;
        String kojkaicd = "E" + id;
        JAgmtr second = SnteTestSupport.staff(id, no + "2", "兼務 二郎");
        // Only kyosyoid changes, to id + 1, with the number no + "2"; the single JSykoj stays
        // keyed by id.
        second.getComp_id().setKyosyoid(id + 1);
        SnteTestSupport.save(SnteTestSupport.staff(id, no + "1", "兼務 二郎"), second, jsykoj(id, kojkaicd, 1000));

        Date dy = DateUtil.convertStringToDate("2025/12/01");
        JSyrdy jsyrdy = new JSyrdy();
        jsyrdy.setComp_id(new JSyrdyPK("2025", 12, dy, "1"));
        jsyrdy.setKijunDy(dy);
        SykjKbkpRequest request = new SykjKbkpRequest();
        request.setJsyrdy(jsyrdy);
        request.setYukoKijundy(request.getKijunDy());
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        request.setKysykNo(no);
        request.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        request.setUseZaisykkn(Collections.singletonMap(KubunJkcmn.ZAISYOKU_YES.getValue(), ""));
        request.setKojkaicd(kojkaicd);
        request.setOutputType(SykjKbkpRequest.OUTPUTTYPE.SHUKEI);
        List<String> lines = SnteTestSupport.printed(
                ApplicationServiceRegistry.getServiceObject(SykjKbkpAppService.class).print(request));
        // The summary counts the deduction once, 1 and 1000, across both staff entries.
        assertTrue(lines.get(0), lines.get(0).endsWith("," + kojkaicd + ",,1,0,0,0,0,1000,0,0,0"));
    }
}
