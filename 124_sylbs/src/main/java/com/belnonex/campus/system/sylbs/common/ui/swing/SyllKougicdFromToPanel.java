/*
 * Places two single-code panels side by side with a wave-dash label between them, so that a range
 * of lecture codes can be entered. Each inner panel keeps its own text field and search button.
 * This panel forwards clearing, enabling, help-button visibility, year and term to both of them.
 * Mapping writes the From text and the To text under two property names that can be configured.
 * Nothing checks that From comes before To, and empty fields are mapped as they are.
 */
package com.belnonex.campus.system.sylbs.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.awt.Rectangle;

import javax.swing.SwingConstants;

/**
 * シラバス項目で共通的に利用される講義コードFromTo入力欄の3PANEL同居PANEL。
 *
 */
public class SyllKougicdFromToPanel extends CPanel implements StateClearable, RequestMapper {

    private static final long serialVersionUID = -7740948603384447656L;

    /** リクエストへのプロパティ名(From)。 */
    private static final String DEFAULT_MAPPING_TO_PROPERTY_NAME_FROM = "kougicdFrom";

    /** リクエストへのプロパティ名(To)。 */
    private static final String DEFAULT_MAPPING_TO_PROPERTY_NAME_TO = "kougicdTo";

    /** FromPANEL。 */
    private SyllKougicdSinglePanel kougicdFromPanel;

    /** 〜To 入力PANEL。*/
    private SyllKougicdSinglePanel kougicdToPanel;

    /** 〜ラベル。 */
    private CLabel fromToLabel;

    /** リクエストへのプロパティ名(From)。 */
    private String mappingToPropertyNameFrom = DEFAULT_MAPPING_TO_PROPERTY_NAME_FROM;

    /** リクエストへのプロパティ名(To)。 */
    private String mappingToPropertyNameTo = DEFAULT_MAPPING_TO_PROPERTY_NAME_TO;

    /**
     * コンストラクタ。
     */
    public SyllKougicdFromToPanel() {
        super();

        // 初期化
        this.initialize();
    }

    /**
     * 講義コードFrom項目を返します。<br>
     * @return 講義コードFrom項目
     */
    public String getKougicdFrom() {
        // The raw text of the From field, which is an empty string when nothing is typed.
        return getKougicdFromPanel().getKougicd();
    }


    /**
     * 講義コードTo項目を返します。<br>
     * @return 講義コードTo項目
     */
    public String getKougicdTo() {
        return getKougicdToPanel().getKougicd();
    }

    /**
     * 講義コードFrom入力部PANELを返します。<br>
     * @return 講義コードFrom入力部PANEL
     */
    protected SyllKougicdSinglePanel getKougicdFromPanel() {

        if (kougicdFromPanel == null) {
            kougicdFromPanel = new SyllKougicdSinglePanel();
            // From occupies x 0–108, the label 114–135 and To 141–249, which fills the 249-pixel
            // panel.
            kougicdFromPanel.setBounds(new Rectangle(0, 0, 108, 21));
        }
        return kougicdFromPanel;
    }


    /**
     * 講義コードTo入力部PANELを返します。<br>
     * @return 講義コードTo入力部PANEL
     */
    protected SyllKougicdSinglePanel getKougicdToPanel() {

        if (kougicdToPanel == null) {
            kougicdToPanel = new SyllKougicdSinglePanel();
            kougicdToPanel.setBounds(new Rectangle(141, 0, 108, 21));
        }
        return kougicdToPanel;
    }

    /**
     * PANELの初期化処理<br>
     */
    protected void initialize() {
        fromToLabel = new CLabel();
        fromToLabel.setMessage("sylbskougicd.label.wavedash");
        fromToLabel.setBounds(new Rectangle(114, 0, 21, 21));
        fromToLabel.setHorizontalAlignment(SwingConstants.CENTER);

        // ヘルプ表示デフォルト
        this.setKougiHelpButtonVisible(true);

        this.setBounds(new Rectangle(0, 0, 249, 21));
        this.add(getKougicdFromPanel(), null);
        this.add(getKougicdToPanel(), null);
        this.add(fromToLabel, null);
    }

