package com.belnonex.campus.domain.hojin.common.dao.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.domain.hojin.bean.HojnHMoysnUpdateRequest;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.entity.HBumon;
import com.belnonex.campus.domain.entity.HKywkg;
import com.belnonex.campus.domain.entity.HYwkgn;
import com.belnonex.campus.domain.hojin.common.bean.FindCodeByHYwkgnRequest;
import com.belnonex.campus.domain.hojin.common.bean.HBumonFindRequest;
import com.belnonex.campus.domain.hojin.dao.impl.CodeDAOImpl;
import com.belnonex.campus.domain.hojin.dao.impl.HBumonDAOImpl;
import com.belnonex.campus.domain.hojin.dao.impl.HKywkgDAOImpl;
import com.belnonex.campus.domain.hojin.dao.impl.HYwkgnDAOImpl;
import com.belnonex.campus.framework.util.KubunCategory;
import java.util.Arrays;
import java.util.List;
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
    private static void ywkgn(String codsbtkn, String codeCd, String yakuwacd, String operatkn) {
        HYwkgn y = new HYwkgn();
        y.setCodsbtkn(codsbtkn);
        y.setCodeCd(codeCd);
        y.setYakuwacd(yakuwacd);
        y.setOperatkn(operatkn);
        new HYwkgnDAOImpl().insert(y);
    }

    /** The code lists of the condition panels keep to the codes the user's roles may use when authority applies. */
    @Test
    public void readsKeepToTheRolesAuthority() {
        HojnComDAOImpl dao = new HojnComDAOImpl();
        CodeDAOImpl codes = new CodeDAOImpl();
        for (String no : new String[] {"1", "2"}) {
            Code c = new Code();
            c.setCodeKn("ZZ");
            c.setCodeNo(no);
            c.setCodnamC("name" + no);
            codes.insert(c);
        }
        String kaisy = KubunHojin.CODSBTKN_KAISY.getValue();
        ywkgn(kaisy, "2", "R1", "2");
        FindCodeByHYwkgnRequest req = new FindCodeByHYwkgnRequest();
        req.setCodeKn("ZZ");
        req.setCodsbtkn(kaisy);
        req.setKgnstkn(KubunHojin.SETTEIKN_YES.getValue());
        req.setYakuwacdList(Arrays.asList("R1"));
        req.setKinounam("NoSuchKinou");
        HJRequestUtil.setHYwkgnKengenConSQLParamKubun(req);
        HJRequestUtil.setKubunParam(req, new KubunCategory[] {KubunHojinCategory.SETTEIKN});
        List<com.belnonex.campus.domain.Code> list = dao.findCodeListByHYwkgn(req);
        assertEquals(1, list.size());
        assertEquals("2", list.get(0).getComp_id().getCodeNo());
        req.setKgnstkn(KubunHojin.SETTEIKN_NO.getValue());
        assertEquals(2, dao.findCodeListByHYwkgn(req).size());

        assertEquals("name1", dao.findCode("ZZ", "1").getCodnamC());
        Code like = new Code();
        like.setCodeKn("ZZ");
        like.setCodnamC("ame");
        assertEquals(2, dao.findCodeByCode(like, true).size());
        assertEquals(0, dao.findCodeByCode(like, false).size());

        // departments: company authority (H_KYWKGTBL) and code authority (H_YWKGNTBL)
        HBumonDAOImpl bumon = new HBumonDAOImpl();
        for (String cd : new String[] {"B1", "B2"}) {
            HBumon b = new HBumon();
            b.setKaisyocd("01");
            b.setKaikenen(2024);
            b.setBumoncd(cd);
            bumon.insert(b);
        }
        HKywkg k = new HKywkg();
        k.setKaisyocd("01");
        k.setYakuwacd("R1");
        k.setOperatkn("1");
        new HKywkgDAOImpl().insert(k);
        ywkgn(KubunHojin.CODSBTKN_BUMON.getValue(), "B1", "R1", "1");
        HBumonFindRequest br = new HBumonFindRequest();
        br.setKaisyocd("01");
        br.setKaikenen(2024);
        br.setBmnkgskn(KubunHojin.SETTEIKN_YES.getValue());
        br.setYakuwacdList(Arrays.asList("R1"));
        br.setKinounam("NoSuchKinou");
        List<HBumon> found = dao.findHBumonList(br);
        assertEquals(1, found.size());
        assertEquals("B1", found.get(0).getBumoncd());
        br.setYakuwacdList(Arrays.asList("R9"));
        assertEquals(0, dao.findHBumonList(br).size());
        assertNull(dao.findHKinyuByKinyuucdHonstncd(new com.belnonex.campus.domain.entity.HKinyuKey()));
    }
}
