/*
 * Builds a Swing screen whose condition tab gathers input from an individual-search panel and
 * three titled boxes (affiliation, detail and target), then submits it as a SnteSntuRequest. Each
 * sub-panel is created lazily by its getter and cached in a field, and initialize builds the whole
 * tree through getBodyTabbedPane. On execute, executeAction runs verify, asks the user to confirm,
 * and copies panel values into the request with mappingToRequest. It then passes the request to
 * the service's print method and shows the returned batch id in the results tab. That tab stays
 * disabled until a run succeeds, and clear disables it again.
 */
package com.belnonex.campus.system.kyuyo.snte.sntu.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyoriNaiyoPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.snte.sntu.app.SnteSntuAppService;
import com.belnonex.campus.system.kyuyo.snte.sntu.bean.SnteSntuRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

public class SnteSntuPanel extends SyrdyMenuPanel {

    private static final long serialVersionUID = -8352416504202579139L;

	/** ロガー */
	private static final Logger logger = Logger.getLogger(SnteSntuPanel.class);
	
	/** 本文部タブパネル */
    private CTabbedPane bodyTabbedPane = null;

	/** 検索条件パネル */
	private CPanel conditionPanel = null;
	
    /** 個人検索部パネル */
    private KojinFindConditionBasePanel kojinFindConditionBasePanel = null;

    /** 所属情報パネル*/
    private CPanel syozkInfoPanel = null;

    /** 所属パネル */
    private SyozkPanel syozkPanel = null;
    
	/** 詳細情報部パネル */
    private CPanel syosaiinfoPanel = null;
    
	/** クリアボタン */
	private CButton clearButton = null;
	
	/** バッチ結果パネル */
	private BatchResultPanel batchResultPanel = null;
	
	/** 実行ボタン */
	private CButton executeButton = null;
	
	/** 身分コードパネル */
	private MibunCdPanel mibunCdPanel = null;

	/**
	 * Placed in the detail box directly under the status-code panel: that panel ends at y=36
	 * (15+21), and this one starts at y=42.
	 */
	private JyokinknPanel jyokinknPanel = null;
	
    /** 対象情報パネル */
    private CPanel taisyoinfoPanel = null;

	/** 摘要月ラベル */
	private CItemLabel teksttmtLabel = null;

    /** 処理内容パネル */
    private SyoriNaiyoPanel syoriNaiyoPanel = null;

    /** 摘要月の値表示ラベル */
	private CLabel teksttmtLabel1 = null;

	/** 算定実行サービス */
	private SnteSntuAppService snteSntuAppService;
	
	/** デフォルトコンストラクタ */
	public SnteSntuPanel(){
		super();
		// 初期化
		initialize();
	}
	
