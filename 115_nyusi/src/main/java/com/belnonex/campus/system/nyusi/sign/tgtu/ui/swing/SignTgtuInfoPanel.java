/*
 * Shows one student's basic details in a fixed 924×72 panel as caption/value label pairs: kanji
 * name, kana name and sex on the row at y 15, and birthday, school code and phone on the row at y
 * 42. Each label is built lazily by its getter on the first call, and initialize makes the first
 * call for all of them. mappingFromResponse then fills the value labels. The four labels that
 * carry a mapping property name are filled by SwingUtil. The sex and birthday labels have no
 * mapping name, so their text is set by hand from a SignTgtuCountResponse.
 */
package com.belnonex.campus.system.nyusi.sign.tgtu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.nyusi.sign.tgtu.bean.SignTgtuCountResponse;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 取消戻し画面の学生情報を表すパネルです。<br>
 *
 */
public class SignTgtuInfoPanel extends CPanel implements ResponseMapper {

    /**
     * シリアルバージョンID
     */
    private static final long serialVersionUID = 8312718568023695309L;

    /**
     * 漢字姓名CItemLabel
     */
    private CItemLabel shimeiCItemLabel = null;

    /**
     * 漢字姓名CLabel
     */
    private CLabel shimeiCLabel = null;

    /**
     * カナ姓名CItemLabel
     */
    private CItemLabel shimeiKItemLabel = null;

    /**
     * カナ姓名CLabel
     */
    private CLabel shimeiKLabel = null;

    /**
     * 性別コードCItemLabel
     */
    private CItemLabel sexItemLabel = null;

    /**
     * 性別コードCLabel
     */
    private CLabel sexLabel = null;

    /**
     * 生年月日CItemLabel
     */
    private CItemLabel birthdayItemLabel = null;

    /**
     * 生年月日CLabel
     */
    private CLabel birthdayLabel = null;

    /**
     * 学校コードCItemLabel
     */
    private CItemLabel koukoucdItemLabel = null;

    /**
     * 学校コードCLabel
     */
    private CLabel koukoucdLabel = null;

    /**
     * 連絡先ＴＥＬCItemLabel
     */
    private CItemLabel phoneNoItemLabel = null;

    /**
     * 連絡先ＴＥＬCLabel
     */
    private CLabel phoneNoLabel = null;

    /**
     * インストラクタを生成します。<br>
     */
    public SignTgtuInfoPanel() {

        // Building the layout in the constructor means each getter's first call, and so each
        // label's creation, happens inside initialize.
        initialize();
    }

    /**
     * このクラスを初期化します。<br>
     */
    public void initialize() {

        // Captions sit at x 6, 359 and 642, and the 181-wide value labels sit 87 pixels to their
        // right at x 93, 446 and 729. Both rows use these columns, and 729 + 181 = 910 fits inside
        // the 924 width.
        setBounds(new Rectangle(0, 0, 924, 72));
        // TitleLetterMessage
        setTitleLetterMessage("signtgtu.title.baseinfo");
        // 漢字姓名
        add(getShimeiCItemLabel());
        add(getShimeiCLabel());
        // カナ姓名
        add(getShimeiKItemLabel());
        add(getShimeiKLabel());
        // 学校コード
        add(getKoukoucdItemLabel());
        add(getKoukoucdLabel());
        // 生年月日
        add(getBirthdayItemLabel());
        add(getBirthdayLabel());
        // 性別コード
        add(getSexItemLabel());
        add(getSexLabel());
        // 連絡先ＴＥＬ
        add(getPhoneNoItemLabel());
        add(getPhoneNoLabel());
    }

    /**
     * 漢字姓名CItemLabelを取得します。<br>
     *
     * @return 漢字姓名CItemLabel
     */
    protected CItemLabel getShimeiCItemLabel() {
        // Lazy creation: the first call builds and places the label, and later calls return the
        // same instance. This lets initialize and mappingFromResponse work on one shared
        // component.
        if (shimeiCItemLabel == null) {
            shimeiCItemLabel = new CItemLabel();
            shimeiCItemLabel.setLocation(new Point(6, 15));
            // 項目名 漢字姓名
            shimeiCItemLabel.setMessage("signtgtu.ilabel.shimeiC");
        }
        return shimeiCItemLabel;
    }

    /**
     * 漢字姓名CLabelを取得します。<br>
     *
     * @return 漢字姓名CLabel
     */
    protected CLabel getShimeiCLabel() {
        if (shimeiCLabel == null) {
            shimeiCLabel = new CLabel();
            // The property name "shimeiC" is how SwingUtil.mappingComponentsFromResponse knows
            // which response property to copy into this label.
            shimeiCLabel.setBounds(new Rectangle(93, 15, 181, 21));
            // マッピングプロパティ 漢字姓名
            shimeiCLabel.setMappingFromPropertyName("shimeiC");
        }
        return shimeiCLabel;
    }

    /**
     * カナ姓名CItemLabelを取得します。<br>
     *
     * @return カナ姓名CItemLabel
     */
    protected CItemLabel getShimeiKItemLabel() {
        if (shimeiKItemLabel == null) {
            shimeiKItemLabel = new CItemLabel();
            shimeiKItemLabel.setLocation(new Point(359, 15));
            // 項目名 カナ姓名
            shimeiKItemLabel.setMessage("signtgtu.ilabel.shimeiK");
        }
        return shimeiKItemLabel;
    }

    /**
     * カナ姓名CLabelを取得します。<br>
     *
     * @return カナ姓名CLabel
     */
    protected CLabel getShimeiKLabel() {
        if (shimeiKLabel == null) {
            shimeiKLabel = new CLabel();
            shimeiKLabel.setBounds(new Rectangle(446, 15, 181, 21));
            // マッピングプロパティ カナ姓名
            shimeiKLabel.setMappingFromPropertyName("shimeiK");
        }
        return shimeiKLabel;
    }

