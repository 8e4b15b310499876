/*
 * A tab panel for editing an asset's special notes in a single wrapping text area, mapped to the
 * "spclnote" property. mappingFromResponse fills the area from the response's "sisan" bean and
 * then saves a snapshot of the panel as the baseline for change detection. isChanged builds a new
 * snapshot with getEditSpclnote and compares it to that baseline. Before any response is loaded,
 * the checker is the one from BeanStateChangedChecker.getNull().
 */
package com.belnonex.campus.system.kanza.common.ui.swing;

import com.belnonex.campus.domain.kanza.common.bean.FindHSisanDetailResponse;
import com.belnonex.campus.domain.kanza.common.bean.UpdateHSisanInfoRequest;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;

import java.awt.Dimension;
import java.awt.Point;

import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

/**
 * 資産特記事項のパネルクラス。
 *
 */
public class SisanSpclnotePanel extends AbstractSisanTabPanel {

	private static final long serialVersionUID = 7415482926736300072L;

	private CItemLabel spclnoteItemLabel;
    private JScrollPane spclnoteScrollPane;
    private CTextArea spclnoteTextArea;

    private BeanStateChangedChecker<FindHSisanDetailResponse> stateChangedChecker;

    /**
     * コンストラクタです。
     */
    public SisanSpclnotePanel() {
        initialize();
    }

    /**
     * 自分自身に対してComponentを追加、必要情報の初期化を行います。
     */
    protected void initialize() {
        // 自身のサイズ設定
        this.setSize(new Dimension(923,229));
        // Componentの追加
        add(getSpclnoteItemLabel());
        add(getSpclnoteScrollPane());
        // This checker from BeanStateChangedChecker.getNull() is replaced in mappingFromResponse.
        stateChangedChecker = BeanStateChangedChecker.getNull();
    }

	/**
	 * @return spclnoteItemLabel を戻します。
	 */
	protected CItemLabel getSpclnoteItemLabel() {
		if (spclnoteItemLabel == null) {
			spclnoteItemLabel = new CItemLabel();
			spclnoteItemLabel.setMessage("sisanspclnote.ilabel.spclnote");
			spclnoteItemLabel.setLocation(new Point(6,6));
		}
		return spclnoteItemLabel;
	}

	/**
	 * @return spclnoteScrollPane を戻します。
	 */
	protected JScrollPane getSpclnoteScrollPane() {
		if (spclnoteScrollPane == null) {
			spclnoteScrollPane = new JScrollPane();
			spclnoteScrollPane.setLocation(new Point(93,6));
			spclnoteScrollPane.setSize(new Dimension(822,198));
			// The scroll pane spans x 93 to 915 (93 + 822), inside the panel width of 923.
			spclnoteScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			spclnoteScrollPane.setViewportView(getSpclnoteTextArea());
		}
		return spclnoteScrollPane;
	}

	/**
	 * @return spclnoteTextArea を戻します。
	 */
	protected CTextArea getSpclnoteTextArea() {
		if (spclnoteTextArea == null) {
			spclnoteTextArea = new CTextArea();
			// The text is limited to 1000 characters.
			spclnoteTextArea.setLimitLength(1000);
			// Calling getSpclnoteItemLabel here creates the label if needed, so the area's name is
			// taken from the label text.
			spclnoteTextArea.setName(getSpclnoteItemLabel().getText());
			// Both mapping directions and the change snapshot depend on this property name.
			spclnoteTextArea.setMappingPropertyName("spclnote");
			spclnoteTextArea.setLineWrap(true);
			spclnoteTextArea.setWrapStyleWord(true);
			// 入力モード設定
			spclnoteTextArea.setKanjiInputMode(true);
		}
		return spclnoteTextArea;
	}

	@Override
	public boolean isChanged() {
		// Builds a fresh snapshot on every call, so typing in the area and then restoring the
		// loaded text counts as unchanged.
		return stateChangedChecker.isChanged(getEditSpclnote());
	}

	protected FindHSisanDetailResponse getEditSpclnote() {
		// The current component values are mapped into a new bean, which gives a comparable
		// snapshot of the panel.
		FindHSisanDetailResponse sisan = new FindHSisanDetailResponse();
		SwingUtil.mappingComponentsToRequest(sisan, getComponents());
		return sisan;
	}

	// ///////////////////////////////////////////////////////////////////
    // Methods (バインディング系) :
    // ///////////////////////////////////////////////////////////////////
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// The request must be an UpdateHSisanInfoRequest, or the cast throws ClassCastException.
		// The values go into its hsisan bean, not into the request itself.
		SwingUtil.mappingComponentsToRequest(((UpdateHSisanInfoRequest)request).getHsisan(), getComponents());
		return request;
	}

	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		Assert.notNull(response, "responseにnullを指定することはできません");

	    // The asset data is read from the response's "sisan" property.
	    FindHSisanDetailResponse sisan = (FindHSisanDetailResponse)PropertyUtil.getProperty(response, "sisan", FindHSisanDetailResponse.class);
		SwingUtil.mappingComponentsFromResponse(sisan, getComponents());

		// The baseline is taken after the components have been filled; taking it before would
		// compare against the previous contents and report a change right after loading.
		stateChangedChecker = new BeanStateChangedChecker<FindHSisanDetailResponse>();
        stateChangedChecker.setBeforeBean(getEditSpclnote());

		return response;
	}

}
