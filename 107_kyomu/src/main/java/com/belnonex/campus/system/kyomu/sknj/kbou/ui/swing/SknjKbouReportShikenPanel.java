/*
 * Wraps the shared SknjReportShikenPanel as the exam-info tab of the grade-entry screen and maps
 * it to and from the Sknjc inside an SknjKbouSknjcResponse. mappingFromResponse keeps the
 * response, fills the inner panel and stores the Sknjc in a change checker. mappingToRequest
 * writes the inner panel's values back. isChanged copies the screen into the kept data and
 * compares, and it returns false before the first mappingFromResponse.
 */
package com.belnonex.campus.system.kyomu.sknj.kbou.ui.swing;

import com.belnonex.campus.domain.Sknjc;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.kyomu.sknj.common.ui.swing.SknjReportShikenPanel;
import com.belnonex.campus.system.kyomu.sknj.kbou.bean.SknjKbouSknjcResponse;

import java.awt.Component;
import java.awt.Point;

/**
 * [成績入力(教務)]画面 - 試験情報タブ。
 *
 */
public class SknjKbouReportShikenPanel extends CPanel implements RequestMapper, ResponseMapper, StateChangeChecker {

	/** シリアルバージョンID */
	private static final long serialVersionUID = 486136938073207577L;

	/** レポート試験情報パネル */
	private SknjReportShikenPanel reportShikenPanel;

	/** 成績入力コンポーネント */
	private SknjKbouSknjcResponse selectedData;

	/** 状態変更確認用クラス */
	private BeanStateChangedChecker<Sknjc> stateChangedChecker;

	/**
	 * コンストラクタ。
	 *
	 */
	public SknjKbouReportShikenPanel() {
		this.initialize();
	}

	protected void initialize() {
		this.add(this.getReportShikenPanel());
	}

	/**
	 * レポート試験情報パネルを返します。
	 */
	protected SknjReportShikenPanel getReportShikenPanel() {
		if (this.reportShikenPanel == null) {
			this.reportShikenPanel = new SknjReportShikenPanel();
			this.reportShikenPanel.setLocation(new Point(9, 6));
		}
		return this.reportShikenPanel;
	}

	/**
	 * 提出期限パネルの活性制御を行います。
	 * @param enabled true:活性、false:非活性
	 */
	public void setTeisyutuKigenTimePanelEnabled(boolean enabled) {
		// Delegates directly to the inner panel, which holds the deadline-time controls.
		this.getReportShikenPanel().setTeisyutuKigenTimePanelEnabled(enabled);
	}

	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		Assert.notNull(request, "requestにnullは指定できません");
		Assert.isTrue(request instanceof SknjKbouSknjcResponse, "リクエストオブジェクトがSknjKbouSknjcResponseではありません");
		Assert.notNull(((SknjKbouSknjcResponse) request).getSknjc(), "sknjcにnullは指定できません");

		// Only the inner panel is mapped, unlike the contact-notes tab, which passes all its
		// direct children.
		SwingUtil.mappingComponentsToRequest(((SknjKbouSknjcResponse) request).getSknjc(), new Component[] { this.getReportShikenPanel() });

		return request;
	}

	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		Assert.notNull(response, "responseにnullは指定できません");
		Assert.isTrue(response instanceof SknjKbouSknjcResponse, "レスポンスオブジェクトがSknjKbouSknjcResponseではありません");
		Assert.notNull(((SknjKbouSknjcResponse) response).getSknjc(), "sknjcにnullは指定できません");

		this.setSelectedData((SknjKbouSknjcResponse) response);

		SwingUtil.mappingComponentsFromResponse(this.getSelectedData().getSknjc(), new Component[] { this.getReportShikenPanel() });

		// ▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼
		// 変更確認用クラス作成
		// ▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼▼
		this.stateChangedChecker = new BeanStateChangedChecker<Sknjc>();
		// Unlike the contact-notes tab, no property names are set here, only ignored ones. The two
		// contact-note properties are excluded here, and that tab checks them instead.
		this.stateChangedChecker.addIgonorePropertyNames(new String[]{ "renraksy", "renrakgk", "sknkg", "skjns", "kougi","syukougi", "sknkcs" });
		this.stateChangedChecker.setBeforeBean(this.getSelectedData().getSknjc());

		return response;
	}

	@Override
	public boolean isChanged() {
		if (this.stateChangedChecker != null) {
			// Copies the screen into the kept response before comparing, so the kept data is
			// updated as a side effect.
			SwingUtil.mappingComponentsToRequest(this.getSelectedData(), new Component[] { this });
			return this.stateChangedChecker.isChanged(this.getSelectedData().getSknjc());
		}
		return false;
	}

	/**
	 * 成績入力コンポーネントのデータを取得します。
	 * @return selectedData データ
	 */
	protected SknjKbouSknjcResponse getSelectedData() {
		return this.selectedData;
	}

	/**
	 * 成績入力コンポーネントのデータを設定します。
	 * @param selectedData データ
	 */
	protected void setSelectedData(SknjKbouSknjcResponse selectedData) {
		this.selectedData = selectedData;
	}

}
