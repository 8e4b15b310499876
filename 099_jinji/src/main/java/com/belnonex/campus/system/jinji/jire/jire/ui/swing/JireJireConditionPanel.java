/*
 * Lays out a search-condition form at fixed positions: a person search base panel across the top,
 * three titled groups side by side below it (affiliation, detail conditions, order information),
 * and clear and find buttons at the bottom. Listeners link the groups. Editing the order-date text
 * enables the order-code combo, or disables and clears it. Picking an order code whose cdkan03
 * matches TAISYOU_YES disables and clears the in-office and hire-date inputs. verify checks three
 * of the inputs, mappingToRequest copies the children's values into a request object, clear resets
 * everything and restores the in-office default, and setDnysystmkn reloads the order codes with a
 * cdkan09 filter for one value.
 */
package com.belnonex.campus.system.jinji.jire.jire.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jinji.common.ui.swing.HaturedyPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.CodeComboInputPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.SaiyodyFromToPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * 辞令　検索条件パネルクラスです。
 *
 */

public class JireJireConditionPanel extends CPanel implements StateVerifiable,RequestMapper{

	/**
	 * シリアルVersionID
	 */
	private static final long serialVersionUID = -9123098057192078417L;
	/** 人員検索条件ベースパネル  */
	private KojinFindConditionBasePanel kojinFindConditionBasePanel;
	/** 所属検索条件パネル */
	private CPanel syozkInfoPanel;
	/** 所属パネル */
	private SyozkPanel syozkPanel;
	/** 詳細検索条件パネル */
	private CPanel syosaiPanel;
	/** 辞令情報検索条件パネル */
	private CPanel jireiinfoPanel;
	/** 身分コードパネル */
	private MibunCdPanel mibunCdPanel;
	/** 常勤区分パネル */
	private JyokinknPanel jyokinknPanel;
	/** 在職区分パネル */
	private ZaisykknPanel zaisykknPanel;
	/** 採用日パネル */
	private SaiyodyFromToPanel saiyodyFromToPanel;
	/** 発令日 入力パネル */
	private HaturedyPanel haturedyPanel;
	/** 発令コードパネル */
	private CodeComboInputPanel haturecdPanel;
	/** 辞令確認有チェックボックス */
	private CCheckBox singiKnCheckBox;
	/** クリアボタン */
	private CButton clearButton;
	/** 検索ボタン */
	private CButton findButton;

	/** 導入システム区分 */
    private String dnysystmkn;

	/**
	 * This is the default constructor
	 */
	public JireJireConditionPanel() {
		super();
		// Every child is created through a lazy getter called from initialize, so each getter
		// builds its component once and returns that same instance to the listeners and to verify.
		initialize();
	}

	/**
	 * This method initializes this
	 *
	 * @return void
	 */
	protected void initialize() {
        // A null layout means the bounds set in each getter place the parts: the three 304-wide
        // groups sit at x=9, 320 and 630 on y=80, and the buttons sit on y=380.
        this.setLayout(null);
        this.add(getKojinFindConditionBasePanel(), null);
        this.add(getSyozkInfoPanel(), null);
        this.add(getSyosaiPanel(), null);
        this.add(getJireiinfoPanel(), null);
        this.add(getClearButton(), null);
        this.add(getFindButton(), null);

	}

