/*
 * Swing screen that collects extraction conditions for a list print of 賞罰 records, sends them to
 * GkseSybpAppService, and shows the resulting job in a preview tab. Every component is built
 * lazily by its own getter and kept in a field, so each later call gets the same instance. The
 * constructor runs initialize, which calls getMainTabbedPane, and that call builds the whole
 * component tree through the nested getters. The print button runs verify, asks for confirmation,
 * maps the print panel's components into a fresh GkseSybpRequest, and passes the value returned by
 * print to the preview panel. The clear button resets the conditions and disables the preview tab
 * again.
 */
package com.belnonex.campus.system.gakse.gkse.sybp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.gakse.gkse.sybp.app.GkseSybpAppService;
import com.belnonex.campus.system.gakse.gkse.sybp.bean.GkseSybpRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * 個人情報 / 賞罰 / 賞罰一覧表出力画面
 */
public class GkseSybpPanel extends ExtractConditionPanel implements StateVerifiable {

    /**
     * ロガー
     */
    private static final Logger logger = Logger.getLogger(PrintPanel.class);

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -8209453621931439413L;

    /**
     * 賞罰一覧表出力のTabbedPane
     */
    private CTabbedPane mainTabbedPane;
    
    /**
     * 賞罰一覧表出力のパネル
     */
    private CPanel gkseSybpPrintPanel;
    
    /**
     * 対象賞罰パネル
     */
    private CPanel syobatPanel;
    
    /**
     * 学生在籍パネル
     */
    private GakseZaisekiPanel gakseZaisekiPanel;
    
    /**
     * 学生グループ
     */
    private GakseGroupPanel gkgrpGroupPanel;
    
    /**
     * 学年曆パネル
     */
    private GakseGaksyuPanel gakseGaksyuPanel;
    
    /**
     * 学年パネル
     */
    private GakseGradePanel gakseGradePanel;
    
    /**
     * 学籍番号パネル
     */
    private GakseknoVariousPanel gakseknoVariousPanel;

    /**
     * 所属設置パネル
     */
    private SyozkPanel syozkPanel;
    
    /**
     * ラベル
     */
    private CItemLabel gakseknoFindLabel;
    
    /**
     * パネル
     */
    private PrintPanel printPanel;
    
    /**
     * ブレイクキーパネル
     */
    private BreakPanel breakPanel;
    
    /**
     * クリアボタン
     */
    private CButton clearButton;
    
    /**
     * 印刷ボタン
     */
    private CButton printButton;
    
    /**
     * プレビューパネル
     */
    private PrintPreviewPanel printPreviewPanel;
    
    /**
     * 賞罰情報パネル
     */
    private GkseSybpSyobatPanel gkseSybpSyobatPanel;
    
    /**
     * 基本情報
     */
    private CPanel basePanel;
    
    /**
     * 所属パネル
     */
    private CPanel syozkBPanel;
    
    /**
     * 学生グループ
     */
    private CPanel gakseGroupBPanel;
    
    /**
     * 詳細情報
     */
    private CPanel gakseSyosaiPanel;
    
    /**
     * 拡張検索
     */
    private ExtendFindPanel extendFindPanel;
    

    /**
     * コンストラクタ
     */
    public GkseSybpPanel() {
        // The parent constructor runs first, so the panel exists before initialize adds the tab
        // pane to it.
        super();
        // 画面の初期化
        initialize();
    }

    /**
     * 画面の初期化
     */
    protected void initialize() {
        // The outer size is 952x573, and the tab pane below is 946x568 at (3,5), so it fits inside
        // with a few pixels of margin on each side.
        this.setLocation(new Point(1, 0));
        this.setSize(new Dimension(952, 573));
        this.add(getMainTabbedPane(), null);
    }

