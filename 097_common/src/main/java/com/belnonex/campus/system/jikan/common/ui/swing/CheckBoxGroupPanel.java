/*
 * Shows code values as a grid of check boxes, by default five per row. Each code is tracked with
 * its box in an insertion-ordered map. Items come from addItem or setCodeCategory. Each box change
 * updates an optional controller's select-all box: it is checked when every box is checked and
 * unchecked otherwise. The selection is written to a request as an array of code numbers, in the
 * order the items were added. Reading a response only ticks matching boxes and never clears
 * others, so callers clear first when they need an exact match.
 */
package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CodeCheckBoxGroupControllerPanel;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;

import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.BorderFactory;

/**
 * チェックボックスパネルのクラスです。
 */
public class CheckBoxGroupPanel extends ButtonGroupPanel implements RequestMapper, ResponseMapper {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = -3084052222511060301L;

    /** 1行当たりのチェックボックス表示数 */
    private static final int COLS = 5;

    /** チェックボックスの幅 */
    private static final int WIDTH = 111;

    /** チェックボックスの高さ */
    private static final int HEIGHT = 21;

    /** チェックボックス表示X方向の始点 */
    private static final int INSETX = 6;

    /** チェックボックス表示Y方向の始点 */
    private static final int INSETY = 6;

    /** 一括チェックボックス選択/未選択コントロール用パネル */
    private CodeCheckBoxGroupControllerPanel controller;

    /** 明細総数 */
    private int num;

    /** 情報を格納するマップ */
    private Map<Code, CCheckBox> map;

    /** チェックボックスの幅 */
    private int checkBoxWidth;

    /** 列数 */
    private int columnSize;

    /** コード表示種別 */
    private CodeDisplayType displayType = CodeDisplayType.CODNAM_R;

    /** マッピングフィールド名 */
    private String mappingPropertyName;

    /**
     * コンストラクタ。パネルのボーダー線を設定します。
     */
    public CheckBoxGroupPanel() {
        super();
        checkBoxWidth = WIDTH;
        columnSize = COLS;
        initialize();
    }

    /**
     * コンストラクタ。パネルのボーダー線を設定します。
     */
    public CheckBoxGroupPanel(int checkBoxWidth, int columnSize) {
        super();
        this.checkBoxWidth = checkBoxWidth;
        this.columnSize = columnSize;
        initialize();
    }

    /**
     * コードの表示種別を設定します。
     * 
     * @param displayType コード表示種別
     */
    public void setCodeDisplayType(CodeDisplayType displayType) {
        this.displayType = displayType;
    }

    /**
     * コードの表示種別を取得します。
     * 
     * @return displayType コード表示種別
     */
    public CodeDisplayType getCodeDisplayType() {
        return displayType;
    }

    private void initialize() {
        // A row count of 0 lets GridLayout add rows as needed, with columnSize boxes in each row.
        setLayout(new GridLayout(0, columnSize));
        setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
        // A LinkedHashMap keeps insertion order, which in turn sets the order of code numbers in
        // mappingToRequest. A duplicate Code key replaces the tracked box, but the earlier box
        // stays on the panel and is still counted in num.
        map = new LinkedHashMap<Code, CCheckBox>();
    }