	/**
	 * This method initializes kojinFindConditionBasePanel
	 *
	 * @return KojinFindConditionBasePanel
	 */
	protected KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
		if (kojinFindConditionBasePanel == null) {
			kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
			// Spans the full 924-pixel width above the three groups that start at y=80.
			kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
		}
		return kojinFindConditionBasePanel;
	}

	/**
	 * This method initializes syozkInfoPanel
	 *
	 * @return CPanel
	 */
	protected CPanel getSyozkInfoPanel() {
		if (syozkInfoPanel == null) {
			syozkInfoPanel = new CPanel();
			syozkInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "title.syozk"));
			syozkInfoPanel.add(getSyozkPanel(), null);
			syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 270));
		}
		return syozkInfoPanel;
	}

	/**
	 * This method initializes syozkPanel
	 *
	 * @return SyozkPanel
	 */
	protected SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(6, 15));
			/**
			 * 所属の表示種別を設定
			 */
			syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            // The year spinner takes the era setting once, when this panel is first built.
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
			// 選択値を初期化
			syozkPanel.clear();
		}
		return syozkPanel;
	}

	/**
	 * This method initializes syosaiPanel
	 *
	 * @return CPanel
	 */
	protected CPanel getSyosaiPanel() {
		if (syosaiPanel == null) {
			syosaiPanel = new CPanel();
			syosaiPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "jirejire.title.detailinfo"));
			syosaiPanel.setBounds(new Rectangle(320, 80, 304, 270));
			// Children stack in 27-pixel steps: status code at y=15, employment type at 42,
			// in-office status at 69 and hire date at 96.
			syosaiPanel.add(getMibunCdPanel(), null);
			syosaiPanel.add(getJyokinknPanel(), null);
			syosaiPanel.add(getZaisykknPanel(), null);
			syosaiPanel.add(getSaiyodyFromToPanel(), null);
		}
		return syosaiPanel;
	}
	/**
	 * This method initializes mibunCdPanel
	 *
	 * @return MibunCdPanel
	 */
	protected MibunCdPanel getMibunCdPanel() {
		if (mibunCdPanel == null) {
			mibunCdPanel = new MibunCdPanel();
			mibunCdPanel.setBounds(new Rectangle(6, 15, 221, 21));
		}
		return mibunCdPanel;
	}
	/**
	 * This method initializes jyokinknPanel
	 *
	 * @return JyokinknPanel
	 */
	protected JyokinknPanel getJyokinknPanel() {
		if (jyokinknPanel == null) {
			jyokinknPanel = new JyokinknPanel();
			jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
		}
		return jyokinknPanel;
	}
	/**
	 * This method initializes saiyodyFromToPanel
	 *
	 * @return SaiyodyFromToPanel
	 */
	protected SaiyodyFromToPanel getSaiyodyFromToPanel() {
		if (saiyodyFromToPanel == null) {
			saiyodyFromToPanel = new SaiyodyFromToPanel();
			saiyodyFromToPanel.setBounds(new Rectangle(6, 96, 391, 21));
			saiyodyFromToPanel.setDispLine(SaiyodyFromToPanel.DISPLINE.TWO);
		}
		return saiyodyFromToPanel;
	}
	/**
	 * This method initializes zaisykknPanel
	 *
	 * @return ZaisykknPanel
	 */
	protected ZaisykknPanel getZaisykknPanel() {
		if (zaisykknPanel == null) {

			zaisykknPanel = new ZaisykknPanel();
			zaisykknPanel.setBounds(new Rectangle(6, 69, 171, 21));
			zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.APattern);
			// 在職コンボのデフォルト値は「在職」
			zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
			// 年指定はいいえにする
			zaisykknPanel.setNenShitei(false);
		}
		return zaisykknPanel;
	}
	/**
	 * This method initializes jireiinfoPanel
	 *
	 * @return CPanel
	 */
	protected CPanel getJireiinfoPanel() {
		if (jireiinfoPanel == null) {
			jireiinfoPanel = new CPanel();
			jireiinfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "jirejire.title.jireinfo"));
			jireiinfoPanel.setBounds(new Rectangle(630, 80, 304, 270));
			jireiinfoPanel.add(getHaturedyPanel(), null);
			jireiinfoPanel.add(getHaturecdPanel(), null);
			jireiinfoPanel.add(getSingiKnCheckBox(), null);
		}
		return jireiinfoPanel;
	}
	/**
	 * This method initializes haturedyPanel
	 *
	 * @return HaturedyPanel
	 */
	protected HaturedyPanel getHaturedyPanel() {
		if (haturedyPanel == null) {
			haturedyPanel = new HaturedyPanel();
			haturedyPanel.setBounds(new Rectangle(6, 15, 217, 21));
			// Listening on the text field's document means every inserted or removed character
			// triggers the check, not only a finished date.
			haturedyPanel.getHaturedyTextField().getDateTextField().getDocument().addDocumentListener(
					new DocumentListener() {
						// Attribute changes leave the text as it is, so they need no handling.
						@Override
						public void changedUpdate(final DocumentEvent de) {
						}

						@Override
						public void insertUpdate(final DocumentEvent de) {
							haturedyChangeAction();
						}

						@Override
						public void removeUpdate(final DocumentEvent de) {
							haturedyChangeAction();
						}
					});
		}
		return haturedyPanel;
	}
	/**
	 * 発令日を変更した時の処理
	 */
	protected void haturedyChangeAction() {
		// Any non-empty text counts as input, even a half-typed date: typing the first digit
		// enables the order-code combo, and deleting the last character disables it again.
		if (StringUtil.isEmpty(getHaturedyPanel().getHaturedyTextField().getDateTextField().getText())) {
			// 入力がなければ発令コードを無効化
			getHaturecdPanel().getComboBox().setEnabled(false);
			// Clearing as well as disabling ensures no earlier chosen code stays selected while
			// the combo cannot be changed.
			getHaturecdPanel().clear();
		} else {
			// 入力があれば発令コードを有効化
			getHaturecdPanel().getComboBox().setEnabled(true);
		}

	}
	/**
	 * This method initializes haturecdPanel
	 *
	 * @return CodeComboInputPanel
	 */
	protected CodeComboInputPanel getHaturecdPanel() {
		if (haturecdPanel == null) {
			haturecdPanel = new CodeComboInputPanel(MessageManager.getMessage(getLocale(), "jHatri.hatreicd"),
					200, KubunJkcmn.CODE_HATSUREI, true);
			haturecdPanel.setBounds(new Rectangle(6, 42, 289, 21));
			// Starts disabled to match the empty order date; the later toggling in
			// haturedyChangeAction acts on the inner combo box, not on this panel.
			haturecdPanel.setEnabled(false);
			// 検索条件でもマッピングする
			haturecdPanel.setMappingPropertyName("hatreicd");
			// コンボボックスの選択状態の変更を監視する
	        haturecdPanel.getComboBox().addChangeListener(new ChangeListener() {
                 @Override
                 public void stateChanged(ChangeEvent e) {
                     // Every selection change reruns the check that enables or disables the
                     // in-office and hire-date inputs.
                     haturecdChangeAction();
                 }
            });
		}
		return haturecdPanel;
	}
	/**
	 * 退職時、在職区分などの入力不可
	 */
    protected void haturecdChangeAction() {
        if (getHaturecdPanel().getComboBox().isSelected()) {
            Code code = getHaturecdPanel().getComboBox().getSelectedCode();
            // Example: choosing a code whose cdkan03 matches TAISYOU_YES disables the in-office
            // combo and both hire-date fields and empties them; choosing another code later
            // re-enables them but does not bring back the cleared values.
            if (KubunCommon.TAISYOU_YES.valueEquals(code.getCdkan03())) {
                getZaisykknPanel().getZaisykknComboBox().setEnabled(false);
                getSaiyodyFromToPanel().getSaiyodyFromTextField().setEnabled(false);
                getSaiyodyFromToPanel().getSaiyodyToTextField().setEnabled(false);
                // Clearing here leaves the in-office status empty, unlike clear(), which restores
                // the ZAISYOKU_YES default.
                getZaisykknPanel().clear();            // 在職区分を空にします。
                getSaiyodyFromToPanel().clear();       // 「採用日」FromTo入力にセットされる値（FROM,TO）を空にする。
            } else {
                getZaisykknPanel().getZaisykknComboBox().setEnabled(true);
                getSaiyodyFromToPanel().getSaiyodyFromTextField().setEnabled(true);
                getSaiyodyFromToPanel().getSaiyodyToTextField().setEnabled(true);
            }
        } else {
            // With no code selected, all three inputs are editable again.
            getZaisykknPanel().getZaisykknComboBox().setEnabled(true);
            getSaiyodyFromToPanel().getSaiyodyFromTextField().setEnabled(true);
            getSaiyodyFromToPanel().getSaiyodyToTextField().setEnabled(true);
        }
    }
	/**
	 * This method initializes singiKnCheckBox
	 *
	 * @return CCheckBox
	 */
	protected CCheckBox getSingiKnCheckBox() {
		if (singiKnCheckBox == null) {
			singiKnCheckBox = new CCheckBox();
			singiKnCheckBox.setText(MessageManager.getMessage(getLocale(), "jirejire.checkbox.singiKn"));
			singiKnCheckBox.setBounds(new Rectangle(6, 69, 289, 21));
			// チェック時の値
			singiKnCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			singiKnCheckBox.setMappingPropertyName("singiknflg");
		}
		return singiKnCheckBox;
	}
	/**
	 * This method initializes clearButton
	 *
	 * @return CButton
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setMessage("jirejire.button.clear");
			clearButton.setBounds(new Rectangle(699, 380, 75, 24));
			// A non-focusable button does not take keyboard focus when clicked, so focus stays in
			// the field being edited.
			clearButton.setFocusable(false);
		}
		return clearButton;
	}
	/**
	 * This method initializes findButton
	 *
	 * @return CButton
	 */
	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setType(CButton.BUTTON_TYPE.FIND);
			findButton.setMessage("jirejire.button.find");
			findButton.setBounds(new Rectangle(783, 380, 150, 24));
		}
		return findButton;
	}

	/**
	 * 入力内容を検証します。
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		// すべてのエラーメッセージをクリアする。
		messageViewer.clear();
		// フィールドごとの入力チェック
		boolean componentVerify = SwingUtil.verifyStates(messageViewer, new Component[] {
				getKojinFindConditionBasePanel() ,
				getSaiyodyFromToPanel(),
				getHaturedyPanel()
		});

		// The message viewer is emptied first so only this run's errors remain. Only the person
		// base panel, the hire-date range and the order-date panel are checked, so the other
		// inputs add no errors.
		return componentVerify;
	}

	/**
	 *  リクエストDTOへのマッピングを行います。
	 */
	public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
		// Unchecked cast: the result of mapping this panel's direct children is returned as the
		// caller's request type.
		return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
	}

	/**
	 * 入力内容をクリアします。
	 */
	@Override
	public void clear() {
		// After the inherited clear, every direct child's state is reset. The in-office default is
		// then set again so a cleared form matches a freshly built one.
		super.clear();
		SwingUtil.clearState(this.getComponents());
		// 在職コンボのデフォルト値は「在職」
		getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
    }

    protected String getDnysystmkn() {
        return dnysystmkn;
    }

    protected void setDnysystmkn(String dnysystmkn) {
        this.dnysystmkn = dnysystmkn;
        // Only DONYUSYSTEM_KYUYO triggers a reload; any other value is just stored, and setting a
        // different value later does not restore the list loaded when the panel was built.
        if (KubunJkcmn.DONYUSYSTEM_KYUYO.valueEquals(dnysystmkn)) {
            // The combo is emptied before the category is loaded again with the filter.
            getHaturecdPanel().getComboBox().removeAllItems();
            getHaturecdPanel().getComboBox().setCodeCategory(KubunJkcmn.CODE_HATSUREI, getTaisyokuFilter());
        }
    }
    
    protected Filter<Code> getTaisyokuFilter() {
        // Returns a new filter on each call that keeps only codes whose cdkan09 matches
        // TAISYOU_YES.
        return new Filter<Code>() {
            @Override
            public boolean accept(Code code) {
                if (KubunCommon.TAISYOU_YES.valueEquals(code.getCdkan09())) {
                    return true;
                } else {
                    return false;
                }
            }
        };
    }

}
