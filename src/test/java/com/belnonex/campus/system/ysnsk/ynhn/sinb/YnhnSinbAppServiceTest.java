/*
 * Tests the budget request service and its save batch against parts and rows that each test adds
 * to the budget from YnhnBudgetTestSupport. findRequest, updateRequest, node and item build
 * requests for budget number 1 of that budget. run starts the save batch with an update request
 * and waits for its end status, which each save test compares with normal or abnormal end. After
 * each save the tests read classes back with findMobunList. The last test builds a second, source
 * budget under the same company and checks the import.
 */
package com.belnonex.campus.system.ysnsk.ynhn.sinb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HMobun;
import com.belnonex.campus.domain.entity.HMynfi;
import com.belnonex.campus.domain.entity.HMysns;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHYsntkListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.ysnsk.common.bean.HMynfiResponse;
import com.belnonex.campus.system.ysnsk.ynhn.YnhnBudgetTestSupport;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.app.YnhnSinbAppService;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.app.YnhnSinbExecuteBatchAppService;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbFindRequest;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbImpysnRequest;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbMobunIdRequest;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbMobunResponse;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbMoysnResponse;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbUpdateNodeRequest;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbUpdateRequest;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbYsnDeleteRequest;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbYsnKomkInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 予算申請: the purpose classes of a budget with their items are found, the save batch re-enters the items of a
 * class and registers a new class, files added to an item get the item's next file numbers, an item updated in place
 * with a stale update number stops the batch, and the import sums the source budget's amounts per destination class
 * with the same subject and department codes.
 */
public class YnhnSinbAppServiceTest {

    private YnhnBudgetTestSupport budget;

    private YnhnSinbAppService service;

    @Before
    public void setUp() {
        // The environment value is set on the user before it is registered globally, so the
        // registered user carries it.
        DummyUser user = new DummyUser("h69etest");
        user.getEnv().set(KubunCommon.UNYOU_YOSANSHIKKOU, "maxcount", "1");
        UserManager.registerGlobal(user);
        budget = new YnhnBudgetTestSupport();
        service = ApplicationServiceRegistry.getServiceObject(YnhnSinbAppService.class);
    }

