/*
 * Checks the AO entry help. Without an exam site, both entries of one system are found. With a
 * site code given, only the entry whose KAIJYOCD was set is found. The site row reuses the unique
 * system code as its code. The entry's site is set by native SQL in its own committed transaction
 * before the service runs.
 */
package com.belnonex.campus.system.nyusi.common.help.entf;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.NAosjy;
import com.belnonex.campus.domain.NKaijo;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.nyusi.bssn.BssnTestData;
import com.belnonex.campus.system.nyusi.common.help.entf.app.HelpEntfAppService;
import com.belnonex.campus.system.nyusi.common.help.entf.bean.HelpEntfRequest;
import com.belnonex.campus.system.nyusi.common.help.entf.bean.HelpEntfResponse;

import java.math.BigDecimal;
import java.util.List;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 志願者検索ヘルプ(AO): the applicants of a selection are found, and the exam site chosen on the dialog narrows them.
 */
public class HelpEntfAppServiceTest {

    @Test
    public void applicantsAreFoundAndNarrowedByExamSite() {
        UserManager.registerGlobal(new DummyUser("entftest"));
        BssnTestData data = new BssnTestData();
        // The helper returns the saved entry, whose id the update below needs. Only this entry
        // gets the site.
        NAosjy atSite = data.aosjy("E001", "1", new BigDecimal("70"));
        data.aosjy("E002", "1", new BigDecimal("60"));
        NKaijo kaijo = new NKaijo();
        // The unique system code doubles as the site code, so the site row does not clash with
        // other runs.
        kaijo.setKaijyocd(data.nyusedcd);
        BssnTestData.save(kaijo);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The update is committed in a separate session so that the service's query sees it.
        session.createSQLQuery("UPDATE N_AOSJYTBL SET KAIJYOCD = '" + data.nyusedcd + "' WHERE ASIGN_ID = "
                + atSite.getAsignId()).executeUpdate();
        session.getTransaction().commit();
        session.close();

        HelpEntfAppService service = ApplicationServiceRegistry.getServiceObject(HelpEntfAppService.class);
        HelpEntfRequest request = new HelpEntfRequest();
        request.setNyusinen(data.nyusinen);
        request.setNyusedcds(new String[] {data.nyusedcd});
        // Without a site in the request, both entries of the system match.
        assertEquals(2, service.findAosjyList(request).size());
        // Adding the site code narrows the result to the entry that was assigned to it.
        request.setKaijyocd(data.nyusedcd);
        List<HelpEntfResponse> list = service.findAosjyList(request);
        assertEquals(1, list.size());
        assertEquals("E001", list.get(0).getJyukenno());
    }
}
