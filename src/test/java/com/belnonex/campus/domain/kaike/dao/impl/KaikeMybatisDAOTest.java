/*
 * Checks each DAO's statements directly against its table, building entities with fill and reading
 * outcomes with one and count on the current MyBatis session's connection. fill gives every
 * writable item 1 (dates now), so filled rows carry the values "1" and 1 that the finder and
 * delete calls below pass. keyOf then copies the row's _ROWID_ and UPDATENO onto the entity, as a
 * read would. crud and deleteBy hold the shared update-and-delete cycles, and clear empties tables
 * whose whole count is checked.
 */
package com.belnonex.campus.domain.kaike.dao.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.domain.entity.*;
import com.belnonex.campus.framework.dao.mybatis.MybatisUtil;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;

import java.beans.PropertyDescriptor;
import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Date;
import java.util.function.Consumer;
import java.util.function.ToIntFunction;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.PropertyUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The MyBatis statements of the 047_kaike DAOs (mappers h_*tbl.xml) on the in-memory schema, one test
 * per DAO class: rows are inserted, read back, updated and deleted by ROWID and UPDATENO as the callers
 * do, or deleted by the callers' conditions. Each test is rolled back.
 */
public class KaikeMybatisDAOTest {

    @Before
    public void setUp() {
        // Registered before each test, ahead of any DAO call.
        UserManager.registerGlobal(new DummyUser("kaikedao"));
    }

    @After
    public void tearDown() {
        // Rollback before release discards the test's rows, including clear's deletions.
        TransactionUtil.rollback();
        TransactionUtil.release();
    }

    @Test
    public void hCyuki() throws Exception {
        clear("H_CYUKITBL");
        HCyukiDAOImpl dao = new HCyukiDAOImpl();
        dao.insert(fill(new HCyuki()));
        HCyuki other = fill(new HCyuki());
        other.setCyurowno(2);
        dao.insert(other);
        HCyuki cond = new HCyuki();
        cond.setKaisyocd("1");
        // Only the company is set on the condition and both rows match, so unset items do not
        // narrow the search.
        assertEquals(2, dao.findHCyukiList(cond).size());
        cond.setCyurowno(2);
        // Adding CYUROWNO 2 narrows the delete to the second row.
        assertEquals(1, dao.deleteCollective(cond));
        assertEquals(1, count("H_CYUKITBL"));
    }

    @Test
    public void hDenpy() throws Exception {
        clear("H_DENPYTBL");
        HDenpyDAOImpl dao = new HDenpyDAOImpl();
        HDenpy denpy = fill(new HDenpy());
        // Two calls yield consecutive ids, the second higher by 1.
        Long id = dao.findDenpyId();
        assertEquals(id + 1, dao.findDenpyId().longValue());
        denpy.setDenpyId(id);
        denpy.setShrdpId(9L);
        dao.insert(denpy);
        assertEquals(Integer.valueOf(1), dao.findHDenpyCount("1", "1"));
        // A second argument other than the filled "1" counts nothing.
        assertEquals(Integer.valueOf(0), dao.findHDenpyCount("1", "2"));
        keyOf("H_DENPYTBL", denpy);
        denpy.setDnptekyo("2");
        // update matches the UPDATENO copied by keyOf and raises it, which is why the selective
        // update below passes 2.
        assertEquals(1, dao.update(denpy));
        HDenpy selective = new HDenpy();
        selective.setRowid(denpy.getRowid());
        selective.setUpdateno(2);
        selective.setDnpbricd("3");
        // Only DNPBRICD is written; DNPTEKYO keeps the 2 from the full update, as the next check
        // reads.
        assertEquals(1, dao.updateSelective(selective));
        assertEquals("2,3", one("SELECT DNPTEKYO || ',' || DNPBRICD FROM H_DENPYTBL"));
        assertEquals(Integer.valueOf(1), dao.updateShrdpIdAllMod(denpy));
        // updateShrdpIdAllMod clears SHRDP_ID, which was set to 9 at insert.
        assertNull(one("SELECT SHRDP_ID FROM H_DENPYTBL"));
        // The entity still carries the UPDATENO from keyOf; after three changes the row holds 4,
        // so only 4 deletes it.
        assertEquals(0, dao.delete(denpy));
        denpy.setUpdateno(4);
        assertEquals(1, dao.delete(denpy));
    }

