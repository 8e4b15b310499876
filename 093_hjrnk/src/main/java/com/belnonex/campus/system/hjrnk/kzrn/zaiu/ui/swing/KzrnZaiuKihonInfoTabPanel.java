/*
 * A Swing tab panel that edits a few attributes of the HKikmk inside a HojnKsiuKamokTreeBean: a
 * system-kind combo, two yes/no radio groups (suuryokn, mensekkn) and a sutanicd code combo.
 * Choosing a system kind fires a "systemkn" property change, shows or hides the other rows, and
 * resets their state. The suuryokn yes button also controls whether the sutanicd row is shown.
 * mappingFromResponse picks the system kind from the additional bean before it fills the other
 * fields. mappingToRequest writes those fields back, or nulls them when their rows do not apply.
 */
package com.belnonex.campus.system.hjrnk.kzrn.zaiu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.entity.HKikmk;
import com.belnonex.campus.domain.unyu.SystemInstallUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.hjrnk.kzrn.zaiu.bean.KzrnZaiuKamokTreeAdditionalBean;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hojn.ksiu.ui.swing.HojnKsiuKamokTreeBean;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import javax.swing.BorderFactory;

/**
 * 「基本情報」タブパネルです。
 */
public class KzrnZaiuKihonInfoTabPanel extends CTabPanel implements StateVerifiable, RequestMapper, ResponseMapper {

	private static final long serialVersionUID = 5202292181270866127L;

	private CItemLabel systemknItemLabel;

	private KubunComboBox systemknComboBox;

	private CItemLabel suuryoknItemLabel;

	private ExclusiveButtonGroupPanel suuryoknPanel;

	private KubunRadioButton suuryoknYesRadioButton;

	private KubunRadioButton suuryoknNoRadioButton;

	private CItemLabel sutanicdItemLabel;

	private CodeComboBox sutanicdComboBox;

	private CItemLabel mensekknItemLabel;

	private ExclusiveButtonGroupPanel mensekknPanel;

	private KubunRadioButton mensekknYesRadioButton;

	private KubunRadioButton mensekknNoRadioButton;

	/**
	 * Separate change support used only for the "systemkn" event; created lazily by
	 * getBoundSupport and shared by the fire, add and remove paths.
	 */
	private PropertyChangeSupport boundSupport;

	/**
	 * Value last reported in a "systemkn" event, kept so the next event can pass it as the old
	 * value; it stays null until the first selection.
	 */
	private String systemkn;

	/**
	 * コンストラクタ。
	 */
	public KzrnZaiuKihonInfoTabPanel() {
		initialize();
	}

	/**
	 * パネルを初期化します。
	 */
	protected void initialize() {
		// Every child is positioned with explicit points or bounds in its getter, so this size has
		// to contain the lowest row (y 87, height 21).
		setSize(new Dimension(453, 164));

		// Each getter builds its component on first call, so these add calls are what create the
		// panel's children.
		add(getSystemknItemLabel());
		add(getSystemknComboBox());
		add(getSuuryoknItemLabel());
		add(getSuuryoknPanel());
		add(getSutanicdItemLabel());
		add(getSutanicdComboBox());
		add(getMensekknItemLabel());
		add(getMensekknPanel());
	}

	/**
	 * systemknItemLabelを取得します。
	 * @return systemknItemLabel
	 */
	protected CItemLabel getSystemknItemLabel() {
		if (systemknItemLabel == null) {
			systemknItemLabel = new CItemLabel();
			systemknItemLabel.setLocation(new Point(6, 6));
			systemknItemLabel.setMessage("kzrnzaiu.ilabel.systemkn");
		}
		return systemknItemLabel;
	}