    /**
     * 賞罰一覧表出力の mainTabbedPane を作成します<br>
     *
     * @return 賞罰一覧表出力の mainTabbedPane
     */
    protected CTabbedPane getMainTabbedPane() {
        // Lazy creation means clear and printAction enable or disable tabs on the same pane that
        // initialize added.
        if (this.mainTabbedPane == null) {
            this.mainTabbedPane = new CTabbedPane();
            this.mainTabbedPane.setPreferredSize(new Dimension(946, 568));
            this.mainTabbedPane.setLocation(new Point(3, 5));
            this.mainTabbedPane.setSize(new Dimension(946, 568));
            // 賞罰一覧表出力Tabを追加する
            this.mainTabbedPane.addTab(
                    "gksesybp.title.maintab",
                    null,
                    getGkseSybpPrintPanel(),
                    null);
            // 印刷プレビューTabを追加する
            this.mainTabbedPane.addTab(
                    "gksesybp.title.resulttab",
                    null,
                    getPrintPreviewPanel(),
                    null);

            // 初期表示時印刷プレビュータブを非活性にする
            this.mainTabbedPane.setEnabledComponent(getGkseSybpPrintPanel(), true);
            // The preview tab stays disabled until a print succeeds; printAction enables it, and
            // clear disables it again.
            this.mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }

        return this.mainTabbedPane;
    }

    /**
     * 賞罰一覧表出力のパネルを作成します。<br>
     *
     * @return 賞罰一覧表出力パネル
     */
    protected CPanel getGkseSybpPrintPanel() {
    	// Layout uses absolute positions. Rows run: 賞罰 at y=6 (height 42), base info at y=51
    	// (height 42), then three columns from y=96. Those columns are 所属 (205 high) plus group at
    	// y=306 (70 high), detail at x=319, and extended search at x=629; all three end at y=376.
    	// Below them come the break keys at y=381, the print panel at y=435 and the buttons at
    	// y=510.
    	if (gkseSybpPrintPanel == null) {
    		gkseSybpPrintPanel = new CPanel();
    		gkseSybpPrintPanel.setBevelBorder(true);
    		gkseSybpPrintPanel.add(getyobatPanel(), null);
    		gkseSybpPrintPanel.add(getBasePanel(), null);
    		gkseSybpPrintPanel.add(getSyozkBPanel(), null);
    		gkseSybpPrintPanel.add(getGakseGroupBPanel(), null);
    		gkseSybpPrintPanel.add(getGakseSyosaiPanel(), null);
    		gkseSybpPrintPanel.add(getExtendFindPanel(), null);
    		gkseSybpPrintPanel.add(getBreakPanel(), null);
    		gkseSybpPrintPanel.add(getPrintPanel(), null);
    		gkseSybpPrintPanel.add(getClearButton(), null);
    		gkseSybpPrintPanel.add(getPrintButton(), null);
    	}
    	
    	return gkseSybpPrintPanel;
    }
    
    /**
     * 対象賞罰パネル作成
     * @return 対象賞罰パネル
     */
    protected CPanel getyobatPanel() {
    	// At 924 wide from x=9, this panel spans the full row above the three condition columns.
    	if (syobatPanel == null) {
    		syobatPanel = new CPanel();
    		syobatPanel.setLocation(new Point(9, 6));
    		syobatPanel.setSize(new Dimension(924, 42));
    		syobatPanel.setTitleLetterMessage("gksesybp.title.syobtinfo");
    		syobatPanel.add(getGkseSybpSyobatPanel(), null);
    	}
    	
    	return syobatPanel;
    }
    
    /**
     * 学生在籍パネルを作成します<br>
     *
     * @return 学生在籍パネル
     */
    protected GakseZaisekiPanel getGakseZaisekiPanel() {
        // This panel goes inside the detail panel, below the grade panel at y=15 and the 学年曆 panel
        // at y=42, keeping the 27-pixel step between rows.
        if (this.gakseZaisekiPanel == null) {
            this.gakseZaisekiPanel = new GakseZaisekiPanel();
            this.gakseZaisekiPanel.setLocation(new Point(6, 69));
        }

        return this.gakseZaisekiPanel;
    }
    
    /**
     * 学生グループパネルを作成します<br>
     *
     * @return 学生グループパネル
     */
    protected GakseGroupPanel getGkgrpGroupPanel() {
        // The position is relative to gakseGroupBPanel, which wraps this panel.
        if (this.gkgrpGroupPanel == null) {
            this.gkgrpGroupPanel = new GakseGroupPanel();
            this.gkgrpGroupPanel.setLocation(new Point(6, 15));
        }

        return this.gkgrpGroupPanel;
    }

    /**
     * 学年曆パネルを作成します<br>
     *
     * @return 学年曆パネル
     */
    protected GakseGaksyuPanel getGakseGaksyuPanel() {
        if (this.gakseGaksyuPanel == null) {
            this.gakseGaksyuPanel = new GakseGaksyuPanel();
            this.gakseGaksyuPanel.setLocation(new Point(6, 42));
        }

        return this.gakseGaksyuPanel;
    }

