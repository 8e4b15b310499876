/*
 * Tests of the application-entry service, each taken from ApplicationServiceRegistry and run
 * against the database. newAosjy and newSgnkh build an unsaved application and its applicant
 * record from a BssnTestData's codes. createOrUpdateAosjy saves the application and returns its
 * asignId, which the tests then pass to findAosjy and the list, parallel-application and
 * same-person searches. One test checks which panel controls show for the update and reference
 * functions, under a KikanUser carrying each function's settings.
 */
package com.belnonex.campus.system.nyusi.bssn.entu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.NAokty;
import com.belnonex.campus.domain.NAoktyPK;
import com.belnonex.campus.domain.NAosei;
import com.belnonex.campus.domain.NAoseiPK;
import com.belnonex.campus.domain.NAosjy;
import com.belnonex.campus.domain.NKaijo;
import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.domain.NSgnkh;
import com.belnonex.campus.domain.NSgnkhPK;
import com.belnonex.campus.domain.Sikak;
import com.belnonex.campus.domain.SikakPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.menus.app.KinouAppService;
import com.belnonex.campus.domain.sgnjy.bean.FindAosjyListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.nyusi.bssn.BssnTestData;
import com.belnonex.campus.system.nyusi.sign.SignTestData;
import com.belnonex.campus.system.nyusi.bssn.entu.app.BssnEntuAppService;
import com.belnonex.campus.system.nyusi.bssn.entu.bean.BssnEntuDoujinRequest;
import com.belnonex.campus.system.nyusi.bssn.entu.bean.BssnEntuResponse;
import com.belnonex.campus.system.nyusi.bssn.entu.ui.swing.BssnEntuPanel;
import com.belnonex.campus.system.nyusi.common.exception.DuplicateAosjyJyukennoException;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 出願情報登録: a new applicant (new person) is registered with an application, its detail shows the person's
 * addresses and qualifications and saves a qualification entered there, a second application of the
 * same person is found as parallel application and the person as "same person"; a deleted application
 * leaves the search.
 */
public class BssnEntuAppServiceTest {

    @Before
    public void setUp() {
        // Every test runs under this user unless it registers another one. newApplicationOffered
        // swaps in a KikanUser for the rest of its test.
        UserManager.registerGlobal(new DummyUser("h59btest"));
    }

