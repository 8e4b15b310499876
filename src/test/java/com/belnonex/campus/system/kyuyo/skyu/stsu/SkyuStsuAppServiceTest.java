/*
 * Tests the 差額遡及設定 update through JSksetAppService. The current settings are read, written back
 * with one added setting and renumbered from 1, and read again. The original list is then written
 * over the new one to restore it. updateJSkset takes the new list first and the list it replaces
 * second. copies keeps both lists apart from the objects read, and find orders by payment date
 * newest first, then by class.
 */
package com.belnonex.campus.system.kyuyo.skyu.stsu;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.JSkset;
import com.belnonex.campus.domain.jkysy.app.JSksetAppService;
import com.belnonex.campus.domain.jkysy.bean.JSksetRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;
import org.junit.Before;
import org.junit.Test;

/**
 * 差額遡及設定: the screen replaces the whole list of settings (numbered again from 1) and reads it back
 * newest payment first; the list as it was is put back at the end.
 */
public class SkyuStsuAppServiceTest {

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h57test"));
    }

    /**
     * Sorted by sksyrtdy descending, then by sksikykn ascending.
     */
    private static List<JSkset> find(JSksetAppService service) {
        JSksetRequest request = new JSksetRequest();
        SortItemList sort = new SortItemList();
        sort.add(new SortItem("sksyrtdy", "", SortItem.ORDER.DESC));
        sort.add(new SortItem("sksikykn", ""));
        request.setSort(sort);
        return service.findJSksetList(request);
    }

    /**
     * Copies each setting bean, so renumbering the new list leaves unchanged the before list that
     * is later used to restore.
     */
    private static List<JSkset> copies(List<JSkset> list) throws Exception {
        List<JSkset> result = new ArrayList<JSkset>();
        for (JSkset jskset : list) {
            JSkset copy = new JSkset();
            PropertyUtils.copyProperties(copy, jskset);
            result.add(copy);
        }
        return result;
    }

    @Test
    public void settingsAreReplacedAndReadBackNewestFirst() throws Exception {
        JSksetAppService service = ApplicationServiceRegistry.getServiceObject(JSksetAppService.class);
        List<JSkset> before = find(service);

        // December 2999 (months count from 0); the first-row assertion holds only if no stored
        // setting has a later payment date.
        Date sksyrtdy = new GregorianCalendar(2999, 11, 21).getTime();
        JSkset added = new JSkset(null, sksyrtdy, "1");
        added.setKyskstdy(new GregorianCalendar(2999, 3, 1).getTime());
        added.setKyskendy(new GregorianCalendar(2999, 10, 1).getTime());
        added.setGaitoflg("0");
        List<JSkset> create = copies(before);
        create.add(added);
        // Numbers run from 1 to before.size() + 1 in list order, so the added setting, last in the
        // list, gets before.size() + 1.
        int renban = 1;
        for (JSkset jskset : create) {
            jskset.setSkrenban(renban++);
        }
        // The second argument is the untouched original list, the one being replaced.
        service.updateJSkset(create, copies(before));

        List<JSkset> after = find(service);
        assertEquals(before.size() + 1, after.size());
        assertEquals(sksyrtdy, after.get(0).getSksyrtdy());
        assertEquals(Integer.valueOf(before.size() + 1), after.get(0).getSkrenban());

        // put the list back
        service.updateJSkset(copies(before), copies(after));
        // Back to the original count once the earlier list is written over the new one.
        assertEquals(before.size(), find(service).size());
    }
}
