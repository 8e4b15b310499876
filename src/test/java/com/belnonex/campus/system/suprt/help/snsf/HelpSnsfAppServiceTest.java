/*
 * Saves two applications whose codes share a fresh prefix, committing them in a separate session.
 * It then searches through the help service by that prefix and checks that both come back in
 * sort-number order.
 */
package com.belnonex.campus.system.suprt.help.snsf;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.TSinse;
import com.belnonex.campus.domain.suprt.bean.FindSinseRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.suprt.help.snsf.app.HelpSnsfAppService;

/**
 * Application help (HelpSnsfDialog): the search finds the applications whose code starts with the given code, in
 * kind / sort order.
 */
public class HelpSnsfAppServiceTest {

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h62test"));
    }

    @Test
    public void findsApplicationsByCodePrefixInSortOrder() {
        // A fresh prefix, so the search should only match the two rows saved here.
        String prefix = "H" + TestIds.unique(0, 100000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Code B gets sort number 1 and code A gets 2, so code order and sort order disagree. B
        // coming back first shows that the sort number decides.
        session.save(sinse(prefix + "B", 1));
        session.save(sinse(prefix + "A", 2));
        session.getTransaction().commit();
        session.close();

        FindSinseRequest request = new FindSinseRequest();
        request.setSinseCd(prefix);
        // A limit of 100 is well above the two rows, so it does not cut the result.
        request.setMaxResults(100);
        List<TSinse> list = ApplicationServiceRegistry.getServiceObject(HelpSnsfAppService.class).findTSinseList(request);

        assertEquals(2, list.size());
        assertEquals(prefix + "B", list.get(0).getSinseCd());
        assertEquals(prefix + "A", list.get(1).getSinseCd());
    }

    /**
     * Every row gets kind "1" and the same type code, so within a search only the sort number
     * separates them.
     */
    private static TSinse sinse(String sinseCd, int sortNo) {
        TSinse sinse = new TSinse();
        sinse.setSinseCd(sinseCd);
        sinse.setSinsenam("h62 " + sinseCd);
        sinse.setSinsyucd("01");
        sinse.setSinseKn("1");
        sinse.setSortNo(sortNo);
        return sinse;
    }
}
