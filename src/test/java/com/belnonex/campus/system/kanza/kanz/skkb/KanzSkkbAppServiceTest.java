/*
 * Checks KanzSkkbAppService, which lists assets for the bulk update of depreciation settings and
 * runs the update as a batch. setUp registers a dummy user and writes one asset with a single
 * movement row. The tests search with FindSykykListRequest and check what the service returns and
 * what the target-asset panel shows. One test runs the batch through run() for an asset that has
 * no movement rows. The batch must end normally and write nothing.
 */
package com.belnonex.campus.system.kanza.kanz.skkb;

import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.codes.app.UnprpAppService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.kanza.common.bean.FindSykykListRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindSykykListResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.kanza.kanz.skkb.app.KanzSkkbAppService;
import com.belnonex.campus.system.kanza.kanz.skkb.bean.KanzSkkbExecuteRequest;
import com.belnonex.campus.system.kanza.kanz.skkb.bean.KanzSkkbUpdateSisanRequest;
import com.belnonex.campus.system.kanza.kanz.skkb.bean.KanzSkkbUpdateSsnidRequest;
import com.belnonex.campus.system.kanza.kanz.skkb.ui.swing.KanzSkkbTaisySisanPanel;

/**
 * 償却情報一括更新: each chosen asset gets a minus movement and a plus movement with the new settings.
 */
public class KanzSkkbAppServiceTest {

    /**
     * Test key for the asset and its movement row. The asset number is always "H50F" + the key,
     * which run() and the searches rebuild.
     */
    private final long sisanId = TestIds.unique(950000, 1000, 1);

    /**
     * Whole days since the epoch multiplied back to milliseconds, so the value is midnight UTC of
     * the current day.
     */
    private final Date today = new Timestamp(System.currentTimeMillis() / 86400000L * 86400000L);

    @Before
    public void setUp() throws Exception {
        // The user is registered before the inserts. foundAssetFillsTheTargetListColumns later
        // replaces it with a KikanUser.
        UserManager.registerGlobal(new DummyUser("xxtest"));
        sql("INSERT INTO H_SISANTBL (SISAN_ID, SISAN_NO, SISANNAM, SYUTKNEN, SYUTOKDY, UPDATENO) VALUES (?, ?, 'desk', 2020, ?, 1)",
                sisanId, "H50F" + sisanId, new Timestamp(0));
        // Movement number 1: one piece of 1000 yen, a useful life of 10 years and an end year of
        // 2030. searchListTakesTheScreensConditions matches TAIYONEN 10 and the panel test reads 1
        // and 1000.
        sql("INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SISAN_NO, SSNIDODY, SUURYOU, SYUTKYEN, GNKRUYEN, ZGSYKYEN,"
                + " TAIYONEN, SYURYNEN, SYKKEIKN, SYOTAIKN, UPDATENO) VALUES (?, 1, ?, ?, ?, 1, 1000, 0, 0, 10, 2030, '1', '1', 1)",
                sisanId, sisanId, "H50F" + sisanId, new Timestamp(0));
    }

    /**
     * Builds an execute request for one asset and new settings (8 years, ending 2028, dated
     * today). It starts the batch and blocks until the batch ends, then returns the batch status
     * row.
     */
    private Batst run(KanzSkkbAppService service, long targetId) throws Exception {
        KanzSkkbExecuteRequest request = new KanzSkkbExecuteRequest();
        List<KanzSkkbUpdateSisanRequest> sisanList = new ArrayList<KanzSkkbUpdateSisanRequest>();
        KanzSkkbUpdateSisanRequest sisan = new KanzSkkbUpdateSisanRequest();
        sisan.setSisanId(targetId);
        sisan.setSisanNo("H50F" + targetId);
        sisanList.add(sisan);
        request.setSisanList(sisanList);
        KanzSkkbUpdateSsnidRequest ssnid = new KanzSkkbUpdateSsnidRequest();
        ssnid.setSsnidody(today);
        ssnid.setTaiyonen(8);
        ssnid.setSyurynen(2028);
        request.setSsnid(ssnid);

        // executeBatch returns only the batch id, and waitForEnd waits for that batch to end
        // before the status is read.
        long batchId = service.executeBatch(request);
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        return batst;
    }

