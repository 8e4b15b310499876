/*
 * Builds a two-tab Swing screen: the first tab collects staff search conditions plus break, sort
 * and print settings, and the second tab shows a print preview. Every component is created lazily
 * by its getter on the first call and reused after that, so the whole tree is built when
 * initialize reaches getBodyTabbedPane. The print button checks the condition tab, asks for
 * confirmation, copies component values into a HojnTikpRequest, and hands the Long returned by
 * HojnTikpAppService.print to the preview panel, which then becomes the enabled, selected tab. The
 * overridden superclass hooks supply a fresh request, the tabbed pane, and two-way mapping between
 * the condition components and a Serializable request object.
 */
package com.belnonex.campus.system.hojin.hojn.tikp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnSyozkPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;
import com.belnonex.campus.system.hojin.hojn.tikp.app.HojnTikpAppService;
import com.belnonex.campus.system.hojin.hojn.tikp.bean.HojnTikpRequest;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoVariousPanel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;

public class HojnTikpPanel extends HojnExtractConPreservePanel implements StateVerifiable {
    /**
     * serial longID
     */
    private static final long serialVersionUID = -2985599518523860410L;
    /**
     * Used only by printButtonAction, to record an exception thrown while printing or starting the
     * preview.
     */
    private static final Logger logger = Logger.getLogger(HojnTikpPanel.class);

    /**
     * タブを含むコントロールパネル
     */
    private CTabbedPane bodyTabbedPane = null;
    // 条件入力パネル
    private CPanel conditionPanel;
    // 教職員情報基本パネル
    private CPanel kyosyInfoConBorderPanel;
    // 教職員コード 
    private CItemLabel staffNoConItemLabel;
    /**
     * Placed at x=93 on the y=15 row, the same column as every other input in the base-info panel,
     * with its label at x=6.
     */
    private StaffNoVariousPanel conStaffNoVariousPanel;
    // 氏名カナ 
    private CItemLabel shimeiKConItemLabel;
    private CTextField shimeiKConTextField;
    private CLabel shimeiKCommentItemLabel;
    // 氏名漢字 
    private CItemLabel shimeiCConItemLabel;
    private CTextField shimeiCConTextField;
    private CLabel shimeiCCommentItemLabel;
    // 教職員情報定期券情報パネル
    private CPanel teikiInfoBorderPanel;
    // 区間
    private CItemLabel kukanConItemLabel;
    private CTextField kukanConTextField;
    // 教職員情報詳細情報パネル
    private CPanel kyosySyosaiInfoConBorderPanel;
    // 教職員区分 
    private CItemLabel kyosyoknItemLabel;
    private KubunComboBox kyosyoknConComboBox;
    // 常勤区分 
    private CItemLabel jyokinknConItemLabel;
    private KubunComboBox jyokinknConComboBox;
    // 対象フラグ
    private CItemLabel taisyflgConItemLabel = null;
    private CPanel taisyflgConBorderPanel = null;
    private CCheckBox taisyflgConCheckBox = null;
    // 職員部署コード
    private CItemLabel syobsycdConItemLabel = null;
    private CodeComboBox syobsycdConComboBox = null;
    // 教職員情報所属情報パネル
    private CPanel syozkInfoConBorderPanel;
    // 所属パネル
    private HojnSyozkPanel conSyozkPanel;
    // 印刷時使用コンポーネント
    // ブレ－クパネル
    private BreakPanel breakPanel;
    // ソートパネル
    private SortPanel sortPanel;
    // プリントパネル
    private PrintPanel printPanel;
    // 一覧表表示のためのビューワ
    private PrintPreviewPanel printPreviewPanel;
    // クリア・印刷ボタン 
    private CButton clearButton;
    private CButton printButton;

    /**
     * コンストラクタ
     * 
     */
    public HojnTikpPanel() {
        // The superclass constructor runs first, so initialize works on a fully constructed parent
        // panel.
        super();
        // Builds the component tree; because initialize is protected, a subclass that overrides it
        // must still add the body tabbed pane or the screen stays empty.
        initialize();
    }

