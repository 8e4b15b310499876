/*
 * Integration tests for the application search help and the role-department lookup, seeded through
 * raw SQL in each setUp. Staff record id is applicant and drafter of applications id+1 to id+3,
 * numbered A<k>01 to A<k>03. Their current phases are 0, 3 and Z, their departments B1, B2 and B1.
 * Application id+2 has a route row at phase 3 with approver id. Role Y<k> under find code F<k> is
 * granted department B2. Each test fills request conditions and checks the count or the ordered
 * numbers returned.
 */
package com.belnonex.campus.system.ysnsk.common.help.snsf;

import static com.belnonex.campus.SqlTestSupport.sql;

import com.belnonex.campus.system.ysnsk.YsnskTestIds;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HSinse;
import com.belnonex.campus.domain.entity.HSyort;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHSinseListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.ysnsk.common.app.SinseAppService;
import com.belnonex.campus.system.ysnsk.common.bean.SinseUpdateRequest;
import com.belnonex.campus.system.ysnsk.common.help.snsf.app.HelpSnsfAppService;
import com.belnonex.campus.system.ysnsk.common.help.snsf.bean.HelpSnsfResponse;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 申請検索ヘルプ: applications of the company and year are found by the dialog's conditions (number, summary,
 * state, approver in 承認 mode, departments of the user's roles) with applicant and drafter.
 */
public class HelpSnsfAppServiceTest {

