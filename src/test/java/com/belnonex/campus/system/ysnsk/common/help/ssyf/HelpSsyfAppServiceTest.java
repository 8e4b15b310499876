/*
 * Integration tests for the applicant help, seeded through one committed Hibernate session per
 * test. setUp creates three staff, each linked to a personal record with its name, in departments
 * BA, BB and BC. It grants them through role-department rows: R1 under find code F gets BA, R2
 * under F gets BB, and R1 under find code G gets BC. The tests look up staff by find code and role
 * list, check single staff numbers, and add a no-rights row. They also run the dialog's list build
 * and retired-staff filter through reflection, and find the seeded administrator through the staff
 * search.
 */
package com.belnonex.campus.system.ysnsk.common.help.ssyf;

import com.belnonex.campus.SqlTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.system.ysnsk.YsnskTestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.domain.kyosy.bean.FindKyosyListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.ysnsk.common.help.ssyf.app.HelpSsyfAppService;
import com.belnonex.campus.system.ysnsk.common.help.ssyf.bean.HelpSsyfFindByStaffNoRequest;
import com.belnonex.campus.system.ysnsk.common.help.ssyf.bean.HelpSsyfRequest;
import com.belnonex.campus.system.ysnsk.common.help.ssyf.bean.HelpSsyfResponse;
import com.belnonex.campus.system.ysnsk.common.help.ssyf.ui.swing.HelpSsyfDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 申請者ヘルプ: staff of the departments that the user's roles may handle for the function are offered.
 */
public class HelpSsyfAppServiceTest {

