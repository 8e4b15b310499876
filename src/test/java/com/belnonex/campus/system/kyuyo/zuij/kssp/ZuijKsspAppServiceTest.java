/*
 * Checks the taxable-payment print used for tax and resident-tax linkage. A single staff member is
 * saved with a person row, two addresses and three payment items. The items are told apart by
 * JK020 code rows with cdkan04 "20", "22" and "17". print is called for a one-month period, and
 * the lines from JkhnPrintTestSupport.printed are compared field by field. code and kmsai build
 * the code rows and the 2025 payments (shikyukn "1", contract 1) that the test combines.
 */
package com.belnonex.campus.system.kyuyo.zuij.kssp;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.JAgmti;
import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JKmsai;
import com.belnonex.campus.domain.JKmsaiPK;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.JyusyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyuyo.zuij.kssp.app.ZuijKsspAppService;
import com.belnonex.campus.system.kyuyo.zuij.kssp.bean.ZuijKsspRequest;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 税・住民税連携用課税支給スペース出力: each staff member paid in the period is printed with his main address
 * and, per payment, the gross pay, taxable amount and income tax; payments outside the period are left out, those
 * later in the To month are kept.
 */
public class ZuijKsspAppServiceTest {

    private static final Date D20240401 = DateUtil.convertStringToDate("2024/04/01");
    private static final Date D20250121 = DateUtil.convertStringToDate("2025/01/21");
    private static final Date D20250221 = DateUtil.convertStringToDate("2025/02/21");

    @Before
    public void setUp() {
        JkhnPrintTestSupport.registerUser("ZuijKssp");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    private static Code code(String cd, String cdkan04) {
        Code code = new Code(new CodePK("JK020", cd), cd, cd, "1");
        code.setCdkan04(cdkan04);
        return code;
    }

    private static JKmsai kmsai(int id, Date syoritdy, String ksnkmkcd, int value) {
        return new JKmsai(new JKmsaiPK(id, "2025", syoritdy, "1", 1, "01", ksnkmkcd), id, new BigDecimal(value),
                0, null, null, null, null);
    }

    @Test
    public void paymentsOfThePeriodArePrintedWithTheAddress() throws Exception {
        ZuijKsspAppService service = ApplicationServiceRegistry.getServiceObject(ZuijKsspAppService.class);
        // One id serves as the person, staff entry and payment owner. Its staff number "K"+id is
        // the request's only filter besides the dates.
        int id = TestIds.unique(900000, 9000, 1);
        String no = "K" + id;
        JAgmti jagmti = new JAgmti();
        jagmti.setComp_id(new JAgmtiPK(id, id, D20240401, 1));
        jagmti.setTekenddy(DateUtil.getMaximumDate());
        jagmti.setKysykNo(no);
        jagmti.setShimeiC("課税 花子");
        jagmti.setShimeiK("カゼイ ハナコ");
        jagmti.setZaisykkn("1");
        Kojin kojin = new Kojin();
        kojin.setKojinId(id);
        kojin.setShimeiC("課税 花子");
        // The secondary address (type "2") has no ssjyuflg, so it is not expected in the output.
        Jyusy sub = new Jyusy();
        sub.setComp_id(new JyusyPK(id, "2", 1));
        sub.setZipCd("9990000");
        sub.setJyusyo1("別住所");
        // The address with ssjyuflg "1" supplies the printed zip code and first address line.
        Jyusy main = new Jyusy();
        main.setComp_id(new JyusyPK(id, "1", 1));
        main.setSsjyuflg("1");
        main.setZipCd("1000001");
        main.setJyusyo1("東京都千代田区");
        // Each item gets its own code row. On 2025/01/21 they carry 300000, 250000 and 8000,
        // printed at the line's end in that order.
        String sou = "KSA" + id;
        String kazei = "KSB" + id;
        String zei = "KSC" + id;
        // the person first: the staff row then fills it instead of saving a second KOJINTBL row of the id
        JkhnPrintTestSupport.save(kojin, jagmti, sub, main, code(sou, "20"), code(kazei, "22"), code(zei, "17"),
                kmsai(id, D20250121, sou, 300000), kmsai(id, D20250121, kazei, 250000), kmsai(id, D20250121, zei, 8000),
                kmsai(id, D20250221, sou, 310000));

        ZuijKsspRequest request = new ZuijKsspRequest();
        request.setKysykNo(no);
        // The applied date is printed as the second field.
        request.setTekiyody(DateUtil.convertStringToDate("2025/03/31"));
        request.setTaisyodyFr(DateUtil.convertStringToDate("2025/01/01"));
        // the period fields are year-month fields: the To month comes as its first day
        request.setTaisyodyTo(DateUtil.convertStringToDate("2025/01/01"));
        SortItemList sort = new SortItemList();
        // Sorting by kana name then staff number reaches the service as a SortItemList on the
        // request.
        sort.add(new SortItem("jagmti.shimeiK, jagmti.kysykNo", "氏名カナ"));
        request.setSort(sort);
        List<String> lines = JkhnPrintTestSupport.printed(service.print(request));
        // One line is expected, for the single January payment date.
        assertEquals(lines.toString(), 1, lines.size());
        // After the address come three empty fields. The payment's year, date and shikyukn follow,
        // then the gross, taxable and tax amounts.
        assertEquals("税・住民税連携用課税支給スペース出力,2025/03/31," + no + ",課税 花子,カゼイ ハナコ,1000001,東京都千代田区,,,,"
                + "2025,2025/01/21,1,300000,250000,8000", lines.get(0));
    }
}
