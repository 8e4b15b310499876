/*
 * Inserts, once for the class, one karte with one subject and two self-evaluation questions, plus
 * two students in different input states, lectures, an evaluation history and an outside activity.
 * Each test then runs RskkRskpAppService.print as a batch and compares the downloaded data line by
 * line. Every expected line is a fixed head (menu title, karte code and name, student number and
 * name, grade) followed by the sheet kind and that sheet's columns. The request helper fixes the
 * karte and the output mode. print registers the user settings, waits for the batch and returns
 * the lines without quotes. Neither test writes, so they share the rows in any order.
 */
package com.belnonex.campus.system.kyomu.rskk.rskp;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kamok;
import com.belnonex.campus.domain.KamokPK;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.WGksht;
import com.belnonex.campus.domain.WGkshtPK;
import com.belnonex.campus.domain.WJkrrk;
import com.belnonex.campus.domain.WJkrrkPK;
import com.belnonex.campus.domain.WJkset;
import com.belnonex.campus.domain.WJksetPK;
import com.belnonex.campus.domain.WJksht;
import com.belnonex.campus.domain.WJkshtPK;
import com.belnonex.campus.domain.WRsjks;
import com.belnonex.campus.domain.WRsjksPK;
import com.belnonex.campus.domain.WRskgk;
import com.belnonex.campus.domain.WRskgkPK;
import com.belnonex.campus.domain.WRskjk;
import com.belnonex.campus.domain.WRskjkPK;
import com.belnonex.campus.domain.WRskkm;
import com.belnonex.campus.domain.WRskkmPK;
import com.belnonex.campus.domain.WRskrt;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.kyomu.rskk.rskp.app.RskkRskpAppService;
import com.belnonex.campus.system.kyomu.rskk.rskp.bean.RskkRskpRequest;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.hibernate.Session;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 履修カルテ印刷: the students of the karte whose chosen sheets are in a chosen input state, with the
 * lines of the chosen sheets (karte subjects with the student's lectures, self-evaluation questions with
 * their latest evaluation, outside activities).
 */
public class RskkRskpAppServiceTest {

    /**
     * Base number for every key. The students are ID and ID+1, and codes are built from it as text
     * by string concatenation; e.g. ID 5590123 gives karte K5590123 and student numbers G55901230
     * and G55901231.
     */
    private static final int ID = TestIds.unique(5590000, 100000, 2);

    private static final String RSYKRTCD = "K" + ID;

