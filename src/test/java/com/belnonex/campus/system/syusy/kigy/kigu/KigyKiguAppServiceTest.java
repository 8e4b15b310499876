/*
 * Exercises KigyKiguAppService against the database through Hibernate sessions and the service
 * registry, and checks one Swing panel of the same screen. setUp registers a DummyUser that
 * carries the KigyKigu environment as the global user. It also derives a per-test kigyoucd from
 * TestIds, which newKigyo and the data tests use as the SKigyo key. Some tests save fixture rows
 * in a committed session and then query them through the service; others create, update and delete
 * through the service and read the result back. The limited-user test swaps the global user and
 * puts a DummyUser back in its finally block.
 */
package com.belnonex.campus.system.syusy.kigy.kigu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Obog;
import com.belnonex.campus.domain.Paswd;
import com.belnonex.campus.domain.PaswdPK;
import com.belnonex.campus.domain.SHomon;
import com.belnonex.campus.domain.SHomonPK;
import com.belnonex.campus.domain.SJigyo;
import com.belnonex.campus.domain.SJigyoPK;
import com.belnonex.campus.domain.SKgrrk;
import com.belnonex.campus.domain.SKgrrkPK;
import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.SSinro;
import com.belnonex.campus.domain.SSinroPK;
import com.belnonex.campus.domain.Sinrs;
import com.belnonex.campus.domain.SinrsPK;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.Ywszk;
import com.belnonex.campus.domain.YwszkPK;
import com.belnonex.campus.domain.codes.app.UnprpAppService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.kigyo.bean.FindKigyoListRequest;
import com.belnonex.campus.domain.kojin.bean.FindPaswdRequest;
import com.belnonex.campus.domain.menus.app.KinouAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.syusy.kigy.kigu.app.KigyKiguAppService;
import com.belnonex.campus.system.syusy.kigy.kigu.bean.KigyKiguKigyoRequest;
import com.belnonex.campus.system.syusy.kigy.kigu.bean.KigyKiguSotgyoRequest;
import com.belnonex.campus.system.syusy.kigy.kigu.bean.KigyKiguSotgyoResponse;
import com.belnonex.campus.system.syusy.kigy.kigu.ui.swing.KigyKiguKigyoSyosaiInfoPanel;

import java.awt.Container;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 企業定義登録: a company is registered with its offices, history and web user, found, updated (office list
 * replaced) and deleted; the delete checks find the rows that refer to it; graduates working there are listed;
 * company codes are numbered after a prefix.
 */
public class KigyKiguAppServiceTest {

    /**
     * Looked up again in every setUp, after the global user is registered.
     */
    private KigyKiguAppService service;

    /**
     * Per-test SKigyo key, "W" followed by id; each test starts with a fresh value so rows left by
     * earlier runs do not collide.
     */
    private String kigyoucd;

    /**
     * Base number for the Kojin, Gakse, Obog and Sinrs keys; the limited-user test also uses id +
     * 1.
     */
    private int id;

    @Before
    public void setUp() {
        // as the menu opens the screen: the user carries the operation settings of the function
        DummyUser user = new DummyUser("w2htest");
        // The environment is set on the user before it is registered, so every service call in the
        // test runs with the KigyKigu function settings.
        user.setEnv(ApplicationServiceRegistry.getServiceObject(KinouAppService.class).findEnvPropertiesByKinounam("KigyKigu"));
        UserManager.registerGlobal(user);
        service = ApplicationServiceRegistry.getServiceObject(KigyKiguAppService.class);
        // TestIds.unique decides the range; the tests only need id to differ from the ids of other
        // runs.
        id = TestIds.unique(9700000, 10000, 2);
        // For example, an id of 123 gives the company code "W123".
        kigyoucd = "W" + id;
    }

