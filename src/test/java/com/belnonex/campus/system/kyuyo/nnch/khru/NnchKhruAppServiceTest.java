/*
 * Tests the NnchKhru services against saved data. Before each test a user is registered, and
 * staff, deduction kinds (JSokjo) and deduction rows (JSykoj) are saved through NnchTestSupport.
 * Each service is taken from ApplicationServiceRegistry. The tests cover three things: the staff
 * lookup for the list, which deduction rows a year and class select, and a full create, update and
 * delete cycle of JKojhh rows through updateJKojhhTables.
 */
package com.belnonex.campus.system.kyuyo.nnch.khru;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.JKojhh;
import com.belnonex.campus.domain.JKojhhPK;
import com.belnonex.campus.domain.JSokjo;
import com.belnonex.campus.domain.JSokjoPK;
import com.belnonex.campus.domain.JSykoj;
import com.belnonex.campus.domain.JSykojPK;
import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkysy.app.JKojhhAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.kyuyo.nnch.NnchTestSupport;
import com.belnonex.campus.system.kyuyo.nnch.khru.app.NnchKhruAppService;
import com.belnonex.campus.system.kyuyo.nnch.khru.bean.NnchKhruJSykojRequest;
import com.belnonex.campus.system.kyuyo.nnch.khru.bean.NnchKhruJSykojResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 控除保険料累積管理: the staff member is found; of his insurance deductions only those of the year whose
 * deduction kind is booked under the given year-end class are listed, with the kind's short name.
 */
public class NnchKhruAppServiceTest {

    @Before
    public void setUp() {
        // Runs before each test and registers a user under the key NnchKhru, so every service call
        // below runs after a user has been registered.
        NnchTestSupport.registerUser("NnchKhru");
    }

    /**
     * Builds a deduction kind with code kojsyucd and second key part "K1". Its kojory is "略"
     * followed by nesesikn, so a listed row's name shows which kind it came from: nesesikn "1"
     * gives "略1".
     */
    private static JSokjo sokjo(String kojsyucd, String nesesikn) {
        JSokjo jsokjo = new JSokjo();
        jsokjo.setComp_id(new JSokjoPK(kojsyucd, "K1"));
        jsokjo.setKojory("略" + nesesikn);
        jsokjo.setNesesikn(nesesikn);
        return jsokjo;
    }

    /**
     * Builds one deduction row of kind kojsyucd for the person, valid from "from" to "to".
     * Kojgetug is 1000 times kuchiNo, so the amount shows which row came back: kuchiNo 2 gives
     * 2000.
     */
    private static JSykoj sykoj(int id, String kojsyucd, int kuchiNo, String from, String to) {
        JSykoj jsykoj = new JSykoj();
        jsykoj.setComp_id(new JSykojPK(id, kojsyucd, "K1", kuchiNo));
        jsykoj.setKojsttdy(DateUtil.convertStringToDate(from));
        jsykoj.setKojenddy(DateUtil.convertStringToDate(to));
        jsykoj.setKojgetug(1000 * kuchiNo);
        return jsykoj;
    }

    @Test
    public void deductionsOfTheYearAndClassAreListed() throws Exception {
        // The staff number and both kind codes are built from this id, so they differ from the
        // rows of other tests.
        int id = TestIds.unique(700000, 9990, 1);
        String no = "K" + id;
        String s1 = "A" + id;
        String s2 = "B" + id;
        // Only the first row can match year 2025 with class "1". The second row of kind s1 ends on
        // 2024/12/31, before the year. The third row is of kind s2, whose nesesikn is "2".
        NnchTestSupport.save(NnchTestSupport.staff(id, no, "保険"), sokjo(s1, "1"), sokjo(s2, "2"),
                sykoj(id, s1, 1, "2025/04/01", "9999/12/31"), sykoj(id, s1, 2, "2023/04/01", "2024/12/31"),
                sykoj(id, s2, 3, "2025/04/01", "9999/12/31"));
        NnchKhruAppService service = ApplicationServiceRegistry.getServiceObject(NnchKhruAppService.class);

        FindJKysykListRequest find = new FindJKysykListRequest();
        // The lookup reads from JAgmtr under the alias jagmtr and selects the one staff entry by
        // its exact number.
        find.setFromName("JAgmtr");
        find.setFromAliasName("jagmtr");
        find.setKysykNo(no);
        assertEquals(1, service.findNnchKhruList(find).size());

        NnchKhruJSykojRequest request = new NnchKhruJSykojRequest();
        request.setKojinId(id);
        request.setSyorinen("2025");
        request.setNesesikn("1");
        // Selection is by person, year 2025 and class "1". Only kinds whose nesesikn is "1" and
        // rows valid in 2025 come back, as the assertions show.
        List<NnchKhruJSykojResponse> rows = service.findNnchKhruJSykoj(request);
        assertEquals(1, rows.size());
        assertEquals(Integer.valueOf(1), rows.get(0).getKuchiNo());
        assertEquals("略1", rows.get(0).getKojory());
        // 1000 equals 1000 × kuchiNo 1, so this checks that the amount of the expected row is
        // carried into the response.
        assertEquals(Integer.valueOf(1000), rows.get(0).getKojgetug());
    }

