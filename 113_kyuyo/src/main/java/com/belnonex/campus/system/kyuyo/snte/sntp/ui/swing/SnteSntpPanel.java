/*
 * Builds a Swing screen where the user sets output conditions, then submits them as a print
 * request and shows the result in a second tab. A tabbed pane holds a condition tab and a result
 * tab, and every component is created lazily by its getter and kept in a field. Pressing download
 * runs verify, asks for confirmation, copies the state of the components under the condition panel
 * into a SnteSntpRequest, adds fixed values and calls the application service's print. The
 * returned id is passed to the result panel's preview, and the result tab is then enabled. The
 * second radio group is enabled only while the processing panel's JSante has santeikn equal to
 * SANTEI_TEIJI and the "taisyo" radio of the first group is selected.
 */
package com.belnonex.campus.system.kyuyo.snte.sntp.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.kyuyo.KubunKyuyo;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyoriNaiyoPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.snte.sntp.app.SnteSntpAppService;
import com.belnonex.campus.system.kyuyo.snte.sntp.bean.SnteSntpRequest;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JOptionPane;

/**
 * 標準報酬月額算定情報一覧パネル.<br />
 *
 * <br />
 *
 */
public class SnteSntpPanel extends SyrdyMenuPanel {
	/** serialVersionUID */
	private static final long serialVersionUID = 572759724054173831L;

	/** ロガー */
	private static final Logger logger = Logger.getLogger(SnteSntpPanel.class);

	/** 画面の定義。 */
	private CTabbedPane bodyTabbedPane = null;
	/** ダウンロード結果パネル */
	private BatchResultPanel downloadResultPanel = null;
	/** 出力条件パネル */
	private CPanel conditionPanel = null;
	/** 所属情報パネル */
	private CPanel syozkInfoPanel = null;
	/** 所属コンポーネント */
	private SyozkPanel syozkPanel = null;
	/** 個人検索条件コンポーネント */
	private KojinFindConditionBasePanel kojinFindConditionBasePanel = null;
	/** 詳細情報パネル */
	private CPanel syosaiinfoPanel = null;
	/** ソートコンポーネント */
	private SortPanel sortPanel = null;
	/** クリアボタン */
	private CButton clearButton = null;
	/** ダウンロードボタン */
	private CButton downloadButton = null;
	/** 対象情報パネル */
	private CPanel taisyoinfoPanel = null;
	/** 処理内容パネル */
	private SyoriNaiyoPanel syoriNaiyoPanel = null;
	/** 適用日ラベル */
	private CItemLabel tekiyodyLabel = null;
	/** 適用日文字ラベル*/
	private CLabel tekiyodyLabel1 = null;
	/** 身分コードコンポーネント */
	private MibunCdPanel mibunCdPanel = null;
	/** 上限・下限コンポーネント */
	private JyokinknPanel jyokinknPanel = null;
	/** 出力条件(対象条件)ラベル */
	private CItemLabel outConditionLabel = null;
	/** 出力条件(対象条件)ラジオボタングループパネル */
	private ExclusiveButtonGroupPanel outConditionButtonGroupPanel = null;
	/** 出力条件(対象条件)全件ラジオボタン */
	private CRadioButton allRadioButton = null;
	/** 出力条件(対象条件)対象ラジオボタン */
	private CRadioButton taisyoRadioButton = null;
	/** 出力条件(対象条件)未対象ラジオボタン */
	private CRadioButton mitaisyoRadioButton = null;
	/** 出力条件2ラベル */
	private CItemLabel outConditionLabel1 = null;
	/** 出力条件2ラジオボタングループパネル */
	private ExclusiveButtonGroupPanel outConditionButtonGroupPanel1 = null;
	/** 出力条件2全件ラジオボタン */
	private CRadioButton allRadioButton1 = null;
	/** 出力条件2変更有りラジオボタン */
	private CRadioButton henkoAriRadioButton = null;
	/** 出力条件2変更無しラジオボタン */
	private CRadioButton henkoNasiRadioButton = null;

	/**
	 * コンストラクター.
	 */
	public SnteSntpPanel() {
		// All setup is delegated to initialize. Each child component comes from its lazy getter,
		// so building the tabbed pane builds the whole component tree once.
		initialize();
	}

