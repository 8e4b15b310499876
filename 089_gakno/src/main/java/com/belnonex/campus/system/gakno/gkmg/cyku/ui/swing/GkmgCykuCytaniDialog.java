/*
 * Swing dialog for entering or editing one HCytni record: a two-character code, four names, and
 * student or applicant details, with a message area below the form. The CDialog constructor calls
 * initialize, which builds every component through lazy getters. Each component is placed by
 * absolute bounds and bound to an entity property by its mapping property name. Callers pick the
 * target kind with setEnableTaisyo, the mode with setOperationType, the already registered records
 * with setHCytniList, and any record to edit with setHCytni. 決定 validates, copies the values into
 * the entity, clears cancelFlg and closes; 取消 only closes.
 */
package com.belnonex.campus.system.gakno.gkmg.cyku.ui.swing;

import com.belnonex.campus.domain.Ryou;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.entity.HCytni;
import com.belnonex.campus.domain.gakno.common.app.GknoComAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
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
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.enums.OperationType;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnGknenComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnNyugkComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnSyozkPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JSplitPane;

/**
 * ギャップエントリー情報登録更新ダイアログクラスです。
 */
@SuppressWarnings("rawtypes")
public class GkmgCykuCytaniDialog extends CDialog implements StateVerifiable {

	/**
	 * SerialVersionUID
	 */
	private static final long serialVersionUID = 4075359642718395385L;

	/** ベースコンテンツパネル */
	private CPanel baseContentPanel = null;

	/** 本体スプリットパネル */
	private JSplitPane bodySplitPane = null;

	/** メインパネル */
	private CPanel mainPanel = null;

	/** 学内分野コードラベル */
	private CItemLabel cytanicdItemLabel = null;

	/** 学内分野コード表示ラベル */
	private CLabel cytanicdLabel = null;

	/** 学内分野コードテキストフィールド */
	private CTextField cytanicdCTextField = null;

	/** 分野名（中文）ラベル */
	private CItemLabel cytnamCItemLabel = null;

	/** 分野名（中文）テキストフィールド */
	private CTextField cytnamCTextField = null;

	/** 分野名（略文）ラベル */
	private CItemLabel cytnamRItemLabel = null;

	/** 分野名（略文）テキストフィールド */
	private CTextField cytnamRTextField = null;

	/** 分野名（仮名）ラベル */
	private CItemLabel cytnamKItemLabel = null;

	/** 分野名（仮名）テキストフィールド */
	private CTextField cytnamKTextField = null;

	/** 分野名（英文）ラベル */
	private CItemLabel cytnamEItemLabel = null;

	/** 分野名（英文）テキストフィールド */
	private CTextField cytnamETextField = null;

	/** 住所種別ラベル */
	private CItemLabel jyusyucdItemLabel = null;

	/** 住所種別コードコンボボックス */
	private CodeComboBox jyusyucdComboBox = null;

	/** 所属情報パネル */
	private HojnSyozkPanel syozkPanel = null;

	/** 学年情報パネル */
	private HojnGknenComPanel gknenComPanel = null;

	/** 入学・復学情報パネル */
	private HojnNyugkComPanel nyugkComPanel = null;

	/** 在籍ラベル */
	private CItemLabel zaiknItemLabel = null;

	/** 在籍コンボボックス */
	private KubunComboBox zaiknComboBox = null;

	/** 判定コードラベル */
	private CItemLabel hanteicdItemLabel = null;

	/** 判定コードコンボボックス */
	private CodeComboBox hanteicdComboBox = null;

	/** 学内指定科目区分ラベル */
	private CItemLabel gakskkcdItemLabel = null;

	/** 学内指定科目区分コードコンボボックス */
	private CodeComboBox gakskkcdComboBox = null;

	/** 領域コードラベル */
	private CItemLabel ryouCdItemLabel = null;

	/** 領域コードコンボボックス */
	private BeanListComboBox<Ryou> ryouCdComboBox = null;


	/** 取消ボタン */
	private CButton cancelButton = null;

	/** 決定ボタン */
	private CButton determineButton = null;

	/** メッセージパネル */
	private MessagePanel messagePanel = null;

	/** 対象区分 */
	private Kubun taisyokn = null;

