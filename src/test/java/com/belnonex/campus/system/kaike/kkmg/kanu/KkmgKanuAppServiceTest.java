/*
 * Drives KkmgKanuAppService through a split's whole life for one company and year. setUp commits
 * three operation-subject rows. The test then lists the eligible subjects, registers a split,
 * reads it back, changes it and deletes it. The list call pairs each eligible subject with its
 * stored split, so a subject's row id is null before registration and set after it. Refused create
 * and update calls return false and leave the stored rows unchanged.
 */
package com.belnonex.campus.system.kaike.kkmg.kanu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.entity.HKkabn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kaike.kkmg.kanu.app.KkmgKanuAppService;
import com.belnonex.campus.system.kaike.kkmg.kanu.bean.KkmgKanuInfoRequest;
import com.belnonex.campus.system.kaike.kkmg.kanu.bean.KkmgKanuInfoResponse;
import com.belnonex.campus.system.kaike.kkmg.kanu.bean.KkmgKanuRequest;
import com.belnonex.campus.system.kaike.kkmg.kanu.bean.KkmgKanuResponse;

import java.util.Collections;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 科目按分保守: the common operation subjects of a company are listed with their split of the year; a split is
 * registered, found, changed and deleted.
 */
public class KkmgKanuAppServiceTest {

    private static final String KAISYOCD = "A" + TestIds.unique(0, 1000, 1);

    private static final Integer NENDO = Integer.valueOf(2030);

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h47etest"));
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // 経費種別区分 (KHISBTKN) and 明細科目区分 (MBRKMKKN, 1 対象 / 2 非対象)
        String[][] rows = { { "5100", "光熱水費", "3", "1" }, { "5200", "教育研究経費", "1", "2" }, { "5300", "管理経費", "2", "1" } };
        for (String[] r : rows) {
            // Both name columns take the same text, and UPDATENO starts at 0. Only 5100 has
            // KHISBTKN '3'; 5300 shares its MBRKMKKN '1' yet is not listed below.
            session.createSQLQuery("INSERT INTO H_UNKMKTBL (KAISYOCD, UNKAMKCD, UKANAM_C, UKANAM_R, KHISBTKN, MBRKMKKN, UPDATENO) VALUES ('"
                    + KAISYOCD + "', '" + r[0] + "', '" + r[1] + "', '" + r[1] + "', '" + r[2] + "', '" + r[3] + "', 0)").executeUpdate();
        }
        // The rows are committed and the session closed first, so the service's own session sees
        // them.
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void splitOfACommonSubjectIsRegisteredChangedAndDeleted() {
        KkmgKanuAppService service = ApplicationServiceRegistry.getServiceObject(KkmgKanuAppService.class);
        KkmgKanuRequest request = new KkmgKanuRequest();
        request.setKaisyocd(KAISYOCD);
        request.setKaikenen(NENDO);
        List<KkmgKanuResponse> rows = service.findKkmgKanuResponse(request);
        assertEquals(1, rows.size());
        assertEquals("5100", rows.get(0).getMotkmkcd());
        assertEquals("光熱水費", rows.get(0).getUkanamR());
        assertNull(rows.get(0).getRowid());
        // 5200 is the only seeded subject whose KHISBTKN is '1', the value passed here.
        assertEquals("5200", service.findHUnkmkList(KAISYOCD, "1").get(0).getUnkamkcd());

        HKkabn kkabn = new HKkabn();
        kkabn.setKaikenen(NENDO);
        kkabn.setKaisyocd(KAISYOCD);
        kkabn.setMotkmkcd("5100");
        kkabn.setKykabncd("01");
        kkabn.setSakkyocd("5200");
        kkabn.setSakkancd("5300");
        // Splits 5100 onto the other two seeded codes, 5200 and 5300. The same object goes in
        // twice, so the second call meets the year already stored.
        assertTrue(service.createHKkabn(Collections.singletonList(kkabn)));
        // a second registration of the company's year (another user's, after its new dialog checked) is refused
        assertFalse(service.createHKkabn(Collections.singletonList(kkabn)));

        KkmgKanuInfoRequest infoRequest = new KkmgKanuInfoRequest();
        infoRequest.setKaisyocd(KAISYOCD);
        // No year is set on this request; the one row found carries the year just registered.
        List<KkmgKanuInfoResponse> found = service.findKkmgKanuInfoResponse(infoRequest);
        assertEquals(1, found.size());
        assertEquals(NENDO, found.get(0).getKaikenen());

        // The list now holds the saved split. The response is itself an HKkabn, so it can be
        // edited and sent back as the changed row.
        KkmgKanuResponse row = service.findKkmgKanuResponse(request).get(0);
        assertNotNull(row.getRowid());
        assertEquals("5300", row.getSakkancd());
        row.setKykabncd("02");
        List<HKkabn> none = Collections.emptyList();
        // Only the middle of the three lists carries a row, and the reread shows KYKABNCD moved
        // from 01 to 02.
        assertTrue(service.updateHKkabn(none, Collections.<HKkabn>singletonList(row), none));
        assertEquals("02", service.findHKkabnList(KAISYOCD, NENDO).get(0).getKykabncd());
        // the row read before the update is stale now
        assertFalse(service.updateHKkabn(none, Collections.<HKkabn>singletonList(row), none));
        // the same stale change sent with a removal of the current row: refused, and the removal is not kept
        HKkabn current = service.findKkmgKanuResponse(request).get(0);
        // current is read fresh, so the stale row alone is what fails this call.
        assertFalse(service.updateHKkabn(none, Collections.<HKkabn>singletonList(row),
                Collections.<HKkabn>singletonList(current)));
        assertEquals(1, service.findHKkabnList(KAISYOCD, NENDO).size());

        infoRequest.setKaikenen(NENDO);
        // The year is set only now, so the deletion covers this company and year.
        assertTrue(service.deleteHKkabn(infoRequest));
        assertTrue(service.findHKkabnList(KAISYOCD, NENDO).isEmpty());
    }
}
