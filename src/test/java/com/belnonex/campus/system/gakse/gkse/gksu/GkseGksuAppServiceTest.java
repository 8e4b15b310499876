/*
 * Drives GkseGksuAppService as the registration screen does. Each test seeds a faculty under a
 * unique setting code with GkseTestData, builds a new student graph with newGakse and creates it,
 * then updates copies read back with findGakse and checks what was stored. Guardian data comes
 * back through the common GakseGksuAppService and passwords through findPaswdList. Screen panels
 * are used without a window to map values into and out of the student. One test expects
 * StaleObjectStateException when an older copy is written after a newer one.
 */
package com.belnonex.campus.system.gakse.gkse.gksu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Hogsy;
import com.belnonex.campus.domain.Idrrk;
import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.IdrrkPK;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.Nyugk;
import com.belnonex.campus.domain.Paswd;
import com.belnonex.campus.domain.PaswdPK;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.Sygkm;
import com.belnonex.campus.domain.SygkmPK;
import com.belnonex.campus.domain.Syogk;
import com.belnonex.campus.domain.SyogkPK;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.domain.menus.app.KinouAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.BikouPanel;
import com.belnonex.campus.system.gakse.common.app.GakseGksuAppService;
import com.belnonex.campus.system.gakse.common.bean.GkseGksuHogsyInfoResponse;
import com.belnonex.campus.system.gakse.common.bean.GkseGksuRequest;
import com.belnonex.campus.system.gakse.gkse.GkseTestData;
import com.belnonex.campus.system.gakse.gkse.gksu.app.GkseGksuAppService;
import com.belnonex.campus.system.gakse.gkse.gksu.ui.swing.GkseGksuPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyoIdPanel;
import com.belnonex.campus.system.kyosy.kysy.kyou.app.KysyKyouAppService;
import com.belnonex.campus.system.kyosy.kysy.kyou.bean.KysyKyouRequest;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 学籍情報登録: a new student is saved with its person, admission, change history, password and guardian
 * (guardian id = the guardian's person id); an update rewrites the student and replaces the password of
 * the same system kind.
 */
public class GkseGksuAppServiceTest {

    @Test
    public void createsAStudentWithGuardianAndUpdatesIt() {
        UserManager.registerGlobal(new DummyUser("gksutest"));
        GkseGksuAppService service = ApplicationServiceRegistry.getServiceObject(GkseGksuAppService.class);
        // The setting code carries the letter prefix and is unique per run; newGakse later finds
        // exactly one faculty under it, and the student number is the code plus "N".
        String settiCd = GkseTestData.unique("U");
        GkseTestData.saveGakses(settiCd);
        String gaksekno = settiCd + "N";

        GkseGksuRequest request = new GkseGksuRequest();
        request.setGakse(newGakse(settiCd, gaksekno));
        request.getPaswdList().add(paswd(gaksekno, "secret"));
        // hogsyInfo true makes create also save the guardian, its person and its password list.
        request.setHogsyInfo(true);
        Hogsy hogsy = new Hogsy();
        hogsy.setZokugrcd("01");
        request.setHogsy(hogsy);
        Kojin hogsyKojin = new Kojin();
        hogsyKojin.setShimeiC("\u4fdd\u8b77\u8005");
        request.setHogsyKojin(hogsyKojin);
        request.getHogsyPaswdList().add(paswd(gaksekno + "H", "hsecret"));
        // createGakseInfo returns the new student's id, which every read below uses.
        Integer gakseId = service.createGakseInfo(request);

        Gakse gakse = service.findGakse(gakseId);
        assertEquals(gaksekno, gakse.getGaksekno());
        assertEquals("\u65b0\u5165\u751f", gakse.getKojin().getShimeiC());
        assertNotNull(gakse.getNyugk());
        // The single change-history row built by newGakse is stored with the student.
        assertEquals(1, gakse.getIdrrks().size());
        FindGakseListRequest find = new FindGakseListRequest();
        find.setGakseknoFrom(gaksekno);
        find.setGakseknoTo(gaksekno);
        assertEquals(1, service.findPartialGakseList(find).size());
        List<Paswd> paswds = service.findPaswdList(gakse.getKojin().getKojinId(), gakseId);
        assertEquals(1, paswds.size());
        // The stored password is not the plain text that was given.
        assertFalse("hashed", "secret".equals(paswds.get(0).getPassword()));

        GkseGksuHogsyInfoResponse hogsyInfo = ApplicationServiceRegistry.getServiceObject(GakseGksuAppService.class)
                .findHogsyInfo(gakseId);
        assertEquals("\u4fdd\u8b77\u8005", hogsyInfo.getHogsyKojin().getShimeiC());
        assertEquals(gaksekno + "H", hogsyInfo.getHogsyPaswdList().get(0).getComp_id().getUserId());
        // The guardian gets a person of its own, so its id differs from the student's person id.
        assertFalse(gakse.getKojin().getKojinId().equals(hogsyInfo.getHogsy().getHogsyId()));

        // update: new name, the password of the same system kind gets a new user id
        gakse.getKojin().setShimeiC("\u66f4\u65b0\u5f8c");
        GkseGksuRequest update = new GkseGksuRequest();
        update.setGakse(gakse);
        // paswdInfo true makes the update process the password list. The new entry has the same
        // first key part "2" as the stored one but a different user id.
        update.setPaswdInfo(true);
        update.getPaswdList().add(paswd(gaksekno + "2", "other"));
        service.updateGakseInfo(update);

        Gakse updated = service.findGakse(gakseId);
        assertEquals("\u66f4\u65b0\u5f8c", updated.getKojin().getShimeiC());
        assertNotNull(updated.getNyugk());
        paswds = service.findPaswdList(updated.getKojin().getKojinId(), gakseId);
        // Still one password, now carrying the new user id, so the update replaced the password
        // instead of adding a second one.
        assertEquals(1, paswds.size());
        assertEquals(gaksekno + "2", paswds.get(0).getComp_id().getUserId());
        // An id with no student gives null.
        assertNull(service.findGakse(-1));
    }

    @Test
    public void updateRewritesTheExistingGuardianAndKeepsPasswordsUnlessFlagged() {
        UserManager.registerGlobal(new DummyUser("gksutest"));
        GkseGksuAppService service = ApplicationServiceRegistry.getServiceObject(GkseGksuAppService.class);
        GakseGksuAppService common = ApplicationServiceRegistry.getServiceObject(GakseGksuAppService.class);
        String settiCd = GkseTestData.unique("V");
        GkseTestData.saveGakses(settiCd);
        GkseGksuRequest request = new GkseGksuRequest();
        request.setGakse(newGakse(settiCd, settiCd + "N"));
        request.getPaswdList().add(paswd(settiCd + "N", "secret"));
        Integer gakseId = service.createGakseInfo(request);
        Gakse gakse = service.findGakse(gakseId);
        // Created without hogsyInfo, the student has no guardian.
        assertNull(common.findHogsyInfo(gakseId).getHogsy());

        // a guardian added on update gets a new person; a second update rewrites that same guardian
        GkseGksuRequest update = new GkseGksuRequest();
        update.setGakse(gakse);
        // paswdInfo is left unset, so this entry is not stored; the last check finds only the
        // original "N" user id.
        update.getPaswdList().add(paswd(settiCd + "X", "ignored"));
        update.setHogsyInfo(true);
        update.setHogsy(new Hogsy());
        Kojin hogsyKojin = new Kojin();
        hogsyKojin.setShimeiC("\u4fdd\u8b77\u8005");
        update.setHogsyKojin(hogsyKojin);
        service.updateGakseInfo(update);
        GkseGksuHogsyInfoResponse hogsyInfo = common.findHogsyInfo(gakseId);
        // Keeps the id of the guardian the first update created, for comparison after the second
        // update.
        Integer hogsyId = hogsyInfo.getHogsy().getHogsyId();

        update = new GkseGksuRequest();
        update.setGakse(service.findGakse(gakseId));
        update.setHogsyInfo(true);
        // Passes the guardian and its person as read back, with a changed name. The same id
        // afterwards shows the existing guardian was rewritten and no new one was made.
        update.setHogsy(hogsyInfo.getHogsy());
        hogsyInfo.getHogsyKojin().setShimeiC("\u7236");
        update.setHogsyKojin(hogsyInfo.getHogsyKojin());
        service.updateGakseInfo(update);

        hogsyInfo = common.findHogsyInfo(gakseId);
        assertEquals(hogsyId, hogsyInfo.getHogsy().getHogsyId());
        assertEquals("\u7236", hogsyInfo.getHogsyKojin().getShimeiC());
        List<Paswd> paswds = service.findPaswdList(gakse.getKojin().getKojinId(), gakseId);
        assertEquals(1, paswds.size());
        assertEquals(settiCd + "N", paswds.get(0).getComp_id().getUserId());
    }

    /**
     * The 主指導員 and 副指導員 of the 学籍 tab: a teacher registered on 教職員詳細, entered by staff number, is
     * saved as the panel maps it (the teacher's 教職員ID) and shown again when the student is opened.
     */
    @Test
    public void supervisorsEnteredOnTheStudentTabAreSavedAndShownAgain() {
        UserManager.registerGlobal(new DummyUser("gksutest"));
        GkseGksuAppService service = ApplicationServiceRegistry.getServiceObject(GkseGksuAppService.class);
        String settiCd = GkseTestData.unique("S");
        GkseTestData.saveGakses(settiCd);
        GkseGksuRequest request = new GkseGksuRequest();
        request.setGakse(newGakse(settiCd, settiCd + "N"));
        Integer gakseId = service.createGakseInfo(request);
        Kojin kojin = new Kojin();
        kojin.setShimeiC("\u6307\u5c0e\u6559\u54e1");
        // The teacher's person is given empty sets for its three collections before registration.
        // createKyosy returns the new teacher's id.
        kojin.setJyusies(new HashSet<Jyusy>());
        kojin.setSikaks(new HashSet<Object>());
        kojin.setKeirks(new HashSet<Object>());
        Kyosy kyosy = new Kyosy();
        kyosy.setStaffNo(settiCd + "T");
        kyosy.setKyosyokn("1");
        kyosy.setKojin(kojin);
        KysyKyouRequest registration = new KysyKyouRequest();
        registration.setKyosy(kyosy);
        Integer kyosyoid = ApplicationServiceRegistry.getServiceObject(KysyKyouAppService.class).createKyosy(registration);

        // the 学籍 tab's staff-number panels write the teacher into the student, as GakseGaksePanel maps them
        Gakse gakse = service.findGakse(gakseId);
        // Each panel writes the teacher id into the named property of the student, so both
        // supervisor properties hold the same teacher.
        for (String property : new String[] { "sysidoin", "fksidoin" }) {
            KyosyoIdPanel panel = new KyosyoIdPanel();
            panel.setMappingPropertyName(property);
            panel.setKyosyoId(kyosyoid);
            panel.mappingToRequest(gakse);
        }
        GkseGksuRequest update = new GkseGksuRequest();
        update.setGakse(gakse);
        service.updateGakseInfo(update);

        KyosyoIdPanel shown = new KyosyoIdPanel();
        shown.setMappingPropertyName("sysidoin");
        // A new panel mapping from the stored student shows the staff number that belongs to the
        // id in sysidoin, so the id was saved and resolves back to the teacher; fksidoin is
        // compared with the id directly.
        shown.mappingFromResponse(service.findGakse(gakseId));
        assertEquals(settiCd + "T", shown.getStaffNo());
        assertEquals(kyosyoid, service.findGakse(gakseId).getFksidoin());
    }

    /** A new student as GkseGksuPanel builds it (person, faculty, admission, admission history). */
    @Test
    public void updateOfAStaleCopyWithANewGuardianIsRefused() {
        UserManager.registerGlobal(new DummyUser("gksutest"));
        GkseGksuAppService service = ApplicationServiceRegistry.getServiceObject(GkseGksuAppService.class);
        String settiCd = GkseTestData.unique("W");
        GkseTestData.saveGakses(settiCd);
        GkseGksuRequest request = new GkseGksuRequest();
        request.setGakse(newGakse(settiCd, settiCd + "N"));
        Integer gakseId = service.createGakseInfo(request);
        // Two copies of the same stored version are read. The update through first advances the
        // stored version, which leaves stale out of date.
        Gakse stale = service.findGakse(gakseId);
        Gakse first = service.findGakse(gakseId);
        first.getKojin().setShimeiC("\u5148");
        request.setGakse(first);
        service.updateGakseInfo(request);

        stale.getKojin().setShimeiC("\u5f8c");
        request.setGakse(stale);
        // The stale write also adds a new guardian. It must still be refused, and the name from
        // the first update must remain.
        request.setHogsyInfo(true);
        request.setHogsy(new Hogsy());
        request.setHogsyKojin(new Kojin());
        try {
            service.updateGakseInfo(request);
            fail("stale update accepted");
        } catch (StaleObjectStateException expected) {
            assertEquals("\u5148", service.findGakse(gakseId).getKojin().getShimeiC());
        }
    }

    private static Gakse newGakse(String settiCd, String gaksekno) {
        // Reads the faculty by setting code in a short session that is closed before use, so the
        // student refers to a detached faculty.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        Syozk syozk = (Syozk) session.createQuery("from Syozk s where s.id.settiCd = :cd")
                .setString("cd", settiCd).uniqueResult();
        session.close();
        Gakse gakse = new Gakse();
        gakse.setGaksekno(gaksekno);
        gakse.setGakseNo(1);
        gakse.setZaisekkn("1");
        gakse.setSsgakflg("1");
        gakse.setSyozk(syozk);
        Kojin kojin = new Kojin();
        kojin.setShimeiC("\u65b0\u5165\u751f");
        gakse.setKojin(kojin);
        Nyugk nyugk = new Nyugk();
        nyugk.setNyugkDy(new Date());
        gakse.setNyugk(nyugk);
        Idrrk idrrk = new Idrrk();
        // The student id in the history key is null because the student has no id yet. Create must
        // fill it, since the first test then finds exactly one history row.
        idrrk.setComp_id(new IdrrkPK(null, 1));
        idrrk.setIdody(new Date());
        idrrk.setGakse(gakse);
        Set<Idrrk> idrrks = new HashSet<Idrrk>();
        idrrks.add(idrrk);
        gakse.setIdrrks(idrrks);
        return gakse;
    }

    private static Paswd paswd(String userId, String password) {
        Paswd paswd = new Paswd();
        // Every password built here uses "2" as the first key part. That is why the first test's
        // update meets the stored password as the same kind. The flag and update number are always
        // "1" and 1.
        paswd.setComp_id(new PaswdPK("2", userId));
        paswd.setPassword(password);
        paswd.setPshnkflg("1");
        paswd.setUpdateno(1);
        return paswd;
    }

    /** 学籍情報登録 opened from the menu with its own settings offers a new student and an editable base panel. */
    @Test
    public void registrationScreenOffersNewStudent() {
        // A KikanUser is used so the function's environment and name can be set on the registered
        // user.
        KikanUser user = new KikanUser("gksutest");
        UserManager.registerGlobal(user);
        // as the menu gives the function's settings to the user before the panel is made
        user.setEnv(ApplicationServiceRegistry.getServiceObject(KinouAppService.class).findEnvPropertiesByKinounam("GkseGksu"));
        user.setKinounam("GkseGksu");
        // the panel's own check of its entry setting (its other components need a display)
        assertTrue(new GkseGksuPanel() {
            @Override
            protected void initialize() {
            }

            // Runs the panel's own enabling step against the entry setting and reports whether the
            // new-student button is visible. The overridden initialize builds nothing, so only
            // that button's state is decided.
            boolean offered() {
                changeDisplayEnabled();
                return getNewGakseButton().isVisible();
            }
        }.offered());
    }

    /** 学籍情報登録: the 備考 tab maps the student's remark; a remark typed there is saved and shown again. */
    @Test
    public void remarkTabSavesAndShowsTheStudentsRemark() {
        UserManager.registerGlobal(new DummyUser("gksutest"));
        GkseGksuAppService service = ApplicationServiceRegistry.getServiceObject(GkseGksuAppService.class);
        String settiCd = GkseTestData.unique("R");
        GkseTestData.saveGakses(settiCd);
        GkseGksuRequest request = new GkseGksuRequest();
        request.setGakse(newGakse(settiCd, settiCd + "N"));
        request.getPaswdList().add(paswd(settiCd + "N", "secret"));
        Integer gakseId = service.createGakseInfo(request);

        BikouPanel<Gakse> bikou = new BikouPanel<Gakse>(Gakse.class);
        // mappingFromResponse fills the text area from the stored student and returns it.
        // mappingToRequest takes that student back with the typed remark for the update.
        Gakse gakse = bikou.mappingFromResponse(service.findGakse(gakseId));
        bikou.getRemarkTextArea().setText("\u5099\u8003");
        GkseGksuRequest update = new GkseGksuRequest();
        update.setGakse(bikou.mappingToRequest(gakse));
        service.updateGakseInfo(update);

        BikouPanel<Gakse> reopened = new BikouPanel<Gakse>(Gakse.class);
        reopened.mappingFromResponse(service.findGakse(gakseId));
        // A fresh panel reading the stored student shows the remark that was typed in the first
        // panel.
        assertEquals("\u5099\u8003", reopened.getRemarkTextArea().getText());
    }

    /** 学籍情報登録: the 備考 tab takes 1000 characters; a remark of that length is saved whole. */
    @Test
    public void remarkTabSavesARemarkOfTheTabsFullLength() {
        UserManager.registerGlobal(new DummyUser("gksutest"));
        GkseGksuAppService service = ApplicationServiceRegistry.getServiceObject(GkseGksuAppService.class);
        String settiCd = GkseTestData.unique("L");
        GkseTestData.saveGakses(settiCd);
        GkseGksuRequest request = new GkseGksuRequest();
        request.setGakse(newGakse(settiCd, settiCd + "N"));
        request.getPaswdList().add(paswd(settiCd + "N", "secret"));
        Integer gakseId = service.createGakseInfo(request);

        BikouPanel<Gakse> bikou = new BikouPanel<Gakse>(Gakse.class);
        // The limit is set before any text is entered. The length check then proves the area kept
        // all 1000 characters, so the final equality tests storage and not the panel.
        bikou.setLimitLength(1000);
        Gakse gakse = bikou.mappingFromResponse(service.findGakse(gakseId));
        StringBuilder remark = new StringBuilder();
        for (int i = 0; i < 1000; i++) {
            remark.append('\u5099');
        }
        bikou.getRemarkTextArea().setText(remark.toString());
        assertEquals(1000, bikou.getRemarkTextArea().getText().length());
        GkseGksuRequest update = new GkseGksuRequest();
        update.setGakse(bikou.mappingToRequest(gakse));
        service.updateGakseInfo(update);

        assertEquals(remark.toString(), service.findGakse(gakseId).getRemark());
    }

    /** 学籍情報登録's 奨学金 dialog takes a 1000-character remark; a scholarship saved with one keeps it whole. */
    @Test
    public void scholarshipRemarkOfTheDialogsFullLengthIsSaved() {
        UserManager.registerGlobal(new DummyUser("gksutest"));
        GkseGksuAppService service = ApplicationServiceRegistry.getServiceObject(GkseGksuAppService.class);
        Integer gakseId = newStudentForScholarship(service, "Y");
        // A 1000-character remark of one repeated character, built by replacing the zero
        // characters of a new array.
        String remark = new String(new char[1000]).replace('\0', '\u5099');
        Gakse gakse = service.findGakse(gakseId);
        Syogk syogk = new Syogk();
        // The scholarship key leaves the student id null and gives a year and a code. The
        // single-element set replaces the student's scholarships for the update.
        syogk.setComp_id(new SyogkPK(null, 2026, "01"));
        syogk.setRemark(remark);
        gakse.setSyogks(new HashSet<Syogk>(java.util.Collections.singleton(syogk)));
        GkseGksuRequest update = new GkseGksuRequest();
        update.setGakse(gakse);
        service.updateGakseInfo(update);

        assertEquals(remark, ((Syogk) service.findGakse(gakseId).getSyogks().iterator().next()).getRemark());
    }

    /** 学籍情報登録's 奨学金 dialog takes a 1000-character remark on each month row; a row saved with one keeps it whole. */
    @Test
    public void scholarshipMonthRemarkOfTheDialogsFullLengthIsSaved() {
        UserManager.registerGlobal(new DummyUser("gksutest"));
        GkseGksuAppService service = ApplicationServiceRegistry.getServiceObject(GkseGksuAppService.class);
        Integer gakseId = newStudentForScholarship(service, "M");
        String remark = new String(new char[1000]).replace('\0', '\u5099');
        Gakse gakse = service.findGakse(gakseId);
        Syogk syogk = new Syogk();
        syogk.setComp_id(new SyogkPK(null, 2026, "01"));
        Sygkm sygkm = new Sygkm();
        // The month-row key leaves its first three parts null and sets only the year and the
        // month.
        sygkm.setComp_id(new SygkmPK(null, null, null, 2026, 4));
        sygkm.setRemark(remark);
        syogk.setSygkms(new HashSet<Sygkm>(java.util.Collections.singleton(sygkm)));
        gakse.setSyogks(new HashSet<Syogk>(java.util.Collections.singleton(syogk)));
        GkseGksuRequest update = new GkseGksuRequest();
        update.setGakse(gakse);
        service.updateGakseInfo(update);

        // The student now holds one scholarship with one month row, so the first element of each
        // set is the one saved.
        Syogk saved = (Syogk) service.findGakse(gakseId).getSyogks().iterator().next();
        assertEquals(remark, ((Sygkm) saved.getSygkms().iterator().next()).getRemark());
    }

    /**
     * Creates a plain student with one password under a fresh faculty code built from the prefix,
     * and returns the new student's id.
     */
    private Integer newStudentForScholarship(GkseGksuAppService service, String prefix) {
        String settiCd = GkseTestData.unique(prefix);
        GkseTestData.saveGakses(settiCd);
        GkseGksuRequest request = new GkseGksuRequest();
        request.setGakse(newGakse(settiCd, settiCd + "N"));
        request.getPaswdList().add(paswd(settiCd + "N", "secret"));
        return service.createGakseInfo(request);
    }
}
