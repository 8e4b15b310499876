/*
 * Checks findSkgrpKyostList of the 試験グループ room help. Rooms, an exam group and its room links are
 * inserted, and only rooms linked to the group for the same year, term and exam kind come back.
 * The list can be narrowed further by a lower room code or a 設備 code.
 */
package com.belnonex.campus.system.kyomu.common.help.sksf;

import static com.belnonex.campus.system.kyomu.common.KyomuCommonFixture.code;
import static com.belnonex.campus.system.kyomu.common.KyomuCommonFixture.insert;
import static com.belnonex.campus.system.kyomu.common.KyomuCommonFixture.sql;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyomu.common.help.sksf.app.HelpSksfAppService;
import com.belnonex.campus.system.kyomu.common.help.sksf.bean.HelpSksfRequest;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 試験グループ単位教室ヘルプ: only the rooms of the exam group are found, narrowed by the room code.
 */
public class HelpSksfAppServiceTest {

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h55test"));
    }

    @Test
    public void roomsOfTheExamGroupAreFound() {
        String grp = code("G");
        String room1 = code("R1");
        String room2 = code("R2");
        // Both rooms exist in KYOSTTBL, but only room1 is linked to the group in SKNKYTBL.
        insert(sql("insert into KYOSTTBL (KYOSITCD, KSTNAM_C, UPDATENO) values (?, ?, 0)", room1, "教室1"),
                sql("insert into KYOSTTBL (KYOSITCD, KSTNAM_C, UPDATENO) values (?, ?, 0)", room2, "教室2"),
                sql("insert into SKGRPTBL (SKNGRPCD, RISYUNEN, SEMEKIKN, SKNKIKN) values (?, 2091, '1', '1')", grp),
                sql("insert into SKNKYTBL (SKNGRPCD, RISYUNEN, SEMEKIKN, SKNKIKN, KYOSITCD, UPDATENO)"
                        + " values (?, 2091, '1', '1', ?, 0)", grp, room1));

        // The year, term, exam kind and group must all match the link row's values.
        HelpSksfRequest request = new HelpSksfRequest();
        request.setRisyunen(2091);
        request.setSemekikn("1");
        request.setSknkikn("1");
        request.setSkngrpcd(grp);
        List<Kyost> list = ApplicationServiceRegistry.getServiceObject(HelpSksfAppService.class)
                .findSkgrpKyostList(request);
        // room2 is a room but is left out, because it has no link to the group.
        assertEquals(1, list.size());
        assertEquals(room1, list.get(0).getKyositcd());

        // The test expects a lower room bound at room2 to leave room1 out, so the list comes back
        // empty.
        request.setKyositcdFrom(room2);
        assertEquals(0, ApplicationServiceRegistry.getServiceObject(HelpSksfAppService.class)
                .findSkgrpKyostList(request).size());
    }

    /** The 設備 combo the dialog shows (inherited from the room help) narrows the rooms as the room help does. */
    @Test
    public void setubcdNarrowsTheRooms() {
        String grp = code("G");
        String room1 = code("R1");
        String room2 = code("R2");
        // room1 carries PJ in SETUBCD3 and room2 has no 設備; this time both rooms are linked to the
        // group.
        insert(sql("insert into KYOSTTBL (KYOSITCD, KSTNAM_C, SETUBCD3, UPDATENO) values (?, ?, 'PJ', 0)", room1, "教室1"),
                sql("insert into KYOSTTBL (KYOSITCD, KSTNAM_C, UPDATENO) values (?, ?, 0)", room2, "教室2"),
                sql("insert into SKGRPTBL (SKNGRPCD, RISYUNEN, SEMEKIKN, SKNKIKN) values (?, 2091, '1', '1')", grp),
                sql("insert into SKNKYTBL (SKNGRPCD, RISYUNEN, SEMEKIKN, SKNKIKN, KYOSITCD, UPDATENO)"
                        + " values (?, 2091, '1', '1', ?, 0)", grp, room1),
                sql("insert into SKNKYTBL (SKNGRPCD, RISYUNEN, SEMEKIKN, SKNKIKN, KYOSITCD, UPDATENO)"
                        + " values (?, 2091, '1', '1', ?, 0)", grp, room2));

        HelpSksfRequest request = new HelpSksfRequest();
        request.setRisyunen(2091);
        request.setSemekikn("1");
        request.setSknkikn("1");
        request.setSkngrpcd(grp);
        // Only room1 has PJ, so the group's two rooms narrow to one.
        request.setSetubcd("PJ");
        List<Kyost> list = ApplicationServiceRegistry.getServiceObject(HelpSksfAppService.class)
                .findSkgrpKyostList(request);
        assertEquals(1, list.size());
        assertEquals(room1, list.get(0).getKyositcd());
    }
}
