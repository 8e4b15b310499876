/*
 * Tests the lecture list that the exam timetable initial-creation service builds for one exam
 * group. Each test saves, in one committed session, an exam group and its lectures, with an Sknkg
 * row linking each lecture to the group. The first test also saves class timetable rows, survey
 * rows and an exam timetable row for some of the lectures. The year and codes come from TestIds,
 * so data from different runs stays apart. The request carries year, term, exam period and group,
 * and findSkngrpKougiList answers with one response per lecture. The second test sends the request
 * through the shared Swing condition panels before the call, as the screen does.
 */
package com.belnonex.campus.system.kyomu.sknj.inib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Skgrp;
import com.belnonex.campus.domain.SkgrpPK;
import com.belnonex.campus.domain.Skjkh;
import com.belnonex.campus.domain.SkjkhPK;
import com.belnonex.campus.domain.Sknjc;
import com.belnonex.campus.domain.SknjcPK;
import com.belnonex.campus.domain.Sknkg;
import com.belnonex.campus.domain.SknkgPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoFromToPanel;
import com.belnonex.campus.system.kyomu.sknj.inib.app.SknjInibAppService;
import com.belnonex.campus.system.kyomu.sknj.inib.bean.SknjInibDisplayKougiResponse;
import com.belnonex.campus.system.kyomu.sknj.inib.bean.SknjInibRequest;
import java.util.Date;
import java.util.List;
import org.hibernate.Session;
import org.junit.Test;

/**
 * 試験時間割初期作成: the target dialog lists each lecture of the exam group once, with its class timetable,
 * whether its exam timetable is made and whether its survey is answered; a last-update date keeps only the
 * lectures whose survey was updated since.
 */
public class SknjInibAppServiceTest {

