/*
 * Checks what the staff search help returns in each row and how its conditions match. Most tests
 * save JAgmti contracts, plus JJnkjn, Code, Syozk, JYaksk, JKysai or Kyosy rows as needed, through
 * JkhnPrintTestSupport under a fresh id. They then query HelpKjnfAppService by a staff number
 * unique to the run. Two tests instead register staff through KojnKjnuAppService.createJKysyk to
 * cover a scheduled hire and a renewed contract. Those two also set the result count with
 * FindResultLimitterForJinkyu before searching.
 */
package com.belnonex.campus.system.jkcmn.common.help.kjnf;

import static org.junit.Assert.assertEquals;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.JAgmti;
import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JJnkjn;
import com.belnonex.campus.domain.JKysai;
import com.belnonex.campus.domain.JKysaiPK;
import com.belnonex.campus.domain.JYaksk;
import com.belnonex.campus.domain.JYakskPK;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.JKeyakPK;
import com.belnonex.campus.domain.jkysy.app.JKeyakAppService;
import com.belnonex.campus.domain.JKysyk;
import com.belnonex.campus.domain.JKysykPK;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.FindResultLimitterForJinkyu;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.kojn.kjnu.app.KojnKjnuAppService;
import com.belnonex.campus.system.jkcmn.kojn.kjnu.bean.KyosyResponse;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;
import com.belnonex.campus.system.jkcmn.common.help.kjnf.app.HelpKjnfAppService;
import com.belnonex.campus.system.jkcmn.common.help.kjnf.bean.HelpKjnfRequest;
import com.belnonex.campus.system.jkcmn.common.help.kjnf.bean.HelpKjnfResponse;

/**
 * 教職員検索ヘルプ: the result list shows the person's remark (備考) column.
 */
public class HelpKjnfAppServiceTest {

    /**
     * GregorianCalendar months count from 0, so 0 is January and 11 is December. Every row saved
     * with these dates is valid on any test date.
     */
    private static final Date Y2000 = new GregorianCalendar(2000, 0, 1).getTime();
    private static final Date Y2099 = new GregorianCalendar(2099, 11, 31).getTime();

    @Before
    public void setUp() {
        JkhnPrintTestSupport.registerUser("HelpKjnf");
    }

    @Test
    public void resultRowCarriesTheRemark() {
        int id = TestIds.unique(960000, 20000, 1);
        JAgmti jagmti = new JAgmti();
        jagmti.setComp_id(new JAgmtiPK(id, id, Y2000, 1));
        jagmti.setTekenddy(Y2099);
        jagmti.setKysykNo("K" + id);
        jagmti.setShimeiC("備考 太郎");
        JJnkjn jnkjn = new JJnkjn();
        jnkjn.setKojinId(id);
        jnkjn.setKojinrem("非常勤兼務");
        // The person row shares the contract's id as kojinId, so the remark saved on the person
        // shows up in the contract's result row.
        JkhnPrintTestSupport.save(jnkjn, jagmti);

        // Only the staff number is set, and it matches this run's single contract.
        HelpKjnfRequest request = new HelpKjnfRequest();
        request.setKysykNo("K" + id);
        List<HelpKjnfResponse> list = ApplicationServiceRegistry.getServiceObject(HelpKjnfAppService.class).findHelpKjnfList(request);

        assertEquals(1, list.size());
        assertEquals("非常勤兼務", list.get(0).getKojinrem());
    }

