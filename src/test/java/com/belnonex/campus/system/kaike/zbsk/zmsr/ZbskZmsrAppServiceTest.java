/*
 * Tests ZbskZmsrAppService.findZbskZmsr, which works out indicator formulas year by year. setUp
 * registers a dummy user holding the default env properties, then writes through sql two KK320
 * indicators (ratio with CDKAN_02 '2', perBase with '1'), two accounts linked to U1 and U2, result
 * amounts of 2023 and 2024, a 2024 value of 3 for J1 in H_ZAIKJTBL and a stored comparison value
 * of 150 for ratio. Last it stores both formulas through ZbskZksuAppService, built with the line,
 * kamok, oper and teisu helpers, whose order numbers give the sequence of each formula. Traced for
 * 2024: ratio = 300 / 150 * 100 = 200, perBase = 300 / 3 = 100.
 */
package com.belnonex.campus.system.kaike.zbsk.zmsr;

import static com.belnonex.campus.SqlTestSupport.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.entity.HJisek;
import com.belnonex.campus.domain.entity.HZaish;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.kaike.kkmg.jsku.app.KkmgJskuAppService;
import com.belnonex.campus.system.kaike.kkmg.jsku.bean.KkmgJskuRequest;
import com.belnonex.campus.system.kaike.kkmg.jsku.bean.KkmgJskuUpdateRequest;
import com.belnonex.campus.system.kaike.zbsk.zksu.app.ZbskZksuAppService;
import com.belnonex.campus.system.kaike.zbsk.zmsr.app.ZbskZmsrAppService;
import com.belnonex.campus.system.kaike.zbsk.zmsr.bean.ZbskZmsrRequest;
import com.belnonex.campus.system.kaike.zbsk.zmsr.bean.ZbskZmsrResponse;
import com.belnonex.campus.system.kaike.zbsk.zmsr.bean.ZbskZmsrZaimshMapBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * ZbskZmsr: the formulas of two indicators are worked out year by year from the account balances, a
 * constant and a 財務基準 value, next to a stored comparison value; a year dividing by zero has no result.
 */
public class ZbskZmsrAppServiceTest {

    /**
     * Service under test, fetched anew before each test.
     */
    private ZbskZmsrAppService service;
    private String kaisyocd;
    /**
     * Indicator codes "R" and "P" followed by the same fresh number, one per formula.
     */
    private String ratio;
    private String perBase;

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("h48dtest");
        // The user gets the default env properties; the permission test later takes this env and
        // switches the account check on in it.
        user.setEnv(DefaultEnvProperties.createDefaultUnyouProperties());
        UserManager.registerGlobal(user);
        service = ApplicationServiceRegistry.getServiceObject(ZbskZmsrAppService.class);
        long n = TestIds.unique(0, 100000, 1);
        kaisyocd = "Z" + n;
        ratio = "R" + n;
        perBase = "P" + n;
        // CDKAN_01 '01' for both; the CDKAN_02 '2' of ratio is what the first test reads back as
        // its scale.
        sql("INSERT INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, SORT_NO, CDKAN_01, CDKAN_02, UPDATENO) VALUES"
                + " ('KK320', '" + ratio + "', '比率', 1, '01', '2', 1), ('KK320', '" + perBase + "', '一人当たり', 2, '01', '1', 1)");
        // Account 01 is linked to U1 and account 02 to U2, so a formula line naming 01 sums U1's
        // amounts.
        account("01", "U1");
        account("02", "U2");
        // U1 has 100 in 2023 and 300 in 2024; U2 has only 150 in 2024, so ratio's divisor is zero
        // in 2023.
        jisek(2023, "U1", 100);
        jisek(2024, "U1", 300);
        jisek(2024, "U2", 150);
        // J1 = 3 only in 2024 and under S1, the SKKJYNCD every request of these tests gives.
        sql("INSERT INTO H_ZAIKJTBL (KAISYOCD, KAIKENEN, SKKJYNCD, ZAIKJYCD, KSNPTNKN, KSNPTNCD, ZMKJYNUM, UPDATENO)"
                + " VALUES ('" + kaisyocd + "', 2024, 'S1', 'J1', '1', 'B1', 3, 1)");
        // The comparison value 150 of ratio for 2024 under HKZMSHCD '1' and the keys T1, G1, B1,
        // B2 the first test asks for.
        sql("INSERT INTO H_HKKZMTBL (KAISYOCD, KAIKENEN, GAKKOUCD, HKZMSHCD, KAITNICD, UWKBM1CD, UWKBM2CD, ZAIMSHCD,"
                + " ZAISIHYO, UPDATENO) VALUES ('" + kaisyocd + "', 2024, 'G1', '1', 'T1', 'B1', 'B2', '" + ratio + "', 150, 1)");

