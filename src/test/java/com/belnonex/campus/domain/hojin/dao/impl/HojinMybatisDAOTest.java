/*
 * Checks the hojin DAO implementations against the database, using the session, clear helper and
 * per-test setup inherited from MybatisDAOTestSupport. Each test builds a fully filled entity with
 * row(), so every string key becomes "1" and every numeric key 1, and the finds below look rows up
 * by those values. It inserts the entity, then checks update, find and delete by affected-row
 * counts and read-back values. Many tests insert the same bean again and remove it with a bulk
 * delete method. The mail and setti tests save objects through the session and flush before the
 * DAO reads them.
 */
package com.belnonex.campus.domain.hojin.dao.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.MybatisDAOTestSupport;
import com.belnonex.campus.domain.entity.*;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.hojin.common.bean.CodeVariousListFindRequest;
import com.belnonex.campus.domain.mail.bean.FindMailListRequest;

import java.beans.PropertyDescriptor;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;
import org.junit.Test;

/**
 * Runs the MyBatis statements of the 039_hojin DAOs on the in-memory schema as their callers do: insert,
 * read back, update and delete, each test in its own transaction that is rolled back.
 */
public class HojinMybatisDAOTest extends MybatisDAOTestSupport {

    /** Fills every property of a new bean with a value of its type ("1", 1, ...); rowid stays null. */
    private static <T> T row(Class<T> type) throws Exception {
        T bean = type.newInstance();
        // PropertyUtils also reports read-only properties such as class; the write-method check at
        // the next step skips them along with rowid.
        for (PropertyDescriptor d : PropertyUtils.getPropertyDescriptors(bean)) {
            Class<?> t = d.getPropertyType();
            if (d.getWriteMethod() == null || "rowid".equals(d.getName())) {
                continue;
            }
            // Only these wrapper types and Date get a value, so primitive fields keep their
            // default and other types stay null; every String is "1", which is why the finds in
            // this class use "1" and 1 as keys.
            Object v = t == String.class ? "1" : t == Integer.class ? (Object) 1 : t == Short.class ? (Object) (short) 1
                : t == Long.class ? (Object) 1L : t == BigDecimal.class ? BigDecimal.ONE : t == Date.class ? new Date() : null;
            if (v != null) {
                d.getWriteMethod().invoke(bean, v);
            }
        }
        return bean;
    }

    @Test
    public void codeDAO() throws Exception {
        CodeDAOImpl dao = new CodeDAOImpl();
        Code r = row(Code.class);
        // Kind ZZ plus codeNo "1" from row() is the pair that findCode is called with below.
        r.setCodeKn("ZZ");
        dao.insert(r);
        assertEquals("1", dao.findCode("ZZ", "1").getCodnamC());
        r.setCodnamC("2");
        assertEquals(1, dao.update(r));
        assertEquals("2", dao.findCode("ZZ", "1").getCodnamC());
        // The update at the earlier step moved the stored updateno from 1 to 2, and delete only
        // counts a row whose updateno matches, as hGkkozDAO shows when 1 deletes nothing.
        r.setUpdateno((short) 2);
        assertEquals(1, dao.delete(r));
        assertNull(dao.findCode("ZZ", "1"));
    }

    @Test
    public void hBmabnDAO() throws Exception {
        HBmabnDAOImpl dao = new HBmabnDAOImpl();
        HBmabn r = row(HBmabn.class);
        dao.insert(r);
        assertEquals(1, dao.delete(r));
        // The same bean is inserted again so the key-based deleteHBmabn has a row to remove; it
        // counts 1.
        dao.insert(r);
        assertEquals(1, dao.deleteHBmabn("1", 1));
    }

    @Test
    public void hBmnlvDAO() throws Exception {
        HBmnlvDAOImpl dao = new HBmnlvDAOImpl();
        HBmnlv r = row(HBmnlv.class);
        dao.insert(r);
        r.setBlvnamC("2");
        assertEquals(1, dao.update(r));
        // The query bean sets only kaisyocd, yet the row is found, so its unset fields do not
        // narrow the list.
        HBmnlv q = new HBmnlv();
        q.setKaisyocd("1");
        assertEquals("2", dao.findHBmnlvList(q).get(0).getBlvnamC());
    }

