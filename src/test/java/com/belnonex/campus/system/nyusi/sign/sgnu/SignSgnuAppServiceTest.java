/*
 * Calls the applicant registration service directly, without printing. setUp registers a dummy
 * user, looks up SignSgnuAppService and makes fresh SignTestData; kana is a reading string that
 * varies with the data's exam code. newApplicant builds the graph a new person needs: a Kojin with
 * one address Jyusy and an NSgnkh keyed by the entrance year. It builds this on top of newSgnjy,
 * which sets the application keys, the application number "G" plus the exam code, one first
 * choice, and empty subject and report sets. Tests save with createOrUpdateSgnjy, which returns
 * the SIGAN_ID, and reload with findSgnjy to check what was stored.
 */
package com.belnonex.campus.system.nyusi.sign.sgnu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.belnonex.campus.SqlTestSupport;
import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.JyusyPK;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.NKaijo;
import com.belnonex.campus.domain.NKouty;
import com.belnonex.campus.domain.NSenkm;
import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.domain.NSgnkh;
import com.belnonex.campus.domain.NSgnkhPK;
import com.belnonex.campus.domain.NSibjn;
import com.belnonex.campus.domain.NSibjnPK;
import com.belnonex.campus.domain.Sikak;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.sgnjy.bean.FindSgnjyListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.nyusi.common.exception.DuplicateSgnjyJyukennoException;
import com.belnonex.campus.system.nyusi.common.ui.swing.KaijoComboBox;
import com.belnonex.campus.system.nyusi.common.ui.swing.sgnjy.NyusiOtherGakkoPanel;
import com.belnonex.campus.system.nyusi.sign.SignTestData;
import com.belnonex.campus.system.nyusi.sign.sgnu.app.SignSgnuAppService;
import com.belnonex.campus.system.nyusi.sign.sgnu.bean.SignSgnuGansyonoRequest;
import com.belnonex.campus.system.nyusi.sign.sgnu.bean.SignSgnuResponse;

import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 志願者情報登録: a new applicant (new person with an address) is registered with a choice, found, loaded with
 * the graph the screen reads; a second application of the same person is a parallel application and the person
 * is found as "same person"; a deleted application leaves the search. Then the checks the screen rests on.
 */
public class SignSgnuAppServiceTest {

