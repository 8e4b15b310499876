/*
 * Abstract Swing screen for registering asset movements, built on three tabs: search conditions,
 * target assets with an execute button, and batch results. The search button validates the
 * conditions, stores the chosen processing year in idounen, builds a FindSsnIdoListRequest from
 * the condition panels and shows the rows returned by the subclass's app service on the target
 * tab. The execute button checks the target tab, confirms that the movement date's fiscal year
 * still matches the stored year and that the date lies within the period from the user
 * environment, then asks for confirmation. It then sends a KanzIdobExecuteRequest made from the
 * checked rows plus subclass-supplied fields as a batch and previews its progress. Every component
 * comes from a lazy getter that builds it once, and tab enabling enforces the order search, then
 * execute, then results. Subclasses supply the service, the keizokkn value and two hooks that add
 * their own fields to the request.
 */
package com.belnonex.campus.system.kanza.kanz.idob.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoListRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoListResponse;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kanza.kanz.idob.app.KanzIdobAppService;
import com.belnonex.campus.system.kanza.kanz.idob.bean.KanzIdobExecuteRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**異動登録パネルの抽象クラス。
 * <p>異動登録画面の共通分のみを実装して居ます。
 * <p>各画面の独自画面項目等に関する部分を含む処理については抽象メソッドとして定義して、各画面で実装します。
 */
public abstract class KanzIdobPanel extends HojnExtractConPreservePanel implements StateVerifiable {

	private static final long serialVersionUID = -7667001552825016612L;

	private static final Logger logger = Logger.getLogger(KanzIdobPanel.class);

    /** タブパネル*/
    private CTabbedPane bodyTabbedPane;
    
	/** 検索条件エリア*/
	private CPanel conditionPanel;
    /**　検索条件エリア(各資産共通)－処理年度 */
    private KanzIdobFindSsnidonenPanel findSsnidonenPanel;
    /** 検索条件エリア(各資産共通)－管理コード */
    private KanzIdobFindSisanNoPanel findSisanNoPanel;
	/** 検索条件エリア(各資産共通)－基本情報 */
	private KanzIdobFindBasicPanel findBasicPanel;
	/** 検索条件エリア(各資産共通)－管理情報 */
	private KanzIdobFindKanriPanel findKanriPanel;
	/** 検索条件エリア(各資産共通)－各種取得価額等情報タブパネル */
	private KanzIdobFindTabbedPane findTabbedPane;
	/** 検索条件エリア(各資産共通)－処理年月 */
	private KanzIdobFindSykykPanel findSykykPanel;

	/** クリアボタン */
	private CButton clearButton;
	/** 検索ボタン */
	private CButton findButton;

	/** 実行パネル */
	private CPanel taisyPanel;
	/** 実行パネル(各資産共通)－対象資産パネル */
	private KanzIdobTaisySisanPanel taisysisanPanel;
	/** 実行パネル(各資産共通)－異動データパネル */
	private KanzIdobInfoPanel idouInfoPanel;
    /** 実行ボタン */
    private CButton executeButton;

    /** 結果情報タブ画面*/
    private BatchResultPanel batchResultPanel;


    /**
     * 処理年度。
     */
    private Integer idounen;

    /**
	 * コンストラクタ。
	 */
	public KanzIdobPanel() {
		// initialize is protected and overridable and runs during construction, so a subclass
		// override executes before that subclass's own field initializers have run.
		initialize();
	}

	/**
	 * 各パネル及びボタンの配置を行います。<br>
	 */
	protected void initialize() {
		// 画面サイズの設定
		this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
		// タブパネルの配置
		this.add(getBodyTabbedPane());
	}