    @Test
    public void hDnpms() throws Exception {
        HDnpmsDAOImpl dao = new HDnpmsDAOImpl();
        HDnpms dnpms = fill(new HDnpms());
        // crud leaves the table empty and the entity holding MSTEKYO1 2 and UPDATENO 2.
        crud("H_DNPMSTBL", dnpms, dao::insert, dao::update, dao::delete, "mstekyo1", "2");
        // Reinserted; the row gets UPDATENO 1 again, as the selective update with 1 succeeding
        // shows.
        dao.insert(dnpms);
        keyOf("H_DNPMSTBL", dnpms);
        HDnpms selective = new HDnpms();
        selective.setRowid(dnpms.getRowid());
        selective.setUpdateno(1);
        selective.setDnpyoyen(new BigDecimal("500"));
        assertEquals(1, dao.updateSelective(selective));
        // MSTEKYO1 keeps the 2 from the entity, and only DNPYOYEN changes to 500.
        assertEquals("2:500", one("SELECT MSTEKYO1 || ':' || CAST(DNPYOYEN AS INT) FROM H_DNPMSTBL"));
        // Deletes all details of slip 1, the filled DENPY_ID.
        assertEquals(1, dao.deleteHDnpms(1L));
    }

    @Test
    public void hDnpno() throws Exception {
        HDnpnoDAOImpl dao = new HDnpnoDAOImpl();
        HDnpno dnpno = fill(new HDnpno());
        dao.insert(dnpno);
        HDnpno next = new HDnpno();
        next.setRenban(2L);
        // The update entity carries only RENBAN and the key, and that is enough to change the
        // counter row.
        keyOf("H_DNPNOTBL", next);
        assertEquals(1, dao.update(next));
        assertEquals("2", one("SELECT RENBAN || '' FROM H_DNPNOTBL"));
    }

    @Test
    public void hDnprk() throws Exception {
        clear("H_DNPRKTBL");
        HDnprkDAOImpl dao = new HDnprkDAOImpl();
        HDnprk dnprk = fill(new HDnprk());
        dao.insertHDnprk(dnprk);
        dao.insertHDnprk(dnprk);
        // Each insertHDnprk takes the next history number, so two inserts for slip 1 reach 2.
        assertEquals("2", one("SELECT MAX(DNPRRKNO) || '' FROM H_DNPRKTBL WHERE DENPY_ID = 1"));
    }

    @Test
    public void hDnpsb() throws Exception {
        HDnpsbDAOImpl dao = new HDnpsbDAOImpl();
        HDnpsb dnpsb = fill(new HDnpsb());
        dao.insert(dnpsb);
        HDnpsb found = dao.findHDnpsb("1", "1");
        assertEquals("1", found.getDsbnamC());
        found.setDsbnamC("2");
        assertEquals(1, dao.update(found));
        assertEquals("2", dao.findHDnpsb("1", "1").getDsbnamC());
        // The update raised UPDATENO to 2, so the delete must carry it.
        found.setUpdateno(2);
        assertEquals(1, dao.delete(found));
        assertNull(dao.findHDnpsb("1", "1"));
    }

    @Test
    public void hDpkmj() throws Exception {
        HDpkmjDAOImpl dao = new HDpkmjDAOImpl();
        HDpkmj first = fill(new HDpkmj());
        first.setDnpkmkkn("B");
        first.setDkjynjyo(1);
        HDpkmj second = fill(new HDpkmj());
        second.setDnpkmkkn("A");
        second.setDkjynjyo(2);
        // A numeric value: column gives DKJYNJYO, and 5 is compared as the string "5".
        crud("H_DPKMJTBL", fill(new HDpkmj()), dao::insert, dao::update, dao::delete, "dkjynjyo", 5);
        dao.insert(first);
        dao.insert(second);
        assertEquals(2, dao.findHDpkmj("1", "1").size());
        // B, A follows DKJYNJYO 1, 2 rather than alphabetical order.
        assertEquals(Arrays.asList("B", "A"), dao.findDnpkmkknList("1", "1"));
        assertEquals(2, dao.deleteHDpkmj("1", "1"));
    }

