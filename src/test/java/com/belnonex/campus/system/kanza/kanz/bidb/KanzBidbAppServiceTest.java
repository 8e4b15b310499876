package com.belnonex.campus.system.kanza.kanz.bidb;

import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.executeBatch;
import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.insertAsset;
import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.listedAndRequest;
import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.sql;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.codes.app.UnprpAppService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.kanza.kanz.KanzTestSupport;
import com.belnonex.campus.system.kanza.kanz.bidb.app.KanzBidbAppService;
import com.belnonex.campus.system.kanza.kanz.bidb.ui.swing.KanzBidbPanel;
import com.belnonex.campus.system.kanza.kanz.idob.bean.KanzIdobExecuteRequest;

import java.awt.Rectangle;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

/**
 * 部門異動一括処理: each chosen asset's whole movement row in force goes, by a minus and a plus movement, to a new
 * movement row of the given department.
 */
public class KanzBidbAppServiceTest {

    private final long sisanId = TestIds.unique(956000, 1000, 1);

    private final String sisanNo = "H50B" + sisanId;

    @Before
    public void setUp() throws Exception {
        // a run of one asset fills a page of maxcount 1: the asset must still be moved once
        KikanUser user = KanzTestSupport.user("h50test");
        user.getEnv().set(KubunCommon.UNYOU_KANZAI, "maxcount", "1");
        UserManager.registerGlobal(user);
        insertAsset(sisanId, sisanNo, "B50");
    }

    @Test
    public void movesTheWholeAssetToTheNewDepartment() throws Exception {
        move("D2");

        // the minus row takes everything from the old department, the plus row of a new movement id holds it in D2
        assertEquals(-2, ((Number) sql("SELECT SUURYOU FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 2", sisanId)).intValue());
        Number sakId = (Number) sql("SELECT IDSAK_ID FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 2", sisanId);
        assertEquals("D2", sql("SELECT BUMONCD FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 1", sakId.longValue()));
        assertEquals(3000L, ((Number) sql("SELECT SYUTKYEN FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 1", sakId.longValue())).longValue());
        assertEquals(sisanNo, sql("SELECT SISAN_NO FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 1", sakId.longValue()));
    }

    @Test
    public void movesAgainWhatTheFirstMovePlaced() throws Exception {
        move("D2");
        move("D3");

        // in force after the first move is the plus row of the new movement id, not the minus row left behind
        long sakId = ((Number) sql("SELECT IDSAK_ID FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 2", sisanId)).longValue();
        assertEquals(2, ((Number) sql("SELECT COUNT(*) FROM H_SSNIDTBL WHERE SSNID_ID = ?", sisanId)).intValue());
        Number sakId2 = (Number) sql("SELECT IDSAK_ID FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 2", sakId);
        assertEquals("D3", sql("SELECT BUMONCD FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 1", sakId2.longValue()));
        assertEquals(2, ((Number) sql("SELECT SUURYOU FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 1", sakId2.longValue())).intValue());
    }

    private void move(String bumoncd) throws Exception {
        KanzBidbAppService service = ApplicationServiceRegistry.getServiceObject(KanzBidbAppService.class);
        KanzIdobExecuteRequest request = listedAndRequest(service, sisanId, sisanNo, "B50");
        request.setKeizokkn(KubunHojin.KEIZOKKN_YES.getValue());
        request.getSsnid().setBumoncd(bumoncd);
        executeBatch(service, request);
    }

    /** 部門異動ＷＦ業務: the 継続処理区分 the user clicks on the screen is the one the 実行 request carries. */
    @Test
    public void sendsTheKeizokknClickedOnTheScreen() {
        KikanUser user = new KikanUser("h50test");
        user.setKinounam("KanzBidb");
        user.setEnv(ApplicationServiceRegistry.getServiceObject(UnprpAppService.class).getEnvPropAddUnprp());
        UserManager.registerGlobal(user);
        Screen screen = new Screen();
        Rectangle group = screen.group().getBounds();
        Rectangle no = screen.no().getBounds();
        // the radio button the user's click lands on
        ((AbstractButton) SwingUtilities.getDeepestComponentAt(screen.info(), group.x + no.x + 2, group.y + no.y + 2)).doClick();

        assertEquals(KubunHojin.KEIZOKKN_NO.getValue(), screen.request().getKeizokkn());
    }

    /** the screen with its 検索条件 tab left empty (its file-drop fields need a display) */
    private static class Screen extends KanzBidbPanel {
        private static final long serialVersionUID = 1L;
        private CPanel conditionPanel;

        @Override
        protected CPanel getConditionPanel() {
            if (conditionPanel == null) {
                conditionPanel = new CPanel();
            }
            return conditionPanel;
        }

        CPanel info() {
            return getIdouInfoPanel();
        }

        CPanel group() {
            return getKeizokknButtonGroupPanel();
        }

        AbstractButton no() {
            return getKeizokknRadioButtonNo();
        }

        KanzIdobExecuteRequest request() {
            return mappingToRequest();
        }
    }
}
