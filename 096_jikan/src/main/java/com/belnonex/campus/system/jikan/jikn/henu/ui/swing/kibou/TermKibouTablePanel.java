/*
 * Shades each term row by the KKhybjManager flag for the last mapped Jikan and the row's yobikn
 * and jigenkn. NG rows are pink, while OK rows, rows with no flag and all rows when no Jikan is
 * mapped are white.
 */
package com.belnonex.campus.system.jikan.jikn.henu.ui.swing.kibou;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.jikan.jikn.henu.bean.TermResource;
import com.belnonex.campus.system.jikan.jikn.henu.ui.swing.hensei.TermHenseiTablePanel;
import com.belnonex.campus.system.jikan.jikn.henu.util.RowColorMap;

import java.awt.Color;

/**
 * 時限テーブルパネル(希望.編成.で使用する)
 */
public class TermKibouTablePanel  extends TermHenseiTablePanel {

    private static final long serialVersionUID = 2122259978137219757L;

    /** 行の背景色マップ */
    private final transient RowColorMap<Kubun> rowBgColorMap = new RowColorMap<Kubun>() {
        /**
         * {@inheritDoc}
         */
        @Override
        protected Kubun getKey(int row) {
            Jikan jikan = getLastMappingObject(Jikan.class);
            if (jikan != null) {
                // modelIndex maps the view row to the model row before the TermResource is read,
                // so reordered views still get the right flag. The cast needs the data model to be
                // a JiknHenuKibouModel.
                TermResource bean = (TermResource)getCListTable().getData(getCListTable().modelIndex(row));
                return ((JiknHenuKibouModel)getDataModel()).getKKhybjManager().getSyukkhkn(jikan.getComp_id(), bean.getYobikn(), bean.getJigenkn());
            }
            return null;
        }
    };
    
    public TermKibouTablePanel() {

        this.rowBgColorMap.addColor(KubunJikan.SYUKKOU_FLAG_SYUKKOU_OK, Color.white);
        this.rowBgColorMap.addColor(KubunJikan.SYUKKOU_FLAG_SYUKKOU_NG, Color.pink);
        this.rowBgColorMap.addColor(null, Color.white);
        this.getCListTable().setRowBgColorMap(rowBgColorMap);
    }
}
