package com.belnonex.campus.domain.kanza.dao.impl;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.entity.HSisan;
import com.belnonex.campus.domain.entity.HSntfl;
import com.belnonex.campus.domain.entity.HSsgrp;
import com.belnonex.campus.domain.entity.HSsnbr;
import com.belnonex.campus.domain.entity.HSsnid;
import com.belnonex.campus.domain.entity.HSsnms;
import com.belnonex.campus.domain.entity.HSsnno;
import com.belnonex.campus.domain.entity.HSyabn;
import com.belnonex.campus.domain.entity.HSykyk;
import com.belnonex.campus.domain.entity.HTnaos;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanListRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanListResponse;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindHSykykListRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindNewSisanNoRequest;
import com.belnonex.campus.domain.kanza.common.bean.InsertHSsnmsMinusRequest;
import com.belnonex.campus.domain.kanza.common.bean.InsertHSsnmsPlusRequest;
import com.belnonex.campus.domain.kanza.common.bean.UpdateAllBanbRequest;
import com.belnonex.campus.domain.kanza.common.dao.impl.KanzComDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.dao.mybatis.MybatisUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;
import java.util.List;

import org.hibernate.Session;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Runs the MyBatis statements of the 048_kanza DAOs on the in-memory schema: insert, update and delete
 * of a row as the domain services call them, each test in its own transaction that is rolled back.
 */
