/*
 * A Swing dialog for entering job-type records (SKyusy) under one parent job posting. It can
 * create one record, create several at once, or edit an existing record. Each constructor sets the
 * create mode before initialize(), because the lazy getters and the layout code branch on that
 * mode to choose widgets and heights. The register button verifies the input, then maps the widget
 * values into a single SKyusy or into a list built from the checked codes. cancelFlg and deleteFlg
 * tell the caller which action closed the dialog, and the caller reads the results through
 * getSyokusyu or getSyokusyuList.
 */
package com.belnonex.campus.system.syusy.kyjn.kygu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.SKyuga;
import com.belnonex.campus.domain.SKyugaPK;
import com.belnonex.campus.domain.SKyusy;
import com.belnonex.campus.domain.SKyusyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.domain.common.syusy.KubunSyusyCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CodeCheckBoxGroupPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.syusy.common.ui.swing.BikouPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.KyujinGakubuPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.KyujinTaisyoPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.KyujinWakuSuPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.SyokusyuComboPanel;
import com.belnonex.campus.system.syusy.kyjn.kygu.bean.KyjnKyguReqResBean;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JSplitPane;

import org.apache.commons.beanutils.BeanComparator;

/**
 * 求人情報入力/編集（職種情報リスト）ダイアログ。
 *
 */
