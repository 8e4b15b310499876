/*
 * Builds the screen that gathers conditions for the difference retroactive-calculation reflection
 * run and submits it as a batch job. Lazy getters assemble a two-tab layout: a condition tab
 * holding the personal-search panel, three 304-pixel-wide groups (affiliation, detail info,
 * processing target), and the clear and execute buttons; and a result tab that starts out
 * disabled. Pressing execute validates, asks for confirmation, copies the component values into a
 * SkyuSkhuRequest, submits it to the application service, and previews the returned batch id in
 * the result tab. Clearing resets the inputs and disables the result tab again.
 */
package com.belnonex.campus.system.kyuyo.skyu.skhu.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SagakuSokyuKikanPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.skyu.skhu.app.SkyuSkhuAppService;
import com.belnonex.campus.system.kyuyo.skyu.skhu.bean.SkyuSkhuRequest;

import java.awt.Point;
import java.awt.Rectangle;

/**
 * <remark>
 * 差額遡及計算結果反映処理メイン画面パネル。<br/><br/>
 * </remark>
 */
public class SkyuSkhuPanel extends SyrdyMenuPanel implements StateVerifiable {
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -8231483366601355643L;
	
	/** ロガー */
	private static final Logger logger = Logger.getLogger(SkyuSkhuPanel.class);
	
	/**
	 * Each component field stays null until its getter first runs; after that the getter returns
	 * the same instance, which executeAction, mappingToRequest and clear rely on to reach the live
	 * components.
	 */
	private CTabbedPane bodyTabbedPane = null;
	private CPanel conditionPanel = null;
	private BatchResultPanel batchResultPanel = null;	// 実行結果プレビューパネル
	private KojinFindConditionBasePanel kojinFindConditionBasePanel = null;
	private CPanel syozkInfoPanel = null;
	private SyozkPanel syozkPanel = null;
	private CPanel syosaiinfoPanel = null;
	private MibunCdPanel mibunCdPanel = null;
	private JyokinknPanel jyokinknPanel = null;
	private ZaisykknPanel zaisykknPanel = null;
	private CPanel taisyoinfoPanel = null;
	private SagakuSokyuKikanPanel sagakusokyukikanpanel = null;
	private CButton clearButton = null;
	private CButton executeButton = null;
	
	/**
	 * Create the panel.
	 */
	public SkyuSkhuPanel() {
		super();
		// Calling initialize here runs every lazy getter through the tab pane, so the whole
		// component tree exists before the panel is shown.
		initialize();
	}

	/**
	 * This method initializes this componentry
	 */
	private void initialize() {
		// The tab pane below is 950 wide at x=1, so it fills this 952-pixel-wide panel.
		setBounds(new Rectangle(0, 0, 952, 573));
		this.add(getBodyTabbedPane(), null);
	}
	
