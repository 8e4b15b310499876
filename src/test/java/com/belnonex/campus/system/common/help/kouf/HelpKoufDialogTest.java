/*
 * Checks KoukoAppService.findKoukoList with requests built the way the search dialog builds them.
 * Rows are saved through a Hibernate session under a fresh code prefix and then searched by code,
 * name pattern, address code, kind and extension items. The request helper sets the table kind and
 * a result limit on every search. The kouko helper builds an unsaved row from five fields. The
 * expected counts hold because every row's code starts with the test's own prefix.
 */
package com.belnonex.campus.system.common.help.kouf;

import static org.junit.Assert.assertEquals;

import java.util.Date;
import java.util.List;

import org.hibernate.Session;
import org.junit.Test;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Kouko;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gaibu.app.KoukoAppService;
import com.belnonex.campus.domain.gaibu.bean.FindKoukoListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;

/**
 * 講座検索ダイアログ (HelpKoufDialog, KOUKO): the code (forward or from-to), the name, the address code, the kind
 * and an extension item find the rows whose codes the dialog hands back.
 */
public class HelpKoufDialogTest {

    @Test
    public void findsByCodeNameAddressKindAndExtensionItem() {
        UserManager.registerGlobal(new DummyUser("helpkouf"));
        // The code search by prefix below matches only the codes built from this prefix, which
        // keeps the counts free of other rows.
        String prefix = "K" + TestIds.unique(100000, 800000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The names of rows 1 and 2 both contain the fragment searched below and both have address
        // 13, but they differ in kind. Row 3 has address 27. Rows 1 and 3 have extension item A.
        session.save(kouko(prefix + "1", "\u6771\u897f\u9ad8\u7b49\u5b66\u6821", "13", "1", "A"));
        session.save(kouko(prefix + "2", "\u6771\u897f\u5546\u696d\u9ad8\u7b49\u5b66\u6821", "13", "2", "B"));
        session.save(kouko(prefix + "3", "\u5357\u5317\u9ad8\u7b49\u5b66\u6821", "27", "1", "A"));
        session.getTransaction().commit();
        session.close();

        KoukoAppService service = ApplicationServiceRegistry.getServiceObject(KoukoAppService.class);
        FindKoukoListRequest request = request();
        request.setKoukoucd(prefix);
        // With % on both sides the name matches anywhere in the text, so rows 1 and 2 match and
        // row 3 does not.
        request.setKounam("%\u6771\u897f%");
        request.setKouadrcd("13");
        List<Kouko> found = service.findKoukoList(request);
        // The two rows are expected in code order, 1 then 2.
        assertEquals(2, found.size());
        assertEquals(prefix + "1", found.get(0).getKoukoucd());
        assertEquals(prefix + "2", found.get(1).getKoukoucd());

        // Adding kind 2 to the same request narrows the result to row 2 alone.
        request.setKousyukn("2");
        found = service.findKoukoList(request);
        assertEquals(1, found.size());
        assertEquals(prefix + "2", found.get(0).getKoukoucd());

        // A fresh request drops the earlier criteria. The range from 1 to 3 includes both ends,
        // and extension item A then leaves rows 1 and 3, with row 3 second.
        request = request();
        request.setKoukoucdFrom(prefix + "1");
        request.setKoukoucdTo(prefix + "3");
        request.setExtend1("A");
        found = service.findKoukoList(request);
        assertEquals(2, found.size());
        assertEquals("\u5357\u5317\u9ad8\u7b49\u5b66\u6821", found.get(1).getKounamC());
    }

    /** Extension items 11-15 are numbers and 16-20 dates (拡張項目設定): the panels map a Long and a Date. */
    @Test
    public void findsByNumberAndDateExtensionItems() {
        UserManager.registerGlobal(new DummyUser("helpkouf"));
        String prefix = "K" + TestIds.unique(100000, 800000, 1);
        // The same Date object, set to the minimum time of the day, is both stored on the row and
        // put on the request.
        Date day = DateUtil.getDateMinimumTime(new Date());
        Kouko kouko = kouko(prefix + "1", "\u6771\u897f\u9ad8\u7b49\u5b66\u6821", "13", "1", "A");
        // Extension items 11 and 16 are set by property name through PropertyUtil, as a Long and a
        // Date, matching the request fields set below.
        PropertyUtil.setProperty(kouko, "extend11", Long.valueOf(7));
        PropertyUtil.setProperty(kouko, "extend16", day);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.save(kouko);
        session.getTransaction().commit();
        session.close();

        FindKoukoListRequest request = request();
        request.setKoukoucd(prefix);
        request.setExtend11(Long.valueOf(7));
        request.setExtend16(day);
        List<Kouko> found = ApplicationServiceRegistry.getServiceObject(KoukoAppService.class).findKoukoList(request);
        assertEquals(1, found.size());
    }

    /** As the dialog maps it: its extension-item panel always names the table. */
    private static FindKoukoListRequest request() {
        FindKoukoListRequest request = new FindKoukoListRequest();
        request.setTableKn(KubunCommon.TABLE_KOUKO.getValue());
        // Every search is capped at 100 results, above the three rows at most that a test saves.
        request.setMaxResults(100);
        return request;
    }

    /**
     * Builds an unsaved row from the code, name, address code, kind and first extension item; the
     * callers save it themselves.
     */
    private static Kouko kouko(String koukoucd, String kounamC, String kouadrcd, String kousyukn, String extend1) {
        Kouko kouko = new Kouko();
        kouko.setKoukoucd(koukoucd);
        kouko.setKounamC(kounamC);
        kouko.setKouadrcd(kouadrcd);
        kouko.setKousyukn(kousyukn);
        kouko.setExtend1(extend1);
        return kouko;
    }
}
