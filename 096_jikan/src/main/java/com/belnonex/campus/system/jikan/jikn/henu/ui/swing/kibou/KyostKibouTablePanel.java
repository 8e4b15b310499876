/*
 * Extends the Kyost table for the wish view, and both additions are keyed by the Jikan last mapped
 * into the panel. Rows are shaded by the KKbkstManager flag for that Jikan and the row's kyositcd.
 * When a TermResource response is mapped, the room requirements from the same manager become a
 * title sentence. A ScrollingLabel laid over the titled border shows that sentence, and clear
 * removes it.
 */
package com.belnonex.campus.system.jikan.jikn.henu.ui.swing.kibou;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.KKbstb;
import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jikan.common.ui.swing.ScrollingLabel;
import com.belnonex.campus.system.jikan.jikn.henu.bean.TermResource;
import com.belnonex.campus.system.jikan.jikn.henu.bean.adapter.KKbkstAdapter;
import com.belnonex.campus.system.jikan.jikn.henu.ui.swing.hensei.KyostHenseiTablePanel;
import com.belnonex.campus.system.jikan.jikn.henu.util.RowColorMap;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.border.TitledBorder;

/**
 * 教室テーブルパネル(希望で使用する)
 */
public class KyostKibouTablePanel extends KyostHenseiTablePanel {

    private static final long serialVersionUID = 5566275742880080750L;

    /** 教室種別名称(key:コード番号、value:コード) */
    private final Map<String, Code> kystsbcdMap = new HashMap<>();
    /** 設備名称(key:コード番号、value:コード) */
    private final Map<String, Code> setubicdMap = new HashMap<>();

    /** 行の背景色マップ */
    private final transient RowColorMap<Kubun> rowBgColorMap = new RowColorMap<Kubun>() {
        /**
         * {@inheritDoc}
         */
        @Override
        protected Kubun getKey(int row) {
            Jikan jikan = getLastMappingObject(Jikan.class);
            if (jikan != null) {
                // The view row is converted with modelIndex before the data is read, so a
                // reordered view still reads the matching Kyost.
                Kyost kyost = (Kyost)getCListTable().getData(getCListTable().modelIndex(row));
                return ((JiknHenuKibouModel)getDataModel()).getKKbkstManager().getSyukkhkn(jikan.getComp_id(), kyost.getKyositcd());
            }
            return null;
        }
    };

    public KyostKibouTablePanel() {

        this.rowBgColorMap.addColor(KubunJikan.SYUKKOU_FLAG_SYUKKOU_OK, Color.white);
        this.rowBgColorMap.addColor(KubunJikan.SYUKKOU_FLAG_SYUKKOU_NG, Color.pink);
        // A null key, which comes from an unmapped Jikan or a missing flag, is also white, so only
        // NG rows show in pink.
        this.rowBgColorMap.addColor(null, Color.white);
        this.getCListTable().setRowBgColorMap(rowBgColorMap);
    }

    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        T result = super.mappingFromResponse(response);

        if (response == null) {
            return result;
        }

        // Only a TermResource response changes the title, and other responses just return the
        // parent's result.
        if (response instanceof TermResource) {
            // 時間割が編成された場合
            Jikan jikan = getLastMappingObject(Jikan.class);
            if (jikan != null) {
                // 講義室スケジュールに書かれた条件・情報を印字
                StringBuilder strBuilder = new StringBuilder();
                // Each entry becomes one clause, and clauses are joined by ", ". A clause holds
                // the optional kind name, then the optional equipment names, then "で" only if a
                // condition was written, then the count with 教室. For example, kind name A with no
                // equipment and hitkyono 2 gives 教室種別「A」で2教室, and an entry with neither gives just
                // 2教室.
                List<KKbkstAdapter> kKbkstList = ((JiknHenuKibouModel)getDataModel()).getKKbkstManager().get(jikan.getComp_id());
                for (KKbkstAdapter kKbkst : kKbkstList) {
                    if (strBuilder.length() != 0) {
                        strBuilder.append(", ");
                    }
                    StringBuilder strBuilder2 = new StringBuilder();
                    if (StringUtil.notEmpty(kKbkst.getKystsbcd())) {
                        // Every kystsbcd used here must be in the code list, because the lookup
                        // result is dereferenced directly.
                        strBuilder2.append(String.format("教室種別「%s」", this.getKystsbcdMap().get(kKbkst.getKystsbcd()).getCodnamR()));
                    }
                    if (kKbkst.getKKbstbs() != null && kKbkst.getKKbstbs().isEmpty() == false) {
                        StringBuilder strBuilder3 = new StringBuilder();
                        for (KKbstb kKbstb : kKbkst.getKKbstbs()) {
                            if (strBuilder3.length() != 0) {
                                strBuilder3.append(", ");
                            }
                            // Each setubicd must likewise be in the equipment code list.
                            strBuilder3.append(this.getSetubicdMap().get(kKbstb.getComp_id().getSetubicd()).getCodnamR());
                        }
                        strBuilder2.append(String.format("設備「%s」", strBuilder3.toString()));
                    }
                    strBuilder.append(String.format("%s%s%d教室", strBuilder2.toString(), (strBuilder2.length() == 0 ? "" : "で"), kKbkst.getHitkyono()));
                }
                // With no entries, the title is left as it was rather than cleared.
                if (strBuilder.length() != 0) {
                    strBuilder.append("必要です。");
                    this.setScrollTitleLetter(strBuilder.toString());
                }
            }
        }

