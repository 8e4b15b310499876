/*
 * A Swing panel for choosing asset-classification list print conditions, requesting the print and
 * showing the result in a preview tab. Each child component is created lazily by its getter and
 * cached in a field, so repeated getter calls return one shared instance. Pressing print checks
 * the input, asks for confirmation, copies the panel's components into a new KzmgSbrpRequest,
 * sends it to the service from the registry, and opens the returned id in the preview tab. The
 * preview tab is enabled only after a successful print and disabled again by clear. Load and save
 * of conditions go through the classification, break and print sub-panels.
 */
package com.belnonex.campus.system.kanza.kzmg.sbrp.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;
import com.belnonex.campus.system.kanza.common.ui.swing.SsnsricdComPanel;
import com.belnonex.campus.system.kanza.kzmg.sbrp.app.KzmgSbrpAppService;
import com.belnonex.campus.system.kanza.kzmg.sbrp.bean.KzmgSbrpRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * 資産分類一覧表出力対象選択画面。
 */
public class KzmgSbrpPanel extends HojnExtractConPreservePanel implements StateVerifiable{

	private static final long serialVersionUID = -6714763152798817762L;
	private static final Logger logger = Logger.getLogger( KzmgSbrpPanel.class );
	
	private CTabbedPane mainTabbedPane = null;
	private CPanel conditionPanel = null;
	private PrintPreviewPanel printPreviewPanel = null;
	private CPanel ssnbriInfoPanel = null;
	private SsnsricdComPanel shisanBunItemComPanel = null;
	private BreakPanel breakPanel = null;
	private PrintPanel printPanel = null;
    private CButton printButton = null;     // 出力ボタン
    private CButton clearButton = null;     // クリアボタン

	/**
	 * This is the default constructor
	 */
	public KzmgSbrpPanel() {
		this.initialize();
	}

	/**
	 * This method initializes this
	 *
	 */
	protected void initialize() {
		// Sets the panel size before adding the tab pane, which is sized just inside it at 950 by
		// 573.
		setSize(new Dimension(952, 573));
		add(getMainTabbedPane());
	}

