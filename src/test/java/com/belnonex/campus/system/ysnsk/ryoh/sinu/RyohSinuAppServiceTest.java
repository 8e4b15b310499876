/*
 * Tests RyohSinuAppService for travel applications and settlements under a per-run company code
 * and one staff member. A saved application is found, read back with its detail lists, and becomes
 * unsettled when its phase is set to 'Z' in the database. A settlement that names it takes it off
 * that list, while rejecting or deleting the settlement puts it back. Other tests cover the 執行予算
 * names of detail lines (also through BupnSinuAppService and ShriSinuAppService), department
 * rights, prefix and extension-item search, the condition panel, and the edit panel opened under a
 * settlement function.
 */
package com.belnonex.campus.system.ysnsk.ryoh.sinu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HBpnme;
import com.belnonex.campus.domain.entity.HBupin;
import com.belnonex.campus.domain.entity.HKeiro;
import com.belnonex.campus.domain.entity.HNitto;
import com.belnonex.campus.domain.entity.HRyetc;
import com.belnonex.campus.domain.entity.HRyohi;
import com.belnonex.campus.domain.entity.HSinse;
import com.belnonex.campus.domain.entity.HSirai;
import com.belnonex.campus.domain.entity.HSirme;
import com.belnonex.campus.domain.entity.HSkysn;
import com.belnonex.campus.domain.entity.HSykhk;
import com.belnonex.campus.domain.entity.HSyort;
import com.belnonex.campus.domain.menus.app.KinouAppService;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHRyohiListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.ysnsk.YsnskTestIds;
import com.belnonex.campus.system.ysnsk.bupn.sinu.app.BupnSinuAppService;
import com.belnonex.campus.system.ysnsk.bupn.sinu.bean.BupnSinuBupinRequest;
import com.belnonex.campus.system.ysnsk.bupn.sinu.bean.BupnSinuUpdateRequest;
import com.belnonex.campus.system.ysnsk.common.bean.SinseUpdateResponse;
import com.belnonex.campus.system.ysnsk.common.ui.swing.RyohiConditionPanel;
import com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper;
import com.belnonex.campus.system.ysnsk.ryoh.sinu.app.RyohSinuAppService;
import com.belnonex.campus.system.ysnsk.ryoh.sinu.bean.RyohSinuRyohiRequest;
import com.belnonex.campus.system.ysnsk.ryoh.sinu.bean.RyohSinuRyohiResponse;
import com.belnonex.campus.system.ysnsk.ryoh.sinu.bean.RyohSinuUpdateRequest;
import com.belnonex.campus.system.ysnsk.ryoh.sinu.ui.swing.RyohSinuEditPanel;
import com.belnonex.campus.system.ysnsk.shri.sinu.app.ShriSinuAppService;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuSiraiRequest;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuUpdateRequest;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.sql.Date;

import org.junit.Before;
import org.junit.Test;

import javax.swing.JTextField;

/**
 * 旅費申請・精算 (RyohSinu): a travel application is saved with its routes, daily allowances, lodging and
 * other costs (with budget), found and read back; a settlement that names it takes it off the unsettled list
 * and shows its amount, and deleting the settlement puts it back.
 */
public class RyohSinuAppServiceTest {

    private RyohSinuAppService service;

    /**
     * "R" plus a number from TestIds.unique(0, 100000, 1). It is used as company code, as part of
     * application numbers, and as a role code in the department-rights test.
     */
    private String kaisyocd;

