/*
 * Specializes AbstractVariousPanel for asset numbers, supplying factories for its file, range,
 * multi-select, single and forward input panels. Each factory except the file one copies the
 * yukreckn and kaikenen values held here into the panel it creates. The copy happens only at
 * creation time, so values set later are not passed on to child panels that already exist.
 * setMappingPropertyName assigns the property names for all modes in one call.
 */
package com.belnonex.campus.system.kanza.common.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;

/**
 * 資産番号の汎用的な選択パネルです。
 * ファイルによる入力を利用可能とし、
 * 入力方式の選択も行えます。<br/>
 *
 */
public class SisanNoVariousPanel extends AbstractVariousPanel {

	private static final long serialVersionUID = -7474079567571866421L;

	// 入力方式パネル
	private SisanNoFromToPanel fromToPanel;
	private SisanNoMultiPanel multiPanel;
	private SisanNoSinglePanel singlePanel;
	private SisanNoSinglePanel forwardPanel;

    /**
     * Held only to seed child panels when the factories create them.
     */
    private String yukreckn;

    private Integer kaikenen;

	/**
	 * コンストラクタです。
	 */
	public SisanNoVariousPanel() {
		initialize();
	}

	/**
	 * パネルの初期化を行います。
	 */
	protected void initialize() {
		setInputTextFieldName(MessageManager.getMessage("sisannovarious.ilabel.sisanno"));
		// 自身のサイズ設定
		setSize(new Dimension(374, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		setPreferredSize(new Dimension(374, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		// The selected input mode is mapped under "sisanNoMode".
		getModeComboBox().setMappingPropertyName("sisanNoMode");
	}

	/**
	 * FileUploadPanelを作成します。
	 */
	@Override
	protected SisanNoFilePanel createFilePanel() {
		return new SisanNoFilePanel();
	}

	/**
	 * 指定範囲パネルを作成します。
	 */
	@Override
	protected SisanNoFromToPanel createFromToPanel() {
		// The new panel is kept in a field, and both its From and To ends receive the same
		// yukreckn and kaikenen.
		fromToPanel = new SisanNoFromToPanel();
	    fromToPanel.getFromPanel().setYukreckn(getYukreckn());
	    fromToPanel.getToPanel().setYukreckn(getYukreckn());
	    fromToPanel.getFromPanel().setKaikenen(getKaikenen());
        fromToPanel.getToPanel().setKaikenen(getKaikenen());
		return fromToPanel;
	}

	/**
	 * 複数選択パネルを作成します。
	 */
	@Override
	protected SisanNoMultiPanel createMultiPanel() {
		multiPanel = new SisanNoMultiPanel();
        multiPanel.setYukreckn(getYukreckn());
        multiPanel.setKaikenen(getKaikenen());
		return multiPanel;
	}

	/**
	 * 単一選択パネルを作成します。
	 */
	@Override
	protected SisanNoSinglePanel createSinglePanel() {
		singlePanel = new SisanNoSinglePanel();
		// This separate name keeps the single-mode value apart from the forward panel, which keeps
		// the "sisanNo" default.
		singlePanel.setMappingPropertyName("sisanNoSingle");
		singlePanel.setYukreckn(getYukreckn());
		singlePanel.setKaikenen(getKaikenen());
		return singlePanel;
	}

	/**
	 * 単一パネルを作成します。
	 */
	@Override
	protected SisanNoSinglePanel createForwardPanel() {
		// Built the same way as the single panel, except that its mapping name is not changed.
		forwardPanel = new SisanNoSinglePanel();
		forwardPanel.setYukreckn(getYukreckn());
		forwardPanel.setKaikenen(getKaikenen());
		return forwardPanel;
	}

	/**
	 * 予約者を設定します。
	 *
	 * @param yukreckn 予約者
	 */
	public void setYukreckn(String yukreckn) {
		this.yukreckn = yukreckn;
	}

	/**
	 * 予約者を返します。
	 *
	 * @return yukreckn 予約者
	 */
	public String getYukreckn() {
		return yukreckn;
	}

	/**
     * 会計年度を返します。
     *
     * @return kaikenen 会計年度
     */
    public Integer getKaikenen() {
        return kaikenen;
    }

    /**
     * 会計年度を設定します。
     *
     * @param kaikenen 会計年度
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * マッピングするプロパティ名を設定します。<br/>
     * @param sisanNo 資産番号の属性名
     * @param sisanNos 資産番号の複数選択の属性名
     * @param sisanNoFrom 資産番号Fromの属性名
     * @param sisanNoTo 資産番号Toの属性名
     */
    public void setMappingPropertyName(String sisanNo, String sisanNos, String sisanNoFrom, String sisanNoTo) {
    	// The forward and single panels share one name, and the multi and file panels share
    	// sisanNos. Null or empty arguments are passed on unchanged.
    	getForwardPanel().setMappingPropertyName(sisanNo);
    	getSinglePanel().setMappingPropertyName(sisanNo);
        getMultiPanel().setMappingPropertyName(sisanNos);
        getFromToPanel().getFromPanel().setMappingPropertyName(sisanNoFrom);
        getFromToPanel().getToPanel().setMappingPropertyName(sisanNoTo);
        getFilePanel().setMappingToPropertyName(sisanNos);
    }
}
