/*
 * Exercises SyoyKsdpAppService.print against rows saved through SnteTestSupport, and reads the
 * printed result back with SnteTestSupport.printed as a list of text lines whose count and fields
 * are checked. Each test registers a user and sets the maxcount environment entry. It then takes
 * an id from SnteTestSupport.newId and saves a school-number Code named from that id, members,
 * JAgmtr staff rows and JKystk rows keyed by id and id + 1. The first test reuses one request and
 * switches it between the KISO, KAITEI and SYOYO output kinds, so each later print also depends on
 * fields set for the earlier ones. The remaining tests give one member two JAgmtr rows in
 * different ways and expect a single line.
 */
package com.belnonex.campus.system.kyuyo.syoy.ksdp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JAgmtrPK;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.JKystk;
import com.belnonex.campus.domain.JKystkPK;
import com.belnonex.campus.domain.JKysy;
import com.belnonex.campus.domain.JKysyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.kyuyo.KubunKyuyo;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyuyo.snte.SnteTestSupport;
import com.belnonex.campus.system.kyuyo.syoy.ksdp.app.SyoyKsdpAppService;
import com.belnonex.campus.system.kyuyo.syoy.ksdp.bean.SyoyKsdpRequest;

import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 共済資料提出データ作成: the basic notification prints the teiji calculation base of the chosen date for the
 * members of the chosen school numbers, the revision notification the zuiji one, only the revision targets when
 * asked; other documents print the standard bonus of the payment date.
 */
public class SyoyKsdpAppServiceTest {

    /**
     * Calculation date put into every JKystk key by kystk and sent as the request's sansttdy; the
     * saved rows and the request line up only because both use this one constant.
     */
    private static final Date SANTEI = DateUtil.getDate(2025, 4, 1);

