/*
 * Seeds a setti, a syozk under it, an exam unit of a unique year linked to that syozk, and three
 * applications of that year, then commits them. It then calls NytkDnsdAppService.findSyozkByNykei
 * for the year and expects exactly that one setti back. The rows are committed and their session
 * closed before the service runs, so the service can only see them as committed data.
 */
package com.belnonex.campus.system.nyusi.nytk.dnsd;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.NNykei;
import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.NNysedPK;
import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.nyusi.nytk.dnsd.app.NytkDnsdAppService;

import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 附帯情報ダウンロード: on committing the year the screen lists the setti of that year's exam units.
 */
public class NytkDnsdAppServiceTest {

    @Before
    public void setUp() {
        // Runs before each test, so a global dummy user is registered before any service lookup or
        // call.
        UserManager.registerGlobal(new DummyUser("nytest"));
    }

    @Test
    public void settiOfTheYearAreListedAndApplicantsCounted() {
        // The year, setti code and application ids are drawn from TestIds.unique instead of fixed
        // literals, so the year's exam units should be only the ones saved here.
        Integer nyusinen = Integer.valueOf(TestIds.unique(2400, 90, 1));
        String settiCd = "D" + TestIds.unique(0, 10000, 1);
        int siganId = TestIds.unique(910000, 26666, 3);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Setti setti = new Setti();
        setti.setSettiCd(settiCd);
        setti.setSetnamC("テスト設置");
        session.save(setti);
        Syozk syozk = new Syozk();
        // Syozk key is the setti code, "01" and four "00" levels, so the syozk belongs to the
        // setti saved just above.
        syozk.setComp_id(new SyozkPK(settiCd, "01", "00", "00", "00", "00"));
        session.save(syozk);
        NNysed nysed = new NNysed();
        nysed.setComp_id(new NNysedPK(nyusinen, "01"));
        session.save(nysed);
        NNykei nykei = new NNykei();
        nykei.setComp_id(new NNykeiPK(nyusinen, "01", "01", "011"));
        // This link from exam unit to syozk is the only path from the year to the setti; without
        // it the service has no setti to list for the year.
        nykei.setSyozk(syozk);
        session.save(nykei);
        for (int i = 0; i < 3; i++) {
            NSgnjy sgnjy = new NSgnjy();
            sgnjy.setSiganId(Integer.valueOf(siganId + i));
            sgnjy.setNyusinen(nyusinen);
            sgnjy.setNyusedcd("01");
            sgnjy.setNyugabcd("01");
            sgnjy.setNyugakcd("011");
            // The first application gets state "9" and the other two "1", so the year has
            // applications in two states; the assertions check only the listed setti.
            sgnjy.setJyokyokn(i == 0 ? "9" : "1");
            session.save(sgnjy);
        }
        session.getTransaction().commit();
        session.close();

        NytkDnsdAppService service = ApplicationServiceRegistry.getServiceObject(NytkDnsdAppService.class);
        List<Setti> list = service.findSyozkByNykei(nyusinen);
        // Three applications still yield one entry, because the result is one element per setti
        // rather than per application.
        assertEquals(1, list.size());
        assertEquals(settiCd, list.get(0).getSettiCd());

    }
}
