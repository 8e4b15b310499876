/*
 * Prints the new-student list through SinySnypAppService and checks the comma-separated lines
 * returned by GkseTestData.print. Each test uses a fresh settiCd from GkseTestData.unique, so only
 * its own rows match the search. Students, persons and 所属 rows are saved directly through
 * Hibernate. The tests cover the entrance-date filter, the default order by number, a kana sort,
 * an extension-item filter, page-break keys that come before the sort, and paging when the sort
 * keys tie.
 */
package com.belnonex.campus.system.sinny.siny.snyp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Sinny;
import com.belnonex.campus.domain.SinnyPK;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.sinny.bean.FindSinnyListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.gakse.gkse.GkseTestData;
import com.belnonex.campus.system.sinny.common.bean.PrintSinnyControlFromOrgSelectionMode;
import com.belnonex.campus.system.sinny.common.bean.PrintSinnyListRequest;
import com.belnonex.campus.system.sinny.siny.snyp.app.SinySnypAppService;
import com.belnonex.campus.system.sinny.siny.snyp.bean.SinySnypRequest;

import java.util.Arrays;
import java.util.Date;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 新入生一覧表印刷: one line per new student of the searched faculty who has an entrance date, in student number order.
 */
public class SinySnypAppServiceTest {

    @Before
    public void setUp() {
        // Registers the printing user for the SinySnyp function before each test; the paging test
        // then changes this user's maxcount.
        GkseTestData.registerUser("h61snyp", "SinySnyp");
    }

    @Test
    public void printsNewStudentsWithEntranceDate() throws Exception {
        String settiCd = GkseTestData.unique("N");
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Syozk syozk = new Syozk();
        syozk.setComp_id(new SyozkPK(settiCd, "1", "1", "1", "1", "1"));
        syozk.setSzknamR("h61");
        session.save(syozk);
        int kojinId = TestIds.unique(900000, 1000, 3);
        // The numbers are saved out of order (2, 1, 3), so the printed order shows sorting and not
        // insertion order.
        String[] gakseknos = { settiCd + "2", settiCd + "1", settiCd + "3" };
        for (int i = 0; i < gakseknos.length; i++) {
            Kojin kojin = new Kojin();
            kojin.setKojinId(kojinId + i);
            kojin.setShimeiC("h61 sinny" + i);
            kojin.setShimeiK("H" + i);
            session.save(kojin);
            Sinny sinny = new Sinny();
            sinny.setComp_id(new SinnyPK(2026, "1", gakseknos[i]));
            sinny.setKojin(kojin);
            sinny.setSyozk(syozk);
            sinny.setGaksekno(gakseknos[i]);
            sinny.setGaknenkn("1");
            // the third has no entrance date yet and is not listed
            sinny.setNyugkDy(i < 2 ? new Date() : null);
            session.save(sinny);
        }
        // flush writes the pending inserts before the native UPDATE, which has to find the
        // settiCd+"1" row in the table.
        session.flush();
        // EXTEND1 is set by SQL on settiCd+"1" only, for the extension-item condition checked at
        // the end.
        session.createSQLQuery("UPDATE SINNYTBL SET EXTEND1 = 'X1' WHERE GAKSEKNO = '" + settiCd + "1'").executeUpdate();
        session.getTransaction().commit();
        session.close();

        SinySnypRequest request = new SinySnypRequest();
        request.setNyusinen(2026);
        request.setSettiCd(settiCd);
        request.setMukouflgType(FindSinnyListRequest.MUKOUFLG_TYPE.NONE);
        request.setInji(PrintSinnyControlFromOrgSelectionMode.KOUKO);
        String[] lines = GkseTestData.print(ApplicationServiceRegistry.getServiceObject(SinySnypAppService.class), request);
        assertEquals(2, lines.length);
        // settiCd+"1" comes first although it was saved second, so the default order is by number.
        // Its fourth field (index 3) is the entrance exam number, which the paging test relies on.
        assertTrue(lines[0], lines[0].startsWith("\u65b0\u5165\u751f\u4e00\u89a7\u8868,2026,1," + settiCd + "1," + settiCd + "1,"
                + settiCd + ",1,1,1,1,1,1,h61 sinny1,"));
        assertTrue(lines[1], lines[1].contains("," + settiCd + "2,"));

        // the screen's sort (name in kana) replaces the student number order
        SortItemList sort = new SortItemList();
        // The kana names are H0 for settiCd+"2" and H1 for settiCd+"1", so this sort puts
        // settiCd+"2" first.
        sort.add(new SortItem("kojin.shimeiK", "kana", SortItem.ORDER.ASC));
        request.setSort(sort);
        lines = GkseTestData.print(ApplicationServiceRegistry.getServiceObject(SinySnypAppService.class), request);
        assertEquals(2, lines.length);
        assertTrue(lines[0], lines[0].contains("," + settiCd + "2,"));

        // an extension item condition of the screen keeps the students of that value
        request.setExtend1("X1");
        // The kana sort is still set, but only settiCd+"1" has EXTEND1 = 'X1', so one line
        // remains.
        lines = GkseTestData.print(ApplicationServiceRegistry.getServiceObject(SinySnypAppService.class), request);
        assertEquals(1, lines.length);
        assertTrue(lines[0], lines[0].contains("," + settiCd + "1,"));
    }

