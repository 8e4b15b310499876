/*
 * Builds a Swing screen that searches records by code and kanji name through HojnYwkuAppService,
 * lists the results in a table and, for the selected row, shows its names plus an editable
 * HojnYwkgnComPanel whose changes are saved through the same service. Lazily created getters
 * assemble a vertical split pane with a tabbed condition/detail area on top and the result list
 * below. Every selection path, whether from the table, the header panel via RowSwitchable, a
 * search with one hit or an update, ends in selectYkgcdAt. That method first re-checks that the
 * record still exists and drops rows that have vanished. The response list, the previously
 * selected row and the result limiter are shared state. beforeSelectedRow is what lets a refused
 * move put the selection back where it was.
 */
package com.belnonex.campus.system.hojin.hojn.ywku.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.FindResultLimitterForHojin;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.hojin.common.bean.HojnYwkgnUpdateRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnYwkgnComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hojn.ywku.app.HojnYwkuAppService;
import com.belnonex.campus.system.hojin.hojn.ywku.bean.HojnYwkuRequest;
import com.belnonex.campus.system.hojin.hojn.ywku.bean.HojnYwkuResponse;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.JTableHeader;

/**
 * 業務区分メンテ(HojnYwku)パネルです。
 * 
 */
public class HojnYwkuPanel extends CPanel implements StateChangeChecker, RowSwitchable {

    /**
     * Serialization id for the panel, which is a Swing component and therefore Serializable.
     */
    private static final long serialVersionUID = 5314381086794028073L;
    /**
     * Key read from the environment properties under KubunCommon.UNYOU_KINOU; its value titles
     * both the condition frame and the detail frame.
     */
    private static final String BASE_INFO_BORDERPANEL_TITLE = "baseBorderPanelTitle";
    /**
     * Key for the code caption, used for the condition label, the detail label and the first list
     * column header.
     */
    private static final String CODE_CD_ITEMLABEL = "codeCdItemLabel";

    /**
     * Key for the codsbtkn value, which is sent with every search, existence check and
     * HojnYwkgnComPanel construction.
     */
    private static final String CODSBTKN = "codsbtkn";
    /**
     * Pixel widths for the four list columns, in the order initializeTaisyListTable adds them:
     * code, kanji name, full-width name, kana name. Together they take 931 pixels.
     */
    private static final int[] COLSIZE = new int[] {51, 311, 155, 414};

    /**
     * Root component, split vertically into the tabbed area on top and the list below.
     */
    private JSplitPane mainSplitPane;
    /**
     * Holds the condition tab and the detail tab; the detail tab stays disabled until a row has
     * been shown.
     */
    private CTabbedPane bodyTabbedPane;

    // タブ1：条件入力
    private CPanel conditionPanel;

    // 列単位：対象情報
    private CPanel taisyPanel;

    // 基本情報（条件入力：基本情報のフレーム）
    private CPanel baseInfoConBorderPanel;

    // 業務区分コード
    private CItemLabel codeCdConItemLabel;
    /**
     * Search input for the code; its mapping name "codeCd" is what copies its text into the
     * request.
     */
    private CTextField codeCdConTextField;

    // 業務区分名称（漢字）
    private CItemLabel codnamCConItemLabel;
    /**
     * Search input for the kanji name, mapped to the request property "codnamC".
     */
    private CTextField codnamCConTextField;
    /**
     * Runs clear() through clearButtonAction.
     */
    private CButton clearButton;
    /**
     * Starts findButtonAction.
     */
    private CButton findButton;

    // 基本情報（対象情報：基本情報のフレーム）
    private CPanel baseInfoBorderPanel;

    // 業務区分コード
    private CItemLabel codeCdItemLabel;
    /**
     * Shows the selected record's code, filled from the response property "codeCd".
     */
    private CLabel codeCdLabel;

    // 業務区分名称（漢字）
    private CItemLabel codnamCItemLabel;
    /**
     * Shows the kanji name from the response property "codnamC".
     */
    private CLabel codnamCLabel;

    // 業務区分名称（全角）
    private CItemLabel codnamRItemLabel;
    /**
     * Shows the full-width name from the response property "codnamR".
     */
    private CLabel codnamRLabel;

    // 業務区分名称（カナ）
    private CItemLabel codnamKItemLabel;
    /**
     * Shows the kana name from the response property "codnamK".
     */
    private CLabel codnamKLabel;

    // 業務機能情報（対象情報：業務機能情報）のフレーム
    private CPanel ywkgnInfoBorderPanel;
    // 業務区分業務機能ComPanel
    private HojnYwkgnComPanel hojnYwkgnComPanel;

    // 更新ボタン
    private CButton updateButton;

    // テーブル：業務区分リスト
    private CPanel taisyListPanel;
    /**
     * Header above the list. It is given this panel as its RowSwitchable, so its controls read the
     * current and total numbers and call next and previous here.
     */
    private SearchListHeaderComPanel searchListHeaderComPanel;
    /**
     * Scroll pane whose viewport holds the same table instance the header panel was given.
     */
    private CTableScrollPane taisyListTableScrollPane;
    /**
     * Result list. Its selection events drive searchListTableAction and its header clicks drive
     * searchListTableHeaderAction.
     */
    private CListTable<HojnYwkuResponse> taisyListTable;

    // バンドル用変数
    private String baseBorderPanelTitleMessage;
    /**
     * Resolved code caption, shared by three components so they always show the same text.
     */
    private String codeCdMessage;
    /**
     * Code kind sent with every request this panel makes. It is read once in getKnprp and must be
     * set before HojnYwkgnComPanel is created.
     */
    private String codsbtkn;

