/*
 * Tests JiknKkkuAppService. setUp commits three rooms whose codes share a generated prefix and
 * whose SORT_NO runs opposite to their suffix. findKyostList is checked with a code range, a code
 * list and a code beginning, and the results come out ordered by SORT_NO. updateJKkkst is called
 * twice for one KAISYOCD, and findKaisyoList shows that the second list replaces the first.
 */
package com.belnonex.campus.system.jikan.jikn.kkku;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.KKkkst;
import com.belnonex.campus.domain.KKkkstPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jikan.jikn.kkku.app.JiknKkkuAppService;
import com.belnonex.campus.system.jikan.jikn.kkku.bean.JiknKkkuKyostRequest;
import com.belnonex.campus.system.jikan.jikn.kkku.bean.JiknKkkuRequest;
import com.belnonex.campus.system.jikan.jikn.kkku.bean.JiknKkkuResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 学科区分マスタ: rooms are found by code range or list, and the rooms of an affiliation are replaced by
 * the screen's list.
 */
public class JiknKkkuAppServiceTest {

    /**
     * Set in setUp and shared by both tests; every room code here is this prefix plus 1, 2 or 3.
     */
    private String prefix;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("k43test"));
        // the room panel matches codes from the start: no other test's room code may begin with this prefix
        prefix = "R" + TestIds.unique(943, 50, 1) + "Q";
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // SORT_NO is 4 - i, so room 1 has 3, room 2 has 2 and room 3 has 1, and a sort by it lists
        // 3, 2, 1. SETUBCD1 is S<i>.
        for (int i = 1; i <= 3; i++) {
            session.createSQLQuery("INSERT INTO KYOSTTBL (KYOSITCD, UPDATENO, KSTNAM_R, CAMPUSCD, SETUBCD1, SORT_NO) VALUES ('"
                    + prefix + i + "', 0, 'room" + i + "', 'C1', 'S" + i + "', " + (4 - i) + ")").executeUpdate();
        }
        session.getTransaction().commit();
        session.close();
    }

    /**
     * Keeps the response order, so the assertions check order as well as membership.
     */
    private static List<String> codes(List<JiknKkkuResponse> list) {
        List<String> codes = new ArrayList<String>();
        for (JiknKkkuResponse r : list) {
            codes.add(r.getKyositcd());
        }
        return codes;
    }

    @Test
    public void roomsOfAnAffiliationAreReplaced() {
        JiknKkkuAppService service = ApplicationServiceRegistry.getServiceObject(JiknKkkuAppService.class);
        JiknKkkuKyostRequest kyost = new JiknKkkuKyostRequest();
        // The range covers both ends, 1 and 2, but not room 3.
        kyost.setKyositcdFrom(prefix + "1");
        kyost.setKyositcdTo(prefix + "2");
        List<JiknKkkuResponse> found = service.findKyostList(kyost);
        // sorted by the room's sort number
        assertEquals(Arrays.asList(prefix + "2", prefix + "1"), codes(found));
        // The first result is room 2, so its SETUBCD1 is S2.
        assertEquals("S2", found.get(0).getSetubcd1());

        kyost = new JiknKkkuKyostRequest();
        kyost.setKyositcds(new String[] {prefix + "3", prefix + "1"});
        assertEquals(Arrays.asList(prefix + "3", prefix + "1"), codes(service.findKyostList(kyost)));

        // An affiliation code made only for this run.
        String kaisyocd = prefix + "K";
        // Rooms 1 and 3 are assigned; they are read back as 3, 1 by sort number, with room 3's
        // KSTNAM_R.
        service.updateJKkkst(kaisyocd, Arrays.asList(new KKkkst(new KKkkstPK(kaisyocd, prefix + "1")),
                new KKkkst(new KKkkstPK(kaisyocd, prefix + "3"))));
        JiknKkkuRequest request = new JiknKkkuRequest();
        request.setKaisyocd(kaisyocd);
        List<JiknKkkuResponse> rooms = service.findKaisyoList(request);
        assertEquals(Arrays.asList(prefix + "3", prefix + "1"), codes(rooms));
        assertEquals("room3", rooms.get(0).getKstnamR());

        // The second list names only room 2, and the read-back holds only room 2, so rooms 1 and 3
        // were removed rather than kept.
        service.updateJKkkst(kaisyocd, Arrays.asList(new KKkkst(new KKkkstPK(kaisyocd, prefix + "2"))));
        assertEquals(Arrays.asList(prefix + "2"), codes(service.findKaisyoList(request)));
    }

    /** 前方一致 of the room panel: the code is sent as its beginning. */
    @Test
    public void roomCodeMatchesFromTheStart() {
        JiknKkkuKyostRequest kyost = new JiknKkkuKyostRequest();
        // Only the prefix is given, so all three rooms match, listed by SORT_NO.
        kyost.setKyositcd(prefix);
        assertEquals(Arrays.asList(prefix + "3", prefix + "2", prefix + "1"),
                codes(ApplicationServiceRegistry.getServiceObject(JiknKkkuAppService.class).findKyostList(kyost)));
    }
}
