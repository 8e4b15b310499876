/*
 * Checks the MyBatis statements behind the gakno DAOs against the in-memory schema. Most per-table
 * tests fill one entity with fixed values and insert it through its DAO, then count the rows with
 * count. Some also change one column and expect update and delete to each report one row. The
 * GknoComDAOImpl tests instead seed related rows with exec, then check the rows and sums that its
 * queries and bulk statements derive from them. Whole-table counts of exactly 1 or 0 depend on
 * begin having emptied the tables it lists; CODE_TBL and the other seeded tables are not among
 * them.
 */
package com.belnonex.campus.domain.gakno.dao.impl;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.MybatisDAOTestSupport;
import com.belnonex.campus.domain.entity.HCptkg;
import com.belnonex.campus.domain.entity.HCptms;
import com.belnonex.campus.domain.entity.HCptwt;
import com.belnonex.campus.domain.entity.HCykmk;
import com.belnonex.campus.domain.entity.HCyobn;
import com.belnonex.campus.domain.entity.HCyojk;
import com.belnonex.campus.domain.entity.HCyptn;
import com.belnonex.campus.domain.entity.HCyrrk;
import com.belnonex.campus.domain.entity.HCyszk;
import com.belnonex.campus.domain.entity.HCytni;
import com.belnonex.campus.domain.entity.HCyuwk;
import com.belnonex.campus.domain.entity.HGhrms;
import com.belnonex.campus.domain.entity.HGkzsy;
import com.belnonex.campus.domain.entity.HHkrrk;
import com.belnonex.campus.domain.entity.HKkgms;
import com.belnonex.campus.domain.entity.HKkngk;
import com.belnonex.campus.domain.entity.HNyren;
import com.belnonex.campus.domain.entity.HSykmk;
import com.belnonex.campus.domain.entity.HSyrrk;
import com.belnonex.campus.domain.common.gakno.util.GNRequestUtil;
import com.belnonex.campus.domain.gakno.common.bean.CountGnmSykmkRequest;
import com.belnonex.campus.domain.gakno.common.bean.CreateHCykmkGenmenbunRequest;
import com.belnonex.campus.domain.gakno.common.bean.DeleteHCyszkNotExistHCyrrkRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindCyokkrListRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindKamokuFrikaeInfoRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindKamokuFrikaeInfoResponse;
import com.belnonex.campus.domain.gakno.common.bean.FindMaxNyukindySyunoudyRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindMaxSyrrkInfoRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindSyrrkRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindReductionPatternRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindSyunoHTaisyRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindSyunoRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindSyunoResponse;
import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoResponse;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.domain.gakno.common.bean.InsertHSykmkRequest;
import com.belnonex.campus.domain.gakno.common.dao.impl.GknoComDAOImpl;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * Runs the MyBatis statements of the 035_gakno DAOs on the in-memory schema: insert, update and delete
 * of a row as the domain services call them, each test in its own transaction that is rolled back.
 */
public class GknoMybatisDAOTest extends MybatisDAOTestSupport {

    @Before
    @Override
    public void begin() {
        // The base setup runs before clear, so the clearing happens within the transaction that
        // the class comment says each test runs in.
        super.begin();
        // the tests count whole tables: rows other tests committed are set aside inside this rolled-back transaction
        clear("H_CPTKGTBL", "H_CPTMSTBL", "H_CPTWTTBL", "H_CYKMKTBL", "H_CYOBNTBL",
                "H_CYOJKTBL", "H_CYPTNTBL", "H_CYRRKTBL", "H_CYSZKTBL", "H_CYTNITBL", "H_CYUWKTBL", "H_GHRMSTBL",
                "H_GKZSYTBL", "H_HKRRKTBL", "H_KKGMSTBL", "H_KKNGKTBL", "H_NYRENTBL", "H_SYKMKTBL", "H_SYRRKTBL");
    }

    /**
     * This is the full pattern: insert the row, count 1, change one non-key column, update must
     * report one row, a filtered count proves the new value reached the table, then delete must
     * report one row and the table count is 0.
     */
    @Test
    public void hCptkgDAO() {
        HCptkgDAOImpl dao = new HCptkgDAOImpl();
        HCptkg r = new HCptkg();
        r.setCyokkrcd("1");
        r.setCytanicd("1");
        r.setCysykicd("1");
        r.setSettiCd("1");
        r.setSyozkcd1("1");
        r.setSyozkcd2("1");
        r.setSyozkcd3("1");
        r.setSyozkcd4("1");
        r.setSyozkcd5("1");
        r.setNygkstnd(1);
        r.setNyugknen(1);
        r.setNgksemkn("1");
        r.setGradeCd("1");
        r.setCyptsbcd("1");
        r.setCyoptncd("1");
        r.setCyokmkcd("1");
        r.setCyouwkcd("1");
        r.setZogenyen(1L);
        r.setUpdateno(1);
        r.setCreatedy(new Date());
        r.setUpdatedy(new Date());
        r.setUpdatskn("1");
        r.setUpdatuid("1");
        // The insert result is not checked. The whole-table count of 1 is what shows the row
        // landed, and it holds only because begin emptied H_CPTKGTBL.
        dao.insert(r);
        assertEquals(1, count("H_CPTKGTBL"));
        // ZOGENYEN goes from 1 to 2, so the filtered count below can tell the updated row from the
        // row as inserted.
        r.setZogenyen(2L);
        // update returns the number of rows it changed. Exactly 1 means the statement found this
        // row from the values still set on r.
        assertEquals(1, dao.update(r));
        assertEquals(1, count("H_CPTKGTBL WHERE ZOGENYEN = ?", 2L));
        // delete reuses the bean as it stands after the update and must remove exactly that one
        // row, which leaves the table empty.
        assertEquals(1, dao.delete(r));
        assertEquals(0, count("H_CPTKGTBL"));
    }