    // 検索結果の業務区分リスト
    private List<HojnYwkuResponse> hYkgcdResponseList = new ArrayList<HojnYwkuResponse>();

    // 取消用前回選択value
    private int beforeSelectedRow;

    // 上限チェック
    private FindResultLimitter findResultLimitter;

    /**
     * 業務区分パネルのコンストラクタです。
     * </p>
     */
    public HojnYwkuPanel() {
        // プロパティファイルからデータを取得
        getKnprp();
        // 初期化処理
        initialize();
    }

    /**
     * プロパティファイルからデータを取得
     */
    protected void getKnprp() {
        // Must run before initialize, because several lazy getters read the three bundle fields
        // the first time they build a component. If the order were reversed, those fields would
        // still be null when the components are built.
        EnvProperties env = UserManager.get().getEnv();
        this.baseBorderPanelTitleMessage =
                env.getString(KubunCommon.UNYOU_KINOU, BASE_INFO_BORDERPANEL_TITLE);
        this.codeCdMessage = env.getString(KubunCommon.UNYOU_KINOU, CODE_CD_ITEMLABEL);
        this.codsbtkn = env.getString(KubunCommon.UNYOU_KINOU, CODSBTKN);
    }

    /**
     * 初期化処理です。
     * </p>
     */
    protected void initialize() {
        // Fixed size from HJConst. The child layout below uses absolute bounds and locations, so
        // sizes come from constants rather than a layout manager.
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        // The first call builds the whole component tree, because each getter calls the getters of
        // its children.
        this.add(getMainSplitPane());
        // Created after the tree is built. It must exist before any search or clear, because
        // setHYkgcdResponseList uses it on every call.
        this.findResultLimitter = new FindResultLimitterForHojin();
    }

    /**
     * 業務区分パネル(mainSplitPane)を取得します。
     * @return mainSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        // Lazy creation: the first call builds and configures the pane, and later calls return the
        // same instance.
        if (this.mainSplitPane == null) {
            // Assigned before the bottom component is built. getSearchListHeaderComPanel calls
            // getMainSplitPane again, so it then receives this instance instead of building a
            // second one.
            this.mainSplitPane = new JSplitPane();
            this.mainSplitPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(),
                    HJConst.MAINPANEL_HEIGHT.getIntValue()));
            this.mainSplitPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(),
                    HJConst.LOCATION_Y.getIntValue()));
            // Divider position and size come from HJConst, sharing the sizes used by the other
            // screens in this package.
            this.mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
            this.mainSplitPane.setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);
            this.mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
            this.mainSplitPane.setTopComponent(getBodyTabbedPane());
            this.mainSplitPane.setBottomComponent(getTaisyListPanel());
            // The split pane is disabled, and this same instance is handed to
            // SearchListHeaderComPanel.
            this.mainSplitPane.setEnabled(false);
        }
        return this.mainSplitPane;
    }

    /**
     * 業務区分パネル(bodyTabbedPane)を取得します。
     * @return bodyTabbedPane
     */
    protected CTabbedPane getBodyTabbedPane() {
        // Lazy creation of the tabs: conditions first, details second.
        if (this.bodyTabbedPane == null) {
            this.bodyTabbedPane = new CTabbedPane();
            this.bodyTabbedPane.addTab("hojnywku.tabtitle.findcondition"/* 条件入力 */, getConditionPanel());
            // Each tab title is passed as a message key, the same way other components here
            // receive keys.
            this.bodyTabbedPane.addTab("hojnywku.tabtitle.info"/* 対象情報 */, getTaisyPanel());
            // 列単位：対象情報の編集不可を設定します。
            this.bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
        }
        return this.bodyTabbedPane;
    }

    /**
     * 業務区分パネル(conditionPanel)を取得します。
     * @return conditionPanel
     */
    protected CPanel getConditionPanel() {
        // The search tab holds the criteria frame and the clear and find buttons.
        if (this.conditionPanel == null) {
            this.conditionPanel = new CPanel();
            this.conditionPanel.setBevelBorder(true);
            this.conditionPanel.add(getBaseInfoConBorderPanel());
            this.conditionPanel.add(getClearButton());
            this.conditionPanel.add(getFindButton());
        }
        return this.conditionPanel;
    }

    /**
     * 業務区分パネル(taisyPanel)を取得します。
     * @return taisyPanel
     */
    protected CPanel getTaisyPanel() {
        // The detail tab holds the read-only name frame, the editable HojnYwkgnComPanel frame and
        // the update button.
        if (this.taisyPanel == null) {
            this.taisyPanel = new CPanel();
            this.taisyPanel.setBevelBorder(true);
            this.taisyPanel.add(getBaseInfoBorderPanel());
            this.taisyPanel.add(getYwkgnInfoBorderPanel());
            this.taisyPanel.add(getUpdateButton());
        }
        return this.taisyPanel;
    }

