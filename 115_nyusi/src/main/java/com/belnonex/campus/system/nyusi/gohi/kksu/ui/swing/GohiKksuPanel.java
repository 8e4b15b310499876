/*
 * Builds a two-tab Swing screen: a condition tab where the user enters search criteria, and a
 * result tab that stays disabled until a search returns rows. Pressing find verifies the condition
 * components, copies their values into a FindGohiKksuSignInfoRequest, queries two application
 * services, fills the base-info labels and the list panel, and then switches to the result tab.
 * Pressing update verifies the list panel, shows a modal count dialog, sends the update requests
 * and returns to the condition tab. Every child component is created lazily by its getter and
 * cached in a field, so the whole tree is built once from initialize and shared by all handlers.
 */
package com.belnonex.campus.system.nyusi.gohi.kksu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.nyusi.common.app.NykeiInfoAppService;
import com.belnonex.campus.system.nyusi.common.ui.swing.HanteSpinnerFromToPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.JuniSpinnerFromToPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.JyukennoVariousPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiInfoPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiSikenNykmSyncComps;
import com.belnonex.campus.system.nyusi.common.ui.swing.SikenknPanel;
import com.belnonex.campus.system.nyusi.gohi.kksu.app.GohiKksuAppService;
import com.belnonex.campus.system.nyusi.gohi.kksu.bean.FindGohiKksuSignInfoRequest;
import com.belnonex.campus.system.nyusi.gohi.kksu.bean.GohiKksuSignInfoResponse;
import com.belnonex.campus.system.nyusi.gohi.kksu.bean.UpdateGohiKksuSignInfoRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.border.BevelBorder;

/**
 * Implements verify, clear and mappingToRequest so the framework can validate, reset and map this
 * screen like its other panels; all three operate on the condition-side components.
 */
public class GohiKksuPanel extends CPanel implements StateVerifiable, StateClearable, RequestMapper {

    private static final long serialVersionUID = 2077626251192166982L;
    /** 志望順位spinnerの最大 */
    private static final int SIBGAK_MAX = 10;
    /** 志望順位spinnerの最小 */
    private static final int SIBGAK_MIN = 1;
    /** 志望順位spinnerのステップ */
    private static final int SIBGAK_STEP = 1;
    /** 志望順位spinnerの初期値 */
    private static final int SIBGAK_INIT = 1;

    /**
     * Holds the condition tab and the result tab; the result tab is enabled only while a
     * successful search result is shown.
     */
    private CTabbedPane bodyTabbedPane;
    private CPanel conditionPanel;//検索条件タブ
    /**
     * Result tab containing the update button, the base-info panel and the list; execFindButton
     * enables it, while clear and a successful update disable it again.
     */
    private CPanel gohiKksuPanel;
    private CButton findButton;
    private CButton clearButton;
    private CPanel nykeiCpanel;
    private CButton updateButton;
    private JyukennoVariousPanel jukennoVariousPanel;
    private CItemLabel jukennumCitemLabel;

    private NykeiInfoPanel nykeiInfoPanel;
    private CPanel hanteiCpanel;
    private CodeComboBox hanteicdCombo;//判定
    private CItemLabel hanteCitemLabel;
    private CItemLabel tokutenCitemLabel;
    private CPanel sikenknCpanel;
    private SikenknPanel sikenknPanel;
    private CPanel sibouCpanel;

