/*
 * Seeds a fresh company code with three statement-account rows, an operating account tied to the
 * lowest one, that account's payment-fund kind, two journal patterns and two budget units, then
 * checks the accounting look-up services against those rows. setUp registers a DummyUser globally
 * before any service is taken from ApplicationServiceRegistry, and commits its inserts before the
 * tests query them. The last test replaces that user with a KikanUser whose environment turns on
 * the budget-key permission check, so it adds its role-authority row before calling findHYsntk.
 */
package com.belnonex.campus.system.kaike.common.app;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HSwkpt;
import com.belnonex.campus.domain.entity.HYsntk;
import com.belnonex.campus.domain.kaike.common.bean.FindHSwkptListRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindYokinKamokRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindYokinKamokResponse;
import com.belnonex.campus.domain.kaike.common.bean.KamokInfo;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;

import java.util.Arrays;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * Accounting common look-ups used by the 102 screens' panels: statement accounts (KaikKamokPanel/ComboBox),
 * deposit accounts (YknkmkPanel), journal patterns (SwkptncdComboBox) and budget units (MobunPanel).
 */
public class KaikCommonAppServiceTest {

    /**
     * Company code made per setUp run; every seeded row and every query carries it, so counts in
     * the assertions see only this run's rows.
     */
    private String kaisyocd;

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("kkcmtest");
        // The global user gets the default operation properties before the services are asked for
        // anything.
        DefaultEnvProperties.appendDefaultUnyouProperties(user.getEnv());
        UserManager.registerGlobal(user);
        // The "C" prefix keeps these codes apart from the other test classes here, which use "V",
        // "D" and "H".
        kaisyocd = "C" + TestIds.unique(0, 100000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Three accounts of statement K1 at levels 4, 5 and 6: DAI with its middle and small codes
        // starred, CYU under it, and YOKIN as the level-6 account under CYU.
        session.createSQLQuery("INSERT INTO H_KIKMKTBL (KAISYOCD, KSNSYOCD, BUKEI_CD, SYOKEICD, DAIKMKCD, CYUKMKCD,"
                + " SYOKMKCD, UTIWK1CD, UTIWK2CD, UTIWK3CD, KSINAM_R, KMKLVLKN, UPDATENO) VALUES"
                + " ('" + kaisyocd + "', 'K1', '1', '1', '01', '**', '***', '***', '***', '**', 'DAI', '4', 1),"
                + " ('" + kaisyocd + "', 'K1', '1', '1', '01', '01', '***', '***', '***', '**', 'CYU', '5', 1),"
                + " ('" + kaisyocd + "', 'K1', '1', '1', '01', '01', '001', '***', '***', '**', 'YOKIN', '6', 1)")
                .executeUpdate();
        // Maps operating account U1 to the level-6 YOKIN account's full code path.
        session.createSQLQuery("INSERT INTO H_UKRENTBL (KAISYOCD, KSNSYOCD, UNKAMKCD, BUKEI_CD, SYOKEICD, DAIKMKCD,"
                + " CYUKMKCD, SYOKMKCD, UTIWK1CD, UTIWK2CD, UTIWK3CD, UPDATENO) VALUES"
                + " ('" + kaisyocd + "', 'K1', 'U1', '1', '1', '01', '01', '001', '***', '***', '**', 1)")
                .executeUpdate();
        // U1's payment-fund kind is "2", the value yokinKamokAreListed asks for.
        session.createSQLQuery("INSERT INTO H_UNKMKTBL (KAISYOCD, UNKAMKCD, SHRSKNKN, UPDATENO) VALUES"
                + " ('" + kaisyocd + "', 'U1', '2', 1)").executeUpdate();
        // P2 goes in before P1, so the test's expectation that P1 comes first checks the query's
        // ordering rather than insertion order.
        session.createSQLQuery("INSERT INTO H_SWKPTTBL (KAISYOCD, SWKPTNCD, DNPSBTCD, SPTNAM_C, UPDATENO) VALUES"
                + " ('" + kaisyocd + "', 'P2', '02', 'PAT2', 1), ('" + kaisyocd + "', 'P1', '01', 'PAT1', 1)")
                .executeUpdate();
        session.createSQLQuery("INSERT INTO H_YSNTKTBL (KAISYOCD, YSNTKECD, YSNSYOCD, YSTNAM_R, UPDATENO) VALUES"
                + " ('" + kaisyocd + "', 'Y1', '01', 'YST1', 1), ('" + kaisyocd + "', 'Y2', '01', 'YST2', 1)")
                .executeUpdate();
        // Committing before the tests run makes the rows durable for the service calls; closing
        // releases the session, which is used only for seeding.
        session.getTransaction().commit();
        session.close();
    }

