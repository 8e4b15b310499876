/*
 * Builds the trading-partner search form as two titled, absolutely positioned bordered panels, one
 * holding the partner-code controls and one holding the division, classification,
 * cancellation-year, postal-code and prefecture inputs. Each component is created lazily by its
 * getter on the first call, and later calls return the same instance. The constructor triggers the
 * whole chain through initialize(). Each input is tagged with a mapping property name that matches
 * a HojnTrhdRequest property. mappingToRequest and mappingFromResponse pass this panel's
 * components to SwingUtil, which copies values between the inputs and the bean.
 */
package com.belnonex.campus.system.hojin.hojn.trhd.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.ZipTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnYearSpinnerFromToPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.TrhkskcdVariousPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJUnprpUtil;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 取引先検索画面
 */
public class HojnTrhdConditionPanel extends CPanel implements RequestMapper, ResponseMapper
{

    private static final long serialVersionUID = 9096247853950115905L;

    /** 取引先基本情報パネル */
    private CPanel trhksBaseBorderPanel;
    /** 取引先コードラベル */
    private CItemLabel trhkskcdItemLabel;
    /** 各種取引先コンポーネント  */
    private TrhkskcdVariousPanel trhkskcdVariousPanel;

    /** 取引先情報パネル */
    private CPanel trhksBorderPanel;
    /** 取引先区分ラベル */
    private CItemLabel trhkskknItemLabel;
    /** 取引先区分コンボボックス */
    private KubunComboBox trhkskknComboBox;
    /** 取引先分類コードラベル */
    private CItemLabel trhksbcdItemLabel;
    /** 取引先分類コードコンボボックス */
    private CodeComboBox trhksbcdComboBox;
    /** 取消年ラベル */
    private CItemLabel syurynenItemLabel;
    /** 取消年スピナーコンポーネント  */
    private HojnYearSpinnerFromToPanel syurynenFromToPanel;
    /** 郵便番号ラベル */
    private CItemLabel zipCdItemLabel;
    /** 郵便番号テキストボックス */
    private ZipTextField zipCdTextField;
    /** 都道府県コードラベル */
    private CItemLabel tdfknCdItemLabel;
    /** 都道府県コードコンボボックス */
    private CodeComboBox tdfknCdComboBox;

    /**
     * 取引先検索画面を生成します。
     */
    public HojnTrhdConditionPanel()
    {
        // The full component tree is built here once, at construction; the getters below only
        // create a component when its field is still null.
        initialize();
    }

    /**
     * 取引先検索画面を初期化します。
     */
    protected void initialize()
    {
        setLocation( new Point( 0, 0 ) );
        // The height of 206 equals the info panel's top edge at y 53 plus its height of 153, so
        // both bordered panels fit exactly.
        setSize( new Dimension( 468, 206 ) );
        // These two bordered panels are the only direct children of this panel, so they are what
        // getComponents() hands to the mapping methods.
        add( getTrhksBaseBorderPanel() );
        add( getTrhksBorderPanel() );
    }

    /**
     * 取引先基本情報パネルを取得します。
     * @return trhksBaseBorderPanel 取引先基本情報パネル
     */
    protected CPanel getTrhksBaseBorderPanel()
    {
        // The same lazy pattern is used by every getter: create and configure the component only
        // while the field is null, then always return the stored instance.
        if ( trhksBaseBorderPanel == null )
        {
            trhksBaseBorderPanel = new CPanel();
            trhksBaseBorderPanel.setTitleLetterMessage( "hojntrhd.ptitle.trhksbaseinfo" );
            trhksBaseBorderPanel.setLocation( new Point( 9, 6 ) );
            // The height of 45 spans y 6 to 51, which leaves a 2 px gap above the info panel at y
            // 53. The width is the same HJConst value the info panel uses, so the two borders line
            // up.
            trhksBaseBorderPanel.setSize( new Dimension( HJConst.PANEL_WIDTH_12.getIntValue(), 45 ) );
            trhksBaseBorderPanel.add( geTtrhkskcdConItemLabel() );
            trhksBaseBorderPanel.add( getTrhkskcdVariousPanel() );
        }
        return trhksBaseBorderPanel;
    }

