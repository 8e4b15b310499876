/*
 * A two-row search panel for the asset number and the old asset number. Each row pairs a label at
 * x = 0 with a range-entry panel at x = 87. All four children are created lazily by their getters
 * and added in `initialize`. Both mapping methods pass this panel's children to `SwingUtil` and
 * then return the argument object they were given, not `SwingUtil`'s result.
 */
package com.belnonex.campus.system.kanza.kanz.tnad.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.kanza.common.ui.swing.OldSisanNoVariousPanel;
import com.belnonex.campus.system.kanza.common.ui.swing.SisanNoVariousPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * <pre>
 * 資産番号明細パネル<br>
 * -----------------------------------------------------------------------------------------<br>
 * ＜クラス概要＞<br>
 * 　資産番号、旧資産番号明細部のパネル<br>
 * -----------------------------------------------------------------------------------------<br>
 * -----------------------------------------------------------------------------------------<br>
 * ＜備考＞<br>
 * <br>
 * </pre>
 */
public class KanzTnadFindSisanNoPanel extends CPanel implements RequestMapper,
		ResponseMapper {

	private static final long serialVersionUID = -1002458540022886327L;
	/**
	 * The label and its panel for each row share a y offset: 0 for the asset number, 27 for the
	 * old asset number.
	 */
	private CItemLabel sisanNoItemLabel;
	private SisanNoVariousPanel sisanNoVariousPanel;
	private CItemLabel oldSisanNoItemLabel;
	private OldSisanNoVariousPanel oldSisanNoVariousPanel;

	/**
	 * KanzTnadFindSisanNoPanelクラスのコンストラクタ
	 */
	public KanzTnadFindSisanNoPanel() {
		// Builds and adds all four children, so they exist before any mapping call.
		initialize();
	}

	/**
	 * コンポーネント初期化
	 */
	protected void initialize() {
		// 基本的な設定
		setBounds(new Rectangle(0, 0, 546, 48));
		setPreferredSize(new Dimension(615, 72));
		// コンポーネントの追加
		add(getSisanNoItemLabel());
		// Children are added label first, then panel, row by row; the order passed to `SwingUtil`
		// follows this insertion order.
		add(getSisanNoVariousPanel());
		add(getOldSisanNoItemLabel());
		add(getOldSisanNoVariousPanel());

	}

	/**
	 * 資産番号ラベルを取得
	 * 
	 * @return 資産番号ラベル
	 */
	protected CItemLabel getSisanNoItemLabel() {
		if (sisanNoItemLabel == null) {
			sisanNoItemLabel = new CItemLabel();
			sisanNoItemLabel.setMessage("kanztnad.ilabel.sisannumber");
			// The label sits at the origin; the right edge of the first row is at 87 + 459 = 546,
			// the panel's bounds width.
			sisanNoItemLabel.setLocation(new Point(0, 0));
		}
		return sisanNoItemLabel;
	}

	/**
	 * 資産番号明細パネル
	 * 
	 * @return SisanNoVariousPanel
	 */
	protected SisanNoVariousPanel getSisanNoVariousPanel() {
		if (sisanNoVariousPanel == null) {
			sisanNoVariousPanel = new SisanNoVariousPanel();
			// Width 459 starting at x = 87 ends at 546, exactly the width given in `setBounds`.
			sisanNoVariousPanel.setSize(new Dimension(459, 21));
			sisanNoVariousPanel.setLocation(new Point(87, 0));
		}
		return sisanNoVariousPanel;
	}

	/**
	 * 旧資産番号ラベルを取得
	 * 
	 * @return 旧資産番号ラベル
	 */
	protected CItemLabel getOldSisanNoItemLabel() {
		if (oldSisanNoItemLabel == null) {
			oldSisanNoItemLabel = new CItemLabel();
			oldSisanNoItemLabel.setMessage("kanztnad.ilabel.kyuusisannumber");
			oldSisanNoItemLabel.setLocation(new Point(0, 27));
		}
		return oldSisanNoItemLabel;
	}

	/**
	 * 旧資産番号明細パネル
	 * 
	 * @return OldSisanNoVariousPanel
	 */
	protected OldSisanNoVariousPanel getOldSisanNoVariousPanel() {
		if (oldSisanNoVariousPanel == null) {
			oldSisanNoVariousPanel = new OldSisanNoVariousPanel();
			oldSisanNoVariousPanel.setSize(new Dimension(459, 21));
			// This row starts at y = 27 and is 21 px tall, ending at 48, the height given in
			// `setBounds`.
			oldSisanNoVariousPanel.setLocation(new Point(87,27));
		}
		return oldSisanNoVariousPanel;
	}

	/**
	 * 画面に設定されているコンポーネントのWebRequestオブジェクトに値をマッピングします。
	 * 
	 * @param <T>
	 *            WebRequestオブジェクトの型
	 * @param request
	 *            WebRequestオブジェクト
	 * @return マッピング後のWebRequestオブジェクト
	 * @exception IllegalArgumentException
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// `SwingUtil`'s return value is ignored, and the same `request` instance is returned to
		// the caller.
		SwingUtil.mappingComponentsToRequest(request, getComponents());
		return request;
	}

	/**
	 * 画面に設定されているコンポーネントにResponseオブジェクトの値をマッピングします。
	 * 
	 * @param <T>
	 *            Responseオブジェクトの型
	 * @param response
	 *            Responseオブジェクト
	 * @return マッピング後のResponseオブジェクト
	 * @exception IllegalArgumentException
	 */
	@Override
	public <T> T mappingFromResponse(T response)
			throws IllegalArgumentException {
		// Likewise the passed-in `response` object itself is returned once the components have
		// been filled from it.
		SwingUtil.mappingComponentsFromResponse(response, getComponents());
		return response;
	}

}
