/*
 * Tests the NnchTfsp print of dependants aged 19 to 22. Each test saves a person record (JJnkjn),
 * staff entries, a family record (JKazok) and members (JKzksy) for that person. It then prints for
 * year 2025 and reads the lines back through NnchTestSupport.printed. Besides the age rule, the
 * tests check that only income-tax dependants are printed and that family saved through
 * KojnKazuAppService is found. They also check that a person with two staff entries lists each
 * member once and that the page break key comes before the sort.
 */
package com.belnonex.campus.system.kyuyo.nnch.tfsp;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JJnkjn;
import com.belnonex.campus.domain.JKazok;
import com.belnonex.campus.domain.JKazokPK;
import com.belnonex.campus.domain.JKzksy;
import com.belnonex.campus.domain.JKzksyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.jkcmn.kojn.kazu.app.KojnKazuAppService;
import com.belnonex.campus.system.kyuyo.nnch.NnchTestSupport;
import com.belnonex.campus.system.kyuyo.nnch.tfsp.app.NnchTfspAppService;
import com.belnonex.campus.system.kyuyo.nnch.tfsp.bean.NnchTfspRequest;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 特定扶養者一覧表: only the family members aged 19 to 22 on January 1 after the year are printed.
 */
public class NnchTfspAppServiceTest {

    /**
     * Start date shared by the family records and their members, and part of their keys.
     */
    private static final Date FROM = DateUtil.convertStringToDate("2024/04/01");

