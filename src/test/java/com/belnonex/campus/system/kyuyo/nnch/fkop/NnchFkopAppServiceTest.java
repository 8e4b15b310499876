/*
 * Prints 扶養控除申告書 through NnchFkopAppService for one staff number and checks the CSV lines that
 * NnchTestSupport.printed returns once the batch has ended normally. setUp registers the
 * function's user before each test and then sets maxcount on it. That order matters, because
 * registerUser installs a new DummyUser globally. Rows are saved with NnchTestSupport.save, except
 * in the two-contract test, which goes through the KojnKjnuAppService and JKeyakAppService create
 * calls. Taisyonen 2026 makes January 1, 2026 the day that decides which address, spouse and
 * dependants are printed.
 */
package com.belnonex.campus.system.kyuyo.nnch.fkop;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.JJnkjn;
import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.JKeyakPK;
import com.belnonex.campus.domain.JKykrk;
import com.belnonex.campus.domain.JKykrkPK;
import com.belnonex.campus.domain.JKysyk;
import com.belnonex.campus.domain.JKysykPK;
import com.belnonex.campus.domain.JKazok;
import com.belnonex.campus.domain.JKazokPK;
import com.belnonex.campus.domain.JKzksy;
import com.belnonex.campus.domain.JKzksyPK;
import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.JyusyPK;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.app.JKeyakAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jkcmn.kojn.kjnu.app.KojnKjnuAppService;
import com.belnonex.campus.system.jkcmn.kojn.kjnu.bean.KyosyResponse;
import com.belnonex.campus.system.kyuyo.nnch.NnchTestSupport;
import com.belnonex.campus.system.kyuyo.nnch.fkop.app.NnchFkopAppService;
import com.belnonex.campus.system.kyuyo.nnch.fkop.bean.NnchFkopRequest;

import java.util.Date;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 扶養控除申告書出力: a staff member is printed with the address, spouse and dependants of January 1 of the target
 * year; a dependant whose period ended before then and the items not chosen are left out.
 */
public class NnchFkopAppServiceTest {

