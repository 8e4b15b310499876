/*
 * Seeds a curriculum and two kartes under a fresh code before each test, then calls
 * HelpRskfAppService and RskkRsjtAppService through ApplicationServiceRegistry against the
 * committed rows. setUp commits and closes its own session first, so the services, which read
 * through their own sessions, see the data. Every query is narrowed by this code, so rows left by
 * other tests or earlier runs do not change the counts.
 */
package com.belnonex.campus.system.kyomu.rskk.common.help.rskf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.WRskrt;
import com.belnonex.campus.domain.rskrt.bean.FindRskrtListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyomu.rskk.common.help.rskf.app.HelpRskfAppService;
import com.belnonex.campus.system.kyomu.rskk.common.help.rskf.bean.HelpRskfResponse;
import com.belnonex.campus.system.kyomu.rskk.rsjt.app.RskkRsjtAppService;

/**
 * Karte help (HelpRskfDialog) and the karte code panel of RskkRsjt: kartes are found by code prefix and name
 * with their curriculum name; a karte is read by its code, an unknown code gives nothing.
 */
public class HelpRskfAppServiceTest {

    /**
     * Base code for this test's rows. The curriculum takes it as is, and the kartes take it with 0
     * and 1 appended; e.g. base K970123 gives kartes K9701230 and K9701231.
     */
    private String code;

    @Before
    public void setUp() {
        // The dummy user is registered globally, so the saves and service calls below have a
        // current user.
        UserManager.registerGlobal(new DummyUser("rskktest"));
        code = "K" + TestIds.unique(970000, 10000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Crclm crclm = new Crclm();
        crclm.setCrclumcd(code);
        crclm.setCrcnamC("\u6587\u5b66\u79d1");
        session.save(crclm);
        // Karte 0 and karte 1 differ only in name, so the name filter below can tell them apart.
        // Both point to the one curriculum whose name the search joins in.
        for (int i = 0; i < 2; i++) {
            WRskrt rskrt = new WRskrt();
            rskrt.setRsykrtcd(code + i);
            rskrt.setKartenam(i == 0 ? "\u6587\u5b66\u30ab\u30eb\u30c6" : "\u6559\u8077\u30ab\u30eb\u30c6");
            rskrt.setCrclumcd(code);
            session.save(rskrt);
        }
        // Committed and closed here, because the services read through sessions of their own.
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void findsKartesByCodeAndNameWithCurriculumName() {
        HelpRskfAppService service = ApplicationServiceRegistry.getServiceObject(HelpRskfAppService.class);
        FindRskrtListRequest request = new FindRskrtListRequest();
        request.setRsykrtcd(code);
        List<HelpRskfResponse> list = service.findHelpRskfResponseList(request);
        // The code matches both kartes. The first result is karte 0, and its curriculum name comes
        // from the Crclm row saved above.
        assertEquals(2, list.size());
        assertEquals(code + "0", list.get(0).getRsykrtcd());
        assertEquals("\u6587\u5b66\u79d1", list.get(0).getCrcnamC());

        // Adding a name pattern to the same request narrows it to karte 1, the only saved name
        // that matches it.
        request.setKartenam("\u6559\u8077%");
        list = service.findHelpRskfResponseList(request);
        assertEquals(1, list.size());
        assertEquals(code + "1", list.get(0).getRsykrtcd());
    }

    @Test
    public void karteIsReadByCode() {
        RskkRsjtAppService service = ApplicationServiceRegistry.getServiceObject(RskkRsjtAppService.class);
        assertEquals("\u6587\u5b66\u30ab\u30eb\u30c6", service.findByPrimaryKey(code + "0").getKartenam());
        // A code that was never saved gives null, not an exception.
        assertNull(service.findByPrimaryKey(code + "X"));
    }

    /** The name panel (前方一致 by default) sends its pattern with the wildcard: it is not wrapped again. */
    @Test
    public void karteNameIsMatchedAsThePanelSendsIt() {
        FindRskrtListRequest request = new FindRskrtListRequest();
        request.setRsykrtcd(code);
        request.setKartenam("\u30ab\u30eb\u30c6%");
        assertEquals(0, ApplicationServiceRegistry.getServiceObject(HelpRskfAppService.class)
                .findHelpRskfResponseList(request).size());
    }
}