	/** ギャップエントリー情報Entity */
	private HCytni hcytni = null;

	/** ギャップエントリー情報Listオブジェクト */
	private List<HCytni> hcytniList = null;

	/** 操作区分 */
	private OperationType operationType = null;

	/** 取消フラグ */
	private boolean cancelFlg;

	/**
	 * {@code GkmgCykuCytaniDialog} を構築します。
	 */
	public GkmgCykuCytaniDialog() {
		// The no-owner constructor runs initialize right after the CDialog constructor, so
		// components exist before any setter maps values into them.
		super();
		initialize();
	}

	/**
	 * 親画面に対しダイアログを表示します。<br>
	 *
	 * @param owner
	 *            親画面。
	 */
	public GkmgCykuCytaniDialog(java.awt.Frame owner) {
		// Same setup as the no-owner constructor, with the dialog attached to the given frame.
		super(owner);
		initialize();
	}

	/**
	 * 画面の設定を行います。
	 */
	protected void initialize() {
		this.setSize(406, 663);
		// Requesting the content pane runs the lazy getters down the tree, so nearly all fields,
		// panels and buttons are created here. That includes the 領域 list, which is loaded from the
		// service.
		this.setContentPane(getBaseContentPanel());
		// The flag starts set, so closing the dialog any way other than a successful 決定 reports a
		// cancel to the caller.
		setCancelFlg(true);
		// An empty list lets the duplicate-code loop in verifyCytanicd run without error when the
		// caller never supplies the registered records.
		setHCytniList(new ArrayList<HCytni>());
		// Defaults to the student layout and the numeric code rule; callers working on applicants
		// call setEnableTaisyo again.
		setEnableTaisyo(KubunHojin.TAISYOKN_GAKSE);
	}

	/**
	 * @return ベースコンテンツパネル
	 */
	protected CPanel getBaseContentPanel() {
		if (baseContentPanel == null) {
			baseContentPanel = new CPanel();
			baseContentPanel.add(getBodySplitPane());
		}
		return baseContentPanel;
	}

	/**
	 * @return 本体スプリットパネル
	 */
	protected JSplitPane getBodySplitPane() {
		if (bodySplitPane == null) {
			bodySplitPane = new JSplitPane();
			bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
			// The divider sits at 559 and is disabled on the next line, so the user cannot drag
			// it: the form keeps the top area and the message panel the rest.
			bodySplitPane.setDividerLocation(559);
			bodySplitPane.setEnabled(false);
			bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			bodySplitPane.setSize(new java.awt.Dimension(402, 633));
			bodySplitPane.setTopComponent(getMainPanel());
			bodySplitPane.setBottomComponent(getMessagePanel());
		}
		return bodySplitPane;
	}

	/**
	 * @return メインパネル
	 */
	protected CPanel getMainPanel() {
		if (mainPanel == null) {
			mainPanel = new CPanel();
			// 学内分野コード
			mainPanel.add(getCytanicdItemLabel());
			// The display label and the text field below share the same bounds; setOperationType
			// makes only one of them visible, so the slot shows either an input or a read-only
			// code.
			mainPanel.add(getCytanicdLabel());
			mainPanel.add(getCytanicdCTextField());
			// 分野名（中文）
			mainPanel.add(getCytnamCItemLabel());
			mainPanel.add(getCytnamCTextField());
			// 分野名（略文）
			mainPanel.add(getCytnamRItemLabel());
			mainPanel.add(getCytnamRTextField());
			// 分野名（仮名）
			mainPanel.add(getCytnamKItemLabel());
			mainPanel.add(getCytnamKTextField());
			// 分野名（英文）
			mainPanel.add(getCytnamEItemLabel());
			mainPanel.add(getCytnamETextField());
			// 住所種別
			mainPanel.add(getJyusyucdcdItemLabel());
			mainPanel.add(getJyusyucdComboBox());
			// 所属情報
			mainPanel.add(getSyozkPanel());
			// 学年情報
			mainPanel.add(getHojnGknenComPanel());
			// 入学・復学情報
			mainPanel.add(getHojnNyugkComPanel());
			// 在籍
			mainPanel.add(getZaiknItemLabel());
			// The 在籍 pair and the 判定コード pair share the y position 443; setEnableTaisyo shows only
			// one pair, so they take turns in the same slot.
			mainPanel.add(getZaiknComboBox());
			// 判定コード
			mainPanel.add(getHanteicdItemLabel());
			mainPanel.add(getHanteicdComboBox());
			// 領域コード
			mainPanel.add(getRyouCdItemLabel());
			mainPanel.add(getRyouCdComboBox());
			// 学内指定科目区分コード
			mainPanel.add(getGakskkcdItemLabel());
			mainPanel.add(getGakskkcdComboBox());
			// 取消ボタン
			mainPanel.add(getCancelButton());
			// 決定ボタン
			mainPanel.add(getDetermineButton());
		}
		return mainPanel;
	}

