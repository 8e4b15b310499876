package com.belnonex.campus.system.jinji.jire.jirp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Bunsy;
import com.belnonex.campus.domain.BunsyPK;
import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JAgmtrPK;
import com.belnonex.campus.domain.JBunsy;
import com.belnonex.campus.domain.JBunsyPK;
import com.belnonex.campus.domain.JHatri;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jinji.jire.jirp.app.JireJirpAppService;
import com.belnonex.campus.system.jinji.jire.jirp.bean.JireJirpRequest;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;

/**
 * 辞令印刷: each appointment of the date is printed as its document, with the issue number filled in.
 */
public class JireJirpAppServiceTest {

    private static final Date Y2000 = new GregorianCalendar(2000, 0, 1).getTime();
    private static final Date HATUREDY = new GregorianCalendar(2017, 9, 1).getTime();
    private static final Date Y2099 = new GregorianCalendar(2099, 11, 31).getTime();

    @Before
    public void setUp() {
        JkhnPrintTestSupport.registerUser("JireJirp");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    @Test
    public void appointmentIsPrintedAsItsDocument() throws Exception {
        JireJirpAppService service = ApplicationServiceRegistry.getServiceObject(JireJirpAppService.class);
        int id = TestIds.unique(980000, 10000, 1);
        String kysykNo = "P" + id;
        String bunsyocd = "B" + id;
        Bunsy bunsy = new Bunsy();
        bunsy.setComp_id(new BunsyPK(KubunCommon.SYSTEM_JK.getValue(), KubunJkcmn.BUNSYUKN_JIREI.getValue(), bunsyocd));
        bunsy.setBnkan01("S" + id);
        bunsy.setBnkan02("J" + id);
        JBunsy jbunsy = new JBunsy();
        jbunsy.setComp_id(new JBunsyPK(KubunJkcmn.BUNSYUKN_JIREI.getValue(), "S" + id, "J" + id));
        jbunsy.setHeader1("第@発令番号@号");
        JAgmtr jagmtr = new JAgmtr();
        jagmtr.setComp_id(new JAgmtrPK(id, id, Y2000, 1, Y2000));
        jagmtr.setTekenddy(Y2099);
        jagmtr.setKrkenddy(Y2099);
        jagmtr.setKysykNo(kysykNo);
        JHatri jhatri = new JHatri();
        jhatri.setKyosyoid(id);
        jhatri.setKojinId(id);
        jhatri.setHaturedy(HATUREDY);
        jhatri.setHatreicd("X");
        jhatri.setBunsyocd(bunsyocd);
        JkhnPrintTestSupport.save(bunsy, jbunsy, jagmtr, jhatri);

        JireJirpRequest request = new JireJirpRequest();
        request.setKysykNo(kysykNo);
        request.setHaturedy(HATUREDY);
        assertEquals(1, service.findJireJirpList(request).size());
        List<String> lines = JkhnPrintTestSupport.printed(service.printJireJirpList(request));
        assertEquals(1, lines.size());
        assertTrue(lines.get(0), lines.get(0).contains("第" + jhatri.getHatureno() + "号"));
    }

    @Test
    public void printWithoutAppointmentsEndsAsNoData() throws Exception {
        // 辞令印刷 with conditions that match no appointment: a print job that ends with the no-data message, as other prints do
        JireJirpRequest request = new JireJirpRequest();
        request.setKysykNo("Q" + TestIds.unique(980000, 10000, 1) + "X");
        request.setHaturedy(HATUREDY);
        JireJirpAppService service = ApplicationServiceRegistry.getServiceObject(JireJirpAppService.class);
        assertEquals(KubunCommon.PROCESSSTATE_USERERROR.getValue(),
                JkhnPrintTestSupport.state(service.printJireJirpList(request)));
    }
}
