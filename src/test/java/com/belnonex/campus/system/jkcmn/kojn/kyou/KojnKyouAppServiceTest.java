/*
 * Exercises the personal contract update service and the contract service on stored rows, each
 * test with its own id from TestIds.unique. findKyosyList is checked to report the status name
 * from the code table. findKoteiShikyuKojoList is checked to return, for a calculation pattern and
 * a date, only the person-fixed items valid then, once each, ordered by the item code's sort
 * number. createJKykrkInfo, udpateJKykrkInfo and deleteJKykrkInfo are checked by reading the whole
 * history back after each call. The last test runs a contract with its unit prices through create,
 * update and delete.
 */
package com.belnonex.campus.system.jkcmn.kojn.kyou;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.JAgmti;
import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.JKeyakPK;
import com.belnonex.campus.domain.JKsptn;
import com.belnonex.campus.domain.JKykct;
import com.belnonex.campus.domain.JKykctPK;
import com.belnonex.campus.domain.JKsptnPK;
import com.belnonex.campus.domain.JKykrk;
import com.belnonex.campus.domain.JKykrkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkysy.app.JKeyakAppService;
import com.belnonex.campus.domain.jkysy.app.JKykctAppService;
import com.belnonex.campus.domain.jkysy.app.JKykrkAppService;
import com.belnonex.campus.domain.jkysy.bean.JKeyakRequest;
import com.belnonex.campus.domain.jkysy.bean.JKykrkRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;
import com.belnonex.campus.system.jkcmn.kojn.kyou.app.KojnKyouAppService;
import com.belnonex.campus.system.jkcmn.kojn.kyou.bean.KojnKyouResponse;
import com.belnonex.campus.system.jkcmn.kojn.kyou.bean.KojnKyouShikyuKojoRequest;
import com.belnonex.campus.system.jkcmn.kojn.kyou.bean.KojnKyouShikyuKojoResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 個人契約情報更新: staff found with their status name; the fixed pay/deduction items of a calculation pattern are
 * its person-fixed items valid on the date, one per item; the contract history is rewritten on create, update
 * and delete of a contract.
 */
public class KojnKyouAppServiceTest {

    /**
     * Y2000 is the common start date; MAX, 9999/12/31, marks rows that have no end.
     */
    private static final Date Y2000 = DateUtil.getDate(2000, 4, 1);
    private static final Date MAX = DateUtil.convertStringToDate("9999/12/31");