    /**
     * 取引先コードラベルを取得します。
     * @return trhkskcdItemLabel 取引先コードラベル
     */
    protected CItemLabel geTtrhkskcdConItemLabel()
    {
        if ( trhkskcdItemLabel == null )
        {
            trhkskcdItemLabel = new CItemLabel();
            trhkskcdItemLabel.setLocation( new Point( 6, 15 ) );
            trhkskcdItemLabel.setMessage( "hojntrhd.ilabel.trhkskcd" );
        }
        return trhkskcdItemLabel;
    }

    /**
     * 各種取引先コンポーネントを取得します。
     * @return trhkskcdVariousPanel 各種取引先コンポーネント
     */
    protected TrhkskcdVariousPanel getTrhkskcdVariousPanel()
    {
        if ( trhkskcdVariousPanel == null )
        {
            // The value passed in comes from HJUnprpUtil.getUnyou(); the cancellation-year spinner
            // derives its era type from this same value.
            trhkskcdVariousPanel = new TrhkskcdVariousPanel( HJUnprpUtil.getUnyou() );
            trhkskcdVariousPanel.setLocation( new Point( 93, 15 ) );
            trhkskcdVariousPanel.setDialogTitle(
                MessageManager.getMessage( "hojntrhd.dtitle.trhksk" ) );
            // Only the mode combobox is given a mapping name here, and it targets the request's
            // trhkskcdMode property.
            trhkskcdVariousPanel.getModeComboBox()
            .setMappingPropertyName( "trhkskcdMode" );
        }
        return trhkskcdVariousPanel;
    }

    /**
     * 取引先情報パネルを取得します。
     * @return trhksBorderPanel 取引先情報パネル
     */
    protected CPanel getTrhksBorderPanel()
    {
        if ( trhksBorderPanel == null )
        {
            trhksBorderPanel = new CPanel();
            trhksBorderPanel.setTitleLetterMessage( "hojntrhd.ptitle.trhksinfo" );
            // This panel covers y 53 to 206, the bottom edge of the outer panel. Its rows sit at y
            // 15, 42, 69, 96 and 123, 27 px apart, with labels at x 6 and inputs at x 93.
            trhksBorderPanel.setBounds( new Rectangle( 9, 53, HJConst.PANEL_WIDTH_12.getIntValue(), 153 ) );
            // Each input getter calls its own label getter for the component name, so the label
            // exists even if the input were added first.
            trhksBorderPanel.add( getTrhkskknItemLabel() );
            trhksBorderPanel.add( getTrhkskknComboBox() );
            trhksBorderPanel.add( getTrhsbtcdConItemLabel() );
            trhksBorderPanel.add( getTrhksbcdComboBox() );
            trhksBorderPanel.add( getSyurynenItemLabel() );
            trhksBorderPanel.add( getSyurynenSpinnerFromToPanel() );
            trhksBorderPanel.add( getZipCdItemLabel() );
            trhksBorderPanel.add( getZipCdTextField() );
            trhksBorderPanel.add( getTdfknCdItemLabel() );
            trhksBorderPanel.add( getTdfknCdComboBox() );
        }
        return trhksBorderPanel;
    }

    /**
     * 取引先区分ラベルを取得します。
     * @return trhkskknItemLabel 取引先区分ラベル
     */
    protected CItemLabel getTrhkskknItemLabel()
    {
        if ( trhkskknItemLabel == null )
        {
            trhkskknItemLabel = new CItemLabel();
            trhkskknItemLabel.setLocation( new Point( 6, 15 ) );
            trhkskknItemLabel.setMessage( "hojntrhd.ilabel.trhkskkn" );
        }
        return trhkskknItemLabel;
    }

