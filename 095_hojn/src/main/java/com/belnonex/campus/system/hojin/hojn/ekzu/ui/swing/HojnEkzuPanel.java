/*
 * Builds a Swing screen that searches staff records by condition and lists the hits in a table;
 * the selected person's bank account records are shown on a second tab, where they can be updated.
 * The getters create every component lazily on first call, and initialize() builds the whole tree
 * through getMainSplitPane(). Control runs in this order: findButtonAction validates the condition
 * tab and maps its components into a request. It then queries HojnEkzuAppService, caps the list
 * with the result limiter and fills the table. A row is loaded through selectKyosyListTableAt(),
 * whether it comes from a click, a single hit, next()/previous() or a finished update. That method
 * fills the info tab and enables it. kyosyListTableBeforSelectedRow keeps the last loaded row, so
 * the selection can be restored when the user refuses to drop unsaved account changes.
 */
package com.belnonex.campus.system.hojin.hojn.ekzu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.hojin.FindResultLimitterForHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.hojin.common.bean.HKjkozHShkozUpdateRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKjkozComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnSyozkPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnTaisyBaseInfoDisplayComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.KinyuComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hojn.ekzu.app.HojnEkzuAppService;
import com.belnonex.campus.system.hojin.hojn.ekzu.bean.HojnEkzuReqRes;
import com.belnonex.campus.system.hojin.hojn.ekzu.bean.HojnEkzuResponse;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoVariousPanel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;

/**
 * 保留更新
 */