    @Test
    public void companyIsRegisteredFoundUpdatedAndDeleted() {
        // The Kojin is committed in its own session before createKigyo, so the SKigyo's kojin
        // reference points to a row that already exists.
        Kojin kojin = new Kojin();
        kojin.setKojinId(id);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.save(kojin);
        session.getTransaction().commit();
        session.close();

        // newKigyo attaches one SJigyo with jigyonum "01" under the same kigyoucd.
        SKigyo kigyo = newKigyo("\u767b\u9332\u682a\u5f0f\u4f1a\u793e", "01");
        kigyo.setKojin(kojin);
        SKgrrk kgrrk = new SKgrrk();
        // The history row shares the company's kigyoucd and takes sequence 1 in its key.
        kgrrk.setComp_id(new SKgrrkPK(kigyoucd, 1));
        kgrrk.setKignamC("\u65e7\u793e\u540d");
        kigyo.setSKgrrks(new HashSet<SKgrrk>());
        kigyo.getSKgrrks().add(kgrrk);
        KigyKiguKigyoRequest request = new KigyKiguKigyoRequest();
        request.setKigyo(kigyo);
        Paswd paswd = new Paswd();
        // The user id "dummy" is not what gets stored: the assertion further down expects the
        // service to replace it with the prefix followed by kigyoucd.
        paswd.setComp_id(new PaswdPK(KubunCommon.SYSTEMSYU_WEB.getValue(), "dummy"));
        paswd.setPassword("pass");
        List<Paswd> paswds = new ArrayList<Paswd>();
        paswds.add(paswd);
        request.setPaswdList(paswds);
        // With the prefix "c" and kigyoucd "W123", the stored web user id becomes "cW123".
        request.setPaswdPrefix("c");
        service.createKigyo(request);

        KigyKiguKigyoRequest again = new KigyKiguKigyoRequest();
        // newKigyo reuses the same kigyoucd field, so this second create uses a key that was just
        // saved.
        again.setKigyo(newKigyo("\u91cd\u8907", "09"));
        try {
            service.createKigyo(again);
            fail("a company code that exists is refused");
        } catch (ConstraintViolationException expected) {
            // the screen numbers again or shows the uniqueness error
        }

        FindKigyoListRequest find = new FindKigyoListRequest();
        find.setKigyoucd(kigyoucd);
        // Searching by the exact code must return only the one company registered above.
        List<SKigyo> list = service.findKigyoList(find);
        assertEquals(1, list.size());
        // findKigyo returns the company with its SJigyo and SKgrrk sets filled, which the size
        // checks read.
        SKigyo found = service.findKigyo(kigyoucd);
        assertEquals(1, found.getSJigyos().size());
        assertEquals(1, found.getSKgrrks().size());
        FindPaswdRequest paswdRequest = new FindPaswdRequest();
        paswdRequest.setSyssyKn(KubunCommon.SYSTEMSYU_WEB.getValue());
        // The password rows are found through the Kojin linked to the company, restricted to the
        // web system kind.
        paswdRequest.setKojinId(id);
        List<Paswd> saved = service.findPaswdList(paswdRequest);
        assertEquals(1, saved.size());
        assertEquals("c" + kigyoucd, saved.get(0).getComp_id().getUserId());

        // The update request carries one office "02", an empty history set and no Kojin at all.
        SKigyo update = newKigyo("\u66f4\u65b0\u682a\u5f0f\u4f1a\u793e", "02");
        update.setSKgrrks(new HashSet<SKgrrk>());
        KigyKiguKigyoRequest updateRequest = new KigyKiguKigyoRequest();
        updateRequest.setKigyo(update);
        service.updateKigyo(updateRequest);
        found = service.findKigyo(kigyoucd);
        assertEquals("\u66f4\u65b0\u682a\u5f0f\u4f1a\u793e", found.getKignamC());
        // The Kojin link survives even though the update request did not carry it.
        assertEquals(id, found.getKojin().getKojinId().intValue());
        assertEquals("02", found.getSJigyos().iterator().next().getComp_id().getJigyonum());
        assertEquals(1, found.getSJigyos().size());
        // The office list and the history are replaced, not merged: "01" is gone, "02" remains and
        // the history is empty.
        assertTrue(found.getSKgrrks().isEmpty());
        assertTrue(service.isJigyoExist(new SJigyoPK(kigyoucd, "02")));
        assertFalse(service.isJigyoExist(new SJigyoPK(kigyoucd, "01")));

        KigyKiguKigyoRequest deleteRequest = new KigyKiguKigyoRequest();
        deleteRequest.setKigyo(found);
        // The delete is given the entity just read, with its loaded offices.
        service.deleteKigyo(deleteRequest);
        assertFalse(service.isKigyoExist(kigyoucd));
        // The web password row of the linked Kojin goes away together with the company.
        assertTrue(service.findPaswdList(paswdRequest).isEmpty());
    }

