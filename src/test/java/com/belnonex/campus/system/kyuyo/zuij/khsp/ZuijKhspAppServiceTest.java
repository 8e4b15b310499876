/*
 * Checks the table that adds up gross pay per insurance class for a year, through two calls.
 * findZuijKhspList returns one aggregate row, and print turns that row plus the screen's
 * adjustments into lines read by JkhnPrintTestSupport.printed. staff bundles the entities for one
 * paid member, and each test adds a JK020 code row that marks its payment item with cdkan04 "20".
 * That is the same value ZuijKsspAppServiceTest gives its gross-pay item. The second test shows
 * that a bonus paid over two contracts of one person is counted in full, for one person.
 */
package com.belnonex.campus.system.kyuyo.zuij.khsp;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JAgmtrPK;
import com.belnonex.campus.domain.JJnkjn;
import com.belnonex.campus.domain.JKmsai;
import com.belnonex.campus.domain.JKmsaiPK;
import com.belnonex.campus.domain.JKyhkn;
import com.belnonex.campus.domain.JKyhknPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyuyo.zuij.khsp.app.ZuijKhspAppService;
import com.belnonex.campus.system.kyuyo.zuij.khsp.bean.ZuijKhspInputResponse;
import com.belnonex.campus.system.kyuyo.zuij.khsp.bean.ZuijKhspRequest;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 確定保険料算定基礎賃金集計表: each payment's gross pay is counted per industrial-accident class (regular,
 * officer, temporary) and, for the employment-insured, as insured, insured officer or aged worker (64 or over
 * on 1 April of the year); the adjustment typed on the screen is added and the year's totals close the form.
 */
public class ZuijKhspAppServiceTest {

    /**
     * The contract start date and the payment date shared by the fixtures; the adjustment input
     * also uses the payment date.
     */
    private static final Date D20240401 = DateUtil.convertStringToDate("2024/04/01");
    private static final Date D20250121 = DateUtil.convertStringToDate("2025/01/21");

