/*
 * Tests HelpSynfAppService against rows that setUp writes with plain SQL. These rows are two
 * budget levels for code T1, two purpose classes under one level-1 code, two items of a confirmed
 * round for one class, and its executed amounts. The first test follows the dialog's path: it
 * reads the tree, feeds the picked row's yosanNo and mobunId into the item list, then feeds the
 * mobunId into the amount query. The second test confirms round 2 through YnhnSjhuAppService,
 * moves it back, and checks that the tree still reports round 1. The third builds the dialog's
 * tree area without a display.
 */
package com.belnonex.campus.system.ysnsk.common.help.synf;

import static com.belnonex.campus.SqlTestSupport.sql;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.system.ysnsk.YsnskTestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HMoysn;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMobunListRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindShikkoyenRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindYsnkomokListRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.MobunTreeListResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.ShikkoyenResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.ysnsk.common.help.synf.app.HelpSynfAppService;
import com.belnonex.campus.system.ysnsk.common.help.synf.ui.swing.HelpSynfDialog;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.system.ysnsk.ynhn.sjhu.app.YnhnSjhuAppService;
import com.belnonex.campus.system.ysnsk.ynhn.sjhu.bean.YnhnSjhuUpdateRequest;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 執行予算選択: the purpose tree of a budget code (a level-1 node added above purpose classes that only exist on
 * level 2), the budget items of the picked purpose class and its budget and executed amounts.
 */
public class HelpSynfAppServiceTest {

    /**
     * Company code for this run: "S" plus a number from TestIds.unique(0, 1000, 1). It also forms
     * the management codes "L1" + k and "L2" + k, so these rows stay apart from rows written by
     * other runs.
     */
    private String k;
    /**
     * First id of a block from YsnskTestIds.block(10). setUp uses mobun and mobun + 1 as the two
     * purpose-class ids.
     */
    private long mobun;

    @Before
    public void setUp() {
        // The user is registered before any row is written or service looked up. The third test
        // registers its own user over this one.
        UserManager.registerGlobal(new DummyUser("h68btest"));
        long n = TestIds.unique(0, 1000, 1);
        k = "S" + n;
        mobun = YsnskTestIds.block(10);
        // Both level rows share this budget-book value, so the level lookup for T1 in 2026 sees
        // exactly these two levels.
        String ysnsyocd = KubunHojin.TEISUKN_NULLYSNSYO.getValue();
        // Level 1 of T1 maps to management code "L1" + k and level 2 to "L2" + k. The tests ask
        // for MaxYstlvlno 2 to match.
        sql("INSERT INTO H_YSTLVTBL (KAISYOCD, YSNTKECD, YSNSYOCD, KAIKENEN, YSTLVLNO, MOKKNRCD, UPDATENO) VALUES ('"
                + k + "', 'T1', '" + ysnsyocd + "', 2026, 1, 'L1" + k + "', 0)");
        sql("INSERT INTO H_YSTLVTBL (KAISYOCD, YSNTKECD, YSNSYOCD, KAIKENEN, YSTLVLNO, MOKKNRCD, UPDATENO) VALUES ('"
                + k + "', 'T1', '" + ysnsyocd + "', 2026, 2, 'L2" + k + "', 0)");
        // Both classes share level-1 code A. mobun gets level-2 code Y and mobun + 1 gets X, so
        // sorting by code puts mobun + 1 (X) before mobun (Y) even though its id is higher.
        mobun(mobun, "A", "Y");
        mobun(mobun + 1, "A", "X");
        // Names exist only for A on level 1 and X on level 2. The tree's first row reads 教育研究経費
        // and the picked row reads 消耗品 from these rows.
        sql("INSERT INTO H_MOCODTBL (MOKKNRCD, KAIKENEN, MOKTKICD, MOKNAM_C, MOKNAM_R, UPDATENO) VALUES ('L1" + k
                + "', 2026, 'A', '教育研究経費', '教育研究', 0)");
        sql("INSERT INTO H_MOCODTBL (MOKKNRCD, KAIKENEN, MOKTKICD, MOKNAM_C, MOKNAM_R, UPDATENO) VALUES ('L2" + k
                + "', 2026, 'X', '消耗品費', '消耗品', 0)");
        // Item number 2 is inserted before item number 1, so the assertion that 用紙 comes first
        // shows that items are ordered by number, not by insertion. The two amounts, 2000 + 3000,
        // make the 5000 budget checked at the end.
        sql("INSERT INTO H_MOYSNTBL (KAISYOCD, KAIKENEN, YOSAN_NO, MOBUN_ID, YSKOMKNO, YSNKOMOK, YOSANYEN, UPDATENO)"
                + " VALUES ('" + k + "', 2026, 1, " + (mobun + 1) + ", 2, '文具', 2000, 0)");
        sql("INSERT INTO H_MOYSNTBL (KAISYOCD, KAIKENEN, YOSAN_NO, MOBUN_ID, YSKOMKNO, YSNKOMOK, YOSANYEN, UPDATENO)"
                + " VALUES ('" + k + "', 2026, 1, " + (mobun + 1) + ", 1, '用紙', 3000, 0)");
        // KAKUTFLG '1' marks round 1 of mobun + 1 as confirmed. The tree reports yosanNo 1 for the
        // picked row from this row.
        sql("INSERT INTO H_MYSNSTBL (KAIKENEN, KAISYOCD, MOBUN_ID, YOSAN_NO, KAKUTFLG, UPDATENO) VALUES (2026, '" + k
                + "', " + (mobun + 1) + ", 1, '1', 0)");
        // One executed-amount row for month 4. Its 300 and 1200 are the KRSIKYEN and JISEKYEN
        // values that findShikkoyen returns.
        sql("INSERT INTO H_MOJSKTBL (KAISYOCD, KAIKENEN, SKMNTHKN, TAISYKKN, UNKAMKCD, BUMONCD, MOBUN_ID, KRSIKYEN,"
                + " JISEKYEN, UPDATENO) VALUES ('" + k + "', 2026, 4, '1', '-', '-', " + (mobun + 1) + ", 300, 1200, 0)");
    }

