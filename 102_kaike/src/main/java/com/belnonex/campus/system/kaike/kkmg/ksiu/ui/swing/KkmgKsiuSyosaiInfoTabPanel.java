/*
 * Builds a Swing detail tab for one subject-tree node and maps a HojnKsiuKamokTreeBean into it and
 * back. Each component is created lazily by its getter, and initialize adds them all.
 * mappingFromResponse checks whether the node's kmklvlkn equals KMKLVLKN_KSNSYO. If it does, the
 * year spinners are shown and filled; otherwise the taisykkn and zanksnkn radio panels and a grid
 * with one row per ksigrpcd code are shown and filled. In both cases the zankrkkn panel is filled.
 * mappingToRequest writes the same group back, and verify rejects a start year later than the end
 * year. While data is being loaded or cleared, the isMapping flag silences the taisykkn
 * property-change event.
 */
package com.belnonex.campus.system.kaike.kkmg.ksiu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.entity.HKigrp;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hojn.ksiu.ui.swing.HojnKsiuKamokTreeBean;
import com.belnonex.campus.system.hojin.hojn.ksiu.ui.swing.HojnKsiuUtil;
import com.belnonex.campus.system.kaike.kkmg.ksiu.bean.KkmgKsiuKamokTreeAdditionalBean;
import com.belnonex.campus.system.kaike.kkmg.ksiu.bean.KkmgKsiuKigrpResponse;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * 「詳細情報」タブ。
 *
 */