    @Test
    public void deleteChecksFindReferringRowsAndGraduatesAreListed() {
        // All fixture rows below are saved in one transaction and committed before any service
        // call reads them.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        SKigyo kigyo = new SKigyo();
        kigyo.setKigyoucd(kigyoucd);
        session.save(kigyo);
        // Two offices, "01" and "02", so the per-office checks can tell an office with references
        // from one without them.
        for (String jigyonum : new String[] {"01", "02"}) {
            SJigyo jigyo = new SJigyo();
            jigyo.setComp_id(new SJigyoPK(kigyoucd, jigyonum));
            session.save(jigyo);
        }
        // A second company whose sinkigcd names the first one; it makes the sinkigcd check true
        // for kigyoucd and leaves it false for the "M" code.
        SKigyo merged = new SKigyo();
        merged.setKigyoucd(kigyoucd + "M");
        merged.setSinkigcd(kigyoucd);
        session.save(merged);
        SHomon homon = new SHomon();
        // The SHomon row refers only to office "01" of the company.
        homon.setComp_id(new SHomonPK(2026, kigyoucd, "01", 1));
        session.save(homon);
        // This Syozk key is the same on every run, so it is read first and created only when
        // absent; saving it twice would clash on the key.
        SyozkPK syozkPK = new SyozkPK("S", "W2", "00", "00", "00", "00");
        Syozk syozk = (Syozk) session.get(Syozk.class, syozkPK);
        if (syozk == null) {
            syozk = new Syozk();
            syozk.setComp_id(syozkPK);
            syozk.setSzknamC("\u5c31\u8077\u5b66\u90e8");
            session.save(syozk);
        }
        Kojin kojin = new Kojin();
        kojin.setKojinId(id);
        kojin.setShimeiC("\u5352\u696d\u82b1\u5b50");
        session.save(kojin);
        // Gakse, Kojin and Obog share id, and the Sinrs row ties that person to the company;
        // findSotgyoList needs all of them.
        Gakse gakse = new Gakse();
        gakse.setGakseId(id);
        gakse.setGaksekno("W" + id);
        gakse.setKojin(kojin);
        gakse.setSyozk(syozk);
        session.save(gakse);
        Obog obog = new Obog();
        obog.setKojinId(id);
        // Graduation year 2020 is the one the graduate search below matches; 2019 must find
        // nothing.
        obog.setSotgynen(2020);
        session.save(obog);
        Sinrs sinrs = new Sinrs();
        sinrs.setComp_id(new SinrsPK(id, 1));
        sinrs.setKigyoucd(kigyoucd);
        sinrs.setKinbusyo("\u55b6\u696d\u90e8");
        session.save(sinrs);
        SSinro sinro = new SSinro();
        sinro.setComp_id(new SSinroPK(id, 1));
        sinro.setKigyoucd(kigyoucd);
        session.save(sinro);
        session.getTransaction().commit();
        session.close();

        // A null jigyonum asks about every office of the company; only "01" has an SHomon row, so
        // the list holds one key.
        List<SJigyoPK> homons = service.findRelationalShomonListByJigyo(new SJigyoPK(kigyoucd, null));
        assertEquals(1, homons.size());
        assertEquals("01", homons.get(0).getJigyonum());
        assertFalse(service.isRelationalShomonExistByJigyo(new SJigyoPK(kigyoucd, "02")));
        assertTrue(service.findRelationalSkyukgListByJigyo(new SJigyoPK(kigyoucd, null)).isEmpty());
        // True only because of the SSinro and Sinrs rows saved above; the checks that follow look
        // at tables that got no rows here, so they answer false.
        assertTrue(service.isRelationalSsinroExistByKigyoucd(kigyoucd));
        assertTrue(service.isRelationalSinrsExistByKigyoucd(kigyoucd));
        assertFalse(service.isRelationalSsinkiExistByKigyoucd(kigyoucd));
        assertFalse(service.isRelationalSintrnExistByKigyoucd(kigyoucd));
        assertFalse(service.isRelationalSintktExistByKigyoucd(kigyoucd));
        assertFalse(service.isRelationalSevtkgExistByKigyoucd(kigyoucd));
        assertFalse(service.isRelationalSsyuktExistByKigyoucd(kigyoucd));
        assertFalse(service.isRelationalSsuisnExistByJigyo(new SJigyoPK(kigyoucd, "01")));
        assertTrue(service.isRelationalSinkigcdExistByKigyoucd(kigyoucd));
        assertFalse(service.isRelationalSinkigcdExistByKigyoucd(kigyoucd + "M"));

        KigyKiguSotgyoRequest request = new KigyKiguSotgyoRequest();
        request.setKigyoucd(kigyoucd);
        request.setSotgynen(2020);
        // Each result row combines the Gakse number, the Kojin name and the kinbusyo of the Sinrs
        // row.
        List<KigyKiguSotgyoResponse> list = service.findSotgyoList(request);
        assertEquals(1, list.size());
        assertEquals("W" + id, list.get(0).getGaksekno());
        assertEquals("\u5352\u696d\u82b1\u5b50", list.get(0).getShimeiC());
        assertEquals("\u55b6\u696d\u90e8", list.get(0).getKinbusyo());
        request.setSotgynen(2019);
        assertTrue(service.findSotgyoList(request).isEmpty());

        assertNotNull(service.findUniqueObogByPrimaryKey(id));
        Sinrs added = new Sinrs();
        // A null sinrsNo is filled by createOrUpdateSinrs; with row 1 already stored, the new row
        // gets 2.
        added.setComp_id(new SinrsPK(id, null));
        added.setKigyoucd(kigyoucd);
        service.createOrUpdateSinrs(added);
        assertEquals(2, added.getComp_id().getSinrsNo().intValue());
        request.setSotgynen(2020);
        // The same graduate now has two Sinrs rows at the company, so the list has one row for
        // each; after the delete it is back to one.
        assertEquals(2, service.findSotgyoList(request).size());
        service.deleteSinrs(added);
        assertEquals(1, service.findSotgyoList(request).size());
    }

