/*
 * Configures the code manager for 支払先コード by adding list-table columns over the Code properties
 * cdkan01 through cdkan08, and by adding one more info tab. Most columns display a kubun or code
 * name read from a single property. One column is computed from two properties through HDnpsbUtil.
 * initCodeInfoPanel keeps the base class's tabs and then appends a tab holding a new
 * SwhnptcdKanriPanel.
 */
package com.belnonex.campus.system.hjrnk.hjrn.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.common.kaike.KubunKaikeCategory;
import com.belnonex.campus.domain.common.kanza.KubunKanzaCategory;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.kaike.hdnpsb.util.HDnpsbUtil;

/**
 * 「支払先コード」のCodeManagerです。
 */
public class SwhnptcdCodeManager extends DefaultCodeManager {


	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void setAddtionalTableItems(final CListTable<Code> table) {
		table.addKubunItem("hjrncodu.label.hjnsyskn", "cdkan01", KubunHojinCategory.HJNSYSKN,
				KubunDisplayType.NAME); // 法人システム関連区分
		table.addCodeItem("hjrncodu.ilabel.kaisyocd", "cdkan02", KubunHojin.CODE_KAISYO); // 開署コード
		// This column has no single backing property: cdkan02 (null turned into an empty string)
		// and cdkan03, together with the SETTEIKN_NO value, go to HDnpsbUtil.getDsbnamR, and the
		// returned name is displayed. cdkan02 also backs the 開署コード column above.
		table.addItem("hjrncodu.label.dnpsbtcd", new DefaultPropertyOperator<Code>() {
			/**
			 * {@inheritDoc}
			 */
			@Override
			public Object getProperty(final Code data) {
				return HDnpsbUtil.getDsbnamR(StringUtil.nullToEmpty(data.getCdkan02()),
						data.getCdkan03(), KubunHojin.SETTEIKN_NO.getValue());
			}
		});
		table.addCodeItem("hjrncodu.label.dnpbricd", "cdkan04", KubunKaike.CODE_DNPBRI);
		// Columns are added in this call order, so cdkan06 is added before cdkan05.
		table.addKubunItem("hjrncodu.label.dnpjyokn", "cdkan06", KubunKaikeCategory.DNPJYOKN,
				KubunDisplayType.NAME);
		table.addKubunItem("hjrncodu.label.swkkskkn", "cdkan05", KubunHojinCategory.SWKKSKKN,
				KubunDisplayType.NAME);
		table.addCodeItem("hjrncodu.label.shtanicd", "cdkan07", KubunHojin.CODE_SHTANI); // 支払単位コード
		table.addKubunItem("hjrncodu.label.swsktskn", "cdkan08", KubunKanzaCategory.SWSKTSKN,
				KubunDisplayType.NAME);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void initCodeInfoPanel(final CTabbedPane pane) {
		// Calling the base method first places its tabs ahead of the tab added here.
		super.initCodeInfoPanel(pane);
		pane.addTab("hojncodu.title.cdkan1tab", new SwhnptcdKanriPanel());
	}

}
