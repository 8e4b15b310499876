/*
 * A modal Swing dialog for editing the options used when exporting lecture material in bulk. Each
 * input sub-panel and button is built lazily by its getter, placed at absolute bounds, and
 * collected into the top half of a fixed vertical split pane, with a message panel in the bottom
 * half. isRenkeiCamJV1() decides the window size, the button positions, the divider position and
 * whether the curriculum panel is shown. Callers load values with mappingFromResponse, show the
 * dialog modally, then check isCancelFlg and read values with mappingToRequest. OK only closes the
 * dialog after verify succeeds, while Cancel or closing the window sets the cancel flag.
 */
package com.belnonex.campus.system.sylbs.slbs.kgdd.ui.swing;

import com.belnonex.campus.domain.syllabus.util.SyllabusUnprpUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.sylbs.common.ui.swing.BbsKnPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.FormnumPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.HyofmnumPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.HyokaKnPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.HyokainKnPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.KogiwrkyExportPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.PeriodFromToInputPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.YosyuKnPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.YosyunumPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSplitPane;
import javax.swing.WindowConstants;

/**
 * CAMPUSPLAN版_CAMPUSSQUARE版のシラバスメンテナンス共通の講義資料データ出力オプション設定ダイアログパネルです。
 *
 */
public class SlbsKgddExportOptionDialog extends CDialog implements StateVerifiable, RequestMapper, ResponseMapper {

	// serializable UID
	private static final long serialVersionUID = -8789367574930319554L;

	/** コンテントペーンです。 */
	private CPanel jContentPane;

	/** 講義資料一括出力オプション情報設定画面です。 */
	private CPanel exportOptionContentPane;

	/** 講義資料一括取り出しオプションダイアログ内に配置したスプリット・ペインコンポーネントです。 */
	private JSplitPane bodySplitPane;

	/** メッセージパネルです。 */
	private MessagePanel messagePanel;

	/** 帳票コンポーネントです。 */
	private FormnumPanel formnumPanel;

	/** 講義資料一括出力用のコンポーネントです。 */
	private KogiwrkyExportPanel kogiwrkyExportPanel;

	/** 登録ありコンポーネントです。 */
	private PeriodFromToInputPanel torokuPeriodFromToInputPanel;

	/** 公開コンポーネントです。 */
	private PeriodFromToInputPanel kokaiPeriodFromToInputPanel;

	/** 用種区分コンポーネントです。 */
	private YosyuKnPanel yosyuKnPanel;

	/** 用種番号コンポーネントです。 */
	private YosyunumPanel yosyunumPanel;

	/** BBS区分コンポーネントです。 */
	private BbsKnPanel bbsKnPanel;

	/** 評価帳票コンポーネントです。 */
	private HyofmnumPanel hyofmnumPanel;

	/** 評価用種区分コンポーネントです。 */
	private HyokaKnPanel hyokaKnPanel;

	/** 評価用種番号コンポーネントです。 */
	private HyokainKnPanel hyokainKnPanel;

	/** 評価ありコンポーネントです。 */
	private PeriodFromToInputPanel hyokaPeriodFromToInputPanel;

	/** 評価公開コンポーネントです。 */
	private PeriodFromToInputPanel hkokaiPeriodFromToInputPanel;

	/** カリキュラムコンポーネントです。 */
	private SlbsKgddCrclmszkPanel crclmszkPanel;

	/** 登録ボタンです。 */
	private CButton okButton;

	/** キャンセルボタンです。 */
	private CButton cancelButton;

	/** 登録ボタン,キャンセルボタン押下時の判断フラグ */
	private boolean cancelFlg;

	/**
	 * 講義資料一括出力オプションダイアログのオブジェクトを構築するコンストラクタです。
	 */
	public SlbsKgddExportOptionDialog() {
		super();

		// initialize runs after the CDialog constructor, so setSize, setContentPane and the
		// listener act on a fully built dialog.
		initialize();
	}

	/**
	 * 講義資料一括出力オプションダイアログのオブジェクトを構築するコンストラクタです。フレームを指定することができます。
	 * @param frame 指定フレーム
	 */
	public SlbsKgddExportOptionDialog(Frame frame) {
		super(frame);

		initialize();
	}

