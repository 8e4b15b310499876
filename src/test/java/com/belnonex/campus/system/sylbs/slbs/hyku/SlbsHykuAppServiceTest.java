/*
 * Seeds one lecture with evaluation results through the shared helper, then calls the services
 * that the evaluation screen calls. The first call searches for the lecture, the next lists its
 * results and the items of its evaluation format, and the last deletes one chosen result and lists
 * again. The seed transaction is committed and its session closed before any service runs, so the
 * seeded rows are already in the database. A second test checks the two texts the delete task
 * shows.
 */
package com.belnonex.campus.system.sylbs.slbs.hyku;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.syllabus.SKougi;
import com.belnonex.campus.domain.syllabus.SKougiadd;
import com.belnonex.campus.domain.syllabus.SHyokrslt;
import com.belnonex.campus.domain.syllabus.app.HyokaAppService;
import com.belnonex.campus.domain.syllabus.app.SHyokafmtAppService;
import com.belnonex.campus.domain.syllabus.app.SKougiAppService;
import com.belnonex.campus.domain.syllabus.app.SylCommonAppService;
import com.belnonex.campus.domain.syllabus.bean.HyokaDataBean;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.KougiRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.sylbs.slbs.SlbsBatchTestHelper;

import java.util.Collections;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 授業評価検索・登録: the lecture is found, its evaluation results are listed with the items of its evaluation
 * format, and a checked evaluation (one sequence number) is deleted.
 */
public class SlbsHykuAppServiceTest {

    @Before
    public void setUp() {
        // Runs the helper's login before every test, so both tests start from the same user setup.
        SlbsBatchTestHelper.login();
    }

    @Test
    public void evaluationsAreListedAndDeleted() {
        String kougicd = "U63" + TestIds.unique(0, 100000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Seeds the lecture with evaluation results under sequence numbers "1" and "2", the two
        // rows that the later counts and the final seqno check rely on.
        SlbsBatchTestHelper.insertEvaluation(session, kougicd, "1", "2");
        session.getTransaction().commit();
        session.close();

        // 検索 (SlbsHykuTabFindPanel.find)
        KougiRequest req = new KougiRequest();
        req.setRisyunen(2026);
        req.setSemekikn("1");
        req.setKougicd(kougicd);
        // The search is keyed by year 2026, term "1" and the generated code, so only the seeded
        // lecture can match.
        List<SKougi> found = ApplicationServiceRegistry.getServiceObject(SKougiAppService.class).findSKougiList(req);
        assertEquals(1, found.size());
        SKougi kougi = found.get(0);

        // 評価一覧 (SlbsHykuTabHyokaListPanel.getHyokaTargetBeanList): results and the items of the format
        KougiBean key = new KougiBean();
        key.setIntRisyunen(2026);
        key.setSemekikn("1");
        key.setKougicd(kougicd);
        HyokaAppService hyoka = ApplicationServiceRegistry.getServiceObject(HyokaAppService.class);
        // Two results are expected, one for each seeded sequence number.
        assertEquals(2, hyoka.findSHyokrslts(key).size());
        // The lecture's added data carries the evaluation format number; that format is expected
        // to hold exactly one item.
        SKougiadd kougiadd = ApplicationServiceRegistry.getServiceObject(SylCommonAppService.class).getOneKougiadd(kougi);
        assertEquals(1, ApplicationServiceRegistry.getServiceObject(SHyokafmtAppService.class)
            .findSHyokafmt(kougiadd.getHyofmnum()).getSHyokakmks().size());

        // 削除 (SlbsHykuPanel.execDeleteButtonTask) of the checked evaluation 1
        HyokaDataBean checked = new HyokaDataBean();
        checked.setRisyunen(2026);
        checked.setSemekikn("1");
        checked.setKougicd(kougicd);
        checked.setSeqno("1");
        // Each entry to delete is keyed by year, term, lecture code and sequence number; only "1"
        // is passed, so the row with "2" must survive.
        hyoka.deleteSHyokrsltsAndChart(Collections.singletonList(checked));

        List<SHyokrslt> left = hyoka.findSHyokrslts(key);
        assertEquals(1, left.size());
        assertEquals("2", left.get(0).getComp_id().getSeqno());
    }

    /** SlbsHykuPanel.execDeleteButtonTask reports the deletion of the checked evaluations as a deletion */
    @Test
    public void deleteResultSaysDeleted() {
        // The message and title texts are looked up by key and compared with the escaped literals
        // as they stand.
        assertEquals("\u524a\u9664\u3057\u307e\u3057\u305f\u3002", MessageManager.getMessage("slbshyku.msg.updateD"));
        assertEquals("\u524a\u9664\u5b8c\u4e86", MessageManager.getMessage("slbshyku.title.updateD"));
    }
}
