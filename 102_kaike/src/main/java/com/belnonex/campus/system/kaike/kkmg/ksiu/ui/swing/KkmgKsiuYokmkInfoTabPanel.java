/*
 * Builds a Swing tab where a kubun combo box picks a value for the current subject. The tab keeps
 * a caller-supplied list of KkmgKsiuYokmkBean objects in step with that choice.
 * mappingFromResponse takes the HKikmk from a HojnKsiuKamokTreeBean, installs a filter on the
 * combo and fills the components from the matching HYokmk. The combo's item listener then deletes,
 * creates or restores beans as the selection moves, remembering the previous value in
 * beforeYykksikn. mappingToRequest copies edited field values back into the selected bean only
 * when one of four properties differs. The handler adds to the list returned by getYokmkBeanList,
 * so that list must be set and modifiable before a selection is made.
 */
package com.belnonex.campus.system.kaike.kkmg.ksiu.ui.swing;

import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.common.kaike.KubunKaikeCategory;
import com.belnonex.campus.domain.entity.HKikmk;
import com.belnonex.campus.domain.entity.HYokmk;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.EmptyKubun;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hojn.ksiu.ui.swing.HojnKsiuKamokTreeBean;
import com.belnonex.campus.system.hojin.hojn.ksiu.ui.swing.HojnKsiuUtil;
import com.belnonex.campus.system.kaike.kkmg.ksiu.bean.KkmgKsiuYokmkBean;

import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;

import javax.swing.BorderFactory;

/**
 * 履修科目情報のタブパネルです。
 * 
 */
public class KkmgKsiuYokmkInfoTabPanel extends CTabPanel implements ResponseMapper, RequestMapper {

	/** serialVersionUID */
	private static final long serialVersionUID = 4214313790916176256L;

	private CItemLabel yykksiknItemLabel;

	private KubunComboBox yykksiknComboBox;

	private CItemLabel plksinamItemLabel;

	private CTextField plksinamTextField;

	private CItemLabel msksinamItemLabel;

	private CTextField msksinamTextField;

	private CItemLabel cyohyjknItemLabel;

	private ExclusiveButtonGroupPanel cyohyijkPanel;

	private KubunRadioButton syunyuRadioButton;

	private KubunRadioButton hidariRadioButton;

	private KubunRadioButton itigyoRadioButton;

	private CItemLabel cyoksnknItemLabel;

	private ExclusiveButtonGroupPanel cyoksnknPanel;

	private KubunRadioButton naibuRadioButton;

	private KubunRadioButton hyojiRadioButton;

	/**
	 * Shared with the caller by reference: the combo handler adds new beans to it and changes bean
	 * types in place, and the filter reads it to hide values already in use.
	 */
	private List<KkmgKsiuYokmkBean> yokmkBeanList;

	/**
	 * Source of the subject key, copied into every new or restored bean and used by the filter's
	 * two-character prefix test, so it must be set before either runs.
	 */
	private HKikmk hkikmk;

	/**
	 * Previous combo selection, whose bean is deleted when the selection moves on; null means
	 * there is nothing to delete.
	 */
	private Kubun beforeYykksikn;

	/**
	 * デフォルトコンストラクタ
	 */
	public KkmgKsiuYokmkInfoTabPanel() {
		initialize();
	}

	/**
	 * 画面レイアウトを構築します
	 */
	protected void initialize() {
		// Components are added in row order; labels are placed at x 6 and inputs at x 93, with
		// rows 27 pixels apart at y 6, 33, 60, 87 and 114.
		this.add(this.getYykksiknItemLabel());
		this.add(this.getYykksiknComboBox());
		this.add(this.getPlksinamItemLabel());
		this.add(this.getPlksinamTextField());
		this.add(this.getMsksinamItemLabel());
		this.add(this.getMsksinamTextField());
		this.add(this.getCyohyjknItemLabel());
		this.add(this.getCyohyijkPanel());
		this.add(this.getCyoksnknItemLabel());
		this.add(this.getCyoksnknPanel());
	}

	/**
	 * @return the yykksiknItemLabel
	 */
	protected CItemLabel getYykksiknItemLabel() {
		if (yykksiknItemLabel == null) {
			yykksiknItemLabel = new CItemLabel();
			yykksiknItemLabel.setMessage("kkmgksiu.ilabel.yykksikn");
			yykksiknItemLabel.setLocation(new Point(6, 6));
		}

		return yykksiknItemLabel;
	}

