/*
 * Tests BupnSinuAppService, the parts purchase application service, through its save, search,
 * read, update, delete, apply and approve calls. setUp logs in as BupnSinu, gets the service from
 * the registry and creates a staff member whose number is S followed by a unique code. The same
 * code is each application's company code, so searches by it find only this test's rows. The item,
 * read and withFile helpers build items, read an application back and prepare a request with one
 * attachment. Other services show the saved data from the order list, the approval route and the
 * approval box, and the attachment tests clean up in finally blocks.
 */
package com.belnonex.campus.system.ysnsk.bupn.sinu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.SqlTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HBpnme;
import com.belnonex.campus.domain.entity.HBupin;
import com.belnonex.campus.domain.entity.HSinfi;
import com.belnonex.campus.domain.entity.HSinse;
import com.belnonex.campus.domain.entity.HSkysn;
import com.belnonex.campus.domain.entity.HSyort;
import com.belnonex.campus.domain.entity.HSyortKey;
import com.belnonex.campus.domain.ysnsk.app.HSyortAppService;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHBpnmeListRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHBupinListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.ysnsk.bupn.BupnPrintTestHelper;
import com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper;
import com.belnonex.campus.system.ysnsk.bupn.htyu.app.BupnHtyuAppService;
import com.belnonex.campus.system.ysnsk.bupn.htyu.bean.BupnHtyuResponse;
import com.belnonex.campus.system.ysnsk.bupn.sinu.app.BupnSinuAppService;
import com.belnonex.campus.system.ysnsk.bupn.sinu.bean.BupnSinuBupinRequest;
import com.belnonex.campus.system.ysnsk.bupn.sinu.bean.BupnSinuBupinResponse;
import com.belnonex.campus.system.ysnsk.bupn.sinu.bean.BupnSinuFindResponse;
import com.belnonex.campus.system.ysnsk.bupn.sinu.bean.BupnSinuUpdateRequest;
import com.belnonex.campus.system.ysnsk.common.bean.SinseUpdateResponse;
import com.belnonex.campus.system.ysnsk.flow.boxu.app.FlowBoxuAppService;
import com.belnonex.campus.system.ysnsk.flow.boxu.bean.FlowBoxuSinseRequest;
import com.belnonex.campus.system.ysnsk.flow.boxu.bean.FlowBoxuSinseResponse;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 物品購入申請 (BupnSinu): a parts application is saved with its order and items (with budget), found and read
 * back with the names of its items; an update replaces the items, a delete removes the application and its items.
 */
public class BupnSinuAppServiceTest {

    private BupnSinuAppService service;

    /**
     * Unique per test; it is the company code of every application saved here and, with S in
     * front, the staff number.
     */
    private String kaisyocd;

    /**
     * Id returned by staff, used as both applicant and drafter.
     */
    private int staff;

    @Before
    public void setUp() {
        RyohPrintTestHelper.login("BupnSinu");
        service = ApplicationServiceRegistry.getServiceObject(BupnSinuAppService.class);
        kaisyocd = "B" + TestIds.unique(0, 100000, 1);
        staff = RyohPrintTestHelper.staff("S" + kaisyocd, "物品四郎", "ブッピンシロウ");
    }

    /**
     * The amount string is parsed with BigDecimal and must be a plain decimal. A non-null unkamkcd
     * adds a budget row holding only that code, and null leaves the item without one.
     */
    private static HBpnme item(String name, String kingaku, String unkamkcd) {
        HBpnme bpnme = new HBpnme();
        bpnme.setSyohnnam(name);
        bpnme.setKingaku(new BigDecimal(kingaku));
        bpnme.setTntsyId(null);
        if (unkamkcd != null) {
            HSkysn skysn = new HSkysn();
            skysn.setUnkamkcd(unkamkcd);
            bpnme.setHSkysn(skysn);
        }
        return bpnme;
    }

    /**
     * Reads one application in full by id; the delete test expects null once it is gone.
     */
    private BupnSinuBupinResponse read(Integer sinseiid) {
        BupnSinuBupinRequest request = new BupnSinuBupinRequest();
        request.setSinseiid(sinseiid);
        return service.findBupinInfo(request);
    }