	/**
	 * @return 学内分野コードラベルを戻します。
	 */
	protected CItemLabel getCytanicdItemLabel() {
		if (cytanicdItemLabel == null) {
			cytanicdItemLabel = new CItemLabel();
			cytanicdItemLabel.setBounds(new java.awt.Rectangle(9, 9, 81, 21));
			cytanicdItemLabel.setMessage("gkmgcykucytani.ilabel.cytanicd");
		}
		return cytanicdItemLabel;
	}

	/**
	 * @return 学内分野コードラベルを戻します。
	 */
	protected CLabel getCytanicdLabel() {
		if (cytanicdLabel == null) {
			cytanicdLabel = new CLabel();
			cytanicdLabel.setBounds(new java.awt.Rectangle(96, 9, 38, 21));
			// Bound to the same cytanicd property as the text field, so in update mode the
			// existing code is shown here and cannot be edited.
			cytanicdLabel.setMappingFromPropertyName("cytanicd");
		}
		return cytanicdLabel;
	}

	/**
	 * @return 学内分野コードテキストフィールド
	 */
	protected CTextField getCytanicdCTextField() {
		if (cytanicdCTextField == null) {
			cytanicdCTextField = new CTextField() {
				/**
				 * SerialVersionUID
				 */
				private static final long serialVersionUID = -7320941768140718544L;

				/*
				 * (非 Javadoc)
				 *
				 * @see
				 * com.belnonex.campus.framework.ui.swing.component.CTextField#verify(com
				 * .fujitsu.campus.framework.ui.swing.MessageViewer)
				 */
				@Override
				public boolean verify(MessageViewer messageViewer) {
					// The field's own checks run first; the code-specific rules in verifyCytanicd
					// run only if those pass, so one failure yields one message.
					boolean result = super.verify(messageViewer);

					if (result) {
						result = verifyCytanicd(messageViewer);
					}
					return result;
				}
			};
			cytanicdCTextField.setBounds(new java.awt.Rectangle(96, 9, 38, 21));
			// The field name comes from the label's text; calling the label getter here makes sure
			// the label exists before its text is read.
			cytanicdCTextField.setName(getCytanicdItemLabel().getText());
			cytanicdCTextField.setMappingPropertyName("cytanicd");
			cytanicdCTextField.setAsciiInputMode(true);
			// Input is capped at two characters, but verifyCytanicd also demands exactly two, so a
			// one-character code is rejected there.
			cytanicdCTextField.setLimitLength(2);
			cytanicdCTextField.setCheckAsciiChars(true);
			cytanicdCTextField.setInputRequired(true);
		}
		return cytanicdCTextField;
	}

	/**
	 * @return 分野名（中文）ラベルを戻します。
	 */
	protected CItemLabel getCytnamCItemLabel() {
		if (cytnamCItemLabel == null) {
			cytnamCItemLabel = new CItemLabel();
			cytnamCItemLabel.setBounds(new java.awt.Rectangle(9, 36, 81, 21));
			cytnamCItemLabel.setMessage("gkmgcykucytani.ilabel.cytnamC");
		}
		return cytnamCItemLabel;
	}

	/**
	 * @return 分野名（中文）テキストフィールドを戻します。
	 */
	protected CTextField getCytnamCTextField() {
		if (cytnamCTextField == null) {
			cytnamCTextField = new CTextField();
			cytnamCTextField.setBounds(new java.awt.Rectangle(96, 36, 256, 21));
			cytnamCTextField.setMappingPropertyName("cytnamC");
			cytnamCTextField.setName(getCytnamCItemLabel().getText());
			cytnamCTextField.setKanjiInputMode(true);
			cytnamCTextField.setLimitLength(20);
			cytnamCTextField.setInputRequired(true);
		}
		return cytnamCTextField;
	}