    /**
     * Writes one H_MOBUNTBL row per level under the same id: code cd1 under "L1" + k and code cd2
     * under "L2" + k. Together they describe one two-level purpose class.
     */
    private void mobun(long id, String cd1, String cd2) {
        sql("INSERT INTO H_MOBUNTBL (MOBUN_ID, MOKKNRCD, KAISYOCD, MOKTKICD, YSNTKECD, UPDATENO) VALUES (" + id
                + ", 'L1" + k + "', '" + k + "', '" + cd1 + "', 'T1', 0)");
        sql("INSERT INTO H_MOBUNTBL (MOBUN_ID, MOKKNRCD, KAISYOCD, MOKTKICD, YSNTKECD, UPDATENO) VALUES (" + id
                + ", 'L2" + k + "', '" + k + "', '" + cd2 + "', 'T1', 0)");
    }

    @Test
    public void treeItemsAndAmountsOfThePickedPurpose() {
        HelpSynfAppService service = ApplicationServiceRegistry.getServiceObject(HelpSynfAppService.class);
        FindMobunListRequest request = new FindMobunListRequest();
        request.setKaisyocd(k);
        request.setYsntkecd("T1");
        request.setKaikenen(2026);
        request.setMaxYstlvlno(2);
        List<MobunTreeListResponse> tree = service.findMobunList(request);
        // Three rows: one level-1 heading A, then its two level-2 classes X and Y.
        assertEquals(3, tree.size());
        // the level-1 node comes first, then its two purpose classes in code order
        assertEquals("A", tree.get(0).getMoktkicd1());
        assertEquals("教育研究経費", tree.get(0).getMoknamC1());
        assertNull(tree.get(0).getMoktkicd2());
        // The level-1 heading carries no mobunId, so only the level-2 rows name a purpose class
        // that can be passed on.
        assertNull(tree.get(0).getMobunId());
        MobunTreeListResponse picked = tree.get(1);
        assertEquals("X", picked.getMoktkicd2());
        assertEquals("消耗品", picked.getMoknamR2());
        // X sorts before Y, so row 1 is mobun + 1, the class that has items and amounts.
        assertEquals(Long.valueOf(mobun + 1), picked.getMobunId());
        assertEquals(Integer.valueOf(1), picked.getYosanNo());
        assertEquals("Y", tree.get(2).getMoktkicd2());

        FindYsnkomokListRequest items = new FindYsnkomokListRequest();
        items.setKaisyocd(k);
        items.setKaikenen(2026);
        // The item request takes yosanNo and mobunId straight from the picked tree row, as a
        // selection in the dialog would.
        items.setYosanNo(picked.getYosanNo());
        items.setMobunId(picked.getMobunId());
        List<HMoysn> moysn = service.findYsnkomokList(items);
        assertEquals(2, moysn.size());
        assertEquals("用紙", moysn.get(0).getYsnkomok());

        FindShikkoyenRequest yen = new FindShikkoyenRequest();
        yen.setKaisyocd(k);
        yen.setKaikenen(2026);
        yen.setYsntkecd("T1");
        yen.setMobunId(picked.getMobunId());
        ShikkoyenResponse response = service.findShikkoyen(yen);
        // compareTo is used so the check holds whatever scale the returned BigDecimal has. 5000 is
        // the sum of the two item amounts of round 1.
        assertEquals(0, new BigDecimal(5000).compareTo(response.getYosanyen()));
        assertEquals(0, new BigDecimal(1200).compareTo(response.getJisekyen()));
        assertEquals(0, new BigDecimal(300).compareTo(response.getKrsikyen()));
    }

