/*
 * Checks HNonyjviwAppService.findHNonyjviwByGakseId, which returns true when a student has no fees
 * unpaid and false when some are. Two tests write charges and receipts straight into the fee
 * tables through nonyj. Two others build the student and the charges through the student and fee
 * services; one of them also stores a receipt and a refund through the receipt and transfer
 * services. The tests that use those services register the SymiSmkp user again only after the
 * services have run, right before the check.
 */
package com.belnonex.campus.system.symei.symi.common.syomei;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HSykmk;
import com.belnonex.campus.domain.entity.HSyrrk;
import com.belnonex.campus.domain.gakno.app.HSyrrkAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.system.gakno.common.GaknoTestSupport;
import com.belnonex.campus.system.gakno.gkno.frku.app.GknoFrkuAppService;
import com.belnonex.campus.system.gakno.gkno.frku.bean.GknoFrkuUpdateRequest;
import com.belnonex.campus.system.gakno.gkno.syuu.app.GknoSyuuAppService;
import com.belnonex.campus.system.gakno.gkno.syuu.bean.GknoSyuuUpdateRequest;
import com.belnonex.campus.system.gakse.gkse.GkseTestData;
import com.belnonex.campus.system.symei.symi.SymiTestData;
import com.belnonex.campus.system.symei.symi.common.syomei.app.HNonyjviwAppService;