    @Before
    public void setUp() {
        JkhnPrintTestSupport.registerUser("ZuijKhsp");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    /** a paid staff member: contract, industrial-accident class, employment insurance if insured, gross pay */
    private static Object[] staff(int id, String kysykNo, String birthday, String rosaikn, boolean insured,
            String sou, int pay) {
        // The contract starts on 2024/04/01 and stays open. rosaikn on the person picks the
        // accident class, and the birthday is compared with 1 April of the year. The payment is
        // for 2025, made on 2025/01/21 under shikyukn "1", with the given item and amount. The
        // employment-insurance row, open from 2024/04/01, is included only when insured is true.
        JAgmtr jagmtr = new JAgmtr();
        jagmtr.setComp_id(new JAgmtrPK(id, id, D20240401, 1, D20240401));
        jagmtr.setTekenddy(DateUtil.getMaximumDate());
        jagmtr.setKrkenddy(DateUtil.getMaximumDate());
        jagmtr.setKysykNo(kysykNo);
        jagmtr.setBirthday(DateUtil.convertStringToDate(birthday));
        jagmtr.setZaisykkn("1");
        JJnkjn jjnkjn = new JJnkjn();
        jjnkjn.setKojinId(id);
        jjnkjn.setRosaikn(rosaikn);
        JKmsai jkmsai = new JKmsai(new JKmsaiPK(id, "2025", D20250121, "1", 1, "01", sou), id, new BigDecimal(pay),
                0, null, null, null, null);
        JKyhkn jkyhkn = new JKyhkn(new JKyhknPK(id, D20240401), DateUtil.getMaximumDate());
        // the person first: the staff row then fills it instead of saving a second J_JNKJNTBL row of the id
        return insured ? new Object[] {jjnkjn, jagmtr, jkmsai, jkyhkn} : new Object[] {jjnkjn, jagmtr, jkmsai};
    }

    @Test
    public void wagesAreCountedPerInsuranceClassWithTheAdjustment() throws Exception {
        ZuijKhspAppService service = ApplicationServiceRegistry.getServiceObject(ZuijKhspAppService.class);
        // Ten ids are reserved, but only id to id+4 are used.
        int id = TestIds.unique(700000, 9000, 10);
        String no = "W" + id;
        String sou = "KH" + id;
        // The code row marks the test's payment item with cdkan04 "20", and without it the
        // payments are not summed.
        Code code = new Code(new CodePK("JK020", sou), sou, sou, "1");
        code.setCdkan04("20");
        JkhnPrintTestSupport.save(code);
        // Regular pay 750000 is 300000 + 200000 + 250000 from the three rosaikn "1" members.
        // Insured pay 550000 is 300000 + 250000, because id+3 is counted as aged instead. The
        // officer, id+1, is the insured officer, and id+2 is temporary and not insured.
        JkhnPrintTestSupport.save(staff(id, no + "1", "1990/05/01", "1", true, sou, 300000));
        JkhnPrintTestSupport.save(staff(id + 1, no + "2", "1970/05/01", "2", true, sou, 500000));
        JkhnPrintTestSupport.save(staff(id + 2, no + "3", "1990/05/01", "3", false, sou, 100000));
        JkhnPrintTestSupport.save(staff(id + 3, no + "4", "1961/04/02", "1", true, sou, 200000));
        JkhnPrintTestSupport.save(staff(id + 4, no + "5", "1961/04/03", "1", true, sou, 250000));

        ZuijKhspRequest request = new ZuijKhspRequest();
        request.setFromName("J_AGMTRVIW");
        request.setFromAliasName("jagmtr");
        request.setKysykNoFrom(no + "1");
        request.setKysykNoTo(no + "5");
        request.setTaisyonen("2025");
        List<Object[]> rows = service.findZuijKhspList(request);
        // All five members fold into one aggregate row for the year.
        assertEquals(1, rows.size());
        // regular 3 / 750000, officer 1 / 500000, temporary 1 / 100000, insured 2 / 550000, insured officer
        // 1 / 500000, aged 1 (born 1961/04/02: 64 on 2025/04/01; a day later is not) / 200000
        StringBuilder values = new StringBuilder();
        // Columns 4 to 15 hold the six count/amount pairs in order.
        for (int i = 4; i < 16; i++) {
            values.append(',').append(rows.get(0)[i]);
        }
        assertEquals(",3,750000,1,500000,1,100000,2,550000,1,500000,1,200000", values.toString());

        // The adjustment has the same shikyukn and date as the payments, so it is applied to that
        // row. Values 0 and 1 adjust the first pair: regular 3 / 750000 becomes 4 / 700000.
        ZuijKhspInputResponse input = new ZuijKhspInputResponse();
        input.setShikyukn("1");
        input.setSyoritdy(D20250121);
        input.getValues()[0] = new BigDecimal(1);
        input.getValues()[1] = new BigDecimal(-50000);
        List<ZuijKhspInputResponse> inputs = new ArrayList<ZuijKhspInputResponse>();
        inputs.add(input);
        request.setInputDataList(inputs);
        List<String> lines = JkhnPrintTestSupport.printed(service.print(request));
        assertEquals(lines.toString(), 2, lines.size());
        assertEquals("確定保険料算定基礎賃金集計表,2025,2025/01/21,1,4,700000,1,500000,1,100000,2,550000,1,500000,1,200000",
                lines.get(0));
        // The totals line adds the adjusted pairs. The first two fields are 6 = 4 + 1 + 1 and
        // 1300000 = 700000 + 500000 + 100000. The next two are 4 = 2 + 1 + 1 and 1250000 = 550000
        // + 500000 + 200000. The last pair is the aged total, 1 / 200000.
        assertEquals("確定保険料算定基礎賃金集計表,2025,,,6,1300000,4,1250000,1,200000", lines.get(1));
    }
    /**
     * A staff member renewed on April 1st (the first contract ended on March 31st): the June bonus paid on both
     * contracts counts in full, the ended contract's part too.
     */
    @Test
    public void bonusOnTheEndedContractOfARenewedMemberIsCounted() throws Exception {
        int id = TestIds.unique(700000, 9000, 10);
        String sou = "KR" + id;
        Code code = new Code(new CodePK("JK020", sou), sou, sou, "1");
        code.setCdkan04("20");
        JJnkjn jjnkjn = new JJnkjn();
        jjnkjn.setKojinId(id);
        jjnkjn.setRosaikn("1");
        // The person is saved once, with the code row, so both contracts in the loop share one
        // J_JNKJNTBL row.
        JkhnPrintTestSupport.save(code, jjnkjn);
        Date june = DateUtil.convertStringToDate("2025/06/30");
        for (int keyakNo = 1; keyakNo <= 2; keyakNo++) {
            JAgmtr jagmtr = new JAgmtr();
            // Contract 1 runs from 2024/04/01 to 2025/03/31, and contract 2 runs from 2025/04/01
            // with no end. krkenddy follows each contract's end date.
            Date from = keyakNo == 1 ? D20240401 : DateUtil.convertStringToDate("2025/04/01");
            jagmtr.setComp_id(new JAgmtrPK(id, id, D20240401, keyakNo, from));
            jagmtr.setTekenddy(DateUtil.getMaximumDate());
            jagmtr.setKeisttdy(from);
            jagmtr.setKeienddy(keyakNo == 1 ? DateUtil.convertStringToDate("2025/03/31") : DateUtil.getMaximumDate());
            jagmtr.setKrkenddy(jagmtr.getKeienddy());
            jagmtr.setKysykNo("W" + id);
            jagmtr.setZaisykkn("1");
            // Each contract gets a June 30 payment under shikyukn "2": 100000 on contract 1 and
            // 200000 on contract 2.
            JkhnPrintTestSupport.save(jagmtr, new JKmsai(new JKmsaiPK(id, "2025", june, "2", keyakNo, "01", sou), id,
                    new BigDecimal(keyakNo * 100000), 0, null, null, null, null));
        }

        ZuijKhspRequest request = new ZuijKhspRequest();
        request.setFromName("J_AGMTRVIW");
        request.setFromAliasName("jagmtr");
        request.setKysykNoFrom("W" + id);
        request.setKysykNoTo("W" + id);
        request.setTaisyonen("2025");
        List<Object[]> rows = ApplicationServiceRegistry.getServiceObject(ZuijKhspAppService.class)
                .findZuijKhspList(request);
        assertEquals(1, rows.size());
        // The total is 300000 = 100000 + 200000, so the ended contract's part is counted too.
        assertEquals(new BigDecimal(300000), rows.get(0)[3]);
        // The count is 1 because both payments belong to one person.
        assertEquals(new BigDecimal(1), rows.get(0)[4]);
    }
}
