/*
 * Checks SkkoShmbAppService against one mail and two recipients written straight to the database.
 * setUp gives each test a fresh id block and two staff whose numbers share a prefix. The first
 * staff has a kana name and no TAISYFLG; the second has TAISYFLG '1' and no kana name. The tests
 * find and read the mail and filter recipients by number range, serving state, kana name and
 * number prefix. One test checks that the mail search keeps to a result limit.
 */
package com.belnonex.campus.system.ysnsk.skko.shmb;

import com.belnonex.campus.system.ysnsk.YsnskTestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.belnonex.campus.domain.common.ysnsk.FindResultLimitterForYsnsk;
import com.belnonex.campus.domain.entity.Mail;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.ysnsk.skko.shmb.app.SkkoShmbAppService;
import com.belnonex.campus.system.ysnsk.skko.shmb.bean.SkkoShmbFindRequest;
import com.belnonex.campus.system.ysnsk.skko.shmb.bean.SkkoShmbHaisinsakiRequest;
import com.belnonex.campus.system.ysnsk.skko.shmb.bean.SkkoShmbHaisinsakiResponse;
import com.belnonex.campus.system.ysnsk.ynhn.YnhnBudgetTestSupport;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 所属異動メール: the mail of the chosen kind is found and read; the recipients are the staff of the conditions
 * (number range, serving or retired) with their mail address.
 */
public class SkkoShmbAppServiceTest {

    /**
     * Both fields are set anew in setUp from the id block, so each test matches only its own rows.
     */
    private String mailId;
    private String staff;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h69atest"));
        // The block gives two ids: n is used for the mail, the first person and staff 1, and n+1
        // for the second person and staff 2.
        long n = YsnskTestIds.block(2);
        this.mailId = "M" + n;
        this.staff = "H69A" + n;
        // The mail name begins with 執行明細, the text the first test searches by, and its subject is
        // what findMail is expected to return.
        YnhnBudgetTestSupport.exec("INSERT INTO MAILTBL (MAIL_ID, MAILNAME, SUBJECT, UPDATENO) VALUES (?, ?, ?, 0)",
                mailId, "執行明細のお知らせ", "執行明細");
        for (long kojinId = n; kojinId <= n + 1; kojinId++) {
            YnhnBudgetTestSupport.exec("INSERT INTO KOJINTBL (KOJIN_ID, SHIMEI_C, UPDATENO) VALUES (?, ?, 0)", kojinId, "予算");
        }
        // Staff 1 has a kana name and no TAISYFLG, so it is the one both the serving filter and
        // the kana search keep.
        YnhnBudgetTestSupport.exec("INSERT INTO KYOSYTBL (KYOSYOID, KOJIN_ID, STAFF_NO, SYOMEI_C, SYOMEI_K, MAIL_ADD, UPDATENO)"
                + " VALUES (?, ?, ?, ?, ?, ?, 0)", n, n, staff + "1", "予算 一郎", "ヨサン イチロウ", "ichiro@example.jp");
        // Staff 2 has TAISYFLG '1' and no kana name, so both the serving filter and the kana
        // search drop it.
        YnhnBudgetTestSupport.exec("INSERT INTO KYOSYTBL (KYOSYOID, KOJIN_ID, STAFF_NO, SYOMEI_C, MAIL_ADD, TAISYFLG, UPDATENO)"
                + " VALUES (?, ?, ?, ?, ?, '1', 0)", n + 1, n + 1, staff + "2", "予算 次郎", "jiro@example.jp");
    }

    private static SkkoShmbAppService service() {
        return ApplicationServiceRegistry.getServiceObject(SkkoShmbAppService.class);
    }

    @Test
    public void mailAndRecipients() {
        SkkoShmbFindRequest find = new SkkoShmbFindRequest();
        find.setMailId(mailId);
        find.setMailname("執行明細");
        List<Mail> mails = service().findMailList(find);
        assertEquals(1, mails.size());
        assertEquals("執行明細", service().findMail(mailId).getSubject());

        SkkoShmbHaisinsakiRequest request = new SkkoShmbHaisinsakiRequest();
        request.setMailId(mailId);
        // As strings, staff+"1" and staff+"2" lie between staff+"0" and staff+"9", so the range
        // takes in both staff.
        request.setStaffNoFrom(staff + "0");
        request.setStaffNoTo(staff + "9");
        assertEquals(2, service().findHaisinsakiList(request).size());

        // Zaijyokn '1' keeps only staff 1, the one without TAISYFLG.
        request.setZaijyokn("1");
        List<SkkoShmbHaisinsakiResponse> serving = service().findHaisinsakiList(request);
        assertEquals(1, serving.size());
        assertEquals("予算 一郎", serving.get(0).getTsynamC());
        assertEquals("ichiro@example.jp", serving.get(0).getMailAdd());
        assertEquals("3", serving.get(0).getTaisyokn());

        // With zaijyokn cleared, the number range and the kana name decide, and only staff 1 has a
        // kana name to match.
        request.setZaijyokn(null);
        request.setShimeiK("ヨサン");
        assertEquals(1, service().findHaisinsakiList(request).size());
    }

    /** Above the search limit the screen shows the limit's rows under its warning, not every row but one. */
    @Test
    public void theMailSearchStopsAtTheLimit() {
        for (int i = 1; i <= 5; i++) {
            YnhnBudgetTestSupport.exec("INSERT INTO MAILTBL (MAIL_ID, MAILNAME, SUBJECT, UPDATENO) VALUES (?, ?, ?, 0)",
                    mailId + "L" + i, "上限" + mailId, "上限");
        }
        SkkoShmbFindRequest find = new SkkoShmbFindRequest();
        find.setMailname("上限" + mailId);
        // Five mails share the name but the limit is 2; setCount gets the request before
        // findMailList runs.
        FindResultLimitter limitter = new FindResultLimitterForYsnsk(2);
        limitter.setCount(find);
        List<Mail> mails = service().findMailList(find);
        // adjust is expected to return false for the result over the limit and to leave exactly
        // the two rows of the limit.
        assertFalse(limitter.adjust(mails));
        assertEquals(2, mails.size());
    }

    /** The staff number of the screen's first input mode (前方一致) picks the staff whose number starts with it. */
    @Test
    public void theForwardStaffNumberPicksTheStaffStartingWithIt() {
        SkkoShmbHaisinsakiRequest request = new SkkoShmbHaisinsakiRequest();
        request.setMailId(mailId);
        // The bare prefix matches both staff+"1" and staff+"2".
        request.setStaffNo(staff);
        assertEquals(2, service().findHaisinsakiList(request).size());
    }
}
