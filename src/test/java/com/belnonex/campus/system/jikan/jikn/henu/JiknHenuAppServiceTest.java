/*
 * Exercises the arrangement-editing service as its screen uses it, against rows committed in
 * setUp. The data is one lecture of faculty G with periods 1 and 2, rooms S1 and S2 of that
 * faculty, a hope for period 1 that names S2, and one arranged slot for period 2 in S1. The read
 * methods are checked by their counts, and commit is given a list of slots each marked Insert or
 * Delete. deleteAllNoLinked is checked against a slot whose period does not exist. Three tests add
 * their own rows before reading; the last only swaps the global user.
 */
package com.belnonex.campus.system.jikan.jikn.henu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.KHense;
import com.belnonex.campus.domain.KHensePK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jikan.jikn.henu.app.JiknHenuAppService;
import com.belnonex.campus.system.jikan.jikn.henu.bean.JiknHenuRequest;
import com.belnonex.campus.system.jikan.jikn.henu.bean.adapter.KKbkstAdapter;
import com.belnonex.campus.system.jikan.jikn.henu.bean.adapter.RenewdKHense;
import com.belnonex.campus.system.jikan.jikn.henu.util.DataLife;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.jikan.util.SystemProperty;

import java.util.Arrays;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 授業編成修正: the periods, classrooms and classroom hopes of the faculty's lectures are read as the screen
 * does; a commit stores the slots reserved (Insert) and removes the slots released (Delete).
 */
public class JiknHenuAppServiceTest {