    @Test
    public void partsApplicationIsSavedReadUpdatedAndDeleted() {
        HSinse sinse = new HSinse();
        sinse.setKaisyocd(kaisyocd);
        sinse.setKaikenen(2026);
        sinse.setSinssykn(KubunYsnsk.SINSESYUBETSU_KOUNYUUKAGAI.getValue());
        sinse.setSinseisy(staff);
        sinse.setKihyousy(staff);
        sinse.setGaiyou("実験機材");
        sinse.setTotalgak(new BigDecimal("3000"));
        HBupin bupin = new HBupin();
        bupin.setKnynamC("理化商会");
        bupin.setShrnamC("理化商会");
        BupnSinuUpdateRequest request = new BupnSinuUpdateRequest();
        request.setHSinse(sinse);
        request.setHBupin(bupin);
        // The first item has budget code U5 and the second has none; the read below checks them in
        // this order.
        request.getHBpnmeList().add(item("顕微鏡", "2000", "U5"));
        request.getHBpnmeList().add(item("試薬", "1000", null));
        // The response carries the result flag and the new application's id.
        SinseUpdateResponse saved = service.executeSave(request);
        assertTrue(saved.isResult());
        Integer sinseiid = saved.getSinseiid();

        FindHBupinListRequest find = new FindHBupinListRequest();
        find.setKaisyocd(kaisyocd);
        List<BupnSinuFindResponse> list = service.findSinseList(find);
        assertEquals(1, list.size());
        assertEquals("理化商会", list.get(0).getKnynamC());
        assertEquals("S" + kaisyocd, list.get(0).getStaffNo());

        BupnSinuBupinResponse info = read(sinseiid);
        assertEquals("実験機材", info.getHSinse().getGaiyou());
        assertEquals("理化商会", info.getHBupin().getShrnamC());
        assertEquals(2, info.getHBpnmeList().size());
        // No item number was set on save, yet the first item reads back as 1, so the service
        // numbers the items.
        assertEquals(Integer.valueOf(1), info.getHBpnmeList().get(0).getMeisaino());
        assertEquals("U5", info.getHBpnmeList().get(0).getHSkysn().getUnkamkcd());
        assertNull(info.getHBpnmeList().get(1).getHSkysn());

        // 更新で品目が置き換わる
        HSinse stored = new HSinse();
        // The stored application is copied into a fresh HSinse, so the update carries the values
        // read from storage rather than the object built for the save.
        PropertyUtil.copyProperty(stored, service.findHSinseInfoBySinseiid(sinseiid));
        BupnSinuUpdateRequest update = new BupnSinuUpdateRequest();
        update.setHSinse(stored);
        update.setHBupin(info.getHBupin());
        // Only one new item is sent, and afterwards the application has just that item; the two
        // earlier ones were replaced, not kept.
        update.getHBpnmeList().add(item("遠心機", "5000", "U6"));
        assertTrue(service.executeUpdate(update));
        info = read(sinseiid);
        assertEquals(1, info.getHBpnmeList().size());
        assertEquals("遠心機", info.getHBpnmeList().get(0).getSyohnnam());
        assertEquals("U6", info.getHBpnmeList().get(0).getHSkysn().getUnkamkcd());

        // 削除で申請・物品・品目が消える
        PropertyUtil.copyProperty(stored, service.findHSinseInfoBySinseiid(sinseiid));
        // The stored application is re-read before the delete because the update changed it.
        // Afterwards read returns null and the company search is empty.
        assertTrue(service.executeDelete(stored));
        assertNull(read(sinseiid));
        assertEquals(0, service.findSinseList(find).size());
    }

