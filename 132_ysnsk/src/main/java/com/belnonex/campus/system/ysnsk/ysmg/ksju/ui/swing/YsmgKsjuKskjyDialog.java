/*
 * Dialog for editing one examination-order record. It shows one table row per code in the supplied
 * field code list, and each row holds a combo box of problem identifiers; below the table are a
 * level spinner, a yes/no radio group and an exclusion-count spinner. Combo box i, table row i and
 * code list entry i are kept aligned by index. Each box's choices are fetched from
 * YsnskComAppService, filtered by the selections in the rows above it, and a pick in the selected
 * row rebuilds every other box. setEditKskkoInfo copies a record into the widgets; Determine
 * validates the input, including a duplicate check against the records given to setKskkoInfoList,
 * writes the values back and disposes with cancelFlg false, while Cancel disposes with cancelFlg
 * true.
 */
package com.belnonex.campus.system.ysnsk.ysmg.ksju.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HMocod;
import com.belnonex.campus.domain.hojin.common.bean.FindMobunIdMocod;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHMocodListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.BeanPropertiesDisplayType;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.ui.swing.SimplePropertyDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.common.util.YSConst;
import com.belnonex.campus.system.ysnsk.ysmg.ksju.bean.YsmgKsjuKskkoInfoFindResponse;
import com.belnonex.campus.system.ysnsk.ysmg.ksju.bean.YsmgKsjuMobunResponse;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;

/**
 * 考査順編集ダイアログです。
 */
public class YsmgKsjuKskjyDialog extends CDialog implements StateVerifiable {

    private static final long serialVersionUID = -4063069035501420263L;

    /**
     * Step of the level spinner; the spinner's minimum and maximum are derived from the code list
     * in getChklevelSpinner, not fixed here.
     */
    private static final Integer CHKLEVEL_STEP = 1;
    /**
     * Bounds 1 to 999 and step 1 of the exclusion-count spinner, which, unlike the level spinner,
     * is not marked input-required.
     */
    private static final Integer KEKOKSKR_MIN = 1;
    private static final Integer KEKOKSKR_MAX = 999;
    private static final Integer KEKOKSKR_STEP = 1;
    /**
     * Pixel widths of the three columns in the order initializeMobunInfoListTable adds them: level
     * number, field short name, problem combo box. Together they are 440, just inside the 442-wide
     * scroll pane whose scroll bars are both turned off.
     */
    private static final int[] COLSIZE_MOBUN_INFO = { 40, 130, 270 };

    /** 基本コンテンツパネル */
    private CPanel baseContentPanel;
    /** 全体スプリットペイン */
    private JSplitPane bodySplitPane;
    /** メインペイン */
    private CPanel mainPanel;
    /** 見聞情報(問ID情報)テーブルスクロールペイン */
    private CTableScrollPane mobunInfoListTableScrollPane;
    /** 見聞情報(問ID情報)リストテーブル */
    private CListTable<YsmgKsjuMobunResponse> mobunInfoListTable;
    /** 層ラベル */
    private CItemLabel chklevelItemLabel;
    /** 層入力フィールド */
    private NumberIntegerSpinner chklevelSpinner;
    /** 実施マイナスラベル */
    private CItemLabel minusshikkoItemLabel;
    /** 実施マイナスボタングループペイン */
    private ExclusiveButtonGroupPanel minusshikkoButtonGroupPanel;
    /** 実施しない */
    private KubunRadioButton minusshikkokyokaNoRadioButton;
    /** 実施する */
    private KubunRadioButton minusshikkokyokaYesRadioButton;
    /** 顧客キラにより除外数ラベル */
    private CItemLabel kekokskrItemLabel;
    /** 顧客キラにより除外数入力フィールド */
    private NumberIntegerSpinner kekokskrSpinner;
    /** 顧客キラにより除外数ラベル */
    private CLabel kekokskrLabel;
    /** 決定ボタン */
    private CButton determineButton;
    /** 取消ボタン */
    private CButton cancelButton;
    /** メッセージペイン */
    private MessagePanel messagePanel;
    /** 会社CD */
    private String kaisyocd;
    /** 試験実施CD */
    private String ysntkecd;
    /** 回次年 */
    private Integer kaikenen;
    /** 問分野CDリスト */
    private List<Code> mokknrcdList;
    /** 考査順情報一覧 */
    private List<YsmgKsjuKskkoInfoFindResponse> kskkoInfoList;
    /** 考査情報編集オブジェクト */
    private YsmgKsjuKskkoInfoFindResponse editKskkoInfo;
    /** キャンセルフラグ */
    private boolean cancelFlg = true;
    /** 問問題識別コンボボックスリスト */
    private List<BeanListComboBox<HMocod>> moktkicdComboBoxList = new ArrayList<>();

