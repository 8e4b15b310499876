/*
 * Shows one pattern record from a HjrnShnuFindSwhnptResponse as read-only text: six caption/value
 * label pairs laid out in two rows of three. The getters create each label lazily on first use,
 * and initialize adds all of them. Later calls reach the same instances through those getters.
 * mappingFromResponse clears every value label and then resolves codes in the response into
 * display names, using kubun categories, code lists and HDnpsbUtil. It finishes by letting
 * SwingUtil fill any label that declares a property mapping, which here is the pattern-name label.
 */
package com.belnonex.campus.system.hjrnk.hjrn.shnu.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.gakno.KubunGaknoCategory;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.common.kanza.KubunKanzaCategory;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.hjrnk.hjrn.shnu.bean.HjrnShnuFindSwhnptResponse;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kaike.hdnpsb.util.HDnpsbUtil;

import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

public class HjrnShnuPtnInfoPanel extends CPanel implements ResponseMapper {
    private static final long serialVersionUID = 5964401199343866611L;
    /**
     * Each CItemLabel is a caption carrying a message key, paired with a CLabel value on the same
     * row. Every value label sits 87 px to the right of its caption (6→93, 312→399, 618→705).
     */
    private CItemLabel systemItemLabel = null;
    private CItemLabel swhnptnItemLabel = null;
    private CItemLabel swhnTaisyItemLabel = null;
    private CItemLabel dnpsbtItemLabel = null;
    private CItemLabel dnpbriItemLabel = null;
    private CItemLabel swkkskknItemLabel = null;
    private CLabel systemLabel = null;
    private CLabel swhnptnLabel = null;
    private CLabel swhnTaisyLabel = null;
    private CLabel dnpsbtLabel = null;
    private CLabel dnpbriLabel = null;
    private CLabel swkkskknLabel = null;

    public HjrnShnuPtnInfoPanel() {
        super();
        initialize();
    }

    /**
     * レイアウト設定
     * 
     * @return void
     */
    protected void initialize() {
        this.setTitleLetterMessage("hjrnshnu.ptitle.swhnptninfo");
        // The height of 72 fits the two label rows at y=15 and y=42, which are 27 px apart.
        this.setSize(HJConst.PANEL_WIDTH.getIntValue(), 72);
        this.add(getSystemItemLabel());
        this.add(getSystemLabel());
        this.add(getSwhnptnItemLabel());
        this.add(getSwhnptnLabel());
        this.add(getSwhnTaisyItemLabel());
        this.add(getSwhnTaisyLabel());
        this.add(getDnpsbtItemLabel());
        this.add(getDnpsbtLabel());
        this.add(getDnpbriItemLabel());
        this.add(getDnpbriLabel());
        this.add(getSwkkskknItemLabel());
        this.add(getSwkkskknLabel());
    }

    /**
     * getSystemItemLabel
     * 
     * @return CItemLabel
     */
    protected CItemLabel getSystemItemLabel() {
        // Lazy creation means initialize, clearLabel and mappingFromResponse all operate on this
        // single instance, whichever of them calls the getter first.
        if (systemItemLabel == null) {
            systemItemLabel = new CItemLabel();
            systemItemLabel.setLocation(new Point(6, 15));
            systemItemLabel.setMessage("hjrnshnu.ilabel.system");
        }
        return systemItemLabel;
    }

