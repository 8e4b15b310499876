/*
 * Builds a Swing screen for picking a source fiscal year, a target fiscal year and the items to
 * copy, then starts a batch that copies the data. Each component is created on the first call to
 * its getter and cached in a field, so calling getBodyTabbedPane from initialize builds the whole
 * tree. When Execute is pressed, verify runs first, then a yes/no confirmation, then executeBatch.
 * executeBatch maps the condition panel into a HojnYknbRequest, hands it to the application
 * service, and passes the returned batch id to the result panel for preview. Clear resets the
 * inputs through initializeComponent and disables the result tab again.
 */
package com.belnonex.campus.system.hojin.hojn.yknb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hojn.yknb.app.HojnYknbAppService;
import com.belnonex.campus.system.hojin.hojn.yknb.bean.HojnYknbRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * 年度コピー処理のGUIコンポーネントです。
 * <p>
 * コピー元年度のデータをコピー先年度へコピーする
 * バッチを実行する画面のコンポーネントを提供します。<br>
 * </p>
 */
public class HojnYknbPanel extends HojnExtractConPreservePanel {
    
    /**
     * Serialized Version UID
     */
    private static final long serialVersionUID = 5340707743931595089L;

    /**
     * ロガー
     */
    private static final Logger logger = Logger
            .getLogger(HojnYknbPanel.class);
    
    /**
     * Environment key, read under the functional kubun, that lists the kubun codes to offer as
     * copy targets; getTargetKubunList reads it.
     */
    private static final String KNPRP_KEY_FKSTSYKN = "fkstsykn";
    
    /**
     * Environment key, read under the management kubun, for an integer year that sets the default
     * source year.
     */
    private static final String UNPRP_KEY_KAIKENEN = "kaikenen";
        
    private CTabbedPane bodyTabbedPane;

    private CPanel conditionPanel;

    private CPanel copyFromConPanel;

    private CItemLabel copyFromNenConItemLabel;

    private YearSpinnerPanel copyFromNenConSpinner;

    private CLabel copyFromNendoConLabel;
    
    private CItemLabel copyTaisyoConItemLabel;
    
    /**
     * Table of copy targets; its rows come from getTargetKubunList on each initializeComponent
     * call.
     */
    private HojnYknbTablePanel copyTaisyoConTable;

    private CPanel copyToConPanel;

    private CItemLabel copyToNenConItemLabel;
    
    private YearSpinnerPanel copyToNenConSpinner;

    private CLabel copyToNendoConLabel;
    
    private CButton clearButton;
    
    private CButton executeButton;
    
    /**
     * Result tab. It is disabled on creation and on clear, and enabled only after a batch has been
     * started.
     */
    private BatchResultPanel batchResultPanel;

    /**
     * コンストラクタです。
     */
    public HojnYknbPanel() {
        // The superclass is set up first, then initialize builds and lays out the component tree.
        super();
        initialize();
    }
    