    @Test
    public void hCptmsDAO() {
        HCptmsDAOImpl dao = new HCptmsDAOImpl();
        HCptms r = new HCptms();
        r.setCyptsbcd("1");
        r.setCyoptncd("1");
        r.setCysykicd("1");
        r.setCyokmkcd("1");
        r.setCyouwkcd("1");
        r.setZougenkn("1");
        r.setZgnsetkn("1");
        r.setZgnritsu(1);
        r.setZgnbunsi(1);
        r.setZgnbunbo(1);
        // UPDATENO is a short on this entity, unlike the int on HCptkg, so the literal needs a
        // cast.
        r.setUpdateno((short) 1);
        r.setCreatedy(new Date());
        r.setUpdatedy(new Date());
        r.setUpdatskn("1");
        r.setUpdatuid("1");
        dao.insert(r);
        assertEquals(1, count("H_CPTMSTBL"));
        r.setZougenkn("2");
        assertEquals(1, dao.update(r));
        assertEquals(1, count("H_CPTMSTBL WHERE ZOUGENKN = ?", "2"));
        assertEquals(1, dao.delete(r));
        assertEquals(0, count("H_CPTMSTBL"));
    }

    @Test
    public void hCptwtDAO() {
        HCptwtDAOImpl dao = new HCptwtDAOImpl();
        HCptwt r = new HCptwt();
        r.setCyokkrcd("1");
        r.setCytanicd("1");
        r.setCyosynen(1);
        r.setCysykicd("1");
        r.setTaisyokn("1");
        r.setTaisyId(1);
        r.setCyorrkno(1);
        r.setCyptsbcd("1");
        r.setCyoptncd("1");
        r.setUpdateno(1);
        r.setCreatedy(new Date());
        r.setUpdatedy(new Date());
        r.setUpdatskn("1");
        r.setUpdatuid("1");
        // Only insert is run for this table; the test ends once the row is counted.
        dao.insert(r);
        assertEquals(1, count("H_CPTWTTBL"));
    }

    @Test
    public void hCykmkDAO() {
        HCykmkDAOImpl dao = new HCykmkDAOImpl();
        HCykmk r = new HCykmk();
        r.setCyokkrcd("1");
        r.setCytanicd("1");
        r.setCyosynen(1);
        r.setCysykicd("1");
        r.setTaisyokn("1");
        r.setTaisyId(1);
        r.setCyorrkno(1);
        r.setCyosyukn("1");
        r.setCyptsbcd("1");
        r.setCyokmkcd("1");
        r.setCyouwkcd("1");
        r.setCyosyyen(1L);
        r.setUpdateno(1);
        r.setCreatedy(new Date());
        r.setUpdatedy(new Date());
        r.setUpdatskn("1");
        r.setUpdatuid("1");
        dao.insert(r);
        assertEquals(1, count("H_CYKMKTBL"));
        r.setCyosyyen(2L);
        assertEquals(1, dao.update(r));
        assertEquals(1, count("H_CYKMKTBL WHERE CYOSYYEN = ?", 2L));
        assertEquals(1, dao.delete(r));
        assertEquals(0, count("H_CYKMKTBL"));
    }

    @Test
    public void hCyobnDAO() {
        HCyobnDAOImpl dao = new HCyobnDAOImpl();
        HCyobn r = new HCyobn();
        r.setCyokkrcd("1");
        r.setCytanicd("1");
        r.setCyosynen(1);
        r.setCysykicd("1");
        r.setTaisyokn("1");
        r.setTaisyId(1);
        r.setSyukgndy(new Date());
        r.setCyorrkno(1);
        r.setBunnoyen(1L);
        r.setUpdateno((short) 1);
        r.setCreatedy(new Date());
        r.setUpdatedy(new Date());
        r.setUpdatskn("1");
        r.setUpdatuid("1");
        dao.insert(r);
        assertEquals(1, count("H_CYOBNTBL"));
    }

    @Test
    public void hCyojkDAO() {
        HCyojkDAOImpl dao = new HCyojkDAOImpl();
        HCyojk r = new HCyojk();
        r.setCyosynen(1);
        r.setCyokkrcd("1");
        r.setCysykicd("1");
        r.setCytanicd("1");
        r.setSyukgndy(new Date());
        r.setUpdateno((short) 1);
        r.setCreatedy(new Date());
        r.setUpdatedy(new Date());
        r.setUpdatskn("1");
        r.setUpdatuid("1");
        dao.insert(r);
        assertEquals(1, count("H_CYOJKTBL"));
        // new Date(0L) is the epoch instant. The filtered count below binds the same value, so it
        // matches only if SYUKGNDY was stored as that instant.
        r.setSyukgndy(new Date(0L));
        assertEquals(1, dao.update(r));
        assertEquals(1, count("H_CYOJKTBL WHERE SYUKGNDY = ?", new Date(0L)));
        // the update advanced the version; a delete compares the one read
        r.setUpdateno((short) 2);
        assertEquals(1, dao.delete(r));
        // After the delete that matched the advanced version, the table is empty again.
        assertEquals(0, count("H_CYOJKTBL"));
    }

