/*
 * Edits one JSaike row for the staff member selected on the calling screen and reports the outcome
 * through dialogResult, which stays Cancel unless the update or delete button sets it. init stores
 * the caller's state, builds the form, sets keisttdy from haturedy and fills the fields from the
 * JSaike it was given. The update button runs verify, which checks the required fields and the end
 * date, then, unless hatreiInfo marks the row as excluded, looks for an overlapping row with the
 * same syozk in the caller's insert and update lists, in jsaikeList and through JHatriAppService.
 * When verify passes, mappingToResponse writes the form into the JSaike, creating one numbered
 * with nextKeihatno if none was passed. The caller reads getDialogResult and getJSaike after the
 * dialog is disposed; the four lists are the caller's own references and are only read here.
 */
package com.belnonex.campus.system.jinji.jire.jire.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JHatri;
import com.belnonex.campus.domain.JKidji;
import com.belnonex.campus.domain.JSaike;
import com.belnonex.campus.domain.JSaikePK;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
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
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireResponse;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.HelpSyozkSearchButton;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JKSyozkComboBox;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

/**
 * 人事：人事情報登録　再掲ダイアログ
 */
public class JireJireSaikeDialog extends CDialog implements StateVerifiable {

	private static final long serialVersionUID = -311531117529637276L;

	// ********************** コンポーネント **********************//
	private JSplitPane bodySplitPane;

	/**
	 * Content pane set in initialize; it holds only the split pane.
	 */
	private CPanel baseContentPanel;

	/**
	 * Upper half of the split pane, holding both input columns and the three buttons.
	 */
	private CPanel cPanel;

	/**
	 * Left input column, laid out with absolute positions.
	 */
	private CPanel cPanel1;

	/**
	 * Right input column, placed at x 439 next to cPanel1, also with absolute positions.
	 */
	private CPanel cPanel2;

	private CItemLabel keisttdyLabel;

	private CLabel fromtoLabel1;

	/**
	 * Read-only display of keisttdy; setKeisttdy rewrites its text on every change.
	 */
	private CLabel keisttdyLabel1;

	/**
	 * End date of the range that starts at keisttdy; an empty value counts as
	 * DateUtil.getMaximumDate() in both verify and mappingToResponse.
	 */
	private DateTextFieldPanel keienddyTextField;

	private CItemLabel syozkcdLabel;

	/**
	 * Required selection; syozkEquals compares every candidate row against it, and verify sends it
	 * as the filter for both database searches.
	 */
	private JKSyozkComboBox syozkcdComboBox;

	private CItemLabel kingakuLabel;

	/**
	 * Accepts 0 to 9999999; an empty field is stored as a null kingaku.
	 */
	private NumTextField kingakuTextField;

	private CItemLabel kinmchcdLabel;

	private CodeComboBox kinmchcdComboBox;

	private CItemLabel kinmbsyoLabel;

	private CTextField kinmbsyoTextField;

	private CItemLabel tnkrnkcdLabel;

	/**
	 * Required only together with shikyuknComboBox, as decided by setInputRequired.
	 */
	private CodeComboBox tnkrnkcdComboBox;

	private CItemLabel shikyuknLabel;

	/**
	 * Required only together with tnkrnkcdComboBox, as decided by setInputRequired.
	 */
	private KubunComboBox shikyuknComboBox;

	private CItemLabel koyoktaiLabel;

	private CTextField koyoktaiTextField;

	private CItemLabel kinmnayoLabel;

	private CTextField kinmnayoTextField;

	private CItemLabel kimjiremLabel;

	private CTextField kimjiremTextField;

	private CButton cancelButton;

	private CButton deleteButton;

	private CButton updateButton;

	private HelpSyozkSearchButton helpSyozkSearchButton;

	/**
	 * Lower half of the split pane; the update button passes it to verify, which clears it and
	 * fills it with errors.
	 */
	private MessagePanel messagePanel;

	// ********************** 状態 **********************//
	/** 操作結果 */
	private JireJireJireiDialog.DialogResult dialogResult = JireJireJireiDialog.DialogResult.Cancel;

	/** 処理種別 */
	private JireJireJireiDialog.OPERATION_TYPE type;

	/** 画面.人事情報レスポンス */
	private JSaike jsaike;

	/** 発令日 */
	private Date haturedy;

	/** 次辞令NO */
	private int nextKeihatno;

	/** 経日単位発令開始日 */
	private Date keisttdy;

	/** 参照モードかどうか */
	private boolean referenceMode;

	/** 画面.人事情報一覧 */
	private List<JSaike> jsaikeList = new ArrayList<JSaike>();

	/** 画面.異動発令リスト(新規) */
	private List<JHatri> insertJHatriList = new ArrayList<JHatri>();

	/** 画面.異動発令リスト(削除) */
	private List<JHatri> deleteJHatriList = new ArrayList<JHatri>();

	/** 画面.異動発令リスト(変更) */
	private List<JHatri> updateJHatriList = new ArrayList<JHatri>();

	/** 画面.選択中の教職員 */
	private JireJireResponse selectedKysyk;

	/** 異動発令データ */
	private JHatri jhatri;

	/** 発令区分付加情報 */
	private Code hatreiInfo;

	/**
	 * コンストラクタ
	 *
	 * @param owner オーナーフレーム
	 * @param type 処理種別
	 * @param jsaike 人事情報ﾚｽﾎﾟﾝｽ
	 * @param haturedy 発令日
	 * @param referenceMode 参照モード
	 * @param nextKeihatno 次辞令NO
	 * @param jsaikeList 画面.人事情報一覧
	 * @param insertJHatriList 画面.異動発令リスト(新規)
	 * @param deleteJHatriList 画面.異動発令リスト(削除)
	 * @param updateJHatriList 画面.異動発令リスト(変更)
	 * @param selectedKysyk 画面.選択中の教職員
	 * @param jhatri 異動発令
	 * @param hatreiInfo 発令区分付加情報
	 */
	public JireJireSaikeDialog(
			Frame owner,
			JireJireJireiDialog.OPERATION_TYPE type,
			JSaike jsaike,
			Date haturedy,
			boolean referenceMode,
			int nextKeihatno,
			List<JSaike> jsaikeList,
			List<JHatri> insertJHatriList,
			List<JHatri> deleteJHatriList,
			List<JHatri> updateJHatriList,
			JireJireResponse selectedKysyk,
			JHatri jhatri,
			Code hatreiInfo) {

		// The owner frame goes to CDialog; the rest of the setup is shared with the other
		// constructor through init.
		super(owner);

		// Stored before init, but only mappingToResponse reads it, when no JSaike was supplied.
		this.setNextKeihatno(nextKeihatno);
		this.init(
				type,
				jsaike,
				haturedy,
				referenceMode,
				jsaikeList,
				insertJHatriList,
				deleteJHatriList,
				updateJHatriList,
				selectedKysyk,
				jhatri,
				hatreiInfo);
	}

