/*
 * Tests ShriSinuAppService against the database. setUp registers a dummy user, fetches the service
 * and creates a fresh company code and one staff member per test. Tests either save HSinse, HSirai
 * and HSirme object graphs with executeSave or seed tables directly with SQL. They then read back
 * through the find methods for requests, payment info, goods offers and linked goods lines.
 * decidedGoods inserts a decided purchase application with one goods line. goods(...) runs the
 * goods dialog search with one condition on a fresh request. Some tests delete what they saved;
 * the others rely on the unique company code to stay apart.
 */
package com.belnonex.campus.system.ysnsk.shri.sinu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HBpnme;
import com.belnonex.campus.domain.entity.HBupin;
import com.belnonex.campus.domain.entity.HSinse;
import com.belnonex.campus.domain.entity.HSirai;
import com.belnonex.campus.domain.entity.HSirme;
import com.belnonex.campus.domain.entity.HSirse;
import com.belnonex.campus.domain.entity.HSkysn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.ysnsk.bupn.sinu.app.BupnSinuAppService;
import com.belnonex.campus.system.ysnsk.bupn.sinu.bean.BupnSinuUpdateRequest;
import com.belnonex.campus.system.ysnsk.common.bean.SinseUpdateResponse;
import com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper;
import com.belnonex.campus.system.ysnsk.shri.ShriTestHelper;
import com.belnonex.campus.system.ysnsk.shri.sinu.app.ShriSinuAppService;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuBupinInfoResponse;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuBupnmeInfoResponse;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuBupnmeSiraiRequest;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuFindRequest;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuFindResponse;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuKnyRnkDialogRequest;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuSiraiRequest;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuSiraiResponse;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuSirmeRequest;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuUpdateRequest;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 支払依頼申請の検索・編集 (ShriSinu): a saved payment request keeps its payment lines with their budget and
 * invoice numbers, is found by its conditions and read back, and is deleted with its lines; goods of decided
 * purchase applications are offered for linking and become payment lines.
 */
public class ShriSinuAppServiceTest {

    /**
     * Fetched anew in setUp before every test.
     */
    private ShriSinuAppService service;

    /**
     * Unique per test; every seeded row and every search carries it, so rows from other tests or
     * runs are never counted.
     */
    private String kaisyocd;