	/**
	 * 入出力メインタブペイン<br>
	 *
	 * @return 入出力メインタブペイン<br>
	 */
	protected CTabbedPane getMainTabbedPane() {
		// Created on the first call only; later calls, including the two inside this block, reuse
		// the cached instances.
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setLocation(new Point(1, 0));
			// Tab titles are passed as key-style strings, the same form used with MessageManager
			// elsewhere in this class.
			mainTabbedPane.addTab("kzmgsbrp.tabtitle.condition", getPrintConditionPanel());
			mainTabbedPane.addTab("kzmgsbrp.tabtitle.result", getPrintPreviewPanel());
			mainTabbedPane.setSize(new Dimension(950, 573));
			mainTabbedPane.setEnabledComponent(getPrintConditionPanel(), true);
			// The preview tab starts disabled and is enabled only by printButtonAction after print
			// returns an id.
			mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
		}
		return mainTabbedPane;
	}

	/**
	 * 出力条件パネルとプレビューパネルのタブ切替え用タブペインを取得します。
	 * @return CTabbedPane
	 */
	protected CTabbedPane getTaisyoTabbedPane() {
	    // Returns the same pane as getMainTabbedPane, so both names refer to one component.
	    return getMainTabbedPane();
	}

	/**
	 * printPanelを取得します。
	 * @return PrintPanel
	 */
	protected PrintPanel getPrintPanel() {
		if (printPanel == null) {
			printPanel = new PrintPanel();
			printPanel.setBounds(new Rectangle(9, 450, 924, 45));
		}
		return printPanel;
	}

	/**
	 * 出力条件画面が表示されるタブです。
	 * @return CPanel
	 */
	protected CPanel getPrintConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			conditionPanel.add(getSsnbriInfoPanel());
			conditionPanel.add(getBreakPanel());
			conditionPanel.add(getPrintPanel());
			conditionPanel.add(getClearButton());
			conditionPanel.add(getPrintButton());
		}
		return conditionPanel;
	}

	/**
	 * ssnbriInfoPanelを取得します。
	 * @return CPanel
	 */
	protected CPanel getSsnbriInfoPanel() {
		if (ssnbriInfoPanel == null) {
			ssnbriInfoPanel = new CPanel();
			ssnbriInfoPanel.setBounds(new Rectangle(9, 6, 459, 126));
			ssnbriInfoPanel.setTitleLetterMessage("kzmgsbrp.ptitle.ssnbri");
			ssnbriInfoPanel.add(getShisanBunItemComPanel());
		}
		return ssnbriInfoPanel;
	}

	/**
	 * shisanBunItemComPanelを取得します。
	 * @return SsnsricdComPanel
	 */
	protected SsnsricdComPanel getShisanBunItemComPanel() {
		if (shisanBunItemComPanel == null) {
			shisanBunItemComPanel = new SsnsricdComPanel();
			shisanBunItemComPanel.setBounds(new Rectangle(9, 15, 288, 102));
		}
		return shisanBunItemComPanel;
	}

	/**
	 * breakPanelを取得します。
	 * @return BreakPanel
	 */
	protected BreakPanel getBreakPanel() {
		if (breakPanel == null) {
			breakPanel = new BreakPanel();
			breakPanel.setLocation(new Point(9, 389));
			breakPanel.setSize(new Dimension(457, 55));
			// The blank item is added first, before the classification key, and offers no break.
			BreakKeyItem breakKeyItemNone = new BreakKeyItem("", "");
		    // The item value is the request's BK_SSNSRIKN constant, so the break key chosen here
		    // matches the request's break key.
		    BreakKeyItem breakKeyItemSsnsrikn = new BreakKeyItem(KzmgSbrpRequest.BK_SSNSRIKN, MessageManager.getMessage("kzmgsbrp.break.ssnsrikn"));
		    breakPanel.addBreakKeyItems(breakKeyItemNone);
		    breakPanel.addBreakKeyItems(breakKeyItemSsnsrikn);
		}
		return breakPanel;
	}

	/**
	 * 印刷結果プレビュー画面が表示されるタブです。
	 * @return PrintPreviewPanel
	 */
	protected PrintPreviewPanel getPrintPreviewPanel() {
		if (printPreviewPanel == null) {
			printPreviewPanel = new PrintPreviewPanel();
		}
		return printPreviewPanel;
	}

    /**
     * クリアボタンを示すCButtonを設定します。<br>
     *
     * @return CButton クリアボタン<br>
     */
	protected CButton getClearButton() {
        // 新規ボタンの生成
        if (clearButton == null) {
        	clearButton = new CButton();
        	// Position values come from shared HJConst settings, not from this class.
        	clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Runs this class's clear, which also disables the preview tab before clearing
					// the inherited state.
					clear();
				}
			});
        }
        return clearButton;
    }

    /**
     * 出力ボタンを示すCButtonを設定します。<br>
     *
     * @return CButton 出力ボタン<br>
     */
	protected CButton getPrintButton() {
		if (printButton == null) {
			printButton = new CButton();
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
	 * 出力ボタンの処理を実行します。
	 */
	protected void printButtonAction() {
		// エラーチェック
		// コンポーネント チェック
		if ( !this.verify( getMessageViewer() ) ) {
			// 入力エラーの場合に表示を促す
			SwingUtil.showErrorInfoDialog( getPrintConditionPanel() );
			// Stops before the confirmation dialog, so nothing is printed when verification fails.
			return;
		}

		// 出力確認ダイアログ
		Object[] msg = {MessageManager.getMessage("kzmgsbrp.print.dialog.message")};
		int result = JOptionPane.showConfirmDialog(
		        getPrintConditionPanel(),
				msg,
				MessageManager.getMessage("kzmgsbrp.print.dialog.title"),
				JOptionPane.YES_NO_OPTION);

		// Only an explicit yes proceeds; answering no or closing the dialog leaves the panel
		// unchanged.
		if( result == JOptionPane.YES_OPTION ){
			 Long screenId;
			    try {
				    // プレビュー情報をクリア
				    getPrintPreviewPanel().clear();
				 	// Old preview content is cleared before printing, so a failed print leaves the
				 	// preview empty, not showing an earlier result.
				 	screenId = print();
					// The id returned by the print service selects which output the preview loads.
					getPrintPreviewPanel().startPreview(screenId);
					getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
					getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
			    }catch (Exception e) {
					// Any failure from print or preview is only logged; the preview tab is not
					// enabled, because the enabling steps are skipped.
					logger.error( e, "資産分類一覧表出力中にエラーが発生しました。" );
			    }
		}
	}

	/**
	 * 出力を行います。
	 * @throws Exception 例外
	 * @return 帳票フレームワークの実行管理情報のID
	 */
	protected Long print() throws Exception {
		Long printId;
		KzmgSbrpRequest request = new KzmgSbrpRequest();
	    // Mapping takes every direct child of this panel, so the request holds all on-screen
	    // conditions at the moment of the click.
	    SwingUtil.mappingComponentsToRequest(request, getComponents());
		// The service is looked up from the registry on each print, not kept in a field.
		KzmgSbrpAppService kzmgSbrpService = (KzmgSbrpAppService) ApplicationServiceRegistry.getServiceObject(KzmgSbrpAppService.class);
		printId = kzmgSbrpService.print(request);
		return printId;
	}

	/**
	 * 入力値のチェックを行います.<br>
	 * 入力エラー情報をMessageViewerに格納します.<p>
	 *<br>
	 *
	 * @param messageViewer エラーメッセージを格納するMessageViewerのインスタンス.<br>
	 * @return 入力がすべて正常値の場合に true.<br>
	 */
	public boolean verify( MessageViewer messageViewer ) {

		// The viewer is checked before anything else, so a null argument fails here.
		Assert.notNull( messageViewer, "messageViewerにnullを指定することはできません" );

        // チェックエラーが無い場合にtrueを返す
        boolean result = true;

		// No condition check sets result to false, so the value stays true whenever the viewer is
		// non-null.
		return result;
	}

	/**
	 * 全ての入力項目部品、およびメッセージビューを初期状態にクリアします。
	 * <p>
	 * リスト・表・ログなど、ユーザによる入力項目ではない状態表示も合わせてクリアします。
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#clear()
	 */
	public void clear() {
        // 処理結果/エラーメッセージ表示コンポーネントをクリア
        getMessageViewer().clear();
        // Disabling the preview tab returns the panel to the state it has after initialize, before
        // any print.
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
		// The inherited clear runs last, after the message area and preview tab are reset.
		super.clear();
	}

	/**
	 * XMLから取得した情報を画面にマッピングします。
	 *
	 */
	protected void setMappingPanelFromXml(Serializable request) {
		// Only the classification panel goes through generic component mapping; break and print
		// settings need their own mapping helpers.
		SwingUtil.mappingComponentsFromResponse(request, new Component[] { getSsnbriInfoPanel() });
		HojnExtractMappingUtil.mappingFromResToBreakPanel(request, getBreakPanel());
		HojnExtractMappingUtil.mappingFromResToPrintPanel(request, getPrintPanel());
	}

	/**
	 * マッピングXMLのidと入力項目のidが違う場合や特殊なマッピングを行いたい場合はオーバーライドする
	 *
	 * @param requestObj リクエストオブジェクト
	 */
	protected Serializable setMappingPanelToXml(Serializable requestObj) {
		SwingUtil.mappingComponentsToRequest(requestObj, new Component[] { getSsnbriInfoPanel() });
		HojnExtractMappingUtil.mappingFromBreakPanelToRes(requestObj, getBreakPanel());
		HojnExtractMappingUtil.mappingFromPrintPanelToRes(requestObj, getPrintPanel());
		// Returns the same object it was given, now filled from the classification, break and
		// print panels.
		return requestObj;
	}

	/**
	 * XML読込・保存処理を行うときのキーとなる読込・保存種別が該当するリクエストクラスの取得
	 *
	 * @return リクエストオブジェクト
	 */
	protected Object getFindRequest() {
		// A fresh request each call; its type, not its contents, serves as the key for loading and
		// saving conditions.
		return new KzmgSbrpRequest();
	}
}
