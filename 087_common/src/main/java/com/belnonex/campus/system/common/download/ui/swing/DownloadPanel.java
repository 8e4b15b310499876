/*
 * Builds the main screen of a general-purpose download feature: one tab holds the selected saved
 * search condition, the condition tabs supplied by a DownloadManager and an output-item tab, and a
 * second tab shows the batch result. The DownloadDefinition is read lazily from the user's
 * environment settings, and it decides which DownloadManager is created and which condition panels
 * appear. Modal dialogs select or save a condition, and initAction then fills the screen from a
 * Jkmst and the DownloadRequest stored with it. The download button verifies the input, maps every
 * panel into a DownloadRequest, submits it and previews the batch, while clear restores the
 * defaults from the definition.
 */
package com.belnonex.campus.system.common.download.ui.swing;

import com.belnonex.campus.domain.Jkmst;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.joken.app.JkmstAppService;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.ObjectUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.download.DownloadDefinition;
import com.belnonex.campus.frameworkx.download.DownloadRequest;
import com.belnonex.campus.frameworkx.download.app.DownloadAppService;
import com.belnonex.campus.frameworkx.file.ObjectFileManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.SwingConstants;

/**
 * 汎用ダウンロード処理の主画面Panelです.
 */
public class DownloadPanel extends CPanel implements StateVerifiable, RequestMapper  {

	/** シリアルバージョン定義 */
	private static final long serialVersionUID = 8163965234850351205L;

	/** 処理機能別定義プロパティキー */
	private static final String DOWNLOAD_FILE_NAME_KEY = "downFName";
	
	/** ロガー */
	private static final Logger logger = Logger.getLogger(DownloadPanel.class);
	
	/**
	 * Each component field below is created lazily by its getter on the first call, and the getter
	 * returns the same instance afterwards, so code should go through the getters rather than read
	 * the fields directly.
	 */
	private CButton clearButton;
	private CPanel baseInfoPanel;
	private CItemLabel jokenIdItemLabel;
	private CLabel jokenIdLabel;
	private CItemLabel jokennamItemLabel;
	private CLabel jokennamLabel;
	private CItemLabel kyonamCItemLabel;
	private CLabel kyonamCLabel;
	private CItemLabel jkmemoItemLabel;
	private CLabel jkmemoLabel;
	private CItemLabel taisyflgItemLabel;
	private CLabel taisyflgLabel;
	private CTabbedPane mainTabbedPane;
	private CPanel conditionPanel;
	private CTabbedPane conditionTabbedPane;
	private BatchResultPanel batchResultPanel;
	private CButton commitButton;
	private CButton updateButton;
	private CButton selectConditionButton;
	private CButton downloadButton;
	private DownloadOutputItemPanel outPutItemPanel;
	/**
	 * Being transient, this field is null after default deserialization, and getDownloadManager
	 * rebuilds it from the definition on its next call because of the null check there.
	 */
	private transient DownloadManager<?> downloadManager;
	
	/** 機能別処理定義オブジェクト */
	private DownloadDefinition downloadDefinition;
	
	/** 表示する検索条件データ */
	private Jkmst dispJkmst;
	
	/**
	 * コンストラクタ. 
	 */
	public DownloadPanel() {
		
		// Everything, including the definition and manager lookups triggered by building the tabs,
		// happens inside the constructor, so the user environment must be available before the
		// panel is created.
		initialize();
		
	}
	
	/**
	 * 初期化処理です.
	 */
	protected void initialize(){
		
		// Adding the main tabbed pane builds the whole component tree through the lazy getters,
		// which also loads the DownloadDefinition and DownloadManager, so initComponents and
		// initPanel can then safely touch the labels and buttons.
		this.setSize(new Dimension(952, 573));
		this.add(getMainTabbedPane(), null);
		
		// コンポーネントの初期化
		initComponents();
				
		// 機能固有の初期化クラスがある場合
		initPanel();
		
	}
	
	/**
	 * 機能固有の初期化処理です.
	 */
	protected void initPanel() {
		
		// The manager only takes part if it implements DownloadPanelInitializable, and this hook
		// runs again on every clear, so such an initializer is invoked repeatedly over the panel's
		// life.
		if(getDownloadManager() instanceof DownloadPanelInitializable) {
			((DownloadPanelInitializable)getDownloadManager()).initPanel(this);
		}
	}
	
