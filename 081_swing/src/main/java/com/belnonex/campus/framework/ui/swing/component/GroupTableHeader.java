/*
 * A table header that holds a list of HeaderGroup arrays for multi-level column headings and
 * installs GroupTableHeaderUI to paint them. Column reordering is turned off; the groups refer to
 * columns by fixed start and end indices.
 */
package com.belnonex.campus.framework.ui.swing.component;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

/**
 * tableヘッダーコンポネント。
 */
public class GroupTableHeader extends JTableHeader {

    private static final long serialVersionUID = 8989794136121404047L;

    /**グループヘッダーリスト。*/
    protected List<HeaderGroup[]> list;
    /** Trueは正常なcellrendererを描く。*/
    protected boolean isNormalCellPaint = true;
    /**高さ。*/
    protected int height;

    /**
     * 列モデルを基づいて、コンストラクタを構築します。
     * @param model TableColumnModelモデル
     */
    public GroupTableHeader(TableColumnModel model) {
        super(model);
        this.list = new ArrayList<HeaderGroup[]>();
        // The custom UI is installed in the constructor, so every instance paints with it from the
        // start.
        this.setUI(new GroupTableHeaderUI());
        this.setReorderingAllowed(false);
    }

    /**
     * ヘッダーグループを追加します。
     * @param group {@link HeaderGroup}の配列
     */
    public void addHeaderGroup(HeaderGroup[] group) {
        // Each call appends one array of groups; the list keeps a reference to the array the
        // caller passed in.
        this.list.add(group);
    }

    /**
     * ヘッダーグループのリストを取得します。
     * @return ヘッダーグループのリスト
     */
    public List getHeaderGroups() {
        return this.list;
    }

    /**
     * 正常なcellrendererを描くかどうかを取得します。
     * @return if we should paint itself
     */
    public boolean isNormalCellPaint() {

        return this.isNormalCellPaint;
    }

    /**
     * 正常なcellrendererを描くかどうかを設定します。
     * @param isNormalCellPaint 正常なcellrendererを描く場合true
     */
    public void setNormalCellPaint(boolean isNormalCellPaint) {
        this.isNormalCellPaint = isNormalCellPaint;
    }

    /**
     * ヘッダーの高さを設定します。
     * @see {@link HeaderGroup#setHeight(int)}
     */
    public void setHeight(int height) {
        // Only stores the value in the field; nothing in this class reads it.
        this.height = height;
    }
}
