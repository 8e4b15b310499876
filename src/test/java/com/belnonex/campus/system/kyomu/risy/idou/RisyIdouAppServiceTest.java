/*
 * Checks the RisyIdou service from lecture search to moving an enrolment. insertRows commits one
 * student enrolled in lecture FROM with subject code "KM1" and an error, plus an empty lecture TO.
 * The test finds FROM by its code range, lists its students, and passes the old Risyu together
 * with a new one keyed to TO to updateRisyu. It then expects FROM to be empty and TO to hold the
 * student with the subject code carried over. A second test only formats two label messages.
 */
package com.belnonex.campus.system.kyomu.risy.idou;

import static org.junit.Assert.assertTrue;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.RisyuPK;
import com.belnonex.campus.domain.Rsuer;
import com.belnonex.campus.domain.RsuerPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyomu.common.bean.FindKougiKyosyListRequest;
import com.belnonex.campus.system.kyomu.risy.idou.app.RisyIdouAppService;
import com.belnonex.campus.system.kyomu.risy.idou.bean.RisyIdouGakseResponse;
import com.belnonex.campus.system.kyomu.risy.idou.bean.RisyIdouResponse;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Session;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 履修情報変更 (RisyIdou): lectures are found by the search conditions, their students listed, and an
 * enrolment moved (without its old errors) from one lecture to another.
 */
public class RisyIdouAppServiceTest {

    private static final int GAKSE_ID = TestIds.unique(940000, 10000, 1);
    private static final Integer NEN = Integer.valueOf(2091);
    /**
     * FROM and TO share the year and term and differ only in the lecture code prefix.
     */
    private static final KougiPK FROM = new KougiPK(NEN, "1", "F" + GAKSE_ID);
    private static final KougiPK TO = new KougiPK(NEN, "1", "T" + GAKSE_ID);

    @BeforeClass
    public static void insertRows() {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Kojin kojin = new Kojin();
        kojin.setKojinId(GAKSE_ID);
        kojin.setShimeiC("異動花子");
        session.save(kojin);
        Gakse gakse = new Gakse();
        gakse.setGakseId(GAKSE_ID);
        gakse.setGaksekno("I" + GAKSE_ID);
        gakse.setKojin(kojin);
        session.save(gakse);
        for (KougiPK pk : new KougiPK[] {FROM, TO}) {
            Kougi kougi = new Kougi();
            kougi.setComp_id(pk);
            // The short name is "略" followed by the lecture code. The search result is checked
            // against this value.
            kougi.setRsunamR("略" + pk.getKougicd());
            session.save(kougi);
        }
        Risyu risyu = new Risyu();
        risyu.setComp_id(new RisyuPK(GAKSE_ID, NEN, "1", FROM.getKougicd()));
        risyu.setKamokucd("KM1");
        session.save(risyu);
        // This error belongs to the FROM enrolment. The move itself does not check it.
        session.save(new Rsuer(new RsuerPK(GAKSE_ID, NEN, "1", FROM.getKougicd(), "1"), "時間重複"));
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void movesTheEnrolmentToAnotherLecture() {
        UserManager.registerGlobal(new DummyUser("h53atest"));
        RisyIdouAppService service = ApplicationServiceRegistry.getServiceObject(RisyIdouAppService.class);
        FindKougiKyosyListRequest request = new FindKougiKyosyListRequest();
        request.setRisyunen(NEN);
        request.setKougicdFrom(FROM.getKougicd());
        request.setKougicdTo(FROM.getKougicd());
        // From and To both hold FROM's code, so exactly one lecture is expected.
        List<RisyIdouResponse> kougis = service.findKougiList(request);
        assertEquals(1, kougis.size());
        assertEquals("略" + FROM.getKougicd(), kougis.get(0).getRsunamR());

        List<RisyIdouGakseResponse> gakses = service.findGakseList(FROM);
        assertEquals(1, gakses.size());
        assertEquals("異動花子", gakses.get(0).getShimeiC());
        // The enrolment row is taken from the student list instead of being rebuilt. It is the row
        // passed as the old value to updateRisyu.
        Risyu old = gakses.get(0).getRisyu();
        // The new row gets TO's key and only the subject code of the old row. No other field of
        // the old row is copied here.
        Risyu moved = new Risyu();
        moved.setComp_id(new RisyuPK(GAKSE_ID, NEN, "1", TO.getKougicd()));
        moved.setKamokucd(old.getKamokucd());
        List<Risyu> olds = new ArrayList<Risyu>();
        olds.add(old);
        List<Risyu> news = new ArrayList<Risyu>();
        news.add(moved);
        // The old and new rows go in as two one-element lists.
        service.updateRisyu(olds, news);

        // FROM has no students left, which shows the old row was removed and not only copied.
        assertEquals(0, service.findGakseList(FROM).size());
        List<RisyIdouGakseResponse> after = service.findGakseList(TO);
        assertEquals(1, after.size());
        assertEquals("KM1", after.get(0).getRisyu().getKamokucd());
    }

    /** RisyIdouPanel shows the year (and term) of the selected lecture */
    @Test
    public void yearCommentShowsTheYear() {
        // Only the presence of each argument in the formatted text is checked, not the wording
        // around it.
        String year = MessageManager.getMessage("risyidou.label.risyunencomment", new Object[] {2026});
        String term = MessageManager.getMessage("risyidou.label.risyunensemestercomment", new Object[] {2026, "S1"});
        assertTrue(year + " " + term, year.contains("2026") && term.contains("2026") && term.contains("S1"));
    }
}
