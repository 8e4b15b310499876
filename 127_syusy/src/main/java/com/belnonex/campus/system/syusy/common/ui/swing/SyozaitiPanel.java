/*
 * Builds a grid of check boxes for location codes grouped by area. The location code list is
 * sorted, and each code's area is looked up from its cdkan01 value. Each new area adds one row,
 * with an area controller panel on the left and a panel of that area's city check boxes on the
 * right. The map filled during construction links each area code to its controller panel. Sizing,
 * bulk selection, single selection and reading the checked codes all walk that map.
 */
package com.belnonex.campus.system.syusy.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CodeCheckBoxGroupControllerPanel;
import com.belnonex.campus.system.common.ui.swing.CodeCheckBoxGroupPanel;
import com.belnonex.campus.system.syusy.common.util.SyozaitiComparator;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <pre>
 * 所在地のCheckBoxPanel。
 * </pre>
 */
public class SyozaitiPanel extends CPanel {

    /**
     * 空のコード。
     */
    private static final Code EMPTY_CODE = new Code(new CodePK(), "", "", KubunCommon.HYOUJI_YES.getValue());

    private static final long serialVersionUID = -9138696373083648602L;

    /**
     * 所在地エリアのGridBagConstraintsのgridxの位置。
     */
    private static final int AREAGRIDX = 0;

    /**
     * 所在地市のGridBagConstraintsのgridxの位置。
     */
    private static final int CITYGRIDX = AREAGRIDX + 1;

    /**
     * 所在地エリアのGridBagConstraintsのgridwidthの位置。
     */
    private static final int AREAGRIDW = 1;

    /**
     * 所在地市のGridBagConstraintsのgridwidthの位置。
     */
    private static final int CITYGRIDW = GridBagConstraints.REMAINDER;

    /**
     * GridBagConstraintsのgridheightの位置。
     */
    private static final int GRIDH = 1;

    /**
     * 所在地エリアと所在地市のマップ。
     */
    private Map<Code, CodeCheckBoxGroupControllerPanel> map;

    /**
     * デフォルトコンストラクタ。
     */
    public SyozaitiPanel() {
        // Called here so that map is filled before any public method can use it, since every other
        // method iterates map.
        initialize();
    }

    /**
     * 
     * 初期化メソッド。
     * 
     */
    protected void initialize() {
        GridBagLayout layout = new GridBagLayout();// 大枠画面のレイアウト
        GridBagConstraints cons = new GridBagConstraints();
        // レイアウトの設定
        cons.weightx = 100.0;
        cons.weighty = 100.0;
        cons.fill = GridBagConstraints.BOTH;
        cons.gridheight = GRIDH;
        int gridY = 0;
        setLayout(layout);
        // Grouping depends on the sort keeping codes of one area adjacent, because an area change
        // is found only by comparing each code's area with the previous code's area. For example,
        // sorted codes A1, A2, B1 give row 0 with area A holding A1 and A2, and row 1 with area B
        // holding B1.
        List<Code> codeList = getSyozaitiCodeList();
        // 所在地エリア
        Code oldAreaCode = EMPTY_CODE;
        // 所在地エリアパネル
        CodeCheckBoxGroupControllerPanel areaPanel = null;
        // 所在地市パネル
        CodeCheckBoxGroupPanel childPanel = null;
        // A LinkedHashMap keeps areas in row order, so optimizeSize, selectAll and
        // getSelectedSyozaiti visit them from top to bottom.
        map = new LinkedHashMap<Code, CodeCheckBoxGroupControllerPanel>();
        for (Code code : codeList) {
            Code newAreaCode = CodeUtil.getCode(KubunSyusy.CODE_SYOZAITIAREA, code.getCdkan01());// 所在地エリア
            // oldAreaCode starts as EMPTY_CODE, so the first code takes this branch unless its
            // area code equals that starting value.
            if (!oldAreaCode.equals(newAreaCode)) {// 新しい所在地エリアが始まった場合の処理
                // エリアパネルの生成
                areaPanel = new CodeCheckBoxGroupControllerPanel(newAreaCode.getCodnamC());
                childPanel = new CodeCheckBoxGroupPanel();
                childPanel.addItem(code);
                areaPanel.setMemberPanel(childPanel);
                // エリアパネルとパネルを関連付ける
                map.put(newAreaCode, areaPanel);
                // The area panel goes in column 0 with width 1, and the city panel goes in column
                // 1 and spans the rest of the row through REMAINDER. Both use the current gridY,
                // which then moves down one row.
                cons.gridx = AREAGRIDX;
                cons.gridy = gridY;
                cons.gridwidth = AREAGRIDW;
                layout.setConstraints(areaPanel, cons);
                this.add(areaPanel);
                cons.gridx = CITYGRIDX;
                cons.gridwidth = CITYGRIDW;
                layout.setConstraints(childPanel, cons);
                this.add(childPanel);
                gridY++;
                oldAreaCode = newAreaCode;
                // The width is the sum of the newest pair's widths. The height is set to zero here
                // and replaced by optimizeSize after the loop.
                this.setSize(childPanel.getWidth() + areaPanel.getWidth(), 0);
            } else {// 既存の所在地エリアが続く場合の処理
                // This branch is reached only after an area row exists, so both panels point at
                // the current area's pair.
                Assert.notNull(childPanel);
                Assert.notNull(areaPanel);
                childPanel.addItem(code);
                // Lets the area panel adjust after its city group grew by one code.
                areaPanel.optimizeSize();
            }
        }
        // 自身の大きさを最適化
        this.optimizeSize();
    }

