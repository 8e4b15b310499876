/*
 * Swing tab that edits one account-tree node: two title fields and a blank-row checkbox bound to
 * the node's hkikmk, plus a combo that picks a KkmgKsiuJnkmkBean for the node's HJnkmk.
 * mappingFromResponse enables fields by the node's kmklvlkn and builds the combo from
 * jnkmkBeanList. mappingToRequest writes the fields back and, when the combo choice differs from
 * the stored HJnkmk, fires a "jnkmk" property change and replaces that entity. Combo selection
 * events toggle usedFlg on jnkmkBeanList entries, and createJnkmkBeanList reads those flags to
 * filter choices. isMapping is set while components are filled in code so that the listener
 * ignores those changes.
 */
package com.belnonex.campus.system.kaike.kkmg.ksiu.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HJnkmk;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.BeanPropertiesDisplayType;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hojn.ksiu.ui.swing.HojnKsiuKamokTreeBean;
import com.belnonex.campus.system.hojin.hojn.ksiu.ui.swing.HojnKsiuUtil;
import com.belnonex.campus.system.kaike.kkmg.ksiu.bean.KkmgKsiuJnkmkBean;
import com.belnonex.campus.system.kaike.kkmg.ksiu.bean.KkmgKsiuKamokTreeAdditionalBean;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;

public class KkmgKsiuKsnsyoInfoTabPanel extends CTabPanel implements ResponseMapper, RequestMapper {

	private static final long serialVersionUID = -462156321008449144L;

	/** bketitle */
	private CItemLabel bketitleItemLabel;
	private CTextField bketitleTextField;
	/** uwktitle */
	private CItemLabel uwktitleItemLabel;
	private CTextField uwktitleTextField;
	/** 授業科目 */
	private CItemLabel jnkmkItemLabel;
	private BeanListComboBox<KkmgKsiuJnkmkBean> jnkmkComboBox;
	/** 空行挿入チェックラベル */
	private CItemLabel kmkhyoknItemLabel;
	/**
	 * Panel with a gray one-pixel line border that holds the blank-row checkbox, placed at the
	 * same x offset (93) as the other input fields.
	 */
	private CPanel kmkhyoknConBorderPanel;
	/** 空行挿入チェック */
	private CCheckBox kmkhyoknCheckBox;

	/** 授業科目リスト */
	private List<KkmgKsiuJnkmkBean> jnkmkBeanList;
	/** ツリーBean */
	private HojnKsiuKamokTreeBean treeBean;

	/** 画面表示時点の授業科目エンティティ */
	private HJnkmk beforeHJnkmk;
	/** コンボボックスの選択を戻す為に前回選択されているコンボボックスの値 */
	private KkmgKsiuJnkmkBean beforeSelectedHJnkmk;

	/** マッピングフラグ */
	private boolean isMapping;

	/** JavaBeans標準仕様に沿ったサポートクラス */
	private PropertyChangeSupport boundSupport;

	/**
	 * Builds and lays out all components at construction, so the lazy getters below only ever
	 * create each component once.
	 */
	public KkmgKsiuKsnsyoInfoTabPanel() {
		/* 初期化処理 */
		initialize();
	}

	/**
	 * Each getter creates its component on first call, so these adds also fix the instances that
	 * the mapping methods later read and write.
	 */
	protected void initialize() {
		/* 各アイテム（ラベル、項目）を画面上に設定 */
		this.add(getBketitleItemLabel());
		this.add(getBketitleTextField());
		this.add(getUwktitleItemLabel());
		this.add(getUwktitleTextField());
		this.add(getJnkmkItemLabel());
		this.add(getJnkmkComboBox());
		this.add(getKmkhyoknItemLabel());
		this.add(getKmkhyoknConBorderPanel());
	}

	protected CItemLabel getBketitleItemLabel() {
		if (bketitleItemLabel == null) {
			bketitleItemLabel = new CItemLabel();
			bketitleItemLabel.setMessage("kkmgksiu.ilabel.bketitle");
			bketitleItemLabel.setLocation(new Point(6, 6));
		}
		return bketitleItemLabel;
	}

