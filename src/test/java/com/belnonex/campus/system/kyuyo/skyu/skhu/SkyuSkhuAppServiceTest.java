package com.belnonex.campus.system.kyuyo.skyu.skhu;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.JAgmti;
import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JKmsai;
import com.belnonex.campus.domain.JKmsaiPK;
import com.belnonex.campus.domain.JSkmsi;
import com.belnonex.campus.domain.JSkmsiPK;
import com.belnonex.campus.domain.JSkset;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.JSyrdyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.app.JKmsaiAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyuyo.skyu.skhu.app.SkyuSkhuAppService;
import com.belnonex.campus.system.kyuyo.skyu.skhu.bean.SkyuSkhuRequest;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;

import java.math.BigDecimal;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 差額遡及計算結果反映処理: the differences (after - before) of the retroactive details are summed per item
 * into the retroactive pay item of their calculation item and written to the pay details of the target
 * payment; a calculation item without an existing retroactive item is left out.
 */
public class SkyuSkhuAppServiceTest {

    /**
     * GregorianCalendar months count from 0, so month 4 is May and month 9 is October; D2000 and
     * D9999 bound the contract and validity periods.
     */
    private static final Date D2000 = new GregorianCalendar(2000, 0, 1).getTime();
    private static final Date D9999 = new GregorianCalendar(9999, 11, 31).getTime();
    private static final Date MAY = new GregorianCalendar(2025, 4, 21).getTime();
    private static final Date JUNE = new GregorianCalendar(2025, 5, 21).getTime();
    private static final Date OCTOBER = new GregorianCalendar(2025, 9, 21).getTime();

    @Before
    public void setUp() {
        JkhnPrintTestSupport.registerUser("SkyuSkhu");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    /**
     * A calculation item code row: cdkan16 names its retroactive item, or is null for an item that
     * has none.
     */
    private static Code code(String codeNo, String cdkan16) {
        Code code = new Code();
        code.setComp_id(new CodePK(KubunJkcmn.CODE_KEISANKOUMOKU.getValue(), codeNo));
        code.setCodnamC(codeNo);
        code.setCdkan16(cdkan16);
        return code;
    }

    /**
     * A retroactive detail for pay item H1 in month syoritdy; every row belongs to retroactive
     * payment OCTOBER, class 1, and holds the before and after amounts.
     */
    private static JSkmsi skmsi(int id, Date syoritdy, String ksnkmkcd, int zen, int value) {
        JSkmsi jskmsi = new JSkmsi(new JSkmsiPK(id, "2025", syoritdy, "1", 1, "H1", ksnkmkcd), id);
        jskmsi.setSksyrtdy(OCTOBER);
        jskmsi.setSksikykn("1");
        jskmsi.setZenvalue(new BigDecimal(zen));
        jskmsi.setValue(new BigDecimal(value));
        return jskmsi;
    }

    @Test
    public void differencesAreWrittenToTheRetroactiveItemOfTheTargetPay() throws Exception {
        SkyuSkhuAppService service = ApplicationServiceRegistry.getServiceObject(SkyuSkhuAppService.class);
        int id = TestIds.unique(960000, 30000, 1);
        String kysykNo = "S" + id;
        String item = "I" + id;
        String sokyu = "R" + id;
        String noSokyu = "N" + id;
        JAgmti jagmti = new JAgmti();
        jagmti.setComp_id(new JAgmtiPK(id, id, D2000, 1));
        jagmti.setTekenddy(D9999);
        jagmti.setKeisttdy(D2000);
        jagmti.setKeienddy(D9999);
        jagmti.setKysykNo(kysykNo);
        jagmti.setShimeiC("反映 次郎");
        jagmti.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        JkhnPrintTestSupport.save(jagmti, code(item, sokyu), code(sokyu, null), code(noSokyu, "X" + id),
                skmsi(id, MAY, item, 1000, 1200),
                skmsi(id, JUNE, item, 1000, 1250),
                skmsi(id, JUNE, noSokyu, 0, 30));

        JSyrdy jsyrdy = new JSyrdy();
        // The target payment row is keyed on OCTOBER, the same date as the retroactive payment
        // date on the details.
        jsyrdy.setComp_id(new JSyrdyPK("2025", 1, OCTOBER, "1"));
        SkyuSkhuRequest request = new SkyuSkhuRequest();
        request.setKysykNo(kysykNo);
        // Setting 1 with payment date OCTOBER and class 1, the values skmsi puts on every detail.
        request.setJskset(new JSkset(1, OCTOBER, "1"));
        request.setJsyrdy(jsyrdy);
        request.setYukoKijundy(OCTOBER);
        request.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        request.getUseZaisykkn().put(KubunJkcmn.ZAISYOKU_YES.getValue(), "");
        request.setFromName("JAgmti");
        request.setFromAliasName("jagmti");
        // print starts the process, and state reports its end status, which must be a normal end.
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), JkhnPrintTestSupport.state(service.print(request)));

        JKmsaiAppService kmsai = ApplicationServiceRegistry.getServiceObject(JKmsaiAppService.class);
        // The R row of pay item H1 on the target payment.
        List<JKmsai> written = kmsai.findJKmsaiListByPrimaryKey(new JKmsaiPK(id, "2025", OCTOBER, "1", 1, "H1", sokyu));
        assertEquals(1, written.size());
        // 200 + 250 = 450, both months summed into one row; compareTo ignores the scale of the
        // stored decimal.
        assertEquals(0, new BigDecimal(450).compareTo(written.get(0).getValue()));
        // the item whose retroactive item is no calculation item: not written
        assertEquals(1, kmsai.findJKmsaiListByPrimaryKey(new JKmsaiPK(id, "2025", OCTOBER, "1", 1, null, null)).size());

        // a second run replaces the amount instead of adding to it
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), JkhnPrintTestSupport.state(service.print(request)));
        // Read again after the second run: still 450, not 900.
        written = kmsai.findJKmsaiListByPrimaryKey(new JKmsaiPK(id, "2025", OCTOBER, "1", 1, "H1", sokyu));
        assertEquals(0, new BigDecimal(450).compareTo(written.get(0).getValue()));
    }
}
