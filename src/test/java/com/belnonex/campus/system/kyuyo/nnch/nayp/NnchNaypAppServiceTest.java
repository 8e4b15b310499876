/*
 * Prints the same-name check list through NnchNaypAppService, reusing the staff builder and
 * request setup of NnchNayuAppServiceTest. Three staff are saved: two share one kana name and the
 * 1980/05/05 birthday that agmti sets, and a JKysnay row names the first of them as the one who
 * adjusts the second.
 */
package com.belnonex.campus.system.kyuyo.nnch.nayp;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.JKysnay;
import com.belnonex.campus.domain.JKysnayPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyuyo.nnch.NnchTestSupport;
import com.belnonex.campus.system.kyuyo.nnch.nayp.app.NnchNaypAppService;
import com.belnonex.campus.system.kyuyo.nnch.nayp.bean.NnchNaypRequest;
import com.belnonex.campus.system.kyuyo.nnch.nayu.NnchNayuAppServiceTest;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 名寄せチェックリスト出力: the staff of the same kana name and birthday are printed with the staff number
 * that does their year-end adjustment.
 */
public class NnchNaypAppServiceTest {

    @Before
    public void setUp() {
        NnchTestSupport.registerUser("NnchNayp");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    @Test
    public void sameNamesArePrinted() throws Exception {
        int id = TestIds.unique(770000, 3330, 3);
        String no = "C" + id;
        JKysnay jkysnay = new JKysnay();
        // The JKysnay key is the second person, id + 1, in 2025, and nenkysid points to id.
        jkysnay.setComp_id(new JKysnayPK(id + 1, "2025"));
        jkysnay.setNenkysid(id);
        NnchTestSupport.save(NnchNayuAppServiceTest.agmti(id, no + "1", "ドウメイ" + id),
                NnchNayuAppServiceTest.agmti(id + 1, no + "2", "ドウメイ" + id),
                NnchNayuAppServiceTest.agmti(id + 2, no + "3", "タニン" + id), jkysnay);

        NnchNaypAppService service = ApplicationServiceRegistry.getServiceObject(NnchNaypAppService.class);
        List<String> lines = NnchTestSupport.printed(
                service.print(NnchNayuAppServiceTest.request(new NnchNaypRequest(), no)));
        // Two lines are expected, and the assertion message shows them if the count differs.
        assertEquals(lines.toString(), 2, lines.size());
        // The second line is the second person, carrying no plus 2 and, in the last column, no
        // plus 1 from the JKysnay row.
        assertEquals("名寄せチェックリスト,2025,ドウメイ" + id + ",1980/05/05,,ドウメイ" + id + "," + no + "2,,,,," + no + "1",
                lines.get(1));
    }
}
