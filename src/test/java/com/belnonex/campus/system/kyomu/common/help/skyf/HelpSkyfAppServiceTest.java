/*
 * Checks findSkgrpKyosyList on an exam group in year 2092 term 1, exam kind '1', that has two
 * teachers on record but only one linked through SKNKKTBL. The result is expected to hold just
 * that teacher, with its personal name loaded.
 */
package com.belnonex.campus.system.kyomu.common.help.skyf;

import static com.belnonex.campus.system.kyomu.common.KyomuCommonFixture.code;
import static com.belnonex.campus.system.kyomu.common.KyomuCommonFixture.id;
import static com.belnonex.campus.system.kyomu.common.KyomuCommonFixture.insert;
import static com.belnonex.campus.system.kyomu.common.KyomuCommonFixture.sql;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyomu.common.help.skyf.app.HelpSkyfAppService;
import com.belnonex.campus.system.kyomu.common.help.skyf.bean.HelpSkyfRequest;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 試験グループ単位教員ヘルプ: only the teachers of the exam group are found.
 */
public class HelpSkyfAppServiceTest {

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h55test"));
    }

    @Test
    public void teachersOfTheExamGroupAreFound() {
        String grp = code("G");
        // id1 and id2 are id() and the next id. Each is used as a personal id, a teacher id and,
        // prefixed with S, a staff number.
        int id1 = id();
        int id2 = id1 + 1;
        // Teacher id1 is stored like id2 but is never linked to the group. It is there so the
        // assertion shows that unlinked teachers are excluded.
        insert(sql("insert into KOJINTBL (KOJIN_ID, SHIMEI_C, UPDATENO) values (?, ?, 0)", id1, "教員一"),
                sql("insert into KOJINTBL (KOJIN_ID, SHIMEI_C, UPDATENO) values (?, ?, 0)", id2, "教員二"),
                sql("insert into KYOSYTBL (KYOSYOID, KOJIN_ID, STAFF_NO, UPDATENO) values (?, ?, ?, 0)", id1, id1, "S" + id1),
                sql("insert into KYOSYTBL (KYOSYOID, KOJIN_ID, STAFF_NO, UPDATENO) values (?, ?, ?, 0)", id2, id2, "S" + id2),
                sql("insert into SKGRPTBL (SKNGRPCD, RISYUNEN, SEMEKIKN, SKNKIKN) values (?, 2092, '1', '1')", grp),
                sql("insert into SKNKKTBL (SKNGRPCD, RISYUNEN, SEMEKIKN, SKNKIKN, KYOSYOID, UPDATENO)"
                        + " values (?, 2092, '1', '1', ?, 0)", grp, id2));

        HelpSkyfRequest request = new HelpSkyfRequest();
        request.setRisyunen(2092);
        request.setSemekikn("1");
        request.setSknkikn("1");
        request.setSkngrpcd(grp);
        List<Kyosy> list = ApplicationServiceRegistry.getServiceObject(HelpSkyfAppService.class)
                .findSkgrpKyosyList(request);
        // Only id2 has an SKNKKTBL row for this group, year, term and exam kind.
        assertEquals(1, list.size());
        assertEquals("S" + id2, list.get(0).getStaffNo());
        // The name comes through the teacher's personal row, because KOJIN_ID equals KYOSYOID for
        // both teachers.
        assertEquals("教員二", list.get(0).getKojin().getShimeiC());
    }
}