    @Test
    public void hCyptnDAO() {
        HCyptnDAOImpl dao = new HCyptnDAOImpl();
        HCyptn r = new HCyptn();
        r.setCyptsbcd("1");
        r.setCyoptncd("1");
        r.setCptnamR("1");
        r.setCyptrkcd("1");
        r.setCyrksbkn("1");
        r.setHasusrkn("1");
        r.setHasuulen(1);
        r.setKeizokkn("1");
        r.setCptnamC("1");
        r.setCptnamK("1");
        r.setCptnamE("1");
        r.setUpdateno(1);
        r.setCreatedy(new Date());
        r.setUpdatedy(new Date());
        r.setUpdatskn("1");
        r.setUpdatuid("1");
        dao.insert(r);
        assertEquals(1, count("H_CYPTNTBL"));
        // The property cptnamR is stored in column CPTNAM_R, which is the name the filtered count
        // uses.
        r.setCptnamR("2");
        assertEquals(1, dao.update(r));
        assertEquals(1, count("H_CYPTNTBL WHERE CPTNAM_R = ?", "2"));
        assertEquals(1, dao.delete(r));
        assertEquals(0, count("H_CYPTNTBL"));
    }

    @Test
    public void hCyrrkDAO() {
        HCyrrkDAOImpl dao = new HCyrrkDAOImpl();
        HCyrrk r = new HCyrrk();
        r.setCyokkrcd("1");
        r.setCytanicd("1");
        r.setCyosynen(1);
        r.setCysykicd("1");
        r.setTaisyokn("1");
        r.setTaisyId(1);
        r.setCyorrkno(1);
        r.setCyosyudy(new Date());
        r.setGakkozcd("1");
        r.setKozrenno(1);
        r.setNengakkn("1");
        r.setBnoenocd("1");
        r.setJyusyucd("1");
        r.setBnenriyu("1");
        r.setCyosyrmk("1");
        r.setSyukgndy(new Date());
        r.setUpdateno(1);
        r.setCreatedy(new Date());
        r.setUpdatedy(new Date());
        r.setUpdatskn("1");
        r.setUpdatuid("1");
        dao.insert(r);
        assertEquals(1, count("H_CYRRKTBL"));
    }

    @Test
    public void hCyszkDAO() {
        HCyszkDAOImpl dao = new HCyszkDAOImpl();
        HCyszk r = new HCyszk();
        r.setCyosynen(1);
        r.setTaisyokn("1");
        r.setTaisyId(1);
        r.setGaknenkn("1");
        r.setGradeCd("1");
        r.setNgksemkn("1");
        r.setNygkstnd(1);
        r.setNyugknen(1);
        r.setSemekikn("1");
        r.setSettiCd("1");
        r.setSyozkcd1("1");
        r.setSyozkcd2("1");
        r.setSyozkcd3("1");
        r.setSyozkcd4("1");
        r.setSyozkcd5("1");
        r.setNgkgrdcd("1");
        r.setUpdateno(1);
        r.setCreatedy(new Date());
        r.setUpdatedy(new Date());
        r.setUpdatskn("1");
        r.setUpdatuid("1");
        dao.insert(r);
        assertEquals(1, count("H_CYSZKTBL"));
        // This test checks update but runs no delete, so the changed row is left in the table.
        r.setGaknenkn("2");
        assertEquals(1, dao.update(r));
        assertEquals(1, count("H_CYSZKTBL WHERE GAKNENKN = ?", "2"));
    }

    @Test
    public void hCytniDAO() {
        HCytniDAOImpl dao = new HCytniDAOImpl();
        HCytni r = new HCytni();
        r.setCyokkrcd("1");
        r.setCytanicd("1");
        r.setCytnamR("1");
        r.setGakskkcd("1");
        r.setGradeCd("1");
        r.setHanteicd("1");
        r.setNgksemkn("1");
        r.setNygkstnd(1);
        r.setNyugknen(1);
        r.setRyouCd("1");
        r.setZaikn("1");
        r.setCytnamC("1");
        r.setCytnamK("1");
        r.setCytnamE("1");
        r.setJyusyucd("1");
        r.setUpdateno(1);
        r.setCreatedy(new Date());
        r.setUpdatedy(new Date());
        r.setUpdatskn("1");
        r.setUpdatuid("1");
        dao.insert(r);
        assertEquals(1, count("H_CYTNITBL"));
        r.setCytnamR("2");
        assertEquals(1, dao.update(r));
        assertEquals(1, count("H_CYTNITBL WHERE CYTNAM_R = ?", "2"));
        assertEquals(1, dao.delete(r));
        assertEquals(0, count("H_CYTNITBL"));
    }

    @Test
    public void hCyuwkDAO() {
        HCyuwkDAOImpl dao = new HCyuwkDAOImpl();
        HCyuwk r = new HCyuwk();
        r.setCyokmkcd("1");
        r.setCyouwkcd("1");
        r.setCuwnamC("1");
        r.setCuwnamR("1");
        r.setCuwnamK("1");
        r.setCuwnamE("1");
        r.setUpdateno((short) 1);
        r.setCreatedy(new Date());
        r.setUpdatedy(new Date());
        r.setUpdatskn("1");
        r.setUpdatuid("1");
        dao.insert(r);
        assertEquals(1, count("H_CYUWKTBL"));
        r.setCuwnamC("2");
        assertEquals(1, dao.update(r));
        assertEquals(1, count("H_CYUWKTBL WHERE CUWNAM_C = ?", "2"));
        assertEquals(1, dao.delete(r));
        assertEquals(0, count("H_CYUWKTBL"));
    }

    @Test
    public void hGhrmsDAO() {
        HGhrmsDAOImpl dao = new HGhrmsDAOImpl();
        HGhrms r = new HGhrms();
        r.setHkrrkId(1L);
        r.setPrtposkn("1");
        r.setCyokkrcd("1");
        r.setCyosynen(1);
        r.setCysykicd("1");
        r.setCytanicd("1");
        r.setSyukgndy(new Date());
        r.setPrintyen(1L);
        r.setUpdateno((short) 1);
        r.setCreatedy(new Date());
        r.setUpdatedy(new Date());
        r.setUpdatskn("1");
        r.setUpdatuid("1");
        dao.insert(r);
        assertEquals(1, count("H_GHRMSTBL"));
    }