	/**
	 * 初期化処理です.
	 */
	protected void initComponents() {

		// 条件IDメッセージ
		getJokenIdLabel().setMessage("kikandownload.label.noextractjokenId");
		// 条件名メッセージ
		getJokennamLabel().setMessage("kikandownload.label.noextractjokennam");
		// メモ
		getJkmemoLabel().setText("");
		// 教員名
		getKyonamCLabel().setText("");
		// 公開区分
		getTaisyflgLabel().setText("");

		// 文字色の初期化
		getJokenIdLabel().setForeground(Color.RED);
		// Red marks that no saved condition is loaded; initAction switches both labels to black
		// once a Jkmst is shown.
		getJokennamLabel().setForeground(Color.RED);
		
		// Update stays disabled until initAction shows a condition whose creator matches the
		// logged-in user.
		getUpdateButton().setEnabled(false);

	}
	
	/**
	 * メイン部のタブ付きパネルを定義します.
	 * @return メイン部のタブ付きパネル.
	 */
	@SuppressWarnings("unchecked")
	protected CTabbedPane getMainTabbedPane() {
		
		if (mainTabbedPane == null) {
			
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setLocation(new Point(1, 0));
			mainTabbedPane.setSize(new Dimension(950, 573));
			mainTabbedPane.addTab("kikandownload.title.findcondition", getConditionPanel());
			mainTabbedPane.addTab("kikandownload.title.executeresult", getBatchResultPanel());
			
			// ダウンロード条件指定パネルのみを選択可能状態とします
			mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
			// The result tab stays unselectable until execDownload gets a batch id and enables it,
			// and clear disables it again.
			mainTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
		}
		return mainTabbedPane;
	}
	
	/**
	 * ダウンロード条件パネルを定義します.
	 * @return ダウンロード条件パネル
	 */
	protected CPanel getConditionPanel() {
		
		if (conditionPanel == null) {
			
			// パネルインスタンス
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true); // 有線境界
			
			// 各項目の配置
			conditionPanel.add(getBaseInfoPanel(), null);
			conditionPanel.add(getCommitButton(), null);
			conditionPanel.add(getUpdateButton(), null);
			conditionPanel.add(getConditionTabbedPane(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getDownloadButton(), null);
			
		}
		return conditionPanel;
	}
	
	/**
	 * 基本情報パネルを定義します.
	 * @return 基本情報パネル
	 */
	protected CPanel getBaseInfoPanel() {
		
		// The item labels sit in two rows, at y=15 and y=42, and each value label is placed just
		// to the right of its item label.
		if (baseInfoPanel == null) {
			
			// 条件ID・条件名・教員名・メモ・公開区分
			jokenIdItemLabel = new CItemLabel();
			jokenIdItemLabel.setLocation(new Point(6, 15));
			jokenIdItemLabel.setMessage("kikandownload.ilabel.jokenId");
			jokennamItemLabel = new CItemLabel();
			jokennamItemLabel.setLocation(new Point(155, 15));
			jokennamItemLabel.setMessage("kikandownload.ilabel.condition");
			kyonamCItemLabel = new CItemLabel();
			kyonamCItemLabel.setLocation(new Point(496, 15));
			kyonamCItemLabel.setMessage("kikandownload.ilabel.kyonamC");
			jkmemoItemLabel = new CItemLabel();
			jkmemoItemLabel.setLocation(new Point(155, 42));
			jkmemoItemLabel.setMessage("kikandownload.ilabel.memo");
			taisyflgItemLabel = new CItemLabel();
			taisyflgItemLabel.setLocation(new Point(496, 42));
			taisyflgItemLabel.setMessage("kikandownload.ilabel.public");
			
			// パネルインスタンス
			baseInfoPanel = new CPanel();
			baseInfoPanel.setSize(new Dimension(736, 69));
			baseInfoPanel.setLocation(new Point(9, 6));
			baseInfoPanel.setTitleLetterMessage("kikandownload.title.baseinfo");
			
			// 各項目の配置
			baseInfoPanel.add(jokenIdItemLabel, null);
			baseInfoPanel.add(getJokenIdLabel(), null);
			baseInfoPanel.add(jokennamItemLabel, null);
			baseInfoPanel.add(getJokennamLabel(), null);
			baseInfoPanel.add(kyonamCItemLabel, null);
			baseInfoPanel.add(getKyonamCLabel(), null);
			baseInfoPanel.add(jkmemoItemLabel, null);
			baseInfoPanel.add(getJkmemoLabel(), null);
			baseInfoPanel.add(taisyflgItemLabel, null);
			baseInfoPanel.add(getTaisyflgLabel(), null);
			baseInfoPanel.add(getSelectConditionButton(), null);
			
		}
		return baseInfoPanel;
	}
	
