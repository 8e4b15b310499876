/*
 * Checks BupnHtyuAppService's order list and its order-date update against applications that
 * BupnPrintTestHelper and RyohPrintTestHelper create before each test. Setup logs in for BupnHtyu,
 * makes one staff member, and creates three applications under a per-instance prefix: one with two
 * items and no order date, one with one item dated by SQL, and one with no items. Every search is
 * bounded to that prefix, so the results count only these rows. The tests check the list fields,
 * the filters, the result limit and department rights. They also check that updateHattyudy dates
 * every item of an application, and that it returns false when one of the rows names an unknown
 * application.
 */
package com.belnonex.campus.system.ysnsk.bupn.htyu;

import static com.belnonex.campus.system.ysnsk.bupn.BupnPrintTestHelper.kounyu;
import static com.belnonex.campus.system.ysnsk.bupn.BupnPrintTestHelper.meisai;
import static com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper.sql;
import static com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper.staff;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HBpnme;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHBpnmeListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.system.ysnsk.bupn.BupnPrintTestHelper;
import com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper;
import com.belnonex.campus.system.ysnsk.bupn.htyu.app.BupnHtyuAppService;
import com.belnonex.campus.system.ysnsk.bupn.htyu.bean.BupnHtyuResponse;
import com.belnonex.campus.system.ysnsk.bupn.htyu.bean.BupnHtyuUpdateRequest;
import com.belnonex.campus.system.ysnsk.bupn.nhku.app.BupnNhkuAppService;
import com.belnonex.campus.system.ysnsk.bupn.nhku.bean.BupnNhkuNoukenInfoResponse;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 部品発注: the parts applications with items are listed with their applicant and order date; the order date
 * entered for an application is written to all its items.
 */
public class BupnHtyuAppServiceTest {

    /**
     * Built once per test instance, which JUnit creates for each test method, and used to bound
     * every search.
     */
    private final String prefix = "HTYU" + TestIds.unique(0, 100000, 1);

    /**
     * Id of the application whose single item gets an order date in setUp.
     */
    private int ordered;

    /**
     * Id of the staff member who applies for every application made in setUp.
     */
    private int sy;

    /**
     * Id of the application with two items and no order date. The update tests give it a date.
     */
    private int open;

    @Before
    public void setUp() {
        RyohPrintTestHelper.login("BupnHtyu");
        sy = staff(prefix + "A", "発注一郎", "ハッチュウイチロウ");
        open = kounyu(prefix + "1", "2026-04-01", sy, 2026, "Z", "ノートPC");
        meisai(open, 1, "PC", 1000, 2);
        meisai(open, 2, "マウス", 100, 2);
        ordered = kounyu(prefix + "2", "2026-04-02", sy, 2026, "Z", "机");
        meisai(ordered, 1, "机", 5000, 1);
        // The order date is written straight into the item table for the single item of ordered,
        // so that application starts out already ordered.
        sql("UPDATE H_BPNMETBL SET HATTYUDY = DATE '2026-04-10' WHERE SINSEIID = " + ordered);
        // an application without items is not an order
        kounyu(prefix + "3", "2026-04-03", sy, 2026, "Z", "なし");
    }

    /**
     * '~' sorts after the digits in ASCII, so the range from prefix to prefix + "~" covers every
     * number made of the prefix plus digits; for example, HTYU42 + "3" lies between HTYU42 and
     * HTYU42~. With false, dated and undated applications are both listed; with true, only undated
     * ones come back.
     */
    private List<BupnHtyuResponse> find(boolean hattyudyIsNull) {
        FindHBpnmeListRequest request = new FindHBpnmeListRequest();
        request.setSinseinoFrom(prefix);
        request.setSinseinoTo(prefix + "~");
        request.setHattyudyIsNull(hattyudyIsNull);
        return service().findHachuList(request);
    }

