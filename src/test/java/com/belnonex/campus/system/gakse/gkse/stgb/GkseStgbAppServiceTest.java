/*
 * Runs the graduation step of GkseStgbAppService.executeBatch, turned on by setExecsotb(true) and
 * dated by setSotenddy. It reuses GkseSotbBatchTest's data and checks, so this path must treat the
 * four students as the graduation batch does. The second test sets maxcount to 1 and saves two
 * students who should graduate, and checks that both are graduated.
 */
package com.belnonex.campus.system.gakse.gkse.stgb;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.gakse.gkse.sotb.GkseSotbBatchTest;
import com.belnonex.campus.system.gakse.gkse.stgb.app.GkseStgbAppService;
import com.belnonex.campus.system.gakse.gkse.stgb.bean.GkseStgbRequest;

import java.util.Date;

import org.junit.Test;

/**
 * 学生総括バッチ: with 正規生 chosen, the screen's 卒業予定日 graduates the regular students who passed their
 * graduation judgement by that day, as the 卒業者 batch does.
 */
public class GkseStgbAppServiceTest {

    @Test
    public void graduatesTheRegularStudentsUpToTheGivenDay() throws Exception {
        UserManager.registerGlobal(new DummyUser("stgbtest"));
        // Same dates and data as GkseSotbBatchTest, so the same index holds the only student who
        // should graduate.
        Date today = DateUtil.adjustDate(DateUtil.getNowSystemDate());
        Date yesterday = DateUtil.addDate(today, 0, 0, -1);
        int[] ids = GkseSotbBatchTest.saveStudents(today, yesterday);

        GkseStgbRequest request = new GkseStgbRequest();
        // Turns on the graduation step; the day is given through sotenddy instead of a
        // GkseSotbRequest.
        request.setExecsotb(true);
        request.setSotenddy(today);
        // executeBatch returns only an id, so the test waits for the end before reading the
        // outcome.
        long batchId = ApplicationServiceRegistry.getServiceObject(GkseStgbAppService.class).executeBatch(request);
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());

        // The expected transfer date is the judgement day, yesterday.
        GkseSotbBatchTest.assertGraduated(ids[0], yesterday);
        GkseSotbBatchTest.assertNotGraduated(ids[1]);
        GkseSotbBatchTest.assertNotGraduated(ids[2]);
        GkseSotbBatchTest.assertNotGraduated(ids[3]);
    }

    /** More graduates than the batch's page size (maxcount) still end normally, every one graduated. */
    @Test
    public void graduatesMoreStudentsThanThePageSize() throws Exception {
        DummyUser user = new DummyUser("stgbtest");
        // maxcount is set to 1, and no default function properties are added for this user.
        user.getEnv().set(KubunCommon.UNYOU_GAKUMU, "maxcount", "1");
        UserManager.registerGlobal(user);
        Date today = DateUtil.adjustDate(DateUtil.getNowSystemDate());
        Date yesterday = DateUtil.addDate(today, 0, 0, -1);
        // Each saveStudents call saves four students, of whom only index 0 should graduate. The
        // two calls give two graduates against a maxcount of 1.
        int first = GkseSotbBatchTest.saveStudents(today, yesterday)[0];
        int second = GkseSotbBatchTest.saveStudents(today, yesterday)[0];

        GkseStgbRequest request = new GkseStgbRequest();
        request.setExecsotb(true);
        request.setSotenddy(today);
        long batchId = ApplicationServiceRegistry.getServiceObject(GkseStgbAppService.class).executeBatch(request);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), BatchTestSupport.waitForEnd(batchId).getBatjyokn());
        GkseSotbBatchTest.assertGraduated(first, yesterday);
        // The second graduate proves the run went past the first.
        GkseSotbBatchTest.assertGraduated(second, yesterday);
    }
}
