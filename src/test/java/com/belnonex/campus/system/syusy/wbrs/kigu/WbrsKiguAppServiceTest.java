/*
 * Tests the WEB企業申請 service. insertKgtrk commits a submitted application with one office; the
 * service reads it with findKgtrk, updateRequest edits it as the screen would, and
 * updateKgtrkAndKigyoForKsinsaknYes saves it. Native SELECTs through select then check the company
 * master S_KIGYOTBL, the office master S_JIGYOTBL and the application tables directly. With
 * KIGYOUSINSA_YES the masters get the edited values; with KIGYOUSINSA_HORYUU only the application
 * changes and no company master row appears. Each test registers its own user and makes a fresh
 * company code, so the tests do not share rows.
 */
package com.belnonex.campus.system.syusy.wbrs.kigu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.SJgtrk;
import com.belnonex.campus.domain.SKgtrk;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.domain.kgapl.dao.bean.FindKgtrkListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.syusy.wbrs.kigu.app.WbrsKiguAppService;
import com.belnonex.campus.system.syusy.wbrs.common.ui.swing.WbrsBikouPanel;

import java.util.HashSet;
import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;
import org.hibernate.Session;
import org.junit.Test;

/**
 * WEB企業申請(WbrsKiguPanel): a submitted company application is found and read with its offices; an update with
 * the inspection "yes" writes the company and office masters, another inspection value only the application.
 */
public class WbrsKiguAppServiceTest {

    /**
     * Inserts an application in state KIGYOTEISYUTU_TEISYUTU with KSINSAKN '1', and its single
     * office '01' named 本社. Both are committed so that the service's reads find them.
     */
    private static void insertKgtrk(String kigyoucd) {
        String[] sql = {
            "INSERT INTO S_KGTRKTBL (KIGYOUCD, KIGNAM_C, KAPPLYKN, KAPPLYDY, KSINSAKN) VALUES ('" + kigyoucd
                + "', 'Web商事', '" + KubunSyusy.KIGYOTEISYUTU_TEISYUTU.getValue() + "', TIMESTAMP '2026-12-01 00:00:00', '1')",
            "INSERT INTO S_JGTRKTBL (KIGYOUCD, JIGYONUM, JIGNAM_C, UPDATENO) VALUES ('" + kigyoucd + "', '01', '本社', 0)" };
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        for (String s : sql) {
            session.createSQLQuery(s).executeUpdate();
        }
        session.getTransaction().commit();
        session.close();
    }