    /** A person holding two staff entries is listed once, as the accumulated premiums are the person's. */
    @Test
    public void aPersonWithTwoStaffEntriesIsListedOnce() {
        int id = TestIds.unique(700000, 9990, 2);
        // A second staff entry for the same person is made by giving it kyosyoid id + 1 and the
        // number "K" + id + "B".
        JAgmtr second = NnchTestSupport.staff(id, "K" + id + "B", "累積");
        second.getComp_id().setKyosyoid(id + 1);
        NnchTestSupport.save(NnchTestSupport.staff(id, "K" + id, "累積"), second);

        // as the screen maps it: 在職区分 在職 of pattern A, the processing date's 基準日, no year-end mark
        ZaisykknPanel zaisykkn = new ZaisykknPanel();
        zaisykkn.setPattern(ZaisykknPanel.ZaisykknPattern.APattern);
        zaisykkn.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
        // The panel fills the in-service conditions of the request first. The source, reference
        // date and year-end mark are then set on the returned request.
        FindJKysykListRequest find = zaisykkn.mappingToRequest(new FindJKysykListRequest());
        find.setFromName("JAgmtr");
        find.setFromAliasName("jagmtr");
        find.setYukoKijundy(DateUtil.getDate(2025, 12, 1));
        find.setNennoflgIsNull(true);
        find.setKysykNoFrom("K" + id);
        // The range runs from "K" + id to "K" + id + "B", which takes in both staff numbers, since
        // "K" + id sorts before its "B" form.
        find.setKysykNoTo("K" + id + "B");
        List<JKysykBaseResponse> rows = ApplicationServiceRegistry.getServiceObject(NnchKhruAppService.class)
                .findNnchKhruList(find);
        assertEquals(1, rows.size());
        // One row comes back for two entries, and it carries the person's id.
        assertEquals(Integer.valueOf(id), rows.get(0).getKojinId());
    }

    @Test
    public void accumulatedPremiumCreatedUpdatedAndDeleted() {
        int id = TestIds.unique(700000, 9990, 1);
        JKojhhAppService service = ApplicationServiceRegistry.getServiceObject(JKojhhAppService.class);
        List<JKojhh> none = new ArrayList<JKojhh>();
        JKojhh jkojhh = new JKojhh();
        // The key holds the person, year "2025", class "1", "K1" and 1; haito 500 is the value
        // checked after the update.
        jkojhh.setComp_id(new JKojhhPK(id, "2025", "1", "K1", 1));
        jkojhh.setHaito(500);
        // In this test the three lists are used in the order new, changed, removed, so this call
        // only inserts.
        service.updateJKojhhTables(Arrays.asList(jkojhh), none, none);

        JKojhhPK key = new JKojhhPK();
        key.setKojinId(id);
        key.setSyorinen("2025");
        key.setNesesikn("1");
        // The key gives only person, year and class, and all of this person's rows of year 2025
        // and class "1" come back.
        List<JKojhh> stored = service.findJKojhhListBySyorinenAndNesesikn(key);
        assertEquals(1, stored.size());
        stored.get(0).setHaito(800);
        // The row just read is passed back as the changed list, so its haito 800 replaces 500.
        service.updateJKojhhTables(none, stored, none);
        stored = service.findJKojhhListBySyorinenAndNesesikn(key);
        assertEquals(Integer.valueOf(800), stored.get(0).getHaito());

        // Passing the stored rows as the removed list deletes them, so the next search finds none.
        service.updateJKojhhTables(none, none, stored);
        assertEquals(0, service.findJKojhhListBySyorinenAndNesesikn(key).size());
    }
}
