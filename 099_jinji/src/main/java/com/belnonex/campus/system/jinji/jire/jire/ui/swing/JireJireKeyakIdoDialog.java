/*
 * Runs a Swing dialog that edits one JKidji record carried by a JireJireKeyakIdoBean. The user
 * picks either the KEIYAKUIDO_SYURYO or the KEIYAKUIDO_IDO option. For IDO the user also sets an
 * end date, a syozk and a tanka rank, and in both cases a jirjiycd. init stores the caller's bean,
 * dates and shared JHatri lists, builds the lazily created components, and then loads the radio
 * choice and fields from any existing JKidji. On confirm, verify checks the dates and whether the
 * chosen syozk is already used, both in memory and on the server through JHatriAppService.
 * mappingToResponse then writes the screen into the bean's JKidji, and the outcome is left in
 * dialogResult.
 */
package com.belnonex.campus.system.jinji.jire.jire.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JHatri;
import com.belnonex.campus.domain.JKidji;
import com.belnonex.campus.domain.JKidjiPK;
import com.belnonex.campus.domain.JSaike;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.app.JHatriAppService;
import com.belnonex.campus.domain.jkysy.bean.JHatriRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireKeyakIdoBean;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireResponse;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.HelpSyozkSearchButton;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JKSyozkComboBox;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KeiyakuInfoPanel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

/**
 * Implements StateVerifiable through verify(MessageViewer). The dialog mutates the passed bean in
 * place instead of returning a new object.
 */
public class JireJireKeyakIdoDialog extends CDialog implements StateVerifiable {
	private static final long serialVersionUID = -2172427413084831387L;
	private CPanel baseContentPanel;
	// 契約異動情報
	private ExclusiveButtonGroupPanel keyidoknPanel;
	private CRadioButton keyidoknSyuryoRadioButton;
	private CRadioButton keyidoknIdoRadioButton;
	private CPanel cPanel;
	private CItemLabel keisttdyLabel;
	private CLabel fromtoLabel1;
	private CLabel keisttdyLabel1;
	private CLabel keienddyLabel;
	private CItemLabel syozkcdLabel;
	private JKSyozkComboBox syozkcdComboBox;
	private CItemLabel tankacdLabel;
	private CodeComboBox tankacdComboBox;
	private CItemLabel jirjiycdLabel;
	private CodeComboBox jirjiycdComboBox;
	private HelpSyozkSearchButton helpSyozkSearchButton;

	private CButton cancelButton;
	private CButton deleteButton;
	private CButton updateButton;
	// メッセージパネル
	private MessagePanel messagePanel;

	/**
	 * Decides the style of the update button, whether delete is visible, and whether a confirm
	 * reports Insert or Update.
	 */
	private JireJireJireiDialog.OPERATION_TYPE type;
	/**
	 * Starts as Cancel, so closing the window (HIDE_ON_CLOSE) or pressing cancel leaves Cancel.
	 * Only the delete and update buttons change it.
	 */
	private JireJireJireiDialog.DialogResult dialogResult = JireJireJireiDialog.DialogResult.Cancel;
	/**
	 * Holds the JKidji being edited. mappingToResponse writes into it, or creates and attaches one
	 * when it is null.
	 */
	private JireJireKeyakIdoBean keyakIdoBean;
	// 発令年月日
	private Date haturedy;
	// 最終契約異動有効期間FROM
	private Date keisttdy;
	// 履歴番号
	private int nextKeihatno;
	// 参照モードフラグ
	private boolean referenceMode;
	// 自画面ストアの契約異動リスト
	private List<JireJireKeyakIdoBean> keyakIdoList = new ArrayList<JireJireKeyakIdoBean>();
	// 自画面ストアのJHatriリスト
	private List<JHatri> insertJHatriList = new ArrayList<JHatri>();
	/**
	 * The lists below are the caller's own instances once init has run. verify reads them, and
	 * getDeleteUpdateHaturenoList turns the delete and update lists into haturenos to exclude from
	 * the server search.
	 */
	private List<JHatri> deleteJHatriList = new ArrayList<JHatri>();
	private List<JHatri> updateJHatriList = new ArrayList<JHatri>();
	// 共通ストアの情報
	private JireJireResponse selectedKysyk;
	/**
	 * Its hatureno, when not null, is also excluded from the server-side syozk search.
	 */
	private JHatri jhatri;

	/**
	 * ダイアログ生成
	 * 
	 * @param owner
	 */
	public JireJireKeyakIdoDialog(Frame owner, JireJireJireiDialog.OPERATION_TYPE type, JireJireKeyakIdoBean bean, Date haturedy, boolean referenceMode, int nextKeihatno, List<JireJireKeyakIdoBean> keyakIdoList,
			List<JHatri> insertJHatriList, List<JHatri> deleteJHatriList, List<JHatri> updateJHatriList, JireJireResponse selectedKysyk, JHatri jhatri) {
		// The first constructor records nextKeihatno before init. The second one leaves it at the
		// int default 0, which mappingToResponse then uses as keihatno if the bean has no JKidji.
		super(owner);
		setNextKeihatno(nextKeihatno);
		init(type, bean, haturedy, referenceMode, keyakIdoList, insertJHatriList, deleteJHatriList, updateJHatriList, selectedKysyk, jhatri);

	}

	/**
	 * ダイアログ生成
	 * 
	 * @param owner
	 */
	public JireJireKeyakIdoDialog(Frame owner, JireJireJireiDialog.OPERATION_TYPE type, JireJireKeyakIdoBean bean, Date haturedy, boolean referenceMode, List<JireJireKeyakIdoBean> keyakIdoList,
			List<JHatri> insertJHatriList, List<JHatri> deleteJHatriList, List<JHatri> updateJHatriList, JireJireResponse selectedKysyk, JHatri jhatri) {
		super(owner);
		init(type, bean, haturedy, referenceMode, keyakIdoList, insertJHatriList, deleteJHatriList, updateJHatriList, selectedKysyk, jhatri);
	}