	protected CTextField getBketitleTextField() {
		if (bketitleTextField == null) {
			bketitleTextField = new CTextField();
			bketitleTextField.setLocation(new Point(93, 6));
			// Width comes from HJConst, and input is capped at 25 characters.
			bketitleTextField.setSize(new Dimension(HJConst.TEXT_ZEN_WIDTH_25.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			bketitleTextField.setMappingPropertyName("bketitle");
			// Calling the label getter here creates the label if needed, so the field's name
			// always matches the label text.
			bketitleTextField.setName(getBketitleItemLabel().getText());
			bketitleTextField.setKanjiInputMode(true);
			bketitleTextField.setLimitLength(25);
			bketitleTextField.setCheckBlank(false);
		}
		return bketitleTextField;
	}

	protected CItemLabel getUwktitleItemLabel() {
		if (uwktitleItemLabel == null) {
			uwktitleItemLabel = new CItemLabel();
			uwktitleItemLabel.setMessage("kkmgksiu.ilabel.uwktitle");
			uwktitleItemLabel.setLocation(new Point(6, 33));
		}
		return uwktitleItemLabel;
	}

	protected CTextField getUwktitleTextField() {
		if (uwktitleTextField == null) {
			uwktitleTextField = new CTextField();
			uwktitleTextField.setLocation(new Point(93, 33));
			uwktitleTextField.setSize(new Dimension(HJConst.TEXT_ZEN_WIDTH_25.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			uwktitleTextField.setMappingPropertyName("uwktitle");
			uwktitleTextField.setName(getUwktitleItemLabel().getText());
			uwktitleTextField.setKanjiInputMode(true);
			uwktitleTextField.setLimitLength(25);
			uwktitleTextField.setCheckBlank(false);
		}
		return uwktitleTextField;
	}

	protected CItemLabel getJnkmkItemLabel() {
		if (jnkmkItemLabel == null) {
			jnkmkItemLabel = new CItemLabel();
			jnkmkItemLabel.setMessage("kkmgksiu.ilabel.jnkmk");
			jnkmkItemLabel.setLocation(new Point(6, 60));
		}
		return jnkmkItemLabel;
	}

	protected BeanListComboBox<KkmgKsiuJnkmkBean> getJnkmkComboBox() {
		if (jnkmkComboBox == null) {
			jnkmkComboBox = new BeanListComboBox<KkmgKsiuJnkmkBean>();
			jnkmkComboBox.setBounds(new Rectangle(93, 60, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// The empty first item shifts every list position by one: list index i is combo index
			// i+1, as mappingFromResponse relies on.
			jnkmkComboBox.setDisplayFirstEmptyItem(true);
			jnkmkComboBox.setPropertyNameForDisplay("nameR");
			// Both mappings use syokmkcd, so the combo reads and writes only that code through the
			// generic mapping; the full set of eight codes is handled by hand in mappingToRequest.
			jnkmkComboBox.setMappingPropertyName("syokmkcd");
			jnkmkComboBox.setMappingToItemPropertyName("syokmkcd");
			jnkmkComboBox.setDisplayTypeDirectly(new BeanPropertiesDisplayType("nameR"));
			jnkmkComboBox.setName(getJnkmkItemLabel().getText());
			// アクションリスナ追加
			jnkmkComboBox.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					// Item events fire for both the deselected and the newly selected item, so one
					// user change calls this twice.
					jnkmkComboBoxAction(e);
				}
			});
		}
		return jnkmkComboBox;
	}

	protected CItemLabel getKmkhyoknItemLabel() {
		if (kmkhyoknItemLabel == null) {
			kmkhyoknItemLabel = new CItemLabel();
			kmkhyoknItemLabel.setMessage("kkmgksiu.ilabel.gyosnykn");
			kmkhyoknItemLabel.setLocation(new Point(6, 87));
		}
		return kmkhyoknItemLabel;
	}

	protected CPanel getKmkhyoknConBorderPanel() {
		if (kmkhyoknConBorderPanel == null) {
			kmkhyoknConBorderPanel = new CPanel();
			kmkhyoknConBorderPanel.setLocation(new Point(93, 87));
			kmkhyoknConBorderPanel.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			kmkhyoknConBorderPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
			kmkhyoknConBorderPanel.add(getKmkhyoknCheckBox());
		}
		return kmkhyoknConBorderPanel;
	}

	protected CCheckBox getKmkhyoknCheckBox() {
		if (kmkhyoknCheckBox == null) {
			kmkhyoknCheckBox = new CCheckBox();
			kmkhyoknCheckBox.setMessage("kkmgksiu.label.blunkrow");
			kmkhyoknCheckBox.setBounds(new Rectangle(6, 1, 138, 19));
			// The checkbox maps to property gyosnykn as the TAIHTIKN_YES or TAIHTIKN_NO value
			// instead of a boolean.
			kmkhyoknCheckBox.setCheckedValue(KubunHojin.TAIHTIKN_YES.getValue());
			kmkhyoknCheckBox.setUncheckedValue(KubunHojin.TAIHTIKN_NO.getValue());
			kmkhyoknCheckBox.setMappingPropertyName("gyosnykn");
		}
		return kmkhyoknCheckBox;
	}

	public List<KkmgKsiuJnkmkBean> getJnkmkBeanList() {
		return jnkmkBeanList;
	}

	public void setJnkmkBeanList(List<KkmgKsiuJnkmkBean> jnkmkBeanList) {
		this.jnkmkBeanList = jnkmkBeanList;
	}

	public HojnKsiuKamokTreeBean getTreeBean() {
		return treeBean;
	}

	public void setTreeBean(HojnKsiuKamokTreeBean treeBean) {
		this.treeBean = treeBean;
	}

	protected HJnkmk getBeforeHJnkmk() {
		return beforeHJnkmk;
	}

	protected void setBeforeHJnkmk(HJnkmk beforeHJnkmk) {
		this.beforeHJnkmk = beforeHJnkmk;
	}

	/**
	 * @return beforeSelectedHJnkmk
	 */
	public KkmgKsiuJnkmkBean getBeforeSelectedHJnkmk() {
		return beforeSelectedHJnkmk;
	}

	/**
	 * @param beforeSelectedHJnkmk
	 *            セットする beforeSelectedHJnkmk
	 */
	public void setBeforeSelectedHJnkmk(KkmgKsiuJnkmkBean beforeSelectedHJnkmk) {
		this.beforeSelectedHJnkmk = beforeSelectedHJnkmk;
	}

	/**
	 * Created on first use so that addPropertyChangeListener and the "jnkmk" event in
	 * mappingToRequest share one support instance.
	 */
	public PropertyChangeSupport getBoundSupport() {
		if (boundSupport == null) {
			boundSupport = new PropertyChangeSupport(this);
		}
		return boundSupport;
	}

	protected void jnkmkComboBoxAction(ItemEvent e) {
		// Changes made in code (mappingFromResponse, clear) must not alter used flags, or
		// reloading a node would mark or unmark entries the user never chose.
		if (isMapping) {
			return;
		}
		KkmgKsiuJnkmkBean selectedBean = getJnkmkComboBox().getBean(e);
		if (selectedBean != null) {
			// SELECTED marks the matching list entry used and DESELECTED frees it. Switching from
			// A to B therefore frees A and then marks B used, which hides B from other nodes'
			// combos.
			setUsedFlg(selectedBean, e.getStateChange() == ItemEvent.SELECTED);
		}
	}

	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		if (request instanceof HojnKsiuKamokTreeBean) {
			HojnKsiuKamokTreeBean bean = (HojnKsiuKamokTreeBean) request;
			SwingUtil.mappingComponentsToRequest(bean.getHkikmk(), new Component[] { getBketitleTextField(), getUwktitleTextField(), getKmkhyoknCheckBox() });

			// The combo is enabled only for SYOKMK-level nodes, so other levels leave the
			// additional bean's HJnkmk untouched.
			if (getJnkmkComboBox().isEnabled()) {
				KkmgKsiuKamokTreeAdditionalBean additionalBean = (KkmgKsiuKamokTreeAdditionalBean) bean.getAdditionalBean();
				HJnkmk before = (HJnkmk) additionalBean.getHjnkmk();
				KkmgKsiuJnkmkBean after = getJnkmkComboBox().getSelectedBean();
				// 同じ授業科目が選択されているかチェック
				if (!isEquals(before, after)) {
					// 違えばプロパティ変更のイベント発行
					getBoundSupport().firePropertyChange("jnkmk", before, after);
					// A non-null choice builds a fresh HJnkmk. Other fields are copied from the
					// old entity, and only the eight jun* codes are overwritten from the selected
					// bean. An empty choice clears the entity to null.
					if (getJnkmkComboBox().getSelectedBean() != null) {
						HJnkmk hjnkmk = new HJnkmk();
						if (additionalBean.getHjnkmk() != null) {
							PropertyUtil.copyProperty(hjnkmk, additionalBean.getHjnkmk());
						}

						KkmgKsiuJnkmkBean selectedBean = (KkmgKsiuJnkmkBean) getJnkmkComboBox().getSelectedBean();
						hjnkmk.setJunbkecd(selectedBean.getBukeiCd());
						hjnkmk.setJunskecd(selectedBean.getSyokeicd());
						hjnkmk.setJundaicd(selectedBean.getDaikmkcd());
						hjnkmk.setJuncyucd(selectedBean.getCyukmkcd());
						hjnkmk.setJunsyocd(selectedBean.getSyokmkcd());
						hjnkmk.setJunuw1cd(selectedBean.getUtiwk1cd());
						hjnkmk.setJunuw2cd(selectedBean.getUtiwk2cd());
						hjnkmk.setJunuw3cd(selectedBean.getUtiwk3cd());
						additionalBean.setHjnkmk(hjnkmk);
					} else {
						additionalBean.setHjnkmk(null);
					}
				}
			}
		}
		return request;
	}

	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// This suppresses jnkmkComboBoxAction while items are removed and reselected below.
		isMapping = true;
		if (response instanceof HojnKsiuKamokTreeBean) {
			HojnKsiuKamokTreeBean bean = (HojnKsiuKamokTreeBean) response;
			setTreeBean(bean);
			KkmgKsiuKamokTreeAdditionalBean additionalBean = (KkmgKsiuKamokTreeAdditionalBean) bean.getAdditionalBean();

			// kmklvlkn is turned into a String so it can be compared with the KubunHojin values.
			String kmklvlkn = String.valueOf(bean.getHkikmk().getKmklvlkn());
			// 部計・小計の科目レベルの場合のみ、bketitle・uwktitleの入力が可能
			if (KubunHojin.KMKLVLKN_BUKEI.valueEquals(kmklvlkn) || KubunHojin.KMKLVLKN_SYOKEI.valueEquals(kmklvlkn)) {
				getBketitleTextField().setEnabled(true);
				getUwktitleTextField().setEnabled(true);
			} else {
				getBketitleTextField().setEnabled(false);
				getUwktitleTextField().setEnabled(false);
			}

			// 選択授業科目を設定
			getJnkmkComboBox().removeAllItems();
			// 小科目以外の場合、選択授業科目は設定しない
			if (KubunHojin.KMKLVLKN_SYOKMK.valueEquals(kmklvlkn)) {
				getJnkmkComboBox().setEnabled(true);
				HJnkmk hjnkmk = additionalBean.getHjnkmk();
				// The choices keep the node's current entry even if it is flagged as used, and
				// drop entries that are used or share the node's taisykkn.
				List<KkmgKsiuJnkmkBean> dispHJnkmkComboBoxList = createJnkmkBeanList(getJnkmkBeanList(), hjnkmk, bean.getHkikmk().getTaisykkn());

				getJnkmkComboBox().setBeanList(dispHJnkmkComboBoxList);
				// For example, if the list is [X, Y] and hjnkmk matches Y at i=1, combo index 2 is
				// selected. The loop does not stop, so a later match would replace an earlier one.
				if (hjnkmk != null && StringUtil.notEmpty(hjnkmk.getJunbkecd())) {
					for (int i = 0; i < dispHJnkmkComboBoxList.size(); i++) {
						if (isEquals(hjnkmk, dispHJnkmkComboBoxList.get(i))) {
							// 一致する選択肢を選択させる（先頭は空項目のため+1）
							getJnkmkComboBox().setSelectedIndex(i + 1);
						}
					}
				}
				// コンボボックス戻し用に値を保持
				setBeforeHJnkmk(hjnkmk);
				// The entity and the combo bean shown on load are kept so that the choice can be
				// restored later.
				setBeforeSelectedHJnkmk(getJnkmkComboBox().getSelectedBean());
			} else {
				getJnkmkComboBox().setEnabled(false);
				setBeforeHJnkmk(null);
			}
			// hkikmk values are applied last, after the enabled state of each field is set.
			SwingUtil.mappingComponentsFromResponse(bean.getHkikmk(), new Component[] { getBketitleTextField(), getUwktitleTextField(), getKmkhyoknCheckBox() });
		}
		isMapping = false;
		return response;
	}

	/**
	 * プロパティ変更リスナを追加します。
	 */
	@Override
	public void addPropertyChangeListener(PropertyChangeListener l) {
		// Each listener is added to both the component and boundSupport, because the "jnkmk" event
		// is fired only through boundSupport.
		super.addPropertyChangeListener(l);
		getBoundSupport().addPropertyChangeListener(l);
	}

	/**
	 * プロパティ変更リスナを削除します。
	 */
	@Override
	public void removePropertyChangeListener(PropertyChangeListener l) {
		super.removePropertyChangeListener(l);
		getBoundSupport().removePropertyChangeListener(l);
	}

	@Override
	public void clear() {
		// The flag keeps the reset of the combo during super.clear() from changing used flags.
		isMapping = true;
		super.clear();
		isMapping = false;
	}

	/**
	 * コンボに表示させる授業科目を作成します。
	 * 
	 * @param jnkmkBeanList
	 *            授業科目一覧
	 * @param hjnkmk
	 *            選択状態を設定するためのデータ
	 * @param taisykkn
	 *            貸借区分
	 * @return コンボに設定する授業科目一覧
	 */
	public List<KkmgKsiuJnkmkBean> createJnkmkBeanList(List<KkmgKsiuJnkmkBean> jnkmkBeanList, HJnkmk hjnkmk, String taisykkn) {
		// コンボ選択肢を作る
		List<KkmgKsiuJnkmkBean> dispHJnkmkComboBoxList = new ArrayList<>();
		// For example, with taisykkn "K": an entry matching hjnkmk is kept whatever its flags.
		// Other entries are dropped if their taisykkn is "K" or they are used. List order is kept,
		// and taisykkn must not be null.
		for (KkmgKsiuJnkmkBean jnkmkBean : jnkmkBeanList) {
			if (hjnkmk != null && isEquals(hjnkmk, jnkmkBean)) {
				dispHJnkmkComboBoxList.add(jnkmkBean);
				continue;
			}
			// 貸借区分が指定値と同じ、または使用済みの場合は
			// コンボボックスの選択肢に設定しない
			if (taisykkn.equals(jnkmkBean.getTaisykkn()) || jnkmkBean.isUsedFlg()) {
				continue;
			}
			dispHJnkmkComboBoxList.add(jnkmkBean);
		}
		return dispHJnkmkComboBoxList;
	}

	/**
	 * 授業科目コードがEntity、JavaBeanで同じかチェックします。
	 * 
	 * @param hjnkmk
	 *            授業科目コード(エンティティ)
	 * @param jnkmkBean
	 *            コンボボックスの内容JavaBean(授業科目コード)
	 * @return すべての項目が同じならtrue
	 */
	protected boolean isEquals(HJnkmk hjnkmk, KkmgKsiuJnkmkBean jnkmkBean) {
		// Two nulls count as equal, and one null against a non-null counts as different.
		if (hjnkmk == null && jnkmkBean == null) {
			return true;
		} else if (hjnkmk == null && jnkmkBean != null) {
			return false;
		} else if (hjnkmk != null && jnkmkBean == null) {
			return false;
		} else if ((hjnkmk != null) & (jnkmkBean != null)) {
			boolean result = true;
			// 科目コードが違う場合は別科目
			result &= hjnkmk.getJunbkecd().equals(jnkmkBean.getBukeiCd());
			result &= hjnkmk.getJunskecd().equals(jnkmkBean.getSyokeicd());
			result &= hjnkmk.getJundaicd().equals(jnkmkBean.getDaikmkcd());
			result &= hjnkmk.getJuncyucd().equals(jnkmkBean.getCyukmkcd());
			result &= hjnkmk.getJunsyocd().equals(jnkmkBean.getSyokmkcd());
			result &= hjnkmk.getJunuw1cd().equals(jnkmkBean.getUtiwk1cd());
			result &= hjnkmk.getJunuw2cd().equals(jnkmkBean.getUtiwk2cd());
			result &= hjnkmk.getJunuw3cd().equals(jnkmkBean.getUtiwk3cd());
			return result;
		} else {
			return false;
		}
	}

	/**
	 * 授業科目の作り直しを行います。
	 * 
	 * @param taisykkn
	 *            貸借区分
	 */
	public void changeTaisykkn(String taisykkn) {
		// Nothing is rebuilt unless the node is at SYOKMK level (combo enabled) and both the list
		// and the tree bean are present.
		if (!getJnkmkComboBox().isEnabled() || getJnkmkBeanList() == null || getTreeBean() == null) {
			return;
		}

		getJnkmkComboBox().clear();

		for (KkmgKsiuJnkmkBean bean : getJnkmkBeanList()) {
			// The taisykkn of every list entry matching this node's hkikmk is flipped: KARI
			// becomes KASI, and any other value becomes KARI.
			if (HojnKsiuUtil.isEquals(getTreeBean().getHkikmk(), bean, KubunHojin.KMKLVLKN_BUKEI)) {
				if (KubunHojin.TAISYKKN_KARI.valueEquals(bean.getTaisykkn())) {
					bean.setTaisykkn(KubunHojin.TAISYKKN_KASI.getValue());
				} else {
					bean.setTaisykkn(KubunHojin.TAISYKKN_KARI.getValue());
				}
			}
		}

		KkmgKsiuKamokTreeAdditionalBean additionalBean = (KkmgKsiuKamokTreeAdditionalBean) getTreeBean().getAdditionalBean();
		// コンボ選択肢を作る
		List<KkmgKsiuJnkmkBean> dispHJnkmkComboBoxList = createJnkmkBeanList(getJnkmkBeanList(), additionalBean.getHjnkmk(), taisykkn);

		getJnkmkComboBox().setBeanList(dispHJnkmkComboBoxList);

		return;
	}

	/**
	 * Only the first entry matching at KMKLVLKN_BUKEI level is updated. jnkmkBeanList must be
	 * non-null here.
	 */
	protected void setUsedFlg(KkmgKsiuJnkmkBean jnkmkBean, boolean usedFlg) {
		for (KkmgKsiuJnkmkBean bean : getJnkmkBeanList()) {
			if (HojnKsiuUtil.isEquals(bean, jnkmkBean, KubunHojin.KMKLVLKN_BUKEI)) {
				bean.setUsedFlg(usedFlg);
				break;
			}
		}
		return;
	}
}
