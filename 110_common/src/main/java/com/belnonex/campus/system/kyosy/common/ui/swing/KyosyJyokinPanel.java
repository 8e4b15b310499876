/*
 * Shows one labelled combo box of the JYOKIN kubun category and moves its value between the screen
 * and request or response objects under the property name "jyokinkn". The combo box is built
 * lazily by its getter, and it takes its name from the label's text, so the label is created first
 * in initialize. Request mapping writes the selected kubun's value directly. Response mapping
 * fills the components through SwingUtil and then selects the empty kubun when the response value
 * is empty. Clearing and verification are handed to SwingUtil for all child components.
 */
package com.belnonex.campus.system.kyosy.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ItemListener;

/**
 * 教職員共通(常勤) Panel.
 */
public class KyosyJyokinPanel extends CPanel implements RequestMapper,
		ResponseMapper, StateVerifiable {
	/**
	 * serialVersionUID.
	 */
	private static final long serialVersionUID = -8863953384078153012L;

	/** 常勤ラベル. */
	private CItemLabel jyokinknLabel;

	/** 常勤コンボボックス. */
	private KubunComboBox jyokinknComboBox;

	/**
	 * デフォルトコンストラクタ.
	 */
	public KyosyJyokinPanel() {
		super();
		this.initialize();
	}

	/**
	 * 初期化処理.
	 */
	protected void initialize() {
		this.setSize(new Dimension(289, 21));
		this.jyokinknLabel = new CItemLabel();
		this.jyokinknLabel.setMessage("kyosy.jyokinkn");
		this.jyokinknLabel.setLocation(new Point(0, 0));
		this.add(this.jyokinknLabel, null);
		// getJyokinknComboBox reads jyokinknLabel.getText(), so this call must come after the
		// label is assigned above.
		this.add(this.getJyokinknComboBox(), null);
	}

	/**
	 * 常勤コンボボックスを取得します.
	 * 
	 * @return 常勤コンボボックス
	 */
	public KubunComboBox getJyokinknComboBox() {
		if (this.jyokinknComboBox == null) {
			this.jyokinknComboBox = new KubunComboBox();
			// x=87 plus width 201 ends at 288, inside the 289-pixel panel width set in initialize.
			this.jyokinknComboBox.setLocation(new Point(87, 0));
			this.jyokinknComboBox.setSize(new Dimension(201, 21));
			// The empty first entry lets the user choose no employment kubun at all.
			this.jyokinknComboBox.setDisplayFirstEmptyItem(true);
			this.jyokinknComboBox
					.setKubunCategory(KubunCommonCategory.JYOKIN);
			this.jyokinknComboBox.setMappingPropertyName("jyokinkn");
			this.jyokinknComboBox.setName(this.jyokinknLabel.getText());
		}
		return this.jyokinknComboBox;
	}

	/**
	 * 選択されている常勤区分を取得します.
	 * 
	 * @return 常勤区分
	 */
	public String getSelectedJyokinkn() {
		// The value string of the selected kubun is what mappingToRequest puts into the request.
		return this.getJyokinknComboBox().getSelectedKubun().getValue();
	}

	/**
	 * 必須判定マークの設定
	 * 
	 * @param required
	 *            必須マーク表示有無
	 */
	public void setInputRequired(boolean required) {
		this.getJyokinknComboBox().setInputRequired(required);
	}

	/**
	 * {@inheritDoc} プロパティ：jyokinkn.
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Writes only the jyokinkn property, bypassing SwingUtil, so no other request property is
		// touched.
		PropertyUtil.setProperty(request, "jyokinkn", this
				.getSelectedJyokinkn());
		return request;
	}

	/**
	 * {@inheritDoc} プロパティ：jyokinkn.
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// A null response is rejected before any component is changed.
		Assert.notNull(response, "responseにnullを指定することはできません");
		SwingUtil.mappingComponentsFromResponse(response, this
				.getComponents());
		// After the generic mapping, a null or empty jyokinkn value always ends with
		// KubunCommon.EMPTY selected, whatever SwingUtil left in the combo box.
		if (StringUtil.isEmpty((String) PropertyUtil.getProperty(response,
				"jyokinkn", String.class))) {
			this.getJyokinknComboBox().setSelectedKubun(KubunCommon.EMPTY);
		}
		return response;
	}

	/**
	 * {@inheritDoc} 常勤コンボボックスで選択されている区分を空に初期化．
	 */
	@Override
	public void clear() {
		// SwingUtil receives every child, the label included, as the components to clear.
		SwingUtil.clearState(this.getComponents());
	}

	/**
	 * 常勤コンボボックスへItemListenerを設定します.
	 * 
	 * @param listener
	 *            オペレーションを登録
	 */
	public void addItemListener(ItemListener listener) {
		this.getJyokinknComboBox().addItemListener(listener);
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean verify(MessageViewer messageViewer) {
		// The result comes from SwingUtil checking each child, and any messages go to the given
		// messageViewer.
		return SwingUtil.verifyStates(messageViewer, this.getComponents());
	}
}
