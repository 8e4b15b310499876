/*
 * Builds a Swing screen that collects filter, period and sort conditions for the deduction
 * information list and submits them as a CSV output job. A two-tab pane holds the condition form
 * and a batch result panel. Each child component is created by its getter on first call and then
 * reused from its field. Pressing the output button runs verify, asks for confirmation, copies
 * every condition panel into a SykjSkjpRequest through mappingToRequest, passes it to
 * SykjSkjpAppService.print and shows the returned job in the result tab. The period radio buttons,
 * initialize and clear keep the year-month panel's enabled and required state in step with the
 * chosen output type.
 */
package com.belnonex.campus.system.kyuyo.sykj.skjp.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.SortComboBox;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.KijyymmPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.KojkaicdPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.KojsyucdPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.sykj.skjp.app.SykjSkjpAppService;
import com.belnonex.campus.system.kyuyo.sykj.skjp.bean.SykjSkjpRequest;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;

/**
 * 諸控除情報一覧の出力条件を指定し、CSV出力を行う画面です。<br>
 */
public class SykjSkjpPanel extends SyrdyMenuPanel implements StateVerifiable {

	/**
	 * シリアルバージョンUID<br>
	 */
	private static final long serialVersionUID = -4265602567475818785L;

	/**
	 * ロガー<br>
	 */
	private static final Logger logger = Logger.getLogger(SykjSkjpPanel.class);

	/** 本体タブパネル<br> */
	private CTabbedPane bodyTabbedPane;

	/** 出力条件パネル<br> */
	private CPanel conditionPanel;

	/** 出力結果一覧<br> */
	private BatchResultPanel downloadResultPanel;

	/** 個人一覧系共通部品パネル<br> */
	private KojinFindConditionBasePanel kojinFindConditionBasePanel;

	/** 所属情報パネル<br> */
	private CPanel syozkInfoPanel;

	/** 所属パネル<br> */
	private SyozkPanel syozkPanel;

	/** 詳細情報パネル<br> */
	private CPanel syosaiInfPanel;

	/** 身分コードパネル<br> */
	private MibunCdPanel mibunCdPanel;

	/** 常勤勤務区分パネル<br> */
	private JyokinknPanel jyokinknPanel;

	/** 在職勤務区分パネル<br> */
	private ZaisykknPanel zaisykknPanel;

	/** 工事種別コードコンボボックス<br> */
	private KojsyucdPanel kojsyucdPanel;

	/** 工事回コードコンボボックス<br> */
	private KojkaicdPanel kojkaicdPanel;

	/** ソートパネル<br> */
	private SortPanel sortPanel;

	/** 入力クリアボタン<br> */
	private CButton clearButton;

	/** CSV出力ボタン<br> */
	private CButton outputButton;

	/**
	 * 出力期間<br>
	 */
	private CItemLabel outkikanLabel;

	/**
	 * 出力期間ボタングループ用パネル<br>
	 */
	private ExclusiveButtonGroupPanel outkikanGroupPanel;

	/**
	 * 全件ボタン<br>
	 */
	private CRadioButton allOutButton;

	/**
	 * 基準年月指定ボタン<br>
	 */
	private CRadioButton kijOutButton;

	/**
	 * 基準年月パネル<br>
	 */
	private KijyymmPanel kijyymmPanel;

	/**
	 * コンストラクタです<br>
	 */
	public SykjSkjpPanel() {
		super();
		// The parent constructor has already run, and initialize then builds the whole component
		// tree through the lazy getters.
		initialize();
	}