	/**
	 * コンストラクタ
	 *
	 * @param owner オーナーフレーム
	 * @param type 処理種別
	 * @param jsaike 人事情報ﾚｽﾎﾟﾝｽ
	 * @param haturedy 発令日
	 * @param referenceMode 参照モード
	 * @param jsaikeList 画面.人事情報一覧
	 * @param insertJHatriList 画面.異動発令リスト(新規)
	 * @param deleteJHatriList 画面.異動発令リスト(削除)
	 * @param updateJHatriList 画面.異動発令リスト(変更)
	 * @param selectedKysyk 画面.選択中の教職員
	 * @param jhatri 異動発令
	 * @param hatreiInfo 発令区分付加情報
	 */
	public JireJireSaikeDialog(
			Frame owner,
			JireJireJireiDialog.OPERATION_TYPE type,
			JSaike jsaike,
			Date haturedy,
			boolean referenceMode,
			List<JSaike> jsaikeList,
			List<JHatri> insertJHatriList,
			List<JHatri> deleteJHatriList,
			List<JHatri> updateJHatriList,
			JireJireResponse selectedKysyk,
			JHatri jhatri,
			Code hatreiInfo) {

		// Same as the other constructor except that nextKeihatno is never set, so a new row built
		// here gets keihatno 0.
		super(owner);

		this.init(
				type,
				jsaike,
				haturedy,
				referenceMode,
				jsaikeList,
				insertJHatriList,
				deleteJHatriList,
				updateJHatriList,
				selectedKysyk,
				jhatri,
				hatreiInfo);
	}

	protected void init(
			JireJireJireiDialog.OPERATION_TYPE type,
			JSaike jsaike,
			Date haturedy,
			boolean referenceMode,
			List<JSaike> jsaikeList,
			List<JHatri> insertJHatriList,
			List<JHatri> deleteJHatriList,
			List<JHatri> updateJHatriList,
			JireJireResponse selectedKysyk,
			JHatri jhatri,
			Code hatreiInfo) {

		// setType must get a non-null type because it calls type.equals; it also creates the
		// update and delete buttons early, which the lazy getters later reuse.
		this.setType(type);
		this.setJSaike(jsaike);
		this.setHaturedy(haturedy);
		this.setReferenceMode(referenceMode);
		this.setJsaikeList(jsaikeList);
		this.setInsertJHatriList(insertJHatriList);
		this.setDeleteJHatriList(deleteJHatriList);
		this.setUpdateJHatriList(updateJHatriList);
		this.setSelectedKysyk(selectedKysyk);
		this.setJhatri(jhatri);
		this.setHatreiInfo(hatreiInfo);

		// Builds the component tree; fields created earlier by setType are not rebuilt because
		// each getter creates its component only once.
		this.initialize();

		// The range start defaults to haturedy; setKeisttdy also puts the formatted date on
		// keisttdyLabel1.
		this.setKeisttdy(this.getHaturedy());
		this.getKeisttdyLabel1().setText(DateUtil.convertDateToString(this.getHaturedy()));

		// Fields are filled only for an existing row; a new row starts with every field empty and
		// the required flags left as the getters set them.
		if (this.getJSaike() != null) {
			this.getKeienddyTextField().setDate(jsaike.getKeienddy());
			// The six syozk parts of the row are packed into a SyozkPK so the combo box can select
			// the matching entry.
			SyozkPK syozkPK = new SyozkPK();
			syozkPK.setSettiCd(jsaike.getSettiCd());
			syozkPK.setSyozkcd1(jsaike.getSyozkcd1());
			syozkPK.setSyozkcd2(jsaike.getSyozkcd2());
			syozkPK.setSyozkcd3(jsaike.getSyozkcd3());
			syozkPK.setSyozkcd4(jsaike.getSyozkcd4());
			syozkPK.setSyozkcd5(jsaike.getSyozkcd5());
			this.getSyozkcdComboBox().setSelectedSyozk(syozkPK);
			this.getKingakuTextField().setValue(jsaike.getKingaku());
			this.getTnkrnkcdComboBox().setSelectedCode(jsaike.getTnkrnkcd());
			this.getShikyuknComboBox().setSelectedKubun(jsaike.getShikyukn());
			this.getKinmchcdComboBox().setSelectedCode(jsaike.getKinmchcd());
			this.getKoyoktaiTextField().setText(jsaike.getKoyoktai());
			this.getKinmbsyoTextField().setText(jsaike.getKinmbsyo());
			this.getKinmnayoTextField().setText(jsaike.getKinmnayo());
			this.getKimjiremTextField().setText(jsaike.getKimjirem());

			// 選択状態に応じて入力必須を切り替える
			this.setInputRequired();
		}

		// In reference mode every input and the delete and update buttons are disabled, so only
		// cancel remains usable and dialogResult can only be Cancel.
		if (this.isReferenceMode()) {
			SwingUtil.setEnabledToComponentsExceptedLabel(
					false,
					this.getKeienddyTextField(),
					this.getSyozkcdComboBox(),
					this.getKingakuTextField(),
					this.getTnkrnkcdComboBox(),
					this.getShikyuknComboBox(),
					this.getKinmchcdComboBox(),
					this.getKoyoktaiTextField(),
					this.getKinmbsyoTextField(),
					this.getKinmnayoTextField(),
					this.getKimjiremTextField());
			this.getDeleteButton().setEnabled(false);
			this.getUpdateButton().setEnabled(false);
		}
	}

	/**
	 * This method initializes this.
	 *
	 */
	protected void initialize() {
		// Fixed size that leaves room for the 894 by 249 split pane; the dialog cannot be resized,
		// so the absolute positions below stay valid.
		setSize(new Dimension(898, 279));
		// Hiding instead of disposing on close leaves dialogResult at whatever value it held,
		// normally Cancel.
		setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
		setResizable(false);
		// The title comes from the message resources for the dialog's locale.
		setTitle(MessageManager.getMessage(this.getLocale(), "jirejire.dialogtitle.saike"));
		setContentPane(this.getBaseContentPanel());
	}

	/**
	 * This method initializes baseContentPanel
	 *
	 * @return CPanel
	 */
	protected CPanel getBaseContentPanel() {
		// Every component getter follows this pattern: build on first call, then return the same
		// instance, so callers may invoke getters in any order without duplicating components.
		if (baseContentPanel == null) {
			baseContentPanel = new CPanel();
			baseContentPanel.add(getBodySplitPane(), null);
		}
		return baseContentPanel;
	}

	/**
	 * This method initializes bodySplitPane
	 *
	 * @return javax.swing.JSplitPane
	 */
	protected JSplitPane getBodySplitPane() {
		// The pane is disabled so the divider stays at 175, keeping the input area above and the
		// message panel below.
		if (bodySplitPane == null) {
			bodySplitPane = new JSplitPane();
			bodySplitPane.setDividerSize(4);
			bodySplitPane.setDividerLocation(175);
			bodySplitPane.setBounds(new Rectangle(0, 0, 894, 249));
			bodySplitPane.setEnabled(false);
			bodySplitPane.setTopComponent(getCPanel());
			bodySplitPane.setBottomComponent(getMessagePanel());
			bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
		}
		return bodySplitPane;
	}