    /**
     * 所在地コードのリストをソートして取得する。
     * @return {@link Code} の リスト
     */
    public List<Code> getSyozaitiCodeList() {
        List<Code> codeList = CodeUtil.getCodeList(KubunSyusy.CODE_SYOZAITI, true);
        Collections.sort(codeList, new SyozaitiComparator());
        return codeList;
    }

    /**
     * 高さを所在地エリアパネルの高さの合計に合わせる。
     */
    public void optimizeSize() {
        // Heights are summed in map order and the width is kept as it is; with no location codes
        // the map is empty and the height becomes zero.
        int height = 0;
        for (Map.Entry<Code, CodeCheckBoxGroupControllerPanel> entry : map.entrySet()) {
            height += entry.getValue().getHeight();
        }
        this.setSize(this.getWidth(), height);
    }

    /**
     * 全てのチェックボックスの選択状態を設定する。
     * @param select 選択状態
     */
    public void selectAll(boolean select) {
        for (Map.Entry<Code, CodeCheckBoxGroupControllerPanel> entry : map.entrySet()) {
            entry.getValue().selectAllMember(select);
        }
    }

    /**
     * 指定されたコードのチェックボックスの選択状態を設定する。
     * @param code
     * @param check
     *      空のコードが渡された場合は何もしない。
     */
    public void selectCheckBox(Code code, boolean check) {
        // Null codes and codes with an empty area value return early, since no area can be looked
        // up for them.
        if (code == null || StringUtil.isEmpty(code.getCdkan01())) {
            return;
        }
        Code areaCode = CodeUtil.getCode(KubunSyusy.CODE_SYOZAITIAREA, code.getCdkan01());
        // A code whose area has no row is ignored without an error.
        if (map.containsKey(areaCode)) {
            map.get(areaCode).selectMemberCheckBox(code, check);
        }
    }

    /**
     * 選択された所在地を取得する。
     * @return チェックのついた{@link Code}のSet（チェックのついたものがないときは空のSet）
     */
    public Set<Code> getSelectedSyozaiti() {
        // A HashSet drops duplicate codes and keeps no row order; the result is empty, not null,
        // when nothing is checked.
        Set<Code> set = new HashSet<Code>();
        // 各所在地市パネルチェックのついたものを入れる
        for (Map.Entry<Code, CodeCheckBoxGroupControllerPanel> entry : map.entrySet()) {
            set.addAll(entry.getValue().getSelectedCodes());
        }
        return set;
    }
}