    /**
     * 学年パネルを作成します<br>
     *
     * @return 学年パネル
     */
    protected GakseGradePanel getGakseGradePanel() {
        if (this.gakseGradePanel == null) {
            this.gakseGradePanel = new GakseGradePanel();
            this.gakseGradePanel.setLocation(new Point(6, 15));
        }

        return this.gakseGradePanel;
    }
    
    /**
     * 学籍使用種別選択パネルを作成します<br>
     *
     * @return 学籍使用種別選択パネル
     */
    protected GakseknoVariousPanel getGakseknoVariousPanel() {
        // It sits at x=93 so that it lies to the right of gakseknoFindLabel, which is at x=6 in
        // the same base panel.
        if (this.gakseknoVariousPanel == null) {
            this.gakseknoVariousPanel = new GakseknoVariousPanel();
            this.gakseknoVariousPanel.setLocation(new Point(93, 15));
        }

        return this.gakseknoVariousPanel;
    }
    
    /**
     * 所属設置パネルを作成します。<br>
     *
     * @return 所属設置パネル
     */
    protected SyozkPanel getSyozkPanel() {
        // At 288x184, this panel fits inside its 304x205 wrapper syozkBPanel with a small border.
        if (this.syozkPanel == null) {
            this.syozkPanel = new SyozkPanel();
            this.syozkPanel.setLocation(new Point(6, 15));
            this.syozkPanel.setSize(new Dimension(288, 184));
        }

        return this.syozkPanel;
    }

    /**
     * 帳票選択情報パネルを作成します<br>
     *
     * @return 帳票選択情報パネル
     */
    protected PrintPanel getPrintPanel() {
        // It sits at y=435, just below the break key panel at y=381.
        if (this.printPanel == null) {
            this.printPanel = new PrintPanel();
            this.printPanel.setLocation(new Point(9, 435));
        }

        return this.printPanel;
    }
    
    /**
     * ブレイクキーの設定パネルを作成します<br>
     *
     * @return ブレイクキーの設定パネル
     */
    protected BreakPanel getBreakPanel() {
        // The break key labels are resolved with getLocale() only on the first call, so a later
        // locale change does not relabel them.
        if (this.breakPanel == null) {
            this.breakPanel = new BreakPanel();
            this.breakPanel.setLocation(new Point(9, 381));
            // The first item has an empty key and an empty label, so it is added ahead of the real
            // break keys.
            final BreakKeyItem breakKeyItem1 = new BreakKeyItem("", "");
            final BreakKeyItem breakKeyItem2 = new BreakKeyItem("syobat",
            		MessageManager.getMessage(getLocale(),
            				"gksesybp.breakkey.syobatcd", new Object[] {}));
            final BreakKeyItem breakKeyItem3 = new BreakKeyItem("syozk",
            		MessageManager.getMessage(getLocale(),
            				"breakKey.syozk", new Object[] {}));
            final BreakKeyItem breakKeyItem4 = new BreakKeyItem("Grade",
            		MessageManager.getMessage(getLocale(),
            				"gksesybp.breakkey.syozkgrade", new Object[] {}));

            // The items are added one per call in this order: empty, 賞罰 code, 所属, then grade.
            this.breakPanel.addBreakKeyItems(new BreakKeyItem[] {breakKeyItem1 });
            this.breakPanel.addBreakKeyItems(new BreakKeyItem[] {breakKeyItem2 });
            this.breakPanel.addBreakKeyItems(new BreakKeyItem[] {breakKeyItem3 });
            this.breakPanel.addBreakKeyItems(new BreakKeyItem[] {breakKeyItem4 });
            
        }

        return this.breakPanel;
    }

    /**
     * クリアボタンを作成します<br>
     *
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        // The clear button is at x=696 and the print button is at x=780, 84 pixels apart on the
        // same row.
        if (this.clearButton == null) {
            this.clearButton = new CButton();
            this.clearButton.setLocation(new Point(696, 510));
            this.clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            this.clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }

        return this.clearButton;
    }

    /**
     * 抽出条件をクリアし、印刷プレビュータブを非活性にする<br>
     */
    public void clear() {
        // After the parent's reset, the preview tab is disabled so a preview built from the old
        // conditions cannot be reached. The message viewer is then emptied.
        super.clear();
        getMainTabbedPane().setEnabledComponent(this.getPrintPreviewPanel(), false);
        getMessageViewer().clear();
    }

