/*
 * Builds a Swing screen that collects selection conditions, affiliation, detail and output
 * settings, then submits them as a batch job whose CSV output is shown on a second tab. Each child
 * component is created once by its getter on first call, and the constructor builds the whole tree
 * at once through initialize. On download, verify checks the syrdy menu data, the selection panel
 * and the three amount fields. After the user confirms, mappingToRequest copies screen values into
 * an NnchSktpRequest and a CSV header list is attached. The service's print call returns a batch
 * ID, which the result panel previews before that tab is enabled and selected. clear resets every
 * component and disables the result tab again.
 */
package com.belnonex.campus.system.kyuyo.nnch.sktp.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.nnch.sktp.app.NnchSktpAppService;
import com.belnonex.campus.system.kyuyo.nnch.sktp.bean.NnchSktpRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * 年調集計表パネルクラスです。
 *
 */
public class NnchSktpPanel extends SyrdyMenuPanel implements StateVerifiable {

	/** 最小値 */
	public static final String MIN = "0";
	/** 最大値 */
	public static final String MAX = "9999";

	private static final long serialVersionUID = -4732271032867899026L;

	/**
	 * ロガー
	 */
	private static final Logger logger = Logger.getLogger(NnchSktpPanel.class);

	/** タブ */
	private CTabbedPane bodyTabbedPane = null;

	/** 選択画面 */
	private CPanel conditionPanel = null;

	/** データ出力画面 */
	private BatchResultPanel outputResultPanel = null;

	/**
	 * 共通対象者条件（個人照会条件）基底パネルクラスです。
	 */
	private KojinFindConditionBasePanel kojinFindConditionBasePanel = null;

	// 詳細情報
	private CPanel syosaiInfPanel = null;

	// 出力情報
	private CPanel outputInfoPanel = null;

	// フレーム項目

	private CButton clearButton = null;

	private CButton downloadButton = null;

	// ボディ項目

	private MibunCdPanel mibunCdPanel = null;

	private JyokinknPanel jyokinknPanel = null;

	private ZaisykknPanel zaisykknPanel = null;

	private CItemLabel jusakicdLabel = null;

	/** 住先機関コードコンボボックス */
	private CodeComboBox jusakicdComboBox = null;

	private CItemLabel siharagkLabel = null;

	private CPanel siharagkPanel = null;

	private CLabel nenchotaisyoLabel = null;

	private NumTextField nenchosiharagkTextField = null;

	private CLabel nenchokingkLabel = null;

	private CLabel minenchoLabel = null;

	private NumTextField minensiharagkTextField = null;

	private CLabel minenkingkLabel = null;

	private CLabel taisyokLabel = null;

	private NumTextField taisksiharagkTextField = null;

	private CLabel taiskkingkLabel = null;

	// 所属情報
	private CPanel syozkInfoPanel = null;

	/** 所属部分パネル */
	private SyozkPanel syozkPanel = null;

	/**
	 * コンストラクタです。
	 */
	public NnchSktpPanel() {
		// Builds the full component tree right away, so every getter below already returns a built
		// instance once construction finishes.
		initialize();
	}

	/**
	 * 画面の初期化を行います。
	 */
	protected void initialize() {
		// The panel is fixed at 952x573, and the tab pane placed at (1,0) with width 950 fits
		// inside it.
		this.setBounds(new Rectangle(0, 0, 952, 573));
		this.add(getBodyTabbedPane(), null);
	}

	/**
	 * タブ部分を返却します。
	 * 本メソッドが返すパネルは1つのみです。
	 *
	 * @return タブ部分
	 */
	protected CTabbedPane getBodyTabbedPane() {
		if (this.bodyTabbedPane == null) {
			this.bodyTabbedPane = new CTabbedPane();
			this.bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
			//「ダウンロード」タブ
			this.bodyTabbedPane.addTab("nnchsktp.title.download", null, getConditionPanel(), null);
			//「出力結果」タブ
			this.bodyTabbedPane.addTab("nnchsktp.title.result", null, getOutputResultPanel(), null);
			// The result tab is tab index 1 because it is added second. It stays disabled until
			// downloadAction enables it, and clear disables it again.
			this.bodyTabbedPane.setEnabledAt(1, false);

		}
		return this.bodyTabbedPane;
	}