	/**
	 * 講義資料一括出力ダイアログを初期化します。
	 */
	protected void initialize() {
		// The taller size leaves room for the curriculum panel. That panel spans y 237 to 427 and
		// its buttons sit at y 435, while the short layout ends its last period row at y 231 and
		// puts the buttons at y 245.
		if (isRenkeiCamJV1()) {
			this.setSize(600, 573);
		} else {
			this.setSize(600, 390);
		}
		this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		this.setContentPane(getJContentPane());
		this.setTitle(MessageManager.getMessage(getLocale(),
				"slbskgdd.option.title.option"));
		// Closing from the title bar is handled like Cancel. Without this listener the cancel flag
		// would stay false, and the caller would treat the close as OK and read the unvalidated
		// inputs.
		this.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				dispose();
				setCancelFlg(true);
			}
		});
	}

	/**
	 * 帳票コンポーネントを返します。
	 * @return 帳票コンポーネント
	 */
	protected FormnumPanel getFormnumPanel() {
		if (formnumPanel == null) {
			formnumPanel = new FormnumPanel();
			// Input rows are 21 pixels high and start every 27 pixels (21, 48, 75, 102, 129, 156,
			// 183, 210), leaving a 6 pixel gap. Side-by-side items share a y value and differ in
			// x.
			formnumPanel.setBounds(new Rectangle(9, 21, 198, 21));
			formnumPanel.setItemLabelMessage("slbskgdd.option.label.formnum");
		}
		return formnumPanel;
	}

	/**
	 * 講義資料一括出力用のコンポーネントを返します。
	 * @return 講義資料一括出力用のコンポーネント
	 */
	protected KogiwrkyExportPanel getKogiwrkyExportPanel() {
		if (kogiwrkyExportPanel == null) {
			kogiwrkyExportPanel = new KogiwrkyExportPanel();
			kogiwrkyExportPanel.setBounds(new Rectangle(213, 21, 210, 21));
		}
		return kogiwrkyExportPanel;
	}

	/**
	 * 登録ありコンポーネントを返します。
	 * @return 登録ありコンポーネント
	 */
	protected PeriodFromToInputPanel getTorokuPeriodFromToInputPanel() {
		if (torokuPeriodFromToInputPanel == null) {
			torokuPeriodFromToInputPanel = new PeriodFromToInputPanel(
					"slbskogu.syllabus.label.toroku", "torokuF", "torokuT");
			torokuPeriodFromToInputPanel.setBounds(new Rectangle(9, 48, 555, 21));
		}
		return torokuPeriodFromToInputPanel;
	}

	/**
	 * 公開コンポーネントを返します。
	 * @return 公開コンポーネント
	 */
	protected PeriodFromToInputPanel getKokaiPeriodFromToInputPanel() {
		if (kokaiPeriodFromToInputPanel == null) {
			kokaiPeriodFromToInputPanel = new PeriodFromToInputPanel(
					"slbskogu.syllabus.label.kokai", "kokaiF", "kokaiT");
			kokaiPeriodFromToInputPanel.setBounds(new Rectangle(9, 75, 555, 21));
		}
		return kokaiPeriodFromToInputPanel;
	}

	/**
	 * 用種区分コンポーネントを返します。
	 * @return 用種区分コンポーネント
	 */
	protected YosyuKnPanel getYosyuKnPanel() {
		if (yosyuKnPanel == null) {
			yosyuKnPanel = new YosyuKnPanel();
			yosyuKnPanel.setBounds(new Rectangle(9, 102, 168, 21));
			yosyuKnPanel.setDisplayFirstEmptyItem(true);
		}
		return yosyuKnPanel;
	}

	/**
	 * 用種番号コンポーネントを返します。
	 * @return 用種番号コンポーネント
	 */
	protected YosyunumPanel getYosyunumPanel() {
		if (yosyunumPanel == null) {
			yosyunumPanel = new YosyunumPanel();
			yosyunumPanel.setBounds(new Rectangle(183, 102, 168, 21));
		}
		return yosyunumPanel;
	}

	/**
	 * BBS区分コンポーネントを返します。
	 * @return BBS区分コンポーネント
	 */
	protected BbsKnPanel getBbsKnPanel() {
		if (bbsKnPanel == null) {
			bbsKnPanel = new BbsKnPanel();
			bbsKnPanel.setBounds(new Rectangle(9, 129, 168, 21));
			bbsKnPanel.setDisplayFirstEmptyItem(true);
		}
		return bbsKnPanel;
	}

	/**
	 * 評価帳票コンポーネントを返します。
	 * @return 評価帳票コンポーネント
	 */
	protected HyofmnumPanel getHyofmnumPanel() {
		if (hyofmnumPanel == null) {
			hyofmnumPanel = new HyofmnumPanel();
			hyofmnumPanel.setBounds(new Rectangle(9, 156, 198, 21));
			hyofmnumPanel.setDisplayFirstEmptyItem(true);
		}
		return hyofmnumPanel;
	}

	/**
	 * 評価用種区分コンポーネントを返します。
	 * @return 評価用種区分コンポーネント
	 */
	protected HyokaKnPanel getHyokaKnPanel() {
		if (hyokaKnPanel == null) {
			hyokaKnPanel = new HyokaKnPanel();
			hyokaKnPanel.setBounds(new Rectangle(213, 156, 168, 21));
			hyokaKnPanel.setDisplayFirstEmptyItem(true);
		}
		return hyokaKnPanel;
	}

	/**
	 * 評価用種番号コンポーネントを返します。
	 * @return 評価用種番号コンポーネント
	 */
	protected HyokainKnPanel getHyokainKnPanel() {
		if (hyokainKnPanel == null) {
			hyokainKnPanel = new HyokainKnPanel();
			hyokainKnPanel.setBounds(new Rectangle(387, 156, 168, 21));
			hyokainKnPanel.setDisplayFirstEmptyItem(true);
		}
		return hyokainKnPanel;
	}

	/**
	 * 評価ありコンポーネントを返します。
	 * @return 評価ありコンポーネント
	 */
	protected PeriodFromToInputPanel getHyokaPeriodFromToInputPanel() {
		if (hyokaPeriodFromToInputPanel == null) {
			hyokaPeriodFromToInputPanel = new PeriodFromToInputPanel(
					"slbskogu.kougiadd.label.hyoka", "hyokaF", "hyokaT");
			hyokaPeriodFromToInputPanel.setBounds(new Rectangle(9, 183, 555, 21));
		}
		return hyokaPeriodFromToInputPanel;
	}

	/**
	 * 評価公開コンポーネントを返します。
	 * @return 評価公開コンポーネント
	 */
	protected PeriodFromToInputPanel getHkokaiPeriodFromToInputPanel() {
		if (hkokaiPeriodFromToInputPanel == null) {
			hkokaiPeriodFromToInputPanel = new PeriodFromToInputPanel(
					"slbskogu.kougiadd.label.hkokai", "hkokaiF", "hkokaiT");
			hkokaiPeriodFromToInputPanel.setBounds(new Rectangle(9, 210, 555, 21));
		}
		return hkokaiPeriodFromToInputPanel;
	}

	/**
	 * カリキュラムパネルを返します。
	 * @return カリキュラムパネル
	 */
	protected SlbsKgddCrclmszkPanel getCrclmszkPanel() {
		if (crclmszkPanel == null) {
			crclmszkPanel = new SlbsKgddCrclmszkPanel();
			// Its 190 pixel height only fits the taller layout. It is added to the content pane
			// only when isRenkeiCamJV1() is true, but verify and mappingToRequest still create and
			// use it.
			crclmszkPanel.setBounds(new Rectangle(9, 237, 570, 190));
		}
		return crclmszkPanel;
	}

	/**
	 * 登録ボタンを返します。
	 * @return 登録ボタン
	 */
	protected CButton getOkButton() {
		if (okButton == null) {
			okButton = new CButton();
			// Buttons are placed below the last visible input. With the curriculum panel they go
			// at y 435, below its bottom at 427; without it they go at y 245, below the last
			// period row ending at 231.
			if (isRenkeiCamJV1()) {
				okButton.setLocation(420, 435);
			} else {
				okButton.setLocation(420, 245);
			}
			okButton.setMessage("determine.button");
			okButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			okButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Validation writes its messages into the message panel under the split. On
					// success the curriculum panel's update runs before dispose, and the cancel
					// flag keeps its initial false, so the caller treats the result as accepted.
					if (SlbsKgddExportOptionDialog.this.verify(getMessagePanel())) {
						getCrclmszkPanel().update();
						dispose();
					} else {
						// On failure the dialog stays open and the messages already written to the
						// message panel remain for the user to correct.
						SwingUtil
								.showErrorInfoDialog(getExportOptionContentPane());
					}
				}
			});
		}
		return okButton;
	}

	/**
	 * キャンセルボタンを返します。
	 * @return キャンセルボタン
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			if (isRenkeiCamJV1()) {
				cancelButton.setLocation(330, 435);
			} else {
				cancelButton.setLocation(330, 245);
			}
			cancelButton.setSize(75, 24);
			cancelButton.setMessage("cancel.button");
			cancelButton.setFocusable(false);
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The cancel flag is set so the caller, which resumes once the modal dialog is
					// gone, skips reading the inputs.
					dispose();
					setCancelFlg(true);
				}
			});
		}
		return cancelButton;
	}

	/**
	 * 登録ボタン,キャンセルボタン押下時の判断フラグのsetterです
	 * @param cancelFlg 登録ボタン,キャンセルボタン押下時の判断フラグ
	 */
	protected void setCancelFlg(boolean cancelFlg) {
		// The flag starts false and is set to true only by Cancel or window close. The OK path
		// never changes it, so a false value after setVisible returns means OK passed validation.
		this.cancelFlg = cancelFlg;
	}

	/**
	 * 登録ボタン,キャンセルボタン押下時の判断フラグのgetterです
	 * @return 登録ボタン,キャンセルボタン押下時の判断フラグ
	 */
	protected boolean isCancelFlg() {
		return cancelFlg;
	}

	/**
	 * 入力エラーが無いか検証します。
	 * @param view メッセージ表示先
	 * @return true：入力エラー無し、false：入力エラー有
	 */
	public boolean verify(MessageViewer view) {
		// Clearing first stops messages from an earlier OK press from mixing with the new ones.
		view.clear();
		boolean result = true;
		// The non-short-circuit &= calls every panel's verify even after one fails, so all errors
		// are reported together. For example, false from the toroku period still lets the other
		// three periods and the curriculum panel add their messages.
		result &= getTorokuPeriodFromToInputPanel().verify(view);
		result &= getKokaiPeriodFromToInputPanel().verify(view);
		result &= getHyokaPeriodFromToInputPanel().verify(view);
		result &= getHkokaiPeriodFromToInputPanel().verify(view);
		// The curriculum panel is verified in both layouts, because its getter creates it whether
		// or not it was added to the screen.
		result &= getCrclmszkPanel().verify(view);
		return result;
	}

	/**
	 * ContentPaneを返します。
	 * @return ContentPane
	 */
	protected CPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new CPanel();
			jContentPane.add(getBodySplitPane(), null);
		}
		return jContentPane;
	}

	/**
	 * bodySplitPaneを返します。
	 * @return bodySplitPane
	 */
	protected JSplitPane getBodySplitPane() {
		if (bodySplitPane == null) {
			bodySplitPane = new JSplitPane();
			bodySplitPane.setDividerSize(5);
			// Disabling the split pane keeps the divider fixed, so the absolute layout of the top
			// panel is not squeezed by dragging.
			bodySplitPane.setEnabled(false);
			bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			bodySplitPane.setLocation(new Point(0, 0));
			if (isRenkeiCamJV1()) {
				// With the divider at 470 in a 548 pixel pane, the buttons ending at y 459 (435 +
				// 24) stay in the top half. In the short layout the divider at 280 leaves the
				// buttons ending at 269 inside the top half.
				bodySplitPane.setDividerLocation(470);
				bodySplitPane.setSize(new Dimension(593, 548));
			} else {
				bodySplitPane.setDividerLocation(280);
				bodySplitPane.setSize(new Dimension(592, 364));
			}
			bodySplitPane.setTopComponent(getExportOptionContentPane());
			bodySplitPane.setBottomComponent(getMessagePanel());
		}
		return bodySplitPane;
	}

	/**
	 * 講義資料一括出力オプション情報設定画面パネルを返します。
	 * @return 情報設定画面パネル
	 */
	protected CPanel getExportOptionContentPane() {
		if (exportOptionContentPane == null) {
			exportOptionContentPane = new CPanel();
			exportOptionContentPane.setTitleLetterMessage("slbskgdd.option.label.option");
			exportOptionContentPane.add(getFormnumPanel(), null);
			exportOptionContentPane.add(getKogiwrkyExportPanel(), null);
			exportOptionContentPane.add(getTorokuPeriodFromToInputPanel(), null);
			exportOptionContentPane.add(getKokaiPeriodFromToInputPanel(), null);
			exportOptionContentPane.add(getYosyuKnPanel(), null);
			exportOptionContentPane.add(getYosyunumPanel(), null);
			exportOptionContentPane.add(getBbsKnPanel(), null);
			exportOptionContentPane.add(getHyofmnumPanel(), null);
			exportOptionContentPane.add(getHyokaKnPanel(), null);
			exportOptionContentPane.add(getHyokainKnPanel(), null);
			exportOptionContentPane.add(getHyokaPeriodFromToInputPanel(), null);
			exportOptionContentPane.add(getHkokaiPeriodFromToInputPanel(), null);
			// The curriculum panel is only put on screen in this mode, which matches the taller
			// window and lower button positions chosen elsewhere.
			if (isRenkeiCamJV1()) {
				exportOptionContentPane.add(getCrclmszkPanel(), null);
			}
			// The buttons are added after all inputs, so they follow the input fields in the
			// container's component order.
			exportOptionContentPane.add(getCancelButton(), null);
			exportOptionContentPane.add(getOkButton(), null);
		}
		return exportOptionContentPane;
	}

	/**
	 * メッセージパネルを取得します。
	 *
	 * @return メッセージパネル
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
		}
		return messagePanel;
	}

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	public <T>T mappingFromResponse(T res) throws IllegalArgumentException {
		// Twelve components are filled from the given object; the curriculum panel is left out, so
		// its values are not loaded by this call.
		return (T) SwingUtil.mappingComponentsFromResponse(res, new Component[] {
				getFormnumPanel(), getKogiwrkyExportPanel(),
				getTorokuPeriodFromToInputPanel(), getKokaiPeriodFromToInputPanel(),
				getYosyuKnPanel(), getYosyunumPanel(), getBbsKnPanel(),
				getHyofmnumPanel(), getHyokaKnPanel(), getHyokainKnPanel(),
				getHyokaPeriodFromToInputPanel(), getHkokaiPeriodFromToInputPanel() });
	}

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	public <T>T mappingToRequest(T req) throws IllegalArgumentException {
		// The curriculum panel is included here, unlike in mappingFromResponse. Its values reach
		// the request even when the panel was not shown, in which case they come from the state it
		// was created with.
		return (T) SwingUtil.mappingComponentsToRequest(req, new Component[] {
				getFormnumPanel(), getKogiwrkyExportPanel(),
				getTorokuPeriodFromToInputPanel(), getKokaiPeriodFromToInputPanel(),
				getYosyuKnPanel(), getYosyunumPanel(), getBbsKnPanel(),
				getHyofmnumPanel(), getHyokaKnPanel(), getHyokainKnPanel(),
				getHyokaPeriodFromToInputPanel(), getHkokaiPeriodFromToInputPanel(),
				getCrclmszkPanel() });
	}

	/**
	 * CAMPUSJV1連携かどうかを判定します。
	 * @return CAMPUSJV1連携の場合は true、それ以外の場合は false を返す。
	 */
	protected boolean isRenkeiCamJV1() {
		// Every layout decision in this dialog goes through this method, so a subclass can
		// override it to change the size, the buttons, the divider and whether the curriculum
		// panel appears.
		return SyllabusUnprpUtil.isRenkeiCamJV1();
	}
}
