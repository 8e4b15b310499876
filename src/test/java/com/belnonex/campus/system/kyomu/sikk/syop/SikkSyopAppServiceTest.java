/*
 * Checks the certificate screen service. findGakseList lists a qualification's students in
 * student-number order, and the print writes one line for each selected student id. Each test
 * stores Ssksy credit rows through saveSsksy and commits them before calling the service. The
 * second test stores rows under three judgement conditions and expects only the certificate-credit
 * condition to reach the print.
 */
package com.belnonex.campus.system.kyomu.sikk.syop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Ssksy;
import com.belnonex.campus.domain.SsksyPK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyomu.sikk.SikkTestData;
import com.belnonex.campus.system.kyomu.sikk.syop.app.SikkSyopAppService;
import com.belnonex.campus.system.kyomu.sikk.syop.bean.SikkSyopRequest;
import com.belnonex.campus.system.kyomu.sikk.syop.bean.SikkSyopResponse;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 資格証明書: the students of a qualification are listed; the print writes the selected student
 * with the credits of the qualification.
 */
public class SikkSyopAppServiceTest {

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("h53ctest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "SikkSyop");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "\u8cc7\u683c\u8a3c\u660e\u66f8");
        user.getEnv().set(KubunCommon.UNYOU_GAKUMU, "maxcount", "1");
        UserManager.registerGlobal(user);
    }

    @Test
    public void studentsAreListedAndSelectedOnePrintedWithCredits() throws Exception {
        SikkTestData data = new SikkTestData();
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Only the second student gets certificate credits (24 and 22), so the print of that
        // student can be told apart by these numbers.
        saveSsksy(session, KubunGakse.HANTEI_SYOMEISYOTANI, data.gakseId2, data.sikakcd, "24", "22");
        session.getTransaction().commit();
        session.close();

        SikkSyopAppService service = ApplicationServiceRegistry.getServiceObject(SikkSyopAppService.class);
        SikkSyopRequest request = new SikkSyopRequest();
        request.setGakskkcd(data.sikakcd);
        request.setFirstResult(0);
        request.setMaxResults(100);
        // Both fixture students are listed even though only one has credits, with the first
        // student's number first.
        List<SikkSyopResponse> found = service.findGakseList(request);
        assertEquals(2, found.size());
        assertEquals(data.gaksekno1, found.get(0).getGaksekno());

        // A new request holds only the qualification and the print targets, with no paging.
        request = new SikkSyopRequest();
        request.setGakskkcd(data.sikakcd);
        // The second listed entry is the second student, the one given credits above.
        request.setPrintTargetList(Collections.singletonList(found.get(1).getGakseId()));
        String[] lines = SikkTestData.print(service, request);
        assertEquals(1, lines.length);
        // The expected line starts with the title, an empty field, the qualification code and the
        // student number.
        assertTrue(lines[0], lines[0].startsWith("\u8cc7\u683c\u8a3c\u660e\u66f8,," + data.sikakcd + "," + data.gaksekno2 + ","));
        // Sequence 1 is followed by the two credit values saved above.
        assertTrue(lines[0], lines[0].contains(",1,24,22,"));
    }

    /**
     * The certificate prints the credits the certificate tally (資格単位集計, 証明書単位) wrote, not the judgement
     * batch's rows of the same qualification (資格取得 and its prospect), which would print each line again.
     */
    @Test
    public void printsTheCertificateCreditsOnly() throws Exception {
        SikkTestData data = new SikkTestData();
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // All three rows share the student, the qualification and sequence 1, and differ only in
        // condition. The print would show 30,28 or 30,26 if it read the wrong condition, and would
        // show extra lines if it read all three.
        saveSsksy(session, KubunGakse.HANTEI_SHIKAKU, data.gakseId1, data.sikakcd, "30", "28");
        saveSsksy(session, KubunGakse.HANTEI_SHIKAKUMI, data.gakseId1, data.sikakcd, "30", "26");
        saveSsksy(session, KubunGakse.HANTEI_SYOMEISYOTANI, data.gakseId1, data.sikakcd, "24", "22");
        session.getTransaction().commit();
        session.close();

        SikkSyopRequest request = new SikkSyopRequest();
        request.setGakskkcd(data.sikakcd);
        // The print target list holds Integer student ids, hence the boxing.
        request.setPrintTargetList(Collections.singletonList(Integer.valueOf(data.gakseId1)));
        String[] lines = SikkTestData.print(ApplicationServiceRegistry.getServiceObject(SikkSyopAppService.class),
                request);
        assertEquals(1, lines.length);
        // One line carrying 24 and 22 shows that only the certificate-credit row was printed.
        assertTrue(lines[0], lines[0].contains(",1,24,22,"));
    }

    /**
     * Saves one credit row with sequence 1 in the caller's session, with both values parsed from
     * decimal strings. The caller begins and commits the transaction.
     */
    private static void saveSsksy(Session session, KubunGakse hntjknkn, int gakseId, String sikakcd, String rsutani,
            String syutanY) {
        Ssksy ssksy = new Ssksy();
        ssksy.setComp_id(new SsksyPK(hntjknkn.getValue(), gakseId, sikakcd, 1));
        ssksy.setRsutani(new BigDecimal(rsutani));
        ssksy.setSyutanY(new BigDecimal(syutanY));
        session.save(ssksy);
    }
}