    /**
     * getSystemLabel
     * 
     * @return CLabel
     */
    protected CLabel getSystemLabel() {
        if (systemLabel == null) {
            systemLabel = new CLabel();
            systemLabel.setLocation(new Point(93, 15));
            // The width of 213 ends at x=306, which leaves a 6 px gap before the next caption at
            // x=312. All value labels use this same width.
            systemLabel.setSize(new Dimension(213, HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
        }
        return systemLabel;
    }

    /**
     * getSwhnptnItemLabel
     * 
     * @return CLabel
     */
    protected CLabel getSwhnptnItemLabel() {
        if (swhnptnItemLabel == null) {
            swhnptnItemLabel = new CItemLabel();
            swhnptnItemLabel.setLocation(new Point(312, 15));
            swhnptnItemLabel.setMessage("hjrnshnu.ilabel.swhnptn");
        }
        return swhnptnItemLabel;
    }

    /**
     * getSwhnptnLabel
     * 
     * @return CLabel
     */
    protected CLabel getSwhnptnLabel() {
        if (swhnptnLabel == null) {
            swhnptnLabel = new CLabel();
            swhnptnLabel.setLocation(new Point(399, 15));
            swhnptnLabel.setSize(new Dimension(213, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // This is the only label bound to a response property. Its text comes from "codnamR"
            // through SwingUtil.mappingComponentsFromResponse at the end of mappingFromResponse,
            // not from an explicit setText.
            swhnptnLabel.setMappingFromPropertyName("codnamR");
        }
        return swhnptnLabel;
    }

    /**
     * getSwhnTaisyItemLabel
     * 
     * @return CItemLabel
     */
    protected CItemLabel getSwhnTaisyItemLabel() {
        if (swhnTaisyItemLabel == null) {
            swhnTaisyItemLabel = new CItemLabel();
            swhnTaisyItemLabel.setLocation(new Point(618, 15));
            swhnTaisyItemLabel.setMessage("hjrnshnu.ilabel.swhntaisy");
        }
        return swhnTaisyItemLabel;
    }

    /**
     * getSwhnTaisyLabel
     * 
     * @return CLabel
     */
    protected CLabel getSwhnTaisyLabel() {
        if (swhnTaisyLabel == null) {
            swhnTaisyLabel = new CLabel();
            swhnTaisyLabel.setLocation(new Point(705, 15));
            // The text is set from getSwhntsknStr, which gives "/"-joined target names, or an
            // empty string for an unknown system code.
            swhnTaisyLabel.setSize(new Dimension(213, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return swhnTaisyLabel;
    }

    /**
     * getDnpsbtItemLabel
     * 
     * @return CItemLabel
     */
    protected CItemLabel getDnpsbtItemLabel() {
        if (dnpsbtItemLabel == null) {
            dnpsbtItemLabel = new CItemLabel();
            dnpsbtItemLabel.setLocation(new Point(6, 42));
            dnpsbtItemLabel.setMessage("hjrnshnu.ilabel.dnpsbt");
        }
        return dnpsbtItemLabel;
    }

    /**
     * getDnpsbtLabel
     * 
     * @return CLabel
     */
    protected CLabel getDnpsbtLabel() {
        if (dnpsbtLabel == null) {
            dnpsbtLabel = new CLabel();
            dnpsbtLabel.setLocation(new Point(93, 42));
            dnpsbtLabel.setSize(new Dimension(213, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return dnpsbtLabel;
    }

    /**
     * getDnpbriItemLabel
     * 
     * @return CItemLabel
     */
    protected CItemLabel getDnpbriItemLabel() {
        if (dnpbriItemLabel == null) {
            dnpbriItemLabel = new CItemLabel();
            dnpbriItemLabel.setLocation(new Point(312, 42));
            dnpbriItemLabel.setMessage("hjrnshnu.ilabel.dnpbri");
        }
        return dnpbriItemLabel;
    }

    /**
     * getDnpbriLabel
     * 
     * @return CLabel
     */
    protected CLabel getDnpbriLabel() {
        if (dnpbriLabel == null) {
            dnpbriLabel = new CLabel();
            dnpbriLabel.setLocation(new Point(399, 42));
            dnpbriLabel.setSize(new Dimension(213, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return dnpbriLabel;
    }

    /**
     * getSwkkskknItemLabel
     * 
     * @return CItemLabel
     */
    protected CItemLabel getSwkkskknItemLabel() {
        if (swkkskknItemLabel == null) {
            swkkskknItemLabel = new CItemLabel();
            swkkskknItemLabel.setLocation(new Point(618, 42));
            swkkskknItemLabel.setMessage("hjrnshnu.ilabel.swkksk");
        }
        return swkkskknItemLabel;
    }

    /**
     * getSwkkskknLabel
     * 
     * @return CLabel
     */
    protected CLabel getSwkkskknLabel() {
        if (swkkskknLabel == null) {
            swkkskknLabel = new CLabel();
            swkkskknLabel.setLocation(new Point(705, 42));
            swkkskknLabel.setSize(new Dimension(213, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return swkkskknLabel;
    }

    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Any other type fails the assertion before a label is touched, and so does null, because
        // instanceof is false for null.
        Assert.isTrue(response instanceof HjrnShnuFindSwhnptResponse, "responseの型が不正です。");
        HjrnShnuFindSwhnptResponse mappingResponse = (HjrnShnuFindSwhnptResponse) response;
        // Clearing first matters because the later branches only set text when their codes are
        // present. Without it, a label skipped for this response would keep the text left by the
        // previous one.
        clearLabel();
        // システム区分名を設定
        getSystemLabel().setText(KubunHojinCategory.HJNSYSKN.getKubun(mappingResponse.getSystemkn()).getName());
        // 会社コードと伝票種別コードが両方設定される場合のみ表示
        String kaisyocd = mappingResponse.getKaisyocd();
        String dnpsbtcd = mappingResponse.getDnpsbtcd();
        // Both codes are needed for the lookup. If either is empty, the label stays blank from
        // clearLabel.
        if (StringUtil.notEmpty(kaisyocd) && StringUtil.notEmpty(dnpsbtcd)) {
            getDnpsbtLabel().setText(HDnpsbUtil.getDsbnamR(kaisyocd, dnpsbtcd));
        }
        // 伝票分類コードが設定される場合
        if (StringUtil.notEmpty(mappingResponse.getDnpbricd())) {
            // Resolves the code's short name from the CODE_DNPBRI code list.
            getDnpbriLabel().setText(CodeUtil.getCodnamR(KubunKaike.CODE_DNPBRI, mappingResponse.getDnpbricd()));
        }
        // swkkskkn が設定される場合
        if (StringUtil.notEmpty(mappingResponse.getSwkkskkn())) {
            // The code is resolved through the SWKKSKKN kubun category to its display name.
            getSwkkskknLabel().setText(KubunHojinCategory.SWKKSKKN.getKubun(mappingResponse.getSwkkskkn()).getName());
        }
        // 対象区分名を"/"区切りで設定する
        String swhntsknStr = getSwhntsknStr(mappingResponse.getSwtskmknList(), mappingResponse.getSystemkn());
        // Uses the same systemkn that picked the system name above, so target names come from the
        // category of the displayed system.
        getSwhnTaisyLabel().setText(swhntsknStr);
        // Runs after the explicit setText calls. Components that declare a property mapping, such
        // as the pattern-name label, get their values here from the same response object, which is
        // then returned as is.
        SwingUtil.mappingComponentsFromResponse(response, getComponents());
        return response;
    }

    /**
     * Builds a string from each target code's name, keeping list order and joining with "/". For
     * example, codes whose names are X and Y give "X/Y". When the system code has no category, it
     * returns "" without reading the list.
     */
    protected String getSwhntsknStr(List<String> swtskmknList, String systemkn) {
        KubunCategory swktskmknCategory = getSwktskmknCategory(systemkn);
        if (swktskmknCategory == null) {
            return "";
        }
        List<String> list = new ArrayList<String>();
        for (String swtskmkn : swtskmknList) {
            String hswhtsName = swktskmknCategory.getKubun(swtskmkn).getName();
            list.add(hswhtsName);
        }
        return StringUtil.stringArrayToDelimitedList(list.toArray(new String[list.size()]), "/");
    }

    /**
     * GNSYS maps to the gakno SWKTSKMKN category and KZSYS to the kanza one. Any other value,
     * including null, gives null, which getSwhntsknStr treats as "no names".
     */
    protected KubunCategory getSwktskmknCategory(String systemkn) {
        if (KubunHojin.HJNSYSKN_GNSYS.valueEquals(systemkn)) {
            return KubunGaknoCategory.SWKTSKMKN;
        } else if (KubunHojin.HJNSYSKN_KZSYS.valueEquals(systemkn)) {
            return KubunKanzaCategory.SWKTSKMKN;
        } else {
            return null;
        }
    }

    /**
     * Blanks the six value labels only. The captions keep their message text.
     */
    protected void clearLabel() {
        getSystemLabel().setText("");
        getSwhnptnLabel().setText("");
        getDnpbriLabel().setText("");
        getSwhnTaisyLabel().setText("");
        getDnpsbtLabel().setText("");
        getSwkkskknLabel().setText("");
    }
}