    /**
     * タブパネルのインスタンスを返します。
     *
     * @return タブパネル
     */
    protected CTabbedPane getBodyTabbedPane() {
        // Built only once; later calls return the same pane, so all tab state set here persists
        // across searches and clears.
        if (bodyTabbedPane == null) {
            // タブパネルの設定を行います。
            bodyTabbedPane = new CTabbedPane();
            // 座標
            bodyTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
            // タブのサイズ
            bodyTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
            // タブに表示する情報の取得を行います。
            bodyTabbedPane.addTab(MessageManager.getMessage("kanzidob.tabtitle.condition"), getConditionPanel());
            // The target tab gets an empty title here; subclasses name it through
            // setTitleAtTaisyPanel, which addresses index 1, so this tab must stay the second one
            // added.
            bodyTabbedPane.addTab("", getTaisyPanel());
            bodyTabbedPane.addTab(MessageManager.getMessage("kanzidob.tabtitle.executeresult"), getBatchResultPanel());

            // ファインドタブ状態の設定を行います。
            bodyTabbedPane.setEnabledComponent(getConditionPanel(), true);
            // The target and result tabs start disabled and are enabled only when a search returns
            // rows or a batch is submitted, which keeps the user on the search tab first.
            bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
            bodyTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
        }
        return bodyTabbedPane;
    }

	/**
	 * 検索条件パネルのインスタンスを返します。<br>
	 *
	 * @return 検索情報パネル
	 */
	protected CPanel getConditionPanel() {
		// Created once; the six condition panels and both buttons are added here, and
		// clearButtonAction and createRequest work on these same instances.
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);

			conditionPanel.add(this.getFindSsnidonenPanel());

			conditionPanel.add(this.getFindSisanNoPanel());

			conditionPanel.add(this.getFindBasicPanel());

			conditionPanel.add(this.getFindKanriPanel());

			// The tabbed pane's year starts from the environment's kaikenen and later follows the
			// processing year through ssnidonenYearAction and clear.
			conditionPanel.add(this.getFindTabbedPane());

			conditionPanel.add(this.getFindSykykPanel());