    @Test
    public void companyCodeIsNumberedAfterThePrefixUntilFull() {
        // id % 900 lies in 0..899, so adding 100 always gives three digits; for an id of 9700123
        // that is 823 + 100 and the prefix "V923".
        String prefix = "V" + (id % 900 + 100);
        // With no company under the prefix, numbering starts at the four-digit "0001".
        assertEquals(prefix + "0001", service.createMaxKigyoucdByPrefix(prefix));
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        SKigyo kigyo = new SKigyo();
        kigyo.setKigyoucd(prefix + "0041");
        session.save(kigyo);
        session.getTransaction().commit();
        session.close();
        // The next code is the highest stored number plus one, zero-padded: "0041" leads to
        // "0042".
        assertEquals(prefix + "0042", service.createMaxKigyoucdByPrefix(prefix));
        assertFalse(service.isFullByPrefixKigyoucd(prefix));

        session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        kigyo = new SKigyo();
        kigyo.setKigyoucd(prefix + "9999");
        session.save(kigyo);
        session.getTransaction().commit();
        session.close();
        // Once "9999" is stored there is no four-digit number left, so no code is returned and the
        // prefix counts as full.
        assertNull(service.createMaxKigyoucdByPrefix(prefix));
        assertTrue(service.isFullByPrefixKigyoucd(prefix));
    }

