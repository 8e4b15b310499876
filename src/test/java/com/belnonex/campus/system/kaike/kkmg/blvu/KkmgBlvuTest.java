/*
 * Drives the 部門保守 detail panel and the hojin level service together, round-tripping one 学校 level
 * through the screen and the database. A code-table row is seeded first, then the panel is filled
 * from an unsaved level, its 内訳表示 combo is set, and the panel writes the choice back into the same
 * object. That object is created through HojnBlvuAppService, read back by year and company to
 * check the stored code, and deleted again.
 */
package com.belnonex.campus.system.kaike.kkmg.blvu;

import static com.belnonex.campus.SqlTestSupport.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HBmnlv;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.cache.ThreadLocalCacheManager;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hojin.hojn.blvu.app.HojnBlvuAppService;
import com.belnonex.campus.system.hojin.hojn.blvu.bean.HojnBlvuUpdateRequest;
import com.belnonex.campus.system.kaike.kkmg.blvu.ui.swing.KkmgBlvuDetailInfoPanel;

import org.junit.Test;

/**
 * 部門保守/入力 (会計): a 学校 level is saved with the 内訳表示 code picked on the screen's detail panel and read
 * back with it.
 */
public class KkmgBlvuTest {

    @Test
    public void levelIsSavedWithItsUchiwakeCode() {
        // Registered as the global user before any service or panel call, so those calls run under
        // this user.
        UserManager.registerGlobal(new DummyUser("k102test"));
        // Every row and lookup below keys on this company code, so the find after the save sees
        // only the level created here.
        String kaisyocd = "B" + TestIds.unique(0, 100000, 1);
        // Both 内訳部門 codes get the same KubunHojin constant, not a real 部門 code.
        String nullCd = KubunHojin.TEISUKN_NULLBMNLV.getValue();
        // Seeds code 7 under kind KK420, the value the combo selects and the read-back expects.
        sql("INSERT INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, SORT_NO, HYOUJIKN, UPDATENO) VALUES ('KK420', '7', '大学', 1, '1', 0)");
        HBmnlv level = new HBmnlv();
        level.setKaisyocd(kaisyocd);
        level.setKaikenen(2026);
        level.setKaitnicd("1");
        level.setGakkoucd("10");
        level.setUwkbm1cd(nullCd);
        level.setUwkbm2cd(nullCd);
        level.setBmnlvlkn(Integer.valueOf(KubunHojin.BMNLVLKN_GAKKOU.getValue()));
        level.setBlvnamC("大学");

        // Clears this thread's cache before the panel is built, so nothing cached earlier on the
        // thread is reused while the panel loads.
        ThreadLocalCacheManager.clearCache();
        KkmgBlvuDetailInfoPanel panel = new KkmgBlvuDetailInfoPanel();
        // The panel is filled from the unsaved level; the combo must be shown for a level whose
        // 部門レベル区分 is BMNLVLKN_GAKKOU.
        panel.mappingFromResponse(level);
        assertTrue(panel.getUwhgakComboBox().isVisible());
        panel.getUwhgakComboBox().setSelectedCode("7");
        // Writes the panel's fields back into the same level object, so the create request below
        // carries code 7.
        panel.mappingToRequest(level);

        HojnBlvuAppService service = ApplicationServiceRegistry.getServiceObject(HojnBlvuAppService.class);
        HojnBlvuUpdateRequest create = new HojnBlvuUpdateRequest();
        create.getCreateList().add(level);
        assertTrue(service.update(create));
        // The company code belongs to this run and only one level was created for it, so the first
        // entry for 2026 is that level.
        assertEquals("7", service.findHBmnlvList(2026, kaisyocd).get(0).getUwkhyocd());
        assertTrue(service.delete(kaisyocd, 2026));
    }
}
