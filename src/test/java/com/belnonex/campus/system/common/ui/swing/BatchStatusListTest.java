/*
 * Tests the batch and print status lists of BatchManager as the dialog queries them. setUp
 * registers a KikanUser with its environment. Only when that user has no Batst rows yet, it stores
 * two offline batches, one print job and a newer offline batch of another user. request builds the
 * query the dialog sends: an example filtered by the current user's id and a batch type, capped by
 * the batchcount setting. The tests check counts, newest-first order and that maxResults shortens
 * the list.
 */
package com.belnonex.campus.system.common.ui.swing;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.codes.app.UnprpAppService;
import com.belnonex.campus.domain.codes.request.FindBatstListRequest;
import com.belnonex.campus.domain.codes.request.FindBatstListResponse;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.BatchManager;
import com.belnonex.campus.system.common.KikanUser;

/**
 * バッチ状況・印刷状況 (BatchStatusListDialog): the user's own rows of the chosen batch type, newest
 * first, capped by the batchcount setting.
 */
public class BatchStatusListTest {

    /**
     * The owner of the rows the tests expect. Rows of the user other must never appear.
     */
    private static final String USER = "batstuser";

    @Before
    public void setUp() {
        KikanUser user = new KikanUser(USER);
        user.setYakuwacdList(Arrays.asList("01"));
        UserManager.registerGlobal(user);
        // The environment is attached after registering, so request can read batchcount through
        // UserManager.get().getEnv().
        user.setEnv(ApplicationServiceRegistry.getServiceObject(UnprpAppService.class).getEnvPropAddUnprp());

        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Seeds only once per database. Later test methods find the rows and insert nothing, so
        // the counts stay at two offline rows and one print row.
        if (session.createQuery("from Batst where userId = :userId").setParameter("userId", USER).list().isEmpty()) {
            // Start dates are epoch milliseconds: 1000000000000 is earlier than 1100000000000, so
            // new comes before old when the list is newest first.
            save(session, USER, "old", KubunCommon.BATCHTYPE_OFFLINE, new Date(1000000000000L));
            save(session, USER, "new", KubunCommon.BATCHTYPE_OFFLINE, new Date(1100000000000L));
            save(session, USER, "form", KubunCommon.BATCHTYPE_PRINT, new Date(1100000000000L));
            // This row is the newest of all but is owned by other, so it must stay out of this
            // user's counts and lists.
            save(session, "other", "others", KubunCommon.BATCHTYPE_OFFLINE, new Date(1200000000000L));
        }
        session.getTransaction().commit();
        session.close();
    }

    /**
     * Every row is stored with the normal-end state, an empty set and an end date equal to its
     * start date.
     */
    private static void save(Session session, String userId, String name, Kubun batsyukn, Date startDy) {
        Batst batst = new Batst("1", userId, name, batsyukn.getValue(),
                KubunCommon.PROCESSSTATE_NORMALEND.getValue(), new HashSet());
        batst.setStartDy(startDy);
        batst.setEndDy(startDy);
        session.save(batst);
    }

    /** The request as BatchStatusListDialog.createFindBatstListRequest builds it. */
    private static FindBatstListRequest request(Kubun batsyukn) {
        // The example carries only the current user's id and the batch type.
        Batst example = new Batst();
        example.setUserId(UserManager.get().getId());
        example.setBatsyukn(batsyukn.getValue());
        FindBatstListRequest request = new FindBatstListRequest();
        request.setBatstExample(example);
        request.setFirstResult(0);
        // The cap is the batchcount value of the environment attached in setUp.
        request.setMaxResults(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_ALL, "batchcount"));
        return request;
    }

    @Test
    public void batchStatusListShowsOwnOfflineBatchesNewestFirst() {
        BatchManager manager = ApplicationServiceRegistry.getServiceObject(BatchManager.class);
        // Two offline rows belong to this user. The other user's offline row is not counted.
        assertEquals(2, manager.countBatstList(request(KubunCommon.BATCHTYPE_OFFLINE)).intValue());
        List<FindBatstListResponse> list = manager.findBatstInfoList(request(KubunCommon.BATCHTYPE_OFFLINE));
        assertEquals(2, list.size());
        // Newest first: new, with the later start, comes before old.
        assertEquals("new", list.get(0).getBatst().getBatnamC());
        assertEquals("old", list.get(1).getBatst().getBatnamC());
        // No online rows were stored, so the count is zero.
        assertEquals(0, manager.countBatstList(request(KubunCommon.BATCHTYPE_ONLINE)).intValue());
    }

    @Test
    public void printStatusListShowsOwnPrintJobs() {
        BatchManager manager = ApplicationServiceRegistry.getServiceObject(BatchManager.class);
        assertEquals(1, manager.countBatstList(request(KubunCommon.BATCHTYPE_PRINT)).intValue());
        List<FindBatstListResponse> list = manager.findBatstInfoList(request(KubunCommon.BATCHTYPE_PRINT));
        // The one print job of this user is the form row.
        assertEquals("form", list.get(0).getBatst().getBatnamC());
    }

    @Test
    public void listIsCappedByMaxResults() {
        FindBatstListRequest request = request(KubunCommon.BATCHTYPE_OFFLINE);
        // The cap is lowered to 1 after the request is built. The single row kept is the newest,
        // so ordering happens before the cap is applied.
        request.setMaxResults(1);
        List<FindBatstListResponse> list = ApplicationServiceRegistry.getServiceObject(BatchManager.class)
                .findBatstInfoList(request);
        assertEquals(1, list.size());
        assertEquals("new", list.get(0).getBatst().getBatnamC());
    }
}