    /** A company saved and chosen in the list fills the edit area: 特記・備考 and the last update date (最終更新日). */
    @Test
    public void chosenCompanyCarriesRemarksAndLastUpdateDate() {
        SKigyo kigyo = newKigyo("\u65e5\u4ed8\u682a\u5f0f\u4f1a\u793e", "01");
        // remark is set through PropertyUtil by property name, and it is read back the same way.
        PropertyUtil.setProperty(kigyo, "remark", "\u7279\u8a18");
        KigyKiguKigyoRequest request = new KigyKiguKigyoRequest();
        request.setKigyo(kigyo);
        service.createKigyo(request);
        SKigyo found = service.findKigyo(kigyoucd);
        assertEquals("\u7279\u8a18", PropertyUtil.getProperty(found, "remark", String.class));
        // updatedy is never set by the test; a non-null value after the create means the save
        // filled it.
        assertNotNull(PropertyUtil.getProperty(found, "updatedy", java.util.Date.class));
    }

    /**
     * 拡張項目: the values the extension tab maps into extend1, extend11 (number: Long) and extend16 (date: Date) are
     * saved and shown again, and the search's extension conditions find them.
     */
    @Test
    public void companyIsSavedAndFoundWithItsExtensionItem() {
        SKigyo kigyo = newKigyo("\u62e1\u5f35\u682a\u5f0f\u4f1a\u793e", "01");
        java.util.Date day = new java.util.GregorianCalendar(2026, 3, 1).getTime();
        PropertyUtil.setProperty(kigyo, "extend1", "X" + id);
        PropertyUtil.setProperty(kigyo, "extend11", Long.valueOf(id));
        PropertyUtil.setProperty(kigyo, "extend16", day);
        KigyKiguKigyoRequest request = new KigyKiguKigyoRequest();
        request.setKigyo(kigyo);
        service.createKigyo(request);
        FindKigyoListRequest find = new FindKigyoListRequest();
        find.setKigyoucd(kigyoucd);
        // The extension conditions are applied for the SKigyo table kind given here.
        find.setTableKn(KubunCommon.TABLE_SKIGYO.getValue());
        find.setExtend1("X" + id);
        find.setExtend11(Long.valueOf(id));
        assertEquals(1, service.findKigyoList(find).size());
        // the chosen row is shown through findKigyo
        SKigyo shown = service.findKigyo(kigyoucd);
        // The milliseconds are compared rather than calling Date.equals, so only the instant
        // matters and not the Date subclass that comes back.
        assertEquals(day.getTime(), PropertyUtil.getProperty(shown, "extend16", java.util.Date.class).getTime());
        // With only extend1 changed to a value that was not saved, nothing matches, so that
        // condition is applied alongside the code.
        find.setExtend1("Y" + id);
        assertTrue(service.findKigyoList(find).isEmpty());
    }