    @Test
    public void newApplicantIsRegisteredFoundAndDeleted() {
        BssnTestData data = new BssnTestData();
        BssnEntuAppService service = ApplicationServiceRegistry.getServiceObject(BssnEntuAppService.class);
        // The name ends in the test data's nyusedcd, so it is tied to this data. The same-person
        // search by this name at the end expects exactly the two applications made here.
        String kana = "\u30c6\u30b9\u30c8" + data.nyusedcd;

        NAosjy aosjy = newAosjy(data, "E001");
        // The course record is looked up by the same four codes that newAosjy puts on the
        // application.
        aosjy.setNNykei(service.findUniqueNykei(new NNykeiPK(data.nyusinen, data.nyusedcd, data.nyugabcd, data.nyugakcd)));
        aosjy.setNSgnkh(newSgnkh(data, kana));
        aosjy.setJykhkflg(KubunCommon.TAISYOU_YES.getValue());
        aosjy.setRemark("note");
        // The returned asignId is the key that every later findAosjy in this test uses.
        Integer asignId = service.createOrUpdateAosjy(aosjy);
        assertNotNull(asignId);
        assertEquals(KubunCommon.TAISYOU_YES.getValue(), service.findAosjy(asignId).getJykhkflg());
        assertEquals("note", service.findAosjy(asignId).getRemark());
        // The Kojin from newSgnkh had no id, so a non-null id here shows the save created the
        // person. The second application is linked to that person.
        Integer kojinId = service.findAosjy(asignId).getKojinId();
        assertNotNull(kojinId);

        // the detail opens its address and qualification tabs; a qualification entered there is saved
        NAosjy shown = service.findAosjy(asignId);
        // newSgnkh gave the person an empty address set, so zero addresses are read back rather
        // than a null collection.
        assertEquals(0, shown.getNSgnkh().getKojin().getJyusies().size());
        Sikak sikak = new Sikak();
        // Only the code part of the key is given; the first part is left null. The save must still
        // store the row under this person for the read at 163 to find it.
        sikak.setComp_id(new SikakPK(null, "01"));
        sikak.setSkknaiyo("\u82f1\u691c");
        shown.getNSgnkh().getKojin().getSikaks().add(sikak);
        // The read object carries its asignId, so this second call saves changes to the existing
        // application.
        service.createOrUpdateAosjy(shown);
        assertEquals("\u82f1\u691c",
                service.findAosjy(asignId).getNSgnkh().getKojin().getSikaks().iterator().next().getSkknaiyo());

        // the same person applies a second time
        NAosjy second = newAosjy(data, "E002");
        // The applicant record is fetched by year and person id, so the second application shares
        // the person. It therefore sees the qualification saved above, which makes the count 1.
        second.setNSgnkh(service.findDoujinSgnkhByPrimaryKey(data.nyusinen, kojinId));
        assertEquals(1, second.getNSgnkh().getKojin().getSikaks().size());
        Integer secondId = service.createOrUpdateAosjy(second);
        // newAosjy makes the exam number nyusedcd plus the suffix, so "E002" here matches the
        // second application.
        assertTrue(service.isExistAosjyByJyukenno(data.nyusinen, data.nyusedcd + "E002"));

        FindAosjyListRequest request = new FindAosjyListRequest();
        request.setNyusinen(data.nyusinen);
        request.setNyusedcds(new String[]{data.nyusedcd});
        List<BssnEntuResponse> list = service.findAosjyList(request);
        // Both applications share the person and the kana, so reading the name from row 0 does not
        // depend on the row order.
        assertEquals(2, list.size());
        assertEquals(kana, list.get(0).getShimeiK());
        assertEquals("\u63a8\u85a6" + data.nyusedcd, list.get(0).getSednamR());
        // Asked for from the first application's id, the parallel-application list gives the
        // second application as its first row.
        assertEquals(data.nyusedcd + "E002", service.findHeiganInfoList(data.nyusinen, kojinId, asignId).get(0).getJyukenno());

        BssnEntuDoujinRequest doujin = new BssnEntuDoujinRequest();
        doujin.setNyusinen(data.nyusinen);
        doujin.setShimeiK(kana);
        assertEquals(2, service.findAosjyDoujinList(doujin).size());

        // Marking the second application leaves only one in the list. The next line's E003 was
        // never saved, so its check expects false.
        service.updateYukrecknForAosjy(service.findAosjy(secondId));
        assertEquals(1, service.findAosjyList(request).size());
        assertFalse(service.isExistAosjyByJyukenno(data.nyusinen, data.nyusedcd + "E003"));
    }

    /** A number another application of the year holds is refused with the exception the screen shows. */
    @Test
    public void aNumberHeldByAnotherApplicationIsRefused() {
        BssnTestData data = new BssnTestData();
        BssnEntuAppService service = ApplicationServiceRegistry.getServiceObject(BssnEntuAppService.class);
        // This application already holds nyusedcd + "E001", the same exam number newAosjy gives
        // the next application.
        data.aosjy(data.nyusedcd + "E001", "1", null);
        NAosjy other = newAosjy(data, "E001");
        other.setNSgnkh(newSgnkh(data, "\u30c6\u30b9\u30c8"));
        FindAosjyListRequest request = new FindAosjyListRequest();
        request.setNyusinen(data.nyusinen);
        request.setNyusedcds(new String[]{data.nyusedcd});
        try {
            // fail() runs only if the save goes through. The catch then checks that the refused
            // save added no second application.
            service.createOrUpdateAosjy(other);
            fail();
        } catch (DuplicateAosjyJyukennoException e) {
            assertEquals(1, service.findAosjyList(request).size());
        }
    }

