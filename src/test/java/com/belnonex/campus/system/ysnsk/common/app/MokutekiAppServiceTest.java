/*
 * Tests MokutekiAppService, which builds name and code strings for an executed budget. Each test
 * inserts a fresh company code k with a two-level purpose class: level 1 is 'L' + k and level 2 is
 * 'U' + k, the class that CODE_TBL kind HJ510 marks as 運営科目. It also inserts one purpose unit with
 * a row per level, their names, two 運営科目 and one 部門. The checks are the "/"-joined results in
 * level order, then the 運営科目 and 部門 passed beside them.
 */
package com.belnonex.campus.system.ysnsk.common.app;

import static com.belnonex.campus.SqlTestSupport.sql;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.system.ysnsk.YsnskTestIds;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.ysnsk.common.bean.SkysnInfoRequest;

import org.junit.Before;
import org.junit.Test;

/**
 * 執行予算名称・コード (label of the 執行予算 field, download columns): the levels of the purpose class in level
 * order (a 運営科目 level named from the 運営科目 master), then the 運営科目 and 部門 given beside it.
 */
public class MokutekiAppServiceTest {

    /**
     * k is both the company code and the suffix of both class codes, so rows from separate runs
     * never share keys.
     */
    private String k;
    private long mobun;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h68btest"));
        long n = TestIds.unique(0, 1000, 1);
        k = "M" + n;
        // One id from the test id block serves as the MOBUN_ID of both level rows.
        mobun = YsnskTestIds.block(1);
        sql("INSERT INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, CDKAN_01, UPDATENO) VALUES ('HJ510', 'U" + k
                + "', '運営科目', '10', 0)");
        // Level 2 is inserted before level 1, so the level-ordered result cannot come from insert
        // order.
        sql("INSERT INTO H_YSTLVTBL (KAISYOCD, YSNTKECD, YSNSYOCD, KAIKENEN, YSTLVLNO, MOKKNRCD, UPDATENO) VALUES ('"
                + k + "', 'T1', '" + KubunHojin.TEISUKN_NULLYSNSYO.getValue() + "', 2026, 2, 'U" + k + "', 0)");
        sql("INSERT INTO H_YSTLVTBL (KAISYOCD, YSNTKECD, YSNSYOCD, KAIKENEN, YSTLVLNO, MOKKNRCD, UPDATENO) VALUES ('"
                + k + "', 'T1', '" + KubunHojin.TEISUKN_NULLYSNSYO.getValue() + "', 2026, 1, 'L" + k + "', 0)");
        // Both unit rows share one MOBUN_ID and carry the level 1 code A1 and the level 2 code
        // UK1.
        sql("INSERT INTO H_MOBUNTBL (MOBUN_ID, MOKKNRCD, KAISYOCD, MOKTKICD, YSNTKECD, UPDATENO) VALUES (" + mobun
                + ", 'L" + k + "', '" + k + "', 'A1', 'T1', 0)");
        sql("INSERT INTO H_MOBUNTBL (MOBUN_ID, MOKKNRCD, KAISYOCD, MOKTKICD, YSNTKECD, UPDATENO) VALUES (" + mobun
                + ", 'U" + k + "', '" + k + "', 'UK1', 'T1', 0)");
        // Only level 1 gets a purpose-code name; the 運営科目 level's UK1 is named from H_UNKMKTBL
        // instead.
        sql("INSERT INTO H_MOCODTBL (MOKKNRCD, KAIKENEN, MOKTKICD, MOKNAM_C, UPDATENO) VALUES ('L" + k
                + "', 2026, 'A1', '教育経費', 0)");
        sql("INSERT INTO H_UNKMKTBL (KAISYOCD, UNKAMKCD, UKANAM_C, UPDATENO) VALUES ('" + k + "', 'UK1', '情報学演習', 0)");
        sql("INSERT INTO H_UNKMKTBL (KAISYOCD, UNKAMKCD, UKANAM_C, UPDATENO) VALUES ('" + k + "', 'UK2', '基礎演習', 0)");
        sql("INSERT INTO H_BUMONTBL (KAISYOCD, KAIKENEN, BUMONCD, BMNNAM_C, UPDATENO) VALUES ('" + k
                + "', 2026, 'B1', '総務課', 0)");
    }

    @Test
    public void nameAndCodeOfTheExecutedBudget() {
        MokutekiAppService service = ApplicationServiceRegistry.getServiceObject(MokutekiAppService.class);
        // Trace: A1 → 教育経費 from H_MOCODTBL, UK1 → 情報学演習 from H_UNKMKTBL, then 部門 B1 → 総務課. The
        // separate 運営科目 argument is null here.
        assertEquals("教育経費/情報学演習/総務課", service.findMoknam(k, "T1", 2026, mobun, null, "B1"));
        // The codes come in the same order as the names.
        assertEquals("A1/UK1/B1", service.findMoktkicd(k, "T1", 2026, mobun, null, "B1"));
        // no purpose class: the 運営科目 alone; the "none" codes are left out
        assertEquals("基礎演習", service.findMoknam(k, "T1", 2026, null, "UK2", KubunYsnsk.TEISU_NULLBUMON.getValue()));

        SkysnInfoRequest skysn = new SkysnInfoRequest();
        skysn.setKaisyocd(k);
        skysn.setKaikenen(2026);
        skysn.setYsntkecd("T1");
        skysn.setMobunId(mobun);
        // The request variant carries no 部門, so only the two level names are joined.
        assertEquals("教育経費/情報学演習", service.findMoknam(skysn));
    }

    /**
     * A 予算書 registered with the levels the other way round: the name keeps the unit's own levels, as the
     * 執行予算選択 tree the 執行予算 is picked from, and loses none of them.
     */
    @Test
    public void nameFollowsTheUnitsLevelsWhenAnotherBudgetBookExists() {
        // The second 予算書 S2 lists the same two classes with their level numbers swapped; the
        // expected string is unchanged.
        sql("INSERT INTO H_YSTLVTBL (KAISYOCD, YSNTKECD, YSNSYOCD, KAIKENEN, YSTLVLNO, MOKKNRCD, UPDATENO) VALUES ('"
                + k + "', 'T1', 'S2', 2026, 1, 'U" + k + "', 0)");
        sql("INSERT INTO H_YSTLVTBL (KAISYOCD, YSNTKECD, YSNSYOCD, KAIKENEN, YSTLVLNO, MOKKNRCD, UPDATENO) VALUES ('"
                + k + "', 'T1', 'S2', 2026, 2, 'L" + k + "', 0)");
        MokutekiAppService service = ApplicationServiceRegistry.getServiceObject(MokutekiAppService.class);
        assertEquals("教育経費/情報学演習/総務課", service.findMoknam(k, "T1", 2026, mobun, null, "B1"));
    }
}