	/**
	 * 画面コントロールの初期化を行います。<br>
	 */
	private void initialize() {

		// The period label goes directly onto the detail panel, and calling getSyosaiInfPanel here
		// is what first builds that panel together with the period radio buttons and the
		// year-month panel.
		this.outkikanLabel = new CItemLabel();
		outkikanLabel.setLocation(new Point(0, 0));
		outkikanLabel.setBounds(new Rectangle(6, 96, 81, 21));
		outkikanLabel.setText(MessageManager.getMessage(getLocale(), "sykjskjp.ilabel.outkikan"));
		getSyosaiInfPanel().add(outkikanLabel, null);
		setName("");
		setBounds(new Rectangle(0, 0, 952, 573));
		setAutoscrolls(true);
		// Adding the tab pane triggers the getter chain that builds the condition panel, including
		// the sort panel that createSortSyozkComboBoxList fills next, so this add must come before
		// that call.
		add(getBodyTabbedPane(), null);

		// ソート条件を定義
		createSortSyozkComboBoxList();

		// 出力期間を全件で初期化
		getAllOutButton().setSelected(true);
		// Selecting the radio button in code does not fire its ActionListener, so the year-month
		// panel is disabled and its required check is dropped here by hand to match the
		// all-records choice.
		getKijyymmPanel().setEnabled(false);
		getKijyymmPanel().setCheckRequired(false);
	}

