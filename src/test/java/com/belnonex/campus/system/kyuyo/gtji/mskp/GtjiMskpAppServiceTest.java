/*
 * Checks the correction history download of GtjiMskpAppService. Each test stores one contract, a
 * calculation-item code, a cost item and correction rows, then counts or prints with a request for
 * the October processing day. The first test shows that a correction is printed beside the
 * calculated amount of the same item and cost item, and that a correction dated in September is
 * left out. The second test shows that the affiliation column takes its full name from the
 * affiliation the contract's codes point to.
 */
package com.belnonex.campus.system.kyuyo.gtji.mskp;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.JAgmti;
import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JHimok;
import com.belnonex.campus.domain.JHimokPK;
import com.belnonex.campus.domain.JKmksy;
import com.belnonex.campus.domain.JKmksyPK;
import com.belnonex.campus.domain.JKmsai;
import com.belnonex.campus.domain.JKmsaiPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.JSyrdyPK;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyuyo.gtji.mskp.app.GtjiMskpAppService;
import com.belnonex.campus.system.kyuyo.gtji.mskp.bean.GtjiMskpRequest;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;

import java.math.BigDecimal;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 履歴リスト出力: the corrections of the payment are downloaded with the item and cost names, the calculated
 * amount and the corrected one; corrections of another payment are not.
 */
public class GtjiMskpAppServiceTest {

    /**
     * GregorianCalendar months start at zero, so SEPT is 2025-09-21 and OCT is 2025-10-21.
     */
    private static final Date D2000 = new GregorianCalendar(2000, 0, 1).getTime();
    private static final Date D9999 = new GregorianCalendar(9999, 11, 31).getTime();
    private static final Date SEPT = new GregorianCalendar(2025, 8, 21).getTime();
    private static final Date OCT = new GregorianCalendar(2025, 9, 21).getTime();

