/*
 * Runs the web company bulk-registration service against the database in three passes that build
 * on each other. Raw SQL seeds two master companies, one with an office row. It also seeds an
 * existing application for the second company, holding the submitted state. One request object is
 * then run three times with different options. Each run starts a batch, waits for it through
 * BatchTestSupport.waitForEnd and checks that it ended normally. Single columns are then read back
 * through read. The order of the passes matters, since each later run sees the rows the earlier
 * ones wrote.
 */
package com.belnonex.campus.system.syusy.wbrs.ktnb;

import static com.belnonex.campus.BatchTestSupport.waitForEnd;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.syusy.wbrs.ktnb.app.WbrsKtnbAppService;
import com.belnonex.campus.system.syusy.wbrs.ktnb.bean.WbrsKtnbRequest;

import org.hibernate.Session;
import org.junit.Test;

/**
 * WEB企業一括登録(WbrsKtnbPanel): companies of the master are copied with their offices into the web applications;
 * "create only" leaves an existing application alone, "create or update" updates it unless it is submitted and
 * "do not overwrite submitted ones" is ticked. With a page size of 1 every chosen company is still copied.
 */
public class WbrsKtnbAppServiceTest {

    @Test
    public void companiesAreCopiedByTheProcessingType() throws Exception {
        DummyUser user = new DummyUser("w3gtest");
        // With maxcount at 1 and two codes chosen, the batch has to go past its first page to
        // reach the second company.
        user.getEnv().set(KubunCommon.UNYOU_SYUSYOKU, "maxcount", "1");
        UserManager.registerGlobal(user);
        int id = TestIds.unique(6640000, 500, 1);
        String fresh = "KN" + id;
        String applied = "KA" + id;
        // The fresh company has master and office rows but no application, so only the create path
        // touches it. The applied company's application holds a name that differs from its master
        // name, plus the submitted state, so any overwrite shows up as a name change.
        String[] sql = {
            "INSERT INTO S_KIGYOTBL (KIGYOUCD, KIGNAM_C, KIGTELNO) VALUES ('" + fresh + "', '新規商事', '03-1111')",
            "INSERT INTO S_JIGYOTBL (KIGYOUCD, JIGYONUM, JIGNAM_C, UPDATENO) VALUES ('" + fresh + "', '01', '本社', 0)",
            "INSERT INTO S_KIGYOTBL (KIGYOUCD, KIGNAM_C) VALUES ('" + applied + "', '申請商事')",
            "INSERT INTO S_KGTRKTBL (KIGYOUCD, KIGNAM_C, KAPPLYKN) VALUES ('" + applied + "', '旧名', '"
                + KubunSyusy.KIGYOTEISYUTU_TEISYUTU.getValue() + "')" };
        // The seed rows are committed and the session closed before the service is called, so they
        // are visible to whatever session the batch uses.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        for (String s : sql) {
            session.createSQLQuery(s).executeUpdate();
        }
        session.getTransaction().commit();
        session.close();

        WbrsKtnbAppService service = ApplicationServiceRegistry.getServiceObject(WbrsKtnbAppService.class);
        WbrsKtnbRequest request = new WbrsKtnbRequest();
        request.setKigyoucds(fresh, applied);
        request.setSyorikn(WbrsKtnbRequest.SYORI_TYPE.CREATE_ONLY);
        // Both chosen codes exist in the master, and the count before any run is expected to be 2.
        assertEquals(Integer.valueOf(2), service.countKigyo(request));
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), waitForEnd(service.executeBatch(request)).getBatjyokn());
        assertEquals("新規商事", read("SELECT KIGNAM_C FROM S_KGTRKTBL WHERE KIGYOUCD = '" + fresh + "'"));
        assertEquals("03-1111", read("SELECT KIGTELNO FROM S_KGTRKTBL WHERE KIGYOUCD = '" + fresh + "'"));
        // A newly created application starts in the not-submitted state, whatever the master row
        // held.
        assertEquals(KubunSyusy.KIGYOTEISYUTU_MI.getValue(), read("SELECT KAPPLYKN FROM S_KGTRKTBL WHERE KIGYOUCD = '" + fresh + "'"));
        assertEquals("本社", read("SELECT JIGNAM_C FROM S_JGTRKTBL WHERE KIGYOUCD = '" + fresh + "' AND JIGYONUM = '01'"));
        String appliedName = "SELECT KIGNAM_C FROM S_KGTRKTBL WHERE KIGYOUCD = '" + applied + "'";
        // Under CREATE_ONLY the existing application keeps its old name, so the master name was
        // not copied over it.
        assertEquals("旧名", read(appliedName));

        request.setSyorikn(WbrsKtnbRequest.SYORI_TYPE.CREATE_OR_UPDATE);
        // In update mode with the not-overwrite flag set, the submitted application is skipped and
        // still holds its old name.
        request.setApplyNotOverwrite(true);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), waitForEnd(service.executeBatch(request)).getBatjyokn());
        assertEquals("旧名", read(appliedName));

        // With the flag cleared, the same submitted application is overwritten with the master
        // name, while its submitted state is kept, as the next check shows.
        request.setApplyNotOverwrite(false);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), waitForEnd(service.executeBatch(request)).getBatjyokn());
        assertEquals("申請商事", read(appliedName));
        assertEquals(KubunSyusy.KIGYOTEISYUTU_TEISYUTU.getValue(), read("SELECT KAPPLYKN FROM S_KGTRKTBL WHERE KIGYOUCD = '" + applied + "'"));
    }

    /**
     * Runs one native query in a fresh session and returns its single value, or null when no row
     * matches. The session is closed even when the query throws. Each query here selects one
     * column of one row.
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
