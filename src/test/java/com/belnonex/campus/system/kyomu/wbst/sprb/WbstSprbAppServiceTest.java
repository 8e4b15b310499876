/*
 * Saves one lecture, one student with a personal record, and a Risyu row enrolling the student,
 * once for the whole class. WbstSprbAppService is then asked for the lecture count and runs its
 * batch once for each print type. Each output must start with the list title, year, semester "1",
 * lecture code and lecture name, and must contain the student number and name.
 */
package com.belnonex.campus.system.kyomu.wbst.sprb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.RisyuPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstSskbFindCountResponse;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstSskbFindRequest;
import com.belnonex.campus.system.kyomu.wbst.sprb.app.WbstSprbAppService;

import java.util.List;

import org.hibernate.Session;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 成績表一括印刷 (WbstSprb mode of WbstSskbPanel): the lectures of the conditions are counted, and the chosen
 * print type prints their students as 履修情報一覧表 or 試験結果一覧表.
 */
public class WbstSprbAppServiceTest {

    private static final int ID = TestIds.unique(980000, 5000, 1);
    private static final int NEN = TestIds.unique(3000, 900, 1);
    private static final String KOUGICD = "P" + ID;

    /**
     * Runs once before any test, so it must be static and can use only the static constants.
     */
    @BeforeClass
    public static void insertRows() {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Kougi kougi = new Kougi();
        kougi.setComp_id(new KougiPK(NEN, "1", KOUGICD));
        kougi.setRsunamC("一括講義");
        session.save(kougi);
        Kojin kojin = new Kojin();
        kojin.setKojinId(ID);
        kojin.setShimeiC("一括学生");
        session.save(kojin);
        Gakse gakse = new Gakse();
        gakse.setGakseId(ID);
        gakse.setGaksekno("P" + ID);
        gakse.setSsgakflg(KubunCommon.TAISYOU_YES.getValue());
        gakse.setKojin(kojin);
        session.save(gakse);
        Risyu risyu = new Risyu();
        // The Risyu key is the student id, year, semester "1" and lecture code, which enrolls the
        // student in the lecture.
        risyu.setComp_id(new RisyuPK(ID, NEN, "1", KOUGICD));
        session.save(risyu);
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void countsTheLecturesAndPrintsTheChosenList() throws Exception {
        // The user is registered in the test itself; the @BeforeClass insert runs without one.
        UserManager.registerGlobal(new DummyUser("w3btest"));
        WbstSprbAppService service = ApplicationServiceRegistry.getServiceObject(WbstSprbAppService.class);
        // A null print type is enough for the count, which finds exactly the one saved lecture.
        List<WbstSskbFindCountResponse> kougis = service.findKougiCount(request(null));
        assertEquals(1, kougis.size());
        assertEquals(KOUGICD, kougis.get(0).getKougicd());

        // Each print type runs its own batch. waitForEnd blocks until the batch ends, and formData
        // returns the output as text.
        String jmep = BatchTestSupport.formData(BatchTestSupport.waitForEnd(
                service.executeBatch(request(WbstSskbFindRequest.SPRB_PRINT_TYPE.RISYJMEP))));
        assertTrue(jmep, jmep.startsWith("履修情報一覧表," + NEN + ",1," + KOUGICD + ",一括講義,"));
        assertTrue(jmep, jmep.contains(",P" + ID + ",一括学生,"));

        String sskp = BatchTestSupport.formData(BatchTestSupport.waitForEnd(
                service.executeBatch(request(WbstSskbFindRequest.SPRB_PRINT_TYPE.SISKSSKP))));
        assertTrue(sskp, sskp.startsWith("試験結果一覧表," + NEN + ",1," + KOUGICD + ",一括講義,"));
        assertTrue(sskp, sskp.contains(",P" + ID + ",一括学生,"));
    }

    /**
     * Builds the shared conditions (year NEN, semester "1", lecture KOUGICD) with the given print
     * type; null is passed when only counting.
     */
    private static WbstSskbFindRequest request(WbstSskbFindRequest.SPRB_PRINT_TYPE printType) {
        WbstSskbFindRequest request = new WbstSskbFindRequest();
        request.setRisyunen(NEN);
        request.setSemekikn("1");
        request.setKougicd(KOUGICD);
        request.setPrintType(printType);
        return request;
    }
}