        ZbskZksuAppService zksu = ApplicationServiceRegistry.getServiceObject(ZbskZksuAppService.class);
        // ratio = 01 / 02 * 100, perBase = 01 / J1
        zksu.insertZbskZksu(kaisyocd, ratio, new ArrayList<HZaish>(Arrays.asList(kamok(ratio, 1, "01"),
                oper(ratio, 2, "/"), kamok(ratio, 3, "02"), oper(ratio, 4, "*"), teisu(ratio, 5, 100L))));
        // The third formula line of perBase takes its value from the H_ZAIKJTBL row J1 instead of
        // an account.
        HZaish base = line(perBase, 3, KubunKaike.ZMKSKMKN_ZMKJY.getValue());
        base.setZaikjycd("J1");
        zksu.insertZbskZksu(kaisyocd, perBase, new ArrayList<HZaish>(Arrays.asList(kamok(perBase, 1, "01"),
                oper(perBase, 2, "/"), base)));
    }

    /** Each indicator gets its value per year and the comparison value; a zero divisor leaves the year empty. */
    @Test
    public void indicatorsAreWorkedOutByYear() {
        ZbskZmsrRequest request = new ZbskZmsrRequest();
        request.setKaisyocd(kaisyocd);
        request.setKaikenenFrom(2023);
        request.setKaikenenTo(2024);
        request.setSkkjyncd("S1");
        // The response keeps this order in its order list.
        request.setZaimshcdList(Arrays.asList(ratio, perBase));
        // Comparison values are asked for HKZMSHCD '1' of the department set below.
        request.setHkzmshcdList(Arrays.asList("1"));
        request.setKaitnicd("T1");
        request.setGakkoucd("G1");
        request.setUwkbm1cd("B1");
        request.setUwkbm2cd("B2");
        ZbskZmsrResponse response = service.findZbskZmsr(request);

        assertEquals(Arrays.asList(ratio, perBase), response.getZmshcdOrderList());
        ZbskZmsrZaimshMapBean bean = response.getZaimshMap().get(ratio);
        assertEquals("比率", bean.getZmshNamC());
        assertEquals("2", bean.getScale());
        // 2023 has no result: U2 has no 2023 amount, so 100 / 0 is not worked out.
        assertFalse(bean.getNendobetuCalcResultMap().containsKey(2023));
        // 300 / 150 * 100 = 200 for 2024.
        assertEquals(0, new BigDecimal("200").compareTo(bean.getNendobetuCalcResultMap().get(2024)));
        // The formula string names account 01 by its name 口座01, written to H_KIKMKTBL by account.
        assertTrue(bean.getCalculatingFormulaString().startsWith("口座01"));

        ZbskZmsrZaimshMapBean base = response.getZaimshMap().get(perBase);
        // J1 exists only for 2024, so perBase has no 2023 result either.
        assertFalse(base.getNendobetuCalcResultMap().containsKey(2023));
        // 300 / 3 = 100.
        assertEquals(0, new BigDecimal("100").compareTo(base.getNendobetuCalcResultMap().get(2024)));

        // Comparison values are mapped by indicator, then HKZMSHCD, then year.
        assertEquals(0, new BigDecimal("150").compareTo(response.getHkzmshMap().get(ratio).get("1").get(2024)));
        assertEquals(Integer.valueOf(2023), response.getMinKaikenen());

        // an indicator without a formula gives no result
        request.setZaimshcdList(Arrays.asList("NONE"));
        // A code with no stored formula makes the whole response null, not an empty one.
        assertNull(service.findZbskZmsr(request));
    }

    /** The amount entered on 実績更新 (KkmgJsku, 当期実績額) counts in the balances, as that screen's 発生額 counts it. */
    @Test
    public void amountEnteredOnResultsUpdateCounts() {
        // The amount is saved through KkmgJskuAppService, the service of the 実績更新 screen.
        KkmgJskuAppService jsku = ApplicationServiceRegistry.getServiceObject(KkmgJskuAppService.class);
        KkmgJskuRequest condition = new KkmgJskuRequest();
        condition.setKaisyocd(kaisyocd);
        condition.setKaikenen(2024);
        // These keys match the result rows written by jisek: K1, B1 and month 4 of 2024.
        condition.setKsnsyocd("K1");
        condition.setBumoncd("B1");
        condition.setSkmnthkn(4);
        // The stored row is read first for its row id and update number; the expected 240 shows
        // the first row found is U1's.
        HJisek stored = jsku.findJisekResponseList(condition).get(0).getKariHJisek();
        HJisek kari = new HJisek();
        kari.setCyjskyen(new BigDecimal(60));
        // Only the amount, the stored row's update number and its row id are set on the update.
        kari.setUpdateno(stored.getUpdateno());
        kari.setRowid(stored.getRowid());
        KkmgJskuUpdateRequest update = new KkmgJskuUpdateRequest();
        update.getUpdateHJisekList().add(kari);
        assertTrue(jsku.update(update));

        ZbskZmsrRequest request = new ZbskZmsrRequest();
        request.setKaisyocd(kaisyocd);
        request.setKaikenenFrom(2024);
        request.setKaikenenTo(2024);
        request.setSkkjyncd("S1");
        // Only ratio is asked for, with no department or HKZMSHCD set.
        request.setZaimshcdList(Arrays.asList(ratio));
        ZbskZmsrResponse response = service.findZbskZmsr(request);
        // (300 + 60) / 150 * 100
        assertEquals(0, new BigDecimal("240").compareTo(response.getZaimshMap().get(ratio).getNendobetuCalcResultMap().get(2024)));
    }

    /** With the account permission check on, only the accounts the user's roles hold count (as KesnKsup). */
    @Test
    public void accountWithoutPermissionCountsNothing() {
        // A KikanUser with the screen name ZbskZmsr and role R1 replaces the dummy user for the
        // rest of this test.
        KikanUser user = new KikanUser("h48dtest");
        user.setKinounam("ZbskZmsr");
        // Takes the env registered in setUp, so the default properties stay, and then sets
        // ukmkgskn to the yes value in it.
        user.setEnv(UserManager.get().getEnv());
        user.getEnv().set(KubunCommon.UNYOU_KAIKEI, "ukmkgskn", KubunHojin.SETTEIKN_YES.getValue());
        user.setYakuwacdList(Arrays.asList("R1"));
        UserManager.registerGlobal(user);
        // Grants role R1 account U1 for system KK; U2 is granted to no role.
        sql("INSERT INTO H_KYWKGTBL (KAISYOCD, YAKUWACD, CODSBTKN, CODE_CD, OPERATKN, SYSTEMKN, UPDATENO) VALUES ('"
                + kaisyocd + "', 'R1', '" + KubunHojin.CODSBTKN_UNKMK.getValue() + "', 'U1', '"
                + KubunCommon.OPERATE_UPDATE.getValue() + "', '" + KubunCommon.SYSTEM_KK.getValue() + "', 1)");
        ZbskZmsrRequest request = new ZbskZmsrRequest();
        request.setKaisyocd(kaisyocd);
        request.setKaikenenFrom(2024);
        request.setKaikenenTo(2024);
        request.setSkkjyncd("S1");
        request.setZaimshcdList(Arrays.asList(ratio, perBase));
        ZbskZmsrResponse response = service.findZbskZmsr(request);
        // U2 (the ratio's divisor) is not the user's: no result; U1 / J1 still is
        assertFalse(response.getZaimshMap().get(ratio).getNendobetuCalcResultMap().containsKey(2024));
        // perBase uses only account 01, which is U1, so 300 / 3 = 100 still holds.
        assertEquals(0, new BigDecimal("100").compareTo(response.getZaimshMap().get(perBase).getNendobetuCalcResultMap().get(2024)));
    }

    /**
     * Writes an account whose code columns (K1, 1, 1, daikmkcd, 01, 001, ***, ***, **) are the
     * ones kamok puts on a formula line, named 口座 plus daikmkcd, and links unkamkcd to it in
     * H_UKRENTBL.
     */
    private void account(String daikmkcd, String unkamkcd) {
        sql("INSERT INTO H_KIKMKTBL (KAISYOCD, KSNSYOCD, BUKEI_CD, SYOKEICD, DAIKMKCD, CYUKMKCD, SYOKMKCD,"
                + " UTIWK1CD, UTIWK2CD, UTIWK3CD, KSINAM_C, KSINAM_R, KMKLVLKN, TAISYKKN, UPDATENO) VALUES ('" + kaisyocd
                + "', 'K1', '1', '1', '" + daikmkcd + "', '01', '001', '***', '***', '**', '口座" + daikmkcd + "', '口座"
                + daikmkcd + "', '4', '1', 1)");
        sql("INSERT INTO H_UKRENTBL (KAISYOCD, KSNSYOCD, UNKAMKCD, BUKEI_CD, SYOKEICD, DAIKMKCD, CYUKMKCD,"
                + " SYOKMKCD, UTIWK1CD, UTIWK2CD, UTIWK3CD, UPDATENO) VALUES ('" + kaisyocd + "', 'K1', '" + unkamkcd
                + "', '1', '1', '" + daikmkcd + "', '01', '001', '***', '***', '**', 1)");
    }

    /**
     * One result amount of month 4 and department B1 for the given year and account.
     */
    private void jisek(int kaikenen, String unkamkcd, long yen) {
        sql("INSERT INTO H_JISEKTBL (KAISYOCD, KAIKENEN, BUMONCD, SKMNTHKN, TAISYKKN, UNKAMKCD, JISEKYEN, UPDATENO)"
                + " VALUES ('" + kaisyocd + "', " + kaikenen + ", 'B1', 4, '1', '" + unkamkcd + "', " + yen + ", 1)");
    }

    /**
     * Base formula line: company key, indicator, order number within the formula and the kind of
     * line.
     */
    private HZaish line(String zaimshcd, int no, String zmkskmkn) {
        HZaish hzaish = new HZaish();
        hzaish.setKaisyocd(kaisyocd);
        hzaish.setZaimshcd(zaimshcd);
        hzaish.setKsnodrno(no);
        hzaish.setZmkskmkn(zmkskmkn);
        return hzaish;
    }

    /**
     * Account line; its code columns equal those account writes, which is how it names account 01
     * or 02.
     */
    private HZaish kamok(String zaimshcd, int no, String daikmkcd) {
        HZaish hzaish = line(zaimshcd, no, KubunKaike.ZMKSKMKN_KAMOK.getValue());
        hzaish.setKsnsyocd("K1");
        hzaish.setBukeiCd("1");
        hzaish.setSyokeicd("1");
        hzaish.setDaikmkcd(daikmkcd);
        hzaish.setCyukmkcd("01");
        hzaish.setSyokmkcd("001");
        hzaish.setUtiwk1cd("***");
        hzaish.setUtiwk2cd("***");
        hzaish.setUtiwk3cd("**");
        return hzaish;
    }

    /**
     * Operator line, holding "/" or "*" in these formulas.
     */
    private HZaish oper(String zaimshcd, int no, String operatkn) {
        HZaish hzaish = line(zaimshcd, no, KubunKaike.ZMKSKMKN_OPER.getValue());
        hzaish.setOperatkn(operatkn);
        return hzaish;
    }

    /**
     * Constant line holding a whole number, 100 in ratio.
     */
    private HZaish teisu(String zaimshcd, int no, long teisunum) {
        HZaish hzaish = line(zaimshcd, no, KubunKaike.ZMKSKMKN_TEISU.getValue());
        hzaish.setTeisunum(teisunum);
        return hzaish;
    }
}