import java.util.Collections;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 未納判定 (SymiSmkpPanel's print confirmation): a student whose charged fees exceed what was paid has fees
 * unpaid; one with everything paid, or with no charges at all, has not.
 */
public class HNonyjviwAppServiceTest {

    @Test
    public void tellsWhetherAllChargedFeesArePaid() {
        SymiTestData.registerUser("SymiSmkp");
        // Ids step by ten from a base above 910000000, so base, base+1 and base+2 all come from
        // one unique number.
        int base = 910000000 + (int) (TestIds.unique(0, 1000000, 1)) * 10;
        // base: both charges are paid in full.
        nonyj(base, "01", 1000, 1000);
        nonyj(base, "02", 500, 500);
        nonyj(base + 1, "01", 1000, 1000);
        // base+1: 300 of the second charge is unpaid.
        nonyj(base + 1, "02", 500, 200);
        HNonyjviwAppService service = ApplicationServiceRegistry.getServiceObject(HNonyjviwAppService.class);

        assertTrue(service.findHNonyjviwByGakseId(base));
        assertFalse(service.findHNonyjviwByGakseId(base + 1));
        // base+2 has no charge rows at all and still counts as paid.
        assertTrue(service.findHNonyjviwByGakseId(base + 2));
    }

    @Test
    public void readsOnlyTheStudentsOwnFeesNotThoseOfAnApplicantWithTheSameId() {
        SymiTestData.registerUser("SymiSmkp");
        // The same stepping by ten, from 920000000.
        int id = 920000000 + (int) (TestIds.unique(0, 1000000, 1)) * 10;
        nonyj(id, "01", 1000, 1000);
        // Kind "2" under the same id, charged 30000 with nothing paid; the student still counts as
        // paid, so these rows are not counted against the student.
        nonyj("2", id, "01", 30000, 0);

        assertTrue(ApplicationServiceRegistry.getServiceObject(HNonyjviwAppService.class).findHNonyjviwByGakseId(id));
    }

    /**
     * A student registered on 学籍情報登録 and charged 50000 a year on 徴収金登録, with nothing received, has fees unpaid;
     * the 納入状況 view had no rows, so the student passed as paid.
     */
    @Test
    public void studentChargedOnTheFeeScreenWithNothingReceivedHasFeesUnpaid() throws Exception {
        String settiCd = GkseTestData.unique("Y");
        GaknoTestSupport.registerUser("h89test", "GknoCyku", "GknoCyku");
        // The student is set up through the student and fee services with year 2964, and no
        // receipt is stored.
        int gakseId = GaknoTestSupport.promotedStudent(settiCd, "K" + settiCd, 2964);
        SymiTestData.registerUser("SymiSmkp");

        assertFalse(ApplicationServiceRegistry.getServiceObject(HNonyjviwAppService.class).findHNonyjviwByGakseId(gakseId));
    }

    /**
     * A student charged 50000 a year on 徴収金登録, paid in full on 収納登録 and paid 20000 back on 科目振替's 返金依頼 has no fees
     * unpaid: the 返還額 counts with the 収納額 (short only when 調書額 > 収納額 + 返還額, as 手続受付 judges the same view).
     */
    @Test
    public void studentPaidBackOnARefundHasNoFeesUnpaid() throws Exception {
        String settiCd = GkseTestData.unique("Y");
        String kkr = "K" + settiCd;
        GaknoTestSupport.registerUser("h89test", "GknoCyku", "GknoCyku");
        int gakseId = GaknoTestSupport.promotedStudent(settiCd, kkr, 2964);
        // One receipt id from the service, shared by the header and both items.
        Long syrrkId = ApplicationServiceRegistry.getServiceObject(HSyrrkAppService.class).findSyrrkId();
        GknoSyuuUpdateRequest syuu = new GknoSyuuUpdateRequest();
        // The header holds 100000, the sum of the two 50000 items below.
        syuu.getCreateHSyrrkList().add(receipt(syrrkId, kkr, gakseId, 100000L));
        // One item for each year, 2964 and 2965, as a payment (FRIKAEKN_NYU).
        for (int nen = 2964; nen <= 2965; nen++) {
            syuu.getCreateHSykmkList().add(receiptKmk(syrrkId, kkr, gakseId, nen, KubunHojin.FRIKAEKN_NYU.getValue(), 50000L));
        }
        ApplicationServiceRegistry.getServiceObject(GknoSyuuAppService.class).update(syuu);
        GknoFrkuUpdateRequest frku = new GknoFrkuUpdateRequest();
        // The refund header and its single item for 2965 both carry -20000 and no receipt id.
        frku.setKesikmHSyrrk(receipt(null, kkr, gakseId, -20000L));
        frku.setKesikmHSykmkList(Collections.singletonList(receiptKmk(null, kkr, gakseId, 2965, KubunHojin.FRIKAEKN_SYU.getValue(), -20000L)));
        ApplicationServiceRegistry.getServiceObject(GknoFrkuAppService.class).update(frku);
        // Switches back to the certificate user only after the fee services have run under the
        // other user.
        SymiTestData.registerUser("SymiSmkp");

        assertTrue(ApplicationServiceRegistry.getServiceObject(HNonyjviwAppService.class).findHNonyjviwByGakseId(gakseId));
    }

    /** 収納ヘッダ (KmkfrkComPanel / GknoFrkuFrikaePanel の本人・有効) */
    private HSyrrk receipt(Long syrrkId, String kkr, int gakseId, long syunoyen) {
        // The receipt is made out to the student (TAISYOKN_GAKSE with the student id), with the
        // HON collection kind and the own-payment kind, no error, marked valid, and dated now.
        HSyrrk hsyrrk = new HSyrrk();
        hsyrrk.setSyrrkId(syrrkId);
        hsyrrk.setCyokkrcd(kkr);
        hsyrrk.setCytanicd("T1");
        hsyrrk.setTaisyokn(KubunHojin.TAISYOKN_GAKSE.getValue());
        hsyrrk.setTaisyId(gakseId);
        hsyrrk.setCyosyukn(KubunGakno.CYOSYUKN_HON.getValue());
        hsyrrk.setCyptsbcd(KubunHojin.TEISUKN_HONNIN.getValue());
        hsyrrk.setSyunoyen(syunoyen);
        hsyrrk.setSyunoudy(new java.util.Date());
        hsyrrk.setSyuerrkn(KubunHojin.KESIERKN_NONE.getValue());
        hsyrrk.setYukreckn(KubunCommon.YUKRECKN_YUKO.getValue());
        return hsyrrk;
    }

    /** 収納科目 (the charge's year, term and subject) */
    private HSykmk receiptKmk(Long syrrkId, String kkr, int gakseId, int nen, String frikaekn, long syunoyen) {
        // The item repeats the header's course, unit, target and kinds, and adds the year, term
        // S1, subject M1, breakdown U1 and the given transfer kind.
        HSykmk hsykmk = new HSykmk();
        hsykmk.setSyrrkId(syrrkId);
        hsykmk.setCyokkrcd(kkr);
        hsykmk.setCytanicd("T1");
        hsykmk.setTaisyokn(KubunHojin.TAISYOKN_GAKSE.getValue());
        hsykmk.setTaisyId(gakseId);
        hsykmk.setCyosynen(nen);
        hsykmk.setCysykicd("S1");
        hsykmk.setCyosyukn(KubunGakno.CYOSYUKN_HON.getValue());
        hsykmk.setCyptsbcd(KubunHojin.TEISUKN_HONNIN.getValue());
        hsykmk.setCyokmkcd("M1");
        hsykmk.setCyouwkcd("U1");
        hsykmk.setFrikaekn(frikaekn);
        hsykmk.setSyunoyen(syunoyen);
        return hsykmk;
    }

    /**
     * Writes the charge with kind "1", the kind used by the student checks.
     */
    private void nonyj(int gakseId, String cyokkrcd, long cyosyyen, long syunoyen) {
        nonyj("1", gakseId, cyokkrcd, cyosyyen, syunoyen);
    }

    /** A charge of the course at its first history and, when something was paid, one receipt of the amount. */
    private void nonyj(String taisyokn, int taisyId, String cyokkrcd, long cyosyyen, long syunoyen) {
        // Key values shared by both charge inserts: the course code as a literal, then unit '01',
        // year 2026, term '01', and the kind and id bound as parameters.
        String key = "'" + cyokkrcd + "', '01', 2026, '01', :kn, :id";
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The charge history row gets number 1.
        session.createSQLQuery("INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO,"
                + " UPDATENO) VALUES (" + key + ", 1, 1)").setParameter("kn", taisyokn).setParameter("id", taisyId).executeUpdate();
        // The charge item holds the charged amount.
        session.createSQLQuery("INSERT INTO H_CYKMKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO,"
                + " CYOSYUKN, CYPTSBCD, CYOKMKCD, CYOUWKCD, CYOSYYEN, UPDATENO) VALUES (" + key + ", 1, '1', '00', 'M1', 'U1', :cyosy, 1)")
                .setParameter("kn", taisyokn).setParameter("id", taisyId).setParameter("cyosy", cyosyyen).executeUpdate();
        // With nothing paid, no receipt rows are written, so the charge stands against no receipt.
        if (syunoyen > 0) {
            // The receipt id is built from the target id, the course code, and 50 more for kind
            // "2"; for id 910000010, course "02" and kind "1" it is 91000001002. Multiplying by
            // 100L keeps the value in long, because 910000010 * 100 would overflow an int.
            long syrrkId = taisyId * 100L + Integer.parseInt(cyokkrcd) + ("2".equals(taisyokn) ? 50 : 0);
            // The receipt header is dated 2026-05-01 and holds the paid amount.
            session.createSQLQuery("INSERT INTO H_SYRRKTBL (SYRRK_ID, CYOKKRCD, CYTANICD, SYUNOUDY, SYUNOYEN, TAISY_ID, TAISYOKN,"
                    + " UPDATENO) VALUES (:syrrk, :kkr, '01', DATE '2026-05-01', :syuno, :id, :kn, 1)").setParameter("syrrk", syrrkId)
                    .setParameter("kkr", cyokkrcd).setParameter("syuno", syunoyen).setParameter("id", taisyId)
                    .setParameter("kn", taisyokn).executeUpdate();
            // The receipt item matches the charge on subject M1 and breakdown U1 and repeats the
            // paid amount.
            session.createSQLQuery("INSERT INTO H_SYKMKTBL (SYRRK_ID, CYOKMKCD, CYOUWKCD, CYOKKRCD, CYOSYNEN, CYOSYUKN, CYPTSBCD,"
                    + " CYSYKICD, CYTANICD, SYUNOYEN, TAISY_ID, TAISYOKN, UPDATENO) VALUES (:syrrk, 'M1', 'U1', :kkr, 2026, '1', '00',"
                    + " '01', '01', :syuno, :id, :kn, 1)").setParameter("syrrk", syrrkId).setParameter("kkr", cyokkrcd)
                    .setParameter("syuno", syunoyen).setParameter("id", taisyId).setParameter("kn", taisyokn).executeUpdate();
        }
        // Committed so that the service finds the rows.
        session.getTransaction().commit();
        session.close();
    }
}