    @Test
    public void hGkzsyDAO() {
        HGkzsyDAOImpl dao = new HGkzsyDAOImpl();
        HGkzsy r = new HGkzsy();
        // Only the version and audit columns are set. The insert still yields one row, so the
        // statement accepts every other column unset.
        r.setUpdateno(1);
        r.setCreatedy(new Date());
        r.setUpdatedy(new Date());
        r.setUpdatskn("1");
        r.setUpdatuid("1");
        dao.insert(r);
        assertEquals(1, count("H_GKZSYTBL"));
    }

    @Test
    public void hHkrrkDAO() {
        HHkrrkDAOImpl dao = new HHkrrkDAOImpl();
        HHkrrk r = new HHkrrk();
        r.setUpdateno(1);
        r.setCreatedy(new Date());
        r.setUpdatedy(new Date());
        r.setUpdatskn("1");
        r.setUpdatuid("1");
        dao.insert(r);
        assertEquals(1, count("H_HKRRKTBL"));
    }

    @Test
    public void hKkgmsDAO() {
        HKkgmsDAOImpl dao = new HKkgmsDAOImpl();
        HKkgms r = new HKkgms();
        r.setCyokkrcd("1");
        r.setCytanicd("1");
        r.setCyosynen(1);
        r.setCysykicd("1");
        r.setSettiCd("1");
        r.setSyozkcd1("1");
        r.setSyozkcd2("1");
        r.setSyozkcd3("1");
        r.setSyozkcd4("1");
        r.setSyozkcd5("1");
        r.setNygkstnd(1);
        r.setNyugknen(1);
        r.setNgksemkn("1");
        r.setGradeCd("1");
        r.setCyokmkcd("1");
        r.setCyouwkcd("1");
        // KIHONYEN is a BigDecimal. The filtered count below binds BigDecimal.TEN, the value 10,
        // set by the update.
        r.setKihonyen(BigDecimal.ONE);
        r.setUpdateno((short) 1);
        r.setCreatedy(new Date());
        r.setUpdatedy(new Date());
        r.setUpdatskn("1");
        r.setUpdatuid("1");
        dao.insert(r);
        assertEquals(1, count("H_KKGMSTBL"));
        r.setKihonyen(BigDecimal.TEN);
        assertEquals(1, dao.update(r));
        assertEquals(1, count("H_KKGMSTBL WHERE KIHONYEN = ?", BigDecimal.TEN));
        assertEquals(1, dao.delete(r));
        assertEquals(0, count("H_KKGMSTBL"));
    }

    @Test
    public void hKkngkDAO() {
        HKkngkDAOImpl dao = new HKkngkDAOImpl();
        HKkngk r = new HKkngk();
        r.setCyokkrcd("1");
        r.setCytanicd("1");
        r.setCyosynen(1);
        r.setCysykicd("1");
        r.setSettiCd("1");
        r.setSyozkcd1("1");
        r.setSyozkcd2("1");
        r.setSyozkcd3("1");
        r.setSyozkcd4("1");
        r.setSyozkcd5("1");
        r.setNygkstnd(1);
        r.setNyugknen(1);
        r.setNgksemkn("1");
        r.setGradeCd("1");
        r.setUpdateno((short) 1);
        r.setCreatedy(new Date());
        r.setUpdatedy(new Date());
        r.setUpdatskn("1");
        r.setUpdatuid("1");
        dao.insert(r);
        assertEquals(1, count("H_KKNGKTBL"));
        // Here only UPDATENO changes, from 1 to 2. The update still reports one row, and the count
        // filters on the short value 2.
        r.setUpdateno((short) 2);
        assertEquals(1, dao.update(r));
        assertEquals(1, count("H_KKNGKTBL WHERE UPDATENO = ?", (short) 2));
        // The delete runs with UPDATENO already at 2, the value now in the table, and removes the
        // row.
        assertEquals(1, dao.delete(r));
        assertEquals(0, count("H_KKNGKTBL"));
    }

    @Test
    public void hNyrenDAO() {
        HNyrenDAOImpl dao = new HNyrenDAOImpl();
        HNyren r = new HNyren();
        r.setCyokkrcd("1");
        r.setCyosynen(1);
        r.setCytanicd("1");
        r.setNyusedcd("1");
        r.setUpdateno((short) 1);
        r.setCreatedy(new Date());
        r.setUpdatedy(new Date());
        r.setUpdatskn("1");
        r.setUpdatuid("1");
        dao.insert(r);
        assertEquals(1, count("H_NYRENTBL"));
        // No update is run for this table; the inserted row is deleted directly.
        assertEquals(1, dao.delete(r));
        assertEquals(0, count("H_NYRENTBL"));
    }

    @Test
    public void hSykmkDAO() {
        HSykmkDAOImpl dao = new HSykmkDAOImpl();
        HSykmk r = new HSykmk();
        // SYRRK_ID is a long, so the value is given as 1L.
        r.setSyrrkId(1L);
        r.setCyokmkcd("1");
        r.setCyouwkcd("1");
        r.setCyokkrcd("1");
        r.setCyosynen(1);
        r.setCyosyukn("1");
        r.setCyptsbcd("1");
        r.setCysykicd("1");
        r.setCytanicd("1");
        r.setFrikaekn("1");
        r.setSyunoyen(1L);
        r.setTaisyId(1);
        r.setTaisyokn("1");
        r.setUpdateno(1);
        r.setCreatedy(new Date());
        r.setUpdatedy(new Date());
        r.setUpdatskn("1");
        r.setUpdatuid("1");
        dao.insert(r);
        assertEquals(1, count("H_SYKMKTBL"));
    }

