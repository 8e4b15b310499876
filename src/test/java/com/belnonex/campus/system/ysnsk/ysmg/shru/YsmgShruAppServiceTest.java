/*
 * Exercises YsmgShruAppService as the dummy user "h69dtest", with headers (HShrdy) keyed by year
 * and 部門 code and detail rows (HShrme) built by meisai(). One test covers insert, find, an update
 * that keeps, removes and adds details, the false result for a stale header, and delete. Another
 * looks up the payment date for an application through HShrmeAppService.findSiharady. The last
 * inserts five headers in one year and searches with a limit of 2 through
 * FindResultLimitterForYsnsk.
 */
package com.belnonex.campus.system.ysnsk.ysmg.shru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.ysnsk.FindResultLimitterForYsnsk;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HShrdy;
import com.belnonex.campus.domain.entity.HShrdyKey;
import com.belnonex.campus.domain.entity.HShrme;
import com.belnonex.campus.domain.entity.HShrmeKey;
import com.belnonex.campus.domain.ysnsk.app.HShrmeAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.ysnsk.ysmg.shru.app.YsmgShruAppService;
import com.belnonex.campus.system.ysnsk.ysmg.shru.bean.YsmgShruRequest;
import com.belnonex.campus.system.ysnsk.ysmg.shru.bean.YsmgShruUpdateRequest;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 支払日設定: a header with its detail rows is registered, read back, updated (details replaced), refused when
 * stale, and deleted.
 */
public class YsmgShruAppServiceTest {