	/**
	 * This method initializes this
	 */
	private void initialize() {
		// サイズ
        this.setBounds(new Rectangle(0, 0, 952, 573));
		// 本文部タブをアド
		this.add(getBodyTabbedPane(), null);
		
		// The service is looked up once here and cached, so getSnteSntuAppService returns null for
		// any call made before initialize has finished.
		snteSntuAppService = (SnteSntuAppService) ApplicationServiceRegistry.getServiceObject(SnteSntuAppService.class);
  }
	/**
	 * This method initializes bodyTabbedPane	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane	
	 */
	private CTabbedPane getBodyTabbedPane() {
		// Lazy creation: the first call builds both tabs, which also builds the whole condition
		// tab through getConditionPanel.
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setSize(new Dimension(950, 573));
			bodyTabbedPane.setLocation(new Point(1, 0));
			bodyTabbedPane.addTab("検索条件"
					, null, getConditionPanel(), null);
			bodyTabbedPane.addTab("実行結果"
					, null, getBatchResultPanel(), null);
			// Index 1 is the results tab only because it is added second, so reordering the addTab
			// calls would disable the wrong tab; later code looks the index up with
			// indexOfComponent instead.
			bodyTabbedPane.setEnabledAt(1, false);
		}
		return bodyTabbedPane;
	}

	/**
	 * This method initializes conditionPanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	private CPanel getConditionPanel() {
		// Children use absolute bounds. The three 304-wide boxes sit at x=9, 319 and 629 with 6px
		// gaps, and the last ends at 933. The execute button (783+150) ends at the same 933, and
		// the clear button ends at 774.
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.add(getKojinFindConditionBasePanel(), null);
	        conditionPanel.add(getSyozkInfoPanel(), null);
	        conditionPanel.add(getSyosaiinfoPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getExecuteButton(), null);
			conditionPanel.add(getTaisyoinfoPanel(), null);
		}
		return conditionPanel;
	}

	/** 個人検索表部 */
	private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
		if (kojinFindConditionBasePanel == null) {
			kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
			kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
		}
		return kojinFindConditionBasePanel;
	}

	/** 所属情報部ボックス */
    private CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
        	syozkInfoPanel = new CPanel();
        	// The box title comes from a message resource key, resolved for this panel's locale.
        	syozkInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "title.syozk"));
        	syozkInfoPanel.add(getSyozkPanel(), null);
        	syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 411));
        }
        return syozkInfoPanel;
    }

    /** 所属情報パネル取得 */
    private SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
        	syozkPanel = new SyozkPanel();
        	syozkPanel.setLocation(new Point(6, 15));
        	// The display type and the era type of the year spinner are set before clear is
        	// called, so clear runs on the configured panel.
        	syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            syozkPanel.clear();
        }
        return syozkPanel;
    }

	/** 詳細情報部ボックス */
    private CPanel getSyosaiinfoPanel() {
        if (syosaiinfoPanel == null) {
        	syosaiinfoPanel  = new CPanel();
        	syosaiinfoPanel .setTitleLetter(MessageManager.getMessage(getLocale(), "sntesntu.title.detailinfo"));
        	syosaiinfoPanel .setLocation(new Point(319, 80));
            syosaiinfoPanel.setSize(new Dimension(304, 411));
        	syosaiinfoPanel .add(getMibunCdPanel(), null);
        	syosaiinfoPanel .add(getJyokinknPanel(), null);
        }
        return syosaiinfoPanel;
    }

	/** クリアボタン */
	private CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setMessage("sntesntu.button.clear"); // クリア
			clearButton.setBounds(699, 513, 75, 24);

			// Because the button cannot take focus, clicking it does not move focus away from the
			// input field being edited.
			clearButton.setFocusable(false);
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
				    clear();
				}
			});
		}
		return clearButton;
	}
	
	/**
	 * クリアを実行します。
	 */
	@Override
	public void clear() {
        // Resets every child component's state through SwingUtil. It reads the bodyTabbedPane
        // field directly, which initialize has already set, then disables the results tab, empties
        // the message viewer and refreshes the menu.
        SwingUtil.clearState(getComponents());
        bodyTabbedPane.setEnabledAt(
                bodyTabbedPane.indexOfComponent(getBatchResultPanel()), false);
        getMessageViewer().clear();
        reconfigureSyrdyMenu();
	}

	/** 実行結果 */
	private BatchResultPanel getBatchResultPanel() {
		if (batchResultPanel == null) {
			batchResultPanel = new BatchResultPanel();
		}
		return batchResultPanel;
	}

	/** 実行ボタン */
	private CButton getExecuteButton() {
		if (executeButton == null) {
			executeButton = new CButton();
			executeButton.setType(CButton.BUTTON_TYPE.COMMIT);
			executeButton.setMessage("sntesntu.button.execute"); // 実行
			executeButton.setBounds(783, 513, 150, 24);
			executeButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					executeAction();
				}
			});
		}
		return executeButton;
	}

	/**
	 * 実行ボタンを押下したときに実行される処理です。
	 */
	protected void executeAction() {
        // バリデーションチェック
        if (!verify()) {
    		// verify has already written its messages into the message viewer, so this only shows
    		// the error dialog and stops before any confirmation.
    		SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 確認ダイアログ表示
        int result = JOptionPane.showConfirmDialog(this, 
                MessageManager.getMessage(getLocale(), "sntesntu.msg.execute"),
                MessageManager.getMessage(getLocale(), "sntesntu.dialogtitle.executeconfirm"),
                JOptionPane.YES_NO_OPTION);

        // 「はい」以外が選択された場合は処理終了
        if (result != JOptionPane.OK_OPTION) {
            return;
        }
 
        try {
        	// Order matters here: old results are cleared, the request is built, the date is set,
        	// the service is called, and only then is the results tab enabled. A failure at any
        	// step after the clear leaves the results panel empty and the tab in its previous
        	// state.
        	logger.debug("算定処理の実行を依頼します", new Object[0]);

        	// 実行結果クリア
        	getBatchResultPanel().clear();

        	// 対象者情報準備
			SnteSntuRequest request = new SnteSntuRequest();
			// Throws IllegalArgumentException if any mapping fails; the catch below logs it.
			this.mappingToRequest(request);
			
			// Because this is set after mapping, today's date wins over any date the mapping may
			// have put on the request.
			request.setDate(JKDateUtil.getThisDate());

			// 算定実行サービス呼び出し
			long batchId = getSnteSntuAppService().print(request);
			// The %d placeholder is filled from the Object array holding the batch id.
			logger.debug("算定処理実行:バッチID=%d", new Object[]{batchId});
			
			/* 実行結果タブ選択状態に変更 */
            getBatchResultPanel().startPreview(batchId);
		    // The index is looked up by component rather than hard-coded, so this enables the
		    // results tab wherever it sits.
		    getBodyTabbedPane().setEnabledAt(
		    		getBodyTabbedPane().indexOfComponent(getBatchResultPanel()), true);
			getBodyTabbedPane().setSelectedComponent(getBatchResultPanel());
        } catch (Exception e) {
        	// Exceptions from mapping or the service are only logged here with the localized error
        	// text; the tab is neither enabled nor selected.
        	logger.error(e, MessageManager.getMessage(getLocale(), "sntesntu.msg.executeError"), new Object[0]);
        }		
	}


	/** 身分コードパネル取得 */
	private MibunCdPanel getMibunCdPanel() {
		if (mibunCdPanel == null) {
			mibunCdPanel = new MibunCdPanel();
			mibunCdPanel.setBounds(new Rectangle(6, 15, 218, 21));
		}
		return mibunCdPanel;
	}

	/**
	 * Lazily created like the other sub-panels and placed in the detail box.
	 */
	private JyokinknPanel getJyokinknPanel() {
		if (jyokinknPanel  == null) {
			jyokinknPanel  = new JyokinknPanel();
			jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
		}
		return jyokinknPanel;
	}

    /** 対象情報部ボックス */
    private CPanel getTaisyoinfoPanel() {
        if (taisyoinfoPanel == null) {
        	taisyoinfoPanel = new CPanel();
        	taisyoinfoPanel.setBounds(new Rectangle(629, 80, 304, 411));
        	taisyoinfoPanel.setTitleLetter(MessageManager.getMessage(getLocale
        			(), "sntesntu.title.taisyoinfo"));
        	taisyoinfoPanel.add(getSyoriNaiyoPanel(), null);

    		// The item label and the value label beside it are created only inside this box, at
    		// x=6 and x=93 (6+81+6), on the same row.
    		teksttmtLabel = new CItemLabel();
    		teksttmtLabel.setBounds(new Rectangle(6, 42, 81, 21));
    		teksttmtLabel.setText(MessageManager.getMessage(getLocale(), "sntesntu.ilabel.teksttmt"));
    		
    		teksttmtLabel1 = new CLabel();
    		teksttmtLabel1.setBounds(new Rectangle(93, 42, 81, 21));

    		// The value is read once, when the box is built: if getJSante returns null the label
    		// stays empty, and nothing shown here refreshes it.
    		if (getSyoriNaiyoPanel().getJSante() != null) {
    			teksttmtLabel1
    					.setText(JKDateUtil.convertDateToFormattedString(
    							getSyoriNaiyoPanel().getJSante().getTekiyody(),
    							DateUtil.DisplayType.YEAR_MONTH));
    		}

        	taisyoinfoPanel.add(teksttmtLabel, null);
        	taisyoinfoPanel.add(teksttmtLabel1, null);
        }
        return taisyoinfoPanel;
    }

    /** 処理内容パネル取得 */
    private SyoriNaiyoPanel getSyoriNaiyoPanel() {
        if (syoriNaiyoPanel == null) {
        	syoriNaiyoPanel = new SyoriNaiyoPanel();
        	syoriNaiyoPanel.setBounds(new Rectangle(6, 15, 292, 21));
        }
        return syoriNaiyoPanel;
    }
	/**
	 * 各種プロパティ値からリクエストオブジェクトへマッピングを行います。
	 * 
	 * @param <T> リクエストの型
	 * @param request リクエストオブジェクト
	 * @return request リクエストオブジェクト
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Copies values from the four condition areas into the request in this order; the buttons
        // and the results panel are not mapped. Any exception is wrapped, with its cause, in an
        // IllegalArgumentException.
        try {
            logger.debug("リクエストへのマッピングを開始します。", new Object[0]);
            // 個人検索部パネル
            SwingUtil.mappingComponentToRequest(request, getKojinFindConditionBasePanel());
            // 所属情報パネル
            SwingUtil.mappingComponentToRequest(request, getSyozkInfoPanel());
            // 詳細情報部パネル
            SwingUtil.mappingComponentToRequest(request, getSyosaiinfoPanel());
            // 対象情報パネル
            SwingUtil.mappingComponentToRequest(request, getTaisyoinfoPanel());
            logger.debug("リクエストへのマッピングを完了しました。", new Object[0]);
            return request;
        } catch (Exception e) {
            throw new IllegalArgumentException(
                    "リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
	}
	
	/**
	 * バリデーションを実行します。
	 * @return 結果
	 */
	protected boolean verify() {
        // The message viewer is cleared first so old errors do not linger. Both checks always run,
        // even when the first fails, so every input error is reported in one pass.
        boolean result = true;

        // メッセージクリア
		getMessageViewer().clear();

		// 個人検索部 入力チェック
		if (!getKojinFindConditionBasePanel().verify(getMessageViewer())) { result = false; }
		
		// 処理内容チェック
		if (!getSyoriNaiyoPanel().verify(getMessageViewer())) {result = false; }
		
		return result;
	}

	/**
	 * Protected, so a subclass can supply a different service; by default it returns the instance
	 * looked up in initialize.
	 */
	protected SnteSntuAppService getSnteSntuAppService() {
		return snteSntuAppService; }
}
