/*
 * Saves a list of affiliations for a fresh code twice and checks that the second save replaces the
 * first. Both saves go through createSyuszList, and each result is read back with findSyuszList.
 */
package com.belnonex.campus.system.syusy.suky.syhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.SSyusz;
import com.belnonex.campus.domain.SSyuszPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.syusy.suky.syhu.app.SukySyhuAppService;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 就職支援付加管理 (SukySyhuPanel): the list saved for a code replaces the affiliations held before.
 */
public class SukySyhuAppServiceTest {

    @Test
    public void savedListReplacesTheAffiliationsOfTheCode() {
        UserManager.registerGlobal(new DummyUser("h66test"));
        SukySyhuAppService service = ApplicationServiceRegistry.getServiceObject(SukySyhuAppService.class);
        String syusyocd = "H" + TestIds.unique(0, 100000, 1);
        String setti = "Y" + TestIds.unique(0, 100000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Affiliations 66/01, 66/02 and 66/03 under setti, so every key saved below has a matching
        // affiliation row.
        for (String cd : new String[] { "01", "02", "03" }) {
            session.createSQLQuery("INSERT INTO SYOZKTBL (SETTI_CD, SYOZKCD1, SYOZKCD2, SYOZKCD3, SYOZKCD4, SYOZKCD5, UPDATENO)"
                    + " VALUES ('" + setti + "', '66', '" + cd + "', '00', '00', '00', 0)").executeUpdate();
        }
        session.getTransaction().commit();
        session.close();

        List<SSyusz> first = new ArrayList<SSyusz>();
        first.add(new SSyusz(new SSyuszPK(syusyocd, setti, "66", "01", "00", "00", "00")));
        first.add(new SSyusz(new SSyuszPK(syusyocd, setti, "66", "02", "00", "00", "00")));
        service.createSyuszList(syusyocd, first);
        assertEquals(2, service.findSyuszList(syusyocd).size());

        // as the screen saves after removing one row and adding another
        List<SSyusz> shown = service.findSyuszList(syusyocd);
        // Which row comes first depends on the order findSyuszList returns, so the check below
        // accepts either 01 or 02 being gone.
        shown.remove(0);
        shown.add(new SSyusz(new SSyuszPK(syusyocd, setti, "66", "03", "00", "00", "00")));
        service.createSyuszList(syusyocd, shown);

        List<SSyusz> saved = service.findSyuszList(syusyocd);
        // Two, not three: the second save replaces the earlier rows instead of adding to them.
        assertEquals(2, saved.size());
        List<String> codes = new ArrayList<String>();
        for (SSyusz syusz : saved) {
            codes.add(syusz.getComp_id().getSyozkcd2());
        }
        assertTrue(codes.contains("03"));
        // != on two booleans is exclusive or: it is true only when exactly one of 01 and 02
        // remains, e.g. 01 removed gives false != true.
        assertTrue(codes.contains("01") != codes.contains("02"));
    }
}
