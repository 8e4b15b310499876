/*
 * Shows a read-only header for a Kamok with three label slots: kind, code and name. Each label is
 * built lazily by its getter and placed at fixed coordinates, and initialize lays out the row.
 * When KamokUtil.isKanikougiflg is true for the current user environment, the kind caption and
 * value are hidden and the code and name labels shift left into their space. mappingFromResponse
 * fills the value labels from a Kamok response. mappingToRequest returns the request untouched, so
 * this panel adds nothing to outgoing data.
 */
package com.belnonex.campus.system.kyomu.crcl.kamu.ui.swing;

import com.belnonex.campus.domain.Kamok;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.crclm.util.KamokUtil;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 科目－基本のパネルクラス
 */
public class CrclKamuKamokBasePanel extends CPanel implements
        RequestMapper, ResponseMapper {

    private static final long serialVersionUID = 4538508029990552841L;

    private CItemLabel kamokusyItemLabel = null;

    private CItemLabel kamokucdItemLabel = null;

    private CLabel kamokucdLabel = null;

    private CLabel kamokusyLabel = null;

    private CLabel kamnamCDisplayLabel = null;

    /**
     * This is the default constructor
     */
    public CrclKamuKamokBasePanel() {
        super();
        // initialize runs from the constructor, so every label field is already non-null when
        // mappingFromResponse writes to the fields directly instead of going through the getters.
        initialize();
    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    protected void initialize() {
        this.setSize(new Dimension(829, 43));
        this.setTitleLetterMessage("crclkamu.title.baseinfo"); 
        // The two kind labels are added even when the flag check below hides them, so the
        // component list is the same in both modes.
        this.add(getKamokusyItemLabel());
        this.add(getKamokusyLabel());
        this.add(getKamokucdItemLabel());
        this.add(getKamokucdLabel());
        this.add(getKamnamCDisplayLabel());
        
        // 簡易講義対象か
        if (KamokUtil.isKanikougiflg(UserManager.get().getEnv())) {
            // 科目種別非表示
            getKamokusyItemLabel().setVisible(false);
            getKamokusyLabel().setVisible(false);
            
            // The code pair moves to x=6 and x=93, the spots the kind pair normally uses, and the
            // name label moves from 433 to 193; without this shift the row would start with an
            // empty gap of about 240 pixels.
            getKamokucdItemLabel().setLocation(new Point(6, 15));
            getKamokucdLabel().setLocation(new Point(93, 15));
            getKamnamCDisplayLabel().setLocation(new Point(193, 15));
        }
    }

    /**
     * 科目種別ラベルを取得する。
     * 
     * @return 科目種別ラベル
     */
    public CItemLabel getKamokusyItemLabel() {
        // Creating on first call and caching means initialize, the flag branch and
        // mappingFromResponse all work on the same instance.
        if (kamokusyItemLabel == null) {
            kamokusyItemLabel = new CItemLabel();
            kamokusyItemLabel.setLocation(new Point(6, 15));
            kamokusyItemLabel.setMessage("crclkamu.ilabel.kamsyucd"); 
        }
        return kamokusyItemLabel;
    }

    /**
     * 科目種別を表示するラベルを取得する。
     * 
     * @return 科目種別ラベル
     */
    public CLabel getKamokusyLabel() {
        if (kamokusyLabel == null) {
            kamokusyLabel = new CLabel();
            kamokusyLabel.setLocation(new Point(93, 15));
            kamokusyLabel.setSize(new Dimension(139, 21));
        }
        return kamokusyLabel;
    }

    /**
     * 科目コードラベルを取得する。
     * 
     * @return 科目コードラベル
     */
    public CItemLabel getKamokucdItemLabel() {
        if (kamokucdItemLabel == null) {
            kamokucdItemLabel = new CItemLabel();
            kamokucdItemLabel.setLocation(new Point(246, 15));
            kamokucdItemLabel.setMessage("crclkamu.ilabel.kamokucd"); 
        }
        return kamokucdItemLabel;
    }

    /**
     * 科目コードが表示されるラベルを取得する。
     * 
     * @return 科目コードラベル
     */
    public CLabel getKamokucdLabel() {
        if (kamokucdLabel == null) {
            kamokucdLabel = new CLabel();
            kamokucdLabel.setLocation(new Point(333, 15));
            kamokucdLabel.setSize(new Dimension(94, 21));
        }
        return kamokucdLabel;
    }

    /**
     * 科目名が表示されるラベルを取得する。
     * 
     * @return 科目名ラベル
     */
    public CLabel getKamnamCDisplayLabel() {
        if (kamnamCDisplayLabel == null) {
            kamnamCDisplayLabel = new CLabel();
            kamnamCDisplayLabel.setLocation(new Point(433, 15));
            kamnamCDisplayLabel.setSize(new Dimension(386, 21));
        }
        return kamnamCDisplayLabel;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T request)
    throws IllegalArgumentException {
        // Nothing shown here is editable, so no field is copied back and the request comes back as
        // it was passed in.
        return request;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    public <T> T mappingFromResponse(T response)
    throws IllegalArgumentException {

        // A response that is not a Kamok fails the assertion before any label text is changed.
        Assert.isTrue(response instanceof Kamok);
        // The kind label shows the name that CodeUtil.getCodnamR returns for the key's kind code
        // in the KubunKyomu.CODE_KAMOKSYUBETSU category, not the raw code.
        Kamok kamok = (Kamok) response;

        // 科目種別の表示
        kamokusyLabel.setText(CodeUtil.getCodnamR(KubunKyomu.CODE_KAMOKSYUBETSU,
            kamok.getComp_id().getKamsyucd()));

        // 科目コードの表示
        kamokucdLabel.setText(kamok.getComp_id().getKamokucd());

        // 科目名の表示
        StringBuilder kamnam = new StringBuilder();
        // The name label joins getKamnamC and getKamnamc2 with no separator and skips whichever is
        // empty; for example, parts "AB" and "CD" show "ABCD", "AB" with an empty second part
        // shows "AB", and two empty parts show an empty string.
        if (StringUtil.notEmpty(kamok.getKamnamC())) {
            kamnam.append(kamok.getKamnamC());
        }
        if (StringUtil.notEmpty(kamok.getKamnamc2())) {
            kamnam.append(kamok.getKamnamc2());
        }
        kamnamCDisplayLabel.setText(kamnam.toString());

        // The same response object is returned so callers can chain mappers over it.
        return response;
    }
}
