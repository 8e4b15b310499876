package com.belnonex.campus.system.kaike.kkmg.sptu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HSwkpt;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kaike.kkmg.sptu.app.KkmgSptuAppService;
import com.belnonex.campus.system.kaike.kkmg.sptu.bean.KkmgSptuRequest;
import com.belnonex.campus.system.kaike.kkmg.sptu.bean.KkmgSptuSwkptResponse;
import com.belnonex.campus.system.kaike.kkmg.sptu.bean.KkmgSptuUpdateRequest;

import org.hibernate.Session;
import org.junit.Test;

/**
 * KkmgSptu: a journal pattern of a company (code kind HJ001) is registered, listed, read with its details, changed
 * and deleted together with its details; a second registration of the same code and a stale change are refused.
 */
public class KkmgSptuAppServiceTest {

    @Test
    public void patternIsRegisteredFoundChangedAndDeleted() {
        DummyUser user = new DummyUser("sptutest");
        // the accounting year the screen's user works in (read for the details' purpose classes)
        user.getEnv().set(KubunCommon.UNYOU_KAIKEI, "kaikenen", "2024");
        UserManager.registerGlobal(user);
        KkmgSptuAppService service = ApplicationServiceRegistry.getServiceObject(KkmgSptuAppService.class);
        String kaisyocd = "P" + TestIds.unique(0, 10000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery("INSERT INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, SORT_NO, HYOUJIKN, UPDATENO)"
                + " VALUES ('HJ001', '" + kaisyocd + "', 'SPTU', 1, '1', 0)").executeUpdate();
        session.createSQLQuery("INSERT INTO H_SPTMSTBL (KAISYOCD, SWKPTNCD, DNPROWNO, TAISYKKN, UNKAMKCD, DNPYOYEN,"
                + " UPDATENO) VALUES ('" + kaisyocd + "', 'SP1', 1, '1', 'U1', 500, 1)").executeUpdate();
        session.getTransaction().commit();
        session.close();

        HSwkpt hswkpt = new HSwkpt();
        hswkpt.setKaisyocd(kaisyocd);
        hswkpt.setSwkptncd("SP1");
        hswkpt.setSptnamC("家賃");
        KkmgSptuUpdateRequest create = new KkmgSptuUpdateRequest();
        create.setHswkpt(hswkpt);
        assertTrue(service.create(create));
        assertFalse(service.create(create));

        int found = 0;
        for (HSwkpt row : service.findHSwkptList(new KkmgSptuRequest())) {
            if (kaisyocd.equals(row.getKaisyocd())) {
                found++;
            }
        }
        assertEquals(1, found);

        KkmgSptuSwkptResponse response = service.findKkmgSptuSwkptResponse(kaisyocd, "SP1");
        assertEquals("家賃", response.getHswkpt().getSptnamC());
        assertEquals(1, response.getSptmsList().size());
        assertEquals("U1", response.getSptmsList().get(0).getUnkamkcd());

        HSwkpt edit = response.getHswkpt();
        edit.setSptnamC("地代");
        KkmgSptuUpdateRequest update = new KkmgSptuUpdateRequest();
        update.setHswkpt(edit);
        assertTrue(service.update(update));
        // the row read before the change is stale now
        assertFalse(service.update(update));
        HSwkpt current = service.findHSwkpt(kaisyocd, "SP1");
        assertEquals("地代", current.getSptnamC());

        assertTrue(service.delete(current));
        assertNull(service.findHSwkpt(kaisyocd, "SP1"));
        assertNull(service.findKkmgSptuSwkptResponse(kaisyocd, "SP1").getHswkpt());
    }
}
