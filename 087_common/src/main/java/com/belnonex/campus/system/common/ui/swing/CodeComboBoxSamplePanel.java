/*
 * Sample panel that places two code combo boxes at fixed positions to show a typical setup. The
 * first lists the CODE_HONMUSETTI category with labels in code-number-and-name form; the second
 * lists the CODE_CAMPUS category with the default display type and an empty first item. Both boxes
 * are created lazily on first request and are added once in initialize.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

import java.awt.Cursor;
import java.awt.Rectangle;

/**
 * コードコンボボックスのサンプルクラス
 */
public class CodeComboBoxSamplePanel extends CPanel {

    private static final long serialVersionUID = 5381270731437861177L;

    /** 学年(本務設置)コード選択用コンボボックス */
    private CodeComboBox gradeCodeComboBox = null;

    /** コードコンボボックス2 */
    private CodeComboBox gradeCodeComboBox2 = null;

    /** コンストラクタ */
    public CodeComboBoxSamplePanel() {
        super();
        initialize();
    }

    /**
     * 学年(本務設置)コードコンボボックスの生成を行う
     *
     * @return 学年(本務設置)コードコンボ
     */
    private CodeComboBox getCodeComboBox() {
        if (gradeCodeComboBox == null) {
            gradeCodeComboBox = new CodeComboBox();
            gradeCodeComboBox.setBounds(new Rectangle(15, 5, 101, 26));

            // 区分を本務設置に設定
            gradeCodeComboBox.setCodeCategory(KubunCommon.CODE_HONMUSETTI);
            // Setting the display type after the category still relabels the items, because
            // setCodeDisplayType rebuilds the list.
            gradeCodeComboBox.setCodeDisplayType(CodeDisplayType.CODE_NO_AND_CODNAM_R);
        }
        return gradeCodeComboBox;
    }

    /**
     * @return the gradeCodeComboBox2
     */
    private CodeComboBox getGradeCodeComboBox2() {
        if (gradeCodeComboBox2 == null) {
            gradeCodeComboBox2 = new CodeComboBox();
            gradeCodeComboBox2.setBounds(new Rectangle(15, 40, 141, 26));
            gradeCodeComboBox2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

            // 区分をキャンパスに設定
            gradeCodeComboBox2.setCodeCategory(KubunCommon.CODE_CAMPUS);
            // Called after the category is set, so EMPTY_CODE is inserted at the head of the
            // loaded list and index 0 means no selection.
            gradeCodeComboBox2.setDisplayFirstEmptyItem(true);
        }
        return gradeCodeComboBox2;
    }

    private void initialize() {
        this.setSize(300, 200);
        this.add(getCodeComboBox(), null);
        this.add(getGradeCodeComboBox2(), null);
    }

}
