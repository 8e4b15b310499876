/*
 * Writes three notes for one company and year through KkmgKunuAppService.update and lists them
 * grouped by statement. It then deletes the year through a HKaiun row and checks that the list is
 * empty. The year 2026 is fixed in cyuki, in the list request and in the delete row alike.
 */
package com.belnonex.campus.system.kaike.kkmg.kunu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.entity.HCyuki;
import com.belnonex.campus.domain.entity.HKaiun;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hojin.hojn.kunu.bean.HojnKunuUpdateRequest;
import com.belnonex.campus.system.kaike.kkmg.kunu.app.KkmgKunuAppService;
import com.belnonex.campus.system.kaike.kkmg.kunu.bean.KkmgKunuCyukiRequest;
import com.belnonex.campus.system.kaike.kkmg.kunu.bean.KkmgKunuCyukiResponse;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 注記情報: notes written for a company and year are listed grouped by statement, and go with the
 * year's deletion.
 */
public class KkmgKunuAppServiceTest {

    private static final String KAISYOCD = "N" + TestIds.unique(0, 1000, 1);

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h47ctest"));
    }

    /**
     * Builds a note for this company and 2026 under the given statement and row number.
     */
    private static HCyuki cyuki(String ksnsyocd, int row, String name) {
        HCyuki c = new HCyuki();
        c.setKaisyocd(KAISYOCD);
        c.setKaikenen(2026);
        c.setKsnsyocd(ksnsyocd);
        c.setCyurowno(row);
        c.setCyukinam(name);
        return c;
    }

    @Test
    public void notesAreListedByStatementAndDeletedWithTheYear() {
        KkmgKunuAppService service = ApplicationServiceRegistry.getServiceObject(KkmgKunuAppService.class);
        HojnKunuUpdateRequest update = new HojnKunuUpdateRequest();
        List<HCyuki> create = new ArrayList<HCyuki>();
        // Statement 1 gets rows 1 and 2 and statement 2 gets row 1, so two groups are expected.
        create.add(cyuki("1", 1, "重要な会計方針"));
        create.add(cyuki("1", 2, "減価償却の方法"));
        create.add(cyuki("2", 1, "後発事象"));
        update.setCreateHCyuki(create);
        service.update(update);

        KkmgKunuCyukiRequest request = new KkmgKunuCyukiRequest();
        request.setKaisyocd(KAISYOCD);
        request.setKaikenen(2026);
        List<KkmgKunuCyukiResponse> list = service.findHCyukiList(request);
        // The first group is statement 1 with its two notes in row order, so row 2's name sits at
        // index 1.
        assertEquals(2, list.size());
        assertEquals("1", list.get(0).getKsnsyocd());
        assertEquals(2, list.get(0).getCyukiList().size());
        assertEquals("減価償却の方法", list.get(0).getCyukiList().get(1).getCyukinam());

        HojnKunuUpdateRequest delete = new HojnKunuUpdateRequest();
        HKaiun kaiun = new HKaiun();
        kaiun.setKaisyocd(KAISYOCD);
        kaiun.setKaikenen(2026);
        delete.setDeleteHKaiun(kaiun);
        // Only the company and year are set on kaiun, and every note for them is removed.
        service.delete(delete);
        assertTrue(service.findHCyukiList(request).isEmpty());
    }
}
