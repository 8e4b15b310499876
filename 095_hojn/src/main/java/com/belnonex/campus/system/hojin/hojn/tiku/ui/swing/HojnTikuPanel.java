/*
 * Builds a search screen with two tabs on top and a result list below: the first tab holds search
 * conditions and the second (taisyPanel) holds the selected person's teiki data. Pressing find
 * verifies the conditions and maps nine input components into a HojnTikuRequest. It then fetches
 * rows from HojnTikuAppService, derives each row's szknamR display name and shows the rows in
 * kyosyListTable. Choosing a row first asks about unsaved edits, then re-queries that row by
 * kyosyoid: a hit loads it into taisyPanel and enables that tab, while a miss drops the row and
 * moves the selection. An edit menu copies the current teiki data into copyRequest, pastes it onto
 * another person or deletes it through the service, and its items are enabled only while the
 * second tab is selected.
 */
package com.belnonex.campus.system.hojin.hojn.tiku.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.hojin.FindResultLimitterForHojin;
import com.belnonex.campus.domain.entity.HTeiki;
import com.belnonex.campus.domain.entity.HTeiks;
import com.belnonex.campus.domain.syozk.util.SyozkUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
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
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.AccessMenuControllable;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnSyozkPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hojn.tiku.app.HojnTikuAppService;
import com.belnonex.campus.system.hojin.hojn.tiku.bean.HojnTikuRequest;
import com.belnonex.campus.system.hojin.hojn.tiku.bean.HojnTikuResponse;
import com.belnonex.campus.system.hojin.hojn.tiku.bean.HojnTikuUpdateRequest;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoVariousPanel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * 法人単位明細（メインパネル）
 */
