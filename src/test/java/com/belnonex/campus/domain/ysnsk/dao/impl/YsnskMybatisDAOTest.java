/*
 * Drives the ysnsk DAO implementations statement by statement, using helpers from
 * MybatisDAOTestSupport. clear runs before tests that count every row of a table or read its next
 * id. count takes a table name with an optional WHERE clause. rowid returns the row id of the row
 * a WHERE clause picks. Each test builds rows with fill so every simple column starts at 1,
 * changes one key column to make a second row, and checks that update, find and delete touch
 * exactly the rows expected. Several assertions rely on each update raising the stored UPDATENO by
 * one and on the DAOs writing 'test' as UPDATUID over the bean's value.
 */
package com.belnonex.campus.domain.ysnsk.dao.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.domain.MybatisDAOTestSupport;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.*;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Date;

import org.junit.Test;

/**
 * Runs the MyBatis statements of the 080_ysnsk DAOs on the in-memory schema: rows inserted, read back,
 * updated and deleted as the DAOs' callers do, each test in its own transaction that is rolled back.
 */
public class YsnskMybatisDAOTest extends MybatisDAOTestSupport {

    /**
     * Fixed instant given to every Date setter by fill, so filled rows differ only in the columns
     * a test changes.
     */
    private static final Date DAY = new Date(1585666800000L);

