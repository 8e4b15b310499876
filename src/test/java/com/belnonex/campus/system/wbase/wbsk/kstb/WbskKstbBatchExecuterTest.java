package com.belnonex.campus.system.wbase.wbsk.kstb;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Jkmst;
import com.belnonex.campus.domain.Kjnsy;
import com.belnonex.campus.domain.Kjsjy;
import com.belnonex.campus.domain.KjsjyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.wbase.common.bean.FindKyosyRequest;
import com.belnonex.campus.system.wbase.wbsk.kjsu.app.WbskKjsuAppService;
import com.belnonex.campus.system.wbase.wbsk.kjsu.bean.WbskKjsuRequest;
import com.belnonex.campus.system.wbase.wbsk.kstb.app.WbskKstbBatchExecuter;

import java.util.Collections;
import java.util.HashSet;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 個人属性更新 (off-line program WbskKstbBatchExecuter -u USER -kjnsyucd CODE): the persons picked by the
 * condition of a personal category registered on WbskKjsu become its targets.
 */
public class WbskKstbBatchExecuterTest {

    @Test
    public void offLineProgramWritesTheTargetsOfTheCategory() {
        UserManager.registerGlobal(new DummyUser("tg8test"));
        String kjnsyucd = "K" + TestIds.unique(0, 100000000, 1);
        Jkmst jkmst = new Jkmst();
        jkmst.setKinounam("WbskKjsu");
        jkmst.setJokennam("\u7ba1\u7406\u8005");
        Kjsjy kjsjy = new Kjsjy();
        kjsjy.setComp_id(new KjsjyPK(kjnsyucd, 1));
        kjsjy.setJkmst(jkmst);
        FindKyosyRequest kyosy = new FindKyosyRequest();
        kyosy.setUseCheckFlag(KubunCommon.TAISYOU_YES.getValue());
        kyosy.setKojinId(1);
        Kjnsy kjnsy = new Kjnsy();
        kjnsy.setKjnsyucd(kjnsyucd);
        kjnsy.setKjsnamC("\u7ba1\u7406\u8005\u7a2e\u5225");
        kjnsy.setKjsjies(new HashSet<Kjsjy>(Collections.singleton(kjsjy)));
        WbskKjsuRequest request = new WbskKjsuRequest();
        request.setKjnsy(kjnsy);
        request.setKyosyMap(Collections.singletonMap(kjsjy, kyosy));
        ApplicationServiceRegistry.getServiceObject(WbskKjsuAppService.class).entryKjnsyInfo(request);
        assertEquals(0, targets(kjnsyucd));

        assertEquals(0, new WbskKstbBatchExecuter().execute(new String[] {"-u", "tg8test", "-kjnsyucd", kjnsyucd}));
        assertEquals(1, targets(kjnsyucd));
    }

    private static int targets(String kjnsyucd) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        try {
            return ((Number) session.createSQLQuery("SELECT COUNT(*) FROM KJSTSTBL WHERE KJNSYUCD = :cd")
                    .setString("cd", kjnsyucd).uniqueResult()).intValue();
        } finally {
            session.close();
        }
    }
}