	/**
	 * This method initializes cPanel
	 *
	 * @return CPanel
	 */
	protected CPanel getCPanel() {
		// Buttons are added directly here, beside the two columns, with their own bounds.
		if (cPanel == null) {
			cPanel = new CPanel();
			cPanel.add(getCPanel1(), null);
			cPanel.add(getCPanel2(), null);
			cPanel.add(getCancelButton(), null);
			cPanel.add(getDeleteButton(), null);
			cPanel.add(getUpdateButton(), null);
		}
		return cPanel;
	}

	/**
	 * This method initializes cPanel1
	 *
	 * @return CPanel
	 */
	protected CPanel getCPanel1() {
		// The labels are created first because the field getters called below read label text for
		// component names; calling those getters before this panel exists would hit a null label.
		if (cPanel1 == null) {
			kinmbsyoLabel = new CItemLabel();
			kinmbsyoLabel.setLocation(new Point(9, 117));
			kinmbsyoLabel.setPreferredSize(new Dimension(81, 21));
			kinmbsyoLabel.setSize(new Dimension(81, 21));
			kinmbsyoLabel.setText(MessageManager.getMessage(this.getLocale(), "jirejire.ilabel.kinmbsyo"));
			kinmchcdLabel = new CItemLabel();
			kinmchcdLabel.setLocation(new Point(9, 90));
			kinmchcdLabel.setPreferredSize(new Dimension(81, 21));
			kinmchcdLabel.setSize(new Dimension(81, 21));
			kinmchcdLabel.setText(MessageManager.getMessage(this.getLocale(), "jirejire.ilabel.kinmchcd"));
			koyoktaiLabel = new CItemLabel();
			koyoktaiLabel.setLocation(new Point(9, 63));
			koyoktaiLabel.setPreferredSize(new Dimension(81, 21));
			koyoktaiLabel.setText(MessageManager.getMessage(this.getLocale(), "jirejire.ilabel.koyoktai"));
			syozkcdLabel = new CItemLabel();
			syozkcdLabel.setLocation(new Point(9, 36));
			syozkcdLabel.setPreferredSize(new Dimension(81, 21));
			syozkcdLabel.setSize(new Dimension(81, 21));
			syozkcdLabel.setText(MessageManager.getMessage(this.getLocale(), "jirejire.ilabel.syozk"));
			fromtoLabel1 = new CLabel();
			fromtoLabel1.setLocation(new Point(229, 9));
			fromtoLabel1.setHorizontalAlignment(SwingConstants.CENTER);
			fromtoLabel1.setSize(new Dimension(28, 21));
			fromtoLabel1.setText(MessageManager.getMessage(this.getLocale(), "jirejire.label.fromto"));
			keisttdyLabel = new CItemLabel();
			keisttdyLabel.setLocation(new Point(9, 9));
			keisttdyLabel.setPreferredSize(new Dimension(81, 21));
			keisttdyLabel.setSize(new Dimension(81, 21));
			keisttdyLabel.setText(MessageManager.getMessage(this.getLocale(), "jirejire.ilabel.keisttdy"));
			cPanel1 = new CPanel();
			// Absolute layout, so every child relies on its own setLocation or setBounds.
			cPanel1.setLayout(null);// 絶対配置
			cPanel1.setBounds(new Rectangle(0, 0, 439, 138));
			cPanel1.add(keisttdyLabel, null);
			cPanel1.add(fromtoLabel1, null);
			cPanel1.add(syozkcdLabel, null);
			cPanel1.add(koyoktaiLabel, null);
			cPanel1.add(kinmchcdLabel, null);
			cPanel1.add(kinmbsyoLabel, null);
			cPanel1.add(getKeisttdyLabel1(), null);
			cPanel1.add(getKeienddyTextField(), null);
			cPanel1.add(getSyozkcdComboBox(), null);
			cPanel1.add(getHelpSyozkSearchButton(), null);
			cPanel1.add(getKoyoktaiTextField(), null);
			cPanel1.add(getKinmchcdComboBox(), null);
			cPanel1.add(getKinmbsyoTextField(), null);
		}
		return cPanel1;
	}

	/**
	 * This method initializes cPanel2
	 *
	 * @return CPanel
	 */
	protected CPanel getCPanel2() {
		if (cPanel2 == null) {
			// As in getCPanel1, labels come first because the getters called below read their
			// text.
			kimjiremLabel = new CItemLabel();
			kimjiremLabel.setLocation(new Point(6, 117));
			kimjiremLabel.setPreferredSize(new Dimension(81, 21));
			kimjiremLabel.setSize(new Dimension(81, 21));
			kimjiremLabel.setText(MessageManager.getMessage(this.getLocale(), "jirejire.ilabel.kimjirem"));
			kinmnayoLabel = new CItemLabel();
			kinmnayoLabel.setBounds(new Rectangle(6, 90, 81, 21));
			kinmnayoLabel.setPreferredSize(new Dimension(81, 21));
			kinmnayoLabel.setText(MessageManager.getMessage(this.getLocale(), "jirejire.ilabel.kinmnayo"));
			kingakuLabel = new CItemLabel();
			kingakuLabel.setLocation(new Point(6, 63));
			kingakuLabel.setPreferredSize(new Dimension(81, 21));
			kingakuLabel.setSize(new Dimension(81, 21));
			kingakuLabel.setText(MessageManager.getMessage(this.getLocale(), "jirejire.ilabel.kingaku"));
			shikyuknLabel = new CItemLabel();
			shikyuknLabel.setLocation(new Point(6, 36));
			shikyuknLabel.setPreferredSize(new Dimension(81, 21));
			shikyuknLabel.setSize(new Dimension(81, 21));
			shikyuknLabel.setText(MessageManager.getMessage(this.getLocale(), "jirejire.ilabel.shikyukn"));
			tnkrnkcdLabel = new CItemLabel();
			tnkrnkcdLabel.setLocation(new Point(6, 9));
			tnkrnkcdLabel.setPreferredSize(new Dimension(81, 21));
			tnkrnkcdLabel.setSize(new Dimension(81, 21));
			tnkrnkcdLabel.setText(MessageManager.getMessage(this.getLocale(), "jSaike.tnkrnkcd"));
			cPanel2 = new CPanel();
			// Absolute layout, so every child relies on its own setLocation or setBounds.
			cPanel2.setLayout(null);// 絶対配置
			cPanel2.setBounds(new Rectangle(439, 0, 445, 138));
			cPanel2.add(tnkrnkcdLabel, null);
			cPanel2.add(shikyuknLabel, null);
			cPanel2.add(kingakuLabel, null);
			cPanel2.add(kinmnayoLabel, null);
			cPanel2.add(kimjiremLabel, null);
			cPanel2.add(getTnkrnkcdComboBox(), null);
			cPanel2.add(getShikyuknComboBox(), null);
			cPanel2.add(getKingakuTextField(), null);
			cPanel2.add(getKinmnayoTextField(), null);
			cPanel2.add(getKimjiremTextField(), null);
		}
		return cPanel2;
	}

