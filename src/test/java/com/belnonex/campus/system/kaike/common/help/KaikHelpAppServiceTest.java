/*
 * Checks the accounting help dialogs' services on rows of a company code made for this run: 摘要
 * lists, slip search by kind and by state, and the codes of a 目的 ID. setUp seeds three 摘要, two of
 * them tied to operating account U1, two slips of kinds 01 and 02, and one 目的 ID with two codes.
 * Tests that need more rows insert and commit them before calling the service. findMobunId is
 * expected to return only the ID whose codes match the chosen ones exactly, not one that also has
 * a code on a further level.
 */
package com.belnonex.campus.system.kaike.common.help;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.entity.HMobun;
import com.belnonex.campus.domain.entity.HTekyo;
import com.belnonex.campus.domain.hojin.common.bean.FindMobunIdMocod;
import com.belnonex.campus.domain.kaike.common.bean.FindHDenpyListResponse;
import com.belnonex.campus.domain.kaike.common.bean.FindMobunIdRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindMobunIdResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kaike.common.help.dnpf.app.HelpDnpfAppService;
import com.belnonex.campus.system.kaike.common.help.dnpf.bean.HelpDnpfRequest;
import com.belnonex.campus.system.kaike.common.help.ktyf.app.HelpKtyfAppService;
import com.belnonex.campus.system.kaike.common.help.mkbf.app.HelpMkbfAppService;
import com.belnonex.campus.system.kaike.common.help.tkyf.app.HelpTkyfAppService;

import java.util.Arrays;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * Accounting help dialogs: 摘要 (all of the company / those of an operating account), 伝票 search and the codes of
 * a 目的 ID, on rows of the test's own company.
 */
public class KaikHelpAppServiceTest {

