/*
 * Sets up one transfer under 予算番号 1 directly in the tables, then drives YnhnRytuAppService in the
 * screen's order of calls: findRyusakiYosanInfoList for the listed transfer, findRyuYosanInfoList
 * for its rows, and deleteRyuYosanInfo with a request built from both. The delete request carries
 * each row's UPDATENO and ROWID as they were read, so the refusal test only has to raise one
 * UPDATENO between reading and deleting. The amounts after a cancel are checked by SQL on
 * H_MOYSNTBL rather than through the service.
 */
package com.belnonex.campus.system.ysnsk.ynhn.rytu;

import com.belnonex.campus.system.ysnsk.YsnskTestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.entity.HMoysn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.ysnsk.ynhn.YnhnBudgetTestSupport;
import com.belnonex.campus.system.ysnsk.ynhn.rytu.app.YnhnRytuAppService;
import com.belnonex.campus.system.ysnsk.ynhn.rytu.bean.YnhnRytuDeleteRequest;
import com.belnonex.campus.system.ysnsk.ynhn.rytu.bean.YnhnRytuFindRequest;
import com.belnonex.campus.system.ysnsk.ynhn.rytu.bean.YnhnRytuFindResponse;
import com.belnonex.campus.system.ysnsk.ynhn.rytu.bean.YnhnRytuYosanInfoRequest;
import com.belnonex.campus.system.ysnsk.ynhn.rytu.bean.YnhnRytuYosanInfoResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 流用取消: a transfer of 350 from one budget part to two budget items of another is listed once under its receiving part, its two
 * sides show the amounts after cancelling, and cancelling it puts the amounts back and deletes the transfer;
 * a budget row changed in between refuses the cancel.
 */
public class YnhnRytuAppServiceTest {

    /**
     * Fixture with the company, budget unit, year and level codes that the requests and SQL checks
     * here use; setUp creates a new one for each test.
     */
    private YnhnBudgetTestSupport budget;
    /**
     * Id of the transfer inserted in setUp; detail() and the count checks select by it.
     */
    private Integer ryuyouid;

    @Before
    public void setUp() {
        // The user id registered here is the one written into UPDATUID of the transfer header
        // below.
        UserManager.registerGlobal(new DummyUser("h69atest"));
        this.budget = new YnhnBudgetTestSupport();
        budget.nullBook();
        // The values returned are used as MOBUN_ID: saki for the two receiving rows, moto for the
        // giving row.
        Long saki = budget.mobun("01", "教育", "11", "図書費");
        Long moto = budget.mobun("01", "教育", "12", "旅費");
        // These amounts are the state after the transfer, so a cancel gives saki item 1 1300 − 300
        // = 1000, saki item 2 550 − 50 = 500, and moto item 1 4700 + 350 = 5050.
        budget.moysn(1, saki, 1, "予算", 1300);
        budget.moysn(1, saki, 2, "備品", 550);
        budget.moysn(1, moto, 1, "予算", 4700);
        this.ryuyouid = Integer.valueOf(YsnskTestIds.block(1));
        // Header with UPDATENO 0 and 予算番号 1, matching setYosanNo(1) in find() and detail(); its
        // RYURIYUU text is what the first test reads back through getHryuyo().
        YnhnBudgetTestSupport.exec("INSERT INTO H_RYUYOTBL (RYUYOUID, UPDATENO, KAISYOCD, KAIKENEN, YOSAN_NO, RYURIYUU, UPDATEDY, UPDATUID)"
                + " VALUES (?, 0, ?, ?, 1, ?, SYSDATE, ?)", ryuyouid, budget.kaisyocd, budget.kaikenen, "不足のため", "h69atest");
        // Two receiving rows on saki, 300 to item 1 and 50 to item 2, which sum to the 350 of the
        // single giving row on moto inserted below.
        YnhnBudgetTestSupport.exec("INSERT INTO H_RSYSNTBL (RYUYOUID, RYUYOSNO, UPDATENO, MOBUN_ID, YSKOMKNO, RYUYOYEN) VALUES (?, 1, 0, ?, 1, 300)",
                ryuyouid, saki);
        YnhnBudgetTestSupport.exec("INSERT INTO H_RSYSNTBL (RYUYOUID, RYUYOSNO, UPDATENO, MOBUN_ID, YSKOMKNO, RYUYOYEN) VALUES (?, 2, 0, ?, 2, 50)",
                ryuyouid, saki);
        YnhnBudgetTestSupport.exec("INSERT INTO H_RMYSNTBL (RYUYOMNO, RYUYOUID, UPDATENO, MOBUN_ID, YSKOMKNO, RYUYOYEN) VALUES (1, ?, 0, ?, 1, 350)",
                ryuyouid, moto);
    }

