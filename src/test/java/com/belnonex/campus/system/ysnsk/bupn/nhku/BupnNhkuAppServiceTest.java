/*
 * Tests BupnNhkuAppService's delivery and inspection functions against seeded data. setUp logs in
 * and creates one purchase application with two items. It gives item 1 an order date and a budget
 * row, and sets the purchase's delivery and inspection states to 0. The tests then search the list
 * with order, delivery and inspection conditions, read the application, order and item details,
 * and save delivery dates through updateNouhinKensyu. deliveredOn builds the save request the way
 * the screen does, carrying each item's update number, so the version tests can show that a stale
 * or missing item refuses the whole save.
 */
package com.belnonex.campus.system.ysnsk.bupn.nhku;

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
import com.belnonex.campus.domain.entity.HBpnme;
import com.belnonex.campus.domain.entity.HBupin;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHBpnmeListRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.HSinseInfoResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.system.ysnsk.bupn.BupnPrintTestHelper;
import com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper;
import com.belnonex.campus.system.ysnsk.bupn.nhku.app.BupnNhkuAppService;
import com.belnonex.campus.system.ysnsk.bupn.nhku.bean.BupnNhkuFindResponse;
import com.belnonex.campus.system.ysnsk.bupn.nhku.bean.BupnNhkuHachuInfoResponse;
import com.belnonex.campus.system.ysnsk.bupn.nhku.bean.BupnNhkuNoukenInfoResponse;
import com.belnonex.campus.system.ysnsk.bupn.nhku.bean.BupnNhkuUpdateRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 部品納品検収: the parts applications are listed; one application shows its order (order date, payee code) and
 * its items with their execution budget; the delivery / inspection dates of the items and the delivery /
 * inspection state of the order are saved.
 */
public class BupnNhkuAppServiceTest {

    /**
     * JUnit creates a new instance for each test method, so each test gets its own prefix and its
     * own seeded application.
     */
    private final String prefix = "NHKU" + TestIds.unique(0, 100000, 1);

    /**
     * Id of the application created in setUp; every test reads or changes this one application.
     */
    private int sinseiid;

    @Before
    public void setUp() {
        RyohPrintTestHelper.login("BupnNhku");
        int sy = staff(prefix + "A", "納品花子", "ノウヒンハナコ");
        sinseiid = kounyu(prefix + "1", "2026-04-01", sy, 2026, "Z", "ノートPC");
        meisai(sinseiid, 1, "PC", 1000, 2);
        meisai(sinseiid, 2, "マウス", 100, 2);
        // nextId supplies the key for the budget row inserted next.
        int skysn = RyohPrintTestHelper.nextId();
        // The budget row carries subject code U1 and is linked only to item 1, so item 2 reads
        // back with no budget row.
        sql("INSERT INTO H_SKYSNTBL (SKYSN_ID, MOBUN_ID, YSNTKECD, UNKAMKCD, BUMONCD, UPDATENO) VALUES (" + skysn
                + ", 5, '01', 'U1', 'B1', 0)",
            "UPDATE H_BPNMETBL SET HATTYUDY = DATE '2026-04-10', SKYSN_ID = " + skysn + " WHERE SINSEIID = " + sinseiid
                + " AND MEISAINO = 1",
            "UPDATE H_BUPINTBL SET NOUJYOKN = '0', KENJYOKN = '0' WHERE SINSEIID = " + sinseiid);
    }

    private BupnNhkuAppService service() {
        return ApplicationServiceRegistry.getServiceObject(BupnNhkuAppService.class);
    }

    @Test
    public void anApplicationIsFoundShownAndItsDeliverySaved() {
        FindHBpnmeListRequest find = new FindHBpnmeListRequest();
        find.setSinseinoFrom(prefix);
        find.setSinseinoTo(prefix + "~");
        List<BupnNhkuFindResponse> list = service().findSinseList(find);
        assertEquals(1, list.size());
        assertEquals(prefix + "A", list.get(0).getStaffNo());
        assertEquals("PC", list.get(0).getKnynamc());
        // 発注日 and 発注先名 of the order condition panel
        find.setHattyudyF(java.sql.Date.valueOf("2026-04-11"));
        assertEquals(0, service().findSinseList(find).size());
        find.setHattyudyF(java.sql.Date.valueOf("2026-04-10"));
        // "P", the start of the listed purchaser name "PC", finds the purchase; "X" does not.
        find.setKnynamC("P");
        assertEquals(1, service().findSinseList(find).size());
        find.setKnynamC("X");
        assertEquals(0, service().findSinseList(find).size());
        // Clearing both conditions leaves only the number range, which the search at the end of
        // the test reuses.
        find.setKnynamC(null);
        find.setHattyudyF(null);

        HSinseInfoResponse sinse = service().findHSinseInfoBySinseiid(sinseiid);
        assertEquals(prefix + "1", sinse.getSinseino());
        BupnNhkuHachuInfoResponse hachu = service().findHachuInfoBySinseiid(sinseiid);
        assertNotNull(hachu.getHattyudy());
        List<BupnNhkuNoukenInfoResponse> items = service().findNouhinKenshuListBySinseiid(sinseiid);
        assertEquals(2, items.size());
        assertEquals("maker", items.get(0).getShrnamR());
        // Item 1 carries the budget row linked in setUp, and item 2 has none.
        assertEquals("U1", items.get(0).getHSkysn().getUnkamkcd());
        assertNull(items.get(1).getHSkysn());

        // clear drops the current time of day, so the date is 2026-05-01 at midnight, the value
        // the equality checks after the save compare with.
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(2026, Calendar.MAY, 1);
        Date day = cal.getTime();
        // Both items get the same delivery date in one save, with the update numbers just read.
        assertTrue(service().updateNouhinKensyu(deliveredOn(items, day)));

        items = service().findNouhinKenshuListBySinseiid(sinseiid);
        assertEquals(day, items.get(0).getNounyudy());
        assertEquals(day, items.get(1).getNounyudy());
        // deliveredOn sets only delivery dates, so the inspection date stays null.
        assertNull(items.get(1).getKensyudy());
        list = service().findSinseList(find);
        // The purchase's delivery state now reads 1, the value deliveredOn sends with every save.
        assertEquals("1", list.get(0).getNoujyokn());
    }