    @Test
    public void hSyrrkDAO() {
        HSyrrkDAOImpl dao = new HSyrrkDAOImpl();
        HSyrrk r = new HSyrrk();
        r.setSyrrkId(1L);
        r.setCyokkrcd("1");
        r.setCyosyukn("1");
        r.setCyptsbcd("1");
        r.setCytanicd("1");
        r.setFriryucd("1");
        r.setGakkozcd("1");
        r.setInrrkId(1L);
        r.setNyukindy(new Date());
        r.setSyuerrkn("1");
        r.setSyunormk("1");
        r.setSyunoudy(new Date());
        r.setSyunoukn("1");
        r.setSyunoyen(1L);
        r.setTaisyId(1);
        r.setTaisyokn("1");
        r.setTourokdy(new Date());
        r.setYukreckn("1");
        r.setUpdateno(1);
        r.setCreatedy(new Date());
        r.setUpdatedy(new Date());
        r.setUpdatskn("1");
        r.setUpdatuid("1");
        dao.insert(r);
        assertEquals(1, count("H_SYRRKTBL"));
    }

    /** GknoCom: the reduction rows of a record, its receipt subjects, and the deletes of its rows. */
    @Test
    public void gknoComDAO() {
        // These seven values fill CYOKKRCD through CYORRKNO, so the H_CPTWTTBL and H_CYKMKTBL rows
        // below and the request built later all point at the same record.
        String rec = "'K1', 'T1', 2024, 'S1', '1', 10, 1";
        // The GN040 code P1 is the pattern that findReductionPatternList is expected to return
        // first.
        exec("INSERT INTO CODE_TBL (CODE_KN, CODE_NO, CDKAN_01, UPDATENO) VALUES ('GN040', 'P1', '1', 1)");
        // This links the record to pattern P1/O1. findHCptwt later reads O1 back from this row,
        // and deleteHCptwt removes it.
        exec("INSERT INTO H_CPTWTTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, CYPTSBCD, CYOPTNCD, UPDATENO) VALUES (" + rec + ", 'P1', 'O1', 1)");
        // The H_CYSZKTBL row holds year 2024, kind '1', target 10, SETTI_CD 'A', SYOZKCD1 to 5 '1'
        // to '5', NYGKSTND 1, NYUGKNEN 2024, NGKSEMKN '1' and GRADE_CD 'G'.
        exec("INSERT INTO H_CYSZKTBL (CYOSYNEN, TAISYOKN, TAISY_ID, SETTI_CD, SYOZKCD1, SYOZKCD2, SYOZKCD3, SYOZKCD4, SYOZKCD5, NYGKSTND, NYUGKNEN, NGKSEMKN, GRADE_CD, UPDATENO) VALUES (2024, '1', 10, 'A', '1', '2', '3', '4', '5', 1, 2024, '1', 'G', 1)");
        // The H_CPTKGTBL row repeats those H_CYSZKTBL settings together with pattern P1/O1 from
        // H_CPTWTTBL, and gives subject M1/U1 a ZOGENYEN of -1000.
        exec("INSERT INTO H_CPTKGTBL (CYOKKRCD, CYTANICD, CYSYKICD, SETTI_CD, SYOZKCD1, SYOZKCD2, SYOZKCD3, SYOZKCD4, SYOZKCD5, NYGKSTND, NYUGKNEN, NGKSEMKN, GRADE_CD, CYPTSBCD, CYOPTNCD, CYOKMKCD, CYOUWKCD, ZOGENYEN, UPDATENO) VALUES ('K1', 'T1', 'S1', 'A', '1', '2', '3', '4', '5', 1, 2024, '1', 'G', 'P1', 'O1', 'M1', 'U1', -1000, 1)");
        // This is the base charge row: CYOSYUKN '1', subject M1/U1 and CYOSYYEN 5000.
        exec("INSERT INTO H_CYKMKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, CYOSYUKN, CYPTSBCD, CYOKMKCD, CYOUWKCD, CYOSYYEN, UPDATENO) VALUES (" + rec + ", '1', '0', 'M1', 'U1', 5000, 1)");
        GknoComDAOImpl dao = new GknoComDAOImpl();
        CreateHCykmkGenmenbunRequest gnm = new CreateHCykmkGenmenbunRequest();
        gnm.setCyokkrcd("K1");
        gnm.setCytanicd("T1");
        gnm.setCyosynen(2024);
        gnm.setCysykicd("S1");
        gnm.setTaisyokn("1");
        gnm.setTaisyId(10);
        gnm.setCyorrkno(1);
        GNRequestUtil.setCreateHCykmkGenmenbunSQLParamKubun(gnm);
        // After this call H_CYKMKTBL holds two rows for the record: the base row and the one the
        // next assertion looks for.
        dao.createHCykmkGenmenbun(gnm);
        // The new row has CYOSYUKN '2', pattern P1, and the -1000 ZOGENYEN of the matching
        // H_CPTKGTBL row as its CYOSYYEN.
        assertEquals(1, count("H_CYKMKTBL WHERE CYOSYUKN = '2' AND CYPTSBCD = 'P1' AND CYOSYYEN = ?", -1000));
        InsertHSykmkRequest sykmk = new InsertHSykmkRequest();
        // The receipt request starts from gnm's values; SYRRK_ID 5 is the only value set on it
        // directly.
        PropertyUtil.copyProperty(sykmk, gnm);
        sykmk.setSyrrkId(5L);
        dao.insertHSykmk(sykmk);
        // SYUNOYEN 4000 is 5000 + (-1000), the sum of the base and reduction rows of this record
        // in H_CYKMKTBL. FRIKAEKN is '2'.
        assertEquals(1, count("H_SYKMKTBL WHERE SYRRK_ID = 5 AND FRIKAEKN = '2' AND SYUNOYEN = ?", 4000));
        CountGnmSykmkRequest gnmCount = new CountGnmSykmkRequest();
        PropertyUtil.copyProperty(gnmCount, gnm);
        // countGnmSykmk returns 0 even though a receipt-subject row for the record now exists.
        assertEquals(Integer.valueOf(0), dao.countGnmSykmk(gnmCount));
        // P1, the GN040 code inserted above, has to come first in the pattern list, read through
        // the code's comp_id.
        assertEquals("P1", dao.findReductionPatternList(new FindReductionPatternRequest()).get(0).getComp_id().getCodeNo());
        HCykmk cykmk = new HCykmk();
        PropertyUtil.copyProperty(cykmk, gnm);
        // CYOSYUKN '2' targets the reduction row. The base row with '1' remains, so the table
        // count afterwards is 1.
        cykmk.setCyosyukn("2");
        assertEquals(1, dao.deleteHCykmk(cykmk));
        assertEquals(1, count("H_CYKMKTBL"));
        HCptwt cptwt = new HCptwt();
        PropertyUtil.copyProperty(cptwt, gnm);
        // The pattern found for the record is O1, taken from the H_CPTWTTBL row inserted at the
        // start.
        assertEquals("O1", dao.findHCptwt(cptwt).get(0).getCyoptncd());
        assertEquals(1, dao.deleteHCptwt(cptwt));
        DeleteHCyszkNotExistHCyrrkRequest cyszk = new DeleteHCyszkNotExistHCyrrkRequest();
        cyszk.setCyosynen(2024);
        cyszk.setTaisyokn("1");
        // No H_CYRRKTBL row was inserted, and begin cleared that table. The delete for year 2024
        // and kind '1' reports one removed H_CYSZKTBL row.
        assertEquals(1, dao.deleteHCyszkNotExistHCyrrk(cyszk));
    }

