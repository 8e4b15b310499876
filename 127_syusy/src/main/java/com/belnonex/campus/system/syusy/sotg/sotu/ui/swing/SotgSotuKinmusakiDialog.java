/*
 * Shows a Swing form for one Sinrs record holding workplace details, where the user can enter,
 * edit or delete the record. Every component is created lazily by its own getter, placed at fixed
 * pixel bounds, and cached in a field. The constructor that is called sets the mode: a fresh
 * record with nothing in the fields, or an existing record whose values are first copied into the
 * fields. OK, Cancel, Delete and the window close control each set the cancel and delete flags and
 * then dispose the dialog. Only OK validates the input first and writes the field values back into
 * the held record. After the dialog closes, the caller reads isCancelFlg, isDeleteFlg and getSinrs
 * to decide what to do next.
 */
package com.belnonex.campus.system.syusy.sotg.sotu.ui.swing;

import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.Sinrs;
import com.belnonex.campus.domain.SinrsPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.TokkiBikouPanel;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.ZipTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.DisplayType;
import com.belnonex.campus.system.common.ui.swing.YujyuSearchButton;
import com.belnonex.campus.system.syusy.common.ui.swing.GyosyuCodeComboPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.KigyoInfoCopyListener;
import com.belnonex.campus.system.syusy.common.ui.swing.KigyoucdKignamPanel;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;

import javax.swing.JSplitPane;

/**
 * 勤務先情報ダイアログクラス<br>
 * 
 *
 */
public class SotgSotuKinmusakiDialog extends CDialog implements StateVerifiable {

	private static final long serialVersionUID = -8296007896077996617L;

	// JPanel
	private JSplitPane mainSplitPane = null;

	private CPanel mainPanel = null;

	private MessagePanel messagePanel = null;

	// 企業コードフィールド・企業名フィールド
	private KigyoucdKignamPanel kigyoucdKignamPanel = null;

	// ラベル
	private CItemLabel kinbusyoItemLabel = null;

	private CItemLabel kinyaksyItemLabel = null;

	private CItemLabel gyosycd1ItemLabel = null;

	private CItemLabel syoksycdItemLabel = null;

	private CItemLabel zaisyacdItemLabel = null;

	private CItemLabel kanyknamItemLabel = null;

	private CItemLabel zipCdItemLabel = null;

	private CItemLabel kinadrcdItemLabel = null;

	private CItemLabel jyusyo1ItemLabel = null;

	private CItemLabel jyusyo2ItemLabel = null;

	private CItemLabel jyusyo3ItemLabel = null;

	private CItemLabel jyusyo4ItemLabel = null;

	private CItemLabel kintelnoItemLabel = null;

	private CItemLabel kinfaxnoItemLabel = null;

	private CItemLabel kinnainoItemLabel = null;

	private CItemLabel nyusyadyItemLabel = null;

	private CItemLabel taisyadyItemLabel = null;

	private CItemLabel houmnflgItemLabel = null;

	// テキスト
	private CTextField kanyknamTextField = null;

	private CTextField kinbusyoTextField = null;

	private CTextField kinyaksyTextField = null;

	private GyosyuCodeComboPanel gyosy1CodeComboPanel = null;

	private CodeComboBox syoksyCodeComboBox = null;

	private CodeComboBox zaisyacdCodeComboBox = null;

	private DateTextFieldPanel nyusyadyDateTextFieldPanel = null;

	private DateTextFieldPanel taisyadyDateTextFieldPanel = null;

	private CCheckBox houmnflgCheckBox = null;

	private ZipTextField zipCdTextField = null;

	private CodeComboBox kinadrcdCodeComboBox = null;

	private CTextField jyusyo1TextField = null;

	private CTextField jyusyo2TextField = null;

	private CTextField jyusyo3TextField = null;

	private CTextField jyusyo4TextField = null;

	private CTextField kintelnoTextField = null;

	private CTextField kinfaxnoTextField = null;

	private CTextField kinnainoTextField = null;

	private CButton cancelButton = null;

	private CButton deleteButton = null;

	private CButton okButton = null;

	/**
	 * Set to true by Cancel and by the window close control, and to false by OK and Delete. It
	 * starts as false, so it means something only after the dialog has been disposed by one of
	 * those four actions.
	 */
	private boolean cancelFlg;

	/**
	 * Together with cancelFlg this gives three outcomes: OK leaves (cancel=false, delete=false),
	 * Cancel or window close leaves (true, false), and Delete leaves (false, true).
	 */
	private boolean deleteFlg;

	// 勤務先情報
	private Sinrs sinrs = null;

	private CItemLabel searchknItemLabel = null;

	private CCheckBox searchknCheckBox = null;

	private CItemLabel sinsyuItemLabel;

	// 進路区分コンボボックス
	private CodeComboBox sinsyuCodeComboBox;

	private CItemLabel sgsnamItemLabel;

	// 大学院・専門学校名
	private CTextField sgsnamTextField;

	private CItemLabel syozokuItemLabel;

	// 所属
	private CTextField syozokuTextField;

	private CItemLabel sinronamItemLabel;

	// 進路先名称（進路リスト項目）
	private CTextField sinronamTextField;

	// タブ
	private CTabbedPane kinmuInfoTabbedPane = null;

	// 勤務情報
	private CPanel kinmuInfoPanel = null;

	// 勤務住所
	private CPanel kinmuJyusyoPanel = null;

	// 郵住サーチボタン
	private YujyuSearchButton yujyuSearchButton = null;

	/**
	 * 特記事項備考パネル
	 */
	private TokkiBikouPanel tokkiBikouPanel = null;

	/**
	 * SotgSotuKinmusakiDialogコンストラクタ.
	 * 
	 */
	public SotgSotuKinmusakiDialog() {
		// Builds the UI first, then an empty Sinrs. Unlike the add-mode constructor, it sets no
		// SinrsPK key object and does not touch the delete button's enabled state.
		super();
		initialize();
		sinrs = new Sinrs();
	}

	/**
	 * SotgSotuKinmusakiDialogコンストラクタ（追加モード）.
	 * 
	 * @param frame オーナー
	 */
	public SotgSotuKinmusakiDialog(Frame frame) {
		// Add mode. Delete is disabled, and the new record gets an empty SinrsPK. No values are
		// mapped in, so every field starts in its default state.
		super(frame);
		initialize();
		this.getDeleteButton().setEnabled(false);
		this.sinrs = new Sinrs();
		this.sinrs.setComp_id(new SinrsPK());

	}

	/**
	 * SotgSotuKinmusakiDialogコンストラクタ.
	 * 
	 * @param frame オーナー
	 * @param sinrs 勤務先情報
	 */
	public SotgSotuKinmusakiDialog(Frame frame, Sinrs sinrs) {
		// Edit mode. The given record's values are pushed into the fields, and then that same
		// instance is kept. Later, getSinrs returns the caller's own object, and OK hands that
		// object to mappingToRequest.
		super(frame);
		initialize();
		this.getDeleteButton().setEnabled(true);
		this.mappingFromResponse(sinrs);
		this.sinrs = sinrs;
	}

