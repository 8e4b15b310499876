/*
 * Builds a two-tab Swing screen for printing pass/fail notices: one tab holds the selection
 * inputs, the other a print preview. Every component is created on first request by its getter and
 * cached in a field, so the whole tree is built when initialize asks for the tab pane. Pressing
 * Print runs verify and asks for confirmation. The code then copies the condition tab's components
 * into a GohiTutpRequest, sends it to GohiTutpAppService.print, and passes the returned Long to
 * the preview panel before enabling and selecting that tab. Clear goes back to the condition tab
 * and disables the preview tab again.
 */
package com.belnonex.campus.system.nyusi.gohi.tutp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.JyukennoVariousPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiInfoPanel;
import com.belnonex.campus.system.nyusi.gohi.tutp.app.GohiTutpAppService;
import com.belnonex.campus.system.nyusi.gohi.tutp.bean.GohiTutpRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * 
  * <PRE>
 * 合否通知書出力情報入力パネル
  * </PRE>
  *
 */
public class GohiTutpPanel extends ExtractConditionPanel implements StateClearable, StateVerifiable {

    /** SerialVersionUID */
    private static final long serialVersionUID = -714605634526292243L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(GohiTutpPanel.class);

    /** コントロールタブ */
    private CTabbedPane controlTabbedPane;

    /** 条件入力タブのパネル */
    private CPanel conditionPanel;

    /** 印刷実行結果表示パネル */
    private PrintPreviewPanel printPreviewPanel;

    /** 入試区分情報のパネル */
    private CPanel nyukeiPanel;

    /** 入試区分情報表示パネル */
    private NykeiInfoPanel nykeiInfoPanel;

    /** 選抜情報ラベル */
    private CLabel selInfoLabel;

    /** 合否ランク情報のパネル */
    private CPanel gohibunsyPanel;

    /** 合否ランク情報パネル */
    private GohiTutpGohiBunsyInfoPanel gohiTutpGohiBunsyInfoPanel;

    /** 受験番号情報のパネル */
    private CPanel jyukennoInfoPanel;

    /** 受験番号ラベル */
    private CItemLabel jyukennoItemLabel;

    /** 受験者各種選択用コンボボックスパネル */
    private JyukennoVariousPanel jukennoVariousPanel;

    /** ソートパネル */
    private SortPanel sortPanel;

    /** 印刷ボタン */
    private CButton printButton;
    
    /** クリアボタン */
    private CButton clearButton;
    
    /** 拡張検索パネル */
    private ExtendFindPanel extendFindPanel;
    
    /**
     * コンストラクタ
     */
    public GohiTutpPanel() {
        // The superclass constructor runs first, and then initialize builds the component tree
        // through the lazy getters.
        super();
        // 初期化
        initialize();
    }
    
    /**
     * 初期化を行います。
     */
    protected void initialize() {
        // UIコンポーネントを構成します
        this.setBounds(new Rectangle(0, 0, 952, 573));
        // Asking for the tab pane also creates, through getConditionPanel, every condition
        // component, so the full screen exists once this line returns.
        this.add(getControlTabbedPane(), null);
    }
    
    /**
     * 合否通知書作成・出力用タブの取得
     * @return 合否通知書作成・出力用タブ
     */
    protected CTabbedPane getControlTabbedPane() {
        // Each getter in this class creates its component once, on the first call, and returns the
        // cached instance after that. clear, printAction, verify and getExtractConditionTabbedPane
        // therefore all work on the same objects.
        if (controlTabbedPane == null) {
            controlTabbedPane = new CTabbedPane();
            controlTabbedPane.setLocation(new Point(1, 0));
            // Placed at x=1 with a width of 950, the tab pane fits inside the 952-wide bounds set
            // for this panel in initialize.
            controlTabbedPane.setSize(new Dimension(950, 573));
            //印刷条件
            controlTabbedPane.addTab("gohitutp.title.printcondition", null, getConditionPanel(), null);
            //印刷結果
            controlTabbedPane.addTab("gohitutp.title.printresult", null, getPrintPreviewPanel(), null);
            //条件入力
            controlTabbedPane.setEnabledComponent(getConditionPanel(), true);
            //結果のプレビュー
            controlTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return controlTabbedPane;
    }
    
    /**
     * 合否通知書作成・出力情報入力タブパネルの取得
     * @return 合否通知書作成・出力情報入力タブパネル
     */
    protected CPanel getConditionPanel() {
        // The condition panel is also the root passed to mappingComponentsToRequest in
        // printGohiTutpList, so components added here are the ones read when the request is built.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            // 「ベベルボーダー」の生成
            conditionPanel.setBevelBorder(true);

            // The children place themselves with their own setBounds or setLocation calls. The top
            // row holds the entrance-type, rank and extended-search panels at x=9, 319 and 629.
            // The examinee-number and sort panels sit below, and the two buttons are at the bottom
            // right.
            conditionPanel.add(getNykeiPanel(), null);
            conditionPanel.add(getGohibunsyPanel(), null);
            conditionPanel.add(getExtendFindPanel(), null);
            conditionPanel.add(getJyukennoInfoPanel(), null);
            conditionPanel.add(getSortPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getPrintButton(), null);
        }
        return conditionPanel;
    }
    
