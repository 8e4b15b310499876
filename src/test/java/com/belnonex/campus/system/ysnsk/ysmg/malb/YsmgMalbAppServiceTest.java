/*
 * Tests the approval-mail bulk-setting service against one teacher row seeded per test, with a
 * staff number built from a number block. Searches pick teachers with or without a receive
 * setting, optionally by staff-number prefix and leaving out retired teachers. Writing goes
 * through a batch started by executeBatch and awaited until it ends normally. Rows carry an update
 * number, so a row read before an earlier run is skipped rather than written.
 */
package com.belnonex.campus.system.ysnsk.ysmg.malb;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.system.ysnsk.YsnskTestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.ysnsk.ysmg.malb.app.YsmgMalbAppService;
import com.belnonex.campus.system.ysnsk.ysmg.malb.bean.YsmgMalbExecuteRequest;
import com.belnonex.campus.system.ysnsk.ysmg.malb.bean.YsmgMalbHkjnmlResponse;
import com.belnonex.campus.system.ysnsk.ysmg.malb.bean.YsmgMalbRequest;
import com.belnonex.campus.system.ysnsk.ysmg.malb.bean.YsmgMalbResponse;
import com.belnonex.campus.system.ysnsk.ysmg.mlku.app.YsmgMlkuAppService;
import com.belnonex.campus.system.ysnsk.ysmg.mlku.bean.YsmgMlkuResponse;

import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 承認メール一括設定: teachers are found by their receive setting (not set / set), and the batch writes
 * the changed settings; a row changed meanwhile is skipped.
 */
public class YsmgMalbAppServiceTest {

    /**
     * Staff number "M" plus kyosyoid; every search filters on it.
     */
    private String staffNo;

    private int kyosyoid;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h69ctest"));
        // The same block number serves as the teacher id, tying the seeded row to the staff
        // number.
        kyosyoid = YsnskTestIds.block(1);
        staffNo = "M" + kyosyoid;
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Seeds one teacher with no receive setting, so find(true) sees it and find(false) does
        // not.
        session.createSQLQuery("INSERT INTO KYOSYTBL (KYOSYOID, UPDATENO, STAFF_NO, MAIL_ADD) VALUES (:id, 0, :no, 'm@example.jp')")
                .setParameter("id", kyosyoid).setParameter("no", staffNo).executeUpdate();
        session.getTransaction().commit();
        session.close();
    }

    /**
     * notSet searches teachers without a setting, otherwise those with one; each request sets only
     * one of the two flags.
     */
    private List<YsmgMalbResponse> find(boolean notSet) {
        YsmgMalbRequest request = new YsmgMalbRequest();
        request.setStaffNo(staffNo);
        if (notSet) {
            request.setSinseiNotSettei(KubunCommon.TAISYOU_YES.getValue());
        } else {
            request.setSinseiSettei(KubunCommon.TAISYOU_YES.getValue());
        }
        return ApplicationServiceRegistry.getServiceObject(YsmgMalbAppService.class).findTaisyosyaList(request);
    }

    /**
     * Sends one row to the batch, waits for its state row and requires a normal end. A skipped
     * stale row still ends normally, as the last test shows.
     */
    private void run(YsmgMalbResponse row) throws Exception {
        YsmgMalbExecuteRequest request = new YsmgMalbExecuteRequest();
        request.getTaisyosyList().add(row);
        long batchId = ApplicationServiceRegistry.getServiceObject(YsmgMalbAppService.class).executeBatch(request);
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
    }

    /** The staff number of the screen's first input mode (前方一致) picks the teachers whose number starts with it. */
    @Test
    public void theForwardStaffNumberPicksTheTeachersStartingWithIt() {
        YsmgMalbRequest request = new YsmgMalbRequest();
        // Dropping the last character searches by prefix. The seeded teacher must be among the
        // hits, which may include others sharing the prefix.
        request.setStaffNo(staffNo.substring(0, staffNo.length() - 1));
        request.setSinseiNotSettei(KubunCommon.TAISYOU_YES.getValue());
        boolean found = false;
        for (YsmgMalbResponse row : ApplicationServiceRegistry.getServiceObject(YsmgMalbAppService.class).findTaisyosyaList(request)) {
            found |= staffNo.equals(row.getStaffNo());
        }
        assertTrue(found);
    }

    /** 退職者を除く (checked by default) leaves out the teachers whose KYOSYTBL.TAISYFLG is set. */
    @Test
    public void excludingRetiredTeachersLeavesOutThoseWithTheFlag() {
        YsmgMalbRequest request = new YsmgMalbRequest();
        request.setStaffNo(staffNo);
        request.setSinseiNotSettei(KubunCommon.TAISYOU_YES.getValue());
        // With the retired filter on, the teacher is found until a separate committed session sets
        // TAISYFLG to '1'.
        request.setTaisyflg(KubunCommon.TAISYOU_YES.getValue());
        YsmgMalbAppService service = ApplicationServiceRegistry.getServiceObject(YsmgMalbAppService.class);
        assertEquals(1, service.findTaisyosyaList(request).size());
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery("UPDATE KYOSYTBL SET TAISYFLG = '1' WHERE KYOSYOID = :id").setParameter("id", kyosyoid).executeUpdate();
        session.getTransaction().commit();
        session.close();
        assertEquals(0, service.findTaisyosyaList(request).size());
    }

    @Test
    public void settingsAreFoundAndWrittenByTheBatch() throws Exception {
        // A teacher without a setting has no update number on its row.
        assertEquals(0, find(false).size());
        List<YsmgMalbResponse> list = find(true);
        assertEquals(1, list.size());
        YsmgMalbResponse row = list.get(0);
        assertEquals("m@example.jp", row.getMailAdd());
        assertNull(row.getUpdateno());

        // Marks the row as changed and gives it receive kind "1" plus one per-application setting.
        // After the run it moves from the not-set search to the set one.
        row.setChangeFlg(KubunCommon.TAISYOU_YES.getValue());
        row.setKhmailkn("1");
        YsmgMalbHkjnmlResponse jnml = new YsmgMalbHkjnmlResponse();
        jnml.setSinssykn("1");
        jnml.setKhysyjkn(KubunCommon.TAISYOU_YES.getValue());
        row.getHkjnmlList().add(jnml);
        run(row);

        assertEquals(0, find(true).size());
        YsmgMalbResponse saved = find(false).get(0);
        assertEquals("1", saved.getKhmailkn());
        assertEquals(1, saved.getHkjnmlList().size());

        // the stale row (read before the first run) is skipped; the fresh one is written
        row.setKhmailkn("2");
        run(row);
        YsmgMlkuResponse info = ApplicationServiceRegistry.getServiceObject(YsmgMlkuAppService.class).findSyoniMailInfo(kyosyoid);
        assertEquals("1", info.getKhmailkn());
        saved.setKhmailkn("2");
        run(saved);
        assertEquals("2", find(false).get(0).getKhmailkn());
    }
}
