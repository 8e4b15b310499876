/*
 * Shows one reservation target's facility and time-slot details as two rows of caption and value
 * label pairs. The constructor runs initialize, which sizes the panel and calls
 * getYoyakuJikanInfoPanel. On its first call that getter builds the titled inner panel and adds
 * every label pair, each created lazily by its own getter and cached in a field. Callers then pass
 * a YoyakuJikantaiInfoDTO to setYoyakuJikantaiInfoPanel, which reads the detail response, right
 * header and find request and writes code names, the weekday and the time range into the value
 * labels. Because the getters return cached instances, that text lands on the same labels that
 * were added at construction.
 */
package com.belnonex.campus.system.jikan.sist.common.ui.swing;

import com.belnonex.campus.domain.KSiset;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jikan.common.util.DateUtilXXX;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuJikantaiInfoDTO;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoFindRequest;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoFindResponse;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoJokyoRightHeaderResponse;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 予約対象時間帯数確認画面および時限時限
 * 情報表示パネル
 */
public class YoyakuJikantaiInfoPanel extends CPanel {

    /** simple serial version uid */
    private static final long serialVersionUID = 5100248447509595494L;

    /**
     * Titled inner panel, built once by getYoyakuJikanInfoPanel and null until then.
     */
    private CPanel yoyakuJikanInfoPanel = null;

    // 施設系
    private CItemLabel campuscdILabel = null;
    /**
     * Value label for the campus, showing the campus short name or the unknown-code message.
     */
    private CLabel campuscdLabel = null;
    private CItemLabel tateyacsILabel = null;
    /**
     * Value label for the building, filled the same way as the campus label.
     */
    private CLabel tateyacsLabel = null;
    private CItemLabel sstnamRILabel = null;
    /**
     * Value label showing the facility name exactly as held in KSiset.
     */
    private CLabel sstnamRLabel = null;

    // 時限時限系
    private CItemLabel jigenJikantaiILabel = null;
    /**
     * Value label for the time-frame code name, left blank when the request carries no code.
     */
    private CLabel jigenJikantaiLabel = null;
    private CItemLabel yobiKnILabel = null;
    /**
     * Value label for the weekday name, taken from the header's weekday code or its date.
     */
    private CLabel yobiKnLabel = null;
    private CItemLabel jikanILabel = null;
    /**
     * Value label for the from-to time range built from the header's start and end times.
     */
    private CLabel jikanLabel = null;

    /**
     * コンストラクタです。
     */
    public YoyakuJikantaiInfoPanel() {
        // initialize builds and places every child component, so the panel is complete as soon as
        // it is constructed.
        initialize();
    }

    /**
     * コンポーネントを初期化します。
     */
    protected void initialize() {
        // The panel is 930 by 75 pixels, and the inner panel takes 752 by 75 at the origin, so it
        // fits inside this width.
        this.setSize(new Dimension(930, 75));

        // Calling the getter here is what creates the inner panel and all label pairs, and null is
        // passed as the layout constraint.
        this.add(getYoyakuJikanInfoPanel(), null);
    }


    /**
     * 施設・時限時限情報表示パネルを取得します。
     *
     * @return 施設・時限時限情報表示パネル
     */
    public CPanel getYoyakuJikanInfoPanel() {
        // The null guard makes the build run once, so later calls return the same panel without
        // adding the labels again.
        if (yoyakuJikanInfoPanel == null) {
            yoyakuJikanInfoPanel = new CPanel();
            yoyakuJikanInfoPanel.setBounds(new Rectangle(0, 0, 752, 75));
            // The title is given as a message key rather than as literal text.
            yoyakuJikanInfoPanel.setTitleLetterMessage("yoyakuJikantai.dialog.title");

            // Labels form two rows, facility at y=20 and time at y=45. In each row the captions
            // sit at x=11, 250 and 490, and each value label sits 90 pixels to the right, for
            // example 11+90=101.
            this.add(getCampuscdILabel(), null);
            this.add(getCampuscdLabel(), null);
            this.add(getTateyacdILabel(), null);
            this.add(getTateyacdLabel(), null);
            this.add(getSstnamRILabel(), null);
            this.add(getSstnamRLabel(), null);

            this.add(getJigenJikantaiILabel(), null);
            this.add(getJigenJikantaiLabel(), null);
            this.add(getYobiKnILabel(), null);
            this.add(getYobiKnLabel(), null);
            this.add(getJikanILabel(), null);
            this.add(getJikanLabel(), null);
        }
        return yoyakuJikanInfoPanel;
    }