    /**
     * コンストラクタ。
     * 
     * @param kaisyocd 会社CD
     * @param ysntkecd 試験実施CD
     * @param kaikenen 回次年
     * @param mokknrcdList 問分野CDリスト
     */
    public YsmgKsjuKskjyDialog(String kaisyocd, String ysntkecd, Integer kaikenen, List<Code> mokknrcdList) {
        // Fields are stored before initialize because building the level spinner and the table
        // rows reads mokknrcdList.
        setKaisyocd(kaisyocd);
        setYsntkecd(ysntkecd);
        setKaikenen(kaikenen);
        setMokknrcdList(mokknrcdList);
        initialize();

    }

    /**
     * GUI部品を設定します。
     */
    protected void initialize() {
        this.setSize(467, 445);
        setTitle(MessageManager.getMessage("ysmgksju.kskjy.dialog.title"));
        setContentPane(getBaseContentPanel());
        // Table rows and their combo boxes are created here, inside the constructor, so
        // setEditKskkoInfo can map a record into them afterwards.
        createMobunInfoListTable();
    }

    /**
     * 基本コンテンツパネルを返します。
     * 
     * @return 基本コンテンツパネル
     */
    protected CPanel getBaseContentPanel() {
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane());
        }
        return baseContentPanel;
    }

    /**
     * 全体スプリットペインを返します。
     * 
     * @return 全体スプリットペイン
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setSize(464, 427);
            // The divider at 341 of the 427 height gives the form the upper area and the message
            // panel the rest; disabling the split pane keeps the divider from being dragged.
            bodySplitPane.setDividerLocation(341);
            bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setTopComponent(getMainPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * メインペインを返します。
     * 
     * @return メインペイン
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getMobunInfoListTableScrollPane());
            mainPanel.add(getChklevelItemLabel());
            mainPanel.add(getChklevelSpinner());
            mainPanel.add(getMinusshikkoItemLabel());
            mainPanel.add(getMinusshikkoButtonGroupPanel());
            mainPanel.add(getKekokskrItemLabel());
            mainPanel.add(getKekokskrSpinner());
            mainPanel.add(getKekokskrLabel());
            mainPanel.add(getCancelButton());
            mainPanel.add(getDetermineButton());
        }
        return mainPanel;
    }

    /**
     * 見聞情報(問ID情報)テーブルスクロールペインを返します。
     * 
     * @return 見聞情報(問ID情報)テーブルスクロールペイン
     */
    protected CTableScrollPane getMobunInfoListTableScrollPane() {
        if (mobunInfoListTableScrollPane == null) {
            mobunInfoListTableScrollPane = new CTableScrollPane();
            mobunInfoListTableScrollPane.setLocation(9, 9);
            mobunInfoListTableScrollPane.setSize(442, 210);
            mobunInfoListTableScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            mobunInfoListTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
            mobunInfoListTableScrollPane.setViewportView(getMobunInfoListTable());
        }
        return mobunInfoListTableScrollPane;
    }

    /**
     * 見聞情報(問ID情報)リストテーブルを返します。
     * 
     * @return 見聞情報(問ID情報)リストテーブル
     */
    protected CListTable<YsmgKsjuMobunResponse> getMobunInfoListTable() {
        if (mobunInfoListTable == null) {
            mobunInfoListTable = new CListTable<>();
            // Single selection matters because the combo listener compares the source box's index
            // with the one selected row before cascading; sorting and column reordering are off,
            // so table rows stay in code list order.
            mobunInfoListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            mobunInfoListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            mobunInfoListTable.setAutoResizeColumnWidth(false);
            mobunInfoListTable.setSortable(false);
            mobunInfoListTable.getTableHeader().setReorderingAllowed(false);
            mobunInfoListTable.setRowHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
        }
        return mobunInfoListTable;
    }

    /**
     * 層ラベルを返します。
     * 
     * @return 層ラベル
     */
    protected CItemLabel getChklevelItemLabel() {
        if (chklevelItemLabel == null) {
            chklevelItemLabel = new CItemLabel();
            chklevelItemLabel.setMessage("ysmgksju.ilabel.chklevel");
            chklevelItemLabel.setLocation(9, 225);
        }
        return chklevelItemLabel;
    }

    /**
     * 層入力フィールドを返します。
     * 
     * @return 層入力フィールド
     */
    protected NumberIntegerSpinner getChklevelSpinner() {
        if (chklevelSpinner == null) {
            /* 最小値を設定 */
            Integer minVal = 1;
            // Scans from the end, so the last code whose cdkan01 matches MOKKNRKN_SYUSI sets the
            // minimum. With five codes and matches at indexes 1 and 3, the loop stops at 3, giving
            // minimum 4 and maximum 5; with no match the minimum stays 1.
            for (int i = getMokknrcdList().size() - 1; i >= 0; i--) {
                if (KubunHojin.MOKKNRKN_SYUSI.valueEquals(getMokknrcdList().get(i).getCdkan01())) {
                    minVal = (i + 1);
                    break;
                }
            }

            /* 最大値を設定 */
            Integer maxVal = getMokknrcdList().size();

            chklevelSpinner = new NumberIntegerSpinner(null, minVal, maxVal, CHKLEVEL_STEP);
            chklevelSpinner.setLocation(96, 225);
            chklevelSpinner.setSize(55, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            // The mapping name ties this spinner to the ystlvlno property used by the SwingUtil
            // mapping calls and by the duplicate check in verifyExistKskkoinfo.
            chklevelSpinner.setMappingPropertyName("ystlvlno");
            chklevelSpinner.setInputRequired(true);
            chklevelSpinner.setName(getChklevelItemLabel().getText());
        }
        return chklevelSpinner;
    }

    /**
     * 実施マイナスラベルを返します。
     * 
     * @return 実施マイナスラベル
     */
    protected CItemLabel getMinusshikkoItemLabel() {
        if (minusshikkoItemLabel == null) {
            minusshikkoItemLabel = new CItemLabel();
            minusshikkoItemLabel.setMessage("ysmgksju.ilabel.minusshikko");
            minusshikkoItemLabel.setLocation(9, 252);
        }
        return minusshikkoItemLabel;
    }

    /**
     * 実施マイナスボタングループペインを返します。
     * 
     * @return 実施マイナスボタングループペイン
     */
    protected ExclusiveButtonGroupPanel getMinusshikkoButtonGroupPanel() {
        if (minusshikkoButtonGroupPanel == null) {
            minusshikkoButtonGroupPanel = new ExclusiveButtonGroupPanel();
            minusshikkoButtonGroupPanel.setLocation(96, 252);
            minusshikkoButtonGroupPanel.setSize(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            minusshikkoButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            minusshikkoButtonGroupPanel.add(getMinusshikkokyokaNoRadioButton());
            minusshikkoButtonGroupPanel.add(getMinusshikkokyokaYesRadioButton());
            // Yes is selected by default; the group's value maps to the zanchkkn property of the
            // edit record.
            minusshikkoButtonGroupPanel.setDefaultSelectedButton(getMinusshikkokyokaYesRadioButton());
            minusshikkoButtonGroupPanel.setMappingPropertyName("zanchkkn");
            minusshikkoButtonGroupPanel.setName(getMinusshikkoItemLabel().getText());
        }
        return minusshikkoButtonGroupPanel;
    }

    /**
     * 実施しないを返します。
     * 
     * @return 実施しない
     */
    protected CRadioButton getMinusshikkokyokaNoRadioButton() {
        if (minusshikkokyokaNoRadioButton == null) {
            minusshikkokyokaNoRadioButton = new KubunRadioButton();
            minusshikkokyokaNoRadioButton.setLocation(HJConst.TOGGLEBUTTON_X.getIntValue(), 3);
            minusshikkokyokaNoRadioButton.setSize(HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15);
            minusshikkokyokaNoRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            minusshikkokyokaNoRadioButton.setKubun(KubunYsnsk.MINUSSHIKKOKYOKA_NO);
            minusshikkokyokaNoRadioButton.setValue(KubunYsnsk.MINUSSHIKKOKYOKA_NO.getValue());
        }
        return minusshikkokyokaNoRadioButton;
    }

    /**
     * 実施するを返します。
     * 
     * @return 実施する
     */
    protected KubunRadioButton getMinusshikkokyokaYesRadioButton() {
        if (minusshikkokyokaYesRadioButton == null) {
            minusshikkokyokaYesRadioButton = new KubunRadioButton();
            minusshikkokyokaYesRadioButton.setLocation(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3);
            minusshikkokyokaYesRadioButton.setSize(HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15);
            minusshikkokyokaYesRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            minusshikkokyokaYesRadioButton.setKubun(KubunYsnsk.MINUSSHIKKOKYOKA_YES);
            minusshikkokyokaYesRadioButton.setValue(KubunYsnsk.MINUSSHIKKOKYOKA_YES.getValue());
            minusshikkokyokaYesRadioButton.setSelected(true);
        }
        return minusshikkokyokaYesRadioButton;
    }

    /**
     * 顧客キラにより除外数ラベルを返します。
     * 
     * @return 顧客キラにより除外数ラベル
     */
    protected CItemLabel getKekokskrItemLabel() {
        if (kekokskrItemLabel == null) {
            kekokskrItemLabel = new CItemLabel();
            kekokskrItemLabel.setMessage("ysmgksju.ilabel.kekokskr");
            kekokskrItemLabel.setLocation(9, 279);
        }
        return kekokskrItemLabel;
    }

    /**
     * 顧客キラにより除外数入力フィールドを返します。
     * 
     * @return 顧客キラにより除外数入力フィールド
     */
    protected NumberIntegerSpinner getKekokskrSpinner() {
        if (kekokskrSpinner == null) {
            kekokskrSpinner = new NumberIntegerSpinner(null, KEKOKSKR_MIN, KEKOKSKR_MAX, KEKOKSKR_STEP);
            kekokskrSpinner.setLocation(96, 279);
            kekokskrSpinner.setSize(55, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            // Mapped to kekokskr; this value is written back on Determine but takes no part in the
            // duplicate check.
            kekokskrSpinner.setMappingPropertyName("kekokskr");
            kekokskrSpinner.setName(getKekokskrItemLabel().getText());
        }
        return kekokskrSpinner;
    }

    /**
     * 顧客キラにより除外数入力フィールドの横に表示するラベルを返します。
     * 
     * @return 顧客キラにより除外数入力フィールドの横に表示するラベル
     */
    protected CLabel getKekokskrLabel() {
        if (kekokskrLabel == null) {
            kekokskrLabel = new CLabel();
            kekokskrLabel.setMessage("ysmgksju.label.kekokskrLabel");
            kekokskrLabel.setLocation(157, 279);
            kekokskrLabel.setSize(294, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
        }
        return kekokskrLabel;
    }

    /**
     * 取消ボタンを返します。
     * 
     * @return 取消ボタン
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(217, 309);
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    cancelButtonAction();
                }
            });
        }
        return cancelButton;
    }

    /**
     * 決定ボタンを返します。
     * 
     * @return 決定ボタン
     */
    protected CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setLocation(301, 309);
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    determineButtonAction();
                }
            });
        }
        return determineButton;
    }

    /**
     * メッセージペインを返します。
     * 
     * @return メッセージペイン
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registering the panel as the dialog's message viewer is what lets
            // determineButtonAction pass getMessageViewer() to verify and have its errors appear
            // in the lower pane.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * 見聞情報(問ID情報)テーブルデータを作成します。
     */
    protected void createMobunInfoListTable() {
        // 見聞情報(問ID情報)リストテーブル初期化
        initializeMobunInfoListTable();
        // 対象データ設定
        getMobunInfoListTable().setDataList(createMobunResponseList(mokknrcdList));
        // Rebuilds every combo box registered so far and loads each one's choices from the
        // service; boxes are registered by getMoktkicdComboBox, the input creator for the problem
        // column.
        rebuildMoktkicdComboBox();
        getMobunInfoListTable().repaint();
    }

    /**
     * 見聞情報(問ID情報)リストテーブルを初期化します。
     */
    protected void initializeMobunInfoListTable() {
        getMobunInfoListTable().clearAll();
        // Columns are the level number from ystlvlno, the field short name, and an input column
        // whose cell component is produced per row by getMoktkicdComboBox.
        getMobunInfoListTable().addItem("ysmgksju.columnhead.ystlvlno", "ystlvlno", JLabel.CENTER);
        getMobunInfoListTable().addItem("ysmgksju.columnhead.mokknrnam", "mokknrnamR");
        getMobunInfoListTable().addInputItem("ysmgksju.columnhead.moknam", "moktkicd", new InputComponentCreator<YsmgKsjuMobunResponse>() {
            @Override
            public JComponent create(int row, String propertyName, ItemPropertyOperator<YsmgKsjuMobunResponse> operator,
                                     YsmgKsjuMobunResponse data) {
                return getMoktkicdComboBox(data);
            }
        });
        getMobunInfoListTable().setColumnWidth(COLSIZE_MOBUN_INFO);
    }

    /**
     * 問題名称コンボボックスを返します。
     * 
     * @param response 対象データ
     * @return 問題名称コンボボックス
     */
    protected BeanListComboBox<HMocod> getMoktkicdComboBox(YsmgKsjuMobunResponse response) {
        // 問題識別コンボボックスを作成
        BeanListComboBox<HMocod> moktkicdComboBox = new BeanListComboBox<>();
        moktkicdComboBox.setPreferredSize(new Dimension(HJConst.COMBO_WIDTH_10.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                .getIntValue()));
        // 問題種類コードマスタ.問題表示区分が「表示する」の場合
        String mokhyjkn = CodeUtil.getCode(KubunHojin.CODE_MOKKNR, response.getMokknrcd()).getCdkan02();
        // cdkan02 of the field's code master entry chooses the list format: when it equals
        // HYOUJI_YES each entry shows the identifier alongside the name, otherwise only the name.
        if (KubunCommon.HYOUJI_YES.valueEquals(mokhyjkn)) {
            // リスト表示を2項目[問題識別, 問題名称]にする
            moktkicdComboBox.setDisplayType(new BeanPropertiesDisplayType("moknamC", new String[] { "moktkicd" }));
        } else {
            // リスト表示を1項目[問題名称]にする
            moktkicdComboBox.setDisplayTypeDirectly(new SimplePropertyDisplayType("moknamC"));
        }
        moktkicdComboBox.setMappingPropertyName("moktkicd");
        moktkicdComboBox.setName(MessageManager.getMessage("ysmgksju.columnhead.moknam"));
        // The empty first item lets a row stay unselected; isInputed is then false and the row is
        // skipped by filtering, validation and write-back.
        moktkicdComboBox.setDisplayFirstEmptyItem(true);

        // コンボボックスの状態変更イベント
        moktkicdComboBox.addItemListener(new ItemListener() {
            @SuppressWarnings("unchecked")
            @Override
            public void itemStateChanged(ItemEvent e) {
                // Only SELECTED events are handled; the deselect event that accompanies each
                // change is ignored, so one pick triggers one cascade.
                if (e.getStateChange() != ItemEvent.SELECTED) {
                    return;
                }
                // コンボボックスの位置と選択されている行が同じ場合のみ動作
                BeanListComboBox<HMocod> moktkicdComboBox = (BeanListComboBox<HMocod>) e.getSource();
                // The box's position in moktkicdComboBoxList equals its table row. Acting only
                // when it matches the selected row means that selection changes in other rows,
                // such as those set while rebuilding, start no further cascade.
                int eventIndex = getMoktkicdComboBoxList().indexOf(moktkicdComboBox);
                int selectIndex = getMobunInfoListTable().getSelectedRow();
                if (selectIndex == -1 || eventIndex == -1 || selectIndex != eventIndex) {
                    return;
                }
                // 他のコンボボックスを再構築
                moktkicdComboBoxAction(eventIndex);
            }
        });
        // Registration order defines the index used everywhere else, so one box must be created
        // per row, in row order; if the list grows past mokknrcdList's size,
        // rebuildMoktkicdComboBox and createFindMobunIdMocodList return early.
        getMoktkicdComboBoxList().add(moktkicdComboBox);
        return moktkicdComboBox;
    }

    /**
     * 問題名称コンボボックスのアクションを行ないます。
     * 
     * @param index イベントが発生したコンボボックスのインデックス
     */
    protected void moktkicdComboBoxAction(int index) {
        // 自身以外のコンボボックスを再構築
        for (int i = 0; i < getMoktkicdComboBoxList().size(); i++) {
            // The changed box is skipped so its new choice is not reset by reloading its own list;
            // rows above are reloaded too, though their queries only use selections above
            // themselves.
            if (i == index) {
                continue;
            }
            rebuildMoktkicdComboBox(i);
        }
        getMobunInfoListTable().repaint();
    }

    /**
     * 見聞情報(問ID情報)レスポンスデータを作成して返します。
     * 
     * @param mokknrcdList 問分野CDリスト
     * @return 見聞情報(問ID情報)レスポンスデータ
     */
    protected List<YsmgKsjuMobunResponse> createMobunResponseList(List<Code> mokknrcdList) {
        List<YsmgKsjuMobunResponse> responseList = new ArrayList<>();

        // Row i gets level number i + 1, so levels run from 1 to n in code list order; three codes
        // give rows 1, 2 and 3.
        for (int i = 0; i < mokknrcdList.size(); i++) {
            Code code = mokknrcdList.get(i);
            YsmgKsjuMobunResponse response = new YsmgKsjuMobunResponse();
            response.setMokknrcd(code.getComp_id().getCodeNo());
            response.setMokknrnamR(code.getCodnamR());
            response.setYstlvlno(i + 1);
            responseList.add(response);
        }
        return responseList;
    }

    /**
     * 問題識別コンボボックス（全て）を再構築します。
     */
    protected void rebuildMoktkicdComboBox() {
        // 問題識別コンボボックス分ループ
        for (int i = 0; i < getMoktkicdComboBoxList().size(); i++) {
            // Boxes are reloaded in row order, so when a box's query reads the selections above
            // it, those rows have already been refreshed in this pass.
            rebuildMoktkicdComboBox(i);
        }
    }

    /**
     * 問題識別コンボボックス（指定）を再構築します。
     * 
     * @param index インデックス
     */
    protected void rebuildMoktkicdComboBox(int index) {
        // インデックスが範囲外、または問分野CDとコンボボックスの数が異なる場合は何もしない
        if (index < 0 || index >= getMoktkicdComboBoxList().size() || getMokknrcdList().size() != getMoktkicdComboBoxList().size()) {
            // The size check returns early until one box exists per code, because getHMocodList
            // and createFindMobunIdMocodList index both lists with the same position.
            return;
        }
        // 再構築対象のコンボボックス
        BeanListComboBox<HMocod> moktkicdComboBox = getMoktkicdComboBoxList().get(index);

        // 入力されていれば再構築前の値を保持
        String moktkicd = null;
        // The current identifier is saved because setBeanList replaces the choices. It is put back
        // only if the new list still holds a bean with that identifier, so a choice filtered out
        // by the rows above is not restored.
        if (moktkicdComboBox.isInputed()) {
            moktkicd = moktkicdComboBox.getSelectedBean().getMoktkicd();
        }
        // コンボボックスリストを新しくする
        moktkicdComboBox.setBeanList(getHMocodList(index));
        // 再構築前に保持した値が新しいリストに存在する場合
        if (StringUtil.notEmpty(moktkicd) && moktkicdComboBox.hasBean(moktkicd)) {
            // 値を設定
            moktkicdComboBox.setSelectedProperty(moktkicd);
        }
        getMobunInfoListTable().repaint();
    }

    /**
     * 問ID情報リストを取得し、返します。
     * 
     * @param index 問題識別コンボボックスリストのインデックス
     * @return 問ID情報リスト
     */
    protected List<HMocod> getHMocodList(int index) {
        FindHMocodListRequest request = new FindHMocodListRequest();
        request.setKaisyocd(getKaisyocd());
        request.setYsntkecd(getYsntkecd());
        request.setKaikenen(getKaikenen());
        request.setMokknrcd(getMokknrcdList().get(index).getComp_id().getCodeNo());
        request.setMocodList(createFindMobunIdMocodList(index));

        // Queries the service on every call; the result for a row depends on company, exam, year,
        // that row's field code and the filled rows above it.
        return getYsnskComAppService().findHMocod(request);
    }

    /**
     * 問ID情報リスト取得時に指定する、上位の入力済問題識別のデータを作成して返します。
     * 
     * @param index 問題識別コンボボックスリストのインデックス
     * @return 問ID情報リスト取得時に指定する、上位の入力済問題識別のデータ
     */
    protected List<FindMobunIdMocod> createFindMobunIdMocodList(int index) {
        List<FindMobunIdMocod> mocodList = new ArrayList<>();
        // 見聞試験分野と問題識別は同数でなければいけない
        if (getMokknrcdList().size() != getMoktkicdComboBoxList().size()) {
            // A size mismatch yields an empty filter instead of indexing past either list.
            return mocodList;
        }

        // 問題識別が入力されている場合
        for (int i = 0; i < index; i++) {
            // Only rows above index that have a selection contribute. For index 3 with rows 0 and
            // 2 filled and row 1 empty, the request carries two entries, with the field codes and
            // identifiers of rows 0 and 2.
            if (getMoktkicdComboBoxList().get(i).isInputed()) {
                Code mokknrcd = getMokknrcdList().get(i);
                FindMobunIdMocod mocod = new FindMobunIdMocod();
                mocod.setMokknrcd(mokknrcd.getComp_id().getCodeNo());
                mocod.setMoktkicd(getMoktkicdComboBoxList().get(i).getSelectedBean().getMoktkicd());
                mocodList.add(mocod);
            }
        }
        return mocodList;
    }

    /**
     * 取消ボタン押下時のアクションを行ないます。
     */
    protected void cancelButtonAction() {
        // cancelFlg starts true, so any close other than Determine leaves it true for isCancelFlg.
        setCancelFlg(true);
        dispose();
    }

    /**
     * 決定ボタン押下時の処理を行ないます。
     */
    protected void determineButtonAction() {
        // 状態チェック
        if (!verify(getMessageViewer())) {
            // The errors are already in the message pane; the edit record is left untouched and
            // the dialog stays open.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // 編集データ(画面->Bean)
        editDataMappingFromPanel();
        // The flag is cleared only after the record has been filled, so false means the edit
        // record holds the screen values.
        setCancelFlg(false);
        // 画面を閉じる
        dispose();
    }

    /**
     * 状態妥当性チェックを行います。
     * 
     * @param messageViewer メッセージビューア
     * @return true：状態OK/false：状態NG
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        messageViewer.clear();
        // The first two checks use the non-short-circuit &=, so the no-selection error and
        // per-component errors are reported together; the duplicate check runs only when both
        // pass.
        boolean result = true;

        // 1件も問題が入力されていない場合エラー
        result &= verifyInputedMoktki(messageViewer);
        // コンポーネントに設定されている状態チェックを実行
        result &= SwingUtil.verifyStates(messageViewer, getComponents());
        if (!result) {
            return false;
        }
        // 画面の状態で既に存在する考査順を判定
        if (!verifyExistKskkoinfo(messageViewer)) {
            return false;
        }
        return true;
    }

    /**
     * 一件も問題が入力されていない場合にエラーとします。
     * 
     * @param messageViewer メッセージビューア
     * @return true：状態OK/false：状態NG
     */
    protected boolean verifyInputedMoktki(MessageViewer messageViewer) {
        // 入力済の問題識別があればOK
        for (int i = 0; i < getMoktkicdComboBoxList().size(); i++) {
            BeanListComboBox<HMocod> moktkicdComboBox = getMoktkicdComboBoxList().get(i);
            // One filled row in any position is enough; every other row may stay empty.
            if (moktkicdComboBox.isInputed()) {
                return true;
            }
        }
        // 入力なしの場合はエラー
        MessageUtil.addErrorMessage(messageViewer, this, MessageManager.getMessage("ysmgksju.msg.err.moktkiinputzero"));
        return false;
    }

    /**
     * 画面の状態で既に存在する考査順かどうかの妥当性チェックを行います。
     * 
     * @param messageViewer メッセージビューア
     * @return true：状態OK/false：状態NG
     */
    protected boolean verifyExistKskkoinfo(MessageViewer messageViewer) {
        // 問題識別と検査層No
        YsmgKsjuKskkoInfoFindResponse checkKskkoInfo = new YsmgKsjuKskkoInfoFindResponse();
        // Builds a probe record that puts each filled row's identifier in moktkicdN with N = row +
        // 1 (row 0 goes to moktkicd1) and takes ystlvlno from the level spinner; empty rows leave
        // their property unset.
        for (int i = 0; i < getMoktkicdComboBoxList().size(); i++) {
            BeanListComboBox<HMocod> moktkicdComboBox = getMoktkicdComboBoxList().get(i);
            if (moktkicdComboBox.isInputed()) {
                PropertyUtil.setProperty(checkKskkoInfo, "moktkicd" + (i + 1), moktkicdComboBox.getSelectedBean().getMoktkicd());
            }
        }
        SwingUtil.mappingComponentsToRequest(checkKskkoInfo, new Component[] { getChklevelSpinner() });

        // 変更後の状態をチェックするインスタンス
        BeanStateChangedChecker<YsmgKsjuKskkoInfoFindResponse> afterValChecker = new BeanStateChangedChecker<>();
        // Only these ten properties are compared, so two records with the same identifiers and
        // level count as the same order even if zanchkkn or kekokskr differ.
        afterValChecker.setPropertyNames("moktkicd1", "moktkicd2", "moktkicd3", "moktkicd4", "moktkicd5", "moktkicd6", "moktkicd7",
                                         "moktkicd8", "moktkicd9", "ystlvlno");
        afterValChecker.setBeforeBean(checkKskkoInfo);
        // 変更前の状態をチェックするインスタンス
        BeanStateChangedChecker<YsmgKsjuKskkoInfoFindResponse> beforeValChecker = new BeanStateChangedChecker<>();
        // 編集時のレスポンスを比較対象にセット
        beforeValChecker.setBeforeBean(getEditKskkoInfo());
        // 登録済の考査順をループし、判定する
        for (YsmgKsjuKskkoInfoFindResponse kskkoInfo : getKskkoInfoList()) {
            // An existing record is reported only when beforeValChecker, seeded with the edited
            // record, reports it changed and afterValChecker, seeded with the probe, reports it
            // unchanged. beforeValChecker has no property names set, so it compares whatever
            // BeanStateChangedChecker compares by default. getKskkoInfoList must not be null here,
            // because the for-each loop would throw.
            if (beforeValChecker.isChanged(kskkoInfo) && !afterValChecker.isChanged(kskkoInfo)) {
                MessageUtil.addErrorMessage(messageViewer, this, MessageManager.getMessage("ysmgksju.msg.err.kskkoinfoexist"));
                return false;
            }
        }
        return true;
    }

    /**
     * 編集データ(Bean->画面)
     */
    protected void editDataMappingToPanel() {
        // 問題名称コンボボックスに編集用データを設定
        for (int i = 0; i < getMoktkicdComboBoxList().size(); i++) {
            // Each box is preselected from moktkicdN of the edit record before its choices are
            // refreshed. The final rebuild then reloads every box in row order and keeps a
            // preselected identifier only if its filtered list still offers it.
            BeanListComboBox<HMocod> moktkicdComboBox = getMoktkicdComboBoxList().get(i);
            moktkicdComboBox.setSelectedProperty(PropertyUtil
                    .getProperty(getEditKskkoInfo(), "moktkicd" + (i + 1), String.class));
        }
        // Level, yes/no and exclusion count are copied through their mapping property names
        // ystlvlno, zanchkkn and kekokskr.
        SwingUtil.mappingComponentsFromResponse(getEditKskkoInfo(), new Component[] { getChklevelSpinner(),
                getMinusshikkoButtonGroupPanel(), getKekokskrSpinner() });
        // コンボボックスを再構築
        rebuildMoktkicdComboBox();
    }

    /**
     * 編集データ(画面->Bean)
     */
    protected void editDataMappingFromPanel() {
        // 問題名称コンボボックスから編集用データに設定
        for (int i = 0; i < getMoktkicdComboBoxList().size(); i++) {
            BeanListComboBox<HMocod> moktkicdComboBox = getMoktkicdComboBoxList().get(i);
            // Both the identifier and the short problem name are written for each row, with N =
            // row + 1; empty rows are set to null, so a cleared selection also clears the value
            // loaded from the edit record.
            if (moktkicdComboBox.isInputed()) {
                PropertyUtil.setProperty(getEditKskkoInfo(), "moktkicd" + (i + 1), moktkicdComboBox.getSelectedBean().getMoktkicd());
                PropertyUtil.setProperty(getEditKskkoInfo(), "moknamR" + (i + 1), moktkicdComboBox.getSelectedBean().getMoknamR());
            } else {
                PropertyUtil.setProperty(getEditKskkoInfo(), "moktkicd" + (i + 1), null);
                PropertyUtil.setProperty(getEditKskkoInfo(), "moknamR" + (i + 1), null);
            }
        }
        // Copies level, yes/no and exclusion count back; this mutates the same object that was
        // passed to setEditKskkoInfo.
        SwingUtil.mappingComponentsToRequest(getEditKskkoInfo(), new Component[] { getChklevelSpinner(),
                getMinusshikkoButtonGroupPanel(), getKekokskrSpinner() });
    }

    protected String getKaisyocd() {
        return kaisyocd;
    }

    protected void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    protected String getYsntkecd() {
        return ysntkecd;
    }

    protected void setYsntkecd(String ysntkecd) {
        this.ysntkecd = ysntkecd;
    }

    protected Integer getKaikenen() {
        return kaikenen;
    }

    protected void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    protected List<Code> getMokknrcdList() {
        return mokknrcdList;
    }

    protected void setMokknrcdList(List<Code> mokknrcdList) {
        this.mokknrcdList = mokknrcdList;
    }

    protected List<YsmgKsjuKskkoInfoFindResponse> getKskkoInfoList() {
        return kskkoInfoList;
    }

    protected void setKskkoInfoList(List<YsmgKsjuKskkoInfoFindResponse> kskkoInfoList) {
        // Holds the existing records that verifyExistKskkoinfo searches for duplicates; it must be
        // set before Determine is pressed.
        this.kskkoInfoList = kskkoInfoList;
    }

    protected YsmgKsjuKskkoInfoFindResponse getEditKskkoInfo() {
        return editKskkoInfo;
    }

    protected void setEditKskkoInfo(YsmgKsjuKskkoInfoFindResponse editKskkoInfo) {
        // Setting the record maps it into the widgets at once, so the table and its combo boxes
        // must already exist; the same object later receives the screen values on Determine.
        this.editKskkoInfo = editKskkoInfo;
        // マッピング
        editDataMappingToPanel();
    }

    protected boolean isCancelFlg() {
        return cancelFlg;
    }

    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    protected List<BeanListComboBox<HMocod>> getMoktkicdComboBoxList() {
        // Returns the live list rather than a copy; its order is the table row order.
        return moktkicdComboBoxList;
    }

    /**
     * 論理共通アプリケーションを返します。
     * 
     * @return 論理共通アプリケーション
     */
    protected YsnskComAppService getYsnskComAppService() {
        // Looked up from the registry on each call rather than cached in a field.
        YsnskComAppService ysnskComAppService = ApplicationServiceRegistry.getServiceObject(YsnskComAppService.class);
        return ysnskComAppService;
    }
}
