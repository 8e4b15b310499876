/*
 * Wraps a BeanListComboBox of HGkkoz beans that shows koznamR and maps gakkozcd. An optional dummy
 * "code not set" entry can be added. mappingToRequest also writes the selected school's name into
 * the request bean, beside the code.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HGkkoz;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

public class HojnGakkozcdComboComPanel extends CPanel implements RequestMapper {

	private static final long		serialVersionUID	= 3391074722014055086L;

	private BeanListComboBox<HGkkoz>	gakkozcdComboBox;

	/**
	 * The same list instance backs the combo box from creation; setCodenoset appends to it in
	 * place.
	 */
	private List<HGkkoz>				gkkozList;

	private boolean						codenoset;					// 「コード設定なし」を選択肢に追加するか

	/**
	 * コンストラクタ。
	 */
	public HojnGakkozcdComboComPanel() {
		initialize();
	}

	private void initialize() {
		setSize(new Dimension(201, 21));
		// The list must exist before getGakkozcdComboBox runs, otherwise setBeanList would receive
		// null.
		gkkozList = new ArrayList<HGkkoz>();
		add(getGakkozcdComboBox());
	}

	/**
	 * 学校コードBeanListComboBoxを取得する。
	 *
	 * @return BeanListComboBox&lt;HGkkoz&gt;
	 */
	public BeanListComboBox<HGkkoz> getGakkozcdComboBox() {

		if (gakkozcdComboBox == null) {
			gakkozcdComboBox = new BeanListComboBox<HGkkoz>();
			gakkozcdComboBox.setBounds(new Rectangle(0, 0, 201, 21));
			// HGkkozのプロパティのkoznamRを表示する。
			gakkozcdComboBox.setPropertyNameForDisplay("koznamR");
			gakkozcdComboBox.setMappingPropertyName("gakkozcd");
			gakkozcdComboBox.setMappingToItemPropertyName("gakkozcd");
			gakkozcdComboBox.setBeanList(gkkozList);
		}
		return gakkozcdComboBox;
	}

	/**
	 * 「コード設定なし」を選択肢に追加するかどうかを判定。
	 *
	 * @return true：追加する，false：追加しない
	 */
	public boolean isCodenoset() {
		return codenoset;
	}

	/**
	 * 「コード設定なし」を選択肢に追加するかどうかを設定する。
	 *
	 * @param codenoset
	 *            true：追加する，false：追加しない
	 */
	public void setCodenoset(boolean codenoset) {
		this.codenoset = codenoset;
		// Only true has an effect. Each true call appends another dummy entry, and false leaves an
		// earlier one in place.
		if (codenoset) {

			// 「コード設定なし」をコンボボックスに設定するためのダミーデータをリストに持つ。
			HGkkoz gkkoz = new HGkkoz();
			gkkoz.setGakkozcd(KubunHojin.TEISUKN_CODENOSET.getValue());
			gkkoz.setKoznamR(KubunHojin.TEISUKN_CODENOSET.getName());
			gkkozList.add(gkkoz);

			// The bean list is set again so the combo box picks up the appended entry.
			getGakkozcdComboBox().setBeanList(gkkozList);
		}
	}

	/**
	 * 最初のアイテムにおいて、空白項目を表示するかしないかのフラグを立てる。
	 *
	 * @param displayFirstEmptyItem
	 *            true：表示させる場合
	 */
	public void setDisplayFirstEmptyItem(boolean displayFirstEmptyItem) {
		getGakkozcdComboBox().setDisplayFirstEmptyItem(displayFirstEmptyItem);
	}

	/**
	 * このクラスに格納されている情報をリクエストパラメータのBean
	 * (Vbeanなど)に Mappingする。
	 *
	 * @param <T>
	 *            リクエストパラメータのBean の型
	 * @param request
	 *            リクエストパラメータのBean
	 * @return リクエストパラメータのBean
	 * @throws IllegalArgumentException
	 */
	@SuppressWarnings("unchecked")
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// 選択された学校のkoznamRを「マッピング先プロパティ名 + Name」に設定する
		if (getGakkozcdComboBox().isInputed()) {
			// Writes only when a value is selected. With mapping name "gakkozcd", the property
			// "gakkozcdName" receives the selected bean's koznamR.
			PropertyUtil.setProperty(request, getGakkozcdComboBox().getMappingPropertyName() + "Name", ((HGkkoz) getGakkozcdComboBox().getSelectedBean()).getKoznamR(), true);
		}

		// The combo box's own mapping of gakkozcd runs after the name is written.
		return (T) SwingUtil.mappingComponentsToRequest(request, new Component[] { getGakkozcdComboBox() });
	}

}
