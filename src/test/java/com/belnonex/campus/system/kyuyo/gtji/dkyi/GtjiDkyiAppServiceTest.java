/*
 * Lists overtime rows for a contract through GtjiDkyiAppService, then saves, changes and deletes
 * the planned leave (JJgkyk) of one row. The test saves two contracts. The first has one main
 * item, its JHimok, a JK020 code and one change row; the second has no main item. It then reads
 * the list for the first contract's number and processing date. updateJJgkyk takes three lists,
 * used here as new, changed and deleted rows, and each step is checked by reading the list again
 * through find.
 */
package com.belnonex.campus.system.kyuyo.gtji.dkyi;

import com.belnonex.campus.StaffTestSupport;
import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.JAgmti;
import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JHendo;
import com.belnonex.campus.domain.JHendoPK;
import com.belnonex.campus.domain.JHimok;
import com.belnonex.campus.domain.JHimokPK;
import com.belnonex.campus.domain.JJgkyk;
import com.belnonex.campus.domain.JJgkykPK;
import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.JKeyakPK;
import com.belnonex.campus.domain.JKykhm;
import com.belnonex.campus.domain.JKykhmPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.JSyrdyPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyuyo.gtji.dkyi.app.GtjiDkyiAppService;
import com.belnonex.campus.system.kyuyo.gtji.dkyi.bean.GtjiDkyiRequest;
import com.belnonex.campus.system.kyuyo.gtji.dkyi.bean.GtjiDkyiResponse;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 時間外代休（手当支給）情報: a contract's main item is listed per overtime calculation item with its overtime
 * hours; the planned leave entered is saved, changed and deleted; a contract without main items is listed
 * alone (not editable).
 */
public class GtjiDkyiAppServiceTest {

