/*
 * Checks the graduate (卒業生) service and its 学籍基本情報 panel against rows written straight into the
 * database. setUp registers a dummy user, then inserts a person, an organization, a student, a
 * graduate and one workplace, all keyed or named by id, and commits them. The first test runs
 * search, read, update and delete in that order, each step checking the effect of the one before.
 * The second maps the read result into the panel and reads a label off it. countSinrs counts
 * workplace rows with native SQL, outside the service.
 */
package com.belnonex.campus.system.syusy.sotg.sotu;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Obog;
import com.belnonex.campus.domain.Sinrs;
import com.belnonex.campus.domain.SinrsPK;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.obogs.bean.FindObogListRequest;
import com.belnonex.campus.domain.obogs.bean.FindObogListResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.syusy.sotg.sotu.app.SotgSotuAppService;
import com.belnonex.campus.system.syusy.sotg.sotu.bean.SotugyoseiReqResBean;
import com.belnonex.campus.system.syusy.sotg.sotu.ui.swing.SotgSotuGakseBasePanel;

import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 卒業生登録: a graduate found by the name of the workplace, read with the workplace, updated with a second
 * workplace, then deleted with the workplaces.
 */
public class SotgSotuAppServiceTest {

    /**
     * The same number is used as KOJIN_ID and as GAKSE_ID, so both getGakseId and getKojinId are
     * compared against it.
     */
    private int id;

    /**
     * Workplace name stored in SINRSTBL and used as the search condition; because it contains id,
     * the search reaches only this graduate, which is why exactly one row is expected.
     */
    private String kignam;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h66test"));
        id = TestIds.unique(966000, 1000, 1);
        kignam = "卒業先" + id;
        // Organization code shared by the SYOZKTBL and GAKSETBL rows, so the student points at an
        // organization that exists.
        String setti = "S" + id;
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Rows go in the order of their references: person, organization, student, then the
        // graduate and workplace rows on KOJIN_ID. The student gets the 卒業 enrolment status with
        // the flag set to yes, and the graduation year 2090 is the value both tests read back.
        String[] sql = {
            "INSERT INTO KOJINTBL (KOJIN_ID, SHIMEI_C, UPDATENO) VALUES (" + id + ", '卒業太郎', 0)",
            "INSERT INTO SYOZKTBL (SETTI_CD, SYOZKCD1, SYOZKCD2, SYOZKCD3, SYOZKCD4, SYOZKCD5, SZKNAM_C, UPDATENO)"
                + " VALUES ('" + setti + "', '0', '0', '0', '0', '0', '卒業学部', 0)",
            "INSERT INTO GAKSETBL (GAKSE_ID, KOJIN_ID, GAKSEKNO, ZAISEKKN, SSGAKFLG, SETTI_CD, SYOZKCD1, SYOZKCD2, SYOZKCD3,"
                + " SYOZKCD4, SYOZKCD5) VALUES (" + id + ", " + id + ", 'SG" + id + "', '"
                + KubunGakse.ZAISEKIJYO_SOTGYO.getValue() + "', '" + KubunCommon.TAISYOU_YES.getValue() + "', '" + setti + "', '0', '0', '0', '0', '0')",
            "INSERT INTO OBOGTBL (KOJIN_ID, SOTGYNEN, STGSEMKN, UPDATENO) VALUES (" + id + ", 2090, '1', 0)",
            "INSERT INTO SINRSTBL (KOJIN_ID, SINRS_NO, SYUSYNEN, KIGNAM) VALUES (" + id + ", 1, 2090, '" + kignam + "')" };
        for (String s : sql) {
            session.createSQLQuery(s).executeUpdate();
        }
        // Committed and closed before any test runs, so the rows are visible to sessions other
        // than this one.
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void graduateIsFoundUpdatedAndDeleted() {
        SotgSotuAppService service = ApplicationServiceRegistry.getServiceObject(SotgSotuAppService.class);
        FindObogListRequest request = new FindObogListRequest();
        request.setKinmunam(kignam);
        // The search is by workplace name only, yet the match carries the student id, the name and
        // the graduation year, which come from three different tables.
        List<FindObogListResponse> list = service.findObogList(request);
        assertEquals(1, list.size());
        assertEquals(Integer.valueOf(id), list.get(0).getGakseId());
        assertEquals("卒業太郎", list.get(0).getShimeiC());
        assertEquals(Integer.valueOf(2090), list.get(0).getSotgynen());

        // Takes the personal id and returns the graduate with its workplaces; the single SINRSTBL
        // row inserted in setUp gives a size of 1.
        SotugyoseiReqResBean bean = service.findObog(id);
        assertEquals(Integer.valueOf(id), bean.getObog().getKojinId());
        assertEquals(1, bean.getObog().getSinrses().size());

        // a second workplace is added on the screen and the year changed
        Obog obog = bean.getObog();
        obog.setSotgynen(2091);
        // Key (id, 2): number 2 follows the workplace number 1 from setUp, so the two keys differ.
        Sinrs sinrs = new Sinrs(new SinrsPK(id, 2));
        sinrs.setKignam("転職先" + id);
        obog.getSinrses().add(sinrs);
        // The whole bean goes back, carrying both the changed year and the grown workplace set.
        service.updateObog(bean);

        bean = service.findObog(id);
        assertEquals(2091, bean.getObog().getSotgynen());
        assertEquals(2, bean.getObog().getSinrses().size());

        // the delete is keyed by the personal id
        service.deleteObog(id);
        // The same request now finds nothing, and the native count shows that the workplace rows
        // were removed along with the graduate.
        assertEquals(0, service.findObogList(request).size());
        assertEquals(0, countSinrs());
    }

    /** the 卒業年度 of the graduate picked in the list is shown in the 学籍基本情報 panel of the screen */
    @Test
    public void pickedGraduateShowsItsSotgynen() {
        SotgSotuGakseBasePanel panel = new SotgSotuGakseBasePanel();
        // Container.getComponentAt returns null for a point outside the container's bounds, and a
        // new panel measures 0 by 0, so the panel is first given its preferred size.
        panel.setSize(panel.getPreferredSize());
        // The bean read here is the graduate from setUp, so the year shown is 2090, not a year
        // changed by the other test.
        panel.mappingFromResponse(ApplicationServiceRegistry.getServiceObject(SotgSotuAppService.class).findObog(id));
        // the label shown right of the 卒業年度 caption
        assertTrue(((CLabel) panel.getComponentAt(484, 16)).getText().startsWith("2090"));
    }

    private long countSinrs() {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        // count(*) comes back as a numeric type that depends on the driver, hence the cast to
        // Number and the call to longValue.
        Number count = (Number) session.createSQLQuery("select count(*) from SINRSTBL where KOJIN_ID = ?")
                .setParameter(0, id).uniqueResult();
        session.close();
        return count.longValue();
    }
}
