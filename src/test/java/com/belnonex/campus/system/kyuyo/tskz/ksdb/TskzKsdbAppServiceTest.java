/*
 * Checks the batch that writes the foundation members' determinations for a year to a download
 * file. The first test saves two complete members and reads the written lines back with
 * SyoyTestSupport.output. The second runs a year with nothing saved and checks the user-error end
 * state and its message. Both start print, which returns a batch id, and wait on
 * BatchTestSupport.waitForEnd before looking at the Batst.
 */
package com.belnonex.campus.system.kyuyo.tskz.ksdb;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyuyo.syoy.SyoyTestSupport;
import com.belnonex.campus.system.kyuyo.tskz.ksdb.app.TskzKsdbAppService;
import com.belnonex.campus.system.kyuyo.tskz.ksdb.bean.TskzKsdbRequest;
import com.belnonex.campus.system.kyuyo.tskz.ksdp.TskzKsdpAppServiceTest;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;
import com.belnonex.campus.system.kyuyo.gtji.GtjiPrintTestSupport;

import java.util.List;

import org.junit.Test;

/**
 * 退職金標準俸給基礎届データ出力: the year's determinations of the foundation members are written to the download.
 */
public class TskzKsdbAppServiceTest {

    @Test
    public void determinationsAreDownloaded() throws Exception {
        GtjiPrintTestSupport.registerUser("TskzKsdb");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
        // Two ids each get a person, a staff entry, an open foundation record and a determination,
        // with amounts 500 and 600, so two lines are expected.
        int id = TestIds.unique(980000, 1000, 2);
        String nen = String.valueOf(TestIds.unique(5000, 4000, 1));
        int y = Integer.parseInt(nen);
        JkhnPrintTestSupport.save(TskzKsdpAppServiceTest.jjnkjn(id), TskzKsdpAppServiceTest.jjnkjn(id + 1),
                TskzKsdpAppServiceTest.jagmti(id), TskzKsdpAppServiceTest.jagmti(id + 1),
                TskzKsdpAppServiceTest.jtskzd(id, DateUtil.getMaximumDate()),
                TskzKsdpAppServiceTest.jtskzd(id + 1, DateUtil.getMaximumDate()),
                TskzKsdpAppServiceTest.jtsktk(id, nen, 500), TskzKsdpAppServiceTest.jtsktk(id + 1, nen, 600));

        TskzKsdbRequest request = new TskzKsdbRequest();
        request.setTaisyonen(nen);
        // The school number "000001" is expected as the first field of every line.
        request.setTzaidangakkono("000001");
        request.setTejtekdy(DateUtil.getDate(y, 5, 1));
        Batst batst = BatchTestSupport.waitForEnd(
                ApplicationServiceRegistry.getServiceObject(TskzKsdbAppService.class).print(request));

        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        List<String> lines = SyoyTestSupport.output(batst);
        assertEquals(2, lines.size());
        // Only the part before ",財団" is compared, where the jagmti name "財団 "+id begins. That part
        // holds the school number, year, foundation number and staff number, and the rest of the
        // line is not checked. The first line is expected to be id's, not id+1's.
        assertEquals("000001," + nen + ",Z" + id + ",T" + id, lines.get(0).substring(0, lines.get(0).indexOf(",財団")));
    }

    /** A year without determinations writes no file: the run ends as no data (as the framework download does), not 正常終了. */
    @Test
    public void aYearWithoutDeterminationsEndsAsNoData() throws Exception {
        GtjiPrintTestSupport.registerUser("TskzKsdb");
        // Nothing is saved for this year, so the search finds no determinations.
        String nen = String.valueOf(TestIds.unique(5000, 4000, 1));
        TskzKsdbRequest request = new TskzKsdbRequest();
        request.setTaisyonen(nen);
        request.setTzaidangakkono("000001");
        request.setTejtekdy(DateUtil.getDate(Integer.parseInt(nen), 5, 1));
        Batst batst = BatchTestSupport.waitForEnd(
                ApplicationServiceRegistry.getServiceObject(TskzKsdbAppService.class).print(request));

        // No rows gives a user-error state with the no-data message, rather than a normal end with
        // an empty file.
        assertEquals(KubunCommon.PROCESSSTATE_USERERROR.getValue(), batst.getBatjyokn());
        assertEquals("検索条件に該当するデータが存在しません。", batst.getBatchinf());
    }
}