	/**
	 * 条件ID項目を定義します.
	 * @return 条件ID項目.
	 */
	protected CLabel getJokenIdLabel() {
		
		if(jokenIdLabel == null){
			
			jokenIdLabel = new CLabel();
			jokenIdLabel.setLocation(new Point(90, 15));
			jokenIdLabel.setSize(new Dimension(62, 21));
			// The property name binds this label to the jokenId property when
			// SwingUtil.mappingComponentsFromResponse maps a Jkmst onto the base info panel.
			jokenIdLabel.setMappingFromPropertyName("jokenId");
			jokenIdLabel.setHorizontalAlignment(SwingConstants.CENTER);
		}

		return jokenIdLabel;
	}

	/**
	 * 条件名項目を定義します.
	 * @return 条件名項目
	 */
	protected CLabel getJokennamLabel() {
		
		if(jokennamLabel == null){
			
			jokennamLabel = new CLabel();
			jokennamLabel.setLocation(new Point(239, 15));
			jokennamLabel.setSize(new Dimension(255, 21));
			jokennamLabel.setMappingFromPropertyName("jokennam");
		}

		return jokennamLabel;
	}

	/**
	 * 教員名項目を定義します.
	 * @return 教員名項目
	 */		
	protected CLabel getKyonamCLabel() {
		
		if(kyonamCLabel == null){
			// No mapping property is set here, so the teacher name is filled by hand in
			// mappingFromResponseBaseInfoPanel from a Kyosy lookup.
			kyonamCLabel = new CLabel();
			kyonamCLabel.setLocation(new Point(580, 15));
			kyonamCLabel.setSize(new Dimension(142, 21));
		}
		
		return kyonamCLabel;
	}

	/**
	 * メモ項目を定義します.
	 * @return メモ項目
	 */
	protected CLabel getJkmemoLabel() {
		
		if(jkmemoLabel == null){
			jkmemoLabel = new CLabel();
			jkmemoLabel.setLocation(new Point(239, 42));
			jkmemoLabel.setSize(new Dimension(255, 21));
			jkmemoLabel.setMappingFromPropertyName("jkmemo");
		}
		
		return jkmemoLabel;
	}

	/**
	 * 公開区分項目を定義します.
	 * @return 公開区分項目
	 */
	protected CLabel getTaisyflgLabel() {
		
		if(taisyflgLabel == null){
			taisyflgLabel = new CLabel();
			taisyflgLabel.setSize(new Dimension(47, 21));
			taisyflgLabel.setLocation(new Point(580, 42));
			// The value mapped by name is overwritten right away in
			// mappingFromResponseBaseInfoPanel with a public or non-public message.
			taisyflgLabel.setMappingFromPropertyName("taisyflg");
		}
		
		return taisyflgLabel;
	}
		
	/**
	 * 条件指定タブパネルを定義します.
	 * @return 条件指定タブパネル.
	 */
	public CTabbedPane getConditionTabbedPane() {
		
		// The field is assigned before addTabPanels runs, because addTabPanels calls this getter
		// again; without the early assignment that call would build a second pane and recurse.
		if (conditionTabbedPane == null) {
			
			conditionTabbedPane = new CTabbedPane();
			conditionTabbedPane.setLocation(new Point(10, 81));
			conditionTabbedPane.setSize(new Dimension(921, 408));
			
			// 検索条件に応じたパネルの追加
			addTabPanels(getDownloadManager().getConditionPanelMap(getDownloadDefinition().getProperties()));
			// 出力条件入力パネル
			conditionTabbedPane.addTab("kikandownload.title.findoutputitem", getOutputItemPanel());
		}
		return conditionTabbedPane;
	}
	
	/**
	 * タブパネルへパネルを追加します.
	 * @param panelMap タイトルとパネルより構成されたMap
	 */
	protected void addTabPanels(Map<String, CPanel> panelMap) {
		
		// タブパネルへの追加
		if((panelMap != null) && (!panelMap.isEmpty())) {
			Set<Map.Entry<String, CPanel>> entrySet = panelMap.entrySet();
			for(Map.Entry<String, CPanel> entry : entrySet) {
				// Tabs are added in the map's iteration order, before the output-item tab, so the
				// tab order follows whatever map type the manager returns.
				getConditionTabbedPane().addTab(entry.getKey(), entry.getValue());
			}
		}
	}
	
