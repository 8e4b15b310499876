/*
 * Tests the year-end finishing of non-regular students on two paths. The first runs the batch
 * class directly through the offline batch service; the second runs the summary batch with the
 * non-regular option set. Both paths use the three students from saveStudents and check them with
 * the graduation assertions of the other batch test, expecting only the first to be graduated. The
 * first student's check is given yesterday, its completion date.
 */
package com.belnonex.campus.system.gakse.gkse.nrfb;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.OffLineBatchRequest;
import com.belnonex.campus.frameworkx.batch.OffLineBatchUtil;
import com.belnonex.campus.frameworkx.batch.app.OffLineBatchAppService;
import com.belnonex.campus.system.gakse.gkse.GkseTestData;
import com.belnonex.campus.system.gakse.gkse.nrfb.app.GkseNrfbBatch;
import com.belnonex.campus.system.gakse.gkse.nrfb.bean.GkseNrfbRequest;
import com.belnonex.campus.system.gakse.gkse.sotb.GkseSotbBatchTest;
import com.belnonex.campus.system.gakse.gkse.stgb.app.GkseStgbAppService;
import com.belnonex.campus.system.gakse.gkse.stgb.bean.GkseStgbRequest;

import java.util.Date;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 年度終了処理 (GkseNrfbExecuter, and 学生総括 with 非正規生 chosen): an enrolled non-regular student whose
 * 修了見込日 is on or before the day leaves (a 卒業 transfer dated on that day); a later 修了見込日 and a regular
 * student are left as they are.
 */
public class GkseNrfbBatchTest {

    @Test
    public void finishesTheNonRegularStudentsWhoseCompletionDayHasCome() throws Exception {
        UserManager.registerGlobal(new DummyUser("nrfbtest"));
        Date today = DateUtil.adjustDate(DateUtil.getNowSystemDate());
        // Yesterday is today minus one day, passed as the day argument of addDate.
        Date yesterday = DateUtil.addDate(today, 0, 0, -1);
        int[] ids = saveStudents(today, yesterday);

        OffLineBatchRequest request = new OffLineBatchRequest();
        // The batch is named by its class and a batch name, and the request carries the day up to
        // which students are finished.
        request.setBatchClassName(GkseNrfbBatch.class.getName());
        request.setBatchName("GkseNrfb");
        GkseNrfbRequest nrfbRequest = new GkseNrfbRequest();
        nrfbRequest.setDate(today);
        request.setApplicationRequest(nrfbRequest);
        // The returned state is checked at once, after conversion to the offline batch status
        // code, with no wait on a batch id as the summary path uses.
        Batst batst = ApplicationServiceRegistry.getServiceObject(OffLineBatchAppService.class).execute(request);
        assertEquals(OffLineBatchUtil.NORMALEND_STATUS_CODE, OffLineBatchUtil.convertToBatchStatusCode(batst.getBatjyokn()));

        // Student 0 (non-regular, completion yesterday) must be graduated; student 1 (completion
        // tomorrow) and student 2 (regular) must not.
        GkseSotbBatchTest.assertGraduated(ids[0], yesterday);
        GkseSotbBatchTest.assertNotGraduated(ids[1]);
        GkseSotbBatchTest.assertNotGraduated(ids[2]);
    }

    @Test
    public void summaryScreenFinishesTheNonRegularStudentsUpToTheGivenDay() throws Exception {
        UserManager.registerGlobal(new DummyUser("nrfbtest"));
        Date today = DateUtil.adjustDate(DateUtil.getNowSystemDate());
        Date yesterday = DateUtil.addDate(today, 0, 0, -1);
        int[] ids = saveStudents(today, yesterday);

        GkseStgbRequest request = new GkseStgbRequest();
        // setExecnrfb turns on the non-regular finishing inside the summary batch, with today as
        // the end day.
        request.setExecnrfb(true);
        request.setSotenddy(today);
        long batchId = ApplicationServiceRegistry.getServiceObject(GkseStgbAppService.class).executeBatch(request);
        // This path returns only a batch id, so the test waits for the end before it checks the
        // state.
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());

        GkseSotbBatchTest.assertGraduated(ids[0], yesterday);
        GkseSotbBatchTest.assertNotGraduated(ids[1]);
        GkseSotbBatchTest.assertNotGraduated(ids[2]);
    }

    /**
     * Saves three enrolled students and a 卒業 transfer code: a non-regular student whose 修了見込日 was
     * yesterday, one whose 修了見込日 is tomorrow, and a regular student whose 修了見込日 was yesterday.
     */
    private static int[] saveStudents(Date today, Date yesterday) {
        int[] ids = GkseTestData.saveGakses(GkseTestData.unique("N"), GkseTestData.unique("NA"),
                GkseTestData.unique("NB"), GkseTestData.unique("NC"));
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Code code = new Code();
        // A unique code key keeps the new graduation code apart from codes saved by other runs.
        code.setComp_id(new CodePK(KubunGakse.CODE_IDO.getValue(), GkseTestData.unique("S")));
        code.setCodnamC("卒業");
        code.setSortNo(0);
        code.setHyoujikn("1");
        // The first attribute holds the graduation category and the second holds the graduated
        // enrollment state.
        code.setCdkan01(KubunGakse.IDO_SOT.getValue());
        code.setCdkan02(KubunGakse.ZAISEKIJYO_SOTGYO.getValue());
        session.save(code);
        // All three students are enrolled; i 0 and 1 are non-regular and i 2 is regular, and i 1
        // gets tomorrow while the others get yesterday, so only i 0 meets both conditions.
        for (int i = 0; i < ids.length; i++) {
            Gakse gakse = (Gakse) session.get(Gakse.class, ids[i]);
            gakse.setGakseikn(i == 2 ? KubunGakse.GAKUSEI_SEIKI.getValue() : KubunGakse.GAKUSEI_HISEIKI.getValue());
            gakse.setZaisekkn(KubunGakse.ZAISEKIJYO_TSUJYO.getValue());
            gakse.setZaikn(KubunGakse.ZAISEKI_YES.getValue());
            gakse.setSyumkmdy(i == 1 ? DateUtil.addDate(today, 0, 0, 1) : yesterday);
        }
        // The loaded students are persistent in this session, so their changes are written at
        // commit without explicit save calls.
        session.getTransaction().commit();
        session.close();
        // The code cache is cleared so the batch reads the new graduation code.
        ApplicationServiceRegistry.getServiceObject(CodeUtilityService.class).clearCache();
        return ids;
    }
}