    private BupnHtyuAppService service() {
        return ApplicationServiceRegistry.getServiceObject(BupnHtyuAppService.class);
    }

    @Test
    public void ordersAreListedAndTheOrderDateIsSaved() {
        List<BupnHtyuResponse> list = find(false);
        // Two rows are listed, because the itemless third application is left out. open, whose
        // number ends in 1, comes first and ordered second.
        assertEquals(2, list.size());
        BupnHtyuResponse first = list.get(0);
        assertEquals(prefix + "1", first.getSinseino());
        assertEquals(prefix + "A", first.getStaffNo());
        assertEquals("発注一郎", first.getShimeiC());
        // The item name shown is "PC", the name of open's first item, not the application title
        // ノートPC.
        assertEquals("PC", first.getKnynamc());
        assertNull(first.getHattyudy());
        assertNotNull(list.get(1).getHattyudy());
        // For the dated application, the initial order date equals its order date.
        assertEquals(list.get(1).getHattyudy(), list.get(1).getInitHattyudy());

        Calendar cal = Calendar.getInstance();
        // clear() zeroes every field, including the milliseconds, so the date is exactly midnight
        // of 1 May 2026 and compares equal to the date read back.
        cal.clear();
        cal.set(2026, Calendar.MAY, 1);
        Date day = cal.getTime();
        BupnHtyuUpdateRequest update = new BupnHtyuUpdateRequest();
        // The update row carries only the application id and the date. The check below shows the
        // service writing the date to every item of that application.
        HBpnme row = new HBpnme();
        row.setSinseiid(open);
        row.setHattyudy(day);
        update.getUpdateHbpnmeList().add(row);
        assertTrue(service().updateHattyudy(update));

        list = find(false);
        assertEquals(day, list.get(0).getHattyudy());
        // every item of the application got the date
        List<BupnNhkuNoukenInfoResponse> items = ApplicationServiceRegistry.getServiceObject(BupnNhkuAppService.class)
                .findNouhinKenshuListBySinseiid(open);
        // open has two items, and both must carry the new date.
        assertEquals(2, items.size());
        for (HBpnme item : items) {
            assertEquals(day, item.getHattyudy());
        }
    }

    /** 発注先コード: the list shows the code of the purchase source chosen from the 取引先 master, not its id. */
    @Test
    public void theListShowsThePurchaseSourcesCode() {
        // The helper gives ordered's KOUNYUID a trading partner whose code is prefix + "K", and
        // the second list row must show that code as kounyucd.
        BupnPrintTestHelper.trhks(ordered, "KOUNYUID", prefix + "K");
        assertEquals(prefix + "K", find(false).get(1).getKounyucd());
    }

    @Test
    public void departmentRightsLimitTheListToOwnApplications() {
        FindHBpnmeListRequest request = new FindHBpnmeListRequest();
        request.setSinseinoFrom(prefix);
        request.setSinseinoTo(prefix + "~");
        request.setYwbsyflg(true);
        request.setYsfindkn(KubunYsnsk.YSNFINDKN_HACHU.getValue());
        request.setYakuwacdList(Collections.singletonList(""));
        // With the staff member's own id, both listed applications come back; the negated id gives
        // an empty list.
        request.setKyosyoid(sy);
        assertEquals(2, service().findHachuList(request).size());
        request.setKyosyoid(-sy);
        assertEquals(0, service().findHachuList(request).size());
    }

    @Test
    public void onlyApplicationsWithoutOrderDateAndUnknownApplications() {
        // Only open is undated, so it alone is listed.
        List<BupnHtyuResponse> list = find(true);
        assertEquals(1, list.size());
        assertEquals(open, list.get(0).getSinseiid().intValue());

        BupnHtyuUpdateRequest update = new BupnHtyuUpdateRequest();
        HBpnme known = new HBpnme();
        known.setSinseiid(open);
        known.setHattyudy(new Date());
        update.getUpdateHbpnmeList().add(known);
        HBpnme row = new HBpnme();
        row.setSinseiid(-open);
        row.setHattyudy(new Date());
        update.getUpdateHbpnmeList().add(row);
        // The second row names application -open, which the setup never created, and
        // updateHattyudy returns false.
        assertFalse(service().updateHattyudy(update));
        // refused as a whole (排他エラー): the application saved with it keeps no order date
        assertEquals(1, find(true).size());
    }

