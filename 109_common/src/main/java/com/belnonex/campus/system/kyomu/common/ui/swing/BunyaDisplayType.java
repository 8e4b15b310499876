package com.belnonex.campus.system.kyomu.common.ui.swing;

import com.belnonex.campus.domain.Bunya;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.system.common.ui.swing.DisplayType;

/**
 * <span class="japanese">
 * 分野表示方法
 * </span><br />
 * <span lang="en">
 * 分野表示方法
 *
 * </span>
 */
public interface BunyaDisplayType extends DisplayType<Bunya> {

    /**
     * <span class="japanese">
     * 分野コード名称（CodnamC）を表示
     * </span><br />
     * <span lang="en">
     * 分野コード名称（CodnamC）を表示
     *
     * </span>
     */
    static final BunyaDisplayType BUNNAM_C = new BunyaDisplayType() {
        @Override
        public String display(Bunya bunya) {
            // BUNNAM_C and BUNNAM_R differ only in which CodeUtil name is looked up for CODE_BUNYA
            // and the joined bunyacd.
            return CodeUtil.getCodnamC(KubunKyomu.CODE_BUNYA, bunya.getBunyacd());
        }
    };

    /**
     * <span class="japanese">
     * 分野コード名称（CodnamR）を表示
     * </span><br />
     * <span lang="en">
     * 分野コード名称（CodnamR）を表示
     *
     * </span>
     */
    static final BunyaDisplayType BUNNAM_R = new BunyaDisplayType() {
        @Override
        public String display(Bunya bunya) {
            return CodeUtil.getCodnamR(KubunKyomu.CODE_BUNYA, bunya.getBunyacd());
        }
    };

    /**
     * <span class="japanese">
     * 分野コードと分野コード名称（CodnamR）を表示
     * </span><br />
     * <span lang="en">
     * 分野コードと分野コード名称（CodnamR）を表示
     *
     * </span>
     */
    static final BunyaDisplayType BUNYACD_AND_BUNNAM_R = new BunyaDisplayType() {
        @Override
        public String display(Bunya bunya) {
            // Joins code and name with one space, e.g. code "A" and name "N" give "A N". There is
            // no empty-code check here; BunyaComboBox adds one through BunyaDisplayTypeWrapper.
            return String.format("%s %s", bunya.getBunyacd(), CodeUtil.getCodnamR(KubunKyomu.CODE_BUNYA, bunya.getBunyacd()));
        }
    };

    /**
     * <span class="japanese">
     * 分野表示方法
     * </span><br />
     * <span lang="en">
     * 分野表示方法
     *
     * </span>
     *
     * @param bunya 分野コード
     * @return 表示文字列
     */
    String display(Bunya bunya);
}