public class KanzaMybatisDAOTest {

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
        // the thread's session stays open for the next test
    }

    /** Counts the rows of a table, optionally under a condition with one value. */
    @SuppressWarnings("deprecation")
    private int count(String tableAndWhere, Object... values) {
        try {
            PreparedStatement ps = session.connection().prepareStatement("SELECT COUNT(*) FROM " + tableAndWhere);
            for (int i = 0; i < values.length; i++) {
                ps.setObject(i + 1, values[i] instanceof Date ? new java.sql.Timestamp(((Date) values[i]).getTime()) : values[i]);
            }
            ResultSet rs = ps.executeQuery();
            rs.next();
            return rs.getInt(1);
        } catch (java.sql.SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads the row id of the only row of a table whose bean names no key. */
    @SuppressWarnings("deprecation")
    private String rowid(String table) {
        try {
            ResultSet rs = session.connection().prepareStatement("SELECT CAST(_ROWID_ AS VARCHAR) FROM " + table).executeQuery();
            rs.next();
            return rs.getString(1);
        } catch (java.sql.SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void hSisanDAO() {
        HSisanDAOImpl dao = new HSisanDAOImpl();
        HSisan r = new HSisan();
        r.setSisanId(1L);
        r.setSyutknen(1);
        r.setSyutokdy(new Date());
        r.setSisanNo("1");
        r.setBmnabncd("1");
        r.setKykabncd("1");
        r.setTaiyonen(1);
        r.setZznstikn("1");
        r.setUpdateno(1);
        r.setCreatedy(new Date());
        r.setUpdatedy(new Date());
        r.setUpdatskn("1");
        r.setUpdatuid("1");
        r.setSsnsidcd("1");
        r.setSisannam("1");
        dao.insert(r);
        assertEquals(1, count("H_SISANTBL"));
        r.setSyutknen(2);
        assertEquals(1, dao.update(r));
        assertEquals(1, count("H_SISANTBL WHERE SYUTKNEN = ?", 2));
        assertEquals(1, dao.delete(r));
        assertEquals(0, count("H_SISANTBL"));
    }

    @Test
    public void hSntflDAO() {
        HSntflDAOImpl dao = new HSntflDAOImpl();
        HSntfl r = new HSntfl();
        r.setSisanId(1L);
        r.setFilrenno(1);
        r.setFilename("1");
        r.setUpdateno(1);
        r.setCreatedy(new Date());
        r.setUpdatedy(new Date());
        r.setUpdatskn("1");
        r.setUpdatuid("1");
        dao.insert(r);
        assertEquals(1, count("H_SNTFLTBL"));
    }

    @Test
    public void hSsgrpDAO() {
        HSsgrpDAOImpl dao = new HSsgrpDAOImpl();
        HSsgrp r = new HSsgrp();
        r.setSsrgrpcd("1");
        r.setSsnsricd("1");
        r.setUpdateno(1);
        r.setCreatedy(new Date());
        r.setUpdatedy(new Date());
        r.setUpdatskn("1");
        r.setUpdatuid("1");
        dao.insert(r);
        assertEquals(1, count("H_SSGRPTBL"));
    }

    @Test
    public void hSsnbrDAO() {
        HSsnbrDAOImpl dao = new HSsnbrDAOImpl();
        HSsnbr r = new HSsnbr();
        r.setSsnsricd("1");
        r.setSbrdaicd("1");
        r.setSbrcyucd("1");
        r.setSbrsyocd("1");
        r.setSsnblvkn("1");
        r.setSbrnamC("1");
        r.setSbrnamR("1");
        r.setSbrnamK("1");
        r.setSbrnamE("1");
        r.setTaiyonen(1);
        r.setUpdateno(1);
        r.setCreatedy(new Date());
        r.setUpdatedy(new Date());
        r.setUpdatskn("1");
        r.setUpdatuid("1");
        dao.insert(r);
        assertEquals(1, count("H_SSNBRTBL"));
        r.setSbrnamC("2");
        assertEquals(1, dao.update(r));
        assertEquals(1, count("H_SSNBRTBL WHERE SBRNAM_C = ?", "2"));
        assertEquals(1, dao.delete(r));
        assertEquals(0, count("H_SSNBRTBL"));
    }

    @Test
    public void hSsnidDAO() {
        HSsnidDAOImpl dao = new HSsnidDAOImpl();
        HSsnid r = new HSsnid();
        r.setSsnidId(1L);
        r.setSsnidono(1);
        r.setSisanId(1L);
        r.setSsnidocd("1");
        r.setSsnzgnkn("1");
        r.setSsnidody(new Date());
        r.setSisanNo("1");
        r.setSsnsricd("1");
        r.setSbrdaicd("1");
        r.setSbrcyucd("1");
        r.setSbrsyocd("1");
        r.setSyutkyen(1L);
        r.setGnkruyen(1L);
        r.setJysykyen(1L);
        r.setZgsykyen(1L);
        r.setSuuryou(1);
        r.setSutanicd("1");
        r.setMenseki(BigDecimal.ONE);
        r.setSyotaikn("1");
        r.setSyohohkn("1");
        r.setSyokaidy(new Date());
        r.setTaiyonen(1);
        r.setZznstikn("1");
        r.setZanzonrt(1);
        r.setZanznyen(BigDecimal.ONE);
        r.setBibouyen(BigDecimal.ONE);
        r.setSykkeikn("1");
        r.setSykyknen(1);
        r.setSyurynen(1);
        r.setKaisyocd("1");
        r.setBumoncd("1");
        r.setBmnabncd("1");
        r.setKykabncd("1");
        r.setToukiDy(new Date());
        r.setToukiNo("1");
        r.setToukimen(BigDecimal.ONE);
        r.setSidryucd("1");
        r.setBikykyen(1L);
        r.setBkykkzcd("1");
        r.setBkkskId(1);
        r.setIdmotId(1L);
        r.setIdmotino(1);
        r.setIdsakId(1L);
        r.setIdsakino(1);
        r.setUpdateno(1);
        r.setCreatedy(new Date());
        r.setUpdatedy(new Date());
        r.setUpdatskn("1");
        r.setUpdatuid("1");
        dao.insert(r);
        assertEquals(1, count("H_SSNIDTBL"));
        assertEquals(1, dao.delete(r));
        assertEquals(0, count("H_SSNIDTBL"));
    }

    @Test
    public void hSsnmsDAO() {
        HSsnmsDAOImpl dao = new HSsnmsDAOImpl();
        HSsnms r = new HSsnms();
        r.setIdotsykn("1");
        r.setSsnidId(1L);
        r.setSsnidono(1);
        r.setBumoncd("1");
        r.setYukreckn("1");
        r.setBmnabncd("1");
        r.setBusyocd("1");
        r.setUpdateno(1);
        r.setCreatedy(new Date());
        r.setUpdatedy(new Date());
        r.setUpdatskn("1");
        r.setUpdatuid("1");
        dao.insert(r);
        assertEquals(1, count("H_SSNMSTBL"));
        r.setYukreckn("2");
        assertEquals(1, dao.update(r));
        assertEquals(1, count("H_SSNMSTBL WHERE YUKRECKN = ?", "2"));
        assertEquals(1, dao.delete(r));
        assertEquals(0, count("H_SSNMSTBL"));
    }

    @Test
    public void hSsnnoDAO() {
        HSsnnoDAOImpl dao = new HSsnnoDAOImpl();
        HSsnno r = new HSsnno();
        r.setSisanNo("1");
        r.setUpdateno(1);
        r.setCreatedy(new Date());
        r.setUpdatedy(new Date());
        r.setUpdatskn("1");
        r.setUpdatuid("1");
        dao.insert(r);
        assertEquals(1, count("H_SSNNO"));
    }

    @Test
    public void hSyabnDAO() {
        HSyabnDAOImpl dao = new HSyabnDAOImpl();
        HSyabn r = new HSyabn();
        r.setUpdateno(1);
        r.setCreatedy(new Date());
        r.setUpdatedy(new Date());
        r.setUpdatskn("1");
        r.setUpdatuid("1");
        dao.insert(r);
        assertEquals(1, count("H_SYABNTBL"));
    }

    @Test
    public void hSykykDAO() {
        HSykykDAOImpl dao = new HSykykDAOImpl();
        HSykyk r = new HSykyk();
        r.setSsnidId(1L);
        r.setSsnidono(1);
        r.setKaikenen(1);
        r.setJysykyen(1L);
        r.setKsruiyen(1L);
        r.setKsstkyen(1L);
        r.setSykykyen(1L);
        r.setZgruiyen(1L);
        r.setZgstkyen(1L);
        r.setUpdateno(1);
        r.setCreatedy(new Date());
        r.setUpdatedy(new Date());
        r.setUpdatskn("1");
        r.setUpdatuid("1");
        dao.insert(r);
        assertEquals(1, count("H_SYKYKTBL"));
    }

    @Test
    public void hTnaosDAO() {
        HTnaosDAOImpl dao = new HTnaosDAOImpl();
        HTnaos r = new HTnaos();
        r.setSisanId(1L);
        r.setUpdateno(1);
        r.setCreatedy(new Date());
        r.setUpdatedy(new Date());
        r.setUpdatskn("1");
        r.setUpdatuid("1");
        dao.insert(r);
        assertEquals(1, count("H_TNAOSTBL"));
        r.setUpdateno(2);
        assertEquals(1, dao.update(r));
        assertEquals(1, count("H_TNAOSTBL WHERE UPDATENO = ?", 2));
        assertEquals(1, dao.delete(r));
        assertEquals(0, count("H_TNAOSTBL"));
    }

    /** KanzCom: the department rows of an asset are copied on a decrease and an increase; all 班別 rows are deleted. */
    @Test
    public void kanzComDAO() {
        HSsnms r = new HSsnms();
        r.setIdotsykn("2");
        r.setSsnidId(7L);
        r.setSsnidono(1);
        r.setBumoncd("B1");
        r.setYukreckn("0");
        r.setUpdateno(1);
        r.setUpdatskn("1");
        r.setUpdatuid("1");
        new HSsnmsDAOImpl().insert(r);
        r.setBumoncd("B2");
        r.setYukreckn("1");
        new HSsnmsDAOImpl().insert(r);
        KanzComDAOImpl dao = new KanzComDAOImpl();
        InsertHSsnmsMinusRequest minus = new InsertHSsnmsMinusRequest();
        minus.setSsnidId(7L);
        minus.setSsnidono(1);
        dao.insertHSsnmsMinus(minus);
        assertEquals(1, count("H_SSNMSTBL WHERE SSNID_ID = 7 AND SSNIDONO = 2 AND BUMONCD = ?", "B1"));
        InsertHSsnmsPlusRequest plus = new InsertHSsnmsPlusRequest();
        plus.setSsnidId(8L);
        plus.setSsnidono(1);
        plus.setIdmotId(7L);
        plus.setIdmotino(2);
        plus.setIdotsykn("1");
        dao.insertHSsnmsPlus(plus);
        assertEquals(1, count("H_SSNMSTBL WHERE SSNID_ID = 8 AND SSNIDONO = 1 AND IDOTSYKN = ?", "1"));
        HSyabn b = new HSyabn();
        b.setUpdateno(1);
        new HSyabnDAOImpl().insert(b);
        assertEquals(1, dao.deleteAllHSyabn(new UpdateAllBanbRequest()));
        assertEquals(0, count("H_SYABNTBL"));
    }

    /** Runs one statement of the test's fixture rows. */
    @SuppressWarnings("deprecation")
    private void exec(String sql) {
        try {
            session.connection().prepareStatement(sql).executeUpdate();
        } catch (java.sql.SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    /** KanzCom reads: the asset list with its movement in force, one asset, its depreciation rows, the next asset number. */
    @Test
    public void kanzComReads() {
        exec("INSERT INTO H_SISANTBL (SISAN_ID, SISAN_NO, SISANNAM, SYUTOKDY, UPDATENO) VALUES (1, 'A0001', '机', DATE '2020-04-01', 1)");
        exec("INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SISAN_NO, SSNIDODY, SUURYOU, SYUTKYEN, UPDATENO) VALUES (5, 1, 1, 'A0001', DATE '2020-04-01', 10, 100000, 1)");
        exec("INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SISAN_NO, SSNIDODY, SUURYOU, SYUTKYEN, UPDATENO) VALUES (5, 2, 1, 'A0001', DATE '2022-04-01', 8, 80000, 1)");
        exec("INSERT INTO H_SSNMSTBL (IDOTSYKN, SSNID_ID, SSNIDONO, BUMONCD, YUKRECKN, UPDATENO) VALUES ('1', 5, 2, 'B1', '0', 1)");
        exec("INSERT INTO H_SYKYKTBL (SSNID_ID, SSNIDONO, KAIKENEN, SYKYKYEN, UPDATENO) VALUES (5, 2, 2022, 9000, 1)");
        exec("INSERT INTO H_SSNNO (SISAN_NO, UPDATENO) VALUES ('A0001', 1)");
        KanzComDAOImpl dao = new KanzComDAOImpl();
        FindHSisanListRequest list = new FindHSisanListRequest();
        List<FindHSisanListResponse> all = dao.findHSisanList(list);
        assertEquals(1, all.size());
        assertEquals(Integer.valueOf(2), all.get(0).getSsnidono());
        list.setSsnidody(java.sql.Date.valueOf("2021-01-01"));
        assertEquals(Integer.valueOf(10), dao.findHSisanList(list).get(0).getSuuryou());
        list.setSsnidody(null);
        list.setYukreckn("1");
        assertEquals(0, dao.findHSisanList(list).size());
        FindHSisanRequest one = new FindHSisanRequest();
        one.setSisanNo("A0001");
        one.setYukreckn("0");
        assertEquals("机", dao.findHSisan(one).getSisannam());
        FindHSykykListRequest sykyk = new FindHSykykListRequest();
        sykyk.setSisanId(1L);
        assertEquals(Long.valueOf(9000), dao.findHSykykList(sykyk).get(0).getSykykyen());
        FindNewSisanNoRequest no = new FindNewSisanNoRequest();
        no.setSettouji("A");
        no.setSetsubiji("");
        no.setPattern("^A\\d\\d\\d\\d$");
        no.setFormatZero("FM0000");
        no.setRenbanketa(4);
        assertEquals("A0002", dao.findSinSisanNo(no));
    }
}