    /**
     * The 徴収区分 combo (CyokkrComPanel) takes the year, the initial 期, the 所属 kind and the four 金額設定区分 of the
     * picked course from its CDKAN_02 to CDKAN_09: the list hands them over.
     */
    @Test
    public void cyokkrListCarriesTheCourseSettings() {
        // CODE_TBL is not among the tables that begin clears, so the course code is built with
        // TestIds.unique behind a Q instead of being fixed.
        String code = "Q" + com.belnonex.campus.TestIds.unique(0, 9000, 1);
        // CDKAN_03 is left unset. The assertion below reads CDKAN_02 and CDKAN_04 to CDKAN_09 and
        // expects the values inserted here, in that order.
        exec("INSERT INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_R, CDKAN_01, CDKAN_02, CDKAN_04, CDKAN_05, CDKAN_06, CDKAN_07,"
            + " CDKAN_08, CDKAN_09, SORT_NO, UPDATENO) VALUES ('GN010', '" + code + "', 'コースQ', '1', '2024', 'S1', '2', '1', '2',"
            + " '1', '2', 1, 1)");
        // Kind CYOKR ties this code to role RQ. The request's role list holds RQ, which is how
        // findCyokkrListByYwkgn reaches the course.
        exec("INSERT INTO H_YWKGNTBL (CODSBTKN, CODE_CD, YAKUWACD, OPERATKN, UPDATENO) VALUES ('CYOKR', '" + code + "', 'RQ', '1', 1)");
        FindCyokkrListRequest request = new FindCyokkrListRequest();
        request.setKinounam("GknoKkgu");
        request.setYakuwacdList(Arrays.asList("RQ"));
        // The first row is taken as this course; the code check on the next line confirms that it
        // is.
        com.belnonex.campus.domain.Code course = new GknoComDAOImpl().findCyokkrListByYwkgn(request).get(0);
        assertEquals(code, course.getComp_id().getCodeNo());
        // The seven getters must return "2024", "S1", "2", "1", "2", "1", "2", the same values
        // inserted into CDKAN_02 and CDKAN_04 to CDKAN_09.
        assertEquals(Arrays.asList("2024", "S1", "2", "1", "2", "1", "2"), Arrays.asList(course.getCdkan02(),
            course.getCdkan04(), course.getCdkan05(), course.getCdkan06(), course.getCdkan07(), course.getCdkan08(),
            course.getCdkan09()));
    }