	/**
	 * @return the yykksiknComboBox
	 */
	protected KubunComboBox getYykksiknComboBox() {
		// Each getter builds its component once on the first call and returns the same instance
		// afterwards, so the layout and mapping settings run only once.
		if (yykksiknComboBox == null) {
			yykksiknComboBox = new KubunComboBox();
			// An empty first item lets the user clear the selection, and the handler's EmptyKubun
			// check skips deletion for such a value.
			yykksiknComboBox.setDisplayFirstEmptyItem(true);
			yykksiknComboBox.setBounds(new Rectangle(93, 6, 221, HJConst.INPUT_FIELD_HEIGHT
					.getIntValue()));
			yykksiknComboBox.setKubunCategory(KubunKaikeCategory.YYKKSIKN);
			// The mapping property name ties the combo to the bean property of the same name for
			// SwingUtil's component mapping.
			yykksiknComboBox.setMappingPropertyName("yykksikn");
			// Named after the label text; calling getYykksiknItemLabel creates the label first if
			// it does not exist yet.
			yykksiknComboBox.setName(getYykksiknItemLabel().getText());
			yykksiknComboBox.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					yykksiknComboBoxAction(e);
				}
			});
		}

		return yykksiknComboBox;
	}

	/**
	 * @return the plksinamItemLabel
	 */
	protected CItemLabel getPlksinamItemLabel() {
		if (plksinamItemLabel == null) {
			plksinamItemLabel = new CItemLabel();
			plksinamItemLabel.setMessage("kkmgksiu.ilabel.plksinam");
			plksinamItemLabel.setLocation(new Point(6, 33));
		}

		return plksinamItemLabel;
	}

	/**
	 * @return the plksinamTextField
	 */
	protected CTextField getPlksinamTextField() {
		if (plksinamTextField == null) {
			plksinamTextField = new CTextField();
			plksinamTextField.setBounds(new Rectangle(93, 33,
					HJConst.TEXT_ZEN_WIDTH_25.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
							.getIntValue()));
			// Limited to 25 characters, matching the full-width width constant used for the
			// field's bounds.
			plksinamTextField.setLimitLength(25);
			plksinamTextField.setKanjiInputMode(true);
			plksinamTextField.setName(getPlksinamItemLabel().getText());
			// This name and the three that follow are the same four property names compared by the
			// change checker in mappingToRequest.
			plksinamTextField.setMappingPropertyName("plksinam");
		}

		return plksinamTextField;
	}

	/**
	 * @return the msksinamItemLabel
	 */
	protected CItemLabel getMsksinamItemLabel() {
		if (msksinamItemLabel == null) {
			msksinamItemLabel = new CItemLabel();
			msksinamItemLabel.setMessage("kkmgksiu.ilabel.msksinam");
			msksinamItemLabel.setLocation(new Point(6, 60));
		}

		return msksinamItemLabel;
	}

	/**
	 * @return the msksinamTextField
	 */
	protected CTextField getMsksinamTextField() {
		if (msksinamTextField == null) {
			msksinamTextField = new CTextField();
			msksinamTextField.setBounds(new Rectangle(93, 60,
					HJConst.TEXT_ZEN_WIDTH_25.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
							.getIntValue()));
			msksinamTextField.setLimitLength(25);
			msksinamTextField.setKanjiInputMode(true);
			msksinamTextField.setName(getMsksinamItemLabel().getText());
			msksinamTextField.setMappingPropertyName("msksinam");
		}

		return msksinamTextField;
	}

	/**
	 * @return the cyohyjknItemLabel
	 */
	protected CItemLabel getCyohyjknItemLabel() {
		if (cyohyjknItemLabel == null) {
			cyohyjknItemLabel = new CItemLabel();
			cyohyjknItemLabel.setLocation(new Point(6, 87));
			cyohyjknItemLabel.setMessage("kkmgksiu.ilabel.cyohyjkn");
		}

		return cyohyjknItemLabel;
	}

	/**
	 * @return the cyohyijkPanel
	 */
	protected ExclusiveButtonGroupPanel getCyohyijkPanel() {
		if (cyohyijkPanel == null) {
			cyohyijkPanel = new ExclusiveButtonGroupPanel();
			cyohyijkPanel.setBounds(new Rectangle(93, 87, 256, HJConst.INPUT_FIELD_HEIGHT
					.getIntValue()));
			cyohyijkPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			cyohyijkPanel.add(this.getSyunyuRadioButton());
			cyohyijkPanel.add(this.getHidariRadioButton());
			cyohyijkPanel.add(this.getItigyoRadioButton());
			// The first button is both preselected at creation and set as the group default.
			cyohyijkPanel.setDefaultSelectedButton(getSyunyuRadioButton());
			cyohyijkPanel.setMappingPropertyName("cyohyjkn");
		}

		return cyohyijkPanel;
	}

	/**
	 * @return the syunyuRadioButton
	 */
	protected KubunRadioButton getSyunyuRadioButton() {
		if (syunyuRadioButton == null) {
			syunyuRadioButton = new KubunRadioButton();
			syunyuRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
					HJConst.TOGGLEBUTTON_WIDTH_13.getIntValue() + 18, 15));
			syunyuRadioButton.setKubun(KubunKaike.CYOHYJKN_SYUNYU);
			syunyuRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
			syunyuRadioButton.setSelected(true);
		}

		return syunyuRadioButton;
	}

	/**
	 * @return the hidariRadioButton
	 */
	protected KubunRadioButton getHidariRadioButton() {
		if (hidariRadioButton == null) {
			hidariRadioButton = new KubunRadioButton();
			// Each button is 18 pixels wider than the width constant, so the second button's x is
			// shifted by 18 and the third's by 36 to keep them from overlapping.
			hidariRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_13.getIntValue() + 18,
					3, HJConst.TOGGLEBUTTON_WIDTH_13.getIntValue() + 18, 15));
			hidariRadioButton.setKubun(KubunKaike.CYOHYJKN_HIDARI);
			hidariRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
		}

		return hidariRadioButton;
	}

	/**
	 * @return the itigyoRadioButton
	 */
	protected KubunRadioButton getItigyoRadioButton() {
		if (itigyoRadioButton == null) {
			itigyoRadioButton = new KubunRadioButton();
			itigyoRadioButton.setBounds(new Rectangle(
					HJConst.TOGGLEBUTTON_X3_13.getIntValue() + 36,
					3,
					HJConst.TOGGLEBUTTON_WIDTH_13.getIntValue() + 18, 15));
			itigyoRadioButton.setKubun(KubunKaike.CYOHYJKN_ITIGYO);
			itigyoRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
		}

		return itigyoRadioButton;
	}

	/**
	 * @return the cyoksnknItemLabel
	 */
	protected CItemLabel getCyoksnknItemLabel() {
		if (cyoksnknItemLabel == null) {
			cyoksnknItemLabel = new CItemLabel();
			cyoksnknItemLabel.setLocation(new Point(6, 114));
			cyoksnknItemLabel.setMessage("kkmgksiu.ilabel.cyoksnkn");
		}

		return cyoksnknItemLabel;
	}

	/**
	 * @return the cyoksnknPanel
	 */
	protected ExclusiveButtonGroupPanel getCyoksnknPanel() {
		if (cyoksnknPanel == null) {
			cyoksnknPanel = new ExclusiveButtonGroupPanel();
			cyoksnknPanel.setBounds(new Rectangle(93, 114, 201, HJConst.INPUT_FIELD_HEIGHT
					.getIntValue()));
			cyoksnknPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			cyoksnknPanel.add(this.getNaibuRadioButton());
			cyoksnknPanel.add(this.getHyojiRadioButton());
			cyoksnknPanel.setMappingPropertyName("cyoksnkn");
			// The first button is the default here as well, and it is also selected when created.
			cyoksnknPanel.setDefaultSelectedButton(this.getNaibuRadioButton());
		}

		return cyoksnknPanel;
	}

	/**
	 * @return the naibuRadioButton
	 */
	protected KubunRadioButton getNaibuRadioButton() {
		if (naibuRadioButton == null) {
			naibuRadioButton = new KubunRadioButton();
			naibuRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
					HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			naibuRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
			naibuRadioButton.setKubun(KubunKaike.CYOKSNKN_NAIBU);
			naibuRadioButton.setSelected(true);
		}

		return naibuRadioButton;
	}

	/**
	 * @return the hyojiRadioButton
	 */
	protected KubunRadioButton getHyojiRadioButton() {
		if (hyojiRadioButton == null) {
			hyojiRadioButton = new KubunRadioButton();
			hyojiRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
					HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			hyojiRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
			hyojiRadioButton.setKubun(KubunKaike.CYOKSNKN_HYOJI);
		}

		return hyojiRadioButton;
	}

	/**
	 * 履修科目情報を取得します
	 * 
	 * @return the yokmkBeanList
	 */
	public List<KkmgKsiuYokmkBean> getYokmkBeanList() {
		return yokmkBeanList;
	}

	/**
	 * 履修科目情報を設定します
	 * 
	 * @param yokmkBeanList
	 *            the yokmkBeanList を設定
	 */
	public void setYokmkBeanList(List<KkmgKsiuYokmkBean> yokmkBeanList) {
		// Stores the reference, not a copy, so the handler and filter work on the caller's own
		// list.
		this.yokmkBeanList = yokmkBeanList;
	}

	/**
	 * @return the hkikmk
	 */
	public HKikmk getHkikmk() {
		return hkikmk;
	}

	/**
	 * @param hkikmk
	 *            the hkikmk to set
	 */
	public void setHkikmk(HKikmk hkikmk) {
		this.hkikmk = hkikmk;
	}

	/**
	 * 準用科目名変更イベントハンドリング
	 * 
	 * @param e
	 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
	 */
	protected void yykksiknComboBoxAction(ItemEvent e) {
		// Only SELECTED events are acted on, so a change that also raises a DESELECTED event is
		// handled once. Example: moving from value A to B calls deleteYokmk for A, then looks up
		// B's bean. If it is absent, a CREATE bean is added; if it is in DELETE state, it returns
		// to UPDATE; otherwise it is left as is.
		boolean visible = false;
		// Read before the event type is checked; this is also the value saved in beforeYykksikn at
		// the end.
		Kubun yykksikn = getYykksiknComboBox().getSelectedKubun(); // 選択された準用科目名
		// 準用科目名の選択変更
		if (e.getStateChange() == ItemEvent.SELECTED) {
			// 選択された準用科目名が入力対象の区分である場合は、入力エリアを表示する
			visible = isSyohisyushi(yykksikn);
			// 履修科目情報の入力エリアの表示設定
			getPlksinamItemLabel().setVisible(visible);
			// The input area shows only for the six values accepted by isSyohisyushi; for other
			// values the fields stay hidden, but a bean is still created or restored below.
			getPlksinamTextField().setVisible(visible);
			getMsksinamItemLabel().setVisible(visible);
			getMsksinamTextField().setVisible(visible);
			getCyohyjknItemLabel().setVisible(visible);
			getCyohyijkPanel().setVisible(visible);
			getCyoksnknItemLabel().setVisible(visible);
			getCyoksnknPanel().setVisible(visible);

			// Skips deletion when there was no previous selection (null after a load or clear) or
			// when it was an EmptyKubun.
			if (beforeYykksikn != null && !(beforeYykksikn instanceof EmptyKubun)) {

				// 以前選択していた準用科目名が空白以外の場合、履修科目情報の削除を行う
				KkmgKsiuUtil.deleteYokmk(beforeYykksikn, getYokmkBeanList());
			}
			// If isSelected reports false, no bean is looked up or added, but beforeYykksikn is
			// still updated below.
			if (getYykksiknComboBox().isSelected()) {
				// 選択された準用科目名が存在する場合
				KkmgKsiuYokmkBean yokmkBean = KkmgKsiuUtil.getYokmkBean(yykksikn,
						getYokmkBeanList());

				if (yokmkBean == null) {
					// 履修科目情報が存在しない場合、履修科目情報を作成する
					KkmgKsiuYokmkBean newYokmkBean = new KkmgKsiuYokmkBean(createHYokmk(yykksikn
							.getValue()));
					newYokmkBean.setType(KkmgKsiuYokmkBean.KkmgKsiuYokmkType.CREATE);
					// The new bean carries the current subject's key, copied in createHYokmk, and
					// is appended to the shared list.
					getYokmkBeanList().add(newYokmkBean);
				} else {
					// 履修科目情報が存在する場合は、削除状態から更新状態へ変更する
					if (KkmgKsiuYokmkBean.KkmgKsiuYokmkType.DELETE.equals(yokmkBean.getType())) {
						// The key is copied again from the current HKikmk before the DELETE state
						// becomes UPDATE; beans in any other state are left unchanged.
						HojnKsiuUtil.copyPropertyHKikmkKey(yokmkBean, getHkikmk());
						yokmkBean.setType(KkmgKsiuYokmkBean.KkmgKsiuYokmkType.UPDATE);
					}
				}
			}
			// Saved even when the new value is not one of the input-area values, so the next
			// change deletes its bean too.
			beforeYykksikn = yykksikn;
		}
	}

	/**
	 * 選択された準用科目名が入力対象の区分であるかを判定します
	 * 
	 * @param yykksikn
	 *            準用科目名
	 * @return 選択された準用科目名が入力対象の区分の場合はtrue、それ以外の場合はfalse
	 */
	protected boolean isSyohisyushi(Kubun yykksikn) {
		// Each line ORs in one equality test, so the result is true when the kubun equals any of
		// the six constants; a null kubun matches none and gives false.
		boolean visible = false;
		visible |= KubunKaike.YYKKSIKN_SYOTSS.equals(yykksikn);
		visible |= KubunKaike.YYKKSIKN_SYOZKS.equals(yykksikn);
		visible |= KubunKaike.YYKKSIKN_SYOJKS.equals(yykksikn);
		visible |= KubunKaike.YYKKSIKN_TAITSS.equals(yykksikn);
		visible |= KubunKaike.YYKKSIKN_TAIZKS.equals(yykksikn);
		visible |= KubunKaike.YYKKSIKN_TAIJKS.equals(yykksikn);

		return visible;
	}

	/**
	 * HYokmkを生成します
	 * 
	 * @param yykksikn
	 *            準用科目名
	 * @return 生成したHYokmk
	 */
	protected HYokmk createHYokmk(String yykksikn) {
		// Requires hkikmk to be set, because its key is copied into the new entity before the
		// kubun value string is stored.
		HYokmk hyokmk = new HYokmk();
		HojnKsiuUtil.copyPropertyHKikmkKey(hyokmk, getHkikmk());
		hyokmk.setYykksikn(yykksikn);
		return hyokmk;
	}

	/**
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// 選択された準用科目名は、変更・新規登録可能
		if (getYykksiknComboBox().isSelected()) {
			Kubun yykksikn = getYykksiknComboBox().getSelectedKubun();
			// 選択された準用科目名が入力対象の区分の場合に、更新処理を行う
			if (this.isSyohisyushi(yykksikn)) {
				// Finds the bean for the selected value in the shared list; the handler created or
				// restored it when that value was selected.
				KkmgKsiuYokmkBean bean = KkmgKsiuUtil.getYokmkBean(yykksikn, getYokmkBeanList());

				// 履修科目情報が更新されている場合のみ格納、更新状態に変更する。
				BeanStateChangedChecker<KkmgKsiuYokmkBean> yokmkBeanChecker = new BeanStateChangedChecker<KkmgKsiuYokmkBean>();
				// Only these four properties are compared, and they match the mapping property
				// names set on the four input components.
				yokmkBeanChecker.setPropertyNames(new String[] { "plksinam", "msksinam",
						"cyohyjkn", "cyoksnkn" });
				yokmkBeanChecker.setBeforeBean(bean);
				// A throwaway bean is filled from the components and compared with the stored one,
				// so an unchanged screen leaves the bean and its type untouched.
				if (yokmkBeanChecker.isChanged(SwingUtil.mappingComponentsToRequest(
						new KkmgKsiuYokmkBean(new HYokmk()), new Component[] {
								this.getPlksinamTextField(), this.getMsksinamTextField(),
								this.getCyohyijkPanel(), this.getCyoksnknPanel() }))) {
					// 既に状態が設定されている場合、現在の状態を維持する。
					if (bean.getType() == null) {
						// A bean that already has a type keeps it; only a bean with a null type
						// becomes UPDATE.
						bean.setType(KkmgKsiuYokmkBean.KkmgKsiuYokmkType.UPDATE);
					}
					// This second mapping writes the same four component values into the stored
					// bean itself.
					SwingUtil.mappingComponentsToRequest(bean, new Component[] {
							this.getPlksinamTextField(), this.getMsksinamTextField(),
							this.getCyohyijkPanel(), this.getCyoksnknPanel() });
				}
			}
		}
		// The request object is returned unchanged; the edits go into the beans of the shared list
		// instead.
		return request;
	}

	/**
	 * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
	 */
	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// Cleared first, so that if selection events fire while the combo is refilled and mapped
		// below, the handler has no previous value and does not delete the previously shown
		// subject's bean.
		beforeYykksikn = null;
		// The response must be a HojnKsiuKamokTreeBean; any other type throws ClassCastException.
		HojnKsiuKamokTreeBean bean = (HojnKsiuKamokTreeBean) response;
		setHkikmk(bean.getHkikmk());
		// 現在選択している科目の履修科目情報を取得する
		HYokmk hyokmk = KkmgKsiuUtil.getYokmkBean(getHkikmk(), getYokmkBeanList(), true);
		// Refills the combo through a new filter built from the record found for this subject, so
		// its own value stays listed while values held by other live beans are hidden.
		getYykksiknComboBox().setKubunCategory(KubunKaikeCategory.YYKKSIKN,
				new KkmgKsiuYykksiknFilter(hyokmk));
		// 履修科目情報のエンティティをcomponentへマッピングを行う
		if (hyokmk != null) {
			// When no record is found, the components are not mapped here and keep their current
			// contents.
			SwingUtil.mappingComponentsFromResponse(hyokmk, this.getComponents());
		}
		return response;
	}

	/**
	 * 画面をクリアします。
	 */
	@Override
	public void clear() {
		// Reset before the superclass clear, so a selection event raised during clearing does not
		// delete a bean for the old value.
		beforeYykksikn = null;
		super.clear();
	}

	/**
	 * 選択準用科目を表示するためのフィルタ
	 * 
	 */
	public class KkmgKsiuYykksiknFilter implements Filter<Kubun> {
		/**
		 * Value of the record that was current when the filter was built, or null when there was
		 * none.
		 */
		private String yykksikn;

		/**
		 * コンストラクタ
		 * 
		 * @param hyokmk
		 *            履修科目情報
		 */
		public KkmgKsiuYykksiknFilter(HYokmk hyokmk) {
			// A null record leaves the field null, so the first check in accept matches nothing
			// special.
			if (hyokmk == null) {
				yykksikn = null;
			} else {
				yykksikn = hyokmk.getYykksikn();
			}
		}

		/**
		 * @see com.belnonex.campus.framework.util.Filter#accept(java.lang.Object)
		 */
		@Override
		public boolean accept(Kubun kubun) {
			// 現在選択されている準用科目名の場合は常時表示。
			if (kubun.valueEquals(this.yykksikn)) {
				// The record's own value is always listed, even though the loop below would
				// otherwise hide it as in use.
				return true;
			}
			// 履修科目情報に存在する場合は表示しない
			if (getYokmkBeanList() != null) {
				// Any bean not in DELETE state that already uses this value hides it, so one value
				// is not chosen twice, while deleted beans free their value; a null list skips
				// this check.
				for (KkmgKsiuYokmkBean yokmkBean : getYokmkBeanList()) {
					// 削除状態の場合は表示対象
					if (!KkmgKsiuYokmkBean.KkmgKsiuYokmkType.DELETE.equals(yokmkBean.getType())
							&& kubun.valueEquals(yokmkBean.getYykksikn())) {
						return false;
					}
				}
			}
			// 区分値の先頭2文字が科目のksnsyoknと同じ場合は表示候補。それ以外は表示しない
			if (getHkikmk().getKsnsyokn().equals(kubun.getValue().substring(0, 2))) {
				// Accepts only values whose first two characters equal the subject's ksnsyokn;
				// with ksnsyokn "AB", a value "ABxx" passes and "ACxx" does not. A value shorter
				// than two characters throws StringIndexOutOfBoundsException, and hkikmk must
				// already be set.
				return true;
			}

			return false;
		}

	}

}