    @Test
    public void aSavedApplicationOpensWithItsSubjectsAndSchoolGrades() {
        BssnTestData data = new BssnTestData();
        NAosjy saved = data.aosjy(data.nyusedcd + "E001", "1", null);
        // One subject row, with a null date and a null score, is all the application has. The
        // course was given no exam subjects and the application no school grades, so those counts
        // read 0.
        BssnTestData.aosei(saved, "01", null, null);

        // read after the call as the subject and high-school tabs do when the application is opened
        NAosjy shown = ApplicationServiceRegistry.getServiceObject(BssnEntuAppService.class).findAosjy(saved.getAsignId());
        assertEquals(1, shown.getNAoseis().size());
        assertEquals(0, shown.getNNykei().getNAokams().size());
        assertEquals(0, shown.getNAokties().size());
    }

    /** Scores and high-school grades entered on the opened application are saved with it. */
    @Test
    public void scoresAndSchoolGradesEnteredOnTheApplicationAreSaved() {
        BssnTestData data = new BssnTestData();
        BssnEntuAppService service = ApplicationServiceRegistry.getServiceObject(BssnEntuAppService.class);
        NAosjy aosjy = newAosjy(data, "E001");
        aosjy.setNSgnkh(newSgnkh(data, "\u30c6\u30b9\u30c8"));
        Integer asignId = service.createOrUpdateAosjy(aosjy);
        NAosjy shown = service.findAosjy(asignId);
        NAosei aosei = new NAosei();
        aosei.setComp_id(new NAoseiPK(asignId, "01"));
        aosei.setSoten(new BigDecimal(80));
        // Each set replaces the collection read back with one new row, keyed by the application's
        // asignId and subject 01.
        shown.setNAoseis(new HashSet<NAosei>(Collections.singleton(aosei)));
        NAokty aokty = new NAokty(new NAoktyPK(asignId, "01"));
        aokty.setHyotei(new BigDecimal(4));
        shown.setNAokties(new HashSet<NAokty>(Collections.singleton(aokty)));
        service.createOrUpdateAosjy(shown);
        // a second save hands the rows as read
        service.createOrUpdateAosjy(service.findAosjy(asignId));

        NAosjy reopened = service.findAosjy(asignId);
        assertEquals(1, reopened.getNAoseis().size());
        // compareTo ignores scale, so a score read back as 80.00 still equals 80; equals would
        // reject it.
        assertEquals(0, new BigDecimal(80).compareTo(reopened.getNAoseis().iterator().next().getSoten()));
        assertEquals(1, reopened.getNAokties().size());
    }

    /**
     * Builds an unsaved applicant record holding only the year in its key, and a new person with a
     * fixed kanji name, the given kana name, Japanese nationality and an empty address set.
     */
    private static NSgnkh newSgnkh(BssnTestData data, String kana) {
        Kojin kojin = new Kojin();
        kojin.setShimeiC("\u8a66\u9a13");
        kojin.setShimeiK(kana);
        kojin.setGikkskkn(KubunCommon.GAIKOKUSEKI_NIHON.getValue());
        kojin.setJyusies(new HashSet());
        NSgnkh sgnkh = new NSgnkh();
        NSgnkhPK sgnkhPK = new NSgnkhPK();
        sgnkhPK.setNyusinen(data.nyusinen);
        sgnkh.setComp_id(sgnkhPK);
        sgnkh.setKojin(kojin);
        return sgnkh;
    }

