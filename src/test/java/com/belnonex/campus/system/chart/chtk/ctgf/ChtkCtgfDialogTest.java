/*
 * Saves three categories whose codes share a fresh prefix and queries them the way the category
 * dialog does. Two of the categories share a name fragment and one does not. A code pattern of
 * prefix plus % together with a name pattern of %fragment% must return the two matching rows in
 * code order. Clearing the name condition must return all three.
 */
package com.belnonex.campus.system.chart.chtk.ctgf;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.hibernate.Session;
import org.junit.Test;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.CCtgry;
import com.belnonex.campus.domain.chart.app.CCtgryAppService;
import com.belnonex.campus.domain.chart.bean.FindCCtgryListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;

/**
 * カテゴリ選択ダイアログ (ChtkCtgfDialog): the code (forward match) and the name (partial match) find the categories
 * in code order, the rows the dialog hands back to its host.
 */
public class ChtkCtgfDialogTest {

    @Test
    public void findsCategoriesByCodeAndNameAsTheDialogMapsThem() {
        UserManager.registerGlobal(new DummyUser("chtkctgf"));
        String prefix = "C" + TestIds.unique(100000, 800000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The rows are saved as 2 and then 1, so the expected 1-then-2 order has to come from the
        // query, not from insertion order.
        session.save(new CCtgry(prefix + "2", "\u30c6\u30b9\u30c8\u5927\u5206\u985e\u4e8c", null, null, null));
        session.save(new CCtgry(prefix + "1", "\u30c6\u30b9\u30c8\u5927\u5206\u985e\u4e00", null, null, null));
        // This name lacks the searched fragment, so only the code condition can match it.
        session.save(new CCtgry(prefix + "3", "\u5225\u306e\u5206\u985e", null, null, null));
        session.getTransaction().commit();
        session.close();

        CCtgryAppService service = ApplicationServiceRegistry.getServiceObject(CCtgryAppService.class);
        FindCCtgryListRequest request = new FindCCtgryListRequest();
        // code field: the default (forward) search type; name field: partial match
        request.setCtgryCd(prefix + "%");
        request.setCtgnamC("%\u5927\u5206\u985e%");
        // A limit of 100 is well above the three rows, so it never cuts the result.
        request.setMaxResults(100);
        List<CCtgry> found = service.findCCtgryList(request);
        // Only codes 1 and 2 carry the name fragment, so row 3 is filtered out by name.
        assertEquals(2, found.size());
        assertEquals(prefix + "1", found.get(0).getCtgryCd());
        assertEquals("\u30c6\u30b9\u30c8\u5927\u5206\u985e\u4e00", found.get(0).getCtgnamC());
        assertEquals(prefix + "2", found.get(1).getCtgryCd());

        // A null name drops the name condition, leaving only the prefix match, which covers all
        // three rows.
        request.setCtgnamC(null);
        assertEquals(3, service.findCCtgryList(request).size());
    }
}
