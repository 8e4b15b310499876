/*
 * Tests the service that keeps the authority stored for a role in each department, against the
 * database. setUp commits one department code and one role code to CODE_TBL, and both share a
 * numeric suffix. row() lists every department for that role and picks out the test department.
 * The first test creates, updates and deletes the authority, and checks that a repeated create and
 * a repeated delete are refused. The second test reads the row twice, saves through one copy, and
 * shows that the other copy can no longer save or delete. A refused commit keeps none of its
 * changes.
 */
package com.belnonex.campus.system.ysnsk.ysmg.ybku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.entity.HYwbsy;
import com.belnonex.campus.domain.hojin.common.bean.CodeVariousListFindRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.ysnsk.ysmg.ybku.app.YsmgYbkuAppService;
import com.belnonex.campus.system.ysnsk.ysmg.ybku.bean.YsmgYbkuHYwbsyRequest;
import com.belnonex.campus.system.ysnsk.ysmg.ybku.bean.YsmgYbkuUpdateRequest;

import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 役割基本情報メンテナンス: every department is listed for a role, with the authority stored for it; an
 * authority is registered, changed and removed; registering a stored department again is refused.
 */
public class YsmgYbkuAppServiceTest {

    /**
     * Holds "D" plus the number drawn in setUp; row() matches listing entries against it.
     */
    private String busyoCd;

    private String yakuwacd;

    @Before
    public void setUp() {
        // Registers the global user before the session is opened and before any service call.
        UserManager.registerGlobal(new DummyUser("h69ctest"));
        // Both codes come from the one number, so with n = 42 the department is D42 and the role
        // is Y42.
        long n = TestIds.unique(0, 100000, 1);
        busyoCd = "D" + n;
        yakuwacd = "Y" + n;
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The same statement serves both codes and only CODE_KN differs; :nam fills both CODNAM_C
        // and CODNAM_R.
        String sql = "INSERT INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, CODNAM_R, SORT_NO, UPDATENO) VALUES (:kn, :no, :nam, :nam, 1, 0)";
        session.createSQLQuery(sql).setParameter("kn", KubunCommon.CODE_SYOKUINBUSYO.getValue())
                .setParameter("no", busyoCd).setParameter("nam", "h69c dept").executeUpdate();
        session.createSQLQuery(sql).setParameter("kn", KubunCommon.CODE_YAKUWARI.getValue())
                .setParameter("no", yakuwacd).setParameter("nam", "h69c role").executeUpdate();
        // The inserts are committed before close so that the service's own sessions can read them.
        session.getTransaction().commit();
        session.close();
    }

    /**
     * Returns the listed entry for busyoCd, or null if none matches. Callers dereference the
     * result without a check, so the listing must always include the test department.
     */
    private HYwbsy row(YsmgYbkuAppService service) {
        YsmgYbkuHYwbsyRequest request = new YsmgYbkuHYwbsyRequest();
        request.setYakuwacd(yakuwacd);
        request.setYsfindkn("1");
        for (HYwbsy ywbsy : service.findHYwbsyInfo(request)) {
            if (busyoCd.equals(ywbsy.getBusyoCd())) {
                return ywbsy;
            }
        }
        return null;
    }

    @Test
    public void authorityIsRegisteredChangedAndRemoved() {
        YsmgYbkuAppService service = ApplicationServiceRegistry.getServiceObject(YsmgYbkuAppService.class);
        CodeVariousListFindRequest find = new CodeVariousListFindRequest();
        find.setCodeNo(yakuwacd);
        List<Code> roles = service.findYakuwariList(find);
        // Filtering by the role's code number returns exactly the one row inserted in setUp.
        assertEquals(1, roles.size());

        HYwbsy ywbsy = row(service);
        assertNotNull(ywbsy);
        // The department is listed before anything is stored for it, with a null rowid.
        assertNull(ywbsy.getRowid());
        ywbsy.setOperatkn("1");
        YsmgYbkuUpdateRequest request = new YsmgYbkuUpdateRequest();
        request.getCreateHYwbsyList().add(ywbsy);
        assertTrue(service.commit(request));
        // Committing the same create list again returns false, because the department now has a
        // stored row.
        assertFalse(service.commit(request));

        HYwbsy stored = row(service);
        // Only a fresh read carries the rowid, and the update and delete lists are built from such
        // reads.
        assertNotNull(stored.getRowid());
        assertEquals("1", stored.getOperatkn());
        stored.setOperatkn("2");
        request = new YsmgYbkuUpdateRequest();
        request.getUpdateHYwbsyList().add(stored);
        assertTrue(service.commit(request));
        assertEquals("2", row(service).getOperatkn());

        // the screen reads the saved row again before the next change
        request = new YsmgYbkuUpdateRequest();
        // The delete list is given a fresh read, not the object saved a step earlier.
        request.getDeleteHYwbsyList().add(row(service));
        assertTrue(service.commit(request));
        // After the delete the department is still listed, so row() does not return null, but its
        // rowid is null again.
        assertNull(row(service).getRowid());
        // deleting what is already gone: exclusive error
        assertFalse(service.commit(request));
    }

    @Test
    public void aStaleSaveOrDeleteIsRefused() {
        YsmgYbkuAppService service = ApplicationServiceRegistry.getServiceObject(YsmgYbkuAppService.class);
        HYwbsy ywbsy = row(service);
        ywbsy.setOperatkn("1");
        YsmgYbkuUpdateRequest request = new YsmgYbkuUpdateRequest();
        request.getCreateHYwbsyList().add(ywbsy);
        // Registers the authority that both readers will load.
        assertTrue(service.commit(request));

        // two users read the stored authority; the first saves, the second saves or deletes what he read
        HYwbsy first = row(service);
        HYwbsy second = row(service);
        first.setOperatkn("2");
        request = new YsmgYbkuUpdateRequest();
        request.getUpdateHYwbsyList().add(first);
        // The first reader's save succeeds and changes the stored row.
        assertTrue(service.commit(request));
        second.setOperatkn("3");
        request = new YsmgYbkuUpdateRequest();
        request.getUpdateHYwbsyList().add(second);
        // The second copy was read before that save, so its update is refused.
        assertFalse(service.commit(request));
        request = new YsmgYbkuUpdateRequest();
        request.getDeleteHYwbsyList().add(second);
        // The same stale copy is refused for a delete as well.
        assertFalse(service.commit(request));
        assertEquals("2", row(service).getOperatkn());
        // a save whose later row is stale is refused as a whole: its first row is not kept
        HYwbsy current = row(service);
        current.setOperatkn("4");
        request = new YsmgYbkuUpdateRequest();
        request.getUpdateHYwbsyList().add(current);
        request.getDeleteHYwbsyList().add(second);
        // One commit joins a current update ("4") with the stale delete, so the whole commit is
        // refused.
        assertFalse(service.commit(request));
        // The value stays "2", so the valid update in the refused commit was not kept.
        assertEquals("2", row(service).getOperatkn());
    }
}
