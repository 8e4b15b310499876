/*
 * Shows two read-only values for display: a year and a code. Each appears as an item label and a
 * value label on one row, and nothing is written back from the panel. The constructor calls
 * initialize, which adds the components through lazy getters, so each label is created on first
 * request and reused after that. mappingFromResponse reads the properties "kaikenen" and
 * "kaisyocd" from a response object. It sets the value labels to the year formatted by HJDateUtil
 * and to the name that CodeUtil finds for the code.
 */
package com.belnonex.campus.system.hojin.hojn.kunu.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJDateUtil;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * ＵＩ−ＵＩ０ａ項目      ：会計年度法人情報
 */
public class HojnKunuBasePanel extends CPanel implements ResponseMapper {

    private static final long serialVersionUID = -4774753465989426365L;

    /**
     * コンストラクタ
     */
    public HojnKunuBasePanel() {
        // Builds and adds every component during construction; the getters create each label the
        // first time they are called.
        initialize();
    }

    protected void initialize(){
        setTitleLetterMessage("hojnkunu.ilabel.kaiunkihoninfo");
        // The height is fixed at 45 pixels, enough for the single row at y=15. The width comes
        // from the shared HJConst panel width.
        setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 45));
        // Components are added as item-label/value-label pairs. Item labels get only a location,
        // while value labels get full bounds.
        add(getKaikenenItemLabel());
        add(getKaikenenLabel());
        add(getKaisyocdItemLabel());
        add(getKaisyocdLabel());
    }

    /**
     * 会計年度項目ラベル
     *
     * @return 会計年度項目ラベル
     */
    protected CItemLabel getKaikenenItemLabel(){
        if(kaikenenItemLabel == null){
            kaikenenItemLabel = new CItemLabel();
            kaikenenItemLabel.setMessage("hojnkunu.ilabel.kaikenen");
            // Item labels start at x=6, and the matching value label starts at x=93 on the same
            // row.
            kaikenenItemLabel.setLocation(new Point(6, 15));
        }
        return kaikenenItemLabel;
    }
    /** 会計年度項目ラベル */
    private CItemLabel kaikenenItemLabel;

    /**
     * 会計年度ラベル
     *
     * @return 会計年度ラベル
     */
    protected CLabel getKaikenenLabel(){
        if(kaikenenLabel == null){
            kaikenenLabel = new CLabel();
            // The value area is 128 by 21 pixels, from x=93 to x=221, which leaves room before the
            // second pair at x=315.
            kaikenenLabel.setBounds(new Rectangle(93, 15, 128, 21));
        }
        return kaikenenLabel;
    }
    /** 会計年度ラベル */
    private CLabel kaikenenLabel;

    /**
     * 会計機関項目ラベル
     *
     * @return 会計機関項目ラベル
     */
    protected CItemLabel getKaisyocdItemLabel(){
        if(kaisyocdItemLabel == null){
            kaisyocdItemLabel = new CItemLabel();
            kaisyocdItemLabel.setMessage("hojnkunu.ilabel.kaisyo");
            kaisyocdItemLabel.setLocation(new Point(315, 15));
        }
        return kaisyocdItemLabel;
    }
    /** 会計機関項目ラベル */
    private CItemLabel kaisyocdItemLabel;

    /**
     * 会計機関ラベル
     *
     * @return 会計機関ラベル
     */
    protected CLabel getKaisyocdLabel(){
        if(kaisyocdLabel == null){
            kaisyocdLabel = new CLabel();
            // The width is taken from HJConst.TEXT_ZEN_WIDTH_10 rather than a literal. It starts
            // at x=402, which is 87 pixels after its item label, the same offset as the first pair
            // (6 to 93).
            kaisyocdLabel.setBounds(new Rectangle(402, 15, HJConst.TEXT_ZEN_WIDTH_10.getIntValue(), 21));
        }
        return kaisyocdLabel;
    }
    /** 会計機関ラベル */
    private CLabel kaisyocdLabel;

    //******************************************************
    // implement
    //******************************************************

    /**
     * {@inheritDoc}
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The year is read as an Integer and handed to HJDateUtil unchanged, so the text shown for
        // a missing value is whatever that utility returns.
        Integer kaikenen = (Integer) PropertyUtil.getProperty(response, "kaikenen", Integer.class);
        getKaikenenLabel().setText(HJDateUtil.convertNendoToFormattedString(kaikenen));
        String kaisyocd = (String) PropertyUtil.getProperty(response, "kaisyocd", String.class);
        // The raw code is not shown. It is looked up under the KubunHojin.CODE_KAISYO category,
        // and the label gets the resulting name.
        getKaisyocdLabel().setText(CodeUtil.getCodnamR(KubunHojin.CODE_KAISYO, kaisyocd));
        // Returns the same response object that was passed in.
        return response;
    }

}
