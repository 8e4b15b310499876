/*
 * Shows lecture-time (Jikan) rows in a table whose columns are all set up in the constructor, each
 * bound to a nested property, a code or kubun lookup, or a custom operator. The first column joins
 * the four parts of the row's composite key. The "zrsgkcnt" column comes from a separate KRscnt
 * record that the inner operator looks up in the panel's data model by the row's key. When a
 * JiknHenuRequest is mapped, the rows are replaced with the data model's jikan tree list.
 */
package com.belnonex.campus.system.jikan.jikn.henu.ui.swing;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.KRscnt;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.common.kyomu.KubunKyomuCategory;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.KubunPropertyOperator;
import com.belnonex.campus.system.jikan.common.ui.swing.operator.ChainPropertyOperator;
import com.belnonex.campus.system.jikan.common.ui.swing.operator.CollectionPropertyOperator;
import com.belnonex.campus.system.jikan.jikn.henu.bean.JiknHenuRequest;
import com.belnonex.campus.system.jikan.jikn.henu.util.JiknHenuTablePanel;
import com.belnonex.campus.system.jikan.util.SystemProperty;

import java.io.Serializable;

import javax.swing.JTable;

public class KougiJikanTablePanel extends JiknHenuTablePanel<Jikan> {

	private static final long serialVersionUID = 220699172116729991L;

	public KougiJikanTablePanel() {
		// Every column header key below is built by appending the column's own name to this
		// "kougijikan" base.
		SystemProperty.MessageProperty msgProperty = SystemProperty.MESSAGE.TABLE_COLUMN.append("kougijikan");

		// 列自動リサイズモード
		getCListTable().setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		// With automatic resizing off at both levels, the fixed widths set at the end of the
		// constructor stay as given.
		getCListTable().setAutoResizeColumnWidth(false);

		// The time column's value is built from four comp_id parts in this order: year, semester
		// (shown as its SEMESTER kubun label), lecture code and time number.
		ChainPropertyOperator<Jikan> chainOperator = new ChainPropertyOperator<Jikan>();
		chainOperator.add(new DefaultPropertyOperator("comp_id.risyunen"));
		chainOperator.add(new KubunPropertyOperator("comp_id.semekikn", KubunCommonCategory.SEMESTER));
		chainOperator.add(new DefaultPropertyOperator("comp_id.kougicd"));
		chainOperator.add(new DefaultPropertyOperator("comp_id.jikanNo"));

		// 時間
		getCListTable().addItem(msgProperty.append("jikan").toString(), chainOperator);
		// 履修課程名
		getCListTable().addItem(msgProperty.append("rsunamC").toString(), "kougi.rsunamC");
		// 教師
		getCListTable().addItem(msgProperty.append("syomeiC").toString(), "kougi.kyosy.syomeiC");
		// 時間->教師
		getCListTable().addItem(msgProperty.append("jikan").append("syomeiC").toString(), new CollectionPropertyOperator("jiktts", "kyosy.syomeiC"));
		// 定員
		getCListTable().addItem(msgProperty.append("teiin").toString(), "kougi.teiin");
		// 抽選登録者数
		getCListTable().addItem(msgProperty.append("zrsgkcnt").toString(), new KRscntOperator("zrsgkcnt"));
		// 授業形態区分
		getCListTable().addCodeItem(msgProperty.append("jyukeicd").toString(), "kougi.jyukeicd", KubunKyomu.CODE_JYUGYOKEITAI);
		// 講義期間正区分
		getCListTable().addCodeItem(msgProperty.append("kkikancd").toString(), "kougi.kkikancd", KubunKyomu.CODE_KIKAN);
		// 時間期間正区分
		getCListTable().addCodeItem(msgProperty.append("jkikancd").toString(), "jkikancd", KubunKyomu.CODE_KIKAN);
		// 期日程区分
		getCListTable().addKubunItem(msgProperty.append("kikankn").toString(), "kikankn", KubunKyomuCategory.KIKAN);
		// 講義期間前後区分
		getCListTable().addKubunItem(msgProperty.append("kzengokn").toString(), "kzengokn", KubunKyomuCategory.KIKANZENGO);
		// 集中区分
		getCListTable().addKubunItem(msgProperty.append("syutyukn").toString(), "syutyukn", KubunKyomuCategory.SYUTYU);
		// 曜日区分
		getCListTable().addKubunItem(msgProperty.append("yobikn").toString(), "yobikn", KubunCommonCategory.YOBI);
		// 時限正区分
		getCListTable().addCodeItem(msgProperty.append("jigencd").toString(), "jigencd", KubunKyomu.CODE_JIGEN);
		// 時限区分
		getCListTable().addKubunItem(msgProperty.append("jigenkn").toString(), "jigenkn", KubunKyomuCategory.JIGEN);
		// 時間前後区分
		getCListTable().addKubunItem(msgProperty.append("jzengokn").toString(), "jzengokn", KubunKyomuCategory.JIKANZENGO);
		// 隔週正区分
		getCListTable().addCodeItem(msgProperty.append("kaksyucd").toString(), "kaksyucd", KubunKyomu.CODE_KAKUSYU);
		// 隔週区分
		getCListTable().addKubunItem(msgProperty.append("kaksyukn").toString(), "kaksyukn", KubunKyomuCategory.KAKUZENGO);
		// 使用教室名
		getCListTable().addItem(msgProperty.append("kstnamC").toString(), new CollectionPropertyOperator("jikkies", "kyost.kstnamC"));

		// テーブル列幅指定
		getCListTable().setColumnWidth(new int[] { 140, 200, 150, 150, 50, 105, 75, 75, 110, 150, 180, 150, 110, 110, 150, 180, 110, 180, 200 });
	}

	/**
	 * The superclass mapping always runs first and its result is returned unchanged. Only a
	 * JiknHenuRequest response also swaps the rows for the data model's jikan tree list; any other
	 * response leaves the rows to the superclass.
	 */
	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		T newT = super.mappingFromResponse(response);

		if (response != null && response instanceof JiknHenuRequest) {
			replaceDataList(getDataModel().getJikanTreeList());
		}

		return newT;
	}

	/**
	 * 時間データに対応するKRscntのプロパティを取得するオブジェクト
	 * 
	 */
	private class KRscntOperator extends DefaultPropertyOperator<Jikan> {

		/**
		 * The property name is read from the KRscnt record, not from the Jikan row; for example
		 * "zrsgkcnt" gives the lottery registrant count column.
		 */
		public KRscntOperator(String propertyName) {
			super(propertyName);
		}

		/*
		 * (非 Javadoc)
		 * 
		 * @see com.belnonex.campus.system.common.ui.swing.table.
		 * DefaultPropertyOperator#getProperty(java.lang.Object)
		 */
		@Override
		public Object getProperty(Jikan data) {
			// Looks up the count record by the row's composite key, so the value depends on the
			// enclosing panel's data model holding a KRscnt for that key.
			KRscnt kRscnt = getDataModel().getKRscnt(data.getComp_id());

			// A row with no KRscnt record shows an empty string; otherwise the named property is
			// read as an Integer.
			return (kRscnt == null ? "" : (Serializable) PropertyUtil.getProperty(kRscnt, getPropertyName(), Integer.class));
		}
	}
}
