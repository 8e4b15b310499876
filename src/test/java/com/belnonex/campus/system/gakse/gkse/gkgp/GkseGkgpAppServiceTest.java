/*
 * Creates faculties and students through GkseTestData, adds addresses or kana names by SQL, then
 * prints through GkseGkgpAppService with GkseTestData.print and checks the text lines. One test
 * checks the address columns of the chosen kind; the other checks the order given by a sort list.
 */
package com.belnonex.campus.system.gakse.gkse.gkgp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.SqlTestSupport;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.system.gakse.gkse.GkseTestData;
import com.belnonex.campus.system.gakse.gkse.gkgp.app.GkseGkgpAppService;
import com.belnonex.campus.system.gakse.gkse.gkgp.bean.GkseGkgpPrintRequest;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 学生一覧出力: one line per student with the address of the chosen kind (empty when he has none).
 */
public class GkseGkgpAppServiceTest {

    @Before
    public void setUp() {
        GkseTestData.registerUser("gkgkgp", "GkseGkgp");
    }

    @Test
    public void printsStudentsWithTheChosenAddress() throws Exception {
        String settiCd = GkseTestData.unique("L");
        int[] ids = GkseTestData.saveGakses(settiCd, settiCd + "1", settiCd + "2");
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // This is a subselect, not a value: each insert below takes the person id of the first
        // student straight from GAKSETBL.
        String kojinId = "(SELECT KOJIN_ID FROM GAKSETBL WHERE GAKSE_ID = " + ids[0] + ")";
        // A kind-1 address, which is not printed because the request asks for kind 2.
        session.createSQLQuery("INSERT INTO JYUSYTBL (KOJIN_ID, JYUSYUCD, JYUSYONO, ZIP_CD, JYUSYO1, UPDATENO) VALUES ("
            + kojinId + ", '1', 1, '100-0001', 'Tokyo', 1)").executeUpdate();
        // the student moved: kind 2 number 1 lost the current-address flag, number 2 holds it
        session.createSQLQuery("INSERT INTO JYUSYTBL (KOJIN_ID, JYUSYUCD, JYUSYONO, ZIP_CD, JYUSYO1, UPDATENO) VALUES ("
            + kojinId + ", '2', 1, '400-0001', 'Nagoya', 1)").executeUpdate();
        // Only this kind-2 row has SSJYUFLG set, and its zip code and city are what the first
        // printed line carries.
        session.createSQLQuery("INSERT INTO JYUSYTBL (KOJIN_ID, JYUSYUCD, JYUSYONO, SSJYUFLG, ZIP_CD, JYUSYO1, UPDATENO)"
            + " VALUES (" + kojinId + ", '2', 2, '1', '500-0001', 'Gifu', 1)").executeUpdate();
        // Committed so that the print, which does not run in this session, sees the addresses.
        session.getTransaction().commit();
        session.close();

        GkseGkgpPrintRequest request = new GkseGkgpPrintRequest();
        request.setSettiCd(settiCd);
        request.setJyusyucd("2");
        String[] lines = GkseTestData.print(ApplicationServiceRegistry.getServiceObject(GkseGkgpAppService.class), request);
        assertEquals(2, lines.length);
        assertTrue(lines[0], lines[0].contains("," + settiCd + "1," + settiCd + "R,1,\u5b66\u751f0,,500-0001,Gifu,"));
        // The second student has no address row, so the address fields come out empty between
        // commas.
        assertTrue(lines[1], lines[1].contains("," + settiCd + "2," + settiCd + "R,1,\u5b66\u751f1,,,,"));
    }

    @Test
    public void printsInKanaOrderWhenChosen() throws Exception {
        String settiCd = GkseTestData.unique("L");
        int[] ids = GkseTestData.saveGakses(settiCd, settiCd + "1", settiCd + "2");
        // Kana B for the first student and A for the second reverses number order under a kana
        // sort.
        SqlTestSupport.sql("UPDATE KOJINTBL SET SHIMEI_K = 'B' WHERE KOJIN_ID = (SELECT KOJIN_ID FROM GAKSETBL WHERE GAKSE_ID = "
                + ids[0] + ")", "UPDATE KOJINTBL SET SHIMEI_K = 'A' WHERE KOJIN_ID = (SELECT KOJIN_ID FROM GAKSETBL"
                + " WHERE GAKSE_ID = " + ids[1] + ")");

        GkseGkgpPrintRequest request = new GkseGkgpPrintRequest();
        request.setSettiCd(settiCd);
        SortItemList sort = new SortItemList();
        sort.add(new SortItem("kojin.shimeiK", "kana"));
        // The student number is the second key, so it orders any students with equal kana names.
        sort.add(new SortItem("gakse.gaksekno", "gaksekno"));
        request.setSort(sort);
        String[] lines = GkseTestData.print(ApplicationServiceRegistry.getServiceObject(GkseGkgpAppService.class), request);
        assertEquals(2, lines.length);
        // The student with kana A, which is number 2, prints first.
        assertTrue(lines[0], lines[0].contains("," + settiCd + "2,"));
        assertTrue(lines[1], lines[1].contains("," + settiCd + "1,"));
    }
}
