/*
 * Builds and drives a Swing menu screen that collects print conditions for the dependents'
 * deduction declaration form, checks them, and sends them to a print service whose output is shown
 * in a preview tab. Each component getter creates its widget on the first call and caches it in a
 * field, so the constructor's single call chain builds the whole component tree. On print, verify
 * runs every check, the user confirms, mappingToRequest copies each panel's mapped values and the
 * menu-derived settings into a NnchFkopRequest, and the service result is handed to the preview
 * panel. Menu 0 of the inherited menu bar supplies the processing year and settings, so it must
 * exist before initialize runs. clear restores the same defaults the constructor applied.
 */
package com.belnonex.campus.system.kyuyo.nnch.fkop.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenu;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.TaisyonendoPanel;
import com.belnonex.campus.system.kyuyo.nnch.fkop.app.NnchFkopAppService;
import com.belnonex.campus.system.kyuyo.nnch.fkop.bean.NnchFkopRequest;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * 扶養控除申告書出力メニュー画面
 * 
 */
public class NnchFkopPanel extends SyrdyMenuPanel implements StateVerifiable, StateClearable, StateChangeChecker {

    private static final long serialVersionUID = -2048283608952440937L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(NnchFkopPanel.class);

    /** タブペイン */
    private CTabbedPane          bodyTabbedPane                  = null;
    /** パネル１（印刷条件） */
    private CPanel               conditionPanel                  = null;
    /** パネル２（印刷結果） */
    private PrintPreviewPanel    printPreviewPanel               = null;
    /** 個人検索条件パネル */
    private KojinFindConditionBasePanel kojinFindConditionBasePanel = null;
    /** 所属コード基本情報パネル */
    private CPanel               syozkInfoPanel                  = null;
    /** 所属コード基本入力パネル */
    private SyozkPanel           syozkPanel                      = null;
    /** 詳細情報パネル */
    private CPanel               syosaiinfoPanel                 = null;
    /** 対象年度パネル */
    private TaisyonendoPanel     taisyonenPanel                  = null;
    /** 基準年度ラベル */
    private CLabel               taisyonenLabel                  = null;
    /** 身分パネル */
    private MibunCdPanel         mibunCdPanel                    = null;
    /** 常勤等の区分パネル */
    private JyokinknPanel        jyokinknPanel                   = null;
    /** 在職の区分パネル */
    private ZaisykknPanel        zaisykknPanel                   = null;
    /** 並び順パネル */
    private SortPanel            sortPanel                       = null;
    /** 印刷パネル */
    private PrintPanel           printPanel                      = null;
    /** クリアボタン */
    private CButton              clearButton                     = null;
    /** 印刷ボタン */
    private CButton              printButton                     = null;
    /** 出力情報パネル */
    private CPanel               outputinfoPanel        = null;
    /** 用紙選択ラベル */
    private CItemLabel           bunsyocdItemLabel         = null;
    /** 用紙選択コンボボックス */
    private CComboBox            bunsyocdComboBox          = null;
    /** 出力項目ラベル */
    private CItemLabel           outputItemItemLabel              = null;
    /** 出力項目選択パネル */
    private CPanel               outputItemPanel                  = null;
    /** 支払者名チェックボックス */
    private CCheckBox            shiharaisyameiCheckBox        = null;
    /** 教職員名チェックボックス */
    private CCheckBox            kysykmeiCheckBox         = null;
    /** 教職員住所チェックボックス */
    private CCheckBox            kysykaddCheckBox         = null;
    /** 配偶者情報チェックボックス */
    private CCheckBox            haiguumCheckBox           = null;
    /** 扶養親族明細チェックボックス */
    private CCheckBox            fuyoinfCheckBox           = null;
    /** 従たる給与者情報チェックボックス */
    private CCheckBox            syoginfCheckBox           = null;
    /** ＜参考＞教職員コードチェックボックス */
    private CCheckBox            kyosykcdCheckBox          = null;
    /** ＜参考＞所属区分名チェックボックス */
    private CCheckBox            busyozknmCheckBox          = null;

