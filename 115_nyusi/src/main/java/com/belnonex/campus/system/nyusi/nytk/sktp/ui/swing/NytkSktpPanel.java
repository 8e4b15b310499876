/*
 * Builds a two-tab screen for printing a summary table: the first tab collects an entrance-exam
 * year, a tallying unit with an optional affiliation level, and a tallying-detail mode, and the
 * second tab shows a print preview. Every component is built lazily by its getter and cached in a
 * field, so the call to getControlTabbedPane from initialize builds the whole tree. All four
 * tallying-unit radio buttons call changeStateComponents, which enables, disables and resets the
 * detail group and the affiliation combo box. Printing verifies input, asks for confirmation, maps
 * the condition panel's components into a NytkSktpRequest, sends it to NytkSktpAppService and
 * shows the returned job in the preview tab. clear restores the defaults, and mappingPanelFromXml
 * reapplies the enable rules after the superclass has filled the panel from a response.
 */
package com.belnonex.campus.system.nyusi.nytk.sktp.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NyusinenNendoPanel;
import com.belnonex.campus.system.nyusi.nytk.sktp.app.NytkSktpAppService;
import com.belnonex.campus.system.nyusi.nytk.sktp.bean.NytkSktpRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * 総括表画面クラス。
 *
 */
public class NytkSktpPanel extends ExtractConditionPanel implements
		StateClearable, StateVerifiable {

	/**  シリアルバージョンＵＩＤ */
	private static final long serialVersionUID = -916503020717868244L;

	/**  ロガー */
	private static final Logger logger = Logger
			.getLogger(NytkSktpPanel.class);

	/** コントロールタブペイン */
	private CTabbedPane controlTabbedPane;
	/** 条件パネル */
	private CPanel conditionPanel;
	/** 印刷プレビューパネル */
	private PrintPreviewPanel printPreviewPanel;
	/** 印刷ボタン */
	private CButton printButton;
	/** クリアボタン */
	private CButton clearButton;
	/** 印刷パネル */
	private PrintPanel printPanel;

	/** 入試年パネル */
	private CPanel yearPanel;
	/** 入試年ラベル */
	private CItemLabel nyusinenItemLabel;

	/** 入試年度パネル */
	private NyusinenNendoPanel nyusinenNendoPanel;

	/** 集計単位パネル */
	private ExclusiveButtonGroupPanel syukeitaniButtonGroupPanel;
	/** 入試計ラジオボタン */
	private CRadioButton nykeiRadioButton;
	/** 入試予定ラジオボタン */
	private CRadioButton nysedRadioButton;
	/** 説明手続者ラジオボタン */
	private CRadioButton sedtkRadioButton;
	/** 所属ラジオボタン */
	private CRadioButton syozkRadioButton;
	/** 所属単位選択コンボボックス */
	private CComboBox syozkSyukeiTaniComboBox;

	/** 集計詳細パネル */
	private ExclusiveButtonGroupPanel syukeiSyosaiButtonGroupPanel;
	/** 志願者・受験者数を志願で集計ラジオボタン */
	private CRadioButton countSiganJyukenBySiganRadioButton;
	/** 志願者・受験者数を合格で集計ラジオボタン */
	private CRadioButton countSiganJyukenByGokakuRadioButton;

	/**
	 * コンストラクタ
	 */
	public NytkSktpPanel() {
		super();
		// initialize runs after super() so the base panel exists before the tab pane is added to
		// it.
		initialize();
	}

	/**
	 * 画面初期化を行います。
	 */
	protected void initialize() {
		// The panel is 952 by 573, and the tab pane is placed at x=1 with a width of 950, so it
		// fits inside the panel.
		this.setBounds(new Rectangle(0, 0, 952, 573));
		this.add(this.getControlTabbedPane(), null);
	}

	/**
	 * コントロールタブペインを取得します。
	 * @return コントロールタブペイン
	 */
	protected CTabbedPane getControlTabbedPane() {
		// The tab pane is the root of the screen; creating it pulls in the condition panel and the
		// preview panel through their own getters.
		if (this.controlTabbedPane == null) {
			this.controlTabbedPane = new CTabbedPane();
			this.controlTabbedPane.setLocation(new Point(1, 0));
			this.controlTabbedPane.setSize(new Dimension(950, 573));
			this.controlTabbedPane.addTab("nytksktp.title.find", null,
					this.getConditionPanel(), null);
			this.controlTabbedPane.addTab("nytksktp.title.result", null,
					this.getPrintPreviewPanel(), null);

			// The result tab starts disabled: printAction enables it only after a preview has
			// started, and clear disables it again.
			this.controlTabbedPane.setEnabledComponent(
					this.getConditionPanel(), true);
			this.controlTabbedPane.setEnabledComponent(
					this.getPrintPreviewPanel(), false);
		}
		return this.controlTabbedPane;
	}

	/**
	 * 条件パネルを取得します。
	 * @return 条件パネル
	 */
	protected CPanel getConditionPanel() {
		if (this.conditionPanel == null) {
			this.conditionPanel = new CPanel();
			this.conditionPanel.setBevelBorder(true);
			// The sections stack vertically: year at y=6, unit at y=54, detail at y=183, print
			// options at y=255, and the clear and print buttons along y=513.
			this.conditionPanel.add(this.getYearPanel(), null);
			this.conditionPanel.add(this.getSyukeitaniButtonGroupPanel(), null);
			this.conditionPanel.add(this.getSyukeiSyosaiButtonGroupPanel(),
					null);
			this.conditionPanel.add(this.getPrintPanel(), null);
			this.conditionPanel.add(this.getClearButton(), null);
			this.conditionPanel.add(this.getPrintButton(), null);
		}
		return this.conditionPanel;
	}

	/**
	 * 入試年パネルを取得します。
	 * @return 入試年パネル
	 */
	protected CPanel getYearPanel() {
		// The label is created only inside this branch and has no getter, so nyusinenItemLabel
		// stays null until this method first runs.
		if (this.yearPanel == null) {
			this.nyusinenItemLabel = new CItemLabel();
			this.nyusinenItemLabel.setLocation(new Point(6, 15));
			this.nyusinenItemLabel.setMessage("nytksktp.ilabel.nyusinen");

			this.yearPanel = new CPanel();
			this.yearPanel.setLocation(new Point(9, 6));
			this.yearPanel.setSize(new Dimension(459, 45));
			this.yearPanel.setTitleLetterMessage("nytksktp.title.nyusinen");

			this.yearPanel.add(this.nyusinenItemLabel, null);
			this.yearPanel.add(this.getNyusinenPanel(), null);
		}
		return this.yearPanel;
	}

	/**
	 * 入試年度パネルを取得します。
	 * @return 入試年度パネル
	 */
	protected NyusinenNendoPanel getNyusinenPanel() {
		if (this.nyusinenNendoPanel == null) {
			this.nyusinenNendoPanel = new NyusinenNendoPanel();
			this.nyusinenNendoPanel.setLocation(new Point(93, 15));
			// Marks the year as a required input for the verification that runs before printing.
			this.nyusinenNendoPanel.setInputRequired(true);
		}
		return this.nyusinenNendoPanel;
	}

	/**
	 * 集計単位パネルを取得します。
	 * @return 集計単位パネル
	 */
	protected ExclusiveButtonGroupPanel getSyukeitaniButtonGroupPanel() {
		if (this.syukeitaniButtonGroupPanel == null) {
			this.syukeitaniButtonGroupPanel = new ExclusiveButtonGroupPanel();
			this.syukeitaniButtonGroupPanel
					.setBounds(new Rectangle(9, 54, 459, 126));
			this.syukeitaniButtonGroupPanel
					.setTitleLetterMessage("nytksktp.title.syukeitani");

			// 必ず、追加順に注意する
			this.syukeitaniButtonGroupPanel.add(this.getNykeiRadioButton(),
					null);
			this.syukeitaniButtonGroupPanel.add(this.getNysedRadioButton(),
					null);
			this.syukeitaniButtonGroupPanel.add(this.getSedtkRadioButton(),
					null);
			this.syukeitaniButtonGroupPanel.add(this.getSyozkRadioButton(),
					null);
			this.syukeitaniButtonGroupPanel.add(this
					.getSyozkSyukeiTaniComboBox(), null);

			// The group's selection is mapped under the property name given here, so this string
			// must match the name the request bean expects.
			this.syukeitaniButtonGroupPanel.setMappingPropertyName(
					"syukeiTaniType");
		}
		return this.syukeitaniButtonGroupPanel;
	}

	/**
	 * 所属単位コンボボックスを取得します。
	 * @return 所属単位コンボボックス
	 */
	protected CComboBox getSyozkSyukeiTaniComboBox() {
		// The six affiliation levels are added in the order TO_SETTI, TO_SYOZK1 through TO_SYOZK5.
		// The box starts disabled because the default unit is NYKEI, and only the SYOZK branch of
		// changeStateComponents enables it.
		if (this.syozkSyukeiTaniComboBox == null) {
			this.syozkSyukeiTaniComboBox = new CComboBox();
			this.syozkSyukeiTaniComboBox
					.setBounds(new Rectangle(93, 96, 355, 21));
			this.syozkSyukeiTaniComboBox
					.addItem(NytkSktpRequest.SYOZK_CONDITION_TYPE.TO_SETTI);
			this.syozkSyukeiTaniComboBox
					.addItem(NytkSktpRequest.SYOZK_CONDITION_TYPE.TO_SYOZK1);
			this.syozkSyukeiTaniComboBox
					.addItem(NytkSktpRequest.SYOZK_CONDITION_TYPE.TO_SYOZK2);
			this.syozkSyukeiTaniComboBox
					.addItem(NytkSktpRequest.SYOZK_CONDITION_TYPE.TO_SYOZK3);
			this.syozkSyukeiTaniComboBox
					.addItem(NytkSktpRequest.SYOZK_CONDITION_TYPE.TO_SYOZK4);
			this.syozkSyukeiTaniComboBox
					.addItem(NytkSktpRequest.SYOZK_CONDITION_TYPE.TO_SYOZK5);

			// Passed exactly as written; the mapping relies on this string matching the request
			// property.
			this.syozkSyukeiTaniComboBox.setMappingPropertyName(
					"syozkConditonType");

			this.syozkSyukeiTaniComboBox.setEnabled(false);
		}
		return this.syozkSyukeiTaniComboBox;
	}

	/**
	 * 入試計ラジオボタンを取得します。
	 * @return 入試計ラジオボタン
	 */
	protected CRadioButton getNykeiRadioButton() {
		if (this.nykeiRadioButton == null) {
			this.nykeiRadioButton = new CRadioButton();
			this.nykeiRadioButton.setLocation(new Point(6, 15));
			this.nykeiRadioButton.setSize(81, 21);
			// NYKEI is the default unit, which is the same state clear restores.
			this.nykeiRadioButton.setSelected(true);
			this.nykeiRadioButton.setMessage("nytksktp.label.nykei");
			this.nykeiRadioButton
					.setValue(NytkSktpRequest.SYUKEI_TANI_TYPE.NYKEI);

			// The listener ignores the event and rereads which button is selected. The other three
			// unit buttons register the same behaviour.
			this.nykeiRadioButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					changeStateComponents();
				}
			});
		}
		return this.nykeiRadioButton;
	}

	/**
	 * 入試予定ラジオボタンを取得します。
	 * @return 入試予定ラジオボタン
	 */
	protected CRadioButton getNysedRadioButton() {
		if (this.nysedRadioButton == null) {
			this.nysedRadioButton = new CRadioButton();
			this.nysedRadioButton.setLocation(new Point(6, 42));
			this.nysedRadioButton.setSize(81, 21);
			this.nysedRadioButton.setMessage("nytksktp.label.nysed");
			this.nysedRadioButton
					.setValue(NytkSktpRequest.SYUKEI_TANI_TYPE.NYSED);

			this.nysedRadioButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					changeStateComponents();
				}
			});
		}
		return this.nysedRadioButton;
	}

	/**
	 * 説明手続者ラジオボタンを取得します。
	 * @return 説明手続者ラジオボタン
	 */
	protected CRadioButton getSedtkRadioButton() {
		if (this.sedtkRadioButton == null) {
			this.sedtkRadioButton = new CRadioButton();
			this.sedtkRadioButton.setLocation(new Point(6, 69));
			this.sedtkRadioButton.setSize(81, 21);
			this.sedtkRadioButton.setMessage("nytksktp.label.sedtk");
			this.sedtkRadioButton
					.setValue(NytkSktpRequest.SYUKEI_TANI_TYPE.SEDTK);

			this.sedtkRadioButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					changeStateComponents();
				}
			});
		}
		return this.sedtkRadioButton;
	}

	/**
	 * 所属ラジオボタンを取得します。
	 * @return 所属ラジオボタン
	 */
	protected CRadioButton getSyozkRadioButton() {
		if (this.syozkRadioButton == null) {
			this.syozkRadioButton = new CRadioButton();
			this.syozkRadioButton.setLocation(new Point(6, 96));
			this.syozkRadioButton.setSize(81, 21);
			this.syozkRadioButton.setMessage("nytksktp.label.syozk");
			this.syozkRadioButton
					.setValue(NytkSktpRequest.SYUKEI_TANI_TYPE.SYOZK);

			this.syozkRadioButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					changeStateComponents();
				}
			});
		}
		return this.syozkRadioButton;
	}

	/**
	 * 各コンポーネントの状態を変更します。
	 */
	protected void changeStateComponents() {
		// Buttons are tested in the order NYKEI, NYSED, SEDTK, SYOZK, and the first selected one
		// decides the state. If none is selected, nothing changes.
		if (this.getNykeiRadioButton().isSelected()) {
			this.getSyukeiSyosaiButtonGroupPanel().setEnabledAllComponents(true);
			this.getSyozkSyukeiTaniComboBox().setEnabled(false);
			this.getSyozkSyukeiTaniComboBox().setSelectedItem(
					NytkSktpRequest.SYOZK_CONDITION_TYPE.TO_SETTI);
		} else if (this.getNysedRadioButton().isSelected()) {
			// For NYSED and SEDTK the detail group is disabled and forced back to SIGAN, so a
			// greyed-out group still holds the SIGAN choice rather than a stale GOKAKU.
			this.getSyukeiSyosaiButtonGroupPanel()
					.setEnabledAllComponents(false);
			this.getCountSiganJyukenBySiganRadioButton().setSelected(true);
			this.getSyozkSyukeiTaniComboBox().setEnabled(false);
			this.getSyozkSyukeiTaniComboBox().setSelectedItem(
					NytkSktpRequest.SYOZK_CONDITION_TYPE.TO_SETTI);
		} else if (this.getSedtkRadioButton().isSelected()) {
			this.getSyukeiSyosaiButtonGroupPanel()
					.setEnabledAllComponents(false);
			this.getCountSiganJyukenBySiganRadioButton().setSelected(true);
			this.getSyozkSyukeiTaniComboBox().setEnabled(false);
			this.getSyozkSyukeiTaniComboBox().setSelectedItem(
					NytkSktpRequest.SYOZK_CONDITION_TYPE.TO_SETTI);
		} else if (this.getSyozkRadioButton().isSelected()) {
			this.getSyukeiSyosaiButtonGroupPanel().setEnabledAllComponents(true);
			// Unlike the other branches, SYOZK keeps the combo's current item. For example, choose
			// SYOZK and TO_SYOZK3, then switch to NYKEI: the combo returns to TO_SETTI and is
			// disabled, and choosing SYOZK again enables it with TO_SETTI shown.
			this.getSyozkSyukeiTaniComboBox().setEnabled(true);
		}
	}

	/**
	 * 集計詳細パネルを取得します。
	 * @return 集計詳細パネル
	 */
	protected ExclusiveButtonGroupPanel getSyukeiSyosaiButtonGroupPanel() {
		if (this.syukeiSyosaiButtonGroupPanel == null) {
			this.syukeiSyosaiButtonGroupPanel
					= new ExclusiveButtonGroupPanel();
			this.syukeiSyosaiButtonGroupPanel.setLocation(new Point(9, 183));
			this.syukeiSyosaiButtonGroupPanel.setSize(new Dimension(459, 69));
			this.syukeiSyosaiButtonGroupPanel.setTitleLetterMessage(
					"nytksktp.title.syukeisyosai");

			// 必ず、追加順に注意する
			this.syukeiSyosaiButtonGroupPanel.add(
					this.getCountSiganJyukenBySiganRadioButton(), null);
			this.syukeiSyosaiButtonGroupPanel.add(
					this.getCountSiganJyukenByGokakuRadioButton(), null);

			this.syukeiSyosaiButtonGroupPanel.setMappingPropertyName(
					"syukeiSyosaiType");
		}
		return this.syukeiSyosaiButtonGroupPanel;
	}

	/**
	 * 志願者・受験者数を志願で集計ラジオボタンを取得します。
	 * @return 志願者・受験者数を志願で集計ラジオボタン
	 */
	protected CRadioButton getCountSiganJyukenBySiganRadioButton() {
		if (this.countSiganJyukenBySiganRadioButton == null) {
			this.countSiganJyukenBySiganRadioButton = new CRadioButton();
			this.countSiganJyukenBySiganRadioButton
					.setBounds(new Rectangle(6, 15, 441, 21));
			this.countSiganJyukenBySiganRadioButton.setMessage(
					"nytksktp.label.countSiganJyukenBySigan");
			this.countSiganJyukenBySiganRadioButton
					.setValue(NytkSktpRequest.SYUKEI_SYOSAI_TYPE.SIGAN);
			// SIGAN is selected when the button is created, so the detail group has a selection
			// from the start.
			this.countSiganJyukenBySiganRadioButton.setSelected(true);
		}
		return this.countSiganJyukenBySiganRadioButton;
	}

	/**
	 * 志願者・受験者数を合格で集計ラジオボタンを取得します。
	 * @return 志願者・受験者数を合格で集計ラジオボタン
	 */
	protected CRadioButton getCountSiganJyukenByGokakuRadioButton() {
		if (this.countSiganJyukenByGokakuRadioButton == null) {
			this.countSiganJyukenByGokakuRadioButton = new CRadioButton();
			this.countSiganJyukenByGokakuRadioButton
					.setBounds(new Rectangle(6, 42, 441, 21));
			this.countSiganJyukenByGokakuRadioButton.setMessage(
					"nytksktp.label.countSiganJyukenByGokaku");
			this.countSiganJyukenByGokakuRadioButton
					.setValue(NytkSktpRequest.SYUKEI_SYOSAI_TYPE.GOKAKU);
		}
		return this.countSiganJyukenByGokakuRadioButton;
	}

	/**
	 * 印刷パネルを取得します。
	 * @return 印刷パネル
	 */
	protected PrintPanel getPrintPanel() {
		if (this.printPanel == null) {
			this.printPanel = new PrintPanel();
			this.printPanel.setLocation(new Point(9, 255));
		}
		return this.printPanel;
	}
	/**
	 * 印刷ボタンを取得します。
	 * @return 印刷ボタン
	 */
	protected CButton getPrintButton() {
		if (this.printButton == null) {
			this.printButton = new CButton();
			this.printButton.setLocation(new Point(783, 513));
			this.printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);

			this.printButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					printAction();
				}
			});
		}
		return this.printButton;
	}

	/**
	 * 印刷ボタン押下アクションです。
	 */
	protected void printAction() {
		// 入力値チェック
		if (!this.verify(this.getMessageViewer())) {
			// メッセージ表示
			SwingUtil.showErrorInfoDialog(this.getConditionPanel());
			// Stops before the confirmation dialog or any service call, so the tabs and the
			// preview keep their previous state.
			return;
		}
		// Reached only after verify has passed; the user must confirm before the request is built
		// and sent.
		int result = JOptionPane.showConfirmDialog(this.getConditionPanel(),
				MessageManager.getMessage("nytksktp.msg.printD"),
				MessageManager.getMessage("nytksktp.title.printD"),
				JOptionPane.YES_NO_OPTION);

		// Choosing NO or closing the dialog leaves the screen unchanged.
		if (result == JOptionPane.YES_OPTION) {
			try {
				// The old preview is cleared before the new one starts. The print job value
				// returned by printNytkSktpList is what startPreview receives.
				this.getPrintPreviewPanel().clear();
				this.getPrintPreviewPanel().startPreview(this.printNytkSktpList());

				// The result tab is enabled and shown only after startPreview returns; if anything
				// above throws, these two steps are skipped.
				this.getControlTabbedPane().setEnabledComponent(
						this.getPrintPreviewPanel(), true);
				this.getControlTabbedPane().setSelectedComponent(
						this.getPrintPreviewPanel());
			} catch (Exception ex) {
				// Every exception from mapping, the service or the preview is only logged here, so
				// the user stays on the current tab with no dialog. If the failure came after
				// clear, the preview is left empty.
				logger.error(ex, "総括表出力中にエラーが発生しました。");
			}
		}
	}

	/**
	 * 総括表の印刷処理を行います。
	 * @return 印刷ジョブ
	 * @throws Exception
	 */
	protected Long printNytkSktpList() throws Exception {
		// A new request is built on each print, so nothing carries over from an earlier run.
		NytkSktpRequest request = new NytkSktpRequest();

		// Only the condition panel's components are mapped, so everything the request needs must
		// sit in that panel.
		SwingUtil.mappingComponentsToRequest(
				request, this.getConditionPanel().getComponents());

		logger.debug("アプリケーションサービスに印刷実行要求を指示します");
		// The service is looked up from the registry by its interface class on every print.
		NytkSktpAppService service
				= (NytkSktpAppService)ApplicationServiceRegistry.
						getServiceObject(NytkSktpAppService.class);
		// The returned Long is the print job that printAction hands to the preview panel.
		return service.print(request);
	}

	/**
	 * クリアボタンを取得します。
	 * @return クリアボタン
	 */
	protected CButton getClearButton() {
		if (this.clearButton == null) {
			this.clearButton = new CButton();
			this.clearButton.setLocation(new Point(699, 513));
			this.clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			this.clearButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					clear();
				}
			 });
		}
		return this.clearButton;
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
	 */
	@Override
	public void clear() {
		// The defaults below are set after super.clear, so they are the values left on screen
		// whatever the base reset does.
		super.clear();

		// Sets the same end state as the NYKEI branch of changeStateComponents, but directly.
		// Calling setSelected from code does not fire the ActionListener, so the dependent
		// components have to be reset explicitly.
		this.getNykeiRadioButton().setSelected(true);
		this.getSyukeiSyosaiButtonGroupPanel().setEnabledAllComponents(
				true);

		this.getSyozkSyukeiTaniComboBox().setSelectedItem(
				NytkSktpRequest.SYOZK_CONDITION_TYPE.TO_SETTI);
		// The combo is reset to TO_SETTI first and then disabled, matching the state of a freshly
		// built screen.
		this.getSyozkSyukeiTaniComboBox().setEnabled(false);

		this.getCountSiganJyukenBySiganRadioButton().setSelected(true);

		// Returns to the condition tab and disables the result tab, undoing what a successful
		// printAction enabled.
		this.getControlTabbedPane().setSelectedComponent(this.getConditionPanel());
		this.getControlTabbedPane().setEnabledComponent(
				this.getPrintPreviewPanel(), false);

		// Clears messages left over from the last verification or print.
		this.getMessageViewer().clear();
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(
	 * 			com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		// メッセージ表示クリア
		messageViewer.clear();

		// The viewer is cleared first, so only messages from this check are shown. The check walks
		// this panel's own components, which contain the tab pane, rather than the condition panel
		// alone.
		return SwingUtil.verifyStates(messageViewer, this.getComponents());
	}

	/**
	 * 印刷プレビューパネルを取得します。
	 * @return 印刷プレビューパネル
	 */
	protected PrintPreviewPanel getPrintPreviewPanel() {
		if (this.printPreviewPanel == null) {
			this.printPreviewPanel = new PrintPreviewPanel();
		}
		return this.printPreviewPanel;
	}

	/*
	 * (非 Javadoc)
	 * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#
	 * 		getExtractConditionRequest()
	 */
	protected Serializable getExtractConditionRequest() {
		// Supplies an empty NytkSktpRequest as the request type the base extract-condition
		// handling works with.
		return new NytkSktpRequest();
	}

	/*
	 * (非 Javadoc)
	 * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#
	 * 		getExtractConditionTabbedPane()
	 */
	protected CTabbedPane getExtractConditionTabbedPane() {
		// The base class reaches this screen's tabs through this method, which shares the same
		// lazily built tab pane.
		return this.getControlTabbedPane();
	}

	/*
	 * (非 Javadoc)
	 * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#
	 * 		mappingPanelFromXml(java.io.Serializable)
	 */
	@Override
	protected void mappingPanelFromXml(Serializable response) {
		// The superclass fills the components first, then changeStateComponents makes the enable
		// state match the loaded selection. Without that call, a loaded SYOZK unit would leave the
		// combo disabled.
		super.mappingPanelFromXml(response);
		// コンポーネントの状態を変更
		this.changeStateComponents();
	}
}