    /**
     * Staff id whose staff number is "S" plus the company code; tests use it as applicant and
     * drafter, and some negate it to mean someone else.
     */
    private int staff;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h68etest"));
        service = ApplicationServiceRegistry.getServiceObject(ShriSinuAppService.class);
        kaisyocd = "U" + TestIds.unique(0, 100000, 1);
        staff = RyohPrintTestHelper.staff("S" + kaisyocd, "支払一郎", "シハライイチロウ");
    }

    @Test
    public void paymentRequestIsSavedFoundReadAndDeleted() {
        // The graph handed to executeSave: header, payment row, and one line that holds a budget
        // row and an invoice row.
        HSinse sinse = new HSinse();
        sinse.setKaisyocd(kaisyocd);
        sinse.setKaikenen(2026);
        sinse.setSinssykn(KubunYsnsk.SINSESYUBETSU_SHIHARAIIRAI.getValue());
        sinse.setSinseisy(staff);
        sinse.setKihyousy(staff);
        sinse.setGaiyou("講師謝金");
        sinse.setTotalgak(new BigDecimal("3000"));
        HSirai sirai = new HSirai();
        sirai.setShrtaikn(KubunYsnsk.SHIHARAITAISYOKN_NEW_SHIHARAI.getValue());
        HSirme sirme = new HSirme();
        sirme.setMeisaino(1);
        sirme.setTekiyou("謝金");
        sirme.setKingaku(new BigDecimal("3000"));
        HSkysn skysn = new HSkysn();
        skysn.setYsntkecd("Y1");
        skysn.setUnkamkcd("U1");
        sirme.setHSkysn(skysn);
        HSirse sirse = new HSirse();
        sirse.setSeikyuno("INV-1");
        // The invoice number set here is the search condition used further down.
        sirme.setHsirseList(Arrays.asList(sirse));
        ShriSinuUpdateRequest request = new ShriSinuUpdateRequest();
        request.setHSinse(sinse);
        request.setHSirai(sirai);
        request.getHSirmeList().add(sirme);
        // A single save call stores header, payment row, line, budget and invoice; the generated
        // request id comes back in the response.
        SinseUpdateResponse saved = service.executeSave(request);
        assertTrue(saved.isResult());
        Integer sinseiid = saved.getSinseiid();

        ShriSinuFindRequest find = new ShriSinuFindRequest();
        find.setKaisyocd(kaisyocd);
        find.setKonyukagaiFlg(true);
        // The saved target kind is the new-payment kind, so it is found with newshriFlg true and
        // dropped once the flag is false.
        find.setNewshriFlg(true);
        find.setSeikyuno("INV-1");
        List<ShriSinuFindResponse> list = service.findSinseList(find);
        assertEquals(1, list.size());
        assertEquals("S" + kaisyocd, list.get(0).getStaffNo());
        find.setNewshriFlg(false);
        assertEquals(0, service.findSinseList(find).size());

        ShriSinuSiraiRequest siraiRequest = new ShriSinuSiraiRequest();
        siraiRequest.setSinseiid(sinseiid);
        ShriSinuSiraiResponse info = service.findSiraiInfo(siraiRequest);
        // Target kind comes back as "2", the value the new-payment constant set above is expected
        // to hold.
        assertEquals("2", info.getHSirai().getShrtaikn());
        assertEquals(1, info.getSirmeList().size());
        assertEquals("謝金", info.getSirmeList().get(0).getTekiyou());
        assertEquals("U1", info.getSirmeList().get(0).getHSkysn().getUnkamkcd());
        assertEquals("INV-1", info.getSirmeList().get(0).getHsirseList().get(0).getSeikyuno());

        HSinse stored = new HSinse();
        // executeDelete is given a plain HSinse holding every property read back, rather than the
        // response's own object.
        PropertyUtil.copyProperty(stored, info.getSinse());
        assertTrue(service.executeDelete(stored));
        // After the delete both the full read and the direct payment-row lookup return null, so
        // the payment row goes with the header.
        assertNull(service.findSiraiInfo(siraiRequest));
        assertNull(service.findHSiraiBySinseiid(sinseiid));
    }

    /**
     * 申請コピー into the next year reads the lines' 執行予算 names under the company and year of the new application
     * (as 物品購入申請 does): a department renamed in the new year shows its new name, as the saved copy will.
     */
    @Test
    public void copyIntoTheNextYearNamesTheLinesBudgetInThatYear() {
        // Same department code in two years with different names; the copy must pick the name of
        // the later year.
        RyohPrintTestHelper.sql(
            "INSERT INTO H_BUMONTBL (KAISYOCD, KAIKENEN, BUMONCD, BMNNAM_C, UPDATENO) VALUES ('" + kaisyocd + "', 2026, 'B1', '総務課', 0)",
            "INSERT INTO H_BUMONTBL (KAISYOCD, KAIKENEN, BUMONCD, BMNNAM_C, UPDATENO) VALUES ('" + kaisyocd + "', 2027, 'B1', '総務部', 0)");
        HSinse sinse = new HSinse();
        sinse.setKaisyocd(kaisyocd);
        sinse.setKaikenen(2026);
        sinse.setSinssykn(KubunYsnsk.SINSESYUBETSU_SHIHARAIIRAI.getValue());
        sinse.setSinseisy(staff);
        sinse.setKihyousy(staff);
        sinse.setTotalgak(new BigDecimal("3000"));
        HSirai sirai = new HSirai();
        sirai.setShrtaikn(KubunYsnsk.SHIHARAITAISYOKN_NEW_SHIHARAI.getValue());
        HSirme sirme = new HSirme();
        sirme.setKingaku(new BigDecimal("3000"));
        HSkysn skysn = new HSkysn();
        skysn.setYsntkecd("Y1");
        skysn.setBumoncd("B1");
        sirme.setHSkysn(skysn);
        ShriSinuUpdateRequest request = new ShriSinuUpdateRequest();
        request.setHSinse(sinse);
        request.setHSirai(sirai);
        request.getHSirmeList().add(sirme);

        ShriSinuSiraiRequest copy = new ShriSinuSiraiRequest();
        copy.setKaisyocd(kaisyocd);
        // The copy's target year is the one after the saved request's year; the lines' budget
        // names are read under this year.
        copy.setKaikenen(2027);
        copy.setSinseiid(service.executeSave(request).getSinseiid());
        // With the COPY type, findSiraiInfo reads the saved request but names the lines' budget
        // under the request's own company and year.
        copy.setExecuteType(ShriSinuSiraiRequest.EXECUTE_TYPE.COPY);
        assertEquals("総務部", service.findSiraiInfo(copy).getSirmeList().get(0).getMoknam());
    }

    /**
     * 物品連携: goods lines taken over as payment lines show their 執行予算 name (the line list's 執行予算 column), as
     * the payment line reads it back once saved.
     */
    @Test
    public void linkedGoodsBecomePaymentLinesWithTheirBudgetName() {
        // Only one year's department row exists here, so the name must come from that year.
        RyohPrintTestHelper.sql("INSERT INTO H_BUMONTBL (KAISYOCD, KAIKENEN, BUMONCD, BMNNAM_C, UPDATENO) VALUES ('"
            + kaisyocd + "', 2026, 'B1', '総務課', 0)");
        HSinse sinse = new HSinse();
        sinse.setKaisyocd(kaisyocd);
        sinse.setKaikenen(2026);
        // A purchase-type application, saved through BupnSinuAppService rather than this service.
        sinse.setSinssykn(KubunYsnsk.SINSESYUBETSU_KOUNYUUKAGAI.getValue());
        sinse.setSinseisy(staff);
        sinse.setKihyousy(staff);
        sinse.setTotalgak(new BigDecimal("1000"));
        HBpnme bpnme = new HBpnme();
        bpnme.setSyohnnam("机");
        bpnme.setKingaku(new BigDecimal("1000"));
        HSkysn skysn = new HSkysn();
        skysn.setYsntkecd("Y1");
        skysn.setBumoncd("B1");
        bpnme.setHSkysn(skysn);
        BupnSinuUpdateRequest goods = new BupnSinuUpdateRequest();
        goods.setHSinse(sinse);
        goods.setHBupin(new HBupin());
        goods.getHBpnmeList().add(bpnme);
        BupnSinuAppService bupn = ApplicationServiceRegistry.getServiceObject(BupnSinuAppService.class);

        ShriSinuBupnmeSiraiRequest request = new ShriSinuBupnmeSiraiRequest();
        request.setKaisyocd(kaisyocd);
        request.setKaikenen(2026);
        // The goods application's id, as saved by the purchase service, is the only link.
        // findBupnmeSiraiInfo turns its goods lines into payment lines carrying the budget name.
        request.setSinseidList(Arrays.asList(bupn.executeSave(goods).getSinseiid()));
        assertEquals("総務課", service.findBupnmeSiraiInfo(request).getSirmeList().get(0).getMoknam());
    }

    /**
     * The payment lines read back carry their row ids: the screen keeps each line's amount before the
     * correction under it for the 残高チェック of the line's dialog, so lines without one all share one entry.
     */
    @Test
    public void paymentLinesAreReadWithTheirRowIds() {
        HSinse sinse = new HSinse();
        sinse.setKaisyocd(kaisyocd);
        sinse.setKaikenen(2026);
        sinse.setSinssykn(KubunYsnsk.SINSESYUBETSU_SHIHARAIIRAI.getValue());
        sinse.setSinseisy(staff);
        sinse.setKihyousy(staff);
        ShriSinuUpdateRequest request = new ShriSinuUpdateRequest();
        request.setHSinse(sinse);
        request.setHSirai(new HSirai());
        // Two lines, numbered 1 and 2, with amounts 1000 and 2000; no row id is set before saving.
        for (int i = 1; i <= 2; i++) {
            HSirme sirme = new HSirme();
            sirme.setMeisaino(i);
            sirme.setKingaku(new BigDecimal(1000 * i));
            request.getHSirmeList().add(sirme);
        }
        ShriSinuSiraiRequest read = new ShriSinuSiraiRequest();
        read.setSinseiid(service.executeSave(request).getSinseiid());
        ShriSinuSiraiResponse info = service.findSiraiInfo(read);
        assertNotNull(info.getSirmeList().get(0).getRowid());
        assertNotNull(info.getSirmeList().get(1).getRowid());
        // Distinct ids are what keep each line's entry separate on the screen.
        assertFalse(info.getSirmeList().get(0).getRowid().equals(info.getSirmeList().get(1).getRowid()));
        HSinse stored = new HSinse();
        PropertyUtil.copyProperty(stored, info.getSinse());
        assertTrue(service.executeDelete(stored));
    }

    /** A decided purchase application, delivered and not yet paid, with one goods line of 1000. */
    private int decidedGoods() {
        int goods = RyohPrintTestHelper.nextId();
        RyohPrintTestHelper.sql(
            "INSERT INTO H_SINSETBL (SINSEIID, SINSEINO, SINSEIDY, SINSEISY, KIHYOUSY, KAISYOCD, KAIKENEN, SINSSYKN,"
                + " NOWPHASE, GAIYOU, UPDATENO) VALUES (" + goods + ", '" + kaisyocd + "-G', DATE '2026-05-01', " + staff
                + ", " + staff + ", '" + kaisyocd + "', 2026, '3', 'Z', '机購入', 0)",
            "INSERT INTO H_BUPINTBL (SINSEIID, KENJYOKN, NOUJYOKN, SIHJYOKN, SHRNAM_C, UPDATENO) VALUES (" + goods
                + ", '1', '3', '1', '家具店', 0)",
            "INSERT INTO H_BPNMETBL (SINSEIID, MEISAINO, SYOHNNAM, TANKA, SUURYOU, KINGAKU, UPDATENO) VALUES (" + goods
                + ", 1, '机', 500, 2, 1000, 0)");
        return goods;
    }

    /** 拡張項目: the value the 拡張 tab maps into the payment row (HSirai.extend1) is saved, read back and searched by. */
    @Test
    public void extensionItemOfThePaymentIsSavedReadBackAndSearchedBy() {
        HSinse sinse = new HSinse();
        sinse.setKaisyocd(kaisyocd);
        sinse.setKaikenen(2026);
        sinse.setSinssykn(KubunYsnsk.SINSESYUBETSU_SHIHARAIIRAI.getValue());
        sinse.setSinseisy(staff);
        sinse.setKihyousy(staff);
        sinse.setTotalgak(new BigDecimal("0"));
        HSirai sirai = new HSirai();
        sirai.setShrtaikn(KubunYsnsk.SHIHARAITAISYOKN_NEW_SHIHARAI.getValue());
        // extend1 is set by property name through PropertyUtil and read back the same way.
        PropertyUtil.setProperty(sirai, "extend1", "X1");
        ShriSinuUpdateRequest request = new ShriSinuUpdateRequest();
        request.setHSinse(sinse);
        request.setHSirai(sirai);
        ShriSinuSiraiRequest read = new ShriSinuSiraiRequest();
        read.setSinseiid(service.executeSave(request).getSinseiid());
        assertEquals("X1", PropertyUtil.getProperty(service.findSiraiInfo(read).getHSirai(), "extend1", String.class));
        ShriSinuFindRequest find = new ShriSinuFindRequest();
        find.setKaisyocd(kaisyocd);
        find.setKonyukagaiFlg(true);
        find.setNewshriFlg(true);
        find.setExtend1("X1");
        assertEquals(1, service.findSinseList(find).size());
        // A value that differs from the stored one finds nothing, so the condition is an exact
        // filter and not ignored.
        find.setExtend1("Y1");
        assertEquals(0, service.findSinseList(find).size());
    }

    @Test
    public void decidedGoodsAreOfferedAndBecomePaymentLines() {
        int goods = decidedGoods();
        ShriSinuKnyRnkDialogRequest request = new ShriSinuKnyRnkDialogRequest();
        request.setKaisyocd(kaisyocd);
        // The delivered-or-inspected condition offers the seeded goods.
        request.setKensyujoken(KubunYsnsk.BUPNSHSUTAISYO_NOUHIN_OR_KENSYU.getValue());
        List<ShriSinuBupinInfoResponse> bupins = service.findBupinList(request);
        assertEquals(1, bupins.size());
        // compareTo ignores scale, so 1000 and 1000.00 count as equal where equals would not.
        assertEquals(0, new BigDecimal("1000").compareTo(bupins.get(0).getKingaku()));
        // 検収済のみの設定では納品済・未検収の物品は出ない
        request.setKensyujoken(KubunYsnsk.BUPNSHSUTAISYO_KENSYU.getValue());
        assertEquals(0, service.findBupinList(request).size());

        ShriSinuBupnmeSiraiRequest siraiRequest = new ShriSinuBupnmeSiraiRequest();
        siraiRequest.setSinseidList(Arrays.asList(goods));
        // With the copy flag on, the response also carries the goods application's summary into
        // the header.
        siraiRequest.setBupinCopyflg(true);
        ShriSinuSiraiResponse response = service.findBupnmeSiraiInfo(siraiRequest);
        assertEquals(1, response.getSirmeList().size());
        assertEquals("机", response.getSirmeList().get(0).getTekiyou());
        // Each payment line points back to the goods application it came from.
        assertEquals(Integer.valueOf(goods), response.getSirmeList().get(0).getBupsinse());
        assertEquals("家具店", response.getSirmeList().get(0).getShrnamC());
        assertEquals("机購入", response.getSinse().getGaiyou());
    }

    /**
     * 業務部署の権限 the goods dialog (購入連携) puts on the request, as the purchase search applies it: another's goods are
     * offered only for a department a role of the user may update purchases of.
     */
    @Test
    public void goodsDialogKeepsToTheDepartmentsOfTheUsersRoles() {
        int goods = decidedGoods();
        // A department code unique to this goods application, plus a role row for it that at first
        // grants reference only.
        RyohPrintTestHelper.sql("UPDATE H_SINSETBL SET SYBSYCD = 'D" + goods + "' WHERE SINSEIID = " + goods,
            "INSERT INTO H_YWBSYTBL (YAKUWACD, YSFINDKN, BUSYO_CD, OPERATKN, UPDATENO) VALUES ('" + kaisyocd + "', '"
                + KubunYsnsk.YSNFINDKN_KOUNYUUKAGAI.getValue() + "', 'D" + goods + "', '"
                + KubunCommon.OPERATE_REFERENCE.getValue() + "', 0)");
        ShriSinuKnyRnkDialogRequest request = new ShriSinuKnyRnkDialogRequest();
        request.setKaisyocd(kaisyocd);
        request.setKensyujoken(KubunYsnsk.BUPNSHSUTAISYO_ALL.getValue());
        request.setYwbsyflg(true);
        request.setKinouchange(KubunYsnsk.KINOUCHANGE_SINSEI.getValue());
        request.setYsfindkn(KubunYsnsk.YSNFINDKN_KOUNYUUKAGAI.getValue());
        // The negated staff id matches no applicant of the seeded goods, so only a role can make
        // them offered.
        request.setKyosyoid(-staff);
        // The role code reuses the company code, so the role row is unique to this test.
        request.setYakuwacdList(Arrays.asList(kaisyocd));
        // Reference-only rights offer nothing; after the role is raised to update, the same
        // request finds the goods.
        assertEquals(0, service.findBupinList(request).size());
        RyohPrintTestHelper.sql("UPDATE H_YWBSYTBL SET OPERATKN = '" + KubunCommon.OPERATE_UPDATE.getValue()
            + "' WHERE YAKUWACD = '" + kaisyocd + "'");
        assertEquals(1, service.findBupinList(request).size());
    }

    /** The goods dialog (購入連携) caps its search at the limit as the dialog sets it: 3 goods over a limit of 1. */
    @Test
    public void goodsSearchStopsAtTheLimit() {
        decidedGoods();
        decidedGoods();
        decidedGoods();
        ShriSinuKnyRnkDialogRequest request = new ShriSinuKnyRnkDialogRequest();
        request.setKaisyocd(kaisyocd);
        request.setKensyujoken(KubunYsnsk.BUPNSHSUTAISYO_ALL.getValue());
        // Limit of one written into the request by setCount. With three matching goods the search
        // returns one, and adjust reports false.
        FindResultLimitter limitter = new FindResultLimitter(1);
        limitter.setCount(request);
        List<ShriSinuBupinInfoResponse> bupins = service.findBupinList(request);
        assertFalse(limitter.adjust(bupins));
        assertEquals(1, bupins.size());
    }

    /**
     * A saved payment request whose line links purchase goods marks them as in payment (支払申請中), so another
     * request is not offered them; deleting the request frees them again.
     */
    @Test
    public void linkedGoodsAreInPaymentUntilTheRequestIsDeleted() {
        int goods = decidedGoods();
        HSinse sinse = new HSinse();
        sinse.setKaisyocd(kaisyocd);
        sinse.setKaikenen(2026);
        sinse.setSinssykn(KubunYsnsk.SINSESYUBETSU_SHIHARAIIRAI.getValue());
        sinse.setSinseisy(staff);
        sinse.setKihyousy(staff);
        HSirai sirai = new HSirai();
        sirai.setShrtaikn(KubunYsnsk.SHIHARAITAISYOKN_KONYUUKAGAI_SHIHARAI.getValue());
        HSirme sirme = new HSirme();
        sirme.setTekiyou("机");
        sirme.setKingaku(new BigDecimal("1000"));
        sirme.setBupsinse(goods);
        sirme.setBupmesno(1);
        ShriSinuUpdateRequest request = new ShriSinuUpdateRequest();
        request.setHSinse(sinse);
        request.setHSirai(sirai);
        request.getHSirmeList().add(sirme);
        Integer sinseiid = service.executeSave(request).getSinseiid();

        ShriSinuKnyRnkDialogRequest find = new ShriSinuKnyRnkDialogRequest();
        find.setKaisyocd(kaisyocd);
        find.setKensyujoken(KubunYsnsk.BUPNSHSUTAISYO_ALL.getValue());
        // The search names the new request as the payment in question, so goods it already links
        // are offered, with the in-payment status.
        find.setSihsinse(sinseiid);
        List<ShriSinuBupinInfoResponse> linked = service.findBupinList(find);
        assertEquals(1, linked.size());
        assertEquals(sinseiid, linked.get(0).getSihsinse());
        assertEquals(KubunYsnsk.SHIHARAIJYOKYO_SINSEICYU.getValue(), linked.get(0).getSihjyokn());
        // Without that id the linked goods are left out, as another request would see them.
        find.setSihsinse(null);
        assertEquals(0, service.findBupinList(find).size());

        HSinse stored = new HSinse();
        // Only the id is set here, unlike the earlier deletes that copied the whole read-back
        // header.
        stored.setSinseiid(sinseiid);
        assertTrue(service.executeDelete(stored));
        List<ShriSinuBupinInfoResponse> free = service.findBupinList(find);
        assertEquals(1, free.size());
        // After the delete the goods come back with the not-paid status.
        assertEquals(KubunYsnsk.SHIHARAIJYOKYO_MI.getValue(), free.get(0).getSihjyokn());
    }

    /**
     * As ShriSinuEditPanel on sending back a purchase-proxy payment: the goods applications its lines link are found,
     * and each one's goods lines with their budget (createSihrenkeiList) give the amounts to give back.
     */
    @Test
    public void linkedGoodsLinesAreReadWithTheirBudget() {
        // Two ids from nextId: one for the goods application, one for the budget row its goods
        // line points at.
        int goods = RyohPrintTestHelper.nextId();
        int skysn = RyohPrintTestHelper.nextId();
        RyohPrintTestHelper.sql(
            "INSERT INTO H_SINSETBL (SINSEIID, SINSEINO, SINSEIDY, SINSEISY, KIHYOUSY, KAISYOCD, KAIKENEN, SINSSYKN,"
                + " NOWPHASE, GAIYOU, UPDATENO) VALUES (" + goods + ", '" + kaisyocd + "-G', DATE '2026-05-01', " + staff
                + ", " + staff + ", '" + kaisyocd + "', 2026, '3', 'Z', '机購入', 0)",
            "INSERT INTO H_SKYSNTBL (SKYSN_ID, YSNTKECD, UNKAMKCD, UPDATENO) VALUES (" + skysn + ", 'Y1', 'U1', 0)",
            "INSERT INTO H_BPNMETBL (SINSEIID, MEISAINO, SYOHNNAM, TANKA, SUURYOU, KINGAKU, SKYSN_ID, UPDATENO) VALUES ("
                + goods + ", 1, '机', 500, 2, 1000, " + skysn + ", 0)");
        int payment = ShriTestHelper.sirai(kaisyocd, kaisyocd + "-P", staff,
                KubunYsnsk.SHIHARAITAISYOKN_KONYUUKAGAI_SHIHARAI.getValue(), "1", "机代");
        RyohPrintTestHelper.sql("INSERT INTO H_SIRMETBL (SINSEIID, MEISAINO, KINGAKU, TEKIYOU, BUPSINSE, BUPMESNO, UPDATENO)"
                + " VALUES (" + payment + ", 1, 1000, '机', " + goods + ", 1, 0)");

        // Takes the payment's id and returns the goods applications its lines link. Their id, year
        // and company then select the goods lines with their budget.
        List<ShriSinuFindResponse> renkeiList = service.findBupnRenkeiList(payment);
        assertEquals(1, renkeiList.size());
        ShriSinuFindResponse renke = renkeiList.get(0);
        assertEquals(Integer.valueOf(goods), renke.getSinseiid());
        ShriSinuSirmeRequest request = new ShriSinuSirmeRequest();
        request.setSinseiid(renke.getSinseiid());
        request.setKaikenen(renke.getKaikenen());
        request.setKaisyocd(renke.getKaisyocd());
        List<ShriSinuBupnmeInfoResponse> lines = service.findBupnmeList(request);
        assertEquals(1, lines.size());
        assertEquals(0, new BigDecimal("1000").compareTo(lines.get(0).getKingaku()));
        assertEquals("U1", lines.get(0).getHSkysn().getUnkamkcd());
    }

    /** 業務部署の権限 the search screen puts on the request: the user's own requests only, when no role handles the department. */
    @Test
    public void departmentRightsLimitTheSearchToOwnRequests() {
        // A request applied for by the test's staff member.
        ShriTestHelper.sirai(kaisyocd, kaisyocd + "-W", staff, KubunYsnsk.SHIHARAITAISYOKN_NEW_SHIHARAI.getValue(), "1", "謝金");
        ShriSinuFindRequest find = new ShriSinuFindRequest();
        find.setKaisyocd(kaisyocd);
        find.setYwbsyflg(true);
        find.setYsfindkn(KubunYsnsk.YSNFINDKN_SHIHARAISINSEI.getValue());
        // The role list holds one empty code, so no role handles the department; only ownership by
        // kyosyoid can let a request through.
        find.setYakuwacdList(Arrays.asList(""));
        find.setKyosyoid(staff);
        assertEquals(1, service.findSinseList(find).size());
        // The negated id is not the applicant, so the same search finds nothing.
        find.setKyosyoid(-staff);
        assertEquals(0, service.findSinseList(find).size());
    }

    /** The search's 支払先 (前方一致), 購入先 and 購入品名 of the payment lines and the 請求No. list (複数) find the request. */
    @Test
    public void paymentLineAndInvoiceListConditionsOfTheSearch() {
        String shinki = KubunYsnsk.SHIHARAITAISYOKN_NEW_SHIHARAI.getValue();
        // -Q gets a line, a trading partner and an invoice; -R gets none of them, so each
        // condition must leave -R out.
        int payment = ShriTestHelper.sirai(kaisyocd, kaisyocd + "-Q", staff, shinki, "1", "謝金");
        ShriTestHelper.sirai(kaisyocd, kaisyocd + "-R", staff, shinki, "1", "謝金");
        ShriTestHelper.sirme(payment, 1, "謝金", 100);
        int trhks = RyohPrintTestHelper.nextId();
        RyohPrintTestHelper.sql("INSERT INTO H_TRHKSTBL (TRHKS_ID, TRHKSKCD, THKNAM_C, UPDATENO) VALUES (" + trhks
                + ", 'T" + kaisyocd + "', 'shop', 0)", "UPDATE H_SIRMETBL SET SIHAR_ID = " + trhks + ", KOUNYU_ID = "
                + trhks + ", KNYNAM_C = '文具店' WHERE SINSEIID = " + payment,
                "INSERT INTO H_SIRSETBL (SINSEIID, MEISAINO, SKYODRNO, SEIKYUNO, UPDATENO) VALUES (" + payment
                + ", 1, 1, '" + kaisyocd + "-INV', 0)");
        ShriSinuFindRequest find = new ShriSinuFindRequest();
        find.setSiharacd("T" + kaisyocd);
        assertOnlyQ(find);
        find = new ShriSinuFindRequest();
        find.setKounyucds("T" + kaisyocd);
        assertOnlyQ(find);
        find = new ShriSinuFindRequest();
        find.setKnynamC("文具");
        assertOnlyQ(find);
        find = new ShriSinuFindRequest();
        // A list of one for the multiple-value invoice mode.
        find.setSeikyunos(new String[] {kaisyocd + "-INV"});
        assertOnlyQ(find);
    }

    /**
     * Sets the company last because each caller builds a new request holding a single condition.
     */
    private void assertOnlyQ(ShriSinuFindRequest find) {
        find.setKaisyocd(kaisyocd);
        List<ShriSinuFindResponse> list = service.findSinseList(find);
        assertEquals(1, list.size());
        assertEquals(kaisyocd + "-Q", list.get(0).getSinseino());
    }

    /**
     * 前方一致 of the request and invoice number panels: number, applicant, drafter and invoice number are sent as
     * their beginning, in the request search and in the goods offered for linking.
     */
    @Test
    public void numbersAndStaffMatchFromTheStart() {
        int payment = ShriTestHelper.sirai(kaisyocd, kaisyocd + "-P", staff,
                KubunYsnsk.SHIHARAITAISYOKN_NEW_SHIHARAI.getValue(), "1", "謝金");
        RyohPrintTestHelper.sql("INSERT INTO H_SIRSETBL (SINSEIID, MEISAINO, SKYODRNO, SEIKYUNO, UPDATENO) VALUES ("
                + payment + ", 1, 1, '" + kaisyocd + "-INV', 0)");
        decidedGoods();
        // Drops the staff number's last character: for a code "U42" the staff number "SU42"
        // becomes "SU4", a true prefix.
        String staffStart = ("S" + kaisyocd).substring(0, kaisyocd.length());
        ShriSinuFindRequest find = new ShriSinuFindRequest();
        find.setSinseino(kaisyocd + "-");
        find.setSinseisy(staffStart);
        find.setKihyousy(staffStart);
        find.setSeikyuno(kaisyocd + "-");
        // Only -P is a payment request under this company, so one hit shows number, applicant,
        // drafter and invoice all match by prefix.
        assertEquals(1, service.findSinseList(find).size());
        ShriSinuKnyRnkDialogRequest request = new ShriSinuKnyRnkDialogRequest();
        request.setKaisyocd(kaisyocd);
        // The same number prefix also matches the goods application's "-G" number in the goods
        // dialog.
        request.setSinseino(kaisyocd + "-");
        request.setSinseisy(staffStart);
        assertEquals(1, service.findBupinList(request).size());
    }

    /**
     * The goods dialog's conditions in each mode of their panels: number list, applicant and drafter (前方一致,
     * 複数, 範囲), department, payee and purchase source (code in each mode, name); a value the goods don't have
     * leaves them out.
     */
    @Test
    public void goodsDialogConditionsInEveryMode() {
        int goods = decidedGoods();
        int payee = RyohPrintTestHelper.nextId();
        // Two trading partners whose codes start with "P" and "Q". The goods get the first as
        // payee, the second as purchase source, and a purchase name.
        RyohPrintTestHelper.sql("INSERT INTO H_TRHKSTBL (TRHKS_ID, TRHKSKCD, UPDATENO) VALUES (" + payee + ", 'P"
                + payee + "', 0), (" + (payee + 1) + ", 'Q" + payee + "', 0)",
            "UPDATE H_BUPINTBL SET SIHAR_ID = " + payee + ", KOUNYUID = " + (payee + 1) + ", KNYNAM_C = '文具部'"
                + " WHERE SINSEIID = " + goods);
        String no = kaisyocd + "-G";
        String staffNo = "S" + kaisyocd;
        String code = "P" + payee;
        // The matching values set together still find the goods.
        assertEquals(1, goods(r -> { r.setSinseinos(no); r.setSinseisys(staffNo); r.setSiharacds(code); }));
        assertEquals(0, goods(r -> r.setSinseinos(no + "X")));
        assertEquals(0, goods(r -> r.setSinseisys(staffNo + "X")));
        assertEquals(0, goods(r -> r.setSinseisyFrom(staffNo + "X")));
        assertEquals(0, goods(r -> r.setKihyousy(staffNo + "X")));
        assertEquals(0, goods(r -> r.setKihyousys(staffNo + "X")));
        // Range bounds compare against codes: "R" is below a staff number starting with "S", so
        // the goods fall outside.
        assertEquals(0, goods(r -> r.setKihyousyTo("R")));
        assertEquals(0, goods(r -> r.setSybsycd("X")));
        // The payee code starts with "P", so a "Q" prefix misses; the "Q" code is the purchase
        // source and fails as a payee list.
        assertEquals(0, goods(r -> r.setSiharacd("Q")));
        assertEquals(0, goods(r -> r.setSiharacds("Q" + payee)));
        assertEquals(0, goods(r -> r.setSiharacdTo("O")));
        // The payee name seeded by decidedGoods does not start with this value, and the purchase
        // name checked last differs from the one set above.
        assertEquals(0, goods(r -> r.setShrnamC("文具")));
        assertEquals(0, goods(r -> r.setKounyucd("P")));
        // The payee's code, used as a purchase source code, does not match the purchase source.
        assertEquals(0, goods(r -> r.setKounyucds(code)));
        assertEquals(0, goods(r -> r.setKounyucdFrom("R")));
        assertEquals(0, goods(r -> r.setKnynamC("家具")));
    }

    /**
     * Each call starts from a new request with only the company set, so the consumer's condition
     * is the only one applied.
     */
    private int goods(java.util.function.Consumer<ShriSinuKnyRnkDialogRequest> condition) {
        ShriSinuKnyRnkDialogRequest request = new ShriSinuKnyRnkDialogRequest();
        request.setKaisyocd(kaisyocd);
        condition.accept(request);
        return service.findBupinList(request).size();
    }
}
