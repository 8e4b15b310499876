/*
 * Checks that updateFkekmList replaces the whole set of transfers stored for a curriculum and that
 * findFkekmList returns them ordered by process number. setUp registers a user and commits a fresh
 * curriculum. The helper fkekm builds an unsaved transfer row from a sequence and a process
 * number.
 */
package com.belnonex.campus.system.kyomu.crcl.fkeu;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Fkekm;
import com.belnonex.campus.domain.FkekmPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyomu.crcl.fkeu.app.CrclFkeuAppService;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 振替設定: the transfers of a curriculum are replaced as the screen does and read back in process order.
 */
public class CrclFkeuAppServiceTest {

    private String crclumcd;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h52ctest"));
        crclumcd = "F" + TestIds.unique(0, 100000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Crclm crclm = new Crclm();
        crclm.setCrclumcd(crclumcd);
        crclm.setCrcnamC("h52c" + crclumcd);
        crclm.setSortNo(1);
        session.save(crclm);
        session.getTransaction().commit();
        session.close();
    }

    private Fkekm fkekm(int seq, int syoriNo) {
        Fkekm fkekm = new Fkekm();
        fkekm.setComp_id(new FkekmPK(crclumcd, seq));
        fkekm.setSyoriNo(syoriNo);
        fkekm.setKmsycd1("01");
        // The subject code is K followed by the sequence, which lets the test tell rows apart
        // after a replacement.
        fkekm.setKamkcd1("K" + seq);
        return fkekm;
    }

    @Test
    public void transfersAreReplaced() {
        CrclFkeuAppService service = ApplicationServiceRegistry.getServiceObject(CrclFkeuAppService.class);
        // Sequence 1 has process number 2 and sequence 2 has process number 1. Ordering by process
        // number therefore puts sequence 2 first, even though it was passed second.
        service.updateFkekmList(crclumcd, Arrays.asList(fkekm(1, 2), fkekm(2, 1)));
        List<Fkekm> found = service.findFkekmList(crclumcd);
        assertEquals(2, found.size());
        assertEquals(Integer.valueOf(2), found.get(0).getComp_id().getFkeseqno());

        // The second call passes only sequence 3. Afterwards only that row is left, which shows
        // the earlier rows were deleted rather than merged.
        service.updateFkekmList(crclumcd, Collections.singletonList(fkekm(3, 1)));
        found = service.findFkekmList(crclumcd);
        assertEquals(1, found.size());
        assertEquals("K3", found.get(0).getKamkcd1());
    }
}