	/**
	 * @return 分野名（略文）ラベルを戻します。
	 */
	protected CItemLabel getCytnamRItemLabel() {
		if (cytnamRItemLabel == null) {
			cytnamRItemLabel = new CItemLabel();
			cytnamRItemLabel.setBounds(new java.awt.Rectangle(9, 63, 81, 21));
			cytnamRItemLabel.setMessage("gkmgcykucytani.ilabel.cytnamR");
		}
		return cytnamRItemLabel;
	}

	/**
	 * @return 分野名（略文）テキストフィールドを戻します。
	 */
	protected CTextField getCytnamRTextField() {
		if (cytnamRTextField == null) {
			cytnamRTextField = new CTextField();
			cytnamRTextField.setBounds(new java.awt.Rectangle(96, 63, 128, 21));
			cytnamRTextField.setMappingPropertyName("cytnamR");
			cytnamRTextField.setKanjiInputMode(true);
			cytnamRTextField.setName(getCytnamRItemLabel().getText());
			cytnamRTextField.setLimitLength(10);
			cytnamRTextField.setInputRequired(true);
			cytnamRTextField.setOriginTextField(getCytnamCTextField());
		}
		return cytnamRTextField;
	}

	/**
	 * @return 分野名（カナ）ラベルを戻します。
	 */
	protected CItemLabel getCytnamKItemLabel() {
		if (cytnamKItemLabel == null) {
			cytnamKItemLabel = new CItemLabel();
			cytnamKItemLabel.setBounds(new java.awt.Rectangle(9, 90, 81, 21));
			cytnamKItemLabel.setMessage("gkmgcykucytani.ilabel.cytnamK");
		}
		return cytnamKItemLabel;
	}

	/**
	 * @return 分野名（カナ）テキストフィールドを戻します。
	 */
	protected CTextField getCytnamKTextField() {
		if (cytnamKTextField == null) {
			cytnamKTextField = new CTextField();
			cytnamKTextField.setBounds(new java.awt.Rectangle(96, 90, 256, 21));
			cytnamKTextField.setMappingPropertyName("cytnamK");
			cytnamKTextField.setKatakanaInputMode(true);
			cytnamKTextField.setName(getCytnamKItemLabel().getText());
			cytnamKTextField.setLimitLength(40);
			// Unlike the 中文 and 略文 names, this field (and the English one) gets no input-required
			// setting, so it may be left empty.
			cytnamKTextField.setCheckFullKatakana(true);
		}
		return cytnamKTextField;
	}

	/**
	 * @return 分野名（英文）ラベルを戻します。
	 */
	protected CItemLabel getCytnamEItemLabel() {
		if (cytnamEItemLabel == null) {
			cytnamEItemLabel = new CItemLabel();
			cytnamEItemLabel.setBounds(new java.awt.Rectangle(9, 117, 81, 21));
			cytnamEItemLabel.setMessage("gkmgcykucytani.ilabel.cytnamE");
		}
		return cytnamEItemLabel;
	}

	/**
	 * @return 分野名（英文）テキストフィールドを戻します。
	 */
	protected CTextField getCytnamETextField() {
		if (cytnamETextField == null) {
			cytnamETextField = new CTextField();
			cytnamETextField
					.setBounds(new java.awt.Rectangle(96, 117, 256, 21));
			cytnamETextField.setName(getCytnamEItemLabel().getText());
			cytnamETextField.setMappingPropertyName("cytnamE");
			cytnamETextField.setAsciiInputMode(true);
			cytnamETextField.setLimitLength(60);
			cytnamETextField.setCheckAsciiChars(true);
		}
		return cytnamETextField;
	}

	/**
	 * @return 住所種別ラベルを戻します。
	 */
	protected CItemLabel getJyusyucdcdItemLabel() {
		if (jyusyucdItemLabel == null) {
			jyusyucdItemLabel = new CItemLabel();
			jyusyucdItemLabel.setMessage("gkmgcykucytani.ilabel.jyusyucd");
			jyusyucdItemLabel.setBounds(new java.awt.Rectangle(9, 144, 81, 21));
		}
		return jyusyucdItemLabel;
	}