			conditionPanel.add(this.getClearButton());
			conditionPanel.add(this.getFindButton());
		}
		return conditionPanel;
	}

	/**
     * 検索条件エリア(共通)－処理年度のインスタンスを返します。<br>
     *
     * @return 出力条件パネル
     */
	public KanzIdobFindSsnidonenPanel getFindSsnidonenPanel(){
	    if(findSsnidonenPanel == null) {
	    	findSsnidonenPanel = new KanzIdobFindSsnidonenPanel();
	    	// The year panel sits top-left at (9, 6), level with the management-code panel placed
	    	// at x=320.
	    	findSsnidonenPanel.setLocation(new Point(9, 6));
	    	// Both losing focus and a spinner step call ssnidonenYearAction, so the tabbed
	    	// condition pane follows the year whether it is typed or stepped.
	    	findSsnidonenPanel.getSsnidonenYearPanel().addFocusListener(
    			new FocusAdapter() {
    				@Override
    				public void focusLost(FocusEvent e) {
    		    		ssnidonenYearAction();
    				}
	    		}
	    	);
	    	findSsnidonenPanel.getSsnidonenYearPanel().addSpinnerChangeListener(
    			new ChangeListener() {
    				public void stateChanged(ChangeEvent e) {
    		    		ssnidonenYearAction();
    				}
	    		}
	    	);
	    }
		return findSsnidonenPanel;
	}

	/**
     * 検索条件エリア(共通)－管理コードのインスタンスを返します。<br>
     *
     * @return 出力条件パネル
     */
	protected KanzIdobFindSisanNoPanel getFindSisanNoPanel(){
	    if(findSisanNoPanel == null) {
	    	findSisanNoPanel = new KanzIdobFindSisanNoPanel();
	    	// Same y as the year panel, placing the two side by side across the top row.
	    	findSisanNoPanel.setLocation(new Point(320, 6));
	    }
		return findSisanNoPanel;
	}

	/**
     * 検索条件エリア(共通)－基本情報パネルのインスタンスを返します。<br>
     *
     * @return 出力条件パネル
     */
	protected KanzIdobFindBasicPanel getFindBasicPanel(){
	    if(findBasicPanel == null) {
	    	findBasicPanel = new KanzIdobFindBasicPanel();
	    	// The basic, management and price panels form one row at y=80, each 304 wide:
	    	// 9+304=313 leaves a 7 px gap to x=320, and 320+304=624 leaves 9 px to x=633.
	    	findBasicPanel.setBounds(new Rectangle(9, 80, 304, 261));
	    }
		return findBasicPanel;
	}

	/**
     * 検索条件エリア(共通)－管理情報パネルのインスタンスを返します。<br>
     *
     * @return 出力条件パネル
     */
	protected KanzIdobFindKanriPanel getFindKanriPanel(){
	    if(findKanriPanel == null) {
	    	findKanriPanel = new KanzIdobFindKanriPanel();
	    	findKanriPanel.setBounds(new Rectangle(320, 80, 304, 261));
	    }
		return findKanriPanel;
	}

	/**
     * 検索条件エリア(共通)－各取得価額処理パネルのインスタンスを返します。<br>
     *
     * @return 出力条件パネル
     */
	protected KanzIdobFindTabbedPane getFindTabbedPane(){
	    if(findTabbedPane == null) {
	    	findTabbedPane = new KanzIdobFindTabbedPane();
	    	// Height 259 rather than 261, so this pane ends two pixels above its neighbours at
	    	// y=339.
	    	findTabbedPane.setBounds(new Rectangle(633, 80, 304, 259));
	    	// Initial year for the tabbed pane, taken from the user environment before the user
	    	// touches the year spinner.
	    	findTabbedPane.setKaikenen(getKaikenen());
	    }
		return findTabbedPane;
	}

	/**
     * 検索条件エリア(共通)－処理年月パネルのインスタンスを返します。<br>
     *
     * @return 出力条件パネル
     */
	protected KanzIdobFindSykykPanel getFindSykykPanel(){
	    if(findSykykPanel == null) {
	    	findSykykPanel = new KanzIdobFindSykykPanel();
	    	// y=342 places this panel directly under the row that starts at y=80 and ends at
	    	// 80+261=341.
	    	findSykykPanel.setLocation(new Point(9, 342));
	    }
		return findSykykPanel;
	}

	/**
	 * クリアボタンのインスタンスを返します。<br>
	 * ボタンにアクションリスナーを設定します。<br>
	 * @return クリアボタン
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			// The clear and find buttons share the no-split y coordinate and differ only in x.
			clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					clearButtonAction();
				}
			});
		}
		return clearButton;
	}

        /**
         * 「検索」ボタンのインスタンスを返します。
         * @return 検索Button。
         */
	protected CButton getFindButton() {
	    if (findButton == null) {
	        findButton = new CButton();
	        findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
	        // The find and execute buttons use the same coordinates but sit on different tabs, so
	        // they never overlap on screen.
	        findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
	        findButton.addActionListener(new ActionListener() {
	            public void actionPerformed(ActionEvent e) {
	                findButtonAction();
	            }
	        });
	    }
	    return findButton;
	}

	//---------------------------------------------------------------------------------
	// 異動資産一覧エリア
	//---------------------------------------------------------------------------------
	/**
	 * 実行パネルのインスタンスを返します。<br>
	 *
	 * @return 異動資産一覧パネル
	 */
	protected CPanel getTaisyPanel() {
		if (taisyPanel == null) {
			taisyPanel = new CPanel();
			taisyPanel.setBevelBorder(true);
			// 対象資産パネル
			taisyPanel.add(this.getTaisySisanPanel());
			// 異動データパネル
			taisyPanel.add(this.getIdouInfoPanel());
			// 実行ボタン
			taisyPanel.add(this.getExecuteButton());
		}
		return  taisyPanel;
	}

    /**
     * 対象資産パネルのインスタンスを返します。
     *
     * @return 対象資産パネル
     */
	protected KanzIdobTaisySisanPanel getTaisySisanPanel() {
		if (taisysisanPanel == null) {
			taisysisanPanel = new KanzIdobTaisySisanPanel();
			// The target asset list spans y=6 to 6+348=354, and the movement data panel begins
			// just below it at y=356.
			taisysisanPanel.setBounds(new Rectangle(9, 6, 924, 348));

		}
		return taisysisanPanel;
	}

    /**
     * 異動データパネルのインスタンスを返します。
     *
     * @return 異動データパネル
     */
	protected KanzIdobInfoPanel getIdouInfoPanel() {
		if (idouInfoPanel == null) {
            idouInfoPanel = new KanzIdobInfoPanel();
            // Ends at 356+153=509; the execute button shares this tab and is placed from the
            // HJConst coordinates.
            idouInfoPanel.setBounds(new Rectangle(9, 356, 924, 153));
		}
		return idouInfoPanel;
	}

    /**
     * 「実行」ボタンのインスタンスを返します。
     * @return 実行ボタン。
     */
	protected CButton getExecuteButton() {
		if (executeButton == null) {
			executeButton = new CButton();
            executeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
            executeButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
			executeButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					executeButtonAction();
				}
			});
		}
		return executeButton;
	}

	/**
	 * 実行結果タブ画面のインスタンスを返します。
	 *
	 * @return 実行結果情報のタブ画面
	 */
	protected BatchResultPanel getBatchResultPanel() {
		if (batchResultPanel == null) {
			// 実行結果パネル
			batchResultPanel = new BatchResultPanel();
			batchResultPanel.setBevelBorder(true);
		}
		return batchResultPanel;
	}

	//-----------------------------------------------
	// 共通部分 各々の画面でのばらつき対応用の抽象メソッド
	//-----------------------------------------------
	/**
	 * 異動アプリケーションサービスを返します。
	 *
	 * @return 異動アプリケーションサービス
	 */
	protected abstract KanzIdobAppService getKanzIdobAppService();

	/**
	 * 実行リクエストに設定するkeizokknの値を返します。
	 *
	 * @return keizokknの値
	 */
	protected abstract String getKeizokkn();

	/**
	 * 異動登録リクエストにHSSNIDOの項目をセットします。<br>
	 * 
	 * @param aRequest
	 *            異動登録実行リクエスト
	 */
	protected abstract void mappingToRequestForHSsnid(KanzIdobExecuteRequest aRequest);

	/**
	 * 異動登録リクエストにHSSNMSの項目をセットします。<br>
	 * 
	 * @param aRequest
	 *            異動登録実行リクエスト
	 */
	protected abstract void mappingToRequestForHSsnms(KanzIdobExecuteRequest aRequest);

	/**
     * 導入年度を返します。ユーザ環境の固定資産区分のdounynenをIntegerで。
     *
	 * @return 導入年度
	 */
	protected Integer getDounynen(){
		// Read from the user environment on every call under the UNYOU_KANZAI division, so a
		// change in the environment is seen on the next check.
		return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KANZAI, "dounynen");
	}

	/**
     * 開始年度を返します。ユーザ環境固定資産区分のkaikenenをIntegerで。
	 *
	 * @return 開始年度
	 */
	protected Integer getKaikenen(){
		// Used for the initial tabbed-pane year and as the default processing year restored by
		// clear.
		return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KANZAI, "kaikenen");
	}
	/**
	 * 処理年度を取得します。
	 * @return 処理年度
	 */
    public Integer getIdounen() {
        return idounen;
    }
    /**
     * 処理年度をセットします。
     * @param idounen 処理年度
     */
    public void setIdounen(Integer idounen) {
        this.idounen = idounen;
    }

	/**
	 * 対象資産タブのタブ名を変更します。
	 * 
	 * @param tabTitle
	 *            対象資産タブタイトル
	 */
	protected void setTitleAtTaisyPanel(String tabTitle) {
        // Index 1 is the target panel because getBodyTabbedPane adds it second.
        this.getBodyTabbedPane().setTitleAt(1, tabTitle);
	}

    /** 事象 年度の変更時処理 :　検索条件各種取得価額等情報の コンボボックス 事象ソース*/
    protected void ssnidonenYearAction() {
        // Passes the spinner's current year to the tabbed condition pane so its year-dependent
        // content matches the processing year.
        this.getFindTabbedPane().setKaikenen(this.getFindSsnidonenPanel().getIdounen());

    }

    /** 事象 クリアボタンの処理 */
    protected void clearButtonAction() {
    	clear();
    }

	/**
	 * 処理 検索ボタンの処理
	 */
    protected void findButtonAction() {

    	// verifyFind fills the message viewer; on failure the dialog shows the errors and the
    	// search stops, leaving earlier results and tab states untouched.
    	if (!this.verifyFind(this.getMessageViewer())) {
    		SwingUtil.showErrorInfoDialog(this.getConditionPanel());
            return;
        }

        // 結果一覧のクリア
        this.getTaisyPanel().clear();
        this.getBatchResultPanel().clear();

        this.getBodyTabbedPane().setEnabledComponent(this.getTaisyPanel(), false);
        this.getBodyTabbedPane().setEnabledComponent(this.getBatchResultPanel(), false);

        // 処理年度の退避
        setIdounen(this.getFindSsnidonenPanel().getIdounen());

        // The year was stored just before this; verifyIdounen later compares the execution date
        // against this stored value, not the spinner's current value, so a year change after
        // searching is caught.
        FindSsnIdoListRequest request = this.createRequest();
        List<FindSsnIdoListResponse> responseList = getKanzIdobAppService().findSearchList(request);
        // An empty result shows the no-result dialog and leaves the target tab disabled, as set
        // above.
        if ((responseList).size() == 0) {
            SwingUtil.showNoSearchResultDialog(this.getConditionPanel());
        } else {
            // 資産一覧を表示します。
            this.getBodyTabbedPane().setEnabledComponent(this.getTaisyPanel(), true);
            this.getBodyTabbedPane().setSelectedComponent(this.getTaisyPanel());
            // This list is the one mappingToRequest later walks to collect the checked rows.
            this.getTaisySisanPanel().setDataList(responseList);
        }
	}

	/**
	 * 事象 実行ボタンの処理。<br>
	 * 選択された資産の情報で異動登録のリクエストを設定し、バッチを実行します。<br>
	 */
	protected void executeButtonAction() {
		// 事前部分の確認
		if (!this.verify(this.getMessageViewer())) {
			// Errors from verify are shown relative to the target panel, where the execute button
			// lives.
			SwingUtil.showErrorInfoDialog(this.getTaisyPanel());
			return;
		}

        // 実行確認ダイアログ
        Object[] msg = new Object[]{MessageManager.getMessage("kanzidob.batch.dialog.message")};
        int result = JOptionPane.showConfirmDialog(this.getConditionPanel(), msg, MessageManager.getMessage("kanzidob.batch.dialog.title"), JOptionPane.YES_NO_OPTION);
        // YES_OPTION and OK_OPTION are both 0 in JOptionPane, so choosing Yes proceeds; No or
        // closing the dialog does nothing.
        if (result == JOptionPane.OK_OPTION) { // OK処理実行

        	// Any exception from building the request or submitting the batch is only logged; no
        	// dialog is shown, and tabs keep whatever state they had reached.
        	try {
        	    // 実行リクエストの生成
        	    KanzIdobExecuteRequest execRequest = this.mappingToRequest();

				getBatchResultPanel().clear();
				long batchId = getKanzIdobAppService().executeBatch(execRequest);
				// The id returned by executeBatch is the handle BatchResultPanel uses to preview
				// that batch's progress and result.
				getBatchResultPanel().startPreview(batchId);

				// 結果情報タブへフォーカスの移動
                this.getBodyTabbedPane().setEnabledComponent(this.getBatchResultPanel(), true);
                this.getBodyTabbedPane().setSelectedComponent(this.getBatchResultPanel());

                // After submission the target tab is cleared and disabled, so the same selection
                // cannot be executed again without a new search.
                this.getTaisyPanel().clear();
                this.getBodyTabbedPane().setEnabledComponent(this.getTaisyPanel(), false);
            } catch(Exception e) {
                logger.error(e, "処理中にエラーが発生しました。");
            }
        }

	}

	/**
	 * Checks the target tab's component states first and returns at once on failure, so the date
	 * checks only run on valid input; both date checks then run, combined with &=, so each can add
	 * its own message.
	 */
	public boolean verify(MessageViewer messageViewer) {

		this.getMessageViewer().clear();
		boolean result = true;

		result &= SwingUtil.verifyStates(this.getMessageViewer(), this.getTaisyPanel());
		if (!result) {
			return result;
		}

        // 処理年度が対処資産タブ表示時の年度と変更されていないのか？
		result &= verifyIdounen(messageViewer);

		// 実行日が会計期間内でありますか？
		result &= verifyCommitDay(messageViewer);

		return result;
	}


    /**
     * Resets the screen to its starting state: later tabs disabled, messages cleared, superclass
     * fields cleared, then year defaults restored.
     */
    @Override
	public void clear() {
		// 選択された対象資産Panelを設定不可能にします。
        this.getBodyTabbedPane().setEnabledComponent(this.getTaisyPanel(), false);
        this.getBodyTabbedPane().setEnabledComponent(this.getBatchResultPanel(), false);

		// エラーメッセージのクリア
		this.getMessageViewer().clear();
		super.clear();
        // Set after super.clear so the default year from kaikenen is what remains in the spinner,
        // and the tabbed pane is then synchronised to that value.
        this.getFindSsnidonenPanel().setIdounen(this.getKaikenen());

        // 各取得価額等情報のクリアは、処理年度の影響を受ける為対処資産の開会計算年度を処理年度にします。
        this.getFindTabbedPane().setKaikenen(this.getFindSsnidonenPanel().getIdounen());
	}

    /**
     * 検索リクエストを設定します。
     * <p／>
     *
     * @return リクエスト
     */
	protected FindSsnIdoListRequest createRequest() {
		FindSsnIdoListRequest request = new FindSsnIdoListRequest();
		// Copies the values of all six condition panels into the request through SwingUtil's
		// component-to-bean mapping.
		SwingUtil.mappingComponentsToRequest(request, this.getFindSsnidonenPanel(), this.getFindSisanNoPanel(), this.getFindBasicPanel(), this.getFindKanriPanel(), this.getFindTabbedPane(), this.getFindSykykPanel());

		// 処理条件の対象期間範囲を追加します。
		request.setSsnidodyTo(DateUtil.getEndDate(this.getFindSsnidonenPanel().getIdounen()));
		// ssnidodyTo has just been set from DateUtil.getEndDate for the selected year, after the
		// mapping step, so this value is the one the request carries.
		return request;
	}

    /**
     * 異動登録実行リクエストを設定します。
     *
     * @return リクエスト
     */
	protected KanzIdobExecuteRequest mappingToRequest() {
        // リクエストパラメータの生成
		KanzIdobExecuteRequest request = new KanzIdobExecuteRequest();

	    // 更新情報
		List<com.belnonex.campus.system.kanza.kanz.idob.bean.KanzIdobUpdateHSisanRequest> list = new ArrayList<com.belnonex.campus.system.kanza.kanz.idob.bean.KanzIdobUpdateHSisanRequest>();

	    // ユーザ指定情報
		List<FindSsnIdoListResponse> dataList = this.getTaisySisanPanel().getDataList();
		// Only rows whose check flag is set become update requests; if none are checked the list
		// is empty but is still set on the request.
		for (FindSsnIdoListResponse response : dataList) {
			if (!response.isTaisycheck()) {
				continue;
			}
			com.belnonex.campus.system.kanza.kanz.idob.bean.KanzIdobUpdateHSisanRequest updRequest = new com.belnonex.campus.system.kanza.kanz.idob.bean.KanzIdobUpdateHSisanRequest();
			// Each update request carries only the asset id and asset number; every other
			// execution value is set on the outer request.
			updRequest.setSisanId(response.getSisanId());
			updRequest.setSisanNo(response.getSisanNo());

			list.add(updRequest);
		}
		request.setUpdateRequestList(list);

		// 異動登録タブパネルの各々の値をリクエストに設定します。
		request.setKeizokkn(this.getKeizokkn());

		// 個別の処理(抽象処理)
		this.mappingToRequestForHSsnid(request);
		// The subclass hooks run after the update list and keizokkn are set, so they can read or
		// overwrite those values.
		this.mappingToRequestForHSsnms(request);

		return request;
	}

	/**
	 * 検索前の検証処理を行います。
	 * 各コンポーネントの必須チェックを実行します。
	 *
	 * @param messageViewer
	 *            メッセージビューア
	 * @return true:検証を通過、かつ、エラーの存在はfalseで返します。
	 */
    protected boolean verifyFind(MessageViewer messageViewer) {
        // Cleared first so messages from an earlier attempt do not remain alongside new ones.
        messageViewer.clear();
        boolean result = true;

        // 必須値エラー追加
        result &= SwingUtil.verifyStates(messageViewer, this.getConditionPanel().getComponents());

        // 処理年度
        Integer ssnidonen = this.getFindSsnidonenPanel().getIdounen();
        // With no year entered the introduction-year and period checks are skipped, and only the
        // state checks above decide the result.
        if (ssnidonen != null) {
            // 導入年度未満
            Integer dounynen = this.getDounynen();
            // Example: with dounynen 2010 and a chosen year of 2009, compareTo returns a negative
            // value and the year is rejected; 2010 itself passes.
            if (ssnidonen.compareTo(dounynen) < 0) {
                result = false;
                MessageUtil.addErrorMessage(messageViewer, this.getFindSsnidonenPanel().getSsnidonenYearPanel()
                        , MessageManager.getMessage("kanzidob.error.message.beforedounynen"));
            }

            // 処理年度の期間範囲内チェック
            boolean creatable = true;
            // The period bounds are optional strings in the user environment; an empty or absent
            // value skips that side of the check and leaves its message text empty.
            User user = UserManager.get();
            // 開始期間より昔
            String ssnstrdy = user.getEnv().getString(KubunCommon.UNYOU_KANZAI, "ssnstrdy", null);
            String ssnstrMsg = "";
            if (StringUtil.notEmpty(ssnstrdy)) {
                Integer ssnstrNen = DateUtil.getNendo(DateUtil.convertStringToDate(ssnstrdy));
                ssnstrMsg = MessageManager.getMessage(
                        "kanzidob.error.message.ssnidodyfrom"
                        , new Object[]{DateUtil.convertDateToString(DateUtil.convertStringToDate(ssnstrdy), ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI))
                        });
                // Compares fiscal years, not dates: if ssnstrdy falls in fiscal year 2015 and the
                // chosen year is 2014, 2015 > 2014 and the year is out of range.
                if (ssnstrNen.compareTo(ssnidonen) > 0) {
                    creatable = false;
                }
            }
            // 終了時期より未来
            String ssnenddy = user.getEnv().getString(KubunCommon.UNYOU_KANZAI, "ssnenddy", null);
            String ssnendMsg = "";
            if (StringUtil.notEmpty(ssnenddy)) {
                Integer ssnendNen = DateUtil.getNendo(DateUtil.convertStringToDate(ssnenddy));
                ssnendMsg = MessageManager.getMessage(
                        "kanzidob.error.message.ssnidodyto"
                        , new Object[]{DateUtil.convertDateToString(DateUtil.convertStringToDate(ssnenddy), ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI))
                        });
                // Likewise, an end date in fiscal year 2020 with a chosen year of 2021 gives 2020
                // < 2021, which marks the year out of range.
                if (ssnendNen.compareTo(ssnidonen) < 0) {
                    creatable = false;
                }
            }

            // One message covers both bounds, receiving both formatted bound texts as arguments,
            // with an empty string for any bound that is not configured.
            if (!creatable) {
                result = false;
                MessageUtil.addErrorMessage(messageViewer, this.getFindSsnidonenPanel().getSsnidonenYearPanel()
                        , MessageManager.getMessage("kanzidob.error.message.ssnidnenrangeout")
                        , new Object[]{ssnstrMsg, ssnendMsg});
            }
        }

        return result;
    }

    /**
     * 処理年度が対処資産タブ表示時の年度と変更されていないのか? <br>
     *
     * @param messageViewer エラーコンポーネント
     * @return false:訂正のフォーカスを持つ。
     */
    protected boolean verifyIdounen(MessageViewer messageViewer) {
    	Integer idounenFind = this.getIdounen();
    	Integer idounenPanel = DateUtil.getNendo(this.getIdouInfoPanel().getSsnidodyTextField().getDate());
        // Example: the search ran with year 2023 but the entered movement date falls in fiscal
        // year 2024; the years differ, the error is attached to the date field and the check fails
        // at once.
        if (idounenFind.compareTo(idounenPanel) != 0) {
        	MessageUtil.addErrorMessage(messageViewer, this.getIdouInfoPanel().getSsnidodyTextField()
        		, MessageManager.getMessage("kanzidob.error.message.idonendomiss"));
            return false;
        }
        return true;
    }

    /**
     * 実行日が会計年度内でありますか？ <br>
     *
     * @param messageViewer エラーコンポーネント
     * @return false:訂正のフォーカスを持つ。
     */
    protected boolean verifyCommitDay(MessageViewer messageViewer) {
        // Unlike verifyFind, this compares full dates: a movement date equal to ssnstrdy or
        // ssnenddy passes, and only dates strictly before the start or after the end fail.
        boolean result = true;

        // 実行日入力
        Date ssnidody = this.getIdouInfoPanel().getSsnidodyTextField().getDate();
            // 開始期間より昔
		User user = UserManager.get();
		String ssnstrdy = user.getEnv().getString(KubunCommon.UNYOU_KANZAI, "ssnstrdy", null);
		String ssnstrMsg = "";
		if (StringUtil.notEmpty(ssnstrdy)) {
		    Date ssnstrNen = DateUtil.convertStringToDate(ssnstrdy);
		    ssnstrMsg = MessageManager.getMessage(
		            "kanzidob.error.message.ssnidodyfrom"
		    		, new Object[]{DateUtil.convertDateToString(DateUtil.convertStringToDate(ssnstrdy), ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI))
		    });
		    // Example: ssnstrdy converts to a date later than the entered movement date, compareTo
		    // is positive and the result becomes false.
		    if (ssnstrNen.compareTo(ssnidody) > 0) {
		        result &= false;
		    }
		}
            // 終了時期より未来
        String ssnenddy = user.getEnv().getString(KubunCommon.UNYOU_KANZAI, "ssnenddy", null);
        String ssnendMsg = "";
        if (StringUtil.notEmpty(ssnenddy)) {
            Date ssnendNen = DateUtil.convertStringToDate(ssnenddy);
	            ssnendMsg = MessageManager.getMessage(
	                    "kanzidob.error.message.ssnidodyto"
	            		, new Object[]{DateUtil.convertDateToString(DateUtil.convertStringToDate(ssnenddy), ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI))
	            });
            if (ssnendNen.compareTo(ssnidody) < 0) {
                result &= false;
            }
        }

        // The range error is attached to the year spinner on the condition tab, not to the date
        // field, and carries both bound texts.
        if (!result) {
            MessageUtil.addErrorMessage(messageViewer, this.getFindSsnidonenPanel().getSsnidonenYearPanel()
                    , MessageManager.getMessage("kanzidob.error.message.ssnidodyrangeout")
                    , new Object[]{ssnstrMsg, ssnendMsg});
        }

        return result;
    }

    @Override
	protected Object getFindRequest() {
        // Supplies a new, empty search bean of the same type createRequest fills, for the
        // superclass to use.
        return new FindSsnIdoListRequest();
	}

    /**
     * 定義済みのTabbedPaneを取得します。<br>
     *
     * @return 定義済みのTabbedPane
     */
    protected CTabbedPane getTaisyoTabbedPane() {
        // Returns the same lazily built body pane, so callers share its tab states.
        return this.getBodyTabbedPane();
    }

    /**
     * パネルのマップ結果をXMLに変換。
     * @param obj リクエストBean
     * @return マップ結果
     */
	protected Serializable setMappingPanelToXml(Serializable obj) {
        // Maps the condition panel's component values into the given bean and casts the mapped
        // result back to Serializable.
        return (Serializable)SwingUtil.mappingComponentToRequest(obj, getConditionPanel());
    }

    /**
     * パネルのマップ結果をXMLを取得。
     * @param obj レスポンスBean
     */
	protected void setMappingPanelFromXml(Serializable obj) {
        // The reverse of setMappingPanelToXml: fills the condition panel's components from the
        // given bean.
        SwingUtil.mappingComponentFromResponse(obj, getConditionPanel());
    }

}