    /**
     * Looks the service up in the registry on every call instead of keeping it in a field.
     */
    private static YnhnRytuAppService service() {
        return ApplicationServiceRegistry.getServiceObject(YnhnRytuAppService.class);
    }

    /**
     * Passes an empty list to setNotFreeMokknrcdList, then fails the test unless exactly the one
     * transfer from setUp is listed, and returns that transfer.
     */
    private YnhnRytuFindResponse find() {
        YnhnRytuFindRequest request = new YnhnRytuFindRequest();
        request.setKaisyocd(budget.kaisyocd);
        request.setYsntkecd(budget.ysntkecd);
        request.setKaikenen(budget.kaikenen);
        request.setYosanNo(1);
        request.setNotFreeMokknrcdList(new ArrayList<String>());
        List<YnhnRytuFindResponse> list = service().findRyusakiYosanInfoList(request);
        assertEquals(1, list.size());
        return list.get(0);
    }

    /**
     * Reads the rows of both sides of the transfer; the first test expects the two receiving rows
     * first and the giving row last.
     */
    private List<YnhnRytuYosanInfoResponse> detail() {
        YnhnRytuYosanInfoRequest request = new YnhnRytuYosanInfoRequest();
        request.setKaisyocd(budget.kaisyocd);
        request.setYsntkecd(budget.ysntkecd);
        request.setKaikenen(budget.kaikenen);
        request.setYosanNo(1);
        request.setRyuyouid(ryuyouid);
        return service().findRyuYosanInfoList(request);
    }

    /**
     * Builds the delete request as the screen would: the header from the listing, plus one HMoysn
     * per detail row holding only its UPDATENO, its ROWID and the amount after cancelling as the
     * new YOSANYEN. The refusal test depends on UPDATENO being kept as read.
     */
    private static YnhnRytuDeleteRequest deleteRequest(YnhnRytuFindResponse found, List<YnhnRytuYosanInfoResponse> rows) {
        YnhnRytuDeleteRequest request = new YnhnRytuDeleteRequest();
        request.setHryuyo(found.getHryuyo());
        List<HMoysn> list = new ArrayList<HMoysn>();
        for (YnhnRytuYosanInfoResponse row : rows) {
            HMoysn hmoysn = new HMoysn();
            hmoysn.setUpdateno(row.getHmoysn().getUpdateno());
            hmoysn.setRowid(row.getHmoysn().getRowid());
            hmoysn.setYosanyen(row.getTorikesigoYosanyen());
            list.add(hmoysn);
        }
        request.setHmoysnList(list);
        return request;
    }

    /**
     * Reads YOSANYEN of item 1 for the part whose level-2 code is mokknrcd2 and whose purpose code
     * is the argument, filtered by company only; "11" is saki and "12" is moto.
     */
    private BigDecimal yosanyen(String moktkicd2) {
        return (BigDecimal) YnhnBudgetTestSupport.value("SELECT M.YOSANYEN FROM H_MOYSNTBL M INNER JOIN H_MOBUNTBL B"
                + " ON B.MOBUN_ID = M.MOBUN_ID AND B.MOKKNRCD = ? WHERE M.KAISYOCD = ? AND B.MOKTKICD = ? AND M.YSKOMKNO = 1",
                budget.mokknrcd2, budget.kaisyocd, moktkicd2);
    }

