/*
 * Checks the burden-item listing and save service for one staff class. The listing is driven by
 * the staff-class code rows, each paired with its burden row and item name when they exist. setUp
 * commits one staff-class code row and one item master row in its own session, so the service can
 * read them. The test then lists, creates a burden row, lists again, changes the row to an unknown
 * item code and lists once more.
 */
package com.belnonex.campus.system.jkcmn.kihn.fshs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.JFuthm;
import com.belnonex.campus.domain.JFuthmPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jkcmn.kihn.fshs.app.KihnFshsAppService;
import com.belnonex.campus.system.jkcmn.kihn.fshs.bean.KihnFshsRequest;
import com.belnonex.campus.system.jkcmn.kihn.fshs.bean.KihnFshsResponse;

import java.util.Collections;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 負担費目設定: the burden item of a staff class is registered, found with its item name, and changed;
 * an item code with no valid item master row comes back without a name (the screen warns).
 */
public class KihnFshsAppServiceTest {

    /**
     * These are instance fields, so JUnit draws fresh values from TestIds for each test instance.
     * setUp and the test then share them.
     */
    private final String mibunCd = "M" + TestIds.unique(0, 1000, 1);

    private final String himokucd = "H" + TestIds.unique(0, 10000, 1);

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h46btest"));
        // A separate new session is opened and committed so the inserted rows are stored before
        // the service reads them.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Inserts a row of code kind '007' whose short name is "身分" plus the staff-class code. The
        // listing later shows this short name.
        session.createSQLQuery("INSERT INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_R, HYOUJIKN, UPDATENO) VALUES ('007', '"
                + mibunCd + "', '身分" + mibunCd + "', '1', 0)").executeUpdate();
        // The item row is valid from 2000-01-01 to 2999-12-31. Its short name '費目略' is what the
        // listing returns as the item name.
        session.createSQLQuery("INSERT INTO J_HIMOKTBL (HIMOKUCD, TEKSTTDY, TEKENDDY, HIMOKNAM, HIMOKRYA, UPDATENO) VALUES ('"
                + himokucd + "', DATE '2000-01-01', DATE '2999-12-31', '費目名', '費目略', 0)").executeUpdate();
        session.getTransaction().commit();
        session.close();
    }

    /**
     * Returns the first response for the given staff class, or null if the list has none.
     */
    private static KihnFshsResponse row(List<KihnFshsResponse> list, String mibunCd) {
        for (KihnFshsResponse r : list) {
            if (mibunCd.equals(r.getMibunCd())) {
                return r;
            }
        }
        return null;
    }

    @Test
    public void burdenItemIsRegisteredFoundAndChanged() {
        KihnFshsAppService service = ApplicationServiceRegistry.getServiceObject(KihnFshsAppService.class);
        // The burden kind is "9" followed by nanoTime % 10. For example, a nanoTime ending in 7
        // gives "97".
        String futankkn = "9" + System.nanoTime() % 10;
        KihnFshsRequest request = new KihnFshsRequest();
        request.setFutankkn(futankkn);
        // Before any burden row exists, the staff class is still listed with its code short name,
        // and it has no burden row attached.
        KihnFshsResponse response = row(service.findCodeFuthm(request), mibunCd);
        assertEquals("身分" + mibunCd, response.getMibunCdnamR());
        assertNull(response.getJfuthm());

        JFuthm jfuthm = new JFuthm();
        JFuthmPK pk = new JFuthmPK();
        pk.setFutankkn(futankkn);
        pk.setMibunCd(mibunCd);
        jfuthm.setComp_id(pk);
        jfuthm.setHimokucd(himokucd);
        // Judging by the two calls here, the first list holds new rows and the second holds
        // changed rows.
        service.updateJFuthmList(Collections.singletonList(jfuthm), Collections.<JFuthm>emptyList());
        response = row(service.findCodeFuthm(request), mibunCd);
        assertNotNull(response.getJfuthm());
        assertEquals(himokucd, response.getHimokucd());
        // The name comes from HIMOKRYA, the short-name column inserted in setUp.
        assertEquals("費目略", response.getHimokuCdnamR());

        // changed to a code the item master does not hold: found without a name
        response.getJfuthm().setHimokucd("X" + himokucd);
        service.updateJFuthmList(Collections.<JFuthm>emptyList(), Collections.singletonList(response.getJfuthm()));
        response = row(service.findCodeFuthm(request), mibunCd);
        assertEquals("X" + himokucd, response.getHimokucd());
        assertNull(response.getHimokuCdnamR());
    }
}
