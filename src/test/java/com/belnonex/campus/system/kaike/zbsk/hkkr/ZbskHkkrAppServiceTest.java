/*
 * Checks ZbskHkkr's year-by-year comparison using two accounts set up in H_KIKMKTBL and
 * H_UKRENTBL, with H_JISEKTBL amounts that all belong to department B1. setUp registers a
 * KikanUser for ZbskHkkr, gets the service and inserts all rows in one committed transaction. Each
 * test then calls findZbskHkkrList with a year range and reads each returned row's amount list,
 * which has one slot per year.
 */
package com.belnonex.campus.system.kaike.zbsk.hkkr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.kaike.zbsk.hkkr.app.ZbskHkkrAppService;
import com.belnonex.campus.system.kaike.zbsk.hkkr.bean.ZbskHkkrRequest;
import com.belnonex.campus.system.kaike.zbsk.hkkr.bean.ZbskHkkrResponse;

import java.util.Arrays;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * ZbskHkkr: the balances of the statement accounts are compared year by year; an account that starts in
 * a later year has no amount for the earlier ones.
 */
public class ZbskHkkrAppServiceTest {

    private ZbskHkkrAppService service;
    private String kaisyocd;

    @Before
    public void setUp() {
        KikanUser user = new KikanUser("h48dtest");
        user.setKinounam("ZbskHkkr");
        user.setEnv(DefaultEnvProperties.createDefaultUnyouProperties());
        UserManager.registerGlobal(user);
        service = ApplicationServiceRegistry.getServiceObject(ZbskHkkrAppService.class);
        kaisyocd = "Z" + TestIds.unique(0, 100000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Account 01/U1 (現金) gets a null KAISINEN and account 02/U2 (預金) gets KAISINEN 2024, which
        // is why 預金's 2023 slot is expected to be null.
        account(session, "01", "U1", "現金", null);
        account(session, "02", "U2", "預金", 2024);
        // H_JISEKTBL rows: U1 has 100 in 2023. In 2024 U1 has 250 (SKMNTHKN 2, TAISYKKN "1") and
        // 50 (SKMNTHKN 3, TAISYKKN "2"), and U2 has 70.
        jisek(session, 2023, 1, "1", "U1", 100);
        jisek(session, 2024, 2, "1", "U1", 250);
        jisek(session, 2024, 3, "2", "U1", 50);
        jisek(session, 2024, 3, "1", "U2", 70);
        session.getTransaction().commit();
        session.close();
    }

    /** Each account is one row with an amount per year; a year before the account exists is left empty. */
    @Test
    public void balancesAreComparedByYear() {
        ZbskHkkrRequest request = new ZbskHkkrRequest();
        request.setKaisyocd(kaisyocd);
        request.setKsnsyocd("K1");
        request.setKaikenenFrom(2023);
        request.setKaikenenTo(2024);
        List<ZbskHkkrResponse> list = service.findZbskHkkrList(request);

        assertEquals(2, list.size());
        ZbskHkkrResponse genkin = list.get(0);
        assertEquals("現金", genkin.getKamoknam());
        assertEquals(2, genkin.getKingakList().size());
        assertEquals(Integer.valueOf(2023), genkin.getKingakList().get(0).getKaikenen());
        assertEquals(Long.valueOf(100L), genkin.getKingakList().get(0).getZanyen());
        // The 2024 amount of 現金 is expected to be 200, not 250 + 50 = 300, so its two 2024 rows
        // are not simply summed.
        assertEquals(Long.valueOf(200L), genkin.getKingakList().get(1).getZanyen());

        ZbskHkkrResponse yokin = list.get(1);
        assertEquals("預金", yokin.getKamoknam());
        // The list still has a slot for 2023, but that slot holds null rather than a zero amount.
        assertNull(yokin.getKingakList().get(0));
        assertEquals(Long.valueOf(70L), yokin.getKingakList().get(1).getZanyen());
    }

    /** The departments chosen in the tree limit the amounts: the results are all of department B1. */
    @Test
    public void chosenDepartmentsLimitAmounts() {
        ZbskHkkrRequest request = new ZbskHkkrRequest();
        request.setKaisyocd(kaisyocd);
        request.setKsnsyocd("K1");
        request.setKaikenenFrom(2024);
        request.setKaikenenTo(2024);
        // Only B9 is chosen and every H_JISEKTBL row is in B1, so the first account's 2024 amount
        // is 0, not null.
        request.setBmnlvlInfoList(Arrays.asList(new BmnlvlInfo(Arrays.asList("B9"), "dept B9", false)));
        assertEquals(Long.valueOf(0L), service.findZbskHkkrList(request).get(0).getKingakList().get(0).getZanyen());
    }

    /**
     * Inserts a level "4" subject under KSNSYOCD K1 plus its H_UKRENTBL link to unkamkcd. A null
     * kaisinen is concatenated as the SQL word null.
     */
    private void account(Session session, String daikmkcd, String unkamkcd, String name, Integer kaisinen) {
        session.createSQLQuery("INSERT INTO H_KIKMKTBL (KAISYOCD, KSNSYOCD, BUKEI_CD, SYOKEICD, DAIKMKCD, CYUKMKCD,"
                + " SYOKMKCD, UTIWK1CD, UTIWK2CD, UTIWK3CD, KSINAM_C, KSINAM_R, KMKLVLKN, TAISYKKN, KAISINEN, UPDATENO)"
                + " VALUES ('" + kaisyocd + "', 'K1', '1', '1', '" + daikmkcd + "', '01', '001', '***', '***', '**', '"
                + name + "', '" + name + "', '4', '1', " + kaisinen + ", 1)").executeUpdate();
        session.createSQLQuery("INSERT INTO H_UKRENTBL (KAISYOCD, KSNSYOCD, UNKAMKCD, BUKEI_CD, SYOKEICD, DAIKMKCD,"
                + " CYUKMKCD, SYOKMKCD, UTIWK1CD, UTIWK2CD, UTIWK3CD, UPDATENO) VALUES ('" + kaisyocd + "', 'K1', '"
                + unkamkcd + "', '1', '1', '" + daikmkcd + "', '01', '001', '***', '***', '**', 1)").executeUpdate();
    }

    /**
     * Inserts one amount for department B1 and writes skmnthkn and taisykkn into the columns of
     * the same name.
     */
    private void jisek(Session session, int kaikenen, int skmnthkn, String taisykkn, String unkamkcd, long yen) {
        session.createSQLQuery("INSERT INTO H_JISEKTBL (KAISYOCD, KAIKENEN, BUMONCD, SKMNTHKN, TAISYKKN, UNKAMKCD,"
                + " JISEKYEN, UPDATENO) VALUES ('" + kaisyocd + "', " + kaikenen + ", 'B1', " + skmnthkn + ", '"
                + taisykkn + "', '" + unkamkcd + "', " + yen + ", 1)").executeUpdate();
    }
}
