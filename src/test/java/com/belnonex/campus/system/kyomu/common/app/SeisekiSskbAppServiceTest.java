/*
 * Checks the 成績集計 service. Two students of a new curriculum are inserted with plain SQL through
 * KyomuCommonFixture, and findGakseCount groups them by curriculum. executeBatch then runs for one
 * of them and writes SSKSYTBL rows. The kojin and gakse helpers each return one insert in the form
 * that sql builds, and countSsksy reads the written rows back in its own session.
 */
package com.belnonex.campus.system.kyomu.common.app;

import static com.belnonex.campus.system.kyomu.common.KyomuCommonFixture.code;
import static com.belnonex.campus.system.kyomu.common.KyomuCommonFixture.id;
import static com.belnonex.campus.system.kyomu.common.KyomuCommonFixture.insert;
import static com.belnonex.campus.system.kyomu.common.KyomuCommonFixture.sql;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.hante.bean.SiskSyukeiRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyomu.common.bean.SeisekiSskbGakseCountResponse;

import java.util.Arrays;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 成績集計(SSKB): the target students are counted per curriculum, and the batch writes the totals of each
 * condition detail (SSKSYTBL) for them.
 */
public class SeisekiSskbAppServiceTest {

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h55test"));
    }

    @Test
    public void studentsAreCountedAndTheirTotalsWritten() throws InterruptedException {
        String crclumcd = code("C");
        // Student b takes the id right after a; each id also serves as the student's person id
        // and, with prefix N, as its student number.
        int a = id();
        int b = a + 1;
        // One condition kind is used for both the condition row and its single detail row below.
        String hntjknkn = KubunGakse.HANTEI_TANISYU.getValue();
        insert(sql("insert into CRCLMTBL (CRCLUMCD, CRCNAM_C, UPDATENO) values (?, ?, 0)", crclumcd, "集計課程"),
                sql("insert into SYOZKTBL (SETTI_CD, SYOZKCD1, SYOZKCD2, SYOZKCD3, SYOZKCD4, SYOZKCD5, UPDATENO)"
                        + " values (?, '0', '0', '0', '0', '0', 0)", crclumcd),
                kojin(a), kojin(b), gakse(a, crclumcd), gakse(b, crclumcd),
                sql("insert into HANJYTBL (HNTJKNKN, CRCLUMCD, GRADE_CD, HANSYUCD, HANJYNAM, UPDATENO)"
                        + " values (?, ?, '01', 'T1', '単位集計', 0)", hntjknkn, crclumcd),
                sql("insert into HANMETBL (HNTJKNKN, CRCLUMCD, GRADE_CD, HANSYUCD, MESAI_NO, MESAI_C, UPDATENO)"
                        + " values (?, ?, '01', 'T1', 1, '合計', 0)", hntjknkn, crclumcd));

        SeisekiSskbAppService service = ApplicationServiceRegistry.getServiceObject(SeisekiSskbAppService.class);
        SiskSyukeiRequest request = new SiskSyukeiRequest();
        // Selecting both students by number gives a single group for the curriculum, with its name
        // and a count of 2.
        request.setGakseknos("N" + a, "N" + b);
        List<SeisekiSskbGakseCountResponse> counts = service.findGakseCount(request);
        assertEquals(1, counts.size());
        assertEquals(crclumcd, counts.get(0).getCrclumcd());
        assertEquals("集計課程", counts.get(0).getCrcnamC());
        assertEquals(2, counts.get(0).getCount());

        // the batch for student a only (as the grade screens hand over their students)
        request.setGakseIdList(Arrays.asList(a));
        // Condition kind, year 2095 and term "1" complete the batch request; the request still
        // holds both student numbers, yet the test expects only the ids in the list to be handled.
        request.setHntjknkn(hntjknkn);
        request.setRisyunen(2095);
        request.setSemekikn("1");
        Batst batst = BatchTestSupport.waitForEnd(service.executeBatch(request));
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        // バッチ状況: 予定件数 is the students handed over, as 処理件数
        assertEquals(1, batst.getBatcntY().intValue());
        assertEquals(1, batst.getBatcntJ().intValue());
        // The condition has one detail row, and SSKSYTBL is expected to hold one row for a and
        // none for b.
        assertEquals(1L, countSsksy(a));
        assertEquals(0L, countSsksy(b));
    }

    private static Object[] kojin(int kojinId) {
        // A person row whose name is 学生 followed by the id.
        return sql("insert into KOJINTBL (KOJIN_ID, SHIMEI_C, UPDATENO) values (?, ?, 0)", kojinId, "学生" + kojinId);
    }

    /** A student of the curriculum, in the department whose setti code is the curriculum code. */
    private static Object[] gakse(int gakseId, String crclumcd) {
        // The student's person id is its own id, so kojin must be inserted for the same id; grade
        // '01' matches the condition rows, and SSGAKFLG is the 対象 yes value.
        return sql("insert into GAKSETBL (GAKSE_ID, KOJIN_ID, CRCLUMCD, GAKSEKNO, GRADE_CD, SSGAKFLG, SETTI_CD, SYOZKCD1,"
                + " SYOZKCD2, SYOZKCD3, SYOZKCD4, SYOZKCD5) values (?, ?, ?, ?, '01', ?, ?, '0', '0', '0', '0', '0')",
                gakseId, gakseId, crclumcd, "N" + gakseId, KubunCommon.TAISYOU_YES.getValue(), crclumcd);
    }

    private static long countSsksy(int gakseId) {
        // Opens a new session per call; the count is read as a Number because the type returned
        // for count(*) depends on the database and driver, and longValue covers each.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        Number count = (Number) session.createSQLQuery("select count(*) from SSKSYTBL where GAKSE_ID = ?")
                .setParameter(0, gakseId).uniqueResult();
        session.close();
        return count.longValue();
    }
}