	/**
	 * Initialize dialog.
	 */
	protected void initialize() {
		// The dialog is 633x482. The divider is fixed at 365 in getMainSplitPane, so the form gets
		// the top 365 pixels and the message panel gets the rest. The form's buttons sit at y=336
		// and are 21 pixels tall, which keeps them above the divider.
		this.setSize(new java.awt.Dimension(633, 482));
		this.setTitle(MessageManager.getMessage(getLocale(), "sotgsotu.titlemsg.kinmusaki"));
		this.setContentPane(getMainSplitPane());
		// The window close control is treated exactly like Cancel: the cancel flag is set, the
		// delete flag is cleared, and no mapping or validation runs.
		this.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				setCancelFlg(true);
				setDeleteFlg(false);
				dispose();
			}
		});
	}

	/**
	 * お知らせメッセージの表示領域を含むスプリットペインを取得.
	 * 
	 * @return MainSplitPane
	 */
	protected JSplitPane getMainSplitPane() {
		// The split pane is disabled and the divider is given a fixed location and a 5-pixel size.
		// This keeps the boundary between the form and the message area where the component
		// coordinates expect it.
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			mainSplitPane.setEnabled(false);
			mainSplitPane.setDividerLocation(365);
			mainSplitPane.setTopComponent(getMainPanel());
			mainSplitPane.setBottomComponent(getMessagePanel());
			mainSplitPane.setDividerSize(5);
		}
		return mainSplitPane;
	}

	/**
	 * メインパネルを取得.
	 * 
	 * @return MainPanel
	 */
	protected CPanel getMainPanel() {
		// Holds the company code and name panel and the kana name on the left, the four
		// path-related fields on the right, the three-tab pane below them, and then the buttons.
		// Every child carries its own location and size, so moving a component means changing its
		// getter. The right column uses labels at x=313 with width 81, plus a 6-pixel gap, which
		// puts the fields at x=400.
		if (mainPanel == null) {
			mainPanel = new CPanel();
			mainPanel.add(getKigyoucdKignamExclusiveInputPanel(), null);
			mainPanel.add(getKanyknamTextField(), null);
			mainPanel.add(getKanyknamItemLabel(), null);
			mainPanel.add(getSinsyuItemLabel(), null);
			mainPanel.add(getSgsnamItemLabel(), null);
			mainPanel.add(getSyozokuItemLabel(), null);
			mainPanel.add(getSinronamItemLabel(), null);
			mainPanel.add(getSinsyuCodeComboBox(), null);
			mainPanel.add(getSgsnamTextField(), null);
			mainPanel.add(getSyozokuTextField(), null);
			mainPanel.add(getSinronamTextField(), null);
			mainPanel.add(getKinmuInfoTabbedPane(), null);
			mainPanel.add(getOkButton(), null);
			mainPanel.add(getCancelButton(), null);
			mainPanel.add(getDeleteButton(), null);
		}
		return mainPanel;
	}

	/**
	 * FAX番号ラベルの取得.
	 * 
	 */
	protected CItemLabel getKinfaxnoItemLabel() {
		// Each getter creates its component on the first call and returns the cached instance
		// after that. Several components are shared: the address fields are used by the tab panel,
		// the search button and setKigyoInfo, so they must all get the same object. The address
		// tab's right column puts labels at x=388 and fields at x=475 (388+81+6).
		if (kinfaxnoItemLabel == null) {
			kinfaxnoItemLabel = new CItemLabel();
			kinfaxnoItemLabel.setBounds(new java.awt.Rectangle(388, 33, 81, 21));
			kinfaxnoItemLabel.setMessage("sotgsotu.label.kinfaxno");
		}
		return kinfaxnoItemLabel;
	}

	/**
	 * 電話番号ラベルの取得.
	 * 
	 */
	protected CItemLabel getKintelnoItemLabel() {
		if (kintelnoItemLabel == null) {
			kintelnoItemLabel = new CItemLabel();
			kintelnoItemLabel.setBounds(new java.awt.Rectangle(388, 6, 81, 21));
			kintelnoItemLabel.setMessage("sotgsotu.label.kintelno");
		}
		return kintelnoItemLabel;
	}

	/**
	 * 勤務住所４ラベルの取得.
	 * 
	 */
	protected CItemLabel getJyusyo4ItemLabel() {
		if (jyusyo4ItemLabel == null) {
			jyusyo4ItemLabel = new CItemLabel();
			// Rows on both tabs are 21 pixels tall with a 6-pixel gap, so a row's y is 6 + 27 ×
			// index. For example, index 5 gives 141, the y of the fourth address line.
			jyusyo4ItemLabel.setBounds(new java.awt.Rectangle(6, 141, 81, 21));
			jyusyo4ItemLabel.setMessage("sotgsotu.label.jyusyo4");
		}
		return jyusyo4ItemLabel;
	}

	/**
	 * 勤務住所３ラベルの取得.
	 * 
	 */
	protected CItemLabel getJyusyo3ItemLabel() {
		if (jyusyo3ItemLabel == null) {
			jyusyo3ItemLabel = new CItemLabel();
			jyusyo3ItemLabel.setBounds(new java.awt.Rectangle(6, 114, 81, 21));
			jyusyo3ItemLabel.setMessage("sotgsotu.label.jyusyo3");
		}
		return jyusyo3ItemLabel;
	}

	/**
	 * 勤務住所２ラベルの取得.
	 * 
	 */
	protected CItemLabel getJyusyo2ItemLabel() {
		if (jyusyo2ItemLabel == null) {
			jyusyo2ItemLabel = new CItemLabel();
			jyusyo2ItemLabel.setBounds(new java.awt.Rectangle(6, 87, 81, 21));
			jyusyo2ItemLabel.setMessage("sotgsotu.label.jyusyo2");
		}
		return jyusyo2ItemLabel;
	}

	/**
	 * 勤務住所１ラベルの取得.
	 * 
	 */
	protected CItemLabel getJyusyo1ItemLabel() {
		if (jyusyo1ItemLabel == null) {
			jyusyo1ItemLabel = new CItemLabel();
			// The four address-line labels take rows 2 to 5 of the address tab (y=60, 87, 114,
			// 141). The postal code and address-code labels take rows 0 and 1.
			jyusyo1ItemLabel.setBounds(new java.awt.Rectangle(6, 60, 81, 21));
			jyusyo1ItemLabel.setMessage("sotgsotu.label.jyusyo1");
		}
		return jyusyo1ItemLabel;
	}

	/**
	 * 勤務住所コードラベルの取得.
	 * 
	 */
	protected CItemLabel getKinadrcdItemLabel() {
		if (kinadrcdItemLabel == null) {
			kinadrcdItemLabel = new CItemLabel();
			kinadrcdItemLabel.setBounds(new java.awt.Rectangle(6, 33, 81, 21));
			kinadrcdItemLabel.setMessage("sotgsotu.label.kinadrcd");
		}
		return kinadrcdItemLabel;
	}

	/**
	 * 郵便ラベルの取得.
	 * 
	 */
	protected CItemLabel getZipCdItemLabel() {
		if (zipCdItemLabel == null) {
			zipCdItemLabel = new CItemLabel();
			zipCdItemLabel.setBounds(new java.awt.Rectangle(6, 6, 81, 21));
			zipCdItemLabel.setMessage("sotgsotu.label.zipCd");
		}
		return zipCdItemLabel;
	}

	/**
	 * 内線番号ラベルの取得.
	 * 
	 */
	protected CItemLabel getKinnainoItemLabel() {
		if (kinnainoItemLabel == null) {
			kinnainoItemLabel = new CItemLabel();
			kinnainoItemLabel.setBounds(new java.awt.Rectangle(388, 60, 81, 21));
			kinnainoItemLabel.setMessage("sotgsotu.label.kinnaino");
		}
		return kinnainoItemLabel;
	}

	/**
	 * 企業名カナラベルの取得
	 * 
	 * @return kanyknamItemLabelを戻す。
	 */
	protected CItemLabel getKanyknamItemLabel() {
		if (kanyknamItemLabel == null) {
			kanyknamItemLabel = new CItemLabel();
			// Sits under the company code and name panel, which spans y=6 to 56. The matching
			// field is at x=102, which is 15+81+6.
			kanyknamItemLabel.setLocation(new Point(15, 60));
			kanyknamItemLabel.setSize(new Dimension(81, 21));
			kanyknamItemLabel.setMessage("sotgsotu.label.kanyknam");
		}
		return kanyknamItemLabel;
	}

	/**
	 * 在籍状況ラベルの取得.
	 * 
	 */
	protected CItemLabel getZaisyacdItemLabel() {
		if (zaisyacdItemLabel == null) {
			zaisyacdItemLabel = new CItemLabel();
			// Row 4 of the work-info tab (6+27×4=114). The combo it names reads this label's text
			// for its component name.
			zaisyacdItemLabel.setLocation(new Point(6, 114));
			zaisyacdItemLabel.setSize(new Dimension(81, 21));
			zaisyacdItemLabel.setMessage("sotgsotu.label.zaisyacd");
		}
		return zaisyacdItemLabel;
	}

	/**
	 * 職種ラベルの取得.
	 * 
	 */
	protected CItemLabel getSyoksycdItemLabel() {
		if (syoksycdItemLabel == null) {
			syoksycdItemLabel = new CItemLabel();
			syoksycdItemLabel.setSize(new Dimension(81, 21));
			syoksycdItemLabel.setLocation(new Point(6, 87));
			syoksycdItemLabel.setMessage("sotgsotu.label.syoksycd");
		}
		return syoksycdItemLabel;
	}

	/**
	 * 業種１ラベルの取得.
	 * 
	 */
	protected CItemLabel getGyosycd1ItemLabel() {
		if (gyosycd1ItemLabel == null) {
			gyosycd1ItemLabel = new CItemLabel();
			gyosycd1ItemLabel.setLocation(new Point(6, 60));
			gyosycd1ItemLabel.setSize(new Dimension(81, 21));
			gyosycd1ItemLabel.setMessage("sotgsotu.label.gyosycd");
		}
		return gyosycd1ItemLabel;
	}

	/**
	 * 役職ラベルの取得.
	 * 
	 */
	protected CItemLabel getKinyaksyItemLabel() {
		if (kinyaksyItemLabel == null) {
			kinyaksyItemLabel = new CItemLabel();
			kinyaksyItemLabel.setSize(new Dimension(81, 21));
			kinyaksyItemLabel.setLocation(new Point(6, 33));
			kinyaksyItemLabel.setMessage("sotgsotu.label.kinyaksy");
		}
		return kinyaksyItemLabel;
	}

	/**
	 * 部署名ラベルの取得.
	 * 
	 */
	protected CItemLabel getKinbusyoItemLabel() {
		if (kinbusyoItemLabel == null) {
			kinbusyoItemLabel = new CItemLabel();
			kinbusyoItemLabel.setLocation(new Point(6, 6));
			kinbusyoItemLabel.setSize(new Dimension(81, 21));
			kinbusyoItemLabel.setMessage("sotgsotu.label.kinbusyo");
		}
		return kinbusyoItemLabel;
	}

	/**
	 * 入社日ラベルの取得.
	 * 
	 */
	protected CItemLabel getNyusyadyItemLabel() {
		if (nyusyadyItemLabel == null) {
			nyusyadyItemLabel = new CItemLabel();
			nyusyadyItemLabel.setLocation(new Point(6, 141));
			nyusyadyItemLabel.setSize(new Dimension(81, 21));
			nyusyadyItemLabel.setMessage("sotgsotu.label.nyusyady");
		}
		return nyusyadyItemLabel;
	}

	/**
	 * 退社日ラベルの取得.
	 * 
	 */
	protected CItemLabel getTaisyadyItemLabel() {
		if (taisyadyItemLabel == null) {
			taisyadyItemLabel = new CItemLabel();
			taisyadyItemLabel.setLocation(new Point(6, 168));
			taisyadyItemLabel.setSize(new Dimension(81, 21));
			taisyadyItemLabel.setMessage("sotgsotu.label.taisyady");
		}
		return taisyadyItemLabel;
	}

	/**
	 * 訪問フラグラベルの取得.
	 * 
	 */
	protected CItemLabel getHoumnflgItemLabel() {
		if (houmnflgItemLabel == null) {
			houmnflgItemLabel = new CItemLabel();
			// The work-info tab's second column starts at x=304. The checkboxes in that column sit
			// at x=391, which is 304+81+6.
			houmnflgItemLabel.setLocation(new Point(304, 6));
			houmnflgItemLabel.setSize(new Dimension(81, 21));
			houmnflgItemLabel.setMessage("sotgsotu.label.houmnflg");
		}
		return houmnflgItemLabel;
	}

	/**
	 * 検索の可ラベルの取得.
	 * 
	 * @return searchknItemLabelを戻す。
	 */
	protected CItemLabel getSearchknItemLabel() {
		if (searchknItemLabel == null) {
			searchknItemLabel = new CItemLabel();
			// Row 1 of the second column, directly below the visit flag label.
			searchknItemLabel.setLocation(new Point(304, 33));
			searchknItemLabel.setSize(new Dimension(81, 21));
			searchknItemLabel.setMessage("sotgsotu.label.searchkn");
		}
		return searchknItemLabel;
	}

	/**
	 * お知らせメッセージを取得.
	 * 
	 * @return MessagePanel
	 */
	protected MessagePanel getMessagePanel() {
		// OK clears this panel and then passes it to verify as the MessageViewer, so validation
		// messages from a failed OK appear here.
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
		}
		return messagePanel;
	}

	/**
	 * 排他機能を備えた企業コード・企業名のパネルを取得する
	 * 
	 * @return 排他機能を備えた企業コード・企業名のパネル
	 */
	protected KigyoucdKignamPanel getKigyoucdKignamExclusiveInputPanel() {
		if (kigyoucdKignamPanel == null) {
			this.kigyoucdKignamPanel = new KigyoucdKignamPanel();
			// The company code accepts ASCII input only, up to 9 characters. The name allows up to
			// 35 characters and is widened to 202 pixels to match the other text fields. When the
			// panel reports a copied company through the listener, setKigyoInfo overwrites the
			// industry and address inputs with that company's values.
			this.kigyoucdKignamPanel.setBounds(new java.awt.Rectangle(15, 6, 293, 50));
			this.kigyoucdKignamPanel.getKignamTextField().setSize(new Dimension(202, 21));
			this.kigyoucdKignamPanel.getKigyoucdTextField().setAsciiInputMode(true);
			this.kigyoucdKignamPanel.getKigyoucdTextField().setLimitLength(9);
			this.kigyoucdKignamPanel.getKignamTextField().setLimitLength(35);
			this.kigyoucdKignamPanel.addKigyoInfoCopyListenerList(new KigyoInfoCopyListener() {
				@Override
				public void kigyoInfoCopied(SKigyo kigyo) {
					setKigyoInfo(kigyo);
				}
			});
		}
		return kigyoucdKignamPanel;
	}

	/**
	 * 企業情報を勤務先情報にセットする
	 * 
	 * @param kigyo [in]企業情報
	 */
	protected void setKigyoInfo(SKigyo kigyo) {
		getGyosy1CodeComboPanel().getCodeComboBox().setSelectedCode(kigyo.getGyosycd1());
		this.getZipCdTextField().setText(kigyo.getZipCd());
		this.getKinadrcdCodeComboBox().setSelectedCode(kigyo.getKigadrcd());
		this.getJyusyo1TextField().setText(kigyo.getJyusyo1());
		this.getJyusyo2TextField().setText(kigyo.getJyusyo2());
		this.getJyusyo3TextField().setText(kigyo.getJyusyo3());
		this.getJyusyo4TextField().setText(kigyo.getJyusyo4());
		this.getKintelnoTextField().setText(kigyo.getKigtelno());
		this.getKinfaxnoTextField().setText(kigyo.getKigfaxno());
	}

	/**
	 * 企業名カナ入力領域を取得
	 * 
	 * @return kanyknamTextFieldを戻す。
	 */
	protected CTextField getKanyknamTextField() {
		// The limit of 35 matches the company name limit. The component name is taken from the
		// label's text, so the label getter runs first and creates the label if needed. The value
		// maps under the property name "kanyknam".
		if (kanyknamTextField == null) {
			kanyknamTextField = new CTextField();
			kanyknamTextField.setLocation(new Point(102, 60));
			kanyknamTextField.setLimitLength(35);
			kanyknamTextField.setKanjiInputMode(true);
			kanyknamTextField.setName(this.getKanyknamItemLabel().getText());
			kanyknamTextField.setMappingPropertyName("kanyknam");
			kanyknamTextField.setSize(new Dimension(202, 21));
		}
		return kanyknamTextField;
	}

	/**
	 * 部署名テキストフィールドの取得.
	 * 
	 */
	protected CTextField getKinbusyoTextField() {
		if (kinbusyoTextField == null) {
			kinbusyoTextField = new CTextField();
			// The department name allows up to 20 characters with kanji input mode. Like the other
			// inputs, it is named after its label and carries a mapping property name.
			kinbusyoTextField.setBounds(new java.awt.Rectangle(93, 6, 202, 21));
			kinbusyoTextField.setMappingPropertyName("kinbusyo");
			kinbusyoTextField.setKanjiInputMode(true);
			kinbusyoTextField.setName(this.getKinbusyoItemLabel().getText());
			kinbusyoTextField.setLimitLength(20);
		}
		return kinbusyoTextField;
	}

	/**
	 * 役職のテキストフィールドの取得.
	 * 
	 */
	protected CTextField getKinyaksyTextField() {
		if (kinyaksyTextField == null) {
			kinyaksyTextField = new CTextField();
			// The post allows up to 15 characters, a shorter limit than the department's 20.
			kinyaksyTextField.setBounds(new java.awt.Rectangle(93, 33, 202, 21));
			kinyaksyTextField.setMappingPropertyName("kinyaksy");
			kinyaksyTextField.setLimitLength(15);
			kinyaksyTextField.setName(this.getKinyaksyItemLabel().getText());
			kinyaksyTextField.setKanjiInputMode(true);
		}
		return kinyaksyTextField;
	}

	/**
	 * 業種１のコンボボックスの取得.
	 * 
	 */
	protected GyosyuCodeComboPanel getGyosy1CodeComboPanel() {
		// The mapping property name is set on the panel as a whole. setKigyoInfo, however, selects
		// a code through the panel's inner combo box obtained by getCodeComboBox.
		if (gyosy1CodeComboPanel == null) {
			gyosy1CodeComboPanel = new GyosyuCodeComboPanel();
			gyosy1CodeComboPanel.setLocation(new Point(93, 60));
			gyosy1CodeComboPanel.setSize(new Dimension(202, 21));
			gyosy1CodeComboPanel.setMappingPropertyName("gyosycd1");

		}
		return gyosy1CodeComboPanel;
	}

	/**
	 * 職種のコンボボックスの取得.
	 * 
	 */
	protected CodeComboBox getSyoksyCodeComboBox() {
		if (syoksyCodeComboBox == null) {
			syoksyCodeComboBox = new CodeComboBox();
			// Options come from the occupation code category. Because a blank first item is shown,
			// the occupation can be left unselected.
			syoksyCodeComboBox.setBounds(new java.awt.Rectangle(93, 87, 202, 21));
			syoksyCodeComboBox.setMappingPropertyName("syoksycd");
			syoksyCodeComboBox.setCodeCategory(KubunSyusy.CODE_SYOKUSYU);
			syoksyCodeComboBox.setDisplayFirstEmptyItem(true);
		}
		return syoksyCodeComboBox;
	}

	/**
	 * 在籍状況のコンボボックスの取得.
	 * 
	 */
	protected CodeComboBox getZaisyacdCodeComboBox() {
		if (zaisyacdCodeComboBox == null) {
			zaisyacdCodeComboBox = new CodeComboBox();
			// Options come from the common enrolment-status code category, again with a blank
			// first entry so no status is forced.
			zaisyacdCodeComboBox.setLocation(new Point(93, 114));
			zaisyacdCodeComboBox.setSize(new Dimension(202, 21));
			zaisyacdCodeComboBox.setMappingPropertyName("zaisyacd");
			zaisyacdCodeComboBox.setName(this.getZaisyacdItemLabel().getText());
			zaisyacdCodeComboBox.setCodeCategory(KubunCommon.CODE_ZAISYAJYOKYO);
			zaisyacdCodeComboBox.setDisplayFirstEmptyItem(true);
		}
		return zaisyacdCodeComboBox;
	}

	/**
	 * 入社日.
	 * 
	 */
	protected DateTextFieldPanel getNyusyadyDateTextFieldPanel() {
		if (nyusyadyDateTextFieldPanel == null) {
			nyusyadyDateTextFieldPanel = new DateTextFieldPanel();
			// Date panels are 25 pixels tall instead of 21. The join date at y=141 reaches 166,
			// which still clears the leave date at y=168.
			nyusyadyDateTextFieldPanel.setBounds(new java.awt.Rectangle(93, 141, 127, 25));
			nyusyadyDateTextFieldPanel.setMappingPropertyName("nyusyady");
			nyusyadyDateTextFieldPanel.setName(this.getNyusyadyItemLabel().getText());
		}
		return nyusyadyDateTextFieldPanel;
	}

	/**
	 * 退社日.
	 * 
	 */
	protected DateTextFieldPanel getTaisyadyDateTextFieldPanel() {
		if (taisyadyDateTextFieldPanel == null) {
			taisyadyDateTextFieldPanel = new DateTextFieldPanel();
			taisyadyDateTextFieldPanel.setBounds(new java.awt.Rectangle(93, 168, 127, 25));
			taisyadyDateTextFieldPanel.setMappingPropertyName("taisyady");
			taisyadyDateTextFieldPanel.setName(this.getTaisyadyItemLabel().getText());
		}
		return taisyadyDateTextFieldPanel;
	}

	/**
	 * 訪問フラグのチェックボックスの取得.
	 * 
	 */
	protected CCheckBox getHoumnflgCheckBox() {
		if (houmnflgCheckBox == null) {
			houmnflgCheckBox = new CCheckBox();
			// When checked, the box maps to the value of TAISYOU_YES. When unchecked, it maps to
			// null, so a cleared box yields no value rather than a separate "no" code. Its text
			// comes from the message key "ka.label".
			houmnflgCheckBox.setLocation(new Point(391, 6));
			houmnflgCheckBox.setSize(new Dimension(101, 21));
			houmnflgCheckBox.setMessage("ka.label");
			houmnflgCheckBox.setMappingPropertyName("houmnflg");
			houmnflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			houmnflgCheckBox.setUncheckedValue(null);
		}
		return houmnflgCheckBox;
	}

	/**
	 * 郵便テキストフィールドの取得.
	 * 
	 */
	protected ZipTextField getZipCdTextField() {
		if (zipCdTextField == null) {
			zipCdTextField = new ZipTextField();
			// The field is 92 pixels wide and ends at x=185. The address search button is placed
			// at x=191, leaving a 6-pixel gap.
			zipCdTextField.setBounds(new java.awt.Rectangle(93, 6, 92, 21));
			zipCdTextField.setMappingPropertyName("zipCd");
			zipCdTextField.setName(this.getZipCdItemLabel().getText());
		}
		return zipCdTextField;
	}

	/**
	 * 勤務先住所コードのコンボボックスの取得.
	 * 
	 */
	protected CodeComboBox getKinadrcdCodeComboBox() {
		if (kinadrcdCodeComboBox == null) {
			// Options come from the prefecture code category, shown with the given display type. A
			// blank first item allows no selection. At 141 pixels, this combo is narrower than the
			// 202-pixel inputs.
			kinadrcdCodeComboBox = new CodeComboBox();

			kinadrcdCodeComboBox.setDisplayFirstEmptyItem(true);

			kinadrcdCodeComboBox.setMappingPropertyName("kinadrcd");
			kinadrcdCodeComboBox.setCodeCategory(KubunCommon.CODE_TODOFUKEN);
			kinadrcdCodeComboBox.setCodeDisplayType((DisplayType) CodeDisplayType.CODNAM_C);
			kinadrcdCodeComboBox.setLocation(new Point(93, 33));
			kinadrcdCodeComboBox.setSize(new Dimension(141, 21));
			kinadrcdCodeComboBox.setName(this.getKinadrcdItemLabel().getText());

		}
		return kinadrcdCodeComboBox;
	}

	/**
	 * 勤務住所１のテキストフィールドの取得.
	 * 
	 */
	protected CTextField getJyusyo1TextField() {
		if (jyusyo1TextField == null) {
			jyusyo1TextField = new CTextField();
			jyusyo1TextField.setSize(new Dimension(286, 21));
			jyusyo1TextField.setLocation(new Point(93, 60));
			jyusyo1TextField.setMappingPropertyName("jyusyo1");
			jyusyo1TextField.setLimitLength(50);
			jyusyo1TextField.setName(this.getJyusyo1ItemLabel().getText());
			jyusyo1TextField.setKanjiInputMode(true);
		}
		return jyusyo1TextField;
	}

	/**
	 * 勤務住所２のテキストフィールドの取得.
	 * 
	 */
	protected CTextField getJyusyo2TextField() {
		if (jyusyo2TextField == null) {
			jyusyo2TextField = new CTextField();
			jyusyo2TextField.setSize(new Dimension(286, 21));
			jyusyo2TextField.setLocation(new Point(93, 87));
			jyusyo2TextField.setMappingPropertyName("jyusyo2");
			jyusyo2TextField.setLimitLength(20);
			jyusyo2TextField.setName(this.getJyusyo2ItemLabel().getText());
			jyusyo2TextField.setKanjiInputMode(true);
		}
		return jyusyo2TextField;
	}

	/**
	 * 勤務住所３のテキストフィールドの取得.
	 * 
	 */
	protected CTextField getJyusyo3TextField() {
		if (jyusyo3TextField == null) {
			jyusyo3TextField = new CTextField();
			jyusyo3TextField.setSize(new Dimension(286, 21));
			jyusyo3TextField.setLocation(new Point(93, 114));
			jyusyo3TextField.setMappingPropertyName("jyusyo3");
			jyusyo3TextField.setLimitLength(20);
			jyusyo3TextField.setName(this.getJyusyo3ItemLabel().getText());
			jyusyo3TextField.setKanjiInputMode(true);
		}
		return jyusyo3TextField;
	}

	/**
	 * 勤務住所４のテキストフィールドの取得.
	 * 
	 */
	protected CTextField getJyusyo4TextField() {
		if (jyusyo4TextField == null) {
			jyusyo4TextField = new CTextField();
			jyusyo4TextField.setSize(new Dimension(286, 21));
			jyusyo4TextField.setLocation(new Point(93, 141));
			jyusyo4TextField.setMappingPropertyName("jyusyo4");
			jyusyo4TextField.setLimitLength(20);
			jyusyo4TextField.setName(this.getJyusyo4ItemLabel().getText());
			jyusyo4TextField.setKanjiInputMode(true);
		}
		return jyusyo4TextField;
	}

	/**
	 * 電話番号テキストフィールドの取得.
	 * 
	 */
	protected CTextField getKintelnoTextField() {
		if (kintelnoTextField == null) {
			kintelnoTextField = new CTextField();
			// Phone, fax and extension fields all use ASCII input mode with ASCII character
			// checking and a 15-character limit. They share x=475 in the address tab's right
			// column.
			kintelnoTextField.setSize(new Dimension(117, 21));
			kintelnoTextField.setLocation(new Point(475, 6));
			kintelnoTextField.setAsciiInputMode(true);
			kintelnoTextField.setLimitLength(15);
			kintelnoTextField.setName(this.getKintelnoItemLabel().getText());
			kintelnoTextField.setMappingPropertyName("kintelno");
			kintelnoTextField.setCheckAsciiChars(true);
		}
		return kintelnoTextField;
	}

	/**
	 * FAX番号テキストフィールドの取得.
	 * 
	 */
	protected CTextField getKinfaxnoTextField() {
		if (kinfaxnoTextField == null) {
			kinfaxnoTextField = new CTextField();
			kinfaxnoTextField.setSize(new Dimension(117, 21));
			kinfaxnoTextField.setLocation(new Point(475, 33));
			kinfaxnoTextField.setAsciiInputMode(true);
			kinfaxnoTextField.setLimitLength(15);
			kinfaxnoTextField.setName(this.getKinfaxnoItemLabel().getText());
			kinfaxnoTextField.setMappingPropertyName("kinfaxno");
			kinfaxnoTextField.setCheckAsciiChars(true);
		}
		return kinfaxnoTextField;
	}

	/**
	 * 内線番号テキストフィールドの取得.
	 * 
	 */
	protected CTextField getKinnainoTextField() {
		if (kinnainoTextField == null) {
			kinnainoTextField = new CTextField();
			kinnainoTextField.setLocation(new Point(475, 60));
			kinnainoTextField.setSize(new Dimension(117, 21));
			kinnainoTextField.setAsciiInputMode(true);
			kinnainoTextField.setLimitLength(15);
			kinnainoTextField.setName(this.getKinnainoItemLabel().getText());
			kinnainoTextField.setMappingPropertyName("kinnaino");
			kinnainoTextField.setCheckAsciiChars(true);
		}
		return kinnainoTextField;
	}

	/**
	 * キャンセルボタンの取得.
	 * 
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			// Cancel runs no validation and no mapping, so the held record keeps exactly the
			// values it had when the dialog opened.
			cancelButton.setLocation(new Point(9, 336));
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					setCancelFlg(true);
					setDeleteFlg(false);
					dispose();
				}
			});
		}
		return cancelButton;
	}

	/**
	 * 削除ボタンの取得.
	 * 
	 */
	protected CButton getDeleteButton() {
		if (deleteButton == null) {
			deleteButton = new CButton();
			// The button is taken out of keyboard focus traversal, so tabbing skips it. Delete
			// also skips validation and mapping, so the caller receives the record unchanged, with
			// only the delete flag set.
			deleteButton.setLocation(new Point(381, 336));
			deleteButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DELETE);
			deleteButton.setFocusable(false);
			deleteButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// キャンセルフラグを格納
					setCancelFlg(false);
					// 削除ボタンが押されたことを格納
					setDeleteFlg(true);
					dispose();
				}
			});
		}
		return deleteButton;
	}

	/**
	 * 確定ボタンの取得.
	 * 
	 */
	protected CButton getOkButton() {
		if (okButton == null) {
			okButton = new CButton();
			// The order matters. Stale messages are cleared, the input is validated, the flags are
			// set, the field values are written into the record, and only then is the dialog
			// disposed.
			okButton.setLocation(new Point(465, 336));
			okButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
			okButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// メッセージ領域クリア
					getMessagePanel().clear();
					// 入力チェックに引っかかった場合は処理を中断
					if (!verify(getMessagePanel())) {
						// When validation fails, the dialog stays open with the messages shown.
						// The flags keep their previous values (false, false if nothing else was
						// pressed) and the record is not written.
						return;
					}
					// キャンセルフラグを格納
					setCancelFlg(false);
					// 削除フラグを格納
					setDeleteFlg(false);
					// マッピング
					mappingToRequest();
					// Disposing last means the record already holds the new values by the time the
					// caller resumes and reads getSinrs.
					dispose();
				}
			});
		}
		return okButton;
	}

	/**
	 * @return Returns the cancelFlg.
	 */
	public boolean isCancelFlg() {
		return cancelFlg;
	}

	/**
	 * @param cancelFlg
	 *            The cancelFlg to set.
	 */
	public void setCancelFlg(boolean cancelFlg) {
		// Public, so code outside the dialog can also change the flag. The button handlers and the
		// close handler always overwrite it when the dialog is dismissed.
		this.cancelFlg = cancelFlg;
	}

	/**
	 * @return Returns the deleteFlg.
	 */
	public boolean isDeleteFlg() {
		return deleteFlg;
	}

	/**
	 * @param deleteFlg
	 *            The deleteFlg to set.
	 */
	public void setDeleteFlg(boolean deleteFlg) {
		this.deleteFlg = deleteFlg;
	}

	/**
	 * 画面表示用の項目と勤務先情報のマッピング.
	 * 
	 * @param sinrs
	 *            勤務先情報
	 */
	protected void mappingFromResponse(Sinrs sinrs) {
		// Passes the record and the dialog's components to SwingUtil. The field getters give each
		// input a mapping property name, such as "kinbusyo" or "zipCd", for these mapping calls to
		// match against. It uses the parameter, not the field, so the edit-mode constructor can
		// call it before storing the record.
		SwingUtil.mappingComponentsFromResponse(sinrs, this.getComponents());
	}

	/**
	 * 画面表示用の項目を勤務先情報へマッピング.
	 * 
	 */
	protected void mappingToRequest() {
		// The values are written into the held record. In the no-argument mode that record has no
		// SinrsPK set. In edit mode it is the caller's instance.
		SwingUtil.mappingComponentsToRequest(this.sinrs, this.getComponents());
	}

	/**
	 * @return Returns the sinrs.
	 */
	public Sinrs getSinrs() {
		// After OK, this returns the record with the form's values. After Cancel or Delete, it
		// returns the record as created or as passed in.
		return sinrs;
	}

	/**
	 * 
	 * 検索可チェックボックスの取得.
	 * 
	 * @return CCheckBox
	 */
	protected CCheckBox getSearchknCheckBox() {
		if (this.searchknCheckBox == null) {
			this.searchknCheckBox = new CCheckBox();
			// Uses the same checked and unchecked scheme as the visit flag: TAISYOU_YES's value
			// when checked, null when cleared. It maps under the property name "searchkn".
			this.searchknCheckBox.setLocation(new Point(391, 33));
			this.searchknCheckBox.setSize(new Dimension(101, 21));
			this.searchknCheckBox.setMessage("sotgsotu.label.searchknyes1");
			this.searchknCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			this.searchknCheckBox.setUncheckedValue(null);
			this.searchknCheckBox.setMappingPropertyName("searchkn");
		}

		return this.searchknCheckBox;
	}

	/**
	 * 入力項目のチェック.
	 * 
	 * @param messageViewer
	 *            メッセージビューア
	 * @return 入力OK:真/入力NG:偽
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Public as part of StateVerifiable. It returns true only when SwingUtil reports every
		// component state as valid, and it writes any problems to the given viewer.
		return SwingUtil.verifyStates(messageViewer, this.getComponents());
	}

	/**
	 * 進路区分ラベルの取得.
	 * 
	 * @return JLabel
	 */
	protected CItemLabel getSinsyuItemLabel() {
		if (this.sinsyuItemLabel == null) {
			this.sinsyuItemLabel = new CItemLabel();
			// This column's labels are at x=313 and its fields at x=400, 6 pixels to the right of
			// the label's end.
			this.sinsyuItemLabel.setLocation(new Point(313, 6));
			this.sinsyuItemLabel.setSize(new Dimension(81, 21));
			this.sinsyuItemLabel.setMessage("sotgsotu.label.sinsyucd");
		}
		return this.sinsyuItemLabel;
	}

	/**
	 * 大学院・専門学校名ラベルの取得.
	 * 
	 * @return JLabel
	 */
	protected CItemLabel getSgsnamItemLabel() {
		if (this.sgsnamItemLabel == null) {
			this.sgsnamItemLabel = new CItemLabel();
			// Row 1 of the upper-right column, paired with the 50-character graduate or vocational
			// school name field.
			this.sgsnamItemLabel.setLocation(new Point(313, 33));
			this.sgsnamItemLabel.setSize(new Dimension(81, 21));
			this.sgsnamItemLabel.setMessage("sotgsotu.label.sgsnam");
		}
		return this.sgsnamItemLabel;
	}

	/**
	 * 所属ラベルの取得.
	 * 
	 * @return JLabel
	 */
	protected CItemLabel getSyozokuItemLabel() {
		if (this.syozokuItemLabel == null) {
			this.syozokuItemLabel = new CItemLabel();
			// Row 2 of the upper-right column.
			this.syozokuItemLabel.setLocation(new Point(313, 60));
			this.syozokuItemLabel.setSize(new Dimension(81, 21));
			this.syozokuItemLabel.setMessage("sotgsotu.label.syozknm");
		}
		return this.syozokuItemLabel;
	}

	/**
	 * 進路先名称（進路リスト項目）ラベルの取得.
	 * 
	 * @return JLabel
	 */
	protected CItemLabel getSinronamItemLabel() {
		if (this.sinronamItemLabel == null) {
			this.sinronamItemLabel = new CItemLabel();
			// Row 3 of the upper-right column, at y=87. The tab pane below starts at y=114.
			this.sinronamItemLabel.setLocation(new Point(313, 87));
			this.sinronamItemLabel.setSize(new Dimension(81, 21));
			this.sinronamItemLabel.setMessage("sotgsotu.label.sinronam");
		}
		return this.sinronamItemLabel;
	}

	/**
	 * タブペインの取得.
	 * 
	 * @return タブペイン
	 */
	protected CTabbedPane getKinmuInfoTabbedPane() {
		if (this.kinmuInfoTabbedPane == null) {
			this.kinmuInfoTabbedPane = new CTabbedPane();
			// The pane is placed at (9,114) with size 607x216, so it ends at x=616 and y=330,
			// which is 6 pixels above the buttons at y=336. Its tabs are work info, workplace
			// address, and notes, in that order, with titles given as message keys.
			this.kinmuInfoTabbedPane.setLocation(new Point(9, 114));
			this.kinmuInfoTabbedPane.setPreferredSize(new Dimension(78, 48));
			this.kinmuInfoTabbedPane.setSize(new Dimension(607, 216));
			this.kinmuInfoTabbedPane.addTab("sotgsotu.dialog.title.kinmuinfotab", null, this
					.getKinmuInfoPanel(), null);
			this.kinmuInfoTabbedPane.addTab("sotgsotu.dialog.title.kinmujyusyotab", null, this
					.getKinmuJyusyoPanel(), null);
			this.kinmuInfoTabbedPane.addTab("sotgsotu.dialog.title.tokkibikoutab", null,
					getTokkiBikouPanel(), null);
		}
		return this.kinmuInfoTabbedPane;
	}

	/**
	 * タブに表示する勤務情報パネルの取得.
	 * 
	 * @return 勤務情報パネル
	 */
	public CPanel getKinmuInfoPanel() {
		if (this.kinmuInfoPanel == null) {
			this.kinmuInfoPanel = new CPanel();
			// Left column, rows 0 to 6: department, post, industry, occupation, status, join date,
			// leave date. The second column at x=304 holds the visit and searchable flags in rows
			// 0 and 1.
			this.kinmuInfoPanel.add(this.getKinbusyoItemLabel(), null);
			this.kinmuInfoPanel.add(this.getKinyaksyItemLabel(), null);
			this.kinmuInfoPanel.add(this.getGyosycd1ItemLabel(), null);
			this.kinmuInfoPanel.add(this.getSyoksycdItemLabel(), null);
			this.kinmuInfoPanel.add(this.getZaisyacdItemLabel(), null);

			this.kinmuInfoPanel.add(this.getNyusyadyItemLabel(), null);
			this.kinmuInfoPanel.add(this.getTaisyadyItemLabel(), null);
			this.kinmuInfoPanel.add(this.getHoumnflgItemLabel(), null);
			this.kinmuInfoPanel.add(this.getSearchknItemLabel(), null);

			this.kinmuInfoPanel.add(this.getKinbusyoTextField(), null);
			this.kinmuInfoPanel.add(this.getKinyaksyTextField(), null);

			this.kinmuInfoPanel.add(this.getGyosy1CodeComboPanel(), null);

			this.kinmuInfoPanel.add(this.getSyoksyCodeComboBox(), null);
			this.kinmuInfoPanel.add(this.getZaisyacdCodeComboBox(), null);

			this.kinmuInfoPanel.add(this.getNyusyadyDateTextFieldPanel(), null);
			this.kinmuInfoPanel.add(this.getTaisyadyDateTextFieldPanel(), null);
			this.kinmuInfoPanel.add(this.getHoumnflgCheckBox(), null);

			this.kinmuInfoPanel.add(this.getSearchknCheckBox(), null);
		}
		return this.kinmuInfoPanel;
	}

	/**
	 * タブに表示する勤務住所パネルの取得.
	 * 
	 * @return 勤務住所パネル
	 */
	public CPanel getKinmuJyusyoPanel() {
		if (this.kinmuJyusyoPanel == null) {
			this.kinmuJyusyoPanel = new CPanel();
			this.kinmuJyusyoPanel.add(this.getZipCdItemLabel(), null);
			this.kinmuJyusyoPanel.add(this.getKinadrcdItemLabel(), null);
			this.kinmuJyusyoPanel.add(this.getJyusyo1ItemLabel(), null);
			this.kinmuJyusyoPanel.add(this.getJyusyo2ItemLabel(), null);
			this.kinmuJyusyoPanel.add(this.getJyusyo3ItemLabel(), null);
			this.kinmuJyusyoPanel.add(this.getJyusyo4ItemLabel(), null);
			this.kinmuJyusyoPanel.add(this.getKintelnoItemLabel(), null);
			this.kinmuJyusyoPanel.add(this.getKinfaxnoItemLabel(), null);
			this.kinmuJyusyoPanel.add(this.getKinnainoItemLabel(), null);

			this.kinmuJyusyoPanel.add(this.getZipCdTextField(), null);
			this.kinmuJyusyoPanel.add(this.getYujyuSearchButton(), null);
			this.kinmuJyusyoPanel.add(this.getKinadrcdCodeComboBox(), null);
			this.kinmuJyusyoPanel.add(this.getJyusyo1TextField(), null);
			this.kinmuJyusyoPanel.add(this.getJyusyo2TextField(), null);
			this.kinmuJyusyoPanel.add(this.getJyusyo3TextField(), null);
			this.kinmuJyusyoPanel.add(this.getJyusyo4TextField(), null);
			this.kinmuJyusyoPanel.add(this.getKintelnoTextField(), null);
			this.kinmuJyusyoPanel.add(this.getKinfaxnoTextField(), null);
			this.kinmuJyusyoPanel.add(this.getKinnainoTextField(), null);
		}
		return this.kinmuJyusyoPanel;
	}

	/**
	 * 郵住サーチボタンの取得.
	 * 
	 * @return YujyuSearchButton
	 */
	protected YujyuSearchButton getYujyuSearchButton() {
		if (this.yujyuSearchButton == null) {
			this.yujyuSearchButton = new YujyuSearchButton();
			this.yujyuSearchButton.setSize(new Dimension(21, 21));
			this.yujyuSearchButton.setLocation(new Point(191, 6));
			this.yujyuSearchButton.setZipTextComponent(this.getZipCdTextField());
			this.yujyuSearchButton.setAddressCdComboBox(this.getKinadrcdCodeComboBox());
			this.yujyuSearchButton.setAddress1TextComponent(this.getJyusyo1TextField());
			this.yujyuSearchButton.setAddress2TextComponent(this.getJyusyo2TextField());
		}
		return this.yujyuSearchButton;
	}

	/**
	 * 進路区分コンボの取得.
	 * 
	 * @return codeComboBox
	 */
	protected CodeComboBox getSinsyuCodeComboBox() {
		if (this.sinsyuCodeComboBox == null) {
			this.sinsyuCodeComboBox = new CodeComboBox();
			// Options come from the further-education type code category, with a blank first
			// entry. The combo is 160 pixels wide and maps under the property name "sinsyucd".
			this.sinsyuCodeComboBox.setDisplayFirstEmptyItem(true);
			this.sinsyuCodeComboBox.setCodeCategory(KubunSyusy.CODE_SINGAKUGAKUSYUBETU);
			this.sinsyuCodeComboBox.setMappingPropertyName("sinsyucd");
			this.sinsyuCodeComboBox.setLocation(new Point(400, 6));
			this.sinsyuCodeComboBox.setSize(new Dimension(160, 21));

		}
		return this.sinsyuCodeComboBox;
	}

	/**
	 * 大学院・専門学校名テキストフィールドの取得.
	 * 
	 * @return CTextField
	 */
	protected CTextField getSgsnamTextField() {
		if (this.sgsnamTextField == null) {
			this.sgsnamTextField = new CTextField();
			// The graduate or vocational school name allows up to 50 characters with kanji input
			// mode, and maps under the property name "sgsnam".
			this.sgsnamTextField.setLocation(new Point(400, 33));
			this.sgsnamTextField.setSize(new Dimension(202, 21));
			this.sgsnamTextField.setLimitLength(50);
			this.sgsnamTextField.setKanjiInputMode(true);
			this.sgsnamTextField.setName(this.getSgsnamItemLabel().getText());
			this.sgsnamTextField.setMappingPropertyName("sgsnam");

		}
		return this.sgsnamTextField;
	}

	/**
	 * 所属テキストフィールドの取得.
	 * 
	 * @return CTextField
	 */
	protected CTextField getSyozokuTextField() {
		if (this.syozokuTextField == null) {
			this.syozokuTextField = new CTextField();
			// The affiliation field has the same 50-character limit and input mode, one row lower
			// at y=60.
			this.syozokuTextField.setLocation(new Point(400, 60));
			this.syozokuTextField.setSize(new Dimension(202, 21));
			this.syozokuTextField.setLimitLength(50);
			this.syozokuTextField.setKanjiInputMode(true);
			this.syozokuTextField.setName(this.getSyozokuItemLabel().getText());
			this.syozokuTextField.setMappingPropertyName("syozoku");

		}
		return this.syozokuTextField;
	}

	/**
	 * 進路先名称（進路リスト項目）テキストフィールドの取得.
	 * 
	 * @return CTextField
	 */
	protected CTextField getSinronamTextField() {
		if (this.sinronamTextField == null) {
			this.sinronamTextField = new CTextField();
			// The path-destination name field is the last right-column row, at y=87, and maps
			// under the property name "sinronam".
			this.sinronamTextField.setLocation(new Point(400, 87));
			this.sinronamTextField.setSize(new Dimension(202, 21));
			this.sinronamTextField.setLimitLength(50);
			this.sinronamTextField.setKanjiInputMode(true);
			this.sinronamTextField.setName(this.getSinronamItemLabel().getText());
			this.sinronamTextField.setMappingPropertyName("sinronam");
		}
		return this.sinronamTextField;
	}

	/**
	 * @return the tokkiBikouPanel
	 */
	protected TokkiBikouPanel getTokkiBikouPanel() {
		if (tokkiBikouPanel == null) {
			// Built with the Sinrs class and shown as the third tab, after the work-info and
			// address tabs.
			tokkiBikouPanel = new TokkiBikouPanel(Sinrs.class);
		}
		return tokkiBikouPanel;
	}
}
