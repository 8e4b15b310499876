/*
 * Panel used inside the dialog to enter or show one JHatri's code, date and document. setType
 * chooses between read-only labels and editors for code and date, which share the same bounds. The
 * code combo, date field and document combo are passed together to SwingUtil for both
 * required-field checks and copying into a request. setBunsyocd and setHanbuncd store a document
 * code and a hatreikn value, rebuild the document combo filtered by that value and preselect the
 * code, and isChanged compares the stored code with the combo's current selection. Two property
 * changes, "HaturedyFocusLost" and "HatureiInput", let the dialog react to input.
 */
package com.belnonex.campus.system.jinji.jire.jire.ui.swing;

import com.belnonex.campus.domain.Bunsy;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.BunsyoComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jinji.jire.jire.ui.swing.JireJireJireiDialog.OPERATION_TYPE;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.DateLabel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Date;

/**
 * <p>発令情報の登録・編集ダイアログで使用されるパネルです。
 *
 */
public class JireJireJireiInfoPanel extends CPanel implements
	RequestMapper, StateVerifiable, StateChangeChecker {

	/** UID */
	private static final long serialVersionUID = -6322958570194419379L;

	/** 発令コード */
	private CItemLabel hatreicdLabel;

	/** 発令日 */
	private CItemLabel haturedyLabel;

	/** 文書 */
	private CItemLabel bunsyoLabel;

	/**
	 * 発令コード（ラベル）。
	 */
	private CLabel hatreicdLabel1;

	/** 発令日（ラベル） */
	private DateLabel haturedyLabel1;

	/**
	 * 発令コードコンボボックス。
	 */
	private CodeComboBox hatreicdComboBox;

	/** 発令日（編集）*/
	private DateTextFieldPanel haturedyTextField;

	/**
	 * 文書コンボボックス。
	 */
	private BunsyoComboBox bunsyoComboBox;

	/**
	 * 操作タイプ。
	 */
	private OPERATION_TYPE type;

	/**
	 * 事前に設定する文書コード
	 */
	private String bunsyocd;

	/**
	 * 事前に設定する発令区分
	 */
	private String hatreikn;

	/**
	 * ＜コンストラクタ＞
	 *
	 * <p>インスタンス化します。
	 */
	public JireJireJireiInfoPanel() {
		super();
		initialize();
	}

	/**
	 * 初期化処理
	 */
	protected void initialize() {
		haturedyLabel1 = new DateLabel();
		// The date label has the same position as the date editor at (389, 15); setType shows only
		// one of them.
		haturedyLabel1.setBounds(new Rectangle(389, 15, 111, 21));
		hatreicdLabel1 = new CLabel();
		// The code label has the same bounds as the code combo, so the two swap in place.
		hatreicdLabel1.setBounds(new Rectangle(93, 15, 203, 21));
		hatreicdLabel = new CItemLabel();
		hatreicdLabel.setBounds(new Rectangle(6, 15, 81, 21));
		hatreicdLabel.setText(MessageManager.getMessage(getLocale(), "jHatri.hatreicd"));
		bunsyoLabel = new CItemLabel();
		bunsyoLabel.setText(MessageManager.getMessage(getLocale(), "jirejire.ilabel.bunsyo"));
		bunsyoLabel.setLocation(new Point(522, 15));
		bunsyoLabel.setSize(new Dimension(81, 21));
		// The panel has a fixed size of 892 by 47 because it is placed in an absolute layout.
		this.setBounds(new Rectangle(0, 0, 892, 47));
		this.setTitleLetter(MessageManager.getMessage(getLocale(), "jirejire.title.jireinfo"));
		this.add(hatreicdLabel, null);
		this.add(hatreicdLabel1, null);
		this.add(getHatreicdComboBox(), null);
		this.add(getHaturedyLabel(), null);
		this.add(haturedyLabel1, null);
		this.add(getHaturedyTextField(), null);
		this.add(bunsyoLabel, null);
		// bunsyoLabel is created earlier in initialize, which getBunsyoComboBox needs because it
		// names the combo from the label's text.
		this.add(getBunsyoComboBox(), null);
	}

	/**
	 * <code>CItemLabel</code>オブジェクトを取得します。
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getHaturedyLabel() {
		if (haturedyLabel == null) {
			haturedyLabel = new CItemLabel();
			haturedyLabel.setText(MessageManager.getMessage(getLocale(), "jirejire.ilabel.haturedy"));
			haturedyLabel.setLocation(new Point(302, 15));
			haturedyLabel.setSize(new Dimension(81, 21));
		}
		return haturedyLabel;
	}

	/**
	 * <code>hatreicdLabel1</code>を取得します。
	 *
	 * @return hatreicdLabel1
	 */
	protected CLabel getHatreicdLabel1() {
		return hatreicdLabel1;
	}

	/**
	 * <code>hatreicdLabel1</code>を設定します。
	 *
	 * @param hatreicdLabel1 hatreicdLabel1
	 */
	protected void setHatreicdLabel1(CLabel hatreicdLabel1) {
		this.hatreicdLabel1 = hatreicdLabel1;
	}

	/**
	 * <code>CodeComboBox</code>オブジェクトを取得します。
	 *
	 * @return CodeComboBox
	 * @see com.belnonex.campus.system.common.ui.swing.CodeComboBox
	 */
	protected CodeComboBox getHatreicdComboBox() {
		if (hatreicdComboBox == null) {
			hatreicdComboBox = new CodeComboBox();
			hatreicdComboBox.setBounds(new Rectangle(93, 15, 203, 21));
			hatreicdComboBox.setCodeCategory(KubunJkcmn.CODE_HATSUREI);
			hatreicdComboBox.setInputRequired(true);
			/**
			 * 選択インデックスを設定（未選択）
			 */
			hatreicdComboBox.setSelectedIndex(-1);

			/**
			 * マッピングのキー値を設定
			 */
			hatreicdComboBox.setMappingPropertyName("hatreicd");
		}
		return hatreicdComboBox;
	}

	/**
	 * 発令日（編集）を取得します。
	 *
	 * @return 発令日（編集）
	 */
	protected DateTextFieldPanel getHaturedyTextField() {
		if (haturedyTextField == null) {
			haturedyTextField = new DateTextFieldPanel(true);
			haturedyTextField.setLocation(new Point(389, 15));
			haturedyTextField.setSize(new Dimension(127, 21));
			haturedyTextField.getDateTextField().
				setName(this.getHaturedyLabel().getText());
			haturedyTextField.getDateTextField().
				getDateTextFieldVerificationDocument().
					setCheckRequired(true);
			haturedyTextField.setEraType(
					JKDateUtil.getEraType());
			haturedyTextField.setFormatType(
					JKDateUtil.getFormatType());
			haturedyTextField.setInputRequired(true);
			/**
			 * マッピングのキー値を設定
			 */
			haturedyTextField.setMappingPropertyName("haturedy");

			haturedyTextField.getDateTextField().addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusLost(FocusEvent e) {
					// Fires on every focus loss of the inner text field; the false-to-true values
					// ensure listeners are always notified.
					firePropertyChange("HaturedyFocusLost", false, true);
				}
			});
		}
		return haturedyTextField;
	}

	/**
	 * <code>BunsyoComboBox</code>オブジェクトを取得します。
	 *
	 * @return BunsyoComboBox
	 */
	protected BunsyoComboBox getBunsyoComboBox() {
		if (bunsyoComboBox == null) {
			bunsyoComboBox = new BunsyoComboBox();
			bunsyoComboBox.setLocation(new Point(609, 15));
			bunsyoComboBox.setSize(new Dimension(203, 21));
			// The initial document list is not filtered; setBunsyocd and setHanbuncd later replace
			// it with a list filtered by hatreikn.
			bunsyoComboBox.setBunsyoCategory(KubunCommon.SYSTEM_JK, KubunJkcmn.BUNSYUKN_JIREI);
			bunsyoComboBox.setInputRequired(true);
			// This must run after bunsyoLabel is created in initialize; otherwise bunsyoLabel is
			// still null here.
			bunsyoComboBox.setName(bunsyoLabel.getText());
		}
		return bunsyoComboBox;
	}

	/**
	 * <code>type</code>を設定します。
	 *
	 * @param type type
	 * @see #type
	 */
	protected void setType(OPERATION_TYPE type) {
		this.type = type;
		// ENTRY_SAIYO and ENTRY show the editable code and date; every other type shows the
		// read-only labels. A null type throws at type.equals.
		if (type.equals(OPERATION_TYPE.ENTRY_SAIYO)
				|| type.equals(OPERATION_TYPE.ENTRY)) {
			hatreicdLabel1.setVisible(false);
			haturedyLabel1.setVisible(false);
			getHatreicdComboBox().setVisible(true);
			getHaturedyTextField().setVisible(true);
		} else {
			hatreicdLabel1.setVisible(true);
			haturedyLabel1.setVisible(true);
			getHatreicdComboBox().setVisible(false);
			getHaturedyTextField().setVisible(false);
		}
	}

	/**
	 * 発令日を取得します。
	 *
	 * @return 発令日
	 */
	protected Date getHaturedy() {
		// The date is read from the editor even in label mode, which works because setHaturedy
		// fills both.
		return getHaturedyTextField().getDate();
	}

	/**
	 * 発令日を設定します。
	 *
	 * @param haturedy 発令日
	 */
	protected void setHaturedy(Date haturedy) {
		// Both the label and the editor receive the date so that whichever setType made visible
		// shows it.
		haturedyLabel1.setDate(haturedy);
		getHaturedyTextField().setDate(haturedy);
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {
		// All three inputs are checked in one call, with messages going to the given viewer.
		return SwingUtil.verifyStates(messageViewer,
				getHatreicdComboBox(), getHaturedyTextField(),
				this.getBunsyoComboBox());
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	public <T> T mappingToRequest(T request)
		throws IllegalArgumentException {
		// The unchecked cast returns the same request type the caller passed in.
		return (T) SwingUtil.mappingComponentsToRequest(
				request,
				getHatreicdComboBox(), getHaturedyTextField(),
				this.getBunsyoComboBox());
	}

	/**
	 * <code>type</code>を取得します。
	 *
	 * @return type
	 * @see #type
	 */
	protected OPERATION_TYPE getType() {
		return type;
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
	 */
	public boolean isChanged() {
		// 文書
		if (!StringUtil.nullToEmpty(getBunsyocd()).equals(
				getBunsyoComboBox().getSelectedBunsy().getComp_id().getBunsyocd())) {
			// Only the document is compared; a null stored code counts as "", so a null code with
			// an empty selection is not a change.
			return true;
		}
		return false;
	}

	/**
	 * <code>bunsyocd</code>を取得します。
	 *
	 * @return bunsyocd
	 * @see #bunsyocd
	 */
	protected String getBunsyocd() {
		return bunsyocd;
	}

	/**
	 * <code>bunsyocd</code>を設定します。
	 *
	 * @param bunsyocd bunsyocd
	 * @param hatreikn 発令区分
	 * @see #bunsyocd
	 */
	protected void setBunsyocd(final String bunsyocd, String hatreikn) {
		// The code and hatreikn are stored before the combo is rebuilt, because the filter reads
		// getHatreikn when it evaluates each Bunsy.
		this.bunsyocd = bunsyocd;
		setHatreikn(hatreikn);
		// 発令区分に基づいて文書コンボボックスを再設定する
		getBunsyoComboBox().setBunsyoCategory(KubunCommon.SYSTEM_JK,
				KubunJkcmn.BUNSYUKN_JIREI,
				new Filter<Bunsy>() {

					public boolean accept(Bunsy bunsy) {
						// A Bunsy is kept only if its bnkan01, with null as "", equals hatreikn; a
						// null hatreikn therefore matches nothing.
						if (StringUtil.nullToEmpty(bunsy.getBnkan01()).equals(getHatreikn())) {
							return true;
						}
						return false;
					}
					
				});
			if (StringUtil.notEmpty(bunsyocd)) {
				// The stored code is preselected only when it is non-empty; otherwise the combo
				// keeps its default selection.
				getBunsyoComboBox().setSelectedCode(bunsyocd);
			}
	}

	/**
	 * 
	 * <p>概要<br>
	 *
	 * 発令コードから文書コードを取得し、プロパティ「発令区分」をセットします。
	 *
	 * @param hatsureicd 発令コード
	 * @param hatreikn 追加情報１<br>プロパティ「発令区分」
	 * @see Bunsy#getBnkan01()
	 */
	protected void setHanbuncd(final String hatsureicd, String hatreikn) {
		// Unlike setBunsyocd, the document code is not passed in but taken from the cdkan01 of the
		// CODE_HATSUREI entry for hatsureicd; the filtering and preselection then work the same
		// way.
		bunsyocd = CodeUtil.getCode(KubunJkcmn.CODE_HATSUREI, hatsureicd).getCdkan01();
		setHatreikn(hatreikn);
		// 発令区分に基づいて文書コンボボックスを再設定する
		getBunsyoComboBox().
			setBunsyoCategory(KubunCommon.SYSTEM_JK, KubunJkcmn.BUNSYUKN_JIREI,
			new Filter<Bunsy>() {

					public boolean accept(Bunsy bunsy) {
						if (StringUtil.nullToEmpty(bunsy.getBnkan01()).equals(getHatreikn())) {
							return true;
						}
						return false;
					}
					
				});
			if (StringUtil.notEmpty(bunsyocd)) {
				getBunsyoComboBox().setSelectedCode(bunsyocd);
			}
	}

	/**
	 * Read at filter time by both document filters, so changing the value affects the next
	 * evaluation of the list.
	 */
	protected String getHatreikn() {
		return hatreikn;
	}

	protected void setHatreikn(String hatreikn) {
		this.hatreikn = hatreikn;
	}

	protected void isHatureiInput() {
		// Notifies "HatureiInput" listeners on each call; the method itself checks nothing and
		// returns nothing.
		firePropertyChange("HatureiInput", false, true);
	}
}
