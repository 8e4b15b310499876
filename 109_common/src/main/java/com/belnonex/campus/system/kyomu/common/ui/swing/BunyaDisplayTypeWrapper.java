package com.belnonex.campus.system.kyomu.common.ui.swing;

import com.belnonex.campus.domain.Bunya;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.AbstractDisplayType;
import com.belnonex.campus.system.common.ui.swing.DisplayType;

/**
 * <span class="japanese">
 * 分野コード表示ラッパー
 * </span><br />
 * <span lang="en">
 * 分野コード表示ラッパー
 *
 * </span>
 */
public class BunyaDisplayTypeWrapper extends AbstractDisplayType<Bunya> {

    /** DisplayType<Bunya> */
    private final DisplayType<Bunya> type;

    /**
     * <span class="japanese">
     * コンストラクタ
     * </span><br />
     * <span lang="en">
     * コンストラクタ
     *
     * </span>
     *
     * @param type DisplayType<Bunya>
     */
    public BunyaDisplayTypeWrapper(DisplayType<Bunya> type) {
        this.type = type;
    }

    /**
     * <span class="japanese">
     * 分野表示
     * </span><br />
     * <span lang="en">
     * 分野表示
     *
     * </span>
     *
     * @param bunya 分野コード
     * @return 表示文字列（分野コードが空の場合は空文字）
     */
    @Override
    public String display(Bunya bunya) {
        // An empty code returns "" without calling the wrapped type, so a blank Bunya shows as
        // empty text.
        if (StringUtil.isEmpty(bunya.getBunyacd())) {
            return "";
        }
        // Code and name are combined by AbstractDisplayType.format.
        return super.format(bunya.getBunyacd(), type.display(bunya));
    }
}
