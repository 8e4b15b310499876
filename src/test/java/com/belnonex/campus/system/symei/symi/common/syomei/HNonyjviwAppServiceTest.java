package com.belnonex.campus.system.symei.symi.common.syomei;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.system.symei.symi.SymiTestData;
import com.belnonex.campus.system.symei.symi.common.syomei.app.HNonyjviwAppService;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 未納判定 (SymiSmkpPanel's print confirmation): a student whose charged fees exceed what was paid has fees
 * unpaid; one with everything paid, or with no charges at all, has not.
 */
public class HNonyjviwAppServiceTest {

    @Test
    public void tellsWhetherAllChargedFeesArePaid() {
        SymiTestData.registerUser("SymiSmkp");
        int base = 910000000 + (int) (TestIds.unique(0, 1000000, 1)) * 10;
        nonyj(base, "01", 1000, 1000);
        nonyj(base, "02", 500, 500);
        nonyj(base + 1, "01", 1000, 1000);
        nonyj(base + 1, "02", 500, 200);
        HNonyjviwAppService service = ApplicationServiceRegistry.getServiceObject(HNonyjviwAppService.class);

        assertTrue(service.findHNonyjviwByGakseId(base));
        assertFalse(service.findHNonyjviwByGakseId(base + 1));
        assertTrue(service.findHNonyjviwByGakseId(base + 2));
    }

    @Test
    public void readsOnlyTheStudentsOwnFeesNotThoseOfAnApplicantWithTheSameId() {
        SymiTestData.registerUser("SymiSmkp");
        int id = 920000000 + (int) (TestIds.unique(0, 1000000, 1)) * 10;
        nonyj(id, "01", 1000, 1000);
        nonyj("2", id, "01", 30000, 0);

        assertTrue(ApplicationServiceRegistry.getServiceObject(HNonyjviwAppService.class).findHNonyjviwByGakseId(id));
    }

    private void nonyj(int gakseId, String cyokkrcd, long cyosyyen, long syunoyen) {
        nonyj("1", gakseId, cyokkrcd, cyosyyen, syunoyen);
    }

    private void nonyj(String taisyokn, int taisyId, String cyokkrcd, long cyosyyen, long syunoyen) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery("INSERT INTO H_NONYJVIW (TAISYOKN, TAISY_ID, CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD,"
                + " CYOSYYEN, SYUNOYEN, HENKNYEN, UPDATENO) VALUES (:kn, :id, :kkr, '01', 2026, '01', :cyosy, :syuno, 0, 1)")
                .setParameter("kn", taisyokn).setParameter("id", taisyId).setParameter("kkr", cyokkrcd)
                .setParameter("cyosy", cyosyyen).setParameter("syuno", syunoyen).executeUpdate();
        session.getTransaction().commit();
        session.close();
    }
}