    /**
     * 業務区分パネル(baseInfoConBorderPanel)を取得します。
     * @return baseInfoConBorderPanel
     */
    protected CPanel getBaseInfoConBorderPanel() {
        // Criteria frame, 459 pixels wide with two rows at y 15 and 42. It shares its title text
        // with the detail frame.
        if (this.baseInfoConBorderPanel == null) {
            this.baseInfoConBorderPanel = new CPanel();
            this.baseInfoConBorderPanel.setTitleLetter(this.baseBorderPanelTitleMessage);
            this.baseInfoConBorderPanel.setBounds(new Rectangle(9, 6, 459, 72));
            this.baseInfoConBorderPanel.add(getCodeCdConItemLabel());
            this.baseInfoConBorderPanel.add(getCodeCdConTextField());
            this.baseInfoConBorderPanel.add(getCodnamCConItemLabel());
            this.baseInfoConBorderPanel.add(getCodnamCConTextField());
        }
        return this.baseInfoConBorderPanel;
    }

    /**
     * 業務区分パネル(codeCdConItemLabel)を取得します。
     * @return codeCdConItemLabel
     */
    protected CItemLabel getCodeCdConItemLabel() {
        // Condition-side caption for the code, using the same resolved text as the detail-side
        // caption.
        if (this.codeCdConItemLabel == null) {
            this.codeCdConItemLabel = new CItemLabel();
            this.codeCdConItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
            this.codeCdConItemLabel.setText(this.codeCdMessage);
        }
        return this.codeCdConItemLabel;
    }

    /**
     * 業務区分パネル(codeCdConTextField)を取得します。
     * @return codeCdConTextField
     */
    protected CTextField getCodeCdConTextField() {
        // Field starts at x 93, which is the label's x 6 plus its width 81 plus a 6-pixel gap.
        if (this.codeCdConTextField == null) {
            this.codeCdConTextField = new CTextField();
            this.codeCdConTextField.setBounds(new Rectangle(93, 15, 100, 21));
            this.codeCdConTextField.setMappingPropertyName("codeCd");
            // The field name is taken from the detail-side code label, so calling this getter also
            // creates that label if it does not exist yet.
            this.codeCdConTextField.setName(getCodeCdItemLabel().getText());
            // ASCII input mode for the code field, while the name field below uses kanji input
            // mode.
            this.codeCdConTextField.setAsciiInputMode(true);
        }
        return this.codeCdConTextField;
    }

    /**
     * 業務区分パネル(codnamCConItemLabel)を取得します。
     * @return codnamCConItemLabel
     */
    protected CItemLabel getCodnamCConItemLabel() {
        // Caption for the kanji-name search field, set from a message key.
        if (this.codnamCConItemLabel == null) {
            this.codnamCConItemLabel = new CItemLabel();
            this.codnamCConItemLabel.setBounds(new Rectangle(6, 42, 81, 21));
            this.codnamCConItemLabel.setMessage("hojnywku.ilabel.codnamc"/* 業務区分名称（漢字） */);
        }
        return this.codnamCConItemLabel;
    }

    /**
     * 業務区分パネル(codnamCConTextField)を取得します。
     * @return codnamCConTextField
     */
    protected CTextField getCodnamCConTextField() {
        // Name field is 256 pixels wide, wider than the 100-pixel code field.
        if (this.codnamCConTextField == null) {
            this.codnamCConTextField = new CTextField();
            this.codnamCConTextField.setBounds(new Rectangle(93, 42, 256, 21));
            // Name taken from the detail-side kanji-name label, which is created here if it has
            // not been built yet.
            this.codnamCConTextField.setName(getCodnamCItemLabel().getText());
            this.codnamCConTextField.setMappingPropertyName("codnamC");
            this.codnamCConTextField.setKanjiInputMode(true);
        }
        return this.codnamCConTextField;
    }

