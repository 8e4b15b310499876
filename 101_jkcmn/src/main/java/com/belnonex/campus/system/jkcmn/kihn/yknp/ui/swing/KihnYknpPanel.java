/*
 * Builds a two-tab Swing screen for printing a paid-leave day list. The first tab gathers print
 * conditions and the second shows the print preview. Every component is created lazily by a getter
 * that caches it in a field, so the whole tree is built on the first call from initialize through
 * getBodyTabbedPane and getConditionPanel. The print button runs verify, then a confirm dialog,
 * then print(). print() maps the condition components into a KihnYknpRequest, sends it to the
 * application service and hands the returned Long to the preview tab. clear resets the inputs,
 * disables the preview tab again and restores the default values.
 */
package com.belnonex.campus.system.jkcmn.kihn.yknp.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.CodeComboInputPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.InputDatePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.jkcmn.kihn.yknp.app.KihnYknpAppService;
import com.belnonex.campus.system.jkcmn.kihn.yknp.bean.KihnYknpRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * 【基盤業務】 有給日数一覧のパネルクラスです。
 *
 */
public class KihnYknpPanel extends CPanel implements StateVerifiable, StateClearable, RequestMapper, MessageViewerSettable {

	/** ロガーオブジェクト */
	private static final Logger logger = Logger.getLogger(KihnYknpPanel.class);

	/** serialVersionUID */
	private static final long serialVersionUID = 334161189792512722L;

	/**
	 * Each component field stays null until its getter first runs, and the getter returns that
	 * same instance afterwards, so code elsewhere must go through the getters and not read these
	 * fields directly.
	 */
	private CTabbedPane bodyTabbedPane;
	private CPanel conditionPanel;
	private KojinFindConditionBasePanel kojinFindConditionBasePanel;
	private SyozkPanel syozkPanel;
	private CPanel syozkInfoPanel;
	private CPanel syosaiPanel;
	private MibunCdPanel mibunCdPanel;
	private JyokinknPanel jyokinknPanel;
	private ZaisykknPanel zaisykknPanel;
	private CPanel outputinfoPanel;
	private InputDatePanel tekiyodyInputPanel;
	private CodeComboInputPanel kyuksbcdInputPanel;
	private PrintPreviewPanel printPreviewPanel;
	private CButton printButton;
	private CButton clearButton;
	private BreakPanel breakSyozkPanel;
	private SortPanel sortSyozkPanel;
	private PrintPanel printPanel;

	/** コンストラクタ */
	public KihnYknpPanel() {
		// One call builds the entire component tree, because getBodyTabbedPane pulls in the
		// condition panel and every sub-panel beneath it.
		initialize();
	}

	/** パネルの初期化処理 */
	protected void initialize() {
		// The panel has a fixed size and its children are placed by absolute bounds, so moving one
		// component means editing its Rectangle by hand.
		setSize(new java.awt.Dimension(952,573));
		this.add(getBodyTabbedPane(), null);
	}