    @Test
    public void hDpssk() throws Exception {
        HDpsskDAOImpl dao = new HDpsskDAOImpl();
        HDpssk dpssk = fill(new HDpssk());
        dao.insert(dpssk);
        keyOf("H_DPSSKTBL", dpssk);
        // Deletes by the key from keyOf, with the inserted UPDATENO.
        assertEquals(1, dao.delete(dpssk));
        dao.insert(dpssk);
        // Only the second argument differs from the filled "1", and nothing matches.
        assertEquals(0, dao.delestHDpssk("1", "2"));
        assertEquals(1, dao.delestHDpssk("1", "1"));
    }

    @Test
    public void hHkkzm() throws Exception {
        HHkkzmDAOImpl dao = new HHkkzmDAOImpl();
        HHkkzm hkkzm = fill(new HHkkzm());
        crud("H_HKKZMTBL", hkkzm, dao::insert, dao::update, dao::delete, "zaimshcd", "2");
        dao.insert(hkkzm);
        // A second row that differs only in HKZMSHCD.
        hkkzm.setHkzmshcd("2");
        dao.insert(hkkzm);
        // With HKZMSHCD null, the delete leaves that item out and removes both rows.
        hkkzm.setHkzmshcd(null);
        assertEquals(2, dao.deleteHHkkzm(hkkzm));
    }

    @Test
    public void hJisek() throws Exception {
        HJisekDAOImpl dao = new HJisekDAOImpl();
        dao.insert(fill(new HJisek()));
        HJisek cond = new HJisek();
        cond.setKaisyocd("1");
        cond.setUnkamkcd("1");
        HJisek found = dao.findHJisek(cond);
        HJisek selective = new HJisek();
        selective.setRowid(found.getRowid());
        selective.setUpdateno(found.getUpdateno());
        selective.setJisekyen(new BigDecimal("300"));
        assertEquals(1, dao.updateSelective(selective));
        found = dao.findHJisek(cond);
        assertEquals(300, found.getJisekyen().intValue());
        // The selective update changes only JISEKYEN; CYJSKYEN keeps the filled 1.
        assertEquals(1, found.getCyjskyen().intValue());
    }

    @Test
    public void hJnkmk() throws Exception {
        HJnkmkDAOImpl dao = new HJnkmkDAOImpl();
        // crud empties the table, then deleteBy inserts a fresh filled row and removes it by its
        // items.
        crud("H_JNKMKTBL", fill(new HJnkmk()), dao::insert, dao::update, dao::delete, "junsyocd", "2");
        deleteBy("H_JNKMKTBL", fill(new HJnkmk()), dao::insert, dao::deleteHJnkmk, "utiwk3cd");
    }

    @Test
    public void hKarik() throws Exception {
        HKarikDAOImpl dao = new HKarikDAOImpl();
        crud("H_KARIKTBL", fill(new HKarik()), dao::insert, dao::update, dao::delete, "kritekyo", "2");
        deleteBy("H_KARIKTBL", fill(new HKarik()), dao::insert, dao::deleteHKarik, "kriirecd");
    }

    @Test
    public void hKigrp() throws Exception {
        HKigrpDAOImpl dao = new HKigrpDAOImpl();
        crud("H_KIGRPTBL", fill(new HKigrp()), dao::insert, dao::update, dao::delete, "strksgkn", "2");
        deleteBy("H_KIGRPTBL", fill(new HKigrp()), dao::insert, dao::deleteHKigrp, "ksigrpcd");
    }

    @Test
    public void hKkabn() throws Exception {
        HKkabnDAOImpl dao = new HKkabnDAOImpl();
        crud("H_KKABNTBL", fill(new HKkabn()), dao::insert, dao::update, dao::delete, "sakkancd", "2");
        HKkabn kkabn = fill(new HKkabn());
        dao.insert(kkabn);
        kkabn.setMotkmkcd("2");
        dao.insert(kkabn);
        // Both rows, differing only in MOTKMKCD, match company 1 with 1, and neither matches 2.
        assertEquals(2, dao.findHKkabnList("1", 1).size());
        assertEquals(0, dao.findHKkabnList("1", 2).size());
        assertEquals(2, dao.deleteHKkabn("1", 1));
    }

    @Test
    public void hKrims() throws Exception {
        clear("H_KRIMSTBL");
        HKrimsDAOImpl dao = new HKrimsDAOImpl();
        HKrims krims = fill(new HKrims());
        dao.insert(krims);
        keyOf("H_KRIMSTBL", krims);
        assertEquals(1, dao.delete(krims));
        // The delete by key removes the only row.
        assertEquals(0, count("H_KRIMSTBL"));
    }

