/*
 * Exercises three payroll-common services against rows each test writes itself under a fresh
 * person id. KoyonaiyoAppService filters a person's contracts by end flag, paid-kind presence and
 * retirement date. HimokuAppService takes main items from the contract or else from its
 * affiliation, and lists sub items apart from the main ones. KouzaInfoAppService lists and fetches
 * accounts joined to their bank. The keyak helper writes contracts through JKeyakAppService, while
 * save writes the other rows in one committed Hibernate transaction; both must run before the
 * service under test reads.
 */
package com.belnonex.campus.system.kyuyo.common;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.domain.JHendo;
import com.belnonex.campus.domain.JHendoPK;
import com.belnonex.campus.domain.JHimok;
import com.belnonex.campus.domain.JHimokPK;
import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.JKeyakPK;
import com.belnonex.campus.domain.JKykct;
import com.belnonex.campus.domain.JKykctPK;
import com.belnonex.campus.domain.JKykhm;
import com.belnonex.campus.domain.JKykhmPK;
import com.belnonex.campus.domain.JSyzhm;
import com.belnonex.campus.domain.JSyzhmPK;
import com.belnonex.campus.domain.entity.HKinyu;
import com.belnonex.campus.domain.entity.HKjkoz;
import com.belnonex.campus.domain.entity.HKjkozKey;
import com.belnonex.campus.domain.jkysy.app.JHendoAppService;
import com.belnonex.campus.domain.jkysy.app.JKeyakAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyuyo.common.app.HimokuAppService;
import com.belnonex.campus.system.kyuyo.common.app.KouzaInfoAppService;
import com.belnonex.campus.system.kyuyo.common.app.KoyonaiyoAppService;
import com.belnonex.campus.system.kyuyo.common.bean.FukuhimokuJHendoRequest;
import com.belnonex.campus.system.kyuyo.common.bean.FukuhimokuJHendoResponse;
import com.belnonex.campus.system.kyuyo.common.bean.KouzaInfoResponse;
import com.belnonex.campus.system.kyuyo.common.bean.KoyonaiyoRequest;
import com.belnonex.campus.system.kyuyo.common.bean.KoyonaiyoRequestForSwitch;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 給与共通サービス: contracts (雇用内容) listed for the screens' contract panel, the main and sub items of a
 * contract (項目) and a person's bank accounts (口座情報), on rows of the test's own.
 */
public class KyuyoCommonAppServiceTest {

    /**
     * The first contract ends on 2025/03/31 and the next ones start on 2025/04/01, so on the
     * processing date 2025/12/01 only the later contracts are current.
     */
    private static final Date D20240401 = DateUtil.convertStringToDate("2024/04/01");
    private static final Date D20250331 = DateUtil.convertStringToDate("2025/03/31");
    private static final Date D20250401 = DateUtil.convertStringToDate("2025/04/01");
    private static final Date D20251201 = DateUtil.convertStringToDate("2025/12/01");

    @Before
    public void setUp() {
        // Registered before every test, so the helpers and services run under this global user.
        UserManager.registerGlobal(new DummyUser("h57test"));
    }

    /**
     * Every person id in this class comes from this one call; the exact counts asserted below hold
     * only while no other rows share the id.
     */
    private static int newId() {
        return TestIds.unique(900000, 90000, 1);
    }

    /**
     * Writes a contract valid from stt to end through the contract service and returns it, so
     * tests can pass it to the item lookups. Installation "01" and affiliation codes 2 to 5 are
     * fixed at "0" to match the affiliation key built in the item test, so only syozkcd1 varies.
     */
    private static JKeyak keyak(int kyosyoid, int keyakNo, Date stt, Date end, String shikyukn, String syozkcd1) {
        JKeyak k = new JKeyak();
        k.setComp_id(new JKeyakPK(kyosyoid, keyakNo));
        k.setKeisttdy(stt);
        k.setKeienddy(end);
        k.setKojinId(kyosyoid);
        k.setShikyukn(shikyukn);
        k.setSettiCd("01");
        k.setSyozkcd1(syozkcd1);
        k.setSyozkcd2("0");
        k.setSyozkcd3("0");
        k.setSyozkcd4("0");
        k.setSyozkcd5("0");
        ApplicationServiceRegistry.getServiceObject(JKeyakAppService.class).createJKeyak(k);
        return k;
    }