	/**
	 * This method initializes messagePanel
	 *
	 * @return MessagePanel
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
		}
		return messagePanel;
	}

	/**
	 * This method initializes keisttdyLabel1
	 *
	 * @return CLabel
	 */
	protected CLabel getKeisttdyLabel1() {
		// Holds no text until setKeisttdy or init supplies the formatted date.
		if (keisttdyLabel1 == null) {
			keisttdyLabel1 = new CLabel();
			keisttdyLabel1.setLocation(new Point(96, 9));
			keisttdyLabel1.setPreferredSize(new Dimension(127, 25));
			keisttdyLabel1.setSize(new Dimension(127, 21));
		}
		return keisttdyLabel1;
	}

	/**
	 * This method initializes keienddyTextField
	 *
	 * @return DateTextFieldPanel
	 */
	protected DateTextFieldPanel getKeienddyTextField() {
		if (keienddyTextField == null) {
			// Era and format types come from JKDateUtil, so the date is shown the same way as in
			// the rest of this module.
			keienddyTextField = new DateTextFieldPanel(true);
			keienddyTextField.setLocation(new Point(260, 9));
			keienddyTextField.setPreferredSize(new Dimension(127, 25));
			keienddyTextField.setSize(new Dimension(127, 21));
			// The component name is built from keisttdyLabel's text plus a suffix and is used in
			// the range error that verify raises; keisttdyLabel must already exist, as getCPanel1
			// ensures.
			keienddyTextField.getDateTextField().setName(keisttdyLabel.getText() + "終了日");
			keienddyTextField.setEraType(JKDateUtil.getEraType());
			keienddyTextField.setFormatType(JKDateUtil.getFormatType());
			keienddyTextField.getDateTextField().setMaxDateShow(false);
		}
		return keienddyTextField;
	}

	/**
	 * This method initializes syozkcdComboBox
	 *
	 * @return JKSyozkComboBox
	 */
	protected JKSyozkComboBox getSyozkcdComboBox() {
		if (syozkcdComboBox == null) {
			syozkcdComboBox = new JKSyozkComboBox();
			syozkcdComboBox.setBounds(new Rectangle(96, 36, 281, 21));
			// The leading empty item lets the field be blank, and the required flag makes
			// verifyStates report a blank selection.
			syozkcdComboBox.setDisplayType(JKSyozkComboBox.DisplayType.SZKNAM_R);
			syozkcdComboBox.setDisplayFirstEmptyItem(true);
			syozkcdComboBox.setInputRequired(true);
			syozkcdComboBox.setName(syozkcdLabel.getText());
		}
		return syozkcdComboBox;
	}

	/**
	 * This method initializes helpSyozkSearchButton
	 *
	 * @return HelpSyozkSearchButton
	 */
	protected HelpSyozkSearchButton getHelpSyozkSearchButton() {
		if (helpSyozkSearchButton == null) {
			helpSyozkSearchButton = new HelpSyozkSearchButton();
			helpSyozkSearchButton.setBounds(new Rectangle(383, 36, 21, 20));
			// The search button is given this same combo box instance so it works on the field
			// shown on the form.
			helpSyozkSearchButton.setSyozkComboBox(this.getSyozkcdComboBox());
		}
		return helpSyozkSearchButton;
	}

	/**
	 * This method initializes kingakuTextField
	 *
	 * @return NumTextField
	 */
	protected NumTextField getKingakuTextField() {
		if (kingakuTextField == null) {
			kingakuTextField = new NumTextField();
			kingakuTextField.setBounds(new Rectangle(93, 63, 141, 21));
			kingakuTextField.setName(kingakuLabel.getText());
			// Bounds are 0 and 9999999; the largest value still fits in an int, which
			// mappingToResponse relies on when it calls intValue.
			kingakuTextField.setMin(new BigDecimal("0"));
			kingakuTextField.setMax(new BigDecimal("9999999"));
		}
		return kingakuTextField;
	}

	/**
	 * This method initializes kinmchcdComboBox
	 *
	 * @return CodeComboBox
	 */
	protected CodeComboBox getKinmchcdComboBox() {
		if (kinmchcdComboBox == null) {
			kinmchcdComboBox = new CodeComboBox();
			kinmchcdComboBox.setLocation(new Point(96, 90));
			kinmchcdComboBox.setSize(new Dimension(201, 21));
			// Entries come from the code category KubunJkcmn.CODE_KINMUCHI; the mapping name
			// matches the JSaike property filled for this field in mappingToResponse.
			kinmchcdComboBox.setCodeCategory(KubunJkcmn.CODE_KINMUCHI);
			kinmchcdComboBox.setDisplayFirstEmptyItem(true);
			kinmchcdComboBox.setMappingPropertyName("kinmchcd");
		}
		return kinmchcdComboBox;
	}

	/**
	 * This method initializes kinmbsyoTextField
	 *
	 * @return CTextField
	 */
	protected CTextField getKinmbsyoTextField() {
		if (kinmbsyoTextField == null) {
			kinmbsyoTextField = new CTextField();
			kinmbsyoTextField.setLocation(new Point(96, 117));
			kinmbsyoTextField.setSize(new Dimension(343, 21));
			// Free text limited to 30 characters with kanji input; mappingToResponse passes it to
			// SwingUtil.mappingComponentsToRequest under the name kinmbsyo.
			kinmbsyoTextField.setName(kinmbsyoLabel.getText());
			kinmbsyoTextField.setKanjiInputMode(true);
			kinmbsyoTextField.setLimitLength(30);
			kinmbsyoTextField.setMappingPropertyName("kinmbsyo");
		}
		return kinmbsyoTextField;
	}

	/**
	 * 人事情報.発令日を取得します。
	 * @return 発令日
	 */
	protected Date getHaturedy() {
		return haturedy;
	}

	/**
	 * 人事情報.発令日を設定します。
	 * @param haturedy 発令日
	 */
	protected void setHaturedy(Date haturedy) {
		this.haturedy = haturedy;
	}

	/**
	 * 次辞令NOを取得します。
	 * @return 次辞令NO
	 */
	protected int getNextKeihatno() {
		return nextKeihatno;
	}

	/**
	 * 次辞令NOを設定します。
	 * @param nextKeihatno 次辞令NO
	 */
	protected void setNextKeihatno(int nextKeihatno) {
		this.nextKeihatno = nextKeihatno;
	}

	/**
	 * 経日単位発令開始日を取得します。
	 * @return 経日単位発令開始日
	 */
	protected Date getKeisttdy() {
		return keisttdy;
	}

	/**
	 * 経日単位発令開始日を設定します。
	 * @param keisttdy 経日単位発令開始日
	 */
	protected void setKeisttdy(Date keisttdy) {
		// Field and label are updated together so the shown start date always matches the one
		// verify uses.
		this.keisttdy = keisttdy;
		this.getKeisttdyLabel1().setText(DateUtil.convertDateToString(keisttdy));
	}

	/**
	 * 参照モードかどうかを取得します。
	 * @return 参照モードかどうか
	 */
	protected boolean isReferenceMode() {
		return referenceMode;
	}

