/*
 * Tests SinseAppService against the database, with a fixed dummy user in most tests. Each test
 * saves a fresh application under its own company code and applicant, drives it through the
 * workflow, and reads the result back through the find services and the workflow box table.
 * requestOf rebuilds a request from the stored application before each step, which models a
 * screen. A request read before another update stands for a stale screen and must be refused.
 * Approval steps are HSyort rows; box entries are checked by primary key through inBox.
 */
package com.belnonex.campus.system.ysnsk.common.app;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.system.ysnsk.YsnskTestIds;
import static com.belnonex.campus.SqlTestSupport.one;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HSinse;
import com.belnonex.campus.domain.entity.HSyort;
import com.belnonex.campus.domain.entity.HSyortKey;
import com.belnonex.campus.domain.entity.HVwkak;
import com.belnonex.campus.domain.entity.HWfboxKey;
import com.belnonex.campus.domain.ysnsk.app.HSyortAppService;
import com.belnonex.campus.domain.ysnsk.app.HWfboxAppService;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHSyortListRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.HSinseInfoResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.HSnrrkInfoResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.HSyortInfoResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.ysnsk.common.bean.SinseUpdateRequest;
import com.belnonex.campus.system.ysnsk.common.bean.SinseUpdateResponse;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 申請ワークフロー（SinseAppService）: 保存、申請、承認（決裁）、決裁戻し、削除の状態遷移と、
 * 工程が合わない処理（二重申請、古い工程での承認、決裁後の戻す）の拒否、申請番号の採番と上限。
 */
public class SinseAppServiceTest {

    private SinseAppService service;

    /**
     * The company code is fresh for each test. Application numbering counts per company (the
     * counter update filters on KAISYOCD), so the first save of every test gets sequence 1.
     */
    private String kaisyocd;

    private Integer sinseisy;