    /**
     * 初期化処理
     * 
     */
    protected void initialize() {
        // The outer size comes from shared HJConst values, so changing those constants resizes
        // every screen that reads them.
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        // Calling the getter here creates the tabbed pane, and through it every nested panel and
        // field.
        add(getBodyTabbedPane());
    }

    /**
     * タブを取得
     * 
     * @return CTabbedPane bodyTabbedPane
     */
    protected CTabbedPane getBodyTabbedPane() {
        // Same lazy pattern as every getter below: the component is built and set up once, and
        // later calls return the same instance.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
            // The tab area uses the same height constant as the outer panel, with its width taken
            // from SPRITPANE_WIDTH.
            bodyTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
            // Tab titles are passed as message keys, the same style used for labels elsewhere in
            // this class.
            bodyTabbedPane.addTab("hojntikp.tabtitle.printcondition", getConditionPanel());
            bodyTabbedPane.addTab("hojntikp.tabtitle.printresult", getPrintPreviewPanel());
            // 印刷結果タブの編集不可設定
            bodyTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        // Returns the single instance, so later calls to setEnabledComponent and
        // setSelectedComponent act on the tab added here.
        return bodyTabbedPane;
    }

    /**
     * 条件入力パネルを取得
     * 
     */
    protected CPanel getConditionPanel() {
        // All sections share this one panel, which verify and both mapping methods then use as the
        // root to scan.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getKyosyInfoBasePanel());
            conditionPanel.add(getTeikiInfoBorderPanel());
            conditionPanel.add(getKyosySyosaiInfoConBorderPanel());
            conditionPanel.add(getSyozkInfoConBorderPanel());
            // The break, sort and print panels sit inside the condition panel as well, so a scan
            // of it reaches them too.
            conditionPanel.add(getBreakPanel());
            conditionPanel.add(getSortPanel());
            conditionPanel.add(getPrintPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getPrintButton());
        }
        return conditionPanel;
    }

    /**
     * 教職員情報基本パネル
     * 
     */
    private CPanel getKyosyInfoBasePanel() {
        if (kyosyInfoConBorderPanel == null) {
            kyosyInfoConBorderPanel = new CPanel();
            kyosyInfoConBorderPanel.setTitleLetterMessage("hojntikp.ptitle.baseinfo");
            // Height 72 leaves room for the two rows at y=15 and y=42 inside the titled border.
            kyosyInfoConBorderPanel.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 72));
            // Offset (9, 6) sets this panel above the three 180-high panels that start at y=82.
            kyosyInfoConBorderPanel.setLocation(new Point(9, 6));
            kyosyInfoConBorderPanel.add(getStaffNoConItemLabel());
            kyosyInfoConBorderPanel.add(getConStaffNoVariousPanel());
            kyosyInfoConBorderPanel.add(getShimeiKConItemLabel());
            kyosyInfoConBorderPanel.add(getShimeiKConTextField());
            kyosyInfoConBorderPanel.add(getShimeiKCommentItemLabel());
            kyosyInfoConBorderPanel.add(getShimeiCConItemLabel());
            kyosyInfoConBorderPanel.add(getShimeiCConTextField());
            kyosyInfoConBorderPanel.add(getShimeiCCommentItemLabel());
        }
        return kyosyInfoConBorderPanel;
    }

    /**
     * 教職員コードを取得
     * 
     */
    private CItemLabel getStaffNoConItemLabel() {
        if (staffNoConItemLabel == null) {
            staffNoConItemLabel = new CItemLabel();
            staffNoConItemLabel.setMessage("hojntikp.ilabel.staffNo");
            staffNoConItemLabel.setLocation(new Point(6, 15));
        }
        return staffNoConItemLabel;
    }

    /**
     * 教職員コード検索パネルを取得
     * 
     * @return StaffNoVariousPanel conStaffNoVariousPanel
     */
    private StaffNoVariousPanel getConStaffNoVariousPanel() {
        if (conStaffNoVariousPanel == null) {
            conStaffNoVariousPanel = new StaffNoVariousPanel();
            // Inputs start at x=93: labels at x=6 take the left column, so 93 clears the label
            // width.
            conStaffNoVariousPanel.setLocation(new Point(93, 15));
            // Passes null as the search button's tooltip text.
            conStaffNoVariousPanel.setSearchButtonToolTipText(null);
        }
        return conStaffNoVariousPanel;
    }

    /**
     * 氏名カナラベルを取得
     * 
     */
    private CItemLabel getShimeiKConItemLabel() {
        if (shimeiKConItemLabel == null) {
            shimeiKConItemLabel = new CItemLabel();
            shimeiKConItemLabel.setMessage("hojntikp.ilabel.shimeiK");
            // Second row: rows in this panel step by 27 pixels, from y=15 to y=42.
            shimeiKConItemLabel.setLocation(new Point(6, 42));
        }
        return shimeiKConItemLabel;
    }

    /**
     * 氏名カナテキストフィールドを取得
     * 
     */
    private CTextField getShimeiKConTextField() {
        if (shimeiKConTextField == null) {
            shimeiKConTextField = new CTextField();
            // Katakana input mode, while the kanji name field below uses kanji mode.
            shimeiKConTextField.setKatakanaInputMode(true);
            // The mapping property name is the key used to copy this field to and from the
            // request, so it must match the request's property name exactly.
            shimeiKConTextField.setMappingPropertyName("shimeiK");
            shimeiKConTextField.setLocation(new Point(93, 42));
            shimeiKConTextField.setSize(new Dimension(HJConst.TEXT_ZEN_WIDTH_20.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The component name is copied from the label text, so the label getter is called here
            // and creates the label if needed.
            shimeiKConTextField.setName(getShimeiKConItemLabel().getText());
        }
        return shimeiKConTextField;
    }

    /**
     * 氏名カナ前方一致ラベルを取得
     * 
     */
    private CLabel getShimeiKCommentItemLabel() {
        if (shimeiKCommentItemLabel == null) {
            shimeiKCommentItemLabel = new CLabel();
            shimeiKCommentItemLabel.setMessage("hojntikp.label.matchforward");
            // At x=351 this note sits right of the text field, which starts at x=93 and is
            // TEXT_ZEN_WIDTH_20 wide.
            shimeiKCommentItemLabel.setLocation(new Point(351, 42));
            shimeiKCommentItemLabel.setSize(new Dimension(77, 21));
        }
        return shimeiKCommentItemLabel;
    }

    /**
     * 氏名漢字ラベルを取得
     * 
     */
    private CItemLabel getShimeiCConItemLabel() {
        if (shimeiCConItemLabel == null) {
            shimeiCConItemLabel = new CItemLabel();
            shimeiCConItemLabel.setMessage("hojntikp.ilabel.shimeiC");
            // The kanji-name label starts a second column at x=462 on the same y=42 row, with its
            // field 87 pixels further right at x=549.
            shimeiCConItemLabel.setLocation(new Point(462, 42));
        }
        return shimeiCConItemLabel;
    }

    /**
     * 氏名漢字テキストフィールドを取得
     * 
     */
    private CTextField getShimeiCConTextField() {
        if (shimeiCConTextField == null) {
            shimeiCConTextField = new CTextField();
            shimeiCConTextField.setKanjiInputMode(true);
            shimeiCConTextField.setMappingPropertyName("shimeiC");
            shimeiCConTextField.setLocation(new Point(549, 42));
            shimeiCConTextField.setSize(new Dimension(HJConst.TEXT_ZEN_WIDTH_10.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            shimeiCConTextField.setName(getShimeiCConItemLabel().getText());
        }
        return shimeiCConTextField;
    }

    /**
     * 氏名漢字前方一致ラベルを取得
     * 
     */
    private CLabel getShimeiCCommentItemLabel() {
        if (shimeiCCommentItemLabel == null) {
            shimeiCCommentItemLabel = new CLabel();
            // Reuses the same message key as the kana note, so both name fields show the same text
            // beside them.
            shimeiCCommentItemLabel.setMessage("hojntikp.label.matchforward");
            shimeiCCommentItemLabel.setLocation(new Point(679, 42));
            shimeiCCommentItemLabel.setSize(new Dimension(66, 21));
        }
        return shimeiCCommentItemLabel;
    }

    /**
     * 教職員情報定期券情報パネル
     * 
     */
    private CPanel getTeikiInfoBorderPanel() {
        if (teikiInfoBorderPanel == null) {
            teikiInfoBorderPanel = new CPanel();
            teikiInfoBorderPanel.setTitleLetterMessage("hojntikp.ptitle.teikiinfo");
            // The three 180-high detail panels share the y=82 row at x=9, 319 and 629, a step of
            // 310 pixels.
            teikiInfoBorderPanel.setBounds(new Rectangle(9, 82, HJConst.PANEL_WIDTH_13.getIntValue(), 180));
            teikiInfoBorderPanel.add(getKukanConItemLabel());
            teikiInfoBorderPanel.add(getKukanConTextField());
        }
        return teikiInfoBorderPanel;
    }

    /**
     * 区間ラベルを取得
     * 
     */
    public CItemLabel getKukanConItemLabel() {
        if (kukanConItemLabel == null) {
            kukanConItemLabel = new CItemLabel();
            kukanConItemLabel.setLocation(new Point(6, 15));
            kukanConItemLabel.setMessage("hojntikp.ilabel.kukan");
        }
        return kukanConItemLabel;
    }

    /**
     * 区間テキストフィールドを取得
     * 
     */
    public CTextField getKukanConTextField() {
        if (kukanConTextField == null) {
            kukanConTextField = new CTextField();
            kukanConTextField.setKanjiInputMode(true);
            // Fixed width 201 matches the combo boxes in the neighbouring detail panel.
            kukanConTextField.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            kukanConTextField.setLocation(new Point(93, 15));
            // Maps to the request property "kukan".
            kukanConTextField.setMappingPropertyName("kukan");
        }
        return kukanConTextField;
    }

    /**
     * 教職員情報詳細情報パネル
     * 
     */
    private CPanel getKyosySyosaiInfoConBorderPanel() {
        if (kyosySyosaiInfoConBorderPanel == null) {
            kyosySyosaiInfoConBorderPanel = new CPanel();
            kyosySyosaiInfoConBorderPanel.setTitleLetterMessage("hojntikp.ptitle.detailinfo");
            // Middle one of the three side-by-side panels on the y=82 row.
            kyosySyosaiInfoConBorderPanel.setLocation(new Point(319, 82));
            kyosySyosaiInfoConBorderPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 180));
            kyosySyosaiInfoConBorderPanel.add(getKyosyoknItemLabel());
            kyosySyosaiInfoConBorderPanel.add(getKyosyoknConComboBox());
            kyosySyosaiInfoConBorderPanel.add(getJyokinknConItemLabel());
            kyosySyosaiInfoConBorderPanel.add(getJyokinknConComboBox());
            kyosySyosaiInfoConBorderPanel.add(getTaisyflgConItemLabel());
            kyosySyosaiInfoConBorderPanel.add(getTaisyflgConBorderPanel());
            kyosySyosaiInfoConBorderPanel.add(getSyobsycdConItemLabel());
            kyosySyosaiInfoConBorderPanel.add(getSyobsycdConComboBox());
        }
        return kyosySyosaiInfoConBorderPanel;
    }

    /**
     * 教職員区分ラベルを取得
     * 
     */
    private CItemLabel getKyosyoknItemLabel() {
        if (kyosyoknItemLabel == null) {
            kyosyoknItemLabel = new CItemLabel();
            kyosyoknItemLabel.setMessage("hojntikp.ilabel.kyosyokn");
            // Labels in this panel use rows y=15, 42, 69 and 96, a 27-pixel step, all at x=6 with
            // width 81.
            kyosyoknItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
        }
        return kyosyoknItemLabel;
    }

    /**
     * 教職員区分コンボボックスを取得
     * 
     */
    private KubunComboBox getKyosyoknConComboBox() {
        if (kyosyoknConComboBox == null) {
            kyosyoknConComboBox = new KubunComboBox();
            kyosyoknConComboBox.setBounds(new Rectangle(93, 15, 201, 21));
            kyosyoknConComboBox.setMappingPropertyName("kyosyokn");
            // Turns on the combo box's first-empty-item option; the selectable values come from
            // the category set on the next line.
            kyosyoknConComboBox.setDisplayFirstEmptyItem(true);
            kyosyoknConComboBox.setKubunCategory(KubunCommonCategory.KYOUSYOKUIN);
            // Like the text fields, the combo's name is taken from its label's text.
            kyosyoknConComboBox.setName(getKyosyoknItemLabel().getText());
        }
        return kyosyoknConComboBox;
    }

    /**
     * 常勤区分ラベルを取得
     * 
     */
    private CItemLabel getJyokinknConItemLabel() {
        if (jyokinknConItemLabel == null) {
            jyokinknConItemLabel = new CItemLabel();
            jyokinknConItemLabel.setMessage("hojntikp.ilabel.jyokinkn");
            jyokinknConItemLabel.setBounds(new Rectangle(6, 42, 81, 21));
        }
        return jyokinknConItemLabel;
    }

    /**
     * 常勤区分コンボボックスを取得
     * 
     */
    private KubunComboBox getJyokinknConComboBox() {
        if (jyokinknConComboBox == null) {
            jyokinknConComboBox = new KubunComboBox();
            // Same setup as the other KubunComboBox, but with the JYOKIN category and mapped to
            // "jyokinkn".
            jyokinknConComboBox.setDisplayFirstEmptyItem(true);
            jyokinknConComboBox.setKubunCategory(KubunCommonCategory.JYOKIN);
            jyokinknConComboBox.setBounds(new Rectangle(93, 42, 201, 21));
            jyokinknConComboBox.setMappingPropertyName("jyokinkn");
            jyokinknConComboBox.setName(getJyokinknConItemLabel().getText());
        }
        return jyokinknConComboBox;
    }

    /**
     * 対象フラグラベルを取得
     * 
     * @return CItemLabel taisyflgConItemLabel
     */
    private CItemLabel getTaisyflgConItemLabel() {
        if (taisyflgConItemLabel == null) {
            taisyflgConItemLabel = new CItemLabel();
            taisyflgConItemLabel.setMessage("hojntikp.ilabel.taisyflg");
            taisyflgConItemLabel.setLocation(new Point(6, 69));
            taisyflgConItemLabel.setSize(new Dimension(81, 21));
        }
        return taisyflgConItemLabel;
    }

    /**
     * 対象フラグ枠を取得
     * 
     * @return CPanel taisyflgConBorderPanel
     */
    private CPanel getTaisyflgConBorderPanel() {
        if (taisyflgConBorderPanel == null) {
            taisyflgConBorderPanel = new CPanel();
            taisyflgConBorderPanel.setLocation(new Point(93, 69));
            taisyflgConBorderPanel.setSize(new Dimension(201, 21));
            // A 1-pixel gray line border around the checkbox gives it the same 201x21 footprint as
            // the combo boxes above it.
            taisyflgConBorderPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
            taisyflgConBorderPanel.add(getTaisyflgConCheckBox());
            // The border panel, not the checkbox, is named from the label text.
            taisyflgConBorderPanel.setName(getTaisyflgConItemLabel().getText());
        }
        return taisyflgConBorderPanel;
    }

    /**
     * 対象フラグチェックボックスを取得
     * 
     * @return CCheckBox taisyflgConCheckBox
     */
    private CCheckBox getTaisyflgConCheckBox() {
        if (taisyflgConCheckBox == null) {
            taisyflgConCheckBox = new CCheckBox();
            taisyflgConCheckBox.setMessage("hojntikp.checkbox.removetaisy");
            taisyflgConCheckBox.setSize(new Dimension(138, 19));
            taisyflgConCheckBox.setLocation(new Point(6, 1));
            taisyflgConCheckBox.setMappingPropertyName("taisyflg");
            // When checked, the mapped "taisyflg" property gets the value of
            // KubunCommon.TAISYOU_YES; when unchecked, it gets an empty string.
            taisyflgConCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            taisyflgConCheckBox.setUncheckedValue("");
            // 初期値は選択状態
            taisyflgConCheckBox.setSelected(true);
        }
        return taisyflgConCheckBox;
    }

    /**
     * 職員部署コードラベルを取得
     * 
     * @return CItemLabel syobsycdConItemLabel
     */
    protected CItemLabel getSyobsycdConItemLabel() {
        if (syobsycdConItemLabel == null) {
            syobsycdConItemLabel = new CItemLabel();
            syobsycdConItemLabel.setMessage("hojntikp.ilabel.syobsycd");
            syobsycdConItemLabel.setLocation(new Point(6, 96));
        }
        return syobsycdConItemLabel;
    }

    /**
     * 職員部署コードコンボボックスを取得
     * 
     * @return CodeComboBox syobsycdConComboBox
     */
    protected CodeComboBox getSyobsycdConComboBox() {
        if (syobsycdConComboBox == null) {
            syobsycdConComboBox = new CodeComboBox();
            syobsycdConComboBox.setName(getSyobsycdConItemLabel().getText());
            syobsycdConComboBox.setLocation(new Point(93, 96));
            syobsycdConComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            syobsycdConComboBox.setDisplayFirstEmptyItem(true);
            // The mapping key is "sybsycd", which differs from the field name; the request must
            // have a property with that exact name for the value to be copied.
            syobsycdConComboBox.setMappingPropertyName("sybsycd");
            // Values are drawn from the code category KubunCommon.CODE_SYOKUINBUSYO.
            syobsycdConComboBox.setCodeCategory(KubunCommon.CODE_SYOKUINBUSYO);
        }
        return syobsycdConComboBox;
    }

    /**
     * 教職員情報所属情報パネルを取得
     * 
     */
    private CPanel getSyozkInfoConBorderPanel() {
        if (syozkInfoConBorderPanel == null) {
            syozkInfoConBorderPanel = new CPanel();
            syozkInfoConBorderPanel.setTitleLetterMessage("hojntikp.ptitle.syozk");
            syozkInfoConBorderPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 180));
            // Rightmost of the three panels on the y=82 row.
            syozkInfoConBorderPanel.setLocation(new Point(629, 82));
            syozkInfoConBorderPanel.add(getConSyozkPanel());
        }
        return syozkInfoConBorderPanel;
    }

    /**
     * 所属パネルを取得
     * 
     * @return HojnSyozkPanel conSyozkPanel
     */
    private HojnSyozkPanel getConSyozkPanel() {
        if (conSyozkPanel == null) {
            conSyozkPanel = new HojnSyozkPanel();
            conSyozkPanel.setLocation(new Point(6, 15));
            // Sets the display type to SyozkPanel.DISPSYOZK_TYPE.KYOSY.
            conSyozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
        }
        return conSyozkPanel;
    }

    /**
     * タブ2の一覧表示エリアを取得
     * 
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
            // Created with a bevel border; the body tabbed pane keeps this tab disabled until a
            // print completes.
            printPreviewPanel.setBevelBorder(true);
        }
        return printPreviewPanel;
    }

    /**
     * ブレークパネルを取得
     * 
     */
    protected BreakPanel getBreakPanel() {
        if (breakPanel == null) {
            breakPanel = new BreakPanel();
            // Position comes from the shared BREAKPANEL_X1 and BREAKPANEL_Y constants.
            breakPanel.setLocation(new Point(HJConst.BREAKPANEL_X1.getIntValue(), HJConst.BREAKPANEL_Y.getIntValue()));
            // コンボアイテムの生成 
            BreakKeyItem item1 = new BreakKeyItem("", "");
            // Labels are resolved through MessageManager here, while the key strings "syozk" and
            // "busyo" are what the break panel stores.
            BreakKeyItem item2 = new BreakKeyItem("syozk",MessageManager.getMessage("hojntikp.break.syozk"));
            BreakKeyItem item3 = new BreakKeyItem("busyo",MessageManager.getMessage("hojntikp.break.busyo"));
            // コンボアイテムの設定 
            breakPanel.addBreakKeyItems(new BreakKeyItem[] {item1});
            breakPanel.addBreakKeyItems(new BreakKeyItem[] {item2});
            breakPanel.addBreakKeyItems(new BreakKeyItem[] {item3});
        }
        return breakPanel;
    }

    /**
     * ソートパネルを取得
     * 
     */
    protected SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            sortPanel.setLocation(new Point(HJConst.SORTPANEL_X1.getIntValue(), HJConst.SORTPANEL_Y.getIntValue()));
            sortPanel.setTitleLetterMessage("hojntikp.ptitle.sort");
            // The sort selection is mapped to the request property "sortItemList".
            sortPanel.setMappingToPropertyName("sortItemList");
            // コンボアイテムの生成 
            SortItem sortItem1 = new SortItem("staffno", MessageManager.getMessage("hojntikp.sort.staffno"));
            SortItem sortItem2 = new SortItem("shimei_k", MessageManager.getMessage("hojntikp.sort.shimeik"));
            // コンボアイテムの設定 
            getSortPanel().addSortItems(new SortItem[] {sortItem1});
            getSortPanel().addSortItems(new SortItem[] {sortItem2});
        }
        return sortPanel;
    }

    /**
     * プリントパネルを取得
     * 
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            // Uses the same PANEL_WIDTH as the base-info panel, with a fixed height of 48.
            printPanel.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 48));
            printPanel.setLocation(new Point(HJConst.PRINTPANEL_X.getIntValue(), HJConst.PRINTPANEL_Y.getIntValue()));
        }
        return printPanel;
    }

    /**
     * クリアボタンを取得
     * 
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            // The Y constant is the NOSPLIT variant, the same one the print button uses for its
            // own position.
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            // The listener only calls clearButtonAction, so a subclass can change clearing by
            // overriding that method.
            clearButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * クリアボタンの動作
     * 
     */
    protected void clearButtonAction() {
        // Clears the messages first, so errors left by an earlier verify do not stay on screen
        // after the inputs are reset.
        getMessageViewer().clear();
        // Calls the clear() inherited from the parent class for the input components.
        clear();
        // 対象チェックボックスを選択状態に戻す
        getTaisyflgConCheckBox().setSelected(true);
        // 印刷結果タブの編集不可設定
        getBodyTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
    }

    /**
     * 印刷ボタンを取得
     * 
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            // Placed with the CONBUTTON constants; the click is handled by the overridable
            // printButtonAction.
            printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    printButtonAction();
                }
            });
        }
        return printButton;
    }

    /**
     * 印刷ボタンの動作
     * 
     */
    protected void printButtonAction() {
        // 妥当性の判定を行い、NGの場合はメッセージを表示して処理を中断
        if (!verify(getMessageViewer())) {
            // Verification messages were already written to the message viewer by verify; this
            // dialog only signals the failure, and nothing is printed.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        Object[] msg = {MessageManager.getMessage("hojntikp.print.dialog.message")};
        // Any answer other than YES, including closing the dialog, ends the method without
        // printing.
        int result =JOptionPane.showConfirmDialog(this, msg,MessageManager.getMessage("hojntikp.print.dialog.title"),JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        try {
            // 印刷プレビューの開始
            getPrintPreviewPanel().clear();
            // print() runs first; its Long job id is what startPreview receives.
            getPrintPreviewPanel().startPreview(print());
            // 印刷結果タブの編集可能設定
            getBodyTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
            getBodyTabbedPane().setSelectedComponent(getPrintPreviewPanel());

        } catch (Exception e) {
            logger.error(e, "\u5b9a\u671f\u5238\u533a\u9593\u4e00\u89a7\u8868\u51fa\u529b\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002");
        }
    }

    /**
     * 定期券区間一覧表の印刷処理を行う
     * 
     * @return jobId
     */
    protected Long print() {
        // A fresh request is built on every print, so no values carry over from an earlier run.
        HojnTikpRequest request = new HojnTikpRequest();
        // Fills the request from this panel's direct child components, using each component's
        // mapping property name.
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        // The value returned by the application service is passed back as the job id that
        // printButtonAction hands to the preview.
        return getHojnTikpAppService().print(request);
    }

    /**
     * 定期券区間のアプリケーションサービスを取得する
     * 
     * @return appService
     */
    protected HojnTikpAppService getHojnTikpAppService() {
        // Looks the service up in ApplicationServiceRegistry on every call and casts the result to
        // HojnTikpAppService.
        return (HojnTikpAppService) ApplicationServiceRegistry.getServiceObject(HojnTikpAppService.class);
    }

    /**
     * 
     * <P>
     * <B>機能 : </B><BR/>
     * &nbsp;入力値のチェックを行う.<BR/>
     * </P>
     * 
     * @param messageViewer パネル
     * @return boolean 結果
     * 
     */
    public boolean verify(MessageViewer messageViewer) {
        // Clears the viewer first, so it holds only the messages from this check.
        messageViewer.clear();
        // 表示タブ上のコンポーネントのチェックを行う
        boolean result = SwingUtil.verifyStates(messageViewer, new Component[] {getConditionPanel()});

        // Only the condition panel subtree is checked, so the preview tab never affects the
        // result.
        return result;
    }

    @Override
    protected Object getFindRequest() {
        // Hands the superclass a new, empty request object each time it is called.
        return new HojnTikpRequest();
    }

    @Override
    protected CTabbedPane getTaisyoTabbedPane() {
        // Gives the superclass the same tabbed pane that holds both tabs.
        return getBodyTabbedPane();
    }

    @Override
    protected Serializable setMappingPanelToXml(Serializable requestObj) {
        // The generic mapping covers the condition panel first, then the break, sort and print
        // panels are copied by their own HojnExtractMappingUtil helpers.
        SwingUtil.mappingComponentsToRequest(requestObj, new Component[] {getConditionPanel()});
        // ブレークパネル
        HojnExtractMappingUtil.mappingFromBreakPanelToRes(requestObj, getBreakPanel());
        // ソートパネル
        HojnExtractMappingUtil.mappingFromSortPanelToRes(requestObj, getSortPanel());
        // プリントパネル
        HojnExtractMappingUtil.mappingFromPrintPanelToRes(requestObj, getPrintPanel());

        // Returns the same object it was given, now filled with the panel values.
        return requestObj;
    }

    @Override
    protected void setMappingPanelFromXml(Serializable request) {
        // 条件入力パネル
        SwingUtil.mappingComponentsFromResponse(request,getConditionPanel().getPartOfComponents(new Component[] {getBreakPanel(), getSortPanel(), getPrintPanel()}));
        // ブレークパネル
        HojnExtractMappingUtil.mappingFromResToBreakPanel(request, getBreakPanel());
        // ソートパネル
        HojnExtractMappingUtil.mappingFromResToSortPanel(request, getSortPanel());
        // プリントパネル
        HojnExtractMappingUtil.mappingFromResToPrintPanel(request, getPrintPanel());
    }

}