	/**
	 * 画面初期化.<br />
	 */
	private void initialize() {
		// Fixed absolute bounds, matching the tabbed pane's own bounds of 950 by 573 placed one
		// pixel in.
		setBounds(new Rectangle(0, 0, 952, 573));
		add(getBodyTabbedPane(), null);

		// Runs after the tree exists because it reads the first radio group and the processing
		// panel. At construction the "all" radio is preselected, so the second group ends disabled
		// and cleared.
		changeEnabledOutCondition2();
	}

	/**
	 * 出力条件2ラジオボタンの活性制御を行う。<br />
	 * 
	 * <br />
	 */
	protected void changeEnabledOutCondition2() {
		// All three second-group buttons are disabled and the group cleared before any test. Every
		// path, including the early return, therefore leaves the group off unless the enabling
		// condition holds now.
		getAllRadioButton1().setEnabled(false);
		getHenkoAriRadioButton().setEnabled(false);
		getHenkoNasiRadioButton().setEnabled(false);
		getOutConditionButtonGroupPanel1().clear();

		// With no JSante on the processing panel there is no santeikn to compare, so the group
		// stays disabled instead of risking a null dereference on getComp_id.
		if (getSyoriNaiyoPanel().getJSante() == null) {
			return;
		}

		// Both conditions must hold to enable the group. For example, a SANTEI_TEIJI JSante with
		// "mitaisyo" selected keeps it disabled, and a SANTEI_TEIJI JSante with "taisyo" selected
		// enables it.
		if (KubunKyuyo.SANTEI_TEIJI.valueEquals(getSyoriNaiyoPanel().getJSante().getComp_id().getSanteikn())
				&& getTaisyoRadioButton().isSelected()) {
			getAllRadioButton1().setEnabled(true);
			getHenkoAriRadioButton().setEnabled(true);
			getHenkoNasiRadioButton().setEnabled(true);
			// On enabling, "all" is selected so the group never sits enabled with nothing chosen
			// after the clear above.
			getAllRadioButton1().setSelected(true);
		}
	}

