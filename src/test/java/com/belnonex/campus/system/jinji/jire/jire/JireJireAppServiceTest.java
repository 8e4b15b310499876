/*
 * Exercises the 発令処理 services of JireJireAppService and JHatriAppService against rows saved
 * through JkhnPrintTestSupport. Before every test, setUp registers the user and saves one
 * in-office staff member under a fresh id. The rows are staff and personnel records, a contract, a
 * department and 身分 code, a pending 発令, a salary history with its pay table row, and a JAgmtr
 * record for the similar-person search. The tests query that member with different requests and
 * create, update and delete 発令 with their detail sets. They also check message texts and a panel's
 * staff table.
 */
package com.belnonex.campus.system.jinji.jire.jire;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.framework.util.MessageManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.JAgmti;
import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JAgmtrPK;
import com.belnonex.campus.domain.JHatri;
import com.belnonex.campus.domain.JJnkjn;
import com.belnonex.campus.domain.JKidji;
import com.belnonex.campus.domain.JKidjiPK;
import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.JKeyakPK;
import com.belnonex.campus.domain.JKyryh;
import com.belnonex.campus.domain.JKyryhPK;
import com.belnonex.campus.domain.JKysyk;
import com.belnonex.campus.domain.JKysykPK;
import com.belnonex.campus.domain.JSaiyj;
import com.belnonex.campus.domain.JSyoky;
import com.belnonex.campus.domain.JSyokyPK;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.FindResultLimitterForJinkyu;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkysy.app.JHatriAppService;
import com.belnonex.campus.domain.jkysy.bean.JHatriRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.system.jinji.jire.jire.app.JireJireAppService;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireHonkyuRequest;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireHonkyuResponse;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireJKysykJKeyakRequest;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireJPsnliRequest;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireRequest;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireResponse;
import com.belnonex.campus.system.jinji.jire.jire.ui.swing.JireJireKysykPanel;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;

/**
 * 発令処理: staff search with the pending 発令, current salary, re-employment check, personal data and
 * similar persons.
 */
public class JireJireAppServiceTest {

    /**
     * Fixed instants whose values increase in name order, Y2000 < Y2010 < Y2015 < Y2099. The tests
     * rely only on that order; for example, the salary history starts at Y2010, so Y2015 finds it
     * and Y2000 does not.
     */
    private static final Date Y2000 = new Date(946652400000L);
    private static final Date Y2010 = new Date(1262271600000L);
    private static final Date Y2015 = new Date(1420038000000L);
    private static final Date Y2099 = new Date(4102412400000L);

    /**
     * Reset by setUp before every test, so each test works with its own id and the staff number
     * "R" plus id.
     */
    private JireJireAppService service;
    private int id;
    private String kysykNo;

