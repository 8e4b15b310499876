/*
 * Saves staff entries and issue records keyed by staff id and sequence number. The tests check the
 * staff search by issue code and date range, and the replacement of one staff member's records by
 * deleteUpdateJhtmrkList. That method takes the rows as loaded and the edited list, renumbered
 * 1..n in its new order, and the records read back afterwards are checked by count, order and
 * content. htmrk builds one record from id, number, code and date.
 */
package com.belnonex.campus.system.jkcmn.kojn.hrku;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JAgmtrPK;
import com.belnonex.campus.domain.JHtmrk;
import com.belnonex.campus.domain.JHtmrkPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;
import com.belnonex.campus.system.jkcmn.kojn.hrku.app.KojnHrkuAppService;
import com.belnonex.campus.system.jkcmn.kojn.hrku.bean.KojnHrkuRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;
import org.junit.Test;

/**
 * 教授等管理(発行編): staff found by their issue records (code, date range); the records are replaced in their new
 * order.
 */
public class KojnHrkuAppServiceTest {

    @Test
    public void staffFoundByIssueRecordsAndRecordsRenumbered() {
        UserManager.registerGlobal(new DummyUser("h46gtest"));
        KojnHrkuAppService service = ApplicationServiceRegistry.getServiceObject(KojnHrkuAppService.class);
        int id = TestIds.unique(940000, 1000, 1);
        Date y2000 = DateUtil.getDate(2000, 4, 1);
        JAgmtr jagmtr = new JAgmtr();
        jagmtr.setComp_id(new JAgmtrPK(id, id, y2000, 1, y2000));
        jagmtr.setKysykNo("G" + id);
        jagmtr.setShimeiC("発行 太郎");
        JkhnPrintTestSupport.save(jagmtr, htmrk(id, 1, "A", DateUtil.getDate(2020, 5, 1)),
                htmrk(id, 2, "B", DateUtil.getDate(2021, 5, 1)));

        KojnHrkuRequest request = new KojnHrkuRequest();
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        request.setKysykNo("G" + id);
        request.setHatreicds(new String[] {"B"});
        // Only record B has code B, so the staff member is found once.
        assertEquals(1, service.findKyosyList(request).size());
        // A lower bound in 2022 lies after record B's 2021 date, so nothing matches.
        request.setHaturedyFrom(DateUtil.getDate(2022, 1, 1));
        assertEquals(0, service.findKyosyList(request).size());
        request.setHatreicds(new String[] {"A"});
        // The lower bound is cleared so that only the end-of-2020 upper bound applies, and record
        // A, dated in 2020, matches code A.
        request.setHaturedyFrom(null);
        request.setHaturedyTo(DateUtil.getDate(2020, 12, 31));
        assertEquals(Integer.valueOf(id), service.findKyosyList(request).get(0).getKyosyoid());

        // the screen hands the loaded rows and the edited list renumbered in its new order
        List<JHtmrk> before = service.findJHtmrkList(id);
        // edited is a separate list, so reversing it and removing from it leave the before list's
        // order and size as they were.
        List<JHtmrk> edited = new ArrayList<JHtmrk>();
        for (JHtmrk h : service.findJHtmrkList(id)) {
            edited.add(h);
        }
        // With rows read as [A 1, B 2], reversing gives [B, A] and removing index 1 drops A,
        // leaving B, which is then renumbered 1.
        Collections.reverse(edited);
        edited.remove(1);
        edited.get(0).getComp_id().setHtmrnban(1);
        service.deleteUpdateJhtmrkList(before, edited);
        List<JHtmrk> after = service.findJHtmrkList(id);
        // Only B should remain, with A's record gone.
        assertEquals(1, after.size());
        assertEquals("B", after.get(0).getHatreicd());
    }

    /**
     * As the screen hands them: the snapshot is a property copy of the loaded rows (sharing their keys), and the
     * edited list is renumbered before the call; a removed first record and a moved one leave exactly the edited rows.
     */
    @Test
    public void recordsReplacedFromTheScreensSnapshot() throws Exception {
        UserManager.registerGlobal(new DummyUser("h46gtest"));
        KojnHrkuAppService service = ApplicationServiceRegistry.getServiceObject(KojnHrkuAppService.class);
        int id = TestIds.unique(941000, 1000, 1);
        JkhnPrintTestSupport.save(htmrk(id, 1, "A", DateUtil.getDate(2020, 5, 1)),
                htmrk(id, 2, "B", DateUtil.getDate(2021, 5, 1)), htmrk(id, 3, "C", DateUtil.getDate(2022, 5, 1)));

        // copyProperties copies property values shallowly, so each copy in before holds the same
        // key object as its row in edited, and renumbering edited changes those keys as seen
        // through before as well.
        List<JHtmrk> edited = service.findJHtmrkList(id);
        List<JHtmrk> before = new ArrayList<JHtmrk>();
        for (JHtmrk h : edited) {
            JHtmrk copy = new JHtmrk();
            PropertyUtils.copyProperties(copy, h);
            before.add(copy);
        }
        // [A 1, B 2, C 3] loses A to give [B, C], reversed to [C, B] and renumbered C 1, B 2; the
        // read-back must be C then B.
        edited.remove(0);
        Collections.reverse(edited);
        for (int i = 0; i < edited.size(); i++) {
            edited.get(i).getComp_id().setHtmrnban(i + 1);
        }
        service.deleteUpdateJhtmrkList(before, edited);
        List<JHtmrk> after = service.findJHtmrkList(id);
        assertEquals(2, after.size());
        assertEquals("C", after.get(0).getHatreicd());
        assertEquals("B", after.get(1).getHatreicd());
    }

    /**
     * Builds a record keyed by staff id and sequence number, with only the code and date set.
     */
    private static JHtmrk htmrk(int kyosyoid, int no, String hatreicd, Date haturedy) {
        JHtmrk h = new JHtmrk();
        h.setComp_id(new JHtmrkPK(kyosyoid, no));
        h.setHatreicd(hatreicd);
        h.setHaturedy(haturedy);
        return h;
    }

    /** The record dialog's 発令内容 takes 400 characters; a record saved with that many keeps them whole. */
    @Test
    public void issueContentOfTheFieldsFullLengthIsSaved() throws Exception {
        // Saves record A alone, sets its hatnaiyo to 400 repeats of one character and expects
        // exactly that string back after the save.
        UserManager.registerGlobal(new DummyUser("h46gtest"));
        KojnHrkuAppService service = ApplicationServiceRegistry.getServiceObject(KojnHrkuAppService.class);
        int id = TestIds.unique(942000, 1000, 1);
        JkhnPrintTestSupport.save(htmrk(id, 1, "A", DateUtil.getDate(2020, 5, 1)));
        List<JHtmrk> edited = service.findJHtmrkList(id);
        List<JHtmrk> before = new ArrayList<JHtmrk>();
        for (JHtmrk h : edited) {
            JHtmrk copy = new JHtmrk();
            PropertyUtils.copyProperties(copy, h);
            before.add(copy);
        }
        // new char[400] holds 400 '\0' characters, and replacing each with one fixed character
        // gives a string of exactly 400 characters.
        String hatnaiyo = new String(new char[400]).replace('\0', '\u767a');
        edited.get(0).setHatnaiyo(hatnaiyo);
        service.deleteUpdateJhtmrkList(before, edited);
        assertEquals(hatnaiyo, service.findJHtmrkList(id).get(0).getHatnaiyo());
    }
}