	/**
	 * @return 住所種別コードコンボボックスを戻します。
	 */
	protected CodeComboBox getJyusyucdComboBox() {
		if (jyusyucdComboBox == null) {
			jyusyucdComboBox = new CodeComboBox();
			jyusyucdComboBox
					.setBounds(new java.awt.Rectangle(96, 144, 201, 21));
			// The first empty item lets the box start unselected; together with the input-required
			// setting, a code must be picked before 決定 succeeds.
			jyusyucdComboBox.setDisplayFirstEmptyItem(true);
			jyusyucdComboBox.setCodeCategory(KubunCommon.CODE_JYUSYOSYUBETU);
			jyusyucdComboBox.setName(getJyusyucdcdItemLabel().getText());
			jyusyucdComboBox.setMappingPropertyName("jyusyucd");
			jyusyucdComboBox.setInputRequired(true);
		}
		return jyusyucdComboBox;
	}

	/**
	 * @return 所属情報パネルを戻します。
	 */
	protected HojnSyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new HojnSyozkPanel();
			syozkPanel.setLocation(new Point(9, 171));
			// The era comes from the 学納 operation parameter, and the 学年 and 入学 panels use the same
			// call, so all three panels use one era setting.
			syozkPanel.setEraType(ExtendDateUtil
					.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
		}

