/*
 * Drives the curriculum registration service the way its screen does: save, read back, change and
 * delete a curriculum together with its subjects, GPA settings, exclusions, GPA targets and
 * prerequisites. Each test starts from a fresh pair of curriculum and subject kind codes, and
 * setUp commits a subject with a credit of 3 under that kind. Most tests save through
 * createOrUpdateCrclm, read back with findUniqueCrclm and end by deleting the curriculum. The
 * exclusive-error test relies on the service comparing a read copy with the stored row. The copy
 * tests re-key rows of one curriculum to a second code with the copied helper, which works the way
 * the screen's copy does.
 */
package com.belnonex.campus.system.kyomu.crcl.crcu;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.belnonex.campus.domain.Bunya;
import com.belnonex.campus.domain.BunyaPK;
import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Crgpa;
import com.belnonex.campus.domain.CrgpaPK;
import com.belnonex.campus.domain.Crkam;
import com.belnonex.campus.domain.CrkamPK;
import com.belnonex.campus.domain.Crskk;
import com.belnonex.campus.domain.CrskkPK;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Gpake;
import com.belnonex.campus.domain.GpakePK;
import com.belnonex.campus.domain.Gpajy;
import com.belnonex.campus.domain.GpajyPK;
import com.belnonex.campus.domain.Haita;
import com.belnonex.campus.domain.HaitaPK;
import com.belnonex.campus.domain.Kamok;
import com.belnonex.campus.domain.KamokPK;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.RisyuPK;
import com.belnonex.campus.domain.Zente;
import com.belnonex.campus.domain.ZentePK;
import com.belnonex.campus.domain.crclm.app.CrgpaAppService;
import com.belnonex.campus.domain.crclm.app.GpakeAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyomu.crcl.common.bean.CrclmRisyuCrkamRequest;
import com.belnonex.campus.system.kyomu.crcl.crcu.app.CrclCrcuAppService;
import com.belnonex.campus.system.kyomu.crcl.gpau.app.CrclGpauAppService;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 教育課程登録: a curriculum with its subject and GPA setting is saved, read back and deleted as the screen does;
 * changed section/credit of a curriculum subject reach its enrolments.
 */
public class CrclCrcuAppServiceTest {

    /**
     * Looked up again before each test, after the dummy user is registered.
     */
    private CrclCrcuAppService service;

    /**
     * The curriculum code, new for each test, so rows left by one test do not meet the next.
     */
    private String crclumcd;

    /**
     * The subject kind code, new for each test; the subject code under it is always 001.
     */
    private String kamsyucd;

    /**
     * The user is registered before the service is looked up and the rows are written. The subject
     * saved here, with a credit of 3, is the one the curriculum subject of every test points to.
     */
    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h52ctest"));
        service = ApplicationServiceRegistry.getServiceObject(CrclCrcuAppService.class);
        crclumcd = "U" + TestIds.unique(0, 100000, 1);
        kamsyucd = "S" + TestIds.unique(0, 100000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Kamok kamok = new Kamok();
        kamok.setComp_id(new KamokPK(kamsyucd, "001"));
        kamok.setKamnamC("h52c");
        // The credit of 3 is the value that the enrolment update test expects, because the
        // curriculum subject has no credit of its own.
        kamok.setTani(new BigDecimal("3"));
        session.save(kamok);
        session.getTransaction().commit();
        session.close();
    }

    /**
     * Builds an unsaved curriculum holding one curriculum subject for the setUp subject, placed in
     * the given section. Its prerequisite set is made empty but not null, so a test can add a
     * prerequisite to it before saving.
     */
    private Crclm crclmWithKamok(String bunyacd) {
        Crclm crclm = new Crclm();
        crclm.setCrclumcd(crclumcd);
        crclm.setCrcnamC("h52c" + crclumcd);
        Crkam crkam = new Crkam();
        crkam.setComp_id(new CrkamPK(crclumcd, kamsyucd, "001"));
        crkam.setBunyacd(bunyacd);
        crkam.setZentes(new HashSet<Zente>());
        Set<Crkam> crkams = new HashSet<Crkam>();
        crkams.add(crkam);
        crclm.setCrkams(crkams);
        return crclm;
    }

