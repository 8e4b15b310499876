/*
 * Shows a modal form for entering the fields of one SKyusy record, or a batch of them, under a
 * parent record whose kyuseqno and names appear in the header. The caller reads the outcome after
 * the dialog is disposed: cancelFlg, deleteFlg, and either getSyokusyu() (SINGLE) or
 * getSyokusyuList() (MULTI). Every component is built lazily by its getter on first use, so the
 * create mode must be set before initialize() builds the tree. In SINGLE mode a combo box picks
 * one code, and on register the values are mapped into the held record or a new one. In MULTI mode
 * a checkbox group picks many codes, and one new record is built per code, each sharing the other
 * entered values and faculty codes. Recommendation counts and the application-method lock are
 * fetched from KyjnKyjuAppService only for records whose keys are complete.
 */
package com.belnonex.campus.system.syusy.kyjn.kyju.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.SKyuga;
import com.belnonex.campus.domain.SKyugaPK;
import com.belnonex.campus.domain.SKyusy;
import com.belnonex.campus.domain.SKyusyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.domain.common.syusy.KubunSyusyCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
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
import com.belnonex.campus.system.syusy.kyjn.kyju.app.KyjnKyjuAppService;
import com.belnonex.campus.system.syusy.kyjn.kyju.bean.KyjnKyjuReqResBean;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JSplitPane;

import org.apache.commons.beanutils.BeanComparator;

/**
 * Implements StateVerifiable through verify(), which the register button also uses before mapping
 * any input.
 */
public class KyjnKyjuSyokusyuDialog extends CDialog implements StateVerifiable {

	/** serialVersionUID */
	private static final long serialVersionUID = -723769360782355936L;

	/**
	 * ダイアログ起動形態用列挙型
	 *
	 */
	public static enum CREATE_MODE {
		/** 新規単行 */
		SINGLE,

		/** 新規複数 */
		MULTI
	};

	/** デフォルト値設定用コード一覧順番値 */
	private static final Integer SET_FORNOVALUE_SORTNO = 99999;

	/** 単行モード用座標調整値 */
	private static final Integer ADJUSTVALUE_FORSINGLE = 0;

	/** 複数モード用座標調整値 */
	private static final Integer ADJUSTVALUE_FORMULTI = 33;

	private CPanel mainPanel;

	private JSplitPane bodySplitPane;

	private CPanel syokusyuContentPanel;

	private MessagePanel messagePanel;

	private CPanel jigyoKyujinInfoPanel;

	private CItemLabel kyuseqnoItemLabel;

	private CItemLabel kignamCItemLabel;

	private CItemLabel jignamCItemLabel;

	private CLabel kyuseqnoLabel;

	private CLabel kignamCLabel;

	private CLabel jignamCLabel;

	private CPanel suisenNinzuPanel;

	private CItemLabel gokakusuItemLabel;

	private CItemLabel fugokakusuItemLabel;

	private CItemLabel jyukencyusuItemLabel;

	private CLabel gokakusuLabel;

	private CLabel fugokakusuLabel;

	private CLabel jyukencyusuLabel;

	private CPanel jigyoKyujinSyokusyuInfoPanel;

	private CItemLabel syokusyuItemLabel;

	private CItemLabel kokaismeItemLabel;

	private CItemLabel syuryflgItemLabel;

	private CItemLabel syugabItemLabel;

	private CItemLabel kyjintaisyItemLabel;

	private CItemLabel koyoukcdItemLabel;

	private CItemLabel oboknItemLabel;

	private CItemLabel kyujinsuItemLabel;

	private CItemLabel suisnItemLabel;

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

	private KyujinWakuSuPanel suisenWakuPanel;

	private BikouPanel tokkiBikouPanel;

	private CButton cancelButton;

	private CButton registButton;

	private CButton deleteButton;

	/**
	 * Set together with deleteFlg by each closing path: window close and cancel give true/false,
	 * delete gives false/true, and a successful register gives false/false.
	 */
	private boolean cancelFlg;

	private boolean deleteFlg;

	/**
	 * Written only when SINGLE-mode register creates a new record, as that record's key.
	 */
	private SKyusyPK syokusyuPK;

	/**
	 * Null in add mode until register. In update mode it holds the record passed in, and register
	 * maps the form into that same object.
	 */
	private SKyusy syokusyu;

	/**
	 * Replaced with a new list on each MULTI-mode register; never filled in SINGLE mode.
	 */
	private List<SKyusy> syokusyuList;

	/**
	 * Only setDisplayEnabled(false) acts on this flag, switching the dialog to read-only view.
	 */
	private boolean displayEnabled;

	/**
	 * Must be set before initialize(), because the lazy builders branch on it only once, when each
	 * component is first created.
	 */
	private CREATE_MODE createMode;

	/**
	 * createMode stays null here, so every MULTI test and the SINGLE-only public-name label test
	 * are both false; sizing takes the zero-offset branch.
	 */
	public KyjnKyjuSyokusyuDialog() {
		super();
		initialize();
		this.displayEnabled = true;
	}

	/**
	 * ダイアログを生成します。
	 *
	 */
	public KyjnKyjuSyokusyuDialog(Frame owner, KyjnKyjuReqResBean parentBean, CREATE_MODE mode) {
		// Calling setCreateMode before initialize matters: the component tree built inside
		// initialize reads the mode, and changing it later rebuilds nothing.
		super(owner);
		setCreateMode(mode);
		initialize();

		// 画面Titleをセット
		if (CREATE_MODE.MULTI.equals(getCreateMode())) {
			// The title key depends on the mode: the multi-add key for MULTI, otherwise the
			// single-add key.
			this.setTitle(MessageManager.getMessage(getLocale(), "kyjnkyju.dialog.titlelabel.syokusyuMultiAdd",
					new Object[0]));
		} else {
			this.setTitle(MessageManager.getMessage(getLocale(), "kyjnkyju.dialog.titlelabel.syokusyuAdd",
					new Object[0]));
		}

		// Fills the three header labels. Throws if parentBean is null; the kyuseqno label text is
		// later parsed as the new records' key.
		mappingParentDataFromResponse(parentBean);

		// 追加起動関連設定
		getDeleteButton().setEnabled(false);
	}

	/**
	 * ダイアログを生成します。
	 *
	 */
	public KyjnKyjuSyokusyuDialog(Frame owner, KyjnKyjuReqResBean parentBean, SKyusy syokusyu) {
		// Update path: always SINGLE, and the delete button stays enabled because only the add
		// constructor disables it.
		super(owner);
		setCreateMode(CREATE_MODE.SINGLE);
		initialize();
		// 画面Titleをセット
		this.setTitle(MessageManager.getMessage(getLocale(), "kyjnkyju.dialog.titlelabel.syokusyuUpd", new Object[0]));

		mappingParentDataFromResponse(parentBean);
		// Maps the record into the widgets and keeps it as getSyokusyu(), so register updates this
		// object and does not create a new one.
		mappingSyokusyuFromResponse(syokusyu);
	}

