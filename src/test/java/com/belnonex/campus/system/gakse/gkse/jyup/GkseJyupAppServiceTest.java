/*
 * Tests the student list print through GkseTestData.print, which returns the printed lines. The
 * first case gives one of two students two addresses of different kinds and asks for kind 2. The
 * second case spreads three student numbers over two faculties and sets a page break on the
 * faculty field. The address helper builds a flagged address row for a person id.
 */
package com.belnonex.campus.system.gakse.gkse.jyup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.JyusyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.gakse.common.bean.GakseJyusyRequest;
import com.belnonex.campus.system.gakse.gkse.GkseTestData;
import com.belnonex.campus.system.gakse.gkse.jyup.app.GkseJyupAppService;

import java.util.Arrays;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 学生名簿印刷: one line per chosen student, with the address of the chosen kind (empty when the student
 * has none of that kind).
 */
public class GkseJyupAppServiceTest {

    @Test
    public void printsTheStudentsWithTheAddressOfTheChosenKind() throws Exception {
        GkseTestData.registerUser("jyuptest", "GkseJyup");
        String settiCd = GkseTestData.unique("J");
        String first = settiCd + "A";
        String second = settiCd + "B";
        int[] ids = GkseTestData.saveGakses(settiCd, first, second);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The first student's person id is read by SQL, because the address rows are keyed by
        // person and not by student.
        int kojinId = ((Number) session.createSQLQuery("SELECT KOJIN_ID FROM GAKSETBL WHERE GAKSE_ID = :id")
                .setInteger("id", ids[0]).uniqueResult()).intValue();
        // The same person gets two addresses, kinds 1 and 2, each numbered 1 and each with
        // different text.
        session.save(address(kojinId, "1", 1, "\u81ea\u5b85"));
        session.save(address(kojinId, "2", 1, "\u5e30\u7701\u5148"));
        session.getTransaction().commit();
        session.close();

        GakseJyusyRequest request = new GakseJyusyRequest();
        request.setGakseknoFrom(first);
        request.setGakseknoTo(second);
        // Kind 2 picks the second address; the second student has no address, so its line only has
        // to hold its number.
        request.setJyusyucd("2");
        String[] lines = GkseTestData.print(ApplicationServiceRegistry.getServiceObject(GkseJyupAppService.class),
                request);

        // Both students fall in the number range, one line each, in number order.
        assertEquals(2, lines.length);
        assertTrue(lines[0], lines[0].contains(first + ",") && lines[0].contains("\u5e30\u7701\u5148")
                && !lines[0].contains("\u81ea\u5b85"));
        assertTrue(lines[1], lines[1].contains(second + ","));
    }

    /** With a break on 設置 chosen, the students of one faculty come together, whatever the student number order. */
    @Test
    public void groupsTheStudentsByTheChosenBreak() throws Exception {
        GkseTestData.registerUser("jyuptest", "GkseJyup");
        String base = GkseTestData.unique("J");
        // Numbers 1 and 3 belong to one faculty and number 2 to another, so an order by number
        // alone would put 2 in the middle.
        GkseTestData.saveGakses(GkseTestData.unique("J"), base + "1", base + "3");
        GkseTestData.saveGakses(GkseTestData.unique("J"), base + "2");

        GakseJyusyRequest request = new GakseJyusyRequest();
        request.setGakseknoFrom(base + "1");
        request.setGakseknoTo(base + "3");
        BreakKeyItemList breakPage = new BreakKeyItemList();
        // The break key is the settiCd field, given together with its label text.
        breakPage.add(new BreakKeyItem("settiCd", "\u8a2d\u7f6e"));
        request.getPrintInfo().setBreakPage(breakPage);
        String[] lines = GkseTestData.print(ApplicationServiceRegistry.getServiceObject(GkseJyupAppService.class),
                request);

        assertEquals(3, lines.length);
        // With the break set, the middle line must not be number 2, because the two students of
        // one faculty print next to each other.
        assertTrue(Arrays.toString(lines), !lines[1].contains(base + "2,"));
    }

    private static Jyusy address(int kojinId, String jyusyucd, int jyusyono, String jyusyo1) {
        // The current-address flag is set to TAISYOU_YES; only the key and the first address line
        // are filled.
        Jyusy jyusy = new Jyusy();
        jyusy.setComp_id(new JyusyPK(kojinId, jyusyucd, jyusyono));
        jyusy.setJyusyo1(jyusyo1);
        jyusy.setSsjyuflg(KubunCommon.TAISYOU_YES.getValue());
        return jyusy;
    }
}