    /**
     * Run-specific number from TestIds. The codes of rooms (S), faculty (G), lecture (E) and
     * timetable (Q) all carry it.
     */
    private long id;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h43ctest"));
        id = TestIds.unique(944100, 90, 1);
        String l = "'E" + id + "'";
        String[] sql = {
            "INSERT INTO KYOSTTBL (KYOSITCD, UPDATENO) VALUES ('S" + id + "1', 0)",
            "INSERT INTO KYOSTTBL (KYOSITCD, UPDATENO) VALUES ('S" + id + "2', 0)",
            "INSERT INTO K_KKKSTTBL (KAISYOCD, KYOSITCD) VALUES ('G" + id + "', 'S" + id + "1')",
            "INSERT INTO K_KKKSTTBL (KAISYOCD, KYOSITCD) VALUES ('G" + id + "', 'S" + id + "2')",
            "INSERT INTO KOUGITBL (RISYUNEN, SEMEKIKN, KOUGICD, KAISYOCD, KKIKANCD) VALUES (2094, '1', " + l + ", 'G" + id + "', 'Q" + id + "')",
            "INSERT INTO JIKANTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, UPDATENO) VALUES (2094, '1', " + l + ", 1, 0)",
            "INSERT INTO JIKANTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, UPDATENO) VALUES (2094, '1', " + l + ", 2, 0)",
            "INSERT INTO K_KBKSTTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, KYOSITNO, UPDATENO, HITKYONO) VALUES (2094, '1', " + l + ", 1, 1, 0, 1)",
            "INSERT INTO K_KHKSTTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, KYOSITNO, KYOSITCD) VALUES (2094, '1', " + l + ", 1, 1, 'S" + id + "2')",
            "INSERT INTO K_HENSETBL (RISYUNEN, KIKANKN, KZENGOKN, YOBIKN, KAKSYUKN, JIGENKN, JZENGOKN, KYOSITCD, UPDATENO, SEMEKIKN, KOUGICD, JIKAN_NO) VALUES (2094, '1', '0', '1', '0', '1', '0', 'S" + id + "1', 0, '1', " + l + ", 2)" };
        // Committed on a separate session, so each service call, which is never handed this
        // session, sees the rows.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        for (String s : sql) {
            session.createSQLQuery(s).executeUpdate();
        }
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void arrangementIsReadAndCommitted() {
        JiknHenuAppService service = ApplicationServiceRegistry.getServiceObject(JiknHenuAppService.class);
        JiknHenuRequest request = new JiknHenuRequest();
        request.setRisyunen(2094);
        request.setKaisyocd("G" + id);
        request.setKikancds(new String[] {"Q" + id});

        // Two periods in the tree, the one lecture, and both rooms linked to faculty G through
        // K_KKKSTTBL.
        assertEquals(2, service.getJikanTreeList(request).size());
        assertEquals(1, service.getKougiList(request).size());
        assertEquals(2, service.getKyostList(request).size());
        JikanPK jikan1 = new JikanPK(2094, "1", "E" + id, 1);
        List<KKbkstAdapter> kibou = service.getKKbkstList(jikan1);
        assertEquals(1, kibou.size());
        // The flag is found for S2 because K_KHKSTTBL names S2 under KYOSITNO 1 of period 1, the
        // same keys as the single hope row.
        assertEquals("SYUKKOU_FLAG_SYUKKOU_OK", kibou.get(0).getSyukkhkn("S" + id + "2").getDefinedName());
        assertEquals(1, service.getKKhkstList(jikan1).size());

        // period 1 reserved on Tue-3 in room 2, period 2 released
        KHense stored = service.getKHenseList(request).get(0);
        // The only stored slot is period 2's in S1, so get(0) is the slot to release. The new
        // slot's key ends with room S2, while lecture and period number are set outside the key.
        KHense reserved = new KHense();
        reserved.setComp_id(new KHensePK(2094, "1", "0", "2", "0", "3", "0", "S" + id + "2"));
        reserved.setSemekikn("1");
        reserved.setKougicd("E" + id);
        reserved.setJikanNo(1);
        // Both changes go to one commit call, one marked Insert and one marked Delete.
        service.commit(Arrays.asList(new RenewdKHense(reserved, DataLife.Insert),
                new RenewdKHense(stored, DataLife.Delete)));

        // Afterwards the single slot left is the inserted one, for period 1 in S2; period 2's slot
        // is gone.
        List<KHense> after = service.getKHenseList(request);
        assertEquals(1, after.size());
        assertEquals(Integer.valueOf(1), after.get(0).getJikanNo());
        assertEquals("S" + id + "2", after.get(0).getComp_id().getKyositcd());
        // No teacher rows exist for period 1 in this data, so the list is empty.
        assertTrue(service.getJikttList(jikan1).isEmpty());
    }

    /** 画面初期化: slots of periods that no longer exist are removed, the rest stay; period and counts are read. */
    @Test
    public void slotsOfRemovedPeriodsAreDeletedOnOpening() {
        JiknHenuAppService service = ApplicationServiceRegistry.getServiceObject(JiknHenuAppService.class);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // An arranged slot for period 9, which has no JIKANTBL row; it is the slot
        // deleteAllNoLinked must remove.
        session.createSQLQuery("INSERT INTO K_HENSETBL (RISYUNEN, KIKANKN, KZENGOKN, YOBIKN, KAKSYUKN, JIGENKN, JZENGOKN,"
                + " KYOSITCD, UPDATENO, SEMEKIKN, KOUGICD, JIKAN_NO) VALUES (2094, '1', '0', '3', '0', '1', '0', 'S" + id
                + "1', 0, '1', 'E" + id + "', 9)").executeUpdate();
        // One person, one student, one RISYUTBL row and one TYUSNTBL row for the lecture, read
        // back below through getKRscnt.
        session.createSQLQuery("INSERT INTO KOJINTBL (KOJIN_ID, UPDATENO) VALUES (" + id + ", 0)").executeUpdate();
        session.createSQLQuery("INSERT INTO GAKSETBL (GAKSE_ID, KOJIN_ID) VALUES (" + id + ", " + id + ")").executeUpdate();
        session.createSQLQuery("INSERT INTO RISYUTBL (GAKSE_ID, RISYUNEN, SEMEKIKN, KOUGICD, UPDATENO) VALUES (" + id
                + ", 2094, '1', 'E" + id + "', 0)").executeUpdate();
        session.createSQLQuery("INSERT INTO TYUSNTBL (RISYUNEN, SEMEKIKN, KOUGICD, BOSYUKN, GAKSE_ID) VALUES (2094, '1', 'E" + id
                + "', '1', " + id + ")").executeUpdate();
        session.getTransaction().commit();
        session.close();
        JiknHenuRequest request = new JiknHenuRequest();
        request.setRisyunen(2094);
        request.setKaisyocd("G" + id);
        request.setKikancds(new String[] {"Q" + id});
        // Both slots are listed before cleanup: period 2's from setUp and period 9's.
        assertEquals(2, service.getKHenseList(request).size());

        // Takes no request, so what it removes is not limited to this faculty. The checks here
        // cover only this lecture's slots.
        service.deleteAllNoLinked();
        List<KHense> left = service.getKHenseList(request);
        assertEquals(1, left.size());
        assertEquals(Integer.valueOf(2), left.get(0).getJikanNo());
        JikanPK jikan2 = new JikanPK(2094, "1", "E" + id, 2);
        assertEquals(jikan2, service.getJikan(jikan2).getComp_id());
        // Both counts read 1. The one student inserted above has a RISYUTBL row and a TYUSNTBL row
        // for the lecture, and neither row names a period, yet they count for period 2.
        assertEquals(Integer.valueOf(1), service.getKRscnt(jikan2).getRsygkcnt());
        assertEquals(Integer.valueOf(1), service.getKRscnt(jikan2).getZrsgkcnt());
    }

    /** 編成画面: the period tree is read once, then the panel reads each period's rooms and teachers. */
    @Test
    public void periodTreeCarriesRoomsAndTeachers() {
        JiknHenuAppService service = ApplicationServiceRegistry.getServiceObject(JiknHenuAppService.class);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // One room row (S1) and one teacher row, both for period 1; period 2 gets neither.
        session.createSQLQuery("INSERT INTO JIKKYTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, KYOSITCD, UPDATENO) VALUES (2094, '1', 'E"
                + id + "', 1, 'S" + id + "1', 0)").executeUpdate();
        session.createSQLQuery("INSERT INTO JIKTTTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, JKNTANTO, ANBUN_SI, ANBUN_BO, UPDATENO) VALUES (2094, '1', 'E"
                + id + "', 1, 7, 1, 1, 0)").executeUpdate();
        session.getTransaction().commit();
        session.close();
        JiknHenuRequest request = new JiknHenuRequest();
        request.setRisyunen(2094);
        request.setKaisyocd("G" + id);
        request.setKikancds(new String[] {"Q" + id});

        int rooms = 0;
        int teachers = 0;
        // Rooms and teachers are summed over the whole tree, so the totals of 1 and 1 also show
        // that period 2 carries none.
        for (Jikan jikan : service.getJikanTreeList(request)) {
            rooms += jikan.getJikkies().size();
            teachers += jikan.getJiktts().size();
        }
        assertEquals(1, rooms);
        assertEquals(1, teachers);
        // getJikan for period 1 reads the same teacher on its own, outside the tree.
        assertEquals(1, service.getJikan(new JikanPK(2094, "1", "E" + id, 1)).getJiktts().size());
    }

    /** the screen's tabs take their titles from its own texts: {kinounam} in SystemProperty's keys is the opened function */
    @Test
    public void tabTitleIsTheOpenedFunctionsText() {
        // The new user's env is copied from the user registered in setUp, which UserManager.get
        // still returns because registerGlobal runs only after. setKinounam supplies the function
        // name the property key is built from.
        KikanUser user = new KikanUser("jiknhenutest");
        user.setEnv(UserManager.get().getEnv());
        user.setKinounam("JiknHenu");
        UserManager.registerGlobal(user);
        // The property must give the same text as the JiknHenu message key.
        assertEquals(MessageManager.getMessage("JiknHenu.tabtitle.condition"),
                SystemProperty.MESSAGE.TABTITLE_CONDITION.getStringValue());
    }
}