    @Before
    public void setUp() {
        JkhnPrintTestSupport.registerUser("JireJire");
        service = ApplicationServiceRegistry.getServiceObject(JireJireAppService.class);
        id = TestIds.unique(930000, 60000, 1);
        kysykNo = "R" + id;

        JAgmti jagmti = new JAgmti();
        jagmti.setComp_id(new JAgmtiPK(id, id, Y2000, 1));
        jagmti.setTekenddy(Y2099);
        jagmti.setKeisttdy(Y2000);
        jagmti.setKeienddy(Y2099);
        jagmti.setKysykNo(kysykNo);
        jagmti.setShimeiC("発令 太郎");
        // Set to the same texts as szknamR and codnamR below, so the asserted names match
        // whichever source fills them.
        jagmti.setKszknamr("総務課");
        jagmti.setMcodnamr("常勤");
        // the names come from the department of the contract and the 身分 code
        jagmti.setKsetticd("R" + id);
        jagmti.setKsyzkcd1("00");
        jagmti.setKsyzkcd2("00");
        jagmti.setKsyzkcd3("00");
        jagmti.setKsyzkcd4("00");
        jagmti.setKsyzkcd5("00");
        jagmti.setMibunCd("R" + id);
        Syozk syozk = new Syozk();
        syozk.setComp_id(new SyozkPK("R" + id, "00", "00", "00", "00", "00"));
        syozk.setSzknamR("総務課");
        Code mibun = new Code();
        mibun.setComp_id(new CodePK(KubunCommon.CODE_KYOUINMIBUN.getValue(), "R" + id));
        mibun.setCodnamR("常勤");
        jagmti.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        jagmti.setSaiyody(Y2000);
        // A 発令 with no approval state, dated Y2015, with 発令事由 H plus id. The first test gets its
        // number only when asking with that code and date.
        JHatri jhatri = new JHatri();
        jhatri.setHaturedy(Y2015);
        jhatri.setHatreicd("H" + id);
        jhatri.setKojinId(id);
        jhatri.setKyosyoid(id);
        JJnkjn jjnkjn = new JJnkjn();
        jjnkjn.setKojinId(id);
        JKysyk jkysyk = new JKysyk();
        jkysyk.setComp_id(new JKysykPK(id, Y2000));
        jkysyk.setTekenddy(Y2099);
        jkysyk.setKojinId(id);
        jkysyk.setKysykNo(kysykNo);
        jkysyk.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        // Contract 1 runs to Y2099 and is the open contract that findJKysykJKeyakList finds for
        // the re-employment check.
        JKeyak jkeyak = new JKeyak();
        jkeyak.setComp_id(new JKeyakPK(id, 1));
        jkeyak.setKeisttdy(Y2000);
        jkeyak.setKeienddy(Y2099);
        jkeyak.setKojinId(id);
        // Salary history for 兼務 number 0 from Y2010, at grade 3, step 12 of table K plus id. The
        // pay table row keyed by the same table, 3 and 12 holds kingaku1 321000, which findHonkyu
        // returns together with the grade.
        JSyokyPK syokyPK = new JSyokyPK(id, Y2010);
        syokyPK.setKenmuNo(0);
        JSyoky jsyoky = new JSyoky();
        jsyoky.setComp_id(syokyPK);
        jsyoky.setTekenddy(Y2099);
        jsyoky.setKojinId(id);
        jsyoky.setKyryhycd("K" + id);
        jsyoky.setKyu(3);
        jsyoky.setGou(12);
        JKyryh jkyryh = new JKyryh();
        jkyryh.setComp_id(new JKyryhPK(Y2000, "K" + id, 3, 12));
        jkyryh.setTekenddy(Y2099);
        jkyryh.setKingaku1(321000);
        JAgmtr jagmtr = new JAgmtr();
        jagmtr.setComp_id(new JAgmtrPK(id, id, Y2000, 1, Y2000));
        jagmtr.setKysykNo(kysykNo);
        // Kana name, birthday and sex are the three values findRuijisyaList searches by.
        jagmtr.setShimeiK("ﾙｲｼﾞ" + id);
        jagmtr.setBirthday(Y2000);
        jagmtr.setSeibetkn("1");
        // All setUp rows are saved in one call, and the tests add their own rows on top of these.
        JkhnPrintTestSupport.save(syozk, mibun, jjnkjn, jkysyk, jkeyak, jagmti, jhatri, jsyoky, jkyryh, jagmtr);
    }

    @Test
    public void findsStaffWithPendingHatureiAndCurrentData() {
        JireJireRequest request = new JireJireRequest();
        request.setKysykNo(kysykNo);
        List<JireJireResponse> list = service.findKyosyList(request);
        assertEquals(1, list.size());
        assertEquals(Integer.valueOf(id), list.get(0).getKyosyoid());
        // Without 発令事由 and date no 発令 is matched, so the number is null.
        assertNull(list.get(0).getHatureno());
        assertEquals("総務課", list.get(0).getKszknamr());
        assertEquals("常勤", list.get(0).getMcodnamr());
        // with the 発令事由 and date of a registered 発令, its number comes along
        request.setHatreicd("H" + id);
        request.setHaturedy(Y2015);
        assertNotNull(service.findKyosyList(request).get(0).getHatureno());

        JireJireHonkyuRequest honkyu = new JireJireHonkyuRequest();
        honkyu.setKyosyoid(id);
        honkyu.setDate(Y2015);
        JireJireHonkyuResponse salary = service.findHonkyu(honkyu);
        assertEquals(Integer.valueOf(3), salary.getKyu());
        assertEquals(Integer.valueOf(321000), salary.getKingaku1());
        // before the salary history starts there is none
        honkyu.setDate(Y2000);
        // findHonkyu returns null here rather than an empty response.
        assertNull(service.findHonkyu(honkyu));

        JireJireJPsnliRequest psnli = new JireJireJPsnliRequest();
        psnli.setKojinId(id);
        psnli.setKyosyoid(id);
        psnli.setTekenddy(Y2099);
        assertEquals("発令 太郎", service.findJPsnli(psnli).getShimeiC());
    }