    /**
     * 印刷実行結果表示パネルの取得
     * @return 印刷実行結果表示パネル
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
           // Created empty; it receives content only in printAction, after the user confirms
           // printing.
           printPreviewPanel = new PrintPreviewPanel(); 
        }
        return printPreviewPanel;
    }
    
    /**
     * 入試区分情報のパネルの取得
     * @return 入試区分情報のパネル
     */
    protected CPanel getNykeiPanel() {
        if (nyukeiPanel == null) {
            // The info label is created inside this getter rather than by a getter of its own, so
            // selInfoLabel stays null until getNykeiPanel has run.
            nyukeiPanel = new CPanel();
            //入試形態
            nyukeiPanel.setTitleLetterMessage("gohitutp.title.nyukeitai");
            // 「パネル」の部位・サイズ指定
            nyukeiPanel.setBounds(new Rectangle(9, 9, 304, 170));
            
            //選択してください。
            selInfoLabel = new CLabel();
            // The label sits at y=145 near the bottom of the 170-high group panel, under the info
            // panel placed at y=15.
            selInfoLabel.setBounds(new Rectangle(6, 145, 293, 21));
            selInfoLabel.setMessage("gohitutp.label.selinfo");

            // 「入試区分情報」を配置
            nyukeiPanel.add(getNykeiInfoPanel());
            // 「選抜情報」を配置
            nyukeiPanel.add(selInfoLabel);
        }
        return nyukeiPanel;
    }
    
    /**
     * 入試区分情報表示パネルの取得
     * @return 入試区分情報表示パネル
     */
    protected NykeiInfoPanel getNykeiInfoPanel() {
        if (nykeiInfoPanel == null) {
            nykeiInfoPanel = new NykeiInfoPanel();
            // This panel's group and single combo boxes are the selection that verify requires at
            // least one of.
            nykeiInfoPanel.setBounds(new Rectangle(6, 15, 288, 133));
        }
        return nykeiInfoPanel;
    }
    
    /**
     * 合否ランク情報のパネルの取得
     * @return 合否ランク情報のパネル
     */
    protected CPanel getGohibunsyPanel() {
        if (gohibunsyPanel == null) {
            gohibunsyPanel = new CPanel();
            // 「パネル」の部位・サイズ指定
            gohibunsyPanel.setBounds(new Rectangle(319, 9, 304, 170));
            //合否ランク情報
            gohibunsyPanel.setTitleLetterMessage("gohitutp.title.gohibunsyinfo");
                
            // 「合否ランク」を配置
            gohibunsyPanel.add(getGohiTutpGohiBunsyInfoPanel(), null);
        }
        return gohibunsyPanel;
    }
    
    /**
     * 合否通知書合否ランク情報パネルの取得
     * @return 合否通知書合否ランク情報パネル
     */
    protected GohiTutpGohiBunsyInfoPanel getGohiTutpGohiBunsyInfoPanel() {
        if (gohiTutpGohiBunsyInfoPanel == null) {
            gohiTutpGohiBunsyInfoPanel = new GohiTutpGohiBunsyInfoPanel();
            // Offset (6, 16) keeps the content inside the titled border of gohibunsyPanel.
            gohiTutpGohiBunsyInfoPanel.setBounds(new Rectangle(6, 16, 291, 130));
        }
        return gohiTutpGohiBunsyInfoPanel;
    }
    
