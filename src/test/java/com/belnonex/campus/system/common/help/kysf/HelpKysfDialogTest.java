/*
 * Saves three rooms under a fresh code prefix and queries them through
 * KyostAppService.findKyostList. The first query combines a forward code match, a campus and an
 * equipment code, and is then narrowed by a name pattern. The second uses a from-to code range.
 * Every request caps results at 100. The equipment is placed in different slots on different
 * rooms, so one code is shown to match any slot.
 */
package com.belnonex.campus.system.common.help.kysf;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.hibernate.Session;
import org.junit.Test;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.gaibu.app.KyostAppService;
import com.belnonex.campus.domain.gaibu.bean.FindKyostListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;

/**
 * 教室検索ダイアログ (HelpKysfDialog): the room code (forward), a name in any of its four spellings, the campus and an
 * equipment held in any of the twenty slots find the rooms whose codes the dialog hands back.
 */
public class HelpKysfDialogTest {

    @Test
    public void findsRoomsByCodeNameCampusAndEquipment() {
        UserManager.registerGlobal(new DummyUser("helpkysf"));
        // "R" plus a number from TestIds; the forward search on this prefix should see only these
        // three rooms.
        String prefix = "R" + TestIds.unique(100000, 800000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Room 1 holds equipment "P" in slot 1 and has an English name. Room 2 holds "P" in slot
        // 20. Room 3 has no equipment and is on campus "02".
        Kyost first = kyost(prefix + "1", "\u7b2c\u4e00\u8b1b\u7fa9\u5ba4", "01");
        first.setKstnamE("Lecture Room One");
        first.setSetubcd1("P");
        session.save(first);
        Kyost second = kyost(prefix + "2", "\u7b2c\u4e8c\u8b1b\u7fa9\u5ba4", "01");
        second.setSetubcd20("P");
        session.save(second);
        session.save(kyost(prefix + "3", "\u7b2c\u4e09\u8b1b\u7fa9\u5ba4", "02"));
        session.getTransaction().commit();
        session.close();

        KyostAppService service = ApplicationServiceRegistry.getServiceObject(KyostAppService.class);
        FindKyostListRequest request = new FindKyostListRequest();
        request.setKyositcd(prefix);
        request.setCampuscd("01");
        // Rooms 1 and 2 both match although their "P" is in different slots. Room 3 fails on both
        // campus and equipment.
        request.setSetubcd("P");
        request.setMaxResults(100);
        List<Kyost> found = service.findKyostList(request);
        assertEquals(2, found.size());
        assertEquals(prefix + "1", found.get(0).getKyositcd());
        assertEquals(prefix + "2", found.get(1).getKyositcd());

        // the name field matches the English name too, whatever its case
        request.setKstnam("%room one%");
        // Only room 1 has an English name, and the pattern is added to the earlier filters, so
        // just room 1 remains.
        found = service.findKyostList(request);
        assertEquals(1, found.size());
        assertEquals(prefix + "1", found.get(0).getKyositcd());

        // A fresh request has no campus or equipment filter, so room 3 on campus "02" falls within
        // the range prefix+"2" to prefix+"3" along with room 2.
        request = new FindKyostListRequest();
        request.setKyositcdFrom(prefix + "2");
        request.setKyositcdTo(prefix + "3");
        request.setMaxResults(100);
        assertEquals(2, service.findKyostList(request).size());
    }

    /**
     * Builds an unsaved Kyost with its code, kanji name and campus; the callers set the English
     * name and equipment slots.
     */
    private static Kyost kyost(String kyositcd, String kstnamC, String campuscd) {
        Kyost kyost = new Kyost();
        kyost.setKyositcd(kyositcd);
        kyost.setKstnamC(kstnamC);
        kyost.setCampuscd(campuscd);
        return kyost;
    }
}
