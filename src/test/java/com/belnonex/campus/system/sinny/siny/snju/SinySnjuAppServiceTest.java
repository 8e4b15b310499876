/*
 * Takes a new student through SinySnjuAppService from start to end. The test creates the person
 * (Kojin) and the 所属 directly through Hibernate, registers the new student, checks the number
 * checks and the search (including through HelpSinnyAppService), changes fields from several tabs
 * along with an address, and deletes the student. Two more tests check that the "former student
 * number not found" message contains the number, and that the student tab maps an empty new row.
 * setUp registers the h61test user before each test; the last test replaces it with a KikanUser
 * that carries environment settings.
 */
package com.belnonex.campus.system.sinny.siny.snju;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.JyusyPK;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Sinny;
import com.belnonex.campus.domain.SinnyPK;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.sinny.bean.FindSinnyListRequest;
import com.belnonex.campus.domain.sinny.bean.SinnyResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.sinny.common.help.sinf.app.HelpSinnyAppService;
import com.belnonex.campus.system.sinny.siny.snju.app.SinySnjuAppService;
import com.belnonex.campus.system.sinny.siny.snju.ui.swing.SinySnjuGaksePanel;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.domain.codes.app.UnprpAppService;

import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 新入生情報: a new student taking over a person is registered, found (also by the help), changed and deleted.
 */
public class SinySnjuAppServiceTest {

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h61test"));
    }

    @Test
    public void sinnyIsRegisteredFoundChangedAndDeleted() {
        SinySnjuAppService service = ApplicationServiceRegistry.getServiceObject(SinySnjuAppService.class);
        int kojinId = TestIds.unique(900000, 1000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Kojin kojin = new Kojin();
        kojin.setKojinId(kojinId);
        kojin.setShimeiC("h61");
        session.save(kojin);
        SyozkPK syozkPK = new SyozkPK("S", "61", "00", "00", "00", "00");
        // The 所属 key is fixed, so the row may already exist from an earlier run. It is saved only
        // when absent, because saving a second row with that key would fail.
        Syozk syozk = (Syozk) session.get(Syozk.class, syozkPK);
        if (syozk == null) {
            syozk = new Syozk();
            syozk.setComp_id(syozkPK);
            syozk.setSzknamR("h61");
            session.save(syozk);
        }
        session.getTransaction().commit();
        session.close();

        // The same value serves as the entrance exam number in the key and as the student number.
        String jyukenno = "H61" + TestIds.unique(0, 100000, 1);
        SinnyPK pk = new SinnyPK();
        pk.setNyusinen(2026);
        pk.setSemekikn("1");
        pk.setJyukenno(jyukenno);
        assertFalse(service.exists(pk));
        Sinny sinny = new Sinny();
        sinny.setComp_id(pk);
        sinny.setKojin(kojin);
        sinny.setSyozk(syozk);
        sinny.setGaksekno(jyukenno);
        // The person's name is changed before createSinny, and the search below returns "h61
        // sinny", so the creation also stores the person's name.
        kojin.setShimeiC("h61 sinny");
        service.createSinny(sinny);
        assertTrue(service.exists(pk));
        // the new-student dialog's checks: the number is taken by a new student, not by a student
        assertTrue(service.existsSinnyByGaksekno(jyukenno));
        assertFalse(service.existsGakseByGaksekno(jyukenno));

        FindSinnyListRequest request = new FindSinnyListRequest();
        request.setNyusinen(2026);
        request.setJyukenno(jyukenno);
        List<SinnyResponse> list = service.findPartialSinnyList(request);
        assertEquals(1, list.size());
        assertEquals("h61 sinny", list.get(0).getShimeiC());
        HelpSinnyAppService help = ApplicationServiceRegistry.getServiceObject(HelpSinnyAppService.class);
        // The help search with the same request finds the same person id.
        assertEquals(kojinId, help.findSinnyList(request).get(0).getKojinId().intValue());

        // Reloads the new student so that the changes apply to its stored state.
        sinny = service.findSinny(pk);
        sinny.setSyomeiC("h61 changed");
        // the student tab (SinySnjuGaksePanel) maps the grade and the mail address
        sinny.setGradeCd("01");
        sinny.setMailAdd("h61@example.jp");
        // the entrance tab (SinySnjuNyugakuPanel) maps the way of entrance, school and workplace
        sinny.setNgkwaycd("01");
        sinny.setKousotdy("2026/03");
        sinny.setHyoteavg(new java.math.BigDecimal("4.2"));
        sinny.setKinnamC("h61 shokai");
        sinny.getKojin().setShimeiK("H61");
        // the address tab (JyusyPanel) adds the current address to the person's addresses
        Jyusy jyusy = new Jyusy();
        // The address key is this person's id, kind "1" and number 1.
        jyusy.setComp_id(new JyusyPK(kojinId, "1", 1));
        jyusy.setJyusyo1("h61 address");
        sinny.getKojin().getJyusies().add(jyusy);
        service.updateSinny(sinny);
        sinny = service.findSinny(pk);
        assertEquals("h61 changed", sinny.getSyomeiC());
        assertEquals("01", sinny.getGradeCd());
        assertEquals("h61@example.jp", sinny.getMailAdd());
        assertEquals("01", sinny.getNgkwaycd());
        assertEquals("2026/03", sinny.getKousotdy());
        // compareTo is used instead of equals, because BigDecimal.equals also compares scale: 4.2
        // and 4.20 differ under equals but compare as 0.
        assertEquals(0, new java.math.BigDecimal("4.2").compareTo(sinny.getHyoteavg()));
        assertEquals("h61 shokai", sinny.getKinnamC());
        assertEquals("H61", sinny.getKojin().getShimeiK());
        // The person has only the address added above, so the iterator's first element is that
        // address.
        assertEquals("h61 address", sinny.getKojin().getJyusies().iterator().next().getJyusyo1());

        service.deleteSinny(sinny);
        // After deletion, findSinny returns null instead of throwing.
        assertNull(service.findSinny(pk));
    }

    /** SinySnjuNewSinnyDialog names the former student number it did not find */
    @Test
    public void unknownFormerStudentNumberIsNamed() {
        // The text itself is given as the assertion message, so a failure shows the whole message.
        String text = MessageManager.getMessage("sinysnju.msg.errornoexistgakse", new Object[] {"G0001"});
        assertTrue(text, text.contains("G0001"));
    }

    /** 新規作成 shows the new row on the student tab, whose fields (学年, 通称名 英字, メール, 指導教員, ...) map the row's properties */
    @Test
    public void newSinnyIsShownOnTheStudentTab() {
        KikanUser user = new KikanUser("h61test");
        user.setKinounam("SinySnju");
        user.setEnv(ApplicationServiceRegistry.getServiceObject(UnprpAppService.class).getEnvPropAddUnprp());
        UserManager.registerGlobal(user);
        Sinny sinny = new Sinny();
        // The key, person and 所属 are empty but not null. The test passes if mappingFromResponse
        // completes without throwing.
        sinny.setComp_id(new SinnyPK());
        sinny.setKojin(new Kojin());
        sinny.setSyozk(new Syozk());
        new SinySnjuGaksePanel().mappingFromResponse(sinny);
    }
}