    private CItemLabel sibgakCitemLabel;
    private CPanel jukennumPanel;
    private HanteSpinnerFromToPanel hanteSpinnerFromToPanel;
    private JuniSpinnerFromToPanel juniSpinnerFromToPanel;
    private ExclusiveButtonGroupPanel exclusiveButtonGroupPanel;
    private CRadioButton tokutenRadioButton;
    private CRadioButton juniRadioButton;
    /** 同じデータを持つ入試年度Spinner,入試日程Combobox,入試実施区分Comboboxのコンポーネント*/
    private NykeiSikenNykmSyncComps comps = new NykeiSikenNykmSyncComps();
    private NumberIntegerSpinner sibouNoSpinner;
    private CLabel sibouLabelHeader;
    private CLabel sibouLabelFutter;
    /**
     * Read-only labels that setBaseInfo fills with the conditions behind the list currently shown.
     */
    private GohiKksuBaseInfoPanel gohiKksuBaseInfoPanel;
    private CPanel gohiKihonCPanel;
    /**
     * Receives the search results, validates the user's edits and supplies the update requests
     * used by updateAction.
     */
    private GohiKksuListPanel gohiKksuListPanel;
    private ExtendFindPanel extendFindPanel;

    /**
     * This is the default constructor
     */
    public GohiKksuPanel() {
        // Called from the constructor, so the full component tree exists as soon as the panel is
        // created.
        initialize();
    }

    /**
     * This method initializes this
     *
     * @return void
     */
    protected void initialize() {
        this.setSize(new Dimension(952, 573));
        this.add(getBodyTabbedPane(), null);
        // The getters here return the same instances the tabbed-pane build just placed in the
        // layout, so the synchronization acts on the visible components.
        comps.addSynchronization(new Component[]{getNykeiInfoPanel(), getSikenknPanel()});
        // Runs only after both components are registered, so it applies to each of them.
        comps.initAndFixationComps();
    }

