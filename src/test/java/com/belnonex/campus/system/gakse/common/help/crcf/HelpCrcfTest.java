/*
 * Seeds three curricula: 98101 with sortNo 2, 98102 with sortNo 1 and 98109 with sortNo 3. It
 * searches the code range 98101 to 98102 and expects the two in-range rows ordered by sortNo, so
 * 98102 comes before 98101 and 98109 is left out.
 */
package com.belnonex.campus.system.gakse.common.help.crcf;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.crclm.bean.FindCrclmListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.gakse.common.help.crcf.app.HelpCrcfAppService;

/**
 * カリキュラムヘルプ (HelpCrcfDialog) の検索: コード範囲のカリキュラムが表示順で返る。
 */
public class HelpCrcfTest {

    private HelpCrcfAppService service;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("helpcrcf"));
        service = ApplicationServiceRegistry.getServiceObject(HelpCrcfAppService.class);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        save(session, "98101", 2);
        save(session, "98102", 1);
        save(session, "98109", 3);
        session.getTransaction().commit();
        session.close();
    }

    /**
     * Checks each code separately and saves only the missing ones. Names are a fixed prefix plus
     * the code, and crcnenF to crcnenT spans 2020 to 2099.
     */
    private static void save(Session session, String crclumcd, int sortNo) {
        if (session.get(Crclm.class, crclumcd) != null) {
            return;
        }
        Crclm crclm = new Crclm();
        crclm.setCrclumcd(crclumcd);
        crclm.setCrcnamC("\u30d8\u30eb\u30d7\u8a66\u9a13" + crclumcd);
        crclm.setCrcnamR("\u8a66\u9a13" + crclumcd);
        crclm.setCrcnenF(2020);
        crclm.setCrcnenT(2099);
        crclm.setSortNo(sortNo);
        session.save(crclm);
    }

    @Test
    public void findsCodeRangeInSortOrderAsTheDialogMapsIt() {
        FindCrclmListRequest request = new FindCrclmListRequest();
        request.setCrclumcdFrom("98101");
        request.setCrclumcdTo("98102");
        request.setMaxResults(100);
        List<Crclm> list = service.findCrclmList(request);
        assertEquals(2, list.size());
        // 98102 comes first because its sortNo 1 is lower than the 2 of 98101, even though its
        // code is higher.
        assertEquals("98102", list.get(0).getCrclumcd());
        assertEquals("98101", list.get(1).getCrclumcd());
    }
}