    /**
     * Made fresh before each test; its year, exam code, faculty and department codes feed every
     * object built here.
     */
    private SignTestData data;
    private SignSgnuAppService service;
    private String kana;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h60dtest"));
        service = ApplicationServiceRegistry.getServiceObject(SignSgnuAppService.class);
        data = new SignTestData();
        // The reading is the escaped prefix followed by nyusedcd, so it changes with each data
        // set.
        kana = "\u30c6\u30b9\u30c8" + data.nyusedcd;
    }

    @Test
    public void newApplicantIsRegisteredFoundLoadedAndDeleted() {
        NSgnjy applicant = newApplicant(data.nyusedcd + "S001");
        applicant.setRemark("note");
        // The new applicant has no id before the save; the id returned here is what every later
        // find uses.
        Integer siganId = service.createOrUpdateSgnjy(applicant);
        assertNotNull(siganId);
        assertEquals("note", service.findSgnjy(siganId).getRemark());

        FindSgnjyListRequest request = new FindSgnjyListRequest();
        request.setNyusinen(data.nyusinen);
        request.setNyusedcds(new String[] {data.nyusedcd});
        List<SignSgnuResponse> list = service.findSgnjyList(request);
        assertEquals(1, list.size());
        // The list row carries the reading set on the Kojin and the exam's short name, which is
        // checked against an escaped string.
        assertEquals(kana, list.get(0).getShimeiK());
        assertEquals("\u63a8\u85a6", list.get(0).getSednamR());

        NSgnjy loaded = service.findSgnjy(siganId);
        assertEquals(data.nyusedcd + "S001", loaded.getJyukenno());
        // newSgnjy built one choice and no subjects. The phone number is read through NSgnkh,
        // Kojin and the single Jyusy, so findSgnjy loads the graph down to the address.
        assertEquals(1, loaded.getNSibjns().size());
        assertEquals(0, loaded.getNSenkms().size());
        assertEquals("03-1111-2222", ((Jyusy) loaded.getNSgnkh().getKojin().getJyusies().iterator().next()).getPhoneNo());
        // The exam setup is reached through getNNykei, and its getNNyksies collection is empty
        // here.
        assertEquals(0, loaded.getNNykei().getNNyksies().size());
        Integer kojinId = loaded.getKojinId();

        // the same person applies a second time
        NSgnjy second = newSgnjy(data.nyusedcd + "S002");
        // The second application reuses the person's existing NSgnkh, found by year and kojinId,
        // in place of a new Kojin. This is what makes it a parallel application of the same
        // person.
        second.setNSgnkh(service.findDoujinNSgnkhByPrimaryKey(data.nyusinen, kojinId));
        Integer secondId = service.createOrUpdateSgnjy(second);
        // With the first SIGAN_ID as the third argument, the first entry returned is the other
        // application, S002.
        assertEquals(data.nyusedcd + "S002", service.findHeiganInfoList(data.nyusinen, kojinId, siganId).get(0).getJyukenno());

        FindSgnjyListRequest doujin = new FindSgnjyListRequest();
        doujin.setNyusinen(data.nyusinen);
        doujin.setShimeiK(kana);
        doujin.setPhoneNo("03-1111-2222");
        // Reading and phone number match both applications of the one person, so the same-person
        // search gives two rows.
        assertEquals(2, service.findSgnjyDoujinList(doujin).size());

        // updateYukrecknForSgnjy on the second application takes it out of the list search, so
        // only the first application remains.
        service.updateYukrecknForSgnjy(service.findSgnjy(secondId));
        assertEquals(1, service.findSgnjyList(request).size());
    }

    @Test
    public void checksOfExamNumberAndApplicationNumber() {
        Integer siganId = service.createOrUpdateSgnjy(newApplicant(data.nyusedcd + "D001"));
        NSgnjy sgnjy = service.findSgnjy(siganId);
        Integer kojinId = sgnjy.getKojinId();

        FindSgnjyListRequest request = new FindSgnjyListRequest();
        request.setNyusinen(data.nyusinen);
        request.setJyukenno(data.nyusedcd + "D001");
        // The lookup is by year and exam number: the saved D001 is found and D999 is not.
        assertTrue(service.isExistSgnjyByJyukenno(request));
        request.setJyukenno(data.nyusedcd + "D999");
        assertFalse(service.isExistSgnjyByJyukenno(request));

        // the application number belongs to this person only
        assertFalse(service.isExistSgnjyByGansyonoNotKojinId(new SignSgnuGansyonoRequest(data.nyusinen, "G"
                + data.nyusedcd, kojinId)));
        assertTrue(service.isExistSgnjyByGansyonoNotKojinId(new SignSgnuGansyonoRequest(data.nyusinen, "G"
                + data.nyusedcd, null)));

        // an update replaces the choices; its own exam number is no duplicate
        NSibjn sibjn = new NSibjn();
        // A second choice with order 2 and department "09". As in newSgnjy, the first key part is
        // left null.
        sibjn.setComp_id(new NSibjnPK(null, Integer.valueOf(2), data.nyugabcd, "09"));
        sgnjy.getNSibjns().add(sibjn);
        // Saving the loaded applicant under its own exam number raises no duplicate error, and the
        // reload shows both choices.
        service.createOrUpdateSgnjy(sgnjy);
        assertEquals(2, service.findSgnjy(siganId).getNSibjns().size());

        // another applicant with the same exam number in the same year is refused
        try {
            // D001 is already taken in this year, so the save must throw
            // DuplicateSgnjyJyukennoException. fail() runs only if no exception comes.
            service.createOrUpdateSgnjy(newApplicant(data.nyusedcd + "D001"));
            fail();
        } catch (DuplicateSgnjyJyukennoException e) {
            // The refused save left no extra row: the list still has the one applicant.
            assertEquals(1, service.findSgnjyList(listRequest()).size());
        }
    }

    /** The 会場 chosen on the base panel (mapped as NKaijo.kaijyocd) is saved on registration and on a change. */
    @Test
    public void chosenVenueIsSaved() {
        // Two site codes made with the same room argument: the first is saved at registration and
        // the second at the change.
        String first = data.kaijo("01");
        String second = data.kaijo("01");
        NSgnjy applicant = newApplicant(data.nyusedcd + "K001");
        applicant.setNKaijo(new NKaijo());
        applicant.getNKaijo().setKaijyocd(first);
        Integer siganId = service.createOrUpdateSgnjy(applicant);
        NSgnjy loaded = service.findSgnjy(siganId);
        // The NKaijo's code given on the applicant is stored as the application's kaijyocd.
        assertEquals(first, loaded.getKaijyocd());

        loaded.setNKaijo(new NKaijo());
        loaded.getNKaijo().setKaijyocd(second);
        service.createOrUpdateSgnjy(loaded);
        assertEquals(second, service.findSgnjy(siganId).getKaijyocd());
    }

    /** After 登録 the screen shows the NSgnjy it saved again: its 会場 combo maps NKaijo.kaijyocd back. */
    @Test
    public void registeredApplicantShowsItsVenueAgain() {
        String kaijyocd = data.kaijo("01");
        NSgnjy applicant = newApplicant(data.nyusedcd + "K002");
        applicant.setNKaijo(new NKaijo());
        applicant.getNKaijo().setKaijyocd(kaijyocd);
        service.createOrUpdateSgnjy(applicant);
        KaijoComboBox box = new KaijoComboBox();
        box.setMappingPropertyName("NKaijo.kaijyocd");
        // Maps the saved applicant into a combo box bound to NKaijo.kaijyocd. Afterwards the
        // applicant's NKaijo must still hold the chosen code.
        SwingUtil.mappingComponentsFromResponse(applicant, box);
        assertEquals(kaijyocd, applicant.getNKaijo().getKaijyocd());
    }

    /** 併願情報の一覧は併願の特待生区分を示します. */
    @Test
    public void parallelApplicationListShowsTheScholarshipCode() {
        int first = data.sgnjy(data.nyusedcd + "T001", "併願一郎", null);
        int second = data.sgnjy(data.nyusedcd + "T002", "併願一郎", null);
        // Gives the second application a KOJIN_ID equal to the first SIGAN_ID and a scholarship
        // code of '2'. The call below asks for that person and leaves out SIGAN_ID first, so the
        // second application is the first entry.
        SignTestData.sql("UPDATE N_SGNJYTBL SET KOJIN_ID = " + first + ", TKTISECD = '2' WHERE SIGAN_ID = " + second);
        assertEquals("2", service.findHeiganInfoList(data.nyusinen, first, first).get(0).getTktisecd());
    }

    /** The 出身校 tab maps its 予備校/前大学 codes onto NSgnkh; the save no longer stops at FW-00038. */
    @Test
    public void otherSchoolTabIsMappedAndSaved() {
        NSgnjy applicant = newApplicant(data.nyusedcd + "D003");
        // The panel maps its fields onto the applicant. With nothing typed, the save still returns
        // an id and NYobik stays null.
        new NyusiOtherGakkoPanel().mappingToRequest(applicant);
        Integer siganId = service.createOrUpdateSgnjy(applicant);
        assertNotNull(siganId);
        assertEquals(null, applicant.getNSgnkh().getNYobik());
        // a 予備校 code typed on the tab is saved as the stored 予備校
        SqlTestSupport.sql("INSERT INTO N_YOBIKTBL (YOBIKOCD, YOBNAM_C, UPDATENO) VALUES ('Y" + siganId + "', '\u4e88\u5099\u6821', 1)");
        applicant.getNSgnkh().setYobikocd("Y" + siganId);
        service.createOrUpdateSgnjy(applicant);
        // After the save, the applicant object that was passed in holds the NYobik read for that
        // code, with the inserted name.
        assertEquals("\u4e88\u5099\u6821", applicant.getNSgnkh().getNYobik().getYobnamC());
    }

    private FindSgnjyListRequest listRequest() {
        // The same year and exam-code condition as the list search in the first test.
        FindSgnjyListRequest request = new FindSgnjyListRequest();
        request.setNyusinen(data.nyusinen);
        request.setNyusedcds(new String[] {data.nyusedcd});
        return request;
    }

    /** A new person with a current address, as the new-applicant dialog builds it. */
    private NSgnjy newApplicant(String jyukenno) {
        Kojin kojin = new Kojin();
        kojin.setShimeiC("\u8a66\u9a13");
        kojin.setShimeiK(kana);
        kojin.setGikkskkn(KubunCommon.GAIKOKUSEKI_NIHON.getValue());
        kojin.setJyusies(new HashSet<Jyusy>());
        kojin.setSikaks(new HashSet<Sikak>());
        Jyusy jyusy = new Jyusy();
        // Address kind "1" with number 1; the first key part is left null.
        jyusy.setComp_id(new JyusyPK(null, "1", Integer.valueOf(1)));
        jyusy.setPhoneNo("03-1111-2222");
        kojin.getJyusies().add(jyusy);
        NSgnkh sgnkh = new NSgnkh();
        NSgnkhPK sgnkhPK = new NSgnkhPK();
        // Only the entrance year is set on the NSgnkh key before the save.
        sgnkhPK.setNyusinen(data.nyusinen);
        sgnkh.setComp_id(sgnkhPK);
        sgnkh.setKojin(kojin);
        NSgnjy sgnjy = newSgnjy(jyukenno);
        sgnjy.setNSgnkh(sgnkh);
        return sgnjy;
    }

    private NSgnjy newSgnjy(String jyukenno) {
        NSgnjy sgnjy = new NSgnjy();
        sgnjy.setNyusinen(data.nyusinen);
        sgnjy.setNyusedcd(data.nyusedcd);
        sgnjy.setNyugabcd(data.nyugabcd);
        sgnjy.setNyugakcd(data.nyugakcd);
        sgnjy.setJyukenno(jyukenno);
        // Every application built here gets the same application number, "G" plus the exam code;
        // the application-number checks above depend on this.
        sgnjy.setGansyono("G" + data.nyusedcd);
        sgnjy.setJyokyokn("1");
        NSibjn sibjn = new NSibjn();
        // The first choice, order 1, uses the data's own faculty and department codes.
        sibjn.setComp_id(new NSibjnPK(null, Integer.valueOf(1), data.nyugabcd, data.nyugakcd));
        sgnjy.setNSibjns(new HashSet<NSibjn>());
        sgnjy.getNSibjns().add(sibjn);
        // The subject and report sets start empty rather than unset; the loaded applicant later
        // shows no subjects.
        sgnjy.setNSenkms(new HashSet<NSenkm>());
        sgnjy.setNKouties(new HashSet<NKouty>());
        return sgnjy;
    }

    /** 志願者情報登録: the 備考 tab takes 500 characters; a remark of that length is saved whole. */
    @Test
    public void remarkOfTheBikouTabsFullLengthIsSaved() {
        NSgnjy applicant = newApplicant(data.nyusedcd + "S009");
        // new char[500] is 500 '\0' characters, and replace turns each into the escaped character,
        // giving 500 equal characters.
        String remark = new String(new char[500]).replace('\0', '\u5099');
        applicant.setRemark(remark);
        Integer siganId = service.createOrUpdateSgnjy(applicant);
        // The reload must return the remark with all 500 characters.
        assertEquals(remark, service.findSgnjy(siganId).getRemark());
    }
}
