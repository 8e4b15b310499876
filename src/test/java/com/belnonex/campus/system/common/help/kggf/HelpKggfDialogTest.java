/*
 * Saves three groups under a fresh code prefix and queries them through
 * KggrpAppService.findKggrpList. The first query uses a forward code match with a name pattern,
 * and the second uses a from-to code range, each capped at 100 rows. The rows are saved out of
 * code order, so the assertions on order show the results are sorted by group code.
 */
package com.belnonex.campus.system.common.help.kggf;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.hibernate.Session;
import org.junit.Test;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Kggrp;
import com.belnonex.campus.domain.kengn.app.KggrpAppService;
import com.belnonex.campus.domain.kengn.bean.FindKggrpListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;

/**
 * グループコード検索ダイアログ (HelpKggfDialog): the group code (forward or from-to) and a name in any spelling find
 * the groups, in code order, whose codes the dialog hands back.
 */
public class HelpKggfDialogTest {

    @Test
    public void findsGroupsByCodeAndName() {
        UserManager.registerGlobal(new DummyUser("helpkggf"));
        // "G" plus a number from TestIds; the forward search on this prefix should see only these
        // three groups.
        String prefix = "G" + TestIds.unique(100000, 800000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Group 2 is saved before group 1, so insertion order cannot explain the 1-then-2 result
        // below.
        session.save(kggrp(prefix + "2", "\u6559\u52d9\u62c5\u5f53", "Academic Staff"));
        session.save(kggrp(prefix + "1", "\u6559\u52d9\u7ba1\u7406\u8005", "Academic Admin"));
        session.save(kggrp(prefix + "3", "\u4eba\u4e8b\u62c5\u5f53", "Personnel"));
        session.getTransaction().commit();
        session.close();

        KggrpAppService service = ApplicationServiceRegistry.getServiceObject(KggrpAppService.class);
        FindKggrpListRequest request = new FindKggrpListRequest();
        request.setGroupCd(prefix);
        // The lower-case pattern finds "Academic Staff" and "Academic Admin" through their English
        // names, so case is ignored; "Personnel" does not match.
        request.setGrpnam("%academic%");
        request.setMaxResults(100);
        List<Kggrp> found = service.findKggrpList(request);
        assertEquals(2, found.size());
        assertEquals(prefix + "1", found.get(0).getGroupCd());
        assertEquals(prefix + "2", found.get(1).getGroupCd());

        // A fresh request drops the prefix and name. The range prefix+"2" to prefix+"3" includes
        // both ends, so group 3 comes second.
        request = new FindKggrpListRequest();
        request.setGroupCdFrom(prefix + "2");
        request.setGroupCdTo(prefix + "3");
        request.setMaxResults(100);
        found = service.findKggrpList(request);
        assertEquals(2, found.size());
        assertEquals("\u4eba\u4e8b\u62c5\u5f53", found.get(1).getGrpnamC());
    }

    /**
     * Builds an unsaved Kggrp with a code and two name spellings.
     */
    private static Kggrp kggrp(String groupCd, String grpnamC, String grpnamE) {
        Kggrp kggrp = new Kggrp();
        kggrp.setGroupCd(groupCd);
        kggrp.setGrpnamC(grpnamC);
        kggrp.setGrpnamE(grpnamE);
        return kggrp;
    }
}