    /** GknoCom reads: the course codes a role may use, the dormitories, and a target's charges and receipts. */
    @Test
    public void gknoComReads() {
        // Courses C1 and C2 both exist, but only C2 is tied to role R1 in H_YWKGNTBL below.
        exec("INSERT INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_R, CDKAN_01, SORT_NO, UPDATENO) VALUES ('GN010', 'C1', 'コース1', '1', 1, 1)");
        exec("INSERT INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_R, CDKAN_01, SORT_NO, UPDATENO) VALUES ('GN010', 'C2', 'コース2', '1', 2, 1)");
        exec("INSERT INTO H_YWKGNTBL (CODSBTKN, CODE_CD, YAKUWACD, OPERATKN, UPDATENO) VALUES ('CYOKR', 'C2', 'R1', '1', 1)");
        exec("INSERT INTO RYOUTBL (RYOU_CD, RYONAM_R, SORT_NO, UPDATENO) VALUES ('R1', '第一寮', 1, 1)");
        // This is the charge record of course C2, term T1, year 2024, kind '1', target 10. The
        // later requests all name this record.
        exec("INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, UPDATENO) VALUES ('C2', 'T1', 2024, 'S1', '1', 10, 1, 1)");
        // The target is charged 5000 on subject M1/U1, whose name 授業料 comes from the H_CYUWKTBL
        // row on the next line.
        exec("INSERT INTO H_CYKMKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, CYOSYUKN, CYPTSBCD, CYOKMKCD, CYOUWKCD, CYOSYYEN, UPDATENO) VALUES ('C2', 'T1', 2024, 'S1', '1', 10, 1, '2', 'P0', 'M1', 'U1', 5000, 1)");
        exec("INSERT INTO H_CYUWKTBL (CYOKMKCD, CYOUWKCD, CUWNAM_R, UPDATENO) VALUES ('M1', 'U1', '授業料', 1)");
        exec("INSERT INTO H_GKKOZTBL (GAKKOZCD, KOZNAM_R, UPDATENO) VALUES ('G1', '本校口座', 1)");
        // One receipt of 2000 into account G1, with NYUKINDY 2024-04-10 and the later SYUNOUDY
        // 2024-04-12.
        exec("INSERT INTO H_SYRRKTBL (SYRRK_ID, CYOKKRCD, CYTANICD, CYPTSBCD, TAISYOKN, TAISY_ID, GAKKOZCD, NYUKINDY, SYUNOUDY, SYUNOYEN, SYUERRKN, YUKRECKN, UPDATENO) VALUES (1, 'C2', 'T1', 'P0', '1', 10, 'G1', DATE '2024-04-10', DATE '2024-04-12', 2000, '00', '0', 1)");
        // The receipt's subject row puts the 2000 under M1/U1, the same subject as the 5000
        // charge.
        exec("INSERT INTO H_SYKMKTBL (SYRRK_ID, CYOKMKCD, CYOUWKCD, CYOKKRCD, CYOSYNEN, CYOSYUKN, CYPTSBCD, CYSYKICD, CYTANICD, FRIKAEKN, SYUNOYEN, TAISY_ID, TAISYOKN, UPDATENO) VALUES (1, 'M1', 'U1', 'C2', 2024, '2', 'P0', 'S1', 'T1', '2', 2000, 10, '1', 1)");
        GknoComDAOImpl dao = new GknoComDAOImpl();
        FindCyokkrListRequest cyokkr = new FindCyokkrListRequest();
        cyokkr.setTaisyokn("1");
        cyokkr.setKinounam("GknoFrku");
        cyokkr.setYakuwacdList(Arrays.asList("R1"));
        // Role R1 yields C2, the only course tied to it here. The same request with R9 then yields
        // no rows.
        assertEquals("C2", dao.findCyokkrListByYwkgn(cyokkr).get(0).getComp_id().getCodeNo());
        cyokkr.setYakuwacdList(Arrays.asList("R9"));
        assertEquals(0, dao.findCyokkrListByYwkgn(cyokkr).size());
        // other tests may leave dormitories of their own: look for this one
        String ryonamR = null;
        for (com.belnonex.campus.domain.Ryou ryou : dao.findRyouList()) {
            if ("R1".equals(ryou.getRyouCd())) {
                ryonamR = ryou.getRyonamR();
            }
        }
        assertEquals("第一寮", ryonamR);
        FindKamokuFrikaeInfoRequest frikae = new FindKamokuFrikaeInfoRequest();
        frikae.setCyokkrcd("C2");
        frikae.setCytanicd("T1");
        frikae.setTaisyokn("1");
        frikae.setTaisyId(10);
        frikae.setCyptsbcd("P0");
        List<FindKamokuFrikaeInfoResponse> frikaeList = dao.findKamokuFrikaeInfoList(frikae);
        assertEquals("授業料", frikaeList.get(0).getCuwnamR());
        // 3000 is the 5000 charged less the 2000 received on M1/U1. compareTo ignores the
        // BigDecimal scale, which equals would also compare.
        assertEquals(0, new BigDecimal(3000).compareTo(frikaeList.get(0).getMinouyen()));
        FindMaxNyukindySyunoudyRequest max = new FindMaxNyukindySyunoudyRequest();
        // The request starts from frikae's C2, T1, kind '1', target 10 and pattern P0.
        PropertyUtil.copyProperty(max, frikae);
        // Comparing getTime compares only the instant, whatever Date subclass is returned.
        // NYUKINDY 2024-04-10 is expected, not the later SYUNOUDY.
        assertEquals(java.sql.Date.valueOf("2024-04-10").getTime(), dao.findMaxNyukindySyunoudy(max).getNyukindy().getTime());
        FindMaxSyrrkInfoRequest syrrk = new FindMaxSyrrkInfoRequest();
        PropertyUtil.copyProperty(syrrk, frikae);
        // Year and period are added to the copied values here, which the H_CYRRKTBL record also
        // carries.
        syrrk.setCyosynen(2024);
        syrrk.setCysykicd("S1");
        // The account name comes from H_GKKOZTBL through the receipt's GAKKOZCD G1.
        assertEquals("本校口座", dao.findMaxSyrrkInfo(syrrk).getKoznamR());
        FindSyrrkRequest list = new FindSyrrkRequest();
        PropertyUtil.copyProperty(list, frikae);
        // The receipt list for the target holds the 2000 receipt inserted above.
        assertEquals(Long.valueOf(2000), dao.findSyrrkList(list).get(0).getSyunoyen());
    }

