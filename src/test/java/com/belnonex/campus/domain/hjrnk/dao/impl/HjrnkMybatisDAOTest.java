/*
 * Exercises one DAO per table: each table test fills an entity with placeholder values (mostly
 * "1", and the current date for both timestamps), inserts it and checks its table's row count, and
 * most then change one column, update and delete, checking the count after each step. Counts go
 * through the support class's count helper, which takes a table name, optionally followed by a
 * WHERE clause and its bind values. The last two tests seed CODE_TBL, H_KYWKGTBL and H_KRDNMTBL
 * with raw SQL through exec and read them back through HjrnComDAOImpl's query methods.
 */
package com.belnonex.campus.domain.hjrnk.dao.impl;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.MybatisDAOTestSupport;
import com.belnonex.campus.domain.entity.HGnshn;
import com.belnonex.campus.domain.entity.HKdmht;
import com.belnonex.campus.domain.entity.HKdnph;
import com.belnonex.campus.domain.entity.HKdpmh;
import com.belnonex.campus.domain.entity.HKmkbm;
import com.belnonex.campus.domain.entity.HKmkkz;
import com.belnonex.campus.domain.entity.HKmksn;
import com.belnonex.campus.domain.entity.HKrdnm;
import com.belnonex.campus.domain.entity.HKrdnp;
import com.belnonex.campus.domain.entity.HKrskn;
import com.belnonex.campus.domain.entity.HKzshn;
import com.belnonex.campus.domain.entity.HSwhts;
import com.belnonex.campus.domain.entity.HSwkhn;
import com.belnonex.campus.domain.entity.HSwksj;
import com.belnonex.campus.domain.entity.HSwktk;
import com.belnonex.campus.domain.entity.HYskkz;
import com.belnonex.campus.domain.hjrnk.common.bean.FindSwkptnListRequest;
import com.belnonex.campus.domain.hjrnk.common.dao.impl.HjrnComDAOImpl;

import java.util.Arrays;
import java.util.Date;

import org.junit.Test;

/**
 * Runs the MyBatis statements of the 038_hjrnk DAOs on the in-memory schema: insert, update and delete
 * of a row as the domain services call them, each test in its own transaction that is rolled back.
 */
public class HjrnkMybatisDAOTest extends MybatisDAOTestSupport {

    @Test
    public void hGnshnDAO() {
        HGnshnDAOImpl dao = new HGnshnDAOImpl();
        HGnshn r = new HGnshn();
        r.setUpdateno(1);
        r.setCreatedy(new Date());
        r.setUpdatedy(new Date());
        r.setUpdatskn("1");
        r.setUpdatuid("1");
        // The entity sets no column but the audit ones, so after the insert the row is found again
        // by the rowid read back from the table, and that value goes on the entity for the delete.
        dao.insert(r);
        // A count with no WHERE clause covers the whole table, so this expects the table to hold
        // no other row when the test starts.
        assertEquals(1, count("H_GNSHNTBL"));
        r.setRowid(rowid("H_GNSHNTBL"));
        // Delete returns the number of rows it removed; 1 means the entity's key matched exactly
        // the inserted row.
        assertEquals(1, dao.delete(r));
        assertEquals(0, count("H_GNSHNTBL"));
    }

    @Test
    public void hKdmhtDAO() {
        HKdmhtDAOImpl dao = new HKdmhtDAOImpl();
        HKdmht r = new HKdmht();
        r.setKaisyocd("1");
        r.setKdnphncd("1");
        r.setKdpswkkn("1");
        r.setTaisykkn("1");
        r.setTekiyokn("1");
        r.setTkykmkkn("1");
        r.setTkykmkno(1);
        r.setUpdateno(1);
        r.setCreatedy(new Date());
        r.setUpdatedy(new Date());
        r.setUpdatskn("1");
        r.setUpdatuid("1");
        // Only the insert is exercised for this table; the count alone proves it went through.
        dao.insert(r);
        assertEquals(1, count("H_KDMHTTBL"));
    }