    /**
     * 購入先・支払先 chosen from the 取引先 master: the screen sends their ids and no names (to be mapped from the
     * master); the 部品発注 list and this search show the master's name.
     */
    @Test
    public void partnerChosenFromTheMasterKeepsItsName() {
        // nextId gives the partner a fresh key, which is also used to form its code.
        int partner = RyohPrintTestHelper.nextId();
        RyohPrintTestHelper.sql("INSERT INTO H_TRHKSTBL (TRHKS_ID, TRHKSKCD, THKNAM_C, UPDATENO) VALUES (" + partner
                + ", 'T" + partner + "', '理化商会', 0)");
        HSinse sinse = new HSinse();
        sinse.setKaisyocd(kaisyocd);
        sinse.setKaikenen(2026);
        sinse.setSinssykn(KubunYsnsk.SINSESYUBETSU_KOUNYUUKAGAI.getValue());
        sinse.setSinseisy(staff);
        HBupin bupin = new HBupin();
        // Both partner kinds point at the master row by id, and no names are set on HBupin, so any
        // name shown later must come from the master.
        bupin.setKounyukn(KubunCommon.TAISYOSYA_TRHKS.getValue());
        bupin.setKounyuid(partner);
        bupin.setSiharakn(KubunCommon.TAISYOSYA_TRHKS.getValue());
        bupin.setSiharId(partner);
        BupnSinuUpdateRequest request = new BupnSinuUpdateRequest();
        request.setHSinse(sinse);
        request.setHBupin(bupin);
        request.getHBpnmeList().add(item("試薬", "1000", null));
        assertTrue(service.executeSave(request).isResult());

        FindHBpnmeListRequest find = new FindHBpnmeListRequest();
        find.setKaisyocd(kaisyocd);
        // The order list of the separate order service sees the same application.
        List<BupnHtyuResponse> orders = ApplicationServiceRegistry.getServiceObject(BupnHtyuAppService.class)
                .findHachuList(find);
        assertEquals("理化商会", orders.get(0).getKnynamc());
        // The search of this service shows the master's name as the payee name.
        assertEquals("理化商会", service.findSinseList(find).get(0).getShrnamC());
    }

    /** 拡張項目: the value the 拡張 tab maps into the goods row (HBupin.extend1) is saved, read back and searched by. */
    @Test
    public void extensionItemOfTheGoodsIsSavedReadBackAndSearchedBy() {
        HSinse sinse = new HSinse();
        sinse.setKaisyocd(kaisyocd);
        sinse.setKaikenen(2026);
        sinse.setSinssykn(KubunYsnsk.SINSESYUBETSU_KOUNYUUKAGAI.getValue());
        sinse.setSinseisy(staff);
        sinse.setKihyousy(staff);
        sinse.setTotalgak(new BigDecimal("1000"));
        HBupin bupin = new HBupin();
        // extend1 is set through PropertyUtil by property name, as the extension tab maps it.
        PropertyUtil.setProperty(bupin, "extend1", "X1");
        BupnSinuUpdateRequest request = new BupnSinuUpdateRequest();
        request.setHSinse(sinse);
        request.setHBupin(bupin);
        request.getHBpnmeList().add(item("試薬", "1000", null));
        Integer sinseiid = service.executeSave(request).getSinseiid();
        assertEquals("X1", PropertyUtil.getProperty(read(sinseiid).getHBupin(), "extend1", String.class));
        FindHBupinListRequest find = new FindHBupinListRequest();
        find.setKaisyocd(kaisyocd);
        // "X1" finds the application and "Y1" does not.
        find.setExtend1("X1");
        assertEquals(1, service.findSinseList(find).size());
        find.setExtend1("Y1");
        assertEquals(0, service.findSinseList(find).size());
    }

    /** 前方一致 of the application conditions: number, applicant and drafter are sent as their beginning. */
    @Test
    public void numberAndStaffMatchFromTheStart() {
        BupnPrintTestHelper.kounyu("P" + kaisyocd + "-1", "2026-04-01", staff, 2026, "1", "機材");
        // The staff number S plus code is cut to the code's length, which drops its last
        // character. With code B12, for example, SB12 becomes SB1, so only a leading part is sent.
        String staffStart = ("S" + kaisyocd).substring(0, kaisyocd.length());
        FindHBupinListRequest find = new FindHBupinListRequest();
        // The number condition is the stored number P<code>-1 without its final 1.
        find.setSinseino("P" + kaisyocd + "-");
        find.setSinseisy(staffStart);
        find.setKihyousy(staffStart);
        assertEquals(1, service.findSinseList(find).size());
    }