        return result;
    }

    /**
     * 教室種別名称マップを取得します。
     * @return 教室種別名称マップ
     */
    private Map<String, Code> getKystsbcdMap() {
        // Loading runs only while the map is empty, so an empty code list is requested again on
        // each call.
        if (this.kystsbcdMap.isEmpty()) {
            List<Code> list = CodeUtil.getCodeList(KubunJikan.CODE_KYOST_SYUBETSU, false);
            for (Code code : list) {
                this.kystsbcdMap.put(code.getComp_id().getCodeNo(), code);
            }
        }
        return kystsbcdMap;
    }

    /**
     * 設備名称マップを取得します。
     * @return 設備名称マップ
     */
    private Map<String, Code> getSetubicdMap() {
        if (this.setubicdMap.isEmpty()) {
            List<Code> list = CodeUtil.getCodeList(KubunCommon.CODE_SETSUBI, false);
            for (Code code : list) {
                this.setubicdMap.put(code.getComp_id().getCodeNo(), code);
            }
        }
        return setubicdMap;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void clear() {
        super.clear();
        this.setScrollTitleLetter(null);
    }

    /** スクロールするタイトルテキスト用レイアウトクラス */
    private CPanel scrollingPanel;
    /** スクロールタイトルテキスト用ラベルコンポーネント */
    private ScrollingLabel scrollingLabel;
    
    /**
     * スクロールタイトルテキストを設定します。
     * @param titleLetter タイトルテキスト
     */
    public void setScrollTitleLetter(String titleLetter) {
        // Null or empty text removes the overlay and stops the label, and when nothing is shown it
        // only resets the parent title.
        if (StringUtil.isEmpty(titleLetter)) {
            super.setTitleLetter(null);
            if (this.scrollingPanel != null) {
                this.remove(this.scrollingPanel);
                this.scrollingLabel.stop();
                this.scrollingLabel = null;
                this.scrollingPanel = null;
            }
        } else {
            // The parent keeps a blank title while the scrolling label draws the real text over
            // the border's title area.
            super.setTitleLetter(" ");
            // Without a TitledBorder, no label is created and the text is not shown.
            if (this.getBorder() instanceof TitledBorder) {
                // The label and its panel are built once and then reused, taking their font and
                // colour from the border title.
                if (this.scrollingLabel == null) {
                    this.scrollingLabel = new ScrollingLabel();
                    this.scrollingLabel.setFont(((TitledBorder)this.getBorder()).getTitleFont());
                    this.scrollingLabel.setForeground(((TitledBorder)this.getBorder()).getTitleColor());
                    this.scrollingPanel = new CPanel();
                    this.scrollingPanel.setLocation(6, 0);
                    this.scrollingPanel.setLayout(new GridLayout());
                    this.scrollingPanel.add(this.scrollingLabel);
                    this.add(scrollingPanel);
                }
                this.scrollingLabel.setText(titleLetter);
                
                // The width runs from x=6 to 9 pixels short of the panel edge, and shrinks to the
                // text width plus 20 when that is smaller. For example, a 300-wide panel gives
                // 285, and a 100-wide text cuts it to 120.
                int width = this.getWidth() - scrollingPanel.getX() - 9;
                if (scrollingLabel.getVisualBoundsWidth() + 20 < width) {
                    width = scrollingLabel.getVisualBoundsWidth() + 20;
                }
                
                this.scrollingPanel.setSize(new Dimension(width, 20));
            }
        }
    }
}
