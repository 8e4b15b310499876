/*
 * Checks the slip verification service used by slip entry: the slip date against a fiscal period,
 * balance of debit and credit sides, presence of a payee, and the per-item checks on each detail's
 * codes. setUp registers a KikanUser with function NijiDnpu and default properties before taking
 * the service from the registry. The meisai helper builds detail rows from a side kind, an account
 * code and an amount. Only payeeIdIsChecked writes to the database, inserting a payee whose
 * validity ends with 2024.
 */
package com.belnonex.campus.system.kaike.common.denpy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.kaike.common.denpy.app.DenpyVerifyAppService;
import com.belnonex.campus.system.kaike.common.dnpms.bean.DnpmsCodeValidatorResult;
import com.belnonex.campus.system.kaike.common.dnpms.bean.DnpmsMeisaiBean;

import java.util.Arrays;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * Slip checks of the slip entry screens (NijiDnpu and the DnpmsPanel): slip date within the month of the fiscal
 * year, detail codes, payee present for a payment slip, debit and credit totals equal.
 */
public class DenpyVerifyAppServiceTest {

    private DenpyVerifyAppService service;

    @Before
    public void setUp() {
        KikanUser user = new KikanUser("dnvftest");
        user.setKinounam("NijiDnpu");
        user.setEnv(DefaultEnvProperties.createDefaultUnyouProperties());
        UserManager.registerGlobal(user);
        service = ApplicationServiceRegistry.getServiceObject(DenpyVerifyAppService.class);
    }

    /**
     * Builds one detail for the given row; taisykkn "1" and "2" serve as the two sides in these
     * tests, converted to a KubunHojin through the TAISYKKN category.
     */
    private static DnpmsMeisaiBean meisai(int row, String taisykkn, String unkamkcd, Long yen) {
        DnpmsMeisaiBean meisai = new DnpmsMeisaiBean(row, (KubunHojin) KubunHojinCategory.TAISYKKN.getKubun(taisykkn));
        meisai.setUnkamkcd(unkamkcd);
        meisai.setDnpyoyen(yen);
        return meisai;
    }

    /** August of 2024 is 2024-08; 決算 (13) is the year end 2025-03-31. */
    @Test
    public void slipDateMustLieInTheMonthOfTheYear() {
        // Period "5" of year 2024 is expected to cover August 2024: the 10th passes, while
        // September 1 is an error that carries a message.
        assertFalse(service.verifyDenpyody("1", DateUtil.getDate(2024, 8, 10), 2024, "5").isError());
        assertTrue(service.verifyDenpyody("1", DateUtil.getDate(2024, 9, 1), 2024, "5").isError());
        assertNotNull(service.verifyDenpyody("1", DateUtil.getDate(2024, 9, 1), 2024, "5").getMessage());
        // Period "13" of 2024 accepts the year-end day 2025-03-31 and rejects the day after it.
        assertFalse(service.verifyDenpyody("1", DateUtil.getDate(2025, 3, 31), 2024, "13").isError());
        assertTrue(service.verifyDenpyody("1", DateUtil.getDate(2025, 4, 1), 2024, "13").isError());
    }

    /** Debit and credit totals must be equal; a payment slip needs a detail with a payee. */
    @Test
    public void balanceAndPayeeAreChecked() {
        // Both details use row 1, one on each side at 100, so the totals balance and no error is
        // returned; making one side 90 gives exactly one error.
        List<DnpmsMeisaiBean> even = Arrays.asList(meisai(1, "1", "U1", 100L), meisai(1, "2", "U2", 100L));
        assertTrue(service.verifyBalance("1", 2024, even).isEmpty());
        List<DnpmsMeisaiBean> odd = Arrays.asList(meisai(1, "1", "U1", 100L), meisai(1, "2", "U2", 90L));
        assertEquals(1, service.verifyBalance("1", 2024, odd).size());

        // With no payee on any detail one error comes back; giving the second detail a payee code
        // clears it, since the list holds the same bean objects.
        assertEquals(1, service.verifyShrdp("1", 2024, even).size());
        even.get(1).setSiharacd("S1");
        assertTrue(service.verifyShrdp("1", 2024, even).isEmpty());
    }

    /** A required account left empty and an unknown account are reported on their item. */
    @Test
    public void detailCodesAreValidated() {
        // A fresh company code means no account codes exist for it.
        String kaisyocd = "V" + TestIds.unique(0, 100000, 1);
        // The single-detail call with DNPKMKKN_UNKAMK is expected to put the account item first
        // and to fail it, because the account is null.
        List<DnpmsCodeValidatorResult> results = service.verifyDmpms(kaisyocd, 2024, null,
                meisai(1, "1", null, 100L), KubunKaike.DNPKMKKN_UNKAMK);
        DnpmsCodeValidatorResult unkamk = results.get(0);
        assertEquals(KubunKaike.DNPKMKKN_UNKAMK.getValue(), unkamk.getDnpkmkkn());
        assertFalse(unkamk.isResult());

        // The list call returns one result list per detail: the unknown account "ZZ" fails on the
        // first detail, while every check on the second detail is expected to pass; the assertion
        // shows the message of any check that fails.
        List<List<DnpmsCodeValidatorResult>> all = service.verifyDmpms(kaisyocd, 2024, null,
                Arrays.asList(meisai(1, "1", "ZZ", 100L), meisai(2, "2", null, 100L)));
        assertEquals(2, all.size());
        assertFalse(all.get(0).get(0).isResult());
        for (DnpmsCodeValidatorResult result : all.get(1)) {
            assertTrue(result.getErrormsg(), result.isResult());
        }
    }

    /** A detail's payee (kind 取引先 and id) must exist and be valid in the year. */
    @Test
    public void payeeIdIsChecked() {
        int trhksId = TestIds.unique(750000, 50000, 2);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The payee is valid through 2024 by SYURYNEN.
        session.createSQLQuery("INSERT INTO H_TRHKSTBL (TRHKS_ID, TRHKSKCD, SYURYNEN, UPDATENO) VALUES (" + trhksId
                + ", 'S" + trhksId + "', 2024, 1)").executeUpdate();
        session.getTransaction().commit();
        session.close();
        DnpmsMeisaiBean meisai = meisai(1, "1", null, 100L);
        meisai.setSiharakn("4");
        meisai.setSiharId(trhksId);
        // Item 11 of the results is the payee item, as the next assertion confirms; with kind "4"
        // and the inserted id it passes and echoes the id.
        DnpmsCodeValidatorResult sihara = service.verifyDmpms("1", 2024, null, meisai).get(11);
        assertEquals(KubunKaike.DNPKMKKN_SIHARA.getValue(), sihara.getDnpkmkkn());
        assertTrue(sihara.getErrormsg(), sihara.isResult());
        assertEquals(Integer.valueOf(trhksId), sihara.getSiharId());

        // Year 2025 lies past the payee's last year, and id + 1 was never inserted, so both fail.
        assertFalse(service.verifyDmpms("1", 2025, null, meisai).get(11).isResult());
        meisai.setSiharId(trhksId + 1);
        assertFalse(service.verifyDmpms("1", 2024, null, meisai).get(11).isResult());
    }
}
