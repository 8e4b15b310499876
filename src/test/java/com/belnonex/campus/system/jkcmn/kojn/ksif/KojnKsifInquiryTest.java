/*
 * Checks the inquiry path of KojnKsifPanel against stored rows. It saves one person with an
 * in-office assignment row, two mutual-aid records split at 2015-04-01, and one family row from
 * that date with two members. It then reads them back through three application services in the
 * order the screen uses them. The search result supplies the person id for the mutual-aid list,
 * and the newest record's start date keys the family lookup, so each step depends on the one
 * before. A second test checks only that the list title message carries its count argument.
 */
package com.belnonex.campus.system.jkcmn.kojn.ksif;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JJnkjn;
import com.belnonex.campus.domain.JKazok;
import com.belnonex.campus.domain.JKazokPK;
import com.belnonex.campus.domain.JKysai;
import com.belnonex.campus.domain.JKysaiPK;
import com.belnonex.campus.domain.JKzksy;
import com.belnonex.campus.domain.JKzksyPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.app.JKyosyAppService;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkysy.app.JKazokAppService;
import com.belnonex.campus.domain.jkysy.app.JKysaiAppService;
import com.belnonex.campus.domain.jkysy.bean.JKysaiRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * 共済情報照会 (KojnKsifPanel): the staff member found as the screen asks (staff no., in office today), his mutual-aid
 * records newest first, and, for a record opened in KojnKsifKysaiDialog, the family row of that date with its members.
 */
public class KojnKsifInquiryTest {

    /**
     * Open end date for rows still in force: the assignment row, the later mutual-aid record and
     * the family row all run to it.
     */
    private static final Date MAX = DateUtil.convertStringToDate("9999/12/31");

