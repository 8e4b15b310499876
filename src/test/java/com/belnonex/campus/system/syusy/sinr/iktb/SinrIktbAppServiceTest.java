/*
 * Checks the bulk job that gives students an undecided course for a year and removes it again. It
 * plays the count query, the batch run and a direct HQL count against each other. Every check uses
 * YEAR, not the fixture's 2026, so each student starts with no course of the year. Each batch is
 * awaited to its end before counts are read. The extra course added between the two runs is
 * committed in its own session, so the delete run sees it.
 */
package com.belnonex.campus.system.syusy.sinr.iktb;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.SqlTestSupport;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.SSinro;
import com.belnonex.campus.domain.SSinroPK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.syusy.sinr.SinrTestData;
import com.belnonex.campus.system.syusy.sinr.iktb.app.SinrIktbAppService;
import com.belnonex.campus.system.syusy.sinr.iktb.bean.SinrIktbGakseCountResponse;
import com.belnonex.campus.system.syusy.sinr.iktb.bean.SinrIktbRequest;
import com.belnonex.campus.system.syusy.sinr.iktb.bean.SinrIktbRequest.OPERATION_TYPE;

import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 進路一括処理: create gives every target student without a course of the year an undecided
 * course; delete removes it again only where it is the student's only course of the year;
 * 卒業見込 limits the targets to students with a passed graduation-expectation judgement.
 */
public class SinrIktbAppServiceTest {

    /**
     * The year the job works on. It differs from the fixture's 2026 on purpose, so the fixture's
     * own course rows never enter any count here.
     */
    private static final int YEAR = 2031;

    @Before
    public void setUp() {
        // The function defaults for SinrIktb and the maxcount value are filled in before the user
        // is registered globally, so the services fetched later see both.
        DummyUser user = new DummyUser("h65atest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "SinrIktb");
        user.getEnv().set(KubunCommon.UNYOU_SYUSYOKU, "maxcount", "1");
        UserManager.registerGlobal(user);
    }

    @Test
    public void undecidedCoursesAreCreatedAndDeleted() throws Exception {
        SinrTestData data = new SinrTestData(new String[] {KubunSyusy.SINROJOKYO_MITEI.getValue(),
                KubunSyusy.SINROJOKYO_MITEI.getValue()}, null);
        // the first student is in two groups: still one student counted and one course created
        for (String groupCd : new String[] {"SI" + data.base + "A", "SI" + data.base + "B"}) {
            // The group rows are written with 2031, the same year as YEAR, so a group join for the
            // job's year meets both rows of the first student.
            SqlTestSupport.sql("INSERT INTO GKGRPTBL (GROUP_CD, GROUPNND, SEMEKIKN, UPDATENO) VALUES ('" + groupCd + "', 2031, '1', 1)",
                    "INSERT INTO GKGKGTBL (GAKSE_ID, GROUP_CD, GROUPNND, SEMEKIKN, UPDATENO) VALUES (" + data.base + ", '"
                            + groupCd + "', 2031, '1', 1)");
        }
        SinrIktbAppService service = ApplicationServiceRegistry.getServiceObject(SinrIktbAppService.class);

        SinrIktbRequest create = request(data, OPERATION_TYPE.CREATE);
        // Neither student has a 2031 course, so the single count row holds 2. The first student's
        // two group rows do not double it.
        List<SinrIktbGakseCountResponse> counts = service.findGakseCountList(create);
        assertEquals(1, counts.size());
        assertEquals(Long.valueOf(2), counts.get(0).getGakseCount());
        // The fixture writes no graduation-expectation judgement, so with sotumi set no student
        // remains. The flag is reset before the run so the batch works on both students.
        create.setSotumi(true);
        assertEquals(0, service.findGakseCountList(create).size());
        create.setSotumi(false);
        // executeBatch only returns the batch id. run waits for the end and checks the state
        // before the counts below are read.
        run(service.executeBatch(create));
        assertEquals(1, courses(data.base));
        assertEquals(1, courses(data.base + 1));
        // After the run each student has a course of the year, so no target is left and the list
        // is empty rather than holding a row of zero.
        assertEquals(0, service.findGakseCountList(create).size());

        // Gives base+1 a second course of the year (sequence 9, an offer), committed in a separate
        // session. The created course is then no longer that student's only course.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        SSinro other = new SSinro();
        other.setComp_id(new SSinroPK(data.base + 1, 9));
        other.setSyusynen(YEAR);
        other.setSinroCd("Z1");
        other.setSnrjkykn(KubunSyusy.SINROJOKYO_NAITEI.getValue());
        session.save(other);
        session.getTransaction().commit();
        session.close();

        SinrIktbRequest delete = request(data, OPERATION_TYPE.DELETE);
        // Only base still has the created course as its only course of the year, so the delete
        // count is 1.
        assertEquals(Long.valueOf(1), service.findGakseCountList(delete).get(0).getGakseCount());
        run(service.executeBatch(delete));
        // base loses its created course. base+1 keeps both the created course and the offer, so
        // its count stays 2.
        assertEquals(0, courses(data.base));
        assertEquals(2, courses(data.base + 1));
    }

    /**
     * Selects the two fixture students by the SN numbers the fixture gives them, for YEAR. The
     * same request shape serves both the count and the batch run.
     */
    private static SinrIktbRequest request(SinrTestData data, OPERATION_TYPE type) {
        SinrIktbRequest request = new SinrIktbRequest();
        request.setGakseknos(new String[] {"SN" + data.base, "SN" + (data.base + 1)});
        request.setSyusynen(YEAR);
        request.setOperationType(type);
        request.setSinrIktbSinrocdDefault("99");
        return request;
    }

    /**
     * Fails the test here if the batch ends in any state but normal end, instead of leaving the
     * cause to the course counts that follow.
     */
    private static void run(long batchId) throws Exception {
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
    }

    /**
     * Counts one student's courses of YEAR only, in a new session that is closed in finally. The
     * result is read through Number, so the count's numeric type does not matter.
     */
    private static int courses(int gakseId) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        try {
            return ((Number) session.createQuery("select count(*) from SSinro where id.gakseId = :id and syusynen = :y")
                    .setInteger("id", gakseId).setInteger("y", YEAR).uniqueResult()).intValue();
        } finally {
            session.close();
        }
    }
}