    /**
     * 受験番号情報のパネルの取得
     * @return 受験番号情報のパネル
     */
    protected CPanel getJyukennoInfoPanel() {
        if (jyukennoInfoPanel == null) {
            jyukennoInfoPanel = new CPanel();
            // y=181 places this panel just under the top row, which starts at y=9 and is 170 high
            // (9 + 170 = 179).
            jyukennoInfoPanel.setBounds(new Rectangle(9, 181, 460, 42));
            //受験番号情報
            jyukennoInfoPanel.setTitleLetterMessage("gohitutp.title.jyukennoinfo");
            //受験番号   
            jyukennoItemLabel = new CItemLabel();
            // The caption label sits at x=6, and the combo-box panel is placed to its right at
            // x=93 in getJukennoVariousPanel.
            jyukennoItemLabel.setLocation(new Point(6, 15));
            jyukennoItemLabel.setMessage("gohitutp.ilabel.jyukenno");
            
            jyukennoInfoPanel.add(jyukennoItemLabel, null);
            jyukennoInfoPanel.add(getJukennoVariousPanel(), null);
        }
        return jyukennoInfoPanel;
    }
    
    /**
     * 受験者各種選択用コンボボックスパネルの取得
     * @return JyukennoVariousPanel
     */
    protected JyukennoVariousPanel getJukennoVariousPanel() {
        if (jukennoVariousPanel == null) {
            jukennoVariousPanel = new JyukennoVariousPanel();
            // Only the location is set here; the size is left to JyukennoVariousPanel.
            jukennoVariousPanel.setLocation(93, 15);
        }
        return jukennoVariousPanel;
    }
    