    @BeforeClass
    public static void insertRows() {
        UserManager.registerGlobal(new DummyUser("h55btest"));
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The department row may already exist from an earlier run, so it is read first and saved
        // only when absent; saving the same key twice would clash.
        SyozkPK pk = new SyozkPK("S", "55", "00", "00", "00", "00");
        Syozk syozk = (Syozk) session.get(Syozk.class, pk);
        if (syozk == null) {
            syozk = new Syozk();
            syozk.setComp_id(pk);
            syozk.setSzknamR("理学部");
            session.save(syozk);
        }
        WRskrt rskrt = new WRskrt();
        rskrt.setRsykrtcd(RSYKRTCD);
        rskrt.setKartenam("カルテ" + ID);
        session.save(rskrt);
        Kamok kamok = new Kamok();
        kamok.setComp_id(new KamokPK("R" + ID, "M1"));
        kamok.setKamnamC("科目一");
        kamok.setTani(new BigDecimal("2"));
        session.save(kamok);
        // The karte subject that sheet 0 prints for every student, with or without lectures. Its
        // category A and credits 2 appear in both students' expected lines.
        WRskkm rskkm = new WRskkm();
        rskkm.setComp_id(new WRskkmPK(RSYKRTCD, "C1", "R" + ID, "M1"));
        rskkm.setKmbnricd("A");
        rskkm.setSortNo(Integer.valueOf(1));
        session.save(rskkm);
        // Questions 1 and 2 print in sortNo order as the two sheet 1 lines. Only question 1 gets
        // an evaluation below.
        for (int no = 1; no <= 2; no++) {
            WJkset jkset = new WJkset();
            jkset.setComp_id(new WJksetPK(RSYKRTCD, Integer.valueOf(no)));
            jkset.setSetmnnam("設問" + no);
            jkset.setSetnaiyo("内容" + no);
            jkset.setSortNo(Integer.valueOf(no));
            session.save(jkset);
        }
        // student 0: self-evaluation done (済), student 1: saved (保存)
        String[] jyokyokns = {"2", "1"};
        // Student i gets kojin and gakse id ID+i and state jyokyokns[i] on sheet "1". No state row
        // is written for sheets "0" or "2".
        for (int i = 0; i < 2; i++) {
            Kojin kojin = new Kojin();
            kojin.setKojinId(ID + i);
            kojin.setShimeiC("学生" + i);
            kojin.setShimeiK("ガクセイ" + i);
            session.save(kojin);
            Gakse gakse = new Gakse();
            gakse.setGakseId(ID + i);
            gakse.setGaksekno("G" + ID + i);
            gakse.setKojin(kojin);
            gakse.setSyozk(syozk);
            gakse.setGradeCd("2");
            gakse.setSsgakflg("1");
            session.save(gakse);
            WRskgk rskgk = new WRskgk();
            // Makes the student a target of the karte.
            rskgk.setComp_id(new WRskgkPK(RSYKRTCD, Integer.valueOf(ID + i)));
            session.save(rskgk);
            WRskjkPK jkpk = new WRskjkPK(RSYKRTCD);
            jkpk.setGakseId(Integer.valueOf(ID + i));
            jkpk.setSheetKn("1");
            WRskjk rskjk = new WRskjk(jkpk);
            rskjk.setJyokyokn(jyokyokns[i]);
            session.save(rskjk);
        }
        // student 0 took the karte subject in 2026 (one lecture, two timetable slots) and in 2025 (cancelled)
        for (int no = 1; no <= 3; no++) {
            // no/3 is integer division: no 1 and 2 give lecture L0 in 2026, and no 3 gives L1 in
            // 2025. The last key part keeps the three rows distinct.
            WRsjks rsjks = new WRsjks(new WRsjksPK(RSYKRTCD, "R" + ID, "M1", Integer.valueOf(ID),
                    Integer.valueOf(no == 3 ? 2025 : 2026), "1", "L" + no / 3, Integer.valueOf(no)));
            rsjks.setKmbnricd("A");
            rsjks.setKamnamC("科目一");
            rsjks.setTani(new BigDecimal("2"));
            // Row 3 has result "9", and its year 2025 appears in no expected line. Rows 1 and 2
            // share lecture L0 and come out as one line whose teacher column reads 教員1 教員2.
            rsjks.setSeisekkn(no == 3 ? "9" : "1");
            rsjks.setSyutokkn("1");
            rsjks.setHyknamC("優");
            rsjks.setJktntnam("教員" + no);
            rsjks.setFrikaeri("振り返り");
            session.save(rsjks);
        }
        // student 0 evaluated question 1 at time "1" twice: the later history is the evaluation
        WJksht jksht = new WJksht();
        // A sheet for question 1 at time "1", for student 0 only. Question 2 and student 1 have no
        // sheet row and print empty time and evaluation columns.
        jksht.setComp_id(new WJkshtPK(RSYKRTCD, Integer.valueOf(1), Integer.valueOf(ID), "1"));
        session.save(jksht);
        for (int no = 1; no <= 2; no++) {
            WJkrrk jkrrk = new WJkrrk();
            jkrrk.setComp_id(new WJkrrkPK(RSYKRTCD, Integer.valueOf(1), Integer.valueOf(ID), "1", Integer.valueOf(no)));
            // History 1 holds B and history 2 holds A. The expected line ends in A, so the higher
            // history number is the one printed.
            jkrrk.setHyoukacd(no == 1 ? "B" : "A");
            session.save(jkrrk);
        }
        WGksht gksht = new WGksht();
        gksht.setComp_id(new WGkshtPK(Integer.valueOf(ID), Integer.valueOf(1)));
        gksht.setActnam("ボランティア");
        // April 1, 2026, which the sheet 2 line prints as 2026/04/01.
        gksht.setActdayF(new GregorianCalendar(2026, Calendar.APRIL, 1).getTime());
        gksht.setActnaiyo("清掃");
        session.save(gksht);
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void printsTheChosenSheetsOfTheStudentsInTheChosenState() throws Exception {
        // Sheets 0, 1 and 2 with state "2". Only student 0 has that state on a chosen sheet, so
        // only student 0's four lines appear.
        String[] lines = print(request(Arrays.asList("0", "1", "2"), Arrays.asList("2")));
        // The head is the menu title set in print, then karte code, karte name, student number,
        // student name and grade "2"; the sheet kind starts each tail.
        String head = "履修登録確認票," + RSYKRTCD + ",カルテ" + ID + ",G" + ID + "0,学生0,2,";
        // Sheet 0 gives one line for the 2026 lecture. Sheet 1 gives one line per question, and
        // question 2's ends empty. Sheet 2 gives the activity with its date and content.
        assertEquals(Arrays.asList(
                head + "0,2026,A,科目一,2,1,,優,教員1 教員2,振り返り",
                head + "1,設問1,内容1,1,A",
                head + "1,設問2,内容2,,",
                head + "2,ボランティア,2026/04/01,,清掃"), Arrays.asList(lines));
    }

    /** The state is that of the chosen sheets; a sheet without a state row counts as not entered (未入力). */
    @Test
    public void stateFilterFollowsTheChosenSheets() throws Exception {
        // Only student 1 has state "1" on sheet 1. Student 1 has no evaluations, so both of its
        // question lines end empty.
        String head = "履修登録確認票," + RSYKRTCD + ",カルテ" + ID + ",G" + ID + "1,学生1,2,";
        assertEquals(Arrays.asList(head + "1,設問1,内容1,,", head + "1,設問2,内容2,,"),
                Arrays.asList(print(request(Arrays.asList("1"), Arrays.asList("1")))));
        // no state rows for the status sheet: both students are 未入力 there
        RskkRskpRequest request = request(Arrays.asList("0"), Arrays.asList("0"));
        // the screen's sort items (department, then student number descending) order the students
        SortItemList sort = new SortItemList();
        // Both students share the department, so the descending student number decides: G…1 comes
        // before G…0, and lines[0] is student 1.
        sort.add(new SortItem(RskkRskpRequest.SORT_SYOZK, "所属"));
        sort.add(new SortItem(RskkRskpRequest.SORT_GAKSEKNO, "学籍番号", SortItem.ORDER.DESC));
        request.setSort(sort);
        String[] lines = print(request);
        // One sheet 0 line per student. Neither student has a state row on sheet 0, so both pass
        // the state "0" filter.
        assertEquals(2, lines.length);
        // Student 1 took no lecture. The subject line keeps category, name and credits but leaves
        // the year and every column after the credits empty.
        assertEquals(head + "0,,A,科目一,2,,,,,", lines[0]);
    }

    /**
     * Builds a data-mode request for this class's karte. sheetkns picks the sheets to print, and
     * jyokyokns the input states a student must have on them.
     */
    private static RskkRskpRequest request(List<String> sheetkns, List<String> jyokyokns) {
        RskkRskpRequest request = new RskkRskpRequest();
        request.setRsykrtcd(RSYKRTCD);
        request.setSheetkns(sheetkns);
        request.setJyokyokns(jyokyokns);
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        return request;
    }

    /**
     * Runs the print as the batch user and returns the output, one element per data line.
     */
    private static String[] print(RskkRskpRequest request) throws Exception {
        DummyUser user = new DummyUser("h55btest");
        // Loads the default function settings for RskkRskp into the user's environment. The menu
        // title set next becomes the first column of every line.
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "RskkRskp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "履修登録確認票印刷");
        user.getEnv().set(KubunCommon.UNYOU_GAKUMU, "maxcount", "1");
        // Registered globally so the service call below sees this user and its settings.
        UserManager.registerGlobal(user);
        long batchId = ApplicationServiceRegistry.getServiceObject(RskkRskpAppService.class).print(request);
        // Blocks until the batch ends. The state must be normal end, or the assertion fails before
        // any data is read.
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        // Quotes are stripped, and the trimmed text is split on CRLF or LF, so a trailing line
        // break yields no empty last element.
        String data = BatchTestSupport.downloadData(batst).replace("\"", "");
        return data.trim().split("\r?\n");
    }
}
