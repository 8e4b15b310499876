/*
 * Combo box over Sknjj periods that shows each entry as its code, period name and time range. The
 * text comes from an anonymous DisplayType that calls getJigenComboBoxDisplay for each bean in the
 * list.
 */
package com.belnonex.campus.system.kyomu.sknj.jwhu.ui.swing;

import com.belnonex.campus.domain.Sknjj;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.DisplayType;

import java.awt.Dimension;

/**
 *
 *(sknjjwhu)試験情報(日時)試験時限/開始終了時間リストの試験時限コンボボックスです。
 */
public class SknjJwhuSikenJigenComboBox extends BeanListComboBox<Sknjj> {

    private static final long serialVersionUID = 3916135919525120489L;

    /**
     * コンストラクタです。
     */
    public SknjJwhuSikenJigenComboBox() {
        initialize();
    }

    /**
     * 初期化を行います。
     */
    protected void initialize() {
        // The width of 141 matches the two period columns of the selection table in
        // SknjJwhuShikenNitijiKyositDialog. That dialog switches the empty first item back off
        // after construction.
        setSize(new Dimension(141, 21));
        // 空データを表示する
        setDisplayFirstEmptyItem(true);

        setDisplayType(new DisplayType<Sknjj>() {
            @Override
            public String display(Sknjj sknjj) {
                return getJigenComboBoxDisplay(sknjj);
            }
        });
    }

    /**
     * コンボボックスの表示を返却します。
     * <pre>
     * 試験時刻コード＋":"＋試験時限名称＋"("＋試験時間（開始）＋"～"＋試験時間（終了）＋")"
     * </pre>
     * @param sknjj Sknjjデータ
     * @return コンボボックスの表示
     */
    protected String getJigenComboBoxDisplay(Sknjj sknjj) {
        return String.format("%s:%s(%02d:%02d\uff5e%02d:%02d)",
                sknjj.getComp_id().getSknjgcd(),
                CodeUtil.getCodnamR(KubunKyomu.CODE_SIKENJIGEN, sknjj.getComp_id().getSknjgcd()),
                sknjj.getSkjgjiF(),
                sknjj.getSkjgfnF(),
                sknjj.getSkjgjiT(),
                sknjj.getSkjgfnT());
    }
}
