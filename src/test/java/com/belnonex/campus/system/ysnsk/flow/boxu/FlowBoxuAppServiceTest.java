/*
 * Tests FlowBoxuAppService: applications filed through SinseAppService reach the receive, send and
 * confirm boxes of the staff on their routes. Each approval from a box is checked against the
 * phase the row was read at. Each test works with staff ids drawn from the block that starts at
 * base, so its box counts are not mixed with other tests' data. Rows read from the service are
 * changed in place by the approve helper and then sent back to the same service, which is how the
 * box screen hands its edits over.
 */
package com.belnonex.campus.system.ysnsk.flow.boxu;

import com.belnonex.campus.system.ysnsk.YsnskTestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HBupin;
import com.belnonex.campus.domain.entity.HDirsy;
import com.belnonex.campus.domain.entity.HSinse;
import com.belnonex.campus.domain.entity.HSyort;
import com.belnonex.campus.domain.entity.HVwkak;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.ysnsk.common.app.SinseAppService;
import com.belnonex.campus.system.ysnsk.common.bean.SinseUpdateRequest;
import com.belnonex.campus.system.ysnsk.flow.boxu.app.FlowBoxuAppService;
import com.belnonex.campus.system.ysnsk.flow.boxu.bean.FlowBoxuDirsyoResponse;
import com.belnonex.campus.system.ysnsk.flow.boxu.bean.FlowBoxuSinseRequest;
import com.belnonex.campus.system.ysnsk.flow.boxu.bean.FlowBoxuSinseResponse;
import com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 承認・確認ボックス: 申請が承認者の受信ボックスに届き、ボックスから承認すると次の承認者へ、最後の承認で決裁となって
 * 閲覧者の確認ボックスに届く。承認済み・送信済みの行は確認で処理済みになる。古い行の承認は拒否。代理承認の設定。
 */
public class FlowBoxuAppServiceTest {

    /**
     * Looked up again in each setUp after the user is registered.
     */
    private FlowBoxuAppService service;