	/**
	 * 検索条件のVerify処理を実行するDownloadManagerClassを取得します.
	 * @return DownloadManagerClass
	 */
	protected DownloadManager<?> getDownloadManager() {
		
		if(downloadManager == null) {
			// A non-empty UI class name in the definition is instantiated by name as the manager;
			// otherwise DefaultDownloadManager is used.
			if(StringUtil.notEmpty(getDownloadDefinition().getUIClassName())) {
				String manager = getDownloadDefinition().getUIClassName();
				downloadManager = ObjectUtil.getInstance(manager, DownloadManager.class);
				
			} else {
				downloadManager = new DefaultDownloadManager();
			}
		}
		
		return downloadManager;
	}
	
	/**
	 * 出力項目指定パネルを定義します.
	 * @return 出力項目指定パネル.
	 */
	public DownloadOutputItemPanel getOutputItemPanel() {
		
		if (outPutItemPanel == null) {
			
			// The panel is built from the definition current at first use. Later calls to
			// getDefaultDownloadDefinition only remap its values and do not rebuild it.
			outPutItemPanel = new DownloadOutputItemPanel(getDownloadDefinition());
			outPutItemPanel.setSize(new Dimension(935, 345));
		}
		return outPutItemPanel;
	}

	/**
	 * クリアボタンを定義します.
	 * @return クリアボタン
	 */
	protected CButton getClearButton() {
		
		if (clearButton == null) {
			
			clearButton = new CButton();
			clearButton.setLocation(new Point(699, 501));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			
			clearButton.addActionListener(new ActionListener(){
				@Override
				public void actionPerformed(ActionEvent e) {
					// The whole screen, not only the condition inputs, is reset to its initial
					// state.
					clear();
				}
			});
		}
		
		return clearButton;
	}
	
	/**
	 * ダウンロードボタンを定義します.
	 *
	 * @return ダウンロードボタン
	 */
	protected CButton getDownloadButton() {
		
		if (downloadButton == null) {
			
			downloadButton = new CButton();
			downloadButton.setLocation(new Point(780, 501));
			downloadButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DOWNLOAD);
			
			downloadButton.addActionListener(new ActionListener(){
				@Override
				public void actionPerformed(ActionEvent e) {
					downloadAction();
				}
			});
		}
		