    @Test
    public void hKdnphDAO() {
        HKdnphDAOImpl dao = new HKdnphDAOImpl();
        HKdnph r = new HKdnph();
        r.setKaisyocd("1");
        r.setKdnphncd("1");
        r.setKdnphnC("1");
        r.setKdnphnR("1");
        r.setKdnphnK("1");
        r.setKdnphnE("1");
        r.setShtsinkn("1");
        r.setKaribflg("1");
        r.setDnpsbtcd("1");
        r.setDnpjyokn("1");
        r.setDnpbricd("1");
        r.setShtanicd("1");
        r.setSwkkskkn("1");
        r.setUpdateno(1);
        r.setCreatedy(new Date());
        r.setUpdatedy(new Date());
        r.setUpdatskn("1");
        r.setUpdatuid("1");
        dao.insert(r);
        // The WHERE clause narrows the count to the row with company code "1", so other rows in
        // the table do not change the result.
        assertEquals(1, count("H_KDNPHTBL WHERE KAISYOCD = ?", "1"));
        // Only a non-key column changes, so the update still finds the row by the values set
        // above, and the count on KDNPHN_C = '2' proves the new value was written.
        r.setKdnphnC("2");
        assertEquals(1, dao.update(r));
        assertEquals(1, count("H_KDNPHTBL WHERE KDNPHN_C = ?", "2"));
        // The delete uses the same entity, now carrying "2", and removes the row found by the same
        // values.
        assertEquals(1, dao.delete(r));
        assertEquals(0, count("H_KDNPHTBL WHERE KAISYOCD = ?", "1"));
    }

    @Test
    public void hKdpmhDAO() {
        HKdpmhDAOImpl dao = new HKdpmhDAOImpl();
        HKdpmh r = new HKdpmh();
        r.setKaisyocd("1");
        r.setKdnphncd("1");
        r.setKdpswkkn("1");
        r.setTaisykkn("1");
        r.setUnkamkcd("1");
        r.setBumoncd("1");
        r.setUpdateno(1);
        r.setCreatedy(new Date());
        r.setUpdatedy(new Date());
        r.setUpdatskn("1");
        r.setUpdatuid("1");
        dao.insert(r);
        assertEquals(1, count("H_KDPMHTBL"));
        // UNKAMKCD is changed before the update; the filtered count on '2' shows it reached the
        // table.
        r.setUnkamkcd("2");
        assertEquals(1, dao.update(r));
        assertEquals(1, count("H_KDPMHTBL WHERE UNKAMKCD = ?", "2"));
        assertEquals(1, dao.delete(r));
        assertEquals(0, count("H_KDPMHTBL"));
    }

    @Test
    public void hKmkbmDAO() {
        HKmkbmDAOImpl dao = new HKmkbmDAOImpl();
        HKmkbm r = new HKmkbm();
        r.setKaisyocd("1");
        r.setKsnsyocd("1");
        r.setBukeiCd("1");
        r.setSyokeicd("1");
        r.setDaikmkcd("1");
        r.setCyukmkcd("1");
        r.setSyokmkcd("1");
        r.setUtiwk1cd("1");
        r.setUtiwk2cd("1");
        r.setUtiwk3cd("1");
        r.setBumoncd("1");
        r.setUpdateno(1);
        r.setCreatedy(new Date());
        r.setUpdatedy(new Date());
        r.setUpdatskn("1");
        r.setUpdatuid("1");
        dao.insert(r);
        assertEquals(1, count("H_KMKBMTBL"));
        assertEquals(1, dao.delete(r));
        assertEquals(0, count("H_KMKBMTBL"));
    }