    /**
     * Company code "N" plus the id; it also tags the staff number, route, role and find codes, so
     * this run's rows stay apart.
     */
    private String k;
    private int id;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h68btest"));
        // Later ids are offsets from this block: id+1 to id+3 for applications, id+5 and id+99 as
        // persons with no staff row.
        id = YsnskTestIds.block(100);
        k = "N" + id;
        // The drafter's staff number and display name, which the search returns as staff number
        // and drafter name.
        sql("INSERT INTO KYOSYTBL (KYOSYOID, STAFF_NO, SYOMEI_C, UPDATENO) VALUES (" + id + ", 'T" + k
                + "', '申請　花子', 0)");
        sinse(id + 1, "A" + k + "01", "0", "B1", "図書購入");
        sinse(id + 2, "A" + k + "02", "3", "B2", "出張旅費");
        sinse(id + 3, "A" + k + "03", "Z", "B1", "図書購入（完了）");
        // Approver row only for id+2, at phase 3, matching that application's current phase.
        sql("INSERT INTO H_SYORTTBL (SINSEIID, ROUTEKN, PHASE, SYONINSY, UPDATENO) VALUES (" + (id + 2) + ", '1', '3', "
                + id + ", 0)");
        sql("INSERT INTO H_YWBSYTBL (YAKUWACD, YSFINDKN, BUSYO_CD, OPERATKN, UPDATENO) VALUES ('Y" + k + "', 'F"
                + k + "', 'B2', '2', 0)");
    }

    /**
     * Inserts an application with id as applicant and drafter, company k, year 2026 and route
     * R<k>; only phase, department and summary vary.
     */
    private void sinse(int sinseiid, String sinseino, String phase, String sybsycd, String gaiyou) {
        sql("INSERT INTO H_SINSETBL (SINSEIID, SINSEINO, SINSEIDY, SINSEISY, KIHYOUSY, KAISYOCD, KAIKENEN, SINSSYKN,"
                + " ROUTE_CD, NOWPHASE, GAIYOU, SYBSYCD, UPDATENO) VALUES (" + sinseiid + ", '" + sinseino
                + "', SYSDATE, " + id + ", " + id + ", '" + k + "', 2026, '1', 'R" + k + "', '" + phase + "', '" + gaiyou
                + "', '" + sybsycd + "', 0)");
    }

    /**
     * Base request limited to the test company and year 2026; each test adds its own conditions.
     */
    private FindHSinseListRequest request() {
        FindHSinseListRequest request = new FindHSinseListRequest();
        request.setKaisyocd(k);
        request.setKaikenen(2026);
        return request;
    }

    @Test
    public void applicationsAreFoundByTheDialogsConditions() {
        HelpSnsfAppService service = ApplicationServiceRegistry.getServiceObject(HelpSnsfAppService.class);
        FindHSinseListRequest request = request();
        // The number condition "A"+k matches all three applications, with 01 first.
        request.setSinseino("A" + k);
        List<HelpSnsfResponse> list = service.findHSinseList(request);
        assertEquals(3, list.size());
        assertEquals("A" + k + "01", list.get(0).getSinseino());
        assertEquals("T" + k, list.get(0).getStaffNo());
        assertEquals("申請　花子", list.get(0).getKihyounm());

        // Only the two summaries containing 図書 remain; 出張旅費 drops out.
        request.setGaiyou("図書");
        assertEquals(2, service.findHSinseList(request).size());

        // the limiter's count cuts the list
        request.setMaxResults(1);
        assertEquals(1, service.findHSinseList(request).size());
    }

    @Test
    public void departmentsOfTheRolesFillTheDepartmentCombo() {
        FindHSinseListRequest request = request();
        // The role's department list is B2 under the reference function, and empty under the
        // application function.
        request.setYsfindkn("F" + k);
        request.setYakuwacdList(Arrays.asList("Y" + k));
        request.setKinouchange(KubunYsnsk.KINOUCHANGE_REFER.getValue());
        YsnskComAppService com = ApplicationServiceRegistry.getServiceObject(YsnskComAppService.class);
        assertEquals(Arrays.asList("B2"), com.findHYwbsyBusyocdList(request));
        request.setKinouchange(KubunYsnsk.KINOUCHANGE_SINSEI.getValue());
        assertEquals(0, com.findHYwbsyBusyocdList(request).size());
    }

    @Test
    public void stateApproverAndDepartmentConditions() {
        HelpSnsfAppService service = ApplicationServiceRegistry.getServiceObject(HelpSnsfAppService.class);
        // 一時保存 and 承認中 checked, 決裁 not
        FindHSinseListRequest request = request();
        // Phase 0 plus the approving flag returns phases 0 and 3; Z is left out.
        request.setPhaseKns("0");
        request.setIncludeSyounin(true);
        List<HelpSnsfResponse> list = service.findHSinseList(request);
        assertEquals(2, list.size());
        assertEquals("3", list.get(1).getNowphase());

        // 承認 mode: waiting at a phase whose approver is the person
        request = request();
        // Only application 02 has a route row naming id as approver.
        request.setSyoninsy(id);
        assertEquals(Arrays.asList("A" + k + "02"), numbers(service.findHSinseList(request)));

        // departments of the role: B2 only, plus the user's own applications
        request = request();
        // Person id+99 applied for nothing, so only the role's department B2 counts and
        // application 02 is returned.
        request.setYwbsyflg(true);
        request.setYsfindkn("F" + k);
        request.setYakuwacdList(Arrays.asList("Y" + k));
        request.setKyosyoid(id + 99);
        assertEquals(Arrays.asList("A" + k + "02"), numbers(service.findHSinseList(request)));
        // reference rights do not cover an application function
        request.setKinouchange(KubunYsnsk.KINOUCHANGE_SINSEI.getValue());
        assertEquals(0, service.findHSinseList(request).size());
        request.setKinouchange(null);
        // With no function given and the applicant's own id, the person's own applications are
        // added and all three return.
        request.setKyosyoid(id);
        assertEquals(3, service.findHSinseList(request).size());
    }

    /**
     * 承認 mode lists the application to the approver the applicant chose on 申請 (承認ルート H_SYORT), here one
     * named by role, not listed among the route's named approvers (H_PHSYOTBL).
     */
    @Test
    public void approverChosenOnTheApplicationFindsIt() {
        // Application saved through the service at current phase 3, with a route step at phase 3
        // naming id+5 as approver.
        HSinse sinse = new HSinse();
        sinse.setKaisyocd(k);
        sinse.setKaikenen(2026);
        sinse.setSinssykn(KubunYsnsk.SINSESYUBETSU_RYOHISINSEI.getValue());
        sinse.setSinseisy(id);
        sinse.setRouteCd("R" + k);
        sinse.setNowphase("3");
        SinseUpdateRequest apply = new SinseUpdateRequest();
        apply.setHSinse(sinse);
        HSyort step = new HSyort();
        step.setRoutekn(KubunYsnsk.ROUTE_NORMAL.getValue());
        step.setPhase("3");
        step.setSyoninsy(id + 5);
        apply.getHSyortList().add(step);
        // The service assigns the application number, so the expected value is read from its
        // result.
        String sinseino = ApplicationServiceRegistry.getServiceObject(SinseAppService.class).executeSinsei(apply)
                .getSinseino();

        FindHSinseListRequest request = request();
        request.setSyoninsy(id + 5);
        List<HelpSnsfResponse> list = ApplicationServiceRegistry.getServiceObject(HelpSnsfAppService.class)
                .findHSinseList(request);
        // The seeded applications name id as approver, not id+5, so only the new one is listed.
        assertEquals(Arrays.asList(sinseino), numbers(list));
    }

    /**
     * Application numbers in result order, so assertions compare the order as well as the
     * contents.
     */
    private static List<String> numbers(List<HelpSnsfResponse> list) {
        String[] numbers = new String[list.size()];
        for (int i = 0; i < numbers.length; i++) {
            numbers[i] = list.get(i).getSinseino();
        }
        return Arrays.asList(numbers);
    }
}