    @Test
    public void lecturesOfTheGroupAreListedWithTheirState() throws Exception {
        UserManager.registerGlobal(new DummyUser("inibtest"));
        // A year from TestIds, so only this test's rows fall under the request.
        int risyunen = TestIds.unique(7000, 1000, 1);
        String code = "I" + TestIds.unique(0, 100000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Skgrp skgrp = new Skgrp();
        skgrp.setComp_id(new SkgrpPK("G" + code, risyunen, "1", "1"));
        session.save(skgrp);
        // Three lectures A, B and C in the group. A gets two class timetable slots, an answered
        // survey and an exam timetable; B gets an unanswered survey; C gets nothing.
        for (String k : new String[] {"A", "B", "C" }) {
            Kougi kougi = new Kougi();
            kougi.setComp_id(new KougiPK(risyunen, "1", code + k));
            kougi.setRsunamR("\u79d1\u76ee" + k);
            session.save(kougi);
            session.save(new Sknkg(new SknkgPK(risyunen, "1", "1", code + k), "G" + code));
        }
        // Two class timetable rows for lecture A, numbered 1 and 2.
        for (int no = 1; no <= 2; no++) {
            Jikan jikan = new Jikan();
            jikan.setComp_id(new JikanPK(risyunen, "1", code + "A", no));
            jikan.setYobikn(String.valueOf(no));
            session.save(jikan);
        }
        // The survey for A has an answer code and the latest update date of the three.
        Sknjc answered = new Sknjc();
        answered.setComp_id(new SknjcPK(risyunen, "1", "1", code + "A"));
        answered.setSknkticd("1");
        answered.setSkupdtdy(new Date(1900000000000L));
        session.save(answered);
        // The survey for B has no answer code and the earliest date.
        Sknjc open = new Sknjc();
        open.setComp_id(new SknjcPK(risyunen, "1", "1", code + "B"));
        open.setSkupdtdy(new Date(1700000000000L));
        session.save(open);
        // Only A gets an exam timetable row, which is what makes its Sakusei non-null.
        Skjkh skjkh = new Skjkh();
        skjkh.setComp_id(new SkjkhPK(risyunen, "1", "1", code + "A"));
        session.save(skjkh);
        session.getTransaction().commit();
        session.close();

        SknjInibAppService service = ApplicationServiceRegistry.getServiceObject(SknjInibAppService.class);
        SknjInibRequest request = new SknjInibRequest();
        request.setRisyunen(risyunen);
        request.setSemekikn("1");
        request.setSknkikn("1");
        request.setSkngrpcd("G" + code);
        List<SknjInibDisplayKougiResponse> list = service.findSkngrpKougiList(request);
        // Each lecture appears once, ordered A, B, C, even though A has two timetable slots.
        assertEquals(3, list.size());
        assertEquals(code + "A", list.get(0).getKougicd());
        assertNotNull(list.get(0).getSakusei());
        assertEquals("1", list.get(0).getKaitou());
        assertEquals(2, list.get(0).getJikanList().size());
        assertEquals(code + "B", list.get(1).getKougicd());
        // B has neither an exam timetable nor an answer code, so both read null.
        assertNull(list.get(1).getSakusei());
        assertNull(list.get(1).getKaitou());
        // C has no class timetable rows and gets an empty list, not null.
        assertEquals(0, list.get(2).getJikanList().size());

        // The filter date falls between the two survey dates: 1800000000000 ms is after B's
        // 1700000000000 and before A's 1900000000000, so only A is left, and C, with no survey at
        // all, drops out too.
        request.setSkupdtdy(new Date(1800000000000L));
        list = service.findSkngrpKougiList(request);
        assertEquals(1, list.size());
        assertEquals(code + "A", list.get(0).getKougicd());
    }

    /** 実行 first lists the lectures with the shared lecture panel's conditions (name always mapped, teacher range). */
    @Test
    public void theLecturePanelConditionsNarrowTheList() {
        UserManager.registerGlobal(new DummyUser("inibtest"));
        int risyunen = TestIds.unique(7000, 1000, 1);
        String code = "N" + TestIds.unique(0, 100000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Skgrp skgrp = new Skgrp();
        skgrp.setComp_id(new SkgrpPK("G" + code, risyunen, "1", "1"));
        session.save(skgrp);
        for (String k : new String[] {"A", "B" }) {
            Kougi kougi = new Kougi();
            kougi.setComp_id(new KougiPK(risyunen, "1", code + k));
            kougi.setRsunamR("lecture " + k);
            session.save(kougi);
            session.save(new Sknkg(new SknkgPK(risyunen, "1", "1", code + k), "G" + code));
        }
        session.getTransaction().commit();
        session.close();
        SknjInibRequest request = new SknjInibRequest();
        request.setRisyunen(risyunen);
        request.setSemekikn("1");
        request.setSknkikn("1");
        request.setSkngrpcd("G" + code);
        // Set up like the screen's name panel: the text maps to rsunam and the search mode to
        // rsunamMode.
        MultiSearchFieldPanel rsunam = new MultiSearchFieldPanel();
        rsunam.setMappingToPropertyName("rsunam");
        rsunam.setSearchModeMappingPropertyName("rsunamMode");
        // The first mapping happens while the field is still empty. The second, after text is
        // entered, returns the request that is actually sent.
        rsunam.mappingToRequest(request);
        rsunam.getSearchTextField().setText("lecture B");
        SknjInibAppService service = ApplicationServiceRegistry.getServiceObject(SknjInibAppService.class);
        // Only lecture B's short name matches "lecture B".
        List<SknjInibDisplayKougiResponse> list = service.findSkngrpKougiList(rsunam.mappingToRequest(request));
        assertEquals(1, list.size());
        assertEquals(code + "B", list.get(0).getKougicd());
        // A teacher range from "none" to "none" that no lecture's teacher falls in, so the list
        // must be empty.
        StaffNoFromToPanel staffNo = new StaffNoFromToPanel();
        staffNo.getFromPanel().getInputTextField().setText("none");
        staffNo.getToPanel().getInputTextField().setText("none");
        assertTrue(service.findSkngrpKougiList(staffNo.mappingToRequest(request)).isEmpty());
    }
}
