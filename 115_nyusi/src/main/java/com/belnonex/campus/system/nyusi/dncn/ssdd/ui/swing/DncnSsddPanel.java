/*
 * Drives the grade request data screen, where the user confirms an admission year, picks an
 * admission category, picks a Setti entry and then starts a batch whose progress appears on a
 * second tab. The state field switches between NENDO (year being entered) and NYSED (year fixed,
 * category being chosen), and changeOperationType performs each switch by enabling, clearing and
 * relabelling the controls. Choosing a category asks DncnSsddAppService for the Setti list that
 * fills the next combo box. Components are built lazily by their getters, and some getters read
 * labels that other getters create, so the build order in the panel getters matters.
 */
package com.belnonex.campus.system.nyusi.dncn.ssdd.ui.swing;

import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.BeanPropertiesDisplayType;
import com.belnonex.campus.system.nyusi.common.ui.swing.NysedComboBox;
import com.belnonex.campus.system.nyusi.common.ui.swing.NyusinenNendoPanel;
import com.belnonex.campus.system.nyusi.dncn.ssdd.app.DncnSsddAppService;
import com.belnonex.campus.system.nyusi.dncn.ssdd.bean.DncnSsddRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;

/**
 * 成績請求データ作成 GUI(Swing)です。
 *
 */

public class DncnSsddPanel extends CPanel implements StateClearable, StateVerifiable {

	/** ロガー */
	private static final Logger logger = Logger.getLogger(DncnSsddPanel.class);

	/** SerialVersionUID */
	private static final long serialVersionUID = -6609732030086563479L;

	/** 国試デフォルト表示クラス */
	private static final BeanPropertiesDisplayType<Setti> DEF_TYPE = new BeanPropertiesDisplayType<Setti>("setnamR", new String[] { "settiCd" });

	// 画面コンポーネント
	/** MainTabbedPane */
	private CTabbedPane mainTabbedPane = null;

	/** ConditionPanel */
	private CPanel conditionPanel = null;

	/** DownloadResultPanel */
	private BatchResultPanel downloadResultPanel = null;

	/** NyusedInfoPanel */
	private CPanel nyusedInfoPanel = null;

	/** NyusinenItemLabel */
	private CItemLabel nyusinenItemLabel = null;

	/** NyusinenNendoPanel */
	private NyusinenNendoPanel nyusinenNendoPanel = null;

	/** NendoSelectButton */
	private CButton nendoSelectButton = null;

	/** NyusedcdItemLabel */
	private CItemLabel nyusedcdItemLabel = null;

	/** NyusedcdComboBox */
	private NysedComboBox nyusedcdComboBox = null;

	/** SettiInfoPanel */
	private CPanel settiInfoPanel = null;

	/** SettiCdItemLabel */
	private CItemLabel settiCdItemLabel = null;

	/** SettiCdComboBox */
	private BeanListComboBox<Setti> settiCdComboBox = null;

	/** ClearButton */
	private CButton clearButton = null;

	/** DownloadButton */
	private CButton downloadButton = null;

	/** 主操作 */
	public static enum EDIT_ITEM {
		/** 入試区分 */
		NYSED,
		/** 入試年度 */
		NENDO
	};

	/** 制御用 */
	private EDIT_ITEM state;

	/**
	 * This method initializes
	 *
	 */
	public DncnSsddPanel() {
		// 継承クラスを初期化します。
		initialize();
	}

	/**
	 * This method initializes this
	 *
	 */
	protected void initialize() {
		// JPanel初期化処理
		setLocation(new Point(0, 0));
		setSize(new Dimension(952, 573));
		add(getMainTabbedPane(), null);

		// Setting NENDO and then calling changeOperationType tries to confirm the year at once:
		// with a year present it moves to NYSED and loads categories, and with none it shows the
		// year error and stays in NENDO.
		setState(EDIT_ITEM.NENDO);
		changeOperationType(getState());
	}

