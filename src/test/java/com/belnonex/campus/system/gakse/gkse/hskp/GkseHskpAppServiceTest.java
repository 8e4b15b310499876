/*
 * Tests search and print of GkseHskpAppService on students saved by GkseTestData. The first test
 * writes admission rows with plain SQL, searches a date range and prints one chosen student. The
 * second sets kana names and checks that the chosen sort orders both the search and the print.
 * GkseTestData.print returns the printed output as an array of lines, one per printed student
 * here, and each line is checked by its prefix and its content.
 */
package com.belnonex.campus.system.gakse.gkse.hskp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.SqlTestSupport;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.system.gakse.gkse.GkseTestData;
import com.belnonex.campus.system.gakse.gkse.hskp.app.GkseHskpAppService;
import com.belnonex.campus.system.gakse.gkse.hskp.bean.GkseHskpFindResponse;
import com.belnonex.campus.system.gakse.gkse.hskp.bean.GkseHskpRequest;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 報告書発行: the students are searched within the admission date range; only the selected ones are printed.
 */
public class GkseHskpAppServiceTest {

    @Before
    public void setUp() {
        // Registers the current user with the environment of the "GkseHskp" function before each
        // test.
        GkseTestData.registerUser("gkhskp", "GkseHskp");
    }

    @Test
    public void searchesByAdmissionDateAndPrintsTheSelected() throws Exception {
        GkseHskpAppService service = ApplicationServiceRegistry.getServiceObject(GkseHskpAppService.class);
        String settiCd = GkseTestData.unique("H");
        int[] ids = GkseTestData.saveGakses(settiCd, settiCd + "1", settiCd + "2", settiCd + "3");
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // days[i] belongs to ids[i], and student i gets zengakno "Z" + i.
        String[] days = {"2020-04-01", "2021-04-01", "2022-04-01"};
        for (int i = 0; i < ids.length; i++) {
            // The SQL runs in the open session, so the rows are committed with its transaction.
            session.createSQLQuery("INSERT INTO NYUGKTBL (GAKSE_ID, NYUGKNEN, NYUGK_DY, ZENGAKNO, UPDATENO) VALUES ("
                + ids[i] + ", 2020, DATE '" + days[i] + "', 'Z" + i + "', 1)").executeUpdate();
        }
        session.getTransaction().commit();
        session.close();

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        GkseHskpRequest request = new GkseHskpRequest();
        request.setSettiCd(settiCd);
        // The range 2021-01-01 to 2022-12-31 holds 2021-04-01 and 2022-04-01 but not 2020-04-01,
        // so students 2 and 3 are found, with settiCd+"2" first.
        request.setNyugkDyFrom(format.parse("2021-01-01"));
        request.setNyugkDyTo(format.parse("2022-12-31"));
        List<GkseHskpFindResponse> list = service.findGkseHskpList(request);
        assertEquals(2, list.size());
        assertEquals(settiCd + "2", list.get(0).getGaksekno());

        // list.get(1) is settiCd+"3", the only student id passed to the print.
        request.setGakseIdList(Arrays.asList(list.get(1).getGakseId()));
        // hakkoDy shows in the line as 2026/03/31.
        request.setHakkoDy(format.parse("2026-03-31"));
        String[] lines = GkseTestData.print(service, request);
        assertEquals(1, lines.length);
        // The line starts with a fixed text, hakkoDy, then student number settiCd+"3".
        assertTrue(lines[0], lines[0].startsWith("\u5831\u544a\u66f8,,2026/03/31,," + settiCd + "3,"));
        // Worked check: the 2022/04/01 admission day, zengakno Z2 and faculty code come from the
        // row saved for ids[2].
        assertTrue(lines[0], lines[0].contains(",2022/04/01,,Z2," + settiCd + ",1,"));
    }

    @Test
    public void searchesAndPrintsInKanaOrderWhenChosen() throws Exception {
        String settiCd = GkseTestData.unique("H");
        int[] ids = GkseTestData.saveGakses(settiCd, settiCd + "1", settiCd + "2");
        // Kana 'B' for ids[0] and 'A' for ids[1] is the reverse of student-number order, so a kana
        // sort must swap them.
        SqlTestSupport.sql("UPDATE GAKSETBL SET SYOMEI_K = 'B' WHERE GAKSE_ID = " + ids[0],
                "UPDATE GAKSETBL SET SYOMEI_K = 'A' WHERE GAKSE_ID = " + ids[1]);

        GkseHskpRequest request = new GkseHskpRequest();
        request.setSettiCd(settiCd);
        // the screen's カナ氏名 order
        SortItemList sort = new SortItemList();
        // Sorts by gakse.syomeiK first and by gaksekno second.
        sort.add(new SortItem("gakse.syomeiK", "kana"));
        sort.add(new SortItem("gaksekno", "gaksekno"));
        request.setSort(sort);
        GkseHskpAppService service = ApplicationServiceRegistry.getServiceObject(GkseHskpAppService.class);
        List<GkseHskpFindResponse> list = service.findGkseHskpList(request);
        assertEquals(2, list.size());
        assertEquals(settiCd + "2", list.get(0).getGaksekno());
        assertEquals(settiCd + "1", list.get(1).getGaksekno());

        // the print of both, with the search's order as the screen copies it into the print request
        request.setGakseIdList(Arrays.asList(ids[0], ids[1]));
        String[] lines = GkseTestData.print(service, request);
        assertEquals(2, lines.length);
        assertTrue(lines[0], lines[0].contains("," + settiCd + "2,"));
        assertTrue(lines[1], lines[1].contains("," + settiCd + "1,"));
    }
}