    /**
     * 性別コードCItemLabelを取得します。<br>
     *
     * @return 性別コードCItemLabel
     */
    protected CItemLabel getSexItemLabel() {
        if (sexItemLabel == null) {
            sexItemLabel = new CItemLabel();
            sexItemLabel.setLocation(new Point(642, 15));
            // 項目名 性別コード
            sexItemLabel.setMessage("signtgtu.ilabel.seibetkn");
        }
        return sexItemLabel;
    }

    /**
     * 性別コードCLabelを取得します。<br>
     *
     * @return 性別コードCLabel
     */
    protected CLabel getSexLabel() {
        // This label has no mapping property name, so the property-based mapping skips it.
        // mappingFromResponse sets its text to the sex code's display name instead.
        if (sexLabel == null) {
            sexLabel = new CLabel();
            sexLabel.setBounds(new Rectangle(729, 15, 181, 21));
        }
        return sexLabel;
    }

    /**
     * 生年月日CItemLabelを取得します。<br>
     *
     * @return 生年月日CItemLabel
     */
    protected CItemLabel getBirthdayItemLabel() {
        if (birthdayItemLabel == null) {
            birthdayItemLabel = new CItemLabel();
            birthdayItemLabel.setLocation(new Point(6, 42));
            // 項目名 生年月日
            birthdayItemLabel.setMessage("signtgtu.ilabel.birthday");
        }
        return birthdayItemLabel;
    }

    /**
     * 生年月日CLabelを取得します。<br>
     *
     * @return 生年月日CLabel
     */
    protected CLabel getBirthdayLabel() {
        // This label also has no mapping property name. mappingFromResponse writes the birthday
        // into it as text formatted in the Christian era.
        if (birthdayLabel == null) {
            birthdayLabel = new CLabel();
            birthdayLabel.setBounds(new Rectangle(93, 42, 181, 21));
        }
        return birthdayLabel;
    }

    /**
     * 学校コードCItemLabelを取得します。<br>
     *
     * @return 学校コードCItemLabel
     */
    protected CItemLabel getKoukoucdItemLabel() {
        if (koukoucdItemLabel == null) {
            koukoucdItemLabel = new CItemLabel();
            koukoucdItemLabel.setLocation(new Point(359, 42));
            // 項目名 学校コード
            koukoucdItemLabel.setMessage("signtgtu.ilabel.koukoucd");
        }
        return koukoucdItemLabel;
    }

    /**
     * 学校コードCLabelを取得します。<br>
     *
     * @return 学校コードCLabel
     */
    protected CLabel getKoukoucdLabel() {
        if (koukoucdLabel == null) {
            koukoucdLabel = new CLabel();
            // The school code is shown as it comes, through the "koukoucd" mapping, with no lookup
            // of a name.
            koukoucdLabel.setBounds(new Rectangle(446, 42, 181, 21));
            // マッピングプロパティ 学校コード
            koukoucdLabel.setMappingFromPropertyName("koukoucd");
        }
        return koukoucdLabel;
    }

    /**
     * 連絡先ＴＥＬCItemLabelを取得します。<br>
     *
     * @return 連絡先ＴＥＬCItemLabel
     */
    protected CItemLabel getPhoneNoItemLabel() {
        if (phoneNoItemLabel == null) {
            phoneNoItemLabel = new CItemLabel();
            phoneNoItemLabel.setLocation(new Point(642, 42));
            // 項目名 連絡先ＴＥＬ
            phoneNoItemLabel.setMessage("signtgtu.ilabel.phoneNo");
        }
        return phoneNoItemLabel;
    }

    /**
     * 連絡先ＴＥＬCLabelを取得します。<br>
     *
     * @return 連絡先ＴＥＬCLabel
     */
    protected CLabel getPhoneNoLabel() {
        if (phoneNoLabel == null) {
            phoneNoLabel = new CLabel();
            phoneNoLabel.setBounds(new Rectangle(729, 42, 181, 21));
            // マッピングプロパティ 連絡先ＴＥＬ
            phoneNoLabel.setMappingFromPropertyName("phoneNo");
        }
        return phoneNoLabel;
    }

    /**
     * マッピング対象とResponseをマッピングします。<br>
     *
     * @param response マッピング対象となるResponse
     * @throws IllegalArgumentException responseがnullの場合
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // Only the four labels with mapping property names are passed here. The casts that follow
        // require the response to be a SignTgtuCountResponse. Any other type throws
        // ClassCastException after these four labels have already been filled.
        SwingUtil.mappingComponentsFromResponse(response, new Component[] {getShimeiCLabel(), getShimeiKLabel(),
            getKoukoucdLabel(), getPhoneNoLabel()});
        // 性別コード
        getSexLabel().setText(getSeibetknnam(((SignTgtuCountResponse)response).getSeibetkn()));
        // 生年月日
        getBirthdayLabel().setText(
            DateUtil.convertDateToString(((SignTgtuCountResponse)response).getBirthday(),
                DateUtil.EraType.CHRISTIAN_ERA));

        // The same object that was passed in is returned, as the ResponseMapper signature expects.
        return response;
    }

    /**
     * 性別コード名称を取得します。<br>
     *
     * @param seibetkn 性別コード
     * @return 性別コード名称
     */
    protected String getSeibetknnam(String seibetkn) {
        // A null or empty code gives "" so the label is cleared without a lookup. Any other code
        // is looked up in the SEX category, and its short name is shown.
        if (StringUtil.notEmpty(seibetkn)) {
            return KubunCommonCategory.SEX.getKubun(seibetkn).getShortName();
        }
        return "";

    }
}
