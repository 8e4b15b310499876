/*
 * Exercises the three income-tax settings services against the stored income-tax master. Each test
 * saves rows under a start date from uniqueDate, so counting rows with that date picks out the
 * test's own rows from any already stored. row builds a minimal row, and count tallies the rows in
 * a read-back list that carry a given start date. The services take their changes differently:
 * Nkks takes a removed list and a kept list of histories, Nshs takes lists of rows that together
 * stand for everything stored, and Syps takes added lists, delete keys and updated rows. Each test
 * saves, reads back, sends a further change and checks its effect by count or by value.
 */
package com.belnonex.campus.system.jkcmn.kihn.syps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.JSytkz;
import com.belnonex.campus.domain.JSytkzPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jkcmn.kihn.nkks.app.KihnNkksAppService;
import com.belnonex.campus.system.jkcmn.kihn.nkks.bean.KoujyoJSytkzResponse;
import com.belnonex.campus.system.jkcmn.kihn.nshs.app.KihnNshsAppService;
import com.belnonex.campus.system.jkcmn.kihn.syps.app.KihnSypsAppService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * The three income-tax settings screens (控除額履歴 KihnNkks, 年末調整所得税 KihnNshs, 源泉徴収税額表 KihnSyps) on the
 * income-tax master: histories are saved, read back by kind and removed as each screen sends them.
 */
public class KihnSytkzAppServiceTest {