    @Before
    public void setUp() {
        JkhnPrintTestSupport.registerUser("GtjiMskp");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    /**
     * Builds a correction row of contract 1; its key takes the item code before the cost item
     * code, the reverse of the JKmsaiPK order.
     */
    private static JKmksy kmksy(int id, Date syoritdy, String kesnkmcd, String himokucd, int value) {
        JKmksy jkmksy = new JKmksy(new JKmksyPK(id, "2025", syoritdy, "1", 1, kesnkmcd, himokucd), id);
        jkmksy.setValue(new BigDecimal(value));
        return jkmksy;
    }

    @Test
    public void correctionsOfThePaymentAreDownloaded() throws Exception {
        int id = TestIds.unique(870000, 9000, 1);
        String kysykNo = "H" + id;
        String item = "K" + id;
        String himoku = "M" + id;
        JAgmti jagmti = new JAgmti();
        jagmti.setComp_id(new JAgmtiPK(id, id, D2000, 1));
        jagmti.setTekenddy(D9999);
        jagmti.setKeisttdy(D2000);
        jagmti.setKeienddy(D9999);
        jagmti.setKysykNo(kysykNo);
        jagmti.setShimeiC("履歴 八郎");
        jagmti.setZaisykkn("1");
        // This is the calculated amount of 12000 for the same person, contract, item and cost item
        // on the October day.
        JKmsai jkmsai = new JKmsai(new JKmsaiPK(id, "2025", OCT, "1", 1, himoku, item), id);
        jkmsai.setValue(new BigDecimal(12000));
        // The code and the cost item each carry a full and a short name; the expected line holds
        // only the full ones, 超過勤務手当 and 人件費.
        JkhnPrintTestSupport.save(jagmti,
                new Code(new CodePK(KubunJkcmn.CODE_KEISANKOUMOKU.getValue(), item), "超過勤務手当", "超勤", "1"),
                new JHimok(new JHimokPK(himoku, D2000), D9999, "人件費", "人件"), jkmsai,
                kmksy(id, OCT, item, himoku, 15000), kmksy(id, SEPT, item, himoku, 9000));

        JSyrdy jsyrdy = new JSyrdy();
        jsyrdy.setComp_id(new JSyrdyPK("2025", 10, OCT, "1"));
        jsyrdy.setKijunDy(OCT);
        GtjiMskpRequest request = new GtjiMskpRequest();
        request.setKysykNo(kysykNo);
        request.setJSyrdy(jsyrdy);
        GtjiMskpAppService service = ApplicationServiceRegistry.getServiceObject(GtjiMskpAppService.class);
        // The September correction of 9000 does not count, so only the October one of 15000 is
        // found.
        assertEquals(Integer.valueOf(1), service.countGtjiMskpList(request));
        List<String> lines = JkhnPrintTestSupport.printed(service.print(request));
        assertEquals(lines.toString(), 1, lines.size());
        // The line ends with the calculated 12000 from JKmsai and then the corrected 15000 from
        // JKmksy.
        assertTrue(lines.get(0), lines.get(0).startsWith("2025/10/21," + kysykNo + ",履歴 八郎,")
                && lines.get(0).endsWith("," + item + ",超過勤務手当," + himoku + ",人件費,12000,15000"));
    }

    /** The 所属 column shows the name of the contract's 所属 (所属名称), not its short name. */
    @Test
    public void affiliationNameIsTheFullName() throws Exception {
        int id = TestIds.unique(880000, 9000, 1);
        String kysykNo = "H" + id;
        String item = "K" + id;
        String himoku = "M" + id;
        // The affiliation is keyed by six codes, R, the id and four zeros, and has the full name
        // 履歴学部 and the short name 履学.
        Syozk syozk = new Syozk();
        syozk.setComp_id(new SyozkPK("R", String.valueOf(id), "0", "0", "0", "0"));
        syozk.setSzknamC("履歴学部");
        syozk.setSzknamR("履学");
        JAgmti jagmti = new JAgmti();
        jagmti.setComp_id(new JAgmtiPK(id, id, D2000, 1));
        jagmti.setTekenddy(D9999);
        jagmti.setKeisttdy(D2000);
        jagmti.setKeienddy(D9999);
        jagmti.setKysykNo(kysykNo);
        jagmti.setZaisykkn("1");
        // The contract's affiliation codes match the Syozk key field by field.
        jagmti.setKsetticd("R");
        jagmti.setKsyzkcd1(String.valueOf(id));
        jagmti.setKsyzkcd2("0");
        jagmti.setKsyzkcd3("0");
        jagmti.setKsyzkcd4("0");
        jagmti.setKsyzkcd5("0");
        // Only the October correction is stored here; there is no calculated amount.
        JkhnPrintTestSupport.save(syozk, jagmti,
                new Code(new CodePK(KubunJkcmn.CODE_KEISANKOUMOKU.getValue(), item), "超過勤務手当", "超勤", "1"),
                new JHimok(new JHimokPK(himoku, D2000), D9999, "人件費", "人件"), kmksy(id, OCT, item, himoku, 15000));

        JSyrdy jsyrdy = new JSyrdy();
        jsyrdy.setComp_id(new JSyrdyPK("2025", 10, OCT, "1"));
        jsyrdy.setKijunDy(OCT);
        GtjiMskpRequest request = new GtjiMskpRequest();
        request.setKysykNo(kysykNo);
        request.setJSyrdy(jsyrdy);
        GtjiMskpAppService service = ApplicationServiceRegistry.getServiceObject(GtjiMskpAppService.class);
        List<String> lines = JkhnPrintTestSupport.printed(service.print(request));
        assertEquals(lines.toString(), 1, lines.size());
        // The field after the number is empty because this contract has no name set, unlike the
        // first test, where 履歴 八郎 stands there.
        assertTrue(lines.get(0), lines.get(0).contains("," + kysykNo + ",,,1,履歴学部," + item + ","));
    }
}