	/**
	 * 画面部品の定義。
	 * 
	 * @return bodyTabbedPane 画面部品
	 */
	private CTabbedPane getBodyTabbedPane() {
		// Lazy creation: the first call builds the tabs and later calls return the same instance.
		// Code that compares tab components relies on this single instance.
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
			bodyTabbedPane.addTab("出力条件", null, getConditionPanel(), null);
			bodyTabbedPane.addTab("出力結果", null, getDownloadResultPanel(), null);
			// Tab index 1 is the result tab added just above. It stays disabled until
			// downloadAction finishes a preview, and clear disables it again.
			bodyTabbedPane.setEnabledAt(1, false);
		}
		return bodyTabbedPane;
	}

	/**
	 * ダウンロード結果パネル<br />
	 * 
	 * @return downloadResultPanel 画面部品
	 */
	private BatchResultPanel getDownloadResultPanel() {
		if (downloadResultPanel == null) {
			downloadResultPanel = new BatchResultPanel();
			// The result panel is put into CSV download mode before it is first shown.
			downloadResultPanel.setUseCSVDownload(true);
		}
		return downloadResultPanel;
	}

	/**
	 * 画面部品の定義。
	 * 
	 * @return conditionPanel 画面部品
	 */
	private CPanel getConditionPanel() {
		// This panel is the root that mappingToRequest walks, so a component feeds the request
		// only if it sits somewhere beneath it.
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.add(getKojinFindConditionBasePanel(), null);
			conditionPanel.add(getSyozkInfoPanel(), null);
			conditionPanel.add(getSyosaiinfoPanel(), null);
			conditionPanel.add(getTaisyoinfoPanel(), null);
			conditionPanel.add(getSortPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getDownloadButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * 所属情報パネル
	 * 
	 * @return syozkInfoPanel 画面部品
	 */
	private CPanel getSyozkInfoPanel() {
		if (syozkInfoPanel == null) {
			syozkInfoPanel = new CPanel();
			// Title text is looked up from message resources with this panel's locale. The other
			// section panels use the same approach.
			syozkInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "title.syozk"));
			syozkInfoPanel.add(getSyozkPanel(), null);
			syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 355));
		}
		return syozkInfoPanel;
	}

	/**
	 * 所属コンポーネントのゲッター。
	 * 
	 * @return syozkPanel 所属コンポーネント
	 */
	private SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(6, 15));
			// The display type is set and the spinner's era type applied before clear. The reset
			// therefore happens with the final settings.
			syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
			syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
			syozkPanel.clear();
		}
		return syozkPanel;
	}

	/**
	 * 個人検索条件パネル。
	 * 
	 * @return kojinFindConditionBasePanel 画面部品
	 */
	private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
		if (kojinFindConditionBasePanel == null) {
			kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
			kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
		}
		return kojinFindConditionBasePanel;
	}

	/**
	 * 詳細情報パネル。
	 * 
	 * @return syosaiinfoPanel 画面部品
	 */
	private CPanel getSyosaiinfoPanel() {
		if (syosaiinfoPanel == null) {
			syosaiinfoPanel = new CPanel();
			syosaiinfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "sntesntp.title.detailinfo"));
			syosaiinfoPanel.setBounds(new Rectangle(319, 80, 304, 355));
			syosaiinfoPanel.add(getMibunCdPanel(), null);
			syosaiinfoPanel.add(getJyokinknPanel(), null);
		}
		return syosaiinfoPanel;
	}

	/**
	 * ソートパネル。
	 * 
	 * @return sortPanel 画面部品
	 */
	private SortPanel getSortPanel() {
		if (sortPanel == null) {
			sortPanel = new SortPanel();
			sortPanel.setBounds(new Rectangle(9, 437, 459, 51));
			// The sort key is a raw column expression using the aliases jkysai and jagmtr. The
			// jagmtr alias must stay in step with the alias set in downloadSnteSntpList.
			SortItem si1 = new SortItem("jkysai.gkkigono, jkysai.kyosaino", MessageManager.getMessage(getLocale(),
					"sntesntp.sort.kyosaino"));
			SortItem si2 = new SortItem("jagmtr.kysykNo", MessageManager.getMessage(getLocale(),
					"sntesntp.sort.kysykNo"));
			sortPanel.addSortItems(si1);
			sortPanel.addSortItems(si2);
		}
		return sortPanel;
	}

	/**
	 * クリアボタン
	 * 
	 * @return クリアボタン
	 */
	private CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setMessage("sntesntp.button.clear");
			clearButton.setBounds(new Rectangle(699, 513, 75, 24));
			clearButton.setFocusable(false);
			// The listener calls the public clear, so the button and outside callers reset the
			// screen the same way.
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * 画面の入力内容と出力結果タブをクリアする。
	 */
	public void clear() {
		// "all" is selected first so that changeEnabledOutCondition2 sees "taisyo" unselected and
		// leaves the second group disabled and cleared.
		getAllRadioButton().setSelected(true);
		changeEnabledOutCondition2();
		SwingUtil.clearState(getComponents());
		// "all" is selected again after SwingUtil.clearState, so the first group ends on "all"
		// whatever that call leaves on the radios.
		getAllRadioButton().setSelected(true);
		// The field is used directly. It is non-null because initialize built the tabbed pane in
		// the constructor.
		bodyTabbedPane.setEnabledAt(bodyTabbedPane.indexOfComponent(getDownloadResultPanel()), false);
		getMessageViewer().clear();
		reconfigureSyrdyMenu();
	}

	/**
	 * パネル上の各コントロールの状態をSnteSntpRequest に編集する。<br />
	 * 
	 * @param object オブジェクトタイプ
	 * @return T リクエスト
	 * @throws IllegalArgumentException パラメータエラー
	 */
	public <T> T mappingToRequest(T object) throws IllegalArgumentException {
		// The same object passed in is filled and returned, so the caller decides the concrete
		// request type. The radio groups contribute through their mapping property names,
		// outCondition1Type and outCondition2Type.
		SwingUtil.mappingComponentToRequest(object, getConditionPanel());
		return object;
	}

	/**
	 * ダウンロードボタン
	 * 
	 * @return ダウンロードボタン
	 */
	private CButton getDownloadButton() {
		if (downloadButton == null) {
			downloadButton = new CButton();
			downloadButton.setType(CButton.BUTTON_TYPE.COMMIT);
			downloadButton.setMessage("sntesntp.button.download");
			downloadButton.setBounds(new Rectangle(783, 513, 150, 24));
			downloadButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					downloadAction();
				}
			});
		}
		return downloadButton;
	}

	/**
	 * ダウンロード処理.<br />
	 *
	 * <br />
	 */
	protected void downloadAction() {
		// When validation fails, the collected messages are shown in an error dialog and nothing
		// is sent to the service.
		if (!verify()) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		// Only an explicit YES continues. NO or closing the dialog leaves the screen unchanged.
		int result = JOptionPane.showConfirmDialog(getConditionPanel(),
				MessageManager.getMessage("sntesntp.msg.downloadD"), MessageManager
						.getMessage("sntesntp.title.downloadD"), JOptionPane.YES_NO_OPTION);

		if (result == JOptionPane.YES_OPTION) {
			try {
				logger.debug("算定一覧出力ダウンロードの実行を依頼します");
				// The previous result is cleared before the new id is previewed. The tab is
				// enabled and selected only if startPreview returns without throwing.
				this.getDownloadResultPanel().clear();
				this.getDownloadResultPanel().startPreview(this.downloadSnteSntpList());

				getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getDownloadResultPanel()), true);
				getBodyTabbedPane().setSelectedComponent(getDownloadResultPanel());
			} catch (Exception e) {
				// Any exception from the service call or the preview is only logged. The result
				// tab is not enabled or selected in that case.
				logger.error(e, MessageManager.getMessage(getLocale(), "sntesntp.msg.downloadError"));
			}
		}
	}

	/**
	 * ダウンロード.<br />
	 * 
	 * @return Long 印刷アプリケーションサービス実行ID
	 * @throws Exception 業務実行時例外
	 */
	protected Long downloadSnteSntpList() throws Exception {
		// The service is looked up by its class in the registry and cast to the interface.
		SnteSntpAppService appService = (SnteSntpAppService) ApplicationServiceRegistry
				.getServiceObject(SnteSntpAppService.class);
		// Component state is mapped first, and the fixed values below are set afterwards, so they
		// override anything the mapping wrote to the same properties.
		SnteSntpRequest request = mappingToRequest(new SnteSntpRequest());
		// 在職区分の設定
		request.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());

		// A single-entry map keyed by the ZAISYOKU_YES value with an empty string as its value. It
		// marks that status as the one in use.
		Map<String, String> useZaisykkn = new HashMap<String, String>();
		useZaisykkn.put(KubunJkcmn.ZAISYOKU_YES.getValue(), "");
		request.setUseZaisykkn(useZaisykkn);

		// テーブル名
		request.setFromName("JAgmtr");
		// テーブル別名
		request.setFromAliasName("jagmtr");
		logger.debug("アプリケーションサービスに印刷実行要求を指示します");

		// The returned value is the execution id that downloadAction passes to the result panel's
		// preview.
		return appService.print(request);
	}

	/**
	 * 対象情報パネル.<br />
	 * 
	 * @return 対象情報パネル
	 */
	private CPanel getTaisyoinfoPanel() {
		// The labels are created inside the same null check as the panel, so they are built once,
		// together with it, on the first call.
		if (taisyoinfoPanel == null) {
			outConditionLabel1 = new CItemLabel();
			outConditionLabel1.setBounds(new Rectangle(6, 96, 81, 21));
			outConditionLabel1.setText(MessageManager.getMessage(getLocale(), "sntesntp.ilabel.outCondition1"));
			outConditionLabel = new CItemLabel();
			outConditionLabel.setBounds(new Rectangle(6, 69, 81, 21));
			outConditionLabel.setText(MessageManager.getMessage(getLocale(), "sntesntp.ilabel.outCondition"));
			tekiyodyLabel1 = new CLabel();
			tekiyodyLabel1.setBounds(new Rectangle(93, 42, 81, 21));
			// The applicable date text is set only here, from the JSante present when the panel is
			// first built. If none exists at that moment the label stays blank, and nothing in
			// this class refreshes it later.
			if (getSyoriNaiyoPanel().getJSante() != null) {
				tekiyodyLabel1
						.setText(JKDateUtil.convertDateToFormattedString(getSyoriNaiyoPanel().getJSante().getTekiyody(),
								DateUtil.DisplayType.YEAR_MONTH));
			}
			tekiyodyLabel = new CItemLabel();
			tekiyodyLabel.setBounds(new Rectangle(6, 42, 81, 21));
			tekiyodyLabel.setText(MessageManager.getMessage(getLocale(), "sntesntp.ilabel.tekiyody"));
			taisyoinfoPanel = new CPanel();
			taisyoinfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "sntesntp.title.taisyoinfo"));
			taisyoinfoPanel.setBounds(new Rectangle(629, 80, 304, 355));
			taisyoinfoPanel.add(getSyoriNaiyoPanel(), null);
			// The labels sit at x 6 and the values at x 93, on rows at y 42, 69 and 96.
			taisyoinfoPanel.add(tekiyodyLabel, null);
			taisyoinfoPanel.add(tekiyodyLabel1, null);
			taisyoinfoPanel.add(outConditionLabel, null);
			taisyoinfoPanel.add(getOutConditionButtonGroupPanel(), null);
			taisyoinfoPanel.add(outConditionLabel1, null);
			taisyoinfoPanel.add(getOutConditionButtonGroupPanel1(), null);
		}
		return taisyoinfoPanel;
	}

	/**
	 * 処理名選択パネルのゲッター。
	 * 
	 * @return 処理名選択パネル
	 */
	private SyoriNaiyoPanel getSyoriNaiyoPanel() {
		if (syoriNaiyoPanel == null) {
			syoriNaiyoPanel = new SyoriNaiyoPanel();
			syoriNaiyoPanel.setBounds(new Rectangle(6, 15, 287, 21));
		}
		return syoriNaiyoPanel;
	}

	/**
	 * 身分コードコンポーネントのゲッター。
	 * 
	 * @return 身分コードコンポーネント
	 */
	private MibunCdPanel getMibunCdPanel() {
		if (mibunCdPanel == null) {
			mibunCdPanel = new MibunCdPanel();
			mibunCdPanel.setBounds(new Rectangle(6, 15, 220, 21));
		}
		return mibunCdPanel;
	}

	/**
	 * 上下限コンポーネントのゲッター。
	 * 
	 * @return 上下限コンポーネント
	 */
	private JyokinknPanel getJyokinknPanel() {
		if (jyokinknPanel == null) {
			jyokinknPanel = new JyokinknPanel();
			jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
		}
		return jyokinknPanel;
	}

	/**
	 * 出力条件(対象条件)ラジオボタングループパネル.
	 *
	 * @return 出力条件(対象条件)ラジオボタングループパネル
	 */
	private ExclusiveButtonGroupPanel getOutConditionButtonGroupPanel() {
		if (outConditionButtonGroupPanel == null) {
			// A FlowLayout with no gaps keeps the three radios packed inside the 198-pixel-wide
			// bordered box.
			FlowLayout f = new FlowLayout();
			f.setHgap(0);
			f.setVgap(0);
			outConditionButtonGroupPanel = new ExclusiveButtonGroupPanel();
			outConditionButtonGroupPanel.setLayout(f);
			outConditionButtonGroupPanel.setBounds(new Rectangle(93, 69, 198, 23));
			outConditionButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));

			outConditionButtonGroupPanel.add(getAllRadioButton(), null);
			outConditionButtonGroupPanel.add(getTaisyoRadioButton(), null);
			outConditionButtonGroupPanel.add(getMitaisyoRadioButton(), null);

			// This name ties the group's selected button value to the request property during
			// mapping.
			outConditionButtonGroupPanel.setMappingPropertyName("outCondition1Type");
		}
		return outConditionButtonGroupPanel;
	}

	/**
	 * 出力条件(対象条件)全件ラジオボタン.
	 * 
	 * @return 出力条件(対象条件)全件ラジオボタン
	 */
	private CRadioButton getAllRadioButton() {
		if (allRadioButton == null) {
			allRadioButton = new CRadioButton();
			allRadioButton.setText(MessageManager.getMessage(getLocale(), "sntesntp.button.all"));
			// Selected by default, so the first group starts with a value and the second group
			// starts disabled.
			allRadioButton.setSelected(true);
			// The value of the selected radio is what mapping copies into outCondition1Type.
			allRadioButton.setValue(SnteSntpRequest.OUTCONDITION1_TYPE.ALL);

			// Each of the three first-group radios has the same listener, so the second group
			// follows every change of selection.
			allRadioButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					changeEnabledOutCondition2();
				}
			});
		}
		return allRadioButton;
	}

	/**
	 * 出力条件(対象条件)対象ラジオボタン.
	 * 
	 * @return 出力条件(対象条件)対象ラジオボタン
	 */
	private CRadioButton getTaisyoRadioButton() {
		if (taisyoRadioButton == null) {
			taisyoRadioButton = new CRadioButton();
			taisyoRadioButton.setText(MessageManager.getMessage(getLocale(), "sntesntp.button.taisyo"));
			taisyoRadioButton.setValue(SnteSntpRequest.OUTCONDITION1_TYPE.TAISYO);

			taisyoRadioButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					changeEnabledOutCondition2();
				}
			});
		}
		return taisyoRadioButton;
	}

	/**
	 * 出力条件(対象条件)未対象ラジオボタン.
	 * 
	 * @return 出力条件(対象条件)未対象ラジオボタン
	 */
	private CRadioButton getMitaisyoRadioButton() {
		if (mitaisyoRadioButton == null) {
			mitaisyoRadioButton = new CRadioButton();
			mitaisyoRadioButton.setText(MessageManager.getMessage(getLocale(), "sntesntp.button.mitaisyo"));
			mitaisyoRadioButton.setValue(SnteSntpRequest.OUTCONDITION1_TYPE.MITAISYO);

			mitaisyoRadioButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					changeEnabledOutCondition2();
				}
			});
		}
		return mitaisyoRadioButton;
	}

	/**
	 * 出力条件2ラジオボタングループパネル.
	 *
	 * @return 出力条件2ラジオボタングループパネル
	 */
	private ExclusiveButtonGroupPanel getOutConditionButtonGroupPanel1() {
		if (outConditionButtonGroupPanel1 == null) {
			outConditionButtonGroupPanel1 = new ExclusiveButtonGroupPanel();
			// BoxLayout needs its target container. The getter call here returns the field
			// assigned on the line above, so it does not recurse.
			outConditionButtonGroupPanel1.setLayout(new BoxLayout(getOutConditionButtonGroupPanel1(), BoxLayout.Y_AXIS));
			outConditionButtonGroupPanel1.setBounds(new Rectangle(93, 96, 198, 72));
			outConditionButtonGroupPanel1.setBorder(BorderFactory.createLineBorder(Color.gray, 1));

			outConditionButtonGroupPanel1.add(getAllRadioButton1(), null);
			outConditionButtonGroupPanel1.add(getHenkoAriRadioButton(), null);
			outConditionButtonGroupPanel1.add(getHenkoNasiRadioButton(), null);

			// The selected value maps to outCondition2Type. When the group is cleared and
			// disabled, no button in it is selected.
			outConditionButtonGroupPanel1.setMappingPropertyName("outCondition2Type");
		}
		return outConditionButtonGroupPanel1;
	}

	/**
	 * 出力条件2全件ラジオボタン.
	 * 
	 * @return 出力条件2全件ラジオボタン
	 */
	private CRadioButton getAllRadioButton1() {
		// The second-group radios have no listeners. Their enabled state is driven only by
		// changeEnabledOutCondition2.
		if (allRadioButton1 == null) {
			allRadioButton1 = new CRadioButton();
			allRadioButton1.setText(MessageManager.getMessage(getLocale(), "sntesntp.button.all"));
			// This value is what the mapping sends when "all" is picked in the second group.
			allRadioButton1.setValue(SnteSntpRequest.OUTCONDITION2_TYPE.ALL);
		}
		return allRadioButton1;
	}

	/**
	 * 出力条件2変更有りラジオボタン.
	 * 
	 * @return 出力条件2変更有りラジオボタン
	 */
	private CRadioButton getHenkoAriRadioButton() {
		if (henkoAriRadioButton == null) {
			henkoAriRadioButton = new CRadioButton();
			henkoAriRadioButton.setText(MessageManager.getMessage(getLocale(), "sntesntp.button.henkoAri"));
			henkoAriRadioButton.setValue(SnteSntpRequest.OUTCONDITION2_TYPE.HENKOU_ARI);
		}
		return henkoAriRadioButton;
	}

	/**
	 * 出力条件2変更無しラジオボタン.
	 * 
	 * @return 出力条件2変更無しラジオボタン
	 */
	private CRadioButton getHenkoNasiRadioButton() {
		if (henkoNasiRadioButton == null) {
			henkoNasiRadioButton = new CRadioButton();
			henkoNasiRadioButton.setText(MessageManager.getMessage(getLocale(), "sntesntp.button.henkoNasi"));
			henkoNasiRadioButton.setValue(SnteSntpRequest.OUTCONDITION2_TYPE.HENKOU_NASI);
		}
		return henkoNasiRadioButton;
	}

	/**
	 * 入力チェック処理.
	 *
	 * @return true:入力OK／false：入力NG
	 */
	protected boolean verify() {
		boolean result = true;

		// The message viewer is cleared first, so only messages from this check remain for the
		// error dialog.
		getMessageViewer().clear();
		if (!getKojinFindConditionBasePanel().verify(getMessageViewer())) {
			result = false;
		}

		// Both checks run even when the first one fails. The viewer therefore collects every
		// message and the user sees all errors at once.
		if (!getSyoriNaiyoPanel().verify(getMessageViewer())) {
			result = false;
		}
		return result;
	}
}
