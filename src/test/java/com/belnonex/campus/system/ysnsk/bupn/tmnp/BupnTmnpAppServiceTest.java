/*
 * Tests the 注文書 print service end to end. Each test logs in, inserts purchase applications and
 * their items through the print helpers, and builds a request from the shared defaults in
 * request(...). It then prints through the registered service and checks the row strings that
 * lines(output(...)) returns. Every application number starts with prefix, and the number range in
 * request(...) selects exactly those rows. The first test runs three prints in sequence, and the
 * later ones depend on the order dates the first print stored.
 */
package com.belnonex.campus.system.ysnsk.bupn.tmnp;

import static com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper.dataMode;
import static com.belnonex.campus.system.ysnsk.bupn.BupnPrintTestHelper.kounyu;
import static com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper.lines;
import static com.belnonex.campus.system.ysnsk.bupn.BupnPrintTestHelper.meisai;
import static com.belnonex.campus.system.ysnsk.bupn.BupnPrintTestHelper.trhks;
import static com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper.output;
import static com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper.sql;
import static com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper.staff;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHBpnmeListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.ysnsk.bupn.BupnPrintTestHelper;
import com.belnonex.campus.system.ysnsk.bupn.htyu.app.BupnHtyuAppService;
import com.belnonex.campus.system.ysnsk.bupn.htyu.bean.BupnHtyuResponse;
import com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper;
import com.belnonex.campus.system.ysnsk.bupn.tmnp.app.BupnTmnpAppService;
import com.belnonex.campus.system.ysnsk.bupn.tmnp.bean.BupnTmnpRequest;
import com.belnonex.campus.system.ysnsk.common.ui.swing.BupinHachuPrintConditionPanel.HATTYUDY_SET_COND;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.Test;

/**
 * 注文書: the chosen sheets are printed for each item (all A sheets, then all B, or A and B per
 * item), and with 発注日設定 the items without an order date get today's date.
 */
public class BupnTmnpAppServiceTest {

    /**
     * The unique number keeps application numbers from separate runs apart, so rows left by
     * another run never fall inside this test's number range.
     */
    private final String prefix = "TMNP" + TestIds.unique(0, 100000, 1);

    /**
     * Defaults for every print: sheets A and B but not C, 総務課 as the ordering side, and order
     * dates written only where none is stored (hattyudyIsNull). printjyun picks the sheet order
     * and hachuzumi is the flag each test varies; the range runs from prefix to prefix + "~",
     * which takes in every number that starts with prefix followed by letters or digits, because
     * "~" sorts after them.
     */
    private BupnTmnpRequest request(String printjyun, String hachuzumi) {
        BupnTmnpRequest request = new BupnTmnpRequest();
        request.setSinseinoFrom(prefix);
        request.setSinseinoTo(prefix + "~");
        request.setChumonA(KubunCommon.FLAG_ON.getValue());
        request.setChumonB(KubunCommon.FLAG_ON.getValue());
        request.setChumonC(KubunCommon.FLAG_OFF.getValue());
        request.setPrintjyun(printjyun);
        request.setHachuzumi(hachuzumi);
        request.setHattyudySetCond(HATTYUDY_SET_COND.hattyudyIsNull);
        Code hachumoto = new Code();
        hachumoto.setCodnamC("総務課");
        request.setHachumoto(hachumoto);
        dataMode(request.getPrintInfo());
        return request;
    }

    /**
     * The service is fetched from the registry on every call, and lines(...) splits the printed
     * output into the row strings the assertions index.
     */
    private String[] print(BupnTmnpRequest request) throws Exception {
        BupnTmnpAppService service = ApplicationServiceRegistry.getServiceObject(BupnTmnpAppService.class);
        return lines(output(service.print(request)));
    }

