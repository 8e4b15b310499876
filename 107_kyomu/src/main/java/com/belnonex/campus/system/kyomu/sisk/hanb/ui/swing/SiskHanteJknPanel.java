/*
 * Holds the two judgment-condition check boxes, one to exclude students who have already passed
 * and one for the early-term judgment, under a single label. initialize adds the label and then
 * builds each box lazily through its getter. mappingToRequest copies the panel's component values
 * into a request. For that it relies on the mapping property name and the checked and unchecked
 * values each box is given. The String getters report the same states as a FLAG_ON message or an
 * empty string, and clear unchecks both boxes.
 */
package com.belnonex.campus.system.kyomu.sisk.hanb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 判定条件パネルクラスです。
 *
 */
public class SiskHanteJknPanel extends CPanel implements RequestMapper {

	/** ログ */
	protected static final Logger logger = Logger
			.getLogger(SiskHanteJknPanel.class);

	/**
	 * initialize runs here, so both check boxes exist as soon as the constructor returns.
	 */
	public SiskHanteJknPanel() {
		super();
		initialize();
	}

	/**
	 * バージョンUID
	 */
	private static final long serialVersionUID = 4139876402173258575L;

	/**
	 * 判定条件のラベル
	 */
	protected CItemLabel hanteJknLabel;

	/**
	 * 合格済み除外チェックボックス
	 */
	protected CCheckBox removeGoukakCheckBox;

	/**
	 * 前期科目前判定チェックボックス
	 */
	protected CCheckBox zenkiHanteiCheckBox;

	/**
	 * GUIコンポーネントの初期化を行います。
	 */
	protected void initialize() {
		hanteJknLabel = new CItemLabel();
		hanteJknLabel.setMessage("siskhanb.ilabel.zenkihantei");
		hanteJknLabel.setLocation(new Point(0, 0));
		hanteJknLabel.setSize(new Dimension(81, 21));
		this.add(hanteJknLabel, null);

		// 440 by 47 covers both rows: one box at y 0 and one at y 24, each 21 high, starting at x
		// 80 and 350 wide, which reaches x 430.
		this.setSize(440, 47);
		this.setPreferredSize(new Dimension(288, 21));
		this.add(getRemoveGoukakCheckBox(), null);
		this.add(getZenkiHanteiCheckBox(), null);
	}

	/**
	 * {@inheritDoc} フィールドのマッピングを行います。
	 *
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Walks the direct children added in initialize, which are the label and both check boxes.
		// Each box maps under its removegoukak or zenkihantei property name.
		SwingUtil.mappingComponentsToRequest(request, this.getComponents());
		return request;
	}

	/**
	 * 合格済み除外チェック状態を取得します
	 *
	 * @return 合格済み除外にチェックが入っているかどうか
	 */
	public String getSelectedRemoveGoukak() {
		if (this.getRemoveGoukakCheckBox().isSelected()) {
			// Gives a message looked up by the FLAG_ON value when checked and an empty string
			// otherwise. This differs from the true/false values the request mapping uses.
			return MessageManager.getMessage(KubunCommon.FLAG_ON.getValue());
		}
		return "";
	}

	/**
	 * 前期科目前判定チェック状態を取得します
	 *
	 * @return 前期科目前判定にチェックが入っているかどうか
	 */
	public String getSelectedZenkiHantei() {
		if (this.getZenkiHanteiCheckBox().isSelected()) {
			return MessageManager.getMessage(KubunCommon.FLAG_ON.getValue());
		}
		return "";
	}

	/**
	 * {@inheritDoc} 判定条件のチェックをクリアします。
	 *
	 */
	@Override
	public void clear() {
		// Resets both boxes to their initial unchecked state. After this, both String getters
		// return an empty string.
		this.getRemoveGoukakCheckBox().setSelected(false);
		this.getZenkiHanteiCheckBox().setSelected(false);
	}

	/**
	 * 合格済み除外チェックボックスを返却します。
	 *
	 * @return removeGoukakCheckBox
	 */
	protected CCheckBox getRemoveGoukakCheckBox() {
		if (removeGoukakCheckBox == null) {
			removeGoukakCheckBox = new CCheckBox();
			removeGoukakCheckBox.setSelected(false);
			removeGoukakCheckBox.setMessage("siskhanb.label.removeGoukak");
			removeGoukakCheckBox.setActionCommand("");
			removeGoukakCheckBox.setBounds(new Rectangle(80, 0, 350, 21));
			removeGoukakCheckBox.setEnabled(true);
			// This name is the request property that mappingToRequest fills from this box.
			removeGoukakCheckBox.setMappingPropertyName("removegoukak");
			// A checked box maps to true and an unchecked one to false.
			removeGoukakCheckBox.setCheckedValue(true);
			removeGoukakCheckBox.setUncheckedValue(false);
		}
		return removeGoukakCheckBox;
	}

	/**
	 * 前期科目前判定チェックボックスを返却します。
	 *
	 * @return zenkiHanteiCheckBox
	 */
	protected CCheckBox getZenkiHanteiCheckBox() {
		if (zenkiHanteiCheckBox == null) {
			zenkiHanteiCheckBox = new CCheckBox();
			zenkiHanteiCheckBox.setSelected(false);
			zenkiHanteiCheckBox.setMessage("siskhanb.label.zenkihantei");
			zenkiHanteiCheckBox.setActionCommand("");
			// y 24 places this box just below the first one, which spans y 0 to 21.
			zenkiHanteiCheckBox.setBounds(new Rectangle(80, 24, 350, 21));
			zenkiHanteiCheckBox.setEnabled(true);
			zenkiHanteiCheckBox.setMappingPropertyName("zenkihantei");
			zenkiHanteiCheckBox.setCheckedValue(true);
			zenkiHanteiCheckBox.setUncheckedValue(false);
		}
		return zenkiHanteiCheckBox;
	}

}