    /**
     * This method initializes bodyTabbedPane
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane
     */
    protected CTabbedPane getBodyTabbedPane() {
        // Lazy creation: the first call builds and configures the component, and later calls
        // return the cached one. The same pattern in every getter lets handlers call getters
        // freely without creating duplicates.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
            bodyTabbedPane.setSize(new Dimension(950, 573));
            bodyTabbedPane.setLocation(new Point(1, 0));
            // Tab titles are given as message keys, the same way the other components receive
            // their captions.
            bodyTabbedPane.addTab("gohikksu.title.maintab", null, getConditionPanel(), null);
            bodyTabbedPane.addTab("gohikksu.title.hantetab", null, getGohiKksuPanel(), null);
            // Disabled at start so the result tab cannot be opened before a search has produced
            // rows.
            bodyTabbedPane.setEnabledComponent(getGohiKksuPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * This method initializes conditionPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getConditionPanel() {
        // The direct children added here are what verify checks via
        // getConditionPanel().getComponents(); each child sets its own location in its getter.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
            conditionPanel.add(getNykeiCPanel(), null);
            conditionPanel.add(getSikenknCpanel(), null);
            conditionPanel.add(getSibouCpanel(), null);
            conditionPanel.add(getExtendFindPanel(), null);
            conditionPanel.add(getHanteiCpanel(), null);
            conditionPanel.add(getJukennumPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);
        }
        return conditionPanel;
    }

    /**
     * This method initializes gohiKksuPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getGohiKksuPanel() {
        if (gohiKksuPanel == null) {
            gohiKksuPanel = new CPanel();
            gohiKksuPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
            gohiKksuPanel.add(getUpdateButton(), null);
            gohiKksuPanel.add(getGohiKihonCPanel(), null);
            gohiKksuPanel.add(getGohiKksuListPanel(), null);
        }
        return gohiKksuPanel;
    }

    /**
     * This method initializes findButton
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getFindButton() {
        // Sits at the same point as the update button, but on the condition tab instead of the
        // result tab.
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(784, 513));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    execFindButton();
                }
            });
        }
        return findButton;
    }

    /**
     * 検索押下処理
     */
    protected void execFindButton() {
        // verify clears old messages and checks every condition component; on failure, no service
        // is called and the user sees the error dialog.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 画面の値を設定してリクエストを作成する

        FindGohiKksuSignInfoRequest request = new FindGohiKksuSignInfoRequest();
        // skn2flg is read from the bean selected in the NykeiInfoPanel's combo box rather than
        // through component mapping; the cast expects that combo to hold NNysed beans.
        request.setSkn2flg(((NNysed) getNykeiInfoPanel().getNysedBeanListComboBox().getSelectedBean()).getSkn2flg());
        // Fills the rest of the request from the mapped components; the nyusinen and nyusedcd
        // values read next come from this step.
        mappingToRequest(request);

        // A pre-check: if the list for the chosen year and schedule code is empty, the no-result
        // dialog is shown and the main search never runs.
        if (getNykeiInfoAppService().findNykeiList(request.getNyusinen(), request.getNyusedcd()).isEmpty()) {
            SwingUtil.showNoSearchResultDialog(getConditionPanel());
            return;
        }

        List<GohiKksuSignInfoResponse> resultList = getGohiKksuAppService().findGohiKksuList(request);

        // With no rows, the dialog appears over the condition tab, and the result tab stays
        // disabled and unchanged.
        if (resultList.isEmpty()) {
            SwingUtil.showNoSearchResultDialog(getConditionPanel());
            return;
        }

        // Labels are filled from the current condition components before the tab is shown, so they
        // describe the same request the list is painted with.
        setBaseInfo();
        getBodyTabbedPane().setSelectedComponent(getGohiKksuPanel());
        getBodyTabbedPane().setEnabledComponent(getGohiKksuPanel(), true);
        // The request is passed along with the rows, so the list panel also has the conditions
        // that produced them.
        getGohiKksuListPanel().paintGohiSgnjyListTable(resultList, request);
    }

    /**
     * Hands the listed components to SwingUtil, which copies their values into the matching
     * request properties; for example, the combo mapped as "hanteicd" and the spinner mapped as
     * "sibjyuni". The same object is returned, so callers can chain the call. Components left out
     * of this array, such as the radio buttons, contribute nothing.
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        SwingUtil.mappingComponentsToRequest(request, new Component[]{getHanteicdPanel(), getSibouNoSpinner(), getNykeiInfoPanel(),
                        getSikenknPanel(), getJukennoVariousPanel(), getJuniSpinnerFromToPanel(), getHanteSpinnerFromToPanel(),
                        getExtendFindPanel()});
        return request;
    }

    /**
     * 入試区分、入試年度等の画面表示
     */
    protected void setBaseInfo() {
        // Runs only after a search that returned rows; the year spinner's value is shown through
        // toString, and the other labels show the short names of the selected bean, codes and
        // kubun.
        getGohiKksuBaseInfoPanel().getNyusinenLabel().setText(getNykeiInfoPanel().getNendo().toString());
        getGohiKksuBaseInfoPanel().getNyusedLabel().setText(((NNysed) getNykeiInfoPanel().getNysedBeanListComboBox().getSelectedBean()).getSednamR());
        getGohiKksuBaseInfoPanel().getNyugabLabel().setText(getNykeiInfoPanel().getNygabComboBox().getSelectedCode().getCodnamR());
        getGohiKksuBaseInfoPanel().getNyugakLabel().setText(getNykeiInfoPanel().getNygakComboBox().getSelectedCode().getCodnamR());
        getGohiKksuBaseInfoPanel().getSikenknLabel().setText(
                getSikenknPanel().getSikenknComboBox().getSelectedKubun().getName());
    }

    /**
     * This method initializes clearButton
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(700, 513));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * Disables the result tab first, so a cleared condition can never sit next to an old result
     * list.
     */
    public void clear() {
        getBodyTabbedPane().setEnabledComponent(getGohiKksuPanel(), false);
        // Clears the state of this panel's top-level children through SwingUtil, then moves focus
        // to the first component.
        SwingUtil.clearState(getComponents());
        SwingUtil.focusFirstComponent(this);
        getMessageViewer().clear();

        // The score range is reset and the score radio re-selected explicitly. Because
        // AbstractButton.setSelected fires no ActionEvent, changeHanteiEnabled must be called
        // directly to re-enable the score spinners and disable and clear the rank spinners.
        getHanteSpinnerFromToPanel().clear();
        getTokutenRadioButton().setSelected(true);
        changeHanteiEnabled();
    }

    /**
     * Uses &= rather than returning early, so every check runs and all messages collect in the
     * viewer before false is returned.
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        messageViewer.clear();
        // Both the given viewer and this panel's own viewer are cleared, because the caller may
        // pass a different viewer from the one used by the dialogs.
        getMessageViewer().clear();
        result &= SwingUtil.verifyStates(messageViewer, getConditionPanel().getComponents());
        // The rank and score range panels sit inside the radio group panel rather than directly in
        // the condition panel, so they are verified explicitly here.
        result &= SwingUtil.verifyStates(messageViewer,
                new Component[]{getJuniSpinnerFromToPanel(), getHanteSpinnerFromToPanel()});
        return result;
    }

    /**
     * 受験番号等取得パネルの作成
     *
     * @return CPanel
     */
    protected CPanel getJukennumPanel() {
        // Groups the label and the JyukennoVariousPanel; the latter is one of the mapped
        // components in mappingToRequest.
        if (jukennumPanel == null) {
            jukennumPanel = new CPanel();
            jukennumPanel.setSize(new Dimension(459, 42));
            jukennumPanel.setLocation(new Point(9, 351));
            jukennumPanel.setTitleLetterMessage("gohikksu.title.jyukenno");
            jukennumPanel.add(getJukennumCitemLabel(), null);
            jukennumPanel.add(getJukennoVariousPanel(), null);

        }
        return jukennumPanel;
    }

    /**
     * 受験番号等取得ラベルの作成
     *
     * @return CItemLabel
     */
    protected CItemLabel getJukennumCitemLabel() {
        if (jukennumCitemLabel == null) {
            jukennumCitemLabel = new CItemLabel();
            jukennumCitemLabel.setSize(new Dimension(81, 21));
            jukennumCitemLabel.setLocation(new Point(6, 15));
            jukennumCitemLabel.setMessage("gohikksu.ilabel.jyukenno");
        }
        return jukennumCitemLabel;
    }

    /**
     * This method initializes nykeiCpanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getNykeiCPanel() {
        // Frames the NykeiInfoPanel, which is both mapped and registered with comps.
        if (nykeiCpanel == null) {
            nykeiCpanel = new CPanel();
            nykeiCpanel.setLocation(new Point(9, 9));
            nykeiCpanel.setSize(new Dimension(304, 152));
            nykeiCpanel.setTitleLetterMessage("gohikksu.title.nykeiinfo");
            nykeiCpanel.add(getNykeiInfoPanel(), null);
        }
        return nykeiCpanel;
    }

    /**
     * This method initializes updateButton
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getUpdateButton() {
        // Located at the same point as the find button but placed on the result tab.
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(784, 513));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    updateAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * Update flow: validate the list, collect the requests, confirm through the modal dialog,
     * send, then return to the condition tab. Any early return leaves the result tab open with the
     * user's edits intact.
     */
    protected void updateAction() {
        GohiKksuHanteCountDialog hanteCountDialog;
        getMessageViewer().clear();
        // Messages are cleared first, so only this verification's errors are shown.
        if (!getGohiKksuListPanel().verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        List<UpdateGohiKksuSignInfoRequest> updatereq = getGohiKksuListPanel().getUpdateRequest();
        // When the list yields no changes, an information dialog is shown and nothing is sent to
        // the service.
        if (CollectionUtil.isEmpty(updatereq)) {
            JOptionPane.showMessageDialog(this, MessageManager.getMessage("gohikksu.dialog.msg"),
                    MessageManager.getMessage("dialog.title.inputWarn"), JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        // 更新確認ダイアログ表示
        hanteCountDialog = new GohiKksuHanteCountDialog(updatereq,
                getNykeiInfoPanel().getNendoYearSpinner().getYear(), SwingUtil.getParentFrame(this));
        hanteCountDialog.setLocationRelativeTo(this);
        hanteCountDialog.toFront();
        // Modality is set before setVisible, so setVisible(true) blocks until the dialog closes
        // and the cancel check below sees the user's choice.
        hanteCountDialog.setModal(true);
        hanteCountDialog.setVisible(true);

        // On cancel, nothing is sent and the result tab stays as it is.
        if (hanteCountDialog.isCancelFlg()) {
            return;
        }

        // The requests are read again from the list panel after the dialog closes, and this second
        // list is what gets sent.
        List<UpdateGohiKksuSignInfoRequest> updateRequest = getGohiKksuListPanel().getUpdateRequest();
        try {
            getGohiKksuAppService().updateSgnjy(updateRequest);
        } catch (StaleObjectStateException e) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }
        // Only after a successful update is the result tab disabled and the condition tab brought
        // back, so a new search is needed before any further update.
        JOptionPane.showMessageDialog(getGohiKksuPanel(),
                MessageManager.getMessage("update.daialog.result.message"));

        // タブの切り替え
        getBodyTabbedPane().setEnabledComponent(getConditionPanel(), true);
        getBodyTabbedPane().setEnabledComponent(getGohiKksuPanel(), false);
        getBodyTabbedPane().setSelectedComponent(getConditionPanel());
    }

    /**
     * 受験番号等を表すJyukennoPanelを取得する
     * @return JyukennoVariousPanel
     */
    protected JyukennoVariousPanel getJukennoVariousPanel() {
        if (jukennoVariousPanel == null) {
            jukennoVariousPanel = new JyukennoVariousPanel();
            jukennoVariousPanel.setLocation(new Point(97, 15));
            jukennoVariousPanel.setSize(new Dimension(354, 21));
        }
        return jukennoVariousPanel;
    }

    /**
     * The required check on the nygak level is switched on here, so verify reports a missing
     * selection there.
     */
    protected NykeiInfoPanel getNykeiInfoPanel() {
        if (nykeiInfoPanel == null) {
            nykeiInfoPanel = new NykeiInfoPanel();
            nykeiInfoPanel.setLocation(new Point(6, 15));
            nykeiInfoPanel.setCheckRequiredNygakLebel(true);
        }
        return nykeiInfoPanel;
    }

    /**
     * The two item labels are created inline here rather than through getters, so this getter is
     * their only construction point.
     */
    protected CPanel getHanteiCpanel() {
        if (hanteiCpanel == null) {
            tokutenCitemLabel = new CItemLabel();
            tokutenCitemLabel.setLocation(new Point(6, 42));
            tokutenCitemLabel.setMessage("gohikksu.ilabel.hantejyken");
            hanteCitemLabel = new CItemLabel();
            hanteCitemLabel.setLocation(new Point(6, 15));
            hanteCitemLabel.setMessage("gohikksu.ilabel.hantekekka");
            hanteiCpanel = new CPanel();
            hanteiCpanel.setLocation(new Point(9, 251));
            hanteiCpanel.setSize(new Dimension(459, 98));
            hanteiCpanel.setTitleLetterMessage("gohikksu.title.hanteinfo");
            hanteiCpanel.add(getHanteicdPanel(), null);
            hanteiCpanel.add(hanteCitemLabel, null);
            hanteiCpanel.add(tokutenCitemLabel, null);
            // Building the group panel also runs changeHanteiEnabled, so the spinners' enabled
            // state is set once this frame exists.
            hanteiCpanel.add(getExclusiveButtonGroupPanel(), null);
        }
        return hanteiCpanel;
    }

    /**
     * Shows the short-name display with an empty first item; the selection is mapped into the
     * request under "hanteicd".
     */
    protected CodeComboBox getHanteicdPanel() {
        if (hanteicdCombo == null) {
            hanteicdCombo = new CodeComboBox();
            hanteicdCombo.setCodeCategory(KubunNyusi.CODE_GOHIHANTEI);
            hanteicdCombo.setDisplayType(CodeDisplayType.CODNAM_R);
            hanteicdCombo.setDisplayFirstEmptyItem(true);
            hanteicdCombo.setSize(new Dimension(201, 21));
            hanteicdCombo.setLocation(new Point(93, 15));
            hanteicdCombo.setMappingPropertyName("hanteicd");

            // Re-applies the same code category, this time with a filter that drops each code
            // whose getCdkan02 matches KubunNyusi.NYUJYOKYO_KETUSIKKAKU.
            hanteicdCombo.setCodeCategory(KubunNyusi.CODE_GOHIHANTEI, new Filter<Code>() {
                public boolean accept(Code obj) {
                    //入学状況が欠席失格の判定は表示しない
                    if (KubunNyusi.NYUJYOKYO_KETUSIKKAKU.valueEquals(obj.getCdkan02()))
                    {
                        return false;
                    }
                    return true;
                }
            });
        }
        return hanteicdCombo;
    }

    protected CPanel getSikenknCpanel() {
        if (sikenknCpanel == null) {
            sikenknCpanel = new CPanel();
            sikenknCpanel.setLocation(new Point(9, 163));
            sikenknCpanel.setSize(new Dimension(304, 42));
            sikenknCpanel.setTitleLetterMessage("gohikksu.title.sikenknInfo");
            sikenknCpanel.add(getSikenknPanel(), null);
        }
        return sikenknCpanel;
    }

    /**
     * Shared with comps and mapped into the request; setBaseInfo reads its selected kubun name.
     */
    protected SikenknPanel getSikenknPanel() {
        if (sikenknPanel == null) {
            sikenknPanel = new SikenknPanel();
            sikenknPanel.setLocation(new Point(6, 15));

        }
        return sikenknPanel;
    }

    /**
     * Lays out a caption, then the header label at x 93, the spinner at x 112 and the footer label
     * at x 154, so the spinner sits between the two labels.
     */
    protected CPanel getSibouCpanel() {
        if (sibouCpanel == null) {
            sibgakCitemLabel = new CItemLabel();
            sibgakCitemLabel.setLocation(new Point(6, 15));
            sibgakCitemLabel.setMessage("gohikksu.label.sibjyuni");
            sibouCpanel = new CPanel();
            sibouCpanel.setLocation(new Point(9, 207));
            sibouCpanel.setSize(new Dimension(304, 42));
            sibouCpanel.setTitleLetterMessage("gohikksu.title.sibouinfo");
            sibouCpanel.setVisible(true);
            sibouCpanel.add(sibgakCitemLabel, null);
            sibouCpanel.add(getSibouLabelHeader(), null);
            sibouCpanel.add(getSibouLabelFutter(), null);
            sibouCpanel.add(getSibouNoSpinner(), null);
        }
        return sibouCpanel;
    }

    /**
     * Score range; its location is relative to the radio group panel, on the same row (y 0) as the
     * score radio button.
     */
    protected HanteSpinnerFromToPanel getHanteSpinnerFromToPanel() {
        if (hanteSpinnerFromToPanel == null) {
            hanteSpinnerFromToPanel = new HanteSpinnerFromToPanel();
            hanteSpinnerFromToPanel.setLocation(new Point(100, 0));
        }
        return hanteSpinnerFromToPanel;
    }

    /**
     * Rank range, placed on the row at y 27 beside the rank radio button.
     */
    protected JuniSpinnerFromToPanel getJuniSpinnerFromToPanel() {
        if (juniSpinnerFromToPanel == null) {
            juniSpinnerFromToPanel = new JuniSpinnerFromToPanel();
            juniSpinnerFromToPanel.setLocation(new Point(100, 27));
        }
        return juniSpinnerFromToPanel;
    }

    /**
     * Pairs each radio button with its range panel by row; changeHanteiEnabled runs as soon as
     * both pairs are added, so the initial state (score selected) matches the spinners.
     */
    protected ExclusiveButtonGroupPanel getExclusiveButtonGroupPanel() {
        if (exclusiveButtonGroupPanel == null) {
            exclusiveButtonGroupPanel = new ExclusiveButtonGroupPanel();
            exclusiveButtonGroupPanel.setLocation(new Point(93, 42));
            exclusiveButtonGroupPanel.setSize(new Dimension(351, 48));
            exclusiveButtonGroupPanel.add(getTokutenRadioButton(), null);
            exclusiveButtonGroupPanel.add(getHanteSpinnerFromToPanel(), null);
            exclusiveButtonGroupPanel.add(getJuniRadioButton(), null);
            exclusiveButtonGroupPanel.add(getJuniSpinnerFromToPanel(), null);
            changeHanteiEnabled();
        }
        return exclusiveButtonGroupPanel;
    }

    /**
     * Selected by default, so the score range starts enabled and the rank range starts disabled;
     * clicking it re-runs changeHanteiEnabled.
     */
    protected CRadioButton getTokutenRadioButton() {
        if (tokutenRadioButton == null) {
            tokutenRadioButton = new CRadioButton();
            tokutenRadioButton.setSize(new Dimension(64, 21));
            tokutenRadioButton.setLocation(new Point(0, 0));
            tokutenRadioButton.setSelected(true);
            tokutenRadioButton.setMessage("gohikksu.label.hantego");
            tokutenRadioButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    changeHanteiEnabled();
                }
            });
        }
        return tokutenRadioButton;
    }