    /** 未発注のみ with the screen's result limit (max + 1 rows): ordered applications do not fill the window. */
    @Test
    public void withoutOrderDateIsAppliedBeforeTheResultLimit() {
        // Adds a second dated application (number 4) and an undated one (number 5).
        int second = kounyu(prefix + "4", "2026-04-04", sy, 2026, "Z", "椅子");
        meisai(second, 1, "椅子", 3000, 1);
        sql("UPDATE H_BPNMETBL SET HATTYUDY = DATE '2026-04-11' WHERE SINSEIID = " + second);
        int later = kounyu(prefix + "5", "2026-04-05", sy, 2026, "Z", "棚");
        meisai(later, 1, "棚", 8000, 1);
        FindHBpnmeListRequest request = new FindHBpnmeListRequest();
        // Starting at number 2 leaves open out. The range then holds ordered (2, dated), the
        // itemless 3, second (4, dated) and later (5, undated). With maxResults 2, a window taken
        // before filtering would hold only dated rows, yet the single undated one must still come
        // back.
        request.setSinseinoFrom(prefix + "2");
        request.setSinseinoTo(prefix + "~");
        request.setHattyudyIsNull(true);
        request.setFirstResult(0);
        request.setMaxResults(2);
        List<BupnHtyuResponse> list = service().findHachuList(request);
        assertEquals(1, list.size());
        assertEquals(later, list.get(0).getSinseiid().intValue());
    }

    @Test
    public void orderConditionsOfTheConditionPanelNarrowTheList() {
        FindHBpnmeListRequest request = new FindHBpnmeListRequest();
        request.setSinseinoFrom(prefix);
        request.setSinseinoTo(prefix + "~");
        // A start and end of 10 April match only ordered's date. Moving the end to 9 April puts it
        // before the start, so nothing matches.
        request.setHattyudyF(java.sql.Date.valueOf("2026-04-10"));
        request.setHattyudyT(java.sql.Date.valueOf("2026-04-10"));
        List<BupnHtyuResponse> list = service().findHachuList(request);
        assertEquals(1, list.size());
        assertEquals(ordered, list.get(0).getSinseiid().intValue());
        request.setHattyudyT(java.sql.Date.valueOf("2026-04-09"));
        assertEquals(0, service().findHachuList(request).size());

        // 発注先名 (the purchase source name)
        sql("UPDATE H_BUPINTBL SET KNYNAM_C = '家具店' WHERE SINSEIID = " + ordered);
        // A fresh request drops the date range. 家具 is the beginning of ordered's new purchase
        // source name 家具店.
        request = new FindHBpnmeListRequest();
        request.setSinseinoFrom(prefix);
        request.setSinseinoTo(prefix + "~");
        request.setKnynamC("家具");
        list = service().findHachuList(request);
        assertEquals(1, list.size());
        assertEquals(ordered, list.get(0).getSinseiid().intValue());
    }

    /** 前方一致 of the application conditions: number, applicant and drafter are sent as their beginning. */
    @Test
    public void numberAndStaffMatchFromTheStart() {
        FindHBpnmeListRequest request = new FindHBpnmeListRequest();
        // The prefix is given as number, applicant and drafter at once, and the applicant's staff
        // number (prefix + "A") also starts with it. Two applications come back, with the itemless
        // one still left out.
        request.setSinseino(prefix);
        request.setSinseisy(prefix);
        request.setKihyousy(prefix);
        assertEquals(2, service().findHachuList(request).size());
    }
}
