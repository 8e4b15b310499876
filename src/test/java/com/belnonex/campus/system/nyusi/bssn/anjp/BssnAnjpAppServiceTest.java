package com.belnonex.campus.system.nyusi.bssn.anjp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.system.nyusi.bssn.BssnTestData;
import com.belnonex.campus.system.nyusi.bssn.anjp.app.BssnAnjpAppService;
import com.belnonex.campus.system.nyusi.bssn.anjp.bean.BssnAnjpRequest;

import java.math.BigDecimal;
import java.util.Date;

import org.junit.Test;

/**
 * 案内状印刷: one line per applicant of the chosen admission course in the chosen order (exam number, kana); an exam-number
 * range nobody has ends as "no data".
 */
public class BssnAnjpAppServiceTest {

    @Test
    public void printsOneLinePerApplicant() throws Exception {
        BssnTestData.registerUser("h59btest", "BssnAnjp");
        BssnTestData data = new BssnTestData();
        data.aosjy("A002", "1", BigDecimal.ONE);
        data.aosjy("A001", "1", BigDecimal.ONE);
        BssnAnjpRequest request = new BssnAnjpRequest();
        request.setNyusinen(data.nyusinen);
        request.setNyusedcds(new String[]{data.nyusedcd});
        // the screen's sort choice: exam number, then kana name
        SortItemList sort = new SortItemList();
        sort.add(new SortItem("jyukenno", "jyukenno"));
        sort.add(new SortItem("kojin.shimeiK", "kana"));
        request.setSort(sort);
        BssnAnjpAppService service = ApplicationServiceRegistry.getServiceObject(BssnAnjpAppService.class);

        String[] lines = BssnTestData.run(service, request);
        assertEquals(2, lines.length);
        assertTrue(lines[0], lines[0].startsWith(",,2026,\u63a8\u85a6" + data.nyusedcd + ",A001,A001,"));

        request.setJyukennoFrom("Z");
        assertEquals(KubunCommon.PROCESSSTATE_USERERROR.getValue(), BssnTestData.runBatch(service, request).getBatjyokn());
    }

    /** The entry screen stamps the receipt date with the time of day; a receipt date To of today keeps today's rows. */
    @Test
    public void receiptDateToKeepsApplicantsReceivedThatDay() throws Exception {
        BssnTestData.registerUser("h59btest", "BssnAnjp");
        BssnTestData data = new BssnTestData();
        data.aosjy("A003", "1", BigDecimal.ONE);
        BssnAnjpRequest request = new BssnAnjpRequest();
        request.setNyusinen(data.nyusinen);
        request.setNyusedcds(new String[]{data.nyusedcd});
        request.setUketukdyFrom(DateUtil.adjustDate(new Date()));
        request.setUketukdyTo(DateUtil.adjustDate(new Date()));

        assertEquals(1, BssnTestData.run(ApplicationServiceRegistry.getServiceObject(BssnAnjpAppService.class), request).length);
    }
}