	/**
	 * 条件入力部分パネルを返却します。
	 * 本メソッドが返すパネルは1つのみです。
	 *
	 * @return 条件入力部分パネル
	 */
	protected CPanel getConditionPanel() {
		if (this.conditionPanel == null) {
			this.conditionPanel = new CPanel();
			// The condition tab holds all four input panels and both buttons. mappingToRequest and
			// clear reach the input fields through this panel and its children.
			this.conditionPanel.add(getKojinFindConditionBasePanel(), null); // 選択条件
			this.conditionPanel.add(getSyozkInfoPanel(), null); // 所属情報
			this.conditionPanel.add(getSyosaiInfPanel(), null); // 詳細情報
			this.conditionPanel.add(getOutputInfoPanel(), null); // 出力情報
			this.conditionPanel.add(getClearButton(), null); // クリアボタン
			this.conditionPanel.add(getDownloadButton(), null); // ダウンロードボタン
		}
		return this.conditionPanel;
	}

	/**
	 * 実行結果部分パネルを返却します。
	 * 本メソッドが返すパネルは1つのみです。
	 *
	 * @return 実行結果部分パネル
	 */
	protected BatchResultPanel getOutputResultPanel() {
		if (this.outputResultPanel == null) {
			this.outputResultPanel = new BatchResultPanel();
			// Turns on CSV download in the result panel, so the batch output started by
			// downloadAction can be fetched from the result tab.
			this.outputResultPanel.setUseCSVDownload(true); // CSVダウンロードを使用する
		}
		return this.outputResultPanel;
	}

