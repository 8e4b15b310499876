/*
 * Single slip-number input with a help search button, mapped to denpyono by default. A slip picked
 * through the search dialog is kept as dialogResult. Losing focus drops that result when the typed
 * number no longer matches it, so getDenpyId only returns the id of a slip whose number is still
 * shown. When a denpyId property name is set, mappingToRequest writes that id next to the number.
 */
package com.belnonex.campus.system.kaike.common.ui.swing;

import com.belnonex.campus.domain.kaike.common.bean.FindHDenpyListResponse;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kaike.common.help.dnpf.ui.swing.HelpDnpfSearchButton;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * 伝票番号SinglePanel.
 * このクラスは公開クラスです。
 *
 * 概要:<br>
 * <div style="margin-left:20px">
 * 流用する場合は以下のように、クラス定義とコンストラクタのオーバーライドを行う。<br>
 * 　public class XxxxxSinglePanel extends DenpyonoSinglePanel {<br>
 * 　　　　　private static final long serialVersionUID = 999999;<br>
 * <br>
 * 　　　　　public XxxxxSinglePanel() {<br>
 * 　　　　　　　　　super();<br>
 * 　　　　　}<br>
 * 　}<br>
 * </div>
 */
public class DenpyonoSinglePanel extends AbstractSinglePanel<HelpDnpfSearchButton> {

	private static final long serialVersionUID = 1425859560864313528L;

	/**
	 * Request property that receives getDenpyId in mappingToRequest; when it is null or empty, the
	 * id is not written.
	 */
	private String denpyIdPropertyName;
	private FindHDenpyListResponse dialogResult;

	/**
	 * コンストラクタ.
	 */
	public DenpyonoSinglePanel() {
		super();
		initialize();
	}

	/**
	 * 初期化.
	 */
	protected void initialize() {
		super.setMappingPropertyName("denpyono");
		this.setSize(126, 21);
		this.setPreferredSize(new Dimension(126, 21));
		this.getInputTextField().setSize(new Dimension(HJConst.DENPYO_NUM_TEXT_WIDTH.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		// The search button is placed 9 pixels to the right of the text field's end.
		this.getSearchButton().setLocation(new Point(HJConst.DENPYO_NUM_TEXT_WIDTH.getIntValue() + 9, 0));
		this.getInputTextField().addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				focusLostAction();
			}
		});
	}

	/**
	 * フォーカスロスト動作定義.
	 */
	protected void focusLostAction() {
		if (getDialogResult() != null) {
			// Example: the dialog picked slip number 100 and the user edits the field to 101. On
			// focus loss the result is cleared, and getDenpyId then returns null.
			if (!getDialogResult().getDenpyono().equals(getInputedValue())) {
				setDialogResult(null);
			}
		}
	}

	/**
	 * @return denpyIdPropertyName を戻します。
	 */
	public String getDenpyIdPropertyName() {
		return denpyIdPropertyName;
	}

	/**
	 * @param denpyIdPropertyName denpyIdPropertyName を設定します。
	 */
	public void setDenpyIdPropertyName(String denpyIdPropertyName) {
		this.denpyIdPropertyName = denpyIdPropertyName;
	}

	/**
	 * @return dialogResult を戻します。
	 */
	public FindHDenpyListResponse getDialogResult() {
		return dialogResult;
	}

	/**
	 * @param dialogResult dialogResult を設定します。
	 */
	public void setDialogResult(FindHDenpyListResponse dialogResult) {
		this.dialogResult = dialogResult;
	}

	/**
	 * 伝票IDを返す
	 * @return 伝票IDのセットされたインスタンス
	 */
	public Long getDenpyId() {
		if (getDialogResult() != null) {
			return getDialogResult().getDenpyId();
		}
		return null;
	}

	@Override
	protected HelpDnpfSearchButton createSearchButton() {
		return new HelpDnpfSearchButton(this);
	}

	protected Integer getMaxLength() {
		return 15;
	}

	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		super.mappingToRequest(request);
		// The number is mapped by super first. The id is then written even when getDenpyId returns
		// null, because no dialog result is held.
		if(StringUtil.notEmpty(this.getDenpyIdPropertyName())){
			PropertyUtil.setProperty(request, this.getDenpyIdPropertyName(), this.getDenpyId(), true);
		}
		return request;
	}
}