    /** the result list's 役職 columns (post name and its department) and 共済番号 show the rows valid on the base date */
    @Test
    public void resultRowCarriesPostAndMutualAidNumber() {
        int id = TestIds.unique(960000, 20000, 2);
        JAgmti jagmti = new JAgmti();
        jagmti.setComp_id(new JAgmtiPK(id, id, Y2000, 1));
        jagmti.setTekenddy(Y2099);
        jagmti.setKysykNo("K" + id);
        Code code = new Code();
        // The code's kind is the post code list. Its value "Y" + id equals yaksk's post code
        // below, and that is how the row's post name is found.
        code.setComp_id(new CodePK(KubunCommon.CODE_KYOSYOYAKUSYOKU.getValue(), "Y" + id));
        code.setCodnamR("\u5b66\u79d1\u9577");
        code.setSortNo(1);
        code.setHyoujikn("1");
        Syozk syozk = new Syozk();
        // Establishment "Y", code 1 the id and the other codes "00" match what yaksk sets. This
        // row supplies the name of the post's department.
        syozk.setComp_id(new SyozkPK("Y", String.valueOf(id), "00", "00", "00", "00"));
        syozk.setSzknamR("\u6587\u5b66\u79d1");
        JYaksk yaksk = new JYaksk();
        yaksk.setComp_id(new JYakskPK(id, 1, Y2000));
        yaksk.setTekenddy(Y2099);
        yaksk.setKojinId(id);
        yaksk.setYaksykcd("Y" + id);
        yaksk.setSettiCd("Y");
        yaksk.setSyozkcd1(String.valueOf(id));
        yaksk.setSyozkcd2("00");
        yaksk.setSyozkcd3("00");
        yaksk.setSyozkcd4("00");
        yaksk.setSyozkcd5("00");
        JKysai kysai = new JKysai();
        // The mutual-aid row is keyed by the same id and valid from Y2000 to Y2099, the same span
        // as the post.
        kysai.setComp_id(new JKysaiPK(id, Y2000));
        kysai.setTekenddy(Y2099);
        kysai.setGkkigono("01");
        kysai.setKyosaino("234");
        JJnkjn jnkjn = new JJnkjn();
        jnkjn.setKojinId(id);
        JkhnPrintTestSupport.save(jnkjn, jagmti, code, syozk, yaksk, kysai);

        HelpKjnfRequest request = new HelpKjnfRequest();
        request.setKysykNo("K" + id);
        // get(0) assumes at least one row comes back; an empty list fails with an exception
        // instead of an assertion.
        HelpKjnfResponse row = ApplicationServiceRegistry.getServiceObject(HelpKjnfAppService.class).findHelpKjnfList(request).get(0);
        assertEquals("\u5b66\u79d1\u9577", row.getYcodnamr());
        assertEquals("\u6587\u5b66\u79d1", row.getYszknamr());
        // Joining prefix "01" and number "234" checks both fields in one comparison.
        assertEquals("01234", row.getGkkigono() + row.getKyosaino());
    }

    /** 教職員番号 typed in the dialog's 単一 mode is matched from its start, as the 教職員 searches read FindJKysykListRequest.kysykNo */
    @Test
    public void staffNumberMatchesFromItsStart() {
        int id = TestIds.unique(960000, 20000, 2);
        for (int n = 0; n < 2; n++) {
            JAgmti jagmti = new JAgmti();
            jagmti.setComp_id(new JAgmtiPK(id + n, id + n, Y2000, 1));
            jagmti.setTekenddy(Y2099);
            // The staff numbers "P" + id + "-0" and "-1" both begin with "P" + id, which is the
            // only text the search sends.
            jagmti.setKysykNo("P" + id + "-" + n);
            JkhnPrintTestSupport.save(jagmti);
        }

        HelpKjnfRequest request = new HelpKjnfRequest();
        request.setKysykNo("P" + id);
        // Two rows prove the staff number is matched from its start, since neither number equals
        // the search text.
        assertEquals(2, ApplicationServiceRegistry.getServiceObject(HelpKjnfAppService.class).findHelpKjnfList(request).size());
    }

    /** 戸籍氏名 is matched from its start, as the dialog's （前方一致） beside the field says */
    @Test
    public void registeredNameMatchesFromItsStart() {
        int id = TestIds.unique(960000, 20000, 1);
        JAgmti jagmti = new JAgmti();
        jagmti.setComp_id(new JAgmtiPK(id, id, Y2000, 1));
        jagmti.setTekenddy(Y2099);
        jagmti.setKysykNo("R" + id);
        jagmti.setKounamC("本田");
        JkhnPrintTestSupport.save(jagmti);

        HelpKjnfAppService service = ApplicationServiceRegistry.getServiceObject(HelpKjnfAppService.class);
        HelpKjnfRequest request = new HelpKjnfRequest();
        request.setKysykNo("R" + id);
        // "本" is the start of 本田 and matches. "田" is only its end and finds nothing, while the
        // staff number keeps the search on this row.
        request.setKounamC("本");
        assertEquals(1, service.findHelpKjnfList(request).size());
        request.setKounamC("田");
        assertEquals(0, service.findHelpKjnfList(request).size());
    }