    @Test
    public void cancelPutsTheAmountsBack() {
        YnhnRytuFindResponse found = find();
        // 350 is the sum of the two receiving rows, 300 + 50.
        assertEquals(0, new BigDecimal(350).compareTo(found.getRyuyoyen()));
        assertEquals("図書費", found.getMoknamC2());
        assertEquals("不足のため", found.getHryuyo().getRyuriyuu());

        List<YnhnRytuYosanInfoResponse> rows = detail();
        // Three rows: saki items 1 and 2 with kind "1", then moto item 1 with kind "2".
        assertEquals(3, rows.size());
        assertEquals("1", rows.get(0).getRyuyoukbn());
        assertEquals(0, new BigDecimal(1000).compareTo(rows.get(0).getTorikesigoYosanyen()));
        assertEquals(0, new BigDecimal(500).compareTo(rows.get(1).getTorikesigoYosanyen()));
        assertEquals("2", rows.get(2).getRyuyoukbn());
        assertEquals(0, new BigDecimal(5050).compareTo(rows.get(2).getTorikesigoYosanyen()));

        // After the delete, both parts hold the amounts that were sent, and both the receiving
        // rows and the header of the transfer are gone.
        assertTrue(service().deleteRyuYosanInfo(deleteRequest(found, rows)));
        assertEquals(0, new BigDecimal(1000).compareTo(yosanyen("11")));
        assertEquals(0, new BigDecimal(5050).compareTo(yosanyen("12")));
        assertEquals(0, ((Number) YnhnBudgetTestSupport.value("SELECT COUNT(*) FROM H_RSYSNTBL WHERE RYUYOUID = ?", ryuyouid)).intValue());
        assertEquals(0, ((Number) YnhnBudgetTestSupport.value("SELECT COUNT(*) FROM H_RYUYOTBL WHERE RYUYOUID = ?", ryuyouid)).intValue());
    }

    /**
     * A 予算書 registered with the levels the other way round: the transfer and its two sides keep the purposes of the
     * unit's own levels, which the screen's purpose panel shows, not a mix of both books' levels.
     */
    @Test
    public void purposesFollowTheUnitsLevelsWhenAnotherBudgetBookExists() {
        // A second 予算書 'S2' for the same budget unit, with 2 levels.
        YnhnBudgetTestSupport.exec("INSERT INTO H_YSNTKTBL (KAISYOCD, YSNTKECD, YSNSYOCD, UPDATENO, YSTNAM_C, KAISONUM, INPLVLNO)"
                + " VALUES (?, ?, 'S2', 0, '科目別', 2, 2)", budget.kaisyocd, budget.ysntkecd);
        // Level 1 of 'S2' is mokknrcd2 and level 2 is mokknrcd1, which is the reverse of the
        // unit's own order.
        for (int lv = 1; lv <= 2; lv++) {
            YnhnBudgetTestSupport.exec("INSERT INTO H_YSTLVTBL (KAISYOCD, YSNTKECD, YSNSYOCD, KAIKENEN, YSTLVLNO, UPDATENO, MOKKNRCD)"
                    + " VALUES (?, ?, 'S2', ?, ?, 0, ?)", budget.kaisyocd, budget.ysntkecd, budget.kaikenen, lv,
                    lv == 1 ? budget.mokknrcd2 : budget.mokknrcd1);
        }
        // The label still puts mokknrcd1's purpose 01 教育 before the level-2 purpose, as the part
        // was created.
        assertEquals("01:教育-11:図書費", find().getRyumokbunrui());
        List<YnhnRytuYosanInfoResponse> rows = detail();
        assertEquals("01:教育-11:図書費", rows.get(0).getMokbunrui());
        assertEquals("01:教育-12:旅費", rows.get(2).getMokbunrui());
    }

    @Test
    public void budgetChangedInBetweenRefusesTheCancel() {
        YnhnRytuFindResponse found = find();
        List<YnhnRytuYosanInfoResponse> rows = detail();
        // Raises UPDATENO of the giving row (moto, rows.get(2)) after it was read, so the UPDATENO
        // carried by the delete request no longer matches.
        YnhnBudgetTestSupport.exec("UPDATE H_MOYSNTBL SET UPDATENO = UPDATENO + 1 WHERE KAISYOCD = ? AND MOBUN_ID = ?",
                budget.kaisyocd, rows.get(2).getHmoysn().getMobunId());
        // A refused cancel returns false and changes nothing: saki's item 1 keeps the 1300 from
        // setUp, not the 1000 that a completed cancel gives.
        assertFalse(service().deleteRyuYosanInfo(deleteRequest(found, rows)));
        // The screen shows 排他エラー and keeps the transfer listed: the receiving part keeps its amount
        assertEquals(0, new BigDecimal(1300).compareTo(yosanyen("11")));
    }
}
