/*
 * Provides a fixed-size Swing dialog for choosing approvers (Kyosy) for one stage, whose number
 * and name are shown read-only at the top. Candidates reach the not-target table of a TargetPanel
 * in two ways: a name search through KyosyAppService, or the help button's HelpKyofDialog. The
 * user then moves candidates into the target table. Every panel change removes duplicate staff
 * numbers and enables the determine button only when targets exist. On determine, verify applies
 * the FORCE rule, then the chosen staff numbers and Kyosy list are stored for the getters and the
 * dialog disposes itself. Components are built lazily by their getters, and the constructor runs
 * initialize before setInitializeValue.
 */
package com.belnonex.campus.system.ysnsk.common.ui.swing;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.domain.kyosy.bean.FindKyosyListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.FieldUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.TargetPanel;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kyosy.common.help.kyof.ui.swing.HelpKyofDialog;
import com.belnonex.campus.system.kyosy.common.help.kyof.ui.swing.HelpKyofSearchButton;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.JSplitPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 支援システム：共通<br>
 * システム名：支援システム<br>
 * サブシステム名：共通<br>
 * 概要：承認者検索ダイアログボックス<br>
 */
public class SyoninsySearchDialog extends CDialog implements StateVerifiable {
    /** serialVersionUID */
    private static final long serialVersionUID = 1402473784084533772L;

    /** メッセージパネル */
    private MessagePanel messagePanel;

    /** ベース設定コンテンツペイン */
    private CPanel baseContentPane;

    /** ボディ設定用分割パネル */
    private JSplitPane bodySplitPane;

    /** メインパネル */
    private CPanel mainPanel;

    /** ある段階情報パネル */
    private CPanel phaseInfoPanel;

    /** ある段階見出しラベル */
    private CItemLabel phaseItemLabel;

    /** ある段階ラベル */
    private CLabel phaseLabel;

    /** ある段階名見出しラベル */
    private CItemLabel phasenamItemLabel;

    /** ある段階名ラベル */
    private CLabel phasenamLabel;

    /** 承認者情報パネル */
    private CPanel syoninsyInfoPanel;

    /** 氏名検索入力項目 */
    private MultiSearchFieldPanel shimeiFindTextField;

    /** 検索ボタン */
    private CButton searchButton;

    /** 教主検索ヘルプボタン */
    private SyoninsySearchHelpKyofSearchButton helpKyofSearchButton;

    /** 教諭ターゲットパネル */
    private TargetPanel<Kyosy> kyosyTargetPanel;

    /** クローズボタン */
    private CButton closeButton;

    /** クリアボタン */
    private CButton clearButton;

    /** 決定ボタン */
    private CButton determineButton;

    /** 選択教職員番号 */
    private String[] selectedStaffNos = new String[0];

    /** 選択承認者 */
    private List<Kyosy> selectedKyosyList = new ArrayList<Kyosy>();
    
    /** 承認者タイプ */
    private SYONINSY_TYPE syoninsyType;

    /**
     * Selection modes checked by verify: NORMAL accepts any number of targets, while FORCE rejects
     * more than one. initialize sets NORMAL, so FORCE applies only after setSyoninsyType is called
     * with it; the enum is package-private, so only code in this package can name its values.
     */
    enum SYONINSY_TYPE {
        NORMAL,
        FORCE
    }

    /**
     * コンストラクタ.
     * <PRE>
     * </PRE>
     * @param owner 親フレーム
     * @param phase ある段階
     * @param phasenam ある段階名
     * @param kyosyList 承認者
     */
    public SyoninsySearchDialog(final Frame owner, final String phase, final String phasenam, List<Kyosy> kyosyList) {
        // Builds the component tree and sets NORMAL first, then fills the stage labels and the
        // existing approvers into the target table.
        super(owner);
        initialize();
        setInitializeValue(phase, phasenam, kyosyList);
    }

    /**
     * 初期化.
     * <PRE>
     * </PRE>
     */
    protected void initialize() {
        // The 678x457 window holds the 674x427 split pane built in getBodySplitPane; resizing is
        // turned off so the absolute positions below stay valid.
        this.setSize(new Dimension(678, 457));
        this.setContentPane(getBaseContentPane());
        this.setResizable(false);
        this.setTitle(MessageManager.getMessage("syoninsysearchdialog.dtitle.syoninsysearch"));
        // Default mode, under which verify lets any number of selected approvers through.
        setSyoninsyType(SYONINSY_TYPE.NORMAL);
    }

