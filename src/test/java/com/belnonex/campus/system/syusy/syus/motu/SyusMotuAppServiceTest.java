/*
 * Tests 面談登録 through SyusMotuAppService. setUp commits a person, a 所属 and a student numbered "SM"
 * + id with native SQL. Each test then works on that student's interview record (SMendn) and its
 * interviews (SMndny), passed together in a SyusMotuReqResBean with the student's id. The main
 * test follows the screen's order: search for the student, find no record, create one, read it
 * back, add an interview by update, then delete everything. Two tests check that a delete or a
 * save built from a read taken before another user's save throws StaleObjectStateException, and
 * one checks the full text lengths.
 */
package com.belnonex.campus.system.syusy.syus.motu;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.domain.SMendn;
import com.belnonex.campus.domain.SMndny;
import com.belnonex.campus.domain.SMndnyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.syusy.syus.motu.app.SyusMotuAppService;
import com.belnonex.campus.system.syusy.syus.motu.bean.SyusMotuReqResBean;

import java.util.Date;
import java.util.HashSet;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 面談登録: a student is found, an interview record with one interview is entered, a second interview is
 * added by update, and the record is deleted with its interviews.
 */
public class SyusMotuAppServiceTest {

    /**
     * Unique per run from TestIds. It is the KOJIN_ID and the GAKSE_ID, part of the 設置 code "M" +
     * id and of the student number "SM" + id, and the first key part of each interview.
     */
    private int id;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h66test"));
        id = TestIds.unique(968000, 1000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The student row is flagged TAISYOU_YES in SSGAKFLG and numbered "SM" + id, the number
        // that the search in the first test looks up.
        String[] sql = {
            "INSERT INTO KOJINTBL (KOJIN_ID, SHIMEI_C, UPDATENO) VALUES (" + id + ", '面談次郎', 0)",
            "INSERT INTO SYOZKTBL (SETTI_CD, SYOZKCD1, SYOZKCD2, SYOZKCD3, SYOZKCD4, SYOZKCD5, UPDATENO)"
                + " VALUES ('M" + id + "', '0', '0', '0', '0', '0', 0)",
            "INSERT INTO GAKSETBL (GAKSE_ID, KOJIN_ID, GAKSEKNO, SSGAKFLG, SETTI_CD, SYOZKCD1, SYOZKCD2, SYOZKCD3,"
                + " SYOZKCD4, SYOZKCD5) VALUES (" + id + ", " + id + ", 'SM" + id + "', '"
                + KubunCommon.TAISYOU_YES.getValue() + "', 'M" + id + "', '0', '0', '0', '0', '0')" };
        for (String s : sql) {
            session.createSQLQuery(s).executeUpdate();
        }
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void interviewRecordIsEnteredUpdatedAndDeleted() {
        SyusMotuAppService service = ApplicationServiceRegistry.getServiceObject(SyusMotuAppService.class);
        FindGakseListRequest request = new FindGakseListRequest();
        request.setGakseknos("SM" + id);
        assertEquals(Integer.valueOf(id), service.findGakseList(request).get(0).getGakseId());
        // The new student has no interview record yet, so findMendn returns null.
        assertNull(service.findMendn(id));

        // entry, as the screen builds it: the record and its list with the numbers set on the screen
        SMendn mendn = new SMendn();
        mendn.setSyoken1("志望動機明確");
        mendn.setSMndnies(new HashSet<SMndny>());
        // The interview key, with its number, is set here as the screen sets it; the service is
        // not asked to assign it.
        mendn.getSMndnies().add(mndny(1));
        SyusMotuReqResBean bean = new SyusMotuReqResBean();
        bean.setGakseId(id);
        bean.setMendn(mendn);
        service.createSyusMotu(bean);

        // The bean gets the record read back, so the update below works on the saved state rather
        // than on the object that was created.
        bean.setMendn(service.findMendn(id));
        assertEquals("志望動機明確", bean.getMendn().getSyoken1());
        assertEquals(1, bean.getMendn().getSMndnies().size());

        // The second interview is added to the read-back set, so the update saves it next to the
        // first and the list holds 2.
        bean.getMendn().getSMndnies().add(mndny(2));
        service.updateSyusMotu(bean);
        assertEquals(2, service.findMndnyList(id).size());

        // One delete removes the record together with its interviews.
        service.deleteSyusMotu(bean);
        assertNull(service.findMendn(id));
        assertEquals(0, service.findMndnyList(id).size());
    }

    /** Two users read the interview record; one saves it, the other's delete from the older read is refused. */
    @Test(expected = StaleObjectStateException.class)
    public void deleteFromAnOlderReadIsRefused() {
        SyusMotuAppService service = ApplicationServiceRegistry.getServiceObject(SyusMotuAppService.class);
        SyusMotuReqResBean bean = new SyusMotuReqResBean();
        bean.setGakseId(id);
        bean.setMendn(new SMendn());
        service.createSyusMotu(bean);
        SyusMotuReqResBean older = new SyusMotuReqResBean();
        older.setGakseId(id);
        // This read is taken before the update below, so it keeps the state the second user saw.
        older.setMendn(service.findMendn(id));
        // A separate read for the first user, whose update below makes the older copy out of date.
        bean.setMendn(service.findMendn(id));
        service.updateSyusMotu(bean);
        // Deleting from the older copy after that update must throw.
        service.deleteSyusMotu(older);
    }

    /** Two users read the interview record; one saves it, the other's save from the older read is refused. */
    @Test(expected = StaleObjectStateException.class)
    public void saveFromAnOlderReadIsRefused() {
        SyusMotuAppService service = ApplicationServiceRegistry.getServiceObject(SyusMotuAppService.class);
        SyusMotuReqResBean bean = new SyusMotuReqResBean();
        bean.setGakseId(id);
        bean.setMendn(new SMendn());
        service.createSyusMotu(bean);
        SyusMotuReqResBean older = new SyusMotuReqResBean();
        older.setGakseId(id);
        older.setMendn(service.findMendn(id));
        bean.setMendn(service.findMendn(id));
        service.updateSyusMotu(bean);
        // A fresh interview set gives the older save some content, yet the save must still be
        // refused because the record was read before bean's update.
        older.getMendn().setSMndnies(new HashSet<SMndny>());
        older.getMendn().getSMndnies().add(mndny(1));
        service.updateSyusMotu(older);
    }

    /**
     * The key is the student id plus the interview number the caller gives, and the content text
     * includes that number so each interview differs.
     */
    private SMndny mndny(int menseqno) {
        SMndny mndny = new SMndny();
        mndny.setComp_id(new SMndnyPK(id, menseqno));
        mndny.setMendandy(new Date());
        mndny.setMendan("面談" + menseqno);
        return mndny;
    }

    /** The 所見 areas of the screen take 500 characters each, the 面談内容 area of a 面談 1000. */
    @Test
    public void savesTextsOfTheScreensFullLength() {
        SyusMotuAppService service = ApplicationServiceRegistry.getServiceObject(SyusMotuAppService.class);
        // 1000 'あ' characters; text.substring(500) gives the last 500, the 所見 limit.
        String text = new String(new char[1000]).replace('\0', 'あ');
        SMendn mendn = new SMendn();
        mendn.setSyoken1(text.substring(500));
        mendn.setSyoken10(text.substring(500));
        mendn.setSMndnies(new HashSet<SMndny>());
        SMndny mndny = mndny(1);
        mndny.setMendan(text);
        mendn.getSMndnies().add(mndny);
        SyusMotuReqResBean bean = new SyusMotuReqResBean();
        bean.setGakseId(id);
        bean.setMendn(mendn);
        service.createSyusMotu(bean);
        SMendn saved = service.findMendn(id);
        assertEquals(text.substring(500), saved.getSyoken10());
        // The record holds one interview, so the iterator's first element is that interview.
        assertEquals(text, ((SMndny) saved.getSMndnies().iterator().next()).getMendan());
    }
}
