/*
 * Tests SnteKsniAppService: findSnteKsniList searches staff for a period, and findJKycinSumValue
 * sums JKykin values. Rows written through JShrknAppService.updateJShrkn are expected back on the
 * next search. Each search test saves its rows through SnteTestSupport.save under ids from newId.
 * It then builds a SnteKsniRequest from a JSante key (SANTEI_TEIJI, 2025/04/01) with tekiyody
 * 2025/09/01, narrows it by staff number and checks the rows returned. One test checks only how
 * SortItemList shows a sort label, with no database rows.
 */
package com.belnonex.campus.system.kyuyo.snte.ksni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JAgmtrPK;
import com.belnonex.campus.domain.JJnkjn;
import com.belnonex.campus.domain.JKykin;
import com.belnonex.campus.domain.JKykinPK;
import com.belnonex.campus.domain.JKysai;
import com.belnonex.campus.domain.JKysaiPK;
import com.belnonex.campus.domain.JSante;
import com.belnonex.campus.domain.JSantePK;
import com.belnonex.campus.domain.JShrkn;
import com.belnonex.campus.domain.JShrknPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.kyuyo.KubunKyuyo;
import com.belnonex.campus.domain.jkysy.app.JShrknAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.system.kyuyo.snte.SnteTestSupport;
import com.belnonex.campus.system.kyuyo.snte.ksni.app.SnteKsniAppService;
import com.belnonex.campus.system.kyuyo.snte.ksni.bean.SnteKsniRequest;
import com.belnonex.campus.system.kyuyo.snte.ksni.bean.SnteKsniResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 算定基礎日数・国年支払実態調査: staff with a mutual-aid membership in the santei period are listed with their
 * numbers and stored payment base; day counts are summed from the contract amounts of a month.
 */
public class SnteKsniAppServiceTest {

    @Before
    public void setUp() {
        // Registers a user named SnteKsni before every test, so each test starts from the same
        // registration step.
        SnteTestSupport.registerUser("SnteKsni");
    }

    @Test
    public void membersListedWithNumbersAndPaymentBase() {
        // The id from newId keys both people here (id and id + 1), and it is part of the staff
        // numbers the request searches by.
        int id = SnteTestSupport.newId();
        String no = "KS" + id;
        Date sansttdy = DateUtil.convertStringToDate("2025/04/01");
        JKysai member = new JKysai();
        member.setComp_id(new JKysaiPK(id, SnteTestSupport.D20240401));
        // The end date is getMaximumDate, so this row has no end and covers the whole period.
        member.setTekenddy(DateUtil.getMaximumDate());
        member.setKyosaino("12345");
        member.setGkkigono("678");
        JKysai ended = new JKysai();
        ended.setComp_id(new JKysaiPK(id + 1, SnteTestSupport.D20240401));
        ended.setTekenddy(DateUtil.convertStringToDate("2025/03/31"));
        JShrkn jshrkn = new JShrkn();
        jshrkn.setComp_id(new JShrknPK(id, KubunKyuyo.SANTEI_TEIJI.getValue(), sansttdy));
        jshrkn.setSikisoh1(20);
        JJnkjn person = new JJnkjn();
        person.setKojinId(id);
        JJnkjn person2 = new JJnkjn();
        person2.setKojinId(id + 1);
        // One save call takes the people, both staff rows, both JKysai rows and the JShrkn;
        // person2 and the second staff row exist only to give the second search a candidate.
        SnteTestSupport.save(person, person2, SnteTestSupport.staff(id, no, "共済 一郎"),
                SnteTestSupport.staff(id + 1, no + "X", "共済 二郎"), member, ended, jshrkn);

        JSante jsante = new JSante(new JSantePK(KubunKyuyo.SANTEI_TEIJI.getValue(), sansttdy));
        jsante.setTekiyody(DateUtil.convertStringToDate("2025/09/01"));
        SnteKsniRequest request = new SnteKsniRequest();
        request.setJSante(jsante);
        request.setKysykNo(no);
        // in service only, as the screen asks
        request.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        request.setUseZaisykkn(Collections.singletonMap(KubunJkcmn.ZAISYOKU_YES.getValue(), ""));

        SnteKsniAppService service = ApplicationServiceRegistry.getServiceObject(SnteKsniAppService.class);
        List<SnteKsniResponse> list = service.findSnteKsniList(request);
        // Exactly one row: the first person, with kyosaino and gkkigono from the open-ended JKysai
        // row and the JShrkn saved for the period.
        assertEquals(1, list.size());
        assertEquals("12345", list.get(0).getKyosaino());
        assertEquals("678", list.get(0).getGkkigono());
        assertEquals(Integer.valueOf(20), list.get(0).getJShrkn().getSikisoh1());

        // membership ended before the period
        request.setKysykNo(no + "X");
        // The same request is reused with only the staff number changed, so the period and the
        // in-service filter stay as set above.
        assertEquals(0, service.findSnteKsniList(request).size());
    }