    @Test
    public void crclmIsSavedReadAndDeleted() {
        // The code is new, so the curriculum must not exist before it is saved.
        assertFalse(service.isCrclmExist(crclumcd));
        Crgpa crgpa = new Crgpa();
        crgpa.setComp_id(new CrgpaPK(crclumcd, "1"));
        crgpa.setGpaijflg("0");
        // One GPA setting is passed with the curriculum and no GPA coefficient list (null).
        service.createOrUpdateCrclm(crclmWithKamok("B1"), Collections.singletonList(crgpa), null);

        assertTrue(service.isCrclmExist(crclumcd));
        Crclm found = service.findUniqueCrclm(crclumcd);
        assertEquals(1, found.getCrkams().size());
        // No enrolment refers to the curriculum yet, so this is false.
        assertFalse(service.existsRisyu(crclumcd));
        assertTrue(ApplicationServiceRegistry.getServiceObject(CrclGpauAppService.class).existsCrgpa(new CrgpaPK(crclumcd, "1")));

        // Deleting the curriculum removes its GPA setting too, which the check two lines down
        // confirms.
        service.deleteCrclm(found);
        assertFalse(service.isCrclmExist(crclumcd));
        assertFalse(ApplicationServiceRegistry.getServiceObject(CrclGpauAppService.class).existsCrgpa(new CrgpaPK(crclumcd, "1")));
    }

    /** An exclusion setting entered on the 排他 tab of the opened curriculum is saved with it. */
    @Test
    public void exclusionEnteredOnTheOpenedCurriculumIsSaved() {
        service.createOrUpdateCrclm(crclmWithKamok("B4"), null, null);
        Crclm shown = service.findUniqueCrclm(crclumcd);
        HaitaPK pk = new HaitaPK();
        pk.setCrclumcd(crclumcd);
        pk.setHaitaNo(1);
        pk.setKamsyucd(kamsyucd);
        pk.setKamokucd("001");
        pk.setGroupCd("01");
        Haita haita = new Haita();
        haita.setComp_id(pk);
        // The exclusion is added to the set of the copy that was read back, as the tab edits the
        // opened curriculum, and that copy is then saved.
        shown.getHaitas().add(haita);
        service.createOrUpdateCrclm(shown, null, null);
        assertEquals(1, service.findUniqueCrclm(crclumcd).getHaitas().size());
        service.deleteCrclm(service.findUniqueCrclm(crclumcd));
        assertFalse(service.isCrclmExist(crclumcd));
    }

    /** GPA targets checked and unchecked on the subject's GPA tab of the opened curriculum are saved with it. */
    @Test
    public void gpaTargetsCheckedOnTheOpenedCurriculumAreSaved() {
        service.createOrUpdateCrclm(crclmWithKamok("B5"), null, null);
        Crclm shown = service.findUniqueCrclm(crclumcd);
        // Two GPA targets, kinds 1 and 2, are added to the single curriculum subject.
        for (String gpasyucd : new String[] {"1", "2"}) {
            GpajyPK pk = new GpajyPK();
            pk.setCrclumcd(crclumcd);
            pk.setKamsyucd(kamsyucd);
            pk.setKamokucd("001");
            pk.setGpasyucd(gpasyucd);
            shown.getCrkams().iterator().next().getGpajies().add(new Gpajy(pk));
        }
        service.createOrUpdateCrclm(shown, null, null);
        shown = service.findUniqueCrclm(crclumcd);
        Set<Gpajy> gpajies = shown.getCrkams().iterator().next().getGpajies();
        assertEquals(2, gpajies.size());
        // One target is removed from the re-read set and the curriculum is saved again; the count
        // must fall from 2 to 1, so a removal must reach the stored rows.
        gpajies.remove(gpajies.iterator().next());
        service.createOrUpdateCrclm(shown, null, null);
        assertEquals(1, service.findUniqueCrclm(crclumcd).getCrkams().iterator().next().getGpajies().size());
        service.deleteCrclm(service.findUniqueCrclm(crclumcd));
        assertFalse(service.isCrclmExist(crclumcd));
    }