public class HojnTikuPanel extends CPanel implements StateVerifiable, RowSwitchable,
        FunctionMenuBarGettable, AccessMenuControllable {

    private static final long serialVersionUID = -5929706365577754952L;

    // 教員一覧の列のサイズ
    private final int[] kyosyListCOLSIZE = new int[] {
        80, 130, 200, 80, 221, 220
    };

    // 最大結果件数の調整
    private FindResultLimitter findResultLimitter;

    /**
     * Vertical split with the tabs on top and the result list below; built once in
     * getMainSplitPane and also handed to the list header panel.
     */
    private JSplitPane mainSplitPane;

    /**
     * Tab order is fixed: index 0 is conditionPanel and index 1 is taisyPanel.
     * menuItemChangeaction tests index 1 directly, so inserting a tab ahead of them changes which
     * tab enables the edit menu.
     */
    private CTabbedPane bodyTabbedPane = null;

    /**
     * verify compares the selected tab against this panel to decide which component tree to
     * validate.
     */
    private CPanel conditionPanel = null;

    // 教員情報
    private CPanel kyosyInfoConBorderPanel = null;

    // 教職員番号
    private CItemLabel staffNoConItemLabel = null;

    /**
     * Staff-number input widget, passed whole to SwingUtil.mappingComponentsToRequest along with
     * the other condition fields.
     */
    private StaffNoVariousPanel conStaffNoVariousPanel = null;

    // 氏名(カナ)
    private CItemLabel shimeiKConItemLabel = null;

    /**
     * Katakana input for the shimeiK condition; its component name is taken from the label text,
     * which its getter creates on demand.
     */
    private CTextField shimeiKConTextField = null;

    private CLabel shimeiKCommentItemLabel = null;

    // 氏名(漢字)
    private CItemLabel shimeiCConItemLabel = null;

    private CTextField shimeiCConTextField = null;

    private CLabel shimeiCCommentItemLabel = null;

    // 所属情報
    private CPanel syozkInfoConBorderPanel = null;

    /**
     * Affiliation condition widget, set to the KYOSY display type and mapped into the request like
     * the plain fields.
     */
    private HojnSyozkPanel conSyozkPanel = null;

    // 教員詳細情報
    private CPanel kyosySyosaiInfoConBorderPanel = null;

    // 教員職区分
    private CItemLabel kyosyoknItemLabel = null;

    private KubunComboBox kyosyoknConComboBox = null;

    // 助教職区分
    private CItemLabel jyokinknConItemLabel = null;

    private KubunComboBox jyokinknConComboBox = null;

    // 対象フラグ
    private CItemLabel taisyflgConItemLabel = null;

    private CPanel taisyflgConBorderPanel = null;

    /**
     * Maps to taisyflg: checked yields KubunCommon.TAISYOU_YES and unchecked yields an empty
     * string. It starts checked, and clearButtonAction re-checks it after the generic clear so a
     * cleared form keeps that default.
     */
    private CCheckBox taisyflgConCheckBox = null;

    // 職員部門コード
    private CItemLabel syobsycdConItemLabel = null;

    /**
     * Code combo for the staff department category; it maps to the request property sybsycd1, not
     * to a name built from the field.
     */
    private CodeComboBox syobsycdConComboBox = null;

    // 定期情報
    private CPanel teikiInfoBorderPanel = null;

    // 区間
    private CItemLabel kukanConItemLabel = null;

    /**
     * Free-text kanji input for the kukan condition, mapped to property kukan.
     */
    private CTextField kukanConTextField = null;

    // クリアボタン
    private CButton clearButton;

    // 検索ボタン
    private CButton findButton;

    private CPanel kyosyListPanel;

    /**
     * Header strip over the list; it receives this panel, the split pane and the table, and
     * updateControls is called on it after searches, selections and header clicks.
     */
    private SearchListHeaderComPanel serchListHeaderComPanel;

    private CTableScrollPane kyosyListScrollPane;

    /**
     * Holds the latest search results as HojnTikuResponse rows; kyosyListTableAction, next,
     * previous and the delete action all work with its view indexes.
     */
    private CListTable<HojnTikuResponse> kyosyListTable;

    // 登録情報
    private HojnTikuTaisyPanel taisyPanel = null;

    /**
     * Last row index committed by selectKyosyListTableAt or read back after a header click.
     * kyosyListTableAction restores this row when the user declines to leave unsaved edits, and it
     * can be -1 after a header click with nothing selected.
     */
    private int kyosyListTableBeforSelectedRow;

    // 「削除」メニュー項目
    private JMenuItem delMenuItem = null;

    // 「コピー」メニュー項目
    private JMenuItem copyMenuItem = null;

    // 「ペースト」メニュー項目
    private JMenuItem pasteMenuItem = null;

    // コピー情報
    private HojnTikuUpdateRequest copyRequest;

    /**
     * 法人単位明細（メインパネル）を構築します
     */
    public HojnTikuPanel() {
        // All child components are created lazily from here; the limiter is assigned only after
        // the whole tree exists, and only findButtonAction reads it.
        initialize();
    }

    /**
     * Sizes the panel, builds the whole component tree and sets up the search result limiter.
     */
    protected void initialize() {
        this.setAutoscrolls(true);
        // Panel size comes from shared HJConst values rather than from a layout calculation.
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(),
                HJConst.MAINPANEL_HEIGHT.getIntValue()));
        // Adding the split pane triggers the lazy getters for every nested component, so the full
        // screen is built inside this one call.
        this.add(getMainSplitPane());
        // 最大結果件数の調整
        findResultLimitter = new FindResultLimitterForHojin();
    }

    /**
     * スプリットペインの構築
     * 
     * @return mainSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        // Lazy creation: each getter builds its component on first call and returns the same
        // instance afterwards, so actions can call getters freely.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
            // With the pane disabled, Swing's standard divider ignores mouse drags, so the split
            // stays at the location set from HJConst.DIVIDER_LOCATION.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(),
                    HJConst.LOCATION_Y.getIntValue()));
            mainSplitPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(),
                    HJConst.MAINPANEL_HEIGHT.getIntValue()));
            mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            // mainSplitPane is already assigned when this runs, so getSerchListHeaderComPanel's
            // call back into getMainSplitPane returns this half-built pane instead of recursing.
            mainSplitPane.setBottomComponent(getKyosyListPanel());
        }
        return mainSplitPane;
    }

    /**
     * タブペイン生成
     * 
     * @return bodyTabbedPane
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
            // Tab 0 is the conditions page and tab 1 the teiki page; later code relies on this
            // order.
            bodyTabbedPane.addTab("hojntiku.tabtitle.findcondition", getConditionPanel());
            bodyTabbedPane.addTab("hojntiku.tabtitle.teikiinfo", getTaisyPanel());
            // Disabled until selectedKyosy loads a person; clearButtonAction, findButtonAction and
            // an emptied list disable it again.
            bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 「検索条件」パネル生成
     * 
     * @return conditionPanel
     */
    protected CPanel getConditionPanel() {
        // Assembles the condition page from four titled panels and the two buttons; children are
        // placed by explicit setLocation calls.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getKyosyInfoBasePanel());
            conditionPanel.add(getTeikiInfoBorderPanel());
            conditionPanel.add(getKyosySyosaiInfoConBorderPanel());
            conditionPanel.add(getSyozkInfoConBorderPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
        }
        return conditionPanel;
    }

    /**
     * 「教員情報」パネル生成
     * 
     * @return kyosyInfoConBorderPanel
     */
    protected CPanel getKyosyInfoBasePanel() {
        // Base-info panel across the top, 72 pixels high at y=6, so it ends at y=78 and the row of
        // three panels below starts at y=82.
        if (kyosyInfoConBorderPanel == null) {
            kyosyInfoConBorderPanel = new CPanel();
            // 教員情報のBorder設定
            kyosyInfoConBorderPanel.setTitleLetterMessage("hojntiku.ptitle.baseinfo");
            // 教員情報のサイズ・位置
            kyosyInfoConBorderPanel.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 72));
            kyosyInfoConBorderPanel.setLocation(new Point(9, 6));
            // 以下，教員情報の構成要素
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
     * 「教職員番号」セルの項目名生成
     * 
     * @return staffNoConItemLabel
     */
    protected CItemLabel getStaffNoConItemLabel() {
        if (staffNoConItemLabel == null) {
            staffNoConItemLabel = new CItemLabel();
            staffNoConItemLabel.setMessage("hojntiku.ilabel.staffNo");
            staffNoConItemLabel.setLocation(new Point(6, 15));
        }
        return staffNoConItemLabel;
    }

    /**
     * 「教職員番号」テキストボックス機能生成
     * 
     * @return conStaffNoVariousPanel
     */
    protected StaffNoVariousPanel getConStaffNoVariousPanel() {
        if (conStaffNoVariousPanel == null) {
            conStaffNoVariousPanel = new StaffNoVariousPanel();
            conStaffNoVariousPanel.setLocation(new Point(93, 15));
            // 検索ボタンにツールチップ削除
            conStaffNoVariousPanel.setSearchButtonToolTipText(null);
        }
        return conStaffNoVariousPanel;
    }

    /**
     * 「氏名（カナ）」セルの項目名生成
     * 
     * @return shimeiKConItemLabel
     */
    protected CItemLabel getShimeiKConItemLabel() {
        if (shimeiKConItemLabel == null) {
            shimeiKConItemLabel = new CItemLabel();
            shimeiKConItemLabel.setMessage("hojntiku.ilabel.shimeiK");
            shimeiKConItemLabel.setLocation(new Point(6, 42));
        }
        return shimeiKConItemLabel;
    }

    /**
     * 「氏名（カナ）」テキストボックス生成
     * 
     * @return shimeiKConTextField
     */
    protected CTextField getShimeiKConTextField() {
        if (shimeiKConTextField == null) {
            shimeiKConTextField = new CTextField();
            // カナ制御
            shimeiKConTextField.setKatakanaInputMode(true);
            // shimeiK is the request property this field fills when findButtonAction maps
            // components into HojnTikuRequest.
            shimeiKConTextField.setMappingToPropertyName("shimeiK");
            shimeiKConTextField.setLocation(new Point(93, 42));
            shimeiKConTextField.setSize(new Dimension(253, 21));
            // 氏名（カナ）のName設定
            shimeiKConTextField.setName(getShimeiKConItemLabel().getText());
        }
        return shimeiKConTextField;
    }

    /**
     * 「氏名（カナ）」の前方一致セル項目名生成
     * 
     * @return shimeiKCommentItemLabel
     */
    protected CLabel getShimeiKCommentItemLabel() {
        if (shimeiKCommentItemLabel == null) {
            shimeiKCommentItemLabel = new CLabel();
            // Both name fields reuse the hojntiku.label.matchforward message as their trailing
            // note.
            shimeiKCommentItemLabel.setMessage("hojntiku.label.matchforward");
            shimeiKCommentItemLabel.setLocation(new Point(348, 42));
            shimeiKCommentItemLabel.setSize(new Dimension(77, 21));
        }
        return shimeiKCommentItemLabel;
    }

    /**
     * 「氏名（漢字）」セルの項目名生成
     * 
     * @return shimeiCConItemLabel
     */
    protected CItemLabel getShimeiCConItemLabel() {
        if (shimeiCConItemLabel == null) {
            shimeiCConItemLabel = new CItemLabel();
            shimeiCConItemLabel.setMessage("hojntiku.ilabel.shimeiC");
            shimeiCConItemLabel.setLocation(new Point(462, 42));
        }
        return shimeiCConItemLabel;
    }

    /**
     * 「氏名（漢字）」テキストボックス生成
     * 
     * @return shimeiCConTextField
     */
    protected CTextField getShimeiCConTextField() {
        if (shimeiCConTextField == null) {
            shimeiCConTextField = new CTextField();
            // 漢字制御
            shimeiCConTextField.setKanjiInputMode(true);
            // Mapped to request property shimeiC by findButtonAction.
            shimeiCConTextField.setMappingToPropertyName("shimeiC");
            shimeiCConTextField.setLocation(new Point(549, 42));
            shimeiCConTextField.setSize(new Dimension(133, 21));
            // 氏名（漢字）のName設定
            shimeiCConTextField.setName(getShimeiCConItemLabel().getText());
        }
        return shimeiCConTextField;
    }

    /**
     * 「氏名（漢字）」の前方一致セル項目名生成
     * 
     * @return shimeiCCommentItemLabel
     */
    protected CLabel getShimeiCCommentItemLabel() {
        if (shimeiCCommentItemLabel == null) {
            shimeiCCommentItemLabel = new CLabel();
            shimeiCCommentItemLabel.setMessage("hojntiku.label.matchforward");
            shimeiCCommentItemLabel.setLocation(new Point(684, 42));
            shimeiCCommentItemLabel.setSize(new Dimension(66, 21));
        }
        return shimeiCCommentItemLabel;
    }

    /**
     * 「所属情報」の生成
     * 
     * @return syozkInfoConBorderPanel
     */
    protected CPanel getSyozkInfoConBorderPanel() {
        if (syozkInfoConBorderPanel == null) {
            syozkInfoConBorderPanel = new CPanel();
            // 所属情報のBorder設定
            syozkInfoConBorderPanel.setTitleLetterMessage("hojntiku.ptitle.syozk");
            // Third of three 180-pixel-high panels on the second row, which sit at x=9, 319 and
            // 629 for teiki info, detail info and affiliation.
            syozkInfoConBorderPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 180));
            syozkInfoConBorderPanel.setLocation(new Point(629, 82));
            syozkInfoConBorderPanel.add(getConSyozkPanel());
        }
        return syozkInfoConBorderPanel;
    }

    /**
     * 所属テーブルパネル生成
     * 
     * @return conSyozkPanel
     */
    protected HojnSyozkPanel getConSyozkPanel() {
        if (conSyozkPanel == null) {
            conSyozkPanel = new HojnSyozkPanel();
            conSyozkPanel.setLocation(new Point(6, 15));
            // 在籍先表示パネルの設定 教員所属用
            conSyozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
        }
        return conSyozkPanel;
    }

    /**
     * 「教員詳細情報」生成
     * 
     * @return kyosySyosaiInfoConBorderPanel
     */
    protected CPanel getKyosySyosaiInfoConBorderPanel() {
        if (kyosySyosaiInfoConBorderPanel == null) {
            kyosySyosaiInfoConBorderPanel = new CPanel();
            // 教員詳細情報のBorder設定
            kyosySyosaiInfoConBorderPanel.setTitleLetterMessage("hojntiku.ptitle.detailinfo");
            kyosySyosaiInfoConBorderPanel.setLocation(new Point(319, 82));
            kyosySyosaiInfoConBorderPanel.setSize(new Dimension(
                    HJConst.PANEL_WIDTH_13.getIntValue(), 180));
            // 以下，教員詳細情報の構成要素
            kyosySyosaiInfoConBorderPanel.add(getKyosyoknItemLabel());
            // Four label and input pairs are stacked at y=15, 42, 69 and 96 (27-pixel steps), with
            // labels at x=6 and inputs at x=93.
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
     * 「教員職」項目名生成
     * 
     * @return kyosyoknItemLabel
     */
    protected CItemLabel getKyosyoknItemLabel() {
        if (kyosyoknItemLabel == null) {
            // 教員職区分のCItemLabel
            kyosyoknItemLabel = new CItemLabel();
            kyosyoknItemLabel.setMessage("hojntiku.ilabel.kyosyokn");
            kyosyoknItemLabel.setLocation(new Point(6, 15));
            kyosyoknItemLabel.setSize(new Dimension(81, 21));
        }
        return kyosyoknItemLabel;
    }

    /**
     * 「教員職」コンボボックス生成
     * 
     * @return kyosyoknConComboBox
     */
    protected KubunComboBox getKyosyoknConComboBox() {
        if (kyosyoknConComboBox == null) {
            kyosyoknConComboBox = new KubunComboBox();
            kyosyoknConComboBox.setLocation(new Point(93, 15));
            kyosyoknConComboBox.setSize(new Dimension(201, 21));
            kyosyoknConComboBox.setMappingPropertyName("kyosyokn");
            // The leading empty entry gives the user a blank choice for this condition.
            kyosyoknConComboBox.setDisplayFirstEmptyItem(true);
            // Choices come from the KYOUSYOKUIN kubun category, the same category the list's
            // kyosyokn column uses to show names.
            kyosyoknConComboBox.setKubunCategory(KubunCommonCategory.KYOUSYOKUIN);
            // 教員職のName設定
            kyosyoknConComboBox.setName(getKyosyoknItemLabel().getText());

        }
        return kyosyoknConComboBox;
    }

    /**
     * 「助教職」項目名生成
     * 
     * @return jyokinknConItemLabel
     */
    protected CItemLabel getJyokinknConItemLabel() {
        if (jyokinknConItemLabel == null) {
            // 助教職区分のCItemLabel
            jyokinknConItemLabel = new CItemLabel();
            jyokinknConItemLabel.setMessage("hojntiku.ilabel.jyokinkn");
            jyokinknConItemLabel.setLocation(new Point(6, 42));
            jyokinknConItemLabel.setSize(new Dimension(81, 21));
        }
        return jyokinknConItemLabel;
    }

    /**
     * 「助教職」コンボボックス生成
     * 
     * @return jyokinknConComboBox
     */
    protected KubunComboBox getJyokinknConComboBox() {
        if (jyokinknConComboBox == null) {
            // 助教職区分のKubunComboBox
            jyokinknConComboBox = new KubunComboBox();
            // 先頭に空項目を表示
            jyokinknConComboBox.setDisplayFirstEmptyItem(true);
            // Choices come from the JYOKIN kubun category; the selection is mapped to request
            // property jyokinkn.
            jyokinknConComboBox.setKubunCategory(KubunCommonCategory.JYOKIN);
            // 位置，サイズ設定
            jyokinknConComboBox.setLocation(new Point(93, 42));
            jyokinknConComboBox.setSize(new Dimension(201, 21));
            jyokinknConComboBox.setMappingPropertyName("jyokinkn");
            // 助教職のName設定
            jyokinknConComboBox.setName(getJyokinknConItemLabel().getText());
        }
        return jyokinknConComboBox;
    }

    /**
     * 「対象外」項目名生成
     * 
     * @return taisyflgConItemLabel
     */
    protected CItemLabel getTaisyflgConItemLabel() {
        if (taisyflgConItemLabel == null) {
            // 対象フラグのCItemLabel
            taisyflgConItemLabel = new CItemLabel();
            taisyflgConItemLabel.setMessage("hojntiku.ilabel.taisyflg");
            taisyflgConItemLabel.setLocation(new Point(6, 69));
            taisyflgConItemLabel.setSize(new Dimension(81, 21));
        }
        return taisyflgConItemLabel;
    }

    /**
     * 「対象外」ボーダーパネル生成
     * 
     * @return taisyflgConBorderPanel
     */
    protected CPanel getTaisyflgConBorderPanel() {
        if (taisyflgConBorderPanel == null) {
            // 対象外枠
            taisyflgConBorderPanel = new CPanel();
            taisyflgConBorderPanel.setLocation(new Point(93, 69));
            taisyflgConBorderPanel.setSize(new Dimension(201, 21));
            // Draws a grey one-pixel line around the checkbox area, in a 201x21 box the same size
            // as the combo boxes.
            taisyflgConBorderPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
            taisyflgConBorderPanel.add(getTaisyflgConCheckBox());
            // The border panel, not the checkbox, takes its name from the label text.
            taisyflgConBorderPanel.setName(getTaisyflgConItemLabel().getText());
        }
        return taisyflgConBorderPanel;
    }

    /**
     * 「対象外」チェックボックス生成
     * 
     * @return taisyflgConCheckBox
     */
    protected CCheckBox getTaisyflgConCheckBox() {
        if (taisyflgConCheckBox == null) {
            // 対象フラグのCCheckBox
            taisyflgConCheckBox = new CCheckBox();
            taisyflgConCheckBox.setMessage("hojntiku.checkbox.removetaisy");
            taisyflgConCheckBox.setSize(new Dimension(138, 19));
            taisyflgConCheckBox.setLocation(new Point(6, 1));
            taisyflgConCheckBox.setMappingPropertyName("taisyflg");
            // Checked maps TAISYOU_YES into the taisyflg property, and unchecked maps an empty
            // string.
            taisyflgConCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            taisyflgConCheckBox.setUncheckedValue("");
            // デフォルトはチェックした状態とする
            taisyflgConCheckBox.setSelected(true);
        }
        return taisyflgConCheckBox;
    }

    /**
     * 「職員部門」項目名生成
     * 
     * @return syobsycdConItemLabel
     */
    protected CItemLabel getSyobsycdConItemLabel() {
        if (syobsycdConItemLabel == null) {
            // 職員部門コードのCItemLabel
            syobsycdConItemLabel = new CItemLabel();
            syobsycdConItemLabel.setMessage("hojntiku.ilabel.syobsycd");
            syobsycdConItemLabel.setLocation(new Point(6, 96));
        }
        return syobsycdConItemLabel;
    }

    /**
     * 「職員部門」ボックス生成
     * 
     * @return syobsycdConComboBox
     */
    protected CodeComboBox getSyobsycdConComboBox() {
        if (syobsycdConComboBox == null) {
            // 職員部門コードのCComboBox
            syobsycdConComboBox = new CodeComboBox();
            // The name comes from the label text, as for the other condition inputs.
            syobsycdConComboBox.setName(getSyobsycdConItemLabel().getText());
            syobsycdConComboBox.setLocation(new Point(93, 96));
            syobsycdConComboBox.setSize(new Dimension(201, 21));
            // 先頭に空項目を表示
            syobsycdConComboBox.setDisplayFirstEmptyItem(true);
            // Mapped to sybsycd1, so the request property of that name receives the chosen code.
            syobsycdConComboBox.setMappingPropertyName("sybsycd1");
            // 職員部門コードのカテゴリ
            syobsycdConComboBox.setCodeCategory(KubunCommon.CODE_SYOKUINBUSYO);
        }
        return syobsycdConComboBox;
    }

    /**
     * 「定期情報」項目名生成
     * 
     * @return teikiInfoBorderPanel
     */
    protected CPanel getTeikiInfoBorderPanel() {
        if (teikiInfoBorderPanel == null) {
            teikiInfoBorderPanel = new CPanel();
            teikiInfoBorderPanel.setTitleLetterMessage("hojntiku.ptitle.teikiinfo");
            teikiInfoBorderPanel.setLocation(new Point(9, 82));
            // Left panel of the second row; it holds only the kukan field.
            teikiInfoBorderPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 180));
            // 以下，定期情報の構成要素
            teikiInfoBorderPanel.add(getKukanConItemLabel());
            teikiInfoBorderPanel.add(getKukanConTextField());
        }
        return teikiInfoBorderPanel;
    }

    /**
     * 「区間」項目名生成
     * 
     * @return kukanConItemLabel
     */
    protected CItemLabel getKukanConItemLabel() {
        if (kukanConItemLabel == null) {
            kukanConItemLabel = new CItemLabel();
            kukanConItemLabel.setLocation(new Point(6, 15));
            kukanConItemLabel.setMessage("hojntiku.ilabel.kukan");
        }
        return kukanConItemLabel;
    }

    /**
     * 「区間」入力ボックス生成
     * 
     * @return kukanConTextField
     */
    protected CTextField getKukanConTextField() {
        if (kukanConTextField == null) {
            kukanConTextField = new CTextField();
            // Kanji input mode, mapped to request property kukan.
            kukanConTextField.setKanjiInputMode(true);
            kukanConTextField.setSize(new Dimension(201, 21));
            kukanConTextField.setLocation(new Point(93, 15));
            kukanConTextField.setMappingPropertyName("kukan");
            // 区間のName設定
            kukanConTextField.setName(getKukanConItemLabel().getText());
        }
        return kukanConTextField;
    }

    /**
     * クリアボタン生成
     * 
     * @return clearButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(),
                    HJConst.CLEARBUTTON_SPLIT_Y.getIntValue()));
            // Placed at the HJConst clear-button coordinates; a click runs clearButtonAction.
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * 検索条件クリアボタン処理
     */
    protected void clearButtonAction() {
        // エラーメッセージクリア
        getMessageViewer().clear();
        // 画面上の情報をクリア
        this.clear();
        // 教員情報リストをリセット
        resetKyosyListTable();
        // 対象外を初期値のチェック状態にする
        getTaisyflgConCheckBox().setSelected(true);
        // The list was emptied just before, so no person is selected and the teiki tab is disabled
        // again. The messages are cleared first so stale errors do not survive the reset.
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
    }

    /**
     * 検索ボタン生成
     * 
     * @return findButton
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(),
                    HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            findButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    findButtonAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 検索ボタン処理
     */
    protected void findButtonAction() {
        // 相関チェック
        if (!this.verify(getMessageViewer())) {
            // verify checks whichever tab is showing, and this button sits on the condition page,
            // so the condition inputs are validated here; on failure nothing is searched or
            // cleared.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // 定期情報を非活性化
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        // 定期情報のクリア
        getTaisyPanel().clear();
        // 検索条件を設定
        HojnTikuRequest request = new HojnTikuRequest();
        // Nine condition components are copied into the request by their mapping property names; a
        // component left out of this array does not filter the search.
        SwingUtil.mappingComponentsToRequest(request, new Component[] {
                getShimeiCConTextField(), getShimeiKConTextField(), getConStaffNoVariousPanel(),
                getConSyozkPanel(), getKyosyoknConComboBox(), getJyokinknConComboBox(),
                getTaisyflgConCheckBox(), getSyobsycdConComboBox(), getKukanConTextField()
        });
        // 一度に検索できる上限件数を設定する
        findResultLimitter.setCount(request);
        // The request already carries the limiter's count. Results are copied into a new list the
        // limiter can adjust, and each row gets szknamR derived through SyozkUtil from setticd and
        // syozkcd1 to syozkcd5; that value feeds the list's affiliation column.
        List<HojnTikuResponse> list = new ArrayList<HojnTikuResponse>();
        for (HojnTikuResponse response : getHojnTikuAppService().findKyosyList(request)) {
            response.setSzknamR(SyozkUtil.getSzknamR(response.getSetticd(), response.getSyozkcd1(),
                    response.getSyozkcd2(), response.getSyozkcd3(), response.getSyozkcd4(),
                    response.getSyozkcd5()));
            list.add(response);
        }
        // adjust returns false when the results pass the limit; a warning carrying getFindMaxCount
        // is then added, and the list is still shown.
        if (!findResultLimitter.adjust(list)) {
            addWarnMessage(null, "hojntiku.excess.error.message",
                    new Object[] {
                        findResultLimitter.getFindMaxCount()
                    });
        }
        getKyosyListTable().setDataList(list);
        // 検索結果が1件の場合は選択する
        if (list.size() > 0) {
            // Exactly one hit is selected at once, which loads it into the teiki tab. Two or more
            // hits wait for the user, and zero hits show the no-result dialog.
            if (list.size() == 1) {
                selectKyosyListTableAt(0);
                getKyosyListTable().setCListRowSelectionInterval(0);
            }
        } else {
            // 検索結果存在しない場合
            SwingUtil.showNoSearchResultDialog(this);
        }
        // Refresh the header controls after the list contents change.
        getSerchListHeaderComPanel().updateControls();
    }

    /**
     * 教員一覧部分のパネル部品生成
     * 
     * @return kyosyListPanel
     */
    protected CPanel getKyosyListPanel() {
        // BorderLayout puts the header strip on top and lets the scrolling table take the rest.
        if (kyosyListPanel == null) {
            kyosyListPanel = new CPanel();
            kyosyListPanel.setLayout(new BorderLayout());
            kyosyListPanel.add(getSerchListHeaderComPanel(), BorderLayout.NORTH);
            kyosyListPanel.add(getKyosyListScrollPane(), BorderLayout.CENTER);
        }
        return kyosyListPanel;
    }

    /**
     * 教員一覧スプリットペインヘッダー部分のパネル部品生成
     * 
     * @return serchListHeaderComPanel
     */
    protected SearchListHeaderComPanel getSerchListHeaderComPanel() {
        if (serchListHeaderComPanel == null) {
            // 教員一覧スプリットペインヘッダー部分のパネル部品引数（本パネル，スプリットペイン，教員リストtable）
            serchListHeaderComPanel = new SearchListHeaderComPanel(this, getMainSplitPane(),
                    getKyosyListTable());
            // ボーダーのリセット
            serchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        }
        return serchListHeaderComPanel;
    }

    /**
     * table生成
     * 
     * @return kyosyListScrollPane
     */
    protected CTableScrollPane getKyosyListScrollPane() {
        if (kyosyListScrollPane == null) {
            kyosyListScrollPane = new CTableScrollPane();
            // 外枠
            kyosyListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            // The horizontal bar appears only when the fixed-width columns exceed the viewport,
            // while the vertical bar is always shown.
            kyosyListScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            kyosyListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            // 教員リストテーブルを表示
            kyosyListScrollPane.setViewportView(getKyosyListTable());
        }
        return kyosyListScrollPane;
    }

    /**
     * 教員リストテーブル生成
     * 
     * @return kyosyListTable
     */
    protected CListTable<HojnTikuResponse> getKyosyListTable() {
        if (kyosyListTable == null) {
            // The field is assigned before resetKyosyListTable runs, so the getKyosyListTable
            // calls inside that method return this new table instead of building another.
            kyosyListTable = new CListTable<HojnTikuResponse>();
            kyosyListTable.setColumnSelectionAllowed(false);
            // With auto-resize off, JTable keeps each column at its preferred width, here
            // 80+130+200+80+221+220 = 931 pixels in total from kyosyListCOLSIZE.
            kyosyListTable.setAutoResizeMode(CListTable.AUTO_RESIZE_OFF);
            // 項目の自動リサイズ
            kyosyListTable.setAutoResizeColumnWidth(false);
            // 教員マスタ情報テーブル項目設定
            resetKyosyListTable();
            kyosyListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
                @Override
                public void selectedChange(CListSelectedEvent e) {
                    // Every selection change goes through kyosyListTableAction with the view
                    // index, so the unsaved-edit check runs before any row is loaded.
                    kyosyListTableAction(e.getViewIndex());
                }
            });
            kyosyListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener() {
                public void tableHeaderClick(MouseEvent e) {
                    // Header clicks only record the current selection and refresh the header; see
                    // kyosyListTableHeaderAction.
                    kyosyListTableHeaderAction(e);
                }
            });
        }
        return kyosyListTable;
    }

    /**
     * 教員リストテーブルセル選択時処理
     */
    @SuppressWarnings("static-access")
    protected void kyosyListTableAction(int viewIndex) {
        // Old messages are cleared before any dialog or reload.
        getMessageViewer().clear();
        // 未更新チェック
        if (getTaisyPanel().isChanged()) {
            // With unsaved teiki edits, the user must confirm before another row is loaded.
            int result =
                    JOptionPane.showConfirmDialog(this, MessageManager.getMessage("hojntiku.move.dialog.message"),
                            MessageManager.getMessage("hojntiku.move.dialog.title"),
                            JOptionPane.YES_NO_OPTION);
            // JOptionPane.OK_OPTION and YES_OPTION share the value 0, so answering Yes passes this
            // test; No or closing the dialog restores the last committed row.
            if (result == JOptionPane.OK_OPTION) {
                this.selectKyosyListTableAt(viewIndex);
                getSerchListHeaderComPanel().changeDisplayModeForSelectedTable();
            } else {
                // Reselect the row saved in kyosyListTableBeforSelectedRow so the list matches the
                // data still shown in the teiki tab.
                getKyosyListTable().setCListRowSelectionInterval(getKyosyListTableBeforSelectedRow());
            }
        } else {
            // No pending edits, so the requested row is loaded directly.
            this.selectKyosyListTableAt(viewIndex);
            getSerchListHeaderComPanel().changeDisplayModeForSelectedTable();
        }
    }

    /**
     * 教員リスト情報表の任意の行を選択
     * 
     * @param kyosyListTableIndex 選択する行
     */
    @SuppressWarnings("static-access")
    protected void selectKyosyListTableAt(int kyosyListTableIndex) {
        // The index is recorded as the committed row before the existence check, so a later
        // declined move returns here.
        getKyosyListTable().setCListRowSelectionInterval(kyosyListTableIndex);
        this.setKyosyListTableBeforSelectedRow(kyosyListTableIndex);
        // getViewData is indexed by view position, matching the index the selection listener
        // supplies.
        HojnTikuResponse response =
                (HojnTikuResponse) getKyosyListTable().getViewData(kyosyListTableIndex);
        // データが存在しなかったらエラーを出し、リストからデータを削除
        if (isExistSelectedData(response)) {
            // The row still exists: load it and stop.
            this.selectedKyosy(response);
            return;
        } else {
            // The row is no longer found: queue a no-data error, show it, then clear the viewer.
            MessageUtil.addErrorMessage(getMessageViewer(), this,
                    MessageManager.getMessage("hojin.msg.nodata"), new Object[0]);
        }
        SwingUtil.showErrorInfoDialog(this);
        getMessageViewer().clear();
        // Remove the vanished row from the table's view data.
        getKyosyListTable().removeViewData(kyosyListTableIndex);
        // With no rows left, disable the teiki tab and return the user to the conditions tab.
        if (0 == getKyosyListTable().getRowCount()) {
            // 定期情報表を非活性化
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        } else {
            // Pick a neighbour and repeat the whole check recursively, so several vanished rows
            // are removed one by one. With 3 rows, removing index 2 leaves 2 rows and selects
            // index 1; removing index 0 keeps index 0, which now holds the former second row.
            if (kyosyListTableIndex >= getKyosyListTable().getRowCount()) {
                this.selectKyosyListTableAt(kyosyListTableIndex - 1);
            } else {
                this.selectKyosyListTableAt(kyosyListTableIndex);
            }
        }
    }

    /**
     * 選択された教員の情報を表示
     */
    protected void selectedKyosy(HojnTikuResponse response) {
        // 選択された教員の対象情報を設定
        getTaisyPanel().setTaisyInfo(response);
        // The teiki panel is filled before the header is refreshed and before the tab is enabled
        // and brought to the front.
        getSerchListHeaderComPanel().updateControls();
        // 定期情報のタブを活性化して選択する。
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
    }

    /**
     * クリックした後の表のリストに対するデータを再検索し、存在するかを確認する
     * 
     * @param response
     * @return T、F
     */
    protected boolean isExistSelectedData(HojnTikuResponse response) {
        // A fresh request carrying only kyosyoid is sent, so the other search conditions are left
        // unset and the result limiter is not applied to this check.
        HojnTikuRequest request = new HojnTikuRequest();
        request.setKyosyoid(response.getKyosyoid());
        List<HojnTikuResponse> resultList = getHojnTikuAppService().findKyosyList(request);
        // Any non-empty result counts as existing; the returned rows themselves are not used.
        if (resultList.isEmpty()) {
            return false;
        }
        return true;
    }

    /**
     * 教員一覧の情報表を初期化
     */
    protected void resetKyosyListTable() {
        // Rebuilds the column definitions; called when the table is first created and by
        // clearButtonAction.
        getKyosyListTable().clearAll();
        // 項目名称の表示
        getKyosyListTable().addItem("hojntiku.columnhead.staffNo", "taisyono");
        getKyosyListTable().addItem("hojntiku.columnhead.shimeiC", "shimeiC");
        getKyosyListTable().addItem("hojntiku.columnhead.shimeiK", "shimeiK");
        // Shows the name of the kyosyokn code from the KYOUSYOKUIN category.
        getKyosyListTable().addKubunItem("hojntiku.columnhead.kyosyokn", "kyosyokn",
                KubunCommonCategory.KYOUSYOKUIN, KubunDisplayType.NAME);
        // findButtonAction sets szknamR on every row before the list is filled.
        getKyosyListTable().addItem("hojntiku.columnhead.syozkname", "szknamR");
        // Computed column: each row's value comes from the teiki panel's display helper
        // getSybsynamR, so this column depends on getTaisyPanel.
        getKyosyListTable().addItem("hojntiku.columnhead.syokuinbusyo",
                new DefaultPropertyOperator<HojnTikuResponse>() {
                    @Override
                    public Object getProperty(HojnTikuResponse data) {
                        return getTaisyPanel().getHojnTaisyBaseInfoDisplayComPanel()
                                .getSybsynamR(data);
                    }
                });
        // テーブル列幅の設定
        for (int i = 0; i < kyosyListCOLSIZE.length; i++) {
            // Column i gets width kyosyListCOLSIZE[i]; for example, column 0 (staff number) is 80
            // pixels and column 4 (affiliation) is 221.
            getKyosyListTable().getColumnModel().getColumn(i)
                    .setPreferredWidth(kyosyListCOLSIZE[i]);
        }
    }

    /**
     * 教員リストテーブルヘッダークリック時処理
     */
    protected void kyosyListTableHeaderAction(MouseEvent e) {
        // The event source is the header of kyosyListTable, so its table's selected row is read.
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();
        // The row selected at the moment of the click becomes the committed row, or -1 if none is
        // selected.
        this.setKyosyListTableBeforSelectedRow(rowIndex);
        if (rowIndex >= 0) {
            // Header controls are refreshed only when a row is selected.
            getSerchListHeaderComPanel().updateControls();
        }
    }

    /**
     * タブパネル生成
     * 
     * @return taisyPanel
     */
    protected HojnTikuTaisyPanel getTaisyPanel() {
        // Teiki tab content, used by the tab, by the computed list column and by the edit menu
        // actions.
        if (taisyPanel == null) {
            taisyPanel = new HojnTikuTaisyPanel();
            taisyPanel.setBevelBorder(true);
        }
        return taisyPanel;
    }

    /**
     * 「削除」メニュー項目を生成します。
     * 
     * @return delMenuItem
     */
    public JMenuItem getDelMenuItem() {
        if (delMenuItem == null) {
            // 「削除」メニュー項目
            delMenuItem = new JMenuItem();
            // Label text comes from the message key; the item starts disabled until
            // menuItemChangeaction enables it.
            delMenuItem.setText(MessageManager.getMessage("hojntiku.menu.delete"));
            delMenuItem.setEnabled(false);
            delMenuItem.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    deleteMenuAction();
                }
            });
        }
        return delMenuItem;
    }

    /**
     * メニュー項目「削除」の実行アクションです
     */
    @SuppressWarnings("static-access")
    protected void deleteMenuAction() {
        // Asks for confirmation before deleting.
        int result =
                JOptionPane.showConfirmDialog(this, MessageManager.getMessage("hojntiku.delete.dialog.message"),
                        MessageManager.getMessage("hojntiku.delete.dialog.title"),
                        JOptionPane.YES_NO_OPTION);
        // Anything but Yes (value 0, the same as OK_OPTION) cancels.
        if (result != JOptionPane.OK_OPTION) {
            return;
        } else {
            // 選択している定期情報を削除（未登録の場合は削除しない）
            if (getTaisyPanel().getSelectedHTeiki().getRowid() != null) {
                // Only teiki data with a rowid is deleted through the service, by kyosyoid;
                // without a rowid the service call is skipped but the completion message still
                // shows. A false result shows the exclusive-error dialog and stops.
                if (!getHojnTikuAppService().delete(
                        getTaisyPanel().getSelectedHTeiki().getKyosyoid())) {
                    getMessageViewer().clear();
                    SwingUtil.showExclusiveErrorDialog(this);
                    return;
                }
            }
            // Completion message for the delete.
            JOptionPane.showMessageDialog(this,
                    MessageManager.getMessage("hojntiku.delete.dialog.result.message"),
                    MessageManager.getMessage("hojntiku.delete.dialog.result.title"),
                    JOptionPane.INFORMATION_MESSAGE);
            // Then the current row is selected again, which re-checks existence and reloads the
            // teiki panel from the service.
            getMessageViewer().clear();
            // 選択を維持
            selectKyosyListTableAt(getKyosyListTable().getSelectedRow());
        }
    }

    /**
     * 「コピー」メニュー項目を生成します。
     * 
     * @return copyMenuItem
     */
    public JMenuItem getCopyMenuItem() {
        if (copyMenuItem == null) {
            // 「コピー」メニュー項目
            copyMenuItem = new JMenuItem();
            copyMenuItem.setText(MessageManager.getMessage("hojntiku.menu.copy"));
            // Disabled until menuItemChangeaction sees the teiki tab selected.
            copyMenuItem.setEnabled(false);
            copyMenuItem.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    copyMenuAction();
                }
            });
        }
        return copyMenuItem;
    }

    /**
     * メニュー項目「コピー」の実行アクションです
     */
    protected void copyMenuAction() {
        // コピー用保存オブジェクト
        HojnTikuUpdateRequest request = new HojnTikuUpdateRequest();
        // 定期情報をコピー
        HTeiki copyHTeiki = new HTeiki();
        // The selected HTeiki's properties are copied into a new object, so the snapshot is a
        // different instance from the one the panel holds.
        PropertyUtil.copyProperty(copyHTeiki, getTaisyPanel().getSelectedHTeiki());
        // 定期情報明細をコピー
        List<HTeiks> hTeiksList = new ArrayList<HTeiks>();
        // Each detail row of the teiki table is copied the same way into a new HTeiks.
        for (HTeiks hTeiks : getTaisyPanel().getTeikitblTable().getDataList()) {
            HTeiks copyHTeiks = new HTeiks();
            PropertyUtil.copyProperty(copyHTeiks, hTeiks);
            hTeiksList.add(copyHTeiks);
        }
        // コピー用保存オブジェクトに設定
        request.setHTeiki(copyHTeiki);
        request.setHTeiksList(hTeiksList);
        // Stored in copyRequest, replacing any earlier copy; pasteMenuAction reads it, and
        // menuItemChangeaction enables paste only while it is non-null.
        setCopyRequest(request);

        // Confirms the copy to the user; nothing is sent to the service.
        JOptionPane.showMessageDialog(this,
                MessageManager.getMessage("hojntiku.copy.dialog.result.message"),
                MessageManager.getMessage("hojntiku.copy.dialog.result.title"),
                JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * 「ペースト」メニュー項目を生成します。
     * 
     * @return pasteMenuItem
     */
    public JMenuItem getPasteMenuItem() {
        if (pasteMenuItem == null) {
            // 「ペースト」メニュー項目
            pasteMenuItem = new JMenuItem();
            pasteMenuItem.setText(MessageManager.getMessage("hojntiku.menu.paste"));
            // Starts disabled; it is enabled only when copyRequest holds data and the teiki tab is
            // selected.
            pasteMenuItem.setEnabled(false);
            pasteMenuItem.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    pasteMenuAction();
                }
            });
        }
        return pasteMenuItem;
    }

    /**
     * メニュー項目「ペースト」の実行アクションです
     */
    @SuppressWarnings("static-access")
    protected void pasteMenuAction() {
        // ペーストOKかどうか
        int result =
                JOptionPane.showConfirmDialog(this,
                        MessageManager.getMessage("hojntiku.paste.dialog.message"),
                        MessageManager.getMessage("hojntiku.paste.dialog.title"),
                        JOptionPane.YES_NO_OPTION);
        // getCopyRequest() is dereferenced below without a null check, which relies on
        // menuItemChangeaction keeping paste disabled until a copy exists.
        if (result != JOptionPane.OK_OPTION) {
            return;
        } else {
            // 選択されている定期情報
            HTeiki hTeiki = getTaisyPanel().getSelectedHTeiki();
            // ペースト情報を設定
            PropertyUtil.copyPartOfProperty(hTeiki, getCopyRequest().getHTeiki(), new String[] {
                    "kyosyoid", "updateno", "createdy", "updatedy", "updatskn", "updatuid"
                    , "rowid"
            });
            // ペースト後の定期情報を設定
            getTaisyPanel().setSelectedHTeiki(hTeiki);
            // 画面上へ設定
            getTaisyPanel().getKukanLabel().setInputRequired(false);
            // The kukan input's required flag is turned off only while the pasted HTeiki is mapped
            // back into it, then set again, so the field stays required afterwards.
            SwingUtil.mappingComponentsFromResponse(getTaisyPanel().getSelectedHTeiki(),
                    new Component[] {
                        getTaisyPanel().getKukanLabel()
                    });
            getTaisyPanel().getKukanLabel().setInputRequired(true);
            // ペースト用明細データを作成
            List<HTeiks> hTeiksList = new ArrayList<HTeiks>();
            // Each pasted detail row is a new HTeiks whose kyosyoid is set from the selected teiki
            // record before the values are copied from the stored row.
            for (HTeiks hTeiks : getCopyRequest().getHTeiksList()) {
                HTeiks copyHTeiks = new HTeiks();
                // 選択され教員の情報を使用
                copyHTeiks.setKyosyoid(getTaisyPanel().getSelectedHTeiki().getKyosyoid());
                // ペースト情報を設定
                PropertyUtil.copyPartOfProperty(copyHTeiks, hTeiks, new String[] {
                    "kyosyoid"
                });
                hTeiksList.add(copyHTeiks);
            }
            // ペースト明細データを設定
            getTaisyPanel().getTeikitblTable().setDataList(hTeiksList);
            // The pasted values live only in the teiki panel; this method makes no service call,
            // so nothing is stored here.
            JOptionPane.showMessageDialog(this,
                    MessageManager.getMessage("hojntiku.paste.dialog.result.message"),
                    MessageManager.getMessage("hojntiku.paste.dialog.result.title"),
                    JOptionPane.INFORMATION_MESSAGE);
        }
    }

    /**
     * @param selectedRow 直前に選択されていた行
     */
    protected void setKyosyListTableBeforSelectedRow(int selectedRow) {
        // Called by selectKyosyListTableAt and kyosyListTableHeaderAction.
        kyosyListTableBeforSelectedRow = selectedRow;
    }

    /**
     * @return kyosyListTableBeforSelectedRow
     */
    protected int getKyosyListTableBeforSelectedRow() {
        // Read by kyosyListTableAction to undo a move the user declined.
        return kyosyListTableBeforSelectedRow;
    }

    /**
     * 検索条件の相関チェック
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // エラーメッセージクリア
        messageViewer.clear();
        // フォーカスされている面を検査
        if (this.getBodyTabbedPane().getSelectedComponent().equals(this.getConditionPanel())) {
            // On the conditions tab only the condition inputs are verified; findButtonAction
            // depends on this branch.
            return SwingUtil.verifyStates(messageViewer, new Component[] {
                getConditionPanel()
            });
        } else {
            // Any other tab verifies the teiki panel instead.
            return SwingUtil.verifyStates(messageViewer, new Component[] {
                getTaisyPanel()
            });
        }
    }

    /**
     * 教員単位明細アプリケーションサービス取得
     * 
     * @return アプリケーションサービス
     */
    protected HojnTikuAppService getHojnTikuAppService() {
        // Looks the service up from the registry on every call rather than caching it.
        return (HojnTikuAppService) ApplicationServiceRegistry.getServiceObject(HojnTikuAppService.class);
    }

    /**
     * 「次教員」処理
     */
    @Override
    public void next() {
        // Selected row + 1 goes through the same checks as a click; with no selection
        // getSelectedRow is -1, so this asks for row 0.
        kyosyListTableAction(getKyosyListTable().getSelectedRow() + 1);
    }

    /**
     * 「前教員」処理
     */
    @Override
    public void previous() {
        // Selected row - 1, through the same unsaved-edit check and reload as a click.
        kyosyListTableAction(getKyosyListTable().getSelectedRow() - 1);
    }

    /**
     * 「現在の教員」
     */
    @Override
    public Integer getCurrentNo() {
        // 1-based position for display: row index 4 reports 5, and no selection (-1) reports 0.
        return getKyosyListTable().getSelectedRow() + 1;
    }

    /**
     * 「全対象数」
     */
    @Override
    public Integer getTotalNo() {
        // Row count of the list, which shrinks as selectKyosyListTableAt removes vanished rows.
        return getKyosyListTable().getRowCount();
    }

    /**
     * @return copyRequest
     */
    public HojnTikuUpdateRequest getCopyRequest() {
        // Null until the first copy.
        return copyRequest;
    }

    /**
     * @param copyRequest コピー情報
     */
    public void setCopyRequest(HojnTikuUpdateRequest copyRequest) {
        this.copyRequest = copyRequest;
    }

    /**
     * 「編集」メニューを生成します。
     * 
     * @see com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable#getMenuBar()
     */
    @Override
    public JMenuBar getMenuBar() {
        // A new bar and menu are built on each call, but the three items are the cached instances;
        // a Swing component has one parent, so adding them here detaches them from any earlier
        // menu.
        JMenuBar menuBar = new JMenuBar();
        JMenu menu = new JMenu();
        menu.setText(MessageManager.getMessage("hojntiku.menu.edit"));

        // 「コピー」「ペースト」メニュー項目を追加
        menu.add(this.getCopyMenuItem());
        menu.add(this.getPasteMenuItem());
        // 「削除」メニュー項目を追加
        menu.add(this.getDelMenuItem());
        // Enabled states are recomputed each time the menu opens, since they depend on the
        // selected tab and on copyRequest.
        menu.addMenuListener(new MenuListener() {

            @Override
            public void menuSelected(MenuEvent e) {
                // コピー・ペーストを利用可能／不可にするメソッド呼び出し
                menuItemChangeaction();
            }

            @Override
            public void menuDeselected(MenuEvent e) {
                // 使用しない
            }

            @Override
            public void menuCanceled(MenuEvent e) {
                // 使用しない
            }
        });

        menuBar.add(menu);
        return menuBar;
    }

    /**
     * コピー・ペースト・削除の利用可能／不可を切り替える。
     * 「対象定期情報」タブが選択されていない時は、すべて利用不可にする。
     */
    @SuppressWarnings("static-access")
    public void menuItemChangeaction() {
        // 対象定期情報タブが選択されている時
        if (getBodyTabbedPane().getSelectedIndex() == 1) {
            // Index 1 is the teiki tab as added in getBodyTabbedPane; copy and delete are enabled
            // whenever it is showing.
            getCopyMenuItem().setEnabled(true);
            // Paste needs a stored copy.
            if (getCopyRequest() != null) {
                // コピー情報がある時に切替可能
                getPasteMenuItem().setEnabled(true);
            } else {
                // コピー情報が無い時は切替不可
                getPasteMenuItem().setEnabled(false);
            }
            getDelMenuItem().setEnabled(true);
        } else {
            // Any other tab disables all three items.
            getCopyMenuItem().setEnabled(false);
            getPasteMenuItem().setEnabled(false);
            getDelMenuItem().setEnabled(false);
        }
    }

    /*
     * （非 Javadoc）
     * 
     * @see com.belnonex.campus.system.common.ui.swing.AccessMenuControllable#canAccessMenu()
     */
    @Override
    public boolean canAccessMenu() {
        // Menu access depends only on whether the user's environment has the key experturl under
        // KubunCommon.UNYOU_YOSANSHIKKOU.
        if (UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_YOSANSHIKKOU,
                "experturl")) {
            return true;
        } else {
            return false;
        }
    }

    /*
     * （非 Javadoc）
     * 
     * @see com.belnonex.campus.system.common.ui.swing.AccessMenuControllable#getCannotAccessMessage()
     */
    @Override
    public String getCannotAccessMessage() {
        // Message text for the case where canAccessMenu returns false.
        return MessageManager.getMessage("hojntiku.msg.experturl", new Object[0]);
    }

}