    /**
     * Runs before each test, so a dummy user is registered globally ahead of any service lookup or
     * call.
     */
    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h46ctest"));
    }

    /**
     * Builds a row keyed by kind, fuyosu, row number and start date, with only these values set:
     * an end date one day later (86400000 ms is 24 hours), syotkmin 0 and syotkte1 1000.
     */
    private static JSytkz row(String kind, String fuyosu, int no, Date teksttdy) {
        JSytkz j = new JSytkz();
        j.setComp_id(new JSytkzPK(kind, fuyosu, no, teksttdy));
        j.setTekenddy(new Date(teksttdy.getTime() + 86400000L));
        j.setSyotkmin(0);
        j.setSyotkte1(new BigDecimal("1000"));
        return j;
    }

    /**
     * Counts rows whose key start date equals the given one by Date.equals, which compares the
     * exact millisecond value. Rows with other start dates, such as those stored by other tests or
     * earlier runs, are ignored, and an empty list gives 0.
     */
    private static int count(List<JSytkz> list, Date teksttdy) {
        int n = 0;
        for (JSytkz j : list) {
            // The given date is the receiver, so a row whose key has a null start date counts as a
            // mismatch rather than throwing.
            if (teksttdy.equals(j.getComp_id().getTeksttdy())) {
                n++;
            }
        }
        return n;
    }

    /** unique start day far in the future (a date without time, as the screens send) */
    private static Date uniqueDate() {
        Calendar c = Calendar.getInstance();
        // clear() zeroes every field, hours down to milliseconds included, before the year and
        // month are set; without it the current time of day would stay in the date.
        c.clear();
        c.set(3000, Calendar.JANUARY, 1);
        // Adds the value from TestIds.unique as a count of days, and Calendar.add rolls over
        // months and years as needed: adding 40 to 1 January 3000 gives 10 February 3000.
        c.add(Calendar.DATE, (int) (TestIds.unique(0, 300000, 1)));
        return c.getTime();
    }

    /**
     * Saves one history of two rows through the second (kept) argument and checks that both are
     * read back under its start date. It then sends those read-back rows through the first
     * (removed) argument with an empty kept list and expects none to be left.
     */
    @Test
    public void nkksHistoryIsSavedAndDeleted() {
        KihnNkksAppService service = ApplicationServiceRegistry.getServiceObject(KihnNkksAppService.class);
        String kind = KubunJkcmn.SYOTOKUZEISETTEI_NENCHOKYUYOGAKU.getValue();
        Date d = uniqueDate();
        // The response is built from the start date and a null second argument; its map, keyed by
        // kind, holds that history's rows.
        KoujyoJSytkzResponse history = new KoujyoJSytkzResponse(d, null);
        List<JSytkz> rows = new ArrayList<JSytkz>();
        rows.add(row(kind, "0", 1, d));
        rows.add(row(kind, "0", 2, d));
        history.getJsytkzMap().put(kind, rows);
        List<KoujyoJSytkzResponse> none = new ArrayList<KoujyoJSytkzResponse>();
        // An empty removed list and a single kept history: both rows are expected to be stored,
        // which the count of 2 checks.
        service.updateJSytkzList(none, Collections.singletonList(history));
        List<JSytkz> found = service.findJSytkzList(Collections.singletonList(kind));
        assertEquals(2, count(found, d));

        // the screen sends the removed history (as read back) first
        KoujyoJSytkzResponse removed = new KoujyoJSytkzResponse(d, null);
        // Only rows with this test's start date are gathered, so other stored histories of the
        // same kind stay out of the removal.
        List<JSytkz> stored = new ArrayList<JSytkz>();
        for (JSytkz j : found) {
            if (d.equals(j.getComp_id().getTeksttdy())) {
                stored.add(j);
            }
        }
        removed.getJsytkzMap().put(kind, stored);
        // Here the history goes in the removed list and the kept list is empty, so the count must
        // fall from 2 to 0.
        service.updateJSytkzList(Collections.singletonList(removed), none);
        assertEquals(0, count(service.findJSytkzList(Collections.singletonList(kind)), d));
    }

    /** A row deleted from the table of a kept history (the panel sends that history's rows rebuilt, numbered 1..n) is gone. */
    @Test
    public void nkksRowDeletedInAKeptHistoryIsGone() {
        KihnNkksAppService service = ApplicationServiceRegistry.getServiceObject(KihnNkksAppService.class);
        String kind = KubunJkcmn.SYOTOKUZEISETTEI_NENCHOKYUYOGAKU.getValue();
        Date d = uniqueDate();
        List<KoujyoJSytkzResponse> none = new ArrayList<KoujyoJSytkzResponse>();
        KoujyoJSytkzResponse history = new KoujyoJSytkzResponse(d, null);
        List<JSytkz> rows = new ArrayList<JSytkz>();
        // Stores rows 1, 2 and 3 for the start date first.
        for (int no = 1; no <= 3; no++) {
            rows.add(row(kind, "0", no, d));
        }
        history.getJsytkzMap().put(kind, rows);
        service.updateJSytkzList(none, Collections.singletonList(history));

        // The same history is sent again as kept, with only rows 1 and 2. Row 3, absent from the
        // rebuilt list, is expected to be gone, leaving a count of 2 rather than 3.
        KoujyoJSytkzResponse kept = new KoujyoJSytkzResponse(d, null);
        List<JSytkz> rebuilt = new ArrayList<JSytkz>();
        rebuilt.add(row(kind, "0", 1, d));
        rebuilt.add(row(kind, "0", 2, d));
        kept.getJsytkzMap().put(kind, rebuilt);
        service.updateJSytkzList(none, Collections.singletonList(kept));
        List<JSytkz> found = service.findJSytkzList(Collections.singletonList(kind));
        assertEquals(2, count(found, d));

        // a history not shown is sent again with its rows as read
        KoujyoJSytkzResponse asRead = new KoujyoJSytkzResponse(d, null);
        List<JSytkz> stored = new ArrayList<JSytkz>();
        for (JSytkz j : found) {
            if (d.equals(j.getComp_id().getTeksttdy())) {
                stored.add(j);
            }
        }
        asRead.getJsytkzMap().put(kind, stored);
        // Sending the read-back rows unchanged must leave the count at 2, so resending a kept
        // history neither duplicates nor drops rows.
        service.updateJSytkzList(none, Collections.singletonList(asRead));
        assertEquals(2, count(service.findJSytkzList(Collections.singletonList(kind)), d));
    }

    @Test
    public void nshsSavesTheWholeListAndDropsWhatIsGone() {
        KihnNshsAppService service = ApplicationServiceRegistry.getServiceObject(KihnNshsAppService.class);
        List<String> kinds = new ArrayList<String>();
        kinds.add(KubunJkcmn.SYOTOKUZEISETTEI_NENCHOKYUYOGAKU.getValue());
        kinds.add(KubunJkcmn.SYOTOKUZEISETTEI_NENCHOTAISYOSHIKIICHI.getValue());
        kinds.add(KubunJkcmn.SYOTOKUZEISETTEI_SYOTOKUKOJOGOKYUYO.getValue());
        kinds.add(KubunJkcmn.SYOTOKUZEISETTEI_SYOTOKUZEIGAKU.getValue());
        List<JSytkz> all = service.findJSytkzList(kinds);
        // before includes whatever rows other tests or runs left stored, so the checks compare
        // against it rather than against fixed numbers.
        int before = all.size();
        Date d = uniqueDate();
        // updateJSytkzMainList takes a list of row lists: the first is the full read-back and the
        // second is the added history.
        List<List<JSytkz>> main = new ArrayList<List<JSytkz>>();
        main.add(all);
        List<JSytkz> added = new ArrayList<JSytkz>();
        added.add(row(kinds.get(3), "0", 1, d));
        main.add(added);
        service.updateJSytkzMainList(main);
        all = service.findJSytkzList(kinds);
        assertEquals(before + 1, all.size());

        // the added history is deleted on the screen: the rest is sent again
        List<JSytkz> rest = new ArrayList<JSytkz>();
        for (JSytkz j : all) {
            // Drops only rows with this test's start date, so the second save leaves out just the
            // added row.
            if (!d.equals(j.getComp_id().getTeksttdy())) {
                rest.add(j);
            }
        }
        service.updateJSytkzMainList(Collections.singletonList(rest));
        assertEquals(before, service.findJSytkzList(kinds).size());
    }

    /** The shown history comes back rebuilt from the tables (new rows numbered 1..n, as updateLocalTable does). */
    @Test
    public void nshsSavesARebuiltHistoryWithARowLess() {
        // Saves a history of two rows, then sends the rest plus that history rebuilt with a single
        // row 1 whose syotkte1 is 2000. Exactly one row must remain for the date and it must hold
        // 2000. The last call sends the rest alone, which takes the test's history out again.
        KihnNshsAppService service = ApplicationServiceRegistry.getServiceObject(KihnNshsAppService.class);
        List<String> kinds = new ArrayList<String>();
        kinds.add(KubunJkcmn.SYOTOKUZEISETTEI_NENCHOKYUYOGAKU.getValue());
        kinds.add(KubunJkcmn.SYOTOKUZEISETTEI_NENCHOTAISYOSHIKIICHI.getValue());
        kinds.add(KubunJkcmn.SYOTOKUZEISETTEI_SYOTOKUKOJOGOKYUYO.getValue());
        kinds.add(KubunJkcmn.SYOTOKUZEISETTEI_SYOTOKUZEIGAKU.getValue());
        List<JSytkz> rest = service.findJSytkzList(kinds);
        Date d = uniqueDate();
        List<JSytkz> history = new ArrayList<JSytkz>();
        history.add(row(kinds.get(3), "0", 1, d));
        history.add(row(kinds.get(3), "0", 2, d));
        List<List<JSytkz>> main = new ArrayList<List<JSytkz>>();
        main.add(rest);
        main.add(history);
        service.updateJSytkzMainList(main);
        // rest is rebuilt from a fresh read so that it reflects what is stored after the first
        // save, minus this test's history.
        rest = new ArrayList<JSytkz>();
        for (JSytkz j : service.findJSytkzList(kinds)) {
            if (!d.equals(j.getComp_id().getTeksttdy())) {
                rest.add(j);
            }
        }

        // Its key equals stored row 1, so this changes that row's value from 1000 to 2000 while
        // row 2 is simply not sent.
        JSytkz rebuilt = row(kinds.get(3), "0", 1, d);
        rebuilt.setSyotkte1(new BigDecimal("2000"));
        main = new ArrayList<List<JSytkz>>();
        main.add(rest);
        main.add(Collections.singletonList(rebuilt));
        service.updateJSytkzMainList(main);
        List<JSytkz> found = service.findJSytkzList(kinds);
        assertEquals(1, count(found, d));
        for (JSytkz j : found) {
            if (d.equals(j.getComp_id().getTeksttdy())) {
                // compareTo is used because BigDecimal.equals also compares scale, so 2000 and
                // 2000.00 would not be equal.
                assertEquals(0, new BigDecimal("2000").compareTo(j.getSyotkte1()));
            }
        }
        // Sends the stored rows without this test's history.
        service.updateJSytkzMainList(Collections.singletonList(rest));
    }

    @Test
    public void sypsDeletesByKeyUpdatesAndAdds() {
        KihnSypsAppService service = ApplicationServiceRegistry.getServiceObject(KihnSypsAppService.class);
        String kind = KubunJkcmn.SYOTOKUZEISETTEI_BETSUHYO_NO2.getValue();
        Date d = uniqueDate();
        List<JSytkz> added = new ArrayList<JSytkz>();
        added.add(row(kind, "1", 1, d));
        added.add(row(kind, "2", 1, d));
        List<JSytkz> none = new ArrayList<JSytkz>();
        service.deleteUpdateJSytkzMainList(Collections.singletonList(added), new ArrayList<JSytkzPK>(), none);
        List<JSytkz> found = service.findJSytkzList(Collections.singletonList(kind), true);
        assertEquals(2, count(found, d));

        // first stays null if no row with fuyosu '1' is read back; the setter call below then
        // throws a NullPointerException and the test fails.
        JSytkz first = null;
        for (JSytkz j : found) {
            if (d.equals(j.getComp_id().getTeksttdy()) && "1".equals(j.getComp_id().getFuyosu())) {
                first = j;
            }
        }
        // Changes the read-back row's value from 1000 to 2500 and sends it as the only updated
        // row, with no added lists and no keys.
        first.setSyotkte1(new BigDecimal("2500"));
        service.deleteUpdateJSytkzMainList(new ArrayList<List<JSytkz>>(), new ArrayList<JSytkzPK>(),
                Collections.singletonList(first));
        for (JSytkz j : service.findJSytkzList(Collections.singletonList(kind), true)) {
            // Matching on the whole key checks only the updated row; its sibling with fuyosu '2'
            // keeps 1000 and is skipped.
            if (first.getComp_id().equals(j.getComp_id())) {
                assertEquals(0, new BigDecimal("2500").compareTo(j.getSyotkte1()));
            }
        }

        // a key of kind and start date deletes that history
        JSytkzPK key = new JSytkzPK();
        // fuyosu and the row number stay unset on this key, yet both rows, with fuyosu '1' and
        // '2', are expected to go, leaving a count of 0.
        key.setSyotkskn(kind);
        key.setTeksttdy(d);
        service.deleteUpdateJSytkzMainList(new ArrayList<List<JSytkz>>(), Collections.singletonList(key), none);
        assertEquals(0, count(service.findJSytkzList(Collections.singletonList(kind), true), d));
    }

    /** 源泉徴収税額表's 月額乙 税率 takes three decimals; a rate row is saved with them. */
    @Test
    public void sypsRateKeepsItsThreeDecimals() {
        // Saves one row with syotkte3 3.063 as a single added list. The loop returns at the first
        // row with this start date once its value is checked, so reaching fail means no such row
        // was read back.
        KihnSypsAppService service = ApplicationServiceRegistry.getServiceObject(KihnSypsAppService.class);
        String kind = KubunJkcmn.SYOTOKUZEISETTEI_GETSUGAKUOTSU.getValue();
        Date d = uniqueDate();
        JSytkz rate = row(kind, "0", 1, d);
        rate.setSyotkte3(new BigDecimal("3.063"));
        service.deleteUpdateJSytkzMainList(Collections.singletonList(Collections.singletonList(rate)),
                new ArrayList<JSytkzPK>(), new ArrayList<JSytkz>());
        for (JSytkz j : service.findJSytkzList(Collections.singletonList(kind), true)) {
            if (d.equals(j.getComp_id().getTeksttdy())) {
                // Passes only if the read-back value is numerically 3.063; a value rounded to two
                // places, such as 3.06, would fail.
                assertEquals(0, new BigDecimal("3.063").compareTo(j.getSyotkte3()));
                return;
            }
        }
        fail("not saved");
    }
}
