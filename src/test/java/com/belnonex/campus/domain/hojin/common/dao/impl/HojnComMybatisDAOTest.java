package com.belnonex.campus.domain.hojin.common.dao.impl;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.hojin.bean.HojnHMoysnUpdateRequest;
import com.belnonex.campus.domain.entity.HMobun;
import com.belnonex.campus.domain.entity.HMoysn;
import com.belnonex.campus.domain.hojin.dao.impl.HMobunDAOImpl;
import com.belnonex.campus.domain.hojin.dao.impl.HMoysnDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.dao.mybatis.MybatisUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;

import org.hibernate.Session;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Runs the statement HojnCom.deleteHMoysn on the in-memory schema: it deletes the budget rows of a year and
 * budget number whose form (H_MOBUNTBL) belongs to the given budget item, and leaves the others.
 */
public class HojnComMybatisDAOTest {

    private Session session;

    @Before
    public void begin() {
        UserManager.registerGlobal(new DummyUser("test"));
        session = GenericHibernateSessionFactory.getDefaultInstance().getSession();
        session.beginTransaction();
    }

    @After
    public void end() {
        session.getTransaction().rollback();
        MybatisUtil.closeSession();
    }

    @Test
    public void deleteHMoysnDeletesRowsOfTheBudgetItemOnly() {
        HMobunDAOImpl mobun = new HMobunDAOImpl();
        HMoysnDAOImpl moysn = new HMoysnDAOImpl();
        for (long id = 1; id <= 2; id++) {
            HMobun b = new HMobun();
            b.setMobunId(id);
            b.setMokknrcd("1");
            b.setKaisyocd("01");
            b.setYsntkecd(id == 1 ? "A" : "B");
            mobun.insert(b);
            HMoysn y = new HMoysn();
            y.setKaisyocd("01");
            y.setKaikenen(2024);
            y.setYosanNo(1);
            y.setMobunId(id);
            y.setYskomkno(1);
            moysn.insert(y);
        }
        HojnHMoysnUpdateRequest request = new HojnHMoysnUpdateRequest();
        request.setKaisyocd("01");
        request.setKaikenen(2024);
        request.setYosanNo(1);
        request.setYsntkecd("A");
        assertEquals(1, new HojnComDAOImpl().deleteHMoysn(request));
        HMoysn key = new HMoysn();
        key.setKaisyocd("01");
        assertEquals(2L, moysn.findHMoysnList(key).get(0).getMobunId().longValue());
    }
}