		return syozkPanel;
	}

	/**
	 * @return 学年情報パネルを戻します。
	 */
	protected HojnGknenComPanel getHojnGknenComPanel() {
		if (gknenComPanel == null) {
			gknenComPanel = new HojnGknenComPanel();
			gknenComPanel.setBounds(new java.awt.Rectangle(9, 335, 288, 48));
			// Two combo boxes of the 学年 panel are hidden for this dialog; the rest of that panel
			// stays in its 288x48 area.
			gknenComPanel.setGaknenknComboBoxVisible(false);
			gknenComPanel.setHanistknComboBoxVisible(false);
			gknenComPanel.setEraType(ExtendDateUtil
					.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
		}
		return gknenComPanel;
	}

	/**
	 * @return 入学・復学情報パネルを戻します。
	 */
	protected HojnNyugkComPanel getHojnNyugkComPanel() {
		if (nyugkComPanel == null) {
			nyugkComPanel = new HojnNyugkComPanel();
			nyugkComPanel.setBounds(new java.awt.Rectangle(9, 389, 288, 48));
			nyugkComPanel.setEraType(ExtendDateUtil
					.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
		}
		return nyugkComPanel;
	}

	/**
	 * @return 在籍ラベルを戻します。
	 */
	protected CItemLabel getZaiknItemLabel() {
		if (zaiknItemLabel == null) {
			zaiknItemLabel = new CItemLabel();
			zaiknItemLabel.setBounds(new java.awt.Rectangle(9, 443, 81, 21));
			zaiknItemLabel.setMessage("gkmgcykucytani.ilabel.zaikn");
		}
		return zaiknItemLabel;
	}

	/**
	 * @return 在籍コンボボックスを戻します。
	 */
	protected KubunComboBox getZaiknComboBox() {
		if (zaiknComboBox == null) {
			zaiknComboBox = new KubunComboBox();
			zaiknComboBox.setBounds(new java.awt.Rectangle(96, 443, 101, 21));
			zaiknComboBox.setDisplayFirstEmptyItem(true);
			zaiknComboBox.setKubunCategory(KubunGakseCategory.ZAISEKI);
			zaiknComboBox.setMappingPropertyName("zaikn");
		}
		return zaiknComboBox;
	}

	/**
	 * @return 判定コードラベルを戻します。
	 */
	protected CItemLabel getHanteicdItemLabel() {
		if (hanteicdItemLabel == null) {
			// 判定コード
			hanteicdItemLabel = new CItemLabel();
			hanteicdItemLabel.setMessage("gkmgcykucytani.ilabel.hanteicd");
			hanteicdItemLabel.setBounds(new java.awt.Rectangle(9, 443, 81, 21));
		}
		return hanteicdItemLabel;
	}

	/**
	 * @return 判定コードコンボボックスを戻します。
	 */
	protected CodeComboBox getHanteicdComboBox() {
		if (hanteicdComboBox == null) {
			// 判定コード
			hanteicdComboBox = new CodeComboBox();
			hanteicdComboBox.setBounds(new java.awt.Rectangle(96, 443, 141, 21));
			// The 判定 box has an empty first item and no input-required setting, so leaving it
			// unselected passes validation.
			hanteicdComboBox.setDisplayFirstEmptyItem(true);
			hanteicdComboBox.setMappingPropertyName("hanteicd");
			hanteicdComboBox.setCodeCategory(KubunNyusi.CODE_GOHIHANTEI);
		}
		return hanteicdComboBox;
	}

	/**
	 * @return 領域コードラベルを戻します。
	 */
	protected CItemLabel getRyouCdItemLabel() {
		if (ryouCdItemLabel == null) {
			// 領域コード
			ryouCdItemLabel = new CItemLabel();
			ryouCdItemLabel.setBounds(new java.awt.Rectangle(9, 470, 81, 21));
			ryouCdItemLabel.setMessage("gkmgcykucytani.ilabel.ryouCd");
		}
		return ryouCdItemLabel;
	}

	/**
	 * @return 領域コードコンボボックスを戻します。
	 */
	@SuppressWarnings("unchecked")
	protected BeanListComboBox<Ryou> getRyouCdComboBox() {
		if (ryouCdComboBox == null) {
			// 領域コード
			ryouCdComboBox = new BeanListComboBox<Ryou>();
			ryouCdComboBox.setBounds(new java.awt.Rectangle(96, 470, 201, 21));
			ryouCdComboBox.setName(getRyouCdItemLabel().getText());
			ryouCdComboBox.setDisplayFirstEmptyItem(true);
			// Each item shows the Ryou's ryonamR, and the selected item's ryouCd is written to the
			// entity's ryouCd property.
			ryouCdComboBox.setPropertyNameForDisplay("ryonamR");
			ryouCdComboBox.setMappingToItemPropertyName("ryouCd");
			ryouCdComboBox.setMappingPropertyName("ryouCd");
			// The list is fetched once, on the first call, which happens while the dialog is being
			// built; the service must already be registered at construction time.
			ryouCdComboBox.setBeanList(getGknoComAppService().findRyouList());
		}
		return ryouCdComboBox;
	}

	/**
	 * @return 学内指定科目区分ラベルを戻します。
	 */
	protected CItemLabel getGakskkcdItemLabel() {
		if (gakskkcdItemLabel == null) {
			gakskkcdItemLabel = new CItemLabel();
			gakskkcdItemLabel.setBounds(new java.awt.Rectangle(9, 497, 81, 21));
			gakskkcdItemLabel.setMessage("gkmgcykucytani.ilabel.gakskkcd");
		}
		return gakskkcdItemLabel;
	}

	/**
	 * @return 学内指定科目区分コードコンボボックスを戻します。
	 */
	protected CodeComboBox getGakskkcdComboBox() {
		if (gakskkcdComboBox == null) {
			gakskkcdComboBox = new CodeComboBox();
			gakskkcdComboBox
					.setBounds(new java.awt.Rectangle(96, 497, 201, 21));
			gakskkcdComboBox.setDisplayFirstEmptyItem(true);
			gakskkcdComboBox.setCodeCategory(KubunCommon.CODE_GAKUNAISHIKAKU);
			gakskkcdComboBox.setMappingPropertyName("gakskkcd");
		}
		return gakskkcdComboBox;
	}

	/**
	 * @return 取消ボタンを戻します。
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.setLocation(new Point(157, 527));
			cancelButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					cancelButtonAction();
				}
			});
		}
		return cancelButton;
	}

	/**
	 * @return 決定ボタンを戻します。
	 */
	protected CButton getDetermineButton() {
		if (determineButton == null) {
			determineButton = new CButton();
			determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
			determineButton.setLocation(new Point(241, 527));
			determineButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					determineButtonAction();
				}
			});
		}
		return determineButton;
	}

	/**
	 * @return メッセージパネルを戻します。
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// 自身にアタッチ
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	/**
	 * GknoComAppServiceを取得します。<br>
	 *
	 * @return GknoComAppService
	 */
	protected GknoComAppService getGknoComAppService() {
		// Looked up in the registry on each call; the result is not kept in a field.
		return (GknoComAppService) ApplicationServiceRegistry
				.getServiceObject(GknoComAppService.class);
	}

	/**
	 * 取消ボタンが押された場合の処理を行います。
	 */
	protected void cancelButtonAction() {
		// Only disposes; cancelFlg stays as set in initialize, so the caller sees a cancel.
		dispose();
	}

	/**
	 * 決定ボタンが押された場合の処理を行います。
	 */
	protected void determineButtonAction() {
		// verify clears old messages, then collects errors from the components; on any failure an
		// error dialog is shown and this dialog stays open for correction.
		if (!verify(getMessagePanel())) {

			// エラー情報ダイアログの表示をおこなう
			SwingUtil.showErrorInfoDialog(this);
		} else {
			// Cleared only on this path, so a caller that finds isCancelFlg false after the dialog
			// closes can read the filled entity from getHCytni.
			setCancelFlg(false);

			// mapping component to request
			SwingUtil.mappingComponentsToRequest(getHCytni(), getComponents());

			// The dialog closes only after the values have been copied into the entity.
			dispose();

		}
	}

	/**
	 * @return 取消フラグを戻します。
	 */
	public boolean isCancelFlg() {
		return cancelFlg;
	}

	/**
	 * @param cancel
	 *            取消フラグを設定します。
	 */
	protected void setCancelFlg(boolean cancel) {
		this.cancelFlg = cancel;
	}

	/**
	 * @return ギャップ情報Entityオブジェクトを戻します。
	 */
	public HCytni getHCytni() {
		// Created lazily, so 決定 has an entity to fill when the caller never supplied one, as when
		// inserting.
		if (hcytni == null) {
			hcytni = new HCytni();
		}
		return hcytni;
	}

	/**
	 * @param hcytni
	 *            ギャップ情報Entityオブジェクトを設定します。
	 */
	public void setHCytni(HCytni hcytni) {
		this.hcytni = hcytni;
		// With null, only the field is cleared; the components keep their current values, and the
		// next getHCytni creates an empty entity.
		if (hcytni != null) {
			// mapping response to component
			SwingUtil.mappingComponentsFromResponse(hcytni, getComponents());
		}
	}

	/**
	 * @return 登録済みHCytniのリスト
	 */
	protected List<HCytni> getHCytniList() {
		return hcytniList;
	}

	/**
	 * @param hcytnitblList
	 *            セットするHCytniのリスト
	 */
	public void setHCytniList(List<HCytni> hcytnitblList) {
		this.hcytniList = hcytnitblList;
	}

	/**
	 * @return 操作区分
	 */
	protected OperationType getOperationType() {
		return operationType;
	}

	/**
	 * 操作区分の設定を行う
	 *
	 * @param operationType
	 *            操作区分
	 */
	public void setOperationType(OperationType operationType) {
		this.operationType = operationType;

		// Only INSERT and UPDATE change the code slot and title; other values leave both as they
		// were. The mode must be set before 決定, because verifyCytanicd reads it.
		if (operationType == OperationType.INSERT) {
			getCytanicdLabel().setVisible(false);
			getCytanicdCTextField().setVisible(true);
			this.setTitle(MessageManager.getMessage(
					"gkmgcykucytani.title.create", new Object[] {}));
		} else if (operationType == OperationType.UPDATE) {
			getCytanicdLabel().setVisible(true);
			getCytanicdCTextField().setVisible(false);
			this.setTitle(MessageManager.getMessage(
					"gkmgcykucytani.title.update", new Object[] {}));
		}
	}

	/**
	 * コンポーネントを検証します。
	 */
	public boolean verify(MessageViewer messageViewer) {
		// The result starts true and is ANDed with the combined component result; clearing first
		// keeps errors from an earlier press from piling up.
		boolean result = true;
		// messageViewerをクリア
		messageViewer.clear();

		// 各コンポーネントの検証処理を実行する
		result &= SwingUtil.verifyStates(messageViewer, getComponents());

		return result;
	}

	/**
	 * 学内分野コードについての検証を行います。
	 *
	 * @param messageViewer
	 *            メッセージビューア
	 * @return 検証結果
	 */
	protected boolean verifyCytanicd(MessageViewer messageViewer) {

		boolean result = true;
		String message = null;

		// 値の取得
		String cytanicd = getCytanicdCTextField().getText();

		// The checks apply only when inserting and something was typed. In update mode, or with an
		// empty field, the method returns true and adds no message, leaving emptiness to the
		// field's required-input setting.
		if (getOperationType().equals(OperationType.INSERT)
				&& StringUtil.notEmpty(cytanicd)) {
			// チェックその１
			// ・長さが2の半角英数字か
			result &= (cytanicd.length() == 2);
			if (KubunHojin.TAISYOKN_GAKSE.equals(taisyokn)) {
				// For students the code must pass ValidateUtil.isNumber: "07" passes, while "A7"
				// fails and leads to the halfdoublenumbers message.
				result &= ValidateUtil.isNumber(cytanicd);
			} else {
				// For other targets, each character must be an upper-case letter or a digit: "A7"
				// passes, "a7" fails. The loop checks every character without stopping early.
				for (char s : cytanicd.toCharArray()) {
					result &= (Character.isUpperCase(s) || Character
							.isDigit(s));
				}
			}

			if (result) {
				// チェックその２
				// ・既に同じコードが登録されていないか
				for (HCytni hcytnitbl : getHCytniList()) {
					if (cytanicd.equals(hcytnitbl.getCytanicd())) {
						message = MessageManager.getMessage(
								"gkmgcyku.msg.inputalready",
								new Object[] {
										getCytanicdItemLabel().getText(),
										cytanicd });
						result = false;
						break;
					}
				}
			} else {
				// A format failure picks its message by target: the numbers message for students,
				// the alphanumerics message otherwise.
				if (KubunHojin.TAISYOKN_GAKSE.equals(taisyokn)) {
					message = MessageManager.getMessage(
							"gkmgcyku.msg.halfdoublenumbers",
							new Object[] { getCytanicdItemLabel().getText(),
									cytanicd });
				} else {
					message = MessageManager.getMessage(
							"gkmgcyku.msg.halfdoublealphanumerics",
							new Object[] { getCytanicdItemLabel().getText(),
									cytanicd });
				}

			}
		}

		// Any failure is attached to the code field, using the message set by the branch that
		// failed.
		if (!result) {
			MessageUtil.addErrorMessage(messageViewer,
					getCytanicdCTextField(), message, new Object[] {});
		}

		return result;
	}

	/**
	 * 対象区分に応じてコンポーネントを設定します。
	 */
	public void setEnableTaisyo(Kubun valTaisyokn) {
		// Kept so verifyCytanicd can choose between the numeric and the upper-case alphanumeric
		// code rules.
		taisyokn = valTaisyokn;

		// 学生の場合
		if (KubunHojin.TAISYOKN_GAKSE.equals(taisyokn)) {
			getZaiknItemLabel().setVisible(true);
			getZaiknComboBox().setVisible(true);
			getHanteicdItemLabel().setVisible(false);
			getHanteicdComboBox().setVisible(false);
			getRyouCdItemLabel().setVisible(true);
			getRyouCdComboBox().setVisible(true);
			getGakskkcdItemLabel().setVisible(true);
			getGakskkcdComboBox().setVisible(true);

		// 志願者の場合
		} else if (KubunHojin.TAISYOKN_SIGAN.equals(taisyokn)) {
			getZaiknItemLabel().setVisible(false);
			getZaiknComboBox().setVisible(false);
			getHanteicdItemLabel().setVisible(true);
			getHanteicdComboBox().setVisible(true);
			getRyouCdItemLabel().setVisible(false);
			getRyouCdComboBox().setVisible(false);
			getGakskkcdItemLabel().setVisible(false);
			getGakskkcdComboBox().setVisible(false);

		}
		// Passed on to both panels whichever branch ran, so they follow the same target as this
		// dialog.
		getHojnGknenComPanel().setTaisyokn(taisyokn);
		getHojnNyugkComPanel().setTaisyokn(taisyokn);

	}
}
