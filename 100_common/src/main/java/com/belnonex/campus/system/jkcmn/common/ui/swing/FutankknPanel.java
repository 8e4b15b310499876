/*
 * Shows a labelled combo for choosing a burden-charge kind, filled by KubunComboBox from
 * KubunJkcmnCategory.FUTANKIN and showing names after a blank first item. The label text is taken
 * from the message resources for the panel's locale. The selection is written to the request
 * property "futankkn" through the combo's own mapping, and clear passes every child component to
 * SwingUtil.clearState.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 負担金入力パネル.
 * <br/>
 * 設定値 : 選択された負担金<br/><br/>
 *
 */
public class FutankknPanel extends CPanel
							implements StateClearable, RequestMapper {

	/** serialVersionUID. */
	private static final long serialVersionUID = 8076584059140015767L;

	/** 負担金区分ラベル. */
	private CItemLabel futankknLabel = null;
	/** 負担金区分コンボボックス. */
	private KubunComboBox futankknComboBox = null;

	/**
	 * コンストラクタ.
	 */
	public FutankknPanel() {
		initialize();
	}

	/**
	 * 初期化.
	 *
	 */
	private void initialize() {

        // The label is 81 wide, and the combo sits at x 87 and is 121 wide, so it ends at 208,
        // inside the panel's width of 211.
        futankknLabel = new CItemLabel();
        futankknLabel.setLocation(new Point(0, 0));
        futankknLabel.setSize(new Dimension(81, 21));

        // リソースメッセージから取得
        futankknLabel.setText(MessageManager.getMessage(getLocale(), "jFuthm.futankkn", new Object[0]));

        // The actual size is 211 by 21, while the preferred size reports only 111 by 21.
        this.setSize(211, 21);
        this.setPreferredSize(new Dimension(111, 21));
        this.add(futankknLabel, null);
        this.add(getFutankknComboBox(), null);
    }

	@Override
	public void clear() {
		SwingUtil.clearState(this.getComponents());
	}

	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
	    try {
	        // Any exception from the combo's mapping is rethrown as IllegalArgumentException, with
	        // the original kept as the cause.
	        return (T) getFutankknComboBox().mappingToRequest(request);
        } catch (Exception e) {
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
	}

	/**
	 * 負担金区分コンボボックスを返す.
	 * @return KubunComboBox 負担金区分コンボボックス
	 */
	public KubunComboBox getFutankknComboBox() {
		if (futankknComboBox == null) {
			futankknComboBox = new KubunComboBox();

			futankknComboBox.setDisplayFirstEmptyItem(true);		// 先頭は空白
			futankknComboBox.setKubunDisplayType(KubunDisplayType.NAME);

			futankknComboBox.setLocation(new Point(87, 0));
			futankknComboBox.setSize(new Dimension(121, 21));

			futankknComboBox.setKubunCategory(KubunJkcmnCategory.FUTANKIN);
			// This is the request property the selection is written to by mappingToRequest.
			futankknComboBox.setMappingToPropertyName("futankkn");
		}
		return futankknComboBox;
	}

	/**
	 * 選択された負担金を設定.
	 * @param setainkn 選択された負担金
	 */
	public void setSelectedSetainkn(KubunJkcmn setainkn) {
		// Selects the combo entry by its kubun value.
		getFutankknComboBox().setSelectedKubun(setainkn);
	}
}