	protected void init(JireJireJireiDialog.OPERATION_TYPE type, JireJireKeyakIdoBean bean, Date haturedy, boolean referenceMode, List<JireJireKeyakIdoBean> keyakIdoList, List<JHatri> insertJHatriList,
			List<JHatri> deleteJHatriList, List<JHatri> updateJHatriList, JireJireResponse selectedKysyk, JHatri jhatri) {
		// setType runs first and lazily creates the update and delete buttons to style them;
		// initialize later just reuses those instances.
		setType(type);
		// The bean and haturedy must be set before initialize, because getKeiyakuNaiyoPanel,
		// getKeisttdyLabel1 and getKeienddyLabel read them while the panel tree is being built.
		setKeyakIdoBean(bean);
		setHaturedy(haturedy);
		setReferenceMode(referenceMode);
		setKeyakIdoList(keyakIdoList);
		setInsertJHatriList(insertJHatriList);
		setDeleteJHatriList(deleteJHatriList);
		setUpdateJHatriList(updateJHatriList);
		setSelectedKysyk(selectedKysyk);
		setJhatri(jhatri);

		// Builds the whole component tree, so every getter used below returns an existing
		// component.
		initialize();

		// 契約異動区分が「異動」の場合、異動ボタンをチェック
		if (getKeyakIdoBean().getJkidji() != null && KubunJkcmn.KEIYAKUIDO_IDO.valueEquals(getKeyakIdoBean().getJkidji().getKeyidokn())) {
			// A programmatic setSelected does not fire the radio's ActionListener, so
			// setKeyakIdoInfo has to be called explicitly to show the IDO fields and set keisttdy.
			getKeyidoknIdoRadioButton().setSelected(true);
			// 異動時のみ
			setKeyakIdoInfo();// 個別に実行するのは避けたいが
			// 更新時のみ異動終了日をセット
			if (JireJireJireiDialog.OPERATION_TYPE.UPDATE.equals(getOperationType()))
				getKeienddyTextField().setDate(getKeyakIdoBean().getJkidji().getKikaendy());
			// 異動の場合所属・担当職位をセットする
			getSyozkcdComboBox().setSelectedSyozk(
					new SyozkPK(getKeyakIdoBean().getJkidji().getSettiCd(), getKeyakIdoBean().getJkidji().getSyozkcd1(), getKeyakIdoBean().getJkidji().getSyozkcd2(), getKeyakIdoBean().getJkidji()
							.getSyozkcd3(), getKeyakIdoBean().getJkidji().getSyozkcd4(), getKeyakIdoBean().getJkidji().getSyozkcd5()));
			// Restores the saved tanka rank after the syozk, so an IDO record reopens showing all
			// its values.
			getTankacdComboBox().setSelectedCode(getKeyakIdoBean().getJkidji().getTnkrnkcd());
		} else {// それ以外は退職ボタンをチェックしておく
			// This also covers a bean with no JKidji yet, so a new entry defaults to SYURYO.
			getKeyidoknSyuryoRadioButton().setSelected(true);
			setKeyakIdoInfo();// 個別に実行するのは避けたいが
		}

		if (getKeyakIdoBean().getJkidji() != null) {
			// ベースコードカテゴリ対策 コード名称をセット
			getJirjiycdComboBox().setSelectedCode(getKeyakIdoBean().getJkidji().getJirjiycd());
		}

		// 参照モードの場合は入力不可にする。
		if (isReferenceMode()) {
			// In reference mode every input, plus delete and update, is disabled; only cancel
			// still works.
			SwingUtil.setEnabledToComponentsExceptedLabel(false, new Component[] { getKeyidoknPanel(), getKeienddyTextField(), getSyozkcdComboBox(), getHelpSyozkSearchButton(),
					getTankacdComboBox(), getJirjiycdComboBox() });
			getDeleteButton().setEnabled(false);
			getUpdateButton().setEnabled(false);
		}
	}

	protected void initialize() {
		// Fixed 812x325 and not resizable, matching the absolute bounds given to the split pane
		// and controls.
		this.setSize(new Dimension(812, 325));
		this.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
		this.setResizable(false);
		this.setTitle(MessageManager.getMessage(this.getLocale(), "jirejire.dialogtitle.ido"));
		this.setContentPane(getBaseContentPanel());
	}

	protected CPanel getBaseContentPanel() {
		if (baseContentPanel == null) {
			baseContentPanel = new CPanel();
			// The panel holds a single child, the split pane.
			baseContentPanel.add(getBodySplitPane(), null);
		}
		return baseContentPanel;
	}

	private JSplitPane bodySplitPane;

	protected JSplitPane getBodySplitPane() {
		if (bodySplitPane == null) {
			bodySplitPane = new JSplitPane();
			// The divider at 221 puts the inputs and buttons on top and the MessagePanel for
			// verify errors below. setEnabled(false) keeps the user from moving it.
			bodySplitPane.setDividerSize(4);
			bodySplitPane.setDividerLocation(221);
			bodySplitPane.setBounds(new Rectangle(0, 0, 808, 295));
			bodySplitPane.setEnabled(false);
			bodySplitPane.setTopComponent(getCPanel());
			bodySplitPane.setBottomComponent(getMessagePanel());
			bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
		}
		return bodySplitPane;
	}

	private KeiyakuInfoPanel keiyakuNaiyoPanel;

