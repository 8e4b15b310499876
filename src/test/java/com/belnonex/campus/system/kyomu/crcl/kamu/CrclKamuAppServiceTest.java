/*
 * Calls CrclKamuAppService directly as a globally registered DummyUser. setUp draws a subject kind
 * code unique to each test, so the subjects a test creates never meet rows from other tests or
 * runs. The first test takes one subject through create, exists, list by kind, find, update and
 * delete. The second test commits a curriculum, its subject link, a student, a lecture and an
 * enrolment in its own Hibernate session. It then checks that the service reports an enrolment
 * credit update as needed, and that the update rewrites the stored credit. The third test only
 * checks that a message includes its argument.
 */
package com.belnonex.campus.system.kyomu.crcl.kamu;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Crkam;
import com.belnonex.campus.domain.CrkamPK;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kamok;
import com.belnonex.campus.domain.KamokPK;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.RisyuPK;
import com.belnonex.campus.domain.crclm.bean.FindKamokListRequest;
import com.belnonex.campus.domain.crclm.bean.KamokResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyomu.crcl.kamu.app.CrclKamuAppService;

import java.math.BigDecimal;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 科目設定: a subject is registered, found, changed and deleted as the screen does; a changed credit reaches the
 * enrolments of curricula that take the subject's credit.
 */
public class CrclKamuAppServiceTest {

    private CrclKamuAppService service;

    /**
     * The subject kind shared by every Kamok that the helper builds; it is drawn again for each
     * test.
     */
    private String kamsyucd;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h52ctest"));
        service = ApplicationServiceRegistry.getServiceObject(CrclKamuAppService.class);
        // "K" plus a unique number, so findKamokList filtered by this kind sees only the subjects
        // of the current test.
        kamsyucd = "K" + TestIds.unique(0, 100000, 1);
    }

    /**
     * Builds an unsaved subject under the current kind, named "h52c" plus the code, with the
     * credits parsed into a BigDecimal.
     */
    private Kamok kamok(String kamokucd, String tani) {
        Kamok kamok = new Kamok();
        kamok.setComp_id(new KamokPK(kamsyucd, kamokucd));
        kamok.setKamnamC("h52c" + kamokucd);
        kamok.setTani(new BigDecimal(tani));
        return kamok;
    }

    @Test
    public void kamokIsRegisteredFoundChangedAndDeleted() {
        KamokPK pk = service.createKamok(kamok("001", "2"));
        // createKamok returns the key it stored the subject under; every later call in the test
        // uses that key.
        assertTrue(service.exists(pk));

        FindKamokListRequest request = new FindKamokListRequest();
        request.setKamsyucd(kamsyucd);
        List<KamokResponse> found = service.findKamokList(request);
        // Exactly one row matches, because the kind is unique to this test.
        assertEquals(1, found.size());
        assertEquals("h52c001", found.get(0).getKamnamC());

        Kamok kamok = service.findKamok(pk);
        kamok.setKamnamC("changed");
        service.updateKamok(kamok);
        // Reads the subject back by key after updateKamok, so the assertion checks what was
        // stored, not only the edited object.
        kamok = service.findKamok(pk);
        assertEquals("changed", kamok.getKamnamC());
        // No curriculum links this subject yet.
        assertFalse(service.existsCrkam(pk));

        service.deleteKamok(kamok);
        assertFalse(service.exists(pk));
    }

    @Test
    public void creditOfCurriculaWithoutOwnCreditIsUpdatedOnEnrolments() {
        KamokPK pk = service.createKamok(kamok("002", "2"));
        // No enrolment exists yet, so no credit update is required.
        assertFalse(service.existUpdateRequiredRisyuTani(pk));

        String crclumcd = "C" + TestIds.unique(0, 100000, 1);
        int gakseId = TestIds.unique(900000, 1000, 1);
        // The fixture rows go in through a separate session that is committed and closed before
        // the service is called again.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Crclm crclm = new Crclm();
        crclm.setCrclumcd(crclumcd);
        crclm.setCrcnamC("h52c");
        session.save(crclm);
        Crkam crkam = new Crkam();
        // Links the curriculum to subject "002" of this kind, which makes existsCrkam true below;
        // the link's own credit is left unset.
        crkam.setComp_id(new CrkamPK(crclumcd, kamsyucd, "002"));
        session.save(crkam);
        Gakse gakse = new Gakse();
        gakse.setGakseId(gakseId);
        gakse.setCrclm(crclm);
        session.save(gakse);
        Kougi kougi = new Kougi();
        // The lecture code is the kind followed by "002"; the enrolment below uses the same year,
        // "1" and code.
        kougi.setComp_id(new KougiPK(2020, "1", kamsyucd + "002"));
        session.save(kougi);
        Risyu risyu = new Risyu();
        risyu.setComp_id(new RisyuPK(gakseId, 2020, "1", kamsyucd + "002"));
        risyu.setKamsyucd(kamsyucd);
        risyu.setKamokucd("002");
        // The enrolment starts at 2 credits, the subject's value; the update is expected to make
        // it 4.
        risyu.setTani(new BigDecimal("2"));
        session.save(risyu);
        session.getTransaction().commit();
        session.close();

        assertTrue(service.existsCrkam(pk));
        assertTrue(service.existUpdateRequiredRisyuTani(pk));
        service.updateRisyuTaniByKamokPK(pk, new BigDecimal("4"));

        // Reads the enrolment in a new session, so the value comes from the database after
        // updateRisyuTaniByKamokPK.
        session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        Risyu updated = (Risyu) session.get(Risyu.class, risyu.getComp_id());
        session.close();
        assertEquals(0, new BigDecimal("4").compareTo(updated.getTani()));
    }

    /** CrclKamuCopyKamokDialog names the subject it did not find */
    @Test
    public void unknownSubjectIsNamed() {
        // Only checks that the message text contains the argument "K1-999".
        String text = MessageManager.getMessage("crclkamu.msg.kamoknotexisterr", "K1-999");
        assertTrue(text, text.contains("K1-999"));
    }
}
