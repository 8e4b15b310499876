/*
 * Checks that an edit to a lottery lecture, made the way the panel makes it, is written to the
 * lecture row. The test inserts lottery rows through the shared helper, searches them with the
 * shared lottery lecture service, changes capacity and flag on the returned row, saves the list
 * through this function's service, and reads the lecture back in a new session.
 */
package com.belnonex.campus.system.kyomu.risy.tyku;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.system.kyomu.risy.RisyTyusnTestSupport;
import com.belnonex.campus.system.kyomu.risy.common.app.RisyTyusnAppService;
import com.belnonex.campus.system.kyomu.risy.common.bean.RisyTyusnMergeResponse;
import com.belnonex.campus.system.kyomu.risy.common.bean.RisyTyusnRequest;
import com.belnonex.campus.system.kyomu.risy.tyku.app.RisyTykuAppService;

import java.util.List;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 抽選講義修正: the changed capacity and flag of a listed lecture are saved to the lecture.
 */
public class RisyTykuAppServiceTest {

    /**
     * Base for the lecture code handed to the lottery helper.
     */
    private static final int ID = TestIds.unique(5340000, 33333, 3);
    private static final String KOUGICD = "TY" + ID;

    /** As the panel: search, change a row, save, then count up the saved row's update number. */
    @Test
    public void savesCapacityAndFlagOfTheChangedLecture() {
        RisyTyusnTestSupport.insertLottery(2089, KOUGICD, ID, null);
        RisyTyusnRequest request = new RisyTyusnRequest();
        request.setRisyunen(Integer.valueOf(2089));
        request.setSemekikn("1");
        request.setKaikoKn("1");
        // From and to are the same code, so the search must return exactly the one lecture
        // inserted by the helper.
        request.setKougicdFrom(KOUGICD);
        request.setKougicdTo(KOUGICD);
        List<RisyTyusnMergeResponse> list = ApplicationServiceRegistry.getServiceObject(RisyTyusnAppService.class)
                .findTyusnKougiList(request);
        assertEquals(1, list.size());
        RisyTyusnMergeResponse response = list.get(0);
        // Both edits are made on the response object held in the list, and that same list is what
        // gets saved.
        response.setTeiin(Integer.valueOf(25));
        response.setRsnoflg("1");
        ApplicationServiceRegistry.getServiceObject(RisyTykuAppService.class).updateTyusnKougiInfoList(request, list);
        Integer updateno = response.getUpdateno();
        response.setUpdateno(++updateno);

        // A new session reads the row from the database rather than from an entity already held in
        // memory.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        Kougi saved = (Kougi) session.get(Kougi.class, new KougiPK(Integer.valueOf(2089), "1", KOUGICD));
        session.close();
        assertEquals(Integer.valueOf(25), saved.getTeiin());
        // The name set by the helper stays the same, so only the edited columns change.
        assertEquals("抽選講義", saved.getRsunamC());
        assertEquals("1", saved.getRsnoflg());
    }
}