    /**
     * 取引先区分コンボボックスを取得します。
     * @return trhkskknComboBox 取引先区分コンボボックス
     */
    protected KubunComboBox getTrhkskknComboBox()
    {
        if ( trhkskknComboBox == null )
        {
            trhkskknComboBox = new KubunComboBox();
            trhkskknComboBox.setLocation( new Point( 93, 15 ) );
            trhkskknComboBox.setSize( new Dimension( HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue() ) );
            // Reading the label's text runs getTrhkskknItemLabel() first, which creates the label
            // if needed. The other inputs use the same pattern to get their names.
            trhkskknComboBox.setName( getTrhkskknItemLabel().getText() );
            trhkskknComboBox.setDisplayFirstEmptyItem( true );
            trhkskknComboBox.setKubunCategory( KubunHojinCategory.TRHKSKKN );
            // This name matches the trhkskkn property of HojnTrhdRequest, so if either name is
            // renamed the other must be renamed too.
            trhkskknComboBox.setMappingPropertyName( "trhkskkn" );
        }
        return trhkskknComboBox;
    }

    /**
     * 取引先分類コードラベルを取得します。
     * @return trhksbcdItemLabel 取引先分類コードラベル
     */
    protected CItemLabel getTrhsbtcdConItemLabel()
    {
        if ( trhksbcdItemLabel == null )
        {
            trhksbcdItemLabel = new CItemLabel();
            trhksbcdItemLabel.setLocation( new Point( 6, 42 ) );
            trhksbcdItemLabel.setMessage( "hojntrhd.ilabel.trhksbcd" );
        }
        return trhksbcdItemLabel;
    }

    /**
     * 取引先分類コードコンボボックスを取得します。
     * @return trhksbcdComboBox 取引先分類コードコンボボックス
     */
    protected CodeComboBox getTrhksbcdComboBox()
    {
        if ( trhksbcdComboBox == null )
        {
            trhksbcdComboBox = new CodeComboBox();
            trhksbcdComboBox.setLocation( new Point( 93, 42 ) );
            trhksbcdComboBox.setSize( new Dimension( HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue() ) );
            trhksbcdComboBox.setName( getTrhsbtcdConItemLabel().getText() );
            trhksbcdComboBox.setDisplayFirstEmptyItem( true );
            // Unlike the division box, which takes a kubun category, this box is filled from the
            // code category KubunHojin.CODE_TRHKSB.
            trhksbcdComboBox.setCodeCategory( KubunHojin.CODE_TRHKSB );
            trhksbcdComboBox.setMappingPropertyName( "trhksbcd" );
        }
        return trhksbcdComboBox;
    }

    /**
     * 取消年ラベルを取得します。
     * @return syurynenItemLabel 取消年ラベル
     */
    protected CItemLabel getSyurynenItemLabel()
    {
        if ( syurynenItemLabel == null )
        {
            syurynenItemLabel = new CItemLabel();
            syurynenItemLabel.setLocation( new Point( 6, 69 ) );
            syurynenItemLabel.setMessage( "hojntrhd.ilabel.syurynen" );
        }
        return syurynenItemLabel;
    }

    /**
     * 取引先取消年スピナーコンポーネントを取得します。
     * @return syurynenFromToPanel 取引先取消年スピナーコンポーネント
     */
    protected HojnYearSpinnerFromToPanel getSyurynenSpinnerFromToPanel()
    {
        if ( syurynenFromToPanel == null )
        {

            syurynenFromToPanel = new HojnYearSpinnerFromToPanel();
            syurynenFromToPanel.setLocation( new Point( 93, 69 ) );
            syurynenFromToPanel.setName( getSyurynenItemLabel()
                    .getText() );
            // The one spinner panel maps two properties: its from year goes to syurynenFrom and
            // its to year goes to syurynenTo.
            syurynenFromToPanel.setMappingPropertyName( "syurynenFrom", "syurynenTo" );
            // The era type is derived from the same HJUnprpUtil.getUnyou() value that the
            // partner-code panel is built with.
            syurynenFromToPanel.setEraType( ExtendDateUtil.getEraFromUnprp( HJUnprpUtil.getUnyou() ) );
        }
        return syurynenFromToPanel;
    }

