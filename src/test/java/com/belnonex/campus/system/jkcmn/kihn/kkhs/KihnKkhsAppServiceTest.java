/*
 * Lists grade-1 steps of a salary table and replaces that grade's calculation-item amounts, and
 * checks one warning message. The steps are written first through the KihnKrhsAppService history
 * save, and KihnKkhsAppService then reads and writes the grade. The second test only checks that a
 * message text includes its two arguments.
 */
package com.belnonex.campus.system.jkcmn.kihn.kkhs;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.JKkryh;
import com.belnonex.campus.domain.JKkryhPK;
import com.belnonex.campus.domain.JKyryh;
import com.belnonex.campus.domain.JKyryhPK;
import com.belnonex.campus.domain.jkysy.bean.JKkryhRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jkcmn.kihn.kkhs.app.KihnKkhsAppService;
import com.belnonex.campus.system.jkcmn.kihn.krhs.app.KihnKrhsAppService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 給料表設定: the 本俸 steps of one grade are listed by period and step, and each save replaces the
 * calculation-column amounts of that grade with those on screen.
 */
public class KihnKkhsAppServiceTest {

    /**
     * Month 3 is April, so START is 2020-04-01. END is 9999-12-31.
     */
    private static final Date START = new GregorianCalendar(2020, 3, 1).getTime();

    private static final Date END = new GregorianCalendar(9999, 11, 31).getTime();

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h46dtest"));
    }

    /**
     * Builds one step row in the single period; its amount is 200000 plus the step, so step 2
     * gives 200002.
     */
    private static JKyryh kyryh(String kyryhycd, int kyu, int gou) {
        JKyryh jkyryh = new JKyryh();
        jkyryh.setComp_id(new JKyryhPK());
        jkyryh.getComp_id().setTeksttdy(START);
        jkyryh.getComp_id().setKyryhycd(kyryhycd);
        jkyryh.getComp_id().setKyu(kyu);
        jkyryh.getComp_id().setGou(gou);
        jkyryh.setTekenddy(END);
        jkyryh.setKingaku1(200000 + gou);
        return jkyryh;
    }

    /**
     * Every amount row built here belongs to grade 1.
     */
    private static JKkryh kkryh(String kyryhycd, int gou, String ksnkmkcd, int kingaku) {
        JKkryh jkkryh = new JKkryh();
        jkkryh.setComp_id(new JKkryhPK());
        jkkryh.getComp_id().setTeksttdy(START);
        jkkryh.getComp_id().setKyryhycd(kyryhycd);
        jkkryh.getComp_id().setKyu(1);
        jkkryh.getComp_id().setGou(gou);
        jkkryh.getComp_id().setKsnkmkcd(ksnkmkcd);
        jkkryh.setTekenddy(END);
        jkkryh.setKingaku(kingaku);
        return jkkryh;
    }

    @Test
    public void stepsAreListedAndAmountsReplaced() {
        KihnKkhsAppService service = ApplicationServiceRegistry.getServiceObject(KihnKkhsAppService.class);
        String kyryhycd = "H" + TestIds.unique(0, 1000, 1);
        // This key carries only the table code, and it is passed with the histories to the save.
        JKyryhPK all = new JKyryhPK();
        all.setKyryhycd(kyryhycd);
        List<List<JKyryh>> histories = new ArrayList<List<JKyryh>>();
        // One period with three steps given out of order: grade 1 step 2, grade 1 step 1, grade 2
        // step 1.
        histories.add(Arrays.asList(kyryh(kyryhycd, 1, 2), kyryh(kyryhycd, 1, 1), kyryh(kyryhycd, 2, 1)));
        ApplicationServiceRegistry.getServiceObject(KihnKrhsAppService.class).updateJKyryhMainList(histories, all);

        JKyryhPK grade = new JKyryhPK();
        grade.setKyryhycd(kyryhycd);
        grade.setKyu(1);
        // Only the two grade-1 steps are returned, and step 1 comes first even though it was saved
        // second.
        List<JKyryh> honpou = service.findHonpouList(grade);
        assertEquals(2, honpou.size());
        assertEquals(1, honpou.get(0).getComp_id().getGou().intValue());

        JKkryhPK key = new JKkryhPK();
        key.setKyryhycd(kyryhycd);
        key.setKyu(1);
        // The first save writes steps 1 and 2 for item A1. The second writes only step 1 with
        // 1200, and just that one row remains, so each save replaces the grade's amounts instead
        // of merging.
        service.updateJkyryhMainList(Arrays.asList(kkryh(kyryhycd, 1, "A1", 1000), kkryh(kyryhycd, 2, "A1", 1100)), key);
        service.updateJkyryhMainList(Arrays.asList(kkryh(kyryhycd, 1, "A1", 1200)), key);

        JKkryhRequest request = new JKkryhRequest();
        request.setKyryhycd(kyryhycd);
        request.setKyu(1);
        List<JKkryh> saved = service.findJkkryhList(request);
        assertEquals(1, saved.size());
        assertEquals(1200, saved.get(0).getKingaku().intValue());
    }

    /** KihnKkhsPanel warns of an empty calculation item with its page and the item name */
    @Test
    public void missingItemWarningNamesPageAndItem() {
        // Page 2 and the item name are passed as arguments, and the check only requires both to
        // appear in the text.
        String text = MessageManager.getMessage("kihnkkhs.error.noinputksnkmk", new Object[] {Integer.valueOf(2), "ITEM"});
        assertTrue(text, text.contains("2") && text.contains("ITEM"));
    }
}
