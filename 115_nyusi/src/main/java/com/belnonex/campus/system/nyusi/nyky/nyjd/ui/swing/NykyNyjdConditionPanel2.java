/*
 * Builds the second search-condition panel for entrance-exam data. It holds a framed
 * origin-institution group with four code rows and two extended-search panels below that group.
 * Each child is created lazily by its getter and cached in a field. The constructor's initialize
 * call adds the three top-level panels once. verify, mappingToRequest and mappingFromResponse all
 * hand this panel's direct children to SwingUtil, so whatever initialize adds is what gets checked
 * and copied to or from a request or response bean.
 */
package com.belnonex.campus.system.nyusi.nyky.nyjd.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.common.ui.swing.DaigkcdVariousPanel;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.KoukoucdVariousPanel;
import com.belnonex.campus.system.common.ui.swing.TeikeicdVariousPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.YobikocdVariousPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 *入試データ検索条件2パネルクラスです。<br>
 *
 */
public class NykyNyjdConditionPanel2 extends CPanel implements
        StateVerifiable, RequestMapper, ResponseMapper {

    /** serialVersionUID */
    private static final long serialVersionUID = 6195070934343960406L;

    /** 出身機関パネル(syussinPanel) */
    private CPanel syussinPanel;

    /** 高校コードラベル(koukoucdItemLabel) */
    private CItemLabel koukoucdItemLabel;

    /** 大学コードラベル(daigkcdItemLabel) */
    private CItemLabel daigkcdItemLabel;

    /** 提携校コードラベル(teikeicdItemLabel) */
    private CItemLabel teikeicdItemLabel;

    /** 予備校コードラベル(yobikocdItemLabel) */
    private CItemLabel yobikocdItemLabel;

    /** 高校コード多態パネル(koukoucdVariousPanel) */
    private KoukoucdVariousPanel koukoucdVariousPanel;

    /** 大学コード多態パネル(daigkcdVariousPanel) */
    private DaigkcdVariousPanel daigkcdVariousPanel;

    /** 提携校コード多態パネル(teikeicdVariousPanel) */
    private TeikeicdVariousPanel teikeicdVariousPanel;

    /** 予備校コード多態パネル(yobikocdVariousPanel) */
    private YobikocdVariousPanel yobikocdVariousPanel;

    /** 拡張検索パネル(nsgnjyExtendFindPanel) */
    private ExtendFindPanel nsgnjyExtendFindPanel;

    /** 高校 拡張検索パネル(koukoExtendFindPanel) */
    private ExtendFindPanel koukoExtendFindPanel;

    /**
     * コンストラクタ
     */
    public NykyNyjdConditionPanel2() {
        super();

        // initialize runs right after super(), while every lazy field is still null, so each child
        // component is built here for the first time.
        initialize();
    }

    protected void initialize() {
        this.setLocation(new Point(0, 0));
        // 935 x 375 contains every child's bounds: the rightmost panel ends at x 474 + 432 = 906,
        // and the lower panels end at y 162 + 153 = 315.
        this.setSize(new Dimension(935, 375));
        // The add order sets the order of getComponents(), which is the array that verify and both
        // mapping methods receive.
        this.add(getSyussinPanel(), null);
        this.add(getNsgnjyExtendFindPanel(), null);
        this.add(getKoukoExtendFindPanel(), null);
    }

    /**
     * 出身機関パネル(syussinPanel) <br>
     *
     * @return <code>CPanel</code> 出身機関パネル(syussinPanel)
     */
    protected CPanel getSyussinPanel() {
        // The labels are created only inside this null check, so they exist only after the first
        // call has built the group panel. Later calls return the cached instance unchanged.
        if (syussinPanel == null) {

            koukoucdItemLabel = new CItemLabel();
            koukoucdItemLabel.setMessage("nykynyjd.ilabel.koukoucd"); // 高校コード
            // The rows step down 27 pixels at a time (15, 42, 69, 96). Each label's y matches the
            // y of its code panel, which its getter places at x 93.
            koukoucdItemLabel.setLocation(new Point(6, 15));
            daigkcdItemLabel = new CItemLabel();
            daigkcdItemLabel.setMessage("nykynyjd.ilabel.daigkcd"); // 大学コード
            daigkcdItemLabel.setLocation(new Point(6, 42));
            teikeicdItemLabel = new CItemLabel();
            teikeicdItemLabel.setMessage("nykynyjd.ilabel.teikeicd"); // 提携校コード
            teikeicdItemLabel.setLocation(new Point(6, 69));
            yobikocdItemLabel = new CItemLabel();
            yobikocdItemLabel.setMessage("nykynyjd.ilabel.yobikocd"); // 予備校コード
            yobikocdItemLabel.setLocation(new Point(6, 96));

            syussinPanel = new CPanel();
            syussinPanel.setLocation(new Point(9, 6));
            // At (9, 6) with height 153, the group ends at y 159, leaving a 3-pixel gap above the
            // extended-search panel at y 162, which has the same width of 459.
            syussinPanel.setSize(new Dimension(459, 153));
            syussinPanel.setTitleLetterMessage("nykynyjd.title.syussinkikan"); // 出身機関
            syussinPanel.add(koukoucdItemLabel, null);
            syussinPanel.add(daigkcdItemLabel, null);
            syussinPanel.add(teikeicdItemLabel, null);
            syussinPanel.add(yobikocdItemLabel, null);
            // Calling the getters here creates the four code panels on demand, so they exist as
            // soon as the group panel does.
            syussinPanel.add(getKoukoucdVariousPanel(), null);
            syussinPanel.add(getDaigkcdVariousPanel(), null);
            syussinPanel.add(getTeikeicdVariousPanel(), null);
            syussinPanel.add(getYobikocdVariousPanel(), null);
        }
        return syussinPanel;
    }

    /**
     * 高校コード多態パネル(koukoucdVariousPanel) <br>
     *
     * @return <code>KoukoucdVariousPanel</code> 高校コード多態パネル(koukoucdVariousPanel)
     */
    protected KoukoucdVariousPanel getKoukoucdVariousPanel() {
        if (koukoucdVariousPanel == null) {
            koukoucdVariousPanel = new KoukoucdVariousPanel();
            koukoucdVariousPanel.setLocation(new Point(93, 15));
            // Each code panel gives its mode combo box and its single-value panel separate mapping
            // property names, and the combo box's name ends in Mode.
            koukoucdVariousPanel.getModeComboBox().setMappingPropertyName(
                    "koukoucdMode");
            koukoucdVariousPanel.getSinglePanel().setMappingPropertyName(
                    "koukoucd");
        }
        return koukoucdVariousPanel;
    }

    /**
     * 大学コード多態パネル(daigkcdVariousPanel) <br>
     *
     * @return <code>DaigkcdVariousPanel</code> 大学コード多態パネル(daigkcdVariousPanel)
     */
    protected DaigkcdVariousPanel getDaigkcdVariousPanel() {
        if (daigkcdVariousPanel == null) {
            daigkcdVariousPanel = new DaigkcdVariousPanel();
            daigkcdVariousPanel.setLocation(new Point(93, 42));
            // These two names are spelled daigkCdMode and daigkCd, with a capital C, while the
            // other three code panels use all-lowercase names.
            daigkcdVariousPanel.getModeComboBox().setMappingPropertyName(
                    "daigkCdMode");
            daigkcdVariousPanel.getSinglePanel().setMappingPropertyName(
                    "daigkCd");
        }
        return daigkcdVariousPanel;
    }

    /**
     * 提携校コード多態パネル(teikeicdVariousPanel) <br>
     *
     * @return <code>TeikeicdVariousPanel</code> 提携校コード多態パネル(teikeicdVariousPanel)
     */
    protected TeikeicdVariousPanel getTeikeicdVariousPanel() {
        if (teikeicdVariousPanel == null) {
            teikeicdVariousPanel = new TeikeicdVariousPanel();
            teikeicdVariousPanel.setLocation(new Point(93, 69));
            teikeicdVariousPanel.getModeComboBox().setMappingPropertyName(
                    "teikeicdMode");
            teikeicdVariousPanel.getSinglePanel().setMappingPropertyName(
                    "teikeicd");
        }
        return teikeicdVariousPanel;
    }

    /**
     * 予備校コード多態パネル(yobikocdVariousPanel) <br>
     *
     * @return <code>YobikocdVariousPanel</code> 予備校コード多態パネル(yobikocdVariousPanel)
     */
    protected YobikocdVariousPanel getYobikocdVariousPanel() {
        if (yobikocdVariousPanel == null) {
            yobikocdVariousPanel = new YobikocdVariousPanel();
            yobikocdVariousPanel.setLocation(new Point(93, 96));
            yobikocdVariousPanel.getModeComboBox().setMappingPropertyName(
                    "yobikocdMode");
            yobikocdVariousPanel.getSinglePanel().setMappingPropertyName(
                    "yobikocd");
        }
        return yobikocdVariousPanel;
    }

    /**
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {
        // Only the three direct children added in initialize are passed, so the labels and code
        // panels reach the check only through the group panel that holds them. Messages go to the
        // given viewer.
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The SwingUtil result is cast back to T unchecked, so the caller gets its own request
        // type. The children passed are the same ones verify uses.
        return (T) SwingUtil.mappingComponentsToRequest(request, this
                .getComponents());
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingFromResponse(T response)
            throws IllegalArgumentException {
        // This is the reverse of mappingToRequest: it fills the child components from the response
        // and returns the response cast to T.
        return (T) SwingUtil.mappingComponentsFromResponse(response, this
                .getComponents());
    }

    /**
     * 拡張検索パネル(nsgnjyExtendFindPanel) <br>
     *
     * @return <code>ExtendFindPanel</code> 拡張検索パネル(nsgnjyExtendFindPanel)
     */
    private ExtendFindPanel getNsgnjyExtendFindPanel() {
        if (nsgnjyExtendFindPanel == null) {
            // This panel is built from KubunCommon.TABLE_NSGNJY alone. The panel beside it uses
            // KubunCommon.TABLE_KOUKO plus an extra true argument.
            nsgnjyExtendFindPanel = new ExtendFindPanel(
                    KubunCommon.TABLE_NSGNJY);
            // It sits under the origin group at the same x of 9, width of 459 and height of 153.
            nsgnjyExtendFindPanel.setBounds(new Rectangle(9, 162, 459, 153));
            nsgnjyExtendFindPanel.setTitleLetterMessage(
                    "nykynyjd.title.nsgnjyextend");
        }
        return nsgnjyExtendFindPanel;
    }

    /**
     * 高校 拡張検索パネル(koukoExtendFindPanel) <br>
     *
     * @return <code>ExtendFindPanel</code> 高校 拡張検索パネル(koukoExtendFindPanel)
     */
    private ExtendFindPanel getKoukoExtendFindPanel() {
        if (koukoExtendFindPanel == null) {
            koukoExtendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_KOUKO,
                    true);
            // x 474 = 9 + 459 + 6 places it 6 pixels right of the other extended-search panel.
            // Width 432 ends it at 906, inside the 935-wide panel.
            koukoExtendFindPanel.setBounds(new Rectangle(474, 162, 432, 153));
            koukoExtendFindPanel.setTitleLetterMessage(
                    "nykynyjd.title.koukoextend"); // 高校
        }
        return koukoExtendFindPanel;
    }
}