    /** The statement's accounts up to a level (以下) or of that level alone, with their operating accounts. */
    @Test
    public void kamokInfoFollowsLevelRange() {
        KaikKamokComAppService service = ApplicationServiceRegistry.getServiceObject(KaikKamokComAppService.class);
        // Up to level 5 leaves out the level-6 YOKIN row, giving DAI then CYU; CYU is expected to
        // list U1 even though U1 is mapped to the level-6 account beneath it.
        List<KamokInfo> upTo = service.findKamokInfoList(kaisyocd, 2024, "K1", "5", "1", "2");
        assertEquals(2, upTo.size());
        assertEquals("DAI", upTo.get(0).getKsinamR());
        assertEquals(Arrays.asList("U1"), upTo.get(1).getUnkamkcdList());

        // The five-argument call with "2" is expected to return only the level-5 row, CYU.
        List<KamokInfo> only = service.findKamokInfoList(kaisyocd, 2024, "K1", "5", "2");
        assertEquals(1, only.size());
        assertEquals("CYU", only.get(0).getKsinamR());
    }

    /** The deposit accounts (支払資金区分 預金) of the statement. */
    @Test
    public void yokinKamokAreListed() {
        FindYokinKamokRequest request = new FindYokinKamokRequest();
        request.setKaisyocd(kaisyocd);
        request.setKaikenen(2024);
        request.setKsnsyocd("K1");
        // Fund kind "2" matches U1, so the one result is the YOKIN account that U1 maps to.
        request.setShrsknkns(new String[] {"2"});
        List<FindYokinKamokResponse> list = ApplicationServiceRegistry.getServiceObject(YknkmkComAppService.class)
                .findYokinKamokList(request);
        assertEquals(1, list.size());
        assertEquals("YOKIN", list.get(0).getKsinamR());
    }

    /** Journal patterns of the company, of one slip kind when given; budget units of the company. */
    @Test
    public void swkptAndYsntkAreListed() {
        FindHSwkptListRequest request = new FindHSwkptListRequest();
        request.setKaisyocd(kaisyocd);
        KaikSwkptComAppService swkpt = ApplicationServiceRegistry.getServiceObject(KaikSwkptComAppService.class);
        // Without a slip kind both patterns come back, P1 first; setting "02" then narrows the
        // list to P2.
        List<HSwkpt> all = swkpt.findHSwkptList(request);
        assertEquals(2, all.size());
        assertEquals("P1", all.get(0).getSwkptncd());
        request.setDnpsbtcd("02");
        assertEquals("PAT2", swkpt.findHSwkptList(request).get(0).getSptnamC());

        // Asking for Y2 returns Y2 alone, although Y1 belongs to the same company.
        List<HYsntk> ysntk = ApplicationServiceRegistry.getServiceObject(KaikMobunComAppService.class)
                .findHYsntk(kaisyocd, "Y2", 2024);
        assertEquals(1, ysntk.size());
        assertEquals("YST2", ysntk.get(0).getYstnamR());
    }

    /** With the budget-key permission check on, the budget keys the user's roles hold for the company (会社役割権限). */
    @Test
    public void ysntkKeepToTheCompanyRoleAuthority() {
        KikanUser user = new KikanUser("kkcmtest");
        user.setKinounam("NijiDnpu");
        // Reusing the environment of the user registered in setUp keeps its default properties;
        // turning on ytkkgskn switches on the budget-key check.
        user.setEnv(UserManager.get().getEnv());
        user.getEnv().set(KubunCommon.UNYOU_KAIKEI, "ytkkgskn", KubunHojin.SETTEIKN_YES.getValue());
        user.setYakuwacdList(Arrays.asList("R1"));
        UserManager.registerGlobal(user);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Grants role R1 budget key Y1, with the budget-key code kind, update operation and system
        // KK.
        session.createSQLQuery("INSERT INTO H_KYWKGTBL (KAISYOCD, YAKUWACD, CODSBTKN, CODE_CD, OPERATKN, SYSTEMKN, UPDATENO)"
                + " VALUES ('" + kaisyocd + "', 'R1', '" + KubunHojin.CODSBTKN_YSNTK.getValue() + "', 'Y1', '"
                + KubunCommon.OPERATE_UPDATE.getValue() + "', '" + KubunCommon.SYSTEM_KK.getValue() + "', 1)").executeUpdate();
        session.getTransaction().commit();
        session.close();
        // With no key given, all of the company's keys are candidates, but the check leaves only
        // Y1; Y2 has no authority row.
        List<HYsntk> ysntk = ApplicationServiceRegistry.getServiceObject(KaikMobunComAppService.class)
                .findHYsntk(kaisyocd, null, 2024);
        assertEquals(1, ysntk.size());
        assertEquals("Y1", ysntk.get(0).getYsntkecd());
    }
}