    /**
     * 各コンポーネントに初期値を設定。
     * <PRE>
     * </PRE>
     * @param phase ある段階
     * @param phasenam ある段階名
     * @param kyosyList 承認者
     */
    protected void setInitializeValue(final String phase, final String phasenam, final List<Kyosy> kyosyList) {
        // 決定ボタンの活性
        getDetermineButton().setEnabled(false);
        // ある段階
        getPhaseLabel().setText(phase);
        // ある段階名
        getPhasenamLabel().setText(phasenam);
        // 承認者
        getKyosyTargetPanel().getTargetListTable().setDataList(kyosyList);
        // Refreshes the panel's state after its target table was given data directly. The
        // determine button disabled above is re-enabled only by kyosyTargetPanelStateChanged, so
        // passed-in approvers alone do not enable it.
        getKyosyTargetPanel().changeStateByCount();
    }

    /**
     * This method initializes baseContentPane.
     * <p>ベース設定コンテンツペイン<p>
     * @return the Base Content Pane
     */
    protected CPanel getBaseContentPane() {
        // Each component getter follows this create-once pattern, so repeated calls return the
        // same instance and its listeners are attached only once.
        if (baseContentPane == null) {
            baseContentPane = new CPanel();
            baseContentPane.add(getBodySplitPane(), null);
        }
        return baseContentPane;
    }