	/**
	 * The labels are created before the other getters run because getKeienddyTextField and
	 * getSyozkcdComboBox copy text from keisttdyLabel and syozkcdLabel into component names.
	 */
	protected CPanel getCPanel() {
		if (cPanel == null) {
			/* 契約異動Label */
			keisttdyLabel = new CItemLabel();
			keisttdyLabel.setLocation(new Point(9, 84));
			keisttdyLabel.setPreferredSize(new Dimension(81, 21));
			keisttdyLabel.setSize(new Dimension(81, 21));
			keisttdyLabel.setText(MessageManager.getMessage(this.getLocale(), "jirejire.ilabel.newkeikikan"));
			/* -Label */
			fromtoLabel1 = new CLabel();
			fromtoLabel1.setLocation(new Point(229, 84));
			fromtoLabel1.setHorizontalAlignment(SwingConstants.CENTER);
			fromtoLabel1.setSize(new Dimension(28, 21));
			fromtoLabel1.setText(MessageManager.getMessage(this.getLocale(), "jirejire.label.fromto"));
			/* 所属Label */
			syozkcdLabel = new CItemLabel();
			syozkcdLabel.setLocation(new Point(9, 111));
			syozkcdLabel.setPreferredSize(new Dimension(81, 21));
			syozkcdLabel.setSize(new Dimension(81, 21));
			syozkcdLabel.setText(MessageManager.getMessage(this.getLocale(), "jirejire.ilabel.newsyozkcd"));
			/* 担当Label */
			tankacdLabel = new CItemLabel();
			tankacdLabel.setLocation(new Point(9, 138));
			tankacdLabel.setPreferredSize(new Dimension(81, 21));
			tankacdLabel.setSize(new Dimension(81, 21));
			tankacdLabel.setText(MessageManager.getMessage(this.getLocale(), "jirejire.ilabel.newtankacd"));
			/* 発令事由Label */
			jirjiycdLabel = new CItemLabel();
			jirjiycdLabel.setLocation(new Point(9, 165));
			jirjiycdLabel.setPreferredSize(new Dimension(81, 21));
			jirjiycdLabel.setSize(new Dimension(81, 21));
			jirjiycdLabel.setText(MessageManager.getMessage(this.getLocale(), "jIdoji.jirjiycd"));
			cPanel = new CPanel();
			// The components are placed by setLocation/setBounds coordinates. keienddyLabel and
			// keienddyTextField share the point (260,84), and setKeyakIdoInfo decides which one is
			// seen.
			cPanel.add(getKeiyakuNaiyoPanel(), null);
			cPanel.add(getKeyidoknPanel(), null);
			cPanel.add(keisttdyLabel, null);
			cPanel.add(fromtoLabel1, null);
			cPanel.add(syozkcdLabel, null);
			cPanel.add(tankacdLabel, null);
			cPanel.add(jirjiycdLabel, null);
			cPanel.add(getKeisttdyLabel1(), null);
			cPanel.add(getKeienddyTextField(), null);
			cPanel.add(getKeienddyLabel(), null);
			cPanel.add(getSyozkcdComboBox(), null);
			cPanel.add(getHelpSyozkSearchButton(), null);
			cPanel.add(getTankacdComboBox(), null);
			cPanel.add(getJirjiycdComboBox(), null);
			cPanel.add(getCancelButton(), null);
			cPanel.add(getDeleteButton(), null);
			cPanel.add(getUpdateButton(), null);
		}
		return cPanel;
	}

	/**
	 * Shows the bean's Jkeyak as a read-only header, with the syozk and tanka view parts narrowed
	 * to fit the 790-pixel width.
	 */
	protected KeiyakuInfoPanel getKeiyakuNaiyoPanel() {
		if (keiyakuNaiyoPanel == null) {
			keiyakuNaiyoPanel = new KeiyakuInfoPanel();
			keiyakuNaiyoPanel.setSize(new Dimension(790, 45));
			keiyakuNaiyoPanel.setLocation(new Point(9, 6));
			keiyakuNaiyoPanel.getSyozkcdViewPanel().setBounds(new Rectangle(246, 15, 167, 21));
			keiyakuNaiyoPanel.getSyozkcdViewPanel().setValueLabelWidth(80);
			keiyakuNaiyoPanel.getTnkrnkcdViewPanel().setBounds(new Rectangle(446, 15, 167, 21));
			keiyakuNaiyoPanel.getTnkrnkcdViewPanel().setValueLabelWidth(80);
			// The Jkeyak is read once, on first creation; later changes to the bean do not refresh
			// this panel.
			keiyakuNaiyoPanel.setJkeyak(getKeyakIdoBean().getJkeyak());
		}
		return keiyakuNaiyoPanel;
	}

	/**
	 * The mapping property "keyidokn" makes mappingToResponse copy the selected radio's value into
	 * JKidji.keyidokn. setInputRequired marks the choice as mandatory.
	 */
	protected ExclusiveButtonGroupPanel getKeyidoknPanel() {
		if (keyidoknPanel == null) {
			keyidoknPanel = new ExclusiveButtonGroupPanel();
			keyidoknPanel.setLayout(null);
			keyidoknPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			keyidoknPanel.setLocation(new Point(9, 57));
			keyidoknPanel.setSize(new Dimension(220, 21));
			keyidoknPanel.add(getKeyidoknSyuryoRadioButton(), null);
			keyidoknPanel.add(getKeyidoknIdoRadioButton(), null);
			keyidoknPanel.setInputRequired(true);
			keyidoknPanel.setMappingPropertyName("keyidokn");
		}
		return keyidoknPanel;
	}