	/**
	 * 本体タブパネルを取得します。<br>
	 * 
	 * @return 本体タブパネル
	 */
	private CTabbedPane getBodyTabbedPane() {
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
			bodyTabbedPane.setName("");
			bodyTabbedPane.setToolTipText("");
			bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
			// The tabs are added in this order, so the condition tab is index 0 and the result tab
			// is index 1.
			bodyTabbedPane.addTab("出力条件", null, getConditionPanel(), null);
			bodyTabbedPane.addTab("出力結果", null, getDownloadResultPanel(), null);
			// The result tab stays disabled until outputAction has started a job, and clear
			// disables it again.
			bodyTabbedPane.setEnabledAt(1, false);
		}
		return bodyTabbedPane;
	}

	/**
	 * 出力条件パネルを取得します。<br>
	 * 
	 * @return 出力条件パネル
	 */
	private CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			// Children are added in this order, and initializeSortPanel relies on it when it
			// reinserts a new sort panel by index.
			conditionPanel.add(getKojinFindConditionBasePanel(), null);
			conditionPanel.add(getSyozkInfoPanel(), null);
			conditionPanel.add(getSyosaiInfPanel(), null);
			conditionPanel.add(getSortPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getOutputButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * 出力結果一覧を取得します。<br>
	 * 
	 * @return 出力結果一覧
	 */
	private BatchResultPanel getDownloadResultPanel() {
		if (downloadResultPanel == null) {
			downloadResultPanel = new BatchResultPanel();
			downloadResultPanel.setUseCSVDownload(true);

		}
		return downloadResultPanel;
	}

	/**
	 * 個人一覧系共通部品パネルを取得します。<br>
	 * 
	 * @return 個人一覧系共通部品パネル
	 */
	private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
		if (kojinFindConditionBasePanel == null) {
			kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
			kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));

		}
		return kojinFindConditionBasePanel;
	}

	/**
	 * 所属情報パネルを取得します。<br>
	 * 
	 * @return 所属情報パネル
	 */
	private CPanel getSyozkInfoPanel() {
		if (syozkInfoPanel == null) {
			syozkInfoPanel = new CPanel();
			// 所属情報
			syozkInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "title.syozk", new String[] {}));
			syozkInfoPanel.add(getSyozkPanel(), null);
			syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 355));
		}
		return syozkInfoPanel;
	}

	/**
	 * 所属パネルを取得します。<br>
	 * 
	 * @return 所属パネル
	 */
	private SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(6, 15));
			// Sets the KYOSY display type and the system era type on the fiscal year spinner, then
			// clears the panel so it starts from its initial values with those settings already
			// applied.
			syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
			syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
			syozkPanel.clear();

		}
		return syozkPanel;
	}

	/**
	 * 詳細情報パネルを取得します。<br>
	 * 
	 * @return 詳細情報パネル
	 */
	private CPanel getSyosaiInfPanel() {
		if (syosaiInfPanel == null) {
			syosaiInfPanel = new CPanel();
			// 詳細情報
			syosaiInfPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "sykjskjp.title.detailinfo"));
			syosaiInfPanel.setBounds(new Rectangle(319, 80, 304, 355));
			syosaiInfPanel.add(getMibunCdPanel(), null);
			syosaiInfPanel.add(getJyokinknPanel(), null);
			syosaiInfPanel.add(getZaisykknPanel(), null);

			// 出力期間
			syosaiInfPanel.add(getOutkikanGroupPanel(), null);
			syosaiInfPanel.add(getKijyymmPanel(), null);

			syosaiInfPanel.add(getKojsyucdPanel(), null);
			syosaiInfPanel.add(getKojkaicdPanel(), null);
		}
		return syosaiInfPanel;
	}

	/**
	 * 身分コードパネルを取得します。<br>
	 * 
	 * @return 身分コードパネル
	 */
	private MibunCdPanel getMibunCdPanel() {
		if (mibunCdPanel == null) {
			mibunCdPanel = new MibunCdPanel();
			mibunCdPanel.setLocation(new Point(6, 15));
			mibunCdPanel.setSize(new Dimension(221, 21));
		}
		return mibunCdPanel;
	}

	/**
	 * 常勤勤務区分パネルを取得します。<br>
	 * 
	 * @return 常勤勤務区分パネル
	 */
	private JyokinknPanel getJyokinknPanel() {
		if (jyokinknPanel == null) {
			jyokinknPanel = new JyokinknPanel();
			jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));

		}
		return jyokinknPanel;
	}

	/**
	 * 在職勤務区分パネルを取得します。<br>
	 * 
	 * @return 在職勤務区分パネル
	 */
	private ZaisykknPanel getZaisykknPanel() {
		if (zaisykknPanel == null) {
			zaisykknPanel = new ZaisykknPanel();
			// 在職勤務区分 Aパターン
			zaisykknPanel.setBounds(new Rectangle(6, 69, 290, 21));
			zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.APattern);
			zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES); // 在職 をデフォルトで選択
			// Both year-specification options are switched off for this screen. Clear only resets
			// the selected status, so these flags stay as they are set here.
			zaisykknPanel.setNenShitei(false);
            zaisykknPanel.setNenShiteiSaiyo(false);
		}
		return zaisykknPanel;
	}

	/**
	 * 工事種別コードコンボボックスを取得します。<br>
	 * 
	 * @return 工事種別コードコンボボックス
	 */
	private KojsyucdPanel getKojsyucdPanel() {
		if (kojsyucdPanel == null) {
			kojsyucdPanel = new KojsyucdPanel();
			kojsyucdPanel.setBounds(new Rectangle(6, 150, 291, 21));
			// 工事種別による工事回のフィルター処理を実装
			kojsyucdPanel.getKojsyucdComboBox().addItemListener(new ItemListener() {

				public void itemStateChanged(ItemEvent e) {
					// 項目が選択された場合のみ処理を行う
					if (e.getStateChange() == ItemEvent.SELECTED) {
						CodeComboBox cb = ((CodeComboBox) e.getSource());
						// Reads the code number from the selected code's composite id and passes
						// it to the kojkaicd panel through setKojsyucd, so the second combo
						// follows whatever is chosen in the first.
						String kojsyucd = cb.getSelectedCode().getComp_id().getCodeNo();
						getKojkaicdPanel().setKojsyucd(kojsyucd);
					}
				}
			});
		}
		return kojsyucdPanel;
	}

	/**
	 * 工事回コードコンボボックスを取得します。<br>
	 * 
	 * @return 工事回コードコンボボックス
	 */
	private KojkaicdPanel getKojkaicdPanel() {
		if (kojkaicdPanel == null) {
			kojkaicdPanel = new KojkaicdPanel();
			kojkaicdPanel.setBounds(new Rectangle(6, 177, 291, 21));

		}
		return kojkaicdPanel;
	}

	/**
	 * ソートパネルを取得します。<br>
	 * 
	 * @return ソートパネル
	 */
	private SortPanel getSortPanel() {
		if (sortPanel == null) {
			sortPanel = new SortPanel();
			sortPanel.setBounds(new Rectangle(9, 437, 459, 51));
		}
		return sortPanel;
	}

	/**
	 * ソートパネルのコンボボックスに設定する項目リストを設定します。<br>
	 */
	protected void createSortSyozkComboBoxList() {
		// Each sort item pairs a comma-separated list of property paths, used as the sort key,
		// with its display caption. The trailing paths act as tie-breakers; for example, the third
		// item sorts by kojkaicd first, then kysykNo, code.sortNo, kojsyucd and kuchiNo.
		SortItem sitem1 = new SortItem(
				"jagmtr.kysykNo, code.sortNo, jsykoj.id.kojsyucd, jsykoj.id.kojkaicd, jsykoj.id.kuchiNo", MessageManager
						.getMessage(getLocale(), "sykjskjp.sort.kysykNo"));
		SortItem sitem2 = new SortItem(
				"jagmtr.shimeiK, jagmtr.kysykNo, code.sortNo, jsykoj.id.kojsyucd, jsykoj.id.kojkaicd, jsykoj.id.kuchiNo",
				MessageManager.getMessage(getLocale(), "sykjskjp.sort.shimeiK"));
		SortItem sitem3 = new SortItem(
				"jsykoj.id.kojkaicd, jagmtr.kysykNo, code.sortNo, jsykoj.id.kojsyucd, jsykoj.id.kuchiNo",
				MessageManager.getMessage(getLocale(), "sykjskjp.sort.kojkaicd"));

		// Uses the sortPanel field directly, so the sort panel must already exist. In initialize
		// it is built by the tab-pane getter chain, and in clear it is built by
		// initializeSortPanel just before this call.
		sortPanel.addSortItems(sitem1);
		sortPanel.addSortItems(sitem2);
		sortPanel.addSortItems(sitem3);

		// コンボボックスの入力を初期化
		for (Component c : getSortPanel().getComponents()) {
			if (c instanceof SortComboBox) {
				((SortComboBox) c).setSelectedIndex(0);
			}
		}
	}

	/**
	 * 入力クリアボタンを取得します。<br>
	 * 
	 * @return 入力クリアボタン
	 */
	private CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setText(MessageManager.getMessage(getLocale(), "sykjskjp.button.clear"));
			clearButton.setBounds(new Rectangle(699, 513, 75, 24));
			// A non-focusable button leaves keyboard focus where it was when it is clicked.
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
	 * CSV出力ボタンを取得します。<br>
	 * 
	 * @return CSV出力ボタン
	 */
	private CButton getOutputButton() {
		if (outputButton == null) {
			outputButton = new CButton();
			outputButton.setText(MessageManager.getMessage(getLocale(), "sykjskjp.button.download"));
			outputButton.setBounds(new Rectangle(783, 513, 150, 24));
			outputButton.setType(CButton.BUTTON_TYPE.COMMIT);
			outputButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					outputAction();
				}

			});
		}
		return outputButton;
	}

	/**
	 * 諸控除情報一覧サービスを取得します。<br>
	 * 
	 * @return 諸控除情報一覧サービス
	 */
	public SykjSkjpAppService getSykjSkjpAppService() {
		// The service is looked up from the registry on every call instead of being held in a
		// field. The cast assumes the registry returns an instance of the requested class.
		return (SykjSkjpAppService) ApplicationServiceRegistry.getServiceObject(SykjSkjpAppService.class);
	}

	/**
	 * MessageViewerが保持する、エラーメッセージをクリアして、画面項目に対し入力チェックを行います。<br>
	 * 
	 * @return 正しく入力された場合はtrue
	 */
	protected boolean verify() {
		// MessageViewerの内容をクリア
		getMessageViewer().clear();

		// 画面項目に対し入力チェックを行う
		return verify(getMessageViewer());
	}

	/**
	 * 指定されたメッセージを保持し、画面項目に対し入力チェックを行います。<br>
	 * <br>
	 * [引数] <br>
	 * messageViewer : エラーメッセージを保持している <br>
	 * [戻り値] <br>
	 * 正しく入力された場合はtrue<br>
	 * see MessageViewer see createMessageViewer see getMessageViewer
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Both checks always run, with no stop at the first failure, so messages from the
		// personal-condition panel and the year-month panel are collected in the viewer in one
		// pass.
		boolean result = true;

		// 個人条件検索パネルのチェック
		if (!getKojinFindConditionBasePanel().verify(messageViewer)) {
			result = false;
		}

		// 基準年月のチェック
		if (!getKijyymmPanel().verify(messageViewer)) {
			result = false;
		}
		return result;
	}

	/**
	 * 画面入力項目をリクエストオブジェクトへ設定する。<br>
	 * <br>
	 * [引数] <br>
	 * request : マッピング対象のリクエストオブジェクト <br>
	 * [戻り値] <br>
	 * マッピング後のリクエストオブジェクト<br>
	 * [例外] <br>
	 * IllegalArgumentException : リクエストオブジェクトへのマッピングに失敗した場合<br>
	 * see SwingUtil#mappingComponentToRequest
	 * 
	 * @param request 画面項目の入力を設定するリクエストオブジェクト
	 * @return 画面入力値を設定後のリクエストオブジェクト
	 * @throws IllegalArgumentException 設定に失敗した場合
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// The parameter is cast to SykjSkjpRequest throughout. When the all-records button is
		// selected, only output type ALL is set and kijyymm is left untouched. Otherwise type
		// SHITEI is set, and kijyymm becomes the year-month field's date passed through
		// DateUtil.getStartDay. The validity reference date then comes from the reference-date
		// menu, and each condition panel is copied in by SwingUtil.mappingComponentToRequest.
		try {
			// 出力期間
			if (getAllOutButton().isSelected()) {
				((SykjSkjpRequest) request).setOutputType(SykjSkjpRequest.OUTPUTTYPE.ALL);
			} else {
				((SykjSkjpRequest) request).setOutputType(SykjSkjpRequest.OUTPUTTYPE.SHITEI);
				// 基準年月の出力期間指定をセット
				Date outkikan = DateUtil.getStartDay(getKijyymmPanel().getKijyymmTextField().getDate());
				((SykjSkjpRequest) request).setKijyymm(outkikan);
			}

			// 有効期間基準日
			((SykjSkjpRequest) request).setYukoKijundy(getSyrdyMenu().getJsyrdy().getKijunDy());

			// 個人一覧検索系共通部品
			SwingUtil.mappingComponentToRequest(request, getKojinFindConditionBasePanel());
			// 所属情報
			SwingUtil.mappingComponentToRequest(request, getSyozkInfoPanel());
			// ソート
			SwingUtil.mappingComponentToRequest(request, getSortPanel());

			// 詳細情報
			// 身分コード
			SwingUtil.mappingComponentToRequest(request, getMibunCdPanel());
			// 常勤勤務区分
			SwingUtil.mappingComponentToRequest(request, getJyokinknPanel());
			// 在職勤務区分
			SwingUtil.mappingComponentToRequest(request, getZaisykknPanel());
			// 工事種別
			SwingUtil.mappingComponentToRequest(request, getKojsyucdPanel());
			// 工事回
			SwingUtil.mappingComponentToRequest(request, getKojkaicdPanel());

			return request;
		} catch (Exception e) {
			// Any failure, including a ClassCastException from a request of another type, becomes
			// an IllegalArgumentException with the original as its cause. outputAction catches it
			// and only logs it.
			throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました。", e);
		}
	}

	/**
	 * CSV出力ボタン押下時に行う処理です。<br>
	 * 
	 */
	private void outputAction() {

		// Errors collected by verify are shown in a dialog, and nothing is submitted.
		if (!verify()) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		int ret = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("sykjskjp.msg.downloadD"),
				MessageManager.getMessage("sykjskjp.title.downloadD"), JOptionPane.YES_NO_OPTION);

		// Answering No or closing the dialog both return without any output.
		if (ret != JOptionPane.YES_OPTION) {
			return;
		}

		try {
			// The previous result list is cleared before startPreview receives the job ID returned
			// by the service.
			getDownloadResultPanel().clear();
			getDownloadResultPanel().startPreview(this.outputSykjSkjpList());

			// 出力タブに切り替える
			getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getDownloadResultPanel()),
					true);
			// The result tab is found by component instead of a fixed index. It is enabled and
			// then brought to the front.
			getBodyTabbedPane().setSelectedComponent(getDownloadResultPanel());
		} catch (Exception e) {
			// Exceptions from mapping, the service call or the result panel are only logged, with
			// no dialog. The tabs keep their previous state, but the result list stays cleared if
			// the failure came after that step.
			logger.error(e, "諸控除情報一覧出力中にエラーが発生しました。", new Object[] {});
		}

	}

	/**
	 * 諸控除情報一覧をダウンロードに出力し、そのJobIDを取得します。<br>
	 * 
	 * @return ジョブID
	 * @throws IllegalArgumentException 設定に失敗した場合
	 */
	protected Long outputSykjSkjpList() throws IllegalArgumentException {

		// A mapping failure propagates to the caller as an IllegalArgumentException. The header
		// list is attached after mapping, and print returns the job ID.
		SykjSkjpRequest request = mappingToRequest(new SykjSkjpRequest());

		// CSVヘッダ出力項目一覧
		request.setCsvHeaderItemList(createCsvHeaderItemList());

		return getSykjSkjpAppService().print(request);
	}

	/**
	 * CSVヘッダ出力項目一覧を作成します。<br>
	 * 
	 * @return CSVヘッダ出力項目一覧
	 */
	protected List<String> createCsvHeaderItemList() {
		// Builds 26 captions from message resources in a fixed order, and that order is the one
		// sent in the request. Unlike the screen labels, these captions are looked up without the
		// panel's locale.
		List<String> rtn = new ArrayList<String>();

		rtn.add(MessageManager.getMessage("sykjskjp.csvheader.kysyk_no"));
		rtn.add(MessageManager.getMessage("sykjskjp.csvheader.shimei_c"));
		rtn.add(MessageManager.getMessage("sykjskjp.csvheader.shimei_k"));
		rtn.add(MessageManager.getMessage("sykjskjp.csvheader.setti_cd"));
		rtn.add(MessageManager.getMessage("sykjskjp.csvheader.syozkcd1"));
		rtn.add(MessageManager.getMessage("sykjskjp.csvheader.syozkcd2"));
		rtn.add(MessageManager.getMessage("sykjskjp.csvheader.syozkcd3"));
		rtn.add(MessageManager.getMessage("sykjskjp.csvheader.syozkcd4"));
		rtn.add(MessageManager.getMessage("sykjskjp.csvheader.syozkcd5"));
		rtn.add(MessageManager.getMessage("sykjskjp.csvheader.szknam_c"));
		rtn.add(MessageManager.getMessage("sykjskjp.csvheader.kojsyucd"));
		rtn.add(MessageManager.getMessage("sykjskjp.csvheader.kojsyunm"));
		rtn.add(MessageManager.getMessage("sykjskjp.csvheader.kojkaicd"));
		rtn.add(MessageManager.getMessage("sykjskjp.csvheader.kojoknam"));
		rtn.add(MessageManager.getMessage("sykjskjp.csvheader.kuchi_no"));
		rtn.add(MessageManager.getMessage("sykjskjp.csvheader.kojsttdy"));
		rtn.add(MessageManager.getMessage("sykjskjp.csvheader.kojenddy"));
		rtn.add(MessageManager.getMessage("sykjskjp.csvheader.keigetug"));
		rtn.add(MessageManager.getMessage("sykjskjp.csvheader.kei6kima"));
		rtn.add(MessageManager.getMessage("sykjskjp.csvheader.kei12kim"));
		rtn.add(MessageManager.getMessage("sykjskjp.csvheader.kei3kima"));
		rtn.add(MessageManager.getMessage("sykjskjp.csvheader.kojgetug"));
		rtn.add(MessageManager.getMessage("sykjskjp.csvheader.koj6kima"));
		rtn.add(MessageManager.getMessage("sykjskjp.csvheader.koj12kim"));
		rtn.add(MessageManager.getMessage("sykjskjp.csvheader.koj3kima"));
		rtn.add(MessageManager.getMessage("sykjskjp.csvheader.syokenno"));

		return rtn;
	}

	/**
	 * 画面の入力内容をクリアします。<br>
	 */
	@Override
	public void clear() {

		// The parent clear runs first, and the screen-specific defaults below are applied after
		// it, so they take effect after whatever the parent resets.
		super.clear();

		// メッセージをクリア
		getMessageViewer().clear();

		// 出力結果タブを無効にする
		getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getDownloadResultPanel()),
				false);

		// 在職勤務区分を在職に設定
		getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);

		// 基準日メニューを再設定する
		reconfigureSyrdyMenu();

		// ソートコンボボックスを初期化
		initializeSortPanel();
		// The sort panel is replaced with a fresh instance before it is refilled. Calling
		// createSortSyozkComboBoxList on the old panel would call addSortItems with the same three
		// items again.
		createSortSyozkComboBoxList();

		// As in initialize, setSelected does not fire the radio button's ActionListener, so the
		// year-month panel is disabled and made optional explicitly.
		getAllOutButton().setSelected(true);
		getKijyymmPanel().setEnabled(false);
		getKijyymmPanel().setCheckRequired(false);
	}

	/**
	 * ソートパネルを初期化します。<br>
	 */
	protected void initializeSortPanel() {
		// Removes the old sort panel and sets the field to null so the getter builds a new one. Of
		// the children added in getConditionPanel, the personal, affiliation and detail panels and
		// the clear and output buttons then remain at indices 0 to 4, so index 4 places the new
		// panel between the clear and output buttons.
		getConditionPanel().remove(getSortPanel());
		sortPanel = null;
		getConditionPanel().add(getSortPanel(), null, 4);

	}

	/**
	 * 出力期間ラジオボタングループパネルを取得します<br>
	 * 
	 * @return outkikanGroupPanel outkikanGroupPanel
	 */
	private ExclusiveButtonGroupPanel getOutkikanGroupPanel() {
		if (outkikanGroupPanel == null) {
			FlowLayout flowLayout = new FlowLayout();
			// Zero gaps keep both radio buttons packed inside the 191 by 23 bordered box beside
			// the period label.
			flowLayout.setVgap(0);
			flowLayout.setHgap(0);
			outkikanGroupPanel = new ExclusiveButtonGroupPanel();
			outkikanGroupPanel.setLayout(flowLayout);
			outkikanGroupPanel.setBounds(new Rectangle(93, 96, 191, 23));
			outkikanGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			outkikanGroupPanel.add(getAllOutButton(), null);
			outkikanGroupPanel.add(getKijOutButton(), null);
			// The all-records button is registered as the group's default, which matches the
			// selection made in initialize and clear.
			outkikanGroupPanel.setDefaultSelectedButton(getAllOutButton());
		}
		return outkikanGroupPanel;
	}

	/**
	 * 全件ボタンを取得します。<br>
	 * 
	 * @return 全件ボタン
	 */
	private CRadioButton getAllOutButton() {
		if (allOutButton == null) {
			allOutButton = new CRadioButton();
			allOutButton.setText(MessageManager.getMessage(getLocale(), "sykjskjp.title.allout"));
			allOutButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Choosing all records disables the year-month input and drops its required
					// check, because mappingToRequest does not read the month in this case.
					getKijyymmPanel().setEnabled(false);
					getKijyymmPanel().setCheckRequired(false);
				}
			});
		}
		return allOutButton;
	}

	/**
	 * 基準年月指定ボタンを取得します。<br>
	 * 
	 * @return 基準年月指定ボタン
	 */
	private CRadioButton getKijOutButton() {
		if (kijOutButton == null) {
			kijOutButton = new CRadioButton();
			kijOutButton.setText(MessageManager.getMessage(getLocale(), "sykjskjp.title.kijout"));
			kijOutButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Choosing a reference month enables the input and makes it required, since
					// mappingToRequest reads its date whenever this button is selected.
					getKijyymmPanel().setEnabled(true);
					getKijyymmPanel().setCheckRequired(true);
				}
			});
		}
		return kijOutButton;
	}

	/**
	 * 基準年月パネルを取得します。<br>
	 * 
	 * @return 基準年月パネル
	 */
	private KijyymmPanel getKijyymmPanel() {

		if (kijyymmPanel == null) {
			kijyymmPanel = new KijyymmPanel();
			// The panel is created enabled, and initialize and clear disable it because all
			// records is the default period.
			kijyymmPanel.setBounds(new Rectangle(6, 124, 215, 21));
		}
		return kijyymmPanel;
	}
}