    @Test
    public void hKtity() throws Exception {
        HKtityDAOImpl dao = new HKtityDAOImpl();
        HKtity ktity = fill(new HKtity());
        dao.insert(ktity);
        // The filled entity serves as its own search condition.
        HKtity found = dao.findHKtity(ktity);
        found.setKtitekyo("2");
        assertEquals(1, dao.update(found));
        assertEquals("2", dao.findHKtity(ktity).getKtitekyo());
        found.setUpdateno(2);
        assertEquals(1, dao.delete(found));
        assertNull(dao.findHKtity(ktity));
    }

    @Test
    public void hShrsn() throws Exception {
        HShrsnDAOImpl dao = new HShrsnDAOImpl();
        // Emptied first because deleteBy ends by checking that the table holds no row.
        clear("H_SHRSNTBL");
        deleteBy("H_SHRSNTBL", fill(new HShrsn()), dao::insert, dao::deleteCollective, "shrsnino");
    }

    @Test
    public void hSkyno() throws Exception {
        HSkynoDAOImpl dao = new HSkynoDAOImpl();
        deleteBy("H_SKYNOTBL", fill(new HSkyno()), dao::insert, dao::deleteCollective, "skyodrno");
    }

    @Test
    public void hSkzms() throws Exception {
        HSkzmsDAOImpl dao = new HSkzmsDAOImpl();
        deleteBy("H_SKZMSTBL", fill(new HSkzms()), dao::insert, dao::deleteHSkzms, "kzsyrino");
    }

    @Test
    public void hSkzsy() throws Exception {
        HSkzsyDAOImpl dao = new HSkzsyDAOImpl();
        HSkzsy skzsy = fill(new HSkzsy());
        skzsy.setSiharyen(700L);
        dao.insert(skzsy);
        // A Long amount is stored and read back as 700.
        assertEquals("700", one("SELECT SIHARYEN || '' FROM H_SKZSYTBL"));
    }

    @Test
    public void hSptms() throws Exception {
        HSptmsDAOImpl dao = new HSptmsDAOImpl();
        crud("H_SPTMSTBL", fill(new HSptms()), dao::insert, dao::update, dao::delete, "mstekyo2", "2");
        HSptms sptms = fill(new HSptms());
        dao.insert(sptms);
        sptms.setDnprowno(2);
        dao.insert(sptms);
        // Rows with DNPROWNO 1 and 2 both belong to "1", "1"; the second argument 2 matches
        // neither.
        assertEquals(0, dao.deleteHSptms("1", "2"));
        assertEquals(2, dao.deleteHSptms("1", "1"));
    }

    @Test
    public void hSwkpt() throws Exception {
        HSwkptDAOImpl dao = new HSwkptDAOImpl();
        dao.insert(fill(new HSwkpt()));
        HSwkpt found = dao.findHSwkpt("1", "1");
        found.setSptnamC("2");
        assertEquals(1, dao.update(found));
        assertEquals("2", dao.findHSwkpt("1", "1").getSptnamC());
        // The found entity's UPDATENO is out of date after the update, so the delete removes
        // nothing until it carries 2.
        assertEquals(0, dao.delete(found));
        found.setUpdateno(2);
        assertEquals(1, dao.delete(found));
        assertNull(dao.findHSwkpt("1", "1"));
    }

    @Test
    public void hTekyo() throws Exception {
        HTekyoDAOImpl dao = new HTekyoDAOImpl();
        dao.insert(fill(new HTekyo()));
        HTekyo found = dao.findHTekyo("1", "1");
        found.setTekiyoC("2");
        assertEquals(1, dao.update(found));
        assertEquals("2", dao.findHTekyo("1", "1").getTekiyoC());
        found.setUpdateno(2);
        assertEquals(1, dao.delete(found));
        assertNull(dao.findHTekyo("1", "1"));
    }

