/*
 * Prints the staff role listing through HojnKywpAppService in data mode and checks the form data
 * line by line. Before each test, setUp registers a user that carries the print screen's settings,
 * including a menu title. It also commits, in its own Hibernate session, one staff member holding
 * roles KW1 and KW2, so the print batch can see those rows. The print runs as a batch:
 * BatchTestSupport.waitForEnd waits for the batch status and formData reads its output, one line
 * per printed staff/role row.
 */
package com.belnonex.campus.system.hojin.hojn.kywp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.Ywkky;
import com.belnonex.campus.domain.YwkkyPK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.hojin.hojn.kywp.app.HojnKywpAppService;
import com.belnonex.campus.system.hojin.hojn.kywp.bean.HojnKywpRequest;

import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;

import java.util.Arrays;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 教職員役割確認表: the print lists the staff holding the chosen roles, narrowed by staff number, and ends with its
 * form data.
 */
public class HojnKywpAppServiceTest {

    /**
     * Staff number of the staff member inserted by setUp, used to narrow each print to that
     * person.
     */
    private String staffNo;

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("h95test");
        // Adds the default screen settings for HojnKywp to the user's env; the menu title is then
        // set over them.
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "HojnKywp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "教職員役割確認表");
        UserManager.registerGlobal(user);
        int kyosyoid = TestIds.unique(900000, 90000, 1);
        staffNo = "W" + kyosyoid;
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Kyosy kyosy = new Kyosy();
        kyosy.setKyosyoid(kyosyoid);
        kyosy.setStaffNo(staffNo);
        kyosy.setSyomeiC("役割　太郎");
        // Personal record 1 must already exist; load only returns a Hibernate reference to it,
        // which is enough to link the staff row.
        kyosy.setKojin((Kojin) session.load(Kojin.class, 1));
        session.save(kyosy);
        session.save(new Ywkky(new YwkkyPK(kyosyoid, "KW1")));
        session.save(new Ywkky(new YwkkyPK(kyosyoid, "KW2")));
        // Committed and closed here so the rows are visible to the batch that prints them.
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void printsTheStaffOfTheChosenRoles() throws Exception {
        HojnKywpAppService service = ApplicationServiceRegistry.getServiceObject(HojnKywpAppService.class);
        HojnKywpRequest request = new HojnKywpRequest();
        // Giving the same number as both from and to picks only this staff member.
        request.setStaffNoFrom(staffNo);
        request.setStaffNoTo(staffNo);
        // Only KW2 is chosen, so the staff's KW1 role is not printed and one line is expected.
        request.setYakuwacdList(Arrays.asList("KW2"));
        SortItemList sort = new SortItemList();
        // A descending kana-name sort is passed along; with a single row it cannot change the
        // assertion.
        sort.add(new SortItem("shimei_k", "氏名カナ", SortItem.ORDER.DESC));
        request.setSortCondition(sort);
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        String data = BatchTestSupport.formData(BatchTestSupport.waitForEnd(service.print(request)));
        assertEquals(1, data.trim().split("\r?\n").length);
        assertTrue(data, data.contains(staffNo) && data.contains("役割　太郎") && data.contains("KW2"));
    }

    /** 改頁 教職員区分: the staff are printed in the order of the break key first. */
    @Test
    public void theBreakKeyOrdersTheStaff() throws Exception {
        // Two consecutive staff ids. Their staff numbers are string concatenations: an id of
        // 950000 gives B9500000 and B9500001, so B950000 is a prefix of both.
        int kyosyoid = TestIds.unique(900000, 45000, 2);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        for (int i = 0; i < 2; i++) {
            Kyosy kyosy = new Kyosy();
            kyosy.setKyosyoid(kyosyoid + i);
            kyosy.setStaffNo("B" + kyosyoid + i);
            // The first staff gets kind 2 and the second kind 1, the reverse of their insertion
            // order.
            kyosy.setKyosyokn(i == 0 ? "2" : "1");
            kyosy.setKojin((Kojin) session.load(Kojin.class, 1));
            session.save(kyosy);
            session.save(new Ywkky(new YwkkyPK(kyosyoid + i, "KW3")));
        }
        session.getTransaction().commit();
        session.close();
        HojnKywpRequest request = new HojnKywpRequest();
        // The staff number is given alone, as the forward-match prefix of both.
        request.setStaffNo("B" + kyosyoid);
        request.setYakuwacdList(Arrays.asList("KW3"));
        request.getMultiBreakInfo().getBreakPage1().add(new BreakKeyItem(HojnKywpRequest.BK_KYOSYOKN, "教職員区分"));
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        String[] lines = BatchTestSupport.formData(BatchTestSupport.waitForEnd(
                ApplicationServiceRegistry.getServiceObject(HojnKywpAppService.class).print(request))).trim().split("\r?\n");
        assertEquals(2, lines.length);
        // The second staff (kind 1) comes first, so the break key orders by kind ahead of
        // insertion order; B…1 here is string concatenation, not addition.
        assertTrue(lines[0], lines[0].contains("B" + kyosyoid + 1));
    }

    /** The staff number of the screen's first input mode (前方一致) picks the staff whose number starts with it. */
    @Test
    public void theForwardStaffNumberPicksTheStaffStartingWithIt() throws Exception {
        HojnKywpRequest request = new HojnKywpRequest();
        // Dropping the last character leaves a prefix of the staff number.
        request.setStaffNo(staffNo.substring(0, staffNo.length() - 1));
        request.setYakuwacdList(Arrays.asList("KW1"));
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        Batst batst = BatchTestSupport.waitForEnd(ApplicationServiceRegistry.getServiceObject(HojnKywpAppService.class).print(request));
        // Checks that the batch ended normally, not only that it produced data.
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        assertTrue(BatchTestSupport.formData(batst).contains(staffNo));
    }
}
