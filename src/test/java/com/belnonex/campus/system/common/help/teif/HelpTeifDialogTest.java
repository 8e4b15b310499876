/*
 * Tests the partner-institution search with one method. It stores three rows under a code prefix
 * unique to the run, then searches by code prefix plus a name pattern, adds an address code, and
 * finally searches a from-to code range. The unique prefix keeps rows of earlier runs out of the
 * counts.
 */
package com.belnonex.campus.system.common.help.teif;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.hibernate.Session;
import org.junit.Test;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Teike;
import com.belnonex.campus.domain.gaibu.app.TeikeAppService;
import com.belnonex.campus.domain.gaibu.bean.FindTeikeListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;

/**
 * 提携機関のヘルプ (HelpTeifDialog): the code (forward or from-to), a name in any spelling and the address code
 * find the partner institutions whose code and short name the dialog hands back.
 */
public class HelpTeifDialogTest {

    @Test
    public void findsByCodeNameAndAddressCode() {
        UserManager.registerGlobal(new DummyUser("helpteif"));
        // The prefix is P plus a number from TestIds.unique. The rows are prefix+1, +2 and +3, so
        // a code condition of the bare prefix covers all three.
        String prefix = "P" + TestIds.unique(100000, 800000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Rows 1 and 2 contain the two escaped characters used in the %…% name pattern below, and
        // row 3 does not. Rows 1 and 3 have address code 13, and row 2 has 27.
        session.save(teike(prefix + "1", "\u6771\u897f\u7814\u7a76\u6240", "\u6771\u897f\u7814", "13"));
        session.save(teike(prefix + "2", "\u6771\u897f\u75c5\u9662", "\u6771\u897f\u75c5", "27"));
        session.save(teike(prefix + "3", "\u5357\u5317\u7814\u7a76\u6240", "\u5357\u5317\u7814", "13"));
        session.getTransaction().commit();
        session.close();

        TeikeAppService service = ApplicationServiceRegistry.getServiceObject(TeikeAppService.class);
        FindTeikeListRequest request = new FindTeikeListRequest();
        request.setTeikeicd(prefix);
        // A forward match on the code and a contains match on the name leave rows 1 and 2, in code
        // order.
        request.setTeinam("%\u6771\u897f%");
        request.setMaxResults(100);
        List<Teike> found = service.findTeikeEntityList(request);
        assertEquals(2, found.size());
        assertEquals(prefix + "1", found.get(0).getTeikeicd());
        // The second hit is row 2, checked through its short name.
        assertEquals("\u6771\u897f\u75c5", found.get(1).getTeinamR());

        // Adding address code 13 to the same request removes row 2 and keeps row 1.
        request.setTeiadrcd("13");
        found = service.findTeikeEntityList(request);
        assertEquals(1, found.size());
        assertEquals(prefix + "1", found.get(0).getTeikeicd());

        // A fresh request drops the name and address conditions. The range prefix+2 to prefix+3
        // includes both ends, giving two rows.
        request = new FindTeikeListRequest();
        request.setTeikecdFrom(prefix + "2");
        request.setTeikecdTo(prefix + "3");
        request.setMaxResults(100);
        assertEquals(2, service.findTeikeEntityList(request).size());
    }

    /**
     * Only code, full name, short name and address code are set. Every other field keeps the
     * entity's default.
     */
    private static Teike teike(String teikeicd, String teinamC, String teinamR, String teiadrcd) {
        Teike teike = new Teike();
        teike.setTeikeicd(teikeicd);
        teike.setTeinamC(teinamC);
        teike.setTeinamR(teinamR);
        teike.setTeiadrcd(teiadrcd);
        return teike;
    }
}
