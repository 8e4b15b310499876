/*
 * Builds the search screen for shared codes of two kinds, chosen by two radio buttons, and runs a
 * search. The condition tab's inputs are verified, mapped onto a CmstKnguCodeRequest, given a
 * count by the result limiter and sent to CmstKnguAppService, and the reply fills the result list
 * in the bottom half. Most getters build their component on first call and keep it in a field, so
 * callers may use them in any order. The update panel and the result list hold references to each
 * other and to this panel. Whenever the code-kind selection changes, changeStateComponents
 * re-labels the code number and name inputs.
 */
package com.belnonex.campus.system.kyotu.cmst.kngu.ui.swing;

import com.belnonex.campus.domain.common.FindResultLimitterForKyotu;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.unyu.SystemInstallUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CodeVariousPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.kyotu.cmst.kngu.app.CmstKnguAppService;
import com.belnonex.campus.system.kyotu.cmst.kngu.bean.CmstKnguCodeRequest;
import com.belnonex.campus.system.kyotu.cmst.kngu.bean.CmstKnguCodeResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.JSplitPane;
import javax.swing.SwingConstants;

import org.apache.commons.beanutils.BeanComparator;

/**
 * 共通コードの検索パネルクラス。
 *
 */
public class CmstKnguPanel extends CPanel implements StateVerifiable, RequestMapper {

    private static final long serialVersionUID = 442735696034501594L;

    /** メインのスプリットパネル。 */
    private JSplitPane mainSplitPane = null;

    /**
     * Top half of the split pane: the first tab holds the search conditions and the second the
     * update panel, which stays disabled after construction, after clear and after any search that
     * does not return exactly one row.
     */
    private CTabbedPane mainTabbedPane;

    /** 検索条件の入力パネル。 */
    private CPanel conditionPanel = null;

    /** 利用権限パネル。 */
    private CPanel riyouKengenPanel = null;

    /** システム区分のラベル。 */
    private CItemLabel systemknItemLabel = null;

    /** 検索条件のシステム区分コンボボックス。 */
    private KubunComboBox systemknComboBox;

    /** 検索結果コード区分のラベル。 */
    private CItemLabel codeKnItemlabel = null;

    /**
     * Holds the two code-kind buttons; its selection is mapped to the request property codeKn, and
     * the syokuinbusyo button is its default.
     */
    private ExclusiveButtonGroupPanel codeKnButtonGroupPanel;

    private KubunRadioButton syokuinbusyoRadioButton;

    private KubunRadioButton yakuwariRadioButton;

    /** コード番号のラベル。 */
    private CItemLabel codeNoItemLabel = null;

    /** 対象コード区分によるコード入力パネル。 */
    private CodeVariousPanel codeNoVariousPanel = null;

    /** コード名のテキストボックス。 */
    private MultiSearchFieldPanel codnamSearchFieldPanel = null;

    /** 「入力クリア」ボタン。 */
    private CButton clearButton = null;

    /** 「検索」ボタン。 */
    private CButton findButton = null;

    /**
     * Built together with resultListPanel; getUpdatePanel explains how their mutual references are
     * set without endless recursion.
     */
    private CmstKnguUpdatePanel updatePanel;

    /**
     * Bottom half of the split pane; it holds the current result list and the limiter that
     * findCodeResponseList applies to each request.
     */
    private CmstKnguResultListPanel resultListPanel;

    /**
     * デフォルト・コンストラクタ。 パネルの初期化を行います。
     */
    public CmstKnguPanel() {

        initialize();

    }

    /**
     * パネルを初期化する。
     */
    protected void initialize() {

        Dimension size = new Dimension(952, 573);
        setSize(size);
        add(getMainSplitPane());

        getResultListPanel().setBeforeSelectedRow(1);
        // The limiter is read back in findCodeResponseList, where it sets a count on each outgoing
        // request.
        getResultListPanel().setFindResultLimitter(new FindResultLimitterForKyotu());

        // codeNoItemLabel is created without a message, so this call gives it and the name field
        // their first labels for the default syokuinbusyo selection.
        changeStateComponents();
    }

