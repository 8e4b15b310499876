/*
 * Checks the organisation chart print. Each test saves departments and JAgmti staff contracts
 * under a fresh establishment code. It then prints for the applicable date day 20000 in data mode
 * and compares the output lines. Each expected line carries the establishment, the five department
 * codes, the department's short name, the staff kind and a count. The three tests cover counting
 * per department and kind, a contract that ended before the date, and one staff member with two
 * contracts in one department.
 */
package com.belnonex.campus.system.jinji.jkhn.sskp;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.JAgmti;
import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;
import com.belnonex.campus.system.jinji.jkhn.sskp.app.JkhnSskpAppService;
import com.belnonex.campus.system.jinji.jkhn.sskp.bean.JkhnSskpRequest;

import java.util.Arrays;
import java.util.Date;

import org.junit.Test;

/**
 * 組織表出力: the staff valid on the applicable date are counted per establishment, department and staff
 * kind; staff whose term has ended are not counted.
 */
public class JkhnSskpAppServiceTest {

    /**
     * Day counts after the epoch converted to milliseconds. A contract ending at TO is in force on
     * day 20000; one ending at FROM is not.
     */
    private static final Date FROM = new Date(1000L * 86400 * 10000);
    private static final Date TO = new Date(1000L * 86400 * 30000);

    /**
     * The staff id fills both of the key's first two parts, and the contract number starts at 1.
     * end sets the term end and the contract end together, so passing FROM makes the whole
     * contract end before the applicable date.
     */
    private static JAgmti agmti(int kyosyoid, String setti, String syozkcd1, String kyosyokn, Date end) {
        JAgmti a = new JAgmti();
        a.setComp_id(new JAgmtiPK(kyosyoid, kyosyoid, FROM, 1));
        a.setTekenddy(end);
        a.setKeisttdy(FROM);
        a.setKeienddy(end);
        a.setKysykNo("N" + kyosyoid);
        a.setKsetticd(setti);
        a.setKsyzkcd1(syozkcd1);
        a.setKsyzkcd2("00");
        a.setKsyzkcd3("00");
        a.setKsyzkcd4("00");
        a.setKsyzkcd5("00");
        a.setKyosyokn(kyosyokn);
        a.setZaisykkn("1");
        return a;
    }

    /** the department whose name the staff view shows for the contract's 所属 */
    private static Syozk syozk(String setti, String syozkcd1) {
        Syozk syozk = new Syozk();
        // Only the first department code varies. Each row is the department that agmti's syozkcd1
        // points at, named "dept" plus that code.
        syozk.setComp_id(new SyozkPK(setti, syozkcd1, "00", "00", "00", "00"));
        syozk.setSzknamR("dept" + syozkcd1);
        return syozk;
    }

    @Test
    public void staffAreCountedPerDepartmentAndKind() throws Exception {
        JkhnPrintTestSupport.registerUser("JkhnSskp");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
        int id = TestIds.unique(9460000, 1000, 4);
        String setti = "Y" + id;
        // Id and id + 1 sit in department 01 as kind 1 until TO. Id + 2 sits in 02 as kind 2 until
        // TO. Id + 3 also sits in 02 as kind 2 but ends at FROM, so 02 should count one staff
        // member.
        JkhnPrintTestSupport.save(syozk(setti, "01"), syozk(setti, "02"), agmti(id, setti, "01", "1", TO), agmti(id + 1, setti, "01", "1", TO),
                agmti(id + 2, setti, "02", "2", TO), agmti(id + 3, setti, "02", "2", FROM));

        JkhnSskpRequest request = new JkhnSskpRequest();
        // The applicable date is day 20000, which the expected lines show as 2024/10/04.
        request.setTekiyoudy(new Date(1000L * 86400 * 20000));
        request.setSettiCd(setti);
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        long batchId = ApplicationServiceRegistry.getServiceObject(JkhnSskpAppService.class).print(request);

        // Department 01, kind 1 counts 2 (id and id + 1). Department 02, kind 2 counts 1, because
        // id + 3's contract has ended.
        assertEquals(Arrays.asList(
                "組織表,2024/10/04," + setti + ",01,00,00,00,00,dept01,1,2",
                "組織表,2024/10/04," + setti + ",02,00,00,00,00,dept02,2,1"),
                JkhnPrintTestSupport.printed(batchId));
    }

    /** a staff member moved to another department: the contract that ended before the date is not counted */
    @Test
    public void aContractEndedBeforeTheDateIsNotCounted() throws Exception {
        JkhnPrintTestSupport.registerUser("JkhnSskp");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
        int id = TestIds.unique(9460000, 1000, 4);
        String setti = "Y" + id;
        JAgmti old = agmti(id, setti, "01", "1", TO);
        // The old contract in department 01 ends on day 15000, before the applicable date of day
        // 20000.
        old.setKeienddy(new Date(1000L * 86400 * 15000));
        JAgmti now = agmti(id, setti, "02", "1", TO);
        // The same staff member needs a different contract number for the second row to be saved
        // with its own key. agmti always uses 1.
        now.getComp_id().setKeyakNo(2);
        // The new contract starts on day 15001, the day after the old one ends, so only it is in
        // force on day 20000.
        now.setKeisttdy(new Date(1000L * 86400 * 15001));
        JkhnPrintTestSupport.save(syozk(setti, "01"), syozk(setti, "02"), old, now);

        JkhnSskpRequest request = new JkhnSskpRequest();
        request.setTekiyoudy(new Date(1000L * 86400 * 20000));
        request.setSettiCd(setti);
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        long batchId = ApplicationServiceRegistry.getServiceObject(JkhnSskpAppService.class).print(request);

        // Department 01 has a Syozk row but no contract in force on the date, so it gets no line
        // at all.
        assertEquals(Arrays.asList("組織表,2024/10/04," + setti + ",02,00,00,00,00,dept02,1,1"),
                JkhnPrintTestSupport.printed(batchId));
    }

    /** a staff member with two contracts in force in the same department is counted once */
    @Test
    public void aStaffMemberWithTwoContractsIsCountedOnce() throws Exception {
        JkhnPrintTestSupport.registerUser("JkhnSskp");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
        int id = TestIds.unique(9460000, 1000, 4);
        String setti = "Y" + id;
        JAgmti second = agmti(id, setti, "01", "1", TO);
        // Contract number 2 lets this row share the staff id with the first contract, and both run
        // until TO.
        second.getComp_id().setKeyakNo(2);
        JkhnPrintTestSupport.save(syozk(setti, "01"), agmti(id, setti, "01", "1", TO), second);

        JkhnSskpRequest request = new JkhnSskpRequest();
        request.setTekiyoudy(new Date(1000L * 86400 * 20000));
        request.setSettiCd(setti);
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        long batchId = ApplicationServiceRegistry.getServiceObject(JkhnSskpAppService.class).print(request);

        // The count is 1 although two contracts are in force, so one staff member is counted once
        // and not once per contract.
        assertEquals(Arrays.asList("組織表,2024/10/04," + setti + ",01,00,00,00,00,dept01,1,1"),
                JkhnPrintTestSupport.printed(batchId));
    }
}