    /**
     * Saves the rows in argument order in one new session and commits before returning, so a
     * service that opens its own session later sees them.
     */
    private static void save(Object... entities) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        for (Object e : entities) {
            session.save(e);
        }
        session.getTransaction().commit();
        session.close();
    }

    /**
     * The item is valid from 2024/04/01 with no end, with long name rya + "名称" and short name rya;
     * the tests read the short name back, e.g. "主".
     */
    private static JHimok himok(String himokucd, String rya) {
        return new JHimok(new JHimokPK(himokucd, D20240401), DateUtil.getMaximumDate(), rya + "名称", rya);
    }

    @Test
    public void contractsAreListedByEndFlagRetirementAndShikyukn() {
        KoyonaiyoAppService service = ApplicationServiceRegistry.getServiceObject(KoyonaiyoAppService.class);
        int kyosyoid = newId();
        // Contract 1 ends 2025/03/31 with paid kind "1"; contract 2 is open with "1"; contract 3
        // is open with no paid kind.
        keyak(kyosyoid, 1, D20240401, D20250331, "1", "10");
        keyak(kyosyoid, 2, D20250401, DateUtil.getMaximumDate(), "1", "10");
        keyak(kyosyoid, 3, D20250401, DateUtil.getMaximumDate(), null, "10");

        KoyonaiyoRequest request = new KoyonaiyoRequest();
        request.setKyosyoid(kyosyoid);
        request.setSyoritdy(D20251201);
        request.setKeyakendflg("");
        // With an empty end flag, only contracts current on 2025/12/01 count: 2 and 3, not the
        // ended contract 1.
        assertEquals(2, service.findKoyonaiyo(request).size());

        // 契約終了者を含む
        request.setKeyakendflg("1");
        List<JKeyak> all = service.findKoyonaiyo(request);
        assertEquals(3, all.size());
        // All three come back, with contract 1 first.
        assertEquals(Integer.valueOf(1), all.get(0).getComp_id().getKeyakNo());

        // 支給区分のある契約のみ
        request.setShikyuknNotNull(true);
        // Ended contracts are still included, and dropping contract 3's null paid kind leaves
        // contracts 1 and 2.
        assertEquals(2, service.findKoyonaiyo(request).size());

        // 退職者は退職前日に有効だった契約から
        request.setKeyakendflg("");
        request.setShikyuknNotNull(false);
        request.setZaisykkn("3");
        request.setPreTeksttdy(D20250331);
        // For employment kind "3" with 2025/03/31 as the day before retirement, the test expects
        // contract 1, which ends on that day, to join 2 and 3 even though the end flag is empty.
        assertEquals(3, service.findKoyonaiyo(request).size());

        KoyonaiyoRequestForSwitch switchRequest = new KoyonaiyoRequestForSwitch();
        switchRequest.setKyosyoid(kyosyoid);
        switchRequest.setKijyundy(D20251201);
        // The switch request with reference date 2025/12/01 is also expected to give two, the
        // count of contracts current on that date.
        assertEquals(2, service.findKoyonaiyo(switchRequest).size());
    }

    @Test
    public void theChosenContractCarriesItsUnitPrices() {
        int kyosyoid = newId();
        keyak(kyosyoid, 1, D20240401, DateUtil.getMaximumDate(), "1", "10");
        JKykct price = new JKykct();
        price.setComp_id(new JKykctPK(kyosyoid, 1, "K1", "S1"));
        // One unit price of 1500 is stored under contract 1 with keys "K1" and "S1".
        price.setKingaku(1500);
        save(price);
        KoyonaiyoRequest request = new KoyonaiyoRequest();
        // Only the person id is set; no date or end flag.
        request.setKyosyoid(kyosyoid);

        // read after the call as the work-result panels do when a contract row is chosen
        JKeyak chosen = ApplicationServiceRegistry.getServiceObject(KoyonaiyoAppService.class)
            .findKoyonaiyo(request).get(0);
        // The price is read from the returned contract after the service call, so this holds only
        // if the service returns the contract with its price collection already filled.
        assertEquals(1500, chosen.getJKykcts().iterator().next().getKingaku());
    }

    @Test
    public void mainItemsComeFromContractElseAffiliationAndSubItemsExcludeThem() {
        HimokuAppService service = ApplicationServiceRegistry.getServiceObject(HimokuAppService.class);
        int kyosyoid = newId();
        // A numeric suffix shared by four codes; prefixes A, B, C and S keep the main item,
        // affiliation item, sub item and affiliation code apart.
        String cd = String.valueOf(TestIds.unique(0, 100000, 1));
        String syozkcd1 = "S" + cd;
        JHimok main = himok("A" + cd, "主");
        JHimok syz = himok("B" + cd, "所");
        JHimok sub = himok("C" + cd, "副");
        JKeyak withItems = keyak(kyosyoid, 1, D20240401, DateUtil.getMaximumDate(), "1", syozkcd1);
        JKeyak withoutItems = keyak(kyosyoid, 2, D20240401, DateUtil.getMaximumDate(), "1", syozkcd1);
        // Only contract 1 gets its own main item, A, flagged as main with "1".
        JKykhm kykhm = new JKykhm(new JKykhmPK(kyosyoid, 1, "A" + cd), kyosyoid);
        kykhm.setSyuhmflg("1");
        JSyzhm syzhm = new JSyzhm();
        // This affiliation row is keyed like the keyak helper's contracts ("01", syozkcd1, then
        // four "0") and names B as its main item.
        syzhm.setComp_id(new JSyzhmPK("01", syozkcd1, "0", "0", "0", "0", "B" + cd));
        syzhm.setSyuhmflg("1");
        save(main, syz, sub, kykhm, syzhm);

        // Contract 1 has its own main item, so the list is A alone, with short name "主", and the
        // affiliation's B is not added.
        List<JHimok> list = service.findSyuhimokuList(withItems, D20251201);
        assertEquals(1, list.size());
        assertEquals("主", list.get(0).getHimokrya());
        // Contract 2 has none of its own, so B comes from the affiliation instead.
        list = service.findSyuhimokuList(withoutItems, D20251201);
        assertEquals(1, list.size());
        assertEquals("B" + cd, list.get(0).getComp_id().getHimokucd());

        JHendoAppService hendoService = ApplicationServiceRegistry.getServiceObject(JHendoAppService.class);
        // Changes for A and C under contract 1 on 2025/12/01, keyed the same way as the request
        // below.
        for (String himokucd : Arrays.asList("A" + cd, "C" + cd)) {
            JHendo hendo = new JHendo();
            hendo.setComp_id(new JHendoPK(kyosyoid, 1, "2025", D20251201, "1", "01", "0", himokucd));
            hendo.setKojinId(kyosyoid);
            hendoService.createJHendo(hendo);
        }
        FukuhimokuJHendoRequest request = new FukuhimokuJHendoRequest();
        request.setKyosyoid(kyosyoid);
        request.setKeyakNo(1);
        request.setSyorinen("2025");
        request.setSyoritdy(D20251201);
        request.setShikyukn("1");
        request.setKesnkmcd("01");
        request.setKijunDy(D20251201);
        // A is passed as a main item code, so only C is expected back as a sub item, with its
        // short name "副".
        request.getHimokucds().add("A" + cd);
        List<FukuhimokuJHendoResponse> subs = service.findFukuhimokuJHendoList(request);
        assertEquals(1, subs.size());
        assertEquals("C" + cd, subs.get(0).getHimokucd());
        assertEquals("副", subs.get(0).getHimokrya());
    }

    @Test
    public void accountsAreListedWithTheirBank() {
        KouzaInfoAppService service = ApplicationServiceRegistry.getServiceObject(KouzaInfoAppService.class);
        int kojinId = newId();
        // The bank row is saved under this kinyuucd with honstncd "001".
        String kinyuucd = "Y" + TestIds.unique(0, 1000, 1);
        HKinyu hkinyu = new HKinyu();
        hkinyu.setKinyuucd(kinyuucd);
        hkinyu.setHonstncd("001");
        hkinyu.setHstnamR("テスト銀行");
        HKjkoz koz1 = new HKjkoz();
        koz1.setKojinId(kojinId);
        koz1.setKozrenno((short) 1);
        koz1.setKinyuucd(kinyuucd);
        koz1.setHonstncd("001");
        koz1.setKouzaNo("1234567");
        HKjkoz koz2 = new HKjkoz();
        koz2.setKojinId(kojinId);
        koz2.setKozrenno((short) 2);
        koz2.setKinyuucd(kinyuucd);
        // Same kinyuucd as account 1, but honstncd "999", for which no bank row exists.
        koz2.setHonstncd("999");
        koz2.setKouzaNo("7654321");
        save(hkinyu, koz1, koz2);

        HKjkozKey key = new HKjkozKey();
        key.setKojinId(kojinId);
        List<KouzaInfoResponse> list = service.findKouzaInfoList(key);
        assertEquals(2, list.size());
        // Account 1 gets the bank name, while account 2, sharing only the kinyuucd, is expected
        // with no bank, so the match uses both codes.
        assertEquals("テスト銀行", list.get(0).getHkinyu().getHstnamR());
        // 金融機関のない口座も返す
        assertNull(list.get(1).getHkinyu());

        key.setKozrenno((short) 2);
        // With kozrenno set, the key selects one account: number 2 gives "7654321", and number 3,
        // which has no row, gives null rather than an exception.
        assertEquals("7654321", service.findKouzaInfo(key).getHkjkoz().getKouzaNo());
        key.setKozrenno((short) 3);
        assertNull(service.findKouzaInfo(key));
    }
}