    /** a membership that changes inside the period (June 1 to July 1) lists the member once, with the later row */
    @Test
    public void aMemberWhoseMembershipChangesInThePeriodIsListedOnce() {
        int id = SnteTestSupport.newId();
        String no = "KC" + id;
        JKysai old = new JKysai();
        old.setComp_id(new JKysaiPK(id, SnteTestSupport.D20240401));
        // The old row ends 2025/06/14 and the new one starts 2025/06/15, so both overlap the
        // period and the search still has to merge them into one row.
        old.setTekenddy(DateUtil.convertStringToDate("2025/06/14"));
        old.setKyosaino("11111");
        JKysai now = new JKysai();
        now.setComp_id(new JKysaiPK(id, DateUtil.convertStringToDate("2025/06/15")));
        now.setTekenddy(DateUtil.getMaximumDate());
        now.setKyosaino("22222");
        JJnkjn person = new JJnkjn();
        person.setKojinId(id);
        SnteTestSupport.save(person, SnteTestSupport.staff(id, no, "共済 四郎"), old, now);

        JSante jsante = new JSante(new JSantePK(KubunKyuyo.SANTEI_TEIJI.getValue(),
                DateUtil.convertStringToDate("2025/04/01")));
        jsante.setTekiyody(DateUtil.convertStringToDate("2025/09/01"));
        SnteKsniRequest request = new SnteKsniRequest();
        request.setJSante(jsante);
        request.setKysykNo(no);
        request.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        request.setUseZaisykkn(Collections.singletonMap(KubunJkcmn.ZAISYOKU_YES.getValue(), ""));
        List<SnteKsniResponse> list = ApplicationServiceRegistry.getServiceObject(SnteKsniAppService.class)
                .findSnteKsniList(request);
        assertEquals(1, list.size());
        // The kyosaino must be 22222, from the row that starts later, not 11111 from the one it
        // follows.
        assertEquals("22222", list.get(0).getKyosaino());
    }

    /** the screen's second sort choice (氏名カナ順, SnteKsniPanel's key "jagmti.shimeiK") orders the search */
    @Test
    public void sortedByKanaNameAsTheScreenOffers() {
        int id = SnteTestSupport.newId();
        String no = "KK" + id + "K";
        JKysai member = new JKysai();
        member.setComp_id(new JKysaiPK(id, SnteTestSupport.D20240401));
        member.setTekenddy(DateUtil.getMaximumDate());
        JJnkjn person = new JJnkjn();
        person.setKojinId(id);
        SnteTestSupport.save(person, SnteTestSupport.staff(id, no, "共済 五郎"), member);

        JSante jsante = new JSante(new JSantePK(KubunKyuyo.SANTEI_TEIJI.getValue(),
                DateUtil.convertStringToDate("2025/04/01")));
        jsante.setTekiyody(DateUtil.convertStringToDate("2025/09/01"));
        SnteKsniRequest request = new SnteKsniRequest();
        request.setJSante(jsante);
        request.setKysykNo(no);
        SortItemList sort = new SortItemList();
        sort.add(new SortItem("jagmti.shimeiK", "氏名カナ"));
        // The sort holds a single SortItem keyed jagmti.shimeiK; with one staff member this checks
        // that a sorted search still runs and finds them, not the order among several.
        request.setSort(sort);
        List<SnteKsniResponse> list = ApplicationServiceRegistry.getServiceObject(SnteKsniAppService.class)
                .findSnteKsniList(request);
        assertEquals(1, list.size());
        assertEquals(no, list.get(0).getKysykNo());
    }

    /** the sort combo shows a choice as its name plus 順 (SortItemList), so the name itself must not end in 順 */
    @Test
    public void sortChoiceShownWithOneJun() {
        SortItemList sort = new SortItemList();
        sort.add(new SortItem("jagmti.shimeiK", MessageManager.getMessage("snteksni.sort.shimeiK")));
        // The label comes from the message key snteksni.sort.shimeiK, and toString is expected to
        // add 順 once, so a message that already ended in 順 would show it twice and fail.
        assertEquals("氏名カナ順", sort.toString());
    }