public class HojnEkzuPanel extends CPanel implements StateVerifiable, StateChangeChecker, RowSwitchable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 406335658592541832L;

    /**
     * Preferred widths for the six columns that resetKyosyListTable() defines, in the same order:
     * staff number, kanji name, kana name, staff category, affiliation name and department. The
     * width loop indexes columns by this array's length, so the array must never hold more entries
     * than columns added.
     */
    private static final int[] COLSIZE = { 78, 127, 254, 78, 197, 197 };

    /** 制限件数計算機 */
    private FindResultLimitter findResultLimitter;

    /**
     * Vertical split: the tab pane (conditions and person info) is on top and the result list is
     * at the bottom.
     */
    private JSplitPane mainSplitPane = null;

    private CTabbedPane bodyTabbedPane = null;

    private CPanel conditionPanel = null;

    private CPanel kyosyInfoConBorderPanel = null;

    private CItemLabel staffNoConItemLabel = null;

    private StaffNoVariousPanel conStaffNoVariousPanel = null;

    private CItemLabel shimeiKConItemLabel = null;

    private CTextField shimeiKConTextField = null;

    private CLabel shimeiKCommentItemLabel = null;

    private CItemLabel shimeiCConItemLabel = null;

    private CTextField shimeiCConTextField = null;

    private CLabel shimeiCCommentItemLabel = null;

    private CPanel syozkInfoConBorderPanel = null;

    private HojnSyozkPanel conSyozkPanel = null;

    private CPanel kyosySyosaiInfoConBorderPanel = null;

    private CItemLabel kyosyoknItemLabel = null;

    private KubunComboBox kyosyoknConComboBox = null;

    private CItemLabel jyokinknConItemLabel = null;

    private KubunComboBox jyokinknConComboBox = null;

    private CItemLabel taisyflgConItemLabel = null;

    private CPanel taisyflgConBorderPanel = null;

    private CCheckBox taisyflgConCheckBox = null;

    private CItemLabel syobsycdConItemLabel = null;

    private CodeComboBox syobsycdConComboBox = null;

    private CPanel kinyuComInfoConBorderPanel = null;

    private KinyuComPanel conKinyuComPanel = null;

    private CButton clearButton = null;

    private CButton findButton = null;

    private CPanel kyosyListPanel = null;

    private SearchListHeaderComPanel serchListHeaderComPanel = null;

    private CTableScrollPane kyosyListScrollPane = null;

    /**
     * Result table typed to HojnEkzuResponse, so getViewData() hands back the bean for a row and
     * the selection listener reports view indexes.
     */
    private CListTable<HojnEkzuResponse> kyosyListTable = null;

    private CPanel taisyPanel = null;

    private HojnTaisyBaseInfoDisplayComPanel hojnTaisyBaseInfoDisplayComPanel = null;

    private CPanel kjkoztblBorderPanel = null;

    private HojnKjkozComPanel hojnKjkozComPanel = null;

    private CButton updateButton = null;

    // 教職員一覧で選択されていたレコードインデックス
    private int kyosyListTableBeforSelectedRow;

    /**
     * Construction alone builds the complete screen, because initialize() pulls every component in
     * through the lazy getters.
     */
    public HojnEkzuPanel() {
        super();
        initialize();
    }

    /**
     * 各コンポーネントを初期化します．
     */
    protected void initialize() {
        this.setAutoscrolls(true);
        // The panel takes its fixed size from HJConst, so the child panels can be placed at the
        // absolute locations set in their getters.
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        // メインパネル追加
        this.add(getMainSplitPane());

        // The limiter is only read in findButtonAction(), which sets the request's count and trims
        // the returned list against the same maximum.
        findResultLimitter = new FindResultLimitterForHojin();
    }

    /**
     * Creating the split pane also creates the tab pane and the result list panel below it, so the
     * first call builds nearly the whole screen.
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
            // Disabling the split pane fixes the divider at HJConst.DIVIDER_LOCATION, so the user
            // cannot drag it; the result header panel also receives this pane.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
            mainSplitPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT
                    .getIntValue()));
            mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            // mainSplitPane is already assigned at this point. getKyosyListPanel() then reaches
            // getSerchListHeaderComPanel(), which calls getMainSplitPane() again, receives this
            // same instance, and does not recurse.
            mainSplitPane.setBottomComponent(getKyosyListPanel());
        }
        return mainSplitPane;
    }

    /**
     * Two tabs: the search conditions and the selected person's info. Titles are given as message
     * keys.
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setTabPlacement(CTabbedPane.TOP);
            bodyTabbedPane.addTab("hojnekzu.tabtitle.findcondition", getConditionPanel());
            bodyTabbedPane.addTab("hojnekzu.tabtitle.info", getTaisyPanel());
            // The info tab starts disabled and is only enabled by selectKyosyListTableAt().
            // findButtonAction() and the clear button disable it again.
            bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * タブ初期表示時表示されるパネルを生成します．
     */
    protected CPanel getConditionPanel() {
        // Each child sets its own location: the three 180-pixel panels sit side by side at y=6,
        // the base info panel sits below them, and the buttons come last. verify() validates this
        // whole panel.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            // 金融機関情報 枠線パネルを配置
            conditionPanel.add(getKinyuComInfoConBorderPanel());
            // 教職員詳細情報 枠線パネルを配置
            conditionPanel.add(getKyosySyosaiInfoConBorderPanel());
            // 所属情報 枠線パネルを配置
            conditionPanel.add(getSyozkInfoConBorderPanel());
            // 教職員情報パネルを配置
            conditionPanel.add(getKyosyInfoBasePanel());
            // クリアボタンを配置
            conditionPanel.add(getClearButton());
            // 検索ボタンを配置します．
            conditionPanel.add(getFindButton());
        }
        return conditionPanel;
    }

    /**
     * 教職員情報 枠線パネルを生成します
     */
    protected CPanel getKyosyInfoBasePanel() {
        // Placed at y=188, just under the three condition panels that start at y=6 and are 180
        // high.
        if (kyosyInfoConBorderPanel == null) {
            kyosyInfoConBorderPanel = new CPanel();

            kyosyInfoConBorderPanel.setTitleLetterMessage("hojnekzu.ptitle.baseinfo");
            kyosyInfoConBorderPanel.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 72));
            kyosyInfoConBorderPanel.setLocation(new Point(9, 188));
            // 職員番号ラベルを配置します．
            kyosyInfoConBorderPanel.add(getStaffNoConItemLabel());
            // 教職員様々パネル
            kyosyInfoConBorderPanel.add(getConStaffNoVariousPanel());
            // 氏名（カナ）ラベル
            kyosyInfoConBorderPanel.add(getShimeiKConItemLabel());
            // 氏名（カナ）テキストを配置
            kyosyInfoConBorderPanel.add(getShimeiKConTextField());
            // 前方一致コメント（カナ）ラベル
            kyosyInfoConBorderPanel.add(getShimeiKCommentItemLabel());
            // 氏名（漢字）ラベル
            kyosyInfoConBorderPanel.add(getShimeiCConItemLabel());
            // 氏名（漢字）テキストを配置
            kyosyInfoConBorderPanel.add(getShimeiCConTextField());
            // 前方一致コメント（漢字）ラベル
            kyosyInfoConBorderPanel.add(getShimeiCCommentItemLabel());

        }
        return kyosyInfoConBorderPanel;
    }

    /**
     * 職員番号ラベルを生成します．
     */
    protected CItemLabel getStaffNoConItemLabel() {
        if (staffNoConItemLabel == null) {
            staffNoConItemLabel = new CItemLabel();
            staffNoConItemLabel.setMessage("hojnekzu.ilabel.staffNo");
            staffNoConItemLabel.setLocation(new Point(6, 15));
        }
        return staffNoConItemLabel;
    }

    /**
     * 教職員様々パネル
     */
    protected StaffNoVariousPanel getConStaffNoVariousPanel() {
        if (conStaffNoVariousPanel == null) {
            conStaffNoVariousPanel = new StaffNoVariousPanel();
            conStaffNoVariousPanel.setLocation(new Point(93, 15));
            // Passing null clears the tooltip of the nested search button.
            conStaffNoVariousPanel.setSearchButtonToolTipText(null);
        }
        return conStaffNoVariousPanel;
    }

    /**
     * 氏名（カナ）ラベル
     */
    protected CItemLabel getShimeiKConItemLabel() {
        if (shimeiKConItemLabel == null) {
            shimeiKConItemLabel = new CItemLabel();
            shimeiKConItemLabel.setMessage("hojnekzu.ilabel.shimeiK");
            shimeiKConItemLabel.setLocation(new Point(6, 42));
        }
        return shimeiKConItemLabel;
    }

    /**
     * 氏名（カナ）テキストボックス
     */
    protected CTextField getShimeiKConTextField() {
        if (shimeiKConTextField == null) {
            shimeiKConTextField = new CTextField();
            // The katakana input mode applies to the kana name field. The mapping property
            // "shimeiK" names the request property this value is mapped into in
            // findButtonAction().
            shimeiKConTextField.setKatakanaInputMode(true);
            shimeiKConTextField.setMappingToPropertyName("shimeiK");
            shimeiKConTextField.setLocation(new Point(93, 42));
            shimeiKConTextField.setSize(new Dimension(253, 21));

            // The component's name is the item label's text. Calling the label getter here makes
            // sure the label and its message exist before the text is read.
            shimeiKConTextField.setName(this.getShimeiKConItemLabel().getText());
        }
        return shimeiKConTextField;
    }

    /**
     * 前方一致コメント（カナ）ラベル
     */
    protected CLabel getShimeiKCommentItemLabel() {
        if (shimeiKCommentItemLabel == null) {
            shimeiKCommentItemLabel = new CLabel();
            // Both forward-match notes use the same message key; only their position and width
            // differ.
            shimeiKCommentItemLabel.setMessage("hojnekzu.label.matchforward");
            shimeiKCommentItemLabel.setLocation(new Point(348, 42));
            shimeiKCommentItemLabel.setSize(new Dimension(77, 21));
        }
        return shimeiKCommentItemLabel;
    }

    /**
     * 氏名（漢字）ラベル
     */
    protected CItemLabel getShimeiCConItemLabel() {
        if (shimeiCConItemLabel == null) {
            shimeiCConItemLabel = new CItemLabel();
            shimeiCConItemLabel.setMessage("hojnekzu.ilabel.shimeiC");
            shimeiCConItemLabel.setLocation(new Point(462, 42));
        }
        return shimeiCConItemLabel;
    }

    /**
     * 氏名（漢字）
     */
    protected CTextField getShimeiCConTextField() {
        if (shimeiCConTextField == null) {
            shimeiCConTextField = new CTextField();
            shimeiCConTextField.setKanjiInputMode(true);
            shimeiCConTextField.setMappingToPropertyName("shimeiC");
            shimeiCConTextField.setLocation(new Point(549, 42));
            shimeiCConTextField.setSize(new Dimension(133, 21));

            // As with the kana field, the kanji name field takes its component name from its item
            // label.
            shimeiCConTextField.setName(this.getShimeiCConItemLabel().getText());
        }
        return shimeiCConTextField;
    }

    /**
     * 前方一致コメント（漢字）ラベル
     */
    protected CLabel getShimeiCCommentItemLabel() {
        if (shimeiCCommentItemLabel == null) {
            shimeiCCommentItemLabel = new CLabel();
            shimeiCCommentItemLabel.setMessage("hojnekzu.label.matchforward");
            shimeiCCommentItemLabel.setLocation(new Point(684, 42));
            shimeiCCommentItemLabel.setSize(new Dimension(66, 21));
        }
        return shimeiCCommentItemLabel;
    }

    /**
     * 所属情報 枠線パネル
     */
    protected CPanel getSyozkInfoConBorderPanel() {
        if (syozkInfoConBorderPanel == null) {
            syozkInfoConBorderPanel = new CPanel();
            syozkInfoConBorderPanel.setTitleLetterMessage("hojnekzu.ptitle.syozk");
            // The affiliation panel is the rightmost of three equal panels at x=9, 319 and 629.
            syozkInfoConBorderPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 180));
            syozkInfoConBorderPanel.setLocation(new Point(629, 6));
            // 所属情報パネルを配置
            syozkInfoConBorderPanel.add(getConSyozkPanel());
        }
        return syozkInfoConBorderPanel;
    }

    /**
     * 所属情報をPanel
     */
    protected HojnSyozkPanel getConSyozkPanel() {
        if (conSyozkPanel == null) {
            conSyozkPanel = new HojnSyozkPanel();
            conSyozkPanel.setLocation(new Point(6, 15));
            // Switches the shared affiliation panel to its staff display type.
            conSyozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
        }
        return conSyozkPanel;
    }

    /**
     * 教職員詳細情報 枠線パネルを生成します
     */
    protected CPanel getKyosySyosaiInfoConBorderPanel() {
        if (kyosySyosaiInfoConBorderPanel == null) {
            kyosySyosaiInfoConBorderPanel = new CPanel();

            kyosySyosaiInfoConBorderPanel.setTitleLetterMessage("hojnekzu.ptitle.detailinfo");
            kyosySyosaiInfoConBorderPanel.setLocation(new Point(319, 6));
            kyosySyosaiInfoConBorderPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 180));
            // 教職員区分ラベルを配置します．
            kyosySyosaiInfoConBorderPanel.add(getKyosyoknItemLabel());
            // 教職員区分コンボボックスをします．
            kyosySyosaiInfoConBorderPanel.add(getKyosyoknConComboBox());
            // 常勤非常勤区分ラベルを配置します．
            kyosySyosaiInfoConBorderPanel.add(getJyokinknConItemLabel());
            // 常勤非常勤区分コンボボックスをします．
            kyosySyosaiInfoConBorderPanel.add(getJyokinknConComboBox());
            // 対象者ラベルを配置します．
            kyosySyosaiInfoConBorderPanel.add(getTaisyflgConItemLabel());
            // 対象者チェックボックスをします。
            kyosySyosaiInfoConBorderPanel.add(getTaisyflgConBorderPanel());
            // 所属コンボボックステキストを配置します．
            kyosySyosaiInfoConBorderPanel.add(getSyobsycdConItemLabel());
            // 所属コンボボックスを配置します．
            kyosySyosaiInfoConBorderPanel.add(getSyobsycdConComboBox());
        }
        return kyosySyosaiInfoConBorderPanel;
    }

    /**
     * 教職員区分項目ラベルを生成します．
     */
    protected CItemLabel getKyosyoknItemLabel() {
        if (kyosyoknItemLabel == null) {
            kyosyoknItemLabel = new CItemLabel();
            kyosyoknItemLabel.setMessage("hojnekzu.ilabel.kyosyokn");
            kyosyoknItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
        }
        return kyosyoknItemLabel;
    }

    /**
     * 教職員区分コンボボックスを生成します．
     */
    protected KubunComboBox getKyosyoknConComboBox() {
        if (kyosyoknConComboBox == null) {
            kyosyoknConComboBox = new KubunComboBox();
            kyosyoknConComboBox.setBounds(new Rectangle(93, 15, 201, 21));
            kyosyoknConComboBox.setMappingPropertyName("kyosyokn");
            // An empty first entry lets the staff-category condition be left unset.
            kyosyoknConComboBox.setDisplayFirstEmptyItem(true);
            kyosyoknConComboBox.setKubunCategory(KubunCommonCategory.KYOUSYOKUIN);

            // Named after its label, as with the other condition inputs.
            kyosyoknConComboBox.setName(this.getKyosyoknItemLabel().getText());
        }
        return kyosyoknConComboBox;
    }

    /**
     * 常勤非常勤区分項目ラベルを生成します．
     */
    protected CItemLabel getJyokinknConItemLabel() {
        if (jyokinknConItemLabel == null) {
            jyokinknConItemLabel = new CItemLabel();
            jyokinknConItemLabel.setMessage("hojnekzu.ilabel.jyokinkn");
            jyokinknConItemLabel.setBounds(new Rectangle(6, 42, 81, 21));
        }
        return jyokinknConItemLabel;
    }

    /**
     * 常勤非常勤区分コンボボックスを生成します．
     */
    protected KubunComboBox getJyokinknConComboBox() {
        if (jyokinknConComboBox == null) {
            jyokinknConComboBox = new KubunComboBox();
            jyokinknConComboBox.setDisplayFirstEmptyItem(true);
            // Items are drawn from the full-time/part-time category, and the value maps to
            // "jyokinkn".
            jyokinknConComboBox.setKubunCategory(KubunCommonCategory.JYOKIN);
            jyokinknConComboBox.setBounds(new Rectangle(93, 42, 201, 21));
            jyokinknConComboBox.setMappingPropertyName("jyokinkn");

            jyokinknConComboBox.setName(this.getJyokinknConItemLabel().getText());
        }
        return jyokinknConComboBox;
    }

    /**
     * 対象者ラベルを生成します。
     */
    protected CItemLabel getTaisyflgConItemLabel() {
        if (taisyflgConItemLabel == null) {
            taisyflgConItemLabel = new CItemLabel();
            taisyflgConItemLabel.setMessage("hojnekzu.ilabel.taisyflg");
            taisyflgConItemLabel.setLocation(new Point(6, 69));
            taisyflgConItemLabel.setSize(new Dimension(81, 21));
        }
        return taisyflgConItemLabel;
    }

    /**
     * 対象者チェックボックス枠線パネル生成します。
     */
    protected CPanel getTaisyflgConBorderPanel() {
        if (taisyflgConBorderPanel == null) {
            taisyflgConBorderPanel = new CPanel();
            taisyflgConBorderPanel.setLocation(new Point(93, 69));
            taisyflgConBorderPanel.setSize(new Dimension(201, 21));
            // The checkbox is wrapped in a gray-bordered panel the size of a combo box, so it
            // lines up with the rows above it. The wrapper, not the checkbox, takes the label's
            // text as its name.
            taisyflgConBorderPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
            // 対象者チェックボックスをパネルして配置します。
            taisyflgConBorderPanel.add(getTaisyflgConCheckBox());

            taisyflgConBorderPanel.setName(this.getTaisyflgConItemLabel().getText());
        }
        return taisyflgConBorderPanel;
    }

    /**
     * 保留対象教職員を削除しないチェックボックスを生成します．
     */
    protected CCheckBox getTaisyflgConCheckBox() {
        if (taisyflgConCheckBox == null) {
            taisyflgConCheckBox = new CCheckBox();
            taisyflgConCheckBox.setMessage("hojnekzu.checkbox.removetaisy");
            taisyflgConCheckBox.setSize(new Dimension(138, 19));
            taisyflgConCheckBox.setLocation(new Point(6, 1));
            taisyflgConCheckBox.setMappingPropertyName("taisyflg");
            // When checked, the box maps TAISYOU_YES's value under "taisyflg"; when unchecked, it
            // maps an empty string.
            taisyflgConCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            taisyflgConCheckBox.setUncheckedValue("");
            // 初期のチェック状態を設定します．
            taisyflgConCheckBox.setSelected(true);

        }
        return taisyflgConCheckBox;
    }

    /**
     * 所属項目ラベルを生成します．
     */
    protected CItemLabel getSyobsycdConItemLabel() {
        if (syobsycdConItemLabel == null) {
            syobsycdConItemLabel = new CItemLabel();
            syobsycdConItemLabel.setMessage("hojnekzu.ilabel.syobsycd");
            syobsycdConItemLabel.setLocation(new Point(6, 96));
        }
        return syobsycdConItemLabel;
    }

    /**
     * 所属コンボボックス 条件部の所属セット
     */
    protected CodeComboBox getSyobsycdConComboBox() {
        if (syobsycdConComboBox == null) {
            syobsycdConComboBox = new CodeComboBox();
            syobsycdConComboBox.setName(this.getSyobsycdConItemLabel().getText());
            syobsycdConComboBox.setLocation(new Point(93, 96));
            syobsycdConComboBox.setSize(new Dimension(201, 21));

            syobsycdConComboBox.setDisplayFirstEmptyItem(true);
            // The department combo maps to "sybsycd1", a name that differs from this getter's
            // field name. Keep it in step with the request bean when renaming.
            syobsycdConComboBox.setMappingPropertyName("sybsycd1");

            // Items come from the staff-department code category rather than a kubun category,
            // which is why this is a CodeComboBox.
            syobsycdConComboBox.setCodeCategory(KubunCommon.CODE_SYOKUINBUSYO);
        }
        return syobsycdConComboBox;
    }

    /**
     * 金融機関情報条件部 枠線パネル
     */
    protected CPanel getKinyuComInfoConBorderPanel() {
        if (kinyuComInfoConBorderPanel == null) {
            kinyuComInfoConBorderPanel = new CPanel();
            kinyuComInfoConBorderPanel.setTitleLetterMessage("hojnekzu.ptitle.kozinfo");
            // The account condition panel is the leftmost of the three 180-pixel condition panels.
            kinyuComInfoConBorderPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 180));
            kinyuComInfoConBorderPanel.add(getConKinyuComPanel());
        }
        return kinyuComInfoConBorderPanel;
    }

    /**
     * 金融機関情報条件部パネル
     */
    protected KinyuComPanel getConKinyuComPanel() {
        if (conKinyuComPanel == null) {
            conKinyuComPanel = new KinyuComPanel();
            conKinyuComPanel.setLocation(new Point(6, 15));
        }
        return conKinyuComPanel;
    }

    /**
     * クリアボタンを生成します．
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            // The CLEAR attribute styles the button; clearButtonAction() clears messages and
            // conditions, rebuilds the empty table and disables the info tab.
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_SPLIT_Y
                    .getIntValue()));
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * クリアボタン押下時の処理を行います．
     */
    protected void clearButtonAction() {
        // メッセージビューアをクリア
        this.getMessageViewer().clear();
        // 条件部の入力項目をクリアします．
        clear();
        // 教職員リスト検索結果部を初期状態にクリアします．
        resetKyosyListTable();
        // 教職員情報部を無効にします．
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
    }

    /**
     * 検索ボタンを生成します．
     */
    protected CButton getFindButton() {
        // The find button shares its location constants with the update button, which sits on the
        // other tab.
        if (findButton == null) {
            findButton = new CButton();
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.setLocation(
                    new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    findButtonAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 検索ボタン押下時の処理を行います．
     */
    protected void findButtonAction() {

        // verify() clears the viewer and validates the condition panel; on failure an error dialog
        // opens over the conditions and nothing else changes. After a valid check, the info tab is
        // disabled and the nine condition components are mapped into one request. The limiter's
        // count is set before findKyosyList runs. If adjust() returns false, a warning is shown
        // with the maximum count, and the list as trimmed by the limiter is displayed.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getConditionPanel());
            // 入力チェックエラー時は抜けます
            return;
        }

        // 教職員情報部のタブを無効にします．
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        // リクエストBeanを生成します．
        HojnEkzuReqRes request = new HojnEkzuReqRes();
        // 各ｺﾝﾎﾟｰﾈﾝﾄからマッピングします．
        SwingUtil.mappingComponentsToRequest(request, new Component[] { getShimeiCConTextField(),
                getShimeiKConTextField(), getConStaffNoVariousPanel(), getConSyozkPanel(), getKyosyoknConComboBox(),
                getJyokinknConComboBox(), getTaisyflgConCheckBox(), getSyobsycdConComboBox(), getConKinyuComPanel() });
        // 表示制限数を設定します。
        findResultLimitter.setCount(request);
        // 教職員一覧検索を行います．
        List<HojnEkzuResponse> list = getHojnEkzuAppService().findKyosyList(request);
        // 表示制限を行います。
        if (!findResultLimitter.adjust(list)) {
            // 実行結果が最大表示件数を超えている場合は、メッセージを表示します。
            addWarnMessage(null, "hojnekzu.excess.error.message", new Object[] {
                findResultLimitter.getFindMaxCount() });
        }
        // 検索結果を表示します．
        getKyosyListTable().setDataList(list);
        // 検索結果が存在する場合
        if (list.size() > 0) {
            // With exactly one hit, that person is opened at once: row 0 is loaded and the info
            // tab is activated. With several hits, nothing is selected and the info tab stays
            // disabled until a row is picked. With zero hits, the no-result dialog is shown.
            if (list.size() == 1) {
                // 該当教職員詳細情報の表示・更新依頼
                selectKyosyListTableAt(0);
                // Row 0 is selected in the table again after the detail load. This is the same
                // call selectKyosyListTableAt() makes first.
                getKyosyListTable().setCListRowSelectionInterval(0);
            }
        } else {
            // 該当データなしのダイアログ表示
            SwingUtil.showNoSearchResultDialog(this);
        }
        // 検索結果ヘッダーパネルの表示更新依頼
        getSerchListHeaderComPanel().updateControls();
    }

    /**
     * 教職員検索結果表示パネルを生成します．
     */
    protected CPanel getKyosyListPanel() {
        // The search header sits at the top and the scrolling table fills the rest of the bottom
        // half of the split.
        if (kyosyListPanel == null) {
            kyosyListPanel = new CPanel();
            kyosyListPanel.setLayout(new BorderLayout());
            kyosyListPanel.add(getSerchListHeaderComPanel(), BorderLayout.NORTH);
            kyosyListPanel.add(getKyosyListScrollPane(), BorderLayout.CENTER);
        }
        return kyosyListPanel;
    }

    /**
     * 検索結果ヘッダーパネルを生成します。
     */
    protected SearchListHeaderComPanel getSerchListHeaderComPanel() {
        if (serchListHeaderComPanel == null) {
            // The header receives this panel as its RowSwitchable, together with the split pane
            // and the table. Later, updateControls(), changeDisplayModeForSelectedTable() and
            // isCanMoveNext() are read from it.
            serchListHeaderComPanel = new SearchListHeaderComPanel(this, getMainSplitPane(), getKyosyListTable());
            serchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        }
        return serchListHeaderComPanel;
    }

    /**
     * 教職員リストテーブル表示用スクロールペインを生成を生成します．
     */
    protected CTableScrollPane getKyosyListScrollPane() {
        if (kyosyListScrollPane == null) {
            kyosyListScrollPane = new CTableScrollPane();
            kyosyListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            kyosyListScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            // The vertical bar is always shown; the horizontal bar appears only when the fixed
            // column widths exceed the view.
            kyosyListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            kyosyListScrollPane.setViewportView(getKyosyListTable());
        }
        return kyosyListScrollPane;
    }

    /**
     * 教職員リストテーブルを生成します．
     */
    protected CListTable<HojnEkzuResponse> getKyosyListTable() {
        if (kyosyListTable == null) {
            kyosyListTable = new CListTable<HojnEkzuResponse>();
            // テーブルの列選択を不可に設定します。
            kyosyListTable.setColumnSelectionAllowed(false);
            // 列の自動サイズ調整を解除します。
            kyosyListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            // With auto-resize off, the widths from COLSIZE stay as set. The next call,
            // resetKyosyListTable(), calls getKyosyListTable() back, but kyosyListTable is already
            // assigned, so no second table is built.
            kyosyListTable.setAutoResizeColumnWidth(false);
            // テーブルの内容定義を行います。
            resetKyosyListTable();
            // 行選択表示ﾘｽﾅｰを設定します
            kyosyListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
                public void selectedChange(CListSelectedEvent e) {
                    // The view index is forwarded, so the unsaved-change check in
                    // kyosyListTableAction() also runs for plain clicks.
                    kyosyListTableAction(e.getViewIndex());
                }
            });
            // テーブルヘッダークリック処理
            kyosyListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener() {
                public void tableHeaderClick(MouseEvent e) {
                    // Header clicks only record the current selection; see
                    // kyosyListTableHeaderAction().
                    kyosyListTableHeaderAction(e);
                }
            });

        }
        return kyosyListTable;
    }

    /**
     * 教職員のテーブルクリックと前・次ボタンの処理を行います。
     */
    protected void kyosyListTableAction(int viewIndex) {
        // Clicks and next()/previous() all come through here. If the account panel reports
        // changes, the user confirms. Yes loads the new row. No, or closing the dialog, re-selects
        // the row saved in kyosyListTableBeforSelectedRow. Example: row 2 is loaded with edits,
        // next() passes 3, and the user declines, so selection returns to 2.
        if (isChanged()) {
            // 変更されている場合
            int result = JOptionPane.showConfirmDialog(getTaisyPanel(), MessageManager.getMessage(
                    "hojnekzu.move.dialog.message", new Object[] {}), MessageManager.getMessage(
                    "hojnekzu.move.dialog.title", new Object[] {}), JOptionPane.YES_NO_OPTION);
            if (result == JOptionPane.YES_OPTION) {
                selectKyosyListTableAt(viewIndex);
                // Only after a row is actually loaded is the header told to switch to its
                // selected-row display mode; this also happens in the branch without changes.
                getSerchListHeaderComPanel().changeDisplayModeForSelectedTable();
            } else {
                // The saved index is the one set by the last load or header click, so a declined
                // move leaves the visible selection where the detail came from.
                getKyosyListTable().setCListRowSelectionInterval(getKyosyListTableBeforSelectedRow());
            }
        } else {
            // 変更されていない場合
            selectKyosyListTableAt(viewIndex);
            getSerchListHeaderComPanel().changeDisplayModeForSelectedTable();
        }
    }

    /**
     * 教職員リストテーブルを初期状態にリセットします．
     */
    protected void resetKyosyListTable() {
        // テーブルクリアし列設定
        getKyosyListTable().clearAll();
        // clearAll() drops the data as well as the column definitions, so all six columns are
        // re-added in COLSIZE order. The staff number column reads the "taisyono" property.
        getKyosyListTable().addItem("hojnekzu.columnhead.staffNo", "taisyono");
        getKyosyListTable().addItem("hojnekzu.columnhead.shimeiC", "shimeiC");
        getKyosyListTable().addItem("hojnekzu.columnhead.shimeiK", "shimeiK");
        // The staff category column shows the kubun name for the stored "kyosyokn" code, not the
        // code itself.
        getKyosyListTable().addKubunItem("hojnekzu.columnhead.kyosyokn", "kyosyokn",
                KubunCommonCategory.KYOUSYOKUIN, KubunDisplayType.NAME);
        getKyosyListTable().addItem("hojnekzu.columnhead.syozkname", "szknamR");
        // The department column has no direct property; each cell is computed by asking the base
        // info display panel for the name of the row's data.
        getKyosyListTable().addItem("hojnekzu.columnhead.syokuinbusyo", new DefaultPropertyOperator<HojnEkzuResponse>() {
            public Object getProperty(HojnEkzuResponse data) {
                return getHojnTaisyBaseInfoDisplayComPanel().getSybsynamR(data);
            }
        });
        // 列幅の設定をします．
        for (int i = 0; i < COLSIZE.length; i++) {
            // Widths are applied by position after the columns exist. Column i gets COLSIZE[i];
            // for example, column 2 (kana name) gets 254.
            getKyosyListTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
        }
    }

    /**
     * 教職員リストテーブルヘッダークリック処理を行います。
     */
    protected void kyosyListTableHeaderAction(MouseEvent e) {
        // The header is the event source, and the table is reached through it. The selected row is
        // stored even when it is -1, and the header controls are refreshed only when a row is
        // selected.
        JTableHeader tableHeader = (JTableHeader) e.getSource();

        // 選択されているレコードを取得
        int rowIndex = tableHeader.getTable().getSelectedRow();

        // 前の選択していた職員を退避
        setKyosyListTableBeforSelectedRow(rowIndex);

        // レコードが1件でも選択されているかのチェック
        if (rowIndex >= 0) {
            this.getSerchListHeaderComPanel().updateControls();
        }
    }

    /**
     * 教職員リストテーブルのレコードをクリック処理を行います。
     * 
     * @param kyosyListTableIndex
     *            選択レコードインデックス
     */
    protected void selectKyosyListTableAt(int kyosyListTableIndex) {
        // テーブルの該当行を選択します．
        getKyosyListTable().setCListRowSelectionInterval(kyosyListTableIndex);

        // 前の選択していた職員を退避
        setKyosyListTableBeforSelectedRow(kyosyListTableIndex);

        // テーブルから情報を取得し、指定コンポーネントにマッピングします．
        HojnEkzuResponse hojnEkzuResponse = getKyosyListTable().getViewData(kyosyListTableIndex);
        // 各ｺﾝﾎﾟｰﾈﾝﾄへマッピングします．
        SwingUtil.mappingComponentsFromResponse(hojnEkzuResponse,
                new Component[] { getHojnTaisyBaseInfoDisplayComPanel() });
        // 教職員口座情報レコード作成
        getHojnKjkozComPanel().buildList(hojnEkzuResponse.getKojinId(), hojnEkzuResponse.getKyosyoid());
        // 検索結果ヘッダーパネルの表示更新依頼
        this.getSerchListHeaderComPanel().updateControls();

        // 教職員情報タブを有効化
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
        // 教職員情報タブをアクティブ化
        getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
    }

    /**
     * Returns the kubun's name only when kubunVal is non-empty and known to the category;
     * otherwise it returns "". Because the check short-circuits, kubunCategory is not touched for
     * an empty value. With a non-empty value, it must not be null.
     */
    protected String getKubunName(KubunCategory kubunCategory, String kubunVal) {
        String kubunName = "";
        if (!StringUtil.isEmpty(kubunVal) && kubunCategory.containsKubun(kubunVal)) {
            kubunName = kubunCategory.getKubun(kubunVal).getName();
        }
        return kubunName;
    }

    /**
     * 選択されていたレコードインデックスを保持します。
     * 
     * @param selectedRow
     */
    protected void setKyosyListTableBeforSelectedRow(int selectedRow) {
        // Written by selectKyosyListTableAt() and kyosyListTableHeaderAction(); read when a move
        // away from changed data is declined.
        this.kyosyListTableBeforSelectedRow = selectedRow;
    }

    /**
     * 選択されていたレコードインデックスを取得します。
     * 
     * @return selectedRow
     */
    protected int getKyosyListTableBeforSelectedRow() {
        // May hold -1 when a header click happened with no row selected.
        return this.kyosyListTableBeforSelectedRow;
    }

    /**
     * 対象者情報タブのパネルを生成します．
     */
    protected CPanel getTaisyPanel() {
        // The info tab shows base info on top, the account list below it, and the update button.
        if (taisyPanel == null) {
            taisyPanel = new CPanel();
            taisyPanel.setBevelBorder(true);
            // 対象者基本情報を配置します．
            taisyPanel.add(getHojnTaisyBaseInfoDisplayComPanel());
            // 教職員口座情報 枠線パネルを配置します．
            taisyPanel.add(getKyosyKozBorderPanel());
            // 更新ボタンを配置します．
            taisyPanel.add(getUpdateButton());
        }
        return taisyPanel;
    }

    /**
     * 対象基本情報表示パネルをを生成します．
     */
    protected HojnTaisyBaseInfoDisplayComPanel getHojnTaisyBaseInfoDisplayComPanel() {
        if (hojnTaisyBaseInfoDisplayComPanel == null) {
            // Built for staff targets, matching the staff account panel and the staff display type
            // used on the condition tab.
            hojnTaisyBaseInfoDisplayComPanel = new HojnTaisyBaseInfoDisplayComPanel(KubunHojin.TAISYOKN_KYOSY);
            // Occupies y=6 to 105; the account panel is placed at y=107 just below it.
            hojnTaisyBaseInfoDisplayComPanel.setBounds(9, 6, HJConst.PANEL_WIDTH.getIntValue(), 99);
        }
        return hojnTaisyBaseInfoDisplayComPanel;
    }

    /**
     * 教職員口座情報 枠線パネルを生成します．
     */
    protected CPanel getKyosyKozBorderPanel() {
        if (kjkoztblBorderPanel == null) {
            kjkoztblBorderPanel = new CPanel();
            kjkoztblBorderPanel.setTitleLetterMessage("hojnekzu.ptitle.kozinfo");
            // The same title key as the account condition panel is reused here.
            kjkoztblBorderPanel.setBounds(new Rectangle(9, 107, HJConst.PANEL_WIDTH.getIntValue(), 240));
            // 保留対象者金融機関口座情報パネルを配置します．
            kjkoztblBorderPanel.add(getHojnKjkozComPanel());
        }
        return kjkoztblBorderPanel;
    }

    /**
     * 保留対象者金融機関口座情報パネルをを生成します．
     */
    protected HojnKjkozComPanel getHojnKjkozComPanel() {
        if (hojnKjkozComPanel == null) {
            // The account panel is set up for staff targets. buildList() in
            // selectKyosyListTableAt() fills it from the row's personal id and staff id, and
            // isChanged() checks only this panel.
            hojnKjkozComPanel = new HojnKjkozComPanel(KubunCommon.TAISYOSYA_KYOSY.getValue());
            hojnKjkozComPanel.setLocation(new Point(6, 15));
            // 保留一覧表示件数を７件に設定します。
            hojnKjkozComPanel.setRowCount(7);
        }
        return hojnKjkozComPanel;
    }

    /**
     * 更新ボタンを生成します．
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            // The update button uses the find button's location constants; each button lives on a
            // different tab.
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y
                    .getIntValue()));
            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The update flow is in updateButtonAction().
                    updateButtonAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 更新ボタン押下時の処理を行います．
     */
    protected void updateButtonAction() {
        // メッセージビューアをクリア
        this.getMessageViewer().clear();

        // 更新確認ダイアログ
        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("hojnekzu.update.dialog.message", new Object[] {}),
                MessageManager.getMessage("hojnekzu.update.dialog.title", new Object[] {}), JOptionPane.YES_NO_OPTION);
        // Any answer but Yes, including closing the dialog, ends the update before a request is
        // built. The message viewer has already been cleared.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // リクエストBeanを生成します．
        HKjkozHShkozUpdateRequest request = SwingUtil.mappingComponentToRequest(new HKjkozHShkozUpdateRequest(),
                this.getHojnKjkozComPanel());

        // 教職員更新
        if (!getHojnEkzuAppService().update(request)) {
            // 排他エラー
            SwingUtil.showExclusiveErrorDialog(this);
            // A false result from update() is treated as an exclusive error. The dialog is shown,
            // and the panel keeps its unsaved state and current row.
            return;
        }

        // The row is read before any dialog opens and is the base for reloading either the same
        // row or the one after it.
        int nowRow = this.getKyosyListTable().getSelectedRow();
        // The header decides whether a following row exists. Only then does the user get the extra
        // "next" choice.
        if (this.getSerchListHeaderComPanel().isCanMoveNext()) {
            // 次の行が存在する場合は次の行への移動を選択させる

            Object[] option = new Object[] { MessageManager.getMessage("hojnekzu.button.agree", new Object[] {}),
                    MessageManager.getMessage("hojnekzu.dialog.next.message", new Object[] {}) };
            // The two options are agree (index 0, also the default) and next (index 1).
            // showOptionDialog returns the chosen index, or CLOSED_OPTION when the window is
            // closed.
            result = JOptionPane.showOptionDialog(this, MessageManager.getMessage("hojnekzu.update.dialog.result.message", new Object[] {}), 
                    MessageManager.getMessage("hojnekzu.update.dialog.result.title", new Object[] {}),
                    JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);

            // Choosing next loads the following row; for example, nowRow 4 loads row 5. Agree, or
            // closing the dialog, reloads row 4 so the account list is rebuilt after the update.
            if (result == 1) {
                // 教職員リストテーブルのレコードをクリック処理を行います。
                selectKyosyListTableAt(nowRow + 1);
                // 検索結果ヘッダーパネルの表示更新依頼
                this.getSerchListHeaderComPanel().updateControls();
            } else {
                // 教職員リストテーブルのレコードをクリック処理を行います。
                selectKyosyListTableAt(nowRow);
            }
        } else {
            // On the last row only a plain completion message is shown, and the same row is
            // reloaded afterwards.
            JOptionPane.showMessageDialog(this, MessageManager.getMessage("hojnekzu.update.dialog.result.message", new Object[] {}), 
                    MessageManager.getMessage("hojnekzu.update.dialog.result.title", new Object[] {}),
                    JOptionPane.INFORMATION_MESSAGE);
            // 教職員リストテーブルのレコードをクリック処理を行います。
            selectKyosyListTableAt(nowRow);
        }

    }

    /**
     * The service is looked up from the registry on every call, not cached in a field.
     */
    protected HojnEkzuAppService getHojnEkzuAppService() {
        return ApplicationServiceRegistry.getServiceObject(HojnEkzuAppService.class);
    }

    /*
     * 入力チェック
     */
    public boolean verify(MessageViewer messageViewer) {
        // メッセージクリア
        messageViewer.clear();

        // Clears the given viewer first, then validates only the condition tab. The result decides
        // whether findButtonAction() continues.
        return SwingUtil.verifyStates(messageViewer, new Component[] {
                // 条件部パネル 検証
                getConditionPanel() });
    }

    /**
     * 変更チェック処理
     */
    public boolean isChanged() {
        // Only the account panel is checked, so edits elsewhere on the screen never trigger the
        // move confirmation in kyosyListTableAction().
        return SwingUtil.checkChangedStates(new Component[] {
                // 教職員情報部 変更チェック
                getHojnKjkozComPanel() });
    }

    public void next() {
        // Moves one row down through kyosyListTableAction(), so unsaved changes are confirmed
        // first. With row 0 selected, the index passed is 1.
        kyosyListTableAction(this.getKyosyListTable().getSelectedRow() + 1);
    }

    public void previous() {
        // Moves one row up by the same route. With row 3 selected, the index passed is 2.
        kyosyListTableAction(this.getKyosyListTable().getSelectedRow() - 1);
    }

    public Integer getCurrentNo() {
        // Converts the 0-based selection to a 1-based position: row 0 gives 1, and no selection
        // (-1) gives 0.
        return this.getKyosyListTable().getSelectedRow() + 1;
    }

    public Integer getTotalNo() {
        // The total is the table's current row count, which is the list after the limiter has
        // trimmed it.
        return this.getKyosyListTable().getRowCount();
    }
}
