/*
 * Builds a two-tab Swing screen for printing a list: the first tab collects conditions and the
 * second shows the print preview. The conditions are sheet type checkboxes, a student number
 * range, affiliation, student group, detail info, compound search, sort order and print settings.
 * Every component is created lazily by its getter on first call, starting from initialize through
 * getMainTabbedPane and getConditionPanel, and later calls return the same instance. Pressing
 * print verifies the inputs, asks for confirmation, creates a new request and maps the components
 * into it. It then sends the request to the print service looked up from the registry, passes the
 * returned job ID to the preview, and enables and selects the result tab. The request field is
 * shared: printAction assigns it, then mappingToRequest and print read it, so it must be assigned
 * first.
 */
package com.belnonex.campus.system.syusy.syus.motp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.GakseSyosaiInfoPanel;
import com.belnonex.campus.system.syusy.syus.motp.app.SyusMotpPrintAppService;
import com.belnonex.campus.system.syusy.syus.motp.bean.PrintSyusMotpListRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;

/**
 * 修了者重複者リスト入力ＵＩクラス
 */
public class SyusMotpPanel extends ExtractConditionPanel implements StateVerifiable {

    /** serialVersionUID */
    private static final long serialVersionUID = -8958345516133037665L;

    /** Logger */
    private static final Logger logger = Logger.getLogger(SyusMotpPanel.class);


    /** フィールド：条件リクエスト */
    private PrintSyusMotpListRequest request = null;

    /** タブ：タブコンポーネント */
    private CTabbedPane mainTabbedPane;

    // タブ１：抽出条件

    /** パネル：抽出条件画面コンポーネント */
    private CPanel conditionPanel;

    /** タブ２：印刷結果 */
    private PrintPreviewPanel printPreviewPanel;


    /** パネル：並び順パネル */
    private SortPanel sortPanel;

    /** パネル：印刷パネル */
    private PrintPanel printPanel;


    /** ボタン：クリア */
    private CButton clearButton;

    /** ボタン：印刷 */
    private CButton printButton;


    /** パネル：表題　シートパターン */
    private CPanel sheetTypeBasePanel;

    /** パネル：表題　学籍基本情報 */
    private CPanel basicBasePanel;

    /** パネル：表題　所属情報 */
    private CPanel syozkBasePanel;

    /** パネル：表題　学期毎詳細情報 */
    private CPanel syousaiBasePanel;

    /** パネル：複合検索 */
    private ExtendFindPanel extendFindPanel;


    /** パネル：表題　学生群条件 */
    private CPanel gakseGroupBasePanel;

    /** パネル：学籍詳細情報 */
    private GakseSyosaiInfoPanel gakseiSyousaiJyouhouPanel;

    /** パネル：学籍番号検索範囲-パネル */
    private GakseknoVariousPanel gakseknoVariousPanel;

    /** ラベル：学籍番号 */
    private CItemLabel gakseknoItemLabel;


    /** パネル：所属 */
    private SyozkPanel syozkPanel;

    /** パネル：学生群 */
    private GakseGroupPanel gakseGroupPanel;

    // リスト対象として選択チェックボックス

    /** チェックボックス：免除 */
    private CCheckBox mendnCheckBox;

    /** チェックボックス：進級 */
    private CCheckBox sinroCheckBox;

    /** チェックボックス：新規 */
    private CCheckBox sinkiCheckBox;

    /** チェックボックス：試験 */
    private CCheckBox sikenCheckBox;

    /** チェックボックス：結果 */
    private CCheckBox kekkaCheckBox;

    /** チェックボックスグループに含まれるラベル：シートパターン  */
    private CItemLabel sheetTypeItemLabel;

    /** チェックボックスグループ：シートパターン */
    private ButtonGroupPanel sheetTypeButtonGroupPanel;

    /**
     * コンストラクタ.<BR>
     * パネルを生成します。
     */
    public SyusMotpPanel() {
        super();
        // Builds the tab pane and, through its getters, every child panel once the parent
        // constructor has returned.
        initialize();
    }

