/*
 * Swing screen for setting conditions for an admissions-procedure status list, printing it and
 * previewing the result. Each getter builds its component on first call, so asking for the tab
 * pane creates the whole tree: a condition tab holding input panels and a preview tab. Inputs that
 * carry a mapping property name are copied into an NtzkTzkpRequest when the print button is
 * pressed. The print action runs in order: verify the inputs, ask for confirmation, build the
 * request, add address-type codes and a fixed status list, call the application service, then show
 * the returned ID in the preview tab. Clearing resets the inputs, goes back to the condition tab
 * and disables the preview tab again.
 */
package com.belnonex.campus.system.nyusi.ntzk.tzkp.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.common.nyusi.KubunNyusiCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.JyukennoVariousPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiInfoPanel;
import com.belnonex.campus.system.nyusi.ntzk.tzkp.app.NtzkTzkpAppService;
import com.belnonex.campus.system.nyusi.ntzk.tzkp.bean.NtzkTzkpRequest;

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
 * NtzkTzkpPanel.java クラスです。<BR>
 * 入試手続状況別一覧表(PDF)画面
 *
 * @see #NtzkTzkpPanel()
 */
public class NtzkTzkpPanel extends ExtractConditionPanel implements
		StateClearable, StateVerifiable {

	/** このクラスのシリアルバージョンID */
	private static final long serialVersionUID = 8098117963679317718L;

	/** ログ出力フレームワーク */
	private static final Logger logger = Logger.getLogger(NtzkTzkpPanel.class);

	/** タブペイン */
	private CTabbedPane controlTabbedPane;

	/** 条件設定パネル */
	private CPanel conditionPanel;

	/** プリントプレビューパネル */
	private PrintPreviewPanel printPreviewPanel;

	/** 受験番号情報パネル */
	private CPanel jukenNoInfoPanel;

	/** 受験番号ラベル */
	private CItemLabel juknnamItemLabel;

	/** 受験番号情報パネル */
	private JyukennoVariousPanel jukennoVariousPanel;

	/** 入試形態情報パネル */
	private CPanel nykeiPanel;

	/** 入試形態情報パネル */
	private NykeiInfoPanel nykeiInfoPanel;

	/** 詳細情報パネル */
	private CPanel syosaiInfoPanel;

	/** 判定コードラベル */
	private CItemLabel hanteicdItemLabel;

	/** 判定コードコンボボックス */
	private CodeComboBox hanteicdComboBox;

	/** 手続状況コードラベル */
	private CItemLabel tetuzkcdItemLabel;

	/** 手続状況コードコンボボックス */
	private CodeComboBox tetuzkcdComboBox;

	/** 出身制御パネル */
	private CPanel syusinPanel;

	/** ラベル */
	private CItemLabel syusinItemLabel;

	/** 出身コンボボックス */
	private KubunComboBox syusinComboBox;

	/** 印字情報制御パネル */
	private CPanel printControlPanel;

	/** ラベル */
	private CItemLabel memoItemLabel;

	/** チェックボックス */
	private CCheckBox telNoCheckBox;

	/** ソートパネル */
	private SortPanel sortPanel;

	/** 印刷パネル */
	private PrintPanel printPanel;

	/** 条件クリアボタン */
	private CButton clearButton;

	/** 印刷ボタン */
	private CButton printButton;

	/** 拡張検索パネル */
	private ExtendFindPanel extendFindPanel;

	/**
	 * コンストラクタ
	 */
	public NtzkTzkpPanel() {

		// All child components are created here, because getControlTabbedPane pulls in the
		// condition panel, which in turn calls every other getter.
		this.initialize();
	}

	/**
	 * この画面の初期化を行います。
	 */
	protected void initialize() {

		// The width of 952 leaves room for the tab pane, which sits at x=1 and is 950 wide, so it
		// ends at 951.
		this.setBounds(new Rectangle(0, 0, 952, 573));
		this.add(getControlTabbedPane(), null);
	}

	/**
	 * 制御タブペインを取得します
	 *
	 * @return 制御タブペイン{@link CTabbedPane}
	 */
	public CTabbedPane getControlTabbedPane() {
		// Every getter in this class uses this lazy pattern, so later calls from clear and
		// printAction reuse the same instances instead of rebuilding them.
		if (this.controlTabbedPane == null) {
			this.controlTabbedPane = new CTabbedPane();
			this.controlTabbedPane.setLocation(new Point(1, 0));
			this.controlTabbedPane.setSize(new Dimension(950, 573));
			this.controlTabbedPane.addTab("ntzktzkp.title.printcondition", null,
					getConditionPanel(), null);
			this.controlTabbedPane.addTab("ntzktzkp.title.printresult", null,
					getPrintPreviewPanel(), null);
			// The preview tab starts disabled. Only a successful printAction enables it, and clear
			// disables it again.
			this.controlTabbedPane.setEnabledComponent(getConditionPanel(),
					true);
			this.controlTabbedPane.setEnabledComponent(getPrintPreviewPanel(),
					false);
		}
		return this.controlTabbedPane;
	}

	/**
	 * 条件設定パネルを取得します
	 *
	 * @return 条件設定パネル {@link CPanel}
	 */
	public CPanel getConditionPanel() {
		if (this.conditionPanel == null) {
			this.conditionPanel = new CPanel();
			this.conditionPanel.setBevelBorder(true);
			// The condition panel is also the root passed to mappingComponentsToRequest in
			// printNtzkTzkpList, so any input that must reach the request has to be added
			// somewhere under this panel.
			this.conditionPanel.add(getNykeiPanel(), null);
			this.conditionPanel.add(getSyosaiInfoPanel(), null);
			this.conditionPanel.add(getSyusinPanel(), null);
			this.conditionPanel.add(getPrintControlPanel(), null);
			this.conditionPanel.add(getJukenNoInfoPanel(), null);
			this.conditionPanel.add(getSortPanel(), null);
			this.conditionPanel.add(getPrintPanel(), null);
			this.conditionPanel.add(getClearButton(), null);
			this.conditionPanel.add(getPrintButton(), null);
			this.conditionPanel.add(getExtendFindPanel(), null);
		}
		return this.conditionPanel;
	}

	/**
	 * プリントプレビューパネルを取得します
	 *
	 * @return プリントプレビューパネル {@link PrintPreviewPanel}
	 */
	public PrintPreviewPanel getPrintPreviewPanel() {
		if (this.printPreviewPanel == null) {
			this.printPreviewPanel = new PrintPreviewPanel();
		}
		return this.printPreviewPanel;
	}

	/**
	 * 入試形態情報パネルを取得します
	 *
	 * @return 入試形態情報パネル{@link CPanel}
	 */
	protected CPanel getNykeiPanel() {
		if (this.nykeiPanel == null) {
			this.nykeiPanel = new CPanel();
			this.nykeiPanel.setTitleLetterMessage("ntzktzkp.title.nyukeitai");
			this.nykeiPanel.setBounds(new Rectangle(9, 9, 304, 160));
			// The admissions-form panel is given bounds of 291x130 at (6,16), which keeps it
			// inside this 304x160 titled frame.
			this.nykeiPanel.add(getNykeiInfoPanel());
		}
		return this.nykeiPanel;
	}

	/**
	 * 入試形態情報画面部品を取得します
	 *
	 * @return 入試形態情報画面部品 {@link NykeiInfoPanel}
	 */
	public NykeiInfoPanel getNykeiInfoPanel() {
		if (this.nykeiInfoPanel == null) {
			this.nykeiInfoPanel = new NykeiInfoPanel();
			this.nykeiInfoPanel.setBounds(new Rectangle(6, 16, 291, 130));
		}
		return this.nykeiInfoPanel;
	}

	/**
	 * 詳細情報パネルを取得します
	 *
	 * @return 詳細情報パネル{@link CPanel}
	 */
	public CPanel getSyosaiInfoPanel() {
		if (this.syosaiInfoPanel == null) {
			// The labels are created only inside this getter, so the label fields stay null until
			// the detail panel is first requested.
			this.hanteicdItemLabel = new CItemLabel();
			this.hanteicdItemLabel.setLocation(new Point(6, 15));
			this.hanteicdItemLabel.setMessage("ntzktzkp.ilabel.hanteicd");
			this.tetuzkcdItemLabel = new CItemLabel();
			this.tetuzkcdItemLabel.setLocation(new Point(6, 42));
			this.tetuzkcdItemLabel.setMessage("ntzktzkp.ilabel.tetuzkcd");
			this.syosaiInfoPanel = new CPanel();
			this.syosaiInfoPanel.setBounds(new Rectangle(319, 9, 304, 70));
			this.syosaiInfoPanel.setTitleLetterMessage("ntzktzkp.title.syosaiinfo");
			this.syosaiInfoPanel.add(this.hanteicdItemLabel, null);
			this.syosaiInfoPanel.add(getHanteicdComboBox(), null);
			this.syosaiInfoPanel.add(this.tetuzkcdItemLabel, null);
			this.syosaiInfoPanel.add(getTetuzkcdComboBox(), null);
		}
		return this.syosaiInfoPanel;
	}

	/**
	 * 判定コードコンボボックスを取得します
	 *
	 * @return 判定コードコンボボックス {@link CodeComboBox}
	 */
	public CodeComboBox getHanteicdComboBox() {
		if (this.hanteicdComboBox == null) {
			this.hanteicdComboBox = new CodeComboBox();
			this.hanteicdComboBox.setBounds(new Rectangle(92, 15, 201, 21));
			// An empty first entry lets the user leave the judgement unselected.
			this.hanteicdComboBox.setDisplayFirstEmptyItem(true);
			// During mapping, the selected code goes to the request property "hanteicd".
			this.hanteicdComboBox.setMappingPropertyName("hanteicd");
			this.hanteicdComboBox
					.setCodeCategory(KubunNyusi.CODE_GOHIHANTEI,
							new Filter<Code>() {

								@Override
								public boolean accept(Code obj) {
									// Only judgement codes whose management item 01 equals one of
									// three pass-related values are listed. For example, a code
									// whose cdkan01 matches GOHHI_HOKETUGO is kept, while a code
									// with any other cdkan01 value is hidden from the list.
									if (KubunNyusi.GOHHI_GOKAKU.valueEquals(obj
											.getCdkan01())
											|| KubunNyusi.GOHHI_HOKETUGO
													.valueEquals(obj.getCdkan01())
											|| KubunNyusi.GOHHI_TUIKA
													.valueEquals(obj.getCdkan01())) {

										return true;
									}
									return false;
								}

							});
		}
		return this.hanteicdComboBox;
	}

	/**
	 * 手続状況コードコンボボックスを取得します
	 *
	 * @return 手続状況コードコンボボックス {@link CodeComboBox}
	 */
	public CodeComboBox getTetuzkcdComboBox() {
		if (this.tetuzkcdComboBox == null) {
			this.tetuzkcdComboBox = new CodeComboBox();
			this.tetuzkcdComboBox.setBounds(new Rectangle(92, 42, 201, 21));
			this.tetuzkcdComboBox.setDisplayFirstEmptyItem(true);
			this.tetuzkcdComboBox
					.setCodeCategory(KubunNyusi.CODE_NYUTETUZUKI);
			// During mapping, the selected code goes to the request property "tetuzkcd".
			this.tetuzkcdComboBox.setMappingPropertyName("tetuzkcd");
			this.tetuzkcdComboBox
					.setCodeCategory(
							KubunNyusi.CODE_NYUTETUZUKI,
							new Filter<Code>() {

								@Override
								public boolean accept(Code obj) {
									// These four statuses are the same four values that
									// printNtzkTzkpList always sets in jyokyokns, so the combo box
									// offers only statuses that the printed list can contain.
									if (KubunNyusi.NYUJYOKYO_GOKAKU.valueEquals(obj.getCdkan01()) // 合格
									|| KubunNyusi.NYUJYOKYO_TETUZUKI.valueEquals(obj.getCdkan01()) // 手続済
									|| KubunNyusi.NYUJYOKYO_NYUGAKU.valueEquals(obj.getCdkan01()) // 入学済
									|| KubunNyusi.NYUJYOKYO_JITAI.valueEquals(obj.getCdkan01()) // 辞退
									) {
										return true;
									}
									return false;
								}

							});

		}
		return this.tetuzkcdComboBox;
	}

	/**
	 * 出身制御パネルを取得します
	 *
	 * @return 出身制御パネル{@link CPanel}
	 */
	public CPanel getSyusinPanel() {
		if (this.syusinPanel == null) {
			this.syusinItemLabel = new CItemLabel();
			this.syusinItemLabel.setLocation(new Point(6, 15));
			this.syusinItemLabel.setMessage("ntzktzkp.ilabel.kikan");
			this.syusinPanel = new CPanel();
			this.syusinPanel.setBounds(new Rectangle(319, 81, 304, 43));
			this.syusinPanel
					.setTitleLetterMessage("ntzktzkp.title.kikanprintcontrol");
			this.syusinPanel.add(this.syusinItemLabel, null);
			this.syusinPanel.add(getSyusinComboBox(), null);
		}
		return this.syusinPanel;
	}

	/**
	 * 出身コンボボックスを取得します
	 *
	 * @return 出身コンボボックス {@link KubunComboBox}
	 */
	public KubunComboBox getSyusinComboBox() {
		if (this.syusinComboBox == null) {
			this.syusinComboBox = new KubunComboBox();
			// The items come from the SYUSSIN kubun category, and the choice is mapped to the
			// request property "syussin". It may be left empty through the first blank item.
			this.syusinComboBox.setKubunCategory(KubunNyusiCategory.SYUSSIN);
			this.syusinComboBox.setDisplayFirstEmptyItem(true);
			this.syusinComboBox.setMappingPropertyName("syussin");
			this.syusinComboBox.setBounds(new Rectangle(93, 15, 120, 21));
		}
		return this.syusinComboBox;
	}

	/**
	 * 印字情報制御パネルを取得します
	 *
	 * @return 印字情報制御パネル{@link CPanel}
	 */
	public CPanel getPrintControlPanel() {
		if (this.printControlPanel == null) {
			this.memoItemLabel = new CItemLabel();
			this.memoItemLabel.setLocation(new Point(6, 15));
			this.memoItemLabel.setMessage("ntzktzkp.ilabel.memo");
			this.printControlPanel = new CPanel();
			this.printControlPanel.setBounds(new Rectangle(319, 126, 304, 43));
			this.printControlPanel
					.setTitleLetterMessage("ntzktzkp.title.printInjiInfoControl");
			this.printControlPanel.add(this.memoItemLabel, null);
			this.printControlPanel.add(getTelNoCheckBox(), null);
		}
		return this.printControlPanel;
	}

	/**
	 * 電話番号チェックボックスを取得します。
	 *
	 * @return 電話番号チェックボックス{@link CCheckBox}
	 */
	public CCheckBox getTelNoCheckBox() {
		if (this.telNoCheckBox == null) {
			this.telNoCheckBox = new CCheckBox();
			this.telNoCheckBox.setBounds(new Rectangle(92, 15, 203, 21));
			this.telNoCheckBox.setMessage("ntzktzkp.label.phone");
			// A checked box maps true into "injiphone" and an unchecked box maps false, so the
			// request always receives a boolean rather than a label.
			this.telNoCheckBox.setCheckedValue(true);
			this.telNoCheckBox.setUncheckedValue(false);
			this.telNoCheckBox.setMappingPropertyName("injiphone");
		}
		return this.telNoCheckBox;
	}

	/**
	 * 受験番号情報パネルを取得します
	 *
	 * @return 受験番号情報パネル {@link CPanel}
	 */
	public CPanel getJukenNoInfoPanel() {
		if (this.jukenNoInfoPanel == null) {
			this.juknnamItemLabel = new CItemLabel();
			this.juknnamItemLabel.setLocation(new Point(6, 15));
			this.juknnamItemLabel.setMessage("ntzktzkp.ilabel.jyukenno");
			this.jukenNoInfoPanel = new CPanel();
			// This panel spans 459 wide at y=171, below the 160-high admissions-form panel that
			// starts at y=9.
			this.jukenNoInfoPanel.setBounds(new Rectangle(9, 171, 459, 42));
			this.jukenNoInfoPanel
					.setTitleLetterMessage("ntzktzkp.title.jyukennoinfo");
			this.jukenNoInfoPanel.add(this.juknnamItemLabel, null);
			this.jukenNoInfoPanel.add(getJukennoVariousPanel(), null);
		}
		return this.jukenNoInfoPanel;
	}

	/**
	 * 受験番号情報パネルを取得します
	 *
	 * @return 受験番号情報パネル {@link JyukennoVariousPanel}
	 */
	public JyukennoVariousPanel getJukennoVariousPanel() {
		if (this.jukennoVariousPanel == null) {
			this.jukennoVariousPanel = new JyukennoVariousPanel();
			this.jukennoVariousPanel.setBounds(new Rectangle(92, 15, 354, 21));
		}
		return this.jukennoVariousPanel;
	}

	/**
	 * ソートパネルを取得します
	 *
	 * @return ソートパネル {@link SortPanel}
	 */
	public SortPanel getSortPanel() {
		if (this.sortPanel == null) {
			this.sortPanel = new SortPanel();
			this.sortPanel.setLocation(new Point(9, 213));
			// Each sort key is a dotted property path, and its display text comes from the message
			// resources.
			SortItem sortItem1 = new SortItem("sgnjy.jyukenno",
					MessageManager.getMessage("sort.jyukenno"));
			SortItem sortItem2 = new SortItem("kojin.shimeiK",
					MessageManager.getMessage("sort.kana"));
			SortItem sortItem3 = new SortItem("sgnjy.tetuzkcd",
					MessageManager.getMessage("sort.tetuzkcd"));
			SortItem sortItem4 = new SortItem("sgnjy.tetuzkdy",
					MessageManager.getMessage("sort.tetuzkdy"));
			// Four combinations are registered, each pairing a key with a second one: exam number
			// with kana, then kana, procedure status and procedure date each with exam number.
			this.sortPanel.addSortItems(sortItem1, sortItem2);
			this.sortPanel.addSortItems(sortItem2, sortItem1);
			this.sortPanel.addSortItems(sortItem3, sortItem1);
			this.sortPanel.addSortItems(sortItem4, sortItem1);
		}
		return this.sortPanel;
	}

	/**
	 * 印刷パネルを取得します
	 *
	 * @return 印刷パネル {@link PrintPanel}
	 */
	public PrintPanel getPrintPanel() {
		if (this.printPanel == null) {
			this.printPanel = new PrintPanel();
			this.printPanel.setBounds(new Rectangle(9, 263, 924, 45));
		}
		return this.printPanel;
	}

	/**
	 * 条件クリアボタンを取得します
	 *
	 * @return 条件クリアボタン {@link CButton}
	 */
	protected CButton getClearButton() {
		if (this.clearButton == null) {
			this.clearButton = new CButton();
			this.clearButton.setLocation(new Point(699, 513));
			this.clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			// The clear button only delegates to clear(), so clearing from code and clicking the
			// button behave the same way.
			this.clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					clear();
				}
			});
		}
		return this.clearButton;
	}

	@Override
	public void clear() {
		// The inherited clear runs first. The steps after it return the screen to its starting
		// state: the condition tab is selected and the preview tab is disabled, so an earlier
		// preview cannot be reopened after the conditions change.
		super.clear();
		// The field is read directly instead of through its getter. It is already non-null because
		// initialize built it through getControlTabbedPane.
		this.getControlTabbedPane().setSelectedComponent(this.conditionPanel);
		this.getControlTabbedPane().setEnabledComponent(
				this.getPrintPreviewPanel(), false);
		// Messages left from an earlier verification are removed together with the inputs.
		this.getMessageViewer().clear();
	}

	/**
	 * 印刷ボタンを取得します
	 *
	 * @return 印刷ボタン {@link CButton}
	 */
	protected CButton getPrintButton() {
		if (this.printButton == null) {
			this.printButton = new CButton();
			this.printButton.setLocation(new Point(783, 513));
			this.printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
			this.printButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					printAction();
				}
			});
		}
		return this.printButton;
	}

	/**
	 * 印刷ボタンが押下された場合の処理です。
	 */
	protected void printAction() {
		// 検証
		if (!verify(getMessageViewer())) {
			// When verification fails, an error dialog is shown over the condition panel and
			// nothing is printed or confirmed.
			SwingUtil.showErrorInfoDialog(getConditionPanel());
			return;
		}

		// 印刷ボタンクリック時
		int result = JOptionPane.showConfirmDialog(this.getConditionPanel(),
				MessageManager.getMessage("ntzktzkp.msg.printD"), MessageManager
						.getMessage("ntzktzkp.title.printD"),
				JOptionPane.YES_NO_OPTION);
		// yesオプション時
		if (result == JOptionPane.YES_OPTION) {
			try {
				// 印刷処理を実施
				getPrintPreviewPanel().clear();
				// The preview is cleared first and then started with the ID returned by the print
				// service. The tab is enabled and selected only after both calls succeed, so a
				// failed print leaves the preview tab disabled.
				getPrintPreviewPanel().startPreview(this.printNtzkTzkpList());
				getControlTabbedPane().setEnabledComponent(
						this.getPrintPreviewPanel(), true);
				getControlTabbedPane().setSelectedComponent(
						this.getPrintPreviewPanel());
			} catch (Exception ex) {
				// Any failure while printing or previewing is only logged. No dialog is shown, and
				// the screen stays on the condition tab.
				logger.error(ex, "入学手続一覧表出力中にエラーが発生しました。");
			}
		}
	}

	/**
	 * 画面の入力値を検証します。
	 *
	 * {@link StateVerifiable#verify(MessageViewer)}
	 * @param messageViewer メッセージビュワー
	 * @return true: 入力値が正しい false:入力値が不正
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		// The viewer is cleared first so that messages from an earlier check do not mix with new
		// ones. Then every direct child component of this panel is checked, and the result says
		// whether all of them passed.
		messageViewer.clear();
		return SwingUtil.verifyStates(messageViewer, this.getComponents());
	}

	/**
	 * 入試手続状況別一覧表を印刷します。
	 *
	 * @return PDF作成ID{@link Long}
	 * @throws Exception
	 *             例外
	 */
	protected Long printNtzkTzkpList() throws Exception {

		// The application service is looked up by its interface class on every print, not kept in
		// a field.
		NtzkTzkpAppService service = (NtzkTzkpAppService) ApplicationServiceRegistry
				.getServiceObject(NtzkTzkpAppService.class);

		// 入力コンポーネントからリクエスト作成
		NtzkTzkpRequest request = (NtzkTzkpRequest) SwingUtil
				.mappingComponentsToRequest(new NtzkTzkpRequest(),
						new Component[] { this.getConditionPanel() });

		// 住所種別のコードリスト取得
		List<Code> codeList = CodeUtil.getCodeList(KubunCommon.CODE_JYUSYOSYUBETU, false);

		// 管理項目01がONの住所種別コードを集める
		List<String> jyusyucdsList = new ArrayList<String>();
		// Collects the code numbers of address types whose management item 01 equals FLAG_ON. For
		// example, if the codes are 1, 2 and 3 and only code 2 has the flag on, the list becomes
		// ["2"]. If no code has the flag on, an empty array is sent.
		for (Code code : codeList) {
			if (KubunCommon.FLAG_ON.valueEquals(code.getCdkan01())) {
				jyusyucdsList.add(code.getComp_id().getCodeNo());
			}
		}

		// 取得した情報をリクエストにセット
		String[] jyusyucds = new String[jyusyucdsList.size()];
		// Copies the collected code numbers, in the order they were collected, into an array of
		// exactly the same length.
		for (int i = 0; i < jyusyucdsList.size(); i++) {
			jyusyucds[i] = jyusyucdsList.get(i);
		}
		request.setJyusyucds(jyusyucds);
		// The status filter is fixed to these four values, whatever the procedure-status combo box
		// shows. The combo box selection travels separately in "tetuzkcd".
		request.setJyokyokns(new String[] { KubunNyusi.NYUJYOKYO_GOKAKU.getValue(),
				KubunNyusi.NYUJYOKYO_JITAI.getValue(), KubunNyusi.NYUJYOKYO_TETUZUKI.getValue(), KubunNyusi.NYUJYOKYO_NYUGAKU.getValue() 
				});

		// The ID returned by print is handed back to printAction, which passes it to the preview
		// panel.
		logger.debug("アプリケーションサービスに印刷実行要求を指示します");
		// アプリケーションサービスの実行メソッドを呼び出す
		return service.print(request);
	}

	/**
	 * 拡張検索パネルを取得します
	 *
	 * @return 拡張検索パネル {@link ExtendFindPanel}
	 */
	protected ExtendFindPanel getExtendFindPanel() {
		if (extendFindPanel == null) {
			// The extended search panel is bound to the NSGNJY table constant and is placed in the
			// right-hand column, level with the admissions-form panel.
			extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_NSGNJY);
			extendFindPanel.setLocation(new Point(629, 9));
			extendFindPanel.setSize(new Dimension(304, 160));
			extendFindPanel.setTitleLetterMessage("ntzktzkp.title.extend");
		}
		return extendFindPanel;
	}

	/**
	 * 業務抽出条件要求オブジェクトを返します
	 *
	 * @return 抽出条件要求オブジェクト（このクラスとマッピングされるRequestオブジェクト）
	 */
	@Override
	protected Serializable getExtractConditionRequest() {
		// Returns a new, empty request of the same type that printNtzkTzkpList fills, with a fresh
		// instance on every call.
		return new NtzkTzkpRequest();
	}

	/**
	 * 業務抽出処理のタブペインを返します
	 *
	 * @return 抽出処理のタブペイン
	 */
	@Override
	protected CTabbedPane getExtractConditionTabbedPane() {
		// Returns the same tab pane that is shown on screen, so the superclass works with the
		// condition and preview tabs of this panel.
		return getControlTabbedPane();
	}

}