    /**
     * メインのスプリットパネルを取得します。
     *
     * @return メインのスプリットパネル
     */
    protected JSplitPane getMainSplitPane() {

        if (mainSplitPane == null) {

            mainSplitPane = new JSplitPane();

            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setSize(new Dimension(950, 573));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // Fixed layout: with a height of 573, a 5-pixel divider at 414 gives the tabs 414
            // pixels and the result list 573 - 414 - 5 = 154; setEnabled(false) stops the user
            // from dragging it.
            mainSplitPane.setDividerLocation(414);
            mainSplitPane.setDividerSize(5);
            mainSplitPane.setEnabled(false);

            mainSplitPane.setTopComponent(getMainTabbedPane());
            mainSplitPane.setBottomComponent(getResultListPanel());
        }

        return mainSplitPane;
    }

    protected CTabbedPane getMainTabbedPane() {

        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();

            mainTabbedPane.addTab("cmstkngu.title.maintab", getConditionPanel());
            mainTabbedPane.addTab("cmstkngu.title.resulttab", getUpdatePanel());

            // The field is already assigned, so the getMainTabbedPane() calls inside these methods
            // return this instance and do not recurse; the condition tab starts selected and the
            // update tab disabled.
            selectedConditionPanel();
            enabledUpdatePanel(false);
        }