    /** GknoCom target search as the charge screens run it, and the target's charges against what was received. */
    @Test
    public void gknoComTaisyo() {
        // Person and GAKSE row share id 9001 and number G9001. Every row that follows uses
        // TAISY_ID 9001 or course C9/T9 to tie it to this target.
        exec("INSERT INTO KOJINTBL (KOJIN_ID, SHIMEI_C, SHIMEI_K, UPDATENO) VALUES (9001, '学生太郎', 'ガクセイタロウ', 1)");
        exec("INSERT INTO GAKSETBL (GAKSE_ID, GAKSEKNO, KOJIN_ID, ZAISEKKN) VALUES (9001, 'G9001', 9001, '1')");
        exec("INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, UPDATENO) VALUES ('C9', 'T9', 2024, 'S9', '1', 9001, 1, 1)");
        exec("INSERT INTO H_CYSZKTBL (CYOSYNEN, TAISYOKN, TAISY_ID, SETTI_CD, SYOZKCD1, GRADE_CD, UPDATENO) VALUES (2024, '1', 9001, 'A', '1', '2', 1)");
        exec("INSERT INTO H_CYTNITBL (CYOKKRCD, CYTANICD, CYTNAM_R, UPDATENO) VALUES ('C9', 'T9', '前期', 1)");
        // Target 9001 is charged 5000, and the H_SYKMKTBL row below records 2000 received on the
        // same subject.
        exec("INSERT INTO H_CYKMKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, CYOSYUKN, CYPTSBCD, CYOKMKCD, CYOUWKCD, CYOSYYEN, UPDATENO) VALUES ('C9', 'T9', 2024, 'S9', '1', 9001, 1, '1', 'P0', 'M1', 'U1', 5000, 1)");
        exec("INSERT INTO H_SYKMKTBL (SYRRK_ID, CYOKMKCD, CYOUWKCD, CYOKKRCD, CYOSYNEN, CYOSYUKN, CYPTSBCD, CYSYKICD, CYTANICD, FRIKAEKN, SYUNOYEN, TAISY_ID, TAISYOKN, UPDATENO) VALUES (9001, 'M1', 'U1', 'C9', 2024, '1', 'P0', 'S9', 'T9', '2', 2000, 9001, '1', 1)");
        GknoComDAOImpl dao = new GknoComDAOImpl();
        FindTaisyoInfoRequest request = new FindTaisyoInfoRequest();
        request.setTaisyokn("1");
        request.setCyokkrcd("C9");
        request.setCyosynen(2024);
        // Only the prefix G90 is given, yet the search below still finds G9001.
        request.setTaisyono("G90");
        request.setNonyjkkn(KubunGakno.NNYJKYKN_MINOU.getValue());
        GNRequestUtil.setCyptsbConSQLParamKubun(request);
        GNRequestUtil.setBnoenoConSQLParamKubun(request);
        GNRequestUtil.setNounyuConSQLParamKubun(request);
        GNRequestUtil.setGradeInfoConSQLParamKubun(request);
        GNRequestUtil.setKengenGakseGroupSQLParamKubun(request);
        HJRequestUtil.setParamSingi(request);
        // The search runs with the request as completed by the utility calls above.
        List<FindTaisyoInfoResponse> list = dao.findTaisyoInfoList(request);
        assertEquals(1, list.size());
        assertEquals("G9001", list.get(0).getTaisyono());
        assertEquals("学生太郎", list.get(0).getShimeiC());
        // 前期 is the CYTNAM_R of term T9 from H_CYTNITBL.
        assertEquals("前期", list.get(0).getCytnamR());
        assertEquals(Integer.valueOf(9001), list.get(0).getTaisyId());
        // The same request, with only the two 納入 fields changed, finds no rows for this target,
        // whose 2000 received is below its 5000 charge.
        request.setNonyjkkn(KubunGakno.NNYJKYKN_NONYU.getValue());
        request.setNonysykn(KubunGakno.NNYSYSKN_KNNOU.getValue());
        assertEquals(0, dao.findTaisyoInfoList(request).size());
        FindSyunoHTaisyRequest taisy = new FindSyunoHTaisyRequest();
        taisy.setTaisyokn("1");
        // Here the full number G9001 is given, and the kana name comes back from KOJINTBL.
        taisy.setTaisyono("G9001");
        taisy.setCyosynen(2024);
        assertEquals("ガクセイタロウ", dao.findSyunoHTaisy(taisy).getShimeiK());
        FindSyunoRequest syuno = new FindSyunoRequest();
        syuno.setCyokkrcd("C9");
        syuno.setCytanicd("T9");
        syuno.setTaisyokn("1");
        syuno.setTaisyId(9001);
        // One row carries both the 5000 charged from H_CYKMKTBL and the 2000 received from
        // H_SYKMKTBL.
        FindSyunoResponse row = dao.findSyunoList(syuno).get(0);
        assertEquals(Long.valueOf(5000), row.getCyosyyen());
        assertEquals(Long.valueOf(2000), row.getSyunoyen());
        com.belnonex.campus.domain.gakno.common.bean.FindCyosyHTaisyRequest cyosy = new com.belnonex.campus.domain.gakno.common.bean.FindCyosyHTaisyRequest();
        // The request starts from taisy's kind '1', number G9001 and year 2024.
        PropertyUtil.copyProperty(cyosy, taisy);
        assertEquals(Integer.valueOf(9001), dao.findCyosyHTaisy(cyosy).getTaisyId());
        com.belnonex.campus.domain.gakno.common.bean.FindHCykmkHSykmkRequest kmk = new com.belnonex.campus.domain.gakno.common.bean.FindHCykmkHSykmkRequest();
        PropertyUtil.copyProperty(kmk, syuno);
        // The 2000 received comes back as a BigDecimal and is compared with compareTo, so its
        // scale does not matter.
        assertEquals(0, new BigDecimal(2000).compareTo(dao.findHCykmkHSykmkList(kmk).get(0).getSyunoyen()));
        com.belnonex.campus.domain.gakno.common.bean.FindHCyuwkInfoRequest uwk = new com.belnonex.campus.domain.gakno.common.bean.FindHCyuwkInfoRequest();
        PropertyUtil.copyProperty(uwk, syuno);
        // The 5000 charge is read from the first nested period row of the first subject result.
        assertEquals(0, new BigDecimal(5000).compareTo(dao.findHCyuwkInfo(uwk).get(0).getFindHCyuwkInfoCysykiResponseList().get(0).getCyosyyen()));
    }
}
