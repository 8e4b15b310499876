/*
 * Checks that KihnKrhsAppService.updateJKyryhMainList does not merge with what is stored. Three
 * rows are saved for one code, then a single row, and JKyryhAppService.findJKyryhList reads back
 * the count and the amount after each save.
 */
package com.belnonex.campus.system.jkcmn.kihn.krhs;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.JKyryh;
import com.belnonex.campus.domain.JKyryhPK;
import com.belnonex.campus.domain.jkysy.app.JKyryhAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jkcmn.kihn.krhs.app.KihnKrhsAppService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 基本給更新: each save replaces the whole salary table of the code with the histories on screen,
 * so a step removed on screen is gone afterwards.
 */
public class KihnKrhsAppServiceTest {

    @Before
    public void setUp() {
        // A DummyUser is registered globally before each test so that the services have a current
        // user to run under.
        UserManager.registerGlobal(new DummyUser("h46btest"));
    }

    /**
     * Builds one row keyed by code, kyu and gou, valid from 1 April 2020 to 31 December 2999;
     * GregorianCalendar months start at 0, so 3 is April and 11 is December. Only kingaku1 is set
     * among the amounts.
     */
    private static JKyryh kyryh(String kyryhycd, int kyu, int gou, int kingaku) {
        JKyryh jkyryh = new JKyryh();
        jkyryh.setComp_id(new JKyryhPK());
        jkyryh.getComp_id().setTeksttdy(new GregorianCalendar(2020, 3, 1).getTime());
        jkyryh.getComp_id().setKyryhycd(kyryhycd);
        jkyryh.getComp_id().setKyu(kyu);
        jkyryh.getComp_id().setGou(gou);
        jkyryh.setTekenddy(new GregorianCalendar(2999, 11, 31).getTime());
        jkyryh.setKingaku1(kingaku);
        return jkyryh;
    }

    @Test
    public void salaryTableIsReplacedOnEachSave() {
        KihnKrhsAppService service = ApplicationServiceRegistry.getServiceObject(KihnKrhsAppService.class);
        JKyryhAppService jkyryhAppService = ApplicationServiceRegistry.getServiceObject(JKyryhAppService.class);
        String kyryhycd = "K" + TestIds.unique(0, 1000, 1);
        // Only the code is set on this key, and the finds with it return every row of the code, so
        // it filters on the code alone.
        JKyryhPK key = new JKyryhPK();
        key.setKyryhycd(kyryhycd);
        List<List<JKyryh>> histories = new ArrayList<List<JKyryh>>();
        // One history of three steps, kyu/gou 1/1, 1/2 and 2/1, each with its own amount.
        histories.add(Arrays.asList(kyryh(kyryhycd, 1, 1, 200000), kyryh(kyryhycd, 1, 2, 205000), kyryh(kyryhycd, 2, 1, 250000)));
        service.updateJKyryhMainList(histories, key);
        assertEquals(3, jkyryhAppService.findJKyryhList(key).size());

        // The same outer list is cleared and refilled, so the second save gets one history with
        // only step 1/1; steps 1/2 and 2/1 are left out of it.
        histories.clear();
        histories.add(Arrays.asList(kyryh(kyryhycd, 1, 1, 210000)));
        service.updateJKyryhMainList(histories, key);
        List<JKyryh> saved = jkyryhAppService.findJKyryhList(key);
        assertEquals(1, saved.size());
        // Step 1/1 now holds 210000 in place of 200000, and the other two steps are gone.
        assertEquals(210000, saved.get(0).getKingaku1().intValue());
    }
}
