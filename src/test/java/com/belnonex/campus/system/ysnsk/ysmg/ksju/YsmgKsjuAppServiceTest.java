/*
 * Seeds, for each test, a budget unit U1 with two hierarchy levels (L1 and L2), one L1 purpose
 * whose code equals the company code, the unit's name, and an execution level row at level 2. The
 * test registers two check levels with purpose conditions and reads them back laid out by purpose
 * level. It then has a stale save refused, changes one level and deletes all levels. Changes go
 * through update with separate commit, update and delete lists, and each existing entry carries
 * its rowid and update number. Reads take the company, unit and KAIKENEN through key.
 */
package com.belnonex.campus.system.ysnsk.ysmg.ksju;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HKskjy;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.ysnsk.YsnskTestIds;
import com.belnonex.campus.system.ysnsk.ysmg.ksju.app.YsmgKsjuAppService;
import com.belnonex.campus.system.ysnsk.ysmg.ksju.bean.YsmgKsjuDeleteRequest;
import com.belnonex.campus.system.ysnsk.ysmg.ksju.bean.YsmgKsjuFindRequest;
import com.belnonex.campus.system.ysnsk.ysmg.ksju.bean.YsmgKsjuHKsklvRequest;
import com.belnonex.campus.system.ysnsk.ysmg.ksju.bean.YsmgKsjuKskkoInfoFindRequest;
import com.belnonex.campus.system.ysnsk.ysmg.ksju.bean.YsmgKsjuKskkoInfoFindResponse;
import com.belnonex.campus.system.ysnsk.ysmg.ksju.bean.YsmgKsjuSkkolvlInfoFindRequest;
import com.belnonex.campus.system.ysnsk.ysmg.ksju.bean.YsmgKsjuSkkolvlInfoFindResponse;
import com.belnonex.campus.system.ysnsk.ysmg.ksju.bean.YsmgKsjuUpdateRequest;

import java.util.Collections;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 関係資料番号マスタ: a budget unit with an execution level row is registered with several check levels, each with its
 * purpose conditions; the list then finds it and the levels come back laid out by purpose level; a stale update is
 * refused, a condition is changed, and delete removes the levels.
 */
public class YsmgKsjuAppServiceTest {

    /**
     * Company code built from YsnskTestIds.block(1); every seeded row and request uses it.
     */
    private String kaisyocd;

