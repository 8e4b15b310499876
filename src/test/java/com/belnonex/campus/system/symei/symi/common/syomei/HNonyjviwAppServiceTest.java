/*
 * Checks the unpaid judgement by inserting fee rows directly into H_NONYJVIW for three consecutive
 * ids and asking the service about each. The service returns true for base, where each charge
 * equals what was paid. It returns false for base + 1, where only 200 of 500 was paid on the
 * second item. It returns true for base + 2, which has no rows at all.
 */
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
        // Bases are spaced ten apart per run, so the ids used here, base to base + 2, stay apart
        // from those of other runs.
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

    private void nonyj(int gakseId, String cyokkrcd, long cyosyyen, long syunoyen) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Only the charge and paid amounts vary; the refund is 0 and the other columns are fixed
        // values.
        session.createSQLQuery("INSERT INTO H_NONYJVIW (TAISYOKN, TAISY_ID, CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD,"
                + " CYOSYYEN, SYUNOYEN, HENKNYEN, UPDATENO) VALUES ('1', :id, :kkr, '01', 2026, '01', :cyosy, :syuno, 0, 1)")
                .setParameter("id", gakseId).setParameter("kkr", cyokkrcd)
                .setParameter("cyosy", cyosyyen).setParameter("syuno", syunoyen).executeUpdate();
        session.getTransaction().commit();
        session.close();
    }
}
