/*
 * Saves three DAIGKTBL rows under a fresh code prefix and queries them through
 * DaigkAppService.findDaigkEntityList in three ways. The first is a forward code match with a name
 * pattern, the second narrows that by address code, and the third is a from-to code range. Every
 * request caps results at 100. The exact counts rely on the prefix keeping these rows apart from
 * any other data in the database.
 */
package com.belnonex.campus.system.common.help.daif;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.hibernate.Session;
import org.junit.Test;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Daigk;
import com.belnonex.campus.domain.gaibu.app.DaigkAppService;
import com.belnonex.campus.domain.gaibu.bean.FindDaigkListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;

/**
 * 代行機能ヘルプダイアログ (HelpDaifDialog, DAIGKTBL): the code (forward or from-to), a name in any spelling and the address
 * code find the rows whose code and name the dialog hands back.
 */
public class HelpDaifDialogTest {

    @Test
    public void findsByCodeNameAndAddressCode() {
        UserManager.registerGlobal(new DummyUser("helpdaif"));
        // "D" plus a number from TestIds; the forward code search on this prefix should see only
        // the three rows saved below.
        String prefix = "D" + TestIds.unique(100000, 800000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The kana names of rows 1 and 3 start with the same four characters as the name pattern
        // below, while row 2's kana name does not. Rows 1 and 2 share address code 13.
        session.save(daigk(prefix + "1", "\u6771\u897f\u5927\u5b66", "\u30c8\u30a6\u30b6\u30a4\u30c0\u30a4\u30ac\u30af", "13"));
        session.save(daigk(prefix + "2", "\u5357\u5317\u5927\u5b66", "\u30ca\u30f3\u30dc\u30af\u30c0\u30a4\u30ac\u30af", "13"));
        session.save(daigk(prefix + "3", "\u6771\u897f\u77ed\u671f\u5927\u5b66", "\u30c8\u30a6\u30b6\u30a4\u30bf\u30f3\u30ad", "27"));
        session.getTransaction().commit();
        session.close();

        DaigkAppService service = ApplicationServiceRegistry.getServiceObject(DaigkAppService.class);
        FindDaigkListRequest request = new FindDaigkListRequest();
        request.setDaigkCd(prefix);
        // None of the kanji names contain the pattern's characters, so rows 1 and 3 can only match
        // through their kana names.
        request.setDainam("%\u30c8\u30a6\u30b6\u30a4%");
        request.setMaxResults(100);
        List<Daigk> found = service.findDaigkEntityList(request);
        // Rows 1 and 3 come back in code order; the second row's kanji name is checked against row
        // 3's.
        assertEquals(2, found.size());
        assertEquals(prefix + "1", found.get(0).getDaigkCd());
        assertEquals("\u6771\u897f\u77ed\u671f\u5927\u5b66", found.get(1).getDainamC());

        // Adding address code 13 keeps row 1 and drops row 3, whose address code is 27.
        request.setDaiadrcd("13");
        found = service.findDaigkEntityList(request);
        assertEquals(1, found.size());
        assertEquals(prefix + "1", found.get(0).getDaigkCd());

        // A new request clears the prefix and name. The range prefix+"2" to prefix+"3" includes
        // both ends and gives two rows.
        request = new FindDaigkListRequest();
        request.setDaigkCdFrom(prefix + "2");
        request.setDaigkCdTo(prefix + "3");
        request.setMaxResults(100);
        assertEquals(2, service.findDaigkEntityList(request).size());
    }

    /**
     * Builds an unsaved Daigk with its code, its kanji and kana names, and its address code.
     */
    private static Daigk daigk(String daigkCd, String dainamC, String dainamK, String daiadrcd) {
        Daigk daigk = new Daigk();
        daigk.setDaigkCd(daigkCd);
        daigk.setDainamC(dainamC);
        daigk.setDainamK(dainamK);
        daigk.setDaiadrcd(daiadrcd);
        return daigk;
    }
}