    /**
     * パネルの初期表示を行います。
     */
    protected void initialize() {
        // Panelサイズの設定
        setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), 
                HJConst.MAINPANEL_HEIGHT.getIntValue()));

        // タブペインの追加
        add(getBodyTabbedPane());
        // コンポーネントの初期化を行います。
        initializeComponent();
    }

    /**
     * コンポーネントの初期化を行います。
     * <p>
     * 初期表示時とクリアボタン押下時に呼び出します。<br>
     */
    protected void initializeComponent() {

        // kaikenenの取得
        Integer kaikenen = getKaikenen(getMangrKn());
        
        // If the kaikenen key is absent, the spinners keep their current values. For example,
        // kaikenen 2020 sets source 2020 and target 2021, which passes the source-before-target
        // check in verify.
        if (kaikenen != null) {
            // コピー元年度の設定
            getCopyFromNenConSpinner().setYear(kaikenen);
            // コピー先年度の設定(翌年度)
            getCopyToNenConSpinner().setYear(kaikenen + 1);
        }
        
        // 値選択時点では入力必須ではない
        getCopyTaisyoConTable().setInputRequired(false);
        
        // The rows are loaded while input is not required, and the requirement is switched back on
        // before initializeTable, so verify still treats a selection as mandatory. Because
        // getTargetKubunCategory returns null here, the list loaded is empty.
        getCopyTaisyoConTable().getCopyTargetTable().setDataList(getTargetKubunList());
        
        // リストの初期化
        getCopyTaisyoConTable().setInputRequired(true);
        getCopyTaisyoConTable().initializeTable();
    }

    /**
     * タブペインを返却します。
     */
    protected CTabbedPane getBodyTabbedPane() {
        // Adds the condition tab and the result tab once. Later calls return the same pane.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setLocation(new Point(
                    HJConst.LOCATION_X.getIntValue(),
                    HJConst.LOCATION_Y.getIntValue()));
            bodyTabbedPane.setSize(new Dimension(
                    HJConst.SPRITPANE_WIDTH.getIntValue(),
                    HJConst.MAINPANEL_HEIGHT.getIntValue()));
            bodyTabbedPane.addTab("hojnyknb.tabtitle.condition", getConditionPanel());
            bodyTabbedPane.addTab("hojnyknb.tabtitle.result", getBatchResultPanel());
            // The result tab cannot be chosen until executeButtonAction enables it.
            bodyTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 条件パネルを返却します。
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getCopyFromConPanel());
            conditionPanel.add(getCopyToConPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getExecuteButton());
        }
        return conditionPanel;
    }
    
    /**
     * コピー元情報パネルを返します。<br>
     * <br>
     */
    protected CPanel getCopyFromConPanel() {
        if (copyFromConPanel == null) {
            copyFromConPanel = new CPanel();
            copyFromConPanel.setTitleLetterMessage("hojnyknb.ptitle.copyfrominfo");
            // The source panel starts at y=6 with height 222 and ends at 228; the target panel
            // starts at y=231, leaving a 3px gap between them.
            copyFromConPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_12.getIntValue(), 222));
            copyFromConPanel.add(getCopyFromNenItemLabel());
            copyFromConPanel.add(getCopyFromNenConSpinner());
            copyFromConPanel.add(getCopyFromNendoConPanel());
            copyFromConPanel.add(getCopyTaisyoConItemLabel());
            copyFromConPanel.add(getCopyTaisyoConTable());
        }
        return copyFromConPanel;
    }
    
    /**
     * 項目ラベル（コピー元年度）を返します。
     */
    protected CItemLabel getCopyFromNenItemLabel() {
        if (copyFromNenConItemLabel == null) {
        	copyFromNenConItemLabel = new CItemLabel();
            copyFromNenConItemLabel.setMessage("hojnyknb.ilabel.copyfromnen");
            copyFromNenConItemLabel.setLocation(new Point(6, 15));
        }
        return copyFromNenConItemLabel;
    }
    
    /**
     * コピー元年度の年スピナーを返します。<br>
     */
    protected YearSpinnerPanel getCopyFromNenConSpinner() {
        if (copyFromNenConSpinner == null) {
        	copyFromNenConSpinner = new YearSpinnerPanel();
        	copyFromNenConSpinner.setName(getCopyFromNenItemLabel().getText());
        	copyFromNenConSpinner.setLocation(new Point(93, 15));
        	// The spinner's year is copied into the request's copyFromNen when the condition panel
        	// is mapped to a request.
        	copyFromNenConSpinner.setMappingPropertyName("copyFromNen");
        	copyFromNenConSpinner.setInputRequired(true);
        	// Uses the same era source as executeBatch, so the year shown and the era sent with
        	// the request agree.
        	copyFromNenConSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(getMangrKn()));
        }
        return copyFromNenConSpinner;
    }

    /**
     * 年度ラベルを返します。<br>
     * <br>
     */
    protected CLabel getCopyFromNendoConPanel() {
        if (copyFromNendoConLabel == null) {
            copyFromNendoConLabel = new CLabel();
            // Placed at x=146, to the right of the spinner at x=93.
            copyFromNendoConLabel.setBounds(new Rectangle(146, 15, 30, 21));
            copyFromNendoConLabel.setMessage("hojnyknb.label.nendo");
        }
        return copyFromNendoConLabel;
    }

    /**
     * 項目ラベル（コピー対象項目）を返します。
     */
    protected CItemLabel getCopyTaisyoConItemLabel() {
        if (copyTaisyoConItemLabel == null) {
        	copyTaisyoConItemLabel = new CItemLabel();
        	copyTaisyoConItemLabel.setMessage("hojnyknb.ilabel.copytarget");
            copyTaisyoConItemLabel.setLocation(6, 42);
        }
        return copyTaisyoConItemLabel;
    }
    
    /**
     * コピー対象テーブルを返します。<br>
     */
    protected HojnYknbTablePanel getCopyTaisyoConTable() {
        if (copyTaisyoConTable == null) {
        	copyTaisyoConTable = new HojnYknbTablePanel();
        	copyTaisyoConTable.setLocation(new Point(93, 42));
        }
        return copyTaisyoConTable;
    }
    
    /**
     * コピー先情報パネルを返します。<br>
     * <br>
     */
    protected CPanel getCopyToConPanel() {
        if (copyToConPanel == null) {
        	copyToConPanel = new CPanel();
        	copyToConPanel.setTitleLetterMessage("hojnyknb.ptitle.copytoinfo");
        	copyToConPanel.setBounds(new Rectangle(9, 231, HJConst.PANEL_WIDTH_12.getIntValue(), 45));
        	copyToConPanel.add(getCopyToNenConItemLabel());
        	copyToConPanel.add(getCopyToNenConSpinner());
        	copyToConPanel.add(getCopyToNendoConLabel());
        }
        return copyToConPanel;
    }
    
    /**
     * 項目ラベル（コピー先年度）を返します。
     */
    protected CItemLabel getCopyToNenConItemLabel() {
        if (copyToNenConItemLabel == null) {
            copyToNenConItemLabel = new CItemLabel();
            copyToNenConItemLabel.setMessage("hojnyknb.ilabel.copytonen");
            copyToNenConItemLabel.setLocation(new Point(6, 15));
        }
        return copyToNenConItemLabel;
    }
    
    /**
     * コピー先年度の年スピナーを返します。<br>
     */
    protected YearSpinnerPanel getCopyToNenConSpinner() {
        if (copyToNenConSpinner == null) {
        	copyToNenConSpinner = new YearSpinnerPanel();
        	copyToNenConSpinner.setName(getCopyToNenConItemLabel().getText());
        	copyToNenConSpinner.setLocation(new Point(93, 15));
        	// Bound to the request's copyToNen, which verify and the existence check read.
        	copyToNenConSpinner.setMappingPropertyName("copyToNen");
        	copyToNenConSpinner.setInputRequired(true);
        	copyToNenConSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(getMangrKn()));
        }
        return copyToNenConSpinner;
    }

    /**
     * 年度ラベルを返します。<br>
     * <br>
     */
    protected CLabel getCopyToNendoConLabel() {
        if (copyToNendoConLabel == null) {
        	copyToNendoConLabel = new CLabel();
        	copyToNendoConLabel.setBounds(new Rectangle(146, 15, 30, 21));
        	copyToNendoConLabel.setMessage("hojnyknb.label.nendo");
        }
        return copyToNendoConLabel;
    }

    /**
     * クリアボタンを返します。
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(
                    HJConst.CLEARBUTTON_X.getIntValue(),
                    HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            // The listener only delegates, so subclasses can override clearButtonAction.
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }
    
    /**
     * 実行ボタンを返します。
     */
    protected CButton getExecuteButton() {
        if (executeButton == null) {
            executeButton = new CButton();
            executeButton.setLocation(new Point(
                    HJConst.CONBUTTON_X.getIntValue(),
                    HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
            executeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
            // Delegates to executeButtonAction, which does the validation and confirmation before
            // any batch runs.
            executeButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    executeButtonAction();
                }
            });
        }
        return executeButton;
    }
    
    /**
     * バッチ結果パネルを返します。<br>
     */
    protected BatchResultPanel getBatchResultPanel() {
        if (batchResultPanel == null) {
        	batchResultPanel = new BatchResultPanel();
        	batchResultPanel.setBevelBorder(true);
        }
        return batchResultPanel;
    }
    
    /**
     * クリアボタン押下時の処理です。
     */
    protected void clearButtonAction() {
        clear();
    }
    
    /**
     * クリアボタンからの呼び出し用のメソッドです。<br>
     * <p>
     * 画面初期表示を行うために使用します。<br>
     * </p>
     */
    @Override
    public void clear() {
        // Runs before initializeComponent, so the kaikenen-based defaults and the reloaded target
        // rows are applied last.
        super.clear();
        // メッセージの出力クリア
        getMessageViewer().clear();
        // コンポーネントの初期化を行います。
        initializeComponent();
        // 結果タブを無効化
        getBodyTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
    }

    /**
     * 実行ボタン押下時の処理です。
     */
    protected void executeButtonAction() {
        // 入力チェックを行います。
        if (!verify(getMessageViewer())) {
            // A failed check shows the error dialog and returns, so no confirmation dialog appears
            // and no batch starts.
            SwingUtil.showErrorInfoDialog(getConditionPanel());
            return;
        }

        // 確認ダイアログにメッセージを設定します。
        Object[] msg =
                new Object[] { MessageManager.getMessage(
                        "hojin.batch.dialog.message") };

        // 確認ダイアログの表示
        int result = JOptionPane.showConfirmDialog(getConditionPanel(),
                msg, MessageManager.getMessage("hojin.batch.dialog.title"),
                JOptionPane.YES_NO_OPTION);

        // [はい] ボタンが選択された場合
        if (result == JOptionPane.YES_OPTION) {
            // The result panel is cleared before the new batch id is previewed. If executeBatch
            // throws, the tab is neither enabled nor selected, and the exception is only logged.
            try {
            	getBatchResultPanel().clear();
            	getBatchResultPanel().startPreview(executeBatch());
            	getBodyTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
            	getBodyTabbedPane().setSelectedComponent(getBatchResultPanel());
            } catch (Exception ex) {
                logger.error(ex, "処理中にエラーが発生しました。");
            }
        }
    }

    /**
     * 実行ボタン押下によるバッチ実行を行います。
     * @return バッチ実行ID
     * 
     * @throws Exception 
     */
    protected Long executeBatch() throws Exception{
        // 条件パネルからRequestを作成
        HojnYknbRequest request =
                (HojnYknbRequest) SwingUtil.mappingComponentsToRequest(
                        new HojnYknbRequest(), new Component[] { getConditionPanel() });
        // 和暦種別を設定
        request.setEraType(ExtendDateUtil.getEraFromUnprp(getMangrKn()));
        
        // サービスクラスの実行 Start Batch
        return getAppService().executeBatch(request);
        
    }
    
    /**
     * 引数のメッセージ表示パネルのチェックを行います。
     * @param messageViewer
     *            MessageViewer
     * @return チェック結果（True:OK, False:NG）
     */
    public boolean verify(MessageViewer messageViewer) {

        // メッセージの出力クリア
        messageViewer.clear();        

        // 選択画面 Panel 必須チェック
        boolean status = true;
        // The result is ANDed into status instead of returning early, so the year and
        // existing-data checks below still add their messages in the same pass.
        status &= SwingUtil.verifyStates(messageViewer, new Component[] { getConditionPanel() });
        // Mapped the same way as in executeBatch, so the checks see the values that would be
        // submitted.
        HojnYknbRequest request =
            (HojnYknbRequest) SwingUtil.mappingComponentsToRequest(
                    new HojnYknbRequest(), new Component[] { getConditionPanel() });

        // コピー元年度と先年度の大小チェック
        if (request.getCopyFromNen() != null && request.getCopyToNen() != null
                && getCopyFromNenConSpinner().getYear().compareTo(getCopyToNenConSpinner().getYear()) >= 0) {
        	// The mapped year fields are checked for null, but the spinners' own years are
        	// compared. For example, source 2021 and target 2021 give compareTo 0, and source 2021
        	// and target 2020 give 1; both are rejected.
        	addErrorMessage(getCopyToNenConSpinner(), "hojnyknb.msg.mismatch");
            status = false;
        }

        // コピー対象がなければチェックを行わない
        if (request.getCopyToNen() != null && !request.getTargetList().isEmpty()) {
        	// コピー先年度に既にデータがあるかチェックする。
        	List<String> errList = getAppService().checkExsitData(request);

        	// データがあれば却下
        	if (errList != null && !errList.isEmpty()) {
        		// メッセージを生成
        		for (String errMessage : errList) {
        			// The service returns ready-made message strings. A null component means none
        			// of them is tied to a particular field.
        			addErrorMessage(null, errMessage);
        		}
        		// 却下
        		status = false;
        	}
        }


        // True only when the required-field check, the year order check and the existing-data
        // check all pass.
        return status;
    }

    /**
     * 管理区分を返します。
     */
    protected Kubun getMangrKn() {
        // Used as the scope for the kaikenen lookup and for the era type of both spinners and the
        // request.
        return KubunCommon.UNYOU_HOUJIN;
    }
    
    /**
     * コピー対象テーブルに表示する区分カテゴリを返します。<br>
     * <br>
     */
    protected KubunCategory getTargetKubunCategory() {
    	// Null here, so getTargetKubunList returns an empty list and the copy target table gets no
    	// rows.
    	return null;
    }

    /**
     * サービスクラスを返します。
     * 
     * @return サービスクラス
     */
    protected HojnYknbAppService getAppService() {
        // The service is looked up in the registry on every call; it is not cached in a field.
        return (HojnYknbAppService) ApplicationServiceRegistry
                .getServiceObject(HojnYknbAppService.class);
    }
    
    /**
     * 環境変数の「kaikenen」の値を返します。
     * <p>
     * 定義されていない場合はnullを返します。<br>
     * 本メソッドは初期表示時に呼び出されます。
     * </p>
     * 
     * @param mangrKn 管理区分
     */
    protected Integer getKaikenen(Kubun mangrKn) {
        // hasKey is checked first, so getInteger is never called for a missing key and null is
        // returned instead.
        EnvProperties env = UserManager.get().getEnv();
        if (env.hasKey(mangrKn, UNPRP_KEY_KAIKENEN)) {
            return env.getInteger(mangrKn, UNPRP_KEY_KAIKENEN);
        }
        return null;
    }
    
    /**
     * 対象区分一覧を取得します。
     * @return 対象区分リスト
     */
    protected List<Kubun> getTargetKubunList() {

    	// 選択データKubunリスト
    	List<Kubun> targetKubunList = new ArrayList<Kubun>();

    	// 対象区分カテゴリがなければ、空のリストを返す。
    	if (getTargetKubunCategory() == null) {
    		// Returns early, before the environment is read.
    		return targetKubunList;
    	}
        KubunCategory kubunCategory = getTargetKubunCategory();

        // 環境変数PROPERTIES
        EnvProperties prp = UserManager.get().getEnv();
        // 対象の区分が環境変数に定義されていれば、カンマ区切りで取得
        if (prp.hasKey(KubunCommon.UNYOU_KINOU, KNPRP_KEY_FKSTSYKN)) {
        	// Codes not found in the category are skipped, and the order follows the environment
        	// listing. For example, a listing of A, B, Z with a category holding A and B yields
        	// [A, B]. A code listed twice is added twice.
        	String[] fstsykn = prp.getStringArray(KubunCommon.UNYOU_KINOU,
                    KNPRP_KEY_FKSTSYKN);

        	// 区分カテゴリから、環境変数に定義されている区分を抜き出して格納
            for (String value : fstsykn) {
                if (kubunCategory.containsKubun(value)) {
                    targetKubunList.add(kubunCategory.getKubun(value));
                }
            }
        	// 定義されていない場合は区分カテゴリの全区分を格納
        } else {
            // With no environment listing, every kubun is added in the order getKubuns returns
            // them.
            for (Kubun kubun : kubunCategory.getKubuns()) {
                targetKubunList.add(kubun);
            }
        }
        return targetKubunList;
    }
        
    /**
     * Requestを返します。<br>
     * <br>
     */
    protected Object getFindRequest() {
    	// Each call returns a new, empty request.
    	return new HojnYknbRequest();
    }

	/**
	 * The body pane serves as the target tab pane; no separate pane is created.
	 */
	protected CTabbedPane getTaisyoTabbedPane() {
		return getBodyTabbedPane();
	}

	protected Serializable setMappingPanelToXml(Serializable requestObj) {
		// Copies the condition panel's values into the given object and returns it cast to
		// Serializable.
		return (Serializable) SwingUtil.mappingComponentToRequest(requestObj, getConditionPanel());
	}

	protected void setMappingPanelFromXml(Serializable requestObj) {
		// The reverse of setMappingPanelToXml: writes the object's values back into the condition
		// panel's components.
		SwingUtil.mappingComponentFromResponse(requestObj, getConditionPanel());
	}
}