    /**
     * Staff id created with code "S" + kaisyocd. It is the applicant and drafter of every
     * application built here, and the list containsSinse reads is this staff member's unsettled
     * list.
     */
    private int staff;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h68etest"));
        service = ApplicationServiceRegistry.getServiceObject(RyohSinuAppService.class);
        kaisyocd = "R" + TestIds.unique(0, 100000, 1);
        staff = RyohPrintTestHelper.staff("S" + kaisyocd, "旅費三郎", "リョヒサブロウ");
    }

    /**
     * kind sets both the application kind and 届出精算区分. aitsinse is the counterpart application,
     * null for a plain application. The trip is always August 1–2 to 京都.
     */
    private RyohSinuUpdateRequest request(KubunYsnsk kind, Integer aitsinse, String total) {
        HSinse sinse = new HSinse();
        sinse.setKaisyocd(kaisyocd);
        sinse.setKaikenen(2026);
        sinse.setSinssykn(kind.getValue());
        sinse.setSinseisy(staff);
        sinse.setKihyousy(staff);
        sinse.setGaiyou("学会出張");
        sinse.setTotalgak(new BigDecimal(total));
        HRyohi ryohi = new HRyohi();
        ryohi.setTdkssnkn(kind.getValue());
        ryohi.setAitsinse(aitsinse);
        ryohi.setKikandyf(Date.valueOf("2026-08-01"));
        ryohi.setKikandyt(Date.valueOf("2026-08-02"));
        ryohi.setMokutkti("京都");
        RyohSinuUpdateRequest request = new RyohSinuUpdateRequest();
        request.setHSinse(sinse);
        request.setHRyohi(ryohi);
        return request;
    }

    @Test
    public void travelApplicationIsSavedReadAndSettled() {
        RyohSinuUpdateRequest request = request(KubunYsnsk.SINSESYUBETSU_RYOHISINSEI, null, "15000");
        HKeiro keiro = new HKeiro();
        keiro.setIdokknF("東京");
        keiro.setIdokknT("京都");
        keiro.setKingaku(new BigDecimal("13000"));
        request.getHKeiroList().add(keiro);
        HNitto nitto = new HNitto();
        nitto.setNissu(2);
        nitto.setKingaku(new BigDecimal("2000"));
        request.getHNittoList().add(nitto);
        HSykhk sykhk = new HSykhk();
        sykhk.setKingaku(new BigDecimal("0"));
        request.setHSykhk(sykhk);
        HRyetc ryetc = new HRyetc();
        ryetc.setKingaku(new BigDecimal("500"));
        HSkysn skysn = new HSkysn();
        skysn.setUnkamkcd("U7");
        ryetc.setHSkysn(skysn);
        request.getHRyetcList().add(ryetc);
        // The save writes the header with its routes, daily allowances, lodging and other-cost
        // line (budget code U7). The returned id is used for every read below.
        SinseUpdateResponse saved = service.executeSave(request);
        assertTrue(saved.isResult());
        Integer sinseiid = saved.getSinseiid();

        FindHRyohiListRequest find = new FindHRyohiListRequest();
        find.setKaisyocd(kaisyocd);
        assertEquals(1, service.findSinseList(find).size());
        assertEquals("京都", service.findSinseList(find).get(0).getMokutkti());

        RyohSinuRyohiRequest read = new RyohSinuRyohiRequest();
        read.setSinseiid(sinseiid);
        RyohSinuRyohiResponse info = service.findRyohiInfo(read);
        assertEquals("東京", info.getHKeiroList().get(0).getIdokknF());
        assertEquals(1, info.getHNittoList().size());
        assertEquals("U7", info.getHRyetcList().get(0).getHSkysn().getUnkamkcd());
        // An application without a counterpart has no 申請額 to show.
        assertNull(info.getSinseyen());

        // 決裁済の旅費申請は未精算に出る
        RyohPrintTestHelper.sql("UPDATE H_SINSETBL SET NOWPHASE = 'Z' WHERE SINSEIID = " + sinseiid);
        assertTrue(containsSinse(sinseiid));

        // 精算が相手申請として記録すると未精算から外れ、精算は申請額を返す
        RyohSinuUpdateRequest seisan = request(KubunYsnsk.SINSESYUBETSU_RYOHISEISAN, sinseiid, "14000");
        HRyohi ait = new HRyohi();
        ait.setSinseiid(sinseiid);
        seisan.setAitHRyohi(ait);
        SinseUpdateResponse settled = service.executeSave(seisan);
        assertEquals(settled.getSinseiid(), service.findHRyohiBySinseiid(sinseiid).getAitsinse());
        assertTrue(!containsSinse(sinseiid));
        // 照会の出力データ「未精算」「精算済」: the settled application has a counterpart
        find.setSinssykn(KubunYsnsk.SINSESYUBETSU_RYOHISINSEI.getValue());
        // With kind and 未精算 set, the settled application no longer matches. With 精算済 set instead,
        // it matches.
        find.setAiteNasi(KubunCommon.TAISYOU_YES.getValue());
        assertEquals(0, service.findSinseList(find).size());
        find.setAiteAri(KubunCommon.TAISYOU_YES.getValue());
        find.setAiteNasi(null);
        assertEquals(1, service.findSinseList(find).size());
        read.setSinseiid(settled.getSinseiid());
        // The settlement's own total is 14000, but sinseyen shows the application's 15000.
        assertEquals(0, new BigDecimal("15000").compareTo(service.findRyohiInfo(read).getSinseyen()));

        // 精算の削除で旅費申請は未精算に戻る
        HSinse stored = new HSinse();
        // The stored header is copied into a fresh HSinse, so the delete is sent the values as
        // saved.
        PropertyUtil.copyProperty(stored, service.findHSinseInfoBySinseiid(settled.getSinseiid()));
        assertTrue(service.executeDelete(stored));
        assertNull(service.findRyohiInfo(read));
        assertTrue(containsSinse(sinseiid));
    }

    /**
     * A settlement opened from the list and rejected (却下) drops its link without sending the application (the edit
     * panel sends no aitHRyohi then); the application it settled is offered as unsettled again.
     */
    @Test
    public void rejectedSettlementPutsItsApplicationBackOnTheUnsettledList() {
        Integer sinseiid = service.executeSave(request(KubunYsnsk.SINSESYUBETSU_RYOHISINSEI, null, "15000")).getSinseiid();
        RyohPrintTestHelper.sql("UPDATE H_SINSETBL SET NOWPHASE = 'Z' WHERE SINSEIID = " + sinseiid);
        RyohSinuUpdateRequest seisan = request(KubunYsnsk.SINSESYUBETSU_RYOHISEISAN, sinseiid, "14000");
        // Filed through executeSinsei with one step at phase 10 whose approver is the same staff
        // member.
        seisan.getHSinse().setNowphase("10");
        HSyort step = new HSyort();
        step.setPhase("10");
        step.setRoutekn(KubunYsnsk.ROUTE_NORMAL.getValue());
        step.setSyoninsy(staff);
        seisan.getHSyortList().add(step);
        HRyohi ait = new HRyohi();
        ait.setSinseiid(sinseiid);
        seisan.setAitHRyohi(ait);
        Integer settled = service.executeSinsei(seisan).getSinseiid();
        assertTrue(!containsSinse(sinseiid));

        // The reject request has no counterpart and no aitHRyohi. Its header is copied from the
        // stored settlement and set to PHASE_KYAKKA, and the travel row carries the settlement id.
        RyohSinuUpdateRequest kyakka = request(KubunYsnsk.SINSESYUBETSU_RYOHISEISAN, null, "14000");
        PropertyUtil.copyProperty(kyakka.getHSinse(), service.findHSinseInfoBySinseiid(settled));
        kyakka.getHSinse().setNowphase(KubunYsnsk.PHASE_KYAKKA.getValue());
        kyakka.getHRyohi().setSinseiid(settled);
        assertTrue(service.executeSyounin(kyakka));
        // Rejecting the settlement clears the application's link, so the application is listed as
        // unsettled again.
        assertNull(service.findHRyohiBySinseiid(sinseiid).getAitsinse());
        assertTrue(containsSinse(sinseiid));
    }

    /**
     * 執行予算 of a detail line on a purpose class of two levels (one H_MOBUNTBL row per level): 旅費申請・精算,
     * 物品購入申請 and 支払依頼申請 open the saved application and show the name the entry dialog's 執行予算 label
     * shows (each level's name joined with "/").
     */
    @Test
    public void detailLineOnATwoLevelPurposeClassOpensWithTheDialogsName() {
        long mobun = YsnskTestIds.block(1);
        // Each pass writes level lv's row for T1, a H_MOBUNTBL row under the same mobun id, and a
        // name row: MOKNAM_C 目的lv and MOKNAM_R 目lv.
        for (int lv = 1; lv <= 2; lv++) {
            RyohPrintTestHelper.sql("INSERT INTO H_YSTLVTBL (KAISYOCD, YSNTKECD, YSNSYOCD, KAIKENEN, YSTLVLNO, MOKKNRCD,"
                    + " UPDATENO) VALUES ('" + kaisyocd + "', 'T1', '" + KubunHojin.TEISUKN_NULLYSNSYO.getValue() + "', 2026, " + lv + ", 'L" + lv + kaisyocd + "', 0)",
                "INSERT INTO H_MOBUNTBL (MOBUN_ID, MOKKNRCD, KAISYOCD, MOKTKICD, YSNTKECD, UPDATENO) VALUES (" + mobun
                    + ", 'L" + lv + kaisyocd + "', '" + kaisyocd + "', 'A" + lv + "', 'T1', 0)",
                "INSERT INTO H_MOCODTBL (MOKKNRCD, KAIKENEN, MOKTKICD, MOKNAM_C, MOKNAM_R, UPDATENO) VALUES ('L" + lv
                    + kaisyocd + "', 2026, 'A" + lv + "', '目的" + lv + "', '目" + lv + "', 0)");
        }
        RyohSinuUpdateRequest request = request(KubunYsnsk.SINSESYUBETSU_RYOHISINSEI, null, "500");
        HRyetc ryetc = new HRyetc();
        ryetc.setKingaku(new BigDecimal("500"));
        ryetc.setHSkysn(skysn(mobun));
        request.getHRyetcList().add(ryetc);
        RyohSinuRyohiRequest read = new RyohSinuRyohiRequest();
        read.setSinseiid(service.executeSave(request).getSinseiid());
        // The expected name joins the MOKNAM_C values of the two levels, 目的1 and 目的2, not the
        // MOKNAM_R values 目1 and 目2.
        assertEquals("目的1/目的2", service.findRyohiInfo(read).getHRyetcList().get(0).getMoknamR());

        BupnSinuAppService bupn = ApplicationServiceRegistry.getServiceObject(BupnSinuAppService.class);
        BupnSinuUpdateRequest bupnRequest = new BupnSinuUpdateRequest();
        // Only the header of the helper's request is reused, switched to the purchase application
        // kind.
        bupnRequest.setHSinse(request(KubunYsnsk.SINSESYUBETSU_KOUNYUUKAGAI, null, "500").getHSinse());
        bupnRequest.setHBupin(new HBupin());
        HBpnme bpnme = new HBpnme();
        bpnme.setKingaku(new BigDecimal("500"));
        bpnme.setHSkysn(skysn(mobun));
        bupnRequest.getHBpnmeList().add(bpnme);
        BupnSinuBupinRequest bupnRead = new BupnSinuBupinRequest();
        bupnRead.setSinseiid(bupn.executeSave(bupnRequest).getSinseiid());
        assertEquals("目的1/目的2", bupn.findBupinInfo(bupnRead).getHBpnmeList().get(0).getMoknamR());

        ShriSinuAppService shri = ApplicationServiceRegistry.getServiceObject(ShriSinuAppService.class);
        ShriSinuUpdateRequest shriRequest = new ShriSinuUpdateRequest();
        shriRequest.setHSinse(request(KubunYsnsk.SINSESYUBETSU_SHIHARAIIRAI, null, "500").getHSinse());
        HSirai sirai = new HSirai();
        // NEW_SHIHARAI is set as the payment target kind.
        sirai.setShrtaikn(KubunYsnsk.SHIHARAITAISYOKN_NEW_SHIHARAI.getValue());
        shriRequest.setHSirai(sirai);
        HSirme sirme = new HSirme();
        sirme.setKingaku(new BigDecimal("500"));
        sirme.setHSkysn(skysn(mobun));
        shriRequest.getHSirmeList().add(sirme);
        ShriSinuSiraiRequest shriRead = new ShriSinuSiraiRequest();
        shriRead.setSinseiid(shri.executeSave(shriRequest).getSinseiid());
        // The payment service exposes the same joined name through getMoknam rather than
        // getMoknamR.
        assertEquals("目的1/目的2", shri.findSiraiInfo(shriRead).getSirmeList().get(0).getMoknam());
    }

    /**
     * 申請コピー into the next year reads the その他経費 lines' 執行予算 names under the company and year of the new
     * application (as 物品購入申請 does): a department renamed in the new year shows its new name, as the saved copy will.
     */
    @Test
    public void copyIntoTheNextYearNamesTheLinesBudgetInThatYear() {
        // The same department B1 is named 総務課 in 2026 and 総務部 in 2027.
        RyohPrintTestHelper.sql(
            "INSERT INTO H_BUMONTBL (KAISYOCD, KAIKENEN, BUMONCD, BMNNAM_C, UPDATENO) VALUES ('" + kaisyocd + "', 2026, 'B1', '総務課', 0)",
            "INSERT INTO H_BUMONTBL (KAISYOCD, KAIKENEN, BUMONCD, BMNNAM_C, UPDATENO) VALUES ('" + kaisyocd + "', 2027, 'B1', '総務部', 0)");
        RyohSinuUpdateRequest request = request(KubunYsnsk.SINSESYUBETSU_RYOHISINSEI, null, "500");
        HRyetc ryetc = new HRyetc();
        ryetc.setKingaku(new BigDecimal("500"));
        HSkysn skysn = new HSkysn();
        // The line carries a budget code and department B1 but no mobunId; the name read back is
        // the department's.
        skysn.setYsntkecd("T1");
        skysn.setBumoncd("B1");
        ryetc.setHSkysn(skysn);
        request.getHRyetcList().add(ryetc);

        RyohSinuRyohiRequest copy = new RyohSinuRyohiRequest();
        copy.setKaisyocd(kaisyocd);
        copy.setKaikenen(2027);
        copy.setSinseiid(service.executeSave(request).getSinseiid());
        // The copy request names 2027 as its year, so the line's name is read from the 2027
        // department row.
        copy.setExecuteType(RyohSinuRyohiRequest.EXECUTE_TYPE.COPY);
        assertEquals("総務部", service.findRyohiInfo(copy).getHRyetcList().get(0).getMoknamR());
    }

    /**
     * Budget code T1 plus a purpose-class id, the form the three detail-line kinds share in the
     * two-level test.
     */
    private static HSkysn skysn(long mobun) {
        HSkysn skysn = new HSkysn();
        skysn.setYsntkecd("T1");
        skysn.setMobunId(mobun);
        return skysn;
    }

    /**
     * Walks the staff member's unsettled list and compares ids with equals, so a null argument
     * throws instead of returning false. The list elements are cast to HSinse.
     */
    private boolean containsSinse(Integer sinseiid) {
        for (Object o : service.findMiseisanSinseList(staff)) {
            if (sinseiid.equals(((HSinse) o).getSinseiid())) {
                return true;
            }
        }
        return false;
    }

    /** 前方一致 of the application conditions: number, applicant and drafter are sent as their beginning. */
    /** 拡張項目: the value the 拡張 tab maps into the travel row (HRyohi.extend1) is saved, read back and searched by. */
    @Test
    public void extensionItemOfTheTravelIsSavedReadBackAndSearchedBy() {
        RyohSinuUpdateRequest request = request(KubunYsnsk.SINSESYUBETSU_RYOHISINSEI, null, "0");
        // extend1 is set by property name, the way the 拡張 tab maps it.
        PropertyUtil.setProperty(request.getHRyohi(), "extend1", "X1");
        RyohSinuRyohiRequest read = new RyohSinuRyohiRequest();
        read.setSinseiid(service.executeSave(request).getSinseiid());
        assertEquals("X1", PropertyUtil.getProperty(service.findRyohiInfo(read).getHRyohi(), "extend1", String.class));
        FindHRyohiListRequest find = new FindHRyohiListRequest();
        find.setKaisyocd(kaisyocd);
        find.setExtend1("X1");
        assertEquals(1, service.findSinseList(find).size());
        // A different value matches nothing, so the condition is not ignored.
        find.setExtend1("Y1");
        assertEquals(0, service.findSinseList(find).size());
    }

    @Test
    public void numberAndStaffMatchFromTheStart() {
        RyohPrintTestHelper.ryohi("P" + kaisyocd + "-1", staff, KubunYsnsk.SINSESYUBETSU_RYOHISINSEI.getValue(), null, "京都");
        // Takes the staff code minus its last character. For example, kaisyocd "R123" gives staff
        // code "SR123" and start "SR12", which can match only from the beginning of the code.
        String staffStart = ("S" + kaisyocd).substring(0, kaisyocd.length());
        FindHRyohiListRequest find = new FindHRyohiListRequest();
        // "P" + kaisyocd + "-" is the application number without its last character "1".
        find.setSinseino("P" + kaisyocd + "-");
        find.setSinseisy(staffStart);
        find.setKihyousy(staffStart);
        assertEquals(1, service.findSinseList(find).size());
    }

    /** 業務部署の権限 the search screen puts on the request: the user's own applications only, when no role handles the department. */
    @Test
    public void departmentRightsLimitTheSearchToOwnApplications() {
        RyohPrintTestHelper.ryohi("P" + kaisyocd + "W1", staff, KubunYsnsk.SINSESYUBETSU_RYOHISINSEI.getValue(), null, "京都");
        FindHRyohiListRequest find = new FindHRyohiListRequest();
        find.setSinseino("P" + kaisyocd + "W");
        // With department rights on and the role list holding one empty code, the search falls
        // back to the user's own applications, matched by kyosyoid.
        find.setYwbsyflg(true);
        find.setYsfindkn(KubunYsnsk.YSNFINDKN_RYOHISINSEI.getValue());
        find.setYakuwacdList(java.util.Collections.singletonList(""));
        find.setKyosyoid(staff);
        assertEquals(1, service.findSinseList(find).size());
        // The negated id matches no applicant, so no own application is found.
        find.setKyosyoid(-staff);
        assertEquals(0, service.findSinseList(find).size());
    }

    /**
     * 業務部署の権限 as the 申請番号 help and the 部署 list of the screen read it: a department row of 不可 gives no
     * right, one of 参照 only none on the 申請 screen.
     */
    @Test
    public void departmentRightsFollowTheOperationOfTheRow() {
        int id = RyohPrintTestHelper.ryohi("P" + kaisyocd + "V1", staff, KubunYsnsk.SINSESYUBETSU_RYOHISINSEI.getValue(), null, "京都");
        // The application gets department "D" + id, and the role kaisyocd gets OPERATE_NG on that
        // department for travel applications.
        RyohPrintTestHelper.sql("UPDATE H_SINSETBL SET SYBSYCD = 'D" + id + "' WHERE SINSEIID = " + id,
            "INSERT INTO H_YWBSYTBL (YAKUWACD, YSFINDKN, BUSYO_CD, OPERATKN, UPDATENO) VALUES ('" + kaisyocd + "', '"
                + KubunYsnsk.YSNFINDKN_RYOHISINSEI.getValue() + "', 'D" + id + "', '" + KubunCommon.OPERATE_NG.getValue() + "', 0)");
        FindHRyohiListRequest find = new FindHRyohiListRequest();
        find.setSinseino("P" + kaisyocd + "V");
        find.setYwbsyflg(true);
        find.setKinouchange(KubunYsnsk.KINOUCHANGE_REFER.getValue());
        find.setYsfindkn(KubunYsnsk.YSNFINDKN_RYOHISINSEI.getValue());
        find.setYakuwacdList(java.util.Collections.singletonList(kaisyocd));
        // The negated id rules out own-application matches, so any hit must come from the
        // department row.
        find.setKyosyoid(-staff);
        assertEquals(0, service.findSinseList(find).size());
        RyohPrintTestHelper.sql("UPDATE H_YWBSYTBL SET OPERATKN = '" + KubunCommon.OPERATE_REFERENCE.getValue()
            + "' WHERE YAKUWACD = '" + kaisyocd + "'");
        assertEquals(1, service.findSinseList(find).size());
        find.setKinouchange(KubunYsnsk.KINOUCHANGE_SINSEI.getValue());
        assertEquals(0, service.findSinseList(find).size());
    }

    /** The search of the screen maps its travel condition panel (period, places) into the request and keeps to the destination. */
    @Test
    public void travelConditionPanelNarrowsTheSearch() throws Exception {
        RyohPrintTestHelper.ryohi("P" + kaisyocd + "A1", staff, KubunYsnsk.SINSESYUBETSU_RYOHISINSEI.getValue(), null, "京都");
        // The era setting is placed in the user's environment before the panel is built.
        UserManager.get().getEnv().set(KubunCommon.UNYOU_YOSANSHIKKOU, ExtendDateUtil.ERATYPEKN_UNPRP, "christian");
        RyohiConditionPanel panel = new RyohiConditionPanel();
        // The destination field is private, so it is filled by reflection and the panel maps its
        // state into the request.
        Method place = RyohiConditionPanel.class.getDeclaredMethod("getMokutktiTextField");
        place.setAccessible(true);
        for (String mokutkti : new String[] {"京都", "大阪"}) {
            ((JTextField) place.invoke(panel)).setText(mokutkti);
            FindHRyohiListRequest find = new FindHRyohiListRequest();
            find.setSinseino("P" + kaisyocd + "A");
            panel.mappingToRequest(find);
            // Only 京都 matches the stored destination; 大阪 finds nothing.
            assertEquals(mokutkti, "京都".equals(mokutkti) ? 1 : 0, service.findSinseList(find).size());
        }
    }

    @Test
    public void settlementFunctionsOpenTheEditPanelAsSettlement() {
        // 旅費実績申請 / 旅費実績承認, opened by name from the application lists (SinseCooperativeButton): the
        // panel saves 届出精算区分 and 申請種別 and works out 精算額 by the function's seisan setting
        for (String kinou : new String[] {"RyohSsnuCF", "RyohSssuCF"}) {
            // Each function gets a fresh user with that function name and the environment
            // properties KinouAppService holds for it. The user is registered before the panel is
            // built, because the panel reads it.
            KikanUser user = new KikanUser("h68etest");
            user.setKinounam(kinou);
            user.getEnv().append(ApplicationServiceRegistry.getServiceObject(KinouAppService.class)
                    .findEnvPropertiesByKinounam(kinou));
            UserManager.registerGlobal(user);
            EditPanel panel = new EditPanel();
            assertTrue(kinou, panel.seisan());
            assertEquals(kinou, KubunYsnsk.TODOKEDESEISAN_SEISAN.getValue(), panel.tdkssnkn());
        }
    }

    /**
     * Subclass that only exposes the edit panel's protected isSeisan and getTdkssnkn, so the test
     * can read the mode the panel took from the registered user.
     */
    private static class EditPanel extends RyohSinuEditPanel {
        private static final long serialVersionUID = 1L;

        boolean seisan() {
            return isSeisan();
        }

        String tdkssnkn() {
            return getTdkssnkn();
        }
    }
}