    /** the dialog's 絞込 (the staff table's extension items) limits the list */
    @Test
    public void extensionItemConditionLimitsTheList() {
        int id = TestIds.unique(960000, 20000, 2);
        for (int n = 0; n < 2; n++) {
            JAgmti jagmti = new JAgmti();
            jagmti.setComp_id(new JAgmtiPK(id + n, id + n, Y2000, 1));
            jagmti.setTekenddy(Y2099);
            jagmti.setKysykNo("X" + id + "-" + n);
            // Each Kyosy row shares its contract's id. The first gets extension item "A" and the
            // second "B".
            Kyosy kyosy = new Kyosy();
            kyosy.setKyosyoid(id + n);
            kyosy.setExtend1(n == 0 ? "A" : "B");
            JkhnPrintTestSupport.save(jagmti, kyosy);
        }

        HelpKjnfRequest request = new HelpKjnfRequest();
        request.setKysykNo("X" + id);
        request.setExtend1("A");
        List<HelpKjnfResponse> list = ApplicationServiceRegistry.getServiceObject(HelpKjnfAppService.class).findHelpKjnfList(request);
        assertEquals(1, list.size());
        // Only the first staff member (n == 0, extension "A") is left, so the returned id is the
        // base id.
        assertEquals(Integer.valueOf(id), list.get(0).getKyosyoid());
    }

    /** a future hire registered on 個人情報 (在職区分 採用予定, period from the 採用日) is found when the dialog asks for 採用予定 */
    @Test
    public void scheduledHireIsFoundByTheScheduledStatus() {
        int id = TestIds.unique(960000, 20000, 1);
        // The hire date is today moved by 1 in addDate's first argument, the same argument the age
        // test uses for years, so it lies ahead of today.
        Date saiyody = DateUtil.addDate(JKDateUtil.getThisDate(), 1, 0, 0);
        Kojin kojin = new Kojin();
        kojin.setShimeiC("予定 太郎");
        kojin.setKyosies(new HashSet<Kyosy>());
        Kyosy kyosy = new Kyosy();
        kyosy.setStaffNo("Y" + id);
        kojin.getKyosies().add(kyosy);
        JJnkjn jjnkjn = new JJnkjn();
        jjnkjn.setKojin(kojin);
        jjnkjn.setSaiyody(saiyody);
        JKysyk jkysyk = new JKysyk();
        // The staff id is left null. The renewal test below reads the id back from the key after
        // createJKysyk, so the service fills it in.
        jkysyk.setComp_id(new JKysykPK(null, saiyody));
        jkysyk.setTekenddy(DateUtil.getMaximumDate());
        jkysyk.setKysykNo("Y" + id);
        jkysyk.setJJnkjn(jjnkjn);
        // The 在職区分 is 採用予定, and the staff number record's period runs from the hire date to the
        // maximum date.
        jkysyk.setZaisykkn(KubunJkcmn.ZAISYOKU_YOTEI.getValue());
        JKeyak jkeyak = new JKeyak();
        jkeyak.setComp_id(new JKeyakPK(null, 1));
        // The first contract starts on the hire date as well, so nothing for this person is in
        // force yet today.
        jkeyak.setKeisttdy(saiyody);
        jkeyak.setKeienddy(DateUtil.getMaximumDate());
        KyosyResponse create = new KyosyResponse();
        create.setJKysyk(jkysyk);
        create.setCreateJKeyak(jkeyak);
        ApplicationServiceRegistry.getServiceObject(KojnKjnuAppService.class).createJKysyk(create);

        // as HelpKjnfDialog maps the 教職員番号 and 在職区分 and sets the date
        HelpKjnfRequest request = new HelpKjnfRequest();
        request.setKysykNo("Y" + id);
        request.setZaisykkn(KubunJkcmn.ZAISYOKU_YOTEI.getValue());
        // The search date is today, before both the period and the contract start, yet the test
        // expects the row because the request asks for the scheduled status.
        request.setDate(JKDateUtil.getThisDate());
        new FindResultLimitterForJinkyu().setCount(request);
        List<HelpKjnfResponse> list = ApplicationServiceRegistry.getServiceObject(HelpKjnfAppService.class).findHelpKjnfList(request);
        assertEquals(1, list.size());
        assertEquals("予定 太郎", list.get(0).getShimeiC());
    }

