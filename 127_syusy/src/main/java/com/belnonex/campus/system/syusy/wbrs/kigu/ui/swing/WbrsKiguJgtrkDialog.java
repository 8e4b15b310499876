/*
 * A Swing dialog for editing one office record (SJgtrk) that belongs to a company record (SKgtrk).
 * The constructor builds a fixed-position component tree through lazily created getters. It then
 * copies the company code and name into read-only labels and fills the office name, office number
 * and four tab panels from the office record. OK runs verification; on success it writes the
 * inputs back into the same SJgtrk object and disposes, otherwise it shows an error dialog and
 * stays open. Cancel and the window close button dispose without writing anything back.
 */
package com.belnonex.campus.system.syusy.wbrs.kigu.ui.swing;

import com.belnonex.campus.domain.SJgtrk;
import com.belnonex.campus.domain.SKgtrk;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.syusy.wbrs.common.ui.swing.WbrsBikouPanel;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JSplitPane;

/**
 * <br>
 * [概  要] 事業所ダイアログクラス。
 * <br>
 * [詳  解] 事業所名、住所等の情報を編集する際に利用するダイアログクラスです。
 * <br>
 */
public class WbrsKiguJgtrkDialog extends CDialog implements StateVerifiable {


	private static final long serialVersionUID = -1296459129802712906L;
	/**
	 * 統合事業所番号を示すプレフィクス。
	 */
	private static final String MERGE_JIGYONUM_PREFIX	= "km";
	/**
	 * Unlike the merge prefix, this value is compared against the whole office number, not just
	 * its start.
	 */
	private static final String GROUP_KYUJI_JIGYONUM = "zz";
	private CPanel mainPanel = null;
	private JSplitPane bodySplitPane = null;
	private MessagePanel messagePanel = null;
	private CPanel jgtrkContentPane = null;
	private CButton okButton = null;
	private CButton cancelButton = null;
	private CItemLabel kigyoucdItemLabel = null;
	private CLabel jigyonumLabel = null;
	private CItemLabel jigyonumItemLabel = null;
	private CItemLabel kignamCItemLabel = null;
	private CItemLabel jignamCItemLabel = null;
	private CLabel kigyoucdLabel = null;
	private CLabel kignamCLabel = null;
	private CTextField jignamCTextField = null;
	private CTabbedPane jigyoTabbedPane = null;
	private CTabPanel addressPanel = null;

	/**
	 * Tab contents are created once by their getters. The mapping methods reach them through the
	 * tabbed pane's component list, not through these fields.
	 */
	private WbrsKiguDialogJgtrkKihonPanel wbrsKiguJgtrkKihonPanel = null;
	private WbrsKiguDialogJgtrkSyosaiPanel wbrsKiguJgtrkSyosaiPanel = null;
	private WbrsKiguDialogJgtrkAddressPanel wbrsKiguJgtrkAddressPanel = null;
	/**
	 * The office record passed to the constructor. OK mutates this same object in place, so the
	 * edited values end up in the caller's instance.
	 */
	private SJgtrk jgtrk;

	/**
	 * Typed to SJgtrk so the remarks tab can map its values to and from the office record like the
	 * other tabs.
	 */
	private WbrsBikouPanel<SJgtrk> tokkiBikouPanel = null;
	/**
	 * 企業
	 */
	private SKgtrk kgtrk;
	private CButton addressCopyButton = null;
	/**
	 * Built inside getAddressPanel rather than by its own getter, so it stays null until the
	 * address tab is constructed.
	 */
	private CLabel addressCopyLabel = null;


	/**
	 * コンストラクタ。
	 * <br>
	 * [説  明] ダイアログを構築します。
	 */
	public WbrsKiguJgtrkDialog(SKgtrk kgtrk, SJgtrk jgtrk, Frame owner) {
		super(owner);
		// Must run before the mapping calls. mappingKgtrkFromResponse writes to the kigyoucdLabel
		// and kignamCLabel fields directly, and those fields are only non-null once getMainPanel
		// has built the content pane.
		initialize();
		// Both records are asserted non-null here, before setKgtrk and setJgtrk store them. A null
		// argument therefore aborts construction before either field is set.
		this.mappingKgtrkFromResponse(kgtrk);
		this.mappingJgtrkFromResponse(jgtrk);
		this.setKgtrk(kgtrk);
		this.setJgtrk(jgtrk);
		// The title always uses the "new" message key, whatever record was passed in.
		this.setTitle(MessageManager.getMessage("wbrskigu.dialogtitle.new"));
	}