    @Test
    public void hKmkkzDAO() {
        HKmkkzDAOImpl dao = new HKmkkzDAOImpl();
        HKmkkz r = new HKmkkz();
        r.setUpdateno(1);
        r.setCreatedy(new Date());
        r.setUpdatedy(new Date());
        r.setUpdatskn("1");
        r.setUpdatuid("1");
        dao.insert(r);
        assertEquals(1, count("H_KMKKZTBL"));
        // The rowid is read back because no key column is set, and UPDATENO is raised to 2 so the
        // update has a visible effect.
        r.setRowid(rowid("H_KMKKZTBL"));
        r.setUpdateno(2);
        assertEquals(1, dao.update(r));
        // The bind value here is the integer 2, matching UPDATENO as a number column.
        assertEquals(1, count("H_KMKKZTBL WHERE UPDATENO = ?", 2));
        // The rowid is read again before the delete; the update changed a column of the same row,
        // so the delete should still find one row.
        r.setRowid(rowid("H_KMKKZTBL"));
        assertEquals(1, dao.delete(r));
        assertEquals(0, count("H_KMKKZTBL"));
    }

    @Test
    public void hKmksnDAO() {
        HKmksnDAOImpl dao = new HKmksnDAOImpl();
        HKmksn r = new HKmksn();
        // SISANID is the only column set besides the audit ones, so delete finds the row through
        // it.
        r.setSisanId(1L);
        r.setUpdateno(1);
        r.setCreatedy(new Date());
        r.setUpdatedy(new Date());
        r.setUpdatskn("1");
        r.setUpdatuid("1");
        dao.insert(r);
        assertEquals(1, count("H_KMKSNTBL"));
        assertEquals(1, dao.delete(r));
        assertEquals(0, count("H_KMKSNTBL"));
    }

    @Test
    public void hKrdnmDAO() {
        HKrdnmDAOImpl dao = new HKrdnmDAOImpl();
        HKrdnm r = new HKrdnm();
        // SINSEIID 1 is the only non-audit value, so the update and delete both locate the row
        // through it.
        r.setSinseiid(1);
        r.setUpdateno(1);
        r.setCreatedy(new Date());
        r.setUpdatedy(new Date());
        r.setUpdatskn("1");
        r.setUpdatuid("1");
        dao.insert(r);
        assertEquals(1, count("H_KRDNMTBL"));
        // UPDATENO goes from 1 to 2; the filtered count with the integer 2 proves the update wrote
        // it.
        r.setUpdateno(2);
        assertEquals(1, dao.update(r));
        assertEquals(1, count("H_KRDNMTBL WHERE UPDATENO = ?", 2));
        assertEquals(1, dao.delete(r));
        assertEquals(0, count("H_KRDNMTBL"));
    }

    @Test
    public void hKrdnpDAO() {
        // Emptying the table first makes the whole-table count of 1 refer to this insert alone.
        clear("H_KRDNPTBL");
        HKrdnpDAOImpl dao = new HKrdnpDAOImpl();
        HKrdnp r = new HKrdnp();
        r.setSinseiid(1);
        r.setDenpyono("1");
        r.setDnpjyokn("1");
        r.setDnpsbtcd("1");
        r.setDnptekyo("1");
        r.setErrorflg("1");
        r.setKaikenen(1);
        r.setKaisyocd("1");
        r.setShtanicd("1");
        r.setSkmnthkn(1);
        r.setDenpyody(new Date());
        r.setDnpbricd("1");
        r.setUpdateno(1);
        r.setCreatedy(new Date());
        r.setUpdatedy(new Date());
        r.setUpdatskn("1");
        r.setUpdatuid("1");
        dao.insert(r);
        assertEquals(1, count("H_KRDNPTBL"));
        // DENPYONO changes from "1" to "2"; the test ends after the update, checking the new value
        // by a filtered count.
        r.setDenpyono("2");
        assertEquals(1, dao.update(r));
        assertEquals(1, count("H_KRDNPTBL WHERE DENPYONO = ?", "2"));
    }

