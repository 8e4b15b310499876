/*
 * A text field for a comma-separated list of counts that normalizes its own text when verified.
 * Any entry longer than five characters is rejected; otherwise the text is rewritten as the
 * distinct non-zero values in ascending order. Input is limited to ASCII digits and commas by the
 * settings and regular expression in initialize.
 */
package com.belnonex.campus.framework.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <p>
 * このクラスは最大件数を管理するテキストフィールドクラス。<br>
 * 数値とカンマのみ入力可
 * </p>
 * 
 */
public class MaxDispListCountTextField extends CTextField implements StateVerifiable {

    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = -7002920745843843950L;

    /**
     * 1件あたりの最大文字数<br>
     */
    private int maxDispLimit = 5;

    /**
     * コンストラクタ
     */
    public MaxDispListCountTextField() {
        super();
        initialize();
    }

    /**
     * それぞれの設定を決める。<br>
     * 入力文字種及び、正規表現チェックを設定する。
     */
    private void initialize() {

        this.setSize(new Dimension(291, 21));
        this.setMaxLength(4000);
        this.setCheckAsciiChars(true);
        this.setAsciiInputMode(true);
        this.setCheckRegularExpression(true);
        this.setMappingPropertyName("maxDispListCount");
        // The regex accepts one or more digits and commas, or the empty string through the empty
        // group, so a blank field passes.
        this.setRegexp("[0-9,]+|()");
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // The result of checking the child components is what is returned at the end; the count
        // checks below can only return false early.
        boolean result = SwingUtil.verifyStates(messageViewer, getComponents());

        String maxDisp = this.getText();

        // Leading or doubled commas yield empty pieces, which are skipped below, so "3,,1" gives 3
        // and 1.
        String[] maxDispArrays = maxDisp.split(",");
        List<Integer> maxDispList = new ArrayList<Integer>();
        for (String maxDispArray : maxDispArrays) {

            if (maxDispArray.length() == 0){
                continue;
            }

            // 最大入力文字数超過チェック
            if (maxDispArray.length() > maxDispLimit) {
                // The error names the field and the offending entry. The text is left as typed
                // because the method returns before normalization.
                MessageUtil.addErrorMessage(messageViewer, this,
                        MessageManager.getMessage("kyotu.msg.overmaxdisp"),
                        this.getName(), maxDispArray);
                return false;
            }
            // 件数の重複があるか
            if (!maxDispList.contains(Integer.valueOf(maxDispArray))) {
                // Zero is dropped and a repeated value is added once, so "20,10,0,10" ends up as
                // "10,20" after sorting; "007" is stored as 7.
                if (Integer.valueOf(maxDispArray).intValue()!= 0) {
                    maxDispList.add(Integer.valueOf(maxDispArray));
                }
            }
        }

        Collections.sort(maxDispList);

        Integer maxdispCount = maxDispList.size();
        StringBuilder newMaxDisp = new StringBuilder();
        for(int i=0; i < maxdispCount; i++){

            if(i != 0){
                newMaxDisp.append(",");
            }

            newMaxDisp.append(maxDispList.get(i).toString());
        }

        // The user's input is replaced; a field holding only zeros or commas becomes empty.
        this.setText(newMaxDisp.toString());

        return result;
    }
}