	/**
	 * systemknComboBoxを取得します。<br>
	 * システム区分を表示するコンボボックスです。
	 * @return systemknComboBox
	 */
	protected KubunComboBox getSystemknComboBox() {
		if (systemknComboBox == null) {
			systemknComboBox = new KubunComboBox();
			systemknComboBox.setBounds(new Rectangle(94, 6, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			systemknComboBox.setMappingPropertyName("systemkn");
			// The combo's name is copied from the label text; calling the label getter here makes
			// sure the label exists even if the combo is built first.
			systemknComboBox.setName(getSystemknItemLabel().getText());
			systemknComboBox.setDisplayFirstEmptyItem(true);
			// Only SELECTED events run the action, so the DESELECTED event for the old item does
			// not trigger a second pass.
			systemknComboBox.addItemListener(new ItemListener() {

				@Override
				public void itemStateChanged(ItemEvent e) {
					if (e.getStateChange() == ItemEvent.SELECTED) {
						systemknComboBoxAction();
					}
				}
			});
			// The filter rejects every kubun other than HJNSYSKN_KKSYS and HJNSYSKN_KZSYS. The
			// list therefore holds at most those two entries after the empty first item, and fewer
			// when a system is not installed.
			systemknComboBox.setKubunCategory(KubunHojinCategory.HJNSYSKN, new Filter<Kubun>() {

				@Override
				public boolean accept(Kubun kubun) {
					if (!kubun.equals(KubunHojin.HJNSYSKN_KKSYS) && !kubun.equals(KubunHojin.HJNSYSKN_KZSYS)) {
						return false;
					}
					// HJNSYSKN_KKSYSとHJNSYSKN_KZSYSの区分のみ許可。また、それぞれ導入済みのシステムのみ許可。
					return SystemInstallUtil.existSystem(KubunCommonCategory.SYSTEM.getKubun(kubun.getValue()));
				}
			});
		}
		return systemknComboBox;
	}

	/**
	 * suuryoknItemLabelを取得します。
	 * @return suuryoknItemLabel
	 */
	protected CItemLabel getSuuryoknItemLabel() {
		if (suuryoknItemLabel == null) {
			suuryoknItemLabel = new CItemLabel();
			suuryoknItemLabel.setLocation(new Point(6, 33));
			suuryoknItemLabel.setMessage("kzrnzaiu.ilabel.suuryokn");
		}
		return suuryoknItemLabel;
	}

	/**
	 * suuryoknPanelを取得します。<br>
	 * 「数量管理」を表示するラジオボタンパネルです。
	 * @return suuryoknPanel
	 */
	protected ExclusiveButtonGroupPanel getSuuryoknPanel() {
		if (suuryoknPanel == null) {
			suuryoknPanel = new ExclusiveButtonGroupPanel();
			suuryoknPanel.setBounds(new Rectangle(93, 33, 201, 21));
			suuryoknPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			suuryoknPanel.add(getSuuryoknYesRadioButton());
			suuryoknPanel.add(getSuuryoknNoRadioButton());
			suuryoknPanel.setMappingPropertyName("suuryokn");
			// The No button is the group's default and is also selected in its own getter, so
			// sutanicd starts hidden in practice.
			suuryoknPanel.setDefaultSelectedButton(getSuuryoknNoRadioButton());
		}
		return suuryoknPanel;
	}

	/**
	 * suuryoknYesRadioButtonを取得します。
	 * @return suuryoknYesRadioButton
	 */
	protected KubunRadioButton getSuuryoknYesRadioButton() {
		if (suuryoknYesRadioButton == null) {
			suuryoknYesRadioButton = new KubunRadioButton();
			suuryoknYesRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			suuryoknYesRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
			suuryoknYesRadioButton.setKubun(KubunHojin.STRKSGKN_YES);
			// This listener runs for both SELECTED and DESELECTED events, so one toggle calls the
			// action twice. That does no harm, because the action only reads the current
			// isSelected state.
			suuryoknYesRadioButton.addItemListener(new ItemListener() {

				@Override
				public void itemStateChanged(ItemEvent e) {
					suuryoknRadioButtonAction();
				}
			});
		}
		return suuryoknYesRadioButton;
	}

	/**
	 * suuryoknNoRadioButtonを取得します。
	 * @return suuryoknNoRadioButton
	 */
	protected KubunRadioButton getSuuryoknNoRadioButton() {
		if (suuryoknNoRadioButton == null) {
			suuryoknNoRadioButton = new KubunRadioButton();
			suuryoknNoRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			suuryoknNoRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
			suuryoknNoRadioButton.setKubun(KubunHojin.STRKSGKN_NO);
			suuryoknNoRadioButton.addItemListener(new ItemListener() {

				@Override
				public void itemStateChanged(ItemEvent e) {
					suuryoknRadioButtonAction();
				}
			});
			// Preselecting No keeps the group's starting state consistent with the default set in
			// getSuuryoknPanel.
			suuryoknNoRadioButton.setSelected(true);
		}
		return suuryoknNoRadioButton;
	}

	/**
	 * sutanicdItemLabelを取得します。
	 * @return sutanicdItemLabel
	 */
	protected CItemLabel getSutanicdItemLabel() {
		if (sutanicdItemLabel == null) {
			sutanicdItemLabel = new CItemLabel();
			sutanicdItemLabel.setLocation(new Point(6, 60));
			sutanicdItemLabel.setMessage("kzrnzaiu.ilabel.sutanicd");
		}
		return sutanicdItemLabel;
	}

	/**
	 * sutanicdComboBoxを取得します。
	 * @return sutanicdComboBox
	 */
	protected CodeComboBox getSutanicdComboBox() {
		if (sutanicdComboBox == null) {
			sutanicdComboBox = new CodeComboBox();
			sutanicdComboBox.setName(getSutanicdItemLabel().getText());
			sutanicdComboBox.setBounds(new Rectangle(93, 60, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			sutanicdComboBox.setDisplayFirstEmptyItem(true);
			sutanicdComboBox.setCodeCategory(KubunHojin.CODE_SUTANI);
			sutanicdComboBox.setMappingPropertyName("sutanicd");
		}
		return sutanicdComboBox;
	}

	/**
	 * mensekknItemLabelを取得します。
	 * @return mensekknItemLabel
	 */
	protected CItemLabel getMensekknItemLabel() {
		if (mensekknItemLabel == null) {
			mensekknItemLabel = new CItemLabel();
			mensekknItemLabel.setLocation(new Point(6, 87));
			mensekknItemLabel.setMessage("kzrnzaiu.ilabel.mensekkn");
		}
		return mensekknItemLabel;
	}

	/**
	 * mensekknPanelを取得します。
	 * @return mensekknPanel
	 */
	protected ExclusiveButtonGroupPanel getMensekknPanel() {
		if (mensekknPanel == null) {
			mensekknPanel = new ExclusiveButtonGroupPanel();
			mensekknPanel.setBounds(new Rectangle(93, 87, 201, 21));
			mensekknPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			mensekknPanel.add(getMensekknYesRadioButton());
			mensekknPanel.add(getMensekknNoRadioButton());
			mensekknPanel.setMappingPropertyName("mensekkn");
			mensekknPanel.setDefaultSelectedButton(getMensekknNoRadioButton());
		}
		return mensekknPanel;
	}

	/**
	 * mensekknYesRadioButtonを取得します。
	 * @return mensekknYesRadioButton
	 */
	protected KubunRadioButton getMensekknYesRadioButton() {
		if (mensekknYesRadioButton == null) {
			mensekknYesRadioButton = new KubunRadioButton();
			mensekknYesRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			mensekknYesRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
			mensekknYesRadioButton.setKubun(KubunHojin.STRKSGKN_YES);
		}
		return mensekknYesRadioButton;
	}

	/**
	 * mensekknNoRadioButtonを取得します。
	 * @return mensekknNoRadioButton
	 */
	protected KubunRadioButton getMensekknNoRadioButton() {
		if (mensekknNoRadioButton == null) {
			mensekknNoRadioButton = new KubunRadioButton();
			mensekknNoRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			mensekknNoRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
			mensekknNoRadioButton.setKubun(KubunHojin.STRKSGKN_NO);
			// The mensekkn buttons have no listeners; switching them changes nothing else on this
			// panel.
			mensekknNoRadioButton.setSelected(true);
		}
		return mensekknNoRadioButton;
	}

	/**
	 * システム区分のコンボボックスの選択状態に応じた処理をします。
	 */
	protected void systemknComboBoxAction() {
		String newSystemkn = getSystemknComboBox().getSelectedKubun().getValue();

		// The event is fired before the field is updated so listeners receive the previous value.
		// PropertyChangeSupport suppresses the event when the old and new values are equal and
		// non-null.
		getBoundSupport().firePropertyChange("systemkn", systemkn, newSystemkn);
		systemkn = newSystemkn;

		// Picking HJNSYSKN_KKSYS hides the suuryokn and mensekkn rows; any other value shows them.
		boolean visible = !KubunHojin.HJNSYSKN_KKSYS.valueEquals(newSystemkn);

		SwingUtil.setVisibleToComponents(visible, //
				new Component[] { //
				getSuuryoknItemLabel(), getSuuryoknPanel(), //
						getMensekknItemLabel(), getMensekknPanel(), //
				});

		// sutanicd is shown only when both conditions hold. For example, picking HJNSYSKN_KZSYS
		// while Yes is selected gives true && true, so the row is shown. Picking HJNSYSKN_KKSYS
		// gives false, so the row is hidden whatever the radio state is.
		setVisibleToSutaniComps(visible && getSuuryoknYesRadioButton().isSelected());

		// The reset runs after the visibility updates, on the component set that
		// getPartOfComponents builds from the system combo.
		SwingUtil.clearState(getPartOfComponents(new Component[] { getSystemknComboBox() }));
	}

	/**
	 * 数量管理の「有」「無」を切替えた際の処理をします。
	 */
	protected void suuryoknRadioButtonAction() {
		boolean visible = getSuuryoknYesRadioButton().isSelected();

		setVisibleToSutaniComps(visible);
	}

	/**
	 * sutanicdのコンポーネントの表示/非表示を設定します。
	 * @param visible
	 */
	protected void setVisibleToSutaniComps(boolean visible) {
		// The XOR is true only when the requested state differs from the label's current
		// visibility. Label and combo are always toggled together, so the label's state stands for
		// both.
		if (visible ^ getSutanicdItemLabel().isVisible()) {
			getSutanicdItemLabel().setVisible(visible);
			getSutanicdComboBox().setVisible(visible);
		}
	}

	/**
	 * 選択中のシステム区分を取得します。未選択の場合はnullを返します。
	 */
	protected String getSelectedSystemkn() {
		// Callers can pass the null result straight to valueEquals, as the mapping methods do.
		if (getSystemknComboBox().isSelected()) {
			return getSystemknComboBox().getSelectedKubun().getValue();
		}
		return null;
	}

	/**
	 * システム区分の選択可否を設定します。
	 */
	public void setEnabledSystemknComboBox(boolean enabled) {
		getSystemknComboBox().setEnabled(enabled);
	}

	// ==============================
	// プロパティ変更通知
	// ==============================

	@Override
	public void addPropertyChangeListener(PropertyChangeListener listener) {
		// A listener is registered both with the component's own support and with boundSupport, so
		// it also receives the "systemkn" events fired through boundSupport. Removal below must
		// mirror this.
		super.addPropertyChangeListener(listener);
		getBoundSupport().addPropertyChangeListener(listener);
	}

	@Override
	public void removePropertyChangeListener(PropertyChangeListener listener) {
		super.removePropertyChangeListener(listener);
		getBoundSupport().removePropertyChangeListener(listener);
	}

	/**
	 * The same instance is used for firing, adding and removing, so listeners added before the
	 * first selection still receive the first event.
	 */
	protected PropertyChangeSupport getBoundSupport() {
		if (boundSupport == null) {
			boundSupport = new PropertyChangeSupport(this);
		}
		return boundSupport;
	}

	// ==============================
	// リクエスト/レスポンスマッピング
	// ==============================

	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Requests of any other type are returned untouched.
		if (request instanceof HojnKsiuKamokTreeBean) {
			final HKikmk hkikmk = ((HojnKsiuKamokTreeBean) request).getHkikmk();
			// Fields are nulled under the same condition that hides their rows in
			// mappingFromResponse: level KMKLVLKN_KSNSYO or system HJNSYSKN_KKSYS. This keeps
			// hidden inputs from being saved.
			if (KubunHojin.KMKLVLKN_KSNSYO.valueEquals(hkikmk.getKmklvlkn().toString()) || KubunHojin.HJNSYSKN_KKSYS.valueEquals(getSelectedSystemkn())) {
				hkikmk.setSuuryokn(null);
				hkikmk.setSutanicd(null);
				hkikmk.setMensekkn(null);
			} else {
				// Otherwise the component values are copied into hkikmk by each component's
				// mapping property name ("suuryokn", "sutanicd", "mensekkn").
				SwingUtil.mappingComponentsToRequest(hkikmk, //
						getPartOfComponents(new Component[] { getSystemknComboBox() }));
			}
		}
		return request;
	}

	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		if (response instanceof HojnKsiuKamokTreeBean) {
			HojnKsiuKamokTreeBean bean = (HojnKsiuKamokTreeBean) response;
			KzrnZaiuKamokTreeAdditionalBean additionalBean = (KzrnZaiuKamokTreeAdditionalBean) bean.getAdditionalBean();
			final HKikmk hkikmk = bean.getHkikmk();

			// システム区分のマッピング
			if (additionalBean.getHkmkkz() != null || !additionalBean.getKmksnList().isEmpty()) {
				getSystemknComboBox().setSelectedKubun(KubunHojin.HJNSYSKN_KZSYS);
			} else {
				if (!additionalBean.getUkrenList().isEmpty()) {
					getSystemknComboBox().setSelectedKubun(KubunHojin.HJNSYSKN_KKSYS);
				} else {
					getSystemknComboBox().clear();
				}
			}

			// The field values are mapped after the system kind is set, because
			// systemknComboBoxAction, which the combo's item listener calls, resets the other
			// components' state.
			SwingUtil.mappingComponentsFromResponse(hkikmk, //
					getPartOfComponents(new Component[] { getSystemknComboBox() }));

			// Visibility is computed here from both the item's level and the selected system kind,
			// so a KMKLVLKN_KSNSYO item hides the rows even when a system other than
			// HJNSYSKN_KKSYS is chosen.
			boolean visible = !KubunHojin.KMKLVLKN_KSNSYO.valueEquals(hkikmk.getKmklvlkn().toString()) && !KubunHojin.HJNSYSKN_KKSYS.valueEquals(getSelectedSystemkn());
			SwingUtil.setVisibleToComponents(visible, //
					new Component[] { //
						getSuuryoknItemLabel(), getSuuryoknPanel(), //
								getMensekknItemLabel(), getMensekknPanel(), //
					});

			// As in systemknComboBoxAction, sutanicd additionally needs the suuryokn Yes button,
			// which the response mapping may just have set.
			setVisibleToSutaniComps(visible && getSuuryoknYesRadioButton().isSelected());
		}

		return response;
	}

	// ==============================
	// コンポーネントステート
	// ==============================

	@Override
	public boolean verify(MessageViewer messageViewer) {
		// Validation runs over every child component of this panel and reports problems through
		// the given MessageViewer.
		return SwingUtil.verifyStates(messageViewer, getComponents());
	}
}
