/*
 * Seeds two target-person rows whose numbers share a per-run prefix, and links only the second one
 * to personal-kind code H7. The help service is then queried twice with the same request. Without
 * a kind, both rows must come back, with the first number first. After setKjnsyucd, only the
 * second may come back.
 */
package com.belnonex.campus.system.wbase.common.help.kstf;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.Kjsts;
import com.belnonex.campus.domain.KjstsPK;
import com.belnonex.campus.domain.Tsykh;
import com.belnonex.campus.domain.TsykhPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.wbase.common.help.kstf.app.HelpKstfAppService;
import com.belnonex.campus.system.wbase.common.help.kstf.bean.HelpKstfRequest;

import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 個人種別対象者ヘルプ: people are found by number, and only those of the given personal kind when one is given.
 */
public class HelpKstfAppServiceTest {

    @Before
    public void setUp() {
        // Runs before each test, so the service always has a globally registered user.
        UserManager.registerGlobal(new DummyUser("h67test"));
    }

    @Test
    public void tsykhAreFoundAndNarrowedToThePersonalKind() {
        int id = TestIds.unique(900000, 1000, 10);
        // The stored numbers are the prefix followed by 1 and 2, so searching by the bare prefix
        // is expected to match both.
        String prefix = "H67" + id;
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        for (int i = 1; i <= 2; i++) {
            Tsykh tsykh = new Tsykh();
            tsykh.setComp_id(new TsykhPK("1", id + i));
            tsykh.setKojinId(id + i);
            tsykh.setTaisyono(prefix + i);
            tsykh.setTsynamC("name" + i);
            session.save(tsykh);
        }
        // Only the second person is linked to code H7, which is what the narrowed query filters
        // on.
        session.save(new Kjsts(new KjstsPK(id + 2, "H7"), "1", id + 2));
        session.getTransaction().commit();
        session.close();

        HelpKstfAppService service = ApplicationServiceRegistry.getServiceObject(HelpKstfAppService.class);
        HelpKstfRequest request = new HelpKstfRequest();
        request.setTaisyokn("1");
        request.setTaisyono(prefix);
        List<Tsykh> list = service.findTsykhList(request);
        assertEquals(2, list.size());
        assertEquals(prefix + "1", list.get(0).getTaisyono());

        // The same request is reused with the number still set, so the kind only narrows the
        // earlier two-row result.
        request.setKjnsyucd("H7");
        list = service.findTsykhList(request);
        assertEquals(1, list.size());
        assertEquals(prefix + "2", list.get(0).getTaisyono());
    }
}