    /**
     * 印刷実行ボタンを作成します<br>
     *
     * @return 印刷実行ボタン
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new Point(780, 510));
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {

                    printAction();
                }

            });
        }

        return this.printButton;
    }

    /**
     * 印刷実行ボタン
     */
    protected void printAction() {
        // 入力値をチェック
        if (!verify(getMessageViewer())) {
            // On a failed check, the method shows only the error dialog and returns before the
            // confirmation dialog appears.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // These messages are looked up without a locale, unlike the break key labels, which use
        // getLocale().
        final int result = JOptionPane.showConfirmDialog(getGkseSybpPrintPanel(),
        		MessageManager.getMessage("gksesybp.msg.printD", new Object[] {}),
        		MessageManager.getMessage("gksesybp.title.printD", new Object[] {}),
                JOptionPane.YES_NO_OPTION);
        // With YES_NO_OPTION, the dialog returns YES_OPTION for yes, which equals OK_OPTION (both
        // are 0). So this test passes only on yes; no or closing the dialog skips printing.
        if (result == JOptionPane.OK_OPTION) {

            try {
                // The old preview is cleared before the service is called. If the call throws, the
                // preview stays empty and the tab state is left as it was.
                getPrintPreviewPanel().clear();
                // 賞罰一覧表アプリケーションサービスを呼び出す
                getPrintPreviewPanel().startPreview(this.printGakseSyobatList());
                // 遷移したタブを印刷プレビュータブに変更し、タブを活性化する
                getMainTabbedPane().setEnabledComponent(
                		this.getPrintPreviewPanel(), true);
                // The preview tab is selected only after it has been enabled.
                getMainTabbedPane().setSelectedComponent(this.getPrintPreviewPanel());
            } catch (Exception ex) {
                // Any exception from the print path is only logged; the user gets no dialog and
                // the tabs are not changed.
                logger.error(ex, "賞罰一覧表出力中にエラーが発生しました。", new Object[0]);
            }
        }
    }

    /**
     * 印刷プレビューパネルを作成します。<br>
     *
     * @return 印刷プレビューパネル
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        // The same instance is both the second tab and the target of clear and startPreview in
        // printAction.
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }

        return printPreviewPanel;
    }

    /**
     * 対象賞罰一覧表 入力チェック
     * 引数で渡された画面の入力チェックを行う<br>
     *
     * @param messageViewer エラーメッセージ
     * @return 入力値にエラーがない場合：true、エラーがある場合：false
     */
    public boolean verify(final MessageViewer messageViewer) {
        // The viewer is emptied first so that only messages from this check remain. Only the
        // student-number panel and the extended search panel are passed to verifyStates; the 所属,
        // group, detail and 賞罰 panels are not checked here.
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer, new Component[] {
                getGakseknoVariousPanel(),
                getExtendFindPanel()
        });
    }
    
    /**
     * 学生賞罰情報パネルを作成する
     */
    protected GkseSybpSyobatPanel getGkseSybpSyobatPanel() {
    	// The position is relative to syobatPanel, the titled panel that wraps this one.
    	if (gkseSybpSyobatPanel == null) {
    		gkseSybpSyobatPanel = new GkseSybpSyobatPanel();
    		gkseSybpSyobatPanel.setLocation(new Point(6, 15));
    		
    	}
    	
    	return gkseSybpSyobatPanel;
    }
    
    /**
     * 対象賞罰一覧表 印刷ジョブ作成
     *
     * @return 印刷ジョブID
     * @throws Exception 例外
     */
    protected Long printGakseSyobatList() throws Exception {
        // 対象賞罰アプリケーションサービス
        final GkseSybpAppService service =
                (GkseSybpAppService) ApplicationServiceRegistry.getServiceObject(GkseSybpAppService.class);

        // 対象賞罰リクエストを作成
        final GkseSybpRequest request =
        		new GkseSybpRequest();

        // Only the components directly added to gkseSybpPrintPanel are handed to the mapping. The
        // service is fetched from ApplicationServiceRegistry by its interface on each call. The
        // value returned by print goes straight to startPreview.
        SwingUtil.mappingComponentsToRequest(request, this.getGkseSybpPrintPanel().getComponents());

        logger.debug("アプリケーションサービスに印刷実行要求を指示します", new Object[0]);
        // 対象賞罰アプリケーションサービスの印刷処理を呼び出す
        return service.print(request);
    }
    
