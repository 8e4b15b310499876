/*
 * Base class for this feature's Swing panels. Each instance takes GtjiMsduAppService from
 * ApplicationServiceRegistry as it is constructed, lets it be swapped through the setter, and
 * offers a helper that formats amounts for table cells.
 */
package com.belnonex.campus.system.kyuyo.gtji.msdu.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.kyuyo.gtji.msdu.app.GtjiMsduAppService;

import java.math.BigDecimal;
import java.text.NumberFormat;

/**
 * 勤勉歩率管理パネルの抽象クラス
 *
 */
public abstract class AbstractGtjiMsduPanel extends CPanel {

	private static final long serialVersionUID = -6480901750998205231L;

	/**
	 * This runs during field initialisation, before any subclass constructor body, so the registry
	 * must already hold the service.
	 */
	private GtjiMsduAppService gtjiMsduAppService = (GtjiMsduAppService) ApplicationServiceRegistry
			.getServiceObject(GtjiMsduAppService.class);

	/**
	 * 初期化
	 */
	public void initializePanel() {
	}

	/**
	 * 勤勉歩率管理サービスを取得します
	 * @return gtjiMsduAppService
	 */
	public GtjiMsduAppService getGtjiMsduAppService() {
		return gtjiMsduAppService;
	}

	/**
	 *
	 * @param gtjiMsduAppService
	 */
	@SuppressWarnings("hiding")
	public void setGtjiMsduAppService(GtjiMsduAppService gtjiMsduAppService) {
		this.gtjiMsduAppService = gtjiMsduAppService;
	}

	/**
	 * BigDecimalを3桁カンマ付き文字列に変換します
	 *
	 * @param num 数値
	 *
	 * @return 変換結果
	 */
	public String bigDecimalToString(BigDecimal num) {

		String result = "";

		if (num != null) {
			// Uses the default locale's number format, so 1234567.5 becomes 1,234,567.5 where
			// grouping is by commas; digits past the format's fraction limit are rounded.
			result = NumberFormat.getNumberInstance().format(num);
		}

		return result;
	}

}
