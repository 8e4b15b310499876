/*
 * Lays out an input panel for a Code record: combo boxes and two radio-button groups, each bound
 * to one of the Code properties cdkan01 to cdkan08, with mapping of data between those components
 * and a request or response object. Each component is created lazily by its getter and added in
 * initialize, which the constructor calls. The value chosen in the first combo box decides which
 * of two overlapping sets of fields is shown, and mappingToRequest sets the properties of the
 * hidden set to null. mappingFromResponse fills the screen and takes a snapshot through
 * getPresentCode, so that isChanged can later compare a fresh snapshot against it.
 */
package com.belnonex.campus.system.hjrnk.hjrn.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.common.kaike.KubunKaikeCategory;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.unyu.SystemInstallUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kaike.common.ui.swing.DnpsbtcdComboBox;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

/**
 * 仕訳変換パターンコード管理パネル
 */
public class SwhnptcdKanriPanel extends CTabPanel implements
		RequestMapper, ResponseMapper, StateChangeChecker, StateVerifiable {

	/** シリアルバージョンUID */
	private static final long serialVersionUID = 7446197506697208053L;

	/** ロガー */
	private static final Logger logger = Logger.getLogger(SwhnptcdKanriPanel.class);

	/** 法人システム区分ラベル */
	private CItemLabel hjnsysknItemLabel;

	/** 表示区分コンボボックス */
	private KubunComboBox hjnsysknComboBox;

	/** 会社コードラベル */
	private CItemLabel kaisyocdItemLabel;

	/** 会社コードコンボボックス */
	private CodeComboBox kaisyocdComboBox;

	/** 設定番号ラベル */
	private CItemLabel dnpsbtcdItemLabel;

	/** 設定番号コンボボックス区分ボックス */
	private DnpsbtcdComboBox dnpsbtcdComboBox;

	/** 伝票部内コードラベル */
	private CItemLabel dnpbricdItemLabel;

	/** 伝票部内コードコンボボックス */
	private CodeComboBox dnpbricdComboBox;

	/** 伝票状態区分ラベル */
	private CItemLabel dnpjyoknItemLabel;

	/** 伝票状態区分コンボボックス */
	private KubunComboBox dnpjyoknComboBox;

	/** 集計処理区分ラベル */
	private CItemLabel swkkskknItemLabel;

	/** 一転勘定一転勘定ボタングループ */
	private ExclusiveButtonGroupPanel swkkskknButtonGroupPanel;

    /** 一転勘定一転勘定情報ボタン */
    private KubunRadioButton itienuRadioButton;

    /** 勘定科目単位勘定科目単位ボタン */
    private KubunRadioButton enuenuRadioButton;

	/** 集計単位コードラベル */
	private CItemLabel shtanicdItemLabel;

	/** 集計単位コードコンボボックス */
	private CodeComboBox shtanicdComboBox;

	/** 集計処理区分ラベル */
	private CItemLabel swsktsknItemLabel;

	/** 一転勘定一転勘定ボタングループ */
	private ExclusiveButtonGroupPanel swsktsknButtonGroupPanel;

    /** 一転勘定一転勘定情報ボタン */
    private KubunRadioButton gensykRadioButton;

    /** 勘定科目単位勘定科目単位ボタン */
    private KubunRadioButton ssnidoRadioButton;

	/** 状態チェッカー（仕訳集計パターンコード） */
	private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();

	/**
	 * コンストラクタ
	 */
	public SwhnptcdKanriPanel() {
		super();
		// initialize runs from the constructor, so every component exists and has been added once
		// construction finishes.
		initialize();
	}

	/**
	 * コンポーネントの初期化
	 */
	protected void initialize() {
		// The fixed 705 by 120 size matches the absolute coordinates used by the getters. Labels
		// sit at x 9 and 318, inputs at x 96 and 414, and rows at y 6, 33, 60 and 87.
		setPreferredSize(new Dimension(705, 120));
		setSize(new Dimension(705, 120));
		add(getHjnsysknItemLabel());
		add(getHjnsysknComboBox());
		add(getKaisyocdItemLabel());
		add(getKaisyocdComboBox());
		add(getDnpsbtcdItemLabel());
		add(getDnpsbtcdComboBox());
		add(getDnpbricdItemLabel());
		add(getDnpbricdComboBox());
		add(getDnpjyoknItemLabel());
		add(getDnpjyoknComboBox());
		add(getSwkkskknItemLabel());
		add(getSwkkskknButtonGroupPanel());
		add(getShtanicdItemLabel());
		add(getShtanicdComboBox());
		add(getSwsktsknItemLabel());
		add(getSwsktsknButtonGroupPanel());
		// These are the four inputs marked setInputRequired(true). The dnpbricd and shtanicd code
		// boxes have no required flag and are not registered here.
		addInputCheckedComponents(new JComponent[] {
			getHjnsysknComboBox(), getKaisyocdComboBox(),
			getDnpsbtcdComboBox(), getDnpjyoknComboBox()});
	}

	/**
	 * 法人システム区分ラベルを取得する。
	 *
	 * @return 法人システム区分ラベル
	 */
	protected CItemLabel getHjnsysknItemLabel() {
		// Each getter in this class creates its component on the first call and returns the same
		// instance afterwards. This is why initialize, other getters and the visibility logic can
		// all call them repeatedly.
		if (hjnsysknItemLabel == null) {
			hjnsysknItemLabel = new CItemLabel();
			hjnsysknItemLabel.setLocation(new Point(9, 6));
			hjnsysknItemLabel.setMessage("hjrncodu.ilabel.hjnsyskn");
		}
		return hjnsysknItemLabel;
	}

	/**
	 * 表示区分コンボボックスを取得する。
	 *
	 * @return 表示区分コンボボックス
	 */
	protected KubunComboBox getHjnsysknComboBox() {
		if (hjnsysknComboBox == null) {
			hjnsysknComboBox = new KubunComboBox();
			hjnsysknComboBox.setBounds(new Rectangle(96, 6,
					HJConst.COMBO_WIDTH_3.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// The box starts on an empty first entry, and the required flag below makes a real
			// choice mandatory.
			hjnsysknComboBox.setDisplayFirstEmptyItem(true);
			hjnsysknComboBox.setInputRequired(true);
			// The box's name is read from the label's message, so the label getter is called here
			// to make sure the label exists and already carries its message key.
			hjnsysknComboBox.setName(getHjnsysknItemLabel().getMessage());
			// Only kubun values whose matching SYSTEM kubun is installed are listed. This limits
			// the choice that drives setVisibleCompFromHjnsyskn to installed systems.
			hjnsysknComboBox.setKubunCategory(KubunHojinCategory.HJNSYSKN, new Filter<Kubun>() {
				/**
				 * {@inheritDoc}
				 *
				 * このフィルターは、導入済みのシステムに対応する区分のみを許可します。
				 */
				@Override
				public boolean accept(Kubun kubun) {
					return SystemInstallUtil.existSystem(KubunCommonCategory.SYSTEM.getKubun(kubun.getValue()));
				}
			});
			// cdkan01 is the Code property that the SwingUtil mapping calls in mappingToRequest
			// and mappingFromResponse use for this box.
			hjnsysknComboBox.setMappingPropertyName("cdkan01");
			// 表示区分アイテム変更リスナー登録
			hjnsysknComboBox.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					SwhnptcdKanriPanel.this.hjnsysknChangedAction();
				}
			});
		}
		return hjnsysknComboBox;
	}

	/**
	 * 会社コードラベルを取得する。
	 *
	 * @return 会社コードラベル
	 */
	protected CItemLabel getKaisyocdItemLabel() {
		if (kaisyocdItemLabel == null) {
			kaisyocdItemLabel = new CItemLabel();
			kaisyocdItemLabel.setLocation(new Point(9, 33));
			kaisyocdItemLabel.setMessage("hjrncodu.ilabel.kaisyocd");
		}
		return kaisyocdItemLabel;
	}

	/**
	 * 会社コードボックスを取得する。
	 *
	 * @return 会社コードコンボボックス
	 */
	protected CodeComboBox getKaisyocdComboBox() {
		if (kaisyocdComboBox == null) {
			kaisyocdComboBox = new CodeComboBox();
			kaisyocdComboBox.setBounds(new Rectangle(96, 33,
					HJConst.COMBO_WIDTH_3.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			kaisyocdComboBox.setDisplayFirstEmptyItem(true);
			kaisyocdComboBox.setInputRequired(true);
			kaisyocdComboBox.setName(getKaisyocdItemLabel().getMessage());
			// The entries come from the CODE_KAISYO code category. The selected Code is read again
			// in kaisyocdChangedAction.
			kaisyocdComboBox.setCodeCategory(KubunHojin.CODE_KAISYO);
			kaisyocdComboBox.setMappingPropertyName("cdkan02");
			// Each change here passes the selected company code number to the dnpsbtcd box, so
			// that box depends on this one.
			kaisyocdComboBox.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					SwhnptcdKanriPanel.this.kaisyocdChangedAction();
				}
			});
		}
		return kaisyocdComboBox;
	}

	/**
	 * 設定番号ラベルを取得する。
	 *
	 * @return 設定番号ラベル
	 */
	protected CItemLabel getDnpsbtcdItemLabel() {
		if (dnpsbtcdItemLabel == null) {
			dnpsbtcdItemLabel = new CItemLabel();
			dnpsbtcdItemLabel.setLocation(new Point(9, 60));
			dnpsbtcdItemLabel.setMessage("hjrncodu.ilabel.dnpsbtcd");
		}
		return dnpsbtcdItemLabel;
	}

	/**
	 * 設定番号コンボボックスを取得する。
	 * @return 設定番号コンボボックス
	 */
	protected DnpsbtcdComboBox getDnpsbtcdComboBox() {
		if (dnpsbtcdComboBox == null) {
			// 設定番号
			dnpsbtcdComboBox = new DnpsbtcdComboBox(KubunHojin.SETTEIKN_NO.getValue());
			dnpsbtcdComboBox.setLocation(new Point(96, 60));
			dnpsbtcdComboBox.setDisplayFirstEmptyItem(true);
			dnpsbtcdComboBox.setInputRequired(true);
			dnpsbtcdComboBox.setName(getDnpsbtcdItemLabel().getMessage());
			// cdkan03 is the property this box fills; the company code it receives through
			// setKaisyocd is not mapped by this panel.
			dnpsbtcdComboBox.setMappingPropertyName("cdkan03");
		}
		return dnpsbtcdComboBox;
	}

	/**
	 * 伝票部内コードラベルを取得する。
	 *
	 * @return 伝票部内コードラベル
	 */
	protected CItemLabel getDnpbricdItemLabel() {
		if (dnpbricdItemLabel == null) {
			dnpbricdItemLabel = new CItemLabel();
			dnpbricdItemLabel.setLocation(new Point(9, 87));
			dnpbricdItemLabel.setMessage("hjrncodu.ilabel.dnpbricd");
		}
		return dnpbricdItemLabel;
	}

	/**
	 * 伝票部内コードコンボボックスを取得する。
	 *
	 * @return 伝票部内コードコンボボックス
	 */
	protected CodeComboBox getDnpbricdComboBox() {
		if (dnpbricdComboBox == null) {
			dnpbricdComboBox = new CodeComboBox();
			dnpbricdComboBox.setBounds(new Rectangle(96, 87,
					HJConst.COMBO_WIDTH_3.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// Without the required flag this box may stay on its empty first entry, which matches
			// its absence from the input-checked list in initialize.
			dnpbricdComboBox.setDisplayFirstEmptyItem(true);
			dnpbricdComboBox.setName(getDnpbricdItemLabel().getText());
			dnpbricdComboBox.setCodeCategory(KubunKaike.CODE_DNPBRI);
			dnpbricdComboBox.setMappingPropertyName("cdkan04");
		}
		return dnpbricdComboBox;
	}

	/**
	 * 伝票状態区分ラベルを取得する。
	 * @return 伝票状態区分ラベル
	 */
	protected CItemLabel getDnpjyoknItemLabel() {
		if (dnpjyoknItemLabel == null) {
			dnpjyoknItemLabel = new CItemLabel();
			dnpjyoknItemLabel.setLocation(new Point(318, 6));
			dnpjyoknItemLabel.setMessage("hjrncodu.ilabel.dnpjyokn");
		}
		return dnpjyoknItemLabel;
	}

    /**
     * 伝票状態区分コンボボックスを取得する。
     * @return 伝票状態区分コンボボックス
     */
	protected KubunComboBox getDnpjyoknComboBox() {
		if (dnpjyoknComboBox == null) {
			dnpjyoknComboBox = new KubunComboBox();
			dnpjyoknComboBox.setBounds(new Rectangle(414, 6,
					HJConst.COMBO_WIDTH_3.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			dnpjyoknComboBox.setDisplayFirstEmptyItem(true);
			dnpjyoknComboBox.setInputRequired(true);
			dnpjyoknComboBox.setName(getDnpjyoknItemLabel().getText());
			dnpjyoknComboBox.setKubunCategory(KubunKaikeCategory.DNPJYOKN);
			// cdkan06 belongs to this box, while cdkan05 belongs to the swkkskkn radio group in
			// the row below.
			dnpjyoknComboBox.setMappingPropertyName("cdkan06");
		}
		return dnpjyoknComboBox;
	}

	/**
	 * 集計処理区分ラベルを取得する。
	 *
	 * @return 集計処理区分ラベル
	 */
	protected CItemLabel getSwkkskknItemLabel() {
		if (swkkskknItemLabel == null) {
			swkkskknItemLabel = new CItemLabel();
			swkkskknItemLabel.setLocation(new Point(318, 33));
			swkkskknItemLabel.setMessage("hjrncodu.ilabel.swkkskkn");
		}
		return swkkskknItemLabel;
	}

	/**
	 * 一転勘定一転勘定ボタングループを取得する。
	 * @return 一転勘定一転勘定ボタングループ
	 */
	protected ExclusiveButtonGroupPanel getSwkkskknButtonGroupPanel() {
		if (swkkskknButtonGroupPanel == null) {
			swkkskknButtonGroupPanel = new ExclusiveButtonGroupPanel();
    		// These bounds (414, 33, width 201) are the same as those of swsktsknButtonGroupPanel.
    		// The two groups occupy one spot, and setVisibleCompFromHjnsyskn shows only one of
    		// them at a time.
    		swkkskknButtonGroupPanel.setBounds(new Rectangle(414, 33, 201,
    				HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			swkkskknButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			swkkskknButtonGroupPanel.add(getItienuRadioButton());
			swkkskknButtonGroupPanel.add(getEnuenuRadioButton());
			// mappingToRequest sets cdkan05 to null whenever this group is hidden.
			swkkskknButtonGroupPanel.setMappingPropertyName("cdkan05");
			// Both the default button and the current selection are set, so the group starts with
			// itienu selected instead of having no choice.
			swkkskknButtonGroupPanel.setDefaultSelectedButton(getItienuRadioButton());
	        getItienuRadioButton().setSelected(true);
		}
		return swkkskknButtonGroupPanel;
	}

    /**
     * 一転勘定一転勘定ボタンを取得する。
     *
     * @return 一転勘定ボタン
     */
    protected KubunRadioButton getItienuRadioButton() {
        if (itienuRadioButton == null) {
        	itienuRadioButton = new KubunRadioButton();
        	// Coordinates are relative to the group panel the button is added to, not to this
        	// panel.
        	itienuRadioButton.setBounds(new Rectangle(
                    HJConst.TOGGLEBUTTON_X.getIntValue(),
                    3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
        	itienuRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
        	itienuRadioButton.setKubun(KubunHojin.SWKKSKKN_ITIENU);
        }
        return itienuRadioButton;
    }

    /**
     * 勘定科目単位勘定科目単位ボタンを取得する。
     *
     * @return 勘定科目単位ボタン
     */
    protected KubunRadioButton getEnuenuRadioButton() {
    	if (enuenuRadioButton == null) {
    		enuenuRadioButton = new KubunRadioButton();
    		// TOGGLEBUTTON_X2_12 is the second slot beside itienu in the same group; both buttons
    		// use TOGGLEBUTTON_WIDTH_12.
    		enuenuRadioButton.setBounds(new Rectangle(
                    HJConst.TOGGLEBUTTON_X2_12.getIntValue(),
                    3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
    		enuenuRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
    		enuenuRadioButton.setKubun(KubunHojin.SWKKSKKN_ENUENU);
        }
        return enuenuRadioButton;
    }

	/**
	 * 集計単位コードラベルを取得する。
	 * @return 集計単位コードラベル
	 */
	protected CItemLabel getShtanicdItemLabel() {
		if (shtanicdItemLabel == null) {
			shtanicdItemLabel = new CItemLabel();
			shtanicdItemLabel.setLocation(new Point(318, 60));
			shtanicdItemLabel.setMessage("hjrncodu.ilabel.shtanicd");
		}
		return shtanicdItemLabel;
	}

	/**
	 * 集計単位コード
	 * @return 集計単位コード
	 */
	protected CodeComboBox getShtanicdComboBox() {
		// This box is hidden together with the swkkskkn label and group when KZSYS is selected.
		if (shtanicdComboBox == null) {
			shtanicdComboBox = new CodeComboBox();
			shtanicdComboBox.setBounds(new Rectangle(414, 60,
					HJConst.COMBO_WIDTH_3.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			shtanicdComboBox.setDisplayFirstEmptyItem(true);
			shtanicdComboBox.setName(getShtanicdItemLabel().getText());
			shtanicdComboBox.setCodeCategory(KubunHojin.CODE_SHTANI);
			// mappingToRequest sets cdkan07 to null whenever this box is hidden.
			shtanicdComboBox.setMappingPropertyName("cdkan07");
		}
		return shtanicdComboBox;
	}

	/**
	 * 集計処理区分ラベルを取得する。
	 *
	 * @return 集計処理区分ラベル
	 */
	protected CItemLabel getSwsktsknItemLabel() {
		if (swsktsknItemLabel == null) {
			swsktsknItemLabel = new CItemLabel();
			// This label is placed at (318, 33), the same spot as swkkskknItemLabel; only one of
			// the two is visible at a time.
			swsktsknItemLabel.setLocation(new Point(318, 33));
			swsktsknItemLabel.setMessage("hjrncodu.ilabel.swsktskn");
		}
		return swsktsknItemLabel;
	}

	/**
	 * 一転勘定一転勘定ボタングループを取得する。
	 * @return 一転勘定一転勘定ボタングループ
	 */
	protected ExclusiveButtonGroupPanel getSwsktsknButtonGroupPanel() {
		if (swsktsknButtonGroupPanel == null) {
			swsktsknButtonGroupPanel = new ExclusiveButtonGroupPanel();
			// These are the same bounds as swkkskknButtonGroupPanel, so this group takes over that
			// spot when it is shown.
			swsktsknButtonGroupPanel.setBounds(new Rectangle(414, 33, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			swsktsknButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			swsktsknButtonGroupPanel.add(getGensykRadioButton());
			swsktsknButtonGroupPanel.add(getSsnidoRadioButton());
			// mappingToRequest sets cdkan08 to null whenever this group is hidden.
			swsktsknButtonGroupPanel.setMappingPropertyName("cdkan08");
			swsktsknButtonGroupPanel.setDefaultSelectedButton(getGensykRadioButton());
			// As with the other group, the default and the initial selection are both the first
			// button, here gensyk.
			getGensykRadioButton().setSelected(true);
		}
		return swsktsknButtonGroupPanel;
	}

    /**
     * 一転勘定一転勘定ボタンを取得する。
     *
     * @return 一転勘定ボタン
     */
    protected KubunRadioButton getGensykRadioButton() {
    	if (gensykRadioButton == null) {
        	gensykRadioButton = new KubunRadioButton();
        	gensykRadioButton.setBounds(new Rectangle(
                    HJConst.TOGGLEBUTTON_X.getIntValue(),
                    3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
        	gensykRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
        	// This group's buttons take their kubun values from KubunKanza, while the swkkskkn
        	// group's buttons use KubunHojin.
        	gensykRadioButton.setKubun(KubunKanza.SWSKTSKN_GENSYK);
        }
        return gensykRadioButton;
    }

    /**
     * 勘定科目単位勘定科目単位ボタンを取得する。
     *
     * @return 勘定科目単位ボタン
     */
    protected KubunRadioButton getSsnidoRadioButton() {
    	if (ssnidoRadioButton == null) {
    		ssnidoRadioButton = new KubunRadioButton();
    		ssnidoRadioButton.setBounds(new Rectangle(
                    HJConst.TOGGLEBUTTON_X2_12.getIntValue(),
                    3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
    		ssnidoRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
    		// This button fills the second slot of the swsktskn group, at the same position as
    		// enuenu in the other group.
    		ssnidoRadioButton.setKubun(KubunKanza.SWSKTSKN_SSNIDO);
        }
        return ssnidoRadioButton;
    }

    /**
     * 表示区分変更後の処理。
     */
    protected void hjnsysknChangedAction() {
        // 表示区分
        Kubun hjnsyskn = getHjnsysknComboBox().getSelectedKubun();
        // 表示区分の選択に応じて表示区分で使用するコンポーネントを制御
        setVisibleCompFromHjnsyskn(hjnsyskn);
    }

    /**
     * 表示区分により、表示区分で使用するコンポーネントの表示/非表示を制御する。
     *
     * @param hjnsyskn
     *            法人システム区分
     */
    protected void setVisibleCompFromHjnsyskn(Kubun hjnsyskn) {

        // Example: selecting HJNSYSKN_KZSYS hides the swkkskkn label and group and the shtanicd
        // label and box, and shows the swsktskn pair in the freed spot. Any other value, including
        // a null selection (equals on null gives false), does the reverse.
        if (KubunHojin.HJNSYSKN_KZSYS.equals(hjnsyskn)) {

        	SwingUtil.setVisibleToComponents(false,
        			new Component[] {getSwkkskknItemLabel(), getSwkkskknButtonGroupPanel(),
        			getShtanicdItemLabel(), getShtanicdComboBox()});
        	SwingUtil.setVisibleToComponents(true,
        			new Component[] {getSwsktsknItemLabel(), getSwsktsknButtonGroupPanel()});

        } else {

        	SwingUtil.setVisibleToComponents(true,
        			new Component[] {getSwkkskknItemLabel(), getSwkkskknButtonGroupPanel(),
        			getShtanicdItemLabel(), getShtanicdComboBox()});
        	SwingUtil.setVisibleToComponents(false,
        			new Component[] {getSwsktsknItemLabel(), getSwsktsknButtonGroupPanel()});
        }
    }


    /** 会社コード変更後、設定番号コンボボックスに会社コードを設定する */
    protected void kaisyocdChangedAction() {
    	// This reads the code number from the comp_id of the selected Code and hands it to the
    	// dnpsbtcd box through setKaisyocd. It runs on each item event of the company box.
    	getDnpsbtcdComboBox().setKaisyocd(getKaisyocdComboBox().getSelectedCode().getComp_id().getCodeNo());
    }

    /**
     * {@inheritDoc}
     *
     * このメソッドは、本画面上のデータをリクエストオブジェクトにマッピングします。
     */
    @Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Every direct child of this panel is mapped into the request by its mapping property
        // name, whether it is visible or not.
        SwingUtil.mappingComponentsToRequest(request, getComponents());

        // For a Code request the three fields that depend on the system kubun are redone: a
        // visible component is mapped again and a hidden one has its property set to null.
        // Example: with KZSYS selected, cdkan05 and cdkan07 become null and cdkan08 takes the
        // swsktskn value; with any other value only cdkan08 becomes null. Requests of other types
        // keep only the first mapping.
        if (request instanceof Code) {
        	// コードへのリクエスト
        	Code swhnptcd = (Code) request;

        	// 集計処理区分 or 集計処理区分
        	if (getSwkkskknButtonGroupPanel().isVisible()) {
        		SwingUtil.mappingComponentToRequest(swhnptcd, getSwkkskknButtonGroupPanel());
			} else {
	        	// リクエストの集計処理区分を（クリア）しNullにする。
				swhnptcd.setCdkan05(null);
			}
        	// 集計単位コード
        	if (getShtanicdComboBox().isVisible()) {
            	SwingUtil.mappingComponentToRequest(swhnptcd, getShtanicdComboBox());
			} else {
	        	// リクエストの集計単位コードを（クリア）しNullにする。
        		swhnptcd.setCdkan07(null);
			}
        	// 集計処理区分
        	if (getSwsktsknButtonGroupPanel().isVisible()) {
        		SwingUtil.mappingComponentToRequest(swhnptcd, getSwsktsknButtonGroupPanel());
			} else {
	        	// リクエストの集計処理区分を（クリア）しNullにする。
				swhnptcd.setCdkan08(null);
			}
        }

        // The same object that was passed in is returned after being filled.
        return request;
    }

    /**
     * {@inheritDoc}
     *
     * このメソッドは、レスポンスのデータを画面にマッピングし、変更前の状態を保持します。
     */
    @Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // Fills every direct child from the response, using each component's mapping property
        // name.
        SwingUtil.mappingComponentsFromResponse(response, getComponents());

        // マッピング後の画面内容を変更前の状態として保持
        Code presentCode = getPresentCode();
        // A new checker replaces the placeholder from getNull(). The snapshot comes from
        // getPresentCode, so it has hidden fields set to null just like the snapshots taken later
        // in isChanged. As a result, values that sit only in hidden components do not count as
        // changes.
        stateChangedChecker = new BeanStateChangedChecker<Code>();
        stateChangedChecker.setBeforeBean(presentCode);
        return response;
    }

    /**
     * 画面変更後、画面の内容が変更されたかどうか判定（更新系処理）
     *
     * @return true：変更された、false:未変更
     */
    @Override
	public boolean isChanged() {

    	// 現在の画面内容を取得
        Code presentCode = getPresentCode();

    	// The same presentCode is compared twice, once for the debug log and once for the result.
    	// Until mappingFromResponse has run, the comparison goes to the getNull() checker.
    	logger.debug("仕訳変換パターンコードパネル更新状態："
    			+ stateChangedChecker.isChanged(presentCode));
        return stateChangedChecker.isChanged(presentCode);
    }

    /**
     * {@inheritDoc}
     *
     * このメソッドは、本画面上のコンポーネントの状態を検証します。
     */
    @Override
	public boolean verify(MessageViewer messageViewer) {
        // The result depends only on SwingUtil.verifyStates applied to the direct children of this
        // panel, with messageViewer passed along.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * 現在のパラメータ管理パターンコードを取得する。<br>
     * （画面データより編集）
     *
     * @return 現在のパラメータ管理パターンコードオブジェクト
     */
    public Code getPresentCode() {
    	// A fresh Code is built from the screen alone, so nothing from the last response is
    	// carried over unless it is shown in a component.
    	Code code = new Code();

    	// Because a Code is passed in, the hidden-field rules of mappingToRequest apply here too,
    	// and cdkan05, cdkan07 or cdkan08 comes out null when its component is hidden.
    	mappingToRequest(code);
    	return code;
    }
}