    /**
     * A minimal application for the attachment tests: one item, an empty HBupin and one HSinfi
     * with only its file name set.
     */
    private BupnSinuUpdateRequest withFile(String filename) {
        HSinse sinse = new HSinse();
        sinse.setKaisyocd(kaisyocd);
        sinse.setKaikenen(2026);
        sinse.setSinssykn(KubunYsnsk.SINSESYUBETSU_KOUNYUUKAGAI.getValue());
        sinse.setSinseisy(staff);
        sinse.setKihyousy(staff);
        HSinfi file = new HSinfi();
        file.setFilename(filename);
        BupnSinuUpdateRequest request = new BupnSinuUpdateRequest();
        request.setHSinse(sinse);
        request.setHBupin(new HBupin());
        request.getHBpnmeList().add(item("試薬", "1000", null));
        request.getHSinfiList().add(file);
        return request;
    }

    /**
     * 添付ファイル: a file attached on 保存 is listed when the application is opened again, and a second 保存 with
     * the list as found (as the attachment tab sends it back) keeps its H_SINFITBL row.
     */
    @Test
    public void attachedFileIsShownAgainAndKeptOnTheNextSave() {
        // The first save stores the application together with its one attachment row.
        Integer sinseiid = service.executeSave(withFile("F" + kaisyocd)).getSinseiid();
        try {
            BupnSinuBupinResponse info = read(sinseiid);
            assertEquals(1, info.getHSinse().getHSinfiList().size());
            assertEquals("F" + kaisyocd, info.getHSinse().getHSinfiList().get(0).getFilename());

            BupnSinuUpdateRequest again = new BupnSinuUpdateRequest();
            again.setHSinse(info.getHSinse());
            again.setHBupin(info.getHBupin());
            again.getHBpnmeList().add(item("試薬", "1000", null));
            // The attachment list is sent back as it was read, not as a new file.
            again.setHSinfiList(info.getHSinse().getHSinfiList());
            assertTrue(service.executeSave(again).isResult());
            // The stored file name is still there after the second save.
            assertEquals("F" + kaisyocd, SqlTestSupport.one("SELECT FILENAME FROM H_SINFITBL WHERE SINSEIID = " + sinseiid));
        } finally {
            // The application is deleted even when an assertion fails, so it does not stay behind
            // for later runs.
            HSinse stored = new HSinse();
            PropertyUtil.copyProperty(stored, service.findHSinseInfoBySinseiid(sinseiid));
            service.executeDelete(stored);
        }
    }