    @Test
    public void daysSummedOverTheMonth() {
        int id = SnteTestSupport.newId();
        Date syoritdy = DateUtil.convertStringToDate("2025/04/01");
        JKykin a = new JKykin();
        // Both rows share every key part but the last (001 and 002), so a lookup that leaves the
        // last three parts null is expected to cover both.
        a.setComp_id(new JKykinPK(id, 1, "2025", syoritdy, "1", "01", "01", "001"));
        a.setValue(new BigDecimal("12"));
        JKykin b = new JKykin();
        b.setComp_id(new JKykinPK(id, 1, "2025", syoritdy, "1", "01", "01", "002"));
        b.setValue(new BigDecimal("8.5"));
        SnteTestSupport.save(a, b);

        SnteKsniAppService service = ApplicationServiceRegistry.getServiceObject(SnteKsniAppService.class);
        // compareTo is used instead of equals because BigDecimal.equals also compares scale: 12 +
        // 8.5 gives 20.5, and a sum returned as 20.50 would fail equals though the amount is the
        // same.
        assertEquals(0, new BigDecimal("20.5").compareTo(service.findJKykinSumValue(
                new JKykinPK(id, 1, "2025", syoritdy, "1", null, null, null)).getValue()));
        // No rows exist for 2025/05/01; the service still returns an object, whose value is null
        // rather than zero.
        assertNull(service.findJKykinSumValue(new JKykinPK(id, 1, "2025",
                DateUtil.convertStringToDate("2025/05/01"), "1", null, null, null)).getValue());
    }
    /** the screen's register button: a payment base saved under the person's id shows on the next search */
    @Test
    public void paymentBaseSavedAndReadBackByPerson() {
        int id = SnteTestSupport.newId();
        String no = "KP" + id;
        Date sansttdy = DateUtil.convertStringToDate("2025/04/01");
        // the staff id differs from the person id
        JAgmtr staff = SnteTestSupport.staff(id, no, "共済 三郎");
        staff.setComp_id(new JAgmtrPK(id, id + 1, SnteTestSupport.D20240401, 1, SnteTestSupport.D20240401));
        SnteTestSupport.save(SnteTestSupport.member(id, null, null));
        SnteTestSupport.save(staff);

        JSante jsante = new JSante(new JSantePK(KubunKyuyo.SANTEI_TEIJI.getValue(), sansttdy));
        jsante.setTekiyody(DateUtil.convertStringToDate("2025/09/01"));
        SnteKsniRequest request = new SnteKsniRequest();
        request.setJSante(jsante);
        request.setKysykNo(no);
        SnteKsniAppService service = ApplicationServiceRegistry.getServiceObject(SnteKsniAppService.class);
        JShrknAppService shrkn = ApplicationServiceRegistry.getServiceObject(JShrknAppService.class);
        SnteKsniResponse row = service.findSnteKsniList(request).get(0);
        // With no JShrkn saved yet, the row comes back with a null JShrkn.
        assertNull(row.getJShrkn());
        // as ShiharaiKisoPanel.makeCreateUpdateList builds a new row
        JShrkn created = new JShrkn(new JShrknPK(row.getKojinId(), jsante.getComp_id().getSanteikn(), sansttdy));
        created.setSikisoh1(18);
        shrkn.updateJShrkn(Collections.singletonList(created), new ArrayList<JShrkn>());

        JShrkn stored = service.findSnteKsniList(request).get(0).getJShrkn();
        // Finding 18 here shows the created row was keyed by the same person and period the search
        // looks up.
        assertEquals(Integer.valueOf(18), stored.getSikisoh1());
        stored.setSikisoh1(21);
        // The row read back is changed to 21 and passed as an update, so the third search must
        // show 21, not 18.
        shrkn.updateJShrkn(new ArrayList<JShrkn>(), Collections.singletonList(stored));
        assertEquals(Integer.valueOf(21), service.findSnteKsniList(request).get(0).getJShrkn().getSikisoh1());
    }

    /** A member holding a second staff entry (a concurrent contract) is listed once, as the screen saves per person. */
    @Test
    public void aMemberWithTwoStaffEntriesIsListedOnce() {
        int id = SnteTestSupport.newId();
        String no = "KW" + id;
        JAgmtr second = SnteTestSupport.staff(id, no + "2", "共済 五郎");
        // Only kyosyoid changes, to id + 1; the person id and the JKysai row stay those of id, so
        // both staff entries belong to one person.
        second.getComp_id().setKyosyoid(id + 1);
        SnteTestSupport.save(SnteTestSupport.member(id, "12121", "678"));
        SnteTestSupport.save(SnteTestSupport.staff(id, no + "1", "共済 五郎"), second);

        JSante jsante = new JSante(new JSantePK(KubunKyuyo.SANTEI_TEIJI.getValue(),
                DateUtil.convertStringToDate("2025/04/01")));
        jsante.setTekiyody(DateUtil.convertStringToDate("2025/09/01"));
        SnteKsniRequest request = new SnteKsniRequest();
        request.setJSante(jsante);
        request.setKysykNo(no);
        request.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        request.setUseZaisykkn(Collections.singletonMap(KubunJkcmn.ZAISYOKU_YES.getValue(), ""));
        // The request searches by no while the two staff numbers are no + "1" and no + "2"; one
        // row is expected, not one per entry.
        assertEquals(1, ApplicationServiceRegistry.getServiceObject(SnteKsniAppService.class).findSnteKsniList(request)
                .size());
    }
}
