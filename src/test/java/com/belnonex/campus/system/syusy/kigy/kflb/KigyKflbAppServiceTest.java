/*
 * setUp inserts two companies with the same drawn suffix, an office 01 for only the first, and a
 * 2026 job offer linked to that company and office, all as native SQL in one committed session.
 * Each test builds a bulk-flag request over both companies. It either asks the service how many
 * would be affected or runs the batch, waits for it to end and reads the flag columns back with
 * read(). The conditions tried are the offer year, the offer receipt date, the company name in
 * kana and English, and an extension item. In the first test the steps depend on each other: after
 * ON the count falls to zero, and OFF reuses the same request with a null flag value.
 */
package com.belnonex.campus.system.syusy.kigy.kflb;

import static com.belnonex.campus.BatchTestSupport.waitForEnd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.syusy.kigy.kflb.app.KigyKflbAppService;
import com.belnonex.campus.system.syusy.kigy.kflb.bean.KigyKflbRequest;

import java.util.Date;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 企業フラグ一括更新: ON sets the chosen flag on the companies (offices) that meet the conditions — here the
 * company with a job offer of the year, not the one without — and OFF takes a set office flag off again.
 */
public class KigyKflbAppServiceTest {

    /**
     * The company with the office and the offer.
     */
    private String withOffer;

