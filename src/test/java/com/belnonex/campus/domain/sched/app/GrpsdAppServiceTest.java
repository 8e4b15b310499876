/*
 * Inserts two Grpsd rows per test through a Hibernate session and checks GrpsdAppService against
 * them. The first test checks existGrpsd for a known code and an unknown code. It also lists the
 * groups with an explicit LIKE pattern on the code. The second test fills the request the way a
 * screen field does, by property name through PropertyUtil, and expects the same two rows.
 */
package com.belnonex.campus.domain.sched.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Grpsd;
import com.belnonex.campus.domain.sched.bean.FindGrpsdRequest;
import com.belnonex.campus.domain.sched.bean.FindGrpsdResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;

import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * グループ検索: groups are listed by code prefix and a code is known to exist, as the group screens do.
 */
public class GrpsdAppServiceTest {

    @Before
    public void setUp() {
        // Each test runs with a DummyUser registered globally.
        UserManager.registerGlobal(new DummyUser("h67test"));
    }

    @Test
    public void grpsdIsListedByPrefixAndKnownToExist() {
        // The codes are prefix1 and prefix2, with a prefix made of "G" and a fresh number.
        String prefix = "G" + TestIds.unique(0, 100000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        for (int i = 1; i <= 2; i++) {
            Grpsd grpsd = new Grpsd();
            grpsd.setGrpsdCd(prefix + i);
            grpsd.setGrpnamC("group" + i);
            session.save(grpsd);
        }
        // The rows are committed before GrpsdAppService reads them.
        session.getTransaction().commit();
        session.close();

        GrpsdAppService service = ApplicationServiceRegistry.getServiceObject(GrpsdAppService.class);
        assertTrue(service.existGrpsd(prefix + 1));
        // Only codes 1 and 2 were written, so prefix9 is reported as missing.
        assertFalse(service.existGrpsd(prefix + 9));

        FindGrpsdRequest request = new FindGrpsdRequest();
        // The trailing "%" lets the LIKE match both codes of this prefix.
        request.setGrpsdCdLike(prefix + "%");
        List<FindGrpsdResponse> list = service.findGrpsdList(request);
        assertEquals(2, list.size());
        // The first entry is group1, the row coded prefix1.
        assertEquals("group1", list.get(0).getGrpnamC());
    }

    /** WbskSdguPanel's code field (forward mode) maps its text to "grpsdCd" of the search request. */
    @Test
    public void grpsdIsListedByTheScreensCodeField() {
        // A different letter, "F", gives this test its own codes, apart from those of the other
        // test.
        String prefix = "F" + TestIds.unique(0, 100000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        for (int i = 1; i <= 2; i++) {
            Grpsd grpsd = new Grpsd();
            grpsd.setGrpsdCd(prefix + i);
            grpsd.setGrpnamC("group" + i);
            session.save(grpsd);
        }
        session.getTransaction().commit();
        session.close();

        FindGrpsdRequest request = new FindGrpsdRequest();
        // PropertyUtil sets the "grpsdCd" property of the request by name and passes no wildcard,
        // yet both rows are expected, so a value in this property is matched as a code prefix.
        PropertyUtil.setProperty(request, "grpsdCd", prefix);
        List<FindGrpsdResponse> list = ApplicationServiceRegistry.getServiceObject(GrpsdAppService.class).findGrpsdList(request);
        assertEquals(2, list.size());
    }
}
