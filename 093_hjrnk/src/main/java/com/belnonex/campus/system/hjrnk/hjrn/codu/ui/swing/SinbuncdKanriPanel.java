/*
 * Shows a checkbox that decides whether a 開署コード combo and a dependent 口座番号 combo are shown and
 * required, and maps both combos to and from a Code bean's cdkan01 and cdkan02 properties.
 * Choosing a 開署コード calls kaisyocdChangedAction. That method clears the 口座番号 combo, then on later
 * event-queue turns reloads its list through getHKdnphList and reselects the pending kdnphncd
 * value. mappingFromResponse detaches the 開署コード item listeners while loading, so kdnphncd taken
 * from the response survives until the reload selects it; it then snapshots the loaded input with
 * getPresentCode as the baseline for isChanged. Many steps are posted with
 * SwingUtilities.invokeLater, so they run after the current event, in the order they were posted.
 */
package com.belnonex.campus.system.hjrnk.hjrn.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HKdnph;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.hjrnk.hkdnph.util.HKdnphUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 申請分類コード情報画面のタブ１．管理パネルです。
 */
public class SinbuncdKanriPanel extends CTabPanel implements RequestMapper, ResponseMapper, StateChangeChecker,
		StateVerifiable {

	/** serial */
	private static final long serialVersionUID = -3865791783188315060L;

	/** logger */
	private static final Logger logger = Logger.getLogger(SinbuncdKanriPanel.class);

	/** 環境用プロパティ */
	private static final String INSTALL = "INSTALL";

	/** 支払依頼項目名ラベル */
	private CItemLabel siharaiIraiItemLabel;

	/** 支払依頼パネル */
	private CPanel siharaiIraiPanel;

	/**  支払依頼チェックボックス  */
	private CCheckBox siharaiIraiCheckBox;

	/** 開署コード項目名ラベル */
	private CItemLabel kaisyocdItemLabel;

	/** 開署コードコンボボックス */
	private CodeComboBox kaisyocdComboBox;

	/** 口座番号項目名ラベル */
	private CItemLabel kdnphncdItemLabel;

	/** 口座番号コンボボックス */
	private BeanListComboBox<HKdnph> kdnphncdComboBox;

	/** 口座番号 */
	private String kdnphncd;

	/** 業務別インストール有無 */
	private Set<String> usesysknSet;

	/** 状態変更チェッカー */
	private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();

	/**
	 * デフォルトコンストラクタです。
	 */
	public SinbuncdKanriPanel() {
		initialize();
	}

	/**
	 * ビューを初期化します。
	 */
	protected void initialize() {
		setSize(new Dimension(705, 120));
		setSize(new Dimension(705, 120));
		// Each getter creates its component on first call and returns the same instance afterward,
		// so the listeners and mapping code below work on the components added here.
		add(getSiharaiIraiItemLabel());
		add(getSiharaiIraiPanel());
		add(getKaisyocdItemLabel());
		add(getKaisyocdComboBox());
		add(getKdnphncdItemLabel());
		add(getKdnphncdComboBox());

		// Both combos start optional and the 口座番号 combo starts disabled; it is enabled only once a
		// 開署コード is selected, and the checkbox listener switches the required flags.
		getKaisyocdComboBox().setInputRequired(false);
		getKdnphncdComboBox().setInputRequired(false);
		getKdnphncdComboBox().setEnabled(false);

	}

	/**
	 * 「支払依頼」項目名ラベルのインスタンス変数を取得します。
	 *
	 * @return 「支払依頼」項目名ラベルのインスタンス変数
	 */
	protected CItemLabel getSiharaiIraiItemLabel() {
		if (siharaiIraiItemLabel == null) {
			siharaiIraiItemLabel = new CItemLabel();
			siharaiIraiItemLabel.setLocation(new Point(9, 6));
			siharaiIraiItemLabel.setMessage("hjrncodu.ilabel.irai");
		}
		return siharaiIraiItemLabel;
	}

	/**
	 * 「支払申請の要否」のインスタンス変数を取得します
	 *
	 * @return  「支払申請の要否」のインスタンス変数
	 */
	protected CPanel getSiharaiIraiPanel() {
		if (siharaiIraiPanel == null) {
			siharaiIraiPanel = new CPanel();
			siharaiIraiPanel.setBounds(new Rectangle(96, 6, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			siharaiIraiPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			siharaiIraiPanel.add(getSiharaiIraiCheckBox());
		}
		return siharaiIraiPanel;
	}

	/**
	 * 「支払依頼」チェックボックスのインスタンス変数を取得します。
	 *
	 * @return 「支払依頼」チェックボックスのインスタンス変数
	 */
	protected CCheckBox getSiharaiIraiCheckBox() {
		if (siharaiIraiCheckBox == null) {
			siharaiIraiCheckBox = new CCheckBox();
			siharaiIraiCheckBox.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(),
					15));
			siharaiIraiCheckBox.setMessage(KubunCommon.TAISYOU_YES.getName());
			// The listener reacts to every state change of the checkbox, including the setSelected
			// calls made by mappingFromResponse, not only to user clicks.
			siharaiIraiCheckBox.addChangeListener(new ChangeListener() {

				public void stateChanged(final ChangeEvent e) {
                    if (siharaiIraiCheckBox.isSelected()) {
                        SwingUtil.setVisibleToComponents(true,
                                getKaisyocdItemLabel(), getKaisyocdComboBox(), getKdnphncdItemLabel(), getKdnphncdComboBox());

                        // The required flags and the input-check registration are posted to the
                        // event queue, so they take effect after the visibility change has been
                        // processed, required flags first.
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                getKaisyocdComboBox().setInputRequired(true);
                                getKdnphncdComboBox().setInputRequired(true);
                            }
                        });

                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                addInputCheckedComponents(getKaisyocdComboBox(), getKdnphncdComboBox());
                            }
                        });
                    } else {
                        // On unchecking, removal from input checks and the optional flags are
                        // queued, while clearing and hiding happen at once, so the combos are
                        // emptied before they disappear.
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                removeInputCheckedComponents(getKaisyocdComboBox(), getKdnphncdComboBox());
                            }
                        });

                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                getKaisyocdComboBox().setInputRequired(false);
                                getKdnphncdComboBox().setInputRequired(false);
                            }
                        });
                        getKaisyocdComboBox().clear();
                        getKdnphncdComboBox().clear();
                        SwingUtil.setVisibleToComponents(false, getKaisyocdItemLabel(),
                                getKaisyocdComboBox(),getKdnphncdItemLabel(), getKdnphncdComboBox());
                    }
				}
			});
		}
		return siharaiIraiCheckBox;
	}

	/**
	 * 「開署コード」項目名ラベルのインスタンス変数を取得します。
	 *
	 * @return 「開署コード」項目名ラベルのインスタンス変数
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
	 * 「開署コード」プルダウンのインスタンス変数を取得します。
	 *
	 * @return 「開署コード」プルダウンのインスタンス変数
	 */
	protected CodeComboBox getKaisyocdComboBox() {
		if (kaisyocdComboBox == null) {
			kaisyocdComboBox = new CodeComboBox();
			kaisyocdComboBox.setBounds(new Rectangle(96, 33, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			kaisyocdComboBox.setDisplayFirstEmptyItem(true);
			kaisyocdComboBox.setName(getKaisyocdItemLabel().getMessage());
			kaisyocdComboBox.setCodeCategory(KubunHojin.CODE_KAISYO);
			// cdkan01 is the Code property this combo writes in mappingToRequest and reads in
			// mappingFromResponse.
			kaisyocdComboBox.setMappingPropertyName("cdkan01");

			kaisyocdComboBox.addItemListener(new ItemListener() {

				public void itemStateChanged(final ItemEvent e) {
					// A selection change fires DESELECTED for the old item and SELECTED for the
					// new one, so only SELECTED runs the action, once per change. Resetting
					// kdnphncd to null means a user's new choice does not bring back the 口座番号
					// loaded from a response.
					if (e.getStateChange() == ItemEvent.SELECTED) {
						kdnphncd = null;
						kaisyocdChangedAction();

					}
				}
			});
		}
		return kaisyocdComboBox;
	}

	/**
	 * 「口座番号」項目名ラベルのインスタンス変数を取得します。
	 *
	 * @return 「口座番号」項目名ラベルのインスタンス変数
	 */
	protected CItemLabel getKdnphncdItemLabel() {
		if (kdnphncdItemLabel == null) {
			kdnphncdItemLabel = new CItemLabel();
			kdnphncdItemLabel.setLocation(new Point(9, 60));
			kdnphncdItemLabel.setMessage("hjrncodu.ilabel.kdnphncd");
		}
		return kdnphncdItemLabel;
	}

	/**
	 * 口座番号コンボボックスのインスタンス変数を取得します。
	 *
	 * @return 口座番号コンボボックスのインスタンス変数
	 */
	protected BeanListComboBox<HKdnph> getKdnphncdComboBox() {
		if (kdnphncdComboBox == null) {
			kdnphncdComboBox = new BeanListComboBox<HKdnph>();
			kdnphncdComboBox.setLocation(new Point(96, 60));
			kdnphncdComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			kdnphncdComboBox.setDisplayFirstEmptyItem(true);
			kdnphncdComboBox.setName(getKdnphncdItemLabel().getMessage());
			// Entries display each HKdnph's kdnphnR, and the selected bean's kdnphncd is what maps
			// to the Code's cdkan02.
			kdnphncdComboBox.setPropertyNameForDisplay("kdnphnR");
			kdnphncdComboBox.setMappingToItemPropertyName("kdnphncd");
			kdnphncdComboBox.setMappingPropertyName("cdkan02");
			// When the combo is first built with no 開署コード selected, this list is empty;
			// kaisyocdChangedAction replaces it later.
			kdnphncdComboBox.setBeanList(getHKdnphList());
			kdnphncdComboBox.setMessage(getKdnphncdItemLabel().getMessage());
		}
		return kdnphncdComboBox;
	}

	/**
	 * 口座番号マスタに登録されたコードリストを取得します。
	 *
	 * @return 口座番号マスタに登録されたコードリスト
	 */
	protected List<HKdnph> getHKdnphList() {
		// The list is keyed by the code number of the selected 開署コード; with nothing selected an
		// empty list is returned rather than null.
		if (getKaisyocdComboBox().isSelected()) {
			return HKdnphUtil.getHKdnphList(getKaisyocdComboBox().getSelectedCode().getComp_id().getCodeNo());
		}
		return new ArrayList<HKdnph>();
	}

	/**
	 * 開署コードが変わったときの動作を定義します。
	 */
	protected void kaisyocdChangedAction() {
		// Cleared at once so the previous 開署コード's 口座番号 does not stay selected while the reload
		// waits in the queue.
		getKdnphncdComboBox().clear();
		if (getKaisyocdComboBox().isSelected()) {
			// Two runnables are posted in order. The first enables the combo and loads the list
			// for the new 開署コード, and the second selects kdnphncd, which works only because that
			// list is loaded by then. For example, after mappingFromResponse kdnphncd holds the
			// response's cdkan02 and is reselected; after a user choice it is null and nothing is
			// selected.
			SwingUtilities.invokeLater(new Runnable() {
				/**
				 * {@inheritDoc}
				 */
				public void run() {
					getKdnphncdComboBox().setEnabled(true);
					getKdnphncdComboBox().setBeanList(getHKdnphList());
				}
			});

			SwingUtilities.invokeLater(new Runnable() {
				/**
				 * {@inheritDoc}
				 */
				public void run() {
					if (kdnphncd != null) {
						getKdnphncdComboBox().setSelectedProperty(kdnphncd);
					}
				}
			});
		} else {
			SwingUtilities.invokeLater(new Runnable() {
				/**
				 * {@inheritDoc}
				 */
				public void run() {

					getKdnphncdComboBox().setEnabled(false);
				}
			});
			SwingUtilities.invokeLater(new Runnable() {
				/**
				 * {@inheritDoc}
				 */
				public void run() {
					addInputCheckedComponents(getKaisyocdComboBox(),getKdnphncdComboBox());
				}
			});
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
		// Only the two combos are mapped, filling cdkan01 and cdkan02; the checkbox writes nothing
		// to the request.
		SwingUtil.mappingComponentsToRequest(request,
				getKaisyocdComboBox(), getKdnphncdComboBox());
		return request;
	}

	/**
	 * {@inheritDoc}
	 */
	public <T> T mappingFromResponse(final T response) throws IllegalArgumentException {

		// The listeners are removed so that writing the response into the combo does not run their
		// reset of kdnphncd to null; kaisyocdChangedAction is called directly instead, and the
		// same listeners are re-added afterward.
		ItemListener[] itemListeners = getKaisyocdComboBox().getItemListeners();
		for (ItemListener itemListener : itemListeners) {
			getKaisyocdComboBox().removeItemListener(itemListener);
		}

		kdnphncd = ((Code) response).getCdkan02();
		SwingUtil.mappingComponentFromResponse(response, getKaisyocdComboBox());

		kaisyocdChangedAction();

		for (ItemListener itemListener : itemListeners) {
			getKaisyocdComboBox().addItemListener(itemListener);
		}

		// The baseline is taken on a later event-queue turn, after the reload and reselection
		// queued above have run, so it includes the loaded 口座番号. Until then stateChangedChecker is
		// still the checker from BeanStateChangedChecker.getNull.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				Code presentCode = getPresentCode();
				stateChangedChecker = new BeanStateChangedChecker<Code>();
				stateChangedChecker.setBeforeBean(presentCode);
			}
		});

		// A non-empty codnamC with a loaded 開署コード checks the box, and the listener then shows both
		// combos and makes them required. Otherwise the box is unchecked and the four components
		// are hidden.
		if (StringUtil.notEmpty(((Code) response).getCodnamC())&&getKaisyocdComboBox().isSelected()) {
			getSiharaiIraiCheckBox().setSelected(true);
		} else {
			getSiharaiIraiCheckBox().setSelected(false);
			SwingUtil.setVisibleToComponents(false, getKaisyocdItemLabel(), getKaisyocdComboBox(), getKdnphncdItemLabel(),
					getKdnphncdComboBox());
		}

		// An empty codnamC with the 会計 system installed still checks the box, overriding the
		// unchecked state set just above.
		if (StringUtil.isEmpty(((Code) response).getCodnamC()) && isUseSyetemKaike()) {
			siharaiIraiCheckBox.setSelected(true);
		}
		return response;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isChanged() {
		// The current input, rebuilt as a fresh Code, is compared with the baseline taken after
		// loading.
		Code presentCode = getPresentCode();
		logger.debug("申請分類コードパネル更新状態：" + stateChangedChecker.isChanged(presentCode));
		return stateChangedChecker.isChanged(presentCode);
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean verify(final MessageViewer messageViewer) {
		// Verification covers every direct child component of this panel.
		return SwingUtil.verifyStates(messageViewer, this.getComponents());
	}

	/**
	 * 申請分類コードパネルに現在入力されているコードを返します。
	 *
	 * @return 自パネルに現在入力されているコード。
	 */
	public Code getPresentCode() {
		// A new Code is built on each call, so the baseline and each later comparison hold
		// separate beans holding only cdkan01 and cdkan02.
		Code code = new Code();
		mappingToRequest(code);
		return code;
	}

	/**
	 * 会計システムをインストールしてあるかを返します。
	 *
	 * @return trueの場合、会計システムをインストールしてある
	 */
	protected boolean isUseSyetemKaike() {
		// Returns true only when the installed list from the environment contains the SYSTEM_KK
		// value.
		return getUsesysknSet().contains(KubunCommon.SYSTEM_KK.getValue());
	}

	/**
	 * 環境プロパティからインストール済み業務の一覧を返します。
	 *
	 * @return インストール済み業務の一覧
	 */
	protected Set<String> getUsesysknSet() {
		// The list is read once from the user's environment under UNYOU_ALL and the INSTALL key
		// and then cached for the panel's lifetime; the HashSet drops duplicate entries.
		if (usesysknSet == null) {
			EnvProperties env = UserManager.get().getEnv();
			String[] usesyskns = null;

			usesyskns = env.getStringArray(KubunCommon.UNYOU_ALL, INSTALL);

			usesysknSet = new HashSet<String>();
			for (String usesyskn : usesyskns) {
				usesysknSet.add(usesyskn);
			}
		}

		return usesysknSet;
	}
}
