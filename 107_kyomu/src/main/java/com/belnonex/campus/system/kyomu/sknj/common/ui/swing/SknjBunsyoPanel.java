/*
 * Department selection block: an item label and a required department combo box in a titled 459 by
 * 45 panel. Clearing, verification and request mapping all delegate to SwingUtil over this panel's
 * child components, and the combo box contributes its value under the property name bunsyocd.
 * Category filtering and the selected department are passed straight through to the combo box.
 */
package com.belnonex.campus.system.kyomu.sknj.common.ui.swing;

import com.belnonex.campus.domain.Bunsy;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.BunsyDisplayType;
import com.belnonex.campus.system.common.ui.swing.BunsyoComboBox;

import java.awt.Dimension;
import java.awt.Point;

public class SknjBunsyoPanel extends CPanel implements StateVerifiable, RequestMapper
{

    /** シリアルバージョンID */
    private static final long serialVersionUID = -4215098586149961452L;

    /** 部署ラベル コンポーネント */
    private CItemLabel bunsyoCdItemLabel = null;

    /** 部署コンボボックス コンポーネント */
    private BunsyoComboBox bunsyoComboBox = null;


    /**
     * コンストラクタ
     */
    public SknjBunsyoPanel()
    {
        super();
        initialize();
    }


    /**
     * 初期化メソッドです。
     */
    protected void initialize()
    {
        this.setLocation( new Point( 0, 0 ) );
        this.setSize( new Dimension( 459, 45 ) );
        this.setTitleLetterMessage( "sknjbunsyo.title.bunsyo" );
        this.add( getBunsyoCdItemLabel(), null );
        this.add( getBunsyoComboBox(), null );

        // 初期設定値
        getBunsyoComboBox().setBunsyDisplayType( BunsyDisplayType.BUNNAM_C );
    }


    /**
     * 部署ラベル コンポーネントジェネレータ<br>
     */
    protected CItemLabel getBunsyoCdItemLabel()
    {
        if ( bunsyoCdItemLabel == null )
        {
            bunsyoCdItemLabel = new CItemLabel();
            bunsyoCdItemLabel.setLocation( new Point( 6, 18 ) );
            bunsyoCdItemLabel.setMessage( "sknjbunsyo.ilabel.bunsyo" );
        }
        return bunsyoCdItemLabel;
    }


    /**
     * 部署コンボボックス ジェネレータ<br>
     */
    protected BunsyoComboBox getBunsyoComboBox()
    {
        if ( bunsyoComboBox == null )
        {
            bunsyoComboBox = new BunsyoComboBox();
            // Marked as required input for the check that verify runs.
            bunsyoComboBox.setInputRequired( true );
            bunsyoComboBox.setVisible( true );
            bunsyoComboBox.setLocation( new Point( 93, 18 ) );
            bunsyoComboBox.setSize( new Dimension( 357, 21 ) );
            bunsyoComboBox.setMappingPropertyName( "bunsyocd" );
            // Names the combo box after the label's displayed text; calling getBunsyoCdItemLabel
            // here creates the label first if it does not yet exist.
            bunsyoComboBox.setName( getBunsyoCdItemLabel().getText() );
        }
        return bunsyoComboBox;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void clear()
    {
        // Acts on the direct children only: the label and the combo box.
        SwingUtil.clearState( getComponents() );
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public boolean verify( MessageViewer messageViewer )
    {
        return SwingUtil.verifyStates( messageViewer, getComponents() );
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public < T > T mappingToRequest( T request ) throws IllegalArgumentException
    {
        // The cast to T is unchecked; the request is returned as whatever SwingUtil yields, and
        // the declared IllegalArgumentException passes through from that call.
        return (T) SwingUtil.mappingComponentsToRequest( request, getComponents() );
    }


    /**
     * 画面の{@link BunsyoComboBox}の内容をカテゴリ毎に分離します。
     */
    public void setBunsyoCategory( Kubun sk, Kubun bk )
    {
        // sk and bk are passed through unchanged to the combo box.
        getBunsyoComboBox().setBunsyoCategory( sk, bk );
    }


    /**
     * 選択した部署のDomainを返します。
     * @return BunsyoComboBoxで選択した部署のDomain
     */
    public Bunsy getSelectedBunsy()
    {
        // Reads the selection from the combo box at call time; nothing is cached in this panel.
        return getBunsyoComboBox().getSelectedBunsy();
    }

}