    /** a staff member whose first contract ended and a second one followed (雇用情報) is listed once, with the current 所属 */
    @Test
    public void renewedContractListsTheStaffOnceWithTheCurrentSyozk() {
        int id = TestIds.unique(960000, 20000, 1);
        Date y2010 = DateUtil.getDate(2010, 4, 1);
        for (String n : new String[] {"1", "2"}) {
            Syozk syozk = new Syozk();
            // There are two affiliations under establishment "R", with code 1 the id and code 2
            // either "1" or "2", named 所属1 and 所属2. contract's last argument chooses between them.
            syozk.setComp_id(new SyozkPK("R", String.valueOf(id), n, "0", "0", "0"));
            syozk.setSzknamR("所属" + n);
            JkhnPrintTestSupport.save(syozk);
        }
        Kojin kojin = new Kojin();
        kojin.setKyosies(new HashSet<Kyosy>());
        Kyosy kyosy = new Kyosy();
        kyosy.setStaffNo("R" + id);
        kojin.getKyosies().add(kyosy);
        JJnkjn jjnkjn = new JJnkjn();
        jjnkjn.setKojin(kojin);
        JKysyk jkysyk = new JKysyk();
        jkysyk.setComp_id(new JKysykPK(null, Y2000));
        jkysyk.setTekenddy(DateUtil.getMaximumDate());
        jkysyk.setKysykNo("R" + id);
        jkysyk.setJJnkjn(jjnkjn);
        jkysyk.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        KyosyResponse create = new KyosyResponse();
        create.setJKysyk(jkysyk);
        // The first contract runs from Y2000 until getDate(2010, 3, 31) in affiliation 2 = "1".
        create.setCreateJKeyak(contract(null, 1, Y2000, DateUtil.getDate(2010, 3, 31), id, "1"));
        ApplicationServiceRegistry.getServiceObject(KojnKjnuAppService.class).createJKysyk(create);
        // The second contract is added through JKeyakAppService. It uses the staff id that
        // createJKysyk put into jkysyk's key, so it belongs to the same staff member. It is
        // open-ended, from y2010, in affiliation 2 = "2".
        ApplicationServiceRegistry.getServiceObject(JKeyakAppService.class).createJKeyakInfo(
                contract(jkysyk.getComp_id().getKyosyoid(), 2, y2010, DateUtil.getMaximumDate(), id, "2"));

        HelpKjnfRequest request = new HelpKjnfRequest();
        request.setKysykNo("R" + id);
        request.setDate(JKDateUtil.getThisDate());
        new FindResultLimitterForJinkyu().setCount(request);
        List<HelpKjnfResponse> list = ApplicationServiceRegistry.getServiceObject(HelpKjnfAppService.class).findHelpKjnfList(request);
        assertEquals(1, list.size());
        // One row with 所属2 shows that the staff member is listed once, with the affiliation of the
        // contract in force today.
        assertEquals("所属2", list.get(0).getKszknamr());
    }

    /**
     * The contract's key is the staff id and contract number. Its affiliation is establishment
     * "R", code 1 the id, code 2 as given and "0" for the rest, matching the two Syozk rows the
     * renewal test saves.
     */
    private static JKeyak contract(Integer kyosyoid, int keyakNo, Date from, Date to, int id, String syozkcd2) {
        JKeyak jkeyak = new JKeyak();
        jkeyak.setComp_id(new JKeyakPK(kyosyoid, keyakNo));
        jkeyak.setKeisttdy(from);
        jkeyak.setKeienddy(to);
        jkeyak.setSettiCd("R");
        jkeyak.setSyozkcd1(String.valueOf(id));
        jkeyak.setSyozkcd2(syozkcd2);
        jkeyak.setSyozkcd3("0");
        jkeyak.setSyozkcd4("0");
        jkeyak.setSyozkcd5("0");
        return jkeyak;
    }
}