	/**
	 * 画面レイアウト処理
	 * <br>
	 * [説  明] ダイアログを構築します。
	 */
	protected void initialize() {
		this.setSize(new Dimension(637, 474));
		this.setContentPane(getMainPanel());
		// Closing by the window frame disposes without calling mappingJgtrkToRequest, so the
		// record keeps its original values, just as with Cancel.
		this.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				dispose();
			}
		});
		// Makes getMessageViewer() return the panel shown in the lower half of the split pane. The
		// OK handler and verify write their messages there.
		this.setMessageViewer(this.getMessagePanel());
	}

	/**
	 * メインペイン
	 * @return the mainPanel
	 */
	protected CPanel getMainPanel() {
		if(mainPanel == null) {
			mainPanel = new CPanel();
			mainPanel.add(getBodySplitPane(), null);
		}
		return mainPanel;
	}

	/**
	 * 画面エリア分割
	 * @return
	 */
	protected JSplitPane getBodySplitPane() {
		if(bodySplitPane == null) {
			bodySplitPane = new JSplitPane();
			bodySplitPane.setDividerSize(5);
			// The divider sits at 365 px and the pane is disabled so it cannot be dragged. The top
			// area holds the fields and the buttons at y=333; the rest of the 448 px height goes
			// to the message panel.
			bodySplitPane.setDividerLocation(365);
			bodySplitPane.setEnabled(false);
			bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			bodySplitPane.setLocation(new Point(0, 0));
			bodySplitPane.setSize(new Dimension(631, 448));
			bodySplitPane.setTopComponent(getJgtrkContentPane());
			bodySplitPane.setBottomComponent(getMessagePanel());
		}
		return bodySplitPane;
	}

	/**
	 * ダイアログメインペイン
	 * @return
	 */
	protected CPanel getJgtrkContentPane() {
		if(jgtrkContentPane == null) {
			jgtrkContentPane = new CPanel();
			jgtrkContentPane.add(getOkButton(), null);
			jgtrkContentPane.add(getCancelButton(), null);
			jgtrkContentPane.add(getKigyoucdItemLabel(), null);
			jgtrkContentPane.add(getJigyonumItemLabel(), null);
			jgtrkContentPane.add(getKignamCItemLabel(), null);
			jgtrkContentPane.add(getJignamCItemLabel(), null);
			jgtrkContentPane.add(getKigyoucdLabel(), null);
			jgtrkContentPane.add(getKignamCLabel(), null);
			jgtrkContentPane.add(getJignamCTextField(), null);
			jgtrkContentPane.add(getJigyoTabbedPane(), null);
			jgtrkContentPane.add(getJigyonumLabel(),null);
		}
		return jgtrkContentPane;
	}

	/**
	 * 企業コード名
	 * @return
	 */
	protected CItemLabel getKigyoucdItemLabel() {
		if(kigyoucdItemLabel == null) {
			kigyoucdItemLabel = new CItemLabel();
			kigyoucdItemLabel.setSize(new Dimension(81, 21));
			kigyoucdItemLabel.setLocation(new Point(9, 9));
			kigyoucdItemLabel.setMessage("wbrskigu.label.kgtrkucd");
		}
		return kigyoucdItemLabel;
	}

	/**
	 * 事業所番号名
	 * @return
	 */
	protected CItemLabel getJigyonumItemLabel() {
		if(jigyonumItemLabel == null) {
			jigyonumItemLabel = new CItemLabel();
			jigyonumItemLabel.setSize(new Dimension(81, 21));
			jigyonumItemLabel.setLocation(new Point(9, 36));
			jigyonumItemLabel.setMessage("wbrskigu.label.jgtrknum");
		}
		return jigyonumItemLabel;
	}

	/**
	 * 企業名名
	 * @return
	 */
	protected CItemLabel getKignamCItemLabel() {
		if(kignamCItemLabel == null) {
			kignamCItemLabel = new CItemLabel();
			kignamCItemLabel.setSize(new Dimension(81, 21));
			kignamCItemLabel.setLocation(new Point(213, 9));
			kignamCItemLabel.setMessage("wbrskigu.label.kignamC");
		}
		return kignamCItemLabel;
	}

	/**
	 * 事業所名名
	 * @return
	 */
	protected CItemLabel getJignamCItemLabel() {
		if(jignamCItemLabel == null) {
			jignamCItemLabel = new CItemLabel();
			jignamCItemLabel.setSize(new Dimension(81, 21));
			jignamCItemLabel.setLocation(new Point(213, 36));
			jignamCItemLabel.setMessage("wbrskigu.label.jignamC");
		}
		return jignamCItemLabel;
	}

	/**
	 * 企業コード内容
	 * @return
	 */
	protected CLabel getKigyoucdLabel() {
		if(kigyoucdLabel == null) {
			kigyoucdLabel = new CLabel();
			kigyoucdLabel.setSize(new Dimension(111, 21));
			kigyoucdLabel.setLocation(new Point(96, 9));
			kigyoucdLabel.setMappingFromPropertyName("kigyoucd");
		}
		return kigyoucdLabel;
	}

	/**
	 * 企業名内容
	 * @return
	 */
	protected CLabel getKignamCLabel() {
		if(kignamCLabel == null) {
			kignamCLabel = new CLabel();
			kignamCLabel.setSize(new Dimension(319, 21));
			kignamCLabel.setLocation(new Point(300, 9));
			kignamCLabel.setMappingFromPropertyName("kignamC");
		}
		return kignamCLabel;
	}

	/**
	 * 事業所番号内容
	 * @return
	 */
	protected CLabel getJigyonumLabel() {
		if(jigyonumLabel == null) {
			jigyonumLabel = new CLabel();
			// The later setSize and setLocation calls override these bounds, so the label ends up
			// at (96, 36) with size 111x21.
			jigyonumLabel.setBounds(new Rectangle(139, 28, 76, 16));
			jigyonumLabel.setSize(new Dimension(111, 21));
			jigyonumLabel.setLocation(new Point(96, 36));
			jigyonumLabel.setMappingFromPropertyName("jigyonum");
		}
		return jigyonumLabel;
	}

	/**
	 * メッセージエリア
	 * @return
	 */
	protected MessagePanel getMessagePanel() {
		if(messagePanel == null) {
			messagePanel = new MessagePanel();
		}
		return messagePanel;
	}

	/**
	 * 確定ボタン
	 * @return
	 */
	protected CButton getOkButton() {
		if(okButton == null) {
			okButton = new CButton();
			okButton.setLocation(new Point(471, 333));
			okButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
			okButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The viewer is cleared first so messages from an earlier failed attempt do
					// not mix with the new ones.
					getMessageViewer().clear();
					if(WbrsKiguJgtrkDialog.this.verify(getMessageViewer())) {
						// Values are mapped only after verification passes, so a failed OK leaves
						// the record untouched and the dialog open for correction.
						WbrsKiguJgtrkDialog.this.mappingJgtrkToRequest();
						WbrsKiguJgtrkDialog.this.dispose();
					} else {
						SwingUtil.showErrorInfoDialog(WbrsKiguJgtrkDialog.this);
					}
				}
			});
		}

		return okButton;
	}

	/**
	 * 統合事業所番号を判定。<br>
	 * [説  明] 引数の事業所番号が統合事業所番号プレフィクスをもつかどうか判定します。
	 * <br>
	 * @param jgtrknum 判定対象になる事業所番号
	 * @return 文字列が統合事業所に利用可能なプレフィクスを持っていれば true、そうでなければ
	 * false を返します。
	 */
	protected boolean isMergejgtrknum(String jgtrknum) {
		// Null, empty, and one-character strings return false before substring is reached. For
		// "KM0123", the first two characters "KM" match "km" ignoring case, giving true; "kx01"
		// gives false.
		if(StringUtil.isEmpty(jgtrknum) == false &&
				jgtrknum.length() >= MERGE_JIGYONUM_PREFIX.length()) {
			if(MERGE_JIGYONUM_PREFIX.equalsIgnoreCase(jgtrknum.substring(0, MERGE_JIGYONUM_PREFIX.length()))) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	protected boolean isGroupKyujijgtrknum(String jgtrknum) {
		// equalsIgnoreCase returns false for null, so no null check is needed. "ZZ" gives true,
		// while "zz1" gives false because the whole string must match.
		if(GROUP_KYUJI_JIGYONUM.equalsIgnoreCase(jgtrknum)) {
			return true;
		} else {
			return false;
		}
	}



	/**
	 * キャンセルボタン
	 * @return
	 */
	protected CButton getCancelButton() {
		if(cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setLocation(new Point(9, 333));
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Disposes without mapping, so the record passed in keeps its original values.
					dispose();
				}
			});
		}
		return cancelButton;
	}

	/**
	 * 事業所名名入力フィールド
	 * @return
	 */
	protected CTextField getJignamCTextField() {
		if(jignamCTextField == null) {
			jignamCTextField = new CTextField();
			jignamCTextField.setLocation(new Point(300, 36));
			jignamCTextField.setSize(new Dimension(319, 21));
			// The field is required and limited to 20 characters. Both constraints are attributes
			// of the field, checked when verify runs over the components.
			jignamCTextField.setKanjiInputMode(true);
			jignamCTextField.setName(MessageManager.getMessage("wbrskigu.label.jignamC"));
			jignamCTextField.setMappingPropertyName("comp_id.jignamC");
			jignamCTextField.setLimitLength(20);
			jignamCTextField.setInputRequired(true);
		}
		return jignamCTextField;
	}

	/**
	 * タブメインペーン
	 * @return
	 */
	protected CTabbedPane getJigyoTabbedPane() {
		if(jigyoTabbedPane == null) {
			jigyoTabbedPane = new CTabbedPane();
			jigyoTabbedPane.setBounds(new Rectangle(9, 60, 610, 268));
			// The four tabs are basic info, details, address and remarks. All of them are reached
			// by the component-wise mapping in mappingJgtrkFromResponse and mappingJgtrkToRequest.
			jigyoTabbedPane.addTab("wbrskigu.tabtitle.jgtrkkihon", null, getWbrsKiguJgtrkKihonPanel(), null);
			jigyoTabbedPane.addTab("wbrskigu.tabtitle.jgtrksyosai", null, getWbrsKiguJgtrkSyosaiPanel(), null);
			jigyoTabbedPane.addTab("wbrskigu.tabtitle.jgtrkaddress", null, getAddressPanel(), null);
			jigyoTabbedPane.addTab("wbrskigu.tabtitle.jgtrkothers", null, getTokkiBikouPanel(), null);
		}
		return jigyoTabbedPane;
	}

	/**
	 * 事業所Addressパネル
	 * @return
	 */
	protected CTabPanel getAddressPanel() {
		if(addressPanel == null) {
			addressCopyLabel = new CLabel();
			addressCopyLabel.setSize(new Dimension(387, 21));
			addressCopyLabel.setLocation(new Point(6, 6));
			addressCopyLabel.setMessage("wbrskigu.label.addressCopy");
			addressPanel = new CTabPanel();
			addressPanel.add(addressCopyLabel, null);
			addressPanel.add(getAddressCopyButton(), null);
			addressPanel.add(getWbrsKiguJgtrkAddressPanel(), null);
			// Registers the address panel's address-code combo box with the tab panel as an
			// input-checked component.
			addressPanel.addInputCheckedComponents(
					new JComponent[]{
							getWbrsKiguJgtrkAddressPanel().getJigadrcdCodeComboBox()
					}
				);


		}
		return addressPanel;
	}


	/**
	 * 事業所基本パネル
	 * @return
	 */
	protected WbrsKiguDialogJgtrkKihonPanel getWbrsKiguJgtrkKihonPanel() {
		if(wbrsKiguJgtrkKihonPanel == null) {
			wbrsKiguJgtrkKihonPanel = new WbrsKiguDialogJgtrkKihonPanel();
		}
		return wbrsKiguJgtrkKihonPanel;
	}

	/**
	 * 事業所情報
	 * @return the wbrsKiguJgtrkSyosaiPanel
	 */
	protected WbrsKiguDialogJgtrkSyosaiPanel getWbrsKiguJgtrkSyosaiPanel() {
		if(wbrsKiguJgtrkSyosaiPanel == null) {
			wbrsKiguJgtrkSyosaiPanel = new WbrsKiguDialogJgtrkSyosaiPanel();
		}
		return wbrsKiguJgtrkSyosaiPanel;
	}



	/**
	 * 住所
	 * @return the wbrsKiguJgtrkAddressPanel
	 */
	protected WbrsKiguDialogJgtrkAddressPanel getWbrsKiguJgtrkAddressPanel() {
		if(wbrsKiguJgtrkAddressPanel == null) {
			wbrsKiguJgtrkAddressPanel = new WbrsKiguDialogJgtrkAddressPanel();
			// The panel starts at y=54, below the copy label (y=6) and the copy button (y=30).
			wbrsKiguJgtrkAddressPanel.setBounds(new Rectangle(6, 54, 598, 181));
		}
		return wbrsKiguJgtrkAddressPanel;
	}

	/**
	 * 企業住所コピーボタン
	 * @return
	 */
	protected CButton getAddressCopyButton() {
		if(addressCopyButton == null) {
			addressCopyButton = new CButton();
			addressCopyButton.setSize(new Dimension(171, 21));
			addressCopyButton.setLocation(new Point(6, 30));
			addressCopyButton.setMessage("wbrskigu.button.addressCopy");
			addressCopyButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {
					copyAddressFromKgtrkToJgtrk();
				}
			});
		}
		return addressCopyButton;
	}
	/**
	 * 企業の住所・電話番号・FAX番号を事業所住所パネルへ複写します。
	 */
	protected void copyAddressFromKgtrkToJgtrk() {
		// A throwaway record used only as a carrier. It lets the address panel reuse its normal
		// mappingFromResponse path, and the edited record is not touched until OK.
		SJgtrk mappingTmpBean = new SJgtrk();
		mappingTmpBean.setZipCd(this.getKgtrk().getZipCd());
		mappingTmpBean.setJigadrcd(this.getKgtrk().getKigadrcd());
		mappingTmpBean.setJyusyo1(this.getKgtrk().getJyusyo1());
		mappingTmpBean.setJyusyo2(this.getKgtrk().getJyusyo2());
		mappingTmpBean.setJyusyo3(this.getKgtrk().getJyusyo3());
		mappingTmpBean.setJyusyo4(this.getKgtrk().getJyusyo4());
		mappingTmpBean.setJigtelno(this.getKgtrk().getKigtelno());
		mappingTmpBean.setJigfaxno(this.getKgtrk().getKigfaxno());
		// Only the address panel's inputs change. The copied values reach the record only if OK
		// later succeeds.
		this.getWbrsKiguJgtrkAddressPanel().mappingFromResponse(mappingTmpBean);
	}



	//############################
	//# 入出力マッピング処理
	//############################
	/**
	 * 画面の入力内容を事業所へ設定します。
	 */
	protected void mappingJgtrkToRequest() {
		//事業所マスター情報
		this.getJgtrk().getComp_id().setKigyoucd(kigyoucdLabel.getText());
		// The key fields are taken from label text, not from input fields, so they carry back
		// exactly what mappingKgtrkFromResponse and mappingJgtrkFromResponse displayed. The office
		// number is written back as the label's string.
		this.getJgtrk().getComp_id().setJigyonum(this.getJigyonumLabel().getText());

		//事業所マスター自体の情報
		this.getJgtrk().setJignamC(this.getJignamCTextField().getText());

		//事業所マスター件他のパネルの情報
		SwingUtil.mappingComponentsToRequest(getJgtrk(), this.getJigyoTabbedPane().getComponents());

	}

	/**
	 *
	 * @param kgtrk
	 */
	protected void mappingKgtrkFromResponse(SKgtrk kgtrk) throws IllegalArgumentException {
		// Runs before any dereference of kgtrk. The declared IllegalArgumentException signals a
		// null argument.
		Assert.notNull(kgtrk, "kgtrkにnullを指定することはできません");
		// Uses the fields directly, not the getters, so this depends on initialize having run
		// first.
		kigyoucdLabel.setText(kgtrk.getKigyoucd());
		kignamCLabel.setText(kgtrk.getKignamC());
	}

	/**
	 *
	 * @param jgtrk
	 */
	protected void mappingJgtrkFromResponse(SJgtrk jgtrk) throws IllegalArgumentException {
		// Checked before getComp_id() is dereferenced below.
		Assert.notNull(jgtrk, "jgtrkにnullを指定することはできません");
		this.getJignamCTextField().setText(jgtrk.getJignamC());
		// The office number is converted with String.valueOf for display in the label.
		this.getJigyonumLabel().setText(String.valueOf(jgtrk.getComp_id().getJigyonum()));
		jigyonumLabel.setText(String.valueOf(jgtrk.getComp_id().getJigyonum()));
		// Passes the tab panels to SwingUtil so each one is filled from the same record.
		SwingUtil.mappingComponentsFromResponse(jgtrk, this.getJigyoTabbedPane().getComponents());
	}


	/**
	 * @return the jgtrk
	 */
	public SJgtrk getJgtrk() {
		// Returns the same instance handed to the constructor. After a successful OK it holds the
		// edited values.
		return jgtrk;
	}

	/**
	 * @param jgtrk the jgtrk to set
	 */
	public void setJgtrk(SJgtrk jgtrk) {
		this.jgtrk = jgtrk;
	}
	/**
	 *
	 * @return
	 */
	public SKgtrk getKgtrk() {
		return this.kgtrk;
	}

	/**
	 *
	 * @param kgtrk
	 */
	public void setKgtrk(SKgtrk kgtrk) {
		// Set in the constructor after the assertion, so copyAddressFromKgtrkToJgtrk can read from
		// it without a null check.
		this.kgtrk = kgtrk;
	}
	/**
	 * 特記パネル
	 * @return
	 */
	protected WbrsBikouPanel<SJgtrk> getTokkiBikouPanel() {
		if(tokkiBikouPanel == null) {
			// The class token is passed to the remarks panel's constructor.
			tokkiBikouPanel = new WbrsBikouPanel<SJgtrk>(SJgtrk.class);
		}
		return tokkiBikouPanel;
	}

	/**<br>
	 * [説  明] ユーザセットから指定された項目のvalueを取得します。
	 * 取得前にhasKeyで設定有無を確認します。
	 * <br>
	 * @param key	キー項目
	 * @return 設定値。ユーザ未取得または未設定の場合は null
	 */
	protected String getStringFromUnprp(String key) {
		User user = UserManager.get();
		// Returns null in two cases: when no user is set in UserManager, and when the key is
		// absent under the KubunCommon.UNYOU_SYUSYOKU section. hasKey is checked first so
		// getString is only called for keys that exist.
		if(user != null && user.getEnv().hasKey(KubunCommon.UNYOU_SYUSYOKU, key)) {
			return user.getEnv().getString(KubunCommon.UNYOU_SYUSYOKU, key);
		}
		return null;
	}

	/**
	 * データ検証。<br>
	 * [説  明] 入力情報の内、画面上で完結するチェックを行います。
	 * 主に単項目チェックです。
	 * <br>
	 * @return
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Passes the dialog's own components to SwingUtil.verifyStates, with messages going to the
		// given viewer. The OK handler relies on its boolean to decide between mapping and showing
		// the error dialog.
		return SwingUtil.verifyStates(messageViewer, this.getComponents());
	}



}