    /**
     * Fetched from the registry before each test, after the dummy user is registered.
     */
    private KojnKyouAppService service;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("w9gtest"));
        service = ApplicationServiceRegistry.getServiceObject(KojnKyouAppService.class);
    }

    @Test
    public void staffFoundWithStatusName() {
        int id = TestIds.unique(962000, 1000, 1);
        JAgmti jagmti = new JAgmti();
        // The last key part, 2, is the contract number the search must report as jkykrkKeyakno.
        jagmti.setComp_id(new JAgmtiPK(id, id, Y2000, 2));
        jagmti.setKysykNo("Y" + id);
        jagmti.setShimeiC("契約 太郎");
        jagmti.setMcodnamr("常勤");
        jagmti.setMibunCd("M" + id);
        jagmti.setKsnptncd("P" + id);
        jagmti.setKeisttdy(Y2000);
        jagmti.setKeienddy(MAX);
        jagmti.setTekenddy(MAX);
        jagmti.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        // the status name the view reads for the status code
        Code mibun = new Code();
        // A code row in the staff status category, keyed by the status code set on the staff row;
        // the search is expected to report its name.
        mibun.setComp_id(new CodePK(KubunCommon.CODE_KYOUINMIBUN.getValue(), "M" + id));
        mibun.setCodnamR("常勤");
        JkhnPrintTestSupport.save(mibun, jagmti);

        FindJKysykListRequest request = new FindJKysykListRequest();
        // Only the contract number is set, so this single filter selects the one staff row.
        request.setKysykNo("Y" + id);
        List<KojnKyouResponse> found = service.findKyosyList(request);
        assertEquals(1, found.size());
        assertEquals("常勤", found.get(0).getMcodnamr());
        assertEquals(Integer.valueOf(2), found.get(0).getJkykrkKeyakno());
        assertEquals("P" + id, found.get(0).getKsnptncd());
    }

    @Test
    public void fixedItemsArePersonFixedItemsOfThePattern() {
        int id = TestIds.unique(963000, 900, 3);
        String pattern = "P" + id;
        String teate = "T" + id;
        String kojo = "K" + id;
        String chingin = "C" + id;
        String kojinkotei = KubunJkcmn.MEISAISYUBETSU_KOJINKOTEI.getValue();
        Date y2030 = DateUtil.getDate(2030, 4, 1);
        // Three item codes are stored: teate (pay, person-fixed, sort 2), kojo (deduction,
        // person-fixed, sort 1) and chingin (pay, wage type, sort 0). The pattern lists teate
        // under shikyukn 1 and 2, chingin under 1, and kojo from 2030 only.
        JkhnPrintTestSupport.save(
                code(teate, KubunJkcmn.SHIHARAI_TEATE.getValue(), kojinkotei, 2),
                code(kojo, KubunJkcmn.SHIHARAI_KOJO.getValue(), kojinkotei, 1),
                code(chingin, KubunJkcmn.SHIHARAI_TEATE.getValue(), KubunJkcmn.MEISAISYUBETSU_CHINGIN.getValue(), 0),
                ksptn(pattern, "1", teate, Y2000, MAX),
                ksptn(pattern, "2", teate, Y2000, MAX),
                ksptn(pattern, "1", chingin, Y2000, MAX),
                ksptn(pattern, "1", kojo, y2030, MAX));

        KojnKyouShikyuKojoRequest request = new KojnKyouShikyuKojoRequest();
        request.setKsnptncd(pattern);
        request.setDate(DateUtil.getDate(2020, 1, 1));
        // On 2020/1/1 only teate qualifies: chingin is not person-fixed and kojo is not yet valid,
        // and teate's two pattern rows give a single item.
        List<KojnKyouShikyuKojoResponse> items = service.findKoteiShikyuKojoList(request);
        assertEquals(1, items.size());
        assertEquals(teate, items.get(0).getKsnkmkcd());
        assertEquals(KubunJkcmn.SHIHARAI_TEATE.getValue(), items.get(0).getShiharai());

        // from 2030 the deduction item is valid too and comes first by the code's sort order
        request.setDate(y2030);
        items = service.findKoteiShikyuKojoList(request);
        assertEquals(2, items.size());
        assertEquals(kojo, items.get(0).getKsnkmkcd());
        assertEquals(KubunJkcmn.SHIHARAI_KOJO.getValue(), items.get(0).getShiharai());
    }

    @Test
    public void contractHistoryRewrittenOnCreateUpdateAndDelete() {
        int kyosyoid = TestIds.unique(964000, 1000, 1);
        Date y2010 = DateUtil.getDate(2010, 4, 1);
        Date y2020 = DateUtil.getDate(2020, 4, 1);
        // Before the call the history holds one row, contract 1 from 2000/4/1 to 2010/3/31.
        JKykrk first = jkykrk(kyosyoid, Y2000, DateUtil.getDate(2010, 3, 31), 1);
        JkhnPrintTestSupport.save(first);

        // a new contract 2 marked as main job gets a history row over its own period
        JKeyak keyak = new JKeyak();
        keyak.setComp_id(new JKeyakPK(kyosyoid, 2));
        keyak.setKeisttdy(y2010);
        // The stored history is handed in as the current list; the added row takes the contract's
        // start, 2010/4/1, and runs to MAX.
        service.createJKykrkInfo(keyak, Arrays.asList(first));
        // The indexes below rely on findJKykrkList returning the rows in start-date order.
        List<JKykrk> stored = history(kyosyoid);
        assertEquals(2, stored.size());
        assertEquals(2, stored.get(1).getKeyakNo());
        assertEquals(y2010, stored.get(1).getComp_id().getKeisttdy());
        assertEquals(MAX, stored.get(1).getKeienddy());

        // the history edited in the main-job dialog (a row added without staff id) replaces the stored one
        List<JKykrk> edited = new ArrayList<JKykrk>(stored);
        edited.get(1).setKeienddy(DateUtil.getDate(2020, 3, 31));
        // The added row resumes contract 1 from 2020/4/1 and has a null staff id.
        edited.add(jkykrk(null, y2020, MAX, 1));
        // Both flags are false; afterwards contract 2 ends 2020/3/31 and contract 1 runs again
        // from 2020/4/1, three rows in all.
        service.udpateJKykrkInfo(keyak, edited, false, false);
        stored = history(kyosyoid);
        assertEquals(3, stored.size());
        assertEquals(DateUtil.getDate(2020, 3, 31), stored.get(1).getKeienddy());
        assertEquals(1, stored.get(2).getKeyakNo());

        // deleting contract 2 drops its history rows
        service.deleteJKykrkInfo(keyak, stored);
        stored = history(kyosyoid);
        assertEquals(2, stored.size());
        assertEquals(1, stored.get(0).getKeyakNo());
        assertEquals(y2020, stored.get(1).getComp_id().getKeisttdy());
    }

    /**
     * A new main-job contract that starts on the day a stored history row starts takes that row's place; the screen
     * hands the history as read from the database.
     */
    @Test
    public void newMainContractReplacesTheStoredRowOfItsStartDay() {
        int kyosyoid = TestIds.unique(965000, 1000, 1);
        Date y2010 = DateUtil.getDate(2010, 4, 1);
        // Contract 1 has two stored rows, the second starting 2010/4/1, the same day contract 2
        // starts.
        JkhnPrintTestSupport.save(jkykrk(kyosyoid, Y2000, DateUtil.getDate(2010, 3, 31), 1), jkykrk(kyosyoid, y2010, MAX, 1));
        JKeyak keyak = new JKeyak();
        keyak.setComp_id(new JKeyakPK(kyosyoid, 2));
        keyak.setKeisttdy(y2010);
        // The count stays at 2 while the second row now holds contract 2, so the row was replaced
        // rather than a third one added.
        service.createJKykrkInfo(keyak, history(kyosyoid));
        List<JKykrk> stored = history(kyosyoid);
        assertEquals(2, stored.size());
        assertEquals(2, stored.get(1).getKeyakNo());
    }

    /**
     * Reads every stored history row of one staff id through the history service.
     */
    private List<JKykrk> history(int kyosyoid) {
        JKykrkRequest request = new JKykrkRequest();
        request.setKyosyoid(kyosyoid);
        return ApplicationServiceRegistry.getServiceObject(JKykrkAppService.class).findJKykrkList(request);
    }

    /**
     * kyosyoid is an Integer so a row can be built with a null staff id, as the main-job dialog
     * adds them.
     */
    private static JKykrk jkykrk(Integer kyosyoid, Date keisttdy, Date keienddy, int keyakNo) {
        JKykrk jkykrk = new JKykrk();
        jkykrk.setComp_id(new JKykrkPK(kyosyoid, keisttdy));
        jkykrk.setKeienddy(keienddy);
        jkykrk.setKeyakNo(keyakNo);
        return jkykrk;
    }

    /**
     * Builds an item code in the calculation-item category whose name is its own code. cdkan01
     * takes the pay or deduction kind, cdkan04 the item type, and sortNo the order the fixed-item
     * list follows.
     */
    private static Code code(String codeNo, String cdkan01, String cdkan04, int sortNo) {
        Code code = new Code();
        code.setComp_id(new CodePK(KubunJkcmn.CODE_KEISANKOUMOKU.getValue(), codeNo));
        code.setCodnamC(codeNo);
        code.setSortNo(sortNo);
        code.setCdkan01(cdkan01);
        code.setCdkan04(cdkan04);
        return code;
    }

    /**
     * Builds a pattern row keyed by pattern, shikyukn, a fixed "0", item code and start date,
     * valid up to the given end.
     */
    private static JKsptn ksptn(String pattern, String shikyukn, String ksnkmkcd, Date from, Date to) {
        JKsptn ksptn = new JKsptn();
        ksptn.setComp_id(new JKsptnPK(pattern, shikyukn, "0", ksnkmkcd, from));
        ksptn.setTekenddy(to);
        return ksptn;
    }

    @Test
    public void contractCreatedUpdatedAndDeletedWithItsUnitPrices() {
        int kyosyoid = TestIds.unique(965000, 1000, 1);
        JKeyakAppService jkeyakService = ApplicationServiceRegistry.getServiceObject(JKeyakAppService.class);
        JKeyak first = new JKeyak();
        first.setComp_id(new JKeyakPK(kyosyoid, 1));
        first.setKeisttdy(Y2000);
        first.setKeienddy(MAX);
        JkhnPrintTestSupport.save(first);

        // a new contract is numbered one above the stored maximum and stored with its unit prices
        int keyakNo = jkeyakService.findJKeyakMaxKeyakno(new JKeyakPK(kyosyoid, null)).getKeyakNo() + 1;
        JKeyak keyak = new JKeyak();
        keyak.setComp_id(new JKeyakPK(kyosyoid, keyakNo));
        keyak.setKojinId(kyosyoid);
        keyak.setKeisttdy(DateUtil.getDate(2010, 4, 1));
        keyak.setKeienddy(MAX);
        JKykct jkykct = new JKykct();
        // A unit-price row keyed by person, new contract number and "C1"/"01" is attached to the
        // contract as a set, so create stores it together with the contract.
        jkykct.setComp_id(new JKykctPK(kyosyoid, keyakNo, "C1", "01"));
        jkykct.setKingaku(1000);
        keyak.setJKykcts(new HashSet<JKykct>(Arrays.asList(jkykct)));
        jkeyakService.createJKeyakInfo(keyak);

        JKeyakRequest request = new JKeyakRequest();
        request.setKyosyoid(kyosyoid);
        // Excluding contract 1 leaves only the new contract in the listing.
        request.setNotkeyakNo(1);
        List<JKeyak> found = jkeyakService.findKeiyakuList(request);
        assertEquals(1, found.size());
        JKeyak stored = found.get(0);
        assertEquals(1000, stored.getJKykcts().iterator().next().getKingaku());

        // A field on the contract and the amount on its attached unit-price row are both changed,
        // so the check after update covers both writes.
        stored.setKinmbsyo("本館");
        stored.getJKykcts().iterator().next().setKingaku(1200);
        jkeyakService.updateJKeyakInfo(stored);
        stored = jkeyakService.findKeiyakuList(request).get(0);
        assertEquals("本館", stored.getKinmbsyo());
        assertEquals(1200, stored.getJKykcts().iterator().next().getKingaku());

        // After the delete, the contract is gone by key and no unit-price rows remain under its
        // person and number.
        jkeyakService.deleteJKeyakInfo(stored);
        assertEquals(null, jkeyakService.findByPrimaryKey(new JKeyakPK(kyosyoid, keyakNo)));
        assertEquals(0, ApplicationServiceRegistry.getServiceObject(JKykctAppService.class)
                .findJKykctList(new JKykctPK(kyosyoid, keyakNo, null, null)).size());
    }
}