    /**
     * The asset is listed; a chosen asset without a movement in force is passed over and the batch ends normally.
     * (The minus/plus registration itself goes through KanzSisanAppService.insertHSsnmsMinus, whose
     * insertHSykykReference writes the selected H_SYKYKTBL key again; see the report of issue 50.)
     */
    @Test
    public void listsAssetsAndPassesOverAssetWithoutMovement() throws Exception {
        KanzSkkbAppService service = ApplicationServiceRegistry.getServiceObject(KanzSkkbAppService.class);
        boolean listed = false;
        // An empty request is used, so the search has no conditions. The loop looks for this
        // test's asset among all the rows returned and checks its name.
        for (FindSykykListResponse row : service.findSearchList(new FindSykykListRequest())) {
            if (Long.valueOf(sisanId).equals(row.getSisanId())) {
                listed = true;
                assertEquals("desk", row.getSisannam());
            }
        }
        assertTrue(listed);

        // A key from another range, for which no rows were written, so the asset has no movement
        // in force.
        long missing = TestIds.unique(990000, 1000, 1);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), run(service, missing).getBatjyokn());
        // No movement rows may exist for the missing asset after the batch, so neither the minus
        // nor the plus movement was written.
        assertEquals(0, ((Number) sql("SELECT COUNT(*) FROM H_SSNIDTBL WHERE SISAN_ID = ?", missing)).intValue());
    }

    @Test
    public void searchListTakesTheScreensConditions() throws Exception {
        sql("UPDATE H_SISANTBL SET OLDSSNNO = ?, GYOUSYA = 'acme co', SSNSYO1 = 'room 1', SSNSYO2 = 'shelf', SSNSTKCD = '1', HOJOKNCD = '2', LESTSYKN = '1', SSNGRPCD = '3' WHERE SISAN_ID = ?", "O" + sisanId, sisanId);
        KanzSkkbAppService service = ApplicationServiceRegistry.getServiceObject(KanzSkkbAppService.class);
        FindSykykListRequest request = new FindSykykListRequest();
        request.setSisanNoFrom("H50F" + sisanId);
        request.setSisanNoTo("H50F" + sisanId);
        // "des", "acme", "room" and "shelf" are leading parts of the stored values. The single hit
        // shows that these conditions match on part of the value.
        request.setSisannam("des");
        request.setSyotaikn("1");
        request.setTaiyonen(10);
        request.setOldssnno("O" + sisanId);
        request.setGyousya("acme");
        request.setSsnsyo1("room");
        request.setSsnsyo2("shelf");
        request.setSsnstkcd("1");
        // All conditions match the row written above, so exactly one asset is found.
        assertEquals(1, service.findSearchList(request).size());
        request.setGyousya("zeta");
        // "zeta" is not part of "acme co", so this one condition empties the result.
        assertTrue(service.findSearchList(request).isEmpty());
        request.setGyousya(null);
        // With the supplier condition cleared, a useful life of 11 against the stored 10 still
        // excludes the asset.
        request.setTaiyonen(11);
        assertTrue(service.findSearchList(request).isEmpty());
    }

    /** 償却情報一括更新's 対象資産 list shows a found asset's 取得年月日, 数量 and 取得金額 (its columns read them by name). */
    @Test
    public void foundAssetFillsTheTargetListColumns() throws Exception {
        FindSykykListRequest request = new FindSykykListRequest();
        request.setSisanNoFrom("H50F" + sisanId);
        request.setSisanNoTo("H50F" + sisanId);
        KikanUser user = new KikanUser("xxtest");
        user.setEnv(ApplicationServiceRegistry.getServiceObject(UnprpAppService.class).getEnvPropAddUnprp());
        // The panel is built after a KikanUser with the environment properties is registered in
        // place of the dummy user.
        UserManager.registerGlobal(user);
        KanzSkkbTaisySisanPanel panel = new KanzSkkbTaisySisanPanel();
        panel.setDataList(ApplicationServiceRegistry.getServiceObject(KanzSkkbAppService.class).findSearchList(request));
        // The table getter is not accessible from the test, so reflection reads it.
        Method table = KanzSkkbTaisySisanPanel.class.getDeclaredMethod("getTaisySisanListTable");
        table.setAccessible(true);
        CListTable<?> list = (CListTable<?>) table.invoke(panel);
        assertNotNull(list.getValueAt(0, 4));
        // Column 5 holds the quantity 1 and column 6 the amount 1000, formatted with a thousands
        // separator as "1,000".
        assertEquals("1/1,000", list.getValueAt(0, 5) + "/" + list.getValueAt(0, 6));
    }

    /** 拡張項目: the value of an extension item (extend1, as the find panel's 拡張 tab maps it) narrows the assets. */
    @Test
    public void searchListTakesTheExtensionItem() throws Exception {
        sql("UPDATE H_SISANTBL SET EXTEND1 = 'X1' WHERE SISAN_ID = ?", sisanId);
        KanzSkkbAppService service = ApplicationServiceRegistry.getServiceObject(KanzSkkbAppService.class);
        FindSykykListRequest request = new FindSykykListRequest();
        // The search is limited to this asset's number, so only the extension value decides
        // whether the asset is found.
        request.setSisanNos(new String[] {"H50F" + sisanId});
        request.setExtend1("X1");
        assertEquals(1, service.findSearchList(request).size());
        // "Y1" differs from the stored "X1", so the asset is no longer found.
        request.setExtend1("Y1");
        assertTrue(service.findSearchList(request).isEmpty());
    }
}