    @Test
    public void approvedHatureiComesAlongOnlyWithTheSingiknFlag() {
        JHatri approved = new JHatri();
        approved.setHaturedy(Y2010);
        approved.setHatreicd("A" + id);
        approved.setKojinId(id);
        approved.setKyosyoid(id);
        // This 発令 is approved, unlike the one from setUp.
        approved.setSingiKn(KubunJkcmn.SINGI_SYONIN.getValue());
        JkhnPrintTestSupport.save(approved);
        JireJireRequest request = new JireJireRequest();
        request.setKysykNo(kysykNo);
        request.setHatreicd("A" + id);
        request.setHaturedy(Y2010);
        // without the check only 未承認 発令 count
        assertNull(service.findKyosyList(request).get(0).getHatureno());
        // With TAISYOU_YES on singiknflg, the approved 発令 of Y2010 is matched as well.
        request.setSingiknflg(KubunCommon.TAISYOU_YES.getValue());
        assertNotNull(service.findKyosyList(request).get(0).getHatureno());
    }

    @Test
    public void openContractBlocksReEmploymentAndSimilarPersonsFound() {
        JireJireJKysykJKeyakRequest request = new JireJireJKysykJKeyakRequest();
        request.setKysykno(kysykNo);
        request.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        request.setTekenddy(Y2099);
        request.setKeienddy(Y2099);
        // One row, because the in-office staff record and contract 1 both run to Y2099.
        assertEquals(1, service.findJKysykJKeyakList(request).size());
        // a contract that ended earlier does not count
        request.setKeienddy(Y2010);
        assertEquals(0, service.findJKysykJKeyakList(request).size());

        FindJKysykListRequest ruiji = new FindJKysykListRequest();
        ruiji.setShimeiK("ﾙｲｼﾞ" + id);
        ruiji.setBirthday(Y2000);
        ruiji.setSeibetkn("1");
        List<JAgmtr> found = service.findRuijisyaList(ruiji);
        assertEquals(1, found.size());
        assertEquals(kysykNo, found.get(0).getKysykNo());
        // Changing only the sex to "2" finds nobody, so all three values must match.
        ruiji.setSeibetkn("2");
        assertEquals(0, service.findRuijisyaList(ruiji).size());
    }

    /** 類似チェック (JireJireSaiyoSaiyjPanel) lists a staff member with two contracts in force once */
    @Test
    public void similarPersonWithTwoContractsIsListedOnce() {
        JAgmtr second = new JAgmtr();
        // Contract 2 of the same person, with a record from Y2010, so two JAgmtr rows are in force
        // today.
        second.setComp_id(new JAgmtrPK(id, id, Y2000, 2, Y2010));
        second.setKeisttdy(Y2010);
        second.setKeienddy(Y2099);
        JkhnPrintTestSupport.save(second);
        FindJKysykListRequest ruiji = new FindJKysykListRequest();
        ruiji.setShimeiK("ﾙｲｼﾞ" + id);
        ruiji.setBirthday(Y2000);
        ruiji.setSeibetkn("1");
        ruiji.setYukoSysdate(new Date());
        // All four 在職区分 values go into useZaisykkn so that no employment state drops the person,
        // and the result must still hold one row.
        for (String zaisykkn : new String[] {KubunJkcmn.ZAISYOKU_YOTEI.getValue(), KubunJkcmn.ZAISYOKU_YES.getValue(),
                KubunJkcmn.ZAISYOKU_WAIT.getValue(), KubunJkcmn.ZAISYOKU_NO.getValue()}) {
            ruiji.getUseZaisykkn().put(zaisykkn, "");
        }
        List<JAgmtr> found = service.findRuijisyaList(ruiji);
        assertEquals(1, found.size());
        assertEquals(kysykNo, found.get(0).getKysykNo());
    }

