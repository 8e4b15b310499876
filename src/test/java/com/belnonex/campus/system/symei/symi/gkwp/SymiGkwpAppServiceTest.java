package com.belnonex.campus.system.symei.symi.gkwp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.symei.symi.SymiTestData;
import com.belnonex.campus.system.symei.symi.gkwp.app.SymiGkwpAppService;
import com.belnonex.campus.system.symei.symi.gkwp.bean.SymiGkwpResponse;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 学割証発行 (SymiGkwpPanel): the student is found by number with the 卒業 judgement that caps the expiry, and the certificates of the code issued to the student
 * in the issuing year (May to April) are counted for the yearly limit.
 */
public class SymiGkwpAppServiceTest {

    @Test
    public void findsTheStudentAndCountsTheYearsIssues() {
        SymiTestData.registerUser("SymiGkwp");
        String gaksekno = SymiTestData.unique("K");
        String syomeicd = SymiTestData.unique("D");
        int gakseId = SymiTestData.saveGakse(gaksekno);
        SymiTestData.saveSyrrk(gakseId, gaksekno, syomeicd, 2026, 5, 1, null);
        SymiTestData.saveSyrrk(gakseId, gaksekno, syomeicd, 2027, 4, 1, null);
        SymiTestData.saveSyrrk(gakseId, gaksekno, syomeicd, 2027, 5, 1, null);
        SymiGkwpAppService service = ApplicationServiceRegistry.getServiceObject(SymiGkwpAppService.class);

        SymiGkwpResponse response = service.findGakse(gaksekno, 2026, "1");
        assertEquals(Integer.valueOf(gakseId), response.getGakseId());
        assertEquals("h64", response.getSzknamC());
        assertEquals("64", response.getSyozkcd1());
        assertNull(service.findGakse(gaksekno + "X", 2026, "1"));

        // as the screen calls it: issuing year, student id, certificate code
        assertEquals(Integer.valueOf(2), service.countSyrrkListByGakseId(2026, gakseId, syomeicd));
    }

    @Test
    public void graduationJudgementIsReadByItsConditionKind() {
        SymiTestData.registerUser("SymiGkwp");
        String gaksekno = SymiTestData.unique("K");
        int gakseId = SymiTestData.saveGakse(gaksekno);
        // a passed 卒業 judgement as the judgement functions store it: the Kubun in HNTJKNKN, a kind code in HANSYUCD
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery("INSERT INTO HANTETBL (GAKSE_ID, HANSYUCD, GRADE_CD, RISYUNEN, SEMEKIKN, HNTJKNKN, HNTKEKKN,"
            + " HANTEIDY) VALUES (" + gakseId + ", '01', '4', 2026, '1', '" + KubunGakse.HANTEI_SOTSUGYO.getValue() + "', '"
            + KubunGakse.HANTEIKEKKA_GOKAKU.getValue() + "', DATE '2027-03-20')").executeUpdate();
        session.getTransaction().commit();
        session.close();

        SymiGkwpResponse response = ApplicationServiceRegistry.getServiceObject(SymiGkwpAppService.class)
                .findGakse(gaksekno, 2026, "1");
        assertEquals(KubunGakse.HANTEIKEKKA_GOKAKU.getValue(), response.getHntkekkn());
        assertEquals(DateUtil.getDate(2027, 3, 20).getTime(), response.getHanteidy().getTime());
    }
}