    /**
     * ソートパネルの作成
     * @return ソートパネル
     */
    protected SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            // y=225 follows the examinee-number panel, which ends at 181 + 42 = 223.
            sortPanel.setBounds(new Rectangle(9, 225, 459, 48));
            // Each SortItem pairs a sort key string with a display text looked up from
            // MessageManager.
            SortItem sortItem1 = new SortItem("sgnjy.jyukenno", MessageManager.getMessage("sort.jyukenno"));
            SortItem sortItem2 = new SortItem("kojin.shimeiK", MessageManager.getMessage("sort.kana"));
            // The two calls register the same two items in opposite orders: one order led by the
            // examinee-number key, and one led by the kana-name key.
            sortPanel.addSortItems(new SortItem[]{sortItem1, sortItem2});
            sortPanel.addSortItems(new SortItem[]{sortItem2, sortItem1});
        }
        return sortPanel;
    }
    
    /**
     * クリアボタンの取得
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            // The Clear and Print buttons share y=513 at the bottom right of the condition tab,
            // with Clear to the left at x=699.
            clearButton.setLocation(new Point(699, 513));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);

            // 「クリア」ボタンイベント処理
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Runs this class's clear, which wraps the inherited clear with tab and
                    // message resets.
                    clear();
                }
            });

        }
        return clearButton;
    }

    /**
     * クリアします。
     */
    public void clear() {
        // After the inherited clear, the condition tab is selected before the preview tab is
        // disabled, so the screen returns to its initial state.
        super.clear();
        //条件入力部の状態に変更　
        getControlTabbedPane().setSelectedComponent(getConditionPanel());
        //結果のプレビューは非活性に変更　
        getControlTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
        
        //メッセージを消す
        getMessageViewer().clear();
    }

    
    /**
     * 印刷ボタンの取得
     * @return 印刷ボタン
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            // x=783 puts Print to the right of Clear on the same row.
            printButton.setLocation(new Point(783, 513));
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);

            // 「印刷」ボタンイベント処理
            printButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // All checks, the confirmation and the service call run from here, on the
                    // thread that delivered the button event.
                    printAction();
                }
            });

        }
        return printButton;
    }

    /**
     * 拡張検索パネル
     * @return  拡張検索パネル
     */
    protected ExtendFindPanel getExtendFindPanel() {
        if (extendFindPanel == null) {
            // The extended search panel is built with the KubunCommon.TABLE_NSGNJY constant.
            extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_NSGNJY);
            extendFindPanel.setLocation(new Point(629, 9));
            // x=629 is 319 + 304 + 6, making this the third panel of the top row, at the same
            // 304x170 size as the other two.
            extendFindPanel.setSize(new Dimension(304, 170));
            //拡張検索
            extendFindPanel.setTitleLetterMessage("gohitutp.title.extend");
        }
        
        return extendFindPanel;
    }
    
    /**
     * 印刷ボタンアクション
     */
    protected void printAction() {
        // 入力チェック
        if (!verify(getMessageViewer())) {
            // On failed validation, verify has already filled the message viewer; the error dialog
            // is shown over the condition panel and no confirmation is asked.
            SwingUtil.showErrorInfoDialog(getConditionPanel());
            return;
        }
        // 印刷イベント
        int result = JOptionPane.showConfirmDialog(
                                    getConditionPanel(), 
                                    //印刷してよろしいですか　
                                    MessageManager.getMessage("gohitutp.msg.printD"),
                                    //印刷確認
                                    MessageManager.getMessage("gohitutp.title.printD"),
                                    JOptionPane.YES_NO_OPTION);
        // Only YES continues; NO, or closing the dialog (CLOSED_OPTION), leaves everything
        // unchanged.
        if (result == JOptionPane.YES_OPTION) {
            // The order matters: the preview is cleared, then the print runs, then the tab is
            // enabled and selected. If printGohiTutpList throws, the last two steps are skipped,
            // so the preview tab keeps its earlier enabled state.
            try {
                // 印刷実行結果表示パネルをクリアします
                getPrintPreviewPanel().clear();

                // 印刷実行結果表示パネル上に印刷実行結果を表示させます
                getPrintPreviewPanel().startPreview(printGohiTutpList());
                //結果のプレビューを活性に変更　
                getControlTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
                //結果のプレビューにタブ移動
                getControlTabbedPane().setSelectedComponent(getPrintPreviewPanel());

            } catch (Exception ex) {
                // The exception is only logged; no dialog or message is shown, and the preview
                // panel has already been cleared by this point.
                logger.error(ex, "合否通知書出力中にエラーが発生しました。");
            }
        }
    }

    /**
     * 入力内容の正当性を検証します。
     * @param messageViewer メッセージビューア
     * @return 検証結果
     */
    public boolean verify(MessageViewer messageViewer) {

        // Clearing first means the viewer shows only the problems found by this run.
        messageViewer.clear();

        // result starts true and each check ANDs into it. A failed check does not stop later ones,
        // so every problem found is reported in one pass.
        boolean result = true;

        // 入試区分情報
        if (this.getNykeiInfoPanel().getNysedGrpBeanListComboBox().getSelectedBean() == null
                && this.getNykeiInfoPanel().getNysedBeanListComboBox().getSelectedBean() == null) {
            //{0}または{1}を選択して下さい。
            this.addErrorMessage(this.getNykeiInfoPanel().getNysedGrpBeanListComboBox(),
                                 MessageManager.getMessage("gohitutp.msg.witchselect",
                                                           this.getNykeiInfoPanel().getNysedGrpBeanListComboBox().getName(), 
                                                           this.getNykeiInfoPanel().getNysedBeanListComboBox().getName()));
            // Equivalent to result = false. For example, with neither the group nor the single
            // combo box chosen, one error naming both is attached to the group combo box; choosing
            // either one passes this check.
            result &= false; 
        }
        
        // Checks the state of this panel's direct children. Even if this returns true, result
        // stays false when the entrance-type selection check above failed.
        result &= SwingUtil.verifyStates(messageViewer, this.getComponents());
        return result;
    }

    /**
     * 印刷を実行します。
     * 
     * @return 印刷実行結果
     * @throws Exception
     */
    protected Long printGohiTutpList() throws Exception {

        // アプリケーションサービスを取得します
        GohiTutpAppService service = (GohiTutpAppService) ApplicationServiceRegistry.getServiceObject(GohiTutpAppService.class);
        // リクエスト情報にパネル情報を受け渡します
        GohiTutpRequest request = (GohiTutpRequest)SwingUtil.mappingComponentsToRequest(new GohiTutpRequest(), getConditionPanel());
        // アプリケーションサービスに印刷実行要求を指示します
        logger.debug("アプリケーションサービスに印刷実行要求を指示します");
        // The Long returned by the service is what printAction hands to startPreview.
        return service.print(request);
    }
    /*
     * ここからはサポートクラスのメソッド定義を行う
     */
    
    /**
     * {@inheritDoc}
     * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#getExtractConditionRequest()
     */
    @Override
    protected Serializable getExtractConditionRequest() {
        // Gives the superclass a fresh, empty request object on each call.
        return new GohiTutpRequest();
    }
    
    /**
     * {@inheritDoc}
     * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#getExtractConditionTabbedPane()
     */
    @Override
    protected CTabbedPane getExtractConditionTabbedPane() {
        // Hands the superclass the same cached tab pane that this class builds and controls.
        return this.getControlTabbedPane();
    }

}