    /**
     * Run-derived suffix on staff numbers, departments, roles and find codes, keeping this run's
     * rows apart.
     */
    private String s;
    private int id;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h68btest"));
        long n = TestIds.unique(0, 1000, 1);
        s = String.valueOf(n);
        // Block of three staff ids: id, id+1 and id+2.
        id = YsnskTestIds.block(3);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        staff(session, id, "SB" + s, "BA" + s, "申請　一郎");
        staff(session, id + 1, "SA" + s, "BB" + s, "申請　二郎");
        staff(session, id + 2, "SC" + s, "BC" + s, "対象外　三郎");
        ywbsy(session, "R1" + s, "F" + s, "BA" + s);
        ywbsy(session, "R2" + s, "F" + s, "BB" + s);
        ywbsy(session, "R1" + s, "G" + s, "BC" + s);
        session.getTransaction().commit();
        session.close();
    }

    /**
     * KOJIN_ID is set equal to KYOSYOID, so each staff row links to its own personal row holding
     * the name.
     */
    private static void staff(Session session, int kyosyoid, String staffNo, String busyo, String name) {
        session.createSQLQuery("INSERT INTO KOJINTBL (KOJIN_ID, SHIMEI_C, UPDATENO) VALUES (" + kyosyoid + ", '" + name
                + "', 0)").executeUpdate();
        session.createSQLQuery("INSERT INTO KYOSYTBL (KYOSYOID, STAFF_NO, SYBSYCD1, KOJIN_ID, UPDATENO) VALUES ("
                + kyosyoid + ", '" + staffNo + "', '" + busyo + "', " + kyosyoid + ", 0)").executeUpdate();
    }

    /**
     * Every row written here carries the reference operation value.
     */
    private static void ywbsy(Session session, String yakuwacd, String ysfindkn, String busyo) {
        session.createSQLQuery("INSERT INTO H_YWBSYTBL (YAKUWACD, YSFINDKN, BUSYO_CD, OPERATKN, UPDATENO) VALUES ('" + yakuwacd
                + "', '" + ysfindkn + "', '" + busyo + "', '" + KubunCommon.OPERATE_REFERENCE.getValue() + "', 0)").executeUpdate();
    }

    @Test
    public void staffOfTheRolesDepartmentsAreListedAndCheckedByStaffNo() {
        HelpSsyfAppService service = ApplicationServiceRegistry.getServiceObject(HelpSsyfAppService.class);
        HelpSsyfRequest request = new HelpSsyfRequest();
        request.setYsfindkn("F" + s);
        request.setYakuwacdList(Arrays.asList("R1" + s, "R2" + s));
        // R1 and R2 under F reach BA and BB; BC is granted only under G, so its staff is left out.
        List<HelpSsyfResponse> list = service.findHSinsesyList(request);
        assertEquals(2, list.size());
        // The expected order puts SA (id+1, department BB) before SB (id, department BA).
        assertEquals("SA" + s, list.get(0).getStaffNo());
        assertEquals("申請　二郎", list.get(0).getShimeiC());
        assertEquals("BB" + s, list.get(0).getSybsycd1());
        assertEquals(Integer.valueOf(id), list.get(1).getKyosyoid());

        // one role only: the other role's department drops out; no role: nobody
        request.setYakuwacdList(Arrays.asList("R1" + s));
        assertEquals(1, service.findHSinsesyList(request).size());
        request.setYakuwacdList(Collections.<String>emptyList());
        assertTrue(service.findHSinsesyList(request).isEmpty());

        HelpSsyfFindByStaffNoRequest byStaffNo = new HelpSsyfFindByStaffNoRequest();
        byStaffNo.setYsfindkn("F" + s);
        byStaffNo.setYakuwacdList(Arrays.asList("R1" + s));
        byStaffNo.setStaffNo("SB" + s);
        // SB works in BA, which R1 is granted under F.
        assertTrue(service.isSinsesyExist(byStaffNo));
        // a department granted for another function only
        byStaffNo.setStaffNo("SC" + s);
        // BC is granted to R1 only under find code G, not F.
        assertFalse(service.isSinsesyExist(byStaffNo));
    }

    /** A department row of 不可 (OPERATKN 3), as 業務部署権限 writes it, gives the role no applicant of that department. */
    @Test
    public void departmentRowOfNoRightsOffersNobody() {
        // Role R3 has only this no-rights row for BA, so the help returns nobody.
        SqlTestSupport.sql("INSERT INTO H_YWBSYTBL (YAKUWACD, YSFINDKN, BUSYO_CD, OPERATKN, UPDATENO) VALUES ('R3" + s
                + "', 'F" + s + "', 'BA" + s + "', '" + KubunCommon.OPERATE_NG.getValue() + "', 0)");
        HelpSsyfRequest request = new HelpSsyfRequest();
        request.setYsfindkn("F" + s);
        request.setYakuwacdList(Arrays.asList("R3" + s));
        assertTrue(ApplicationServiceRegistry.getServiceObject(HelpSsyfAppService.class).findHSinsesyList(request).isEmpty());
    }

    /** The dialog always offers the login user, and 退職者を除く (checked when it opens) keeps the staff whose TAISYFLG
     *  is empty: the seeded administrator, who has not retired, is offered (dialog built without a display). */
    @Test
    @SuppressWarnings("unchecked")
    public void seededAdministratorIsOfferedToHimself() throws Exception {
        // Login user admin with personal id 1 and no roles, keeping the current environment;
        // registered globally so the dialog's calls use it.
        KikanUser user = new KikanUser("admin");
        user.setEnv(UserManager.get().getEnv());
        user.setKojinId(1);
        user.setYakuwacdList(Collections.<String>emptyList());
        UserManager.registerGlobal(user);
        // allocateInstance creates the dialog without running its constructor, so no window is
        // built; the private steps are then run by reflection in order.
        Class<?> unsafe = Class.forName("sun.misc.Unsafe");
        Field theUnsafe = unsafe.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        HelpSsyfDialog dialog = (HelpSsyfDialog) unsafe.getMethod("allocateInstance", Class.class)
                .invoke(theUnsafe.get(null), HelpSsyfDialog.class);
        Method find = HelpSsyfDialog.class.getDeclaredMethod("findHSinseisyList");
        find.setAccessible(true);
        // The full candidate list must be stored before the filter action runs on it.
        dialog.setAllSinseisyList((List<HelpSsyfResponse>) find.invoke(dialog));
        Method panel = HelpSsyfDialog.class.getDeclaredMethod("getKyosyTaisyflgPanel");
        panel.setAccessible(true);
        // Builds the retired-staff panel that the filter action reads.
        panel.invoke(dialog);
        Method retired = HelpSsyfDialog.class.getDeclaredMethod("caretTaisyoAction");
        retired.setAccessible(true);
        retired.invoke(dialog);
        List<HelpSsyfResponse> shown = dialog.getResultListTable().getDataList();
        // With no roles, only the login user is offered, and he passes the retired-staff filter.
        assertEquals(1, shown.size());
        assertEquals("A0001", shown.get(0).getStaffNo());
    }

    /** 教職員検索 (the staff help beside 申請者) filters on 教職員区分; the seeded administrator is found as 職員. */
    @Test
    public void seededAdministratorIsFoundAsStaff() {
        FindKyosyListRequest request = new FindKyosyListRequest();
        request.setStaffNo("A0001");
        // Filters the staff search on the 職員 category as well as the staff number.
        request.setKyosyokn(KubunCommon.KYOUSYOKUIN_SYOKUIN.getValue());
        assertEquals(1, ApplicationServiceRegistry.getServiceObject(KyosyAppService.class).findKyosyList(request).size());
    }
}