    private static final Date D20240401 = DateUtil.convertStringToDate("2024/04/01");
    private static final Date D20251201 = DateUtil.convertStringToDate("2025/12/01");

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h57btest"));
    }

    /**
     * Saves every given entity through StaffTestSupport in one session and one transaction, so
     * they are committed together before any service call reads them.
     */
    private static void save(Object... entities) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        for (Object e : entities) {
            StaffTestSupport.save(session, e);
        }
        session.getTransaction().commit();
        session.close();
    }

    /**
     * Builds a JKeyak and a JAgmti for the same id and contract number, both starting 2024/04/01
     * and open-ended through DateUtil.getMaximumDate; the keyak comes first in the array, so save
     * writes it first.
     */
    private static Object[] contract(int id, int keyakNo, String kysykNo) {
        JAgmti jagmti = new JAgmti();
        jagmti.setComp_id(new JAgmtiPK(id, id, D20240401, keyakNo));
        jagmti.setTekenddy(DateUtil.getMaximumDate());
        jagmti.setKeisttdy(D20240401);
        jagmti.setKeienddy(DateUtil.getMaximumDate());
        jagmti.setKysykNo(kysykNo);
        JKeyak keyak = new JKeyak();
        keyak.setComp_id(new JKeyakPK(id, keyakNo));
        keyak.setKeisttdy(D20240401);
        keyak.setKeienddy(DateUtil.getMaximumDate());
        keyak.setKojinId(id);
        return new Object[] {keyak, jagmti};
    }

    @Test
    public void overtimeRowsAreListedAndPlannedLeaveIsSaved() {
        GtjiDkyiAppService service = ApplicationServiceRegistry.getServiceObject(GtjiDkyiAppService.class);
        int id = TestIds.unique(910000, 40000, 2);
        String cd = "D" + id;
        save(contract(id, 1, cd));
        // The second contract gets number cd + X and no JKykhm, so it is the contract without main
        // items.
        save(contract(id + 1, 1, cd + "X"));
        // cd doubles as contract number, item code and JK020 code number, which is why the row
        // filter below matches both getHimokucd and getKsnkmkcd against the same string.
        JKykhm kykhm = new JKykhm(new JKykhmPK(id, 1, cd), id);
        kykhm.setSyuhmflg("1");
        Code code = new Code(new CodePK("JK020", cd), "時間外", "時間外", "1");
        // cdkan02 1 is what the row's shiharaijiki must show at the assert below.
        code.setCdkan02("1");
        code.setCdkan04("15");
        JHendo hutsu = new JHendo();
        hutsu.setComp_id(new JHendoPK(id, 1, "2025", D20251201, "1", cd, "1", cd));
        hutsu.setKojinId(id);
        hutsu.setValue(new BigDecimal("3.5"));
        save(kykhm, new JHimok(new JHimokPK(cd, D20240401), DateUtil.getMaximumDate(), "費目", "費目"), code, hutsu);

        GtjiDkyiRequest request = new GtjiDkyiRequest();
        request.setKysykNo(cd);
        request.setKijunDy(D20251201);
        JSyrdy jsyrdy = new JSyrdy();
        jsyrdy.setComp_id(new JSyrdyPK("2025", 12, D20251201, "1"));
        request.setJsyrdy(jsyrdy);
        List<GtjiDkyiResponse> list = service.findGtjiDkyiList(request);
        GtjiDkyiResponse row = null;
        // Rows of the first contract are matched on item and calculation item; a row of the second
        // contract, if listed, must carry no short item name.
        for (GtjiDkyiResponse r : list) {
            if (cd.equals(r.getHimokucd()) && cd.equals(r.getKsnkmkcd())) {
                row = r;
            } else if ((cd + "X").equals(r.getKysykNo())) {
                assertNull(r.getHimokrya());
            }
        }
        // row stays null if nothing matched, and this line then fails with a NullPointerException.
        assertEquals("1", row.getShiharaijiki());
        assertEquals(1, row.getJHendoList().size());
        assertTrue(row.getJJgkykList().isEmpty());

        JJgkyk jjgkyk = new JJgkyk();
        jjgkyk.setComp_id(new JJgkykPK(id, 1, "2025", D20251201, "1", cd, cd, "1"));
        jjgkyk.setKojinId(id);
        jjgkyk.setValue(new BigDecimal("7.5"));
        service.updateJJgkyk(Collections.singletonList(jjgkyk), Collections.<JJgkyk>emptyList(),
                Collections.<JJgkyk>emptyList());
        row = find(service, request, cd);
        // BigDecimal values are compared with compareTo because equals also compares scale, so 7.5
        // and 7.50 would differ.
        assertEquals(0, new BigDecimal("7.5").compareTo(row.getJJgkykList().get(0).getValue()));

        // The row read back is changed in place and sent as the changed list, so the update
        // carries the key the service returned.
        JJgkyk saved = row.getJJgkykList().get(0);
        saved.setValue(new BigDecimal("8"));
        service.updateJJgkyk(Collections.<JJgkyk>emptyList(), Collections.singletonList(saved),
                Collections.<JJgkyk>emptyList());
        row = find(service, request, cd);
        assertEquals(0, new BigDecimal("8").compareTo(row.getJJgkykList().get(0).getValue()));

        // Deleting passes the whole read-back list, which holds only the one row saved above.
        service.updateJJgkyk(Collections.<JJgkyk>emptyList(), Collections.<JJgkyk>emptyList(),
                row.getJJgkykList());
        assertTrue(find(service, request, cd).getJJgkykList().isEmpty());
    }

    /**
     * Reads the list again and returns the first row matching cd on both codes, or null when none
     * does.
     */
    private static GtjiDkyiResponse find(GtjiDkyiAppService service, GtjiDkyiRequest request, String cd) {
        for (GtjiDkyiResponse r : service.findGtjiDkyiList(request)) {
            if (cd.equals(r.getHimokucd()) && cd.equals(r.getKsnkmkcd())) {
                return r;
            }
        }
        return null;
    }
}