    @Test
    public void classesAreFoundAndTheBatchSavesTheirItems() throws Exception {
        Long mobunA = budget.mobun("A1", "教育", "a1", "図書");
        budget.moysn(1, mobunA, 1, "備品", 1000);
        budget.moysn(1, mobunA, 2, "消耗品", 500);

        FindHYsntkListRequest ysntk = new FindHYsntkListRequest();
        ysntk.setKaisyocd(budget.kaisyocd);
        ysntk.setYsntkecd(budget.ysntkecd);
        ysntk.setYsnsyocd(budget.ysnsyocd);
        ysntk.setKaikenen(budget.kaikenen);
        // Two level rows, as written by the support constructor.
        assertEquals(2, service.findHYsntkInfo(ysntk).getHysntkInfo().getYstlvList().size());

        List<YnhnSinbMobunResponse> list = service.findMobunList(findRequest());
        assertEquals(1, list.size());
        // The class spans both levels, is named after its first-level code, and lists both items.
        assertEquals(2, list.get(0).getYstlvlCount());
        assertEquals("教育", list.get(0).getMoknamC1());
        assertEquals(2, list.get(0).getMoysnList().size());
        // Stored items have a row ID and no files yet. The class itself has no row ID before any
        // save, while the class added by the batch below has one afterwards.
        assertNotNull(list.get(0).getMoysnList().get(0).getRowid());
        assertEquals(0, list.get(0).getMoysnList().get(0).getHmynfiList().size());
        assertNull(list.get(0).getRowid());

        // 目的分類Aを入力し直し、新しい目的分類Bを追加する
        YnhnSinbUpdateRequest request = updateRequest();
        // Class A is sent with a single item of 3000, so after the save its two earlier items are
        // replaced by this one.
        request.getUpdateNodeList().add(node(mobunA, item(1, "備品", 3000)));
        // A node without a part ID is a new class; its two part rows give code B1 for level 1 and
        // b1 for level 2, and its item starts at 700.
        YnhnSinbUpdateNodeRequest added = node(null, item(0, null, 700));
        added.getHMobunList().add(hmobun(budget.mokknrcd1, "B1"));
        added.getHMobunList().add(hmobun(budget.mokknrcd2, "b1"));
        request.getUpdateNodeList().add(added);
        // The delete list of the one unit gets one part ID per node, in node order, with null for
        // the new class.
        request.getYsnDeleteRequest().getUnitMobunIdList().get(0).getMobunIdList().add(mobunA);
        request.getYsnDeleteRequest().getUnitMobunIdList().get(0).getMobunIdList().add(null);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), run(request).getBatjyokn());

        list = service.findMobunList(findRequest());
        // A comes first with its single item of 3000, then the new class B1 with 700, a row ID and
        // a null shimeflg.
        assertEquals(2, list.size());
        assertEquals(mobunA, list.get(0).getMobunId());
        assertEquals(1, list.get(0).getMoysnList().size());
        assertEquals(0, new BigDecimal(3000).compareTo(list.get(0).getMoysnList().get(0).getSinseyen()));
        assertEquals("B1", list.get(1).getMoktkicd1());
        assertEquals(0, new BigDecimal(700).compareTo(list.get(1).getMoysnList().get(0).getSinseyen()));
        assertNotNull(list.get(1).getRowid());
        assertNull(list.get(1).getShimeflg());
    }

    @Test
    public void anItemUpdatedInPlaceWithAStaleUpdateNumberStopsTheBatch() throws Exception {
        Long mobunA = budget.mobun("C1", "研究", "c1", "旅費");
        budget.moysn(1, mobunA, 0, null, 1000);

        // Update number 5 differs from the 0 that the second half of this test shows to be
        // current, so the batch ends abnormally and the amount stays 1000.
        YnhnSinbYsnKomkInfo stale = item(0, null, 2000);
        stale.setUpdateno(5);
        YnhnSinbUpdateRequest request = updateRequest();
        request.getUpdateNodeList().add(node(mobunA, stale));
        assertEquals(KubunCommon.PROCESSSTATE_ABNORMALEND.getValue(), run(request).getBatjyokn());
        assertEquals(0, new BigDecimal(1000).compareTo(service.findMobunList(findRequest()).get(0).getMoysnList().get(0).getSinseyen()));

        // The same change with update number 0 goes through and stores 2000.
        YnhnSinbYsnKomkInfo current = item(0, null, 2000);
        current.setUpdateno(0);
        request = updateRequest();
        request.getUpdateNodeList().add(node(mobunA, current));
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), run(request).getBatjyokn());
        assertEquals(0, new BigDecimal(2000).compareTo(service.findMobunList(findRequest()).get(0).getMoysnList().get(0).getSinseyen()));
    }

    @Test
    public void filesAddedInTheDetailDialogGetTheNextFileNumbersOfTheirItem() throws Exception {
        Long mobunA = budget.mobun("F1", "学生", "f1", "厚生");
        budget.moysn(1, mobunA, 0, null, 1000);

        // 詳細ダイアログで追加した添付は番号なしで渡る
        YnhnSinbYsnKomkInfo item = item(0, null, 1000);
        // Update number 0 matches the stored row, as the previous test shows it must.
        item.setUpdateno(0);
        item.getHmynfiList().add(newFile("id-1"));
        item.getHmynfiList().add(newFile("id-2"));
        YnhnSinbUpdateRequest request = updateRequest();
        request.getUpdateNodeList().add(node(mobunA, item));
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), run(request).getBatjyokn());

        // 読み直した添付に1件追加して保存し直す
        YnhnSinbYsnKomkInfo read = service.findMobunList(findRequest()).get(0).getMoysnList().get(0);
        // The reread item already lists the two stored files; the third is added without a number.
        read.getHmynfiList().add(newFile("id-3"));
        request = updateRequest();
        request.getUpdateNodeList().add(node(mobunA, read));
        // This save sends no class record for the node.
        request.getUpdateNodeList().get(0).setHMysns(null);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), run(request).getBatjyokn());
        List<HMynfi> files = service.findMobunList(findRequest()).get(0).getMoysnList().get(0).getHmynfiList();
        // The batch numbers the files 1, 2, 3 in the order they were added, and each file name
        // equals the new file ID it was sent with.
        assertEquals(3, files.size());
        for (int i = 0; i < 3; i++) {
            assertEquals(Integer.valueOf(i + 1), files.get(i).getFileno());
            assertEquals("id-" + (i + 1), files.get(i).getFilename());
        }
    }

    @Test
    public void onlyClassesOnWhichARoleOfTheUserHoldsTheUpdatePermissionAreFound() {
        // Two classes with first-level codes E1 and E2, without budget rows.
        budget.mobun("E1", "施設", "e1", "営繕");
        budget.mobun("E2", "施設2", "e2", "営繕2");
        // Grants role R9 the update operation on first-level code E2 only; E1 gets no authority
        // row.
        YnhnBudgetTestSupport.exec("INSERT INTO H_MYKGSTBL (KAISYOCD, YSNTKECD, KAIKENEN, YOSNKGKN, MOKKNRCD, MOKTKICD, YAKUWACD, OPERATKN, UPDATENO)"
                + " VALUES (?, ?, ?, ?, ?, 'E2', 'R9', ?, 0)", budget.kaisyocd, budget.ysntkecd, budget.kaikenen,
                KubunYsnsk.YOSANKENGEN_HENSEI.getValue(), budget.mokknrcd1, KubunCommon.OPERATE_UPDATE.getValue());
        YnhnSinbFindRequest request = findRequest();
        request.setYosnkgkn(KubunYsnsk.YOSANKENGEN_HENSEI.getValue());
        request.setOperatkn(KubunCommon.OPERATE_UPDATE.getValue());
        request.setYakuwacdList(Arrays.asList("R9"));
        // With mokknrcd1 not free, a class needs an authority row for a role in the list, so only
        // E2 is found.
        request.setNotFreeMokknrcdList(Arrays.asList(budget.mokknrcd1));
        List<YnhnSinbMobunResponse> list = service.findMobunList(request);
        assertEquals(1, list.size());
        assertEquals("E2", list.get(0).getMoktkicd1());
    }

    @Test
    public void theImportSumsTheSourceAmountsPerClassWithTheSameCodes() {
        // 第1段を運用科目、第2段を部門とする（取込先の予算体系）
        YnhnBudgetTestSupport.exec("INSERT INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, SORT_NO, HYOUJIKN, UPDATENO, CDKAN_01) VALUES (?, ?, ?, 1, '1', 0, ?)",
                KubunHojin.CODE_MOKKNR.getValue(), budget.mokknrcd1, "運用科目", KubunHojin.MOKKNRKN_UNKMK.getValue());
        YnhnBudgetTestSupport.exec("INSERT INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, SORT_NO, HYOUJIKN, UPDATENO, CDKAN_01) VALUES (?, ?, ?, 2, '1', 0, ?)",
                KubunHojin.CODE_MOKKNR.getValue(), budget.mokknrcd2, "部門", KubunHojin.MOKKNRKN_BUMON.getValue());
        for (int lv = 1; lv <= 2; lv++) {
            // Adds level rows under the book code TEISUKN_NULLYSNSYO for the same budget code and
            // year, level 1 on mokknrcd1 and level 2 on mokknrcd2, beside the "S1" rows from the
            // constructor.
            YnhnBudgetTestSupport.exec("INSERT INTO H_YSTLVTBL (KAISYOCD, YSNTKECD, YSNSYOCD, KAIKENEN, YSTLVLNO, UPDATENO, MOKKNRCD) VALUES (?, ?, ?, ?, ?, 0, ?)",
                    budget.kaisyocd, budget.ysntkecd, KubunHojin.TEISUKN_NULLYSNSYO.getValue(), budget.kaikenen, lv,
                    lv == 1 ? budget.mokknrcd1 : budget.mokknrcd2);
        }
        // Destination classes are K1/D1 and K1/D2; dest is the part ID of K1/D1.
        Long dest = budget.mobun("K1", "人件費", "D1", "総務");
        budget.mobun("K1", "人件費", "D2", "教務");
        // 取込元の予算体系（同じ会社）: K1/D1 の目的分類が2つ、K1/D2 は予算なし
        String source = "U" + budget.ysntkecd;
        // Source part IDs are dest + 50 and dest + 51, clear of dest and dest + 1, which mobun
        // just used.
        long id = dest.longValue() + 50;
        for (long sourceId : new long[] {id, id + 1}) {
            // Each source part gets two part rows, K1 on level 1 and D1 on level 2, both under the
            // source budget code.
            YnhnBudgetTestSupport.exec("INSERT INTO H_MOBUNTBL (MOBUN_ID, MOKKNRCD, UPDATENO, KAISYOCD, MOKTKICD, YSNTKECD) VALUES (?, ?, 0, ?, ?, ?)",
                    sourceId, budget.mokknrcd1, budget.kaisyocd, "K1", source);
            YnhnBudgetTestSupport.exec("INSERT INTO H_MOBUNTBL (MOBUN_ID, MOKKNRCD, UPDATENO, KAISYOCD, MOKTKICD, YSNTKECD) VALUES (?, ?, 0, ?, ?, ?)",
                    sourceId, budget.mokknrcd2, budget.kaisyocd, "D1", source);
        }
        // Budget number 3 rows of 100 and 20, one per source part.
        budget.moysn(3, Long.valueOf(id), 1, "給与", 100);
        budget.moysn(3, Long.valueOf(id + 1), 1, "手当", 20);

        YnhnSinbImpysnRequest request = new YnhnSinbImpysnRequest();
        request.setKaisyocd(budget.kaisyocd);
        request.setKaikenen(budget.kaikenen);
        request.setYsntkecd(source);
        // The level-1 management code goes in as the subject code and the level-2 one as the
        // department code; hskytkcd carries the destination budget code.
        request.setKmkknrcd(budget.mokknrcd1);
        request.setBmnknrcd(budget.mokknrcd2);
        request.setYosanNo(3);
        request.setYsngakkn(KubunYsnsk.YOSANGAKUKN_YOSANGAKU.getValue());
        request.setHskytkcd(budget.ysntkecd);
        List<YnhnSinbMoysnResponse> list = service.findImpysnList(request);
        // Both source parts match K1/D1, giving one row for dest with 100 + 20 = 120; K1/D2 has no
        // source amount and is not listed.
        assertEquals(1, list.size());
        assertEquals(dest, list.get(0).getMobunId());
        assertEquals(0, new BigDecimal(120).compareTo(list.get(0).getSinseyen()));
    }

    /**
     * Starts the save batch with the request and returns the status that
     * BatchTestSupport.waitForEnd gives for its ID; getBatjyokn of that status tells normal from
     * abnormal end.
     */
    private Batst run(YnhnSinbUpdateRequest request) throws Exception {
        YnhnSinbExecuteBatchAppService batchService =
                ApplicationServiceRegistry.getServiceObject(YnhnSinbExecuteBatchAppService.class);
        long batchId = batchService.executeBatch(request);
        return BatchTestSupport.waitForEnd(batchId);
    }

    /**
     * Budget number 1 with both level codes; the array from getMokknrcds needs at least two slots,
     * or the writes throw.
     */
    private YnhnSinbFindRequest findRequest() {
        YnhnSinbFindRequest request = new YnhnSinbFindRequest();
        request.setKaisyocd(budget.kaisyocd);
        request.setYsntkecd(budget.ysntkecd);
        request.setKaikenen(budget.kaikenen);
        request.setYosanNo(1);
        request.getMokknrcds()[0] = budget.mokknrcd1;
        request.getMokknrcds()[1] = budget.mokknrcd2;
        return request;
    }

    /**
     * The delete part names the same company, year and budget number 1 and holds one unit whose ID
     * list the tests add to.
     */
    private YnhnSinbUpdateRequest updateRequest() {
        YnhnSinbUpdateRequest request = new YnhnSinbUpdateRequest();
        request.setKaisyocd(budget.kaisyocd);
        request.setYsntkecd(budget.ysntkecd);
        request.setKaikenen(budget.kaikenen);
        request.setYosanNo(1);
        YnhnSinbYsnDeleteRequest delete = new YnhnSinbYsnDeleteRequest();
        delete.setKaisyocd(budget.kaisyocd);
        delete.setKaikenen(budget.kaikenen);
        delete.setTaisyoYosan(1);
        List<YnhnSinbMobunIdRequest> units = new ArrayList<YnhnSinbMobunIdRequest>();
        units.add(new YnhnSinbMobunIdRequest());
        delete.setUnitMobunIdList(units);
        request.setYsnDeleteRequest(delete);
        return request;
    }

    /**
     * Wraps one item in a node and gives it a class record for the same company, year, budget
     * number 1 and part ID; a null part ID marks a new class, as in the first test.
     */
    private YnhnSinbUpdateNodeRequest node(Long mobunId, YnhnSinbYsnKomkInfo item) {
        YnhnSinbUpdateNodeRequest node = new YnhnSinbUpdateNodeRequest();
        node.setMobunId(mobunId);
        node.getYsnKomkInfoList().add(item);
        HMysns hmysns = new HMysns();
        hmysns.setKaisyocd(budget.kaisyocd);
        hmysns.setKaikenen(budget.kaikenen);
        hmysns.setYosanNo(1);
        hmysns.setMobunId(mobunId);
        node.setHMysns(hmysns);
        return node;
    }

    /**
     * Only the requested amount comes from the argument; the assessed and budget amounts start at
     * zero.
     */
    private YnhnSinbYsnKomkInfo item(int yskomkno, String ysnkomok, long sinseyen) {
        YnhnSinbYsnKomkInfo item = new YnhnSinbYsnKomkInfo();
        item.setKaisyocd(budget.kaisyocd);
        item.setKaikenen(budget.kaikenen);
        item.setYosanNo(1);
        item.setYskomkno(yskomkno);
        item.setYsnkomok(ysnkomok);
        item.setSinseyen(BigDecimal.valueOf(sinseyen));
        item.setSateiyen(BigDecimal.ZERO);
        item.setYosanyen(BigDecimal.ZERO);
        return item;
    }

    /**
     * A part row for a new class: tests make one per level, each with that level's management
     * code.
     */
    private HMobun hmobun(String mokknrcd, String moktkicd) {
        HMobun hmobun = new HMobun();
        hmobun.setKaisyocd(budget.kaisyocd);
        hmobun.setYsntkecd(budget.ysntkecd);
        hmobun.setMokknrcd(mokknrcd);
        hmobun.setMoktkicd(moktkicd);
        return hmobun;
    }

    /**
     * Only a new file ID is set; the save gives the file its number after the item's existing
     * files.
     */
    private HMynfiResponse newFile(String fileId) {
        HMynfiResponse file = new HMynfiResponse();
        file.setNewFileId(fileId);
        return file;
    }
}