    private YsmgKsjuAppService service;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h69ftest"));
        service = ApplicationServiceRegistry.getServiceObject(YsmgKsjuAppService.class);
        kaisyocd = "K" + YsnskTestIds.block(1);
        // The seed rows are written in a session of their own and committed before any service
        // call.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        String nul = KubunHojin.TEISUKN_NULLYSNSYO.getValue();
        // Level 1 maps to L1 and level 2 to L2. The level builder assigns conditions to L1 and L2
        // in the same order.
        for (int lv = 1; lv <= 2; lv++) {
            session.createSQLQuery("INSERT INTO H_YSTLVTBL (KAISYOCD, YSNTKECD, YSNSYOCD, KAIKENEN, YSTLVLNO, MOKKNRCD, UPDATENO)"
                    + " VALUES (:k, 'U1', :n, 2963, :l, :m, 0)").setParameter("k", kaisyocd).setParameter("n", nul)
                    .setParameter("l", lv).setParameter("m", "L" + lv).executeUpdate();
        }
        // Purpose under L1 whose code equals the company code. Its short name comes back as
        // getMoknamR1.
        session.createSQLQuery("INSERT INTO H_MOCODTBL (MOKKNRCD, KAIKENEN, MOKTKICD, MOKNAM_C, MOKNAM_R, UPDATENO)"
                + " VALUES ('L1', 2963, :c, '研究費', '研究', 0)").setParameter("c", kaisyocd).executeUpdate();
        session.createSQLQuery("INSERT INTO H_YSNTKTBL (KAISYOCD, YSNTKECD, YSNSYOCD, YSTNAM_C, YSTNAM_R, UPDATENO)"
                + " VALUES (:k, 'U1', :n, '予算単位一', '単位一', 0)").setParameter("k", kaisyocd).setParameter("n", nul)
                .executeUpdate();
        // Execution level row at level 2 with KEKOKSKR 80. findSkkolvlInfo returns it before any
        // check level exists.
        session.createSQLQuery("INSERT INTO H_SKOLVTBL (KAISYOCD, YSNTKECD, KAIKENEN, YSTLVLNO, KEKOKSKR, UPDATENO)"
                + " VALUES (:k, 'U1', 2963, 2, 80, 0)").setParameter("k", kaisyocd).executeUpdate();
        session.getTransaction().commit();
        session.close();
    }

    /**
     * Fills in the company, unit U1 and the seeded KAIKENEN on any find request and returns it, so
     * calls can be written inline.
     */
    private <T extends YsmgKsjuFindRequest> T key(T request) {
        request.setKaisyocd(kaisyocd);
        request.setYsntkecd("U1");
        request.setKaikenen(2963);
        return request;
    }

    /**
     * Builds a check level with ZANCHKKN "1" and KEKOKSKR 90. The i-th purpose code becomes a
     * condition on level L(i+1), and mkjyonum is the number of codes. For example, two codes give
     * conditions on L1 and L2 and mkjyonum 2.
     */
    private YsmgKsjuHKsklvRequest level(int ystlvlno, String... moktkicds) {
        YsmgKsjuHKsklvRequest level = new YsmgKsjuHKsklvRequest();
        level.setKaisyocd(kaisyocd);
        level.setYsntkecd("U1");
        level.setKaikenen(2963);
        level.setYstlvlno(ystlvlno);
        level.setZanchkkn("1");
        level.setKekokskr(90);
        for (int i = 0; i < moktkicds.length; i++) {
            HKskjy condition = new HKskjy();
            condition.setKaisyocd(kaisyocd);
            condition.setYsntkecd("U1");
            condition.setKaikenen(2963);
            condition.setMokknrcd("L" + (i + 1));
            condition.setMoktkicd(moktkicds[i]);
            level.getCommitHkskjyList().add(condition);
        }
        level.setMkjyonum(moktkicds.length);
        return level;
    }

    private List<YsmgKsjuKskkoInfoFindResponse> levels() {
        return service.findKskkoInfoList(key(new YsmgKsjuKskkoInfoFindRequest()));
    }

    @Test
    public void levelsAreRegisteredFoundUpdatedAndDeleted() {
        // 新規: the unit has its execution level row but no check levels yet
        YsmgKsjuSkkolvlInfoFindResponse skkolvl = service.findSkkolvlInfo(key(new YsmgKsjuSkkolvlInfoFindRequest()));
        assertNotNull(skkolvl);
        assertEquals("単位一", skkolvl.getYstnamR());
        assertEquals("L2", skkolvl.getMokknrcd2());
        assertTrue(service.findSkkolvlInfoList(key(new YsmgKsjuSkkolvlInfoFindRequest())).isEmpty());

        // Level 1 has a condition on L1 only; level 2 has conditions on L1 and on L2 (X2).
        YsmgKsjuUpdateRequest commit = new YsmgKsjuUpdateRequest();
        commit.getCommitHksklvList().add(level(1, kaisyocd));
        commit.getCommitHksklvList().add(level(2, kaisyocd, "X2"));
        assertTrue(service.update(commit));

        // The unit now appears once. Its two check levels come back first level first, each
        // condition in the column of its hierarchy level. They have distinct check level numbers
        // and both point at the same execution level row.
        List<YsmgKsjuSkkolvlInfoFindResponse> list = service.findSkkolvlInfoList(key(new YsmgKsjuSkkolvlInfoFindRequest()));
        assertEquals(1, list.size());
        List<YsmgKsjuKskkoInfoFindResponse> levels = levels();
        assertEquals(2, levels.size());
        YsmgKsjuKskkoInfoFindResponse first = levels.get(0);
        YsmgKsjuKskkoInfoFindResponse second = levels.get(1);
        assertEquals(kaisyocd, first.getMoktkicd1());
        assertEquals("研究", first.getMoknamR1());
        assertNull(first.getMoktkicd2());
        assertEquals("X2", second.getMoktkicd2());
        assertFalse(first.getKsklvlno().equals(second.getKsklvlno()));
        assertEquals(list.get(0).getRowidForHskolv(), first.getRowidForHskolv());

        // 更新: a level read before another change is refused; the current one changes its condition
        YsmgKsjuUpdateRequest stale = new YsmgKsjuUpdateRequest();
        YsmgKsjuHKsklvRequest staleLevel = new YsmgKsjuHKsklvRequest();
        staleLevel.setYstlvlno(2);
        staleLevel.setUpdateno(second.getUpdatenoForHksklv() + 1);
        staleLevel.setRowid(second.getRowidForHksklv());
        stale.getUpdateHksklvList().add(staleLevel);
        // the same save also removes the first level: refused as a whole, the first level stays
        YsmgKsjuHKsklvRequest removed = new YsmgKsjuHKsklvRequest();
        removed.setUpdateno(first.getUpdatenoForHksklv());
        removed.setRowid(first.getRowidForHksklv());
        stale.getDeleteHksklvList().add(removed);
        assertFalse(service.update(stale));
        assertEquals(2, levels().size());

        // With the current update number, level 2 changes to purpose level 3, ZANCHKKN "2" and
        // KEKOKSKR 70. Its L2 condition is deleted by that condition's rowid and update number,
        // and mkjyonum 1 matches the one condition left.
        YsmgKsjuUpdateRequest update = new YsmgKsjuUpdateRequest();
        YsmgKsjuHKsklvRequest changed = new YsmgKsjuHKsklvRequest();
        changed.setYstlvlno(3);
        changed.setZanchkkn("2");
        changed.setKekokskr(70);
        changed.setMkjyonum(1);
        changed.setUpdateno(second.getUpdatenoForHksklv());
        changed.setRowid(second.getRowidForHksklv());
        HKskjy cleared = new HKskjy();
        cleared.setUpdateno(second.getUpdatenoForHkskjy2());
        cleared.setRowid(second.getRowidForHkskjy2());
        changed.getDeleteHkskjyList().add(cleared);
        update.getUpdateHksklvList().add(changed);
        assertTrue(service.update(update));
        // Read back, level 2 keeps the L1 condition and has lost X2.
        YsmgKsjuKskkoInfoFindResponse after = levels().get(1);
        assertEquals(3, after.getYstlvlno().intValue());
        assertEquals(70, after.getKekokskr().intValue());
        assertEquals(kaisyocd, after.getMoktkicd1());
        assertNull(after.getMoktkicd2());

        // 削除: with a stale execution level update number it is refused, then all levels go
        YsmgKsjuDeleteRequest delete = new YsmgKsjuDeleteRequest();
        delete.setKaisyocd(kaisyocd);
        delete.setYsntkecd("U1");
        delete.setKaikenen(2963);
        delete.setUpdatenoForHskolv(list.get(0).getUpdatenoForHskolv() + 1);
        assertFalse(service.delete(delete));
        delete.setUpdatenoForHskolv(list.get(0).getUpdatenoForHskolv());
        assertTrue(service.delete(delete));
        assertEquals(Collections.emptyList(), levels());
        assertTrue(service.findSkkolvlInfoList(key(new YsmgKsjuSkkolvlInfoFindRequest())).isEmpty());
    }
}
