/*
 * Saves three staff under one establishment code, each as a history row plus an affiliation row,
 * then prints the count sheet twice. The first print groups by status per first-level affiliation:
 * 10 with M1 counts 2 and 20 with M2 counts 1. The second groups by job kind for the whole
 * establishment: A counts 1 and B counts 2. The count is the last field of each line.
 */
package com.belnonex.campus.system.jinji.jkhn.jkyp;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.JAgmti;
import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JKjnsy;
import com.belnonex.campus.domain.JKjnsyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;
import com.belnonex.campus.system.jinji.jkhn.jkyp.app.JkhnJkypAppService;
import com.belnonex.campus.system.jinji.jkhn.jkyp.bean.JkhnJkypRequest;

import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

/**
 * 教職員数状況表: the staff valid on the date are counted per affiliation down to the chosen unit, by status or by
 * job kind.
 */
public class JkhnJkypAppServiceTest {

    /**
     * GregorianCalendar months start at 0, so the rows run from 2000/01/01 to 2099/12/31.
     */
    private static final Date FROM = new GregorianCalendar(2000, 0, 1).getTime();
    private static final Date TO = new GregorianCalendar(2099, 11, 31).getTime();

    /**
     * Returns both rows as an array so one save call stores them together. Only the affiliation
     * row carries affiliation codes; syozkcd2 is fixed at 99, yet the first-level grouping prints
     * it empty.
     */
    private static Object[] staff(int id, String setti, String syozkcd1, String mibunCd, String syoksycd) {
        JAgmti jagmti = new JAgmti();
        jagmti.setComp_id(new JAgmtiPK(id, id, FROM, 1));
        jagmti.setTekenddy(TO);
        jagmti.setKysykNo("J" + id);
        jagmti.setKsetticd(setti);
        jagmti.setMibunCd(mibunCd);
        jagmti.setSyoksycd(syoksycd);
        JKjnsy jkjnsy = new JKjnsy();
        jkjnsy.setComp_id(new JKjnsyPK(id, 1, 0, FROM));
        jkjnsy.setTekenddy(TO);
        jkjnsy.setKojinId(id);
        jkjnsy.setSettiCd(setti);
        jkjnsy.setSyozkcd1(syozkcd1);
        jkjnsy.setSyozkcd2("99");
        return new Object[] {jagmti, jkjnsy };
    }

    /**
     * The applicable date is 2016/04/01 (month 3 is April), inside the rows' validity, and it
     * prints as the second field of every line.
     */
    private static JkhnJkypRequest request(String setti, JkhnJkypRequest.OUTPUTTYPE type, String syukeiTani) {
        JkhnJkypRequest request = new JkhnJkypRequest();
        request.setSettiCd(setti);
        request.setOutputtype(type);
        request.setSyukeiTani(syukeiTani);
        request.setTekiyody(new GregorianCalendar(2016, 3, 1).getTime());
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        return request;
    }

    @Test
    public void staffAreCountedPerAffiliationAndStatus() throws Exception {
        JkhnPrintTestSupport.registerUser("JkhnJkyp");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
        int id = TestIds.unique(9510000, 1000, 3);
        String s = "C" + id;
        // Each call passes the array from staff as the varargs, so each staff member's two rows
        // are saved and committed in a session of their own.
        JkhnPrintTestSupport.save(staff(id, s, "10", "M1", "A"));
        JkhnPrintTestSupport.save(staff(id + 1, s, "10", "M1", "B"));
        JkhnPrintTestSupport.save(staff(id + 2, s, "20", "M2", "B"));
        JkhnJkypAppService service = ApplicationServiceRegistry.getServiceObject(JkhnJkypAppService.class);

        String head = "教職員数状況表,2016/04/01,";
        assertEquals(Arrays.asList(head + "MIBUN," + s + ",10,,,,,M1,2", head + "MIBUN," + s + ",20,,,,,M2,1"),
                JkhnPrintTestSupport.printed(service.print(
                        request(s, JkhnJkypRequest.OUTPUTTYPE.MIBUN, KubunJkcmn.SYOZOKU_SYOZOKU1.getValue()))));
        // by job kind for the whole establishment
        assertEquals(Arrays.asList(head + "SYOKSY," + s + ",,,,,,A,1", head + "SYOKSY," + s + ",,,,,,B,2"),
                JkhnPrintTestSupport.printed(service.print(
                        request(s, JkhnJkypRequest.OUTPUTTYPE.SYOKSY, KubunJkcmn.SYOZOKU_SETTI.getValue()))));
    }
}