    /** With 学籍限定権限 on, a user whose role may see only some 所属 sees only their graduates at the company. */
    @Test
    public void graduatesShownToALimitedUserAreOnlyThoseOfItsRole() {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        SKigyo kigyo = new SKigyo();
        kigyo.setKigyoucd(kigyoucd);
        session.save(kigyo);
        for (int i = 0; i < 2; i++) {
            Syozk syozk = new Syozk();
            // The two Syozk keys differ only in their second part, "0" and "1"; one graduate is
            // attached to each.
            syozk.setComp_id(new SyozkPK("L" + id, String.valueOf(i), "1", "1", "1", "1"));
            session.save(syozk);
            Kojin kojin = new Kojin();
            kojin.setKojinId(id + i);
            session.save(kojin);
            Gakse gakse = new Gakse();
            gakse.setGakseId(id + i);
            gakse.setGaksekno("W" + (id + i));
            gakse.setKojin(kojin);
            gakse.setSyozk(syozk);
            session.save(gakse);
            Obog obog = new Obog();
            obog.setKojinId(id + i);
            obog.setSotgynen(2020);
            session.save(obog);
            Sinrs sinrs = new Sinrs();
            sinrs.setComp_id(new SinrsPK(id + i, 1));
            sinrs.setKigyoucd(kigyoucd);
            session.save(sinrs);
        }
        // The Ywszk row lets role "R" + id see only the Syozk whose second part is "0", the one
        // holding the graduate with id.
        session.save(new Ywszk(new YwszkPK("R" + id, "L" + id, "0", "1", "1", "1", "1")));
        session.getTransaction().commit();
        session.close();
        // as LoginFrame registers a user whose role has no 全所属 right
        KikanUser user = new KikanUser("limited");
        user.setYakuwacdList(Arrays.asList("R" + id));
        user.setEnv(ApplicationServiceRegistry.getServiceObject(UnprpAppService.class).getEnvPropAddUnprp());
        // Turning the gaklmtkn_unprp flag on in the user's environment is what makes the role
        // limit apply to findSotgyoList.
        user.getEnv().set(KubunCommon.UNYOU_ALL, "gaklmtkn_unprp", KubunCommon.FLAG_ON.getValue());
        UserManager.registerGlobal(user);
        try {
            KigyKiguSotgyoRequest request = new KigyKiguSotgyoRequest();
            request.setKigyoucd(kigyoucd);
            request.setSotgynen(2020);
            List<KigyKiguSotgyoResponse> list = service.findSotgyoList(request);
            // Both graduates work at the company, but only the one with id belongs to the Syozk
            // the role may see.
            assertEquals(1, list.size());
            assertEquals("W" + id, list.get(0).getGaksekno());
        } finally {
            // The global user is restored even when an assertion fails, so later tests do not run
            // as the limited user.
            UserManager.registerGlobal(new DummyUser("w2htest"));
        }
    }

    /** 詳細 tab: the 設立年 the user types in the year field shown beside 設立年月 is the one saved. */
    @Test
    public void setrtuYearTypedOnTheScreenIsMapped() {
        KigyKiguKigyoSyosaiInfoPanel panel = new KigyKiguKigyoSyosaiInfoPanel();
        // The panel is given a size before its children are looked up by fixed coordinates.
        panel.setSize(panel.getPreferredSize());
        // the 設立年月 box, then the year field at its left edge
        Container yearMonth = (Container) panel.getComponentAt(124, 7);
        ((YearSpinnerPanel) yearMonth.getComponentAt(1, 1)).setYear(2001);

        // mappingToRequest copies the screen values into the SKigyo passed in and returns it, so
        // the year typed above must come back as setrtuY.
        assertEquals(Integer.valueOf(2001), panel.mappingToRequest(new SKigyo()).getSetrtuY());
    }

    /**
     * Builds an unsaved SKigyo under the current kigyoucd with a single SJigyo whose key repeats
     * that code and the given jigyonum.
     */
    private SKigyo newKigyo(String name, String jigyonum) {
        SKigyo kigyo = new SKigyo();
        kigyo.setKigyoucd(kigyoucd);
        kigyo.setKignamC(name);
        SJigyo jigyo = new SJigyo();
        jigyo.setComp_id(new SJigyoPK(kigyoucd, jigyonum));
        jigyo.setJignamC("\u672c\u793e");
        kigyo.setSJigyos(new HashSet<SJigyo>());
        kigyo.getSJigyos().add(jigyo);
        return kigyo;
    }
}
