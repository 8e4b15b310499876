/*
 * Tests the staff account registration service's search and save. The class setup runs once. It
 * saves a department keyed E/95/00/00/00/00 if it is missing, and two staff in that department
 * with ids ID and ID+1 and staff numbers STAFF + "0" and STAFF + "1". The first test finds both by
 * the STAFF prefix, registers an account for the second, then adds that account's bank code to the
 * search and gets one hit. The second test registers staff through the staff registration service
 * with only three department levels and checks that the list still shows the department name.
 */
package com.belnonex.campus.system.hojin.hojn.ekzu;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.entity.HKjkoz;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hojin.common.bean.HKjkozHShkozUpdateRequest;
import com.belnonex.campus.system.hojin.hojn.ekzu.app.HojnEkzuAppService;
import com.belnonex.campus.system.hojin.hojn.ekzu.bean.HojnEkzuReqRes;
import com.belnonex.campus.system.hojin.hojn.ekzu.bean.HojnEkzuResponse;
import com.belnonex.campus.system.kyosy.kysy.kyou.app.KysyKyouAppService;
import com.belnonex.campus.system.kyosy.kysy.kyou.bean.KysyKyouRequest;

import java.util.HashSet;
import java.util.List;

import org.hibernate.Session;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 教職員口座登録: staff are found by staff number (forward match) with their department name, an
 * account is registered for one of them, and the search by bank then finds only that one.
 */
public class HojnEkzuAppServiceTest {

    /**
     * ID and ID+1 are used both as person ids and as staff ids.
     */
    private static final int ID = TestIds.unique(7000000, 50000, 2);

    /**
     * A prefix: appending 0 or 1 gives the full staff numbers, so a search by STAFF matches both.
     */
    private static final String STAFF = "E" + ID;

    @BeforeClass
    public static void setUp() {
        UserManager.registerGlobal(new DummyUser("h95atest"));
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        SyozkPK pk = new SyozkPK("E", "95", "00", "00", "00", "00");
        // The department key is fixed and shared across runs, so the row is saved only when it is
        // missing.
        if (session.get(Syozk.class, pk) == null) {
            Syozk syozk = new Syozk();
            syozk.setComp_id(pk);
            syozk.setSzknamR("法人課");
            session.save(syozk);
        }
        // Each pass uses the same number for the person id and the staff id, and links the staff
        // row to its person through setKojin.
        for (int i = 0; i < 2; i++) {
            Kojin kojin = new Kojin();
            kojin.setKojinId(ID + i);
            kojin.setShimeiC("口座" + i);
            session.save(kojin);
            Kyosy kyosy = new Kyosy();
            kyosy.setKyosyoid(ID + i);
            kyosy.setStaffNo(STAFF + i);
            kyosy.setKojin(kojin);
            kyosy.setSettiCd("E");
            kyosy.setSyozkcd1("95");
            kyosy.setSyozkcd2("00");
            kyosy.setSyozkcd3("00");
            kyosy.setSyozkcd4("00");
            kyosy.setSyozkcd5("00");
            session.save(kyosy);
        }
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void staffAreFoundAndAnAccountIsRegistered() {
        HojnEkzuAppService service = ApplicationServiceRegistry.getServiceObject(HojnEkzuAppService.class);
        HojnEkzuReqRes request = new HojnEkzuReqRes();
        request.setStaffNo(STAFF);
        request.setFirstResult(0);
        request.setMaxResults(100);
        // Both staff are found. Index 0 holds STAFF + "0", as asserted, and index 1 is the staff
        // who gets the account.
        List<HojnEkzuResponse> found = service.findKyosyList(request);
        assertEquals(2, found.size());
        assertEquals(STAFF + "0", found.get(0).getTaisyono());
        assertEquals("口座0", found.get(0).getShimeiC());
        // The department name comes from the row saved in setUp, matched through 設置 E and codes
        // 95/00/00/00/00.
        assertEquals("法人課", found.get(0).getSzknamR());

        HKjkoz kjkoz = new HKjkoz();
        // The account belongs only to the second staff member, as account sequence 1.
        kjkoz.setKojinId(found.get(1).getKojinId());
        kjkoz.setKozrenno((short) 1);
        // Bank code is "9" followed by ID modulo 1000. For example, ID 7012345 gives "9345"; a
        // remainder under 100 gives fewer digits, so 7000045 gives "945".
        kjkoz.setKinyuucd("9" + ID % 1000);
        kjkoz.setHonstncd("001");
        HKjkozHShkozUpdateRequest update = new HKjkozHShkozUpdateRequest();
        update.getCreateHKjkozList().add(kjkoz);
        assertTrue(service.update(update));

        // Keeps the STAFF prefix and adds the bank code, so only STAFF + "1" has a matching
        // account.
        request.setKinyuucd(kjkoz.getKinyuucd());
        found = service.findKyosyList(request);
        assertEquals(1, found.size());
        assertEquals(STAFF + "1", found.get(0).getTaisyono());
    }
    /**
     * A staff member registered on 教職員詳細 in a 設置 of three 所属 levels keeps levels 4 and 5 empty, while
     * 所属登録 keys the 所属 with the constant code there: the list still shows its short name.
     */
    @Test
    public void registeredStaffShowTheirDepartmentOfFewerLevels() {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Syozk syozk = new Syozk();
        // Levels 4 and 5 of the department key hold ZZ, while the staff saved below leaves those
        // levels empty.
        syozk.setComp_id(new SyozkPK("F", "95", "01", "02", "ZZ", "ZZ"));
        syozk.setSzknamR("経理係");
        session.save(syozk);
        session.getTransaction().commit();
        session.close();
        // as 教職員詳細 maps its tabs: the 所属 panel writes the levels the 設置 shows, the rest stay null
        Kojin kojin = new Kojin();
        kojin.setShimeiC("登録職員");
        // The person is given empty sets for its address collection and its two other collections.
        kojin.setJyusies(new HashSet<Jyusy>());
        kojin.setSikaks(new HashSet<Object>());
        kojin.setKeirks(new HashSet<Object>());
        Kyosy kyosy = new Kyosy();
        kyosy.setStaffNo("F" + ID);
        kyosy.setKyosyokn("2");
        kyosy.setSettiCd("F");
        kyosy.setSyozkcd1("95");
        kyosy.setSyozkcd2("01");
        kyosy.setSyozkcd3("02");
        kyosy.setKojin(kojin);
        KysyKyouRequest registration = new KysyKyouRequest();
        registration.setKyosy(kyosy);
        // The registration service saves the person and the staff row. No id is set here, so this
        // staff member is found by staff number only.
        ApplicationServiceRegistry.getServiceObject(KysyKyouAppService.class).createKyosy(registration);

        HojnEkzuReqRes request = new HojnEkzuReqRes();
        request.setStaffNo("F" + ID);
        request.setFirstResult(0);
        request.setMaxResults(100);
        List<HojnEkzuResponse> found = ApplicationServiceRegistry.getServiceObject(HojnEkzuAppService.class)
                .findKyosyList(request);
        assertEquals(1, found.size());
        // The short name is still found even though the staff row's levels 4 and 5 are null and
        // the department's are ZZ.
        assertEquals("経理係", found.get(0).getSzknamR());
    }
}