    /** 発注先: the order shows the code of the purchase source chosen from the 取引先 master, as 支払先 does, not its id. */
    @Test
    public void theOrderShowsThePurchaseSourcesCode() {
        BupnPrintTestHelper.trhks(sinseiid, "KOUNYUID", prefix + "K");
        // The order returns the partner's code, the prefix plus K, that trhks attached to the
        // purchase.
        assertEquals(prefix + "K", service().findHachuInfoBySinseiid(sinseiid).getKounyucd());
    }

    /** The 納品・検収 tab of the search: 納入日 and 検収日 of the items, 納品状況 and 検収状況 of the purchase. */
    @Test
    public void deliveryAndInspectionConditionsNarrowTheSearch() {
        // Item 1 is delivered on 05-01 and inspected on 05-02; item 2 keeps no dates.
        sql("UPDATE H_BPNMETBL SET NOUNYUDY = DATE '2026-05-01', KENSYUDY = DATE '2026-05-02' WHERE SINSEIID = "
                + sinseiid + " AND MEISAINO = 1");
        FindHBpnmeListRequest find = new FindHBpnmeListRequest();
        find.setSinseinoFrom(prefix);
        find.setSinseinoTo(prefix + "~");
        // A delivery From of 05-02 is after item 1's 05-01, and item 2 has no date, so nothing
        // matches; From 05-01 matches.
        find.setNounyudyF(java.sql.Date.valueOf("2026-05-02"));
        assertEquals(0, service().findSinseList(find).size());
        find.setNounyudyF(java.sql.Date.valueOf("2026-05-01"));
        assertEquals(1, service().findSinseList(find).size());
        // An inspection To of 05-01 is before item 1's 05-02, so the search finds nothing.
        find.setKensyudyT(java.sql.Date.valueOf("2026-05-01"));
        assertEquals(0, service().findSinseList(find).size());
        find.setKensyudyT(null);
        // setUp left both states at 0. So delivery state 1, or inspection states 1 and 2, find
        // nothing, while 0 for both finds the purchase.
        find.setNoujyokns(new String[] {"1"});
        assertEquals(0, service().findSinseList(find).size());
        find.setNoujyokns(new String[] {"0"});
        find.setKenjyokns(new String[] {"1", "2"});
        assertEquals(0, service().findSinseList(find).size());
        find.setKenjyokns(new String[] {"0"});
        assertEquals(1, service().findSinseList(find).size());
    }

    /** 納入日・検収日 from-to: one item must lie in the range; items before and after it do not make a match. */
    @Test
    public void aDateRangeIsMetByOneItem() {
        // Both items are first given delivery date 05-01; item 1 is then inspected on 05-01, and
        // item 2 moves to 05-20 for both dates.
        BupnNhkuUpdateRequest update = deliveredOn(service().findNouhinKenshuListBySinseiid(sinseiid),
            java.sql.Date.valueOf("2026-05-01"));
        update.getHBpnmeList().get(0).setKensyudy(java.sql.Date.valueOf("2026-05-01"));
        update.getHBpnmeList().get(1).setNounyudy(java.sql.Date.valueOf("2026-05-20"));
        update.getHBpnmeList().get(1).setKensyudy(java.sql.Date.valueOf("2026-05-20"));
        assertTrue(service().updateNouhinKensyu(update));
        FindHBpnmeListRequest find = new FindHBpnmeListRequest();
        find.setSinseinoFrom(prefix);
        find.setSinseinoTo(prefix + "~");
        // The range 05-10 to 05-15 lies between item 1's 05-01 and item 2's 05-20. No single item
        // is inside it, so nothing is found, although the two items span it.
        find.setNounyudyF(java.sql.Date.valueOf("2026-05-10"));
        find.setNounyudyT(java.sql.Date.valueOf("2026-05-15"));
        assertEquals(0, service().findSinseList(find).size());
        // Widening To to 05-20 takes in item 2, so the purchase is found.
        find.setNounyudyT(java.sql.Date.valueOf("2026-05-20"));
        assertEquals(1, service().findSinseList(find).size());
        find.setNounyudyF(null);
        find.setNounyudyT(null);
        // The same gap applies to the inspection dates 05-01 and 05-20, so this range also finds
        // nothing.
        find.setKensyudyF(java.sql.Date.valueOf("2026-05-10"));
        find.setKensyudyT(java.sql.Date.valueOf("2026-05-15"));
        assertEquals(0, service().findSinseList(find).size());
    }

