package com.belnonex.campus.domain.kaike.common.dao.impl;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.entity.HDenpy;
import com.belnonex.campus.domain.entity.HDnpms;
import com.belnonex.campus.domain.entity.HDnprk;
import com.belnonex.campus.domain.kaike.common.bean.InsertHDmhrkRequest;
import com.belnonex.campus.domain.kaike.common.bean.InsertHDphrkRequest;
import com.belnonex.campus.domain.kaike.common.bean.InsertHJisekRequest;
import com.belnonex.campus.domain.kaike.common.bean.InsertHMojskRequest;
import com.belnonex.campus.domain.kaike.common.bean.UpdateAitrownoRequest;
import com.belnonex.campus.domain.kaike.common.bean.UpdateHJisekRequest;
import com.belnonex.campus.domain.kaike.common.bean.UpdateHJisekRequest.YEN_TYPE;
import com.belnonex.campus.domain.kaike.common.bean.UpdateHMojskRequest;
import com.belnonex.campus.domain.kaike.dao.impl.HDenpyDAOImpl;
import com.belnonex.campus.domain.kaike.dao.impl.HDnpmsDAOImpl;
import com.belnonex.campus.domain.kaike.dao.impl.HDnprkDAOImpl;
import com.belnonex.campus.framework.dao.mybatis.MybatisUtil;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The insert and update statements of KaikComDAO (KaikCom.xml) in the order KaikComAppServiceImpl
 * runs them for a new slip and for its deletion: counterpart rows, results, detail results and
 * histories.
 */
public class KaikComDAOImplTest {

    private final KaikComDAOImpl dao = new KaikComDAOImpl();

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("kaikcom"));
    }

    @After
    public void tearDown() {
        TransactionUtil.rollback();
        TransactionUtil.release();
    }

    @Test
    public void slipIsBookedIntoResultsAndHistories() throws Exception {
        HDenpy denpy = new HDenpy();
        denpy.setDenpyId(7L);
        denpy.setKaisyocd("1");
        denpy.setKaikenen(2024);
        denpy.setSkmnthkn(4);
        denpy.setDenpyody(new Date());
        new HDenpyDAOImpl().insert(denpy);
        // row 1: debit 100 / credit 100, row 2: debit 50 alone
        detail(1, "1", "A", 100);
        detail(1, "2", "B", 100);
        detail(2, "1", "A", 50);
        HDnprk dnprk = new HDnprk();
        dnprk.setDenpyId(7L);
        new HDnprkDAOImpl().insertHDnprk(dnprk);

        UpdateAitrownoRequest aitrowno = new UpdateAitrownoRequest();
        aitrowno.setDenpyId(7L);
        dao.updateAitrowno(aitrowno);
        // both debit rows point to the only credit row; that one, facing two rows, points to the
        // debit row of the same row number and amount
        assertEquals("1:1:1,1:2:1,2:1:1", one("SELECT GROUP_CONCAT(DNPROWNO || ':' || TAISYKKN || ':' || AITROWNO"
            + " ORDER BY DNPROWNO, TAISYKKN) FROM H_DNPMSTBL"));

        InsertHJisekRequest jisek = new InsertHJisekRequest();
        jisek.setDenpyId(7L);
        jisek.setJisekyen(BigDecimal.ZERO);
        jisek.setCyjskyen(BigDecimal.ZERO);
        jisek.setJskabyen(BigDecimal.ZERO);
        dao.insertHJisek(jisek);
        dao.insertHJisek(jisek);
        UpdateHJisekRequest plus = new UpdateHJisekRequest();
        plus.setDenpyId(7L);
        plus.setJisekyenType(YEN_TYPE.PLUS);
        assertEquals(2, dao.updateHJisek(plus));
        assertEquals("1:A:150,2:B:100", one("SELECT GROUP_CONCAT(TAISYKKN || ':' || UNKAMKCD || ':' || CAST(JISEKYEN AS INT)"
            + " ORDER BY TAISYKKN) FROM H_JISEKTBL WHERE KAIKENEN = 2024 AND SKMNTHKN = 4"));

        InsertHMojskRequest mojsk = new InsertHMojskRequest();
        mojsk.setDenpyId(7L);
        mojsk.setJisekyen(BigDecimal.ZERO);
        mojsk.setKrsikyen(BigDecimal.ZERO);
        dao.insertHMojsk(mojsk);
        UpdateHMojskRequest minus = new UpdateHMojskRequest();
        minus.setDenpyId(7L);
        minus.setKrsikyenType(YEN_TYPE.MINUS);
        minus.setJisekyenType(YEN_TYPE.ZERO);
        assertEquals(2, dao.updateHMojsk(minus));
        assertEquals("1:-150:0,2:-100:0", one("SELECT GROUP_CONCAT(TAISYKKN || ':' || CAST(KRSIKYEN AS INT) || ':'"
            + " || CAST(JISEKYEN AS INT) ORDER BY TAISYKKN) FROM H_MOJSKTBL WHERE MOBUN_ID = 9"));

        InsertHDmhrkRequest dmhrk = new InsertHDmhrkRequest();
        dmhrk.setDenpyId(7L);
        dao.insertHDmhrk(dmhrk);
        InsertHDphrkRequest dphrk = new InsertHDphrkRequest();
        dphrk.setUpdateno(1);
        dphrk.setRowid(String.valueOf(one("SELECT _ROWID_ FROM H_DENPYTBL WHERE DENPY_ID = 7")));
        dao.insertHDphrk(dphrk);
        assertEquals("3:1", one("SELECT COUNT(*) || ':' || MAX(DNPRRKNO) FROM H_DMHRKTBL WHERE DENPY_ID = 7"));
        assertEquals("2024", one("SELECT KAIKENEN || '' FROM H_DPHRKTBL WHERE DENPY_ID = 7 AND DNPRRKNO = 1"));
    }

    private static void detail(int row, String side, String unkamkcd, int yen) {
        HDnpms dnpms = new HDnpms();
        dnpms.setDenpyId(7L);
        dnpms.setDnprowno(row);
        dnpms.setTaisykkn(side);
        dnpms.setUnkamkcd(unkamkcd);
        dnpms.setBumoncd("1");
        dnpms.setMobun1id(9L);
        dnpms.setDnpyoyen(new BigDecimal(yen));
        new HDnpmsDAOImpl().insert(dnpms);
    }

    private static Object one(String sql) throws Exception {
        try (Statement st = MybatisUtil.currentSession().getConnection().createStatement();
                ResultSet rs = st.executeQuery(sql)) {
            return rs.next() ? rs.getObject(1) : null;
        }
    }
}
