/*
 * Runs the group-aggregation DAO against a curriculum that has one saved judgement and checks what
 * it returns. The DAO runs on a separate thread that opens a session and a transaction, and the
 * transaction is always rolled back, so the calls leave no changes behind. The test thread passes
 * data in through final locals and reads results back through shared lists and arrays once the
 * worker has finished.
 */
package com.belnonex.campus.system.kyomu.sisk.common.syukei;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.HanjyPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyomu.sisk.SiskTestFixture;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.app.SiskHanteiAppService;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.bean.SiskHanteiRequest;
import com.belnonex.campus.system.kyomu.sisk.common.syukei.bean.SiskSyukeiGroupSykgrResponse;
import com.belnonex.campus.system.kyomu.sisk.common.syukei.bean.SiskSyukeiGroupSykkmResponse;
import com.belnonex.campus.system.kyomu.sisk.common.syukei.dao.impl.SiskSyukeiGroupDAOImpl;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 集計グループ (no service of the tree calls this DAO yet): the groups of a saved judgement are listed with their
 * subject count, and the group subjects of the judgements found by the condition search are listed and counted.
 */
public class SiskSyukeiGroupDAOImplTest {

    @Test
    public void groupsAndGroupSubjectsOfTheJudgementAreFound() throws Throwable {
        // The user must be registered before the fixture saves through the application service,
        // because that save runs as this user.
        UserManager.registerGlobal(new DummyUser("sykgtest"));
        final String crclumcd = SiskTestFixture.insertCrclm();
        // The returned key identifies the one judgement whose groups findSiskSyupSykgrList lists
        // later.
        final HanjyPK pk = SiskTestFixture.saveHanjy(
                ApplicationServiceRegistry.getServiceObject(SiskHanteiAppService.class), crclumcd);

        final List<SiskSyukeiGroupSykgrResponse> groups = new ArrayList<SiskSyukeiGroupSykgrResponse>();
        final List<SiskSyukeiGroupSykkmResponse> subjects = new ArrayList<SiskSyukeiGroupSykkmResponse>();
        // Both the arrays and the lists are final so the anonymous thread can write into them;
        // index 0 holds the subject-list count and index 1 holds the group count.
        final int[] counts = new int[2];
        // An exception thrown inside run cannot reach JUnit, so it is stored here and rethrown
        // after join.
        final Throwable[] failure = new Throwable[1];
        Thread thread = new Thread() {
            @Override
            public void run() {
                Session session = GenericHibernateSessionFactory.getDefaultInstance().getSession();
                // The DAO reads inside this transaction, and the finally block rolls it back
                // whether the reads succeed or fail.
                session.beginTransaction();
                try {
                    SiskSyukeiGroupDAOImpl dao = new SiskSyukeiGroupDAOImpl();
                    dao.setSessionFactory(GenericHibernateSessionFactory.getDefaultInstance());
                    groups.addAll(dao.findSiskSyupSykgrList(pk));
                    SiskHanteiRequest request = new SiskHanteiRequest();
                    request.setCrclumcd(crclumcd);
                    // The subject search is filtered by curriculum code alone, so it finds the
                    // subjects of every judgement saved for that curriculum, which here is one.
                    subjects.addAll(dao.findSiskSyupSykkmList(request));
                    counts[0] = dao.countSiskSyupSykkmList(request).intValue();
                    counts[1] = dao.countSykgrList(request).intValue();
                } catch (Throwable e) {
                    failure[0] = e;
                } finally {
                    // The rollback comes before close; if the transaction were left open, closing
                    // the session would leave its outcome to the driver.
                    session.getTransaction().rollback();
                    session.close();
                }
            }
        };
        thread.start();
        // join makes the writes from the worker thread visible here, so the lists and counts are
        // read only after it has ended.
        thread.join();
        if (failure[0] != null) {
            throw failure[0];
        }
        // One saved group, holding one subject, gives one group row with a count of 1 and one
        // subject row.
        assertEquals(1, groups.size());
        assertEquals(Long.valueOf(1), groups.get(0).getCount());
        assertEquals(1, subjects.size());
        assertEquals(crclumcd, subjects.get(0).getKamokucd());
        assertEquals("\u9032\u7d1a\u5224\u5b9a", subjects.get(0).getHanjynam());
        // Both counts must agree with the list sizes: one subject and one group.
        assertEquals(1, counts[0]);
        assertEquals(1, counts[1]);
    }
}