public class KkmgKsiuSyosaiInfoTabPanel extends CTabPanel
		implements ResponseMapper, RequestMapper, StateVerifiable {

    private static final long serialVersionUID = -7687678239911171096L;

    /** 幅 */
    private static final int[] COLSIZE = {169, 170};

    /**
     * Like every component field below, this starts null and its getter creates it on first call.
     * The class itself reads these fields only through the getters, so new code should use the
     * getters as well.
     */
    private CItemLabel zankrkknItemLabel = null;

    /**
     * The zankrkkn panel is mapped in both kmklvlkn branches, and changeVisibleComponents never
     * hides it.
     */
    private ExclusiveButtonGroupPanel zankrkknPanel = null;

    private KubunRadioButton yesRadioButton = null;

    private KubunRadioButton noRadioButton = null;

    /**
     * The kaisinen and syurynen labels, spinners and 年度 labels are shown only when kmklvlkn is
     * KMKLVLKN_KSNSYO.
     */
    private CItemLabel kaisinenItemLabel = null;

    private YearSpinnerPanel kaisinenSpinner = null;

    private CLabel kaisinenLabel = null;

    private CItemLabel syurynenItemLabel = null;

    private YearSpinnerPanel syurynenSpinner = null;

    private CLabel syurynenLabel = null;

    /**
     * The taisykkn and zanksnkn components below are shown only when kmklvlkn is not
     * KMKLVLKN_KSNSYO.
     */
    private CItemLabel taisykknItemLabel = null;

    private ExclusiveButtonGroupPanel taisykknPanel = null;

    private KubunRadioButton kariRadioButton = null;

    private KubunRadioButton kasiRadioButton = null;

    private CItemLabel zanksnknItemLabel = null;

    private ExclusiveButtonGroupPanel zanksnknPanel = null;

    private KubunRadioButton hyojyunRadioButton = null;

    private KubunRadioButton fgohntnRadioButton = null;

    /**
     * The hkigrp label and grid follow the same rule: they are visible only outside the
     * KMKLVLKN_KSNSYO case.
     */
    private CItemLabel hkigrpItemLabel = null;

    private CTableScrollPane hkigrpListScrollPane = null;

    private CListTable<HKigrp> hkigrpListTable = null;

    /** 法人KSI：項目グループコードリスト */
    private List<Code> ksigrpcdList = new ArrayList<Code>();

    /** バインドサポート */
    private PropertyChangeSupport boundSupport;

    /** マッピング中判定 */
    private boolean isMapping;

    /**
     * コンストラクタ。
     */
    public KkmgKsiuSyosaiInfoTabPanel() {
        // initialize is protected and runs from the constructor, so an overriding subclass version
        // runs before the subclass's own field initializers have been applied.
        initialize();
    }

    /**
     * 画面を初期化します。
     */
    protected void initialize() {
        // Each component's position comes from the setLocation or setBounds call in its getter,
        // not from the order of these add calls.
        add(getZankrkknItemLabel());
        add(getZankrkknPanel());

        add(getKaisinenItemLabel());
        add(getKaisinenSpinner());
        add(getKaisinenLabel());

        add(getSyurynenItemLabel());
        add(getSyurynenSpinner());
        add(getSyurynenLabel());

        // The taisykkn and zanksnkn rows sit at the same y positions (33 and 60) as the kaisinen
        // and syurynen rows. They do not overlap on screen only because changeVisibleComponents
        // shows one set at a time.
        add(getTaisykknItemLabel());
        add(getTaisykknPanel());

        add(getZanksnknItemLabel());
        add(getZanksnknPanel());

        add(getHkigrpItemLabel());
        add(getHkigrpListScrollPane());

        // This replaces the empty list from the field initializer. mappingFromResponse later
        // builds one grid row per entry, so the grid's rows follow this list and its order.
        // setKsigrpcdList can swap it afterwards.
        ksigrpcdList = CodeUtil.getCodeList(KubunKaike.CODE_KSIGRP, false);
    }

    /**
     * 残り繰越可能かラベルを取得します。
     * @return 残り繰越可能かラベル
     */
    protected CItemLabel getZankrkknItemLabel() {
        if (zankrkknItemLabel == null) {
            zankrkknItemLabel = new CItemLabel();
            zankrkknItemLabel.setLocation(new Point(6, 6));
            // [詳細情報]_[残り繰越可能か]
            zankrkknItemLabel.setMessage("kkmgksiu.ilabel.zankrkkn");
        }
        return zankrkknItemLabel;
    }

    /**
     * 残繰越可能かパネルを取得します。
     * @return 残繰越可能かパネル
     */
    protected ExclusiveButtonGroupPanel getZankrkknPanel() {
        if (zankrkknPanel == null) {
            zankrkknPanel = new ExclusiveButtonGroupPanel();
            // All three radio panels are 201 wide. This one takes its height from
            // INPUT_FIELD_HEIGHT, while the other two use a literal 21.
            zankrkknPanel.setBounds(new Rectangle(93, 6, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            zankrkknPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            zankrkknPanel.add(getYesRadioButton());
            zankrkknPanel.add(getNoRadioButton());
            zankrkknPanel.setMappingPropertyName("zankrkkn");
            // Yes is registered as this panel's default selection, alongside its mapping name
            // zankrkkn.
            zankrkknPanel.setDefaultSelectedButton(getYesRadioButton());
        }
        return zankrkknPanel;
    }

    /**
     * YesボタンRadioButtonを取得します。
     * @return YesボタンRadioButton
     */
    protected KubunRadioButton getYesRadioButton() {
        if (yesRadioButton == null) {
            yesRadioButton = new KubunRadioButton();
            // The yes button sits at TOGGLEBUTTON_X and the no button at TOGGLEBUTTON_X2_12, both
            // with the same width, so they lie side by side 3 pixels from the top of the panel.
            // The other two radio pairs use the same layout.
            yesRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            yesRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            // 「可」
            yesRadioButton.setKubun(KubunHojin.TAIHTIKN_YES);
        }
        return yesRadioButton;
    }

    /**
     * NoボタンRadioButtonを取得します。
     * @return NoボタンRadioButton
     */
    protected KubunRadioButton getNoRadioButton() {
        if (noRadioButton == null) {
            noRadioButton = new KubunRadioButton();
            noRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            noRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            // 「否」
            noRadioButton.setKubun(KubunHojin.TAIHTIKN_NO);
        }
        return noRadioButton;
    }

    /**
     * 開始年ラベルを取得します。
     * @return 開始年ラベル
     */
    protected CItemLabel getKaisinenItemLabel() {
        if (kaisinenItemLabel == null) {
            kaisinenItemLabel = new CItemLabel();
            // [会計係表示法人KSI]_[開始年]
            kaisinenItemLabel.setMessage("kkmgksiu.ilabel.kaisinen");
            kaisinenItemLabel.setLocation(new Point(6, 33));
        }
        return kaisinenItemLabel;
    }

    /**
     * 開始年Spinnerを取得します。
     * @return 開始年Spinner
     */
    protected YearSpinnerPanel getKaisinenSpinner() {
        if (kaisinenSpinner == null) {
            kaisinenSpinner = new YearSpinnerPanel();
            // The spinner's name copies the item label's text. Calling the getter guarantees the
            // label exists and has its message set before the text is read.
            kaisinenSpinner.setName(getKaisinenItemLabel().getText());
            kaisinenSpinner.setLocation(new Point(93, 33));
            kaisinenSpinner.setMappingPropertyName("kaisinen");
            // 業務管理プロパティ
            kaisinenSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
        }
        return kaisinenSpinner;
    }

    /**
     * 年度ラベルを取得します。（開始年）
     * @return 年度ラベル（開始年）
     */
    protected CLabel getKaisinenLabel() {
        if (kaisinenLabel == null) {
            kaisinenLabel = new CLabel();
            // [会計係表示法人KSI]_年度
            kaisinenLabel.setMessage("kkmgksiu.label.nendo");
            // The 年度 suffix label at x 146 sits just right of the spinner, which starts at x 93.
            // The end-year row repeats this layout at y 60.
            kaisinenLabel.setBounds(new Rectangle(146, 33, 30, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return kaisinenLabel;
    }

    /**
     * 終了年ラベルを取得します。
     * @return 終了年ラベル
     */
    protected CItemLabel getSyurynenItemLabel() {
        if (syurynenItemLabel == null) {
            syurynenItemLabel = new CItemLabel();
            // [会計係表示法人KSI]_[終了年]
            syurynenItemLabel.setMessage("kkmgksiu.ilabel.syurynen");
            syurynenItemLabel.setLocation(new Point(6, 60));
        }
        return syurynenItemLabel;
    }

    /**
     * 終了年Spinnerを取得します。
     * @return 終了年Spinner
     */
    protected YearSpinnerPanel getSyurynenSpinner() {
        if (syurynenSpinner == null) {
            syurynenSpinner = new YearSpinnerPanel();
            syurynenSpinner.setName(getSyurynenItemLabel().getText());
            syurynenSpinner.setLocation(new Point(93, 60));
            syurynenSpinner.setMappingPropertyName("syurynen");
            // 業務管理プロパティ
            syurynenSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
        }
        return syurynenSpinner;
    }

    /**
     * 年度ラベルを取得します。(終了年）
     * @return 年度ラベル(終了年)
     */
    protected CLabel getSyurynenLabel() {
        if (syurynenLabel == null) {
            syurynenLabel = new CLabel();
            // [会計係表示法人KSI]_年度
            syurynenLabel.setMessage("kkmgksiu.label.nendo");
            syurynenLabel.setBounds(new Rectangle(146, 60, 30, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return syurynenLabel;
    }

    /**
     * 対象勘定ラベルを取得します。
     * @return 対象勘定ラベル
     */
    protected CItemLabel getTaisykknItemLabel() {
        if (taisykknItemLabel == null) {
            taisykknItemLabel = new CItemLabel();
            taisykknItemLabel.setLocation(6, 33);
            // [会計係表示法人KSI]_[対象勘定]
            taisykknItemLabel.setMessage("kkmgksiu.ilabel.taisykkn");
        }
        return taisykknItemLabel;
    }

    /**
     * 対象勘定パネルを取得します。
     * @return 対象勘定パネル
     */
    protected ExclusiveButtonGroupPanel getTaisykknPanel() {
        if (taisykknPanel == null) {
            taisykknPanel = new ExclusiveButtonGroupPanel();
            taisykknPanel.setBounds(new Rectangle(93, 33, 201, 21));
            taisykknPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            taisykknPanel.add(getKariRadioButton());
            taisykknPanel.add(getKasiRadioButton());
            taisykknPanel.setMappingPropertyName("taisykkn");
            // Kari is the default choice of the taisykkn panel.
            taisykknPanel.setDefaultSelectedButton(getKariRadioButton());
        }
        return taisykknPanel;
    }

    /**
     * 「科目＜学校＞」ボタンRadioButtonを取得します。
     * @return 「科目＜学校＞」ボタンRadioButton
     */
    protected KubunRadioButton getKariRadioButton() {
        if (kariRadioButton == null) {
            kariRadioButton = new KubunRadioButton();
            kariRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            kariRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            // 「科目＜学校＞」
            kariRadioButton.setKubun(KubunHojin.TAISYKKN_KARI);
            // Both buttons share the same handler. Switching from one to the other raises a
            // DESELECTED event on one button and a SELECTED event on the other. Because the
            // handler ignores everything except SELECTED, each switch fires exactly one property
            // change.
            kariRadioButton.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    taisykknRadioButtonAction(e);
                }
            });
        }
        return kariRadioButton;
    }

    /**
     * 「表示科目＜法人＞」ボタンRadioButtonを取得します。
     * @return 「表示科目＜法人＞」ボタンRadioButton
     */
    protected KubunRadioButton getKasiRadioButton() {
        if (kasiRadioButton == null) {
            kasiRadioButton = new KubunRadioButton();
            kasiRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            kasiRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            // 「表示科目＜法人＞」
            kasiRadioButton.setKubun(KubunHojin.TAISYKKN_KASI);
            kasiRadioButton.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    taisykknRadioButtonAction(e);
                }
            });
        }
        return kasiRadioButton;
    }

    /**
     * 残数確定ラベルを取得します。
     * @return 残数確定ラベル
     */
    protected CItemLabel getZanksnknItemLabel() {
        if (zanksnknItemLabel == null) {
            zanksnknItemLabel = new CItemLabel();
            zanksnknItemLabel.setLocation(6, 60);
            // [会計係表示法人KSI]_[残数確定]
            zanksnknItemLabel.setMessage("kkmgksiu.ilabel.zanksnkn");
        }
        return zanksnknItemLabel;
    }

    /**
     * 残数確定パネルを取得します。
     * @return 残数確定パネル
     */
    protected ExclusiveButtonGroupPanel getZanksnknPanel() {
        if (zanksnknPanel == null) {
            zanksnknPanel = new ExclusiveButtonGroupPanel();
            zanksnknPanel.setBounds(new Rectangle(93, 60, 201, 21));
            zanksnknPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            zanksnknPanel.add(getHyojyunRadioButton());
            zanksnknPanel.add(getFgohntnRadioButton());
            zanksnknPanel.setMappingPropertyName("zanksnkn");
            // Hyojyun is the default choice of the zanksnkn panel.
            zanksnknPanel.setDefaultSelectedButton(getHyojyunRadioButton());
        }
        return zanksnknPanel;
    }

    /**
     * 標準ボタンRadioButtonを取得します。
     * @return 標準ボタンRadioButton
     */
    protected KubunRadioButton getHyojyunRadioButton() {
        if (hyojyunRadioButton == null) {
            hyojyunRadioButton = new KubunRadioButton();
            hyojyunRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            hyojyunRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            // 「標準」
            hyojyunRadioButton.setKubun(KubunHojin.ZANKSNKN_HYOJYUN);
        }
        return hyojyunRadioButton;
    }

    /**
     * 否ボタンRadioButtonを取得します。
     * @return 否ボタンRadioButton
     */
    protected KubunRadioButton getFgohntnRadioButton() {
        if (fgohntnRadioButton == null) {
            fgohntnRadioButton = new KubunRadioButton();
            fgohntnRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            fgohntnRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            // 「否」
            fgohntnRadioButton.setKubun(KubunHojin.ZANKSNKN_FGOHNTN);
        }
        return fgohntnRadioButton;
    }

    /**
     * 決裁項目グループラベルを取得します。
     * @return 決裁項目グループラベル
     */
    protected CItemLabel getHkigrpItemLabel() {
        if (hkigrpItemLabel == null) {
            hkigrpItemLabel = new CItemLabel();
            hkigrpItemLabel.setLocation(new Point(6, 87));
            // [会計係表示法人KSI]_[決裁項目グループ]
            hkigrpItemLabel.setMessage("kkmgksiu.ilabel.hkigrp");
        }
        return hkigrpItemLabel;
    }

    /**
     * 決裁項目グループのスクロールパネルを初期化します。
     * @return 決裁項目グループのスクロールパネル
     */
    protected CTableScrollPane getHkigrpListScrollPane() {
        if (hkigrpListScrollPane == null) {
            hkigrpListScrollPane = new CTableScrollPane();
            // The pane is 357 wide. With auto-resize off, the two fixed columns (169 + 170 = 339)
            // leave 18 pixels for the always-shown vertical scrollbar and the border.
            hkigrpListScrollPane.setBounds(new Rectangle(93, 87, 357, 66));
            hkigrpListScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            hkigrpListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            hkigrpListScrollPane.setViewportView(getHkigrpListTable());
        }
        return hkigrpListScrollPane;
    }

    /**
     * 決裁項目グループリストを取得します。
     * @return 決裁項目グループリスト
     */
    protected CListTable<HKigrp> getHkigrpListTable() {
        if (hkigrpListTable == null) {
            hkigrpListTable = new CListTable<HKigrp>();
            hkigrpListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            hkigrpListTable.setAutoResizeColumnWidth(false);
            hkigrpListTable.setSortable(false);
            hkigrpListTable.getTableHeader().setReorderingAllowed(false);
            // ヘッダ非表示
            hkigrpListTable.setTableHeaderHeight(0);
            hkigrpListTable.setRowHeight(21);

            // The first column shows each row's ksigrpcd as a code of CODE_KSIGRP. The rows
            // themselves are built in mappingFromResponse.
            hkigrpListTable.addCodeItem("", "ksigrpcd", KubunKaike.CODE_KSIGRP);
            // A new KubunComboBox is created for each row's strksgkn cell, bound through the
            // property name passed in. Its empty first item lets a row stay without a value.
            hkigrpListTable.addInputItem("", "strksgkn", new InputComponentCreator<HKigrp>(){
                public JComponent create(int row, String propertyName, ItemPropertyOperator<HKigrp> operator, HKigrp data) {
                    KubunComboBox comboBox = new KubunComboBox();
                    comboBox.setKubunCategory(KubunHojinCategory.STRKSGKN);
                    comboBox.setPreferredSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
                    comboBox.setMappingPropertyName(propertyName);
                    comboBox.setDisplayFirstEmptyItem(true);
                    comboBox.setDisplayTypeDirectly(KubunDisplayType.NAME);
                    return comboBox;
                }});
            hkigrpListTable.setColumnWidth(COLSIZE);
        }
        return hkigrpListTable;
    }

    /**
     * 法人KSI：項目グループコードリストを設定します。
     * @param ksigrpcdList 法人KSI：項目グループコードリスト
     */
    public void setKsigrpcdList(List<Code> ksigrpcdList) {
        // The list is stored as given. A null list would make the for-each loop in
        // mappingFromResponse throw a NullPointerException.
        this.ksigrpcdList = ksigrpcdList;
    }

    /**
     * 法人KSI：項目グループコードリストを返します。
     * @return 法人KSI：項目グループコードリスト
     */
    protected List<Code> getKsigrpcdList() {
        return ksigrpcdList;
    }

    /**
     * バインドサポートを取得します。
     * @return バインドサポート
     */
    public PropertyChangeSupport getBoundSupport() {
        // This is created on first use with this panel as the event source. Both listener
        // registration and taisykkn event firing go through this getter.
        if (boundSupport == null) {
            boundSupport = new PropertyChangeSupport(this);
        }
        return boundSupport;
    }

    /**
     * 対象勘定(科目＜学校＞、表示科目＜法人＞)のRadioButton変更イベントを発生させます。
     * @param e ItemEvent
     */
    protected void taisykknRadioButtonAction(ItemEvent e) {
        // isMapping is true while mappingFromResponse or clear is running, so selections made by
        // code do not fire the event. DESELECTED events return here as well.
        if (isMapping || e.getStateChange() != ItemEvent.SELECTED) return;

        String selectValue, notSelectValue;
        // For example, when the user clicks kasi while kari is selected, the kari DESELECTED event
        // is dropped. The kasi SELECTED event then finds kari unselected and fires old =
        // TAISYKKN_KARI value, new = TAISYKKN_KASI value.
        if (getKariRadioButton().isSelected()) {
            selectValue = KubunHojin.TAISYKKN_KARI.getValue();
            notSelectValue = KubunHojin.TAISYKKN_KASI.getValue();
        } else {
            selectValue = KubunHojin.TAISYKKN_KASI.getValue();
            notSelectValue = KubunHojin.TAISYKKN_KARI.getValue();
        }
        // The old value is always the other button's value, so listeners see a change from the
        // opposite choice, and it reaches only listeners added to the bound support.
        getBoundSupport().firePropertyChange("taisykkn", notSelectValue, selectValue);
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Any request that is not a HojnKsiuKamokTreeBean is returned untouched.
        if (request instanceof HojnKsiuKamokTreeBean) {
            HojnKsiuKamokTreeBean bean = (HojnKsiuKamokTreeBean)request;
            // kmklvlkn is turned into a String so that KMKLVLKN_KSNSYO.valueEquals can compare it,
            // whatever its declared type is.
            String kmklvlkn = String.valueOf(bean.getHkikmk().getKmklvlkn());

            // The components written back here match the ones mappingFromResponse filled and made
            // visible for the same kmklvlkn.
            if (KubunHojin.KMKLVLKN_KSNSYO.valueEquals(kmklvlkn)) {
                SwingUtil.mappingComponentsToRequest(bean.getHkikmk(),
                    new Component[]{getZankrkknPanel(), getKaisinenSpinner(), getSyurynenSpinner()});
            } else {
                SwingUtil.mappingComponentsToRequest(bean.getHkikmk(),
                    new Component[]{getZankrkknPanel(), getTaisykknPanel(), getZanksnknPanel()});
                // commit is called before getDataList is read so that values still being edited in
                // a cell are included in the copied rows.
                getHkigrpListTable().commit();
                List<KkmgKsiuKigrpResponse> kigrpList = new ArrayList<KkmgKsiuKigrpResponse>();
                getHkigrpListTable().commit();
                // Each grid row is copied into a new KkmgKsiuKigrpResponse with
                // PropertyUtil.copyProperty, and the list then replaces the additional bean's
                // kigrpList. The cast requires the additional bean to be a
                // KkmgKsiuKamokTreeAdditionalBean.
                for (HKigrp hkigrp : getHkigrpListTable().getDataList()) {
                    KkmgKsiuKigrpResponse response = new KkmgKsiuKigrpResponse();
                    PropertyUtil.copyProperty(response, hkigrp);
                    kigrpList.add(response);
                }
                ((KkmgKsiuKamokTreeAdditionalBean)bean.getAdditionalBean()).setKigrpList(kigrpList);
            }
        }
        return request;
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The flag is set before any component changes so the taisykkn handler stays silent. It is
        // cleared only at the end of the method, not in a finally block, so an exception thrown
        // during mapping leaves it true.
        isMapping = true;
        if (response instanceof HojnKsiuKamokTreeBean) {
            HojnKsiuKamokTreeBean bean = (HojnKsiuKamokTreeBean)response;
            String kmklvlkn = String.valueOf(bean.getHkikmk().getKmklvlkn());

            // Visibility is switched first, then the matching components are filled, using the
            // same KMKLVLKN_KSNSYO test.
            changeVisibleComponents(KubunHojin.KMKLVLKN_KSNSYO.valueEquals(kmklvlkn));

            if (KubunHojin.KMKLVLKN_KSNSYO.valueEquals(kmklvlkn)) {
                SwingUtil.mappingComponentsFromResponse(bean.getHkikmk(),
                    new Component[]{getZankrkknPanel(), getKaisinenSpinner(), getSyurynenSpinner()});
            } else {
                // This cast runs before the null check below. A null additional bean therefore
                // gets past the cast and simply leaves the map empty.
                KkmgKsiuKamokTreeAdditionalBean additionalBean = (KkmgKsiuKamokTreeAdditionalBean)bean.getAdditionalBean();

                SwingUtil.mappingComponentsFromResponse(bean.getHkikmk(),
                    new Component[]{getZankrkknPanel(), getTaisykknPanel(), getZanksnknPanel()});

                // The map is keyed by ksigrpcd. If two responses share a code, the later one wins.
                // With no additional bean, every row gets default values.
                Map<String, KkmgKsiuKigrpResponse> kigrpMap = new HashMap<String, KkmgKsiuKigrpResponse>();
                if (additionalBean != null) {
                    for (KkmgKsiuKigrpResponse data : additionalBean.getKigrpList()) {
                        kigrpMap.put(data.getKsigrpcd(), data);
                    }
                }
                List<HKigrp> hkigrpList = new ArrayList<HKigrp>();
                // One row is built per code, in code-list order. For example, with codes A, B and
                // C and a response only for B: B takes strksgkn, updateno and rowid from its
                // response, while A and C carry only their code. A response whose code is not in
                // the list is dropped.
                for (Code code : getKsigrpcdList()) {
                    String ksigrpcd = code.getComp_id().getCodeNo();
                    HKigrp hkigrp = new HKigrp();
                    // Each row first gets the node's key fields from hkikmk, so every grid row
                    // belongs to the node being shown.
                    HojnKsiuUtil.copyPropertyHKikmkKey(hkigrp, bean.getHkikmk());

                    if (kigrpMap.containsKey(ksigrpcd)) {
                        KkmgKsiuKigrpResponse kigrpResponse = kigrpMap.get(ksigrpcd);
                        hkigrp.setKsigrpcd(kigrpResponse.getKsigrpcd());
                        hkigrp.setStrksgkn(kigrpResponse.getStrksgkn());
                        hkigrp.setUpdateno(kigrpResponse.getUpdateno());
                        hkigrp.setRowid(kigrpResponse.getRowid());
                    } else {
                        hkigrp.setKsigrpcd(code.getComp_id().getCodeNo());
                    }
                    hkigrpList.add(hkigrp);
                }
                // setDataList replaces the grid contents with the rows just built.
                getHkigrpListTable().setDataList(hkigrpList);
            }
        }
        isMapping = false;
        return response;
    }

    /**
     * {@inheritDoc}
     */
    public void addPropertyChangeListener(PropertyChangeListener l) {
        // A listener is added both to the component's own support and to the bound support, so it
        // also receives taisykkn events. removePropertyChangeListener mirrors this.
        super.addPropertyChangeListener(l);
        getBoundSupport().addPropertyChangeListener(l);
    }

    /**
     * {@inheritDoc}
     */
    public void removePropertyChangeListener(PropertyChangeListener l) {
        super.removePropertyChangeListener(l);
        getBoundSupport().removePropertyChangeListener(l);
    }

    /**
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {
        // getComponents returns every direct child, including hidden ones. How each child is
        // checked is left to SwingUtil.verifyStates.
        boolean result = SwingUtil.verifyStates(messageViewer, getComponents());

        // 開始年と終了年のチェック
        if (result) {
            // The year range is checked only if the component checks passed. If either year is
            // null, the comparison is skipped.
            Integer kaisinen = getKaisinenSpinner().getYear();
            Integer syurynen = getSyurynenSpinner().getYear();
            if (kaisinen != null && syurynen != null) {
                // 開始年が終了年より後の場合はエラー
                if (kaisinen.intValue() > syurynen.intValue()) {
                    MessageUtil.addErrorMessage(messageViewer, getKaisinenSpinner(),
                        MessageManager.getMessage("kkmgksiu.msg.fromtoerror", new Object[0]),
                        new Object[]{"kkmgksiu.label.siyounen"});
                    result = false;
                }
            }
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    public void clear() {
        // clear runs under the isMapping flag so that resetting the radio buttons does not fire
        // taisykkn events.
        isMapping = true;
        super.clear();
        isMapping = false;
    }

    /**
     * 科目レベル区分に応じて、詳細情報タブの部品の可視状態を変更します。
     * @param ksnsyoflg 科目レベル区分がKMKLVLKN_KSNSYOの場合true
     */
    protected void changeVisibleComponents(boolean ksnsyoflg) {
        // 開始年
        getKaisinenItemLabel().setVisible(ksnsyoflg);
        // When ksnsyoflg is true, the start and end year rows are shown and the taisykkn, zanksnkn
        // and hkigrp components are hidden. When it is false, the reverse applies. The zankrkkn
        // row is left as it is.
        getKaisinenSpinner().setVisible(ksnsyoflg);
        getKaisinenLabel().setVisible(ksnsyoflg);
        // 終了年
        getSyurynenItemLabel().setVisible(ksnsyoflg);
        getSyurynenSpinner().setVisible(ksnsyoflg);
        getSyurynenLabel().setVisible(ksnsyoflg);
        // 対象勘定
        getTaisykknItemLabel().setVisible(!ksnsyoflg);
        getTaisykknPanel().setVisible(!ksnsyoflg);
        // 残数確定
        getZanksnknItemLabel().setVisible(!ksnsyoflg);
        getZanksnknPanel().setVisible(!ksnsyoflg);
        // 決裁項目グループ
        getHkigrpItemLabel().setVisible(!ksnsyoflg);
        getHkigrpListScrollPane().setVisible(!ksnsyoflg);
    }
}