    @Test
    public void hBumonDAO() throws Exception {
        HBumonDAOImpl dao = new HBumonDAOImpl();
        HBumon r = row(HBumon.class);
        dao.insert(r);
        r.setBmnnamC("2");
        assertEquals(1, dao.update(r));
        List<HBumon> list = dao.findHBumonList("1", 1);
        assertEquals("2", list.get(0).getBmnnamC());
        // The update raised updateno from 1 to 2, which the delete below must then supply.
        assertEquals(2, list.get(0).getUpdateno().intValue());
        // The extra argument "9" matches no stored value, since row() wrote "1" everywhere, so the
        // list is empty.
        assertEquals(0, dao.findHBumonList("1", 1, "9").size());
        r.setUpdateno(2);
        assertEquals(1, dao.delete(r));
        dao.insert(r);
        assertEquals(1, dao.deleteHBumon("1", "1"));
    }

    @Test
    public void hFbnjyAndHFrtsrDAO() throws Exception {
        HFbnjyDAOImpl dao = new HFbnjyDAOImpl();
        dao.insert(row(HFbnjy.class));
        assertEquals(1, dao.findHFbnjyList("1", "1").size());
        // The bulk delete takes the same two keys as the find and counts the one row inserted.
        assertEquals(1, dao.deleteAllHFbnjy("1", "1"));
        HFrtsrDAOImpl frtsr = new HFrtsrDAOImpl();
        frtsr.insert(row(HFrtsr.class));
        assertEquals(1, frtsr.deleteCollective("1", "1", "1"));
    }

    @Test
    public void hGkkozDAO() throws Exception {
        HGkkozDAOImpl dao = new HGkkozDAOImpl();
        HGkkoz r = row(HGkkoz.class);
        dao.insert(r);
        r.setKoznamC("2");
        assertEquals(1, dao.update(r));
        assertEquals("2", dao.findHGkkoz(r).getKoznamC());
        // The stored updatuid is "test" rather than the bean's "1", so the update writes the user
        // id from somewhere other than the bean.
        assertEquals("test", dao.findHGkkoz(r).getUpdatuid());
        r.setUpdateno(1);
        assertEquals("an old updateno deletes nothing", 0, dao.delete(r));
        r.setUpdateno(2);
        assertEquals(1, dao.delete(r));
    }

    @Test
    public void hKaiunDAO() throws Exception {
        HKaiunDAOImpl dao = new HKaiunDAOImpl();
        HKaiun r = row(HKaiun.class);
        dao.insert(r);
        r.setHjnnamC("2");
        assertEquals(1, dao.update(r));
        assertEquals("2", dao.findHKaiun(r).getHjnnamC());
        assertEquals(1, dao.findHKaiunList("1").size());
        // With updateno null the delete still removes the row, so no version is compared in that
        // case.
        r.setUpdateno(null);
        assertEquals(1, dao.delete(r));
    }

    @Test
    public void hKikmkDAO() throws Exception {
        HKikmkDAOImpl dao = new HKikmkDAOImpl();
        HKikmk r = row(HKikmk.class);
        dao.insert(r);
        r.setKsinamC("2");
        assertEquals(1, dao.update(r));
        HKikmk q = new HKikmk();
        q.setKaisyocd("1");
        q.setKsnsyocd("1");
        assertTrue(dao.existHKikmk(q));
        assertEquals("2", dao.findHKikmkList(q).get(0).getKsinamC());
        // Deleting by the two codes removes the row, and existHKikmk then reports false.
        assertEquals(1, dao.deleteHKikmk(q));
        assertFalse(dao.existHKikmk(q));
        // A fresh row() has updateno 1 and the same keys as r, so r with updateno 1 deletes
        // exactly this new row.
        dao.insert(row(HKikmk.class));
        r.setUpdateno(1);
        assertEquals(1, dao.delete(r));
    }

