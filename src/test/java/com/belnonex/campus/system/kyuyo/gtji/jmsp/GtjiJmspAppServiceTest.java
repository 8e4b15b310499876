/*
 * Tests the resident-tax summary print. Each test stores contracts (JAgmti), per-person tax rows
 * (JKojum) and sometimes a transfer row (JJfrkm), then prints the December payment over a
 * staff-number range. The output is read back as text lines through JkhnPrintTestSupport.printed,
 * and the tests assert on line counts and line content. Output type YES gives per-person detail
 * lines and NO gives per-payee totals; setJfrkmFlg adds the transfer rows. The later tests cover
 * the line order under break key and sort, and how renewed contracts, two staff entries of one
 * person and two simultaneous contracts are each detailed.
 */
package com.belnonex.campus.system.kyuyo.gtji.jmsp;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.JAgmti;
import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JJfrkm;
import com.belnonex.campus.domain.JJfrkmPK;
import com.belnonex.campus.domain.JJnkjn;
import com.belnonex.campus.domain.JKojum;
import com.belnonex.campus.domain.JKojumPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.JSyrdyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.kyuyo.gtji.jmsp.app.GtjiJmspAppService;
import com.belnonex.campus.system.kyuyo.gtji.jmsp.bean.GtjiJmspRequest;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;
import com.belnonex.campus.system.kyuyo.nnch.fkop.NnchFkopAppServiceTest;

import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 住民税集計表: with personal details each staff member's resident tax of the month is printed with his
 * payee; without, the payees' head counts and totals (a person with two contracts counted once); with the
 * transfer data chosen, the transfer rows of the payment.
 */
public class GtjiJmspAppServiceTest {

    /**
     * Start of every contract; none of them has an end unless a test sets one.
     */
    private static final Date D20240401 = DateUtil.convertStringToDate("2024/04/01");
    /**
     * Start of the tax rows. They run to the maximum date, so they cover the processing date
     * D20251221.
     */
    private static final Date D20250601 = DateUtil.convertStringToDate("2025/06/01");
    private static final Date D20251221 = DateUtil.convertStringToDate("2025/12/21");