    @Test
    public void hatureiCreatedUpdatedAndDeletedWithItsDetails() {
        JHatriAppService jhatriService = ApplicationServiceRegistry.getServiceObject(JHatriAppService.class);
        JHatri jhatri = new JHatri();
        jhatri.setHaturedy(Y2015);
        jhatri.setHatreicd("N" + id);
        jhatri.setKojinId(id);
        jhatri.setSingiKn(KubunJkcmn.SINGI_MI_SYONIN.getValue());
        JSaiyj jsaiyj = new JSaiyj();
        jsaiyj.setKysykNo(kysykNo);
        jhatri.setJSaiyjs(new HashSet<JSaiyj>(Arrays.asList(jsaiyj)));
        JKidji jkidji = new JKidji();
        // The 発令番号 part of the key is null here. The check below finds one JKidji under the 発令
        // after createJHatriInfo.
        jkidji.setComp_id(new JKidjiPK(null, 1));
        jhatri.setJKidjis(new HashSet<JKidji>(Arrays.asList(jkidji)));
        jhatriService.createJHatriInfo(jhatri);

        JHatriRequest request = new JHatriRequest();
        request.setKojinid(id);
        request.setHatreicd("N" + id);
        request.setInitializeFlg(true);
        List<JHatri> found = jhatriService.findJHatriList(request);
        assertEquals(1, found.size());
        assertEquals(kysykNo, found.get(0).getJSaiyjs().iterator().next().getKysykNo());
        assertEquals(1, found.get(0).getJKidjis().size());

        found.get(0).setHatreicd("M" + id);
        // The first list is written as updates and the second as deletions. Here the changed 発令事由,
        // M plus id, is saved, and the 採用 detail stays with it.
        jhatriService.createUpdateDeleteJHatriList(found, new ArrayList<JHatri>());
        request.setHatreicd("M" + id);
        found = jhatriService.findJHatriList(request);
        assertEquals(1, found.size());
        assertEquals(1, found.get(0).getJSaiyjs().size());

        // Passing the found row in the second list deletes it, so the search by M plus id then
        // finds nothing.
        jhatriService.createUpdateDeleteJHatriList(new ArrayList<JHatri>(), found);
        assertEquals(0, jhatriService.findJHatriList(request).size());
    }

    /**
     * 採用追加 (JireJirePanel.displayJireJireCreateSaiyoDialog) saves a new hire's 採用 発令 without 個人ID and 教職員ID;
     * searching by that 採用 発令事由 (cdkan03 set) and date lists it, found by its 発令番号 as selectKysykAt expects.
     */
    @Test
    public void newHireSavedBySaiyoTsuikaIsListedByItsHatureno() {
        // No 個人ID or 教職員ID is set, as for a new hire not yet in the staff tables.
        JHatri jhatri = new JHatri();
        jhatri.setHaturedy(Y2015);
        jhatri.setHatreicd("S" + id);
        jhatri.setSingiKn(KubunJkcmn.SINGI_MI_SYONIN.getValue());
        JSaiyj jsaiyj = new JSaiyj();
        jsaiyj.setKysykNo("S" + id);
        jsaiyj.setShimeiC("採用 花子");
        jhatri.setJSaiyjs(new HashSet<JSaiyj>(Arrays.asList(jsaiyj)));
        ApplicationServiceRegistry.getServiceObject(JHatriAppService.class).createJHatriInfo(jhatri);

        JireJireRequest request = new JireJireRequest();
        request.setYukoSysdate(new Date());
        for (String zaisykkn : new String[] {KubunJkcmn.ZAISYOKU_YOTEI.getValue(), KubunJkcmn.ZAISYOKU_YES.getValue(),
                KubunJkcmn.ZAISYOKU_WAIT.getValue(), KubunJkcmn.ZAISYOKU_NO.getValue()}) {
            request.getUseZaisykkn().put(zaisykkn, "");
        }
        request.setHatreicd("S" + id);
        request.setHaturedy(Y2015);
        // With TAISYOU_YES here, the new hires saved under this 発令事由 and date are added to the
        // staff rows.
        request.setHatreicdSaiyoflg(KubunCommon.TAISYOU_YES.getValue());
        JireJireResponse found = null;
        // The row is picked by the 発令番号 that createJHatriInfo gave it. The request has no
        // staff-number condition, so other rows can come back too.
        for (JireJireResponse row : service.findKyosyList(request)) {
            if (jhatri.getHatureno().equals(row.getHatureno())) {
                found = row;
            }
        }
        assertNotNull(found);
        // A new hire has no 教職員ID; the staff number and name come from its JSaiyj.
        assertNull(found.getKyosyoid());
        assertEquals("S" + id, found.getKysykNo());
        assertEquals("採用 花子", found.getShimeiC());
    }