    /**
     * A budget round confirmed in 予算状況更新 and moved back is no longer the budget: the tree gives the items of the
     * latest confirmed round, the one whose amount 執行予算 and the balance check read.
     */
    @Test
    public void itemsAreThoseOfTheConfirmedRound() {
        // Round 2 gets an item with 9000 requested and assessed, but no confirmed row. If the tree
        // switched to the latest round without checking confirmation, it would report yosanNo 2.
        sql("INSERT INTO H_MOYSNTBL (KAISYOCD, KAIKENEN, YOSAN_NO, MOBUN_ID, YSKOMKNO, YSNKOMOK, SINSEYEN, SATEIYEN, UPDATENO)"
                + " VALUES ('" + k + "', 2026, 2, " + (mobun + 1) + ", 1, '用紙', 9000, 9000, 0)");
        YnhnSjhuAppService sjhu = ApplicationServiceRegistry.getServiceObject(YnhnSjhuAppService.class);
        // First pass: round 2 is confirmed, with level-1 code A in the target list and count 2.
        // Second pass: A moves to the not-target list and the counts swap, which moves the round
        // back.
        for (boolean confirm : new boolean[] { true, false }) {
            YnhnSjhuUpdateRequest move = new YnhnSjhuUpdateRequest();
            move.setKaisyocd(k);
            move.setYsntkecd("T1");
            move.setKaikenen(2026);
            move.setYosanNo(2);
            // Nine management-code slots; only the first is filled, with the level-1 code under
            // which "A" is listed.
            move.setMokknrcds(new String[] { "L1" + k, null, null, null, null, null, null, null, null });
            move.setYsnjyokn(KubunYsnsk.YSNSINSEIJYOTAI_KAKUTEI.getValue());
            List<List<String>> rows = Collections.singletonList(Arrays.asList("A"));
            List<List<String>> none = Collections.emptyList();
            move.setTargetListList(confirm ? rows : none);
            move.setNotTargetListList(confirm ? none : rows);
            move.setTargetCount(confirm ? 2 : 0);
            move.setNotTargetCount(confirm ? 0 : 2);
            // Both moves must succeed, or the final check would not test a round that was
            // confirmed and then moved back.
            assertTrue(sjhu.update(move));
        }
        FindMobunListRequest request = new FindMobunListRequest();
        request.setKaisyocd(k);
        request.setYsntkecd("T1");
        request.setKaikenen(2026);
        request.setMaxYstlvlno(2);
        // Row 1 is still the picked class mobun + 1, and its round is still the confirmed round 1,
        // not the moved-back round 2.
        assertEquals(Integer.valueOf(1), ApplicationServiceRegistry.getServiceObject(HelpSynfAppService.class)
                .findMobunList(request).get(1).getYosanNo());
    }

    /** The dialog's tree area reads whether to open the tree from the budget-execution settings when it is built. */
    @Test
    public void treeAreaIsBuiltWithTheDefaultSettings() throws Exception {
        // The user carries the default operation properties because the tree area reads the
        // budget-execution settings when it is built.
        DummyUser user = new DummyUser("h68btest");
        user.setEnv(DefaultEnvProperties.createDefaultUnyouProperties());
        UserManager.registerGlobal(user);
        // a dialog needs a display, so the tree area is built on the dialog made without its constructor
        Class<?> factory = Class.forName("sun.reflect.ReflectionFactory");
        HelpSynfDialog dialog = (HelpSynfDialog) ((Constructor<?>) factory.getMethod("newConstructorForSerialization", Class.class, Constructor.class)
                .invoke(factory.getMethod("getReflectionFactory").invoke(null), HelpSynfDialog.class, Object.class.getConstructor()))
                .newInstance();
        // getTreeControlPanel is private, so it is made accessible and called directly on the bare
        // instance.
        Method tree = HelpSynfDialog.class.getDeclaredMethod("getTreeControlPanel");
        tree.setAccessible(true);
        assertNotNull(tree.invoke(dialog));
    }
}