    /**
     * Not selected initially; clicking it makes changeHanteiEnabled take its else branch, enabling
     * rank and disabling score.
     */
    protected CRadioButton getJuniRadioButton() {
        if (juniRadioButton == null) {
            juniRadioButton = new CRadioButton();
            juniRadioButton.setSize(new Dimension(56, 21));
            juniRadioButton.setLocation(new Point(0, 27));
            juniRadioButton.setMessage("gohikksu.label.hantegoj");
            juniRadioButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    changeHanteiEnabled();
                }
            });
        }
        return juniRadioButton;
    }

    protected CLabel getSibouLabelHeader() {
        if (sibouLabelHeader == null) {
            sibouLabelHeader = new CLabel();
            sibouLabelHeader.setSize(new Dimension(15, 21));
            sibouLabelHeader.setLocation(new Point(93, 15));
            sibouLabelHeader.setMessage("gohikksu.label.head");
        }
        return sibouLabelHeader;
    }

    /**
     * This method initializes sibouLabelFutter
     *
     * @return CLabel
     */
    protected CLabel getSibouLabelFutter() {
        if (sibouLabelFutter == null) {
            sibouLabelFutter = new CLabel();
            sibouLabelFutter.setSize(new Dimension(65, 21));
            sibouLabelFutter.setLocation(new Point(154, 15));
            sibouLabelFutter.setMessage("gohikksu.label.foot");
        }
        return sibouLabelFutter;
    }

    /**
     * 選択中のラジオボタンに応じて、得点・順位のspinnerの有効・無効を切り替える
     *
     * @return void
     */
    protected void changeHanteiEnabled() {
        // The inactive range is also reset through setClear, so only the active side carries
        // values into verify and mappingToRequest, which read both panels.
        if (getTokutenRadioButton().isSelected()) {
            getHanteSpinnerFromToPanel().setEnableSpinner();
            getJuniSpinnerFromToPanel().setUnableSpinner();
            getJuniSpinnerFromToPanel().setClear();

        } else {
            getJuniSpinnerFromToPanel().setEnableSpinner();
            getHanteSpinnerFromToPanel().setUnableSpinner();
            getHanteSpinnerFromToPanel().setClear();
        }
    }

    /**
     * This method initializes sibouNoSpinner
     *
     * @return NumberIntegerSpinner
     */
    protected NumberIntegerSpinner getSibouNoSpinner() {
        // Built from the constants above, giving a range of 1 to 10 with step 1 and a starting
        // value of 1.
        if (sibouNoSpinner == null) {
            sibouNoSpinner = new NumberIntegerSpinner(SIBGAK_INIT, SIBGAK_MIN, SIBGAK_MAX, SIBGAK_STEP);
            sibouNoSpinner.setSize(new Dimension(40, 21));
            sibouNoSpinner.setLocation(new Point(112, 15));
            // Mapped into the request as "sibjyuni" by mappingToRequest.
            sibouNoSpinner.setMappingPropertyName("sibjyuni");
        }
        return sibouNoSpinner;
    }

    /**
     * This method initializes gohiKksuBaseInfoPanel
     *
     * @return com.belnonex.campus.system.nyusi.gohi.kksu.ui.swing.GohiKksuBaseInfoPanel
     */
    protected GohiKksuBaseInfoPanel getGohiKksuBaseInfoPanel() {
        // Sized to the full width of the result tab's framing panel; its labels are written only
        // by setBaseInfo.
        if (gohiKksuBaseInfoPanel == null) {
            gohiKksuBaseInfoPanel = new GohiKksuBaseInfoPanel();
            gohiKksuBaseInfoPanel.setLocation(new Point(6, 15));
            gohiKksuBaseInfoPanel.setSize(new Dimension(900, 48));
        }
        return gohiKksuBaseInfoPanel;
    }

    /**
     * This method initializes gohiKihonCPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getGohiKihonCPanel() {
        if (gohiKihonCPanel == null) {
            gohiKihonCPanel = new CPanel();
            gohiKihonCPanel.setSize(new Dimension(924, 72));
            gohiKihonCPanel.setLocation(new Point(9, 9));
            gohiKihonCPanel.setTitleLetterMessage("gohikksu.title.kihon");
            gohiKihonCPanel.add(getGohiKksuBaseInfoPanel(), null);
        }
        return gohiKihonCPanel;
    }

    /**
     * Only its location is set here; its own size and table are configured inside
     * GohiKksuListPanel.
     */
    protected GohiKksuListPanel getGohiKksuListPanel() {
        if (gohiKksuListPanel == null) {
            gohiKksuListPanel = new GohiKksuListPanel();
            gohiKksuListPanel.setLocation(new Point(9, 88));
        }
        return gohiKksuListPanel;
    }

    /**
     * Looked up in the registry on each call instead of being cached, so each search or update
     * gets whatever instance the registry returns at that moment.
     */
    protected GohiKksuAppService getGohiKksuAppService() {
        return (GohiKksuAppService) ApplicationServiceRegistry.getServiceObject(GohiKksuAppService.class);
    }

    /**
     * 入試決定アプリケーションサービスを取得する
     *
     * @return NykeiInfoAppService
     */
    protected NykeiInfoAppService getNykeiInfoAppService() {
        return (NykeiInfoAppService) ApplicationServiceRegistry.getServiceObject(NykeiInfoAppService.class);
    }

    /**
     * This method initializes extendFindPanel
     *
     * @return com.belnonex.campus.system.common.ui.swing.ExtendFindPanel
     */
    protected ExtendFindPanel getExtendFindPanel() {
        // Built for the table KubunCommon.TABLE_NSGNJY; it is placed on the condition tab and
        // included in mappingToRequest, so its criteria go into the find request.
        if (extendFindPanel == null) {
            extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_NSGNJY);
            extendFindPanel.setLocation(new Point(319, 9));
            extendFindPanel.setSize(new Dimension(304, 240));
            extendFindPanel.setTitleLetterMessage("gohikksu.title.extend");
        }
        return extendFindPanel;
    }

}