	/**
	 * This method initializes MainTabbedPane
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane
	 */
	protected CTabbedPane getMainTabbedPane() {
		// The result tab starts disabled and is enabled only after a batch has been started in
		// execDownloadButton, or disabled again by clear.
		if (mainTabbedPane == null) {
			// タブ初期化処理
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setLocation(new Point(1, 0));
			mainTabbedPane.setSize(new Dimension(950, 573));
			mainTabbedPane.addTab("dncnssdd.title.find", null, getConditionPanel(), null);
			mainTabbedPane.addTab("dncnssdd.title.result", null, getDownloadResultPanel(), null);
			mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
			mainTabbedPane.setEnabledComponent(getDownloadResultPanel(), false);
		}
		return mainTabbedPane;
	}

	/**
	 * This method initializes ConditionPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getConditionPanel() {
		// The year/category panel is built before the Setti panel; each of these getters creates
		// its own item labels before the combo box that copies the label's message.
		if (conditionPanel == null) {
			// パネル初期化処理
			conditionPanel = new CPanel();
			conditionPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
			conditionPanel.add(getNyusedInfoPanel(), null);
			conditionPanel.add(getSettiInfoPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getDownloadButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * This method initializes DownloadResultPanel
	 *
	 * @return com.belnonex.campus.system.common.ui.swing.BatchResultPanel
	 */
	protected BatchResultPanel getDownloadResultPanel() {
		if (downloadResultPanel == null) {
			// GUIコンポーネント初期化処理
			downloadResultPanel = new BatchResultPanel();
			// Turns on CSV download on the result panel that shows the batch output.
			downloadResultPanel.setUseCSVDownload(true);
		}
		return downloadResultPanel;
	}

	/**
	 * This method initializes NyusedInfoPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getNyusedInfoPanel() {
		// The labels must exist before getNyusedcdComboBox runs, because that getter copies
		// nyusedcdItemLabel's message and would hit a null label otherwise.
		if (nyusedInfoPanel == null) {
			// ラベル初期化処理
			nyusedcdItemLabel = new CItemLabel();
			nyusedcdItemLabel.setLocation(new Point(6, 42));
			nyusedcdItemLabel.setMessage("dncnssdd.ilabel.nyusedcd");

			nyusinenItemLabel = new CItemLabel();
			nyusinenItemLabel.setLocation(new Point(6, 15));
			nyusinenItemLabel.setMessage("dncnssdd.ilabel.nyusinen");
			// パネル初期化処理
			nyusedInfoPanel = new CPanel();
			nyusedInfoPanel.setBounds(new Rectangle(9, 6, 304, 69));
			nyusedInfoPanel.setTitleLetterMessage("dncnssdd.title.nyusedinfo");
			nyusedInfoPanel.add(nyusinenItemLabel, null);
			nyusedInfoPanel.add(getNyusinenPanel(), null);
			nyusedInfoPanel.add(getNendoSelectButton(), null);
			nyusedInfoPanel.add(nyusedcdItemLabel, null);
			nyusedInfoPanel.add(getNyusedcdComboBox(), null);
		}
		return nyusedInfoPanel;
	}

	/**
	 * This method initializes NyusinenNendoPanel
	 *
	 * @return com.belnonex.campus.system.nyusi.common.ui.swing.NyusinenNendoPanel
	 */
	protected NyusinenNendoPanel getNyusinenPanel() {
		if (nyusinenNendoPanel == null) {
			// コンポーネント初期化処理
			nyusinenNendoPanel = new NyusinenNendoPanel();
			nyusinenNendoPanel.setLocation(new Point(93, 15));
			// Marking the year as required lets the common state check in verify report it when
			// empty.
			nyusinenNendoPanel.setInputRequired(true);
		}
		return nyusinenNendoPanel;
	}

