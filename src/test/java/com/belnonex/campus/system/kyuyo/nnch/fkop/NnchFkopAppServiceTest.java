package com.belnonex.campus.system.kyuyo.nnch.fkop;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.JJnkjn;
import com.belnonex.campus.domain.JKazok;
import com.belnonex.campus.domain.JKazokPK;
import com.belnonex.campus.domain.JKzksy;
import com.belnonex.campus.domain.JKzksyPK;
import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.JyusyPK;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyuyo.nnch.NnchTestSupport;
import com.belnonex.campus.system.kyuyo.nnch.fkop.app.NnchFkopAppService;
import com.belnonex.campus.system.kyuyo.nnch.fkop.bean.NnchFkopRequest;

import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 扶養控除申告書出力: a staff member is printed with the address, spouse and dependants of January 1 of the target
 * year; a dependant whose period ended before then and the items not chosen are left out.
 */
public class NnchFkopAppServiceTest {

    @Before
    public void setUp() {
        NnchTestSupport.registerUser("NnchFkop");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    @Test
    public void declarationIsPrintedWithDependants() throws Exception {
        int id = TestIds.unique(970000, 20000, 1);
        String no = "FK" + id;
        save(id, no);

        NnchFkopRequest request = new NnchFkopRequest();
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        request.setKysykNo(no);
        request.setYukoKijundy(DateUtil.convertStringToDate("2025/12/01"));
        request.setTaisyonen("2026");
        request.setKysykmei(true);
        request.setKysykadd(true);
        request.setHaiguum(true);
        request.setFuyoinf(true);
        NnchFkopAppService service = ApplicationServiceRegistry.getServiceObject(NnchFkopAppService.class);
        List<String> lines = NnchTestSupport.printed(service.print(request));
        assertEquals(1, lines.size());
        String line = lines.get(0);
        assertTrue(line, line.startsWith("扶養控除等申告書,2026,,,,,,扶養 太郎,扶養 太郎,"));
        assertTrue(line, line.contains(",1000001,千代田区,,,,1,扶養 花子,1980/05/05,1,,,,,,,"));
        assertTrue(line, line.endsWith(",扶養 一郎,03,2010/04/01,,,,1"));
    }

    /** a move on January 1 of the target year (the address panel stamps start and end with the time) prints the new one */
    @Test
    public void anAddressMovedOnJanuaryFirstIsPrinted() throws Exception {
        int id = TestIds.unique(970000, 20000, 2);
        String no = "FK" + id;
        Date moved = DateUtil.addTimeToDate(DateUtil.convertStringToDate("2026/01/01"), 10, 30);
        Jyusy old = new Jyusy();
        old.setComp_id(new JyusyPK(id, "1", 1));
        old.setJyusyo1("\u65e7\u4f4f\u6240");
        old.setSyuryody(moved);
        Jyusy now = new Jyusy();
        now.setComp_id(new JyusyPK(id, "1", 2));
        now.setJyusyo1("\u65b0\u4f4f\u6240");
        now.setKaishidy(moved);
        Kojin kojin = new Kojin();
        kojin.setKojinId(id);
        NnchTestSupport.save(kojin);
        NnchTestSupport.save(NnchTestSupport.staff(id, no, "\u6276\u990a \u592a\u90ce"), old, now);

        NnchFkopRequest request = new NnchFkopRequest();
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        request.setKysykNo(no);
        request.setYukoKijundy(DateUtil.convertStringToDate("2025/12/01"));
        request.setTaisyonen("2026");
        request.setKysykadd(true);
        List<String> lines = NnchTestSupport.printed(
                ApplicationServiceRegistry.getServiceObject(NnchFkopAppService.class).print(request));
        assertTrue(lines.get(0), lines.get(0).contains(",\u65b0\u4f4f\u6240,"));
    }

    /** a staff member with an address, a spouse, a dependant and a dependant whose period ended in 2025 */
    public static void save(int id, String no) {
        Kojin kojin = new Kojin();
        kojin.setKojinId(id);
        JJnkjn jjnkjn = new JJnkjn();
        jjnkjn.setKojinId(id);
        NnchTestSupport.save(kojin, jjnkjn);
        Date from = DateUtil.convertStringToDate("2024/05/01");
        Jyusy jyusy = new Jyusy();
        jyusy.setComp_id(new JyusyPK(id, "1", 1));
        jyusy.setZipCd("1000001");
        jyusy.setJyusyo1("千代田区");
        JKazok jkazok = new JKazok();
        jkazok.setComp_id(new JKazokPK(id, from));
        jkazok.setTekenddy(DateUtil.getMaximumDate());
        jkazok.setHaiguflg("1");
        jkazok.setHaigunam("扶養 花子");
        jkazok.setHaibirdy(DateUtil.convertStringToDate("1980/05/05"));
        jkazok.setKojtaflg("1");
        NnchTestSupport.save(NnchTestSupport.staff(id, no, "扶養 太郎"), jyusy, jkazok,
                kzksy(id, 1, "扶養 一郎", "2010/04/01", DateUtil.getMaximumDate()),
                kzksy(id, 2, "扶養 次郎", "1995/04/01", DateUtil.convertStringToDate("2025/12/31")));
    }

    private static JKzksy kzksy(int kojinId, int kazokNo, String name, String birthday, Date fyoenddy) {
        JKzksy jkzksy = new JKzksy();
        jkzksy.setComp_id(new JKzksyPK(kojinId, DateUtil.convertStringToDate("2024/05/01"), kazokNo));
        jkzksy.setKaznamC(name);
        jkzksy.setZokgarcd("03");
        jkzksy.setBirthday(DateUtil.convertStringToDate(birthday));
        jkzksy.setDoukyokn("1");
        jkzksy.setFyosttdy(DateUtil.convertStringToDate("2024/05/01"));
        jkzksy.setFyoenddy(fyoenddy);
        return jkzksy;
    }
}