    /**
     * 郵便番号ラベルを取得します。
     * @return zipCdItemLabel 郵便番号ラベル
     */
    protected CItemLabel getZipCdItemLabel()
    {
        if ( zipCdItemLabel == null )
        {
            zipCdItemLabel = new CItemLabel();
            zipCdItemLabel.setLocation( new Point( 6, 96 ) );
            zipCdItemLabel.setMessage( "hojntrhd.ilabel.zipcd" );
        }
        return zipCdItemLabel;
    }

    /**
     * 郵便番号テキストボックスを取得します。
     * @return zipCdTextField 郵便番号テキストボックス
     */
    protected ZipTextField getZipCdTextField()
    {
        if ( zipCdTextField == null )
        {
            zipCdTextField = new ZipTextField();
            zipCdTextField.setLocation( new Point( 93, 96 ) );
            zipCdTextField.setName( getZipCdItemLabel().getText() );
            // The value maps to the request's zipCd property.
            zipCdTextField.setMappingPropertyName( "zipCd" );
        }
        return zipCdTextField;
    }

    /**
     * 都道府県コードラベルを取得します。
     * @return tdfknCdItemLabel 都道府県コードラベル
     */
    protected CItemLabel getTdfknCdItemLabel()
    {
        if ( tdfknCdItemLabel == null )
        {
            tdfknCdItemLabel = new CItemLabel();
            tdfknCdItemLabel.setLocation( new Point( 6, 123 ) );
            tdfknCdItemLabel.setMessage( "hojntrhd.ilabel.tdfkncd" );
        }
        return tdfknCdItemLabel;
    }

    /**
     * 都道府県コードコンボボックスを取得します。
     * @return tdfknCdComboBox 都道府県コードコンボボックス
     */
    protected CodeComboBox getTdfknCdComboBox()
    {
        if ( tdfknCdComboBox == null )
        {
            tdfknCdComboBox = new CodeComboBox();
            tdfknCdComboBox.setLocation( new Point( 93, 123 ) );
            // This box uses a fixed 201 x 21 size instead of the HJConst combo width and input
            // height used by the other two combo boxes.
            tdfknCdComboBox.setSize( new Dimension( 201, 21 ) );
            tdfknCdComboBox.setName( getTdfknCdItemLabel().getText() );
            tdfknCdComboBox.setDisplayFirstEmptyItem( true );
            // This is the only combo box on the form that sets a code display type.
            tdfknCdComboBox.setCodeDisplayType( CodeDisplayType.CODNAM_C );
            tdfknCdComboBox.setCodeCategory( KubunCommon.CODE_TODOFUKEN );
            tdfknCdComboBox.setMappingPropertyName( "tdfknCd" );
        }
        return tdfknCdComboBox;
    }

    /** {@inheritDoc} */
    @Override
    public <T> T mappingFromResponse( T response ) throws IllegalArgumentException {
        // Fills the inputs from the response bean. The value SwingUtil returns is cast to T
        // without a check.
        return (T) SwingUtil.mappingComponentsFromResponse( response, this.getComponents() );
    }

    /** {@inheritDoc} */
    @Override
    public <T> T mappingToRequest( T request ) throws IllegalArgumentException {
        // Copies the input values into the request, such as the empty HojnTrhdRequest from
        // HojnTrhdDownloadManager.getFindRequest().
        return (T) SwingUtil.mappingComponentsToRequest( request, this.getComponents() );
    }
}
