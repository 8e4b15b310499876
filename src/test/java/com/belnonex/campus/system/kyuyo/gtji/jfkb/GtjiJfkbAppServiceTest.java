/*
 * Checks the resident-tax transfer download. Three transfer rows are saved: two in the chosen
 * group and one in a group whose code ends in an extra "X". Print is then called with one
 * adjustment entry keyed by the second payee's code. Each returned line is compared in full, and a
 * new Hibernate session reads the second payee's row back to check that the adjustment was stored
 * on it.
 */
package com.belnonex.campus.system.kyuyo.gtji.jfkb;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.JJfrkm;
import com.belnonex.campus.domain.JJfrkmPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.JSyrdyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;
import com.belnonex.campus.system.kyuyo.gtji.GtjiPrintTestSupport;
import com.belnonex.campus.system.kyuyo.gtji.jfkb.app.GtjiJfkbAppService;
import com.belnonex.campus.system.kyuyo.gtji.jfkb.bean.GtjiJfkbInputResponse;
import com.belnonex.campus.system.kyuyo.gtji.jfkb.bean.GtjiJfkbRequest;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 振込データ作成ダウンロード（住民税）: the month's resident-tax transfers of the chosen transfer group are written
 * one line per payee with the adjustment entered for it, and the adjustment is kept on the transfer row;
 * transfers of other groups are left out.
 */
public class GtjiJfkbAppServiceTest {

    private static final Date D20251201 = DateUtil.convertStringToDate("2025/12/01");

    @Before
    public void setUp() {
        GtjiPrintTestSupport.registerUser("GtjiJfkb");
        // maxcount is set after registerUser so it lands in the environment of the user just
        // registered.
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    /**
     * Puts the same count and amount into both the kyuyo and the gokei fields, which is why each
     * line shows the pair twice. The name and number are built from the payee code as 市+code and
     * N+code, and the assertions rebuild them the same way.
     */
    private static JJfrkm transfer(String frkmgpcd, String jusakicd, int cnt, int gak) {
        JJfrkm jjfrkm = new JJfrkm();
        jjfrkm.setComp_id(new JJfrkmPK("2025", D20251201, frkmgpcd, jusakicd));
        jjfrkm.setJusaknam("市" + jusakicd);
        jjfrkm.setJusakino("N" + jusakicd);
        jjfrkm.setKyuyocnt(cnt);
        jjfrkm.setKyuyogak(gak);
        jjfrkm.setGokeicnt(cnt);
        jjfrkm.setGokeigak(gak);
        return jjfrkm;
    }

    @Test
    public void transfersOfTheGroupAreWrittenWithTheirAdjustment() throws Exception {
        // Two ids are reserved: id names the group and the first payee, and id+1 names the second
        // payee.
        int id = TestIds.unique(930000, 60000, 2);
        String frkmgpcd = "J" + id;
        String city1 = "C" + id;
        String city2 = "C" + (id + 1);
        // The "X" group row uses the first payee's code with count 9 and 99000; neither number
        // appears in the lines, so only the chosen group is written.
        JkhnPrintTestSupport.save(transfer(frkmgpcd, city1, 3, 45000), transfer(frkmgpcd, city2, 1, 8000),
                transfer(frkmgpcd + "X", city1, 9, 99000));

        JSyrdy jsyrdy = new JSyrdy();
        jsyrdy.setComp_id(new JSyrdyPK("2025", 12, D20251201, "1"));
        jsyrdy.setKijunDy(D20251201);
        GtjiJfkbInputResponse input = new GtjiJfkbInputResponse();
        // The entry matches the second payee only. Its four values 2, 500000, 12000 and 8000
        // become that line's last four fields and are stored on its row.
        input.setSikuchosonCode(city2);
        input.setJinin(new BigDecimal(2));
        input.setShiharai(new BigDecimal(500000));
        input.setSikuchoson(new BigDecimal(12000));
        input.setTodouhuken(new BigDecimal(8000));
        GtjiJfkbRequest request = new GtjiJfkbRequest();
        request.setJSyrdy(jsyrdy);
        request.setFrkmgpcd(frkmgpcd);
        request.setShikyudy(DateUtil.convertStringToDate("2026/01/10"));
        request.setGtjiJfkbInputList(Arrays.asList(input));
        GtjiJfkbAppService service = ApplicationServiceRegistry.getServiceObject(GtjiJfkbAppService.class);

        List<String> lines = JkhnPrintTestSupport.printed(service.print(request));
        assertEquals(2, lines.size());
        // The leading fields are the year, the processing and base days, and the payment date from
        // the request. The first payee has no entry, so its four trailing fields stay empty.
        assertEquals("2025,2025/12/01,1,2025/12/01,2026/01/10," + city1 + ",市" + city1 + ",N" + city1
                + ",,3,45000,,,3,45000,,,,", lines.get(0));
        assertEquals("2025,2025/12/01,1,2025/12/01,2026/01/10," + city2 + ",市" + city2 + ",N" + city2
                + ",,1,8000,,,1,8000,2,500000,12000,8000", lines.get(1));

        // A new session starts with an empty cache, so the get reads what the print call wrote to
        // the database.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        JJfrkm saved = (JJfrkm) session.get(JJfrkm.class, new JJfrkmPK("2025", D20251201, frkmgpcd, city2));
        session.close();
        assertEquals(Integer.valueOf(2), saved.getMeijinin());
        // The payment amount is read back as a Long, while the other three adjustment values are
        // Integers.
        assertEquals(Long.valueOf(500000), saved.getMeishrgk());
        assertEquals(Integer.valueOf(12000), saved.getMeischsn());
        assertEquals(Integer.valueOf(8000), saved.getMeitdfkn());
    }
}