    /**
     * Returns the single value of a one-column native query, or null when no row matches, as
     * Hibernate's uniqueResult does. The session is closed in finally even when the query throws.
     */
    private static Object select(String sql) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        try {
            return session.createSQLQuery(sql).uniqueResult();
        } finally {
            session.close();
        }
    }

    /** the screen's update request: the edited fields mapped onto the record it read, with the office list */
    private static SKgtrk updateRequest(SKgtrk read, String ksinsakn) {
        // No copy is made: the returned object is read itself, so the caller's read is changed
        // too.
        SKgtrk kgtrk = read;
        kgtrk.setKignamC("Web商事株式会社");
        kgtrk.setKsinsakn(ksinsakn);
        kgtrk.setHomepage("http://web.example/" + read.getKigyoucd());
        kgtrk.setSihonkin(Long.valueOf(50000000L));
        kgtrk.setOtsycd("01");
        // The application has one office, so the iterator's first element is office '01', and
        // renaming it is the office edit under test.
        SJgtrk jgtrk = read.getSJgtrks().iterator().next();
        jgtrk.setJignamC("東京本社");
        // The office set is replaced by a new HashSet of the same elements, as the screen sends
        // its own list.
        kgtrk.setSJgtrks(new HashSet<SJgtrk>(read.getSJgtrks()));
        return kgtrk;
    }

    @Test
    public void applicationIsFoundAndInspectionYesWritesTheMasters() {
        UserManager.registerGlobal(new DummyUser("w3gtest"));
        String kigyoucd = "WG" + TestIds.unique(6630000, 500, 1);
        insertKgtrk(kigyoucd);
        WbrsKiguAppService service = ApplicationServiceRegistry.getServiceObject(WbrsKiguAppService.class);

        FindKgtrkListRequest request = new FindKgtrkListRequest();
        request.setKigyoucd(kigyoucd);
        request.setKapplykn(KubunSyusy.KIGYOTEISYUTU_TEISYUTU.getValue());
        // Filtering by both the code and the submitted state finds only this test's application.
        List<SKgtrk> list = service.findKgtrkList(request);
        assertEquals(1, list.size());
        assertEquals("Web商事", list.get(0).getKignamC());

        SKgtrk read = service.findKgtrk(kigyoucd);
        assertEquals(1, read.getSJgtrks().size());
        // KIGYOUSINSA_YES is the inspection value for which the masters are written.
        service.updateKgtrkAndKigyoForKsinsaknYes(updateRequest(read, KubunSyusy.KIGYOUSINSA_YES.getValue()));

        SKgtrk updated = service.findKgtrk(kigyoucd);
        assertEquals("Web商事株式会社", updated.getKignamC());
        assertEquals(KubunSyusy.KIGYOUSINSA_YES.getValue(), updated.getKsinsakn());
        // The application stays in the submitted state; only the inspection value and the edited
        // fields change.
        assertEquals(KubunSyusy.KIGYOTEISYUTU_TEISYUTU.getValue(), updated.getKapplykn());
        assertEquals("東京本社", updated.getSJgtrks().iterator().next().getJignamC());
        // The company master row carries the edited name after the YES update.
        assertEquals("Web商事株式会社", select("SELECT KIGNAM_C FROM S_KIGYOTBL WHERE KIGYOUCD = '" + kigyoucd + "'"));
        // the detail fields of the screen are kept on the application and written to the master
        assertEquals("01", updated.getOtsycd());
        assertEquals(Long.valueOf(50000000L), updated.getSihonkin());
        assertEquals("http://web.example/" + kigyoucd,
            select("SELECT HOMEPAGE FROM S_KIGYOTBL WHERE KIGYOUCD = '" + kigyoucd + "'"));
        assertEquals("東京本社", select("SELECT JIGNAM_C FROM S_JIGYOTBL WHERE KIGYOUCD = '" + kigyoucd + "' AND JIGYONUM = '01'"));
    }

    @Test
    public void otherInspectionValueLeavesTheMastersAlone() {
        UserManager.registerGlobal(new DummyUser("w3gtest"));
        String kigyoucd = "WG" + TestIds.unique(6630000, 500, 1);
        insertKgtrk(kigyoucd);
        WbrsKiguAppService service = ApplicationServiceRegistry.getServiceObject(WbrsKiguAppService.class);

        SKgtrk read = service.findKgtrk(kigyoucd);
        service.updateKgtrkAndKigyoForKsinsaknYes(updateRequest(read, KubunSyusy.KIGYOUSINSA_HORYUU.getValue()));

        assertEquals(KubunSyusy.KIGYOUSINSA_HORYUU.getValue(), service.findKgtrk(kigyoucd).getKsinsakn());
        // No S_KIGYOTBL row was made, so select returns null.
        assertNull(select("SELECT KIGNAM_C FROM S_KIGYOTBL WHERE KIGYOUCD = '" + kigyoucd + "'"));
    }

    /** a second user's save of offices read before the first user's save is refused (the panel's exclusive error) */
    @Test
    public void staleOfficeSaveIsRefused() {
        UserManager.registerGlobal(new DummyUser("w3gtest"));
        String kigyoucd = "WG" + TestIds.unique(6630000, 500, 1);
        insertKgtrk(kigyoucd);
        WbrsKiguAppService service = ApplicationServiceRegistry.getServiceObject(WbrsKiguAppService.class);
        SKgtrk first = service.findKgtrk(kigyoucd);
        // Both reads happen before any save, like two users opening the same application.
        SKgtrk second = service.findKgtrk(kigyoucd);
        // The first save uses HORYUU, so only the application and its offices are written, and
        // second is now older than the stored state.
        service.updateKgtrkAndKigyoForKsinsaknYes(updateRequest(first, KubunSyusy.KIGYOUSINSA_HORYUU.getValue()));

        second.getSJgtrks().iterator().next().setJignamC("大阪支社");
        try {
            // second still holds the offices as they were read before the first save, so saving it
            // must throw StaleObjectStateException.
            service.updateKgtrkAndKigyoForKsinsaknYes(second);
            fail("stale save accepted");
        } catch (StaleObjectStateException expected) {
        }
        // After the refusal both the office name and the application name are the first user's, so
        // nothing from the refused save was written.
        assertEquals("東京本社", select("SELECT JIGNAM_C FROM S_JGTRKTBL WHERE KIGYOUCD = '" + kigyoucd + "'"));
        assertEquals("Web商事株式会社", select("SELECT KIGNAM_C FROM S_KGTRKTBL WHERE KIGYOUCD = '" + kigyoucd + "'"));
    }

    /** a row picked in the list is mapped onto WbrsKiguPanel's edit tabs, its 備考 tab too (the pick ended in an error) */
    @Test
    public void pickedApplicationShowsItsRemark() throws Exception {
        UserManager.registerGlobal(new DummyUser("w3gtest"));
        String kigyoucd = "WG" + TestIds.unique(6630000, 500, 1);
        insertKgtrk(kigyoucd);
        SKgtrk read = ApplicationServiceRegistry.getServiceObject(WbrsKiguAppService.class).findKgtrk(kigyoucd);
        // Gives the read application a remark, set by property name through commons-beanutils, for
        // the panel to carry.
        PropertyUtils.setProperty(read, "remark", "面談希望");
        WbrsBikouPanel<SJgtrk> bikou = new WbrsBikouPanel<SJgtrk>(SJgtrk.class);
        // The remark must survive mapping from the response into the panel and then from the panel
        // onto a fresh SKgtrk.
        bikou.mappingFromResponse(read);
        SKgtrk shown = bikou.mappingToRequest(new SKgtrk());
        assertEquals("面談希望", PropertyUtils.getProperty(shown, "remark"));
    }
}
