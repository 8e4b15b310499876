/*
 * Builds the output-condition panel: a fiscal year spinner between two labels, and a
 * processing-condition code combo box with its label. Each child is created lazily by its getter,
 * and initialize calls the getters in order so each child is added once. The spinner and the combo
 * carry the mapping names kaikenen and skkjyncd, which match properties of KanzGskpRequest, and
 * the mapping methods pass them to SwingUtil to copy values to and from such an object. The
 * combo's default selection comes from the user environment and is applied again whenever the
 * panel is cleared.
 */
package com.belnonex.campus.system.kanza.kanz.gskp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 月別減価償却一覧表
 */
public class KanzGskpFindOutputDataPanel extends CPanel implements ResponseMapper, RequestMapper
{

    private static final long serialVersionUID = 1161010973026055646L;

    /**
     * 会計年度ItemLabel
     */
    private CItemLabel kaikeiYearConItemLabel;

    /**
     * 会計年度SpinnerPanel
     */
    private YearSpinnerPanel yearSpinnerPanel;

    /**
     * 年用検索ラベル
     */
    private CLabel yearSarchLabel;

    /**
     * 処理条件ItemLabel
     */
    private CItemLabel shikkoKijynItemLabel;

    /**
     * 処理条件ComboBox
     */
    private CodeComboBox shikkoKijynComboBox;

    /**
     * KanzGskpFindOutputDataPanelのインスタンスを作成します。
     */
    public KanzGskpFindOutputDataPanel()
    {
        super();
        initialize();
    }

    /**
     * KanzGskpFindOutputDataPanelの初期化処理を行います。
     */
    protected void initialize()
    {
        // Bounds and preferred size are both 615 by 45, which gives a single row. Every child sits
        // at y 15, placed left to right at x 6, 93, 146, 315 and 402.
        this.setBounds(new Rectangle(0, 0, 615, 45));
        this.setPreferredSize(new Dimension(615, 45));
        this.setTitleLetterMessage("kanzgskp.ptitle.outputinfo");
        this.add(getKaikeiYearConItemLabel());
        this.add(getYearSpinnerPanel());
        this.add(getYearSarchLabel());
        this.add(getShikkoKijynItemLabel());
        this.add(getShikkoKijynComboBox());
    }

    /**
     * 会計年度ItemLabelを取得します。
     * @return kaikeiYearConItemLabel
     */
    protected CItemLabel getKaikeiYearConItemLabel()
    {
        if (kaikeiYearConItemLabel == null)
        {
            kaikeiYearConItemLabel = new CItemLabel();
            kaikeiYearConItemLabel.setLocation(new Point(6, 15));
            kaikeiYearConItemLabel.setMessage("kanzgskp.ilabel.kaikenendo");
        }
        return kaikeiYearConItemLabel;
    }

    /**
     * 会計年度SpinnerPanelを取得します。
     * @return yearSpinnerPanel
     */
    public YearSpinnerPanel getYearSpinnerPanel()
    {
        if (yearSpinnerPanel == null)
        {
            yearSpinnerPanel = new YearSpinnerPanel();
            // Calling the label getter here creates the label if it does not exist yet, so the
            // spinner's name always equals the label's text.
            yearSpinnerPanel.setName(getKaikeiYearConItemLabel().getText());
            yearSpinnerPanel.setBounds(new Rectangle(93, 15, 51, 21));
            yearSpinnerPanel.setInputRequired(true);
            // kaikenen matches the fiscal year property of KanzGskpRequest.
            yearSpinnerPanel.setMappingPropertyName("kaikenen");
            // The spinner's era type is derived from the UNYOU_KANZAI environment through
            // ExtendDateUtil.
            yearSpinnerPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        }
        return yearSpinnerPanel;
    }

    /**
     * 年用検索ラベルを取得します。
     * @return yearSarchLabel
     */
    protected CLabel getYearSarchLabel()
    {
        if (yearSarchLabel == null)
        {
            yearSarchLabel = new CLabel();
            yearSarchLabel.setBounds(new Rectangle(146, 15, 50, 21));
            yearSarchLabel.setMessage("kanzgskp.label.nendo");
        }
        return yearSarchLabel;
    }

    /**
     * 処理条件ItemLabelを取得します。
     * @return shikkoKijynItemLabel
     */
    protected CItemLabel getShikkoKijynItemLabel()
    {
        if (shikkoKijynItemLabel == null)
        {
            shikkoKijynItemLabel = new CItemLabel();
            shikkoKijynItemLabel.setMessage("kanzgskp.ilabel.skkjyncd");
            shikkoKijynItemLabel.setLocation(new java.awt.Point(315, 15));
        }
        return shikkoKijynItemLabel;
    }

    /**
     * 処理条件ComboBoxを取得します。
     * @return shikkoKijynComboBox
     */
    protected CodeComboBox getShikkoKijynComboBox()
    {
        if (shikkoKijynComboBox == null)
        {
            shikkoKijynComboBox = new CodeComboBox();
            // Width and height come from HJConst constants, and the x position of 402 places the
            // combo right of its label at 315.
            shikkoKijynComboBox
                    .setBounds(new Rectangle(402, 15,
                            HJConst.COMBO_WIDTH_3.getIntValue(),
                            HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The combo's entries are the codes of the KubunHojin.CODE_SKKJYN category.
            shikkoKijynComboBox.setCodeCategory(KubunHojin.CODE_SKKJYN);
            shikkoKijynComboBox.setName(getShikkoKijynItemLabel().getText());
            shikkoKijynComboBox.setMappingPropertyName("skkjyncd");
            // The field is already assigned at this point, so the getter call inside this method
            // returns this combo instead of creating another or recursing.
            setSelectedSkkjyncdUnprpKmskkjcd();
        }
        return shikkoKijynComboBox;
    }

    /**
     * 処理条件の初期値を設定します。
     */
    protected void setSelectedSkkjyncdUnprpKmskkjcd()
    {
        EnvProperties env = UserManager.get().getEnv();
        // When the environment has no kmskkjcd entry, the combo's selection is left unchanged.
        if(env.hasKey(KubunCommon.UNYOU_KANZAI, "kmskkjcd"))
        {
            this.getShikkoKijynComboBox().setSelectedCode(env.getString(KubunCommon.UNYOU_KANZAI, "kmskkjcd"));
        }
    }

    /** 
     * コンポーネントの値をリクエストオブジェクトに変換します。
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException
    {
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }

    /** 
     * レスポンスオブジェクトの値をコンポーネントに変換します。
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     * {@inheritDoc}
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException
    {
        // Values from the response are pushed into the same direct children, and the returned
        // object is cast to T without a check.
        return (T)SwingUtil.mappingComponentsFromResponse(response,
                this.getComponents());
    }

    /** 
     * コンポーネントをクリアします。
     * @see com.belnonex.campus.framework.ui.swing.component.CPanel#clear()
     * {@inheritDoc}
     */
    @Override
    public void clear()
    {
        // The environment default is applied after super.clear, so a cleared panel still shows the
        // configured condition instead of whatever clear leaves behind.
        super.clear();
        setSelectedSkkjyncdUnprpKmskkjcd();
    }

}