    /**
     * This method initializes bodySplitPane.
     * <p>ボディ設定用分割パネル<p>
     * @return the Body Split Pane
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(4);
            // With the divider fixed at 353 and disabled, the main panel keeps the upper area; its
            // buttons at y=318 with height 24 end at 342, above the message panel.
            bodySplitPane.setDividerLocation(353);
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new Dimension(674, 427));
            bodySplitPane.setTopComponent(getMainPanel());
            // getMessagePanel also registers the panel as this dialog's message viewer, so
            // getMessageViewer depends on this split pane having been built.
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * This method initializes mainPanel.
     * <p>メインパネル<p>
     * @return the Main Panel
     */
    protected CPanel getMainPanel() {
        // Stage panel, approver panel and the three buttons are added at the absolute positions
        // each getter assigns.
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getPhaseInfoPanel(), null);
            mainPanel.add(getSyoninsyInfoPanel(), null);
            mainPanel.add(getCloseButton(), null);
            mainPanel.add(getClearButton(), null);
            mainPanel.add(getDetermineButton(), null);
        }
        return mainPanel;
    }

    /**
     * This method initializes phaseInfoPanel.
     * <p>ある段階情報パネル<p>
     * @return the Phase Info Panel
     */
    protected CPanel getPhaseInfoPanel() {
        if (phaseInfoPanel == null) {
            phaseInfoPanel = new CPanel();
            phaseInfoPanel.setLocation(new Point(9, 6));
            phaseInfoPanel.setSize(new Dimension(656, 45));
            phaseInfoPanel.setTitleLetterMessage("syoninsysearchdialog.ptitle.phase");
            phaseInfoPanel.add(getPhaseItemLabel(), null);
            phaseInfoPanel.add(getPhaseLabel(), null);
            phaseInfoPanel.add(getPhasenamItemLabel(), null);
            phaseInfoPanel.add(getPhasenamLabel(), null);
        }
        return phaseInfoPanel;
    }

    /**
     * This method initializes phaseItemLabel.
     * <p>ある段階見出しラベル<p>
     * @return the Phase Item Label
     */
    protected CItemLabel getPhaseItemLabel() {
        if (phaseItemLabel == null) {
            phaseItemLabel = new CItemLabel();
            phaseItemLabel.setLocation(new Point(6, 15));
            phaseItemLabel.setMessage("syoninsysearchdialog.ilabel.phase");
        }
        return phaseItemLabel;
    }

    /**
     * This method initializes phaseLabel.
     * <p>ある段階ラベル<p>
     * @return the Phase Label
     */
    protected CLabel getPhaseLabel() {
        if (phaseLabel == null) {
            phaseLabel = new CLabel();
            phaseLabel.setLocation(new Point(93, 15));
            // Width comes from a shared half-width two-digit constant and height from the common
            // input-field height, so the stage number occupies a narrow fixed box.
            phaseLabel.setSize(new Dimension(HJConst.TEXT_HAN_NUMBER_WIDTH_2.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return phaseLabel;
    }

    /**
     * This method initializes phasenamItemLabel.
     * <p>ある段階名見出しラベル<p>
     * @return the Phasenam Item Label
     */
    protected CItemLabel getPhasenamItemLabel() {
        if (phasenamItemLabel == null) {
            phasenamItemLabel = new CItemLabel();
            phasenamItemLabel.setLocation(new Point(119, 15));
            phasenamItemLabel.setMessage("syoninsysearchdialog.ilabel.phasenum");
        }
        return phasenamItemLabel;
    }

    /**
     * This method initializes phasenamLabel.
     * <p>ある段階名ラベル<p>
     * @return the Phasenam Label
     */
    protected CLabel getPhasenamLabel() {
        if (phasenamLabel == null) {
            phasenamLabel = new CLabel();
            phasenamLabel.setLocation(new Point(206, 15));
            // Sized by the shared full-width ten-character constant, so longer stage names may not
            // fit in the box.
            phasenamLabel.setSize(new Dimension(HJConst.TEXT_ZEN_WIDTH_10.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return phasenamLabel;
    }

    /**
     * This method initializes syoninsyInfoPanel.
     * <p>承認者情報パネル<p>
     * @return the Syoninsy Info Panel
     */
    protected CPanel getSyoninsyInfoPanel() {
        if (syoninsyInfoPanel == null) {
            syoninsyInfoPanel = new CPanel();
            syoninsyInfoPanel.setLocation(new Point(9, 53));
            syoninsyInfoPanel.setSize(new Dimension(656, 247));
            syoninsyInfoPanel.setTitleLetterMessage("syoninsysearchdialog.ptitle.syoninsy");
            syoninsyInfoPanel.add(getShimeiFindTextField(), null);
            syoninsyInfoPanel.add(getSearchButton(), null);
            syoninsyInfoPanel.add(getHelpKyofButton(), null);
            syoninsyInfoPanel.add(getKyosyTargetPanel(), null);
        }
        return syoninsyInfoPanel;
    }

    /**
     * This method initializes shimeiFindTextField.
     * <p>氏名検索入力項目<p>
     * @return the Shimei Find Text Field
     */
    protected MultiSearchFieldPanel getShimeiFindTextField() {
        if (shimeiFindTextField == null) {
            shimeiFindTextField = new MultiSearchFieldPanel();
            shimeiFindTextField.setLocation(new Point(6, 15));
            shimeiFindTextField.setSize(new Dimension(425, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Reaches the composite field's internal components through FieldUtil by field name
            // and places them at x=0, 87 and 318 inside the 425-wide panel; these strings must
            // match the field names inside MultiSearchFieldPanel or the lookups and casts fail.
            CItemLabel searchItemLabel = (CItemLabel) FieldUtil.getFieldValue(shimeiFindTextField, "searchItemLabel");
            searchItemLabel.setLocation(new Point(0, 0));
            CTextField searchTextField = (CTextField) FieldUtil.getFieldValue(shimeiFindTextField, "searchTextField");
            searchTextField.setLocation(new Point(87, 0));
            CComboBox searchComboBox = (CComboBox) FieldUtil.getFieldValue(shimeiFindTextField, "searchComboBox");
            searchComboBox.setLocation(new Point(318, 0));

            shimeiFindTextField.setLabelText("syoninsysearchdialog.ilabel.shimei");
            shimeiFindTextField.getSearchTextField().setName("syoninsysearchdialog.ilabel.shimei");
            // searchTextFieldAction maps this panel into a FindKyosyListRequest through
            // SwingUtil.mappingComponentToRequest, so this property name ties the typed name to
            // that request.
            shimeiFindTextField.setMappingToPropertyName("shimei");
            shimeiFindTextField.setToolTipText("syoninsysearchdialog.tooltip.shimeiCKE");
            // An action event from the text field (Enter in a Swing text field) runs the same
            // search as the search button.
            shimeiFindTextField.getSearchTextField().addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    searchTextFieldAction();
                }
            });
        }
        return shimeiFindTextField;
    }

    /**
     * 氏名検索入力項目のアクション。
     * <PRE>
     * </PRE>
     */
    protected void searchTextFieldAction() {
        // Previous messages are cleared and the candidate table is emptied before querying, so a
        // search with no hits leaves no stale candidates; the target table is never touched here.
        getMessageViewer().clear();
        getKyosyTargetPanel().changeStateByCount();
        getKyosyTargetPanel().getNotTargetListTable().setDataList(new ArrayList<Kyosy>());
        // The text field is fetched only so the no-result error can be attached to it.
        CTextField searchTextField = (CTextField) FieldUtil.getFieldValue(getShimeiFindTextField(), "searchTextField");
        FindKyosyListRequest request = (FindKyosyListRequest) SwingUtil.mappingComponentToRequest(new FindKyosyListRequest(), getShimeiFindTextField());
        List<Kyosy> list = getKyosyAppService().findKyosyList(request);
        // With zero hits the error is shown in a dialog and the method returns, leaving the
        // candidate table empty.
        if (list.size() == 0) {
            addErrorMessage(searchTextField, "syoninsysearchdialog.msg.noresult");
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // Matching staff replace the whole candidate list, and the panel state is then refreshed
        // for the new row count.
        getKyosyTargetPanel().getNotTargetListTable().setDataList(list);
        getKyosyTargetPanel().changeStateByCount();
    }

    /**
     * This method initializes searchButton.
     * <p>検索ボタン<p>
     * @return the Search Button
     */
    protected CButton getSearchButton() {
        if (searchButton == null) {
            searchButton = new CButton();
            searchButton.setLocation(new Point(431, 15));
            searchButton.setSize(new Dimension(21, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The icon path is read from the message resources and then loaded relative to this
            // class.
            searchButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("syoninsysearchdialog.img.input"))));
            searchButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    searchButtonAction();
                }
            });
        }
        return searchButton;
    }

    /**
     * This method initializes helpKyofSearchButton.
     * <p>教主検索ヘルプボタン<p>
     * @return the helpKyof Search Button
     */
    protected SyoninsySearchHelpKyofSearchButton getHelpKyofButton() {
        if (helpKyofSearchButton == null) {
            // Uses the inner subclass so that help results go into this dialog's candidate table.
            helpKyofSearchButton = new SyoninsySearchHelpKyofSearchButton();
            helpKyofSearchButton.setLocation(new Point(458, 15));
        }
        return helpKyofSearchButton;
    }

    /**
     * 検索ボタンのアクション。
     * <PRE>
     * </PRE>
     */
    protected void searchButtonAction() {
        // Delegates so that the button and Enter in the text field behave identically.
        searchTextFieldAction();
    }

    /**
     * This method initializes kyosyTargetPanel.
     * <p>教諭ターゲットパネル<p>
     * @return the kyosy Target Panel
     */
    protected TargetPanel<Kyosy> getKyosyTargetPanel() {
        if (kyosyTargetPanel == null) {
            // The "staffNo" array passed here matches the staffNo key used for the first column
            // and for duplicate removal.
            kyosyTargetPanel = new TargetPanel<Kyosy>(new Integer(644), new Integer(202), new Integer(108), false, new String [] {"staffNo"});
            kyosyTargetPanel.setLocation(new Point(6, 36));
            // Both tables start with empty lists; setInitializeValue then replaces the target side
            // with the approvers passed to the constructor.
            kyosyTargetPanel.setDataListForNotTargetTable(new ArrayList<Kyosy>());
            kyosyTargetPanel.setDataListForTargetTable(new ArrayList<Kyosy>());
            kyosyTargetPanel.addItem("syoninsysearchdialog.columnhead.staffNo", "staffNo");
            // The column value is read through the nested property path kojin.shimeiC of each
            // Kyosy.
            kyosyTargetPanel.addItem("syoninsysearchdialog.columnhead.shimeiC", "kojin.shimeiC");
            // Each change of the panel runs kyosyTargetPanelStateChanged, which removes duplicates
            // and updates the determine button.
            kyosyTargetPanel.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    kyosyTargetPanelStateChanged();
                }
            });
        }
        return kyosyTargetPanel;
    }

    /**
     * 教諭ターゲットパネルの状態が変わったときのアクション。
     * <PRE>
     * </PRE>
     */
    protected void kyosyTargetPanelStateChanged() {
        // Removes duplicates from each table separately and writes the result back, because
        // searches and help results can bring in staff already listed. The same staffNo may still
        // appear once on each side.
        List<Kyosy> notTargetList = getKyosyTargetPanel().getNotTargetData();
        duplicationRemoveKyosy(notTargetList);
        getKyosyTargetPanel().getNotTargetListTable().setDataList(notTargetList);
        List<Kyosy> targetList = getKyosyTargetPanel().getTargetData();
        duplicationRemoveKyosy(targetList);
        getKyosyTargetPanel().getTargetListTable().setDataList(targetList);
        getKyosyTargetPanel().changeStateByCount();
        // The determine button is enabled exactly when at least one target remains; for example,
        // targets [001, 002, 001] become [001, 002] and the button is enabled.
        getDetermineButton().setEnabled(getKyosyTargetPanel().getTargetData().size() != 0);
    }

    /**
     * 重複の教諭をリストから削除する。
     * <PRE>
     * </PRE>
     * @param kyosyList 教諭のリスト
     */
    protected void duplicationRemoveKyosy(final List<Kyosy> kyosyList) {
        // Removes entries in place through the iterator and keeps the first Kyosy for each
        // staffNo, so the list must support removal. For example, staffNos 10, 20, 10, 30, 20
        // become 10, 20, 30. Re-adding an existing number to the set changes nothing, and two null
        // staffNos count as duplicates because HashSet holds one null.
        Set<String> staffNos = new HashSet<String>();
        Iterator<Kyosy> ite = kyosyList.iterator();
        while (ite.hasNext()) {
            Kyosy kyosy = ite.next();
            if (staffNos.contains(kyosy.getStaffNo())) {
                ite.remove();
            }
            staffNos.add(kyosy.getStaffNo());
        }
    }

    /**
     * This method initializes closeButton.
     * <p>クローズボタン<p>
     * @return the Close Button
     */
    protected CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            closeButton.setLocation(new Point(10, 318));
            closeButton.setSize(new Dimension(75, 24));
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    closeButtonAction();
                }
            });
        }
        return closeButton;
    }

    /**
     * クローズボタンのアクション。
     * <PRE>
     * </PRE>
     */
    protected void closeButtonAction() {
        // Closes without storing anything, so the selection getters keep their previous values: an
        // empty array and empty list unless a determine succeeded earlier.
        this.dispose();
    }

    /**
     * This method initializes clearButton.
     * <p>クリアボタン<p>
     * @return the Clear Button
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(429, 318));
            clearButton.setSize(new Dimension(75, 24));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * クリアボタンのアクション。
     * <PRE>
     * </PRE>
     */
    protected void clearButtonAction() {
        // Resets only messages, the search field and candidates; approvers already moved to the
        // target table stay.
        clear();
    }

    /**
     * This method initializes determineButton.
     * <p>決定ボタン<p>
     * @return the Determine Button
     */
    protected CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setLocation(new Point(513, 318));
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    determineButtonAction();
                }
            });
        }
        return determineButton;
    }

    /**
     * 決定ボタンのアクション。
     * <PRE>
     * </PRE>
     */
    protected void determineButtonAction() {
        getMessageViewer().clear();
        // On failure the error dialog is shown and the dialog stays open with its targets intact,
        // so the user can correct the selection.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // 選択教職員番号
        List<String> selectedStaffNoList = new ArrayList<String>();
        // Staff numbers follow the target table's order; for example, targets 100 and 200 yield
        // {"100", "200"}.
        for (Kyosy kyosy : getKyosyTargetPanel().getTargetData()) {
            selectedStaffNoList.add(kyosy.getStaffNo());
        }
        // Both results are stored before dispose, so they can be read through the getters after
        // the dialog closes.
        setSelectedStaffNos(selectedStaffNoList.toArray(new String[]{}));
        // 選択承認者
        setSelectedKyosyList(getKyosyTargetPanel().getTargetData());
        dispose();
    }

    /**
     * 選択条件をクリアする。
     * <PRE>
     * </PRE>
     */
    public void clear() {
        // Public so that other code can reset the search side without closing the dialog.
        getMessageViewer().clear();
        SwingUtil.clearState(getShimeiFindTextField());
        getKyosyTargetPanel().getNotTargetListTable().setDataList(new ArrayList<Kyosy>());
        getKyosyTargetPanel().changeStateByCount();
    }

    /**
     * フレームに登録されたMessagePanelを取得する。
     * <PRE>
     * </PRE>
     * @return 登録されたMessagePanel
     */
    protected MessagePanel getMessagePanel() {
        // The first call comes while the split pane is built, which also registers the panel as
        // the message viewer.
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // 自身でMessageViewerとして設定する
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * 選択教職員番号 を取得する。
     * <PRE>
     * </PRE>
     * @return the String[]
     */
    public String[] getSelectedStaffNos() {
        // Holds an empty array until determineButtonAction succeeds.
        return selectedStaffNos;
    }

    /**
     * 選択教職員番号 を設定する。
     * <PRE>
     * </PRE>
     * @param selectedStaffNos 選択教職員番号
     */
    public void setSelectedStaffNos(final String[] selectedStaffNos) {
        this.selectedStaffNos = selectedStaffNos;
    }

    /**
     * 選択承認者 を取得する。
     * <PRE>
     * </PRE>
     * @return List<Kyosy>
     */
    public List<Kyosy> getSelectedKyosyList() {
        // Holds an empty list until determineButtonAction stores the target table's data.
        return selectedKyosyList;
    }

    /**
     * 選択承認者 を設定する。
     * <PRE>
     * </PRE>
     * @param selectedKyosyList 選択承認者
     */
    public void setSelectedKyosyList(final List<Kyosy> selectedKyosyList) {
        this.selectedKyosyList = selectedKyosyList;
    }

    /**
     * 承認者タイプ を取得する。
     * <PRE>
     * </PRE>
     * @return SYONINSY_TYPE
     */
    public SYONINSY_TYPE getSyoninsyType() {
        return syoninsyType;
    }

    /**
     * 承認者タイプ を設定する。
     * <PRE>
     * </PRE>
     * @param syoninsyType 承認者タイプ
     */
    public void setSyoninsyType(final SYONINSY_TYPE syoninsyType) {
        // Must be set to FORCE before the user presses determine for the single-approver rule in
        // verify to apply.
        this.syoninsyType = syoninsyType;
    }

    /**
     * このパネルの入力状態をチェックする。
     * <PRE>
     * </PRE>
     * @param messageViewer メッセージ通知機能持ちオブジェクト
     * @return 入力値が妥当、などの意味のデータが入力されている場合はtrue、そうでないものが入力されている場合はfalse
     */
    public boolean verify(final MessageViewer messageViewer) {
        // In FORCE mode more than one target is rejected: two targets give false with an error on
        // the search field, while one passes. The message is added to the dialog's own viewer from
        // getMessageViewer.
        if (SYONINSY_TYPE.FORCE.equals(getSyoninsyType()) && getKyosyTargetPanel().getTargetData().size() > 1) {
            CTextField searchTextField = (CTextField) FieldUtil.getFieldValue(getShimeiFindTextField(), "searchTextField");
            MessageUtil.addErrorMessage(getMessageViewer(), searchTextField, "syoninsysearchdialog.msg.forceerror");
            return false;
        }
        return true;
    }

    /**
     * 教職員アプリケーションサービスインタフェースを取得する。
     * <PRE>
     * </PRE>
     * @return 教職員アプリケーションサービスインタフェース
     */
    protected KyosyAppService getKyosyAppService() {
        // The service is looked up in the registry on every call instead of being kept in a field.
        return (KyosyAppService) ApplicationServiceRegistry.getServiceObject(KyosyAppService.class);
    }

    /**
     * 教主検索ヘルプボタン.
     * <PRE>
     * </PRE>
     */
    protected class SyoninsySearchHelpKyofSearchButton extends HelpKyofSearchButton {
        /** serialVersionUID */
        private static final long serialVersionUID = 1086857708797349199L;

        /**
         * コンストラクタ.
         * <PRE>
         * </PRE>
         */
        public SyoninsySearchHelpKyofSearchButton() {
            // NOP
        }

        /**
         * アクションの実行
         * <PRE>
         * 教主検索ヘルプダイアログを呼び出す。
         * </PRE>
         * @param dialog 教主検索ヘルプダイアログ
         */
        protected void performAction(final HelpKyofDialog dialog) {
            // Excludes the base button's excepted ids from the help search and allows multiple
            // selection.
            dialog.setExceptedKyosyoids(getExceptedKyosyoids());
            dialog.setSelectionMode(SearchResultSelectionMode.MULTI);
            dialog.setLocationRelativeTo(getRootPane());
            dialog.toFront();
            dialog.setVisible(true);
            // 選択教主の設定
            if (dialog.getSelectedKyosyList().size() == 0) {
                return;
            }

            // Help results replace the whole candidate list, as search results do;
            // kyosyTargetPanelStateChanged then removes any duplicates.
            getKyosyTargetPanel().getNotTargetListTable().setDataList(dialog.getSelectedKyosyList());
            getKyosyTargetPanel().changeStateByCount();
        }
    }
}
