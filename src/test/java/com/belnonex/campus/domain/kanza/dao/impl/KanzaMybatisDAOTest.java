/*
 * Exercises the MyBatis DAOs of the kanza package on the in-memory schema through the helpers
 * inherited from MybatisDAOTestSupport. The per-table tests fill an entity, insert it and check
 * the row count with count. Where a DAO also has update and delete, the test changes one column,
 * checks that exactly one row matches the new value, deletes with the same object and expects an
 * empty table. The KanzCom tests seed rows with exec and check copy, delete and read statements
 * against them. begin first empties the listed asset tables, so whole-table counts see only the
 * test's own rows; own narrows list results to the ids 900 and up that kanzComIdoReads seeds.
 */
package com.belnonex.campus.domain.kanza.dao.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.domain.MybatisDAOTestSupport;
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
import com.belnonex.campus.domain.kanza.common.bean.FindBmnAbnRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanDetailRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanDetailResponse;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanListRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanListResponse;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindHSsnmsListRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindHSsnmsListResponse;
import com.belnonex.campus.domain.kanza.common.bean.FindHSykykListRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindNewSisanNoRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoListRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoListResponse;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoResponse;
import com.belnonex.campus.domain.kanza.common.bean.FindSykykListRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindSykykListResponse;
import com.belnonex.campus.domain.kanza.common.bean.InsertHSsnmsMinusRequest;
import com.belnonex.campus.domain.kanza.common.bean.InsertHSsnmsPlusRequest;
import com.belnonex.campus.domain.kanza.common.bean.UpdateAllBanbRequest;
import com.belnonex.campus.domain.kanza.common.dao.impl.KanzComDAOImpl;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * Runs the MyBatis statements of the 048_kanza DAOs on the in-memory schema: insert, update and delete
 * of a row as the domain services call them, each test in its own transaction that is rolled back.
 */
public class KanzaMybatisDAOTest extends MybatisDAOTestSupport {

    @Before
    @Override
    public void begin() {
        super.begin();
        // the checks count whole tables: asset rows other tests left are removed inside this rolled-back transaction
        clear("H_SNTFLTBL", "H_SYKYKTBL", "H_SSNMSTBL", "H_SSNIDTBL", "H_SISANTBL", "H_SSNBRTBL", "H_SSNNO", "H_SSGRPTBL");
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
        // The table was emptied in begin, so the one row counted is this insert.
        dao.insert(r);
        assertEquals(1, count("H_SISANTBL"));
        // Only SYUTKNEN changes. The same object, with its key fields untouched, is passed to
        // update and delete, and each returns the number of rows it touched.
        r.setSyutknen(2);
        assertEquals(1, dao.update(r));
        // The row is found again by its new value 2, which shows the update was written.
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
        // This table is only inserted into and counted; no update or delete is checked for it.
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
        // The update is checked through SBRNAM_C, which changes from 1 to 2.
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
        // Only insert and delete are checked for HSsnid, using the same fully filled object.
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
        // The changed column is YUKRECKN, going from 1 to 2.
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
        // Only the update number and the audit fields are set before the insert.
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
        // Here the changed column is UPDATENO itself, going from 1 to 2, and the row is then found
        // by UPDATENO = 2.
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
        // Movement 7/1 gets a department row for B1 with YUKRECKN 0; the same object is then
        // reused as B2 with YUKRECKN 1.
        new HSsnmsDAOImpl().insert(r);
        r.setBumoncd("B2");
        r.setYukreckn("1");
        new HSsnmsDAOImpl().insert(r);
        KanzComDAOImpl dao = new KanzComDAOImpl();
        InsertHSsnmsMinusRequest minus = new InsertHSsnmsMinusRequest();
        minus.setSsnidId(7L);
        minus.setSsnidono(1);
        // insertHSsnmsMinus copies department rows of movement 7/1 into movement 7/2, where
        // exactly one B1 row is expected.
        dao.insertHSsnmsMinus(minus);
        assertEquals(1, count("H_SSNMSTBL WHERE SSNID_ID = 7 AND SSNIDONO = 2 AND BUMONCD = ?", "B1"));
        InsertHSsnmsPlusRequest plus = new InsertHSsnmsPlusRequest();
        plus.setSsnidId(8L);
        plus.setSsnidono(1);
        plus.setIdmotId(7L);
        plus.setIdmotino(2);
        plus.setIdotsykn("1");
        // insertHSsnmsPlus copies from the source movement 7/2, given by idmotId and idmotino,
        // into the new movement 8/1 with IDOTSYKN 1; exactly one such row is expected.
        dao.insertHSsnmsPlus(plus);
        assertEquals(1, count("H_SSNMSTBL WHERE SSNID_ID = 8 AND SSNIDONO = 1 AND IDOTSYKN = ?", "1"));
        HSyabn b = new HSyabn();
        b.setUpdateno(1);
        new HSyabnDAOImpl().insert(b);
        // With an empty request the statement deletes H_SYABNTBL rows and returns how many it
        // deleted: 1, the row just inserted, after which the table is empty.
        assertEquals(1, dao.deleteAllHSyabn(new UpdateAllBanbRequest()));
        assertEquals(0, count("H_SYABNTBL"));
    }