    /**
     * クリアボタンを取得します。
     * @return clearButton
     */
    protected CButton getClearButton() {
        // Clear button placed from the HJConst clear-button coordinates on the condition tab.
        if (this.clearButton == null) {
            this.clearButton = new CButton();
            this.clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            // Position comes from HJConst constants, so the button lines up with the same button
            // on other screens.
            this.clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(),
                    HJConst.CLEARBUTTON_SPLIT_Y.getIntValue()));
            this.clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return this.clearButton;
    }

    /**
     * 業務区分パネル(findButton)を取得します。
     * @return findButton
     */
    protected CButton getFindButton() {
        // Find button placed at the HJConst condition-button position.
        if (this.findButton == null) {
            this.findButton = new CButton();
            this.findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            this.findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(),
                    HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            this.findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    findButtonAction();
                }
            });
        }
        return this.findButton;
    }

    /**
     * 業務区分パネル(baseInfoBorderPanel)を取得します。
     * @return baseInfoBorderPanel
     */
    protected CPanel getBaseInfoBorderPanel() {
        // Detail frame, 924 pixels wide with two rows. Its labels use the same mapping names as
        // the list columns, so one response object fills both.
        if (this.baseInfoBorderPanel == null) {
            this.baseInfoBorderPanel = new CPanel();
            this.baseInfoBorderPanel.setBounds(new Rectangle(9, 6, 924, 72));
            this.baseInfoBorderPanel.setTitleLetter(this.baseBorderPanelTitleMessage);
            this.baseInfoBorderPanel.add(getCodeCdItemLabel());
            this.baseInfoBorderPanel.add(getCodeCdLabel());
            this.baseInfoBorderPanel.add(getCodnamCItemLabel());
            this.baseInfoBorderPanel.add(getCodnamCLabel());
            this.baseInfoBorderPanel.add(getCodnamRItemLabel());
            this.baseInfoBorderPanel.add(getCodnamRLabel());
            this.baseInfoBorderPanel.add(getCodnamKItemLabel());
            this.baseInfoBorderPanel.add(getCodnamKLabel());
        }
        return this.baseInfoBorderPanel;
    }

    /**
     * 業務区分パネル(codeCdItemLabel)を取得します。
     * @return codeCdItemLabel
     */
    protected CItemLabel getCodeCdItemLabel() {
        // Detail-side code caption. It is also the source of the condition text field's name.
        if (this.codeCdItemLabel == null) {
            this.codeCdItemLabel = new CItemLabel();
            this.codeCdItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
            this.codeCdItemLabel.setText(this.codeCdMessage);
        }
        return this.codeCdItemLabel;
    }

    /**
     * 業務区分パネル(codeCdLabel)を取得します。
     * @return codeCdLabel
     */
    protected CLabel getCodeCdLabel() {
        // Value label at x 91, just right of the 81-pixel caption that starts at x 6.
        if (this.codeCdLabel == null) {
            this.codeCdLabel = new CLabel();
            this.codeCdLabel.setBounds(new Rectangle(91, 15, 100, 21));
            this.codeCdLabel.setMappingFromPropertyName("codeCd");
        }
        return this.codeCdLabel;
    }

    /**
     * 業務区分パネル(codnamCItemLabel)を取得します。
     * @return codnamCItemLabel
     */
    protected CItemLabel getCodnamCItemLabel() {
        // Kanji-name caption, second column of the first row at x 314.
        if (this.codnamCItemLabel == null) {
            this.codnamCItemLabel = new CItemLabel();
            this.codnamCItemLabel.setBounds(new Rectangle(314, 15, 81, 21));
            // 業務区分名称（漢字）
            this.codnamCItemLabel.setMessage("hojnywku.ilabel.codnamc");
        }
        return this.codnamCItemLabel;
    }

    /**
     * 業務区分パネル(codnamCLabel)を取得します。
     * @return codnamCLabel
     */
    protected CLabel getCodnamCLabel() {
        // Kanji-name value, 192 pixels wide, from x 401 to 593.
        if (this.codnamCLabel == null) {
            this.codnamCLabel = new CLabel();
            this.codnamCLabel.setBounds(new Rectangle(401, 15, 192, 21));
            this.codnamCLabel.setMappingFromPropertyName("codnamC");
        }
        return this.codnamCLabel;
    }

    /**
     * 業務区分パネル(codnamRItemLabel)を取得します。
     * @return codnamRItemLabel
     */
    protected CItemLabel getCodnamRItemLabel() {
        // Full-width-name caption, third column of the first row at x 622.
        if (this.codnamRItemLabel == null) {
            this.codnamRItemLabel = new CItemLabel();
            this.codnamRItemLabel.setBounds(new Rectangle(622, 15, 81, 21));
            // 業務区分名称（全角）
            this.codnamRItemLabel.setMessage("hojnywku.ilabel.codnamr");
        }
        return this.codnamRItemLabel;
    }

    /**
     * 業務区分パネル(codnamRLabel)を取得します。
     * @return codnamRLabel
     */
    protected CLabel getCodnamRLabel() {
        // Full-width-name value from x 709 to 837.
        if (this.codnamRLabel == null) {
            this.codnamRLabel = new CLabel();
            this.codnamRLabel.setBounds(new Rectangle(709, 15, 128, 21));
            this.codnamRLabel.setMappingFromPropertyName("codnamR");
        }
        return this.codnamRLabel;
    }

    /**
     * 業務区分パネル(codnamKItemLabel)を取得します。
     * @return codnamKItemLabel
     */
    protected CItemLabel getCodnamKItemLabel() {
        // Kana caption, placed on the second row under the kanji-name caption at x 314.
        if (this.codnamKItemLabel == null) {
            this.codnamKItemLabel = new CItemLabel();
            this.codnamKItemLabel.setBounds(new Rectangle(314, 42, 81, 21));
            // 業務区分名称（カナ）
            this.codnamKItemLabel.setMessage("hojnywku.ilabel.codnamk");
        }
        return this.codnamKItemLabel;
    }

    /**
     * 業務区分パネル(codnamKLabel)を取得します。
     * @return codnamKLabel
     */
    protected CLabel getCodnamKLabel() {
        // Kana value, 436 pixels wide, from x 401 to 837, so it ends at the same right edge as the
        // full-width-name value above.
        if (this.codnamKLabel == null) {
            this.codnamKLabel = new CLabel();
            this.codnamKLabel.setBounds(new Rectangle(401, 42, 436, 21));
            this.codnamKLabel.setMappingFromPropertyName("codnamK");
        }
        return this.codnamKLabel;
    }

    /**
     * 業務区分パネル(ywkgnInfoBorderPanel)を取得します。
     * @return ywkgnInfoBorderPanel
     */
    protected CPanel getYwkgnInfoBorderPanel() {
        // Frame below the name frame at y 80, leaving room for the name frame's 6 plus 72 pixels.
        if (this.ywkgnInfoBorderPanel == null) {
            this.ywkgnInfoBorderPanel = new CPanel();
            this.ywkgnInfoBorderPanel.setBounds(new Rectangle(9, 80, 924, 258));
            this.ywkgnInfoBorderPanel.setTitleLetterMessage("hojnywku.ptitle.ywkgn")/* 業務機能情報 */;
            this.ywkgnInfoBorderPanel.add(getHojnYwkgnComPanel());
        }
        return this.ywkgnInfoBorderPanel;
    }

    /**
     * 業務区分パネル(hojnYwkgnComPanel)を取得します。
     * @return hojnYwkgnComPanel
     */
    protected HojnYwkgnComPanel getHojnYwkgnComPanel() {
        // Created once, with codsbtkn already loaded by getKnprp.
        if (this.hojnYwkgnComPanel == null) {
            // 業務区分業務機能パネルを初期化し、コード種別区分を渡します。
            this.hojnYwkgnComPanel = new HojnYwkgnComPanel(this.codsbtkn);
            // Positioned inside its frame and set to show ten rows.
            this.hojnYwkgnComPanel.setLocation(new Point(6, 15));
            this.hojnYwkgnComPanel.setRowCount(10);
        }
        return this.hojnYwkgnComPanel;
    }

    /**
     * 更新ボタンを取得します。
     * @return updateButton
     */
    protected CButton getUpdateButton() {
        // Update button on the detail tab. It reuses the find button's HJConst position, but the
        // two buttons are on different tabs.
        if (this.updateButton == null) {
            this.updateButton = new CButton();
            this.updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            this.updateButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(),
                    HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            this.updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    updateButtonAction();
                }
            });
        }
        return this.updateButton;
    }

    /**
     * リスト列単位（taisyListPanel：業務区分リスト戻る・進む）を取得します。
     * @return taisyListPanel
     */
    protected CPanel getTaisyListPanel() {
        // Bottom half of the split: header panel to the north, scrolling table in the centre.
        if (this.taisyListPanel == null) {
            this.taisyListPanel = new CPanel();
            this.taisyListPanel.setLayout(new BorderLayout());
            this.taisyListPanel.add(getSearchListHeaderComPanel(), BorderLayout.NORTH);
            this.taisyListPanel.add(getTaisyListTableScrollPane(), BorderLayout.CENTER);
        }
        return this.taisyListPanel;
    }

    /**
     * 業務区分パネル(searchListHeaderComPanel)を取得します。
     * @return searchListHeaderComPanel
     */
    protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
        // The header panel gets this panel, the split pane and the list table. getMainSplitPane is
        // already assigned at this point, so it is not rebuilt.
        if (this.searchListHeaderComPanel == null) {
            this.searchListHeaderComPanel =
                    new SearchListHeaderComPanel(this, this.getMainSplitPane(),
                            getTaisyListTable());
            // Empty borders here and on the scroll pane leave no gap between the header and the
            // table.
            this.searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        }
        return this.searchListHeaderComPanel;
    }

    /**
     * 業務区分パネル(taisyListTableScrollPane)を取得します。
     * @return taisyListTableScrollPane
     */
    protected CTableScrollPane getTaisyListTableScrollPane() {
        // Scroll pane around the list table.
        if (this.taisyListTableScrollPane == null) {
            this.taisyListTableScrollPane = new CTableScrollPane();
            this.taisyListTableScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            // The vertical bar is always shown.
            this.taisyListTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            this.taisyListTableScrollPane.setViewportView(getTaisyListTable());
        }
        return this.taisyListTableScrollPane;
    }

    /**
     * 業務区分パネル(taisyListTable)を取得します。
     * @return taisyListTable
     */
    protected CListTable<HojnYwkuResponse> getTaisyListTable() {
        // Lazy creation of the list table with its columns and listeners.
        if (this.taisyListTable == null) {
            this.taisyListTable = new CListTable<HojnYwkuResponse>();
            this.taisyListTable.setEnabled(true);
            this.taisyListTable.setRequestFocusEnabled(true);
            this.taisyListTable.setOpaque(true);
            this.taisyListTable.setColumnSelectionAllowed(false);
            // Mode 0 is ListSelectionModel.SINGLE_SELECTION, so at most one row is selected and
            // getSelectedRow names the current record.
            this.taisyListTable.setSelectionMode(0);
            this.taisyListTable.setShowGrid(true);
            this.taisyListTable.setShowHorizontalLines(true);
            this.taisyListTable.setShowVerticalLines(true);
            // Auto-resize is off and column widths come from COLSIZE, so the columns keep fixed
            // widths and the scroll pane handles any overflow.
            this.taisyListTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
            this.taisyListTable.setMinimumSize(new Dimension(669, 84));
            this.taisyListTable.setAutoResizeColumnWidth(false);
            // Called after the field is assigned, so the getTaisyListTable calls inside it return
            // this instance instead of recursing.
            initializeTaisyListTable();
            // Every selection change, including ones made by the user, goes through
            // searchListTableAction with the view index, where the unsaved-change check happens.
            this.taisyListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
                public void selectedChange(CListSelectedEvent e) {
                    searchListTableAction(e.getViewIndex());
                }
            });
            // Header clicks record the current selection through searchListTableHeaderAction.
            this.taisyListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener() {
                public void tableHeaderClick(MouseEvent e) {
                    searchListTableHeaderAction(e);
                }
            });
        }
        return this.taisyListTable;
    }

    /**
     * 業務区分機能サービスを取得します。
     * </p>
     * 
     * @return 業務区分機能サービス。
     */
    protected HojnYwkuAppService getHojnYwkuAppService() {
        // Looked up from the registry on every call rather than cached in a field.
        return (HojnYwkuAppService) ApplicationServiceRegistry
                .getServiceObject(HojnYwkuAppService.class);
    }

    /**
     * 業務区分リストデータのGetterです。
     * 
     * @return 業務区分ResponseBeanのリスト。
     */
    protected List<HojnYwkuResponse> getHYkgcdResponseList() {
        // Returns the last list passed to setHYkgcdResponseList. getTotalNo counts this list.
        return this.hYkgcdResponseList;
    }

    /**
     * 業務区分リストデータのSetterです。
     * 上限チェックをします。
     * 
     * @param ykgcdResponseList 業務区分ResponseBeanのリスト。
     */
    protected void setHYkgcdResponseList(List<HojnYwkuResponse> ykgcdResponseList) {
        // When adjust returns false, a warning that cites getFindMaxCount is added. The list is
        // still stored and shown after the warning.
        if (!findResultLimitter.adjust(ykgcdResponseList)) {
            addWarnMessage(null,
                    "hojnywku.excess.error.message"/*
                                                     * 検索結果が多すぎます。 検索結果の上限は {0}件です。
                                                     */,
                    new Object[] {findResultLimitter.getFindMaxCount()});
        }
        // The same list object is stored and handed to the table.
        this.hYkgcdResponseList = ykgcdResponseList;
        getTaisyListTable().setDataList(ykgcdResponseList);
        // Resets the previous selection to -1, because row indexes from an earlier list are no
        // longer valid.
        setBeforeSelectedRow(-1);
        // Refreshes the header controls, which read getCurrentNo and getTotalNo from this panel.
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * 前回選択値取得用データのGetterです。
     * 
     * @return 前回選択値
     */
    protected int getBeforeSelectedRow() {
        // The row a refused move returns to. It is set by selectYkgcdAt, by header clicks, and
        // reset to -1 on new data.
        return this.beforeSelectedRow;
    }

    /**
     * 前回選択値取得用データのSetterです。
     * 
     * @param beforeSelectedRow 前回選択値
     */
    protected void setBeforeSelectedRow(int beforeSelectedRow) {
        // Plain setter; callers pass -1 for no row.
        this.beforeSelectedRow = beforeSelectedRow;
    }

    /**
     * クリアボタン押下イベントです。
     * </p>
     */
    protected void clearButtonAction() {
        // clear() rebuilds the columns, replaces the data with an empty list through
        // setHYkgcdResponseList (which resets the previous row to -1), disables the detail tab,
        // empties the message view and then runs the base CPanel clear.
        clear();
    }

    /**
     * 検索ボタン押下イベントです。
     * </p>
     */
    protected void findButtonAction() {
        // メッセージビューを初期化します。
        getMessageViewer().clear();

        // codsbtkn is set by hand because it has no input field. The criteria fields are then
        // copied through their mapping property names codeCd and codnamC.
        HojnYwkuRequest request = new HojnYwkuRequest();
        // 画面入力情報をRequestBeanへ設定します。
        request.setCodsbtkn(this.codsbtkn);
        // Only components inside the condition panel are mapped, so detail-tab labels never leak
        // into the search request.
        SwingUtil.mappingComponentsToRequest(request,
                new Component[] {getConditionPanel()});

        // 上限チェック
        findResultLimitter.setCount(request);

        // アプリケーションサービスを呼んで結果を取得します。
        setHYkgcdResponseList(getHojnYwkuAppService().findHYkgcdFindResponseList(request));
        // 該当するデータ
        if (getHYkgcdResponseList().size() == 0) {
            // 該当するデータがありません。
            SwingUtil.showNoSearchResultDialog(getConditionPanel());
        } else if (getHYkgcdResponseList().size() == 1) {
            // データリストの１列目を選択します。
            selectYkgcdAt(0);
            // Zero hits show a dialog and one hit opens that record directly. This second header
            // refresh reflects the selection that selectYkgcdAt just made, after
            // setHYkgcdResponseList refreshed the header for row -1.
            getSearchListHeaderComPanel().updateControls();
        } else {
            // With two or more hits, no row is chosen automatically, so the detail tab stays
            // disabled until the user picks one.
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        }
    }

    /**
     * 更新ボタン押下イベントです。
     * </p>
     */
    protected void updateButtonAction() {
        // 更新処理実行のメッセージ
        int result = JOptionPane.showConfirmDialog(
                this,
                MessageManager.getMessage("hojnywku.update.dialog.message"/*
                                                                            * 更新処理を実行します。
                                                                            * \n よろしいですか？
                                                                            * \n
                                                                            */),
                MessageManager.getMessage("hojnywku.update.dialog.title"/* 更新処理 */),
                JOptionPane.YES_NO_OPTION);
        // 0 is JOptionPane.YES_OPTION, so No or closing the dialog cancels before anything is
        // sent.
        if (result != 0) {
            // Returning here leaves the edits in HojnYwkgnComPanel untouched.
            return;
        }

        // RequestBeanを作成し、パネル画面情報をマッピングします。
        HojnYwkgnUpdateRequest updateRequest = new HojnYwkgnUpdateRequest();
        // The request is filled only from HojnYwkgnComPanel; the name labels are display-only.
        getHojnYwkgnComPanel().mappingToRequest(updateRequest);

        // 共通更新処理
        if (!getHojnYwkuAppService().update(updateRequest)) {
            // 排他エラーダイアログ
            SwingUtil.showExclusiveErrorDialog(getTaisyPanel());
            // A false result from update is reported as an exclusive-update conflict. The screen
            // keeps the user's edits and the current row.
            return;
        }

        // 選択中の業務区分を更新します。
        int selectedRow = getTaisyListTable().getSelectedRow();
        // Re-selecting the same row reloads it through selectYkgcdAt: the existence check runs
        // again and HojnYwkgnComPanel is rebuilt with the stored data.
        selectYkgcdAt(selectedRow);

        // 次の業務区分が存在しない場合
        int nextRow = selectedRow + 1;
        // For example, with five rows and row 2 selected, nextRow is 3 and the user is offered a
        // move. With row 4 selected, nextRow is 5, so only the plain completion message appears.
        if (nextRow >= getTaisyListTable().getRowCount()) {
            // 更新が完了しました。
            JOptionPane.showMessageDialog(
                    this,
                    MessageManager.getMessage("hojnywku.update.dialog.result.message"/*
                                                                                      * 更新を完了しました。
                                                                                      * \n
                                                                                      */),
                    MessageManager.getMessage("hojnywku.update.dialog.result.title"/* 業務区分更新 */),
                    JOptionPane.INFORMATION_MESSAGE);
        } else {
            // 更新処理終了後に、次の業務区分が存在する場合
            Object[] option =
                    {MessageManager.getMessage("hojnywku.button.agree"/* 確認 */),
                            MessageManager.getMessage("hojnywku.update.dialog.next.message"/* 次の業務区分へ */)};
            // 更新が完了しました。
            result =
                    JOptionPane.showOptionDialog(
                            this,
                            MessageManager.getMessage("hojnywku.update.dialog.result.message"/*
                                                                                              * 更新を
                                                                                              * 完了
                                                                                              * しました。\n
                                                                                              */),
                            MessageManager.getMessage("hojnywku.update.dialog.result.title"/* 業務区分更新 */),
                            JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null,
                            option, option[0]);
            // 「次の業務区分へ」が選択された場合
            if (result == 1) {
                // 次の業務区分を表示します。
                selectYkgcdAt(nextRow);
                // Option index 1 is the second button, the move to the next record. Index 0 or
                // closing the dialog stays on the current row.
                getSearchListHeaderComPanel().updateControls();
            }
        }
    }

    /**
     * 業務区分リストを選択してイベントです。
     * </p>
     * 
     * @param viewIndex 選択された行のインデックス
     */
    protected void searchListTableAction(int viewIndex) {
        // 次の業務区分に進む前、変更チェックします。
        if (canMoveNextYkgcd()) {
            // メッセージビューに残っている前回メッセージを初期化します。
            getMessageViewer().clear();
            // Reached only when nothing changed or the user agreed to discard the changes.
            selectYkgcdAt(viewIndex);
        } else {
            // 列選択直前の行に制御権を返します。
            getTaisyListTable().setCListRowSelectionInterval(getBeforeSelectedRow());
        }
        // Runs in both branches, so the header matches whichever row ends up selected.
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * 業務区分リストのヘッダクリックイベントです。
     * </p>
     * 
     * @param e マウスイベント
     */
    protected void searchListTableHeaderAction(MouseEvent e) {
        // The source is the table header, so the selected row is read from the table it belongs
        // to.
        JTableHeader tableHeader = ((JTableHeader) e.getSource());
        int rowIndex = tableHeader.getTable().getSelectedRow();
        // Recording the row here means a later refused move returns to the row that was selected
        // at the time of the header click.
        setBeforeSelectedRow(rowIndex);
        if (rowIndex >= 0) {
            // Skipped when nothing is selected (row index -1).
            getSearchListHeaderComPanel().updateControls();
        }
    }

    /**
     * 業務区分リストテーブルの列を設定します。
     * </p>
     */
    protected void initializeTaisyListTable() {
        // 列単位（対象情報）テーブルの設定
        getTaisyListTable().clearAll();
        // Column labels are message keys except the first, which uses the resolved code caption.
        // Each second argument is the response property the column displays.
        getTaisyListTable().addItem(this.codeCdMessage/* 業務区分コード */, "codeCd");
        getTaisyListTable().addItem("hojnywku.columnhead.codnamc"/* 業務区分名称（漢字） */, "codnamC");
        getTaisyListTable().addItem("hojnywku.columnhead.codnamr"/* 業務区分名称（全角） */, "codnamR");
        getTaisyListTable().addItem("hojnywku.columnhead.codnamk"/* 業務区分名称（カナ） */, "codnamK");
        // Must follow the addItem calls, because COLSIZE gives one width per column in the order
        // they were added.
        getTaisyListTable().setColumnWidth(COLSIZE);
    }

    /**
     * 選択した行により、業務区分を取得し画面に表示します。
     * </p>
     * 
     * @param viewIndex 選択された行のインデックス
     */
    protected void selectYkgcdAt(int viewIndex) {
        // 選択行を記録し、テーブルの選択を設定します。
        setBeforeSelectedRow(viewIndex);
        // The row is recorded and selected before the existence check, so a refused move later
        // returns to this row.
        getTaisyListTable().setCListRowSelectionInterval(viewIndex);
        // Rows are addressed by view index, so the response matches what the user sees even if the
        // view order differs from the list order.
        HojnYwkuResponse selectedResponse = (HojnYwkuResponse) getTaisyListTable().getViewData(viewIndex);
        // 画面.業務区分コードを取得します
        String codeCd = selectedResponse.getCodeCd();
        // 該当レコード、テーブル存在チェック
        if (!isExist(codeCd)) {
            // メッセージビューをクリアします。
            getMessageViewer().clear();
            // データが存在しません
            MessageUtil.addErrorMessage(getMessageViewer(), this,
                    MessageManager.getMessage("hojin.msg.nodata"), new Object[0]);
            // エラーダイアログの表示
            SwingUtil.showErrorInfoDialog(this);
            // 一覧から、表示しているデータを削除します。
            getTaisyListTable().removeViewData(viewIndex);
            // データ件数が0件になるの場合
            if (getTaisyListTable().getRowCount() == 0) {
                // 条件入力のみ表示します。
                getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
                // 条件入力タブを選択します
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            } else if (viewIndex >= getTaisyListTable().getRowCount()) {
                // 選択中行が最終行の場合、その行を削除した際は、一行上の行の内容を表示します。
                selectYkgcdAt(viewIndex - 1);
            } else {
                // 選択中行が最終行以外の場合、その行を削除した際は、その行の次にあった行の内容を表示します。
                selectYkgcdAt(viewIndex);
            }
            // Each missing record is removed before the recursive call, so repeated misses end
            // when the table runs out of rows. For example, with three rows and index 2 gone, two
            // rows remain, and index 2 is now past the end, so row 1 is shown. With index 0 gone,
            // index 0 now holds the former row 1.
            return;
        }

        // Responseから業務区分データを取り出し、基本情報（詳細）のフレームに設定します。
        SwingUtil.mappingComponentFromResponse(selectedResponse, getBaseInfoBorderPanel());
        // 選択した業務区分コードで業務機能一覧を構築します。
        getHojnYwkgnComPanel().buildList(selectedResponse.getCodeCd(), true);
        // 対象情報タブの編集可を設定します。
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
        // 画面上の切替を実行します。
        getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
        // タブ表示モードに切り替えします。
        getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
    }

    /**
     * 当該業務区分が存在するか、チェックします。
     * </p>
     * 
     * @param codeCd
     *            業務区分コード
     * @return boolean 存在する場合：true
     *         存在しない場合：false
     */
    protected boolean isExist(String codeCd) {
        // The check is sent with the same codsbtkn as the search, so a code is looked up within
        // that code kind only.
        return getHojnYwkuAppService().isExistCodeCd(this.codsbtkn, codeCd);
    }

    /**
     * 事前にパネルデータの変更チェックを行います。
     * </p>
     * 
     * @return 変更がなかった、または変更の破棄にユーザーが同意した場合：true<br>
     *         ユーザーが同意しなかった場合：false
     */
    protected boolean canMoveNextYkgcd() {
        // 変更されていた場合、ユーザーに同意を求めます。
        if (isChanged()) {
            // isChanged looks only at HojnYwkgnComPanel, so only edits to that panel prompt this
            // dialog.
            int result = JOptionPane.showConfirmDialog(
                    this,
                    MessageManager.getMessage("hojnywku.move.dialog.message"/*
                                                                             * テーブルの選択を解除して
                                                                             * ください。
                                                                             * \n
                                                                             */),
                    MessageManager.getMessage("hojnywku.move.dialog.title"/* テーブル選択 */),
                    JOptionPane.YES_NO_OPTION);
            // Anything but Yes keeps the user on the current row and its edits.
            if (result != JOptionPane.YES_OPTION) {
                return false;
            }
        }
        // Also reached when nothing had changed, so the move proceeds without a dialog.
        return true;
    }

    /**
     * パネル画面の各項目をクリアします。
     * </p>
     */
    @Override
    public void clear() {
        // 列単位（対象情報）テーブルの設定
        initializeTaisyListTable();
        // 業務区分リストを空にします。
        setHYkgcdResponseList(new ArrayList<HojnYwkuResponse>());
        // 対象情報タブを編集不可にします。
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        // メッセージビューをクリアします。
        getMessageViewer().clear();
        // 共通クリア処理
        super.clear();
    }

    /**
     * パネル画面内容を変更されたかをチェックします。
     * </p>
     * RowSwitchableの実装です。
     * 
     * @return 内容が変更された場合、trueを返します。
     * @see RowSwitchable#isChanged()
     */
    public boolean isChanged() {
        // 業務区分業務機能で変更チェックします。
        return getHojnYwkgnComPanel().isChanged();
    }

    /**
     * 現在の行番号を取得します。
     * </p>
     * RowSwitchableの実装です。
     * 
     * @return List内の行番号を返します。
     * @see RowSwitchable#getCurrentNo()
     */
    public Integer getCurrentNo() {
        // Converts the 0-based selection to a 1-based number for the header. For example, row 0
        // gives 1, and no selection (-1) gives 0.
        return getTaisyListTable().getSelectedRow() + 1;
    }

    /**
     * 総行数を取得します。
     * </p>
     * RowSwitchableの実装です。
     * 
     * @return List内の総行数を返します。
     * @see RowSwitchable#getTotalNo()
     */
    public Integer getTotalNo() {
        // Counts the stored response list rather than the table's current rows.
        return getHYkgcdResponseList().size();
    }

    /**
     * 次の行を表示します。
     * </p>
     * RowSwitchableの実装です。
     * 
     * @see RowSwitchable#next()
     */
    public void next() {
        // Goes through searchListTableAction, so the header's forward move gets the same
        // unsaved-change check as a click in the table.
        searchListTableAction(getTaisyListTable().getSelectedRow() + 1);
    }

    /**
     * 前の行を表示します。
     * </p>
     * RowSwitchableの実装です。
     * 
     * @see RowSwitchable#previous()
     */
    public void previous() {
        // The backward move targets the selected row minus one through the same checked path.
        searchListTableAction(getTaisyListTable().getSelectedRow() - 1);
    }
}
