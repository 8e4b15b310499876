/*
 * Lists classrooms (Kyost) with campus, building and type codes, room code, name, capacity and a
 * combined five-slot equipment column. Rows change only through mappingFromResponse. A Jikan
 * response empties the table. A later TermResource response sorts the data model's classroom list
 * and shows it. The sort is skipped when no Jikan has been mapped yet, so the Jikan must be mapped
 * first.
 */
package com.belnonex.campus.system.jikan.jikn.henu.ui.swing;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.system.jikan.common.ui.swing.operator.PropertiesOperator;
import com.belnonex.campus.system.jikan.jikn.henu.bean.TermResource;
import com.belnonex.campus.system.jikan.jikn.henu.util.JiknHenuTablePanel;
import com.belnonex.campus.system.jikan.util.PropertyComparator;
import com.belnonex.campus.system.jikan.util.SystemProperty;
import com.belnonex.campus.system.jikan.util.chainresponsibility.ChainComparator;

import java.util.Collections;
import java.util.List;

import javax.swing.JScrollPane;

/**
 * <p>時間編成// クラス<br>
 * <p>時間編成教室一覧のJTable
 *
 */
public class KyostTablePanel extends JiknHenuTablePanel<Kyost> {

	private static final long serialVersionUID = 8601556494128505255L;

	/**
	 * Rows are compared by campus, then building, classroom type, sortNo and classroom code. Each
	 * later key only breaks ties left by the earlier ones.
	 */
	private ChainComparator<Kyost> kyostChainComp = new ChainComparator<Kyost>();

	/**
	 *
	 * <p>コンストラクター<br>
	 *
	 */
	public KyostTablePanel() {
		super();

		SystemProperty.MessageProperty msgProperty = SystemProperty.MESSAGE.TABLE_COLUMN.append("kyost");
		getCListTable().addCodeItem(msgProperty.append("campuscd").toString(), "campuscd", KubunCommon.CODE_CAMPUS);
		getCListTable().addCodeItem(msgProperty.append("tateyacd").toString(), "tateyacd", KubunCommon.CODE_TATEYA);
		getCListTable().addCodeItem(msgProperty.append("kystsbcd").toString(), "kystsbcd", KubunJikan.CODE_KYOST_SYUBETSU);
		getCListTable().addItem(msgProperty.append("kyositcd").toString(), "kyositcd");
		getCListTable().addItem(msgProperty.append("kstnamC").toString(), "kstnamC");
		getCListTable().addItem(msgProperty.append("syuyoJy").toString(), "syuyoJy");
		// 教室設備
		getCListTable().addItem(msgProperty.append("setubicd").toString(),
				new PropertiesOperator(KubunCommon.CODE_SETSUBI, "setubcd1", "setubcd2", "setubcd3", "setubcd4", "setubcd5"));

		// 横スクロールバーは必要な時のみ表示する
		getCTableScrollPane().setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		// 時間教室情報の昇順ソート仕様
		kyostChainComp.add(new PropertyComparator("campuscd"));
		kyostChainComp.add(new PropertyComparator("tateyacd"));
		kyostChainComp.add(new PropertyComparator("kystsbcd"));
		kyostChainComp.add(new PropertyComparator("sortNo"));
		kyostChainComp.add(new PropertyComparator("kyositcd"));
	}

	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		T newT = super.mappingFromResponse(response);

		if (response == null) {
			// 引数チェック

		} else if (response instanceof Jikan) {
			// A new Jikan selection empties the classroom rows until term data for it is mapped.
			clear();

		} else if (response instanceof TermResource && getLastMappingObject(Jikan.class) != null) {
			// 最初にJikanデータの設定が行われた場合にのみソートする。
			List<Kyost> list = getDataModel().getKyostList();
			// Sorts the data model's own list in place, so the model's order changes as well as
			// the displayed rows.
			Collections.sort(list, kyostChainComp);

			replaceDataList(list);
		}

		return newT;
	}
}