    /**
     * The company with neither an office nor an offer.
     */
    private String withoutOffer;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h65btest"));
        // Both codes share n and differ only in the FA or FB prefix.
        long n = TestIds.unique(0, 1000000, 1);
        withOffer = "FA" + n;
        withoutOffer = "FB" + n;
        // drawn as its own id, so that no two set-ups of this class take the same offer number
        int kyuseqno = TestIds.unique(910000, 1000, 3);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        String[] sql = {
            "INSERT INTO S_KIGYOTBL (KIGYOUCD, KIGNAM_C) VALUES ('" + withOffer + "', '実績あり')",
            "INSERT INTO S_KIGYOTBL (KIGYOUCD, KIGNAM_C) VALUES ('" + withoutOffer + "', '実績なし')",
            "INSERT INTO S_JIGYOTBL (KIGYOUCD, JIGYONUM, JIGNAM_C, UPDATENO) VALUES ('" + withOffer + "', '01', '本社', 0)",
            "INSERT INTO S_KYUJITBL (KYUJINEN, KYUSEQNO, UKEKYUDY, UPDATENO) VALUES (2026, " + kyuseqno
                + ", CURRENT_TIMESTAMP, 0)",
            "INSERT INTO S_KYUKGTBL (KYUJINEN, KYUSEQNO, KIGYOUCD, JIGYONUM, UPDATENO) VALUES (2026, " + kyuseqno
                + ", '" + withOffer + "', '01', 0)" };
        for (String s : sql) {
            session.createSQLQuery(s).executeUpdate();
        }
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void flagIsSetByTheConditionsAndTakenOff() throws Exception {
        KigyKflbAppService service = ApplicationServiceRegistry.getServiceObject(KigyKflbAppService.class);
        KigyKflbRequest request = new KigyKflbRequest();
        // The job-offer record flag, which ends up in S_KIGYOTBL.KYJNAFLG as read below.
        request.setTaisyouItem(KubunSyusy.TAISYOUITEM_KYUJINJISEKI.getValue());
        request.setFlgvalue(KubunCommon.TAISYOU_YES.getValue());
        // Limited to this run's two companies, so other rows in the tables do not change the
        // counts.
        request.setKigyoucds(new String[] {withOffer, withoutOffer});
        // From and To are both 2026, the year of the inserted offer.
        request.setKyujinenF(2026);
        request.setKyujinenT(2026);
        // 1, because only withOffer has an offer in 2026.
        assertEquals(Integer.valueOf(1), service.findTaisyouCount(request));
        // waitForEnd waits for the batch whose id executeBatch returned, and its end state must be
        // normal end.
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), waitForEnd(service.executeBatch(request)).getBatjyokn());
        assertEquals(KubunCommon.TAISYOU_YES.getValue(), read("SELECT KYJNAFLG FROM S_KIGYOTBL WHERE KIGYOUCD = '"
            + withOffer + "'"));
        // The other company's flag stays null rather than being given another value.
        assertNull(read("SELECT KYJNAFLG FROM S_KIGYOTBL WHERE KIGYOUCD = '" + withoutOffer + "'"));
        // Zero afterwards: a company whose flag already holds the value is no longer counted.
        assertEquals(Integer.valueOf(0), service.findTaisyouCount(request));

        // an office flag: ON for the office of the company, then OFF for every office that has it
        request.setTaisyouItem(KubunSyusy.TAISYOUITEM_KIGYOUPWINSATU.getValue());
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), waitForEnd(service.executeBatch(request)).getBatjyokn());
        String office = "SELECT KIGPSFLG FROM S_JIGYOTBL WHERE KIGYOUCD = '" + withOffer + "' AND JIGYONUM = '01'";
        assertEquals(KubunCommon.TAISYOU_YES.getValue(), read(office));
        // A null flag value turns the same batch into OFF, clearing the flag.
        request.setFlgvalue(null);
        // At least one rather than exactly one, since OFF counts every office that holds the flag
        // and others in the table may hold it too.
        assertTrue(service.findTaisyouCount(request) >= 1);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), waitForEnd(service.executeBatch(request)).getBatjyokn());
        // The office column is null again after OFF.
        assertNull(read(office));
    }

    /** Offers are stamped with the time they were received; a receipt date To of today keeps today's offer. */
    @Test
    public void receiptDateToKeepsOffersReceivedThatDay() {
        KigyKflbRequest request = new KigyKflbRequest();
        request.setTaisyouItem(KubunSyusy.TAISYOUITEM_KYUJINJISEKI.getValue());
        request.setFlgvalue(KubunCommon.TAISYOU_YES.getValue());
        request.setKigyoucds(new String[] {withOffer, withoutOffer});
        // Both bounds are today's date passed through adjustDate, yet the offer stamped with the
        // current time at insert is still counted.
        request.setKyukekyudyF(DateUtil.adjustDate(new Date()));
        request.setKyukekyudyT(DateUtil.adjustDate(new Date()));
        // No year condition here; only the receipt dates and the two companies restrict the count.
        assertEquals(Integer.valueOf(1),
                ApplicationServiceRegistry.getServiceObject(KigyKflbAppService.class).findTaisyouCount(request));
    }

    /** The company name field's tooltip (kigyosearch.label.variousmatch) promises the kanji, kana and English names. */
    @Test
    public void companyNameIsMatchedInKanaAndEnglish() {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Kana and English names go on withOffer only; the escaped text is the stored kana name.
        session.createSQLQuery("UPDATE S_KIGYOTBL SET KIGNAM_K = '\uff7c\uff9e\uff6f\uff7e\uff77', KIGNAM_E = 'Record'"
            + " WHERE KIGYOUCD = '" + withOffer + "'").executeUpdate();
        session.getTransaction().commit();
        session.close();
        KigyKflbAppService service = ApplicationServiceRegistry.getServiceObject(KigyKflbAppService.class);
        KigyKflbRequest request = new KigyKflbRequest();
        request.setTaisyouItem(KubunSyusy.TAISYOUITEM_KYUJINJISEKI.getValue());
        request.setFlgvalue(KubunCommon.TAISYOU_YES.getValue());
        request.setKigyoucds(new String[] {withOffer, withoutOffer});
        // PARTIAL turns the typed text into the mapping value of a partial match; the search text
        // is the first four characters of the stored kana name.
        request.setKignam(MultiSearchFieldPanel.SEARCH_TYPE.PARTIAL.convertToMappingValue("\uff7c\uff9e\uff6f\uff7e"));
        assertEquals(Integer.valueOf(1), service.findTaisyouCount(request));
        // ecor lies inside Record, so the English name matches; a count of 1 also holds because
        // withoutOffer has no offer.
        request.setKignam(MultiSearchFieldPanel.SEARCH_TYPE.PARTIAL.convertToMappingValue("ecor"));
        assertEquals(Integer.valueOf(1), service.findTaisyouCount(request));
    }

    /** 拡張項目: an extension item condition of the company panel keeps only the companies of that value. */
    @Test
    public void extensionItemConditionKeepsTheCompaniesOfThatValue() {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Only withoutOffer carries X1.
        session.createSQLQuery("UPDATE S_KIGYOTBL SET EXTEND1 = 'X1' WHERE KIGYOUCD = '" + withoutOffer + "'").executeUpdate();
        session.getTransaction().commit();
        session.close();
        KigyKflbRequest request = new KigyKflbRequest();
        request.setTaisyouItem(KubunSyusy.TAISYOUITEM_KYUJINJISEKI.getValue());
        request.setFlgvalue(KubunCommon.TAISYOU_YES.getValue());
        request.setKigyoucds(new String[] {withOffer, withoutOffer});
        // The table kind names the company table as the one whose extension column is tested.
        request.setTableKn(KubunCommon.TABLE_SKIGYO.getValue());
        request.setExtend1("X1");
        assertEquals(Integer.valueOf(1),
                ApplicationServiceRegistry.getServiceObject(KigyKflbAppService.class).findTaisyouCount(request));
    }

    /**
     * Runs one native query for a single value and returns null when there is no row or the column
     * is null; finally closes the session even if the query throws.
     */
    private static Object read(String sql) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        try {
            return session.createSQLQuery(sql).uniqueResult();
        } finally {
            session.close();
        }
    }
}
