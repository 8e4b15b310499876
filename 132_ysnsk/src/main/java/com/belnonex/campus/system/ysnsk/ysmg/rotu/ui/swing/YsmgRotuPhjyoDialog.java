/*
 * Edits one HPhjyo in a dialog: its group name, plus a set of condition rows built from a
 * phase-condition map that a registry service supplies. The constructor loads that map, builds the
 * components lazily through their getters, and calls mappingFromResponse. That call turns each map
 * entry into a bean and places it in the right-hand (target) table when the HPhjyo already has a
 * matching HPhjys, otherwise in the left-hand table. Each move between the tables calls back
 * targetStateChanged, which enables the determine button and blanks the inputs of unselected rows.
 * Determine runs verify, then mappingToRequest rewrites the HPhjyo's HPhjys list in place; cancel,
 * window close and delete only dispose and set the flags read through isCancelFlg and isDeleteFlg.
 */
package com.belnonex.campus.system.ysnsk.ysmg.rotu.ui.swing;

import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnskCategory;
import com.belnonex.campus.domain.entity.HPhjyo;
import com.belnonex.campus.domain.entity.HPhjys;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FieldUtil;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.TargetPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.common.app.PhaseConditionConfigurationService;
import com.belnonex.campus.system.ysnsk.common.util.PhaseCondition;
import com.belnonex.campus.system.ysnsk.common.util.YSConst;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JSplitPane;
import javax.swing.SwingConstants;

/**
 * 学籍システム　ＨＯＳＴシステム 選抜システム
 *
 */
