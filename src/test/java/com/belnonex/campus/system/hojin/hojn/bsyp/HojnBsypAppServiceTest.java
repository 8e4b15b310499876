/*
 * Runs the room-list print service against the database and checks the text it prints. Before each
 * test, setUp registers a global user with campus authority turned off. It then seeds one campus
 * row, two building rows and two room rows under a campus code fixed for the class, and only does
 * so when no row with that code exists yet. Each test fills a request and hands it to print, which
 * asks for data output and returns the printed text; the assertions count its lines and match
 * their contents. The authority test turns the setting on for a single print and restores it in a
 * finally block.
 */
package com.belnonex.campus.system.hojin.hojn.bsyp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HStbsy;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.hojin.hojn.bsyp.app.HojnBsypAppService;
import com.belnonex.campus.system.hojin.hojn.bsyp.bean.HojnBsypRequest;

import java.util.Arrays;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 設置場所一覧表: the rooms of a campus are printed with the names of their campus and building,
 * and a building condition narrows them.
 */
public class HojnBsypAppServiceTest {

    /**
     * Campus code carried by every seeded row. It is static, so it stays the same across all of
     * this class's tests, and the count in setUp stops the rows from being saved again.
     */
    private static final String CAMPUSCD = "Q" + TestIds.unique(0, 100000, 1);

    @Before
    public void setUp() {
        // The user is registered globally, so the service reads these environment settings when it
        // prints.
        KikanUser user = new KikanUser("h95atest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "HojnBsyp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "設置場所一覧表");
        // With cmpkgskn set to the no value, the first test's print is not narrowed by campus
        // authority.
        user.getEnv().set(KubunCommon.UNYOU_KANZAI, "cmpkgskn", KubunHojin.SETTEIKN_NO.getValue());
        UserManager.registerGlobal(user);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // setUp runs before each test, so without this count the same five rows would be saved
        // again under the same campus code.
        if (((Number) session.createSQLQuery("SELECT COUNT(*) FROM H_STBSYTBL WHERE CAMPUSCD = '" + CAMPUSCD + "'")
                .uniqueResult()).intValue() == 0) {
            // The campus-level row uses a single blank for the building and room codes it does not
            // have. The room rows below carry building codes 01 and 02, so each room can be
            // printed with its building's name.
            session.save(stbsy(KubunHojin.BSYLVLKN_CAMPUS, " ", " ", "南C"));
            session.save(stbsy(KubunHojin.BSYLVLKN_TATEMN, "01", " ", "1号館"));
            session.save(stbsy(KubunHojin.BSYLVLKN_TATEMN, "02", " ", "2号館"));
            session.save(stbsy(KubunHojin.BSYLVLKN_KYOSIT, "01", "101", "101教室"));
            session.save(stbsy(KubunHojin.BSYLVLKN_KYOSIT, "02", "201", "201教室"));
        }
        // The rows are written only when this commit runs; closing the session without it would
        // leave nothing for the print to find.
        session.getTransaction().commit();
        session.close();
    }

    /**
     * Builds one unsaved row for CAMPUSCD at the given level. nameR goes into bsynamR, which is
     * the name the printed lines show (for example 101教室).
     */
    private static HStbsy stbsy(KubunHojin lvl, String tatemncd, String kyositcd, String nameR) {
        HStbsy s = new HStbsy();
        s.setCampuscd(CAMPUSCD);
        s.setBsylvlkn(lvl.getValue());
        s.setTatemncd(tatemncd);
        s.setKyositcd(kyositcd);
        s.setBsynamR(nameR);
        return s;
    }

    @Test
    public void roomsArePrintedWithCampusAndBuilding() throws Exception {
        HojnBsypRequest request = new HojnBsypRequest();
        request.setCampuscd(CAMPUSCD);
        String data = print(request);
        // Two rooms produce two lines. trim removes blank lines at either end, and \r?\n splits on
        // either line ending. The data itself is passed as the message, so a failure shows what
        // was printed.
        assertEquals(data, 2, data.trim().split("\r?\n").length);
        // A room line holds the campus code, campus name, building code, building name, room code
        // and room name, separated by commas.
        assertTrue(data, data.contains(CAMPUSCD + ",南C,01,1号館,101,101教室"));

        request = new HojnBsypRequest();
        request.setCampuscd(CAMPUSCD);
        // Only building 02 is asked for, so room 201 is the single line.
        request.setTatemncd("02");
        data = print(request);
        assertEquals(data, 1, data.trim().split("\r?\n").length);
        assertTrue(data, data.contains("201教室"));
    }

    /**
     * キャンパスの権限 (cmpkgskn) on: with no campus chosen, only the rooms of the campuses the user's roles hold, as the
     * screen's キャンパス list offers them; off: every campus.
     */
    @Test
    public void campusAuthorityNarrowsTheRooms() throws Exception {
        // The role code is built from the campus code, so it is as unique as CAMPUSCD.
        String role = "R" + CAMPUSCD;
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Room 301 belongs to a second campus, CAMPUSCD + "Z", on which the role below holds no
        // authority.
        HStbsy other = stbsy(KubunHojin.BSYLVLKN_KYOSIT, "01", "301", "301教室");
        other.setCampuscd(CAMPUSCD + "Z");
        session.save(other);
        // Grants the role authority over CAMPUSCD only, as an authority row of the campus code
        // kind with the update operation value.
        session.createSQLQuery("INSERT INTO H_YWKGNTBL (CODSBTKN, CODE_CD, YAKUWACD, OPERATKN, UPDATENO) VALUES ('"
                + KubunHojin.CODSBTKN_CAMPS.getValue() + "', '" + CAMPUSCD + "', '" + role + "', '"
                + KubunCommon.OPERATE_UPDATE.getValue() + "', 1)").executeUpdate();
        session.getTransaction().commit();
        session.close();
        // Sets the function name and role list on the same user setUp registered, so the print
        // runs as that role.
        KikanUser user = (KikanUser) UserManager.get();
        user.setKinounam("HojnBsyp");
        user.setYakuwacdList(Arrays.asList(role));
        user.getEnv().set(KubunCommon.UNYOU_KANZAI, "cmpkgskn", KubunHojin.SETTEIKN_YES.getValue());
        String data;
        // The finally block puts the setting back to no even if print throws, so no later print or
        // test on this global user stays narrowed.
        try {
            data = print(new HojnBsypRequest());
        } finally {
            user.getEnv().set(KubunCommon.UNYOU_KANZAI, "cmpkgskn", KubunHojin.SETTEIKN_NO.getValue());
        }
        // Exactly this campus's two rooms are printed; room 301 under the Z campus is left out.
        assertEquals(data, 2, data.trim().split("\r?\n").length);
        assertTrue(data, data.contains("201教室"));
        // With authority off and no campus chosen, rooms of both campuses appear. No line count is
        // asserted here.
        data = print(new HojnBsypRequest());
        assertTrue(data, data.contains("301教室") && data.contains("201教室"));
    }

    /**
     * Sets the request's print info to data mode with the PDF preview format, takes the service
     * from the registry, and turns its result into text through BatchTestSupport.printedData.
     */
    private String print(HojnBsypRequest request) throws Exception {
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        HojnBsypAppService service = ApplicationServiceRegistry.getServiceObject(HojnBsypAppService.class);
        return BatchTestSupport.printedData(service.print(request));
    }
}