    @Test
    public void hKinyuAndHKjkozDAO() throws Exception {
        HKinyuDAOImpl kinyu = new HKinyuDAOImpl();
        HKinyu k = row(HKinyu.class);
        kinyu.insert(k);
        // The update succeeds with unchanged values and raises updateno to 2, the value the delete
        // then needs.
        assertEquals(1, kinyu.update(k));
        k.setUpdateno((short) 2);
        assertEquals(1, kinyu.delete(k));
        kinyu.insert(k);
        assertEquals(1, kinyu.deleteByKinyuucd(k));

        HKjkozDAOImpl dao = new HKjkozDAOImpl();
        HKjkoz r = row(HKjkoz.class);
        dao.insert(r);
        // The selective bean carries only the keys kojinId and kozrenno plus a new kouzaNo; the
        // find with the same bean then returns the changed row.
        HKjkoz sel = new HKjkoz();
        sel.setKojinId(1);
        sel.setKozrenno((short) 1);
        sel.setKouzaNo("9");
        assertEquals(1, dao.updateSelective(sel));
        HKjkoz found = dao.findHKjkozList(sel).get(0);
        assertEquals("only the set column changes", "1", found.getKinyuucd());
        // The full update is given updateno 2 and the delete 3, one step for each earlier write to
        // the row.
        r.setUpdateno(2);
        assertEquals(1, dao.update(r));
        r.setUpdateno(3);
        assertEquals(1, dao.delete(r));
    }

    @Test
    public void hKywkgAndHYwkgnDAO() throws Exception {
        HKywkgDAOImpl dao = new HKywkgDAOImpl();
        HKywkg r = row(HKywkg.class);
        dao.insert(r);
        assertEquals(1, dao.update(r));
        HKywkg q = new HKywkg();
        q.setKaisyocd("1");
        assertEquals(1, dao.findHKywkgList(q).size());
        assertEquals(1, dao.deleteHKywkg(q));
        dao.insert(r);
        // A null updateno lets the delete go through without a version match, as in hKaiunDAO.
        r.setUpdateno(null);
        assertEquals(1, dao.delete(r));

        HYwkgnDAOImpl ywkgn = new HYwkgnDAOImpl();
        HYwkgn y = row(HYwkgn.class);
        ywkgn.insert(y);
        assertEquals(1, ywkgn.update(y));
        assertEquals(1, ywkgn.findHYwkgnList("1", "1").size());
        // One update has been made, so the stored updateno is 2.
        y.setUpdateno((short) 2);
        assertEquals(1, ywkgn.delete(y));
        ywkgn.insert(y);
        assertEquals(1, ywkgn.deleteHYwkgn("1", "1"));
    }

    @Test
    public void hMbhmsHMbhnkHMkkunDAO() throws Exception {
        HMbhmsDAOImpl mbhms = new HMbhmsDAOImpl();
        HMbhms m = row(HMbhms.class);
        mbhms.insert(m);
        // No update came between, so the row still has updateno 1 from row() and the delete counts
        // it.
        assertEquals(1, mbhms.delete(m));

        HMbhnkDAOImpl mbhnk = new HMbhnkDAOImpl();
        HMbhnk n = row(HMbhnk.class);
        mbhnk.insert(n);
        assertEquals(1, mbhnk.update(n));
        // An empty query bean applies no filter and finds the single row.
        assertEquals(1, mbhnk.findHMbhnkList(new HMbhnk()).size());
        n.setUpdateno(2);
        assertEquals(1, mbhnk.delete(n));

        HMkkunDAOImpl dao = new HMkkunDAOImpl();
        HMkkun r = row(HMkkun.class);
        dao.insert(r);
        r.setYosanNo(5);
        assertEquals(1, dao.update(r));
        // The lookup keys "1", 1, "1" match row(), and yosanNo reads back as the 5 set before the
        // update.
        assertEquals(5, dao.findHMkkun("1", 1, "1").getYosanNo().intValue());
        r.setUpdateno(2);
        assertEquals(1, dao.delete(r));
        dao.insert(r);
        assertEquals(1, dao.deleteHMkkun(r));
    }

