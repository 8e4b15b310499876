/*
 * Answer-status filter made of two check boxes, unanswered and answered, inside one required
 * button-group panel. Both boxes start selected, and clear selects both again. Verification and
 * request mapping pass only the group panel to SwingUtil. The boxes carry the mapping names
 * mikaitou and kaitouzumi, with true when checked and false when not. Callers can preset each box
 * and set the group's name.
 */
package com.belnonex.campus.system.kyomu.sknj.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

/**
 * 共通QA「回答状況」コンポーネント<br>
 */
public class SknjKaitouPanel extends CPanel implements StateVerifiable, RequestMapper
{

    /** シリアルバージョンID */
    private static final long serialVersionUID = -6983258132830475007L;

    /** 回答状況チェックエリア コンポーネント */
    private ButtonGroupPanel kaitouJyokyoButtonGroupPanel = null;

    /** 未回答 コンポーネント */
    private CCheckBox mikaitouCheckBox = null;

    /** 回答済 コンポーネント */
    private CCheckBox kaitouCheckBox = null;


    /**
     * コンストラクタ
     */
    public SknjKaitouPanel()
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
        this.setSize( new Dimension( 170, 21 ) );
        // Preferred size matches the fixed size, so layouts that use preferred size keep the 170
        // by 21 footprint.
        this.setPreferredSize( new Dimension( 170, 21 ) );
        this.add( getKaitouJyokyoButtonGroupPanel(), null );
    }


    /**
     * 回答状況チェックエリア コンポーネントジェネレータ<br>
     */
    protected ButtonGroupPanel getKaitouJyokyoButtonGroupPanel()
    {
        if ( kaitouJyokyoButtonGroupPanel == null )
        {
            kaitouJyokyoButtonGroupPanel = new ButtonGroupPanel();
            kaitouJyokyoButtonGroupPanel.setLocation( new Point( 0, 0 ) );
            kaitouJyokyoButtonGroupPanel.setSize( new Dimension( 170, 21 ) );
            kaitouJyokyoButtonGroupPanel.add( getMikaitouCheckBox(), null );
            kaitouJyokyoButtonGroupPanel.add( getKaitouCheckBox(), null );
            // Required input is set on the group, not on the individual boxes, so the check in
            // verify applies to the pair as a whole.
            kaitouJyokyoButtonGroupPanel.setInputRequired( true );
        }
        return kaitouJyokyoButtonGroupPanel;
    }


    /**
     * 未回答 コンポーネントジェネレータ<br>
     */
    protected CCheckBox getMikaitouCheckBox()
    {
        if ( mikaitouCheckBox == null )
        {
            mikaitouCheckBox = new CCheckBox();
            mikaitouCheckBox.setLocation( new Point( 3, 3 ) );
            // The two boxes sit side by side: this one spans x 3 to 83, and the answered box
            // starts at 83 and ends at 163, inside the group's 170 width.
            mikaitouCheckBox.setSize( new Dimension( 80, 15 ) );
            mikaitouCheckBox.setMessage( "sknjkaitou.title.mikaitou" );
            // Selected by default; clear restores this.
            mikaitouCheckBox.setSelected( true );
            mikaitouCheckBox.setMappingPropertyName( "mikaitou" );

            // Checked maps to true and unchecked to false under the property mikaitou.
            mikaitouCheckBox.setCheckedValue( true );
            mikaitouCheckBox.setUncheckedValue( false );
        }
        return mikaitouCheckBox;
    }


    /**
     * 回答済 コンポーネントジェネレータ<br>
     */
    protected CCheckBox getKaitouCheckBox()
    {
        if ( kaitouCheckBox == null )
        {
            kaitouCheckBox = new CCheckBox();
            kaitouCheckBox.setLocation( new Point( 83, 3 ) );
            kaitouCheckBox.setSize( new Dimension( 80, 15 ) );
            kaitouCheckBox.setMessage( "sknjkaitou.title.kaitouzumi" );
            // Also selected by default, so a fresh panel has both statuses checked.
            kaitouCheckBox.setSelected( true );
            kaitouCheckBox.setMappingPropertyName( "kaitouzumi" );

            kaitouCheckBox.setCheckedValue( true );
            kaitouCheckBox.setUncheckedValue( false );
        }
        return kaitouCheckBox;
    }


    /**
     * 回答済チェックボックスのチェック状態を設定します。
     * @param selected 回答済CHECKBOXが選択されている場合true
     */
    public void setKaitouCheckBoxSelected( boolean selected )
    {
        getKaitouCheckBox().setSelected( selected );
    }


    /**
     * 未回答チェックボックスのチェック状態を設定します。
     * @param selected 未回答CHECKBOXが選択されている場合true
     */
    public void setMikaitouCheckBoxSelected( boolean selected )
    {
        getMikaitouCheckBox().setSelected( selected );
    }


    /**
     * 回答状況グループコンポーネントの名前を設定します。
     * @param labelName 回答状況グループコンポーネントの名前
     */
    public void setButtonGroupName( String labelName )
    {
        // The name is set on the group panel, the component that verify checks, not on this outer
        // panel.
        getKaitouJyokyoButtonGroupPanel().setName( labelName );
    }


    /**
     * 自身とそれが所有する子部品を初期化します。<br>
     */
    @Override
    public void clear()
    {
        // 未回答
        setMikaitouCheckBoxSelected( true );
        // 回答済
        setKaitouCheckBoxSelected( true );
    }


    // --------------------------------------------------------------
    // サーチリクエストマッピング実装
    // --------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean verify( MessageViewer messageViewer )
    {
        // 回答状況チェックエリアのみを対象とする
        Component[] components = new Component[] { getKaitouJyokyoButtonGroupPanel() };
        // Only the group panel is passed, so verification covers the pair of boxes as one required
        // group.
        return SwingUtil.verifyStates( messageViewer, components );
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public < T > T mappingToRequest( T request ) throws IllegalArgumentException
    {
        // The same single-element array as verify; the boxes' mapped values are reached only
        // through the group panel.
        Component[] components = new Component[] { getKaitouJyokyoButtonGroupPanel() };
        // The cast to T is unchecked; the result is whatever SwingUtil returns for the request.
        return (T) SwingUtil.mappingComponentsToRequest( request, components );
    }

}