    /**
     * To get campuscdILabel.<br/>
     *
     * @return campuscdILabel campuscdILabel
     */
    protected CItemLabel getCampuscdILabel() {
        // For caption labels only the location and message key are set here, and the size is left
        // to CItemLabel.
        if (campuscdILabel == null) {
            campuscdILabel = new CItemLabel();
            campuscdILabel.setLocation(11, 20);
            campuscdILabel.setMessage("yoyakuJikantai.dialog.label.campuscd");
        }
        return campuscdILabel;
    }

    /**
     * To get campuscdLabel.<br/>
     *
     * @return campuscdLabel campuscdLabel
     */
    protected CLabel getCampuscdLabel() {
        if (campuscdLabel == null) {
            campuscdLabel = new CLabel();
            // Value labels in the first two columns are 125 pixels wide, so 101+125=226 ends
            // before the next caption at 250.
            campuscdLabel.setLocation(new Point(101, 20));
            campuscdLabel.setSize(new Dimension(125, 21));
        }
        return campuscdLabel;
    }

    /**
     * To get tateyacdILabel.<br/>
     *
     * @return tateyacdILabel tateyacdILabel
     */
    protected CItemLabel getTateyacdILabel() {
        if (tateyacsILabel == null) {
            tateyacsILabel = new CItemLabel();
            tateyacsILabel.setLocation(250, 20);
            tateyacsILabel.setMessage("yoyakuJikantai.dialog.label.tateyacd");
        }
        return tateyacsILabel;
    }

    /**
     * To get tateyacdLabel.<br/>
     *
     * @return tateyacdLabel tateyacdLabel
     */
    protected CLabel getTateyacdLabel() {
        if (tateyacsLabel == null) {
            tateyacsLabel = new CLabel();
            tateyacsLabel.setLocation(new Point(340, 20));
            tateyacsLabel.setSize(new Dimension(125, 21));
        }
        return tateyacsLabel;
    }

    /**
     * To get sstnamRILabel.<br/>
     *
     * @return sstnamRILabel sstnamRILabel
     */
    protected CItemLabel getSstnamRILabel() {
        if (sstnamRILabel == null) {
            sstnamRILabel = new CItemLabel();
            sstnamRILabel.setLocation(490, 20);
            sstnamRILabel.setMessage("yoyakuJikantai.dialog.label.sstnamR");
        }
        return sstnamRILabel;
    }

    /**
     * To get sstnamRLabel.<br/>
     *
     * @return sstnamRLabel sstnamRLabel
     */
    protected CLabel getSstnamRLabel() {
        if (sstnamRLabel == null) {
            sstnamRLabel = new CLabel();
            // The third column is wider at 165 pixels, and 580+165=745 stays within the inner
            // panel's 752-pixel width.
            sstnamRLabel.setLocation(new Point(580, 20));
            sstnamRLabel.setSize(new Dimension(165, 21));
        }
        return sstnamRLabel;
    }

    /**
     * To get jigenJikantaiILabel.<br/>
     *
     * @return jigenJikantaiILabel jigenJikantaiILabel
     */
    protected CItemLabel getJigenJikantaiILabel() {
        if (jigenJikantaiILabel == null) {
            jigenJikantaiILabel = new CItemLabel();
            jigenJikantaiILabel.setLocation(11, 45);
            jigenJikantaiILabel.setMessage("yoyakuJikantai.dialog.label.jigenJikantai");
        }
        return jigenJikantaiILabel;
    }

    /**
     * To get jigenJikantaiLabel.<br/>
     *
     * @return jigenJikantaiLabel jigenJikantaiLabel
     */
    protected CLabel getJigenJikantaiLabel() {
        if (jigenJikantaiLabel == null) {
            jigenJikantaiLabel = new CLabel();
            jigenJikantaiLabel.setLocation(new Point(101, 45));
            jigenJikantaiLabel.setSize(new Dimension(125, 21));
        }
        return jigenJikantaiLabel;
    }

    /**
     * To get yobiKnILabel.<br/>
     *
     * @return yobiKnILabel yobiKnILabel
     */
    protected CItemLabel getYobiKnILabel() {
        if (yobiKnILabel == null) {
            yobiKnILabel = new CItemLabel();
            yobiKnILabel.setLocation(250, 45);
            yobiKnILabel.setMessage("yoyakuJikantai.dialog.label.yobiKn");
        }
        return yobiKnILabel;
    }