    /**
     * 初期化処理.<br />
     */
    protected void initialize() {
        // The outer size is 952 by 573, and the tab pane placed at (1,0) with width 950 ends at x
        // 951, inside that width.
        this.setSize(new Dimension(952, 573));
        this.add(getMainTabbedPane(), null);

    }

    /**
     * タブコンポーネント.<br />
     *
     * @return タブコンポーネント
     */
    protected CTabbedPane getMainTabbedPane() {
        // The first call builds the pane and both tabs. Later calls get the same instance,
        // including those from printAction, clear and getExtractConditionTabbedPane.
        if (this.mainTabbedPane == null) {
            this.mainTabbedPane = new CTabbedPane();
            this.mainTabbedPane.setLocation(new Point(1, 0));
            this.mainTabbedPane.setSize(new Dimension(950, 573));
            // Tab titles are passed as message keys; the condition tab is added first and the
            // print result tab second.
            this.mainTabbedPane
                    .addTab("tab.title.printoutputcondition", null, getConditionPanel(), null);
            this.mainTabbedPane.addTab("tab.title.printoutputresult", null,
                    getPrintPreviewPanel(), null);

            this.mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
            // The result tab starts disabled. Only a printAction run whose startPreview returns
            // normally enables it, and clear disables it again.
            this.mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return this.mainTabbedPane;
    }

    /**
     * 抽出条件画面コンポーネント.<br />
     *
     * @return 抽出条件画面コンポーネント
     */
    protected CPanel getConditionPanel() {
        // Children are added top to bottom by their set locations: sheet type at y 7, basic info
        // at 62, affiliation at 117, student group at 327, sort at 410, print settings at 461 and
        // both buttons at 511. The three 307-wide columns start at x 9, 320 and 633.
        if (this.conditionPanel == null) {
            this.conditionPanel = new CPanel();
            this.conditionPanel.add(getSheetTypeBasePanel(), null);
            this.conditionPanel.add(getBasicBasePanel(), null);
            this.conditionPanel.add(getSyozkBasePanel(), null);
            this.conditionPanel.add(getGakseGroupBasePanel(), null);
            // The detail info and compound search panels form the middle and right columns. Both
            // start at y 117 with height 292, so they end at 409, next to the student group panel
            // ending at 408.
            this.conditionPanel.add(getSyousaiBasePanel(), null);
            this.conditionPanel.add(getExtendFindPanel(), null);
            this.conditionPanel.add(getSortPanel(), null);
            this.conditionPanel.add(getPrintPanel(), null);
            this.conditionPanel.add(getClearButton(), null);
            this.conditionPanel.add(getPrintButton(), null);
        }
        return this.conditionPanel;
    }

    /**
     * 並び順パネル.<br />
     *
     * @return 並び順パネル
     */
    protected SortPanel getSortPanel() {
        if (this.sortPanel == null) {
            this.sortPanel = new SortPanel();
            this.sortPanel.setLocation(new Point(9, 410));
            this.sortPanel.setSize(new Dimension(459, 49));

            // The combo inside the sort panel is narrowed to 175 by 21 after the panel itself is
            // sized to 459 by 49.
            this.sortPanel.getSortComboBox().setSize(175, 21);
            this.sortPanel.setTitleLetterMessage("tab.title.outputcondition");
            // Names the request property that this panel's selection is mapped to.
            this.sortPanel.setMappingToPropertyName("sort");
            // Each item pairs a key with message text. The message key used for the gaksek item
            // also labels the student number field in getGakseknoItemLabel.
            final SortItem sortItem1 =
                    new SortItem("gaksek", MessageManager.getMessage("syusmotp.sortorder.gaksekno"));
            final SortItem sortItem2 =
                    new SortItem("aiueo", MessageManager.getMessage("syusmotp.sortorder.aiueo"));
            final SortItem sortItem3 =
                    new SortItem("syozk", MessageManager.getMessage("syusmotp.sortorder.syozk"));
            final SortItem sortItem4 =
                    new SortItem("gradeCd", MessageManager.getMessage("syusmotp.sortorder.gradecd"));

            // Four calls, each with an ordered list of items: gaksek alone; aiueo then gaksek;
            // syozk then gaksek; and syozk, gradeCd, gaksek. The gaksek key is last in every list.
            this.sortPanel.addSortItems(sortItem1);
            this.sortPanel.addSortItems(sortItem2, sortItem1);
            this.sortPanel.addSortItems(sortItem3, sortItem1);
            // 所属　学年コード　学籍番号
            this.sortPanel.addSortItems(sortItem3, sortItem4, sortItem1);
        }
        return this.sortPanel;
    }

    /**
     * 印刷パネル.<br />
     *
     * @return 印刷パネル
     */
    protected PrintPanel getPrintPanel() {
        if (this.printPanel == null) {
            this.printPanel = new PrintPanel();
            // It is 931 wide from x 9, reaching x 940 like the right column, and sits at y 461,
            // just below the sort panel that ends at 459.
            this.printPanel.setSize(new Dimension(931, 43));
            this.printPanel.setLocation(new Point(9, 461));
        }
        return this.printPanel;
    }

    /**
     * ボタン：クリアボタン生成.<br />
     *
     * @return ボタン：クリアボタン
     */
    protected CButton getClearButton() {
        if (this.clearButton == null) {
            // ボタン：クリア
            this.clearButton = new CButton();
            // Clear sits at x 705, left of the print button at x 789 on the same row.
            this.clearButton.setLocation(new Point(705, 511));
            this.clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);

            // Pressing it calls this panel's clear override, which also rechecks every sheet type
            // box and disables the result tab.
            this.clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // 初期化処理.<br />
                    SyusMotpPanel.this.clear();
                }
            });
        }
        return this.clearButton;
    }

    /**
     * ボタン：印刷ボタン生成.<br />
     *
     * @return ボタン：印刷ボタン
     */
    protected CButton getPrintButton() {
        if (this.printButton == null) {
            // ボタン：印刷
            this.printButton = new CButton();
            this.printButton.setLocation(new Point(789, 511));
            this.printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            // All print work runs inside printAction on the event thread that delivered the press,
            // so the print call finishes before the listener returns.
            this.printButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // 印刷ボタンを押下時の処理。
                    SyusMotpPanel.this.printAction();
                }

            });
        }
        return this.printButton;
    }

    /**
     * 印刷ボタンを押下時の処理。
     */
    protected void printAction() {
        // エラーメッセージクリア
        getMessageViewer().clear();
        // エラーチェック
        if (!this.verify(getMessageViewer())) {
            // エラーだったら、エラーを表示
            SwingUtil.showErrorInfoDialog(this);

        } else {
            // 確認メッセージを表示。
            final int result = JOptionPane.showConfirmDialog(getConditionPanel(),
                    MessageManager.getMessage("print.dialog.confirm.message"),
                    MessageManager.getMessage("print.dialog.title"), JOptionPane.YES_NO_OPTION);

            // OKボタンが選ばれたの場合。
            if (result == JOptionPane.YES_OPTION) {
                // 印刷リクエストの生成
                this.request = new PrintSyusMotpListRequest();
                // 各パーツの値をリクエスト値に書き込む
                mappingToRequest();

                // Reached only after verification passed and the user chose yes, with the request
                // just created and filled from the screen. Choosing no or closing the dialog
                // leaves the previous request and preview untouched.
                try {
                    // 画面上の設定を基に、印刷処理を行う。
                    getPrintPreviewPanel().clear();
                    // The preview is cleared before print is called. If print throws, the preview
                    // stays cleared and the result tab keeps its previous enabled state.
                    getPrintPreviewPanel().startPreview(print());
                    // Enabling and selecting the result tab happen only when print and
                    // startPreview both return without throwing.
                    this.getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
                    this.getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
                } catch (final Exception e) {
                    // Any exception is only logged. No dialog is shown and the condition tab stays
                    // selected.
                    logger.error(e, "面談応対記入シート出力中にエラーが発生しました。");
                }
            }
        }
    }

    /**
     * タブ２：印刷結果.<br />
     *
     * @return タブ２：印刷結果
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        // Created on first call; this same instance is the second tab and receives each print
        // job's preview.
        if (this.printPreviewPanel == null) {
            this.printPreviewPanel = new PrintPreviewPanel();
        }
        return this.printPreviewPanel;
    }

    // シートパターン　一選択フラットグループ

    /**
     * パネル：表題　シートパターン<br />
     *
     * @return パネル：表題　シートパターン
     */
    protected CPanel getSheetTypeBasePanel() {
        // The top band is 932 by 49 at y 7. The label must be added before the group, because
        // getSheetTypeButtonGroupPanel reads the label field directly.
        if (this.sheetTypeBasePanel == null) {
            this.sheetTypeBasePanel = new CPanel();
            this.sheetTypeBasePanel.setLocation(new Point(9, 7));
            this.sheetTypeBasePanel.setSize(new Dimension(932, 49));
            this.sheetTypeBasePanel.setTitleLetterMessage("syusmotp.title.sheettype");
            this.sheetTypeBasePanel.add(getSheetTypeItemLabel(), null);
            // Calling this after getSheetTypeItemLabel ensures the label exists when the group
            // copies its text as its name.
            this.sheetTypeBasePanel.add(getSheetTypeButtonGroupPanel(), null);
        }
        return sheetTypeBasePanel;
    }

    /**
     * ラベル：シートパターン生成.<br />
     *
     * @return ラベル：シートパターン
     */
    protected CItemLabel getSheetTypeItemLabel() {
        // The label sits at x 9 and is 81 wide, ending at 90, just left of the group placed at x
        // 97.
        if (sheetTypeItemLabel == null) {
            sheetTypeItemLabel = new CItemLabel();
            sheetTypeItemLabel.setLocation(new Point(9, 18));
            sheetTypeItemLabel.setSize(new Dimension(81, 21));
            sheetTypeItemLabel.setMessage("syusmotp.label.sheettype");
        }
        return sheetTypeItemLabel;
    }

    /**
     * シートパターン一選択フラットグループ生成.<br />
     *
     * @return シートパターン一選択フラットグループ
     */
    protected ButtonGroupPanel getSheetTypeButtonGroupPanel() {
        // Needs sheetTypeItemLabel already built. A first call before getSheetTypeItemLabel would
        // read a null field when setting the name.
        if (sheetTypeButtonGroupPanel == null) {
            sheetTypeButtonGroupPanel = new ButtonGroupPanel();
            sheetTypeButtonGroupPanel.setLocation(new Point(97, 15));
            sheetTypeButtonGroupPanel.setSize(new Dimension(600, 27));
            // Mapping用にラベルに描いている文字を名前としてセット
            sheetTypeButtonGroupPanel.setName(sheetTypeItemLabel.getText());

            // チェックボックス一式をグルーピング
            sheetTypeButtonGroupPanel.add(getMendnCheckBox(), null);
            // Boxes are added in the order mendn, sinki, sinro, siken, kekka. Their x positions 6,
            // 110, 214, 318 and 452 keep that order, with each box ending 7 pixels before the
            // next.
            sheetTypeButtonGroupPanel.add(getSinkiCheckBox(), null);
            sheetTypeButtonGroupPanel.add(getSinroCheckBox(), null);
            sheetTypeButtonGroupPanel.add(getSikenCheckBox(), null);
            sheetTypeButtonGroupPanel.add(getKekkaCheckBox(), null);

            // 必須
            sheetTypeButtonGroupPanel.setInputRequired(true);

        }
        return sheetTypeButtonGroupPanel;
    }

    /**
     *  シートパターン一選択フラットグループを初期の表示状態にする。<br />
     *  チェックボックスはすべてチェックがついた状態にする。
     */
    protected void initializeSheetTypeButtonGroup() {
        // Restores the default of every box checked, matching the setSelected(true) each box gets
        // at creation. Only CCheckBox children are changed.
        for (final Component component : getSheetTypeButtonGroupPanel().getComponents()) {
            if (component instanceof CCheckBox) {
                ((CCheckBox) component).setSelected(true);
            }
        }
    }

    // 免除

    /**
     * チェックボックス：免除を生成.<br />
     *
     * @return チェックボックス：免除
     */
    protected CCheckBox getMendnCheckBox() {
        // Checked maps to true and unchecked to false under property mendnflg, and the box starts
        // selected; the other four boxes follow the same pattern.
        if (mendnCheckBox == null) {
            mendnCheckBox = new CCheckBox();
            mendnCheckBox.setLocation(new Point(6, 3));
            mendnCheckBox.setSize(new Dimension(97, 21));
            mendnCheckBox.setCheckedValue(true);
            mendnCheckBox.setUncheckedValue(false);
            mendnCheckBox.setSelected(true);
            mendnCheckBox.setMappingPropertyName("mendnflg");
            // 免除
            mendnCheckBox.setMessage("syusmotp.checkbox.mendn");
        }
        return mendnCheckBox;
    }

    // 新規

    /**
     * チェックボックス：新規を生成.<br />
     *
     * @return チェックボックス：新規
     */
    protected CCheckBox getSinkiCheckBox() {
        // Built like getMendnCheckBox and mapped as sinkiflg, at x 110 (6 plus 97 plus a 7-pixel
        // gap).
        if (sinkiCheckBox == null) {
            sinkiCheckBox = new CCheckBox();
            sinkiCheckBox.setLocation(new Point(110, 3));
            sinkiCheckBox.setSize(new Dimension(97, 21));
            sinkiCheckBox.setCheckedValue(true);
            sinkiCheckBox.setUncheckedValue(false);
            sinkiCheckBox.setSelected(true);
            sinkiCheckBox.setMappingPropertyName("sinkiflg");
            // 新規
            sinkiCheckBox.setMessage("syusmotp.checkbox.sinki");

        }
        return sinkiCheckBox;
    }

    // 進級

    /**
     * チェックボックス：進級を生成.<br />
     *
     * @return チェックボックス：進級
     */
    protected CCheckBox getSinroCheckBox() {
        // Built like getMendnCheckBox and mapped as sinroflg, at x 214.
        if (sinroCheckBox == null) {
            sinroCheckBox = new CCheckBox();
            sinroCheckBox.setLocation(new Point(214, 3));
            sinroCheckBox.setSize(new Dimension(97, 21));
            sinroCheckBox.setCheckedValue(true);
            sinroCheckBox.setUncheckedValue(false);
            sinroCheckBox.setSelected(true);
            sinroCheckBox.setMappingPropertyName("sinroflg");
            // 進級
            sinroCheckBox.setMessage("syusmotp.checkbox.sinro");
        }
        return sinroCheckBox;
    }

    // 試験

    /**
     * チェックボックス：試験を生成.<br />
     *
     * @return チェックボックス：試験
     */
    protected CCheckBox getSikenCheckBox() {
        // This box is 127 wide instead of 97, so the kekka box starts at 452 (318 plus 127 plus 7)
        // rather than 422.
        if (sikenCheckBox == null) {
            sikenCheckBox = new CCheckBox();
            sikenCheckBox.setLocation(new Point(318, 3));
            sikenCheckBox.setSize(new Dimension(127, 21));
            sikenCheckBox.setCheckedValue(true);
            sikenCheckBox.setUncheckedValue(false);
            sikenCheckBox.setSelected(true);
            sikenCheckBox.setMappingPropertyName("sikenflg");
            // 試験
            sikenCheckBox.setMessage("syusmotp.checkbox.siken");

        }
        return sikenCheckBox;
    }

    // 結果

    /**
     * チェックボックス：結果を生成.<br />
     *
     * @return チェックボックス：結果
     */
    protected CCheckBox getKekkaCheckBox() {
        // Built like getMendnCheckBox and mapped as kekkaflg; it is the last box in the group and
        // ends at x 579, inside the group's 600 width.
        if (kekkaCheckBox == null) {
            kekkaCheckBox = new CCheckBox();
            kekkaCheckBox.setLocation(new Point(452, 3));
            kekkaCheckBox.setSize(new Dimension(127, 21));
            kekkaCheckBox.setCheckedValue(true);
            kekkaCheckBox.setUncheckedValue(false);
            kekkaCheckBox.setSelected(true);
            kekkaCheckBox.setMappingPropertyName("kekkaflg");
            // 結果
            kekkaCheckBox.setMessage("syusmotp.checkbox.kekka");
        }
        return kekkaCheckBox;
    }

    /**
     * パネル：表題　学生群条件を生成.<br />
     *
     * @return パネル：表題　学生群条件
     */
    protected CPanel getGakseGroupBasePanel() {
        // The set height of 81 fills the left column from y 327 to 408, between the affiliation
        // panel and the sort panel.
        if (this.gakseGroupBasePanel == null) {
            this.gakseGroupBasePanel = new CPanel();
            this.gakseGroupBasePanel.setPreferredSize(new Dimension(307, 235));
            this.gakseGroupBasePanel.setLocation(new Point(9, 327));
            this.gakseGroupBasePanel.setSize(new Dimension(307, 81));
            this.gakseGroupBasePanel.setTitleLetterMessage("panel.titlemsg.gaksegroup");
            this.gakseGroupBasePanel.add(getGakseGroupPanel(), null);
        }
        return this.gakseGroupBasePanel;
    }

    /**
     * 学生群.<br />
     *
     * @return パネル：学生群
     */
    protected GakseGroupPanel getGakseGroupPanel() {
        if (gakseGroupPanel == null) {
            gakseGroupPanel = new GakseGroupPanel();
            gakseGroupPanel.setLocation(new Point(6, 15));
        }
        return gakseGroupPanel;
    }

    /**
     * パネル：表題　詳細情報生成.<br />
     *
     * @return パネル：表題　詳細情報
     */
    protected CPanel getSyousaiBasePanel() {
        // The middle column starts at y 117 and holds the student detail panel at (9,18), sized
        // 289 by 182.
        if (this.syousaiBasePanel == null) {
            this.syousaiBasePanel = new CPanel();
            this.syousaiBasePanel.setLocation(new Point(320, 117));
            this.syousaiBasePanel.setSize(new Dimension(307, 292));
            this.syousaiBasePanel.setTitleLetterMessage("panel.titlemsg.syosaiinfo");

            this.syousaiBasePanel.add(getGakseiSyousaiJyouhouPanel(), null);
        }
        return this.syousaiBasePanel;
    }

    /**
     * パネル：複合検索生成.<br />
     *
     * @return パネル：複合検索
     */
    protected ExtendFindPanel getExtendFindPanel() {
        if (extendFindPanel == null) {
            // Built for the table given by KubunCommon.TABLE_GAKSE, in the right column at x 633,
            // ending at 940.
            extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
            extendFindPanel.setLocation(new Point(633, 117));
            extendFindPanel.setSize(new Dimension(307, 292));
            extendFindPanel.setTitleLetterMessage("panel.titlemsg.extendinfo");
        }
        return extendFindPanel;
    }

    /**
     * パネル：表題　学籍詳細情報生成.<br />
     *
     * @return パネル：表題　学籍詳細情報
     */
    protected GakseSyosaiInfoPanel getGakseiSyousaiJyouhouPanel() {
        if (gakseiSyousaiJyouhouPanel == null) {
            gakseiSyousaiJyouhouPanel = new GakseSyosaiInfoPanel();
            gakseiSyousaiJyouhouPanel.setLocation(new Point(9, 18));
            gakseiSyousaiJyouhouPanel.setSize(new Dimension(289, 182));
        }
        return gakseiSyousaiJyouhouPanel;
    }

    /**
     * パネル：表題　所属情報生成.<br />
     *
     * @return パネル：表題　所属情報
    **/
    protected CPanel getSyozkBasePanel() {
        // The left column runs from y 117 to 327, directly above the student group panel.
        if (this.syozkBasePanel == null) {
            this.syozkBasePanel = new CPanel();
            this.syozkBasePanel.setLocation(new Point(9, 117));
            this.syozkBasePanel.setSize(new Dimension(307, 210));
            this.syozkBasePanel.setTitleLetterMessage("panel.titlemsg.syozokuinfo");
            this.syozkBasePanel.add(getSyozkPanel(), null);
        }
        return this.syozkBasePanel;
    }

    /**
     * パネル：所属生成.<br />
     *
     * @return パネル：所属
     */
    protected SyozkPanel getSyozkPanel() {
        if (this.syozkPanel == null) {
            this.syozkPanel = new SyozkPanel();
            // An empty border of zero on every side, so the panel adds no insets inside its titled
            // parent.
            this.syozkPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            this.syozkPanel.setLocation(new Point(9, 15));
        }
        return this.syozkPanel;
    }

    /**
     * パネル：表題　基本情報生成.<br />
     *
     * @return パネル：表題　基本情報
     */
    protected CPanel getBasicBasePanel() {
        // The second band is at y 62 and 470 wide. Its label sits at x 9 and the range panel at x
        // 97, the same columns as the sheet type row.
        if (this.basicBasePanel == null) {
            this.basicBasePanel = new CPanel();
            this.basicBasePanel.setLocation(new Point(9, 62));
            this.basicBasePanel.setSize(new Dimension(470, 49));
            this.basicBasePanel.setTitleLetterMessage("panel.titlemsg.baseinfo");
            this.basicBasePanel.add(getGakseknoVariousPanel(), null);
            this.basicBasePanel.add(getGakseknoItemLabel(), null);
        }
        return this.basicBasePanel;
    }

    /**
     * ラベル：学籍番号生成.<br />
     *
     * @return ラベル：学籍番号
     */
    protected CItemLabel getGakseknoItemLabel() {
        if (this.gakseknoItemLabel == null) {
            this.gakseknoItemLabel = new CItemLabel();
            this.gakseknoItemLabel.setLocation(new Point(9, 18));
            this.gakseknoItemLabel.setSize(new Dimension(81, 21));
            this.gakseknoItemLabel.setMessage("syusmotp.sortorder.gaksekno");
        }
        return this.gakseknoItemLabel;
    }

    /**
     * パネル：学籍番号検索範囲生成.<br />
     *
     * @return パネル：学籍番号検索範囲
     */
    protected GakseknoVariousPanel getGakseknoVariousPanel() {
        // It is 354 wide from x 97, ending at x 451 inside the 470-wide parent.
        if (gakseknoVariousPanel == null) {
            gakseknoVariousPanel = new GakseknoVariousPanel();
            gakseknoVariousPanel.setLocation(new Point(97, 18));
            gakseknoVariousPanel.setSize(new Dimension(354, 21));
        }
        return gakseknoVariousPanel;
    }

    /**
     *
     * 入力内容を保持しているrequestを取得する.<br />
     *
     * @return request。
     */
    protected PrintSyusMotpListRequest getFindRequest() {
        // Returns null until the first confirmed print, since the field is only assigned in
        // printAction.
        return this.request;
    }

    /**
     * 検索条件のMappingを行う.<br />
     */
    protected void mappingToRequest() {
        // 各コンポーネントをリクエストにマッピングする
        SwingUtil.mappingComponentsToRequest(getFindRequest(), getComponents());
        // 並び順のマッピングを行う
        getFindRequest().setSortItems();
    }

    /**
     * 抽出条件をのクリアを行う.<br />
     */
    @Override
    public void clear() {
        // The parent clear runs first. This override then empties the messages, rechecks all sheet
        // type boxes and disables the result tab, but leaves the request field as it was.
        super.clear();
        getMessageViewer().clear();
        // シートパターンの初期化
        initializeSheetTypeButtonGroup();
        // 印刷結果タブのクリア処理
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
    }

    /**
     * 引数で渡された各子コンポーネントの検査値チェックを実行します。
     *
     * @param messageViewer メッセージを保持するMessageViewer
     * @return true:検査エラーが無かった場合。<br />
     *         false:検査エラーが１つでも発生した場合。
     */
    public boolean verify(final MessageViewer messageViewer) {
        // The && short-circuits: if any child check fails, the sheet selection check is skipped.
        // With a failing child check and no boxes checked, only the child error is reported on
        // that press.
        return SwingUtil.verifyStates(messageViewer, getComponents()) && seetTypeVerify(messageViewer);
    }

    /**
     * 印刷対象となるシートの選択チェックを行う.<br />
     *
     * @param messageViewer MessageViewer
     * @return true:印刷対象としてシートが1セット以上選択。false：印刷対象としてシートの選択なし
     */
    protected boolean seetTypeVerify(final MessageViewer messageViewer) {
        // Starts false and turns true at the first selected box, where the loop stops.
        boolean isCheckAny = false;
        // シートの選択状態チェック
        for (final Component component : getSheetTypeButtonGroupPanel().getComponents()) {
            // Only CCheckBox children count toward the selection.
            if (component instanceof CCheckBox) {
                if (((CCheckBox) component).isSelected()) {
                    isCheckAny = true;
                    break;
                }
            }
        }

        // 印刷対象選択なし
        if (!isCheckAny) {
            // 印刷対象のシートが未選択です。
            MessageUtil.addErrorMessage(messageViewer, getComponents(), MessageManager
                    .getMessage("syusmotp.message.noselection"), new Object[] {});
        }
        // With only the kekka box checked, the result is true and no message is added. With all
        // five cleared, it is false and one error message is added to the viewer.
        return isCheckAny;
    }

    /**
     * 画面上の設定を基に、印刷処理を行う。
     *
     * @return ジョブID
     */
    protected Long print() {
        // Sends the request built by the last confirmed printAction; printAction passes the
        // returned job ID straight to the preview panel.
        return getSyusMotpPrintAppService().print(request);
    }

    /**
     *
     * 修了者重複者リスト印刷処理用アプリケーションサービスを返す。<br />
     *
     * @return 修了者重複者リスト印刷処理用アプリケーションサービス。
     */
    protected SyusMotpPrintAppService getSyusMotpPrintAppService() {
        // Looked up from the registry on every call, not cached, and cast to the service type.
        return (SyusMotpPrintAppService) ApplicationServiceRegistry
                .getServiceObject(SyusMotpPrintAppService.class);
    }

    /**
     * 入力情報のリクエストを取得する。（必須）.<br />
     *
     * @return リクエストオブジェクト。
     */
    protected Serializable getExtractConditionRequest() {
        // Returns a new empty request on every call, separate from the request field that
        // printAction fills.
        return new PrintSyusMotpListRequest();
    }

    /**
     * 抽出条件画面のタブコンポーネントを取得する。（必須）.<br />
     *
     * @return タブコンポーネント。
     */
    protected CTabbedPane getExtractConditionTabbedPane() {
        // Exposes the same lazily built tab pane that getMainTabbedPane returns.
        return getMainTabbedPane();
    }

}