    /** The 会場 chosen on the base panel (a new NKaijo holding the code) is saved with the application. */
    @Test
    public void chosenVenueIsSaved() {
        BssnTestData data = new BssnTestData();
        BssnEntuAppService service = ApplicationServiceRegistry.getServiceObject(BssnEntuAppService.class);
        String kaijyocd = "K" + data.nyusedcd;
        // The venue row is inserted directly so that the code given to the new NKaijo names an
        // existing venue.
        SignTestData.sql("INSERT INTO N_KAIJOTBL (KAIJYOCD, KAINAM_C, UPDATENO) VALUES ('" + kaijyocd + "', 'x', 1)");
        NAosjy aosjy = newAosjy(data, "V001");
        aosjy.setNSgnkh(newSgnkh(data, "\u30c6\u30b9\u30c8"));
        aosjy.setNKaijo(new NKaijo());
        aosjy.getNKaijo().setKaijyocd(kaijyocd);
        assertEquals(kaijyocd, service.findAosjy(service.createOrUpdateAosjy(aosjy)).getKaijyocd());
    }

    /**
     * Copies the four selection codes from data. The given suffix goes into entryNo, and the exam
     * number becomes nyusedcd + suffix; for example, nyusedcd X and "E001" give "XE001".
     */
    private static NAosjy newAosjy(BssnTestData data, String jyukenno) {
        NAosjy aosjy = new NAosjy();
        aosjy.setNyusinen(data.nyusinen);
        aosjy.setNyusedcd(data.nyusedcd);
        aosjy.setNyugabcd(data.nyugabcd);
        aosjy.setNyugakcd(data.nyugakcd);
        aosjy.setJyukenno(data.nyusedcd + jyukenno);
        aosjy.setEntryNo(jyukenno);
        return aosjy;
    }

    /**
     * 出願情報照会 (BssnEntr) opens the same panel with the settings of 出願情報登録 (its related function) under
     * its own: the update screen offers a new application, the reference screen does not.
     */
    @Test
    public void referenceFunctionOffersNoNewApplication() {
        assertTrue(newApplicationOffered("BssnEntu"));
        assertFalse(newApplicationOffered("BssnEntr"));
    }

    /**
     * Returns whether the new-application button is visible on a panel built for the given
     * function. It registers a KikanUser and gives it that function's environment and name first,
     * because the panel reads them.
     */
    private static boolean newApplicationOffered(String kinounam) {
        KikanUser user = new KikanUser("h59btest");
        UserManager.registerGlobal(user);
        // as FunctionDialog and the menu give the function's settings to the user before the panel is made
        user.setEnv(ApplicationServiceRegistry.getServiceObject(KinouAppService.class).findEnvPropertiesByKinounam(kinounam));
        user.setKinounam(kinounam);
        // the panel's own check of its entry setting (its search components need a display)
        return new BssnEntuPanel() {
            @Override
            protected void initialize() {
            }

            boolean offered() {
                // The visibility read next is whatever changeDisplayEnabled leaves on the button.
                changeDisplayEnabled();
                return getNewAosjyButton().isVisible();
            }
        }.offered();
    }

    /** 出願情報登録: the 備考 tab takes 500 characters; a remark of that length is saved whole. */
    @Test
    public void remarkOfTheBikouTabsFullLengthIsSaved() {
        BssnTestData data = new BssnTestData();
        BssnEntuAppService service = ApplicationServiceRegistry.getServiceObject(BssnEntuAppService.class);
        NAosjy aosjy = newAosjy(data, "E009");
        aosjy.setNNykei(service.findUniqueNykei(new NNykeiPK(data.nyusinen, data.nyusedcd, data.nyugabcd, data.nyugakcd)));
        aosjy.setNSgnkh(newSgnkh(data, "\u30c6\u30b9\u30c8" + data.nyusedcd));
        // An array of 500 NUL characters turned into a string and filled with one repeated
        // character gives exactly 500 characters.
        String remark = new String(new char[500]).replace('\0', '\u5099');
        aosjy.setRemark(remark);
        Integer asignId = service.createOrUpdateAosjy(aosjy);
        assertEquals(remark, service.findAosjy(asignId).getRemark());
    }
}