    @Test
    public void hMobunHMocodHMoysnDAO() throws Exception {
        // With the three tables empty, findMobunId starts at a known value and the list counts are
        // exact.
        clear("H_MOYSNTBL", "H_MOCODTBL", "H_MOBUNTBL");
        HMobunDAOImpl mobun = new HMobunDAOImpl();
        assertEquals(1L, mobun.findMobunId().longValue());
        HMobun b = row(HMobun.class);
        mobun.insert(b);
        // The next id is one past the stored maximum: empty gives 1, and after inserting mobunId 1
        // it gives 2.
        assertEquals(2L, mobun.findMobunId().longValue());
        assertEquals(1, mobun.findHMobunList(1L).size());

        HMoysnDAOImpl moysn = new HMoysnDAOImpl();
        HMoysn y = row(HMoysn.class);
        moysn.insert(y);
        y.setSateiyen(BigDecimal.TEN);
        assertEquals(1, moysn.update(y));
        // The selective bean holds the keys and moysnrmk only; sateiyen stays null in it, so the
        // stored TEN from the full update must survive.
        HMoysn sel = new HMoysn();
        sel.setKaisyocd("1");
        sel.setKaikenen(1);
        sel.setYosanNo(1);
        sel.setMobunId(1L);
        sel.setYskomkno(1);
        sel.setMoysnrmk("9");
        assertEquals(1, moysn.updateSelective(sel));
        HMoysn found = moysn.findHMoysnList(sel).get(0);
        // compareTo is used because BigDecimal.equals also compares scale, so 10 and 10.00 would
        // differ.
        assertEquals(0, BigDecimal.TEN.compareTo(found.getSateiyen()));
        assertEquals("9", found.getMoysnrmk());
        // Two updates have been made, so the stored updateno is now 3.
        y.setUpdateno(3);
        assertEquals(1, moysn.delete(y));
        moysn.insert(y);
        // deleteMobun removes the moysn row tied to y's mobun before deleteHMobuns removes the
        // mobun row itself.
        assertEquals(1, moysn.deleteMobun(y));
        assertEquals(1, mobun.deleteHMobuns(b));

        HMocodDAOImpl mocod = new HMocodDAOImpl();
        HMocod c = row(HMocod.class);
        mocod.insert(c);
        // A second row differs from the first only in kaikenen, 1 and then 2.
        c.setKaikenen(2);
        mocod.insert(c);
        c.setMoknamC("2");
        assertEquals(1, mocod.update(c));
        HMocod q = new HMocod();
        q.setMokknrcd("1");
        List<HMocod> list = mocod.findMokknrList(q);
        assertEquals(2, list.size());
        HMocod first = list.get(0);
        // The delete takes rowid besides codes and updateno, so it removes one of the two rows
        // sharing codes; deleteCollective with year 2 then removes the other.
        assertEquals("the row of one year alone", 1,
            mocod.delete(first.getMokknrcd(), first.getMoktkicd(), first.getUpdateno(), first.getRowid()));
        assertEquals(1, mocod.deleteCollective(2, "1"));
    }

    @Test
    public void hShkozHStbsyDAO() throws Exception {
        HShkozDAOImpl shkoz = new HShkozDAOImpl();
        HShkoz s = row(HShkoz.class);
        shkoz.insert(s);
        // The update with unchanged values moves updateno to 2 for the delete.
        assertEquals(1, shkoz.update(s));
        s.setUpdateno(2);
        assertEquals(1, shkoz.delete(s));
        shkoz.insert(s);
        assertEquals(1, shkoz.deleteHShkoz("1"));

        HStbsyDAOImpl dao = new HStbsyDAOImpl();
        HStbsy r = row(HStbsy.class);
        dao.insert(r);
        r.setBsynamC("2");
        assertEquals(1, dao.update(r));
        assertEquals("2", dao.findHStbsyList("1").get(0).getBsynamC());
        r.setUpdateno(2);
        assertEquals(1, dao.delete(r));
        dao.insert(r);
        assertEquals(1, dao.deleteHstbsy("1"));
    }