    /** A curriculum whose subject has a prerequisite (前提科目) saved with it is deleted with its prerequisites. */
    @Test
    public void curriculumWithAPrerequisiteIsDeleted() {
        Crclm crclm = crclmWithKamok("B6");
        Zente zente = new Zente();
        // The prerequisite points the subject at itself, in group 1; only its deletion together
        // with the curriculum is checked.
        zente.setComp_id(new ZentePK(crclumcd, kamsyucd, "001", kamsyucd, "001", "1"));
        crclm.getCrkams().iterator().next().getZentes().add(zente);
        service.createOrUpdateCrclm(crclm, null, null);
        assertEquals(1, service.findUniqueCrclm(crclumcd).getCrkams().iterator().next().getZentes().size());

        service.deleteCrclm(service.findUniqueCrclm(crclumcd));
        assertFalse(service.isCrclmExist(crclumcd));
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        // Read in a fresh session, so the result comes from the database, not from a cached
        // object.
        assertNull(session.get(Zente.class, zente.getComp_id()));
        session.close();
    }

    @Test
    public void deleteOfACurriculumChangedOrRemovedMeanwhileIsAnExclusiveError() {
        service.createOrUpdateCrclm(crclmWithKamok("B3"), null, null);
        // Two copies of the same row are read; saving the changed one makes the other out of date.
        Crclm shown = service.findUniqueCrclm(crclumcd);
        Crclm other = service.findUniqueCrclm(crclumcd);
        other.setCrcnamC("h52c changed");
        service.createOrUpdateCrclm(other, null, null);
        try {
            // The out-of-date copy must be refused with StaleObjectStateException, and the
            // curriculum must remain.
            service.deleteCrclm(shown);
            fail("a curriculum changed since it was read was deleted");
        } catch (StaleObjectStateException e) {
            assertTrue(service.isCrclmExist(crclumcd));
        }
        service.deleteCrclm(service.findUniqueCrclm(crclumcd));
        try {
            // The same copy is refused again once the row is gone, so a delete of a removed
            // curriculum also counts as an exclusive error.
            service.deleteCrclm(shown);
            fail("no exclusive error for a curriculum deleted meanwhile");
        } catch (StaleObjectStateException e) {
            assertFalse(service.isCrclmExist(crclumcd));
        }
    }