    @Test
    public void hKrsknDAO() {
        HKrsknDAOImpl dao = new HKrsknDAOImpl();
        HKrskn r = new HKrskn();
        r.setUpdateno(1);
        r.setCreatedy(new Date());
        r.setUpdatedy(new Date());
        r.setUpdatskn("1");
        r.setUpdatuid("1");
        dao.insert(r);
        // Like H_KDMHTTBL, only the insert is checked, and the count is over the whole table.
        assertEquals(1, count("H_KRSKNTBL"));
    }

    @Test
    public void hKzshnDAO() {
        HKzshnDAOImpl dao = new HKzshnDAOImpl();
        HKzshn r = new HKzshn();
        r.setGakkozcd("1");
        r.setSsnkmkkn("1");
        r.setSsnsricd("1");
        r.setUpdateno(1);
        r.setCreatedy(new Date());
        r.setUpdatedy(new Date());
        r.setUpdatskn("1");
        r.setUpdatuid("1");
        dao.insert(r);
        assertEquals(1, count("H_KZSHNTBL"));
        assertEquals(1, dao.delete(r));
        assertEquals(0, count("H_KZSHNTBL"));
    }

    @Test
    public void hSwhtsDAO() {
        HSwhtsDAOImpl dao = new HSwhtsDAOImpl();
        HSwhts r = new HSwhts();
        r.setSwhnptcd("1");
        r.setSwhntskn("1");
        r.setSwtskmkn("1");
        r.setUpdateno(1);
        r.setCreatedy(new Date());
        r.setUpdatedy(new Date());
        r.setUpdatskn("1");
        r.setUpdatuid("1");
        dao.insert(r);
        assertEquals(1, count("H_SWHTSTBL"));
    }

    @Test
    public void hSwkhnDAO() {
        HSwkhnDAOImpl dao = new HSwkhnDAOImpl();
        HSwkhn r = new HSwkhn();
        r.setSwhnptcd("1");
        r.setSwhntskn("1");
        r.setSyrnenkn("1");
        r.setUpdateno(1);
        r.setCreatedy(new Date());
        r.setUpdatedy(new Date());
        r.setUpdatskn("1");
        r.setUpdatuid("1");
        dao.insert(r);
        assertEquals(1, count("H_SWKHNTBL"));
        // SYRNENKN changes to "2" while the other set columns stay as inserted, so update and
        // delete address the same row.
        r.setSyrnenkn("2");
        assertEquals(1, dao.update(r));
        assertEquals(1, count("H_SWKHNTBL WHERE SYRNENKN = ?", "2"));
        assertEquals(1, dao.delete(r));
        assertEquals(0, count("H_SWKHNTBL"));
    }

    @Test
    public void hSwksjDAO() {
        HSwksjDAOImpl dao = new HSwksjDAOImpl();
        HSwksj r = new HSwksj();
        r.setSwhnptcd("1");
        r.setDnpctlkn("1");
        r.setSwtskmno(1);
        r.setSwtskmkn("1");
        r.setUpdateno(1);
        r.setCreatedy(new Date());
        r.setUpdatedy(new Date());
        r.setUpdatskn("1");
        r.setUpdatuid("1");
        dao.insert(r);
        assertEquals(1, count("H_SWKSJTBL"));
    }

    @Test
    public void hSwktkDAO() {
        HSwktkDAOImpl dao = new HSwktkDAOImpl();
        HSwktk r = new HSwktk();
        r.setSwhnptcd("1");
        r.setSwtskmcd("1");
        r.setUpdateno(1);
        r.setCreatedy(new Date());
        r.setUpdatedy(new Date());
        r.setUpdatskn("1");
        r.setUpdatuid("1");
        dao.insert(r);
        assertEquals(1, count("H_SWKTKTBL"));
        assertEquals(1, dao.delete(r));
        assertEquals(0, count("H_SWKTKTBL"));
    }