		return downloadButton;
	}
	
	/**
	 * 検索条件データの画面表示を行います.
	 * @param jkmst 検索条件データ
	 */	
	protected void initAction(Jkmst jkmst) {

		// 表示する検索条件データの設定
		setDispJkmst(jkmst);

		// 基本情報パネルの設定
		mappingFromResponseBaseInfoPanel(getDispJkmst());

		// A null Jkmst has already triggered clear inside mappingFromResponseBaseInfoPanel, so the
		// condition panels are only loaded when a Jkmst is present.
		if(getDispJkmst() != null) {

			// 検索条件データの設定
			mappingFromResponse(getDispJkmst());
			
			// 文字色の初期化
			getJokenIdLabel().setForeground(Color.BLACK);
			getJokennamLabel().setForeground(Color.BLACK);
		}
		
		// For example, a Jkmst created by the logged-in teacher enables Update, while another
		// teacher's Jkmst, or none at all, disables it.
		getUpdateButton().setEnabled((getDispJkmst() != null && isEqualsUser(getDispJkmst())));
	}
	
	/**
	 * 検索条件データを作成した教員と同じかを確認します.
	 * @param jkmst 検索条件データ
	 * @return 検索条件データを作成した教員とログイン中の教員が等しい場合true、等しくない場合false
	 */
	protected boolean isEqualsUser(Jkmst jkmst) {
		
		// With no logged-in user, ownership is denied instead of failing on the cast below.
		User user = UserManager.get();
		if (user == null) {
			return false;
		}
		// The user is cast to KikanUser, and the creator's personal id is compared by value
		// through Integer.equals, not by reference.
		Integer kojinId = ((KikanUser) user).getKojinId();
		return jkmst.getKyosy().getKojin().getKojinId().equals(kojinId);

	}
	
	/**
	 * ダウンロード実行処理です.
	 */
	protected void downloadAction() {

		// 入力チェック
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		
		// ダウンロード実行処理確認 ⇒はい
		final int result = JOptionPane.showConfirmDialog(
				getMainTabbedPane(), 
				MessageManager.getMessage("kikandownload.msg.execD"), 
				MessageManager.getMessage("kikandownload.title.execD"), 
				JOptionPane.YES_NO_OPTION);

		// A value of 0 is JOptionPane.YES_OPTION, so No or closing the dialog leaves the screen
		// unchanged.
		if (result == 0) {
			execDownload();
		}	
	}
	
	/**
	 * ダウンロードの実行を依頼します.
	 */
	protected void execDownload() {
		
		// The request is built before the try block, so a mapping failure is not caught by the
		// handler below.
		long batchId;
		DownloadRequest request = mappingToRequest(new DownloadRequest());
		try {
			logger.info("ダウンロード処理の実行を依頼します");
			// The old result is cleared before submitting, so a failed submission leaves an empty
			// preview instead of stale output.
			getBatchResultPanel().clear();
			batchId = getDownloadAppService().download(request);

			logger.info("ダウンロード処理実行:バッチID=%d", batchId);
			// The preview starts first, then the result tab is enabled and brought to the front so
			// the user watches the batch run.
			getBatchResultPanel().startPreview(batchId);
			getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
			getMainTabbedPane().setSelectedComponent(getBatchResultPanel());		
		
		} catch (Exception ex) {
			// On failure the error is only logged; the result tab keeps whatever enabled state it
			// had and the user sees no dialog from here.
			logger.error(ex, "ダウンロード処理実行中にエラーが発生しました。");
		}
	}
	
	/**
	 * 全項目をクリアして初期化します.
	 */
	@Override
	public void clear() {
		
		// コンポーネントのクリア
		SwingUtil.clearState(this.getComponents());
		// The order matters: output items are reset from a freshly reloaded definition, the result
		// tab is disabled, labels and Update return to their initial state, the displayed Jkmst is
		// dropped, and the manager's own initializer runs last so it can override the defaults.
		getMessageViewer().clear();
		
		// 出力項目パネルへの初期値セット
		SwingUtil.mappingComponentsFromResponse(getDefaultDownloadDefinition(), new Component[] { getOutputItemPanel() });
				
		// 実行結果タブパネルの無効化
		getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
		
		// 文字色を含むコンポーネントの初期化
		initComponents();
		
		// 変数のクリア
		setDispJkmst(null);
		
		// 機能固有の画面初期化
		initPanel();
		
	}

	@Override
	public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
		
		// Any request that is not a DownloadRequest is returned untouched. A DownloadRequest
		// receives the definition, the output-item values and the manager's find request after the
		// condition panels have filled it.
		if(request instanceof DownloadRequest) {
			// DownloadDefinitionのセット
			((DownloadRequest)request).setDownloadDefinition(getDownloadDefinition());
			
			// 出力項目指定条件のマッピング
			SwingUtil.mappingComponentsToRequest(request, new Component[] { getOutputItemPanel() });
			
			// DownloadManagerに管理されたRequestのマッピング
			final Serializable findRequest = getDownloadManager().getFindRequest();
			((DownloadRequest)request).setFindRequest(mappingToRequestConditionPanels(findRequest));
		}
		
		return request;
	}

	/**
	 * DownloadManagerが管理する検索条件のマッピング処理を行います.
	 * @param <T> T
	 * @param request Request
	 * @return マピング後のRequest
	 */
	protected <T> T mappingToRequestConditionPanels(final T request) {
		
		// パネルの取得
		Map<String, CPanel> panelMap = getDownloadManager().getConditionPanelMap(getDownloadDefinition().getProperties());
		// With no condition panels the find request becomes null, and mappingToRequest stores that
		// null in the DownloadRequest.
		if((panelMap == null)
				|| (panelMap.isEmpty())) {
			return null;
		}
		
		// パネル内のRequestMapperのみ格納
		Set<String> keySet = panelMap.keySet();
		List<Component> panelList = new ArrayList<Component>();
		for(String entry : keySet) {
			CPanel panel = panelMap.get(entry);
			// Only panels implementing RequestMapper take part. For example, with three panels of
			// which two are RequestMappers, an array of two components is mapped.
			if(panel instanceof RequestMapper) {
				panelList.add(panel);
			}
		}
		
		return SwingUtil.mappingComponentsToRequest(request, panelList.toArray(new Component[panelList.size()]));
	}
	
	/**
	 * 各パネルのResponse値のマッピング処理を行います.
	 * @param <T> T
	 * @param request Request
	 * @return マピング後のResponse
	 */	
	protected <T> T mappingToResponseConditionPanels(final T request) {
		// This mirrors mappingToRequestConditionPanels, but it copies values from the stored find
		// request into the panels that implement ResponseMapper.
		Map<String, CPanel> panelMap = getDownloadManager().getConditionPanelMap(getDownloadDefinition().getProperties());
		if((panelMap == null)
				|| (panelMap.isEmpty())) {
			return null;
		}
		
		// パネル内のResponseMapperのみ格納
		Set<String> keySet = panelMap.keySet();
		List<Component> resList = new ArrayList<Component>();
		
		for(String entry : keySet) {
			CPanel panelRes = panelMap.get(entry);
			if(panelRes instanceof ResponseMapper) {
				resList.add(panelRes);
			}
			
		}
		
		return SwingUtil.mappingComponentsFromResponse(request, resList.toArray(new Component[resList.size()]));
	}

	
	/**
	 * 基本情報パネルのResponseからのマッピング処理を行います.
	 * @param <T> T
	 * @param response Response
	 * @return マピング後のResponseクラス
	 */	
	protected <T> T mappingFromResponseBaseInfoPanel(final T response) throws IllegalArgumentException {
		
		// Besides blanking the five labels, a null response resets the whole screen through clear.
		if(response == null) {
			getJokenIdLabel().setText("");
			getJokennamLabel().setText("");
			getJkmemoLabel().setText("");
			getKyonamCLabel().setText("");
			getTaisyflgLabel().setText("");
			clear();
			return response;
		}
		
		// 基本情報パネルのマッピング
		SwingUtil.mappingComponentsFromResponse(response, getBaseInfoPanel().getComponents());
		
		// 対象の検索条件データの場合は、Response値のマッピング処理を行う
		if (response instanceof Jkmst) {
			Jkmst jkmst = (Jkmst)response;
			// The teacher name is not mapped by property. It is looked up by the Jkmst's teacher
			// id through KyosyAppService.
			Kyosy kyosy = getKyosyAppService().findUniqueKyosyByKyosyoId(jkmst.getKyosy().getKyosyoid());
			getKyonamCLabel().setText(kyosy.getKojin().getShimeiC());
			// A taisyflg equal to KubunCommon.FLAG_ON shows the public message, and any other
			// value, including null, shows non-public.
			if (KubunCommon.FLAG_ON.valueEquals(jkmst.getTaisyflg())) {
				getTaisyflgLabel().setMessage("kikandownload.label.public");
			} else {
				getTaisyflgLabel().setMessage("kikandownload.label.nonpublic");
			}
		}
		return response;
	}
	
	/**
	 * DownloadRequestからのマッピング処理を行います.
	 * @param <T> T
	 * @param response Response
	 * @return マピング後のResponseクラス
	 */
	protected <T> T mappingFromResponse(final T response) throws IllegalArgumentException {
		
		// 対象の検索条件データの場合は、Response値のマッピング処理を行う
		if (response instanceof Jkmst) {
			Jkmst jkmst = (Jkmst) response;
			String fileId = jkmst.getFileId();
			// The saved condition stores only a file id. The full DownloadRequest is restored from
			// the object file store and then pushed into the output-item panel and the condition
			// panels, while the panel's own downloadDefinition field stays as it was.
			final DownloadRequest request = getObjectFileManager().restore(fileId, DownloadRequest.class);
						
			// 出力項目指定条件のマッピング
			SwingUtil.mappingComponentsFromResponse(request.getDownloadDefinition(), new Component[] { getOutputItemPanel() });
			
			// 検索条件
			mappingToResponseConditionPanels(request.getFindRequest());
			
		}
		return response;
	}
		
	/**
	 * Old messages are cleared first, so every verify run reports only the problems found in that
	 * run.
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		
		// メッセージビューのクリア
		messageViewer.clear();
		
		// すべての入力項目をチェック
		return SwingUtil.verifyStates(messageViewer, this.getComponents());
	}
	
	/**
	 * ダウンロード結果表示パネル.
	 * @return ダウンロード結果表示パネル.
	 */
	protected BatchResultPanel getBatchResultPanel() {
		
		if (batchResultPanel == null) {
			batchResultPanel = new BatchResultPanel();
			// CSV download is turned on for the result panel so the user can save the batch
			// output.
			batchResultPanel.setUseCSVDownload(true);
		}
		return batchResultPanel;
	}
	
	/**
	 * 条件確定ボタン.
	 * @return 条件確定ボタン
	 */
	protected CButton getCommitButton() {
		
		if (commitButton == null) {
			commitButton = new CButton();
			commitButton.setLocation(new Point(756, 15));
			commitButton.setMessage("kikandownload.button.preserve");
			commitButton.setType(CButton.BUTTON_TYPE.COMMIT);
			commitButton.addActionListener(new ActionListener(){
				@Override
				public void actionPerformed(ActionEvent e) {
					commitAction();
				}
			});
		}
		return commitButton;
	}
	
	/**
	 * 条件確定画面呼び出し処理です.
	 */
	protected void commitAction() {
		
		// 入力チェック
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		
		// 条件確定画面の起動
		DownloadSearchPreserveDialog dialog = null;
		// リクエストの作成
		DownloadRequest request = mappingToRequest(new DownloadRequest());
		// A modal dialog's setVisible(true) blocks until the dialog closes, so the checks after it
		// read the dialog's final state.
		dialog = new DownloadSearchPreserveDialog(request);
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		dialog.setModal(true);
		dialog.setVisible(true);
		
		// The screen is refreshed only when the dialog returns a saved Jkmst and was not
		// cancelled.
		if (dialog.getDispJkmst() != null && !dialog.isCancelflg()) {
			initAction(dialog.getDispJkmst());
		}
	}

	/**
	 * 更新ボタンを定義します.
	 * @return 更新ボタン
	 */
	protected CButton getUpdateButton() {
		
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setLocation(new Point(756, 45));
			updateButton.setMessage("kikandownload.button.update");
			updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
			updateButton.addActionListener(new ActionListener(){
				@Override
				public void actionPerformed(ActionEvent e) {
					updateAction();
				}
			});
		}
		return updateButton;
	}
	
	/**
	 * 条件確定画面呼び出し処理(更新)です.
	 */
	protected void updateAction() {
		
		// 入力チェック
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		
		// 条件確定(更新)画面の起動
		DownloadSearchPreserveDialog dialog = null;
		// リクエストの作成
		DownloadRequest request = mappingToRequest(new DownloadRequest());
		// Unlike the save action, the currently displayed Jkmst is passed in so the dialog updates
		// that condition.
		dialog = new DownloadSearchPreserveDialog(getDispJkmst(), request);
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		dialog.setModal(true);
		dialog.setVisible(true);
		
		// If the dialog was not cancelled but returns no Jkmst, the selection is dropped: the
		// labels go back to their initial state and Update is disabled, while the condition inputs
		// keep their values.
		if (!dialog.isCancelflg()) {
			if (dialog.getDispJkmst() != null) {
				// 最新データの画面表示
				initAction(dialog.getDispJkmst());
			} else {
				// 選択状態のクリア
				initComponents();
				setDispJkmst(null);
			}
		}
	}
	
	/**
	 * 条件選択ボタンを定義します.
	 * @return 条件選択ボタン
	 */
	protected CButton getSelectConditionButton() {
		
		if (selectConditionButton == null) {
			
			selectConditionButton = new CButton();
			selectConditionButton.setLocation(new Point(6, 40));
			selectConditionButton.setSize(new Dimension(127, 24));
			selectConditionButton.setMessage("kikandownload.button.select");
			selectConditionButton.setType(CButton.BUTTON_TYPE.FIND);
			selectConditionButton.addActionListener(new ActionListener(){
				@Override
				public void actionPerformed(ActionEvent e) {
					// 検索ダイアログの起動
					DownloadSearchConditionDialog dialog = null;
					// The displayed condition id, or null when nothing is shown, is passed to the
					// search dialog.
					dialog = new DownloadSearchConditionDialog(getJokenId());
					dialog.setLocationRelativeTo(DownloadPanel.this);
					dialog.toFront();
					dialog.setModal(true);
					dialog.setVisible(true);
					
					// A chosen condition first resets the whole screen and then loads the selected
					// Jkmst, so no values from the previous condition remain.
					if (dialog.getSelectJokenId() != null) {
						// 選択状態のクリア
						DownloadPanel.this.clear();
						// 選択した検索条件の表示
						initAction(dialog.getSelectJkmst());
					}
				}
			});
		}
		return selectConditionButton;
	}
	
	/**
	 * ダウンロード処理を機能別に定義するクラスを設定します. 
	 * @param downloadDefinition ダウンロード処理を機能別に定義するオブジェクト
	 */
	protected void setDownloadDefinition(DownloadDefinition downloadDefinition) {
		// A definition set here takes precedence over the settings file, but only until
		// getDefaultDownloadDefinition discards it.
		this.downloadDefinition = downloadDefinition;
	}
	
	/**
	 * ダウンロード処理を機能別に定義するクラスを取得します. 
	 * 取得順序：外部からセットされたオブジェクト→定義ファイルより生成したオブジェクト
	 * @return ダウンロード処理を機能別に定義するオブジェクト
	 */
	protected DownloadDefinition getDownloadDefinition() {
		// The file names come from the user environment under KubunCommon.UNYOU_KINOU with the key
		// "downFName". If none are configured the field stays null, and the lookup is attempted
		// again on the next call.
		if(downloadDefinition == null) {
			
			// defファイルから対象のdownloadDefinitionオブジェクトの生成
			String[] downloadFileNames = UserManager.get().getEnv().getStringArray(KubunCommon.UNYOU_KINOU, DOWNLOAD_FILE_NAME_KEY);
			if(downloadFileNames != null && downloadFileNames.length > 0) {
				downloadDefinition = getDownloadAppService().getDownloadDefinition(downloadFileNames);
			}
		}
		
		
		return downloadDefinition;
	}
	
	/**
	 * デフォルトの機能別定義オブジェクトを取得します.
	 * 定義ファイルに設定された値
	 * @return downloadDefinition ダウンロード処理を機能別に定義するオブジェクト
	 */
	protected DownloadDefinition getDefaultDownloadDefinition() {
		// 機能別定義オブジェクトをクリアします
		downloadDefinition = null;
		// Clearing the field forces a fresh read from the settings, which discards any definition
		// set through setDownloadDefinition.
		return getDownloadDefinition();
	}
	
	/**
	 * アプリケーションサービス(汎用ダウンロード)を取得します. 
	 * @return アプリケーションサービス(汎用ダウンロード)
	 */
	protected DownloadAppService getDownloadAppService() {

		logger.debug("汎用ダウンロード処理の実行を依頼します");
		// The service is looked up in the registry on each call, and the debug line is written
		// every time.
		return ApplicationServiceRegistry.getServiceObject(DownloadAppService.class);
	}
	
	/**
	 * 表示する検索条件のセットを行います.
	 * @param jkmst 表示する検索条件
	 */
	protected void setDispJkmst(Jkmst jkmst) {
		
		// Only the reference is stored. Ownership checks, getJokenId and the update dialog all
		// read this value.
		this.dispJkmst = jkmst;
	}
	
	/**
	 * 表示する検索条件の取得を行います.
	 * @return jkmst 表示する検索条件
	 */
	protected Jkmst getDispJkmst() {
		
		return this.dispJkmst;
	}
	
	/**
	 * 表示対象の条件IDを取得します.
	 * @return 条件ID
	 */
	protected Integer getJokenId() {
		// A null id means no saved condition is currently shown.
		if (getDispJkmst() != null) {
			return getDispJkmst().getJokenId();
		} else {
			return null;
		}
	}
	
	/**
	 * 検索条件アプリケーションサービスシンブルトンを取得します. 
	 *
	 * @return 検索条件アプリケーションサービス
	 */
	protected JkmstAppService getJkmstAppService() {

		logger.debug("検索条件アプリケーションサービス処理の実行を依頼します");
		// Each call fetches the service from the registry again rather than caching it in the
		// panel.
		return ApplicationServiceRegistry.getServiceObject(JkmstAppService.class);
	}
	
	/**
	 * 教職員アプリケーションサービスシンブルトンを取得します. 
	 *
	 * @return 教職員アプリケーションサービス
	 */
	protected KyosyAppService getKyosyAppService() {

		logger.debug("教職員アプリケーションサービス処理の実行を依頼します");
		// Used by mappingFromResponseBaseInfoPanel to resolve the teacher name for a condition.
		return ApplicationServiceRegistry.getServiceObject(KyosyAppService.class);
	}
		
	/**
	 * オブジェクトファイルマネージャサービスシンブルトンを取得します. 
	 *
	 * @return オブジェクトファイルマネージャサービス
	 */
	protected ObjectFileManager getObjectFileManager() {

		logger.debug("オブジェクトファイルマネージャサービス処理の実行を依頼します");
		// Used by mappingFromResponse to restore the stored DownloadRequest for a saved condition.
		return ApplicationServiceRegistry.getServiceObject(ObjectFileManager.class);
	}
}
