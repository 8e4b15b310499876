/*
 * Adds three list-table columns: cdkan01 shown by name from the SHIKAKU category, cdkan02 shown by
 * name from the TAISYOU category, and a computed column. The computed column looks up the record
 * keyed by cdkan03 and shows its getBunnamR value. The class also appends a SikakucdKanriPanel tab
 * after the default tabs.
 */
package com.belnonex.campus.system.kyotu.cmst.codu.ui.swing;

import com.belnonex.campus.domain.Bunsy;
import com.belnonex.campus.domain.BunsyPK;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.app.BunsyAppService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;

public class SikakucdCodeManager extends DefaultCodeManager {

	protected void setAddtionalTableItems(CListTable<Code> table) {
		table.addKubunItem("cmstcodu.label.skksyukn", "cdkan01", KubunCommonCategory.SHIKAKU,
				KubunDisplayType.NAME);
		table.addKubunItem("cmstcodu.label.sothan", "cdkan02", KubunCommonCategory.TAISYOU,
				KubunDisplayType.NAME);
		// This is not a plain property column: each getProperty call runs a service lookup through
		// getBunnamR, and nothing is cached here.
		table.addItem("cmstcodu.label.bunsyocd", new DefaultPropertyOperator<Code>() {
			@Override
			public Object getProperty(Code code) {
				return getBunnamR(code.getCdkan03());
			}
		});
	}

	@Override
	public void initCodeInfoPanel(CTabbedPane pane) {
		super.initCodeInfoPanel(pane);

		pane.addTab("cmstcodu.title.cdkan1tab", null, new SikakucdKanriPanel(), null);
	}

	private String getBunnamR(String bunsyocd) {
		if (StringUtil.notEmpty(bunsyocd)) {
			// The key uses the same system and category pair that SikakucdKanriPanel passes to
			// setBunsyoCategory, together with the cdkan03 value as the last part.
			Bunsy bunsy = getBunsyService().findBunsyByPrimaryKey(
					new BunsyPK(KubunCommon.SYSTEM_GK.getValue(), KubunGakse.BUNSYUKN_KYOINMENKYOTANI.getValue(),
							bunsyocd));
			if (bunsy != null) {
				return bunsy.getBunnamR();
			}
		}
		// An empty cdkan03 and a missing record both give null, and for the empty case no lookup
		// is made at all.
		return null;
	}

	protected BunsyAppService getBunsyService() {
		return ApplicationServiceRegistry.getServiceObject(BunsyAppService.class);
	}
}
