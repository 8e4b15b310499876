/*
 * Swing screen that gathers class, affiliation and print-option conditions on one tab and shows
 * the printed list on a second, preview tab. Components are created lazily by their getters and
 * cached in fields; initialize starts the chain through getMainTabbedPane. Printing runs verify on
 * the condition panel and asks for YES/NO confirmation. It then builds a PrintCrclmListRequest
 * from the condition components and passes it to the CrclZenpAppService found in the registry. The
 * Long that print returns is previewed before the preview tab is enabled and selected. Clearing
 * resets the conditions and disables the preview tab.
 */
package com.belnonex.campus.system.kyomu.crcl.zenp.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.kyomu.common.bean.PrintCrclmListRequest;
import com.belnonex.campus.system.kyomu.common.ui.swing.CrclmFindInfoPanel;
import com.belnonex.campus.system.kyomu.crcl.zenp.app.CrclZenpAppService;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * <p>
 * タイトル: クラス別の前提科目制限確認リスト 出力パネルクラス
 * </p>
 * <p>
 * 説明: クラス別の前提科目制限確認リスト 出力パネルクラス
 * </p>
 * 
 */
public class CrclZenpPanel extends ExtractConditionPanel implements
                StateVerifiable, RequestMapper {

    /**ロガー*/
    private static final Logger logger = Logger.getLogger(CrclZenpPanel.class);

    /**
     * Fixed serial version; instances serialized with a different value cannot be read back into
     * this class.
     */
    private static final long serialVersionUID = 7274045722142093009L;

    /** タブ */
    private CTabbedPane mainTabbedPane;

    /** メインパネル */
    private CPanel conditionPanel;

    /** 開講クラスパネル */
    private CrclmFindInfoPanel crclmFindInfoPanel;

    /** 所属枠パネル */
    private CPanel syozkBPanel;

    /** 所属パネル */
    private SyozkPanel syozkPanel;

    /** 印刷パネル */
    private PrintPanel printPanel;

    /** 印刷ボタン */
    private CButton printButton;

    /** クリアボタン */
    private CButton clearButton;

    /** プレビューパネル */
    private PrintPreviewPanel printPreviewPanel;

    /**
     * コンストラクタ
     */
    public CrclZenpPanel() {
        super();
        // Builds the tab tree only after the superclass constructor has finished its own setup.
        initialize();
    }

    /**
     * パネルを初期化
     */
    protected void initialize() {
        this.setAutoscrolls(true);
        this.setLocation(new Point(0, 0));
        // The panel is 2 pixels wider than the 950-pixel tabbed pane, which is placed at x=1.
        this.setSize(new Dimension(952, 573));
        // Adding the tabbed pane creates the condition panel, its children and the preview panel
        // through their lazy getters.
        this.add(getMainTabbedPane(), null);
    }

    /**
     * タブをgetする
     * メインタブをgetする
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane
     */
    protected CTabbedPane getMainTabbedPane() {
        // Built once; later calls from printAction and clear reuse this instance and its tab
        // states.
        if (this.mainTabbedPane == null) {
            this.mainTabbedPane = new CTabbedPane();
            this.mainTabbedPane.setLocation(new Point(1, 0));
            this.mainTabbedPane.setSize(new Dimension(950, 573));            
            // Tab titles are message keys under the crclzenp prefix; the condition tab comes
            // before the preview tab.
            this.mainTabbedPane.addTab("crclzenp.title.conditiontab", null, getConditionPanel(), null);
            this.mainTabbedPane.addTab("crclzenp.title.resulttab", null, getPrintPreviewPanel(), null);
            
            this.mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
            // No preview exists yet, so the result tab stays disabled until a confirmed print
            // succeeds.
            this.mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
            
            // Opens on the condition tab, where the inputs and both buttons are.
            this.mainTabbedPane.setSelectedComponent(getConditionPanel());
        }
        return this.mainTabbedPane;
    }
    
	/**
	 * パネルを取得
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getConditionPanel() {
		if (this.conditionPanel == null) {
			this.conditionPanel = new CPanel();
            this.conditionPanel.setBevelBorder(true);
			// This panel is the single root that verify and mappingToRequest receive; a condition
			// field outside it is neither checked nor mapped into the request.
			this.conditionPanel.add(getCrclmFindInfoPanel(), null);
			this.conditionPanel.add(getSyozkBPanel(), null);
			this.conditionPanel.add(getPrintPanel(), null);
			this.conditionPanel.add(getClearButton(), null);
			this.conditionPanel.add(getPrintButton(), null);
		}
		return this.conditionPanel;
	}

	/**
	 * getCrclmFindInfoPanel<br>
	 * パネルを取得
	 * @return CrclmFindInfoPanel
	 */
	protected CrclmFindInfoPanel getCrclmFindInfoPanel() {
		if (this.crclmFindInfoPanel == null) {
			this.crclmFindInfoPanel = new CrclmFindInfoPanel();
			// Top-left of the condition tab, above the affiliation frame at y=84.
			this.crclmFindInfoPanel.setLocation(new Point(9, 6));
		}
		return this.crclmFindInfoPanel;
	}
    /**         
     * getSyozkBPanel<br>
     * getSyozkBPanel
     * @return CPanel
     */
	protected CPanel getSyozkBPanel() {
		if (this.syozkBPanel == null) {
	
			this.syozkBPanel = new CPanel();
			// The frame's title comes from the crclzenp.title.syozk message key.
			this.syozkBPanel.setTitleLetterMessage("crclzenp.title.syozk");
            this.syozkBPanel.setLocation(new Point(9, 84));
            // Height 205 from y=84 ends at y=289, 6 pixels above the print panel placed at y=295.
            this.syozkBPanel.setSize(new Dimension(304, 205));
			this.syozkBPanel.add(getSyozkPanel(), null);
		}
		return this.syozkBPanel;
	}
    /**         
     * getSyozkPanel<br>
     * getSyozkPanel
     * @return SyozkPanel
     */
	protected SyozkPanel getSyozkPanel() {
		if (this.syozkPanel == null) {
			this.syozkPanel = new SyozkPanel();
			// Coordinates are relative to the enclosing syozkBPanel.
			this.syozkPanel.setLocation(6, 15);
		}
		return this.syozkPanel;
	}
	
	/**
	 * 印刷パネルを取得
	 * @return PrintPanel
	 */
	protected PrintPanel getPrintPanel() {
		if (this.printPanel == null) {
			this.printPanel = new PrintPanel();
			// Sits below the affiliation frame, at the same x=9 as the other left-column panels.
			this.printPanel.setLocation(new Point(9, 295));
		}
		return this.printPanel;
	}
	
	/**
	 * クリアボタンを取得
	 * @return CButton
	 */
	protected CButton getClearButton() {
		if (this.clearButton == null) {
			this.clearButton = new CButton();
            // Same row as the print button at y=513, 81 pixels to its left.
            this.clearButton.setLocation(new Point(705, 513));
            this.clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);            
			this.clearButton.addActionListener(new ActionListener() {
                /**
                 * ボタン名：クリア
                 * ボタンクリア後の処理
                 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
                 */
				public void actionPerformed(ActionEvent e) {
					// Uses the same clear method that RequestMapper callers invoke.
					clear();
				}

			});
		}
		return this.clearButton;
	}
	
	/**
	 * 印刷ボタンを取得
	 * @return CButton
	 */
	protected CButton getPrintButton() {
		if (this.printButton == null) {
			this.printButton = new CButton();
			// Right-hand button of the pair at the bottom of the condition tab.
			this.printButton.setLocation(new Point(786, 513));
			this.printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
			this.printButton.addActionListener(new ActionListener() {
                /**
                 * ボタン名:印刷ボタンクリック時の処理
                 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
                 */
				public void actionPerformed(ActionEvent e) {
                    // All checking, confirmation and preview handling happens in printAction.
                    printAction();
				}

			});
		}
		return this.printButton;
	}
    
    /**
     * 印刷ボタンクリック時の処理
     */
    protected void printAction() {

        //状態チェック
        if(!verify(getMessageViewer())){
            // If the condition panel fails its state check, an error dialog appears and the method
            // returns before any confirmation.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        
        //確認ダイアログ表示。「印刷します。宜しいですか？」
        Object msg[] = { MessageManager.getMessage("crclzenp.msg.printD") };
        // Only YES_OPTION leads to printing; NO or closing the dialog returns without changes.
        int result = JOptionPane.showConfirmDialog(this, msg, MessageManager
                        .getMessage("crclzenp.title.printD"),
                        JOptionPane.YES_NO_OPTION);
        
        //YESを押下した場合、
        if (result == JOptionPane.YES_OPTION) {
            // The preview is emptied first; the Long from printCrclZenpList goes to startPreview,
            // and only then is the preview tab enabled and selected.
            try {
                // 帳票プレビューをクリア
                getPrintPreviewPanel().clear();
                // 帳票プレビュー
                getPrintPreviewPanel().startPreview(printCrclZenpList());
                // タブを切り替える
                getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(),
                                true);
                // タブセレクト
                getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
            } catch (Exception ex) {
                // A failure in any earlier step is only logged, and the remaining steps, including
                // the tab switch, are skipped.
                logger.error(ex, "前提科目確認リスト出力中にエラーが発生しました。");
            }
        }
    }
    
    /**
     * 前提科目確認リストを印刷します
     * 
     * @return 履歴ID
     * @throws Exception
     */
    protected Long printCrclZenpList() throws Exception {

        // Fetched from the registry on each print. The request is a fresh object filled only from
        // the condition panel's components, and print's Long result is returned to printAction.
        CrclZenpAppService appService = (CrclZenpAppService) ApplicationServiceRegistry
                        .getServiceObject(CrclZenpAppService.class);

        // リクエストを作成
        PrintCrclmListRequest req = mappingToRequest(new PrintCrclmListRequest());

        //ＤＥＢＵＧログ
        logger.debug("アプリケーションサービスに印刷実行要求を指示します");
        
        // アプリケーションサービスに印刷を指示
        return appService.print(req);
    }
    

    /**
     * プレビューパネルを取得
     * @return PrintPreviewPanel
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        
        if(this.printPreviewPanel==null){
            // Starts empty; it is filled by startPreview and emptied by its clear at the start of
            // each print.
            this.printPreviewPanel = new PrintPreviewPanel();
        }
        return this.printPreviewPanel;
    }

    /**
     * クリア処理
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#clear()
     */
    public void clear(){
        // After the superclass reset, only the preview tab is disabled; the message viewer is not
        // cleared here, though verify clears it before each print check.
        super.clear();
        // タブを切り替える
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(),
                        false);
    }
    
    /** 
     * 状態チェック
     * 画面状態チェック
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        
        //messageViewerをクリア        
        messageViewer.clear();
        //状態チェック
        return SwingUtil.verifyStates(messageViewer, new Component[]{getConditionPanel()});
    }

    /**
     * リクエストマッピング
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The mapped result is cast back to the caller's type T, which the unchecked suppression
        // covers; only the condition panel's components are used.
        return (T) SwingUtil.mappingComponentsToRequest(request, new Component[]{getConditionPanel()});
    }
    
    /**
     * 詳細条件リクエスト
     */
    protected Serializable getExtractConditionRequest() {
        
        // A new, empty PrintCrclmListRequest is returned on each call.
        return new PrintCrclmListRequest();        
    }

    /**
     * 詳細条件を取得します
     */
    protected CTabbedPane getExtractConditionTabbedPane() {
        
        // The superclass receives the same cached pane that holds both tabs.
        return getMainTabbedPane();
    }

}