    /** KanzCom reads: the asset list with its movement in force, one asset, its depreciation rows, the next asset number. */
    @Test
    public void kanzComReads() {
        // Asset 1 has movement 5/1 on 2020-04-01 with 10 pieces and movement 5/2 on 2022-04-01
        // with 8. Only 5/2 has a department row (YUKRECKN 0) and a 2022 depreciation row of 9000,
        // and the number counter holds A0001.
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
        // With no conditions the asset appears once, carrying its latest movement, 2.
        assertEquals(Integer.valueOf(2), all.get(0).getSsnidono());
        list.setSsnidody(java.sql.Date.valueOf("2021-01-01"));
        // On 2021-01-01 only the movement of 2020-04-01 has begun, so its 10 pieces are shown.
        assertEquals(Integer.valueOf(10), dao.findHSisanList(list).get(0).getSuuryou());
        list.setSsnidody(null);
        list.setYukreckn("1");
        // The date is cleared first so that only YUKRECKN 1 filters; the one department row has 0,
        // so nothing is found.
        assertEquals(0, dao.findHSisanList(list).size());
        FindHSisanRequest one = new FindHSisanRequest();
        one.setSisanNo("A0001");
        one.setYukreckn("0");
        // The single asset is found by its number together with the department row's YUKRECKN 0.
        assertEquals("机", dao.findHSisan(one).getSisannam());
        FindHSykykListRequest sykyk = new FindHSykykListRequest();
        sykyk.setSisanId(1L);
        // Depreciation rows are reached through asset id 1; here that is the 2022 row of movement
        // 5/2.
        assertEquals(Long.valueOf(9000), dao.findHSykykList(sykyk).get(0).getSykykyen());
        FindNewSisanNoRequest no = new FindNewSisanNoRequest();
        no.setSettouji("A");
        no.setSetsubiji("");
        no.setPattern("^A\\d\\d\\d\\d$");
        no.setFormatZero("FM0000");
        no.setRenbanketa(4);
        // A0001 fits the pattern of A plus four digits, so the next number is 1 + 1 = 2. FM0000
        // writes it as 0002, and with the prefix A that gives A0002.
        assertEquals("A0002", dao.findSinSisanNo(no));
    }

    /** Keeps the rows of the given assets (other tests' rows may share the tables). */
    private static <T> List<T> own(List<T> rows, java.util.function.Function<T, Long> id) {
        // Keeps the rows whose id, read through the given getter, is 900 or more. The assets
        // seeded in kanzComIdoReads are 901 and 902, so rows with lower ids are dropped.
        java.util.List<T> r = new java.util.ArrayList<T>();
        for (T t : rows) {
            if (id.apply(t) >= 900L) {
                r.add(t);
            }
        }
        return r;
    }