    @Test
    public void anItemThatIsGoneIsNotSaved() {
        BupnNhkuUpdateRequest update = new BupnNhkuUpdateRequest();
        HBupin bupin = new HBupin();
        bupin.setSinseiid(sinseiid);
        bupin.setNoujyokn("1");
        update.setHBupin(bupin);
        HBpnme item = new HBpnme();
        item.setSinseiid(sinseiid);
        item.setMeisaino(1);
        // Item 1 carries its current update number, so on its own it would pass the version check.
        item.setUpdateno(service().findNouhinKenshuListBySinseiid(sinseiid).get(0).getUpdateno());
        item.setNounyudy(new Date());
        // Item 99 does not exist and carries no update number; its failure must refuse the whole
        // save.
        HBpnme row = new HBpnme();
        row.setSinseiid(sinseiid);
        row.setMeisaino(99);
        row.setNounyudy(new Date());
        List<HBpnme> rows = new ArrayList<HBpnme>();
        rows.add(item);
        rows.add(row);
        update.setHBpnmeList(rows);
        // The save reports failure instead of saving item 1 alone.
        assertFalse(service().updateNouhinKensyu(update));
        // refused as a whole (排他エラー): the item saved with it keeps no delivery date
        assertNull(service().findNouhinKenshuListBySinseiid(sinseiid).get(0).getNounyudy());
    }

    /** Two users read the items; the second one's save from the old read is refused, a save after a re-read is not. */
    @Test
    public void aSaveFromAnOldReadIsRefused() {
        // Both reads return the same update numbers, as two users opening the screen would.
        List<BupnNhkuNoukenInfoResponse> first = service().findNouhinKenshuListBySinseiid(sinseiid);
        List<BupnNhkuNoukenInfoResponse> second = service().findNouhinKenshuListBySinseiid(sinseiid);
        // The first save succeeds and moves the items' update numbers on.
        assertTrue(service().updateNouhinKensyu(deliveredOn(first, java.sql.Date.valueOf("2026-05-01"))));
        // The second save still carries the old numbers and is refused.
        assertFalse(service().updateNouhinKensyu(deliveredOn(second, java.sql.Date.valueOf("2026-05-02"))));
        // The refused save left item 1 with the first save's date.
        assertEquals(java.sql.Date.valueOf("2026-05-01"),
            service().findNouhinKenshuListBySinseiid(sinseiid).get(0).getNounyudy());
        // After a fresh read the update numbers match again, so the save is accepted.
        assertTrue(service().updateNouhinKensyu(deliveredOn(service().findNouhinKenshuListBySinseiid(sinseiid),
            java.sql.Date.valueOf("2026-05-03"))));
    }

    /** The save request as the screen builds it: each item read, with its version, and the new delivery date. */
    private BupnNhkuUpdateRequest deliveredOn(List<BupnNhkuNoukenInfoResponse> items, Date day) {
        BupnNhkuUpdateRequest update = new BupnNhkuUpdateRequest();
        HBupin bupin = new HBupin();
        bupin.setSinseiid(sinseiid);
        // Every save made this way sets the purchase to delivery state 1 and inspection state 0.
        bupin.setNoujyokn("1");
        bupin.setKenjyokn("0");
        update.setHBupin(bupin);
        List<HBpnme> rows = new ArrayList<HBpnme>();
        for (BupnNhkuNoukenInfoResponse item : items) {
            HBpnme row = new HBpnme();
            row.setSinseiid(item.getSinseiid());
            row.setMeisaino(item.getMeisaino());
            // The update number read is sent back, so the save is checked against the row as it
            // was read.
            row.setUpdateno(item.getUpdateno());
            row.setNounyudy(day);
            rows.add(row);
        }
        update.setHBpnmeList(rows);
        return update;
    }

    /** 前方一致 of the application conditions: number, applicant and drafter are sent as their beginning. */
    @Test
    public void numberAndStaffMatchFromTheStart() {
        FindHBpnmeListRequest find = new FindHBpnmeListRequest();
        // Each condition holds only the prefix, the start of the stored number and staff numbers;
        // one match shows they are compared from the start.
        find.setSinseino(prefix);
        find.setSinseisy(prefix);
        find.setKihyousy(prefix);
        assertEquals(1, service().findSinseList(find).size());
    }
}