    @Test
    public void staffFoundWithMutualAidRecordsAndFamilyMembers() {
        UserManager.registerGlobal(new DummyUser("kojnksif"));
        // One id keys the person, the assignment row, both mutual-aid records, the family row and
        // its members, so every lookup below filters to this test's rows.
        int id = TestIds.unique(966000, 1000, 1);
        Date y2000 = DateUtil.getDate(2000, 4, 1);
        Date y2015 = DateUtil.getDate(2015, 4, 1);
        JJnkjn jjnkjn = new JJnkjn();
        jjnkjn.setKojinId(id);
        JAgmtr jagmtr = JkhnPrintTestSupport.agmtr(id, "1", y2000, MAX);
        // The in-office status matches the zaisykkn condition of the search, and the card number
        // set here is asserted on the found row.
        jagmtr.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        jagmtr.setKsonknno("K" + id);
        JKazok jkazok = new JKazok();
        jkazok.setComp_id(new JKazokPK(id, y2015));
        jkazok.setTekenddy(MAX);
        // Records A-1 (2000-04-01 to 2015-03-31) and A-2 (2015-04-01 to MAX) leave no gap. The
        // family row and both members share the 2015 start date, so the members hang under the row
        // the dialog reads. Member 1 has kyosaikn "1" and member 2 has none.
        JkhnPrintTestSupport.save(jjnkjn, jagmtr, kysai(id, y2000, DateUtil.getDate(2015, 3, 31), "A-1"),
                kysai(id, y2015, MAX, "A-2"), jkazok, member(id, y2015, 1, "\u5171\u6e08 \u82b1\u5b50", "1"),
                member(id, y2015, 2, "\u5171\u6e08 \u4e00\u90ce", null));

        // the search as KojnKsifPanel.findKojnSykuList builds it from its conditions
        FindJKysykListRequest request = new FindJKysykListRequest();
        request.setKysykNo("N" + id);
        request.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        Map<String, String> useZaisykkn = new HashMap<String, String>();
        // Only the keys matter: each of the four status values is put with an empty string, so the
        // map holds four entries.
        for (KubunJkcmn zaisykkn : new KubunJkcmn[] {KubunJkcmn.ZAISYOKU_YOTEI, KubunJkcmn.ZAISYOKU_YES,
                KubunJkcmn.ZAISYOKU_WAIT, KubunJkcmn.ZAISYOKU_NO}) {
            useZaisykkn.put(zaisykkn.getValue(), "");
        }
        request.setUseZaisykkn(useZaisykkn);
        // Today's date lies inside the assignment row's 2000-04-01 to MAX period, so the row
        // counts as valid.
        request.setYukoSysdate(JKDateUtil.getThisDate());
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        request.setSelectItems(Arrays.asList("id.kojinId", "id.kyosyoid", "id.keyakNo", "id.teksttdy", "keisttdy",
                "kysykNo", "shimeiC", "shimeiK", "kszknamr", "mibunCd", "zaisykkn", "birthday", "seibetkn",
                "ksonknno"));
        // With one matching person, the cap of 100 does not come into play.
        request.setMaxResults(100);
        List<JKysykBaseResponse> staff = ApplicationServiceRegistry.getServiceObject(JKyosyAppService.class)
                .findKyosyList(request);
        // One row is expected for this person under the number, status and date conditions
        // together.
        assertEquals(1, staff.size());
        assertEquals(Integer.valueOf(id), staff.get(0).getKojinId());
        // No name is set on jagmtr in this test, so the expected value rests on the row
        // JkhnPrintTestSupport.agmtr builds.
        assertEquals("name" + id, staff.get(0).getShimeiC());
        // shown in the detail dialog as the member's card number
        assertEquals("K" + id, staff.get(0).getKsonknno());

        // the mutual-aid list of the selected person, newest first (setEditKyosy)
        JKysaiRequest kysaiRequest = new JKysaiRequest();
        // The person id read from the search result, not the local id, drives the next query, as
        // it does on the screen after a selection.
        kysaiRequest.setKojinid(staff.get(0).getKojinId());
        SortItemList sort = new SortItemList();
        // Descending start date puts A-2 (2015-04-01) ahead of A-1 (2000-04-01), which the
        // assertion on index 0 depends on.
        sort.add(new SortItem("id.teksttdy", "", SortItem.ORDER.DESC));
        kysaiRequest.setSort(sort);
        List<JKysai> kysais = ApplicationServiceRegistry.getServiceObject(JKysaiAppService.class)
                .findJKysaiList(kysaiRequest);
        assertEquals(2, kysais.size());
        assertEquals("A-2", kysais.get(0).getKyosaino());

        // the detail dialog reads the family row valid on the record's start date, with its members
        JKazok found = ApplicationServiceRegistry.getServiceObject(JKazokAppService.class)
                .findUniqueJKazokByPrimaryKey(kysais.get(0).getComp_id().getTeksttdy(), new JKazokPK(id, null));
        // The lookup's PK carries the person id with a null date, so the date argument, 2015-04-01
        // taken from A-2, picks the family row valid then.
        assertEquals(y2015, found.getComp_id().getTeksttdy());
        // Both members saved above come back in the family row's set.
        assertEquals(2, found.getJKzksies().size());
    }

    /**
     * Builds a mutual-aid record keyed by person id and start date, ending on the given date, with
     * kykanykn fixed to "1".
     */
    private static JKysai kysai(int id, Date from, Date to, String kyosaino) {
        JKysai jkysai = new JKysai();
        jkysai.setComp_id(new JKysaiPK(id, from));
        jkysai.setTekenddy(to);
        jkysai.setKyosaino(kyosaino);
        jkysai.setKykanykn("1");
        return jkysai;
    }

    /**
     * Builds a family member keyed by person id, the family row's start date and a sequence
     * number; kyosaikn may be null.
     */
    private static JKzksy member(int id, Date from, int no, String name, String kyosaikn) {
        JKzksy jkzksy = new JKzksy();
        jkzksy.setComp_id(new JKzksyPK(id, from, no));
        jkzksy.setKaznamC(name);
        jkzksy.setKyosaikn(kyosaikn);
        return jkzksy;
    }

    /** KojnKsifPanel titles the mutual-aid list with its row count */
    @Test
    public void mutualAidListTitleCarriesTheCount() {
        // The count 3 is passed as the message argument, and the test needs it only to appear
        // somewhere in the resulting title.
        String title = MessageManager.getMessage("kojnksif.jkysailist.title", 3);
        assertTrue(title, title.contains("3"));
    }
}