    @Before
    public void setUp() {
        NnchTestSupport.registerUser("NnchFkop");
        // This must follow registerUser, since UserManager.get() must return the DummyUser that
        // NnchTestSupport.registerUser has just registered.
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    @Test
    public void declarationIsPrintedWithDependants() throws Exception {
        // This test and aStaffEntryWithTwoContractsIsPrintedOnce pass the same arguments to
        // TestIds.unique.
        int id = TestIds.unique(970000, 20000, 1);
        String no = "FK" + id;
        // Saves the person, staff row, address, spouse and two dependants described on the save
        // helper below.
        save(id, no);

        NnchFkopRequest request = new NnchFkopRequest();
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        request.setKysykNo(no);
        request.setYukoKijundy(DateUtil.convertStringToDate("2025/12/01"));
        // Target year 2026, so dependants are judged as of 2026/01/01.
        request.setTaisyonen("2026");
        // All four item flags are set here; the other tests choose fewer, and items not chosen
        // stay blank.
        request.setKysykmei(true);
        request.setKysykadd(true);
        request.setHaiguum(true);
        request.setFuyoinf(true);
        NnchFkopAppService service = ApplicationServiceRegistry.getServiceObject(NnchFkopAppService.class);
        List<String> lines = NnchTestSupport.printed(service.print(request));
        assertEquals(1, lines.size());
        String line = lines.get(0);
        // The name appears twice because NnchTestSupport.staff sets both shimeiC and shimeiK to
        // the name it is given.
        assertTrue(line, line.startsWith("扶養控除等申告書,2026,,,,,,扶養 太郎,扶養 太郎,"));
        // Zip and address come from the Jyusy row, then spouse flag 1, the spouse's name, her
        // birthday 1980/05/05 and kojtaflg 1 from JKazok.
        assertTrue(line, line.contains(",1000001,千代田区,,,,1,扶養 花子,1980/05/05,1,,,,,,,"));
        // The line ends with 扶養 一郎, whose period never ends. 扶養 次郎 ended on 2025/12/31, before
        // 2026/01/01, so he is absent.
        assertTrue(line, line.endsWith(",扶養 一郎,03,2010/04/01,,,,1"));
    }

    /** a move on January 1 of the target year (the address panel stamps start and end with the time) prints the new one */
    @Test
    public void anAddressMovedOnJanuaryFirstIsPrinted() throws Exception {
        int id = TestIds.unique(970000, 20000, 2);
        String no = "FK" + id;
        // 10:30 on 2026/01/01, so the move falls on the target year's January 1 but not at
        // midnight.
        Date moved = DateUtil.addTimeToDate(DateUtil.convertStringToDate("2026/01/01"), 10, 30);
        Jyusy old = new Jyusy();
        old.setComp_id(new JyusyPK(id, "1", 1));
        old.setJyusyo1("\u65e7\u4f4f\u6240");
        // The old address row ends at the same stamp where the new row starts on the next lines,
        // which leaves no day without an address.
        old.setSyuryody(moved);
        Jyusy now = new Jyusy();
        now.setComp_id(new JyusyPK(id, "1", 2));
        now.setJyusyo1("\u65b0\u4f4f\u6240");
        now.setKaishidy(moved);
        Kojin kojin = new Kojin();
        kojin.setKojinId(id);
        // The Kojin row is saved alone first, in a session of its own, and the staff and address
        // rows follow in a second save.
        NnchTestSupport.save(kojin);
        NnchTestSupport.save(NnchTestSupport.staff(id, no, "\u6276\u990a \u592a\u90ce"), old, now);

        NnchFkopRequest request = new NnchFkopRequest();
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        request.setKysykNo(no);
        request.setYukoKijundy(DateUtil.convertStringToDate("2025/12/01"));
        request.setTaisyonen("2026");
        // Only the address is chosen, so the check looks for the new row's address text and
        // nothing else.
        request.setKysykadd(true);
        List<String> lines = NnchTestSupport.printed(
                ApplicationServiceRegistry.getServiceObject(NnchFkopAppService.class).print(request));
        // The line must hold the text of the row that starts at the stamp, not the one that ends
        // there.
        assertTrue(lines.get(0), lines.get(0).contains(",\u65b0\u4f4f\u6240,"));
    }

    /** A staff entry holding two contracts at once (個人情報, then 雇用情報) is printed once. */
    @Test
    public void aStaffEntryWithTwoContractsIsPrintedOnce() throws Exception {
        int id = TestIds.unique(970000, 20000, 1);
        // Gives staff number "FK" + id two contracts at once, one from 2000/04/01 and one from
        // 2010/04/01, both still running on 2025/12/01.
        registerWithTwoContracts(id, "FK" + id);

        // as NnchFkopPanel maps them (ZaisykknPanel's A pattern, 在職 chosen)
        NnchFkopRequest request = new NnchFkopRequest();
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        request.setKysykNo("FK" + id);
        request.setYukoKijundy(DateUtil.convertStringToDate("2025/12/01"));
        // 在職 is the chosen kind, while the loop below only lists the four kinds in useZaisykkn
        // with empty values.
        request.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        for (KubunJkcmn zaisykkn : new KubunJkcmn[] {KubunJkcmn.ZAISYOKU_YOTEI, KubunJkcmn.ZAISYOKU_YES,
            KubunJkcmn.ZAISYOKU_WAIT, KubunJkcmn.ZAISYOKU_NO, }) {
            request.getUseZaisykkn().put(zaisykkn.getValue(), "");
        }
        request.setTaisyonen("2026");
        request.setKysykmei(true);
        List<String> lines = NnchTestSupport.printed(
                ApplicationServiceRegistry.getServiceObject(NnchFkopAppService.class).print(request));
        // Both contracts belong to the same staff number, yet only one declaration line may come
        // out.
        assertEquals(lines.toString(), 1, lines.size());
    }

    /**
     * Registers person and staff member id (教職員番号 kysykNo) on 個人情報 from 2000/04/01 with a 本務 contract in
     * 所属 R/id1, then gives the same staff entry a second contract in 所属 R/id2 from 2010/04/01 on 雇用情報 (本務 left
     * unticked, so it has no history row): two contracts at once under one 教職員ID.
     */
    public static void registerWithTwoContracts(int id, String kysykNo) {
        // Both the staff history row and the first contract start on 2000/04/01.
        Date y2000 = DateUtil.getDate(2000, 4, 1);
        Kojin kojin = new Kojin();
        kojin.setKojinId(id);
        kojin.setShimeiC("兼務 太郎");
        // The person holds one Kyosy with kyosyoid id and the staff number, so the second contract
        // below can name kyosyoid id.
        kojin.setKyosies(new HashSet<Kyosy>());
        Kyosy kyosy = new Kyosy();
        kyosy.setKyosyoid(id);
        kyosy.setStaffNo(kysykNo);
        kojin.getKyosies().add(kyosy);
        JJnkjn jjnkjn = new JJnkjn();
        jjnkjn.setKojin(kojin);
        JKysyk jkysyk = new JKysyk();
        // The staff history key is given a null id, and the create call receives it with the staff
        // number, the period open to the maximum date and 在職 yes.
        jkysyk.setComp_id(new JKysykPK(null, y2000));
        jkysyk.setTekenddy(DateUtil.getMaximumDate());
        jkysyk.setKysykNo(kysykNo);
        jkysyk.setJJnkjn(jjnkjn);
        jkysyk.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        KyosyResponse create = new KyosyResponse();
        create.setJKysyk(jkysyk);
        // The first contract has keyakNo 1 and syozkcd1 id + "1", a string join: id 970001 gives
        // "9700011".
        create.setCreateJKeyak(contract(null, 1, y2000, id + "1"));
        create.setJKykrk(new JKykrk(new JKykrkPK(null, y2000), DateUtil.getMaximumDate(), 1));
        // createJKysyk stores the staff entry together with its first contract and the JKykrk row.
        ApplicationServiceRegistry.getServiceObject(KojnKjnuAppService.class).createJKysyk(create);
        // The second contract names kyosyoid id directly, with keyakNo 2, a start of 2010/04/01
        // and syozkcd1 id + "2", and it has no JKykrk row.
        ApplicationServiceRegistry.getServiceObject(JKeyakAppService.class).createJKeyakInfo(
                contract(id, 2, DateUtil.getDate(2010, 4, 1), id + "2"));
    }

    /** a contract in 所属 R/syozkcd1 as 雇用情報 saves it */
    private static JKeyak contract(Integer kyosyoid, int keyakNo, Date keisttdy, String syozkcd1) {
        // Builds a contract that runs from keisttdy to the maximum date in setti R, with syozkcd1
        // as given and 所属2 to 5 set to "0".
        JKeyak jkeyak = new JKeyak();
        jkeyak.setComp_id(new JKeyakPK(kyosyoid, keyakNo));
        jkeyak.setKeisttdy(keisttdy);
        jkeyak.setKeienddy(DateUtil.getMaximumDate());
        jkeyak.setSettiCd("R");
        jkeyak.setSyozkcd1(syozkcd1);
        jkeyak.setSyozkcd2("0");
        jkeyak.setSyozkcd3("0");
        jkeyak.setSyozkcd4("0");
        jkeyak.setSyozkcd5("0");
        return jkeyak;
    }

    /** a staff member with an address, a spouse, a dependant and a dependant whose period ended in 2025 */
    public static void save(int id, String no) {
        // Kojin and JJnkjn for id are saved first, in a session of their own, before the staff row
        // and the family rows.
        Kojin kojin = new Kojin();
        kojin.setKojinId(id);
        JJnkjn jjnkjn = new JJnkjn();
        jjnkjn.setKojinId(id);
        NnchTestSupport.save(kojin, jjnkjn);
        Date from = DateUtil.convertStringToDate("2024/05/01");
        // Address kind "1", number 1, with no start or end date set.
        Jyusy jyusy = new Jyusy();
        jyusy.setComp_id(new JyusyPK(id, "1", 1));
        jyusy.setZipCd("1000001");
        jyusy.setJyusyo1("千代田区");
        JKazok jkazok = new JKazok();
        // The spouse row runs from 2024/05/01 to the maximum date, so it is in force on
        // 2026/01/01.
        jkazok.setComp_id(new JKazokPK(id, from));
        jkazok.setTekenddy(DateUtil.getMaximumDate());
        jkazok.setHaiguflg("1");
        jkazok.setHaigunam("扶養 花子");
        jkazok.setHaibirdy(DateUtil.convertStringToDate("1980/05/05"));
        jkazok.setKojtaflg("1");
        // The dependants are 一郎, never ending, and 次郎, ending 2025/12/31, the day before the
        // target year's January 1.
        NnchTestSupport.save(NnchTestSupport.staff(id, no, "扶養 太郎"), jyusy, jkazok,
                kzksy(id, 1, "扶養 一郎", "2010/04/01", DateUtil.getMaximumDate()),
                kzksy(id, 2, "扶養 次郎", "1995/04/01", DateUtil.convertStringToDate("2025/12/31")));
    }

    /**
     * Builds a dependant keyed by (kojinId, 2024/05/01, kazokNo). Its zokgarcd 03, birthday and
     * doukyokn 1 are the values that end the expected line, and its period runs from 2024/05/01 to
     * fyoenddy.
     */
    private static JKzksy kzksy(int kojinId, int kazokNo, String name, String birthday, Date fyoenddy) {
        JKzksy jkzksy = new JKzksy();
        jkzksy.setComp_id(new JKzksyPK(kojinId, DateUtil.convertStringToDate("2024/05/01"), kazokNo));
        jkzksy.setKaznamC(name);
        jkzksy.setZokgarcd("03");
        jkzksy.setBirthday(DateUtil.convertStringToDate(birthday));
        jkzksy.setDoukyokn("1");
        jkzksy.setFyosttdy(DateUtil.convertStringToDate("2024/05/01"));
        jkzksy.setFyoenddy(fyoenddy);
        return jkzksy;
    }
}