    /**
     * Derived from the applicant id so the approver is a different staff id within the same block.
     */
    private Integer approver;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h68atest"));
        service = ApplicationServiceRegistry.getServiceObject(SinseAppService.class);
        long n = TestIds.unique(0, 100000, 1);
        kaisyocd = "Y" + (n % 100000);
        sinseisy = Integer.valueOf(YsnskTestIds.block(1));
        approver = Integer.valueOf(sinseisy.intValue() + 1000);
    }

    /**
     * An application of kind 購入伺い with the applicant also as drafter and no phase given;
     * executeSave assigns the number and the save phase.
     */
    private SinseUpdateRequest newRequest() {
        HSinse sinse = new HSinse();
        sinse.setKaisyocd(kaisyocd);
        sinse.setKaikenen(2026);
        sinse.setSinssykn(KubunYsnsk.SINSESYUBETSU_KOUNYUUKAGAI.getValue());
        sinse.setSinseisy(sinseisy);
        sinse.setKihyousy(sinseisy);
        sinse.setGaiyou("h68a test");
        sinse.setTotalgak(new BigDecimal("1200"));
        SinseUpdateRequest request = new SinseUpdateRequest();
        request.setHSinse(sinse);
        return request;
    }

    /**
     * Copies the application as stored now into a new HSinse. The request therefore reflects the
     * current read, and one taken before another update goes stale. The tests add route steps and
     * viewers to its lists.
     */
    private SinseUpdateRequest requestOf(Integer sinseiid) {
        HSinseInfoResponse info = service.findHSinseInfoBySinseiid(sinseiid);
        HSinse sinse = new HSinse();
        com.belnonex.campus.framework.util.PropertyUtil.copyProperty(sinse, info);
        SinseUpdateRequest request = new SinseUpdateRequest();
        request.setHSinse(sinse);
        return request;
    }

    /**
     * A box row is keyed by send/receive kind, owner, application and phase; the entry exists when
     * the lookup returns a row.
     */
    private boolean inBox(KubunYsnsk soujyukn, Integer kyosyoid, Integer sinseiid, String phase) {
        HWfboxKey key = new HWfboxKey();
        key.setSoujyukn(soujyukn.getValue());
        key.setKyosyoid(kyosyoid);
        key.setSinseiid(sinseiid);
        key.setPhase(phase);
        return ApplicationServiceRegistry.getServiceObject(HWfboxAppService.class).findByPrimaryKey(key) != null;
    }

    @Test
    public void applicationIsSavedAppliedApprovedReopenedAndDeleted() {
        // 保存: 申請ID・申請番号が採番され、保存状態で申請者の保存ボックスに入る
        SinseUpdateResponse saved = service.executeSave(newRequest());
        assertTrue(saved.isResult());
        Integer sinseiid = saved.getSinseiid();
        assertNotNull(sinseiid);
        // The number is the fiscal year followed by a six-digit sequence, here the first one for
        // this company.
        assertEquals("2026000001", saved.getSinseino());
        assertEquals(KubunYsnsk.PHASE_SAVE.getValue(), service.findHSinseInfoBySinseiid(sinseiid).getNowphase());
        assertTrue(inBox(KubunYsnsk.SOUJYUSIN_SAVE, sinseisy, sinseiid, KubunYsnsk.PHASE_SAVE.getValue()));

        // 申請: 承認ルートの第1工程へ進み、承認者の受信ボックスに入る
        SinseUpdateRequest sinsei = requestOf(sinseiid);
        HSyort step = new HSyort();
        // Phase "10" is the first route step, and the application's nowphase is moved to it in the
        // same request.
        step.setPhase("10");
        step.setRoutekn(KubunYsnsk.ROUTE_NORMAL.getValue());
        step.setSyoninsy(approver);
        sinsei.getHSyortList().add(step);
        sinsei.getHSinse().setNowphase("10");
        assertTrue(service.executeSinsei(sinsei).isResult());
        assertEquals("10", service.findHSinseInfoBySinseiid(sinseiid).getNowphase());
        assertTrue(inBox(KubunYsnsk.SOUJYUSIN_JYUSIN, approver, sinseiid, "10"));
        assertFalse(inBox(KubunYsnsk.SOUJYUSIN_SAVE, sinseisy, sinseiid, KubunYsnsk.PHASE_SAVE.getValue()));
        // 申請ダイアログの進捗表: 第1工程が処理中
        YsnskComAppService com = ApplicationServiceRegistry.getServiceObject(YsnskComAppService.class);
        FindHSyortListRequest syortRequest = new FindHSyortListRequest();
        syortRequest.setSinseiid(sinseiid);
        List<HSyortInfoResponse> progress = com.findHSyortList(syortRequest);
        assertEquals(1, progress.size());
        // TAISYOU_YES in progress marks the step currently waiting for approval.
        assertEquals(KubunCommon.TAISYOU_YES.getValue(), progress.get(0).getProgress());
        assertEquals(approver, com.findSyoninsyList(sinseiid, KubunYsnsk.ROUTE_NORMAL.getValue(), "10").get(0).getSyoninsy());
        // 申請済みの申請は保存も再申請もできない（排他）
        assertFalse(service.executeSinsei(sinsei).isResult());
        assertFalse(service.executeSave(requestOf(sinseiid)).isResult());

        // 承認: 画面表示後に工程が変わっていれば拒否、正しい工程なら決裁
        SinseUpdateRequest syonin = requestOf(sinseiid);
        HSyortKey key = new HSyortKey();
        key.setSinseiid(sinseiid);
        // The stored route step is reused so the approval matches the key of the row already
        // saved.
        HSyort stored = ApplicationServiceRegistry.getServiceObject(HSyortAppService.class).findList(key).get(0);
        stored.setSyoninkn(KubunYsnsk.SYONIN_SYONIN.getValue());
        stored.setSyonindy(DateUtil.getNowSystemDate());
        syonin.getHSyortList().add(stored);
        syonin.getHSinse().setNowphase(KubunYsnsk.PHASE_KESSAI.getValue());
        syonin.getHSinse().setKanryody(new Date());
        // The stored phase is "10", so a screen claiming "20" as the phase it was shown in is
        // refused before "10" is accepted.
        syonin.setBeforePhase("20");
        assertFalse(service.executeSyounin(syonin));
        syonin.setBeforePhase("10");
        assertTrue(service.executeSyounin(syonin));
        assertEquals(KubunYsnsk.PHASE_KESSAI.getValue(), service.findHSinseInfoBySinseiid(sinseiid).getNowphase());
        // 承認者の受信は確認まで残り、申請者の送信は決裁の工程に移る
        assertTrue(inBox(KubunYsnsk.SOUJYUSIN_JYUSIN, approver, sinseiid, "10"));
        assertTrue(inBox(KubunYsnsk.SOUJYUSIN_SOUSIN, sinseisy, sinseiid, KubunYsnsk.PHASE_KESSAI.getValue()));
        assertFalse(inBox(KubunYsnsk.SOUJYUSIN_SOUSIN, sinseisy, sinseiid, "10"));
        // 承認履歴: 申請、承認
        List<HSnrrkInfoResponse> history = com.findHSnrrkListBySinseiid(sinseiid);
        assertEquals(2, history.size());
        // History index 0 is the application and index 1 the approval.
        assertEquals(KubunYsnsk.SYONIN_SYONIN.getValue(), history.get(1).getSyoninkn());
        // Once settled, no step is in progress any more.
        assertNull(com.findHSyortList(syortRequest).get(0).getProgress());
        // 決裁済みは申請者が戻せない
        assertFalse(service.executeBack(requestOf(sinseiid)));

        // 決裁戻し: 最後の承認工程に戻り、その承認が取り消される
        assertTrue(service.executeBackkessai(requestOf(sinseiid)));
        HSinseInfoResponse reopened = service.findHSinseInfoBySinseiid(sinseiid);
        assertEquals("10", reopened.getNowphase());
        assertNull(reopened.getKanryody());
        // The same route key now finds the step with its approval cleared.
        assertNull(ApplicationServiceRegistry.getServiceObject(HSyortAppService.class).findList(key).get(0).getSyoninkn());
        assertTrue(inBox(KubunYsnsk.SOUJYUSIN_JYUSIN, approver, sinseiid, "10"));

        // 戻す: 保存状態に戻り、承認ルートが消える
        assertTrue(service.executeBack(requestOf(sinseiid)));
        // 承認履歴: 決裁戻し and 戻す are dated with the screens' system date, after the approval they undo
        history = com.findHSnrrkListBySinseiid(sinseiid);
        // Index 2 is 決裁戻し and index 3 is 戻す. The checks use "not before" because consecutive steps
        // can carry the same system date.
        assertFalse(history.get(2).getSyonindy().before(history.get(1).getSyonindy()));
        assertFalse(history.get(3).getSyonindy().before(history.get(2).getSyonindy()));
        assertEquals(KubunYsnsk.PHASE_SAVE.getValue(), service.findHSinseInfoBySinseiid(sinseiid).getNowphase());
        // 戻す removed every route step of the application.
        assertTrue(ApplicationServiceRegistry.getServiceObject(HSyortAppService.class).findList(key).isEmpty());

        // 削除
        assertTrue(service.executeDelete(requestOf(sinseiid).getHSinse()));
        assertNull(service.findHSinseInfoBySinseiid(sinseiid));
    }

    /**
     * The screen offers 削除 only for a saved application and shows 排他エラー on false: a delete from a screen
     * that still shows the saved state, after the application was applied elsewhere, is refused and deletes nothing.
     */
    @Test
    public void deleteOfAnApplicationNoLongerSavedIsRefused() {
        // Setting nowphase straight to the settled phase with no route step settles the
        // application on 申請.
        Integer sinseiid = service.executeSave(newRequest()).getSinseiid();
        // shown is read while the application is still saved, so it is stale once 申請 succeeds.
        HSinse shown = requestOf(sinseiid).getHSinse();
        SinseUpdateRequest sinsei = requestOf(sinseiid);
        sinsei.getHSinse().setNowphase(KubunYsnsk.PHASE_KESSAI.getValue());
        assertTrue(service.executeSinsei(sinsei).isResult());

        assertFalse(service.executeDelete(shown));
        assertEquals(KubunYsnsk.PHASE_KESSAI.getValue(), service.findHSinseInfoBySinseiid(sinseiid).getNowphase());
    }

    /**
     * 保存 and 更新 from two screens that read the same application: the second (stale) save is refused (the
     * screen shows 排他エラー) and keeps the first user's text; a save from a fresh read succeeds.
     */
    @Test
    public void saveAndUpdateFromAStaleScreenAreRefused() {
        Integer sinseiid = service.executeSave(newRequest()).getSinseiid();
        SinseUpdateRequest first = requestOf(sinseiid);
        SinseUpdateRequest second = requestOf(sinseiid);
        // The first save changes the stored application, so second, read before it, is stale.
        first.getHSinse().setGaiyou("first");
        assertTrue(service.executeSave(first).isResult());
        second.getHSinse().setGaiyou("second");
        assertFalse(service.executeSave(second).isResult());
        assertEquals("first", service.findHSinseInfoBySinseiid(sinseiid).getGaiyou());

        first = requestOf(sinseiid);
        second = requestOf(sinseiid);
        // Same check for 更新: after first's update, second carries the old read and is refused; a
        // fresh read succeeds.
        assertTrue(service.executeUpdate(first));
        assertFalse(service.executeUpdate(second));
        SinseUpdateRequest again = requestOf(sinseiid);
        again.getHSinse().setGaiyou("again");
        assertTrue(service.executeUpdate(again));
        assertEquals("again", service.findHSinseInfoBySinseiid(sinseiid).getGaiyou());
    }

    /** 確認 for two viewers of which one is no longer on the application is refused and confirms nobody. */
    @Test
    public void kakuninOfAViewerNoLongerListedIsRefusedAndSavesNothing() {
        Integer sinseiid = service.executeSave(newRequest()).getSinseiid();
        SinseUpdateRequest sinsei = requestOf(sinseiid);
        HVwkak viewer = new HVwkak();
        viewer.setViewer(approver);
        // Only approver is listed as a viewer.
        sinsei.getHVwkakList().add(viewer);
        sinsei.getHSinse().setNowphase(KubunYsnsk.PHASE_KESSAI.getValue());
        assertTrue(service.executeSinsei(sinsei).isResult());

        SinseUpdateRequest kakunin = requestOf(sinseiid);
        // Confirms approver and approver + 1. The second is not listed, so the whole 確認 is
        // refused.
        for (int i = 0; i < 2; i++) {
            HVwkak row = new HVwkak();
            row.setViewer(Integer.valueOf(approver.intValue() + i));
            row.setKakuflg(KubunCommon.TAISYOU_YES.getValue());
            kakunin.getHVwkakList().add(row);
        }
        assertFalse(service.executeKakunin(kakunin));
        // KAKUFLG of the one viewer row stays null, so approver's flag was not written either.
        assertNull(one("SELECT KAKUFLG FROM H_VWKAKTBL WHERE SINSEIID = " + sinseiid));
    }

    /**
     * 申請, 戻す, 承認 and 決裁戻し from a screen read before another user's 保存/更新 are refused (the screen shows
     * 排他エラー) and change nothing: before, they reported success while the application kept its phase.
     */
    @Test
    public void applyBackApprovalAndKessaiBackFromAStaleScreenAreRefused() {
        Integer sinseiid = service.executeSave(newRequest()).getSinseiid();
        SinseUpdateRequest stale = requestOf(sinseiid);
        assertTrue(service.executeSave(requestOf(sinseiid)).isResult());
        // The stale request runs first, is refused and leaves the save phase; the fresh one then
        // applies and moves to "10".
        for (SinseUpdateRequest apply : new SinseUpdateRequest[] { stale, requestOf(sinseiid) }) {
            HSyort step = new HSyort();
            step.setPhase("10");
            step.setRoutekn(KubunYsnsk.ROUTE_NORMAL.getValue());
            step.setSyoninsy(approver);
            apply.getHSyortList().add(step);
            apply.getHSinse().setNowphase("10");
            assertEquals(apply != stale, service.executeSinsei(apply).isResult());
            assertEquals(apply != stale ? "10" : KubunYsnsk.PHASE_SAVE.getValue(),
                service.findHSinseInfoBySinseiid(sinseiid).getNowphase());
        }
        HSyortKey key = new HSyortKey();
        key.setSinseiid(sinseiid);

        SinseUpdateRequest back = requestOf(sinseiid);
        back.getHSinse().setNowphase(KubunYsnsk.PHASE_SAVE.getValue());
        SinseUpdateRequest syonin = requestOf(sinseiid);
        HSyort stored = ApplicationServiceRegistry.getServiceObject(HSyortAppService.class).findList(key).get(0);
        stored.setSyoninkn(KubunYsnsk.SYONIN_SYONIN.getValue());
        syonin.getHSyortList().add(stored);
        syonin.getHSinse().setNowphase(KubunYsnsk.PHASE_KESSAI.getValue());
        syonin.setBeforePhase("10");
        // A fresh 更新 makes both back and syonin stale, so both are refused. The phase and the
        // empty approval are left as they were.
        assertTrue(service.executeUpdate(requestOf(sinseiid)));
        assertFalse(service.executeBack(back));
        assertFalse(service.executeSyounin(syonin));
        assertEquals("10", service.findHSinseInfoBySinseiid(sinseiid).getNowphase());
        assertNull(ApplicationServiceRegistry.getServiceObject(HSyortAppService.class).findList(key).get(0).getSyoninkn());

        syonin = requestOf(sinseiid);
        // Built from a read after the update, so this approval is current and settles the
        // application.
        syonin.getHSyortList().add(ApplicationServiceRegistry.getServiceObject(HSyortAppService.class).findList(key).get(0));
        syonin.getHSyortList().get(0).setSyoninkn(KubunYsnsk.SYONIN_SYONIN.getValue());
        syonin.getHSinse().setNowphase(KubunYsnsk.PHASE_KESSAI.getValue());
        assertTrue(service.executeSyounin(syonin));
        SinseUpdateRequest kessaiBack = requestOf(sinseiid);
        // kessaiBack was read before this update, so 決裁戻し is refused. The settled phase and the
        // approval stay.
        assertTrue(service.executeUpdate(requestOf(sinseiid)));
        assertFalse(service.executeBackkessai(kessaiBack));
        assertEquals(KubunYsnsk.PHASE_KESSAI.getValue(), service.findHSinseInfoBySinseiid(sinseiid).getNowphase());
        assertEquals(KubunYsnsk.SYONIN_SYONIN.getValue(),
            ApplicationServiceRegistry.getServiceObject(HSyortAppService.class).findList(key).get(0).getSyoninkn());
    }

    /**
     * 決裁戻し by the final approver (the screen offers it to whoever views the settled application): the approval
     * history names the logged-in user who took the decision back, not the applicant.
     */
    @Test
    public void kessaiBackIsRecordedUnderTheLoggedInUser() {
        Integer sinseiid = service.executeSave(newRequest()).getSinseiid();
        SinseUpdateRequest sinsei = requestOf(sinseiid);
        HSyort step = new HSyort();
        step.setPhase("10");
        step.setRoutekn(KubunYsnsk.ROUTE_NORMAL.getValue());
        step.setSyoninsy(approver);
        sinsei.getHSyortList().add(step);
        sinsei.getHSinse().setNowphase("10");
        assertTrue(service.executeSinsei(sinsei).isResult());
        HSyortKey key = new HSyortKey();
        key.setSinseiid(sinseiid);
        SinseUpdateRequest syonin = requestOf(sinseiid);
        HSyort stored = ApplicationServiceRegistry.getServiceObject(HSyortAppService.class).findList(key).get(0);
        stored.setSyoninkn(KubunYsnsk.SYONIN_SYONIN.getValue());
        syonin.getHSyortList().add(stored);
        syonin.getHSinse().setNowphase(KubunYsnsk.PHASE_KESSAI.getValue());
        assertTrue(service.executeSyounin(syonin));

        // The logged-in user is replaced with a KikanUser keeping the environment but with the
        // approver's id. setUp registers the dummy user again for the next test.
        KikanUser user = new KikanUser("h68aappr");
        user.setEnv(UserManager.get().getEnv());
        user.setTaisyId(approver);
        UserManager.registerGlobal(user);
        assertTrue(service.executeBackkessai(requestOf(sinseiid)));
        List<HSnrrkInfoResponse> history = ApplicationServiceRegistry.getServiceObject(YsnskComAppService.class)
            .findHSnrrkListBySinseiid(sinseiid);
        // History runs 申請, 承認, then this 決裁戻し at index 2, recorded as SYONIN_TORIMODOSHI under the
        // approver.
        assertEquals(KubunYsnsk.SYONIN_TORIMODOSHI.getValue(), history.get(2).getSyoninkn());
        assertEquals(approver, history.get(2).getSyoninsy());
    }

    @Test
    public void sinseinoCountsUpAndStopsAtItsDigits() {
        assertEquals("2026000001", service.executeSave(newRequest()).getSinseino());
        assertEquals("2026000002", service.executeSave(newRequest()).getSinseino());

        // The counter is set in a separate committed session so the service's own session sees it.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // 999999 is the largest six-digit sequence, so the next save has no number left and must
        // throw SinseinoOverException; fail() catches a save that returns instead.
        session.createSQLQuery("UPDATE H_SINBNTBL SET LASTSNNO = 999999 WHERE KAISYOCD = :kaisyocd")
            .setParameter("kaisyocd", kaisyocd).executeUpdate();
        session.getTransaction().commit();
        session.close();
        try {
            service.executeSave(newRequest());
            fail();
        } catch (SinseinoOverException e) {
            // 申請番号連番上限
        }
    }
}