    /**
     * JireJirePanel.findKysykList puts the limiter's count on the request and JireJireKysykPanel takes one row off
     * above it: with the new hires added after the staff rows, the list keeps to that count.
     */
    @Test
    public void newHiresAddedToTheStaffListKeepToTheSearchLimit() {
        // Four new hires with staff numbers S plus id plus 0 to 3, all under one 発令事由 and date.
        for (int i = 0; i < 4; i++) {
            JHatri jhatri = new JHatri();
            jhatri.setHaturedy(Y2015);
            jhatri.setHatreicd("S" + id);
            jhatri.setSingiKn(KubunJkcmn.SINGI_MI_SYONIN.getValue());
            JSaiyj jsaiyj = new JSaiyj();
            jsaiyj.setKysykNo("S" + id + i);
            jhatri.setJSaiyjs(new HashSet<JSaiyj>(Arrays.asList(jsaiyj)));
            ApplicationServiceRegistry.getServiceObject(JHatriAppService.class).createJHatriInfo(jhatri);
        }
        JireJireRequest request = new JireJireRequest();
        request.setYukoSysdate(new Date());
        request.setKysykNo(kysykNo);
        request.getUseZaisykkn().put(KubunJkcmn.ZAISYOKU_YES.getValue(), "");
        request.setHatreicd("S" + id);
        request.setHaturedy(Y2015);
        request.setHatreicdSaiyoflg(KubunCommon.TAISYOU_YES.getValue());
        // A limiter of 2, whose setCount puts that count on the request. The in-office staff row
        // plus four new hires make five candidates, yet only 2 rows must come back.
        FindResultLimitter limitter = new FindResultLimitterForJinkyu(2);
        limitter.setCount(request);
        List<JireJireResponse> list = service.findKyosyList(request);
        // adjust reports false on this list and leaves its two rows.
        assertFalse(limitter.adjust(list));
        assertEquals(2, list.size());
    }

    /** JireJireYakuIdoPanel/JireJireIinkaiPanel.verify2 show the hiring-date error without a value: no bare {1} */
    @Test
    public void hiringDateErrorWithoutValueHasNoPlaceholder() {
        String text = MessageManager.getMessage("jirejire.error.jkysyk.saiyody.check");
        // The expected text is compared in full, so any wording change in the message resource
        // also fails this test.
        assertEquals("\u767a\u4ee4\u65e5\u304c\u63a1\u7528\u65e5\u3088\u308a\u524d\u3067\u3059\u3002", text);
    }

    /** JireJireConditionPanel and JireJireJireiInfoPanel title their 辞令情報 frame without a count: no bare {1} */
    @Test
    public void appointmentFrameTitleHasNoPlaceholder() {
        assertEquals("\u8f9e\u4ee4\u60c5\u5831", MessageManager.getMessage("jirejire.title.jireinfo"));
    }

    /** 辞令登録's staff list shows each person found with the 在職区分 (its column reads it by name). */
    @Test
    public void staffListShowsTheEmploymentState() throws Exception {
        JireJireRequest request = new JireJireRequest();
        request.setKysykNo(kysykNo);
        JireJireKysykPanel panel = new JireJireKysykPanel();
        // getDeclaredMethod together with setAccessible lets the test call the panel's own methods
        // whatever their access.
        Method setList = JireJireKysykPanel.class.getDeclaredMethod("setJireJireKysykResponseList", List.class);
        Method table = JireJireKysykPanel.class.getDeclaredMethod("getKojinListTable");
        setList.setAccessible(true);
        table.setAccessible(true);
        setList.invoke(panel, service.findKyosyList(request));
        // Column 4 of the first row holds the display name of the in-office kind set on the staff
        // record in setUp.
        assertEquals(KubunJkcmn.ZAISYOKU_YES.getName(), ((CListTable<?>) table.invoke(panel)).getValueAt(0, 4));
    }
}