    @Test
    public void hYskkzDAO() {
        // The table is emptied first, because every count in this test is over the whole table.
        clear("H_YSKKZTBL");
        HYskkzDAOImpl dao = new HYskkzDAOImpl();
        HYskkz r = new HYskkz();
        r.setSsnsricd("1");
        r.setKaisyocd("1");
        r.setUnkamkcd("1");
        r.setSykitskn("1");
        r.setUpdateno(1);
        r.setCreatedy(new Date());
        r.setUpdatedy(new Date());
        r.setUpdatskn("1");
        r.setUpdatuid("1");
        dao.insert(r);
        assertEquals(1, count("H_YSKKZTBL"));
        // SYKITSKN goes to "2"; the filtered count confirms the update, and the final count of 0
        // the delete.
        r.setSykitskn("2");
        assertEquals(1, dao.update(r));
        assertEquals(1, count("H_YSKKZTBL WHERE SYKITSKN = ?", "2"));
        assertEquals(1, dao.delete(r));
        assertEquals(0, count("H_YSKKZTBL"));
    }

    /** HjrnCom: the journal patterns of a system, limited to a company one of the user's roles holds. */
    @Test
    public void hjrnComReads() {
        // The two CODE_TBL rows of kind HR110 differ in CODE_NO, CDKAN_01 and SORT_NO; asking for
        // system S1 below expects only P1, whose CDKAN_01 is S1.
        exec("INSERT INTO CODE_TBL (CODE_KN, CODE_NO, CDKAN_01, HYOUJIKN, SORT_NO, UPDATENO) VALUES ('HR110', 'P1', 'S1', '1', 1, 1)");
        exec("INSERT INTO CODE_TBL (CODE_KN, CODE_NO, CDKAN_01, HYOUJIKN, SORT_NO, UPDATENO) VALUES ('HR110', 'P2', 'S2', '1', 2, 1)");
        // Role R1 gets a row on company K1 with code kind YSNTK; the request's role list decides
        // whether this row applies.
        exec("INSERT INTO H_KYWKGTBL (KAISYOCD, YAKUWACD, CODSBTKN, CODE_CD, OPERATKN, UPDATENO) VALUES ('K1', 'R1', 'YSNTK', 'Y1', '1', 1)");
        HjrnComDAOImpl dao = new HjrnComDAOImpl();
        FindSwkptnListRequest req = new FindSwkptnListRequest();
        req.setSystemkn("S1");
        req.setKaisyocd("K1");
        req.setKgskn("1");
        req.setKinounam("HjrnShnu");
        req.setYakuwacdList(Arrays.asList("R1"));
        // get(0) throws on an empty list, so this also requires at least one pattern for role R1.
        assertEquals("P1", dao.findSwkptnList(req).get(0).getComp_id().getCodeNo());
        // R9 holds no H_KYWKGTBL row, so the role condition drops P1 and the list is empty.
        req.setYakuwacdList(Arrays.asList("R9"));
        assertEquals(0, dao.findSwkptnList(req).size());
    }

    /** HjrnCom: the detail rows of an application, as its table maps them. */
    @Test
    public void hjrnComKrdnm() {
        // Only SINSEIID and UPDATENO are set; the request below looks the row up by that SINSEIID,
        // 9034.
        exec("INSERT INTO H_KRDNMTBL (SINSEIID, UPDATENO) VALUES (9034, 3)");
        com.belnonex.campus.domain.hjrnk.common.bean.FindKrdnmListRequest request = new com.belnonex.campus.domain.hjrnk.common.bean.FindKrdnmListRequest();
        request.setSinseiid(9034);
        java.util.List<com.belnonex.campus.domain.hjrnk.common.bean.FindKrdnmListResponse> list = new HjrnComDAOImpl().findKrdnmList(request);
        assertEquals(1, list.size());
        // UPDATENO 3 comes back as an Integer, so the result mapping carries that column.
        assertEquals(Integer.valueOf(3), list.get(0).getUpdateno());
    }
}