    @Test
    public void hUkmty() throws Exception {
        clear("H_UKMTYTBL");
        HUkmtyDAOImpl dao = new HUkmtyDAOImpl();
        HUkmty ukmty = fill(new HUkmty());
        dao.insert(ukmty);
        ukmty.setTekiyocd("2");
        dao.insert(ukmty);
        HUkmty cond = new HUkmty();
        cond.setKaisyocd("1");
        cond.setUnkamkcd("1");
        // The second listed row is the one with TEKIYOCD 2.
        HUkmty found = dao.findHUkmtyList(cond).get(1);
        assertEquals("2", found.getTekiyocd());
        // delete removes that row by its key; deleteHUkmty then removes the remaining one by
        // company and account.
        assertEquals(1, dao.delete(found));
        assertEquals(1, dao.deleteHUkmty(cond));
        assertEquals(0, count("H_UKMTYTBL"));
    }

    @Test
    public void hYokmk() throws Exception {
        HYokmkDAOImpl dao = new HYokmkDAOImpl();
        crud("H_YOKMKTBL", fill(new HYokmk()), dao::insert, dao::update, dao::delete, "plksinam", "2");
        HYokmk yokmk = fill(new HYokmk());
        dao.insert(yokmk);
        HYokmk cond = new HYokmk();
        cond.setKaisyocd("1");
        assertEquals("1", dao.findHYokmkList(cond).get(0).getMsksinam());
        // The row is already there, so deleteBy's insert step does nothing.
        deleteBy("H_YOKMKTBL", yokmk, y -> { }, dao::deleteHYokmk, "ksnsyocd");
    }

    @Test
    public void hYosan() throws Exception {
        clear("H_YOSANTBL");
        HYosanDAOImpl dao = new HYosanDAOImpl();
        dao.insert(fill(new HYosan()));
        HYosan other = new HYosan();
        other.setKaisyocd("1");
        other.setKaikenen(1);
        other.setYosanNo(1);
        other.setUnkamkcd("1");
        other.setBumoncd("2");
        other.setYosanyen(new BigDecimal("10"));
        // A second budget row for department 2, with amount 10 and no YBHSYYEN.
        dao.insertHYosan(other);
        HYosan cond = new HYosan();
        cond.setKaisyocd("1");
        cond.setBumoncd("2");
        HYosan found = dao.findHYosan(cond);
        assertEquals(10, found.getYosanyen().intValue());
        assertNull(found.getYbhsyyen());
        HYosan selective = new HYosan();
        selective.setRowid(found.getRowid());
        // The inserted row still has UPDATENO 1.
        selective.setUpdateno(1);
        selective.setYbhsyyen(new BigDecimal("4"));
        assertEquals(1, dao.updateSelective(selective));
        HYosan all = new HYosan();
        all.setKaisyocd("1");
        all.setKaikenen(1);
        all.setYosanyen(new BigDecimal("100"));
        // Company 1 and year 1 cover both rows, so both take 100.
        assertEquals(2, dao.updateCollective(all));
        all.setYosanyen(new BigDecimal("5"));
        // updateAdd adds 5 to each row, giving 105.
        assertEquals(2, dao.updateAdd(all));
        found = dao.findHYosan(cond);
        assertEquals(105, found.getYosanyen().intValue());
        // YBHSYYEN keeps the 4 from the selective update through both collective updates.
        assertEquals(4, found.getYbhsyyen().intValue());
        // Deletes only the department-2 row, leaving the department-1 row.
        assertEquals(1, dao.deleteHYosan(cond));
        assertEquals(1, count("H_YOSANTBL"));
    }

    @Test
    public void hZaish() throws Exception {
        clear("H_ZAISHTBL");
        HZaishDAOImpl dao = new HZaishDAOImpl();
        HZaish zaish = new HZaish();
        zaish.setKaisyocd("1");
        zaish.setKsnodrno(1);
        zaish.setZaimshcd("1");
        dao.insert(zaish);
        zaish.setKsnodrno(2);
        // Only the second row gets TEISUNUM.
        zaish.setTeisunum(3L);
        dao.insert(zaish);
        assertEquals("3", one("SELECT TEISUNUM || '' FROM H_ZAISHTBL WHERE KSNODRNO = 2"));
        HZaish cond = new HZaish();
        cond.setKaisyocd("1");
        cond.setKsnodrno(1);
        // KSNODRNO 1 selects only the first row.
        assertEquals(1, dao.deleteHZaish(cond));
        assertEquals(1, count("H_ZAISHTBL"));
    }