    /**
     * To get yobiKnLabel.<br/>
     *
     * @return yobiKnLabel yobiKnLabel
     */
    protected CLabel getYobiKnLabel() {
        if (yobiKnLabel == null) {
            yobiKnLabel = new CLabel();
            yobiKnLabel.setLocation(new Point(340, 45));
            yobiKnLabel.setSize(new Dimension(125, 21));
        }
        return yobiKnLabel;
    }

    /**
     * To get jikanILabel.<br/>
     *
     * @return jikanILabel jikanILabel
     */
    protected CItemLabel getJikanILabel() {
        if (jikanILabel == null) {
            jikanILabel = new CItemLabel();
            jikanILabel.setLocation(490, 45);
            jikanILabel.setMessage("yoyakuJikantai.dialog.label.jikan");
        }
        return jikanILabel;
    }

    /**
     * To get jikanLabel.<br/>
     *
     * @return jikanLabel jikanLabel
     */
    protected CLabel getJikanLabel() {
        if (jikanLabel == null) {
            jikanLabel = new CLabel();
            jikanLabel.setLocation(new Point(580, 45));
            jikanLabel.setSize(new Dimension(165, 21));
        }
        return jikanLabel;
    }

    /**
     *  To set the label texts from the DTO.<br/>
     *
     * @param yoyakuInfoDTO DTO
     */
    public void setYoyakuJikantaiInfoPanel(YoyakuJikantaiInfoDTO yoyakuInfoDTO) {

        // All three parts, and the KSiset taken from the detail, are dereferenced without checks,
        // so the DTO must carry each of them non-null or a NullPointerException is thrown.
        YoyakuTaisyoFindResponse mesai = yoyakuInfoDTO.getMesai();
        YoyakuTaisyoJokyoRightHeaderResponse header = yoyakuInfoDTO.getHeader();
        YoyakuTaisyoFindRequest request = yoyakuInfoDTO.getFindRequest();

        // 施設系
        KSiset kSiset = mesai.getkSiset();
        String campusNm = "";
        // A null campus code shows the shared unknown-code message and skips the lookup; otherwise
        // the short name is fetched from the campus code class.
        if (kSiset.getCampuscd() == null) {
            campusNm = MessageManager.getMessage("KyKrComn.label.unknownCode");
        } else {
            campusNm = CodeUtil.getCodnamR(KubunCommon.CODE_CAMPUS, kSiset.getCampuscd(), false);
        }
        getCampuscdLabel().setText(campusNm);

        String tateyaNm = "";
        // The building code follows the same rule, with the unknown-code message used for null and
        // the building code class used otherwise.
        if (kSiset.getTateyacd() == null) {
            tateyaNm = MessageManager.getMessage("KyKrComn.label.unknownCode");
        } else {
            tateyaNm = CodeUtil.getCodnamR(KubunCommon.CODE_TATEYA, kSiset.getTateyacd(), false);
        }
        getTateyacdLabel().setText(tateyaNm);

        // The facility name is set as stored, with no null substitution at this point.
        getSstnamRLabel().setText(kSiset.getSstnamR());

        // 時限時限系
        // 時限枠コード名称
        String jgntimcd = StringUtil.nullToEmpty(request.getJgntimcd());
        // nullToEmpty folds null and empty into one case, so a null code becomes "" and the label
        // is left blank without a lookup. A non-empty code is looked up in the time-frame code
        // class and its short name is used directly, so the code is expected to exist there.
        String jgntimNm = "".equals(jgntimcd) ? ""
                : CodeUtil.getCode(KubunJikan.CODE_JIGEN_JIKAN, jgntimcd).getCodnamR();
        getJigenJikantaiLabel().setText(jgntimNm);

        // 日付の曜日名称
        String yobiNm = "";
        // When the header has no weekday code, the weekday is derived from the header date.
        // Otherwise the code is mapped through the YOBI category to its short name, so an explicit
        // code takes priority over the date.
        if ("".equals(StringUtil.nullToEmpty(header.getYobiKn()))) {
            yobiNm = DateUtilXXX.getYobiKnR(header.getDate());
        } else {
            // 曜日コード名称
            yobiNm = KubunCommonCategory.YOBI.getKubun(header.getYobiKn()).getShortName();
        }
        getYobiKnLabel().setText(yobiNm);

        // 時限時限
        String time = DateUtilXXX.convertTimeFromTo(header.getStime(), header.getEtime());
        // The header's start and end times are combined into one from-to string. The method fills
        // the six value labels and leaves the captions untouched, so it can be called again with
        // another DTO to refresh the panel.
        getJikanLabel().setText(time);
    }
}