        return mainTabbedPane;
    }

    /**
     * Enables and shows the condition tab; used at start-up and by clear.
     */
    protected void selectedConditionPanel() {
        getMainTabbedPane().setEnabledComponent(getConditionPanel(), true);
        getMainTabbedPane().setSelectedComponent(getConditionPanel());
    }

    /**
     * Counterpart for the update tab: it is enabled first so that it is usable once selected.
     */
    protected void selectedUpdatePanel() {
        getMainTabbedPane().setEnabledComponent(getUpdatePanel(), true);
        getMainTabbedPane().setSelectedComponent(getUpdatePanel());
    }

    /**
     * Only toggles whether the update tab can be used; the selected tab is left unchanged.
     */
    protected void enabledUpdatePanel(boolean enabled) {
        getMainTabbedPane().setEnabledComponent(getUpdatePanel(), enabled);
    }

    /**
     * 検索条件の入力パネルを取得します。
     *
     * @return 検索条件の入力パネル
     */
    protected CPanel getConditionPanel() {

        if (conditionPanel == null) {

            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);

            // Everything inside conditionPanel, including these fields, is what verify checks and
            // mappingToRequest reads.
            conditionPanel.add(getRiyouKengenPanel());

            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
        }

        return conditionPanel;
    }

    /**
     * 利用権限パネルを取得します。
     *
     * @return 利用権限パネル.
     */
    protected CPanel getRiyouKengenPanel() {

        if (riyouKengenPanel == null) {
            riyouKengenPanel = new CPanel();

            riyouKengenPanel.setLocation(new Point(9, 6));
            riyouKengenPanel.setSize(new Dimension(924, 126));
            riyouKengenPanel.setTitleLetterMessage("cmstkngu.title.riyouKengen");

            riyouKengenPanel.add(getSystemknItemLabel());
            riyouKengenPanel.add(getSystemknComboBox());

            riyouKengenPanel.add(getCodeKnItemlabel());
            riyouKengenPanel.add(getCodeKnButtonGroupPanel());

            riyouKengenPanel.add(getCodeNoItemLabel());
            riyouKengenPanel.add(getCodeNoVariousPanel());

            riyouKengenPanel.add(getCodnamSearchFieldPanel());
        }

        return riyouKengenPanel;
    }

    /**
     * システム区分ラベルを取得します。
     *
     * @return システム区分ラベル
     */
    protected CItemLabel getSystemknItemLabel() {

        if (systemknItemLabel == null) {

            systemknItemLabel = new CItemLabel();

            systemknItemLabel.setLocation(new Point(6, 15));
            systemknItemLabel.setSize(new Dimension(111, 21));
            systemknItemLabel.setMessage("cmstkngu.ilabel.systemkn");
        }

        return systemknItemLabel;
    }

    /**
     * システム区分コンボボックスを取得します。
     *
     * @return システム区分コンボボックス
     */
    protected KubunComboBox getSystemknComboBox() {

        if (systemknComboBox == null) {

            systemknComboBox = new KubunComboBox();

            systemknComboBox.setLocation(new Point(123, 15));
            systemknComboBox.setSize(new Dimension(231, 21));
            systemknComboBox.setMappingPropertyName("systemkn");
            // The component is named after its label's text; calling getSystemknItemLabel here
            // builds that label if needed.
            systemknComboBox.setName(getSystemknItemLabel().getText());
            // The empty first entry lets the user leave the system unset, and mappingToRequest
            // then sends every installed system instead.
            systemknComboBox.setDisplayFirstEmptyItem(true);

            // Only systems for which SystemInstallUtil.existSystem returns true are offered, in
            // the order produced by getSortedSystemknList.
            systemknComboBox.setKubunList(getSortedSystemknList(), new Filter<Kubun>() {

                @Override
                public boolean accept(Kubun kubun) {
                    return SystemInstallUtil.existSystem(kubun);
                }
            });

        }

        return systemknComboBox;
    }

    protected List<Kubun> getSortedSystemknList() {

        // Copying into a new ArrayList means the sort reorders only this list; sorting the
        // Arrays.asList view directly would reorder the array it wraps.
        List<Kubun> sortedSystemknList = new ArrayList<Kubun>(Arrays.asList(KubunCommonCategory.SYSTEM.getKubuns()));
        // BeanComparator orders by each Kubun's value property; the values are strings, so they
        // compare as text, e.g. "9" and "10" come out as "10", "9".
        Collections.sort(sortedSystemknList, new BeanComparator("value"));

        return sortedSystemknList;
    }

    /**
     * 検索結果コード区分のラベルを取得します。
     *
     * @return 検索結果コード区分のラベル
     */
    protected CItemLabel getCodeKnItemlabel() {

        if (codeKnItemlabel == null) {

            codeKnItemlabel = new CItemLabel();

            codeKnItemlabel.setLocation(new Point(6, 42));
            codeKnItemlabel.setSize(new Dimension(111, 21));
            codeKnItemlabel.setMessage("cmstkngu.ilabel.codeKn");
        }

        return codeKnItemlabel;
    }

    protected ExclusiveButtonGroupPanel getCodeKnButtonGroupPanel() {

        if (codeKnButtonGroupPanel == null) {

            codeKnButtonGroupPanel = new ExclusiveButtonGroupPanel();
            codeKnButtonGroupPanel.setLocation(new Point(123, 42));
            codeKnButtonGroupPanel.setSize(new Dimension(171, 21));
            codeKnButtonGroupPanel.setMappingPropertyName("codeKn");
            // Named after its label's text, the same way as the system combo box.
            codeKnButtonGroupPanel.setName(getCodeKnItemlabel().getText());

            codeKnButtonGroupPanel.add(getSyokuinbusyoRadioButton());
            codeKnButtonGroupPanel.add(getYakuwariRadioButton());

            codeKnButtonGroupPanel.setDefaultSelectedButton(getSyokuinbusyoRadioButton());
        }

        return codeKnButtonGroupPanel;
    }

    protected KubunRadioButton getSyokuinbusyoRadioButton() {

        if (syokuinbusyoRadioButton == null) {
            syokuinbusyoRadioButton = new KubunRadioButton();

            syokuinbusyoRadioButton.setLocation(new Point(0, 0));
            syokuinbusyoRadioButton.setSize(new Dimension(81, 21));
            syokuinbusyoRadioButton.setKubun(KubunCommon.CODE_SYOKUINBUSYO);
            syokuinbusyoRadioButton.setMessage("cmstkngu.button.syokuinbusyo");

            syokuinbusyoRadioButton.setSelected(true);

            syokuinbusyoRadioButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Re-labels the code number and name fields for the kind just chosen.
                    changeStateComponents();
                }
            });
        }

        return syokuinbusyoRadioButton;
    }

    protected KubunRadioButton getYakuwariRadioButton() {

        if (yakuwariRadioButton == null) {
            yakuwariRadioButton = new KubunRadioButton();

            yakuwariRadioButton.setLocation(new Point(81, 0));
            yakuwariRadioButton.setSize(new Dimension(81, 21));
            yakuwariRadioButton.setKubun(KubunCommon.CODE_YAKUWARI);
            yakuwariRadioButton.setMessage("cmstkngu.button.yakuwari");

            yakuwariRadioButton.setSelected(false);

            yakuwariRadioButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    changeStateComponents();
                }
            });
        }

        return yakuwariRadioButton;
    }

    protected void changeStateComponents() {

        // The two checks are independent; if neither button is selected, nothing here changes the
        // labels or the code kind.
        if (getSyokuinbusyoRadioButton().isSelected()) {
            getCodeNoItemLabel().setMessage("cmstkngu.ilabel.syokuinbusyo.codeNo");
            getCodnamSearchFieldPanel().setLabelText("cmstkngu.ilabel.syokuinbusyo.codnam");
            // Makes the code input accept the same kind that getSelectedCodeKn will later report.
            getCodeNoVariousPanel().setCodeKn(KubunCommon.CODE_SYOKUINBUSYO);
        }

        if (getYakuwariRadioButton().isSelected()) {
            getCodeNoItemLabel().setMessage("cmstkngu.ilabel.yakuwari.codeNo");
            getCodnamSearchFieldPanel().setLabelText("cmstkngu.ilabel.yakuwari.codnam");
            getCodeNoVariousPanel().setCodeKn(KubunCommon.CODE_YAKUWARI);
        }

        // Must come after the setMessage calls above, because the input field takes its name from
        // the label's current text, e.g. after switching to yakuwari it carries the yakuwari
        // code-number text.
        getCodeNoVariousPanel().setInputTextFieldName(getCodeNoItemLabel().getText());
    }

    /**
     * コード番号のラベルを取得します。
     *
     * @return コード番号のラベル
     */
    protected CItemLabel getCodeNoItemLabel() {

        if (codeNoItemLabel == null) {

            codeNoItemLabel = new CItemLabel();

            codeNoItemLabel.setLocation(new Point(6, 69));
            codeNoItemLabel.setSize(new Dimension(111, 21));
        }

        return codeNoItemLabel;
    }

    /**
     * 対象コード区分によるコード入力パネルを取得します。
     *
     * @return 対象コード区分によるコード入力パネル
     */
    protected CodeVariousPanel getCodeNoVariousPanel() {

        if (codeNoVariousPanel == null) {

            // Starts on syokuinbusyo to match the default radio selection; changeStateComponents
            // switches it later.
            codeNoVariousPanel = new CodeVariousPanel(KubunCommon.CODE_SYOKUINBUSYO);
            codeNoVariousPanel.setLocation(new Point(123, 69));
            // Only the typed code is used here; the panel's own search button is hidden.
            codeNoVariousPanel.setSearchButtonVisible(false);
        }

        return codeNoVariousPanel;
    }

    /**
     * コード名のテキストボックスを取得します。
     *
     * @return コード名のテキストフィールド
     */
    protected MultiSearchFieldPanel getCodnamSearchFieldPanel() {

        if (codnamSearchFieldPanel == null) {
            codnamSearchFieldPanel = new MultiSearchFieldPanel();
            codnamSearchFieldPanel.setLocation(new Point(3, 93));

            codnamSearchFieldPanel.setCustomizeSize(30);
            // The entered name is mapped to the request property codnam.
            codnamSearchFieldPanel.setMappingToPropertyName("codnam");
        }

        return codnamSearchFieldPanel;
    }

    /**
     * 入力の情報をリセットするボタンです。
     *
     * @return 「入力クリア」ボタン
     */
    protected CButton getClearButton() {

        clearButton = new CButton();

        clearButton.setLocation(new Point(699, 354));
        clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
        clearButton.setHorizontalAlignment(SwingConstants.CENTER);
        clearButton.setHorizontalTextPosition(SwingConstants.LEADING);

        clearButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // Resets the whole screen, not only the inputs; see clear().
                clear();
            }
        });

        return clearButton;
    }

    @Override
    public void clear() {

        // super.clear resets the components, while the message viewer is cleared separately on the
        // next line.
        super.clear();

        getMessageViewer().clear();

        // Re-derives the labels and code kind from whichever button is selected after the reset.
        changeStateComponents();

        // Returns the user to the condition tab and locks the update tab, as after construction.
        selectedConditionPanel();
        enabledUpdatePanel(false);
    }

    /**
     * 操作対象を照会するボタンです。
     *
     * @return 「検索」ボタン
     */
    protected CButton getFindButton() {

        if (findButton == null) {

            findButton = new CButton();

            findButton.setLocation(new Point(783, 354));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);

            findButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    findAction();
                }
            });
        }
        return findButton;
    }

    protected void findAction() {

        // Old messages go first so that verify reports only the problems of this attempt.
        getMessageViewer().clear();
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            // On failure nothing else runs, so the update panel and the result list keep their
            // previous contents.
            return;
        }

        // Cleared before the new search so it no longer shows data from the previous result.
        getUpdatePanel().clear();

        // The code kind is handed over before the columns are set and the list is filled, so the
        // table is laid out for the kind being searched.
        getResultListPanel().setFindCodeKn(getSelectedCodeKn());
        getResultListPanel().setResultListTableColumns();

        getResultListPanel().setCodeList(findCodeResponseList());

        // An empty result only shows a dialog; execution continues to the size check below.
        if (ListUtil.isEmpty(getResultListPanel().getCodeList())) {
            SwingUtil.showNoSearchResultDialog(this);
        }

        // A single hit is selected at once, while zero or several hits leave the update tab
        // disabled.
        if (getResultListPanel().getCodeList().size() == 1) {
            getResultListPanel().selectCodeAt(0);
        } else {
            enabledUpdatePanel(false);
        }
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Only components inside the condition panel are checked, not the update panel or the
        // result list.
        return SwingUtil.verifyStates(messageViewer, new Component[] { getConditionPanel() });
    }

    protected Kubun getSelectedCodeKn() {

        // Yakuwari is returned only when its button is selected; in every other state, including
        // neither selected, the result is syokuinbusyo.
        if (getYakuwariRadioButton().isSelected()) {
            return KubunCommon.CODE_YAKUWARI;
        }

        return KubunCommon.CODE_SYOKUINBUSYO;
    }

    protected List<CmstKnguCodeResponse> findCodeResponseList() {

        CmstKnguCodeRequest request = mappingToRequest(new CmstKnguCodeRequest());

        // The request is filled from the conditions first, then the limiter adds its count before
        // the service call.
        getResultListPanel().getFindResultLimitter().setCount(request);

        return getCmstKnguAppService().findCodeResponseList(request);
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Copies every mapped component in the condition panel onto the request, such as systemkn,
        // codeKn and codnam.
        SwingUtil.mappingComponentsToRequest(request, new Component[] { getConditionPanel() });

        // システム区分が未選択の場合は、導入済みの全システム区分を条件とする
        if (!getSystemknComboBox().isSelected()) {

            List<String> systemknList = new ArrayList<String>();
            // Walks getKubuns in its own order, not the sorted order shown in the combo box.
            for (Kubun kubun : KubunCommonCategory.SYSTEM.getKubuns()) {
                if (SystemInstallUtil.existSystem(kubun)) {
                    systemknList.add(kubun.getValue());
                }
            }

            // Example: if the installed systems have the values "01" and "03", systemkns becomes
            // {"01", "03"}, and if none is installed it is an empty array; when a system is
            // selected, systemkns is not set here.
            PropertyUtil.setProperty(request, "systemkns", systemknList.toArray(new String[0]));
        }

        return request;
    }

    protected CmstKnguUpdatePanel getUpdatePanel() {
        if (updatePanel == null) {
            updatePanel = new CmstKnguUpdatePanel();
            // The field is assigned before getResultListPanel runs; that getter calls
            // getUpdatePanel again, which now returns this instance instead of building another,
            // so the recursion ends.
            updatePanel.setParentPanel(this);
            updatePanel.setResultListPanel(getResultListPanel());
        }
        return updatePanel;
    }

    protected CmstKnguResultListPanel getResultListPanel() {
        if (resultListPanel == null) {
            resultListPanel = new CmstKnguResultListPanel();
            resultListPanel.setParentPanel(this);
            // Same pattern as getUpdatePanel: resultListPanel is already set when getUpdatePanel
            // calls back into this getter.
            resultListPanel.setUpdatePanel(getUpdatePanel());
        }
        return resultListPanel;
    }

    protected CmstKnguAppService getCmstKnguAppService() {
        // Looked up from the registry on every call and not kept in a field.
        return (CmstKnguAppService) ApplicationServiceRegistry.getServiceObject(CmstKnguAppService.class);
    }

}