	/**
	 * ダイアログを初期化します。
	 *
	 */
	protected void initialize() {
		// Building the content pane calls every lazy getter, so all components exist before their
		// positions are adjusted just below.
		this.setContentPane(getMainPanel());
		if (CREATE_MODE.MULTI.equals(getCreateMode())) {
			// In MULTI mode, rows below the code area shift down by 33, for example the end flag
			// row from 72 to 105.
			setDisplaySizeAndMoveColumnPoint(ADJUSTVALUE_FORMULTI);
		} else {
			setDisplaySizeAndMoveColumnPoint(ADJUSTVALUE_FORSINGLE);
		}

		// Closing the window is treated exactly like pressing cancel.
		this.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				setCancelFlg(true);
				setDeleteFlg(false);
				dispose();
			}
		});
	}

	/**
	 * ダイアログの起動区分、状態により座標調整値を元に移動を行う。
	 *
	 * @param adjustValue 座標調整値
	 */
	protected void setDisplaySizeAndMoveColumnPoint(Integer adjustValue) {
		// Worked example for MULTI (offset 33): dialog height 729, divider at 623, split pane
		// height 699, buttons at y 594. SINGLE gives 696, 590, 666 and 561.
		this.setSize(new Dimension(742, 696 + adjustValue));
		this.getBodySplitPane().setDividerLocation(590 + adjustValue);
		this.getBodySplitPane().setSize(new Dimension(739, 666 + adjustValue));
		// Only rows below the code selection area move; the code label, combo box, scroll pane and
		// public-name row keep their fixed y of 18 or 45.
		this.getSyuryflgItemLabel().setLocation(new Point(9, 72 + adjustValue));
		this.getSyugabItemLabel().setLocation(new Point(9, 99 + adjustValue));
		this.getKyjintaisyItemLabel().setLocation(new Point(9, 232 + adjustValue));
		this.getKoyoukcdItemLabel().setLocation(new Point(9, 311 + adjustValue));
		this.getOboknItemLabel().setLocation(new Point(301, 311 + adjustValue));
		this.getKyujinsuItemLabel().setLocation(new Point(9, 338 + adjustValue));
		this.getSuisnItemLabel().setLocation(new Point(301, 338 + adjustValue));
		this.getTokkiItemLabel().setLocation(new Point(9, 366 + adjustValue));
		this.getSyuryflgCheckBox().setLocation(new Point(125, 72 + adjustValue));
		this.getGakubuScrollPane().setLocation(new Point(126, 99 + adjustValue));
		this.getAllSelectButton().setLocation(new Point(10, 126 + adjustValue));
		this.getAllReleaseButton().setLocation(new Point(10, 156 + adjustValue));
		this.getKyujinTaisyoPanel().setLocation(new Point(126, 232 + adjustValue));
		this.getKoyoukcdComboBox().setLocation(new Point(126, 311 + adjustValue));
		this.getOboknComboBox().setLocation(new Point(418, 311 + adjustValue));
		this.getKyujinSuPanel().setLocation(new Point(126, 338 + adjustValue));
		this.getSuisenWakuPanel().setLocation(new Point(418, 338 + adjustValue));
		this.getTokkiBikouPanel().setLocation(new Point(126, 366 + adjustValue));
		this.getDeleteButton().setLocation(new Point(13, 561 + adjustValue));
		this.getCancelButton().setLocation(new Point(496, 561 + adjustValue));
		this.getRegistButton().setLocation(new Point(576, 561 + adjustValue));
	}

	/**
	 * @return 実行結果
	 */
	protected CPanel getMainPanel() {
		// Every component getter follows this pattern: build and configure on the first call, then
		// return the same instance afterwards.
		if (mainPanel == null) {
			mainPanel = new CPanel();
			mainPanel.add(getBodySplitPane(), null);
		}
		return mainPanel;
	}

	/**
	 * @return 実行結果
	 */
	protected JSplitPane getBodySplitPane() {
		// The top holds the whole form and the bottom holds the message panel that verify() writes
		// to; the divider position is set per mode in setDisplaySizeAndMoveColumnPoint.
		if (bodySplitPane == null) {
			bodySplitPane = new JSplitPane();
			bodySplitPane.setDividerSize(5);
			bodySplitPane.setLocation(new Point(0, 0));
			bodySplitPane.setEnabled(false);
			bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			bodySplitPane.setTopComponent(getSyokusyuContentPanel());
			bodySplitPane.setBottomComponent(getMessagePanel());
		}
		return bodySplitPane;
	}

	/**
	 * @return syokusyuContentPanel
	 */
	protected CPanel getSyokusyuContentPanel() {
		// In MULTI mode the recommendation-count panel is not added, and the header panel widens
		// from 459 to 718 to take its place.
		if (syokusyuContentPanel == null) {
			syokusyuContentPanel = new CPanel();
			syokusyuContentPanel.add(getJigyoKyujinInfoPanel(), null);
			if (CREATE_MODE.MULTI.equals(getCreateMode())) {
				getJigyoKyujinInfoPanel().setBounds(new Rectangle(9, 6, 718, 103));
			} else {
				syokusyuContentPanel.add(getSuisenNinzuPanel(), null);
			}
			syokusyuContentPanel.add(getJigyoKyujinSyokusyuInfoPanel(), null);
			syokusyuContentPanel.add(getDeleteButton(), null);
			syokusyuContentPanel.add(getCancelButton(), null);
			syokusyuContentPanel.add(getRegistButton(), null);
		}

		return syokusyuContentPanel;
	}

	/**
	 * @return jigyoKyujinInfoPanel
	 */
	protected CPanel getJigyoKyujinInfoPanel() {
		// Label texts are filled by mappingParentDataFromResponse; the kyuseqno label doubles as
		// the key source during register mapping.
		if (jigyoKyujinInfoPanel == null) {
			jigyoKyujinInfoPanel = new CPanel();
			jigyoKyujinInfoPanel.setTitleLetterMessage("kyjnkyju.titlemsg.jigyokyujininfo");
			jigyoKyujinInfoPanel.setLocation(new Point(9, 6));
			jigyoKyujinInfoPanel.setSize(new Dimension(459, 103));
			jigyoKyujinInfoPanel.add(getKyuseqnoItemLabel(), null);
			jigyoKyujinInfoPanel.add(getKignamCItemLabel(), null);
			jigyoKyujinInfoPanel.add(getJignamCItemLabel(), null);
			jigyoKyujinInfoPanel.add(getKyuseqnoLabel(), null);
			jigyoKyujinInfoPanel.add(getKignamCLabel(), null);
			jigyoKyujinInfoPanel.add(getJignamCLabel(), null);
		}
		return jigyoKyujinInfoPanel;
	}

	/**
	 * @return kyuseqnoItemLabel
	 */
	protected CItemLabel getKyuseqnoItemLabel() {
		if (kyuseqnoItemLabel == null) {
			kyuseqnoItemLabel = new CItemLabel();
			kyuseqnoItemLabel.setSize(new Dimension(111, 21));
			kyuseqnoItemLabel.setLocation(new Point(12, 18));
			kyuseqnoItemLabel.setMessage("kyjnkyju.label.kyuseqno");
		}
		return kyuseqnoItemLabel;
	}

	/**
	 * @return kignamCItemLabel
	 */
	protected CItemLabel getKignamCItemLabel() {
		if (kignamCItemLabel == null) {
			kignamCItemLabel = new CItemLabel();
			kignamCItemLabel.setSize(new Dimension(111, 21));
			kignamCItemLabel.setLocation(new Point(12, 45));
			kignamCItemLabel.setMessage("kyjnkyju.label.kignamC");
		}
		return kignamCItemLabel;
	}

	/**
	 * @return jignamCItemLabel
	 */
	protected CItemLabel getJignamCItemLabel() {
		if (jignamCItemLabel == null) {
			jignamCItemLabel = new CItemLabel();
			jignamCItemLabel.setSize(new Dimension(111, 21));
			jignamCItemLabel.setLocation(new Point(12, 72));
			jignamCItemLabel.setMessage("kyjnkyju.label.jignamC");
		}
		return jignamCItemLabel;
	}

	/**
	 * @return kyuseqnoLabel
	 */
	protected CLabel getKyuseqnoLabel() {
		if (kyuseqnoLabel == null) {
			kyuseqnoLabel = new CLabel();
			kyuseqnoLabel.setSize(new Dimension(91, 21));
			kyuseqnoLabel.setLocation(new Point(129, 18));
			kyuseqnoLabel.setMappingFromPropertyName("kyuseqno");
		}
		return kyuseqnoLabel;
	}

	/**
	 * @return kignamCLabel
	 */
	protected CLabel getKignamCLabel() {
		if (kignamCLabel == null) {
			kignamCLabel = new CLabel();
			kignamCLabel.setSize(new Dimension(295, 21));
			kignamCLabel.setLocation(new Point(129, 45));
			kignamCLabel.setMappingFromPropertyName("kignamC");
		}
		return kignamCLabel;
	}

	/**
	 * @return jignamCLabel
	 */
	protected CLabel getJignamCLabel() {
		if (jignamCLabel == null) {
			jignamCLabel = new CLabel();
			jignamCLabel.setSize(new Dimension(295, 21));
			jignamCLabel.setLocation(new Point(129, 72));
			jignamCLabel.setMappingFromPropertyName("jignamC");
		}
		return jignamCLabel;
	}

	/**
	 * @return suisenNinzuPanel
	 */
	protected CPanel getSuisenNinzuPanel() {
		// Its three value labels are filled by setSuisenCountLabels and blanked by
		// clearByReference.
		if (suisenNinzuPanel == null) {
			suisenNinzuPanel = new CPanel();
			suisenNinzuPanel.setTitleLetterMessage("kyjnkyju.titlemsg.suisenninzu");
			suisenNinzuPanel.setSize(new Dimension(253, 103));
			suisenNinzuPanel.setLocation(new Point(474, 6));
			suisenNinzuPanel.add(getGokakusuItemLabel(), null);
			suisenNinzuPanel.add(getFugokakusuItemLabel(), null);
			suisenNinzuPanel.add(getJyukencyusuItemLabel(), null);
			suisenNinzuPanel.add(getGokakusuLabel(), null);
			suisenNinzuPanel.add(getFugokakusuLabel(), null);
			suisenNinzuPanel.add(getJyukencyusuLabel(), null);
		}
		return suisenNinzuPanel;
	}

	/**
	 * @return gokakusuItemLabel
	 */
	protected CItemLabel getGokakusuItemLabel() {
		if (gokakusuItemLabel == null) {
			gokakusuItemLabel = new CItemLabel();
			gokakusuItemLabel.setMessage("kyjnkyju.label.gokakusu");
			gokakusuItemLabel.setSize(new Dimension(81, 21));
			gokakusuItemLabel.setLocation(new Point(12, 18));
		}
		return gokakusuItemLabel;
	}

	/**
	 * @return fugokakusuItemLabel
	 */
	protected CItemLabel getFugokakusuItemLabel() {
		if (fugokakusuItemLabel == null) {
			fugokakusuItemLabel = new CItemLabel();
			fugokakusuItemLabel.setMessage("kyjnkyju.label.fugokakusu");
			fugokakusuItemLabel.setSize(new Dimension(81, 21));
			fugokakusuItemLabel.setLocation(new Point(12, 45));
		}
		return fugokakusuItemLabel;
	}

	/**
	 * @return jyukencyusuItemLabel
	 */
	protected CItemLabel getJyukencyusuItemLabel() {
		if (jyukencyusuItemLabel == null) {
			jyukencyusuItemLabel = new CItemLabel();
			jyukencyusuItemLabel.setMessage("kyjnkyju.label.jyukencyusu");
			jyukencyusuItemLabel.setSize(new Dimension(81, 21));
			jyukencyusuItemLabel.setLocation(new Point(12, 72));
		}
		return jyukencyusuItemLabel;
	}

	/**
	 * @return gokakusuLabel
	 */
	protected CLabel getGokakusuLabel() {
		if (gokakusuLabel == null) {
			gokakusuLabel = new CLabel();
			gokakusuLabel.setMappingFromPropertyName("gokakusu");
			gokakusuLabel.setSize(new Dimension(111, 21));
			gokakusuLabel.setLocation(new Point(96, 18));
		}
		return gokakusuLabel;
	}

	/**
	 * @return fugokakusuLabel
	 */
	protected CLabel getFugokakusuLabel() {
		if (fugokakusuLabel == null) {
			fugokakusuLabel = new CLabel();
			fugokakusuLabel.setMappingFromPropertyName("fugokakusu");
			fugokakusuLabel.setLocation(new Point(96, 45));
			fugokakusuLabel.setSize(new Dimension(111, 21));
		}
		return fugokakusuLabel;
	}

	/**
	 * @return jyukencyusuLabel
	 */
	protected CLabel getJyukencyusuLabel() {
		if (jyukencyusuLabel == null) {
			jyukencyusuLabel = new CLabel();
			jyukencyusuLabel.setMappingFromPropertyName("jyukencyusu");
			jyukencyusuLabel.setLocation(new Point(96, 72));
			jyukencyusuLabel.setSize(new Dimension(111, 21));
		}
		return jyukencyusuLabel;
	}

	/**
	 * @return jigyoKyujinSyokusyuInfoPanel
	 */
	protected CPanel getJigyoKyujinSyokusyuInfoPanel() {
		// The field must be assigned before createSyokusyuInfoColumn runs, because that method
		// calls this getter again; without the assignment it would recurse forever.
		if (jigyoKyujinSyokusyuInfoPanel == null) {
			jigyoKyujinSyokusyuInfoPanel = new CPanel();
			jigyoKyujinSyokusyuInfoPanel.setTitleLetterMessage("kyjnkyju.titlemsg.jigyokyujinsyokusyuinfo");
			createSyokusyuInfoColumn();

		}
		return jigyoKyujinSyokusyuInfoPanel;
	}

	/**
	 * 職種情報パネル内のコンポーネントを作成します。起動状態によって座標の移動を行います。
	 *
	 */
	protected void createSyokusyuInfoColumn() {
		// Heights differ by the same 33 pixels as ADJUSTVALUE_FORMULTI (470 against 437).
		if (CREATE_MODE.MULTI.equals(getCreateMode())) {
			getJigyoKyujinSyokusyuInfoPanel().setBounds(new Rectangle(9, 119, 718, 470));
		} else {
			getJigyoKyujinSyokusyuInfoPanel().setBounds(new Rectangle(9, 119, 718, 437));
		}

		getJigyoKyujinSyokusyuInfoPanel().add(getSyokusyuItemLabel(), null);

		// ダイアログモードがシングルの場合のみ功開示名を追加
		if (CREATE_MODE.SINGLE.equals(getCreateMode())) {
			// The public-name label goes only with the public-name text field in SINGLE mode; in
			// MULTI mode each record's name is taken from the code's display name.
			getJigyoKyujinSyokusyuInfoPanel().add(getKokaismeItemLabel(), null);
		}
		getJigyoKyujinSyokusyuInfoPanel().add(getSyuryflgItemLabel(), null);
		getJigyoKyujinSyokusyuInfoPanel().add(getSyugabItemLabel(), null);
		getJigyoKyujinSyokusyuInfoPanel().add(getKyjintaisyItemLabel(), null);
		getJigyoKyujinSyokusyuInfoPanel().add(getKoyoukcdItemLabel(), null);
		getJigyoKyujinSyokusyuInfoPanel().add(getOboknItemLabel(), null);
		getJigyoKyujinSyokusyuInfoPanel().add(getKyujinsuItemLabel(), null);
		getJigyoKyujinSyokusyuInfoPanel().add(getSuisnItemLabel(), null);
		getJigyoKyujinSyokusyuInfoPanel().add(getTokkiItemLabel(), null);
		// MULTI gets the code checkbox group with its select/deselect buttons. Any other mode gets
		// the single combo box and the public-name field.
		if (CREATE_MODE.MULTI.equals(getCreateMode())) {
			getJigyoKyujinSyokusyuInfoPanel().add(getSyokusyuAllSelectButton(), null);
			getJigyoKyujinSyokusyuInfoPanel().add(getSyokusyuAllReleaseButton(), null);
			getJigyoKyujinSyokusyuInfoPanel().add(getSyokusyuCodeScrollPane(), null);
		} else {
			getJigyoKyujinSyokusyuInfoPanel().add(getSyokusyuComboPanel(), null);
			getJigyoKyujinSyokusyuInfoPanel().add(getKokaismeTextField(), null);
		}
		getJigyoKyujinSyokusyuInfoPanel().add(getSyuryflgCheckBox(), null);
		getJigyoKyujinSyokusyuInfoPanel().add(getAllSelectButton(), null);
		getJigyoKyujinSyokusyuInfoPanel().add(getAllReleaseButton(), null);
		getJigyoKyujinSyokusyuInfoPanel().add(getGakubuScrollPane(), null);
		getJigyoKyujinSyokusyuInfoPanel().add(getKyujinTaisyoPanel(), null);
		getJigyoKyujinSyokusyuInfoPanel().add(getKoyoukcdComboBox(), null);
		getJigyoKyujinSyokusyuInfoPanel().add(getOboknComboBox(), null);
		getJigyoKyujinSyokusyuInfoPanel().add(getKyujinSuPanel(), null);
		getJigyoKyujinSyokusyuInfoPanel().add(getSuisenWakuPanel(), null);
		getJigyoKyujinSyokusyuInfoPanel().add(getTokkiBikouPanel(), null);
	}

	/**
	 * @return syokusyuItemLabel
	 */
	protected CItemLabel getSyokusyuItemLabel() {
		if (syokusyuItemLabel == null) {
			syokusyuItemLabel = new CItemLabel();
			syokusyuItemLabel.setSize(new Dimension(111, 21));
			syokusyuItemLabel.setLocation(new Point(9, 18));
			syokusyuItemLabel.setMessage("kyjnkyju.label.syokusyu");
		}
		return syokusyuItemLabel;
	}

	/**
	 * @return kokaismeItemLabel
	 */
	protected CItemLabel getKokaismeItemLabel() {
		if (kokaismeItemLabel == null) {
			kokaismeItemLabel = new CItemLabel();
			kokaismeItemLabel.setSize(new Dimension(111, 21));
			kokaismeItemLabel.setLocation(new Point(9, 45));
			kokaismeItemLabel.setMessage("kyjnkyju.label.kokaisme");
		}
		return kokaismeItemLabel;
	}

	/**
	 * @return syuryflgItemLabel
	 */
	protected CItemLabel getSyuryflgItemLabel() {
		// Labels and inputs created without a location get their y positions from
		// setDisplaySizeAndMoveColumnPoint, after the mode offset is applied.
		if (syuryflgItemLabel == null) {
			syuryflgItemLabel = new CItemLabel();
			syuryflgItemLabel.setSize(new Dimension(111, 21));
			syuryflgItemLabel.setMessage("kyjnkyju.label.syuryflg");
		}
		return syuryflgItemLabel;
	}

	/**
	 * @return syugabItemLabel
	 */
	protected CItemLabel getSyugabItemLabel() {
		if (syugabItemLabel == null) {
			syugabItemLabel = new CItemLabel();
			syugabItemLabel.setSize(new Dimension(111, 21));
			syugabItemLabel.setMessage("kyjnkyju.label.syugab");
		}
		return syugabItemLabel;
	}

	/**
	 * @return kyjintaisyItemLabel
	 */
	protected CItemLabel getKyjintaisyItemLabel() {
		if (kyjintaisyItemLabel == null) {
			kyjintaisyItemLabel = new CItemLabel();
			kyjintaisyItemLabel.setSize(new Dimension(111, 21));
			kyjintaisyItemLabel.setMessage("kyjnkyju.label.kyjintaisy");
		}
		return kyjintaisyItemLabel;
	}

	/**
	 * @return koyoukcdItemLabel
	 */
	protected CItemLabel getKoyoukcdItemLabel() {
		if (koyoukcdItemLabel == null) {
			koyoukcdItemLabel = new CItemLabel();
			koyoukcdItemLabel.setSize(new Dimension(111, 21));
			koyoukcdItemLabel.setMessage("kyjnkyju.label.koyouk");
		}
		return koyoukcdItemLabel;
	}

	/**
	 * @return oboknItemLabel
	 */
	protected CItemLabel getOboknItemLabel() {
		if (oboknItemLabel == null) {
			oboknItemLabel = new CItemLabel();
			oboknItemLabel.setSize(new Dimension(111, 21));
			oboknItemLabel.setMessage("kyjnkyju.label.obokn");
		}
		return oboknItemLabel;
	}

	/**
	 * @return kyujinsuItemLabel
	 */
	protected CItemLabel getKyujinsuItemLabel() {
		if (kyujinsuItemLabel == null) {
			kyujinsuItemLabel = new CItemLabel();
			kyujinsuItemLabel.setSize(new Dimension(111, 21));
			kyujinsuItemLabel.setMessage("kyjnkyju.label.kyujinsu");
		}
		return kyujinsuItemLabel;
	}

	/**
	 * @return suisnItemLabel
	 */
	protected CItemLabel getSuisnItemLabel() {
		if (suisnItemLabel == null) {
			suisnItemLabel = new CItemLabel();
			suisnItemLabel.setSize(new Dimension(111, 21));
			suisnItemLabel.setMessage("kyjnkyju.label.suisn");
		}
		return suisnItemLabel;
	}

	/**
	 * @return tokkiItemLabel
	 */
	protected CItemLabel getTokkiItemLabel() {
		if (tokkiItemLabel == null) {
			tokkiItemLabel = new CItemLabel();
			tokkiItemLabel.setSize(new Dimension(111, 21));
			tokkiItemLabel.setMessage("kyjnkyju.label.tokki");
		}
		return tokkiItemLabel;
	}

	/**
	 * 職種コンボボックスを作成・実装します。
	 *
	 */
	protected SyokusyuComboPanel getSyokusyuComboPanel() {
		// Required input, bound to the syoksycd property when components are mapped to and from
		// the record.
		if (syokusyuComboPanel == null) {
			syokusyuComboPanel = new SyokusyuComboPanel();
			syokusyuComboPanel.setBounds(new Rectangle(126, 18, 355, 22));
			syokusyuComboPanel.setInputRequired(true);
			syokusyuComboPanel.setMappingPropertyName("syoksycd");
			syokusyuComboPanel.setSyokusyuComboBoxName(getSyokusyuItemLabel().getText());
			// Leaving the combo fills in an empty public-name field with the chosen code's name.
			syokusyuComboPanel.addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent e) {
					copyToKokaisme();
				}
			});
		}
		return syokusyuComboPanel;
	}

	/**
	 * 職種コンボボックス対象値を功開示名の値欄にコピーします。
	 *
	 */
	protected void copyToKokaisme() {
		// Copies only into an empty field, so a name the user has already typed or loaded from a
		// record is never overwritten.
		if (StringUtil.isEmpty(getKokaismeTextField().getText())) {
			getKokaismeTextField().setText(getSyokusyuComboPanel().getSelectedSyokusyuName());
		}
	}

	/**
	 * 功開示名テキストフィールドを作成・実装します。
	 *
	 */
	protected CTextField getKokaismeTextField() {
		// Required kanji input of up to 30 characters, bound to kokaisme; in MULTI mode it is not
		// added and kokaisme comes from the code name instead.
		if (kokaismeTextField == null) {
			kokaismeTextField = new CTextField();
			kokaismeTextField.setLocation(new Point(126, 45));
			kokaismeTextField.setSize(new Dimension(171, 21));
			kokaismeTextField.setKanjiInputMode(true);
			kokaismeTextField.setLimitLength(30);
			kokaismeTextField.setInputRequired(true);
			kokaismeTextField.setName(getKokaismeItemLabel().getText());
			kokaismeTextField.setMappingPropertyName("kokaisme");
		}
		return kokaismeTextField;
	}

	/**
	 * @return 職種コードスクロールペイン
	 */
	protected CScrollPane getSyokusyuCodeScrollPane() {
		// Holds the checkbox group at the same position the combo box takes in SINGLE mode, but 82
		// pixels tall, which is what drives the 33-pixel shift.
		if (syokusyuScrollPane == null) {
			syokusyuScrollPane = new CScrollPane();
			syokusyuScrollPane.setBounds(new Rectangle(126, 18, 583, 82));
			syokusyuScrollPane.setViewportView(getSyokusyuCodePanel());
		}
		return syokusyuScrollPane;
	}

	/**
	 * @return 職種コードチェックボックス
	 */
	protected CodeCheckBoxGroupPanel getSyokusyuCodePanel() {
		if (syokusyuCodePanel == null) {
			// Lists codes of category KubunSyusy.CODE_SYOKUSYU and requires at least the panel's
			// input check to pass; createSyokusyuCodeList reads its selection.
			syokusyuCodePanel = new CodeCheckBoxGroupPanel(91, 6);
			syokusyuCodePanel.setInputRequired(true);
			syokusyuCodePanel.setCodeDisplayType(CodeDisplayType.CODNAM_R);
			syokusyuCodePanel.setCodeCategory(KubunSyusy.CODE_SYOKUSYU);
			syokusyuCodePanel.setName(getSyokusyuItemLabel().getText());
		}
		return syokusyuCodePanel;
	}

	/**
	 * @return 職種コード全選択ボタン
	 */
	protected CButton getSyokusyuAllSelectButton() {
		if (syokusyuAllSelectButton == null) {
			syokusyuAllSelectButton = new CButton();
			syokusyuAllSelectButton.setLocation(new Point(10, 45));
			syokusyuAllSelectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_SELECT);
			// Unlike the faculty all-select and all-deselect buttons, the two code-group buttons
			// have their shortcut key removed.
			syokusyuAllSelectButton.removeShortCutKey();
			syokusyuAllSelectButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					getSyokusyuCodePanel().selectAll(true);
				}
			});
		}
		return syokusyuAllSelectButton;
	}

	/**
	 * @return 職種コード全解除ボタン
	 */
	protected CButton getSyokusyuAllReleaseButton() {
		if (syokusyuAllReleaseButton == null) {
			syokusyuAllReleaseButton = new CButton();
			syokusyuAllReleaseButton.setLocation(new Point(10, 75));
			syokusyuAllReleaseButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_DESELECT);
			syokusyuAllReleaseButton.removeShortCutKey();
			syokusyuAllReleaseButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					getSyokusyuCodePanel().selectAll(false);
				}
			});
		}
		return syokusyuAllReleaseButton;
	}

	/**
	 * 終了フラグチェックボックスを作成・実装します。
	 *
	 */
	protected CCheckBox getSyuryflgCheckBox() {
		if (syuryflgCheckBox == null) {
			syuryflgCheckBox = new CCheckBox();
			syuryflgCheckBox.setSize(new Dimension(52, 21));
			syuryflgCheckBox.setMessage("kyjnkyju.label.syuryflglabel");
			syuryflgCheckBox.setMappingPropertyName("syuryflg");
			// Maps TAISYOU_YES's value into syuryflg when checked, and null when unchecked.
			syuryflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			syuryflgCheckBox.setUncheckedValue(null);
		}
		return syuryflgCheckBox;
	}

	/**
	 * 学部スクロールペインを作成・実装します。
	 *
	 */
	protected CScrollPane getGakubuScrollPane() {
		if (gakubuScrollPane == null) {
			gakubuScrollPane = new CScrollPane();
			gakubuScrollPane.setSize(new Dimension(583, 127));
			gakubuScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			gakubuScrollPane.setViewportView(getGakubuPanel());
		}
		return gakubuScrollPane;
	}

	/**
	 * 学部を作成・実装します。
	 *
	 */
	protected KyujinGakubuPanel getGakubuPanel() {
		if (gakubuPanel == null) {
			gakubuPanel = new KyujinGakubuPanel();
			// Required, and the faculty codes it reports as selected become the SKyuga children of
			// each record built in MULTI mode.
			gakubuPanel.setInputRequired(true);
			gakubuPanel.setName(getSyugabItemLabel().getText());
		}
		return gakubuPanel;
	}

	/**
	 * 学部全選択ボタンを作成・実装します。
	 *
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
	 * 学部全解除ボタンを作成・実装します。
	 *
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
	 * 求人対象を作成・実装します。
	 *
	 */
	protected KyujinTaisyoPanel getKyujinTaisyoPanel() {
		if (kyujinTaisyoPanel == null) {
			kyujinTaisyoPanel = new KyujinTaisyoPanel();
			kyujinTaisyoPanel.setSize(new Dimension(583, 74));
		}
		return kyujinTaisyoPanel;
	}

	/**
	 * 雇用形態コンボボックスを作成・実装します。
	 *
	 */
	protected CodeComboBox getKoyoukcdComboBox() {
		if (koyoukcdComboBox == null) {
			koyoukcdComboBox = new CodeComboBox();
			koyoukcdComboBox.setPreferredSize(new Dimension(81, 21));
			koyoukcdComboBox.setSize(new Dimension(171, 21));
			koyoukcdComboBox.setName(getKoyoukcdItemLabel().getText());
			// Starts with an empty item and is not marked required, unlike the application-method
			// combo next to it.
			koyoukcdComboBox.setDisplayFirstEmptyItem(true);
			koyoukcdComboBox.setCodeCategory(KubunSyusy.CODE_KOYOUKEITAI);
			koyoukcdComboBox.setMappingPropertyName("koyoukcd");
		}
		return koyoukcdComboBox;
	}

	/**
	 * 応募方法区分コンボボックスを作成・実装します。
	 *
	 */
	protected KubunComboBox getOboknComboBox() {
		if (oboknComboBox == null) {
			oboknComboBox = new KubunComboBox();
			oboknComboBox.setPreferredSize(new Dimension(81, 21));
			oboknComboBox.setSize(new Dimension(171, 21));
			oboknComboBox.setName(getOboknItemLabel().getText());
			// Required, and disabled by mappingSyokusyuFromResponse when isSuisenExists reports a
			// linked entry for the loaded record.
			oboknComboBox.setInputRequired(true);
			oboknComboBox.setDisplayFirstEmptyItem(true);
			oboknComboBox.setKubunCategory(KubunSyusyCategory.OUBOHOU);
			oboknComboBox.setMappingPropertyName("obokn");
		}
		return oboknComboBox;
	}

	/**
	 * ＜求人枠＞数専用人数パネルを作成・実装します。
	 *
	 */
	protected KyujinWakuSuPanel getKyujinSuPanel() {
		if (kyujinSuPanel == null) {
			kyujinSuPanel = new KyujinWakuSuPanel();
			kyujinSuPanel.setSize(new Dimension(159, 22));
			// The two KyujinWakuSuPanel instances are the same class; only these property names
			// make this one bind kyujisuu and kyjyaflg, and the other bind suisnsuu and sujknflg.
			kyujinSuPanel.getNinzuNumberIntegerSpinner().setMappingPropertyName("kyujisuu");
			kyujinSuPanel.getJyakkanmeiCheckBox().setMappingPropertyName("kyjyaflg");
		}
		return kyujinSuPanel;
	}

	/**
	 * ＜推薦枠＞数専用人数パネルを作成・実装します。
	 *
	 */
	protected KyujinWakuSuPanel getSuisenWakuPanel() {
		if (suisenWakuPanel == null) {
			suisenWakuPanel = new KyujinWakuSuPanel();
			suisenWakuPanel.setSize(new Dimension(159, 22));
			suisenWakuPanel.getNinzuNumberIntegerSpinner().setMappingPropertyName("suisnsuu");
			suisenWakuPanel.getJyakkanmeiCheckBox().setMappingPropertyName("sujknflg");
		}
		return suisenWakuPanel;
	}

	/**
	 * 特記事項備考パネルを作成・実装します。
	 *
	 */
	protected BikouPanel getTokkiBikouPanel() {
		if (tokkiBikouPanel == null) {
			tokkiBikouPanel = new BikouPanel();
			tokkiBikouPanel.setSize(new Dimension(583, 62));
			tokkiBikouPanel.getBikouTextArea().setKanjiInputMode(true);
			// Free text of up to 500 characters, bound to the tokki property.
			tokkiBikouPanel.getBikouTextArea().setLimitLength(500);
			tokkiBikouPanel.getBikouTextArea().setName(getTokkiItemLabel().getText());
			tokkiBikouPanel.getBikouTextArea().setMappingPropertyName("tokki");
		}

		return tokkiBikouPanel;
	}

	/**
	 * @return deleteButton
	 */
	protected CButton getDeleteButton() {
		if (deleteButton == null) {
			deleteButton = new CButton();
			deleteButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DELETE);
			// Disabled by the add constructor, so deleting is possible only when an existing
			// record was passed in.
			deleteButton.setVisible(true);
			deleteButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Signals delete to the caller, which decides what to do with getSyokusyu();
					// nothing is removed here.
					setCancelFlg(false);
					setDeleteFlg(true);
					dispose();
				}
			});
		}
		return deleteButton;
	}

	/**
	 * @return 　キャンセルボタン
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Signals cancel; any partial input stays unmapped, so getSyokusyu() and
					// getSyokusyuList() keep their earlier values.
					setCancelFlg(true);
					setDeleteFlg(false);
					dispose();
				}
			});
		}
		return cancelButton;
	}

	/**
	 * @return 　決定ボタン
	 */
	protected CButton getRegistButton() {
		if (registButton == null) {
			registButton = new CButton();
			registButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
			// Old messages are cleared first so only this attempt's errors show. On failure the
			// dialog stays open, with the messages and an error dialog.
			registButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// メッセージ出力領域をクリア
					getMessagePanel().clear();
					// 入力チェック
					if (verify(getMessagePanel())) {
						// コンポーネント→メンバ編集
						mappingComponentToSKyusy();
						// ダイアログ非表示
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
	 * 画面コンポーネントからデータをマッピングします。
	 *
	 */
	protected void mappingComponentToSKyusy() {
		// The result lands in getSyokusyuList() for MULTI and in getSyokusyu() otherwise, which is
		// where the caller must read it.
		if (CREATE_MODE.MULTI.equals(getCreateMode())) {
			mappingComponentToSKyusyList();
		} else {
			// Null in add mode, and also after setMappingSyokusyu clears it, so a loaded record
			// used as a template yields a new object here.
			if (getSyokusyu() == null) {

				// 求人シーケンスナンバーをセット
				syokusyuPK = new SKyusyPK();
				if (!StringUtil.isEmpty(getKyuseqnoLabel().getText())) {
					// An empty label leaves kyuseqno unset; any non-empty text must parse as an
					// integer, or this throws NumberFormatException.
					syokusyuPK.setKyuseqno(new Integer(getKyuseqnoLabel().getText()));
				}

				setSyokusyu(new SKyusy());
				getSyokusyu().setComp_id(syokusyuPK);
			}

			// コンポーネント→メンバー
			SwingUtil.mappingComponentToRequest(getSyokusyu(), getJigyoKyujinSyokusyuInfoPanel());
		}

	}

	/**
	 * 画面コンポーネントからSKyusyデータをリストにマッピングします。
	 *
	 */
	protected void mappingComponentToSKyusyList() {
		// A new list on every register, so a second register does not append to the first result.
		setSyokusyuList(new ArrayList<SKyusy>());

		// 画面から選択した職種既定のコードリストを取得
		for (Code syoksyuCode : createSyokusyuCodeList()) {
			// A fresh record and key per selected code, so no two list entries share a key object.
			SKyusy skyusy = new SKyusy();
			SKyusyPK skyusyPK = new SKyusyPK();

			if (!StringUtil.isEmpty(getKyuseqnoLabel().getText())) {
				skyusyPK.setKyuseqno(new Integer(getKyuseqnoLabel().getText()));
			}
			skyusy.setComp_id(skyusyPK);
			// The code number becomes syoksycd and the code's display name becomes kokaisme, since
			// MULTI mode has no public-name field.
			skyusy.setSyoksycd(syoksyuCode.getComp_id().getCodeNo());
			skyusy.setKokaisme(syoksyuCode.getCodnamC());
			// Maps only these shared widgets, not the whole info panel, so every record receives
			// identical values for the end flag, target, employment type, application method,
			// counts and notes.
			SwingUtil.mappingComponentsToRequest(skyusy, new Component[] { getSyuryflgCheckBox(), getKyujinTaisyoPanel(),
					getKoyoukcdComboBox(), getOboknComboBox(), getKyujinSuPanel(), getSuisenWakuPanel(), getTokkiBikouPanel() });

			// 画面から選択した学部コードリストを取得し、学部Setへセットします。
			Set<SKyuga> skyugaSet = new HashSet<SKyuga>();
			// A new set of new SKyuga objects per record, so records never share faculty children;
			// no selected faculty gives an empty set.
			for (String syugabcd : getGakubuPanel().getSelectedGakubuCodeValueSet()) {
				SKyuga skyuga = new SKyuga();
				SKyugaPK skyugaPK = new SKyugaPK();
				if (!StringUtil.isEmpty(getKyuseqnoLabel().getText())) {
					skyugaPK.setKyuseqno(new Integer(getKyuseqnoLabel().getText()));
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
	 * @return List<Code> 職種コードリスト
	 */
	protected List<Code> createSyokusyuCodeList() {
		// The list is a copy of the selection, so sorting does not reorder the panel's own list;
		// the Code objects themselves are shared.
		List<Code> syokusyuCodeList = new ArrayList<Code>(getSyokusyuCodePanel().getSelectedCodes());
		for (Code syokusyuCode : syokusyuCodeList) {
			// Writes 99999 into each selected Code whose sortNo is null, so it sorts last in the
			// step below.
			if (syokusyuCode.getSortNo() == null) {
				syokusyuCode.setSortNo(SET_FORNOVALUE_SORTNO);
			}
		}
		// Collections.sort is stable, so sorting by code number and then by sortNo gives sortNo
		// order with ties kept in code-number order. For example, A(02,1), B(01,null), C(03,1)
		// become B,A,C and then A,C,B.
		Collections.sort(syokusyuCodeList, new BeanComparator("comp_id.codeNo"));
		Collections.sort(syokusyuCodeList, new BeanComparator("sortNo"));
		return syokusyuCodeList;
	}

	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
		}
		return messagePanel;
	}

	/**
	 * 受給レスポンスデータをマッピングします。
	 *
	 * @param parentBean 求人情報からの受給レスポンスデータ
	 * @throws IllegalArgumentException パラメータが指定されていなかった場合
	 */
	protected void mappingParentDataFromResponse(KyjnKyjuReqResBean parentBean) throws IllegalArgumentException {
		// Fails with IllegalArgumentException on null; null bean values become empty label texts,
		// which later leave kyuseqno unset.
		Assert.notNull(parentBean, "parentBeanにnullを指定することはできません");
		getKyuseqnoLabel().setText(StringUtil.nullToEmpty(parentBean.getKyuseqno()));
		getKignamCLabel().setText(StringUtil.nullToEmpty(parentBean.getKignamC()));
		getJignamCLabel().setText(StringUtil.nullToEmpty(parentBean.getJignamC()));
	}

	/**
	 * 現在の受給情報に紐ずく推薦レスポンスデータを基に推薦人数関連の表示、制御を行います。
	 *
	 * @param syokusyu 受給レスポンスデータ
	 */
	protected void setSuisenCountLabels(SKyusy syokusyu) {
		Assert.notNull(syokusyu, "syokusyuが設定されていません");
		// Needs the record's kyujinen and kyuseqno plus getSyokusyu()'s sykseqno.
		// mappingSyokusyuFromResponse sets getSyokusyu() before calling here, so that reference is
		// not null.
		if (syokusyu.getComp_id() != null && syokusyu.getComp_id().getKyujinen() != null
				&& syokusyu.getComp_id().getKyuseqno() != null && getSyokusyu().getComp_id().getSykseqno() != null) {

			// Each count below is a separate service call on the same key, written as plain text
			// into the recommendation panel.
			Assert.notNull(getKyjnKyjuAppService());
			// 推薦人数を実装、
			getGokakusuLabel().setText(String.valueOf(getKyjnKyjuAppService().getSuisenGoukakuCount(syokusyu.getComp_id())));
			// Failed-candidate count, shown next to the passed count above.
			getFugokakusuLabel().setText(String.valueOf(getKyjnKyjuAppService().getSuisenHugoukakuCount(syokusyu.getComp_id())));

			// Count of candidates still in progress, the third figure shown in the panel.
			getJyukencyusuLabel()
					.setText(String.valueOf(getKyjnKyjuAppService().getSuisenJyukentyuCount(syokusyu.getComp_id())));
		}
	}

	/**
	 * 職種レスポンスデータを基に各画面コンポーネントに値をセットします。
	 *
	 * @param syokusyu 職種レスポンスデータ
	 * @throws IllegalArgumentException パラメータが指定されていなかった場合
	 */
	protected void mappingSyokusyuFromResponse(SKyusy syokusyu) throws IllegalArgumentException {
		// Rejects null with IllegalArgumentException before any widget is touched.
		Assert.notNull(syokusyu, "syokusyuにnullを指定することはできません");

		// レスポンスデータを画面コンポーネントへ反映
		SwingUtil.mappingComponentsFromResponse(syokusyu, new Component[] { getJigyoKyujinSyokusyuInfoPanel() });

		// Kept as the update target, and needed by setSuisenCountLabels below, which reads its
		// sykseqno.
		setSyokusyu(syokusyu);
		// 求人対象パネル
		getKyujinTaisyoPanel().changeRygksflgCheckBoxState();
		// Mapping sets values without the usual user events, so these calls bring dependent
		// widgets' enabled states in line with the loaded values.
		getKyujinTaisyoPanel().changeNenseigeSpinnerState();
		// Same sync for the target panel's last dependent combo box.
		getKyujinTaisyoPanel().changeSotsaiknComboBoxState();
		// 推薦枠スピンボタンの制御
		getSuisenWakuPanel().changeNinzuNumberIntegerSpinnerState();
		// 求人枠スピンボタンの制御
		getKyujinSuPanel().changeNinzuNumberIntegerSpinnerState();
		// 応募方法区分コンボボックス制御
		if (isSuisenExists(syokusyu)) {
			// Once a linked entry exists the application method is locked; clearByReference
			// re-enables it when the record serves only as a template.
			getOboknComboBox().setEnabled(false);
		}
		// 推薦人数関連制御
		setSuisenCountLabels(syokusyu);
	}

	/**
	 * @param syokusyu　職種情報
	 * @return 実行結果
	 */
	protected boolean isSuisenExists(SKyusy syokusyu) {
		// Without all three key parts the record is not yet stored, so it returns false without a
		// service call.
		SKyusyPK pk = syokusyu.getComp_id();
		if (pk.getKyujinen() != null && pk.getKyuseqno() != null && pk.getSykseqno() != null) {
			return getKyjnKyjuAppService().sinroExists(pk);
		}
		return false;
	}

	/**
	 * 求人情報から参照で起動された場合の表示・制御を行う
	 *
	 */
	protected void changeDisplayReference() {
		// コンポーネントを非活性化
		SwingUtil.setEnabledToComponentsExceptedLabel(false, this.getComponents());
		// いくつかのボタンを非表示
		SwingUtil.setVisibleToComponents(false, new Component[] {
				// 全選択・全解除ボタンは非表示
				getAllSelectButton(), getAllReleaseButton(),
				// 削除・決定ボタンは非表示
				getDeleteButton(), getRegistButton() });
		// キャンセルボタン(閉じる)のみ有効化
		getCancelButton().setEnabled(true);
	}

	/**
	 * @param syokusyu 求人情報からの受給データ
	 */
	public void setMappingSyokusyu(SKyusy syokusyu) {
		// Loads a record as a template: values fill the form, identity-bound fields are cleared,
		// and getSyokusyu() becomes null so register creates a new record.
		mappingSyokusyuFromResponse(syokusyu);
		// Must run after the mapping, because the mapping fills the fields and locks the
		// application method that this step resets.
		clearByReference();
		setSyokusyu(null);
	}

	/**
	 * 参照からダイアログを起動した際に必要のないコンポーネントの初期化を行います。
	 *
	 */
	protected void clearByReference() {

		// Clears the code choice and public name so the user picks a new one; in MULTI mode this
		// builds the combo and text field without adding them to the form.
		getSyokusyuComboPanel().clear();
		getKokaismeTextField().setText("");
		getGokakusuLabel().setText("");
		getFugokakusuLabel().setText("");
		getJyukencyusuLabel().setText("");
		// Undoes any lock from isSuisenExists, because the new record has no linked entries.
		getOboknComboBox().setEnabled(true);
	}

	/**
	 * 入力状態をチェックします。
	 *
	 * @param messageViewer メッセージペネルを指定
	 * @return boolean
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Delegates to SwingUtil over the dialog's top-level components, which reports failures to
		// messageViewer and returns true only when all checks pass.
		return SwingUtil.verifyStates(messageViewer, getComponents());
	}

	/**
	 * @return kyjnKyjuAppService
	 */
	protected KyjnKyjuAppService getKyjnKyjuAppService() {
		// Looks up the service again on each call; nothing is cached in the dialog.
		return (KyjnKyjuAppService) ApplicationServiceRegistry.getServiceObject(KyjnKyjuAppService.class);
	}

	/**
	 * 表示可否を設定します。無効の場合は参照用の表示に切り替えます。
	 *
	 * @param enabled 表示可否
	 */
	public void setDisplayEnabled(boolean enabled) {
		// Only false has an effect: the switch to read-only view is one way, and passing true
		// afterwards does not re-enable anything.
		this.displayEnabled = enabled;

		// Disables all non-label components, hides the selection, delete and register buttons, and
		// leaves only cancel active to close the dialog.
		if (!this.isDisplayEnabled()) {
			// 参照起動による既定の表示、処理に変更します。
			changeDisplayReference();
		}
	}

	/**
	 * @return displayEnabled
	 */
	public boolean isDisplayEnabled() {
		return displayEnabled;
	}

	/**
	 * キャンセルフラグを設定します。
	 */
	protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	/**
	 * Read by the caller once the dialog is disposed; true means discard the dialog's result.
	 */
	public boolean isCancelFlg() {
		// フラグを戻す
		return cancelFlg;
	}

	/**
	 * 削除フラグを設定します。
	 */
	protected void setDeleteFlg(boolean deleteFlg) {
		this.deleteFlg = deleteFlg;
	}

	/**
	 * True only when the delete button closed the dialog.
	 */
	public boolean isDeleteFlg() {
		// フラグを戻す
		return deleteFlg;
	}

	/**
	 * Null after cancel in add mode; after a SINGLE register it holds the new or updated record.
	 */
	public SKyusy getSyokusyu() {
		return syokusyu;
	}

	public void setSyokusyu(SKyusy syokusyu) {
		this.syokusyu = syokusyu;
	}

	/**
	 * Filled only by a MULTI-mode register; null until then.
	 */
	public List<SKyusy> getSyokusyuList() {
		return syokusyuList;
	}

	public void setSyokusyuList(List<SKyusy> syokusyuList) {
		this.syokusyuList = syokusyuList;
	}

	public CREATE_MODE getCreateMode() {
		return createMode;
	}

	public void setCreateMode(CREATE_MODE createMode) {
		this.createMode = createMode;
	}

}