    @Test
    public void changedSectionAndCreditReachEnrolments() {
        service.createOrUpdateCrclm(crclmWithKamok("B2"), null, null);
        CrkamPK crkamPK = new CrkamPK(crclumcd, kamsyucd, "001");
        // Before any enrolment exists, no enrolment needs an update for this curriculum subject.
        assertFalse(service.existsUpdateRequiredRisyu(Collections.singleton(crkamPK)));

        int gakseId = TestIds.unique(900000, 1000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Gakse gakse = new Gakse();
        gakse.setGakseId(gakseId);
        // The student is tied to the curriculum saved above, as loaded in this session.
        gakse.setCrclm((Crclm) session.get(Crclm.class, crclumcd));
        session.save(gakse);
        Kougi kougi = new Kougi();
        // The lecture code is the curriculum code, and the enrolment below uses the same key
        // parts: year 2020 and term 1.
        kougi.setComp_id(new KougiPK(2020, "1", crclumcd));
        session.save(kougi);
        Risyu risyu = new Risyu();
        risyu.setComp_id(new RisyuPK(gakseId, 2020, "1", crclumcd));
        risyu.setKamsyucd(kamsyucd);
        risyu.setKamokucd("001");
        // The enrolment holds section B1 and credit 2, both different from the curriculum subject
        // (B2, no own credit), so an update is required.
        risyu.setBunyacd("B1");
        risyu.setTani(new BigDecimal("2"));
        session.save(risyu);
        session.getTransaction().commit();
        session.close();

        assertTrue(service.existsRisyu(crclumcd));
        assertTrue(service.existsUpdateRequiredRisyu(Collections.singleton(crkamPK)));
        // The same key is passed in both sets, so both the section and the credit are carried to
        // the enrolment.
        CrclmRisyuCrkamRequest request = new CrclmRisyuCrkamRequest();
        request.setBunyacdCrkamPKs(Collections.singleton(crkamPK));
        request.setTaniCrkamPKs(Collections.singleton(crkamPK));
        service.updateRisyuByCrkamRequest(request);

        session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        Risyu updated = (Risyu) session.get(Risyu.class, risyu.getComp_id());
        session.close();
        assertEquals("B2", updated.getBunyacd());
        // the curriculum subject has no credit of its own: the subject's credit is taken
        assertEquals(0, new BigDecimal("3").compareTo(updated.getTani()));
        // The curriculum subject itself still has no credit after the update.
        assertNull(service.findUniqueCrclm(crclumcd).getCrkams().iterator().next().getTani());
    }

    /** the curriculum trees label a field with its name, subjects and credits, and each group with its number */
    @Test
    public void treeNodeLabelsNameTheirNode() {
        // Each label message must contain every argument passed to it; only that is checked, not
        // the full text.
        String bunya = MessageManager.getMessage("crclcrcu.label.nodebunyaname", "BNY", Integer.valueOf(3), Integer.valueOf(8));
        String zente = MessageManager.getMessage("crclcrcu.label.zentegroup", Integer.valueOf(2));
        String haita = MessageManager.getMessage("crclcrcu.label.haitagroup", "G7");
        String haitaCondition = MessageManager.getMessage("crclcrcu.label.haitacondition", "C9");
        assertTrue(bunya + " " + zente + " " + haita + " " + haitaCondition, bunya.contains("BNY") && bunya.contains("3") && bunya.contains("8")
                && zente.contains("2") && haita.contains("G7") && haitaCondition.contains("C9"));
    }

    /**
     * カリキュラムコピー: the source's sections, subjects and qualifications, their management items cleared as the
     * screen's copy does for rows the target does not hold yet, are saved under the target curriculum.
     */
    @Test
    public void copiedSectionsSubjectsAndQualificationsAreSavedUnderTheTarget() {
        // The source gets one section, B7 with @ at its second and third levels, and qualification
        // K1, besides its curriculum subject.
        Crclm source = crclmWithKamok("B7");
        BunyaPK bunyaPK = new BunyaPK();
        bunyaPK.setCrclumcd(crclumcd);
        bunyaPK.setBunyacd1("B7");
        bunyaPK.setBunyacd2("@");
        bunyaPK.setBunyacd3("@");
        Bunya bunya = new Bunya();
        bunya.setComp_id(bunyaPK);
        source.setBunyas(new HashSet<Bunya>(Collections.singleton(bunya)));
        source.setCrskks(new HashSet<Crskk>(Collections.singleton(new Crskk(new CrskkPK(crclumcd, "K1")))));
        service.createOrUpdateCrclm(source, null, null);
        // The target code is the source code with C added, so it is also new for each test.
        String target = crclumcd + "C";
        Crclm crclm = new Crclm();
        crclm.setCrclumcd(target);
        crclm.setCrcnamC("h52c copy");
        service.createOrUpdateCrclm(crclm, null, null);

        crclm = service.findUniqueCrclm(target);
        source = service.findUniqueCrclm(crclumcd);
        // The subjects' lecture links are set to null, so they are not carried to the target with
        // the subjects.
        for (Crkam crkam : source.getCrkams()) {
            crkam.setKoukms(null);
        }
        // The rows that were read are re-keyed in place, not duplicated, and set on the target;
        // the source row objects are therefore changed too.
        crclm.setBunyas(copied(source.getBunyas(), target));
        crclm.setCrkams(copied(source.getCrkams(), target));
        crclm.setCrskks(copied(source.getCrskks(), target));
        service.createOrUpdateCrclm(crclm, null, null);

        Crclm found = service.findUniqueCrclm(target);
        assertEquals(1, found.getBunyas().size());
        assertEquals("B7", found.getCrkams().iterator().next().getBunyacd());
        // The single qualification is cast to Crskk before its key is read.
        assertEquals("K1", ((Crskk) found.getCrskks().iterator().next()).getComp_id().getGakskkcd());
    }

    /** カリキュラムコピー onto a curriculum that has GPA settings of its own replaces them with the copied ones. */
    @Test
    public void copiedGpaSettingsReplaceTheTargetsOwn() {
        // Both curricula get GPA setting kind 1 and a coefficient for key 1, 1, A; the target's
        // own values (flag 0, coefficient 2) differ from the source's (flag 1, coefficient 4).
        String target = crclumcd + "C";
        for (String code : new String[] {crclumcd, target}) {
            Crclm crclm = new Crclm();
            crclm.setCrclumcd(code);
            crclm.setCrcnamC("h52c " + code);
            Crgpa crgpa = new Crgpa();
            crgpa.setComp_id(new CrgpaPK(code, "1"));
            crgpa.setGpaijflg(code.equals(target) ? "0" : "1");
            Gpake gpake = new Gpake();
            gpake.setComp_id(new GpakePK(code, "1", "1", "A"));
            gpake.setGpakeisu(new BigDecimal(code.equals(target) ? "2" : "4"));
            service.createOrUpdateCrclm(crclm, Collections.singletonList(crgpa), Collections.singletonList(gpake));
        }

        List<Crgpa> crgpaList = ApplicationServiceRegistry.getServiceObject(CrgpaAppService.class)
                .findCrgpaListByCrclumcd(crclumcd);
        List<Gpake> gpakeList = ApplicationServiceRegistry.getServiceObject(GpakeAppService.class)
                .findGpakeListByCrclmcd(crclumcd);
        // The return value is not used: copied changes the rows in these lists in place, and the
        // lists themselves are then passed to the save.
        copied(crgpaList, target);
        copied(gpakeList, target);
        service.createOrUpdateCrclm(service.findUniqueCrclm(target), crgpaList, gpakeList);

        // The target now has the source values, flag 1 and coefficient 4, so the saved lists
        // replaced its own.
        assertEquals("1", ApplicationServiceRegistry.getServiceObject(CrgpaAppService.class)
                .findCrgpaListByCrclumcd(target).get(0).getGpaijflg());
        assertEquals(0, new BigDecimal("4").compareTo(ApplicationServiceRegistry.getServiceObject(GpakeAppService.class)
                .findGpakeListByCrclmcd(target).get(0).getGpakeisu()));
    }

    /** The copy of CrclCrcuPanel: each row keyed to the target curriculum, its management items cleared. */
    private static <E> Set<E> copied(Collection<E> rows, String target) {
        // For each row, the five management properties are set to null and the crclumcd of its
        // comp_id key is set to the target. The same objects are returned in a new set; for
        // example a Crkam keyed (U12, S34, 001) becomes (U12C, S34, 001).
        Set<E> copies = new HashSet<E>();
        for (E row : rows) {
            for (String name : new String[] {"createdy", "updatedy", "updateno", "updatskn", "updatuid"}) {
                PropertyUtil.setProperty(row, name, null);
            }
            PropertyUtil.setProperty(PropertyUtil.getProperty(row, "comp_id", Object.class), "crclumcd", target);
            copies.add(row);
        }
        return copies;
    }
}