    private YsmgShruAppService service;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h69dtest"));
        service = ApplicationServiceRegistry.getServiceObject(YsmgShruAppService.class);
    }

    /**
     * Both dates are set to midnight from "yyyy-mm-dd" strings. Year and 部門 code stay unset, yet
     * the details are later found by the header's year and code, so the insert links them to the
     * header.
     */
    private static HShrme meisai(String limit, String pay, String remark) {
        HShrme m = new HShrme();
        m.setLimitdy(Timestamp.valueOf(limit + " 00:00:00"));
        m.setSiharady(Timestamp.valueOf(pay + " 00:00:00"));
        m.setRemark(remark);
        return m;
    }

    @Test
    public void headerAndDetailsAreSavedUpdatedAndDeleted() {
        HShrdy hshrdy = new HShrdy();
        hshrdy.setKaikenen(2026);
        // The 部門 code is "S" plus a unique number, so each run has its own header key.
        hshrdy.setSinbuncd("S" + TestIds.unique(0, 100000, 1));
        hshrdy.setKijyunkn("1");
        YsmgShruUpdateRequest request = new YsmgShruUpdateRequest();
        request.setHshrdy(hshrdy);
        request.setInsertTaisyoList(new ArrayList<HShrme>(Arrays.asList(
                meisai("2026-04-20", "2026-04-30", "a"), meisai("2026-05-20", "2026-05-31", "b"))));
        assertTrue(service.insert(request));
        // the same key again is refused
        assertFalse(service.insert(request));

        HShrdyKey key = new HShrdyKey();
        key.setKaikenen(2026);
        key.setSinbuncd(hshrdy.getSinbuncd());
        // The header is read back by its key, 2026 plus the 部門 code.
        HShrdy stored = service.findByPrimaryKey(key);
        assertEquals("1", stored.getKijyunkn());
        HShrme cond = new HShrme();
        cond.setKaikenen(2026);
        cond.setSinbuncd(hshrdy.getSinbuncd());
        List<HShrme> details = service.findHShrmeList(cond);
        assertEquals(2, details.size());

        // update: header text, first detail kept with new remark, second removed, one added
        stored.setKijyunkn("2");
        YsmgShruUpdateRequest update = new YsmgShruUpdateRequest();
        update.setHshrdy(stored);
        // The update row carries only dates and a remark. It matches the first detail through its
        // 締日 2026-04-20, so remark "a" becomes "a2".
        update.setUpdateTaisyoList(Arrays.asList(meisai("2026-04-20", "2026-04-30", "a2")));
        update.setDeleteTaisyoList(Arrays.asList(details.get(1)));
        update.setInsertTaisyoList(Arrays.asList(meisai("2026-06-20", "2026-06-30", "c")));
        assertTrue(service.update(update));
        details = service.findHShrmeList(cond);
        // The update keeps one row, drops one and adds one, so the count stays 2. The list then
        // holds "a2" first and "c" second.
        assertEquals(2, details.size());
        assertEquals("a2", details.get(0).getRemark());
        assertEquals("c", details.get(1).getRemark());
        assertEquals("2", service.findByPrimaryKey(key).getKijyunkn());

        // the header read before the update is stale now
        assertFalse(service.update(update));
        // Deleting with the stale header is refused too.
        assertFalse(service.delete(stored));

        // Deleting with a freshly read header also removes all of its details.
        assertTrue(service.delete(service.findByPrimaryKey(key)));
        assertNull(service.findByPrimaryKey(key));
        assertTrue(service.findHShrmeList(cond).isEmpty());
    }

    /**
     * 支払予定日 of an application (申請情報, 基準日 起票日): the 締日 set here is a date, the 起票日 carries the time of
     * day; an application drafted on the 締日 itself gets that 締日's payment date, not the next one.
     */
    @Test
    public void draftedOnTheClosingDayGetsItsPaymentDate() {
        HShrdy hshrdy = new HShrdy();
        hshrdy.setKaikenen(2026);
        hshrdy.setSinbuncd("S" + TestIds.unique(0, 100000, 1));
        // The header's 基準日 kind is 起票日, so the lookup below uses a drafting date and time.
        hshrdy.setKijyunkn(KubunYsnsk.KIJYUNDAY_KIHYOUDAY.getValue());
        YsmgShruUpdateRequest request = new YsmgShruUpdateRequest();
        request.setHshrdy(hshrdy);
        request.setInsertTaisyoList(new ArrayList<HShrme>(Arrays.asList(
                meisai("2026-04-20", "2026-04-30", "a"), meisai("2026-05-20", "2026-05-31", "b"))));
        assertTrue(service.insert(request));

        HShrmeKey key = new HShrmeKey();
        key.setKaikenen(2026);
        key.setSinbuncd(hshrdy.getSinbuncd());
        // The key's 締日 is the closing date 2026-04-20 but at 15:30. The expected payment date is
        // that row's 2026-04-30, not the next row's 2026-05-31.
        key.setLimitdy(Timestamp.valueOf("2026-04-20 15:30:00"));
        HShrme found = ApplicationServiceRegistry.getServiceObject(HShrmeAppService.class).findSiharady(key);
        // Milliseconds are compared, so the expected midnight value must match exactly.
        assertEquals(Timestamp.valueOf("2026-04-30 00:00:00").getTime(), found.getSiharady().getTime());
    }

    /** Above the search limit the screen shows the limit's headers under its warning, not every header but one. */
    @Test
    public void theHeaderSearchStopsAtTheLimit() {
        // A unique year keeps the headers S1 to S5 apart from headers of other runs.
        int year = TestIds.unique(7000, 2000, 1);
        for (int i = 1; i <= 5; i++) {
            HShrdy hshrdy = new HShrdy();
            hshrdy.setKaikenen(year);
            hshrdy.setSinbuncd("S" + i);
            hshrdy.setKijyunkn("1");
            YsmgShruUpdateRequest request = new YsmgShruUpdateRequest();
            request.setHshrdy(hshrdy);
            request.setInsertTaisyoList(new ArrayList<HShrme>());
            assertTrue(service.insert(request));
        }
        YsmgShruRequest find = new YsmgShruRequest();
        find.setKaikenen(year);
        FindResultLimitter limitter = new FindResultLimitterForYsnsk(2);
        // The limit of 2 is put into the search request before the search runs.
        limitter.setCount(find);
        List<HShrdy> found = service.findHShrdyList(find);
        // With five headers in the year, the search returns only two rows, and adjust returns
        // false.
        assertFalse(limitter.adjust(found));
        assertEquals(2, found.size());
    }
}