	/**
	 * This method initializes bodyTabbedPane
	 */
	private CTabbedPane getBodyTabbedPane() {
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setSize(new java.awt.Dimension(950, 573));
			bodyTabbedPane.setLocation(new java.awt.Point(1, 0));
			// タブを作成する。
			bodyTabbedPane.addTab("検索条件", null, getConditionPanel(), null);
			// The result tab is the second tab added, so it has index 1, which the next step
			// disables until an execution succeeds.
			bodyTabbedPane.addTab("実行結果", null, getBatchResultPanel(), null);
			
			// 実行結果タブを無効にする
			bodyTabbedPane.setEnabledAt(1, false);
		}
		return bodyTabbedPane;
	}

	/**
	 * This method initializes conditionPanel
	 */
	private CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			// The four condition groups added here are the ones mappingToRequest copies into the
			// request; the buttons are not mapped.
			conditionPanel.add(getKojinFindConditionBasePanel(), null);
			conditionPanel.add(getSyozkInfoPanel(), null);
			conditionPanel.add(getSyosaiinfoPanel(), null);
			conditionPanel.add(getTaisyoinfoPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getExecuteButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * This method initializes batchResultPanel
	 */
	private BatchResultPanel getBatchResultPanel() {
		if (batchResultPanel == null) {
			batchResultPanel = new BatchResultPanel();
		}
		return batchResultPanel;
	}
	
	/**
	 * This method initializes kojinFindConditionBasePanel
	 */
	private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
		if (kojinFindConditionBasePanel == null) {
			kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
			// The width 924 at x=9 ends at 933, the right edge the three groups below also reach:
			// 9+304=313, then 319+304=623, then 629+304=933, with 6-pixel gaps.
			kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
		}
		return kojinFindConditionBasePanel;
	}

	
	/**
	 * This method initializes syozkInfoPanel
	 */
	private CPanel getSyozkInfoPanel() {
		if (syozkInfoPanel == null) {
			syozkInfoPanel = new CPanel();
			syozkInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "title.syozk"));
			syozkInfoPanel.add(getSyozkPanel(), null);
			syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 411));
		}
		return syozkInfoPanel;
	}

	/**
	 * This method initializes syozkPanel
	 */
	private SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			// Only the location is set, so the size comes from SyozkPanel itself.
			syozkPanel.setLocation(new Point(6, 15));
			
			// 教職所属のみ表示するように
			syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
			
			syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
			// The era type is applied before clear(), so the initial reset already uses the
			// configured era.
			syozkPanel.clear();
		}
		return syozkPanel;
	}
	
	/**
	 * This method initializes syosaiinfoPanel
	 */
	private CPanel getSyosaiinfoPanel() {
		if (syosaiinfoPanel == null) {
			syosaiinfoPanel = new CPanel();
			syosaiinfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "title.detailinfo"));
			syosaiinfoPanel.setLocation(new java.awt.Point(319, 80));
			syosaiinfoPanel.setSize(new java.awt.Dimension(304, 411));
			syosaiinfoPanel.add(getMibunCdPanel(), null);
			syosaiinfoPanel.add(getJyokinknPanel(), null);
			syosaiinfoPanel.add(getZaisykknPanel(), null);
		}
		return syosaiinfoPanel;
	}
	
	/**
	 * This method initializes mibunCdPanel
	 */
	private MibunCdPanel getMibunCdPanel() {
		if (mibunCdPanel == null) {
			mibunCdPanel = new MibunCdPanel();
			// The three detail rows are each 21 high and stacked 27 apart (y=15, 42, 69), leaving
			// a 6-pixel gap between rows.
			mibunCdPanel.setBounds(new Rectangle(6, 15, 218, 21));
		}
		return mibunCdPanel;
	}
	
	/**
	 * This method initializes jyokinknPanel
	 */
	private JyokinknPanel getJyokinknPanel() {
		if (jyokinknPanel == null) {
			jyokinknPanel = new JyokinknPanel();
			jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
		}
		return jyokinknPanel;
	}
	
	/**
	 * This method initializes zaisykknPanel
	 */
	private ZaisykknPanel getZaisykknPanel() {
		if (zaisykknPanel == null) {
			zaisykknPanel = new ZaisykknPanel();
			zaisykknPanel.setBounds(new Rectangle(6, 69, 290, 21));
			
			// 年指定なし
			zaisykknPanel.setNenShitei(false);
			
			// 年指定なし
			zaisykknPanel.setNenShiteiSaiyo(false);
			
			// 在籍期間（開始・終了）
			zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.BPattern);
			
		}
		return zaisykknPanel;
	}
	
	/**
	 * This method initializes taisyoinfoPanel
	 */
	private CPanel getTaisyoinfoPanel() {
		if (taisyoinfoPanel == null) {
			taisyoinfoPanel = new CPanel();
			taisyoinfoPanel.setBounds(new java.awt.Rectangle(629, 80, 304, 411));
			taisyoinfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "title.syoritaisyo"));
			taisyoinfoPanel.add(getSagakuSokyuKikanPanel(), null);
		}
		return taisyoinfoPanel;
	}

	/**
	 * This method initializes sagakusokyukikanpanel
	 */
	private SagakuSokyuKikanPanel getSagakuSokyuKikanPanel() {
		if (sagakusokyukikanpanel == null) {
			sagakusokyukikanpanel = new SagakuSokyuKikanPanel();
			// The period panel sits at the top of the processing-target group and is the source of
			// the reference date and processing month set in mappingToRequest.
			sagakusokyukikanpanel.setBounds(new Rectangle(6, 15, 292, 100));
		}
		return sagakusokyukikanpanel;
	}

	/**
	 * 「クリア」ボタン
	 * 
	 * @return 「クリア」ボタン
	 */
	private CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			// Both buttons share y=513 and height 24; execute spans 783 to 783+150=933,
			// right-aligned with the groups above, and clear ends at 774.
			clearButton.setBounds(699, 513, 75, 24);
			clearButton.setMessage("snteskhu.button.clear");
			clearButton.setFocusable(false);
			clearButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * 「更新」ボタン
	 * 
	 * @return 「更新」ボタン
	 */
	private CButton getExecuteButton() {
		if (executeButton == null) {
			executeButton = new CButton();
			executeButton.setBounds(783, 513, 150, 24);
			executeButton.setType(CButton.BUTTON_TYPE.COMMIT);
			executeButton.setMessage("snteskhu.button.execute");
			executeButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					executeAction();
				}
			});
		}
		return executeButton;
	}
	
	/**
	 * 「更新」ボタン押下の処理。
	 */
	protected void executeAction() {
		// 入力チェック
		if (!verify()) {
			// verify has already written its messages to the message viewer; returning here means
			// the service is never called.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		
		int result = javax.swing.JOptionPane.showConfirmDialog(
				this, 
				MessageManager.getMessage(getLocale(), "skyuskhu.msg.execute"), 
				MessageManager.getMessage(getLocale(), "skyuskhu.dialogtitle.executeconfirm"), 
				javax.swing.JOptionPane.YES_NO_OPTION);
		
		// Any answer other than YES, including closing the dialog, cancels without changing the
		// result tab.
		if (result != javax.swing.JOptionPane.YES_OPTION) {
			return;
		}
		
		// Any exception from mapping or submission is only logged; in that case the result tab is
		// not enabled or selected.
		try {
			logger.debug("差額遡及計算結果反映処理の実行を依頼します");
			
			// 実行結果クリア
			getBatchResultPanel().clear();
			
			// リクエストを作成する。
			SkyuSkhuRequest request = new SkyuSkhuRequest();
			// The request is filled in place, so the return value of mappingToRequest is not
			// needed.
			mappingToRequest(request);
			
			// 差額遡及計算結果反映処理実行依頼
			long batchId = getSkyuSkhuAppService().print(request);
			
			// The service returns the batch id; the same id drives the preview below.
			logger.debug("差額遡及計算結果反映処理実行:バッチID=%d", batchId);
			
			// The preview starts before the result tab is enabled and selected, so the tab already
			// holds the preview when it comes into view.
			getBatchResultPanel().startPreview(batchId);
			
			// 実行結果タブを有効にする
			getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getBatchResultPanel()), true);
			
			// 実行結果タブを選択する
			getBodyTabbedPane().setSelectedComponent(getBatchResultPanel());
			
		} catch (Exception e) {
			logger.error(e, MessageManager.getMessage(getLocale(), "処理実行中にエラーが発生しました。"));
		}
	}
	
	/**
	 * リクエストオブジェクトへ各コンポーネントから値をコピーする。<br/>
	 *
	 * @param request リクエストオブジェクト
	 * @return リクエストオブジェクト
	 * @throws IllegalArgumentException リクエストオブジェクトへのプロパティ設定に失敗した場合に送出
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		// Every failure inside this block, including a failed cast, is rethrown as
		// IllegalArgumentException with the cause kept.
		try {
			logger.debug("リクエストへのマッピングを開始します。");

			// マッピング
			SwingUtil.mappingComponentToRequest(request, getKojinFindConditionBasePanel());
			SwingUtil.mappingComponentToRequest(request, getSyozkInfoPanel());
			SwingUtil.mappingComponentToRequest(request, getSyosaiinfoPanel());
			// The casts that follow need the runtime object to be a SkyuSkhuRequest; any other
			// type raises ClassCastException, which is wrapped above. The reference date and the
			// processing month both come from the same getSokyuJSyrdy() value of the period panel.
			SwingUtil.mappingComponentToRequest(request, getTaisyoinfoPanel());

			((SkyuSkhuRequest) request).setFromName("JAgmti");
			((SkyuSkhuRequest) request).setFromAliasName("jagmti");
			((SkyuSkhuRequest) request).setYukoKijundy(getSagakuSokyuKikanPanel().getSokyuJSyrdy().getKijunDy());
			((SkyuSkhuRequest) request).setJsyrdy(getSagakuSokyuKikanPanel().getSokyuJSyrdy());

			logger.debug("リクエストへのマッピングを完了しました。");
		} catch (Exception e) {
			throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
		}
		// The same object passed in is returned, now filled in.
		return request;
	}

	/**
	 * クリアを行う。
	 */
	public void clear() {
		// The parent's clear runs first; after that the messages are removed, the result tab is
		// disabled again, and the menu is reconfigured.
		super.clear();
		
		// メッセージクリア
		getMessageViewer().clear();

		// 実行結果タブを無効にする
		getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getBatchResultPanel()), false);

		// 給与メニュー
		reconfigureSyrdyMenu();
	}
	
	/**
	 * 当処理のアプリケーションサービスを取得する。
	 *
	 * @return アプリケーションサービスオブジェクト
	 */
	protected SkyuSkhuAppService getSkyuSkhuAppService() {
		// The service is looked up in the registry on every call and cast to the interface type.
		return (SkyuSkhuAppService) ApplicationServiceRegistry.getServiceObject(SkyuSkhuAppService.class);
	}
	
	// 事前検証処理を行う。
	protected boolean verify() {
		// メッセージクリア		
		getMessageViewer().clear();
		
		// Clearing the viewer first keeps messages from an earlier press from piling up with the
		// new ones.
		return verify(getMessageViewer());
	}

	/**
	 * Only the personal-search condition panel is checked here; the affiliation, detail and target
	 * groups are not validated by this method. Messages go to the viewer passed in, and the result
	 * is false when that panel fails.
	 */
	public boolean verify(MessageViewer messageViewer) {

		boolean result = true;
		
		// 個人検索条件パネル
		if (!getKojinFindConditionBasePanel().verify(messageViewer)) {
			result = false;
		}
		
		return result;
	}
}