	/**
	 * This method initializes NendoSelectButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getNendoSelectButton() {
		if (nendoSelectButton == null) {
			// ボタン初期化処理
			nendoSelectButton = new CButton();
			nendoSelectButton.setBounds(new Rectangle(234, 15, 60, 21));
			nendoSelectButton.setMargin(new Insets(1, 1, 1, 1));
			// The same button confirms the year while in NENDO and reopens year entry while in
			// NYSED; the current state decides which.
			nendoSelectButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					changeOperationType(getState());
				}
			});
		}
		return nendoSelectButton;
	}

	/**
	 * This method initializes NyusedcdComboBox
	 * <br>
	 * 入試区分が選択されると国試リストを検索します。
	 *
	 * @return com.belnonex.campus.system.nyusi.common.ui.swing.NysedComboBox
	 */
	protected NysedComboBox getNyusedcdComboBox() {
		if (nyusedcdComboBox == null) {
			// コンポーネント初期化処理
			nyusedcdComboBox = new NysedComboBox();
			nyusedcdComboBox.setBounds(new Rectangle(93, 42, 201, 21));
			nyusedcdComboBox.setInputRequired(true);
			// Reuses the label's message so validation errors name this field; nyusedcdItemLabel
			// must already be set.
			nyusedcdComboBox.setMessage(nyusedcdItemLabel.getMessage());
			nyusedcdComboBox.setDisplayFirstEmptyItem(true);
			// Sets dncryflg to the TAISYOU_YES value before the category list is built by
			// makeNysedListComboBox in changeOperationType.
			nyusedcdComboBox.setDncryflg(KubunCommon.TAISYOU_YES.getValue());
			nyusedcdComboBox.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					// Swing fires DESELECTED for the old item and then SELECTED for the new one,
					// so a change of category first clears and disables the Setti box, then
					// refills it; picking the empty first item leaves it cleared because isInputed
					// gives no load.
					if (e.getStateChange() == ItemEvent.SELECTED) {
						if (nyusedcdComboBox.isInputed()) {
							Integer nyusinen = getNyusinenPanel().getNyusinen();
							// The category code comes from the composite id of the selected
							// NNysed, and the year comes from the year panel, which is fixed while
							// in NYSED.
							String nyusedcd = ((NNysed) nyusedcdComboBox.getSelectedBean()).getComp_id().getNyusedcd();
							List<Setti> settiList = getDncnSsddAppService().findSettiList(nyusinen, nyusedcd);

							getSettiCdComboBox().setEnabled(true);
							// Clearing before setBeanList keeps entries of a previously chosen
							// category from remaining in the list.
							getSettiCdComboBox().clear();
							getSettiCdComboBox().setBeanList(settiList);
						}
					} else {
						getSettiCdComboBox().clear();
						getSettiCdComboBox().setEnabled(false);
					}
				}
			});
		}
		return nyusedcdComboBox;
	}

	/**
	 * オペレーションタイプの変更を行います。
	 * <br>
	 *
	 * @param curType 現在オペレーション
	 */
	protected void changeOperationType(EDIT_ITEM curType) {
		// From NYSED the year becomes editable again and the category box is emptied and disabled,
		// so a new year must be confirmed before categories reload.
		if (curType == EDIT_ITEM.NYSED) {
			// 入試区分→入試年度
			// 状態設定処理(年度)
			setState(EDIT_ITEM.NENDO);

			// コンポーネント設定処理
			getNyusinenPanel().setEnabled(true);
			getNendoSelectButton().setMessage("dncnssdd.button.nendocommit");

			// 入試区分をクリアし無効化する
			getNyusedcdComboBox().clear();
			getNyusedcdComboBox().setEnabled(false);

		} else if (curType == EDIT_ITEM.NENDO) {
			// 入試年度→入試区分

			// 事前入力チェック処理
			// 入試年度必須
			if (getNyusinenPanel().getNyusinen() == null) {
				// エラーが発生した場合、処理を中止します。
				getMessageViewer().clear();
				// The error is attached to the year panel and shown in a dialog; returning here
				// leaves the state at NENDO and the controls unchanged.
				addErrorMessage(getNyusinenPanel(), MessageManager.getMessage("dncnssdd.msg.inputnendoerror"), new Object[] { getMessageViewer() });
				SwingUtil.showErrorInfoDialog(SwingUtil.getParentFrame(this));
				return;
			}

			// 状態設定処理(入試区分)
			setState(EDIT_ITEM.NYSED);

			// コンポーネント設定処理
			getNyusinenPanel().setEnabled(false);
			// The button now reads as a change action, matching the reverse switch it will perform
			// on the next click.
			getNendoSelectButton().setMessage("dncnssdd.button.nendochange");

			// 入試区分を有効化し検索する
			getNyusedcdComboBox().clear();
			getNyusedcdComboBox().setEnabled(true);
			// The year must be set on the combo box before makeNysedListComboBox builds the
			// category list for it.
			getNyusedcdComboBox().setNyusinen(getNyusinenPanel().getNyusinen());
			getNyusedcdComboBox().makeNysedListComboBox(false);
		}
	}

	/**
	 * 現在オペレーションを取得します。
	 * <br>
	 *
	 * @return 現在オペレーション
	 */
	protected EDIT_ITEM getState() {
		return state;
	}

	/**
	 * 現在オペレーションを設定します。
	 * <br>
	 *
	 * @param state セットする 現在オペレーション。
	 */
	protected void setState(EDIT_ITEM state) {
		this.state = state;
	}

	/**
	 * This method initializes SettiInfoPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getSettiInfoPanel() {
		// settiCdItemLabel is created here first because getSettiCdComboBox reads its message.
		if (settiInfoPanel == null) {
			// ラベル初期化処理
			settiCdItemLabel = new CItemLabel();
			settiCdItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
			settiCdItemLabel.setMessage("dncnssdd.ilabel.settiCd");
			// パネル初期化処理
			settiInfoPanel = new CPanel();
			settiInfoPanel.setBounds(new Rectangle(9, 77, 304, 42));
			settiInfoPanel.setTitleLetterMessage("dncnssdd.title.settiinfo");
			settiInfoPanel.add(settiCdItemLabel, null);
			settiInfoPanel.add(getSettiCdComboBox(), null);
		}
		return settiInfoPanel;
	}

	/**
	 * This method initializes SettiCdComboBox
	 *
	 * @return com.belnonex.campus.system.common.ui.swing.BeanListComboBox
	 */
	protected BeanListComboBox<Setti> getSettiCdComboBox() {
		if (settiCdComboBox == null) {
			// コンポーネント初期化処理
			settiCdComboBox = new BeanListComboBox<Setti>();
			settiCdComboBox.setBounds(new Rectangle(93, 15, 201, 21));
			settiCdComboBox.setInputRequired(true);
			settiCdComboBox.setDisplayFirstEmptyItem(true);
			settiCdComboBox.setMessage(settiCdItemLabel.getMessage());
			// Items display setnamR with settiCd per DEF_TYPE, and the item property name settiCd
			// matches the settiCd field of DncnSsddRequest.
			settiCdComboBox.setDisplayType(DEF_TYPE);
			settiCdComboBox.setMappingToItemPropertyName("settiCd");
		}
		return settiCdComboBox;
	}

	/**
	 * This method initializes ClearButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			// ボタン初期化処理
			clearButton = new CButton();
			clearButton.setLocation(new Point(699, 513));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * Resets every component, returns to the condition tab and then repeats the startup step,
	 * which again tries to confirm whatever year the year panel holds.
	 */
	@Override
	public void clear() {
		// 画面を初期化する
		// 画面情報クリア
		SwingUtil.clearState(getComponents());

		// タブ設定
		getMainTabbedPane().setSelectedComponent(getConditionPanel());
		getMainTabbedPane().setEnabledComponent(getDownloadResultPanel(), false);

		getMessageViewer().clear();
		// 状態設定処理(年度)
		setState(EDIT_ITEM.NENDO);
		changeOperationType(getState());
	}

	/**
	 * This method initializes DownloadButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getDownloadButton() {
		if (downloadButton == null) {
			// ボタン初期化処理
			downloadButton = new CButton();
			downloadButton.setLocation(new Point(783, 513));
			downloadButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
			downloadButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					execDownloadButton();
				}
			});
		}
		return downloadButton;
	}

	/**
	 * This no-argument check only clears the viewer and returns true; execDownloadButton calls the
	 * verify(MessageViewer) overload instead.
	 */
	protected boolean verify() {
		// エラーチェック
		boolean flg = true;
		// 1.エラー・メッセージ画面をリフレッシュする
		getMessageViewer().clear();

		// 2.インプットチェック
		// ここでは何もバリデーションチェックをかけない

		return flg;
	}

	/**
	 * 「ダウンロード」ボタンの制御を行います。
	 * <br>
	 */
	protected void execDownloadButton() {
		// 1. 入力チェック処理
		if (!verify(getMessageViewer())) {
			// On a failed check no request is built and no batch is started.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// 2. 確認ダイアログ
		int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("dncnssdd.msg.execD"), MessageManager.getMessage("dncnssdd.title.execD"), JOptionPane.YES_NO_OPTION);

		// 3. 「OK」の場合、実行
		if (result == JOptionPane.YES_OPTION) {
			// Any exception from mapping, the casts or the batch call is only logged; no dialog is
			// shown, and the result tab stays disabled if the failure comes before it is enabled.
			try {
				// 3.1 Requestを作成
				DncnSsddRequest request = new DncnSsddRequest();
				SwingUtil.mappingComponentsToRequest(request, new Component[] { getConditionPanel() });

				// 入試区分略称と国試略称は手動で取得設定します
				request.setSednamR(((NNysed) getNyusedcdComboBox().getSelectedBean()).getSednamR());
				// The two short names for the spool output are read from the selected beans rather
				// than mapped; the casts rely on verify having required both selections.
				request.setSetnamR(((Setti) getSettiCdComboBox().getSelectedBean()).getSetnamR());

				// 3.2 前のバッチ結果実行をクリアする
				getDownloadResultPanel().clear();

				// 3.3 バッチの実行とサービスのキック
				Long batchId = getDncnSsddAppService().executeBatch(request);
				// The batch id returned by executeBatch is what startPreview uses to follow this
				// run's results.
				logger.debug("成績請求データ作成:バッチID=%d", batchId);

				// 3.4 バッチ結果の取得を開始するとともに、タブを切り替えて画面を制御する
				getDownloadResultPanel().startPreview(batchId);
				// The result tab is enabled only once a batch id exists, then selected so the user
				// sees the progress.
				getMainTabbedPane().setEnabledComponent(getDownloadResultPanel(), true);
				getMainTabbedPane().setSelectedComponent(getDownloadResultPanel());

			} catch (Exception ex) {
				// エラーログを記録する
				logger.error(ex, MessageManager.getMessage("dncnssdd.msg.execerror"));
			}

		}
	}

	/**
	 * 成績請求データ作成APサービスを取得します。
	 * <br>
	 *
	 * @return 成績請求データ作成APサービス
	 */
	protected DncnSsddAppService getDncnSsddAppService() {
		// Each call logs and looks the service up again in the registry; both the category
		// listener and the download path go through here.
		logger.debug("成績請求データ作成の実行を依頼します");
		return (DncnSsddAppService) ApplicationServiceRegistry.getServiceObject(DncnSsddAppService.class);
	}

	@Override
	public boolean verify(MessageViewer messageViewer) {
		// Clears the viewer first so only this run's errors are shown; the result is false if any
		// check below fails.
		messageViewer.clear();
		boolean flg = true;

		// 無効状態のコンボボックスも検証されるよう、一時的に有効化します。
		boolean oldEnabled = getNyusedcdComboBox().isEnabled();
		// Disabled combo boxes are enabled for the duration of the check so verifyStates also
		// checks them; for example, in NENDO the disabled category box would otherwise escape the
		// required-input check.
		getNyusedcdComboBox().setEnabled(true);
		boolean oldEnabled2 = getSettiCdComboBox().isEnabled();
		getSettiCdComboBox().setEnabled(true);

		// 0.入試年度が未確定の場合はエラー
		if (getState() == EDIT_ITEM.NENDO) {
			// エラー情報の取得
			String errorMsg = MessageManager.getMessage("dncnssdd.msg.nendoerror");
			// エラーメッセージの設定
			addErrorMessage(getNendoSelectButton(), errorMsg, new Object[] { messageViewer });
			// While the year is still unconfirmed the check fails regardless of the other fields,
			// with the error attached to the year button.
			flg &= false;
		}

		// 1.画面共通チェック
		flg &= SwingUtil.verifyStates(messageViewer, getComponents());

		// Restores the enabled flags saved before the check, so verification leaves the screen as
		// it found it.
		getNyusedcdComboBox().setEnabled(oldEnabled);
		getSettiCdComboBox().setEnabled(oldEnabled2);

		return flg;
	}

}
