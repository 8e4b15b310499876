/*
 * Checks that replacing a student's certified subjects leaves the student's ordinary lecture
 * enrolments alone. The test inserts a subject, a student, three 2020 term 1 lecture rows and one
 * plain enrolment on the "K" lecture. It then calls updateNinteiKamokuList twice: first with two
 * certified rows, then with only one, after an error row has been attached to the dropped one. A
 * final HQL count shows that the plain enrolment survived both replacements.
 */
package com.belnonex.campus.system.kyomu.sisk.tnnu;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kamok;
import com.belnonex.campus.domain.KamokPK;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.RisyuPK;
import com.belnonex.campus.domain.Rsuer;
import com.belnonex.campus.domain.RsuerPK;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyomu.sisk.tnnu.app.SiskTnnuAppService;
import com.belnonex.campus.system.kyomu.sisk.tnnu.bean.SiskTnnuResponse;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 認定科目入力: the certified subjects of a student (enrolments graded 認定) are replaced as a whole,
 * while the student's lecture enrolments stay.
 */
public class SiskTnnuAppServiceTest {

    /**
     * Builds a 2020 term 1 enrolment. A lecture code ending in "K" gets no grade state and any
     * other code gets SEISEKI_NINTEI, so kamsyucd + "N1" gives a certified row and kamsyucd + "K"
     * a plain one.
     */
    private Risyu risyu(int gakseId, String kougicd, String kamsyucd) {
        Risyu risyu = new Risyu();
        risyu.setComp_id(new RisyuPK(gakseId, 2020, "1", kougicd));
        risyu.setKamsyucd(kamsyucd);
        risyu.setKamokucd("001");
        risyu.setTani(new BigDecimal("2"));
        risyu.setHyoukacd("N");
        risyu.setSeisekkn(kougicd.endsWith("K") ? null : KubunKyomu.SEISEKI_NINTEI.getValue());
        return risyu;
    }

    @Test
    public void ninteiKamokuAreReplacedAndLectureEnrolmentsStay() {
        UserManager.registerGlobal(new DummyUser("h54btest"));
        SiskTnnuAppService service = ApplicationServiceRegistry.getServiceObject(SiskTnnuAppService.class);
        int gakseId = TestIds.unique(930000, 1000, 1);
        // The subject code is "T" plus a unique number, and the lecture codes add "K", "N1" and
        // "N2" to it.
        String kamsyucd = "T" + TestIds.unique(0, 100000, 1);

        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Kamok kamok = new Kamok();
        kamok.setComp_id(new KamokPK(kamsyucd, "001"));
        kamok.setKamnamC("h54b kamok");
        session.save(kamok);
        Gakse gakse = new Gakse();
        gakse.setGakseId(gakseId);
        session.save(gakse);
        for (String kougicd : new String[] {"K", "N1", "N2"}) {
            Kougi kougi = new Kougi();
            kougi.setComp_id(new KougiPK(2020, "1", kamsyucd + kougicd));
            session.save(kougi);
        }
        // Only the plain "K" enrolment is saved directly; the certified rows are added only
        // through the service.
        session.save(risyu(gakseId, kamsyucd + "K", kamsyucd));
        session.getTransaction().commit();
        session.close();

        List<SiskTnnuResponse> list = service.updateNinteiKamokuList(gakseId,
                Arrays.asList(risyu(gakseId, kamsyucd + "N1", kamsyucd), risyu(gakseId, kamsyucd + "N2", kamsyucd)));
        assertEquals(2, list.size());
        // The first result is the N1 row, and it carries the subject name from the Kamok saved
        // above.
        assertEquals("h54b kamok", list.get(0).getKamnamC());
        assertEquals(kamsyucd + "N1", list.get(0).getRegistKougicd());

        // a registration error on a certified subject goes with it
        session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The error row is keyed to the N2 enrolment, so the next replacement must drop an
        // enrolment that has a dependent row.
        session.save(new Rsuer(new RsuerPK(gakseId, 2020, "1", kamsyucd + "N2", "1"), null));
        session.getTransaction().commit();
        session.close();

        // Only N1 is passed this time, so N2 leaves the certified list.
        list = service.updateNinteiKamokuList(gakseId, Arrays.asList(risyu(gakseId, kamsyucd + "N1", kamsyucd)));
        assertEquals(1, list.size());
        assertEquals(1, service.findNinteiRisyuList(gakseId).size());

        session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        // All of the student's enrolments are counted: the one certified N1 row plus the plain K
        // row gives 2.
        Number all = (Number) session.createQuery("select count(*) from Risyu r where r.comp_id.gakseId = :id")
                .setInteger("id", gakseId).uniqueResult();
        session.close();
        assertEquals(2, all.intValue());
    }
}
