/*
 * Swing screen for a batch run: it gathers person, affiliation, detail and target-year conditions,
 * checks two MMDD settings from the user's UNYOU_JINKYU environment, and submits a TskzTktuRequest
 * through TskzTktuAppService. Components are created lazily by their getters, and the constructor
 * builds the whole tree through initialize. On Execute, executeAction verifies, asks two
 * confirmations (the second sets delflg), then getExecuteBatchId maps the panels into a request,
 * adds the in-service filter, target year and two dates derived from the settings, and runs the
 * batch. The returned id starts the preview on the result tab, which clear disables again.
 */
package com.belnonex.campus.system.kyuyo.tskz.tktu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.NendoTextField;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.tskz.tktu.app.TskzTktuAppService;
import com.belnonex.campus.system.kyuyo.tskz.tktu.bean.TskzTktuRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;

/**
 * 退職金財団 定時決定処理 パネルクラス。
 */
public class TskzTktuPanel extends SyrdyMenuPanel implements StateVerifiable,
        RequestMapper {

    private static final long serialVersionUID = 5965367572751018864L;

    private static final Logger logger = Logger.getLogger(TskzTktuPanel.class);// ログ出力クラス

    /**
     * Index 0 holds the condition screen and index 1 the batch result; index 1 stays disabled
     * until a run starts.
     */
    private CTabbedPane bodyTabbedPane = null; // タブパネル
    private CPanel conditionPanel = null; // 抽出条件画面
    private KojinFindConditionBasePanel kojinFindConditionBasePanel = null; // 個人抽出基本条件パネル
    private CPanel syozkInfoPanel = null; // 所属情報パネル
    private SyozkPanel syozkPanel = null; // 所属パネル
    private CPanel syosaiinfoPanel = null; // 詳細条件パネル
    private CButton clearButton = null; // クリアボタン
    private BatchResultPanel batchResultPanel = null; // 実行結果パネル
    private CButton executeButton = null; // 実行ボタン
    private MibunCdPanel mibunCdPanel = null; // 身分コードパネル
    private JyokinknPanel jyokinknPanel = null; // 常勤区分パネル

    /**
     * Left out of mappingToRequest; the year this panel holds is copied into the request by hand
     * in getExecuteBatchId.
     */
    private CPanel taisyoinfoPanel = null; // 対象情報パネル
    private CItemLabel taisyonenLabel = null; // 対象年度ラベル
    /**
     * Its year becomes the request's taisyonen and is also the base year for the two dates built
     * in getExecuteBatchId.
     */
    private NendoTextField taisyonenTextField = null; // 対象年度テキストフィールド

    /**
     * コンストラクタ
     */
    public TskzTktuPanel()  {
    	super();
		// Runs right after super so every lazily built component exists before clear or
		// executeAction can use the fields.
		this.initialize();

    }
    /**
	 * ＵＩ初期化
	 */
    private void initialize() {
    	this.setBounds(new Rectangle(0, 0, 952, 573));
		// Adding the tab pane pulls in the entire component tree through the chained lazy getters.
		this.add(getBodyTabbedPane(), null);
	}

    /**
	 * タブパネル
	 *
	 * @return タブパネル
	 */
    private CTabbedPane getBodyTabbedPane() {
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setSize(new Dimension(950, 573));
			bodyTabbedPane.setLocation(new Point(1, 0));
			bodyTabbedPane.addTab("検索条件", null, getConditionPanel(), null);
            bodyTabbedPane.addTab("実行結果", null, getBatchResultPanel(), null);
            // Enabled only by executeAction once a batch has started; clear turns it off again.
            bodyTabbedPane.setEnabledAt(1, false);
		}
		return bodyTabbedPane;
	}

    /**
	 * 抽出条件画面
	 *
	 * @return 抽出条件画面
	 */
    private CPanel getConditionPanel() {
        if (conditionPanel == null) {
        	conditionPanel = new CPanel();
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
        	conditionPanel.add(getSyozkInfoPanel(), null);
        	conditionPanel.add(getSyosaiinfoPanel(), null);
        	// getTaisyoinfoPanel creates the year label before the year field, which
        	// getTaisyonenTextField needs when it copies the label text as its name.
        	conditionPanel.add(getTaisyoinfoPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getExecuteButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * 個人抽出基本条件パネル
	 *
	 * @return 個人抽出基本条件パネル
	 */
	private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
		if (kojinFindConditionBasePanel == null) {
			kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
			kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
		}
		return kojinFindConditionBasePanel;
	}

	/**
	 * 所属情報パネル
	 *
	 * @return 所属情報パネル
	 */
	private CPanel getSyozkInfoPanel() {
		if (syozkInfoPanel == null) {
			syozkInfoPanel = new CPanel();
			syozkInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
					"title.syozk"));
			syozkInfoPanel.add(getSyozkPanel(), null);
			syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 411));
		}
		return syozkInfoPanel;
	}

	/**
	 * 所属パネル
	 *
	 * @return 所属パネル
	 */
	private SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(6, 15));
			syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            // The year spinner's era type is taken from the UNYOU_JINKYU setting before the panel
            // is cleared.
            syozkPanel.getNendoYearSpinner().setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_JINKYU));
			syozkPanel.clear();
		}
		return syozkPanel;
	}



	/**
	 * 詳細条件パネル
	 *
	 * @return 詳細条件パネル
	 */
	private CPanel getSyosaiinfoPanel() {
		if (syosaiinfoPanel == null) {
			syosaiinfoPanel = new CPanel();
			syosaiinfoPanel.setTitleLetter(MessageManager.getMessage(
					getLocale(), "tskztktu.title.detailinfo"));
			syosaiinfoPanel.setLocation(new Point(319, 80));
			syosaiinfoPanel.setSize(new Dimension(304, 411));
			syosaiinfoPanel.add(getMibunCdPanel(), null);
			syosaiinfoPanel.add(getJyokinknPanel(), null);
		}
		return syosaiinfoPanel;
	}

	/**
	 * クリアボタン
	 *
	 * @return クリアボタン
	 */
	private CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setMessage("tskztktu.button.clear");
			clearButton.setBounds(699, 513, 75, 24);
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {
            	public void actionPerformed(ActionEvent e) {
            		// Calls the overridden clear, so the year reset and the hidden result tab come
            		// along with the component reset.
            		clear();
            	}
            });
		}
		return clearButton;
	}

	@Override
	public void clear() {
		SwingUtil.clearState(getComponents());
        // Relies on initialize having already built bodyTabbedPane; the index is looked up from
        // the component, not fixed as 1.
        bodyTabbedPane.setEnabledAt(bodyTabbedPane.indexOfComponent(getBatchResultPanel()), false);
        getMessageViewer().clear();
        // Set after clearState, so the field ends at the current fiscal year whatever clearState
        // left in it.
        getTaisyonenTextField().setNendo(DateUtil.getNendo(JKDateUtil.getThisDate()));

        // The menu is reconfigured last, once every field holds its reset value.
        reconfigureSyrdyMenu();
	}

	/**
	 * 実行結果パネル
	 *
	 * @return 実行結果パネル
	 */
	private BatchResultPanel getBatchResultPanel() {
		if(batchResultPanel == null){
			batchResultPanel = new BatchResultPanel();
		}
		return batchResultPanel;
	}

	/**
	 * 実行ボタン
	 *
	 * @return 実行ボタン
	 */
	private CButton getExecuteButton() {
        if (executeButton == null) {
            executeButton = new CButton();
        	executeButton.setType(CButton.BUTTON_TYPE.COMMIT);
        	executeButton.setMessage("tskztktu.button.execute");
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
	 * 実行ボタン押下時処理
	 */
	protected void executeAction() {

		// Removes messages from an earlier attempt before verify adds new ones.
		getMessageViewer().clear();
		int result;
		// Stays false unless the second dialog is answered Yes.
		boolean delflg = false;

		// 検証。
		if(!verify(getMessageViewer())){
			// verify has already placed its messages in the viewer; this shows the dialog and
			// submits nothing.
			SwingUtil.showErrorInfoDialog(TskzTktuPanel.this);
			return;
		}

		// バッチ実行確認。
        result = JOptionPane.showConfirmDialog(TskzTktuPanel.this,
        		MessageManager.getMessage(getLocale(), "batch.dialog.message"),
        		MessageManager.getMessage(getLocale(), "batch.dialog.title"),
        		JOptionPane.YES_NO_OPTION);
		// Any answer but Yes, including closing the dialog, cancels the run.
		if (result != JOptionPane.YES_OPTION) {
			return;
		}
		// 登給データ削除の場合
        result = JOptionPane.showConfirmDialog(TskzTktuPanel.this,
        		MessageManager.getMessage(getLocale(), "tskztktu.title.deleteinfo"),
        		MessageManager.getMessage(getLocale(), "batch.dialog.title"),
        		JOptionPane.YES_NO_OPTION);
		// Unlike the first dialog, answering No or closing here does not cancel: the batch still
		// runs, with delflg false.
		if (result == JOptionPane.YES_OPTION) {
			delflg = true;
		}

		try{

        	// 実行バッチIDの取得。
            getBatchResultPanel().clear();
        	// The result panel is cleared before startPreview gets the id from executeBatch; if
        	// getExecuteBatchId throws, the catch below only logs it and the result tab is neither
        	// enabled nor selected.
        	getBatchResultPanel().startPreview(getExecuteBatchId(delflg));
            // The result tab is enabled through its looked-up index, then selected so the user
            // sees the running batch.
            getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getBatchResultPanel()), true);
            getBodyTabbedPane().setSelectedComponent(getBatchResultPanel());

		}catch(Exception ex){


			logger.error(ex, "退職金財団　定時決定処理実行中にエラーが発生しました。");
		}

	}

	/**
	 * 画面の条件と運用設定の基準月日からリクエストを作成し、バッチを実行します。
	 *
	 * @return 実行バッチID
	 */
	protected Long getExecuteBatchId(boolean delflg) {

		// Copies the person, affiliation and detail panels into a new request; the year field is
		// not among them and is set further down.
		TskzTktuRequest request = mappingToRequest(new TskzTktuRequest());

		// Passes the answer to the second dialog through to the batch.
		request.setDelflg(delflg);

		// 在職区分
    	request.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
    	Map<String, String> useZaisykkn = new HashMap<String, String>();
    	useZaisykkn.put(KubunJkcmn.ZAISYOKU_YES.getValue(), "");
    	request.setUseZaisykkn(useZaisykkn);
    	// A fixed source name and alias, set on the inherited FindJKysykListRequest.
    	request.setFromName("JAgmtr");
    	request.setFromAliasName("jagmtr");
        request.setTaisyonen(getTaisyonenTextField().getNendo());
        User user = UserManager.get();
        // Both settings are MMDD strings under UNYOU_JINKYU; verify has already required each one
        // to exist, parse as an integer and be four characters long, and the substring calls below
        // rely on that.
        String tzaidankijunmd = user.getEnv().getString(KubunCommon.UNYOU_JINKYU, "tzaidankijunmd");
        String tzaidantejktiteksttdy = user.getEnv().getString(KubunCommon.UNYOU_JINKYU, "tzaidantejktiteksttdy");

        // The same year that was just set as taisyonen; it anchors both derived dates.
        Integer nendo = getTaisyonenTextField().getNendo();

        try {
        	// The first two characters are the month and the last two the day, so "0701" gives
        	// month 7 and day 1.
        	Integer tzaidankijunmdM =  Integer.valueOf(tzaidankijunmd.substring(0, 2));
        	Integer tzaidankijunmdD =  Integer.valueOf(tzaidankijunmd.substring(2, 4));
			// Months 4 to 12 fall in year nendo and months 1 to 3 in nendo + 1: with nendo N,
			// "0701" is passed as N, 7, 1 and "0331" as N + 1, 3, 31.
			if (Integer.valueOf(tzaidankijunmdM) >= 4) {
				request.setYukoSysdate(DateUtil.getDate(nendo,tzaidankijunmdM,tzaidankijunmdD));
			} else {
				request.setYukoSysdate(DateUtil.getDate(nendo + 1,tzaidankijunmdM,tzaidankijunmdD));
			}
		} catch(NumberFormatException e){

		}

		// Applies the same month and day split and the same year rule to tzaidantejktiteksttdy to
		// produce tejtekdy.
		try {
			Integer tzaidantejktiteksttdyM =  Integer.valueOf(tzaidantejktiteksttdy.substring(0, 2));
			Integer tzaidantejktiteksttdyD =  Integer.valueOf(tzaidantejktiteksttdy.substring(2, 4));
			if (Integer.valueOf(tzaidantejktiteksttdyM) >= 4) {
				request.setTejtekdy(DateUtil.getDate(nendo,tzaidantejktiteksttdyM,tzaidantejktiteksttdyD));
			} else {
				request.setTejtekdy(DateUtil.getDate(nendo + 1,tzaidantejktiteksttdyM,tzaidantejktiteksttdyD));
			}
		} catch(NumberFormatException e) {

		}
		// バッチサービスを実行する。
		logger.debug("アプリケーションサービスに実行要求を指示します");
		// The id returned here is the one executeAction hands to BatchResultPanel.startPreview.
		return getTskzTktuAppService().executeBatch(request);
	}

	/**
	 * 身分コードパネル
	 *
	 * @return 身分コードパネル
	 */
	private MibunCdPanel getMibunCdPanel() {
		if (mibunCdPanel == null) {
			mibunCdPanel = new MibunCdPanel();
			mibunCdPanel.setBounds(new Rectangle(6, 15, 218, 21));
		}
		return mibunCdPanel;
	}

	/**
	 * 常勤区分パネル
	 *
	 * @return 常勤区分パネル
	 */
	private JyokinknPanel getJyokinknPanel() {
		if (jyokinknPanel == null) {
			jyokinknPanel = new JyokinknPanel();
			jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
		}
		return jyokinknPanel;
	}

	/**
	 * 対象情報パネル
	 *
	 * @return 対象情報パネル
	 */
	private CPanel getTaisyoinfoPanel() {
		if (taisyoinfoPanel == null) {
			taisyoinfoPanel = new CPanel();
			taisyoinfoPanel.setBounds(new Rectangle(629, 80, 304, 411));
			taisyoinfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
					"tskztktu.title.taisyoinfo"));
			taisyoinfoPanel.add(getTaisyonenLabel(), null);
			taisyoinfoPanel.add(getTaisyonenTextField(), null);
		}
		return taisyoinfoPanel;
	}

    /**
     * 対象年度ラベルを取得します。
     *
     * @return 対象年度ラベル
     */
	public CItemLabel getTaisyonenLabel() {
        if (taisyonenLabel == null) {
        	taisyonenLabel = new CItemLabel();
        	taisyonenLabel.setSize(81, 21);
        	taisyonenLabel.setMessage("tskztktu.ilabel.taisyonen");
        	taisyonenLabel.setLocation(new Point(6, 15));
        }
        return taisyonenLabel;
    }

	/**
     * 対象年度テキストフィールドを取得します。
     *
     * @return 対象年度テキストフィールド
     */
    public NendoTextField getTaisyonenTextField() {
        if (taisyonenTextField == null) {
        	taisyonenTextField = new NendoTextField();
        	taisyonenTextField.setBounds(new Rectangle(93, 15, 101, 21));
        	// Reads the taisyonenLabel field, not its getter, so getTaisyonenLabel must run first;
        	// getTaisyoinfoPanel keeps that order, and reversing it would throw
        	// NullPointerException.
        	taisyonenTextField.setName(taisyonenLabel.getText());
        	// Starts at the fiscal year of JKDateUtil.getThisDate, the same default that clear
        	// restores.
        	taisyonenTextField.setNendo(DateUtil.getNendo(JKDateUtil.getThisDate()));
        	// Marked as required; verify passes this field to SwingUtil.verifyStates.
        	taisyonenTextField.setInputRequired(true);
        }
        return taisyonenTextField;
    }

	/**
	 * Generic so the same mapping can fill any request type; only the person, affiliation and
	 * detail panels are mapped, and the result is cast back to T.
	 */
	@Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// 画面からの入力情報を取得
		return (T) SwingUtil.mappingComponentsToRequest(request,
                new Component[] { getKojinFindConditionBasePanel(),
                        getSyozkInfoPanel(), getSyosaiinfoPanel()
                        });
	}

	/**
	 * Collects every problem instead of stopping at the first: the component checks run first,
	 * then each of the two UNYOU_JINKYU settings is checked for presence, then for parsing as an
	 * integer and having exactly four characters. Any failure sets result to false and adds an
	 * error message; a missing key and a malformed value use different message keys.
	 */
	public boolean verify(MessageViewer messageViewer) {
		boolean result = true;

		// Only the person conditions and the year field go through the component checks; the
		// affiliation and detail panels are not passed.
		result = SwingUtil.verifyStates(messageViewer,
		        new Component[] { getKojinFindConditionBasePanel(),
		        		getTaisyonenTextField()
		        });


		User user = UserManager.get();

        // When the key is missing, the format checks for that setting are skipped.
        if (!user.getEnv().hasKey(KubunCommon.UNYOU_JINKYU, "tzaidankijunmd")) {
        	result = false;
			getMessageViewer().addMessage(
			        new MessageObject[] { MessageUtil.createMessage(this,
			                MessageManager.getMessage(getLocale(), "tskztktu.tzaidankijunmd.error"),
			                MessageLevel.ERROR) });
        } else {
        	String tzaidankijunmd = user.getEnv().getString(KubunCommon.UNYOU_JINKYU, "tzaidankijunmd");
            try {
          	  // Parsing only tests that the string is numeric; the parsed value is discarded.
          	  Integer.valueOf(tzaidankijunmd);

          	  // A numeric string of the wrong length, such as "701", gets the same message as a
          	  // non-numeric one; four characters are needed for the two-digit month and day slices
          	  // in getExecuteBatchId.
          	  if (tzaidankijunmd.length() != 4) {
          		  result = false;
          		  getMessageViewer().addMessage(
			              new MessageObject[] { MessageUtil.createMessage(this,
			                      MessageManager.getMessage(getLocale(), "tskztktu.tzaidankijunmd.number.error"),
			                      MessageLevel.ERROR) });
          	  }
            } catch(NumberFormatException e) {
            	result = false;
            	getMessageViewer().addMessage(
			            new MessageObject[] { MessageUtil.createMessage(this,
			                    MessageManager.getMessage(getLocale(), "tskztktu.tzaidankijunmd.number.error"),
			                    MessageLevel.ERROR) });
            }
        }

        // Runs the same presence, numeric and length checks on the second setting, using its own
        // message keys.
        if (!user.getEnv().hasKey(KubunCommon.UNYOU_JINKYU, "tzaidantejktiteksttdy")) {
        	result = false;
			getMessageViewer().addMessage(
			        new MessageObject[] { MessageUtil.createMessage(this,
			                MessageManager.getMessage(getLocale(), "tskztktu.tzaidantejktiteksttdy.error"),
			                MessageLevel.ERROR) });
        } else {
        	String tzaidantejktiteksttdy = user.getEnv().getString(KubunCommon.UNYOU_JINKYU, "tzaidantejktiteksttdy");
            try {
          	  Integer.valueOf(tzaidantejktiteksttdy);

          	  if (tzaidantejktiteksttdy.length() != 4) {
          		  result = false;
          		  getMessageViewer().addMessage(
			              new MessageObject[] { MessageUtil.createMessage(this,
			                      MessageManager.getMessage(getLocale(), "tskztktu.tzaidantejktiteksttdy.number.error"),
			                      MessageLevel.ERROR) });
          	  }
            } catch(NumberFormatException e) {
            	result = false;
            	getMessageViewer().addMessage(
			            new MessageObject[] { MessageUtil.createMessage(this,
			                    MessageManager.getMessage(getLocale(), "tskztktu.tzaidantejktiteksttdy.number.error"),
			                    MessageLevel.ERROR) });
            }
        }




		return result;
	}

	/**
	 * アプリケーションサービスを取得します。
	 * @return アプリケーションサービス
	 */
	public TskzTktuAppService getTskzTktuAppService() {
		// Fetched from the registry on every call instead of being kept in a field.
		return (TskzTktuAppService) ApplicationServiceRegistry.getServiceObject(TskzTktuAppService.class);
	}
}