    @Before
    public void setUp() {
        JkhnPrintTestSupport.registerUser("GtjiJmsp");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    /**
     * Builds a contract keyed by person, staff id, start 2024-04-01 and contract number, with no
     * end to its validity or term. The name "住民 "+staff number lets the printed lines be matched
     * by staff number.
     */
    private static JAgmti agmti(int kojinId, int kyosyoid, int keyakNo, String kysykNo) {
        JAgmti jagmti = new JAgmti();
        jagmti.setComp_id(new JAgmtiPK(kojinId, kyosyoid, D20240401, keyakNo));
        jagmti.setTekenddy(DateUtil.getMaximumDate());
        jagmti.setKeisttdy(D20240401);
        jagmti.setKeienddy(DateUtil.getMaximumDate());
        jagmti.setKysykNo(kysykNo);
        jagmti.setShimeiC("住民 " + kysykNo);
        jagmti.setZaisykkn("1");
        return jagmti;
    }

    /**
     * Builds a person's tax row from 2025-06-01 with no end, naming payee code jusakicd and amount
     * juzeigak. Giving two people the same payee code is what produces a payee total over two
     * people.
     */
    private static JKojum kojum(int kojinId, String jusakicd, int juzeigak) {
        JKojum jkojum = new JKojum(new JKojumPK(kojinId, D20250601), DateUtil.getMaximumDate(), jusakicd);
        jkojum.setJuzeigak(juzeigak);
        return jkojum;
    }

    /**
     * Builds a print request for payment year 2025, no. 12, kind "1", 基準日 D20251221, over staff
     * numbers kysykNoFrom..kysykNoTo. Each test sets the output type, sort and break keys
     * afterwards.
     */
    private static GtjiJmspRequest request(String kysykNoFrom, String kysykNoTo) {
        JSyrdy jsyrdy = new JSyrdy();
        jsyrdy.setComp_id(new JSyrdyPK("2025", 12, D20251221, "1"));
        jsyrdy.setKijunDy(D20251221);
        GtjiJmspRequest request = new GtjiJmspRequest();
        request.setJSyrdy(jsyrdy);
        request.setKysykNoFrom(kysykNoFrom);
        request.setKysykNoTo(kysykNoTo);
        return request;
    }

    @Test
    public void detailsTotalsAndTransfersArePrinted() throws Exception {
        GtjiJmspAppService service = ApplicationServiceRegistry.getServiceObject(GtjiJmspAppService.class);
        int id = TestIds.unique(940000, 25000, 2);
        String no = "R" + id;
        JJnkjn j1 = new JJnkjn();
        j1.setKojinId(id);
        JJnkjn j2 = new JJnkjn();
        j2.setKojinId(id + 1);
        // Person id holds contracts 1 and 2, both under staff number no+"1". Person id+1 holds one
        // contract under no+"2". Both tax rows name payee "C1"+id, for 3000 and 4500. The JJfrkm
        // row is keyed by the December payment and the codes "G"+id and "C9"+id.
        JkhnPrintTestSupport.save(j1, j2, agmti(id, id, 1, no + "1"), agmti(id, id, 2, no + "1"),
                agmti(id + 1, id + 1, 1, no + "2"), kojum(id, "C1" + id, 3000), kojum(id + 1, "C1" + id, 4500),
                new JJfrkm(new JJfrkmPK("2025", D20251221, "G" + id, "C9" + id)));

        GtjiJmspRequest request = request(no + "1", no + "2");
        request.setOutputType(GtjiJmspRequest.OUTPUTTYPE.YES);
        // Three contracts but two detail lines, because person id's two contracts give one line.
        // The first line holds the title, the payee and the staff number, and ends with the amount
        // 3000.
        List<String> lines = JkhnPrintTestSupport.printed(service.print(request));
        assertEquals(lines.toString(), 2, lines.size());
        assertTrue(lines.get(0), lines.get(0).contains("住民税集計表") && lines.get(0).contains("C1" + id)
                && lines.get(0).contains(no + "1") && lines.get(0).endsWith(",3000"));

        request.setOutputType(GtjiJmspRequest.OUTPUTTYPE.NO);
        // With NO, both people fall under payee "C1"+id, giving one line: head count 2 and total
        // 3000 + 4500 = 7500. Person id is counted once despite holding two contracts.
        lines = JkhnPrintTestSupport.printed(service.print(request));
        assertEquals(lines.toString(), 1, lines.size());
        assertTrue(lines.get(0), lines.get(0).endsWith("C1" + id + ",2,7500"));

        // Same request with the transfer flag: the JJfrkm row's two codes appear side by side in
        // the output.
        request.setJfrkmFlg("1");
        lines = JkhnPrintTestSupport.printed(service.print(request));
        assertTrue(lines.toString(), lines.toString().contains("G" + id + ",C9" + id));
    }

    /** With personal details, the break key of the screen (設置) leads the order, before its sort (宛先・教職員番号). */
    @Test
    public void breakKeyLeadsTheDetails() throws Exception {
        int id = TestIds.unique(940000, 25000, 2);
        String no = "R" + id;
        // Staff no+"1" is in 設置 "2" and no+"2" in 設置 "1", with the same payee. Sorting by payee
        // and then staff number alone would print no+"1" first. The expected reverse order
        // therefore shows the 設置 break key applied ahead of the sort.
        JAgmti first = agmti(id, id, 1, no + "1");
        first.setKsetticd("2");
        JAgmti second = agmti(id + 1, id + 1, 1, no + "2");
        second.setKsetticd("1");
        JJnkjn j1 = new JJnkjn();
        j1.setKojinId(id);
        JJnkjn j2 = new JJnkjn();
        j2.setKojinId(id + 1);
        JkhnPrintTestSupport.save(j1, j2, first, second, kojum(id, "C1" + id, 3000), kojum(id + 1, "C1" + id, 4500));

        GtjiJmspRequest request = request(no + "1", no + "2");
        request.setOutputType(GtjiJmspRequest.OUTPUTTYPE.YES);
        // Sort items are given as alias-qualified property paths with their screen labels.
        SortItemList sort = new SortItemList();
        sort.add(new SortItem("jkojum.jusakicd", "宛先"));
        sort.add(new SortItem("jagmti.kysykNo", "教職員番号"));
        request.setSort(sort);
        BreakKeyItemList breakPage = new BreakKeyItemList();
        breakPage.add(new BreakKeyItem("jagmti.ksetticd", "設置"));
        // The break key goes on the request's print info, not on the sort list.
        request.getPrintInfo().setBreakPage(breakPage);
        List<String> lines = JkhnPrintTestSupport.printed(
                ApplicationServiceRegistry.getServiceObject(GtjiJmspAppService.class).print(request));
        assertEquals(lines.toString(), 2, lines.size());
        assertTrue(lines.toString(), lines.get(0).contains(no + "2") && lines.get(1).contains(no + "1"));
    }

    /** A staff member renewed into another 設置 is detailed once, under the contract in force at the 基準日. */
    @Test
    public void renewedStaffIsDetailedOnceUnderTheCurrentContract() throws Exception {
        int id = TestIds.unique(940000, 25000, 2);
        String no = "R" + id;
        // Contract 1 ends 2025-03-31 in 設置 "1". Contract 2 starts 2025-04-01 in 設置 "2" under the
        // same staff number, and only contract 2 covers the 基準日 D20251221.
        JAgmti ended = agmti(id, id, 1, no);
        ended.setKeienddy(DateUtil.convertStringToDate("2025/03/31"));
        ended.setKsetticd("1");
        JAgmti current = agmti(id, id, 2, no);
        current.setKeisttdy(DateUtil.convertStringToDate("2025/04/01"));
        current.setKsetticd("2");
        JkhnPrintTestSupport.save(ended, current, kojum(id, "C1" + id, 3000));

        GtjiJmspRequest request = request(no, no);
        request.setOutputType(GtjiJmspRequest.OUTPUTTYPE.YES);
        List<String> lines = JkhnPrintTestSupport.printed(
                ApplicationServiceRegistry.getServiceObject(GtjiJmspAppService.class).print(request));
        assertEquals(lines.toString(), 1, lines.size());
    }

    /** A person with two staff entries has one resident tax: detailed once, as the payee's total counts it once. */
    @Test
    public void personWithTwoStaffEntriesIsDetailedOnce() throws Exception {
        int id = TestIds.unique(940000, 25000, 2);
        String no = "R" + id;
        // One person, two staff ids (id and id+1), staff numbers no+"1" and no+"2", and a single
        // tax row. The expected line carries no+"1", the lower staff number of the range.
        JkhnPrintTestSupport.save(agmti(id, id, 1, no + "1"), agmti(id, id + 1, 1, no + "2"),
                kojum(id, "C1" + id, 3000));

        GtjiJmspRequest request = request(no + "1", no + "2");
        request.setOutputType(GtjiJmspRequest.OUTPUTTYPE.YES);
        List<String> lines = JkhnPrintTestSupport.printed(
                ApplicationServiceRegistry.getServiceObject(GtjiJmspAppService.class).print(request));
        assertEquals(lines.toString(), 1, lines.size());
        assertTrue(lines.get(0), lines.get(0).contains(no + "1"));
    }

    /** A staff entry holding two contracts at once (個人情報, then 雇用情報) has its resident tax detailed once. */
    @Test
    public void aStaffEntryWithTwoContractsIsDetailedOnce() throws Exception {
        int id = TestIds.unique(940000, 25000, 2);
        String no = "R" + id;
        // Registers person id under staff number no with two contracts through another test's
        // helper; only the tax row is added here.
        NnchFkopAppServiceTest.registerWithTwoContracts(id, no);
        JkhnPrintTestSupport.save(kojum(id, "C1" + id, 3000));

        GtjiJmspRequest request = request(no, no);
        request.setOutputType(GtjiJmspRequest.OUTPUTTYPE.YES);
        List<String> lines = JkhnPrintTestSupport.printed(
                ApplicationServiceRegistry.getServiceObject(GtjiJmspAppService.class).print(request));
        assertEquals(lines.toString(), 1, lines.size());
    }
}