    /**
     * 基本情報パネルを作成します。
     */
    protected CPanel getBasePanel() {
    	// gakseknoFindLabel has no getter of its own; it is created only here, the first time the
    	// base panel is built.
    	if (basePanel == null) {
    		gakseknoFindLabel = new CItemLabel();
    		gakseknoFindLabel.setLocation(new Point(6, 15));
    		gakseknoFindLabel.setMessage("gksesybp.ilabel.gaksekno");
    		
    		basePanel = new CPanel();
    		basePanel.setSize(new Dimension(459, 42));
    		basePanel.setLocation(new Point(9, 51));
    		basePanel.setTitleLetterMessage("gksesybp.title.baseinfo");
    		basePanel.add(gakseknoFindLabel, null);
    		basePanel.add(getGakseknoVariousPanel(), null);
    	}
    	
    	return basePanel;
    }
    
    /**
     * 詳細条件のパネルを作成します。
     */
    protected CPanel getGakseSyosaiPanel() {
    	if (gakseSyosaiPanel == null) {
    		gakseSyosaiPanel = new CPanel();
    		gakseSyosaiPanel.setSize(new Dimension(304, 280));
    		gakseSyosaiPanel.setLocation(new Point(319, 96));
    		gakseSyosaiPanel.setTitleLetterMessage("gksesybp.title.detailinfo");
    		gakseSyosaiPanel.add(getGakseGradePanel(),null);
    		gakseSyosaiPanel.add(getGakseGaksyuPanel(),null);
    		gakseSyosaiPanel.add(getGakseZaisekiPanel(),null);
    	}
    	
    	return gakseSyosaiPanel;
    }
    
    /**
     * 拡張検索パネルを作成します。
     */
    protected ExtendFindPanel getExtendFindPanel() {
    	if (extendFindPanel == null) {
    		// The table kubun passed in is KubunCommon.TABLE_GAKSE.
    		extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
    		extendFindPanel.setLocation(new Point(629, 96));
    		extendFindPanel.setSize(new Dimension(304, 280));
    		extendFindPanel.setTitleLetterMessage("gksesybp.title.extend");
    	}
    	
    	return extendFindPanel;
    }
    
    /**
     * 所属設置パネル作成
     * 
     */
    protected CPanel getSyozkBPanel() {
    	if (syozkBPanel == null) {
    		syozkBPanel = new CPanel();
    		syozkBPanel.setTitleLetterMessage("gksesybp.title.syozk");
    		syozkBPanel.setSize(new Dimension(304, 205));
    		syozkBPanel.setLocation(new Point(9, 96));
    		syozkBPanel.add(getSyozkPanel(), null);
    	}
    	
    	return syozkBPanel;
    }
    
    /**
     * 学生グループパネル作成
     */
    protected CPanel getGakseGroupBPanel() {
    	if(gakseGroupBPanel == null) {
    		gakseGroupBPanel = new CPanel();
    		gakseGroupBPanel.setTitleLetterMessage("gksesybp.title.gkgrp");
    		gakseGroupBPanel.setLocation(new Point(9, 306));
    		gakseGroupBPanel.setSize(new Dimension(304, 70));
    		gakseGroupBPanel.add(getGkgrpGroupPanel(),null);
    	}
    	
    	return gakseGroupBPanel;
    }
    
    /**
     * 抽出条件の情報をまとめたリクエストを返します<br>
     *
     * @return 抽出条件の情報をまとめた```Request```
     */
    protected Serializable getExtractConditionRequest() {
    	// Each call returns a new GkseSybpRequest with no fields set.
    	return new GkseSybpRequest();
    }

    /**
     * ```ExtractConditionPanel```のgetExtractConditionTabbedPaneを返却します<br>
     *
     * @return parentTabbedPane ```ExtractConditionPanel```のgetExtractConditionTabbedPane()の返り値
     */
    protected CTabbedPane getExtractConditionTabbedPane() {
    	// The parent is given the same lazily created main tab pane that initialize added, not a
    	// separate one.
    	return getMainTabbedPane();
    }
    
}
