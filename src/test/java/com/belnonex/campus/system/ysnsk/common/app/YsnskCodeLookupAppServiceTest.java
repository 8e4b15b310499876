/*
 * Exercises the code lookups behind the department and operating-subject input fields, and the
 * not-found messages those fields show. setUp registers a dummy user and inserts, under a fresh
 * company code, two 2026 departments, one 2025 department and two operating subjects. Each lookup
 * test asks a service from ApplicationServiceRegistry for a known code and expects the short name,
 * then for an unknown code and expects an empty list or null. The message tests check the texts
 * that MessageManager builds with the entered code as an argument.
 */
package com.belnonex.campus.system.ysnsk.common.app;

import static com.belnonex.campus.SqlTestSupport.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.entity.HBumon;
import com.belnonex.campus.domain.entity.HBumonKey;
import com.belnonex.campus.domain.entity.HUnkmk;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 部門コード・運営科目コードの入力欄が引く部門・運営科目 (code entered: found or not).
 */
public class YsnskCodeLookupAppServiceTest {

    /**
     * Company code built in setUp from TestIds.unique; every row inserted here and every lookup
     * key carries it, so the lookups only match this class's rows.
     */
    private String kaisyocd;

    @Before
    public void setUp() {
        // The services below are called under this globally registered user, so it must be in
        // place before any lookup.
        UserManager.registerGlobal(new DummyUser("h68btest"));
        kaisyocd = "Y" + TestIds.unique(0, 100000, 1);
        sql("INSERT INTO H_BUMONTBL (KAISYOCD, KAIKENEN, BUMONCD, BMNNAM_C, BMNNAM_R, UPDATENO) VALUES ('"
                + kaisyocd + "', 2026, 'B02', '経理部門', '経理', 0)");
        sql("INSERT INTO H_BUMONTBL (KAISYOCD, KAIKENEN, BUMONCD, BMNNAM_C, BMNNAM_R, UPDATENO) VALUES ('"
                + kaisyocd + "', 2026, 'B01', '総務部門', '総務', 0)");
        // This row is for 2025, so the 2026 keys used by the lookups must not match it.
        sql("INSERT INTO H_BUMONTBL (KAISYOCD, KAIKENEN, BUMONCD, BMNNAM_C, BMNNAM_R, UPDATENO) VALUES ('"
                + kaisyocd + "', 2025, 'B09', '旧部門', '旧', 0)");
        sql("INSERT INTO H_UNKMKTBL (KAISYOCD, UNKAMKCD, UKANAM_C, UKANAM_R, UPDATENO) VALUES ('"
                + kaisyocd + "', 'U2', '図書費', '図書', 0)");
        sql("INSERT INTO H_UNKMKTBL (KAISYOCD, UNKAMKCD, UKANAM_C, UKANAM_R, UPDATENO) VALUES ('"
                + kaisyocd + "', 'U1', '消耗品費', '消耗品', 0)");
    }

    @Test
    public void bumonIsFoundByCode() {
        // The department key fixes company, year and code; with the rows above, exactly one row
        // matches B02 in 2026.
        HBumonKey key = new HBumonKey();
        key.setKaisyocd(kaisyocd);
        key.setKaikenen(2026);
        key.setBumoncd("B02");
        List<HBumon> found = ApplicationServiceRegistry.getServiceObject(YSBumoncdAppService.class).findHBumonList(key);
        assertEquals(1, found.size());
        assertEquals("経理", found.get(0).getBmnnamR());

        // Only the code changes on the same key; B99 was never inserted, so the department lookup
        // answers with an empty list rather than null.
        key.setBumoncd("B99");
        assertTrue(ApplicationServiceRegistry.getServiceObject(YSBumoncdAppService.class).findHBumonList(key).isEmpty());
    }

    @Test
    public void unkamkIsFoundByCode() {
        // The subject lookup takes an HUnkmk entity as its key and returns one entity, or null
        // when nothing matches.
        HUnkmk key = new HUnkmk();
        key.setKaisyocd(kaisyocd);
        key.setUnkamkcd("U2");
        HUnkmk found = ApplicationServiceRegistry.getServiceObject(YSUnkamkcdAppService.class).findHUnkmk(key);
        assertEquals("図書", found.getUkanamR());
        key.setUnkamkcd("U9");
        assertNull(ApplicationServiceRegistry.getServiceObject(YSUnkamkcdAppService.class).findHUnkmk(key));
    }

    /**
     * The department message is given its argument as an Object array and the subject message as a
     * single value; both expected texts carry the entered code.
     */
    @Test
    public void codeNotFoundMessagesNameTheCode() {
        // YSBumoncdPanel / YSUnkamkcdPanel.verify, after the lookups above found nothing (MessageUtil.addErrorMessage)
        assertEquals("\u90e8\u9580\u30b3\u30fc\u30c9\u300cB99\u300d\u306f\u767b\u9332\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002",
                MessageManager.getMessage("bumoncdPanel.msg.nobumon", new Object[] {"B99"}));
        assertEquals("\u904b\u55b6\u79d1\u76ee\u30b3\u30fc\u30c9\u300cU9\u300d\u306f\u767b\u9332\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002",
                MessageManager.getMessage("unkamkcdPanel.msg.nounkamk", "U9"));
    }

    /**
     * The not-found template is fetched first with no arguments and then used as the message key,
     * with the kind's message key and the code as arguments. The two expected texts differ
     * although the code is the same, so the kind key changes the output.
     */
    @Test
    public void payeeNotFoundMessageNamesTheKind() {
        // TorihikisakiPanel.verify: the not-found text with the kind's key and the entered code as arguments
        String text = MessageManager.getMessage("torihikisakiPanel.msg.notfound", new Object[] {});
        assertEquals("\u652f\u6255\u5148\u300cS9\u300d\u306f\u767b\u9332\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002",
                MessageManager.getMessage(text, "torihikisakiPanel.msg.shrnam", "S9"));
        assertEquals("\u8cfc\u5165\u5148\u300cS9\u300d\u306f\u767b\u9332\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002",
                MessageManager.getMessage(text, "torihikisakiPanel.msg.knynam", "S9"));
    }
}
