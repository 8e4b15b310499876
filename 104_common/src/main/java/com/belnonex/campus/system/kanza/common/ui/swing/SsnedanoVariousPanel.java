/*
 * Configures the generic multi-mode input for this number and supplies one subpanel per input
 * mode. The constructor runs initialize, which sets the input name from a message key, a size of
 * 374 wide at the shared input height and the mode combo's mapping name ssnedanoMode. It also
 * limits the selectable modes to MULTI and FROMTO and hides the search button. Each create method
 * returns a new subpanel. The single-mode panel is renamed ssnedanoSingle, while the forward-match
 * panel keeps the default ssnedano.
 */
package com.belnonex.campus.system.kanza.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel;
import com.belnonex.campus.system.common.ui.swing.search.SearchConditionInputMode;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;

/**
 * 共通部品 - 個体（個体番号） パネルオブジェクトです。<br>
 * 個体番号の様々な指定を行うUIを行います。<br>
 *
 */
public class SsnedanoVariousPanel extends AbstractVariousPanel {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -2342692751305707610L;

    /**
     * コンストラクタです。
     */
    public SsnedanoVariousPanel() {
        initialize();
    }

    /**
     * これは初期化処理です。
     */
    protected void initialize() {
        this.setInputTextFieldName("ssnedanovariouspanel.ilabel.denpyono");
        // Size and preferred size match, so layouts that read either one get 374 wide.
        this.setSize(new Dimension(374, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        this.setPreferredSize(new Dimension(374, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        this.getModeComboBox().setMappingPropertyName("ssnedanoMode");
        // Restricts the selectable modes to MULTI and FROMTO, in that order.
        this.setSelectableInputMode(new SearchConditionInputMode[] { SearchConditionInputMode.MULTI, SearchConditionInputMode.FROMTO });
        this.setSearchButtonVisible(false);
    }

    /**
     * ファイル指定画面を生成します。
     *
     * @return 共通部品パネル（ファイル指定）
     */
    @Override
    protected SsnedanoFilePanel createFilePanel() {
        return new SsnedanoFilePanel();
    }

    /**
     * 範囲指定画面を生成します。
     *
     * @return 共通部品パネル（検索条件入力モード FROM-TO：範囲指定）
     */
    @Override
    protected SsnedanoFromToPanel createFromToPanel() {
        return new SsnedanoFromToPanel();
    }

    /**
     * 複数指定画面を生成します。
     *
     * @return 共通部品パネル（検索条件入力モード MULTI ：複数指定）
     */
    @Override
    protected SsnedanoMultiPanel createMultiPanel() {
        return new SsnedanoMultiPanel();
    }

    /**
     * 単一指定画面を生成します。
     *
     * @return 共通部品パネル（検索条件入力モード SINGLE：単一指定）
     */
    @Override
    protected SsnedanoSinglePanel createSinglePanel() {
        SsnedanoSinglePanel singlePanel = new SsnedanoSinglePanel();
        // The single-mode panel is renamed from ssnedano, so its value maps apart from the
        // forward-match panel, which keeps ssnedano.
        singlePanel.setMappingPropertyName("ssnedanoSingle");
        return singlePanel;
    }

    /**
     * 前方一致指定時の前方部分入力パネルを生成します。
     * @return 共通部品パネル（検索条件入力モード コード値のみ）
     */
    @Override
    protected SsnedanoSinglePanel createForwardPanel() {
        return new SsnedanoSinglePanel();
    }

}