	/**
	 * パネル（選択条件）を返却します。(個人照会条件パネル)
	 *
	 * @return パネル（選択条件）
	 */
	protected KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
		if (this.kojinFindConditionBasePanel == null) {
			this.kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
			// Full-width strip at the top. The affiliation, detail and output panels below all
			// start at y=80, just under its 72-pixel height.
			this.kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
		}
		return this.kojinFindConditionBasePanel;
	}

	/**
	 * パネル（詳細情報）を返却します。
	 *
	 * @return パネル（詳細情報）
	 */
	protected CPanel getSyosaiInfPanel() {
		if (this.syosaiInfPanel == null) {
			this.syosaiInfPanel = new CPanel();
			this.syosaiInfPanel.setBounds(new Rectangle(319, 80, 304, 355));
			// 詳細情報
			this.syosaiInfPanel.setTitleLetterMessage("nnchsktp.title.detailinfo");

			// The three condition panels stack 27 pixels apart, at y = 15, 42 and 69.
			this.syosaiInfPanel.add(getMibunCdPanel(), null);
			this.syosaiInfPanel.add(getJyokinknPanel(), null);
			this.syosaiInfPanel.add(getZaisykknPanel(), null);
		}
		return this.syosaiInfPanel;
	}

	/**
	 * 出力情報パネルを生成して返却します。
	 *
	 * @return 出力情報パネル
	 */
	protected CPanel getOutputInfoPanel() {
		if (this.outputInfoPanel == null) {
			this.outputInfoPanel = new CPanel();
			this.outputInfoPanel.setBounds(new Rectangle(629, 80, 304, 355));
			// 出力情報
			this.outputInfoPanel.setTitleLetterMessage("nnchsktp.title.outputinfo");

			// These labels are made inline, not through getters, so they exist only after this
			// panel is built. Their y values, 15 and 42, line up with the combo box and the amount
			// panel added next to them.
			this.jusakicdLabel = new CItemLabel();
			this.jusakicdLabel.setMessage("nnchsktp.ilabel.jusakicd");
			this.jusakicdLabel.setBounds(new Rectangle(6, 15, 81, 21));

			this.siharagkLabel = new CItemLabel();
			this.siharagkLabel.setMessage("nnchsktp.ilabel.siharagk");
			this.siharagkLabel.setBounds(new Rectangle(6, 42, 81, 21));

			this.outputInfoPanel.add(this.jusakicdLabel, null);
			this.outputInfoPanel.add(this.siharagkLabel, null);
			this.outputInfoPanel.add(getJusakicdComboBox(), null);

			this.outputInfoPanel.add(getSiharagkPanel(), null);
		}
		return this.outputInfoPanel;
	}

	/**
	 * クリアボタンを返却します。
	 *
	 * @return クリアボタン
	 */
	protected CButton getClearButton() {
		if (this.clearButton == null) {
			this.clearButton = new CButton();
			this.clearButton.setMessage("nnchsktp.button.clear");
			this.clearButton.setBounds(new Rectangle(699, 513, 75, 24));
			this.clearButton.setFocusable(false);
			this.clearButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Resets the whole screen through clear, which also disables the result tab
					// and empties the message viewer.
					clear();
				}
			});
		}
		return this.clearButton;
	}

	/**
	 * CSVダウンロードボタンを返却します。
	 *
	 * @return CSVダウンロードボタン
	 */
	protected CButton getDownloadButton() {
		if (this.downloadButton == null) {
			this.downloadButton = new CButton();
			// Marks this button as the commit button. It starts verification, confirmation and
			// then batch submission through downloadAction.
			this.downloadButton.setType(CButton.BUTTON_TYPE.COMMIT);
			// ダウンロード
			this.downloadButton.setMessage("nnchsktp.button.download");
			this.downloadButton.setBounds(new Rectangle(783, 513, 150, 24));
			this.downloadButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					downloadAction();
				}
			});
		}
		return this.downloadButton;
	}

	/**
	 * CSVダウンロードを実行します。
	 */
	protected void downloadAction() {
		// 検証
		if (verify() == false) {
			// 検証エラーの場合、処理を中止します
			SwingUtil.showErrorInfoDialog(this);
			// verify() has already written its error messages to the viewer. No dialog or request
			// is built while any check fails.
			return;
		}

		// 確認ダイアログの表示
		int result = JOptionPane.showConfirmDialog(this.getConditionPanel(),
				MessageManager.getMessage("nnchsktp.msg.downloadD"),
				MessageManager.getMessage("nnchsktp.title.downloadD"),
				JOptionPane.YES_NO_OPTION);

		// Only YES continues. NO or closing the dialog leaves the screen unchanged.
		if (result == JOptionPane.YES_OPTION) {
			// OKの場合、集計表データ作成のため、以下のとおり実行します

			// 業務処理用リクエストを生成
			NnchSktpRequest request = mappingToRequest(new NnchSktpRequest());

			// Any exception from header building, the service call or the preview is only logged.
			// The result tab is not enabled in that case, because the enabling lines come after
			// the call that threw.
			try {
				// ヘッダ項目の構築
				request.setCsvHeaderItemList(createCsvHeaderItemList(request));

				logger.debug("給与支払報告書総括表データ出力ダウンロードの実行を依頼します");

				// 出力結果部分を初期化する
				this.getOutputResultPanel().clear();

				// 処理を開始して、バッチIDを受け取ります。
				long batchId = this.getNnchSktpService().print(request);

				// The batch ID from the service is passed both to this log line and to
				// startPreview, which refreshes the result panel for that batch.
				logger.debug("給与支払報告書総括表データ出力ダウンロード実行:バッチID=%d", batchId);

				// 自動更新の開始
				getOutputResultPanel().startPreview(batchId);

				// 出力結果部分を活性化して、それを選択状態にする
				this.getBodyTabbedPane().setEnabledAt(this.getBodyTabbedPane().indexOfComponent(getOutputResultPanel()),
						true);
				// indexOfComponent finds the result panel's tab index, which is 1, so the enable
				// and select steps act on the same tab that clear later disables.
				this.getBodyTabbedPane().setSelectedComponent(getOutputResultPanel());

			} catch (Exception ex) {
				// 例外発生時はエラーログを出力する
				logger.error(ex, MessageManager.getMessage(this.getLocale(), "nnchSktp.msg.downloadError"));
			}
		}

	}

	/**
	 * 業務処理用に画面項目をリクエストオブジェクトにマッピングします。
	 *
	 * @param <T> リクエストオブジェクトの型
	 * @param request リクエストオブジェクト
	 * @return マッピングされたリクエストオブジェクト
	 * @throws IllegalArgumentException リクエストオブジェクトへのマッピングに失敗した場合
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Every failure in this block, including a ClassCastException when T is not an
		// NnchSktpRequest, is rethrown as IllegalArgumentException.
		try {
			logger.debug("リクエストへのマッピングを開始します。");
			// 選択条件へのマッピングを行います。
			SwingUtil.mappingComponentToRequest(request, getConditionPanel());
			// 所属部分へのマッピングを行います。
			SwingUtil.mappingComponentToRequest(request, getSyozkInfoPanel());
			// 詳細情報へのマッピングを行います。
			SwingUtil.mappingComponentToRequest(request, getSyosaiInfPanel());
			// 出力情報へのマッピングを行います。
			SwingUtil.mappingComponentToRequest(request, getOutputInfoPanel());

			//optional property
			((NnchSktpRequest) request).setFromName("JAgmtr");
			((NnchSktpRequest) request).setFromAliasName("jagmtr");
			((NnchSktpRequest) request).setYukoKijundy(getSyrdyMenu().getJsyrdy().getKijunDy());
			((NnchSktpRequest) request).setSyorinen(getSyrdyMenu().getJsyrdy().getComp_id().getSyorinen());

			logger.debug("リクエストへのマッピングを完了しました。");

		} catch (Exception e) {
			throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
		}

		// The same object passed in is returned, which lets a caller pass a new request and use
		// the result directly.
		return request;
	}

	// ---- パネル ----

	/**
	 * パネル（身分コード）を返却します。
	 *
	 * @return パネル（身分コード）
	 */
	protected MibunCdPanel getMibunCdPanel() {
		if (this.mibunCdPanel == null) {
			this.mibunCdPanel = new MibunCdPanel();
			// Top row of the detail panel, matching the y=15 of the first label in the output
			// panel beside it.
			this.mibunCdPanel.setBounds(new Rectangle(6, 15, 218, 21));
		}
		return this.mibunCdPanel;
	}

	/**
	 * パネル（除外金額）を返却します。
	 *
	 * @return パネル（除外金額）
	 */
	protected JyokinknPanel getJyokinknPanel() {
		if (this.jyokinknPanel == null) {
			this.jyokinknPanel = new JyokinknPanel();
			this.jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
		}
		return this.jyokinknPanel;
	}

	/**
	 * パネル（在籍期間）を返却します。
	 *
	 * @return パネル（在籍期間）
	 */
	protected ZaisykknPanel getZaisykknPanel() {
		if (this.zaisykknPanel == null) {
			this.zaisykknPanel = new ZaisykknPanel();
			this.zaisykknPanel.setBounds(new Rectangle(6, 69, 285, 21));
			// Uses pattern A and turns off both year-specification options on the
			// enrollment-period panel.
			this.zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.APattern);
			this.zaisykknPanel.setNenShiteiSaiyo(false);
			this.zaisykknPanel.setNenShitei(false);
		}
		return this.zaisykknPanel;
	}

	/**
	 * 住先機関コードコンボボックスを返却します。
	 *
	 * @return 住先機関コードコンボボックス
	 */
	public CodeComboBox getJusakicdComboBox() {
		if (this.jusakicdComboBox == null) {
			this.jusakicdComboBox = new CodeComboBox();
			// An empty first entry lets the user leave the code unselected. The chosen code maps
			// to the request property "jusakicd".
			this.jusakicdComboBox.setDisplayFirstEmptyItem(true);
			this.jusakicdComboBox.setBounds(new Rectangle(93, 15, 198, 21));
			this.jusakicdComboBox.setPreferredSize(new Dimension(34, 21));
			this.jusakicdComboBox.setMappingToPropertyName("jusakicd");
			// Fills the combo box with codes from the resident-tax payee category.
			this.jusakicdComboBox.setCodeCategory(KubunJkcmn.CODE_JUMINZEISHIHARAISAKI); //    住民税支払先
		}
		return this.jusakicdComboBox;
	}

	/**
	 * 画面項目：支払金額範囲パネルを生成して返却します。
	 *
	 * @return 支払金額範囲パネル
	 */
	public CPanel getSiharagkPanel() {
		if (this.siharagkPanel == null) {
			this.siharagkPanel = new CPanel();
			this.siharagkPanel.setBounds(new Rectangle(93, 42, 189, 87));
			// Gives the amount panel an empty title, so it shows as a plain frame inside the
			// output panel.
			this.siharagkPanel.setTitleLetterMessage("");

			// Three rows at y = 6, 33 and 60, each made of a left label, a text field at x=78 and
			// a trailing label at x=123. The three trailing labels share one message key.
			this.nenchotaisyoLabel = new CLabel();
			this.nenchotaisyoLabel.setBounds(new Rectangle(6, 6, 72, 21));
			this.nenchotaisyoLabel.setText(MessageManager.getMessage(this.getLocale(), "nnchsktp.label.nenchotaisyo"));

			this.nenchokingkLabel = new CLabel();
			this.nenchokingkLabel.setBounds(new Rectangle(123, 6, 63, 21));
			this.nenchokingkLabel.setText(MessageManager.getMessage(this.getLocale(), "nnchsktp.label.kingkijo"));

			this.minenchoLabel = new CLabel();
			this.minenchoLabel.setBounds(new Rectangle(6, 33, 72, 21));
			this.minenchoLabel.setText(MessageManager.getMessage(this.getLocale(), "nnchsktp.label.minencho"));

			this.minenkingkLabel = new CLabel();
			this.minenkingkLabel.setBounds(new Rectangle(123, 33, 63, 21));
			this.minenkingkLabel.setText(MessageManager.getMessage(this.getLocale(), "nnchsktp.label.kingkijo"));

			this.taisyokLabel = new CLabel();
			this.taisyokLabel.setBounds(new Rectangle(18, 60, 60, 21));
			this.taisyokLabel.setText(MessageManager.getMessage(this.getLocale(), "nnchsktp.label.taisyok"));

			this.taiskkingkLabel = new CLabel();
			this.taiskkingkLabel.setBounds(new Rectangle(123, 60, 57, 21));
			this.taiskkingkLabel.setText(MessageManager.getMessage(this.getLocale(), "nnchsktp.label.kingkijo"));

			this.siharagkPanel.add(nenchotaisyoLabel, null);
			this.siharagkPanel.add(nenchokingkLabel, null);
			this.siharagkPanel.add(minenchoLabel, null);
			this.siharagkPanel.add(minenkingkLabel, null);
			this.siharagkPanel.add(taisyokLabel, null);
			this.siharagkPanel.add(taiskkingkLabel, null);

			this.siharagkPanel.add(getNenchosiharagkTextField(), null);
			this.siharagkPanel.add(getMinensiharagkTextField(), null);
			this.siharagkPanel.add(getTaisksiharagkTextField(), null);

		}
		return this.siharagkPanel;
	}

	/**
	 * 年調対象者支払金額範囲のテキストフィールドを返却します。
	 *
	 * @return 年調対象者支払金額範囲のテキストフィールド
	 */
	private NumTextField getNenchosiharagkTextField() {
		if (nenchosiharagkTextField == null) {

			nenchosiharagkTextField = new NumTextField();
			nenchosiharagkTextField.setBounds(new Rectangle(78, 6, 42, 21));
			// Both bounds come from MIN and MAX. The field is required and maps to the request
			// property "nenchoSiharagk", and verify checks it.
			nenchosiharagkTextField.setMin(new BigDecimal(MIN));
			nenchosiharagkTextField.setMax(new BigDecimal(MAX));
			nenchosiharagkTextField.setMappingPropertyName("nenchoSiharagk");
			nenchosiharagkTextField.setInputRequired(true);
			// The component name is set from a message key, not a fixed string.
			nenchosiharagkTextField.setName(MessageManager.getMessage("nnchsktp.title.nenchosiharai"));
		}
		return nenchosiharagkTextField;
	}

	/**
	 * 未年調者支払金額範囲のテキストフィールドを返却します。
	 *
	 * @return 未年調者支払金額範囲のテキストフィールド
	 */
	private NumTextField getMinensiharagkTextField() {
		if (minensiharagkTextField == null) {

			minensiharagkTextField = new NumTextField();
			minensiharagkTextField.setBounds(new Rectangle(78, 33, 42, 21));
			// Same bounds and required rule as the first amount field. Its value maps to
			// "minenSiharagk".
			minensiharagkTextField.setMin(new BigDecimal(MIN));
			minensiharagkTextField.setMax(new BigDecimal(MAX));
			minensiharagkTextField.setMappingPropertyName("minenSiharagk");
			minensiharagkTextField.setInputRequired(true);
			minensiharagkTextField.setName(MessageManager.getMessage("nnchsktp.title.minensiharai"));
		}
		return minensiharagkTextField;
	}

	/**
	 * 退職者支払金額範囲のテキストフィールドを返却します。
	 *
	 * @return 退職者支払金額範囲のテキストフィールド
	 */
	private NumTextField getTaisksiharagkTextField() {
		if (taisksiharagkTextField == null) {

			taisksiharagkTextField = new NumTextField();
			taisksiharagkTextField.setBounds(new Rectangle(78, 60, 42, 21));
			// Same bounds and required rule as the other two amount fields. Its value maps to
			// "taiskSiharagk".
			taisksiharagkTextField.setMin(new BigDecimal(MIN));
			taisksiharagkTextField.setMax(new BigDecimal(MAX));
			taisksiharagkTextField.setInputRequired(true);
			taisksiharagkTextField.setMappingPropertyName("taiskSiharagk");
			taisksiharagkTextField.setName(MessageManager.getMessage("nnchsktp.title.taisksiharai"));
		}
		return taisksiharagkTextField;
	}

	/**
	 * 所属情報パネルを返却します。
	 *
	 * @return 所属情報パネル
	 */
	protected CPanel getSyozkInfoPanel() {
		if (syozkInfoPanel == null) {
			syozkInfoPanel = new CPanel();
			syozkInfoPanel.setTitleLetterMessage("nnchsktp.title.syozk");
			syozkInfoPanel.add(getSyozkPanel(), null);
			syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 355));
		}
		return this.syozkInfoPanel;
	}

	/**
	 * 所属部分パネルを返却します。
	 *
	 * @return 所属部分パネル
	 */
	protected SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(6, 15));
			// Sets the display type, takes the year spinner's era type from JKDateUtil, then
			// clears the panel so it starts from its initial state.
			syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
			syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
			syozkPanel.clear();
		}
		return syozkPanel;
	}

	/**
	 * 画面をクリアします。
	 *
	 */
	@Override
	public void clear() {
		// Clears the state of every component on this panel. It then reloads the menu information,
		// disables the result tab and empties the message viewer, in that order.
		SwingUtil.clearState(getComponents());
		// 業務メニュー情報の再設定
		reconfigureSyrdyMenu();
		// 出力結果タブは無効化状態にする
		this.getBodyTabbedPane().setEnabledAt(this.getBodyTabbedPane().indexOfComponent(getOutputResultPanel()),
				false);

		// メッセージビューアのメッセージをクリア
		this.getMessageViewer().clear();

	}

	/**
	 * 保持しているオブジェクトに不整合がないかの検証を行います。
	 *
	 * @return 整合 true、不整合 false
	 */
	protected boolean verify() {
		// Empties the viewer first, so only messages from this verification stay visible.
		this.getMessageViewer().clear();
		return this.verify(getMessageViewer());
	}

	/**
	 * 保持しているオブジェクトに不整合がないかの検証を行います。
	 *
	 * @param messageViewer メッセージビューア
	 *
	 * @return 整合 true、不整合 false
	 */
	@Override
	public boolean verify(final MessageViewer messageViewer) {
		// No check returns early. Every check runs, so all errors are collected in one pass.
		boolean result = true;

		//業務メニュー情報(syrdy)必須チェック
		if (getSyrdyMenu().getJsyrdy() == null) {
			// This message goes to the panel's own viewer, while the checks below write to the
			// parameter. When called through verify(), both are the same viewer.
			this.getMessageViewer()
					.addMessage(new MessageObject[] { MessageUtil.createMessage(this,
							MessageManager.getMessage("nnchsktp.notfound.togsyflg.error"), MessageLevel.ERROR) });

			result = false;
		}

		// The selection panel writes its own messages to the viewer passed in.
		if (!this.getKojinFindConditionBasePanel().verify(messageViewer)) {
			result = false;
		}
		// 年調対象者支払金額範囲
		if (!getNenchosiharagkTextField().verify(messageViewer)) {
			result = false;
		}

		// 未年調者支払金額範囲
		if (!getMinensiharagkTextField().verify(messageViewer)) {
			result = false;
		}

		// 退職者支払金額範囲
		if (!getTaisksiharagkTextField().verify(messageViewer)) {
			result = false;
		}

		return result;
	}

	/**
	 * CSVヘッダ項目リストを生成します。
	 *
	 * @param request リクエスト
	 * @return ヘッダ項目リスト
	 */
	protected List<String> createCsvHeaderItemList(NnchSktpRequest request) {
		// Builds 11 localized header strings in a fixed order, which is the order of the column
		// headings in the output CSV.
		List<String> itemList = new ArrayList<>();

		//処理年
		itemList.add(MessageManager.getMessage(this.getLocale(), "nnchsktp.header.syorinen"));

		//市区町村コード
		itemList.add(MessageManager.getMessage(this.getLocale(), "nnchsktp.header.shikutyosoncd"));

		//市区町村名
		itemList.add(MessageManager.getMessage(this.getLocale(), "nnchsktp.header.shikutyosonname"));

		itemList.add(MessageManager.getMessage(this.getLocale(), "nnchsktp.header.koutokuninzu"));

		itemList.add(MessageManager.getMessage(this.getLocale(), "nnchsktp.header.koufuninzu"));

		itemList.add(MessageManager.getMessage(this.getLocale(), "nnchsktp.header.otsutokuninzu"));

		itemList.add(MessageManager.getMessage(this.getLocale(), "nnchsktp.header.otsufuninzu"));

		itemList.add(MessageManager.getMessage(this.getLocale(), "nnchsktp.header.taisyoninzu"));

		//年調未済者人員
		itemList.add(MessageManager.getMessage(this.getLocale(), "nnchsktp.header.minenchoninzu"));

		itemList.add(MessageManager.getMessage(this.getLocale(), "nnchsktp.header.keininzu"));

		//市区町村数
		itemList.add(MessageManager.getMessage(this.getLocale(), "nnchsktp.header.shikutyosonsuu"));

		// Returns a new list on each call. downloadAction sets it on the request before calling
		// print.
		return itemList;
	}

	/**
	 * サービスオブジェクトを取得して返却します。
	 *
	 * @return サービスオブジェクト
	 */
	protected NnchSktpAppService getNnchSktpService() {
		// Looks the service up in the registry on every call, rather than keeping it in a field.
		return ApplicationServiceRegistry.getServiceObject(NnchSktpAppService.class);
	}
}