    @Before
    public void setUp() {
        NnchTestSupport.registerUser("NnchTfsp");
        // Sets the UNYOU_JINKYU value "maxcount" to "1" in the user environment before each test.
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    /**
     * Builds family member number "no" of the person, named "家族" followed by the number. It is
     * marked as an income-tax dependant, so by default only the birthday decides whether it is
     * printed.
     */
    private static JKzksy member(int id, int no, String birthday) {
        JKzksy jkzksy = new JKzksy();
        jkzksy.setComp_id(new JKzksyPK(id, FROM, no));
        jkzksy.setKaznamC("家族" + no);
        jkzksy.setBirthday(DateUtil.convertStringToDate(birthday));
        // as 家族情報 saves a dependant for income tax
        jkzksy.setSyotkzkn(KubunJkcmn.SYOTOKUZEI_FUYOSYA.getValue());
        return jkzksy;
    }

    @Test
    public void onlySpecificDependantsArePrinted() throws Exception {
        int id = TestIds.unique(710000, 9990, 1);
        String no = "T" + id;
        JJnkjn jjnkjn = new JJnkjn();
        jjnkjn.setKojinId(id);
        JKazok jkazok = new JKazok();
        jkazok.setComp_id(new JKazokPK(id, FROM));
        // The family record is valid from FROM with no end, so its members count in 2025.
        jkazok.setTekenddy(DateUtil.getMaximumDate());
        // 2026/01/01: 20, 19 (turns 19 that day), 23 and 10 years old
        NnchTestSupport.save(jjnkjn, NnchTestSupport.staff(id, no, "扶養"), jkazok, member(id, 1, "2005/06/01"),
                member(id, 2, "2007/01/01"), member(id, 3, "2002/06/01"), member(id, 4, "2015/06/01"));

        NnchTfspRequest request = new NnchTfspRequest();
        request.setJSyrdy(NnchTestSupport.syrdy());
        request.setYukoKijundy(request.getJSyrdy().getKijunDy());
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        request.setTaisyonen("2025");
        request.setKysykNoFrom(no);
        request.setKysykNoTo(no);
        // the screen's sort on a section column not printed
        SortItemList sort = new SortItemList();
        sort.add(new SortItem("jagmtr.ksyzkcd2", "2"));
        request.setSort(sort);
        NnchTfspAppService service = ApplicationServiceRegistry.getServiceObject(NnchTfspAppService.class);
        List<String> lines = NnchTestSupport.printed(service.print(request));

        // Members 1 and 2, aged 20 and 19 on 2026/01/01, are printed. Member 3, aged 23, and
        // member 4, aged 10, fall outside 19 to 22.
        assertEquals(lines.toString(), 2, lines.size());
        // The first line carries the year 2025 and the staff number, and ends with member number,
        // name and birthday.
        assertTrue(lines.get(0), lines.get(0).startsWith("特定扶養者一覧表,2025,1,") && lines.get(0).contains(no)
                && lines.get(0).endsWith(",1,家族1,2005/06/01"));
        // The member born on 2007/01/01 turns 19 on the day itself and is still printed.
        assertTrue(lines.get(1), lines.get(1).endsWith(",2,家族2,2007/01/01"));
    }

    /** family saved on 家族情報: a spouse and a child not an income-tax dependant of the age are not printed */
    @Test
    public void onlyIncomeTaxDependantsOfTheAgeArePrinted() throws Exception {
        int id = TestIds.unique(710000, 9990, 1);
        String no = "T" + id;
        JJnkjn jjnkjn = new JJnkjn();
        jjnkjn.setKojinId(id);
        // The person and staff entry are saved first. The family is saved afterwards through the
        // family service, as 家族情報 does.
        NnchTestSupport.save(jjnkjn, NnchTestSupport.staff(id, no, "扶養"));
        JKazok jkazok = new JKazok();
        jkazok.setComp_id(new JKazokPK(id, FROM));
        jkazok.setTekenddy(DateUtil.getMaximumDate());
        JKzksy spouse = member(id, 2, "2005/07/01");
        spouse.setSyotkzkn(KubunJkcmn.SYOTOKUZEI_HAIGUSYA.getValue());
        JKzksy notDependant = member(id, 3, "2005/08/01");
        notDependant.setSyotkzkn(KubunJkcmn.SYOTOKUZEI_NO.getValue());
        // All three members are 20 on 2026/01/01, so age cannot tell them apart and only the
        // income-tax class decides.
        jkazok.setJKzksies(new HashSet<JKzksy>(Arrays.asList(member(id, 1, "2005/06/01"), spouse, notDependant)));
        List<JKazok> none = Collections.emptyList();
        // Only the first list is filled, so the family record and its member set are stored as
        // new.
        ApplicationServiceRegistry.getServiceObject(KojnKazuAppService.class).updateJKazok(Arrays.asList(jkazok), none,
                none);

        NnchTfspRequest request = new NnchTfspRequest();
        request.setJSyrdy(NnchTestSupport.syrdy());
        request.setYukoKijundy(request.getJSyrdy().getKijunDy());
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        request.setTaisyonen("2025");
        request.setKysykNoFrom(no);
        request.setKysykNoTo(no);
        List<String> lines = NnchTestSupport.printed(
                ApplicationServiceRegistry.getServiceObject(NnchTfspAppService.class).print(request));
        // Only member 1, the income-tax dependant, is printed. The spouse and the member marked as
        // no dependant are left out.
        assertEquals(lines.toString(), 1, lines.size());
        assertTrue(lines.get(0), lines.get(0).endsWith(",1,家族1,2005/06/01"));
    }

    /** a person with a second contract (staff id) in force lists each dependant once */
    @Test
    public void aPersonWithTwoContractsListsEachDependantOnce() throws Exception {
        int id = TestIds.unique(710000, 9990, 2);
        String no = "T" + id;
        JJnkjn jjnkjn = new JJnkjn();
        jjnkjn.setKojinId(id);
        JKazok jkazok = new JKazok();
        jkazok.setComp_id(new JKazokPK(id, FROM));
        jkazok.setTekenddy(DateUtil.getMaximumDate());
        JAgmtr second = NnchTestSupport.staff(id, no + "2", "扶養");
        // The second entry is for the same person with kyosyoid id + 1 and number no + "2", and
        // both numbers are in the range.
        second.getComp_id().setKyosyoid(id + 1);
        NnchTestSupport.save(jjnkjn, NnchTestSupport.staff(id, no + "1", "扶養"), second, jkazok,
                member(id, 1, "2005/06/01"));

        NnchTfspRequest request = new NnchTfspRequest();
        request.setJSyrdy(NnchTestSupport.syrdy());
        request.setYukoKijundy(request.getJSyrdy().getKijunDy());
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        request.setTaisyonen("2025");
        request.setKysykNoFrom(no + "1");
        request.setKysykNoTo(no + "2");
        List<String> lines = NnchTestSupport.printed(
                ApplicationServiceRegistry.getServiceObject(NnchTfspAppService.class).print(request));
        assertEquals(lines.toString(), 1, lines.size());
        // The one line is written under the first staff number no + "1".
        assertTrue(lines.get(0), lines.get(0).contains("," + no + "1,"));
    }

    /** the break key of the screen (設置) leads the order, before its sort (教職員番号) */
    @Test
    public void breakKeyLeadsTheOrder() throws Exception {
        int id = TestIds.unique(710000, 9990, 2);
        String no = "T" + id;
        for (int i = 0; i < 2; i++) {
            JJnkjn jjnkjn = new JJnkjn();
            jjnkjn.setKojinId(id + i);
            JKazok jkazok = new JKazok();
            jkazok.setComp_id(new JKazokPK(id + i, FROM));
            jkazok.setTekenddy(DateUtil.getMaximumDate());
            JAgmtr staff = NnchTestSupport.staff(id + i, no + i, "扶養");
            // Staff no0 gets ksetticd "2" and no1 gets "1", so the break key order is the reverse
            // of the staff number order.
            staff.setKsetticd(String.valueOf(2 - i));
            NnchTestSupport.save(jjnkjn, staff, jkazok, member(id + i, 1, "2005/06/01"));
        }

        NnchTfspRequest request = new NnchTfspRequest();
        request.setJSyrdy(NnchTestSupport.syrdy());
        request.setYukoKijundy(request.getJSyrdy().getKijunDy());
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        request.setTaisyonen("2025");
        request.setKysykNoFrom(no + "0");
        request.setKysykNoTo(no + "1");
        SortItemList sort = new SortItemList();
        // One sort item names two columns, staff number then member number. On its own it would
        // put no0 first.
        sort.add(new SortItem("jagmtr.kysykNo, jkzksy.comp_id.kazokNo", "教職員番号"));
        request.setSort(sort);
        BreakKeyItemList breakPage = new BreakKeyItemList();
        breakPage.add(new BreakKeyItem(NnchTfspRequest.BK_KSETTI, "設置"));
        // The break key is set on the print info, not in the sort list.
        request.getPrintInfo().setBreakPage(breakPage);
        List<String> lines = NnchTestSupport.printed(
                ApplicationServiceRegistry.getServiceObject(NnchTfspAppService.class).print(request));
        assertEquals(lines.toString(), 2, lines.size());
        // The line of no1, whose ksetticd is "1", comes first, so the break key is applied before
        // the sort by staff number.
        assertTrue(lines.toString(), lines.get(0).contains("," + no + "1,"));
    }
}