    /**
     * コンストラクタ
     */
    public NnchFkopPanel() {
        // The superclass is built first. initialize later reads menu 0 of the inherited menu bar
        // through dispInitKijundy, so that bar must already be set up by this point or the
        // base-year default fails.
        super();
        initialize();
    }

    /**
     * メニューの初期化
     */
    private void initialize() {
        // The screen has a fixed 952 by 573 size, and every child below is given explicit bounds
        // rather than a computed size.
        this.setBounds(new Rectangle(0, 0, 952, 573));
        // Adding the tab pane triggers the chain of getters. That chain builds every condition
        // widget and, through getTaisyonenPanel, fills in the default base year.
        this.add(getBodyTabbedPane(), null);
        // The sort choices and the checkbox defaults are applied only after the component tree
        // exists, because both act on widgets that the getters create.
        createSortComboBoxList();
        initializeCheckBoxState();
    }

    /**
     * ボディタブペインの取得
     * @return bodyTabbedPane
     */
    private CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
            bodyTabbedPane.addTab("印刷条件", null, getConditionPanel(), null);
            bodyTabbedPane.addTab("印刷結果", null, getPrintPreviewPanel(), null);
            // The preview tab starts disabled. printAction enables it only after the service call
            // and startPreview return normally, and clear disables it again.
            bodyTabbedPane.setEnabledAt( bodyTabbedPane.indexOfComponent(getConditionPanel()), true );
            bodyTabbedPane.setEnabledAt( bodyTabbedPane.indexOfComponent(getPrintPreviewPanel()), false );
        }
        return bodyTabbedPane;
    }

    /**
     * 印刷条件パネル
     * @return conditionPanel
     */
    private CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            // The three bordered panels sit side by side at x 9, 319 and 629, each 304 wide, which
            // leaves 6 pixel gaps (9 + 304 + 6 = 319). The sort panel, the print options and the
            // two buttons sit below them.
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            conditionPanel.add(getSyozkInfoPanel(), null);
            conditionPanel.add(getSyosaiinfoPanel(), null);
            conditionPanel.add(getOutputinfoPanel(), null);
            conditionPanel.add(getSortPanel(), null);
            conditionPanel.add(getPrintPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getPrintButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 印刷結果パネルの取得
     * 
     * @return printPreviewPanel
     */
    private PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * 個人検索条件パネルの取得
     * 
     * @return kojinFindConditionBasePanel
     */
    private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    /**
     * 所属コード基本情報パネルの取得
     * @return syozkInfoPanel
     */
    private CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            syozkInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "title.syozk"));
            syozkInfoPanel.add(getSyozkPanel(), null);
            syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 297));
        }
        return syozkInfoPanel;
    }
    /**
     * 所属コード基本入力パネルの取得
     * 
     * @return syozkPanel
     */
    private SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            // The display type and the era type of the year spinner are set before clear is
            // called, so the reset runs on the already configured panel.
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    /**
     * 詳細情報パネルの取得
     * 
     * @return syosaiinfoPanel
     */
    private CPanel getSyosaiinfoPanel() {
        if (syosaiinfoPanel == null) {
            // The base-year label has no getter of its own. It is created here, so it exists only
            // once this detail panel has been built.
            taisyonenLabel = new CLabel();
            taisyonenLabel.setBounds(new Rectangle(199, 15, 101, 21));
            taisyonenLabel.setText(MessageManager.getMessage(getLocale(), "nnchfkop.label.kijundy"));
            syosaiinfoPanel = new CPanel();
            syosaiinfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "nnchfkop.title.detailinfo"));
            syosaiinfoPanel.setBounds(new Rectangle(319, 80, 304, 297));
            // The year panel is added first. Its getter also writes the default base year into the
            // field.
            syosaiinfoPanel.add(getTaisyonenPanel(), null);
            syosaiinfoPanel.add(taisyonenLabel, null);
            syosaiinfoPanel.add(getMibunCdPanel(), null);
            syosaiinfoPanel.add(getJyokinknPanel(), null);
            syosaiinfoPanel.add(getZaisykknPanel(), null);
        }
        return syosaiinfoPanel;
    }

    /**
     * 対象年度パネルの取得
     * 
     * @return taisyonenPanel
     */
    private TaisyonendoPanel getTaisyonenPanel() {
        if (taisyonenPanel == null) {
            taisyonenPanel = new TaisyonendoPanel();
            taisyonenPanel.setBounds(new Rectangle(6, 15, 188, 21));
            taisyonenPanel.setTaisyonenLabelText(MessageManager.getMessage(getLocale(), "nnchfkop.ilabel.kijundy"));
            taisyonenPanel.getTaisyonenTextField().setName(MessageManager.getMessage(getLocale(), "nnchfkop.ilabel.kijundy"));
            // The year field is both verified and marked required, and its value maps to the
            // request property taisyonen.
            taisyonenPanel.getTaisyonenTextField().getNendoTextFieldVerificationDocument().setCheckRequired(true);
            // This call must come after the assignment above, because dispInitKijundy writes
            // straight into the taisyonenPanel field instead of going through the getter.
            dispInitKijundy();
            taisyonenPanel.getTaisyonenTextField().setInputRequired(true);
            taisyonenPanel.getTaisyonenTextField().setMappingPropertyName("taisyonen");
        }
        return taisyonenPanel;
    }
    /**
     * 対象年度に処理年度の翌年度を設定する。
     */
    protected void dispInitKijundy() {
        // Menu 0 of the inherited bar is cast to SyrdyMenu. A menu of any other type fails this
        // cast with a ClassCastException.
        SyrdyMenu syrdyMenu = (SyrdyMenu) this.getMenuBar().getMenu(0);
        Integer syorinen = syrdyMenu.getNendo();
        // Sets the following year: a processing year of 2023 puts 2024 in the field. A null year
        // from the menu would fail with a NullPointerException when it is unboxed for the
        // addition.
        taisyonenPanel.getTaisyonenTextField().setNendo(syorinen + 1);
    }
    


    /**
     * 身分パネルの取得
     * 
     * @return mibunCdPanel
     */
    private MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setBounds(new Rectangle(6, 42, 221, 21));
        }
        return mibunCdPanel;
    }

    /**
     * 常勤等の区分パネルの取得
     * 
     * @return jyokinknPanel
     */
    private JyokinknPanel getJyokinknPanel() {
        if (jyokinknPanel == null) {
            jyokinknPanel = new JyokinknPanel();
            jyokinknPanel.setBounds(new Rectangle(6, 69, 171, 21));

        }
        return jyokinknPanel;
    }

    /**
     * 在職の区分パネルの取得
     * 
     * @return zaisykknPanel
     */
    private ZaisykknPanel getZaisykknPanel() {
        if (zaisykknPanel == null) {
            zaisykknPanel = new ZaisykknPanel();
            zaisykknPanel.setBounds(new Rectangle(6, 96, 285, 21));
            // Uses pattern A and preselects currently employed. clear reapplies this same default
            // after its generic reset.
            zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.APattern);
            zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
        }
        return zaisykknPanel;
    }

    /**
     * 変更有無の判定（常に変更なし）
     */
    @Override
    public boolean isChanged() {
        // Returns false whatever has been entered, so this screen never reports a pending change.
        return false;
    }

    /**
     * 出力情報パネルの取得
     * 
     * @return outputinfoPanel
     */
    private CPanel getOutputinfoPanel() {
        if (outputinfoPanel == null) {
            outputinfoPanel = new CPanel();
            outputinfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "nnchfkop.title.outputinfo"));
            outputinfoPanel.setBounds(new Rectangle(629, 80, 304, 298));
            outputinfoPanel.add(getBunsyocdItemLabel(), null);
            outputinfoPanel.add(getBunsyocdComboBox(), null);
            outputinfoPanel.add(getOutputItemItemLabel(), null);
            outputinfoPanel.add(getOutputItemPanel(), null);
        }
        return outputinfoPanel;
    }

    /**
     * 用紙選択ラベルの取得
     * 
     * @return bunsyocdItemLabel
     */
    protected CItemLabel getBunsyocdItemLabel() {
        if (bunsyocdItemLabel == null) {
            bunsyocdItemLabel = new CItemLabel();
            bunsyocdItemLabel.setMessage("nnchfkop.ilabel.youshi");
            bunsyocdItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
        }
        return bunsyocdItemLabel;
    }

    /**
     * 用紙選択コンボボックス取得
     * 
     * @return bunsyocdComboBox
     */
    protected CComboBox getBunsyocdComboBox() {
        if (bunsyocdComboBox == null) {
            bunsyocdComboBox = new CComboBox();
            bunsyocdComboBox.setBounds(new Rectangle(93, 15, 201, 21));
            // Two paper choices follow a blank first entry. The combo is marked required, takes
            // the label text as its name, and its value maps to the request property bunsyocd.
            bunsyocdComboBox.addItem("A4");
            bunsyocdComboBox.addItem("専用用紙");
            bunsyocdComboBox.setName(getBunsyocdItemLabel().getText());
            bunsyocdComboBox.setInputRequired(true);
            bunsyocdComboBox.setDisplayFirstEmptyItem(true);
            bunsyocdComboBox.setMappingPropertyName("bunsyocd");
        }
        return bunsyocdComboBox;
    }

    /**
     * 出力項目ラベルの取得
     * 
     * @return outputItemItemLabel
     */
    public CItemLabel getOutputItemItemLabel() {
        if (outputItemItemLabel == null) {
            outputItemItemLabel = new CItemLabel();
            outputItemItemLabel.setMessage("nnchhksp.ilabel.outputitem");
            outputItemItemLabel.setBounds(new Rectangle(6, 42, 81, 21));
        }
        return outputItemItemLabel;
    }

    /**
     * 出力項目選択パネルの取得
     * 
     * @return outputItemPanel
     */
    public CPanel getOutputItemPanel() {
        if (outputItemPanel == null) {
            outputItemPanel = new CPanel();
            outputItemPanel.setBounds(new Rectangle(93, 42, 201, 219));
            // The panel has an empty title and holds eight checkboxes stacked 27 pixels apart (y =
            // 3, 30, ..., 192). The last box ends at 213, inside the 219-pixel height.
            outputItemPanel.setTitleLetterMessage("");
            outputItemPanel.add(getShiharaisyameiCheckBox(), null);
            outputItemPanel.add(getKysykmeiCheckBox(), null);
            outputItemPanel.add(getKysykaddCheckBox(), null);
            outputItemPanel.add(getHaiguumCheckBox(), null);
            outputItemPanel.add(getFuyoinfCheckBox(), null);
            outputItemPanel.add(getSyoginfCheckBox(), null);
            outputItemPanel.add(getKyosykcdCheckBox(), null);
            outputItemPanel.add(getBusyozknmCheckBox(), null);
        }
        return outputItemPanel;
    }

    /**
     * 支払者名チェックボックスの取得
     * 
     * @return shiharaisyameiCheckBox
     */
    private CCheckBox getShiharaisyameiCheckBox() {
        if (shiharaisyameiCheckBox == null) {
            shiharaisyameiCheckBox = new CCheckBox();
            shiharaisyameiCheckBox.setText(MessageManager.getMessage(getLocale(), "nnchfkop.checkbox.shiharaisyamei"));
            shiharaisyameiCheckBox.setBounds(new Rectangle(6, 3, 162, 21));
            // Checked maps to true and unchecked to false, so the request property shiharaisyamei
            // receives a boolean. The other seven output checkboxes are built the same way.
            shiharaisyameiCheckBox.setCheckedValue(true);
            shiharaisyameiCheckBox.setUncheckedValue(false);
            shiharaisyameiCheckBox.setMappingPropertyName("shiharaisyamei");
        }
        return shiharaisyameiCheckBox;
    }

    /**
     * 教職員名チェックボックスの取得
     * 
     * @return kysykmeiCheckBox
     */
    private CCheckBox getKysykmeiCheckBox() {
        if (kysykmeiCheckBox == null) {
            kysykmeiCheckBox = new CCheckBox();
            kysykmeiCheckBox.setText(MessageManager.getMessage(getLocale(), "nnchfkop.checkbox.kysykmei"));
            kysykmeiCheckBox.setBounds(new Rectangle(6, 30, 162, 21));
            kysykmeiCheckBox.setCheckedValue(true);
            kysykmeiCheckBox.setUncheckedValue(false);
            kysykmeiCheckBox.setMappingPropertyName("kysykmei");
        }
        return kysykmeiCheckBox;
    }

    /**
     * 教職員住所チェックボックスの取得
     * 
     * @return kysykaddCheckBox
     */
    private CCheckBox getKysykaddCheckBox() {
        if (kysykaddCheckBox == null) {
            kysykaddCheckBox = new CCheckBox();
            kysykaddCheckBox.setText(MessageManager.getMessage(getLocale(), "nnchfkop.checkbox.kysykadd"));
            kysykaddCheckBox.setBounds(new Rectangle(6, 57, 162, 21));
            kysykaddCheckBox.setCheckedValue(true);
            kysykaddCheckBox.setUncheckedValue(false);
            kysykaddCheckBox.setMappingPropertyName("kysykadd");
        }
        return kysykaddCheckBox;
    }


    /**
     * 配偶者情報チェックボックスの取得
     * 
     * @return haiguumCheckBox
     */
    private CCheckBox getHaiguumCheckBox() {
        if (haiguumCheckBox == null) {
            haiguumCheckBox = new CCheckBox();
            haiguumCheckBox.setText(MessageManager.getMessage(getLocale(), "nnchfkop.checkbox.haiguum"));
            haiguumCheckBox.setBounds(new Rectangle(6, 84, 162, 21));
            haiguumCheckBox.setCheckedValue(true);
            haiguumCheckBox.setUncheckedValue(false);
            haiguumCheckBox.setMappingPropertyName("haiguum");
        }
        return haiguumCheckBox;
    }

    /**
     * 扶養親族明細チェックボックスの取得
     * 
     * @return fuyoinfCheckBox
     */
    private CCheckBox getFuyoinfCheckBox() {
        if (fuyoinfCheckBox == null) {
            fuyoinfCheckBox = new CCheckBox();
            fuyoinfCheckBox.setText(MessageManager.getMessage(getLocale(), "nnchfkop.checkbox.fuyoinf"));
            fuyoinfCheckBox.setBounds(new Rectangle(6, 111, 162, 21));
            fuyoinfCheckBox.setCheckedValue(true);
            fuyoinfCheckBox.setUncheckedValue(false);
            fuyoinfCheckBox.setMappingPropertyName("fuyoinf");
        }
        return fuyoinfCheckBox;
    }

    /**
     * 従たる給与者情報チェックボックスの取得
     * 
     * @return syoginfCheckBox
     */
    private CCheckBox getSyoginfCheckBox() {
        if (syoginfCheckBox == null) {
            syoginfCheckBox = new CCheckBox();
            syoginfCheckBox.setText(MessageManager.getMessage(getLocale(), "nnchfkop.checkbox.syoginf"));
            syoginfCheckBox.setBounds(new Rectangle(6, 138, 162, 21));
            syoginfCheckBox.setCheckedValue(true);
            syoginfCheckBox.setUncheckedValue(false);
            syoginfCheckBox.setMappingPropertyName("syoginf");
        }
        return syoginfCheckBox;
    }

    /**
     * ＜参考＞教職員番号チェックボックスの取得
     * 
     * @return kyosykcdCheckBox
     */
    private CCheckBox getKyosykcdCheckBox() {
        if (kyosykcdCheckBox == null) {
            kyosykcdCheckBox = new CCheckBox();
            kyosykcdCheckBox.setText(MessageManager.getMessage(getLocale(), "nnchfkop.checkbox.kysykNo"));
            kyosykcdCheckBox.setBounds(new Rectangle(6, 165, 162, 21));
            kyosykcdCheckBox.setCheckedValue(true);
            kyosykcdCheckBox.setUncheckedValue(false);
            kyosykcdCheckBox.setMappingPropertyName("kyosykcd");
        }
        return kyosykcdCheckBox;
    }

    /**
     * ＜参考＞所属名称チェックボックスの取得
     * 
     * @return busyozknmCheckBox
     */
    private CCheckBox getBusyozknmCheckBox() {
        if (busyozknmCheckBox == null) {
            busyozknmCheckBox = new CCheckBox();
            busyozknmCheckBox.setText(MessageManager.getMessage(getLocale(), "nnchfkop.checkbox.busyozknm"));
            busyozknmCheckBox.setBounds(new Rectangle(6, 192, 162, 21));
            busyozknmCheckBox.setCheckedValue(true);
            busyozknmCheckBox.setUncheckedValue(false);
            busyozknmCheckBox.setMappingPropertyName("syozknf");
        }
        return busyozknmCheckBox;
    }



    /**
     * 並び順パネルの取得
     * 
     * @return sortPanel
     */
    private SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            sortPanel.setBounds(new Rectangle(9, 379, 459, 51));
        }
        return sortPanel;
    }

    /**
     * 印刷パネルの取得
     * 
     * @return printPanel
     */
    private PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setBounds(new Rectangle(9, 432, 924, 51));
        }
        return printPanel;
    }

    /**
     * クリアボタンの取得
     * 
     * @return clearButton
     */
    private CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("nnchfkop.button.clear");
            clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            // Not focusable, so clicking this button leaves keyboard focus on the field the user
            // was editing.
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The button and outside callers go through the same reset in clear.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 各コンポーネントの状態をクリアする
     */
    public void clear() {
        // A generic reset of every child component runs first. The steps after it reapply the
        // screen's own defaults on top of that reset, so they must stay after this call.
        SwingUtil.clearState(this.getComponents());
        // Hides the previous print result until the next successful print enables the tab again.
        bodyTabbedPane.setEnabledAt( bodyTabbedPane.indexOfComponent(getPrintPreviewPanel()), false );
        getMessageViewer().clear();
        // Puts the base year back to the processing year plus one, the same as at construction.
        dispInitKijundy();
        // Reselects currently employed, matching the default set in getZaisykknPanel.
        getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
        initializeCheckBoxState();
        // Lets the inherited menu panel rebuild its menu after the reset.
        reconfigureSyrdyMenu();
    }
    /**
     * 並び順コンボボックスのリストの設定
     */
    protected void createSortComboBoxList() {

        // Each item pairs a column qualified by the alias jagmtr with a localized display label.
        // mappingToRequest sets jagmtr as the FROM alias, which is how these column names resolve.
        SortItem sortItem6 = new SortItem("jagmtr.ksetticd", MessageManager.getMessage(getLocale(), "nnchfkop.sort.settiCd"));
        SortItem sortItem7 = new SortItem("jagmtr.ksyzkcd1", MessageManager.getMessage(getLocale(), "nnchfkop.sort.syozkcd1"));
        SortItem sortItem8 = new SortItem("jagmtr.ksyzkcd2", MessageManager.getMessage(getLocale(), "nnchfkop.sort.syozkcd2"));
        SortItem sortItem9 = new SortItem("jagmtr.ksyzkcd3", MessageManager.getMessage(getLocale(), "nnchfkop.sort.syozkcd3"));
        SortItem sortItem10 = new SortItem("jagmtr.ksyzkcd4", MessageManager.getMessage(getLocale(), "nnchfkop.sort.syozkcd4"));
        SortItem sortItem11 = new SortItem("jagmtr.ksyzkcd5", MessageManager.getMessage(getLocale(), "nnchfkop.sort.syozkcd5"));
        SortItem sortItem12 = new SortItem("jagmtr.shimeiK", MessageManager.getMessage(getLocale(), "nnchfkop.sort.shimeiK"));
        SortItem sortItem13 = new SortItem("jagmtr.kysykNo", MessageManager.getMessage(getLocale(), "nnchfkop.sort.kysykNo"));

        // The combo is emptied first, so a repeated call does not pile up duplicate entries from
        // earlier calls.
        getSortPanel().getSortComboBox().removeAllItems();
        getSortPanel().addSortItems(sortItem6, sortItem7, sortItem8, sortItem9, sortItem10, sortItem11, sortItem13);
        getSortPanel().addSortItems(sortItem13);
        getSortPanel().addSortItems(sortItem12);
    }
    /**
     * 出力項目のチェックボックスの状態を初期化する
     */
    protected void initializeCheckBoxState() {
        // The defaults turn on payer name, staff name and staff address and leave the other five
        // boxes off. isCheckOutput therefore passes until the user clears all three checked boxes.
        getShiharaisyameiCheckBox().setSelected(true);
        getKysykmeiCheckBox().setSelected(true);
        getKysykaddCheckBox().setSelected(true);
        getHaiguumCheckBox().setSelected(false);
        getFuyoinfCheckBox().setSelected(false);
        getSyoginfCheckBox().setSelected(false);
        getKyosykcdCheckBox().setSelected(false);
        getBusyozknmCheckBox().setSelected(false);
    }

    /**
     * 印刷ボタンの取得
     * 
     * @return printButton
     */
    private CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            // The button is built with the framework's print button type. Its handler runs
            // printAction.
            printButton.setType(CButton.BUTTON_TYPE.PRINT);
            printButton.setMessage("nnchfkop.button.print");
            printButton.setBounds(new Rectangle(783, 513, 150, 24));
            printButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    printAction();
                }
            });
        }
        return printButton;
    }
    /**
     * 印刷処理
     */
    protected void printAction() {
        // Stops here and shows the error dialog when any check fails. verify has already collected
        // the messages into the viewer.
        if (!verify()) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // Any answer other than Yes, including closing the dialog, cancels before a request is
        // built or the service is called.
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("nnchfkop.msg.printD"), MessageManager.getMessage("nnchfkop.title.printD"),
                JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // Copies the mapped component values into a new request. A mapping failure surfaces as an
        // IllegalArgumentException, which is thrown before the try block below and so leaves this
        // method.
        NnchFkopRequest request = this.mappingToRequest(new NnchFkopRequest());
        SyrdyMenu syrdyMenu = (SyrdyMenu) this.getMenuBar().getMenu(0);
        // Attaches the processing settings held by menu 0 of the menu bar.
        request.setJSyrdy(syrdyMenu.getJsyrdy());
        try {
            // The old preview is cleared before the service call, so if print throws, the panel is
            // left empty.
            getPrintPreviewPanel().clear();
            getPrintPreviewPanel().startPreview(getNnchFkopAppService().print(request));
            // The preview tab is enabled and selected only after print and startPreview both
            // return normally.
            getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getPrintPreviewPanel()), true);
            getBodyTabbedPane().setSelectedComponent(getPrintPreviewPanel());
        } catch (Exception ex) {
            // A failure is only logged. The tab state is left unchanged and no dialog is shown
            // from this method.
            logger.error(ex, "扶養控除申告書出力中にエラーが発生しました。", new Object[0]);
        }
    }

    /**
     * API実装呼び出し
     * 
     * @return API呼び出し
     */
    private NnchFkopAppService getNnchFkopAppService() {
        // Looks the service up in the registry on every call instead of keeping a reference.
        return (NnchFkopAppService) ApplicationServiceRegistry.getServiceObject(NnchFkopAppService.class);
    }
    
    /**
     * Verify処理
     * @return チェック結果
     */
    protected boolean verify() {
        // Removes old messages first, so the viewer shows only the results of this run.
        getMessageViewer().clear();
        return verify(getMessageViewer());
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Each check runs whatever the earlier checks returned, so one press of Print collects
        // every error at once instead of stopping at the first failure.
        boolean result = true;

        // 用紙選択
        if (!getBunsyocdComboBox().verify(getMessageViewer())) {
            result = false;
        }

        // 個人検索条件
        if (!getKojinFindConditionBasePanel().verify(messageViewer)) {
            result = false;
        }

        // 基準年度
        if (!getTaisyonenPanel().verify(getMessageViewer())) {
            result = false;
        }

        // 帳票出力項目
        if (!isCheckOutput()) {
            result = false;
            // When no output item is checked, the required-input message is attached to the
            // payer-name checkbox, the first of the eight.
            messageViewer.addMessage(MessageUtil.createMessage(getShiharaisyameiCheckBox(),
                    MessageManager.getMessage(getLocale(), "input.required.message", MessageManager.getMessage(getLocale(), "nnchfkop.msg.outputitem")), MessageLevel.ERROR));
        }

        return result;
    }

    /**
     * 帳票出力項目チェック
     * @return オンの項目があるかどうか
     */
    protected boolean isCheckOutput() {
        // Returns true when at least one of the eight boxes is selected and false when all eight
        // are unchecked. Every box is tested, without an early return.
        boolean result = false;
        if(getShiharaisyameiCheckBox().isSelected()) {
            result = true;
        }
        if(getKysykmeiCheckBox().isSelected()) {
            result = true;
        }
        if(getKysykaddCheckBox().isSelected()) {
            result = true;
        }
        if(getHaiguumCheckBox().isSelected()) {
            result = true;
        }
        if(getFuyoinfCheckBox().isSelected()) {
            result = true;
        }
        if(getSyoginfCheckBox().isSelected()) {
            result = true;
        }
        if(getKyosykcdCheckBox().isSelected()) {
            result = true;
        }
        if(getBusyozknmCheckBox().isSelected()) {
            result = true;
        }
        return result;
    }

    /**
     * コンポーネントのマッピング処理
     * 
     * @param request request
     * @return　ご指定のリクエストオブジェクト
     * @throws IllegalArgumentException 例外が発生した場合
     */
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
        // Panel values are copied first. Then the table name JAgmtr, its alias jagmtr, the base
        // date from the menu settings, the check flag and the payment year as text (year 2024
        // becomes "2024") are set, so these later values win over any mapped property of the same
        // name.
        try {
            // Copies each panel's components by their mapping property names. For example, the
            // year field fills taisyonen and the paper combo fills bunsyocd.
            SwingUtil.mappingComponentToRequest(request, this.getKojinFindConditionBasePanel());
            SwingUtil.mappingComponentToRequest(request, this.getSyozkInfoPanel());
            SwingUtil.mappingComponentToRequest(request, this.getSyosaiinfoPanel());
            SwingUtil.mappingComponentToRequest(request, this.getOutputinfoPanel());
            SwingUtil.mappingComponentToRequest(request, this.getSortPanel());
            SwingUtil.mappingComponentToRequest(request, this.getPrintPanel());      // プリントパネル
            // テーブル名の組み立て
            ((FindJKysykListRequest) request).setFromName("JAgmtr");
            ((FindJKysykListRequest) request).setFromAliasName("jagmtr");
            // 有効基準日の設定
            ((NnchFkopRequest) request).setYukoKijundy(this.getSyrdyMenu().getJsyrdy().getKijunDy());
            ((NnchFkopRequest) request).setJkysnayCheckFlg(true);
            // 給与対象年度の設定
            ((NnchFkopRequest) request).setShikyutaisyonen(Integer.toString(this.getSyrdyMenu().getYear()));
            
            // Returns the same object the caller passed in, now filled.
            return request;
        } catch (Exception ex) {
            // Any exception during mapping is rethrown wrapped in an IllegalArgumentException.
            // This includes the ClassCastException raised when request is not both a
            // FindJKysykListRequest and a NnchFkopRequest.
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました。", ex);
        }
    }

}