    @Test
    public void hTeikiHTeiksHTrhksDAO() throws Exception {
        // Emptied tables make get(0) the inserted row and fix the delete counts.
        clear("H_TEIKITBL", "H_TEIKSTBL");
        HTeikiDAOImpl teiki = new HTeikiDAOImpl();
        HTeiki t = row(HTeiki.class);
        teiki.insert(t);
        t.setKukan("2");
        assertEquals(1, teiki.update(t));
        assertEquals("2", teiki.findHTeikiList(new HTeiki()).get(0).getKukan());
        assertEquals(1, teiki.deleteByKyosyoid(1));

        HTeiksDAOImpl teiks = new HTeiksDAOImpl();
        HTeiks s = row(HTeiks.class);
        teiks.insert(s);
        // The second row differs only in kukanNo, so deleteByKyosyoid(1) removes both and returns
        // 2.
        s.setKukanNo(2);
        teiks.insert(s);
        assertEquals(2, teiks.findHTeiksList(new HTeiks()).size());
        assertEquals(2, teiks.deleteByKyosyoid(1));

        HTrhksDAOImpl dao = new HTrhksDAOImpl();
        HTrhks r = row(HTrhks.class);
        // findTrhksId gives the next free id; if it returned 7, the row is inserted as 7 and the
        // next call returns 8.
        Integer trhksId = dao.findTrhksId();
        r.setTrhksId(trhksId);
        dao.insert(r);
        assertEquals(trhksId + 1, dao.findTrhksId().intValue());
        r.setThknamC("2");
        assertEquals(1, dao.update(r));
        assertEquals("2", dao.findHTrhks(trhksId).getThknamC());
        // The lookup by trhkskcd "1" must return the same id that was assigned above.
        assertEquals(trhksId, dao.findHTrhksByTrhkskcd("1").getTrhksId());
        r.setUpdateno(2);
        assertEquals(1, dao.delete(r));
    }

    @Test
    public void hUkrenHUnkmkHUsecdDAO() throws Exception {
        HUkrenDAOImpl ukren = new HUkrenDAOImpl();
        HUkren u = row(HUkren.class);
        ukren.insert(u);
        assertEquals(1, ukren.update(u));
        HUkren q = new HUkren();
        q.setKaisyocd("1");
        q.setKsnsyocd("1");
        assertTrue(ukren.existHUkren(q));
        assertEquals(1, ukren.deleteHUkren(q));
        assertFalse(ukren.existHUkren(q));
        ukren.insert(u);
        // The row was inserted fresh, so updateno 1 is its current version.
        u.setUpdateno(1);
        assertEquals(1, ukren.delete(u));

        HUnkmkDAOImpl unkmk = new HUnkmkDAOImpl();
        HUnkmk k = row(HUnkmk.class);
        unkmk.insert(k);
        k.setUkanamC("2");
        assertEquals(1, unkmk.update(k));
        assertEquals("2", unkmk.findHUnkmk(k).getUkanamC());
        k.setUpdateno(2);
        assertEquals(1, unkmk.delete(k));

        HUsecdDAOImpl usecd = new HUsecdDAOImpl();
        HUsecd c = row(HUsecd.class);
        usecd.insert(c);
        HUsecd all = new HUsecd();
        // Only codsbtkn is set, and the collective delete removes the one row with that code kind.
        all.setCodsbtkn("1");
        assertEquals(1, usecd.deleteCollective(all));
    }

