/*
 * Gets the YsrnKrdnpAppService registered under the name held by the message key
 * ysnsk.app.createkrdnp. It then checks two things. First, the three slip-pattern predicates
 * against rows inserted into H_KDNPHTBL. Second, the find, date and delete calls for an
 * application's slip in H_KRDNPTBL. Rows are written with YnhnBudgetTestSupport.exec before each
 * assertion that needs them.
 */
package com.belnonex.campus.system.hjrnk.common.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.entity.HSinse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.ysnsk.common.app.YsrnKrdnpAppService;
import com.belnonex.campus.system.ysnsk.ynhn.YnhnBudgetTestSupport;

import java.sql.Timestamp;

import org.junit.Before;
import org.junit.Test;

/**
 * 仮伝票 (KrdnpCreate, looked up by the ysnsk screens under the message ysnsk.app.createkrdnp): the application
 * category's slip pattern tells travel, payment and advance payment apart; an application's slip is found, dated
 * and deleted.
 */
public class KrdnpCreateAppServiceTest {

    private YsrnKrdnpAppService service;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("w1gtest"));
        // The service name comes from the message resource, and the object is typed as the
        // interface.
        service = ApplicationServiceRegistry.getServiceObject(MessageManager.getMessage("ysnsk.app.createkrdnp"),
                YsrnKrdnpAppService.class);
    }

    @Test
    public void slipPatternDecidesTravelPaymentAndAdvance() {
        // A kaisyocd built per run, with the prefix W, so the inserted patterns only meet this
        // test's lookups.
        String kaisyocd = "W" + TestIds.unique(0, 100000, 1);
        // R1 has SHTSINKN 1 and KARIBFLG 1; S1 has SHTSINKN 2 and KARIBFLG 0.
        YnhnBudgetTestSupport.exec("INSERT INTO H_KDNPHTBL (KAISYOCD, KDNPHNCD, UPDATENO, SHTSINKN, KARIBFLG) VALUES (?, 'R1', 0, '1', '1')", kaisyocd);
        YnhnBudgetTestSupport.exec("INSERT INTO H_KDNPHTBL (KAISYOCD, KDNPHNCD, UPDATENO, SHTSINKN, KARIBFLG) VALUES (?, 'S1', 0, '2', '0')", kaisyocd);
        // The R1 and S1 pairs show the mapping. SHTSINKN 1 passes checkShtsinknRyohi, SHTSINKN 2
        // passes checkShtsinknShri, and KARIBFLG 1 passes checkKaribarai.
        assertTrue(service.checkShtsinknRyohi(kaisyocd, "R1"));
        assertFalse(service.checkShtsinknShri(kaisyocd, "R1"));
        assertTrue(service.checkKaribarai(kaisyocd, "R1"));
        assertTrue(service.checkShtsinknShri(kaisyocd, "S1"));
        assertFalse(service.checkShtsinknRyohi(kaisyocd, "S1"));
        assertFalse(service.checkKaribarai(kaisyocd, "S1"));
        // no pattern: none of them
        assertFalse(service.checkKaribarai(kaisyocd, "X9"));
        // A null pattern code gives false rather than an exception.
        assertFalse(service.checkShtsinknShri(kaisyocd, null));
    }

    @Test
    public void applicationSlipIsFoundDatedAndDeleted() {
        // An application id from a fixed range, with no slip yet.
        int sinseiid = TestIds.unique(71000000, 100000, 1);
        HSinse hsinse = new HSinse();
        hsinse.setSinseiid(sinseiid);
        // With no slip row, existsDenpyBySinseiid is false and getDenpyody returns null.
        assertFalse(service.existsDenpyBySinseiid(sinseiid));
        assertNull(service.getDenpyody(hsinse));
        Timestamp day = Timestamp.valueOf("2026-12-01 00:00:00");
        YnhnBudgetTestSupport.exec("INSERT INTO H_KRDNPTBL (SINSEIID, UPDATENO, DENPYODY) VALUES (?, 0, ?)", sinseiid, day);
        assertTrue(service.existsDenpyBySinseiid(sinseiid));
        // Compared in milliseconds, so the date comes back unchanged.
        assertEquals(day.getTime(), service.getDenpyody(hsinse).getTime());
        // The delete reports true when it removed the slip.
        assertTrue(service.deleteHKrdnpBySinseiid(sinseiid));
        assertFalse(service.existsDenpyBySinseiid(sinseiid));
        // A second delete finds nothing and returns false.
        assertFalse(service.deleteHKrdnpBySinseiid(sinseiid));
    }
}