    /**
     * Company code for this run; every seeded row carries it.
     */
    private String kaisyocd;
    /**
     * Both the first slip's id and the 目的 ID seeded in setUp; id + 1 is the second slip and, in
     * one test, a second 目的 ID.
     */
    private long id;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("kkhltest"));
        long n = TestIds.unique(0, 100000, 1);
        // The "H" prefix and the remainder keep the code apart from the other classes' companies.
        kaisyocd = "H" + n % 100000;
        id = TestIds.unique(900000, 50000, 2);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery("INSERT INTO H_TEKYOTBL (KAISYOCD, TEKIYOCD, TEKIYO_C, UPDATENO) VALUES"
                + " ('" + kaisyocd + "', 'T1', 'TEKIYO1', 1), ('" + kaisyocd + "', 'T2', 'TEKIYO2', 1),"
                + " ('" + kaisyocd + "', 'T3', 'TEKIYO3', 1)").executeUpdate();
        // Ties only T2 and T3 to U1, so the account-bound list has two rows while the company has
        // three.
        session.createSQLQuery("INSERT INTO H_UKMTYTBL (KAISYOCD, UNKAMKCD, TEKIYOCD, UPDATENO) VALUES"
                + " ('" + kaisyocd + "', 'U1', 'T2', 1), ('" + kaisyocd + "', 'U1', 'T3', 1)").executeUpdate();
        // Two slips of month 4 with kinds 01 and 02 and texts SLIP1 and SLIP2 give the kind filter
        // one row to keep.
        session.createSQLQuery("INSERT INTO H_DENPYTBL (DENPY_ID, KAISYOCD, KAIKENEN, SKMNTHKN, DENPYODY, DENPYONO,"
                + " DNPSBTCD, DNPTEKYO, UPDATENO) VALUES (" + id + ", '" + kaisyocd + "', 2024, 4, CURRENT_TIMESTAMP,"
                + " '0000001', '01', 'SLIP1', 1), (" + (id + 1) + ", '" + kaisyocd + "', 2024, 4, CURRENT_TIMESTAMP,"
                + " '0000002', '02', 'SLIP2', 1)").executeUpdate();
        // 目的 ID id has code A on level M1 and code B on level M2.
        session.createSQLQuery("INSERT INTO H_MOBUNTBL (MOBUN_ID, KAISYOCD, YSNTKECD, MOKKNRCD, MOKTKICD, UPDATENO)"
                + " VALUES (" + id + ", '" + kaisyocd + "', 'Y1', 'M1', 'A', 1), (" + id + ", '" + kaisyocd
                + "', 'Y1', 'M2', 'B', 1)").executeUpdate();
        session.getTransaction().commit();
        session.close();
    }

    /** HelpTkyf lists every 摘要 of the company; HelpKtyf only those tied to the operating account. */
    @Test
    public void tekyoAreListed() {
        // HelpTkyf returns all three of the company's 摘要.
        List<HTekyo> all = ApplicationServiceRegistry.getServiceObject(HelpTkyfAppService.class).findHTekyoList(kaisyocd);
        assertEquals(3, all.size());
        // HelpKtyf with U1 returns T2's and T3's, with TEKIYO2 first; an account with no ties, U9,
        // gives an empty list.
        List<HTekyo> ofAccount = ApplicationServiceRegistry.getServiceObject(HelpKtyfAppService.class)
                .findHTekyoList(kaisyocd, "U1");
        assertEquals(2, ofAccount.size());
        assertEquals("TEKIYO2", ofAccount.get(0).getTekiyoC());
        assertEquals(0, ApplicationServiceRegistry.getServiceObject(HelpKtyfAppService.class)
                .findHTekyoList(kaisyocd, "U9").size());
    }

    /** HelpDnpf finds the company's slips, narrowed by the slip kind. */
    @Test
    public void slipsAreFound() {
        HelpDnpfRequest request = new HelpDnpfRequest();
        request.setKaisyocd(kaisyocd);
        HelpDnpfAppService service = ApplicationServiceRegistry.getServiceObject(HelpDnpfAppService.class);
        // With no kind set both slips come back; kind 02 leaves SLIP2 alone.
        assertEquals(2, service.findHDenpyList(request).size());
        request.setDnpsbtcd("02");
        List<FindHDenpyListResponse> list = service.findHDenpyList(request);
        assertEquals(1, list.size());
        assertEquals("SLIP2", list.get(0).getDnptekyo());
    }

    /** HelpDnpf's 伝票状況 boxes send the states to list; a slip in a state left unchecked is not listed. */
    @Test
    public void slipStateBoxes() {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The first slip gets state 1 and the second state 2.
        session.createSQLQuery("UPDATE H_DENPYTBL SET DNPJYOKN = CASE WHEN DENPY_ID = " + id + " THEN '1' ELSE '2' END"
                + " WHERE KAISYOCD = '" + kaisyocd + "'").executeUpdate();
        session.getTransaction().commit();
        session.close();
        HelpDnpfRequest request = new HelpDnpfRequest();
        request.setKaisyocd(kaisyocd);
        // Only states 2 and 3 are requested, so the state-1 slip drops out and SLIP2 remains.
        request.setDnpjyokns(new String[] {"2", "3"});
        List<FindHDenpyListResponse> list = ApplicationServiceRegistry.getServiceObject(HelpDnpfAppService.class)
                .findHDenpyList(request);
        assertEquals(1, list.size());
        assertEquals("SLIP2", list.get(0).getDnptekyo());
    }

    /** HelpMkbf reads the codes of a 目的 ID. */
    @Test
    public void mobunCodesAreRead() {
        // Both code rows of the seeded 目的 ID are returned.
        List<HMobun> list = ApplicationServiceRegistry.getServiceObject(HelpMkbfAppService.class).findHMobunList(id);
        assertEquals(2, list.size());
    }

    /**
     * HelpMkbf's 選択 hands back the one 目的 ID whose codes are exactly the chosen ones of the budget unit's
     * levels; a 目的 ID of the unit with a code on a further level (another year's level structure) is not it.
     */
    @Test
    public void mobunIdOfExactlyTheChosenCodes() {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // id + 1 has the same M1/A and M2/B codes plus C on a third level M3.
        session.createSQLQuery("INSERT INTO H_MOBUNTBL (MOBUN_ID, KAISYOCD, YSNTKECD, MOKKNRCD, MOKTKICD, UPDATENO)"
                + " VALUES (" + (id + 1) + ", '" + kaisyocd + "', 'Y1', 'M1', 'A', 1), (" + (id + 1) + ", '" + kaisyocd
                + "', 'Y1', 'M2', 'B', 1), (" + (id + 1) + ", '" + kaisyocd + "', 'Y1', 'M3', 'C', 1)").executeUpdate();
        session.getTransaction().commit();
        session.close();
        FindMobunIdRequest request = new FindMobunIdRequest();
        request.setKaisyocd(kaisyocd);
        request.setYsntkecd("Y1");
        request.setKaikenen(2024);
        // The chosen codes and the two levels passed in are M1 and M2, so id + 1 fails the exact
        // match through its M3 code, leaving id as the only result.
        request.setMocodList(Arrays.asList(new FindMobunIdMocod("M1", "A"), new FindMobunIdMocod("M2", "B")));
        List<Code> levels = Arrays.asList(new Code(new CodePK("H001", "M1"), null, null, null),
                new Code(new CodePK("H001", "M2"), null, null, null));
        List<FindMobunIdResponse> list = ApplicationServiceRegistry.getServiceObject(HelpMkbfAppService.class)
                .findMobunId(request, levels);
        assertEquals(1, list.size());
        assertEquals(Long.valueOf(id), list.get(0).getMobunId());
    }
}