    @Before
    public void setUp() {
        SnteTestSupport.registerUser("SyoyKsdp");
        // Runs after registerUser so that UserManager.get() returns the user just registered,
        // whose environment takes the maxcount value as the string "1".
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    /**
     * Builds a JKystk keyed by id, the calculation kind santeikn and SANTEI. kihnkyo1 is written
     * to both kihnkyo1 and heikingk, so a row made with 300000 holds 300000 in both fields. A null
     * syoriflg leaves the flag unset.
     */
    private static JKystk kystk(int id, String santeikn, String syoriflg, int kihnkyo1) {
        JKystk jkystk = new JKystk();
        jkystk.setComp_id(new JKystkPK(id, santeikn, SANTEI));
        jkystk.setSyoriflg(syoriflg);
        jkystk.setKihnkyo1(kihnkyo1);
        jkystk.setHeikingk(kihnkyo1);
        return jkystk;
    }

    @Test
    public void notificationsAndBonusPrinted() throws Exception {
        int id = SnteTestSupport.newId();
        String gkkigono = "G" + id;
        // The school number is a Code of the CODE_GAKKOKIGONO kind; only this test also sets its
        // cdkan01, and the other tests save it without one.
        Code code = new Code(new CodePK(KubunJkcmn.CODE_GAKKOKIGONO.getValue(), gkkigono), "校", "校", "1");
        code.setCdkan01("1");
        String teiji = KubunKyuyo.SANTEI_TEIJI.getValue();
        String zuiji = KubunKyuyo.SANTEI_ZUIJI.getValue();
        // Only member id gets a JKysy, keyed by the payment date that the SYOYO print asks for
        // later, so that print has a single line to write.
        JKysy jkysy = new JKysy(new JKysyPK(id, DateUtil.getDate(2025, 6, 30)));
        jkysy.setShikyugk(500000);
        SnteTestSupport.save(code);
        SnteTestSupport.save(SnteTestSupport.member(id, "11111", gkkigono));
        SnteTestSupport.save(SnteTestSupport.member(id + 1, "22222", gkkigono));
        // Member id has only a teiji row of 300000. Member id + 1 has a teiji row of 280000 and a
        // zuiji row of 310000 flagged TAISYOU_YES. The KAITEI print relies on that being the only
        // flagged row.
        SnteTestSupport.save(SnteTestSupport.staff(id, "KD" + id, "共済 一郎"), SnteTestSupport.staff(id + 1, "KE" + id,
                "共済 二郎"), kystk(id, teiji, null, 300000), kystk(id + 1, teiji, null, 280000),
                kystk(id + 1, zuiji, KubunCommon.TAISYOU_YES.getValue(), 310000), jkysy);

        SyoyKsdpRequest request = new SyoyKsdpRequest();
        // The school-number array holds gkkigono followed by a null entry; the request still
        // selects just the one school.
        request.setGkkigono(new String[] {gkkigono, null});
        request.setSansttdy(SANTEI);
        request.setTekiyody(DateUtil.getDate(2025, 7, 1));
        request.setSyoriflg(KubunCommon.FLAG_OFF.getValue());
        request.setOutputkn(SyoyKsdpRequest.OUTPUT_TYPE.KISO);
        SyoyKsdpAppService service = ApplicationServiceRegistry.getServiceObject(SyoyKsdpAppService.class);
        List<String> lines = SnteTestSupport.printed(service.print(request));
        // The message argument prints every line, so a wrong count shows what was written.
        assertEquals(lines.toString(), 2, lines.size());
        // The first line must be member 11111, with the school number followed by 1 and then the
        // member number.
        assertTrue(lines.get(0), lines.get(0).contains("," + gkkigono + ",1,11111,"));
        // The calculation date is followed by two empty fields and then the teiji amount of
        // 300000.
        assertTrue(lines.get(0), lines.get(0).contains(",2025/04/01,,,300000,"));

        // KAITEI together with the flag turned on keeps only rows flagged for revision. Here that
        // is member 22222's zuiji row, so a single line ending in 310000 is expected.
        request.setOutputkn(SyoyKsdpRequest.OUTPUT_TYPE.KAITEI);
        request.setSyoriflg(KubunCommon.FLAG_ON.getValue());
        lines = SnteTestSupport.printed(service.print(request));
        assertEquals(lines.toString(), 1, lines.size());
        assertTrue(lines.get(0), lines.get(0).contains(",22222,") && lines.get(0).endsWith(",310000"));

        // SYOYO needs syoritdy, the payment date of the saved JKysy. The line ends with the member
        // number, four empty fields, that date and the shikyugk amount of 500000.
        request.setOutputkn(SyoyKsdpRequest.OUTPUT_TYPE.SYOYO);
        request.setSyoritdy(DateUtil.getDate(2025, 6, 30));
        lines = SnteTestSupport.printed(service.print(request));
        assertEquals(lines.toString(), 1, lines.size());
        assertTrue(lines.get(0), lines.get(0).endsWith(",11111,,,,,2025/06/30,500000"));
    }

    @Test
    public void aMemberWithARecordHistoryIsPrintedOnceWithTheRowValidOnTheDate() throws Exception {
        int id = SnteTestSupport.newId();
        String gkkigono = "G" + id;
        // old keeps the key that staff() builds, and its krkenddy ends the day before SANTEI.
        JAgmtr old = SnteTestSupport.staff(id, "KF" + id, "共済 三郎");
        old.setKounamC("旧所属");
        old.setKrkenddy(DateUtil.getDate(2025, 3, 31));
        JAgmtr now = SnteTestSupport.staff(id, "KF" + id, "共済 三郎");
        // now shares id with old but gets a JAgmtrPK whose last part is SANTEI, so the two rows
        // are two periods of one staff member.
        now.setComp_id(new JAgmtrPK(id, id, SnteTestSupport.D20240401, 1, SANTEI));
        now.setKounamC("新所属");
        SnteTestSupport.save(new Code(new CodePK(KubunJkcmn.CODE_GAKKOKIGONO.getValue(), gkkigono), "校", "校", "1"));
        SnteTestSupport.save(SnteTestSupport.member(id, "33333", gkkigono));
        SnteTestSupport.save(old, now, kystk(id, KubunKyuyo.SANTEI_TEIJI.getValue(), null, 300000));

        SyoyKsdpRequest request = new SyoyKsdpRequest();
        request.setGkkigono(new String[] {gkkigono, null});
        request.setSansttdy(SANTEI);
        request.setTekiyody(DateUtil.getDate(2025, 7, 1));
        request.setSyoriflg(KubunCommon.FLAG_OFF.getValue());
        request.setOutputkn(SyoyKsdpRequest.OUTPUT_TYPE.KISO);
        List<String> lines = SnteTestSupport.printed(
                ApplicationServiceRegistry.getServiceObject(SyoyKsdpAppService.class).print(request));
        // Only one line may be written. It carries 新所属, the kounamC of the row valid on SANTEI,
        // and not old's 旧所属.
        assertEquals(lines.toString(), 1, lines.size());
        assertTrue(lines.get(0), lines.get(0).contains("新所属"));
    }

    /** A member holding a second staff entry (a concurrent contract) is printed once. */
    @Test
    public void aMemberWithTwoStaffEntriesIsPrintedOnce() throws Exception {
        int id = SnteTestSupport.newId();
        String gkkigono = "G" + id;
        JAgmtr second = SnteTestSupport.staff(id, "KH" + id + "B", "共済 四郎");
        // The second row differs from the first only in its staff number, which carries a "B"
        // suffix, and in kyosyoid id + 1.
        second.getComp_id().setKyosyoid(id + 1);
        SnteTestSupport.save(new Code(new CodePK(KubunJkcmn.CODE_GAKKOKIGONO.getValue(), gkkigono), "校", "校", "1"));
        SnteTestSupport.save(SnteTestSupport.member(id, "44444", gkkigono));
        SnteTestSupport.save(SnteTestSupport.staff(id, "KH" + id, "共済 四郎"), second,
                kystk(id, KubunKyuyo.SANTEI_TEIJI.getValue(), null, 300000));

        SyoyKsdpRequest request = new SyoyKsdpRequest();
        request.setGkkigono(new String[] {gkkigono, null});
        request.setSansttdy(SANTEI);
        request.setTekiyody(DateUtil.getDate(2025, 7, 1));
        request.setSyoriflg(KubunCommon.FLAG_OFF.getValue());
        request.setOutputkn(SyoyKsdpRequest.OUTPUT_TYPE.KISO);
        List<String> lines = SnteTestSupport.printed(
                ApplicationServiceRegistry.getServiceObject(SyoyKsdpAppService.class).print(request));
        // The member shared by both staff rows must still yield a single line.
        assertEquals(lines.toString(), 1, lines.size());
    }

    /** A member whose staff entry holds two contracts at once is printed once, with the lower contract. */
    @Test
    public void aMemberWithTwoContractsOfOneStaffEntryIsPrintedOnce() throws Exception {
        int id = SnteTestSupport.newId();
        String gkkigono = "G" + id;
        JAgmtr second = SnteTestSupport.staff(id, "KJ" + id, "共済 五郎");
        // Contract number 2 makes this row a second contract under the same key parts as the row
        // that staff() builds.
        second.getComp_id().setKeyakNo(2);
        SnteTestSupport.save(new Code(new CodePK(KubunJkcmn.CODE_GAKKOKIGONO.getValue(), gkkigono), "校", "校", "1"));
        SnteTestSupport.save(SnteTestSupport.member(id, "55555", gkkigono));
        SnteTestSupport.save(SnteTestSupport.staff(id, "KJ" + id, "共済 五郎"), second,
                kystk(id, KubunKyuyo.SANTEI_TEIJI.getValue(), null, 300000));

        SyoyKsdpRequest request = new SyoyKsdpRequest();
        request.setGkkigono(new String[] {gkkigono, null});
        request.setSansttdy(SANTEI);
        request.setTekiyody(DateUtil.getDate(2025, 7, 1));
        request.setSyoriflg(KubunCommon.FLAG_OFF.getValue());
        request.setOutputkn(SyoyKsdpRequest.OUTPUT_TYPE.KISO);
        List<String> lines = SnteTestSupport.printed(
                ApplicationServiceRegistry.getServiceObject(SyoyKsdpAppService.class).print(request));
        // Both contracts belong to one member, so exactly one line is expected.
        assertEquals(lines.toString(), 1, lines.size());
    }
}