    @Test
    public void breakKeysLeadTheOrder() throws Exception {
        String settiCd = GkseTestData.unique("N");
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Syozk[] syozks = new Syozk[2];
        for (int i = 0; i < syozks.length; i++) {
            syozks[i] = new Syozk();
            // Two 所属 rows under the same settiCd that differ in the second code: "1" and "2".
            syozks[i].setComp_id(new SyozkPK(settiCd, String.valueOf(i + 1), "1", "1", "1", "1"));
            syozks[i].setSzknamR("h61b" + i);
            session.save(syozks[i]);
        }
        int kojinId = TestIds.unique(900000, 1000, 3);
        // student numbers 1 and 3 in the second 所属, 2 in the first
        for (int i = 0; i < 3; i++) {
            Kojin kojin = new Kojin();
            kojin.setKojinId(kojinId + i);
            kojin.setShimeiC("h61b sinny" + i);
            kojin.setShimeiK("HB" + i);
            session.save(kojin);
            Sinny sinny = new Sinny();
            sinny.setComp_id(new SinnyPK(2026, "1", settiCd + (i + 1)));
            sinny.setKojin(kojin);
            // i == 1 (number settiCd+"2") goes to the first 所属, and i = 0 and i = 2 (settiCd+"1"
            // and settiCd+"3") go to the second.
            sinny.setSyozk(syozks[i == 1 ? 0 : 1]);
            sinny.setGaksekno(settiCd + (i + 1));
            sinny.setGaknenkn("1");
            sinny.setGradeCd("1");
            sinny.setNyugkDy(new Date());
            session.save(sinny);
        }
        session.getTransaction().commit();
        session.close();

        // 改ページ: 設置・所属1・学年, sorted by student number within the page
        SinySnypRequest request = new SinySnypRequest();
        request.setNyusinen(2026);
        request.setSettiCd(settiCd);
        request.setMukouflgType(FindSinnyListRequest.MUKOUFLG_TYPE.NONE);
        request.setInji(PrintSinnyControlFromOrgSelectionMode.KOUKO);
        BreakKeyItemList breakPage = new BreakKeyItemList();
        breakPage.add(new BreakKeyItem(PrintSinnyListRequest.BK_SETTICD, "setti"));
        breakPage.add(new BreakKeyItem(PrintSinnyListRequest.BK_SYOZKCD1, "syozk1"));
        breakPage.add(new BreakKeyItem(PrintSinnyListRequest.BK_GRADE, "grade"));
        request.getPrintInfo().setBreakPage(breakPage);
        SortItemList sort = new SortItemList();
        sort.add(new SortItem("gaksekno", "gaksekno", SortItem.ORDER.ASC));
        request.setSort(sort);
        String[] lines = GkseTestData.print(ApplicationServiceRegistry.getServiceObject(SinySnypAppService.class), request);
        // Ordered by number alone, the lines would be 1, 2, 3. The 所属 break key comes first, so
        // settiCd+"2" (所属 1) leads, and then 1 and 3 (所属 2) follow in number order.
        assertEquals(3, lines.length);
        assertTrue(lines[0], lines[0].contains("," + settiCd + "2," + settiCd + ",1,"));
        assertTrue(lines[1], lines[1].contains("," + settiCd + "1," + settiCd + ",2,"));
        assertTrue(lines[2], lines[2].contains("," + settiCd + "3," + settiCd + ",2,"));
    }

    /**
     * More new students than a page (maxcount 2) with no 学籍番号 yet and the same カナ氏名, in the screen's order
     * (学籍番号, カナ氏名): each is printed once, none twice, none left out.
     */
    @Test
    public void tiedNewStudentsArePrintedOnceAcrossPages() throws Exception {
        // With maxcount 2, the five rows below take more than one page read.
        UserManager.get().getEnv().set(KubunCommon.UNYOU_GAKUMU, "maxcount", "2");
        String settiCd = GkseTestData.unique("N");
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Syozk syozk = new Syozk();
        syozk.setComp_id(new SyozkPK(settiCd, "1", "1", "1", "1", "1"));
        session.save(syozk);
        int kojinId = TestIds.unique(900000, 1000, 5);
        for (int i = 0; i < 5; i++) {
            Kojin kojin = new Kojin();
            kojin.setKojinId(kojinId + i);
            // Every student has the same kana name and no student number, so both sort keys tie
            // for all five rows; only the entrance exam number (settiCd+i) tells them apart.
            kojin.setShimeiK("SATO");
            session.save(kojin);
            Sinny sinny = new Sinny();
            sinny.setComp_id(new SinnyPK(2026, "1", settiCd + i));
            sinny.setKojin(kojin);
            sinny.setSyozk(syozk);
            sinny.setNyugkDy(new Date());
            session.save(sinny);
        }
        session.getTransaction().commit();
        session.close();

        SinySnypRequest request = new SinySnypRequest();
        request.setNyusinen(2026);
        request.setSettiCd(settiCd);
        request.setMukouflgType(FindSinnyListRequest.MUKOUFLG_TYPE.NONE);
        SortItemList sort = new SortItemList();
        sort.add(new SortItem("gaksekno", "gaksekno", SortItem.ORDER.ASC));
        sort.add(new SortItem("kojin.shimeiK", "kana", SortItem.ORDER.ASC));
        request.setSort(sort);
        // the database may order tied rows differently on each page read: print a few times
        for (int run = 0; run < 3; run++) {
            String[] lines = GkseTestData.print(ApplicationServiceRegistry.getServiceObject(SinySnypAppService.class),
                    request);
            String[] jyukennos = new String[lines.length];
            for (int i = 0; i < lines.length; i++) {
                // Field 3 of each line is the entrance exam number, following the title, year and
                // 学期 fields.
                jyukennos[i] = lines[i].split(",")[3];
            }
            // Sorting makes the check independent of the print order. An equal five-element list
            // means each student is printed exactly once, with no duplicates and none missing.
            Arrays.sort(jyukennos);
            assertEquals(Arrays.asList(settiCd + 0, settiCd + 1, settiCd + 2, settiCd + 3, settiCd + 4),
                    Arrays.asList(jyukennos));
        }
    }
}