    /**
     * KanzCom reads of the movement screens: the movement list and the depreciation list with the year's
     * conditions, one movement with its depreciation row and classification names, the ledger detail, the
     * department allocation code and the department rows with their names.
     */
    @Test
    public void kanzComIdoReads() {
        // Asset 901 carries UPDATENO 3 while every movement row has 1, so the update number read
        // back later can be told apart as the asset's.
        exec("INSERT INTO H_SISANTBL (SISAN_ID, SISAN_NO, SISANNAM, SYUTOKDY, SYUTKNEN, UPDATENO) VALUES (901, 'K0901', '机', DATE '2020-04-01', 2020, 3)");
        exec("INSERT INTO H_SISANTBL (SISAN_ID, SISAN_NO, SISANNAM, SYUTOKDY, SYUTKNEN, UPDATENO) VALUES (902, 'K0902', '椅子', DATE '2019-04-01', 2019, 1)");
        String ido = "INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SISAN_NO, SSNIDODY, SSNSRICD, SBRDAICD, SBRCYUCD, SBRSYOCD,"
                + " SUURYOU, SYUTKYEN, SYURYNEN, BUMONCD, SYOTAIKN, UPDATENO) VALUES ";
        // Movement 951/1 has 10 pieces, 100000 and end year 2025; asset 902's only movement,
        // 952/1, ends in 2021.
        exec(ido + "(951, 1, 901, 'K0901', DATE '2020-04-01', 'S9', 'D1', 'C1', '***', 10, 100000, 2025, 'B9', '1', 1)");
        // a movement row holds what it changes: 2 pieces (20000) taken away, 8 in force
        exec(ido + "(951, 2, 901, 'K0901', DATE '2023-06-01', 'S9', 'D1', 'C1', '***', -2, -20000, 2025, 'B9', '1', 1)");
        exec(ido + "(952, 1, 902, 'K0902', DATE '2019-04-01', 'S9', 'D1', 'C1', '***', 1, 5000, 2021, 'B9', '1', 1)");
        // Only movement 951/2 has a department row, and its BUSYOCD is K9.
        exec("INSERT INTO H_SSNMSTBL (IDOTSYKN, SSNID_ID, SSNIDONO, BUMONCD, BUSYOCD, YUKRECKN, UPDATENO) VALUES ('1', 951, 2, 'B9', 'K9', '0', 1)");
        // This is the 2022 depreciation of movement 951/1: 9000, with ZGSTKYEN 100000 and ZGRUIYEN
        // 27000.
        exec("INSERT INTO H_SYKYKTBL (SSNID_ID, SSNIDONO, KAIKENEN, SYKYKYEN, ZGSTKYEN, ZGRUIYEN, UPDATENO) VALUES (951, 1, 2022, 9000, 100000, 27000, 1)");
        // Classification names exist for S9 at level 1 (D1) and level 2 (D1 with C1); there is no
        // level 3 row.
        exec("INSERT INTO H_SSNBRTBL (SSNSRICD, SBRDAICD, SBRCYUCD, SBRSYOCD, SSNBLVKN, SBRNAM_R, UPDATENO) VALUES ('S9', 'D1', '***', '***', '1', '大分類', 1)");
        exec("INSERT INTO H_SSNBRTBL (SSNSRICD, SBRDAICD, SBRCYUCD, SBRSYOCD, SSNBLVKN, SBRNAM_R, UPDATENO) VALUES ('S9', 'D1', 'C1', '***', '2', '中分類', 1)");
        // Allocation code Z9 is set for department B9 in 2022.
        exec("INSERT INTO H_ZAIKJTBL (KAISYOCD, KAIKENEN, SKKJYNCD, ZAIKJYCD, KSNPTNKN, KSNPTNCD, UPDATENO) VALUES ('1', 2022, 'X', 'Z9', '1', 'B9', 1)");
        // Code K9 under CODE_KN 011 carries the name that the department row list is expected to
        // return.
        exec("INSERT INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_R, UPDATENO) VALUES ('011', 'K9', '経理課', 1)");
        KanzComDAOImpl dao = new KanzComDAOImpl();

        // 異動一覧 of year 2022 (end 2023-03-31): 償却中 keeps the asset whose end year is not past
        FindSsnIdoListRequest list = new FindSsnIdoListRequest();
        list.setSsnidodyTo(java.sql.Date.valueOf("2023-03-31"));
        list.setSsnsricd("S9");
        list.setSsnidonen(2022);
        // By 2023-03-31, movements 951/1 and 952/1 are in force but 951/2, dated 2023-06-01, is
        // not, so both assets come back.
        assertEquals(2, own(dao.findSsnIdoList(list), FindSsnIdoListResponse::getSisanId).size());
        list.setSykjytkn("1");
        List<FindSsnIdoListResponse> ido1 = own(dao.findSsnIdoList(list), FindSsnIdoListResponse::getSisanId);
        // With SYKJYTKN 1, asset 902 (end year 2021, before 2022) is dropped and 901 (end year
        // 2025) stays, showing its 10 pieces.
        assertEquals(1, ido1.size());
        assertEquals("K0901", ido1.get(0).getSisanNo());
        assertEquals(Integer.valueOf(10), ido1.get(0).getSuuryou());
        list.setSykjytkn(null);
        list.setSsnidodyTo(null);
        list.setBusyocds(new String[] {"K9"});
        // With no end date and department K9, which only 951/2's department row has, the quantity
        // shown is 10 + (−2) = 8.
        assertEquals(Integer.valueOf(8), own(dao.findSsnIdoList(list), FindSsnIdoListResponse::getSisanId).get(0).getSuuryou());

        // 償却一覧: 償却済 of 2022 is the asset whose end year 2021 is past
        FindSykykListRequest sykyk = new FindSykykListRequest();
        sykyk.setIdounen(2022);
        sykyk.setSsnidodyTo(java.sql.Date.valueOf("2023-03-31"));
        sykyk.setSykjytkn("2");
        // The same year-end date bounds the movements; 901, with end year 2025, is left out.
        List<FindSykykListResponse> zumi = own(dao.findSykykList(sykyk), FindSykykListResponse::getSisanId);
        assertEquals(1, zumi.size());
        assertEquals("K0902", zumi.get(0).getSisanNo());

        // one movement as the screens reload it: the row in force at the end of 2022 with that year's depreciation
        FindSsnIdoRequest one = new FindSsnIdoRequest();
        one.setSisanId(901L);
        one.setSsnidnen(2022);
        one.setSsnidodyTo(java.sql.Date.valueOf("2023-03-31"));
        // Movement 2 is dated after 2023-03-31, so movement 1 comes back with its 10 pieces and
        // the 2022 depreciation of 951/1.
        FindSsnIdoResponse r = dao.findSsnIdo(one);
        assertEquals(Integer.valueOf(1), r.getSsnidono());
        assertEquals(Integer.valueOf(10), r.getSsnid().getSuuryou());
        assertEquals(Long.valueOf(9000), r.getSykyk().getSykykyen());
        // compareTo is used rather than equals, because BigDecimal.equals also compares scale.
        assertEquals(0, new BigDecimal(100000).compareTo(r.getZgstkyen()));
        assertEquals("大分類", r.getSbrdaiR());
        assertEquals("中分類", r.getSbrcyuR());
        // There is no level 3 name row, so the third name is null.
        assertNull(r.getSbrsyoR());
        // 3 is the asset row's UPDATENO, since the movement rows have 1.
        assertEquals(Integer.valueOf(3), r.getUpdateno());
        assertNotNull(r.getRowid());

        // 台帳詳細: latest movement, the one in force on a date, a given one
        FindHSisanDetailRequest detail = new FindHSisanDetailRequest();
        detail.setSisanNo("K0901");
        FindHSisanDetailResponse d = dao.findHSisanDetail(detail);
        // Without a date or a movement key, the latest movement, 2, is returned with its
        // department B9 and a row id.
        assertEquals(Integer.valueOf(2), d.getSsnidono());
        assertEquals("B9", d.getBumoncd());
        assertNotNull(d.getRowidIdo());
        detail.setSsnidody(java.sql.Date.valueOf("2021-01-01"));
        // On 2021-01-01 movement 1 is in force, giving 10 pieces.
        assertEquals(Integer.valueOf(10), dao.findHSisanDetail(detail).getSuuryou());
        detail.setSsnidody(null);
        detail.setSsnidId(951L);
        detail.setSsnidono(1);
        // The date is cleared so that the explicit key 951/1 alone selects the movement; its
        // stored amount of 100000 is returned.
        assertEquals(Long.valueOf(100000), dao.findHSisanDetail(detail).getSyutkyen());

        // 部門按分: the department's code of the year; none when the proposed code is not one of them
        FindBmnAbnRequest abn = new FindBmnAbnRequest();
        abn.setKaikenen(2022);
        abn.setMotbmncd("B9");
        // Department B9's row of 2022 gives Z9.
        assertEquals("Z9", dao.findBmnAnbn(abn));
        abn.setZaikjycd("Z8");
        // Z8 is not among the codes for B9 in 2022, so the lookup gives null.
        assertNull(dao.findBmnAnbn(abn));

        // 台帳勘定科目: the department row with its 職員部署 name
        String name = null;
        // The request has no conditions. The loop keeps the name of the K9 row, the last one if
        // there are several, and if there is none the name stays null and the check fails.
        for (FindHSsnmsListResponse m : dao.findHSsnmsList(new FindHSsnmsListRequest())) {
            if ("K9".equals(m.getBusyocd())) {
                name = m.getCodnamR();
            }
        }
        assertEquals("経理課", name);
    }
}
