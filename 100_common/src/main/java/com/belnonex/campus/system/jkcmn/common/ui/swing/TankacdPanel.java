/*
 * Builds a one-row panel that pairs a caption label with a code combo box for the unit-price rank,
 * and hands the selected code to a request object under the property "tnkrnkcd". The constructor
 * runs initialize. That creates the label and then, through the lazy getter, the combo box, so the
 * getter returns that same instance from then on. Clearing passes every child component to
 * SwingUtil.clearState, and request mapping is delegated to the combo box.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 単価ランクコンボボックス<br/>
 * CodeComboBox
 *
 * @see RequestMapper
 * @see StateClearable
 *
 */
public class TankacdPanel extends CPanel implements StateClearable, RequestMapper{

	private static final long serialVersionUID = 8038782206375634435L;

	private CItemLabel tankacdItemLabel = null;
	private CodeComboBox tankacdComboBox = null;

	/**
	 * デフォールトコンストラクタ
	 */
	public TankacdPanel() {
		super();
		initialize();
	}

	/**
	 * サイズ指定コンストラクタ
	 * @param compWidth コンボボックスの幅
	 * @param compHeight コンボボックスの高さ
	 */
	public TankacdPanel(int compWidth, int compHeight) {
		super();
		initialize();
		// Runs after initialize, so it resizes the combo box already added to the panel; the
		// panel's own width of 349 stays as it was.
		getTankacdComboBox().setSize(compWidth, compHeight);
	}

	/**
	 * コンポーネントの設定
	 */
	private void initialize() {
		tankacdItemLabel = new CItemLabel();
		tankacdItemLabel.setLocation(new Point(0, 0));
		tankacdItemLabel.setSize(new Dimension(81, 21));
		tankacdItemLabel.setText(MessageManager.getMessage(this.getLocale(), "kihncgts.tnkrnkcd.title"));

		// 349 is the combo box's x of 87 plus its default width of 262, so label and box together
		// fill the row.
		setSize(349, 21);
		setPreferredSize(new Dimension(111, 24));
		add(tankacdItemLabel, null);
		add(getTankacdComboBox(), null);
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
	 */
	@Override
	public void clear() {
		SwingUtil.clearState(getComponents());
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		try {
			// Any exception from the combo box, checked or not, is rethrown as
			// IllegalArgumentException with the original as its cause, which matches the declared
			// throws clause.
			return getTankacdComboBox().mappingToRequest(request);
		} catch (Exception e) {
			throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
		}
	}

	/**
	 * 単価ランクコンボボックス
	 * @return CodeComboBox
	 */
	public CodeComboBox getTankacdComboBox() {
		if (tankacdComboBox == null) {
			tankacdComboBox = new CodeComboBox();
			tankacdComboBox.setDisplayFirstEmptyItem(true);
			tankacdComboBox.setLocation(new Point(87, 0));
			tankacdComboBox.setSize(new Dimension(262, 21));
			tankacdComboBox.setMappingToPropertyName("tnkrnkcd");
			tankacdComboBox.setCodeCategory(KubunJkcmn.CODE_TANKARANK);
			tankacdComboBox.setInputRequired(false);
		}
		return tankacdComboBox;
	}
}
