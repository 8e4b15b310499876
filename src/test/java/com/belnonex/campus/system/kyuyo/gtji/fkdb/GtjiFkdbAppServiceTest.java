/*
 * Writes the transfer data of one transfer company for a payment month through GtjiFkdbAppService
 * and checks the count, the header, the first data line and the trailer. A second test checks the
 * case with no transfer. The first test saves an account, a company that points to it and three
 * transfers. Two transfers belong to the company and one to another company code, and both the
 * count and the printed lines must leave that third one out.
 */
package com.belnonex.campus.system.kyuyo.gtji.fkdb;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.HGkkoz;
import com.belnonex.campus.domain.JFrgp;
import com.belnonex.campus.domain.JFurkm;
import com.belnonex.campus.domain.JFurkmPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.JSyrdyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;
import com.belnonex.campus.system.kyuyo.gtji.GtjiPrintTestSupport;
import com.belnonex.campus.system.kyuyo.gtji.fkdb.app.GtjiFkdbAppService;
import com.belnonex.campus.system.kyuyo.gtji.fkdb.bean.GtjiFkdbRequest;

import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 振込データ作成: the month's transfers of the chosen transfer company are written out with the company's
 * payout account and the count and total; transfers of other companies are left out.
 */
public class GtjiFkdbAppServiceTest {

    private static final Date D20251201 = DateUtil.convertStringToDate("2025/12/01");

    @Before
    public void setUp() {
        GtjiPrintTestSupport.registerUser("GtjiFkdb");
        // Runs after registerUser, since it writes into the environment of the user that call just
        // registered.
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    private static JFurkm transfer(int id, String frkmgpcd, long furkmgk) {
        JFurkm jfurkm = new JFurkm();
        // The account number is 7 followed by 100000 + id % 100000: for id 912345 that is 7 and
        // 112345, giving 7112345, which the data line assert rebuilds the same way.
        jfurkm.setComp_id(new JFurkmPK("2025", D20251201, "1", id, "0001", "002", "1", "7" + (100000 + id % 100000)));
        jfurkm.setKyosyoid(id);
        jfurkm.setKysykNo("B" + id);
        jfurkm.setKmgnamK("ﾌﾘｺﾐ");
        jfurkm.setFrkmgpcd(frkmgpcd);
        jfurkm.setFurkmgk(furkmgk);
        return jfurkm;
    }

    @Test
    public void transfersOfTheCompanyAreWrittenWithAccountAndTotal() throws Exception {
        int id = TestIds.unique(910000, 80000, 3);
        String frkmgpcd = "G" + (id % 100000);
        String gakkozcd = "Z" + (id % 100000);
        // The company's last argument is the account code, linking it to the HGkkoz whose 0009
        // appears in the header line.
        JkhnPrintTestSupport.save(new HGkkoz(gakkozcd, "給与口座", "0009"),
                new JFrgp(frkmgpcd, "振込企業", "振込", "1", gakkozcd));
        JkhnPrintTestSupport.save(transfer(id, frkmgpcd, 200000), transfer(id + 1, frkmgpcd, 50000),
                transfer(id + 2, frkmgpcd + "X", 70000));

        JSyrdy jsyrdy = new JSyrdy();
        jsyrdy.setComp_id(new JSyrdyPK("2025", 12, D20251201, "1"));
        jsyrdy.setKijunDy(D20251201);
        GtjiFkdbRequest request = new GtjiFkdbRequest();
        request.setJSyrdy(jsyrdy);
        request.setFrkmgpcd(frkmgpcd);
        request.setShikyudy(DateUtil.convertStringToDate("2025/12/20"));
        GtjiFkdbAppService service = ApplicationServiceRegistry.getServiceObject(GtjiFkdbAppService.class);
        // Two, because the 70000 transfer belongs to frkmgpcd + X.
        assertEquals(Integer.valueOf(2), service.countGtjiFkdbList(request));

        List<String> lines = JkhnPrintTestSupport.printed(service.print(request));
        // Four lines: header, two data lines and trailer; index 2, the second data line, is not
        // checked.
        assertEquals(4, lines.size());
        assertEquals("1," + frkmgpcd + ",振込企業,2025/12/20,0009,,,,", lines.get(0));
        assertEquals("2,0001,,002,,1,7" + (100000 + id % 100000) + ",ﾌﾘｺﾐ,200000,B" + id, lines.get(1));
        // Trailer record 8 with the count 2 and the total 200000 + 50000 = 250000.
        assertEquals("8,2,250000", lines.get(3));
    }

    /** no transfer: no data (user error) as the sibling downloads end, not a file of header and trailer alone */
    @Test
    public void noTransferEndsAsNoData() throws Exception {
        JSyrdy jsyrdy = new JSyrdy();
        jsyrdy.setComp_id(new JSyrdyPK("2025", 12, D20251201, "1"));
        jsyrdy.setKijunDy(D20251201);
        GtjiFkdbRequest request = new GtjiFkdbRequest();
        request.setJSyrdy(jsyrdy);
        // Nothing is saved under Z23NONE in this test, so the print has no transfer to write.
        request.setFrkmgpcd("Z23NONE");
        request.setShikyudy(DateUtil.convertStringToDate("2025/12/20"));
        assertEquals(KubunCommon.PROCESSSTATE_USERERROR.getValue(), JkhnPrintTestSupport.state(
                ApplicationServiceRegistry.getServiceObject(GtjiFkdbAppService.class).print(request)));
    }
}