	protected CTabbedPane getBodyTabbedPane() {
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setBounds(new java.awt.Rectangle(1,0,950,573));
			// Tab order matters: index 0 holds the conditions and index 1 the preview, and
			// setEnabledAt below depends on that index.
			bodyTabbedPane.addTab("印刷条件", null, getConditionPanel(), null);
			bodyTabbedPane.addTab("印刷結果", null, getPrintPreviewPanel(), null);
			// The preview tab stays unusable until printAction finishes a preview, and clear
			// disables it again.
			bodyTabbedPane.setEnabledAt(1, false);
		}
		return bodyTabbedPane;
	}

	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			// mappingToRequest and SwingUtil operations read this panel's direct children, so any
			// new input must be added here (or inside one of these sub-panels) to take part in
			// mapping.
			conditionPanel.add(getKojinFindConditionBasePanel(), null);
			conditionPanel.add(getSyozkInfoPanel(), null);
			conditionPanel.add(getSyosaiPanel(), null);
			conditionPanel.add(getOutputinfoPanel(),null);
			conditionPanel.add(getBreakSyozkPanel(), null);
			conditionPanel.add(getSortSyozkPanel(), null);
			conditionPanel.add(getPrintPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getPrintButton(), null);
		}
		return conditionPanel;
	}


	/**
	 * 基本検索条件領域パネルを取得します。<br>
	 *
	 * @return 基本検索条件領域パネル
	 */
	protected KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
		if (this.kojinFindConditionBasePanel == null) {
			kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
			kojinFindConditionBasePanel.setBounds(new java.awt.Rectangle(9,6,924,72));
		}
		return kojinFindConditionBasePanel;
	}

	/**
	 * 所属情報入力パネルの取得。
	 *
	 * @return 所属情報入力パネル
	 */
	private CPanel getSyozkInfoPanel() {
		if (syozkInfoPanel == null) {
			syozkInfoPanel = new CPanel();
			// タイトル名称
			syozkInfoPanel.setTitleLetter(MessageManager.getMessage(this.getLocale(), "title.syozk"));
			// パネル配置
			syozkInfoPanel.add(getSyozkPanel(), null);
			syozkInfoPanel.setBounds(new Rectangle(9,80,304,275));
		}
		return syozkInfoPanel;
	}

	/**
	 * 所属情報提示用パネルを初期化します。<br>
	 *
	 * @return 所属情報提示用パネル
	 */
	private SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(6, 15));
			// The display type and era type are set before clear() runs, so clear() starts from
			// this configuration.
			syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
			syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
			syozkPanel.clear();

		}
		return syozkPanel;
	}

	/**
	 * 詳細情報入力パネルを取得します。<br>
	 *
	 * @return 詳細情報入力パネル
	 */
	protected CPanel getSyosaiPanel() {
		if (syosaiPanel == null) {
			syosaiPanel = new CPanel();
			syosaiPanel.setBounds(new Rectangle(320,80,304,275));
			syosaiPanel.setTitleLetter(MessageManager.getMessage(this.getLocale(), "syosaiinfo.title"));

			syosaiPanel.add(getMibunCdPanel(), null);
			syosaiPanel.add(getJyokinknPanel(), null);
			syosaiPanel.add(getZaisykknPanel(), null);

		}
		return syosaiPanel;
	}

	private MibunCdPanel getMibunCdPanel() {
		if(mibunCdPanel == null)
		{
			mibunCdPanel = new MibunCdPanel();
			mibunCdPanel.setBounds(new Rectangle(6,15,221,21));
		}
		return mibunCdPanel;
	}

	/**
	 * 常勤区分
	 * @return 常勤区分パネル
	 */
	private JyokinknPanel getJyokinknPanel() {
		if(jyokinknPanel == null)
		{
			jyokinknPanel = new JyokinknPanel();
			jyokinknPanel.setBounds(new Rectangle(6,42,171,21));
		}
		return jyokinknPanel;
	}


	/**
	 * 在職情報を設定します。<br>
	 */
	private ZaisykknPanel getZaisykknPanel() {
		if (zaisykknPanel == null) {
			zaisykknPanel = new ZaisykknPanel();
			zaisykknPanel.setBounds(new Rectangle(6,69,290,21));
			// These settings define the default in-service selection, and clear() sets
			// ZAISYOKU_YES again after the generic state reset.
			zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.APattern);
			zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
			zaisykknPanel.setNenShitei(false);
			zaisykknPanel.setNenShiteiSaiyo(false);
		}
		return zaisykknPanel;
	}

	private CPanel getOutputinfoPanel() {
		if(outputinfoPanel == null)
		{
			outputinfoPanel = new CPanel();
			outputinfoPanel.setBounds(new Rectangle(629,80,304,275));
			outputinfoPanel.setTitleLetter(MessageManager.getMessage(this.getLocale(), "gtjikskp.title.outputinfo"));
			outputinfoPanel.add(getKyuksbcdInputPanel(), null);
			outputinfoPanel.add(getTekiyodyInputPanel(),null);
		}
		return outputinfoPanel;
	}

	/**
	 * 適用日パネルを初期化します。
	 *
	 * @return 適用日パネル
	 */
	protected InputDatePanel getTekiyodyInputPanel() {
		if (tekiyodyInputPanel == null) {
			tekiyodyInputPanel = new InputDatePanel(MessageManager.getMessage(this.getLocale(), "ilabel.tekiyody"));
			tekiyodyInputPanel.setBounds(new java.awt.Rectangle(6,42,210,21));
			tekiyodyInputPanel.getDateField().setInputRequired(true);
			tekiyodyInputPanel.getDateField().setWideWidth(true);
			tekiyodyInputPanel.getDateField().setInputRequired(true);

			// The mapping property name ties this date field to the request property of the same
			// name when mappingToRequest copies component values.
			tekiyodyInputPanel.setMappingPropertyName("yukoKijundy");

			// 日付項目初期化
			tekiyodyInputPanel.setDate(JKDateUtil.getThisDate());
		}
		return tekiyodyInputPanel;
	}

	/**
	 * 対象年度休暇パネルを取得します。<br>
	 *
	 * @return 対象年度休暇パネル
	 */
	protected CodeComboInputPanel getKyuksbcdInputPanel() {
		if (kyuksbcdInputPanel == null) {
			// The combo box is filled from the code list identified by
			// KubunJkcmn.CODE_KYUKASYUBETSU.
			kyuksbcdInputPanel = new CodeComboInputPanel(MessageManager.getMessage("jKjnyu.kyuksbcd"), 130, KubunJkcmn.CODE_KYUKASYUBETSU, true);
			kyuksbcdInputPanel.setLocation(new java.awt.Point(6, 15));
			kyuksbcdInputPanel.setSize(new java.awt.Dimension(221,21));
			// getNenjiYukyukyukaCode calls getKyuksbcdInputPanel again, but the field was assigned
			// above, so the call returns this same instance and does not recurse.
			kyuksbcdInputPanel.getComboBox().setSelectedCode(this.getNenjiYukyukyukaCode());
			kyuksbcdInputPanel.getComboBox().setInputRequired(true);
			// The mapping name "kyuksbcd" is the request property that receives the selected code.
			kyuksbcdInputPanel.setMappingPropertyName("kyuksbcd");
		}
		return (kyuksbcdInputPanel);
	}

	/**
	 * コードリストより対象年度休暇コードを取得します。<br>
	 * (コード汎用項目01が対象のコード）。<br>
	 *
	 * @return 年次有給休暇のコード値
	 */
	protected String getNenjiYukyukyukaCode() {
		// コードリスト
		for(Code code : getKyuksbcdInputPanel().getComboBox().getCodeList()) {
			// A code counts as the target only when its cdkan01 value equals
			// KubunCommon.TAISYOU_YES.
			if(KubunCommon.TAISYOU_YES.valueEquals(code.getCdkan01())) {
				return code.getComp_id().getCodeNo();
			}
		}
		// When no entry carries the flag, an empty string is returned and passed to
		// setSelectedCode.
		return "";
	}

	/**
	 * 印刷プレビューパネルを取得します。<br>
	 *
	 * @return 印刷プレビューパネル
	 */
	protected PrintPreviewPanel getPrintPreviewPanel() {
		if(printPreviewPanel == null) {
			printPreviewPanel = new PrintPreviewPanel();
		}
		return printPreviewPanel;
	}

	protected BreakPanel getBreakSyozkPanel() {
		if (this.breakSyozkPanel == null) {
			breakSyozkPanel = new BreakPanel();
			breakSyozkPanel.setBounds(new java.awt.Rectangle(6,381,459,51));
			// The first option has an empty key and an empty label.
			BreakKeyItem empty = new BreakKeyItem("", "");
			BreakKeyItem settiCd = new BreakKeyItem("jagmtr.ksetticd", MessageManager.getMessage(this.getLocale(), "syozk.settiCd"));
			BreakKeyItem syozkCd = new BreakKeyItem("jagmtr.ksyzkcd1", MessageManager.getMessage(this.getLocale(), "syozk.syozkcd1"));
			BreakKeyItem yukysbcd = new BreakKeyItem("jagmtr.yukysbcd", MessageManager.getMessage(this.getLocale(), "jJnkjn.yukysbcd"));
			// ブレーク項目
			breakSyozkPanel.addBreakKeyItems(empty);
			// Four break options are registered: the empty one, settiCd alone, settiCd followed by
			// syozkCd as a two-key break, and yukysbcd alone.
			breakSyozkPanel.addBreakKeyItems(settiCd);
			breakSyozkPanel.addBreakKeyItems(settiCd, syozkCd);
			breakSyozkPanel.addBreakKeyItems(yukysbcd);

		}
		return breakSyozkPanel;
	}

	protected SortPanel getSortSyozkPanel() {
		if (sortSyozkPanel == null) {
			sortSyozkPanel = new SortPanel();
			sortSyozkPanel.setBounds(new java.awt.Rectangle(474,381,459,51));
			// Sort keys use the same "jagmtr." alias prefix that print() sets as the request's
			// from-alias name.
			SortItem kysykno = new SortItem("jagmtr.kysykNo", MessageManager.getMessage(this.getLocale(), "jKysyk.kysykNo"));
			SortItem shimeik = new SortItem("jagmtr.shimeiK", MessageManager.getMessage(this.getLocale(), "kojin.shimeiK"));
			// ソート項目
			sortSyozkPanel.addSortItems(kysykno);
			sortSyozkPanel.addSortItems(shimeik);

		}
		return sortSyozkPanel;
	}

	protected PrintPanel getPrintPanel() {
		if(printPanel == null)
		{
			printPanel = new PrintPanel();
			printPanel.setBounds(new Rectangle(6,434,925,51));
		}
		return printPanel;
	}

	protected CButton getClearButton() {
		if(clearButton == null)
		{
			clearButton = new CButton();
			clearButton.setBounds(new java.awt.Rectangle(699,513,75,24));
			clearButton.setMessage("button.clear");
			clearButton.setFocusable(false);
			// The clear button runs the same clear() used through StateClearable, including the
			// message-viewer reset and the restored defaults.
			clearButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					clear();
				}
			});
		}
		return clearButton;
	}

	protected CButton getPrintButton() {
		if(printButton == null)
		{
			printButton = new CButton();
			printButton.setBounds(new java.awt.Rectangle(783,513,150,24));
			printButton.setMessage("button.print");
			printButton.setType(CButton.BUTTON_TYPE.PRINT);
			printButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					printAction();
				}
			});
		}
		return printButton;
	}

	protected void printAction() {
		// Validation comes first, and on failure the error dialog is shown and nothing is printed.
		if(!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		Object[] msg = {MessageManager.getMessage("dialog.msg.print")};
		int result = JOptionPane.showConfirmDialog(this, msg, MessageManager.getMessage("dialogtitle.print"), JOptionPane.YES_NO_OPTION);
		// Only YES proceeds; NO or closing the dialog leaves the screen unchanged.
		if (result == JOptionPane.YES_OPTION) {
			try {
				// The old preview is cleared first, then the new one starts with the Long from
				// print(), and only then is the tab enabled and selected. If print() throws, none
				// of the later steps run.
				getPrintPreviewPanel().clear();
				getPrintPreviewPanel().startPreview(print());
				getBodyTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
				getBodyTabbedPane().setSelectedComponent(getPrintPreviewPanel());
			} catch (Exception ex) {
				// The exception is only logged here, so the user sees no error dialog from this
				// path.
				logger.error(ex," 有給日数一覧 出力中にエラーが発生しました。");
			}
		}
	}

	protected Long print() throws Exception {
		// アプリケーションサービスを取得
		KihnYknpAppService service = (KihnYknpAppService) ApplicationServiceRegistry.getServiceObject(KihnYknpAppService.class);

		// リクエストを作成
		KihnYknpRequest request = mappingToRequest(new KihnYknpRequest());
		// These fixed values are set after mappingToRequest, so they replace anything the mapping
		// put into the same properties.
		request.setFromName("JAgmtr");
		request.setFromAliasName("jagmtr");
		// The creation date is always today's date from JKDateUtil, whatever the user entered.
		request.setMakedy(JKDateUtil.getThisDate());

		logger.debug("アプリケーションサービスに印刷実行要求を指示します",new Object[0]);

		// アプリケーションサービスを実行
		return service.print(request);
	}

	/**
	 * コンポーネントの状態をクリアします。
	 *
	 * @see StateClearable#clear()
	 */
	@Override
	public void clear() {
		// The generic reset runs first, and the lines below then put back the tab state, messages
		// and defaults that it would not restore.
		SwingUtil.clearState(this.getComponents());

		// 印刷結果クリア
		this.getBodyTabbedPane().setEnabledAt(this.getBodyTabbedPane().indexOfComponent(getPrintPreviewPanel()), false);
		// メッセージをクリア
		this.getMessageViewer().clear();
		// 初期化
		this.getTekiyodyInputPanel().setDate(JKDateUtil.getThisDate());
		// These defaults match the ones the getters set at creation, so a cleared screen looks
		// like a freshly opened one; the date becomes today's date again.
		this.getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
		this.getKyuksbcdInputPanel().getComboBox().setSelectedCode(this.getNenjiYukyukyukaCode());
	}

	/**
	 * コンポーネントの状態をリクエストに渡します。<br>
	 * これを呼び出すことで、パネルで入力された情報がリクエストに渡されます。<br>
	 *
	 * @param request リクエスト
	 * @return リクエストのデータ(リクエストクラス)
	 * @throws IllegalArgumentException Componentマッピングエラー
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Only the condition panel's components are mapped, so the preview tab contributes nothing
		// to the request.
		SwingUtil.mappingComponentsToRequest(request,this.getConditionPanel().getComponents());
		return request;
	}

	/**
	 * パネルの状態に不整合・エラーがないかチェックします。<br>
	 * 項目間の不整合もここでチェックします。
	 *
	 * <br><br>
	 * <b>[チェックルール]</b>
	 * <ul>
	 * <li>不整合があれば false を返す。</li>
	 * </ul>
	 *
	 * @param messageViewer メッセージ表示エリア(警告・エラーを通知する)
	 * @return boolean 正常:true, エラー有:false
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		// メッセージビューアーをクリアします。
		messageViewer.clear();

		// Only the base search conditions, the leave-type combo and the date panel are checked;
		// they are the inputs marked as required, and messages go to the viewer cleared just
		// above.
		return SwingUtil.verifyStates(messageViewer,
				getKojinFindConditionBasePanel(),
				getKyuksbcdInputPanel(),
				getTekiyodyInputPanel()
				);
	}
}