    /**
     * この講義コードPANEL に含まれる「ヘルプ」ボタンの表示/非表示の状態を取得します。
     * @return true: 表示する false: 非表示にする
     */
    public boolean isKougiHelpButtonVisible() {
        // Reads only the From panel; it matches the To panel as long as visibility is changed only
        // through the setter below.
        return getKougicdFromPanel().isKougiHelpButtonVisible();
    }


    /**
     * 講義コードPANELに含まれる「ヘルプ」ボタンの表示/非表示の状態を設定します。
     * @param kougiHelpButtonEnable true: 表示する false: 非表示にする
     */
    public void setKougiHelpButtonVisible(boolean kougiHelpButtonEnable) {
        // Sets both halves so that their visibility stays the same.
        getKougicdFromPanel().setKougiHelpButtonVisible(kougiHelpButtonEnable);
        getKougicdToPanel().setKougiHelpButtonVisible(kougiHelpButtonEnable);
    }

    @Override
    public void clear() {
        getKougicdFromPanel().clear();
        getKougicdToPanel().clear();
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        try {
            // Both properties are set in one try block, so if setting To fails, the From value has
            // already been written to the request.
            PropertyUtil.setProperty(request
                    , getMappingToPropertyNameFrom()
                    , getKougicdFrom());
            PropertyUtil.setProperty(request
                    , getMappingToPropertyNameTo()
                    , getKougicdTo());
            return request;
        } catch (Exception e) {
            // Any exception from PropertyUtil is rethrown as IllegalArgumentException with the
            // cause kept.
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました"
                                        , e);
        }
    }

    /**
     * 履修年度を設定します。
     *
     * @param risyunen 履修年度
     */
    public void setRisyunen(Integer risyunen) {
        // Both search buttons get the same year, so the From and To searches cover the same year.
        this.getKougicdFromPanel().setRisyunen(risyunen);
        this.getKougicdToPanel().setRisyunen(risyunen);
    }
    /**
     * 学期区分を設定します。
     *
     * @param semekikn 学期区分
     */
    public void setSemekikn(String semekikn) {
        // The term is forwarded to both halves in the same way as the year.
        this.getKougicdFromPanel().setSemekikn(semekikn);
        this.getKougicdToPanel().setSemekikn(semekikn);
    }

    /**
     * リクエストへのマッピング時のプロパティ名(From)を返します。<br>
     * @return リクエストへのマッピング時のプロパティ名(From)
     */
    public String getMappingToPropertyNameFrom() {
        return mappingToPropertyNameFrom;
    }

    /**
     * リクエストへのマッピング時のプロパティ名(From)を設定します。<br>
     * @param mappingToPropertyNameFrom リクエストへのマッピング時のプロパティ名(From)
     */
    public void setMappingToPropertyNameFrom(
            String mappingToPropertyNameFrom) {
        this.mappingToPropertyNameFrom = mappingToPropertyNameFrom;
    }

    /**
     * リクエストへのマッピング時のプロパティ名(To)を返します。<br>
     * @return リクエストへのマッピング時のプロパティ名(To)
     */
    public String getMappingToPropertyNameTo() {
        return mappingToPropertyNameTo;
    }

    /**
     * リクエストへのマッピング時のプロパティ名(To)を設定します。<br>
     * @param mappingToPropertyNameTo リクエストへのマッピング時のプロパティ名(To)
     */
    public void setMappingToPropertyNameTo(String mappingToPropertyNameTo) {
        this.mappingToPropertyNameTo = mappingToPropertyNameTo;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only the inner panels are toggled; the wave-dash label keeps its state.
        getKougicdFromPanel().setEnabled(enabled);
        getKougicdToPanel().setEnabled(enabled);
    }
}
