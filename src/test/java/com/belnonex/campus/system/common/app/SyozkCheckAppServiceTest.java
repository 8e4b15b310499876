/*
 * Checks SyozkCheckAppService's department-in-use lookups. setUp saves two departments and links
 * only USED to a Ywszk, a Kamok and a Kyosy row. The test then expects each of those three exists
 * checks to be true for USED and false for UNUSED. It also expects the other three checks to be
 * false for USED. Setup and test share the database behind the default Hibernate session factory,
 * and the seed rows are written only when USED is absent.
 */
package com.belnonex.campus.system.common.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

import com.belnonex.campus.domain.Kamok;
import com.belnonex.campus.domain.KamokPK;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.Ywszk;
import com.belnonex.campus.domain.YwszkPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;

/**
 * 所属存在チェック (CmstSzkuPanel.verifyDelete): 他システムで使われている所属だけが使用中と判定される。
 */
public class SyozkCheckAppServiceTest {

    /**
     * The department that other rows point to. Its second code "81" is the value copied into the
     * Ywszk key and into the Kamok and Kyosy department fields below.
     */
    private static final SyozkPK USED = new SyozkPK("C", "81", "00", "00", "00", "00");

    /**
     * Differs from USED only in the second code, "82", which no other saved row carries, so every
     * lookup on it should come back false.
     */
    private static final SyozkPK UNUSED = new SyozkPK("C", "82", "00", "00", "00", "00");

    @Before
    public void setUp() {
        // A global user is registered first, before both the saves here and the service calls made
        // in the test.
        UserManager.registerGlobal(new DummyUser("syozkcheck"));
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Seeds only when USED is missing, so a repeat run on the same database does not save the
        // same keys twice. The commit below still runs in either case and ends the transaction.
        if (session.get(Syozk.class, USED) == null) {
            for (SyozkPK pk : new SyozkPK[] {USED, UNUSED}) {
                Syozk syozk = new Syozk();
                // Only the composite key is set; both departments are saved with no other fields.
                syozk.setComp_id(pk);
                session.save(syozk);
            }
            Ywszk ywszk = new Ywszk();
            // The leading "01" comes before six department codes that equal USED's six parts in
            // order.
            ywszk.setComp_id(new YwszkPK("01", "C", "81", "00", "00", "00", "00"));
            session.save(ywszk);

            Kamok kamok = new Kamok();
            kamok.setComp_id(new KamokPK("C1", "C0001"));
            // Kamok holds the department as separate fields, settiCd plus syozkcd1 to syozkcd5,
            // filled with USED's parts "C", "81", "00" and so on.
            kamok.setSettiCd("C");
            kamok.setSyozkcd1("81");
            kamok.setSyozkcd2("00");
            kamok.setSyozkcd3("00");
            kamok.setSyozkcd4("00");
            kamok.setSyozkcd5("00");
            session.save(kamok);

            Kyosy kyosy = new Kyosy();
            kyosy.setKyosyoid(981);
            kyosy.setStaffNo("C0981");
            // Hibernate's load gives a reference to Kojin 1, which has to exist in the database
            // when the Kyosy is flushed at commit.
            kyosy.setKojin((Kojin) session.load(Kojin.class, 1));
            kyosy.setSettiCd("C");
            kyosy.setSyozkcd1("81");
            kyosy.setSyozkcd2("00");
            kyosy.setSyozkcd3("00");
            kyosy.setSyozkcd4("00");
            kyosy.setSyozkcd5("00");
            session.save(kyosy);
        }
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void usedDepartmentIsFoundOnlyWhereItIsUsed() {
        // The service under test comes from the registry, after setUp has committed its rows.
        SyozkCheckAppService service = ApplicationServiceRegistry.getServiceObject(SyozkCheckAppService.class);

        assertTrue(service.existsYwszk(USED));
        assertTrue(service.existsKamok(USED));
        assertTrue(service.existsKyosy(USED));
        // No Gakse, Crclm or Crkmr row is saved for USED, so these checks must be false even
        // though the department is in use elsewhere.
        assertFalse(service.existsGakse(USED));
        assertFalse(service.existsCrclm(USED));
        assertFalse(service.existsCrkmr(USED));

        // UNUSED is tried against the three tables that do hold USED, so a true here would mean
        // the match ignores the second code.
        assertFalse(service.existsYwszk(UNUSED));
        assertFalse(service.existsKamok(UNUSED));
        assertFalse(service.existsKyosy(UNUSED));
    }
}