    /**
     * 明細追加します。
     * 
     * @param code コード
     */
    public void addItem(Code code) {
        final CCheckBox cb = new CCheckBox();
        cb.setSize(checkBoxWidth, HEIGHT);
        cb.setText(getCodeDisplayType().display(code));
        cb.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                if (controller != null) {
                    // Checking the last unchecked box turns the controller's box on. Any
                    // unchecking, or a check that still leaves others empty, turns it off.
                    if (e.getStateChange() == ItemEvent.SELECTED && isAllChecked()) {
                        // すべて選択されていれば、一括チェックボックスを選択にする
                        controller.selectControllerCheckBox(true, false);
                    } else {
                        // 一括チェックボックスを未選択にする
                        controller.selectControllerCheckBox(false, false);
                    }
                }
            }
        });
        add(cb);
        map.put(code, cb);

        // The row count uses num from before the increment below. With 5 columns, adding the 6th
        // item gives 5 / 5 + 1 = 2 rows, so the height is (21 + 6) * 2 = 54 and the width is (111
        // + 6) * 5 = 585.
        int rows = getNum() / columnSize + 1;
        setSize((checkBoxWidth + INSETX) * columnSize, (HEIGHT + INSETY) * rows);
        num++;
    }

    /**
     * 明細総数を返します。
     * 
     * @return 明細総数
     */
    public int getNum() {
        return num;
    }

    /**
     * すべての明細のチェック状態を設定します。
     * 
     * @param check true:選択, false:未選択
     */
    public void selectAll(boolean check) {
        for (Map.Entry<Code, CCheckBox> entry : map.entrySet()) {
            entry.getValue().setSelected(check);
        }
    }

    protected void setControllerPanel(CodeCheckBoxGroupControllerPanel controller) {
        this.controller = controller;
    }

    /**
     * すべてチェック済みかをチェックします。
     * 
     * @return true: すべてにチェックあり（明細件数0を含む） false: 一つでもチェックなし
     */
    public boolean isAllChecked() {
        // Returns true for an empty map, so a controller sees "all checked" when there are no
        // items.
        for (Map.Entry<Code, CCheckBox> entry : map.entrySet()) {
            if (entry.getValue().isSelected() == false) {
                return false;
            }
        }
        return true;
    }

    /**
     * コードを指定して選択状態を変更します。
     * 
     * @param key コード
     * @param check 選択状態
     */
    public void selectCheckBox(Code key, boolean check) {
        // Codes that are not on the panel are ignored silently.
        if (map.containsKey(key)) {
            map.get(key).setSelected(check);
        }
    }

    /**
     * 選択されたコードを返します。
     * 
     * @return Set<Code>
     */
    public Set<Code> getSelectedCodes() {
        // A HashSet is returned, so the result has no defined order, unlike mappingToRequest.
        Set<Code> set = new HashSet<Code>();
        for (Map.Entry<Code, CCheckBox> entry : map.entrySet()) {
            if (entry.getValue().isSelected()) {
                set.add(entry.getKey());
            }
        }
        return set;
    }

    /**
     * カラムサイズを取得します。
     * 
     * @return the columnSize
     */
    public int getColumnSize() {
        return columnSize;
    }

    /**
     * コードを設定します。
     * 
     * @param codeKubun コード区分
     */
    public void setCodeCategory(Kubun codeKubun) {
        // Each code goes through addItem, so the current display type and width apply. Calling
        // this twice adds the items again.
        List<Code> codeList = CodeUtil.getCodeList(codeKubun, true);
        for (Code code : codeList) {
            addItem(code);
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only selected boxes add their code number. With nothing selected, an empty array is
        // written rather than null.
        List<String> values = new ArrayList<String>();
        for (Map.Entry<Code, CCheckBox> entry : map.entrySet()) {
            if (entry.getValue().isSelected()) {
                values.add(entry.getKey().getComp_id().getCodeNo());
            }
        }
        PropertyUtil.setProperty(request, mappingPropertyName, values.toArray(new String[values.size()]));
        return request;
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.framework.ui.swing.Mappable#getMappingPropertyName()
     */
    public String getMappingPropertyName() {
        return mappingPropertyName;
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.framework.ui.swing.Mappable#setMappingPropertyName(java.lang.String)
     */
    public void setMappingPropertyName(String mappingPropertyName) {
        this.mappingPropertyName = mappingPropertyName;
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // A missing (null) array leaves every box as it is.
        String[] jigencds = PropertyUtil.getProperty(response, mappingPropertyName, String[].class, true);
        if (jigencds == null) {
            return response;
        }
        for (Map.Entry<Code, CCheckBox> e : map.entrySet()) {
            // Each box is compared against every value in the response. A match selects the box,
            // and boxes with no match keep their current state.
            for (String jigencd : jigencds) {
                if (e.getKey().getComp_id().getCodeNo().equals(jigencd)) {
                    e.getValue().setSelected(true);
                }
            }
        }
        return response;
    }

}