    /**
     * Inserts the row, updates prop by ROWID and UPDATENO (a stale UPDATENO updates nothing) and
     * deletes it the same way.
     */
    private static <E> void crud(String table, E e, Consumer<E> insert, ToIntFunction<E> update,
            ToIntFunction<E> delete, String prop, Object value) throws Exception {
        // Emptied so that keyOf reads this row and the final count concerns it alone.
        clear(table);
        insert.accept(e);
        keyOf(table, e);
        // BeanUtils converts the value to the property's type, such as "2" or 5.
        BeanUtils.setProperty(e, prop, value);
        assertEquals(1, update.applyAsInt(e));
        // For example, prop "dkjynjyo" with 5 reads DKJYNJYO || '' and compares it with "5".
        assertEquals(String.valueOf(value), one("SELECT " + column(prop) + " || '' FROM " + table));
        // The update raised the row's UPDATENO to 2, so the same entity with its old UPDATENO 1
        // updates nothing.
        assertEquals(0, update.applyAsInt(e));
        // A delete with the old UPDATENO fails the same way.
        assertEquals(0, delete.applyAsInt(e));
        BeanUtils.setProperty(e, "updateno", 2);
        assertEquals(1, delete.applyAsInt(e));
        assertEquals(0, count(table));
    }

    /**
     * Inserts the row and deletes it by all its items but prop, first with prop not matching.
     */
    private static <E> void deleteBy(String table, E e, Consumer<E> insert, ToIntFunction<E> deleteBy,
            String prop) throws Exception {
        insert.accept(e);
        // The value 2 against the row's filled 1 makes the condition miss.
        BeanUtils.setProperty(e, prop, 2);
        assertEquals(0, deleteBy.applyAsInt(e));
        // PropertyUtils sets a plain null without BeanUtils's type conversion; with that item
        // null, the remaining items match the row.
        PropertyUtils.setProperty(e, prop, null);
        assertEquals(1, deleteBy.applyAsInt(e));
        assertEquals(0, count(table));
    }

    /** Sets the ROWID and UPDATENO of the table's only row on the entity, as a caller's read does. */
    private static void keyOf(String table, Object e) throws Exception {
        // The ROWID is turned into a string before it is set, and UPDATENO is read from the same
        // single row.
        BeanUtils.setProperty(e, "rowid", String.valueOf(one("SELECT _ROWID_ FROM " + table)));
        BeanUtils.setProperty(e, "updateno", one("SELECT UPDATENO FROM " + table));
    }

    /** Sets every item but rowid and updateno to 1 (a date to now). */
    static <E> E fill(E e) throws Exception {
        for (PropertyDescriptor p : PropertyUtils.getPropertyDescriptors(e)) {
            // Properties without a setter are skipped, and rowid and updateno stay unset, leaving
            // them to the insert and to keyOf.
            if (p.getWriteMethod() == null || "rowid".equals(p.getName()) || "updateno".equals(p.getName())) {
                continue;
            }
            Class<?> type = p.getPropertyType();
            // Dates get now and strings get "1"; other types start as null.
            Object value = type == Date.class ? new Date() : type == String.class ? "1" : null;
            // Any Number type is then built from "1" by its String constructor, giving Integer 1,
            // Long 1 or BigDecimal 1.
            if (Number.class.isAssignableFrom(type)) {
                value = type.getConstructor(String.class).newInstance("1");
            }
            PropertyUtils.setProperty(e, p.getName(), value);
        }
        return e;
    }

    private static String column(String prop) {
        // "dsbnamC" becomes "DSBNAM_C", and "mstekyo1" becomes "MSTEKYO1".
        return prop.replaceAll("([A-Z])", "_$1").toUpperCase();
    }

    /** Empties a table inside the test's transaction (rolled back with it), for the checks that count whole tables. */
    static void clear(String table) throws Exception {
        try (Statement st = MybatisUtil.currentSession().getConnection().createStatement()) {
            st.executeUpdate("DELETE FROM " + table);
        }
    }

    static int count(String table) throws Exception {
        // COUNT(*) comes back as some Number type, hence the cast through Number.
        return ((Number) one("SELECT COUNT(*) FROM " + table)).intValue();
    }

    /** The first column of the first row, read on the connection the statements use. */
    static Object one(String sql) throws Exception {
        try (Statement st = MybatisUtil.currentSession().getConnection().createStatement();
                ResultSet rs = st.executeQuery(sql)) {
            // null when the query returns no row.
            return rs.next() ? rs.getObject(1) : null;
        }
    }
}