	/**
	 * 参照モードかどうかを設定します。
	 * @param referenceMode 参照モードかどうか
	 */
	protected void setReferenceMode(boolean referenceMode) {
		this.referenceMode = referenceMode;
	}

	/**
	 * This method initializes tnkrnkcdComboBox
	 *
	 * @return CodeComboBox
	 */
	protected CodeComboBox getTnkrnkcdComboBox() {
		if (tnkrnkcdComboBox == null) {
			tnkrnkcdComboBox = new CodeComboBox();
			tnkrnkcdComboBox.setLocation(new Point(93, 9));
			tnkrnkcdComboBox.setSize(new Dimension(201, 21));
			// Entries come from KubunJkcmn.CODE_TANKARANK; the leading empty item allows no
			// selection.
			tnkrnkcdComboBox.setCodeCategory(KubunJkcmn.CODE_TANKARANK);
			tnkrnkcdComboBox.setDisplayFirstEmptyItem(true);
			tnkrnkcdComboBox.setMappingPropertyName("tnkrnkcd");
			tnkrnkcdComboBox.setName(tnkrnkcdLabel.getText());
			// 選択状態に応じて入力必須を切り替える
			tnkrnkcdComboBox.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					setInputRequired();
				}
			});
		}
		return tnkrnkcdComboBox;
	}

	/**
	 * This method initializes shikyuknComboBox
	 *
	 * @return KubunComboBox
	 */
	protected KubunComboBox getShikyuknComboBox() {
		if (shikyuknComboBox == null) {
			shikyuknComboBox = new KubunComboBox();
			shikyuknComboBox.setLocation(new Point(93, 36));
			shikyuknComboBox.setSize(new Dimension(101, 21));
			// Entries come from the kubun category SHIKYUKEITAI, with a leading empty item.
			shikyuknComboBox.setKubunCategory(KubunJkcmnCategory.SHIKYUKEITAI);
			shikyuknComboBox.setDisplayFirstEmptyItem(true);
			shikyuknComboBox.setMappingPropertyName("shikyukn");
			shikyuknComboBox.setName(shikyuknLabel.getText());
			// 選択状態に応じて入力必須を切り替える
			shikyuknComboBox.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					setInputRequired();
				}
			});
		}
		return shikyuknComboBox;
	}

	/**
	 * Both-or-neither rule: if either combo box has a selection, both become required; if neither
	 * does, both are optional. For example, choosing only a shikyukn value makes tnkrnkcd
	 * required, so verifyStates then reports the empty tnkrnkcd field.
	 */
	protected void setInputRequired() {
		if (this.getShikyuknComboBox().isSelected() || this.getTnkrnkcdComboBox().isSelected()) {
			this.getTnkrnkcdComboBox().setInputRequired(true);
			this.getShikyuknComboBox().setInputRequired(true);
		} else {
			this.getTnkrnkcdComboBox().setInputRequired(false);
			this.getShikyuknComboBox().setInputRequired(false);
		}
	}

	/**
	 * This method initializes koyoktaiTextField
	 *
	 * @return CTextField
	 */
	protected CTextField getKoyoktaiTextField() {
		if (koyoktaiTextField == null) {
			koyoktaiTextField = new CTextField();
			koyoktaiTextField.setLocation(new Point(96, 63));
			koyoktaiTextField.setSize(new Dimension(343, 21));
			koyoktaiTextField.setName(koyoktaiLabel.getText());
			// Kanji input with a 30-character limit.
			koyoktaiTextField.setKanjiInputMode(true);
			koyoktaiTextField.setLimitLength(30);
			koyoktaiTextField.setMappingPropertyName("koyoktai");
		}
		return koyoktaiTextField;
	}

	/**
	 * This method initializes kinmnayoTextField
	 *
	 * @return CTextField
	 */
	protected CTextField getKinmnayoTextField() {
		if (kinmnayoTextField == null) {
			kinmnayoTextField = new CTextField();
			kinmnayoTextField.setBounds(new Rectangle(93, 90, 352, 21));
			kinmnayoTextField.setName(kinmnayoLabel.getText());
			kinmnayoTextField.setKanjiInputMode(true);
			kinmnayoTextField.setLimitLength(30);
			kinmnayoTextField.setMappingPropertyName("kinmnayo");
		}
		return kinmnayoTextField;
	}

	/**
	 * This method initializes kimjiremTextField
	 *
	 * @return CTextField
	 */
	protected CTextField getKimjiremTextField() {
		if (kimjiremTextField == null) {
			kimjiremTextField = new CTextField();
			kimjiremTextField.setBounds(new Rectangle(93, 117, 352, 21));
			kimjiremTextField.setName(kimjiremLabel.getText());
			kimjiremTextField.setKanjiInputMode(true);
			// Allows up to 100 characters, more than the other text fields.
			kimjiremTextField.setLimitLength(100);
			kimjiremTextField.setMappingPropertyName("kimjirem");
		}
		return kimjiremTextField;
	}

	/**
	 * This method initializes cancelButton
	 *
	 * @return CButton
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setMessage("jirejire.button.cancel");
			cancelButton.setBounds(new Rectangle(9, 144, 75, 24));
			cancelButton.setFocusable(false);
			cancelButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Cancel is set explicitly before disposing so the caller sees Cancel even if
					// the result had been changed earlier.
					JireJireSaikeDialog.this.setDialogResult(JireJireJireiDialog.DialogResult.Cancel);
					JireJireSaikeDialog.this.dispose();
				}
			});
		}
		return cancelButton;
	}

	/**
	 * This method initializes deleteButton
	 *
	 * @return CButton
	 */
	protected CButton getDeleteButton() {
		if (deleteButton == null) {
			deleteButton = new CButton();
			deleteButton.setMessage("jirejire.button.delete");
			deleteButton.setBounds(new Rectangle(647, 144, 75, 24));
			deleteButton.setFocusable(false);
			deleteButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Only a Yes answer sets Delete and closes the dialog; No or closing the
					// prompt leaves the dialog open and the result unchanged.
					int result = JOptionPane.showConfirmDialog(
							JireJireSaikeDialog.this,
							MessageManager.getMessage(getLocale(), "delete.dialog.message"),
							MessageManager.getMessage(getLocale(), "delete.dialog.title"),
							JOptionPane.YES_NO_OPTION);
					if (result == JOptionPane.YES_OPTION) {
						// 確認ダイアログで「はい」が押された場合
						JireJireSaikeDialog.this.setDialogResult(JireJireJireiDialog.DialogResult.Delete);
						JireJireSaikeDialog.this.dispose();
					}
				}
			});
		}
		return deleteButton;
	}

	/**
	 * This method initializes updateButton
	 *
	 * @return CButton
	 */
	protected CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setMessage("jirejire.button.determine");
			updateButton.setLocation(new Point(731, 144));
			updateButton.setSize(new Dimension(150, 24));
			updateButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// On failure the dialog stays open with the messages in messagePanel and an
					// error notice; on success the result is chosen, then the form is written out,
					// then the dialog closes.
					if (verify(getMessagePanel())) {
						// Putting the constant first keeps the test from throwing when the
						// operation type is null.
						if (JireJireJireiDialog.OPERATION_TYPE.ENTRY.equals(getOperationType())) {
							setDialogResult(JireJireJireiDialog.DialogResult.Insert);
						} else {
							setDialogResult(JireJireJireiDialog.DialogResult.Update);
						}
						// Writing to the JSaike before dispose lets the caller read the updated or
						// newly created row through getJSaike.
						mappingToResponse();
						dispose();
					} else {
						SwingUtil.showErrorInfoDialog(JireJireSaikeDialog.this);
					}
				}
			});
		}
		return updateButton;
	}

	/**
	 * 操作結果を設定します。
	 * @param dialogResult 操作結果
	 */
	protected void setDialogResult(JireJireJireiDialog.DialogResult dialogResult) {
		this.dialogResult = dialogResult;
	}

	/**
	 * 操作結果を取得します。
	 * @return 操作結果
	 */
	protected JireJireJireiDialog.DialogResult getDialogResult() {
		return this.dialogResult;
	}

	/**
	 * 処理種別を取得します。
	 * @return 処理種別
	 */
	protected JireJireJireiDialog.OPERATION_TYPE getOperationType() {
		return type;
	}

	/**
	 * 処理種別を設定します。
	 * @param type 処理種別
	 */
	protected void setType(JireJireJireiDialog.OPERATION_TYPE type) {
		this.type = type;
		// Both branches set the same caption; only the button type and the delete button's
		// visibility differ between entry and change mode.
		if (type.equals(JireJireJireiDialog.OPERATION_TYPE.ENTRY)) {
			// 新規モードの場合
			getUpdateButton().setMessage("jirejire.button.determine");
			getUpdateButton().setType(CButton.BUTTON_TYPE.UNCOMMIT);
			getDeleteButton().setVisible(false);
		} else {
			// 変更モードの場合
			getUpdateButton().setMessage("jirejire.button.determine");
			getUpdateButton().setType(CButton.BUTTON_TYPE.COMMIT);
			getDeleteButton().setVisible(true);
		}
	}

	/**
	 * 人事情報を取得します。
	 * @return 人事情報
	 */
	protected JSaike getJSaike() {
		return jsaike;
	}

	/**
	 * 人事情報を設定します。
	 * @param jsaike 人事情報
	 */
	protected void setJSaike(JSaike jsaike) {
		this.jsaike = jsaike;
	}

	/**
	 * Each check clears result without returning early, so every failing check adds its own
	 * message before the method returns.
	 */
	public boolean verify(MessageViewer messageViewer) {

		boolean result = true;

		// Old messages are removed first so only this run's errors are shown.
		messageViewer.clear();

		// 画面上のチェック
		result &= SwingUtil.verifyStates(
				messageViewer,
				this.getKeienddyTextField(),
				this.getSyozkcdComboBox(),
				this.getTnkrnkcdComboBox(),
				this.getShikyuknComboBox());

		// An end date earlier than keisttdy is an error; a blank end date skips this check and
		// counts as the maximum date later.
		if (this.getKeienddyTextField().getDate() != null
				&& this.getKeienddyTextField().getDate().compareTo(this.getKeisttdy()) < 0) {
			result = false;
			messageViewer.addMessage(MessageUtil.createMessage(
					this.getKeienddyTextField(),
					MessageManager.getMessage(getLocale(), "range.error.message", this.getKeienddyTextField()
							.getDateTextField().getName()),
					MessageLevel.ERROR));
		}

		// 発令区分付加情報が対象外の場合のみ重複チェックを行う
		if (!KubunCommon.TAISYOU_YES.valueEquals(this.getHatreiInfo().getCdkan03())) {
			// A blank end date becomes the maximum date, so an open-ended range overlaps any later
			// row with the same syozk.
			Date keienddy = this.getKeienddyTextField().getDate();
			if (keienddy == null) {
				keienddy = DateUtil.getMaximumDate();
			}

			// The two flags are kept apart because JSaike and JKidji conflicts each raise their
			// own message.
			boolean jsaikeExistFlg = false;
			boolean jkidjiExistFlg = false;

			// 新規追加されたリストから同じ所属の発令データがあるかチェック
			for (JHatri tmpJHatri : this.getInsertJHatriList()) {
				if (!jsaikeExistFlg && tmpJHatri.getJSaikes() != null) {
					jsaikeExistFlg = this.isExistSyozkJSaike(tmpJHatri, keienddy);
				}

				if (!jkidjiExistFlg && tmpJHatri.getJKidjis() != null) {
					jkidjiExistFlg = this.isExistSyozkJKidji(tmpJHatri, keienddy);
				}
			}

			// 変更されたリストから同じ所属の発令データがあるかチェック
			for (JHatri tmpJHatri : this.getUpdateJHatriList()) {
				if (!jsaikeExistFlg && tmpJHatri.getJSaikes() != null) {
					jsaikeExistFlg = this.isExistSyozkJSaike(tmpJHatri, keienddy);
				}

				if (!jkidjiExistFlg && tmpJHatri.getJKidjis() != null) {
					jkidjiExistFlg = this.isExistSyozkJKidji(tmpJHatri, keienddy);
				}
			}

			// 画面リストから同じ所属のデータがあるかチェック
			for (JSaike tmpJSaike : this.getJsaikeList()) {
				// 同じ所属がある場合はエラーとする
				if (this.syozkEquals(
						tmpJSaike.getSettiCd(),
						tmpJSaike.getSyozkcd1(),
						tmpJSaike.getSyozkcd2(),
						tmpJSaike.getSyozkcd3(),
						tmpJSaike.getSyozkcd4(),
						tmpJSaike.getSyozkcd5())
						&& this.getHaturedy().compareTo(keienddy) <= 0
						&& tmpJSaike.getKeienddy().compareTo(this.getKeisttdy()) >= 0
						&& this.getJhatri().getKojinId() != null && this.getJhatri().getKyosyoid() != null) {
					jsaikeExistFlg = true;
					break;
				}
			}

			// ＤＢのデータ(削除、変更以外)から同じ所属のデータがあるかチェック
			// 「異動発令データ.発令NO」がある場合のみチェックする
			if (this.getJhatri().getHatureno() != null && !jsaikeExistFlg) {

				SyozkPK syozk = this.getSyozkcdComboBox().getSelectedSyozk().getComp_id();

				// 異動発令一覧検索
				JHatriRequest jsaikeRequest = new JHatriRequest();
				jsaikeRequest.setKojinid(this.getSelectedKysyk().getKojinId());
				jsaikeRequest.setKyosyoid(this.getSelectedKysyk().getKyosyoid());
				// Limits the search to rows whose singikn equals KubunJkcmn.SINGI_MI_SYONIN.
				jsaikeRequest.setSingikn(KubunJkcmn.SINGI_MI_SYONIN.getValue());

				// 「人事情報.経所属」
				jsaikeRequest.setJsaikeSettiCd(syozk.getSettiCd());
				jsaikeRequest.setJsaikeSyozkcd1(syozk.getSyozkcd1());
				jsaikeRequest.setJsaikeSyozkcd2(syozk.getSyozkcd2());
				jsaikeRequest.setJsaikeSyozkcd3(syozk.getSyozkcd3());
				jsaikeRequest.setJsaikeSyozkcd4(syozk.getSyozkcd4());
				jsaikeRequest.setJsaikeSyozkcd5(syozk.getSyozkcd5());

				// 「異動発令BO.発令日」≦「経終了日」
				jsaikeRequest.setLeHaturedy(keienddy);

				// 「人事情報.経終了日」≧「経日単位発令開始日」
				jsaikeRequest.setJsaikeKeienddyGe(this.getKeisttdy());

				// 教職員IDが存在する
				jsaikeRequest.setKojinidExistFlg(true);
				// 教諭IDが存在する
				jsaikeRequest.setKyosyoidExistFlg(true);

				// Excludes transfers already pending deletion or change on screen, plus the one
				// being edited, so those rows are judged only by the in-memory scans above.
				jsaikeRequest.setNotHaturenos(this.getDeleteUpdateHaturenoList().toArray(new Long[] {}));

				// 検索処理の実行
				if (this.getJHatriAppService().findJHatriList(jsaikeRequest).size() > 0) {
					jsaikeExistFlg = true;
				}
			}

			// The error is attached to the syozk combo box, since the selected syozk is the shared
			// key of the conflict.
			if (jsaikeExistFlg) {
				result = false;
				messageViewer.addMessage(MessageUtil.createMessage(
						this.getSyozkcdComboBox(),
						MessageManager.getMessage(getLocale(), "jirejire.error.jsaike.syozk.exists"),
						MessageLevel.ERROR));
			}

			// ＤＢのデータ(削除、変更以外)から同じ所属のデータがあるかチェック
			// 「異動発令データ.発令NO」がある場合のみチェックする
			if (this.getJhatri().getHatureno() != null && !jkidjiExistFlg) {

				SyozkPK syozk = this.getSyozkcdComboBox().getSelectedSyozk().getComp_id();

				// 異動発令一覧検索
				JHatriRequest jkidjiRequest = new JHatriRequest();
				jkidjiRequest.setKojinid(this.getSelectedKysyk().getKojinId());
				jkidjiRequest.setKyosyoid(this.getSelectedKysyk().getKyosyoid());
				jkidjiRequest.setSingikn(KubunJkcmn.SINGI_MI_SYONIN.getValue());

				// 「所属歴BO.所属コンポジットキー」
				jkidjiRequest.setJkidjiSettiCd(syozk.getSettiCd());
				jkidjiRequest.setJkidjiSyozkcd1(syozk.getSyozkcd1());
				jkidjiRequest.setJkidjiSyozkcd2(syozk.getSyozkcd2());
				jkidjiRequest.setJkidjiSyozkcd3(syozk.getSyozkcd3());
				jkidjiRequest.setJkidjiSyozkcd4(syozk.getSyozkcd4());
				jkidjiRequest.setJkidjiSyozkcd5(syozk.getSyozkcd5());

				// 「所属歴BO.起算日」≦「経終了日」
				jkidjiRequest.setJkidjiKikastdyLe(keienddy);

				// 「所属歴BO.起算終了日」≧「経日単位発令開始日」
				jkidjiRequest.setJkidjiKikaendyGe(this.getKeisttdy());

				// 教職員IDが存在する
				jkidjiRequest.setKojinidExistFlg(true);
				// 教諭IDが存在する
				jkidjiRequest.setKyosyoidExistFlg(true);

				jkidjiRequest.setNotHaturenos(this.getDeleteUpdateHaturenoList().toArray(new Long[] {}));

				// 検索処理の実行
				if (this.getJHatriAppService().findJHatriList(jkidjiRequest).size() > 0) {
					jkidjiExistFlg = true;
				}
			}

			if (jkidjiExistFlg) {
				result = false;
				messageViewer.addMessage(MessageUtil.createMessage(
						this.getSyozkcdComboBox(),
						MessageManager.getMessage(getLocale(), "jirejire.error.jkidji.syozk.exists"),
						MessageLevel.ERROR));
			}

			// Returns the same value as the final return below; the two exits differ only in
			// whether the duplicate checks ran.
			return result;
		}

		return result;
	}

	/**
	 * Returns true at the first JSaike of the given transfer that matches the selected syozk and
	 * overlaps the range. The start side is the transfer's haturedy and the end side is the row's
	 * keienddy, and the transfer must have both kojinId and kyosyoid.
	 */
	protected boolean isExistSyozkJSaike(JHatri jhatri, Date keienddy) {
		for (JSaike jsaike : jhatri.getJSaikes()) {
			// 同じ所属がある場合はエラーとする
			if (this.syozkEquals(
					jsaike.getSettiCd(),
					jsaike.getSyozkcd1(),
					jsaike.getSyozkcd2(),
					jsaike.getSyozkcd3(),
					jsaike.getSyozkcd4(),
					jsaike.getSyozkcd5())
					&& jhatri.getHaturedy().compareTo(keienddy) <= 0
					&& jsaike.getKeienddy().compareTo(this.getKeisttdy()) >= 0
					&& jhatri.getKojinId() != null && jhatri.getKyosyoid() != null) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Same search as isExistSyozkJSaike, but over JKidji rows, and each row supplies both ends of
	 * its own range through kikastdy and kikaendy.
	 */
	protected boolean isExistSyozkJKidji(JHatri jhatri, Date keienddy) {
		for (JKidji jkidji : jhatri.getJKidjis()) {
			// 同じ所属がある場合はエラーとする
			if (this.syozkEquals(
					jkidji.getSettiCd(),
					jkidji.getSyozkcd1(),
					jkidji.getSyozkcd2(),
					jkidji.getSyozkcd3(),
					jkidji.getSyozkcd4(),
					jkidji.getSyozkcd5())
					&& jkidji.getKikastdy().compareTo(keienddy) <= 0
					&& jkidji.getKikaendy().compareTo(this.getKeisttdy()) >= 0
					&& jhatri.getKojinId() != null && jhatri.getKyosyoid() != null) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Returns false whenever no syozk is selected, so none of the duplicate checks can match until
	 * one is chosen.
	 */
	protected boolean syozkEquals(
			String settiCd,
			String syozkcd1,
			String syozkcd2,
			String syozkcd3,
			String syozkcd4,
			String syozkcd5) {
		if (!this.getSyozkcdComboBox().isSelected()) {
			return false;
		}

		SyozkPK syozk = this.getSyozkcdComboBox().getSelectedSyozk().getComp_id();
		// All six parts must match, with null treated as an empty string, so a null syozkcd5 on
		// one side equals an empty syozkcd5 on the other.
		if (StringUtil.nullToEmpty(syozk.getSettiCd()).equals(StringUtil.nullToEmpty(settiCd))
				&& StringUtil.nullToEmpty(syozk.getSyozkcd1()).equals(StringUtil.nullToEmpty(syozkcd1))
				&& StringUtil.nullToEmpty(syozk.getSyozkcd2()).equals(StringUtil.nullToEmpty(syozkcd2))
				&& StringUtil.nullToEmpty(syozk.getSyozkcd3()).equals(StringUtil.nullToEmpty(syozkcd3))
				&& StringUtil.nullToEmpty(syozk.getSyozkcd4()).equals(StringUtil.nullToEmpty(syozkcd4))
				&& StringUtil.nullToEmpty(syozk.getSyozkcd5()).equals(StringUtil.nullToEmpty(syozkcd5))) {
			return true;
		}

		return false;
	}

	/**
	 * 人事情報ﾚｽﾎﾟﾝｽにマッピングします。
	 * @throws IllegalArgumentException マッピングに失敗した場合
	 */
	protected void mappingToResponse() throws IllegalArgumentException {
		// With no existing row, a new JSaike is created with only keihatno in its key and filled
		// from the form. Otherwise the JSaike passed in by the caller is changed in place, so the
		// caller's reference already shows the edits.
		if (this.getJSaike() == null) {
			JSaikePK jsaikePK = new JSaikePK();
			jsaikePK.setKeihatno(this.getNextKeihatno());// 辞令ＮＯ(PK1)
			JSaike newJSaike = new JSaike();
			newJSaike.setComp_id(jsaikePK);
			this.mappingToResponse(newJSaike);
			// Stored back so getJSaike returns the new row after the dialog closes.
			this.setJSaike(newJSaike);
		} else {
			this.mappingToResponse(this.getJSaike());
		}
	}

	/**
	 * 人事情報ﾚｽﾎﾟﾝｽにマッピングします。
	 * @param jsaike 人事情報レスポンス
	 */
	protected void mappingToResponse(JSaike jsaike) {
		// 経終了日
		if (this.getKeienddyTextField().getDate() == null) {
			// A blank end date is saved as the maximum date, the same value verify assumed during
			// the overlap checks.
			jsaike.setKeienddy(DateUtil.getMaximumDate());
		} else {
			jsaike.setKeienddy(this.getKeienddyTextField().getDate());
		}
		// 給料
		if (StringUtil.isEmpty(this.getKingakuTextField().getText())) {
			jsaike.setKingaku(null);
		} else {
			jsaike.setKingaku(this.getKingakuTextField().getValue().intValue());
		}

		// The remaining fields are copied onto the row through each component's mapping name.
		SwingUtil.mappingComponentsToRequest(
				jsaike,
				this.getSyozkcdComboBox(),
				this.getTnkrnkcdComboBox(),
				this.getShikyuknComboBox(),
				this.getKinmchcdComboBox(),
				this.getKoyoktaiTextField(),
				this.getKinmbsyoTextField(),
				this.getKinmnayoTextField(),
				this.getKimjiremTextField());

		// 画面上の子テーブルのレスポンスには何もしない
	}

	/**
	 * 人事情報一覧を取得します。
	 * @return 人事情報一覧
	 */
	protected List<JSaike> getJsaikeList() {
		return this.jsaikeList;
	}

	/**
	 * 人事情報一覧を設定します。
	 * @param jsaikeList 人事情報一覧
	 */
	protected void setJsaikeList(List<JSaike> jsaikeList) {
		this.jsaikeList = jsaikeList;
	}

	/**
	 * 異動発令リスト(新規)を取得します。
	 * @return 異動発令リスト(新規)
	 */
	protected List<JHatri> getInsertJHatriList() {
		return insertJHatriList;
	}

	/**
	 * 異動発令リスト(新規)を設定します。
	 * @param insertJHatriList 異動発令リスト(新規)
	 */
	protected void setInsertJHatriList(List<JHatri> insertJHatriList) {
		this.insertJHatriList = insertJHatriList;
	}

	/**
	 * 異動発令リスト(削除)を取得します。
	 * @return 異動発令リスト(削除)
	 */
	protected List<JHatri> getDeleteJHatriList() {
		return deleteJHatriList;
	}

	/**
	 * 異動発令リスト(削除)を設定します。
	 * @param deleteJHatriList 異動発令リスト(削除)
	 */
	protected void setDeleteJHatriList(List<JHatri> deleteJHatriList) {
		this.deleteJHatriList = deleteJHatriList;
	}

	/**
	 * 異動発令リスト(変更)を取得します。
	 * @return 異動発令リスト(変更)
	 */
	protected List<JHatri> getUpdateJHatriList() {
		return updateJHatriList;
	}

	/**
	 * 異動発令リスト(変更)を設定します。
	 * @param updateJHatriList 異動発令リスト(変更)
	 */
	protected void setUpdateJHatriList(List<JHatri> updateJHatriList) {
		this.updateJHatriList = updateJHatriList;
	}

	/**
	 * 選択中の教職員を取得します。
	 * @return 選択中の教職員
	 */
	protected JireJireResponse getSelectedKysyk() {
		return selectedKysyk;
	}

	/**
	 * 選択中の教職員を設定します。
	 * @param selectedKysyk 選択中の教職員
	 */
	protected void setSelectedKysyk(JireJireResponse selectedKysyk) {
		this.selectedKysyk = selectedKysyk;
	}

	/**
	 * 異動発令(削除/変更)の発令NOのリストを取得します。
	 * @return 発令NOのリスト(削除/変更)
	 */
	protected List<Long> getDeleteUpdateHaturenoList() {
		// Builds a new list on each call: hatureno values from the delete list, then from the
		// update list, then the edited transfer's own if it has one. The two lists' values are
		// added as they are and duplicates are kept.
		List<Long> deleteHaturenoList = new ArrayList<Long>();
		for (JHatri tmpJhatri : this.getDeleteJHatriList()) {
			deleteHaturenoList.add(tmpJhatri.getHatureno());
		}
		for (JHatri tmpJhatri : this.getUpdateJHatriList()) {
			deleteHaturenoList.add(tmpJhatri.getHatureno());
		}
		if (this.getJhatri().getHatureno() != null) {
			deleteHaturenoList.add(this.getJhatri().getHatureno());
		}

		return deleteHaturenoList;
	}

	/**
	 * 異動発令のアプリケーションサービスを取得します。
	 * @return アプリケーションサービス
	 */
	protected JHatriAppService getJHatriAppService() {
		// The service is looked up from the registry on every call, with no caching.
		return (JHatriAppService) ApplicationServiceRegistry.getServiceObject(JHatriAppService.class);
	}

	/**
	 * 異動発令を取得します。
	 * @return 異動発令
	 */
	protected JHatri getJhatri() {
		return jhatri;
	}

	/**
	 * 異動発令を設定します。
	 * @param jhatri 異動発令
	 */
	protected void setJhatri(JHatri jhatri) {
		this.jhatri = jhatri;
	}

	/**
	 * 発令区分付加情報を取得します。
	 * @return 発令区分付加情報
	 */
	protected Code getHatreiInfo() {
		return hatreiInfo;
	}

	/**
	 * 発令区分付加情報を設定します。
	 * @param hatreiInfo 発令区分付加情報
	 */
	protected void setHatreiInfo(Code hatreiInfo) {
		this.hatreiInfo = hatreiInfo;
	}

}
