/*
 * A panel that shows codes of category KubunCommon.CODE_SETSUBI as check boxes inside a scroll
 * pane with a vertical scrollbar, and writes the chosen code numbers into a request object.
 * Construction calls initialize, which lazily builds the scroll pane and, inside it, the check-box
 * group panel sized by colWidth and cols. getSelectedCodes intersects the group panel's selection
 * with the current code master. getSelectedSetsubiCds and mappingToRequest build on it, so the
 * request receives code numbers in master order. mappingPropertyName must be set before
 * mappingToRequest is called.
 */
package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CodeCheckBoxGroupPanel;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.jikan.util.PropertyComparator;
import com.belnonex.campus.system.jikan.util.chainresponsibility.ChainComparator;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 設備選択用のチェックボックスパネル (java)
 * <p>
 * [使い方]
 * </p>
 * <p>
 * SetsubiCheckBoxPanelを利用することで、設備選択用のチェックボックスをGUI上に配置する。
 * </p>
 */
public class SetsubiCheckBoxPanel extends CPanel implements RequestMapper {

    private static final long serialVersionUID = -1878892161967535883L;

    /** 列の幅のデフォルト値 */
    private int colWidth = 175;

    /**
     * Number of check-box columns per row, passed to the group panel when it is created.
     */
    private int cols = 4;

    private CScrollPane scrollPane;

    private CodeCheckBoxGroupPanel checkBoxGroupPanel;

    // マッピング先プロパティ名
    private String mappingPropertyName;

    private ChainComparator<Code> codeChainComparator;

    /** コンストラクタ */
    public SetsubiCheckBoxPanel() {
        super();
        initialize();
    }

    /**
     * 一行に配置するカラム数と、列の幅を設定する。
     * 
     * @param colWidth
     *            int
     * @param cols
     *            int
     */
    public SetsubiCheckBoxPanel(final int colWidth, final int cols) {
        // Both fields are assigned before initialize because the group panel reads colWidth and
        // cols only when it is first built.
        this.colWidth = colWidth;
        this.cols = cols;
        initialize();
    }

    /**
     * GUIオブジェクトを初期化する。
     */
    public void initialize() {
        // The panel and its scroll pane share the same fixed size of 750 x 85.
        this.setSize(new Dimension(750, 85));
        this.setPreferredSize(new Dimension(750, 85));
        this.add(getScrollPane(), null);
    }

    /**
     * スクロールペインを返す。 なければスクロールペインを作成して、そのペインを返す。
     * 
     * @return CScrollPane
     */
    public CScrollPane getScrollPane() {
        // スクロールペインが生成されていない場合
        if (scrollPane == null) {
            scrollPane = new CScrollPane();
            scrollPane.setSize(new Dimension(750, 85));
            scrollPane.setPreferredSize(new Dimension(750, 85));
            // The vertical scrollbar is always shown, so the viewport width stays the same whether
            // or not the rows overflow.
            scrollPane.setVerticalScrollBarPolicy(CScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            scrollPane.setViewportView(getCheckBoxGroupPanel());
        }
        return scrollPane;
    }

    /**
     * チェックボックスパネルを返す。 なければチェックボックスパネルを作成して、そのパネルを返す。
     * 
     * @return CodeCheckBoxGroupPanel
     */
    public CodeCheckBoxGroupPanel getCheckBoxGroupPanel() {
        // チェックボックスパネルが生成されていない場合
        if (checkBoxGroupPanel == null) {
            checkBoxGroupPanel = new CodeCheckBoxGroupPanel(colWidth, cols);
            // Each box shows its code in the CODNAM_R form and lists codes of the CODE_SETSUBI
            // category.
            checkBoxGroupPanel.setCodeDisplayType(CodeDisplayType.CODNAM_R);
            checkBoxGroupPanel.setCodeCategory(KubunCommon.CODE_SETSUBI);
            // The group panel's current size becomes its preferred size, which the scroll pane
            // uses as the view size.
            checkBoxGroupPanel.setPreferredSize(checkBoxGroupPanel.getSize());
        }
        return checkBoxGroupPanel;
    }

    /**
     * 選択状態の設備コードを配列で返す。
     * 
     * @return String[] 選択状態の設備コードの配列
     */
    public String[] getSelectedSetsubiCds() {
        final List<Code> selectedCodes = getSelectedCodes();
        // One entry per selected code, holding that code's number, in the order getSelectedCodes
        // returns.
        final String[] results = new String[selectedCodes.size()];
        int i = 0;
        for (final Code code : selectedCodes) {
            results[i] = code.getComp_id().getCodeNo();
            i++;
        }
        return results;
    }

    /**
     * 選択状態の設備コードリストを返す。 マスタにある設備コードのみ返す。
     * 
     * @return List<Code> マスタにある設備コードの選択状態のリスト
     */
    public List<Code> getSelectedCodes() {
        // The selection as held by the group panel, before it is checked against the master.
        final Set<Code> selectedCodes = this.getCheckBoxGroupPanel().getSelectedCodes();
        // 設備コードマスタより、コード一覧を取得する
        final List<Code> codes = CodeUtil.getCodeList(KubunCommon.CODE_SETSUBI, true);
        /** 返却リスト */
        final List<Code> returnCodes = new ArrayList<Code>();
        // 選択された設備コードが、コードマスタに存在するか
        for (final Code code : codes) {
            // contains relies on Code equality. Selected codes missing from the master are
            // dropped, and the result follows master order: selection {B, X} with master [A, B, C]
            // gives [B].
            if (selectedCodes.contains(code)) {
                returnCodes.add(code);
            }
        }
        return returnCodes;
    }

    /**
     * コード区分、ソート順、コード番号の順に比較するコンパレータを返す。
     * 
     * @return コードの並び順を決めるコンパレータ
     */
    protected ChainComparator<Code> getCodeChainComparator() {
        // Built once; compares by codKn, then sortNo, then codNo, and each later property only
        // breaks ties.
        if (codeChainComparator == null) {
            codeChainComparator = new ChainComparator<Code>();
            codeChainComparator.add(new PropertyComparator("comp_id.codKn"));
            codeChainComparator.add(new PropertyComparator("sortNo"));
            codeChainComparator.add(new PropertyComparator("comp_id.codNo"));
        }
        return codeChainComparator;
    }

    /**
     * マッピング先のRequestに自分の内容を設定します。
     * 
     * @param <T>
     *            Request Object
     * @param request
     *            Request Object
     * @return request
     * @throws IllegalArgumentException
     *             if the argument is invalid
     */
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
        // Writes the selected codes as a String[] to the property named by mappingPropertyName,
        // which is passed as is to PropertyUtil.
        PropertyUtil.setProperty(request, this.mappingPropertyName, this.getSelectedSetsubiCds());
        return request;
    }

    /**
     * サイズを変更
     * 
     * @param width
     *            幅
     * @param height
     *            高さ
     */
    @Override
    public void setSize(final int width, final int height) {
        // 親の処理を実行
        super.setSize(width, height);
        // Keeps the scroll pane the same size as this panel.
        getScrollPane().setSize(width, height);
    }

    /**
     * mappingPropertyNameを返します。
     * 
     * @return mappingPropertyName
     */
    public String getMappingPropertyName() {
        return mappingPropertyName;
    }

    /**
     * mappingPropertyNameを設定します。
     * 
     * @param mappingPropertyName
     *            設定するmappingPropertyName
     */
    public void setMappingPropertyName(final String mappingPropertyName) {
        this.mappingPropertyName = mappingPropertyName;
    }

}