    @Test
    public void hYsntkHYstlvHZaikjDAO() throws Exception {
        clear("H_YSNTKTBL", "H_YSTLVTBL", "H_ZAIKJTBL");
        // The kubun value stands for an empty ysnsyo and is stored as the ysnsyocd of the rows
        // below.
        String nullYsnsyo = KubunHojin.TEISUKN_NULLYSNSYO.getValue();
        HYsntkDAOImpl ysntk = new HYsntkDAOImpl();
        HYsntk t = row(HYsntk.class);
        ysntk.insert(t);
        assertEquals(1, ysntk.update(t));
        assertEquals(1, ysntk.findHYsntkList(new HYsntk()).size());
        t.setUpdateno(2);
        assertEquals(1, ysntk.delete(t));
        t.setYsnsyocd(nullYsnsyo);
        ysntk.insert(t);
        // Only the row with the kubun ysnsyocd is left, and deleteYsnsyocd with the two "1" keys
        // removes it.
        assertEquals(1, ysntk.deleteYsnsyocd("1", "1"));

        HYstlvDAOImpl ystlv = new HYstlvDAOImpl();
        HYstlv l = row(HYstlv.class);
        l.setYsnsyocd(nullYsnsyo);
        ystlv.insert(l);
        l.setKaikenen(2);
        ystlv.insert(l);
        assertEquals(2, ystlv.findYstlvKaikenenList("1", "1").size());
        // Year 2 removes one of the two rows; a null year then removes the other, the only one
        // left.
        assertEquals(1, ystlv.delteHYstlv("1", "1", nullYsnsyo, 2));
        assertEquals(1, ystlv.delteHYstlv("1", "1", nullYsnsyo, null));

        HZaikjDAOImpl zaikj = new HZaikjDAOImpl();
        HZaikj z = row(HZaikj.class);
        zaikj.insert(z);
        // A fully filled bean with zmkjynum set to null drives the selective update, so every
        // column but that one is written.
        HZaikj sel = row(HZaikj.class);
        sel.setZmkjynum(null);
        assertEquals(1, zaikj.updateSelective(sel));
        z.setUpdateno(2);
        assertEquals(1, zaikj.delete(z));
        zaikj.insert(z);
        assertEquals(1, zaikj.deleteHZaikj("1", 1, "1", "1"));
    }

    @Test
    public void jyusyKnprpKojinDAO() throws Exception {
        KojinDAOImpl kojin = new KojinDAOImpl();
        Kojin p = row(Kojin.class);
        // The id comes from findKojinId rather than row(), and the address rows below use the same
        // id.
        p.setKojinId(kojin.findKojinId());
        kojin.insert(p);
        p.setShimeiC("2");
        assertEquals(1, kojin.update(p));
        assertEquals("2", kojin.findKojin(p.getKojinId()).getShimeiC());

        JyusyDAOImpl jyusy = new JyusyDAOImpl();
        Jyusy j = row(Jyusy.class);
        j.setKojinId(p.getKojinId());
        // A null jyusyono lets insertJyusy number the address: 1 for the first, 2 for the next of
        // the same person.
        j.setJyusyono(null);
        jyusy.insertJyusy(j);
        assertEquals(1, jyusy.findJyusy(p.getKojinId(), "1").getJyusyono().intValue());
        assertEquals("the current address loses its flag", 1, jyusy.updateJyusy(p.getKojinId(), "1"));
        // With the flag cleared, findJyusy with "1" finds nothing, although the row still exists.
        assertNull(jyusy.findJyusy(p.getKojinId(), "1"));
        jyusy.insertJyusy(j);
        // The old row still holds number 1, so the second insert gets 2.
        assertEquals(2, jyusy.findJyusy(p.getKojinId(), "1").getJyusyono().intValue());

        KnprpDAOImpl knprp = new KnprpDAOImpl();
        Knprp k = row(Knprp.class);
        k.setKinounam("CmstYbju");
        knprp.insert(k);
        k.setPrpvalue("2");
        assertEquals(1, knprp.update(k));
        // The query selects by kinounam and mangrKn, the same values the inserted row holds, and
        // deleteAll uses it later.
        Knprp q = new Knprp();
        q.setKinounam("CmstYbju");
        q.setMangrKn("1");
        assertEquals("2", knprp.findKnprpList(q).get(0).getPrpvalue());
        k.setUpdateno(2);
        assertEquals(1, knprp.delete(k));
        knprp.insert(k);
        assertEquals(1, knprp.deleteAll(q));
    }
    @Test
    public void codeDAOFindCodeVariousList() throws Exception {
        CodeDAOImpl dao = new CodeDAOImpl();
        // Three codes "1" to "3" named name1 to name3 give the range and name filters something to
        // split.
        for (String no : new String[] {"1", "2", "3"}) {
            Code r = row(Code.class);
            r.setCodeKn("ZZ");
            r.setCodeNo(no);
            r.setCodnamC("name" + no);
            dao.insert(r);
        }
        CodeVariousListFindRequest q = new CodeVariousListFindRequest();
        q.setCodeKn("ZZ");
        q.setCodeNoFrom("2");
        // codeNoFrom "2" keeps codes 2 and 3 and drops 1.
        assertEquals(2, dao.findCodeVariousList(q).size());
        // "me3" is part of name3 only, so the name filter matches within the stored name and
        // leaves code 3.
        q.setCodnamC("me3");
        q.setMaxResults(5);
        assertEquals("3", dao.findCodeVariousList(q).get(0).getCodeNo());
    }

