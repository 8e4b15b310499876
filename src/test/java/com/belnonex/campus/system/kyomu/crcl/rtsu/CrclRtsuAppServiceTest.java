/*
 * Commits a curriculum and one limit row for grade code "9", then reads the limits through
 * CrclRtsuAppService. It edits the grade "9" row in the returned list and hands the whole list
 * back to updateRslmtList. The stored row is then fetched through RslmtAppService to confirm both
 * edited fields. The second test only checks that a message contains both of its arguments.
 */
package com.belnonex.campus.system.kyomu.crcl.rtsu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Rslmt;
import com.belnonex.campus.domain.RslmtPK;
import com.belnonex.campus.domain.crclm.app.CrclmAppService;
import com.belnonex.campus.domain.crclm.app.RslmtAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyomu.crcl.rtsu.app.CrclRtsuAppService;

import java.math.BigDecimal;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 履修単位制限: the limits of a curriculum are read and written back as the screen does.
 */
public class CrclRtsuAppServiceTest {

    @Before
    public void setUp() {
        // Every test runs as this globally registered user.
        UserManager.registerGlobal(new DummyUser("h52atest"));
    }

    @SuppressWarnings("deprecation")
    @Test
    public void limitsAreReadAndUpdated() {
        String crclumcd = "R" + TestIds.unique(0, 100000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Crclm fixture = new Crclm();
        fixture.setCrclumcd(crclumcd);
        fixture.setCrcnamC("h52a");
        session.save(fixture);
        // Grade code "9" singles this row out among any other rows findRslmtList returns for the
        // curriculum.
        Rslmt row = new Rslmt(new RslmtPK(crclumcd, "9"));
        row.setNenupper(new BigDecimal("40"));
        session.save(row);
        session.getTransaction().commit();
        session.close();

        CrclRtsuAppService service = ApplicationServiceRegistry.getServiceObject(CrclRtsuAppService.class);
        // findRslmtList takes the curriculum entity itself, so it is first fetched by primary key.
        Crclm crclm = ApplicationServiceRegistry.getServiceObject(CrclmAppService.class).findUniqueCrclmByPrimaryKey(crclumcd);
        List<Rslmt> list = service.findRslmtList(crclm);
        Rslmt found = null;
        // Keeps the row with grade code "9"; if no row matches, found stays null and the assertion
        // below throws NullPointerException.
        for (Rslmt rslmt : list) {
            if ("9".equals(rslmt.getComp_id().getGradeCd())) {
                found = rslmt;
            }
        }
        assertEquals(0, new BigDecimal("40").compareTo(found.getNenupper()));

        found.setNenupper(new BigDecimal("44"));
        found.setRtmxkamk(12);
        // The whole list is written back, including the edited row.
        service.updateRslmtList(list);
        Rslmt saved = ApplicationServiceRegistry.getServiceObject(RslmtAppService.class)
                .findUniqueRslmtByRslmtPK(new RslmtPK(crclumcd, "9"));
        assertEquals(0, new BigDecimal("44").compareTo(saved.getNenupper()));
        assertEquals(Integer.valueOf(12), saved.getRtmxkamk());
    }

    /** CrclRtsuPanel.verifySpinnerUpperLower: the error names the grade and the period of the row */
    @Test
    public void upperLowerErrorNamesGradeAndPeriod() {
        // Both arguments must appear in the resulting text.
        String text = MessageManager.getMessage("crclrtsu.msg.errorupperlower", "\uff12\u5e74", "\u5f8c\u671f");
        assertTrue(text, text.contains("\uff12\u5e74") && text.contains("\u5f8c\u671f"));
    }
}