    /**
     * 添付ファイル on 承認: a file the approver adds on the screen is saved with the approval; a later approval from the
     * 承認ボックス (which has no attachment list) leaves the files as they are.
     */
    @Test
    public void fileAddedOnApprovalIsKeptAndTheBoxApprovalLeavesTheFiles() {
        // Two approvers with fresh ids from nextId.
        int first = RyohPrintTestHelper.nextId(), second = RyohPrintTestHelper.nextId();
        BupnSinuUpdateRequest request = withFile("A" + kaisyocd);
        // Phase 10 is the first route step built below.
        request.getHSinse().setNowphase("10");
        // Each loop pass adds a normal route step: i + "0" gives phases 10 and 20, approved by
        // first and second.
        for (int i = 1; i <= 2; i++) {
            HSyort step = new HSyort();
            step.setPhase(i + "0");
            step.setRoutekn(KubunYsnsk.ROUTE_NORMAL.getValue());
            step.setSyoninsy(i == 1 ? first : second);
            request.getHSyortList().add(step);
        }
        // executeSinsei submits the application with its route and the one attached file.
        Integer sinseiid = service.executeSinsei(request).getSinseiid();
        // Query counting the application's attachment rows, checked after each approval.
        String count = "SELECT COUNT(*) FROM H_SINFITBL WHERE SINSEIID = " + sinseiid;
        try {
            BupnSinuBupinResponse info = read(sinseiid);
            BupnSinuUpdateRequest syonin = new BupnSinuUpdateRequest();
            syonin.setHSinse(info.getHSinse());
            syonin.setHBupin(info.getHBupin());
            syonin.getHBpnmeList().add(item("試薬", "1000", null));
            // The list read back is sent together with one newly added file.
            syonin.setHSinfiList(info.getHSinse().getHSinfiList());
            HSinfi added = new HSinfi();
            added.setFilename("B" + kaisyocd);
            syonin.getHSinfiList().add(added);
            HSyortKey key = new HSyortKey();
            key.setSinseiid(sinseiid);
            // The first route step the service returns is marked approved with today's date.
            HSyort step = ApplicationServiceRegistry.getServiceObject(HSyortAppService.class).findList(key).get(0);
            step.setSyoninkn(KubunYsnsk.SYONIN_SYONIN.getValue());
            step.setSyonindy(new Date());
            syonin.getHSyortList().add(step);
            // Moves the application from phase 10 to phase 20, the second approver's step.
            syonin.getHSinse().setNowphase("20");
            syonin.setBeforePhase("10");
            assertTrue(service.executeSyounin(syonin));
            // Two files: the one from the application and the one the approver added.
            assertEquals(2, ((Number) SqlTestSupport.one(count)).intValue());

            // The box is read on the receiving side as the second approver, whose step is now
            // current.
            FlowBoxuSinseRequest box = new FlowBoxuSinseRequest();
            box.setSoujyukn(KubunYsnsk.SOUJYUSIN_JYUSIN.getValue());
            box.setKyosyoid(second);
            FlowBoxuAppService boxService = ApplicationServiceRegistry.getServiceObject(FlowBoxuAppService.class);
            List<FlowBoxuSinseResponse> received = boxService.findSinseInfoList(box);
            received.get(0).getHSyort().setSyoninkn(KubunYsnsk.SYONIN_SYONIN.getValue());
            received.get(0).getHSyort().setSyonindy(new Date());
            // The box approval sends the received list as it is, with no attachment list of its
            // own.
            assertTrue(boxService.executeSyounin(received));
            // The count is still two, so the box approval left the files as they were.
            assertEquals(2, ((Number) SqlTestSupport.one(count)).intValue());
        } finally {
            // Only the attachment rows are removed here; the application itself is not deleted.
            SqlTestSupport.sql("DELETE FROM H_SINFITBL WHERE SINSEIID = " + sinseiid);
        }
    }

    /** The メモ area of the application takes 1000 characters, an item's URL 300. */
    @Test
    public void savesTextsOfTheScreensFullLength() {
        // new char[1000] holds NUL characters, and replace turns them into 1000 あ, the memo's full
        // length.
        String text = new String(new char[1000]).replace('\0', 'あ');
        String url = "http://" + new String(new char[293]).replace('\0', 'a');
        HSinse sinse = new HSinse();
        sinse.setKaisyocd(kaisyocd);
        sinse.setKaikenen(2026);
        sinse.setSinssykn(KubunYsnsk.SINSESYUBETSU_KOUNYUUKAGAI.getValue());
        sinse.setSinseisy(staff);
        sinse.setKihyousy(staff);
        sinse.setGaiyou("実験機材");
        sinse.setTotalgak(new BigDecimal("2000"));
        sinse.setMemo(text);
        BupnSinuUpdateRequest request = new BupnSinuUpdateRequest();
        request.setHSinse(sinse);
        request.setHBupin(new HBupin());
        HBpnme bpnme = item("顕微鏡", "2000", null);
        bpnme.setUrl(url);
        request.getHBpnmeList().add(bpnme);
        SinseUpdateResponse saved = service.executeSave(request);
        assertTrue(saved.isResult());
        BupnSinuBupinResponse info = read(saved.getSinseiid());
        // The memo and URL read back equal to what was sent, so neither was cut short.
        assertEquals(text, info.getHSinse().getMemo());
        assertEquals(url, info.getHBpnmeList().get(0).getUrl());
    }
}