    /** Sets every simple property of a bean to 1 ("1", 1, DAY), so each test changes only what it checks. */
    private static <T> T fill(T bean) {
        // Walks every public one-argument setter, inherited ones included, and passes 1 in the
        // setter's boxed type, "1" for String or DAY for Date; setters taking a primitive or any
        // other type get null here and are skipped, so those properties keep their defaults.
        try {
            for (Method m : bean.getClass().getMethods()) {
                if (!m.getName().startsWith("set") || m.getParameterTypes().length != 1) {
                    continue;
                }
                Class<?> t = m.getParameterTypes()[0];
                Object v = t == String.class ? "1" : t == Integer.class ? Integer.valueOf(1) : t == Long.class ? Long.valueOf(1)
                    : t == Short.class ? Short.valueOf((short) 1) : t == BigDecimal.class ? BigDecimal.ONE : t == Date.class ? DAY : null;
                if (v != null) {
                    m.invoke(bean, v);
                }
            }
            return bean;
        } catch (Exception e) {
            // Reflection failures, such as a setter that throws, are rethrown unchecked, so the
            // test fails at the fill call.
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void hBpnmeDAO() {
        // Two lines of request 1, numbered 1 and 2; findList with a null line number returns both,
        // and with a number only that line.
        clear("H_BPNMETBL");
        HBpnmeDAOImpl dao = new HBpnmeDAOImpl();
        HBpnme r = fill(new HBpnme());
        dao.insert(r);
        HBpnme r2 = fill(new HBpnme());
        r2.setMeisaino(2);
        dao.insert(r2);
        assertEquals(2, dao.findList(1, null).size());
        assertEquals(Integer.valueOf(2), dao.findList(1, (short) 2).get(0).getMeisaino());
        r.setRemark("2");
        assertEquals(1, dao.update(r));
        // updateSelective writes only the properties set on s, so the remark stored by update
        // survives while the URL changes.
        HBpnme s = new HBpnme();
        s.setSinseiid(1);
        s.setMeisaino(1);
        s.setUrl("u");
        assertEquals(1, dao.updateSelective(s));
        HBpnme got = dao.findList(1, (short) 1).get(0);
        assertEquals("2", got.getRemark());
        assertEquals("u", got.getUrl());
        // UPDATENO went from 1 to 2 with update and from 2 to 3 with updateSelective, and UPDATUID
        // is the DAO's 'test', not the filled '1'.
        assertEquals("test", got.getUpdatuid());
        assertEquals(Integer.valueOf(3), got.getUpdateno());
        r.setHattyudy(null);
        r.setKensyudy(null);
        assertEquals(1, dao.updateHattyudy(r));
        r.setUpdateno(4);
        assertEquals(1, dao.updateNounyuKensyudy(r));
        // After the two date updates with r's nulls, the row holds null in both date columns.
        assertEquals(1, count("H_BPNMETBL WHERE HATTYUDY IS NULL AND KENSYUDY IS NULL"));
        assertEquals(1, dao.delete(r2));
        assertEquals(1, dao.deleteBySinseiid(1));
    }

    @Test
    public void hBskgsDAO() {
        clear("H_BSKGSTBL");
        HBskgsDAOImpl dao = new HBskgsDAOImpl();
        HBskgs r = fill(new HBskgs());
        dao.insert(r);
        HBskgs r2 = fill(new HBskgs());
        r2.setCodeNo("2");
        r2.setInitflg("0");
        dao.insert(r2);
        assertEquals(2, dao.findCodeList("1", "1", "1").size());
        // Row 1 keeps the filled initial flag '1' and row 2 has '0', so findInitCode returns row
        // 1's code '1'; after r's flag is updated to '0', no row is initial and the result is
        // null.
        assertEquals("1", dao.findInitCode("1", "1", "1"));
        r.setInitflg("0");
        assertEquals(1, dao.update(r));
        assertNull(dao.findInitCode("1", "1", "1"));
        assertEquals(1, dao.delete(r));
        // delete removed only r, so row 2 is left.
        assertEquals(1, count("H_BSKGSTBL"));
    }

    @Test
    public void hBsskgDAO() {
        HBsskgDAOImpl dao = new HBsskgDAOImpl();
        HBsskg r = fill(new HBsskg());
        dao.insert(r);
        r.setKhmailid("k");
        assertEquals(1, dao.update(r));
        assertEquals("k", dao.findByPrimaryKey(r).getKhmailid());
        assertEquals(1, dao.delete(r));
        // Once the row is deleted, the lookup by key returns null.
        assertNull(dao.findByPrimaryKey(r));
    }

    @Test
    public void hBupinDAO() {
        HBupinDAOImpl dao = new HBupinDAOImpl();
        HBupin r = fill(new HBupin());
        dao.insert(r);
        r.setMatomnam("m");
        assertEquals(1, dao.update(r));
        HBupin s = new HBupin();
        s.setSinseiid(1);
        s.setRingino("r");
        assertEquals(1, dao.updateSelective(s));
        // update stored the summary name and updateSelective the approval number, and both appear
        // on the one row.
        HBupin got = dao.findByPrimaryKey(1);
        assertEquals("m", got.getMatomnam());
        assertEquals("r", got.getRingino());
        // findByPrimaryKeyWithHSkysn still returns the row, with its filled kenjyokn of '1'.
        assertEquals("1", dao.findByPrimaryKeyWithHSkysn(1).getKenjyokn());
        assertEquals(1, dao.updateChuprtdy(r));
        r.setNoujyokn("2");
        r.setKenjyokn("2");
        assertEquals(1, dao.updateNouKenjyokn(r));
        r.setSihjyokn("3");
        r.setSihsinse(9);
        assertEquals(1, dao.updateSihjyoknAndSihsinse(r));
        // updateSihjyoknAndSihsinse stored request number 9, so the list for 9 finds the row and
        // shows the kenjyokn of '2' written by updateNouKenjyokn.
        assertEquals("2", dao.findListBySihsinse(9).get(0).getKenjyokn());
        r.setSihjyokn("4");
        // The Clear variant empties SIHSINSE while it stores the new sihjyokn, so the list for 9
        // becomes empty.
        assertEquals(1, dao.updateSihjyoknAndSihsinseClear(r));
        assertEquals(0, dao.findListBySihsinse(9).size());
        assertEquals(1, count("H_BUPINTBL WHERE SIHSINSE IS NULL AND SIHJYOKN = '4'"));
        assertEquals(1, dao.delete(r));
        // Reinserting r gives deleteByPrimaryKey a row to remove.
        dao.insert(r);
        assertEquals(1, dao.deleteByPrimaryKey(1));
    }

    @Test
    public void hDirsyDAO() {
        HDirsyDAOImpl dao = new HDirsyDAOImpl();
        HDirsy r = fill(new HDirsy());
        dao.insert(r);
        r.setDirsyoid(5);
        assertEquals(1, dao.update(r));
        // The lookup by request id 1 shows the dirsyoid written by update.
        assertEquals(Integer.valueOf(5), dao.findByPrimaryKey(1).getDirsyoid());
        assertEquals(1, dao.delete(r));
    }

    @Test
    public void hKeiroDAO() {
        clear("H_KEIROTBL");
        HKeiroDAOImpl dao = new HKeiroDAOImpl();
        HKeiro r = fill(new HKeiro());
        dao.insert(r);
        HKeiro r2 = fill(new HKeiro());
        r2.setKeiroNo(2);
        r2.setKingaku(new BigDecimal("250"));
        dao.insert(r2);
        // findtotalkingaku sums the amounts of request 1: the filled 1 plus 250 from route 2 gives
        // 251.
        assertEquals(0, new BigDecimal("251").compareTo(dao.findtotalkingaku(1)));
        HKeiroKey key = new HKeiroKey();
        key.setSinseiid(1);
        assertEquals(2, dao.findList(key).size());
        r.setRemark("r");
        assertEquals(1, dao.update(r));
        // A key with only the request id lists both routes; adding route number 1 narrows the list
        // to r.
        key.setKeiroNo(1);
        assertEquals("r", dao.findList(key).get(0).getRemark());
        assertEquals(1, dao.delete(r));
        dao.deleteByPrimaryKey(1);
        // deleteByPrimaryKey(1) removes the remaining route, which leaves the table empty.
        assertEquals(0, count("H_KEIROTBL"));
    }

    @Test
    public void hKinfoDAO() {
        HKinfoDAOImpl dao = new HKinfoDAOImpl();
        HKinfo r = fill(new HKinfo());
        dao.insert(r);
        r.setMailadd1("a@b");
        assertEquals(1, dao.update(r));
        // The update stores the new address, and UPDATUID holds the DAO's 'test' instead of the
        // filled value.
        assertEquals(1, count("H_KINFOTBL WHERE MAILADD1 = 'a@b' AND UPDATUID = 'test'"));
    }

    @Test
    public void hKjnmlDAO() {
        HKjnmlDAOImpl dao = new HKjnmlDAOImpl();
        HKjnml r = fill(new HKjnml());
        dao.insert(r);
        // Reusing r with another sinssykn adds a second row under id 1, and deleteHKjnml(1)
        // removes both.
        r.setSinssykn("2");
        dao.insert(r);
        assertEquals(2, dao.deleteHKjnml(1));
    }

    @Test
    public void hKskjyDAO() {
        HKskjyDAOImpl dao = new HKskjyDAOImpl();
        HKskjy r = fill(new HKskjy());
        dao.insert(r);
        // update needs r's row id, read from the table for the filled key values.
        r.setRowid(rowid("H_KSKJYTBL WHERE KAISYOCD = '1' AND YSNTKECD = '1' AND KAIKENEN = 1"));
        r.setMoktkicd("2");
        assertEquals(1, dao.update(r));
        assertEquals(1, count("H_KSKJYTBL WHERE MOKTKICD = '2'"));
        // delete also matches the update number: r still holds 1 while update raised the stored
        // number to 2, so nothing is deleted until r carries 2.
        assertEquals(0, dao.delete(r));
        r.setUpdateno(2);
        assertEquals(1, dao.delete(r));
        dao.insert(r);
        assertEquals(1, dao.deleteByHKskjyKey(r));
    }

    @Test
    public void hKsklvDAO() {
        HKsklvDAOImpl dao = new HKsklvDAOImpl();
        HKsklv r = fill(new HKsklv());
        dao.insert(r);
        // With the one filled row present, the next level number is 2.
        assertEquals(Long.valueOf(2), dao.findKsklvlno(r));
        r.setRowid(rowid("H_KSKLVTBL WHERE KAISYOCD = '1' AND YSNTKECD = '1' AND KAIKENEN = 1"));
        r.setZanchkkn("2");
        assertEquals(1, dao.update(r));
        assertEquals(1, count("H_KSKLVTBL WHERE ZANCHKKN = '2'"));
        // As with H_KSKJYTBL, delete matches only once r carries the raised update number 2.
        assertEquals(0, dao.delete(r));
        r.setUpdateno(2);
        assertEquals(1, dao.delete(r));
        dao.insert(r);
        assertEquals(1, dao.deleteByHKsklvKey(r));
    }

    @Test
    public void hMjkrkDAO() {
        HMjkrkDAOImpl dao = new HMjkrkDAOImpl();
        // insert assigns MJKRK_ID itself, so the two filled beans become ids 1 and 2; findMjkrkId
        // gives the highest, 2, and gives 1 after row 2 is deleted.
        dao.insert(fill(new HMjkrk()));
        dao.insert(fill(new HMjkrk()));
        assertEquals(Long.valueOf(2), dao.findMjkrkId());
        HMjkrk r = fill(new HMjkrk());
        // This third bean carries the row id of row 2, so update and delete act on that row.
        r.setRowid(rowid("H_MJKRKTBL WHERE MJKRK_ID = 2"));
        r.setUpdatskn("2");
        assertEquals(1, dao.update(r));
        assertEquals(1, count("H_MJKRKTBL WHERE MJKRK_ID = 2 AND UPDATSKN = '2'"));
        assertEquals(1, dao.delete(r));
        assertEquals(Long.valueOf(1), dao.findMjkrkId());
    }

    @Test
    public void hMkykgDAO() {
        HMkykgDAOImpl dao = new HMkykgDAOImpl();
        HMkykg r = fill(new HMkykg());
        dao.insert(r);
        // r is reused with management code '2' as a second row, and update and delete then act on
        // that row.
        r.setMokknrcd("2");
        dao.insert(r);
        r.setKykgnflg("9");
        assertEquals(1, dao.update(r));
        HMkykgKey key = new HMkykgKey();
        key.setKaisyocd("1");
        key.setKaikenen(1);
        assertEquals(2, dao.findList(key).size());
        key.setMokknrcd("2");
        assertEquals("9", dao.findList(key).get(0).getKykgnflg());
        assertEquals(1, dao.delete(r));
        // With the management code null, the key covers company '1' and year 1 and deletes the one
        // row left.
        key.setMokknrcd(null);
        assertEquals(1, dao.deleteByHMkykgKey(key));
    }

    @Test
    public void hMojskDAO() {
        HMojskDAOImpl dao = new HMojskDAOImpl();
        HMojsk r = fill(new HMojsk());
        dao.insert(r);
        r.setJisekyen(new BigDecimal("100"));
        assertEquals(1, dao.update(r));
        // compareTo ignores BigDecimal scale, so a stored 100.00 still matches.
        assertEquals(0, new BigDecimal("100").compareTo(dao.findByPrimaryKey(r).getJisekyen()));
        assertEquals(1, dao.delete(r));
    }

    @Test
    public void hMykgsDAO() {
        HMykgsDAOImpl dao = new HMykgsDAOImpl();
        HMykgs r = fill(new HMykgs());
        dao.insert(r);
        // r is reused with role '2' as a second row; the key with only the company lists both, and
        // adding the role picks the updated one.
        r.setYakuwacd("2");
        dao.insert(r);
        r.setOperatkn("9");
        assertEquals(1, dao.update(r));
        HMykgsKey key = new HMykgsKey();
        key.setKaisyocd("1");
        assertEquals(2, dao.findList(key).size());
        key.setYakuwacd("2");
        assertEquals("9", dao.findList(key).get(0).getOperatkn());
        assertEquals(1, dao.delete(r));
        // A null role widens the key again, which removes the row left with role '1'.
        key.setYakuwacd(null);
        assertEquals(1, dao.deleteByHMykgsKey(key));
    }

    @Test
    public void hMynfiDAO() {
        HMynfiDAOImpl dao = new HMynfiDAOImpl();
        HMynfi r = fill(new HMynfi());
        dao.insert(r);
        r.setFileno(2);
        dao.insert(r);
        r.setFilename("f");
        assertEquals(1, dao.update(r));
        assertEquals(1, count("H_MYNFITBL WHERE FILENAME = 'f'"));
        assertEquals(1, dao.delete(r));
        // A key of company and budget number removes the row left with file number 1.
        HMynfiKey key = new HMynfiKey();
        key.setKaisyocd("1");
        key.setYosanNo(1);
        assertEquals(1, dao.deleteByHMynfiKey(key));
    }

    @Test
    public void hMysnsDAO() {
        HMysnsDAOImpl dao = new HMysnsDAOImpl();
        HMysns r = fill(new HMysns());
        dao.insert(r);
        r.setYosanNo(2);
        dao.insert(r);
        r.setYosanNo(3);
        r.setKakutflg("0");
        dao.insert(r);
        // Budgets 1 and 2 keep the filled kakutflg '1' and budget 3 has '0'; findKakuyosanNo
        // returns 2, the larger number among rows still flagged '1'.
        assertEquals(Integer.valueOf(2), dao.findKakuyosanNo(r).getYosanNo());
        r.setShimeflg("9");
        assertEquals(1, dao.update(r));
        assertEquals("9", dao.findByPrimaryKey(r).getShimeflg());
        assertEquals(1, dao.delete(r));
    }

    @Test
    public void hNittoDAO() {
        HNittoDAOImpl dao = new HNittoDAOImpl();
        HNitto r = fill(new HNitto());
        dao.insert(r);
        r.setNittoNo(2);
        dao.insert(r);
        r.setNissu(4);
        assertEquals(1, dao.update(r));
        HNittoKey key = new HNittoKey();
        key.setSinseiid(1);
        // The second entry for request 1 is row 2, updated to 4 days.
        assertEquals(Integer.valueOf(4), dao.findList(key).get(1).getNissu());
        assertEquals(1, dao.delete(r));
        dao.deleteBySinseiid(1);
        // deleteBySinseiid clears what delete left for request 1.
        assertEquals(0, dao.findList(key).size());
    }

    @Test
    public void hPhaseDAO() {
        HPhaseDAOImpl dao = new HPhaseDAOImpl();
        HPhase r = fill(new HPhase());
        dao.insert(r);
        r.setPhase("2");
        dao.insert(r);
        r.setPhasenam("p");
        assertEquals(1, dao.update(r));
        assertEquals("p", dao.findByPrimaryKey(r).getPhasenam());
        HPhaseKey key = new HPhaseKey();
        key.setRouteCd("1");
        // A key with only route '1' lists both phases.
        assertEquals(2, dao.findList(key).size());
        assertEquals(1, dao.delete(r));
        // deleteByRouteCd removes the phase that delete left.
        assertEquals(1, dao.deleteByRouteCd("1"));
    }

    @Test
    public void hPhjyoDAO() {
        HPhjyoDAOImpl dao = new HPhjyoDAOImpl();
        HPhjyo r = fill(new HPhjyo());
        dao.insert(r);
        r.setGroupno(2);
        dao.insert(r);
        r.setGroupnam("g");
        assertEquals(1, dao.update(r));
        // update changes only r's row, the second one inserted.
        assertEquals(1, count("H_PHJYOTBL WHERE GROUPNAM = 'g'"));
        assertEquals(1, dao.delete(r));
        // deleteByRouteCd removes the group that delete left.
        assertEquals(1, dao.deleteByRouteCd("1"));
    }

    @Test
    public void hPhjysDAO() {
        HPhjysDAOImpl dao = new HPhjysDAOImpl();
        HPhjys r = fill(new HPhjys());
        dao.insert(r);
        r.setJyoknope("2");
        dao.insert(r);
        r.setJyoknval("v");
        assertEquals(1, dao.update(r));
        HPhjysKey key = new HPhjysKey();
        key.setRouteCd("1");
        key.setPhase("1");
        // The second entry of route 1, phase 1 is the row inserted second, the one updated to 'v'.
        assertEquals("v", dao.findList(key).get(1).getJyoknval());
        assertEquals(1, dao.delete(r));
        assertEquals(1, dao.deleteByRouteCd("1"));
    }

    @Test
    public void hPhsyoDAO() {
        HPhsyoDAOImpl dao = new HPhsyoDAOImpl();
        HPhsyo r = fill(new HPhsyo());
        dao.insert(r);
        r.setSyoninsy(2);
        dao.insert(r);
        // delete removes r's row and deleteByRouteCd the filled one.
        assertEquals(1, dao.delete(r));
        assertEquals(1, dao.deleteByRouteCd("1"));
    }

    @Test
    public void hPhyakDAO() {
        HPhyakDAOImpl dao = new HPhyakDAOImpl();
        HPhyak r = fill(new HPhyak());
        dao.insert(r);
        r.setSksyakcd("2");
        dao.insert(r);
        r.setJyotyflg("0");
        assertEquals(1, dao.update(r));
        HPhyakKey key = new HPhyakKey();
        key.setRouteCd("1");
        key.setSksyakcd("2");
        // The key with route '1' and position '2' picks the row updated to flag '0'.
        assertEquals("0", dao.findList(key).get(0).getJyotyflg());
        assertEquals(1, dao.delete(r));
        assertEquals(1, dao.deleteByRouteCd("1"));
    }

    @Test
    public void hRmysnDAO() {
        HRmysnDAOImpl dao = new HRmysnDAOImpl();
        HRmysn r = fill(new HRmysn());
        dao.insert(r);
        r.setRyuyomno(2);
        dao.insert(r);
        r.setRyuyoyen(new BigDecimal("5"));
        assertEquals(1, dao.update(r));
        // RYUYOYEN is compared numerically with 5.
        assertEquals(1, count("H_RMYSNTBL WHERE RYUYOYEN = 5"));
        assertEquals(1, dao.delete(r));
        // deleteByRyuyouid removes the other row that shares r's filled ryuyouid.
        assertEquals(1, dao.deleteByRyuyouid(r));
    }

    @Test
    public void hRouteDAO() {
        HRouteDAOImpl dao = new HRouteDAOImpl();
        HRoute r = fill(new HRoute());
        dao.insert(r);
        r.setRouteCd("2");
        dao.insert(r);
        r.setRoutenam("n");
        assertEquals(1, dao.update(r));
        assertEquals("n", dao.findByPrimaryKey("2").getRoutenam());
        // A null route code lists every route, and a code lists only its own.
        assertEquals(2, dao.findList(null).size());
        assertEquals(1, dao.findList("2").size());
        assertEquals(1, dao.delete(r));
    }

    @Test
    public void hRsysnDAO() {
        HRsysnDAOImpl dao = new HRsysnDAOImpl();
        HRsysn r = fill(new HRsysn());
        dao.insert(r);
        r.setRyuyosno(2);
        dao.insert(r);
        r.setRyuyoyen(new BigDecimal("5"));
        assertEquals(1, dao.update(r));
        // The same pattern as H_RMYSNTBL: one row updated, and the other removed by its shared
        // ryuyouid.
        assertEquals(1, count("H_RSYSNTBL WHERE RYUYOYEN = 5"));
        assertEquals(1, dao.delete(r));
        assertEquals(1, dao.deleteByRyuyouid(r));
    }

    @Test
    public void hRyetcDAO() {
        HRyetcDAOImpl dao = new HRyetcDAOImpl();
        HRyetc r = fill(new HRyetc());
        dao.insert(r);
        r.setSonotano(2);
        dao.insert(r);
        r.setRemark("r");
        assertEquals(1, dao.update(r));
        HRyetcKey key = new HRyetcKey();
        key.setSinseiid(1);
        // The second entry for request 1 is row 2, the one updated with the remark.
        assertEquals("r", dao.findList(key).get(1).getRemark());
        assertEquals(1, dao.delete(r));
        dao.deleteBySinseiid(1);
        assertEquals(0, dao.findList(key).size());
    }

    @Test
    public void hRyohiDAO() {
        HRyohiDAOImpl dao = new HRyohiDAOImpl();
        HRyohi r = fill(new HRyohi());
        dao.insert(r);
        r.setMokutkti("m");
        assertEquals(1, dao.update(r));
        r.setAitsinse(3);
        // Each narrow update changes one column, and all three changes show together on the row
        // read back.
        assertEquals(1, dao.updateAitsinse(r));
        r.setRyohkbkn("2");
        assertEquals(1, dao.updateRyohkbkn(r));
        HRyohi got = dao.findByPrimaryKey(1);
        assertEquals("m", got.getMokutkti());
        assertEquals(Integer.valueOf(3), got.getAitsinse());
        assertEquals("2", got.getRyohkbkn());
        assertEquals(1, dao.delete(r));
        dao.insert(r);
        // After deleteByPrimaryKey, the lookup by 1 returns null.
        dao.deleteByPrimaryKey(1);
        assertNull(dao.findByPrimaryKey(1));
    }

    @Test
    public void hRyuyoDAO() {
        clear("H_RYUYOTBL");
        HRyuyoDAOImpl dao = new HRyuyoDAOImpl();
        // On the cleared table the next id is 1; once row 1 exists, it is 2.
        assertEquals(Integer.valueOf(1), dao.findRyuyouid());
        HRyuyo r = fill(new HRyuyo());
        dao.insert(r);
        assertEquals(Integer.valueOf(2), dao.findRyuyouid());
        r.setMemo("m");
        assertEquals(1, dao.update(r));
        assertEquals(1, count("H_RYUYOTBL WHERE MEMO = 'm'"));
        assertEquals(1, dao.delete(r));
    }

    @Test
    public void hShrdyDAO() {
        HShrdyDAOImpl dao = new HShrdyDAOImpl();
        HShrdy r = fill(new HShrdy());
        dao.insert(r);
        r.setSinbuncd("2");
        dao.insert(r);
        r.setKijyunkn("k");
        assertEquals(1, dao.update(r));
        assertEquals("k", dao.findByPrimaryKey(r).getKijyunkn());
        HShrdy q = new HShrdy();
        q.setKaikenen(1);
        // A query bean with only the year set lists both rows.
        assertEquals(2, dao.findHShrdyList(q).size());
        assertEquals(1, dao.delete(r));
    }

    @Test
    public void hShrmeDAO() {
        HShrmeDAOImpl dao = new HShrmeDAOImpl();
        HShrme r = fill(new HShrme());
        // The two rows differ only in their limit and payment dates.
        r.setLimitdy(java.sql.Date.valueOf("2020-04-10"));
        r.setSiharady(java.sql.Date.valueOf("2020-04-30"));
        dao.insert(r);
        r.setLimitdy(java.sql.Date.valueOf("2020-04-20"));
        r.setSiharady(java.sql.Date.valueOf("2020-05-31"));
        dao.insert(r);
        HShrmeKey key = new HShrmeKey();
        key.setKaikenen(1);
        key.setSinbuncd("1");
        // The key date lies between the two limits, so findSiharady skips the row whose limit is
        // earlier and returns the payment date of the row with the later limit.
        key.setLimitdy(java.sql.Date.valueOf("2020-04-15"));
        // The dates are compared through getTime, which ignores which Date subclass each side is.
        assertEquals(java.sql.Date.valueOf("2020-05-31").getTime(), dao.findSiharady(key).getSiharady().getTime());
        r.setRemark("r");
        assertEquals(1, dao.update(r));
        assertEquals("r", dao.findByPrimaryKey(r).getRemark());
        HShrme q = new HShrme();
        q.setKaikenen(1);
        assertEquals(2, dao.findHShrmeList(q).size());
        assertEquals(1, dao.delete(r));
        // deleteByHShrdyKey removes the row that delete left under r's header key.
        assertEquals(1, dao.deleteByHShrdyKey(r));
    }

    @Test
    public void hSinbnDAO() {
        HSinbnDAOImpl dao = new HSinbnDAOImpl();
        HSinbn r = fill(new HSinbn());
        dao.insert(r);
        r.setLastsnno(8L);
        assertEquals(1, dao.update(r));
        // One update from the filled 1 leaves UPDATENO at 2.
        assertEquals(1, count("H_SINBNTBL WHERE LASTSNNO = 8 AND UPDATENO = 2"));
    }

    @Test
    public void hSinfiDAO() {
        HSinfiDAOImpl dao = new HSinfiDAOImpl();
        HSinfi r = fill(new HSinfi());
        dao.insert(r);
        r.setFileno(2);
        dao.insert(r);
        r.setFilename("f");
        assertEquals(1, dao.update(r));
        assertEquals(1, count("H_SINFITBL WHERE FILENAME = 'f'"));
        assertEquals(1, dao.delete(r));
        // deleteBySinseiid removes the file left for request 1, which leaves the table empty.
        dao.deleteBySinseiid(1);
        assertEquals(0, count("H_SINFITBL"));
    }

    @Test
    public void hSinkiDAO() {
        HSinkiDAOImpl dao = new HSinkiDAOImpl();
        HSinki r = fill(new HSinki());
        dao.insert(r);
        r.setSkysnflg("0");
        assertEquals(1, dao.update(r));
        assertEquals("0", dao.findByPrimaryKey(r).getSkysnflg());
        assertEquals(1, dao.delete(r));
        dao.insert(r);
        // deleteHKinki is not called; deleteHSinki("1", "1") removes the reinserted row.
        assertEquals(1, dao.deleteHSinki("1", "1"));
    }

    @Test
    public void hSinseDAO() {
        clear("H_SINSETBL");
        HSinseDAOImpl dao = new HSinseDAOImpl();
        HSinse r = fill(new HSinse());
        // The row starts in the save phase.
        r.setNowphase(KubunYsnsk.PHASE_SAVE.getValue());
        dao.insert(r);
        r.setGaiyou("g");
        assertEquals(1, dao.update(r));
        r.setMemo("m");
        r.setUpdateno(2);
        // update raised UPDATENO to 2, so updateSave with r's number 2 matches and stores the
        // memo.
        assertEquals(1, dao.updateSave(r));
        HSinse s = new HSinse();
        s.setSinseiid(1);
        s.setNowphase(KubunYsnsk.PHASE_SINSEI.getValue());
        assertEquals(1, dao.updateSelective(s));
        // After updateSelective has changed the row, the same updateSave matches no row.
        assertEquals(0, dao.updateSave(r));
        // The row keeps the summary and memo from the earlier updates and has the phase that was
        // set selectively.
        HSinse got = dao.findListByRouteCd("1").get(0);
        assertEquals("g", got.getGaiyou());
        assertEquals("m", got.getMemo());
        assertEquals(KubunYsnsk.PHASE_SINSEI.getValue(), got.getNowphase());
        assertEquals(1, dao.delete(r));
    }

    @Test
    public void hSiraiDAO() {
        HSiraiDAOImpl dao = new HSiraiDAOImpl();
        HSirai r = fill(new HSirai());
        dao.insert(r);
        r.setShrtaikn("2");
        assertEquals(1, dao.update(r));
        HSirai s = new HSirai();
        s.setSinseiid(1);
        s.setUpdatskn("s");
        assertEquals(1, dao.updateSelective(s));
        // The payment kind from update and the updatskn from updateSelective both appear on the
        // row.
        HSirai got = dao.findByPrimaryKey(1);
        assertEquals("2", got.getShrtaikn());
        assertEquals("s", got.getUpdatskn());
        assertEquals(1, dao.delete(r));
        dao.insert(r);
        assertEquals(1, dao.deleteByPrimaryKey(1));
    }

    @Test
    public void hSirmeDAO() {
        HSirmeDAOImpl dao = new HSirmeDAOImpl();
        HSirme r = fill(new HSirme());
        dao.insert(r);
        r.setMeisaino(2);
        dao.insert(r);
        r.setTekiyou("t");
        assertEquals(1, dao.update(r));
        HSirme s = new HSirme();
        s.setSinseiid(1);
        s.setMeisaino(2);
        s.setRemark("r");
        assertEquals(1, dao.updateSelective(s));
        HSirme got = dao.findList(1, (short) 2).get(0);
        assertEquals("t", got.getTekiyou());
        assertEquals("r", got.getRemark());
        assertEquals(2, dao.findList(1, null).size());
        assertEquals(1, dao.delete(r));
        assertEquals(1, dao.deleteBySinseiid(1));
    }

    @Test
    public void hSirseDAO() {
        HSirseDAOImpl dao = new HSirseDAOImpl();
        HSirse r = fill(new HSirse());
        dao.insert(r);
        r.setSkyodrno(2);
        dao.insert(r);
        r.setSeikyuno("s");
        assertEquals(1, dao.update(r));
        HSirseKey key = new HSirseKey();
        key.setSinseiid(1);
        // The second entry for request 1 is row 2, the one updated with the invoice number.
        assertEquals("s", dao.findList(key).get(1).getSeikyuno());
        assertEquals(1, dao.delete(r));
        dao.deleteBySinseiid(1);
        assertEquals(0, dao.findList(key).size());
    }

    @Test
    public void hSkolvDAO() {
        HSkolvDAOImpl dao = new HSkolvDAOImpl();
        HSkolv r = fill(new HSkolv());
        dao.insert(r);
        // r is reused with budget code '2' as a second row, and update then acts on that row.
        r.setYsntkecd("2");
        dao.insert(r);
        r.setYstlvlno(3);
        assertEquals(1, dao.update(r));
        assertEquals(Integer.valueOf(3), dao.findByPrimaryKey(r).getYstlvlno());
        r.setZanchkkn("9");
        assertEquals(1, dao.updateCommonItems(r));
        r.setYsntkecd("1");
        // updateCommonItems was called with r's code '2', yet the row keyed by code '1' is
        // expected to carry the new value '9'.
        assertEquals("9", dao.findByPrimaryKey(r).getZanchkkn());
        assertEquals(1, dao.delete(r));
    }

    @Test
    public void hSkysnDAO() {
        clear("H_SKYSNTBL");
        HSkysnDAOImpl dao = new HSkysnDAOImpl();
        // On the cleared table the next id is 1; once row 1 exists, it is 2.
        assertEquals(Integer.valueOf(1), dao.findSkysnId());
        HSkysn r = fill(new HSkysn());
        dao.insert(r);
        assertEquals(Integer.valueOf(2), dao.findSkysnId());
        r.setSinseysn(new BigDecimal("10"));
        assertEquals(1, dao.update(r));
        // compareTo ignores BigDecimal scale.
        assertEquals(0, new BigDecimal("10").compareTo(dao.findByPrimaryKey(1).getSinseysn()));
        assertEquals(1, dao.delete(r));
        dao.insert(r);
        assertEquals(1, dao.deleteByPrimaryKey(1));
    }

    @Test
    public void hSnrrkDAO() {
        clear("H_SNRRKTBL");
        HSnrrkDAOImpl dao = new HSnrrkDAOImpl();
        HSnrrk r = fill(new HSnrrk());
        dao.insert(r);
        r.setComments("c");
        assertEquals(1, dao.update(r));
        // The update stores the comment on the only row of the cleared table.
        assertEquals(1, count("H_SNRRKTBL WHERE COMMENTS = 'c'"));
        assertEquals(1, dao.delete(r));
    }

    @Test
    public void hSnukmDAO() {
        HSnukmDAOImpl dao = new HSnukmDAOImpl();
        HSnukm r = fill(new HSnukm());
        dao.insert(r);
        r.setUnkamkcd("2");
        dao.insert(r);
        HSnukmKey key = new HSnukmKey();
        key.setKaisyocd("1");
        // A key with only the company lists both subjects.
        assertEquals(2, dao.findList(key).size());
        assertEquals(1, dao.delete(r));
        // deleateHRtukmk with the arguments '1', '1' removes the row that delete left.
        assertEquals(1, dao.deleateHRtukmk("1", "1"));
    }

    @Test
    public void hSykhkDAO() {
        HSykhkDAOImpl dao = new HSykhkDAOImpl();
        HSykhk r = fill(new HSykhk());
        dao.insert(r);
        r.setHakusu(2);
        assertEquals(1, dao.update(r));
        assertEquals(Integer.valueOf(2), dao.findByPrimaryKey(1).getHakusu());
        assertEquals(1, dao.delete(r));
        dao.insert(r);
        dao.deleteByPrimaryKey(1);
        // After deleteByPrimaryKey, the lookup by 1 returns null.
        assertNull(dao.findByPrimaryKey(1));
    }

    @Test
    public void hSyortDAO() {
        clear("H_SYORTTBL");
        HSyortDAOImpl dao = new HSyortDAOImpl();
        HSyort r = fill(new HSyort());
        dao.insert(r);
        r.setRoutekn("2");
        dao.insert(r);
        r.setComments("c");
        assertEquals(1, dao.update(r));
        assertEquals("c", dao.findByPrimaryKey(r).getComments());
        r.setSyoninkn("9");
        // updateCollective writes the new value to both routes of the request and reports 2.
        assertEquals(2, dao.updateCollective(r));
        HSyortKey key = new HSyortKey();
        key.setSinseiid(1);
        assertEquals("9", dao.findList(key).get(0).getSyoninkn());
        assertEquals(1, dao.delete(r));
        assertEquals(1, dao.deleteBySinseiid(1));
    }

    @Test
    public void hViewrDAO() {
        HViewrDAOImpl dao = new HViewrDAOImpl();
        HViewr r = fill(new HViewr());
        dao.insert(r);
        r.setViewer(2);
        dao.insert(r);
        r.setUpdatskn("u");
        assertEquals(1, dao.update(r));
        assertEquals(1, count("H_VIEWRTBL WHERE UPDATSKN = 'u'"));
        assertEquals(1, dao.delete(r));
        // deleteByRouteCd removes the viewer that delete left.
        assertEquals(1, dao.deleteByRouteCd("1"));
    }

    @Test
    public void hVwkakDAO() {
        clear("H_VWKAKTBL");
        HVwkakDAOImpl dao = new HVwkakDAOImpl();
        HVwkak r = fill(new HVwkak());
        dao.insert(r);
        r.setKakuflg("0");
        assertEquals(1, dao.update(r));
        assertEquals("0", dao.findByPrimaryKey(r).getKakuflg());
        assertEquals(1, dao.delete(r));
        dao.insert(r);
        // The reinserted row is removed by its request id.
        assertEquals(1, dao.deleteBySinseiid(1));
    }

    @Test
    public void hWfboxDAO() {
        clear("H_WFBOXTBL");
        HWfboxDAOImpl dao = new HWfboxDAOImpl();
        HWfbox r = fill(new HWfbox());
        dao.insert(r);
        // There are three rows: r, a second person, and that person in phase '2'; update and the
        // lookup by key act on this last row.
        r.setKyosyoid(2);
        dao.insert(r);
        r.setPhase("2");
        dao.insert(r);
        r.setNodspflg("0");
        assertEquals(1, dao.update(r));
        assertEquals("0", dao.findByPrimaryKey(r).getNodspflg());
        // Phase '1' of request 1 holds the first two rows, and deleteByPhase removes both of them;
        // deleteBySoujyukn then removes the row in phase '2'.
        assertEquals(2, dao.findByPhase(1, "1", "1").size());
        assertEquals(2, dao.deleteByPhase(1, "1", "1"));
        assertEquals(1, dao.deleteBySoujyukn(1, "1"));
        dao.insert(r);
        assertEquals(1, dao.delete(r));
        dao.insert(r);
        assertEquals(1, dao.deleteBySinseiid(1));
    }

    @Test
    public void hYsntsDAO() {
        HYsntsDAOImpl dao = new HYsntsDAOImpl();
        HYsnts r = fill(new HYsnts());
        dao.insert(r);
        r.setYosanNo(2);
        dao.insert(r);
        r.setNotadflg("0");
        assertEquals(1, dao.update(r));
        assertEquals("0", dao.findByPrimaryKey(r).getNotadflg());
        // The list for '1', '1', 1 holds both budget numbers.
        assertEquals(2, dao.findList("1", "1", 1).size());
        assertEquals(1, dao.delete(r));
        // deleteSimilarYsnts removes the other row, which differs from r only in its budget
        // number.
        assertEquals(1, dao.deleteSimilarYsnts(r));
    }

    @Test
    public void hYwbsyDAO() {
        HYwbsyDAOImpl dao = new HYwbsyDAOImpl();
        HYwbsy r = fill(new HYwbsy());
        dao.insert(r);
        r.setOperatkn("2");
        assertEquals(1, dao.update(r));
        // UPDATUID holds the DAO's 'test' after the update.
        assertEquals(1, count("H_YWBSYTBL WHERE OPERATKN = '2' AND UPDATUID = 'test'"));
        // The update raised UPDATENO to 2, so the delete with r's 1 matches nothing until r
        // carries 2.
        assertEquals(0, dao.delete(r));
        r.setUpdateno(2);
        assertEquals(1, dao.delete(r));
    }
}