    @Test
    public void hUnkmkDAOFindHUnkmkList() throws Exception {
        HUnkmkDAOImpl dao = new HUnkmkDAOImpl();
        // Each row uses the same value for unkamkcd and khisbtkn, so the filtered result shows
        // which khisbtkn matched.
        for (String cd : new String[] {"1", "2"}) {
            HUnkmk k = row(HUnkmk.class);
            k.setUnkamkcd(cd);
            k.setKhisbtkn(cd);
            dao.insert(k);
        }
        assertEquals(2, dao.findHUnkmkList("1").size());
        // Only the row whose khisbtkn equals the KANRI kubun value remains, and that is the row
        // with code "2".
        List<HUnkmk> kanri = dao.findHUnkmkList("1", KubunHojin.KHISBTKN_KANRI.getValue());
        assertEquals(1, kanri.size());
        assertEquals("2", kanri.get(0).getUnkamkcd());
    }

    @Test
    public void hMbhmsDAOFindHMbhms() throws Exception {
        HMbhmsDAOImpl dao = new HMbhmsDAOImpl();
        HMbhms m = row(HMbhms.class);
        // findHMbhms returns a count: 0 before the insert and 1 after.
        assertEquals(0L, dao.findHMbhms(m).longValue());
        dao.insert(m);
        assertEquals(1L, dao.findHMbhms(m).longValue());
    }

    @Test
    public void mailDAO() throws Exception {
        // This table is not cleared, so a prefix from TestIds.unique keeps these ids and names
        // apart from rows already there.
        String prefix = "M" + TestIds.unique(0, 100000, 1);
        for (String id : new String[] {prefix + "1", prefix + "2"}) {
            com.belnonex.campus.domain.Mail m = new com.belnonex.campus.domain.Mail();
            m.setMailId(id);
            m.setMailname("mail " + id);
            m.setSubject("subject " + id);
            session.save(m);
        }
        // Flushing writes the saved objects so the DAO's queries see them.
        session.flush();
        MailDAOImpl dao = new MailDAOImpl();
        assertEquals("subject " + prefix + "2", dao.findMail(prefix + "2").getSubject());
        FindMailListRequest q = new FindMailListRequest();
        q.setMailname("mail " + prefix);
        assertEquals(2, dao.findMailList(q).size());
        // Skipping one result leaves the second mail at the head of the list.
        q.setFirstResult(1);
        q.setMaxResults(5);
        assertEquals(prefix + "2", dao.findMailList(q).get(0).getMailId());
    }

    @Test
    public void settiDAO() throws Exception {
        for (String cd : new String[] {"S1", "S2"}) {
            com.belnonex.campus.domain.Setti t = new com.belnonex.campus.domain.Setti();
            t.setSettiCd(cd);
            t.setSetnamC("setti " + cd);
            t.setGakseflg(cd.equals("S1") ? "1" : "0");
            session.save(t);
        }
        session.flush();
        SettiDAOImpl dao = new SettiDAOImpl();
        // The table is not cleared, so the null filter returns at least the two new rows.
        int all = dao.findSettiList(null).size();
        assertTrue(all >= 2);
        // S2 was saved with gakseflg "0", so filtering on "1" returns fewer rows while still
        // holding S1.
        List<com.belnonex.campus.domain.Setti> gakse = dao.findSettiList("1");
        assertTrue(gakse.size() < all);
        assertTrue(gakse.stream().anyMatch(t -> "S1".equals(t.getSettiCd())));
    }
}