public class KyjnKyguSyokusyuDialog extends CDialog implements
		StateVerifiable {

	private static final long serialVersionUID = 1162942150001349786L;

	/** 作成モード */
	public enum CREATE_MODE {
		/** 単数 */
		SINGLE,
		/** 複数 */
		MULTI
	}

	/**
	 * Sort number given to selected codes that have none, in createSyokusyuCodeList, so they order
	 * after any code whose sort number is smaller.
	 */
	private static final Integer SET_FORNOVALUE_SORTNO = new Integer(99999);

	/** 職種一例登録モードによる調整値（単数） */
	private static final Integer ADJUSTVALUE_FORSINGLE = 0;
	/** 職種一例登録モードによる調整値（複数） */
	private static final Integer ADJUSTVALUE_FORMULTI = 33;

	private CPanel mainPanel;

	private JSplitPane bodySplitPane;
	private CPanel syokusyuContentPanel;
	private MessagePanel messagePanel;

	private CPanel jigyoKyujinInfoPanel;
	private CItemLabel kyuseqnoItemLabel;
	private CItemLabel kgynamCItemLabel;
	private CLabel kyuseqnoLabel;
	private CLabel kgynamCLabel;

	private CPanel jigyoKyujinSyokusyuInfoPanel;
	private CItemLabel syokusyuItemLabel;
	private CItemLabel kokaismeItemLabel;
	private CItemLabel syuryflgItemLabel;
	private CItemLabel syugabItemLabel;
	private CItemLabel kyjintaisyItemLabel;
	private CItemLabel koyoukcdItemLabel;
	private CItemLabel oboknItemLabel;
	private CItemLabel kyujinsuItemLabel;
	private CItemLabel tokkiItemLabel;

	private SyokusyuComboPanel syokusyuComboPanel;

	private CScrollPane syokusyuScrollPane;
	private CodeCheckBoxGroupPanel syokusyuCodePanel;
	private CButton syokusyuAllSelectButton;
	private CButton syokusyuAllReleaseButton;

	private CTextField kokaismeTextField;

	private CCheckBox syuryflgCheckBox;

	private CScrollPane gakubuScrollPane;
	private KyujinGakubuPanel gakubuPanel;
	private CButton allSelectButton;
	private CButton allReleaseButton;

	private KyujinTaisyoPanel kyujinTaisyoPanel;

	private CodeComboBox koyoukcdComboBox;

	private KubunComboBox oboknComboBox;

	private KyujinWakuSuPanel kyujinSuPanel;

	private BikouPanel tokkiBikouPanel;

	private CButton cancelButton;
	private CButton registButton;
	private CButton deleteButton;

	/** キャンセルフラグ */
	private boolean cancelFlg;
	/** 削除フラグ */
	private boolean deleteFlg;

	/** 職種情報の複合主キー */
	private SKyusyPK syokusyuPK;
	/** 職種情報 */
	private SKyusy syokusyu;
	/** 職種情報リスト */
	private List<SKyusy> syokusyuList;
	/** 作成モード */
	private CREATE_MODE createMode;

	/**
	 * デフォルトコンストラクタ。
	 */
	public KyjnKyguSyokusyuDialog() {
		// The create mode stays null here. MULTI checks then fall to their single-mode branches,
		// but the SINGLE check in createSyokusyuInfoColumn is false, so the name label is not
		// added.
		super();
		initialize();
	}

	/**
	 * 親情報のみを引数とするコンストラクタ。
	 *
	 * @param owner
	 *            親フレーム
	 * @param parentBean
	 *            親情報リクエスト・レスポンス画面入出力Beanクラス
	 * @param mode
	 *            作成モード
	 */
	public KyjnKyguSyokusyuDialog(Frame owner, KyjnKyguReqResBean parentBean,
			CREATE_MODE mode) {
		super(owner);
		// Must precede initialize(): setContentPane builds the whole widget tree, and
		// createSyokusyuInfoColumn reads the mode to decide which fields to add.
		this.setCreateMode(mode);
		initialize();

		if (CREATE_MODE.MULTI.equals(getCreateMode())) {
			setTitle(MessageManager.getMessage(getLocale(),
					"kyjnkygu.dialog.titlelabel.syokusyuMultiAdd"));
		} else {
			setTitle(MessageManager.getMessage(getLocale(),
					"kyjnkygu.dialog.titlelabel.syokusyuAdd"));
		}

		// Fills the posting number and company name labels; mappingComponentToSKyusy later parses
		// that number into the record's key.
		mappingParentDataFromResponse(parentBean);

		/* 削除ボタン不要 */
		getDeleteButton().setEnabled(false);
	}

	/**
	 * 親情報を引数の１つとするコンストラクタ。
	 *
	 * @param owner
	 *            親フレーム
	 * @param parentBean
	 *            親情報リクエスト・レスポンス画面入出力Beanクラス
	 * @param syokusyu
	 *            職種情報（編集対象）
	 */
	public KyjnKyguSyokusyuDialog(Frame owner, KyjnKyguReqResBean parentBean,
			SKyusy syokusyu) {
		super(owner);
		// Editing always uses the single layout, since one existing record is shown.
		this.setCreateMode(CREATE_MODE.SINGLE);
		initialize();

		setTitle(MessageManager.getMessage(getLocale(),
				"kyjnkygu.dialog.titlelabel.syokusyuUpd"));

		mappingParentDataFromResponse(parentBean);

		// Also stores the given record, so that on register mappingComponentToSKyusy writes into
		// this same object instead of creating a new one.
		mappingSyokusyuFromResponse(syokusyu);
	}

	/**
	 * 初期化処理。
	 */
	protected void initialize() {
		// The first call to getMainPanel builds every component through the chained lazy getters.
		// The positions set by the next call then override the getters' defaults.
		setContentPane(getMainPanel());

		if (CREATE_MODE.MULTI.equals(getCreateMode())) {

			setDisplaySizeAndMoveColumnPoint(ADJUSTVALUE_FORMULTI);
		} else {

			setDisplaySizeAndMoveColumnPoint(ADJUSTVALUE_FORSINGLE);
		}

		// Closing the window counts as a cancel and sets the same flags as the cancel button.
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				setCancelFlg(true);

				setDeleteFlg(false);

				dispose();
			}
		});
	}

	/**
	 * 表示サイズ・移動箇所を設定する。
	 *
	 * @param adjustValue
	 *            調整値
	 */
	protected void setDisplaySizeAndMoveColumnPoint(Integer adjustValue) {
		// Worked example for multi mode: the dialog is 742x693, the divider sits at 587 and the
		// split pane is 739x663. These values replace the 560 and 678 set in getBodySplitPane.
		setSize(new Dimension(742, 660 + adjustValue));

		this.getBodySplitPane().setDividerLocation(554 + adjustValue);
		this.getBodySplitPane().setSize(new Dimension(739, 630 + adjustValue));

		// Only the y coordinates shift, each by adjustValue; every row below the job-type area
		// moves down together, and the x positions stay fixed.
		this.getSyuryflgItemLabel().setLocation(
				new Point(9, 72 + adjustValue));
		this.getSyugabItemLabel().setLocation(
				new Point(9, 99 + adjustValue));
		this.getKyjintaisyItemLabel().setLocation(
				new Point(9, 232 + adjustValue));
		this.getKoyoukcdItemLabel().setLocation(
				new Point(9, 311 + adjustValue));
		this.getOboknItemLabel().setLocation(
				new Point(301, 311 + adjustValue));
		this.getKyujinsuItemLabel().setLocation(
				new Point(9, 338 + adjustValue));
		this.getTokkiItemLabel().setLocation(
				new Point(9, 366 + adjustValue));

		this.getSyuryflgCheckBox().setLocation(
				new Point(125, 72 + adjustValue));
		this.getGakubuScrollPane().setLocation(
				new Point(126, 99 + adjustValue));
		this.getAllSelectButton().setLocation(
				new Point(10, 126 + adjustValue));
		this.getAllReleaseButton().setLocation(
				new Point(10, 156 + adjustValue));
		this.getKyujinTaisyoPanel().setLocation(
				new Point(126, 232 + adjustValue));
		this.getKoyoukcdComboBox().setLocation(
				new Point(126, 311 + adjustValue));
		this.getOboknComboBox().setLocation(
				new Point(418, 311 + adjustValue));
		this.getKyujinSuPanel().setLocation(
				new Point(126, 338 + adjustValue));
		this.getTokkiBikouPanel().setLocation(
				new Point(126, 366 + adjustValue));
		// The buttons sit at y=525 in single mode and y=558 in multi mode. Both are just below the
		// info panel, which ends at 84+437=521 or 84+470=554.
		this.getDeleteButton().setLocation(
				new Point(13, 525 + adjustValue));
		this.getCancelButton().setLocation(
				new Point(496, 525 + adjustValue));
		this.getRegistButton().setLocation(
				new Point(576, 525 + adjustValue));
	}

	/**
	 * メインパネルを取得する。
	 *
	 * @return メインパネル
	 */
	protected CPanel getMainPanel() {
		// Each getter creates its component on the first call and returns the same instance
		// afterwards, so layout code can call the getters freely.
		if (mainPanel == null) {
			mainPanel = new CPanel();
			mainPanel.add(getBodySplitPane(), null);
		}
		return mainPanel;
	}

	/**
	 * 本体分割パネルを取得する。
	 *
	 * @return 本体分割パネル
	 */
	protected JSplitPane getBodySplitPane() {
		if (bodySplitPane == null) {
			bodySplitPane = new JSplitPane();

			bodySplitPane.setDividerSize(5);
			bodySplitPane.setDividerLocation(560);
			// Disabled so the user cannot drag the divider between the form and the message area.
			bodySplitPane.setEnabled(false);
			bodySplitPane.setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);
			bodySplitPane.setLocation(new Point(0, 0));
			bodySplitPane.setSize(new Dimension(739, 678));

			bodySplitPane.setTopComponent(getSyokusyuContentPanel());
			// The lower pane holds the message panel, where the register button shows verification
			// messages.
			bodySplitPane.setBottomComponent(getMessagePanel());
		}
		return bodySplitPane;
	}

	/**
	 * 職種情報内容パネルを取得する。
	 *
	 * @return 職種情報内容パネル
	 */
	protected CPanel getSyokusyuContentPanel() {
		if (syokusyuContentPanel == null) {
			syokusyuContentPanel = new CPanel();

			syokusyuContentPanel.add(getJigyoKyujinInfoPanel(), null);

			syokusyuContentPanel.add(getJigyoKyujinSyokusyuInfoPanel(), null);

			// The buttons go on the content panel itself rather than on the job-type info panel
			// that single-mode mapping reads from.
			syokusyuContentPanel.add(getDeleteButton(), null);
			syokusyuContentPanel.add(getCancelButton(), null);
			syokusyuContentPanel.add(getRegistButton(), null);
		}
		return syokusyuContentPanel;
	}

	/**
	 * 親情報表示用パネルを取得する。
	 *
	 * @return 親情報表示用パネル
	 */
	protected CPanel getJigyoKyujinInfoPanel() {
		if (jigyoKyujinInfoPanel == null) {
			jigyoKyujinInfoPanel = new CPanel();

			// The parent posting panel has fixed bounds; setDisplaySizeAndMoveColumnPoint does not
			// move it.
			jigyoKyujinInfoPanel.setBounds(new Rectangle(9, 6, 718, 76));

			jigyoKyujinInfoPanel
					.setTitleLetterMessage("kyjnkygu.titlemsg.groupkyuji");

			jigyoKyujinInfoPanel.add(getKyuseqnoItemLabel(), null);
			jigyoKyujinInfoPanel.add(getKgynamCItemLabel(), null);
			jigyoKyujinInfoPanel.add(getKyuseqnoLabel(), null);
			jigyoKyujinInfoPanel.add(getKgynamCLabel(), null);
		}
		return jigyoKyujinInfoPanel;
	}

	/**
	 * 求人番号ラベル項目を取得する。
	 *
	 * @return 求人番号ラベル項目
	 */
	protected CItemLabel getKyuseqnoItemLabel() {
		if (kyuseqnoItemLabel == null) {
			kyuseqnoItemLabel = new CItemLabel();
			kyuseqnoItemLabel.setSize(new Dimension(111, 21));
			kyuseqnoItemLabel.setLocation(new Point(12, 18));
			kyuseqnoItemLabel.setMessage("kyjnkygu.label.kyuseqno");
		}
		return kyuseqnoItemLabel;
	}

	/**
	 * 企業名カナラベル項目を取得する。
	 *
	 * @return 企業名カナラベル項目
	 */
	protected CItemLabel getKgynamCItemLabel() {
		if (kgynamCItemLabel == null) {
			kgynamCItemLabel = new CItemLabel();
			kgynamCItemLabel.setSize(new Dimension(111, 21));
			kgynamCItemLabel.setLocation(new Point(12, 45));
			kgynamCItemLabel.setMessage("kyjnkygu.label.kgynamC");
		}
		return kgynamCItemLabel;
	}

	/**
	 * 求人番号ラベル項目を取得する。
	 *
	 * @return 求人番号ラベル項目
	 */
	protected CLabel getKyuseqnoLabel() {
		if (kyuseqnoLabel == null) {
			kyuseqnoLabel = new CLabel();
			kyuseqnoLabel.setSize(new Dimension(91, 21));
			kyuseqnoLabel.setLocation(new Point(129, 18));
			// Its text is set directly in mappingParentDataFromResponse and later parsed with new
			// Integer, so the text must be numeric or empty.
			kyuseqnoLabel.setMappingFromPropertyName("kyuseqno");
		}
		return kyuseqnoLabel;
	}

	/**
	 * 企業名カナラベル項目を取得する。
	 *
	 * @return 企業名カナラベル項目
	 */
	protected CLabel getKgynamCLabel() {
		if (kgynamCLabel == null) {
			kgynamCLabel = new CLabel();
			kgynamCLabel.setSize(new Dimension(295, 21));
			kgynamCLabel.setLocation(new Point(129, 45));
			kgynamCLabel.setMappingFromPropertyName("kgynamC");
		}
		return kgynamCLabel;
	}

	/**
	 * 事業所求人職種情報パネルを取得する。
	 *
	 * @return 事業所求人職種情報パネル
	 */
	protected CPanel getJigyoKyujinSyokusyuInfoPanel() {
		if (jigyoKyujinSyokusyuInfoPanel == null) {
			jigyoKyujinSyokusyuInfoPanel = new CPanel();
			jigyoKyujinSyokusyuInfoPanel
					.setTitleLetterMessage("kyjnkygu.titlemsg.jigyokyujinsyokusyuinfo");

			// The field is assigned before this call, so the getJigyoKyujinSyokusyuInfoPanel calls
			// inside return this panel instead of recursing.
			createSyokusyuInfoColumn();
		}
		return jigyoKyujinSyokusyuInfoPanel;
	}

	/**
	 * 事業所求人職種情報カラムを生成する。
	 */
	protected void createSyokusyuInfoColumn() {
		// The two heights differ by 33, matching ADJUSTVALUE_FORMULTI, so the buttons placed below
		// still clear the panel in both modes.
		if (CREATE_MODE.MULTI.equals(getCreateMode())) {
			getJigyoKyujinSyokusyuInfoPanel().setBounds(
					new Rectangle(9, 84, 718, 470));
		} else {
			getJigyoKyujinSyokusyuInfoPanel().setBounds(
					new Rectangle(9, 84, 718, 437));
		}

		getJigyoKyujinSyokusyuInfoPanel().add(getSyokusyuItemLabel(), null);
		// The display name row exists only in single mode; in multi mode each record's name comes
		// from the checked code's name.
		if (CREATE_MODE.SINGLE.equals(getCreateMode())) {

			getJigyoKyujinSyokusyuInfoPanel().add(getKokaismeItemLabel(), null);
		}
		getJigyoKyujinSyokusyuInfoPanel().add(getSyuryflgItemLabel(), null);
		getJigyoKyujinSyokusyuInfoPanel().add(getSyugabItemLabel(), null);
		getJigyoKyujinSyokusyuInfoPanel().add(getKyjintaisyItemLabel(), null);
		getJigyoKyujinSyokusyuInfoPanel().add(getKoyoukcdItemLabel(), null);
		getJigyoKyujinSyokusyuInfoPanel().add(getOboknItemLabel(), null);
		getJigyoKyujinSyokusyuInfoPanel().add(getKyujinsuItemLabel(), null);
		getJigyoKyujinSyokusyuInfoPanel().add(getTokkiItemLabel(), null);

		// Multi mode uses the checkbox grid and its two buttons for choosing job types. Single
		// mode uses the combo and the name text field.
		if (CREATE_MODE.MULTI.equals(getCreateMode())) {
			getJigyoKyujinSyokusyuInfoPanel().add(getSyokusyuAllSelectButton(),
					null);
			getJigyoKyujinSyokusyuInfoPanel()
					.add(getSyokusyuAllReleaseButton(), null);
			getJigyoKyujinSyokusyuInfoPanel().add(getSyokusyuCodeScrollPane(),
					null);
		} else {
			getJigyoKyujinSyokusyuInfoPanel().add(getSyokusyuComboPanel(),
					null);
			getJigyoKyujinSyokusyuInfoPanel().add(getKokaismeTextField(), null);
		}
		getJigyoKyujinSyokusyuInfoPanel().add(getSyuryflgCheckBox(), null);

		getJigyoKyujinSyokusyuInfoPanel().add(getAllSelectButton(),
				null);
		getJigyoKyujinSyokusyuInfoPanel().add(getAllReleaseButton(),
				null);

		getJigyoKyujinSyokusyuInfoPanel().add(getGakubuScrollPane(),
				null);

		getJigyoKyujinSyokusyuInfoPanel().add(getKyujinTaisyoPanel(), null);

		getJigyoKyujinSyokusyuInfoPanel().add(getKoyoukcdComboBox(), null);

		getJigyoKyujinSyokusyuInfoPanel().add(getOboknComboBox(), null);

		getJigyoKyujinSyokusyuInfoPanel().add(getKyujinSuPanel(),
				null);
		getJigyoKyujinSyokusyuInfoPanel().add(getTokkiBikouPanel(),
				null);
	}

	/**
	 * 職種ラベル項目を取得する。
	 *
	 * @return 職種ラベル項目
	 */
	protected CItemLabel getSyokusyuItemLabel() {
		if (syokusyuItemLabel == null) {
			syokusyuItemLabel = new CItemLabel();
			syokusyuItemLabel.setSize(new Dimension(111, 21));
			syokusyuItemLabel.setLocation(new Point(9, 18));
			syokusyuItemLabel.setMessage("kyjnkygu.label.syokusyu");
		}
		return syokusyuItemLabel;
	}

	/**
	 * 呼称名ラベル項目を取得する。
	 *
	 * @return 呼称名ラベル項目
	 */
	protected CItemLabel getKokaismeItemLabel() {
		if (kokaismeItemLabel == null) {
			kokaismeItemLabel = new CItemLabel();
			kokaismeItemLabel.setSize(new Dimension(111, 21));
			kokaismeItemLabel.setLocation(new Point(9, 45));
			kokaismeItemLabel.setMessage("kyjnkygu.label.kokaisme");
		}
		return kokaismeItemLabel;
	}

	/**
	 * 集約ラベル項目を取得する。
	 *
	 * @return 集約ラベル項目
	 */
	protected CItemLabel getSyuryflgItemLabel() {
		if (syuryflgItemLabel == null) {
			syuryflgItemLabel = new CItemLabel();
			// No location is set here or in the following label getters;
			// setDisplaySizeAndMoveColumnPoint positions them by mode.
			syuryflgItemLabel.setSize(new Dimension(111, 21));

			syuryflgItemLabel.setMessage("kyjnkygu.label.syuryflg");
		}
		return syuryflgItemLabel;
	}

	/**
	 * 集約学部ラベル項目を取得する。
	 *
	 * @return 集約学部ラベル項目
	 */
	protected CItemLabel getSyugabItemLabel() {
		if (syugabItemLabel == null) {
			syugabItemLabel = new CItemLabel();
			syugabItemLabel.setSize(new Dimension(111, 21));
			syugabItemLabel.setMessage("kyjnkygu.label.syugab");
		}
		return syugabItemLabel;
	}

	/**
	 * 求人対象ラベル項目を取得する。
	 *
	 * @return 求人対象ラベル項目
	 */
	protected CItemLabel getKyjintaisyItemLabel() {
		if (kyjintaisyItemLabel == null) {
			kyjintaisyItemLabel = new CItemLabel();
			kyjintaisyItemLabel.setSize(new Dimension(111, 21));
			kyjintaisyItemLabel.setMessage("kyjnkygu.label.kyjintaisy");
		}
		return kyjintaisyItemLabel;
	}

	/**
	 * 雇用形態ラベル項目を取得する。
	 *
	 * @return 雇用形態ラベル項目
	 */
	protected CItemLabel getKoyoukcdItemLabel() {
		if (koyoukcdItemLabel == null) {
			koyoukcdItemLabel = new CItemLabel();
			koyoukcdItemLabel.setSize(new Dimension(111, 21));
			koyoukcdItemLabel.setMessage("kyjnkygu.label.koyouk");
		}
		return koyoukcdItemLabel;
	}

	/**
	 * 応募方法ラベル項目を取得する。
	 *
	 * @return 応募方法ラベル項目
	 */
	protected CItemLabel getOboknItemLabel() {
		if (oboknItemLabel == null) {
			oboknItemLabel = new CItemLabel();
			oboknItemLabel.setSize(new Dimension(111, 21));
			oboknItemLabel.setMessage("kyjnkygu.label.obokn");
		}
		return oboknItemLabel;
	}

	/**
	 * 求人数ラベル項目を取得する。
	 *
	 * @return 求人数ラベル項目
	 */
	protected CItemLabel getKyujinsuItemLabel() {
		if (kyujinsuItemLabel == null) {
			kyujinsuItemLabel = new CItemLabel();
			kyujinsuItemLabel.setSize(new Dimension(111, 21));
			kyujinsuItemLabel.setMessage("kyjnkygu.label.kyujinsu");
		}
		return kyujinsuItemLabel;
	}

	/**
	 * 特記ラベル項目を取得する。
	 *
	 * @return 特記ラベル項目
	 */
	protected CItemLabel getTokkiItemLabel() {
		if (tokkiItemLabel == null) {
			tokkiItemLabel = new CItemLabel();
			tokkiItemLabel.setSize(new Dimension(111, 21));
			tokkiItemLabel.setMessage("kyjnkygu.label.tokki");
		}
		return tokkiItemLabel;
	}

	/**
	 * 職種コンボ項目を取得する。
	 *
	 * @return 職種コンボ項目
	 */
	protected SyokusyuComboPanel getSyokusyuComboPanel() {
		if (syokusyuComboPanel == null) {
			syokusyuComboPanel = new SyokusyuComboPanel();
			syokusyuComboPanel.setBounds(new Rectangle(126, 18, 355, 22));
			syokusyuComboPanel.setInputRequired(true);
			// SwingUtil mapping uses this property name to move the selected code to and from
			// SKyusy.syoksycd.
			syokusyuComboPanel.setMappingPropertyName("syoksycd");
			syokusyuComboPanel.setSyokusyuComboBoxName(getSyokusyuItemLabel()
					.getText());
			// When focus leaves the combo, the chosen job-type name may be copied into the name
			// field.
			syokusyuComboPanel.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					copyToKokaisme();
				}
			});
		}

		return syokusyuComboPanel;
	}

	/**
	 * 職種名称を呼称名にコピーする。
	 */
	protected void copyToKokaisme() {

		// Copies only into an empty field, so a name the user typed is never overwritten. Example:
		// if the field is blank and the selected name is "X", the field becomes "X".
		if (StringUtil.isEmpty(getKokaismeTextField().getText())) {
			getKokaismeTextField().setText(
					getSyokusyuComboPanel().getSelectedSyokusyuName());
		}
	}

	/**
	 * 呼称名項目を取得する。
	 *
	 * @return 呼称名項目
	 */
	protected CTextField getKokaismeTextField() {
		if (kokaismeTextField == null) {
			kokaismeTextField = new CTextField();
			kokaismeTextField.setLocation(new Point(126, 45));
			kokaismeTextField.setSize(new Dimension(171, 21));
			kokaismeTextField.setKanjiInputMode(true);
			// The name is limited to 30 characters, and verification requires it.
			kokaismeTextField.setLimitLength(30);
			kokaismeTextField.setInputRequired(true);
			kokaismeTextField.setName(getKokaismeItemLabel().getText());
			kokaismeTextField.setMappingPropertyName("kokaisme");
		}
		return kokaismeTextField;
	}

	/**
	 * 職種情報複数選択用スクロールペインを取得する。
	 *
	 * @return 職種情報複数選択用スクロールペイン
	 */
	protected CScrollPane getSyokusyuCodeScrollPane() {
		if (syokusyuScrollPane == null) {
			syokusyuScrollPane = new CScrollPane();
			syokusyuScrollPane.setBounds(new Rectangle(126, 18, 583, 82));
			syokusyuScrollPane.setViewportView(getSyokusyuCodePanel());
		}
		return syokusyuScrollPane;
	}

	/**
	 * 職種情報複数選択用パネルを取得する。
	 *
	 * @return 職種情報複数選択用パネル
	 */
	protected CodeCheckBoxGroupPanel getSyokusyuCodePanel() {
		if (syokusyuCodePanel == null) {
			syokusyuCodePanel = new CodeCheckBoxGroupPanel(91, 6);
			syokusyuCodePanel.setInputRequired(true);
			syokusyuCodePanel.setCodeDisplayType(CodeDisplayType.CODNAM_R);
			// The checkboxes come from the job-type code category; each checked code becomes one
			// record in mappingComponentToSKyusyList.
			syokusyuCodePanel.setCodeCategory(KubunSyusy.CODE_SYOKUSYU);
			syokusyuCodePanel.setName(getSyokusyuItemLabel().getText());
		}
		return syokusyuCodePanel;
	}

	/**
	 * 職種全選択ボタンを取得する。
	 *
	 * @return 職種全選択ボタン
	 */
	protected CButton getSyokusyuAllSelectButton() {
		if (syokusyuAllSelectButton == null) {
			syokusyuAllSelectButton = new CButton();
			syokusyuAllSelectButton.setLocation(new Point(10, 45));
			syokusyuAllSelectButton
					.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_SELECT);
			// Only these two job-type buttons remove the shortcut key. The faculty select buttons,
			// which have the same attributes, keep theirs.
			syokusyuAllSelectButton.removeShortCutKey();
			syokusyuAllSelectButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					getSyokusyuCodePanel().selectAll(true);
				}
			});
		}
		return syokusyuAllSelectButton;
	}

	/**
	 * 職種全解除ボタンを取得する。
	 *
	 * @return 職種全解除ボタン
	 */
	protected CButton getSyokusyuAllReleaseButton() {
		if (syokusyuAllReleaseButton == null) {
			syokusyuAllReleaseButton = new CButton();
			syokusyuAllReleaseButton.setLocation(new Point(10, 75));
			syokusyuAllReleaseButton
					.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_DESELECT);
			syokusyuAllReleaseButton.removeShortCutKey();
			syokusyuAllReleaseButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					getSyokusyuCodePanel().selectAll(false);
				}
			});
		}
		return syokusyuAllReleaseButton;
	}

	/**
	 * 集約チェックボックスを取得する。
	 *
	 * @return 集約チェックボックス
	 */
	protected CCheckBox getSyuryflgCheckBox() {
		if (syuryflgCheckBox == null) {
			syuryflgCheckBox = new CCheckBox();

			syuryflgCheckBox.setSize(new Dimension(52, 21));
			syuryflgCheckBox.setMessage("kyjnkygu.label.syuryflglabel");

			syuryflgCheckBox.setMappingPropertyName("syuryflg");

			// A checked box maps the yes value into syuryflg; an unchecked box maps null, not a
			// "no" value.
			syuryflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			syuryflgCheckBox.setUncheckedValue(null);
		}
		return syuryflgCheckBox;
	}

	/**
	 * 集約学部スクロールペインを取得する。
	 *
	 * @return 集約学部スクロールペイン
	 */
	protected CScrollPane getGakubuScrollPane() {
		if (gakubuScrollPane == null) {
			gakubuScrollPane = new CScrollPane();
			gakubuScrollPane.setSize(new Dimension(583, 127));
			gakubuScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0,
					0));
			// The faculty checkbox panel scrolls inside this pane; its selected codes become the
			// SKyuga children of each multi-mode record.
			gakubuScrollPane.setViewportView(getGakubuPanel());
		}
		return gakubuScrollPane;
	}

	/**
	 * 集約学部複数選択用パネルを取得する。
	 *
	 * @return 集約学部複数選択用パネル
	 */
	protected KyujinGakubuPanel getGakubuPanel() {
		if (gakubuPanel == null) {
			gakubuPanel = new KyujinGakubuPanel();

			// Marked required, so verification flags it when the user leaves it empty.
			gakubuPanel.setInputRequired(true);

			gakubuPanel.setName(getSyugabItemLabel().getText());
		}
		return gakubuPanel;
	}

	/**
	 * 集約学部全選択ボタンを取得する。
	 *
	 * @return 集約学部全選択ボタン
	 */
	protected CButton getAllSelectButton() {
		if (allSelectButton == null) {
			allSelectButton = new CButton();
			allSelectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_SELECT);
			allSelectButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					getGakubuPanel().selectAll(true);
				}
			});
		}
		return allSelectButton;
	}

	/**
	 * 集約学部全解除ボタンを取得する。
	 *
	 * @return 集約学部全解除ボタン
	 */
	protected CButton getAllReleaseButton() {
		if (allReleaseButton == null) {
			allReleaseButton = new CButton();
			allReleaseButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_DESELECT);
			allReleaseButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					getGakubuPanel().selectAll(false);
				}
			});
		}
		return allReleaseButton;
	}

	/**
	 * 求人対象選択パネルを取得する。
	 *
	 * @return 求人対象選択パネル
	 */
	protected KyujinTaisyoPanel getKyujinTaisyoPanel() {
		if (kyujinTaisyoPanel == null) {
			kyujinTaisyoPanel = new KyujinTaisyoPanel();
			kyujinTaisyoPanel.setSize(new Dimension(583, 74));
		}
		return kyujinTaisyoPanel;
	}

	/**
	 * 雇用形態コンボボックスを取得する。
	 *
	 * @return 雇用形態コンボボックス
	 */
	protected CodeComboBox getKoyoukcdComboBox() {
		if (koyoukcdComboBox == null) {
			koyoukcdComboBox = new CodeComboBox();
			koyoukcdComboBox.setPreferredSize(new Dimension(81, 21));
			koyoukcdComboBox.setSize(new Dimension(171, 21));
			koyoukcdComboBox.setName(getKoyoukcdItemLabel().getText());
			koyoukcdComboBox.setDisplayFirstEmptyItem(true);
			koyoukcdComboBox.setCodeCategory(KubunSyusy.CODE_KOYOUKEITAI);
			koyoukcdComboBox.setMappingPropertyName("koyoukcd");
		}
		return koyoukcdComboBox;
	}

	/**
	 * 応募方法コンボボックスを取得する。
	 *
	 * @return 応募方法コンボボックス
	 */
	protected KubunComboBox getOboknComboBox() {
		if (oboknComboBox == null) {
			oboknComboBox = new KubunComboBox();
			oboknComboBox.setPreferredSize(new Dimension(81, 21));
			oboknComboBox.setSize(new Dimension(171, 21));
			oboknComboBox.setName(getOboknItemLabel().getText());
			oboknComboBox.setInputRequired(true);
			oboknComboBox.setDisplayFirstEmptyItem(true);
			oboknComboBox.setKubunCategory(KubunSyusyCategory.OUBOHOU);
			oboknComboBox.setMappingPropertyName("obokn");
		}
		return oboknComboBox;
	}

	/**
	 * 求人数・若干名選択パネルを取得する。
	 *
	 * @return 求人数・若干名選択パネル
	 */
	protected KyujinWakuSuPanel getKyujinSuPanel() {
		if (kyujinSuPanel == null) {
			kyujinSuPanel = new KyujinWakuSuPanel();
			kyujinSuPanel.setSize(new Dimension(159, 22));
			// The spinner maps to kyujisuu and the checkbox to kyjyaflg, two separate SKyusy
			// properties.
			kyujinSuPanel.getNinzuNumberIntegerSpinner().setMappingPropertyName(
					"kyujisuu");
			kyujinSuPanel.getJyakkanmeiCheckBox().setMappingPropertyName(
					"kyjyaflg");
		}
		return kyujinSuPanel;
	}

	/**
	 * 特記備考パネルを取得する。
	 *
	 * @return 特記備考パネル
	 */
	protected BikouPanel getTokkiBikouPanel() {
		if (tokkiBikouPanel == null) {
			tokkiBikouPanel = new BikouPanel();
			tokkiBikouPanel.setSize(new Dimension(583, 62));
			tokkiBikouPanel.getBikouTextArea().setKanjiInputMode(true);
			// The remarks text is limited to 500 characters and maps to the tokki property.
			tokkiBikouPanel.getBikouTextArea().setLimitLength(500);
			tokkiBikouPanel.getBikouTextArea().setName(
					getTokkiItemLabel().getText());
			tokkiBikouPanel.getBikouTextArea().setMappingPropertyName("tokki");
		}
		return tokkiBikouPanel;
	}

	/**
	 * 削除ボタンを取得する。
	 *
	 * @return 削除ボタン
	 */
	protected CButton getDeleteButton() {
		if (deleteButton == null) {
			deleteButton = new CButton();
			deleteButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DELETE);
			deleteButton.setVisible(true);
			// Not focusable, so keyboard focus never moves to the delete button.
			deleteButton.setFocusable(false);
			deleteButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {

					// Delete sets deleteFlg true and cancelFlg false without verifying or mapping
					// anything; the caller decides what to remove.
					setCancelFlg(false);

					setDeleteFlg(true);

					dispose();
				}
			});
		}
		return deleteButton;
	}

	/**
	 * キャンセルボタンを取得する。
	 *
	 * @return キャンセルボタン
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {

					setCancelFlg(true);

					setDeleteFlg(false);

					dispose();
				}
			});
		}
		return cancelButton;
	}

	/**
	 * 登録ボタンを取得する。
	 *
	 * @return 登録ボタン
	 */
	protected CButton getRegistButton() {
		if (registButton == null) {
			registButton = new CButton();
			registButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
			registButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Messages from an earlier failed attempt are cleared first, so only the
					// current errors are shown.
					getMessagePanel().clear();

					// On success, the values are mapped before dispose(), so the caller can read
					// the result after the dialog closes. On failure, the dialog stays open with
					// the messages showing.
					if (verify(getMessagePanel())) {
						mappingComponentToSKyusy();

						setCancelFlg(false);

						setDeleteFlg(false);

						dispose();
					} else {
						SwingUtil.showErrorInfoDialog(getSyokusyuContentPanel());
					}
				}
			});
		}
		return registButton;
	}

	/**
	 * コンポーネントからSKyusyにマッピングする。
	 */
	protected void mappingComponentToSKyusy() {
		// Multi mode always builds a fresh list. Single mode either updates the record being
		// edited or creates a new one.
		if (CREATE_MODE.MULTI.equals(getCreateMode())) {

			mappingComponentToSKyusyList();
		} else {
			// The record is null when the dialog was opened for creation, or after
			// setMappingSyokusyu cleared it. A new key then gets only the posting number.
			if (null == getSyokusyu()) {

				syokusyuPK = new SKyusyPK();

				// If the label is empty, kyuseqno stays null; non-numeric text makes new Integer
				// throw NumberFormatException.
				if (!StringUtil.isEmpty(getKyuseqnoLabel().getText())) {
					syokusyuPK.setKyuseqno(new Integer(getKyuseqnoLabel()
							.getText()));
				}
				setSyokusyu(new SKyusy());
				getSyokusyu().setComp_id(syokusyuPK);
			}

			// Copies every mapped widget in the info panel into the record, including the combo
			// code and the name.
			SwingUtil.mappingComponentToRequest(getSyokusyu(),
					getJigyoKyujinSyokusyuInfoPanel());
		}
	}

	/**
	 * コンポーネントからSKyusyListにマッピングする。
	 *
	 * <pre>
	 * 職種が複数選択される場合に使用する。
	 * </pre>
	 *
	 */
	protected void mappingComponentToSKyusyList() {

		// Any list from before is replaced rather than appended to.
		setSyokusyuList(new ArrayList<SKyusy>());

		// One record per checked code, in the order from createSyokusyuCodeList.
		for (Code syoksyuCode : createSyokusyuCodeList()) {

			SKyusy skyusy = new SKyusy();

			SKyusyPK skyusyPK = new SKyusyPK();
			if (!StringUtil.isEmpty(getKyuseqnoLabel().getText())) {
				skyusyPK.setKyuseqno(new Integer(getKyuseqnoLabel().getText()));
			}
			skyusy.setComp_id(skyusyPK);

			skyusy.setSyoksycd(syoksyuCode.getComp_id().getCodeNo());

			// The code's name becomes the record's display name, since multi mode has no name text
			// field.
			skyusy.setKokaisme(syoksyuCode.getCodnamC());

			// The shared widgets are mapped into every record, so all records get the same flag,
			// target, employment, method, count and remarks values.
			SwingUtil.mappingComponentsToRequest(skyusy, new Component[] {
					getSyuryflgCheckBox(), getKyujinTaisyoPanel(),
					getKoyoukcdComboBox(), getOboknComboBox(),
					getKyujinSuPanel(), getTokkiBikouPanel() });

			// Each record gets its own set of new SKyuga objects. Example: 2 checked job types and
			// 3 selected faculties give 2 records, each with 3 SKyuga.
			Set<SKyuga> skyugaSet = new HashSet<SKyuga>();

			for (String syugabcd : getGakubuPanel()
					.getSelectedGakubuCodeValueSet()) {
				SKyuga skyuga = new SKyuga();

				SKyugaPK skyugaPK = new SKyugaPK();
				if (!StringUtil.isEmpty(getKyuseqnoLabel().getText())) {
					skyugaPK
							.setKyuseqno(new Integer(getKyuseqnoLabel()
									.getText()));
				}
				skyugaPK.setSyugabcd(syugabcd);
				skyuga.setComp_id(skyugaPK);

				skyugaSet.add(skyuga);
			}
			skyusy.setSKyugas(skyugaSet);

			getSyokusyuList().add(skyusy);
		}
	}

	/**
	 * 選択されたチェックボックスを元に職種情報をまとめたリストを作成する。
	 *
	 * @return 職種情報コードリスト
	 */
	protected List<Code> createSyokusyuCodeList() {

		// The selected codes are copied into a new list so it can be sorted here.
		List<Code> syokusyuCodeList = new ArrayList<Code>(
				getSyokusyuCodePanel().getSelectedCodes());

		for (Code syokusyuCode : syokusyuCodeList) {
			if (syokusyuCode.getSortNo() == null) {

				// Every element then has a sortNo for the second sort to compare.
				syokusyuCode.setSortNo(SET_FORNOVALUE_SORTNO);
			}
		}

		// Collections.sort is stable, so sorting by code number and then by sortNo orders by
		// sortNo with ties kept in code-number order. Example: (sort 2,"03"), (1,"05"),
		// (null,"01"), (1,"02") become (1,"02"), (1,"05"), (2,"03"), (99999,"01").
		Collections.sort(syokusyuCodeList, new BeanComparator("comp_id.codeNo"));

		Collections.sort(syokusyuCodeList, new BeanComparator("sortNo"));

		return syokusyuCodeList;
	}

	/**
	 * メッセージパネルを取得する。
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
	 * 親情報リクエスト・レスポンス画面入出力Beanをコンポーネントにマッピングする。
	 *
	 * @param parentBean
	 *            親情報リクエスト・レスポンス画面入出力Beanクラス
	 * @throws IllegalArgumentException
	 *             "parentBean"に{@code null}を指定した場合
	 */
	protected void mappingParentDataFromResponse(KyjnKyguReqResBean parentBean)
			throws IllegalArgumentException {
		// A null bean is rejected before any label is touched.
		Assert
				.notNull(parentBean,
						"parentBeanにnullを指定することはできません");

		// Null values show as empty text, which mappingComponentToSKyusy treats as no posting
		// number.
		getKyuseqnoLabel().setText(
				StringUtil.nullToEmpty(parentBean.getKyuseqno()));
		getKgynamCLabel().setText(
				StringUtil.nullToEmpty(parentBean.getKgynamC()));
	}

	/**
	 * 職種情報レスポンスをコンポーネントにマッピングする。
	 *
	 * @param syokusyu
	 *            職種
	 * @throws IllegalArgumentException
	 *             "syokusyu"に{@code null}を指定した場合
	 */
	protected void mappingSyokusyuFromResponse(SKyusy syokusyu)
			throws IllegalArgumentException {
		Assert.notNull(syokusyu,
				"syokusyuにnullを指定することはできません");

		// Loads the record's values into every mapped widget inside the job-type info panel.
		SwingUtil.mappingComponentsFromResponse(syokusyu,
				new Component[] { getJigyoKyujinSyokusyuInfoPanel() });
		setSyokusyu(syokusyu);

		// These are called after mapping, so the dependent controls follow the values just loaded
		// rather than their defaults.
		getKyujinTaisyoPanel().changeRygksflgCheckBoxState();
		getKyujinTaisyoPanel().changeNenseigeSpinnerState();
		getKyujinTaisyoPanel().changeSotsaiknComboBoxState();

		getKyujinSuPanel().changeNinzuNumberIntegerSpinnerState();
	}

	/**
	 * 参照先の一例のみ使用して職種情報リクエスト・レスポンス画面入出力Beanをコンポーネントにマッピングする。
	 *
	 * @param syokusyu
	 *            職種
	 */
	public void setMappingSyokusyu(SKyusy syokusyu) {

		// Uses an existing record as a template. Its values are loaded, the job type and name are
		// cleared, and the stored record is reset to null, so register creates a new record
		// instead of changing the template.
		mappingSyokusyuFromResponse(syokusyu);

		clearByReference();

		setSyokusyu(null);
	}

	/**
	 * 参照する画面項目をクリアする。
	 */
	protected void clearByReference() {
		// In multi mode these getters create the combo and text field, but those widgets are never
		// added to the panel.
		getSyokusyuComboPanel().clear();
		getKokaismeTextField().setText("");
	}

	/*
	 * 以下、StateVerifiableの実装
	 */

	/**
	 * フィールドに設定されているすべてのStateVerifiableのverify()を呼び出す。
	 *
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		// The result decides whether the register button maps and closes, and errors are reported
		// to the given viewer.
		return SwingUtil.verifyStates(messageViewer, getComponents());
	}

	/**
	 * キャンセルフラグを設定します。
	 *
	 * @param cancelFlg
	 *            キャンセルフラグ
	 */
	protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	/**
	 * キャンセルフラグを返却します。
	 *
	 * @return キャンセルフラグ
	 */
	public boolean isCancelFlg() {
		// True after the cancel button or window close; false after register or delete.
		return cancelFlg;
	}

	/**
	 * 削除フラグを設定します。
	 *
	 * @param deleteFlg
	 *            削除フラグ
	 */
	protected void setDeleteFlg(boolean deleteFlg) {
		this.deleteFlg = deleteFlg;
	}

	/**
	 * 削除フラグを返却します。
	 *
	 * @return 削除フラグ
	 */
	public boolean isDeleteFlg() {
		// True only after the delete button.
		return deleteFlg;
	}

	/**
	 * @return 職種
	 */
	public SKyusy getSyokusyu() {
		// Holds the record being edited or the template result. After a single-mode register it
		// holds the mapped record; otherwise it may be null.
		return syokusyu;
	}

	/**
	 * @param syokusyu
	 *            設定する 職種
	 */
	public void setSyokusyu(SKyusy syokusyu) {
		this.syokusyu = syokusyu;
	}

	/**
	 * @return 職種リスト
	 */
	public List<SKyusy> getSyokusyuList() {
		// Filled only by a multi-mode register; null until then.
		return syokusyuList;
	}

	/**
	 * @param syokusyuList
	 *            設定する 職種リスト
	 */
	public void setSyokusyuList(List<SKyusy> syokusyuList) {
		this.syokusyuList = syokusyuList;
	}

	/**
	 * @return 作成モード
	 */
	public CREATE_MODE getCreateMode() {
		return createMode;
	}

	/**
	 * @param createMode
	 *            設定する 作成モード
	 */
	public void setCreateMode(CREATE_MODE createMode) {
		// Changing the mode after construction does not rebuild the components or layout, which
		// were built once in initialize().
		this.createMode = createMode;
	}

}