public class YsmgRotuPhjyoDialog extends CDialog implements StateVerifiable,
ResponseMapper, RequestMapper {

    /**
     * シリアルバージョン
     */
    private static final long serialVersionUID = 3474779231579599883L;

    /**
     * 列ヘッダの幅
     */
    private static final int[] COLSIZE = new int[]{118, 70, 101,};

    /**
     * 検索条件数（数値タイプ)の最大値の定義します。
     */
    private static final String MAX_VAL= "999999999999";

    /**
     * メッセージパネル
     */
    private MessagePanel messagePanel;

    /**
     * パレットのペイン
     */
    private CPanel baseContentPane;

    /**
     * 本体表示用分割表示ペイン
     */
    private JSplitPane bodySplitPane;

    /**
     * 入力パネル
     */
    private CPanel phjyoPanel;

    /**
     * 基本情報入力用パネル
     */
    private CPanel basePanel;

    /**
     * グループ名用キャプションラベル
     */
    private CItemLabel groupnamItemLabel;

    /**
     * グループ名
     */
    private CTextField groupnamTextField;

    /**
     * 検索条件入力用パネル
     */
    private CPanel phjysPanel;

    /**
     * フェーズ条件の　TargetPanel
     */
    private YsmgRotuTargetPanel<YsmgRotuHPhjysBean> phjysTargetPanel;

    /**
     * 削除ボタン
     */
    private CButton deleteButton;

    /**
     * 中止ボタン
     */
    private CButton cancelButton;

    /**
     * 決定ボタン
     */
    private CButton determineButton;

    /**
     * 中止ボタン押下フラグ
     */
    private boolean cancelFlg;

    /**
     * 削除ボタン押下フラグ
     */
    private boolean deleteFlg;

    /**
     * 初期のフェーズ条件のMap
     */
    private Map<String, PhaseCondition> phaseConditionMap =
        new HashMap<String, PhaseCondition>();

    /**
     * HPhjyo
     */
    private HPhjyo hPhjyo;
    /**
     * <p>
     * 検索条件登録・更新ダイアログのコンストラクタです。
     * 一覧画面を親フレームとします。
     * </p>
     *
     * @param owner 一覧画面
     */
    public YsmgRotuPhjyoDialog(Frame owner, HPhjyo hPhjyo) {
        super(owner);
        // The map must be in place before initialize and mappingFromResponse, because the name
        // column and the bean building both look conditions up in it by jyoknprp.
        setPhaseConditionMap(getPhaseConditionConfigurationService()
                .getPhaseConditionMap());
        // Kept so that determineButtonAction can later write the edited values back into this same
        // HPhjyo object.
        setHPhjyo(hPhjyo);
        this.initialize();
        // Fills both tables and runs targetStateChanged, so by the next line the target row count
        // equals the number of map entries that matched an HPhjys of this HPhjyo.
        this.mappingFromResponse(hPhjyo);
        // Zero matched rows selects the create title, anything else the update title; for example
        // an HPhjyo whose HPhjysList is empty gives 0 rows and the create title.
        if (getPhjysTargetPanel().getTargetListTable().getRowCount() == 0) {
            setTitle(MessageManager.getMessage("ysmgrotu.dtitle"
                    + ".groupcreate"));
        } else {
            setTitle(MessageManager.getMessage("ysmgrotu.dtitle"
                    + ".groupupdate"));
        }
        // Delete is offered only when at least one condition row was loaded, which is the same
        // test that chose the update title.
        getDeleteButton().setVisible(
                getPhjysTargetPanel().getTargetListTable().getRowCount() != 0);
    }

    /**
     * <p>
     * 画面描画を初期化します。
     * </p>
     */
    protected void initialize() {
        // Fixed outer size; the split pane inside is set to 774 by 376 and the dialog cannot be
        // resized, so the absolute component positions stay valid.
        this.setSize(new Dimension(778, 406));
        this.setContentPane(getBaseContentPane());
        this.setResizable(false);
        // Closing the window through its frame behaves like the cancel button: dispose, then
        // cancelFlg becomes true, and no values are mapped back.
        this.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                YsmgRotuPhjyoDialog.this.dispose();
                YsmgRotuPhjyoDialog.this.setCancelFlg(true);
            }
        });
    }

    /**
     * 基本ペインを返します。
     *
     * @return JPanel
     */
    protected CPanel getBaseContentPane() {
        // Each component getter follows the same lazy pattern: it builds the component on the
        // first call and returns that same instance on every later call.
        if (this.baseContentPane == null) {
            this.baseContentPane = new CPanel();
            this.baseContentPane.add(getBodySplitPane(), null);
        }
        return this.baseContentPane;
    }

    /**
     * 水平分割のテーブルを返します。
     *
     * @return JSplitPane
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            // Orientation 0 is JSplitPane.VERTICAL_SPLIT, so the input panel sits on top and the
            // message panel below, divided at 302 pixels.
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(4);
            bodySplitPane.setDividerLocation(302);
            // Disabled so the user cannot drag the divider.
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(0);
            bodySplitPane.setSize(new Dimension(774, 376));
            bodySplitPane.setTopComponent(this.getPhjyoPanel());
            // Building the bottom component calls getMessagePanel, which also registers the
            // message viewer, so initialize is what makes the viewer available to
            // determineButtonAction.
            bodySplitPane.setBottomComponent(this.getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * 入力画面のpanelを返します。
     *
     * @return JPanel
     */
    protected CPanel getPhjyoPanel() {
        // The children have no layout logic here; each one is placed by the location that its own
        // getter sets.
        if (phjyoPanel == null) {
            phjyoPanel = new CPanel();
            phjyoPanel.add(getBasePanel(), null);
            phjyoPanel.add(getPhjysPanel(), null);
            phjyoPanel.add(getDeleteButton(), null);
            phjyoPanel.add(getCancelButton(), null);
            phjyoPanel.add(getDetermineButton(), null);
        }
        return phjyoPanel;
    }

    /**
     * 入力画面の基本情報panelを返します。
     *
     * @return CPanel
     */
    protected CPanel getBasePanel() {
        if (basePanel == null) {
            basePanel = new CPanel();
            basePanel.setTitleLetterMessage("ysmgrotu.ptitle.baseinfo");
            basePanel.setLocation(new Point(9, 6));
            basePanel.setSize(new Dimension(754, 45));
            // The base panel holds only the group name label and field, so the verify call and
            // both SwingUtil mapping calls that receive this panel act on the group name alone.
            basePanel.add(getGroupnamItemLabel(), null);
            basePanel.add(getGroupnamTextField(), null);
        }
        return basePanel;
    }

    /**
     * グループ名のテキストの前の項目名ラベルの初期化を行います。
     *
     * @return CItemLabel
     */
    protected CItemLabel getGroupnamItemLabel() {
        if (groupnamItemLabel == null) {
            groupnamItemLabel = new CItemLabel();
            groupnamItemLabel.setLocation(new Point(6, 15));
            groupnamItemLabel.setMessage("ysmgrotu.ilabel" + ".groupnam");
        }
        return groupnamItemLabel;
    }

    /**
     * グループ名のテキストフィールドの初期化を行います。
     *
     * @return CTextField
     */
    protected CTextField getGroupnamTextField() {
        if (groupnamTextField == null) {
            groupnamTextField = new CTextField();
            groupnamTextField.setLocation(new Point(93, 15));
            groupnamTextField.setSize(HJConst.TEXT_ZEN_WIDTH_20
                    .getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            // At most 20 characters, kanji input mode and a required value; verify reports an
            // empty name through the base panel check.
            groupnamTextField.setLimitLength(20);
            // The label text is reused as the field's message, so the messages for this field name
            // it the way the label does.
            groupnamTextField.setMessage(getGroupnamItemLabel().getText());
            // The name groupnam is what SwingUtil.mappingComponentFromResponse and
            // mappingComponentToRequest use to link this field to the HPhjyo property.
            groupnamTextField.setMappingPropertyName("groupnam");
            groupnamTextField.setKanjiInputMode(true);
            groupnamTextField.setInputRequired(true);
        }
        return groupnamTextField;
    }

    /**
     * 検索条件のpanelを返します。
     *
     * @return CPanel
     */
    protected CPanel getPhjysPanel() {
        if (phjysPanel == null) {
            phjysPanel = new CPanel();
            phjysPanel.setTitleLetterMessage("ysmgrotu.ptitle.phjys");
            phjysPanel.setLocation(new Point(9, 53));
            phjysPanel.setSize(new Dimension(754, 200));
            phjysPanel.add(getPhjysTargetPanel(), null);
        }
        return phjysPanel;
    }

    /**
     * 検索条件のTargetパネルの初期化を行います。
     *
     * @return TargetPanel
     */
    protected YsmgRotuTargetPanel<YsmgRotuHPhjysBean> getPhjysTargetPanel() {
        if (phjysTargetPanel == null) {
            // Width 742, height 171, move-button width 115, no ascending or descending buttons,
            // and id as the sort item; id is a property that YsmgRotuHPhjysBean declares.
            phjysTargetPanel = new YsmgRotuTargetPanel<YsmgRotuHPhjysBean>(
                    new Integer(742), new Integer(171), new Integer(115),
                    false, "id");
            phjysTargetPanel.setLocation(new Point(6, 15));
            // Configures the tables and columns once, right after creation, so that every later
            // caller gets a fully set-up panel.
            this.initializePhjksTargetPanel(phjysTargetPanel);
        }
        return phjysTargetPanel;
    }

    /**
     * 検索条件のTargetパネルを初期化します。
     *
     * @param targetPanel
     *            Tergetパネル
     */
    protected void initializePhjksTargetPanel(
            TargetPanel<YsmgRotuHPhjysBean> targetPanel) {

        // Starts from a cleared panel, then gives both tables the same settings: sorting off, row
        // and header height from YSConst, a vertical scrollbar always shown and no horizontal
        // scrollbar.
        targetPanel.clearAll();
        targetPanel.getNotTargetListTable().setSortable(false);
        targetPanel.getNotTargetListTable().setRowHeight(
                YSConst.TABLE_ROW_HIGHT.getIntValue());
        targetPanel.getNotTargetListTable().setTableHeaderHeight(
                YSConst.TABLE_ROW_HIGHT.getIntValue());
        targetPanel.getTargetListTable().setSortable(false);
        targetPanel.getTargetListTable().setRowHeight(
                YSConst.TABLE_ROW_HIGHT.getIntValue());
        targetPanel.getTargetListTable().setTableHeaderHeight(
                YSConst.TABLE_ROW_HIGHT.getIntValue());
        targetPanel.getNotTargetScrollPane().setVerticalScrollBarPolicy(
                javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        targetPanel.getNotTargetScrollPane().setHorizontalScrollBarPolicy(
                javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        targetPanel.getTargetScrollPane().setVerticalScrollBarPolicy(
                javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        targetPanel.getTargetScrollPane().setHorizontalScrollBarPolicy(
                javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        // Both tables start with empty lists; mappingFromResponse supplies the real rows
        // afterwards.
        targetPanel.setDataListForNotTargetTable(
                new ArrayList<YsmgRotuHPhjysBean>());
        targetPanel.setDataListForTargetTable(
                new ArrayList<YsmgRotuHPhjysBean>());
        // The first column shows the condition name looked up by the row's jyoknprp; the Assert
        // fails for a jyoknprp missing from the map, which cannot happen for beans built in
        // mappingFromResponse because each of them comes from a map entry.
        targetPanel.addItem("ysmgrotu.columnhead.jyoknprp",
                new DefaultPropertyOperator<YsmgRotuHPhjysBean>() {
                    @Override
                    public Object getProperty(YsmgRotuHPhjysBean data) {

                        Assert.isTrue(YsmgRotuPhjyoDialog.this
                                .getPhaseConditionMap().containsKey(
                                        data.getJyoknprp()),
                                "フェーズ条件が不正です。");

                        return YsmgRotuPhjyoDialog.this.getPhaseConditionMap()
                                .get(data.getJyoknprp()).getName();
                    }
                });
        // The operator and value columns are added only to the target table, so unselected rows
        // show just the name; getJyoknopeComboBox(int) and getInputComponent(int) read them back
        // as columns 1 and 2.
        targetPanel.getTargetListTable().addInputItem(
                "ysmgrotu.columnhead.jyoknope", "jyoknope",
                new InputComponentCreator<YsmgRotuHPhjysBean>() {
                    @Override
                    public JComponent create(int index, String propertyName,
                            ItemPropertyOperator<YsmgRotuHPhjysBean> operator,
                            YsmgRotuHPhjysBean aData) {
                        // A new combo box is created for each row, and it carries that row's bean
                        // so that its operator list can be filtered per row.
                        return getJyoknopeComboBox(aData);
                    }
                });
        targetPanel.getTargetListTable().addInputItem(
                "ysmgrotu.columnhead.jyoknval", "jyoknval",
                new InputComponentCreator<YsmgRotuHPhjysBean>() {
                    @Override
                    public JComponent create(int index, String propertyName,
                            ItemPropertyOperator<YsmgRotuHPhjysBean> operator,
                            YsmgRotuHPhjysBean aData) {
                        return getInputComponent(aData);
                    }
                });
    }

    /**
     * 検索条件のTargetパネルの状態変更時の呼び出しメソッドです。
     */
    protected void targetStateChanged() {
        // 決定ボタンの制御を設定する。
        getDetermineButton().setEnabled(
                getPhjysTargetPanel().getTargetData().size() != 0);

        // The widths 118, 70 and 101 are reapplied after every state change, one entry for each of
        // the three target columns.
        getPhjysTargetPanel().getTargetListTable().setColumnWidth(COLSIZE);

        // 左のテーブルにある追加検索条件の入力項目の値をリセットする。
        for (YsmgRotuHPhjysBean aData : getPhjysTargetPanel()
                .getNotTargetData()) {
            // The operator and value are blanked on every unselected bean, so a row moved out and
            // then back returns empty rather than with its earlier input.
            aData.setJyoknope(null);
            aData.setJyoknval(null);
        }

        getPhjysTargetPanel().changeStateByCount();
    }

    /**
     * 比較演算子の入力項目の作成します。
     *
     * @param aData フェーズ条件
     * @return 比較演算子のコンポーネント
     */
    protected KubunComboBox getJyoknopeComboBox(final YsmgRotuHPhjysBean aData) {
        // Fixed width of 50 with the shared input-field height; both the size and the preferred
        // size are set so that the table cell keeps the width.
        KubunComboBox comboBox = new KubunComboBox();
        comboBox.setSize(50, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
        comboBox.setPreferredSize(new Dimension(50,
                HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        // The OPERATOR category is narrowed for each row by jyoknopeComboBoxAccept, so the choices
        // depend on the row's type and operators.
        comboBox.setKubunCategory(KubunYsnskCategory.OPERATOR,
                new Filter<Kubun>() {
                    @Override
                    public boolean accept(Kubun obj) {
                        return jyoknopeComboBoxAccept(obj, aData);
                    }
                });
        // Binds the selected value to the bean's jyoknope property.
        comboBox.setMappingPropertyName("jyoknope");
        return comboBox;
    }

    /**
     * 比較演算子の区分一覧のフィルタを設定します。
     *
     * @param aKubun
     *          比較演算子の区分
     * @param aData
     *          フェーズ条件
     * @return boolean
     */
    protected boolean jyoknopeComboBoxAccept(Kubun aKubun,
            YsmgRotuHPhjysBean aData) {
        // A null operators value means that no explicit list is given, and the defaults for the
        // type apply.
        String[] operators = null;

        if (aData.getOperators() != null) {
            // Split on commas without trimming: "A,B" accepts exactly the values "A" and "B", but
            // "A, B" produces " B", which never equals "B".
            operators = aData.getOperators().split(",");
        }

        // The type is compared with the simple name "String"; any other type, including null,
        // takes the non-text branch.
        if (String.class.getSimpleName().equals(aData.getType())) {
            if (operators == null) {
                // A text condition with no explicit list offers only the equal and include
                // operators.
                return KubunYsnsk.OPERATOR_EQUAL.valueEquals(aKubun.getValue())
                        || (KubunYsnsk.OPERATOR_INCLUDE.valueEquals(aKubun
                                .getValue()));
            } else {
                // An explicit list replaces the defaults for the type; a Kubun is accepted only
                // when its value exactly equals one of the entries.
                for (String operator : operators) {
                    if (operator.equals(aKubun.getValue())) {
                        return true;
                    }
                }
                return false;
            }
        } else {
            if (operators == null) {
                // A non-text condition with no explicit list offers every operator except include.
                return !KubunYsnsk.OPERATOR_INCLUDE.valueEquals(aKubun
                        .getValue());
            } else {
                for (String operator : operators) {
                    if (operator.equals(aKubun.getValue())) {
                        return true;
                    }
                }
                return false;
            }
        }

    }

    /**
     * 入力項目のインプットコンポーネントを作成します。
     *
     * @param aData フェーズ条件
     * @return JComponent
     */
    protected JComponent getInputComponent(final YsmgRotuHPhjysBean aData) {
        JComponent comp = null;

        // The type decides the editor, and checkInput later tells the two kinds apart again with
        // instanceof.
        if (String.class.getSimpleName().equals(aData.getType())) {
            // Text rows get a required kanji-mode text field; its length limit comes from the
            // TEXT_ZEN_WIDTH_20 constant, and its name is the value column header so that messages
            // can name the column.
            comp = new CTextField();
            comp.setSize(HJConst.TEXT_HAN_NUMBER_WIDTH_12.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            comp.setPreferredSize(new Dimension(HJConst.
                    TEXT_HAN_NUMBER_WIDTH_12.getIntValue(),
                            HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            ((CTextField) comp).setKanjiInputMode(true);
            ((CTextField) comp).setLimitLength(HJConst.
                    TEXT_ZEN_WIDTH_20.getIntValue());
            ((CTextField) comp).setMappingPropertyName("jyoknval");
            ((CTextField) comp).setInputRequired(true);
            ((CTextField) comp)
                    .setName(MessageManager.
                            getMessage("ysmgrotu.columnhead.jyoknval"));
        } else {
            // Every other type gets a numeric panel limited to 0 through MAX_VAL, required, and
            // named with the same column header.
            comp = new YsmgRotuNumTextFieldPanel();
            ((YsmgRotuNumTextFieldPanel) comp).setSize(
                    HJConst.TEXT_HAN_NUMBER_WIDTH_12.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            ((YsmgRotuNumTextFieldPanel) comp).setPreferredSize(new Dimension(
                    HJConst.TEXT_HAN_NUMBER_WIDTH_12.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            ((YsmgRotuNumTextFieldPanel) comp).setMappingPropertyName(
                    "jyoknval");
            ((YsmgRotuNumTextFieldPanel) comp).setMin(
                    new BigDecimal("0"));
            ((YsmgRotuNumTextFieldPanel) comp).setMax(
                    new BigDecimal(MAX_VAL));
            ((YsmgRotuNumTextFieldPanel) comp).setInputRequired(true);
            ((YsmgRotuNumTextFieldPanel) comp)
                    .setName(MessageManager
                            .getMessage("ysmgrotu.columnhead.jyoknval"));
        }

        // A fresh component is returned on each call, so no two rows share an editor.
        return comp;
    }

    /**
     * 中止ボタンを返します。
     *
     * @return CButton
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(528, 271));
            // Its placement at (528, 271) puts it left of the determine button at (612, 271), on
            // the same row as the delete button at x 9.
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    YsmgRotuPhjyoDialog.this.cancelButtonAction();
                }
            });
        }
        return cancelButton;
    }

    /**
     * 中止ボタンのアクションです。
     */
    protected void cancelButtonAction() {
        // Nothing is mapped back, so the HPhjyo keeps exactly the values it had when the dialog
        // opened.
        this.dispose();
        setCancelFlg(true);
    }

    /**
     * 決定ボタンを返します。
     *
     * @return CButton
     */
    protected CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setLocation(new Point(612, 271));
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
     * 決定ボタンのアクションです。
     */
    protected void determineButtonAction() {
        // 画面入力値のチェックを行う。
        this.getMessageViewer().clear();
            // When any check fails, the error dialog is shown and the method returns, so the
            // dialog stays open and the HPhjyo is left untouched.
            if (!this.verify(this.getMessageViewer())) {
                SwingUtil.showErrorInfoDialog(YsmgRotuPhjyoDialog.this);
                return;
            }
            // マッピング
            this.mappingToRequest(getHPhjyo());
            // Disposes only after the mapping, and leaves both flags false, which is how a
            // determined close differs from cancel or delete.
            this.dispose();
    }

    /**
     * 検索条件を削除ボタンを返します。
     *
     * @return CButton
     */
    protected CButton getDeleteButton() {
        if (deleteButton == null) {
            deleteButton = new CButton();
            deleteButton.setLocation(new Point(9, 271));
            // Placed at the left edge, and shown only when the constructor found existing
            // condition rows.
            deleteButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DELETE);
            deleteButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    YsmgRotuPhjyoDialog.this.deleteButtonAction();
                }
            });
        }
        return deleteButton;
    }

    /**
     * 検索条件削除ボタンのアクションです。
     */
    protected void deleteButtonAction() {
        // Delete maps nothing back; it only closes the dialog and sets deleteFlg.
        this.dispose();
        setDeleteFlg(true);
    }

    /**
     * messagePanelを返します。
     *
     * @return MessagePanel
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // The panel is registered as the message viewer on its first creation, which happens
            // while initialize builds the split pane.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * 入力値のチェックを行います。
     *
     * @param messageViewer
     *          MessageViewer
     * @param index
     *          行インデックス
     * @return boolean
     */
    protected boolean checkInput(MessageViewer messageViewer, int index) {

        boolean result = true;
        // Messages use 1-based row numbers: index 0 is reported as row 1.
        int row = index + 1;

        // (1)比較演算子
        getJyoknopeComboBox(index).setMessageWithParams(
                "ysmgrotu.msg.jyoknopeerror", row);
        // The row-specific message is set before verifyStates, so any error that the combo box
        // reports names its row.
        result &= SwingUtil.verifyStates(messageViewer,
                new Component[] {
                    getJyoknopeComboBox(index),
                });
        // (2)入力条件
        JComponent inputComp = getInputComponent(index);
        // A text field receives the row message as its message; a numeric panel has its name
        // replaced by the formatted row message, which overwrites the header name set in
        // getInputComponent.
        if (inputComp instanceof CTextField) {
            ((CTextField) inputComp).setMessageWithParams(
                    "ysmgrotu.msg.jyoknvalerror", row);
            result &= SwingUtil.verifyStates(messageViewer,
                    new Component[] {
                    (CTextField) inputComp,
            });
        } else {
            ((YsmgRotuNumTextFieldPanel) inputComp).setName(
                    MessageManager.getMessage("ysmgrotu.msg.jyoknvalerror",
                            row));
            result &= SwingUtil.verifyStates(messageViewer,
                    new Component[] {
                    (YsmgRotuNumTextFieldPanel) inputComp,
            });
        }
        // Each check is combined with &=, so every check runs and all errors reach the viewer
        // rather than stopping at the first one.
        return result;
    }

    /**
     * 行インデックスから、JyoknopeComboBoxを取得します。
     *
     * @param index
     *          行インデックス
     * @return KubunComboBox
     */
    protected KubunComboBox getJyoknopeComboBox(int index) {
        // Reads the cell at column 1 and casts it, which relies on the table returning the editor
        // component that addInputItem created for that row.
        return (KubunComboBox) getPhjysTargetPanel().getTargetListTable()
                .getValueAt(index, 1);
    }

    /**
     * 行インデックスから、Inputコンポーネントを取得します。
     *
     * @param index
     *          行インデックス
     * @return JComponent
     */
    protected JComponent getInputComponent(int index) {
        // Column 2 holds either a CTextField or a YsmgRotuNumTextFieldPanel, depending on the
        // row's type.
        return (JComponent) getPhjysTargetPanel().getTargetListTable()
                .getValueAt(index, 2);
    }

    /**
     * <p>
     * 中止ボタンが押されたかを判定します。
     * 本メソッドはダイアログを呼び出した後のアクションを抑制する際に呼び出します
     * 本メソッドを使用して中止ボタンによる中止を判定する場合は、
     * ダイアログの中止ボタンの処理にて本メソッドのフラグを true に設定してください。
     * </p>
     *
     * @return boolean
     */
    protected boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * 中止ボタンのフラグを設定します。
     *
     * @param cancelFlg boolean
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * 削除ボタンのフラグ
     * @return boolean
     */
    protected boolean isDeleteFlg() {
        return deleteFlg;
    }

    /**
     * 削除ボタンのフラグを設定します。
     *
     * @param deleteFlg
     *            削除ボタン
     */
    protected void setDeleteFlg(boolean deleteFlg) {
        this.deleteFlg = deleteFlg;
    }

    /**
     * フェーズ条件集合を返します。
     *
     * @return phaseConditionMap フェーズ条件集合
     */
    protected Map<String, PhaseCondition> getPhaseConditionMap() {
        // The keys are the items of the conditions, which are matched against jyoknprp both here
        // and in mappingFromResponse.
        return phaseConditionMap;
    }

    /**
     * フェーズ条件集合を設定します。
     *
     * @param phaseConditionMap
     *            フェーズ条件集合
     */
    protected void setPhaseConditionMap(
            Map<String, PhaseCondition> phaseConditionMap) {
        this.phaseConditionMap = phaseConditionMap;
    }

    /**
     * @return hPhjyo
     */
    protected HPhjyo getHPhjyo() {
        return hPhjyo;
    }

    /**
     * @param phjyo セットする hPhjyo
     */
    protected void setHPhjyo(HPhjyo phjyo) {
        hPhjyo = phjyo;
    }

    /**
     * フェーズ条件を設定サービスを取得する。
     *
     * @return フェーズ条件を設定サービス
     */
    protected PhaseConditionConfigurationService
        getPhaseConditionConfigurationService() {
        // The service is looked up in the registry by its class on each call; the constructor
        // calls this once to load the map.
        return (PhaseConditionConfigurationService) ApplicationServiceRegistry
            .getServiceObject(PhaseConditionConfigurationService.class);
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;

        // グループ名を必須チェック
        result &= SwingUtil.verifyStates(messageViewer, new Component[] {
                this.getBasePanel() });

        // Only rows in the target table are checked; unselected rows have no editors to check.
        for (int index = 0;
                index < getPhjysTargetPanel().getTargetListTable()
                        .getRowCount(); index++) {
            // &= keeps the loop going after a failed row, so the errors of every row are
            // collected.
            result &= checkInput(messageViewer, index);
        }

        return result;
    }

    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // A response that is not an HPhjyo fails this cast with a ClassCastException.
        HPhjyo aPhjyo = (HPhjyo) response;

        // Loads the group name into the base panel before the condition rows are built.
        SwingUtil.mappingComponentFromResponse(aPhjyo, this.getBasePanel());

        List<YsmgRotuHPhjysBean> targetList
            = new ArrayList<YsmgRotuHPhjysBean>();
        List<YsmgRotuHPhjysBean> notTargetList
            = new ArrayList<YsmgRotuHPhjysBean>();

        // One bean is made for each map entry, so the two tables together always hold as many rows
        // as the map has entries; the order follows the map's iteration.
        for (PhaseCondition condition : this.getPhaseConditionMap().values()) {
            YsmgRotuHPhjysBean hPhjysBean = new YsmgRotuHPhjysBean();
            // jyoknprp is set from the condition's item, then PropertyUtil copies first from the
            // condition and then from aPhjyo into the same bean.
            hPhjysBean.setJyoknprp(condition.getItem());
            PropertyUtil.copyProperty(hPhjysBean, condition);
            PropertyUtil.copyProperty(hPhjysBean, aPhjyo);

            boolean exists = false;
            // The first HPhjys whose jyoknprp matches supplies the operator and value, and the
            // break ignores later duplicates; an HPhjys whose jyoknprp is not a map key gets no
            // row at all.
            for (HPhjys hPhjys : aPhjyo.getHPhjysList()) {
                if (condition.getItem().equals(hPhjys.getJyoknprp())) {
                    hPhjysBean.setJyoknope(hPhjys.getJyoknope());
                    hPhjysBean.setJyoknval(hPhjys.getJyoknval());
                    exists = true;
                    break;
                }
            }

            // A matched condition starts selected, with its stored operator and value; an
            // unmatched one starts unselected and empty.
            if (exists) {
                targetList.add(hPhjysBean);
            } else {
                notTargetList.add(hPhjysBean);
            }

        }

        this.getPhjysTargetPanel().getTargetListTable().setDataList(targetList);
        this.getPhjysTargetPanel().getTargetListTable()
            .setColumnWidth(COLSIZE);
        this.getPhjysTargetPanel().getNotTargetListTable()
            .setDataList(notTargetList);
        // Runs after both lists are set, so the determine button reflects the loaded rows and the
        // unselected beans are blanked.
        this.targetStateChanged();

        return response;
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        HPhjyo aPhjyo = (HPhjyo) request;

        // Commits the target table first, so that the editor values are in the beans before they
        // are copied.
        getPhjysTargetPanel().getTargetListTable().commit();
        SwingUtil.mappingComponentToRequest(aPhjyo, this.getBasePanel());
        // The existing list is cleared and refilled in place: if the HPhjyo had three HPhjys and
        // the user moved one out, it holds two afterwards.
        aPhjyo.getHPhjysList().clear();

        for (YsmgRotuHPhjysBean data : this.getPhjysTargetPanel()
                .getTargetListTable().getDataList()) {
            HPhjys hPhjys = new HPhjys();
            // Each target bean is copied into a new HPhjys; the bean itself is a subclass of
            // HPhjys, so PropertyUtil can copy between the two types.
            PropertyUtil.copyProperty(hPhjys, data);
            aPhjyo.getHPhjysList().add(hPhjys);
        }

        return request;
    }

    /**
     * フェーズ条件のBeanを定義します。
     *
     */
    public class YsmgRotuHPhjysBean extends HPhjys {

        /**
         * シリアルバージョン
         */
        private static final long serialVersionUID = 6590653679442508868L;

        /**
         * アイテムタイプ
         */
        private String type;

        /**
         * ID
         */
        private String id;

        /**
         * SELECTABLE_OPERATOR
         */
        private String operators;

        /**
         * アイテムタイプの取得。
         * @return String
         */
        public String getType() {
            // Compared against "String" by jyoknopeComboBoxAccept and getInputComponent to choose
            // the operators and the editor.
            return type;
        }

        /**
         * アイテムタイプの設定。
         * @param type type
         */
        public void setType(String type) {
            this.type = type;
        }

        /**
         * IDの取得。
         * @return String
         */
        public String getId() {
            // id is the sort item that getPhjysTargetPanel passes to the panel.
            return id;
        }

        /**
         * IDの設定。
         * @param id id
         */
        public void setId(String id) {
            this.id = id;
        }

        /**
         * operatorsの取得。
         * @return String
         */
        public String getOperators() {
            // A comma-separated list of allowed operator values; null falls back to the defaults
            // for the type.
            return operators;
        }

        /**
         * operatorsの設定。
         * @param operators operators
         */
        public void setOperators(String operators) {
            this.operators = operators;
        }

    }

    /**
     * 「全て登録対象へ」「登録対象へ」「登録対象外へ」「全て登録対象外へ」
     * ボタンを持つフェーズ条件用 TargetPanel
     * @param <T> 自動で作成される型を保持するために使用します。
     */
    public class YsmgRotuTargetPanel<T> extends TargetPanel<T> {

        /**
         * serialVersionUID
         */
        private static final long serialVersionUID = 5806962524351264416L;

        /**
         * 全て登録対象へ
         */
        private CButton allTargetButton;

        /**
         * 登録対象へ
         */
        private CButton targetButton;

        /**
         * 登録対象外へ
         */
        private CButton notTargetButton;

        /**
         * 全て登録対象外へ
         */
        private CButton allNotTargetButton;

        /**
         * @param width 本体幅
         * @param height 高さ
         * @param buttonWidth ボタン幅
         * @param ascDesctButtonVisible 昇順降順ボタン
         * @param sortItems 昇順降順
         */
        public YsmgRotuTargetPanel(Integer width, Integer height,
                Integer buttonWidth, boolean ascDesctButtonVisible,
                String... sortItems) {
            super(width, height, buttonWidth, ascDesctButtonVisible, sortItems);
        }

        /**
         * 右タイプのボタン
         * @return CButton
         */
        @Override
        protected CButton getTargetButton() {
            // The button width is read by reflection from a field named buttonWidth on the
            // inherited panel, so that field name must keep matching.
            if (targetButton == null) {
                targetButton = new CButton();
                // The single-move buttons sit at y 30 and 90, and the move-all buttons at y 0 and
                // 120, each 24 pixels high.
                targetButton.setMessage("targetpanel.button.target");
                targetButton.setEnabled(false);
                targetButton.setIcon(new ImageIcon(getClass()
                    .getResource(MessageManager
                        .getMessage("button.next.img"))));
                targetButton.setBounds(
                        new Rectangle(0, 30, (Integer) FieldUtil
                                .getFieldValue(this, "buttonWidth",
                                        Integer.class), 24));
                targetButton.setHorizontalTextPosition(
                        SwingConstants.LEADING);
                targetButton.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        // Both single-move buttons share targetButtonsAction, which takes the
                        // direction from the active table, not from the button pressed.
                        targetButtonsAction(e);
                    }
                });
            }
            return targetButton;
        }

        /**
         * 左タイプのボタン
         * @return CButton
         */
        @Override
        protected CButton getNotTargetButton() {
            if (notTargetButton == null) {
                notTargetButton = new CButton();
                notTargetButton.setMessage("targetpanel.button.nottarget");
                notTargetButton.setEnabled(false);
                notTargetButton.setBounds(
                        new Rectangle(0, 90,
                                (Integer) FieldUtil.getFieldValue(this,
                                        "buttonWidth", Integer.class), 24));
                notTargetButton.setIcon(new ImageIcon(getClass()
                    .getResource(
                            MessageManager.getMessage("button.previous.img"))));
                notTargetButton.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        targetButtonsAction(e);
                    }
                });
            }
            return notTargetButton;
        }

        /**
         * 左タイプのボタン
         * @return CButton
         */
        protected CButton getAllNotTargetButton() {
            if (allNotTargetButton == null) {
                allNotTargetButton = new CButton();
                allNotTargetButton.setMessage(
                        "targetpanel.button.allnottarget");
                allNotTargetButton.setBounds(
                        new Rectangle(0, 120,
                                (Integer) FieldUtil.getFieldValue(this,
                                        "buttonWidth", Integer.class), 24));
                allNotTargetButton.setIcon(new ImageIcon(getClass()
                    .getResource(MessageManager
                        .getMessage("button.wprevious.img"))));
                allNotTargetButton.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        // Moves every movable row from the target table to the unselected table.
                        moveAllData(getTargetListTable(),
                                getNotTargetListTable(), e);
                    }
                });
            }
            return allNotTargetButton;
        }

        /**
         * 全て登録対象へボタン
         * @return CButton
         */
        protected CButton getAllTargetButton() {
            if (allTargetButton == null) {
                allTargetButton = new CButton();
                allTargetButton.setMessage("targetpanel.button.alltarget");
                allTargetButton.setIcon(new ImageIcon(getClass()
                    .getResource(MessageManager
                        .getMessage("button.wnext.img"))));
                allTargetButton.setBounds(
                        new Rectangle(0, 0,
                                (Integer) FieldUtil.getFieldValue(this,
                                        "buttonWidth", Integer.class), 24));
                allTargetButton.setHorizontalTextPosition(
                        SwingConstants.LEADING);
                allTargetButton.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        // Moves every movable row from the unselected table to the target table.
                        moveAllData(getNotTargetListTable(),
                                getTargetListTable(), e);
                    }
                });
            }
            return allTargetButton;
        }

        @Override
        protected void targetButtonsAction(ActionEvent e) {

            // Commits the target table before moving, so that values typed into rows being moved
            // out are kept in their beans.
            getTargetListTable().commit();
            CListTable<T> actTable = getActiveTable();
            CListTable<T> notActTable = getNotActiveTable();
            // アクティブなテーブルから削除した内容をセットするリスト
            int[] selectedViewRows = actTable.getSelectedRows();
            List<T> list = new ArrayList<T>();
            // Selected view rows are turned into model indexes; rows for which isColumnFixed is
            // true stay where they are.
            for (Integer viewRow : selectedViewRows) {
                if (!isColumnFixed(actTable.getData(viewRow))) {
                    list.add(actTable.getDataList().get(
                            actTable.modelIndex(viewRow)));
                }
            }
            // Rows are removed only after all of them have been collected, so the removals cannot
            // shift the indexes being read.
            for (T bean : list) {
                actTable.removeData(bean);
            }
            // Captured before the append, to place the selection: with 4 rows already there and 2
            // moved in, rows 4 to 5 are selected.
            List<T> preMoveNotActTableList
                = notActTable.getOrderedDataListByView();
            if (list.size() > 0) {
                List<T> newDataList = new ArrayList<T>();
                newDataList.addAll(preMoveNotActTableList);
                newDataList.addAll(list);
                notActTable.clear();
                notActTable.setDataList(newDataList);
            }
            // The list is detached with an empty list, sorted by sortDataList, and then set again.
            List<T> dataList = notActTable.getDataList();
            notActTable.setDataList(new ArrayList<T>());
            this.sortDataList(dataList);
            notActTable.setDataList(dataList);
            // 選択行を移動したデータのある行のみに設定する。
            notActTable.setRowSelectionInterval(preMoveNotActTableList.size(),
                    preMoveNotActTableList.size() + list.size() - 1);
            // Clears whatever selection remains in the table that the rows left.
            if (actTable.getDataList().size() > 0) {
                actTable.removeRowSelectionInterval(0,
                        actTable.getDataList().size() - 1);
            }
            // テーブルの色を変更
            changeItemColor(getTargetListTable());
            changeItemColor(getNotTargetListTable());
            changeStateByCount();
            // 移動したデータの先頭を表示する。
            setScrollRectToVisibleAscent();
            // Notifies the dialog last, so that the determine button and the blanking of
            // unselected rows see the final contents of both tables.
            YsmgRotuPhjyoDialog.this.targetStateChanged();
        }

        /**
         * 全データを移動します。
         * @param fromTable 移動元
         * @param toTable 移動先
         * @param e イベント
         */
        @Override
        protected void moveAllData(CListTable<T> fromTable,
                CListTable<T> toTable, ActionEvent e) {
            // Commits pending edits in the target table before any rows change tables.
            getTargetListTable().commit();
            // Clears the destination's selection; for an empty destination the value is -1 and
            // nothing is cleared.
            Integer mustSelectLine = toTable.getDataList().size() - 1;
            if (mustSelectLine > -1) {
                toTable.removeRowSelectionInterval(0, mustSelectLine);
            }
            List<T> newDataList = new ArrayList<T>();
            newDataList.addAll(toTable.getOrderedDataListByView());
            List<T> fromList = fromTable.getOrderedDataListByView();
            List<T> fromWorkList = new ArrayList<T>();
            List<T> fixedList = new ArrayList<T>();
            // Fixed rows stay in the source table; all other rows are appended after the
            // destination's current rows.
            for (T fromitem : fromList) {
                if (isColumnFixed(fromitem)) {
                    fixedList.add(fromitem);
                } else {
                    fromWorkList.add(fromitem);
                }
            }
            newDataList.addAll(fromWorkList);
            // The size before the move places the selection: with 2 rows there and 3 moved in,
            // rows 2 to 4 are selected.
            int preMoveToTableListSize = toTable.getDataList().size();
            this.clearDefault();
            this.sortDataList(fixedList);
            this.sortDataList(newDataList);
            // The source keeps only its fixed rows, sorted; the destination receives the sorted
            // combined list.
            fromTable.setDataList(fixedList);
            toTable.setDataList(newDataList);
            // 選択行を移動したデータのある行のみに設定する。
            toTable.setRowSelectionInterval(preMoveToTableListSize,
                    preMoveToTableListSize + fromWorkList.size() - 1);
            // テーブルの色を変更
            changeItemColor(getTargetListTable());
            changeItemColor(getNotTargetListTable());
            changeStateByCount();
            // 移動したデータの先頭を表示する。
            setScrollRectToVisibleAscent();
            // As with single moves, the dialog is notified after both tables and the buttons have
            // been updated.
            YsmgRotuPhjyoDialog.this.targetStateChanged();
        }

    }

}