	/**
	 * Each radio's value is the KubunJkcmn value it stands for. Clicking either one re-runs
	 * setKeyakIdoInfo so the visible fields follow the choice.
	 */
	protected CRadioButton getKeyidoknSyuryoRadioButton() {
		if (keyidoknSyuryoRadioButton == null) {
			keyidoknSyuryoRadioButton = new CRadioButton();
			keyidoknSyuryoRadioButton.setLocation(new Point(5, 4));
			keyidoknSyuryoRadioButton.setText(KubunJkcmn.KEIYAKUIDO_SYURYO.getName());
			keyidoknSyuryoRadioButton.setSize(new Dimension(100, 14));
			keyidoknSyuryoRadioButton.setValue(KubunJkcmn.KEIYAKUIDO_SYURYO.getValue());
			keyidoknSyuryoRadioButton.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					setKeyakIdoInfo();
				}
			});
		}
		return keyidoknSyuryoRadioButton;
	}

	protected CRadioButton getKeyidoknIdoRadioButton() {
		if (keyidoknIdoRadioButton == null) {
			keyidoknIdoRadioButton = new CRadioButton();
			keyidoknIdoRadioButton.setLocation(new Point(102, 4));
			keyidoknIdoRadioButton.setText(KubunJkcmn.KEIYAKUIDO_IDO.getName());
			keyidoknIdoRadioButton.setSize(new Dimension(109, 14));
			keyidoknIdoRadioButton.setValue(KubunJkcmn.KEIYAKUIDO_IDO.getValue());
			keyidoknIdoRadioButton.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					setKeyakIdoInfo();
				}
			});
		}
		return keyidoknIdoRadioButton;
	}

	/**
	 * Switches the form between the two options and recomputes keisttdy, the lower bound that
	 * verify compares against. For SYURYO, keisttdy is the contract start and the end is fixed to
	 * haturedy, shown only as a label. For IDO, keisttdy becomes haturedy and the editable end
	 * date field, syozk and tanka inputs are shown.
	 */
	protected void setKeyakIdoInfo() {
		boolean visibled = false;
		if (getKeyidoknSyuryoRadioButton().isSelected()) {
			// 契約終了時は、契約期間FROMを設定し、契約期間TOに発令年月日を設定する
			if (getKeyakIdoBean().getJkeyak() != null) {
				setKeisttdy(getKeyakIdoBean().getJkeyak().getKeisttdy());
			} else { // 新規にデータが登録されている可能性があるため
				// Used when there is no Jkeyak. If kikastdy is also null, keisttdy keeps whatever
				// value it had before.
				if (getKeyakIdoBean().getJkidji().getKikastdy() != null) {
					setKeisttdy(getKeyakIdoBean().getJkidji().getKikastdy());
				}
			}

			getKeienddyLabel().setText(DateUtil.convertDateToString(getHaturedy()));// 発令日をセット
			// The hidden text field is also given haturedy, so under SYURYO it passes verifyStates
			// and holds the same date the label shows.
			getKeienddyTextField().setDate(getHaturedy());// 発令日をセット
		} else {
			// 異動時は発令年月日を契約期間FROMとし、終了日フィールドを空にして入力項目を表示する。
			visibled = true;
			setKeisttdy(getHaturedy());

			// Under IDO the end date starts empty. If it is left empty, mappingToResponse stores
			// DateUtil.getMaximumDate() as kikaendy.
			getKeienddyTextField().clear();
		}

		// jirjiycdLabel and its combo are not toggled here, so they stay visible for both options.
		// The visible text field covers keienddyLabel at the same spot.
		syozkcdLabel.setVisible(visibled);
		tankacdLabel.setVisible(visibled);
		getKeienddyTextField().setVisible(visibled);
		getSyozkcdComboBox().setVisible(visibled);
		getHelpSyozkSearchButton().setVisible(visibled);
		getTankacdComboBox().setVisible(visibled);
	}

	/*
	 * 入力メッセージを表示するメッセージパネルを取得する
	 * 
	 * @return MessagePanel
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
		}
		return messagePanel;
	}

	private DateTextFieldPanel keienddyTextField;

	protected CLabel getKeisttdyLabel1() {
		if (keisttdyLabel1 == null) {
			keisttdyLabel1 = new CLabel();
			keisttdyLabel1.setLocation(new Point(96, 84));
			keisttdyLabel1.setPreferredSize(new Dimension(127, 25));
			keisttdyLabel1.setSize(new Dimension(127, 21));

			// This is only the initial text; setKeisttdy overwrites it every time keisttdy
			// changes.
			if (getKeyakIdoBean().getJkeyak() != null) {
				keisttdyLabel1.setText(DateUtil.convertDateToString(getKeyakIdoBean().getJkeyak().getKeisttdy()));
			} else { // 新規にデータが登録されている可能性があるため
				if (getKeyakIdoBean().getJkidji().getKikastdy() != null) {
					keisttdyLabel1.setText(DateUtil.convertDateToString(getKeyakIdoBean().getJkidji().getKikastdy()));
				}
			}
		}
		return keisttdyLabel1;
	}

	protected DateTextFieldPanel getKeienddyTextField() {
		if (keienddyTextField == null) {
			// Its name, the keisttdyLabel text plus a suffix, is reused as the field name inside
			// the range error messages in verify.
			keienddyTextField = new DateTextFieldPanel(true);
			keienddyTextField.setLocation(new Point(260, 84));
			keienddyTextField.setPreferredSize(new Dimension(127, 25));
			keienddyTextField.setSize(new Dimension(127, 21));
			keienddyTextField.getDateTextField().setName(keisttdyLabel.getText() + "終了日");
			keienddyTextField.setEraType(JKDateUtil.getEraType());
			keienddyTextField.setFormatType(JKDateUtil.getFormatType());
			keienddyTextField.getDateTextField().setMaxDateShow(false);
		}
		return keienddyTextField;
	}

	protected CLabel getKeienddyLabel() {
		if (keienddyLabel == null) {
			keienddyLabel = new CLabel();
			keienddyLabel.setLocation(new Point(260, 84));
			keienddyLabel.setPreferredSize(new Dimension(127, 25));
			keienddyLabel.setSize(new Dimension(127, 21));
			// Only seen under SYURYO, when the text field at the same position is hidden.
			keienddyLabel.setText(DateUtil.convertDateToString(getHaturedy()));// 発令日をセット
		}
		return keienddyLabel;
	}

	protected JKSyozkComboBox getSyozkcdComboBox() {
		if (syozkcdComboBox == null) {
			syozkcdComboBox = new JKSyozkComboBox();
			syozkcdComboBox.setBounds(new Rectangle(96, 111, 281, 21));
			// Shows a leading empty item. The field is marked input-required, so verifyStates can
			// flag an empty selection.
			syozkcdComboBox.setDisplayType(JKSyozkComboBox.DisplayType.SZKNAM_R);
			syozkcdComboBox.setDisplayFirstEmptyItem(true);
			syozkcdComboBox.setName(syozkcdLabel.getText());
			syozkcdComboBox.setInputRequired(true);
		}
		return syozkcdComboBox;
	}

	protected HelpSyozkSearchButton getHelpSyozkSearchButton() {
		if (helpSyozkSearchButton == null) {
			helpSyozkSearchButton = new HelpSyozkSearchButton();
			helpSyozkSearchButton.setBounds(new Rectangle(383, 111, 21, 20));
			// Linked to the syozk combo so the search helper can feed its result into that combo.
			helpSyozkSearchButton.setSyozkComboBox(getSyozkcdComboBox());
		}
		return helpSyozkSearchButton;
	}

	public void setDialogResult(JireJireJireiDialog.DialogResult dialogResult) {
		this.dialogResult = dialogResult;
	}

	public JireJireKeyakIdoBean getKeyakIdoBean() {
		return keyakIdoBean;
	}

	public void setKeyakIdoBean(JireJireKeyakIdoBean bean) {
		this.keyakIdoBean = bean;
	}

	public Date getHaturedy() {
		return haturedy;
	}

	public void setHaturedy(Date haturedy) {
		this.haturedy = haturedy;
	}

	protected CodeComboBox getTankacdComboBox() {
		if (tankacdComboBox == null) {
			tankacdComboBox = new CodeComboBox();
			tankacdComboBox.setLocation(new Point(96, 138));
			tankacdComboBox.setSize(new Dimension(201, 21));
			tankacdComboBox.setCodeCategory(KubunJkcmn.CODE_TANKARANK);
			tankacdComboBox.setDisplayFirstEmptyItem(true);
			// "tnkrnkcd" is the JKidji property this combo is mapped to in the IDO branch of
			// mappingToResponse.
			tankacdComboBox.setMappingPropertyName("tnkrnkcd");
		}
		return tankacdComboBox;
	}

	protected CodeComboBox getJirjiycdComboBox() {
		if (jirjiycdComboBox == null) {
			// 発令事由を異動のものに絞り込む
			jirjiycdComboBox = new CodeComboBox();
			jirjiycdComboBox.setLocation(new Point(96, 165));
			jirjiycdComboBox.setSize(new Dimension(201, 21));
			// The filter keeps only CODE_HATSUREIJIYU codes whose cdkan01 equals JIREI_IDO. Every
			// other reason code is left out of the list.
			jirjiycdComboBox.setCodeCategory(KubunJkcmn.CODE_HATSUREIJIYU, new Filter<Code>() {
				@Override
				public boolean accept(Code code) {
					if (KubunJkcmn.JIREI_IDO.valueEquals(code.getCdkan01())) {
						return true;
					}
					return false;
				}
			});
			jirjiycdComboBox.setDisplayFirstEmptyItem(true);
			jirjiycdComboBox.setMappingPropertyName("jirjiycd");
		}
		return jirjiycdComboBox;
	}

	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setMessage("jirejire.button.cancel");
			cancelButton.setBounds(new Rectangle(9, 190, 75, 24));
			cancelButton.setFocusable(false);
			cancelButton.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Sets Cancel explicitly, so reopening after a failed action still reports
					// Cancel.
					setDialogResult(JireJireJireiDialog.DialogResult.Cancel);
					dispose();
				}
			});
		}
		return cancelButton;
	}

	protected CButton getDeleteButton() {
		if (deleteButton == null) {
			deleteButton = new CButton();
			deleteButton.setMessage("jirejire.button.delete");
			deleteButton.setBounds(new Rectangle(561, 190, 75, 24));
			deleteButton.setFocusable(false);

			deleteButton.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// The dialog is disposed with Delete only on YES; NO or closing the prompt
					// leaves it open and dialogResult unchanged.
					int result = JOptionPane.showConfirmDialog(JireJireKeyakIdoDialog.this, MessageManager.getMessage(JireJireKeyakIdoDialog.this.getLocale(), "delete.dialog.message"),
							MessageManager.getMessage(JireJireKeyakIdoDialog.this.getLocale(), "delete.dialog.title"), JOptionPane.YES_NO_OPTION);
					if (result == JOptionPane.YES_OPTION) {
						setDialogResult(JireJireJireiDialog.DialogResult.Delete);
						dispose();
					}
				}
			});
		}
		return deleteButton;
	}

	protected CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setMessage("jirejire.button.determine");
			updateButton.setLocation(new Point(645, 190));
			updateButton.setSize(new Dimension(150, 24));
			updateButton.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// When verify fails, nothing is mapped and the dialog stays open; the messages
					// go to the bottom MessagePanel and an error info dialog is shown.
					if (verify(getMessagePanel())) {
						// The result is set before mapping so it reflects the operation type
						// (ENTRY gives Insert, anything else gives Update), and the bean is
						// written only after a successful verify.
						if (JireJireJireiDialog.OPERATION_TYPE.ENTRY.equals(getOperationType())) {
							setDialogResult(JireJireJireiDialog.DialogResult.Insert);
						} else {
							setDialogResult(JireJireJireiDialog.DialogResult.Update);
						}
						mappingToResponse();
						dispose();
					} else {
						SwingUtil.showErrorInfoDialog(JireJireKeyakIdoDialog.this);
					}
				}
			});
		}
		return updateButton;
	}

	protected JireJireJireiDialog.DialogResult getDialogResult() {
		return dialogResult;
	}

	protected JireJireJireiDialog.OPERATION_TYPE getOperationType() {
		return type;
	}

	protected void setType(JireJireJireiDialog.OPERATION_TYPE type) {
		this.type = type;
		// Both branches use the same label. Only the button type (UNCOMMIT for ENTRY, COMMIT
		// otherwise) and delete visibility differ. type must not be null.
		if (type.equals(JireJireJireiDialog.OPERATION_TYPE.ENTRY)) {
			getUpdateButton().setMessage("jirejire.button.determine");
			getUpdateButton().setType(CButton.BUTTON_TYPE.UNCOMMIT);
			getDeleteButton().setVisible(false);
		} else {
			getUpdateButton().setMessage("jirejire.button.determine");
			getUpdateButton().setType(CButton.BUTTON_TYPE.COMMIT);
			getDeleteButton().setVisible(true);
		}
	}

	/**
	 * 入力チェック
	 * 
	 * @param messageViewer
	 * @return 入力結果
	 */
	public boolean verify(MessageViewer messageViewer) {
		boolean result = true;
		messageViewer.clear();

		// Runs the component-level checks (for example required input) on the end date field and
		// the syozk combo before the date and syozk rules.
		result = SwingUtil.verifyStates(messageViewer, new Component[] { getKeienddyTextField(),getSyozkcdComboBox() });

		if (getKeyidoknSyuryoRadioButton().isSelected()) {
			// 契約終了時のチェック　最終契約異動有効期間FROM <= 発令日
			if (getKeisttdy().compareTo(getHaturedy()) > 0) {
				result = false;
				messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(getKeyidoknSyuryoRadioButton(), MessageManager.getMessage(this.getLocale(), "range.error.message",
						getKeienddyTextField().getDateTextField().getName()), MessageLevel.ERROR) });
			}
		} else {
			// 【チェック】契約異動終了日  >= 最終契約異動有効期間FROM
			if (getKeienddyTextField().getDate() != null && getKeienddyTextField().getDate().compareTo(getKeisttdy()) < 0) {
				result = false;
				messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(getKeienddyTextField(), MessageManager.getMessage(this.getLocale(), "range.error.message",
						getKeienddyTextField().getDateTextField().getName()), MessageLevel.ERROR) });
			}

		}
		// 【チェック】所属コードが異動先所属コードとして存在する場合NG(自分自身を除く)
		// 契約終了時は判定不要
		if (!getKeyidoknSyuryoRadioButton().isSelected()) {
			// Two flags are kept so a syozk used in JSaike and one used in JKidji each produce
			// their own message. Once a flag is true, later list entries no longer test that kind.
			boolean jsaikeExistFlg = false;
			boolean jkidjiExistFlg = false;
			for (JHatri tmpJHatri : getInsertJHatriList()) {
				if (!jsaikeExistFlg) {
					if (tmpJHatri.getJSaikes() != null) {
						jsaikeExistFlg = isExistSyozkJSaike(tmpJHatri);
					}
				}

				if (!jkidjiExistFlg) {
					if (tmpJHatri.getJKidjis() != null) {
						jkidjiExistFlg = isExistSyozkJKidji(tmpJHatri);
					}
				}
			}
			for (JHatri tmpJHatri : getUpdateJHatriList()) {
				if (!jsaikeExistFlg) {
					if (tmpJHatri.getJSaikes() != null) {
						jsaikeExistFlg = isExistSyozkJSaike(tmpJHatri);
					}
				}

				if (!jkidjiExistFlg) {
					if (tmpJHatri.getJKidjis() != null) {
						jkidjiExistFlg = isExistSyozkJKidji(tmpJHatri);
					}
				}
			}
			// Every JKidji in keyakIdoList counts as a match, whatever its state in the caller's
			// lists.
			for (JireJireKeyakIdoBean bean : getKeyakIdoList()) {
				// 新規・変更・削除を問わず、指定した所属を使っているデータがあったらエラーとしたいため
				if (bean.getJkidji() != null
						&& syozkEquals(bean.getJkidji().getSettiCd(), bean.getJkidji().getSyozkcd1(), bean.getJkidji().getSyozkcd2(), bean.getJkidji().getSyozkcd3(), bean.getJkidji().getSyozkcd4(), bean
								.getJkidji().getSyozkcd5())) {
					jkidjiExistFlg = true;
					break;
				}
			}
			// 既存JSAIKEチェック
			if (!jsaikeExistFlg) {
				// 辞令累積のJSAIKEに存在する所属がないかサーバーサイドで検索
				SyozkPK syozk = getSyozkcdComboBox().getSelectedSyozk().getComp_id();
				JHatriRequest jsaikeRequest = new JHatriRequest();
				jsaikeRequest.setKojinid(getSelectedKysyk().getKojinId());
				jsaikeRequest.setKyosyoid(getSelectedKysyk().getKyosyoid());
				jsaikeRequest.setSingikn(KubunJkcmn.SINGI_MI_SYONIN.getValue());
				jsaikeRequest.setJsaikeSettiCd(syozk.getSettiCd());
				jsaikeRequest.setJsaikeSyozkcd1(syozk.getSyozkcd1());
				jsaikeRequest.setJsaikeSyozkcd2(syozk.getSyozkcd2());
				jsaikeRequest.setJsaikeSyozkcd3(syozk.getSyozkcd3());
				jsaikeRequest.setJsaikeSyozkcd4(syozk.getSyozkcd4());
				jsaikeRequest.setJsaikeSyozkcd5(syozk.getSyozkcd5());
				// Records being deleted or updated, plus the current jhatri, are excluded by
				// hatureno, because their in-memory form was already checked above or is going
				// away.
				jsaikeRequest.setNotHaturenos(getDeleteUpdateHaturenoList().toArray(new Long[] {}));
				if (getJHatriAppService().findJHatriList(jsaikeRequest).size() > 0) {
					jsaikeExistFlg = true;
				}
			}

			if (jsaikeExistFlg) {
				result = false;
				messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(getSyozkcdComboBox(),
						MessageManager.getMessage(this.getLocale(), "jirejire.error.jsaike.syozk.exists"), MessageLevel.ERROR) });
			}

			// 既存JKIDJIチェック
			if (!jkidjiExistFlg) {
				// 辞令累積のJKIDJIに存在する所属がないかサーバーサイドで検索
				// 異動JKIDJIで使用されているかもしれないから
				SyozkPK syozk = getSyozkcdComboBox().getSelectedSyozk().getComp_id();
				JHatriRequest jkidjiRequest = new JHatriRequest();
				jkidjiRequest.setKojinid(getSelectedKysyk().getKojinId());
				jkidjiRequest.setKyosyoid(getSelectedKysyk().getKyosyoid());
				jkidjiRequest.setSingikn(KubunJkcmn.SINGI_MI_SYONIN.getValue());
				jkidjiRequest.setJkidjiSettiCd(syozk.getSettiCd());
				jkidjiRequest.setJkidjiSyozkcd1(syozk.getSyozkcd1());
				jkidjiRequest.setJkidjiSyozkcd2(syozk.getSyozkcd2());
				jkidjiRequest.setJkidjiSyozkcd3(syozk.getSyozkcd3());
				jkidjiRequest.setJkidjiSyozkcd4(syozk.getSyozkcd4());
				jkidjiRequest.setJkidjiSyozkcd5(syozk.getSyozkcd5());
				// Same exclusion as the JSaike search, so a stored version of a record being
				// edited is not counted against itself.
				jkidjiRequest.setNotHaturenos(getDeleteUpdateHaturenoList().toArray(new Long[] {}));
				if (getJHatriAppService().findJHatriList(jkidjiRequest).size() > 0) {
					jkidjiExistFlg = true;
				}
			}
			if (jkidjiExistFlg) {
				result = false;
				messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(getSyozkcdComboBox(),
						MessageManager.getMessage(this.getLocale(), "jirejire.error.jkidji.syozk.exists"), MessageLevel.ERROR) });
			}
			// 契約期間チェック
			// 【チェック】契約期間に発令日が含まれていない場合
			if (getKeyakIdoBean().getJkeyak().getKeisttdy().compareTo(getKeisttdy()) >= 0 || getKeyakIdoBean().getJkeyak().getKeienddy().compareTo(getKeisttdy()) < 0) {
				result = false;
				messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(getKeyidoknIdoRadioButton(),
						MessageManager.getMessage(this.getLocale(), "range.error.message", MessageManager.getMessage(this.getLocale(), "jirejire.ilabel.newkeikikan.start")), MessageLevel.ERROR) });
			}
		}
		return result;
	}

	/**
	 * Jsaike内に指定した所属情報を使っているものがあるかをチェックする
	 * 
	 * @param jhatri
	 * @return 存在：True　無い：False
	 */
	protected boolean isExistSyozkJSaike(JHatri jhatri) {
		// Returns on the first JSaike whose six syozk parts match the selection. The caller has
		// already checked getJSaikes for null.
		for (JSaike jsaike : jhatri.getJSaikes()) {
			if (syozkEquals(jsaike.getSettiCd(), jsaike.getSyozkcd1(), jsaike.getSyozkcd2(), jsaike.getSyozkcd3(), jsaike.getSyozkcd4(), jsaike.getSyozkcd5())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * JKidji内に指定した所属情報を使っているものがあるかをチェックする
	 * 
	 * @param jhatri
	 * @return 存在：True　無い：False
	 */
	protected boolean isExistSyozkJKidji(JHatri jhatri) {
		// Same as the JSaike search, but over getJKidjis. The caller has already checked
		// getJKidjis for null.
		for (JKidji jkidji : jhatri.getJKidjis()) {
			if (syozkEquals(jkidji.getSettiCd(), jkidji.getSyozkcd1(), jkidji.getSyozkcd2(), jkidji.getSyozkcd3(), jkidji.getSyozkcd4(), jkidji.getSyozkcd5())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 引数の所属情報と画面で選択された所属情報が一致するかどうかを返す
	 * 
	 * @param settiCd
	 * @param syozkcd1
	 * @param syozkcd2
	 * @param syozkcd3
	 * @param syozkcd4
	 * @param syozkcd5
	 * @return 一致:True 不一致:False
	 */
	protected boolean syozkEquals(String settiCd, String syozkcd1, String syozkcd2, String syozkcd3, String syozkcd4, String syozkcd5) {
		// With nothing selected in the combo, no entry ever matches, so none of the duplicate
		// checks can fail on their own.
		if (!getSyozkcdComboBox().isSelected()) {
			return false;
		}
		SyozkPK syozk = getSyozkcdComboBox().getSelectedSyozk().getComp_id();
		// All six parts, settiCd and syozkcd1 to syozkcd5, must match after StringUtil.nullToEmpty
		// is applied to both sides.
		if (StringUtil.nullToEmpty(syozk.getSettiCd()).equals(StringUtil.nullToEmpty(settiCd)) && StringUtil.nullToEmpty(syozk.getSyozkcd1()).equals(StringUtil.nullToEmpty(syozkcd1))
				&& StringUtil.nullToEmpty(syozk.getSyozkcd2()).equals(StringUtil.nullToEmpty(syozkcd2)) && StringUtil.nullToEmpty(syozk.getSyozkcd3()).equals(StringUtil.nullToEmpty(syozkcd3))
				&& StringUtil.nullToEmpty(syozk.getSyozkcd4()).equals(StringUtil.nullToEmpty(syozkcd4)) && StringUtil.nullToEmpty(syozk.getSyozkcd5()).equals(StringUtil.nullToEmpty(syozkcd5))) {
			return true;
		}
		return false;
	}

	/**
	 * ダイアログの編集画面Beanから結果Beanに情報をマッピングする
	 * 
	 * @throws IllegalArgumentException
	 */
	protected void mappingToResponse() throws IllegalArgumentException {
		// JKidjiが未作成の場合は新規に生成する
		if (getKeyakIdoBean().getJkidji() == null) {
			// A new record gets the keihatno handed in by the caller and, as znkeykno, the keyakNo
			// of the bean's Jkeyak.
			JKidjiPK jkidjiPK = new JKidjiPK();
			jkidjiPK.setKeihatno(getNextKeihatno());
			JKidji jkidji = new JKidji();
			jkidji.setComp_id(jkidjiPK);
			jkidji.setZnkeykno(getKeyakIdoBean().getJkeyak().getComp_id().getKeyakNo());

			mappingToResponse(jkidji);
			// The new JKidji is attached only after it is filled, so the bean never holds a
			// half-mapped record.
			getKeyakIdoBean().setJkidji(jkidji);
		} else {
			mappingToResponse(getKeyakIdoBean().getJkidji());
		}
	}

	/**
	 * ダイアログの編集画面Beanから結果Beanに情報をマッピングする
	 * 
	 * @param jkidji
	 */
	protected void mappingToResponse(JKidji jkidji) {

		// Beanと画面間のマッピング
		SwingUtil.mappingComponentsToRequest(jkidji, new Component[] { getKeyidoknPanel(), getJirjiycdComboBox() });
		if (KubunJkcmn.KEIYAKUIDO_SYURYO.valueEquals(jkidji.getKeyidokn())) {
			// SYURYO keeps the contract start and ends on haturedy. The syozk and tanka fields are
			// set to null so values left from an earlier IDO edit are not kept.
			jkidji.setKikastdy(getKeyakIdoBean().getJkeyak().getKeisttdy());
			// 契約終了の場合は契約期間の終了年月日＝発令年月日となる
			jkidji.setKikaendy(getHaturedy());
			jkidji.setSettiCd(null);
			jkidji.setSyozkcd1(null);
			jkidji.setSyozkcd2(null);
			jkidji.setSyozkcd3(null);
			jkidji.setSyozkcd4(null);
			jkidji.setSyozkcd5(null);
			jkidji.setTnkrnkcd(null);
		} else {
			// IDO starts on haturedy. An empty end date becomes DateUtil.getMaximumDate(), which
			// stands for no end.
			jkidji.setKikastdy(getHaturedy());
			if (getKeienddyTextField().getDate() == null) {
				jkidji.setKikaendy(DateUtil.getMaximumDate());
			} else {
				jkidji.setKikaendy(getKeienddyTextField().getDate());
			}
			// Beanと画面間のマッピング
			SwingUtil.mappingComponentsToRequest(jkidji, new Component[] { getSyozkcdComboBox(), getTankacdComboBox() });
		}
	}

	protected int getNextKeihatno() {
		return nextKeihatno;
	}

	protected void setNextKeihatno(int nextKeihatno) {
		this.nextKeihatno = nextKeihatno;
	}

	protected Date getKeisttdy() {
		return keisttdy;
	}

	protected void setKeisttdy(Date keisttdy) {
		this.keisttdy = keisttdy;
		// Keeps the visible start-date label in step with the value that verify compares.
		getKeisttdyLabel1().setText(DateUtil.convertDateToString(keisttdy));
	}

	public boolean isReferenceMode() {
		return referenceMode;
	}

	public void setReferenceMode(boolean referenceMode) {
		this.referenceMode = referenceMode;
	}

	protected JHatriAppService getJHatriAppService() {
		// Looked up from the registry on each call; verify uses it for both server searches.
		return (JHatriAppService) ApplicationServiceRegistry.getServiceObject(JHatriAppService.class);
	}

	protected List<JireJireKeyakIdoBean> getKeyakIdoList() {
		return keyakIdoList;
	}

	protected void setKeyakIdoList(List<JireJireKeyakIdoBean> keyakIdoList) {
		this.keyakIdoList = keyakIdoList;
	}

	protected List<JHatri> getInsertJHatriList() {
		return insertJHatriList;
	}

	protected void setInsertJHatriList(List<JHatri> insertJHatriList) {
		this.insertJHatriList = insertJHatriList;
	}

	protected List<JHatri> getDeleteJHatriList() {
		return deleteJHatriList;
	}

	protected void setDeleteJHatriList(List<JHatri> deleteJHatriList) {
		this.deleteJHatriList = deleteJHatriList;
	}

	protected List<JHatri> getUpdateJHatriList() {
		return updateJHatriList;
	}

	protected void setUpdateJHatriList(List<JHatri> updateJHatriList) {
		this.updateJHatriList = updateJHatriList;
	}

	protected JireJireResponse getSelectedKysyk() {
		return selectedKysyk;
	}

	protected void setSelectedKysyk(JireJireResponse selectedKysyk) {
		this.selectedKysyk = selectedKysyk;
	}

	/**
	 * 削除・更新対象の発令番号リストを取得する
	 * 
	 * @return 発令番号リスト
	 */
	protected List<Long> getDeleteUpdateHaturenoList() {
		// Gathers haturenos from the delete list, then the update list, then the current jhatri
		// when it has one. Duplicates are not removed, and jhatri must be non-null.
		List<Long> deleteHaturenoList = new ArrayList<Long>();
		for (JHatri tmpJhatri : getDeleteJHatriList()) {
			deleteHaturenoList.add(tmpJhatri.getHatureno());
		}
		for (JHatri tmpJhatri : getUpdateJHatriList()) {
			deleteHaturenoList.add(tmpJhatri.getHatureno());
		}
		if (getJhatri().getHatureno() != null) {
			deleteHaturenoList.add(getJhatri().getHatureno());
		}
		return deleteHaturenoList;
	}

	protected JHatri getJhatri() {
		return jhatri;
	}

	protected void setJhatri(JHatri jhatri) {
		this.jhatri = jhatri;
	}

}