    /**
     * First of ten ids from YsnskTestIds.block(10). Tests use base to base + 9 as applicant,
     * approver, viewer and proxy ids, and "B" + base as the company code.
     */
    private int base;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h68atest"));
        service = ApplicationServiceRegistry.getServiceObject(FlowBoxuAppService.class);
        base = YsnskTestIds.block(10);
    }

    /**
     * Query for one box: soujyukn picks receive, send or confirm, and kyosyoid picks whose box.
     * nodspflg is left unset, so processed rows are not included.
     */
    private FlowBoxuSinseRequest box(KubunYsnsk soujyukn, int kyosyoid) {
        FlowBoxuSinseRequest request = new FlowBoxuSinseRequest();
        request.setSoujyukn(soujyukn.getValue());
        request.setKyosyoid(kyosyoid);
        return request;
    }

    /**
     * One normal-route step at the given phase text with the given approver. The text is compared
     * as a number elsewhere, as highestPhaseOfTheRouteIsTakenByNumberNotText shows.
     */
    private static HSyort step(String phase, int approver) {
        HSyort step = new HSyort();
        step.setPhase(phase);
        step.setRoutekn(KubunYsnsk.ROUTE_NORMAL.getValue());
        step.setSyoninsy(approver);
        return step;
    }

    /**
     * Marks each row's route step as approved, with the current time and a comment. It changes the
     * same objects it is given, so calling it again on a list already sent re-marks those rows;
     * the stale-row check must then reject them.
     */
    private static void approve(List<FlowBoxuSinseResponse> list) {
        for (FlowBoxuSinseResponse row : list) {
            row.getHSyort().setSyoninkn(KubunYsnsk.SYONIN_SYONIN.getValue());
            row.getHSyort().setSyonindy(new Date());
            row.getHSyort().setComments("ok");
        }
    }

    @Test
    public void applicationTravelsThroughTheBoxes() {
        // The applicant, the two approvers and the viewer are four distinct ids from this test's
        // block.
        int sinseisy = base, first = base + 1, second = base + 2, viewer = base + 3;
        // 申請（2工程の承認ルート、閲覧者1人）
        SinseAppService sinseService = ApplicationServiceRegistry.getServiceObject(SinseAppService.class);
        HSinse sinse = new HSinse();
        sinse.setKaisyocd("B" + base);
        sinse.setKaikenen(2026);
        sinse.setSinssykn(KubunYsnsk.SINSESYUBETSU_SHIHARAIIRAI.getValue());
        sinse.setSinseisy(sinseisy);
        sinse.setTotalgak(new BigDecimal("5000"));
        sinse.setGaiyou("box test");
        sinse.setNowphase("10");
        SinseUpdateRequest request = new SinseUpdateRequest();
        request.setHSinse(sinse);
        request.getHSyortList().add(step("10", first));
        request.getHSyortList().add(step("20", second));
        HVwkak vwkak = new HVwkak();
        vwkak.setViewer(viewer);
        request.getHVwkakList().add(vwkak);
        // The returned id is checked against the receive box row below.
        Integer sinseiid = sinseService.executeSinsei(request).getSinseiid();

        // Only the phase-10 approver sees the application; the phase-20 approver's box stays empty
        // until phase 10 is approved.
        assertEquals(Integer.valueOf(1), service.countSinseInfo(box(KubunYsnsk.SOUJYUSIN_JYUSIN, first)));
        assertEquals(Integer.valueOf(0), service.countSinseInfo(box(KubunYsnsk.SOUJYUSIN_JYUSIN, second)));
        List<FlowBoxuSinseResponse> received = service.findSinseInfoList(box(KubunYsnsk.SOUJYUSIN_JYUSIN, first));
        assertEquals(1, received.size());
        assertEquals(sinseiid, received.get(0).getSinseiid());
        assertEquals("10", received.get(0).getPhase());
        // maxPhase is the route's highest phase, here 20, while phase is the row's own step, here
        // 10.
        assertEquals("20", received.get(0).getMaxPhase());
        assertEquals(Integer.valueOf(first), received.get(0).getHSyort().getSyoninsy());

        // 第1工程の承認: 第2工程の承認者へ。第1承認者の行は承認済み（工程が進んだ行）として残る
        approve(received);
        assertTrue(service.executeSyounin(received));
        List<FlowBoxuSinseResponse> second1 = service.findSinseInfoList(box(KubunYsnsk.SOUJYUSIN_JYUSIN, second));
        assertEquals(1, second1.size());
        assertEquals("20", second1.get(0).getNowphase());
        // The first approver's row stays in the receive box but now shows phase 20. nodspflg is
        // still null, so it is not yet processed.
        FlowBoxuSinseResponse done = service.findSinseInfoList(box(KubunYsnsk.SOUJYUSIN_JYUSIN, first)).get(0);
        assertEquals("20", done.getNowphase());
        assertNull(done.getNodspflg());
        // 同じ行をもう一度承認することはできない（工程が変わっている）
        approve(received);
        // The rows were read at phase 10 and the application is now at 20, so the service refuses
        // them and returns false.
        assertFalse(service.executeSyounin(received));
        // 承認済みの行を確認すると処理済みになる
        List<FlowBoxuSinseResponse> grayed = service.findSinseInfoList(box(KubunYsnsk.SOUJYUSIN_JYUSIN, first));
        assertTrue(service.executeSyoninKakunin(grayed));
        FlowBoxuSinseRequest processed = box(KubunYsnsk.SOUJYUSIN_JYUSIN, first);
        // A request flag of TAISYOU_YES includes processed rows, so the confirmed row can be read
        // back.
        processed.setNodspflg(KubunCommon.TAISYOU_YES.getValue());
        assertEquals(KubunCommon.TAISYOU_YES.getValue(), service.findSinseInfoList(processed).get(0).getNodspflg());

        // 最終承認: 決裁となり閲覧者の確認ボックスへ
        approve(second1);
        // This is the route's last step, so the application reaches PHASE_KESSAI and appears in
        // the viewer's confirm box.
        assertTrue(service.executeSyounin(second1));
        List<FlowBoxuSinseResponse> confirm = service.findSinseInfoList(box(KubunYsnsk.SOUJYUSIN_KAKUNIN, viewer));
        assertEquals(1, confirm.size());
        assertEquals(KubunYsnsk.PHASE_KESSAI.getValue(), confirm.get(0).getNowphase());
        // The viewer's check flag and date are set on the row's HVwkak before executeKakunin.
        // Afterwards the default count of the confirm box drops to 0.
        confirm.get(0).getHVwkak().setKakuflg(KubunCommon.TAISYOU_YES.getValue());
        confirm.get(0).getHVwkak().setSyonindy(new Date());
        assertTrue(service.executeKakunin(confirm));
        assertEquals(Integer.valueOf(0), service.countSinseInfo(box(KubunYsnsk.SOUJYUSIN_KAKUNIN, viewer)));

        // 申請者の送信ボックス: 確認で処理済みに
        List<FlowBoxuSinseResponse> sent = service.findSinseInfoList(box(KubunYsnsk.SOUJYUSIN_SOUSIN, sinseisy));
        assertEquals(1, sent.size());
        // The applicant's sent row is marked processed. It then counts only when processed rows
        // are included, which gives 1.
        assertTrue(service.updateHWfboxList(sent));
        FlowBoxuSinseRequest hidden = box(KubunYsnsk.SOUJYUSIN_SOUSIN, sinseisy);
        hidden.setNodspflg(KubunCommon.TAISYOU_YES.getValue());
        assertEquals(Integer.valueOf(1), service.countSinseInfo(hidden));
    }

    /**
     * Route phases are numbered 1, 2, ... 10 (ルート設定): the final approver's row of a decided application carries
     * that last phase as the route's highest phase (the receive box opens it for 決裁戻し, not for reference only).
     */
    @Test
    public void highestPhaseOfTheRouteIsTakenByNumberNotText() {
        // base + 4 is the applicant here; first and last reuse base + 1 and base + 2 in this
        // test's own block.
        int sinseisy = base + 4, first = base + 1, last = base + 2;
        HSinse sinse = new HSinse();
        sinse.setKaisyocd("B" + base);
        sinse.setKaikenen(2026);
        sinse.setSinssykn(KubunYsnsk.SINSESYUBETSU_SHIHARAIIRAI.getValue());
        sinse.setSinseisy(sinseisy);
        // Phases "9" and "10": compared as text "9" is higher, compared as numbers 10 is higher.
        // Only the numeric reading makes the last approver's phase equal maxPhase.
        sinse.setNowphase("9");
        SinseUpdateRequest request = new SinseUpdateRequest();
        request.setHSinse(sinse);
        request.getHSyortList().add(step("9", first));
        request.getHSyortList().add(step("10", last));
        ApplicationServiceRegistry.getServiceObject(SinseAppService.class).executeSinsei(request);
        List<FlowBoxuSinseResponse> received = service.findSinseInfoList(box(KubunYsnsk.SOUJYUSIN_JYUSIN, first));
        approve(received);
        assertTrue(service.executeSyounin(received));
        received = service.findSinseInfoList(box(KubunYsnsk.SOUJYUSIN_JYUSIN, last));
        approve(received);
        assertTrue(service.executeSyounin(received));

        FlowBoxuSinseResponse decided = service.findSinseInfoList(box(KubunYsnsk.SOUJYUSIN_JYUSIN, last)).get(0);
        assertEquals(KubunYsnsk.PHASE_KESSAI.getValue(), decided.getNowphase());
        // The last approver's row keeps phase "10", and maxPhase must also be "10", not "9".
        assertEquals(decided.getPhase(), decided.getMaxPhase());
    }

    /** The final approval from the box of a payment request marks its linked purchase goods as paid (支払済). */
    @Test
    public void finalApprovalOfAPaymentMarksItsGoodsPaid() {
        int sinseisy = base + 7, approver = base + 8;
        SinseAppService sinseService = ApplicationServiceRegistry.getServiceObject(SinseAppService.class);
        HSinse sinse = new HSinse();
        sinse.setKaisyocd("B" + base);
        sinse.setKaikenen(2026);
        sinse.setSinssykn(KubunYsnsk.SINSESYUBETSU_SHIHARAIIRAI.getValue());
        sinse.setSinseisy(sinseisy);
        sinse.setNowphase("10");
        SinseUpdateRequest request = new SinseUpdateRequest();
        request.setHSinse(sinse);
        request.getHSyortList().add(step("10", approver));
        Integer sinseiid = sinseService.executeSinsei(request).getSinseiid();
        // The goods row takes a fresh id from the helper. SIHSINSE points it at the payment
        // application and its status starts as SINSEICYU.
        int goods = RyohPrintTestHelper.nextId();
        RyohPrintTestHelper.sql("INSERT INTO H_BUPINTBL (SINSEIID, SIHJYOKN, SIHSINSE, UPDATENO) VALUES (" + goods + ", '"
                + KubunYsnsk.SHIHARAIJYOKYO_SINSEICYU.getValue() + "', " + sinseiid + ", 0)");

        List<FlowBoxuSinseResponse> received = service.findSinseInfoList(box(KubunYsnsk.SOUJYUSIN_JYUSIN, approver));
        approve(received);
        // The single step is the last one, so this approval decides the application and updates
        // the goods linked through SIHSINSE.
        assertTrue(service.executeSyounin(received));
        List<HBupin> goodsList = sinseService.findBupinBySihsinse(sinse);
        assertEquals(1, goodsList.size());
        // The status has moved from SINSEICYU to SUMI.
        assertEquals(KubunYsnsk.SHIHARAIJYOKYO_SUMI.getValue(), goodsList.get(0).getSihjyokn());
    }

    /**
     * A row confirmed as processed (NODSPFLG 1) leaves the box as the screen lists it by default (処理済みを含まない,
     * the request's flag null) and is listed again with 含む (flag 1) beside the unprocessed rows.
     */
    @Test
    public void processedRowsLeaveTheBoxUnlessIncluded() {
        int sinseisy = base + 4;
        apply(sinseisy, "first");
        apply(sinseisy, "second");
        List<FlowBoxuSinseResponse> sent = service.findSinseInfoList(box(KubunYsnsk.SOUJYUSIN_SOUSIN, sinseisy));
        // Only the first sent row is marked processed; the second stays open.
        assertTrue(service.updateHWfboxList(sent.subList(0, 1)));

        // The default query leaves the processed row out, so 1 of the 2 applications remains.
        assertEquals(Integer.valueOf(1), service.countSinseInfo(box(KubunYsnsk.SOUJYUSIN_SOUSIN, sinseisy)));
        List<FlowBoxuSinseResponse> open = service.findSinseInfoList(box(KubunYsnsk.SOUJYUSIN_SOUSIN, sinseisy));
        assertEquals(1, open.size());
        assertEquals(sent.get(1).getSinseiid(), open.get(0).getSinseiid());
        FlowBoxuSinseRequest included = box(KubunYsnsk.SOUJYUSIN_SOUSIN, sinseisy);
        included.setNodspflg(KubunCommon.TAISYOU_YES.getValue());
        // Including processed rows brings the count back to 2.
        assertEquals(Integer.valueOf(2), service.countSinseInfo(included));
    }

    /** The narrowing conditions of the search dialog (here 概要 and the application kind) apply to the box's list and count. */
    @Test
    public void searchDialogConditionsNarrowTheBox() {
        int sinseisy = base + 4;
        apply(sinseisy, "books");
        apply(sinseisy, "travel");
        FlowBoxuSinseRequest request = box(KubunYsnsk.SOUJYUSIN_SOUSIN, sinseisy);
        // "trav" is part of "travel" and not of "books", so 概要 matches on part of the text.
        request.setGaiyou("trav");
        assertEquals(Integer.valueOf(1), service.countSinseInfo(request));
        List<FlowBoxuSinseResponse> list = service.findSinseInfoList(request);
        assertEquals(1, list.size());
        assertEquals("travel", list.get(0).getGaiyou());
        // Both applications are payment requests, so adding the travel-application kind leaves
        // none. The conditions are combined, not alternatives.
        request.setSinssykn(KubunYsnsk.SINSESYUBETSU_RYOHISINSEI.getValue());
        assertEquals(Integer.valueOf(0), service.countSinseInfo(request));
    }

    /** Approving two rows of which the second was approved elsewhere meanwhile is refused and approves neither. */
    @Test
    public void approvalOfAListWithAStaleRowApprovesNothing() {
        int sinseisy = base + 4;
        apply(sinseisy, "first");
        apply(sinseisy, "second");
        // Both applications route their one step to base + 9, so that approver's box holds two
        // rows.
        List<FlowBoxuSinseResponse> received = service.findSinseInfoList(box(KubunYsnsk.SOUJYUSIN_JYUSIN, base + 9));
        assertEquals(2, received.size());
        approve(received);
        // The second row alone is approved first, which moves that application past the phase at
        // which the list was read.
        assertTrue(service.executeSyounin(received.subList(1, 2)));

        assertFalse(service.executeSyounin(received));
        SinseAppService sinseService = ApplicationServiceRegistry.getServiceObject(SinseAppService.class);
        assertEquals("10", sinseService.findHSinseInfoBySinseiid(received.get(0).getSinseiid()).getNowphase());
    }

    /** Applies a payment request of the applicant with one approval step (approver base + 9). */
    private void apply(int sinseisy, String gaiyou) {
        HSinse sinse = new HSinse();
        sinse.setKaisyocd("B" + base);
        sinse.setKaikenen(2026);
        sinse.setSinssykn(KubunYsnsk.SINSESYUBETSU_SHIHARAIIRAI.getValue());
        sinse.setSinseisy(sinseisy);
        sinse.setGaiyou(gaiyou);
        // The current phase matches the single step's phase, so the application lands in the
        // approver's receive box at once.
        sinse.setNowphase("10");
        SinseUpdateRequest request = new SinseUpdateRequest();
        request.setHSinse(sinse);
        request.getHSyortList().add(step("10", base + 9));
        ApplicationServiceRegistry.getServiceObject(SinseAppService.class).executeSinsei(request);
    }

    @Test
    public void proxyApproverIsSetChangedAndRemoved() {
        int principal = base + 5, proxy = base + 6;
        HDirsy dirsy = new HDirsy();
        dirsy.setKyosyoid(principal);
        dirsy.setDirsyoid(proxy);
        assertTrue(service.createHDirsy(dirsy));
        List<FlowBoxuDirsyoResponse> list = service.findDairiSyoninList(proxy);
        assertEquals(1, list.size());
        assertEquals(Integer.valueOf(principal), list.get(0).getKyosyoid());

        // The proxy row is looked up by principal, its key.
        HDirsy stored = service.findHDirsyByPrimaryKey(principal);
        stored.setDirsyoid(proxy + 1);
        // After the proxy moves to proxy + 1, the old proxy's list is empty.
        assertTrue(service.updateHDirsy(stored));
        assertTrue(service.findDairiSyoninList(proxy).isEmpty());
        assertTrue(service.deleteHDirsy(stored));
        assertNull(service.findHDirsyByPrimaryKey(principal));
        // A second delete of the same row finds nothing and returns false.
        assertFalse(service.deleteHDirsy(stored));
    }
}