    @Test
    public void sheetsArePrintedAndOrderDatesSet() throws Exception {
        RyohPrintTestHelper.login("BupnTmnp");
        // two items over pages of maxcount 1: 書類群順 must still print every A before the first B
        UserManager.get().getEnv().set(KubunCommon.UNYOU_YOSANSHIKKOU, "maxcount", "1");
        int id = kounyu(prefix + "1", "2026-04-01", staff(prefix + "A", "注文一郎", "チュウモンイチロウ"), 2026, "Z", "備品");
        meisai(id, 1, "椅子", 8000, 2);
        meisai(id, 2, "棚", 20000, 1);
        // Item 2 gets a stored order date and item 1 has none, so under hattyudyIsNull only item 1
        // takes today's date.
        sql("UPDATE H_BPNMETBL SET HATTYUDY = DATE '2026-01-05' WHERE SINSEIID = " + id + " AND MEISAINO = 2");
        // today as the screens take it (the framework's system date, not the server clock)
        Date now = DateUtil.getNowSystemDate();
        String today = new SimpleDateFormat("yyyy/MM/dd").format(now);

        // Two items with sheets A and B give four rows; under PRINTORDER_AAA they run A chair, A
        // shelf, B chair, B shelf.
        String[] rows = print(request(KubunYsnsk.PRINTORDER_AAA.getValue(), KubunCommon.FLAG_ON.getValue()));
        assertEquals(4, rows.length);
        assertTrue(rows[0], rows[0].startsWith("注文書,A,総務課," + today + "," + prefix + "1,"));
        // The amount is unit price times quantity: 8000 × 2 = 16000.
        assertTrue(rows[0], rows[0].contains("椅子,K1,8000,2,,16000"));
        assertTrue(rows[1], rows[1].startsWith("注文書,A,総務課,2026/01/05,") && rows[1].contains("棚"));
        assertTrue(rows[2], rows[2].startsWith("注文書,B,") && rows[2].contains("椅子"));

        // the print set the 注文書発行日 of the application, which the order list shows and its condition takes
        FindHBpnmeListRequest byPrint = new FindHBpnmeListRequest();
        // The order list is searched by this application and by a print-date lower bound of now;
        // finding it, with a stored date not before now, shows the print wrote the date.
        byPrint.setSinseiid(id);
        byPrint.setChuprtdyF(now);
        List<BupnHtyuResponse> printed = ApplicationServiceRegistry.getServiceObject(BupnHtyuAppService.class).findHachuList(byPrint);
        assertEquals(1, printed.size());
        assertFalse(printed.get(0).getChuprtdy().before(now));
        byPrint.setChuprtdyF(null);
        // 86400000 ms is 24 × 60 × 60 × 1000, one day, so an upper bound one day before now must
        // exclude the just-printed application.
        byPrint.setChuprtdyT(new Date(now.getTime() - 86400000L));
        assertEquals(0, ApplicationServiceRegistry.getServiceObject(BupnHtyuAppService.class).findHachuList(byPrint).size());

        // the date set above was stored; the sheets now come per item
        rows = print(request(KubunYsnsk.PRINTORDER_ABC.getValue(), KubunCommon.FLAG_OFF.getValue()));
        // The chair's date is now today because the first print stored it; PRINTORDER_ABC gives A
        // then B for each item in turn, so the shelf's A sheet comes third.
        assertEquals(4, rows.length);
        assertTrue(rows[0], rows[0].startsWith("注文書,A,総務課," + today + ",") && rows[0].contains("椅子"));
        assertTrue(rows[1], rows[1].startsWith("注文書,B,") && rows[1].contains("椅子"));
        assertTrue(rows[2], rows[2].startsWith("注文書,A,総務課,2026/01/05,") && rows[2].contains("棚"));

        // 発注日 of the order condition panel: only the item ordered in January
        BupnTmnpRequest request = request(KubunYsnsk.PRINTORDER_AAA.getValue(), KubunCommon.FLAG_OFF.getValue());
        // The upper bound at the end of January keeps the shelf, whose stored order date falls in
        // January, and drops the chair, whose stored date is today. Two rows are then the shelf's
        // A and B sheets.
        request.setHattyudyT(java.sql.Date.valueOf("2026-01-31"));
        request.setKnynamC("P");
        rows = print(request);
        assertEquals(2, rows.length);
        assertTrue(rows[0], rows[0].contains("棚") && rows[1].contains("棚"));
    }

    /** The number, applicant and drafter of the screen's first input mode (前方一致) pick the applications starting with them. */
    @Test
    public void forwardNumbersPickTheApplicationsStartingWithThem() throws Exception {
        RyohPrintTestHelper.login("BupnTmnp");
        meisai(kounyu(prefix + "1", "2026-04-01", staff(prefix + "A", "注文一郎", "チュウモンイチロウ"), 2026, "Z", "備品"), 1, "椅子", 8000, 2);
        BupnTmnpRequest request = request(KubunYsnsk.PRINTORDER_AAA.getValue(), KubunCommon.FLAG_OFF.getValue());
        request.setSinseinoFrom(null);
        request.setSinseinoTo(null);
        // The same prefix goes into number, applicant and drafter; the application number is
        // prefix + "1" and the staff code is prefix + "A", so all three forward matches hit.
        request.setSinseino(prefix);
        request.setSinseisy(prefix);
        request.setKihyousy(prefix);
        // One item printed on sheets A and B gives two rows.
        assertEquals(2, print(request).length);
    }

    /** 購入コード順, the screen's first sort: the purchase source's code (H_TRHKSTBL) orders the sheets, not its internal id. */
    @Test
    public void purchaseCodeSortOrdersByTheCode() throws Exception {
        RyohPrintTestHelper.login("BupnTmnp");
        int sy = staff(prefix + "A", "注文一郎", "チュウモンイチロウ");
        int id1 = kounyu(prefix + "1", "2026-04-01", sy, 2026, "Z", "備品");
        int id2 = kounyu(prefix + "2", "2026-04-01", sy, 2026, "Z", "備品");
        // The purchase codes run against the application numbers: application 1 gets prefix + "B"
        // and application 2 gets prefix + "A".
        trhks(id1, "KOUNYUID", prefix + "B");
        trhks(id2, "KOUNYUID", prefix + "A");
        meisai(id1, 1, "椅子", 8000, 2);
        meisai(id2, 1, "棚", 20000, 1);
        BupnTmnpRequest request = request(KubunYsnsk.PRINTORDER_AAA.getValue(), KubunCommon.FLAG_OFF.getValue());
        SortItemList sort = new SortItemList();
        // The purchase code sorts first and the application number breaks ties. Application 2's
        // shelf therefore comes before application 1's chair. rows[1] being the chair shows that
        // every A sheet still precedes the B sheets.
        sort.add(new SortItem("kounyucd", "購入コード順"));
        sort.add(new SortItem("sinseino", "申請番号順"));
        request.setSortItemList(sort);
        String[] rows = print(request);
        assertEquals(4, rows.length);
        assertTrue(rows[0], rows[0].contains("棚") && rows[1].contains("椅子"));
    }
}
